/*
 * Declares JPA access to user-detail rows keyed by a Long id, with one extra JPQL lookup by
 * username.
 */
package com.zalvilor.prof.mp03.server.user.dao;

import com.zalvilor.prof.mp03.server.user.db.UserDetailsDBBean;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface UserDetailsRepository extends JpaRepository<UserDetailsDBBean, Long> {

	/**
	 * Returns null when no user matches; duplicate usernames make this single-result query fail.
	 */
	@Query(value = "from UserDetailsDBBean where username=:username")
	public UserDetailsDBBean getByUserName(@Param(value = "username") String username);

}
