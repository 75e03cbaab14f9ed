package com.zalvilor.common.utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StringsUtils {

	static Logger LOGGER=LoggerFactory.getLogger(StringsUtils.class);

	private static StringsUtils object=new StringsUtils();

	public static StringsUtils getInstance() {
		return object;
	}

	CommonUtils commonUtils = CommonUtils.getInstance();

	private StringsUtils() {
		
	}
	/**
	 * fn get Masked String, keeping the last 3 characters visible
	 * strings shorter than maskIndex are returned unmasked
	 * @param string
	 * @return
	 */
	public String getMasked(final String string) {
		return getMasked(string, 3);
	}
	
	/**
	 * The last maskIndex characters stay visible. For example, "123456789" with 3 gives
	 * "******789". A string whose length equals maskIndex also comes back unmasked.
	 */
	public String getMasked(final String string,final int maskIndex) {
		LOGGER.info("getMasked"+maskIndex);
		if (commonUtils.isEmpty(string)) {
			return "";
		} else if (string.length() < maskIndex) {
			return string;
		}
		return lpad(string.substring(string.length() - maskIndex), string.length(), '*');
	}
	
	/**
	 * fn to paddLeft
	 * @param str
	 * @param padSize
	 * @param padChar
	 * @return
	 */
	private String lpad(final String str,final int padSize,final char padChar) {
		LOGGER.info("lpad"+str+padSize);
		// A padSize smaller than str's length makes repeat throw. getMasked always passes the full
		// length, so the count is never negative there.
		return String.valueOf(padChar).repeat(padSize - str.length()) + str;
	}
	
	/**
	 * Returns "" for null instead of "null".
	 */
	public String toString(final Object object){
		LOGGER.info("Entering toString");
		String toReturn="";
		if(commonUtils.isNotNull(object)){
			toReturn=object.toString();
		}
		LOGGER.info("Exiting toString with "+toReturn);
		return toReturn;
	}
}
