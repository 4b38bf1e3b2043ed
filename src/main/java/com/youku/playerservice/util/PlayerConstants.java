/*
 * Declares shared player constants for local and network play types and the film video type, then
 * hands the class to NativeBridge.initClass.
 */
package com.youku.playerservice.util;

import strings.NativeBridge;

/**
 * 播放器相关的静态常量
 */
public class PlayerConstants {
	public static final String PLAY_TYPE_LOCAL = null;
	public static final String PLAY_TYPE_NET = null;
	public static final int VIDEO_TYPE_FILM = 0;

	static {
		NativeBridge.initClass(PlayerConstants.class, 762);
	}
}
