package com.zalvilor.common.utils;

import java.security.SecureRandom;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NumberUtils {

	private final static Logger LOGGER = LoggerFactory.getLogger(NumberUtils.class);


	private static NumberUtils object=new NumberUtils();

	public static NumberUtils getInstance() {
		return object;
	}

	CommonUtils commonUtils=CommonUtils.getInstance();

	private NumberUtils() {}
	
	/**
	 * fn to add 2 String
	 * @param d1
	 * @param d2
	 * @return
	 */
	public Double addDouble(final String d1,final String d2) {
		// Gives null if either string is empty or unparsable.
		LOGGER.info("fn addDouble with "+d1+" "+d2);
		final Double first = getDouble(d1), second = getDouble(d2);
		return commonUtils.isNull(first) || commonUtils.isNull(second) ? null : first + second;
	}

	/**
	 * fn to add Percentage to base Amount
	 * @param base
	 * @param percentage
	 * @return
	 */
	private Double addPercentage(final Double base, final Double percentage) {
		LOGGER.info("fn getPercentage with bae "+base+" percentage "+percentage);
		Double toReturn=null;
		if(commonUtils.isNull(base)){
			LOGGER.debug("Base is Null");
		}else if(isZero(base)){
			LOGGER.debug("Base is zero");
			toReturn=0.0;
		}else if(commonUtils.isNull(percentage)||isZero(percentage)){
			LOGGER.debug("Percentage is Null");
			toReturn = base;
		}

		// Worked example: base 200 and percentage 10 give 200 + (2 * 10) = 220.
		try {
			toReturn = base+((base / 100) * percentage);
		} catch (Exception e) {
			LOGGER.error("addPercentage with "+e);
		}
		return toReturn;
	}

	/**
	 * fn to add Percentage to base Amount
	 * @param base
	 * @param percentage
	 * @return
	 */
	public Double addPercentage(final Double base, final String percentage) {
		return addPercentage(base, getDouble(percentage));
	}

	/**
	 * fn to add Percentage to base Amount
	 * @param base
	 * @param percentage
	 * @return
	 */
	public Double addPercentage(final String base, final Double percentage) {
		return addPercentage(getDouble(base), percentage);
	}

	/**
	 * fn to add Percentage to base Amount
	 * @param base
	 * @param percentage
	 * @return
	 */
	public Double addPercentage(final String base, final String percentage) {
		return addPercentage(getDouble(base), getDouble(percentage));
	}

	/**
	 * fn to Generate OTP
	 * 6 Digit
	 * @return
	 */
	public String generateOtp() {
		return generateOtp(6);
	}

	/**
	 * The length is clamped to 6..9, and d becomes 10^length. 10^9 still fits in an int.
	 */
	public String generateOtp(int length) {
		if (length < 6) {
			length = 6;
		} else if (length > 9) {
			length = 9;
		}
		int i, d = 1000000;
		switch (length) {
		case 6:
			d = 1000000;
			break;
		case 7:
			d = 10000000;
			break;
		case 8:
			d = 100000000;
			break;
		case 9:
			d = 1000000000;
			break;
		}
		SecureRandom random = new SecureRandom();
		i = random.nextInt(d);
		// retry until the number has exactly the requested digit count
		while (i < d / 10) {
			i = random.nextInt(d);
		}
		return "" + i;
	}

	/**
	 * fn to get Double From String
	 * @param string
	 * @return
	 */
	public Double getDouble(final String string) {
		LOGGER.info("fn getDouble with "+string);
		Double toReturn=null;
		// Double.parseDouble trims whitespace and also accepts forms like "1e3", "NaN" and
		// "Infinity". A failure is logged and gives null.
		if(commonUtils.isEmpty(string)){
			LOGGER.info("String is Empty");
		}else {
			try {
				toReturn = Double.parseDouble(string);
			} catch (Exception e) {
				LOGGER.error("getDouble with "+string,e);
			} finally {
				LOGGER.info("Parsing Success");
			}
		}
		return toReturn;
	}

	/**
	 * fn to getIntger from String
	 * @param string
	 * @return
	 */
	public Integer getInt(final String string) {
		LOGGER.info("fn get Integer with "+string);
		Integer toReturn=null;
		if(commonUtils.isEmpty(string)){
			LOGGER.info("String is Empty");
		}else {
			try {
				// Unlike getDouble, no whitespace is trimmed, so " 5" and "12.5" both give null.
				toReturn = Integer.parseInt(string);
			} catch (Exception e) {
				LOGGER.error("getInt with "+string,e);
			} finally {
				LOGGER.info("Parsing Success");
			}
		}
		return toReturn;
	}

	public Long getLong(final String string) {
		LOGGER.info("fun getLong : "+string);
		Long toReturn=null;
		if(commonUtils.isEmpty(string)){
			LOGGER.debug("String is Empty");
		}
		else{
			try {
				toReturn = Long.parseLong(string);
			} catch (Exception e) {
				LOGGER.error("Converting Long",e);
			}
		}
		return toReturn;
	}

	/**
	 * fn to get String From Double
	 * @param d1
	 * @return
	 */
	public String getString(final Double d1) {
		LOGGER.info("getString with"+d1);
		// Throws NullPointerException for a null argument, because it is unboxed.
		return Double.toString(d1);
	}

	/**
	 * fn to get String from Int
	 * @param integer
	 * @return
	 */
	public String getString(final Integer integer) {
		LOGGER.info("fun getString Integer");
		return "" + integer;
	}

	/**
	 * fn to check is All Input is Numeric or Not
	 * @param str
	 * @return
	 */
	public boolean isAllNumber(final String str) {
		LOGGER.info("is All Number with  "+str);
		try {
			// The match covers the whole string and only ASCII digits, so "-1", "+5" and "1.0" are
			// false. Empty input is false.
			if(commonUtils.isNotEmpty(str)&&str.matches("[0-9]*")){
				return true;
			}
			return false;
		} catch (Exception e) {
			LOGGER.error("isAllNumber",e);
			return false;
		}
	}

	public boolean isValid(final Long tableId) {
		// Only strictly positive ids count as valid.
		if((commonUtils.isNull(tableId))||(tableId<=0)){
			return false;

		}
		return true;
	}

	/**
	 * fn to check if Entered Value is Zero or not
	 * @param d
	 * @return
	 */
	public boolean isZero(final Double d) {
		LOGGER.info("fun isZero Double");
		// A null argument throws on unboxing. -0.0 also counts as zero.
		if(d==0.0){
			return true;
		}
		return false;
	}

	/**
	 * fn to check if Entered Value is Zero or not
	 * @param size
	 * @return
	 */
	public boolean isZero(final Integer size) {
		LOGGER.info("fn Is ZEro "+size);
		if(size==0){
			return true;
		}
		return false;
	}

	/**
	 * fn to multiply two String
	 * @param d1
	 * @param d2
	 * @return
	 */
	public Double multiplyDouble(final String d1,final String d2) {
		LOGGER.info("fn multiplyDouble with "+d1+" - "+d2);
		// Empty input gives 0.0, but non-empty unparsable input gives null.
		if(commonUtils.isEmpty(d1)||commonUtils.isEmpty(d2)){
			LOGGER.info("D1 OR D2 is NULL OR empty");
			return 0.0; 
		}
		final Double first = getDouble(d1), second = getDouble(d2);
		return commonUtils.isNull(first) || commonUtils.isNull(second) ? null : first * second;
	}

	/**
	 * fn to get value for UI, empty String for zero
	 * @param d
	 * @return
	 */
	public String returnForUI(final Double d) {
		if(isZero(d)){
			return "";
		}
		return ""+d;
	}

	/**
	 * fn toRound off with default 2 as length
	 * @param d1
	 * @return
	 */
	public Double roundOff(final Double d1){
		LOGGER.info("fun roundOff");
		return roundOff(d1, 2);
	}
	
	/**
	 * fn to roundUp the Given Value to specified digits
	 * @param d1
	 * @param length
	 * @return
	 */
	public Double roundOff(final Double d1,final Integer length){
		LOGGER.info("fun roundOff");
		// Locale.ROOT forces '.' as the decimal separator, so getDouble can parse the result. A
		// locale that uses ',' would make it fail. For example, 3.14159 with length 2 gives
		// "3.14", which gives 3.14.
		return getDouble(String.format(Locale.ROOT, "%."+length+"f", d1));
	}
	
	/**
	 * fn Round Of
	 * @param s1
	 * @return
	 */
	public String roundOff(final String s1) {
		LOGGER.info("fn round Off");
		// Any failure along the chain, such as a null or unparsable s1, yields "".
		try{
			return getString( roundOff(getDouble(s1)));
		}catch(Exception e){
			LOGGER.error("roundOff",e);
		}
		return "";
	}
}
