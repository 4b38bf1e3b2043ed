/*
 * Reacts to connectivity broadcasts by moving the work onto a background executor and checking the
 * broadcast action. It then notifies registered listeners, forwards the intent to the SPDY
 * transport, and either tears down or re-establishes the long link. A lost network goes through
 * onNetDisconnected. That method stops the connect timeout and disconnects a SPDY or LONGLINK
 * channel. Five seconds later it marks the link NOT_AVAILABLE if the network is still gone. A
 * usable network goes through connectLongLink unless the current link type is MMTP. isMmtpStable
 * gates both disconnect steps, so a healthy MMTP connection suppresses them, and the static
 * netType keeps the last network type for isMobileNet.
 */
package com.alipay.mobile.rome.syncsdk.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.alipay.mobile.rome.syncadapter.api.AmnetAdapterService;
import com.alipay.mobile.rome.syncsdk.OnNetInfoChangedListener;
import com.alipay.mobile.rome.syncsdk.config.ReconnCtrl;
import com.alipay.mobile.rome.syncsdk.connection.LinkManager;
import com.alipay.mobile.rome.syncsdk.connection.LinkState;
import com.alipay.mobile.rome.syncsdk.connection.LinkType;
import com.alipay.mobile.rome.syncsdk.constant.LinkConstants;
import com.alipay.mobile.rome.syncsdk.transport.spdy.SpdyTransportUtils;
import com.alipay.mobile.rome.syncsdk.util.AppContextHelper;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncsdk.util.NetInfoHelper;
import com.alipay.mobile.rome.syncsdk.util.SyncExecuteTask;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each receiver instance owns its own listener list, while the network type is static so
 * isMobileNet can be asked without holding a receiver.
 */
public class LongLinkNetInfoReceiver extends BroadcastReceiver {
	/**
	 * Filled by addNetInfoChangedListener, which keeps out null and duplicates, and read in
	 * registration order by notifyNetInfoChanged on the executor thread.
	 */
	private final List<OnNetInfoChangedListener> listeners = new CopyOnWriteArrayList<OnNetInfoChangedListener>();

	/**
	 * Volatile because it is written inside the executor task in onReceive and read by isMobileNet
	 * from whatever thread calls it. Until the first matching broadcast it holds the default 0.
	 */
	private static volatile int netType;

	/**
	 * Called only from the onReceive task when the network is judged invalid. If isMmtpStable is
	 * true, nothing is logged, stopped or disconnected.
	 */
	private void onNetDisconnected() {
		if (isMmtpStable()) {
			return ;
		}

		// The tag characters are derived one from another by XOR, each from an element assigned
		// earlier, so these assignments must keep their order or the text changes.
		char[] tagChars = new char[23];
		tagChars[14] = (char) (0xcea ^ 0xc85);
		tagChars[19] = (char) (tagChars[14] ^ 6);
		tagChars[20] = (char) (tagChars[14] ^ 0x19);
		tagChars[15] = (char) (tagChars[19] ^ 0x3b);
		tagChars[22] = (char) (tagChars[19] ^ 0x1b);
		tagChars[13] = (char) (tagChars[22] ^ 0x14);
		tagChars[11] = (char) (tagChars[19] ^ 0x20);
		tagChars[18] = (char) (tagChars[22] ^ 0x17);
		tagChars[8] = (char) (tagChars[15] ^ 0x1c);
		tagChars[2] = (char) (tagChars[20] ^ 0x18);
		tagChars[17] = (char) (tagChars[8] ^ 0x2d);
		tagChars[7] = (char) (tagChars[13] ^ 0xd);
		tagChars[10] = (char) (tagChars[7] ^ 0x1f);
		tagChars[0] = (char) (tagChars[11] ^ 5);
		tagChars[12] = (char) (tagChars[19] ^ 7);
		tagChars[4] = (char) (tagChars[7] ^ 0x27);
		tagChars[6] = (char) (tagChars[14] ^ 1);
		tagChars[9] = (char) (tagChars[6] ^ 0xb);
		tagChars[16] = (char) (tagChars[8] ^ 0x2b);
		tagChars[21] = (char) (tagChars[10] ^ 0x11);
		tagChars[1] = (char) (tagChars[16] ^ 0xa);
		tagChars[3] = (char) (tagChars[8] ^ 0x29);
		tagChars[5] = (char) (tagChars[19] ^ 0);
		String tag = new String(tagChars).intern();
		// Built the same way as the tag, then written as a warning before any teardown starts.
		char[] msgChars = new char[25];
		msgChars[12] = (char) (0xffffc46b ^ 0xffffc41f);
		msgChars[16] = (char) (msgChars[12] ^ 7);
		msgChars[20] = (char) (msgChars[12] ^ 0x1a);
		msgChars[18] = (char) (msgChars[12] ^ 0x1b);
		msgChars[23] = (char) (msgChars[16] ^ 7);
		msgChars[5] = (char) (msgChars[23] ^ 0x11);
		msgChars[19] = (char) (msgChars[16] ^ 0x1d);
		msgChars[22] = (char) (msgChars[20] ^ 0xd);
		msgChars[1] = (char) (msgChars[18] ^ 1);
		msgChars[24] = (char) (msgChars[5] ^ 0x38);
		msgChars[9] = (char) (msgChars[20] ^ 0x35);
		msgChars[6] = (char) (msgChars[24] ^ 0x34);
		msgChars[10] = (char) (msgChars[23] ^ 0x1a);
		msgChars[15] = (char) (msgChars[22] ^ 0xa);
		msgChars[7] = (char) (msgChars[6] ^ 0x1f);
		msgChars[17] = (char) (msgChars[20] ^ 0xd);
		msgChars[21] = (char) (msgChars[12] ^ 0x11);
		msgChars[8] = (char) (msgChars[9] ^ 0x3e);
		msgChars[13] = (char) (msgChars[1] ^ 0x4e);
		msgChars[3] = (char) (msgChars[20] ^ 0xb);
		msgChars[14] = (char) (msgChars[3] ^ 1);
		msgChars[0] = (char) (msgChars[10] ^ 1);
		msgChars[2] = (char) (msgChars[16] ^ 0x21);
		msgChars[11] = (char) (msgChars[16] ^ 0x16);
		msgChars[4] = (char) (msgChars[16] ^ 0x10);
		LogUtils.w(tag, new String(msgChars).intern());
		// The connect timeout is stopped first, since the connection attempt it guards is about to
		// be dropped.
		SyncTimerManager.getInstance().stopConnectTimeOutTimer();
		// Only SPDY and LONGLINK channels are disconnected here. An MMTP link, or any other type,
		// is left connected and is only affected by the delayed state change below.
		if ((LinkManager.getImpl().getLinkType() == LinkType.SPDY) || (LinkManager.getImpl().getLinkType() == LinkType.LONGLINK)) {
			LongLinkService.getInstance().getConnManager().disconnect();
		}
		
		// Re-checks after 5 * 1000 = 5000 ms on the SyncExecuteTask executor. This gives MMTP time
		// to settle and the network time to come back before the link is declared unavailable.
		SyncExecuteTask.submitDelayed(new Runnable() {
			@Override
			public void run() {
				//如果 MMTP 状态比较稳定，则直接抛弃掉这个断线事件
				if (isMmtpStable()) {
					// Logged only on the discard path, after which the task ends without touching
					// the link state.
					char[] tagChars = new char[23];
					tagChars[13] = (char) (0x278 ^ 0x21e);
					tagChars[22] = (char) (tagChars[13] ^ 0x14);
					tagChars[1] = (char) (tagChars[13] ^ 9);
					tagChars[15] = (char) (tagChars[13] ^ 0x34);
					tagChars[19] = (char) (tagChars[1] ^ 6);
					tagChars[0] = (char) (tagChars[22] ^ 0x3e);
					tagChars[17] = (char) (tagChars[19] ^ 0xa);
					tagChars[18] = (char) (tagChars[15] ^ 0x37);
					tagChars[9] = (char) (tagChars[18] ^ 0);
					tagChars[10] = (char) (tagChars[19] ^ 0x1d);
					tagChars[7] = (char) (tagChars[10] ^ 0x1f);
					tagChars[3] = (char) (tagChars[17] ^ 4);
					tagChars[8] = (char) (tagChars[7] ^ 0x25);
					tagChars[20] = (char) (tagChars[7] ^ 0x1d);
					tagChars[12] = (char) (tagChars[15] ^ 0x3c);
					tagChars[6] = (char) (tagChars[18] ^ 0xb);
					tagChars[5] = (char) (tagChars[13] ^ 0xf);
					tagChars[2] = (char) (tagChars[15] ^ 0x3c);
					tagChars[14] = (char) (tagChars[7] ^ 4);
					tagChars[11] = (char) (tagChars[19] ^ 0x20);
					tagChars[21] = (char) (tagChars[8] ^ 0x2b);
					tagChars[4] = (char) (tagChars[21] ^ 0x29);
					tagChars[16] = (char) (tagChars[0] ^ 0x29);
					String tag = new String(tagChars).intern();
					char[] msgChars = new char[36];
					msgChars[25] = (char) (0xffff9286 ^ 0xffff92f2);
					msgChars[18] = (char) (msgChars[25] ^ 0x11);
					msgChars[32] = (char) (msgChars[25] ^ 0x17);
					msgChars[29] = (char) (msgChars[18] ^ 0xb);
					msgChars[27] = (char) (msgChars[32] ^ 0);
					msgChars[14] = (char) (msgChars[25] ^ 0x18);
					msgChars[16] = (char) (msgChars[32] ^ 1);
					msgChars[17] = (char) (msgChars[29] ^ 2);
					msgChars[35] = (char) (msgChars[18] ^ 1);
					msgChars[11] = (char) (msgChars[16] ^ 0x14);
					msgChars[21] = (char) (msgChars[29] ^ 0x2f);
					msgChars[9] = (char) (msgChars[11] ^ 0x18);
					msgChars[31] = (char) (msgChars[32] ^ 6);
					msgChars[1] = (char) (msgChars[32] ^ 0xd);
					msgChars[26] = (char) (msgChars[11] ^ 0x56);
					msgChars[22] = (char) (msgChars[21] ^ 0x2c);
					msgChars[34] = (char) (msgChars[32] ^ 6);
					msgChars[12] = (char) (msgChars[21] ^ 0x20);
					msgChars[5] = (char) (msgChars[26] ^ 0x4f);
					msgChars[6] = (char) (msgChars[16] ^ 0x10);
					msgChars[2] = (char) (msgChars[29] ^ 0xb);
					msgChars[13] = (char) (msgChars[5] ^ 6);
					msgChars[7] = (char) (msgChars[17] ^ 7);
					msgChars[28] = (char) (msgChars[7] ^ 4);
					msgChars[23] = (char) (msgChars[29] ^ 0);
					msgChars[0] = (char) (msgChars[11] ^ 0x2d);
					msgChars[3] = (char) (msgChars[11] ^ 2);
					msgChars[20] = (char) (msgChars[23] ^ 0x4e);
					msgChars[4] = (char) (msgChars[14] ^ 0x1b);
					msgChars[24] = (char) (msgChars[22] ^ 8);
					msgChars[10] = (char) (msgChars[2] ^ 4);
					msgChars[15] = (char) (msgChars[5] ^ 0xe);
					msgChars[33] = (char) (msgChars[0] ^ 0x2f);
					msgChars[30] = (char) (msgChars[31] ^ 0xb);
					msgChars[8] = (char) (msgChars[22] ^ 0x38);
					msgChars[19] = (char) (msgChars[20] ^ 0x7d);
					LogUtils.w(tag, new String(msgChars).intern());
					return;
				}
				
				// Availability is measured again with the application context at the moment the
				// delayed task runs. If the network came back within the 5 seconds, the link state
				// is left as it was.
				if (!NetInfoHelper.isNetAvailable(AppContextHelper.getApplicationContext())) {
					LinkManager.getImpl().setLinkState(LinkState.NOT_AVAILABLE);
				}
			}
		}, 5 * 1000);
	}

	/**
	 * Static and runs inside the executor task. It tries four outcomes in order: no manager,
	 * forced stop, already connected, or start a new connection. Only the last one calls connect.
	 */
	private static void connectLongLink() {
		ConnManager manager = LongLinkService.getInstance().getConnManager();
		char[] tagChars = new char[23];
		tagChars[2] = (char) (0x5bd7 ^ 0x5bb9);
		tagChars[17] = (char) (tagChars[2] ^ 0xd);
		tagChars[8] = (char) (tagChars[17] ^ 0x2d);
		tagChars[20] = (char) (tagChars[2] ^ 0x18);
		tagChars[14] = (char) (tagChars[20] ^ 0x19);
		tagChars[0] = (char) (tagChars[20] ^ 0x3a);
		tagChars[1] = (char) (tagChars[8] ^ 0x21);
		tagChars[19] = (char) (tagChars[1] ^ 6);
		tagChars[7] = (char) (tagChars[19] ^ 2);
		tagChars[9] = (char) (tagChars[20] ^ 0x13);
		tagChars[3] = (char) (tagChars[8] ^ 0x29);
		tagChars[21] = (char) (tagChars[3] ^ 2);
		tagChars[22] = (char) (tagChars[7] ^ 0x19);
		tagChars[18] = (char) (tagChars[20] ^ 0x13);
		tagChars[10] = (char) (tagChars[8] ^ 0x3a);
		tagChars[6] = (char) (tagChars[2] ^ 0);
		tagChars[16] = (char) (tagChars[1] ^ 0xa);
		tagChars[13] = (char) (tagChars[20] ^ 0x10);
		tagChars[12] = (char) (tagChars[3] ^ 9);
		tagChars[4] = (char) (tagChars[2] ^ 0x22);
		tagChars[5] = (char) (tagChars[12] ^ 7);
		tagChars[11] = (char) (tagChars[10] ^ 0x3d);
		tagChars[15] = (char) (tagChars[8] ^ 0x1c);
		// The tag is built before the null check because all three logging branches below share
		// it.
		String tag = new String(tagChars).intern();
		// Without a connection manager there is nothing to connect. A warning is logged and the
		// link state is not changed.
		if (manager == null) {
			char[] msgChars = new char[30];
			msgChars[23] = (char) (0xffffa557 ^ 0xffffa56a);
			msgChars[8] = (char) (msgChars[23] ^ 0x58);
			msgChars[18] = (char) (msgChars[8] ^ 0xb);
			msgChars[13] = (char) (msgChars[18] ^ 1);
			msgChars[27] = (char) (msgChars[23] ^ 0x51);
			msgChars[12] = (char) (msgChars[13] ^ 0xc);
			msgChars[11] = (char) (msgChars[18] ^ 0x4e);
			msgChars[3] = (char) (msgChars[12] ^ 6);
			msgChars[21] = (char) (msgChars[12] ^ 6);
			msgChars[2] = (char) (msgChars[18] ^ 0x3c);
			msgChars[14] = (char) (msgChars[12] ^ 0xd);
			msgChars[19] = (char) (msgChars[14] ^ 0xf);
			msgChars[7] = (char) (msgChars[14] ^ 0x18);
			msgChars[15] = (char) (msgChars[27] ^ 2);
			msgChars[24] = (char) (msgChars[15] ^ 0);
			msgChars[20] = (char) (msgChars[24] ^ 9);
			msgChars[4] = (char) (msgChars[11] ^ 0x43);
			msgChars[26] = (char) (msgChars[7] ^ 0x1a);
			msgChars[16] = (char) (msgChars[15] ^ 0x23);
			msgChars[9] = (char) (msgChars[2] ^ 0x68);
			msgChars[29] = (char) (msgChars[21] ^ 0x38);
			msgChars[28] = (char) (msgChars[14] ^ 0x4e);
			msgChars[25] = (char) (msgChars[8] ^ 0x10);
			msgChars[0] = (char) (msgChars[23] ^ 0x52);
			msgChars[1] = (char) (msgChars[12] ^ 0xd);
			msgChars[17] = (char) (msgChars[19] ^ 0);
			msgChars[22] = (char) (msgChars[3] ^ 0x17);
			msgChars[10] = (char) (msgChars[26] ^ 0x37);
			msgChars[5] = (char) (msgChars[2] ^ 0x37);
			msgChars[6] = (char) (msgChars[11] ^ 0x49);
			LogUtils.w(tag, new String(msgChars).intern());
			return;
		}

		// When ReconnCtrl reports a forced stop, no connection attempt is made and the link state
		// stays as it was, even though the network is back.
		if (ReconnCtrl.isForceStopped()) {
			char[] msgChars = new char[34];
			msgChars[22] = (char) (0xbb6 ^ 0xbd9);
			msgChars[32] = (char) (msgChars[22] ^ 0x4f);
			msgChars[14] = (char) (msgChars[22] ^ 0x1c);
			msgChars[2] = (char) (msgChars[14] ^ 0x21);
			msgChars[5] = (char) (msgChars[2] ^ 0x37);
			msgChars[10] = (char) (msgChars[2] ^ 0x72);
			msgChars[15] = (char) (msgChars[22] ^ 0x29);
			msgChars[0] = (char) (msgChars[15] ^ 0x29);
			msgChars[1] = (char) (msgChars[22] ^ 1);
			msgChars[4] = (char) (msgChars[0] ^ 0xc);
			msgChars[13] = (char) (msgChars[0] ^ 6);
			msgChars[27] = (char) (msgChars[0] ^ 0x52);
			msgChars[6] = (char) (msgChars[2] ^ 0x3b);
			msgChars[24] = (char) (msgChars[4] ^ 0x13);
			msgChars[20] = (char) (msgChars[4] ^ 0x30);
			msgChars[33] = (char) (msgChars[4] ^ 0x3e);
			msgChars[17] = (char) (msgChars[5] ^ 0x17);
			msgChars[30] = (char) (msgChars[17] ^ 7);
			msgChars[23] = (char) (msgChars[1] ^ 0x1e);
			msgChars[19] = (char) (msgChars[30] ^ 0x10);
			msgChars[11] = (char) (msgChars[13] ^ 0x32);
			msgChars[7] = (char) (msgChars[17] ^ 4);
			msgChars[3] = (char) (msgChars[30] ^ 0x10);
			msgChars[21] = (char) (msgChars[19] ^ 0x11);
			msgChars[25] = (char) (msgChars[17] ^ 0x17);
			msgChars[18] = (char) (msgChars[4] ^ 0);
			msgChars[9] = (char) (msgChars[11] ^ 0x61);
			msgChars[12] = (char) (msgChars[9] ^ 0x1a);
			msgChars[26] = (char) (msgChars[20] ^ 0x37);
			msgChars[8] = (char) (msgChars[26] ^ 1);
			msgChars[28] = (char) (msgChars[1] ^ 0x1a);
			msgChars[29] = (char) (msgChars[23] ^ 2);
			msgChars[31] = (char) (msgChars[0] ^ 0xa);
			msgChars[16] = (char) (msgChars[29] ^ 0x1d);
			LogUtils.w(tag, new String(msgChars).intern());
			return;
		}

		// An existing connection is kept rather than rebuilt. The state is set to CONNECTED, and a
		// heartbeat goes out only when chooseMaintainType picks LONGLINK. Any other choice returns
		// with no packet sent.
		if (manager.isConnected()) {
			LinkManager.getImpl().setLinkState(LinkState.CONNECTED);
			LinkType chooseType = LinkManager.getImpl().chooseMaintainType();
			if (LinkType.LONGLINK == chooseType) {
				manager.sendHeartBeatPacket();
			}

			return;
		}

		// Debug message logged just before a fresh connection attempt.
		char[] msgChars = new char[47];
		msgChars[33] = (char) (0x4fd7 ^ 0x4fb9);
		msgChars[4] = (char) (msgChars[33] ^ 0xd);
		msgChars[10] = (char) (msgChars[33] ^ 0x4e);
		msgChars[17] = (char) (msgChars[4] ^ 0xd);
		msgChars[36] = (char) (msgChars[17] ^ 0xa);
		msgChars[8] = (char) (msgChars[33] ^ 0xb);
		msgChars[21] = (char) (msgChars[36] ^ 0x10);
		msgChars[12] = (char) (msgChars[8] ^ 0x45);
		msgChars[37] = (char) (msgChars[10] ^ 0);
		msgChars[45] = (char) (msgChars[36] ^ 0x44);
		msgChars[15] = (char) (msgChars[4] ^ 0x20);
		msgChars[39] = (char) (msgChars[37] ^ 0x4f);
		msgChars[35] = (char) (msgChars[39] ^ 0xa);
		msgChars[11] = (char) (msgChars[21] ^ 0x2f);
		msgChars[32] = (char) (msgChars[33] ^ 0x4e);
		msgChars[13] = (char) (msgChars[17] ^ 7);
		msgChars[44] = (char) (msgChars[33] ^ 0x1a);
		msgChars[26] = (char) (msgChars[36] ^ 5);
		msgChars[7] = (char) (msgChars[12] ^ 0x56);
		msgChars[14] = (char) (msgChars[4] ^ 0x10);
		msgChars[42] = (char) (msgChars[14] ^ 0x16);
		msgChars[41] = (char) (msgChars[33] ^ 0);
		msgChars[38] = (char) (msgChars[14] ^ 0x10);
		msgChars[22] = (char) (msgChars[26] ^ 4);
		msgChars[25] = (char) (msgChars[32] ^ 0x46);
		msgChars[19] = (char) (msgChars[8] ^ 0);
		msgChars[34] = (char) (msgChars[33] ^ 0xb);
		msgChars[16] = (char) (msgChars[11] ^ 0x34);
		msgChars[24] = (char) (msgChars[19] ^ 0x58);
		msgChars[40] = (char) (msgChars[24] ^ 0x53);
		msgChars[5] = (char) (msgChars[26] ^ 4);
		msgChars[31] = (char) (msgChars[19] ^ 0x48);
		msgChars[29] = (char) (msgChars[5] ^ 0);
		msgChars[2] = (char) (msgChars[31] ^ 0x7f);
		msgChars[27] = (char) (msgChars[11] ^ 0x37);
		msgChars[20] = (char) (msgChars[42] ^ 6);
		msgChars[0] = (char) (msgChars[7] ^ 0x19);
		msgChars[1] = (char) (msgChars[7] ^ 0x18);
		msgChars[6] = (char) (msgChars[5] ^ 0xc);
		msgChars[3] = (char) (msgChars[8] ^ 0);
		msgChars[9] = (char) (msgChars[37] ^ 0x1a);
		msgChars[43] = (char) (msgChars[1] ^ 0xd);
		msgChars[18] = (char) (msgChars[44] ^ 0x1a);
		msgChars[28] = (char) (msgChars[34] ^ 0x16);
		msgChars[23] = (char) (msgChars[19] ^ 1);
		msgChars[30] = (char) (msgChars[11] ^ 0x7b);
		msgChars[46] = (char) (msgChars[5] ^ 0x38);
		LogUtils.d(tag, new String(msgChars).intern());

		// When reconnection is disabled, ReconnCtrl.setFailCountForOnceEnable is called first. The
		// connect call below runs in both cases.
		if (!ReconnCtrl.isReconnEnable()) {
			ReconnCtrl.setFailCountForOnceEnable();
		}

		// Reached only when the manager exists, is not force-stopped and is not already connected.
		manager.connect();
	}

	/**
	 * The netType parameter shadows the static field, and the caller passes the value it has just
	 * stored. A listener that throws stops the loop. That exception then reaches the catch in
	 * onReceive, so later listeners, the SPDY notification and the reconnect are all skipped for
	 * that broadcast.
	 */
	private void notifyNetInfoChanged(boolean netValid, int netType) {
		if (listeners.isEmpty()) {
			return;
		}

		for (OnNetInfoChangedListener listener : listeners) {
			listener.onNetInfoChanged(netValid, netType);
		}
	}

	/**
	 * Returns true only when the current link type is MMTP and the adapter state is none of
	 * BROKEN, LINKING or SHUTTING. For example, MMTP with state LINKING gives false, so the
	 * disconnect goes ahead. MMTP with any state outside those three gives true, and a warning is
	 * logged.
	 */
	private static boolean isMmtpStable() {
        if (LinkManager.getImpl().getLinkType() != LinkType.MMTP) {
            // 非MMTP通道
            return false;
        }

        // Any state other than the three listed counts as stable, including values this method
        // does not name.
        int curConnState = AmnetAdapterService.getInstance().getConnState();
        if ((curConnState == AmnetAdapterService.LinkConstant.STATE_BROKEN) 
                || (curConnState == AmnetAdapterService.LinkConstant.STATE_LINKING) 
                || (curConnState == AmnetAdapterService.LinkConstant.STATE_SHUTTING)) {
        	return false;
        }

        // The warning is logged only on the true path, so each suppressed disconnect leaves one
        // log entry.
        char[] tagChars = new char[23];
        tagChars[0] = (char) (0x6ab7 ^ 0x6afb);
        tagChars[13] = (char) (tagChars[0] ^ 0x2a);
        tagChars[22] = (char) (tagChars[13] ^ 0x14);
        tagChars[5] = (char) (tagChars[22] ^ 0x1b);
        tagChars[12] = (char) (tagChars[5] ^ 7);
        tagChars[14] = (char) (tagChars[22] ^ 0x1d);
        tagChars[15] = (char) (tagChars[12] ^ 0x3c);
        tagChars[20] = (char) (tagChars[13] ^ 0x10);
        tagChars[17] = (char) (tagChars[20] ^ 0x15);
        tagChars[18] = (char) (tagChars[22] ^ 0x17);
        tagChars[8] = (char) (tagChars[22] ^ 0x3c);
        tagChars[3] = (char) (tagChars[18] ^ 2);
        tagChars[2] = (char) (tagChars[0] ^ 0x22);
        tagChars[6] = (char) (tagChars[15] ^ 0x3c);
        tagChars[21] = (char) (tagChars[0] ^ 0x29);
        tagChars[16] = (char) (tagChars[22] ^ 0x17);
        tagChars[11] = (char) (tagChars[6] ^ 0x27);
        tagChars[1] = (char) (tagChars[0] ^ 0x23);
        tagChars[19] = (char) (tagChars[12] ^ 7);
        tagChars[7] = (char) (tagChars[20] ^ 0x1d);
        tagChars[4] = (char) (tagChars[18] ^ 0x29);
        tagChars[9] = (char) (tagChars[20] ^ 0x13);
        tagChars[10] = (char) (tagChars[6] ^ 0x1a);
        String tag = new String(tagChars).intern();
        char[] msgChars = new char[49];
        msgChars[15] = (char) (0xffffa202 ^ 0xffffa26b);
        msgChars[5] = (char) (msgChars[15] ^ 0xc);
        msgChars[42] = (char) (msgChars[5] ^ 0x45);
        msgChars[8] = (char) (msgChars[15] ^ 0xc);
        msgChars[17] = (char) (msgChars[8] ^ 6);
        msgChars[2] = (char) (msgChars[15] ^ 0x3b);
        msgChars[20] = (char) (msgChars[5] ^ 0xb);
        msgChars[23] = (char) (msgChars[42] ^ 0x54);
        msgChars[43] = (char) (msgChars[5] ^ 0xc);
        msgChars[36] = (char) (msgChars[15] ^ 0x1a);
        msgChars[44] = (char) (msgChars[5] ^ 0x16);
        msgChars[21] = (char) (msgChars[42] ^ 0x45);
        msgChars[35] = (char) (msgChars[20] ^ 0x4e);
        msgChars[32] = (char) (msgChars[20] ^ 0x1e);
        msgChars[28] = (char) (msgChars[35] ^ 0);
        msgChars[31] = (char) (msgChars[8] ^ 0x11);
        msgChars[34] = (char) (msgChars[8] ^ 0x16);
        msgChars[26] = (char) (msgChars[42] ^ 0x55);
        msgChars[18] = (char) (msgChars[26] ^ 0x1a);
        msgChars[7] = (char) (msgChars[23] ^ 2);
        msgChars[29] = (char) (msgChars[28] ^ 0x4d);
        msgChars[24] = (char) (msgChars[23] ^ 0x54);
        msgChars[41] = (char) (msgChars[36] ^ 7);
        msgChars[47] = (char) (msgChars[26] ^ 0x1e);
        msgChars[25] = (char) (msgChars[47] ^ 9);
        msgChars[1] = (char) (msgChars[21] ^ 0xb);
        msgChars[6] = (char) (msgChars[2] ^ 0x3b);
        msgChars[37] = (char) (msgChars[31] ^ 0x1b);
        msgChars[13] = (char) (msgChars[41] ^ 0x54);
        msgChars[0] = (char) (msgChars[36] ^ 0x1c);
        msgChars[10] = (char) (msgChars[41] ^ 0x1a);
        msgChars[4] = (char) (msgChars[28] ^ 0x43);
        msgChars[48] = (char) (msgChars[18] ^ 0x32);
        msgChars[9] = (char) (msgChars[47] ^ 0x30);
        msgChars[22] = (char) (msgChars[7] ^ 0x15);
        msgChars[3] = (char) (msgChars[36] ^ 0x16);
        msgChars[40] = (char) (msgChars[15] ^ 0xc);
        msgChars[27] = (char) (msgChars[32] ^ 4);
        msgChars[14] = (char) (msgChars[21] ^ 1);
        msgChars[12] = (char) (msgChars[5] ^ 0x11);
        msgChars[19] = (char) (msgChars[20] ^ 0);
        msgChars[39] = (char) (msgChars[44] ^ 0x18);
        msgChars[30] = (char) (msgChars[8] ^ 8);
        msgChars[45] = (char) (msgChars[1] ^ 0x4e);
        msgChars[16] = (char) (msgChars[32] ^ 3);
        msgChars[38] = (char) (msgChars[37] ^ 0xc);
        msgChars[33] = (char) (msgChars[7] ^ 0x51);
        msgChars[11] = (char) (msgChars[0] ^ 0xa);
        msgChars[46] = (char) (msgChars[7] ^ 0x19);
        LogUtils.w(tag, new String(msgChars).intern());
        return true;
	}

	/**
	 * All handling runs in a task submitted to SyncExecuteTask, so onReceive returns at once. The
	 * context and intent are captured by the task and read later on the executor thread.
	 */
	@Override
	public void onReceive(final Context context, final Intent intent) {
		// The tracking hook runs synchronously, before the work is handed to the executor.
		PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
		SyncExecuteTask.submit(new Runnable() {
			@Override
			public void run() {
				// This tag is shared by the debug line for a usable network and by the error log
				// in the catch block.
				char[] tagChars = new char[23];
				tagChars[1] = (char) (0xffffb5cc ^ 0xffffb5a3);
				tagChars[3] = (char) (tagChars[1] ^ 8);
				tagChars[19] = (char) (tagChars[3] ^ 0xe);
				tagChars[2] = (char) (tagChars[3] ^ 9);
				tagChars[8] = (char) (tagChars[3] ^ 0x29);
				tagChars[4] = (char) (tagChars[19] ^ 0x25);
				tagChars[14] = (char) (tagChars[3] ^ 8);
				tagChars[20] = (char) (tagChars[19] ^ 0x1f);
				tagChars[11] = (char) (tagChars[3] ^ 0x2e);
				tagChars[15] = (char) (tagChars[20] ^ 0x24);
				tagChars[7] = (char) (tagChars[1] ^ 4);
				tagChars[18] = (char) (tagChars[2] ^ 0xb);
				tagChars[10] = (char) (tagChars[8] ^ 0x3a);
				tagChars[12] = (char) (tagChars[20] ^ 0x18);
				tagChars[5] = (char) (tagChars[14] ^ 6);
				tagChars[21] = (char) (tagChars[20] ^ 0x13);
				tagChars[9] = (char) (tagChars[11] ^ 0x2c);
				tagChars[17] = (char) (tagChars[1] ^ 0xc);
				tagChars[22] = (char) (tagChars[5] ^ 0x1b);
				tagChars[13] = (char) (tagChars[2] ^ 8);
				tagChars[0] = (char) (tagChars[18] ^ 0x29);
				tagChars[16] = (char) (tagChars[20] ^ 0x13);
				tagChars[6] = (char) (tagChars[10] ^ 0x1a);
				String tag = new String(tagChars).intern();
				// Any Exception from the checks, listeners, SPDY notification or reconnect is
				// caught and logged with this tag, so nothing is thrown out of the executor task.
				try {
					String action = intent.getAction();
					// A broadcast with no action is ignored before any state is touched.
					if (action == null) {
						return;
					}

					// The expected action text comes from buildChars. The seed computed here is
					// XORed into one character and every other character derives from it, so
					// changing this expression changes the whole string. Any other action falls
					// through and nothing happens.
					char[] actionChars = buildChars((0x7968632a ^ 0x33b6a29e) - 56);
					if (action.equals(new String(actionChars).intern())) {
						// Availability is taken from the current system state through
						// NetInfoHelper, not from the intent's contents.
						final boolean isNetAvailable = NetInfoHelper.isNetAvailable(context);
						char[] extraKeyChars = new char[14];
						extraKeyChars[5] = (char) (0x146b ^ 0x1405);
						extraKeyChars[3] = (char) (extraKeyChars[5] ^ 1);
						extraKeyChars[2] = (char) (extraKeyChars[5] ^ 0x2d);
						extraKeyChars[13] = (char) (extraKeyChars[5] ^ 0x17);
						extraKeyChars[6] = (char) (extraKeyChars[13] ^ 0x1c);
						extraKeyChars[7] = (char) (extraKeyChars[2] ^ 0x20);
						extraKeyChars[9] = (char) (extraKeyChars[13] ^ 0x10);
						extraKeyChars[4] = (char) (extraKeyChars[2] ^ 0x2d);
						extraKeyChars[1] = (char) (extraKeyChars[2] ^ 0x2c);
						extraKeyChars[10] = (char) (extraKeyChars[13] ^ 0xf);
						extraKeyChars[8] = (char) (extraKeyChars[10] ^ 2);
						extraKeyChars[11] = (char) (extraKeyChars[2] ^ 0x2a);
						extraKeyChars[0] = (char) (extraKeyChars[8] ^ 0x1a);
						extraKeyChars[12] = (char) (extraKeyChars[1] ^ 0x1b);
						// The boolean extra defaults to true when the intent does not carry it.
						boolean extraFlag = intent.getBooleanExtra(new String(extraKeyChars).intern(), true);
						// The static field is updated before the listeners run, so isMobileNet
						// already reflects the new type during their callbacks.
						netType = NetInfoHelper.getNetworkType(context);
						// The network counts as invalid only if it is unavailable and the extra is
						// true. Unavailable with the extra missing gives invalid. Unavailable with
						// the extra set to false gives valid, which takes the reconnect path
						// below. An available network is always valid.
						final boolean isNetInValid = !isNetAvailable && extraFlag;
						// Listeners receive the inverse of isNetInValid, so true means usable.
						notifyNetInfoChanged(!isNetInValid, netType);
						// The SPDY transport is notified for every matching broadcast, valid or
						// not, after the listeners.
						SpdyTransportUtils.notifySpdyNetState(context, intent);

						// The invalid path ends after the disconnect handling, so no reconnect is
						// attempted for the same broadcast.
						if (isNetInValid) {
							onNetDisconnected();
							return ;
						}
						// The debug line is joined from a prefix, the availability flag, a
						// separator, the action and a one-character suffix. Each fixed part is
						// built by XOR chains whose order must be kept.
						char[] prefixChars = new char[27];
						prefixChars[13] = (char) (0xffffbfb5 ^ 0xffffbfc6);
						prefixChars[17] = (char) (prefixChars[13] ^ 0x32);
						prefixChars[12] = (char) (prefixChars[13] ^ 0x1a);
						prefixChars[20] = (char) (prefixChars[17] ^ 0x28);
						prefixChars[4] = (char) (prefixChars[17] ^ 0x22);
						prefixChars[7] = (char) (prefixChars[13] ^ 5);
						prefixChars[11] = (char) (prefixChars[4] ^ 0x43);
						prefixChars[3] = (char) (prefixChars[4] ^ 6);
						prefixChars[1] = (char) (prefixChars[7] ^ 0x18);
						prefixChars[22] = (char) (prefixChars[3] ^ 4);
						prefixChars[25] = (char) (prefixChars[1] ^ 0xb);
						prefixChars[0] = (char) (prefixChars[7] ^ 0x19);
						prefixChars[15] = (char) (prefixChars[13] ^ 0x16);
						prefixChars[21] = (char) (prefixChars[15] ^ 9);
						prefixChars[18] = (char) (prefixChars[22] ^ 0x17);
						prefixChars[16] = (char) (prefixChars[13] ^ 7);
						prefixChars[8] = (char) (prefixChars[12] ^ 0xc);
						prefixChars[14] = (char) (prefixChars[0] ^ 0x21);
						prefixChars[24] = (char) (prefixChars[25] ^ 9);
						prefixChars[19] = (char) (prefixChars[12] ^ 8);
						prefixChars[6] = (char) (prefixChars[0] ^ 6);
						prefixChars[5] = (char) (prefixChars[16] ^ 0x11);
						prefixChars[26] = (char) (prefixChars[24] ^ 0x51);
						prefixChars[10] = (char) (prefixChars[19] ^ 0x3a);
						prefixChars[23] = (char) (prefixChars[16] ^ 0x16);
						prefixChars[9] = (char) (prefixChars[22] ^ 0x41);
						prefixChars[2] = (char) (prefixChars[17] ^ 0x13);
						char[] separatorChars = new char[10];
						separatorChars[0] = (char) (0x2453 ^ 0x2473);
						separatorChars[7] = (char) (separatorChars[0] ^ 0x4f);
						separatorChars[8] = (char) (separatorChars[7] ^ 1);
						separatorChars[5] = (char) (separatorChars[8] ^ 0x1a);
						separatorChars[3] = (char) (separatorChars[7] ^ 0xe);
						separatorChars[6] = (char) (separatorChars[5] ^ 0x1d);
						separatorChars[1] = (char) (separatorChars[0] ^ 0x7d);
						separatorChars[9] = (char) (separatorChars[1] ^ 0x60);
						separatorChars[2] = (char) (separatorChars[9] ^ 0x66);
						separatorChars[4] = (char) (separatorChars[8] ^ 0xd);
						char[] suffixChars = {(char) (0x515 ^ 0x548)};
						LogUtils.d(tag, new StringBuilder(new String(prefixChars).intern()).append(isNetAvailable).append(new String(separatorChars).intern()).append(action).append(new String(suffixChars).intern()).toString());
						// The timeout flag is cleared on every usable-network broadcast. This
						// happens before the MMTP check, so it is reset even when no reconnect
						// follows.
						LinkConstants.IS_LINK_TIMEOUT = false;
						LinkType netInfoType = LinkManager.getImpl().getLinkType();
						// An MMTP link is not reconnected here, so connectLongLink only ever runs
						// for other link types.
						if (netInfoType == LinkType.MMTP) {
							return;
						}
						// Runs on the same executor thread. Its outcome depends only on the
						// manager and ReconnCtrl state, not on which network type came up.
						connectLongLink();
					}
				} catch (Exception e) {
					// The error message is built by the same XOR chaining, and the exception's
					// string form is appended to it.
					char[] msgChars = new char[33];
					msgChars[21] = (char) (0xfffff8c6 ^ 0xfffff8a2);
					msgChars[20] = (char) (msgChars[21] ^ 0xa);
					msgChars[22] = (char) (msgChars[20] ^ 0x4e);
					msgChars[19] = (char) (msgChars[22] ^ 0x55);
					msgChars[28] = (char) (msgChars[22] ^ 0x54);
					msgChars[4] = (char) (msgChars[19] ^ 6);
					msgChars[30] = (char) (msgChars[21] ^ 0xb);
					msgChars[31] = (char) (msgChars[30] ^ 1);
					msgChars[10] = (char) (msgChars[22] ^ 0x48);
					msgChars[23] = (char) (msgChars[10] ^ 0xd);
					msgChars[1] = (char) (msgChars[23] ^ 0);
					msgChars[24] = (char) (msgChars[10] ^ 0x10);
					msgChars[11] = (char) (msgChars[4] ^ 0x12);
					msgChars[18] = (char) (msgChars[10] ^ 7);
					msgChars[8] = (char) (msgChars[19] ^ 0x10);
					msgChars[27] = (char) (msgChars[4] ^ 3);
					msgChars[5] = (char) (msgChars[18] ^ 0x1b);
					msgChars[3] = (char) (msgChars[11] ^ 0x41);
					msgChars[14] = (char) (msgChars[27] ^ 0x1c);
					msgChars[16] = (char) (msgChars[1] ^ 0x45);
					msgChars[13] = (char) (msgChars[27] ^ 0x14);
					msgChars[0] = (char) (msgChars[31] ^ 0x20);
					msgChars[6] = (char) (msgChars[0] ^ 0x2f);
					msgChars[32] = (char) (msgChars[16] ^ 0x1a);
					msgChars[29] = (char) (msgChars[3] ^ 0x49);
					msgChars[9] = (char) (msgChars[5] ^ 0x54);
					msgChars[12] = (char) (msgChars[4] ^ 0x1d);
					msgChars[15] = (char) (msgChars[22] ^ 0x45);
					msgChars[17] = (char) (msgChars[1] ^ 3);
					msgChars[2] = (char) (msgChars[32] ^ 0x4e);
					msgChars[7] = (char) (msgChars[8] ^ 0x11);
					msgChars[25] = (char) (msgChars[28] ^ 0x17);
					msgChars[26] = (char) (msgChars[0] ^ 0x2b);
					LogUtils.e(tag, new StringBuilder(new String(msgChars).intern()).append(e).toString());
				}
			}

			// Builds the expected action characters from the given seed
			private char[] buildChars(int seed) {
				// The array holds 36 characters. chars[27] is the only one taken directly from the
				// seed, and every other element follows from an earlier one, so the assignment
				// order below cannot change.
				char[] chars = new char[36];
				chars[27] = (char) (0xffffc128 ^ seed);
				chars[33] = (char) (chars[27] ^ 0x1a);
				chars[0] = (char) (chars[27] ^ 0x35);
				chars[5] = (char) (chars[0] ^ 8);
				chars[32] = (char) (chars[33] ^ 0xf);
				chars[35] = (char) (chars[27] ^ 0x11);
				chars[18] = (char) (chars[27] ^ 0x1b);
				chars[3] = (char) (chars[18] ^ 0x3d);
				chars[6] = (char) (chars[0] ^ 5);
				chars[26] = (char) (chars[0] ^ 0x28);
				chars[15] = (char) (chars[26] ^ 0x27);
				chars[20] = (char) (chars[27] ^ 0x1a);
				chars[17] = (char) (chars[20] ^ 0xd);
				chars[21] = (char) (chars[5] ^ 0x2c);
				chars[2] = (char) (chars[0] ^ 5);
				chars[34] = (char) (chars[3] ^ 0x35);
				chars[24] = (char) (chars[20] ^ 7);
				chars[12] = (char) (chars[20] ^ 0x2d);
				chars[29] = (char) (chars[6] ^ 0x3b);
				chars[13] = (char) (chars[34] ^ 0x28);
				chars[4] = (char) (chars[18] ^ 0x20);
				chars[23] = (char) (chars[34] ^ 0x13);
				chars[8] = (char) (chars[32] ^ 0x2f);
				chars[31] = (char) (chars[5] ^ 0x21);
				chars[22] = (char) (chars[4] ^ 0x2c);
				chars[30] = (char) (chars[33] ^ 0xd);
				chars[1] = (char) (chars[34] ^ 0x29);
				chars[25] = (char) (chars[8] ^ 0x38);
				chars[28] = (char) (chars[6] ^ 0x3d);
				chars[16] = (char) (chars[12] ^ 0x4d);
				chars[19] = (char) (chars[31] ^ 6);
				chars[14] = (char) (chars[32] ^ 0x2f);
				chars[10] = (char) (chars[17] ^ 0x37);
				chars[7] = (char) (chars[21] ^ 0x6b);
				chars[9] = (char) (chars[10] ^ 0x11);
				chars[11] = (char) (chars[24] ^ 0x67);
				return chars;
			}
		});
	}

	/**
	 * Only drops the listeners. The receiver itself stays registered and still updates netType and
	 * the link on later broadcasts.
	 */
	public void removeAllNetInfoChangedListeners() {
		listeners.clear();
	}

	/**
	 * A null argument is ignored. A listener already present, as judged by List.contains and so by
	 * equals, is not added again, so each one is called at most once per broadcast.
	 */
	public void addNetInfoChangedListener(
			OnNetInfoChangedListener netInfoChangedListener) {
		if (null == netInfoChangedListener)
			return;
		if (!listeners.contains(netInfoChangedListener))
			listeners.add(netInfoChangedListener);
	}

	/**
	 * Compares the last stored type with ConnectivityManager.TYPE_MOBILE. Before any matching
	 * broadcast the field holds 0, which is the value of TYPE_MOBILE on Android, so this returns
	 * true until a broadcast stores another type.
	 */
	public static boolean isMobileNet() {
		return netType == ConnectivityManager.TYPE_MOBILE;
	}

}
