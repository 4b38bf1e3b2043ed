/*
 * Builds and records the outcome of in-page authorization work for a web container plugin, and
 * holds the helpers that do it. logAuthResult writes one tech-log record whose success flag and
 * detail depend on the caller's result. checkAndHandleAuth clears the page's pre-connect state and
 * starts authorization, but only for one matching type string. syncAuthCookie writes a cookie
 * built from a token into the WebView CookieManager for the first host whose text appears in the
 * url, then flushes and logs it. buildActionEvent derives a new event from an existing one. Every
 * literal key, host and log text is assembled at run time from char arrays rather than written as
 * a constant.
 */
package com.alipay.mobile.nebulaappproxy.plugin.auth;

import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebula.log.H5LogData;
import com.alipay.mobile.nebula.log.H5LogUtil;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulaappproxy.api.rpc.H5RpcService;
import com.alipay.mobile.nebulaappproxy.openauth.biz.service.impl.rpc.Oauth2AuthCodeFacade;

/**
 * Every helper shown is static and reads or writes no instance field, so the helpers behave the
 * same whichever plugin instance runs them.
 */
public class H5AuthPlugin extends H5SimplePlugin
{
  H5RpcService  rpcService = null;

  private static Oauth2AuthCodeFacade authCodeFacade;

  /**
   * Emits exactly one log record per call: the success flag and value always go in, the detail
   * text only on success, and page data only when the event carries a page that has data.
   */
  private static void logAuthResult(boolean success, String value, String successDetail, H5Event event)
  {
    char[] seedIdChars = new char[18];
    // Both operands share the same upper bits, which cancel in the XOR, so only the low 16 bits
    // reach the char cast.
    seedIdChars[16] = (char) (0xffff8015 ^ 0xffff8045);
    seedIdChars[11] = (char) (seedIdChars[16] ^ 0x11);
    seedIdChars[0] = (char) (seedIdChars[11] ^ 9);
    seedIdChars[4] = (char) (seedIdChars[16] ^ 0x1c);
    seedIdChars[7] = (char) (seedIdChars[11] ^ 0x14);
    seedIdChars[3] = (char) (seedIdChars[11] ^ 0);
    seedIdChars[9] = (char) (seedIdChars[0] ^ 0);
    seedIdChars[12] = (char) (seedIdChars[0] ^ 0x1d);
    seedIdChars[1] = (char) (seedIdChars[7] ^ 0x60);
    seedIdChars[2] = (char) (seedIdChars[12] ^ 0xa);
    seedIdChars[15] = (char) (seedIdChars[1] ^ 0x67);
    seedIdChars[8] = (char) (seedIdChars[7] ^ 1);
    seedIdChars[14] = (char) (seedIdChars[11] ^ 0xe);
    seedIdChars[17] = (char) (seedIdChars[11] ^ 2);
    seedIdChars[13] = (char) (seedIdChars[8] ^ 0);
    seedIdChars[6] = (char) (seedIdChars[12] ^ 0x14);
    seedIdChars[5] = (char) (seedIdChars[1] ^ 0x6a);
    seedIdChars[10] = (char) (seedIdChars[17] ^ 0x1c);
    // Intern returns the pooled String instance for this text, so equal text built on every call
    // shares one object.
    H5LogData logData = H5LogData.seedId(new String(seedIdChars).intern());
    char[] valueKeyChars = new char[7];
    valueKeyChars[4] = (char) (0x3c12 ^ 0x3c47);
    valueKeyChars[1] = (char) (valueKeyChars[4] ^ 0x27);
    valueKeyChars[5] = (char) (valueKeyChars[1] ^ 0);
    valueKeyChars[3] = (char) (valueKeyChars[5] ^ 0x15);
    valueKeyChars[0] = (char) (valueKeyChars[5] ^ 0x1d);
    valueKeyChars[2] = (char) (valueKeyChars[1] ^ 0x1b);
    valueKeyChars[6] = (char) (valueKeyChars[1] ^ 0x1e);
    String valueKey = new String(valueKeyChars).intern();
    char[] resultKeyChars = new char[6];
    resultKeyChars[1] = (char) (0xffff9968 ^ 0xffff990d);
    resultKeyChars[0] = (char) (resultKeyChars[1] ^ 0x17);
    resultKeyChars[5] = (char) (resultKeyChars[1] ^ 0x11);
    resultKeyChars[4] = (char) (resultKeyChars[0] ^ 0x1e);
    resultKeyChars[3] = (char) (resultKeyChars[4] ^ 0x19);
    resultKeyChars[2] = (char) (resultKeyChars[1] ^ 0x16);
    String resultKey = new String(resultKeyChars).intern();
    // On success the flag is stored as 1 and successDetail is added under a third key; on failure
    // the flag is 0 and successDetail is ignored, so passing null there on failure has no effect.
    if (success)
    {
      H5LogData resultData = logData.param3().add(resultKey, 1).add(valueKey, value);
      char[] detailKeyChars = new char[8];
      detailKeyChars[1] = (char) (0x3a65 ^ 0x3a0c);
      detailKeyChars[4] = (char) (detailKeyChars[1] ^ 5);
      detailKeyChars[3] = (char) (detailKeyChars[1] ^ 8);
      detailKeyChars[2] = (char) (detailKeyChars[3] ^ 0xf);
      detailKeyChars[7] = (char) (detailKeyChars[1] ^ 5);
      detailKeyChars[6] = (char) (detailKeyChars[3] ^ 0x13);
      detailKeyChars[5] = (char) (detailKeyChars[6] ^ 0x27);
      detailKeyChars[0] = (char) (detailKeyChars[4] ^ 0xa);
      resultData.add(new String(detailKeyChars).intern(), successDetail);
    }
    else {
      logData.param3().add(resultKey, 0).add(valueKey, value);
    }
    // getH5page() is called twice; both calls must return the same page for the null check to
    // protect the getPageData() call that follows.
    if ((event.getH5page() != null) && (event.getH5page().getPageData() != null))
    {
      logData.param4().addUniteParam(event.getH5page().getPageData());
    }
    // Sends the record only after every branch has finished adding its params, so success, value
    // and page data all reach the same record.
    H5LogUtil.logNebulaTech(logData);
  }

  /**
   * Returns false without side effects unless type matches the assembled string; on a match it
   * returns whatever requestAuthForUrl(url) reports.
   */
  private static boolean checkAndHandleAuth(H5Event event, String url, String type)
  {
    char[] typeChars = new char[11];
    typeChars[9] = (char) (0xffffe29b ^ 0xffffe2f5);
    typeChars[5] = (char) (typeChars[9] ^ 1);
    typeChars[1] = (char) (typeChars[5] ^ 2);
    typeChars[4] = (char) (typeChars[1] ^ 0x29);
    typeChars[6] = (char) (typeChars[1] ^ 0);
    typeChars[7] = (char) (typeChars[9] ^ 0xf);
    typeChars[0] = (char) (typeChars[4] ^ 0x3e);
    typeChars[8] = (char) (typeChars[9] ^ 7);
    typeChars[10] = (char) (typeChars[1] ^ 0x1e);
    typeChars[2] = (char) (typeChars[8] ^ 0x11);
    typeChars[3] = (char) (typeChars[1] ^ 0x14);
    // String.equals returns false for a null argument, so a null type takes the false path rather
    // than throwing; the comparison is case-sensitive.
    if (new String(typeChars).intern().equals(type))
    {
      // The page's pre-connect state is cleared first, so requestAuthForUrl runs after that step
      // has finished.
      clearPagePreConnect(event);
      return requestAuthForUrl(url);
    }
    return false;
  }

  /**
   * Writes a cookie of a fixed prefix plus token for at most one host, then flushes and logs the
   * stored cookie, and logs a separate record with extra when token is null or empty; every
   * failure inside is caught and logged, never thrown.
   */
  private static void syncAuthCookie(String url, String token, String extra)
  {
    char[] fallbackHostChars = new char[14];
    fallbackHostChars[8] = (char) (0xffffbe1f ^ 0xffffbe7a);
    fallbackHostChars[2] = (char) (fallbackHostChars[8] ^ 9);
    fallbackHostChars[4] = (char) (fallbackHostChars[8] ^ 0x15);
    fallbackHostChars[3] = (char) (fallbackHostChars[4] ^ 0x19);
    fallbackHostChars[10] = (char) (fallbackHostChars[4] ^ 0x5e);
    fallbackHostChars[0] = (char) (fallbackHostChars[8] ^ 0x4b);
    fallbackHostChars[12] = (char) (fallbackHostChars[4] ^ 0x1f);
    fallbackHostChars[7] = (char) (fallbackHostChars[0] ^ 0x4a);
    fallbackHostChars[1] = (char) (fallbackHostChars[12] ^ 0xe);
    fallbackHostChars[5] = (char) (fallbackHostChars[2] ^ 0xd);
    fallbackHostChars[11] = (char) (fallbackHostChars[3] ^ 0xa);
    fallbackHostChars[9] = (char) (fallbackHostChars[7] ^ 0x12);
    fallbackHostChars[6] = (char) (fallbackHostChars[3] ^ 0x10);
    fallbackHostChars[13] = (char) (fallbackHostChars[2] ^ 1);
    String fallbackHost = new String(fallbackHostChars).intern();
    char[] primaryHostChars = new char[12];
    primaryHostChars[6] = (char) (0xffffb727 ^ 0xffffb75f);
    primaryHostChars[2] = (char) (primaryHostChars[6] ^ 0x10);
    primaryHostChars[4] = (char) (primaryHostChars[2] ^ 5);
    primaryHostChars[0] = (char) (primaryHostChars[4] ^ 0x43);
    primaryHostChars[5] = (char) (primaryHostChars[4] ^ 0xc);
    primaryHostChars[9] = (char) (primaryHostChars[4] ^ 3);
    primaryHostChars[11] = (char) (primaryHostChars[9] ^ 0x1a);
    primaryHostChars[3] = (char) (primaryHostChars[4] ^ 4);
    primaryHostChars[8] = (char) (primaryHostChars[3] ^ 0x47);
    primaryHostChars[10] = (char) (primaryHostChars[4] ^ 8);
    primaryHostChars[7] = (char) (primaryHostChars[4] ^ 0x14);
    primaryHostChars[1] = (char) (primaryHostChars[8] ^ 0x54);
    String primaryHost = new String(primaryHostChars).intern();
    char[] tagChars = new char[12];
    tagChars[4] = (char) (0xffffea5f ^ 0xffffea2b);
    tagChars[8] = (char) (tagChars[4] ^ 1);
    tagChars[0] = (char) (tagChars[4] ^ 0x3c);
    tagChars[1] = (char) (tagChars[8] ^ 0x40);
    tagChars[2] = (char) (tagChars[1] ^ 0x74);
    tagChars[6] = (char) (tagChars[4] ^ 0x24);
    tagChars[11] = (char) (tagChars[8] ^ 0x1b);
    tagChars[9] = (char) (tagChars[4] ^ 0x13);
    tagChars[3] = (char) (tagChars[1] ^ 0x40);
    tagChars[7] = (char) (tagChars[9] ^ 0xb);
    tagChars[10] = (char) (tagChars[2] ^ 0x28);
    tagChars[5] = (char) (tagChars[10] ^ 1);
    String tag = new String(tagChars).intern();
    // The catch takes Throwable, so a null url, which throws at the first contains call, ends up
    // logged through H5Log.e instead of reaching the caller.
    try
    {
      CookieManager cookieManager = CookieManager.getInstance();
      // Cookies must be accepted before setCookie is called, otherwise the manager may drop the
      // new cookie.
      cookieManager.setAcceptCookie(true);
      char[] cookiePrefixChars = new char[11];
      cookiePrefixChars[0] = (char) (0xffff9dab ^ 0xffff9dc7);
      cookiePrefixChars[10] = (char) (cookiePrefixChars[0] ^ 0x51);
      cookiePrefixChars[9] = (char) (cookiePrefixChars[10] ^ 0x53);
      cookiePrefixChars[1] = (char) (cookiePrefixChars[0] ^ 3);
      cookiePrefixChars[3] = (char) (cookiePrefixChars[9] ^ 7);
      cookiePrefixChars[5] = (char) (cookiePrefixChars[1] ^ 0x3b);
      cookiePrefixChars[4] = (char) (cookiePrefixChars[9] ^ 0);
      cookiePrefixChars[2] = (char) (cookiePrefixChars[4] ^ 9);
      cookiePrefixChars[7] = (char) (cookiePrefixChars[1] ^ 4);
      cookiePrefixChars[6] = (char) (cookiePrefixChars[3] ^ 6);
      cookiePrefixChars[8] = (char) (cookiePrefixChars[7] ^ 0xe);
      // String.valueOf turns a null token into the text "null", so a null token still yields a
      // non-empty cookie value and the write below still happens.
      String cookie = new String(cookiePrefixChars).intern().concat(String.valueOf(token));
      char[] cookieLogChars = new char[13];
      cookieLogChars[8] = (char) (0x1867 ^ 0x1802);
      cookieLogChars[0] = (char) (cookieLogChars[8] ^ 0x29);
      cookieLogChars[11] = (char) (cookieLogChars[8] ^ 0x58);
      cookieLogChars[9] = (char) (cookieLogChars[8] ^ 0xb);
      cookieLogChars[5] = (char) (cookieLogChars[11] ^ 0x69);
      cookieLogChars[3] = (char) (cookieLogChars[11] ^ 0x54);
      cookieLogChars[12] = (char) (cookieLogChars[11] ^ 0x1d);
      cookieLogChars[1] = (char) (cookieLogChars[12] ^ 0x4f);
      cookieLogChars[4] = (char) (cookieLogChars[1] ^ 1);
      cookieLogChars[10] = (char) (cookieLogChars[11] ^ 0x1d);
      cookieLogChars[7] = (char) (cookieLogChars[8] ^ 0xe);
      cookieLogChars[2] = (char) (cookieLogChars[10] ^ 0x47);
      cookieLogChars[6] = (char) (cookieLogChars[3] ^ 6);
      H5Log.d(tag, new String(cookieLogChars).intern().concat(String.valueOf(token)));
      // Computed once here to choose which host gets the cookie; the same contains test is
      // repeated further down to choose which host's cookie gets logged.
      boolean hasPrimaryHost = url.contains(primaryHost);
      char[] secondaryHostChars = new char[12];
      secondaryHostChars[9] = (char) (0xfffff321 ^ 0xfffff30f);
      secondaryHostChars[11] = (char) (secondaryHostChars[9] ^ 0x40);
      secondaryHostChars[7] = (char) (secondaryHostChars[11] ^ 1);
      secondaryHostChars[0] = (char) (secondaryHostChars[11] ^ 0x40);
      secondaryHostChars[2] = (char) (secondaryHostChars[0] ^ 0x43);
      secondaryHostChars[8] = (char) (secondaryHostChars[7] ^ 2);
      secondaryHostChars[3] = (char) (secondaryHostChars[9] ^ 0x56);
      secondaryHostChars[5] = (char) (secondaryHostChars[8] ^ 0x43);
      secondaryHostChars[10] = (char) (secondaryHostChars[8] ^ 0xe);
      secondaryHostChars[6] = (char) (secondaryHostChars[9] ^ 0x4d);
      secondaryHostChars[4] = (char) (secondaryHostChars[9] ^ 0x57);
      secondaryHostChars[1] = (char) (secondaryHostChars[0] ^ 0x54);
      String secondaryHost = new String(secondaryHostChars).intern();
      // Hosts are checked in a fixed order, primaryHost, then secondaryHost, then fallbackHost,
      // and only the first match is written; a url containing both primaryHost and secondaryHost
      // text gets the cookie for primaryHost only, and a url containing none of them writes
      // nothing.
      if (hasPrimaryHost)
      {
        cookieManager.setCookie(primaryHost, cookie);
      }
      else if (url.contains(secondaryHost))
      {
        cookieManager.setCookie(secondaryHost, cookie);
      }
      else if (url.contains(fallbackHost))
      {
        cookieManager.setCookie(fallbackHost, cookie);
      }
      // The flush runs even when no host matched, so it also pushes any cookies written elsewhere
      // earlier.
      CookieSyncManager.createInstance(H5Utils.getContext()).sync();
      // When the url lacks primaryHost text, the else branch logs the cookie stored for
      // secondaryHost, including for urls that matched fallbackHost or no host at all.
      if (url.contains(primaryHost))
      {
        char[] primaryLogChars = new char[23];
        primaryLogChars[10] = (char) (0xfffffa53 ^ 0xfffffa3a);
        primaryLogChars[16] = (char) (primaryLogChars[10] ^ 0xa);
        primaryLogChars[1] = (char) (primaryLogChars[10] ^ 7);
        primaryLogChars[0] = (char) (primaryLogChars[1] ^ 7);
        primaryLogChars[13] = (char) (primaryLogChars[1] ^ 0x16);
        primaryLogChars[11] = (char) (primaryLogChars[10] ^ 4);
        primaryLogChars[4] = (char) (primaryLogChars[16] ^ 2);
        primaryLogChars[3] = (char) (primaryLogChars[13] ^ 0xc);
        primaryLogChars[20] = (char) (primaryLogChars[0] ^ 0);
        primaryLogChars[8] = (char) (primaryLogChars[20] ^ 0x13);
        primaryLogChars[2] = (char) (primaryLogChars[1] ^ 0x1d);
        primaryLogChars[14] = (char) (primaryLogChars[10] ^ 0x10);
        primaryLogChars[21] = (char) (primaryLogChars[1] ^ 0xb);
        primaryLogChars[5] = (char) (primaryLogChars[2] ^ 0x1f);
        primaryLogChars[22] = (char) (primaryLogChars[8] ^ 0x5a);
        primaryLogChars[19] = (char) (primaryLogChars[2] ^ 0x18);
        primaryLogChars[17] = (char) (primaryLogChars[22] ^ 0x4f);
        primaryLogChars[7] = (char) (primaryLogChars[0] ^ 0x49);
        primaryLogChars[15] = (char) (primaryLogChars[10] ^ 0x49);
        primaryLogChars[12] = (char) (primaryLogChars[8] ^ 0x1b);
        primaryLogChars[18] = (char) (primaryLogChars[5] ^ 3);
        primaryLogChars[6] = (char) (primaryLogChars[16] ^ 0xf);
        primaryLogChars[9] = (char) (primaryLogChars[18] ^ 7);
        String primaryLogPrefix = new String(primaryLogChars).intern();
        // getCookie reads back what the manager now holds for the host, so the log shows the
        // stored state rather than the cookie string built above.
        H5Log.d(tag, new StringBuilder(primaryLogPrefix).append(cookieManager.getCookie(primaryHost)).toString());
      }
      else
      {
        char[] secondaryLogChars = new char[20];
        secondaryLogChars[5] = (char) (0xfffff582 ^ 0xfffff5ee);
        secondaryLogChars[14] = (char) (secondaryLogChars[5] ^ 3);
        secondaryLogChars[0] = (char) (secondaryLogChars[14] ^ 6);
        secondaryLogChars[17] = (char) (secondaryLogChars[14] ^ 6);
        secondaryLogChars[18] = (char) (secondaryLogChars[17] ^ 0xc);
        secondaryLogChars[16] = (char) (secondaryLogChars[17] ^ 2);
        secondaryLogChars[1] = (char) (secondaryLogChars[16] ^ 5);
        secondaryLogChars[12] = (char) (secondaryLogChars[18] ^ 0x45);
        secondaryLogChars[7] = (char) (secondaryLogChars[17] ^ 0x49);
        secondaryLogChars[3] = (char) (secondaryLogChars[12] ^ 0x54);
        secondaryLogChars[13] = (char) (secondaryLogChars[0] ^ 0xa);
        secondaryLogChars[19] = (char) (secondaryLogChars[13] ^ 0x43);
        secondaryLogChars[10] = (char) (secondaryLogChars[19] ^ 0x58);
        secondaryLogChars[6] = (char) (secondaryLogChars[0] ^ 5);
        secondaryLogChars[2] = (char) (secondaryLogChars[10] ^ 0xb);
        secondaryLogChars[9] = (char) (secondaryLogChars[2] ^ 0x1e);
        secondaryLogChars[15] = (char) (secondaryLogChars[6] ^ 3);
        secondaryLogChars[11] = (char) (secondaryLogChars[0] ^ 0x10);
        secondaryLogChars[8] = (char) (secondaryLogChars[18] ^ 0x1f);
        secondaryLogChars[4] = (char) (secondaryLogChars[7] ^ 0x41);
        String secondaryLogPrefix = new String(secondaryLogChars).intern();
        H5Log.d(tag, new StringBuilder(secondaryLogPrefix).append(cookieManager.getCookie(secondaryHost)).toString());
      }
      // TextUtils.isEmpty is true for both null and "", so either kind of missing token produces
      // this extra record, even though the cookie write above has already run.
      if (TextUtils.isEmpty(token))
      {
        char[] seedIdChars = new char[24];
        seedIdChars[1] = (char) (0xffffb150 ^ 0xffffb165);
        seedIdChars[5] = (char) (seedIdChars[1] ^ 0x6a);
        seedIdChars[0] = (char) (seedIdChars[5] ^ 0x17);
        seedIdChars[10] = (char) (seedIdChars[0] ^ 1);
        seedIdChars[16] = (char) (seedIdChars[0] ^ 1);
        seedIdChars[2] = (char) (seedIdChars[1] ^ 0x6a);
        seedIdChars[18] = (char) (seedIdChars[5] ^ 0x1e);
        seedIdChars[8] = (char) (seedIdChars[2] ^ 0xc);
        seedIdChars[21] = (char) (seedIdChars[16] ^ 0xe);
        seedIdChars[7] = (char) (seedIdChars[16] ^ 0xc);
        seedIdChars[11] = (char) (seedIdChars[0] ^ 7);
        seedIdChars[23] = (char) (seedIdChars[5] ^ 0x11);
        seedIdChars[9] = (char) (seedIdChars[23] ^ 0x1d);
        seedIdChars[13] = (char) (seedIdChars[8] ^ 0xc);
        seedIdChars[14] = (char) (seedIdChars[23] ^ 0x14);
        seedIdChars[4] = (char) (seedIdChars[16] ^ 5);
        seedIdChars[6] = (char) (seedIdChars[8] ^ 0);
        seedIdChars[22] = (char) (seedIdChars[13] ^ 0x16);
        seedIdChars[17] = (char) (seedIdChars[6] ^ 0x1e);
        seedIdChars[3] = (char) (seedIdChars[9] ^ 0x12);
        seedIdChars[15] = (char) (seedIdChars[14] ^ 0x12);
        seedIdChars[20] = (char) (seedIdChars[13] ^ 0x10);
        seedIdChars[12] = (char) (seedIdChars[20] ^ 1);
        seedIdChars[19] = (char) (seedIdChars[20] ^ 3);
        // Every entry of this record goes into param3: a fixed state key with a fixed value, then
        // the caller's extra under a third key.
        H5LogData logData = H5LogData.seedId(new String(seedIdChars).intern()).param3();
        char[] stateKeyChars = new char[4];
        stateKeyChars[3] = (char) (0xfffff19b ^ 0xfffff1f4);
        stateKeyChars[0] = (char) (stateKeyChars[3] ^ 6);
        stateKeyChars[1] = (char) (stateKeyChars[0] ^ 7);
        stateKeyChars[2] = (char) (stateKeyChars[1] ^ 8);
        String stateKey = new String(stateKeyChars).intern();
        char[] stateValueChars = new char[7];
        stateValueChars[1] = (char) (0x5053 ^ 0x503c);
        stateValueChars[6] = (char) (stateValueChars[1] ^ 1);
        stateValueChars[0] = (char) (stateValueChars[6] ^ 0);
        stateValueChars[4] = (char) (stateValueChars[0] ^ 9);
        stateValueChars[5] = (char) (stateValueChars[6] ^ 7);
        stateValueChars[2] = (char) (stateValueChars[4] ^ 0xb);
        stateValueChars[3] = (char) (stateValueChars[1] ^ 0);
        H5LogData stateData = logData.add(stateKey, new String(stateValueChars).intern());
        char[] extraKeyChars = new char[3];
        extraKeyChars[0] = (char) (0xfffff1bf ^ 0xfffff1ca);
        extraKeyChars[1] = (char) (extraKeyChars[0] ^ 7);
        extraKeyChars[2] = (char) (extraKeyChars[1] ^ 0x1e);
        // extra is added as given; a null extra is passed straight to add, and H5LogData decides
        // how it is stored.
        H5LogUtil.logNebulaTech(stateData.add(new String(extraKeyChars).intern(), extra));
      }
    }
    catch (Throwable e)
    {
      // The throwable is only logged; callers see no signal that the cookie write or the flush
      // failed.
      H5Log.e(tag, e);
    }
  }

  /**
   * Returns null for a null or empty action, so callers must check the result before dispatching
   * it; otherwise returns a new event built from action, the source event's target and param.
   */
  private static H5Event buildActionEvent(String action, H5Event event, JSONObject param)
  {
    if (TextUtils.isEmpty(action)) {
      return null;
    }
    H5Event.Builder builder = new H5Event.Builder();
    // event is dereferenced only after the action check, so a null event is allowed when action is
    // empty but throws otherwise.
    builder.action(action).target(event.getTarget()).param(param);
    return builder.build();
  }

  // The decodeChars* helpers rebuild the characters of an encoded string from the given key.
  private static char[] decodeCharsA(int key)
  {
    // key touches only the first computed char and every other char is XORed from it, so changing
    // key by XOR with d flips the same bits d in all five chars.
    char[] chars = new char[5];
    // The char cast keeps the low 16 bits, so bits of key above bit 15 never affect the result.
    chars[0] = ((char)(0x7C89 ^ key));
    chars[1] = ((char)(chars[0] ^ 0x10));
    chars[2] = ((char)(chars[1] ^ 0xC));
    chars[4] = ((char)(chars[2] ^ 0xA));
    chars[3] = ((char)(chars[2] ^ 0x1F));
    return chars;
  }

  /**
   * Ten chars, each index assigned exactly once; chars[8] is the only one that depends on key, so
   * all ten shift by the same XOR when key changes.
   */
  private static char[] decodeCharsB(int key)
  {
    char[] chars = new char[10];
    // The upper 16 bits of the constant and any upper bits of key are dropped by the char cast,
    // leaving only the low halves to combine.
    chars[8] = ((char)(0xffff97ad ^ key));
    chars[5] = ((char)(chars[8] ^ 0x14));
    chars[7] = ((char)(chars[5] ^ 0x7));
    chars[6] = ((char)(chars[5] ^ 0x25));
    chars[0] = ((char)(chars[5] ^ 0x2));
    chars[4] = ((char)(chars[7] ^ 0x15));
    chars[3] = ((char)(chars[0] ^ 0x3B));
    chars[1] = ((char)(chars[3] ^ 0x3D));
    chars[2] = ((char)(chars[4] ^ 0x0));
    chars[9] = ((char)(chars[7] ^ 0x50));
    return chars;
  }

  /**
   * Eleven chars whose first assigned value, chars[9], comes from key; the others follow in the
   * listed order because each reads a slot filled before it.
   */
  private static char[] decodeCharsC(int key)
  {
    char[] chars = new char[11];
    chars[9] = ((char)(0x78D9 ^ key));
    chars[3] = ((char)(chars[9] ^ 0xA));
    chars[1] = ((char)(chars[9] ^ 0x6));
    chars[10] = ((char)(chars[9] ^ 0x48));
    chars[0] = ((char)(chars[1] ^ 0xB));
    chars[2] = ((char)(chars[10] ^ 0x41));
    chars[5] = ((char)(chars[2] ^ 0x4));
    chars[7] = ((char)(chars[3] ^ 0x17));
    chars[6] = ((char)(chars[1] ^ 0x2F));
    chars[8] = ((char)(chars[6] ^ 0x35));
    chars[4] = ((char)(chars[8] ^ 0x18));
    return chars;
  }

  /**
   * Twelve chars seeded at chars[1]; chars[0] is assigned last because it reads chars[8], which in
   * turn reads chars[6].
   */
  private static char[] decodeCharsD(int key)
  {
    char[] chars = new char[12];
    chars[1] = ((char)(0x6E0B ^ key));
    chars[3] = ((char)(chars[1] ^ 0x6));
    chars[6] = ((char)(chars[3] ^ 0x7));
    chars[2] = ((char)(chars[3] ^ 0x13));
    chars[7] = ((char)(chars[3] ^ 0x2));
    chars[10] = ((char)(chars[2] ^ 0x13));
    chars[11] = ((char)(chars[7] ^ 0x1C));
    chars[5] = ((char)(chars[11] ^ 0x33));
    chars[8] = ((char)(chars[6] ^ 0x2A));
    chars[4] = ((char)(chars[2] ^ 0x15));
    chars[0] = ((char)(chars[8] ^ 0x2C));
    chars[9] = ((char)(chars[7] ^ 0x5));
    return chars;
  }

  /**
   * Ignores key and always returns a zero-length array, so new String on the result gives an empty
   * string.
   */
  private static char[] decodeCharsE(int key)
  {
    return new char[0];
  }

  /**
   * Five chars seeded at chars[1]; chars[2] repeats it, since XOR with 0 leaves a char unchanged.
   */
  private static char[] decodeCharsF(int key)
  {
    char[] chars = new char[5];
    chars[1] = ((char)(0x2096 ^ key));
    chars[2] = ((char)(chars[1] ^ 0x0));
    chars[3] = ((char)(chars[2] ^ 0x39));
    chars[4] = ((char)(chars[3] ^ 0x2D));
    chars[0] = ((char)(chars[1] ^ 0x11));
    return chars;
  }

  /**
   * Twelve chars seeded at chars[5], with only the low 16 bits of key able to change any of them.
   */
  private static char[] decodeCharsG(int key)
  {
    char[] chars = new char[12];
    chars[5] = ((char)(0x5094 ^ key));
    chars[8] = ((char)(chars[5] ^ 0x1D));
    chars[7] = ((char)(chars[5] ^ 0x4));
    chars[6] = ((char)(chars[5] ^ 0x38));
    chars[3] = ((char)(chars[6] ^ 0x25));
    chars[9] = ((char)(chars[5] ^ 0xF));
    chars[11] = ((char)(chars[6] ^ 0x3E));
    chars[0] = ((char)(chars[3] ^ 0x3D));
    chars[10] = ((char)(chars[3] ^ 0x1C));
    chars[4] = ((char)(chars[11] ^ 0x1A));
    chars[1] = ((char)(chars[3] ^ 0x40));
    chars[2] = ((char)(chars[0] ^ 0x9));
    return chars;
  }

  private static char[] decodeCharsH(int key)
  {
    char[] chars = new char[9];
    chars[4] = ((char)(0x184B ^ key));
    chars[5] = ((char)(chars[4] ^ 0x24));
    chars[8] = ((char)(chars[5] ^ 0x29));
    chars[1] = ((char)(chars[4] ^ 0xA));
    chars[2] = ((char)(chars[8] ^ 0x1A));
    chars[3] = ((char)(chars[1] ^ 0xC));
    chars[7] = ((char)(chars[5] ^ 0x35));
    chars[0] = ((char)(chars[7] ^ 0x12));
    chars[6] = ((char)(chars[1] ^ 0x1A));
    return chars;
  }
}
