/*
 * Creates explicit intents that report a user clicking or ignoring a push message, aimed at
 * UserActionReceiver in the app's own package. Each intent takes its action from a decode helper
 * and carries the MPPushMsg under a key built inline from XORed characters. Each decode helper
 * fills a 33-char array from one seed character derived from its int argument, so the action text
 * depends only on the key the caller passes.
 */
package com.alipay.pushsdk.ui;

import android.content.Context;
import android.content.Intent;

import com.alipay.pushsdk.data.MPPushMsg;

public class IntentHelper {

	/**
	 * Targets the same receiver class and package as createUserIgnoreIntent. It differs only in
	 * the action and in the arithmetic behind the extra key.
	 */
	public static Intent createUserClickIntent(Context context, MPPushMsg msg) {
		Intent intent = new Intent(context, UserActionReceiver.class);
		// The key is computed from constants at the call. Changing either constant or the +77
		// changes the seed, and with it every character of the action.
		intent.setAction(new String(decodeClickAction((0x58a4ad52 ^ 0x163282b6) + 77)).intern());
		intent.setPackage(context.getPackageName());
		// Each element is set from one that is already assigned, starting with index 2. A
		// reordering that reads an element before it is set would use the default '\0'. The cast
		// to char keeps only the low 16 bits, so the matching ffff high bits of the two seed
		// constants cancel.
		char[] extraKeyChars = new char[11];
		extraKeyChars[2] = (char) (0xffffc68f ^ 0xffffc6d0);
		extraKeyChars[4] = (char) (extraKeyChars[2] ^ 0x2a);
		extraKeyChars[5] = (char) (extraKeyChars[2] ^ 0x2c);
		extraKeyChars[8] = (char) (extraKeyChars[5] ^ 0x1e);
		extraKeyChars[7] = (char) (extraKeyChars[4] ^ 0x2a);
		extraKeyChars[1] = (char) (extraKeyChars[5] ^ 3);
		extraKeyChars[6] = (char) (extraKeyChars[8] ^ 5);
		extraKeyChars[9] = (char) (extraKeyChars[4] ^ 6);
		extraKeyChars[10] = (char) (extraKeyChars[7] ^ 0x38);
		extraKeyChars[3] = (char) (extraKeyChars[10] ^ 0x17);
		extraKeyChars[0] = (char) (extraKeyChars[6] ^ 5);
		// This compiles only because MPPushMsg fits one of Intent.putExtra's Parcelable or
		// Serializable overloads.
		intent.putExtra(new String(extraKeyChars).intern(), msg);
		return intent;
	}

	public static Intent createUserIgnoreIntent(Context context, MPPushMsg msg) {
		Intent intent = new Intent(context, UserActionReceiver.class);
		intent.setAction(new String(decodeIgnoreAction((0x14639189 ^ 0xd6a3cce) - 39)).intern());
		intent.setPackage(context.getPackageName());
		// The chain starts at index 10 and fills all 11 slots. Index 7 is index 2 XOR 0, so those
		// two characters always match.
		char[] extraKeyChars = new char[11];
		extraKeyChars[10] = (char) (0xffffdd9f ^ 0xffffddf8);
		extraKeyChars[4] = (char) (extraKeyChars[10] ^ 0x12);
		extraKeyChars[8] = (char) (extraKeyChars[4] ^ 0x18);
		extraKeyChars[2] = (char) (extraKeyChars[4] ^ 0x2a);
		extraKeyChars[3] = (char) (extraKeyChars[8] ^ 0x1d);
		extraKeyChars[6] = (char) (extraKeyChars[4] ^ 0x1d);
		extraKeyChars[0] = (char) (extraKeyChars[2] ^ 0x32);
		extraKeyChars[7] = (char) (extraKeyChars[2] ^ 0);
		extraKeyChars[5] = (char) (extraKeyChars[7] ^ 0x2c);
		extraKeyChars[9] = (char) (extraKeyChars[0] ^ 0x1e);
		extraKeyChars[1] = (char) (extraKeyChars[7] ^ 0x2f);
		intent.putExtra(new String(extraKeyChars).intern(), msg);
		return intent;
	}

	// Derives the click action's characters from the given key.
	private static char[] decodeClickAction(int key) {
		char[] chars = new char[33];
		chars[28] = (char) (0x3078 ^ key);
		chars[15] = (char) (chars[28] ^ 0x26);
		chars[25] = (char) (chars[15] ^ 0x30);
		chars[17] = (char) (chars[25] ^ 0x71);
		chars[2] = (char) (chars[17] ^ 0x4f);
		chars[5] = (char) (chars[2] ^ 0x4f);
		chars[19] = (char) (chars[2] ^ 0x24);
		chars[30] = (char) (chars[17] ^ 0x65);
		chars[24] = (char) (chars[28] ^ 0xc);
		chars[9] = (char) (chars[30] ^ 0x23);
		chars[3] = (char) (chars[5] ^ 0x4f);
		chars[4] = (char) (chars[5] ^ 0x5d);
		chars[14] = (char) (chars[15] ^ 6);
		chars[8] = (char) (chars[3] ^ 0x12);
		chars[7] = (char) (chars[19] ^ 0x30);
		chars[6] = (char) (chars[28] ^ 0x39);
		chars[23] = (char) (chars[30] ^ 0xc);
		chars[32] = (char) (chars[28] ^ 0xd);
		chars[0] = (char) (chars[2] ^ 0xc);
		chars[26] = (char) (chars[9] ^ 0x2b);
		chars[22] = (char) (chars[25] ^ 0x1e);
		chars[18] = (char) (chars[3] ^ 0x2c);
		chars[12] = (char) (chars[8] ^ 0x10);
		chars[27] = (char) (chars[14] ^ 0x25);
		chars[1] = (char) (chars[2] ^ 0x11);
		chars[29] = (char) (chars[12] ^ 0x20);
		chars[31] = (char) (chars[9] ^ 0x2d);
		chars[21] = (char) (chars[26] ^ 0x10);
		chars[10] = (char) (chars[18] ^ 0x63);
		chars[13] = (char) (chars[24] ^ 0x31);
		chars[11] = (char) (chars[12] ^ 2);
		chars[16] = (char) (chars[19] ^ 0x2b);
		chars[20] = (char) (chars[10] ^ 0x7d);
		return chars;
	}

	// Derives the ignore action's characters from the given key.
	private static char[] decodeIgnoreAction(int key) {
		char[] chars = new char[33];
		// Only the low 16 bits of 0xffffad43 ^ key survive the cast, and the rest of the array
		// follows from chars[12].
		chars[12] = (char) (0xffffad43 ^ key);
		chars[8] = (char) (chars[12] ^ 0x10);
		chars[15] = (char) (chars[8] ^ 0x1c);
		chars[31] = (char) (chars[12] ^ 0x26);
		chars[28] = (char) (chars[8] ^ 0x3d);
		chars[26] = (char) (chars[12] ^ 0x2a);
		chars[10] = (char) (chars[12] ^ 0x4d);
		// XOR with 0 copies chars[8], so indices 4 and 8 always hold the same character, as do 19
		// and 24 below.
		chars[4] = (char) (chars[8] ^ 0);
		chars[3] = (char) (chars[26] ^ 0x28);
		chars[11] = (char) (chars[28] ^ 0x2f);
		chars[17] = (char) (chars[12] ^ 0x4d);
		chars[6] = (char) (chars[26] ^ 0x39);
		chars[13] = (char) (chars[8] ^ 7);
		chars[24] = (char) (chars[6] ^ 0x35);
		chars[9] = (char) (chars[17] ^ 0x46);
		chars[27] = (char) (chars[4] ^ 0x34);
		chars[1] = (char) (chars[4] ^ 3);
		chars[25] = (char) (chars[6] ^ 0x2f);
		chars[20] = (char) (chars[27] ^ 0x14);
		chars[2] = (char) (chars[26] ^ 0x28);
		chars[30] = (char) (chars[20] ^ 1);
		chars[22] = (char) (chars[1] ^ 0x31);
		chars[32] = (char) (chars[26] ^ 0xd);
		chars[19] = (char) (chars[24] ^ 0);
		chars[7] = (char) (chars[32] ^ 0x31);
		chars[14] = (char) (chars[30] ^ 0x3b);
		chars[29] = (char) (chars[11] ^ 0x2e);
		chars[18] = (char) (chars[24] ^ 8);
		chars[5] = (char) (chars[26] ^ 0x67);
		chars[16] = (char) (chars[19] ^ 0x2b);
		chars[0] = (char) (chars[29] ^ 0x22);
		chars[21] = (char) (chars[3] ^ 0x32);
		chars[23] = (char) (chars[7] ^ 0x32);
		return chars;
	}
}
