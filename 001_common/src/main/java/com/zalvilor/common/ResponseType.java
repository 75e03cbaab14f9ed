/*
 * Four outcome categories that a response Dto can carry in its responseType field.
 */
package com.zalvilor.common;

public enum ResponseType {
	SUCCESS,
	FAILED,
	WARING,
	NULL
}
