package com.u8.sdk.core;

/**
 * BuildConfig for debug
 */
public final class BuildConfig {
	public final static boolean DEBUG = true;
	public final static String LIBRARY_PACKAGE_NAME = "com.u8.sdk.core";
	public final static String BUILD_TYPE = "debug";
}
