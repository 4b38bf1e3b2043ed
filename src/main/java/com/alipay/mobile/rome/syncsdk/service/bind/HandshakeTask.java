/*
 * Announces this device over a long connection that is already open, either as a plain device bind
 * or, when a user session exists, as a registration. run checks the connection manager's state and
 * calls sendInitPacket only when the state is CONNECTED. sendInitPacket asks buildInitPacket for a
 * message, stores the send time on the manager, sends the message through the manager's
 * connection, and starts a reply-check timer keyed to that same time; if anything in that sequence
 * throws, a delayed reconnect is scheduled instead. buildInitPacket fills a JSON body with app,
 * OS, device, network, locale and optional identity fields, then tells the manager which kind of
 * packet was built. A null return means building failed, and nothing is sent.
 */
package com.alipay.mobile.rome.syncsdk.service.bind;

import android.os.Build;
import android.text.TextUtils;

import com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo;
import com.alipay.mobile.rome.syncsdk.config.LongLinkConfig;
import com.alipay.mobile.rome.syncsdk.config.ReconnCtrl;
import com.alipay.mobile.rome.syncsdk.service.ConnManager;
import com.alipay.mobile.rome.syncsdk.service.ConnStateFsm;
import com.alipay.mobile.rome.syncsdk.service.SyncTimerManager;
import com.alipay.mobile.rome.syncsdk.transport.message.Message2;
import com.alipay.mobile.rome.syncsdk.transport.message.MessageFactory;
import com.alipay.mobile.rome.syncsdk.util.DeviceInfoHelper;
import com.alipay.mobile.rome.syncsdk.util.EnvConfigHelper;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncsdk.util.NetInfoHelper;

import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * 发起握手激活设备
 * 
 */
public final class HandshakeTask implements Runnable {
    
	/**
	 * The only state this task holds. It supplies the connection state, the Android context, the
	 * protocol version, the connection itself, and the callbacks fired once a body is built. It is
	 * dereferenced without a null check on every run.
	 */
	private final ConnManager connManager;
	
	/**
	 * Only stores the manager. No work happens until run is called, so one instance can be
	 * submitted again for a later handshake.
	 */
	public HandshakeTask(ConnManager connManager) {
	    this.connManager = connManager;
	}
	
	/**
	 * Entry point when the task runs on whatever executor it was submitted to.
	 */
	@Override
	public final void run() {
	    
	    // A handshake is only sent on a CONNECTED link. In any other state this logs a warning and
	    // returns without stamping a send time or starting a timer, so nothing here schedules a
	    // retry; the caller must run the task again later.
	    if (ConnStateFsm.State.CONNECTED != connManager.getCurrState()) {
	        // The log tag is assembled one character at a time. One slot is seeded from the XOR of
	        // two constants, and every other slot is XORed from a slot already filled, so the
	        // statements must keep this order or later slots read a zero char.
	        char[] tagChars = new char[12];
	        tagChars[0] = (char) (0x69d5 ^ 0x6987);
	        tagChars[8] = (char) (tagChars[0] ^ 6);
	        tagChars[3] = (char) (tagChars[0] ^ 0x3b);
	        tagChars[11] = (char) (tagChars[8] ^ 0x3f);
	        tagChars[5] = (char) (tagChars[3] ^ 0x1d);
	        tagChars[9] = (char) (tagChars[8] ^ 0x35);
	        tagChars[2] = (char) (tagChars[5] ^ 0x13);
	        tagChars[7] = (char) (tagChars[2] ^ 0x15);
	        tagChars[10] = (char) (tagChars[7] ^ 1);
	        tagChars[1] = (char) (tagChars[2] ^ 2);
	        tagChars[6] = (char) (tagChars[1] ^ 0);
	        tagChars[4] = (char) (tagChars[3] ^ 0x1a);
	        // intern hands back the pooled instance of the string, so repeated runs share one tag
	        // object even though the array is rebuilt on each call.
	        String tag = new String(tagChars).intern();
	        // The warning text is built with the same chained-XOR pattern. Each slot depends on
	        // one filled earlier, so reordering lines changes the text.
	        char[] messageChars = new char[28];
	        messageChars[21] = (char) (0x5c15 ^ 0x5c7a);
	        messageChars[11] = (char) (messageChars[21] ^ 4);
	        messageChars[14] = (char) (messageChars[11] ^ 0x1e);
	        messageChars[15] = (char) (messageChars[21] ^ 1);
	        messageChars[5] = (char) (messageChars[11] ^ 0x1f);
	        messageChars[10] = (char) (messageChars[11] ^ 0x18);
	        messageChars[6] = (char) (messageChars[21] ^ 0xa);
	        messageChars[27] = (char) (messageChars[5] ^ 0x29);
	        messageChars[7] = (char) (messageChars[11] ^ 0x19);
	        messageChars[26] = (char) (messageChars[5] ^ 0);
	        messageChars[0] = (char) (messageChars[7] ^ 0x20);
	        messageChars[20] = (char) (messageChars[27] ^ 0x3e);
	        messageChars[18] = (char) (messageChars[15] ^ 7);
	        messageChars[17] = (char) (messageChars[14] ^ 0x11);
	        messageChars[23] = (char) (messageChars[17] ^ 0xa);
	        messageChars[13] = (char) (messageChars[27] ^ 0x2f);
	        messageChars[19] = (char) (messageChars[14] ^ 6);
	        messageChars[4] = (char) (messageChars[6] ^ 0x16);
	        messageChars[16] = (char) (messageChars[0] ^ 9);
	        messageChars[25] = (char) (messageChars[17] ^ 7);
	        messageChars[22] = (char) (messageChars[11] ^ 5);
	        messageChars[24] = (char) (messageChars[13] ^ 0x17);
	        messageChars[3] = (char) (messageChars[15] ^ 7);
	        messageChars[2] = (char) (messageChars[23] ^ 9);
	        messageChars[1] = (char) (messageChars[5] ^ 0x11);
	        messageChars[8] = (char) (messageChars[19] ^ 0x27);
	        messageChars[12] = (char) (messageChars[5] ^ 0x54);
	        messageChars[9] = (char) (messageChars[3] ^ 8);
	        LogUtils.w(tag, new String(messageChars).intern());
	        return;
	    }
	    
	    // Reached only when the state check above passed.
	    sendInitPacket();
	}
	
	
	/**
	 * 发INIT包
	 */
	private void sendInitPacket() {
	    // buildInitPacket returns null only after its own catch has logged an exception. Returning
	    // here skips the timestamp, the send and both timers, so this method schedules no
	    // reconnect for a build failure.
	    Message2 initMessage = buildInitPacket();
	    if (null == initMessage) {
            return;
	    }
	    
        // Everything from stamping the time to starting the timer shares one try. An exception
        // from getConnection, sendPacket or the timer start therefore takes the reconnect path
        // below.
        try {
            
            //记录发INIT包时间戳，用于判断是否收到了预期的INIT回复包
            long sendTimestamp = System.currentTimeMillis();
            // The time is stored on the manager before sending, and the same value is handed to
            // the timer, so a reply check can be tied to this particular send. A later INIT
            // overwrites it.
            connManager.setLastSendInitPacketTime(sendTimestamp);
            
            // 1、发送INIT包
            connManager.getConnection().sendPacket(initMessage);
            
            // 2、启动超时检查定时器
            int waitForReplayTimeout = LongLinkConfig.getPacketReplyTimeout();
            if (NetInfoHelper.isWifiNetType(connManager.getContext())) {
                waitForReplayTimeout = LongLinkConfig.getPacketReplyTimeout();
            }
            // The timer starts only after sendPacket returns normally. If the send throws, no
            // reply check is armed, and the delayed reconnect below is the only follow-up.
            SyncTimerManager.getInstance().startInitReplayCheckTimer(
                    sendTimestamp, waitForReplayTimeout);
            
            
        } catch (Exception e) {
            // The error message prefix is built by the same chained XOR, with slot 12 as the seed.
            // The exception's toString output is concatenated between this prefix and a
            // two-character suffix.
            char[] messageChars = new char[32];
            messageChars[12] = (char) (0x425f ^ 0x420f);
            messageChars[0] = (char) (messageChars[12] ^ 0x23);
            messageChars[31] = (char) (messageChars[12] ^ 0x6d);
            messageChars[25] = (char) (messageChars[12] ^ 0x35);
            messageChars[11] = (char) (messageChars[12] ^ 0x22);
            messageChars[6] = (char) (messageChars[25] ^ 2);
            messageChars[26] = (char) (messageChars[12] ^ 0x20);
            messageChars[17] = (char) (messageChars[12] ^ 0x24);
            messageChars[14] = (char) (messageChars[0] ^ 0x10);
            messageChars[3] = (char) (messageChars[25] ^ 1);
            messageChars[7] = (char) (messageChars[14] ^ 0xa);
            messageChars[4] = (char) (messageChars[6] ^ 0x35);
            messageChars[18] = (char) (messageChars[26] ^ 0x4a);
            messageChars[29] = (char) (messageChars[17] ^ 0x1b);
            messageChars[22] = (char) (messageChars[17] ^ 0x31);
            messageChars[16] = (char) (messageChars[14] ^ 6);
            messageChars[30] = (char) (messageChars[14] ^ 0xd);
            messageChars[2] = (char) (messageChars[4] ^ 0x3c);
            messageChars[24] = (char) (messageChars[29] ^ 0xc);
            messageChars[1] = (char) (messageChars[22] ^ 0x20);
            messageChars[10] = (char) (messageChars[17] ^ 0x11);
            messageChars[13] = (char) (messageChars[0] ^ 0x12);
            messageChars[21] = (char) (messageChars[31] ^ 0x1d);
            messageChars[5] = (char) (messageChars[31] ^ 0x58);
            messageChars[27] = (char) (messageChars[16] ^ 0x11);
            messageChars[23] = (char) (messageChars[11] ^ 0xa);
            messageChars[8] = (char) (messageChars[5] ^ 0x16);
            messageChars[28] = (char) (messageChars[2] ^ 7);
            messageChars[9] = (char) (messageChars[18] ^ 0x4e);
            messageChars[19] = (char) (messageChars[8] ^ 0x53);
            messageChars[20] = (char) (messageChars[23] ^ 0x23);
            messageChars[15] = (char) (messageChars[3] ^ 0xf);
            // The suffix is two characters, the second derived from the first, and it is appended
            // after the exception text.
            char[] suffixChars = new char[2];
            suffixChars[0] = (char) (0x3ff5 ^ 0x3fd5);
            suffixChars[1] = (char) (suffixChars[0] ^ 0x7d);
            String logMessage = new String(messageChars).intern() + e + new String(suffixChars).intern();
            // This tag is assembled independently of the one in run, from its own seed slot.
            char[] tagChars = new char[12];
            tagChars[1] = (char) (0x2d14 ^ 0x2d71);
            tagChars[7] = (char) (tagChars[1] ^ 0x17);
            tagChars[5] = (char) (tagChars[1] ^ 0x11);
            tagChars[0] = (char) (tagChars[5] ^ 0x26);
            tagChars[11] = (char) (tagChars[7] ^ 0x19);
            tagChars[9] = (char) (tagChars[7] ^ 0x13);
            tagChars[4] = (char) (tagChars[5] ^ 7);
            tagChars[8] = (char) (tagChars[5] ^ 0x20);
            tagChars[3] = (char) (tagChars[5] ^ 0x1d);
            tagChars[6] = (char) (tagChars[9] ^ 4);
            tagChars[10] = (char) (tagChars[0] ^ 0x21);
            tagChars[2] = (char) (tagChars[9] ^ 6);
            // The error is logged first, then a reconnect is scheduled after the configured
            // interval. A failed INIT is never resent directly; it waits for a fresh connect.
            LogUtils.e(new String(tagChars).intern(), logMessage);
            
            // 3、发送INIT出现异常，延迟之后重新连接
            SyncTimerManager.getInstance().startDelayedConnectTimer(
                    LongLinkConfig.getReconnectInterval());
        }
	}
	
	/**
	 * 构造初始化消息
	 */
	private Message2 buildInitPacket() {

		// This key is built once and reused for both puts of the application name below.
		char[] keyChars = new char[7];
		keyChars[1] = (char) (0xffffdfa8 ^ 0xffffdfd8);
		keyChars[4] = (char) (keyChars[1] ^ 0x11);
		keyChars[3] = (char) (keyChars[1] ^ 0x3e);
		keyChars[6] = (char) (keyChars[3] ^ 0x2b);
		keyChars[2] = (char) (keyChars[4] ^ 0x11);
		keyChars[0] = (char) (keyChars[6] ^ 4);
		keyChars[5] = (char) (keyChars[1] ^ 0x1d);
		String key_app_name = new String(keyChars).intern();
		// The tag for every log line in this method is built before the try, so the catch block
		// can use it too.
		char[] tagChars = new char[12];
		tagChars[4] = (char) (0xffffed21 ^ 0xffffed52);
		tagChars[11] = (char) (tagChars[4] ^ 0x18);
		tagChars[9] = (char) (tagChars[4] ^ 0x12);
		tagChars[5] = (char) (tagChars[11] ^ 0x1f);
		tagChars[10] = (char) (tagChars[11] ^ 0x18);
		tagChars[6] = (char) (tagChars[5] ^ 0x11);
		tagChars[7] = (char) (tagChars[4] ^ 1);
		tagChars[2] = (char) (tagChars[6] ^ 2);
		tagChars[0] = (char) (tagChars[2] ^ 0x35);
		tagChars[8] = (char) (tagChars[6] ^ 0x31);
		tagChars[1] = (char) (tagChars[2] ^ 2);
		tagChars[3] = (char) (tagChars[11] ^ 2);
		final String tag = new String(tagChars).intern();

		// The message type comes from MessageFactory for the manager's protocol version. Version
		// and priority are then fixed at 0 for every INIT.
		Message2 message = MessageFactory.create(connManager.getProtocolVersion());
		
		message.setVersion(0);
		message.setPriority(0);

		// Each key below is assembled just before its put. JSONObject.put replaces the value of an
		// existing key, so a key put twice keeps the later value, and a null value removes the key
		// rather than storing null.
		JSONObject valuesJSON = new JSONObject();
		// Any exception anywhere in building, including a JSONException from put, lands in the
		// catch at the end and turns into a null return.
		try {
			char[] valueChars;
			
            //组装业务字段
			valuesJSON.put(key_app_name, LongLinkAppInfo.getInstance().getAppName());
			// This key carries the Android release string from Build.VERSION.RELEASE.
			keyChars = new char[9];
			keyChars[1] = (char) (0xffffa2d3 ^ 0xffffa2a0);
			keyChars[8] = (char) (keyChars[1] ^ 0x1d);
			keyChars[6] = (char) (keyChars[8] ^ 7);
			keyChars[0] = (char) (keyChars[8] ^ 1);
			keyChars[4] = (char) (keyChars[0] ^ 0x1d);
			keyChars[7] = (char) (keyChars[6] ^ 6);
			keyChars[2] = (char) (keyChars[6] ^ 0x3f);
			keyChars[5] = (char) (keyChars[2] ^ 0x25);
			keyChars[3] = (char) (keyChars[7] ^ 0xa);
			valuesJSON.put(new String(keyChars).intern(), Build.VERSION.RELEASE);
			// This five-character key carries Build.MODEL.
			keyChars = new char[5];
			keyChars[3] = (char) (0x1a56 ^ 0x1a33);
			keyChars[2] = (char) (keyChars[3] ^ 1);
			keyChars[4] = (char) (keyChars[3] ^ 9);
			keyChars[0] = (char) (keyChars[4] ^ 1);
			keyChars[1] = (char) (keyChars[3] ^ 0xa);
			valuesJSON.put(new String(keyChars).intern(), Build.MODEL);
			// This twelve-character key carries Build.MANUFACTURER.
			keyChars = new char[12];
			keyChars[4] = (char) (0x7159 ^ 0x713f);
			keyChars[0] = (char) (keyChars[4] ^ 0xb);
			keyChars[7] = (char) (keyChars[4] ^ 0x12);
			keyChars[9] = (char) (keyChars[0] ^ 0x1f);
			keyChars[11] = (char) (keyChars[4] ^ 0x14);
			keyChars[2] = (char) (keyChars[4] ^ 8);
			keyChars[6] = (char) (keyChars[9] ^ 0x11);
			keyChars[3] = (char) (keyChars[0] ^ 0x18);
			keyChars[5] = (char) (keyChars[11] ^ 0x13);
			keyChars[1] = (char) (keyChars[2] ^ 0xf);
			keyChars[10] = (char) (keyChars[9] ^ 0x17);
			keyChars[8] = (char) (keyChars[9] ^ 7);
			valuesJSON.put(new String(keyChars).intern(), Build.MANUFACTURER);
			
			// A fixed pair: both the key and the value are built from constants, so this entry is
			// the same on every handshake.
			keyChars = new char[6];
			keyChars[5] = (char) (0xffffb234 ^ 0xffffb251);
			keyChars[3] = (char) (keyChars[5] ^ 0x1c);
			keyChars[4] = (char) (keyChars[3] ^ 9);
			keyChars[2] = (char) (keyChars[5] ^ 0x31);
			keyChars[1] = (char) (keyChars[4] ^ 3);
			keyChars[0] = (char) (keyChars[1] ^ 0x1c);
			String constantKey = new String(keyChars).intern();
			valueChars = new char[7];
			valueChars[2] = (char) (0xffffd20b ^ 0xffffd26f);
			valueChars[5] = (char) (valueChars[2] ^ 0xd);
			valueChars[1] = (char) (valueChars[5] ^ 7);
			valueChars[6] = (char) (valueChars[2] ^ 0);
			valueChars[4] = (char) (valueChars[2] ^ 0xb);
			valueChars[0] = (char) (valueChars[4] ^ 0xe);
			valueChars[3] = (char) (valueChars[2] ^ 0x16);
			valuesJSON.put(constantKey, new String(valueChars).intern());
			
			// This key carries the active network type that NetInfoHelper reports for the
			// manager's context.
			keyChars = new char[7];
			keyChars[4] = (char) (0x7cda ^ 0x7cb5);
			keyChars[5] = (char) (keyChars[4] ^ 0x1d);
			keyChars[6] = (char) (keyChars[5] ^ 0x19);
			keyChars[3] = (char) (keyChars[5] ^ 5);
			keyChars[2] = (char) (keyChars[4] ^ 0x1b);
			keyChars[0] = (char) (keyChars[2] ^ 0x1a);
			keyChars[1] = (char) (keyChars[4] ^ 0xa);
			valuesJSON.put(new String(keyChars).intern(), NetInfoHelper.getActiveNetType(connManager.getContext()));
			// Another fixed pair. Its value comes from xorChars rather than an inline chain.
			keyChars = new char[11];
			keyChars[9] = (char) (0x75e6 ^ 0x7589);
			keyChars[0] = (char) (keyChars[9] ^ 3);
			keyChars[10] = (char) (keyChars[0] ^ 2);
			keyChars[1] = (char) (keyChars[10] ^ 7);
			keyChars[7] = (char) (keyChars[9] ^ 0x1c);
			keyChars[8] = (char) (keyChars[10] ^ 7);
			keyChars[6] = (char) (keyChars[10] ^ 0x1c);
			keyChars[3] = (char) (keyChars[6] ^ 0x19);
			keyChars[4] = (char) (keyChars[1] ^ 0x3f);
			keyChars[2] = (char) (keyChars[0] ^ 2);
			keyChars[5] = (char) (keyChars[0] ^ 9);
			String fixedValueKey = new String(keyChars).intern();
			// The argument is computed at runtime from two constants and an offset of 68. xorChars
			// seeds one slot from it and chains the other four from that slot, so changing any of
			// these three numbers changes all five characters.
			valueChars = xorChars((0x6cfa72e0 ^ 0x5ac2b230) - 68);
			valuesJSON.put(fixedValueKey, new String(valueChars).intern());
			
			// The connection action comes from ReconnCtrl. When it is null or empty, a built-in
			// six-character default is sent instead, so this key is present in every body.
			String connAction = ReconnCtrl.getConnAction();
			keyChars = new char[6];
			keyChars[0] = (char) (0x5f66 ^ 0x5f07);
			keyChars[4] = (char) (keyChars[0] ^ 0xe);
			keyChars[2] = (char) (keyChars[4] ^ 0x1b);
			keyChars[3] = (char) (keyChars[4] ^ 6);
			keyChars[1] = (char) (keyChars[4] ^ 0xc);
			keyChars[5] = (char) (keyChars[4] ^ 1);
			String connActionKey = new String(keyChars).intern();
			// TextUtils.isEmpty is true for both null and a zero-length string, so both fall
			// through to the default value.
			if (TextUtils.isEmpty(connAction)) {
			    valueChars = new char[6];
			    valueChars[1] = (char) (0xffff869d ^ 0xffff86f8);
			    valueChars[0] = (char) (valueChars[1] ^ 0x17);
			    valueChars[3] = (char) (valueChars[0] ^ 0x1d);
			    valueChars[5] = (char) (valueChars[1] ^ 0xb);
			    valueChars[4] = (char) (valueChars[1] ^ 0xb);
			    valueChars[2] = (char) (valueChars[1] ^ 6);
			    valuesJSON.put(connActionKey, new String(valueChars).intern());
			} else {
			    valuesJSON.put(connActionKey, connAction);
			}
			
			// A fixed key paired with a one-character value made from a single XOR.
			keyChars = new char[7];
			keyChars[6] = (char) (0x1768 ^ 0x171a);
			keyChars[0] = (char) (keyChars[6] ^ 1);
			keyChars[1] = (char) (keyChars[6] ^ 0xb);
			keyChars[5] = (char) (keyChars[6] ^ 0x17);
			keyChars[4] = (char) (keyChars[0] ^ 0x25);
			keyChars[3] = (char) (keyChars[5] ^ 6);
			keyChars[2] = (char) (keyChars[3] ^ 0xd);
			String singleCharValueKey = new String(keyChars).intern();
			valueChars = new char[] {(char) (0x7130 ^ 0x7106)};
			valuesJSON.put(singleCharValueKey, new String(valueChars).intern());
			// This key carries the product version from LongLinkAppInfo.
			keyChars = new char[6];
			keyChars[2] = (char) (0xffffa374 ^ 0xffffa304);
			keyChars[4] = (char) (keyChars[2] ^ 0x15);
			keyChars[1] = (char) (keyChars[4] ^ 0x15);
			keyChars[0] = (char) (keyChars[4] ^ 4);
			keyChars[3] = (char) (keyChars[1] ^ 0x26);
			keyChars[5] = (char) (keyChars[1] ^ 2);
			valuesJSON.put(new String(keyChars).intern(), LongLinkAppInfo.getInstance().getProductVersion());
			// This three-character key carries the product id.
			keyChars = new char[3];
			keyChars[0] = (char) (0xffff9ee3 ^ 0xffff9e93);
			keyChars[2] = (char) (keyChars[0] ^ 0x14);
			keyChars[1] = (char) (keyChars[0] ^ 0x39);
			valuesJSON.put(new String(keyChars).intern(), LongLinkAppInfo.getInstance().getProductId());
			// Locale.getLanguage returns the language code of the default locale, for example "en"
			// or "zh".
			keyChars = new char[8];
			keyChars[6] = (char) (0xffffaeb8 ^ 0xffffaedf);
			keyChars[3] = (char) (keyChars[6] ^ 0);
			keyChars[7] = (char) (keyChars[3] ^ 2);
			keyChars[5] = (char) (keyChars[7] ^ 4);
			keyChars[4] = (char) (keyChars[5] ^ 0x14);
			keyChars[1] = (char) (keyChars[6] ^ 6);
			keyChars[2] = (char) (keyChars[3] ^ 9);
			keyChars[0] = (char) (keyChars[7] ^ 9);
			valuesJSON.put(new String(keyChars).intern(),
					Locale.getDefault().getLanguage());
			
			valuesJSON.put(key_app_name, LongLinkAppInfo.getInstance().getAppName());
            
            // The device id is added only when it is non-empty. Otherwise its key is left out of
            // the body entirely.
            String deviceId = LongLinkAppInfo.getInstance().getDeviceId();
            if(!TextUtils.isEmpty(deviceId)){
                keyChars = new char[3];
                keyChars[2] = (char) (0x709f ^ 0x70fb);
                keyChars[1] = (char) (keyChars[2] ^ 0x2d);
                keyChars[0] = (char) (keyChars[1] ^ 0x2d);
                valuesJSON.put(new String(keyChars).intern(), deviceId);
            }
            
            // Exactly one identity set goes into the body. A non-empty cdid is sent on its own;
            // otherwise the else branch sends the IMEI, IMSI and client key from DeviceInfoHelper.
            // The body never carries both sets.
            if(!TextUtils.isEmpty(LongLinkAppInfo.getInstance().getCdid(connManager.getContext()))){
                keyChars = new char[11];
                keyChars[6] = (char) (0xffffad3e ^ 0xffffad4a);
                keyChars[10] = (char) (keyChars[6] ^ 0x1b);
                keyChars[2] = (char) (keyChars[10] ^ 1);
                keyChars[8] = (char) (keyChars[10] ^ 1);
                keyChars[1] = (char) (keyChars[6] ^ 0x1d);
                keyChars[9] = (char) (keyChars[8] ^ 8);
                keyChars[3] = (char) (keyChars[9] ^ 0xd);
                keyChars[4] = (char) (keyChars[3] ^ 0x2e);
                keyChars[0] = (char) (keyChars[3] ^ 7);
                keyChars[7] = (char) (keyChars[2] ^ 0x27);
                keyChars[5] = (char) (keyChars[7] ^ 0x31);
                valuesJSON.put(new String(keyChars).intern(), LongLinkAppInfo.getInstance().getCdid(connManager.getContext()));
            }else{
            	// These three values may come back null. Because put with a null value removes the
            	// key, a missing IMEI, IMSI or client key is simply absent from the body and does
            	// not fail the build.
            	DeviceInfoHelper deviceInfoHelper = DeviceInfoHelper.getInstance(connManager.getContext());
        		String imeiValue = deviceInfoHelper.getImei();
        		String imsiValue = deviceInfoHelper.getImsi();
        		String clientKeyValue = deviceInfoHelper.getClientKey();
        		keyChars = new char[4];
        		keyChars[0] = (char) (0xffffdb6a ^ 0xffffdb03);
        		keyChars[1] = (char) (keyChars[0] ^ 4);
        		keyChars[3] = (char) (keyChars[0] ^ 0);
        		keyChars[2] = (char) (keyChars[0] ^ 0xc);
        		valuesJSON.put(new String(keyChars).intern(), imeiValue);
        		keyChars = new char[4];
        		keyChars[3] = (char) (0xffffb822 ^ 0xffffb84b);
        		keyChars[2] = (char) (keyChars[3] ^ 0x1a);
        		keyChars[0] = (char) (keyChars[2] ^ 0x1a);
        		keyChars[1] = (char) (keyChars[3] ^ 4);
        		valuesJSON.put(new String(keyChars).intern(), imsiValue);
        		keyChars = new char[4];
        		keyChars[2] = (char) (0xffffca7e ^ 0xffffca1b);
        		keyChars[3] = (char) (keyChars[2] ^ 0x1c);
        		keyChars[1] = (char) (keyChars[3] ^ 0x32);
        		keyChars[0] = (char) (keyChars[3] ^ 0x1a);
        		valuesJSON.put(new String(keyChars).intern(), clientKeyValue);
            }
            
            // The extension map is added under its own key only when it is non-null and has at
            // least one entry.
            Map<String, String> values_ext = LongLinkAppInfo.getInstance().getExtParaMap();//得到app附加属性
            if(values_ext!=null&&!values_ext.isEmpty()){
                keyChars = new char[9];
                keyChars[3] = (char) (0x19f2 ^ 0x19a2);
                keyChars[0] = (char) (keyChars[3] ^ 0x35);
                keyChars[8] = (char) (keyChars[0] ^ 0x16);
                keyChars[1] = (char) (keyChars[8] ^ 0xb);
                keyChars[5] = (char) (keyChars[0] ^ 0x17);
                keyChars[4] = (char) (keyChars[8] ^ 0x12);
                keyChars[6] = (char) (keyChars[3] ^ 0x31);
                keyChars[2] = (char) (keyChars[8] ^ 7);
                keyChars[7] = (char) (keyChars[1] ^ 0x15);
                valuesJSON.put(new String(keyChars).intern(), values_ext);
            }
            
			
			//组装body消息
			String userId = LongLinkAppInfo.getInstance().getUserId();
            // The registration-versus-bind choice uses only these two values.
            String sessionId = LongLinkAppInfo.getInstance().getSessionId();
			
			// The flag starts false, so the body is a plain bind unless both checks below pass.
			boolean isSendRegMessage = false;
			//如果userId或SessionId为空，则直接发送建立链接的信息
			if(!TextUtils.isEmpty(userId)&&!TextUtils.isEmpty(sessionId)){
				// Both values must be non-empty. For example, userId "u1" with an empty sessionId
				// keeps the flag false, adds no user or session keys, and leads to
				// onDeviceBindSended.
				isSendRegMessage = true;//用于标示是否是注册消息，默认是否
				
				// The user id key is built here and added only on the registration path.
				keyChars = new char[9];
				keyChars[3] = (char) (0x2ada ^ 0x2ab1);
				keyChars[5] = (char) (keyChars[3] ^ 4);
				keyChars[4] = (char) (keyChars[3] ^ 0x3f);
				keyChars[0] = (char) (keyChars[5] ^ 3);
				keyChars[2] = (char) (keyChars[4] ^ 0x3a);
				keyChars[1] = (char) (keyChars[0] ^ 5);
				keyChars[6] = (char) (keyChars[4] ^ 0x3f);
				keyChars[7] = (char) (keyChars[2] ^ 0xb);
				keyChars[8] = (char) (keyChars[3] ^ 5);
				String userId_key = new String(keyChars).intern();
				valuesJSON.put(userId_key, userId);
				
				// The session id key is likewise added only when the flag is true.
				keyChars = new char[9];
				keyChars[1] = (char) (0xffffbff5 ^ 0xffffbf90);
				keyChars[3] = (char) (keyChars[1] ^ 0x16);
				keyChars[8] = (char) (keyChars[3] ^ 0x17);
				keyChars[6] = (char) (keyChars[3] ^ 0x1d);
				keyChars[0] = (char) (keyChars[6] ^ 0x1d);
				keyChars[4] = (char) (keyChars[8] ^ 0xd);
				keyChars[7] = (char) (keyChars[0] ^ 0x3a);
				keyChars[5] = (char) (keyChars[4] ^ 6);
				keyChars[2] = (char) (keyChars[5] ^ 0x1c);
				String sessionIdKey = new String(keyChars).intern();
				valuesJSON.put(sessionIdKey, sessionId);

			}
			
			// 6、设置消息体，并序列化
			message.setBody(valuesJSON.toString());
			
			// The manager is told which kind of packet was built before sendInitPacket actually
			// sends it. If the later send throws, this callback has already fired.
			if(isSendRegMessage){
			    connManager.onRegisterSended();
			}else{
			    connManager.onDeviceBindSended();
			}
			
			//如果是调试模式，将输出消息体内容，便于排查问题
			if(EnvConfigHelper.isDebugMode()){
				// The prefix is built by chained XOR and then concatenated with the JSON object's
				// string form.
				char[] messageChars = new char[24];
				messageChars[0] = (char) (0xfffffa30 ^ 0xfffffa64);
				messageChars[6] = (char) (messageChars[0] ^ 0x31);
				messageChars[11] = (char) (messageChars[6] ^ 2);
				messageChars[7] = (char) (messageChars[6] ^ 0xb);
				messageChars[9] = (char) (messageChars[0] ^ 6);
				messageChars[13] = (char) (messageChars[0] ^ 0x27);
				messageChars[15] = (char) (messageChars[0] ^ 0x31);
				messageChars[12] = (char) (messageChars[7] ^ 7);
				messageChars[19] = (char) (messageChars[12] ^ 0xa);
				messageChars[21] = (char) (messageChars[0] ^ 0x31);
				messageChars[4] = (char) (messageChars[19] ^ 0x43);
				messageChars[3] = (char) (messageChars[15] ^ 0x2e);
				messageChars[20] = (char) (messageChars[19] ^ 8);
				messageChars[10] = (char) (messageChars[7] ^ 0xb);
				messageChars[18] = (char) (messageChars[15] ^ 4);
				messageChars[1] = (char) (messageChars[12] ^ 0x28);
				messageChars[23] = (char) (messageChars[13] ^ 0x49);
				messageChars[14] = (char) (messageChars[20] ^ 0x1f);
				messageChars[5] = (char) (messageChars[9] ^ 0x21);
				messageChars[2] = (char) (messageChars[5] ^ 0x20);
				messageChars[8] = (char) (messageChars[18] ^ 5);
				messageChars[17] = (char) (messageChars[21] ^ 0x35);
				messageChars[22] = (char) (messageChars[12] ^ 0x1d);
				messageChars[16] = (char) (messageChars[15] ^ 0x17);
				LogUtils.i(tag, new String(messageChars).intern() + valuesJSON);
			}else{
				// The non-debug prefix is followed by the boolean flag, an eight-character
				// separator, and the userId, which may be null and then prints as "null".
				char[] messageChars = new char[32];
				messageChars[3] = (char) (0x27fd ^ 0x27b6);
				messageChars[2] = (char) (messageChars[3] ^ 0x18);
				messageChars[24] = (char) (messageChars[2] ^ 0x3b);
				messageChars[20] = (char) (messageChars[24] ^ 3);
				messageChars[22] = (char) (messageChars[2] ^ 0x27);
				messageChars[9] = (char) (messageChars[24] ^ 0x3a);
				messageChars[14] = (char) (messageChars[9] ^ 0x26);
				messageChars[7] = (char) (messageChars[20] ^ 5);
				messageChars[19] = (char) (messageChars[14] ^ 0x17);
				messageChars[29] = (char) (messageChars[14] ^ 0x11);
				messageChars[15] = (char) (messageChars[2] ^ 0x36);
				messageChars[23] = (char) (messageChars[20] ^ 0x4b);
				messageChars[21] = (char) (messageChars[29] ^ 0);
				messageChars[18] = (char) (messageChars[23] ^ 0x41);
				messageChars[27] = (char) (messageChars[14] ^ 0x21);
				messageChars[30] = (char) (messageChars[15] ^ 0x17);
				messageChars[13] = (char) (messageChars[18] ^ 0x12);
				messageChars[1] = (char) (messageChars[13] ^ 0x32);
				messageChars[26] = (char) (messageChars[13] ^ 0);
				messageChars[12] = (char) (messageChars[29] ^ 0xc);
				messageChars[4] = (char) (messageChars[1] ^ 0x61);
				messageChars[25] = (char) (messageChars[3] ^ 0x2a);
				messageChars[17] = (char) (messageChars[24] ^ 0x38);
				messageChars[11] = (char) (messageChars[3] ^ 0x2c);
				messageChars[16] = (char) (messageChars[15] ^ 0x17);
				messageChars[28] = (char) (messageChars[21] ^ 0x16);
				messageChars[8] = (char) (messageChars[18] ^ 5);
				messageChars[31] = (char) (messageChars[1] ^ 0x7b);
				messageChars[6] = (char) (messageChars[16] ^ 0x17);
				messageChars[5] = (char) (messageChars[23] ^ 0x53);
				messageChars[10] = (char) (messageChars[26] ^ 0x16);
				messageChars[0] = (char) (messageChars[28] ^ 0x27);
				// The separator is built from its own seed and placed between the flag and the
				// userId.
				char[] separatorChars = new char[8];
				separatorChars[0] = (char) (0x2cec ^ 0x2ccc);
				separatorChars[2] = (char) (separatorChars[0] ^ 0x53);
				separatorChars[7] = (char) (separatorChars[0] ^ 0x1a);
				separatorChars[3] = (char) (separatorChars[0] ^ 0x45);
				separatorChars[5] = (char) (separatorChars[2] ^ 0x3a);
				separatorChars[1] = (char) (separatorChars[3] ^ 0x10);
				separatorChars[4] = (char) (separatorChars[3] ^ 0x17);
				separatorChars[6] = (char) (separatorChars[1] ^ 0x11);
				LogUtils.i(tag, new String(messageChars).intern() + isSendRegMessage + new String(separatorChars).intern() + userId);
			}
		} catch (Exception e) {
			// The failure text is built by the same chained XOR. After logging, null is returned
			// so sendInitPacket skips sending; a fresh INIT then depends on the task being run
			// again.
			char[] messageChars = new char[47];
			messageChars[4] = (char) (0x3676 ^ 0x3618);
			messageChars[2] = (char) (messageChars[4] ^ 0x1d);
			messageChars[44] = (char) (messageChars[2] ^ 0x1c);
			messageChars[14] = (char) (messageChars[44] ^ 0x3f);
			messageChars[34] = (char) (messageChars[4] ^ 0x4e);
			messageChars[40] = (char) (messageChars[2] ^ 0x16);
			messageChars[42] = (char) (messageChars[2] ^ 7);
			messageChars[38] = (char) (messageChars[34] ^ 0x58);
			messageChars[26] = (char) (messageChars[42] ^ 7);
			messageChars[7] = (char) (messageChars[34] ^ 0x45);
			messageChars[33] = (char) (messageChars[7] ^ 0x5f);
			messageChars[22] = (char) (messageChars[42] ^ 6);
			messageChars[23] = (char) (messageChars[40] ^ 0);
			messageChars[20] = (char) (messageChars[22] ^ 0x48);
			messageChars[39] = (char) (messageChars[34] ^ 0x43);
			messageChars[13] = (char) (messageChars[2] ^ 1);
			messageChars[24] = (char) (messageChars[33] ^ 0x5d);
			messageChars[15] = (char) (messageChars[44] ^ 0xe);
			messageChars[10] = (char) (messageChars[20] ^ 0x49);
			messageChars[28] = (char) (messageChars[20] ^ 0x5f);
			messageChars[31] = (char) (messageChars[39] ^ 6);
			messageChars[6] = (char) (messageChars[2] ^ 0x21);
			messageChars[46] = (char) (messageChars[42] ^ 0x49);
			messageChars[27] = (char) (messageChars[34] ^ 0x54);
			messageChars[29] = (char) (messageChars[7] ^ 0x17);
			messageChars[45] = (char) (messageChars[7] ^ 0xb);
			messageChars[9] = (char) (messageChars[13] ^ 0x1b);
			messageChars[43] = (char) (messageChars[45] ^ 7);
			messageChars[35] = (char) (messageChars[14] ^ 0xb);
			messageChars[1] = (char) (messageChars[45] ^ 0xb);
			messageChars[8] = (char) (messageChars[1] ^ 2);
			messageChars[0] = (char) (messageChars[9] ^ 0x3b);
			messageChars[16] = (char) (messageChars[27] ^ 0x17);
			messageChars[41] = (char) (messageChars[45] ^ 0x1e);
			messageChars[21] = (char) (messageChars[16] ^ 0x43);
			messageChars[25] = (char) (messageChars[24] ^ 0xe);
			messageChars[36] = (char) (messageChars[41] ^ 0x50);
			messageChars[32] = (char) (messageChars[16] ^ 0x12);
			messageChars[5] = (char) (messageChars[35] ^ 0x3f);
			messageChars[12] = (char) (messageChars[33] ^ 0x5f);
			messageChars[19] = (char) (messageChars[21] ^ 0x54);
			messageChars[3] = (char) (messageChars[36] ^ 0x45);
			messageChars[30] = (char) (messageChars[45] ^ 0x3c);
			messageChars[17] = (char) (messageChars[19] ^ 0x1f);
			messageChars[37] = (char) (messageChars[6] ^ 0x17);
			messageChars[18] = (char) (messageChars[33] ^ 0x5f);
			messageChars[11] = (char) (messageChars[35] ^ 0x2f);
			// The same two-character suffix pattern used in sendInitPacket closes the exception
			// text.
			char[] suffixChars = new char[2];
			suffixChars[0] = (char) (0xfffffa58 ^ 0xfffffa78);
			suffixChars[1] = (char) (suffixChars[0] ^ 0x7d);
			LogUtils.e(tag, new String(messageChars).intern() + e + new String(suffixChars).intern());
			// 如果返回值为null，则发INIT包时异常，下次重新INIT
			return null;
		}

		// Reached only when every put and the body assignment completed without throwing.
		return message;
	}
    
    // 由传入的值按位异或还原出5个字符
    private char[] xorChars(int keyVal) {
	    // Fills five characters from one seed. Slot 4 equals slot 2, because XOR with 0 changes
	    // nothing. Slots 1 and 3 both equal slot 2 XOR 0x1e. Slot 0 equals slot 2 XOR 0x02,
	    // because 0x1e XOR 0x1c is 0x02.
	    char[] chars = new char[5];
	    // The cast keeps only the low 16 bits of the XOR, so the high bits of the negative
	    // constant and of keyVal do not affect the result.
	    chars[2] = (char) (0xffffc0bc ^ keyVal);
	    chars[4] = (char) (chars[2] ^ 0);
	    chars[3] = (char) (chars[2] ^ 0x1e);
	    chars[1] = (char) (chars[4] ^ 0x1e);
	    chars[0] = (char) (chars[1] ^ 0x1c);
	    return chars;
    }

}
