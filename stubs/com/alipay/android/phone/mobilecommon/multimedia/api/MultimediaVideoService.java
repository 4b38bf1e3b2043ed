/*
 * Stand-in for the media SDK's video service (outside code): the framework service type that the
 * video controllers look up. No video service is registered in this app's framework.
 */
package com.alipay.android.phone.mobilecommon.multimedia.api;

import com.alipay.android.phone.mobilecommon.multimedia.api.interf.APMultimediaVideoServiceProtocol;
import com.alipay.mobile.framework.service.ext.ExternalService;

public abstract class MultimediaVideoService extends ExternalService implements APMultimediaVideoServiceProtocol {
}
