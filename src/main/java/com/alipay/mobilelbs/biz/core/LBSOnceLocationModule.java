package com.alipay.mobilelbs.biz.core;

import android.content.Context;

import com.alipay.mobile.common.info.DeviceInfo;
import com.alipay.mobile.common.lbs.LBSCommonUtil;
import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.lbs.LBSLocationRequest;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.OnLBSLocationListener;
import com.alipay.mobile.framework.service.common.RpcService;
import com.alipay.mobilelbs.biz.cache.CacheManager;
import com.alipay.mobilelbs.biz.core.model.LBSLocationResult;
import com.alipay.mobilelbs.biz.core.model.LBSOnceLocationWithGpsParam;
import com.alipay.mobilelbs.biz.core.model.LBSOnceResultParam;
import com.alipay.mobilelbs.biz.util.LBSUtil;
import com.alipay.mobilelbs.biz.util.TimeOutTracker;
import com.alipay.mobilelbs.rpc.locateoptimize.LocateOptimizeService;
import com.alipay.mobilelbs.rpc.locateoptimize.req.LocateOptimizeRequestPB;
import com.alipay.mobilelbs.rpc.locateoptimize.resp.LocateOptimizeResponsePB;

/**
 * Handles one location request. It can read a cached location, start a GPS compensation location
 * whose callbacks are gated by compensationBackFlag, and call the locate-optimize RPC.
 */
public class LBSOnceLocationModule
{
  private static final String TAG = "LBSOnceLocationModule";
  public static final String EXTRA_INFO_LOCATION_LATEST_KEY = "EXTRA_INFO_LOCATION_LATEST";
  private long mStartTime;
  private LBSLocationRequest mLocationRequest;
  private LBSLocationManager mLocationManager = LBSLocationManager.getInstance();
  private OnLBSLocationListener mOnLBSLocationListener;
  private LBSLocationInnerListener mLBSLocationListener;
  private LBSOnceResultParam mResultParam;
  private Context mContext = LauncherApplicationAgent.getInstance().getApplicationContext();
  private CacheManager mCacheManager = CacheManager.getInstance();
  
  private TimeOutTracker mTimeOutTracker;
  
  private boolean isFromInner;
  /**
   * Shared by both GPS compensation callbacks, which may arrive on different threads, so the check
   * and set of compensationBackFlag happen as one step.
   */
  private Object compensationLock = new Object();
  /**
   * 0 until the first GPS compensation callback, then 1 if it was an update or 2 if it was a
   * failure. It is written only under compensationLock and never reset here, so it covers one
   * compensation round.
   */
  private int compensationBackFlag = 0;
  private String mOptimize;
  private String mAmapErrorCode;
  
  /**
   * Passes null for the third constructor argument.
   */
  public LBSOnceLocationModule(LBSLocationRequest request, OnLBSLocationListener listener, long startTime)
  {
    this(request, listener, null, startTime);
  }

  private boolean isWaitScanWifi;
  
  /**
   * Returns null when the cache manager has nothing for this interval. Otherwise the location is
   * flagged as coming from cache before it is returned.
   */
  private LBSLocation getLBSLocationListFromCache(long cacheTimeInterval) {
    TraceLogger traceLogger = LoggerFactory.getTraceLogger();
    String value = String.valueOf(cacheTimeInterval);
    char[] textChars = new char[38];
    textChars[24] = (char) (0x35d0 ^ 0x35b3);
    textChars[32] = (char) (textChars[24] ^ 6);
    textChars[13] = (char) (textChars[24] ^ 0xd);
    textChars[12] = (char) (textChars[24] ^ 0xc);
    textChars[35] = (char) (textChars[12] ^ 0xe);
    textChars[29] = (char) (textChars[32] ^ 0xc);
    textChars[14] = (char) (textChars[35] ^ 0x2d);
    textChars[17] = (char) (textChars[14] ^ 0x38);
    textChars[2] = (char) (textChars[35] ^ 0x15);
    textChars[11] = (char) (textChars[2] ^ 0x1d);
    textChars[0] = (char) (textChars[2] ^ 0x13);
    textChars[16] = (char) (textChars[29] ^ 0x1a);
    textChars[3] = (char) (textChars[2] ^ 0x38);
    textChars[1] = (char) (textChars[3] ^ 0x29);
    textChars[7] = (char) (textChars[12] ^ 0);
    textChars[8] = (char) (textChars[17] ^ 0x17);
    textChars[6] = (char) (textChars[24] ^ 0x2f);
    textChars[36] = (char) (textChars[13] ^ 2);
    textChars[23] = (char) (textChars[0] ^ 6);
    textChars[19] = (char) (textChars[0] ^ 0x15);
    textChars[4] = (char) (textChars[7] ^ 0x2d);
    textChars[33] = (char) (textChars[4] ^ 0x30);
    textChars[25] = (char) (textChars[24] ^ 0xb);
    textChars[20] = (char) (textChars[13] ^ 1);
    textChars[15] = (char) (textChars[16] ^ 0x1a);
    textChars[31] = (char) (textChars[36] ^ 0x18);
    textChars[5] = (char) (textChars[23] ^ 0x32);
    textChars[28] = (char) (textChars[7] ^ 0x4f);
    textChars[27] = (char) (textChars[14] ^ 0x60);
    textChars[26] = (char) (textChars[36] ^ 9);
    textChars[34] = (char) (textChars[33] ^ 4);
    textChars[18] = (char) (textChars[19] ^ 0x34);
    textChars[9] = (char) (textChars[0] ^ 6);
    textChars[30] = (char) (textChars[7] ^ 1);
    textChars[22] = (char) (textChars[7] ^ 0x2c);
    textChars[21] = (char) (textChars[26] ^ 8);
    textChars[37] = (char) (textChars[20] ^ 0x52);
    textChars[10] = (char) (textChars[8] ^ 0x17);
    // The log message is assembled at runtime and the interval is appended as text, so the logged
    // value matches cacheTimeInterval exactly.
    String text = new String(textChars).intern().concat(value);
    char[] tagChars = new char[21];
    tagChars[7] = (char) (0xffffa689 ^ 0xffffa6c5);
    tagChars[2] = (char) (tagChars[7] ^ 0x1f);
    tagChars[9] = (char) (tagChars[2] ^ 0x30);
    tagChars[3] = (char) (tagChars[7] ^ 3);
    tagChars[10] = (char) (tagChars[3] ^ 0x2e);
    tagChars[14] = (char) (tagChars[9] ^ 0xd);
    tagChars[11] = (char) (tagChars[14] ^ 0x1a);
    tagChars[15] = (char) (tagChars[2] ^ 0x1e);
    tagChars[8] = (char) (tagChars[9] ^ 0xc);
    tagChars[13] = (char) (tagChars[14] ^ 1);
    tagChars[20] = (char) (tagChars[13] ^ 0xa);
    tagChars[12] = (char) (tagChars[14] ^ 7);
    tagChars[17] = (char) (tagChars[13] ^ 0xb);
    tagChars[5] = (char) (tagChars[17] ^ 7);
    tagChars[0] = (char) (tagChars[15] ^ 1);
    tagChars[4] = (char) (tagChars[15] ^ 0x23);
    tagChars[6] = (char) (tagChars[15] ^ 0x28);
    tagChars[18] = (char) (tagChars[2] ^ 0x26);
    tagChars[16] = (char) (tagChars[18] ^ 0x1a);
    tagChars[19] = (char) (tagChars[8] ^ 3);
    tagChars[1] = (char) (tagChars[19] ^ 0x2e);
    traceLogger.info(new String(tagChars).intern(), text);
    
    // Runs before the cache lookup, so the lookup below happens after this check.
    LBSUtil.checkAMapCache(mContext);
    
    LBSLocation lbs = mCacheManager.getLBSLocationFromCache(cacheTimeInterval);
    if (lbs != null) {
      // Only a non-null hit is marked, so callers can tell a cached result from a fresh fix.
      lbs.setCache(true);
    }return lbs;
  }
  
  /**
   * Starts a separate GPS location whose results go only through the gated listener from
   * initGpsLBSLocationInnerListener, not the primary listener.
   */
  private void compensationLocationWithGps() {
    TraceLogger traceLogger = LoggerFactory.getTraceLogger();
    char[] tagChars = new char[21];
    tagChars[16] = (char) (0x1cef ^ 0x1c80);
    tagChars[3] = (char) (tagChars[16] ^ 0x20);
    tagChars[13] = (char) (tagChars[16] ^ 0);
    tagChars[10] = (char) (tagChars[16] ^ 0xe);
    tagChars[4] = (char) (tagChars[13] ^ 1);
    tagChars[6] = (char) (tagChars[13] ^ 0xa);
    tagChars[7] = (char) (tagChars[4] ^ 0x22);
    tagChars[12] = (char) (tagChars[10] ^ 8);
    tagChars[1] = (char) (tagChars[7] ^ 0xe);
    tagChars[18] = (char) (tagChars[16] ^ 0x1a);
    tagChars[20] = (char) (tagChars[10] ^ 4);
    tagChars[0] = (char) (tagChars[20] ^ 0x29);
    tagChars[9] = (char) (tagChars[3] ^ 0x2c);
    tagChars[2] = (char) (tagChars[10] ^ 0x32);
    tagChars[14] = (char) (tagChars[3] ^ 0x21);
    tagChars[11] = (char) (tagChars[10] ^ 0x15);
    tagChars[19] = (char) (tagChars[9] ^ 0xf);
    tagChars[15] = (char) (tagChars[6] ^ 0x28);
    tagChars[8] = (char) (tagChars[3] ^ 0x20);
    tagChars[5] = (char) (tagChars[12] ^ 0xa);
    tagChars[17] = (char) (tagChars[0] ^ 0x28);
    String tag = new String(tagChars).intern();
    char[] textChars = new char[34];
    textChars[9] = (char) (0xffffa779 ^ 0xffffa710);
    textChars[8] = (char) (textChars[9] ^ 0x1d);
    textChars[31] = (char) (textChars[8] ^ 0x15);
    textChars[29] = (char) (textChars[9] ^ 0x1a);
    textChars[25] = (char) (textChars[31] ^ 0x11);
    textChars[6] = (char) (textChars[25] ^ 3);
    textChars[0] = (char) (textChars[31] ^ 2);
    textChars[5] = (char) (textChars[6] ^ 0x1d);
    textChars[2] = (char) (textChars[31] ^ 0xc);
    textChars[12] = (char) (textChars[2] ^ 0x21);
    textChars[32] = (char) (textChars[25] ^ 2);
    textChars[3] = (char) (textChars[8] ^ 4);
    textChars[18] = (char) (textChars[9] ^ 6);
    textChars[1] = (char) (textChars[25] ^ 0x1f);
    textChars[20] = (char) (textChars[29] ^ 0x24);
    textChars[19] = (char) (textChars[18] ^ 1);
    textChars[7] = (char) (textChars[2] ^ 0xc);
    textChars[17] = (char) (textChars[1] ^ 6);
    textChars[23] = (char) (textChars[6] ^ 0x1b);
    textChars[16] = (char) (textChars[32] ^ 6);
    textChars[21] = (char) (textChars[12] ^ 0x25);
    textChars[14] = (char) (textChars[19] ^ 0xd);
    textChars[13] = (char) (textChars[1] ^ 0);
    textChars[4] = (char) (textChars[14] ^ 6);
    textChars[27] = (char) (textChars[19] ^ 0x42);
    textChars[30] = (char) (textChars[32] ^ 6);
    textChars[28] = (char) (textChars[8] ^ 0x54);
    textChars[10] = (char) (textChars[2] ^ 2);
    textChars[26] = (char) (textChars[29] ^ 0);
    textChars[22] = (char) (textChars[12] ^ 0x38);
    textChars[15] = (char) (textChars[26] ^ 0x12);
    textChars[11] = (char) (textChars[30] ^ 0x1a);
    textChars[33] = (char) (textChars[0] ^ 0x17);
    textChars[24] = (char) (textChars[7] ^ 0x26);
    traceLogger.info(tag, new String(textChars).intern());
    
    mLocationManager.startOnceLocationWithGps(initGpsLBSLocationInnerListener(), initGpsLBSOnceLocationParam());
  }
  
  // Returns the previous flag; the first caller records whether an update (1) or a failure (2) came back first.
  private int getCompensationFlag(boolean fromUpdate) {
    synchronized (compensationLock) {
      int temFlag = compensationBackFlag;
      if (temFlag == 0) {
        compensationBackFlag = (fromUpdate ? 1 : 2);
      }
      return temFlag;
    }
  }
  
  /**
   * Needs mResultParam and mLocationRequest to be set first. The business type and H5 flag come
   * from the result param, and the cache time and timeout from the request.
   */
  private LBSOnceLocationWithGpsParam initGpsLBSOnceLocationParam() {
    LBSOnceLocationWithGpsParam param = new LBSOnceLocationWithGpsParam();
    param.mBizType = mResultParam.mBizType;
    param.isH5 = mResultParam.isH5;
    param.mCacheTime = mLocationRequest.getCacheTimeInterval();
    param.mOverTime = mLocationRequest.getTimeOut();
    return param;
  }
  
  private LBSLocationInnerListener initGpsLBSLocationInnerListener() {
    return new LBSLocationInnerListener()
    {
      @Override
      public void onLocationFailed(LBSLocationResult result) {
        // A first failure (flag 0) is swallowed and records 2. A failure after an update (flag 1)
        // is dropped. Only a failure that follows an earlier failure (flag 2) is reported.
        int flag = getCompensationFlag(false);
        if ((flag == 0) || (flag == 1)) {
          return;
        }
        wrapLBSLocationFailedWithGps(result);
      }
      
      @Override
      public void onLocationUpdate(LBSLocationResult result) {
        // The first callback being an update (flag 0) is delivered and records 1. An update after
        // a failure (flag 2) is still delivered. Any update after an earlier update (flag 1) is
        // dropped, so at most one update gets through after each failure.
        int flag = getCompensationFlag(true);
        if ((flag != 0) && (flag != 2)) {
          return;
        }
        wrapLBSLocationUpdateWithGps(result);
      }
    };
  }
  
  /**
   * The primary listener forwards every update and failure with no gating, unlike the GPS
   * compensation listener.
   */
  private LBSLocationInnerListener initLBSLocationInnerListener() {
    return new LBSLocationInnerListener()
    {
      @Override
      public void onLocationUpdate(LBSLocationResult result) {
        wrapLBSLocationUpdate(result);
      }
      
      @Override
      public void onLocationFailed(LBSLocationResult result)
      {
        wrapLBSLocationFailed(result);
      }
    };
  }
  
  /**
   * Returns null when any Throwable occurs, so callers must handle a null response as well as
   * whatever locate returns.
   */
  private LocateOptimizeResponsePB doNeedOptimizeRequest(String appKey, double accuracy, double latitude, double longitude)
  {
    try
    {
      // A failed service lookup or proxy creation throws inside this try, so it ends in the catch
      // and yields null rather than propagating.
      LocateOptimizeService mLocateOptimizeService = ((RpcService)LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(RpcService.class.getName())).getPBRpcProxy(LocateOptimizeService.class);
      
      LocateOptimizeRequestPB requestparam = new LocateOptimizeRequestPB();
      requestparam.appKey = appKey;
      requestparam.accuracy = accuracy;
      requestparam.latitude = latitude;
      requestparam.longitude = longitude;
      
      // Device identifiers are read at call time and sent with each request.
      requestparam.utdid = DeviceInfo.getInstance().getmDid();
      requestparam.imei = DeviceInfo.getInstance().getImei();
      char[] osChars = new char[7];
      osChars[4] = (char) (0xffffe449 ^ 0xffffe426);
      osChars[5] = (char) (osChars[4] ^ 6);
      osChars[1] = (char) (osChars[4] ^ 1);
      osChars[6] = (char) (osChars[4] ^ 0xb);
      osChars[3] = (char) (osChars[5] ^ 0x1b);
      osChars[2] = (char) (osChars[3] ^ 0x16);
      osChars[0] = (char) (osChars[3] ^ 0x13);
      requestparam.os = new String(osChars).intern();
      // BSSIDs of nearby networks are attached for the server.
      requestparam.bssids = LBSCommonUtil.getBssidList(10);
      
      return mLocateOptimizeService.locate(requestparam);
    }
    catch (Throwable e) {
      TraceLogger traceLogger = LoggerFactory.getTraceLogger();
      // String.valueOf keeps the concat below from failing, because a null would become the text
      // "null".
      String error = String.valueOf(e);
      char[] textChars = new char[29];
      textChars[9] = (char) (0x3abc ^ 0x3af2);
      textChars[21] = (char) (textChars[9] ^ 0x1c);
      textChars[3] = (char) (textChars[9] ^ 0x21);
      textChars[0] = (char) (textChars[21] ^ 0x37);
      textChars[13] = (char) (textChars[0] ^ 0x2a);
      textChars[15] = (char) (textChars[0] ^ 0x11);
      textChars[27] = (char) (textChars[0] ^ 0x11);
      textChars[4] = (char) (textChars[13] ^ 0x3d);
      textChars[12] = (char) (textChars[0] ^ 1);
      textChars[24] = (char) (textChars[13] ^ 0x3a);
      textChars[11] = (char) (textChars[24] ^ 0x10);
      textChars[22] = (char) (textChars[3] ^ 0xa);
      textChars[17] = (char) (textChars[13] ^ 0x22);
      textChars[26] = (char) (textChars[9] ^ 0x3d);
      textChars[19] = (char) (textChars[11] ^ 0x1f);
      textChars[5] = (char) (textChars[4] ^ 0x5e);
      textChars[10] = (char) (textChars[4] ^ 0x17);
      textChars[20] = (char) (textChars[17] ^ 8);
      textChars[14] = (char) (textChars[27] ^ 4);
      textChars[16] = (char) (textChars[9] ^ 0x27);
      textChars[2] = (char) (textChars[9] ^ 0x3c);
      textChars[7] = (char) (textChars[17] ^ 9);
      textChars[25] = (char) (textChars[15] ^ 0x11);
      textChars[6] = (char) (textChars[16] ^ 0x49);
      textChars[28] = (char) (textChars[13] ^ 0x72);
      textChars[1] = (char) (textChars[16] ^ 0x1b);
      textChars[18] = (char) (textChars[25] ^ 0xc);
      textChars[8] = (char) (textChars[3] ^ 0);
      textChars[23] = (char) (textChars[17] ^ 0x1c);
      String text = new String(textChars).intern().concat(error);
      char[] tagChars = new char[21];
      tagChars[7] = (char) (0x4778 ^ 0x4734);
      tagChars[5] = (char) (tagChars[7] ^ 0x2f);
      tagChars[2] = (char) (tagChars[5] ^ 0x30);
      tagChars[18] = (char) (tagChars[2] ^ 0x26);
      tagChars[20] = (char) (tagChars[5] ^ 6);
      tagChars[8] = (char) (tagChars[18] ^ 0x1a);
      tagChars[11] = (char) (tagChars[2] ^ 0x27);
      tagChars[1] = (char) (tagChars[8] ^ 0x2d);
      tagChars[17] = (char) (tagChars[20] ^ 1);
      tagChars[14] = (char) (tagChars[7] ^ 0x22);
      tagChars[3] = (char) (tagChars[18] ^ 0x3a);
      tagChars[12] = (char) (tagChars[20] ^ 0xc);
      tagChars[6] = (char) (tagChars[20] ^ 0);
      tagChars[19] = (char) (tagChars[12] ^ 5);
      tagChars[4] = (char) (tagChars[14] ^ 0);
      tagChars[9] = (char) (tagChars[4] ^ 0xd);
      tagChars[10] = (char) (tagChars[8] ^ 0xe);
      tagChars[0] = (char) (tagChars[17] ^ 0x28);
      tagChars[16] = (char) (tagChars[10] ^ 0xe);
      tagChars[13] = (char) (tagChars[9] ^ 0xc);
      tagChars[15] = (char) (tagChars[20] ^ 0x28);
      traceLogger.error(new String(tagChars).intern(), text);
    }
    
    return null;
  }
  
  /**
   * Milliseconds elapsed since mStartTime. For example, a start of 1000 and a current time of 1750
   * give 750. A backwards clock change can make the result negative.
   */
  private long getIntervalTime()
  {
    return System.currentTimeMillis() - mStartTime;
  }
  
  /**
   * Parses s as a decimal int and returns -1 for null, empty, non-numeric or out-of-range input.
   * For example, "1201" gives 1201 and "12a" gives -1. An input of "-1" also yields -1, so the
   * caller cannot tell it from a parse failure.
   */
  private int changeStringToIntError(String s)
  {
    try
    {
      return Integer.parseInt(s);
    } catch (Throwable e) {
      TraceLogger traceLogger = LoggerFactory.getTraceLogger();
      // Logs the raw input, with null shown as "null", so the unparsable value is visible.
      String value = String.valueOf(s);
      char[] textChars = new char[34];
      textChars[0] = (char) (0x7ccd ^ 0x7cae);
      textChars[27] = (char) (textChars[0] ^ 0xc);
      textChars[20] = (char) (textChars[0] ^ 0xc);
      textChars[33] = (char) (textChars[20] ^ 0x52);
      textChars[5] = (char) (textChars[0] ^ 6);
      textChars[32] = (char) (textChars[0] ^ 6);
      textChars[6] = (char) (textChars[0] ^ 0x30);
      textChars[15] = (char) (textChars[5] ^ 0xb);
      textChars[30] = (char) (textChars[15] ^ 1);
      textChars[21] = (char) (textChars[27] ^ 0x1d);
      textChars[2] = (char) (textChars[27] ^ 0xe);
      textChars[4] = (char) (textChars[32] ^ 2);
      textChars[24] = (char) (textChars[4] ^ 2);
      textChars[26] = (char) (textChars[0] ^ 0x11);
      textChars[8] = (char) (textChars[21] ^ 0);
      textChars[28] = (char) (textChars[15] ^ 0x1c);
      textChars[18] = (char) (textChars[33] ^ 0x4f);
      textChars[7] = (char) (textChars[21] ^ 6);
      textChars[17] = (char) (textChars[5] ^ 0x20);
      textChars[10] = (char) (textChars[26] ^ 0x1c);
      textChars[31] = (char) (textChars[20] ^ 0xb);
      textChars[29] = (char) (textChars[20] ^ 0xc);
      textChars[11] = (char) (textChars[8] ^ 0x15);
      textChars[9] = (char) (textChars[15] ^ 7);
      textChars[13] = (char) (textChars[17] ^ 0x2a);
      textChars[14] = (char) (textChars[9] ^ 0x20);
      textChars[23] = (char) (textChars[28] ^ 0x52);
      textChars[1] = (char) (textChars[31] ^ 0xc);
      textChars[3] = (char) (textChars[21] ^ 0x1c);
      textChars[19] = (char) (textChars[0] ^ 0x11);
      textChars[22] = (char) (textChars[5] ^ 0x49);
      textChars[12] = (char) (textChars[24] ^ 0x31);
      textChars[25] = (char) (textChars[31] ^ 0x16);
      textChars[16] = (char) (textChars[32] ^ 0x11);
      String text = new String(textChars).intern().concat(value);
      char[] tagChars = new char[21];
      tagChars[14] = (char) (0xffffe7a4 ^ 0xffffe7ca);
      tagChars[10] = (char) (tagChars[14] ^ 0xf);
      tagChars[19] = (char) (tagChars[10] ^ 0xd);
      tagChars[6] = (char) (tagChars[10] ^ 4);
      tagChars[8] = (char) (tagChars[19] ^ 3);
      tagChars[17] = (char) (tagChars[8] ^ 0xb);
      tagChars[4] = (char) (tagChars[19] ^ 2);
      tagChars[2] = (char) (tagChars[6] ^ 0x36);
      tagChars[7] = (char) (tagChars[10] ^ 0x2d);
      tagChars[18] = (char) (tagChars[10] ^ 0x14);
      tagChars[3] = (char) (tagChars[8] ^ 0x20);
      tagChars[20] = (char) (tagChars[18] ^ 0x10);
      tagChars[16] = (char) (tagChars[17] ^ 0xb);
      tagChars[13] = (char) (tagChars[17] ^ 0xb);
      tagChars[15] = (char) (tagChars[13] ^ 0x22);
      tagChars[0] = (char) (tagChars[3] ^ 3);
      tagChars[11] = (char) (tagChars[2] ^ 0x27);
      tagChars[12] = (char) (tagChars[19] ^ 5);
      tagChars[9] = (char) (tagChars[19] ^ 0xf);
      tagChars[5] = (char) (tagChars[20] ^ 6);
      tagChars[1] = (char) (tagChars[15] ^ 0xf);
      traceLogger.info(new String(tagChars).intern(), text);
    }
    // Reached only after the catch has logged the parse failure.
    return -1;
  }
}
