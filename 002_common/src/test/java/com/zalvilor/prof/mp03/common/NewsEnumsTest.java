/*
 * Checks that looking up the category and language enums by name ignores case, and that any
 * unmatched value, including null or empty, falls back to a fixed default instead of failing.
 */
package com.zalvilor.prof.mp03.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class NewsEnumsTest {

	@Test
	void newsCategoryGetEnumIgnoresCaseAndFallsBackToOther() {
		assertEquals(NewsCategory.SPORTS, NewsCategory.getEnum("sports"));
		assertEquals(NewsCategory.TECHNOLOGY, NewsCategory.getEnum("Technology"));
		assertEquals(NewsCategory.OTHER, NewsCategory.getEnum("weather"));
		// Null falls back to OTHER rather than throwing.
		assertEquals(NewsCategory.OTHER, NewsCategory.getEnum(null));
	}

	@Test
	void newsLanguageGetEnumIgnoresCaseAndFallsBackToEnglish() {
		assertEquals(NewsLanguage.HINDI, NewsLanguage.getEnum("hindi"));
		assertEquals(NewsLanguage.ENGLISH, NewsLanguage.getEnum("tamil"));
		assertEquals(NewsLanguage.ENGLISH, NewsLanguage.getEnum(""));
	}
}
