/*
 * Carries the id, int code and message of a failed package query as public fields and renders them
 * as text. It has the same three fields and the same append order as the business-material error
 * type, with its own label arrays. Each label comes from a char array filled by XORs seeded with
 * one literal, then interned and joined with the field values into one String.
 */
package com.alipay.android.phone.mobilecommon.multimedia.material.response;

public class APPackageQueryError {
	public String	id;
	public int		code;
	public String	msg;

	@Override
	public String toString() {
		// Every assignment reads a slot set by an earlier line, so the statement order must stay
		// as written.
		final char[] data = new char[24];
		data[17] = 111;
		data[8] = (char)(data[17] ^ 10);
		data[19] = (char)(data[17] ^ 20);
		data[1] = (char)(data[8] ^ 53);
		data[22] = (char)(data[8] ^ 88);
		data[3] = (char)(data[8] ^ 4);
		data[15] = (char)(data[1] ^ 34);
		data[13] = (char)(data[3] ^ 24);
		data[20] = (char)(data[8] ^ 12);
		data[7] = (char)(data[20] ^ 14);
		data[0] = (char)(data[17] ^ 46);
		data[10] = (char)(data[20] ^ 28);
		data[9] = (char)(data[10] ^ 36);
		data[2] = (char)(data[0] ^ 17);
		data[6] = (char)(data[20] ^ 8);
		data[14] = (char)(data[15] ^ 55);
		data[11] = (char)(data[2] ^ 53);
		data[12] = (char)(data[6] ^ 19);
		data[5] = (char)(data[22] ^ 86);
		data[16] = (char)(data[17] ^ 29);
		data[4] = (char)(data[0] ^ 34);
		data[23] = (char)(data[5] ^ 76);
		data[18] = (char)(data[19] ^ 9);
		data[21] = (char)(data[6] ^ 5);
		// The first label becomes the builder's initial content, and id is appended right after
		// it.
		final String string = new String(data).intern();
		final StringBuilder sb = new StringBuilder(string);
		sb.append(this.id);
		sb.append('\'');

		final char[] data2 = new char[7];
		data2[4] = 100;
		data2[2] = (char)(data2[4] ^ 7);
		data2[1] = (char)(data2[2] ^ 67);
		data2[0] = (char)(data2[4] ^ 72);
		data2[6] = (char)(data2[1] ^ 29);
		data2[3] = (char)(data2[4] ^ 11);
		data2[5] = (char)(data2[6] ^ 88);
		final String string2 = new String(data2).intern();
		sb.append(string2);
		// The int code is written unquoted, while id and msg each get a trailing quote character.
		sb.append(this.code);

		final char[] data3 = new char[7];
		data3[1] = 32;
		data3[4] = (char)(data3[1] ^ 71);
		data3[5] = (char)(data3[4] ^ 90);
		data3[0] = (char)(data3[1] ^ 12);
		data3[2] = (char)(data3[4] ^ 10);
		data3[3] = (char)(data3[4] ^ 20);
		data3[6] = (char)(data3[3] ^ 84);
		final String string3 = new String(data3).intern();
		sb.append(string3);
		// A null msg appears as null, followed by the closing quote and brace.
		sb.append(this.msg);
		sb.append('\'');
		sb.append('}');
		return sb.toString();
	}
}
