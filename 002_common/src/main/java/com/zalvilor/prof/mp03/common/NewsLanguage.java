/*
 * Supported news languages; getEnum gives HINDI for a case-insensitive "hindi" and ENGLISH for
 * anything else, including null.
 */
package com.zalvilor.prof.mp03.common;

public enum NewsLanguage {
	ENGLISH,
	HINDI;

	public static NewsLanguage getEnum(String value) {
		NewsLanguage toReturn = ENGLISH;
		if (value == null || value.isEmpty()) {
			return toReturn;
		}
		switch (value.toUpperCase()) {
			case "HINDI":
				toReturn = HINDI;
				break;
		}
		return toReturn;
	}
}
