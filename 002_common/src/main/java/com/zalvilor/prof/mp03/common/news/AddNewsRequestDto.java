/*
 * Request to add a news item, carrying the whole item as a NewsBigResponseDto, the same type
 * HomeResponseDto uses for bigNews. It is Serializable with a fixed serialVersionUID, exposed
 * through a static getter. Serializing an instance also needs NewsBigResponseDto to be
 * serializable whenever that field is set.
 */
package com.zalvilor.prof.mp03.common.news;

import com.zalvilor.prof.mp03.common.MP03CommonRequestDto;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class AddNewsRequestDto extends MP03CommonRequestDto implements Serializable {

	private static final long serialVersionUID = 73L;
	private NewsBigResponseDto newsBigResponseDto;
	
	public AddNewsRequestDto() {
		super();
	}

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}


	/**
	 * @return the newsBigResponseDto
	 */
	public NewsBigResponseDto getNewsBigResponseDto() {
		return newsBigResponseDto;
	}

	/**
	 * @param newsBigResponseDto the newsBigResponseDto to set
	 */
	public void setNewsBigResponseDto(NewsBigResponseDto newsBigResponseDto) {
		this.newsBigResponseDto = newsBigResponseDto;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
