/*
 * Adapts a Bundle-carrying callback to an ExtImageDecoder listener by unpacking two strings and an
 * int request id and passing them to onDecode.
 */
package com.uc.webview.export.extension;

import android.os.Bundle;
import android.webkit.ValueCallback;

import strings.NativeBridge;

final class DecodeResultCallback implements ValueCallback {
    final ExtImageDecoder.ImageDecoderListener listener;

    DecodeResultCallback(ExtImageDecoder.ImageDecoderListener imageDecoderListener) {
        listener = imageDecoderListener;
    }

    @Override
    public final void onReceiveValue(Object o) {
        Bundle bundle = (Bundle) o;
        String result = bundle.getString(NativeBridge.lookup(20183));
        String imgName = bundle.getString(NativeBridge.lookup(20184));
        // Bundle's defaults apply: a missing key yields null for a string and 0 for the id. A
        // value that is not a Bundle fails the cast.
        int reqId = bundle.getInt(NativeBridge.lookup(20185));
        listener.onDecode(result,imgName,reqId);
    }
}
