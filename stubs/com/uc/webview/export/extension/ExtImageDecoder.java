/* Stand-in for the UC SDK's image decoder extension (outside code; the decoder is the native core's): only the listener that hears a decode result. */
package com.uc.webview.export.extension;

public class ExtImageDecoder {

    public interface ImageDecoderListener {
        void onDecode(String result, String imageName, int requestId);
    }
}
