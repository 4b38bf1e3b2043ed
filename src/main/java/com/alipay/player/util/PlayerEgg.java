/*
 * Holds player settings for the decode mode, for loading the native library from external storage
 * and for H.265 use, all reached through one lazily created instance. Each getter first checks
 * isInitData; while it is false, the getter logs an error through Logger.e under LogTag.TAG_PLAYER
 * and returns a fallback instead of its field. For the decode type that fallback is a string built
 * at runtime, and for the two flags it is false. initData only writes a debug log about the
 * Profile context and that flag, and it assigns none of the fields. Log text and the decode
 * strings are assembled at runtime from char arrays filled by XOR chains.
 */
package com.alipay.player.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.alipay.nativeplayer.Profile;
import com.alipay.uplayer.LogTag;

import java.lang.ref.WeakReference;

/**
 * Construction is private, so callers reach the single instance only through getInstance.
 */
public class PlayerEgg {
    private static final String SHARE_PREFERENCE_EGGDIALOG_NAME = "player_egg";
	private static final String PLAYER_EGG_LOAD_SO_KEY = "player_load_so";
    private static final String PLAYER_EGG_DECODE_KEY = "player_decode";
    private static final String PLAYER_EGG_USE_H265_KEY = "player_use_h265";

	public static final String PLAYER_EGG_DECODEVALUE_DEFAULT = "player_decode_default";
	public static final String PLAYER_EGG_DECODE_VALUE_HW = "player_decode_hw";
	public static final String PLAYER_EGG_DECODE_VALUE_SW = "player_decode_sw";

	private static final String SYSTEM_PROP_LOAD_SO_KEY = "debug.youkuplayer.nativeload";

	/**
	 * Gate checked by each getter. While it is false, the getters log an error and return a
	 * fallback rather than the stored field. The constructor sets it to false.
	 */
	private boolean isInitData;
	/**
	 * Returned by isLoadSoFromSD only when isInitData is true, and it starts as Java's default
	 * false.
	 */
	private boolean mLoadSoFromSDCard;
    /**
     * Returned by isUseH265 only when isInitData is true, and the constructor sets it to false.
     */
    private boolean mUseH265;
    /**
     * Starts as the 21-character string built in the constructor, and getPlayerDecodeType returns
     * it only when isInitData is true.
     */
    private String mPlayerDecode;
    private SharedPreferences mSP;
    /**
     * Runs once, from SingletonHolder's static initializer, so these defaults are set before any
     * caller can see the instance.
     */
    private PlayerEgg(){
		char[] cs = new char[21];
		// Slots are filled in a fixed order. The first slot comes from two int constants whose
		// high bits cancel under XOR, so the char cast keeps only the low 16 bits. Every later
		// slot is an earlier slot XOR a small constant, so reordering these assignments would read
		// slots that are still zero.
		cs[16] = (char) (0xffff8b5b ^ 0xffff8b3d);
		cs[14] = (char) (cs[16] ^ 2);
		cs[6] = (char) (cs[14] ^ 0x3b);
		cs[3] = (char) (cs[14] ^ 0x1d);
		cs[1] = (char) (cs[3] ^ 0x15);
		cs[13] = (char) (cs[16] ^ 0x39);
		cs[2] = (char) (cs[3] ^ 0x18);
		cs[9] = (char) (cs[1] ^ 0xf);
		cs[10] = (char) (cs[14] ^ 0xb);
		cs[5] = (char) (cs[14] ^ 0x16);
		cs[8] = (char) (cs[14] ^ 1);
		cs[4] = (char) (cs[5] ^ 0x17);
		cs[17] = (char) (cs[14] ^ 5);
		cs[0] = (char) (cs[5] ^ 2);
		cs[15] = (char) (cs[10] ^ 0xa);
		cs[7] = (char) (cs[4] ^ 1);
		cs[19] = (char) (cs[7] ^ 8);
		cs[12] = (char) (cs[10] ^ 0xa);
		cs[11] = (char) (cs[12] ^ 1);
		cs[18] = (char) (cs[1] ^ 0x19);
		cs[20] = (char) (cs[14] ^ 0x10);
		// intern() returns the pooled canonical instance, so any equal string interned elsewhere
		// is the same object.
		mPlayerDecode = new String(cs).intern();
		isInitData = false;
        mUseH265 = false;
	}
	private static final class SingletonHolder {
		/**
		 * This is the holder idiom: the JVM initializes this nested class, and so builds the
		 * instance, on the first getInstance call. Class initialization keeps two threads from
		 * creating two instances.
		 */
		private static final PlayerEgg instance = new PlayerEgg();
	}

	/**
	 * Returns true on API level 9 and above, and false below it.
	 */
	private static boolean hasGingerbread() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
	}

	public static PlayerEgg getInstance(){
		return SingletonHolder.instance;
	}

	// Only logs whether a context is available; no preferences are read here
	public void initData() {
		char[] cs = new char[45];
		// Builds the message prefix from a 45-slot array in the same dependent-XOR order as the
		// constructor, so each slot's source must already be set.
		cs[44] = (char) (0xf93 ^ 0xfa9);
		cs[1] = (char) (cs[44] ^ 0x56);
		cs[19] = (char) (cs[1] ^ 0x3c);
		cs[21] = (char) (cs[44] ^ 0x55);
		cs[6] = (char) (cs[19] ^ 0x15);
		cs[3] = (char) (cs[21] ^ 0x16);
		cs[13] = (char) (cs[21] ^ 0x1b);
		cs[31] = (char) (cs[21] ^ 0x1b);
		cs[11] = (char) (cs[1] ^ 2);
		cs[42] = (char) (cs[3] ^ 0x15);
		cs[2] = (char) (cs[21] ^ 0xe);
		cs[8] = (char) (cs[19] ^ 0x37);
		cs[0] = (char) (cs[21] ^ 0x3f);
		cs[34] = (char) (cs[31] ^ 0);
		cs[29] = (char) (cs[2] ^ 0xe);
		cs[37] = (char) (cs[11] ^ 0x53);
		cs[25] = (char) (cs[31] ^ 0x11);
		cs[38] = (char) (cs[3] ^ 0x59);
		cs[10] = (char) (cs[42] ^ 5);
		cs[30] = (char) (cs[31] ^ 0x1a);
		cs[41] = (char) (cs[1] ^ 0);
		cs[22] = (char) (cs[10] ^ 0xf);
		cs[39] = (char) (cs[13] ^ 0x1a);
		cs[4] = (char) (cs[3] ^ 0x1c);
		cs[43] = (char) (cs[25] ^ 0x45);
		cs[18] = (char) (cs[21] ^ 0x4f);
		cs[20] = (char) (cs[25] ^ 0x17);
		cs[16] = (char) (cs[25] ^ 0x48);
		cs[26] = (char) (cs[1] ^ 0x42);
		cs[7] = (char) (cs[18] ^ 0x47);
		cs[14] = (char) (cs[18] ^ 0);
		cs[28] = (char) (cs[2] ^ 0x22);
		cs[35] = (char) (cs[2] ^ 0x41);
		cs[40] = (char) (cs[10] ^ 0x1c);
		cs[33] = (char) (cs[34] ^ 0xc);
		cs[36] = (char) (cs[40] ^ 0x54);
		cs[15] = (char) (cs[25] ^ 0x48);
		cs[12] = (char) (cs[1] ^ 5);
		cs[32] = (char) (cs[21] ^ 0xa);
		cs[9] = (char) (cs[26] ^ 0xe);
		cs[24] = (char) (cs[2] ^ 0xd);
		cs[27] = (char) (cs[2] ^ 0xc);
		cs[5] = (char) (cs[0] ^ 0x22);
		cs[17] = (char) (cs[24] ^ 0x52);
		cs[23] = (char) (cs[35] ^ 0x49);
		StringBuilder builder = new StringBuilder(new String(cs).intern());
		WeakReference<Context> context = Profile.mContext;
		// Appends true only when Profile.mContext is non-null and still refers to a Context. A
		// WeakReference whose referent has been cleared reports false here.
		builder.append(context != null && context.get() != null);
		char[] cs1 = new char[15];
		// A second fragment goes between the context flag and isInitData, giving prefix, then
		// context flag, then fragment, then isInitData.
		cs1[5] = (char) (0xffff833d ^ 0xffff8374);
		cs1[12] = (char) (cs1[5] ^ 0x28);
		cs1[10] = (char) (cs1[5] ^ 0x28);
		cs1[1] = (char) (cs1[10] ^ 0x4e);
		cs1[3] = (char) (cs1[12] ^ 8);
		cs1[13] = (char) (cs1[3] ^ 0x49);
		cs1[11] = (char) (cs1[3] ^ 0x1d);
		cs1[6] = (char) (cs1[5] ^ 0x27);
		cs1[2] = (char) (cs1[11] ^ 0x54);
		cs1[7] = (char) (cs1[2] ^ 0x49);
		cs1[9] = (char) (cs1[12] ^ 0x25);
		cs1[4] = (char) (cs1[3] ^ 0x1a);
		cs1[0] = (char) (cs1[6] ^ 0x4e);
		cs1[14] = (char) (cs1[5] ^ 0x73);
		cs1[8] = (char) (cs1[14] ^ 0x4e);
		// This is logged at debug level, unlike the error logs in the getters.
		Logger.d(LogTag.TAG_PLAYER, builder.append(new String(cs1).intern()).append(isInitData).toString());
		WeakReference<Context> contextRef = Profile.mContext;
		if (contextRef != null) {
			contextRef.get();
		}
	}

	/**
	 * Returns mPlayerDecode when initialized. Otherwise it logs a 51-character error and returns a
	 * separate 21-character string assembled in this branch on each call.
	 */
	public String getPlayerDecodeType() {
		if (!isInitData) {
			char[] cs = new char[51];
			cs[36] = (char) (0xffffc7e3 ^ 0xffffc7c3);
			cs[24] = (char) (cs[36] ^ 0x45);
			cs[47] = (char) (cs[36] ^ 0x41);
			cs[48] = (char) (cs[36] ^ 0x54);
			cs[38] = (char) (cs[48] ^ 0x1b);
			cs[14] = (char) (cs[24] ^ 9);
			cs[30] = (char) (cs[38] ^ 0x42);
			cs[37] = (char) (cs[14] ^ 2);
			cs[42] = (char) (cs[38] ^ 1);
			cs[3] = (char) (cs[36] ^ 0x59);
			cs[20] = (char) (cs[47] ^ 4);
			cs[12] = (char) (cs[48] ^ 0);
			cs[18] = (char) (cs[38] ^ 0x1d);
			cs[50] = (char) (cs[42] ^ 0x40);
			cs[32] = (char) (cs[36] ^ 0x1e);
			cs[33] = (char) (cs[50] ^ 0xe);
			cs[27] = (char) (cs[3] ^ 9);
			cs[31] = (char) (cs[27] ^ 0x5d);
			cs[7] = (char) (cs[32] ^ 0x59);
			cs[19] = (char) (cs[30] ^ 0x69);
			cs[29] = (char) (cs[19] ^ 0x64);
			cs[39] = (char) (cs[32] ^ 0x4a);
			cs[13] = (char) (cs[48] ^ 0x24);
			cs[0] = (char) (cs[7] ^ 0x37);
			cs[15] = (char) (cs[0] ^ 0x31);
			cs[2] = (char) (cs[31] ^ 0x4c);
			cs[9] = (char) (cs[33] ^ 0);
			cs[4] = (char) (cs[0] ^ 0x35);
			cs[41] = (char) (cs[36] ^ 0x49);
			cs[11] = (char) (cs[24] ^ 0);
			cs[23] = (char) (cs[31] ^ 0x49);
			cs[43] = (char) (cs[15] ^ 8);
			cs[45] = (char) (cs[31] ^ 0xd);
			cs[17] = (char) (cs[36] ^ 0x45);
			cs[40] = (char) (cs[39] ^ 0x54);
			cs[28] = (char) (cs[37] ^ 0xb);
			cs[5] = (char) (cs[36] ^ 0x52);
			cs[21] = (char) (cs[33] ^ 0x43);
			cs[1] = (char) (cs[50] ^ 0x42);
			cs[22] = (char) (cs[5] ^ 0x1d);
			cs[35] = (char) (cs[21] ^ 0x10);
			cs[26] = (char) (cs[12] ^ 0xd);
			cs[8] = (char) (cs[30] ^ 0x4a);
			cs[25] = (char) (cs[22] ^ 0x3b);
			cs[49] = (char) (cs[28] ^ 4);
			cs[6] = (char) (cs[9] ^ 0x65);
			cs[44] = (char) (cs[12] ^ 0);
			cs[46] = (char) (cs[29] ^ 0x44);
			cs[16] = (char) (cs[17] ^ 0x1c);
			cs[10] = (char) (cs[6] ^ 0x22);
			cs[34] = (char) (cs[17] ^ 0xc);
			Logger.e(LogTag.TAG_PLAYER,new String(cs).intern());
			char[] cs1 = new char[21];
			// The fallback is rebuilt from a new char array on every uninitialized call. intern()
			// below then maps each result to one pooled instance.
			cs1[13] = (char) (0xffffdf27 ^ 0xffffdf78);
			cs1[5] = (char) (cs1[13] ^ 0x2d);
			cs1[12] = (char) (cs1[5] ^ 0x17);
			cs1[8] = (char) (cs1[13] ^ 0x3a);
			cs1[16] = (char) (cs1[12] ^ 3);
			cs1[15] = (char) (cs1[16] ^ 3);
			cs1[18] = (char) (cs1[15] ^ 0x10);
			cs1[19] = (char) (cs1[8] ^ 9);
			cs1[6] = (char) (cs1[18] ^ 0x2a);
			cs1[7] = (char) (cs1[19] ^ 8);
			cs1[1] = (char) (cs1[16] ^ 0xa);
			cs1[10] = (char) (cs1[7] ^ 0xb);
			cs1[20] = (char) (cs1[10] ^ 0x1b);
			cs1[0] = (char) (cs1[12] ^ 0x15);
			cs1[11] = (char) (cs1[12] ^ 1);
			cs1[4] = (char) (cs1[13] ^ 0x3a);
			cs1[3] = (char) (cs1[0] ^ 9);
			cs1[2] = (char) (cs1[8] ^ 4);
			cs1[9] = (char) (cs1[5] ^ 0x11);
			cs1[14] = (char) (cs1[9] ^ 7);
			cs1[17] = (char) (cs1[13] ^ 0x3e);
			return new String(cs1).intern();
		}
		return mPlayerDecode;
	}

	/**
	 * Returns the stored flag once initialized. Otherwise it logs a 46-character error and reports
	 * false, so an uninitialized state reads as not loading from external storage.
	 */
	public boolean isLoadSoFromSD() {
		if (!isInitData) {
			char[] cs = new char[46];
			cs[11] = (char) (0x6b54 ^ 0x6b27);
			cs[13] = (char) (cs[11] ^ 0x1c);
			cs[21] = (char) (cs[13] ^ 2);
			cs[2] = (char) (cs[11] ^ 0x12);
			cs[42] = (char) (cs[13] ^ 0xe);
			cs[37] = (char) (cs[2] ^ 0xf);
			cs[38] = (char) (cs[13] ^ 6);
			cs[45] = (char) (cs[38] ^ 0x47);
			cs[17] = (char) (cs[37] ^ 1);
			cs[26] = (char) (cs[21] ^ 0x40);
			cs[18] = (char) (cs[13] ^ 0x29);
			cs[30] = (char) (cs[17] ^ 0x1c);
			cs[20] = (char) (cs[17] ^ 0);
			cs[31] = (char) (cs[2] ^ 0x41);
			cs[19] = (char) (cs[11] ^ 1);
			cs[3] = (char) (cs[18] ^ 0x3f);
			cs[1] = (char) (cs[2] ^ 0xd);
			cs[4] = (char) (cs[11] ^ 0x16);
			cs[9] = (char) (cs[38] ^ 0x49);
			cs[40] = (char) (cs[17] ^ 0x4f);
			cs[14] = (char) (cs[40] ^ 0x41);
			cs[7] = (char) (cs[40] ^ 0x47);
			cs[43] = (char) (cs[38] ^ 0x1d);
			cs[41] = (char) (cs[1] ^ 8);
			cs[0] = (char) (cs[45] ^ 0x7e);
			cs[32] = (char) (cs[43] ^ 0x1a);
			cs[23] = (char) (cs[17] ^ 0x2b);
			cs[16] = (char) (cs[1] ^ 0x3f);
			cs[29] = (char) (cs[18] ^ 0x2f);
			cs[28] = (char) (cs[14] ^ 0x41);
			cs[5] = (char) (cs[38] ^ 0x1b);
			cs[15] = (char) (cs[28] ^ 0x44);
			cs[39] = (char) (cs[13] ^ 0x1b);
			cs[8] = (char) (cs[0] ^ 0x37);
			cs[44] = (char) (cs[2] ^ 0);
			cs[12] = (char) (cs[43] ^ 0x38);
			cs[36] = (char) (cs[21] ^ 4);
			cs[24] = (char) (cs[15] ^ 0x44);
			cs[33] = (char) (cs[3] ^ 0x16);
			cs[35] = (char) (cs[23] ^ 0x64);
			cs[25] = (char) (cs[12] ^ 0x61);
			cs[34] = (char) (cs[37] ^ 0x1a);
			cs[6] = (char) (cs[11] ^ 0x36);
			cs[10] = (char) (cs[14] ^ 8);
			cs[22] = (char) (cs[7] ^ 0x34);
			cs[27] = (char) (cs[3] ^ 0x47);
			Logger.e(LogTag.TAG_PLAYER,new String(cs).intern());
			return false;
		}
		return mLoadSoFromSDCard;
	}

    /**
     * Follows the same pattern as isLoadSoFromSD with a 39-character error text. Since mUseH265
     * starts false, both branches give false until the field is assigned.
     */
    public boolean isUseH265() {
        if (!isInitData) {
            char[] cs = new char[39];
            cs[34] = (char) (0xffff9159 ^ 0xffff913d);
            cs[29] = (char) (cs[34] ^ 0xd);
            cs[14] = (char) (cs[29] ^ 0x5b);
            cs[0] = (char) (cs[14] ^ 0x62);
            cs[20] = (char) (cs[29] ^ 0x57);
            cs[13] = (char) (cs[20] ^ 0x76);
            cs[8] = (char) (cs[34] ^ 3);
            cs[35] = (char) (cs[8] ^ 6);
            cs[3] = (char) (cs[34] ^ 0x1d);
            cs[16] = (char) (cs[0] ^ 0x65);
            cs[27] = (char) (cs[14] ^ 0x46);
            cs[1] = (char) (cs[3] ^ 0x15);
            cs[22] = (char) (cs[14] ^ 0x5b);
            cs[24] = (char) (cs[34] ^ 0x44);
            cs[17] = (char) (cs[16] ^ 0x15);
            cs[11] = (char) (cs[3] ^ 0xa);
            cs[15] = (char) (cs[8] ^ 0x51);
            cs[5] = (char) (cs[0] ^ 0x22);
            cs[7] = (char) (cs[15] ^ 0x51);
            cs[9] = (char) (cs[35] ^ 0x41);
            cs[23] = (char) (cs[27] ^ 7);
            cs[6] = (char) (cs[23] ^ 0x36);
            cs[38] = (char) (cs[0] ^ 0x7e);
            cs[2] = (char) (cs[23] ^ 0x12);
            cs[25] = (char) (cs[22] ^ 7);
            cs[21] = (char) (cs[23] ^ 0x53);
            cs[33] = (char) (cs[24] ^ 0);
            cs[19] = (char) (cs[11] ^ 0x5e);
            cs[28] = (char) (cs[34] ^ 0x44);
            cs[4] = (char) (cs[2] ^ 4);
            cs[32] = (char) (cs[20] ^ 0x4a);
            cs[12] = (char) (cs[17] ^ 0x45);
            cs[36] = (char) (cs[15] ^ 0x42);
            cs[37] = (char) (cs[28] ^ 0x41);
            cs[18] = (char) (cs[6] ^ 0x68);
            cs[30] = (char) (cs[15] ^ 0x58);
            cs[26] = (char) (cs[21] ^ 0x4f);
            cs[10] = (char) (cs[7] ^ 0x12);
            cs[31] = (char) (cs[17] ^ 0x49);
            Logger.e(LogTag.TAG_PLAYER,new String(cs).intern());
            return false;
        }
        return mUseH265;
    }
}
