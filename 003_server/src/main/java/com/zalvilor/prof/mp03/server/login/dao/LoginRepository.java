/*
 * Spring Data JPA repository for LoginDBBean keyed by Long, whose queries all match usernames
 * case-insensitively by upper-casing both sides.
 */
package com.zalvilor.prof.mp03.server.login.dao;

import com.zalvilor.prof.mp03.server.login.db.LoginDBBean;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface LoginRepository extends JpaRepository<LoginDBBean, Long> {
  /**
   * Returns one bean, so more than one case-insensitive match makes Spring Data throw.
   */
  @Query("from LoginDBBean where UPPER(username)=UPPER(:username)")
  LoginDBBean getUserWithUsername(@Param("username") String username);

  /**
   * Password is compared exactly and only active rows match; an empty list means no match.
   */
  @Query("from LoginDBBean where UPPER(username)=UPPER(:username) and password=:password and isActive=true")
  List<LoginDBBean> isUserExistWithUsernameAndPassword(@Param("username") String username,
      @Param("password") String password);

  @Query("from LoginDBBean where UPPER(username)=UPPER(:username)")
  List<LoginDBBean> isUsernameExist(@Param("username") String username);

}
