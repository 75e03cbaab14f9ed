package com.zalvilor.prof.mp03.common.exception;

import com.zalvilor.common.exception.ApplicationException;

public class MP03ApplicationExceptipon extends ApplicationException {

	@Override
	public boolean setErrorCode(int errorCode) {
		boolean toReturn = true;
		if(!super.setErrorCode(errorCode)) {
			switch (errorCode) {
			case MP03CommonErrorCode.USER_PASSWORD_NOT_SET:
				this.setUserPasswordNotSet();
				break;
			default:
				toReturn = false;
			}
		}
		return toReturn;
	}

	@Override
	public <T> T setException(T responseDto) {
		return super.setException(responseDto);
	}

	private void setUserPasswordNotSet() {
		this.getErrorDetails().setErrorCode(MP03CommonErrorCode.USER_PASSWORD_NOT_SET);
		this.getErrorDetails().setErrorTitle("Error");
		this.getErrorDetails().setErrorMessage(MP03CommonErrorMessage.USER_PASSWORD_NOT_SET);
	}
}
