/*
 * Builds and stores one OTP record for a username by filling the otp, username and a generated
 * unique id, applying shared default values through HibernateUtils, then saving it with
 * OtpRepository; earlier rows are not removed here.
 */
package com.zalvilor.prof.mp03.server.otp.dao;

import com.zalvilor.common.utils.UniqueIdGenerator;
import com.zalvilor.prof.mp03.server.common.db.HibernateUtils;
import com.zalvilor.prof.mp03.server.otp.db.OtpDBBean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class OtpRepositoryImp {

	private static final Logger LOGGER = LoggerFactory.getLogger(OtpRepositoryImp.class);

	@Autowired
	OtpRepository repository;

	@Autowired
	HibernateUtils hibernateUtils;

	public boolean setOtpByUsername(String username, String otp) {
		LOGGER.info("Entering setOtpByUsername with " + username);
		OtpDBBean otpDBBean = new OtpDBBean();
		otpDBBean.setOtp(otp);
		otpDBBean.setUsername(username);
		// The unique id comes from the shared generator, fed the username and the fixed
		// "OTP_DB_BEAN" label.
		otpDBBean.setUniqueId(UniqueIdGenerator.getInstance().generate(username, "OTP_DB_BEAN"));
		// Reassigned because the bean that gets saved is whatever setDefaultValues returns.
		otpDBBean = hibernateUtils.setDefaultValues(otpDBBean);
		repository.save(otpDBBean);
		// True only means save returned; a failed save surfaces as an exception, never as false.
		return true;
	}
	
}
