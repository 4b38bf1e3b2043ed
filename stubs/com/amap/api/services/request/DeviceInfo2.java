/*
 * Stand-in for the AMap SDKs' device-information collector. Answers from Android's public APIs;
 * identifiers an app can no longer read (IMEI, IMSI, serial, MAC, SIM serial, OAID) are empty.
 */
package com.amap.api.services.request;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.amap.apis.utils.core.net.Request;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

public class DeviceInfo2 {

    /** What the SDK's device-info requests are built and answered with. */
    public interface RequestCallbacks {
        Request createRequest(byte[] body, Map<String, String> headers);

        Map<String, String> buildHeaders();

        String getKey();

        String handleResponse(Context context, String response);

        String buildEncryptedRequest(String firstValue, String secondValue, String thirdValue, String fourthValue);
    }

    public static String getAndroidId(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getDeviceId(Context context) {
        return getAndroidId(context);
    }

    public static String getImei(Context context) {
        return "";
    }

    public static String getImsi(Context context) {
        return "";
    }

    public static String getSubscriberId(Context context) {
        return "";
    }

    public static String getSerial(Context context) {
        return "";
    }

    public static String getSimSerial(Context context) {
        return "";
    }

    public static String getMacAddress(Context context) {
        return "";
    }

    public static String getWifiMac(Context context) {
        return "";
    }

    public static String getOaid(Context context) {
        return "";
    }

    public static String getDeviceTag(Context context) {
        return Build.FINGERPRINT;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getOsVersion(Context context) {
        return getOsVersion();
    }

    public static String getLocale(Context context) {
        return Locale.getDefault().toString();
    }

    public static String getTimeZone(Context context) {
        return TimeZone.getDefault().getID();
    }

    public static String getCarrier(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm == null || tm.getNetworkOperatorName() == null ? "" : tm.getNetworkOperatorName();
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "*" + metrics.heightPixels;
    }

    public static int getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info == null ? -1 : info.getType();
    }

    public static String getNetworkTypeName(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info == null ? "" : info.getTypeName();
    }

    private static NetworkInfo activeNetwork(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getActiveNetworkInfo();
        } catch (Throwable e) {
            return null;
        }
    }

    public static String getIpAddress(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Throwable e) {
            // no address
        }
        return "";
    }

    public static int getBatteryLevel(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
    }

    public static long getStorageSize(Context context) {
        try {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            return stat.getTotalBytes();
        } catch (Throwable e) {
            return 0L;
        }
    }

    public static String[] getCpuAbis(Context context) {
        String[] abis = Build.SUPPORTED_ABIS;
        return new String[]{abis.length > 0 ? abis[0] : "", abis.length > 1 ? abis[1] : ""};
    }

    public static String getRequestId() {
        return UUID.randomUUID().toString();
    }

    public static String getDebugInfo(Context context) {
        return String.valueOf(Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0));
    }

    public static String getSensorInfo(Context context, String separator, boolean all) {
        return "";
    }

    public static String getBootInfo(Context context) {
        return String.valueOf(System.currentTimeMillis() - SystemClock.elapsedRealtime());
    }

    public static String getRuntimeInfo(Context context) {
        return String.valueOf(Runtime.getRuntime().availableProcessors());
    }

    public static String getOptionalInfo(Context context) {
        return "";
    }

    public static String getSystemInfo() {
        return Build.VERSION.SDK_INT + "";
    }

    public static String getEnvironmentInfo(Context context) {
        return Build.TYPE;
    }

    public static String getBuildInfo() {
        return Build.DISPLAY;
    }

    /** 1 when the SDK's upload quota is lifted; no such setting here, so 0. */
    public static int getQuotaState(Context context) {
        return 0;
    }
}
