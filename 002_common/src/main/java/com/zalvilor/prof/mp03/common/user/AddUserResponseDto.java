/*
 * Response object that adds the user details to the common response base; it is serializable and
 * builds its text form by reflection.
 */
package com.zalvilor.prof.mp03.common.user;

import com.zalvilor.prof.mp03.common.MP03CommonResponseDto;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class AddUserResponseDto extends MP03CommonResponseDto implements Serializable {

	private static final long serialVersionUID = 73L;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	/**
	 * Stays null until the setter is called; the getter returns this same reference, not a copy.
	 */
	private UserDetailsResponseDto userDetailsResponseDto;

	public UserDetailsResponseDto getUserDetailsResponseDto() {
		return userDetailsResponseDto;
	}

	public void setUserDetailsResponseDto(UserDetailsResponseDto userDetailsResponseDto) {
		this.userDetailsResponseDto = userDetailsResponseDto;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
	
}
