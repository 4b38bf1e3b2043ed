/*
 * Carries the parameters of a video cut request: start and end positions, target width and height,
 * a CompressLevel quality and a target bitrate, all as public mutable fields. targetVideoBitrate
 * starts at -1, while the other fields take Java defaults (0, or null for quality). toString
 * appends the fields in the order they are declared, each after a label string that a chain of
 * XORs over a char array builds at run time and then interns. The text ends with a closing brace.
 */
package com.alipay.android.phone.mobilecommon.multimedia.video.data;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.video.CompressLevel;

public class APVideoCutReq {
	public long						startPositon;
	public long						endPosition;
	public int						targetWidth;
	public int						targetHeight;
	public CompressLevel			quality;
	/**
	 * -1 stays until a caller assigns a bitrate; nothing in this class compares endPosition with
	 * startPositon or puts bounds on the target sizes.
	 */
	public int						targetVideoBitrate	= -1;

	@Override
	public String toString() {
		// Slot 18 is the seed, and every other slot is an XOR of a slot assigned on an earlier
		// line, so reordering these assignments would change the label.
		final char[] data = new char[27];
		data[18] = 116;
		data[26] = (char)(data[18] ^ 73);
		data[16] = (char)(data[18] ^ 21);
		data[19] = (char)(data[18] ^ 36);
		data[20] = (char)(data[26] ^ 82);
		data[12] = (char)(data[20] ^ 30);
		data[3] = (char)(data[19] ^ 57);
		data[14] = (char)(data[20] ^ 28);
		data[23] = (char)(data[3] ^ 29);
		data[25] = (char)(data[26] ^ 83);
		data[8] = (char)(data[12] ^ 4);
		data[24] = (char)(data[19] ^ 63);
		data[17] = (char)(data[8] ^ 7);
		data[15] = (char)(data[8] ^ 1);
		data[2] = (char)(data[15] ^ 34);
		data[5] = (char)(data[16] ^ 4);
		data[21] = (char)(data[20] ^ 28);
		data[13] = (char)(data[26] ^ 70);
		data[10] = (char)(data[2] ^ 4);
		data[6] = (char)(data[19] ^ 63);
		data[11] = (char)(data[13] ^ 30);
		data[22] = (char)(data[12] ^ 24);
		data[9] = (char)(data[25] ^ 26);
		data[4] = (char)(data[23] ^ 16);
		data[1] = (char)(data[18] ^ 36);
		data[0] = (char)(data[25] ^ 47);
		data[7] = (char)(data[18] ^ 55);
		final String string = new String(data).intern();
		final StringBuilder sb = new StringBuilder(string);
		// startPositon is a long, so it is appended as plain decimal digits, for example 1500
		// becomes the text 1500.
		sb.append(this.startPositon);

		// This array and the ones after it follow the same pattern: set one literal slot, derive
		// the rest from it in order, then intern the result.
		final char[] data2 = new char[14];
		data2[1] = 32;
		data2[2] = (char)(data2[1] ^ 69);
		data2[7] = (char)(data2[1] ^ 83);
		data2[12] = (char)(data2[1] ^ 78);
		data2[3] = (char)(data2[12] ^ 0);
		data2[9] = (char)(data2[2] ^ 17);
		data2[6] = (char)(data2[9] ^ 27);
		data2[5] = (char)(data2[7] ^ 35);
		data2[11] = (char)(data2[5] ^ 63);
		data2[8] = (char)(data2[1] ^ 73);
		data2[13] = (char)(data2[8] ^ 84);
		data2[10] = (char)(data2[5] ^ 57);
		data2[4] = (char)(data2[2] ^ 1);
		data2[0] = (char)(data2[5] ^ 124);
		final String string2 = new String(data2).intern();
		sb.append(string2);
		sb.append(this.endPosition);

		final char[] data3 = new char[14];
		data3[2] = 116;
		data3[9] = (char)(data3[2] ^ 29);
		data3[8] = (char)(data3[2] ^ 35);
		data3[7] = (char)(data3[8] ^ 35);
		data3[10] = (char)(data3[7] ^ 16);
		data3[3] = (char)(data3[7] ^ 21);
		data3[6] = (char)(data3[9] ^ 12);
		data3[1] = (char)(data3[3] ^ 65);
		data3[11] = (char)(data3[6] ^ 17);
		data3[5] = (char)(data3[11] ^ 19);
		data3[4] = (char)(data3[1] ^ 82);
		data3[12] = (char)(data3[6] ^ 13);
		data3[0] = (char)(data3[9] ^ 69);
		data3[13] = (char)(data3[4] ^ 79);
		final String string3 = new String(data3).intern();
		sb.append(string3);
		sb.append(this.targetWidth);

		final char[] data4 = new char[15];
		// data4 is seeded at index 5, and three slots get the same XOR of that seed.
		data4[5] = 103;
		data4[7] = (char)(data4[5] ^ 19);
		data4[13] = (char)(data4[5] ^ 19);
		data4[2] = (char)(data4[5] ^ 19);
		data4[8] = (char)(data4[5] ^ 47);
		data4[4] = (char)(data4[2] ^ 6);
		data4[12] = (char)(data4[7] ^ 28);
		data4[3] = (char)(data4[5] ^ 6);
		data4[0] = (char)(data4[7] ^ 88);
		data4[1] = (char)(data4[5] ^ 71);
		data4[11] = (char)(data4[5] ^ 0);
		data4[10] = (char)(data4[1] ^ 73);
		data4[14] = (char)(data4[11] ^ 90);
		data4[6] = (char)(data4[4] ^ 23);
		data4[9] = (char)(data4[1] ^ 69);
		final String string4 = new String(data4).intern();
		sb.append(string4);
		sb.append(this.targetHeight);

		final char[] data5 = new char[10];
		data5[2] = 113;
		data5[6] = (char)(data5[2] ^ 24);
		data5[1] = (char)(data5[6] ^ 73);
		data5[4] = (char)(data5[2] ^ 16);
		data5[0] = (char)(data5[6] ^ 69);
		data5[9] = (char)(data5[1] ^ 29);
		data5[7] = (char)(data5[6] ^ 29);
		data5[5] = (char)(data5[7] ^ 24);
		data5[3] = (char)(data5[0] ^ 89);
		data5[8] = (char)(data5[5] ^ 21);
		final String string5 = new String(data5).intern();
		sb.append(string5);
		// quality goes through String.valueOf, so a null CompressLevel prints as null and any
		// other value prints its own toString.
		sb.append(this.quality);

		final char[] data6 = new char[5];
		data6[2] = 118;
		data6[1] = (char)(data6[2] ^ 86);
		data6[0] = (char)(data6[2] ^ 90);
		data6[3] = (char)(data6[0] ^ 78);
		data6[4] = (char)(data6[3] ^ 95);
		final String string6 = new String(data6).intern();
		sb.append(string6);
		// The bitrate prints as -1 until it is set, since that is its starting value.
		sb.append(this.targetVideoBitrate);
		// Only the closing brace is added after the bitrate, so the text ends with the number and
		// the brace.
		sb.append('}');
		return sb.toString();
	}
}
