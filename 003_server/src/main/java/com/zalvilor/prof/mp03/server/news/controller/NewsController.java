/*
 * Exposes a POST endpoint under /news that logs the add-news request, passes it to NewsService and
 * returns the service's response DTO. A service MP03WebApplicationExceptipon is turned into a
 * response DTO rather than escaping.
 */
package com.zalvilor.prof.mp03.server.news.controller;

import com.zalvilor.common.utils.StringsUtils;
import com.zalvilor.prof.mp03.common.news.AddNewsRequestDto;
import com.zalvilor.prof.mp03.common.news.AddNewsResponseDto;
import com.zalvilor.prof.mp03.server.exception.MP03WebApplicationExceptipon;
import com.zalvilor.prof.mp03.server.news.services.NewsService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/news")
public class NewsController {
    private static final Logger LOGGER = LoggerFactory.getLogger(NewsController.class);

    @Autowired
    NewsService newsService;

    StringsUtils stringsUtils = StringsUtils.getInstance();

    @PostMapping(path = "/addNews")
    public AddNewsResponseDto addNews(@RequestBody final AddNewsRequestDto addNewsRequestDto) {
        // The DTO is rendered through the shared StringsUtils instance, so its contents appear in
        // the info log.
        LOGGER.info("Entering addNews with " + stringsUtils.toString(addNewsRequestDto));
        AddNewsResponseDto toReturn = null;
        try {
            toReturn = newsService.addNews(addNewsRequestDto);
        }
        catch (MP03WebApplicationExceptipon mae) {
            // The exception is given a fresh empty response, and whatever it returns is sent back
            // as a normal body. Other exception types are not caught and still propagate.
            toReturn = mae.setException(new AddNewsResponseDto());
        }
        return toReturn;
    }

}
