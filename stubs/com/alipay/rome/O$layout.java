/*
 * Stand-in for the push SDK's layout ids (closed SDK; the code imports the nested class O$layout
 * by its binary name): the notification's big content view, from the app's R.
 */
package com.alipay.rome;

public class O$layout {
    public static final int a = com.mtel.androidbea.R.layout.push_notification_big;
}
