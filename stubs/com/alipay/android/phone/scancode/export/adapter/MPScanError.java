/*
 * Stand-in for the scan SDK's error report, the type the scan listener is handed; the camera host
 * here reports none, and the listeners read nothing from it.
 */
package com.alipay.android.phone.scancode.export.adapter;

public class MPScanError {
}
