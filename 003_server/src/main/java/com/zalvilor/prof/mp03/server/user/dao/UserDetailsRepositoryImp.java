/*
 * Registers a repository bean that holds only a logger; UserDetailsDao injects it beside
 * UserDetailsRepository.
 */
package com.zalvilor.prof.mp03.server.user.dao;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

@Repository
public class UserDetailsRepositoryImp {

	private static final Logger LOGGER = LoggerFactory.getLogger(UserDetailsRepositoryImp.class);

}
