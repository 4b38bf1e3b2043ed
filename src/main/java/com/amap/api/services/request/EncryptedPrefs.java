/*
 * Wraps SharedPreferences in two ways. Instances keep string values AES-encrypted and hex-encoded
 * in a preferences file named by a hash of the given name. The static helpers read and write plain
 * values through an editor or a named file, catching throwables and logging them through
 * ErrorLogger or CrashHandler. The AES key is the bytes of AppInfo2.getChannel. Both key and IV
 * are cached in static fields after the first non-empty result, so all instances share them.
 * encrypt and decrypt return an empty array instead of throwing.
 */
package com.amap.api.services.request;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import java.util.Arrays;

import strings.NativeBridge;

public class EncryptedPrefs {

    private String prefsName;
    static byte[] sIv;
    static byte[] sKey;
    /**
     * A name made only of digits is replaced by a fixed name, so "123" and "456" share one file.
     */
    public EncryptedPrefs(String name) {
        if (TextUtils.isDigitsOnly(name)) {
            name = NativeBridge.a(49960);
        }
        // The file name is the hex hash, so the given name never appears as the file name.
        prefsName = DigestUtil.hashToHex(name);
    }

    /**
     * Uses the same key and IV as encrypt, so a value written by putEncrypted round-trips; an
     * Exception such as a key mismatch yields an empty array.
     */
    public static byte[] decrypt(Context ctx, byte[] bytes) {
        try {
            return AesCipher.decrypt(EncryptedPrefs.getKey(ctx), bytes, EncryptedPrefs.getIv(ctx));
        } catch (Exception ex) {
            return new byte[0];
        }
    }

    /**
     * A null context or an empty key or value is ignored silently; the stored string is the hex of
     * the ciphertext.
     */
    public void putEncrypted(Context ctx, String key, String value) {
        if (null == ctx) {
            return;
        }

        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }

        try {
            SharedPreferences.Editor editor = ctx.getSharedPreferences(prefsName,  Context.MODE_PRIVATE).edit();
            editor.putString(key, ServiceUtils.toHex(EncryptedPrefs.encrypt(
                    ctx, ServiceUtils.stringToBytes(value))));
            applyOrCommit(editor);
        } catch (Throwable ex) {

        }
    }

    // the IV is the first half of the key
    private static byte[] getIv(Context ctx) {
        // A cached IV is reused; an empty one counts as unset and is derived again.
        if (sIv != null && sIv.length > 0) {
            return sIv;
        }

        // Below API 9 Arrays.copyOfRange is unavailable, so the half is copied by hand; a 16-byte
        // key gives an 8-byte IV either way.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            sIv = new byte[getKey(ctx).length/2];
            for (int i=0; i<sIv.length; i++) {
                sIv[i] = getKey(ctx)[i];
            }
        } else {
            sIv = Arrays.copyOfRange(getKey(ctx), 0, getKey(ctx).length/2);
        }
        return sIv;
    }

    public static byte[] encrypt(Context ctx, byte[] bytes){
        try {
            return AesCipher.encrypt(getKey(ctx), bytes, getIv(ctx));
        } catch (Throwable ex) {
            return new byte[0];
        }
    }

    /**
     * A null context gives an empty array that is not cached, so a later call with a context still
     * derives the key.
     */
    private static byte[] getKey(final Context ctx) {
        if (null == ctx) {
            return new byte[]{};
        }

        if (sKey != null && sKey.length > 0) {
            return sKey;
        }
        // Converted with the platform default charset and cached for the life of the process.
        sKey = AppInfo2.getChannel(ctx).getBytes();
        return sKey;
    }

    /**
     * apply writes asynchronously from API 9; older releases fall back to the synchronous commit.
     */
    private void applyOrCommit(SharedPreferences.Editor editor) {

        if (null == editor) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    /**
     * A missing key returns the fixed default from getString, which is then hex-decoded and
     * decrypted like a stored value; a throwable leaves result at its last assigned value.
     */
    public String getEncrypted(Context ctx, String key){
        String result = NativeBridge.a(49983);
        if (null == ctx) {
            return result;
        }
        try {
            SharedPreferences prefs = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            String hexstr = prefs.getString(key, result);
            result = ServiceUtils.bytesToString(EncryptedPrefs.decrypt(ctx, ServiceUtils.hexToBytes(hexstr)));
        } catch (Throwable ex) {

        }
        return result;
    }

    /**
     * Returns null for a null context, an empty file name or a failure; applyEditor and the put
     * helpers accept that null without throwing.
     */
    public static SharedPreferences.Editor openEditor(Context context, String fileName) {
        SharedPreferences.Editor se = null;
        try {
            if (context == null || TextUtils.isEmpty(fileName)) {
                return null;
            }
            se = context.getSharedPreferences(
                    fileName,
                    Context.MODE_PRIVATE
            ).edit();
        } catch (Throwable e) {
            ErrorLogger.log(e, NativeBridge.a(49981), NativeBridge.a(49982));
        }

        return se;
    }

    /**
     * Always uses apply, with no commit fallback for old releases as in applyOrCommit.
     */
    public static void applyEditor(SharedPreferences.Editor editor) {
        if (editor == null ) {
            return;
        }
        try {
            editor.apply();
        } catch (Throwable e) {
            ErrorLogger.log(e, NativeBridge.a(49967),NativeBridge.a(49968));
        }
    }

    /**
     * Has no null check; a null editor throws NullPointerException, which is caught and reported.
     */
    public static void putBoolean(SharedPreferences.Editor editor, String key, boolean value) {
        try {
            editor.putBoolean(key, value);
        } catch (Throwable e) {
            CrashHandler.reportError(e, NativeBridge.a(49977), NativeBridge.a(49978));
        }
    }

    public static void putInt(SharedPreferences.Editor editor, String key, int value) {
        try {
            editor.putInt(key, value);
        } catch (Throwable e) {
            CrashHandler.reportError(e, NativeBridge.a(49971),NativeBridge.a(49972));
        }
    }

    /**
     * A null context throws inside the try, so the default is returned after the report.
     */
    public static boolean getBoolean2(Context context, String sharedName, String key, boolean defaultValue) {
        boolean bool = defaultValue;
        try {
            SharedPreferences sp = context.getSharedPreferences(sharedName, Context.MODE_PRIVATE);
            bool = sp.getBoolean(key, defaultValue);
        } catch (Throwable e) {
            CrashHandler.reportError(e, NativeBridge.a(49979), NativeBridge.a(49980));
        }
        return bool;
    }
    public static int getInt2(Context context, String sharedName, String key, int defaultValue) {
        int value = defaultValue;
        try {
            SharedPreferences sp = context.getSharedPreferences(sharedName, Context.MODE_PRIVATE);
            value = sp.getInt(key, defaultValue);
        } catch (Throwable e) {
            CrashHandler.reportError(e, NativeBridge.a(49961), NativeBridge.a(49962));
        }
        return value;
    }

    public static long getLong2(Context context, String sharedName, String key, long defaultValue) {
        long value = defaultValue;
        try {
            SharedPreferences sp = context.getSharedPreferences(sharedName, Context.MODE_PRIVATE);
            value = sp.getLong(key, defaultValue);
        } catch (Throwable e) {
            CrashHandler.reportError(e, NativeBridge.a(49963), NativeBridge.a(49964));
        }
        return value;
    }

    /**
     * A null editor or an empty key is skipped before any write.
     */
    public static void putLong(SharedPreferences.Editor editor, String key, long value) {

        if (editor == null || TextUtils.isEmpty(key)) {
            return;
        }
        try {
            editor.putLong(key, value);
        } catch (Throwable e) {
            CrashHandler.reportError(e, NativeBridge.a(49973), NativeBridge.a(49974));
        }
    }

    /**
     * An empty value is skipped, so this helper cannot store an empty string.
     */
    public static void putString(SharedPreferences.Editor editor, String key, String value) {
        try {
            if (editor == null || TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                return;
            }

            editor.putString(key, value);
        } catch (Throwable e) {
            ErrorLogger.log(e, NativeBridge.a(49975),NativeBridge.a(49976));
        }
    }

    /**
     * A null context returns null, not defaultValue, unlike the other getters.
     */
    public static String getString2(Context context, String sharedName, String key, String defaultValue) {

        if (context == null) {
            return null;
        }

        String value = defaultValue;
        try {
            SharedPreferences sp = context.getSharedPreferences(sharedName, Context.MODE_PRIVATE);
            value = sp.getString(key, defaultValue);
        } catch (Throwable e) {
            CrashHandler.reportError(e, NativeBridge.a(49965), NativeBridge.a(49966));
        }
        return value;
    }

    /**
     * Removal only takes effect once the editor is applied or committed.
     */
    public static void removeKey(SharedPreferences.Editor editor, String key) {
        try {
            if (editor == null || TextUtils.isEmpty(key)) {
                return;
            }
            editor.remove(key);
        } catch (Throwable e) {
            ErrorLogger.log(e, NativeBridge.a(49969),NativeBridge.a(49970));
        }
    }

}
