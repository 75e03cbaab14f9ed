/*
 * Checks a login attempt against the stored login record for that username and, when it passes,
 * records the login. isExist rejects a null bean, loads the stored record by username through the
 * injected repository, and then checks in a fixed order: active flag, stored password present,
 * password match, user type present. Each failed check throws its own error code, so the method
 * either returns true or throws. On success it increments the login counter, stamps the update
 * time and user, and saves the record.
 */
package com.zalvilor.prof.mp03.server.login.dao;

import com.zalvilor.common.utils.CommonUtils;
import com.zalvilor.common.utils.DateUtils;
import com.zalvilor.common.utils.StringsUtils;
import com.zalvilor.prof.mp03.common.exception.MP03CommonErrorCode;
import com.zalvilor.prof.mp03.server.common.db.HibernateUtils;
import com.zalvilor.prof.mp03.server.exception.MP03WebApplicationExceptipon;
import com.zalvilor.prof.mp03.server.login.db.LoginDBBean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class LoginRepositoryImp {
  private static final Logger LOGGER = LoggerFactory.getLogger(LoginRepositoryImp.class);

  @Autowired
  private HibernateUtils hibernateUtils;
  private final StringsUtils stringsUtils = StringsUtils.getInstance();
  private final CommonUtils commonUtils = CommonUtils.getInstance();

  @Autowired
  private LoginRepository repository;

  private final DateUtils dateUtils = DateUtils.getInstance();

  public boolean isExist(final LoginDBBean login) throws MP03WebApplicationExceptipon {
    LOGGER.info("Entering is Exist with " + stringsUtils.toString(login));

    if (commonUtils.isNull(login)) {
      LOGGER.error("login bean is NULL");
      throw new MP03WebApplicationExceptipon(MP03CommonErrorCode.NULL_POINTER_EXCEPTION);
    }

    // Only the username is used for the lookup; the submitted password is checked later against
    // the loaded record.
    final LoginDBBean loginDBBean = repository.getUserWithUsername(login.getUsername());
    if (commonUtils.isNull(loginDBBean)) {
      throw new MP03WebApplicationExceptipon(MP03CommonErrorCode.NO_RECORDS_FOUND);
    }

    if (loginDBBean.isActive()) {
      if (commonUtils.isEmpty(loginDBBean.getPassword())) {
        throw new MP03WebApplicationExceptipon(MP03CommonErrorCode.USER_PASSWORD_NOT_SET);
      }

      // This is an exact string comparison. A null submitted password never matches, because the
      // stored one was already found to be non-empty.
      if (loginDBBean.getPassword().equals(login.getPassword())) {
        if (commonUtils.isEmpty(loginDBBean.getUserType())) {
          LOGGER.info("User present but user type not present" + login.getUsername());
          throw new MP03WebApplicationExceptipon(MP03CommonErrorCode.USER_TYPE_NOT_SET);
        }
        // For example, a stored count of 4 becomes 5, and the save below writes the new count
        // together with the audit fields.
        loginDBBean.setNumberOfTimesLogin(loginDBBean.getNumberOfTimesLogin() + 1);
        loginDBBean.setUpdatedAt(dateUtils.getTimeStamp());
        loginDBBean.setUpdatedBy(hibernateUtils.getUsername());
        repository.save(loginDBBean);
        return true;
      }
      throw new MP03WebApplicationExceptipon(MP03CommonErrorCode.USER_PASSWORD_NOT_MATCHED);
    }
    throw new MP03WebApplicationExceptipon(MP03CommonErrorCode.USER_IS_INACTIVE);
  }
}
