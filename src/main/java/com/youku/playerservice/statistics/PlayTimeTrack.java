/*
 * Records millisecond timestamps at the successive stages of starting playback and turns them into
 * stage durations for statistics. Callers fire the on… event methods in playback order. Each start
 * event stores a timestamp in a field, and the matching end event subtracts it from the current
 * time, usually only while the duration is still zero, so the first measurement sticks until init
 * clears it. Durations leave as one log string through getPlayTimeContent, as Double values
 * through toMap, and as Long values through toUpsMap, which setUpsPreRequestMap can load back into
 * another instance. Keyed intervals use onRequest and onResponse, which share two maps under the
 * object lock.
 */
package com.youku.playerservice.statistics;

import com.alipay.player.util.Logger;
import com.youku.playerservice.util.TLogUtil;
import com.youku.upsplayer.module.UpsTimeTraceBean;

import java.util.HashMap;
import java.util.Map;

import strings.NativeBridge;

public class PlayTimeTrack {
	public static final String TAG = null;
	public static final String SYSTIME_TRACE = null;
	private long startNavPreProcess;
	private long startPlayVideoDelegate;
	private long startReqUpsTime;
	private long endReqUpsTime;
	private long startUrlHandleTime;
	private long endUrlHandleTime;
	private long makeM3U8Start;
	private long videoGettedTime;
	private long preparePlayerStart;
	private long startPlayRequest;
	private long durationAppSpend;
	private long durationFromRequstToRealVideoStart;
	private long onRealVideoStartTime;
	/**
	 * This string and the D_CDN_* and D_Decode_First_Frame strings are set from outside as
	 * ready-made text. Only getPlayTimeContent reads them, and init leaves them untouched.
	 */
	private String cdnUrlReqDuration;
	private long videoInfoParserStart;
	private long upsCallbackStart;
	private long upsToMainThreadStart;
	private long setAdvInfoStart;
	
	private long ups_url_req_times;
	private long D_before_videogeted;
	private long D_china_mobile_free;
	private String D_CDN_READ_First_Frame;
	private String D_CDN_Find_StreamInfo;
	private String D_CDN_ONPrepare_open;
	private String D_Decode_First_Frame;
	private String D_CDN_ONPrepare;
	private long D_ui;
	private long D_makeM3u8;
	private long D_prepareDone;
	private long D_create_prepare;
	private long D_Ups_parseAd_Seg;
	private long D_ups_toMainThread;
	private long D_UPS_Pre_Request;
	private long D_UPS_PreAd;
	private long D_Activity_Create_time;
	/**
	 * This is optional: toMap adds three of its fields only when it is non-null.
	 */
	public UpsTimeTraceBean mUpsTimeTraceBean;
	public long D_Native_MainThread = 0;
	
	/**
	 * This is subtracted from D_china_mobile_free and D_prepareDone so that image-ad display time
	 * is left out of them. It stays 0 when no image ad ends.
	 */
	private long mImgAdTime = 0;
	private boolean mImgAdIsShowed = false;
	private long mImgAdStart = 0;
	
	/**
	 * mTraceMap holds pending start times by key until onResponse removes them, and mIntervalMap
	 * keeps the finished durations. Only the synchronized onRequest and onResponse touch them.
	 */
	private Map<String,Long> mTraceMap = new HashMap<String,Long>();
	private Map<String,Long> mIntervalMap = new HashMap<String,Long>();

	static {
		// registers this class with the native string table
		NativeBridge.register(PlayTimeTrack.class, 1349);
	}

	/**
	 * Dividing System.nanoTime by 1,000,000 gives milliseconds from a monotonic clock whose origin
	 * is arbitrary, so values mean something only as differences within one process. The division
	 * truncates: 5,999,999 ns becomes 5 ms.
	 */
	private long getCurrentTime() {
       return System.nanoTime()/1000000;
    }
	
	/**
	 * The long field is widened to double on return.
	 */
	public double getD_Activity_Create_time() {
		return D_Activity_Create_time;
	}
	public String getPlayTimeContent(){
		String result = null;
		// Label text from NativeBridge alternates with the values. Long fields print 0 when they
		// were never measured, and string fields print "null" when they were never set.
		result = NativeBridge.getString(5587) + durationFromRequstToRealVideoStart + 
				NativeBridge.getString(5588) + durationAppSpend + NativeBridge.getString(5589) + ups_url_req_times + 
				NativeBridge.getString(5590) + D_before_videogeted + NativeBridge.getString(5591) + D_makeM3u8 + 
				NativeBridge.getString(5592) + D_create_prepare + NativeBridge.getString(5593) + 
				cdnUrlReqDuration + NativeBridge.getString(5594) + D_CDN_ONPrepare + NativeBridge.getString(5595) + 
				D_CDN_ONPrepare_open + NativeBridge.getString(5596) + D_CDN_Find_StreamInfo + 
				NativeBridge.getString(5597) + D_CDN_READ_First_Frame + NativeBridge.getString(5598) + 
				D_Decode_First_Frame;
		return result;
	}
	
	/**
	 * Clears the start timestamps and most durations to 0 so that the first-measurement guards
	 * fire again for the next playback. durationAppSpend, durationFromRequstToRealVideoStart, the
	 * CDN strings, both maps and mImgAdIsShowed keep their values.
	 */
	public void init() {
		Logger.d(NativeBridge.getString(5599),NativeBridge.getString(5600));
		TLogUtil.playLog(NativeBridge.getString(5601));
		startNavPreProcess = 0;
		startPlayVideoDelegate = 0;
		startReqUpsTime = 0;
		endReqUpsTime = 0;
		startUrlHandleTime = 0;
		endUrlHandleTime = 0;
		mImgAdTime = 0;
		mImgAdStart = 0;
		makeM3U8Start = 0;
		videoGettedTime = 0;
		preparePlayerStart = 0;
		ups_url_req_times = 0;
		D_before_videogeted = 0;
		D_china_mobile_free = 0;
		D_ui = 0;
		D_makeM3u8 = 0;
		D_prepareDone = 0;
		D_create_prepare = 0;
		videoInfoParserStart = 0;
		D_Ups_parseAd_Seg = 0;
		upsCallbackStart = 0;
		D_ups_toMainThread = 0;
		upsToMainThreadStart = 0;
		startPlayRequest = 0;
		D_UPS_Pre_Request = 0;
		setAdvInfoStart = 0;
		D_UPS_PreAd = 0;
		D_Activity_Create_time = 0;
	}
	public void onBeforeVideoInfoGetted() {
		String tag = NativeBridge.getString(5602);
		Logger.d(tag, NativeBridge.getString(5603));
		videoGettedTime = getCurrentTime();
		Logger.d(tag, NativeBridge.getString(5604) + videoGettedTime);
		// Example: UPS ended at 2000 and video info arrives at 2350, so this is 350. If only
		// onStartReqUps ran, endReqUpsTime equals the UPS start time. If neither ran, it is 0 and
		// the result is the raw clock value.
		if (D_before_videogeted == 0) {
			D_before_videogeted = videoGettedTime - endReqUpsTime;
			Logger.d(tag, NativeBridge.getString(5605)+ D_before_videogeted);
		}
	}
	public void onEndReqUps() {
		String tag = NativeBridge.getString(5606);
		Logger.d(tag,NativeBridge.getString(5607));
		endReqUpsTime = getCurrentTime();
		Logger.d(tag, NativeBridge.getString(5608)+ endReqUpsTime);
		// Only the first call fixes this duration. Later calls still move endReqUpsTime, which
		// shifts D_before_videogeted and D_prepareDone but not this value.
		if (ups_url_req_times == 0) {
			ups_url_req_times = endReqUpsTime - startReqUpsTime;
			Logger.d(tag, NativeBridge.getString(5609)+ ups_url_req_times);
			Logger.d(NativeBridge.getString(5610),NativeBridge.getString(5611));
		}
	}
	public void onEndUrlHandle() {
		String tag = NativeBridge.getString(5612);
		Logger.d(tag, NativeBridge.getString(5613));
		endUrlHandleTime = getCurrentTime();
		Logger.d(tag, NativeBridge.getString(5614)+ endUrlHandleTime);
		if (D_china_mobile_free == 0) {
			// Example: handling runs from 1000 to 1500 and a 300 ms image ad ended in between, so
			// this is 200.
			D_china_mobile_free = endUrlHandleTime - startUrlHandleTime - mImgAdTime;
			Logger.d(tag, NativeBridge.getString(5615)+ D_china_mobile_free);
		}
	}
	public void onImgAdEnd() {
		String tag = NativeBridge.getString(5616);
		Logger.d(tag,NativeBridge.getString(5617));
		mImgAdIsShowed = true;
		// This relies on onImgAdStart having run; otherwise mImgAdStart is 0 and the result is a
		// raw clock reading. Each call overwrites the value, so only the last ad counts.
		mImgAdTime = getCurrentTime()-mImgAdStart;
		Logger.d(tag, NativeBridge.getString(5618)+ mImgAdIsShowed + NativeBridge.getString(5619)+ mImgAdTime);
	}
	public void onImgAdStart() {
		String tag = NativeBridge.getString(5620);
		Logger.d(tag,NativeBridge.getString(5621));
		mImgAdStart = getCurrentTime();
		Logger.d(tag,NativeBridge.getString(5622) + mImgAdStart);
	}
	public void onMackeM3U8End() {
		String tag = NativeBridge.getString(5623);
		Logger.d(tag,NativeBridge.getString(5624));
		// This relies on onMakeM3U8Start having set makeM3U8Start beforehand.
		if (D_makeM3u8 == 0) {
			D_makeM3u8 = getCurrentTime()-makeM3U8Start;
			Logger.d(tag,NativeBridge.getString(5625) + D_makeM3u8);
		}
	}
	public void onMakeM3U8Start() {
		String tag = NativeBridge.getString(5626);
		Logger.d(tag, NativeBridge.getString(5627));
		makeM3U8Start = getCurrentTime();
		Logger.d(tag, NativeBridge.getString(5628)+ makeM3U8Start);
	}

	public void onPlayRequest(){
		String tag = NativeBridge.getString(5629);
		Logger.d(tag,NativeBridge.getString(5630));
		// This is the base for durationAppSpend, D_UPS_Pre_Request and
		// durationFromRequstToRealVideoStart.
		startPlayRequest = getCurrentTime();
		Logger.d(tag,NativeBridge.getString(5631) + startPlayRequest);
		Logger.d(NativeBridge.getString(5632),NativeBridge.getString(5633));
	}
	
	public void onPreparePlayerDone() {
		String tag = NativeBridge.getString(5634);
		Logger.d(tag,NativeBridge.getString(5635));
	    // There is no guard, so every call recomputes this value and the last prepare wins.
	    durationAppSpend = getCurrentTime() - startPlayRequest;
		if (D_prepareDone == 0) {
			// The clock is read again for each duration, so the values can differ by a
			// millisecond. Example: now is 5000, UPS ended at 2000 and the ad took 300, which
			// gives 2700.
			D_prepareDone = getCurrentTime() - endReqUpsTime - mImgAdTime;
		    Logger.d(tag,NativeBridge.getString(5636) + D_prepareDone);
		}
		if (D_create_prepare == 0) {
			D_create_prepare = getCurrentTime() - preparePlayerStart;
			Logger.d(tag, NativeBridge.getString(5637)+ D_create_prepare);
		}
	}

	public void onPreparePlayerStart() {
		String tag = NativeBridge.getString(5638);
		Logger.d(tag,NativeBridge.getString(5639));
		// When the UPS-request path was skipped, this gives startReqUpsTime and endReqUpsTime a
		// value. D_prepareDone and D_before_videogeted then measure from here rather than from
		// clock zero.
		if(startReqUpsTime == 0){
			onStartReqUps();
		}
		preparePlayerStart = getCurrentTime();
		Logger.d(tag,NativeBridge.getString(5640) + preparePlayerStart);
	}
	
	/**
	 * Only endReqUpsTime moves. An ups_url_req_times value that is already fixed stays as it is.
	 */
	public void onReCalculateEndReqUps(){
		Logger.d(NativeBridge.getString(5641),NativeBridge.getString(5642));
		this.endReqUpsTime = getCurrentTime();
		Logger.d(NativeBridge.getString(5643),NativeBridge.getString(5644));
	}
	
	public void onRealVideoStart() {
		onRealVideoStartTime = getCurrentTime();
		// This is recomputed on every call, and the whole summary is then logged.
		durationFromRequstToRealVideoStart = onRealVideoStartTime - startPlayRequest;
		String content = NativeBridge.getString(5645) + getPlayTimeContent();
		Logger.d(NativeBridge.getString(5646),content);
	}

	/**
	 * A second request with the same key before its response overwrites the start, so the interval
	 * is measured from the latest request.
	 */
	public synchronized void onRequest(String key){
		Logger.d(NativeBridge.getString(5647),NativeBridge.getString(5648)+key+NativeBridge.getString(5649));
		Long start = getCurrentTime();
		mTraceMap.put(key, start);
	}

	public void onRequestVideo(){
		Logger.d(NativeBridge.getString(5650),NativeBridge.getString(5651));
		D_UPS_Pre_Request = getCurrentTime() - startPlayRequest;
		Logger.d(NativeBridge.getString(5652),NativeBridge.getString(5653));
	}

	public void onResetD_Ups_parseAd_Seg(){
		Logger.d(NativeBridge.getString(5654),NativeBridge.getString(5655));
		D_Ups_parseAd_Seg = 0;
		Logger.d(NativeBridge.getString(5656),NativeBridge.getString(5657));
	}

	public void onResetD_ups_toMainThread(){
		Logger.d(NativeBridge.getString(5658),NativeBridge.getString(5659));
		upsCallbackStart = 0;
		D_ups_toMainThread = 0;
		Logger.d(NativeBridge.getString(5660),NativeBridge.getString(5661));
	}

	public synchronized void onResponse(String key){
		Logger.d(NativeBridge.getString(5662),NativeBridge.getString(5663)+key+NativeBridge.getString(5664));
		Long end = getCurrentTime();
		Long start = mTraceMap.get(key);
		// A response without a pending request is ignored, and so is a repeated response, because
		// the first one removes the key.
		if(start != null){
			Long duration = end-start;
			mIntervalMap.put(key, duration);
			mTraceMap.remove(key);
			Logger.d(NativeBridge.getString(5665),NativeBridge.getString(5666)+key+NativeBridge.getString(5667)+duration);
		}
	}

	public void onSetAdvInfoEnd(boolean preVideoAdvReady){
		Logger.d(NativeBridge.getString(5668),NativeBridge.getString(5669));
		String preAdTime = NativeBridge.getString(5670);
		// When the pre-video ad is ready, this measures from onSetAdvInfoStart; otherwise it
		// measures from onUpsToMainThreadStart. The value is overwritten on every call.
		if(preVideoAdvReady){
			D_UPS_PreAd = getCurrentTime() - setAdvInfoStart;
			Logger.d(preAdTime,NativeBridge.getString(5671));
		}else{
			D_UPS_PreAd = getCurrentTime() - upsToMainThreadStart;
			Logger.d(preAdTime,NativeBridge.getString(5672));
		}
	}

	public void onSetAdvInfoStart(){
		Logger.d(NativeBridge.getString(5673),NativeBridge.getString(5674));
		setAdvInfoStart = getCurrentTime();
		Logger.d(NativeBridge.getString(5675),NativeBridge.getString(5676));
	}
	
	public void onStartDelegatePlayVideo() {
		String tag = NativeBridge.getString(5677);
		Logger.d(tag,NativeBridge.getString(5678));
		startPlayVideoDelegate = getCurrentTime();
		Logger.d(tag,NativeBridge.getString(5679) + startPlayVideoDelegate);
		// This needs onStartNavPreProcess earlier; otherwise startNavPreProcess is 0 and the value
		// is a raw clock reading.
		if (D_Activity_Create_time == 0) {
			D_Activity_Create_time = startPlayVideoDelegate - startNavPreProcess;
			Logger.d(tag,NativeBridge.getString(5680) + D_Activity_Create_time);
			Logger.d(NativeBridge.getString(5681),NativeBridge.getString(5682));
		}
	}

	public void onStartNavPreProcess() {
		String tag = NativeBridge.getString(5683);
		Logger.d(tag,NativeBridge.getString(5684));
		startNavPreProcess = getCurrentTime();
		Logger.d(tag,NativeBridge.getString(5685) + startNavPreProcess);
		Logger.d(NativeBridge.getString(5686),NativeBridge.getString(5687));
	}

	public void onStartReqUps() {
		String tag = NativeBridge.getString(5688);
		Logger.d(tag,NativeBridge.getString(5689));
		startReqUpsTime = getCurrentTime();
		// End is set to start so that durations based on endReqUpsTime have a base even if
		// onEndReqUps never fires.
		endReqUpsTime = getCurrentTime();
		Logger.d(tag,NativeBridge.getString(5690) + startReqUpsTime + NativeBridge.getString(5691)+ endReqUpsTime);
		Logger.d(NativeBridge.getString(5692),NativeBridge.getString(5693));
	}

	public void onStartUrlHandle() {
		String tag = NativeBridge.getString(5694);
		Logger.d(tag,NativeBridge.getString(5695));
		startUrlHandleTime = getCurrentTime();
		Logger.d(tag,NativeBridge.getString(5696) + startUrlHandleTime);
	}

	public void onUpsCallbackStart(){
		Logger.d(NativeBridge.getString(5697),NativeBridge.getString(5698));
		upsCallbackStart = getCurrentTime();
		Logger.d(NativeBridge.getString(5699),NativeBridge.getString(5700));
	}

	public void onUpsParseAdSeg(){
		Logger.d(NativeBridge.getString(5701),NativeBridge.getString(5702));
		// There is no guard, so this is overwritten on each call; onResetD_Ups_parseAd_Seg clears
		// it.
		D_Ups_parseAd_Seg = getCurrentTime() - videoInfoParserStart;
		Logger.d(NativeBridge.getString(5703),NativeBridge.getString(5704));
	}

	public void onUpsToMainThread(){
		Logger.d(NativeBridge.getString(5705),NativeBridge.getString(5706));
		// This is measured from onUpsCallbackStart and overwritten on each call;
		// onResetD_ups_toMainThread clears both fields.
		D_ups_toMainThread = getCurrentTime() - upsCallbackStart;
		Logger.d(NativeBridge.getString(5707),NativeBridge.getString(5708));
	}

	public void onUpsToMainThreadStart(){
		Logger.d(NativeBridge.getString(5709),NativeBridge.getString(5710));
		upsToMainThreadStart = getCurrentTime();
		Logger.d(NativeBridge.getString(5711),NativeBridge.getString(5712));
	}
	
	public void onVideoInfoGettedDone() {
		String tag = NativeBridge.getString(5713);
		Logger.d(tag,NativeBridge.getString(5714));
		// This needs onBeforeVideoInfoGetted to have set videoGettedTime.
		if (D_ui == 0) {
			D_ui = getCurrentTime() - videoGettedTime;
			Logger.d(tag,NativeBridge.getString(5715) + D_ui);
		}
	}

	public void onVideoInfoParserStart(){
		Logger.d(NativeBridge.getString(5716),NativeBridge.getString(5717));
		videoInfoParserStart = getCurrentTime();
		Logger.d(NativeBridge.getString(5718),NativeBridge.getString(5719));
	}
	
	public void setCdnUrlReqDuration(String cdnUrlReqDuration) {
		this.cdnUrlReqDuration = cdnUrlReqDuration;
	}
	
	public void setD_CDN_Find_StreamInfo(String d_CDN_Find_StreamInfo) {
		D_CDN_Find_StreamInfo = d_CDN_Find_StreamInfo;
	}
	
	public void setD_CDN_ONPrepare(String d_CDN_ONPrepare) {
		D_CDN_ONPrepare = d_CDN_ONPrepare;
	}
	
	public void setD_CDN_ONPrepare_open(String d_CDN_ONPrepare_open) {
		D_CDN_ONPrepare_open = d_CDN_ONPrepare_open;
	}
	
	public void setD_CDN_READ_First_Frame(String d_CDN_READ_First_Frame) {
		D_CDN_READ_First_Frame = d_CDN_READ_First_Frame;
	}
	
	public void setD_Decode_First_Frame(String d_Decode_First_Frame) {
		D_Decode_First_Frame = d_Decode_First_Frame;
	}
	
	public void setD_Native_MainThread(long d_Native_MainThread) {
		D_Native_MainThread = d_Native_MainThread;
	}
	
	public void setUpsPreRequestMap(HashMap<String, Long> map){
		// Loads the same seven fields that toUpsMap writes. Each key must be present, because a
		// missing key returns null and unboxing it into a long throws NullPointerException.
		// endReqUpsTime is an absolute reading of the nanoTime-based clock, so it lines up with
		// getCurrentTime only within the same process.
		ups_url_req_times = map.get(NativeBridge.getString(5720));
		D_UPS_Pre_Request = map.get(NativeBridge.getString(5721));
		D_Ups_parseAd_Seg = map.get(NativeBridge.getString(5722));
		D_ups_toMainThread = map.get(NativeBridge.getString(5723));
		D_UPS_PreAd = map.get(NativeBridge.getString(5724));
		D_Activity_Create_time = map.get(NativeBridge.getString(5725));
		endReqUpsTime = map.get(NativeBridge.getString(5726));
	}
	
	/**
	 * Every long is cast to double, so unmeasured durations appear as 0.0. The map is logged
	 * before it is returned.
	 */
	public HashMap<String, Double> toMap() {
		HashMap<String, Double> map = new HashMap<String, Double>();
		Double requestUpsTimes2 = (double) ups_url_req_times;
		map.put(NativeBridge.getString(5727), requestUpsTimes2);
		Double D_before_videogeted2 = (double) D_before_videogeted;
		map.put(NativeBridge.getString(5728), D_before_videogeted2);
		Double D_china_mobile_free2 = (double) D_china_mobile_free;
		map.put(NativeBridge.getString(5729), D_china_mobile_free2);
		Double D_ui2 = (double) D_ui;
		map.put(NativeBridge.getString(5730), D_ui2);
		Double D_makeM3u82 = (double) D_makeM3u8;
		map.put(NativeBridge.getString(5731), D_makeM3u82);
		Double D_prepareDone2 = (double) D_prepareDone;
		map.put(NativeBridge.getString(5732), D_prepareDone2);
		Double D_create_prepare2 = (double) D_create_prepare;
		map.put(NativeBridge.getString(5733), D_create_prepare2);
		
		Double D_UPS_Pre_Request2 = (double) D_UPS_Pre_Request;
		map.put(NativeBridge.getString(5734), D_UPS_Pre_Request2);
		Double D_Ups_parseAd_Seg2 = (double) D_Ups_parseAd_Seg;
		map.put(NativeBridge.getString(5735), D_Ups_parseAd_Seg2);
		Double D_ups_toMainThread2 = (double) D_ups_toMainThread;
		map.put(NativeBridge.getString(5736), D_ups_toMainThread2);
		Double D_UPS_PreAd2 = (double) D_UPS_PreAd;
		map.put(NativeBridge.getString(5737), D_UPS_PreAd2);
		Double D_Activity_Create_time2 = (double) D_Activity_Create_time;
		map.put(NativeBridge.getString(5738), D_Activity_Create_time2);

		if(mUpsTimeTraceBean != null){
			Double timeGetCkey = (double) mUpsTimeTraceBean.timeGetCkey;
			map.put(NativeBridge.getString(5739), timeGetCkey);
			Double timeStartParseResult = (double) mUpsTimeTraceBean.timeStartParseResult;
			map.put(NativeBridge.getString(5740), timeStartParseResult);
			Double timeEndParse = (double) mUpsTimeTraceBean.timeEndParse;
			map.put(NativeBridge.getString(5741), timeEndParse);
		}

		String content = NativeBridge.getString(5742) + map.toString();
		Logger.d(NativeBridge.getString(5743),content);
		return map;
	}
	/**
	 * Holds six durations plus the absolute endReqUpsTime timestamp, which is the set that
	 * setUpsPreRequestMap reads back.
	 */
	public HashMap<String, Long> toUpsMap(){
		HashMap<String, Long> map = new HashMap<String, Long>();
		Long requestUpsTimes2 = ups_url_req_times;
		map.put(NativeBridge.getString(5744), requestUpsTimes2);
		Long D_UPS_Pre_Request2 = D_UPS_Pre_Request;
		map.put(NativeBridge.getString(5745), D_UPS_Pre_Request2);
		Long D_Ups_parseAd_Seg2 = D_Ups_parseAd_Seg;
		map.put(NativeBridge.getString(5746), D_Ups_parseAd_Seg2);
		Long D_ups_toMainThread2 = D_ups_toMainThread;
		map.put(NativeBridge.getString(5747), D_ups_toMainThread2);
		Long D_UPS_PreAd2 = D_UPS_PreAd;
		map.put(NativeBridge.getString(5748), D_UPS_PreAd2);
		Long D_Activity_Create_time2 = D_Activity_Create_time;
		map.put(NativeBridge.getString(5749), D_Activity_Create_time2);

		Long endReqUpsTime2 = endReqUpsTime;
		map.put(NativeBridge.getString(5750), endReqUpsTime2);
		
		String content = NativeBridge.getString(5751) + map.toString();
		Logger.d(NativeBridge.getString(5752),content);
		return map;
	}
}
