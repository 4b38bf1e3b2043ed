/*
 * Handles a network response passed through the HttpRequestResponseHandlePoint extension point. It
 * writes a fixed debug log line, then hands the page, URL and response body to
 * H5EdgeUtils.checkTextRisk. The log tag and message are rebuilt as strings from char arrays on
 * every call, before the risk check runs. The check's outcome is not used here. Both lifecycle
 * callbacks are empty, so the class keeps no state and needs no setup or teardown.
 */
package com.alipay.mobile.nebulacore.core.extension;

import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebula.util.H5EdgeUtils;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebulax.engine.api.extensions.network.HttpRequestResponseHandlePoint;

public class HttpRequestResHandleExtension implements HttpRequestResponseHandlePoint {

    /**
     * Receives the page, the request URL and the response body and returns nothing, so callers get
     * no signal back from the check below.
     */
    @Override
    public void onHandleResponse(H5Page page, String url, String responseBody) {
        // Builds the 29-char log tag. The first element comes from XOR of two constants. Each
        // other element is the XOR of an element set on an earlier line with a small constant, so
        // these lines must stay in this order. Moving one above the line it reads from would pick
        // up the default zero char instead.
        char[] tagChars = new char[29];
        tagChars[13] = (char) (0xffffec4d ^ 0xffffec3e);
        tagChars[21] = (char) (tagChars[13] ^ 0xb);
        tagChars[5] = (char) (tagChars[21] ^ 0x1d);
        tagChars[0] = (char) (tagChars[5] ^ 0x2d);
        tagChars[24] = (char) (tagChars[5] ^ 0xb);
        tagChars[26] = (char) (tagChars[24] ^ 7);
        tagChars[18] = (char) (tagChars[5] ^ 9);
        tagChars[10] = (char) (tagChars[26] ^ 0x1d);
        tagChars[11] = (char) (tagChars[26] ^ 0x3b);
        tagChars[17] = (char) (tagChars[0] ^ 0x2c);
        tagChars[6] = (char) (tagChars[10] ^ 5);
        tagChars[20] = (char) (tagChars[21] ^ 0x3d);
        tagChars[28] = (char) (tagChars[13] ^ 0x1d);
        tagChars[12] = (char) (tagChars[13] ^ 0x16);
        tagChars[9] = (char) (tagChars[28] ^ 0x1d);
        tagChars[15] = (char) (tagChars[18] ^ 0xd);
        tagChars[23] = (char) (tagChars[0] ^ 0x2d);
        tagChars[27] = (char) (tagChars[11] ^ 0x3d);
        tagChars[19] = (char) (tagChars[20] ^ 0x20);
        tagChars[7] = (char) (tagChars[15] ^ 0x14);
        tagChars[25] = (char) (tagChars[15] ^ 0x12);
        tagChars[22] = (char) (tagChars[19] ^ 0x11);
        tagChars[14] = (char) (tagChars[12] ^ 0x2d);
        tagChars[4] = (char) (tagChars[11] ^ 0);
        tagChars[3] = (char) (tagChars[26] ^ 0x19);
        tagChars[16] = (char) (tagChars[24] ^ 0);
        tagChars[8] = (char) (tagChars[7] ^ 0x10);
        tagChars[1] = (char) (tagChars[15] ^ 0x15);
        tagChars[2] = (char) (tagChars[3] ^ 4);
        // intern returns the pooled instance, so every call yields the same String object for this
        // tag.
        String tag = new String(tagChars).intern();
        // The 46-char message follows the same pattern: one seed from two constants, then every
        // other element derived from one already written.
        char[] messageChars = new char[46];
        messageChars[15] = (char) (0xffffaf85 ^ 0xffffafe4);
        messageChars[24] = (char) (messageChars[15] ^ 0xf);
        messageChars[41] = (char) (messageChars[15] ^ 0x11);
        messageChars[37] = (char) (messageChars[24] ^ 0xb);
        messageChars[45] = (char) (messageChars[24] ^ 0xb);
        messageChars[34] = (char) (messageChars[41] ^ 0x1e);
        messageChars[29] = (char) (messageChars[45] ^ 0x45);
        messageChars[7] = (char) (messageChars[24] ^ 0x1b);
        messageChars[20] = (char) (messageChars[34] ^ 0x2b);
        messageChars[35] = (char) (messageChars[37] ^ 1);
        messageChars[36] = (char) (messageChars[37] ^ 9);
        messageChars[28] = (char) (messageChars[35] ^ 0xa);
        messageChars[18] = (char) (messageChars[7] ^ 0x19);
        messageChars[1] = (char) (messageChars[18] ^ 0x18);
        messageChars[30] = (char) (messageChars[1] ^ 0x1b);
        messageChars[3] = (char) (messageChars[1] ^ 4);
        messageChars[26] = (char) (messageChars[45] ^ 0xc);
        messageChars[6] = (char) (messageChars[35] ^ 0x15);
        messageChars[10] = (char) (messageChars[37] ^ 0x11);
        messageChars[8] = (char) (messageChars[26] ^ 0xc);
        messageChars[9] = (char) (messageChars[24] ^ 0x1d);
        messageChars[42] = (char) (messageChars[41] ^ 0x1f);
        messageChars[13] = (char) (messageChars[20] ^ 0x36);
        messageChars[16] = (char) (messageChars[8] ^ 0xb);
        messageChars[0] = (char) (messageChars[16] ^ 0x26);
        messageChars[21] = (char) (messageChars[10] ^ 0xc);
        messageChars[31] = (char) (messageChars[35] ^ 0xa);
        messageChars[4] = (char) (messageChars[6] ^ 0x23);
        messageChars[27] = (char) (messageChars[4] ^ 0x3d);
        messageChars[11] = (char) (messageChars[18] ^ 0x3e);
        messageChars[14] = (char) (messageChars[36] ^ 0x24);
        messageChars[23] = (char) (messageChars[21] ^ 0x1d);
        messageChars[17] = (char) (messageChars[1] ^ 0x10);
        messageChars[33] = (char) (messageChars[24] ^ 0xf);
        messageChars[19] = (char) (messageChars[4] ^ 0x37);
        messageChars[5] = (char) (messageChars[29] ^ 0x45);
        messageChars[12] = (char) (messageChars[5] ^ 0);
        messageChars[43] = (char) (messageChars[42] ^ 1);
        messageChars[39] = (char) (messageChars[35] ^ 1);
        messageChars[25] = (char) (messageChars[41] ^ 3);
        messageChars[22] = (char) (messageChars[17] ^ 0x10);
        messageChars[38] = (char) (messageChars[1] ^ 0x26);
        messageChars[44] = (char) (messageChars[4] ^ 0x21);
        messageChars[32] = (char) (messageChars[19] ^ 0x2d);
        messageChars[40] = (char) (messageChars[22] ^ 7);
        messageChars[2] = (char) (messageChars[41] ^ 4);
        // Logged before the check, so the entry appears even when checkTextRisk throws.
        H5Log.d(tag, new String(messageChars).intern());
        // All three arguments are forwarded unchanged, including a null url or body. Nothing here
        // catches exceptions, so any failure in the check propagates to whoever invoked
        // onHandleResponse.
        H5EdgeUtils.checkTextRisk(page, url, responseBody);
    }

    /**
     * Empty: nothing is prepared here, so onHandleResponse does not depend on this having run
     * first.
     */
    @Override
    public void onInitialized() {

    }

    /**
     * Empty as well, since no resources are held.
     */
    @Override
    public void onFinalized() {

    }
}
