/*
 * Stand-in for the push SDK's view ids (closed SDK; the code imports the nested class O$id by its
 * binary name): the views of the notification's big content view, from the app's R, each as
 * NotificationHandler fills it (a app icon, b message icon, c image, d content, e time, f title).
 */
package com.alipay.rome;

public class O$id {
    public static final int a = com.mtel.androidbea.R.id.push_app_icon;
    public static final int b = com.mtel.androidbea.R.id.push_msg_icon;
    public static final int c = com.mtel.androidbea.R.id.push_image;
    public static final int d = com.mtel.androidbea.R.id.push_content;
    public static final int e = com.mtel.androidbea.R.id.push_time;
    public static final int f = com.mtel.androidbea.R.id.push_title;
}
