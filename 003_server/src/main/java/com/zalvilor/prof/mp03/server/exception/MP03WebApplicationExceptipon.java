/*
 * Server-side exception carrying a numeric error code, stored through the parent's setter when the
 * exception is constructed.
 */
package com.zalvilor.prof.mp03.server.exception;

import com.zalvilor.prof.mp03.common.exception.MP03ApplicationExceptipon;

public class MP03WebApplicationExceptipon extends MP03ApplicationExceptipon {

	public MP03WebApplicationExceptipon(final int errorCode) {
		setErrorCode(errorCode);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.zalvilor.prof.mp03.common.exception.MP03ApplicationExceptipon#setErrorCode(int)
	 */
	@Override
	public boolean setErrorCode(final int errorCode) {
		// The parent does the storing; this override then returns true no matter what the parent
		// returned.
		super.setErrorCode(errorCode);
		return true;
	}

	@Override
	public <T> T setException(final T responseDto) {
		return super.setException(responseDto);
	}

}
