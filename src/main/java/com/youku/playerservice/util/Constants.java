/*
 * Declares public static final int fields named for video kinds, a success/fail result, fixed time
 * spans and timing or buffer setting types; there are no methods, and the static block hands the
 * class to NativeBridge.initClass once, at class load.
 */
package com.youku.playerservice.util;

import strings.NativeBridge;

/**
 * 代码中设置的各种常量类
 */
public class Constants {
	public static final int VIDEO_TYPE_FILM=0;
	public static final int VIDEO_TYPE_SIDELIGHTS=0;//花絮
	public static final int FAIL = 0 ;
	public static final int SUCCESS = 0;
	public static final int TIME_5_SECONDS = 0;
	public static final int TIME_10_SECONDS = 0;
	public static final int TIME_20_SECONDS = 0;
	public static final int TIME_30_SECONDS = 0;
	public static final int TIME_60_SECONDS = 0;
	public static final int PRELOAD_TIME_TYPE = 0;
	public static final int PREPARE_CHECK_TIME_TYPE = 0;
	public static final int LOAD_TIME_TYPE = 0;
	public static final int BUFFER_TIME_TYPE = 0;
	public static final int NETWORK_TRY_TIME_TYPE = 0;
	public static final int UPLAYER_BEGIN_BUFFER_CHECKTIME_TYPE = 0;
	public static final int UPLAYER_BEGIN_BUFFER_FACTOR_TYPE = 0;
	public static final int PREPARE_AD_CHECK_TIME_TYPE = 0;
	public static final int DYNAMIC_BUFFER_TYPE= 0;

	static {
		// Runs once, after the field initializers above, passing the class object and 830 as
		// given.
		NativeBridge.initClass(Constants.class, 830);
	}
}
