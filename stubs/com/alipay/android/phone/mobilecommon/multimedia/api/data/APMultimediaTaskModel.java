/*
 * Stand-in for the media SDK's task model (outside code): the task handed to file callbacks; no
 * caller reads it.
 */
package com.alipay.android.phone.mobilecommon.multimedia.api.data;

public class APMultimediaTaskModel {
}
