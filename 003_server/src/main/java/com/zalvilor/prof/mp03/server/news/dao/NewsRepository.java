/*
 * Spring Data JPA repository for NewsDBBean rows keyed by their Long id.
 */
package com.zalvilor.prof.mp03.server.news.dao;

import com.zalvilor.prof.mp03.server.news.db.NewsDBBean;

import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface NewsRepository extends JpaRepository<NewsDBBean, Long>{

    /**
     * Returns the one row with this uniqueId, or null when none matches. Spring Data throws if
     * several rows match.
     */
    @Query("from NewsDBBean where uniqueId=:uniqueId")
    public NewsDBBean getFullNews(@Param("uniqueId") String uniqueId);

    /**
     * The query has no ORDER BY or limit, so the Pageable alone decides how many rows come back.
     */
    @Query("from NewsDBBean")
    public List<NewsDBBean> getTop25News(Pageable pageable);

}
