/*
 * Numeric error codes for this module, numbered 11001 to 11011, each paired with a same-named
 * message in MP03CommonErrorMessage and mapped in MP03ApplicationExceptipon.setErrorCode. A new
 * code has to be added in all three places.
 */
package com.zalvilor.prof.mp03.common.exception;

import com.zalvilor.common.exception.CommonErrorCode;

public class MP03CommonErrorCode extends CommonErrorCode {

	public static final int USER_PASSWORD_NOT_SET = 11001;
	public static final int USER_PASSWORD_NOT_MATCHED = 11002;
	public static final int USER_TYPE_NOT_SET = 11003;
	public static final int USER_IS_INACTIVE = 11004;
	public static final int USER_DETAILS_NOT_PRESENT = 11005;
	public static final int USERNAME_ALREADY_TAKEN = 11006;
	public static final int VALIDATION_FOR_USER_FAILED = 11007;
	public static final int OTP_VALIDATION_FOR_USER_FAILED = 11008;
	public static final int NO_OTP_IS_GENERATED_FOR_THIS_USER = 11009;
	public static final int VALIDATION_FOR_USER_NEWS_FAILED = 11010;
	public static final int INVALID_USER = 11011;
}
