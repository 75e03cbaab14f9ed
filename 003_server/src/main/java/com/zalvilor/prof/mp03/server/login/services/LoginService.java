/*
 * Handles a login request. It maps the DTO to a bean, has the repository verify it, then loads the
 * user's details by username and maps them into the response. A null request does not throw: it
 * returns whatever the exception's setException builds from a new LoginResponseDto. Errors raised
 * during verification are logged and rethrown unchanged.
 */
package com.zalvilor.prof.mp03.server.login.services;

import com.zalvilor.common.utils.CommonUtils;
import com.zalvilor.common.utils.StringsUtils;
import com.zalvilor.prof.mp03.common.exception.MP03CommonErrorCode;
import com.zalvilor.prof.mp03.common.login.LoginRequestDto;
import com.zalvilor.prof.mp03.common.login.LoginResponseDto;
import com.zalvilor.prof.mp03.server.exception.MP03WebApplicationExceptipon;
import com.zalvilor.prof.mp03.server.login.dao.LoginDao;
import com.zalvilor.prof.mp03.server.login.mapper.LoginMapper;
import com.zalvilor.prof.mp03.server.user.dao.UserDetailsDao;
import com.zalvilor.prof.mp03.server.user.mapper.UserDetailsMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class LoginService {
  private static final Logger LOGGER = LoggerFactory.getLogger(LoginService.class);

  CommonUtils commonUtils = CommonUtils.getInstance();
  StringsUtils stringsUtils = StringsUtils.getInstance();

  @Autowired
  private LoginDao loginDao;
  @Autowired
  private LoginMapper loginMapper;
  @Autowired
  private UserDetailsMapper userDetailsMapper;
  @Autowired
  private UserDetailsDao userDetailsDao;

  public LoginResponseDto login(final LoginRequestDto loginRequestDto)
      throws MP03WebApplicationExceptipon {
    LOGGER.info("Entering login with " + stringsUtils.toString(loginRequestDto));

    LoginResponseDto loginResponseDto = null;
    if (commonUtils.isNull(loginRequestDto)) {
      // A null request builds the response through setException instead of throwing, so the caller
      // gets a value back rather than an exception.
      loginResponseDto = new MP03WebApplicationExceptipon(MP03CommonErrorCode.NULL_POINTER_EXCEPTION)
          .setException(new LoginResponseDto());
    } else {
      try {
        // The shown isExist either returns true or throws, so whenever this check is passed the
        // details lookup runs.
        if (loginDao.getRepositoryImp()
            .isExist(loginMapper.mapLoginRequestDtoToLoginDbBean(loginRequestDto))) {
          loginResponseDto = userDetailsMapper
              .mapUserDetailsDbBeanToLoginResponseDto(userDetailsDao.getRepository()
                  .getByUserName(loginRequestDto.getUsername()));
        }
      } catch (final MP03WebApplicationExceptipon e) {
        LOGGER.error("login", e);
        // The exception is rethrown after logging, so the caller still receives its error code.
        throw e;
      }
    }
    return loginResponseDto;
  }
}
