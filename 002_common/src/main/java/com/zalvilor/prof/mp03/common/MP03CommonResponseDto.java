/*
 * Base response type for this module; it adds only a reflection-based toString over this object's
 * fields and inherited ones.
 */
package com.zalvilor.prof.mp03.common;

import com.zalvilor.common.dto.CommonResponseDto;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class MP03CommonResponseDto extends CommonResponseDto {

	public MP03CommonResponseDto() {
		super();
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
