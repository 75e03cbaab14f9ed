/*
 * Formats, parses and shifts dates through one shared DateUtils instance. Fixed patterns are
 * reused through per-thread SimpleDateFormat instances. Methods that take a caller's pattern build
 * a new formatter on each call. Most failures are logged and turned into a null return.
 */
package com.zalvilor.common.utils;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DateUtils {

	private static DateUtils object=new DateUtils();
	
	private static final String	FORMAT_DD_MM_YYYY_HH_MM_SS_SSS_ZZZ	= "dd-MM-yyyy HH:mm:ss SSS zzz";

	private static final String FORMAT_YYYY_MM_DD_HH_MM_SS_SSS_ZZZ = "yyyyMMddHHmmssSSSzzz";

	private static Logger LOGGER=LoggerFactory.getLogger(DateUtils.class);

	// SimpleDateFormat is not thread-safe: one per thread
	private static final ThreadLocal<SimpleDateFormat> sdf = ThreadLocal.withInitial(() -> new SimpleDateFormat(FORMAT_DD_MM_YYYY_HH_MM_SS_SSS_ZZZ));
	
	/**
	 * Compact pattern with no separators, used only to build payment references.
	 */
	private static final ThreadLocal<SimpleDateFormat> sdf1 = ThreadLocal.withInitial(() -> new SimpleDateFormat(FORMAT_YYYY_MM_DD_HH_MM_SS_SSS_ZZZ));
	
	public static DateUtils getInstance() {
		return object;
	}
	
	CommonUtils commonUtils=CommonUtils.getInstance();
	
	
	private DateUtils() {}
	
	/**
	 * A null date is returned as is. The year shift runs on a Calendar in the default time zone,
	 * and a negative i moves the date back. Any precision below the millisecond is lost, because
	 * only getTime() millis are carried over.
	 */
	public Timestamp addYear(final Timestamp date1,final int i) {
		LOGGER.debug("add Year"+date1+" - "+i);
		if(commonUtils.isNull(date1)){
			LOGGER.debug("date is null");
			return date1;
		}
		Calendar c=Calendar.getInstance();
		c.setTimeInMillis(date1.getTime());
		c.add(Calendar.YEAR, i);
		return getTimeStamp(c.getTime());
	}

	public String format(final Date date) {
		return format(date, FORMAT_DD_MM_YYYY_HH_MM_SS_SSS_ZZZ);
	}
	
	public String format(final Date date,final String format) {
		try{
			// An invalid pattern or a null date throws inside the try, so the method logs the
			// error and returns null.
			SimpleDateFormat sdf=new SimpleDateFormat(format);
			return sdf.format(date);
		}catch(Exception e){
			LOGGER.error("format Date wiht "+date+format,e);
		}
		return null;
	}
	
	public String formatTimestamp(final Timestamp date) {
		return formatTimestamp(date, FORMAT_DD_MM_YYYY_HH_MM_SS_SSS_ZZZ);
	}
	
	public String formatTimestamp(final Timestamp date,final String format) {
		try{
			SimpleDateFormat sdf=new SimpleDateFormat(format);
			return sdf.format(date);
		}catch(Exception e){
			LOGGER.error("format Date wiht "+date+format,e);
		}
		return null;
	}
		
	/**
	 * The chain ends in getDate(Date, String), which returns a new current Date without reading
	 * its arguments.
	 */
	public Date getDate() {
		return getDate(new Date());
	}
	
	private Date getDate(Date date) {
		return getDate(date, FORMAT_DD_MM_YYYY_HH_MM_SS_SSS_ZZZ);
	}
	
	private Date getDate(final Date date,final String format) {
		return new Date();
	}
	
	public String getPaymentRefrence() {
		LOGGER.debug("getPaymentRefrence");
		try{
			// "P0" is followed by the compact timestamp. Two calls within the same millisecond
			// therefore give the same reference.
			return "P0"+sdf1.get().format(new Date());
		}catch(Exception e){
			return "";
			}
		
	}
	public Timestamp getTimeStamp() {
		return getTimeStamp(new Date());
	}
	
	public Timestamp getTimeStamp(final Date date) {
		// Throws NullPointerException for a null date.
		return new Timestamp(date.getTime());
	}
	

	public Date parse(final String date) {
		Date toReturn=null;
		try {
			// Only ParseException is caught, so text that fails the default pattern gives null,
			// while a null string lets its exception propagate.
			toReturn = sdf.get().parse(date);
		} catch (ParseException e) {
			LOGGER.error("parse with "+date+" format "+FORMAT_DD_MM_YYYY_HH_MM_SS_SSS_ZZZ,e);
		}
		return toReturn;
	}
	public Date parse(final String date,final String format) {
		Date toReturn=null;
		try {
			// An invalid pattern throws IllegalArgumentException, which this catch does not
			// handle.
			SimpleDateFormat sdf=new SimpleDateFormat(format);
			toReturn = sdf.parse(date);
		} catch (ParseException e) {
			LOGGER.error("parse with "+date+" format "+format,e);
		}
		return toReturn;
	}
}
