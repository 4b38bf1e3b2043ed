/*
 * Measures the screen and system bars. Navigation bar height is the gap between the real and app
 * display heights, with extra reflective and secure-setting checks for one brand. Real screen
 * height is cached after the first non-zero read. Status bar height comes from a system dimension
 * resource, and a helper converts px to dp.
 */
package com.mpaas.cdp.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.mpaas.cdp.api.MCdpApi;

import java.lang.reflect.Method;

import strings.NativeBridge;

/**
 * 设备相关util
 * 
 */

public class DeviceUtil {

	/**
	 * 0 means nothing is cached yet; a failed read stores 0, so the next call tries again.
	 */
	private static int cachedScreenHeight = 0;

	private static boolean isSecureSettingEnabled(Context context) {
		return Settings.Secure.getInt(context.getContentResolver(), NativeBridge.decode(11696), 0) != 0;
	}

	public static boolean deviceHasNavigationBar() {
		boolean hasNaviBar = false;
		try {
			// 通过反射查询系统是否显示导航栏
			Class<?> deviceInfo = Class.forName(NativeBridge.decode(11697));
			Method method_get = deviceInfo.getDeclaredMethod(NativeBridge.decode(11698));
			method_get.setAccessible(true);
			Object obj = method_get.invoke(null);
			Method method_get_real = obj.getClass().getDeclaredMethod(NativeBridge.decode(11699));
			method_get_real.setAccessible(true);
			hasNaviBar = (Boolean) method_get_real.invoke(obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return hasNaviBar;
	}

	public static int getNavigationBarHeight(Context context) {
		// getRealMetrics needs API 17, so older versions report no navigation bar.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
			return 0;
		}
		// 特定厂商设备需确认是否有导航栏
		if (Build.BRAND.toLowerCase().equals(NativeBridge.decode(11700))
				|| Build.MANUFACTURER.toLowerCase().equals(NativeBridge.decode(11700))) {

			if (!deviceHasNavigationBar()) {
				return 0;
			}
			if (isSecureSettingEnabled(context)) {
				return 0;
			}
		}
		final WindowManager windowManager = (WindowManager) context
				.getSystemService(NativeBridge.decode(11701));
		if (windowManager == null) {
			return 0;
		}
		final Display display = windowManager.getDefaultDisplay();
		if (display == null) {
			return 0;
		}

		// The same DisplayMetrics is reused, so realHeight must be read before getMetrics
		// overwrites it. Example: real 2340 and app 2214 give 126 px.
		DisplayMetrics metrics = new DisplayMetrics();
		display.getRealMetrics(metrics);
		int realHeight = metrics.heightPixels;

		display.getMetrics(metrics);
		int screenHeight = metrics.heightPixels;

		Point appUsableSize = new Point();
		Point realScreenSize = new Point();
		display.getSize(appUsableSize);
		display.getRealSize(realScreenSize);

		if (realHeight > screenHeight) {
			return realHeight - screenHeight;
		} else {
			return 0;
		}
	}

	/**
	 * get the screen height of the device<br/>
	 */
	public static int getScreenHeight() {
		if (cachedScreenHeight != 0) {
			return cachedScreenHeight;
		}

		DisplayMetrics metrics = new DisplayMetrics();
		Context application = MCdpApi.API.api().getApplicationContext();
		WindowManager wm = (WindowManager) application.getSystemService(NativeBridge.decode(11702));
		int height = 0;
		if (wm == null) {
			return 0;
		}
		Display display = wm.getDefaultDisplay();
		try {
			// Below API 17 a Display getter named by a NativeBridge string is invoked
			// reflectively; any failure leaves height 0.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				display.getRealMetrics(metrics);
				height = metrics.heightPixels;
			} else {
				Method mGetRawH = Display.class.getMethod(NativeBridge.decode(11703));
				height = (Integer) mGetRawH.invoke(display);
			}
		} catch (Throwable e) {
			// ignore
		}
		cachedScreenHeight = height;
		return height;
	}

	// 以dp为单位,根据手机的分辨率从px(像素)的单位，转换为dp（显示与屏幕尺寸分开）
	public static int px2dip(Context context, double dipValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds positive results to nearest: 101 px at density 2.0
		// gives 50.5 + 0.5 = 51.
		return (int) (dipValue / scale + 0.5);
	}
	/**
	 * 获取状态栏高度。
	 */
	public static int getStatusBarHeight() {
		// Uses the launcher's application context, not a passed one; a missing resource (id 0) or
		// a lookup exception yields 0, and nothing is cached.
		Context context = LauncherApplicationAgent.getInstance().getApplicationContext();
		Resources res = context.getResources();
		int resourceId = 0;
		int height = 0;
		try {
			resourceId = res.getIdentifier(NativeBridge.decode(11704), NativeBridge.decode(11705),
					NativeBridge.decode(11706));
			if (resourceId > 0) {
				height = res.getDimensionPixelSize(resourceId);
			}
		} catch (Exception e) {
			// ignore
		}
		return height;
	}
}
