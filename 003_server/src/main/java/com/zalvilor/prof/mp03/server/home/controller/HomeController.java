/*
 * REST endpoints under /home that take a HomeRequestDto as JSON in a POST body and return the
 * HomeService result. Each one logs its request and delegates to the service. If the service
 * throws MP03WebApplicationExceptipon, the endpoint answers with whatever that exception's
 * setException returns for a new empty HomeResponseDto, so such errors reach the client as a
 * normal response body. Other exceptions propagate.
 */
package com.zalvilor.prof.mp03.server.home.controller;

import com.zalvilor.common.utils.StringsUtils;
import com.zalvilor.prof.mp03.common.home.HomeRequestDto;
import com.zalvilor.prof.mp03.common.home.HomeResponseDto;
import com.zalvilor.prof.mp03.server.exception.MP03WebApplicationExceptipon;
import com.zalvilor.prof.mp03.server.home.services.HomeService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/home")
public class HomeController {
	private static final Logger LOGGER = LoggerFactory.getLogger(HomeController.class);

	@Autowired
	HomeService homeService;

	StringsUtils stringsUtils = StringsUtils.getInstance();

	@PostMapping(path = "/getFullNews")
	public HomeResponseDto getFullNews(@RequestBody final HomeRequestDto homeRequestDto) {
		LOGGER.info("Entering getFullNews with " + stringsUtils.toString(homeRequestDto));
		HomeResponseDto toReturn = null;
		try {
			// toReturn is set on both paths, so the null start value is returned only if the
			// service or setException returns null.
			toReturn = homeService.getFullNews(homeRequestDto);
		} catch (MP03WebApplicationExceptipon mae) {
			toReturn = mae.setException(new HomeResponseDto());
		}
		return toReturn;
	}

	/**
	 * Same flow as getFullNews, but calls the service's getNews.
	 */
	@PostMapping(path = "/getNews")
	public HomeResponseDto getNews(@RequestBody final HomeRequestDto homeRequestDto) {
		LOGGER.info("Entering getNews with " + stringsUtils.toString(homeRequestDto));
		HomeResponseDto toReturn = null;
		try {
			toReturn = homeService.getNews(homeRequestDto);
		} catch (MP03WebApplicationExceptipon mae) {
			toReturn = mae.setException(new HomeResponseDto());
		}
		return toReturn;
	}
}
