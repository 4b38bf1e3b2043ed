/*
 * Stand-in for the image service's read-mark callback type (outside code).
 */
package com.alipay.mobile.beehive.imagebase.listeners;

public interface IReadMarkListener {
}
