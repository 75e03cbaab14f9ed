package com.zalvilor.common.exception;

public class CommonErrorMessage {
	public static final String NULL_POINTER_EXCEPTION=CommonErrorCode.NULL_POINTER_EXCEPTION+" - NULL POINTER EXCEPTION";
	public static final String NO_RECORDS_FOUND=CommonErrorCode.NO_RECORDS_FOUND+" - NO_RECORDS_FOUND";

}
