/*
 * Request body for generating an OTP that names the user and the phone number.
 */
package com.zalvilor.prof.mp03.common.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.zalvilor.prof.mp03.common.MP03CommonRequestDto;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Extra JSON fields from the client are dropped instead of failing the read, and null or empty
 * values are left out when written.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class OtpGenerationRequestDto extends MP03CommonRequestDto {

	private String username;
	private String phoneNumber;

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getUsername() {
		return username;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
