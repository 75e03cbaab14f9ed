/*
 * Turns incoming request DTOs into LoginDBBean entities. The registration mapping builds an active
 * login and an active details object and links them. Each gets a unique id made from the username
 * plus a different fixed tag. The login mapping copies only the username and password, giving an
 * unsaved bean that the repository uses for comparison. Both methods return null when given null.
 */
package com.zalvilor.prof.mp03.server.login.mapper;

import com.zalvilor.common.utils.CommonUtils;
import com.zalvilor.common.utils.StringsUtils;
import com.zalvilor.common.utils.UniqueIdGenerator;
import com.zalvilor.prof.mp03.common.login.LoginRequestDto;
import com.zalvilor.prof.mp03.common.user.AddUserRequestDto;
import com.zalvilor.prof.mp03.server.login.db.LoginDBBean;
import com.zalvilor.prof.mp03.server.user.db.UserDetailsDBBean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class LoginMapper {
  private static final Logger LOGGER = LoggerFactory.getLogger(LoginMapper.class);

  private final CommonUtils commonUtils = CommonUtils.getInstance();
  private final StringsUtils stringsUtils = StringsUtils.getInstance();

  public LoginDBBean mapAddUserRequestDtoToLoginDBBean(final AddUserRequestDto addUserRequestDto) {
    LoginDBBean toReturn = null;
    LOGGER.info("Entering mapLoginRequestDtoToLoginDbBean with "
        + stringsUtils.toString(addUserRequestDto));
    if (commonUtils.isNotNull(addUserRequestDto)) {
      toReturn = new LoginDBBean();
      toReturn.setActive(true);
      // Both ids come from the same username, so the tag passed here is the only input that
      // differs between the login id and the details id.
      toReturn.setUniqueId(
          UniqueIdGenerator.getInstance().generate(addUserRequestDto.getUsername(),
              "LOGIN_DB_BEAN"));
      toReturn.setUsername(addUserRequestDto.getUsername());
      toReturn.setPassword(addUserRequestDto.getPassword());
      final UserDetailsDBBean userDetails = new UserDetailsDBBean();
      userDetails.setActive(true);

      userDetails.setUniqueId(
          UniqueIdGenerator.getInstance().generate(addUserRequestDto.getUsername(),
              "USER_DETAILS_DB_BEAN"));
      userDetails.setAddress(addUserRequestDto.getAddress());
      userDetails.setCity(addUserRequestDto.getCity());
      userDetails.setEmail(addUserRequestDto.getEmail());
      userDetails.setFirstName(addUserRequestDto.getFirstName());
      userDetails.setLastName(addUserRequestDto.getLastName());
      userDetails.setPhoneNumber(addUserRequestDto.getPhoneNumber());
      userDetails.setPinCode(addUserRequestDto.getPinCode());
      userDetails.setState(addUserRequestDto.getState());
      // The username is copied into the details as well, because the login service later looks
      // details up by username.
      userDetails.setUsername(addUserRequestDto.getUsername());
      // Linking the details here means saving this login also saves the details row, through the
      // cascade on the entity.
      toReturn.setUserDetails(userDetails);
    }
    return toReturn;
  }

  public LoginDBBean mapLoginRequestDtoToLoginDbBean(final LoginRequestDto loginRequestDto) {
    LoginDBBean toReturn = null;
    LOGGER.info(
        "Entering mapLoginRequestDtoToLoginDbBean with " + stringsUtils.toString(loginRequestDto));
    if (commonUtils.isNotNull(loginRequestDto)) {
      // No id, active flag or unique id is set. The bean is never saved, and isExist reads only
      // its username and password.
      toReturn = new LoginDBBean();
      toReturn.setUsername(loginRequestDto.getUsername());
      toReturn.setPassword(loginRequestDto.getPassword());
    }
    return toReturn;
  }
}
