/*
 * Base request type for this module; it adds only a reflection-based toString, which prints every
 * field including inherited ones.
 */
package com.zalvilor.prof.mp03.common;

import com.zalvilor.common.dto.CommonRequestDto;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class MP03CommonRequestDto extends CommonRequestDto {

	public MP03CommonRequestDto() {
		super();
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
