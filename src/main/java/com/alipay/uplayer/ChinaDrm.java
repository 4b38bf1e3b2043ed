/*
 * Builds a secure directory path and a device key, copies matching asset files into that
 * directory, then hands both to native code. The constructor runs these steps once, reached only
 * through getInstance, and caches the path and a DeviceInfo2 for later startup calls. The startup,
 * shutdown and init methods all delegate to native methods and return their int results unchanged.
 * The fixed text pieces (folder names, file prefixes, separators, key parts) are assembled at run
 * time from XOR chains on char arrays rather than stored as literals.
 */
package com.alipay.uplayer;

import android.content.Context;
import android.os.Build;

import com.alipay.player.util.Logger;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Holds one lazily created instance per process; the native methods below need an instance because
 * they are not static.
 */
public class ChinaDrm {

    private static String TAG = "ChinaDrm";

    private static ChinaDrm ourInstance;
    private Context mContext;
    private DeviceInfo2 mDeviceInfo;
    /**
     * Set once in the constructor as a fixed prefix, the package name and one trailing character;
     * copyConfigFiles and startup both reuse it unchanged.
     */
    private String mSecurePath;

    /**
     * Order matters here: the path and device info must exist before copying, and files are copied
     * before native_init so they are already in place when native code first receives the path.
     */
    private ChinaDrm(Context context) {
        mContext = context;
        char[] ck = new char[11];
        ck[10] = (char)(0x4ebc ^ 0x4e93);
        ck[0] = (char)(ck[10] ^ 0x00);
        ck[1] = (char)(ck[10] ^ 0x4b);
        ck[4] = (char)(ck[0] ^ 0x4e);
        ck[3] = (char)(ck[4] ^ 0x15);
        ck[9] = (char)(ck[0] ^ 0x4e);
        ck[2] = (char)(ck[4] ^ 0x00);
        ck[7] = (char)(ck[3] ^ 0x15);
        ck[5] = (char)(ck[1] ^ 0x4b);
        ck[6] = (char)(ck[4] ^ 0x05);
        ck[8] = (char)(ck[6] ^ 0x10);
        // The path is the assembled prefix, then the package name, then a single character built
        // from one XOR.
        mSecurePath = new StringBuilder(new String(ck).intern())
                .append(context.getPackageName())
                .append(new String(new char[]{(char)(0xce9 ^ 0xcc6)}).intern())
                .toString();


        mDeviceInfo = new DeviceInfo2();

        copyConfigFiles(mContext, mSecurePath);

        // Passes the application context, not the caller's context, so native code keeps no
        // reference to a shorter-lived context.
        native_init(mSecurePath, mDeviceInfo.getDeviceKey(), context.getApplicationContext());

    }

    // Copies the matching asset files into the secure directory.
    private void copyConfigFiles(Context context, String secure_path){
        // Stays null if listing the asset folder throws, in which case nothing is copied and the
        // constructor still goes on to native_init.
        String[] files = null;
        try {
            char[] ck = new char[4];
            ck[1] = (char)(0xffffc070 ^ 0xffffc011);
            ck[0] = (char)(ck[1] ^ 0x05);
            ck[2] = (char)(ck[1] ^ 0x15);
            ck[3] = (char)(ck[0] ^ 0x05);
            files = context.getAssets().list(new String(ck).intern());
        } catch (Exception ex) {
            Logger.e(TAG, ex);
        }

        if (files != null) {
            for (String filename : files) {
                // The int arguments are constant expressions; each decode helper XORs its argument
                // into one seed character and derives the rest from it, so any change to these
                // numbers changes the whole prefix.
                char[] c0 = decodeSecondChars((0x9e2b16f ^ 0x2ff1dd44) - 100);
                // Only asset names beginning with one of the two prefixes are copied; other names
                // in the folder are skipped.
                if (filename.startsWith(new String(c0).intern()) || filename.startsWith(new String(decodeFirstChars((0x2411fd50 ^ 0x4aac011f) + 107)).intern())) {
                    char[] ck = new char[5];
                    ck[0] = (char)(0x1bc3 ^ 0x1ba7);
                    ck[3] = (char)(ck[0] ^ 0x05);
                    ck[2] = (char)(ck[0] ^ 0x10);
                    ck[1] = (char)(ck[2] ^ 0x15);
                    ck[4] = (char)(ck[2] ^ 0x5b);
                    // Asset-relative source: the assembled folder prefix followed by the listed
                    // file name.
                    String fromPath = new StringBuilder(new String(ck).intern()).append(filename).toString();
                    // Destination: the secure path, one more separator character, then the same
                    // file name, so files keep their asset names.
                    String toPath = new StringBuilder(secure_path).append(new String(new char[]{(char)(0xfffff064 ^ 0xfffff04b)}).intern()).append(filename).toString();
                    try {
                        // A failure on one file is printed and the loop moves on, so the remaining
                        // matching files are still tried.
                        copyFile(context, fromPath, toPath);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Streams one asset to a file on disk, logging the pair first at debug level.
     */
    private void copyFile(Context context, String fromFile, String toFile) throws IOException {
        char[] ck = new char[10];
        ck[9] = (char)(0xffffcdf8 ^ 0xffffcdd8);
        ck[1] = (char)(ck[9] ^ 0x4f);
        ck[8] = (char)(ck[1] ^ 0x0a);
        ck[3] = (char)(ck[9] ^ 0x59);
        ck[0] = (char)(ck[9] ^ 0x43);
        ck[5] = (char)(ck[0] ^ 0x05);
        ck[6] = (char)(ck[8] ^ 0x0c);
        ck[4] = (char)(ck[1] ^ 0x4f);
        ck[7] = (char)(ck[5] ^ 0x0a);
        ck[2] = (char)(ck[3] ^ 0x09);
        char[] ck1 = new char[4];
        ck1[2] = (char)(0xffffdcb4 ^ 0xffffdcdb);
        ck1[0] = (char)(ck1[2] ^ 0x4f);
        ck1[3] = (char)(ck1[0] ^ 0x00);
        ck1[1] = (char)(ck1[2] ^ 0x1b);
        Logger.d(TAG, new StringBuilder(new String(ck).intern()).append(fromFile).append(new String(ck1).intern()).append(toFile).toString());

        InputStream in = null;

        FileOutputStream out = null;

        try {

            in = context.getAssets().open(fromFile);

            // Opening a FileOutputStream creates the file or truncates an existing one, so a
            // repeated copy overwrites rather than appends.
            out = new FileOutputStream(toFile);

            byte[] buf = new byte[4096];

            int len = 0;

            // read returns -1 only at end of stream and may fill less than the buffer, so only len
            // bytes are written; a 10000-byte asset goes out as 4096, 4096 and 1808.
            while ((len = in.read(buf)) != -1) {

                out.write(buf, 0, len);

            }

        } catch (Exception ex) {

            // Errors from opening or copying are printed and swallowed here, so the IOException
            // declared by this method can only come from the close calls below.
            ex.printStackTrace();

        } finally {

            // Each stream is closed only if it was actually opened before an error.
            if (in != null) {

                in.close();

            }

            if (out != null) {

                out.close();

            }

        }

    }

    /**
     * The context argument is used only on the first call; later calls return the cached instance
     * and ignore it.
     */
    public static ChinaDrm getInstance(Context context) {
        if (ourInstance == null) {
            ourInstance = new ChinaDrm(context);
        }
        return ourInstance;
    }


    public int shutdown(){
        return native_shutdown();
    }

    /**
     * Reuses the cached path, while the device key is rebuilt from the stored fields on each call.
     */
    public int startup(){
        return native_startup(mSecurePath, mDeviceInfo.getDeviceKey());
    }

    private native int native_init(String securePath, String deviceKey, Context context);
    private native int native_startup(String securePath, String deviceKey);
    private native int native_shutdown();

    /**
     * Captures model, brand and release once at construction and combines them into a key string
     * on demand.
     */
    private final class DeviceInfo2 {

        private String model = "";
        private String brand = "";
        private String release = "";

        DeviceInfo2(){
            // Model and release come from android.os.Build, but brand is a fixed string assembled
            // below rather than read from Build.
            model = android.os.Build.MODEL;
            char[] ck = new char[13];
            ck[1] = (char)(0x7833 ^ 0x785d);
            ck[9] = (char)(ck[1] ^ 0x06);
            ck[11] = (char)(ck[9] ^ 0x06);
            ck[7] = (char)(ck[1] ^ 0x4e);
            ck[8] = (char)(ck[11] ^ 0x3e);
            ck[5] = (char)(ck[11] ^ 0x07);
            ck[10] = (char)(ck[8] ^ 0x3f);
            ck[4] = (char)(ck[9] ^ 0x07);
            ck[12] = (char)(ck[4] ^ 0x0a);
            ck[2] = (char)(ck[8] ^ 0x34);
            ck[3] = (char)(ck[12] ^ 0x17);
            ck[6] = (char)(ck[5] ^ 0x0d);
            ck[0] = (char)(ck[2] ^ 0x25);
            brand = new String(ck).intern();
            release = android.os.Build.VERSION.RELEASE;
        }
        /**
         * Builds a fresh string on every call with no caching; the result is prefix, model,
         * separator, brand, separator, release and suffix in that order.
         */
        public final String getDeviceKey(){
            char[] ck = new char[18];
            ck[11] = (char)(0xffffa3d4 ^ 0xffffa3bb);
            ck[9] = (char)(ck[11] ^ 0x0a);
            ck[15] = (char)(ck[11] ^ 0x4d);
            ck[13] = (char)(ck[11] ^ 0x0a);
            ck[14] = (char)(ck[13] ^ 0x09);
            ck[12] = (char)(ck[9] ^ 0x01);
            ck[4] = (char)(ck[14] ^ 0x28);
            ck[16] = (char)(ck[11] ^ 0x55);
            ck[6] = (char)(ck[14] ^ 0x1a);
            ck[3] = (char)(ck[11] ^ 0x22);
            ck[5] = (char)(ck[9] ^ 0x00);
            ck[8] = (char)(ck[13] ^ 0x06);
            ck[7] = (char)(ck[9] ^ 0x0c);
            ck[17] = (char)(ck[12] ^ 0x46);
            ck[10] = (char)(ck[16] ^ 0x77);
            ck[1] = (char)(ck[11] ^ 0x4d);
            ck[2] = (char)(ck[9] ^ 0x21);
            ck[0] = (char)(ck[3] ^ 0x36);

            char[] ck1 = new char[10];
            ck1[4] = (char)(0xffff844c ^ 0xffff8401);
            ck1[0] = (char)(ck1[4] ^ 0x6f);
            ck1[1] = (char)(ck1[0] ^ 0x0e);
            ck1[3] = (char)(ck1[4] ^ 0x09);
            ck1[5] = (char)(ck1[0] ^ 0x6d);
            ck1[9] = (char)(ck1[3] ^ 0x66);
            ck1[2] = (char)(ck1[0] ^ 0x00);
            ck1[7] = (char)(ck1[2] ^ 0x00);
            ck1[8] = (char)(ck1[7] ^ 0x18);
            ck1[6] = (char)(ck1[5] ^ 0x1c);

            char[] ck2 = new char[17];
            ck2[6] = (char)(0xf0d ^ 0xf5e);
            ck2[16] = (char)(ck2[6] ^ 0x71);
            ck2[9] = (char)(ck2[6] ^ 0x21);
            ck2[5] = (char)(ck2[9] ^ 0x3d);
            ck2[4] = (char)(ck2[16] ^ 0x6f);
            ck2[8] = (char)(ck2[5] ^ 0x2a);
            ck2[13] = (char)(ck2[4] ^ 0x23);
            ck2[10] = (char)(ck2[13] ^ 0x1d);
            ck2[2] = (char)(ck2[4] ^ 0x6f);
            ck2[14] = (char)(ck2[9] ^ 0x50);
            ck2[11] = (char)(ck2[9] ^ 0x1b);
            ck2[7] = (char)(ck2[16] ^ 0x74);
            ck2[15] = (char)(ck2[2] ^ 0x18);
            ck2[1] = (char)(ck2[4] ^ 0x61);
            ck2[12] = (char)(ck2[4] ^ 0x22);
            ck2[0] = (char)(ck2[9] ^ 0x50);
            ck2[3] = (char)(ck2[5] ^ 0x0b);

            char[] ck3 = new char[2];
            ck3[0] = (char)(0xfffff25a ^ 0xfffff278);
            ck3[1] = (char)(ck3[0] ^ 0x5f);

            String prefix = new String(ck).intern();
            // The four assembled pieces only wrap and separate the device fields, so two devices
            // with the same model, brand string and release get the same key.
            String key = new StringBuilder(prefix)
                    .append(model)
                    .append(new String(ck1).intern())
                    .append(brand)
                    .append(new String(ck2).intern())
                    .append(release)
                    .append(new String(ck3).intern())
                    .toString();
            return key;
        }

    }

    // Builds an obfuscated 15-char file name prefix from the given key.
    private char[] decodeFirstChars(int offset) {
        // Only chars[1] depends on the argument; every other entry is an XOR of an earlier entry
        // with a constant, so the offset fixes all 15 characters.
        char[] chars = new char[15];
        chars[1] = (char) (0xFFFFFCDE ^ offset);
        chars[4] = (char) (chars[1] ^ 0x3B);
        chars[5] = (char) (chars[4] ^ 0x3C);
        chars[7] = (char) (chars[4] ^ 0x31);
        chars[2] = (char) (chars[1] ^ 0x16);
        chars[8] = (char) (chars[4] ^ 0x39);
        chars[12] = (char) (chars[8] ^ 0x02);
        chars[3] = (char) (chars[12] ^ 0x09);
        chars[9] = (char) (chars[12] ^ 0x0D);
        chars[11] = (char) (chars[2] ^ 0x5C);
        chars[14] = (char) (chars[8] ^ 0x12);
        chars[6] = (char) (chars[3] ^ 0x02);
        chars[13] = (char) (chars[9] ^ 0x08);
        chars[0] = (char) (chars[7] ^ 0x0D);
        chars[10] = (char) (chars[5] ^ 0x04);
        return chars;
    }

    // Builds an obfuscated 7-char file name prefix from the given key.
    private char[] decodeSecondChars(int offset) {
        char[] chars = new char[7];
        // chars[0] is the only entry taken from the argument, and the other six follow from it
        // through fixed XOR steps.
        chars[0] = (char) (0x00006BA6 ^ offset);
        chars[4] = (char) (chars[0] ^ 0x05);
        chars[3] = (char) (chars[0] ^ 0x4F);
        chars[1] = (char) (chars[4] ^ 0x07);
        chars[6] = (char) (chars[1] ^ 0x17);
        chars[2] = (char) (chars[1] ^ 0x15);
        chars[5] = (char) (chars[3] ^ 0x4F);
        return chars;
    }
}
