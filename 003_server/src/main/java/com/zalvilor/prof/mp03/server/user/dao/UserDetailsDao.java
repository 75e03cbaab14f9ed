/*
 * Groups the user-details repository and its companion bean behind one injectable component, so
 * callers reach queries through getters; Spring fills both fields by injection, while the setters
 * allow manual replacement.
 */
package com.zalvilor.prof.mp03.server.user.dao;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class UserDetailsDao {

	@Autowired
	private UserDetailsRepository repository;

	@Autowired
	private UserDetailsRepositoryImp repositoryImp;

	public UserDetailsRepository getRepository() {
		return repository;
	}

	public UserDetailsRepositoryImp getRepositoryImp() {
		return repositoryImp;
	}

	public void setRepository(UserDetailsRepository repository) {
		this.repository = repository;
	}

	public void setRepositoryImp(UserDetailsRepositoryImp repositoryImp) {
		this.repositoryImp = repositoryImp;
	}

}
