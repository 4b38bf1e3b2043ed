/*
 * Stand-in for the face SDK's camera preview frame data (camera is a device not in this source):
 * only passed along to the face screens here.
 */
package com.alipay.zoloz.zface.beans;

public class PreviewData {
}
