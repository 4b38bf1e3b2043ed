/*
 * Builds a device channel registration request and sends it through an RPC proxy, returning the
 * result object. register gathers identity values from Infos.info, DeviceInfo and Build, adds the
 * caller's push token and its type, and then calls deviceChannelReg. The getters do not cache, so
 * each register call reads every value again.
 */
package com.alipay.pushsdk.rpc;

import alipay.yunpushcore.rpc.RPC;
import alipay.yunpushcore.rpc.ResultPbPB;

import android.content.Context;
import android.os.Build;

import com.alipay.mobile.common.info.DeviceInfo;
import com.alipay.mobile.common.transport.utils.LogCatUtil;
import com.alipay.mpaas.biz.rpc.pb.DeviceChannelRegReqPbPB;
import com.alipay.mpaas.biz.rpc.reg.DeviceChannelRegFacade;
import com.alipay.pushsdk.rpc.info.Infos;

public class ChannelReg {

	private static int getOsType() {
		return Infos.info.osType();
	}

	private static String getOsVersion() {
		return Build.VERSION.RELEASE;
	}

	private static String getAppId(Context context) {
		return Infos.info.appId(context);
	}

	private static String getWorkspaceId(Context context) {
		return Infos.info.worksapceId(context);
	}

	private static String getAppVersion(Context context) {
		return Infos.info.appVersion(context);
	}

	/**
	 * Returns DeviceInfo's device id. Each call also writes a debug line made of a fixed prefix
	 * followed by that id.
	 */
	private static String getUtdid(Context context) {
		// Both the log message prefix and the log tag are assembled from XOR-chained characters.
		char[] prefixChars = new char[17];
		prefixChars[0] = (char) (0x160 ^ 0x103);
		prefixChars[16] = (char) (prefixChars[0] ^ 0x59);
		prefixChars[9] = (char) (prefixChars[0] ^ 0x12);
		prefixChars[15] = (char) (prefixChars[16] ^ 0x5e);
		prefixChars[5] = (char) (prefixChars[0] ^ 6);
		prefixChars[3] = (char) (prefixChars[9] ^ 0x1f);
		prefixChars[4] = (char) (prefixChars[0] ^ 0xd);
		prefixChars[13] = (char) (prefixChars[9] ^ 0x15);
		prefixChars[1] = (char) (prefixChars[4] ^ 6);
		prefixChars[7] = (char) (prefixChars[4] ^ 0x3c);
		prefixChars[6] = (char) (prefixChars[3] ^ 2);
		prefixChars[11] = (char) (prefixChars[4] ^ 0x1b);
		prefixChars[2] = (char) (prefixChars[6] ^ 0xd);
		prefixChars[10] = (char) (prefixChars[3] ^ 0x4e);
		prefixChars[8] = (char) (prefixChars[16] ^ 0x5f);
		prefixChars[14] = (char) (prefixChars[8] ^ 0xc);
		prefixChars[12] = (char) (prefixChars[1] ^ 0x1c);
		// The id is read here for the log text and read again on return, so the two values come
		// from separate getmDid calls.
		String did = new String(prefixChars).intern() + DeviceInfo.getInstance().getmDid();
		char[] tagChars = new char[10];
		tagChars[3] = (char) (0x57a6 ^ 0x57c8);
		tagChars[1] = (char) (tagChars[3] ^ 6);
		tagChars[0] = (char) (tagChars[1] ^ 0xb);
		tagChars[7] = (char) (tagChars[0] ^ 0x31);
		tagChars[4] = (char) (tagChars[1] ^ 6);
		tagChars[5] = (char) (tagChars[4] ^ 0xb);
		tagChars[2] = (char) (tagChars[3] ^ 0xf);
		tagChars[6] = (char) (tagChars[1] ^ 4);
		tagChars[8] = (char) (tagChars[5] ^ 0);
		tagChars[9] = (char) (tagChars[4] ^ 0x1f);
		LogCatUtil.debug(new String(tagChars).intern(), did);
		return DeviceInfo.getInstance().getmDid();
	}

	public static ResultPbPB register(Context context, String deviceToken, int deviceTokenType) {
		DeviceChannelRegReqPbPB req = new DeviceChannelRegReqPbPB();
		// Each value is filled under a fixed tag number from 1 to 8. Swapping two numbers would
		// put those values under each other's tags.
		req.fillTagValue(1, getUtdid(context));
		req.fillTagValue(2, getAppId(context));
		req.fillTagValue(3, getWorkspaceId(context));
		req.fillTagValue(4, getAppVersion(context));
		req.fillTagValue(5, getOsType());
		req.fillTagValue(6, getOsVersion());
		// The token type and the token string are passed through unchanged, and no null check is
		// made here.
		req.fillTagValue(7, deviceTokenType);
		req.fillTagValue(8, deviceToken);
		// Nothing is caught here, so an unchecked exception from the proxy call reaches the
		// caller.
		return RPC.getDefaultRpcFactory(context).getRpcProxy(DeviceChannelRegFacade.class).deviceChannelReg(req);
	}
}
