/*
 * Serves one location request. startLocation masks the request rule and either answers from the
 * cache alone, or starts a timeout tracker, tries the cache and then runs a once-location through
 * LBSLocationManager. A failed primary attempt may be retried by Wi-Fi, alone or raced against GPS
 * through compensationBackFlag, and a Wi-Fi failure may fall back to a resident location. Primary
 * and Wi-Fi fixes pass through a pool-thread runnable that may call the locate-optimize RPC, then
 * are cached and delivered. Most outcomes fill the shared mResultParam, reach the listener through
 * LBSUtil unless the tracker fired, and end in printLog; setFromInner must precede startLocation.
 */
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
import com.alipay.mobilelbs.biz.mpaas.MPLocationReportWrapper;
import android.os.Looper;
import android.text.TextUtils;
import com.alipay.mobile.common.lbs.LBSRequestRule;
import com.alipay.mobilelbs.biz.util.LBSSwitchConfig;
import java.util.Locale;
import java.util.Map;
import com.alipay.mobile.common.lbs.resident.ResidentParam;
import com.alipay.mobile.common.lbs.resident.ResidentResult;
import com.alipay.mobilelbs.biz.core.log.LBSLogManager;
import com.alipay.mobilelbs.biz.fulllink.MPFullLinkWrapper;
import com.alipay.mobilelbs.biz.permission.MPPermissionUtils;
import com.alipay.mobilelbs.biz.permission.PermissionUtils;
import android.os.Handler;

public class LBSOnceLocationModule
{
  private static final String TAG = "LBSOnceLocationModule";
  public static final String EXTRA_INFO_LOCATION_LATEST_KEY = "EXTRA_INFO_LOCATION_LATEST";
  /**
   * Start time in milliseconds, passed in by the caller. getIntervalTime subtracts it from the
   * current time, so every interval written to mResultParam counts from that moment, not from when
   * this module was built.
   */
  private long mStartTime;
  /**
   * The request being served. initParam requires it to be set already. It supplies the biz type,
   * timeout, cache interval, accuracy and speed options, extra info, and the Handler that every
   * listener callback is posted through.
   */
  private LBSLocationRequest mLocationRequest;
  /**
   * Shared singleton that runs both the primary once-location and the GPS compensation location.
   * Each run gets its own inner listener, so results come back into this module's wrap methods.
   */
  private LBSLocationManager mLocationManager = LBSLocationManager.getInstance();
  /**
   * The caller's listener. It is never invoked directly: it is always handed to
   * LBSUtil.onLocationUpdate or onLocationFailed together with the request's callback Handler.
   * When it is null, initParam skips the H5 check.
   */
  private OnLBSLocationListener mOnLBSLocationListener;
  /**
   * Inner listener of the primary attempt, stored once requestOnceLocationFromLBS creates it. The
   * GPS compensation listener is created separately and is not stored.
   */
  private LBSLocationInnerListener mLBSLocationListener;
  /**
   * Result record shared by all paths. Each outcome writes error codes, flags, timeout state,
   * intervals, mode and the fix here, and printLog turns it into the location log record. It is
   * either passed in by the caller or built by initParam, so it is set after construction.
   */
  private LBSOnceResultParam mResultParam;
  /**
   * Application context from the launcher agent, used only for LBSUtil.checkAMapCache.
   */
  private Context mContext = LauncherApplicationAgent.getInstance().getApplicationContext();
  /**
   * Shared cache that answers the cache lookups here. It receives every fix that passes the
   * optimize runnable, and also the late Wi-Fi fix of a race that GPS won.
   */
  private CacheManager mCacheManager = CacheManager.getInstance();
  
  /**
   * Created only by startTimeoutTracker, and only for requests not marked inner. While it is null,
   * isLocationTimeout answers false, so inner requests always deliver their callbacks.
   */
  private TimeOutTracker mTimeOutTracker;
  
  /**
   * Marks a request issued from inside the location module. It suppresses both the timeout tracker
   * and the LBSLogManager record. It is read when the request starts, so setFromInner must be
   * called before startLocation to have any effect.
   */
  private boolean isFromInner;
  /**
   * Private monitor used only by getCompensationFlag, so the race state is never locked together
   * with anything else.
   */
  private Object compensationLock = new Object();
  /**
   * Arbitration state for the parallel Wi-Fi and GPS attempts. It is 0 while neither has answered,
   * then fixed to 1 if the first answer was a fix or 2 if it was a failure. It is set once and
   * never reset, so an instance races the two sources a single time.
   */
  private int compensationBackFlag = 0;
  /**
   * Path marker written when a fix is produced: empty for a primary fix, and a one-character value
   * for Wi-Fi and GPS compensation fixes.
   */
  private String mOptimize;
  /**
   * Error code of the primary attempt, as a string. It is copied from mResultParam.mErrorCode when
   * a compensation fix arrives and cleared when the primary attempt itself yields a fix.
   * onListenerCallBack logs it and may copy it back into mErrorCode.
   */
  private String mAmapErrorCode;
  
  /**
   * Convenience constructor. Passing a null result param makes initParam build a fresh
   * LBSOnceResultParam from the request.
   */
  public LBSOnceLocationModule(LBSLocationRequest request, OnLBSLocationListener listener, long startTime)
  {
    this(request, listener, null, startTime);
  }

  /**
   * Read from the request's extra info by isWaitScanWifi during initParam, and passed on as the
   * isWifiscan option of the primary once-location.
   */
  private boolean isWaitScanWifi;
  
  /**
   * Reads a cached fix no older than the given interval. It logs the interval, runs
   * LBSUtil.checkAMapCache with the application context, then queries CacheManager. A miss returns
   * null: startLocationWithCache turns that into a cache-null failure, and
   * startLocationWithCacheAndRpc into a location request.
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
    
    LBSUtil.checkAMapCache(mContext);
    
    LBSLocation lbs = mCacheManager.getLBSLocationFromCache(cacheTimeInterval);
    if (lbs != null) {
      // Only hits are flagged. Fixes from the location manager never pass through here, so
      // isCache() separates cached fixes from fresh ones for anything reading it later.
      lbs.setCache(true);
    }return lbs;
  }
  
  /**
   * Starts the GPS compensation attempt that races the Wi-Fi attempt in
   * tryToGetLocationWithWifiAndGps. After logging, it asks the location manager for a GPS
   * once-location with a new inner listener, whose callbacks consult getCompensationFlag before
   * reporting anything.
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
    
    // The GPS listener is not kept in a field. Its only links back to this module are
    // getCompensationFlag and the two WithGps wrap methods.
    mLocationManager.startOnceLocationWithGps(initGpsLBSLocationInnerListener(), initGpsLBSOnceLocationParam());
  }
  
  // Returns the previous flag; the first caller records whether an update (1) or a failure (2) came back first.
  private int getCompensationFlag(boolean fromUpdate) {
    // Both the Wi-Fi listener and the GPS listener call this, possibly on different threads. The
    // lock makes the read and the first write one step, so only one caller ever sees 0. Example:
    // Wi-Fi fails first, gets 0, and the flag becomes 2; a later GPS fix then gets 2 and is
    // reported.
    synchronized (compensationLock) {
      int temFlag = compensationBackFlag;
      // Later callers leave the flag alone, so it keeps the kind of the first answer.
      if (temFlag == 0) {
        compensationBackFlag = (fromUpdate ? 1 : 2);
      }
      return temFlag;
    }
  }
  
  /**
   * Parameters for the GPS compensation attempt, copied from the result record and the request.
   * Unlike initLBSOnceLocationParam, it carries no location mode, speed, Wi-Fi scan or AMap-app
   * option.
   */
  private LBSOnceLocationWithGpsParam initGpsLBSOnceLocationParam() {
    LBSOnceLocationWithGpsParam param = new LBSOnceLocationWithGpsParam();
    param.mBizType = mResultParam.mBizType;
    param.isH5 = mResultParam.isH5;
    param.mCacheTime = mLocationRequest.getCacheTimeInterval();
    param.mOverTime = mLocationRequest.getTimeOut();
    return param;
  }
  
  /**
   * GPS side of the race. A GPS failure is reported only when Wi-Fi has already failed (flag 2);
   * if GPS fails first, it records 2 and stays silent, leaving the report to the Wi-Fi side. A GPS
   * fix is reported when it comes first (0) or after a Wi-Fi failure (2), and is dropped after a
   * Wi-Fi fix (1).
   */
  private LBSLocationInnerListener initGpsLBSLocationInnerListener() {
    return new LBSLocationInnerListener()
    {
      @Override
      public void onLocationFailed(LBSLocationResult result) {
        int flag = getCompensationFlag(false);
        // 0 means GPS failed first and now waits for Wi-Fi; 1 means a fix was already reported. In
        // either case nothing is sent from here.
        if ((flag == 0) || (flag == 1)) {
          return;
        }
        wrapLBSLocationFailedWithGps(result);
      }
      
      @Override
      public void onLocationUpdate(LBSLocationResult result) {
        int flag = getCompensationFlag(true);
        // Only 1, an earlier Wi-Fi fix, suppresses this one, so the caller never gets two updates
        // from the race.
        if ((flag != 0) && (flag != 2)) {
          return;
        }
        wrapLBSLocationUpdateWithGps(result);
      }
    };
  }
  
  /**
   * Listener for the primary once-location. Every result goes straight to the wrap methods, with
   * no arbitration, because the primary attempt runs alone.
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
   * Calls the locate-optimize RPC with the fix's accuracy and coordinates, plus device identifiers
   * and a BSSID list. The service lookup, request building and call all sit in one try, so any
   * Throwable among them is logged and turned into null. The caller treats null like a non-200
   * status and keeps the original fix.
   */
  private LocateOptimizeResponsePB doNeedOptimizeRequest(String appKey, double accuracy, double latitude, double longitude)
  {
    try
    {
      // The PB proxy is fetched from the framework's RpcService on each call. This method is
      // called only from the optimize runnable, so the blocking call happens on a pool thread, not
      // on the caller's thread.
      LocateOptimizeService mLocateOptimizeService = ((RpcService)LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(RpcService.class.getName())).getPBRpcProxy(LocateOptimizeService.class);
      
      LocateOptimizeRequestPB requestparam = new LocateOptimizeRequestPB();
      requestparam.appKey = appKey;
      requestparam.accuracy = accuracy;
      requestparam.latitude = latitude;
      requestparam.longitude = longitude;
      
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
      // getBssidList is called with 10, and its list goes into the request next to the
      // identifiers.
      requestparam.bssids = LBSCommonUtil.getBssidList(10);
      
      // The call is synchronous. Its response is returned as it is, including responses whose
      // status is not 200, so the caller must check the status.
      return mLocateOptimizeService.locate(requestparam);
    }
    catch (Throwable e) {
      TraceLogger traceLogger = LoggerFactory.getTraceLogger();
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
    
    // Reached only after the catch block, so null always means the request could not be made or
    // threw.
    return null;
  }
  
  /**
   * Milliseconds since the caller's start time. Example: an mStartTime of 1000 and a current time
   * of 1450 give 450. The outcome paths store the value in both mLocatingInterval and
   * mTotalInterval.
   */
  private long getIntervalTime()
  {
    return System.currentTimeMillis() - mStartTime;
  }
  
  /**
   * Turns an error code stored as a string back into an int for the failure callbacks. Example:
   * "12" gives 12, while null, an empty string or "abc" make parseInt throw, are logged, and give
   * -1.
   */
  private int changeStringToIntError(String s)
  {
    try
    {
      return Integer.parseInt(s);
    } catch (Throwable e) {
      TraceLogger traceLogger = LoggerFactory.getTraceLogger();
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
    // -1 is returned only after a parse failure.
    return -1;
  }

    /**
     * Options for the primary once-location. Example: a request whose isHighAccuracy() is true
     * gets locationMode 0, any other gets 2. isWifiscan takes the value read by isWaitScanWifi
     * during initParam, and sdkLocationFailedisFromAPP comes from isLocationFromAMapApp.
     */
    private LBSOnceLocation.LBSOnceLocationParam initLBSOnceLocationParam() {
        LBSOnceLocation.LBSOnceLocationParam baseLBSLocationParam = new LBSOnceLocation.LBSOnceLocationParam();
        baseLBSLocationParam.bizType = this.mResultParam.mBizType;
        baseLBSLocationParam.isH5 = this.mResultParam.isH5;
        baseLBSLocationParam.cacheTime = this.mLocationRequest.getCacheTimeInterval();
        baseLBSLocationParam.overTime = this.mLocationRequest.getTimeOut();
        baseLBSLocationParam.locationMode = this.mLocationRequest.isHighAccuracy() ? 0 : 2;
        baseLBSLocationParam.isNeedSpeed = this.mLocationRequest.isNeedSpeed();
        baseLBSLocationParam.isWifiscan = this.isWaitScanWifi;
        baseLBSLocationParam.sdkLocationFailedisFromAPP = isLocationFromAMapApp();
        return baseLBSLocationParam;
    }

    // Optimizes the located position when needed, then caches it, reports it and notifies the listener.
    private Runnable initOptimizeLocationRunnable(final LBSLocation location) {
        return new Runnable() {
            @Override
            public void run() {
                // Runs on a pool thread started by onWifiLocationUpdate or wrapLBSLocationUpdate.
                // The decision uses the fix's raw accuracy before anything changes it, and the
                // same flag is both logged and used to choose the RPC.
                final boolean isNeedOptimize = LBSOnceLocationModule.this.isNeedOptimize(location.getAccuracy());
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                char[] cs = new char[23];
                cs[4] = (char) (0x1a1d ^ 0x1a4f);
                cs[22] = (char) (cs[4] ^ 0x6f);
                cs[8] = (char) (cs[22] ^ 0x5c);
                cs[13] = (char) (cs[4] ^ 0x72);
                cs[11] = (char) (cs[22] ^ 0x58);
                cs[12] = (char) (cs[8] ^ 0x4d);
                cs[5] = (char) (cs[8] ^ 0x14);
                cs[20] = (char) (cs[5] ^ 0x11);
                cs[2] = (char) (cs[22] ^ 0x54);
                cs[17] = (char) (cs[4] ^ 0x3b);
                cs[19] = (char) (cs[4] ^ 0x27);
                cs[15] = (char) (cs[2] ^ 8);
                cs[0] = (char) (cs[8] ^ 8);
                cs[9] = (char) (cs[12] ^ 0x4e);
                cs[21] = (char) (cs[11] ^ 0);
                cs[18] = (char) (cs[8] ^ 0x15);
                cs[6] = (char) (cs[11] ^ 0xb);
                cs[10] = (char) (cs[18] ^ 0x18);
                cs[3] = (char) (cs[17] ^ 0x1d);
                cs[16] = (char) (cs[19] ^ 1);
                cs[14] = (char) (cs[10] ^ 0);
                cs[1] = (char) (cs[12] ^ 0x42);
                cs[7] = (char) (cs[8] ^ 0xf);
                String header = new String(cs).intern();
                // The log line carries the raw latitude, longitude, accuracy, cache flag, optimize
                // decision and biz type, so the values from before optimization stay visible in
                // the trace.
                StringBuilder builder = new StringBuilder(header).append(location.getLatitude());
                char[] cs1 = new char[11];
                cs1[4] = (char) (0xffffed91 ^ 0xffffedf6);
                cs1[1] = (char) (cs1[4] ^ 0xb);
                cs1[8] = (char) (cs1[4] ^ 3);
                cs1[3] = (char) (cs1[4] ^ 9);
                cs1[2] = (char) (cs1[8] ^ 0xb);
                cs1[6] = (char) (cs1[4] ^ 0x13);
                cs1[10] = (char) (cs1[1] ^ 0x51);
                cs1[9] = (char) (cs1[1] ^ 9);
                cs1[0] = (char) (cs1[3] ^ 0x42);
                cs1[7] = (char) (cs1[3] ^ 0x1b);
                cs1[5] = (char) (cs1[1] ^ 5);
                StringBuilder builder1 = builder.append(new String(cs1).intern()).append(location.getLongitude());
                char[] cs2 = new char[10];
                cs2[7] = (char) (0xffffd71b ^ 0xffffd778);
                cs2[4] = (char) (cs2[7] ^ 0x16);
                cs2[0] = (char) (cs2[7] ^ 0x4f);
                cs2[1] = (char) (cs2[4] ^ 0x14);
                cs2[8] = (char) (cs2[4] ^ 0xc);
                cs2[3] = (char) (cs2[0] ^ 0x4f);
                cs2[5] = (char) (cs2[4] ^ 7);
                cs2[9] = (char) (cs2[4] ^ 0x48);
                cs2[6] = (char) (cs2[9] ^ 0x5c);
                cs2[2] = (char) (cs2[9] ^ 0x5e);
                StringBuilder builder2 = builder1.append(new String(cs2).intern()).append(location.getAccuracy());
                char[] cs3 = new char[9];
                cs3[7] = (char) (0x7c62 ^ 0x7c07);
                cs3[6] = (char) (cs3[7] ^ 0xd);
                cs3[1] = (char) (cs3[7] ^ 0xc);
                cs3[2] = (char) (cs3[1] ^ 0x1a);
                cs3[4] = (char) (cs3[2] ^ 0x12);
                cs3[5] = (char) (cs3[1] ^ 0xa);
                cs3[0] = (char) (cs3[5] ^ 0x4f);
                cs3[3] = (char) (cs3[4] ^ 0x22);
                cs3[8] = (char) (cs3[5] ^ 0x5e);
                StringBuilder builder3 = builder2.append(new String(cs3).intern()).append(location.isCache());
                char[] cs4 = new char[14];
                cs4[3] = (char) (0x3f12 ^ 0x3f77);
                cs4[5] = (char) (cs4[3] ^ 0x2a);
                cs4[12] = (char) (cs4[3] ^ 0);
                cs4[8] = (char) (cs4[5] ^ 0x26);
                cs4[2] = (char) (cs4[5] ^ 0x2a);
                cs4[11] = (char) (cs4[12] ^ 0x1f);
                cs4[10] = (char) (cs4[2] ^ 0xc);
                cs4[13] = (char) (cs4[3] ^ 0x58);
                cs4[1] = (char) (cs4[13] ^ 0x53);
                cs4[9] = (char) (cs4[3] ^ 8);
                cs4[0] = (char) (cs4[2] ^ 0x49);
                cs4[6] = (char) (cs4[5] ^ 0x3f);
                cs4[4] = (char) (cs4[13] ^ 0x59);
                cs4[7] = (char) (cs4[0] ^ 0x58);
                StringBuilder builder4 = builder3.append(new String(cs4).intern()).append(isNeedOptimize);
                char[] cs5 = new char[26];
                cs5[10] = (char) (0xffff9cb3 ^ 0xffff9cc0);
                cs5[21] = (char) (cs5[10] ^ 3);
                cs5[15] = (char) (cs5[10] ^ 0x1f);
                cs5[14] = (char) (cs5[21] ^ 0x11);
                cs5[2] = (char) (cs5[10] ^ 0x16);
                cs5[16] = (char) (cs5[10] ^ 0);
                cs5[9] = (char) (cs5[16] ^ 0x16);
                cs5[23] = (char) (cs5[9] ^ 0);
                cs5[5] = (char) (cs5[2] ^ 0x24);
                cs5[8] = (char) (cs5[23] ^ 0x17);
                cs5[18] = (char) (cs5[8] ^ 0x5e);
                cs5[19] = (char) (cs5[16] ^ 0x12);
                cs5[24] = (char) (cs5[8] ^ 0xb);
                cs5[4] = (char) (cs5[19] ^ 5);
                cs5[17] = (char) (cs5[19] ^ 4);
                cs5[6] = (char) (cs5[16] ^ 0x17);
                cs5[20] = (char) (cs5[6] ^ 0x14);
                cs5[22] = (char) (cs5[2] ^ 0x2e);
                cs5[7] = (char) (cs5[17] ^ 1);
                cs5[12] = (char) (cs5[20] ^ 0x4d);
                cs5[3] = (char) (cs5[22] ^ 0x2e);
                cs5[0] = (char) (cs5[2] ^ 0x49);
                cs5[1] = (char) (cs5[12] ^ 0x53);
                cs5[13] = (char) (cs5[8] ^ 0x14);
                cs5[11] = (char) (cs5[21] ^ 3);
                cs5[25] = (char) (cs5[4] ^ 0x59);
                String message = builder4.append(new String(cs5).intern())
                        .append(LBSOnceLocationModule.this.mResultParam.mBizType).toString();
                char[] cs6 = new char[21];
                cs6[12] = (char) (0x61de ^ 0x61b7);
                cs6[2] = (char) (cs6[12] ^ 0x3a);
                cs6[14] = (char) (cs6[12] ^ 7);
                cs6[17] = (char) (cs6[12] ^ 0xd);
                cs6[5] = (char) (cs6[14] ^ 0xd);
                cs6[16] = (char) (cs6[5] ^ 0xc);
                cs6[15] = (char) (cs6[16] ^ 0x22);
                cs6[10] = (char) (cs6[2] ^ 0x32);
                cs6[0] = (char) (cs6[5] ^ 0x2f);
                cs6[1] = (char) (cs6[15] ^ 0xf);
                cs6[20] = (char) (cs6[2] ^ 0x36);
                cs6[11] = (char) (cs6[0] ^ 0x38);
                cs6[9] = (char) (cs6[11] ^ 0x17);
                cs6[4] = (char) (cs6[10] ^ 0xf);
                cs6[8] = (char) (cs6[4] ^ 1);
                cs6[13] = (char) (cs6[15] ^ 0x22);
                cs6[6] = (char) (cs6[4] ^ 0xb);
                cs6[7] = (char) (cs6[14] ^ 0x22);
                cs6[19] = (char) (cs6[20] ^ 9);
                cs6[3] = (char) (cs6[9] ^ 0x2c);
                cs6[18] = (char) (cs6[6] ^ 0x10);
                String tag = new String(cs6).intern();
                traceLogger.info(tag, message);
                // Optimization is attempted only for white-listed biz types whose accuracy exceeds
                // the configured threshold; see isAppKeyInOptimizeWhiteList.
                if (isNeedOptimize) {
                    LocateOptimizeResponsePB responsePB = LBSOnceLocationModule.this.doNeedOptimizeRequest(LBSOnceLocationModule.this.mResultParam.mBizType, (double) location.getAccuracy(), location.getLatitude(), location.getLongitude());
                    // A null response (the RPC failed or threw) or any status other than 200
                    // leaves the fix untouched. The location is still stamped, cached and
                    // delivered below.
                    if (responsePB == null || responsePB.statusCode.intValue() != 200) {
                        TraceLogger traceLogger1 = LoggerFactory.getTraceLogger();
                        char[] cs7 = new char[29];
                        cs7[5] = (char) (0x3327 ^ 0x3352);
                        cs7[15] = (char) (cs7[5] ^ 5);
                        cs7[4] = (char) (cs7[15] ^ 0x22);
                        cs7[25] = (char) (cs7[5] ^ 0x1c);
                        cs7[17] = (char) (cs7[5] ^ 0x1c);
                        cs7[21] = (char) (cs7[25] ^ 0xc);
                        cs7[1] = (char) (cs7[25] ^ 7);
                        cs7[7] = (char) (cs7[5] ^ 0x1b);
                        cs7[23] = (char) (cs7[7] ^ 8);
                        cs7[28] = (char) (cs7[4] ^ 0x36);
                        cs7[12] = (char) (cs7[15] ^ 0x5c);
                        cs7[10] = (char) (cs7[4] ^ 0x3e);
                        cs7[19] = (char) (cs7[23] ^ 0xf);
                        cs7[9] = (char) (cs7[7] ^ 0xc);
                        cs7[14] = (char) (cs7[25] ^ 6);
                        cs7[27] = (char) (cs7[17] ^ 0xc);
                        cs7[8] = (char) (cs7[10] ^ 0xd);
                        cs7[13] = (char) (cs7[9] ^ 0x42);
                        cs7[18] = (char) (cs7[4] ^ 0x3f);
                        cs7[6] = (char) (cs7[18] ^ 3);
                        cs7[11] = (char) (cs7[6] ^ 0xb);
                        cs7[16] = (char) (cs7[14] ^ 0x1b);
                        cs7[2] = (char) (cs7[10] ^ 5);
                        cs7[26] = (char) (cs7[11] ^ 9);
                        cs7[0] = (char) (cs7[11] ^ 0xc);
                        cs7[22] = (char) (cs7[9] ^ 0x42);
                        cs7[24] = (char) (cs7[2] ^ 8);
                        cs7[20] = (char) (cs7[11] ^ 0x1f);
                        cs7[3] = (char) (cs7[12] ^ 0x58);
                        traceLogger1.info(tag, new String(cs7).intern());
                    } else {
                        // On success the fix is rewritten in place from the response, and accuracy
                        // is narrowed from double to float. The same LBSLocation object is then
                        // cached and delivered, so callers only ever see the corrected values.
                        location.setLatitude(responsePB.latitude.doubleValue());
                        location.setLongitude(responsePB.longitude.doubleValue());
                        location.setAccuracy((float) responsePB.accuracy.doubleValue());
                        LBSOnceResultParam param = LBSOnceLocationModule.this.mResultParam;
                        char[] cs7 = {(char) (0xffffd5d5 ^ 0xffffd581)};
                        // Records in the result record that the reported fix was corrected by the
                        // RPC.
                        param.isRectify = new String(cs7).intern();
                        TraceLogger traceLogger1 = LoggerFactory.getTraceLogger();
                        char[] cs8 = new char[32];
                        cs8[3] = (char) (0x26bf ^ 0x26cb);
                        cs8[28] = (char) (cs8[3] ^ 1);
                        cs8[11] = (char) (cs8[28] ^ 0x10);
                        cs8[2] = (char) (cs8[11] ^ 0xc);
                        cs8[29] = (char) (cs8[28] ^ 0x11);
                        cs8[12] = (char) (cs8[3] ^ 0x58);
                        cs8[31] = (char) (cs8[3] ^ 0x4e);
                        cs8[0] = (char) (cs8[3] ^ 0x1d);
                        cs8[18] = (char) (cs8[12] ^ 0x41);
                        cs8[27] = (char) (cs8[18] ^ 0x19);
                        cs8[15] = (char) (cs8[27] ^ 4);
                        cs8[9] = (char) (cs8[28] ^ 0x17);
                        cs8[13] = (char) (cs8[28] ^ 0x55);
                        cs8[24] = (char) (cs8[18] ^ 0xc);
                        cs8[10] = (char) (cs8[11] ^ 9);
                        cs8[8] = (char) (cs8[11] ^ 4);
                        cs8[19] = (char) (cs8[11] ^ 0xc);
                        cs8[7] = (char) (cs8[3] ^ 0x1a);
                        cs8[25] = (char) (cs8[15] ^ 4);
                        cs8[5] = (char) (cs8[18] ^ 0x18);
                        cs8[21] = (char) (cs8[8] ^ 4);
                        cs8[23] = (char) (cs8[9] ^ 0xe);
                        cs8[4] = (char) (cs8[27] ^ 0x26);
                        cs8[6] = (char) (cs8[10] ^ 2);
                        cs8[1] = (char) (cs8[0] ^ 7);
                        cs8[16] = (char) (cs8[24] ^ 0x15);
                        cs8[14] = (char) (cs8[31] ^ 0x55);
                        cs8[30] = (char) (cs8[21] ^ 0);
                        cs8[22] = (char) (cs8[19] ^ 0x49);
                        cs8[20] = (char) (cs8[27] ^ 0xe);
                        cs8[26] = (char) (cs8[24] ^ 8);
                        cs8[17] = (char) (cs8[29] ^ 0xd);
                        String resultHeader = new String(cs8).intern();
                        StringBuilder builder5 = new StringBuilder(resultHeader).append(responsePB.latitude);
                        char[] cs9 = new char[11];
                        cs9[4] = (char) (0xffffe0b1 ^ 0xffffe0d6);
                        cs9[6] = (char) (cs9[4] ^ 0x13);
                        cs9[7] = (char) (cs9[4] ^ 0x12);
                        cs9[1] = (char) (cs9[6] ^ 0x18);
                        cs9[0] = (char) (cs9[4] ^ 0x4b);
                        cs9[2] = (char) (cs9[6] ^ 0x1b);
                        cs9[5] = (char) (cs9[1] ^ 5);
                        cs9[9] = (char) (cs9[1] ^ 9);
                        cs9[8] = (char) (cs9[9] ^ 1);
                        cs9[10] = (char) (cs9[8] ^ 0x5e);
                        cs9[3] = (char) (cs9[4] ^ 9);
                        StringBuilder builder6 = builder5.append(new String(cs9).intern()).append(responsePB.longitude);
                        char[] cs10 = new char[10];
                        cs10[8] = (char) (0x5782 ^ 0x57fb);
                        cs10[5] = (char) (cs10[8] ^ 0xb);
                        cs10[2] = (char) (cs10[5] ^ 0x11);
                        cs10[7] = (char) (cs10[5] ^ 0x11);
                        cs10[1] = (char) (cs10[5] ^ 0x13);
                        cs10[4] = (char) (cs10[5] ^ 7);
                        cs10[0] = (char) (cs10[7] ^ 0x4f);
                        cs10[3] = (char) (cs10[7] ^ 0);
                        cs10[9] = (char) (cs10[7] ^ 0x59);
                        cs10[6] = (char) (cs10[9] ^ 0x5b);
                        traceLogger1.info(tag, builder6.append(new String(cs10).intern()).append(responsePB.accuracy).toString());
                    }
                }
                // Stamped after optimization and just before caching, so the stored time reflects
                // when the final coordinates were ready.
                location.setLocalTime(System.currentTimeMillis());
                // Cached whether or not optimization ran or succeeded, and before the caller is
                // notified.
                LBSOnceLocationModule.this.mCacheManager.addLBSLocationToCache(location);
                // Only fixes flagged as Wi-Fi compensation are uploaded through
                // MPLocationReportWrapper. The boolean argument is whether the biz type equals a
                // fixed string built just above.
                if (location.isWifiCompensation()) {
                    String mBizType = LBSOnceLocationModule.this.mResultParam.mBizType;
                    char[] cs7 = new char[20];
                    cs7[4] = (char) (0xffffa698 ^ 0xffffa6ea);
                    cs7[10] = (char) (cs7[4] ^ 0x11);
                    cs7[15] = (char) (cs7[10] ^ 2);
                    cs7[17] = (char) (cs7[10] ^ 0xa);
                    cs7[0] = (char) (cs7[10] ^ 0x11);
                    cs7[14] = (char) (cs7[10] ^ 0);
                    cs7[1] = (char) (cs7[17] ^ 0xc);
                    cs7[2] = (char) (cs7[10] ^ 0x13);
                    cs7[19] = (char) (cs7[10] ^ 0xd);
                    cs7[18] = (char) (cs7[2] ^ 0x1f);
                    cs7[13] = (char) (cs7[2] ^ 0x1f);
                    cs7[6] = (char) (cs7[15] ^ 0x25);
                    cs7[11] = (char) (cs7[13] ^ 0xa);
                    cs7[3] = (char) (cs7[1] ^ 0xa);
                    cs7[8] = (char) (cs7[15] ^ 0x17);
                    cs7[12] = (char) (cs7[10] ^ 0x2f);
                    cs7[7] = (char) (cs7[4] ^ 0x17);
                    cs7[9] = (char) (cs7[14] ^ 0xa);
                    cs7[5] = (char) (cs7[19] ^ 0x1a);
                    cs7[16] = (char) (cs7[12] ^ 0x38);
                    MPLocationReportWrapper.uploadLocation(location, new String(cs7).intern().equals(mBizType));
                }
                // The caller is notified last, after caching and any upload, still on the pool
                // thread; onListenerCallBack posts through the request's Handler.
                LBSOnceLocationModule.this.onListenerCallBack(location);
            }
        };
    }
	
	/**
	 * Fills the result record from the request only when the caller did not supply one; a supplied
	 * record is used as it is. The Wi-Fi scan flag, by contrast, is read from the request on every
	 * call.
	 */
	private void initParam() {
		// 调用initParam时务必确保mLocationRequest已被初始化
		if (mResultParam == null) {
			mResultParam = new LBSOnceResultParam();
			mResultParam.mBizType = mLocationRequest.getBizType();
			String reGeoCodeMode;
			// When an address is requested, the reverse-geocode mode is a fixed three-character
			// value; otherwise it is empty.
			if (mLocationRequest.isNeedAddress()) {
				char[] modeChars = new char[3];
				modeChars[0] = (char) (0xffffd950 ^ 0xffffd922);
				modeChars[1] = (char) (modeChars[0] ^ 2);
				modeChars[2] = (char) (modeChars[0] ^ 0x11);
				reGeoCodeMode = new String(modeChars).intern();
			} else {
				reGeoCodeMode = "".intern();
			}
			mResultParam.mReGeoCodeMode = reGeoCodeMode;
			mResultParam.mReGeoCodeLevel = mLocationRequest.getReGeoLevel();
			mResultParam.mTimeoutValue = mLocationRequest.getTimeOut();
			mResultParam.mCacheTimeValue = mLocationRequest.getCacheTimeInterval();
			
			// 记录是否在主线程发起请求以及请求规则
			mResultParam.mRequestInMainThread = (Thread.currentThread() == Looper.getMainLooper().getThread());
			mResultParam.mRequestRule = mLocationRequest.getRequestRule();
			// A rule of 0 means the request set none, so it is replaced by
			// LBSRequestRule.onlyLocationWithCacheAndRpc() before startLocation masks it.
			if (mResultParam.mRequestRule == 0) {
				mResultParam.mRequestRule = LBSRequestRule.onlyLocationWithCacheAndRpc();
			}
			
			// 标记是否为H5页面发起的调用
			if (null != mOnLBSLocationListener) {
				// The H5 decision combines the request's extra info with whether the listener's
				// class name contains a fixed substring. With no listener, isH5 keeps its default.
				Map<String, Object> extraInfo = mLocationRequest.getExtraInfo();
				String listenerClassName = mOnLBSLocationListener.getClass().getName();
				char[] listenerNameChars = new char[10];
				listenerNameChars[0] = (char) (0xffffe0e2 ^ 0xffffe0aa);
				listenerNameChars[8] = (char) (listenerNameChars[0] ^ 0x27);
				listenerNameChars[4] = (char) (listenerNameChars[0] ^ 0x2b);
				listenerNameChars[5] = (char) (listenerNameChars[8] ^ 0xe);
				listenerNameChars[7] = (char) (listenerNameChars[4] ^ 0xa);
				listenerNameChars[3] = (char) (listenerNameChars[5] ^ 0xe);
				listenerNameChars[1] = (char) (listenerNameChars[3] ^ 0x5a);
				listenerNameChars[6] = (char) (listenerNameChars[7] ^ 0x1d);
				listenerNameChars[9] = (char) (listenerNameChars[0] ^ 0x26);
				listenerNameChars[2] = (char) (listenerNameChars[6] ^ 0x38);
				mResultParam.isH5 = LBSUtil.isH5(extraInfo, listenerClassName.contains(new String(listenerNameChars).intern()));
			}
			// 初始化反馈的页面和触发来源字段
			LBSUtil.initPageUrlAndRequestSource(mLocationRequest, mResultParam);
		}
		// 初始化其他参数
		isWaitScanWifi = isWaitScanWifi();
	}
	
	/**
	 * Records a Wi-Fi failure in the result record. It logs the biz type and Wi-Fi code, stores
	 * the primary and Wi-Fi error codes as strings, and sets isCompensation to one flag value. The
	 * two Wi-Fi codes LBSUtil names for no Wi-Fi and for the Wi-Fi switch overwrite that flag with
	 * a different value.
	 */
	private void initParamOnWifiLocationFailed(int errorCode, int wifiErrorCode) {
		// 记录当前wifi定位失败的错误码
		TraceLogger traceLogger = LoggerFactory.getTraceLogger();
		char[] messagePrefixChars = new char[39];
		messagePrefixChars[17] = (char) (0xffffc6d1 ^ 0xffffc6b2);
		messagePrefixChars[11] = (char) (messagePrefixChars[17] ^ 0x34);
		messagePrefixChars[23] = (char) (messagePrefixChars[11] ^ 0x11);
		messagePrefixChars[29] = (char) (messagePrefixChars[23] ^ 0x6a);
		messagePrefixChars[4] = (char) (messagePrefixChars[23] ^ 0x16);
		messagePrefixChars[18] = (char) (messagePrefixChars[11] ^ 0x36);
		messagePrefixChars[31] = (char) (messagePrefixChars[18] ^ 3);
		messagePrefixChars[22] = (char) (messagePrefixChars[17] ^ 0xd);
		messagePrefixChars[37] = (char) (messagePrefixChars[17] ^ 6);
		messagePrefixChars[33] = (char) (messagePrefixChars[11] ^ 0x2d);
		messagePrefixChars[15] = (char) (messagePrefixChars[29] ^ 0x60);
		messagePrefixChars[13] = (char) (messagePrefixChars[11] ^ 0x31);
		messagePrefixChars[19] = (char) (messagePrefixChars[18] ^ 0x15);
		messagePrefixChars[9] = (char) (messagePrefixChars[31] ^ 0x2d);
		messagePrefixChars[28] = (char) (messagePrefixChars[37] ^ 1);
		messagePrefixChars[12] = (char) (messagePrefixChars[4] ^ 0x39);
		messagePrefixChars[26] = (char) (messagePrefixChars[11] ^ 0x3b);
		messagePrefixChars[30] = (char) (messagePrefixChars[37] ^ 0x45);
		messagePrefixChars[0] = (char) (messagePrefixChars[23] ^ 0x2f);
		messagePrefixChars[20] = (char) (messagePrefixChars[13] ^ 0xf);
		messagePrefixChars[7] = (char) (messagePrefixChars[23] ^ 0x27);
		messagePrefixChars[1] = (char) (messagePrefixChars[28] ^ 0xa);
		messagePrefixChars[32] = (char) (messagePrefixChars[17] ^ 0xa);
		messagePrefixChars[24] = (char) (messagePrefixChars[37] ^ 4);
		messagePrefixChars[38] = (char) (messagePrefixChars[23] ^ 0x7b);
		messagePrefixChars[21] = (char) (messagePrefixChars[19] ^ 0x1b);
		messagePrefixChars[25] = (char) (messagePrefixChars[30] ^ 0x49);
		messagePrefixChars[5] = (char) (messagePrefixChars[20] ^ 8);
		messagePrefixChars[10] = (char) (messagePrefixChars[11] ^ 0x39);
		messagePrefixChars[2] = (char) (messagePrefixChars[7] ^ 8);
		messagePrefixChars[27] = (char) (messagePrefixChars[26] ^ 9);
		messagePrefixChars[6] = (char) (messagePrefixChars[4] ^ 0x22);
		messagePrefixChars[35] = (char) (messagePrefixChars[6] ^ 0xb);
		messagePrefixChars[14] = (char) (messagePrefixChars[1] ^ 7);
		messagePrefixChars[34] = (char) (messagePrefixChars[18] ^ 0x15);
		messagePrefixChars[16] = (char) (messagePrefixChars[6] ^ 0x1d);
		messagePrefixChars[8] = (char) (messagePrefixChars[24] ^ 0xc);
		messagePrefixChars[3] = (char) (messagePrefixChars[5] ^ 0x15);
		messagePrefixChars[36] = (char) (messagePrefixChars[12] ^ 0x19);
		char[] messageSuffixChars = new char[16];
		messageSuffixChars[2] = (char) (0xffffa323 ^ 0xffffa354);
		messageSuffixChars[11] = (char) (messageSuffixChars[2] ^ 0x14);
		messageSuffixChars[4] = (char) (messageSuffixChars[2] ^ 0x11);
		messageSuffixChars[12] = (char) (messageSuffixChars[2] ^ 0x18);
		messageSuffixChars[15] = (char) (messageSuffixChars[2] ^ 0x4a);
		messageSuffixChars[9] = (char) (messageSuffixChars[2] ^ 0x18);
		messageSuffixChars[1] = (char) (messageSuffixChars[9] ^ 0x4f);
		messageSuffixChars[3] = (char) (messageSuffixChars[2] ^ 0x1e);
		messageSuffixChars[14] = (char) (messageSuffixChars[1] ^ 0x45);
		messageSuffixChars[13] = (char) (messageSuffixChars[2] ^ 0x13);
		messageSuffixChars[7] = (char) (messageSuffixChars[1] ^ 0x52);
		messageSuffixChars[0] = (char) (messageSuffixChars[13] ^ 0x48);
		messageSuffixChars[6] = (char) (messageSuffixChars[3] ^ 0x2c);
		messageSuffixChars[8] = (char) (messageSuffixChars[2] ^ 5);
		messageSuffixChars[10] = (char) (messageSuffixChars[12] ^ 0x1d);
		messageSuffixChars[5] = (char) (messageSuffixChars[11] ^ 0xa);
		String message = new String(messagePrefixChars).intern() + mResultParam.mBizType + new String(messageSuffixChars).intern() + wifiErrorCode;
		char[] tagChars = new char[21];
		tagChars[1] = (char) (0x5dd7 ^ 0x5d95);
		tagChars[19] = (char) (tagChars[1] ^ 0x2e);
		tagChars[8] = (char) (tagChars[1] ^ 0x2d);
		tagChars[13] = (char) (tagChars[1] ^ 0x2d);
		tagChars[18] = (char) (tagChars[1] ^ 0x37);
		tagChars[11] = (char) (tagChars[13] ^ 0x1b);
		tagChars[6] = (char) (tagChars[18] ^ 0x10);
		tagChars[2] = (char) (tagChars[11] ^ 0x27);
		tagChars[5] = (char) (tagChars[1] ^ 0x21);
		tagChars[0] = (char) (tagChars[1] ^ 0xe);
		tagChars[17] = (char) (tagChars[5] ^ 7);
		tagChars[14] = (char) (tagChars[6] ^ 0xb);
		tagChars[4] = (char) (tagChars[14] ^ 0);
		tagChars[3] = (char) (tagChars[17] ^ 0x2b);
		tagChars[9] = (char) (tagChars[2] ^ 0x30);
		tagChars[10] = (char) (tagChars[13] ^ 0xe);
		tagChars[16] = (char) (tagChars[4] ^ 1);
		tagChars[15] = (char) (tagChars[4] ^ 0x23);
		tagChars[7] = (char) (tagChars[13] ^ 0x23);
		tagChars[20] = (char) (tagChars[10] ^ 4);
		tagChars[12] = (char) (tagChars[9] ^ 0xa);
		traceLogger.info(new String(tagChars).intern(), message);
		// Both codes are stored before the flags. Every caller of this method then reads
		// mResultParam for the failure callback or the log.
		mResultParam.mErrorCode = String.valueOf(errorCode);
		mResultParam.mWifiErrorCode = String.valueOf(wifiErrorCode);
		char[] compensationChars = {(char) (0xffff870c ^ 0xffff8758)};
		mResultParam.isCompensation = new String(compensationChars).intern();
		
		boolean isErrorCodeNoWifi = (LBSUtil.WIFI_LOCATION_ERROR_NOWIFI == wifiErrorCode);
		boolean isErrorCodeSwitch = (LBSUtil.WIFI_LOCATION_ERROR_SWITCH == wifiErrorCode);
		
		if (isErrorCodeNoWifi || isErrorCodeSwitch) {
			// 没有wifi或者wifi功能关闭时，改写补偿标记
			char[] noCompensationChars = {(char) (0x7529 ^ 0x756f)};
			mResultParam.isCompensation = new String(noCompensationChars).intern();
		}
	}
	
	/*
	 * 定位精度超过配置值，且appKey在优化白名单中时返回true
	 * */
	private boolean isAppKeyInOptimizeWhiteList(String appKey, float accuracy) {
		// Gate for the locate-optimize RPC. Example with a threshold of "50": accuracy 30 or 50
		// stops at the threshold check with false, while accuracy 80 goes on to the white list.
		// The list is split on a single separator character and compared exactly with
		// TextUtils.equals, so a null appKey never matches.
		String locateOptimizeAccuracyString = LBSSwitchConfig.getCONFIG_KEY_LOCATE_OPTIMIZE_ACCURACY();
		TraceLogger traceLogger = LoggerFactory.getTraceLogger();
		char[] accuracyMessageChars = new char[44];
		accuracyMessageChars[26] = (char) (0x4c14 ^ 0x4c60);
		accuracyMessageChars[28] = (char) (accuracyMessageChars[26] ^ 0x54);
		accuracyMessageChars[25] = (char) (accuracyMessageChars[26] ^ 7);
		accuracyMessageChars[4] = (char) (accuracyMessageChars[28] ^ 0x50);
		accuracyMessageChars[37] = (char) (accuracyMessageChars[26] ^ 0x37);
		accuracyMessageChars[20] = (char) (accuracyMessageChars[25] ^ 0x1a);
		accuracyMessageChars[41] = (char) (accuracyMessageChars[26] ^ 0x1d);
		accuracyMessageChars[3] = (char) (accuracyMessageChars[25] ^ 3);
		accuracyMessageChars[10] = (char) (accuracyMessageChars[26] ^ 0x3b);
		accuracyMessageChars[38] = (char) (accuracyMessageChars[20] ^ 6);
		accuracyMessageChars[32] = (char) (accuracyMessageChars[28] ^ 0x55);
		accuracyMessageChars[42] = (char) (accuracyMessageChars[32] ^ 0x12);
		accuracyMessageChars[15] = (char) (accuracyMessageChars[42] ^ 0xe);
		accuracyMessageChars[23] = (char) (accuracyMessageChars[10] ^ 3);
		accuracyMessageChars[22] = (char) (accuracyMessageChars[23] ^ 0x29);
		accuracyMessageChars[19] = (char) (accuracyMessageChars[15] ^ 1);
		accuracyMessageChars[0] = (char) (accuracyMessageChars[38] ^ 6);
		accuracyMessageChars[8] = (char) (accuracyMessageChars[37] ^ 0xa);
		accuracyMessageChars[9] = (char) (accuracyMessageChars[41] ^ 7);
		accuracyMessageChars[12] = (char) (accuracyMessageChars[15] ^ 0x1d);
		accuracyMessageChars[7] = (char) (accuracyMessageChars[0] ^ 0x10);
		accuracyMessageChars[31] = (char) (accuracyMessageChars[28] ^ 0x43);
		accuracyMessageChars[16] = (char) (accuracyMessageChars[25] ^ 9);
		accuracyMessageChars[30] = (char) (accuracyMessageChars[12] ^ 0x17);
		accuracyMessageChars[35] = (char) (accuracyMessageChars[8] ^ 0x2a);
		accuracyMessageChars[5] = (char) (accuracyMessageChars[15] ^ 0x22);
		accuracyMessageChars[14] = (char) (accuracyMessageChars[10] ^ 0x22);
		accuracyMessageChars[13] = (char) (accuracyMessageChars[9] ^ 7);
		accuracyMessageChars[6] = (char) (accuracyMessageChars[31] ^ 6);
		accuracyMessageChars[17] = (char) (accuracyMessageChars[16] ^ 0x1f);
		accuracyMessageChars[18] = (char) (accuracyMessageChars[31] ^ 0x34);
		accuracyMessageChars[11] = (char) (accuracyMessageChars[3] ^ 0);
		accuracyMessageChars[27] = (char) (accuracyMessageChars[23] ^ 0x60);
		accuracyMessageChars[24] = (char) (accuracyMessageChars[25] ^ 0x1a);
		accuracyMessageChars[21] = (char) (accuracyMessageChars[31] ^ 0x17);
		accuracyMessageChars[29] = (char) (accuracyMessageChars[11] ^ 0x11);
		accuracyMessageChars[36] = (char) (accuracyMessageChars[14] ^ 0x14);
		accuracyMessageChars[40] = (char) (accuracyMessageChars[8] ^ 0x2f);
		accuracyMessageChars[39] = (char) (accuracyMessageChars[19] ^ 6);
		accuracyMessageChars[33] = (char) (accuracyMessageChars[27] ^ 0x5e);
		accuracyMessageChars[2] = (char) (accuracyMessageChars[12] ^ 0x35);
		accuracyMessageChars[43] = (char) (accuracyMessageChars[19] ^ 0x55);
		accuracyMessageChars[1] = (char) (accuracyMessageChars[13] ^ 0x1a);
		accuracyMessageChars[34] = (char) (accuracyMessageChars[10] ^ 0x2e);
		String accuracyMessage = new String(accuracyMessageChars).intern().concat(String.valueOf(locateOptimizeAccuracyString));
		char[] tagChars = new char[21];
		tagChars[0] = (char) (0xfffffa3d ^ 0xfffffa71);
		tagChars[18] = (char) (tagChars[0] ^ 0x39);
		tagChars[13] = (char) (tagChars[0] ^ 0x23);
		tagChars[1] = (char) (tagChars[13] ^ 0x2d);
		tagChars[16] = (char) (tagChars[13] ^ 0);
		tagChars[15] = (char) (tagChars[18] ^ 0x38);
		tagChars[5] = (char) (tagChars[0] ^ 0x2f);
		tagChars[3] = (char) (tagChars[18] ^ 0x3a);
		tagChars[7] = (char) (tagChars[15] ^ 1);
		tagChars[17] = (char) (tagChars[5] ^ 7);
		tagChars[10] = (char) (tagChars[0] ^ 0x2d);
		tagChars[8] = (char) (tagChars[17] ^ 0xb);
		tagChars[19] = (char) (tagChars[13] ^ 3);
		tagChars[14] = (char) (tagChars[15] ^ 0x23);
		tagChars[11] = (char) (tagChars[13] ^ 0x1b);
		tagChars[2] = (char) (tagChars[8] ^ 0x3c);
		tagChars[6] = (char) (tagChars[13] ^ 0xa);
		tagChars[9] = (char) (tagChars[17] ^ 7);
		tagChars[12] = (char) (tagChars[7] ^ 0x25);
		tagChars[20] = (char) (tagChars[6] ^ 0);
		tagChars[4] = (char) (tagChars[17] ^ 0xa);
		String logTag = new String(tagChars).intern();
		traceLogger.info(logTag, accuracyMessage);
		
		// With no configured threshold, optimization is off for every biz type.
		if (TextUtils.isEmpty(locateOptimizeAccuracyString)) {
			return false;
		}
		
		try {
			// 定位精度不超过配置值时不进行优化
			if (accuracy <= Float.valueOf(locateOptimizeAccuracyString)) {
				return false;
			}
			String locateOptimizeWhiteListString = LBSSwitchConfig.getCONFIG_KEY_LOCATE_OPTIMIZE_BIZLIST();
			char[] bizListMessageChars = new char[39];
			bizListMessageChars[8] = (char) (0xffffe422 ^ 0xffffe46b);
			bizListMessageChars[19] = (char) (bizListMessageChars[8] ^ 0x21);
			bizListMessageChars[33] = (char) (bizListMessageChars[19] ^ 7);
			bizListMessageChars[1] = (char) (bizListMessageChars[19] ^ 0x1b);
			bizListMessageChars[38] = (char) (bizListMessageChars[19] ^ 0x55);
			bizListMessageChars[28] = (char) (bizListMessageChars[38] ^ 0x1d);
			bizListMessageChars[27] = (char) (bizListMessageChars[1] ^ 0x5f);
			bizListMessageChars[0] = (char) (bizListMessageChars[1] ^ 0x1a);
			bizListMessageChars[37] = (char) (bizListMessageChars[1] ^ 0x14);
			bizListMessageChars[9] = (char) (bizListMessageChars[8] ^ 0x27);
			bizListMessageChars[13] = (char) (bizListMessageChars[38] ^ 0x54);
			bizListMessageChars[34] = (char) (bizListMessageChars[0] ^ 7);
			bizListMessageChars[26] = (char) (bizListMessageChars[0] ^ 0x1d);
			bizListMessageChars[31] = (char) (bizListMessageChars[19] ^ 0x12);
			bizListMessageChars[16] = (char) (bizListMessageChars[28] ^ 0x5a);
			bizListMessageChars[18] = (char) (bizListMessageChars[37] ^ 0x30);
			bizListMessageChars[15] = (char) (bizListMessageChars[34] ^ 7);
			bizListMessageChars[17] = (char) (bizListMessageChars[33] ^ 0xa);
			bizListMessageChars[6] = (char) (bizListMessageChars[18] ^ 0x32);
			bizListMessageChars[25] = (char) (bizListMessageChars[28] ^ 0x53);
			bizListMessageChars[23] = (char) (bizListMessageChars[33] ^ 0x23);
			bizListMessageChars[32] = (char) (bizListMessageChars[31] ^ 0x39);
			bizListMessageChars[36] = (char) (bizListMessageChars[26] ^ 0x1d);
			bizListMessageChars[11] = (char) (bizListMessageChars[25] ^ 3);
			bizListMessageChars[14] = (char) (bizListMessageChars[31] ^ 0x17);
			bizListMessageChars[35] = (char) (bizListMessageChars[37] ^ 1);
			bizListMessageChars[24] = (char) (bizListMessageChars[17] ^ 0xc);
			bizListMessageChars[20] = (char) (bizListMessageChars[15] ^ 0);
			bizListMessageChars[3] = (char) (bizListMessageChars[38] ^ 0x4d);
			bizListMessageChars[30] = (char) (bizListMessageChars[13] ^ 0);
			bizListMessageChars[7] = (char) (bizListMessageChars[31] ^ 3);
			bizListMessageChars[4] = (char) (bizListMessageChars[24] ^ 0x19);
			bizListMessageChars[21] = (char) (bizListMessageChars[33] ^ 0x1b);
			bizListMessageChars[2] = (char) (bizListMessageChars[23] ^ 0xd);
			bizListMessageChars[10] = (char) (bizListMessageChars[18] ^ 0x18);
			bizListMessageChars[22] = (char) (bizListMessageChars[7] ^ 0x1c);
			bizListMessageChars[29] = (char) (bizListMessageChars[26] ^ 0x16);
			bizListMessageChars[12] = (char) (bizListMessageChars[1] ^ 7);
			bizListMessageChars[5] = (char) (bizListMessageChars[6] ^ 0x2e);
			LoggerFactory.getTraceLogger().info(logTag, new String(bizListMessageChars).intern().concat(String.valueOf(locateOptimizeWhiteListString)));
			
			// An empty white list also turns optimization off.
			if (TextUtils.isEmpty(locateOptimizeWhiteListString)) {
				return false;
			}
			char[] separatorChars = {(char) (0xa43 ^ 0xa6f)};
			String[] enableAppArray = locateOptimizeWhiteListString.split(new String(separatorChars).intern());
			// split never returns null. A length of 0 occurs when the list holds only separators.
			if (enableAppArray == null || enableAppArray.length == 0) {
				return false;
			}
			
			for (int i = 0; i < enableAppArray.length; i++) {
				if (TextUtils.equals(appKey, enableAppArray[i])) {
					return true;
				}
			}
		} catch (Throwable e) {
			// Any exception while reading or parsing the configuration ends in false rather than
			// escaping onto the pool thread.
			LoggerFactory.getTraceLogger().error(logTag, e);
		}
		
		return false;
	}

    /**
     * Decides whether a failed primary attempt is retried by Wi-Fi. Any error code other than 12
     * always qualifies. Code 12 qualifies only if the biz type is on the no-permission Wi-Fi white
     * list, or if the app holds location permission. Example: code 12, a biz type absent from the
     * list and no permission give false, so the failure is reported at once.
     */
    private boolean isNeedWifiLocation(int errorCode) {
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        String errorCodeText = String.valueOf(errorCode);
        char[] messageChars = new char[30];
        messageChars[21] = (char) (0xffff8b4b ^ 0xffff8b39);
        messageChars[7] = (char) (messageChars[21] ^ 0x1b);
        messageChars[26] = (char) (messageChars[21] ^ 0x1d);
        messageChars[18] = (char) (messageChars[21] ^ 0x5e);
        messageChars[17] = (char) (messageChars[7] ^ 7);
        messageChars[10] = (char) (messageChars[21] ^ 0x3e);
        messageChars[3] = (char) (messageChars[18] ^ 0x49);
        messageChars[6] = (char) (messageChars[3] ^ 0x32);
        messageChars[28] = (char) (messageChars[17] ^ 0xb);
        messageChars[20] = (char) (messageChars[21] ^ 0x17);
        messageChars[22] = (char) (messageChars[10] ^ 0x3e);
        messageChars[11] = (char) (messageChars[22] ^ 0x1d);
        messageChars[8] = (char) (messageChars[20] ^ 3);
        messageChars[12] = (char) (messageChars[28] ^ 6);
        messageChars[0] = (char) (messageChars[21] ^ 0x1b);
        messageChars[15] = (char) (messageChars[17] ^ 7);
        messageChars[1] = (char) (messageChars[21] ^ 1);
        messageChars[29] = (char) (messageChars[3] ^ 0x58);
        messageChars[19] = (char) (messageChars[15] ^ 0x49);
        messageChars[9] = (char) (messageChars[28] ^ 0xc);
        messageChars[4] = (char) (messageChars[19] ^ 0x45);
        messageChars[27] = (char) (messageChars[3] ^ 1);
        messageChars[24] = (char) (messageChars[26] ^ 0x1d);
        messageChars[25] = (char) (messageChars[0] ^ 0x2a);
        messageChars[23] = (char) (messageChars[4] ^ 0xa);
        messageChars[13] = (char) (messageChars[9] ^ 8);
        messageChars[5] = (char) (messageChars[11] ^ 0xb);
        messageChars[14] = (char) (messageChars[7] ^ 0x1d);
        messageChars[2] = (char) (messageChars[22] ^ 0x3c);
        messageChars[16] = (char) (messageChars[3] ^ 0xa);
        String message = new String(messageChars).intern().concat(errorCodeText);
        char[] tagChars = new char[21];
        tagChars[16] = (char) (0x7091 ^ 0x70fe);
        tagChars[7] = (char) (tagChars[16] ^ 0x23);
        tagChars[13] = (char) (tagChars[7] ^ 0x23);
        tagChars[15] = (char) (tagChars[13] ^ 0x22);
        tagChars[20] = (char) (tagChars[7] ^ 0x29);
        tagChars[6] = (char) (tagChars[20] ^ 0);
        tagChars[5] = (char) (tagChars[7] ^ 0x2f);
        tagChars[18] = (char) (tagChars[20] ^ 0x10);
        tagChars[2] = (char) (tagChars[16] ^ 0x3c);
        tagChars[19] = (char) (tagChars[20] ^ 9);
        tagChars[10] = (char) (tagChars[18] ^ 0x14);
        tagChars[8] = (char) (tagChars[16] ^ 0);
        tagChars[17] = (char) (tagChars[15] ^ 0x29);
        tagChars[4] = (char) (tagChars[7] ^ 0x22);
        tagChars[0] = (char) (tagChars[7] ^ 0);
        tagChars[14] = (char) (tagChars[4] ^ 0);
        tagChars[11] = (char) (tagChars[7] ^ 0x38);
        tagChars[3] = (char) (tagChars[6] ^ 0x2a);
        tagChars[12] = (char) (tagChars[11] ^ 0x1d);
        tagChars[1] = (char) (tagChars[3] ^ 0xd);
        tagChars[9] = (char) (tagChars[0] ^ 0x2f);
        String tag = new String(tagChars).intern();
        traceLogger.info(tag, message);

        if (errorCode != 12) {
            return true;
        }

        // White-list membership is checked before permission, so a listed biz type gets a Wi-Fi
        // retry even without permission.
        if (isBizTypeInWifiWhiteList()) {
            TraceLogger whiteListLogger = LoggerFactory.getTraceLogger();
            char[] whiteListChars = new char[28];
            whiteListChars[5] = (char) (0x598 ^ 0x5fc);
            whiteListChars[18] = (char) (whiteListChars[5] ^ 0x48);
            whiteListChars[8] = (char) (whiteListChars[18] ^ 0x4a);
            whiteListChars[9] = (char) (whiteListChars[5] ^ 0xd);
            whiteListChars[23] = (char) (whiteListChars[8] ^ 0x32);
            whiteListChars[17] = (char) (whiteListChars[23] ^ 0x3a);
            whiteListChars[20] = (char) (whiteListChars[8] ^ 4);
            whiteListChars[14] = (char) (whiteListChars[20] ^ 0x16);
            whiteListChars[12] = (char) (whiteListChars[14] ^ 0x17);
            whiteListChars[24] = (char) (whiteListChars[20] ^ 0x1b);
            whiteListChars[4] = (char) (whiteListChars[14] ^ 0x11);
            whiteListChars[11] = (char) (whiteListChars[20] ^ 0xd);
            whiteListChars[6] = (char) (whiteListChars[5] ^ 0x33);
            whiteListChars[2] = (char) (whiteListChars[4] ^ 0x2b);
            whiteListChars[13] = (char) (whiteListChars[20] ^ 3);
            whiteListChars[1] = (char) (whiteListChars[12] ^ 0x10);
            whiteListChars[15] = (char) (whiteListChars[20] ^ 0xb);
            whiteListChars[27] = (char) (whiteListChars[20] ^ 0x5f);
            whiteListChars[3] = (char) (whiteListChars[20] ^ 7);
            whiteListChars[26] = (char) (whiteListChars[11] ^ 0xa);
            whiteListChars[25] = (char) (whiteListChars[18] ^ 0x5c);
            whiteListChars[21] = (char) (whiteListChars[23] ^ 0x3d);
            whiteListChars[7] = (char) (whiteListChars[9] ^ 0);
            whiteListChars[22] = (char) (whiteListChars[11] ^ 0x15);
            whiteListChars[0] = (char) (whiteListChars[25] ^ 0x19);
            whiteListChars[16] = (char) (whiteListChars[8] ^ 9);
            whiteListChars[19] = (char) (whiteListChars[2] ^ 0x6e);
            whiteListChars[10] = (char) (whiteListChars[5] ^ 0x28);
            String whiteListPrefix = new String(whiteListChars).intern();
            whiteListLogger.info(tag, new StringBuilder(whiteListPrefix).append(mResultParam.mBizType).toString());
            return true;
        }

        // Permission is checked last. With it, code 12 is retried by Wi-Fi like any other code.
        if (LBSCommonUtil.hasLocationPermission()) {
            TraceLogger permissionLogger = LoggerFactory.getTraceLogger();
            char[] permissionChars = new char[34];
            permissionChars[9] = (char) (0xffffa12a ^ 0xffffa143);
            permissionChars[19] = (char) (permissionChars[9] ^ 0x49);
            permissionChars[12] = (char) (permissionChars[19] ^ 0x43);
            permissionChars[14] = (char) (permissionChars[19] ^ 0x54);
            permissionChars[28] = (char) (permissionChars[9] ^ 0);
            permissionChars[1] = (char) (permissionChars[9] ^ 0x1a);
            permissionChars[13] = (char) (permissionChars[19] ^ 0x41);
            permissionChars[33] = (char) (permissionChars[9] ^ 7);
            permissionChars[16] = (char) (permissionChars[19] ^ 0x4f);
            permissionChars[8] = (char) (permissionChars[33] ^ 8);
            permissionChars[18] = (char) (permissionChars[12] ^ 0x4f);
            permissionChars[7] = (char) (permissionChars[14] ^ 0x1d);
            permissionChars[32] = (char) (permissionChars[19] ^ 0x4f);
            permissionChars[30] = (char) (permissionChars[28] ^ 0x1a);
            permissionChars[17] = (char) (permissionChars[13] ^ 0xf);
            permissionChars[3] = (char) (permissionChars[13] ^ 4);
            permissionChars[6] = (char) (permissionChars[28] ^ 0x3e);
            permissionChars[15] = (char) (permissionChars[16] ^ 6);
            permissionChars[0] = (char) (permissionChars[33] ^ 7);
            permissionChars[4] = (char) (permissionChars[17] ^ 0xb);
            permissionChars[21] = (char) (permissionChars[13] ^ 0);
            permissionChars[10] = (char) (permissionChars[16] ^ 0x23);
            permissionChars[31] = (char) (permissionChars[19] ^ 0x49);
            permissionChars[20] = (char) (permissionChars[21] ^ 9);
            permissionChars[24] = (char) (permissionChars[14] ^ 4);
            permissionChars[5] = (char) (permissionChars[3] ^ 1);
            permissionChars[29] = (char) (permissionChars[16] ^ 0x1c);
            permissionChars[11] = (char) (permissionChars[30] ^ 0x1c);
            permissionChars[23] = (char) (permissionChars[28] ^ 0x49);
            permissionChars[27] = (char) (permissionChars[31] ^ 4);
            permissionChars[2] = (char) (permissionChars[8] ^ 0x28);
            permissionChars[25] = (char) (permissionChars[1] ^ 0x16);
            permissionChars[22] = (char) (permissionChars[15] ^ 0x1a);
            permissionChars[26] = (char) (permissionChars[11] ^ 0x1d);
            permissionLogger.info(tag, new String(permissionChars).intern());
            return true;
        }

        // Only code 12 with neither condition met reaches here.
        return false;
    }

    /**
     * Reads the Wi-Fi scan option as a Boolean from extra info under a fixed key. Missing extra
     * info, a missing key and a null value all give false. A value of another type makes the cast
     * throw; that is logged, and the initial false is kept.
     */
    private boolean isWaitScanWifi() {
        Boolean isWaitScan = false;
        try {
            Map<String, Object> extraInfo = mLocationRequest.getExtraInfo();
            if (extraInfo != null) {
                char[] keyChars = new char[26];
                keyChars[25] = (char) (0xffffcf93 ^ 0xffffcfc7);
                keyChars[6] = (char) (keyChars[25] ^ 0x1d);
                keyChars[13] = (char) (keyChars[6] ^ 0xa);
                keyChars[21] = (char) (keyChars[6] ^ 8);
                keyChars[2] = (char) (keyChars[6] ^ 0x1d);
                keyChars[12] = (char) (keyChars[13] ^ 0xc);
                keyChars[22] = (char) (keyChars[2] ^ 0);
                keyChars[14] = (char) (keyChars[13] ^ 2);
                keyChars[7] = (char) (keyChars[12] ^ 1);
                keyChars[20] = (char) (keyChars[22] ^ 0x18);
                keyChars[11] = (char) (keyChars[12] ^ 3);
                keyChars[16] = (char) (keyChars[20] ^ 5);
                keyChars[5] = (char) (keyChars[11] ^ 0x13);
                keyChars[23] = (char) (keyChars[20] ^ 9);
                keyChars[0] = (char) (keyChars[22] ^ 0x11);
                keyChars[18] = (char) (keyChars[23] ^ 0xb);
                keyChars[24] = (char) (keyChars[2] ^ 7);
                keyChars[19] = (char) (keyChars[22] ^ 0xb);
                keyChars[1] = (char) (keyChars[13] ^ 0x1b);
                keyChars[8] = (char) (keyChars[2] ^ 0x12);
                keyChars[10] = (char) (keyChars[21] ^ 0x1e);
                keyChars[9] = (char) (keyChars[1] ^ 0x17);
                keyChars[4] = (char) (keyChars[10] ^ 0x1e);
                keyChars[3] = (char) (keyChars[11] ^ 0x1e);
                keyChars[15] = (char) (keyChars[12] ^ 0x1b);
                keyChars[17] = (char) (keyChars[12] ^ 0);
                isWaitScan = (Boolean) extraInfo.get(new String(keyChars).intern());
            } else {
                isWaitScan = Boolean.FALSE;
            }
            // Guards the auto-unboxing in the return, which would throw on null.
            if (isWaitScan == null) {
                isWaitScan = false;
            }
        } catch (Throwable e) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            String errorText = String.valueOf(e);
            char[] messageChars = new char[22];
            messageChars[5] = (char) (0xffff8209 ^ 0xffff827d);
            messageChars[0] = (char) (messageChars[5] ^ 0x1d);
            messageChars[3] = (char) (messageChars[0] ^ 8);
            messageChars[13] = (char) (messageChars[3] ^ 8);
            messageChars[9] = (char) (messageChars[3] ^ 0xf);
            messageChars[6] = (char) (messageChars[3] ^ 0x32);
            messageChars[8] = (char) (messageChars[3] ^ 0);
            messageChars[7] = (char) (messageChars[6] ^ 0x30);
            messageChars[19] = (char) (messageChars[5] ^ 0x1b);
            messageChars[10] = (char) (messageChars[19] ^ 0x38);
            messageChars[12] = (char) (messageChars[7] ^ 5);
            messageChars[16] = (char) (messageChars[13] ^ 0xc);
            messageChars[4] = (char) (messageChars[13] ^ 0);
            messageChars[20] = (char) (messageChars[10] ^ 0x25);
            messageChars[21] = (char) (messageChars[16] ^ 0x58);
            messageChars[2] = (char) (messageChars[6] ^ 4);
            messageChars[15] = (char) (messageChars[8] ^ 0x41);
            messageChars[18] = (char) (messageChars[21] ^ 0x4f);
            messageChars[1] = (char) (messageChars[7] ^ 0x10);
            messageChars[14] = (char) (messageChars[16] ^ 0x49);
            messageChars[11] = (char) (messageChars[15] ^ 0x49);
            messageChars[17] = (char) (messageChars[1] ^ 1);
            String message = new String(messageChars).intern().concat(errorText);
            char[] tagChars = new char[21];
            tagChars[20] = (char) (0x4881 ^ 0x48e4);
            tagChars[3] = (char) (tagChars[20] ^ 0x2a);
            tagChars[5] = (char) (tagChars[20] ^ 6);
            tagChars[18] = (char) (tagChars[5] ^ 0x16);
            tagChars[11] = (char) (tagChars[3] ^ 0x3b);
            tagChars[8] = (char) (tagChars[20] ^ 0xa);
            tagChars[6] = (char) (tagChars[5] ^ 6);
            tagChars[16] = (char) (tagChars[20] ^ 0xa);
            tagChars[9] = (char) (tagChars[16] ^ 0xc);
            tagChars[15] = (char) (tagChars[9] ^ 0x2e);
            tagChars[19] = (char) (tagChars[6] ^ 9);
            tagChars[4] = (char) (tagChars[19] ^ 2);
            tagChars[17] = (char) (tagChars[19] ^ 8);
            tagChars[14] = (char) (tagChars[17] ^ 0xa);
            tagChars[12] = (char) (tagChars[14] ^ 7);
            tagChars[7] = (char) (tagChars[8] ^ 0x23);
            tagChars[2] = (char) (tagChars[19] ^ 0x3f);
            tagChars[0] = (char) (tagChars[12] ^ 0x25);
            tagChars[13] = (char) (tagChars[3] ^ 0x20);
            tagChars[10] = (char) (tagChars[4] ^ 0xf);
            tagChars[1] = (char) (tagChars[4] ^ 0x2c);
            traceLogger.error(new String(tagChars).intern(), message);
        }
        return isWaitScan;
    }

    /**
     * Fallback used after a Wi-Fi failure when the biz type is configured for it. Without a user
     * id, it is the plain Wi-Fi failure path. Otherwise it queries LBSResidentLocation
     * synchronously, records the Wi-Fi failure, and reports either the resident location as a
     * success or the original primary error as a failure.
     */
    private void locateWithResidentWhenWifiLocationFailed(int errorCode, int subErrorCode) {
        ResidentParam param = new ResidentParam();
        param.bizType = mResultParam.mBizType;
        param.userId = LoggerFactory.getLogContext().getUserId();
        if (TextUtils.isEmpty(param.userId)) {
            onWifiLocationFailed(errorCode, subErrorCode);
        } else {
            LBSResidentLocation residentLocation = new LBSResidentLocation();
            // The resident lookup runs on whatever thread delivered the Wi-Fi failure, before any
            // result fields are written.
            ResidentResult result = residentLocation.getResidentLocation(param, false);

            // Called before the resident fields are set, so the Wi-Fi failure codes and
            // compensation flag are present in both outcomes.
            initParamOnWifiLocationFailed(errorCode, subErrorCode);
            // Timeout is sampled after the synchronous resident lookup, so a slow lookup can push
            // the request past its timeout and suppress the callback.
            mResultParam.mTimeOut = isLocationTimeout();
            mResultParam.mLocatingInterval = getIntervalTime();
            mResultParam.mTotalInterval = mResultParam.mLocatingInterval;
            char[] compensationChars = {(char) (0x2763 ^ 0x2737)};
            String compensationFlag = new String(compensationChars).intern();
            mResultParam.isResidentCompensation = compensationFlag;
            // Only status 100 counts as a usable resident result; a null result or any other
            // status goes to the failure branch.
            if (result != null && result.status == 100) {
                String successFlag = compensationFlag;
                // When the tracker has already fired, the success field gets a different value
                // from the in-time case, and the callback below is skipped.
                if (mResultParam.mTimeOut) {
                    char[] timeoutChars = {(char) (0xfffff982 ^ 0xfffff9c4)};
                    successFlag = new String(timeoutChars).intern();
                }
                mResultParam.isLocationSuccess = successFlag;
                mResultParam.mLBSLocation = LBSUtil.initLBSLocationFromResidentResult(result);
                char[] modeChars = new char[3];
                modeChars[2] = (char) (0x3e44 ^ 0x3e37);
                modeChars[0] = (char) (modeChars[2] ^ 0x1f);
                modeChars[1] = (char) (modeChars[0] ^ 0xe);
                mResultParam.mLocationMode = new String(modeChars).intern();
                if (!mResultParam.mTimeOut) {
                    LBSUtil.onLocationUpdate(mLocationRequest.getmCallBackHandler(), mOnLBSLocationListener, mResultParam.mLBSLocation);
                }
                printLog();
            } else {
                String residentErrorCode;
                // A non-null result's status is recorded as the resident error code; a null result
                // gets a fixed two-character code instead.
                if (result != null) {
                    residentErrorCode = String.valueOf(result.status);
                } else {
                    char[] errorChars = new char[2];
                    errorChars[0] = (char) (0xffffca03 ^ 0xffffca2e);
                    errorChars[1] = (char) (errorChars[0] ^ 0x1c);
                    residentErrorCode = new String(errorChars).intern();
                }
                mResultParam.residentCompensationErrorCode = residentErrorCode;
                if (!mResultParam.mTimeOut) {
                    // The failure callback carries the primary errorCode and the stored AMap
                    // location, not the resident status.
                    LBSUtil.onLocationFailed(mLocationRequest.getmCallBackHandler(), mOnLBSLocationListener, LBSUtil.initLBSLocationErrorResult(mResultParam.mAMapLocation, errorCode));
                }
                printLog();
            }
        }
    }

    /**
     * Reports missing authorization. The parameters arrive as (app permission open, GPS switch
     * open). Example: app permission open with GPS closed gives LOCATION_ERROR_CODE_NO_GPS_AUTH;
     * GPS open with app permission closed gives LOCATION_ERROR_CODE_NO_APP_AUTH; both closed gives
     * LOCATION_ERROR_CODE_NO_APP_AND_GPS_AUTH.
     */
    private void noAuthErrorCallBack(boolean isKeplerAuth, boolean isGpsAuth) {
        int errorCode;
        if (isKeplerAuth || isGpsAuth) {
            errorCode = isGpsAuth ? LBSUtil.LOCATION_ERROR_CODE_NO_APP_AUTH : LBSUtil.LOCATION_ERROR_CODE_NO_GPS_AUTH;
        } else {
            errorCode = LBSUtil.LOCATION_ERROR_CODE_NO_APP_AND_GPS_AUTH;
        }

        mResultParam.mErrorCode = String.valueOf(errorCode);
        // Only the callback depends on the timeout; the log record below is always written.
        mResultParam.mTimeOut = isLocationTimeout();
        mResultParam.mLocatingInterval = getIntervalTime();
        mResultParam.mTotalInterval = mResultParam.mLocatingInterval;
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] messageChars = new char[31];
        messageChars[15] = (char) (0x1b79 ^ 0x1b3f);
        messageChars[20] = (char) (messageChars[15] ^ 0x22);
        messageChars[19] = (char) (messageChars[20] ^ 1);
        messageChars[17] = (char) (messageChars[19] ^ 0xc);
        messageChars[9] = (char) (messageChars[20] ^ 7);
        messageChars[21] = (char) (messageChars[19] ^ 0x49);
        messageChars[18] = (char) (messageChars[20] ^ 8);
        messageChars[28] = (char) (messageChars[21] ^ 0x5c);
        messageChars[8] = (char) (messageChars[28] ^ 0x1f);
        messageChars[16] = (char) (messageChars[28] ^ 0x11);
        messageChars[3] = (char) (messageChars[28] ^ 0);
        messageChars[2] = (char) (messageChars[18] ^ 0xd);
        messageChars[29] = (char) (messageChars[3] ^ 0x15);
        messageChars[12] = (char) (messageChars[19] ^ 0xc);
        messageChars[5] = (char) (messageChars[2] ^ 0x23);
        messageChars[22] = (char) (messageChars[20] ^ 0x44);
        messageChars[30] = (char) (messageChars[9] ^ 0x5e);
        messageChars[25] = (char) (messageChars[20] ^ 0x1e);
        messageChars[11] = (char) (messageChars[3] ^ 4);
        messageChars[10] = (char) (messageChars[25] ^ 0x1b);
        messageChars[24] = (char) (messageChars[18] ^ 5);
        messageChars[7] = (char) (messageChars[21] ^ 0x60);
        messageChars[6] = (char) (messageChars[8] ^ 0x3c);
        messageChars[1] = (char) (messageChars[29] ^ 0x17);
        messageChars[14] = (char) (messageChars[9] ^ 0xd);
        messageChars[13] = (char) (messageChars[19] ^ 0xa);
        messageChars[27] = (char) (messageChars[30] ^ 0x44);
        messageChars[0] = (char) (messageChars[27] ^ 0xe);
        messageChars[4] = (char) (messageChars[22] ^ 0x6c);
        messageChars[26] = (char) (messageChars[19] ^ 0x11);
        messageChars[23] = (char) (messageChars[10] ^ 3);
        String messagePrefix = new String(messageChars).intern();
        String message = new StringBuilder(messagePrefix).append(mResultParam.mBizType).toString();
        char[] tagChars = new char[21];
        tagChars[5] = (char) (0xffffcc6d ^ 0xffffcc0e);
        tagChars[10] = (char) (tagChars[5] ^ 2);
        tagChars[20] = (char) (tagChars[5] ^ 6);
        tagChars[6] = (char) (tagChars[5] ^ 6);
        tagChars[1] = (char) (tagChars[20] ^ 0x27);
        tagChars[13] = (char) (tagChars[5] ^ 0xc);
        tagChars[15] = (char) (tagChars[5] ^ 0x2e);
        tagChars[9] = (char) (tagChars[20] ^ 6);
        tagChars[4] = (char) (tagChars[15] ^ 0x23);
        tagChars[8] = (char) (tagChars[1] ^ 0x2d);
        tagChars[17] = (char) (tagChars[10] ^ 5);
        tagChars[7] = (char) (tagChars[10] ^ 0x2d);
        tagChars[14] = (char) (tagChars[20] ^ 0xb);
        tagChars[3] = (char) (tagChars[4] ^ 0x21);
        tagChars[18] = (char) (tagChars[9] ^ 0x16);
        tagChars[12] = (char) (tagChars[6] ^ 0xc);
        tagChars[16] = (char) (tagChars[13] ^ 0);
        tagChars[0] = (char) (tagChars[8] ^ 0x23);
        tagChars[11] = (char) (tagChars[17] ^ 0x10);
        tagChars[19] = (char) (tagChars[3] ^ 0x23);
        tagChars[2] = (char) (tagChars[6] ^ 0x36);
        traceLogger.info(new String(tagChars).intern(), message);
        if (!mResultParam.mTimeOut) {
            LBSUtil.onLocationFailed(mLocationRequest.getmCallBackHandler(), mOnLBSLocationListener, LBSUtil.initLBSLocationErrorResult(errorCode));
        }
        printLog();
    }

	// All log texts and flag values below are assembled from XOR-masked characters.
	private void onListenerCallBack(LBSLocation mLBSLocation) {
		// Final step for fixes that went through the optimize runnable, running on the pool
		// thread. It logs the compensation flag, H5 flag, service type, primary error code and biz
		// type. It then fills the success fields and posts the update unless the tracker has
		// fired.
		TraceLogger traceLogger = LoggerFactory.getTraceLogger();
		char[] prefixChars = new char[35];
		prefixChars[25] = (char) (0x3181 ^ 0x31f1);
		prefixChars[7] = (char) (prefixChars[25] ^ 0x1e);
		prefixChars[5] = (char) (prefixChars[7] ^ 0x1a);
		prefixChars[33] = (char) (prefixChars[25] ^ 0x1e);
		prefixChars[12] = (char) (prefixChars[7] ^ 2);
		prefixChars[13] = (char) (prefixChars[33] ^ 2);
		prefixChars[4] = (char) (prefixChars[5] ^ 7);
		prefixChars[31] = (char) (prefixChars[12] ^ 5);
		prefixChars[27] = (char) (prefixChars[7] ^ 0);
		prefixChars[9] = (char) (prefixChars[7] ^ 0x1c);
		prefixChars[16] = (char) (prefixChars[33] ^ 0xd);
		prefixChars[1] = (char) (prefixChars[25] ^ 0x1e);
		prefixChars[8] = (char) (prefixChars[25] ^ 0x15);
		prefixChars[6] = (char) (prefixChars[9] ^ 0x17);
		prefixChars[0] = (char) (prefixChars[5] ^ 0x1b);
		prefixChars[17] = (char) (prefixChars[5] ^ 0x1f);
		prefixChars[29] = (char) (prefixChars[7] ^ 0xf);
		prefixChars[14] = (char) (prefixChars[7] ^ 0x2c);
		prefixChars[21] = (char) (prefixChars[16] ^ 0x10);
		prefixChars[34] = (char) (prefixChars[12] ^ 0x51);
		prefixChars[23] = (char) (prefixChars[7] ^ 1);
		prefixChars[22] = (char) (prefixChars[31] ^ 0x2a);
		prefixChars[10] = (char) (prefixChars[33] ^ 0x2d);
		prefixChars[24] = (char) (prefixChars[4] ^ 0x1e);
		prefixChars[26] = (char) (prefixChars[21] ^ 0x16);
		prefixChars[2] = (char) (prefixChars[9] ^ 0x3e);
		prefixChars[15] = (char) (prefixChars[22] ^ 0x22);
		prefixChars[20] = (char) (prefixChars[6] ^ 0xc);
		prefixChars[11] = (char) (prefixChars[2] ^ 0x2d);
		prefixChars[18] = (char) (prefixChars[4] ^ 0x5f);
		prefixChars[3] = (char) (prefixChars[14] ^ 0x2b);
		prefixChars[28] = (char) (prefixChars[27] ^ 0x1d);
		prefixChars[30] = (char) (prefixChars[14] ^ 0x36);
		prefixChars[19] = (char) (prefixChars[13] ^ 0x4c);
		prefixChars[32] = (char) (prefixChars[25] ^ 0x1f);
		StringBuilder builder = new StringBuilder(new String(prefixChars).intern())
				.append(mResultParam.isCompensation);
		char[] h5LabelChars = new char[6];
		h5LabelChars[3] = (char) (0x16a0 ^ 0x16e8);
		h5LabelChars[1] = (char) (h5LabelChars[3] ^ 0x21);
		h5LabelChars[2] = (char) (h5LabelChars[3] ^ 0x3b);
		h5LabelChars[5] = (char) (h5LabelChars[3] ^ 0x75);
		h5LabelChars[0] = (char) (h5LabelChars[3] ^ 0x64);
		h5LabelChars[4] = (char) (h5LabelChars[1] ^ 0x5c);
		builder.append(new String(h5LabelChars).intern()).append(mResultParam.isH5);
		char[] serviceTypeLabelChars = new char[13];
		serviceTypeLabelChars[0] = (char) (0x5dc1 ^ 0x5ded);
		serviceTypeLabelChars[4] = (char) (serviceTypeLabelChars[0] ^ 0x5a);
		serviceTypeLabelChars[6] = (char) (serviceTypeLabelChars[0] ^ 0x4f);
		serviceTypeLabelChars[2] = (char) (serviceTypeLabelChars[0] ^ 0x49);
		serviceTypeLabelChars[12] = (char) (serviceTypeLabelChars[4] ^ 0x4b);
		serviceTypeLabelChars[10] = (char) (serviceTypeLabelChars[0] ^ 0x5c);
		serviceTypeLabelChars[7] = (char) (serviceTypeLabelChars[4] ^ 0x13);
		serviceTypeLabelChars[5] = (char) (serviceTypeLabelChars[6] ^ 0xa);
		serviceTypeLabelChars[9] = (char) (serviceTypeLabelChars[10] ^ 9);
		serviceTypeLabelChars[8] = (char) (serviceTypeLabelChars[7] ^ 0x31);
		serviceTypeLabelChars[3] = (char) (serviceTypeLabelChars[9] ^ 0xb);
		serviceTypeLabelChars[11] = (char) (serviceTypeLabelChars[4] ^ 0x13);
		serviceTypeLabelChars[1] = (char) (serviceTypeLabelChars[4] ^ 5);
		builder.append(new String(serviceTypeLabelChars).intern()).append(mResultParam.mServiceType);
		char[] errorCodeLabelChars = new char[17];
		errorCodeLabelChars[8] = (char) (0x7271 ^ 0x7203);
		errorCodeLabelChars[16] = (char) (errorCodeLabelChars[8] ^ 0x4f);
		errorCodeLabelChars[14] = (char) (errorCodeLabelChars[16] ^ 0x59);
		errorCodeLabelChars[10] = (char) (errorCodeLabelChars[16] ^ 0x52);
		errorCodeLabelChars[3] = (char) (errorCodeLabelChars[16] ^ 0x50);
		errorCodeLabelChars[7] = (char) (errorCodeLabelChars[8] ^ 0x17);
		errorCodeLabelChars[9] = (char) (errorCodeLabelChars[16] ^ 0x4f);
		errorCodeLabelChars[6] = (char) (errorCodeLabelChars[3] ^ 0x32);
		errorCodeLabelChars[4] = (char) (errorCodeLabelChars[6] ^ 0x3e);
		errorCodeLabelChars[15] = (char) (errorCodeLabelChars[9] ^ 0x17);
		errorCodeLabelChars[13] = (char) (errorCodeLabelChars[15] ^ 0xa);
		errorCodeLabelChars[1] = (char) (errorCodeLabelChars[16] ^ 0x1d);
		errorCodeLabelChars[5] = (char) (errorCodeLabelChars[14] ^ 0x14);
		errorCodeLabelChars[0] = (char) (errorCodeLabelChars[5] ^ 0x5c);
		errorCodeLabelChars[12] = (char) (errorCodeLabelChars[0] ^ 0x6f);
		errorCodeLabelChars[2] = (char) (errorCodeLabelChars[8] ^ 0x13);
		errorCodeLabelChars[11] = (char) (errorCodeLabelChars[2] ^ 0x13);
		builder.append(new String(errorCodeLabelChars).intern()).append(mAmapErrorCode);
		char[] bizTypeLabelChars = new char[9];
		bizTypeLabelChars[6] = (char) (0x70ac ^ 0x70dc);
		bizTypeLabelChars[1] = (char) (bizTypeLabelChars[6] ^ 0x12);
		bizTypeLabelChars[3] = (char) (bizTypeLabelChars[6] ^ 0xa);
		bizTypeLabelChars[2] = (char) (bizTypeLabelChars[6] ^ 0x19);
		bizTypeLabelChars[8] = (char) (bizTypeLabelChars[2] ^ 0x54);
		bizTypeLabelChars[7] = (char) (bizTypeLabelChars[3] ^ 0x1f);
		bizTypeLabelChars[5] = (char) (bizTypeLabelChars[6] ^ 9);
		bizTypeLabelChars[0] = (char) (bizTypeLabelChars[1] ^ 0x4e);
		bizTypeLabelChars[4] = (char) (bizTypeLabelChars[2] ^ 0x1d);
		String message = builder.append(new String(bizTypeLabelChars).intern())
				.append(mResultParam.mBizType).toString();
		char[] tagChars = new char[21];
		tagChars[0] = (char) (0xffffd568 ^ 0xffffd524);
		tagChars[3] = (char) (tagChars[0] ^ 3);
		tagChars[15] = (char) (tagChars[3] ^ 2);
		tagChars[4] = (char) (tagChars[0] ^ 0x22);
		tagChars[5] = (char) (tagChars[3] ^ 0x2c);
		tagChars[9] = (char) (tagChars[3] ^ 0x2c);
		tagChars[11] = (char) (tagChars[4] ^ 0x1a);
		tagChars[6] = (char) (tagChars[4] ^ 0xb);
		tagChars[2] = (char) (tagChars[6] ^ 0x36);
		tagChars[8] = (char) (tagChars[0] ^ 0x23);
		tagChars[13] = (char) (tagChars[8] ^ 0);
		tagChars[18] = (char) (tagChars[5] ^ 0x16);
		tagChars[1] = (char) (tagChars[8] ^ 0x2d);
		tagChars[10] = (char) (tagChars[13] ^ 0xe);
		tagChars[19] = (char) (tagChars[10] ^ 0xd);
		tagChars[12] = (char) (tagChars[9] ^ 0xa);
		tagChars[14] = (char) (tagChars[19] ^ 2);
		tagChars[16] = (char) (tagChars[19] ^ 3);
		tagChars[7] = (char) (tagChars[1] ^ 0xe);
		tagChars[17] = (char) (tagChars[2] ^ 0x37);
		tagChars[20] = (char) (tagChars[1] ^ 0x27);
		String tag = new String(tagChars).intern();
		traceLogger.info(tag, message);
		// Timeout is sampled here, after any optimize RPC, so a slow RPC can push a fix past the
		// timeout and suppress its callback.
		mResultParam.mTimeOut = isLocationTimeout();

		char[] successChars = {(char) (0xffffd967 ^ 0xffffd933)};
		String successFlag = new String(successChars).intern();
		// When the compensation flag equals successFlag, the primary code saved in mAmapErrorCode
		// is written back into mErrorCode for the log. Otherwise mErrorCode keeps whatever the
		// path left there.
		if (successFlag.equals(mResultParam.isCompensation)) {
			mResultParam.mErrorCode = mAmapErrorCode;
		}
		mResultParam.mLocatingInterval = getIntervalTime();
		mResultParam.mTotalInterval = mResultParam.mLocatingInterval;
		char[] failureChars = {(char) (0x38ce ^ 0x3888)};
		String failureFlag = new String(failureChars).intern();
		// A fix that arrives after the tracker fired is still recorded, but its success field
		// takes failureFlag.
		mResultParam.isLocationSuccess = mResultParam.mTimeOut ? failureFlag : successFlag;
		mResultParam.mLBSLocation = mLBSLocation;

		char[] modeChars = new char[3];
		modeChars[1] = (char) (0xffff88ae ^ 0xffff88cc);
		modeChars[2] = (char) (modeChars[1] ^ 0x11);
		modeChars[0] = (char) (modeChars[2] ^ 0x1f);
		mResultParam.mLocationMode = new String(modeChars).intern();
		// mSdkFlag takes successFlag only when the compensation flag differs from successFlag and
		// no Wi-Fi error code was recorded; every other combination takes failureFlag.
		if (!successFlag.equals(mResultParam.isCompensation)
				&& TextUtils.isEmpty(mResultParam.mWifiErrorCode)) {
			mResultParam.mSdkFlag = successFlag;
		} else {
			mResultParam.mSdkFlag = failureFlag;
		}

		if (!mResultParam.mTimeOut) {
			LBSUtil.onLocationUpdate(mLocationRequest.getmCallBackHandler(), mOnLBSLocationListener, mLBSLocation);
		}

		// printLog runs whether or not the callback was posted, so late fixes are logged too.
		printLog();

		TraceLogger finishLogger = LoggerFactory.getTraceLogger();
		char[] finishedChars = new char[23];
		finishedChars[6] = (char) (0xd12 ^ 0xd77);
		finishedChars[20] = (char) (finishedChars[6] ^ 0);
		finishedChars[13] = (char) (finishedChars[6] ^ 9);
		finishedChars[2] = (char) (finishedChars[20] ^ 0x29);
		finishedChars[8] = (char) (finishedChars[13] ^ 9);
		finishedChars[15] = (char) (finishedChars[20] ^ 4);
		finishedChars[19] = (char) (finishedChars[13] ^ 0x4c);
		finishedChars[5] = (char) (finishedChars[13] ^ 0x18);
		finishedChars[7] = (char) (finishedChars[13] ^ 2);
		finishedChars[3] = (char) (finishedChars[15] ^ 8);
		finishedChars[22] = (char) (finishedChars[2] ^ 0x28);
		finishedChars[4] = (char) (finishedChars[20] ^ 0x16);
		finishedChars[17] = (char) (finishedChars[5] ^ 0x1f);
		finishedChars[16] = (char) (finishedChars[5] ^ 0x17);
		finishedChars[14] = (char) (finishedChars[20] ^ 0x27);
		finishedChars[12] = (char) (finishedChars[5] ^ 0x18);
		finishedChars[21] = (char) (finishedChars[3] ^ 7);
		finishedChars[1] = (char) (finishedChars[4] ^ 0x1d);
		finishedChars[10] = (char) (finishedChars[15] ^ 0x22);
		finishedChars[9] = (char) (finishedChars[12] ^ 0x1e);
		finishedChars[11] = (char) (finishedChars[19] ^ 0x41);
		finishedChars[18] = (char) (finishedChars[1] ^ 0x42);
		finishedChars[0] = (char) (finishedChars[2] ^ 0x23);
		finishLogger.info(tag, new String(finishedChars).intern());
	}

   	/**
   	 * Plain Wi-Fi failure outcome. It records the codes and samples timeout and timing. Unless the
   	 * tracker has fired, it reports the primary errorCode with the AMap location kept from the
   	 * primary failure. It always logs.
   	 */
   	private void onWifiLocationFailed(int errorCode, int subCode) {
       	initParamOnWifiLocationFailed(errorCode, subCode);

    	// Sampled just before deciding on the callback; a late Wi-Fi failure is still logged by
    	// printLog.
    	mResultParam.mTimeOut = isLocationTimeout();
    	
    	mResultParam.mLocatingInterval = getIntervalTime();
    	mResultParam.mTotalInterval = mResultParam.mLocatingInterval;
    	
    	if(!mResultParam.mTimeOut){
    		LBSUtil.onLocationFailed(mLocationRequest.getmCallBackHandler(), mOnLBSLocationListener
    				, LBSUtil.initLBSLocationErrorResult(mResultParam.mAMapLocation, errorCode));
    	}
	      
        printLog();
    }

	/**
	 * Cache-hit outcome of startLocationWithCacheAndRpc. It logs the fix's Wi-Fi compensation
	 * flag, H5 flag, service type, primary error code and biz type. It then records the fix with
	 * the success and SDK flags set to the same value and a five-character mode.
	 */
	private void onLocationCacheExist(LBSLocation mLBSLocation) {
		TraceLogger traceLogger = LoggerFactory.getTraceLogger();
		char[] prefixChars = new char[37];
		prefixChars[10] = (char) (0x12a5 ^ 0x12e6);
		prefixChars[22] = (char) (prefixChars[10] ^ 0x2a);
		prefixChars[25] = (char) (prefixChars[10] ^ 0x2c);
		prefixChars[33] = (char) (prefixChars[10] ^ 0x2a);
		prefixChars[29] = (char) (prefixChars[10] ^ 0x2d);
		prefixChars[13] = (char) (prefixChars[22] ^ 1);
		prefixChars[7] = (char) (prefixChars[10] ^ 0x2a);
		prefixChars[4] = (char) (prefixChars[7] ^ 0xa);
		prefixChars[16] = (char) (prefixChars[4] ^ 0x1b);
		prefixChars[15] = (char) (prefixChars[4] ^ 0x26);
		prefixChars[21] = (char) (prefixChars[29] ^ 0x4e);
		prefixChars[18] = (char) (prefixChars[33] ^ 0x1a);
		prefixChars[14] = (char) (prefixChars[16] ^ 0x1d);
		prefixChars[30] = (char) (prefixChars[4] ^ 0x10);
		prefixChars[9] = (char) (prefixChars[33] ^ 7);
		prefixChars[1] = (char) (prefixChars[18] ^ 0x1d);
		prefixChars[19] = (char) (prefixChars[30] ^ 7);
		prefixChars[36] = (char) (prefixChars[15] ^ 0x78);
		prefixChars[2] = (char) (prefixChars[19] ^ 0x38);
		prefixChars[17] = (char) (prefixChars[21] ^ 0x49);
		prefixChars[6] = (char) (prefixChars[4] ^ 0x17);
		prefixChars[23] = (char) (prefixChars[33] ^ 0x1a);
		prefixChars[31] = (char) (prefixChars[29] ^ 0xf);
		prefixChars[12] = (char) (prefixChars[25] ^ 0xc);
		prefixChars[34] = (char) (prefixChars[4] ^ 0xc);
		prefixChars[11] = (char) (prefixChars[34] ^ 0xe);
		prefixChars[8] = (char) (prefixChars[17] ^ 6);
		prefixChars[27] = (char) (prefixChars[11] ^ 0x11);
		prefixChars[5] = (char) (prefixChars[9] ^ 0xf);
		prefixChars[20] = (char) (prefixChars[34] ^ 0x43);
		prefixChars[0] = (char) (prefixChars[20] ^ 0x43);
		prefixChars[32] = (char) (prefixChars[11] ^ 0x15);
		prefixChars[28] = (char) (prefixChars[21] ^ 0x45);
		prefixChars[26] = (char) (prefixChars[0] ^ 2);
		prefixChars[35] = (char) (prefixChars[8] ^ 1);
		prefixChars[24] = (char) (prefixChars[34] ^ 0x2c);
		prefixChars[3] = (char) (prefixChars[18] ^ 0x1c);
		StringBuilder builder = new StringBuilder(new String(prefixChars).intern())
				.append(mLBSLocation.isWifiCompensation());
		char[] h5LabelChars = new char[6];
		h5LabelChars[3] = (char) (0xffffd222 ^ 0xffffd26a);
		h5LabelChars[2] = (char) (h5LabelChars[3] ^ 0x3b);
		h5LabelChars[1] = (char) (h5LabelChars[3] ^ 0x21);
		h5LabelChars[4] = (char) (h5LabelChars[2] ^ 0x46);
		h5LabelChars[0] = (char) (h5LabelChars[4] ^ 0x19);
		h5LabelChars[5] = (char) (h5LabelChars[3] ^ 0x75);
		builder.append(new String(h5LabelChars).intern()).append(mResultParam.isH5);
		char[] serviceTypeLabelChars = new char[13];
		serviceTypeLabelChars[12] = (char) (0xffffe22e ^ 0xffffe213);
		serviceTypeLabelChars[5] = (char) (serviceTypeLabelChars[12] ^ 0x54);
		serviceTypeLabelChars[0] = (char) (serviceTypeLabelChars[12] ^ 0x11);
		serviceTypeLabelChars[8] = (char) (serviceTypeLabelChars[5] ^ 0x3d);
		serviceTypeLabelChars[10] = (char) (serviceTypeLabelChars[8] ^ 0x24);
		serviceTypeLabelChars[4] = (char) (serviceTypeLabelChars[12] ^ 0x4b);
		serviceTypeLabelChars[1] = (char) (serviceTypeLabelChars[5] ^ 0x1a);
		serviceTypeLabelChars[11] = (char) (serviceTypeLabelChars[0] ^ 0x49);
		serviceTypeLabelChars[2] = (char) (serviceTypeLabelChars[4] ^ 0x13);
		serviceTypeLabelChars[9] = (char) (serviceTypeLabelChars[12] ^ 0x44);
		serviceTypeLabelChars[6] = (char) (serviceTypeLabelChars[8] ^ 0x37);
		serviceTypeLabelChars[3] = (char) (serviceTypeLabelChars[4] ^ 4);
		serviceTypeLabelChars[7] = (char) (serviceTypeLabelChars[11] ^ 0);
		builder.append(new String(serviceTypeLabelChars).intern()).append(mResultParam.mServiceType);
		char[] errorCodeLabelChars = new char[17];
		errorCodeLabelChars[4] = (char) (0x5127 ^ 0x5146);
		errorCodeLabelChars[11] = (char) (errorCodeLabelChars[4] ^ 0x13);
		errorCodeLabelChars[15] = (char) (errorCodeLabelChars[4] ^ 4);
		errorCodeLabelChars[9] = (char) (errorCodeLabelChars[4] ^ 0x13);
		errorCodeLabelChars[16] = (char) (errorCodeLabelChars[15] ^ 0x58);
		errorCodeLabelChars[1] = (char) (errorCodeLabelChars[16] ^ 0x1d);
		errorCodeLabelChars[10] = (char) (errorCodeLabelChars[4] ^ 0xe);
		errorCodeLabelChars[13] = (char) (errorCodeLabelChars[10] ^ 0);
		errorCodeLabelChars[6] = (char) (errorCodeLabelChars[9] ^ 0x2d);
		errorCodeLabelChars[5] = (char) (errorCodeLabelChars[16] ^ 0x4d);
		errorCodeLabelChars[3] = (char) (errorCodeLabelChars[11] ^ 0x1f);
		errorCodeLabelChars[8] = (char) (errorCodeLabelChars[11] ^ 0);
		errorCodeLabelChars[12] = (char) (errorCodeLabelChars[15] ^ 0x26);
		errorCodeLabelChars[7] = (char) (errorCodeLabelChars[16] ^ 0x58);
		errorCodeLabelChars[2] = (char) (errorCodeLabelChars[16] ^ 0x5c);
		errorCodeLabelChars[0] = (char) (errorCodeLabelChars[2] ^ 0x4d);
		errorCodeLabelChars[14] = (char) (errorCodeLabelChars[8] ^ 0x16);
		builder.append(new String(errorCodeLabelChars).intern()).append(mAmapErrorCode);
		char[] bizTypeLabelChars = new char[9];
		bizTypeLabelChars[6] = (char) (0xffffde40 ^ 0xffffde30);
		bizTypeLabelChars[4] = (char) (bizTypeLabelChars[6] ^ 4);
		bizTypeLabelChars[2] = (char) (bizTypeLabelChars[6] ^ 0x19);
		bizTypeLabelChars[3] = (char) (bizTypeLabelChars[4] ^ 0xe);
		bizTypeLabelChars[5] = (char) (bizTypeLabelChars[2] ^ 0x10);
		bizTypeLabelChars[0] = (char) (bizTypeLabelChars[6] ^ 0x5c);
		bizTypeLabelChars[1] = (char) (bizTypeLabelChars[5] ^ 0x1b);
		bizTypeLabelChars[7] = (char) (bizTypeLabelChars[3] ^ 0x1f);
		bizTypeLabelChars[8] = (char) (bizTypeLabelChars[7] ^ 0x58);
		String message = builder.append(new String(bizTypeLabelChars).intern())
				.append(mResultParam.mBizType).toString();
		char[] tagChars = new char[21];
		tagChars[12] = (char) (0xffffe964 ^ 0xffffe90d);
		tagChars[13] = (char) (tagChars[12] ^ 6);
		tagChars[2] = (char) (tagChars[12] ^ 0x3a);
		tagChars[15] = (char) (tagChars[13] ^ 0x22);
		tagChars[20] = (char) (tagChars[2] ^ 0x36);
		tagChars[9] = (char) (tagChars[2] ^ 0x30);
		tagChars[11] = (char) (tagChars[15] ^ 0x39);
		tagChars[4] = (char) (tagChars[11] ^ 0x1a);
		tagChars[6] = (char) (tagChars[12] ^ 0xc);
		tagChars[14] = (char) (tagChars[13] ^ 1);
		tagChars[7] = (char) (tagChars[9] ^ 0x2f);
		tagChars[10] = (char) (tagChars[20] ^ 4);
		tagChars[19] = (char) (tagChars[10] ^ 0xd);
		tagChars[8] = (char) (tagChars[4] ^ 1);
		tagChars[16] = (char) (tagChars[19] ^ 3);
		tagChars[5] = (char) (tagChars[6] ^ 6);
		tagChars[18] = (char) (tagChars[10] ^ 0x14);
		tagChars[3] = (char) (tagChars[16] ^ 0x20);
		tagChars[0] = (char) (tagChars[16] ^ 0x23);
		tagChars[1] = (char) (tagChars[5] ^ 0x21);
		tagChars[17] = (char) (tagChars[2] ^ 0x37);
		traceLogger.info(new String(tagChars).intern(), message);

    	// The timeout is only recorded here; the update below is posted without checking it.
    	mResultParam.mTimeOut = isLocationTimeout();
    	
    	mResultParam.mLocatingInterval = getIntervalTime();
    	mResultParam.mTotalInterval = mResultParam.mLocatingInterval;
    	
		char[] successChars = {(char) (0x6617 ^ 0x6643)};
    	// Both fields receive one shared string through a chained assignment.
    	mResultParam.isLocationSuccess = mResultParam.mSdkFlag = new String(successChars).intern();
    	mResultParam.mLBSLocation = mLBSLocation;
		char[] modeChars = new char[5];
		modeChars[1] = (char) (0x6a2a ^ 0x6a4b);
		modeChars[0] = (char) (modeChars[1] ^ 2);
		modeChars[3] = (char) (modeChars[1] ^ 9);
		modeChars[2] = (char) (modeChars[0] ^ 0);
		modeChars[4] = (char) (modeChars[0] ^ 6);
    	mResultParam.mLocationMode = new String(modeChars).intern();
    	
    	LBSUtil.onLocationUpdate(mLocationRequest.getmCallBackHandler(), mOnLBSLocationListener, mLBSLocation);
	    	
        printLog();
    }


    /**
     * wifi定位，调用纠偏
     */
    private void onWifiLocationUpdate(LBSLocation location) {
        // Success outcome of the Wi-Fi attempt. It logs the raw fix and marks the result as a
        // compensation result. It keeps the primary error code in mAmapErrorCode, then hands the
        // fix to the same optimize runnable the primary path uses, on the thread pool.
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] prefix = new char[33];
        prefix[22] = (char) (0xfffff7bb ^ 0xfffff797);
        prefix[9] = (char) (prefix[22] ^ 0x43);
        prefix[24] = (char) (prefix[22] ^ 0x40);
        prefix[32] = (char) (prefix[24] ^ 0x51);
        prefix[1] = (char) (prefix[32] ^ 0x4f);
        prefix[3] = (char) (prefix[9] ^ 0x3b);
        prefix[5] = (char) (prefix[3] ^ 0x13);
        prefix[31] = (char) (prefix[5] ^ 0x22);
        prefix[25] = (char) (prefix[9] ^ 0xe);
        prefix[28] = (char) (prefix[3] ^ 0x20);
        prefix[19] = (char) (prefix[25] ^ 8);
        prefix[15] = (char) (prefix[25] ^ 0xf);
        prefix[10] = (char) (prefix[15] ^ 0xd);
        prefix[20] = (char) (prefix[28] ^ 0x12);
        prefix[26] = (char) (prefix[5] ^ 0x33);
        prefix[30] = (char) (prefix[24] ^ 8);
        prefix[27] = (char) (prefix[19] ^ 0);
        prefix[13] = (char) (prefix[5] ^ 0x2e);
        prefix[2] = (char) (prefix[28] ^ 0xd);
        prefix[12] = (char) (prefix[5] ^ 0x33);
        prefix[16] = (char) (prefix[32] ^ 0x7f);
        prefix[21] = (char) (prefix[2] ^ 0x10);
        prefix[14] = (char) (prefix[10] ^ 0xc);
        prefix[18] = (char) (prefix[32] ^ 0x6a);
        prefix[23] = (char) (prefix[14] ^ 0x4f);
        prefix[8] = (char) (prefix[3] ^ 0x18);
        prefix[7] = (char) (prefix[1] ^ 6);
        prefix[4] = (char) (prefix[3] ^ 0x3b);
        prefix[0] = (char) (prefix[23] ^ 0x54);
        prefix[11] = (char) (prefix[31] ^ 4);
        prefix[6] = (char) (prefix[5] ^ 0x22);
        prefix[17] = (char) (prefix[30] ^ 0x1d);
        prefix[29] = (char) (prefix[23] ^ 0x55);
        StringBuilder builder = new StringBuilder(new String(prefix).intern()).append(location.getLatitude());
        char[] afterLatitude = new char[11];
        afterLatitude[4] = (char) (0xffffaf49 ^ 0xffffaf2e);
        afterLatitude[9] = (char) (afterLatitude[4] ^ 2);
        afterLatitude[2] = (char) (afterLatitude[9] ^ 0xa);
        afterLatitude[10] = (char) (afterLatitude[2] ^ 0x52);
        afterLatitude[7] = (char) (afterLatitude[10] ^ 0x48);
        afterLatitude[5] = (char) (afterLatitude[7] ^ 0x1c);
        afterLatitude[3] = (char) (afterLatitude[5] ^ 7);
        afterLatitude[0] = (char) (afterLatitude[7] ^ 0x59);
        afterLatitude[6] = (char) (afterLatitude[10] ^ 0x49);
        afterLatitude[1] = (char) (afterLatitude[7] ^ 0x19);
        afterLatitude[8] = (char) (afterLatitude[5] ^ 0xd);
        builder.append(new String(afterLatitude).intern()).append(location.getLongitude());
        char[] afterLongitude = new char[10];
        afterLongitude[1] = (char) (0x6a55 ^ 0x6a34);
        afterLongitude[3] = (char) (afterLongitude[1] ^ 2);
        afterLongitude[8] = (char) (afterLongitude[1] ^ 0x18);
        afterLongitude[2] = (char) (afterLongitude[1] ^ 2);
        afterLongitude[9] = (char) (afterLongitude[8] ^ 0x44);
        afterLongitude[4] = (char) (afterLongitude[1] ^ 0x14);
        afterLongitude[0] = (char) (afterLongitude[3] ^ 0x4f);
        afterLongitude[6] = (char) (afterLongitude[8] ^ 0x18);
        afterLongitude[7] = (char) (afterLongitude[4] ^ 0x16);
        afterLongitude[5] = (char) (afterLongitude[3] ^ 0x11);
        builder.append(new String(afterLongitude).intern()).append(location.getAccuracy());
        char[] afterAccuracy = new char[9];
        afterAccuracy[0] = (char) (0xffffe7fb ^ 0xffffe7d7);
        afterAccuracy[7] = (char) (afterAccuracy[0] ^ 0x49);
        afterAccuracy[6] = (char) (afterAccuracy[0] ^ 0x5c);
        afterAccuracy[5] = (char) (afterAccuracy[0] ^ 0x55);
        afterAccuracy[1] = (char) (afterAccuracy[5] ^ 0x1b);
        afterAccuracy[4] = (char) (afterAccuracy[1] ^ 0x36);
        afterAccuracy[2] = (char) (afterAccuracy[0] ^ 0x45);
        afterAccuracy[8] = (char) (afterAccuracy[1] ^ 0x5f);
        afterAccuracy[3] = (char) (afterAccuracy[6] ^ 0xa);
        String message = builder.append(new String(afterAccuracy).intern()).append(mResultParam.mBizType).toString();
        char[] tag = new char[21];
        tag[0] = (char) (0x514c ^ 0x5100);
        tag[16] = (char) (tag[0] ^ 0x23);
        tag[12] = (char) (tag[16] ^ 6);
        tag[6] = (char) (tag[0] ^ 0x29);
        tag[8] = (char) (tag[6] ^ 0xa);
        tag[13] = (char) (tag[16] ^ 0);
        tag[10] = (char) (tag[0] ^ 0x2d);
        tag[9] = (char) (tag[16] ^ 0xc);
        tag[4] = (char) (tag[9] ^ 0xd);
        tag[17] = (char) (tag[13] ^ 0xb);
        tag[15] = (char) (tag[10] ^ 0x2c);
        tag[5] = (char) (tag[6] ^ 6);
        tag[19] = (char) (tag[4] ^ 2);
        tag[7] = (char) (tag[8] ^ 0x23);
        tag[20] = (char) (tag[0] ^ 0x29);
        tag[1] = (char) (tag[4] ^ 0x2c);
        tag[11] = (char) (tag[20] ^ 0x11);
        tag[2] = (char) (tag[7] ^ 0x1f);
        tag[18] = (char) (tag[1] ^ 0x37);
        tag[14] = (char) (tag[15] ^ 0x23);
        tag[3] = (char) (tag[13] ^ 0x20);
        traceLogger.info(new String(tag).intern(), message);
        char[] optimizeFlag = {(char) (0x50af ^ 0x50e9)};
        mOptimize = new String(optimizeFlag).intern();
        char[] compensationFlag = {(char) (0x5115 ^ 0x5141)};
        mResultParam.isCompensation = new String(compensationFlag).intern();
        // Saved before the runnable starts, because onListenerCallBack may copy it back into
        // mErrorCode.
        mAmapErrorCode = mResultParam.mErrorCode;
        LBSUtil.startThreadInThreadPool(initOptimizeLocationRunnable(location));
    }

    /**
     * log埋点
     */
    private void printLog() {
        // Logging step that ends most outcomes. It always writes a trace line with isFromInner.
        // Only requests not marked inner produce the LBSLogManager record built from mResultParam,
        // so every field must be set before this call.
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] prefix = new char[22];
        prefix[19] = (char) (0x2fb8 ^ 0x2fdd);
        prefix[17] = (char) (prefix[19] ^ 0xb);
        prefix[6] = (char) (prefix[17] ^ 1);
        prefix[13] = (char) (prefix[17] ^ 0x1c);
        prefix[2] = (char) (prefix[6] ^ 6);
        prefix[3] = (char) (prefix[2] ^ 7);
        prefix[5] = (char) (prefix[17] ^ 0x22);
        prefix[21] = (char) (prefix[19] ^ 0x58);
        prefix[15] = (char) (prefix[19] ^ 8);
        prefix[20] = (char) (prefix[3] ^ 0x1c);
        prefix[4] = (char) (prefix[2] ^ 0x1d);
        prefix[12] = (char) (prefix[20] ^ 0x34);
        prefix[1] = (char) (prefix[6] ^ 0x1d);
        prefix[0] = (char) (prefix[6] ^ 0x1f);
        prefix[7] = (char) (prefix[0] ^ 0x17);
        prefix[10] = (char) (prefix[1] ^ 0x1b);
        prefix[8] = (char) (prefix[12] ^ 0x6a);
        prefix[14] = (char) (prefix[4] ^ 0x1b);
        prefix[16] = (char) (prefix[21] ^ 0x74);
        prefix[11] = (char) (prefix[17] ^ 0x1d);
        prefix[9] = (char) (prefix[7] ^ 0x47);
        prefix[18] = (char) (prefix[20] ^ 0x1c);
        String message = new StringBuilder(new String(prefix).intern()).append(isFromInner).toString();
        char[] tag = new char[21];
        tag[20] = (char) (0x3829 ^ 0x384c);
        tag[10] = (char) (tag[20] ^ 4);
        tag[14] = (char) (tag[10] ^ 0xf);
        tag[13] = (char) (tag[20] ^ 0xa);
        tag[2] = (char) (tag[10] ^ 0x32);
        tag[5] = (char) (tag[2] ^ 0x30);
        tag[9] = (char) (tag[10] ^ 2);
        tag[6] = (char) (tag[2] ^ 0x36);
        tag[8] = (char) (tag[2] ^ 0x3c);
        tag[4] = (char) (tag[6] ^ 0xb);
        tag[16] = (char) (tag[6] ^ 0xa);
        tag[17] = (char) (tag[16] ^ 0xb);
        tag[1] = (char) (tag[8] ^ 0x2d);
        tag[19] = (char) (tag[5] ^ 0xf);
        tag[12] = (char) (tag[10] ^ 8);
        tag[0] = (char) (tag[1] ^ 0xe);
        tag[18] = (char) (tag[12] ^ 0x1c);
        tag[3] = (char) (tag[12] ^ 0x26);
        tag[15] = (char) (tag[20] ^ 0x28);
        tag[11] = (char) (tag[17] ^ 0x10);
        tag[7] = (char) (tag[8] ^ 0x23);
        traceLogger.info(new String(tag).intern(), message);
        if (!isFromInner){
            LBSLogManager.printLog(mResultParam.initLocationLog());
        }
    }

    /**
     * 发起一次LBS的定位请求
     */
    private void requestLocationFromLBS() {
        // Decides whether the primary once-location may start. With the auth-guide-later switch
        // on, it starts at once. Otherwise, biz types configured for the auth guide need both the
        // app permission and the GPS switch; if either is off, it reports the matching no-auth
        // failure and then asks for permission. Any other biz type starts at once.
        if (LBSSwitchConfig.isCONFIG_KEY_LOCATION_AUTHGUIDE_LATER_KEY()) {
            requestOnceLocationFromLBS();
        } else if (LBSSwitchConfig.isCONFIG_KEY_LOCATION_AUTHGUIDE_KEY(mResultParam.mBizType)) {
            boolean isAppPermissionOPen = LBSCommonUtil.isAppPermissionOPen();
            boolean isGpsSwitchOPen = LBSCommonUtil.isGpsSwitchOPen();

            //已开启定位授权且已开启手机定位开关
            if (isAppPermissionOPen && isGpsSwitchOPen){
                requestOnceLocationFromLBS();
            }else {
                //需白名单控制的异常打印 lbs_exp_white_biz
                if (LBSSwitchConfig.fl_lbs_exp_white_biz(mResultParam.mBizType)){
                    MPFullLinkWrapper.logException(MPFullLinkWrapper.createLogException(mResultParam));
                }
                // The failure is reported before the permission request, so the caller gets its
                // result whatever happens with the prompt.
                noAuthErrorCallBack(isAppPermissionOPen, isGpsSwitchOPen);
                //未开启定位授权或未开启定位开关
                char[] entrancePrefix = new char[4];
                entrancePrefix[3] = (char) (0x6232 ^ 0x621f);
                entrancePrefix[1] = (char) (entrancePrefix[3] ^ 0x6f);
                entrancePrefix[2] = (char) (entrancePrefix[3] ^ 0x7e);
                entrancePrefix[0] = (char) (entrancePrefix[2] ^ 0x1f);
                // The entrance string is a fixed four-character prefix followed by the biz type.
                requestPermission(isGpsSwitchOPen, new StringBuilder(new String(entrancePrefix).intern()).append(mResultParam.mBizType).toString());
            }
        } else {
            requestOnceLocationFromLBS();
        }
    }

    private void requestOnceLocationFromLBS(){
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] tag = new char[21];
        tag[18] = (char) (0x22c2 ^ 0x22b7);
        tag[16] = (char) (tag[18] ^ 0x1a);
        tag[11] = (char) (tag[18] ^ 1);
        tag[2] = (char) (tag[11] ^ 0x27);
        tag[10] = (char) (tag[2] ^ 0x32);
        tag[13] = (char) (tag[10] ^ 0xe);
        tag[1] = (char) (tag[11] ^ 0x36);
        tag[12] = (char) (tag[11] ^ 0x1d);
        tag[19] = (char) (tag[10] ^ 0xd);
        tag[0] = (char) (tag[13] ^ 0x23);
        tag[15] = (char) (tag[11] ^ 0x39);
        tag[5] = (char) (tag[12] ^ 0xa);
        tag[4] = (char) (tag[0] ^ 0x22);
        tag[9] = (char) (tag[13] ^ 0xc);
        tag[6] = (char) (tag[15] ^ 0x28);
        tag[3] = (char) (tag[5] ^ 0x2c);
        tag[14] = (char) (tag[9] ^ 0xd);
        tag[17] = (char) (tag[19] ^ 8);
        tag[8] = (char) (tag[16] ^ 0);
        tag[20] = (char) (tag[16] ^ 0xa);
        tag[7] = (char) (tag[6] ^ 0x29);
        char[] message = new char[33];
        message[25] = (char) (0x3e77 ^ 0x3e24);
        message[22] = (char) (message[25] ^ 0x3e);
        message[29] = (char) (message[25] ^ 0x27);
        message[30] = (char) (message[29] ^ 0x15);
        message[9] = (char) (message[25] ^ 0x30);
        message[19] = (char) (message[9] ^ 0x25);
        message[17] = (char) (message[25] ^ 0x3c);
        message[7] = (char) (message[19] ^ 9);
        message[3] = (char) (message[30] ^ 0x14);
        message[1] = (char) (message[19] ^ 0x23);
        message[16] = (char) (message[22] ^ 4);
        message[31] = (char) (message[19] ^ 0x34);
        message[27] = (char) (message[16] ^ 0x49);
        message[26] = (char) (message[25] ^ 0x7f);
        message[24] = (char) (message[3] ^ 0x37);
        message[10] = (char) (message[7] ^ 0x2a);
        message[0] = (char) (message[25] ^ 0x21);
        message[14] = (char) (message[16] ^ 8);
        message[12] = (char) (message[22] ^ 2);
        message[4] = (char) (message[7] ^ 0x2a);
        message[28] = (char) (message[3] ^ 6);
        message[20] = (char) (message[27] ^ 0x52);
        message[11] = (char) (message[17] ^ 0x23);
        message[5] = (char) (message[30] ^ 0x12);
        message[21] = (char) (message[11] ^ 0x23);
        message[32] = (char) (message[5] ^ 7);
        message[18] = (char) (message[21] ^ 1);
        message[23] = (char) (message[14] ^ 0x2d);
        message[15] = (char) (message[4] ^ 0x11);
        message[2] = (char) (message[17] ^ 0x1e);
        message[6] = (char) (message[9] ^ 0x17);
        message[8] = (char) (message[24] ^ 0x2c);
        message[13] = (char) (message[1] ^ 6);
        traceLogger.info(new String(tag).intern(), new String(message).intern());
        // The listener is stored before the request starts, so it already exists when results
        // arrive.
        mLBSLocationListener = initLBSLocationInnerListener();
        mLocationManager.startOnceLocation(mLBSLocationListener, initLBSOnceLocationParam());
    }

    //请求系统授权
    private void requestPermission(boolean isGpsOpen, String entrance){
        // No permission request is made unless MPPermissionUtils reports that a permission is
        // defined.
        if (!MPPermissionUtils.isPermissionDefined()) {
            return;
        }
        PermissionUtils.tryRequestPermission(isGpsOpen, entrance);
    }

    /**
     * Called after a reported primary failure. For biz types listed under a fixed config key, it
     * asks for permission when the app permission or the GPS switch is off. Listed biz types with
     * both on, and unlisted biz types, return without doing anything.
     */
    private void showLocationAuthGuide(){
        char[] configKey = new char[35];
        configKey[8] = (char) (0x7840 ^ 0x7835);
        configKey[16] = (char) (configKey[8] ^ 0x2a);
        configKey[9] = (char) (configKey[16] ^ 0x2b);
        configKey[14] = (char) (configKey[16] ^ 0x3b);
        configKey[17] = (char) (configKey[9] ^ 0x18);
        configKey[2] = (char) (configKey[16] ^ 0x3c);
        configKey[21] = (char) (configKey[2] ^ 0x11);
        configKey[4] = (char) (configKey[16] ^ 0x2b);
        configKey[29] = (char) (configKey[8] ^ 0x10);
        configKey[5] = (char) (configKey[2] ^ 6);
        configKey[0] = (char) (configKey[5] ^ 9);
        configKey[22] = (char) (configKey[4] ^ 0x2b);
        configKey[27] = (char) (configKey[4] ^ 0xd);
        configKey[20] = (char) (configKey[2] ^ 6);
        configKey[30] = (char) (configKey[16] ^ 0);
        configKey[1] = (char) (configKey[2] ^ 0xc);
        configKey[33] = (char) (configKey[14] ^ 0x17);
        configKey[25] = (char) (configKey[2] ^ 0x19);
        configKey[12] = (char) (configKey[20] ^ 0x10);
        configKey[19] = (char) (configKey[33] ^ 7);
        configKey[24] = (char) (configKey[17] ^ 5);
        configKey[26] = (char) (configKey[4] ^ 0);
        configKey[3] = (char) (configKey[21] ^ 0x13);
        configKey[28] = (char) (configKey[25] ^ 0xa);
        configKey[7] = (char) (configKey[0] ^ 0xd);
        configKey[15] = (char) (configKey[5] ^ 0);
        configKey[10] = (char) (configKey[22] ^ 0x37);
        configKey[34] = (char) (configKey[8] ^ 1);
        configKey[11] = (char) (configKey[24] ^ 0xe);
        configKey[31] = (char) (configKey[10] ^ 4);
        configKey[13] = (char) (configKey[12] ^ 0x1c);
        configKey[18] = (char) (configKey[13] ^ 8);
        configKey[6] = (char) (configKey[29] ^ 0x3a);
        configKey[23] = (char) (configKey[33] ^ 0x11);
        configKey[32] = (char) (configKey[19] ^ 0x1d);
        if (!LBSSwitchConfig.isConfigContainsBizType(mResultParam.mBizType,
                new String(configKey).intern())) {
            return;
        }

        boolean isAppPermissionOPen = LBSCommonUtil.isAppPermissionOPen();
        boolean isGpsSwitchOPen = LBSCommonUtil.isGpsSwitchOPen();

        if (isAppPermissionOPen && isGpsSwitchOPen){
            return;
        }
        char[] entrancePrefix = new char[4];
        entrancePrefix[0] = (char) (0xffffcad5 ^ 0xffffca99);
        entrancePrefix[2] = (char) (entrancePrefix[0] ^ 0x1f);
        entrancePrefix[1] = (char) (entrancePrefix[2] ^ 0x11);
        entrancePrefix[3] = (char) (entrancePrefix[2] ^ 0x7e);
        requestPermission(isGpsSwitchOPen, new StringBuilder(new String(entrancePrefix).intern()).append(mResultParam.mBizType).toString());
    }

    /**
     * 获取缓存，并作为结果返回
     */
    private void startLocationWithCache() {
        // Cache-only rule: no timeout tracker, no location request and no printLog. A hit is
        // posted as an update, and a miss as a failure with LOCATION_ERROR_CODE_CACHE_NULL.
        // mResultParam is not updated on this path.
        LBSLocation location = getLBSLocationListFromCache(mLocationRequest
                .getCacheTimeInterval());
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] messagePrefixChars = new char[38];
        messagePrefixChars[7] = (char) (0xffffe17f ^ 0xffffe11c);
        messagePrefixChars[19] = (char) (messagePrefixChars[7] ^ 0);
        messagePrefixChars[6] = (char) (messagePrefixChars[19] ^ 0xc);
        messagePrefixChars[2] = (char) (messagePrefixChars[7] ^ 2);
        messagePrefixChars[0] = (char) (messagePrefixChars[6] ^ 0x1c);
        messagePrefixChars[5] = (char) (messagePrefixChars[0] ^ 0x3f);
        messagePrefixChars[20] = (char) (messagePrefixChars[5] ^ 0x24);
        messagePrefixChars[33] = (char) (messagePrefixChars[0] ^ 7);
        messagePrefixChars[26] = (char) (messagePrefixChars[33] ^ 0x17);
        messagePrefixChars[31] = (char) (messagePrefixChars[6] ^ 0xc);
        messagePrefixChars[18] = (char) (messagePrefixChars[19] ^ 2);
        messagePrefixChars[12] = (char) (messagePrefixChars[5] ^ 0x22);
        messagePrefixChars[34] = (char) (messagePrefixChars[31] ^ 0xa);
        messagePrefixChars[21] = (char) (messagePrefixChars[2] ^ 4);
        messagePrefixChars[37] = (char) (messagePrefixChars[33] ^ 0x49);
        messagePrefixChars[3] = (char) (messagePrefixChars[5] ^ 0x3e);
        messagePrefixChars[24] = (char) (messagePrefixChars[20] ^ 0xb);
        messagePrefixChars[1] = (char) (messagePrefixChars[19] ^ 0x17);
        messagePrefixChars[36] = (char) (messagePrefixChars[31] ^ 0xd);
        messagePrefixChars[27] = (char) (messagePrefixChars[24] ^ 0xb);
        messagePrefixChars[16] = (char) (messagePrefixChars[7] ^ 0xb);
        messagePrefixChars[4] = (char) (messagePrefixChars[16] ^ 0x1c);
        messagePrefixChars[9] = (char) (messagePrefixChars[31] ^ 0x17);
        messagePrefixChars[35] = (char) (messagePrefixChars[20] ^ 7);
        messagePrefixChars[10] = (char) (messagePrefixChars[1] ^ 0x1d);
        messagePrefixChars[29] = (char) (messagePrefixChars[21] ^ 0x29);
        messagePrefixChars[32] = (char) (messagePrefixChars[21] ^ 4);
        messagePrefixChars[17] = (char) (messagePrefixChars[4] ^ 0x37);
        messagePrefixChars[14] = (char) (messagePrefixChars[19] ^ 0xa);
        messagePrefixChars[28] = (char) (messagePrefixChars[32] ^ 4);
        messagePrefixChars[13] = (char) (messagePrefixChars[33] ^ 0x23);
        messagePrefixChars[8] = (char) (messagePrefixChars[18] ^ 0);
        messagePrefixChars[11] = (char) (messagePrefixChars[32] ^ 0xe);
        messagePrefixChars[15] = (char) (messagePrefixChars[29] ^ 0x38);
        messagePrefixChars[30] = (char) (messagePrefixChars[32] ^ 0xe);
        messagePrefixChars[23] = (char) (messagePrefixChars[24] ^ 0x43);
        messagePrefixChars[22] = (char) (messagePrefixChars[5] ^ 0x60);
        messagePrefixChars[25] = (char) (messagePrefixChars[10] ^ 8);
        char[] bizTypeLabelChars = new char[9];
        bizTypeLabelChars[7] = (char) (0x1bb8 ^ 0x1bdd);
        bizTypeLabelChars[6] = (char) (bizTypeLabelChars[7] ^ 0x15);
        bizTypeLabelChars[3] = (char) (bizTypeLabelChars[7] ^ 0x1f);
        bizTypeLabelChars[2] = (char) (bizTypeLabelChars[7] ^ 0xc);
        bizTypeLabelChars[8] = (char) (bizTypeLabelChars[6] ^ 0x4d);
        bizTypeLabelChars[4] = (char) (bizTypeLabelChars[7] ^ 0x31);
        bizTypeLabelChars[0] = (char) (bizTypeLabelChars[3] ^ 0x56);
        bizTypeLabelChars[5] = (char) (bizTypeLabelChars[4] ^ 0x2d);
        bizTypeLabelChars[1] = (char) (bizTypeLabelChars[6] ^ 0x12);
        // location is concatenated directly, so a miss logs the literal null.
        String message = new String(messagePrefixChars).intern() + location
                + new String(bizTypeLabelChars).intern() + mResultParam.mBizType;
        // log tag
        char[] tagChars = new char[21];
        tagChars[11] = (char) (0xffff91a4 ^ 0xffff91d0);
        tagChars[7] = (char) (tagChars[11] ^ 0x38);
        tagChars[12] = (char) (tagChars[11] ^ 0x1d);
        tagChars[6] = (char) (tagChars[12] ^ 0xc);
        tagChars[1] = (char) (tagChars[6] ^ 0x27);
        tagChars[9] = (char) (tagChars[11] ^ 0x17);
        tagChars[2] = (char) (tagChars[11] ^ 0x27);
        tagChars[18] = (char) (tagChars[6] ^ 0x10);
        tagChars[16] = (char) (tagChars[1] ^ 0x2d);
        tagChars[5] = (char) (tagChars[16] ^ 0xc);
        tagChars[19] = (char) (tagChars[16] ^ 3);
        tagChars[15] = (char) (tagChars[6] ^ 0x28);
        tagChars[10] = (char) (tagChars[2] ^ 0x32);
        tagChars[8] = (char) (tagChars[12] ^ 6);
        tagChars[4] = (char) (tagChars[10] ^ 0xf);
        tagChars[3] = (char) (tagChars[2] ^ 0x1c);
        tagChars[0] = (char) (tagChars[15] ^ 1);
        tagChars[17] = (char) (tagChars[0] ^ 0x28);
        tagChars[14] = (char) (tagChars[16] ^ 1);
        tagChars[13] = (char) (tagChars[11] ^ 0x1b);
        tagChars[20] = (char) (tagChars[5] ^ 6);
        traceLogger.info(new String(tagChars).intern(), message);
        // This path posts its result without a timeout check, since no tracker is started for the
        // cache-only rule.
        if (location != null) {
            LBSUtil.onLocationUpdate(mLocationRequest.getmCallBackHandler(), mOnLBSLocationListener,
                    location);
        } else {
            LBSUtil.onLocationFailed(mLocationRequest.getmCallBackHandler(),
                    mOnLBSLocationListener,
                    LBSUtil.initLBSLocationErrorResult(LBSUtil.LOCATION_ERROR_CODE_CACHE_NULL));
        }
    }

    private void startLocationWithCacheAndRpc() {
        // The tracker starts before the cache read, so the timeout covers the cache lookup, the
        // location request and every fallback after it.
        startTimeoutTracker();
        LBSLocation location = getLBSLocationListFromCache(mLocationRequest
                .getCacheTimeInterval());
        // A hit ends the request here; only a miss leads to a location request.
        if (location != null) {
            onLocationCacheExist(location);
        } else {
            requestLocationFromLBS();
        }
    }

    private void startTimeoutTracker() {
        // Logs isFromInner. For requests not marked inner, it creates and starts a TimeOutTracker;
        // isLocationTimeout later asks that tracker whether its timeout has already run.
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] messagePrefixChars = new char[33];
        messagePrefixChars[1] = (char) (0xffff9440 ^ 0xffff9434);
        messagePrefixChars[13] = (char) (messagePrefixChars[1] ^ 6);
        messagePrefixChars[16] = (char) (messagePrefixChars[1] ^ 0x1f);
        messagePrefixChars[24] = (char) (messagePrefixChars[13] ^ 0);
        messagePrefixChars[23] = (char) (messagePrefixChars[24] ^ 0x34);
        messagePrefixChars[20] = (char) (messagePrefixChars[23] ^ 0x66);
        messagePrefixChars[28] = (char) (messagePrefixChars[24] ^ 0x1c);
        messagePrefixChars[32] = (char) (messagePrefixChars[13] ^ 0x4f);
        messagePrefixChars[6] = (char) (messagePrefixChars[1] ^ 0x1d);
        messagePrefixChars[21] = (char) (messagePrefixChars[24] ^ 0x1b);
        messagePrefixChars[31] = (char) (messagePrefixChars[6] ^ 0x1b);
        messagePrefixChars[9] = (char) (messagePrefixChars[23] ^ 0x29);
        messagePrefixChars[30] = (char) (messagePrefixChars[13] ^ 0x17);
        messagePrefixChars[22] = (char) (messagePrefixChars[24] ^ 1);
        messagePrefixChars[7] = (char) (messagePrefixChars[21] ^ 4);
        messagePrefixChars[17] = (char) (messagePrefixChars[13] ^ 0x17);
        messagePrefixChars[14] = (char) (messagePrefixChars[22] ^ 0x12);
        messagePrefixChars[26] = (char) (messagePrefixChars[30] ^ 8);
        messagePrefixChars[5] = (char) (messagePrefixChars[28] ^ 0x3a);
        messagePrefixChars[27] = (char) (messagePrefixChars[30] ^ 0x2c);
        messagePrefixChars[18] = (char) (messagePrefixChars[27] ^ 0x3b);
        messagePrefixChars[4] = (char) (messagePrefixChars[23] ^ 0x32);
        messagePrefixChars[8] = (char) (messagePrefixChars[30] ^ 0);
        messagePrefixChars[0] = (char) (messagePrefixChars[1] ^ 7);
        messagePrefixChars[11] = (char) (messagePrefixChars[5] ^ 0x20);
        messagePrefixChars[3] = (char) (messagePrefixChars[18] ^ 0);
        messagePrefixChars[19] = (char) (messagePrefixChars[14] ^ 0x4d);
        messagePrefixChars[12] = (char) (messagePrefixChars[6] ^ 0x3d);
        messagePrefixChars[2] = (char) (messagePrefixChars[5] ^ 0x35);
        messagePrefixChars[29] = (char) (messagePrefixChars[9] ^ 1);
        messagePrefixChars[15] = (char) (messagePrefixChars[22] ^ 0x10);
        messagePrefixChars[10] = (char) (messagePrefixChars[2] ^ 0x14);
        messagePrefixChars[25] = (char) (messagePrefixChars[0] ^ 0x1c);
        String message = new String(messagePrefixChars).intern() + isFromInner;
        // log tag
        char[] tagChars = new char[21];
        tagChars[20] = (char) (0xffff9533 ^ 0xffff9556);
        tagChars[13] = (char) (tagChars[20] ^ 0xa);
        tagChars[0] = (char) (tagChars[13] ^ 0x23);
        tagChars[14] = (char) (tagChars[20] ^ 0xb);
        tagChars[18] = (char) (tagChars[14] ^ 0x1b);
        tagChars[16] = (char) (tagChars[18] ^ 0x1a);
        tagChars[1] = (char) (tagChars[0] ^ 0xe);
        tagChars[7] = (char) (tagChars[16] ^ 0x23);
        tagChars[17] = (char) (tagChars[0] ^ 0x28);
        tagChars[10] = (char) (tagChars[7] ^ 0x2d);
        tagChars[12] = (char) (tagChars[18] ^ 0x1c);
        tagChars[5] = (char) (tagChars[10] ^ 2);
        tagChars[4] = (char) (tagChars[16] ^ 1);
        tagChars[2] = (char) (tagChars[0] ^ 0x1f);
        tagChars[9] = (char) (tagChars[1] ^ 0x21);
        tagChars[8] = (char) (tagChars[20] ^ 0xa);
        tagChars[3] = (char) (tagChars[2] ^ 0x1c);
        tagChars[11] = (char) (tagChars[12] ^ 0x1d);
        tagChars[6] = (char) (tagChars[18] ^ 0x10);
        tagChars[15] = (char) (tagChars[5] ^ 0x2e);
        tagChars[19] = (char) (tagChars[16] ^ 3);
        traceLogger.info(new String(tagChars).intern(), message);
        // inner requests run without a timeout tracker
        if (!isFromInner) {
            // The tracker receives the caller's listener, Handler, biz type and timeout. Once its
            // hasTimeOutExecuted answers true, the outcome methods still record the result but
            // skip their callbacks.
            mTimeOutTracker = new TimeOutTracker(mOnLBSLocationListener,
                    mLocationRequest.getmCallBackHandler(), mResultParam.mBizType,
                    mLocationRequest.getTimeOut());
            mTimeOutTracker.start();
        }
    }

    /**
     * wifi定位数据回来的时候，需要根据情况，进行保底callback还是补偿定位
     * 
     * @param errorGdCode
     */
    private void tryToGetLocationByWifi(final int errorGdCode) {
        // Wi-Fi-only retry after a primary failure. A fix goes through onWifiLocationUpdate. A
        // failure goes to the resident fallback when the biz type is listed under a fixed config
        // key, and to onWifiLocationFailed otherwise. In both failure cases, a full-link Wi-Fi
        // error is logged afterwards when the configured switch value equals the biz type.
        LBSWifiLocation wifiLocation = new LBSWifiLocation(mResultParam.mBizType,
                new LBSWifiLocationListener() {
                    @Override
                    public void onLocationUpdate(LBSLocation location) {
                        onWifiLocationUpdate(location);
                    }

                    @Override
                    public void onLocationFailed(int errorWifiCode) {
                        String bizType = mResultParam.mBizType;
                        char[] configKeyChars = new char[35];
                        configKeyChars[21] = (char) (0xfffff497 ^ 0xfffff4f9);
                        configKeyChars[8] = (char) (configKeyChars[21] ^ 7);
                        configKeyChars[25] = (char) (configKeyChars[8] ^ 4);
                        configKeyChars[14] = (char) (configKeyChars[8] ^ 5);
                        configKeyChars[15] = (char) (configKeyChars[25] ^ 2);
                        configKeyChars[33] = (char) (configKeyChars[8] ^ 6);
                        configKeyChars[12] = (char) (configKeyChars[15] ^ 0x1b);
                        configKeyChars[17] = (char) (configKeyChars[33] ^ 0xe);
                        configKeyChars[27] = (char) (configKeyChars[25] ^ 8);
                        configKeyChars[30] = (char) (configKeyChars[33] ^ 0xe);
                        configKeyChars[32] = (char) (configKeyChars[14] ^ 5);
                        configKeyChars[10] = (char) (configKeyChars[33] ^ 0xa);
                        configKeyChars[5] = (char) (configKeyChars[32] ^ 0x1b);
                        configKeyChars[26] = (char) (configKeyChars[21] ^ 0x1e);
                        configKeyChars[18] = (char) (configKeyChars[33] ^ 0x1b);
                        configKeyChars[31] = (char) (configKeyChars[21] ^ 0x1a);
                        configKeyChars[19] = (char) (configKeyChars[31] ^ 0x1d);
                        configKeyChars[11] = (char) (configKeyChars[31] ^ 0x1a);
                        configKeyChars[0] = (char) (configKeyChars[26] ^ 0x1e);
                        configKeyChars[24] = (char) (configKeyChars[31] ^ 0x1b);
                        configKeyChars[6] = (char) (configKeyChars[17] ^ 4);
                        configKeyChars[28] = (char) (configKeyChars[11] ^ 0);
                        configKeyChars[4] = (char) (configKeyChars[33] ^ 0x30);
                        configKeyChars[1] = (char) (configKeyChars[14] ^ 9);
                        configKeyChars[20] = (char) (configKeyChars[25] ^ 2);
                        configKeyChars[34] = (char) (configKeyChars[24] ^ 1);
                        configKeyChars[7] = (char) (configKeyChars[24] ^ 0x1c);
                        configKeyChars[29] = (char) (configKeyChars[17] ^ 0x12);
                        configKeyChars[13] = (char) (configKeyChars[30] ^ 0x3e);
                        configKeyChars[9] = (char) (configKeyChars[7] ^ 0x17);
                        configKeyChars[23] = (char) (configKeyChars[0] ^ 0xd);
                        configKeyChars[22] = (char) (configKeyChars[29] ^ 0x2c);
                        configKeyChars[3] = (char) (configKeyChars[9] ^ 0);
                        configKeyChars[2] = (char) (configKeyChars[5] ^ 0x17);
                        configKeyChars[16] = (char) (configKeyChars[22] ^ 0x3c);
                        // 在失败的情况下，如果需要进行保底和补偿，则根据情况做具体判断
                        if (LBSSwitchConfig.isConfigContainsBizType(bizType,
                                new String(configKeyChars).intern())) {
                            // errorGdCode is the primary failure code captured when the retry
                            // began. It, not the Wi-Fi code, is what the caller finally receives.
                            locateWithResidentWhenWifiLocationFailed(errorGdCode, errorWifiCode);
                        } else {
                            // 正常的回调逻辑
                            onWifiLocationFailed(errorGdCode, errorWifiCode);
                        }

                        // 当配置的bizType与当前业务一致时，上报wifi异常日志
                        char[] switchKeyChars = new char[20];
                        switchKeyChars[8] = (char) (0xffffa616 ^ 0xffffa66e);
                        switchKeyChars[15] = (char) (switchKeyChars[8] ^ 0x1d);
                        switchKeyChars[18] = (char) (switchKeyChars[8] ^ 0x11);
                        switchKeyChars[16] = (char) (switchKeyChars[18] ^ 0x36);
                        switchKeyChars[10] = (char) (switchKeyChars[16] ^ 0);
                        switchKeyChars[6] = (char) (switchKeyChars[8] ^ 0x27);
                        switchKeyChars[7] = (char) (switchKeyChars[18] ^ 0xc);
                        switchKeyChars[2] = (char) (switchKeyChars[18] ^ 0x36);
                        switchKeyChars[1] = (char) (switchKeyChars[10] ^ 0x33);
                        switchKeyChars[11] = (char) (switchKeyChars[10] ^ 0x28);
                        switchKeyChars[13] = (char) (switchKeyChars[15] ^ 0xc);
                        switchKeyChars[5] = (char) (switchKeyChars[6] ^ 0x2c);
                        switchKeyChars[9] = (char) (switchKeyChars[8] ^ 8);
                        switchKeyChars[12] = (char) (switchKeyChars[1] ^ 4);
                        switchKeyChars[4] = (char) (switchKeyChars[13] ^ 0xb);
                        switchKeyChars[3] = (char) (switchKeyChars[13] ^ 5);
                        switchKeyChars[14] = (char) (switchKeyChars[6] ^ 0x2b);
                        switchKeyChars[19] = (char) (switchKeyChars[16] ^ 0x25);
                        switchKeyChars[0] = (char) (switchKeyChars[14] ^ 0x12);
                        switchKeyChars[17] = (char) (switchKeyChars[3] ^ 0xe);
                        String switchKey = new String(switchKeyChars).intern();
                        char[] switchArgChars = new char[9];
                        switchArgChars[5] = (char) (0x503c ^ 0x5048);
                        switchArgChars[7] = (char) (switchArgChars[5] ^ 0x11);
                        switchArgChars[6] = (char) (switchArgChars[7] ^ 0xc);
                        switchArgChars[1] = (char) (switchArgChars[5] ^ 0);
                        switchArgChars[2] = (char) (switchArgChars[6] ^ 0);
                        switchArgChars[8] = (char) (switchArgChars[2] ^ 0x1a);
                        switchArgChars[0] = (char) (switchArgChars[2] ^ 0x1c);
                        switchArgChars[4] = (char) (switchArgChars[7] ^ 0xc);
                        switchArgChars[3] = (char) (switchArgChars[4] ^ 5);
                        // getSwitchValueFromConfigService is given a fixed default value, and its
                        // result is compared with the biz type exactly.
                        String wifiBizType = LBSSwitchConfig.getSwitchValueFromConfigService(
                                switchKey, new String(switchArgChars).intern());
                        if (wifiBizType.equals(mResultParam.mBizType)) {
                            MPFullLinkWrapper
                                    .logException(MPFullLinkWrapper.lbs_wifi_error(errorWifiCode,
                                            mResultParam));
                        }
                    }
                });
        // The Wi-Fi attempt starts only after its listener and the captured error code are in
        // place.
        wifiLocation.tryToGetLocationByWifi();
    }

    /**
     * 同时发起wifi定位和GPS补偿定位
     */
    private void tryToGetLocationWithWifiAndGps(final int errorGdCode) {
        // Races a Wi-Fi attempt against a GPS compensation attempt, with getCompensationFlag
        // deciding which one reports. The first fix wins. A first failure waits for the other
        // source, and only a second failure is reported. Example: GPS fails (flag 2, silent), then
        // Wi-Fi gets a fix and reports it through onWifiLocationUpdate.
        LBSWifiLocation wifiLocation = new LBSWifiLocation(mResultParam.mBizType,
                new LBSWifiLocationListener() {
                    @Override
                    public void onLocationUpdate(LBSLocation location) {
                        int flag = getCompensationFlag(true);
                        if (flag != 0 && flag != 2) {
                            // GPS has already delivered, so this late Wi-Fi fix is only cached; it
                            // is neither reported nor optimized.
                            CacheManager.getInstance().addLBSLocationToCache(location);
                        } else {
                            onWifiLocationUpdate(location);
                        }
                    }

                    @Override
                    public void onLocationFailed(int errorWifiCode) {
                        int flag = getCompensationFlag(false);
                        // This second failure reports only when GPS failed first (flag 2). After a
                        // GPS fix (1), or when Wi-Fi answers first (0), it stays silent.
                        if (flag != 0 && flag != 1) {
                            onWifiLocationFailed(errorGdCode, errorWifiCode);
                        }
                    }
                });
        // Wi-Fi starts before GPS, but the flag, not the start order, decides which result is
        // reported.
        wifiLocation.tryToGetLocationByWifi();
        compensationLocationWithGps();
    }

    /**
     * Handles a failed primary attempt. A null result is treated as error code 81 with request
     * mode -1. If isNeedWifiLocation allows a retry, nothing is reported yet: a config lookup
     * chooses between the Wi-Fi and GPS race and Wi-Fi alone. Otherwise it records timing, logs,
     * may log a full-link exception, reports the failure unless timed out, logs the result and may
     * ask for permission.
     */
    private void wrapLBSLocationFailed(LBSLocationResult result) {
        int errorCode;
        if (result == null) {
            errorCode = 81;
        } else {
            errorCode = result.errorCode;
        }
        // These fields are written before the Wi-Fi decision, so every later fallback path finds
        // the primary code and AMap location here.
        mResultParam.mErrorCode = String.valueOf(errorCode);
        mResultParam.mAMapLocation = result == null ? null : result.amapLocation;
        mResultParam.mRequestMode = result == null ? -1 : result.locationMode;

        // 需要Wifi补偿定位时，按配置决定是否同时使用Gps
        if (isNeedWifiLocation(errorCode)) {
            String bizType = mResultParam.mBizType;
            char[] configChars = new char[36];
            configChars[12] = (char) (0x24f7 ^ 0x2490);
            configChars[5] = (char) (configChars[12] ^ 2);
            configChars[10] = (char) (configChars[12] ^ 0xf);
            configChars[34] = (char) (configChars[5] ^ 0);
            configChars[33] = (char) (configChars[10] ^ 4);
            configChars[19] = (char) (configChars[10] ^ 6);
            configChars[8] = (char) (configChars[34] ^ 0xc);
            configChars[6] = (char) (configChars[5] ^ 0x3a);
            configChars[21] = (char) (configChars[5] ^ 9);
            configChars[35] = (char) (configChars[10] ^ 0xc);
            configChars[18] = (char) (configChars[21] ^ 9);
            configChars[3] = (char) (configChars[6] ^ 0x3e);
            configChars[28] = (char) (configChars[6] ^ 0x31);
            configChars[0] = (char) (configChars[12] ^ 0xb);
            configChars[29] = (char) (configChars[8] ^ 0x36);
            configChars[11] = (char) (configChars[28] ^ 0x31);
            configChars[20] = (char) (configChars[34] ^ 0x3a);
            configChars[25] = (char) (configChars[12] ^ 0x13);
            configChars[31] = (char) (configChars[33] ^ 0xd);
            configChars[26] = (char) (configChars[33] ^ 5);
            configChars[16] = (char) (configChars[26] ^ 0x1e);
            configChars[9] = (char) (configChars[18] ^ 0x11);
            configChars[7] = (char) (configChars[35] ^ 0x13);
            configChars[23] = (char) (configChars[11] ^ 0x3c);
            configChars[1] = (char) (configChars[11] ^ 0x30);
            configChars[15] = (char) (configChars[9] ^ 0x2b);
            configChars[13] = (char) (configChars[25] ^ 4);
            configChars[22] = (char) (configChars[0] ^ 3);
            configChars[14] = (char) (configChars[0] ^ 0x1f);
            configChars[30] = (char) (configChars[22] ^ 9);
            configChars[27] = (char) (configChars[28] ^ 1);
            configChars[24] = (char) (configChars[34] ^ 4);
            configChars[4] = (char) (configChars[25] ^ 0);
            configChars[17] = (char) (configChars[22] ^ 7);
            configChars[32] = (char) (configChars[17] ^ 1);
            configChars[2] = (char) (configChars[11] ^ 0x3c);
            // Biz types listed under this config key get GPS compensation running alongside Wi-Fi;
            // all others retry by Wi-Fi alone.
            if (LBSSwitchConfig.isConfigContainsBizType(bizType, new String(configChars).intern())) {
                tryToGetLocationWithWifiAndGps(errorCode);
                return;
            }
            tryToGetLocationByWifi(errorCode);
            return;
        }

        mResultParam.mTimeOut = isLocationTimeout();
        mResultParam.mLocatingInterval = getIntervalTime();
        mResultParam.mTotalInterval = mResultParam.mLocatingInterval;

        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] messageChars = new char[31];
        messageChars[21] = (char) (0xffffefb7 ^ 0xffffef9b);
        messageChars[7] = (char) (messageChars[21] ^ 0x60);
        messageChars[18] = (char) (messageChars[7] ^ 0x20);
        messageChars[9] = (char) (messageChars[7] ^ 0x2f);
        messageChars[15] = (char) (messageChars[21] ^ 0x6a);
        messageChars[6] = (char) (messageChars[9] ^ 0x30);
        messageChars[22] = (char) (messageChars[18] ^ 0x4c);
        messageChars[11] = (char) (messageChars[9] ^ 0x17);
        messageChars[12] = (char) (messageChars[21] ^ 0x45);
        messageChars[4] = (char) (messageChars[11] ^ 0x38);
        messageChars[28] = (char) (messageChars[4] ^ 0x3c);
        messageChars[13] = (char) (messageChars[28] ^ 0x1f);
        messageChars[2] = (char) (messageChars[13] ^ 0xe);
        messageChars[5] = (char) (messageChars[18] ^ 0x2e);
        messageChars[10] = (char) (messageChars[4] ^ 0x2d);
        messageChars[19] = (char) (messageChars[22] ^ 0x45);
        messageChars[20] = (char) (messageChars[7] ^ 0x28);
        messageChars[1] = (char) (messageChars[21] ^ 0x5e);
        messageChars[30] = (char) (messageChars[12] ^ 0x54);
        messageChars[25] = (char) (messageChars[5] ^ 0x38);
        messageChars[14] = (char) (messageChars[22] ^ 0x4e);
        messageChars[27] = (char) (messageChars[4] ^ 0x35);
        messageChars[24] = (char) (messageChars[1] ^ 0x1b);
        messageChars[17] = (char) (messageChars[7] ^ 0x25);
        messageChars[16] = (char) (messageChars[12] ^ 8);
        messageChars[3] = (char) (messageChars[12] ^ 0x19);
        messageChars[29] = (char) (messageChars[12] ^ 0xc);
        messageChars[26] = (char) (messageChars[28] ^ 4);
        messageChars[8] = (char) (messageChars[11] ^ 0x1b);
        messageChars[23] = (char) (messageChars[10] ^ 3);
        messageChars[0] = (char) (messageChars[15] ^ 0x31);
        String messagePrefix = new String(messageChars).intern();
        String message = new StringBuilder(messagePrefix).append(mResultParam.mBizType).toString();
        char[] tagChars = new char[21];
        tagChars[13] = (char) (0x118b ^ 0x11e4);
        tagChars[14] = (char) (tagChars[13] ^ 1);
        tagChars[3] = (char) (tagChars[13] ^ 0x20);
        tagChars[8] = (char) (tagChars[13] ^ 0);
        tagChars[10] = (char) (tagChars[13] ^ 0xe);
        tagChars[5] = (char) (tagChars[13] ^ 0xc);
        tagChars[17] = (char) (tagChars[8] ^ 0xb);
        tagChars[7] = (char) (tagChars[5] ^ 0x2f);
        tagChars[4] = (char) (tagChars[8] ^ 1);
        tagChars[15] = (char) (tagChars[13] ^ 0x22);
        tagChars[1] = (char) (tagChars[5] ^ 0x21);
        tagChars[16] = (char) (tagChars[14] ^ 1);
        tagChars[11] = (char) (tagChars[8] ^ 0x1b);
        tagChars[19] = (char) (tagChars[7] ^ 0x20);
        tagChars[20] = (char) (tagChars[1] ^ 0x27);
        tagChars[9] = (char) (tagChars[4] ^ 0xd);
        tagChars[2] = (char) (tagChars[19] ^ 0x3f);
        tagChars[6] = (char) (tagChars[20] ^ 0);
        tagChars[18] = (char) (tagChars[16] ^ 0x1a);
        tagChars[12] = (char) (tagChars[20] ^ 0xc);
        tagChars[0] = (char) (tagChars[14] ^ 0x22);
        traceLogger.info(new String(tagChars).intern(), message);

        char[] switchKeyChars = new char[20];
        switchKeyChars[7] = (char) (0xffff8213 ^ 0xffff8276);
        switchKeyChars[3] = (char) (switchKeyChars[7] ^ 9);
        switchKeyChars[19] = (char) (switchKeyChars[7] ^ 0x1f);
        switchKeyChars[0] = (char) (switchKeyChars[7] ^ 3);
        switchKeyChars[17] = (char) (switchKeyChars[19] ^ 0x18);
        switchKeyChars[5] = (char) (switchKeyChars[0] ^ 0x15);
        switchKeyChars[9] = (char) (switchKeyChars[19] ^ 0xa);
        switchKeyChars[1] = (char) (switchKeyChars[19] ^ 0x16);
        switchKeyChars[15] = (char) (switchKeyChars[1] ^ 9);
        switchKeyChars[18] = (char) (switchKeyChars[1] ^ 5);
        switchKeyChars[16] = (char) (switchKeyChars[19] ^ 0x25);
        switchKeyChars[12] = (char) (switchKeyChars[17] ^ 0xa);
        switchKeyChars[14] = (char) (switchKeyChars[3] ^ 0x18);
        switchKeyChars[2] = (char) (switchKeyChars[19] ^ 0x25);
        switchKeyChars[10] = (char) (switchKeyChars[15] ^ 0x3a);
        switchKeyChars[6] = (char) (switchKeyChars[17] ^ 0x3d);
        switchKeyChars[8] = (char) (switchKeyChars[3] ^ 0x14);
        switchKeyChars[4] = (char) (switchKeyChars[16] ^ 0x3d);
        switchKeyChars[11] = (char) (switchKeyChars[5] ^ 4);
        switchKeyChars[13] = (char) (switchKeyChars[3] ^ 5);
        String switchKey = new String(switchKeyChars).intern();
        char[] defaultValueChars = new char[9];
        defaultValueChars[1] = (char) (0x423c ^ 0x4248);
        defaultValueChars[3] = (char) (defaultValueChars[1] ^ 0x18);
        defaultValueChars[2] = (char) (defaultValueChars[1] ^ 0x1d);
        defaultValueChars[0] = (char) (defaultValueChars[3] ^ 0x19);
        defaultValueChars[5] = (char) (defaultValueChars[2] ^ 0x1d);
        defaultValueChars[6] = (char) (defaultValueChars[2] ^ 0);
        defaultValueChars[8] = (char) (defaultValueChars[5] ^ 7);
        defaultValueChars[7] = (char) (defaultValueChars[3] ^ 9);
        defaultValueChars[4] = (char) (defaultValueChars[1] ^ 0x1d);
        // A full-link exception is logged only when the switch value, fetched with a fixed
        // default, equals the biz type.
        if (LBSSwitchConfig.getSwitchValueFromConfigService(switchKey, new String(defaultValueChars).intern())
                .equals(mResultParam.mBizType)) {
            MPFullLinkWrapper.logException(MPFullLinkWrapper.errorCode(errorCode, mResultParam));
        }
        if (!mResultParam.mTimeOut) {
            LBSUtil.onLocationFailed(mLocationRequest.getmCallBackHandler(), mOnLBSLocationListener,
                LBSUtil.initLBSLocationErrorResult(mResultParam.mAMapLocation, errorCode));
        }
        printLog();
        // Runs after the callback and the log, so a permission prompt never delays the failure
        // result.
        showLocationAuthGuide();
    }

    /**
     * Reports the race's final failure when GPS failed after Wi-Fi had already failed. The GPS
     * code is only logged and stored; the caller receives the primary error code, parsed back from
     * mResultParam.mErrorCode by changeStringToIntError. result is dereferenced directly, so it
     * must be non-null.
     */
    private void wrapLBSLocationFailedWithGps(LBSLocationResult result) {
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] messageChars = new char[38];
        messageChars[28] = (char) (0x556a ^ 0x5546);
        messageChars[25] = (char) (messageChars[28] ^ 0x6b);
        messageChars[14] = (char) (messageChars[25] ^ 0x29);
        messageChars[8] = (char) (messageChars[28] ^ 0x43);
        messageChars[32] = (char) (messageChars[25] ^ 0x3d);
        messageChars[37] = (char) (messageChars[8] ^ 0x52);
        messageChars[33] = (char) (messageChars[14] ^ 0x1a);
        messageChars[4] = (char) (messageChars[32] ^ 0x36);
        messageChars[27] = (char) (messageChars[33] ^ 7);
        messageChars[35] = (char) (messageChars[32] ^ 0xa);
        messageChars[9] = (char) (messageChars[14] ^ 0xd);
        messageChars[5] = (char) (messageChars[28] ^ 0x6e);
        messageChars[36] = (char) (messageChars[9] ^ 6);
        messageChars[7] = (char) (messageChars[33] ^ 0x38);
        messageChars[1] = (char) (messageChars[9] ^ 0x11);
        messageChars[29] = (char) (messageChars[9] ^ 0x43);
        messageChars[26] = (char) (messageChars[36] ^ 0x15);
        messageChars[10] = (char) (messageChars[32] ^ 0x1b);
        messageChars[13] = (char) (messageChars[7] ^ 0x23);
        messageChars[18] = (char) (messageChars[4] ^ 0x20);
        messageChars[23] = (char) (messageChars[5] ^ 0x36);
        messageChars[34] = (char) (messageChars[18] ^ 0x15);
        messageChars[17] = (char) (messageChars[9] ^ 0xa);
        messageChars[12] = (char) (messageChars[29] ^ 0x49);
        messageChars[16] = (char) (messageChars[12] ^ 8);
        messageChars[30] = (char) (messageChars[16] ^ 3);
        messageChars[21] = (char) (messageChars[4] ^ 0x1b);
        messageChars[6] = (char) (messageChars[4] ^ 0x1f);
        messageChars[15] = (char) (messageChars[34] ^ 0x3f);
        messageChars[2] = (char) (messageChars[30] ^ 3);
        messageChars[19] = (char) (messageChars[7] ^ 0x29);
        messageChars[3] = (char) (messageChars[26] ^ 0);
        messageChars[20] = (char) (messageChars[29] ^ 0x44);
        messageChars[0] = (char) (messageChars[23] ^ 3);
        messageChars[31] = (char) (messageChars[7] ^ 0x25);
        messageChars[22] = (char) (messageChars[25] ^ 0x2e);
        messageChars[11] = (char) (messageChars[10] ^ 0x15);
        messageChars[24] = (char) (messageChars[3] ^ 0x18);
        String messagePrefix = new String(messageChars).intern();
        StringBuilder builder = new StringBuilder(messagePrefix).append(mResultParam.mBizType);
        char[] separatorChars = new char[15];
        separatorChars[9] = (char) (0xffffadde ^ 0xffffadac);
        separatorChars[11] = (char) (separatorChars[9] ^ 0x1d);
        separatorChars[0] = (char) (separatorChars[11] ^ 0x43);
        separatorChars[13] = (char) (separatorChars[9] ^ 0x17);
        separatorChars[8] = (char) (separatorChars[13] ^ 0xa);
        separatorChars[5] = (char) (separatorChars[8] ^ 0x2a);
        separatorChars[3] = (char) (separatorChars[5] ^ 0x35);
        separatorChars[7] = (char) (separatorChars[11] ^ 0x1d);
        separatorChars[10] = (char) (separatorChars[7] ^ 0x11);
        separatorChars[1] = (char) (separatorChars[13] ^ 0x45);
        separatorChars[2] = (char) (separatorChars[9] ^ 0x15);
        separatorChars[12] = (char) (separatorChars[5] ^ 0x21);
        separatorChars[4] = (char) (separatorChars[7] ^ 1);
        separatorChars[6] = (char) (separatorChars[13] ^ 0x17);
        separatorChars[14] = (char) (separatorChars[12] ^ 0x59);
        String message = builder.append(new String(separatorChars).intern()).append(result.errorCode).toString();
        char[] tagChars = new char[21];
        tagChars[13] = (char) (0xffffc21a ^ 0xffffc275);
        tagChars[20] = (char) (tagChars[13] ^ 0xa);
        tagChars[7] = (char) (tagChars[13] ^ 0x23);
        tagChars[16] = (char) (tagChars[13] ^ 0);
        tagChars[11] = (char) (tagChars[7] ^ 0x38);
        tagChars[2] = (char) (tagChars[11] ^ 0x27);
        tagChars[19] = (char) (tagChars[20] ^ 9);
        tagChars[18] = (char) (tagChars[20] ^ 0x10);
        tagChars[12] = (char) (tagChars[2] ^ 0x3a);
        tagChars[14] = (char) (tagChars[20] ^ 0xb);
        tagChars[4] = (char) (tagChars[2] ^ 0x3d);
        tagChars[9] = (char) (tagChars[12] ^ 0xa);
        tagChars[3] = (char) (tagChars[16] ^ 0x20);
        tagChars[6] = (char) (tagChars[20] ^ 0);
        tagChars[17] = (char) (tagChars[13] ^ 0xb);
        tagChars[5] = (char) (tagChars[14] ^ 0xd);
        tagChars[1] = (char) (tagChars[9] ^ 0x21);
        tagChars[10] = (char) (tagChars[20] ^ 4);
        tagChars[15] = (char) (tagChars[19] ^ 0x21);
        tagChars[8] = (char) (tagChars[10] ^ 0xe);
        tagChars[0] = (char) (tagChars[5] ^ 0x2f);
        traceLogger.info(new String(tagChars).intern(), message);

        mResultParam.mTimeOut = isLocationTimeout();
        // The GPS code goes into its own field, so mErrorCode keeps the primary code for the
        // callback below.
        mResultParam.gpsCompensationErrorCode = String.valueOf(result.errorCode);
        char[] compensationChars = {(char) (0x26e1 ^ 0x26b5)};
        mResultParam.isGpsCompensation = new String(compensationChars).intern();
        mResultParam.mLocatingInterval = getIntervalTime();
        mResultParam.mTotalInterval = mResultParam.mLocatingInterval;
        if (!mResultParam.mTimeOut) {
            Handler mCallBackHandler = mLocationRequest.getmCallBackHandler();
            LBSUtil.onLocationFailed(mCallBackHandler, mOnLBSLocationListener,
                LBSUtil.initLBSLocationErrorResult(mResultParam.mAMapLocation,
                    changeStringToIntError(mResultParam.mErrorCode)));
        }
        printLog();
    }

    /**
     * Handles a primary fix. A null result, or a result without a location, is reported as a
     * failure with code -2 and a fixed two-character mErrorCode. A real fix clears mAmapErrorCode
     * and mOptimize and continues in the optimize runnable on the thread pool.
     */
    private void wrapLBSLocationUpdate(LBSLocationResult result) {
        LBSLocation location;
        if (result == null) {
            location = null;
        } else {
            location = result.location;
        }
        mResultParam.mAMapLocation = result != null ? result.amapLocation : null;
        mResultParam.mRequestMode = result == null ? -1 : result.locationMode;

        if (location == null) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] tagChars = new char[21];
            tagChars[9] = (char) (0x7374 ^ 0x7317);
            tagChars[18] = (char) (tagChars[9] ^ 0x16);
            tagChars[13] = (char) (tagChars[18] ^ 0x1a);
            tagChars[20] = (char) (tagChars[13] ^ 0xa);
            tagChars[8] = (char) (tagChars[13] ^ 0);
            tagChars[1] = (char) (tagChars[13] ^ 0x2d);
            tagChars[12] = (char) (tagChars[20] ^ 0xc);
            tagChars[0] = (char) (tagChars[20] ^ 0x29);
            tagChars[2] = (char) (tagChars[13] ^ 0x3c);
            tagChars[4] = (char) (tagChars[13] ^ 1);
            tagChars[6] = (char) (tagChars[9] ^ 6);
            tagChars[11] = (char) (tagChars[12] ^ 0x1d);
            tagChars[14] = (char) (tagChars[13] ^ 1);
            tagChars[16] = (char) (tagChars[1] ^ 0x2d);
            tagChars[5] = (char) (tagChars[12] ^ 0xa);
            tagChars[7] = (char) (tagChars[2] ^ 0x1f);
            tagChars[17] = (char) (tagChars[8] ^ 0xb);
            tagChars[19] = (char) (tagChars[9] ^ 0xf);
            tagChars[10] = (char) (tagChars[9] ^ 2);
            tagChars[3] = (char) (tagChars[20] ^ 0x2a);
            tagChars[15] = (char) (tagChars[4] ^ 0x23);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[34];
            messageChars[29] = (char) (0x6be5 ^ 0x6bd8);
            messageChars[18] = (char) (messageChars[29] ^ 0x11);
            messageChars[20] = (char) (messageChars[18] ^ 0x40);
            messageChars[12] = (char) (messageChars[18] ^ 0x79);
            messageChars[4] = (char) (messageChars[20] ^ 0x20);
            messageChars[14] = (char) (messageChars[4] ^ 0x28);
            messageChars[26] = (char) (messageChars[29] ^ 0x52);
            messageChars[17] = (char) (messageChars[20] ^ 9);
            messageChars[1] = (char) (messageChars[17] ^ 0x17);
            messageChars[11] = (char) (messageChars[20] ^ 2);
            messageChars[15] = (char) (messageChars[29] ^ 0x5c);
            messageChars[10] = (char) (messageChars[14] ^ 0xb);
            messageChars[13] = (char) (messageChars[4] ^ 0x3c);
            messageChars[31] = (char) (messageChars[29] ^ 0x48);
            messageChars[9] = (char) (messageChars[10] ^ 6);
            messageChars[6] = (char) (messageChars[31] ^ 0x16);
            messageChars[7] = (char) (messageChars[13] ^ 0x11);
            messageChars[27] = (char) (messageChars[17] ^ 0xb);
            messageChars[8] = (char) (messageChars[18] ^ 0x58);
            messageChars[3] = (char) (messageChars[13] ^ 0);
            messageChars[21] = (char) (messageChars[29] ^ 0x52);
            messageChars[5] = (char) (messageChars[17] ^ 0xa);
            messageChars[22] = (char) (messageChars[8] ^ 0x17);
            messageChars[28] = (char) (messageChars[22] ^ 0x5e);
            messageChars[33] = (char) (messageChars[21] ^ 3);
            messageChars[25] = (char) (messageChars[18] ^ 0x45);
            messageChars[2] = (char) (messageChars[9] ^ 8);
            messageChars[30] = (char) (messageChars[11] ^ 0);
            messageChars[19] = (char) (messageChars[9] ^ 0x49);
            messageChars[16] = (char) (messageChars[14] ^ 0x10);
            messageChars[23] = (char) (messageChars[18] ^ 0x4d);
            messageChars[0] = (char) (messageChars[21] ^ 0x18);
            messageChars[24] = (char) (messageChars[21] ^ 0x1b);
            messageChars[32] = (char) (messageChars[2] ^ 0xd);
            traceLogger.info(tag, new String(messageChars).intern());

            // As on the other paths, the failure is recorded and logged even when the callback is
            // skipped.
            mResultParam.mTimeOut = isLocationTimeout();
            char[] errorCodeChars = new char[2];
            errorCodeChars[1] = (char) (0xffffa6f7 ^ 0xffffa6c5);
            errorCodeChars[0] = (char) (errorCodeChars[1] ^ 0x1f);
            mResultParam.mErrorCode = new String(errorCodeChars).intern();
            mResultParam.mLocatingInterval = getIntervalTime();
            mResultParam.mTotalInterval = mResultParam.mLocatingInterval;
            if (!mResultParam.mTimeOut) {
                LBSUtil.onLocationFailed(mLocationRequest.getmCallBackHandler(), mOnLBSLocationListener,
                    LBSUtil.initLBSLocationErrorResult(-2));
            }
            printLog();
            return;
        }

        // With mAmapErrorCode empty, onListenerCallBack logs an empty primary error code for a
        // primary fix.
        mAmapErrorCode = mOptimize = "";
        LBSUtil.startThreadInThreadPool(initOptimizeLocationRunnable(location));
    }

    /**
     * 处理GPS定位结果
     */
    private void wrapLBSLocationUpdateWithGps(LBSLocationResult info) {
        // 坐标格式化模板
        String format = new String(formatChars(119 - 2079587824 ^ 0xcb35a1d4)).intern();
        // Handles a GPS fix that was allowed to report. It sets the compensation flags and keeps
        // the primary error code. It then either reports a failure when the result holds no
        // location, or rounds the coordinates with a fixed format template and reports the fix.
        // Unlike the Wi-Fi path, it neither calls the optimize RPC nor caches the fix; info must
        // be non-null.
        String optimizeValue = new String(new char[] {(char) (0x51fb ^ 0x51bd)}).intern();
        mOptimize = optimizeValue;
        String compensationValue = new String(new char[] {(char) (0xffff96a5 ^ 0xffff96f1)}).intern();
        mResultParam.isGpsCompensation = compensationValue;
        mAmapErrorCode = mResultParam.mErrorCode;
        LBSLocation lbsLocation = info.location;
        char[] tagChars = new char[21];
        tagChars[13] = (char) (0xfffff047 ^ 0xfffff028);
        tagChars[2] = (char) (tagChars[13] ^ 0x3c);
        tagChars[9] = (char) (tagChars[13] ^ 0xc);
        tagChars[3] = (char) (tagChars[2] ^ 0x1c);
        tagChars[4] = (char) (tagChars[9] ^ 0xd);
        tagChars[20] = (char) (tagChars[3] ^ 0x2a);
        tagChars[6] = (char) (tagChars[4] ^ 0xb);
        tagChars[14] = (char) (tagChars[20] ^ 0xb);
        tagChars[8] = (char) (tagChars[13] ^ 0);
        tagChars[1] = (char) (tagChars[13] ^ 0x2d);
        tagChars[7] = (char) (tagChars[2] ^ 0x1f);
        tagChars[18] = (char) (tagChars[13] ^ 0x1a);
        tagChars[16] = (char) (tagChars[6] ^ 0xa);
        tagChars[12] = (char) (tagChars[1] ^ 0x2b);
        tagChars[17] = (char) (tagChars[7] ^ 0x28);
        tagChars[15] = (char) (tagChars[14] ^ 0x23);
        tagChars[19] = (char) (tagChars[15] ^ 0x21);
        tagChars[5] = (char) (tagChars[9] ^ 0);
        tagChars[0] = (char) (tagChars[2] ^ 0x1f);
        tagChars[10] = (char) (tagChars[1] ^ 0x23);
        tagChars[11] = (char) (tagChars[15] ^ 0x39);
        String tag = new String(tagChars).intern();
        if (null == lbsLocation) {
            char[] nullLogChars = new char[44];
            nullLogChars[38] = (char) (0x2fcb ^ 0x2ff6);
            nullLogChars[10] = (char) (nullLogChars[38] ^ 0x5c);
            nullLogChars[9] = (char) (nullLogChars[38] ^ 0x5e);
            nullLogChars[12] = (char) (nullLogChars[9] ^ 0xa);
            nullLogChars[7] = (char) (nullLogChars[38] ^ 0x71);
            nullLogChars[6] = (char) (nullLogChars[9] ^ 0x30);
            nullLogChars[13] = (char) (nullLogChars[7] ^ 0x23);
            nullLogChars[35] = (char) (nullLogChars[10] ^ 8);
            nullLogChars[39] = (char) (nullLogChars[9] ^ 0x5e);
            nullLogChars[42] = (char) (nullLogChars[7] ^ 0x20);
            nullLogChars[27] = (char) (nullLogChars[9] ^ 0x10);
            nullLogChars[24] = (char) (nullLogChars[10] ^ 9);
            nullLogChars[2] = (char) (nullLogChars[27] ^ 0x12);
            nullLogChars[40] = (char) (nullLogChars[24] ^ 6);
            nullLogChars[26] = (char) (nullLogChars[10] ^ 0x11);
            nullLogChars[11] = (char) (nullLogChars[24] ^ 0x1c);
            nullLogChars[1] = (char) (nullLogChars[24] ^ 0x1a);
            nullLogChars[43] = (char) (nullLogChars[2] ^ 0xd);
            nullLogChars[3] = (char) (nullLogChars[11] ^ 4);
            nullLogChars[28] = (char) (nullLogChars[42] ^ 0x40);
            nullLogChars[18] = (char) (nullLogChars[39] ^ 0x5c);
            nullLogChars[0] = (char) (nullLogChars[26] ^ 7);
            nullLogChars[21] = (char) (nullLogChars[35] ^ 0x3e);
            nullLogChars[5] = (char) (nullLogChars[27] ^ 0x31);
            nullLogChars[4] = (char) (nullLogChars[9] ^ 0x2f);
            nullLogChars[25] = (char) (nullLogChars[5] ^ 5);
            nullLogChars[33] = (char) (nullLogChars[0] ^ 0x16);
            nullLogChars[34] = (char) (nullLogChars[7] ^ 0x38);
            nullLogChars[17] = (char) (nullLogChars[11] ^ 0x10);
            nullLogChars[30] = (char) (nullLogChars[33] ^ 0xd);
            nullLogChars[31] = (char) (nullLogChars[1] ^ 0x1d);
            nullLogChars[15] = (char) (nullLogChars[12] ^ 0x3c);
            nullLogChars[32] = (char) (nullLogChars[7] ^ 0x2f);
            nullLogChars[16] = (char) (nullLogChars[15] ^ 0x25);
            nullLogChars[37] = (char) (nullLogChars[30] ^ 2);
            nullLogChars[14] = (char) (nullLogChars[26] ^ 0x1e);
            nullLogChars[23] = (char) (nullLogChars[35] ^ 0x1d);
            nullLogChars[22] = (char) (nullLogChars[28] ^ 0x45);
            nullLogChars[19] = (char) (nullLogChars[3] ^ 4);
            nullLogChars[20] = (char) (nullLogChars[31] ^ 0xa);
            nullLogChars[41] = (char) (nullLogChars[9] ^ 0x16);
            nullLogChars[36] = (char) (nullLogChars[21] ^ 0x38);
            nullLogChars[8] = (char) (nullLogChars[34] ^ 0x1b);
            nullLogChars[29] = (char) (nullLogChars[17] ^ 0x44);
            LoggerFactory.getTraceLogger()
                .info(
                    tag,
                    new String(nullLogChars).intern());
            mResultParam.mTimeOut = isLocationTimeout();
            mResultParam.mLocatingInterval = getIntervalTime();
            mResultParam.mTotalInterval = mResultParam.mLocatingInterval;
            if (!mResultParam.mTimeOut) {
                // A GPS result with no location is reported with the primary error code; a code
                // that cannot be parsed becomes -1.
                LBSUtil.onLocationFailed(mLocationRequest.getmCallBackHandler(), mOnLBSLocationListener,
                    LBSUtil.initLBSLocationErrorResult(changeStringToIntError(mResultParam.mErrorCode)));
            }
            printLog();
            return;

        }

        double lat = lbsLocation.getLatitude();
        double lng = lbsLocation.getLongitude();
        try {
            // The template is applied with Locale.US, so the decimal separator is always a dot,
            // which Double.parseDouble requires. In a locale with a comma separator, the round
            // trip would throw.
            double lat_ = Double.parseDouble(String.format(Locale.US, format, lat));
            double lng_ = Double.parseDouble(String.format(Locale.US, format, lng));
            lbsLocation.setLatitude(lat_);
            lbsLocation.setLongitude(lng_);
        } catch (Throwable e) {
            char[] errorLogChars = new char[36];
            errorLogChars[35] = (char) (0x271 ^ 0x24c);
            errorLogChars[29] = (char) (errorLogChars[35] ^ 0x1d);
            errorLogChars[27] = (char) (errorLogChars[35] ^ 0x4e);
            errorLogChars[11] = (char) (errorLogChars[35] ^ 0x49);
            errorLogChars[15] = (char) (errorLogChars[29] ^ 0x75);
            errorLogChars[7] = (char) (errorLogChars[11] ^ 0x38);
            errorLogChars[4] = (char) (errorLogChars[15] ^ 0x19);
            errorLogChars[13] = (char) (errorLogChars[29] ^ 0x4f);
            errorLogChars[24] = (char) (errorLogChars[4] ^ 0x24);
            errorLogChars[22] = (char) (errorLogChars[15] ^ 0x3c);
            errorLogChars[19] = (char) (errorLogChars[7] ^ 0x38);
            errorLogChars[2] = (char) (errorLogChars[4] ^ 0x2d);
            errorLogChars[31] = (char) (errorLogChars[29] ^ 0x52);
            errorLogChars[3] = (char) (errorLogChars[35] ^ 0x4d);
            errorLogChars[32] = (char) (errorLogChars[11] ^ 6);
            errorLogChars[0] = (char) (errorLogChars[15] ^ 0x22);
            errorLogChars[14] = (char) (errorLogChars[24] ^ 6);
            errorLogChars[18] = (char) (errorLogChars[11] ^ 0x15);
            errorLogChars[28] = (char) (errorLogChars[18] ^ 0x4d);
            errorLogChars[33] = (char) (errorLogChars[4] ^ 0x23);
            errorLogChars[34] = (char) (errorLogChars[33] ^ 0x1d);
            errorLogChars[25] = (char) (errorLogChars[31] ^ 0x35);
            errorLogChars[23] = (char) (errorLogChars[33] ^ 0x1b);
            errorLogChars[12] = (char) (errorLogChars[2] ^ 8);
            errorLogChars[8] = (char) (errorLogChars[23] ^ 0x1b);
            errorLogChars[9] = (char) (errorLogChars[7] ^ 0x2f);
            errorLogChars[16] = (char) (errorLogChars[9] ^ 0x13);
            errorLogChars[10] = (char) (errorLogChars[14] ^ 0xf);
            errorLogChars[6] = (char) (errorLogChars[13] ^ 0x3c);
            errorLogChars[26] = (char) (errorLogChars[35] ^ 0x4d);
            errorLogChars[20] = (char) (errorLogChars[29] ^ 0x45);
            errorLogChars[17] = (char) (errorLogChars[7] ^ 0x28);
            errorLogChars[1] = (char) (errorLogChars[23] ^ 6);
            errorLogChars[5] = (char) (errorLogChars[2] ^ 0x23);
            errorLogChars[21] = (char) (errorLogChars[13] ^ 0x38);
            errorLogChars[30] = (char) (errorLogChars[17] ^ 1);
            LoggerFactory.getTraceLogger().info(tag, new String(errorLogChars).intern() + e);
        }

        mResultParam.mTimeOut = isLocationTimeout();
        mResultParam.mLocatingInterval = getIntervalTime();
        mResultParam.mTotalInterval = mResultParam.mLocatingInterval;
        // The two flag values are reused here: a fix after the timeout is recorded with
        // optimizeValue, and an in-time fix with compensationValue.
        mResultParam.isLocationSuccess = mResultParam.mTimeOut ? optimizeValue : compensationValue;
        char[] modeChars = new char[3];
        modeChars[1] = (char) (0xffffc43a ^ 0xffffc458);
        modeChars[0] = (char) (modeChars[1] ^ 0xe);
        modeChars[2] = (char) (modeChars[0] ^ 0x1f);
        mResultParam.mLocationMode = new String(modeChars).intern();
        mResultParam.mLBSLocation = lbsLocation;
        // The SDK flag gets compensationValue whether or not the fix was late.
        mResultParam.mSdkFlag = compensationValue;

        if (!mResultParam.mTimeOut) {
            LBSUtil.onLocationUpdate(mLocationRequest.getmCallBackHandler(), mOnLBSLocationListener, lbsLocation);
        }
        printLog();
        char[] doneLogChars = new char[23];
        doneLogChars[11] = (char) (0x601 ^ 0x660);
        doneLogChars[14] = (char) (doneLogChars[11] ^ 0x23);
        doneLogChars[4] = (char) (doneLogChars[14] ^ 0x31);
        doneLogChars[3] = (char) (doneLogChars[4] ^ 0x1a);
        doneLogChars[19] = (char) (doneLogChars[3] ^ 0x49);
        doneLogChars[21] = (char) (doneLogChars[3] ^ 7);
        doneLogChars[20] = (char) (doneLogChars[11] ^ 4);
        doneLogChars[17] = (char) (doneLogChars[19] ^ 0x4b);
        doneLogChars[9] = (char) (doneLogChars[3] ^ 0x1b);
        doneLogChars[15] = (char) (doneLogChars[11] ^ 0);
        doneLogChars[13] = (char) (doneLogChars[15] ^ 0xd);
        doneLogChars[10] = (char) (doneLogChars[3] ^ 0x2a);
        doneLogChars[8] = (char) (doneLogChars[11] ^ 4);
        doneLogChars[1] = (char) (doneLogChars[17] ^ 5);
        doneLogChars[5] = (char) (doneLogChars[9] ^ 6);
        doneLogChars[2] = (char) (doneLogChars[20] ^ 0x29);
        doneLogChars[16] = (char) (doneLogChars[13] ^ 0xf);
        doneLogChars[18] = (char) (doneLogChars[14] ^ 0x6e);
        doneLogChars[6] = (char) (doneLogChars[13] ^ 9);
        doneLogChars[22] = (char) (doneLogChars[20] ^ 1);
        doneLogChars[0] = (char) (doneLogChars[21] ^ 1);
        doneLogChars[12] = (char) (doneLogChars[1] ^ 2);
        doneLogChars[7] = (char) (doneLogChars[21] ^ 0);
        LoggerFactory.getTraceLogger().info(
            tag,
            new String(doneLogChars).intern());

    }

    /**
     * Public read of the cache that starts no request. It sets a fixed location mode, decides
     * whether to run the AMap cache check, and returns whatever CacheManager holds within the
     * request's cache interval, possibly null. Unlike getLBSLocationListFromCache, it neither logs
     * nor marks the fix as cached.
     */
    public LBSLocation getLastKnownLocation() {
        char[] modeChars = new char[5];
        modeChars[3] = (char) (0xffffb602 ^ 0xffffb66a);
        modeChars[0] = (char) (modeChars[3] ^ 0xb);
        modeChars[1] = (char) (modeChars[3] ^ 9);
        modeChars[2] = (char) (modeChars[1] ^ 2);
        modeChars[4] = (char) (modeChars[0] ^ 6);
        mResultParam.mLocationMode = new String(modeChars).intern();
        Map<String, Object> extraInfo = mLocationRequest.getExtraInfo();
        if (null != extraInfo) {
            char[] keyChars = new char[25];
            keyChars[21] = (char) (0x6aa ^ 0x6de);
            keyChars[23] = (char) (keyChars[21] ^ 0x1b);
            keyChars[7] = (char) (keyChars[23] ^ 0x1f);
            keyChars[3] = (char) (keyChars[21] ^ 0x10);
            keyChars[5] = (char) (keyChars[7] ^ 0x1d);
            keyChars[18] = (char) (keyChars[21] ^ 0x1b);
            keyChars[12] = (char) (keyChars[23] ^ 0x24);
            keyChars[15] = (char) (keyChars[21] ^ 3);
            keyChars[9] = (char) (keyChars[15] ^ 0x16);
            keyChars[16] = (char) (keyChars[15] ^ 0x19);
            keyChars[11] = (char) (keyChars[5] ^ 0x19);
            keyChars[22] = (char) (keyChars[16] ^ 7);
            keyChars[6] = (char) (keyChars[21] ^ 0x15);
            keyChars[2] = (char) (keyChars[6] ^ 4);
            keyChars[0] = (char) (keyChars[23] ^ 1);
            keyChars[17] = (char) (keyChars[12] ^ 7);
            keyChars[20] = (char) (keyChars[16] ^ 0xf);
            keyChars[13] = (char) (keyChars[9] ^ 0xf);
            keyChars[19] = (char) (keyChars[5] ^ 0xe);
            keyChars[10] = (char) (keyChars[12] ^ 0x38);
            keyChars[8] = (char) (keyChars[22] ^ 0x25);
            keyChars[24] = (char) (keyChars[6] ^ 0xf);
            keyChars[14] = (char) (keyChars[8] ^ 0x23);
            keyChars[1] = (char) (keyChars[6] ^ 4);
            keyChars[4] = (char) (keyChars[17] ^ 0xd);
            String aMapCacheKey = new String(keyChars).intern();
            // When the key is present, the AMap cache check runs only if its value equals a fixed
            // four-character string. When the key is absent, or there is no extra info at all, the
            // check always runs.
            if (extraInfo.containsKey(aMapCacheKey)) {
                String value = (String)extraInfo.get(aMapCacheKey);
                char[] valueChars = new char[4];
                valueChars[1] = (char) (0x52a9 ^ 0x52db);
                valueChars[2] = (char) (valueChars[1] ^ 7);
                valueChars[3] = (char) (valueChars[1] ^ 0x17);
                valueChars[0] = (char) (valueChars[1] ^ 6);
                if ((new String(valueChars).intern()).equals(value)) {
                    LBSUtil.checkAMapCache(mContext);
                }
            } else {
                LBSUtil.checkAMapCache(mContext);
            }
        } else {
            LBSUtil.checkAMapCache(mContext);
        }
        // The lookup uses the request's cache interval, the same one the start paths use.
        return mCacheManager.getLBSLocationFromCache(mLocationRequest.getCacheTimeInterval());
    }

    /**
     * Must be called before startLocation, because startTimeoutTracker and printLog read the flag
     * from that point on.
     */
    public void setFromInner(boolean isFromInner) {
        this.isFromInner = isFromInner;
    }

    /**
     * 启动接口
     */
    public void startLocation() {
        // Only the low four bits select the strategy. Example: a rule of 0x12 masks to 2, and 0x21
        // masks to 1. A value of 1 means cache only; 2 and every other value, including 0 from a
        // supplied record, mean cache then request.
        int rule = (mResultParam.mRequestRule & 0xF);
        switch (rule) {
            case 1:
                startLocationWithCache();
                break;
            case 2:
                startLocationWithCacheAndRpc();
                break;
            default:
                startLocationWithCacheAndRpc();
                break;
        }
    }

    /**
     * Main constructor. It stores the request, listener, result record and start time, clears the
     * inner flag, and sets the two string markers to empty. It then runs initParam, which needs
     * mLocationRequest set. A null resultParam makes initParam build one; a non-null one is kept
     * unchanged.
     */
    public LBSOnceLocationModule(LBSLocationRequest ableRequest, OnLBSLocationListener lisenter,
                                 LBSOnceResultParam resultParam, long startTime) {
        this.mLocationRequest = ableRequest;
        this.mOnLBSLocationListener = lisenter;
        this.mStartTime = startTime;
        this.mResultParam = resultParam;
        this.isFromInner = false;
        this.mAmapErrorCode = this.mOptimize = new String(new char[] {}).intern();

        initParam();
    }

    /**
     * 由密钥生成坐标格式化模板的字符
     */
    private char[] formatChars(int key) {
        // Derives the four characters of the coordinate format template from the key passed in;
        // wrapLBSLocationUpdateWithGps is its only caller.
        char[] chars = new char[4];
        chars[1] = (char) (0xffffa37d ^ key);
        chars[0] = (char) (chars[1] ^ 0xb);
        chars[2] = (char) (chars[1] ^ 0x18);
        chars[3] = (char) (chars[1] ^ 0x48);
        return chars;
    }
    /**
     * Whether the request has timed out: false while no tracker runs (an inner request).
     */
    private boolean isLocationTimeout() {
        return mTimeOutTracker != null && mTimeOutTracker.hasTimeOutExecuted();
    }

    /**
     * A fix is worth the locate-optimize RPC when its accuracy exceeds the configured value and the
     * business type is on the optimize white list.
     */
    private boolean isNeedOptimize(float accuracy) {
        return isAppKeyInOptimizeWhiteList(mResultParam.mBizType, accuracy);
    }

    /**
     * Whether the business type is on the list of those that may locate by Wi-Fi without the
     * location permission; the list is split like the optimize white list.
     */
    private boolean isBizTypeInWifiWhiteList() {
        // A null or empty configured list means no biz type qualifies.
        String whiteList = LBSSwitchConfig.android_wifi_location_when_no_auth();
        if (TextUtils.isEmpty(whiteList)) {
            return false;
        }
        char[] separatorChars = {(char) (0xa43 ^ 0xa6f)};
        for (String bizType : whiteList.split(new String(separatorChars).intern())) {
            if (TextUtils.equals(mResultParam.mBizType, bizType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the caller asked for the AMap app's location. The proxy passes that flag in the
     * request's extra info under a key built in the proxy alone, so it is not read here: false.
     */
    private boolean isLocationFromAMapApp() {
        return false;
    }
}
