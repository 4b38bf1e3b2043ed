/*
 * Decides whether a navigation JS API call is intercepted, given its name and arguments. It first
 * calls the parent check, then applies two fallbacks before consulting the provider. Empty or null
 * args, or no H5ApiManager registered with H5Utils, both yield true, so interception is the
 * default whenever no decision can be made. Only when args are present and the provider exists
 * does the answer come from shouldInterceptWebViewNaviJsApi. The provider is looked up on every
 * call rather than cached, so one registered later is used from the next call on.
 */
package com.alipay.mobile.nebulacore.embedview;

import android.text.TextUtils;

import com.alipay.mobile.nebula.tinypermission.H5ApiManager;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;

/**
 * Delegates the interception decision for navigation JS APIs to the H5ApiManager provider.
 */
public class H5WalletWebViewMessagePlugin extends H5WebViewMessagePlugin {

    /**
     * Declared final, so subclasses cannot reorder these steps. For example, args "" gives true
     * without a lookup. Args "{}" with no provider gives true after a debug log, and args "{}"
     * with a provider gives whatever the provider returns.
     */
    @Override
    protected final boolean shouldInterceptJsApi(String apiName, String args) {
        // The parent's check still runs, but its return value is dropped; the result comes only
        // from the steps below.
        super.shouldInterceptJsApi(apiName, args);
        // TextUtils.isEmpty is true for both null and "", so a call without arguments is
        // intercepted before any provider lookup.
        if (TextUtils.isEmpty(args)) {
            return true;
        }
        // Looked up by the interface's fully qualified class name and cast; null means no provider
        // is registered.
        H5ApiManager apiManager = (H5ApiManager) H5Utils.getProvider(H5ApiManager.class.getName());
        if (apiManager == null) {
            // Builds the 22-char log tag: one seed from XOR of two constants, then each element
            // from one set on an earlier line. The order of these lines therefore matters, because
            // reading an element before it is written gives a zero char.
            char[] tagChars = new char[22];
            tagChars[14] = (char) (0xc68 ^ 0xc0f);
            tagChars[19] = (char) (tagChars[14] ^ 0);
            tagChars[7] = (char) (tagChars[19] ^ 2);
            tagChars[11] = (char) (tagChars[19] ^ 0x14);
            tagChars[0] = (char) (tagChars[19] ^ 0x2f);
            tagChars[2] = (char) (tagChars[19] ^ 0x30);
            tagChars[8] = (char) (tagChars[14] ^ 0x10);
            tagChars[21] = (char) (tagChars[2] ^ 0x39);
            tagChars[4] = (char) (tagChars[0] ^ 0x2a);
            tagChars[15] = (char) (tagChars[2] ^ 0x32);
            tagChars[3] = (char) (tagChars[15] ^ 0);
            tagChars[12] = (char) (tagChars[0] ^ 0x3b);
            tagChars[16] = (char) (tagChars[14] ^ 0x37);
            tagChars[17] = (char) (tagChars[19] ^ 0xb);
            tagChars[9] = (char) (tagChars[4] ^ 0x2f);
            tagChars[13] = (char) (tagChars[3] ^ 4);
            tagChars[10] = (char) (tagChars[0] ^ 0x2d);
            tagChars[18] = (char) (tagChars[10] ^ 0x10);
            tagChars[6] = (char) (tagChars[0] ^ 0x21);
            tagChars[1] = (char) (tagChars[4] ^ 0x57);
            tagChars[5] = (char) (tagChars[2] ^ 1);
            tagChars[20] = (char) (tagChars[1] ^ 0x5c);
            // intern keeps a single shared instance of this text in the string pool.
            String tag = new String(tagChars).intern();
            // The 50-char message is built the same way, with every element written exactly once.
            char[] messageChars = new char[50];
            messageChars[26] = (char) (0xffffce04 ^ 0xffffce45);
            messageChars[22] = (char) (messageChars[26] ^ 0x17);
            messageChars[29] = (char) (messageChars[26] ^ 0x28);
            messageChars[8] = (char) (messageChars[29] ^ 0x1d);
            messageChars[6] = (char) (messageChars[26] ^ 8);
            messageChars[34] = (char) (messageChars[26] ^ 0x6f);
            messageChars[25] = (char) (messageChars[22] ^ 0x21);
            messageChars[2] = (char) (messageChars[26] ^ 0x2e);
            messageChars[16] = (char) (messageChars[25] ^ 0x18);
            messageChars[21] = (char) (messageChars[25] ^ 0x15);
            messageChars[28] = (char) (messageChars[8] ^ 0);
            messageChars[37] = (char) (messageChars[28] ^ 6);
            messageChars[48] = (char) (messageChars[22] ^ 0x3a);
            messageChars[49] = (char) (messageChars[8] ^ 0x18);
            messageChars[23] = (char) (messageChars[28] ^ 0x1d);
            messageChars[46] = (char) (messageChars[23] ^ 7);
            messageChars[42] = (char) (messageChars[49] ^ 0x41);
            messageChars[31] = (char) (messageChars[37] ^ 0x1c);
            messageChars[40] = (char) (messageChars[16] ^ 0xc);
            messageChars[11] = (char) (messageChars[6] ^ 0x2a);
            messageChars[5] = (char) (messageChars[34] ^ 0x4a);
            messageChars[10] = (char) (messageChars[40] ^ 0x11);
            messageChars[15] = (char) (messageChars[40] ^ 0x33);
            messageChars[44] = (char) (messageChars[21] ^ 0x11);
            messageChars[36] = (char) (messageChars[42] ^ 0x48);
            messageChars[45] = (char) (messageChars[11] ^ 0x4e);
            messageChars[0] = (char) (messageChars[48] ^ 0x1f);
            messageChars[47] = (char) (messageChars[37] ^ 7);
            messageChars[43] = (char) (messageChars[22] ^ 0x3f);
            messageChars[19] = (char) (messageChars[23] ^ 0x3e);
            messageChars[33] = (char) (messageChars[40] ^ 0x4d);
            messageChars[30] = (char) (messageChars[49] ^ 3);
            messageChars[24] = (char) (messageChars[15] ^ 0x35);
            messageChars[27] = (char) (messageChars[8] ^ 0x17);
            messageChars[35] = (char) (messageChars[15] ^ 0x23);
            messageChars[18] = (char) (messageChars[6] ^ 0x3d);
            messageChars[41] = (char) (messageChars[47] ^ 0x10);
            messageChars[32] = (char) (messageChars[8] ^ 0x5a);
            messageChars[39] = (char) (messageChars[33] ^ 0x47);
            messageChars[14] = (char) (messageChars[41] ^ 0x11);
            messageChars[20] = (char) (messageChars[45] ^ 0x48);
            messageChars[1] = (char) (messageChars[48] ^ 4);
            messageChars[12] = (char) (messageChars[45] ^ 0x48);
            messageChars[38] = (char) (messageChars[36] ^ 0x13);
            messageChars[4] = (char) (messageChars[47] ^ 0x19);
            messageChars[13] = (char) (messageChars[1] ^ 0x18);
            messageChars[17] = (char) (messageChars[40] ^ 0x10);
            messageChars[3] = (char) (messageChars[18] ^ 1);
            messageChars[9] = (char) (messageChars[41] ^ 0);
            messageChars[7] = (char) (messageChars[8] ^ 0x1a);
            H5Log.d(tag, new String(messageChars).intern());
            // A missing provider falls back to interception rather than letting the call through.
            return true;
        }
        // At this point args is known non-empty and the provider exists. apiName was never checked
        // and is passed on exactly as received.
        return apiManager.shouldInterceptWebViewNaviJsApi(apiName, args);
    }
}
