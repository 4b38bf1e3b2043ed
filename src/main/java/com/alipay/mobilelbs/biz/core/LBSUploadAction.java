/*
 * Reports the device's location to a remote check-in service, at most once per configured
 * interval, using a timestamp kept in SharedPreferences. uploadLocation is the public entry point.
 * It drops null locations and hands the work to a pooled executor, whose task runs
 * uploadLocationEvent under the class lock. That method either only records the current time (when
 * hasReportType is true) or calls doUpload. doUpload checks a config switch and the elapsed time
 * since the stored timestamp, then builds a LocationPB through buildLocation and buildWifiInfo,
 * fills a request with device identifiers, sends it, and stores the new time. Log tags, messages,
 * preference names, preference keys and map keys are assembled at run time from XORed character
 * codes rather than written as literals.
 */
package com.alipay.mobilelbs.biz.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.alipay.apmobilesecuritysdk.face.APSecuritySdk;
import com.alipay.mobile.common.info.DeviceInfo;
import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.RpcService;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.mobilelbs.biz.util.LBSSwitchConfig;
import com.alipay.mobilelbs.common.service.facade.vo.LocationPB;
import com.alipay.mobilelbs.common.service.facade.vo.WifiInfoPB;
import com.alipay.mobilelbs.rpc.checkin.UserCheckInService;
import com.alipay.mobilelbs.rpc.checkin.req.EntryStringString;
import com.alipay.mobilelbs.rpc.checkin.req.MapStringString;
import com.alipay.mobilelbs.rpc.checkin.req.UserCheckInRequestPB;
import com.alipay.mobilelbs.rpc.checkin.resp.UserCheckInResponsePB;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 位置信息上报 Action
 */
public class LBSUploadAction {

    private static final String TAG = "LBSUploadAction";

    private static final String NO_CONNECTED_WIFI = "no_connected_wifi";
    
    /**
     * build location
     */
    private static LocationPB buildLocation(Context context,
            LBSLocation location) {
        // A null location gives a null LocationPB rather than an exception. doUpload, the caller
        // here, only receives locations that uploadLocation has already checked for null.
        if(location == null) {
            return null;
        }

        LocationPB locPB = new LocationPB();

        // The fix fields are copied one to one into the protobuf-style object; the bearing from
        // LBSLocation is stored in the direction field.
        locPB.latitude = location.getLatitude();
        locPB.longitude = location.getLongitude();
        locPB.accuracy = location.getAccuracy();
        locPB.altitude = location.getAltitude();
        locPB.direction = location.getBearing();
        locPB.speed = location.getSpeed();
        // buildWifiInfo always returns a list, never null, so the isEmpty check below cannot hit a
        // null list. An empty list means the Wi-Fi read failed before its first entry was added.
        locPB.wifiInfos = buildWifiInfo(context);

        // Collects the extra key/value pairs sent with the location. The map receives four puts
        // below. Because it is a HashMap, the order of the converted entries follows hash
        // iteration, not insertion order.
        Map<String, String> extrainfos = new HashMap<String, String>();

        // Wall-clock milliseconds as decimal text; for example, a clock value of 1234567890123 is
        // sent as the 13-character string "1234567890123".
        String timestamp = String.valueOf(System.currentTimeMillis());
        // The key is built in a small array. One element comes from XORing two constants, and
        // every other element is an already-set element XORed with a small constant. Each
        // assignment reads an element written on an earlier line, so the statements cannot be
        // reordered freely.
        char[] timeKeyChars = new char[4];
        timeKeyChars[1] = (char) (0x2644 ^ 0x262d);
        timeKeyChars[0] = (char) (timeKeyChars[1] ^ 0x1d);
        timeKeyChars[3] = (char) (timeKeyChars[0] ^ 0x11);
        timeKeyChars[2] = (char) (timeKeyChars[0] ^ 0x19);
        // intern returns the pooled canonical instance, so the key built on every call is the same
        // String object. Map lookups still compare with equals, so interning does not change what
        // the map holds.
        extrainfos.put(new String(timeKeyChars).intern(), timestamp);

        // A fixed key/value pair follows. Both strings are built without any input, so this entry
        // is identical on every upload regardless of the location.
        char[] constKeyChars = new char[2];
        constKeyChars[1] = (char) (0xb0f ^ 0xb7c);
        constKeyChars[0] = (char) (constKeyChars[1] ^ 0x1c);
        String constKey = new String(constKeyChars).intern();
        // Seven characters for the fixed value, chained from element 3 in the same way as the key
        // above.
        char[] constValueChars = new char[7];
        constValueChars[3] = (char) (0x16ff ^ 0x168d);
        constValueChars[0] = (char) (constValueChars[3] ^ 0x13);
        constValueChars[2] = (char) (constValueChars[3] ^ 0x16);
        constValueChars[6] = (char) (constValueChars[3] ^ 0x16);
        constValueChars[1] = (char) (constValueChars[0] ^ 0xf);
        constValueChars[5] = (char) (constValueChars[6] ^ 0xd);
        constValueChars[4] = (char) (constValueChars[2] ^ 0xb);
        extrainfos.put(constKey, new String(constValueChars).intern());

        // The Wi-Fi compensation flag from the fix selects between the two strings built next;
        // nothing else in this method reads it.
        boolean wifiCompensation = location.isWifiCompensation();
        char[] positiveChars = new char[4];
        // The upper 16 bits of both operands are identical and cancel in the XOR. The char cast
        // keeps only the low 16 bits, so the result fits in one UTF-16 unit.
        positiveChars[1] = (char) (0xffffd35b ^ 0xffffd329);
        positiveChars[0] = (char) (positiveChars[1] ^ 6);
        positiveChars[3] = (char) (positiveChars[0] ^ 0x11);
        positiveChars[2] = (char) (positiveChars[3] ^ 0x10);
        // positiveValue and negativeValue are each used twice: for the compensation entry, and as
        // the value of the Wi-Fi presence entry further down.
        String positiveValue = new String(positiveChars).intern();
        char[] negativeChars = new char[5];
        negativeChars[1] = (char) (0xffffb800 ^ 0xffffb861);
        negativeChars[4] = (char) (negativeChars[1] ^ 4);
        negativeChars[2] = (char) (negativeChars[4] ^ 9);
        negativeChars[0] = (char) (negativeChars[1] ^ 7);
        negativeChars[3] = (char) (negativeChars[0] ^ 0x15);
        String negativeValue = new String(negativeChars).intern();
        // true picks positiveValue and false picks negativeValue; a location never flagged for
        // compensation always sends negativeValue here.
        String compensationValue = wifiCompensation ? positiveValue : negativeValue;
        // An eight-character key for the compensation entry, chained from element 4.
        char[] compensationKeyChars = new char[8];
        compensationKeyChars[4] = (char) (0xffff8192 ^ 0xffff81eb);
        compensationKeyChars[1] = (char) (compensationKeyChars[4] ^ 0xc);
        compensationKeyChars[0] = (char) (compensationKeyChars[1] ^ 4);
        compensationKeyChars[6] = (char) (compensationKeyChars[0] ^ 0x13);
        compensationKeyChars[2] = (char) (compensationKeyChars[4] ^ 0x1c);
        compensationKeyChars[7] = (char) (compensationKeyChars[4] ^ 0xa);
        compensationKeyChars[3] = (char) (compensationKeyChars[2] ^ 0x17);
        compensationKeyChars[5] = (char) (compensationKeyChars[2] ^ 0x29);
        extrainfos.put(new String(compensationKeyChars).intern(), compensationValue);

        // Starts as positive and is switched to negative when the list is empty or when its first
        // entry is the placeholder for "not connected".
        String hasWifiValue = positiveValue;
        // buildWifiInfo always adds the connected-or-placeholder entry first, with scan results
        // after it, so only index 0 can hold the placeholder and only that index is checked.
        if(locPB.wifiInfos.isEmpty() == false) {
            WifiInfoPB wifiInfoPB = locPB.wifiInfos.get(0);
            // A 17-character string is assembled here and compared against the first entry's mac
            // field.
            char[] noWifiMacChars = new char[17];
            noWifiMacChars[1] = (char) (0xffff931f ^ 0xffff9370);
            noWifiMacChars[7] = (char) (noWifiMacChars[1] ^ 0xa);
            noWifiMacChars[14] = (char) (noWifiMacChars[7] ^ 0xc);
            noWifiMacChars[8] = (char) (noWifiMacChars[14] ^ 0xa);
            noWifiMacChars[10] = (char) (noWifiMacChars[14] ^ 0xc);
            noWifiMacChars[13] = (char) (noWifiMacChars[1] ^ 0x18);
            noWifiMacChars[5] = (char) (noWifiMacChars[7] ^ 0xb);
            noWifiMacChars[0] = (char) (noWifiMacChars[14] ^ 7);
            noWifiMacChars[3] = (char) (noWifiMacChars[0] ^ 0xd);
            noWifiMacChars[6] = (char) (noWifiMacChars[0] ^ 0);
            noWifiMacChars[12] = (char) (noWifiMacChars[8] ^ 0x3c);
            noWifiMacChars[11] = (char) (noWifiMacChars[7] ^ 1);
            noWifiMacChars[15] = (char) (noWifiMacChars[13] ^ 0x11);
            noWifiMacChars[2] = (char) (noWifiMacChars[14] ^ 0x36);
            noWifiMacChars[4] = (char) (noWifiMacChars[15] ^ 9);
            noWifiMacChars[16] = (char) (noWifiMacChars[2] ^ 0x36);
            noWifiMacChars[9] = (char) (noWifiMacChars[12] ^ 0x2b);

            // equals is called on the assembled string, not on the entry, so a null BSSID in the
            // first entry simply compares false instead of throwing.
            if(new String(noWifiMacChars).intern().equals(wifiInfoPB.mac)) {
                // the placeholder entry is not a real wifi, drop it
                locPB.wifiInfos.remove(wifiInfoPB);
                // The flag tracks whether a real connected network was reported, not whether any
                // scan data exists. Example: not connected with 3 scan results gives a list of 4;
                // the placeholder is removed, 3 entries remain, and the flag is still negative.
                hasWifiValue = negativeValue;
            }
        } else {
            // Reached only when buildWifiInfo returned an empty list, i.e. its try block threw
            // before the first entry was added.
            hasWifiValue = negativeValue;
        }

        // An eight-character key for the Wi-Fi presence entry, chained from element 5.
        char[] wifiKeyChars = new char[8];
        wifiKeyChars[5] = (char) (0xffff9e47 ^ 0xffff9e28);
        wifiKeyChars[4] = (char) (wifiKeyChars[5] ^ 0x2c);
        wifiKeyChars[1] = (char) (wifiKeyChars[4] ^ 0x2a);
        wifiKeyChars[2] = (char) (wifiKeyChars[5] ^ 9);
        wifiKeyChars[3] = (char) (wifiKeyChars[1] ^ 0);
        wifiKeyChars[7] = (char) (wifiKeyChars[3] ^ 7);
        wifiKeyChars[6] = (char) (wifiKeyChars[3] ^ 7);
        wifiKeyChars[0] = (char) (wifiKeyChars[1] ^ 0x1e);
        extrainfos.put(new String(wifiKeyChars).intern(), hasWifiValue);

        // The map always holds entries at this point, so the converter returns a non-null
        // MapStringString here rather than its null-for-empty result.
        locPB.extraInfos = stringMapToMapStringString(extrainfos);

        return locPB;
    }
    
    /**
     * The annotation only silences the lint permission check at build time. At run time, if the
     * WifiManager calls throw for lack of permission, the Throwable handler below catches it and
     * whatever was already collected is returned.
     */
    @SuppressLint("MissingPermission")
    private static List<WifiInfoPB> buildWifiInfo(Context context)
    {
        // A 15-character log tag is built first and reused for every log line in this method; a
        // start message is logged before any Wi-Fi access.
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] tagChars = new char[15];
        tagChars[11] = (char) (0xffff9f42 ^ 0xffff9f36);
        tagChars[3] = (char) (tagChars[11] ^ 0x21);
        tagChars[8] = (char) (tagChars[3] ^ 0x31);
        tagChars[14] = (char) (tagChars[3] ^ 0x3b);
        tagChars[13] = (char) (tagChars[8] ^ 0xb);
        tagChars[5] = (char) (tagChars[14] ^ 2);
        tagChars[9] = (char) (tagChars[11] ^ 0x35);
        tagChars[2] = (char) (tagChars[14] ^ 0x3d);
        tagChars[12] = (char) (tagChars[5] ^ 5);
        tagChars[1] = (char) (tagChars[3] ^ 0x17);
        tagChars[10] = (char) (tagChars[14] ^ 0xd);
        tagChars[4] = (char) (tagChars[5] ^ 0x1c);
        tagChars[7] = (char) (tagChars[13] ^ 0xe);
        tagChars[6] = (char) (tagChars[12] ^ 6);
        tagChars[0] = (char) (tagChars[4] ^ 0x3c);
        String tag = new String(tagChars).intern();
        char[] startChars = new char[19];
        startChars[8] = (char) (0xffffbe2a ^ 0xffffbe43);
        startChars[14] = (char) (startChars[8] ^ 0x1a);
        startChars[13] = (char) (startChars[14] ^ 0x53);
        startChars[4] = (char) (startChars[14] ^ 0x17);
        startChars[0] = (char) (startChars[4] ^ 6);
        startChars[3] = (char) (startChars[4] ^ 8);
        startChars[6] = (char) (startChars[14] ^ 0x1a);
        startChars[1] = (char) (startChars[8] ^ 0x1c);
        startChars[12] = (char) (startChars[6] ^ 6);
        startChars[5] = (char) (startChars[4] ^ 0x33);
        startChars[15] = (char) (startChars[0] ^ 0x16);
        startChars[10] = (char) (startChars[12] ^ 1);
        startChars[16] = (char) (startChars[1] ^ 0x14);
        startChars[18] = (char) (startChars[15] ^ 0);
        startChars[11] = (char) (startChars[12] ^ 9);
        startChars[9] = (char) (startChars[16] ^ 0x28);
        startChars[7] = (char) (startChars[12] ^ 9);
        startChars[2] = (char) (startChars[9] ^ 0x20);
        startChars[17] = (char) (startChars[3] ^ 0x1e);
        traceLogger.info(tag, new String(startChars).intern());
        
        // The system service name is assembled from four characters and passed to
        // getSystemService.
        char[] serviceChars = new char[4];
        serviceChars[2] = (char) (0x62bf ^ 0x62d9);
        serviceChars[3] = (char) (serviceChars[2] ^ 0xf);
        serviceChars[0] = (char) (serviceChars[3] ^ 0x1e);
        serviceChars[1] = (char) (serviceChars[0] ^ 0x1e);
        // This lookup and cast run before the try, so an exception thrown here leaves this method
        // and is handled by doUpload's catch. A null manager instead fails inside the try at
        // getConnectionInfo and yields an empty list.
        WifiManager wifiManager = (WifiManager)context.getSystemService(new String(serviceChars).intern());
        
        // The result list is created outside the try, so it is returned even when reading Wi-Fi
        // data fails partway through.
        List<WifiInfoPB> list = new ArrayList<WifiInfoPB>();
        
        try
        {
            // Entry for the currently connected network. It is filled either from the connection
            // info or with the placeholder string.
            WifiInfoPB currentWifi = new WifiInfoPB();

            // getConnectionInfo describes the current association. When it returns null, the else
            // branch fills the entry with the placeholder.
            WifiInfo currentWifiInfo = wifiManager.getConnectionInfo();
            if (null != currentWifiInfo) {
                // BSSID, SSID and RSSI are copied as the platform returns them; the RSSI is in
                // dBm.
                currentWifi.mac = currentWifiInfo.getBSSID();
                currentWifi.ssid = currentWifiInfo.getSSID();
                currentWifi.rssi = currentWifiInfo.getRssi();

                // Logs a fixed 31-character message under the method's tag once connection info
                // has been read.
                TraceLogger connectedLogger = LoggerFactory.getTraceLogger();
                char[] connectedChars = new char[31];
                connectedChars[4] = (char) (0xb5b ^ 0xb3f);
                connectedChars[16] = (char) (connectedChars[4] ^ 0x10);
                connectedChars[9] = (char) (connectedChars[16] ^ 0x3d);
                connectedChars[0] = (char) (connectedChars[4] ^ 6);
                connectedChars[18] = (char) (connectedChars[0] ^ 0xd);
                connectedChars[8] = (char) (connectedChars[0] ^ 0xb);
                connectedChars[5] = (char) (connectedChars[9] ^ 0x1e);
                connectedChars[21] = (char) (connectedChars[5] ^ 0x32);
                connectedChars[19] = (char) (connectedChars[16] ^ 0x1a);
                connectedChars[22] = (char) (connectedChars[16] ^ 0x17);
                connectedChars[1] = (char) (connectedChars[9] ^ 0x3c);
                connectedChars[6] = (char) (connectedChars[18] ^ 6);
                connectedChars[15] = (char) (connectedChars[1] ^ 0x10);
                connectedChars[29] = (char) (connectedChars[1] ^ 0x13);
                connectedChars[26] = (char) (connectedChars[4] ^ 0xa);
                connectedChars[10] = (char) (connectedChars[8] ^ 7);
                connectedChars[11] = (char) (connectedChars[29] ^ 0);
                connectedChars[14] = (char) (connectedChars[29] ^ 1);
                connectedChars[7] = (char) (connectedChars[10] ^ 8);
                connectedChars[12] = (char) (connectedChars[26] ^ 1);
                connectedChars[25] = (char) (connectedChars[0] ^ 0xd);
                connectedChars[30] = (char) (connectedChars[4] ^ 0xb);
                connectedChars[27] = (char) (connectedChars[15] ^ 0x2c);
                connectedChars[13] = (char) (connectedChars[22] ^ 0x43);
                connectedChars[24] = (char) (connectedChars[4] ^ 0xd);
                connectedChars[2] = (char) (connectedChars[15] ^ 0xc);
                connectedChars[3] = (char) (connectedChars[25] ^ 3);
                connectedChars[17] = (char) (connectedChars[3] ^ 0x2f);
                connectedChars[28] = (char) (connectedChars[19] ^ 0);
                connectedChars[20] = (char) (connectedChars[11] ^ 8);
                connectedChars[23] = (char) (connectedChars[12] ^ 0x1b);
                connectedLogger.info(tag, new String(connectedChars).intern());
            } else {
                // No connection info: mac and ssid both get the same 17-character string, so
                // buildLocation can recognise this entry by its mac alone.
                char[] noWifiChars = new char[17];
                noWifiChars[13] = (char) (0x77e8 ^ 0x779f);
                noWifiChars[5] = (char) (noWifiChars[13] ^ 0x19);
                noWifiChars[10] = (char) (noWifiChars[13] ^ 0x12);
                noWifiChars[16] = (char) (noWifiChars[13] ^ 0x1e);
                noWifiChars[15] = (char) (noWifiChars[10] ^ 3);
                noWifiChars[12] = (char) (noWifiChars[10] ^ 0x3a);
                noWifiChars[11] = (char) (noWifiChars[12] ^ 0x3b);
                noWifiChars[2] = (char) (noWifiChars[12] ^ 0);
                noWifiChars[14] = (char) (noWifiChars[12] ^ 0x36);
                noWifiChars[6] = (char) (noWifiChars[15] ^ 8);
                noWifiChars[4] = (char) (noWifiChars[16] ^ 6);
                noWifiChars[9] = (char) (noWifiChars[2] ^ 0x2b);
                noWifiChars[7] = (char) (noWifiChars[11] ^ 1);
                noWifiChars[0] = (char) (noWifiChars[11] ^ 0xa);
                noWifiChars[8] = (char) (noWifiChars[13] ^ 0x14);
                noWifiChars[1] = (char) (noWifiChars[9] ^ 0x1b);
                noWifiChars[3] = (char) (noWifiChars[14] ^ 0xa);
                // A chained assignment sets ssid first and then mac to the same interned string.
                currentWifi.mac = currentWifi.ssid = new String(noWifiChars).intern();
            }

            // Added in both branches and before any scan result, which keeps the rule that index 0
            // is the connected-or-placeholder entry.
            list.add(currentWifi);

            // getScanResults returns the results of the last completed scan, or null, in which
            // case only the first entry is returned.
            List<ScanResult> scanResults = wifiManager.getScanResults();
            if (scanResults != null) {
                for (ScanResult scanResult : scanResults) {
                    WifiInfoPB wifi = new WifiInfoPB();
                    wifi.mac = scanResult.BSSID;
                    wifi.ssid = scanResult.SSID;
                    // ScanResult.level is the signal strength in dBm and goes into the same rssi
                    // field as the connected entry.
                    wifi.rssi = scanResult.level;
                    list.add(wifi);

                    // Each scan result is logged with a 45-character prefix followed by its SSID.
                    // The prefix is rebuilt on every iteration of the loop.
                    TraceLogger scanLogger = LoggerFactory.getTraceLogger();
                    char[] scanChars = new char[45];
                    scanChars[9] = (char) (0x63f3 ^ 0x63ba);
                    scanChars[21] = (char) (scanChars[9] ^ 0x1b);
                    scanChars[27] = (char) (scanChars[21] ^ 0x21);
                    scanChars[18] = (char) (scanChars[9] ^ 0x2a);
                    scanChars[33] = (char) (scanChars[9] ^ 0);
                    scanChars[31] = (char) (scanChars[33] ^ 0x2f);
                    scanChars[6] = (char) (scanChars[18] ^ 0xa);
                    scanChars[3] = (char) (scanChars[27] ^ 0x1f);
                    scanChars[17] = (char) (scanChars[33] ^ 0x1a);
                    scanChars[20] = (char) (scanChars[33] ^ 0x27);
                    scanChars[12] = (char) (scanChars[27] ^ 0x1c);
                    scanChars[2] = (char) (scanChars[18] ^ 0xa);
                    scanChars[14] = (char) (scanChars[18] ^ 4);
                    scanChars[13] = (char) (scanChars[6] ^ 0x49);
                    scanChars[5] = (char) (scanChars[9] ^ 0x1e);
                    scanChars[24] = (char) (scanChars[33] ^ 0x3c);
                    scanChars[28] = (char) (scanChars[14] ^ 0x47);
                    scanChars[25] = (char) (scanChars[33] ^ 0x25);
                    scanChars[38] = (char) (scanChars[6] ^ 0x1a);
                    scanChars[44] = (char) (scanChars[21] ^ 0x72);
                    scanChars[23] = (char) (scanChars[24] ^ 6);
                    scanChars[1] = (char) (scanChars[13] ^ 0x55);
                    scanChars[35] = (char) (scanChars[2] ^ 0xf);
                    scanChars[4] = (char) (scanChars[18] ^ 7);
                    scanChars[7] = (char) (scanChars[31] ^ 0);
                    scanChars[30] = (char) (scanChars[14] ^ 0xe);
                    scanChars[39] = (char) (scanChars[5] ^ 0x24);
                    scanChars[26] = (char) (scanChars[38] ^ 7);
                    scanChars[15] = (char) (scanChars[1] ^ 0x10);
                    scanChars[8] = (char) (scanChars[2] ^ 0);
                    scanChars[41] = (char) (scanChars[5] ^ 0x33);
                    scanChars[32] = (char) (scanChars[35] ^ 0xf);
                    scanChars[37] = (char) (scanChars[44] ^ 0xe);
                    scanChars[29] = (char) (scanChars[25] ^ 0x1b);
                    scanChars[34] = (char) (scanChars[17] ^ 0x3d);
                    scanChars[16] = (char) (scanChars[5] ^ 0x23);
                    scanChars[11] = (char) (scanChars[39] ^ 0x15);
                    scanChars[42] = (char) (scanChars[25] ^ 0x4c);
                    scanChars[10] = (char) (scanChars[34] ^ 0);
                    scanChars[19] = (char) (scanChars[27] ^ 0x12);
                    scanChars[22] = (char) (scanChars[3] ^ 9);
                    scanChars[0] = (char) (scanChars[2] ^ 0xb);
                    scanChars[40] = (char) (scanChars[2] ^ 0);
                    scanChars[36] = (char) (scanChars[27] ^ 0x1c);
                    scanChars[43] = (char) (scanChars[7] ^ 0x5b);
                    String scanPrefix = new String(scanChars).intern();
                    // StringBuilder.append writes "null" for a null SSID, so logging never fails
                    // on a hidden network name.
                    scanLogger.info(tag, new StringBuilder(scanPrefix).append(wifi.ssid).toString());
                }
            }
        }
        catch (Throwable t)
        {
            // Catches any Throwable, Errors included, and keeps the list as it stands. Example: if
            // getScanResults throws after the current entry was added, the method returns a
            // one-element list.
            TraceLogger errorLogger = LoggerFactory.getTraceLogger();
            String error = String.valueOf(t);
            char[] errorChars = new char[22];
            errorChars[10] = (char) (0x1aed ^ 0x1a83);
            errorChars[16] = (char) (errorChars[10] ^ 0x1c);
            errorChars[3] = (char) (errorChars[10] ^ 2);
            errorChars[8] = (char) (errorChars[3] ^ 5);
            errorChars[0] = (char) (errorChars[16] ^ 0x10);
            errorChars[11] = (char) (errorChars[0] ^ 4);
            errorChars[5] = (char) (errorChars[11] ^ 0x31);
            errorChars[14] = (char) (errorChars[3] ^ 9);
            errorChars[18] = (char) (errorChars[16] ^ 0);
            errorChars[12] = (char) (errorChars[18] ^ 0x1d);
            errorChars[20] = (char) (errorChars[3] ^ 0x51);
            errorChars[6] = (char) (errorChars[10] ^ 7);
            errorChars[2] = (char) (errorChars[10] ^ 7);
            errorChars[1] = (char) (errorChars[3] ^ 0x19);
            errorChars[19] = (char) (errorChars[1] ^ 0x55);
            errorChars[4] = (char) (errorChars[11] ^ 2);
            errorChars[21] = (char) (errorChars[10] ^ 0x4e);
            errorChars[17] = (char) (errorChars[8] ^ 6);
            errorChars[7] = (char) (errorChars[1] ^ 0x13);
            errorChars[15] = (char) (errorChars[1] ^ 7);
            errorChars[9] = (char) (errorChars[4] ^ 0x2d);
            errorChars[13] = (char) (errorChars[6] ^ 0x49);
            // String.valueOf(t) gives the throwable's class name plus its message, appended after
            // a fixed 22-character prefix.
            errorLogger.info(tag, new String(errorChars).intern().concat(error));
        }
        
        // Logs a final message ending in the list size; for example, a connected network plus 5
        // scan results logs 6.
        TraceLogger endLogger = LoggerFactory.getTraceLogger();
        char[] endChars = new char[29];
        endChars[18] = (char) (0xffff9906 ^ 0xffff9974);
        endChars[28] = (char) (endChars[18] ^ 0x52);
        endChars[20] = (char) (endChars[28] ^ 0x54);
        endChars[27] = (char) (endChars[28] ^ 0x1d);
        endChars[10] = (char) (endChars[27] ^ 0x53);
        endChars[7] = (char) (endChars[27] ^ 0x5b);
        endChars[0] = (char) (endChars[18] ^ 0x10);
        endChars[1] = (char) (endChars[10] ^ 0x1b);
        endChars[25] = (char) (endChars[28] ^ 0x45);
        endChars[8] = (char) (endChars[27] ^ 0x54);
        endChars[3] = (char) (endChars[1] ^ 0x19);
        endChars[13] = (char) (endChars[7] ^ 0x46);
        endChars[16] = (char) (endChars[1] ^ 0x11);
        endChars[24] = (char) (endChars[13] ^ 0x5a);
        endChars[2] = (char) (endChars[16] ^ 0xd);
        endChars[14] = (char) (endChars[25] ^ 0);
        endChars[6] = (char) (endChars[14] ^ 0xc);
        endChars[4] = (char) (endChars[1] ^ 0x11);
        endChars[26] = (char) (endChars[8] ^ 0x49);
        endChars[12] = (char) (endChars[18] ^ 0x1d);
        endChars[23] = (char) (endChars[24] ^ 0x13);
        endChars[17] = (char) (endChars[4] ^ 0x44);
        endChars[5] = (char) (endChars[1] ^ 0x22);
        endChars[21] = (char) (endChars[7] ^ 0x48);
        endChars[15] = (char) (endChars[21] ^ 0x40);
        endChars[9] = (char) (endChars[12] ^ 0x26);
        endChars[22] = (char) (endChars[0] ^ 0x11);
        endChars[11] = (char) (endChars[15] ^ 8);
        endChars[19] = (char) (endChars[27] ^ 0x58);
        String endPrefix = new String(endChars).intern();
        endLogger.info(tag, new StringBuilder(endPrefix).append(list.size()).toString());
        return list;
    }

    /**
     * do upload location
     */
    private static void doUpload(LBSLocation location) {
        // The preference key under which the last upload time is read and later written. It is
        // rebuilt on each call and held in a final local so the read and the write use the same
        // string.
        char[] spKeyChars = new char[22];
        spKeyChars[10] = (char) (0x462e ^ 0x4671);
        spKeyChars[2] = (char) (spKeyChars[10] ^ 0x2c);
        spKeyChars[1] = (char) (spKeyChars[2] ^ 0x11);
        spKeyChars[0] = (char) (spKeyChars[10] ^ 0x33);
        spKeyChars[18] = (char) (spKeyChars[2] ^ 7);
        spKeyChars[15] = (char) (spKeyChars[2] ^ 0x1c);
        spKeyChars[17] = (char) (spKeyChars[18] ^ 0x2b);
        spKeyChars[21] = (char) (spKeyChars[15] ^ 0xa);
        spKeyChars[9] = (char) (spKeyChars[0] ^ 8);
        spKeyChars[6] = (char) (spKeyChars[2] ^ 0x1f);
        spKeyChars[5] = (char) (spKeyChars[21] ^ 0x15);
        spKeyChars[3] = (char) (spKeyChars[6] ^ 0x33);
        spKeyChars[12] = (char) (spKeyChars[1] ^ 1);
        spKeyChars[20] = (char) (spKeyChars[6] ^ 1);
        spKeyChars[14] = (char) (spKeyChars[15] ^ 6);
        spKeyChars[7] = (char) (spKeyChars[1] ^ 0xd);
        spKeyChars[19] = (char) (spKeyChars[0] ^ 5);
        spKeyChars[4] = (char) (spKeyChars[15] ^ 0x1a);
        spKeyChars[11] = (char) (spKeyChars[9] ^ 5);
        spKeyChars[8] = (char) (spKeyChars[19] ^ 8);
        spKeyChars[13] = (char) (spKeyChars[0] ^ 0x18);
        spKeyChars[16] = (char) (spKeyChars[2] ^ 0x1d);
        final String SP_KEY = new String(spKeyChars).intern();
        // A 15-character tag used by every log call in this method, including the exception
        // handler.
        char[] tagChars = new char[15];
        tagChars[8] = (char) (0x34c6 ^ 0x34a2);
        tagChars[13] = (char) (tagChars[8] ^ 0xb);
        tagChars[2] = (char) (tagChars[13] ^ 0x3c);
        tagChars[0] = (char) (tagChars[2] ^ 0x1f);
        tagChars[6] = (char) (tagChars[13] ^ 0);
        tagChars[12] = (char) (tagChars[8] ^ 0xd);
        tagChars[10] = (char) (tagChars[2] ^ 0x30);
        tagChars[3] = (char) (tagChars[0] ^ 0x19);
        tagChars[9] = (char) (tagChars[8] ^ 0x25);
        tagChars[5] = (char) (tagChars[13] ^ 3);
        tagChars[11] = (char) (tagChars[13] ^ 0x1b);
        tagChars[1] = (char) (tagChars[2] ^ 0x11);
        tagChars[14] = (char) (tagChars[0] ^ 0x22);
        tagChars[7] = (char) (tagChars[12] ^ 8);
        tagChars[4] = (char) (tagChars[10] ^ 0x13);
        final String tag = new String(tagChars).intern();

        try {

            // The application context is taken from the launcher agent rather than passed in; it
            // is needed for SharedPreferences and later for APSecuritySdk.
            Context context = LauncherApplicationAgent.getInstance().getApplicationContext();

            // When this switch returns true, the method only logs. Nothing is built or sent, and
            // no time is stored, so the interval window is left unchanged.
            if(LBSSwitchConfig.isCONFIG_KEY_UPLOAD_LOCATION_SWITCH()) {
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                char[] switchChars = new char[24];
                switchChars[20] = (char) (0xffffc06d ^ 0xffffc001);
                switchChars[2] = (char) (switchChars[20] ^ 0x39);
                switchChars[1] = (char) (switchChars[20] ^ 3);
                switchChars[3] = (char) (switchChars[1] ^ 0x1f);
                switchChars[6] = (char) (switchChars[3] ^ 0x11);
                switchChars[13] = (char) (switchChars[2] ^ 0x36);
                switchChars[23] = (char) (switchChars[13] ^ 6);
                switchChars[22] = (char) (switchChars[13] ^ 0x10);
                switchChars[16] = (char) (switchChars[1] ^ 6);
                switchChars[11] = (char) (switchChars[20] ^ 5);
                switchChars[7] = (char) (switchChars[3] ^ 0x14);
                switchChars[17] = (char) (switchChars[2] ^ 0x26);
                switchChars[19] = (char) (switchChars[1] ^ 0xc);
                switchChars[14] = (char) (switchChars[23] ^ 0xd);
                switchChars[4] = (char) (switchChars[1] ^ 3);
                switchChars[5] = (char) (switchChars[20] ^ 3);
                switchChars[18] = (char) (switchChars[6] ^ 0x41);
                switchChars[10] = (char) (switchChars[22] ^ 4);
                switchChars[21] = (char) (switchChars[11] ^ 6);
                switchChars[12] = (char) (switchChars[16] ^ 0x1d);
                switchChars[8] = (char) (switchChars[17] ^ 0x53);
                switchChars[9] = (char) (switchChars[19] ^ 0x10);
                switchChars[15] = (char) (switchChars[7] ^ 0x44);
                switchChars[0] = (char) (switchChars[11] ^ 0xd);
                traceLogger.info(tag, new String(switchChars).intern());
            } else {

                // A 20-character preferences file name; mode 0 is Context.MODE_PRIVATE.
                char[] prefsNameChars = new char[20];
                prefsNameChars[14] = (char) (0xffffbda6 ^ 0xffffbdcf);
                prefsNameChars[15] = (char) (prefsNameChars[14] ^ 6);
                prefsNameChars[10] = (char) (prefsNameChars[15] ^ 0x30);
                prefsNameChars[7] = (char) (prefsNameChars[10] ^ 0x30);
                prefsNameChars[17] = (char) (prefsNameChars[15] ^ 0x30);
                prefsNameChars[12] = (char) (prefsNameChars[14] ^ 0xa);
                prefsNameChars[8] = (char) (prefsNameChars[7] ^ 0xe);
                prefsNameChars[5] = (char) (prefsNameChars[15] ^ 0x1f);
                prefsNameChars[2] = (char) (prefsNameChars[10] ^ 0x2c);
                prefsNameChars[16] = (char) (prefsNameChars[8] ^ 0xf);
                prefsNameChars[11] = (char) (prefsNameChars[8] ^ 0);
                prefsNameChars[19] = (char) (prefsNameChars[10] ^ 0x2f);
                prefsNameChars[9] = (char) (prefsNameChars[2] ^ 0x17);
                prefsNameChars[13] = (char) (prefsNameChars[12] ^ 0x17);
                prefsNameChars[4] = (char) (prefsNameChars[14] ^ 0x1c);
                prefsNameChars[3] = (char) (prefsNameChars[9] ^ 0x3b);
                prefsNameChars[6] = (char) (prefsNameChars[12] ^ 0xf);
                prefsNameChars[18] = (char) (prefsNameChars[2] ^ 0);
                prefsNameChars[1] = (char) (prefsNameChars[17] ^ 0x3d);
                prefsNameChars[0] = (char) (prefsNameChars[16] ^ 2);
                SharedPreferences sp = context.getSharedPreferences(new String(prefsNameChars).intern(), 0);
                // The default of 0 means that, with nothing stored, now - before equals the
                // current epoch milliseconds. The first run therefore passes unless the configured
                // interval is larger than that.
                long before = sp.getLong(SP_KEY, 0);
                long now = System.currentTimeMillis();

                // Example: interval 600000, stored 1000000, now 1300000 gives 300000 < 600000, so
                // the upload is skipped. If the clock is set back, the difference is negative and
                // is skipped for any non-negative interval until the clock passes the stored time
                // again.
                if (now - before < LBSSwitchConfig.getConfigUploadLocationTime()) {
                    TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                    char[] tooSoonChars = new char[27];
                    tooSoonChars[22] = (char) (0xffffd262 ^ 0xffffd242);
                    tooSoonChars[6] = (char) (tooSoonChars[22] ^ 0x41);
                    tooSoonChars[4] = (char) (tooSoonChars[22] ^ 0x4c);
                    tooSoonChars[21] = (char) (tooSoonChars[6] ^ 4);
                    tooSoonChars[16] = (char) (tooSoonChars[6] ^ 0xd);
                    tooSoonChars[3] = (char) (tooSoonChars[6] ^ 0x11);
                    tooSoonChars[0] = (char) (tooSoonChars[22] ^ 0x44);
                    tooSoonChars[7] = (char) (tooSoonChars[4] ^ 8);
                    tooSoonChars[8] = (char) (tooSoonChars[22] ^ 0);
                    tooSoonChars[11] = (char) (tooSoonChars[7] ^ 0x10);
                    tooSoonChars[18] = (char) (tooSoonChars[4] ^ 0x18);
                    tooSoonChars[24] = (char) (tooSoonChars[22] ^ 0x45);
                    tooSoonChars[14] = (char) (tooSoonChars[6] ^ 0x17);
                    tooSoonChars[17] = (char) (tooSoonChars[0] ^ 0x44);
                    tooSoonChars[5] = (char) (tooSoonChars[21] ^ 0xa);
                    tooSoonChars[9] = (char) (tooSoonChars[8] ^ 0x49);
                    tooSoonChars[23] = (char) (tooSoonChars[21] ^ 9);
                    tooSoonChars[20] = (char) (tooSoonChars[18] ^ 0x19);
                    tooSoonChars[10] = (char) (tooSoonChars[23] ^ 2);
                    tooSoonChars[12] = (char) (tooSoonChars[17] ^ 0x45);
                    tooSoonChars[19] = (char) (tooSoonChars[0] ^ 0xd);
                    tooSoonChars[15] = (char) (tooSoonChars[17] ^ 0x41);
                    tooSoonChars[2] = (char) (tooSoonChars[0] ^ 0x31);
                    tooSoonChars[25] = (char) (tooSoonChars[7] ^ 0x17);
                    tooSoonChars[26] = (char) (tooSoonChars[14] ^ 5);
                    tooSoonChars[13] = (char) (tooSoonChars[0] ^ 0x16);
                    tooSoonChars[1] = (char) (tooSoonChars[2] ^ 0x3a);
                    // Too soon: only a log line. The stored time stays as it was, so the window is
                    // measured from the last completed call, not from this attempt.
                    traceLogger.info(tag, new String(tooSoonChars).intern());
                } else {

                    // location
                    LocationPB locPB = buildLocation(context, location);

                    // build request

                    DeviceInfo deviceInfo = DeviceInfo.getInstance();

                    // The RPC service is found by interface name in the micro-application context
                    // and turned into a typed proxy. checkIn below is then called directly on the
                    // executor thread running this task.
                    RpcService rpcService = (RpcService) LauncherApplicationAgent.getInstance()
                        .getMicroApplicationContext().findServiceByInterface(RpcService.class.getName());
                    UserCheckInService userCheckInService = rpcService.getRpcProxy(UserCheckInService.class);

                    UserCheckInRequestPB request = new UserCheckInRequestPB();
                    // A 23-character application key is assembled here and placed in the request.
                    char[] appKeyChars = new char[23];
                    appKeyChars[20] = (char) (0xffffe837 ^ 0xffffe858);
                    appKeyChars[5] = (char) (appKeyChars[20] ^ 6);
                    appKeyChars[19] = (char) (appKeyChars[20] ^ 0x1f);
                    appKeyChars[11] = (char) (appKeyChars[19] ^ 0x11);
                    appKeyChars[12] = (char) (appKeyChars[11] ^ 0x15);
                    appKeyChars[22] = (char) (appKeyChars[19] ^ 4);
                    appKeyChars[17] = (char) (appKeyChars[20] ^ 0x1d);
                    appKeyChars[7] = (char) (appKeyChars[12] ^ 0x59);
                    appKeyChars[10] = (char) (appKeyChars[19] ^ 2);
                    appKeyChars[15] = (char) (appKeyChars[12] ^ 0xd);
                    appKeyChars[8] = (char) (appKeyChars[7] ^ 0x5e);
                    appKeyChars[14] = (char) (appKeyChars[7] ^ 0x4a);
                    appKeyChars[13] = (char) (appKeyChars[17] ^ 0x17);
                    appKeyChars[3] = (char) (appKeyChars[17] ^ 0);
                    appKeyChars[4] = (char) (appKeyChars[20] ^ 0);
                    appKeyChars[1] = (char) (appKeyChars[17] ^ 0x1c);
                    appKeyChars[16] = (char) (appKeyChars[3] ^ 0x5f);
                    appKeyChars[21] = (char) (appKeyChars[17] ^ 0);
                    appKeyChars[2] = (char) (appKeyChars[16] ^ 0x49);
                    appKeyChars[18] = (char) (appKeyChars[11] ^ 4);
                    appKeyChars[9] = (char) (appKeyChars[3] ^ 6);
                    appKeyChars[0] = (char) (appKeyChars[11] ^ 0);
                    appKeyChars[6] = (char) (appKeyChars[20] ^ 0xb);
                    request.appKey = new String(appKeyChars).intern();
                    // Identifiers come from three places: DeviceInfo (utdid, IMEI, IMSI), the
                    // security SDK (apdid, or an empty string when no token exists) and a
                    // reflective lookup (mspTid, or an empty string on any failure).
                    request.utdid = deviceInfo.getmDid();
                    request.apdid = getApdid(context);
                    request.mspTid = getMspTid();
                    request.imei = deviceInfo.getImei();
                    request.imsi = deviceInfo.getImsi();
                    // Every request sets force to TRUE; no branch here sends another value.
                    request.force = Boolean.TRUE;
                    // locPB is null only for a null location, which uploadLocation has already
                    // filtered out before scheduling.
                    request.location = locPB;

                    // call rpc

                    UserCheckInResponsePB response = userCheckInService.checkIn(request);

                    // parse response

                    if (response != null && response.success) {
                        // Success: logs a 36-character prefix followed by the response status
                        // code.
                        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                        char[] successChars = new char[36];
                        successChars[26] = (char) (0x6d9a ^ 0x6dee);
                        successChars[6] = (char) (successChars[26] ^ 0x15);
                        successChars[8] = (char) (successChars[6] ^ 0x41);
                        successChars[20] = (char) (successChars[6] ^ 2);
                        successChars[11] = (char) (successChars[8] ^ 0x45);
                        successChars[10] = (char) (successChars[26] ^ 0x1c);
                        successChars[31] = (char) (successChars[26] ^ 0x37);
                        successChars[5] = (char) (successChars[10] ^ 7);
                        successChars[27] = (char) (successChars[11] ^ 4);
                        successChars[32] = (char) (successChars[27] ^ 0xe);
                        successChars[2] = (char) (successChars[31] ^ 0x16);
                        successChars[0] = (char) (successChars[26] ^ 0x10);
                        successChars[33] = (char) (successChars[32] ^ 0xb);
                        successChars[16] = (char) (successChars[8] ^ 0xc);
                        successChars[18] = (char) (successChars[20] ^ 0x16);
                        successChars[28] = (char) (successChars[16] ^ 0x58);
                        successChars[4] = (char) (successChars[18] ^ 0x19);
                        successChars[17] = (char) (successChars[6] ^ 0x12);
                        successChars[14] = (char) (successChars[10] ^ 0x21);
                        successChars[7] = (char) (successChars[18] ^ 0x11);
                        successChars[3] = (char) (successChars[10] ^ 0x18);
                        successChars[29] = (char) (successChars[18] ^ 0);
                        successChars[9] = (char) (successChars[8] ^ 0x43);
                        successChars[22] = (char) (successChars[26] ^ 7);
                        successChars[34] = (char) (successChars[10] ^ 0xd);
                        successChars[24] = (char) (successChars[0] ^ 0x48);
                        successChars[23] = (char) (successChars[6] ^ 0x12);
                        successChars[25] = (char) (successChars[2] ^ 0x26);
                        successChars[19] = (char) (successChars[16] ^ 0x4f);
                        successChars[15] = (char) (successChars[24] ^ 0x42);
                        successChars[13] = (char) (successChars[23] ^ 0x18);
                        successChars[12] = (char) (successChars[20] ^ 0);
                        successChars[1] = (char) (successChars[32] ^ 0);
                        successChars[30] = (char) (successChars[1] ^ 0x1c);
                        successChars[21] = (char) (successChars[1] ^ 0xa);
                        successChars[35] = (char) (successChars[8] ^ 0x1d);
                        String successPrefix = new String(successChars).intern();
                        traceLogger.info(tag, new StringBuilder(successPrefix).append(response.statusCode).toString());
                    } else if (response != null){
                        // A response arrived but its success flag is false; the status code is
                        // logged after a 34-character prefix so it can be told apart from success.
                        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                        char[] failureChars = new char[34];
                        failureChars[27] = (char) (0xc1e ^ 0xc6b);
                        failureChars[5] = (char) (failureChars[27] ^ 0x1a);
                        failureChars[7] = (char) (failureChars[27] ^ 0x11);
                        failureChars[22] = (char) (failureChars[27] ^ 0x59);
                        failureChars[2] = (char) (failureChars[7] ^ 0x31);
                        failureChars[4] = (char) (failureChars[27] ^ 0x19);
                        failureChars[9] = (char) (failureChars[4] ^ 0xf);
                        failureChars[1] = (char) (failureChars[5] ^ 0);
                        failureChars[0] = (char) (failureChars[7] ^ 0);
                        failureChars[10] = (char) (failureChars[7] ^ 0xc);
                        failureChars[6] = (char) (failureChars[7] ^ 5);
                        failureChars[8] = (char) (failureChars[27] ^ 0x55);
                        failureChars[31] = (char) (failureChars[6] ^ 5);
                        failureChars[18] = (char) (failureChars[7] ^ 5);
                        failureChars[21] = (char) (failureChars[4] ^ 9);
                        failureChars[25] = (char) (failureChars[2] ^ 0x34);
                        failureChars[26] = (char) (failureChars[27] ^ 1);
                        failureChars[20] = (char) (failureChars[18] ^ 0x12);
                        failureChars[28] = (char) (failureChars[18] ^ 0x12);
                        failureChars[23] = (char) (failureChars[10] ^ 0x1b);
                        failureChars[30] = (char) (failureChars[7] ^ 0xb);
                        failureChars[15] = (char) (failureChars[27] ^ 0x1b);
                        failureChars[16] = (char) (failureChars[0] ^ 0x48);
                        failureChars[19] = (char) (failureChars[23] ^ 0x1f);
                        failureChars[24] = (char) (failureChars[26] ^ 0);
                        failureChars[11] = (char) (failureChars[19] ^ 9);
                        failureChars[29] = (char) (failureChars[11] ^ 0x26);
                        failureChars[13] = (char) (failureChars[0] ^ 0xf);
                        failureChars[33] = (char) (failureChars[19] ^ 0x51);
                        failureChars[17] = (char) (failureChars[8] ^ 0x46);
                        failureChars[12] = (char) (failureChars[7] ^ 7);
                        failureChars[3] = (char) (failureChars[31] ^ 0x14);
                        failureChars[32] = (char) (failureChars[10] ^ 0xd);
                        failureChars[14] = (char) (failureChars[30] ^ 0x26);
                        String failurePrefix = new String(failureChars).intern();
                        traceLogger.info(tag, new StringBuilder(failurePrefix).append(response.statusCode).toString());
                    } else {
                        // No response object at all gets its own fixed message, with no status
                        // code to report.
                        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                        char[] emptyChars = new char[22];
                        emptyChars[2] = (char) (0xffff9d45 ^ 0xffff9d10);
                        emptyChars[8] = (char) (emptyChars[2] ^ 0x75);
                        emptyChars[21] = (char) (emptyChars[2] ^ 0x30);
                        emptyChars[19] = (char) (emptyChars[21] ^ 9);
                        emptyChars[0] = (char) (emptyChars[2] ^ 0x31);
                        emptyChars[18] = (char) (emptyChars[2] ^ 0x34);
                        emptyChars[6] = (char) (emptyChars[21] ^ 4);
                        emptyChars[12] = (char) (emptyChars[21] ^ 6);
                        emptyChars[4] = (char) (emptyChars[0] ^ 8);
                        emptyChars[1] = (char) (emptyChars[21] ^ 0xa);
                        emptyChars[5] = (char) (emptyChars[18] ^ 0xe);
                        emptyChars[20] = (char) (emptyChars[18] ^ 0x12);
                        emptyChars[10] = (char) (emptyChars[6] ^ 9);
                        emptyChars[9] = (char) (emptyChars[8] ^ 0x43);
                        emptyChars[11] = (char) (emptyChars[20] ^ 0x16);
                        emptyChars[7] = (char) (emptyChars[4] ^ 8);
                        emptyChars[14] = (char) (emptyChars[8] ^ 0x69);
                        emptyChars[17] = (char) (emptyChars[21] ^ 3);
                        emptyChars[15] = (char) (emptyChars[18] ^ 0xf);
                        emptyChars[13] = (char) (emptyChars[18] ^ 0xa);
                        emptyChars[3] = (char) (emptyChars[20] ^ 3);
                        emptyChars[16] = (char) (emptyChars[19] ^ 0x40);
                        traceLogger.info(tag, new String(emptyChars).intern());
                    }

                    // store after call
                    SharedPreferences.Editor edit = sp.edit();
                    // The time is written for every returned response: success, failure or null. A
                    // rejected check-in therefore still starts a new interval. Only an exception
                    // from building the location or from checkIn skips this write, leaving the old
                    // time in place so the next call retries.
                    edit.putLong(SP_KEY, System.currentTimeMillis());
                    // commit writes synchronously on this pool thread. The new time is therefore
                    // stored before uploadLocationEvent releases the class lock and a queued task
                    // reads it.
                    edit.commit();
                }

            }

        } catch (Exception e) {
            // Only Exception is caught here; Errors propagate to the executor. The message is
            // logged at error level, and a null getMessage appears as "null".
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] exceptionChars = new char[9];
            exceptionChars[5] = (char) (0x11ef ^ 0x1180);
            exceptionChars[0] = (char) (exceptionChars[5] ^ 0xb);
            exceptionChars[1] = (char) (exceptionChars[5] ^ 0);
            exceptionChars[3] = (char) (exceptionChars[0] ^ 0x14);
            exceptionChars[4] = (char) (exceptionChars[3] ^ 0x1c);
            exceptionChars[2] = (char) (exceptionChars[0] ^ 0x31);
            exceptionChars[7] = (char) (exceptionChars[4] ^ 8);
            exceptionChars[6] = (char) (exceptionChars[5] ^ 0xe);
            exceptionChars[8] = (char) (exceptionChars[4] ^ 0x40);
            String exceptionPrefix = new String(exceptionChars).intern();
            traceLogger.error(tag, new StringBuilder(exceptionPrefix).append(e.getMessage()).toString());
        }
    }

    /**
     * get apdid
     */
    private static String getApdid(Context context) {
        // The security SDK instance is obtained for the application context. Its token result may
        // be absent, in which case an empty string is sent as apdid.
        APSecuritySdk apSecuritySdk = APSecuritySdk.getInstance(context);
        APSecuritySdk.TokenResult tokenResult = apSecuritySdk.getTokenResult();
        if (tokenResult != null) {
            return tokenResult.apdid;
        } else {
            // intern on the literal returns the same pooled "" instance, so this is the ordinary
            // empty string.
            return "".intern();
        }
    }

    /**
     * get mspTid
     */
    private static String getMspTid() {
        try {

            // The class name comes from decodeChars. The seed expression contains only constants,
            // so the compiler folds it to one int. Class.forName also runs the class's static
            // initialisation if it has not yet run.
            Class<?> clazz = Class.forName(new String(decodeChars(145408723 - -707071018 + 57)).intern());
            char[] instanceMethodChars = new char[11];
            instanceMethodChars[8] = (char) (0xffff9547 ^ 0xffff9529);
            instanceMethodChars[5] = (char) (instanceMethodChars[8] ^ 0x1d);
            instanceMethodChars[2] = (char) (instanceMethodChars[8] ^ 0x1a);
            instanceMethodChars[7] = (char) (instanceMethodChars[5] ^ 0x12);
            instanceMethodChars[0] = (char) (instanceMethodChars[2] ^ 0x13);
            instanceMethodChars[3] = (char) (instanceMethodChars[0] ^ 0x2e);
            instanceMethodChars[9] = (char) (instanceMethodChars[5] ^ 0x10);
            instanceMethodChars[10] = (char) (instanceMethodChars[2] ^ 0x11);
            instanceMethodChars[6] = (char) (instanceMethodChars[7] ^ 0x15);
            instanceMethodChars[4] = (char) (instanceMethodChars[8] ^ 0);
            instanceMethodChars[1] = (char) (instanceMethodChars[8] ^ 0xb);
            // A no-argument declared method is looked up by a built 11-character name.
            // setAccessible lets a private method be called, and invoke(null) works only because
            // the method is static; otherwise it throws and the catch below applies.
            Method method = clazz.getDeclaredMethod(new String(instanceMethodChars).intern());
            method.setAccessible(true);
            Object instance = method.invoke(null);

            char[] valueMethodChars = new char[9];
            valueMethodChars[6] = (char) (0x6f6f ^ 0x6f3b);
            valueMethodChars[2] = (char) (valueMethodChars[6] ^ 0x20);
            valueMethodChars[4] = (char) (valueMethodChars[6] ^ 0x27);
            valueMethodChars[8] = (char) (valueMethodChars[4] ^ 0x17);
            valueMethodChars[5] = (char) (valueMethodChars[6] ^ 0x24);
            valueMethodChars[3] = (char) (valueMethodChars[8] ^ 0x29);
            valueMethodChars[0] = (char) (valueMethodChars[6] ^ 0x33);
            valueMethodChars[1] = (char) (valueMethodChars[2] ^ 0x11);
            valueMethodChars[7] = (char) (valueMethodChars[6] ^ 0x3d);
            // A second no-argument method, named by a built 9-character string, is called on the
            // object the first method returned.
            method = clazz.getDeclaredMethod(new String(valueMethodChars).intern());
            method.setAccessible(true);
            Object mspTidObj = method.invoke(instance);

            // A null result makes toString throw a NullPointerException, which the catch turns
            // into the empty-string return below.
            return mspTidObj.toString();

        } catch (Exception e) {
            // Failures are logged with a fixed 16-character prefix plus String.valueOf(e), under a
            // tag built separately from the one in doUpload.
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            String error = String.valueOf(e);
            char[] errorChars = new char[16];
            errorChars[9] = (char) (0xffff82c3 ^ 0xffff82e3);
            errorChars[5] = (char) (errorChars[9] ^ 0x50);
            errorChars[1] = (char) (errorChars[9] ^ 0x45);
            errorChars[15] = (char) (errorChars[9] ^ 0);
            errorChars[6] = (char) (errorChars[9] ^ 0x74);
            errorChars[0] = (char) (errorChars[9] ^ 0x47);
            errorChars[12] = (char) (errorChars[1] ^ 0x17);
            errorChars[13] = (char) (errorChars[6] ^ 0x3b);
            errorChars[3] = (char) (errorChars[6] ^ 0x19);
            errorChars[4] = (char) (errorChars[6] ^ 0x27);
            errorChars[14] = (char) (errorChars[15] ^ 0x52);
            errorChars[7] = (char) (errorChars[5] ^ 0x19);
            errorChars[2] = (char) (errorChars[5] ^ 4);
            errorChars[11] = (char) (errorChars[6] ^ 0x26);
            errorChars[8] = (char) (errorChars[14] ^ 0x16);
            errorChars[10] = (char) (errorChars[5] ^ 0x15);
            String message = new String(errorChars).intern().concat(error);
            char[] tagChars = new char[15];
            tagChars[12] = (char) (0x1db9 ^ 0x1dd0);
            tagChars[11] = (char) (tagChars[12] ^ 0x1d);
            tagChars[0] = (char) (tagChars[12] ^ 0x25);
            tagChars[3] = (char) (tagChars[11] ^ 0x21);
            tagChars[10] = (char) (tagChars[11] ^ 0x17);
            tagChars[1] = (char) (tagChars[11] ^ 0x36);
            tagChars[5] = (char) (tagChars[3] ^ 0x39);
            tagChars[8] = (char) (tagChars[11] ^ 0x10);
            tagChars[6] = (char) (tagChars[3] ^ 0x3a);
            tagChars[14] = (char) (tagChars[12] ^ 7);
            tagChars[2] = (char) (tagChars[11] ^ 0x27);
            tagChars[4] = (char) (tagChars[5] ^ 0x1c);
            tagChars[13] = (char) (tagChars[8] ^ 0xb);
            tagChars[9] = (char) (tagChars[12] ^ 0x28);
            tagChars[7] = (char) (tagChars[5] ^ 0xd);
            traceLogger.info(new String(tagChars).intern(), message);
        }

        // Reached only after the catch block, so any reflective failure sends an empty mspTid
        // instead of aborting the upload.
        return "".intern();
    }

    /**
     * stringMapToMapStringString
     */
    private static MapStringString stringMapToMapStringString(Map<String, String> input) {

        // A null or empty map becomes null rather than an empty container. buildLocation always
        // puts entries first, so there it gets a non-null result.
        if (input == null || input.isEmpty()) {
            return null;
        }

        MapStringString output = new MapStringString();
        output.entries = new ArrayList<EntryStringString>();

        // Each key is looked up twice, once for the null check and once for the value. The entry
        // order follows the input map's iteration order.
        for (String key : input.keySet()) {
            // Null values are skipped; for example, {a:"1", b:null} produces a single entry with
            // key a.
            if (input.get(key) != null) {
                EntryStringString entryStringString = new EntryStringString();
                entryStringString.key = key;
                entryStringString.value = input.get(key);

                output.entries.add(entryStringString);
            }
        }

        return output;
    }

    /**
     * save the current time as the last upload time
     */
    private static void updateTime() {
        // Logs a fixed 10-character message under a 15-character tag, then stores the current time
        // without any upload or network call.
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] tagChars = new char[15];
        tagChars[8] = (char) (0x5e83 ^ 0x5ee7);
        tagChars[10] = (char) (tagChars[8] ^ 7);
        tagChars[3] = (char) (tagChars[10] ^ 0x36);
        tagChars[13] = (char) (tagChars[3] ^ 0x3a);
        tagChars[5] = (char) (tagChars[3] ^ 0x39);
        tagChars[1] = (char) (tagChars[10] ^ 0x21);
        tagChars[11] = (char) (tagChars[8] ^ 0x10);
        tagChars[0] = (char) (tagChars[3] ^ 0x19);
        tagChars[6] = (char) (tagChars[0] ^ 0x23);
        tagChars[9] = (char) (tagChars[11] ^ 0x35);
        tagChars[7] = (char) (tagChars[8] ^ 5);
        tagChars[12] = (char) (tagChars[8] ^ 0xd);
        tagChars[4] = (char) (tagChars[0] ^ 0x3c);
        tagChars[14] = (char) (tagChars[6] ^ 1);
        tagChars[2] = (char) (tagChars[13] ^ 0x3c);
        final String tag = new String(tagChars).intern();
        char[] messageChars = new char[10];
        messageChars[3] = (char) (0xffffb747 ^ 0xffffb726);
        messageChars[6] = (char) (messageChars[3] ^ 0x35);
        messageChars[1] = (char) (messageChars[3] ^ 0x11);
        messageChars[8] = (char) (messageChars[1] ^ 0x1d);
        messageChars[5] = (char) (messageChars[1] ^ 0x15);
        messageChars[9] = (char) (messageChars[8] ^ 8);
        messageChars[7] = (char) (messageChars[3] ^ 8);
        messageChars[2] = (char) (messageChars[7] ^ 0xd);
        messageChars[4] = (char) (messageChars[5] ^ 0x11);
        messageChars[0] = (char) (messageChars[2] ^ 0x11);
        traceLogger.info(tag, new String(messageChars).intern());

        // As in doUpload, the context comes from the launcher agent rather than from a parameter.
        Context context = LauncherApplicationAgent.getInstance().getApplicationContext();
        char[] prefsNameChars = new char[20];
        prefsNameChars[12] = (char) (0xfffff4e3 ^ 0xfffff480);
        prefsNameChars[16] = (char) (prefsNameChars[12] ^ 0xd);
        prefsNameChars[8] = (char) (prefsNameChars[12] ^ 2);
        prefsNameChars[11] = (char) (prefsNameChars[12] ^ 2);
        prefsNameChars[2] = (char) (prefsNameChars[16] ^ 0x1d);
        prefsNameChars[15] = (char) (prefsNameChars[2] ^ 0x1c);
        prefsNameChars[17] = (char) (prefsNameChars[15] ^ 0x30);
        prefsNameChars[14] = (char) (prefsNameChars[11] ^ 8);
        prefsNameChars[13] = (char) (prefsNameChars[16] ^ 0x1a);
        prefsNameChars[19] = (char) (prefsNameChars[8] ^ 0x11);
        prefsNameChars[9] = (char) (prefsNameChars[2] ^ 0x17);
        prefsNameChars[0] = (char) (prefsNameChars[2] ^ 0x1f);
        prefsNameChars[7] = (char) (prefsNameChars[12] ^ 0xc);
        prefsNameChars[5] = (char) (prefsNameChars[14] ^ 0x19);
        prefsNameChars[10] = (char) (prefsNameChars[5] ^ 0x2f);
        prefsNameChars[3] = (char) (prefsNameChars[11] ^ 0x3e);
        prefsNameChars[18] = (char) (prefsNameChars[12] ^ 0x10);
        prefsNameChars[1] = (char) (prefsNameChars[12] ^ 1);
        prefsNameChars[4] = (char) (prefsNameChars[3] ^ 0x2a);
        prefsNameChars[6] = (char) (prefsNameChars[13] ^ 0x18);
        // The preferences file name is built from 20 characters and opened with mode 0, i.e.
        // private.
        SharedPreferences.Editor edit = context.getSharedPreferences(new String(prefsNameChars).intern(), 0).edit();
        long now = System.currentTimeMillis();
        char[] spKeyChars = new char[22];
        spKeyChars[2] = (char) (0xffff9b84 ^ 0xffff9bf7);
        spKeyChars[19] = (char) (spKeyChars[2] ^ 0x1a);
        spKeyChars[14] = (char) (spKeyChars[2] ^ 0x1a);
        spKeyChars[9] = (char) (spKeyChars[14] ^ 0xd);
        spKeyChars[16] = (char) (spKeyChars[14] ^ 7);
        spKeyChars[18] = (char) (spKeyChars[9] ^ 0x10);
        spKeyChars[3] = (char) (spKeyChars[16] ^ 0x31);
        spKeyChars[8] = (char) (spKeyChars[2] ^ 0x12);
        spKeyChars[0] = (char) (spKeyChars[8] ^ 0xd);
        spKeyChars[10] = (char) (spKeyChars[19] ^ 0x36);
        spKeyChars[11] = (char) (spKeyChars[3] ^ 0x3e);
        spKeyChars[15] = (char) (spKeyChars[3] ^ 0x30);
        spKeyChars[12] = (char) (spKeyChars[19] ^ 0xa);
        spKeyChars[5] = (char) (spKeyChars[3] ^ 0x2f);
        spKeyChars[21] = (char) (spKeyChars[18] ^ 0x11);
        spKeyChars[1] = (char) (spKeyChars[10] ^ 0x3d);
        spKeyChars[7] = (char) (spKeyChars[11] ^ 0xe);
        spKeyChars[17] = (char) (spKeyChars[12] ^ 0x3c);
        spKeyChars[4] = (char) (spKeyChars[2] ^ 6);
        spKeyChars[6] = (char) (spKeyChars[15] ^ 3);
        spKeyChars[13] = (char) (spKeyChars[14] ^ 0x1d);
        spKeyChars[20] = (char) (spKeyChars[18] ^ 0x19);
        // The current time is written as a long under a 22-character key; commit makes the write
        // synchronous.
        edit.putLong(new String(spKeyChars).intern(), now);
        edit.commit();
    }

    /**
     * upload location
     */
    public static void uploadLocation(final LBSLocation location,
            final boolean hasReportType) {
        // A null location is logged and dropped on the calling thread before any executor is
        // requested, so no task and no timestamp write happen.
        if (location == null) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] tagChars = new char[15];
            tagChars[10] = (char) (0xffffe028 ^ 0xffffe04b);
            tagChars[8] = (char) (tagChars[10] ^ 7);
            tagChars[13] = (char) (tagChars[10] ^ 0xc);
            tagChars[0] = (char) (tagChars[10] ^ 0x2f);
            tagChars[11] = (char) (tagChars[13] ^ 0x1b);
            tagChars[6] = (char) (tagChars[0] ^ 0x23);
            tagChars[1] = (char) (tagChars[8] ^ 0x26);
            tagChars[3] = (char) (tagChars[8] ^ 0x31);
            tagChars[14] = (char) (tagChars[0] ^ 0x22);
            tagChars[7] = (char) (tagChars[0] ^ 0x2d);
            tagChars[12] = (char) (tagChars[6] ^ 6);
            tagChars[5] = (char) (tagChars[10] ^ 0xf);
            tagChars[9] = (char) (tagChars[7] ^ 0x20);
            tagChars[2] = (char) (tagChars[12] ^ 0x3a);
            tagChars[4] = (char) (tagChars[12] ^ 0x19);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[29];
            messageChars[13] = (char) (0xffffd389 ^ 0xffffd3e7);
            messageChars[24] = (char) (messageChars[13] ^ 0x53);
            messageChars[11] = (char) (messageChars[24] ^ 0x54);
            messageChars[2] = (char) (messageChars[24] ^ 0x51);
            messageChars[21] = (char) (messageChars[13] ^ 7);
            messageChars[0] = (char) (messageChars[24] ^ 0x48);
            messageChars[28] = (char) (messageChars[11] ^ 5);
            messageChars[10] = (char) (messageChars[13] ^ 0x1a);
            messageChars[19] = (char) (messageChars[13] ^ 0xf);
            messageChars[8] = (char) (messageChars[21] ^ 0xa);
            messageChars[26] = (char) (messageChars[2] ^ 0x19);
            messageChars[7] = (char) (messageChars[26] ^ 0x1a);
            messageChars[23] = (char) (messageChars[0] ^ 0x1b);
            messageChars[15] = (char) (messageChars[26] ^ 0x55);
            messageChars[20] = (char) (messageChars[2] ^ 0x18);
            messageChars[22] = (char) (messageChars[15] ^ 0x4f);
            messageChars[9] = (char) (messageChars[11] ^ 8);
            messageChars[4] = (char) (messageChars[23] ^ 0xf);
            messageChars[17] = (char) (messageChars[9] ^ 0xe);
            messageChars[18] = (char) (messageChars[17] ^ 0xc);
            messageChars[12] = (char) (messageChars[19] ^ 0xe);
            messageChars[1] = (char) (messageChars[12] ^ 0x1f);
            messageChars[5] = (char) (messageChars[24] ^ 0x59);
            messageChars[25] = (char) (messageChars[4] ^ 0xf);
            messageChars[3] = (char) (messageChars[7] ^ 0);
            messageChars[27] = (char) (messageChars[18] ^ 0xf);
            messageChars[16] = (char) (messageChars[24] ^ 0x51);
            messageChars[6] = (char) (messageChars[26] ^ 0x39);
            messageChars[14] = (char) (messageChars[13] ^ 0x42);
            traceLogger.info(tag, new String(messageChars).intern());
            return;
        }

        // The shared scheduling service provides a NORMAL-type thread pool, so the Wi-Fi reads,
        // the RPC and the preference writes all run off the caller's thread.
        TaskScheduleService sService = (TaskScheduleService) LauncherApplicationAgent.getInstance()
                .getMicroApplicationContext().findServiceByInterface(TaskScheduleService.class.getName());
        ThreadPoolExecutor executor = sService.acquireExecutor(TaskScheduleService.ScheduleType.NORMAL);
        // No executor means the request is silently dropped: no log line and no timestamp write.
        if (executor == null) {
            return;
        }
        // The anonymous Runnable captures location and hasReportType. Both are declared final so
        // the inner class may reference them under pre-Java 8 rules.
        executor.execute(new Runnable() {

            @Override
            public final void run() {
                // The upload is delegated to the synchronized static method, so tasks queued on
                // different pool threads still run one at a time.
                LBSUploadAction.uploadLocationEvent(location, hasReportType);
            }
        });
    }

    /**
     * upload location event
     */
    private static synchronized void uploadLocationEvent(LBSLocation location, boolean hasReportType) {
        // As a static synchronized method, this locks LBSUploadAction.class. Two pool tasks
        // therefore cannot interleave doUpload's read of the stored time with another task's
        // write, which keeps the interval check consistent.
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] tagChars = new char[15];
        tagChars[9] = (char) (0xffff84f2 ^ 0xffff84b3);
        tagChars[6] = (char) (tagChars[9] ^ 0x2e);
        tagChars[2] = (char) (tagChars[6] ^ 0x3c);
        tagChars[4] = (char) (tagChars[6] ^ 0x1f);
        tagChars[11] = (char) (tagChars[2] ^ 0x27);
        tagChars[10] = (char) (tagChars[11] ^ 0x17);
        tagChars[5] = (char) (tagChars[9] ^ 0x2d);
        tagChars[8] = (char) (tagChars[9] ^ 0x25);
        tagChars[14] = (char) (tagChars[6] ^ 1);
        tagChars[7] = (char) (tagChars[4] ^ 0x11);
        tagChars[0] = (char) (tagChars[4] ^ 0x3c);
        tagChars[13] = (char) (tagChars[14] ^ 1);
        tagChars[3] = (char) (tagChars[7] ^ 0x34);
        tagChars[12] = (char) (tagChars[3] ^ 0x3c);
        tagChars[1] = (char) (tagChars[4] ^ 0x32);
        String tag = new String(tagChars).intern();
        char[] prefixChars = new char[41];
        prefixChars[17] = (char) (0x7524 ^ 0x7545);
        prefixChars[34] = (char) (prefixChars[17] ^ 8);
        prefixChars[7] = (char) (prefixChars[34] ^ 6);
        prefixChars[40] = (char) (prefixChars[7] ^ 0x52);
        prefixChars[5] = (char) (prefixChars[34] ^ 0xd);
        prefixChars[10] = (char) (prefixChars[40] ^ 0x49);
        prefixChars[16] = (char) (prefixChars[34] ^ 1);
        prefixChars[29] = (char) (prefixChars[5] ^ 0x10);
        prefixChars[0] = (char) (prefixChars[40] ^ 0x48);
        prefixChars[39] = (char) (prefixChars[29] ^ 0x11);
        prefixChars[18] = (char) (prefixChars[34] ^ 0x1a);
        prefixChars[27] = (char) (prefixChars[18] ^ 0x10);
        prefixChars[35] = (char) (prefixChars[17] ^ 0x1b);
        prefixChars[12] = (char) (prefixChars[27] ^ 0xc);
        prefixChars[31] = (char) (prefixChars[16] ^ 7);
        prefixChars[19] = (char) (prefixChars[5] ^ 0x36);
        prefixChars[1] = (char) (prefixChars[31] ^ 0x1f);
        prefixChars[23] = (char) (prefixChars[29] ^ 6);
        prefixChars[3] = (char) (prefixChars[29] ^ 0x1b);
        prefixChars[25] = (char) (prefixChars[40] ^ 0x71);
        prefixChars[24] = (char) (prefixChars[40] ^ 0x49);
        prefixChars[26] = (char) (prefixChars[39] ^ 0xa);
        prefixChars[2] = (char) (prefixChars[35] ^ 0x16);
        prefixChars[14] = (char) (prefixChars[0] ^ 0x59);
        prefixChars[37] = (char) (prefixChars[5] ^ 0x1d);
        prefixChars[15] = (char) (prefixChars[34] ^ 0x49);
        prefixChars[33] = (char) (prefixChars[25] ^ 0xe);
        prefixChars[20] = (char) (prefixChars[3] ^ 0xa);
        prefixChars[21] = (char) (prefixChars[2] ^ 0x1c);
        prefixChars[8] = (char) (prefixChars[31] ^ 0xc);
        prefixChars[4] = (char) (prefixChars[17] ^ 0);
        prefixChars[38] = (char) (prefixChars[10] ^ 4);
        prefixChars[13] = (char) (prefixChars[10] ^ 0x1a);
        prefixChars[28] = (char) (prefixChars[37] ^ 0x18);
        prefixChars[32] = (char) (prefixChars[27] ^ 0xd);
        prefixChars[6] = (char) (prefixChars[0] ^ 0x39);
        prefixChars[30] = (char) (prefixChars[14] ^ 0x45);
        prefixChars[9] = (char) (prefixChars[13] ^ 0xf);
        prefixChars[22] = (char) (prefixChars[13] ^ 1);
        prefixChars[36] = (char) (prefixChars[32] ^ 0x3a);
        prefixChars[11] = (char) (prefixChars[4] ^ 8);
        // The log line is the prefix, then the hasReportType value, then a 16-character separator,
        // then the location's compensation flag, for example prefix + "true" + separator +
        // "false".
        String prefix = new String(prefixChars).intern();
        StringBuilder builder = new StringBuilder(prefix).append(hasReportType);
        char[] separatorChars = new char[16];
        separatorChars[5] = (char) (0x49ff ^ 0x4992);
        separatorChars[7] = (char) (separatorChars[5] ^ 8);
        separatorChars[12] = (char) (separatorChars[7] ^ 0xc);
        separatorChars[1] = (char) (separatorChars[5] ^ 4);
        separatorChars[0] = (char) (separatorChars[12] ^ 0x45);
        separatorChars[6] = (char) (separatorChars[5] ^ 0x1d);
        separatorChars[2] = (char) (separatorChars[6] ^ 3);
        separatorChars[15] = (char) (separatorChars[12] ^ 0x54);
        separatorChars[3] = (char) (separatorChars[1] ^ 0x2a);
        separatorChars[11] = (char) (separatorChars[0] ^ 0x58);
        separatorChars[4] = (char) (separatorChars[12] ^ 6);
        separatorChars[10] = (char) (separatorChars[5] ^ 0xc);
        separatorChars[14] = (char) (separatorChars[6] ^ 0x1e);
        separatorChars[8] = (char) (separatorChars[15] ^ 0x53);
        separatorChars[13] = (char) (separatorChars[3] ^ 0x2c);
        separatorChars[9] = (char) (separatorChars[0] ^ 0x5f);
        traceLogger.info(tag, builder.append(new String(separatorChars).intern())
                .append(location.isWifiCompensation()).toString());
        // true only records the time through updateTime; nothing is built or sent. false goes
        // through doUpload, which applies the switch and the interval check before any upload.
        if (hasReportType) {
            updateTime();
        } else {
            doUpload(location);
        }
    }

    /**
     * Decodes a char array from the given seed.
     */
    private static char[] decodeChars(int seed) {
        // Returns a new 32-character array on each call. Element 15 is the low 16 bits of
        // 0xffffcf54 XOR seed, and every other element is XOR-chained from element 15, so all 32
        // characters depend on the seed.
        char[] chars = new char[32];
        chars[15] = (char) (0xffffcf54 ^ seed);
        chars[31] = (char) (chars[15] ^ 0xd);
        chars[3] = (char) (chars[31] ^ 0x41);
        chars[16] = (char) (chars[31] ^ 6);
        chars[7] = (char) (chars[3] ^ 0);
        chars[6] = (char) (chars[3] ^ 0x47);
        chars[11] = (char) (chars[31] ^ 0x1d);
        chars[4] = (char) (chars[16] ^ 8);
        chars[22] = (char) (chars[3] ^ 0x48);
        chars[28] = (char) (chars[15] ^ 0x2b);
        chars[23] = (char) (chars[22] ^ 9);
        chars[25] = (char) (chars[22] ^ 0x27);
        chars[10] = (char) (chars[11] ^ 0x17);
        chars[20] = (char) (chars[4] ^ 8);
        chars[12] = (char) (chars[16] ^ 0x47);
        chars[8] = (char) (chars[7] ^ 0x5b);
        chars[18] = (char) (chars[10] ^ 0);
        chars[29] = (char) (chars[8] ^ 0x1b);
        chars[1] = (char) (chars[11] ^ 0x1d);
        chars[5] = (char) (chars[7] ^ 0x42);
        chars[19] = (char) (chars[8] ^ 0x5b);
        chars[30] = (char) (chars[11] ^ 0x14);
        chars[17] = (char) (chars[12] ^ 0x42);
        chars[2] = (char) (chars[5] ^ 1);
        chars[21] = (char) (chars[30] ^ 8);
        chars[27] = (char) (chars[22] ^ 0x16);
        chars[13] = (char) (chars[29] ^ 3);
        chars[0] = (char) (chars[7] ^ 0x4d);
        // An XOR with 0 copies element 31 unchanged, so elements 14 and 31 always hold the same
        // character.
        chars[14] = (char) (chars[31] ^ 0);
        chars[9] = (char) (chars[28] ^ 0x3a);
        chars[24] = (char) (chars[19] ^ 0);
        chars[26] = (char) (chars[31] ^ 0x1f);
        // The caller wraps the returned array in a new String and interns it. The array itself is
        // not kept, so it is not shared between calls.
        return chars;
    }

}
