/*
 * Copies the elements of an array or a List into a new ArrayList, dropping null entries and
 * logging each kept element through StringsUtils. Both methods return null, not an empty list,
 * when the input is null or has no elements, so callers must null-check the result.
 */
package com.zalvilor.common.utils;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Converts<T> {

	private static final Logger LOGGER=LoggerFactory.getLogger( Converts.class );
	
	CommonUtils commonUtils = CommonUtils.getInstance();

	StringsUtils stringsUtils = StringsUtils.getInstance();
	
	public ArrayList<T> arrayToArrayList(T[] list) {
		LOGGER.info("fn list to ArrayList");
		// This resolves to the CommonUtils.isEmpty(T[]) overload, which is true for a null array
		// or one of length 0.
		if(commonUtils.isEmpty(list)){
			LOGGER.info("list is Empty");
			return null;
		}
		LOGGER.info(list.toString());
		ArrayList<T> toReturn=new ArrayList<T>();
		for(T current:list){
			// Null elements are skipped, so {a, null, b} gives [a, b], and an array holding only
			// nulls gives an empty list rather than null.
			if(commonUtils.isNull(current)){
				LOGGER.info("current Bean is EMPTY");
				continue;
			}
			LOGGER.info(stringsUtils.toString(current));
			toReturn.add(current);
		}
		LOGGER.info("to Return "+stringsUtils.toString(toReturn));
		return toReturn;
	}
	
	/**
	 * fn to convert List to ArrayList<T>
	 * @param list
	 * @return
	 */
	public ArrayList<T> listToArrayList(List<T> list) {
		LOGGER.info("fn list to ArrayList");
		// A List goes through isEmpty(Object), which reaches its List branch.
		if(commonUtils.isEmpty(list)){
			LOGGER.info("list is Empty");
			return null;
		}
		LOGGER.info(list.toString());
		ArrayList<T> toReturn=new ArrayList<T>();
		for(T current:list){
			if(commonUtils.isNull(current)){
				LOGGER.info("current Bean is Empty");
				continue;
			}
			LOGGER.info(stringsUtils.toString(current));
			toReturn.add(current);
		}
		LOGGER.info("to Return "+stringsUtils.toString(toReturn));
		return toReturn;
	}
	
}
