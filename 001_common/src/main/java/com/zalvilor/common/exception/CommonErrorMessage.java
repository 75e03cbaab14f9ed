/*
 * Messages prefixed with their numeric code, so NO_RECORDS_FOUND becomes "100002 -
 * NO_RECORDS_FOUND". ApplicationException copies them into ErrorDetails.
 */
package com.zalvilor.common.exception;

public class CommonErrorMessage {
	public static final String NULL_POINTER_EXCEPTION=CommonErrorCode.NULL_POINTER_EXCEPTION+" - NULL POINTER EXCEPTION";
	public static final String NO_RECORDS_FOUND=CommonErrorCode.NO_RECORDS_FOUND+" - NO_RECORDS_FOUND";
	public static final String MANDATORY_PARAMETER_NOT_PRESENT_IN_THE_REQUEST=CommonErrorCode.MANDATORY_PARAMETER_NOT_PRESENT_IN_THE_REQUEST+" - MANDATORY PARAMETER NOT PRESENT IN THE REQUEST";

}
