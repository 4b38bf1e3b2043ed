/*
 * Relays screen broadcasts from the Android system to a ScreenStateListener callback. begin stores
 * the callback and only then registers the inner ScreenReceiver on the constructor's Context with
 * a three-action filter; onReceive compares each incoming action with three strings and calls
 * onScreenOn, onScreenOff or onUserPresent. unregisterListener removes that same receiver, so it
 * belongs after begin on the same instance.
 */
package com.youku.playerservice.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import strings.NativeBridge;

/**
 * 屏幕开关状态的监听
 */

public class ScreenListener {
	private Context mContext;

	/**
	 * Null until begin sets it; onReceive calls it without a check.
	 */
	private ScreenStateListener mScreenStateListener;

	private ScreenReceiver mScreenReceiver;

	public ScreenListener(Context mContext) {
		this.mContext = mContext;
		// One receiver per ScreenListener, so register and unregister act on the same object.
		mScreenReceiver = new ScreenReceiver();
	}

	/**
	 * 屏幕状态广播接收者
	 */
	private final class ScreenReceiver extends BroadcastReceiver {

		private String lastAction = null;

		@Override
		public final void onReceive(Context context, Intent intent) {
			// Runs before any dispatch, for every broadcast received.
			PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
			String action = intent.getAction();
			// lastAction is overwritten first, so the later branches test the same value as
			// action; an action matching none of the three strings is ignored.
			lastAction = action;
			if (NativeBridge.getString(30083).equals(action)) {
				mScreenStateListener.onScreenOn();
			} else if (NativeBridge.getString(30084).equals(lastAction)) {
				mScreenStateListener.onScreenOff();
			} else if (NativeBridge.getString(30085).equals(lastAction)) {
				mScreenStateListener.onUserPresent();
			}
		}
	}

	// 开始监听screen状态
	private void registerListener() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(NativeBridge.getString(44261));
		filter.addAction(NativeBridge.getString(44262));
		filter.addAction(NativeBridge.getString(44263));
		mContext.registerReceiver(mScreenReceiver, filter);
	}

	// 用于注册接口
	public void begin(ScreenStateListener mScreenStateListener) {
		this.mScreenStateListener = mScreenStateListener;
		registerListener();
	}

	// 解除监听
	public void unregisterListener() {
		mContext.unregisterReceiver(mScreenReceiver);
	}


	/**
	 * 监听接口
	 *
	 */
	public interface ScreenStateListener {
		public void onScreenOn();

		public void onScreenOff();

		public void onUserPresent();
	}
}
