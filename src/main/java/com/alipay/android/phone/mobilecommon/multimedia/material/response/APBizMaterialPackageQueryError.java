/*
 * Holds the id, numeric code and message of one failed query as three public mutable fields, with
 * no constructor or checks, and turns them into a readable line. toString builds three label
 * strings at run time from char arrays, each filled by a chain of XORs that starts from one
 * literal slot. It then appends the fields between the labels in a fixed order: id plus a closing
 * quote, code, then msg plus a closing quote and a closing brace.
 */
package com.alipay.android.phone.mobilecommon.multimedia.material.response;

public class APBizMaterialPackageQueryError {
	public String	id;
	public int		code;
	public String	msg;

	@Override
	public String toString() {
		// Slots are filled in an order where each XOR reads only a slot already assigned; moving a
		// line earlier would read a default zero char and change the label.
		final char[] data = new char[35];
		data[29] = 114;
		data[24] = (char)(data[29] ^ 11);
		data[8] = (char)(data[24] ^ 28);
		data[4] = (char)(data[8] ^ 31);
		data[13] = (char)(data[24] ^ 41);
		data[18] = (char)(data[4] ^ 29);
		data[33] = (char)(data[24] ^ 68);
		data[30] = (char)(data[33] ^ 70);
		data[25] = (char)(data[8] ^ 32);
		data[5] = (char)(data[30] ^ 54);
		data[11] = (char)(data[18] ^ 6);
		data[34] = (char)(data[29] ^ 85);
		data[2] = (char)(data[18] ^ 37);
		data[12] = (char)(data[4] ^ 22);
		data[28] = (char)(data[34] ^ 72);
		data[9] = (char)(data[13] ^ 34);
		data[27] = (char)(data[33] ^ 79);
		data[21] = (char)(data[34] ^ 82);
		data[15] = (char)(data[34] ^ 68);
		data[31] = (char)(data[34] ^ 78);
		data[6] = (char)(data[34] ^ 70);
		data[1] = (char)(data[11] ^ 49);
		data[3] = (char)(data[25] ^ 44);
		data[14] = (char)(data[18] ^ 6);
		data[10] = (char)(data[25] ^ 44);
		data[26] = (char)(data[8] ^ 23);
		data[22] = (char)(data[15] ^ 6);
		data[7] = (char)(data[27] ^ 6);
		data[20] = (char)(data[24] ^ 40);
		data[16] = (char)(data[4] ^ 17);
		data[23] = (char)(data[6] ^ 19);
		data[17] = (char)(data[28] ^ 14);
		data[0] = (char)(data[12] ^ 45);
		data[32] = (char)(data[7] ^ 16);
		data[19] = (char)(data[10] ^ 12);
		// intern hands back the pooled instance, so repeated calls reuse one label String, and the
		// builder starts with that text as its content.
		final String string = new String(data).intern();
		final StringBuilder sb = new StringBuilder(string);
		// StringBuilder writes a null id or msg as the text null instead of throwing.
		sb.append(this.id);
		sb.append('\'');

		final char[] data2 = new char[7];
		data2[5] = 101;
		data2[6] = (char)(data2[5] ^ 88);
		data2[1] = (char)(data2[6] ^ 29);
		data2[4] = (char)(data2[6] ^ 89);
		data2[2] = (char)(data2[6] ^ 94);
		data2[3] = (char)(data2[6] ^ 82);
		data2[0] = (char)(data2[3] ^ 67);
		final String string2 = new String(data2).intern();
		sb.append(string2);
		// code is an int, so it goes in as decimal digits, with a leading minus sign when
		// negative, and with no quotes around it.
		sb.append(this.code);

		final char[] data3 = new char[7];
		data3[3] = 115;
		data3[5] = (char)(data3[3] ^ 78);
		data3[4] = (char)(data3[3] ^ 20);
		data3[1] = (char)(data3[5] ^ 29);
		data3[2] = (char)(data3[3] ^ 30);
		data3[6] = (char)(data3[3] ^ 84);
		data3[0] = (char)(data3[3] ^ 95);
		final String string3 = new String(data3).intern();
		sb.append(string3);
		sb.append(this.msg);
		sb.append('\'');
		sb.append('}');
		return sb.toString();
	}
}
