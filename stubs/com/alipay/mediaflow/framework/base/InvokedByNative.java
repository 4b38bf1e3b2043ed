/*
 * Stand-in for the media engine's marker (outside code): a member the native engine calls.
 */
package com.alipay.mediaflow.framework.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface InvokedByNative {
}
