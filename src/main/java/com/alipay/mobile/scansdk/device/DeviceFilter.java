/*
 * Decides whether the current device may use a feature by joining Build.MANUFACTURER and
 * Build.MODEL with a one-character separator and looking the result up in a set of blocked keys
 * that the constructor fills. There are two independent checks, each with its own set and its own
 * cached answer: isAllowed uses the primary set and isAllowedFallback uses the second one. Each
 * answer is computed on the first call and reused afterwards, because the build properties do not
 * change while the process runs.
 */
package com.alipay.mobile.scansdk.device;

import android.os.Build;

import java.util.HashSet;
import java.util.Set;

public class DeviceFilter {
	
	/**
	 * Holds whole manufacturer-plus-model keys. HashSet lookup needs an exact, case-sensitive
	 * match of the entire key, so a model string that differs in case or spacing is not blocked.
	 */
	private Set<String> blockedModels; // 黑名单列表
	/**
	 * The constructor leaves this set empty, so isAllowedFallback finds no match and answers true
	 * unless entries are added here.
	 */
	private Set<String> blockedModelsFallback;

	/**
	 * A null value means the answer has not been computed yet. After the first isAllowed call it
	 * holds the result, so later calls skip building the key.
	 */
	private Boolean cachedAllowed = null;
	private Boolean cachedAllowedFallback = null;

	public DeviceFilter() {
		blockedModels = new HashSet<String>();
		// entries are assembled from XOR-encoded chars
		char[] firstEntry = new char[16];
		firstEntry[2] = (char) (0x26a3 ^ 0x26ce);
		firstEntry[4] = (char) (firstEntry[2] ^ 0x18);
		firstEntry[9] = (char) (firstEntry[4] ^ 0x36);
		firstEntry[0] = (char) (firstEntry[4] ^ 6);
		firstEntry[6] = (char) (firstEntry[2] ^ 0xa);
		firstEntry[1] = (char) (firstEntry[0] ^ 0x12);
		firstEntry[7] = (char) (firstEntry[1] ^ 0x4e);
		firstEntry[12] = (char) (firstEntry[0] ^ 0x3a);
		firstEntry[14] = (char) (firstEntry[4] ^ 0x46);
		firstEntry[15] = (char) (firstEntry[2] ^ 0x54);
		firstEntry[5] = (char) (firstEntry[6] ^ 9);
		firstEntry[11] = (char) (firstEntry[5] ^ 0x43);
		firstEntry[10] = (char) (firstEntry[12] ^ 1);
		firstEntry[13] = (char) (firstEntry[2] ^ 0x5a);
		firstEntry[3] = (char) (firstEntry[0] ^ 0);
		firstEntry[8] = (char) (firstEntry[2] ^ 0x3e);
		// The array length fixes this key at 16 chars. It is interned before being stored in the
		// set.
		blockedModels.add(new String(firstEntry).intern());
		char[] secondEntry = new char[19];
		secondEntry[10] = (char) (0x3a6e ^ 0x3a01);
		secondEntry[3] = (char) (secondEntry[10] ^ 0x20);
		secondEntry[9] = (char) (secondEntry[10] ^ 1);
		secondEntry[5] = (char) (secondEntry[9] ^ 0x21);
		secondEntry[14] = (char) (secondEntry[9] ^ 0x2f);
		secondEntry[12] = (char) (secondEntry[9] ^ 1);
		secondEntry[15] = (char) (secondEntry[9] ^ 0x56);
		secondEntry[7] = (char) (secondEntry[15] ^ 0x74);
		secondEntry[8] = (char) (secondEntry[15] ^ 0x5d);
		secondEntry[0] = (char) (secondEntry[10] ^ 0x23);
		secondEntry[1] = (char) (secondEntry[5] ^ 0xa);
		secondEntry[2] = (char) (secondEntry[7] ^ 2);
		secondEntry[16] = (char) (secondEntry[8] ^ 0x57);
		secondEntry[6] = (char) (secondEntry[15] ^ 0x17);
		secondEntry[17] = (char) (secondEntry[7] ^ 0x7c);
		secondEntry[18] = (char) (secondEntry[10] ^ 0x1b);
		secondEntry[13] = (char) (secondEntry[7] ^ 0x6c);
		secondEntry[11] = (char) (secondEntry[17] ^ 0x46);
		secondEntry[4] = (char) (secondEntry[11] ^ 0x20);
		blockedModels.add(new String(secondEntry).intern());


		blockedModelsFallback = new HashSet<String>();
	}

	public boolean isAllowed() {
		if (cachedAllowed != null) {
			return cachedAllowed;
		}
		// The key is manufacturer, then the separator char, then model. It must be built with the
		// same separator and order as the stored entries, or no lookup can match.
		String source = "".intern() + Build.MANUFACTURER + new String(new char[] {(char) (0x627f ^ 0x6250)}).intern() + Build.MODEL;
		if (blockedModels.contains(source)) {
			cachedAllowed = false;
		} else {
			cachedAllowed = true;
		}
		return cachedAllowed;
	}

	public boolean isAllowedFallback() {
		if (cachedAllowedFallback != null) {
			return cachedAllowedFallback;
		}
		// The key has the same shape as in isAllowed, but it is checked against the separate
		// fallback set and cached in its own field.
		String source = Build.MANUFACTURER + new String(new char[] {(char) (0x370e ^ 0x3721)}).intern() + Build.MODEL;
		if (blockedModelsFallback.contains(source)) {
			cachedAllowedFallback = false;
		} else {
			cachedAllowedFallback = true;
		}
		return cachedAllowedFallback;
	}

}
