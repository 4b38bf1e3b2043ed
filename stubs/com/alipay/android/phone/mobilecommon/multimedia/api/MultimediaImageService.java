/*
 * Stand-in for the media SDK's image service (outside code): the framework service type that the
 * player's image helpers look up. No image service is registered in this app's framework.
 */
package com.alipay.android.phone.mobilecommon.multimedia.api;

import com.alipay.android.phone.mobilecommon.multimedia.api.interf.APMultimediaImageServiceProtocol;
import com.alipay.mobile.framework.service.ext.ExternalService;

public abstract class MultimediaImageService extends ExternalService implements APMultimediaImageServiceProtocol {
}
