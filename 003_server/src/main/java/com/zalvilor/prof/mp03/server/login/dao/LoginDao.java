/*
 * Holds the injected LoginRepository and LoginRepositoryImp and hands both out through getters, so
 * callers reach either data source via one component; setters replace them.
 */
package com.zalvilor.prof.mp03.server.login.dao;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class LoginDao {
  @Autowired
  private LoginRepository repository;
  @Autowired
  private LoginRepositoryImp repositoryImp;

  public LoginRepository getRepository() {
    return repository;
  }

  public LoginRepositoryImp getRepositoryImp() {
    return repositoryImp;
  }

  public void setRepository(final LoginRepository repository) {
    this.repository = repository;
  }

  public void setRepositoryImp(final LoginRepositoryImp repositoryImp) {
    this.repositoryImp = repositoryImp;
  }

}
