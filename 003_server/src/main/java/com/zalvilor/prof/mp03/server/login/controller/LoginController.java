/*
 * Exposes POST /login/login, which takes a LoginRequestDto from the request body, logs it and
 * passes it to LoginService.login, returning the service's result as the response body.
 */
package com.zalvilor.prof.mp03.server.login.controller;

import com.zalvilor.common.utils.StringsUtils;
import com.zalvilor.prof.mp03.common.login.LoginRequestDto;
import com.zalvilor.prof.mp03.common.login.LoginResponseDto;
import com.zalvilor.prof.mp03.server.exception.MP03WebApplicationExceptipon;
import com.zalvilor.prof.mp03.server.login.services.LoginService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/login")
public class LoginController {
  private static final Logger LOGGER = LoggerFactory.getLogger(LoginController.class);

  @Autowired
  LoginService loginService;

  StringsUtils stringsUtils = StringsUtils.getInstance();

  @PostMapping(path = "/login")
  public LoginResponseDto customerLogin(@RequestBody final LoginRequestDto loginRequestDto) {
    LOGGER.info("Entering login with " + stringsUtils.toString(loginRequestDto));

    LoginResponseDto toReturn = null;
    try {
      toReturn = loginService.login(loginRequestDto);
    } catch (final MP03WebApplicationExceptipon mae) {
      // A MP03WebApplicationExceptipon from the service is not propagated: setException is applied
      // to a fresh LoginResponseDto and its return value becomes the response, while other
      // exceptions still propagate.
      toReturn = mae.setException(new LoginResponseDto());
    }
    return toReturn;
  }

}
