/*
 * Describes one video from the album: duration, id, byte size, path, a success flag, and pixel
 * width, height and rotation, all public and set directly by callers. width and height start at -1
 * and rotation at 0, while the other fields take Java defaults, so a record whose size was never
 * filled shows those values in its text. toString appends the fields in the order size, duration,
 * id, path, success, width, height, rotation. Each value follows a label built at run time from a
 * char array by XOR chains and interned, and the text ends with a closing brace.
 */
package com.alipay.android.phone.mobilecommon.multimedia.video.data;

public class APAlbumVideoInfo {
	public int		mDuration;
	public String	mId;
	public long		mSize;
	public String	mPath;
	public boolean	mSuccess;
	/**
	 * -1 is the starting value for both dimensions, and a real pixel size is never negative, so an
	 * unfilled width or height stays apart from one that was set.
	 */
	public int		width	= -1;
	public int		height	= -1;
	/**
	 * rotation starts at 0, unlike the dimensions, so an unset rotation looks the same as a
	 * rotation that was set to 0.
	 */
	public int		rotation= 0;

	@Override
	public String toString() {
		// The 23 slots get their values from one literal at index 18; each later line XORs a slot
		// that is already set, so the order of these lines cannot change.
		final char[] data = new char[23];
		data[18] = 83;
		data[1] = (char)(data[18] ^ 3);
		data[10] = (char)(data[1] ^ 53);
		data[5] = (char)(data[18] ^ 38);
		data[17] = (char)(data[10] ^ 8);
		data[9] = (char)(data[10] ^ 1);
		data[7] = (char)(data[9] ^ 50);
		data[16] = (char)(data[17] ^ 22);
		data[13] = (char)(data[17] ^ 3);
		data[22] = (char)(data[9] ^ 89);
		data[0] = (char)(data[7] ^ 23);
		data[4] = (char)(data[13] ^ 12);
		data[6] = (char)(data[4] ^ 15);
		data[3] = (char)(data[0] ^ 45);
		data[12] = (char)(data[9] ^ 45);
		data[15] = (char)(data[13] ^ 1);
		data[8] = (char)(data[12] ^ 32);
		data[20] = (char)(data[10] ^ 31);
		data[14] = (char)(data[15] ^ 9);
		data[2] = (char)(data[17] ^ 44);
		data[21] = (char)(data[10] ^ 0);
		data[19] = (char)(data[7] ^ 63);
		data[11] = (char)(data[7] ^ 57);
		final String string = new String(data).intern();
		final StringBuilder sb = new StringBuilder(string);
		// mSize is a long and is appended as decimal digits right after the first label.
		sb.append(this.mSize);

		final char[] data2 = new char[12];
		data2[4] = 117;
		data2[8] = (char)(data2[4] ^ 28);
		data2[3] = (char)(data2[4] ^ 49);
		data2[0] = (char)(data2[8] ^ 69);
		data2[9] = (char)(data2[3] ^ 43);
		data2[2] = (char)(data2[0] ^ 65);
		data2[6] = (char)(data2[9] ^ 14);
		data2[1] = (char)(data2[2] ^ 77);
		data2[10] = (char)(data2[4] ^ 27);
		data2[7] = (char)(data2[3] ^ 48);
		data2[5] = (char)(data2[9] ^ 29);
		data2[11] = (char)(data2[0] ^ 17);
		final String string2 = new String(data2).intern();
		sb.append(string2);
		sb.append(this.mDuration);

		final char[] data3 = new char[7];
		data3[1] = 32;
		data3[4] = (char)(data3[1] ^ 68);
		data3[6] = (char)(data3[1] ^ 7);
		data3[5] = (char)(data3[6] ^ 26);
		data3[2] = (char)(data3[5] ^ 80);
		data3[0] = (char)(data3[4] ^ 72);
		data3[3] = (char)(data3[5] ^ 116);
		final String string3 = new String(data3).intern();
		sb.append(string3);
		// Unlike the error types, no quote character is appended after mId or mPath; a null value
		// of either prints as null.
		sb.append(this.mId);

		final char[] data4 = new char[9];
		data4[3] = 80;
		data4[8] = (char)(data4[3] ^ 119);
		data4[0] = (char)(data4[3] ^ 124);
		data4[5] = (char)(data4[8] ^ 83);
		data4[2] = (char)(data4[0] ^ 65);
		data4[6] = (char)(data4[0] ^ 68);
		data4[1] = (char)(data4[0] ^ 12);
		data4[4] = (char)(data4[2] ^ 12);
		data4[7] = (char)(data4[4] ^ 92);
		final String string4 = new String(data4).intern();
		sb.append(string4);
		sb.append(this.mPath);

		final char[] data5 = new char[11];
		data5[7] = 101;
		data5[4] = (char)(data5[7] ^ 16);
		data5[1] = (char)(data5[4] ^ 85);
		data5[6] = (char)(data5[1] ^ 67);
		data5[10] = (char)(data5[1] ^ 29);
		data5[2] = (char)(data5[1] ^ 77);
		data5[8] = (char)(data5[10] ^ 0x4e);
		data5[9] = (char)(data5[7] ^ 22);
		data5[5] = (char)(data5[2] ^ 0xe);
		data5[0] = (char)(data5[9] ^ 95);
		data5[3] = (char)(data5[7] ^ 54);
		final String string5 = new String(data5).intern();
		sb.append(string5);

		// The boolean is written as true or false.
		sb.append(this.mSuccess);

		// The short four-char arrays used for the width and height labels follow the same
		// seed-then-XOR pattern as the longer ones.
		final char[] data6 = new char[4];
		data6[1] = 32;
		data6[2] = (char)(data6[1] ^ 87);
		data6[0] = (char)(data6[1] ^ 12);
		data6[3] = (char)(data6[0] ^ 17);
		final String string6 = new String(data6).intern();
		sb.append(string6);
		sb.append(this.width);

		final char[] data7 = new char[4];
		data7[3] = 61;
		data7[1] = (char)(data7[3] ^ 29);
		data7[2] = (char)(data7[1] ^ 72);
		data7[0] = (char)(data7[1] ^ 12);
		final String string7 = new String(data7).intern();
		sb.append(string7);
		sb.append(this.height);

		final char[] data8 = new char[11];
		data8[0] = 44;
		data8[1] = (char)(data8[0] ^ 12);
		data8[8] = (char)(data8[0] ^ 67);
		data8[3] = (char)(data8[8] ^ 0);
		data8[10] = (char)(data8[8] ^ 82);
		data8[9] = (char)(data8[10] ^ 83);
		data8[4] = (char)(data8[0] ^ 88);
		data8[2] = (char)(data8[1] ^ 82);
		data8[5] = (char)(data8[1] ^ 65);
		data8[7] = (char)(data8[1] ^ 73);
		data8[6] = (char)(data8[9] ^ 26);
		final String string8 = new String(data8).intern();
		sb.append(string8);
		sb.append(this.rotation);
		// The closing brace is added directly after rotation, with nothing after it.
		sb.append('}');

		return sb.toString();
	}
}
