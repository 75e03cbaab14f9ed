package com.zalvilor.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

class UtilsTest {

	@Test
	void generateOtpHasTheRequestedDigitCountBetweenSixAndNine() {
		NumberUtils numberUtils = NumberUtils.getInstance();
		for (int i = 0; i < 50; i++) {
			assertTrue(numberUtils.generateOtp().matches("[1-9][0-9]{5}"));
		}
		assertEquals(8, numberUtils.generateOtp(8).length());
		assertEquals(6, numberUtils.generateOtp(2).length());
		assertEquals(9, numberUtils.generateOtp(12).length());
	}

	@Test
	void isEmptyForStringListMapSetAndNull() {
		CommonUtils commonUtils = CommonUtils.getInstance();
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
}
