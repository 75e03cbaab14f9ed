/*
 * Checks the shared singleton helpers only by their results: each test takes an instance through
 * getInstance and asserts on what it returns. The tests that change JVM-wide state (System.out,
 * the default Locale) restore it in a finally block, so a failure cannot leak into later tests.
 */
package com.zalvilor.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.Test;

class UtilsTest {

	@Test
	void generateOtpHasTheRequestedDigitCountBetweenSixAndNine() {
		NumberUtils numberUtils = NumberUtils.getInstance();
		// Fifty draws, because a random value could match once by chance: every default OTP must
		// be six digits that never start with zero.
		for (int i = 0; i < 50; i++) {
			assertTrue(numberUtils.generateOtp().matches("[1-9][0-9]{5}"));
		}
		assertEquals(8, numberUtils.generateOtp(8).length());
		// Requested lengths are clamped to 6..9, so 2 gives 6 and 12 gives 9, while 8 is kept as
		// asked.
		assertEquals(6, numberUtils.generateOtp(2).length());
		assertEquals(9, numberUtils.generateOtp(12).length());
	}

	@Test
	void isEmptyForStringListMapSetAndNull() {
		CommonUtils commonUtils = CommonUtils.getInstance();
		// The cast makes null resolve to the isEmpty that accepts Object.
		assertTrue(commonUtils.isEmpty((Object) null));
		assertTrue(commonUtils.isEmpty(""));
		assertFalse(commonUtils.isEmpty("a"));
		assertTrue(commonUtils.isEmpty(List.of()));
		assertFalse(commonUtils.isEmpty(List.of(1)));
		assertTrue(commonUtils.isEmpty(Map.of()));
		assertFalse(commonUtils.isEmpty(Map.of(1, 1)));
		assertTrue(commonUtils.isEmpty(Set.of()));
		assertFalse(commonUtils.isEmpty(Set.of(1)));
	}

	@Test
	void getMaskedKeepsMaskIndexCharactersVisibleAndLogsNoValue() {
		StringsUtils stringsUtils = StringsUtils.getInstance();
		PrintStream out = System.out;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// System.out is swapped for an in-memory stream so that anything printed while masking can
		// be searched afterwards.
		System.setOut(new PrintStream(log, true));
		try {
			// The second argument is the count of trailing characters left visible: "ab" with 1
			// keeps "b", and nine digits with 4 keep "6789" behind five asterisks.
			assertEquals("*b", stringsUtils.getMasked("ab", 1));
			assertEquals("*****6789", stringsUtils.getMasked("123456789", 4));
		} finally {
			System.setOut(out);
		}
		assertFalse(log.toString().contains("123456789"));
	}

	@Test
	void dateUtilsParsesWhatItFormatsInTheAfternoonFromSeveralThreads() throws Exception {
		DateUtils dateUtils = DateUtils.getInstance();
		// An hour past noon makes the round trip fail if the text cannot tell morning from
		// afternoon.
		Date afternoon = new GregorianCalendar(2026, 11, 10, 15, 30, 45).getTime();
		String text = dateUtils.format(afternoon);
		ExecutorService pool = Executors.newFixedThreadPool(4);
		List<Future<Boolean>> results = new ArrayList<>();
		// Four threads parse the same text 500 times each through one shared instance; a mismatch
		// returns false and an exception surfaces through get, so either one fails the test.
		for (int t = 0; t < 4; t++) {
			results.add(pool.submit(() -> {
				for (int i = 0; i < 500; i++) {
					if (!afternoon.equals(dateUtils.parse(text))) {
						return false;
					}
				}
				return true;
			}));
		}
		for (Future<Boolean> result : results) {
			assertTrue(result.get());
		}
		pool.shutdown();
	}

	@Test
	void numberUtilsAnswersNullForUnreadableNumbersAndRoundsInAnyLocale() {
		NumberUtils numberUtils = NumberUtils.getInstance();
		assertNull(numberUtils.addDouble("1.5", ""));
		assertNull(numberUtils.multiplyDouble("2", "two"));
		Locale locale = Locale.getDefault();
		// Germany writes decimals with a comma, so rounding must not depend on the default Locale.
		Locale.setDefault(Locale.GERMANY);
		try {
			assertEquals(1.23, numberUtils.roundOff(1.234));
		} finally {
			Locale.setDefault(locale);
		}
	}
}
