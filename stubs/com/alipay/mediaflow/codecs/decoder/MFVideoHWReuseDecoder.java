/*
 * Stand-in for the media engine's reusing hardware video decoder (a codec host): a plain
 * decoder here.
 */
package com.alipay.mediaflow.codecs.decoder;

public class MFVideoHWReuseDecoder extends MFVideoHWDecoder {
}
