/*
 * Asks a server RPC for an estimated location from nearby Wi-Fi access point BSSIDs and reports
 * the result to a listener. tryToGetLocationByWifi is the entry point: it checks a remote switch
 * and, unless the switch blocks the request, hands getLocationByWifi to a background executor.
 * getLocationByWifi collects BSSIDs and calls getLocateResponse. getLocateResponse fills a request
 * with device identifiers from getApdid and getMspTid and sends it synchronously. Each run ends
 * with at most one listener callback, either onLocationUpdate or onLocationFailed with an LBSUtil
 * error code. Log tags and messages are built at run time from char arrays chained by XOR.
 */
package com.alipay.mobilelbs.biz.core;

import android.text.TextUtils;

import com.alipay.apmobilesecuritysdk.face.APSecuritySdk;
import com.alipay.mobile.common.info.DeviceInfo;
import com.alipay.mobile.common.lbs.LBSCommonUtil;
import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.MicroApplicationContext;
import com.alipay.mobile.framework.service.common.RpcService;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.mobilelbs.biz.fulllink.MPFullLinkWrapper;
import com.alipay.mobilelbs.biz.util.LBSSwitchConfig;
import com.alipay.mobilelbs.biz.util.LBSUtil;
import com.alipay.mobilelbs.rpc.locate.LocateService;
import com.alipay.mobilelbs.rpc.locate.req.LocateRequestPB;
import com.alipay.mobilelbs.rpc.locate.resp.LocateResponsePB;

import java.lang.reflect.Method;
import java.util.List;

/**
 * One instance holds one app key and one listener, and each call to tryToGetLocationByWifi starts
 * an independent lookup that uses both.
 */
public class LBSWifiLocation
{
  private static final String TAG = "LBSWifiLocation";
  /**
   * Copied into every LocateRequestPB as its appKey, without being checked here.
   */
  private String mAppKey;
  /**
   * May be null; every callback site checks for null first, so a null listener turns the lookup
   * into a silent request.
   */
  private LBSWifiLocationListener mWifiLocationListener;

  public LBSWifiLocation(String appKey, LBSWifiLocationListener wifiLocationListener)
  {
    this.mAppKey = appKey;
    this.mWifiLocationListener = wifiLocationListener;
  }

  /**
   * Falls back to an empty string when the security SDK returns no token result, so the request
   * field is never null from this path.
   */
  private String getApdid()
  {
    APSecuritySdk.TokenResult tokenResult = APSecuritySdk.getInstance(LauncherApplicationAgent.getInstance().getApplicationContext()).getTokenResult();
    if (tokenResult != null)
    {
      return tokenResult.apdid;
    }
    return "";
  }

  /**
   * Gets an identifier through reflection in two steps and returns an empty string on any failure.
   * First, a no-argument method on the looked-up class is invoked with a null target, which works
   * only for a static method, to get an instance. Second, a no-argument method is invoked on that
   * instance and its result is turned into a string with toString.
   */
  private String getMspTid()
  {
    try
    {
      // The seed argument is a constant expression: 801710421 + 290299788 + 85 = 1092010294, which
      // fits in an int.
      char[] classNameChars = buildClassNameChars(801710421 - -290299788 + 85);
      // A missing class throws ClassNotFoundException here; the catch below turns that into an
      // empty result.
      Class reflectedClass = Class.forName(new String(classNameChars).intern());
      char[] instanceMethodChars = new char[11];
      // Each name is built the same way: one slot comes from XORing two constants, and every other
      // slot is XORed from a slot set earlier. Casting to char keeps only the low 16 bits, so the
      // sign-extended high bits of the constants drop out.
      instanceMethodChars[7] = (char) (0xfffffafb ^ 0xfffffa9a);
      instanceMethodChars[9] = (char) (instanceMethodChars[7] ^ 2);
      instanceMethodChars[1] = (char) (instanceMethodChars[9] ^ 6);
      instanceMethodChars[2] = (char) (instanceMethodChars[1] ^ 0x11);
      instanceMethodChars[5] = (char) (instanceMethodChars[7] ^ 0x12);
      instanceMethodChars[10] = (char) (instanceMethodChars[7] ^ 4);
      instanceMethodChars[8] = (char) (instanceMethodChars[7] ^ 0xf);
      instanceMethodChars[3] = (char) (instanceMethodChars[10] ^ 0x2c);
      instanceMethodChars[6] = (char) (instanceMethodChars[9] ^ 0x17);
      instanceMethodChars[4] = (char) (instanceMethodChars[5] ^ 0x1d);
      instanceMethodChars[0] = (char) (instanceMethodChars[7] ^ 6);
      // getDeclaredMethod finds a method declared on this class even if it is private, and
      // setAccessible on the next line is what lets invoke call such a method.
      Method instanceMethod = reflectedClass.getDeclaredMethod(new String(instanceMethodChars).intern(), new Class[0]);
      instanceMethod.setAccessible(true);
      // A null first argument to invoke is accepted only for static methods; for an instance
      // method it throws, and the catch below handles that.
      Object instance = instanceMethod.invoke(null, new Object[0]);
      char[] tidMethodChars = new char[9];
      tidMethodChars[4] = (char) (0x24d5 ^ 0x24a6);
      tidMethodChars[3] = (char) (tidMethodChars[4] ^ 0x3e);
      tidMethodChars[5] = (char) (tidMethodChars[3] ^ 0x3d);
      tidMethodChars[0] = (char) (tidMethodChars[4] ^ 0x14);
      tidMethodChars[7] = (char) (tidMethodChars[5] ^ 0x19);
      tidMethodChars[6] = (char) (tidMethodChars[0] ^ 0x33);
      tidMethodChars[2] = (char) (tidMethodChars[6] ^ 0x20);
      tidMethodChars[1] = (char) (tidMethodChars[7] ^ 0xc);
      tidMethodChars[8] = (char) (tidMethodChars[7] ^ 0xd);
      Method tidMethod = reflectedClass.getDeclaredMethod(new String(tidMethodChars).intern(), new Class[0]);
      tidMethod.setAccessible(true);
      // If the method returns null, toString throws NullPointerException, which the catch below
      // also turns into an empty string.
      return tidMethod.invoke(instance, new Object[0]).toString();
    }
    catch (Exception exception)
    {
      // Any reflection failure is logged at info level and does not stop the locate request; the
      // request just carries an empty mspTid.
      TraceLogger traceLogger = LoggerFactory.getTraceLogger();
      String exceptionText = String.valueOf(exception);
      char[] prefixChars = new char[16];
      prefixChars[7] = (char) (0x2831 ^ 0x2858);
      prefixChars[3] = (char) (prefixChars[7] ^ 0x24);
      prefixChars[5] = (char) (prefixChars[3] ^ 0x3d);
      prefixChars[4] = (char) (prefixChars[7] ^ 0x1a);
      prefixChars[12] = (char) (prefixChars[7] ^ 0x1b);
      prefixChars[14] = (char) (prefixChars[4] ^ 1);
      prefixChars[13] = (char) (prefixChars[3] ^ 0x22);
      prefixChars[15] = (char) (prefixChars[4] ^ 0x53);
      prefixChars[8] = (char) (prefixChars[3] ^ 0x29);
      prefixChars[2] = (char) (prefixChars[14] ^ 6);
      prefixChars[6] = (char) (prefixChars[15] ^ 0x74);
      prefixChars[9] = (char) (prefixChars[3] ^ 0x6d);
      prefixChars[10] = (char) (prefixChars[4] ^ 0x16);
      prefixChars[0] = (char) (prefixChars[6] ^ 0x33);
      prefixChars[1] = (char) (prefixChars[9] ^ 0x45);
      prefixChars[11] = (char) (prefixChars[8] ^ 0x16);
      String message = new String(prefixChars).intern().concat(exceptionText);
      char[] tagChars = new char[15];
      tagChars[1] = (char) (0xffffc57b ^ 0xffffc539);
      tagChars[13] = (char) (tagChars[1] ^ 0x2d);
      tagChars[2] = (char) (tagChars[13] ^ 0x3c);
      tagChars[6] = (char) (tagChars[2] ^ 0x3a);
      tagChars[12] = (char) (tagChars[2] ^ 0x3a);
      tagChars[0] = (char) (tagChars[1] ^ 0xe);
      tagChars[10] = (char) (tagChars[2] ^ 0x32);
      tagChars[7] = (char) (tagChars[0] ^ 0);
      tagChars[9] = (char) (tagChars[10] ^ 2);
      tagChars[14] = (char) (tagChars[0] ^ 0x22);
      tagChars[5] = (char) (tagChars[12] ^ 0xf);
      tagChars[4] = (char) (tagChars[13] ^ 6);
      tagChars[3] = (char) (tagChars[4] ^ 0x3e);
      tagChars[8] = (char) (tagChars[12] ^ 6);
      tagChars[11] = (char) (tagChars[9] ^ 0x17);
      traceLogger.info(new String(tagChars).intern(), message);
      return "";
    }
  }

  /**
   * Runs on the executor thread that tryToGetLocationByWifi schedules. It reports NOWIFI when
   * there are no BSSIDs, RPC when the response is rejected, and EXCEPTION when anything throws
   * before a callback begins.
   */
  private void getLocationByWifi()
  {
    char[] tagChars = new char[15];
    tagChars[8] = (char) (0x51ea ^ 0x5185);
    tagChars[1] = (char) (tagChars[8] ^ 0x2d);
    tagChars[12] = (char) (tagChars[1] ^ 0x2b);
    tagChars[4] = (char) (tagChars[1] ^ 0x2b);
    tagChars[0] = (char) (tagChars[12] ^ 0x25);
    tagChars[3] = (char) (tagChars[4] ^ 0x3e);
    tagChars[9] = (char) (tagChars[3] ^ 0x34);
    tagChars[7] = (char) (tagChars[8] ^ 0x23);
    tagChars[6] = (char) (tagChars[7] ^ 0x25);
    tagChars[2] = (char) (tagChars[0] ^ 0x1f);
    tagChars[11] = (char) (tagChars[1] ^ 0x36);
    tagChars[10] = (char) (tagChars[4] ^ 8);
    tagChars[13] = (char) (tagChars[7] ^ 0x23);
    tagChars[5] = (char) (tagChars[2] ^ 0x35);
    tagChars[14] = (char) (tagChars[8] ^ 1);
    String logTag = new String(tagChars).intern();
    // LBSCommonUtil decides what the argument 5 means. This method only checks the returned list
    // for null or emptiness.
    List<String> bssidList = LBSCommonUtil.getBssidList(5);
    if ((bssidList == null) || (bssidList.isEmpty()))
    {
      if (this.mWifiLocationListener != null)
        this.mWifiLocationListener.onLocationFailed(LBSUtil.WIFI_LOCATION_ERROR_NOWIFI);
      return;
    }
    // Set to true just before a listener callback starts. If the listener itself throws, the catch
    // block then does not send a second, failure callback for the same request.
    boolean callbackStarted = false;
    try
    {
      // A synchronous network call on this worker thread. Any exception it throws reaches the
      // Throwable catch below.
      LocateResponsePB locateResponse = getLocateResponse(this.mAppKey, bssidList);
      // A response counts as a success only when all three checks pass: it is non-null, its
      // success flag is true, and its statusCode is 200. A null statusCode makes intValue throw,
      // which ends in the EXCEPTION callback rather than the RPC callback.
      if ((locateResponse != null) && (locateResponse.success) && (locateResponse.statusCode.intValue() == 200))
      {
        char[] prefixChars = new char[25];
        prefixChars[17] = (char) (0xffffdbeb ^ 0xffffdbcb);
        prefixChars[20] = (char) (prefixChars[17] ^ 0x53);
        prefixChars[8] = (char) (prefixChars[17] ^ 0x49);
        prefixChars[5] = (char) (prefixChars[17] ^ 0x43);
        prefixChars[2] = (char) (prefixChars[17] ^ 0x54);
        prefixChars[6] = (char) (prefixChars[20] ^ 0x12);
        prefixChars[1] = (char) (prefixChars[17] ^ 0x45);
        prefixChars[0] = (char) (prefixChars[8] ^ 0xe);
        prefixChars[24] = (char) (prefixChars[8] ^ 0x49);
        prefixChars[18] = (char) (prefixChars[20] ^ 1);
        prefixChars[22] = (char) (prefixChars[5] ^ 0x43);
        prefixChars[12] = (char) (prefixChars[18] ^ 0xb);
        prefixChars[19] = (char) (prefixChars[17] ^ 0x45);
        prefixChars[15] = (char) (prefixChars[5] ^ 5);
        prefixChars[13] = (char) (prefixChars[12] ^ 0x2e);
        prefixChars[23] = (char) (prefixChars[8] ^ 0x54);
        prefixChars[3] = (char) (prefixChars[5] ^ 0x2f);
        prefixChars[16] = (char) (prefixChars[23] ^ 0x54);
        prefixChars[14] = (char) (prefixChars[5] ^ 0xa);
        prefixChars[9] = (char) (prefixChars[23] ^ 0x52);
        prefixChars[11] = (char) (prefixChars[0] ^ 0x25);
        prefixChars[4] = (char) (prefixChars[12] ^ 0x16);
        prefixChars[10] = (char) (prefixChars[5] ^ 0xd);
        prefixChars[21] = (char) (prefixChars[9] ^ 0x1f);
        prefixChars[7] = (char) (prefixChars[15] ^ 0x12);
        String prefix = new String(prefixChars).intern();
        LoggerFactory.getTraceLogger().info(logTag, prefix + locateResponse.toString());
        // The location is built before callbackStarted is set. A null accuracy makes floatValue
        // throw here, and the catch then still reports WIFI_LOCATION_ERROR_EXCEPTION.
        LBSLocation location = new LBSLocation();
        location.setLatitude(locateResponse.latitude);
        location.setLongitude(locateResponse.longitude);
        location.setAccuracy(locateResponse.accuracy.floatValue());
        // Both timestamps come from separate System.currentTimeMillis calls, so they can differ by
        // a few milliseconds.
        location.setLocationtime(System.currentTimeMillis());
        location.setLocalTime(System.currentTimeMillis());
        location.setWifiCompensation(true);
        // Set before onLocationUpdate, so an exception thrown inside the listener is only logged
        // and not also reported as a failure.
        callbackStarted = true;
        if (this.mWifiLocationListener != null)
          this.mWifiLocationListener.onLocationUpdate(location);
        return;
      }
      // Reached when the response is null, has success false, or has a statusCode other than 200.
      char[] failureChars = new char[30];
      failureChars[17] = (char) (0xffffca78 ^ 0xffffca54);
      failureChars[29] = (char) (failureChars[17] ^ 0x40);
      failureChars[14] = (char) (failureChars[29] ^ 5);
      failureChars[3] = (char) (failureChars[29] ^ 0x20);
      failureChars[23] = (char) (failureChars[3] ^ 0x6c);
      failureChars[19] = (char) (failureChars[14] ^ 0x1b);
      failureChars[8] = (char) (failureChars[17] ^ 0x45);
      failureChars[15] = (char) (failureChars[29] ^ 0xa);
      failureChars[10] = (char) (failureChars[17] ^ 0x42);
      failureChars[22] = (char) (failureChars[29] ^ 0x1c);
      failureChars[28] = (char) (failureChars[8] ^ 5);
      failureChars[20] = (char) (failureChars[14] ^ 0xc);
      failureChars[27] = (char) (failureChars[20] ^ 0x10);
      failureChars[7] = (char) (failureChars[14] ^ 0x1d);
      failureChars[2] = (char) (failureChars[28] ^ 0x18);
      failureChars[25] = (char) (failureChars[3] ^ 0x6c);
      failureChars[6] = (char) (failureChars[10] ^ 0xf);
      failureChars[1] = (char) (failureChars[2] ^ 0x11);
      failureChars[18] = (char) (failureChars[7] ^ 0x54);
      failureChars[12] = (char) (failureChars[18] ^ 0x59);
      failureChars[4] = (char) (failureChars[10] ^ 1);
      failureChars[9] = (char) (failureChars[27] ^ 0x1a);
      failureChars[0] = (char) (failureChars[19] ^ 0x15);
      failureChars[26] = (char) (failureChars[8] ^ 7);
      failureChars[16] = (char) (failureChars[19] ^ 0x1b);
      failureChars[21] = (char) (failureChars[29] ^ 0x1f);
      failureChars[24] = (char) (failureChars[9] ^ 0x52);
      failureChars[11] = (char) (failureChars[19] ^ 0x30);
      failureChars[5] = (char) (failureChars[6] ^ 2);
      failureChars[13] = (char) (failureChars[8] ^ 0x3e);
      String failureMessage = new String(failureChars).intern();
      LoggerFactory.getTraceLogger().info(logTag, failureMessage);
      // With a null listener the try block just ends and no callback is made for a rejected
      // response.
      if (this.mWifiLocationListener != null)
      {
        callbackStarted = true;
        this.mWifiLocationListener.onLocationFailed(LBSUtil.WIFI_LOCATION_ERROR_RPC);
        return;
      }
    }
    catch (Throwable throwable)
    {
      // callbackStarted keeps this from sending a failure after a success or failure callback has
      // already begun. Throwable is caught so errors as well as exceptions are reported.
      if ((this.mWifiLocationListener != null) && (!callbackStarted))
        this.mWifiLocationListener.onLocationFailed(LBSUtil.WIFI_LOCATION_ERROR_EXCEPTION);
      char[] errorChars = new char[6];
      errorChars[1] = (char) (0xffffdaa7 ^ 0xffffdad5);
      errorChars[3] = (char) (errorChars[1] ^ 0x1d);
      errorChars[2] = (char) (errorChars[3] ^ 0x1d);
      errorChars[4] = (char) (errorChars[2] ^ 0);
      errorChars[5] = (char) (errorChars[2] ^ 0x4f);
      errorChars[0] = (char) (errorChars[4] ^ 0x17);
      String errorPrefix = new String(errorChars).intern();
      // Only the throwable's message is logged, which can be null, so the log line may end in
      // "null".
      LoggerFactory.getTraceLogger().error(logTag, errorPrefix + throwable.getMessage());
      return;
    }
  }

  /**
   * Builds and sends the locate request on the calling thread and returns the server response as
   * is. Exceptions from finding the service or from the RPC itself propagate to getLocationByWifi.
   */
  private LocateResponsePB getLocateResponse(String appKey, List<String> bssids)
  {
    // Assumes the micro-application context has an RpcService registered; if it does not, the cast
    // result is null and this line throws, ending in the EXCEPTION callback.
    LocateService locateService = ((RpcService)LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(RpcService.class.getName())).getRpcProxy(LocateService.class);
    DeviceInfo deviceInfo = DeviceInfo.getInstance();
    LocateRequestPB locateRequest = new LocateRequestPB();
    locateRequest.appKey = appKey;
    // utdid, imei and imsi are read from the shared DeviceInfo instance. Only apdid and mspTid go
    // through helpers in this class that replace a failure with an empty string.
    locateRequest.utdid = deviceInfo.getmDid();
    locateRequest.apdid = getApdid();
    locateRequest.mspTid = getMspTid();
    locateRequest.imei = deviceInfo.getImei();
    locateRequest.imsi = deviceInfo.getImsi();
    locateRequest.bssids = bssids;
    TraceLogger traceLogger = LoggerFactory.getTraceLogger();
    char[] prefixChars = new char[11];
    prefixChars[6] = (char) (0xffffc0f7 ^ 0xffffc0d7);
    prefixChars[7] = (char) (prefixChars[6] ^ 0x52);
    prefixChars[10] = (char) (prefixChars[6] ^ 0x1d);
    prefixChars[9] = (char) (prefixChars[10] ^ 0x4c);
    prefixChars[2] = (char) (prefixChars[7] ^ 0x11);
    prefixChars[0] = (char) (prefixChars[6] ^ 0x4c);
    prefixChars[8] = (char) (prefixChars[7] ^ 0x17);
    prefixChars[1] = (char) (prefixChars[8] ^ 0xa);
    prefixChars[3] = (char) (prefixChars[2] ^ 2);
    prefixChars[4] = (char) (prefixChars[9] ^ 5);
    prefixChars[5] = (char) (prefixChars[2] ^ 6);
    String prefix = new String(prefixChars).intern();
    // The full request, BSSIDs and device identifiers included, goes into the info log before
    // sending.
    String message = prefix + locateRequest.toString();
    char[] tagChars = new char[15];
    tagChars[14] = (char) (0xfffffe72 ^ 0xfffffe1c);
    tagChars[12] = (char) (tagChars[14] ^ 7);
    tagChars[8] = (char) (tagChars[12] ^ 6);
    tagChars[13] = (char) (tagChars[14] ^ 1);
    tagChars[2] = (char) (tagChars[8] ^ 0x3c);
    tagChars[6] = (char) (tagChars[14] ^ 7);
    tagChars[3] = (char) (tagChars[6] ^ 0x3e);
    tagChars[11] = (char) (tagChars[14] ^ 0x1a);
    tagChars[1] = (char) (tagChars[12] ^ 0x2b);
    tagChars[9] = (char) (tagChars[13] ^ 0xc);
    tagChars[7] = (char) (tagChars[12] ^ 0x25);
    tagChars[4] = (char) (tagChars[3] ^ 0x3e);
    tagChars[5] = (char) (tagChars[14] ^ 8);
    tagChars[10] = (char) (tagChars[7] ^ 0x2d);
    tagChars[0] = (char) (tagChars[14] ^ 0x22);
    traceLogger.info(new String(tagChars).intern(), message);
    return locateService.locate(locateRequest);
  }

  /**
   * Public entry point. The switch check and any SWITCH failure callback run on the caller's
   * thread. The Wi-Fi lookup and its callbacks run later on a NORMAL-type executor thread.
   */
  public void tryToGetLocationByWifi()
  {
    MicroApplicationContext microApplicationContext = LauncherApplicationAgent.getInstance().getMicroApplicationContext();
    // A null or empty switch value never blocks the lookup; only an exact match with the fixed
    // four-character value below does.
    String wifiLocationSwitch = LBSSwitchConfig.getLBS_WIFI_LOCATION_SWITCH();
    TraceLogger traceLogger = LoggerFactory.getTraceLogger();
    // String.valueOf turns a null switch into the text "null" for the log line, while the null
    // itself is still checked below.
    String switchText = String.valueOf(wifiLocationSwitch);
    char[] prefixChars = new char[51];
    prefixChars[27] = (char) (0xffffbc61 ^ 0xffffbc0e);
    prefixChars[45] = (char) (prefixChars[27] ^ 0xc);
    prefixChars[14] = (char) (prefixChars[45] ^ 0xc);
    prefixChars[2] = (char) (prefixChars[14] ^ 0x16);
    prefixChars[8] = (char) (prefixChars[14] ^ 0x23);
    prefixChars[50] = (char) (prefixChars[8] ^ 0x71);
    prefixChars[35] = (char) (prefixChars[2] ^ 0x26);
    prefixChars[10] = (char) (prefixChars[35] ^ 0x3c);
    prefixChars[20] = (char) (prefixChars[14] ^ 9);
    prefixChars[38] = (char) (prefixChars[2] ^ 0x1a);
    prefixChars[28] = (char) (prefixChars[20] ^ 0xf);
    prefixChars[31] = (char) (prefixChars[27] ^ 0x18);
    prefixChars[18] = (char) (prefixChars[14] ^ 0x38);
    prefixChars[17] = (char) (prefixChars[20] ^ 0x1f);
    prefixChars[44] = (char) (prefixChars[38] ^ 0x3c);
    prefixChars[37] = (char) (prefixChars[50] ^ 0x52);
    prefixChars[24] = (char) (prefixChars[8] ^ 0x22);
    prefixChars[41] = (char) (prefixChars[10] ^ 0xa);
    prefixChars[0] = (char) (prefixChars[14] ^ 0x1b);
    prefixChars[16] = (char) (prefixChars[41] ^ 0x2b);
    prefixChars[48] = (char) (prefixChars[16] ^ 0x31);
    prefixChars[19] = (char) (prefixChars[2] ^ 0x10);
    prefixChars[4] = (char) (prefixChars[37] ^ 0);
    prefixChars[36] = (char) (prefixChars[0] ^ 0x18);
    prefixChars[7] = (char) (prefixChars[18] ^ 0x23);
    prefixChars[47] = (char) (prefixChars[16] ^ 0x2d);
    prefixChars[11] = (char) (prefixChars[36] ^ 0xd);
    prefixChars[23] = (char) (prefixChars[14] ^ 0xe);
    prefixChars[25] = (char) (prefixChars[45] ^ 7);
    prefixChars[3] = (char) (prefixChars[44] ^ 0xb);
    prefixChars[21] = (char) (prefixChars[3] ^ 0x3d);
    prefixChars[39] = (char) (prefixChars[0] ^ 0x15);
    prefixChars[42] = (char) (prefixChars[14] ^ 0);
    prefixChars[49] = (char) (prefixChars[27] ^ 0xa);
    prefixChars[9] = (char) (prefixChars[2] ^ 0x16);
    prefixChars[32] = (char) (prefixChars[41] ^ 0);
    prefixChars[30] = (char) (prefixChars[14] ^ 0x30);
    prefixChars[6] = (char) (prefixChars[2] ^ 0x1c);
    prefixChars[15] = (char) (prefixChars[35] ^ 0x31);
    prefixChars[33] = (char) (prefixChars[24] ^ 8);
    prefixChars[40] = (char) (prefixChars[49] ^ 0x11);
    prefixChars[43] = (char) (prefixChars[49] ^ 0xb);
    prefixChars[26] = (char) (prefixChars[30] ^ 0x2d);
    prefixChars[5] = (char) (prefixChars[49] ^ 0x22);
    prefixChars[12] = (char) (prefixChars[32] ^ 0x1d);
    prefixChars[13] = (char) (prefixChars[20] ^ 0xf);
    prefixChars[1] = (char) (prefixChars[49] ^ 0x17);
    prefixChars[22] = (char) (prefixChars[39] ^ 0x4d);
    prefixChars[46] = (char) (prefixChars[22] ^ 0x40);
    prefixChars[29] = (char) (prefixChars[14] ^ 0xb);
    prefixChars[34] = (char) (prefixChars[29] ^ 0xd);
    String message = new String(prefixChars).intern().concat(switchText);
    char[] tagChars = new char[15];
    tagChars[10] = (char) (0xffffd78f ^ 0xffffd7ee);
    tagChars[13] = (char) (tagChars[10] ^ 0xe);
    tagChars[8] = (char) (tagChars[10] ^ 0xe);
    tagChars[1] = (char) (tagChars[13] ^ 0x2d);
    tagChars[12] = (char) (tagChars[1] ^ 0x2b);
    tagChars[11] = (char) (tagChars[13] ^ 0x1b);
    tagChars[4] = (char) (tagChars[13] ^ 6);
    tagChars[9] = (char) (tagChars[4] ^ 0xa);
    tagChars[7] = (char) (tagChars[1] ^ 0xe);
    tagChars[0] = (char) (tagChars[13] ^ 0x23);
    tagChars[5] = (char) (tagChars[1] ^ 0x24);
    tagChars[2] = (char) (tagChars[12] ^ 0x3a);
    tagChars[6] = (char) (tagChars[10] ^ 8);
    tagChars[3] = (char) (tagChars[12] ^ 0x3e);
    tagChars[14] = (char) (tagChars[11] ^ 0x1a);
    traceLogger.info(new String(tagChars).intern(), message);
    if (!TextUtils.isEmpty(wifiLocationSwitch))
    {
      char[] switchValueChars = new char[4];
      switchValueChars[2] = (char) (0x7b92 ^ 0x7be7);
      switchValueChars[0] = (char) (switchValueChars[2] ^ 1);
      switchValueChars[3] = (char) (switchValueChars[0] ^ 0x11);
      switchValueChars[1] = (char) (switchValueChars[3] ^ 0x17);
      // equals is used rather than ==, so interning the built string does not affect the result.
      if (wifiLocationSwitch.equals(new String(switchValueChars).intern()))
      {
        if (this.mWifiLocationListener != null)
          this.mWifiLocationListener.onLocationFailed(LBSUtil.WIFI_LOCATION_ERROR_SWITCH);
        return;
      }
    }
    ((TaskScheduleService)microApplicationContext.findServiceByInterface(TaskScheduleService.class.getName())).acquireExecutor(TaskScheduleService.ScheduleType.NORMAL).execute(MPFullLinkWrapper.wrapperRunnable(new Runnable()
    {
      public void run()
      {
        LBSWifiLocation.this.getLocationByWifi();
      }
    }));
  }

  // Builds the name of the class that getMspTid looks up by reflection
  private char[] buildClassNameChars(int seed)
  {
    // All 32 slots are assigned below, each exactly once, so no slot is left as the default zero
    // char.
    char[] chars = new char[32];
    // Because of the char cast, only the low 16 bits of seed and of the constant affect this first
    // slot. Every other slot is XORed from slots set earlier, all starting from this one.
    chars[13] = (char) (0xffffc15b ^ seed);
    chars[6] = (char) (chars[13] ^ 4);
    chars[3] = (char) (chars[6] ^ 0x47);
    chars[23] = (char) (chars[6] ^ 6);
    chars[12] = (char) (chars[13] ^ 0x43);
    chars[28] = (char) (chars[23] ^ 0x26);
    chars[27] = (char) (chars[6] ^ 0x19);
    chars[16] = (char) (chars[13] ^ 4);
    chars[30] = (char) (chars[23] ^ 9);
    chars[7] = (char) (chars[16] ^ 0x47);
    chars[24] = (char) (chars[30] ^ 0x48);
    chars[21] = (char) (chars[16] ^ 7);
    chars[29] = (char) (chars[24] ^ 0x40);
    chars[20] = (char) (chars[27] ^ 0x19);
    chars[17] = (char) (chars[23] ^ 3);
    chars[19] = (char) (chars[16] ^ 0x47);
    chars[22] = (char) (chars[7] ^ 0x48);
    chars[18] = (char) (chars[30] ^ 3);
    chars[2] = (char) (chars[29] ^ 3);
    chars[4] = (char) (chars[24] ^ 0x4f);
    chars[0] = (char) (chars[30] ^ 5);
    chars[25] = (char) (chars[30] ^ 0x27);
    chars[5] = (char) (chars[28] ^ 0x25);
    chars[14] = (char) (chars[20] ^ 6);
    chars[9] = (char) (chars[27] ^ 3);
    chars[31] = (char) (chars[12] ^ 0x41);
    chars[1] = (char) (chars[29] ^ 1);
    chars[26] = (char) (chars[30] ^ 0x16);
    chars[10] = (char) (chars[4] ^ 4);
    chars[8] = (char) (chars[20] ^ 0x1c);
    chars[11] = (char) (chars[7] ^ 0x5c);
    chars[15] = (char) (chars[23] ^ 0xd);
    // Returns a new array on every call; getMspTid turns it into a String before using it.
    return chars;
  }
}
