/*
 * Stand-in for the media engine's library-load lock (outside code): the class whose monitor
 * keeps native library loads from racing.
 */
package com.alipay.streammedia.utils;

public class SoLoadLock {
}
