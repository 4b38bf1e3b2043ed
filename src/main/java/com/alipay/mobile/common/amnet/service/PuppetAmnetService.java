/*
 * Acts as an AMNET service inside a process where Android does not start it itself. One lazily
 * created instance borrows the contexts of a real Service handed to onCreate. onCreate logs a
 * fixed message, then stores the service's application context in the inherited mContext, attaches
 * the service's base context and runs the base class onCreate. The two context getters read
 * mContext, which onCreate assigns, so they belong after a successful onCreate call.
 */
package com.alipay.mobile.common.amnet.service;

import android.app.Service;
import android.content.Context;

import com.alipay.mobile.common.transport.utils.LogCatUtil;

public class PuppetAmnetService extends BaseAmnetService {
	/**
	 * Volatile so that a thread reading a non-null value in getInstance also sees the fully
	 * constructed object.
	 */
	private static volatile PuppetAmnetService instance = null;

	/**
	 * Private, so getInstance is the only place an instance is made.
	 */
	private PuppetAmnetService() {
		
	}

	/**
	 * Double-checked locking: the outer check skips the lock once the instance exists, and the
	 * inner check stops two threads that both saw null from each constructing one.
	 */
	public static PuppetAmnetService getInstance() {
		if (instance == null) {
			synchronized (PuppetAmnetService.class) {
				if (instance == null) {
					instance = new PuppetAmnetService();
				}
			}
		}
		return instance;
	}
	
	public Context getApplicationContext() {
		return mContext.getApplicationContext();
	}
	
	/**
	 * Returns the application context as well, not the base context attached in onCreate, so both
	 * getters yield the same object.
	 */
	public Context getBaseContext() {
		return mContext.getApplicationContext();
	}
	
	public void onCreate(Service service) {
		// Every character is computed from a constant or from an element assigned on an earlier
		// line, so the assignments must stay in this order; the same holds for the message and
		// error arrays below.
		char[] tagChars = new char[18];
		tagChars[12] = (char) (0x37d1 ^ 0x37b4);
		tagChars[4] = (char) (tagChars[12] ^ 0);
		tagChars[14] = (char) (tagChars[4] ^ 0x13);
		tagChars[9] = (char) (tagChars[14] ^ 0x13);
		tagChars[1] = (char) (tagChars[14] ^ 3);
		tagChars[3] = (char) (tagChars[1] ^ 5);
		tagChars[16] = (char) (tagChars[1] ^ 0x16);
		tagChars[11] = (char) (tagChars[1] ^ 0x26);
		tagChars[15] = (char) (tagChars[4] ^ 0xc);
		tagChars[8] = (char) (tagChars[1] ^ 0x1b);
		tagChars[7] = (char) (tagChars[15] ^ 4);
		tagChars[10] = (char) (tagChars[8] ^ 0x1a);
		tagChars[5] = (char) (tagChars[1] ^ 1);
		tagChars[2] = (char) (tagChars[14] ^ 6);
		tagChars[6] = (char) (tagChars[10] ^ 0x35);
		tagChars[13] = (char) (tagChars[16] ^ 0x11);
		tagChars[0] = (char) (tagChars[13] ^ 0x22);
		tagChars[17] = (char) (tagChars[7] ^ 8);
		String tag = new String(tagChars).intern();
		char[] messageChars = new char[16];
		messageChars[0] = (char) (0x7e9a ^ 0x7ec1);
		messageChars[6] = (char) (messageChars[0] ^ 0x3a);
		messageChars[13] = (char) (messageChars[0] ^ 0x2f);
		messageChars[11] = (char) (messageChars[13] ^ 0x31);
		messageChars[2] = (char) (messageChars[13] ^ 0x1a);
		messageChars[3] = (char) (messageChars[2] ^ 0x2d);
		messageChars[12] = (char) (messageChars[13] ^ 0x1a);
		messageChars[10] = (char) (messageChars[13] ^ 0x54);
		messageChars[4] = (char) (messageChars[13] ^ 6);
		messageChars[8] = (char) (messageChars[13] ^ 0x11);
		messageChars[5] = (char) (messageChars[6] ^ 4);
		messageChars[7] = (char) (messageChars[2] ^ 0x1a);
		messageChars[15] = (char) (messageChars[11] ^ 0x37);
		messageChars[1] = (char) (messageChars[0] ^ 0x34);
		messageChars[14] = (char) (messageChars[7] ^ 0x11);
		messageChars[9] = (char) (messageChars[5] ^ 0x38);
		LogCatUtil.info(tag, new String(messageChars).intern());
		// The log line above is written even when the service is null; a null service then throws,
		// and mContext and the attached context stay as they were.
		if(service != null) {
			mContext = service.getApplicationContext();
			// The base context is attached before super.onCreate, so the base setup already runs
			// with both contexts in place.
			this.attachBaseContext(service.getBaseContext());
			super.onCreate();
		} else {
			char[] errorChars = new char[27];
			errorChars[24] = (char) (0x4720 ^ 0x4755);
			errorChars[7] = (char) (errorChars[24] ^ 0x10);
			errorChars[2] = (char) (errorChars[24] ^ 5);
			errorChars[13] = (char) (errorChars[7] ^ 0x16);
			errorChars[21] = (char) (errorChars[2] ^ 0x15);
			errorChars[17] = (char) (errorChars[13] ^ 0x1c);
			errorChars[4] = (char) (errorChars[13] ^ 0x1c);
			errorChars[15] = (char) (errorChars[13] ^ 0x53);
			errorChars[16] = (char) (errorChars[24] ^ 0x1b);
			errorChars[1] = (char) (errorChars[13] ^ 3);
			errorChars[23] = (char) (errorChars[13] ^ 0x1d);
			errorChars[0] = (char) (errorChars[4] ^ 0xe);
			errorChars[10] = (char) (errorChars[17] ^ 0x4f);
			errorChars[11] = (char) (errorChars[10] ^ 0x4d);
			errorChars[6] = (char) (errorChars[15] ^ 0x54);
			errorChars[22] = (char) (errorChars[10] ^ 0);
			errorChars[5] = (char) (errorChars[22] ^ 0x4e);
			errorChars[20] = (char) (errorChars[10] ^ 0x42);
			errorChars[18] = (char) (errorChars[21] ^ 0x11);
			errorChars[26] = (char) (errorChars[2] ^ 0x1c);
			errorChars[19] = (char) (errorChars[23] ^ 0x4e);
			errorChars[25] = (char) (errorChars[18] ^ 0x18);
			errorChars[3] = (char) (errorChars[4] ^ 0x2c);
			errorChars[8] = (char) (errorChars[15] ^ 0x58);
			errorChars[9] = (char) (errorChars[26] ^ 0x18);
			errorChars[14] = (char) (errorChars[5] ^ 0x1a);
			errorChars[12] = (char) (errorChars[8] ^ 0xd);
			throw new IllegalArgumentException(new String(errorChars).intern());
		}
	}

}
