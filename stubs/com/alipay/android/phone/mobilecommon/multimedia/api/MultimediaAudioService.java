/*
 * Stand-in for the media SDK's audio service (outside code): converts a recorded
 * audio file to another format. The codec is a device host and none is registered here.
 */
package com.alipay.android.phone.mobilecommon.multimedia.api;

import java.io.File;

public interface MultimediaAudioService {
    File convertToFormat(String sourcePath, String format);
}
