/*
 * Response body for adding news that carries the username beside the fields inherited from the
 * common response type.
 */
package com.zalvilor.prof.mp03.common.news;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.zalvilor.prof.mp03.common.MP03CommonResponseDto;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Reading JSON skips fields this class lacks, and writing leaves out a null or empty username.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class AddNewsResponseDto extends MP03CommonResponseDto {

	private String username;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
