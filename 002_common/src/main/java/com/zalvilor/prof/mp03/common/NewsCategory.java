/*
 * Fixed set of news categories, with a lenient text parser that falls back to OTHER for null,
 * empty or unknown input.
 */
package com.zalvilor.prof.mp03.common;

public enum NewsCategory {
	SPORTS,
	ENTERTAINMENT,
	POLITICS,
	MP,
	TECHNOLOGY,
	OTHER;

	public static NewsCategory getEnum(String value) {
		NewsCategory toReturn = OTHER;
		if (value == null || value.isEmpty()) {
			return toReturn;
		}
		// Matching ignores case, so "sports" gives SPORTS; any text without a case here, such as
		// "weather", keeps the OTHER default.
		switch (value.toUpperCase()) {
			case "MP":
				toReturn = MP;
				break;
			case "SPORTS":
				toReturn = SPORTS;
				break;
			case "ENTERTAINMENT":
				toReturn = ENTERTAINMENT;
				break;
			case "TECHNOLOGY":
				toReturn = NewsCategory.TECHNOLOGY;
				break;
			case "POLITICS":
				toReturn = POLITICS;
				break;
		}
		return toReturn;
	}

}
