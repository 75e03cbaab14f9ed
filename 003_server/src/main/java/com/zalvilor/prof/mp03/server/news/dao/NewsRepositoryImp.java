/*
 * Persists a news bean in a Hibernate session it opens itself, first giving each attached image a
 * Blob built from the string staged in the HibernateUtils shared map under that image's unique id.
 * Each map entry is removed once used, so the image data must be staged before save is called. The
 * save runs in one transaction, which is rolled back on failure before the exception is rethrown,
 * and the session is closed either way.
 */
package com.zalvilor.prof.mp03.server.news.dao;

import com.zalvilor.common.utils.CommonUtils;
import com.zalvilor.prof.mp03.server.common.db.HibernateUtils;
import com.zalvilor.prof.mp03.server.news.db.NewsDBBean;

import java.sql.Blob;

import org.hibernate.Hibernate;
import org.hibernate.Session;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class NewsRepositoryImp {
    private static final Logger LOGGER = LoggerFactory.getLogger(NewsRepositoryImp.class);

    @Autowired
    NewsRepository repository;

    @Autowired
    HibernateUtils hibernateUtils;

    CommonUtils commonUtils = CommonUtils.getInstance();

    private Blob convertStringToBlob(final Session session, final String string) {
        // getBytes without a charset encodes with the platform default charset.
        return Hibernate.getLobCreator(session).createBlob(string.getBytes());
    }

    public void save(final NewsDBBean newsDBBean) {
        Session session = hibernateUtils.getSessionFactory().openSession();
        try {
            if (commonUtils.isNotEmpty(newsDBBean.getImages())) {
                // Image data is staged in the shared map under the image's unique id
                newsDBBean.getImages().stream().forEach(e -> {
                    e.setImages(convertStringToBlob(session, hibernateUtils.getMap().get(e.getUniqueId())));
                    hibernateUtils.getMap().remove(e.getUniqueId());
                });
            }
            session.beginTransaction();
            session.save(newsDBBean);
            session.getTransaction().commit();
        }
        catch (Exception e) {
            LOGGER.error("Saving the NewsDBBean", e);
            // If image conversion throws, the transaction has not yet begun and is inactive, so no
            // rollback is attempted.
            if (session.getTransaction().isActive()) {
                session.getTransaction().rollback();
            }
            throw e;
        }
        finally {
            session.close();
        }
    }
}
