/*
 * Base mapping for persisted beans. It adds audit columns (creation and update time and user), an
 * active flag and a unique id to every entity class that extends it. The timestamps start as the
 * current time from DateUtils, and Hibernate also fills them on insert and update. Jackson writes
 * the two timestamps out but ignores them in incoming JSON.
 */
package com.zalvilor.prof.mp03.server.common.db;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalvilor.common.utils.DateUtils;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.EntityListeners;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.hibernate.annotations.CreationTimestamp;
import org.hibernate.annotations.UpdateTimestamp;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@MappedSuperclass
@EntityListeners(AuditingEntityListener.class)
@JsonIgnoreProperties(value = { "createdAt", "updatedAt" }, allowGetters = true)
public class CommonDbBean {
	// Not mapped to a column. It must stay declared above the timestamp fields, because instance
	// initializers run in textual order and those fields call it.
	@Transient
	DateUtils dateUtils = DateUtils.getInstance();

	@CreationTimestamp
	@Column(nullable = false, updatable = false)
	protected Timestamp createdAt = dateUtils.getTimeStamp();

	// Starts with a fixed user name, which HibernateUtils.setDefaultValues replaces with the
	// connection user.
	@Column(nullable = false, updatable = false)
	protected String createdBy = "JDOE";

	protected boolean isActive;

	// Has no default and cannot be null or updated, so it must be set before the first insert.
	@Column(nullable = false, updatable = false)
	protected String uniqueId;

	@UpdateTimestamp
	@Column(nullable = false)
	protected Timestamp updatedAt = dateUtils.getTimeStamp();

	protected String updatedBy = "JDOE";

	public Timestamp getCreatedAt() {
		return createdAt;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public String getUniqueId() {
		return uniqueId;
	}

	public Timestamp getUpdatedAt() {
		return updatedAt;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public boolean isActive() {
		return isActive;
	}

	public void setActive(final boolean isActive) {
		this.isActive = isActive;
	}

	public void setCreatedAt(final Timestamp createdAt) {
		this.createdAt = createdAt;
	}

	public void setCreatedBy(final String createdBy) {
		this.createdBy = createdBy;
	}

	public void setUniqueId(final String uniqueId) {
		this.uniqueId = uniqueId;
	}

	public void setUpdatedAt(final Timestamp updatedAt) {
		this.updatedAt = updatedAt;
	}

	public void setUpdatedBy(final String updatedBy) {
		this.updatedBy = updatedBy;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
