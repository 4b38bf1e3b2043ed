/*
 * Holds resident-place result fields and copies them into a LBSResidentLog. initLocationLog builds
 * the log's two constructor strings from XOR-computed chars and passes each string field through
 * unchanged. Only mUsage starts with a one-char value rather than an empty string.
 */
package com.alipay.mobilelbs.biz.core.model;

import com.alipay.mobilelbs.biz.core.log.LBSBaseLocationLog;
import com.alipay.mobilelbs.biz.core.log.LBSResidentLog;

/**
 * 常驻地结果参数
 *
 */
public class LBSResidentParam implements LBSBaseResultParam{

	//业务标识
	public String mBizType = "";
	//标识
	public String mFlag = "";
	//usage标签
	public String mUsage = new String(new char[]{(char) (0xffffb64b ^ 0xffffb67b)}).intern();
	//城市cityAdcode
	public String mCityAdcode = "";
	//国家countryAdCode
	public String mCountryAdCode = "";
	
	@Override
	public LBSBaseLocationLog initLocationLog() {
		// Slot 6 comes from constants and each later line XORs a slot already set, so reordering
		// these lines would change the text.
		char[] first = new char[20];
		first[6] = (char) (0xffffedd9 ^ 0xffffed9c);
		first[10] = (char) (first[6] ^ 0);
		first[7] = (char) (first[10] ^ 0x16);
		first[19] = (char) (first[10] ^ 0);
		first[15] = (char) (first[7] ^ 0x1c);
		first[17] = (char) (first[15] ^ 0xe);
		first[8] = (char) (first[6] ^ 0xc);
		first[0] = (char) (first[7] ^ 6);
		first[1] = (char) (first[19] ^ 0x16);
		first[3] = (char) (first[7] ^ 1);
		first[4] = (char) (first[7] ^ 0xc);
		first[9] = (char) (first[17] ^ 5);
		first[5] = (char) (first[4] ^ 0xd);
		first[18] = (char) (first[17] ^ 0x15);
		first[14] = (char) (first[1] ^ 0x1f);
		first[11] = (char) (first[5] ^ 0x1c);
		first[13] = (char) (first[11] ^ 0x11);
		first[16] = (char) (first[17] ^ 2);
		first[2] = (char) (first[15] ^ 0xa);
		first[12] = (char) (first[15] ^ 0x1b);
		char[] second = new char[3];
		second[0] = (char) (0x3b52 ^ 0x3b1e);
		// Slot 2 must be set before slot 1, which is derived from it.
		second[2] = (char) (second[0] ^ 0x1f);
		second[1] = (char) (second[2] ^ 0x11);
		// No conversion is needed here, since every copied field is already a string.
		LBSResidentLog locationLog = new LBSResidentLog(new String(first).intern(), new String(second).intern());
		locationLog.mBizType = mBizType;
		locationLog.mFlag = mFlag;
		locationLog.mUsage = mUsage;
		locationLog.mCityAdcode = mCityAdcode;
		locationLog.mCountryAdCode = mCountryAdCode;
		return locationLog;
	}

}
