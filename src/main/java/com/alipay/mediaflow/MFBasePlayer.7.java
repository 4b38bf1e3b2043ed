package com.alipay.mediaflow;
import android.view.Surface;
import com.alipay.mediaflow.interfaces.MFPlayerInterface;

/**
 * MediaFlow public base class, provides the base player functions.
 */
public abstract class MFBasePlayer extends MFPlayerInterface {
	// Each decoder below rebuilds a fixed char table from a single seed value.
	private static char[] decodeChars10(int seed) {
		char[] chars = new char[10];
		// The char cast keeps only the low 16 bits, so the leading 0xffff of the constant has no
		// effect. Every other slot chains from this one, so the seed's low 16 bits fix the whole
		// array.
		chars[8] = (char) (0xffffcc3e ^ seed);
		chars[6] = (char) (chars[8] ^ 1);
		chars[7] = (char) (chars[8] ^ 9);
		chars[5] = (char) (chars[6] ^ 0x27);
		chars[3] = (char) (chars[6] ^ 0xb);
		chars[0] = (char) (chars[8] ^ 0x43);
		chars[4] = (char) (chars[0] ^ 0x45);
		chars[9] = (char) (chars[5] ^ 0x74);
		chars[1] = (char) (chars[0] ^ 0xc);
		chars[2] = (char) (chars[5] ^ 0x3a);
		return chars;
	}

	private static char[] decodeChars6(int seed) {
		char[] chars = new char[6];
		chars[2] = (char) (0xffffd2c1 ^ seed);
		chars[0] = (char) (chars[2] ^ 0x5c);
		chars[5] = (char) (chars[0] ^ 0x11);
		chars[1] = (char) (chars[5] ^ 0x1d);
		chars[3] = (char) (chars[5] ^ 0x49);
		chars[4] = (char) (chars[3] ^ 7);
		return chars;
	}

	private static char[] decodeChars22(int seed) {
		char[] chars = new char[22];
		chars[1] = (char) (0xffffef39 ^ seed);
		chars[20] = (char) (chars[1] ^ 0x77);
		chars[21] = (char) (chars[20] ^ 0xc);
		chars[6] = (char) (chars[21] ^ 0x62);
		chars[0] = (char) (chars[21] ^ 0x70);
		chars[15] = (char) (chars[0] ^ 0x61);
		chars[9] = (char) (chars[20] ^ 0x74);
		chars[12] = (char) (chars[6] ^ 0x1a);
		chars[8] = (char) (chars[1] ^ 3);
		chars[16] = (char) (chars[8] ^ 0x65);
		chars[2] = (char) (chars[20] ^ 0x6e);
		chars[4] = (char) (chars[9] ^ 0x16);
		chars[5] = (char) (chars[16] ^ 0x67);
		// XOR with 0 copies chars[0], so slots 3 and 0 always hold the same char.
		chars[3] = (char) (chars[0] ^ 0);
		chars[19] = (char) (chars[15] ^ 0x4b);
		chars[18] = (char) (chars[20] ^ 0x43);
		chars[10] = (char) (chars[15] ^ 0x67);
		chars[17] = (char) (chars[19] ^ 6);
		chars[14] = (char) (chars[17] ^ 0x25);
		chars[13] = (char) (chars[15] ^ 0x62);
		chars[11] = (char) (chars[4] ^ 0xc);
		chars[7] = (char) (chars[0] ^ 0x1e);
		return chars;
	}

	private static char[] decodeChars34(int seed) {
		char[] chars = new char[34];
		chars[29] = (char) (0xffffce50 ^ seed);
		chars[13] = (char) (chars[29] ^ 0xe);
		chars[6] = (char) (chars[13] ^ 0x1d);
		chars[31] = (char) (chars[13] ^ 0xa);
		chars[33] = (char) (chars[13] ^ 0x41);
		chars[28] = (char) (chars[13] ^ 3);
		chars[11] = (char) (chars[31] ^ 0x45);
		// Slots 17 and 1 are both plain copies of chars[31], so all three are always equal.
		chars[17] = (char) (chars[31] ^ 0);
		chars[1] = (char) (chars[17] ^ 0);
		chars[20] = (char) (chars[1] ^ 0xa);
		chars[21] = (char) (chars[11] ^ 0x52);
		chars[7] = (char) (chars[20] ^ 0x1d);
		chars[2] = (char) (chars[20] ^ 0xa);
		chars[10] = (char) (chars[7] ^ 0x5e);
		chars[4] = (char) (chars[1] ^ 0x45);
		chars[15] = (char) (chars[31] ^ 0x11);
		chars[0] = (char) (chars[20] ^ 0x1c);
		chars[8] = (char) (chars[17] ^ 0xa);
		chars[32] = (char) (chars[8] ^ 0x1d);
		chars[22] = (char) (chars[8] ^ 0x4f);
		// chars[18] is a plain copy of chars[7]. Slots 27, 26 and 23 chain from it, so they follow
		// any change to chars[7].
		chars[18] = (char) (chars[7] ^ 0);
		chars[12] = (char) (chars[4] ^ 0x50);
		chars[27] = (char) (chars[18] ^ 2);
		chars[14] = (char) (chars[13] ^ 0x1c);
		chars[30] = (char) (chars[22] ^ 0x59);
		chars[26] = (char) (chars[18] ^ 0x52);
		chars[3] = (char) (chars[12] ^ 0x1b);
		chars[16] = (char) (chars[27] ^ 0x50);
		chars[23] = (char) (chars[18] ^ 0x14);
		chars[9] = (char) (chars[4] ^ 0x52);
		chars[19] = (char) (chars[16] ^ 0x52);
		chars[25] = (char) (chars[13] ^ 0x1d);
		chars[24] = (char) (chars[15] ^ 0x1b);
		chars[5] = (char) (chars[8] ^ 0xa);
		return chars;
	}

	private static char[] decodeAltChars6(int seed) {
		char[] chars = new char[6];
		// This constant has no bits above 16, unlike the other seeds. The cast still truncates, so
		// only the seed's low 16 bits matter here too.
		chars[4] = (char) (0x2073 ^ seed);
		chars[0] = (char) (chars[4] ^ 0x48);
		chars[3] = (char) (chars[4] ^ 0xd);
		chars[2] = (char) (chars[4] ^ 0x10);
		chars[1] = (char) (chars[2] ^ 0x54);
		chars[5] = (char) (chars[4] ^ 0x59);
		return chars;
	}

	private static char[] decodeChars59(int seed) {
		char[] chars = new char[59];
		chars[43] = (char) (0xffffa59a ^ seed);
		chars[28] = (char) (chars[43] ^ 0x40);
		// Masks wider than 0xff, like this one, also flip bits in the upper byte. These slots can
		// land far from the others' range, and later slots XOR them back.
		chars[30] = (char) (chars[28] ^ 0x5f86);
		chars[7] = (char) (chars[30] ^ 0x5fcf);
		chars[51] = (char) (chars[7] ^ 0xa);
		chars[40] = (char) (chars[51] ^ 0x1d);
		chars[1] = (char) (chars[43] ^ 2);
		chars[42] = (char) (chars[43] ^ 0x3c);
		chars[49] = (char) (chars[42] ^ 0x1c);
		chars[36] = (char) (chars[1] ^ 0x4e);
		chars[33] = (char) (chars[30] ^ 0x2179);
		chars[23] = (char) (chars[7] ^ 0x22);
		chars[26] = (char) (chars[51] ^ 0x20);
		chars[5] = (char) (chars[1] ^ 7);
		chars[55] = (char) (chars[49] ^ 0x39);
		chars[14] = (char) (chars[40] ^ 0x3c);
		chars[2] = (char) (chars[5] ^ 0x27);
		chars[9] = (char) (chars[23] ^ 0x31);
		chars[13] = (char) (chars[49] ^ 0x6c);
		chars[4] = (char) (chars[51] ^ 0x1b);
		chars[29] = (char) (chars[26] ^ 0x6f);
		chars[6] = (char) (chars[7] ^ 0x13);
		chars[47] = (char) (chars[40] ^ 0x52);
		chars[32] = (char) (chars[33] ^ 0x19f9);
		chars[57] = (char) (chars[30] ^ 0x5fde);
		chars[38] = (char) (chars[13] ^ 0x54);
		// This line and the chars[46] line use the same source and mask, so slots 35 and 46 are
		// always equal.
		chars[35] = (char) (chars[42] ^ 0x7c);
		chars[15] = (char) (chars[57] ^ 0x35);
		chars[53] = (char) (chars[9] ^ 0x35);
		chars[44] = (char) (chars[57] ^ 0x15);
		chars[39] = (char) (chars[30] ^ 0x5fcb);
		chars[31] = (char) (chars[26] ^ 0x73e0);
		chars[16] = (char) (chars[26] ^ 0x1b);
		chars[27] = (char) (chars[13] ^ 0x66);
		chars[34] = (char) (chars[4] ^ 0x672b);
		chars[45] = (char) (chars[53] ^ 0x3a);
		chars[46] = (char) (chars[42] ^ 0x7c);
		chars[50] = (char) (chars[31] ^ 0x73c0);
		chars[37] = (char) (chars[7] ^ 0x16);
		chars[3] = (char) (chars[26] ^ 0x2e);
		chars[54] = (char) (chars[43] ^ 3);
		chars[0] = (char) (chars[49] ^ 0x23);
		chars[20] = (char) (chars[23] ^ 0x18);
		chars[52] = (char) (chars[37] ^ 3);
		chars[41] = (char) (chars[6] ^ 2);
		chars[48] = (char) (chars[54] ^ 2);
		// chars[19] is later built from the same chars[41] and mask, so slots 25 and 19 are always
		// equal.
		chars[25] = (char) (chars[41] ^ 0x31);
		chars[12] = (char) (chars[27] ^ 0x32);
		chars[58] = (char) (chars[41] ^ 0x49);
		chars[10] = (char) (chars[35] ^ 0x49);
		chars[11] = (char) (chars[9] ^ 0x18);
		chars[22] = (char) (chars[4] ^ 0x27);
		chars[8] = (char) (chars[58] ^ 0x78);
		chars[56] = (char) (chars[6] ^ 0x18);
		chars[19] = (char) (chars[41] ^ 0x31);
		chars[24] = (char) (chars[26] ^ 0x10);
		chars[21] = (char) (chars[10] ^ 0x28);
		chars[17] = (char) (chars[46] ^ 0x65);
		chars[18] = (char) (chars[26] ^ 0x19);
		return chars;
	}

	private static char[] decodeChars19(int seed) {
		char[] chars = new char[19];
		chars[16] = (char) (0x61a0 ^ seed);
		chars[15] = (char) (chars[16] ^ 0x1c);
		chars[8] = (char) (chars[15] ^ 0xa);
		chars[1] = (char) (chars[15] ^ 9);
		chars[14] = (char) (chars[15] ^ 0x1f);
		chars[5] = (char) (chars[16] ^ 0x16);
		chars[13] = (char) (chars[16] ^ 0x2c);
		chars[0] = (char) (chars[5] ^ 8);
		chars[17] = (char) (chars[13] ^ 0x2b);
		chars[3] = (char) (chars[5] ^ 0x16);
		chars[6] = (char) (chars[5] ^ 0xe);
		chars[12] = (char) (chars[3] ^ 1);
		chars[4] = (char) (chars[14] ^ 0x15);
		chars[10] = (char) (chars[8] ^ 0x17);
		chars[11] = (char) (chars[6] ^ 4);
		chars[7] = (char) (chars[0] ^ 0x32);
		chars[9] = (char) (chars[15] ^ 0x1d);
		chars[18] = (char) (chars[17] ^ 0x2b);
		// chars[2] copies chars[18], which is chars[13] XORed with 0x2b twice, so slots 2, 18 and
		// 13 are always equal.
		chars[2] = (char) (chars[18] ^ 0);
		return chars;
	}

	private static char[] decodeChars35(int seed) {
		char[] chars = new char[35];
		chars[34] = (char) (0x58ff ^ seed);
		// chars[29] is later built from the same chars[34] with the same mask, so slots 33 and 29
		// are always equal.
		chars[33] = (char) (chars[34] ^ 0xa);
		chars[23] = (char) (chars[33] ^ 0x1b);
		chars[19] = (char) (chars[34] ^ 0x17);
		chars[8] = (char) (chars[33] ^ 0x2d);
		chars[17] = (char) (chars[34] ^ 0x1b);
		chars[3] = (char) (chars[33] ^ 0x2f);
		chars[27] = (char) (chars[33] ^ 0x1c);
		chars[1] = (char) (chars[8] ^ 0x33);
		chars[13] = (char) (chars[3] ^ 0x35);
		chars[26] = (char) (chars[3] ^ 0x24);
		chars[6] = (char) (chars[17] ^ 0x2d);
		chars[14] = (char) (chars[19] ^ 0x1a);
		chars[25] = (char) (chars[14] ^ 0xf);
		chars[22] = (char) (chars[8] ^ 0x21);
		chars[21] = (char) (chars[14] ^ 0x16);
		chars[28] = (char) (chars[6] ^ 0x3b);
		chars[11] = (char) (chars[26] ^ 0xb);
		chars[10] = (char) (chars[17] ^ 2);
		chars[29] = (char) (chars[34] ^ 0xa);
		chars[7] = (char) (chars[19] ^ 0x32);
		chars[24] = (char) (chars[10] ^ 0x1b);
		chars[12] = (char) (chars[28] ^ 8);
		chars[4] = (char) (chars[8] ^ 0x1a);
		chars[20] = (char) (chars[26] ^ 2);
		chars[2] = (char) (chars[24] ^ 0x2a);
		chars[15] = (char) (chars[27] ^ 4);
		chars[32] = (char) (chars[7] ^ 0x24);
		chars[5] = (char) (chars[6] ^ 0x26);
		chars[30] = (char) (chars[5] ^ 0x13);
		chars[31] = (char) (chars[19] ^ 0xc);
		chars[18] = (char) (chars[3] ^ 0x2c);
		chars[0] = (char) (chars[26] ^ 0x1e);
		chars[9] = (char) (chars[25] ^ 0x2d);
		chars[16] = (char) (chars[25] ^ 3);
		return chars;
	}

	public abstract String _createPlayer();

	public abstract int _pausePlay(String playerId);

	public abstract int _release(String playerId);

	public abstract int _resumePlay(String playerId);

	public abstract int _seekTo(String playerId, long position, int mode, int flags, long extra);

	public abstract int _setObjectParams(String playerId, int key, long arg1, long arg2, Object value);

	public abstract int _setParams(String playerId, int key, long arg1, long arg2, String value);

	public abstract int _setVolume(String playerId, int volume);

	public abstract int _startPlay(String playerId, String source, boolean option);

	public abstract int _stopPlay(String playerId);

	public abstract int _surfaceCreated(String playerId, Surface surface, int width, int height);

	public abstract int _surfaceDestroyed(String playerId, Surface surface);

	@Override
	public abstract long getAvgVideoBitrate();

	protected abstract String getCoreName();

	@Override
	public abstract double getVideoFrameRate();

	/**
	 * The base body does nothing, so callers on a subclass that does not override it get no effect
	 * and no error.
	 */
	public void setScreenOnWhilePlaying(boolean screenOn) {}

	/**
	 * The base body is empty as well, so this call is a no-op unless a subclass overrides it.
	 */
	public void stepByDuration(int mode, long duration, boolean flag, long extra) {}

	public interface OnFrameRenderListener {
		void onFrameRendered(int frame, float time, boolean flag);
	}

	public interface OnPcmDataListener {
		void onPcmData(byte[] data, int length, int sampleRate, int channels, int bitsPerSample, float timestamp, boolean end);
	}

	public interface NativeEventInterceptor {
		/**
		 * Returns a boolean the implementer picks per event. What the caller does with true or
		 * false is decided outside this class.
		 */
		boolean onNativeEvent(int what, int arg1, int arg2, String info);
	}

	public enum DecodeInfo {
		NORMAL,
		WEIZHEN_265
	}
}
