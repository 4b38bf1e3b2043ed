/*
 * Finishes an embed request that had to wait for the page's embed root. When the page reports the
 * root view ready, it logs a debug line and calls insertEmbedView with that view and the request
 * data held by the EmbedViewJsCallback that created the listener.
 */
package com.alipay.mobile.nebulacore.plugin;

import android.view.View;

import com.alipay.mobile.nebula.embedviewcommon.H5NewEmbedBaseViewListener;
import com.alipay.mobile.nebula.embedviewcommon.H5NewEmbedCommonLayout;
import com.alipay.mobile.nebula.util.H5Log;

/**
 * Keeps a reference to the originating callback rather than copying its fields, so the deferred
 * insert reads the values captured when the JavaScript value arrived.
 */
class EmbedViewReadyListener implements H5NewEmbedBaseViewListener {
    final EmbedViewJsCallback callback;

    EmbedViewReadyListener(EmbedViewJsCallback callback) {
        this.callback = callback;
    }

    /**
     * Invoked with the root view once it exists. It only logs and inserts, so any readiness checks
     * must happen before this call.
     */
    @Override
    public void onNewEmbedBaseViewReady(View view) {
        // Builds the 17-char log tag from slot 3, which is XORed from two constants. Each later
        // slot is XORed from one already filled, so the lines depend on their order.
        char[] tagChars = new char[17];
        tagChars[3] = (char) (0x7730 ^ 0x775d);
        tagChars[2] = (char) (tagChars[3] ^ 0x28);
        tagChars[15] = (char) (tagChars[3] ^ 4);
        tagChars[13] = (char) (tagChars[15] ^ 0x1c);
        tagChars[12] = (char) (tagChars[15] ^ 5);
        tagChars[14] = (char) (tagChars[2] ^ 0x22);
        tagChars[1] = (char) (tagChars[14] ^ 0x52);
        tagChars[0] = (char) (tagChars[13] ^ 0x3d);
        tagChars[9] = (char) (tagChars[1] ^ 0x50);
        tagChars[8] = (char) (tagChars[15] ^ 0);
        tagChars[5] = (char) (tagChars[9] ^ 0);
        tagChars[16] = (char) (tagChars[8] ^ 7);
        tagChars[6] = (char) (tagChars[2] ^ 0x21);
        tagChars[7] = (char) (tagChars[14] ^ 0x31);
        tagChars[10] = (char) (tagChars[16] ^ 0x19);
        tagChars[4] = (char) (tagChars[13] ^ 0x17);
        tagChars[11] = (char) (tagChars[0] ^ 0x18);
        String tag = new String(tagChars).intern();
        // Builds the 30-char debug message the same way, seeded at slot 0. Every one of the 30
        // slots is assigned before the String is created.
        char[] messageChars = new char[30];
        messageChars[0] = (char) (0xffffc226 ^ 0xffffc254);
        messageChars[21] = (char) (messageChars[0] ^ 0x52);
        messageChars[23] = (char) (messageChars[21] ^ 0x41);
        messageChars[10] = (char) (messageChars[21] ^ 0x4d);
        messageChars[22] = (char) (messageChars[10] ^ 0xe);
        messageChars[6] = (char) (messageChars[22] ^ 0x2d);
        messageChars[26] = (char) (messageChars[23] ^ 3);
        messageChars[24] = (char) (messageChars[10] ^ 1);
        messageChars[4] = (char) (messageChars[26] ^ 7);
        messageChars[19] = (char) (messageChars[6] ^ 0x27);
        messageChars[14] = (char) (messageChars[19] ^ 0x3f);
        messageChars[16] = (char) (messageChars[21] ^ 0x45);
        messageChars[11] = (char) (messageChars[0] ^ 0x10);
        messageChars[18] = (char) (messageChars[19] ^ 0x49);
        messageChars[8] = (char) (messageChars[22] ^ 0x14);
        messageChars[1] = (char) (messageChars[10] ^ 8);
        messageChars[3] = (char) (messageChars[11] ^ 6);
        messageChars[20] = (char) (messageChars[23] ^ 0xf);
        messageChars[2] = (char) (messageChars[23] ^ 0xf);
        messageChars[12] = (char) (messageChars[1] ^ 0);
        messageChars[28] = (char) (messageChars[4] ^ 6);
        messageChars[5] = (char) (messageChars[19] ^ 0x1b);
        messageChars[13] = (char) (messageChars[23] ^ 5);
        messageChars[25] = (char) (messageChars[18] ^ 0x4c);
        messageChars[27] = (char) (messageChars[20] ^ 0xf);
        messageChars[15] = (char) (messageChars[25] ^ 5);
        messageChars[17] = (char) (messageChars[0] ^ 5);
        messageChars[9] = (char) (messageChars[11] ^ 0x27);
        messageChars[29] = (char) (messageChars[21] ^ 0x4b);
        messageChars[7] = (char) (messageChars[16] ^ 0);
        H5Log.d(tag, new String(messageChars).intern());
        // The view must be an H5NewEmbedCommonLayout or the cast throws ClassCastException. A null
        // view passes the cast and reaches insertEmbedView as null.
        this.callback.plugin.insertEmbedView(this.callback.page, (H5NewEmbedCommonLayout) view, this.callback.embedId, this.callback.embedType, this.callback.src, this.callback.params, this.callback.extras, this.callback.context);
    }
}
