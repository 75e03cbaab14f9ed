/*
 * Response for login, wrapping the user's details in one nested object alongside the common
 * response fields. Jackson skips unknown properties on input and leaves out null or empty values
 * on output. So when no details are set, the userDetailsResponseDto property is absent from the
 * JSON.
 */
package com.zalvilor.prof.mp03.common.login;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.zalvilor.prof.mp03.common.MP03CommonResponseDto;
import com.zalvilor.prof.mp03.common.user.UserDetailsResponseDto;

import org.apache.commons.lang3.builder.ToStringBuilder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class LoginResponseDto extends MP03CommonResponseDto {

	private UserDetailsResponseDto userDetailsResponseDto;

	/**
	 * @return the userDetailsResponseDto
	 */
	public UserDetailsResponseDto getUserDetailsResponseDto() {
		return userDetailsResponseDto;
	}

	/**
	 * @param userDetailsResponseDto the userDetailsResponseDto to set
	 */
	public void setUserDetailsResponseDto(UserDetailsResponseDto userDetailsResponseDto) {
		this.userDetailsResponseDto = userDetailsResponseDto;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
	
}
