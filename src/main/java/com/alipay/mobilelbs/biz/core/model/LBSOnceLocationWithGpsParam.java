/*
 * Gathers the data of a GPS fallback relocation and copies it into a LBSOnceLocationWithGpsLog.
 * That data covers the original fix and the new fix, with their times, coordinates and a
 * difference flag. initLocationLog builds the log's two constructor strings from XOR-computed
 * chars and passes the strings, coordinates and flag through as they are. It converts every long
 * field to its decimal string.
 */
package com.alipay.mobilelbs.biz.core.model;

import com.alipay.mobilelbs.biz.core.log.LBSBaseLocationLog;
import com.alipay.mobilelbs.biz.core.log.LBSOnceLocationWithGpsLog;

/**
 * gps兜底定位时候的查询条件
 *
 */
public class LBSOnceLocationWithGpsParam implements LBSBaseResultParam{

	//标志位
	public String isH5 = "";
	//业务标识
	public String mBizType = "";
	
	//用于打点记录的定位类型
	public String mNewLocateType = "";
	public String mSourceLocateType = "";
	
	public long mCacheTime;
	
	//超时时间
	public long mOverTime;
	
	//原始定位结果的时间
	public long mSourceLocateTime;
	//原始定位耗时
	public long mSourceLocateConsumeTime;
	//重定位的时间
	public long mNewLocateTime;
	//重定位耗时
	public long mNewLocateConsumeTime;
	
	//源定位的纬度
	public double mSourceLatitude;
	//源定位的经度
	public double mSourceLongitude;
	
	//新定位的纬度
	public double mNewLatitude;
	//新定位的经度
	public double mNewLongitude;
	//新旧定位结果是否有差异
	public boolean isDiff;
	/**
	 * Leaves all fields at their defaults: empty strings, zero times and coordinates, and isDiff
	 * false.
	 */
	public LBSOnceLocationWithGpsParam(){
	}
	
	@Override
	public LBSBaseLocationLog initLocationLog() {
		// Slot 4 is the only one set from constants; every other slot is XORed from one already
		// filled, so the assignment order must stay.
		char[] first = new char[12];
		first[4] = (char) (0xffffad8b ^ 0xffffadca);
		first[5] = (char) (first[4] ^ 2);
		first[10] = (char) (first[5] ^ 0);
		first[1] = (char) (first[4] ^ 3);
		first[11] = (char) (first[1] ^ 0x1b);
		first[2] = (char) (first[11] ^ 0xa);
		first[8] = (char) (first[4] ^ 0x13);
		first[6] = (char) (first[1] ^ 1);
		first[3] = (char) (first[11] ^ 6);
		first[0] = (char) (first[1] ^ 0xe);
		first[9] = (char) (first[11] ^ 0x18);
		first[7] = (char) (first[3] ^ 0xa);
		// Slot 2 depends on slot 1, which depends on slot 0, so these three lines run in sequence.
		char[] second = new char[3];
		second[0] = (char) (0xfffffa9d ^ 0xfffffad1);
		second[1] = (char) (second[0] ^ 0xe);
		second[2] = (char) (second[1] ^ 0x11);

		LBSOnceLocationWithGpsLog locationLog = new LBSOnceLocationWithGpsLog(new String(first).intern(), new String(second).intern());

		locationLog.isH5 = isH5;
		locationLog.mBizType = mBizType;
		locationLog.mNewLocateType = mNewLocateType;
		locationLog.mSourceLocateType = mSourceLocateType;
		
		// Longs become text through String.valueOf, so unset times are logged as "0" rather than
		// left empty.
		locationLog.mCacheTime = String.valueOf(mCacheTime);
		
		locationLog.mOverTime = String.valueOf(mOverTime);
		
		// The source time and duration come from the original fix, and the new ones below come
		// from the relocation; both pairs are converted the same way.
		locationLog.mSourceLocateTime = String.valueOf(mSourceLocateTime);
		locationLog.mSourceLocateConsumeTime = String.valueOf(mSourceLocateConsumeTime);
		
		locationLog.mNewLocateTime = String.valueOf(mNewLocateTime);
		locationLog.mNewLocateConsumeTime = String.valueOf(mNewLocateConsumeTime);
		
		// Coordinates stay doubles, unlike the times, so they reach the log unconverted.
		locationLog.mSourceLatitude = mSourceLatitude;
		locationLog.mSourceLongitude = mSourceLongitude;
		
		locationLog.mNewLatitude = mNewLatitude;
		locationLog.mNewLongitude = mNewLongitude;
		
		locationLog.isDiff = isDiff;

		return locationLog;
	}

	
}
