package com.alipay.mobile.nebulacore.wallet;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5AvailablePageData;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5PageData;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebula.appcenter.model.H5Refer;
import com.alipay.mobile.nebula.log.H5LogData;
import com.alipay.mobile.nebula.log.H5LogUtil;
import com.alipay.mobile.nebula.log.H5Logger;
import com.alipay.mobile.nebula.util.H5FileUtil;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulacore.Nebula;
import com.alipay.mobile.nebulacore.env.H5Environment;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Builds the page-load exception log for a page and hands it to the Nebula log pipeline.
 */
public class H5LoggerPlugin extends H5SimplePlugin {
  private String pageId;
  private int retryCount;
  private HashMap<String, String> extraParams;
  private HashMap<String, Object> contextParams;
  private JSONArray logEntries;
  private H5Page page;
  private String currentUrl;
  private String bizScenario;
  private H5PageData pageData;
  private H5AvailablePageData availablePageData;
  private boolean pageLoaded;
  private String errorMessage;
  private String sessionId;
  private int errorCode;
  private String extraInfo;
  private int maxCount = 1000;
  private AtomicBoolean firstLoadFlag = new AtomicBoolean(false);
  private boolean dslErrorFlag = false;
  private boolean enabled = true;
  private String viewId;

  /**
   * Logs at most once per load: nothing happens unless pageLoaded is set, and the flag is cleared
   * before any other check.
   */
  private void reportPageLoad() {
    if (!pageLoaded) return;

    H5Log.d(new String(logTagChars(-21 - 304187187 ^ 0xb6828158)).intern(),
      new String(logPrefixChars(93 - 1072912052 ^ 0xc94740b1)).intern() + pageData.getPageUrl());

    // Cleared ahead of the URL and availablePageData checks, so a skipped page still uses up its
    // pending report.
    pageLoaded = false;

    String pageUrl = pageData.getPageUrl();
    // An empty URL or the one fixed URL produces no log at all.
    if (TextUtils.isEmpty(pageUrl)
      || new String(skippedPageUrlChars(160574289 + 65683096 - 5)).intern().equals(pageUrl)) return;
    // Stop-loading times below are read from availablePageData, so without it the report is
    // dropped.
    if (availablePageData == null) return;

    // Message precedence: a stored errorMessage wins, then a fixed HTTP message when the status or
    // error code is 400 or more, otherwise a default text.
    String errorMsg;
    if (!TextUtils.isEmpty(errorMessage)) {
      errorMsg = errorMessage;
    } else if (pageData.getStatusCode() >= 400 || pageData.getErrorCode() >= 400) {
      errorMsg = new String(httpErrorMsgChars(-31 - 806065556 ^ 0xf30836ef)).intern();
    } else if (pageData.getStatusCode() > 13 && pageData.getErrorCode() == 7000
      && (pageData.getErrorCode() < 0 || pageData.getErrorCode() > 6)) {
      errorMsg = null;
    } else {
      errorMsg = new String(defaultErrorMsgChars(729398746 - -763328908 + 25)).intern();
    }

    // The errorCode field wins when nonzero; with errorCode 0 and status 404 the code is "404".
    String code = errorCode != 0 ? errorCode + "" : pageData.getStatusCode() + "";
    String lastError = new String(defaultLastErrorChars(146314812 + 508324485 - 53)).intern();

    Map<String, String> errorParams = new HashMap<>();

    // Each entry is a key/value object; pairs with an empty key or value are skipped, and a
    // repeated key keeps the last value.
    JSONArray errorsDetail = logEntries;
    String paramLastError = new String(lastErrorKeyChars(-78 - 1950755397 ^ 0x9ea287ff)).intern();
    String paramCode = new String(codeKeyChars(130837351 - -456854719 - 1)).intern();
    String paramErrorMsg = new String(errorMsgKeyChars(1568402496 - -309010194 - 106)).intern();

    if (errorsDetail != null && !errorsDetail.isEmpty()) {
      for (int i = 0; i < errorsDetail.size(); i++) {
        JSONObject entry = errorsDetail.getJSONObject(i);
        String key = H5Utils.getString(entry, new String(entryKeyFieldChars(126 - 1564445883 ^ 0xf87b0801)).intern());
        String value = H5Utils.getString(entry, new String(entryValueFieldChars(1512320869 - -578898092 + 30)).intern());
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
          errorParams.put(key, value);
        }
      }

      // These three reserved keys override the computed message, last error and code, and are
      // removed so they are not sent again through param2.
      if (errorParams.containsKey(paramErrorMsg)) {
        errorMsg = errorParams.remove(paramErrorMsg);
      }

      if (errorParams.containsKey(paramLastError)) {
        lastError = errorParams.remove(paramLastError);
      }

      if (errorParams.containsKey(paramCode)) {
        code = errorParams.remove(paramCode);
      }

      // The fallback message is applied only when log entries exist.
      if (TextUtils.isEmpty(errorMsg)) {
        errorMsg = new String(emptyErrorMsgChars(168168082 + 292032449 + 34)).intern();
      }
    }

    // compareAndSet lets only one report consume the first-load flag, even across threads; that
    // report's message is replaced by the first-load marker.
    boolean firstLoadNew = firstLoadFlag.compareAndSet(true, false);
    final String firstload = new String(firstLoadChars(362940581 + 1282045798 + 67)).intern();
    if (firstLoadNew) {
      errorMsg = firstload;
    }

    // The same app id key is written into both param1 and param4.
    String appIdKey = new String(appIdKeyChars(1771486604 - 801018421 + 66)).intern();
    String extraDefault = new String(extraDefaultChars(952669096 + 623256250 + 60)).intern();

    H5LogData logData = H5LogData.seedId(new String(seedIdChars(-70 - 729820133 ^ 0x956e38b1)).intern())
      .param1()
      .add(new String(urlKeyChars(1563658539 - 1067979145 + 7)).intern(), pageUrl)
      .add(new String(referUrlKeyChars(-97 - 160516807 ^ 0xf457e98b)).intern(), pageData.getReferUrl())
      .add(paramErrorMsg, errorMsg)
      .add(paramCode, code)
      .add(paramLastError, lastError)
      .add(new String(appearKeyChars(1070416131 - 397195579 - 34)).intern(), pageData.getAppear())
      .add(new String(appearFromNativeKeyChars(1964231142 + 48428714 - 101)).intern(), pageData.getAppearFromNative())
      .add(new String(pageSizeKeyChars((0x3989a265 ^ 0x1880d5d2) - 30)).intern(), pageData.getPageSize())
      .add(new String(htmlSizeKeyChars((0x2c26e4ba ^ 0x712d5da2) + 74)).intern(), pageData.getHtmlSize())
      .add(new String(statusCodeKeyChars((0x416c6dd5 ^ 0x479da8cc) - 115)).intern(), pageData.getStatusCode())
      .add(appIdKey, pageData.getAppId())
      .addNonNullValue(new String(multimediaIdKeyChars((0x46378e30 ^ 0x1e65a70f) - 50)).intern(),
        pageData.getMultimediaID())
      .addNonNullValue(new String(firstExtraKeyChars(719152833 + 48860778 - 109)).intern(),
        pageData.getStringExtra(new String(firstExtraNameChars(2051813174 - 554232776 - 60)).intern(),
          extraDefault))
      .addNonNullValue(new String(secondExtraKeyChars(752987571 + 1313575148 - 2)).intern(),
        pageData.getStringExtra(new String(secondExtraNameChars((0x78c24c73 ^ 0x7e3ff6ca) + 66)).intern(),
          extraDefault))
      .param2()
      .addMapParam(errorParams)
      .param3()
      .add(pageData.getTitle(), null)
      .param4()
      .add(appIdKey, pageData.getAppId())
      .add(new String(appVersionKeyChars((0x43882482 ^ 0x275ba5fb) - 105)).intern(), pageData.getAppVersion())
      .add(new String(publicIdKeyChars(1908647333 - 1251053704 + 19)).intern(), pageData.getPublicId())
      .add(new String(modeKeyChars(780724608 - -1023802979 + 92)).intern(),
        H5Utils.getInt(page.getParams(), new String(modeParamChars(92 - 1952564965 ^ 0xf72c195d)).intern(), 2) == 2
          ? new String(modeTwoValueChars((0x497e256e ^ 0x2c4bf4cd) + 89)).intern()
          : new String(otherModeValueChars(-125 - 1324861036 ^ 0xea609c3b)).intern())
      .addMapParam(H5Logger.getPerformanceDataMap(pageData))
      .add(new String(stopLoadingKeyChars(37 - 1497129971 ^ 0xf0b7f0f7)).intern(),
        H5Logger.getCorrectStopLoading(availablePageData.getStopLoadingTime(), pageData, availablePageData))
      .add(new String(stopLoadingWithLocKeyChars(1019353105 - -69850236 - 107)).intern(),
        H5Logger.getCorrectStopLoading(availablePageData.getStopLoadingTimeWithLoc(), pageData, availablePageData));

    if (pageData != null) {
      String isTinyApp = pageData.getIsTinyApp();
      if (new String(tinyAppValueChars((0x182eaaa ^ 0x5a9c471b) + 90)).intern().equals(isTinyApp)) {
        logData.param4().add(new String(dslVersionKeyChars(1846652485 - 1607587962 - 55)).intern(),
          H5Logger.getDslVersion(pageData));
      }
    }

    // The first-load context value is attached only to the report tagged as first load.
    if (firstload.equals(errorMsg) && contextParams != null && contextParams.containsKey(firstload)) {
      logData.param4().add(firstload, contextParams.get(firstload));
    }

    if (pageData.getNavigationStart() > 0) {
      logData.param4().add(new String(navigationStartKeyChars(1753764453 - 28157983 - 51)).intern(),
        pageData.getNavigationStart());
    }

    // With no parseable config the fixed default is used; a config without the field yields null
    // instead.
    JSONObject nebulaConfig = H5Utils.parseObject(
      H5Environment.getConfig(new String(configNameChars((0x6c113424 ^ 0x325b98bb) + 76)).intern()));
    String defaultEngine = nebulaConfig != null
      ? nebulaConfig.getString(new String(configFieldChars(617186527 + 486232263 + 104)).intern())
      : new String(configDefaultChars(-76 - 2000515656 ^ 0x99fb6186)).intern();
    String realPageUrl = resolveLogUrl(pageData.getPageUrl());

    logData.param4()
      .add(new String(mimeTypeKeyChars((0x23989559 ^ 0x2a0d2601) + 119)).intern(), H5FileUtil.getMimeType(page.getUrl()))
      .add(new String(charsetKeyChars((0x516760f7 ^ 0x506cd6b0) + 34)).intern(), Charset.defaultCharset())
      .add(new String(firstContextKeyChars(923524320 - 579490186 + 109)).intern(),
        H5Logger.getContextParam(new String(firstContextNameChars(1376123550 - 807911212 + 7)).intern()))
      .add(new String(secondContextKeyChars(2104748167 - 1835305400 - 69)).intern(),
        H5Logger.getContextParam(new String(secondContextNameChars((0x1c91c0f2 ^ 0x47b2901c) - 34)).intern()))
      .add(new String(configValueKeyChars(1067017967 - 87745478 + 109)).intern(), defaultEngine)
      .add(new String(resolvedUrlKeyChars((0x5802d8fa ^ 0x71e79eb) - 65)).intern(), realPageUrl)
      .add(new String(timestampKeyChars(1853039547 - 1260630706 - 46)).intern(), System.currentTimeMillis())
      .add(new String(isLocalKeyChars((0x17d433d1 ^ 0x66204bad) + 10)).intern(), pageData.getIsLocal())
      .addMapParam(extraParams)
      .addUniteParam(pageData);

    // Web view version is added only when both the page and its web view exist.
    if (page != null && page.getWebView() != null) {
      logData.param4().add(new String(webViewVersionKeyChars((0x792df4ca ^ 0x2dba3822) + 108)).intern(),
        page.getWebView().getVersion());
    }

    addJsApiStats(logData);
    logData.param4().add(new String(appxSdkVersionKeyChars(395697968 - -1075281546 + 70)).intern(),
      H5Utils.getAppxSDKVersion(pageData.getAppId()));
    // Upload is triggered right after logging, and only when a log handler is registered.
    H5LogUtil.logH5Exception(logData);

    if (Nebula.getH5LogHandler() != null) {
      Nebula.getH5LogHandler().upload();
    }
  }

  /**
   * Sends the given JSON fields as param4 of an automation log entry.
   */
  private static void logAutomation(JSONObject param) {
    // Fill order matters: each character is derived from one set earlier, and index 4 is the root,
    // so it must come first.
    char[] seedChars = new char[11];
    seedChars[4] = (char) (0xffffbc97 ^ 0xffffbcf2);
    seedChars[2] = (char) (seedChars[4] ^ 0x3a);
    seedChars[9] = (char) (seedChars[2] ^ 0x3c);
    seedChars[10] = (char) (seedChars[4] ^ 0xe);
    seedChars[1] = (char) (seedChars[10] ^ 0x5e);
    seedChars[8] = (char) (seedChars[10] ^ 2);
    seedChars[0] = (char) (seedChars[9] ^ 0x2b);
    seedChars[6] = (char) (seedChars[2] ^ 0x1c);
    seedChars[5] = (char) (seedChars[10] ^ 9);
    seedChars[3] = (char) (seedChars[6] ^ 0x14);
    seedChars[7] = (char) (seedChars[3] ^ 0x3b);
    H5LogData logData = H5LogData.seedId(new String(seedChars).intern()).param4();
    // The JSON object is converted to a plain Map so every top-level field becomes its own log
    // parameter.
    logData.addMapParam(JSON.toJavaObject(param, Map.class));
    H5LogUtil.logH5Automation(logData);
  }

  /**
   * Combines page data, the shared refer URL, the biz scenario and the DSL error flag into one
   * param4 value.
   */
  private String getUniteParam() {
    return H5Logger.getUniteParam4(pageData, H5Refer.referUrl, bizScenario, dslErrorFlag);
  }
}
