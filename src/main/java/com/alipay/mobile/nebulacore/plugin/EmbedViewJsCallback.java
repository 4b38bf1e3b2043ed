/*
 * Receives a JavaScript callback value and inserts an embedded view into the page's new embed
 * root. The constructor captures every argument that insertEmbedView needs. onReceiveValue asks
 * the page for the root and passes along an EmbedViewReadyListener wrapping this object. If a root
 * comes back at once, it logs and inserts right away. The listener reads the same fields, so the
 * immediate path and the deferred path call insertEmbedView with identical page, ids, source,
 * params, extras and bridge context. The received string itself is never read.
 */
package com.alipay.mobile.nebulacore.plugin;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebula.embedviewcommon.H5NewEmbedCommonLayout;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.view.IH5EmbedViewJSCallback;

/**
 * Holds one pending embed request. The fields are package-visible and final so that
 * EmbedViewReadyListener can read them directly when the root becomes ready.
 */
class EmbedViewJsCallback implements IH5EmbedViewJSCallback {
    final H5BridgeContext context;
    final String embedId;
    final String embedType;
    final JSONObject extras;
    final H5Page page;
    final JSONObject params;
    final H5EmbedViewPlugin plugin;
    final String src;

    /**
     * Stores each reference exactly as passed, with no null checks, so whatever the caller
     * supplies reaches insertEmbedView unchanged.
     */
    EmbedViewJsCallback(H5EmbedViewPlugin plugin, H5Page page, String embedId, String embedType, String src, JSONObject params, JSONObject extras, H5BridgeContext context) {
        this.plugin = plugin;
        this.page = page;
        this.embedId = embedId;
        this.embedType = embedType;
        this.src = src;
        this.params = params;
        this.extras = extras;
        this.context = context;
    }

    @Override
    public void onReceiveValue(String value) {
        // Calls the plugin's access$6600 helper before the root lookup, passing only the plugin.
        // Any return value is discarded.
        H5EmbedViewPlugin.access$6600(this.plugin);
        // A new listener is built on every call, even when a root is returned immediately. It
        // holds this object rather than copies of its fields.
        View newEmbedViewRoot = this.page.getNewEmbedViewRoot(new EmbedViewReadyListener(this));
        // The root may not exist yet; the listener then inserts the view once it is ready.
        if (newEmbedViewRoot != null) {
            // Builds the 17-char log tag slot by slot. Slot 0 comes from XORing two constants, and
            // every other slot is XORed from a slot already set, so the assignments must keep this
            // order.
            char[] tagChars = new char[17];
            tagChars[0] = (char) (0x4e2e ^ 0x4e66);
            tagChars[4] = (char) (tagChars[0] ^ 0x2a);
            tagChars[5] = (char) (tagChars[4] ^ 7);
            tagChars[6] = (char) (tagChars[5] ^ 1);
            tagChars[7] = (char) (tagChars[6] ^ 0x32);
            tagChars[14] = (char) (tagChars[5] ^ 2);
            tagChars[8] = (char) (tagChars[7] ^ 0x3f);
            tagChars[11] = (char) (tagChars[7] ^ 6);
            tagChars[15] = (char) (tagChars[14] ^ 0xe);
            tagChars[2] = (char) (tagChars[4] ^ 0x27);
            tagChars[1] = (char) (tagChars[11] ^ 0x65);
            tagChars[3] = (char) (tagChars[6] ^ 9);
            tagChars[10] = (char) (tagChars[0] ^ 0x3f);
            tagChars[9] = (char) (tagChars[0] ^ 0x2d);
            tagChars[16] = (char) (tagChars[3] ^ 3);
            tagChars[12] = (char) (tagChars[6] ^ 8);
            tagChars[13] = (char) (tagChars[2] ^ 0x30);
            String tag = new String(tagChars).intern();
            // The 27-char debug message is built the same way, seeded at slot 25. The (char) cast
            // keeps only the low 16 bits, so the sign-extended 0xffff… constants still yield
            // ordinary chars.
            char[] messageChars = new char[27];
            messageChars[25] = (char) (0xffffcba2 ^ 0xffffcbce);
            messageChars[10] = (char) (messageChars[25] ^ 1);
            messageChars[2] = (char) (messageChars[10] ^ 3);
            messageChars[5] = (char) (messageChars[25] ^ 0x1e);
            messageChars[16] = (char) (messageChars[10] ^ 8);
            messageChars[12] = (char) (messageChars[25] ^ 9);
            messageChars[26] = (char) (messageChars[12] ^ 0x1c);
            messageChars[20] = (char) (messageChars[10] ^ 4);
            messageChars[4] = (char) (messageChars[12] ^ 0);
            messageChars[8] = (char) (messageChars[26] ^ 0xe);
            messageChars[6] = (char) (messageChars[26] ^ 0x37);
            messageChars[23] = (char) (messageChars[10] ^ 0xe);
            messageChars[1] = (char) (messageChars[23] ^ 6);
            messageChars[14] = (char) (messageChars[2] ^ 0x38);
            messageChars[9] = (char) (messageChars[4] ^ 0x20);
            messageChars[17] = (char) (messageChars[12] ^ 0x12);
            messageChars[13] = (char) (messageChars[10] ^ 9);
            messageChars[18] = (char) (messageChars[26] ^ 0x59);
            messageChars[15] = (char) (messageChars[1] ^ 0xc);
            messageChars[21] = (char) (messageChars[2] ^ 0x1c);
            messageChars[24] = (char) (messageChars[2] ^ 0x1a);
            messageChars[19] = (char) (messageChars[4] ^ 1);
            messageChars[22] = (char) (messageChars[23] ^ 6);
            messageChars[11] = (char) (messageChars[1] ^ 7);
            messageChars[7] = (char) (messageChars[8] ^ 0x12);
            messageChars[0] = (char) (messageChars[12] ^ 0x17);
            messageChars[3] = (char) (messageChars[25] ^ 8);
            H5Log.d(tag, new String(messageChars).intern());
            // The cast requires the root returned by getNewEmbedViewRoot to be an
            // H5NewEmbedCommonLayout. Any other View type throws ClassCastException here, before
            // insertion.
            this.plugin.insertEmbedView(this.page, (H5NewEmbedCommonLayout) newEmbedViewRoot, this.embedId, this.embedType, this.src, this.params, this.extras, this.context);
        }
    }
}
