/*
 * Carries the username and password of a login request; unknown JSON properties are ignored when
 * it is read, and empty values are left out when it is written.
 */
package com.zalvilor.prof.mp03.common.login;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.zalvilor.prof.mp03.common.MP03CommonRequestDto;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class LoginRequestDto extends MP03CommonRequestDto {

	private String username;
	private String password;

	public String getPassword() {
		return password;
	}

	public String getUsername() {
		return username;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	@Override
	public String toString() {
		// Only the password is excluded, so the object can be logged.
		return ReflectionToStringBuilder.toStringExclude(this, "password");
	}
}
