/*
 * Bundles the outcome of one location request: the platform LBSLocation, the AMap SDK's
 * AMapLocation, an error code and the mode that was used. toString joins Object's default form
 * with labelled values. Its labels and separators are rebuilt at runtime from XOR-computed chars.
 */
package com.alipay.mobilelbs.biz.core.model;

import com.alipay.mobile.common.lbs.LBSLocation;
import com.amap.api.location.AMapLocation;

/**
 * 定位信息类，记录一次定位请求后的综合处理结果信息
 *
 */
public class LBSLocationResult {
	public LBSLocation location;
	public AMapLocation amapLocation;
	/**
	 * Starts at 81 until a caller stores another code; nothing in this class changes it.
	 */
	public int errorCode = 81;

	//记录一次请求使用的定位模式
	public int locationMode;

	@Override
	public String toString() {
		// Object's toString gives the class name plus hash code, so each result prints its own
		// identity.
		String base = super.toString();
		String prefix = new String(new char[]{(char) (0xffff8865 ^ 0xffff883e)}).intern();
		String separator = new String(new char[]{(char) (0xffff94dc ^ 0xffff9481)}).intern();
		// Each label slot is derived by XOR from a slot set earlier, so these lines only work in
		// this order.
		char[] locationLabel = new char[12];
		locationLabel[1] = (char) (0xfffff5f5 ^ 0xfffff5d5);
		locationLabel[3] = (char) (locationLabel[1] ^ 0x4f);
		locationLabel[10] = (char) (locationLabel[3] ^ 0x55);
		locationLabel[6] = (char) (locationLabel[10] ^ 0x4e);
		locationLabel[7] = (char) (locationLabel[1] ^ 0x49);
		locationLabel[9] = (char) (locationLabel[3] ^ 1);
		locationLabel[4] = (char) (locationLabel[6] ^ 0x17);
		locationLabel[0] = (char) (locationLabel[9] ^ 0x42);
		locationLabel[8] = (char) (locationLabel[7] ^ 6);
		locationLabel[11] = (char) (locationLabel[3] ^ 0x4f);
		locationLabel[2] = (char) (locationLabel[10] ^ 0x56);
		locationLabel[5] = (char) (locationLabel[2] ^ 0xd);
		// Slot 5 is the only one computed from constants, and the others chain from it.
		char[] errorCodeLabel = new char[13];
		errorCodeLabel[5] = (char) (0x6b40 ^ 0x6b2f);
		errorCodeLabel[0] = (char) (errorCodeLabel[5] ^ 0x43);
		errorCodeLabel[1] = (char) (errorCodeLabel[5] ^ 0x4f);
		errorCodeLabel[8] = (char) (errorCodeLabel[1] ^ 0x4f);
		errorCodeLabel[2] = (char) (errorCodeLabel[0] ^ 0x49);
		errorCodeLabel[9] = (char) (errorCodeLabel[2] ^ 1);
		errorCodeLabel[6] = (char) (errorCodeLabel[0] ^ 0x5e);
		errorCodeLabel[12] = (char) (errorCodeLabel[8] ^ 0x4f);
		errorCodeLabel[4] = (char) (errorCodeLabel[0] ^ 0x5e);
		errorCodeLabel[11] = (char) (errorCodeLabel[2] ^ 0x5f);
		errorCodeLabel[3] = (char) (errorCodeLabel[1] ^ 0x52);
		errorCodeLabel[10] = (char) (errorCodeLabel[4] ^ 0x17);
		errorCodeLabel[7] = (char) (errorCodeLabel[6] ^ 0x31);
		char[] amapLabel = new char[16];
		amapLabel[12] = (char) (0xffff852c ^ 0xffff8543);
		amapLabel[0] = (char) (amapLabel[12] ^ 0x43);
		amapLabel[3] = (char) (amapLabel[0] ^ 0x41);
		amapLabel[6] = (char) (amapLabel[12] ^ 0x23);
		amapLabel[13] = (char) (amapLabel[0] ^ 0x42);
		amapLabel[5] = (char) (amapLabel[3] ^ 0x1d);
		amapLabel[14] = (char) (amapLabel[3] ^ 0x57);
		amapLabel[8] = (char) (amapLabel[6] ^ 0x2f);
		amapLabel[1] = (char) (amapLabel[12] ^ 0x4f);
		amapLabel[15] = (char) (amapLabel[5] ^ 0x50);
		amapLabel[4] = (char) (amapLabel[0] ^ 0x4d);
		amapLabel[7] = (char) (amapLabel[12] ^ 0);
		amapLabel[11] = (char) (amapLabel[0] ^ 0x45);
		amapLabel[2] = (char) (amapLabel[13] ^ 0xf);
		amapLabel[9] = (char) (amapLabel[3] ^ 0xc);
		amapLabel[10] = (char) (amapLabel[4] ^ 0x15);
		// A null location or amapLocation prints as "null" through string concatenation instead of
		// throwing. errorCode is appended as its decimal value, so the default gives "81".
		return prefix + base + separator + new String(locationLabel).intern() + location + new String(errorCodeLabel).intern() + errorCode + new String(amapLabel).intern() + amapLocation;
	}
}
