/*
 * Declares JPA access to stored OTP rows keyed by a Long id, adding two username-based JPQL
 * queries on top of the inherited CRUD methods.
 */
package com.zalvilor.prof.mp03.server.otp.dao;

import com.zalvilor.prof.mp03.server.otp.db.OtpDBBean;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface OtpRepository extends JpaRepository<OtpDBBean, Long> {

	@Transactional
	@Modifying
	@Query(value = "delete from OtpDBBean where username=:username")
	public void deleteOtpByUserName(@Param("username") String username);

	/**
	 * Returns null when no row matches; several rows for one username make this single-result
	 * query fail.
	 */
	@Query(value = "from OtpDBBean where username=:username")
	public OtpDBBean getOtpByUsername(@Param("username") String username);

}
