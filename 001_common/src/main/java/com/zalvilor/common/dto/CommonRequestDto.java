/*
 * Carries three caller-supplied strings about a request: its name, the requesting user and the app
 * version. It is a plain mutable bean that Jackson reads and writes. Unknown JSON properties are
 * ignored on reading, and null or empty fields are left out when writing.
 */
package com.zalvilor.common.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value=JsonInclude.Include.NON_EMPTY)
public class CommonRequestDto implements Serializable {

	String requestName;
	String requestedUser;
	String requestedAppVersion;

	public String getRequestedAppVersion() {
		return requestedAppVersion;
	}

	public String getRequestedUser() {
		return requestedUser;
	}

	public String getRequestName() {
		return requestName;
	}

	public void setRequestedAppVersion(String requestedAppVersion) {
		this.requestedAppVersion = requestedAppVersion;
	}

	public void setRequestedUser(String requestedUser) {
		this.requestedUser = requestedUser;
	}

	public void setRequestName(String requestName) {
		this.requestName = requestName;
	}

	@Override
	public String toString() {
		// Reflection builds the text from every field, so a new field shows up here without
		// editing this method.
		return ToStringBuilder.reflectionToString(this);
	}

}
