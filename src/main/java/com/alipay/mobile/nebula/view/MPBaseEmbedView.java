/*
 * Provides a base embedded view for an H5 page whose callbacks do nothing or return null, so a
 * subclass overrides only the events it needs. Creation runs through the final onCreate, which
 * sets up the superclass and then calls the onEmbedViewCreate hook. The subclass supplies an
 * element id once through initElementId. sendEventToTiny then wraps an event and its detail,
 * tagged with that id, into nested JSON and posts it through the page bridge. If there is no page
 * or no element id, no event is sent.
 */
package com.alipay.mobile.nebula.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Page;

import java.util.Map;

public class MPBaseEmbedView extends H5BaseEmbedView {

    /**
     * Written only by initElementId and checked by sendEventToTiny, which refuses to send while it
     * is null or empty.
     */
    protected String elementId;

    /**
     * Returns null by default, so a subclass that embeds real content must override this to supply
     * its view.
     */
    @Override
    public View getView(int viewId, int type, String src, String tag,
                        Map<String, String> params) {
        return null;
    }

    @Override
    public void onEmbedViewDestory(int viewId, int type, String src, String tag,
                                   Map<String, String> params) {
    }

    @Override
    public void triggerPreSnapshot() {

    }

    @Override
    public void onEmbedViewVisibilityChanged(int viewId, int type, String src, String tag,
                                             Map<String, String> params, int visibility) {
    }

    @Override
    public void onEmbedViewParamChanged(int viewId, int type, String src, String tag,
                                        Map<String, String> params, String[] removed, String[] changed) {
    }

    @Override
    public View getSpecialRestoreView(int viewId, int type, String src, String tag,
                                      Map<String, String> params) {
        return null;
    }

    @Override
    public void onEmbedViewAttachedToWebView(int viewId, int type, String src, String tag,
                                             Map<String, String> params) {

    }

    @Override
    public Bitmap getSnapshot(int viewId, int type, String src, String tag,
                              Map<String, String> params) {
        return null;
    }

    @Override
    public void onEmbedViewDetachedFromWebView(int viewId, int type, String src,
                                               String tag, Map<String, String> params) {

    }

    @Override
    public void onWebViewDestory() {

    }

    @Override
    public void onWebViewResume() {

    }

    @Override
    public void onWebViewPause() {

    }
    @Override
    public void onReceivedRender(JSONObject obj, H5BridgeContext bridgeContext) {
    }

    @Override
    public void onReceivedMessage(String message, JSONObject param, H5BridgeContext bridgeContext) {
    }

    /**
     * Dereferences the mContext reference inherited from the superclass at each call rather than
     * caching the result here.
     */
    public Context getContext() {
        return mContext.get();
    }

    /**
     * sendEventToTiny treats a null result as having no page and sends nothing.
     */
    public H5Page getPage() {
        return mH5Page.get();
    }

    /**
     * The first non-empty id wins and later calls are ignored; for example, initElementId("a")
     * then initElementId("b") leaves "a". A null or empty argument leaves the field empty, so a
     * later call can still set it. The method is synchronized so that two concurrent first calls
     * cannot both pass the emptiness check.
     */
    public synchronized void initElementId(String id) {
        if (TextUtils.isEmpty(elementId)) {
            elementId = id;
        }
    }

    /**
     * Final so a subclass cannot skip super.onCreate; subclass setup belongs in onEmbedViewCreate,
     * which runs only after the base state is in place.
     */
    @Override
    public final void onCreate(Context context, H5Page page) {
        super.onCreate(context, page);
        onEmbedViewCreate(context, page);
    }

    public void onEmbedViewCreate(Context context, H5Page page) {

    }

    /**
     * Returns false and sends nothing unless there is a page, a non-empty elementId, a non-empty
     * event and a non-null detail. Returning true only means the payload was handed to the bridge.
     */
    public boolean sendEventToTiny(String event, JSONObject detail) {
        H5Page h5Page = getPage();
        if (h5Page == null || TextUtils.isEmpty(elementId) || TextUtils.isEmpty(event) || detail == null) {
            return false;
        }
        // The inner object holds three entries: elementId under idKey, event under eventKey and
        // detail under detailKey.
        JSONObject jsonObject = new JSONObject();
        // Each key is assembled character by character by XOR. The first character set comes from
        // a pair of constants, and every later one is derived from a character already filled, so
        // reordering these statements changes the key.
        char[] idKey = new char[7];
        idKey[5] = (char) (0xffff9685 ^ 0xffff96eb);
        idKey[1] = (char) (idKey[5] ^ 2);
        idKey[3] = (char) (idKey[5] ^ 3);
        idKey[2] = (char) (idKey[1] ^ 9);
        idKey[4] = (char) (idKey[5] ^ 0xb);
        idKey[6] = (char) (idKey[2] ^ 0x11);
        idKey[0] = (char) (idKey[6] ^ 0x11);
        jsonObject.put(new String(idKey).intern(), elementId);
        char[] eventKey = new char[9];
        eventKey[2] = (char) (0xffffaf28 ^ 0xffffaf4d);
        eventKey[3] = (char) (eventKey[2] ^ 0xb);
        eventKey[6] = (char) (eventKey[2] ^ 4);
        eventKey[7] = (char) (eventKey[6] ^ 0xc);
        eventKey[0] = (char) (eventKey[3] ^ 0xb);
        eventKey[5] = (char) (eventKey[3] ^ 0x20);
        eventKey[1] = (char) (eventKey[6] ^ 0x17);
        eventKey[4] = (char) (eventKey[7] ^ 0x19);
        eventKey[8] = (char) (eventKey[5] ^ 0x2b);
        jsonObject.put(new String(eventKey).intern(), event);
        char[] detailKey = new char[4];
        detailKey[2] = (char) (0xffffa62d ^ 0xffffa659);
        detailKey[3] = (char) (detailKey[2] ^ 0x15);
        detailKey[0] = (char) (detailKey[3] ^ 5);
        detailKey[1] = (char) (detailKey[0] ^ 5);
        // The same interned name is used twice: for the detail entry inside jsonObject and for
        // wrapping jsonObject inside res.
        String detailName = new String(detailKey).intern();
        jsonObject.put(detailName, detail);
        JSONObject res = new JSONObject();
        res.put(detailName, jsonObject);
        // The action name comes from decodeChars with a key computed from the sum. The null last
        // argument registers no callback for a reply.
        h5Page.getBridge().sendToWeb(new String(decodeChars(146630486 + 648031924 + 126)).intern(), res, null);

        return true;
    }

    /**
     * Fills a 38-character array. Only the first character set depends directly on key, and each
     * of the others XORs an earlier-filled slot with a constant, so a different key shifts every
     * character. Statement order follows these dependencies.
     */
    private char[] decodeChars(int key) {
        char[] chars = new char[38];
        chars[19] = (char) (0xffff96e5 ^ key);
        chars[13] = (char) (chars[19] ^ 0x1d);
        chars[18] = (char) (chars[13] ^ 0x1f);
        chars[10] = (char) (chars[19] ^ 0x19);
        chars[28] = (char) (chars[18] ^ 0x1a);
        chars[30] = (char) (chars[28] ^ 1);
        chars[11] = (char) (chars[10] ^ 0x5a);
        chars[29] = (char) (chars[13] ^ 3);
        chars[20] = (char) (chars[13] ^ 0);
        chars[16] = (char) (chars[18] ^ 0x1c);
        chars[25] = (char) (chars[19] ^ 0x19);
        chars[12] = (char) (chars[30] ^ 0x19);
        chars[6] = (char) (chars[10] ^ 0x1b);
        chars[24] = (char) (chars[28] ^ 0x1b);
        chars[5] = (char) (chars[18] ^ 0x1f);
        chars[15] = (char) (chars[28] ^ 0x14);
        chars[26] = (char) (chars[29] ^ 0x5d);
        chars[37] = (char) (chars[26] ^ 0x5a);
        chars[14] = (char) (chars[11] ^ 0x4f);
        chars[2] = (char) (chars[20] ^ 0x13);
        chars[17] = (char) (chars[11] ^ 0x6d);
        chars[4] = (char) (chars[20] ^ 0x1d);
        chars[34] = (char) (chars[11] ^ 0x58);
        chars[23] = (char) (chars[12] ^ 8);
        chars[35] = (char) (chars[20] ^ 0x15);
        chars[36] = (char) (chars[13] ^ 0x1e);
        chars[27] = (char) (chars[23] ^ 6);
        chars[0] = (char) (chars[5] ^ 0x1e);
        chars[22] = (char) (chars[11] ^ 0x40);
        chars[8] = (char) (chars[23] ^ 0);
        chars[1] = (char) (chars[37] ^ 0x16);
        chars[32] = (char) (chars[37] ^ 0x19);
        chars[9] = (char) (chars[37] ^ 0x1a);
        chars[21] = (char) (chars[26] ^ 0x41);
        chars[3] = (char) (chars[16] ^ 0x1c);
        chars[7] = (char) (chars[26] ^ 0x40);
        chars[31] = (char) (chars[32] ^ 2);
        chars[33] = (char) (chars[28] ^ 0x30);
        return chars;
    }

}
