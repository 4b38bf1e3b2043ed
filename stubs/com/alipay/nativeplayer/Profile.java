/*
 * Stand-in for the native player's profile (a player host): the context the player was set up
 * with, if any, kept by initProfile; the DRM library is not asked for.
 */
package com.alipay.nativeplayer;

import android.content.Context;

import java.lang.ref.WeakReference;

public class Profile {
    public static WeakReference<Context> mContext;
    public static boolean isLoadChinaDrm;

    public static void initProfile(String name, String agent, Context context) {
        mContext = new WeakReference<Context>(context);
    }
}
