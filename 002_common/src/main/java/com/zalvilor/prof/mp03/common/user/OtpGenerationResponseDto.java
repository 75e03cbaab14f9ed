/*
 * Response type with no instance fields of its own: its content comes from the common response
 * base.
 */
package com.zalvilor.prof.mp03.common.user;

import com.zalvilor.prof.mp03.common.MP03CommonResponseDto;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class OtpGenerationResponseDto extends MP03CommonResponseDto implements Serializable {

	private static final long serialVersionUID = 74L;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	@Override
	public String toString() {
		// Reflection walks the class hierarchy, so the output shows only fields inherited from the
		// base.
		return ToStringBuilder.reflectionToString(this);
	}
	
}
