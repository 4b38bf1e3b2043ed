/*
 * Builds one location log record and fills in its extended parameters. A caller creates the object
 * with an error code, sets the public string fields, then calls printLog. printLog first refreshes
 * environment data through LBSLogUtil. It then adds key/value pairs to the inherited mBehavor:
 * three of this object's own fields, network and app-state values read from LBSLogUtil, the
 * location-permission state and the Android SDK level. Every key is a string assembled at runtime
 * from XOR-ed character codes and interned before use.
 */
package com.alipay.mobilelbs.biz.core.log;

import android.os.Build;

import com.alipay.mobile.common.lbs.LBSCommonUtil;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.alipay.mobilelbs.biz.core.util.LBSLogUtil;

/**
 * LBS定位日志实现类
 */
public class LBSLocationLog extends LBSBaseLocationLog {
	
	
	/**
	 * Builds the three-character name passed to the base constructor. Element 2 is seeded first by
	 * XOR-ing two int constants whose upper bits cancel, leaving a single char. Elements 1 and 0
	 * are then derived from element 2, so element 2 must be assigned before them. Interning
	 * returns the same String instance on every call.
	 */
	private static String createNameKey() {
		char[] nameChars = new char[3];
		nameChars[2] = (char) (0xffff8ec1 ^ 0xffff8e92);
		nameChars[1] = (char) (nameChars[2] ^ 0x11);
		nameChars[0] = (char) (nameChars[2] ^ 0x1f);
		return new String(nameChars).intern();
	}

	/**
	 * These public fields are plain holders set by the caller before printing. Of them, printLog
	 * copies only isH5, errorcode and encryptLocation into the record.
	 */
	public String bizType; 
	
	public  String locatingInterval;  
	/**是否根据webview有定位请求*/
	public String isH5;  
	/**返回错误码*/
	public String errorcode;  
	/**加密的经纬度坐标*/
	public String encryptLocation; 
	public String isLocationSuccess;
	
	/**
	 * The errorCode argument goes only to the base constructor, together with the name key. It
	 * does not set the errorcode field, which printLog reports separately.
	 */
	public LBSLocationLog(String errorCode) {
		super(errorCode, createNameKey());
	}
	
	@Override
	public void printLog() {
		// Called before any of the LBSLogUtil getters below, so each value they return is read
		// after this refresh within the same print.
		LBSLogUtil.updateEnvironmentInfo();
		// Attaches the inherited behaviour property to the record before any extended parameters
		// are added.
		mBehavor.setBehaviourPro(mBehaviourPro);
		
		// Each key below is built the same way. One element is seeded from an XOR of two
		// constants, and every other element is XOR-ed from an element assigned earlier.
		// Statements that look reorderable are not: moving a line above the element it reads would
		// read the array's default char 0 instead.
		char[] h5Key = new char[4];
		h5Key[3] = (char) (0xffff9c2d ^ 0xffff9c18);
		h5Key[0] = (char) (h5Key[3] ^ 0x5c);
		h5Key[1] = (char) (h5Key[0] ^ 0x1a);
		h5Key[2] = (char) (h5Key[0] ^ 0x21);
		mBehavor.addExtParam(new String(h5Key).intern(), isH5);
		
		// Elements 0 and 2 XOR with 0, so they duplicate elements 8 and 4 respectively. Element 8
		// and element 4 must therefore be filled before them.
		char[] errorCodeKey = new char[9];
		errorCodeKey[5] = (char) (0x10a7 ^ 0x10e4);
		errorCodeKey[6] = (char) (errorCodeKey[5] ^ 0x2c);
		errorCodeKey[7] = (char) (errorCodeKey[6] ^ 0xb);
		errorCodeKey[8] = (char) (errorCodeKey[5] ^ 0x26);
		errorCodeKey[4] = (char) (errorCodeKey[5] ^ 0x31);
		errorCodeKey[3] = (char) (errorCodeKey[4] ^ 0x1d);
		errorCodeKey[0] = (char) (errorCodeKey[8] ^ 0);
		errorCodeKey[1] = (char) (errorCodeKey[5] ^ 0x31);
		errorCodeKey[2] = (char) (errorCodeKey[4] ^ 0);
		mBehavor.addExtParam(new String(errorCodeKey).intern(), errorcode);
		
		// Element 11 is the seed. Elements 3, 1, 2 and 14 form the chain that the rest of this
		// fifteen-character key depends on.
		char[] locationKey = new char[15];
		locationKey[11] = (char) (0x853 ^ 0x827);
		locationKey[3] = (char) (locationKey[11] ^ 6);
		locationKey[2] = (char) (locationKey[3] ^ 0x11);
		locationKey[14] = (char) (locationKey[2] ^ 0xd);
		locationKey[13] = (char) (locationKey[3] ^ 0x1d);
		locationKey[1] = (char) (locationKey[11] ^ 0x1a);
		locationKey[10] = (char) (locationKey[14] ^ 0xf);
		locationKey[5] = (char) (locationKey[3] ^ 2);
		locationKey[9] = (char) (locationKey[10] ^ 2);
		locationKey[8] = (char) (locationKey[1] ^ 1);
		locationKey[7] = (char) (locationKey[1] ^ 0x22);
		locationKey[6] = (char) (locationKey[10] ^ 0x15);
		locationKey[4] = (char) (locationKey[6] ^ 0xd);
		locationKey[0] = (char) (locationKey[14] ^ 0xb);
		locationKey[12] = (char) (locationKey[7] ^ 0x25);
		mBehavor.addExtParam(new String(locationKey).intern(), encryptLocation);
		
		// Wi-Fi signal, BSSID and network type come from LBSLogUtil after the refresh above and
		// are stored as strings under their own keys.
		String rssi = LBSLogUtil.getmRssi();
		char[] rssiKey = new char[4];
		rssiKey[3] = (char) (0xffffb0cb ^ 0xffffb0a2);
		rssiKey[2] = (char) (rssiKey[3] ^ 0x1a);
		rssiKey[1] = (char) (rssiKey[3] ^ 0x1a);
		rssiKey[0] = (char) (rssiKey[1] ^ 1);
		mBehavor.addExtParam(new String(rssiKey).intern(), rssi);
		
		String bssid = LBSLogUtil.getmBssid();
		char[] bssidKey = new char[5];
		bssidKey[4] = (char) (0x266 ^ 0x202);
		bssidKey[2] = (char) (bssidKey[4] ^ 0x17);
		bssidKey[1] = (char) (bssidKey[2] ^ 0);
		bssidKey[3] = (char) (bssidKey[4] ^ 0xd);
		bssidKey[0] = (char) (bssidKey[2] ^ 0x11);
		mBehavor.addExtParam(new String(bssidKey).intern(), bssid);
		
		String netType = LBSLogUtil.getmNetType();
		char[] netTypeKey = new char[7];
		netTypeKey[4] = (char) (0x3087 ^ 0x30fe);
		netTypeKey[0] = (char) (netTypeKey[4] ^ 0x17);
		netTypeKey[6] = (char) (netTypeKey[0] ^ 0xb);
		netTypeKey[3] = (char) (netTypeKey[4] ^ 0x2d);
		netTypeKey[1] = (char) (netTypeKey[0] ^ 0xb);
		netTypeKey[2] = (char) (netTypeKey[6] ^ 0x11);
		netTypeKey[5] = (char) (netTypeKey[4] ^ 9);
		mBehavor.addExtParam(new String(netTypeKey).intern(), netType);
		
		// The background value is whatever string LBSLogUtil.isBackground returns. It is passed
		// through unchanged rather than converted from a boolean here.
		String background = LBSLogUtil.isBackground();
		char[] backgroundKey = new char[12];
		backgroundKey[2] = (char) (0x2f39 ^ 0x2f7b);
		backgroundKey[1] = (char) (backgroundKey[2] ^ 0x31);
		backgroundKey[5] = (char) (backgroundKey[1] ^ 0x18);
		backgroundKey[10] = (char) (backgroundKey[5] ^ 5);
		backgroundKey[9] = (char) (backgroundKey[2] ^ 0x37);
		backgroundKey[0] = (char) (backgroundKey[10] ^ 7);
		backgroundKey[8] = (char) (backgroundKey[0] ^ 6);
		backgroundKey[11] = (char) (backgroundKey[9] ^ 0x11);
		backgroundKey[4] = (char) (backgroundKey[9] ^ 0x16);
		backgroundKey[3] = (char) (backgroundKey[2] ^ 0x23);
		backgroundKey[7] = (char) (backgroundKey[1] ^ 1);
		backgroundKey[6] = (char) (backgroundKey[2] ^ 5);
		mBehavor.addExtParam(new String(backgroundKey).intern(), background);
		
		String lbsSdkVersion = LBSLogUtil.getLBSSdkVersion();
		char[] sdkVersionKey = new char[13];
		sdkVersionKey[8] = (char) (0x7558 ^ 0x752a);
		sdkVersionKey[0] = (char) (sdkVersionKey[8] ^ 0x1e);
		sdkVersionKey[12] = (char) (sdkVersionKey[0] ^ 2);
		sdkVersionKey[2] = (char) (sdkVersionKey[0] ^ 0x1f);
		sdkVersionKey[11] = (char) (sdkVersionKey[8] ^ 0x1d);
		sdkVersionKey[3] = (char) (sdkVersionKey[11] ^ 0x3c);
		sdkVersionKey[4] = (char) (sdkVersionKey[2] ^ 0x17);
		sdkVersionKey[7] = (char) (sdkVersionKey[2] ^ 0x16);
		sdkVersionKey[9] = (char) (sdkVersionKey[11] ^ 0x1c);
		sdkVersionKey[6] = (char) (sdkVersionKey[0] ^ 0x3a);
		sdkVersionKey[10] = (char) (sdkVersionKey[7] ^ 0xc);
		sdkVersionKey[5] = (char) (sdkVersionKey[8] ^ 0x19);
		sdkVersionKey[1] = (char) (sdkVersionKey[4] ^ 6);
		mBehavor.addExtParam(new String(sdkVersionKey).intern(), lbsSdkVersion);
		
		// Chooses one of two single-character strings depending on
		// LBSCommonUtil.hasLocationPermission. Each branch computes its character from its own XOR
		// of two constants.
		String permissionValue = LBSCommonUtil.hasLocationPermission() ? new String(new char[] {(char) (0x636 ^ 0x662)}).intern() : new String(new char[] {(char) (0x2add ^ 0x2a9b)}).intern();
		char[] permissionKey = new char[19];
		permissionKey[2] = (char) (0xffffbcce ^ 0xffffbcba);
		permissionKey[18] = (char) (permissionKey[2] ^ 7);
		permissionKey[17] = (char) (permissionKey[2] ^ 1);
		permissionKey[14] = (char) (permissionKey[2] ^ 0);
		permissionKey[9] = (char) (permissionKey[14] ^ 0);
		permissionKey[16] = (char) (permissionKey[18] ^ 7);
		permissionKey[7] = (char) (permissionKey[9] ^ 0xe);
		permissionKey[13] = (char) (permissionKey[14] ^ 0x27);
		permissionKey[6] = (char) (permissionKey[18] ^ 0x1a);
		permissionKey[8] = (char) (permissionKey[7] ^ 0x1b);
		permissionKey[12] = (char) (permissionKey[2] ^ 0x1a);
		permissionKey[0] = (char) (permissionKey[9] ^ 0x15);
		permissionKey[11] = (char) (permissionKey[13] ^ 0x3c);
		permissionKey[10] = (char) (permissionKey[16] ^ 0x1d);
		permissionKey[15] = (char) (permissionKey[9] ^ 0x15);
		permissionKey[5] = (char) (permissionKey[11] ^ 0x1d);
		permissionKey[4] = (char) (permissionKey[0] ^ 0xe);
		permissionKey[1] = (char) (permissionKey[0] ^ 0x14);
		permissionKey[3] = (char) (permissionKey[0] ^ 9);
		mBehavor.addExtParam(new String(permissionKey).intern(), permissionValue);
		
		// Records the numeric API level as a decimal string. For example, SDK_INT 30 becomes "30".
		String osVersion = String.valueOf(Build.VERSION.SDK_INT);
		char[] osVersionKey = new char[14];
		osVersionKey[4] = (char) (0xfffff7d5 ^ 0xfffff7b0);
		osVersionKey[3] = (char) (osVersionKey[4] ^ 0x11);
		osVersionKey[0] = (char) (osVersionKey[4] ^ 0x16);
		osVersionKey[13] = (char) (osVersionKey[3] ^ 0);
		osVersionKey[5] = (char) (osVersionKey[13] ^ 0x19);
		osVersionKey[11] = (char) (osVersionKey[13] ^ 0x1d);
		osVersionKey[1] = (char) (osVersionKey[3] ^ 0xd);
		osVersionKey[2] = (char) (osVersionKey[5] ^ 0x1e);
		osVersionKey[6] = (char) (osVersionKey[4] ^ 0x3a);
		osVersionKey[7] = (char) (osVersionKey[11] ^ 0x1a);
		osVersionKey[9] = (char) (osVersionKey[4] ^ 0xe);
		osVersionKey[8] = (char) (osVersionKey[13] ^ 0x10);
		osVersionKey[12] = (char) (osVersionKey[13] ^ 0x1a);
		osVersionKey[10] = (char) (osVersionKey[0] ^ 0x2c);
		mBehavor.addExtParam(new String(osVersionKey).intern(), osVersion);
		
	}

}
