/*
 * Stores a news item submitted by a known user. addNews first rejects a null request, then looks
 * up the requesting user by user name, then runs validate on the nested news content. Only when
 * all three pass does it map the request and the user record into a NewsDBBean, save it through
 * the news repository and return a response carrying the user name. Each failed check throws
 * MP03WebApplicationExceptipon with its own error code.
 */
package com.zalvilor.prof.mp03.server.news.services;

import com.zalvilor.common.utils.CommonUtils;
import com.zalvilor.common.utils.StringsUtils;
import com.zalvilor.prof.mp03.common.exception.MP03CommonErrorCode;
import com.zalvilor.prof.mp03.common.news.AddNewsRequestDto;
import com.zalvilor.prof.mp03.common.news.AddNewsResponseDto;
import com.zalvilor.prof.mp03.server.admin.mapper.AdminMapper;
import com.zalvilor.prof.mp03.server.exception.MP03WebApplicationExceptipon;
import com.zalvilor.prof.mp03.server.login.dao.LoginDao;
import com.zalvilor.prof.mp03.server.login.mapper.LoginMapper;
import com.zalvilor.prof.mp03.server.news.dao.NewsDao;
import com.zalvilor.prof.mp03.server.news.db.NewsDBBean;
import com.zalvilor.prof.mp03.server.news.mapper.NewsMapper;
import com.zalvilor.prof.mp03.server.otp.dao.OtpDao;
import com.zalvilor.prof.mp03.server.user.dao.UserDetailsDao;
import com.zalvilor.prof.mp03.server.user.db.UserDetailsDBBean;
import com.zalvilor.prof.mp03.server.user.mapper.UserDetailsMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class NewsService {

	private static final Logger LOGGER = LoggerFactory.getLogger(NewsService.class);

	/**
	 * Both helpers come from static getInstance calls rather than Spring injection, so they are
	 * set when the component is built.
	 */
	CommonUtils commonUtils = CommonUtils.getInstance();

	StringsUtils stringsUtils = StringsUtils.getInstance();

	@Autowired
	AdminMapper adminMapper;

	@Autowired
	UserDetailsDao userDetailsDao;

	@Autowired
	LoginMapper loginMapper;

	@Autowired
	LoginDao loginDao;

	@Autowired
	NewsMapper newsMapper;

	@Autowired
	NewsDao newsDao;

	@Autowired
	UserDetailsMapper userDetailsMapper;

	@Autowired
	OtpDao otpDao;

	/**
	 * The checks run in a fixed order, so a request that fails several of them reports only the
	 * first failure: missing request, then unknown user, then incomplete news content.
	 */
	public AddNewsResponseDto addNews(AddNewsRequestDto addNewsRequestDto) throws MP03WebApplicationExceptipon {
		LOGGER.info("Entering addNews with " + stringsUtils.toString(addNewsRequestDto));
		AddNewsResponseDto toReturn = null;
		// This must come before the user lookup, which calls getRequestedUser on the request.
		if (commonUtils.isNull(addNewsRequestDto)) {
			LOGGER.error("Mandatory Parameter not present");
			throw new MP03WebApplicationExceptipon(MP03CommonErrorCode.MANDATORY_PARAMETER_NOT_PRESENT_IN_THE_REQUEST);
		}
		// The user is resolved before content is validated, so a request naming an unknown user
		// gets INVALID_USER even if its news content is also incomplete.
		UserDetailsDBBean userDetailsDBBean = userDetailsDao.getRepository()
				.getByUserName(addNewsRequestDto.getRequestedUser());
		if (commonUtils.isNull(userDetailsDBBean)) {
			LOGGER.error("Invalid User");
			throw new MP03WebApplicationExceptipon(MP03CommonErrorCode.INVALID_USER);
		}
		if (validate(addNewsRequestDto)) {
			// The mapper receives the resolved user bean as well as the request, so the stored
			// record is built from both.
			NewsDBBean newsDBBean = newsMapper.mapAddNewsRequestDtoToNewsDBBean(addNewsRequestDto, userDetailsDBBean);
			// The save happens before the response is built, so an exception from the repository
			// leaves toReturn unset and propagates to the caller.
			newsDao.getRepositoryImp().save(newsDBBean);
			toReturn = new AddNewsResponseDto();
			toReturn.setUsername(addNewsRequestDto.getRequestedUser());
			LOGGER.info("Exiting addNews with " + stringsUtils.toString(toReturn));
		} else {
			LOGGER.error("Validation for User falied");
			throw new MP03WebApplicationExceptipon(MP03CommonErrorCode.VALIDATION_FOR_USER_NEWS_FAILED);
		}
		return toReturn;
	}

	/**
	 * Returns true only when the nested news DTO is present and all eight content fields pass;
	 * reportedTime needs only to be non-null, while the other seven must pass isNotEmpty. The &&
	 * chain stops at the first failing field.
	 */
	private boolean validate(AddNewsRequestDto addNewsRequestDto) {
		Boolean toReturn = false;
		if (commonUtils.isNotNull(addNewsRequestDto)) {
			if (commonUtils.isNotNull(addNewsRequestDto.getNewsBigResponseDto())) {
				if (commonUtils.isNotEmpty(addNewsRequestDto.getNewsBigResponseDto().getParagraphList())
						&& commonUtils.isNotEmpty(addNewsRequestDto.getNewsBigResponseDto().getHeading())
						&& commonUtils.isNotEmpty(addNewsRequestDto.getNewsBigResponseDto().getCity())
						&& commonUtils.isNotEmpty(addNewsRequestDto.getNewsBigResponseDto().getPincode())
						&& commonUtils.isNotNull(addNewsRequestDto.getNewsBigResponseDto().getReportedTime())
						&& commonUtils.isNotEmpty(addNewsRequestDto.getNewsBigResponseDto().getState())
						&& commonUtils.isNotEmpty(addNewsRequestDto.getNewsBigResponseDto().getUniqueId())
						&& commonUtils.isNotEmpty(addNewsRequestDto.getNewsBigResponseDto().getAuthor())) {
					toReturn = true;
				}
			}
		}
		return toReturn;
	}

}
