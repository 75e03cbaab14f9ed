/*
 * Numeric codes for the three failures that ApplicationException.setErrorCode recognizes and maps
 * to messages.
 */
package com.zalvilor.common.exception;

public class CommonErrorCode {
	public static final int NULL_POINTER_EXCEPTION=100001;
	public static final int NO_RECORDS_FOUND=100002;
	public static final int MANDATORY_PARAMETER_NOT_PRESENT_IN_THE_REQUEST = 100003;
}
