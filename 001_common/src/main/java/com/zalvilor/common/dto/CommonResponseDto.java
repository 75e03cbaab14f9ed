/*
 * Holds the result sent back to a caller: a response code, an error code, a title, an outcome
 * category from ResponseType and a response text. ApplicationException.setException fills the
 * code, title and text from its error details, and leaves errorCode and responseType as they were.
 * Jackson skips null or empty fields on output and ignores unknown ones on input.
 */
package com.zalvilor.common.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.zalvilor.common.ResponseType;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonInclude(value=JsonInclude.Include.NON_EMPTY)
public class CommonResponseDto implements Serializable {
	/**
	 * Boxed Integer lets an unset code stay null, and under NON_EMPTY it is then omitted from the
	 * JSON.
	 */
	private Integer responseCode;
	private Integer errorCode;
	private String responseTitle;
	private ResponseType responseType;
	private String response;
	
	public Integer getErrorCode() {
		return errorCode;
	}
	
	public String getResponse() {
		return response;
	}
	public Integer getResponseCode() {
		return responseCode;
	}
	public String getResponseTitle() {
		return responseTitle;
	}
	
	public ResponseType getResponseType() {
		return responseType;
	}
	
	public void setErrorCode(Integer errorCode) {
		this.errorCode = errorCode;
	}
	public void setResponse(String response) {
		this.response = response;
	}
	public void setResponseCode(Integer responseCode) {
		this.responseCode = responseCode;
	}
	public void setResponseTitle(String responseTitle) {
		this.responseTitle = responseTitle;
	}
	public void setResponseType(ResponseType responseType) {
		this.responseType = responseType;
	}
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
