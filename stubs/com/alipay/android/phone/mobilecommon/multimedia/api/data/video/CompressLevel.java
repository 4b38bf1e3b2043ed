/*
 * Stand-in for the media service's video compression level (outside code): the type of a cut
 * request's quality; no level is named by the code.
 */
package com.alipay.android.phone.mobilecommon.multimedia.api.data.video;

public enum CompressLevel {
}
