/*
 * Stand-in for the media SDK's video filter entry (outside code): a bean that the filter config's
 * JSON array is parsed into.
 */
package com.alipay.android.phone.mobilecommon.multimedia.material;

public class APFilterInfo {
}
