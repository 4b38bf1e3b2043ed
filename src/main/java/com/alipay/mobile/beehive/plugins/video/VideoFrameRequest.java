/*
 * Resolves a page's request for a video or image frame into a locally cached picture and answers
 * it through the bridge context. run first derives a cache file path from the request url; if that
 * file already exists, it replies at once with a local url built from the path. Otherwise it picks
 * a route from the url's shape: urls with one of four recognized starts go to loadBmpFromUrl,
 * other plain urls go to loadFrameFromUps, and urls starting with videoIdPrefix are unwrapped into
 * an id that is decoded to a path, split for loadFrameFromJungleId, or turned into a url by the
 * video service. Each delegated route receives the same filePath.
 */
package com.alipay.mobile.beehive.plugins.video;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.multimedia.api.MultimediaVideoService;
import com.alipay.android.phone.mobilecommon.multimedia.api.interf.APMultimediaVideoServiceProtocol;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.utils.MicroServiceUtil;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.nebula.resourcehandler.H5ResourceHandlerUtil;

import java.io.File;

/**
 * Task for a single request. It holds the plugin that serves the request plus the url, cache
 * directory and bridge context captured when the task was built. All fields are final and no other
 * state is kept, so running the same instance twice would repeat the whole lookup, including the
 * cache check.
 */
final class VideoFrameRequest implements Runnable {
  /**
   * Enclosing plugin. Every helper run depends on is reached through it: md5, encodeToLocalId, the
   * two decode methods, loadBmpFromUrl, notifySuccess, notifyJsFail and mImageLoader.
   */
  final VideoInfoPlugin plugin;
  /**
   * Request reference as received. It feeds both the cache key and the branch choice and is never
   * modified; only the local copy inside run has urlPrefix stripped from it.
   */
  final String url;
  /**
   * Directory part of the cache file path. It is joined to the hash with pathSeparator, so a value
   * that already ends with that character yields a path holding it twice.
   */
  final String cachePath;
  /**
   * Channel for the one reply to the page. Here it is passed to notifySuccess and notifyJsFail,
   * and it is handed to loadBmpFromUrl in the branches that delegate to it.
   */
  final H5BridgeContext bridgeContext;

  /**
   * Stores the captured values without any checks; run reads them only after it has built its
   * fixed strings.
   */
  VideoFrameRequest(VideoInfoPlugin plugin, String url, String cachePath, H5BridgeContext bridgeContext) {
    this.plugin = plugin;
    this.url = url;
    this.cachePath = cachePath;
    this.bridgeContext = bridgeContext;
  }

  /**
   * Walks one decision chain and returns right after the first action it takes. Each request
   * therefore yields at most one of: a cached-file success, a delegated load, or a failure reply.
   * All fixed text is produced at the start of every call rather than kept in static fields. The
   * outer try turns any Exception from the chain into a failure reply carrying errorCode.
   */
  @Override
  public final void run() {
    // Strings are assembled at runtime from XOR-ed character codes.
    char[] chars;
    // One-character separator. Only its first occurrence in a video id matters: everything after
    // it is the value passed to loadFrameFromJungleId.
    String idSeparator = new String(new char[] { (char)(0xe49 ^ 0xe35) }).intern();
    // Each array below is filled out of index order, and each element is derived from one already
    // assigned. The statements must keep this order for the resulting text to stay the same.
    chars = new char[6];
    chars[4] = (char)(0x370a ^ 0x376f);
    chars[2] = (char)(chars[4] ^ 0xC);
    chars[3] = (char)(chars[4] ^ 0x1);
    chars[5] = (char)(chars[2] ^ 0x6);
    chars[1] = (char)(chars[5] ^ 0x19);
    chars[0] = (char)(chars[2] ^ 0x47);
    // Suffix a video id must end with. It is later removed with String.replace, which takes out
    // every occurrence, not only the trailing one.
    String idSuffix = new String(chars).intern();
    chars = new char[7];
    chars[2] = (char)(0xffffecd2 ^ 0xffffecbe);
    chars[0] = (char)(chars[2] ^ 0xA);
    chars[5] = (char)(chars[0] ^ 0x49);
    chars[6] = (char)(chars[2] ^ 0x43);
    chars[4] = (char)(chars[6] ^ 0x15);
    chars[1] = (char)(chars[6] ^ 0x46);
    chars[3] = (char)(chars[5] ^ 0x4A);
    // Optional leading marker on non-video urls. It is removed from the working copy just before
    // loadBmpFromUrl is called.
    String urlPrefix = new String(chars).intern();
    chars = new char[17];
    chars[7] = (char)(0x6d44 ^ 0x6d6b);
    chars[0] = (char)(chars[7] ^ 0x47);
    chars[16] = (char)(chars[0] ^ 0x47);
    chars[12] = (char)(chars[16] ^ 0x5A);
    chars[2] = (char)(chars[16] ^ 0x5B);
    chars[8] = (char)(chars[12] ^ 0x7);
    chars[9] = (char)(chars[0] ^ 0xD);
    chars[11] = (char)(chars[8] ^ 0x1D);
    chars[15] = (char)(chars[16] ^ 0x4A);
    chars[5] = (char)(chars[0] ^ 0x52);
    chars[14] = (char)(chars[15] ^ 0x6);
    chars[6] = (char)(chars[14] ^ 0x4C);
    chars[3] = (char)(chars[15] ^ 0x15);
    chars[13] = (char)(chars[7] ^ 0x5D);
    chars[4] = (char)(chars[8] ^ 0x1);
    chars[1] = (char)(chars[15] ^ 0x11);
    chars[10] = (char)(chars[9] ^ 0x16);
    // Marker that selects the video-id branch. startsWith tests the url field against it, and replace
    // removes it to expose the id.
    String videoIdPrefix = new String(chars).intern();
    // Single character with two jobs: it joins cacheDir and file name, and a url beginning with it
    // is sent to loadBmpFromUrl instead of loadFrameFromUps.
    String pathSeparator = new String(new char[] { (char)(0xffffb20b ^ 0xffffb224) }).intern();
    chars = new char[2];
    chars[0] = (char)(0x4e44 ^ 0x4e69);
    chars[1] = (char)(chars[0] ^ 0x1F);
    // Code sent with the two video-service failures and with the outer catch. Malformed video ids
    // are answered with invalidIdCode instead.
    String errorCode = new String(chars).intern();
    chars = new char[15];
    chars[13] = (char)(0x1800 ^ 0x1869);
    chars[3] = (char)(chars[13] ^ 0xC);
    chars[11] = (char)(chars[3] ^ 0x10);
    chars[0] = (char)(chars[3] ^ 0x33);
    chars[7] = (char)(chars[13] ^ 0xF);
    chars[5] = (char)(chars[7] ^ 0x2F);
    chars[8] = (char)(chars[11] ^ 0x1A);
    chars[14] = (char)(chars[7] ^ 0x8);
    chars[10] = (char)(chars[5] ^ 0x25);
    chars[4] = (char)(chars[11] ^ 0x1A);
    chars[2] = (char)(chars[10] ^ 0x8);
    chars[9] = (char)(chars[2] ^ 0x34);
    chars[1] = (char)(chars[2] ^ 0xD);
    chars[6] = (char)(chars[8] ^ 0x1);
    chars[12] = (char)(chars[2] ^ 0x3);
    // Tag used by every log call in this method, including both exception logs.
    String logTag = new String(chars).intern();
    // Covers the whole lookup. An Exception thrown synchronously by any branch or plugin helper
    // ends in a failure reply carrying errorCode; the inner try around buildUrl logs it and passes
    // it on.
    try {
      // Working copy of the request. Only this copy is stripped of urlPrefix; the cache key and
      // the video-id test both use the field.
      String url = this.url;
      // The cache key comes from the untouched request text. Two requests with identical text map
      // to the same file, whichever branch later handles them.
      String urlHash = this.plugin.md5(this.url);
      chars = new char[4];
      chars[0] = (char)(0xffffb9c8 ^ 0xffffb9e6);
      chars[2] = (char)(chars[0] ^ 0x5E);
      chars[1] = (char)(chars[2] ^ 0x1A);
      chars[3] = (char)(chars[1] ^ 0xD);
      // The cache file is cachePath, then pathSeparator, then the hash, then a fixed
      // four-character suffix. For example, cachePath "/c" and hash "h" give "/c" + pathSeparator
      // + "h" + suffix. Every delegating branch below passes this same path on.
      String filePath = this.cachePath + pathSeparator + urlHash + new String(chars).intern();
      chars = new char[29];
      chars[9] = (char)(0xffff8af6 ^ 0xffff8ab0);
      chars[18] = (char)(chars[9] ^ 0x6A);
      chars[25] = (char)(chars[18] ^ 0x4D);
      chars[12] = (char)(chars[9] ^ 0x2B);
      chars[15] = (char)(chars[25] ^ 0x5);
      chars[28] = (char)(chars[15] ^ 0x59);
      chars[27] = (char)(chars[28] ^ 0x55);
      chars[14] = (char)(chars[27] ^ 0x1);
      chars[0] = (char)(chars[14] ^ 0xE);
      chars[6] = (char)(chars[28] ^ 0x49);
      chars[13] = (char)(chars[27] ^ 0x3E);
      chars[1] = (char)(chars[18] ^ 0x49);
      chars[19] = (char)(chars[9] ^ 0x66);
      chars[22] = (char)(chars[25] ^ 0x17);
      chars[7] = (char)(chars[28] ^ 0x58);
      chars[21] = (char)(chars[6] ^ 0x15);
      chars[8] = (char)(chars[21] ^ 0x13);
      chars[16] = (char)(chars[22] ^ 0x13);
      chars[5] = (char)(chars[6] ^ 0x7);
      chars[2] = (char)(chars[0] ^ 0x13);
      chars[26] = (char)(chars[6] ^ 0x0);
      chars[20] = (char)(chars[7] ^ 0x16);
      chars[23] = (char)(chars[6] ^ 0x11);
      chars[10] = (char)(chars[27] ^ 0x1A);
      chars[11] = (char)(chars[8] ^ 0x1D);
      chars[4] = (char)(chars[28] ^ 0x52);
      chars[24] = (char)(chars[1] ^ 0x35);
      chars[17] = (char)(chars[7] ^ 0xA);
      chars[3] = (char)(chars[5] ^ 0x23);
      // Logs the computed path on every call, before the cache check, so each request leaves one
      // entry naming its cache file.
      LogUtils.logDebug(logTag, new String(chars).intern().concat(String.valueOf(filePath)));
      // Cache hit: the frame is served from disk with no decode, download or service call.
      // File.exists tests presence only, so any file at this path, whatever its length, counts as
      // a hit.
      if (new File(filePath).exists()) {
        chars = new char[31];
        chars[20] = (char)(0xfffff702 ^ 0xfffff761);
        chars[13] = (char)(chars[20] ^ 0x35);
        chars[12] = (char)(chars[13] ^ 0x3B);
        chars[30] = (char)(chars[12] ^ 0x9);
        chars[28] = (char)(chars[12] ^ 0x1);
        chars[19] = (char)(chars[13] ^ 0x76);
        chars[27] = (char)(chars[20] ^ 0x2);
        chars[21] = (char)(chars[20] ^ 0x2);
        chars[2] = (char)(chars[21] ^ 0x15);
        chars[18] = (char)(chars[20] ^ 0x4F);
        chars[6] = (char)(chars[21] ^ 0x15);
        chars[1] = (char)(chars[6] ^ 0x11);
        chars[25] = (char)(chars[12] ^ 0x4D);
        chars[26] = (char)(chars[13] ^ 0x20);
        chars[29] = (char)(chars[18] ^ 0x45);
        chars[8] = (char)(chars[25] ^ 0x52);
        chars[5] = (char)(chars[21] ^ 0x12);
        chars[0] = (char)(chars[18] ^ 0x4B);
        chars[24] = (char)(chars[19] ^ 0x45);
        chars[17] = (char)(chars[13] ^ 0x39);
        chars[4] = (char)(chars[8] ^ 0x1D);
        chars[14] = (char)(chars[13] ^ 0x3F);
        chars[22] = (char)(chars[4] ^ 0xC);
        chars[16] = (char)(chars[4] ^ 0xA);
        chars[9] = (char)(chars[30] ^ 0x22);
        chars[7] = (char)(chars[18] ^ 0x49);
        chars[3] = (char)(chars[6] ^ 0x24);
        chars[15] = (char)(chars[24] ^ 0x1);
        chars[10] = (char)(chars[26] ^ 0x4);
        chars[11] = (char)(chars[13] ^ 0x39);
        chars[23] = (char)(chars[18] ^ 0x44);
        // Warning-level entry marking that the cached file is being reused.
        LogUtils.logWarn(logTag, new String(chars).intern());
        // The path is first turned into a local id by the plugin and then into the url passed to
        // notifySuccess by H5ResourceHandlerUtil.localIdToUrl. The page receives that url, not the
        // raw file path.
        String localId = this.plugin.encodeToLocalId(filePath);
        chars = new char[28];
        chars[1] = (char)(0xffffc024 ^ 0xffffc041);
        chars[5] = (char)(chars[1] ^ 0x16);
        chars[25] = (char)(chars[5] ^ 0x3A);
        chars[11] = (char)(chars[5] ^ 0x1C);
        chars[19] = (char)(chars[1] ^ 0x45);
        chars[3] = (char)(chars[5] ^ 0x23);
        chars[12] = (char)(chars[25] ^ 0x24);
        chars[14] = (char)(chars[25] ^ 0x20);
        chars[4] = (char)(chars[12] ^ 0x2);
        chars[21] = (char)(chars[3] ^ 0x3F);
        chars[22] = (char)(chars[4] ^ 0xC);
        chars[7] = (char)(chars[4] ^ 0xA);
        chars[17] = (char)(chars[21] ^ 0x0);
        chars[20] = (char)(chars[12] ^ 0x1);
        chars[16] = (char)(chars[21] ^ 0xA);
        chars[26] = (char)(chars[11] ^ 0xB);
        chars[15] = (char)(chars[16] ^ 0x1);
        chars[2] = (char)(chars[3] ^ 0x24);
        chars[23] = (char)(chars[7] ^ 0x4);
        chars[9] = (char)(chars[1] ^ 0x23);
        chars[0] = (char)(chars[23] ^ 0x6);
        chars[24] = (char)(chars[25] ^ 0x25);
        chars[18] = (char)(chars[23] ^ 0x4D);
        chars[27] = (char)(chars[22] ^ 0x5E);
        chars[10] = (char)(chars[4] ^ 0x1D);
        chars[8] = (char)(chars[12] ^ 0x1F);
        chars[13] = (char)(chars[8] ^ 0x24);
        chars[6] = (char)(chars[17] ^ 0x1B);
        LogUtils.logDebug(logTag, new String(chars).intern().concat(String.valueOf(localId)));
        chars = new char[5];
        chars[3] = (char)(0x41b3 ^ 0x41d4);
        chars[4] = (char)(chars[3] ^ 0x2);
        chars[0] = (char)(chars[3] ^ 0xE);
        chars[2] = (char)(chars[3] ^ 0x6);
        chars[1] = (char)(chars[3] ^ 0xA);
        // The second argument to localIdToUrl is a fixed five-character string, the same on every
        // call.
        String localUrl = H5ResourceHandlerUtil.localIdToUrl(localId, new String(chars).intern());
        chars = new char[33];
        chars[11] = (char)(0xffffaeaf ^ 0xffffaec0);
        chars[30] = (char)(chars[11] ^ 0x1D);
        chars[7] = (char)(chars[30] ^ 0x17);
        chars[13] = (char)(chars[30] ^ 0x24);
        chars[27] = (char)(chars[7] ^ 0x31);
        chars[28] = (char)(chars[27] ^ 0x3B);
        chars[31] = (char)(chars[27] ^ 0x38);
        chars[4] = (char)(chars[28] ^ 0x0);
        chars[14] = (char)(chars[4] ^ 0x6);
        chars[12] = (char)(chars[7] ^ 0x8);
        chars[29] = (char)(chars[30] ^ 0x27);
        chars[20] = (char)(chars[30] ^ 0x1E);
        chars[9] = (char)(chars[12] ^ 0x2B);
        chars[6] = (char)(chars[28] ^ 0x1B);
        chars[16] = (char)(chars[13] ^ 0x33);
        chars[8] = (char)(chars[14] ^ 0x1B);
        chars[5] = (char)(chars[13] ^ 0x25);
        chars[21] = (char)(chars[27] ^ 0x3B);
        chars[15] = (char)(chars[6] ^ 0x10);
        chars[17] = (char)(chars[8] ^ 0x1D);
        chars[1] = (char)(chars[12] ^ 0x8);
        chars[23] = (char)(chars[4] ^ 0xE);
        chars[19] = (char)(chars[16] ^ 0x45);
        chars[3] = (char)(chars[16] ^ 0x35);
        chars[24] = (char)(chars[1] ^ 0x9);
        chars[22] = (char)(chars[7] ^ 0x6);
        chars[25] = (char)(chars[16] ^ 0x2C);
        chars[0] = (char)(chars[1] ^ 0x2);
        chars[26] = (char)(chars[3] ^ 0x34);
        chars[2] = (char)(chars[30] ^ 0x6);
        chars[18] = (char)(chars[28] ^ 0x43);
        chars[10] = (char)(chars[29] ^ 0x27);
        chars[32] = (char)(chars[27] ^ 0x69);
        LogUtils.logDebug(logTag, new String(chars).intern().concat(String.valueOf(localUrl)));
        // Success reply for the cache hit. Returning here keeps every later branch from also
        // replying on the same bridge context.
        this.plugin.notifySuccess(this.bridgeContext, localUrl);
        return;
      }
      // Tested on the url field rather than the working copy. The two are still equal at this point,
      // because nothing has been stripped yet.
      boolean isVideoId = this.url.startsWith(videoIdPrefix);
      // Zero-length string, used as the replacement when markers are stripped and as the third
      // argument to loadFrameFromUps.
      String empty = new String(new char[0]).intern();
      // Non-video urls: the three nested tests below send urls with a recognized start to
      // loadBmpFromUrl and everything else to loadFrameFromUps.
      if (!isVideoId) {
        chars = new char[4];
        chars[1] = (char)(0xfffff646 ^ 0xfffff632);
        chars[2] = (char)(chars[1] ^ 0x0);
        chars[3] = (char)(chars[2] ^ 0x4);
        chars[0] = (char)(chars[1] ^ 0x1C);
        // First recognized start, four fixed characters. A match skips the remaining tests and
        // goes straight to the urlPrefix strip and loadBmpFromUrl.
        if (!url.startsWith(new String(chars).intern())) {
          chars = new char[4];
          chars[1] = (char)(0x399b ^ 0x39ef);
          chars[0] = (char)(chars[1] ^ 0x6);
          chars[2] = (char)(chars[0] ^ 0x1F);
          chars[3] = (char)(chars[0] ^ 0x2);
          // Second recognized start, another four-character form. A url beginning with
          // pathSeparator is accepted here too and also ends up in loadBmpFromUrl.
          if (!url.startsWith(new String(chars).intern()) && !url.startsWith(pathSeparator)) {
            chars = new char[4];
            chars[3] = (char)(0x37ee ^ 0x378b);
            chars[2] = (char)(chars[3] ^ 0x9);
            chars[1] = (char)(chars[2] ^ 0x5);
            chars[0] = (char)(chars[2] ^ 0xA);
            // Third four-character form. Failing this test as well means none of the four
            // recognized starts matched, so the url is handed to the ups loader.
            if (!url.startsWith(new String(chars).intern())) {
              chars = new char[32];
              chars[21] = (char)(0xffffd029 ^ 0xffffd046);
              chars[19] = (char)(chars[21] ^ 0x4F);
              chars[10] = (char)(chars[19] ^ 0x52);
              chars[15] = (char)(chars[21] ^ 0xB);
              chars[17] = (char)(chars[19] ^ 0x4F);
              chars[16] = (char)(chars[19] ^ 0x45);
              chars[7] = (char)(chars[17] ^ 0xA);
              chars[14] = (char)(chars[21] ^ 0x6);
              chars[13] = (char)(chars[7] ^ 0x33);
              chars[23] = (char)(chars[21] ^ 0x1F);
              chars[22] = (char)(chars[13] ^ 0x3);
              chars[24] = (char)(chars[13] ^ 0x25);
              chars[30] = (char)(chars[24] ^ 0x0);
              chars[31] = (char)(chars[15] ^ 0x10);
              chars[9] = (char)(chars[16] ^ 0x23);
              chars[3] = (char)(chars[9] ^ 0x16);
              chars[28] = (char)(chars[16] ^ 0x10);
              chars[29] = (char)(chars[22] ^ 0x30);
              chars[4] = (char)(chars[31] ^ 0x1B);
              chars[20] = (char)(chars[9] ^ 0x22);
              chars[1] = (char)(chars[23] ^ 0x15);
              chars[12] = (char)(chars[20] ^ 0x9);
              chars[25] = (char)(chars[3] ^ 0x2);
              chars[18] = (char)(chars[19] ^ 0xC);
              chars[26] = (char)(chars[25] ^ 0x37);
              chars[5] = (char)(chars[25] ^ 0x21);
              chars[2] = (char)(chars[30] ^ 0x7);
              chars[27] = (char)(chars[12] ^ 0x1C);
              chars[0] = (char)(chars[29] ^ 0x2);
              chars[8] = (char)(chars[2] ^ 0x6);
              chars[11] = (char)(chars[0] ^ 0x8);
              chars[6] = (char)(chars[10] ^ 0x6);
              LogUtils.logDebug(logTag, new String(chars).intern());
              // loadFrameFromUps receives the application's base context from
              // LauncherApplicationAgent, together with the url exactly as requested.
              Context baseContext = LauncherApplicationAgent.getInstance().getBaseContext();
              // The result is delivered to SaveImageListener, which is given this task and
              // filePath. Any reply for this branch therefore has to come from that callback,
              // since run returns here without replying.
              this.plugin.mImageLoader.loadFrameFromUps(baseContext, url, empty,
                  new SaveImageListener(this, filePath));
              return;
            }
          }
        }
        // Strips urlPrefix before loading; for example, urlPrefix + "x" becomes "x".
        // String.replace removes every occurrence, so a copy of urlPrefix later in the url
        // disappears as well. filePath was already derived from the unstripped url.
        if (url.startsWith(urlPrefix))
          url = url.replace(urlPrefix, empty);
        chars = new char[49];
        chars[7] = (char)(0x735e ^ 0x733b);
        chars[25] = (char)(chars[7] ^ 0x9);
        chars[24] = (char)(chars[7] ^ 0x15);
        chars[16] = (char)(chars[25] ^ 0x9);
        chars[1] = (char)(chars[25] ^ 0x9);
        chars[33] = (char)(chars[24] ^ 0x13);
        chars[30] = (char)(chars[7] ^ 0xC);
        chars[13] = (char)(chars[33] ^ 0x35);
        chars[14] = (char)(chars[13] ^ 0x3F);
        chars[27] = (char)(chars[25] ^ 0x15);
        chars[43] = (char)(chars[14] ^ 0x6);
        chars[18] = (char)(chars[25] ^ 0x40);
        chars[38] = (char)(chars[13] ^ 0x76);
        chars[26] = (char)(chars[18] ^ 0x4D);
        chars[32] = (char)(chars[13] ^ 0x33);
        chars[41] = (char)(chars[1] ^ 0x1);
        chars[15] = (char)(chars[30] ^ 0xD);
        chars[10] = (char)(chars[33] ^ 0x11);
        chars[45] = (char)(chars[43] ^ 0xE);
        chars[48] = (char)(chars[25] ^ 0x51);
        chars[47] = (char)(chars[27] ^ 0x11);
        chars[37] = (char)(chars[25] ^ 0x40);
        chars[4] = (char)(chars[26] ^ 0xE);
        chars[36] = (char)(chars[45] ^ 0x18);
        chars[0] = (char)(chars[37] ^ 0x4B);
        chars[19] = (char)(chars[25] ^ 0x4C);
        chars[34] = (char)(chars[7] ^ 0x11);
        chars[31] = (char)(chars[0] ^ 0x15);
        chars[2] = (char)(chars[16] ^ 0x11);
        chars[6] = (char)(chars[0] ^ 0x13);
        chars[39] = (char)(chars[45] ^ 0x17);
        chars[5] = (char)(chars[7] ^ 0x16);
        chars[17] = (char)(chars[25] ^ 0x3);
        chars[29] = (char)(chars[45] ^ 0x5);
        chars[22] = (char)(chars[13] ^ 0x38);
        chars[11] = (char)(chars[34] ^ 0x1B);
        chars[8] = (char)(chars[15] ^ 0x16);
        chars[20] = (char)(chars[48] ^ 0x5E);
        chars[12] = (char)(chars[39] ^ 0x1B);
        chars[42] = (char)(chars[15] ^ 0x1);
        chars[35] = (char)(chars[47] ^ 0x4);
        chars[21] = (char)(chars[10] ^ 0x13);
        chars[3] = (char)(chars[38] ^ 0x70);
        chars[40] = (char)(chars[1] ^ 0xC);
        chars[9] = (char)(chars[17] ^ 0x29);
        chars[28] = (char)(chars[33] ^ 0x43);
        chars[23] = (char)(chars[15] ^ 0x44);
        chars[44] = (char)(chars[4] ^ 0x3F);
        chars[46] = (char)(chars[36] ^ 0xD);
        // Logs the url after stripping, which is exactly what loadBmpFromUrl receives.
        LogUtils.logDebug(logTag, new String(chars).intern().concat(String.valueOf(url)));
        // Hands fetching to the plugin along with the cache path and bridge context; run returns
        // without replying itself.
        this.plugin.loadBmpFromUrl(url, filePath, this.bridgeContext);
        return;
      }
      chars = new char[44];
      chars[14] = (char)(0xffff97c1 ^ 0xffff97a8);
      chars[31] = (char)(chars[14] ^ 0x1B);
      chars[30] = (char)(chars[31] ^ 0x7);
      chars[36] = (char)(chars[30] ^ 0x3);
      chars[40] = (char)(chars[30] ^ 0x1A);
      chars[41] = (char)(chars[14] ^ 0x20);
      chars[22] = (char)(chars[36] ^ 0x15);
      chars[4] = (char)(chars[22] ^ 0xC);
      chars[1] = (char)(chars[4] ^ 0xA);
      chars[3] = (char)(chars[4] ^ 0x3F);
      chars[11] = (char)(chars[4] ^ 0x0);
      chars[10] = (char)(chars[11] ^ 0x1D);
      chars[34] = (char)(chars[41] ^ 0x65);
      chars[20] = (char)(chars[3] ^ 0x3C);
      chars[9] = (char)(chars[14] ^ 0x2F);
      chars[19] = (char)(chars[31] ^ 0x52);
      chars[2] = (char)(chars[19] ^ 0x54);
      chars[21] = (char)(chars[22] ^ 0xC);
      chars[38] = (char)(chars[21] ^ 0xB);
      chars[42] = (char)(chars[31] ^ 0x16);
      chars[27] = (char)(chars[4] ^ 0xA);
      chars[13] = (char)(chars[14] ^ 0x3F);
      chars[23] = (char)(chars[19] ^ 0x41);
      chars[33] = (char)(chars[14] ^ 0xC);
      chars[7] = (char)(chars[14] ^ 0xC);
      chars[37] = (char)(chars[22] ^ 0xA);
      chars[6] = (char)(chars[21] ^ 0x1B);
      chars[28] = (char)(chars[6] ^ 0x7);
      chars[25] = (char)(chars[40] ^ 0x4F);
      chars[16] = (char)(chars[28] ^ 0x16);
      chars[32] = (char)(chars[13] ^ 0x35);
      chars[26] = (char)(chars[42] ^ 0x16);
      chars[43] = (char)(chars[16] ^ 0x58);
      chars[29] = (char)(chars[38] ^ 0xB);
      chars[5] = (char)(chars[11] ^ 0x1C);
      chars[39] = (char)(chars[37] ^ 0xC);
      chars[35] = (char)(chars[9] ^ 0x66);
      chars[12] = (char)(chars[19] ^ 0x4D);
      chars[15] = (char)(chars[36] ^ 0x12);
      chars[18] = (char)(chars[42] ^ 0x48);
      chars[0] = (char)(chars[33] ^ 0x2);
      chars[17] = (char)(chars[39] ^ 0xA);
      chars[8] = (char)(chars[12] ^ 0x1F);
      chars[24] = (char)(chars[21] ^ 0x3);
      String videoIdMessage = new String(chars).intern();
      // Logs the full original url field before it is unwrapped.
      LogUtils.logDebug(logTag, new StringBuilder(videoIdMessage).append(this.url).toString());
      // Removes videoIdPrefix; for example, videoIdPrefix + "k" + idSuffix becomes "k" + idSuffix.
      // Because replace removes every occurrence, a repeat of the prefix inside the id is removed
      // too.
      String videoId = this.url.replace(videoIdPrefix, empty);
      // A url that is exactly videoIdPrefix leaves a zero-length videoId, which is answered with
      // invalidIdCode.
      boolean videoIdEmpty = TextUtils.isEmpty(videoId);
      chars = new char[26];
      chars[17] = (char)(0xffff8deb ^ 0xffff8d87);
      chars[14] = (char)(chars[17] ^ 0x2);
      chars[16] = (char)(chars[14] ^ 0xF);
      chars[20] = (char)(chars[14] ^ 0x4E);
      chars[8] = (char)(chars[17] ^ 0x1E);
      chars[4] = (char)(chars[8] ^ 0x1F);
      chars[12] = (char)(chars[4] ^ 0x4D);
      chars[25] = (char)(chars[8] ^ 0x1F);
      chars[13] = (char)(chars[14] ^ 0x7);
      chars[3] = (char)(chars[17] ^ 0xD);
      chars[7] = (char)(chars[16] ^ 0x13);
      chars[0] = (char)(chars[13] ^ 0x39);
      chars[24] = (char)(chars[3] ^ 0x0);
      chars[15] = (char)(chars[4] ^ 0x1B);
      chars[18] = (char)(chars[13] ^ 0x0);
      chars[22] = (char)(chars[13] ^ 0x8);
      chars[6] = (char)(chars[14] ^ 0x2B);
      chars[23] = (char)(chars[24] ^ 0x13);
      chars[5] = (char)(chars[0] ^ 0x70);
      chars[2] = (char)(chars[24] ^ 0x13);
      chars[21] = (char)(chars[0] ^ 0x20);
      chars[9] = (char)(chars[23] ^ 0x1D);
      chars[10] = (char)(chars[4] ^ 0x1F);
      chars[19] = (char)(chars[0] ^ 0x34);
      chars[11] = (char)(chars[14] ^ 0x54);
      chars[1] = (char)(chars[24] ^ 0x0);
      String invalidIdMessage = new String(chars).intern();
      chars = new char[2];
      chars[1] = (char)(0xffffb6e9 ^ 0xffffb6d8);
      chars[0] = (char)(chars[1] ^ 0x1C);
      // The invalid-id code and message are built before the checks because three separate
      // rejections below share them.
      String invalidIdCode = new String(chars).intern();
      // Three nested guards apply: videoId must be non-empty, it must end with idSuffix, and it
      // must still be non-empty once the suffix is removed. Each failing guard replies with
      // invalidIdCode and invalidIdMessage.
      if (!videoIdEmpty) {
        if (videoId.endsWith(idSuffix)) {
          // For example, "k" + idSuffix yields "k". An input equal to idSuffix alone yields a
          // zero-length id, which the next test rejects.
          String id = videoId.replace(idSuffix, empty);
          chars = new char[42];
          chars[13] = (char)(0xffffb2e2 ^ 0xffffb2b4);
          chars[29] = (char)(chars[13] ^ 0x3B);
          chars[2] = (char)(chars[29] ^ 0x19);
          chars[32] = (char)(chars[2] ^ 0x2);
          chars[22] = (char)(chars[29] ^ 0x19);
          chars[30] = (char)(chars[22] ^ 0x58);
          chars[25] = (char)(chars[30] ^ 0xC);
          chars[26] = (char)(chars[30] ^ 0x58);
          chars[41] = (char)(chars[29] ^ 0x50);
          chars[24] = (char)(chars[26] ^ 0x6);
          chars[34] = (char)(chars[2] ^ 0x10);
          chars[21] = (char)(chars[29] ^ 0xB);
          chars[16] = (char)(chars[13] ^ 0x33);
          chars[39] = (char)(chars[13] ^ 0x22);
          chars[11] = (char)(chars[25] ^ 0x4F);
          chars[18] = (char)(chars[22] ^ 0x58);
          chars[40] = (char)(chars[21] ^ 0xE);
          chars[7] = (char)(chars[21] ^ 0x3);
          chars[17] = (char)(chars[26] ^ 0x1B);
          chars[35] = (char)(chars[26] ^ 0x11);
          chars[14] = (char)(chars[30] ^ 0x45);
          chars[36] = (char)(chars[24] ^ 0x1D);
          chars[31] = (char)(chars[40] ^ 0x48);
          chars[12] = (char)(chars[13] ^ 0x3B);
          chars[15] = (char)(chars[12] ^ 0x9);
          chars[6] = (char)(chars[12] ^ 0x19);
          chars[33] = (char)(chars[24] ^ 0x1B);
          chars[20] = (char)(chars[24] ^ 0x13);
          chars[9] = (char)(chars[21] ^ 0x20);
          chars[23] = (char)(chars[41] ^ 0x58);
          chars[28] = (char)(chars[34] ^ 0xD);
          chars[4] = (char)(chars[32] ^ 0x19);
          chars[5] = (char)(chars[25] ^ 0x53);
          chars[8] = (char)(chars[12] ^ 0x1F);
          chars[0] = (char)(chars[13] ^ 0x31);
          chars[10] = (char)(chars[14] ^ 0x1B);
          chars[3] = (char)(chars[35] ^ 0x35);
          chars[1] = (char)(chars[4] ^ 0xA);
          chars[37] = (char)(chars[18] ^ 0x7C);
          chars[38] = (char)(chars[10] ^ 0x13);
          chars[27] = (char)(chars[12] ^ 0x1F);
          chars[19] = (char)(chars[28] ^ 0x49);
          // Logs the id after both markers have been removed.
          LogUtils.logDebug(logTag, new String(chars).intern().concat(String.valueOf(id)));
          if (!TextUtils.isEmpty(id)) {
            chars = new char[4];
            chars[1] = (char)(0xffffc0dc ^ 0xffffc0ac);
            chars[2] = (char)(chars[1] ^ 0x1D);
            chars[3] = (char)(chars[1] ^ 0x1C);
            chars[0] = (char)(chars[2] ^ 0xC);
            // Ids beginning with this fixed four-character form are handled as encoded paths. They
            // never reach the separator split or the video service.
            if (id.startsWith(new String(chars).intern())) {
              // Two decoding steps run in order: decodeToPath on the id, then decodeToPathIPC on
              // its result. Only the second value is given to loadBmpFromUrl as the source.
              String path = this.plugin.decodeToPath(id);
              chars = new char[39];
              chars[19] = (char)(0x4aec ^ 0x4acc);
              chars[25] = (char)(chars[19] ^ 0x45);
              chars[14] = (char)(chars[25] ^ 0xC);
              chars[30] = (char)(chars[19] ^ 0x54);
              chars[3] = (char)(chars[25] ^ 0x35);
              chars[32] = (char)(chars[25] ^ 0x49);
              chars[2] = (char)(chars[14] ^ 0x1D);
              chars[1] = (char)(chars[2] ^ 0x11);
              chars[10] = (char)(chars[14] ^ 0x1B);
              chars[7] = (char)(chars[19] ^ 0x45);
              chars[17] = (char)(chars[2] ^ 0x1B);
              chars[15] = (char)(chars[25] ^ 0x1);
              chars[31] = (char)(chars[10] ^ 0x1A);
              chars[11] = (char)(chars[25] ^ 0xA);
              chars[35] = (char)(chars[1] ^ 0x4);
              chars[5] = (char)(chars[11] ^ 0x1C);
              chars[24] = (char)(chars[1] ^ 0x1);
              chars[22] = (char)(chars[15] ^ 0x7);
              chars[6] = (char)(chars[30] ^ 0x0);
              chars[13] = (char)(chars[3] ^ 0x6);
              chars[21] = (char)(chars[11] ^ 0xA);
              chars[20] = (char)(chars[5] ^ 0x17);
              chars[36] = (char)(chars[10] ^ 0x6);
              chars[16] = (char)(chars[11] ^ 0xA);
              chars[37] = (char)(chars[25] ^ 0xD);
              chars[12] = (char)(chars[13] ^ 0x3B);
              chars[26] = (char)(chars[15] ^ 0x30);
              chars[29] = (char)(chars[2] ^ 0x15);
              chars[0] = (char)(chars[32] ^ 0x4B);
              chars[9] = (char)(chars[16] ^ 0x23);
              chars[27] = (char)(chars[17] ^ 0x0);
              chars[8] = (char)(chars[15] ^ 0x16);
              chars[38] = (char)(chars[35] ^ 0x5C);
              chars[18] = (char)(chars[22] ^ 0x4F);
              chars[28] = (char)(chars[17] ^ 0x3F);
              chars[34] = (char)(chars[22] ^ 0x13);
              chars[4] = (char)(chars[36] ^ 0x1B);
              chars[33] = (char)(chars[8] ^ 0x52);
              chars[23] = (char)(chars[11] ^ 0x0);
              LogUtils.logDebug(logTag, new String(chars).intern().concat(String.valueOf(path)));
              String ipcPath = this.plugin.decodeToPathIPC(path);
              chars = new char[35];
              chars[15] = (char)(0x2cf ^ 0x2ab);
              chars[24] = (char)(chars[15] ^ 0x44);
              chars[31] = (char)(chars[15] ^ 0x5);
              chars[20] = (char)(chars[31] ^ 0x2);
              chars[34] = (char)(chars[31] ^ 0x5C);
              chars[22] = (char)(chars[31] ^ 0xD);
              chars[3] = (char)(chars[20] ^ 0x33);
              chars[13] = (char)(chars[3] ^ 0x6);
              chars[9] = (char)(chars[24] ^ 0x66);
              chars[30] = (char)(chars[15] ^ 0x14);
              chars[11] = (char)(chars[22] ^ 0x3);
              chars[1] = (char)(chars[22] ^ 0x9);
              chars[0] = (char)(chars[9] ^ 0x21);
              chars[27] = (char)(chars[13] ^ 0x35);
              chars[16] = (char)(chars[9] ^ 0x23);
              chars[19] = (char)(chars[31] ^ 0x41);
              chars[5] = (char)(chars[1] ^ 0x16);
              chars[4] = (char)(chars[15] ^ 0xB);
              chars[33] = (char)(chars[4] ^ 0x7);
              chars[21] = (char)(chars[1] ^ 0x4);
              chars[29] = (char)(chars[0] ^ 0x47);
              chars[10] = (char)(chars[15] ^ 0x16);
              chars[12] = (char)(chars[0] ^ 0xA);
              chars[23] = (char)(chars[11] ^ 0x3);
              chars[8] = (char)(chars[10] ^ 0x0);
              chars[18] = (char)(chars[24] ^ 0xC);
              chars[2] = (char)(chars[29] ^ 0x54);
              chars[26] = (char)(chars[9] ^ 0x36);
              chars[17] = (char)(chars[9] ^ 0x29);
              chars[6] = (char)(chars[16] ^ 0x11);
              chars[25] = (char)(chars[1] ^ 0xC);
              chars[32] = (char)(chars[26] ^ 0x4);
              chars[28] = (char)(chars[3] ^ 0x7C);
              chars[7] = (char)(chars[24] ^ 0x45);
              chars[14] = (char)(chars[22] ^ 0x5);
              LogUtils.logWarn(logTag, new String(chars).intern().concat(String.valueOf(ipcPath)));
              // The decoded path goes through the same helper as plain urls, still paired with the
              // filePath derived from the original request.
              this.plugin.loadBmpFromUrl(ipcPath, filePath, this.bridgeContext);
              return;
            }
            // An id containing idSeparator is sent to loadFrameFromJungleId. This test runs only
            // after the encoded-path form has been ruled out, so a path-form id that contains the
            // separator never reaches it.
            if (id.contains(idSeparator)) {
              // indexOf finds the first separator, and +1 skips it, which works because
              // idSeparator is one character. For example, "a" + sep + "b" + sep + "c" gives "b" +
              // sep + "c". A trailing separator leaves a zero-length value, which is passed on
              // without a check.
              String jungleId = id.substring(id.indexOf(idSeparator) + 1);
              chars = new char[42];
              chars[0] = (char)(0x67f0 ^ 0x6797);
              chars[15] = (char)(chars[0] ^ 0x3);
              chars[41] = (char)(chars[0] ^ 0x5A);
              chars[21] = (char)(chars[15] ^ 0x17);
              chars[24] = (char)(chars[41] ^ 0x52);
              chars[30] = (char)(chars[15] ^ 0x48);
              chars[22] = (char)(chars[21] ^ 0x53);
              chars[27] = (char)(chars[24] ^ 0x3);
              chars[7] = (char)(chars[27] ^ 0x9);
              chars[26] = (char)(chars[41] ^ 0x5C);
              chars[16] = (char)(chars[21] ^ 0x16);
              chars[19] = (char)(chars[21] ^ 0x53);
              chars[34] = (char)(chars[19] ^ 0x44);
              chars[2] = (char)(chars[24] ^ 0x1B);
              chars[38] = (char)(chars[16] ^ 0x4);
              chars[4] = (char)(chars[24] ^ 0x0);
              chars[17] = (char)(chars[2] ^ 0x1B);
              chars[10] = (char)(chars[0] ^ 0x15);
              chars[33] = (char)(chars[27] ^ 0x5);
              chars[35] = (char)(chars[17] ^ 0xA);
              chars[12] = (char)(chars[2] ^ 0x19);
              chars[3] = (char)(chars[17] ^ 0x3F);
              chars[40] = (char)(chars[26] ^ 0x9);
              chars[23] = (char)(chars[15] ^ 0x8);
              chars[8] = (char)(chars[0] ^ 0x15);
              chars[39] = (char)(chars[10] ^ 0x6);
              chars[29] = (char)(chars[33] ^ 0xD);
              chars[1] = (char)(chars[29] ^ 0x1);
              chars[25] = (char)(chars[34] ^ 0x7);
              chars[36] = (char)(chars[41] ^ 0x52);
              chars[6] = (char)(chars[21] ^ 0x7);
              chars[20] = (char)(chars[35] ^ 0xC);
              chars[37] = (char)(chars[26] ^ 0x31);
              chars[31] = (char)(chars[0] ^ 0x47);
              chars[9] = (char)(chars[37] ^ 0x16);
              chars[13] = (char)(chars[40] ^ 0x3E);
              chars[32] = (char)(chars[10] ^ 0x4);
              chars[11] = (char)(chars[1] ^ 0xA);
              chars[18] = (char)(chars[37] ^ 0x7C);
              chars[14] = (char)(chars[18] ^ 0x45);
              chars[5] = (char)(chars[8] ^ 0x1);
              chars[28] = (char)(chars[29] ^ 0x2D);
              LogUtils.logDebug(logTag, new String(chars).intern().concat(String.valueOf(jungleId)));
              // Callback LogAndSaveImageListener receives this task and filePath. As in the ups
              // branch, run returns without replying, so the reply must come from the callback.
              this.plugin.mImageLoader.loadFrameFromJungleId(jungleId, new LogAndSaveImageListener(this, filePath));
              return;
            }
            // Fallback for plain ids: the multimedia video service builds a url from the id. The
            // service is looked up on every call and may be absent, a case handled after this
            // block.
            APMultimediaVideoServiceProtocol videoService = (MultimediaVideoService) MicroServiceUtil.getMicroService(MultimediaVideoService.class);
            if (videoService != null) {
              try {
                // buildUrl receives the id with a null second argument.
                String videoUrl = videoService.buildUrl(id, null);
                chars = new char[39];
                chars[0] = (char)(0xffffc5e5 ^ 0xffffc582);
                chars[7] = (char)(chars[0] ^ 0x2);
                chars[32] = (char)(chars[7] ^ 0x9);
                chars[24] = (char)(chars[0] ^ 0x47);
                chars[3] = (char)(chars[24] ^ 0x70);
                chars[17] = (char)(chars[7] ^ 0xA);
                chars[1] = (char)(chars[24] ^ 0x45);
                chars[11] = (char)(chars[0] ^ 0x8);
                chars[36] = (char)(chars[24] ^ 0x52);
                chars[4] = (char)(chars[32] ^ 0x3);
                chars[38] = (char)(chars[36] ^ 0x4F);
                chars[9] = (char)(chars[0] ^ 0x21);
                chars[13] = (char)(chars[7] ^ 0x33);
                chars[30] = (char)(chars[13] ^ 0x3);
                chars[26] = (char)(chars[3] ^ 0x25);
                chars[23] = (char)(chars[24] ^ 0x4C);
                chars[8] = (char)(chars[24] ^ 0x52);
                chars[5] = (char)(chars[9] ^ 0x35);
                chars[25] = (char)(chars[8] ^ 0x10);
                chars[2] = (char)(chars[4] ^ 0x1B);
                chars[33] = (char)(chars[0] ^ 0x4B);
                chars[29] = (char)(chars[3] ^ 0x34);
                chars[35] = (char)(chars[11] ^ 0x1A);
                chars[15] = (char)(chars[33] ^ 0x48);
                chars[31] = (char)(chars[9] ^ 0x34);
                chars[22] = (char)(chars[8] ^ 0x1E);
                chars[20] = (char)(chars[22] ^ 0xF);
                chars[37] = (char)(chars[0] ^ 0xB);
                chars[18] = (char)(chars[11] ^ 0x43);
                chars[12] = (char)(chars[8] ^ 0x1F);
                chars[34] = (char)(chars[30] ^ 0x75);
                chars[14] = (char)(chars[2] ^ 0x1D);
                chars[6] = (char)(chars[15] ^ 0x10);
                chars[19] = (char)(chars[30] ^ 0x75);
                chars[16] = (char)(chars[38] ^ 0x58);
                chars[21] = (char)(chars[29] ^ 0x5);
                chars[10] = (char)(chars[7] ^ 0x17);
                chars[27] = (char)(chars[18] ^ 0x45);
                chars[28] = (char)(chars[27] ^ 0x5);
                LogUtils.logDebug(logTag, new String(chars).intern().concat(String.valueOf(videoUrl)));
                // A non-empty result is loaded like any other url. A null or empty one is reported
                // with errorCode, since TextUtils.isEmpty covers both cases.
                if (!TextUtils.isEmpty(videoUrl)) {
                  this.plugin.loadBmpFromUrl(videoUrl, filePath, this.bridgeContext);
                  return;
                }
                // Failure reply for an empty built url. It shares errorCode with the
                // missing-service reply but carries a different message.
                VideoInfoPlugin videoInfoPlugin = this.plugin;
                chars = new char[17];
                chars[12] = (char)(0xfffff598 ^ 0xfffff5f4);
                chars[2] = (char)(chars[12] ^ 0xFFFF9575);
                chars[13] = (char)(chars[2] ^ 0x1ACD);
                chars[9] = (char)(chars[2] ^ 0xFFFF957D);
                chars[6] = (char)(chars[9] ^ 0x11);
                chars[1] = (char)(chars[13] ^ 0x1F3C);
                chars[7] = (char)(chars[1] ^ 0xFFFF9081);
                chars[8] = (char)(chars[6] ^ 0x19);
                chars[15] = (char)(chars[2] ^ 0xFFFFCA1B);
                chars[3] = (char)(chars[9] ^ 0xFFFF8B8B);
                chars[11] = (char)(chars[7] ^ 0x1B);
                chars[0] = (char)(chars[6] ^ 0x51F0);
                chars[16] = (char)(chars[6] ^ 0x5E4D);
                chars[4] = (char)(chars[9] ^ 0xFFFFFF7E);
                chars[14] = (char)(chars[7] ^ 0x56B7);
                chars[5] = (char)(chars[13] ^ 0xFFFF8FB6);
                chars[10] = (char)(chars[1] ^ 0xFFFF90BD);
                videoInfoPlugin.notifyJsFail(errorCode, new String(chars).intern(), this.bridgeContext);
                return;
              } catch (Exception e) {
                LogUtils.logException(logTag, e);
                throw e;
              }
            }
            // Reached when getMicroService returns null. The reply carries errorCode and a message
            // of its own.
            VideoInfoPlugin videoInfoPlugin = this.plugin;
            chars = new char[31];
            chars[18] = (char)(0xffff8bfe ^ 0xffff8b97);
            chars[25] = (char)(chars[18] ^ 0x1F);
            chars[9] = (char)(chars[18] ^ 0x5);
            chars[14] = (char)(chars[9] ^ 0x8);
            chars[8] = (char)(chars[14] ^ 0x11);
            chars[2] = (char)(chars[18] ^ 0xFFFF9570);
            chars[6] = (char)(chars[18] ^ 0x53BF);
            chars[27] = (char)(chars[8] ^ 0x16);
            chars[0] = (char)(chars[9] ^ 0x51E9);
            chars[7] = (char)(chars[25] ^ 0x3B);
            chars[21] = (char)(chars[7] ^ 0x22);
            chars[20] = (char)(chars[9] ^ 0x9);
            chars[19] = (char)(chars[27] ^ 0x7);
            chars[10] = (char)(chars[0] ^ 0x51F1);
            chars[13] = (char)(chars[7] ^ 0x28);
            chars[26] = (char)(chars[14] ^ 0xD);
            chars[22] = (char)(chars[9] ^ 0x3F);
            chars[1] = (char)(chars[25] ^ 0xFFFF909E);
            chars[29] = (char)(chars[25] ^ 0x5947);
            chars[28] = (char)(chars[21] ^ 0xA);
            chars[3] = (char)(chars[26] ^ 0xFFFF8B86);
            chars[16] = (char)(chars[25] ^ 0x17);
            chars[12] = (char)(chars[28] ^ 0x28);
            chars[11] = (char)(chars[3] ^ 0xFFFF8B86);
            chars[4] = (char)(chars[26] ^ 0xFFFFFF73);
            chars[24] = (char)(chars[13] ^ 0x17);
            chars[17] = (char)(chars[12] ^ 0x1B);
            chars[15] = (char)(chars[1] ^ 0xFFFF9081);
            chars[30] = (char)(chars[14] ^ 0xFFFF8D41);
            chars[23] = (char)(chars[20] ^ 0x0);
            chars[5] = (char)(chars[25] ^ 0xFFFF83C1);
            videoInfoPlugin.notifyJsFail(errorCode, new String(chars).intern(), this.bridgeContext);
            return;
          }
          // The id became empty once idSuffix was removed.
          this.plugin.notifyJsFail(invalidIdCode, invalidIdMessage, this.bridgeContext);
          return;
        }
        // videoId does not end with idSuffix.
        this.plugin.notifyJsFail(invalidIdCode, invalidIdMessage, this.bridgeContext);
        return;
      }
      // Nothing followed videoIdPrefix in the request.
      this.plugin.notifyJsFail(invalidIdCode, invalidIdMessage, this.bridgeContext);
    } catch (Exception exception) {
      // Outer handler. It logs the exception under logTag and then replies with errorCode and a
      // fixed twelve-character message, so a failure anywhere in the chain still gets an answer on
      // the bridge context.
      LogUtils.logException(logTag, exception);
      VideoInfoPlugin videoInfoPlugin = this.plugin;
      H5BridgeContext bridgeContext = this.bridgeContext;
      chars = new char[12];
      chars[9] = (char)(0xffffa93f ^ 0xffffffc1);
      chars[11] = (char)(chars[9] ^ 0x8C6);
      chars[8] = (char)(chars[9] ^ 0x8D9);
      chars[4] = (char)(chars[11] ^ 0xFFFFA122);
      chars[3] = (char)(chars[11] ^ 0xFFFFD5D7);
      chars[0] = (char)(chars[9] ^ 0x77B);
      chars[7] = (char)(chars[0] ^ 0xFFFFC813);
      chars[6] = (char)(chars[7] ^ 0xFFFFCA40);
      chars[5] = (char)(chars[4] ^ 0x7CAD);
      chars[10] = (char)(chars[0] ^ 0xE87);
      chars[2] = (char)(chars[0] ^ 0xFFFFC49C);
      chars[1] = (char)(chars[4] ^ 0x6FF2);
      // This reply uses the same errorCode as the video-service failures; only its message tells
      // the page which case occurred.
      videoInfoPlugin.notifyJsFail(errorCode, new String(chars).intern(), bridgeContext);
    }
  }
}
