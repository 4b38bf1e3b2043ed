/*
 * Hands out one process-wide DeviceInfoManager, chosen on the first call. If PlatformUtil reports
 * the platform ready, a class named by a seed-rebuilt string is loaded and instantiated
 * reflectively. Otherwise, or if that lookup or construction throws, DefaultDeviceInfoManager is
 * used. Later calls return the cached choice without checking the platform again.
 */
package com.alipay.mobile.common.nbnet.biz.platform;

public class DeviceInfoManagerFactory {

	/**
	 * volatile makes the write done inside the synchronized block visible to the unlocked
	 * fast-path read in getInstance.
	 */
	private static volatile DeviceInfoManager instance;
	
	public final static DeviceInfoManager getInstance() {
		// Fast path: once set, the instance is returned without taking the lock.
		if (instance != null) {
			return instance;
		}

		// Locks on the DeviceInfoManager class object. The second null check stops two threads
		// that both passed the first check from each building a manager.
		synchronized (DeviceInfoManager.class) {
			if (instance != null) {
				return instance;
			}

			if (PlatformUtil.isPlatformReady()) {
				instance = newPlatformManager();
			} else {
				instance = new DefaultDeviceInfoManager();
			}

			return instance;
		}
	}

	private static DeviceInfoManager newPlatformManager() {
		DeviceInfoManager extManager = null;

		try {
			// The seed is plain int arithmetic: 1785180527 - -69534663 is 1854715190, plus 54
			// gives 1854715244, which is still below Integer.MAX_VALUE, so nothing overflows.
			char[] chars = decodeClassName(1785180527 - -69534663 + 54);
			Class<?> classz = Class.forName(new String(chars).intern());

			// newInstance needs an accessible no-argument constructor. A missing class, a
			// constructor that throws, or a class that does not implement DeviceInfoManager all
			// end in the catch below.
			extManager = (DeviceInfoManager) classz.newInstance();
		} catch (Throwable e) {
			extManager = new DefaultDeviceInfoManager();
		}

		return extManager;

	}
	
	// Rebuilds the obfuscated implementation class name from the given seed.
	private static char[] decodeClassName(int i) {
		// chars[60] is the only slot taken from the seed, and the cast to char keeps just the low
		// 16 bits of the XOR. The other slots chain from it, so each source slot must be filled
		// before a later line reads it.
		char[] chars = new char[65];
		chars[60] = (char)(0xffffb502^i);
		chars[3] = (char)(chars[60]^0x40);
		chars[45] = (char)(chars[3]^0x4f);
		chars[4] = (char)(chars[45]^0x00);
		chars[52] = (char)(chars[3]^0x4d);
		chars[7] = (char)(chars[45]^0x11);
		chars[39] = (char)(chars[3]^0x47);
		chars[24] = (char)(chars[7]^0x5e);
		chars[16] = (char)(chars[7]^0x15);
		chars[50] = (char)(chars[4]^0x17);
		chars[8] = (char)(chars[52]^0x02);
		chars[59] = (char)(chars[60]^0x0f);
		chars[9] = (char)(chars[60]^0x17);
		chars[5] = (char)(chars[60]^0x02);
		chars[32] = (char)(chars[60]^0x00);
		chars[17] = (char)(chars[59]^0x4f);
		chars[11] = (char)(chars[45]^0x0c);
		chars[10] = (char)(chars[24]^0x00);
		chars[34] = (char)(chars[32]^0x0b);
		chars[29] = (char)(chars[52]^0x17);
		chars[37] = (char)(chars[34]^0x04);
		chars[41] = (char)(chars[45]^0x0f);
		chars[27] = (char)(chars[9]^0x17);
		chars[15] = (char)(chars[17]^0x42);
		chars[53] = (char)(chars[37]^0x04);
		chars[33] = (char)(chars[41]^0x1a);
		chars[0] = (char)(chars[37]^0x02);
		chars[64] = (char)(chars[3]^0x5c);
		chars[19] = (char)(chars[15]^0x03);
		chars[2] = (char)(chars[64]^0x1f);
		chars[25] = (char)(chars[41]^0x00);
		chars[43] = (char)(chars[4]^0x2c);
		chars[30] = (char)(chars[8]^0x4f);
		chars[54] = (char)(chars[45]^0x28);
		chars[22] = (char)(chars[0]^0x0c);
		chars[35] = (char)(chars[30]^0x49);
		chars[56] = (char)(chars[59]^0x07);
		chars[48] = (char)(chars[5]^0x28);
		chars[20] = (char)(chars[24]^0x43);
		chars[51] = (char)(chars[37]^0x08);
		chars[6] = (char)(chars[39]^0x00);
		chars[57] = (char)(chars[8]^0x0e);
		chars[63] = (char)(chars[53]^0x00);
		chars[28] = (char)(chars[16]^0x00);
		chars[18] = (char)(chars[20]^0x0e);
		chars[21] = (char)(chars[11]^0x00);
		chars[58] = (char)(chars[54]^0x04);
		chars[44] = (char)(chars[57]^0x3f);
		chars[23] = (char)(chars[3]^0x40);
		chars[12] = (char)(chars[48]^0x2b);
		chars[36] = (char)(chars[23]^0x1c);
		chars[61] = (char)(chars[22]^0x0e);
		chars[47] = (char)(chars[5]^0x3f);
		chars[40] = (char)(chars[34]^0x0a);
		chars[42] = (char)(chars[8]^0x4f);
		chars[46] = (char)(chars[19]^0x0e);
		chars[38] = (char)(chars[54]^0x3d);
		chars[55] = (char)(chars[0]^0x0d);
		chars[13] = (char)(chars[38]^0x16);
		chars[31] = (char)(chars[30]^0x47);
		chars[26] = (char)(chars[46]^0x03);
		chars[62] = (char)(chars[43]^0x2a);
		chars[1] = (char)(chars[21]^0x02);
		chars[49] = (char)(chars[9]^0x1c);
		chars[14] = (char)(chars[17]^0x47);
		return chars;
	}
	
}
