/*
 * Checked exception that holds an ErrorDetails describing one of three known failures and copies
 * it into a response Dto. Callers first call setErrorCode with a CommonErrorCode constant. That
 * call fills the code, the fixed title ERROR and the matching CommonErrorMessage text.
 * setException then copies those three values into a CommonResponseDto, so errorDetails must be
 * set beforehand, either by setErrorCode or by setErrorDetails.
 */
package com.zalvilor.common.exception;

import com.zalvilor.common.dto.CommonResponseDto;
import com.zalvilor.common.utils.CommonUtils;

/**
 * Exception carrying error details that can be copied into a response Dto
 *
 */
public class ApplicationException extends Exception {
	private static final long serialVersionUID = 1501L;
	
	
	/**
	 * Each exception takes the shared CommonUtils instance, used here only for the null check in
	 * setErrorCode.
	 */
	CommonUtils commonUtils=CommonUtils.getInstance();
	private ErrorDetails errorDetails;
	public static  long getSerialversionuid() {
		return serialVersionUID;
	}
	

	
	public ErrorDetails getErrorDetails() {
		return errorDetails;
	}
	/**
	 * Set error details according to the given error code
	 * @param  errorCode
	 * @return false if the error code is unknown
	 */
	public boolean setErrorCode(final int errorCode) {
		// Details are created on first use, so a later call overwrites the same object instead of
		// replacing it.
		if(commonUtils.isNull(errorDetails)){
			errorDetails=new ErrorDetails();
		}
		boolean toReturn=true;
		switch (errorCode) {
			case CommonErrorCode.NULL_POINTER_EXCEPTION:
				setNullPointerException();
				break;
			case CommonErrorCode.NO_RECORDS_FOUND:
				setNoRecordFound();
					break;
			case CommonErrorCode.MANDATORY_PARAMETER_NOT_PRESENT_IN_THE_REQUEST:
				setMandatoryParameterNotPresent();
				break;
				// An unknown code such as 100004 sets no field and returns false, though an empty
				// details object may already have been created above.
				default:
					toReturn=false;
			}
		return toReturn;
	
	}
	/**
	 * fn to set error details
	 * @param errorDetails
	 */
	public void setErrorDetails(ErrorDetails errorDetails) {
		this.errorDetails = errorDetails;
	}
	
	/**
	 * Returns the very object it was given; a Dto that is not a CommonResponseDto passes through
	 * unchanged.
	 */
	public <T> T setException(T responseDto) {
		// set Code, Title and Message
		if(responseDto instanceof CommonResponseDto) {
			CommonResponseDto commonResponseDto=(CommonResponseDto)responseDto;
			// The error code is written into responseCode, not into the Dto's errorCode field.
			commonResponseDto.setResponseCode(getErrorDetails().getErrorCode());
			commonResponseDto.setResponseTitle(getErrorDetails().getErrorTitle());
			commonResponseDto.setResponse(getErrorDetails().getErrorMessage());
		}
		
		return responseDto;
	}
	
	
	private void setMandatoryParameterNotPresent() {
		errorDetails.setErrorCode(CommonErrorCode.MANDATORY_PARAMETER_NOT_PRESENT_IN_THE_REQUEST);
		errorDetails.setErrorTitle("ERROR");
		errorDetails.setErrorMessage(CommonErrorMessage.MANDATORY_PARAMETER_NOT_PRESENT_IN_THE_REQUEST);
	}
	private void setNoRecordFound() {
		errorDetails.setErrorCode(CommonErrorCode.NO_RECORDS_FOUND);
		errorDetails.setErrorTitle("ERROR");
		errorDetails.setErrorMessage(CommonErrorMessage.NO_RECORDS_FOUND);
	}
	private void setNullPointerException() {
		errorDetails.setErrorCode(CommonErrorCode.NULL_POINTER_EXCEPTION);
		errorDetails.setErrorTitle("ERROR");
		errorDetails.setErrorMessage(CommonErrorMessage.NULL_POINTER_EXCEPTION);
		
	}

}
