/*
 * Receives the result of a BeeImageLoader load for a VideoFrameRequest and forwards it to that
 * request's plugin. On failure it logs an error and calls notifyJsFail with a fixed code and
 * message. On success with a usable bitmap it logs the bitmap's width and height, then calls
 * saveFileAndNotifyJS with the stored filePath. Both paths read parent.plugin and
 * parent.bridgeContext when the callback runs, so the request must have them set before the loader
 * calls back. onSuccess falls back to onFailed, so each callback ends in a single notification.
 */
package com.alipay.mobile.beehive.plugins.video;

import android.graphics.Bitmap;

import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.video.utils.BeeImageLoader;

/**
 * Package-private and final. It is built with the request it reports to and the target path, and
 * both are held in final fields that are never reassigned.
 */
final class LogAndSaveImageListener implements BeeImageLoader.ILoadListener {
	/**
	 * Supplies plugin and bridgeContext to both callbacks. A null parent would throw
	 * NullPointerException in either one.
	 */
	final VideoFrameRequest parent;
	/**
	 * Passed unchanged to saveFileAndNotifyJS and not read on the failure path.
	 */
	final String filePath;

	LogAndSaveImageListener(VideoFrameRequest parent, String filePath) {
		this.parent = parent;
		this.filePath = filePath;
	}

	/**
	 * Both arguments are ignored. The log call and the JS notification use only fixed text, so
	 * every failure looks the same to the caller, including the onFailed(0, null) call made from
	 * onSuccess.
	 */
	@Override
	public final void onFailed(int code, Exception e) {
		// The tag is assembled at run time. One element is seeded from two constants, and each
		// later element is XORed from one already set, so the assignments must keep this order;
		// moving one earlier would read a char that is still zero.
		char[] tagChars = new char[15];
		tagChars[9] = (char) (0xffffab45 ^ 0xffffab15);
		tagChars[3] = (char) (tagChars[9] ^ 0x35);
		tagChars[11] = (char) (tagChars[9] ^ 0x25);
		tagChars[2] = (char) (tagChars[3] ^ 1);
		tagChars[8] = (char) (tagChars[2] ^ 0xb);
		tagChars[14] = (char) (tagChars[2] ^ 0xa);
		tagChars[1] = (char) (tagChars[8] ^ 6);
		tagChars[10] = (char) (tagChars[3] ^ 9);
		tagChars[13] = (char) (tagChars[10] ^ 5);
		tagChars[0] = (char) (tagChars[13] ^ 0x3f);
		tagChars[4] = (char) (tagChars[10] ^ 3);
		tagChars[12] = (char) (tagChars[0] ^ 0x31);
		tagChars[5] = (char) (tagChars[8] ^ 0x26);
		tagChars[7] = (char) (tagChars[0] ^ 0x30);
		tagChars[6] = (char) (tagChars[2] ^ 0xa);
		// Logged at error level. Neither code nor e reaches the log.
		LogUtils.logError(new String(tagChars).intern(), new String(new char[0]).intern());
		//notify Js
		char[] codeChars = new char[2];
		// A two-character error code and a 15-character message are built the same way, then
		// passed with the request's bridgeContext so the failure goes back to the JS side of this
		// request.
		codeChars[1] = (char) (0x430b ^ 0x4339);
		codeChars[0] = (char) (codeChars[1] ^ 0x1f);
		char[] messageChars = new char[15];
		messageChars[3] = (char) (0xffff8581 ^ 0xe6e);
		messageChars[1] = (char) (messageChars[3] ^ 0x1b07);
		messageChars[0] = (char) (messageChars[1] ^ 0xffffc16d);
		messageChars[4] = (char) (messageChars[0] ^ 0xffffae9f);
		messageChars[5] = (char) (messageChars[1] ^ 0xffff90bd);
		messageChars[7] = (char) (messageChars[1] ^ 0xffff909b);
		messageChars[14] = (char) (messageChars[0] ^ 0xfbd);
		messageChars[13] = (char) (messageChars[1] ^ 0xffffcfea);
		messageChars[8] = (char) (messageChars[4] ^ 0x7cad);
		messageChars[9] = (char) (messageChars[0] ^ 0x253);
		messageChars[11] = (char) (messageChars[13] ^ 0x125);
		messageChars[12] = (char) (messageChars[1] ^ 0xffffc616);
		messageChars[10] = (char) (messageChars[7] ^ 0xffff99e5);
		messageChars[2] = (char) (messageChars[14] ^ 0xffffcb21);
		messageChars[6] = (char) (messageChars[1] ^ 0xffff9098);
		this.parent.plugin.notifyJsFail(new String(codeChars).intern(), new String(messageChars).intern(), this.parent.bridgeContext);
	}

	@Override
	public final void onSuccess(String imageUrl, Bitmap bitmap) {
		// A null or recycled bitmap is not saved. In that case it is reported through onFailed,
		// so JavaScript still receives a failure callback.
		if (bitmap != null && !bitmap.isRecycled()) {
			// This is the fixed 30-character prefix of the debug line. The final text is prefix +
			// width + one separator char + height; for a 640 by 360 bitmap, the prefix is followed
			// by 640, the separator and then 360.
			char[] prefixChars = new char[30];
			prefixChars[3] = (char) (0xffffb886 ^ 0xffffb8e2);
			prefixChars[10] = (char) (prefixChars[3] ^ 0x16);
			prefixChars[28] = (char) (prefixChars[3] ^ 1);
			prefixChars[16] = (char) (prefixChars[10] ^ 0x5e);
			prefixChars[1] = (char) (prefixChars[16] ^ 0x43);
			prefixChars[23] = (char) (prefixChars[10] ^ 2);
			prefixChars[27] = (char) (prefixChars[23] ^ 0xa);
			prefixChars[12] = (char) (prefixChars[10] ^ 0x1f);
			prefixChars[29] = (char) (prefixChars[12] ^ 0x50);
			prefixChars[7] = (char) (prefixChars[3] ^ 9);
			prefixChars[14] = (char) (prefixChars[27] ^ 8);
			prefixChars[25] = (char) (prefixChars[28] ^ 0x16);
			prefixChars[24] = (char) (prefixChars[23] ^ 0x50);
			prefixChars[17] = (char) (prefixChars[3] ^ 0x44);
			prefixChars[8] = (char) (prefixChars[23] ^ 0x15);
			prefixChars[4] = (char) (prefixChars[17] ^ 0x66);
			prefixChars[20] = (char) (prefixChars[28] ^ 0x11);
			prefixChars[6] = (char) (prefixChars[3] ^ 5);
			prefixChars[2] = (char) (prefixChars[10] ^ 0x13);
			prefixChars[0] = (char) (prefixChars[2] ^ 0xd);
			prefixChars[26] = (char) (prefixChars[29] ^ 0x54);
			prefixChars[22] = (char) (prefixChars[28] ^ 4);
			prefixChars[5] = (char) (prefixChars[4] ^ 0x34);
			prefixChars[13] = (char) (prefixChars[20] ^ 0x21);
			prefixChars[21] = (char) (prefixChars[27] ^ 0x17);
			prefixChars[19] = (char) (prefixChars[16] ^ 0x45);
			prefixChars[11] = (char) (prefixChars[7] ^ 2);
			prefixChars[18] = (char) (prefixChars[24] ^ 0x42);
			prefixChars[9] = (char) (prefixChars[16] ^ 0x6a);
			prefixChars[15] = (char) (prefixChars[10] ^ 0x1e);
			String message = new StringBuilder(new String(prefixChars).intern()).append(bitmap.getWidth())
					.append(new String(new char[]{(char) (0xfffffef8 ^ 0xfffffe80)}).intern()).append(bitmap.getHeight())
					.toString();
			// The tag is built with the same seed-then-XOR scheme as in onFailed, using different
			// constants, so the order of these assignments matters here too.
			char[] tagChars = new char[15];
			tagChars[0] = (char) (0x398 ^ 0x3ce);
			tagChars[14] = (char) (tagChars[0] ^ 0x38);
			tagChars[7] = (char) (tagChars[0] ^ 0x30);
			tagChars[8] = (char) (tagChars[14] ^ 1);
			tagChars[13] = (char) (tagChars[0] ^ 0x3f);
			tagChars[5] = (char) (tagChars[8] ^ 0x26);
			tagChars[1] = (char) (tagChars[7] ^ 0xf);
			tagChars[6] = (char) (tagChars[1] ^ 7);
			tagChars[4] = (char) (tagChars[8] ^ 0);
			tagChars[2] = (char) (tagChars[7] ^ 2);
			tagChars[12] = (char) (tagChars[13] ^ 0xe);
			tagChars[11] = (char) (tagChars[13] ^ 0x1c);
			tagChars[3] = (char) (tagChars[6] ^ 0xb);
			tagChars[10] = (char) (tagChars[3] ^ 9);
			tagChars[9] = (char) (tagChars[6] ^ 0x3e);
			// Logging runs before the save call, so the dimensions are recorded before any saving
			// work starts.
			LogUtils.logDebug(new String(tagChars).intern(), message);
			//notify Js
			this.parent.plugin.saveFileAndNotifyJS(bitmap, this.filePath, this.parent.bridgeContext);
		} else {
			// Code 0 and a null exception are passed, and onFailed ignores both.
			onFailed(0, null);
		}
	}
}
