/*
 * Converts a stored user details record into the login response sent to the client. The public
 * method wraps the private one, which copies the profile fields into a UserDetailsResponseDto; the
 * result is placed in a LoginResponseDto marked SUCCESS. Both methods reject a null bean with
 * USER_DETAILS_NOT_PRESENT.
 */
package com.zalvilor.prof.mp03.server.user.mapper;

import com.zalvilor.common.ResponseType;
import com.zalvilor.common.utils.CommonUtils;
import com.zalvilor.common.utils.StringsUtils;
import com.zalvilor.prof.mp03.common.exception.MP03CommonErrorCode;
import com.zalvilor.prof.mp03.common.login.LoginResponseDto;
import com.zalvilor.prof.mp03.common.user.UserDetailsResponseDto;
import com.zalvilor.prof.mp03.server.exception.MP03WebApplicationExceptipon;
import com.zalvilor.prof.mp03.server.user.db.UserDetailsDBBean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class UserDetailsMapper {

	private static final Logger LOGGER = LoggerFactory.getLogger(UserDetailsMapper.class);

	StringsUtils stringsUtils = StringsUtils.getInstance();

	CommonUtils commonUtils = CommonUtils.getInstance();

	/**
	 * Throws before building anything when the bean is null; otherwise the result always carries
	 * the copied profile and a SUCCESS response type.
	 */
	public LoginResponseDto mapUserDetailsDbBeanToLoginResponseDto(UserDetailsDBBean userDetailsDBBean)
			throws MP03WebApplicationExceptipon {
		LOGGER.info("Entering mapUserDetailsDbBeanToLoginResponseDto with " + stringsUtils.toString(userDetailsDBBean));
		LoginResponseDto toReturn = null;
		if (commonUtils.isNull(userDetailsDBBean)) {
			LOGGER.error("User not present");
			throw new MP03WebApplicationExceptipon(MP03CommonErrorCode.USER_DETAILS_NOT_PRESENT);
		}
		toReturn = new LoginResponseDto();
		// The bean is already known to be non-null here, so the nested method's own null check
		// cannot fire on this path.
		UserDetailsResponseDto userDetailsResponseDto = mapUserDetailsDbBeanToUserDetailsResponseDTO(userDetailsDBBean);
		toReturn.setUserDetailsResponseDto(userDetailsResponseDto);
		// SUCCESS is set without further checks, because every failure case has already thrown.
		toReturn.setResponseType(ResponseType.SUCCESS);
		LOGGER.info("Returning mapUserDetailsDbBeanToLoginResponseDto with " + stringsUtils.toString(toReturn));
		return toReturn;
	}

	/**
	 * Copies exactly nine fields one by one: address, city, email, phone number, pin code, state,
	 * username, first name and last name. Any other state on the bean does not reach the response,
	 * so a new field must be added here to be sent.
	 */
	private UserDetailsResponseDto mapUserDetailsDbBeanToUserDetailsResponseDTO(UserDetailsDBBean userDetailsDBBean)
			throws MP03WebApplicationExceptipon {
		LOGGER.info("Entering mapUserDetailsDbBeanToUserDetailsResponseDTO with "
				+ stringsUtils.toString(userDetailsDBBean));
		UserDetailsResponseDto toReturn = null;
		// This check covers calls that reach this method without the public method's null check.
		if (commonUtils.isNull(userDetailsDBBean)) {
			LOGGER.error("User not present");
			throw new MP03WebApplicationExceptipon(MP03CommonErrorCode.USER_DETAILS_NOT_PRESENT);
		}
		toReturn = new UserDetailsResponseDto();
		toReturn.setAddress(userDetailsDBBean.getAddress());
		toReturn.setCity(userDetailsDBBean.getCity());
		toReturn.setEmail(userDetailsDBBean.getEmail());
		toReturn.setPhoneNumber(userDetailsDBBean.getPhoneNumber());
		toReturn.setPinCode(userDetailsDBBean.getPinCode());
		toReturn.setState(userDetailsDBBean.getState());
		toReturn.setUsername(userDetailsDBBean.getUsername());
		toReturn.setFirstName(userDetailsDBBean.getFirstName());
		toReturn.setLastName(userDetailsDBBean.getLastName());
		LOGGER.info("Returning mapUserDetailsDbBeanToUserDetailsResponseDTO with " + stringsUtils.toString(toReturn));
		return toReturn;
	}

}
