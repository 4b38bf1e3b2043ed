/*
 * Stand-in for the media SDK's tool service (outside code): the framework service type that
 * maps local ids and paths. No media tool service is registered in this app's framework.
 */
package com.alipay.android.phone.mobilecommon.multimedia.api;

import com.alipay.android.phone.mobilecommon.multimedia.api.interf.APMToolLocalId;
import com.alipay.mobile.framework.service.ext.ExternalService;

public abstract class APMToolService extends ExternalService implements APMToolLocalId {
}
