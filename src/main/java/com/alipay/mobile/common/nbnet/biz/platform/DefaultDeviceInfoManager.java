/*
 * Supplies the fallback device information: a background check against the app context and a
 * constant device tag. isInBackground asks MiscUtils whether the app is at the front desk. When it
 * is not, it writes an info line through NBNetLogCat and reports true. getDeviceTag rebuilds its
 * string from a character array on every call and keeps no state between calls.
 */
package com.alipay.mobile.common.nbnet.biz.platform;

import com.alipay.mobile.common.nbnet.biz.log.NBNetLogCat;
import com.alipay.mobile.common.nbnet.biz.util.NBNetEnvUtils;
import com.alipay.mobile.common.transport.utils.MiscUtils;

/**
 * DeviceInfoManagerFactory uses this class when the platform check fails, or when the platform
 * class cannot be loaded, instantiated or cast.
 */
public class DefaultDeviceInfoManager implements DeviceInfoManager {

	@Override
	public boolean isInBackground() {
		// Background is simply the negation of the front-desk check; no other signal is consulted,
		// and the app context comes from NBNetEnvUtils at each call.
		if(!MiscUtils.isAtFrontDesk(NBNetEnvUtils.getAppContext())) {
			// The tag and message are assembled slot by slot, each slot XORed from a constant or
			// from a slot filled earlier. The assignment order matters: moving a line above the
			// one that fills its source slot would read a zero char and change the text.
			char[] tagChars = new char[24];
			tagChars[22] = (char)(0x6d0c^0x6d69);
			tagChars[18] = (char)(tagChars[22]^0x04);
			tagChars[8] = (char)(tagChars[22]^0x00);
			tagChars[21] = (char)(tagChars[22]^0x02);
			tagChars[10] = (char)(tagChars[22]^0x0c);
			tagChars[9] = (char)(tagChars[10]^0x1f);
			tagChars[5] = (char)(tagChars[9]^0x1a);
			tagChars[3] = (char)(tagChars[18]^0x00);
			tagChars[11] = (char)(tagChars[10]^0x0a);
			tagChars[12] = (char)(tagChars[9]^0x13);
			tagChars[16] = (char)(tagChars[5]^0x03);
			tagChars[17] = (char)(tagChars[3]^0x2c);
			tagChars[15] = (char)(tagChars[12]^0x03);
			tagChars[19] = (char)(tagChars[22]^0x0b);
			tagChars[2] = (char)(tagChars[5]^0x0a);
			tagChars[20] = (char)(tagChars[9]^0x17);
			tagChars[1] = (char)(tagChars[11]^0x06);
			tagChars[7] = (char)(tagChars[5]^0x28);
			tagChars[14] = (char)(tagChars[21]^0x09);
			tagChars[23] = (char)(tagChars[1]^0x17);
			tagChars[4] = (char)(tagChars[11]^0x16);
			tagChars[6] = (char)(tagChars[5]^0x18);
			tagChars[13] = (char)(tagChars[11]^0x2a);
			tagChars[0] = (char)(tagChars[19]^0x2a);
			// intern() returns the pooled canonical instance, so equal tags from repeated calls
			// are the same String object.
			String tag = new String(tagChars).intern();
			char[] msgChars = new char[33];
			msgChars[31] = (char)(0x52e9^0x5287);
			msgChars[17] = (char)(msgChars[31]^0x00);
			msgChars[25] = (char)(msgChars[31]^0x4e);
			msgChars[12] = (char)(msgChars[25]^0x54);
			msgChars[28] = (char)(msgChars[31]^0x1a);
			msgChars[15] = (char)(msgChars[28]^0x06);
			msgChars[23] = (char)(msgChars[25]^0x4b);
			msgChars[3] = (char)(msgChars[25]^0x4c);
			msgChars[26] = (char)(msgChars[15]^0x00);
			msgChars[4] = (char)(msgChars[26]^0x17);
			msgChars[29] = (char)(msgChars[4]^0x10);
			msgChars[27] = (char)(msgChars[12]^0x11);
			msgChars[32] = (char)(msgChars[12]^0x5a);
			msgChars[10] = (char)(msgChars[26]^0x52);
			msgChars[13] = (char)(msgChars[31]^0x4e);
			msgChars[24] = (char)(msgChars[15]^0x5c);
			msgChars[8] = (char)(msgChars[12]^0x1b);
			msgChars[19] = (char)(msgChars[23]^0x4b);
			msgChars[5] = (char)(msgChars[24]^0x5a);
			msgChars[0] = (char)(msgChars[32]^0x79);
			msgChars[11] = (char)(msgChars[12]^0x15);
			msgChars[6] = (char)(msgChars[12]^0x54);
			msgChars[9] = (char)(msgChars[13]^0x54);
			msgChars[1] = (char)(msgChars[3]^0x0d);
			msgChars[20] = (char)(msgChars[24]^0x4a);
			msgChars[7] = (char)(msgChars[13]^0x4e);
			msgChars[2] = (char)(msgChars[23]^0x07);
			msgChars[22] = (char)(msgChars[23]^0x18);
			msgChars[18] = (char)(msgChars[25]^0x54);
			msgChars[16] = (char)(msgChars[29]^0x1a);
			msgChars[30] = (char)(msgChars[16]^0x1d);
			msgChars[21] = (char)(msgChars[10]^0x45);
			msgChars[14] = (char)(msgChars[26]^0x14);
			// Logging happens only on the background path and once per call, so polling this
			// method while the app is in the background writes one line each time.
			NBNetLogCat.info(tag, new String(msgChars).intern());
			return true;	
		}
		
		// Foreground gives false without logging anything.
		return false;
	}

	@Override
	public String getDeviceTag() {
		// Builds a 15-character tag whose slots all chain back to chars[7]. A new array is built
		// on each call, while intern() keeps the returned String canonical.
		char[] chars = new char[15];
		chars[7] = (char)(0xc0e^0xc5e);
		chars[4] = (char)(chars[7]^0x25);
		chars[1] = (char)(chars[7]^0x35);
		chars[9] = (char)(chars[1]^0x0a);
		chars[2] = (char)(chars[7]^0x36);
		chars[6] = (char)(chars[7]^0x24);
		chars[3] = (char)(chars[4]^0x14);
		chars[10] = (char)(chars[1]^0x01);
		chars[13] = (char)(chars[1]^0x08);
		chars[0] = (char)(chars[3]^0x25);
		chars[14] = (char)(chars[4]^0x10);
		chars[12] = (char)(chars[10]^0x05);
		chars[8] = (char)(chars[3]^0x13);
		chars[11] = (char)(chars[7]^0x1e);
		chars[5] = (char)(chars[3]^0x0d);
		return new String(chars).intern();
	}

}
