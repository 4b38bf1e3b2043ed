/*
 * An embedded view for a live video player whose constructor prepares the player setup. It first
 * logs its own creation, then uses one BeeVideoPlayerBuilder to build a UI config that turns off
 * every on-screen control, and then a video config that carries a business id, an empty video id
 * and keep-screen-on. The outer page is held only through a weak reference, which
 * getOutPageReference refreshes from getOuterPage() whenever a page is available. The class
 * implements BeeVideoPlayerViewWrapper.IEventListener, and the wrapper itself is kept in
 * playerView.
 */
package com.alipay.mobile.beehive.video.h5;

import androidx.annotation.Keep;

import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.integration.embedview.BaseEmbedView;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alipay.mobile.beehive.video.base.BeeVideoPlayerBuilder;
import com.alipay.mobile.beehive.video.base.UIConfig;
import com.alipay.mobile.beehive.video.base.VideoConfig;

import java.lang.ref.WeakReference;

@Keep
public class MRBeeLivePlayerView extends BaseEmbedView implements BeeVideoPlayerViewWrapper.IEventListener {

  /**
   * Each constant is built from a char array and then interned, so it is the same pooled instance
   * as a literal with those characters.
   */
  private static final String TAG = new String(new char[]{'H', '5', 'L', 'i', 'v', 'e', 'P', 'l', 'a', 'y', 'e', 'r', 'V', 'i', 'e', 'w'}).intern();
  private static final String H5_2_NATIVE = new String(new char[]{'h', '2', 'n'}).intern();
  private static final String NATIVE_2_H5 = new String(new char[]{'n', '2', 'h'}).intern();
  /**
   * A weak reference, so this view does not keep the page alive after the page is gone.
   */
  private WeakReference<Page> mOutPageWeakReference;
  private boolean mPausedBySystem = false;
  private boolean mFirstPlay = true;
  private VideoConfig videoConfig;
  private UIConfig uiConfig;
  private String uniqueKey;
  private String viewId;
  private BeeVideoPlayerViewWrapper playerView;

  /**
   * Returns the current outer page if there is one, and otherwise the last page seen, as long as
   * it has not been collected.
   */
  private Page getOutPageReference() {
    // Rebuilds the reference on the first call, or whenever getOuterPage() returns a page. If the
    // first call finds no page, a reference to null is stored and null is returned. A later null
    // result from getOuterPage() leaves the old reference in place.
    if (null == mOutPageWeakReference || null != getOuterPage()) {
      mOutPageWeakReference = new WeakReference<>(getOuterPage());
    }
    // May be null once the page has been garbage-collected.
    return mOutPageWeakReference.get();
  }

  public MRBeeLivePlayerView() {
    // the log prefix, the log tag and the business id are assembled from XOR-ed chars at runtime
    char[] prefixChars = new char[39];
    // Every later slot is computed from a slot filled earlier, so these assignments must keep
    // their order. A slot read before it is written still holds the array default '\0'; for
    // example, prefixChars[3] copies prefixChars[18] through XOR with 0. All 39 slots are written
    // before the array is turned into a String.
    prefixChars[18] = (char) (0xffffbca2 ^ 0xffffbcc7);
    prefixChars[33] = (char) (prefixChars[18] ^ 0x45);
    prefixChars[15] = (char) (prefixChars[18] ^ 0x17);
    prefixChars[32] = (char) (prefixChars[15] ^ 0x5e);
    prefixChars[8] = (char) (prefixChars[32] ^ 0x49);
    prefixChars[3] = (char) (prefixChars[18] ^ 0);
    prefixChars[31] = (char) (prefixChars[8] ^ 1);
    prefixChars[0] = (char) (prefixChars[8] ^ 0x2d);
    prefixChars[2] = (char) (prefixChars[18] ^ 0x27);
    prefixChars[21] = (char) (prefixChars[18] ^ 0x26);
    prefixChars[28] = (char) (prefixChars[2] ^ 0x21);
    prefixChars[7] = (char) (prefixChars[33] ^ 0x44);
    prefixChars[17] = (char) (prefixChars[18] ^ 0xc);
    prefixChars[34] = (char) (prefixChars[18] ^ 0xd);
    prefixChars[6] = (char) (prefixChars[17] ^ 0);
    prefixChars[13] = (char) (prefixChars[0] ^ 0x31);
    prefixChars[19] = (char) (prefixChars[0] ^ 0x3f);
    prefixChars[36] = (char) (prefixChars[18] ^ 0x16);
    prefixChars[24] = (char) (prefixChars[33] ^ 0x53);
    prefixChars[11] = (char) (prefixChars[34] ^ 4);
    prefixChars[30] = (char) (prefixChars[18] ^ 0);
    prefixChars[29] = (char) (prefixChars[18] ^ 0x11);
    prefixChars[27] = (char) (prefixChars[3] ^ 0x10);
    prefixChars[20] = (char) (prefixChars[21] ^ 0x63);
    prefixChars[5] = (char) (prefixChars[30] ^ 0x33);
    prefixChars[12] = (char) (prefixChars[13] ^ 0x18);
    prefixChars[25] = (char) (prefixChars[31] ^ 0x10);
    prefixChars[16] = (char) (prefixChars[18] ^ 0x33);
    prefixChars[4] = (char) (prefixChars[2] ^ 0x27);
    prefixChars[22] = (char) (prefixChars[18] ^ 0xa);
    prefixChars[35] = (char) (prefixChars[2] ^ 0x23);
    prefixChars[38] = (char) (prefixChars[28] ^ 0x5e);
    prefixChars[26] = (char) (prefixChars[36] ^ 1);
    prefixChars[14] = (char) (prefixChars[5] ^ 0x33);
    prefixChars[23] = (char) (prefixChars[34] ^ 6);
    prefixChars[10] = (char) (prefixChars[35] ^ 0x31);
    prefixChars[1] = (char) (prefixChars[30] ^ 0x50);
    prefixChars[37] = (char) (prefixChars[38] ^ 0x55);
    prefixChars[9] = (char) (prefixChars[35] ^ 0xe);

    // The tag array follows the same rule: all 19 slots are filled, each one after the slot it
    // depends on.
    char[] tagChars = new char[19];
    tagChars[7] = (char) (0xffffc7a7 ^ 0xffffc7cb);
    tagChars[2] = (char) (tagChars[7] ^ 0x20);
    tagChars[12] = (char) (tagChars[7] ^ 0x3a);
    tagChars[5] = (char) (tagChars[7] ^ 9);
    tagChars[8] = (char) (tagChars[5] ^ 4);
    tagChars[6] = (char) (tagChars[5] ^ 0x35);
    tagChars[18] = (char) (tagChars[8] ^ 0xf);
    tagChars[4] = (char) (tagChars[12] ^ 0x20);
    tagChars[10] = (char) (tagChars[6] ^ 0x35);
    tagChars[0] = (char) (tagChars[6] ^ 0x18);
    tagChars[17] = (char) (tagChars[6] ^ 0x62);
    tagChars[1] = (char) (tagChars[8] ^ 0x54);
    tagChars[13] = (char) (tagChars[5] ^ 0xc);
    tagChars[11] = (char) (tagChars[6] ^ 0x22);
    tagChars[14] = (char) (tagChars[5] ^ 0);
    tagChars[15] = (char) (tagChars[8] ^ 0x16);
    tagChars[9] = (char) (tagChars[5] ^ 0x1c);
    tagChars[16] = (char) (tagChars[12] ^ 0x3e);
    tagChars[3] = (char) (tagChars[5] ^ 0xc);

    // The logged message is the prefix followed by this instance's hashCode, so each log entry can
    // be matched to one constructed view.
    RVLogger.e(new String(tagChars).intern(), new StringBuilder(new String(prefixChars).intern()).append(this.hashCode()).toString());

    // The same builder instance produces both configs, first the UI config and then the video
    // config.
    BeeVideoPlayerBuilder builder = new BeeVideoPlayerBuilder();
    // Every UI element is switched off: bottom toolbar, centre play button, close button (given
    // 0), buffering view, toolbar styles, mobile-network hint and error hint.
    uiConfig = builder
        .setNeedBottomToolBar(false,false)
        .setNeedCenterPlayBtn(false, false)
        .setNeedCloseBtn(false,0,false)
        .setNeedBufferingView(false)
        .setToolbarStyle(false, false,false)
        .setNeedMobileNetHint(false)
        .setNeedErrorHint(false)
        .buildUIConfig();

    // The business-id array follows the same dependency order. All 22 slots are assigned, and
    // index 10 is the seed.
    char[] businessIdChars = new char[22];
    businessIdChars[10] = (char) (0xfffff270 ^ 0xfffff209);
    businessIdChars[13] = (char) (businessIdChars[10] ^ 0x3a);
    businessIdChars[0] = (char) (businessIdChars[13] ^ 0xd);
    businessIdChars[3] = (char) (businessIdChars[10] ^ 0x10);
    businessIdChars[1] = (char) (businessIdChars[10] ^ 0x3b);
    businessIdChars[4] = (char) (businessIdChars[0] ^ 0x2a);
    businessIdChars[17] = (char) (businessIdChars[13] ^ 0x2c);
    businessIdChars[11] = (char) (businessIdChars[10] ^ 0x1c);
    businessIdChars[15] = (char) (businessIdChars[10] ^ 0x14);
    businessIdChars[6] = (char) (businessIdChars[1] ^ 0x2d);
    businessIdChars[16] = (char) (businessIdChars[15] ^ 0x1d);
    businessIdChars[20] = (char) (businessIdChars[16] ^ 0x1e);
    businessIdChars[9] = (char) (businessIdChars[15] ^ 0xc);
    businessIdChars[19] = (char) (businessIdChars[4] ^ 1);
    businessIdChars[5] = (char) (businessIdChars[1] ^ 0x27);
    businessIdChars[2] = (char) (businessIdChars[3] ^ 0x3f);
    businessIdChars[8] = (char) (businessIdChars[5] ^ 9);
    businessIdChars[21] = (char) (businessIdChars[13] ^ 0x37);
    businessIdChars[12] = (char) (businessIdChars[2] ^ 0x24);
    businessIdChars[14] = (char) (businessIdChars[6] ^ 0);
    businessIdChars[7] = (char) (businessIdChars[12] ^ 0x22);
    // This is the last slot filled. Only after this line is the array complete and used as the
    // business id, together with an empty video id, keep-screen-on and no thumbnail.
    businessIdChars[18] = (char) (businessIdChars[8] ^ 2);

    //video  基本配置
    videoConfig = builder
        .setVideoId(new String(new char[0]).intern())
        .setBusinessId(new String(businessIdChars).intern())
        .setKeepScreenOn(true)
        .setNeedThumbnail(false)
        .buildVideoConfig();
  }
}
