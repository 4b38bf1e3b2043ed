/*
 * Holds a device-risk verdict, built only through parse or unsupported. resultCode records how the
 * verdict was made: 1000 after a full parse, 2001 for unsupported, 2002 for a null or empty
 * string, and 2003 when the JSON is malformed or a key is missing or not convertible to int. With
 * 2001 and 2002 every flag stays false.
 */
package com.mpaas.security.api;

import android.text.TextUtils;

import strings.NativeBridge;

import org.json.JSONException;
import org.json.JSONObject;

public class MPDetectResult {
	/**
	 * The string argument is ignored, so fields start at their defaults (code 0, flags false)
	 * until a factory sets them.
	 */
	public MPDetectResult(String str) {
	}
	
	private int resultCode;
	private boolean proxy;
	private boolean root;
	private boolean simulator;
	private boolean tampered;
	private boolean debugger;
	private boolean emulator;
	private boolean xposed;
	private boolean hooked;
	private boolean virtualEnv;

	public int getResultCode() {
		return this.resultCode;
	}

	public boolean isProxy() {
		return this.proxy;
	}

	public boolean isRoot() {
		return this.root;
	}

	public boolean isSimulator() {
		return this.simulator;
	}

	public boolean isTampered() {
		return this.tampered;
	}

	public boolean isDebugger() {
		return this.debugger;
	}

	public boolean isEmulator() {
		return this.emulator;
	}

	public boolean isXposed() {
		return this.xposed;
	}

	public boolean isHooked() {
		return this.hooked;
	}

	public boolean isVirtualEnv() {
		return this.virtualEnv;
	}

	static MPDetectResult unsupported() {
		String nullStr = null;
		MPDetectResult result = new MPDetectResult(nullStr);
		result.resultCode = 2001;
		return result;
	}

	/**
	 * Each flag is true only when its int value is positive. For example, 2 gives true while 0 or
	 * -1 gives false.
	 */
	static MPDetectResult parse(String jsonData) {
		MPDetectResult result = new MPDetectResult(jsonData);
		
		if (TextUtils.isEmpty(jsonData)) {
			result.resultCode = 2002;
			return result;
		}
		
		try {
			JSONObject json = new JSONObject(jsonData);
			
			// The value is not used, but a missing field makes the parse fail
			json.getInt(NativeBridge.getString(40545));
			result.proxy = json.getInt(NativeBridge.getString(40546)) > 0;
			result.root = json.getInt(NativeBridge.getString(40547)) > 0;
			result.simulator = json.getInt(NativeBridge.getString(40548)) > 0;
			result.tampered = json.getInt(NativeBridge.getString(40549)) > 0;
			result.debugger = json.getInt(NativeBridge.getString(40550)) > 0;
			result.emulator = json.getInt(NativeBridge.getString(40551)) > 0;
			result.xposed = json.getInt(NativeBridge.getString(40552)) > 0;
			result.hooked = json.getInt(NativeBridge.getString(40553)) > 0;
			result.virtualEnv = json.getInt(NativeBridge.getString(40554)) > 0;
			
			result.resultCode = 1000;
			return result;
		} catch (JSONException e) {
			// Flags assigned before the failing key keep their values, so a 2003 result can still
			// carry some true flags.
			result.resultCode = 2003;
			return result;
		}
	}
}
