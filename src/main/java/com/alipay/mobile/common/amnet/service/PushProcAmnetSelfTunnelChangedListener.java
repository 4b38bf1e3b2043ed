/*
 * Reacts to tunnel change events by writing the old and new tunnel types to the log and asking the
 * shared AMNET manager to reconnect. One instance is created lazily and returned to every caller.
 * Events arrive through the Observer update callback, whose data argument carries the event model.
 * A reconnect happens on every notification, because the method does not compare the two tunnel
 * types first.
 */
package com.alipay.mobile.common.amnet.service;

import com.alipay.mobile.common.amnet.api.AmnetManagerBeanFactory;
import com.alipay.mobile.common.transport.strategy.NetworkTunnelChangedListener;
import com.alipay.mobile.common.transport.strategy.TunnelChangeEventModel;
import com.alipay.mobile.common.transport.utils.LogCatUtil;

import java.util.Observable;

/**
 * 作为PUSH进程AmnetService的隧道改变监听器，收到隧道改变事件后重连。
 */
public class PushProcAmnetSelfTunnelChangedListener implements NetworkTunnelChangedListener {
	
	/**
	 * Volatile so that the unlocked read in getInstance never sees a partly constructed listener.
	 */
	private static volatile PushProcAmnetSelfTunnelChangedListener instance = null;
	/**
	 * Double-checked locking with early returns: the first check avoids locking once the instance
	 * exists, and the repeated check inside the lock keeps a thread that waited on the lock from
	 * replacing the instance.
	 */
	public static final PushProcAmnetSelfTunnelChangedListener getInstance() {
		if (instance != null) return instance;
		synchronized (PushProcAmnetSelfTunnelChangedListener.class) {
			if (instance != null) return instance;
			instance = new PushProcAmnetSelfTunnelChangedListener();
			return instance;
		}
	}

	/**
	 * Data must be a TunnelChangeEventModel: other types fail the cast with ClassCastException,
	 * and null data fails with NullPointerException when currentTunnelType is read, so no
	 * reconnect happens in either case.
	 */
	@Override
	public void update(Observable observable, Object data) {
		TunnelChangeEventModel model = (TunnelChangeEventModel) data;
		// Each character derives from a constant or from an element set on an earlier line, so
		// reordering these assignments would read a still-zero char; the separator and tag arrays
		// follow the same rule.
		char[] prefixChars = new char[33];
		prefixChars[14] = (char) (0xfffff7cf ^ 0xfffff7a3);
		prefixChars[2] = (char) (prefixChars[14] ^ 0xf);
		prefixChars[10] = (char) (prefixChars[14] ^ 0xd);
		prefixChars[22] = (char) (prefixChars[14] ^ 8);
		prefixChars[24] = (char) (prefixChars[10] ^ 2);
		prefixChars[17] = (char) (prefixChars[22] ^ 0xc);
		prefixChars[6] = (char) (prefixChars[17] ^ 0xd);
		prefixChars[7] = (char) (prefixChars[6] ^ 0x45);
		prefixChars[20] = (char) (prefixChars[7] ^ 0x47);
		prefixChars[16] = (char) (prefixChars[10] ^ 2);
		prefixChars[9] = (char) (prefixChars[2] ^ 0xb);
		prefixChars[19] = (char) (prefixChars[20] ^ 9);
		prefixChars[25] = (char) (prefixChars[2] ^ 0x16);
		prefixChars[15] = (char) (prefixChars[7] ^ 0);
		prefixChars[13] = (char) (prefixChars[17] ^ 0xd);
		prefixChars[27] = (char) (prefixChars[15] ^ 0x52);
		prefixChars[28] = (char) (prefixChars[20] ^ 2);
		prefixChars[30] = (char) (prefixChars[17] ^ 0x1c);
		prefixChars[23] = (char) (prefixChars[6] ^ 0xffffff7f);
		prefixChars[26] = (char) (prefixChars[24] ^ 0x11);
		prefixChars[11] = (char) (prefixChars[23] ^ 0xffffff74);
		prefixChars[4] = (char) (prefixChars[10] ^ 0x11);
		prefixChars[31] = (char) (prefixChars[11] ^ 0x54);
		prefixChars[5] = (char) (prefixChars[31] ^ 0x4e);
		prefixChars[29] = (char) (prefixChars[7] ^ 0x4e);
		prefixChars[1] = (char) (prefixChars[29] ^ 0xd);
		prefixChars[12] = (char) (prefixChars[11] ^ 0);
		prefixChars[0] = (char) (prefixChars[17] ^ 0x29);
		prefixChars[8] = (char) (prefixChars[22] ^ 7);
		prefixChars[32] = (char) (prefixChars[14] ^ 0x4c);
		prefixChars[3] = (char) (prefixChars[30] ^ 0x11);
		prefixChars[18] = (char) (prefixChars[25] ^ 0x14);
		prefixChars[21] = (char) (prefixChars[2] ^ 6);
		String prefix = new String(prefixChars).intern();
		// The message is assembled as prefix, current tunnel type, separator, new tunnel type,
		// with StringBuilder turning each type field into text.
		StringBuilder builder = new StringBuilder(prefix).append(model.currentTunnelType);
		char[] separatorChars = new char[7];
		separatorChars[1] = (char) (0x237a ^ 0x235a);
		separatorChars[2] = (char) (separatorChars[1] ^ 0x4e);
		separatorChars[3] = (char) (separatorChars[2] ^ 0xb);
		separatorChars[4] = (char) (separatorChars[1] ^ 0x57);
		separatorChars[0] = (char) (separatorChars[3] ^ 0x49);
		separatorChars[5] = (char) (separatorChars[2] ^ 0x54);
		separatorChars[6] = (char) (separatorChars[5] ^ 0x1a);
		String message = builder.append(new String(separatorChars).intern()).append(model.newTunnelType).toString();
		char[] tagChars = new char[38];
		tagChars[29] = (char) (0xa04 ^ 0xa60);
		tagChars[10] = (char) (tagChars[29] ^ 0xa);
		tagChars[14] = (char) (tagChars[10] ^ 0xb);
		tagChars[17] = (char) (tagChars[10] ^ 0x3a);
		tagChars[23] = (char) (tagChars[14] ^ 0x26);
		tagChars[31] = (char) (tagChars[17] ^ 0x3d);
		tagChars[7] = (char) (tagChars[31] ^ 0xa);
		tagChars[35] = (char) (tagChars[23] ^ 0x2d);
		tagChars[12] = (char) (tagChars[7] ^ 0x17);
		tagChars[2] = (char) (tagChars[7] ^ 0x10);
		tagChars[22] = (char) (tagChars[23] ^ 0x2f);
		tagChars[24] = (char) (tagChars[12] ^ 0x1c);
		tagChars[37] = (char) (tagChars[10] ^ 0x1c);
		tagChars[32] = (char) (tagChars[35] ^ 0x1d);
		tagChars[26] = (char) (tagChars[7] ^ 0xd);
		tagChars[34] = (char) (tagChars[7] ^ 6);
		tagChars[13] = (char) (tagChars[23] ^ 0x10);
		tagChars[11] = (char) (tagChars[17] ^ 0x31);
		tagChars[25] = (char) (tagChars[35] ^ 0xf);
		tagChars[30] = (char) (tagChars[11] ^ 0x29);
		tagChars[8] = (char) (tagChars[23] ^ 2);
		tagChars[18] = (char) (tagChars[34] ^ 0x10);
		tagChars[9] = (char) (tagChars[2] ^ 0x1e);
		tagChars[6] = (char) (tagChars[17] ^ 0x3b);
		tagChars[1] = (char) (tagChars[34] ^ 0x10);
		tagChars[4] = (char) (tagChars[6] ^ 0x3f);
		tagChars[27] = (char) (tagChars[9] ^ 0xa);
		tagChars[20] = (char) (tagChars[12] ^ 0x1a);
		tagChars[28] = (char) (tagChars[13] ^ 0x36);
		tagChars[21] = (char) (tagChars[11] ^ 0);
		tagChars[33] = (char) (tagChars[13] ^ 0x27);
		tagChars[36] = (char) (tagChars[11] ^ 0);
		tagChars[16] = (char) (tagChars[17] ^ 0x32);
		tagChars[0] = (char) (tagChars[22] ^ 0x3c);
		tagChars[3] = (char) (tagChars[33] ^ 0x1c);
		tagChars[5] = (char) (tagChars[27] ^ 0x15);
		tagChars[15] = (char) (tagChars[37] ^ 0x1e);
		tagChars[19] = (char) (tagChars[35] ^ 0);
		// Logging comes before the reconnect, so the change is recorded even if the reconnect
		// throws.
		LogCatUtil.info(new String(tagChars).intern(), message);
		// The manager is looked up from the factory on every event instead of being kept in a
		// field.
		AmnetManagerBeanFactory.getSingletonAmnetManager().reconnect();
	}

}
