/*
 * Spring component that only holds the injected NewsRepository and NewsRepositoryImp and hands
 * them out. The setters let callers replace either instance after injection.
 */
package com.zalvilor.prof.mp03.server.news.dao;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class NewsDao {

    @Autowired
    private NewsRepository repository;

    @Autowired
    private NewsRepositoryImp repositoryImp;

    public NewsRepository getRepository() {
        return repository;
    }

    public NewsRepositoryImp getRepositoryImp() {
        return repositoryImp;
    }

    public void setRepository(NewsRepository repository) {
        this.repository = repository;
    }

    public void setRepositoryImp(NewsRepositoryImp repositoryImp) {
        this.repositoryImp = repositoryImp;
    }

}
