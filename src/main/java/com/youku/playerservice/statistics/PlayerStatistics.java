/*
 * Declares six public String constants, all null as written, and registers the class with
 * NativeBridge in a static block.
 */
package com.youku.playerservice.statistics;

import strings.NativeBridge;

public class PlayerStatistics {
	public static final String PAGE_NAME = null;

	public static final String AD_LOAD = null;
	public static final String VIDEO_LOAD = null;
	public static final String VALF_LOAD = null;
	public static final String PALYER_LOAD = null;
	public static final String GET_PLAYLIST = null;

	static {
		// registers this class with the native string table
		NativeBridge.register(PlayerStatistics.class, 455);
	}
}
