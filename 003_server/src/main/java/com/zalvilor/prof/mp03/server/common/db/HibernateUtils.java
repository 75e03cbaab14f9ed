/*
 * Spring component that wraps the JPA factory's Hibernate SessionFactory and works out the
 * database user for audit fields. It stamps CommonDbBean instances with that user and the current
 * time. It also keeps an in-memory map of strings keyed by a unique string.
 */
package com.zalvilor.prof.mp03.server.common.db;

import com.zalvilor.common.utils.CommonUtils;
import com.zalvilor.common.utils.DateUtils;

import java.util.HashMap;
import java.util.Map;

import javax.persistence.EntityManagerFactory;

import org.hibernate.SessionFactory;
import org.hibernate.engine.spi.SessionFactoryImplementor;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class HibernateUtils {
	public SessionFactory sessionFactory;
	private String username;
	private final CommonUtils commonUtils = CommonUtils.getInstance();
	private final DateUtils dateUtils = DateUtils.getInstance();
	private final Map<String, String> map = new HashMap<>();

	@Autowired
	public HibernateUtils(final EntityManagerFactory factory) {
		if (factory.unwrap(SessionFactory.class) == null) {
			throw new NullPointerException("factory is not a hibernate factory");
		}
		sessionFactory = factory.unwrap(SessionFactoryImplementor.class);
		try {
			// The field is always unset at this point, so the user is read from the
			// hibernate.connection.username property. Any failure here is swallowed.
			if (commonUtils.isNull(username)) {
				setUsername((String) sessionFactory.getProperties().get("hibernate.connection.username"));
			}
		} catch (Exception e) {
			// username stays unset; getUsername() falls back to the default
		}
	}

	/**
	 * Only stores the string in the map, and an existing entry for the same key is replaced.
	 */
	public void createBlob(final String blobString, final String uniqueString) {
		getMap().put(uniqueString, blobString);
	}

	public Map<String, String> getMap() {
		return map;
	}

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	/**
	 * @return the username
	 */
	public String getUsername() {
		// Falls back to a fixed name when neither the constructor nor setUsername supplied one.
		return commonUtils.isNull(username) ? "SPRINGBOOT" : username;
	}

	public <T> T setDefaultValues(final T bean) {
		// Null and non-CommonDbBean values come back unchanged. The created and updated times come
		// from two separate clock reads, so they can differ slightly.
		if (commonUtils.isNotNull(bean)) {
			if (bean instanceof CommonDbBean) {
				((CommonDbBean) bean).setCreatedBy(getUsername());
				((CommonDbBean) bean).setCreatedAt(dateUtils.getTimeStamp());
				((CommonDbBean) bean).setUpdatedAt(dateUtils.getTimeStamp());
				((CommonDbBean) bean).setUpdatedBy(getUsername());
				
			}
		}
		return bean;
	}

	public void setSessionFactory(final SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * @param username the username to set
	 */
	public void setUsername(final String username) {
		this.username = username;
	}

}
