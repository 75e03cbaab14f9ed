/*
 * Turns news rows read from the database into the home-page response. One method wraps a single
 * news item as the big news and the other wraps a list as the small-news list. Each builds a fresh
 * HomeResponseDto only when its input is non-null and leaves the other field unset, so a response
 * from either method carries one kind of news. The field-by-field mapping is delegated to the
 * injected NewsMapper.
 */
package com.zalvilor.prof.mp03.server.home.mapper;

import com.zalvilor.common.utils.CommonUtils;
import com.zalvilor.common.utils.StringsUtils;
import com.zalvilor.prof.mp03.common.home.HomeResponseDto;
import com.zalvilor.prof.mp03.server.news.db.NewsDBBean;
import com.zalvilor.prof.mp03.server.news.mapper.NewsMapper;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class HomeMapper {
    private static final Logger LOGGER = LoggerFactory.getLogger(HomeMapper.class);
    /**
     * Helper singletons fetched once per mapper and used for the null checks and for rendering
     * values in the log lines.
     */
    CommonUtils commonUtils = CommonUtils.getInstance();
    StringsUtils stringsUtils = StringsUtils.getInstance();
    @Autowired
    NewsMapper newsMapper;

    public HomeResponseDto mapFullNewsDbBeanToHomeResponseDto(final NewsDBBean fullNews) {
        LOGGER.info("Entering mapFullNewsDbBeanToHomeResponseDto with " + stringsUtils.toString(fullNews));
        // Stays null when the input is null, so callers get null back rather than an empty
        // response object.
        HomeResponseDto toReturn = null;
        if (commonUtils.isNotNull(fullNews)) {
            toReturn = new HomeResponseDto();
            toReturn.setBigNews(newsMapper.mapNewsDBBeanToNewsBigResponseDto(fullNews));
        }
        LOGGER.info("Exiting mapFullNewsDbBeanToHomeResponseDto with " + stringsUtils.toString(toReturn));
        return toReturn;
    }

    public HomeResponseDto mapListOfNewsDbBeanToHomeResponseDto(final List<NewsDBBean> listOfNews) {
        LOGGER.info("Entering mapListOfNewsDbBeanToHomeResponseDto with " + stringsUtils.toString(listOfNews));
        HomeResponseDto toReturn = null;
        if (commonUtils.isNotNull(listOfNews)) {
            toReturn = new HomeResponseDto();
            // The result of NewsMapper's list mapping is stored as is, whatever it holds.
            toReturn.setSmallNewsList(newsMapper.mapListOfNewsToSmallNewsResponseDto(listOfNews));
        }
        LOGGER.info("Exiting mapListOfNewsDbBeanToHomeResponseDto with " + stringsUtils.toString(toReturn));
        return toReturn;
    }

}
