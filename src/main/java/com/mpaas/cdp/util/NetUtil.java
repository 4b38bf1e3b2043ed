/*
 * Answers connectivity questions from the active network reported by ConnectivityManager, fetched
 * anew on every call through the launcher's application context. With no manager or no active
 * network, each check returns false.
 */
package com.mpaas.cdp.util;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alipay.mobile.framework.LauncherApplicationAgent;

import strings.NativeBridge;

/**
 *网络util
 *
 */

public class NetUtil {

    //获取当前手机的网络状态
    @SuppressLint("MissingPermission")
    public static NetworkInfo getNetType(){
        ConnectivityManager connectivityManager = (ConnectivityManager)
                LauncherApplicationAgent.getInstance().getApplicationContext().getSystemService(NativeBridge.decode(13730));
        if(connectivityManager == null){
            return null;
        }
        // Null when no network is active; the methods below treat null as not connected.
        return connectivityManager.getActiveNetworkInfo();
    }

    //网络是否连接
    public static boolean isAvailable(){
        NetworkInfo netWorkState = getNetType();
        if(netWorkState != null){
            // This reports NetworkInfo availability, which is not the same as an established
            // connection.
            return netWorkState.isAvailable();
        }else {
            return false;
        }
    }

    //是否移动网络
    public static boolean isMobile(){
        NetworkInfo netWorkState = getNetType();
        if(netWorkState != null){
            String typeName = netWorkState.getTypeName();
            // Compares the type name, ignoring case, with a NativeBridge string; isWifi follows
            // the same pattern with its own string.
            return NativeBridge.decode(13731).equalsIgnoreCase(typeName);
        }else {
            return false;
        }
    }

    //是否wifi
    public static boolean isWifi(){
        NetworkInfo netWorkState = getNetType();
        if(netWorkState != null){
            String typeName = netWorkState.getTypeName();
            return NativeBridge.decode(13732).equalsIgnoreCase(typeName);
        }else {
            return false;
        }
    }
}
