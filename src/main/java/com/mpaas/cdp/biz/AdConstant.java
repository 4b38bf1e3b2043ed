/*
 * Declares shared ad constants, all given null or 0 in their declarations, and passes this class
 * to NativeBridge.a when the class loads.
 */
package com.mpaas.cdp.biz;

import strings.NativeBridge;

/**
 * 广告投放常量
 * 
 */
public class AdConstant {

	public static final String SEEDID_BuiltinImage = null;


	public static final String H5_PAGE_TOKEN = null;

	public static final String CDP_H5_PARAM = null;

	public static final String TABLAUNCHER_ACTIVITY_NAME = null;

	public static final String JUBAO_TABLAUNCHER_ACTIVITY_NAME = null;

	public static final String SPACEINFO_H5VIEWID_MATCH = null;
	
	public static final String SPACEINFO_EXTINFO_LOWERDEVICE_SENSITIVE = null;
	
	public static final String SPACEINFO_H5VIEWID_UNMATCH = null;
	
	public static final String SPACEINFO_EXTINFO_VERSION_SENSITIVE = null;
	
	public static final String SP_KEY_VERSION = null;

	public static final String SEEDID_LOWERDEVICE_SENSITIVE = null;

	/**
	 * These two are compile-time int constants, so the value 0 is copied into every class that
	 * reads them when it is compiled.
	 */
	public final static int HIGH_DEVICE_LOTTIE_PLAY_TIME_SECOND = 0;
	public final static int MIDDLE_DEVICE_LOTTIE_PLAY_TIME_SECOND = 0;

	public static final String BIZEXTINFO_KEY_START_TYPE = null;
	public static final String BIZEXTINFO_VALUE_STARTAPP = null;

	public static final String BIZEXTINFO_KEY_LOTTIE_DEFAULT_RES = null;

	public static final String CANCEL_ACTION_BTN_NAME = null;


	public static final String DIALOG_TITLE = null;

	public static final String DIALOG_ACTION_BTN_NAME = null;

	static {
		// Runs once, when the class is initialized; reading any of the String fields triggers
		// this, but reading the two int constants does not.
		NativeBridge.a(AdConstant.class, 119);
	}
}
