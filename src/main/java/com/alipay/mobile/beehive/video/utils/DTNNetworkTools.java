/*
 * Reads the current network quality level from AlipayQosService and exposes it in two forms:
 * getCurrentQos maps it onto the NetworkQos enum and logs the result with the time the lookup
 * took, while getDtnNetState maps it onto a one-character string. Both methods query the service
 * on every call and share no state, so two calls made close together can see different levels.
 */
package com.alipay.mobile.beehive.video.utils;

import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.common.transport.monitor.networkqos.AlipayQosService;

public class DTNNetworkTools {

	private static final String TAG = "DTNNetworkTools";
	/**
	 * Quality buckets returned by getCurrentQos, ordered from best to worst as the service levels
	 * run from 1 to 4.
	 */
	public enum NetworkQos {

		/**
		 * 网络状况好
		 */
		Good,
		/**
		 * 适中
		 */
		Ok,
		/**
		 * 较差
		 */
		Middle,
		/**
		 * 弱网差的环境
		 */
		Bad
	}

	public static NetworkQos getCurrentQos() {
		// Start time for the elapsed figure in the debug message. The figure covers the service
		// query, the mapping and the building of the character arrays below, up to the point where
		// the message is joined.
		long time = System.currentTimeMillis();
		NetworkQos ret = NetworkQos.Ok;
		switch (AlipayQosService.getInstance().getQosLevel()) {
			case 1:
				ret = NetworkQos.Good;
				break;
			case 2:
				ret = NetworkQos.Ok;
				break;
			case 3:
				ret = NetworkQos.Middle;
				break;
			case 4:
				ret = NetworkQos.Bad;
				break;
			// Any level outside 1 to 4 is treated as Middle, not as the Ok set above, so that
			// initial value never reaches the caller.
			default:
				ret = NetworkQos.Middle;
				break;
		}
		// The message pieces and the log tag are filled slot by slot, each character XORed from a
		// slot set earlier, so a slot must be assigned before another line reads it.
		char[] messageStart = new char[19];
		messageStart[3] = (char) (0xffff9f35 ^ 0xffff9f76);
		messageStart[7] = (char) (messageStart[3] ^ 0x26);
		messageStart[6] = (char) (messageStart[3] ^ 0x31);
		messageStart[8] = (char) (messageStart[3] ^ 0x2d);
		messageStart[0] = (char) (messageStart[3] ^ 0x24);
		messageStart[2] = (char) (messageStart[6] ^ 6);
		messageStart[10] = (char) (messageStart[3] ^ 0x12);
		messageStart[5] = (char) (messageStart[3] ^ 0x31);
		messageStart[13] = (char) (messageStart[0] ^ 0x4b);
		messageStart[17] = (char) (messageStart[8] ^ 0x1d);
		messageStart[9] = (char) (messageStart[3] ^ 0x37);
		messageStart[11] = (char) (messageStart[8] ^ 1);
		messageStart[16] = (char) (messageStart[9] ^ 0x1b);
		messageStart[18] = (char) (messageStart[8] ^ 0x53);
		messageStart[4] = (char) (messageStart[17] ^ 6);
		messageStart[12] = (char) (messageStart[6] ^ 1);
		messageStart[1] = (char) (messageStart[3] ^ 0x26);
		messageStart[15] = (char) (messageStart[5] ^ 0x23);
		messageStart[14] = (char) (messageStart[4] ^ 0x55);
		char[] elapsedLabel = new char[7];
		elapsedLabel[0] = (char) (0xffffa171 ^ 0xffffa15d);
		elapsedLabel[5] = (char) (elapsedLabel[0] ^ 0x58);
		elapsedLabel[2] = (char) (elapsedLabel[0] ^ 0x4f);
		elapsedLabel[1] = (char) (elapsedLabel[5] ^ 0x54);
		elapsedLabel[3] = (char) (elapsedLabel[0] ^ 0x43);
		elapsedLabel[4] = (char) (elapsedLabel[1] ^ 0x53);
		elapsedLabel[6] = (char) (elapsedLabel[0] ^ 0x11);
		char[] messageEnd = new char[3];
		messageEnd[1] = (char) (0x43db ^ 0x43b6);
		messageEnd[2] = (char) (messageEnd[1] ^ 0x1e);
		messageEnd[0] = (char) (messageEnd[1] ^ 0x4d);
		// Joins a fixed prefix, the enum constant's name, a label, the milliseconds since time was
		// taken, and a fixed suffix.
		String message = new String(messageStart).intern() + ret + new String(elapsedLabel).intern()
				+ (System.currentTimeMillis() - time) + new String(messageEnd).intern();
		char[] logTag = new char[15];
		logTag[13] = (char) (0x127 ^ 0x14b);
		logTag[5] = (char) (logTag[13] ^ 0x18);
		logTag[14] = (char) (logTag[5] ^ 7);
		logTag[1] = (char) (logTag[5] ^ 0x20);
		logTag[12] = (char) (logTag[14] ^ 0x1c);
		logTag[8] = (char) (logTag[5] ^ 6);
		logTag[4] = (char) (logTag[13] ^ 9);
		logTag[3] = (char) (logTag[5] ^ 0x3a);
		logTag[7] = (char) (logTag[5] ^ 0x1b);
		logTag[10] = (char) (logTag[13] ^ 0x38);
		logTag[6] = (char) (logTag[10] ^ 0x23);
		logTag[0] = (char) (logTag[10] ^ 0x10);
		logTag[11] = (char) (logTag[6] ^ 0x18);
		logTag[2] = (char) (logTag[13] ^ 0x22);
		logTag[9] = (char) (logTag[6] ^ 0x1c);
		LogUtils.logDebug(new String(logTag).intern(), message);
		return ret;
	}

	/**
	 * Unlike getCurrentQos, level 4 and every unknown level share the default branch and return
	 * the same string, and nothing is logged.
	 */
	public static String getDtnNetState() {
		switch (AlipayQosService.getInstance().getQosLevel()) {
			case 1:
				return new String(new char[]{(char) (0x26fd ^ 0x26bc)}).intern();

			case 2:
				return new String(new char[]{(char) (0x56a3 ^ 0x56e1)}).intern();

			case 3:
				return new String(new char[]{(char) (0x731a ^ 0x7359)}).intern();

			default:
				return new String(new char[]{(char) (0xffff8bf1 ^ 0xffff8bb5)}).intern();
		}
	}
}
