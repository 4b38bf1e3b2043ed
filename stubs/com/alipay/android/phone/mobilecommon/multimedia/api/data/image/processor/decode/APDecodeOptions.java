/*
 * Stand-in for the multimedia service's decode options (outside media library, not served): the
 * ad views pass the defaults.
 */
package com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.decode;

public class APDecodeOptions {
}
