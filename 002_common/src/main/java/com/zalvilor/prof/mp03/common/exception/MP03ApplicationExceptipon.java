/*
 * Extends the shared application exception with this module's user and news error codes. It fills
 * the inherited error details with the code, the title "Error" and the matching message.
 * setErrorCode first offers the code to the parent and handles it here only when the parent
 * declines. It reports whether either level recognised the code, and setException passes straight
 * through to the parent.
 */
package com.zalvilor.prof.mp03.common.exception;

import com.zalvilor.common.exception.ApplicationException;

public class MP03ApplicationExceptipon extends ApplicationException {

	/**
	 * Returns true when the parent or this switch accepts the code. For example, 11006 sets the
	 * USERNAME_ALREADY_TAKEN message and returns true, while an unlisted code such as 99999
	 * returns false and sets no details here.
	 */
	@Override
	public boolean setErrorCode(int errorCode) {
		boolean toReturn = true;
		// Parent codes take precedence: when the parent accepts a code, this switch is skipped
		// entirely.
		if(!super.setErrorCode(errorCode)) {
			switch (errorCode) {
			case MP03CommonErrorCode.USER_PASSWORD_NOT_SET:
				this.setUserPasswordNotSet();
				break;
			case MP03CommonErrorCode.USER_PASSWORD_NOT_MATCHED:
				this.setError(errorCode, MP03CommonErrorMessage.USER_PASSWORD_NOT_MATCHED);
				break;
			case MP03CommonErrorCode.USER_TYPE_NOT_SET:
				this.setError(errorCode, MP03CommonErrorMessage.USER_TYPE_NOT_SET);
				break;
			case MP03CommonErrorCode.USER_IS_INACTIVE:
				this.setError(errorCode, MP03CommonErrorMessage.USER_IS_INACTIVE);
				break;
			case MP03CommonErrorCode.USER_DETAILS_NOT_PRESENT:
				this.setError(errorCode, MP03CommonErrorMessage.USER_DETAILS_NOT_PRESENT);
				break;
			case MP03CommonErrorCode.USERNAME_ALREADY_TAKEN:
				this.setError(errorCode, MP03CommonErrorMessage.USERNAME_ALREADY_TAKEN);
				break;
			case MP03CommonErrorCode.VALIDATION_FOR_USER_FAILED:
				this.setError(errorCode, MP03CommonErrorMessage.VALIDATION_FOR_USER_FAILED);
				break;
			case MP03CommonErrorCode.OTP_VALIDATION_FOR_USER_FAILED:
				this.setError(errorCode, MP03CommonErrorMessage.OTP_VALIDATION_FOR_USER_FAILED);
				break;
			case MP03CommonErrorCode.NO_OTP_IS_GENERATED_FOR_THIS_USER:
				this.setError(errorCode, MP03CommonErrorMessage.NO_OTP_IS_GENERATED_FOR_THIS_USER);
				break;
			case MP03CommonErrorCode.VALIDATION_FOR_USER_NEWS_FAILED:
				this.setError(errorCode, MP03CommonErrorMessage.VALIDATION_FOR_USER_NEWS_FAILED);
				break;
			case MP03CommonErrorCode.INVALID_USER:
				this.setError(errorCode, MP03CommonErrorMessage.INVALID_USER);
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

	/**
	 * Sets code, title and message in one place so that the three detail fields stay consistent.
	 */
	private void setError(int errorCode, String errorMessage) {
		this.getErrorDetails().setErrorCode(errorCode);
		this.getErrorDetails().setErrorTitle("Error");
		this.getErrorDetails().setErrorMessage(errorMessage);
	}

	private void setUserPasswordNotSet() {
		this.getErrorDetails().setErrorCode(MP03CommonErrorCode.USER_PASSWORD_NOT_SET);
		this.getErrorDetails().setErrorTitle("Error");
		this.getErrorDetails().setErrorMessage(MP03CommonErrorMessage.USER_PASSWORD_NOT_SET);
	}
}
