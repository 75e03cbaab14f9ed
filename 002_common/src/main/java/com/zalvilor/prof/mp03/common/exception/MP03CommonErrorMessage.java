package com.zalvilor.prof.mp03.common.exception;

import com.zalvilor.common.exception.CommonErrorMessage;

public class MP03CommonErrorMessage extends CommonErrorMessage {

	public static final String USER_PASSWORD_NOT_SET = "11001 - User password is not set yet";
}
