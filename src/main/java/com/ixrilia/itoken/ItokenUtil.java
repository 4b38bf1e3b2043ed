/*
 * Runs data and Base64 text through WBCSDK with the mode bytes 3 and 4, fresh tables and a key,
 * and derives device bindings for secure storage. getInstanceSeed and getDeviceSeed read a flag
 * and a seed from private SharedPreferences, or use a built-in seed, and decode it through
 * decryptBase64. bindInstance and bindDevice then pass that seed to bindToDevice.
 * openSecureStorage and updateSecureStorage create or reinitialize a SecureStorageSDK with
 * bindDevice's result and getTimeout. WBCSDK and device-binding failures become fixed NativeBridge
 * strings or null, while secure-storage failures are thrown to the caller.
 */
package com.ixrilia.itoken;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBinding;
import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBindingSDKException;
import com.cyvevex.digipass.sdk.utils.securestorage.SecureStorageSDK;
import com.cyvevex.digipass.sdk.utils.securestorage.SecureStorageSDKException;
import com.cyvevex.digipass.sdk.utils.wbc.WBCSDK;
import com.cyvevex.digipass.sdk.utils.wbc.WBCSDKException;
import com.cyvevex.digipass.sdk.utils.wbc.WBCSDKTablesImpl;

import java.io.UnsupportedEncodingException;

import strings.NativeBridge;

public class ItokenUtil {
    // 128-bit white-box key, placeholder value
    private static final byte[] key = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Hands data, the static key and fresh tables to WBCSDK.a, then builds a string with the
     * charset named by string 1817. An SDK failure and an unknown charset name both return the
     * same fixed string 1818, so a caller cannot tell them apart from the result.
     */
    public static String decrypt(byte[] data) {
        WBCSDKTablesImpl tables = new WBCSDKTablesImpl();
        try {
            byte[] result = WBCSDK.a((byte) 3, (byte) 4, tables, key, data);
            return new String(result, NativeBridge.getString(1817));
        } catch (WBCSDKException e) {
            return NativeBridge.getString(1818);
        } catch (UnsupportedEncodingException e) {
            return NativeBridge.getString(1818);
        }
    }

    /**
     * str is turned into bytes with the platform default charset, so the input bytes follow the
     * device setting. A WBCSDKException returns null, and a null str throws NullPointerException
     * before the try block.
     */
    public static byte[] encrypt(String str) {
        WBCSDKTablesImpl tables = new WBCSDKTablesImpl();
        byte[] bytes = str.getBytes();
        byte[] fallback = null;
        try {
            return WBCSDK.b((byte) 3, (byte) 4, tables, key, bytes);
        } catch (WBCSDKException e) {
            return fallback;
        }
    }

    /**
     * The key parameter hides the static key and must be Base64 text. Bad Base64 throws an
     * IllegalArgumentException that is not caught here. With Base64.DEFAULT the output carries
     * line breaks.
     */
    public static String encryptBase64(String str, String key) {
        WBCSDKTablesImpl tables = new WBCSDKTablesImpl();
        byte[] key2 = Base64.decode(key, Base64.DEFAULT);
        byte[] bytes = str.getBytes();
        try {
            return new String(Base64.encode(WBCSDK.b((byte) 3, (byte) 4, tables, key2, bytes), Base64.DEFAULT));
        } catch (WBCSDKException e) {
            // An SDK failure yields the fixed string 1819 in place of Base64 output.
            return NativeBridge.getString(1819);
        }
    }

    /**
     * Computes a binding of info against the ANDROID_ID fingerprint through DeviceBinding. Any
     * DeviceBindingSDKException returns fixed string 1820 instead.
     */
    public static String bindToDevice(String info, Context context) {
        try {
            return DeviceBinding.create(context, DeviceBinding.FingerprintType.ANDROID_ID).computeBinding(info);
        } catch (DeviceBindingSDKException e) {
            e.getErrorCode();
            return NativeBridge.getString(1820);
        }
    }

    /**
     * Binds the seed returned by getInstanceSeed to this device.
     */
    public static String bindInstance(String info, Context context) {
        return bindToDevice(getInstanceSeed(context), context);
    }

    public static String bindDevice(String info, Context context) {
        return bindToDevice(getDeviceSeed(context), context);
    }

    /**
     * data and key must both be Base64. The WBCSDK.a output is re-encoded as Base64 text, so seeds
     * reach computeBinding in that form. A WBCSDKException returns null, and bad Base64 throws
     * IllegalArgumentException, which is not caught here.
     */
    private static String decryptBase64(String data, String key) {
        try {
            byte[] b64EncryptedData = Base64.decode(data, Base64.DEFAULT);
            byte[] b64Key = Base64.decode(key, Base64.DEFAULT);
            return Base64.encodeToString(WBCSDK.a((byte) 3, (byte) 4, new WBCSDKTablesImpl(), b64Key, b64EncryptedData), Base64.DEFAULT);
        } catch (WBCSDKException e) {
            return null;
        }
    }

    /**
     * Only a stored flag of exactly 1 under key 1821 selects the seed saved under key 1823, with
     * 1824 as its default. On a fresh install the flag reads 0 and built-in seed 1825 is used.
     * Either way the seed goes through decryptBase64 with key 1822, so the result can be null.
     */
    public static String getInstanceSeed(Context context) {
        SharedPreferences prefs = getPreferences(context);
        int storedFlag = prefs.getInt(NativeBridge.getString(1821), 0);
        String b64Key = NativeBridge.getString(1822);
        if (storedFlag != 1) {
            return decryptBase64(NativeBridge.getString(1825), b64Key);
        }
        String encSeed = prefs.getString(NativeBridge.getString(1823), NativeBridge.getString(1824));
        return decryptBase64(encSeed, b64Key);
    }

    /**
     * Follows the same path as getInstanceSeed with its own ids: flag 1826, key 1827, stored seed
     * 1828 with default 1829, and built-in seed 1830.
     */
    public static String getDeviceSeed(Context context) {
        SharedPreferences prefs = getPreferences(context);
        int storedFlag = prefs.getInt(NativeBridge.getString(1826), 0);
        String b64Key = NativeBridge.getString(1827);
        if (storedFlag != 1) {
            return decryptBase64(NativeBridge.getString(1830), b64Key);
        }
        String encSeed = prefs.getString(NativeBridge.getString(1828), NativeBridge.getString(1829));
        return decryptBase64(encSeed, b64Key);
    }

    /**
     * updateSecureStorage passes the same bindDevice result and getTimeout, so both calls bind to
     * whatever device seed is stored when they run. SecureStorageSDKException propagates to the
     * caller.
     */
    public static SecureStorageSDK openSecureStorage(String publicKey, Context context) throws SecureStorageSDKException {
        return SecureStorageSDK.create(publicKey, bindDevice(publicKey, context), getTimeout(), context);
    }

    /**
     * The seeds and their flags are read from this private preferences file, named by string 1831.
     */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(NativeBridge.getString(1831), Context.MODE_PRIVATE);
    }

    public static void updateSecureStorage(String publicKey, SecureStorageSDK storage, Context context) throws SecureStorageSDKException {
        storage.initializeStorage(bindDevice(publicKey, context), getTimeout(), context);
    }

    /**
     * Both openSecureStorage and updateSecureStorage pass this constant as their timeout argument.
     */
    public static int getTimeout() {
        return 8000;
    }
}
