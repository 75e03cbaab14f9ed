/*
 * Exposes two POST endpoints under /admin that pass the JSON request body to AdminService and
 * return its response. When the service throws MP03WebApplicationExceptipon, the exception fills a
 * fresh response object through setException. The caller then gets an error-carrying DTO of the
 * expected type instead of an error status. Both methods follow the same sequence: log, delegate,
 * catch.
 */
package com.zalvilor.prof.mp03.server.admin.controller;

import com.zalvilor.common.utils.StringsUtils;
import com.zalvilor.prof.mp03.common.user.AddUserRequestDto;
import com.zalvilor.prof.mp03.common.user.AddUserResponseDto;
import com.zalvilor.prof.mp03.common.user.OtpGenerationRequestDto;
import com.zalvilor.prof.mp03.common.user.OtpGenerationResponseDto;
import com.zalvilor.prof.mp03.server.admin.services.AdminService;
import com.zalvilor.prof.mp03.server.exception.MP03WebApplicationExceptipon;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/admin")
public class AdminController {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(AdminController.class);
	
	@Autowired
	AdminService adminService;

	StringsUtils stringsUtils = StringsUtils.getInstance();
	
	@PostMapping(path="/addUser")
	public AddUserResponseDto addUser(@RequestBody final AddUserRequestDto addUserRequestDto) {
		// Only the username is logged; the request carries the password and OTP
		LOGGER.info("Entering addUser with "
				+ (addUserRequestDto == null ? null : addUserRequestDto.getUsername()));
		// The result stays null only if the service itself returns null.
		AddUserResponseDto toReturn = null;
		try {
			toReturn = adminService.addUser(addUserRequestDto);
		} catch (MP03WebApplicationExceptipon mae) {
			// Only this exception type is turned into a response; any other exception propagates
			// to Spring's error handling.
			toReturn =  mae.setException(new AddUserResponseDto());
		}
		return toReturn;
	}

	@PostMapping(path="/generateOtp")
	public OtpGenerationResponseDto generateOtp(@RequestBody final OtpGenerationRequestDto requestDto) {
		// Unlike addUser, this logs the whole request DTO through StringsUtils rather than a
		// single field.
		LOGGER.info("Entering generateOtp with "+stringsUtils.toString(requestDto));
		OtpGenerationResponseDto toReturn = null;
		try {
			toReturn = adminService.generateOtp(requestDto);
		} catch (MP03WebApplicationExceptipon mae) {
			toReturn =  mae.setException(new OtpGenerationResponseDto());
		}
		return toReturn;
	}
}
