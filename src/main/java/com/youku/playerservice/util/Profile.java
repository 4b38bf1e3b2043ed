/*
 * Holds process-wide static player settings: a public monitor switch and an auto-play-next flag,
 * initialized to false and read and written through its getter and setter.
 */
package com.youku.playerservice.util;

import strings.NativeBridge;

public class Profile {
	public static int videoPlayerMonitorSwitch;
	private static boolean isAutoPlayNext = false;

	static {
		NativeBridge.initClass(Profile.class, 1334);
	}

	public static boolean getIsAutoPlayNext() {
		return isAutoPlayNext;
	}

	public static void setIsAutoPlayNext(boolean isAutoPlayNext) {
		Profile.isAutoPlayNext = isAutoPlayNext;
	}

}
