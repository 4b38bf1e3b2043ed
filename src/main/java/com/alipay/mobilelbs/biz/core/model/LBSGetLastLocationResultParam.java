/*
 * Copies the business fields of a last-location request into a LBSGetLastLocationLog.
 * initLocationLog builds the log's two constructor strings from XOR-computed chars and passes the
 * string fields through unchanged. It turns the cache time into text and derives a compare time
 * from the request and locate times.
 */
package com.alipay.mobilelbs.biz.core.model;

import com.alipay.mobilelbs.biz.core.log.LBSBaseLocationLog;
import com.alipay.mobilelbs.biz.core.log.LBSGetLastLocationLog;

/**
 * 获取最近一次定位结果参数
 *
 */
public class LBSGetLastLocationResultParam implements LBSBaseResultParam{

	//业务标识
	public String mBizType = "";
	//标识
	public String mFlag = new String(new char[]{(char) (0x261a ^ 0x265c)}).intern();
	//city adcode
	public String mCityAdcode = "";
	public String mRegecodeFlag = "";
	
	public long mCacheTime;
	
	//最近一次定位时间
	public long mLocateTime;
	
	//请求时间
	public long mRequestTime;
	
	//纬度
	public double mLatitude;
	//经度
	public double mLongitude;
	
	@Override
	public LBSBaseLocationLog initLocationLog() {
		// Each slot after the first is XORed from a slot already filled, so the assignments must
		// keep this order. Moving a line above its source slot would read a zero char.
		char[] first = new char[19];
		first[10] = (char) (0xffffbf9b ^ 0xffffbfcf);
		first[5] = (char) (first[10] ^ 0x11);
		first[7] = (char) (first[5] ^ 9);
		first[1] = (char) (first[5] ^ 7);
		first[9] = (char) (first[1] ^ 0x11);
		first[11] = (char) (first[5] ^ 9);
		first[13] = (char) (first[5] ^ 6);
		first[14] = (char) (first[5] ^ 4);
		first[15] = (char) (first[14] ^ 0x15);
		first[17] = (char) (first[7] ^ 3);
		first[3] = (char) (first[5] ^ 0x1a);
		first[6] = (char) (first[15] ^ 0);
		first[0] = (char) (first[3] ^ 0x13);
		first[12] = (char) (first[17] ^ 0);
		first[18] = (char) (first[5] ^ 0xb);
		first[2] = (char) (first[0] ^ 0x1f);
		first[16] = (char) (first[1] ^ 0xb);
		first[4] = (char) (first[14] ^ 6);
		first[8] = (char) (first[12] ^ 0xe);
		char[] second = new char[3];
		second[0] = (char) (0xffff8ae0 ^ 0xffff8aac);
		second[1] = (char) (second[0] ^ 0xe);
		second[2] = (char) (second[0] ^ 0x1f);
		// Interning means repeated calls share one String instance for each built value.
		LBSGetLastLocationLog locationLog = new LBSGetLastLocationLog(new String(first).intern(), new String(second).intern());
		locationLog.mBizType = mBizType;
		locationLog.mFlag = mFlag;
		locationLog.mCityAdcode = mCityAdcode;
		locationLog.mRegecodeFlag = mRegecodeFlag;
		// The long is written as decimal text, so an unset cache time is logged as "0".
		locationLog.mCacheTime = String.valueOf(mCacheTime);
		// This is the time between locating and the request. For example, request 10500 minus
		// locate 10000 gives "500". If mLocateTime is left at 0 the value is simply the request
		// time, and it goes negative if the fix is newer than the request.
		locationLog.mCompareTime = String.valueOf(mRequestTime - mLocateTime);
		locationLog.mLatitude = mLatitude;
		locationLog.mLongitude = mLongitude;
		return locationLog;
	}
}
