/*
 * Runs one continuous-location session on the AMap client and passes every fix to an inner
 * listener while it gathers statistics for the session. onStart builds the client from options
 * derived from the parameter object, passes a power-consumption gate, and starts location. AMap
 * then calls onLocationChanged again and again, and that method sends each callback to the null,
 * error or success handler. Success bookkeeping (last location, result list, throttled cache
 * writes, last known location) runs on a pooled thread, while the listener is called on the
 * callback thread. onDestroy stops the client, fills mResultParam with totals, flags and the
 * coordinate list, and prints one log.
 */
package com.alipay.mobilelbs.biz.core;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.mobilelbs.biz.cache.CacheManager;
import com.alipay.mobilelbs.biz.core.log.LBSLogManager;
import com.alipay.mobilelbs.biz.core.model.LBSContinueResultParam;
import com.alipay.mobilelbs.biz.core.model.LBSLocationResult;
import com.alipay.mobilelbs.biz.core.util.LBSLogUtil;
import com.alipay.mobilelbs.biz.util.LBSSwitchConfig;
import com.alipay.mobilelbs.biz.util.LBSUtil;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 连续定位
 */
public class LBSContinueLocation implements AMapLocationListener {
	private static final String TAG = "LBSContinueLocation";
	
	//上下文
	private Context mContext;
	//定位参数
	private LBSContinueLocationParam mLocationParam;
	//连续定位监听接口
	private LBSLocationInnerListener mLocationListener;
	//是否有过定位成功
	private boolean mSucceed;
	//连续定位埋点参数对象
	private LBSContinueResultParam mResultParam;
	//存放每次定位成功/失败时的经纬度、精度/失败标记
	private ArrayList<String> mResultList;
	//最后一次定位成功的位置
	private LBSLocation mLastLocation;
	//错误码：只有定位失败才不为0
	private int mErrorCode;
	
	//所记录的最后一次定位到内存中的时间
	private long mLastCacheTime;
	//定位结果记录到内存中的间隔时间
	private long mCacheRecordIntervalTime;
	//高德定位客户端实例
	private AMapLocationClient mLocationClient;
	
	//线程池
	private ThreadPoolExecutor mThreadPoolExecutor;
	
	/**
	 * Set only as a side effect inside getAMapLocationClientOption, so it holds its default false
	 * until onStart has built the options. It is true unless isH5 equals the one-character string
	 * built there.
	 */
	private boolean isNeedAddress;
	/**
	 * 高德连续定位的参数对象
	 * 
	 */
	public static class LBSContinueLocationParam {
		//lbs通信中携带的bizType
		public String bizType;
		public float minDistance;
		//连续定位收集定位信息的时间间隔
		public long interval;
		//是否需要运动速度
		public boolean isNeedSpeed;
		//是否是h5接口调用
		public String isH5;
	}
	
	/**
	 * 构造函数
	 * @param listener 定位监听接口
	 * @param locationParam 定位参数
	 */
	public LBSContinueLocation(LBSLocationInnerListener listener, LBSContinueLocationParam locationParam) {
		// The context comes from the launcher agent rather than from the caller, so the AMap
		// client created in onStart is always bound to the application context.
		this.mContext = LauncherApplicationAgent.getInstance().getApplicationContext();
		this.mLocationListener = listener;
		this.mLocationParam = locationParam;
		this.mSucceed = false;
		this.mResultList = new ArrayList<String>();
		this.mResultParam = new LBSContinueResultParam();
		// bizType and isH5 are copied into the result object now, so the log printed in onDestroy
		// carries them. locationParam must be non-null, or this line throws.
		this.mResultParam.mBizType = this.mLocationParam.bizType;
		this.mResultParam.isH5 = this.mLocationParam.isH5;
		
		// The cache throttle counts from construction, not from the first fix. With an interval of
		// 30000 ms, a fix 5 s after construction is not cached, and the first fix at or after 30 s
		// is cached.
		this.mLastCacheTime = System.currentTimeMillis();
		// Only the difference between two System.currentTimeMillis values is compared against this
		// interval in isTimeToRecordLocationToCache. A value of 0 or less makes every successful
		// callback eligible for caching.
		this.mCacheRecordIntervalTime = LBSSwitchConfig.getConfigOfContinueLocationRecordIntervalTime();
		// Builds the message characters at run time. The first element comes from a constant XOR,
		// and every later element is derived from one that is already set, so the assignments must
		// stay in this order or they read unset zero characters.
		char[] messageChars = new char[25];
		messageChars[19] = (char) (0x597f ^ 0x5913);
		messageChars[10] = (char) (messageChars[19] ^ 0x1e);
		messageChars[23] = (char) (messageChars[19] ^ 9);
		messageChars[16] = (char) (messageChars[19] ^ 0x1e);
		messageChars[20] = (char) (messageChars[19] ^ 0x38);
		messageChars[6] = (char) (messageChars[23] ^ 0x37);
		messageChars[9] = (char) (messageChars[23] ^ 0xa);
		messageChars[12] = (char) (messageChars[16] ^ 0x3b);
		messageChars[11] = (char) (messageChars[23] ^ 1);
		messageChars[5] = (char) (messageChars[12] ^ 0x2c);
		messageChars[22] = (char) (messageChars[19] ^ 1);
		messageChars[8] = (char) (messageChars[9] ^ 0xc);
		messageChars[0] = (char) (messageChars[22] ^ 0);
		messageChars[18] = (char) (messageChars[19] ^ 0xd);
		messageChars[17] = (char) (messageChars[6] ^ 0x24);
		messageChars[21] = (char) (messageChars[23] ^ 0xc);
		messageChars[15] = (char) (messageChars[8] ^ 6);
		messageChars[3] = (char) (messageChars[23] ^ 6);
		messageChars[24] = (char) (messageChars[19] ^ 0x51);
		messageChars[13] = (char) (messageChars[17] ^ 0x18);
		messageChars[4] = (char) (messageChars[17] ^ 0x1e);
		messageChars[1] = (char) (messageChars[23] ^ 0x26);
		messageChars[2] = (char) (messageChars[16] ^ 0x13);
		messageChars[14] = (char) (messageChars[23] ^ 0x11);
		messageChars[7] = (char) (messageChars[15] ^ 0);
		String message = new String(messageChars).intern();
		// Builds the log tag the same way, as a chain of XORs that starts from one seeded element.
		// The result is interned and used only as the tag argument below.
		char[] tagChars = new char[19];
		tagChars[16] = (char) (0xffff91fa ^ 0xffff9193);
		tagChars[13] = (char) (tagChars[16] ^ 0xa);
		tagChars[4] = (char) (tagChars[13] ^ 0xc);
		tagChars[8] = (char) (tagChars[4] ^ 1);
		tagChars[9] = (char) (tagChars[16] ^ 0x1c);
		tagChars[5] = (char) (tagChars[9] ^ 0x1b);
		tagChars[2] = (char) (tagChars[13] ^ 0x30);
		tagChars[17] = (char) (tagChars[2] ^ 0x3c);
		tagChars[12] = (char) (tagChars[4] ^ 0);
		tagChars[14] = (char) (tagChars[17] ^ 0xe);
		tagChars[15] = (char) (tagChars[2] ^ 0x27);
		tagChars[1] = (char) (tagChars[4] ^ 0x2d);
		tagChars[6] = (char) (tagChars[8] ^ 0x1a);
		tagChars[11] = (char) (tagChars[8] ^ 0x22);
		tagChars[0] = (char) (tagChars[2] ^ 0x1f);
		tagChars[3] = (char) (tagChars[12] ^ 0x2c);
		tagChars[7] = (char) (tagChars[11] ^ 0x25);
		tagChars[18] = (char) (tagChars[16] ^ 7);
		tagChars[10] = (char) (tagChars[13] ^ 6);
		// Logs the configured cache-record interval, appended to the message text, so the throttle
		// in effect for this session shows up in the trace.
		LoggerFactory.getTraceLogger().info(new String(tagChars).intern(), message + this.mCacheRecordIntervalTime);
		// The executor must exist before any fix arrives, because
		// onAMapLocationSuccessWithCorrectValue does its bookkeeping on it. When it is null that
		// work is skipped, but the listener is still called.
		initThreadPoolExecutor();
	}
	
	/**
	 * 停止并销毁高德定位实例
	 */
	private void destroyAMapLocationClient() {
		// The client is stopped before the listener is unregistered and destroyed, so no further
		// callbacks reach this object. Any Throwable is caught so that onDestroy can go on with
		// its statistics. If a call throws before the last step, mLocationClient stays non-null.
		try {
			mLocationClient.stopLocation();
			mLocationClient.unRegisterLocationListener(this);
			mLocationClient.onDestroy();
			mLocationClient = null;
		} catch (Throwable e) {
			// Builds the error message text from chained XORs. The caught Throwable is then
			// appended through String.valueOf, so the log records its description.
			char[] messageChars = new char[33];
			messageChars[14] = (char) (0xffff84a4 ^ 0xffff84c5);
			messageChars[20] = (char) (messageChars[14] ^ 0xd);
			messageChars[0] = (char) (messageChars[20] ^ 8);
			messageChars[2] = (char) (messageChars[20] ^ 0x1f);
			messageChars[29] = (char) (messageChars[14] ^ 0xc);
			messageChars[11] = (char) (messageChars[29] ^ 0x21);
			messageChars[21] = (char) (messageChars[29] ^ 4);
			messageChars[13] = (char) (messageChars[14] ^ 2);
			messageChars[4] = (char) (messageChars[0] ^ 0x16);
			messageChars[19] = (char) (messageChars[21] ^ 0x2a);
			messageChars[24] = (char) (messageChars[14] ^ 0x15);
			messageChars[25] = (char) (messageChars[11] ^ 0x60);
			messageChars[31] = (char) (messageChars[20] ^ 0xb);
			messageChars[18] = (char) (messageChars[24] ^ 0x1a);
			messageChars[3] = (char) (messageChars[14] ^ 0x15);
			messageChars[27] = (char) (messageChars[24] ^ 0);
			messageChars[12] = (char) (messageChars[27] ^ 0x1b);
			messageChars[6] = (char) (messageChars[0] ^ 0x1d);
			messageChars[32] = (char) (messageChars[3] ^ 0x49);
			messageChars[30] = (char) (messageChars[27] ^ 7);
			messageChars[1] = (char) (messageChars[32] ^ 0x58);
			messageChars[23] = (char) (messageChars[18] ^ 0);
			messageChars[7] = (char) (messageChars[29] ^ 0x2c);
			messageChars[5] = (char) (messageChars[4] ^ 0x1d);
			messageChars[15] = (char) (messageChars[24] ^ 0);
			messageChars[10] = (char) (messageChars[0] ^ 0x14);
			messageChars[9] = (char) (messageChars[24] ^ 0x15);
			messageChars[22] = (char) (messageChars[12] ^ 0xa);
			messageChars[16] = (char) (messageChars[32] ^ 0x54);
			messageChars[28] = (char) (messageChars[29] ^ 0x43);
			messageChars[17] = (char) (messageChars[10] ^ 0x1f);
			messageChars[8] = (char) (messageChars[24] ^ 0x39);
			messageChars[26] = (char) (messageChars[22] ^ 0x45);
			String message = new String(messageChars).intern().concat(String.valueOf(e));
			char[] tagChars = new char[19];
			tagChars[18] = (char) (0x4d85 ^ 0x4deb);
			tagChars[17] = (char) (tagChars[18] ^ 1);
			tagChars[1] = (char) (tagChars[17] ^ 0x2d);
			tagChars[5] = (char) (tagChars[17] ^ 1);
			tagChars[10] = (char) (tagChars[5] ^ 0xb);
			tagChars[14] = (char) (tagChars[10] ^ 4);
			tagChars[13] = (char) (tagChars[1] ^ 0x21);
			tagChars[8] = (char) (tagChars[10] ^ 0xb);
			tagChars[11] = (char) (tagChars[14] ^ 0x2d);
			tagChars[7] = (char) (tagChars[14] ^ 8);
			tagChars[6] = (char) (tagChars[10] ^ 0x11);
			tagChars[15] = (char) (tagChars[11] ^ 0x38);
			tagChars[0] = (char) (tagChars[13] ^ 0x2f);
			tagChars[16] = (char) (tagChars[1] ^ 0x2b);
			tagChars[3] = (char) (tagChars[16] ^ 0x2a);
			tagChars[12] = (char) (tagChars[7] ^ 6);
			tagChars[9] = (char) (tagChars[14] ^ 0x14);
			tagChars[4] = (char) (tagChars[6] ^ 0x1b);
			tagChars[2] = (char) (tagChars[9] ^ 0x26);
			// Logged at error level with a tag built locally. Nothing is rethrown, so the caller
			// cannot tell that teardown failed.
			LoggerFactory.getTraceLogger().error(new String(tagChars).intern(), message);
		}
	}
	
	/**
	 * 获取高德定位的配置参数
	 */
	private AMapLocationClientOption getAMapLocationClientOption() {
		// A fresh option object is built on each call. Its settings come only from mLocationParam
		// and the switch config.
		AMapLocationClientOption option = new AMapLocationClientOption();
		// setLocationProtocol is called on the class, not on the option instance, so the HTTPS
		// choice does not travel with this option object.
		AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);

		//是否允许模拟位置
		option.setMockEnable(false);

		//是否是单次定位
		option.setOnceLocation(false);
		//设置是否强制刷新WIFI
		option.setWifiActiveScan(false);
		//设置运动速度
		option.setSensorEnable(mLocationParam.isNeedSpeed);
		//设置发送定位请求的时间间隔
		option.setInterval(getInterval());
		//设置定位模式为高精度模式
		option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
		
		// 根据isH5参数决定是否需要返回地址信息
		char[] h5FlagChars = {(char) (0x6387 ^ 0x63d3)};
		// TextUtils.equals treats null as equal only to null, so a null isH5 counts as "not equal"
		// and an address is requested. The assignment inside the argument keeps the decision in
		// isNeedAddress for the log line below.
		option.setNeedAddress(isNeedAddress=!TextUtils.equals(mLocationParam.isH5, new String(h5FlagChars).intern()));
		
		// Builds the message for the option log by XOR chaining. Each index is written after the
		// element it depends on, so reordering these lines changes the text.
		char[] messageChars = new char[43];
		messageChars[11] = (char) (0x70a9 ^ 0x70dd);
		messageChars[20] = (char) (messageChars[11] ^ 0);
		messageChars[16] = (char) (messageChars[11] ^ 0x18);
		messageChars[6] = (char) (messageChars[20] ^ 4);
		messageChars[25] = (char) (messageChars[20] ^ 0x1b);
		messageChars[27] = (char) (messageChars[6] ^ 0x5c);
		messageChars[28] = (char) (messageChars[25] ^ 0x4f);
		messageChars[8] = (char) (messageChars[27] ^ 0x43);
		messageChars[13] = (char) (messageChars[27] ^ 0x43);
		messageChars[14] = (char) (messageChars[11] ^ 0x1a);
		messageChars[23] = (char) (messageChars[20] ^ 0);
		messageChars[19] = (char) (messageChars[16] ^ 2);
		messageChars[40] = (char) (messageChars[8] ^ 0x1c);
		messageChars[41] = (char) (messageChars[13] ^ 0x1c);
		messageChars[26] = (char) (messageChars[41] ^ 0x1d);
		messageChars[7] = (char) (messageChars[16] ^ 0x20);
		messageChars[3] = (char) (messageChars[25] ^ 0x2e);
		messageChars[35] = (char) (messageChars[8] ^ 0x2e);
		messageChars[29] = (char) (messageChars[40] ^ 0x1a);
		messageChars[33] = (char) (messageChars[29] ^ 0xc);
		messageChars[38] = (char) (messageChars[13] ^ 0x1d);
		messageChars[5] = (char) (messageChars[14] ^ 0xf);
		messageChars[31] = (char) (messageChars[26] ^ 0x20);
		messageChars[2] = (char) (messageChars[11] ^ 0);
		messageChars[1] = (char) (messageChars[26] ^ 0xb);
		messageChars[4] = (char) (messageChars[40] ^ 0x3e);
		messageChars[12] = (char) (messageChars[40] ^ 0x1a);
		messageChars[15] = (char) (messageChars[1] ^ 0x26);
		messageChars[34] = (char) (messageChars[23] ^ 0x10);
		messageChars[17] = (char) (messageChars[4] ^ 0x24);
		messageChars[10] = (char) (messageChars[6] ^ 0x11);
		messageChars[22] = (char) (messageChars[20] ^ 4);
		messageChars[36] = (char) (messageChars[12] ^ 0xd);
		messageChars[32] = (char) (messageChars[14] ^ 0xb);
		messageChars[0] = (char) (messageChars[8] ^ 8);
		messageChars[24] = (char) (messageChars[33] ^ 0xc);
		messageChars[42] = (char) (messageChars[10] ^ 0x5c);
		messageChars[18] = (char) (messageChars[17] ^ 0xc);
		messageChars[21] = (char) (messageChars[5] ^ 0x2e);
		messageChars[30] = (char) (messageChars[5] ^ 0x12);
		messageChars[37] = (char) (messageChars[1] ^ 1);
		messageChars[9] = (char) (messageChars[11] ^ 0x17);
		messageChars[39] = (char) (messageChars[12] ^ 0xc);
		String message = new String(messageChars).intern();
		char[] tagChars = new char[19];
		tagChars[14] = (char) (0xffffd3e5 ^ 0xffffd384);
		tagChars[12] = (char) (tagChars[14] ^ 0xe);
		tagChars[0] = (char) (tagChars[12] ^ 0x23);
		tagChars[10] = (char) (tagChars[14] ^ 4);
		tagChars[16] = (char) (tagChars[14] ^ 8);
		tagChars[17] = (char) (tagChars[14] ^ 0xe);
		tagChars[7] = (char) (tagChars[14] ^ 8);
		tagChars[11] = (char) (tagChars[14] ^ 0x2d);
		tagChars[3] = (char) (tagChars[16] ^ 0x2a);
		tagChars[15] = (char) (tagChars[0] ^ 0x38);
		tagChars[8] = (char) (tagChars[11] ^ 0x22);
		tagChars[9] = (char) (tagChars[17] ^ 0x1a);
		tagChars[2] = (char) (tagChars[8] ^ 0x3d);
		tagChars[6] = (char) (tagChars[3] ^ 0x37);
		tagChars[1] = (char) (tagChars[16] ^ 0x2b);
		tagChars[4] = (char) (tagChars[16] ^ 6);
		tagChars[13] = (char) (tagChars[8] ^ 0xd);
		tagChars[18] = (char) (tagChars[3] ^ 0x2d);
		tagChars[5] = (char) (tagChars[8] ^ 0);
		// Logs the address flag after the option is complete. The option is returned without being
		// attached; onStart passes it to the client and to the power check.
		LoggerFactory.getTraceLogger().info(new String(tagChars).intern(), message + isNeedAddress);
		return option;
	}
	/**
	 * 获取发送定位请求的时间间隔
	 */
	private long getInterval(){

		// A per-bizType value from the switch config takes priority. Only the sentinel -1 falls
		// back to the caller's interval, and a caller interval of 0 becomes 2000 ms. For example,
		// config 10000 gives 10000, config -1 with param 5000 gives 5000, and config -1 with param
		// 0 gives 2000. Any other negative config value is returned unchanged.
		long interval = LBSSwitchConfig.getContinueIntervalTime(mLocationParam.bizType);

		if (interval == -1) {
			interval = mLocationParam.interval;
			if (interval == 0) {
				interval = 2 * 1000;
			}
		}
		return  interval;
	}
	/**
	 * 获取连续定位的经纬度列表
	 */
	private String initLocationListStr() {
		// Returns null rather than an empty string when nothing was recorded, so the list field in
		// the final log stays null for a session without callbacks.
		if (mResultList == null || mResultList.isEmpty()) return null;
		
		int length = mResultList.size();
		StringBuilder builder = new StringBuilder();
		
		int index = 0;
		// Only the newest 300 entries go into the log string. With 450 entries, index becomes 150
		// and entries 150 to 449 are joined. With 300 or fewer, all entries are used.
		int maxLimit = 300;
		if (length > maxLimit) {
			index = length - maxLimit;
		}
		
		// Entries are joined with no extra separator, because each one already ends in its own
		// terminator character. After the loop the last character of the whole string is deleted,
		// so every entry must be non-empty or this would cut into the previous entry.
		for (int i = index; i < length; i++) {
			builder.append(mResultList.get(i));
		}
		//删除最后一个分隔符号
        builder.deleteCharAt(builder.length() - 1);
        // The result holds the appended entries in list order, with the final terminator removed.
        return builder.toString();
	}
	
	/**
	 * 初始化线程池
	 */
	private void initThreadPoolExecutor() {
		// The service is looked up by interface name through the micro-application context. The
		// NORMAL schedule type decides which shared executor the success bookkeeping runs on.
		TaskScheduleService taskScheduleService = (TaskScheduleService) LauncherApplicationAgent.getInstance()
				.getMicroApplicationContext().findServiceByInterface(TaskScheduleService.class.getName());
		mThreadPoolExecutor = taskScheduleService.acquireExecutor(TaskScheduleService.ScheduleType.NORMAL);
	}
	
	/**
	 * 判断当前经纬度是否都为0，都为0时按定位异常记录
	 */
	private boolean isLatAndLonEqualsZero(LBSLocation temp) {
		// Both coordinates must be exactly zero. A fix at latitude 0 and longitude 5 passes as
		// valid. A zero fix counts toward mErrorAccount, not mFailCount, and the listener is never
		// told about it. Because the check returns true, the caller skips the success path
		// entirely.
		if (0 == temp.getLatitude() && 0 == temp.getLongitude()) {
			mResultParam.mErrorAccount += 1;
			// Builds the message text by XOR chaining. The whole LBSLocation is then appended
			// through String.valueOf, so its toString output lands in the trace.
			char[] messageChars = new char[32];
			messageChars[6] = (char) (0xfffffc5b ^ 0xfffffc35);
			messageChars[31] = (char) (messageChars[6] ^ 0x53);
			messageChars[29] = (char) (messageChars[6] ^ 1);
			messageChars[7] = (char) (messageChars[29] ^ 0xb);
			messageChars[24] = (char) (messageChars[7] ^ 0xb);
			messageChars[19] = (char) (messageChars[29] ^ 0x1d);
			messageChars[18] = (char) (messageChars[31] ^ 0x58);
			messageChars[16] = (char) (messageChars[7] ^ 0x17);
			messageChars[21] = (char) (messageChars[24] ^ 0x43);
			messageChars[23] = (char) (messageChars[29] ^ 3);
			messageChars[8] = (char) (messageChars[16] ^ 0x3f);
			messageChars[14] = (char) (messageChars[7] ^ 5);
			messageChars[12] = (char) (messageChars[8] ^ 0x3d);
			messageChars[20] = (char) (messageChars[21] ^ 0x43);
			messageChars[5] = (char) (messageChars[7] ^ 0x25);
			messageChars[28] = (char) (messageChars[16] ^ 0x1a);
			messageChars[0] = (char) (messageChars[7] ^ 0xd);
			messageChars[13] = (char) (messageChars[12] ^ 4);
			messageChars[15] = (char) (messageChars[14] ^ 0xd);
			messageChars[1] = (char) (messageChars[8] ^ 0x3f);
			messageChars[17] = (char) (messageChars[6] ^ 0x34);
			messageChars[4] = (char) (messageChars[5] ^ 0x35);
			messageChars[26] = (char) (messageChars[19] ^ 0x13);
			messageChars[25] = (char) (messageChars[13] ^ 0x16);
			messageChars[9] = (char) (messageChars[28] ^ 6);
			messageChars[3] = (char) (messageChars[26] ^ 0);
			messageChars[2] = (char) (messageChars[20] ^ 0x23);
			messageChars[27] = (char) (messageChars[19] ^ 6);
			messageChars[11] = (char) (messageChars[1] ^ 0x36);
			messageChars[10] = (char) (messageChars[16] ^ 0x1d);
			messageChars[22] = (char) (messageChars[5] ^ 0x61);
			messageChars[30] = (char) (messageChars[4] ^ 0x1a);
			// concat is used here, so the interned message is joined with the location text in a
			// single step.
			String message = new String(messageChars).intern().concat(String.valueOf(temp));
			char[] tagChars = new char[19];
			tagChars[13] = (char) (0xfffff793 ^ 0xfffff7f0);
			tagChars[15] = (char) (tagChars[13] ^ 0x17);
			tagChars[8] = (char) (tagChars[15] ^ 0x1a);
			tagChars[18] = (char) (tagChars[15] ^ 0x1a);
			tagChars[6] = (char) (tagChars[18] ^ 0x1a);
			tagChars[0] = (char) (tagChars[6] ^ 0x38);
			tagChars[1] = (char) (tagChars[15] ^ 0x36);
			tagChars[11] = (char) (tagChars[6] ^ 0x38);
			tagChars[17] = (char) (tagChars[15] ^ 0x1b);
			tagChars[10] = (char) (tagChars[15] ^ 0x11);
			tagChars[5] = (char) (tagChars[6] ^ 0x1a);
			tagChars[16] = (char) (tagChars[10] ^ 0xc);
			tagChars[2] = (char) (tagChars[8] ^ 0x3d);
			tagChars[7] = (char) (tagChars[8] ^ 7);
			tagChars[3] = (char) (tagChars[13] ^ 0x20);
			tagChars[14] = (char) (tagChars[15] ^ 0x15);
			tagChars[4] = (char) (tagChars[1] ^ 0x2d);
			tagChars[9] = (char) (tagChars[6] ^ 1);
			tagChars[12] = (char) (tagChars[4] ^ 0);
			// Logged before the entry is appended, so the trace shows the rejected fix even when
			// mResultList is null.
			LoggerFactory.getTraceLogger().info(new String(tagChars).intern(), message);
			if (mResultList != null) {
				// The separator and terminator are single characters built from XOR constants. The
				// entry has the form latitude, separator, longitude, separator, accuracy,
				// terminator. This is the same layout the success path writes, so
				// initLocationListStr can join both kinds of entry.
				char[] separatorChars = {(char) (0x7e52 ^ 0x7e2c)};
				String separator = new String(separatorChars).intern();
				char[] endChars = {(char) (0xffff8567 ^ 0xffff851b)};
				synchronized (mResultList) {
					mResultList.add(temp.getLatitude() + 
							separator + temp.getLongitude() + 
							separator + temp.getAccuracy() +
							new String(endChars).intern());
				}
			}
			
			//将错误码定为-1
			mErrorCode = -1;
			// mErrorCode is overwritten with -1 even if earlier fixes succeeded. onDestroy uses it
			// only when mSucceed is false, so it matters only for sessions with no valid fix.
			return true;
		} 
		return false;
	}
	
	/**
	 * 判断是否是记录到缓存的时间
	 */
	private boolean isTimeToRecordLocationToCache() {
		// Reads the wall clock once, so the comparison and any reset use the same instant.
		long currentTime = System.currentTimeMillis();
		//大于设定的记录到缓存间隔就该记录定位信息到缓存
		if (currentTime - mLastCacheTime >= mCacheRecordIntervalTime) {
			// The base moves only when this returns true, so the interval counts from the last
			// granted record. onLocationChanged evaluates this before the zero-coordinate check,
			// so a zero fix can use up a window without anything being cached.
			mLastCacheTime = currentTime;
			return true;
		}
		return false;
	}
	
	/**
	 * 高德定位返回值为空的处理逻辑
	 */
	private void onAMapLocationIsNull() {
		// Builds the tag for the null-callback log. Every element after the seeded one reads an
		// earlier element, so the statement order is part of the result.
		char[] tagChars = new char[19];
		tagChars[15] = (char) (0x3185 ^ 0x31f1);
		tagChars[16] = (char) (tagChars[15] ^ 0x1d);
		tagChars[8] = (char) (tagChars[16] ^ 7);
		tagChars[9] = (char) (tagChars[15] ^ 1);
		tagChars[7] = (char) (tagChars[9] ^ 0x1c);
		tagChars[4] = (char) (tagChars[7] ^ 6);
		tagChars[18] = (char) (tagChars[7] ^ 7);
		tagChars[6] = (char) (tagChars[4] ^ 0x1b);
		tagChars[12] = (char) (tagChars[15] ^ 0x1b);
		tagChars[2] = (char) (tagChars[7] ^ 0x3a);
		tagChars[3] = (char) (tagChars[4] ^ 0x2c);
		tagChars[0] = (char) (tagChars[7] ^ 0x25);
		tagChars[11] = (char) (tagChars[4] ^ 0x23);
		tagChars[17] = (char) (tagChars[2] ^ 0x3c);
		tagChars[1] = (char) (tagChars[4] ^ 0x2d);
		tagChars[5] = (char) (tagChars[15] ^ 0x1a);
		tagChars[10] = (char) (tagChars[15] ^ 0x11);
		tagChars[14] = (char) (tagChars[3] ^ 0x22);
		tagChars[13] = (char) (tagChars[2] ^ 0x30);
		String tag = new String(tagChars).intern();
		// Builds the fixed message logged when AMap delivers a null location. No values are
		// appended to it.
		char[] messageChars = new char[27];
		messageChars[6] = (char) (0xfffff719 ^ 0xfffff755);
		messageChars[0] = (char) (messageChars[6] ^ 0x23);
		messageChars[23] = (char) (messageChars[0] ^ 0x1b);
		messageChars[21] = (char) (messageChars[6] ^ 0x6c);
		messageChars[3] = (char) (messageChars[0] ^ 0x22);
		messageChars[24] = (char) (messageChars[3] ^ 0x2c);
		messageChars[20] = (char) (messageChars[23] ^ 0x58);
		messageChars[26] = (char) (messageChars[3] ^ 0x39);
		messageChars[1] = (char) (messageChars[6] ^ 0x22);
		messageChars[14] = (char) (messageChars[23] ^ 0x3d);
		messageChars[15] = (char) (messageChars[21] ^ 0x53);
		messageChars[4] = (char) (messageChars[26] ^ 0x15);
		messageChars[5] = (char) (messageChars[6] ^ 0x3c);
		messageChars[18] = (char) (messageChars[4] ^ 0xd);
		messageChars[22] = (char) (messageChars[24] ^ 0x12);
		messageChars[11] = (char) (messageChars[1] ^ 7);
		messageChars[2] = (char) (messageChars[5] ^ 0x31);
		messageChars[12] = (char) (messageChars[24] ^ 0xe);
		messageChars[13] = (char) (messageChars[20] ^ 0x42);
		messageChars[19] = (char) (messageChars[21] ^ 0x4c);
		messageChars[17] = (char) (messageChars[19] ^ 0x19);
		messageChars[7] = (char) (messageChars[17] ^ 0x1a);
		messageChars[8] = (char) (messageChars[1] ^ 0xd);
		messageChars[9] = (char) (messageChars[20] ^ 0x4d);
		messageChars[10] = (char) (messageChars[12] ^ 0x1b);
		messageChars[16] = (char) (messageChars[24] ^ 0x2f);
		messageChars[25] = (char) (messageChars[4] ^ 0x13);
		LoggerFactory.getTraceLogger().info(tag, new String(messageChars).intern());
		
		// A null callback counts as a failure with code -1. It differs from isLatAndLonEqualsZero,
		// which uses mErrorAccount instead of mFailCount.
		mErrorCode = -1;
		mResultParam.mFailCount += 1;
		if (mResultList != null) {
			// The entry comes from nullLocationEntryChars. The constant expression passed in only
			// seeds the first character; the helper derives the rest. It is interned so that
			// repeated null callbacks add the same String instance.
			synchronized (mResultList) {
				mResultList.add(new String(nullLocationEntryChars((0xe9d0668 ^ 0x133e0ada) - 115)).intern());
			}
		}
		//定位错误码及监听对象回调
		final LBSLocationResult result = new LBSLocationResult();
		// The listener gets a fresh result with only errorCode -1 set. The location stays unset,
		// so listeners must not read it on failure.
		result.errorCode = -1;
		// Runs on the AMap callback thread, before onLocationChanged returns.
		if (mLocationListener != null) {
			mLocationListener.onLocationFailed(result);
		}
	}
	
	/**
	 * 高德定位成功的回调逻辑
	 */
	private void onAMapLocationSuccess(AMapLocation aMapLocation, boolean needRecord) {
		// Builds the tag shared by both log calls in this method. It is kept in a local so it is
		// built once per fix.
		char[] tagChars = new char[19];
		tagChars[2] = (char) (0xffffd3e2 ^ 0xffffd3b1);
		tagChars[13] = (char) (tagChars[2] ^ 0x30);
		tagChars[17] = (char) (tagChars[2] ^ 0x3c);
		tagChars[15] = (char) (tagChars[2] ^ 0x27);
		tagChars[3] = (char) (tagChars[13] ^ 0x20);
		tagChars[1] = (char) (tagChars[2] ^ 0x11);
		tagChars[10] = (char) (tagChars[15] ^ 0x11);
		tagChars[0] = (char) (tagChars[2] ^ 0x1f);
		tagChars[7] = (char) (tagChars[13] ^ 0xa);
		tagChars[14] = (char) (tagChars[0] ^ 0x2d);
		tagChars[8] = (char) (tagChars[2] ^ 0x3d);
		tagChars[16] = (char) (tagChars[7] ^ 0);
		tagChars[9] = (char) (tagChars[2] ^ 0x26);
		tagChars[6] = (char) (tagChars[9] ^ 1);
		tagChars[18] = (char) (tagChars[7] ^ 7);
		tagChars[12] = (char) (tagChars[13] ^ 0xc);
		tagChars[5] = (char) (tagChars[12] ^ 1);
		tagChars[4] = (char) (tagChars[8] ^ 1);
		tagChars[11] = (char) (tagChars[1] ^ 0xe);
		String tag = new String(tagChars).intern();
		// Builds the message that marks entry into the success path. It is logged before the AMap
		// result is converted.
		char[] messageChars = new char[28];
		messageChars[12] = (char) (0xffffc077 ^ 0xffffc018);
		messageChars[8] = (char) (messageChars[12] ^ 0xc);
		messageChars[7] = (char) (messageChars[8] ^ 0xc);
		messageChars[27] = (char) (messageChars[8] ^ 0x17);
		messageChars[25] = (char) (messageChars[27] ^ 0x15);
		messageChars[14] = (char) (messageChars[27] ^ 0x27);
		messageChars[10] = (char) (messageChars[27] ^ 0);
		messageChars[23] = (char) (messageChars[12] ^ 0x1c);
		messageChars[1] = (char) (messageChars[10] ^ 0x1a);
		messageChars[24] = (char) (messageChars[10] ^ 0);
		messageChars[26] = (char) (messageChars[25] ^ 0x13);
		messageChars[16] = (char) (messageChars[26] ^ 0x11);
		messageChars[17] = (char) (messageChars[10] ^ 0x17);
		messageChars[11] = (char) (messageChars[27] ^ 0x1d);
		messageChars[9] = (char) (messageChars[17] ^ 2);
		messageChars[22] = (char) (messageChars[11] ^ 0x49);
		messageChars[15] = (char) (messageChars[14] ^ 0x26);
		messageChars[2] = (char) (messageChars[22] ^ 0x61);
		messageChars[18] = (char) (messageChars[2] ^ 0x24);
		messageChars[19] = (char) (messageChars[11] ^ 0x1a);
		messageChars[4] = (char) (messageChars[18] ^ 4);
		messageChars[21] = (char) (messageChars[12] ^ 0x43);
		messageChars[5] = (char) (messageChars[18] ^ 0x15);
		messageChars[0] = (char) (messageChars[16] ^ 0xc);
		messageChars[13] = (char) (messageChars[0] ^ 1);
		messageChars[20] = (char) (messageChars[21] ^ 0x5f);
		messageChars[6] = (char) (messageChars[23] ^ 0x3f);
		messageChars[3] = (char) (messageChars[23] ^ 0x3e);
		// Logs before conversion, so the trace shows that a success callback arrived even if the
		// conversion below throws.
		LoggerFactory.getTraceLogger().info(tag, new String(messageChars).intern());
		
		//对从高德定位的回调信息进行转换成自定义的LBSLocation对象
		LBSLocation temp = LBSUtil.convertLocation(mContext, aMapLocation, 0);
		// Builds four label prefixes (latitude, longitude, speed, accuracy, named by their arrays)
		// from XOR chains. Each array is seeded from its own constant and is independent of the
		// others.
		char[] latitudePrefixChars = new char[27];
		latitudePrefixChars[8] = (char) (0xe0b ^ 0xe68);
		latitudePrefixChars[0] = (char) (latitudePrefixChars[8] ^ 0xc);
		latitudePrefixChars[25] = (char) (latitudePrefixChars[0] ^ 0x1b);
		latitudePrefixChars[7] = (char) (latitudePrefixChars[25] ^ 0x1b);
		latitudePrefixChars[10] = (char) (latitudePrefixChars[0] ^ 0x1b);
		latitudePrefixChars[22] = (char) (latitudePrefixChars[8] ^ 0x43);
		latitudePrefixChars[2] = (char) (latitudePrefixChars[8] ^ 0x22);
		latitudePrefixChars[9] = (char) (latitudePrefixChars[7] ^ 0xe);
		latitudePrefixChars[13] = (char) (latitudePrefixChars[10] ^ 0x1a);
		latitudePrefixChars[20] = (char) (latitudePrefixChars[13] ^ 0x1d);
		latitudePrefixChars[12] = (char) (latitudePrefixChars[20] ^ 0x1c);
		latitudePrefixChars[19] = (char) (latitudePrefixChars[9] ^ 0x12);
		latitudePrefixChars[26] = (char) (latitudePrefixChars[22] ^ 0x1d);
		latitudePrefixChars[5] = (char) (latitudePrefixChars[19] ^ 3);
		latitudePrefixChars[15] = (char) (latitudePrefixChars[10] ^ 1);
		latitudePrefixChars[18] = (char) (latitudePrefixChars[15] ^ 0x10);
		latitudePrefixChars[1] = (char) (latitudePrefixChars[18] ^ 0xb);
		latitudePrefixChars[16] = (char) (latitudePrefixChars[1] ^ 0xd);
		latitudePrefixChars[3] = (char) (latitudePrefixChars[2] ^ 0xc);
		latitudePrefixChars[17] = (char) (latitudePrefixChars[8] ^ 0);
		latitudePrefixChars[11] = (char) (latitudePrefixChars[13] ^ 7);
		latitudePrefixChars[23] = (char) (latitudePrefixChars[3] ^ 0x21);
		latitudePrefixChars[4] = (char) (latitudePrefixChars[11] ^ 8);
		latitudePrefixChars[6] = (char) (latitudePrefixChars[23] ^ 0x20);
		latitudePrefixChars[21] = (char) (latitudePrefixChars[15] ^ 0x59);
		latitudePrefixChars[14] = (char) (latitudePrefixChars[12] ^ 0x3c);
		latitudePrefixChars[24] = (char) (latitudePrefixChars[0] ^ 0xe);
		// The longitude label is five characters. Its elements are assigned out of index order,
		// each one from one set just before it.
		char[] longitudePrefixChars = new char[5];
		longitudePrefixChars[1] = (char) (0xfffff159 ^ 0xfffff135);
		longitudePrefixChars[3] = (char) (longitudePrefixChars[1] ^ 2);
		longitudePrefixChars[0] = (char) (longitudePrefixChars[3] ^ 0x42);
		longitudePrefixChars[4] = (char) (longitudePrefixChars[0] ^ 0x11);
		longitudePrefixChars[2] = (char) (longitudePrefixChars[4] ^ 0x52);
		// The speed label is seven characters, derived from the seeded element at index 4.
		char[] speedPrefixChars = new char[7];
		speedPrefixChars[4] = (char) (0xfffff7a2 ^ 0xfffff7c7);
		speedPrefixChars[3] = (char) (speedPrefixChars[4] ^ 0);
		speedPrefixChars[5] = (char) (speedPrefixChars[3] ^ 1);
		speedPrefixChars[6] = (char) (speedPrefixChars[5] ^ 0x59);
		speedPrefixChars[1] = (char) (speedPrefixChars[6] ^ 0x4e);
		speedPrefixChars[0] = (char) (speedPrefixChars[4] ^ 0x49);
		speedPrefixChars[2] = (char) (speedPrefixChars[1] ^ 3);
		// The accuracy label is eleven characters, derived from the seeded element at index 2.
		char[] accuracyPrefixChars = new char[11];
		accuracyPrefixChars[2] = (char) (0xffff9703 ^ 0xffff9762);
		accuracyPrefixChars[10] = (char) (accuracyPrefixChars[2] ^ 0x5c);
		accuracyPrefixChars[8] = (char) (accuracyPrefixChars[2] ^ 2);
		accuracyPrefixChars[3] = (char) (accuracyPrefixChars[10] ^ 0x5e);
		accuracyPrefixChars[5] = (char) (accuracyPrefixChars[2] ^ 0x14);
		accuracyPrefixChars[0] = (char) (accuracyPrefixChars[8] ^ 0x4f);
		accuracyPrefixChars[4] = (char) (accuracyPrefixChars[5] ^ 0x16);
		accuracyPrefixChars[7] = (char) (accuracyPrefixChars[8] ^ 2);
		accuracyPrefixChars[1] = (char) (accuracyPrefixChars[8] ^ 0x43);
		accuracyPrefixChars[6] = (char) (accuracyPrefixChars[8] ^ 0x11);
		accuracyPrefixChars[9] = (char) (accuracyPrefixChars[6] ^ 0xb);
		// Logs every converted fix, zero coordinates included, before the validity check that
		// follows. So the trace records values that the statistics later count as errors.
		LoggerFactory.getTraceLogger().info(tag, 
				new String(latitudePrefixChars).intern() + temp.getLatitude() +
				new String(longitudePrefixChars).intern() + temp.getLongitude() + 
				new String(speedPrefixChars).intern() + temp.getSpeed() + 
				new String(accuracyPrefixChars).intern() + temp.getAccuracy());
		//判断经纬度是否为0
		if (isLatAndLonEqualsZero(temp)) return;
		//高德定位成功
		onAMapLocationSuccessWithCorrectValue(temp, needRecord);
	}
	
	/**
	 * 高德定位成功且经纬度有效时的回调逻辑
	 */
	private void onAMapLocationSuccessWithCorrectValue(final LBSLocation temp, final boolean needRecord) {
		//表示成功
		mSucceed = true;
		//成功次数
		mResultParam.mSucCount += 1;
		// mSucceed and mSucCount are updated on the callback thread before this check. The
		// remaining bookkeeping is queued on the pool. The listener notification below does not
		// wait for it, so a listener may run before mLastLocation, the result list and the last
		// known location reflect this fix.
		if (this.mThreadPoolExecutor != null) {
			this.mThreadPoolExecutor.execute(new Runnable() {
				  public void run()
				  {
					  // The runnable captures temp and needRecord as finals. The values seen when
					  // the task runs are those of this particular callback, not of later ones.
					  if (temp != null) {
							mLastLocation = temp;
							// Success entries are added from the pool thread, while null and error
							// entries are added on the callback thread. Their order in the list
							// follows when each add actually runs.
							if (mResultList != null) {
								// Uses the same one-character separator and terminator layout as
								// the zero-coordinate entry, so all entries share one format.
								char[] separatorChars = {(char) (0x642d ^ 0x6453)};
								String separator = new String(separatorChars).intern();
								char[] endChars = {(char) (0x7ea5 ^ 0x7ed9)};
								synchronized (mResultList) {
									mResultList.add(temp.getLatitude() + separator + temp.getLongitude() + separator + temp.getAccuracy() + new String(endChars).intern());
								}
							}
							
							// needRecord was decided by isTimeToRecordLocationToCache, so at most
							// one fix per interval is written to the cache. The save of the last
							// known location on the next line runs for every valid fix, whatever
							// the throttle says.
							if (needRecord) {
								//按间隔记录定位信息到缓存中
								CacheManager.getInstance().addLBSLocationToCache(temp);
							}
							//保存最后一次结果
							LBSLocationManager.getInstance().saveLastKnownLocationWithContinue(temp, false);
							// Builds the label prefixes for the post-save log by XOR chaining.
							// This latitude array has 48 elements, all derived from the one seeded
							// at index 47.
							char[] latitudePrefixChars = new char[48];
							latitudePrefixChars[47] = (char) (0xfffff6eb ^ 0xfffff6d6);
							latitudePrefixChars[14] = (char) (latitudePrefixChars[47] ^ 0x6e);
							latitudePrefixChars[4] = (char) (latitudePrefixChars[14] ^ 0x32);
							latitudePrefixChars[35] = (char) (latitudePrefixChars[4] ^ 0x14);
							latitudePrefixChars[45] = (char) (latitudePrefixChars[14] ^ 0x37);
							latitudePrefixChars[34] = (char) (latitudePrefixChars[47] ^ 0x51);
							latitudePrefixChars[5] = (char) (latitudePrefixChars[47] ^ 0x4d);
							latitudePrefixChars[16] = (char) (latitudePrefixChars[47] ^ 0x5e);
							latitudePrefixChars[40] = (char) (latitudePrefixChars[45] ^ 5);
							latitudePrefixChars[46] = (char) (latitudePrefixChars[14] ^ 0x36);
							latitudePrefixChars[11] = (char) (latitudePrefixChars[16] ^ 0xa);
							latitudePrefixChars[29] = (char) (latitudePrefixChars[47] ^ 0x58);
							latitudePrefixChars[33] = (char) (latitudePrefixChars[35] ^ 0x14);
							latitudePrefixChars[22] = (char) (latitudePrefixChars[29] ^ 0xc);
							latitudePrefixChars[42] = (char) (latitudePrefixChars[45] ^ 0xd);
							latitudePrefixChars[43] = (char) (latitudePrefixChars[5] ^ 4);
							latitudePrefixChars[9] = (char) (latitudePrefixChars[46] ^ 4);
							latitudePrefixChars[20] = (char) (latitudePrefixChars[35] ^ 6);
							latitudePrefixChars[15] = (char) (latitudePrefixChars[33] ^ 0x14);
							latitudePrefixChars[26] = (char) (latitudePrefixChars[33] ^ 0xe);
							latitudePrefixChars[10] = (char) (latitudePrefixChars[20] ^ 7);
							latitudePrefixChars[27] = (char) (latitudePrefixChars[20] ^ 1);
							latitudePrefixChars[36] = (char) (latitudePrefixChars[47] ^ 0x58);
							latitudePrefixChars[0] = (char) (latitudePrefixChars[27] ^ 0x1d);
							latitudePrefixChars[8] = (char) (latitudePrefixChars[34] ^ 0xf);
							latitudePrefixChars[39] = (char) (latitudePrefixChars[14] ^ 0x1f);
							latitudePrefixChars[19] = (char) (latitudePrefixChars[46] ^ 0x16);
							latitudePrefixChars[7] = (char) (latitudePrefixChars[35] ^ 0x1a);
							latitudePrefixChars[28] = (char) (latitudePrefixChars[9] ^ 0x13);
							latitudePrefixChars[32] = (char) (latitudePrefixChars[22] ^ 0x3f);
							latitudePrefixChars[6] = (char) (latitudePrefixChars[15] ^ 0x39);
							latitudePrefixChars[3] = (char) (latitudePrefixChars[22] ^ 0x24);
							latitudePrefixChars[1] = (char) (latitudePrefixChars[9] ^ 0xf);
							latitudePrefixChars[38] = (char) (latitudePrefixChars[3] ^ 0x6d);
							latitudePrefixChars[23] = (char) (latitudePrefixChars[0] ^ 0x1b);
							latitudePrefixChars[13] = (char) (latitudePrefixChars[6] ^ 0x22);
							latitudePrefixChars[30] = (char) (latitudePrefixChars[43] ^ 0x17);
							latitudePrefixChars[18] = (char) (latitudePrefixChars[40] ^ 4);
							latitudePrefixChars[17] = (char) (latitudePrefixChars[5] ^ 0x13);
							latitudePrefixChars[25] = (char) (latitudePrefixChars[23] ^ 0x37);
							latitudePrefixChars[41] = (char) (latitudePrefixChars[19] ^ 7);
							latitudePrefixChars[12] = (char) (latitudePrefixChars[9] ^ 0xe);
							latitudePrefixChars[21] = (char) (latitudePrefixChars[5] ^ 0x27);
							latitudePrefixChars[37] = (char) (latitudePrefixChars[25] ^ 0x6f);
							latitudePrefixChars[2] = (char) (latitudePrefixChars[36] ^ 0x24);
							latitudePrefixChars[31] = (char) (latitudePrefixChars[18] ^ 0x11);
							latitudePrefixChars[24] = (char) (latitudePrefixChars[34] ^ 4);
							latitudePrefixChars[44] = (char) (latitudePrefixChars[23] ^ 1);
							// Builds the longitude label from a seed at index 4. Each later
							// element depends on an element assigned before it.
							char[] longitudePrefixChars = new char[11];
							longitudePrefixChars[4] = (char) (0x50db ^ 0x50bc);
							longitudePrefixChars[5] = (char) (longitudePrefixChars[4] ^ 0xe);
							longitudePrefixChars[8] = (char) (longitudePrefixChars[4] ^ 3);
							longitudePrefixChars[1] = (char) (longitudePrefixChars[4] ^ 0x2b);
							longitudePrefixChars[3] = (char) (longitudePrefixChars[4] ^ 9);
							longitudePrefixChars[9] = (char) (longitudePrefixChars[8] ^ 1);
							longitudePrefixChars[10] = (char) (longitudePrefixChars[8] ^ 0x59);
							longitudePrefixChars[7] = (char) (longitudePrefixChars[1] ^ 0x39);
							longitudePrefixChars[2] = (char) (longitudePrefixChars[9] ^ 0xa);
							longitudePrefixChars[0] = (char) (longitudePrefixChars[8] ^ 0x48);
							longitudePrefixChars[6] = (char) (longitudePrefixChars[2] ^ 0x1b);
							// Builds the accuracy label from a seed at index 5.
							char[] accuracyPrefixChars = new char[10];
							accuracyPrefixChars[5] = (char) (0xffff8dc5 ^ 0xffff8db7);
							accuracyPrefixChars[3] = (char) (accuracyPrefixChars[5] ^ 0x11);
							accuracyPrefixChars[8] = (char) (accuracyPrefixChars[5] ^ 0xb);
							accuracyPrefixChars[9] = (char) (accuracyPrefixChars[8] ^ 0x44);
							accuracyPrefixChars[4] = (char) (accuracyPrefixChars[5] ^ 7);
							accuracyPrefixChars[6] = (char) (accuracyPrefixChars[3] ^ 2);
							accuracyPrefixChars[0] = (char) (accuracyPrefixChars[4] ^ 0x59);
							accuracyPrefixChars[1] = (char) (accuracyPrefixChars[6] ^ 0x20);
							accuracyPrefixChars[7] = (char) (accuracyPrefixChars[9] ^ 0x5e);
							accuracyPrefixChars[2] = (char) (accuracyPrefixChars[0] ^ 0x4f);
							// Builds the speed label from a seed at index 0. Here the order is
							// latitude, longitude, accuracy, speed, which differs from the log in
							// onAMapLocationSuccess.
							char[] speedPrefixChars = new char[7];
							speedPrefixChars[0] = (char) (0xfffff292 ^ 0xfffff2be);
							speedPrefixChars[1] = (char) (speedPrefixChars[0] ^ 0x7f);
							speedPrefixChars[5] = (char) (speedPrefixChars[0] ^ 0x48);
							speedPrefixChars[2] = (char) (speedPrefixChars[5] ^ 0x14);
							speedPrefixChars[3] = (char) (speedPrefixChars[1] ^ 0x36);
							speedPrefixChars[4] = (char) (speedPrefixChars[3] ^ 0);
							speedPrefixChars[6] = (char) (speedPrefixChars[0] ^ 0x11);
							// Concatenates labels and values into one line, logged from the pool
							// thread after the cache and last-location updates have been issued.
							String message = new String(latitudePrefixChars).intern() + temp.getLatitude() +
									new String(longitudePrefixChars).intern() + temp.getLongitude() + 
									new String(accuracyPrefixChars).intern() + temp.getAccuracy() + 
									new String(speedPrefixChars).intern() + temp.getSpeed();
							// Builds the tag for the pool-thread log. It is independent of the tag
							// in the enclosing method.
							char[] tagChars = new char[19];
							tagChars[9] = (char) (0xfffffed4 ^ 0xfffffea1);
							tagChars[2] = (char) (tagChars[9] ^ 0x26);
							tagChars[14] = (char) (tagChars[2] ^ 0x32);
							tagChars[1] = (char) (tagChars[9] ^ 0x37);
							tagChars[16] = (char) (tagChars[9] ^ 0x1c);
							tagChars[8] = (char) (tagChars[14] ^ 0xf);
							tagChars[12] = (char) (tagChars[16] ^ 6);
							tagChars[15] = (char) (tagChars[9] ^ 1);
							tagChars[4] = (char) (tagChars[15] ^ 0x1b);
							tagChars[5] = (char) (tagChars[14] ^ 0xf);
							tagChars[3] = (char) (tagChars[15] ^ 0x37);
							tagChars[7] = (char) (tagChars[3] ^ 0x2a);
							tagChars[10] = (char) (tagChars[14] ^ 4);
							tagChars[6] = (char) (tagChars[7] ^ 0x1d);
							tagChars[0] = (char) (tagChars[4] ^ 0x23);
							tagChars[17] = (char) (tagChars[4] ^ 0);
							tagChars[11] = (char) (tagChars[3] ^ 0xf);
							tagChars[13] = (char) (tagChars[4] ^ 0xc);
							tagChars[18] = (char) (tagChars[11] ^ 0x22);
							LoggerFactory.getTraceLogger().info(new String(tagChars).intern(), message);
					}
				  }
			});
		}
		
		// A null listener skips only the notification. The counters and the queued bookkeeping
		// have already been applied.
		if (mLocationListener != null) {
			// Builds the message for the notify log. The listener object is appended to it, so the
			// trace identifies which listener received the update.
			char[] messageChars = new char[50];
			messageChars[38] = (char) (0xfffff54f ^ 0xfffff56f);
			messageChars[25] = (char) (messageChars[38] ^ 0x63);
			messageChars[17] = (char) (messageChars[38] ^ 0x43);
			messageChars[4] = (char) (messageChars[25] ^ 0x22);
			messageChars[19] = (char) (messageChars[25] ^ 0x30);
			messageChars[27] = (char) (messageChars[17] ^ 0x11);
			messageChars[35] = (char) (messageChars[27] ^ 7);
			messageChars[11] = (char) (messageChars[35] ^ 0x1c);
			messageChars[12] = (char) (messageChars[11] ^ 6);
			messageChars[45] = (char) (messageChars[12] ^ 1);
			messageChars[36] = (char) (messageChars[35] ^ 0x10);
			messageChars[21] = (char) (messageChars[25] ^ 0x14);
			messageChars[9] = (char) (messageChars[38] ^ 0x41);
			messageChars[34] = (char) (messageChars[27] ^ 0x1e);
			messageChars[37] = (char) (messageChars[27] ^ 0x5e);
			messageChars[43] = (char) (messageChars[12] ^ 0x1b);
			messageChars[3] = (char) (messageChars[19] ^ 0x3e);
			messageChars[16] = (char) (messageChars[37] ^ 0x4f);
			messageChars[40] = (char) (messageChars[25] ^ 0xf);
			messageChars[20] = (char) (messageChars[4] ^ 0x12);
			messageChars[48] = (char) (messageChars[20] ^ 0x49);
			messageChars[42] = (char) (messageChars[35] ^ 6);
			messageChars[44] = (char) (messageChars[45] ^ 0xb);
			messageChars[10] = (char) (messageChars[42] ^ 7);
			messageChars[46] = (char) (messageChars[20] ^ 0x16);
			messageChars[6] = (char) (messageChars[11] ^ 0x25);
			messageChars[0] = (char) (messageChars[43] ^ 0x1b);
			messageChars[33] = (char) (messageChars[12] ^ 0xe);
			messageChars[29] = (char) (messageChars[36] ^ 0);
			messageChars[8] = (char) (messageChars[44] ^ 6);
			messageChars[2] = (char) (messageChars[9] ^ 0x20);
			messageChars[31] = (char) (messageChars[3] ^ 0x39);
			messageChars[24] = (char) (messageChars[42] ^ 0x1b);
			messageChars[41] = (char) (messageChars[2] ^ 0x28);
			messageChars[23] = (char) (messageChars[29] ^ 0x11);
			messageChars[13] = (char) (messageChars[44] ^ 0xb);
			messageChars[28] = (char) (messageChars[45] ^ 0x1c);
			messageChars[14] = (char) (messageChars[48] ^ 0x69);
			messageChars[18] = (char) (messageChars[31] ^ 0x11);
			messageChars[32] = (char) (messageChars[29] ^ 0x33);
			messageChars[49] = (char) (messageChars[35] ^ 0x55);
			messageChars[1] = (char) (messageChars[40] ^ 0x22);
			messageChars[26] = (char) (messageChars[32] ^ 0x39);
			messageChars[5] = (char) (messageChars[28] ^ 2);
			messageChars[7] = (char) (messageChars[17] ^ 0xc);
			messageChars[15] = (char) (messageChars[20] ^ 6);
			messageChars[39] = (char) (messageChars[1] ^ 3);
			messageChars[22] = (char) (messageChars[2] ^ 0x28);
			messageChars[47] = (char) (messageChars[23] ^ 6);
			messageChars[30] = (char) (messageChars[44] ^ 6);
			String message = new String(messageChars).intern();
			// Builds the tag for the notify log by XOR chaining from the element at index 7.
			char[] tagChars = new char[19];
			tagChars[7] = (char) (0xffffdc94 ^ 0xffffdcfd);
			tagChars[0] = (char) (tagChars[7] ^ 0x25);
			tagChars[5] = (char) (tagChars[7] ^ 7);
			tagChars[4] = (char) (tagChars[7] ^ 6);
			tagChars[3] = (char) (tagChars[5] ^ 0x2d);
			tagChars[18] = (char) (tagChars[3] ^ 0x2d);
			tagChars[16] = (char) (tagChars[5] ^ 7);
			tagChars[14] = (char) (tagChars[5] ^ 0xf);
			tagChars[8] = (char) (tagChars[3] ^ 0x2d);
			tagChars[1] = (char) (tagChars[5] ^ 0x2c);
			tagChars[17] = (char) (tagChars[8] ^ 1);
			tagChars[2] = (char) (tagChars[7] ^ 0x3a);
			tagChars[12] = (char) (tagChars[2] ^ 0x3c);
			tagChars[13] = (char) (tagChars[12] ^ 0xc);
			tagChars[6] = (char) (tagChars[4] ^ 0x1b);
			tagChars[15] = (char) (tagChars[16] ^ 0x1d);
			tagChars[11] = (char) (tagChars[12] ^ 0x23);
			tagChars[9] = (char) (tagChars[2] ^ 0x26);
			tagChars[10] = (char) (tagChars[7] ^ 0xc);
			LoggerFactory.getTraceLogger().info(new String(tagChars).intern(), message + mLocationListener);
		
			//定位结果及监听对象回调
			final LBSLocationResult result = new LBSLocationResult();
			// errorCode 0 together with a location marks a usable update. Failure results sent
			// elsewhere carry a non-zero code and no location.
			result.errorCode = 0;
			result.location = temp;
			// Runs synchronously on the AMap callback thread. A slow listener therefore delays the
			// processing of later fixes.
			mLocationListener.onLocationUpdate(result);
		}
	}
	
	/**
	 * 高德定位失败的回调逻辑
	 * @param errorCode 错误码
	 */
	public void onAMapLocationError(int errorCode) {
		
		//失败次数
		mResultParam.mFailCount += 1;
		//记录失败标记到list内存中
		if (mResultList != null) {
			// The failure entry comes from failureEntryChars with a constant seed. It has no
			// coordinates, so the final list shows where failures fell among the fixes.
			synchronized (mResultList) {
				mResultList.add(new String(failureEntryChars(1226088039 + 733030289 + 0)).intern());
			}
		}
		// Keeps only the most recent AMap error code. onDestroy reports it only when no valid fix
		// occurred, so in a session with errors 4 and then 12 and no success, 12 is logged.
		mErrorCode = errorCode;
		// mFailCount and the list entry are recorded first, so failures are counted even when no
		// listener is set.
		if (mLocationListener != null) {
			// Builds the failure message by XOR chaining. The error code and the listener are
			// appended after it below.
			char[] messageChars = new char[32];
			messageChars[28] = (char) (0x4eae ^ 0x4eca);
			messageChars[2] = (char) (messageChars[28] ^ 0x25);
			messageChars[26] = (char) (messageChars[28] ^ 0x27);
			messageChars[10] = (char) (messageChars[2] ^ 0x35);
			messageChars[7] = (char) (messageChars[26] ^ 0x2c);
			messageChars[17] = (char) (messageChars[28] ^ 0xb);
			messageChars[18] = (char) (messageChars[17] ^ 0x1d);
			messageChars[29] = (char) (messageChars[18] ^ 0x17);
			messageChars[16] = (char) (messageChars[7] ^ 0x1d);
			messageChars[22] = (char) (messageChars[2] ^ 0x33);
			messageChars[4] = (char) (messageChars[28] ^ 5);
			messageChars[5] = (char) (messageChars[17] ^ 0x1f);
			messageChars[23] = (char) (messageChars[4] ^ 0x13);
			messageChars[1] = (char) (messageChars[4] ^ 0xf);
			messageChars[19] = (char) (messageChars[26] ^ 0x6f);
			messageChars[30] = (char) (messageChars[7] ^ 0x55);
			messageChars[3] = (char) (messageChars[28] ^ 0x29);
			messageChars[24] = (char) (messageChars[30] ^ 0x55);
			messageChars[21] = (char) (messageChars[2] ^ 4);
			messageChars[9] = (char) (messageChars[17] ^ 0xe);
			messageChars[31] = (char) (messageChars[9] ^ 0x41);
			messageChars[11] = (char) (messageChars[18] ^ 0x1b);
			messageChars[25] = (char) (messageChars[9] ^ 0x13);
			messageChars[12] = (char) (messageChars[7] ^ 0);
			messageChars[8] = (char) (messageChars[31] ^ 0x43);
			messageChars[27] = (char) (messageChars[23] ^ 0x1d);
			messageChars[6] = (char) (messageChars[24] ^ 0x23);
			messageChars[0] = (char) (messageChars[27] ^ 0);
			messageChars[14] = (char) (messageChars[7] ^ 0x2a);
			messageChars[20] = (char) (messageChars[0] ^ 0x4f);
			messageChars[15] = (char) (messageChars[4] ^ 0x13);
			messageChars[13] = (char) (messageChars[11] ^ 7);
			// Builds the label placed between the error code and the listener in the failure log.
			char[] listenerPrefixChars = new char[13];
			listenerPrefixChars[0] = (char) (0xffff846d ^ 0xffff8441);
			listenerPrefixChars[12] = (char) (listenerPrefixChars[0] ^ 0xc);
			listenerPrefixChars[10] = (char) (listenerPrefixChars[12] ^ 0x52);
			listenerPrefixChars[3] = (char) (listenerPrefixChars[10] ^ 0x3e);
			listenerPrefixChars[1] = (char) (listenerPrefixChars[3] ^ 0x6c);
			listenerPrefixChars[8] = (char) (listenerPrefixChars[1] ^ 0x4e);
			listenerPrefixChars[5] = (char) (listenerPrefixChars[10] ^ 1);
			listenerPrefixChars[9] = (char) (listenerPrefixChars[12] ^ 0x45);
			listenerPrefixChars[7] = (char) (listenerPrefixChars[8] ^ 0xb);
			listenerPrefixChars[6] = (char) (listenerPrefixChars[7] ^ 0x11);
			listenerPrefixChars[4] = (char) (listenerPrefixChars[8] ^ 7);
			listenerPrefixChars[2] = (char) (listenerPrefixChars[4] ^ 4);
			listenerPrefixChars[11] = (char) (listenerPrefixChars[7] ^ 0x5f);
			// The message is message text, then error code, then label, then the listener's string
			// form.
			String message = new String(messageChars).intern() + mErrorCode + 
					new String(listenerPrefixChars).intern() + mLocationListener;
			// Builds the tag for the failure log, seeded at index 7.
			char[] tagChars = new char[19];
			tagChars[7] = (char) (0x37ae ^ 0x37c7);
			tagChars[6] = (char) (tagChars[7] ^ 0x1d);
			tagChars[13] = (char) (tagChars[6] ^ 0x17);
			tagChars[15] = (char) (tagChars[13] ^ 0x17);
			tagChars[0] = (char) (tagChars[13] ^ 0x2f);
			tagChars[8] = (char) (tagChars[6] ^ 0x1a);
			tagChars[9] = (char) (tagChars[7] ^ 0x1c);
			tagChars[4] = (char) (tagChars[9] ^ 0x1a);
			tagChars[12] = (char) (tagChars[15] ^ 0x1b);
			tagChars[11] = (char) (tagChars[4] ^ 0x23);
			tagChars[14] = (char) (tagChars[12] ^ 0xe);
			tagChars[17] = (char) (tagChars[0] ^ 0x23);
			tagChars[16] = (char) (tagChars[4] ^ 6);
			tagChars[1] = (char) (tagChars[15] ^ 0x36);
			tagChars[2] = (char) (tagChars[13] ^ 0x30);
			tagChars[10] = (char) (tagChars[8] ^ 0xb);
			tagChars[3] = (char) (tagChars[7] ^ 0x2a);
			tagChars[5] = (char) (tagChars[15] ^ 0x1a);
			tagChars[18] = (char) (tagChars[6] ^ 0x1a);
			LoggerFactory.getTraceLogger().info(new String(tagChars).intern(), message);
			
			// The failure result carries the AMap error code unchanged, unlike the null path,
			// which always sends -1.
			final LBSLocationResult result = new LBSLocationResult();
			result.errorCode = errorCode;
			mLocationListener.onLocationFailed(result);
		}
	}
	
	/**
	 * Acts only when a client exists. Without onStart, or after an earlier onDestroy (which nulls
	 * the client), it only logs, so the statistics are printed at most once per started client.
	 * Before teardown, mLastLocation is added to the cache unconditionally, so the last valid fix
	 * is cached even if the throttle skipped it; if no valid fix happened, or its pool task has
	 * not run yet, that value is null or older.
	 */
	public void onDestroy() {
		// The tag is built by destroyTagChars from a constant seed expression. The helper is
		// static and reads no instance state.
		String tag = new String(destroyTagChars(104 - 1239647442 ^ 0xeae6e0ca)).intern();
		// A null client means either the session never started or it was already destroyed. Both
		// cases take this logging-only branch.
		if (mLocationClient == null) {
			LoggerFactory.getTraceLogger().info(tag, 
					new String(nullClientMessageChars((0x13649fa0 ^ 0x50cfedf3) - 17)).intern());
		} else {
			
			//把最后一次定位结果加入缓存
			CacheManager.getInstance().addLBSLocationToCache(mLastLocation);
			// The message comes from destroyMessageChars and is logged after the cache write,
			// before the client is torn down.
			LoggerFactory.getTraceLogger().info(tag, 
					new String(destroyMessageChars(776690617 - -150748167 - 31)).intern());
			//销毁高德client
			destroyAMapLocationClient();
			//连续定位结束时间
			mResultParam.mEndTime = System.currentTimeMillis();
			//更新电量使用统计信息
			LBSLogUtil.notePowerConsume(mLocationListener, false, false, Math.abs(mResultParam.mEndTime - mResultParam.mStartTime), -1, mLocationParam.bizType, true, mLocationParam.isNeedSpeed, mLocationParam.isH5,
					null);
			//错误码
			mResultParam.mErrorCode = mSucceed ? new String(successErrorCodeChars(256261903 - -1504095813 - 108)).intern() : String.valueOf(mErrorCode);
			//是否成功
			mResultParam.isLocationSuccess = mSucceed ? new String(successFlagChars(-101 - 696108471 ^ 0x9258f596)).intern() : new String(failureFlagChars((0x506e8589 ^ 0x500fb508) + 96)).intern();
			//连续定位的经纬度列表
			synchronized (mResultList) {
				mResultParam.mLocationListStr = initLocationListStr();
			}
			// Before this call the code sets mEndTime, reports power use for the absolute duration
			// between start and end, and fills the error code (the successErrorCodeChars text if
			// any fix was valid, otherwise mErrorCode in decimal, for example "-1" after a null
			// callback), the success flag and the joined coordinate list. initLocationLog then
			// renders them all into one log.
			LBSLogManager.printLog(mResultParam.initLocationLog());
		}
	}

	/**
	 * AMap's callback entry point for every fix. It logs the raw result, increments mTotalCount,
	 * and then picks exactly one of three handlers.
	 */
	@Override
	public void onLocationChanged(AMapLocation aMapLocation) {
		// Builds the message prefix by XOR chaining. The raw AMapLocation is then appended after
		// it.
		char[] messageChars = new char[32];
		messageChars[0] = (char) (0xffffde89 ^ 0xffffdee6);
		messageChars[28] = (char) (messageChars[0] ^ 6);
		messageChars[18] = (char) (messageChars[0] ^ 0x4f);
		messageChars[4] = (char) (messageChars[18] ^ 0x43);
		messageChars[27] = (char) (messageChars[4] ^ 0x17);
		messageChars[19] = (char) (messageChars[18] ^ 0x41);
		messageChars[15] = (char) (messageChars[28] ^ 0xc);
		messageChars[2] = (char) (messageChars[18] ^ 0x6c);
		messageChars[9] = (char) (messageChars[28] ^ 7);
		messageChars[3] = (char) (messageChars[19] ^ 0xe);
		messageChars[31] = (char) (messageChars[2] ^ 0x71);
		messageChars[24] = (char) (messageChars[19] ^ 0xe);
		messageChars[23] = (char) (messageChars[18] ^ 0x6c);
		messageChars[30] = (char) (messageChars[27] ^ 0x1a);
		messageChars[21] = (char) (messageChars[9] ^ 0xf);
		messageChars[26] = (char) (messageChars[30] ^ 0xf);
		messageChars[8] = (char) (messageChars[26] ^ 0xe);
		messageChars[6] = (char) (messageChars[2] ^ 0x38);
		messageChars[22] = (char) (messageChars[21] ^ 0x11);
		messageChars[7] = (char) (messageChars[30] ^ 7);
		messageChars[5] = (char) (messageChars[19] ^ 0);
		messageChars[13] = (char) (messageChars[8] ^ 1);
		messageChars[16] = (char) (messageChars[23] ^ 0x28);
		messageChars[17] = (char) (messageChars[22] ^ 0x5c);
		messageChars[12] = (char) (messageChars[27] ^ 0x15);
		messageChars[20] = (char) (messageChars[12] ^ 0x2c);
		messageChars[29] = (char) (messageChars[0] ^ 0);
		messageChars[14] = (char) (messageChars[20] ^ 0x2a);
		messageChars[10] = (char) (messageChars[22] ^ 0x33);
		messageChars[25] = (char) (messageChars[28] ^ 0xa);
		messageChars[11] = (char) (messageChars[13] ^ 6);
		messageChars[1] = (char) (messageChars[16] ^ 0xa);
		// String.valueOf is null-safe, so a null AMapLocation is logged as text before the null
		// branch below handles it.
		String message = new String(messageChars).intern().concat(String.valueOf(aMapLocation));
		// Builds the tag for the raw-callback log, seeded at index 12.
		char[] tagChars = new char[19];
		tagChars[12] = (char) (0x3d1d ^ 0x3d72);
		tagChars[18] = (char) (tagChars[12] ^ 1);
		tagChars[16] = (char) (tagChars[18] ^ 7);
		tagChars[10] = (char) (tagChars[12] ^ 0xa);
		tagChars[0] = (char) (tagChars[12] ^ 0x23);
		tagChars[3] = (char) (tagChars[10] ^ 0x26);
		tagChars[5] = (char) (tagChars[0] ^ 0x22);
		tagChars[1] = (char) (tagChars[3] ^ 1);
		tagChars[8] = (char) (tagChars[3] ^ 0x2d);
		tagChars[2] = (char) (tagChars[18] ^ 0x3d);
		tagChars[11] = (char) (tagChars[10] ^ 0x29);
		tagChars[15] = (char) (tagChars[0] ^ 0x38);
		tagChars[13] = (char) (tagChars[11] ^ 0x2f);
		tagChars[4] = (char) (tagChars[1] ^ 0x2d);
		tagChars[6] = (char) (tagChars[12] ^ 0x1b);
		tagChars[14] = (char) (tagChars[15] ^ 0x15);
		tagChars[9] = (char) (tagChars[12] ^ 0x1a);
		tagChars[7] = (char) (tagChars[16] ^ 0);
		tagChars[17] = (char) (tagChars[11] ^ 0x23);
		LoggerFactory.getTraceLogger().info(new String(tagChars).intern(), message);
		
		//连续定位次数+1
		mResultParam.mTotalCount += 1;
		//判断定位是否成功
		if (aMapLocation == null) {
			// Each callback raises exactly one of mSucCount, mFailCount or mErrorAccount. So
			// mTotalCount always equals their sum.
			onAMapLocationIsNull();
		} else {
			// AMap reports failure through the error code rather than with null, so a non-null
			// object still has to be checked.
			int errorCode = aMapLocation.getErrorCode();
			if (errorCode == 0) {
				// The cache throttle is checked, and possibly reset, for every callback with error
				// code 0, before conversion and before the zero-coordinate check.
				onAMapLocationSuccess(aMapLocation, isTimeToRecordLocationToCache());
			} else {
				// Non-zero codes go to the public error handler, which another caller can also
				// invoke directly with its own code.
				onAMapLocationError(errorCode);
			}
		}
	}
	
	/**
	 * The start time is taken before the client is created, so the duration reported in onDestroy
	 * includes setup and the power check.
	 */
	public void onStart() {
		mResultParam.mStartTime = System.currentTimeMillis();
		//初始化定位
		mLocationClient = new AMapLocationClient(mContext);
		// The listener is registered before the options are applied and before startLocation, so
		// no early callback can be missed.
		mLocationClient.setLocationListener(this);
		// Building the options also sets isNeedAddress. The same option object is passed to the
		// client and to the power check.
		AMapLocationClientOption mLocationOption = getAMapLocationClientOption();
		mLocationClient.setLocationOption(mLocationOption);

    	// Records the session start for power accounting and may refuse it. On refusal the client
    	// has already been created and assigned, but startLocation is never reached. A later
    	// onDestroy still finds a non-null client and goes through full teardown and logging.
    	if (!LBSLogUtil.notePowerConsume(mLocationListener, true, false, -1, -1, mLocationParam.bizType, true, mLocationParam.isNeedSpeed, mLocationParam.isH5, mLocationOption)) {
    		// Callers of onStart must be ready for this runtime exception. By the time it is
    		// thrown, mStartTime and mLocationClient are already set.
    		throw new LBSLocationManager.LBSRefusedByPowerException();
    	}

		//打开定位
		mLocationClient.startLocation();
	}

    /**
     * 定位失败时记录到列表中的条目
     */
    private char[] failureEntryChars(int seed) {
    	// Twelve characters, all derived from the one at index 2. That element is the seed XOR a
    	// constant, so the output depends only on the seed passed in.
    	char[] chars = new char[12];
        chars[2] = (char) (0xffffc5c8 ^ seed);
        chars[1] = (char) (chars[2] ^ 0x1e);
        chars[6] = (char) (chars[1] ^ 0x1e);
        chars[10] = (char) (chars[6] ^ 0);
        chars[7] = (char) (chars[1] ^ 0x50);
        chars[8] = (char) (chars[2] ^ 0);
        chars[11] = (char) (chars[7] ^ 2);
        chars[0] = (char) (chars[11] ^ 0x4c);
        chars[4] = (char) (chars[8] ^ 0);
        chars[3] = (char) (chars[4] ^ 0x4e);
        chars[5] = (char) (chars[0] ^ 0x1e);
        chars[9] = (char) (chars[7] ^ 0x50);
        // Returns a new array on every call. The caller turns it into an interned String.
        return chars;
    }

    /**
     * 高德定位返回值为空时记录到列表中的条目
     */
    private char[] nullLocationEntryChars(int seed) {
    	// Twelve characters, all derived from index 7, which is the seed XOR a constant. Several
    	// indices share a value because they are derived with XOR 0.
    	char[] chars = new char[12];
        chars[7] = (char) (0xc41 ^ seed);
        chars[3] = (char) (chars[7] ^ 0);
        chars[2] = (char) (chars[3] ^ 0x4e);
        chars[6] = (char) (chars[3] ^ 0x4e);
        chars[0] = (char) (chars[2] ^ 0);
        chars[4] = (char) (chars[6] ^ 0);
        chars[8] = (char) (chars[6] ^ 0);
        chars[10] = (char) (chars[3] ^ 0x4e);
        chars[1] = (char) (chars[2] ^ 0x1e);
        chars[9] = (char) (chars[10] ^ 0x1e);
        chars[5] = (char) (chars[2] ^ 0x1e);
        chars[11] = (char) (chars[8] ^ 0x4c);
        return chars;
    }

    /**
     * onDestroy日志的tag
     */
    private static char[] destroyTagChars(int seed) {
    	// Static, and depends only on the seed. Nineteen characters, derived from the element at
    	// index 4.
    	char[] chars = new char[19];
        chars[4] = (char) (0xffff9b33 ^ seed);
        chars[3] = (char) (chars[4] ^ 0x2c);
        chars[16] = (char) (chars[3] ^ 0x2a);
        chars[10] = (char) (chars[16] ^ 0xc);
        chars[18] = (char) (chars[10] ^ 0xb);
        chars[13] = (char) (chars[4] ^ 0xc);
        chars[5] = (char) (chars[10] ^ 0xb);
        chars[9] = (char) (chars[16] ^ 0x1c);
        chars[1] = (char) (chars[16] ^ 0x2b);
        chars[2] = (char) (chars[10] ^ 0x36);
        chars[11] = (char) (chars[13] ^ 0x2f);
        chars[14] = (char) (chars[16] ^ 8);
        chars[8] = (char) (chars[11] ^ 0x22);
        chars[15] = (char) (chars[10] ^ 0x11);
        chars[12] = (char) (chars[2] ^ 0x3c);
        chars[6] = (char) (chars[8] ^ 0x1a);
        chars[0] = (char) (chars[5] ^ 0x22);
        chars[17] = (char) (chars[14] ^ 0xe);
        chars[7] = (char) (chars[4] ^ 6);
        return chars;
    }

    /**
     * 定位客户端为空时onDestroy的日志内容
     */
    private static char[] nullClientMessageChars(int seed) {
    	// Thirty-four characters, all chained from index 17, which is the seed XOR a constant.
    	char[] chars = new char[34];
        chars[17] = (char) (0x722b ^ seed);
        chars[11] = (char) (chars[17] ^ 4);
        chars[14] = (char) (chars[17] ^ 0xa);
        chars[19] = (char) (chars[17] ^ 7);
        chars[23] = (char) (chars[11] ^ 8);
        chars[22] = (char) (chars[23] ^ 0xc);
        chars[30] = (char) (chars[22] ^ 7);
        chars[29] = (char) (chars[30] ^ 0x4e);
        chars[33] = (char) (chars[14] ^ 0xf);
        chars[13] = (char) (chars[29] ^ 0x4f);
        chars[32] = (char) (chars[13] ^ 3);
        chars[4] = (char) (chars[17] ^ 0x1a);
        chars[20] = (char) (chars[19] ^ 0x2d);
        chars[5] = (char) (chars[22] ^ 0x1d);
        chars[3] = (char) (chars[20] ^ 0x26);
        chars[7] = (char) (chars[13] ^ 0);
        chars[0] = (char) (chars[17] ^ 6);
        chars[16] = (char) (chars[22] ^ 0x1d);
        chars[12] = (char) (chars[4] ^ 0x3f);
        chars[25] = (char) (chars[11] ^ 0x19);
        chars[31] = (char) (chars[3] ^ 0x10);
        chars[2] = (char) (chars[0] ^ 0x2b);
        chars[21] = (char) (chars[7] ^ 3);
        chars[27] = (char) (chars[29] ^ 0x1d);
        chars[18] = (char) (chars[25] ^ 0x1b);
        chars[15] = (char) (chars[11] ^ 0xc);
        chars[10] = (char) (chars[4] ^ 0x53);
        chars[8] = (char) (chars[31] ^ 0xc);
        chars[24] = (char) (chars[19] ^ 0);
        chars[6] = (char) (chars[24] ^ 0x1c);
        chars[26] = (char) (chars[13] ^ 0x4f);
        chars[1] = (char) (chars[25] ^ 0x1a);
        chars[9] = (char) (chars[27] ^ 0x11);
        chars[28] = (char) (chars[10] ^ 0x1d);
        return chars;
    }

    /**
     * 定位成功时的错误码
     */
    private static char[] successErrorCodeChars(int seed) {
        // Ignores its seed and always returns an empty array.
        return new char[0];
    }

    /**
     * 定位失败时的成功标记
     */
    private static char[] failureFlagChars(int seed) {
        // One character: the seed XOR a fixed constant. onDestroy uses it as the flag when no
        // valid fix occurred.
        return new char[]{(char) (0x30a7 ^ seed)};
    }

    /**
     * 定位成功时的成功标记
     */
    private static char[] successFlagChars(int seed) {
        // One character from the seed XOR a different constant. It is used as the flag when at
        // least one valid fix occurred.
        return new char[]{(char) (0xffffcc26 ^ seed)};
    }

    /**
     * 销毁定位客户端时onDestroy的日志内容
     */
    private static char[] destroyMessageChars(int seed) {
    	// Sixteen characters, all derived from index 0, which is the seed XOR a constant.
    	char[] chars = new char[16];
        chars[0] = (char) (0xffff97ce ^ seed);
        chars[3] = (char) (chars[0] ^ 0xa);
        chars[15] = (char) (chars[0] ^ 0x1b);
        chars[12] = (char) (chars[15] ^ 0);
        chars[4] = (char) (chars[3] ^ 0x16);
        chars[11] = (char) (chars[3] ^ 0x16);
        chars[5] = (char) (chars[3] ^ 0x11);
        chars[1] = (char) (chars[15] ^ 0x1a);
        chars[8] = (char) (chars[4] ^ 0xa);
        chars[6] = (char) (chars[1] ^ 0x1c);
        chars[9] = (char) (chars[6] ^ 0x5e);
        chars[14] = (char) (chars[4] ^ 1);
        chars[7] = (char) (chars[9] ^ 0x43);
        chars[2] = (char) (chars[8] ^ 0x3d);
        chars[13] = (char) (chars[8] ^ 0x18);
        chars[10] = (char) (chars[1] ^ 0x4e);
        return chars;
    }

}
