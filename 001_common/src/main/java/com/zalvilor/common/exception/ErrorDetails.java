/*
 * Holds an error's numeric code, title and message as a serializable bean with plain getters and
 * setters.
 */
package com.zalvilor.common.exception;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Code, title and message of an error, copied into a response Dto
 *
 */
public class ErrorDetails implements Serializable {

	/**
	 * Boxed Integer, so the code reads as null until a setter assigns one.
	 */
	private Integer errorCode;
	private String errorTitle;
	private String errorMessage;

	public Integer getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public String getErrorTitle() {
		return errorTitle;
	}

	public void setErrorCode(Integer errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void setErrorTitle(String errorTitle) {
		this.errorTitle = errorTitle;
	}

	@Override
	public String toString() {
		// Reflection prints every field, null ones included.
		return ToStringBuilder.reflectionToString(this);
	}
}
