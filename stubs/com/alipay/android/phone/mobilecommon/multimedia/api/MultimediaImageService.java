/*
 * Stand-in for the media SDK's image service (outside code): the framework service type that the
 * player's image helpers look up. The framework registers MultimediaImageServiceImpl under its
 * name.
 */
package com.alipay.android.phone.mobilecommon.multimedia.api;

import com.alipay.android.phone.mobilecommon.multimedia.api.interf.APMultimediaImageServiceProtocol;
import com.alipay.mobile.framework.service.ext.ExternalService;

public abstract class MultimediaImageService extends ExternalService implements APMultimediaImageServiceProtocol {
}
