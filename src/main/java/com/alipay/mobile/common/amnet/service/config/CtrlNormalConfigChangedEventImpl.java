/*
 * Handles a change of the normal control configuration with a single task given to
 * NetworkAsyncTaskExecutor. The task reloads the transport configuration for the app context,
 * records a switch-update monitor entry and writes a fixed log line.
 */
package com.alipay.mobile.common.amnet.service.config;

import android.content.Context;

import com.alipay.mobile.common.amnet.api.AmnetEnvHelper;
import com.alipay.mobile.common.transport.config.CtrlNormalConfigChangedEvent;
import com.alipay.mobile.common.transport.config.TransportConfigureManager;
import com.alipay.mobile.common.transport.utils.LogCatUtil;
import com.alipay.mobile.common.transport.utils.NetworkAsyncTaskExecutor;
import com.alipay.mobile.common.transport.utils.SwitchMonitorLogUtil;

public class CtrlNormalConfigChangedEventImpl implements CtrlNormalConfigChangedEvent {

	@Override
	public void notifyChanged() {
		
		// The three steps run inside one Runnable in the order written: the config update comes
		// first, then the monitor entry and the log, so both records follow the reload.
		NetworkAsyncTaskExecutor.executeSerial(new Runnable() {
			
			@Override
			public void run() {
				//通知TransportLayer更新配置
				TransportConfigureManager.getInstance().updateConfig(AmnetEnvHelper.getAppContext());
				
				// The app context is fetched again here for the monitor log, through the same call
				// used for the update above.
				Context appContext = AmnetEnvHelper.getAppContext();
				// The three-char switch name is built from one constant, with each later char
				// derived from the one before it, so the order matters.
				char[] switchChars = new char[3];
				switchChars[0] = (char) (0xffffaada ^ 0xffffaaa8);
				switchChars[1] = (char) (switchChars[0] ^ 2);
				switchChars[2] = (char) (switchChars[1] ^ 0x13);
				SwitchMonitorLogUtil.monitorSwitchUpdatedLog(appContext, new String(switchChars).intern());
				// Tag and message chars are each computed from a constant or from an earlier
				// element, so these lines must keep their order.
				char[] tagChars = new char[32];
				tagChars[6] = (char) (0xffff8e57 ^ 0xffff8e25);
				tagChars[2] = (char) (tagChars[6] ^ 1);
				tagChars[8] = (char) (tagChars[6] ^ 0x3c);
				tagChars[27] = (char) (tagChars[2] ^ 0x36);
				tagChars[13] = (char) (tagChars[27] ^ 0x29);
				tagChars[11] = (char) (tagChars[13] ^ 1);
				tagChars[22] = (char) (tagChars[27] ^ 0x24);
				tagChars[14] = (char) (tagChars[6] ^ 0x31);
				tagChars[3] = (char) (tagChars[2] ^ 0x1b);
				tagChars[26] = (char) (tagChars[14] ^ 0x27);
				tagChars[24] = (char) (tagChars[3] ^ 0xf);
				tagChars[9] = (char) (tagChars[6] ^ 0x1d);
				tagChars[17] = (char) (tagChars[13] ^ 0xa);
				tagChars[23] = (char) (tagChars[11] ^ 3);
				tagChars[20] = (char) (tagChars[13] ^ 0x2f);
				tagChars[1] = (char) (tagChars[27] ^ 0x30);
				tagChars[29] = (char) (tagChars[13] ^ 9);
				tagChars[4] = (char) (tagChars[2] ^ 0x30);
				tagChars[15] = (char) (tagChars[1] ^ 0x1a);
				tagChars[18] = (char) (tagChars[14] ^ 0x2a);
				tagChars[12] = (char) (tagChars[8] ^ 0x2f);
				tagChars[7] = (char) (tagChars[12] ^ 0xd);
				tagChars[10] = (char) (tagChars[29] ^ 0x17);
				tagChars[30] = (char) (tagChars[2] ^ 0x1d);
				tagChars[21] = (char) (tagChars[6] ^ 0x1a);
				tagChars[31] = (char) (tagChars[6] ^ 6);
				tagChars[25] = (char) (tagChars[4] ^ 0x26);
				tagChars[16] = (char) (tagChars[1] ^ 0x1b);
				tagChars[28] = (char) (tagChars[26] ^ 0x12);
				tagChars[0] = (char) (tagChars[14] ^ 0x13);
				tagChars[5] = (char) (tagChars[1] ^ 1);
				tagChars[19] = (char) (tagChars[31] ^ 0x13);
				String tag = new String(tagChars).intern();
				char[] messageChars = new char[14];
				messageChars[13] = (char) (0x3c22 ^ 0x3c0c);
				messageChars[5] = (char) (messageChars[13] ^ 0x4b);
				messageChars[8] = (char) (messageChars[5] ^ 0xb);
				messageChars[7] = (char) (messageChars[13] ^ 0x41);
				messageChars[10] = (char) (messageChars[13] ^ 0x47);
				messageChars[12] = (char) (messageChars[7] ^ 0x41);
				messageChars[6] = (char) (messageChars[7] ^ 0x2c);
				messageChars[11] = (char) (messageChars[7] ^ 8);
				messageChars[9] = (char) (messageChars[10] ^ 0xf);
				messageChars[2] = (char) (messageChars[10] ^ 0xd);
				messageChars[0] = (char) (messageChars[12] ^ 0x5b);
				messageChars[3] = (char) (messageChars[11] ^ 6);
				messageChars[4] = (char) (messageChars[0] ^ 1);
				messageChars[1] = (char) (messageChars[0] ^ 5);
				// Written only after updateConfig returns; if updateConfig throws, neither the
				// monitor entry nor this log line is produced.
				LogCatUtil.info(tag, new String(messageChars).intern());
			}
		});
	}

}
