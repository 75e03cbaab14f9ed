package com.zalvilor.common.utils;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CommonUtils {
    private final static Logger LOGGER = LoggerFactory.getLogger(CommonUtils.class);


	private static CommonUtils object=new CommonUtils();
	
	public static CommonUtils getInstance() {
		return object;
	}
	
    private CommonUtils() {}
	
	/**
	 * fn to Check if it is Empty
	 * @param object
	 * @return true if object is null or an empty String, List, Map or Set;
	 *         true for any other type
	 */
	@SuppressWarnings("rawtypes")
	public boolean isEmpty(final Object object) {
		Boolean toReturn=true;
		try{
			if(isNotNull(object)){
				if(object instanceof String){
					toReturn=((String) object).isEmpty();
				}else if(object instanceof List){
					toReturn=((List) object).isEmpty();
				}else if(object instanceof Map){
					toReturn=((Map) object).isEmpty();
				}else if(object instanceof Set){
					toReturn=((Set) object).isEmpty();
				}
			}
		}catch(Exception e){
			LOGGER.error("isEmpty with "+object);
		}
		return toReturn;
	}

	/**
	 * fn to Check if it is Array is Empty or not
	 * @params T array
	 * @return true if array length if 0 or given array is null
	 */
	public <T> boolean isEmpty(final T[] array) {
		if(array==null||array.length==0){
			return true;
		}
		return false;
	}

	/**
	 * function to check Not Empty
	 * @param object
	 * @return opposite of fn isEmpty
	 */
	public boolean isNotEmpty(final Object object) {
		return !isEmpty(object);
	}

	/**
	 * fn to Check is Given Data is Not Null
	 * @param object
	 * @return if Object is not null true else false
	 */
	public boolean isNotNull(final Object object) {
		
		try{
			if(object!=null){
				return true;
			}
			return false;
		}catch(Exception e){
			LOGGER.error("isNotNull with "+object,e);
			return true;
		}
	}
	
	/**
	 * fn to Check is Given Data is Null
	 * @param object
	 * @return if Object is null true else false
	 */
	public boolean isNull(final Object object) {
		try{
			if(object==null){
				return true;
			}
			return false;

		}catch(Exception e){
			LOGGER.error("isNull with "+object,e);
			return false;
		}
	}

}
