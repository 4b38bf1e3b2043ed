/*
 * Holds a push notification's key and data strings and moves them between JSON, Android Parcels
 * and text. create(JSONObject) reads both fields with optString, and create(String) parses first,
 * logs a parse failure and returns an empty instance instead. toJson and toString write the two
 * fields back out, while writeToParcel and the Parcel constructor move them in the fixed order
 * data then key, which CREATOR depends on. Every field name, log tag and log message is assembled
 * at runtime from char arrays filled by XOR chains rather than from string literals.
 */
package com.alipay.pushsdk.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.alipay.pushsdk.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送通知数据.
 * 
 */
public class NotifierInfo implements Parcelable {
	private static final String TAG = "mPush.NotifierInfo";

	/**
	 * 消息的data.
	 */
	private String msgData;

	/**
	 * 消息的key.
	 */
	private String msgKey;

	/**
	 * 从json对象中读取数据.
	 *
	 * @param jsonObject json对象
	 * @return NotifierInfo对象
	 */
	public static NotifierInfo create(JSONObject jsonObject) {
		// Starts from the no-arg constructor, so both fields already hold zero-length strings
		// before the JSON values are copied in.
		NotifierInfo notifierInfo = new NotifierInfo();

		// The one-char field name is the XOR of two constants; intern() returns the pooled
		// instance, so equal names built elsewhere share one object.
		char[] keyChars = {(char) (0xfffff6e5 ^ 0xfffff68e)};
		// optString yields a zero-length string when the name is absent, so a missing key never
		// leaves msgKey null; a null jsonObject throws NullPointerException here.
		String msgKey = jsonObject.optString(new String(keyChars).intern());
		notifierInfo.setMsgKey(msgKey);
		// Index 17 is seeded first and every later entry XORs an entry already filled, so the
		// assignments must stay in this order; moving one above its source would read a zero char
		// and change the text.
		char[] keyLogChars = new char[21];
		keyLogChars[17] = (char) (0x1752 ^ 0x1719);
		keyLogChars[9] = (char) (keyLogChars[17] ^ 0x23);
		keyLogChars[19] = (char) (keyLogChars[9] ^ 0x11);
		keyLogChars[3] = (char) (keyLogChars[19] ^ 0x1d);
		keyLogChars[18] = (char) (keyLogChars[17] ^ 0x2e);
		keyLogChars[13] = (char) (keyLogChars[9] ^ 0x48);
		keyLogChars[6] = (char) (keyLogChars[19] ^ 0x29);
		keyLogChars[20] = (char) (keyLogChars[18] ^ 0x58);
		keyLogChars[16] = (char) (keyLogChars[9] ^ 0xf);
		keyLogChars[1] = (char) (keyLogChars[16] ^ 6);
		keyLogChars[5] = (char) (keyLogChars[19] ^ 0x1c);
		keyLogChars[11] = (char) (keyLogChars[6] ^ 0x23);
		keyLogChars[10] = (char) (keyLogChars[13] ^ 0x6d);
		keyLogChars[4] = (char) (keyLogChars[17] ^ 0x27);
		keyLogChars[12] = (char) (keyLogChars[18] ^ 2);
		keyLogChars[14] = (char) (keyLogChars[5] ^ 8);
		keyLogChars[2] = (char) (keyLogChars[12] ^ 9);
		keyLogChars[0] = (char) (keyLogChars[18] ^ 0xd);
		keyLogChars[15] = (char) (keyLogChars[4] ^ 0x1f);
		keyLogChars[8] = (char) (keyLogChars[9] ^ 0x1b);
		keyLogChars[7] = (char) (keyLogChars[10] ^ 0x38);
		// log has an empty body, so this concatenation is built and thrown away on every call.
		log(new String(keyLogChars).intern() + msgKey);

		// Five-char field name seeded at index 3; indices 2 and 4 both come from index 3 XOR 0x15,
		// so they hold the same char.
		char[] dataChars = new char[5];
		dataChars[3] = (char) (0x44ba ^ 0x44ce);
		dataChars[1] = (char) (dataChars[3] ^ 0x30);
		dataChars[4] = (char) (dataChars[3] ^ 0x15);
		dataChars[0] = (char) (dataChars[1] ^ 0x26);
		dataChars[2] = (char) (dataChars[3] ^ 0x15);
		// As with the key, an absent name gives a zero-length string rather than null.
		String msgData = jsonObject.optString(new String(dataChars).intern());
		// Same dependency rule as the key prefix: index 15 is seeded and every other slot is
		// derived from an earlier one.
		char[] dataLogChars = new char[22];
		dataLogChars[15] = (char) (0x603a ^ 0x6049);
		dataLogChars[18] = (char) (dataLogChars[15] ^ 0x12);
		dataLogChars[4] = (char) (dataLogChars[18] ^ 0xd);
		dataLogChars[21] = (char) (dataLogChars[15] ^ 0x4e);
		dataLogChars[10] = (char) (dataLogChars[15] ^ 0x3e);
		dataLogChars[0] = (char) (dataLogChars[15] ^ 0x1b);
		dataLogChars[5] = (char) (dataLogChars[0] ^ 0xd);
		dataLogChars[8] = (char) (dataLogChars[21] ^ 0x4e);
		dataLogChars[19] = (char) (dataLogChars[0] ^ 0x1c);
		dataLogChars[11] = (char) (dataLogChars[0] ^ 0x1b);
		dataLogChars[12] = (char) (dataLogChars[5] ^ 2);
		dataLogChars[13] = (char) (dataLogChars[8] ^ 0x53);
		dataLogChars[9] = (char) (dataLogChars[0] ^ 0);
		dataLogChars[1] = (char) (dataLogChars[11] ^ 0x12);
		dataLogChars[7] = (char) (dataLogChars[9] ^ 0x1d);
		dataLogChars[2] = (char) (dataLogChars[19] ^ 0x1a);
		dataLogChars[6] = (char) (dataLogChars[10] ^ 0x1d);
		dataLogChars[3] = (char) (dataLogChars[1] ^ 5);
		dataLogChars[20] = (char) (dataLogChars[6] ^ 0x31);
		dataLogChars[16] = (char) (dataLogChars[5] ^ 2);
		dataLogChars[17] = (char) (dataLogChars[13] ^ 0x64);
		dataLogChars[14] = (char) (dataLogChars[12] ^ 0xa);
		log(new String(dataLogChars).intern() + msgData);

		// Data is stored only after its log line is built; neither step depends on the other, so
		// the order has no effect on the result.
		notifierInfo.setMsgData(msgData);

		// The returned object never shares state with jsonObject; later edits to the JSON do
		// not reach it.
		return notifierInfo;
	}

	/**
	 * 从json字符串中读取数据.
	 *
	 * @param json json字符串
	 * @return NotifierInfo对象
	 */
	public static NotifierInfo create(String json) {
		// Parsing and field extraction are both delegated; only a JSONException from the
		// JSONObject constructor reaches the catch below.
		try {
			return create(new JSONObject(json));
		} catch (JSONException e) {
			// The seed is a constant expression; decodeSeedC XORs it into index 8 and derives the
			// other 17 chars from that one, keeping only the low 16 bits after the char cast.
			char[] tagChars = decodeSeedC((0x295aaa23 ^ 0xdf988f6) + 47);
			String tag = new String(tagChars).intern();
			// Forty-char message seeded at index 11; several slots reuse the same source and mask,
			// for example 14 and 21 both come from index 2 XOR 0x1b.
			char[] messageChars = new char[40];
			messageChars[11] = (char) (0xffffe7a8 ^ 0xffffe7cd);
			messageChars[6] = (char) (messageChars[11] ^ 0xc);
			messageChars[2] = (char) (messageChars[11] ^ 0x17);
			messageChars[27] = (char) (messageChars[2] ^ 0x1c);
			messageChars[14] = (char) (messageChars[2] ^ 0x1b);
			messageChars[21] = (char) (messageChars[2] ^ 0x1b);
			messageChars[31] = (char) (messageChars[11] ^ 3);
			messageChars[17] = (char) (messageChars[2] ^ 0x52);
			messageChars[24] = (char) (messageChars[17] ^ 0x45);
			messageChars[15] = (char) (messageChars[6] ^ 7);
			messageChars[13] = (char) (messageChars[14] ^ 0x1d);
			messageChars[12] = (char) (messageChars[17] ^ 0x41);
			messageChars[25] = (char) (messageChars[31] ^ 0x14);
			messageChars[28] = (char) (messageChars[6] ^ 0xf);
			messageChars[34] = (char) (messageChars[21] ^ 4);
			messageChars[8] = (char) (messageChars[14] ^ 0x49);
			messageChars[22] = (char) (messageChars[13] ^ 0x12);
			messageChars[18] = (char) (messageChars[25] ^ 0x3c);
			messageChars[16] = (char) (messageChars[13] ^ 0x13);
			messageChars[1] = (char) (messageChars[21] ^ 0x1b);
			messageChars[32] = (char) (messageChars[21] ^ 0x1b);
			messageChars[3] = (char) (messageChars[13] ^ 0x1b);
			messageChars[37] = (char) (messageChars[15] ^ 0x1d);
			messageChars[38] = (char) (messageChars[18] ^ 0x21);
			messageChars[30] = (char) (messageChars[17] ^ 0);
			messageChars[33] = (char) (messageChars[8] ^ 0x4f);
			messageChars[39] = (char) (messageChars[17] ^ 0x4e);
			messageChars[29] = (char) (messageChars[13] ^ 0x1b);
			messageChars[19] = (char) (messageChars[1] ^ 0x1d);
			messageChars[9] = (char) (messageChars[18] ^ 0x2d);
			messageChars[36] = (char) (messageChars[34] ^ 7);
			messageChars[26] = (char) (messageChars[11] ^ 0x2c);
			messageChars[0] = (char) (messageChars[27] ^ 0x2b);
			messageChars[7] = (char) (messageChars[8] ^ 0x4e);
			messageChars[23] = (char) (messageChars[30] ^ 0x49);
			messageChars[35] = (char) (messageChars[0] ^ 0x65);
			messageChars[5] = (char) (messageChars[9] ^ 0x43);
			messageChars[4] = (char) (messageChars[24] ^ 0x17);
			messageChars[10] = (char) (messageChars[29] ^ 0x1d);
			messageChars[20] = (char) (messageChars[34] ^ 0x19);
			// The exception is passed to LogUtil.e as well, so its stack trace accompanies the
			// message.
			LogUtil.e(tag, new String(messageChars).intern(), e);
			// Failure returns an empty instance, never null, so callers can read both fields
			// without a null check, but they cannot tell bad input from a message whose fields
			// were absent.
			return new NotifierInfo();
		}
	}

	/**
	 * 获取消息的data.
	 *
	 * @return 消息的data
	 */
	public String getMsgData() {
		// Returns whatever was last stored; this can be null after setMsgData(null) or after the
		// Parcel constructor read a null string.
		return msgData;
	}

	/**
	 * 获取消息的key.
	 *
	 * @return 消息的key
	 */
	public String getMsgKey() {
		return msgKey;
	}

	/**
	 * 设置消息的data.
	 *
	 * @param msgData 消息的data
	 */
	public void setMsgData(String msgData) {
		// Stores the value as given with no null check; toString then prints "null" for it through
		// string concatenation.
		this.msgData = msgData;
	}

	/**
	 * 设置消息的key.
	 *
	 * @param msgKey 消息的key
	 */
	public void setMsgKey(String msgKey) {
		this.msgKey = msgKey;
	}

	/**
	 * 转换成json对象.
	 *
	 * @return json对象
	 * @throws JSONException
	 */
	public JSONObject toJson() throws JSONException {
		// A fresh JSONObject is built on each call, so the result can be changed without touching
		// this instance.
		JSONObject jsonObject = new JSONObject();
		String msgKey = this.msgKey;
		char[] keyChars = new char[6];
		// Six-char name seeded at index 2, independent of the one-char name create reads, so the
		// names written here are built separately from the ones create looks up.
		keyChars[2] = (char) (0xffffef90 ^ 0xffffeff7);
		keyChars[4] = (char) (keyChars[2] ^ 2);
		keyChars[3] = (char) (keyChars[4] ^ 0x2e);
		keyChars[0] = (char) (keyChars[4] ^ 8);
		keyChars[1] = (char) (keyChars[0] ^ 0x1e);
		keyChars[5] = (char) (keyChars[4] ^ 0x1c);
		// With org.json, put with a null value removes the name instead of storing it, so a null
		// msgKey leaves this entry out of the result.
		jsonObject.put(new String(keyChars).intern(), msgKey);
		String msgData = this.msgData;
		char[] dataChars = new char[7];
		// Seven-char name seeded at index 6; index 4 is index 6 XOR 0, so those two chars are
		// equal.
		dataChars[6] = (char) (0xffff9205 ^ 0xffff9264);
		dataChars[2] = (char) (dataChars[6] ^ 6);
		dataChars[0] = (char) (dataChars[6] ^ 0xc);
		dataChars[1] = (char) (dataChars[2] ^ 0x14);
		dataChars[5] = (char) (dataChars[1] ^ 7);
		dataChars[4] = (char) (dataChars[6] ^ 0);
		dataChars[3] = (char) (dataChars[2] ^ 0x23);
		// Same null rule as the key: a null msgData leaves the second name absent.
		jsonObject.put(new String(dataChars).intern(), msgData);

		return jsonObject;
	}

	@Override
	public String toString() {
		// The result is a seven-char prefix, the key, a nine-char separator and then the data,
		// each text built from its own XOR chain.
		char[] prefixChars = new char[7];
		prefixChars[2] = (char) (0xffffcb46 ^ 0xffffcb21);
		prefixChars[1] = (char) (prefixChars[2] ^ 0x14);
		prefixChars[5] = (char) (prefixChars[1] ^ 0xa);
		prefixChars[6] = (char) (prefixChars[5] ^ 0x43);
		prefixChars[0] = (char) (prefixChars[5] ^ 0x14);
		prefixChars[4] = (char) (prefixChars[6] ^ 0x5f);
		prefixChars[3] = (char) (prefixChars[2] ^ 0x2c);
		String prefix = new String(prefixChars).intern();
		String msgKey = this.msgKey;
		char[] separatorChars = new char[9];
		separatorChars[3] = (char) (0xffffbf06 ^ 0xffffbf61);
		separatorChars[4] = (char) (separatorChars[3] ^ 0x23);
		separatorChars[2] = (char) (separatorChars[3] ^ 0x14);
		separatorChars[5] = (char) (separatorChars[2] ^ 0x12);
		separatorChars[7] = (char) (separatorChars[4] ^ 0x25);
		separatorChars[6] = (char) (separatorChars[2] ^ 7);
		separatorChars[0] = (char) (separatorChars[5] ^ 0x41);
		separatorChars[8] = (char) (separatorChars[3] ^ 0x5d);
		separatorChars[1] = (char) (separatorChars[3] ^ 0xa);
		// Concatenation turns a null field into the text "null", so toString never throws on null
		// fields.
		return prefix + msgKey + new String(separatorChars).intern() + msgData;
	}

	/**
	 * 描述内容.
	 *
	 * @see android.os.Parcelable#describeContents()
	 */
	@Override
	public int describeContents() {
		// Zero means no file descriptors are flattened into the Parcel.
		return 0;
	}

	/**
	 * 写入parcel.
	 *
	 * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Subtracting a negative adds, so the seed is 99426703 + 1067547759 + 23 = 1166974485;
		// decodeSeedA is an instance method, so it can only be reached through an instance such as
		// this one.
		char[] tagChars = decodeSeedA(99426703 - -1067547759 + 23);
		String tag = new String(tagChars).intern();
		// Twenty-nine-char message seeded at index 28 and logged before any field is written.
		char[] beforeChars = new char[29];
		beforeChars[28] = (char) (0x5585 ^ 0x55ab);
		beforeChars[5] = (char) (beforeChars[28] ^ 0x47);
		beforeChars[7] = (char) (beforeChars[5] ^ 0x1b);
		beforeChars[18] = (char) (beforeChars[28] ^ 0x7a);
		beforeChars[24] = (char) (beforeChars[28] ^ 0x4b);
		beforeChars[12] = (char) (beforeChars[18] ^ 0x7a);
		beforeChars[2] = (char) (beforeChars[18] ^ 0x20);
		beforeChars[3] = (char) (beforeChars[28] ^ 0x47);
		beforeChars[14] = (char) (beforeChars[3] ^ 0x1b);
		beforeChars[16] = (char) (beforeChars[2] ^ 0);
		beforeChars[10] = (char) (beforeChars[2] ^ 0x12);
		beforeChars[20] = (char) (beforeChars[3] ^ 0x39);
		beforeChars[22] = (char) (beforeChars[24] ^ 0x17);
		beforeChars[9] = (char) (beforeChars[7] ^ 0x1c);
		beforeChars[4] = (char) (beforeChars[10] ^ 0);
		beforeChars[11] = (char) (beforeChars[28] ^ 0x41);
		beforeChars[25] = (char) (beforeChars[11] ^ 3);
		beforeChars[23] = (char) (beforeChars[14] ^ 0x11);
		beforeChars[1] = (char) (beforeChars[4] ^ 9);
		beforeChars[17] = (char) (beforeChars[23] ^ 6);
		beforeChars[27] = (char) (beforeChars[7] ^ 0x5c);
		beforeChars[19] = (char) (beforeChars[7] ^ 0x1d);
		beforeChars[26] = (char) (beforeChars[2] ^ 0x5a);
		beforeChars[0] = (char) (beforeChars[16] ^ 0x3a);
		beforeChars[15] = (char) (beforeChars[14] ^ 0x1b);
		beforeChars[21] = (char) (beforeChars[16] ^ 0x15);
		beforeChars[13] = (char) (beforeChars[11] ^ 0x18);
		beforeChars[8] = (char) (beforeChars[15] ^ 0x20);
		beforeChars[6] = (char) (beforeChars[20] ^ 0x35);
		LogUtil.d(tag, new String(beforeChars).intern());
		// Data is written before key, and flags is ignored; the Parcel constructor must read in
		// this same order or the two fields swap.
		parcel.writeString(msgData);
		parcel.writeString(msgKey);
		// Thirty-five-char message seeded at index 33 and logged only after both writes return.
		char[] afterChars = new char[35];
		afterChars[33] = (char) (0xffffda49 ^ 0xffffda26);
		afterChars[32] = (char) (afterChars[33] ^ 9);
		afterChars[23] = (char) (afterChars[33] ^ 0xc);
		afterChars[5] = (char) (afterChars[23] ^ 0xa);
		afterChars[14] = (char) (afterChars[32] ^ 0x14);
		afterChars[3] = (char) (afterChars[33] ^ 6);
		afterChars[2] = (char) (afterChars[32] ^ 0x12);
		afterChars[15] = (char) (afterChars[2] ^ 0x1d);
		afterChars[17] = (char) (afterChars[14] ^ 0x17);
		afterChars[28] = (char) (afterChars[2] ^ 7);
		afterChars[7] = (char) (afterChars[3] ^ 0x1b);
		afterChars[24] = (char) (afterChars[33] ^ 0xa);
		afterChars[1] = (char) (afterChars[14] ^ 0x1d);
		afterChars[19] = (char) (afterChars[15] ^ 6);
		afterChars[16] = (char) (afterChars[1] ^ 0x1b);
		afterChars[25] = (char) (afterChars[32] ^ 0xa);
		afterChars[0] = (char) (afterChars[1] ^ 0x21);
		afterChars[30] = (char) (afterChars[15] ^ 0x20);
		afterChars[20] = (char) (afterChars[32] ^ 0x36);
		afterChars[4] = (char) (afterChars[28] ^ 0x15);
		afterChars[22] = (char) (afterChars[19] ^ 0x1d);
		afterChars[18] = (char) (afterChars[4] ^ 0x32);
		afterChars[11] = (char) (afterChars[22] ^ 0x1d);
		afterChars[6] = (char) (afterChars[1] ^ 0xa);
		afterChars[34] = (char) (afterChars[2] ^ 0x5a);
		afterChars[26] = (char) (afterChars[2] ^ 0x54);
		afterChars[8] = (char) (afterChars[6] ^ 0x2c);
		afterChars[21] = (char) (afterChars[20] ^ 0x31);
		afterChars[12] = (char) (afterChars[3] ^ 0x47);
		afterChars[29] = (char) (afterChars[17] ^ 2);
		afterChars[27] = (char) (afterChars[33] ^ 2);
		afterChars[31] = (char) (afterChars[21] ^ 0xf);
		afterChars[13] = (char) (afterChars[22] ^ 5);
		afterChars[9] = (char) (afterChars[25] ^ 2);
		afterChars[10] = (char) (afterChars[21] ^ 7);
		LogUtil.d(tag, new String(afterChars).intern());
	}

	/**
	 * NotifierInfo的构造函数1.
	 *
	 */
	public NotifierInfo() {
		// A zero-length array gives a zero-length string; the second pair of assignments stores
		// the same values again and changes nothing.
		char[] emptyChars = new char[0];
		String empty = new String(emptyChars).intern();
		msgData = empty;
		msgKey = empty;
		msgData = empty;
		msgKey = empty;
	}

	/**
	 * 构造函数2.
	 *
	 * @param parcel parcel对象
	 */
	public NotifierInfo(Parcel parcel) {
		char[] emptyChars = new char[0];
		// The chained assignment gives both fields the same interned value; the Parcel reads below
		// replace it.
		this.msgKey = this.msgData = new String(emptyChars).intern();
		// Subtraction binds tighter than XOR, so the seed is (107 - 1952199726) ^ 0xe471508e, that
		// is -1952199619 XORed with the mask.
		char[] tagChars = decodeSeedB(107 - 1952199726 ^ 0xe471508e);
		String tag = new String(tagChars).intern();
		char[] messageChars = new char[22];
		messageChars[12] = (char) (0x5e92 ^ 0x5ebc);
		messageChars[14] = (char) (messageChars[12] ^ 0x4f);
		messageChars[11] = (char) (messageChars[14] ^ 0xe);
		messageChars[7] = (char) (messageChars[14] ^ 0x13);
		messageChars[4] = (char) (messageChars[14] ^ 7);
		messageChars[17] = (char) (messageChars[7] ^ 0x17);
		messageChars[6] = (char) (messageChars[7] ^ 0x17);
		messageChars[3] = (char) (messageChars[17] ^ 0xc);
		messageChars[20] = (char) (messageChars[11] ^ 0x41);
		messageChars[8] = (char) (messageChars[11] ^ 0x26);
		messageChars[0] = (char) (messageChars[3] ^ 0x27);
		messageChars[1] = (char) (messageChars[3] ^ 6);
		messageChars[21] = (char) (messageChars[7] ^ 0x5c);
		messageChars[13] = (char) (messageChars[4] ^ 0x36);
		messageChars[5] = (char) (messageChars[7] ^ 0x1b);
		messageChars[19] = (char) (messageChars[21] ^ 0);
		messageChars[18] = (char) (messageChars[14] ^ 0xd);
		messageChars[16] = (char) (messageChars[8] ^ 0x2a);
		messageChars[15] = (char) (messageChars[16] ^ 0x11);
		messageChars[10] = (char) (messageChars[4] ^ 0);
		messageChars[2] = (char) (messageChars[13] ^ 0x24);
		messageChars[9] = (char) (messageChars[3] ^ 7);
		LogUtil.d(tag, new String(messageChars).intern());

		// Reads mirror writeToParcel: data first, then key; Parcel.readString returns null where a
		// null string was written, so either field can end up null.
		this.msgData = parcel.readString();
		this.msgKey = parcel.readString();
	}

	/**
	 * NotifierInfo的构造器.
	 *
	 */
	public static final Parcelable.Creator<NotifierInfo> CREATOR = new Parcelable.Creator<NotifierInfo>() {
		@Override
		public NotifierInfo createFromParcel(Parcel source) {
			// decodeCreatorSeed belongs to this anonymous class; the seed is a constant XOR plus
			// 32, cut to its low 16 bits by the char cast.
			char[] tagChars = decodeCreatorSeed((0x515781f3 ^ 0x36bc5748) + 32);
			String tag = new String(tagChars).intern();
			// Twenty-seven-char message seeded at index 15; indices 3 and 11 both come from index
			// 15 XOR 0x13 and so hold the same char.
			char[] messageChars = new char[27];
			messageChars[15] = (char) (0xfffffff9 ^ 0xffffff8b);
			messageChars[0] = (char) (messageChars[15] ^ 0x31);
			messageChars[18] = (char) (messageChars[15] ^ 0x22);
			messageChars[9] = (char) (messageChars[18] ^ 0x22);
			messageChars[7] = (char) (messageChars[9] ^ 0x5c);
			messageChars[2] = (char) (messageChars[9] ^ 0x17);
			messageChars[21] = (char) (messageChars[0] ^ 0x20);
			messageChars[22] = (char) (messageChars[7] ^ 0x4b);
			messageChars[16] = (char) (messageChars[0] ^ 0x2c);
			messageChars[4] = (char) (messageChars[2] ^ 0x11);
			messageChars[17] = (char) (messageChars[18] ^ 0x3d);
			messageChars[10] = (char) (messageChars[9] ^ 0x17);
			messageChars[6] = (char) (messageChars[7] ^ 0x5c);
			messageChars[14] = (char) (messageChars[10] ^ 0x23);
			messageChars[12] = (char) (messageChars[4] ^ 0);
			messageChars[5] = (char) (messageChars[18] ^ 0x3f);
			messageChars[20] = (char) (messageChars[0] ^ 0x31);
			messageChars[8] = (char) (messageChars[21] ^ 0);
			messageChars[3] = (char) (messageChars[15] ^ 0x13);
			messageChars[1] = (char) (messageChars[21] ^ 0x11);
			messageChars[13] = (char) (messageChars[8] ^ 6);
			messageChars[11] = (char) (messageChars[15] ^ 0x13);
			messageChars[25] = (char) (messageChars[2] ^ 0x4b);
			messageChars[24] = (char) (messageChars[18] ^ 0x7e);
			messageChars[23] = (char) (messageChars[17] ^ 1);
			messageChars[19] = (char) (messageChars[21] ^ 2);
			messageChars[26] = (char) (messageChars[1] ^ 0x5c);
			LogUtil.d(tag, new String(messageChars).intern());

			// All field reading happens in the Parcel constructor; this method only logs and
			// delegates.
			return new NotifierInfo(source);
		}

		@Override
		public NotifierInfo[] newArray(int size) {
			// The array holds only null entries, as Parcelable requires; a negative size throws
			// NegativeArraySizeException.
			return new NotifierInfo[size];
		}

		/**
		 * 根据种子生成日志tag的字符.
		 */
		private char[] decodeCreatorSeed(int seed) {
			// Index 6 is the only slot that uses the seed; the other 17 chars XOR an earlier slot,
			// so one seed fixes the whole 18-char tag.
			char[] chars = new char[18];
			chars[6] = (char) (0xffffd695 ^ seed);
			chars[14] = (char) (chars[6] ^ 7);
			chars[8] = (char) (chars[6] ^ 0x3a);
			chars[11] = (char) (chars[6] ^ 0x27);
			chars[0] = (char) (chars[14] ^ 0x24);
			chars[13] = (char) (chars[14] ^ 0x3b);
			chars[16] = (char) (chars[0] ^ 0xb);
			chars[12] = (char) (chars[8] ^ 0x11);
			chars[1] = (char) (chars[16] ^ 0x36);
			chars[9] = (char) (chars[0] ^ 4);
			chars[4] = (char) (chars[11] ^ 1);
			chars[10] = (char) (chars[9] ^ 0xf);
			chars[7] = (char) (chars[9] ^ 6);
			chars[5] = (char) (chars[0] ^ 0x43);
			chars[2] = (char) (chars[9] ^ 0x1c);
			chars[15] = (char) (chars[0] ^ 3);
			chars[17] = (char) (chars[8] ^ 0x1b);
			chars[3] = (char) (chars[1] ^ 0x23);
			return chars;
		}
	};

	/**
	 * 日志(空实现).
	 *
	 * @param message 日志内容
	 */
	private static void log(String message) {
	}

	/**
	 * 根据种子生成日志tag的字符.
	 */
	private char[] decodeSeedA(int seed) {
		// Index 16 is seeded from base XOR seed and every other slot is derived from it, directly
		// or through other slots; only writeToParcel calls this.
		char[] chars = new char[18];
		chars[16] = (char) (0xffff9e73 ^ seed);
		chars[8] = (char) (chars[16] ^ 0x12);
		chars[14] = (char) (chars[16] ^ 0x2f);
		chars[17] = (char) (chars[16] ^ 9);
		chars[9] = (char) (chars[8] ^ 0x1d);
		chars[6] = (char) (chars[9] ^ 0x27);
		chars[3] = (char) (chars[6] ^ 0x3d);
		chars[7] = (char) (chars[6] ^ 0x21);
		chars[13] = (char) (chars[8] ^ 6);
		chars[15] = (char) (chars[3] ^ 0x1d);
		chars[4] = (char) (chars[13] ^ 0x1a);
		chars[11] = (char) (chars[6] ^ 0x27);
		chars[5] = (char) (chars[15] ^ 0x40);
		chars[12] = (char) (chars[7] ^ 0xa);
		chars[2] = (char) (chars[8] ^ 1);
		chars[1] = (char) (chars[8] ^ 0x24);
		chars[10] = (char) (chars[2] ^ 0x13);
		chars[0] = (char) (chars[16] ^ 0xb);
		return chars;
	}

	/**
	 * 根据种子生成日志tag的字符.
	 */
	private static char[] decodeSeedB(int seed) {
		// Static so the Parcel constructor can call it; index 6 holds the seed char, and index 16
		// equals index 10 because its mask is 0.
		char[] chars = new char[18];
		chars[6] = (char) (0xffff9cfd ^ seed);
		chars[9] = (char) (chars[6] ^ 0x27);
		chars[5] = (char) (chars[6] ^ 0x60);
		chars[7] = (char) (chars[9] ^ 6);
		chars[10] = (char) (chars[7] ^ 9);
		chars[4] = (char) (chars[5] ^ 0x46);
		chars[16] = (char) (chars[10] ^ 0);
		chars[3] = (char) (chars[10] ^ 0x15);
		chars[8] = (char) (chars[10] ^ 0x12);
		chars[13] = (char) (chars[7] ^ 0x1d);
		chars[2] = (char) (chars[6] ^ 0x3b);
		chars[1] = (char) (chars[3] ^ 0x23);
		chars[14] = (char) (chars[4] ^ 0x21);
		chars[15] = (char) (chars[8] ^ 0x1a);
		chars[11] = (char) (chars[16] ^ 0xf);
		chars[12] = (char) (chars[14] ^ 0x2c);
		chars[0] = (char) (chars[10] ^ 0xb);
		chars[17] = (char) (chars[6] ^ 0x21);
		return chars;
	}

	/**
	 * 根据种子生成日志tag的字符.
	 */
	private static char[] decodeSeedC(int seed) {
		// Static because the static create(String) calls it; index 8 takes the seed and the
		// remaining 17 chars follow from it through XOR with fixed masks.
		char[] chars = new char[18];
		chars[8] = (char) (0x2370 ^ seed);
		chars[14] = (char) (chars[8] ^ 0x3d);
		chars[6] = (char) (chars[14] ^ 7);
		chars[13] = (char) (chars[14] ^ 0x3b);
		chars[1] = (char) (chars[6] ^ 0x1e);
		chars[7] = (char) (chars[13] ^ 0x1d);
		chars[0] = (char) (chars[1] ^ 0x3d);
		chars[17] = (char) (chars[8] ^ 0x1b);
		chars[10] = (char) (chars[7] ^ 9);
		chars[16] = (char) (chars[8] ^ 0x12);
		chars[12] = (char) (chars[17] ^ 0xa);
		chars[4] = (char) (chars[12] ^ 0xd);
		chars[9] = (char) (chars[14] ^ 0x20);
		chars[11] = (char) (chars[7] ^ 6);
		chars[3] = (char) (chars[11] ^ 0x1a);
		chars[15] = (char) (chars[7] ^ 1);
		chars[2] = (char) (chars[6] ^ 0x3b);
		chars[5] = (char) (chars[4] ^ 0x46);
		return chars;
	}

}
