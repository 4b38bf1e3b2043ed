/*
 * Stand-in for the media engine's hardware video decoder (a codec host): a plain object that
 * decodes nothing here.
 */
package com.alipay.mediaflow.codecs.decoder;

public class MFVideoHWDecoder {

    /** Time spent waiting for an output surface: none, nothing is decoded. */
    public long getWaitForSurfaceCost() {
        return 0;
    }
}
