/*
 * Readable error texts for this module, each prefixed with its numeric code so that a message
 * traces back to the same-named constant in MP03CommonErrorCode. MP03ApplicationExceptipon copies
 * these strings into the error details. Changing a code number means editing its prefix here too,
 * since nothing in code links the two.
 */
package com.zalvilor.prof.mp03.common.exception;

import com.zalvilor.common.exception.CommonErrorMessage;

public class MP03CommonErrorMessage extends CommonErrorMessage {

	public static final String USER_PASSWORD_NOT_SET = "11001 - User password is not set yet";
	public static final String USER_PASSWORD_NOT_MATCHED = "11002 - User password does not match";
	public static final String USER_TYPE_NOT_SET = "11003 - User type is not set yet";
	public static final String USER_IS_INACTIVE = "11004 - User is inactive";
	public static final String USER_DETAILS_NOT_PRESENT = "11005 - User details are not present";
	public static final String USERNAME_ALREADY_TAKEN = "11006 - Username is already taken";
	public static final String VALIDATION_FOR_USER_FAILED = "11007 - Validation for user failed";
	public static final String OTP_VALIDATION_FOR_USER_FAILED = "11008 - OTP validation for user failed";
	public static final String NO_OTP_IS_GENERATED_FOR_THIS_USER = "11009 - No OTP is generated for this user";
	public static final String VALIDATION_FOR_USER_NEWS_FAILED = "11010 - Validation for user news failed";
	public static final String INVALID_USER = "11011 - Invalid user";
}
