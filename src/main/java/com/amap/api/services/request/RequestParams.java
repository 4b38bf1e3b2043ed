/*
 * Builds the signed and encrypted parts of a request: a timestamp token, a digest over the
 * signature hash, token and body, and a device information block. collectInfo fills an InfoHolder,
 * and serializeInfo writes it as length-prefixed entries, gzips the result and encrypts it with
 * encryptRsaChunked. The getEncodedInfo variants also pass those bytes through
 * AesCipher.encodeToString. The info builders and signParams catch failures, log them and return
 * null.
 */
package com.amap.api.services.request;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import strings.NativeBridge;

public class RequestParams {

    /**
     * Digests the signature hash, the timestamp token without its last three
     * characters and the body, joined by a separator.
     */
    public static String signParams(Context context, String timestampToken, String body) {
        String separator = NativeBridge.a(44793);
        try {
            String join = AppInfo2.getSignatureHash(context) + separator;
            // Example: a token "abcdefgh" contributes "abcde". A token shorter than three chars
            // throws, and the method returns null.
            join += timestampToken.substring(0, timestampToken.length() - 3) + separator + body;
            return DigestUtil.hashToHex(join);
        } catch (Throwable e) {
            ErrorLogger.logException(e, NativeBridge.a(44794), NativeBridge.a(44795));
            return null;
        }
    }

    /**
     * Encrypts the first 117 bytes with the public key and appends the
     * remaining bytes unchanged.
     */
    public static byte[] encryptRsaChunked(Context context, byte[] data)
            throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        PublicKey publicKey = ServiceUtils.loadPublicKey();
        // Only payloads over 117 bytes are split; 117 bytes or fewer are encrypted whole. Example:
        // 300 bytes give 300 + 128 - 117 = 311 bytes. Bytes 0 to 127 hold the encrypted head, and
        // bytes 128 to 310 hold original bytes 117 to 299.
        if (data.length > 117) {
            byte[] head = new byte[117];
            System.arraycopy(data, 0, head, 0, 117);
            byte[] encrypted = AesCipher.encryptWithKey(head, publicKey);
            byte[] result = new byte[data.length + 128 - 117];
            // Copies exactly 128 bytes, so encryptWithKey must return at least 128 bytes for a
            // 117-byte input or arraycopy throws.
            System.arraycopy(encrypted, 0, result, 0, 128);
            System.arraycopy(data, 117, result, 128, data.length - 117);
            return result;
        } else {
            return AesCipher.encryptWithKey(data, publicKey);
        }
    }

    /**
     * Builds the timestamp token used in the request: the current epoch millis
     * with its second-to-last digit replaced by a marker that depends on the
     * cached package check.
     */
    public static String buildTimestampToken() {
        String epochMillis = null;
        try {
            epochMillis = String.valueOf(System.currentTimeMillis());
            // The marker is one of two NativeBridge strings. checkCachedPackage picks it and can
            // also clear a cached AppInfo2 value as a side effect.
            String markerStr = AppInfo2.checkCachedPackage() ? NativeBridge.a(44789) : NativeBridge.a(44790);
            // Example: "1234567890123" has length 13, so the result is "12345678901" + marker +
            // "3".
            int len = epochMillis.length();
            // Replace the second-to-last digit of the millis string with the marker.
            epochMillis = epochMillis.substring(0, len - 2) + markerStr + epochMillis.substring(len - 1);
        } catch (Throwable e) {
            ErrorLogger.logException(e, NativeBridge.a(44791), NativeBridge.a(44792));
        }
        // On failure the millis string is returned without the marker.
        return epochMillis;
    }

    /**
     * Encrypts the given payload.
     */
    public static byte[] encryptPayload(Context context, byte[] plaintext)
            throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        return AesCipher.encrypt(plaintext);
    }

    /**
     * serializeInfo writes these 25 fields in declaration order with no names, so a field is known
     * only by its position.
     */
    private static final class InfoHolder {
        String deviceId;
        String macAddress;
        String simSerial;
        String packageName;
        String model;
        String manufacturer;
        String device;
        String appLabel;
        String versionName;
        String sdkVersion;
        String screenSize;
        String networkType;
        String batteryLevel;
        String storageSize;
        String timeZone;
        String carrier;
        String ipAddress;
        String wifiMac;
        String cpuAbi;
        String secondaryAbi;
        String sensorInfo;
        String rootStatus;
        String requestId;
        String oaid;
        String extraInfo;
    }

    /**
     * Any failure, including an exception from compression or encryption, is logged and gives
     * null.
     */
    private static byte[] serializeInfo(Context context, InfoHolder infoHolder) {
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream();
            writeField(out, infoHolder.deviceId);
            writeField(out, infoHolder.macAddress);
            writeField(out, infoHolder.simSerial);
            writeField(out, infoHolder.packageName);
            writeField(out, infoHolder.model);
            writeField(out, infoHolder.manufacturer);
            writeField(out, infoHolder.device);
            writeField(out, infoHolder.appLabel);
            writeField(out, infoHolder.versionName);
            writeField(out, infoHolder.sdkVersion);
            writeField(out, infoHolder.screenSize);
            writeField(out, infoHolder.networkType);
            writeField(out, infoHolder.batteryLevel);
            writeField(out, infoHolder.storageSize);
            writeField(out, infoHolder.timeZone);
            writeField(out, infoHolder.carrier);
            writeField(out, infoHolder.ipAddress);
            writeField(out, infoHolder.wifiMac);
            writeField(out, infoHolder.cpuAbi);
            writeField(out, infoHolder.secondaryAbi);
            writeField(out, infoHolder.sensorInfo);
            writeField(out, infoHolder.rootStatus);
            writeField(out, infoHolder.requestId);
            writeField(out, infoHolder.oaid);
            writeField(out, infoHolder.extraInfo);       // concatenated extra fields
            return encryptStream(context, out);
        } catch (Throwable ex) {
            ErrorLogger.logException(ex, NativeBridge.a(44811), NativeBridge.a(44812));
            return null;
        } finally {
            try {
                if (null != out) {
                    out.close();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Serialized and encrypted device info block.
     */
    public static byte[] buildEncryptedInfo(Context context, boolean hasGraphicsPermission, boolean useProbeServer) {
        // When hasGraphicsPermission is true, the IP, Wi-Fi MAC and both ABIs are sent as the
        // placeholder instead of being read.
        try {
            InfoHolder infoHolder = collectInfo(context, hasGraphicsPermission, useProbeServer);
            return serializeInfo(context, infoHolder);
        } catch (Throwable e) {
            ErrorLogger.logException(e, NativeBridge.a(44798), NativeBridge.a(44799));
            return null;
        }
    }

    /**
     * Serialized, encrypted and encoded device info block.
     */
    public static String getEncodedInfo(Context context) {
        return getEncodedInfoWithFlag(context, false);
    }

    /**
     * Always passes false for hasGraphicsPermission, so those four values are read from
     * DeviceInfo2. useProbeServer only decides whether debug info can be added.
     */
    public static String getEncodedInfoWithFlag(Context context, boolean useProbeServer) {
        try {
            InfoHolder infoHolder = collectInfo(context, false, useProbeServer);
            return encodeInfo(context, infoHolder);
        } catch (Throwable e) {
            ErrorLogger.logException(e, NativeBridge.a(44796), NativeBridge.a(44797));
            return null;
        }
    }

    /**
     * Encodes the same bytes that buildEncryptedInfo returns into a string.
     */
    private static String encodeInfo(Context context, InfoHolder infoHolder) {
        return AesCipher.encodeToString(serializeInfo(context, infoHolder));
    }

    private static byte[] encryptStream(Context context, ByteArrayOutputStream out)
            throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        // Compression runs before encryption, so when the compressed data is longer than 117
        // bytes, only its first 117 bytes are encrypted.
        byte[] compressed = ServiceUtils.gzipCompress(out.toByteArray());
        return encryptRsaChunked(context, compressed);
    }


    /**
     * Each entry is a one-byte length followed by the data, written by
     * ServiceUtils.writeSizedBlock. A byte length over 255 is written as the byte -1 (0xFF), and
     * null or empty input as length 0 with no data. Example: "abc" gives length 3, and a 300-byte
     * value gives 0xFF.
     */
    public static void writeField(ByteArrayOutputStream out, String value) {
        if (!TextUtils.isEmpty(value)) {
            ServiceUtils.writeSizedBlock(out, value.getBytes().length > 255 ? (byte) -1 : (byte) value.getBytes().length, ServiceUtils.stringToBytes(value));
        } else {
            ServiceUtils.writeSizedBlock(out, (byte) 0, new byte[0]);
        }
    }

    private static InfoHolder collectInfo(Context context, boolean hasGraphicsPermission, boolean useProbeServer) {
        InfoHolder infoHolder = new InfoHolder();
        infoHolder.deviceId = DeviceInfo2.getDeviceId(context);
        infoHolder.macAddress = DeviceInfo2.getMacAddress(context);
        String simSerial = DeviceInfo2.getSimSerial(context);
        String placeholder = NativeBridge.a(44800);
        // A null SIM serial is replaced by the placeholder, so the entry is never empty.
        if (simSerial == null) {
            simSerial = placeholder;
        }

        infoHolder.simSerial = simSerial;
        infoHolder.packageName = AppInfo2.getPackageName(context);
        infoHolder.model = Build.MODEL;
        infoHolder.manufacturer = Build.MANUFACTURER;
        infoHolder.device = Build.DEVICE;
        infoHolder.appLabel = AppInfo2.getAppLabel(context);
        infoHolder.versionName = AppInfo2.getVersionName(context);
        int sdkInt = Build.VERSION.SDK_INT;
        infoHolder.sdkVersion = String.valueOf(sdkInt);
        infoHolder.screenSize = DeviceInfo2.getScreenSize(context);
        infoHolder.networkType = DeviceInfo2.getNetworkTypeName(context);
        // Concatenating with "" turns the returned value into its string form.
        infoHolder.batteryLevel = "" + DeviceInfo2.getBatteryLevel(context);
        infoHolder.storageSize = "" + DeviceInfo2.getStorageSize(context);
        infoHolder.timeZone = DeviceInfo2.getTimeZone(context);
        infoHolder.carrier = DeviceInfo2.getCarrier(context);
        if (hasGraphicsPermission) {
            infoHolder.ipAddress = placeholder;
        } else {
            infoHolder.ipAddress = DeviceInfo2.getIpAddress(context);
        }

        if (hasGraphicsPermission) {
            infoHolder.wifiMac = placeholder;
        } else {
            infoHolder.wifiMac = DeviceInfo2.getWifiMac(context);
        }

        if (hasGraphicsPermission) {
            infoHolder.cpuAbi = placeholder;
            infoHolder.secondaryAbi = placeholder;
        } else {
            String[] abis = DeviceInfo2.getCpuAbis(context);
            // getCpuAbis must return at least two entries; a shorter array throws, and the callers
            // return null.
            infoHolder.cpuAbi = abis[0];
            infoHolder.secondaryAbi = abis[1];
        }
        infoHolder.requestId = DeviceInfo2.getRequestId();
        String oaid = DeviceInfo2.getOaid(context);
        // An empty or null OAID is also replaced by the placeholder.
        if (!TextUtils.isEmpty(oaid)) {
            infoHolder.oaid = oaid;
        } else {
            infoHolder.oaid = placeholder;
        }
        // extraInfo is built by appending labelled segments, each starting with its own
        // NativeBridge separator; optional segments are skipped when empty.
        infoHolder.extraInfo = NativeBridge.a(44801) + DeviceInfo2.getDeviceTag(context);
        // Debug info is added when useProbeServer and SdkConfig.debugMode are both set, or
        // whenever SdkConfig.traceMode is set.
        if ((useProbeServer && SdkConfig.debugMode) || SdkConfig.traceMode) {
            String debugInfo = DeviceInfo2.getDebugInfo(context);
            if (!TextUtils.isEmpty(debugInfo)) {
                infoHolder.extraInfo = infoHolder.extraInfo + NativeBridge.a(44802) + debugInfo;
            }
        }

        String sensorInfo = DeviceInfo2.getSensorInfo(context, NativeBridge.a(44803), true);
        if (!TextUtils.isEmpty(sensorInfo)) {
            infoHolder.extraInfo = infoHolder.extraInfo + NativeBridge.a(44804) + sensorInfo;
        }
        String bootInfo = DeviceInfo2.getBootInfo(context);
        if (!TextUtils.isEmpty(bootInfo)) {
            infoHolder.extraInfo = infoHolder.extraInfo + NativeBridge.a(44805) + bootInfo;
        }
        // Runtime info is appended even when empty, unlike the optional segments around it.
        infoHolder.extraInfo = infoHolder.extraInfo + NativeBridge.a(44806) + DeviceInfo2.getRuntimeInfo(context);
        String optionalInfo = DeviceInfo2.getOptionalInfo(context);
        if (!TextUtils.isEmpty(optionalInfo)) {
            infoHolder.extraInfo = infoHolder.extraInfo + NativeBridge.a(44807) + optionalInfo;
        }
        // System, environment and build info always close the string, in that order.
        infoHolder.extraInfo = infoHolder.extraInfo + NativeBridge.a(44808) + DeviceInfo2.getSystemInfo()
                + NativeBridge.a(44809) + DeviceInfo2.getEnvironmentInfo(context)
                + NativeBridge.a(44810) + DeviceInfo2.getBuildInfo();
        return infoHolder;
    }

}
