/*
 * Answers the two home-page queries: one news item by its unique id, or the 25 most recently
 * updated news items. Both methods reject a null request with the mandatory-parameter error code
 * before touching the database. They then read through the repository exposed by NewsDao and hand
 * the rows to HomeMapper. The mapper returns null for null input, and that null passes straight
 * through to the caller.
 */
package com.zalvilor.prof.mp03.server.home.services;

import com.zalvilor.common.utils.CommonUtils;
import com.zalvilor.common.utils.StringsUtils;
import com.zalvilor.prof.mp03.common.exception.MP03CommonErrorCode;
import com.zalvilor.prof.mp03.common.home.HomeRequestDto;
import com.zalvilor.prof.mp03.common.home.HomeResponseDto;
import com.zalvilor.prof.mp03.server.exception.MP03WebApplicationExceptipon;
import com.zalvilor.prof.mp03.server.home.mapper.HomeMapper;
import com.zalvilor.prof.mp03.server.news.dao.NewsDao;
import com.zalvilor.prof.mp03.server.news.db.NewsDBBean;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Component;

@Component
public class HomeService {
    private static final Logger LOGGER = LoggerFactory.getLogger(HomeService.class);
    CommonUtils commonUtils = CommonUtils.getInstance();
    StringsUtils stringsUtils = StringsUtils.getInstance();
    @Autowired
    NewsDao newsDao;
    @Autowired
    HomeMapper homeMapper;

    public HomeResponseDto getFullNews(final HomeRequestDto homeRequestDto) throws MP03WebApplicationExceptipon {
        LOGGER.info("Entering getFullNew with " + stringsUtils.toString(homeRequestDto));
        HomeResponseDto toReturn = null;
        // Only a null request object is rejected; a request whose unique id is null still goes on
        // to the repository.
        if (commonUtils.isNull(homeRequestDto)) {
            LOGGER.error("Mandatory Parameter not present");
            throw new MP03WebApplicationExceptipon(MP03CommonErrorCode.MANDATORY_PARAMETER_NOT_PRESENT_IN_THE_REQUEST);
        }
        NewsDBBean fullNews = newsDao.getRepository().getFullNews(homeRequestDto.getUniqueId());
        // When the repository returns null, the mapper returns null and so does this method.
        toReturn = homeMapper.mapFullNewsDbBeanToHomeResponseDto(fullNews);
        LOGGER.info("Exiting getNew with " + stringsUtils.toString(toReturn));
        return toReturn;
    }

    public HomeResponseDto getNews(final HomeRequestDto homeRequestDto) throws MP03WebApplicationExceptipon {
        LOGGER.info("Entering getNew with " + stringsUtils.toString(homeRequestDto));
        HomeResponseDto toReturn = null;
        // The request must be non-null, but nothing else in it is read; the query below is the
        // same for every request.
        if (commonUtils.isNull(homeRequestDto)) {
            LOGGER.error("Mandatory Parameter not present");
            throw new MP03WebApplicationExceptipon(MP03CommonErrorCode.MANDATORY_PARAMETER_NOT_PRESENT_IN_THE_REQUEST);
        }
        Sort sort = Sort.by("updatedAt").descending();
        // Page 0 with size 25, newest updatedAt first, gives the top 25 rows; with 40 stored rows
        // only the 25 most recent come back, and with 10 rows all 10 do.
        Pageable pageable = PageRequest.of(0, 25, sort);
        List<NewsDBBean> listOfNews = newsDao.getRepository().getTop25News(pageable);
        toReturn = homeMapper.mapListOfNewsDbBeanToHomeResponseDto(listOfNews);
        LOGGER.info("Exiting getNew with " + stringsUtils.toString(toReturn));
        return toReturn;
    }
}
