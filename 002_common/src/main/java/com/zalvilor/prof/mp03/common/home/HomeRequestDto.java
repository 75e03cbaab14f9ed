package com.zalvilor.prof.mp03.common.home;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.zalvilor.prof.mp03.common.MP03CommonRequestDto;
import com.zalvilor.prof.mp03.common.NewsCategory;

import org.apache.commons.lang3.builder.ToStringBuilder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class HomeRequestDto extends MP03CommonRequestDto {

	private String username;
	private String uniqueId;
	private NewsCategory category;
	
	/**
	 * @return the category
	 */
	public NewsCategory getCategory() {
		return category;
	}
	/**
	 * @return the uniqueId
	 */
	public String getUniqueId() {
		return uniqueId;
	}
	/**
	 * @return the username
	 */
	public String getUsername() {
		return username;
	}
	/**
	 * @param category the category to set
	 */
	public void setCategory(NewsCategory category) {
		this.category = category;
	}
	/**
	 * @param uniqueId the uniqueId to set
	 */
	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}
	/**
	 * @param userName the username to set
	 */
	public void setUsername(String userName) {
		this.username = userName;
	}
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
