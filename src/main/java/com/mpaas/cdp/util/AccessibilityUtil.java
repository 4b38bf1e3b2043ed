/*
 * Helpers that set a view's accessibility description, either a given one or a default from
 * NativeBridge, and mark whether accessibility services should consider the view; the marking
 * methods act only on API 16 and later.
 */
package com.mpaas.cdp.util;

import android.os.Build;
import android.view.View;

import strings.NativeBridge;

/**
 * @description：无障碍相关的辅助工具类
 */
public class AccessibilityUtil {

	public static final String DEFAULT_DESC = null;

	static {
		NativeBridge.initClass(AccessibilityUtil.class, 1721);
	}

	/**
	 * 设置view的无障碍文案
	 */
	public static void setContentDesc(View magicView, String desc) {
		if (magicView != null) {
			magicView.setContentDescription(desc);
		}

	}

	/**
	 * 设置view的默认无障碍文案
	 */
	public static void setDefaultContentDesc(View magicView) {
		if (magicView != null) {
			magicView.setContentDescription(NativeBridge.decode(30269));
		}
	}

	/**
	 * 设置属性为无障碍不可访问
	 */
	public static void setDisable(View magicView) {
		if (magicView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			magicView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
		}
	}

	/**
	 * 设置属性为无障碍可访问
	 */
	public static void setImportantForAccessibility(View magicView) {
		// Unlike the other helpers this has no null check, so the view must be non-null; a null
		// view throws NullPointerException on API 16 and later.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			magicView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
		}
	}

}
