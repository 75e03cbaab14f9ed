/*
 * Groups the two OTP persistence beans behind one injectable component, so callers reach the
 * username queries and the save helper through getters; Spring fills both fields, while the
 * setters allow manual replacement.
 */
package com.zalvilor.prof.mp03.server.otp.dao;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OtpDao {

	@Autowired
	private OtpRepository repository;

	@Autowired
	private OtpRepositoryImp repositoryImp;

	public OtpRepository getRepository() {
		return repository;
	}

	public OtpRepositoryImp getRepositoryImp() {
		return repositoryImp;
	}

	public void setRepository(OtpRepository repository) {
		this.repository = repository;
	}

	public void setRepositoryImp(OtpRepositoryImp repositoryImp) {
		this.repositoryImp = repositoryImp;
	}

}
