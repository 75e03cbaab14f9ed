/*
 * Registers users behind a one-time password sent by SMS. generateOtp must run first: it stores a
 * fresh code for the username, creating or overwriting the OTP row, and texts it to the number
 * given in the request. addUser then checks that the username is free, that every field is
 * non-empty and that the submitted code matches the stored one. Only then does it save the mapped
 * login record and delete the OTP row. Each failure is raised as MP03WebApplicationExceptipon
 * carrying an MP03CommonErrorCode.
 */
package com.zalvilor.prof.mp03.server.admin.services;

import com.zalvilor.common.utils.CommonUtils;
import com.zalvilor.common.utils.NumberUtils;
import com.zalvilor.common.utils.StringsUtils;
import com.zalvilor.prof.mp03.common.exception.MP03CommonErrorCode;
import com.zalvilor.prof.mp03.common.user.AddUserRequestDto;
import com.zalvilor.prof.mp03.common.user.AddUserResponseDto;
import com.zalvilor.prof.mp03.common.user.OtpGenerationRequestDto;
import com.zalvilor.prof.mp03.common.user.OtpGenerationResponseDto;
import com.zalvilor.prof.mp03.server.SendSMS;
import com.zalvilor.prof.mp03.server.admin.mapper.AdminMapper;
import com.zalvilor.prof.mp03.server.exception.MP03WebApplicationExceptipon;
import com.zalvilor.prof.mp03.server.login.dao.LoginDao;
import com.zalvilor.prof.mp03.server.login.db.LoginDBBean;
import com.zalvilor.prof.mp03.server.login.mapper.LoginMapper;
import com.zalvilor.prof.mp03.server.otp.dao.OtpDao;
import com.zalvilor.prof.mp03.server.otp.db.OtpDBBean;
import com.zalvilor.prof.mp03.server.user.dao.UserDetailsDao;
import com.zalvilor.prof.mp03.server.user.db.UserDetailsDBBean;
import com.zalvilor.prof.mp03.server.user.mapper.UserDetailsMapper;

import javax.transaction.Transactional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AdminService {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(AdminService.class);

	CommonUtils commonUtils = CommonUtils.getInstance();

	StringsUtils stringsUtils = StringsUtils.getInstance();

	NumberUtils numberUtils = NumberUtils.getInstance();

	@Autowired
	AdminMapper adminMapper;

	@Autowired
	UserDetailsDao userDetailsDao;

	@Autowired
	LoginMapper loginMapper;

	@Autowired
	LoginDao loginDao;
	
	@Autowired
	UserDetailsMapper userDetailsMapper;
	
	@Autowired
	SendSMS sendSms;
	
	@Autowired
	OtpDao otpDao;
	
	/**
	 * The login save and the OTP delete run inside one transaction, so they are committed
	 * together.
	 */
	@Transactional
	public AddUserResponseDto addUser(AddUserRequestDto addUserRequestDto) throws MP03WebApplicationExceptipon {

		// Only the username is logged; the request carries the password and OTP
		LOGGER.info("Entering  addUser with "
				+ (addUserRequestDto == null ? null : addUserRequestDto.getUsername()));
		AddUserResponseDto toReturn = null;

		if (commonUtils.isNull(addUserRequestDto)) {
			LOGGER.error("Mandatory Parameter not present");
			throw new MP03WebApplicationExceptipon(MP03CommonErrorCode.MANDATORY_PARAMETER_NOT_PRESENT_IN_THE_REQUEST);
		}

		// Reject a username that is already taken
		UserDetailsDBBean userDetailsDBBean = userDetailsDao.getRepository()
				.getByUserName(addUserRequestDto.getUsername());
		
		if (commonUtils.isNotNull(userDetailsDBBean)) {
			LOGGER.error("Username already taken");
			throw new MP03WebApplicationExceptipon(MP03CommonErrorCode.USERNAME_ALREADY_TAKEN);
		}

		// The field check runs before the OTP check, so validateOtp is only reached with a
		// non-empty OTP. A missing field therefore reports VALIDATION_FOR_USER_FAILED, not an OTP
		// error.
		if (validate(addUserRequestDto)) {
			
			if (validateOtp(addUserRequestDto)) {

				LoginDBBean loginDBBean = loginMapper.mapAddUserRequestDtoToLoginDBBean(addUserRequestDto);

				loginDao.getRepository().save(loginDBBean);

				// The response is a new AddUserResponseDto with nothing set; success is signalled
				// by returning rather than throwing.
				toReturn = new AddUserResponseDto();
				
				// The OTP row is deleted after the save, so the same code cannot register a second
				// time. A later registration needs a new generateOtp call.
				otpDao.getRepository().deleteOtpByUserName(addUserRequestDto.getUsername());
				
				LOGGER.info("Exiting addUser with " + stringsUtils.toString(toReturn));
				
			} else {
				LOGGER.error("OTP Validation for User falied");
				throw new MP03WebApplicationExceptipon(MP03CommonErrorCode.OTP_VALIDATION_FOR_USER_FAILED);
			}
		} else {

			LOGGER.error("Validation for User falied");
			throw new MP03WebApplicationExceptipon(MP03CommonErrorCode.VALIDATION_FOR_USER_FAILED);
		}

		return toReturn;
	}
	
	/**
	 * A null request is rejected. Otherwise the username and phone number are passed to
	 * makeASMSForOtp as given, and the returned DTO has nothing set.
	 */
	public OtpGenerationResponseDto generateOtp(final OtpGenerationRequestDto requestDto) throws MP03WebApplicationExceptipon {
		LOGGER.info("Entering  generateOtp with " + stringsUtils.toString(requestDto));
		OtpGenerationResponseDto  toReturn = null;
		if (commonUtils.isNull(requestDto)) {
			LOGGER.error("Mandatory Parameter not present");
			throw new MP03WebApplicationExceptipon(MP03CommonErrorCode.MANDATORY_PARAMETER_NOT_PRESENT_IN_THE_REQUEST);
		}
		
		//Generate OTP and send it to the user
		makeASMSForOtp(requestDto.getUsername(), requestDto.getPhoneNumber());
		toReturn = new OtpGenerationResponseDto();
		
		LOGGER.info("Exiting addUser with " + stringsUtils.toString(toReturn));
		return toReturn;
	}
	
	private void makeASMSForOtp(String username, String mobileNumber) {
		// The existing row is looked up first so that its code is updated in place, rather than a
		// second row being created for the same username.
		OtpDBBean otpDBBean = otpDao.getRepository().getOtpByUsername(username);
		// a new OTP on every request, so a pending one is never sent to another number
		String otp = numberUtils.generateOtp();
		if (commonUtils.isNull(otpDBBean)) {
			// When there is no row yet, the username and code go to the repository
			// implementation's setter instead of a bean being saved.
			otpDao.getRepositoryImp().setOtpByUsername(username, otp);
		} else {
			otpDBBean.setOtp(otp);
			otpDao.getRepository().save(otpDBBean);
		}
		String msg = "Hi \n Greetings from MP03 \n Your one time passwors is "+otp+". \n Please dont Share with anyone."; 
		// The message goes to mobileNumber from the request, not to a number looked up for the
		// username.
		sendSms.sendSms(mobileNumber, msg);		
	}

	/**
	 * Returns true only when the request is non-null and all eleven listed fields pass
	 * CommonUtils.isEmpty as non-empty. Any single empty field logs one generic error and returns
	 * false.
	 */
	private boolean validate(final AddUserRequestDto addUserRequestDto) {
		Boolean toReturn = false;
		if (commonUtils.isNotNull(addUserRequestDto)) {
			if (!commonUtils.isEmpty(addUserRequestDto.getAddress())
					&& !commonUtils.isEmpty(addUserRequestDto.getFirstName())
					&& !commonUtils.isEmpty(addUserRequestDto.getLastName())
					&& !commonUtils.isEmpty(addUserRequestDto.getPhoneNumber())
					&& !commonUtils.isEmpty(addUserRequestDto.getPinCode())
					&& !commonUtils.isEmpty(addUserRequestDto.getCity())
					&& !commonUtils.isEmpty(addUserRequestDto.getOtp())
					&& !commonUtils.isEmpty(addUserRequestDto.getState())
					&& !commonUtils.isEmpty(addUserRequestDto.getEmail())
					&& !commonUtils.isEmpty(addUserRequestDto.getPassword())
					&& !commonUtils.isEmpty(addUserRequestDto.getUsername())) {
				toReturn = true;
			} else {
				LOGGER.error("UserDetails Something is Empty");
			}
		}

		return toReturn;
	}

	/**
	 * A null request or empty OTP throws the NULL_POINTER_EXCEPTION code, and a missing stored row
	 * throws NO_OTP_IS_GENERATED_FOR_THIS_USER. Otherwise the codes are compared ignoring case, so
	 * a stored "12AB" matches a submitted "12ab". A mismatch returns false, and addUser then
	 * raises OTP_VALIDATION_FOR_USER_FAILED.
	 */
	private boolean validateOtp(final AddUserRequestDto addUserRequestDto) throws MP03WebApplicationExceptipon {
		boolean toReturn = false;
		if (!commonUtils.isNull(addUserRequestDto) && !commonUtils.isEmpty(addUserRequestDto.getOtp())) {
			OtpDBBean otpDBBean = otpDao.getRepository().getOtpByUsername(addUserRequestDto.getUsername());
			if(commonUtils.isNull(otpDBBean)) {
				LOGGER.error("No OTP is generated for this user");
				throw new MP03WebApplicationExceptipon(MP03CommonErrorCode.NO_OTP_IS_GENERATED_FOR_THIS_USER);
			}
			if (otpDBBean.getOtp().equalsIgnoreCase(addUserRequestDto.getOtp())) {
				toReturn = true;
			} else {
				toReturn = false;
			}
		} else {
			LOGGER.error("No OTP is provided for this user");
			throw new MP03WebApplicationExceptipon(MP03CommonErrorCode.NULL_POINTER_EXCEPTION);
		}
		return toReturn;
	}
}
