/*
 * Stand-in for the media engine's frame transform (outside code, a GL renderer host): the
 * transform a render filter starts with.
 */
package com.alipay.mediaflow.codecs.transcoder.gl;

public class Transform {
}
