package com.zalvilor.common.utils;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * To Generate Unique Id
 *
 */
public class UniqueIdGenerator {

	private static final Logger LOGGER = LoggerFactory.getLogger(UniqueIdGenerator.class);

	private static UniqueIdGenerator object = new UniqueIdGenerator();

	public static UniqueIdGenerator getInstance() {
		return object;
	}
	
	DateUtils dateUtils=DateUtils.getInstance();

	private UniqueIdGenerator() {
	}
	
	/**
	 * fn to generate unique string with username,timestamp,and class name
	 * @param username
	 * @param className
	 * @return
	 */
	public String generate(final String username, final String className) {
		return username+"/"+dateUtils.format(new Date())+"/"+className;
	}
}
