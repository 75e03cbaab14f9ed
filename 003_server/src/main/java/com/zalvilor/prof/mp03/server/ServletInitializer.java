/*
 * Lets the application start inside an external servlet container by pointing the builder at
 * Mp03WebApplication. It also answers the root path with a fixed status text.
 */
package com.zalvilor.prof.mp03.server;

import com.zalvilor.common.utils.DateUtils;
import com.zalvilor.prof.mp03.server.news.dao.NewsDao;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class ServletInitializer extends SpringBootServletInitializer {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(ServletInitializer.class);
	
	@Autowired
	NewsDao newsDao;

	DateUtils dateUtils = DateUtils.getInstance();
	
	@Override
	protected SpringApplicationBuilder configure(SpringApplicationBuilder application) {
			// Without this source, a context started by the container would not load the
			// configuration that the main method uses.
			return application.sources(Mp03WebApplication.class);
		}
	
	/**
	 * This is a liveness check that maps every HTTP method on the root path and returns the
	 * literal string without consulting any state.
	 */
	@RequestMapping("/")
    public String index() {
        return "MP03 IS UP";
    }
}
