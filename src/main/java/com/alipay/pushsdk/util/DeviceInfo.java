/*
 * Builds one client identity per process for the push SDK and holds it. The identity is a
 * subscriber part, then a one-character separator, then a device part. getInstance creates the
 * single instance. Its constructor derives the id in initClientId, splits it back into the imsi
 * and imei fields, and getInstance then fills in the package name and version from PackageManager.
 * initClientId prefers the telephony ids and falls back to a digest of the UTDevice id or a
 * timestamp. It then reconciles the result with an id stored in PushPreferences. Most of the text
 * it uses, such as regexes, log labels, keys and the date pattern, is rebuilt at run time from
 * XOR-ed char constants.
 */
package com.alipay.pushsdk.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.utils.PrivacyUtil;
import com.alipay.pushsdk.util.log.LogUtil;
import com.ut.device.UTDevice;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;

public class DeviceInfo {
    /**
     * Tag for the two-argument LogUtil.d calls, produced by LogUtil.makeLogTag from this class.
     */
    private static final String LOGTAG = LogUtil.makeLogTag(DeviceInfo.class);
    /**
     * String.matches checks the whole string, so this pattern accepts only a string made entirely
     * of one or more '0' characters.
     */
    public static final String ANY_ZERO_STR = "[0]+";
    public static final int HARDWARD_INVALID_LEN = 5;
    /**
     * Same 15 that normalize pads short id parts up to, although normalize writes it there as a
     * literal.
     */
    public static final int IMEI_LEN = 15;
    /**
     * Singleton slot, written only inside the synchronized getInstance, so the Context passed on
     * the very first call is the one the instance keeps.
     */
    static DeviceInfo mInstance = null;
    public static final String NULL = "null";
    public static final String UNKNOWN = "unknown";
    /**
     * Cached result of getUtDid: a hex digest of the UTDevice id, or a timestamp if that fails.
     * Once non-empty it is reused, so every fallback in initClientId, initIMEI and initIMSI gets
     * the same value.
     */
    private String utDid;
    @SuppressLint({"SimpleDateFormat"})
    private SimpleDateFormat format;
    /**
     * Full id in the form subscriber part, separator, device part. It is fixed at construction and
     * parsed again by initIMEI and initIMSI.
     */
    private String mClientId;
    /**
     * Context used for telephony, the permission check, preferences and UTDevice. It comes from
     * the first getInstance call.
     */
    private Context mContext;
    private String mImei;
    private String mImsi;
    /**
     * Filled by getInstance after construction. It stays the empty string if the PackageManager
     * lookup throws.
     */
    private String mPackageName;
    private String mProductVersion;
    /**
     * Public table of 62 one-character strings. Each comes from XOR-ing two int constants, and the
     * char cast keeps only the low 16 bits.
     */
    public String[] baseString;

    /**
     * Runs the whole identity derivation once and is called only from getInstance. Order matters
     * here: mContext must be set before initClientId, and mClientId before initIMEI and initIMSI,
     * which parse it.
     */
    private DeviceInfo(Context context) {
        // Every string field starts as the empty string. mProductVersion and mPackageName keep
        // that value when the lookup in getInstance fails.
        this.mImei = new String(new char[0]).intern();
        this.mImsi = new String(new char[0]).intern();
        this.mProductVersion = new String(new char[0]).intern();
        this.mPackageName = new String(new char[0]).intern();
        this.baseString = new String[]{
                new String(new char[]{(char) (0xffffe9e6 ^ 0xffffe9d6)}).intern(),
                new String(new char[]{(char) (0xffffa460 ^ 0xffffa451)}).intern(),
                new String(new char[]{(char) (0xffffe2a9 ^ 0xffffe29b)}).intern(),
                new String(new char[]{(char) (0x14f8 ^ 0x14cb)}).intern(),
                new String(new char[]{(char) (0xffffad9c ^ 0xffffada8)}).intern(),
                new String(new char[]{(char) (0x2bb4 ^ 0x2b81)}).intern(),
                new String(new char[]{(char) (0xffffa558 ^ 0xffffa56e)}).intern(),
                new String(new char[]{(char) (0x7c0 ^ 0x7f7)}).intern(),
                new String(new char[]{(char) (0xffffdbd6 ^ 0xffffdbee)}).intern(),
                new String(new char[]{(char) (0x4814 ^ 0x482d)}).intern(),
                new String(new char[]{(char) (0x659a ^ 0x65fb)}).intern(),
                new String(new char[]{(char) (0x1f9a ^ 0x1ff8)}).intern(),
                new String(new char[]{(char) (0x150b ^ 0x1568)}).intern(),
                new String(new char[]{(char) (0x361b ^ 0x367f)}).intern(),
                new String(new char[]{(char) (0x432a ^ 0x434f)}).intern(),
                new String(new char[]{(char) (0xffffcc55 ^ 0xffffcc33)}).intern(),
                new String(new char[]{(char) (0xffffd455 ^ 0xffffd432)}).intern(),
                new String(new char[]{(char) (0x695 ^ 0x6fd)}).intern(),
                new String(new char[]{(char) (0x4c78 ^ 0x4c11)}).intern(),
                new String(new char[]{(char) (0xffff9771 ^ 0xffff971b)}).intern(),
                new String(new char[]{(char) (0x1775 ^ 0x171e)}).intern(),
                new String(new char[]{(char) (0xffffce98 ^ 0xffffcef4)}).intern(),
                new String(new char[]{(char) (0xffffef6f ^ 0xffffef02)}).intern(),
                new String(new char[]{(char) (0xffff8798 ^ 0xffff87f6)}).intern(),
                new String(new char[]{(char) (0x6cdc ^ 0x6cb3)}).intern(),
                new String(new char[]{(char) (0xffffcc91 ^ 0xffffcce1)}).intern(),
                new String(new char[]{(char) (0x6119 ^ 0x6168)}).intern(),
                new String(new char[]{(char) (0xffffb749 ^ 0xffffb73b)}).intern(),
                new String(new char[]{(char) (0xffff9a45 ^ 0xffff9a36)}).intern(),
                new String(new char[]{(char) (0xffffffd6 ^ 0xffffffa2)}).intern(),
                new String(new char[]{(char) (0xffffab59 ^ 0xffffab2c)}).intern(),
                new String(new char[]{(char) (0xffff9048 ^ 0xffff903e)}).intern(),
                new String(new char[]{(char) (0xffff9441 ^ 0xffff9436)}).intern(),
                new String(new char[]{(char) (0xffff9475 ^ 0xffff940d)}).intern(),
                new String(new char[]{(char) (0xffffc426 ^ 0xffffc45f)}).intern(),
                new String(new char[]{(char) (0x748 ^ 0x732)}).intern(),
                new String(new char[]{(char) (0xffffbb23 ^ 0xffffbb62)}).intern(),
                new String(new char[]{(char) (0xffffa3b2 ^ 0xffffa3f0)}).intern(),
                new String(new char[]{(char) (0x4faf ^ 0x4fec)}).intern(),
                new String(new char[]{(char) (0xffffe06a ^ 0xffffe02e)}).intern(),
                new String(new char[]{(char) (0x5b2a ^ 0x5b6f)}).intern(),
                new String(new char[]{(char) (0xffffa4d5 ^ 0xffffa493)}).intern(),
                new String(new char[]{(char) (0x60c8 ^ 0x608f)}).intern(),
                new String(new char[]{(char) (0xffff9a5b ^ 0xffff9a13)}).intern(),
                new String(new char[]{(char) (0xfffffb28 ^ 0xfffffb61)}).intern(),
                new String(new char[]{(char) (0x6d46 ^ 0x6d0c)}).intern(),
                new String(new char[]{(char) (0xffff9814 ^ 0xffff985f)}).intern(),
                new String(new char[]{(char) (0xffffb5b6 ^ 0xffffb5fa)}).intern(),
                new String(new char[]{(char) (0xffffbcc1 ^ 0xffffbc8c)}).intern(),
                new String(new char[]{(char) (0xffffe2bc ^ 0xffffe2f2)}).intern(),
                new String(new char[]{(char) (0x54da ^ 0x5495)}).intern(),
                new String(new char[]{(char) (0x4589 ^ 0x45d9)}).intern(),
                new String(new char[]{(char) (0xfffff4cd ^ 0xfffff49c)}).intern(),
                new String(new char[]{(char) (0xffffe3d2 ^ 0xffffe380)}).intern(),
                new String(new char[]{(char) (0xffffcb4e ^ 0xffffcb1d)}).intern(),
                new String(new char[]{(char) (0x5a0c ^ 0x5a58)}).intern(),
                new String(new char[]{(char) (0xfffff7ff ^ 0xfffff7aa)}).intern(),
                new String(new char[]{(char) (0x793a ^ 0x796c)}).intern(),
                new String(new char[]{(char) (0xffff80d9 ^ 0xffff808e)}).intern(),
                new String(new char[]{(char) (0x2de3 ^ 0x2dbb)}).intern(),
                new String(new char[]{(char) (0x5820 ^ 0x5879)}).intern(),
                new String(new char[]{(char) (0xffffdccc ^ 0xffffdc96)}).intern()
        };
        char[] patternChars = new char[15];
        patternChars[11] = (char) (0x5d1e ^ 0x5d6d);
        patternChars[0] = (char) (patternChars[11] ^ 0xa);
        patternChars[6] = (char) (patternChars[0] ^ 0x31);
        patternChars[14] = (char) (patternChars[0] ^ 0x2a);
        patternChars[1] = (char) (patternChars[11] ^ 0xa);
        patternChars[7] = (char) (patternChars[1] ^ 0x31);
        patternChars[9] = (char) (patternChars[0] ^ 0x14);
        patternChars[10] = (char) (patternChars[14] ^ 0x20);
        patternChars[3] = (char) (patternChars[0] ^ 0x34);
        patternChars[12] = (char) (patternChars[1] ^ 0x2a);
        patternChars[4] = (char) (patternChars[0] ^ 0x1d);
        patternChars[2] = (char) (patternChars[0] ^ 0x34);
        patternChars[5] = (char) (patternChars[14] ^ 0x37);
        patternChars[13] = (char) (patternChars[10] ^ 0x20);
        patternChars[8] = (char) (patternChars[13] ^ 0x3e);
        // Must be ready before initClientId, since the timestamp fallbacks in getUtDid and
        // normalize call getTimeStamp.
        this.format = new SimpleDateFormat(new String(patternChars).intern());
        this.mContext = context;
        // Reads telephony ids and preferences, and may fall back to getUtDid or getTimeStamp, so
        // mContext and format must already be set.
        this.mClientId = initClientId();
        // Both initIMEI and initIMSI split mClientId, so they run only after it is assigned.
        this.mImei = initIMEI();
        this.mImsi = initIMSI();
        char[] logChars = new char[11];
        logChars[10] = (char) (0x390b ^ 0x392b);
        logChars[1] = (char) (logChars[10] ^ 0x4c);
        logChars[4] = (char) (logChars[10] ^ 0x4e);
        logChars[6] = (char) (logChars[10] ^ 0x69);
        logChars[8] = (char) (logChars[1] ^ 0x4c);
        logChars[9] = (char) (logChars[6] ^ 0x74);
        logChars[2] = (char) (logChars[9] ^ 0x54);
        logChars[5] = (char) (logChars[8] ^ 0x54);
        logChars[3] = (char) (logChars[6] ^ 0x2c);
        logChars[0] = (char) (logChars[1] ^ 0x2f);
        logChars[7] = (char) (logChars[8] ^ 0x44);
        // This one-argument LogUtil.d call logs the rebuilt label followed by the final client id.
        LogUtil.d(new String(logChars).intern() + this.mClientId);
    }

    /**
     * Removes every occurrence of a fixed five-character marker with String.replace and an empty
     * replacement. A name without the marker comes back as it is. The argument is dereferenced, so
     * it must be non-null.
     */
    private String clearVersionName(String versionName) {
        char[] suffixChars = new char[5];
        suffixChars[1] = (char) (0xffff9677 ^ 0xffff9603);
        suffixChars[0] = (char) (suffixChars[1] ^ 0x17);
        suffixChars[4] = (char) (suffixChars[1] ^ 0x45);
        suffixChars[3] = (char) (suffixChars[1] ^ 0x1c);
        suffixChars[2] = (char) (suffixChars[1] ^ 0x17);
        String suffix = new String(suffixChars).intern();
        return versionName.contains(suffix) ? versionName.replace(suffix, new String(new char[0]).intern()) : versionName;
    }

    /**
     * Rebuilds the 21-character argument for the reflective call in getEmuiVersion. The key is
     * XOR-ed into slot 11 and every other slot chains from an earlier one. A different key
     * therefore shifts all 21 characters together.
     */
    private static char[] decodeArgChars(int key) {
        char[] chars = new char[21];
        chars[11] = (char) (0xffffdd92 ^ key);
        chars[19] = (char) (chars[11] ^ 7);
        chars[18] = (char) (chars[19] ^ 0x18);
        chars[13] = (char) (chars[11] ^ 0x1b);
        chars[6] = (char) (chars[19] ^ 0x19);
        chars[3] = (char) (chars[18] ^ 0xf);
        chars[9] = (char) (chars[3] ^ 0x14);
        chars[5] = (char) (chars[11] ^ 0x1b);
        chars[20] = (char) (chars[13] ^ 0);
        chars[8] = (char) (chars[19] ^ 0x5b);
        chars[12] = (char) (chars[5] ^ 0x1a);
        chars[17] = (char) (chars[9] ^ 0x13);
        chars[10] = (char) (chars[19] ^ 0x10);
        chars[7] = (char) (chars[19] ^ 0x11);
        chars[14] = (char) (chars[19] ^ 0x1a);
        chars[16] = (char) (chars[12] ^ 0x5d);
        chars[15] = (char) (chars[13] ^ 7);
        chars[2] = (char) (chars[14] ^ 0x41);
        chars[0] = (char) (chars[10] ^ 0x17);
        chars[1] = (char) (chars[16] ^ 0x41);
        chars[4] = (char) (chars[7] ^ 0x11);
        return chars;
    }

    /**
     * Rebuilds the 27-character class name given to Class.forName in getEmuiVersion. It uses the
     * same chaining scheme, rooted at slot 22, where the key is applied.
     */
    private static char[] decodeClassNameChars(int key) {
        char[] chars = new char[27];
        chars[22] = (char) (0xffff809f ^ key);
        chars[23] = (char) (chars[22] ^ 6);
        chars[20] = (char) (chars[22] ^ 2);
        chars[18] = (char) (chars[22] ^ 0);
        chars[16] = (char) (chars[22] ^ 0x1f);
        chars[19] = (char) (chars[16] ^ 2);
        chars[5] = (char) (chars[19] ^ 6);
        chars[13] = (char) (chars[22] ^ 1);
        chars[24] = (char) (chars[5] ^ 0);
        chars[15] = (char) (chars[23] ^ 0x11);
        chars[17] = (char) (chars[23] ^ 0x24);
        chars[0] = (char) (chars[23] ^ 0x15);
        chars[10] = (char) (chars[15] ^ 0x4b);
        chars[8] = (char) (chars[16] ^ 2);
        chars[6] = (char) (chars[0] ^ 5);
        chars[1] = (char) (chars[20] ^ 0x1e);
        chars[11] = (char) (chars[24] ^ 0x3a);
        chars[4] = (char) (chars[13] ^ 0x1c);
        chars[7] = (char) (chars[6] ^ 0x4a);
        chars[21] = (char) (chars[23] ^ 0x11);
        chars[2] = (char) (chars[21] ^ 1);
        chars[25] = (char) (chars[16] ^ 8);
        chars[14] = (char) (chars[0] ^ 0x15);
        chars[3] = (char) (chars[23] ^ 6);
        chars[12] = (char) (chars[3] ^ 0xb);
        chars[9] = (char) (chars[18] ^ 1);
        chars[26] = (char) (chars[15] ^ 0x16);
        return chars;
    }

    /**
     * Rebuilds the 35-character permission name checked in initClientId. The key enters at slot 19
     * and the other 34 slots chain from it. The method reads no fields despite being an instance
     * method.
     */
    private char[] decodePermissionChars(int key) {
        char[] chars = new char[35];
        chars[19] = (char) (0x7bb9 ^ key);
        chars[21] = (char) (chars[19] ^ 0x13);
        chars[32] = (char) (chars[19] ^ 0x13);
        chars[23] = (char) (chars[19] ^ 0xd);
        chars[26] = (char) (chars[19] ^ 0x1d);
        chars[15] = (char) (chars[19] ^ 0x3b);
        chars[6] = (char) (chars[23] ^ 0x3b);
        chars[29] = (char) (chars[15] ^ 0x36);
        chars[12] = (char) (chars[23] ^ 0x36);
        chars[17] = (char) (chars[23] ^ 0x31);
        chars[30] = (char) (chars[26] ^ 0x1c);
        chars[13] = (char) (chars[29] ^ 0x2c);
        chars[5] = (char) (chars[12] ^ 0);
        chars[16] = (char) (chars[12] ^ 6);
        chars[25] = (char) (chars[5] ^ 0x21);
        chars[14] = (char) (chars[13] ^ 0);
        chars[8] = (char) (chars[17] ^ 0x1e);
        chars[28] = (char) (chars[29] ^ 0x1a);
        chars[4] = (char) (chars[30] ^ 0x3c);
        chars[31] = (char) (chars[19] ^ 6);
        chars[1] = (char) (chars[16] ^ 1);
        chars[22] = (char) (chars[21] ^ 5);
        chars[3] = (char) (chars[32] ^ 0x33);
        chars[18] = (char) (chars[14] ^ 0x5d);
        chars[0] = (char) (chars[26] ^ 0x2e);
        chars[33] = (char) (chars[6] ^ 0x30);
        chars[9] = (char) (chars[15] ^ 0xc);
        chars[24] = (char) (chars[4] ^ 0x3f);
        chars[27] = (char) (chars[29] ^ 0x11);
        chars[2] = (char) (chars[17] ^ 0xa);
        chars[20] = (char) (chars[2] ^ 0x21);
        chars[11] = (char) (chars[16] ^ 2);
        chars[7] = (char) (chars[1] ^ 0x40);
        chars[10] = (char) (chars[1] ^ 0x1c);
        chars[34] = (char) (chars[20] ^ 0);
        return chars;
    }

    /**
     * Reads a system value through reflection. It loads a class by name, fetches a declared
     * three-letter method that takes one String, and invokes it with a fixed argument. A non-empty
     * result is returned. A null or empty result, or any caught exception, yields the empty string
     * after the stack trace is printed.
     */
    public static String getEmuiVersion() {
        Class[] parameterTypes = new Class[]{String.class};
        // Single-element argument array matching the one String parameter type passed to
        // getDeclaredMethod.
        Object[] arguments = new Object[]{new String(decodeArgChars((0x784427af ^ 0x7668fa09) + 58)).intern()};
        try {
            Class clazz = Class.forName(new String(decodeClassNameChars(177392669 + 511882335 + 113)).intern());
            char[] methodNameChars = new char[3];
            methodNameChars[0] = (char) (0xffffc523 ^ 0xffffc544);
            methodNameChars[1] = (char) (methodNameChars[0] ^ 2);
            methodNameChars[2] = (char) (methodNameChars[1] ^ 0x11);
            // Method.invoke ignores the receiver for a static method, so passing the Class object
            // works only in that case. Otherwise the call throws and lands in the generic
            // Exception catch. The cast to String also throws for any other return type and is
            // caught the same way.
            String version = (String) clazz.getDeclaredMethod(new String(methodNameChars).intern(), parameterTypes).invoke(clazz, arguments);
            // TextUtils.isEmpty covers both null and "", and both fall through to the empty-string
            // return.
            if (!TextUtils.isEmpty(version)) {
                return version;
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (LinkageError e2) {
            e2.printStackTrace();
        } catch (NoSuchMethodException e3) {
            e3.printStackTrace();
        } catch (NullPointerException e4) {
            e4.printStackTrace();
        } catch (Exception e5) {
            e5.printStackTrace();
        }
        return new String(new char[0]).intern();
    }

    /**
     * Lazily derives and caches the fallback id. The UTDevice id is digested with the algorithm
     * named by the three-character string and then hex-encoded. Any Throwable switches to the
     * current timestamp instead, including a null utdid making getBytes throw. That timestamp is
     * cached too, so later calls return the same stamp rather than a fresh one.
     */
    private String getUtDid() {
        if (TextUtils.isEmpty(this.utDid)) {
            try {
                String utdid = UTDevice.getUtdid(this.mContext);
                char[] algorithmChars = new char[3];
                algorithmChars[1] = (char) (0xffff9005 ^ 0xffff9041);
                algorithmChars[0] = (char) (algorithmChars[1] ^ 9);
                algorithmChars[2] = (char) (algorithmChars[0] ^ 0x78);
                MessageDigest messageDigest = MessageDigest.getInstance(new String(algorithmChars).intern());
                // getBytes uses the platform default charset, so the digest input depends on that
                // encoding for any non-ASCII characters.
                messageDigest.update(utdid.getBytes());
                byte[] digest = messageDigest.digest();
                StringBuilder stringBuilder = new StringBuilder();
                for (byte value : digest) {
                    // Two hex digits per byte. (value & 255) | 256 maps every byte into 256..511,
                    // whose hex form always has three digits starting with '1'. Appending
                    // characters 1 to 3, with the end exclusive, keeps two lowercase digits
                    // including any leading zero. Example: byte -1 gives 255 | 256 = 511, "1ff",
                    // then "ff". Byte 5 gives 261, "105", then "05".
                    stringBuilder.append(Integer.toHexString((value & 255) | 256), 1, 3);
                }
                this.utDid = stringBuilder.toString();
            } catch (Throwable th) {
                // Debug message logged when the digest path fails, just before the timestamp
                // substitute is stored.
                char[] messageChars = new char[44];
                messageChars[37] = (char) (0x30f2 ^ 0x3080);
                messageChars[11] = (char) (messageChars[37] ^ 1);
                messageChars[29] = (char) (messageChars[11] ^ 0x53);
                messageChars[35] = (char) (messageChars[37] ^ 6);
                messageChars[27] = (char) (messageChars[29] ^ 0x53);
                messageChars[13] = (char) (messageChars[35] ^ 0x54);
                messageChars[23] = (char) (messageChars[37] ^ 0x1e);
                messageChars[15] = (char) (messageChars[13] ^ 0x54);
                messageChars[21] = (char) (messageChars[29] ^ 0x57);
                messageChars[1] = (char) (messageChars[27] ^ 0x1d);
                messageChars[14] = (char) (messageChars[35] ^ 1);
                messageChars[32] = (char) (messageChars[1] ^ 0x4e);
                messageChars[39] = (char) (messageChars[1] ^ 0xf);
                messageChars[8] = (char) (messageChars[39] ^ 0xe);
                messageChars[25] = (char) (messageChars[29] ^ 0);
                messageChars[41] = (char) (messageChars[1] ^ 7);
                messageChars[36] = (char) (messageChars[13] ^ 0x45);
                messageChars[19] = (char) (messageChars[39] ^ 0x4d);
                messageChars[7] = (char) (messageChars[8] ^ 0x1b);
                messageChars[5] = (char) (messageChars[39] ^ 4);
                messageChars[17] = (char) (messageChars[7] ^ 0x1d);
                messageChars[26] = (char) (messageChars[19] ^ 0x59);
                messageChars[18] = (char) (messageChars[1] ^ 0xa);
                messageChars[30] = (char) (messageChars[37] ^ 0x13);
                messageChars[4] = (char) (messageChars[8] ^ 3);
                messageChars[0] = (char) (messageChars[32] ^ 0x55);
                messageChars[6] = (char) (messageChars[29] ^ 0);
                messageChars[22] = (char) (messageChars[4] ^ 5);
                messageChars[9] = (char) (messageChars[0] ^ 0x55);
                messageChars[20] = (char) (messageChars[7] ^ 0x54);
                messageChars[3] = (char) (messageChars[29] ^ 0x42);
                messageChars[2] = (char) (messageChars[18] ^ 5);
                messageChars[43] = (char) (messageChars[26] ^ 0x10);
                messageChars[34] = (char) (messageChars[39] ^ 0xd);
                messageChars[31] = (char) (messageChars[6] ^ 0x4e);
                messageChars[40] = (char) (messageChars[29] ^ 0x54);
                messageChars[12] = (char) (messageChars[18] ^ 1);
                messageChars[38] = (char) (messageChars[23] ^ 2);
                messageChars[33] = (char) (messageChars[6] ^ 0x41);
                messageChars[42] = (char) (messageChars[36] ^ 0x13);
                messageChars[24] = (char) (messageChars[9] ^ 0x4c);
                messageChars[28] = (char) (messageChars[34] ^ 9);
                messageChars[16] = (char) (messageChars[9] ^ 0x44);
                messageChars[10] = (char) (messageChars[22] ^ 0x1c);
                LogUtil.d(LOGTAG, new String(messageChars).intern());
                // The timestamp is cached as utDid, so it passes the isEmpty check on later calls
                // and is never recomputed.
                this.utDid = getTimeStamp();
            }
        }
        return this.utDid;
    }

    /**
     * Synchronized, so concurrent first calls construct only one instance. Later calls return it
     * and ignore their context argument. After construction it copies versionName and packageName
     * from PackageInfo. Any exception there, such as a name lookup failure, is logged and leaves
     * both fields as the constructor's empty strings.
     */
    public static synchronized DeviceInfo getInstance(Context context) {
        if (mInstance == null) {
            // The constructor reads telephony, preferences and UTDevice while still holding the
            // class lock, so other callers wait until the id is complete.
            mInstance = new DeviceInfo(context);
            try {
                String packageName = context.getPackageName();
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SERVICES);
                mInstance.mProductVersion = packageInfo.versionName;
                mInstance.mPackageName = packageInfo.packageName;
            } catch (Exception e) {
                LogUtil.e(e);
            }
        }
        return mInstance;
    }

    /**
     * Produces the client id in three stages. First it collects raw subscriber and device ids,
     * then fills gaps from getUtDid. Finally it either repairs the id saved in PushPreferences or
     * builds a fresh one. Both branches end in normalizedClientId, so the returned value always
     * has the part, separator, part shape.
     */
    private String initClientId() {
        char[] serviceChars = new char[5];
        serviceChars[0] = (char) (0xffffb761 ^ 0xffffb711);
        serviceChars[3] = (char) (serviceChars[0] ^ 0x1e);
        serviceChars[1] = (char) (serviceChars[0] ^ 0x18);
        serviceChars[4] = (char) (serviceChars[1] ^ 0xd);
        serviceChars[2] = (char) (serviceChars[0] ^ 0x1f);
        // The service name is rebuilt at run time, and the cast assumes that service returns a
        // TelephonyManager.
        TelephonyManager telephonyManager = (TelephonyManager) this.mContext.getSystemService(new String(serviceChars).intern());
        String deviceId = null;
        String subscriberId = null;
        // Telephony ids are read only below Android Q, API 29. From Q on, both ids stay null and
        // go straight to the getUtDid fallback.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                // All three conditions
                // must hold. Evaluation short-circuits, so the logger and the privacy state are
                // only consulted once the permission is granted.
                if (this.mContext.checkCallingOrSelfPermission(new String(decodePermissionChars((0x1ffb0a8f ^ 0x5a6b7100) + 92)).intern()) == PackageManager.PERMISSION_GRANTED
                        && LoggerFactory.getLogContext().getIMEIOrIMSIAllowed()
                        && PrivacyUtil.isUserAgreed(this.mContext)) {
                    // getDeviceId may return null, and the raw value is logged either way. A null
                    // here is later replaced by the utdid fallback.
                    deviceId = telephonyManager.getDeviceId();
                    char[] deviceLogChars = new char[12];
                    deviceLogChars[10] = (char) (0x25fa ^ 0x2593);
                    deviceLogChars[11] = (char) (deviceLogChars[10] ^ 0x53);
                    deviceLogChars[6] = (char) (deviceLogChars[10] ^ 0x49);
                    deviceLogChars[8] = (char) (deviceLogChars[6] ^ 0x4d);
                    deviceLogChars[7] = (char) (deviceLogChars[10] ^ 0);
                    deviceLogChars[1] = (char) (deviceLogChars[11] ^ 0x48);
                    deviceLogChars[0] = (char) (deviceLogChars[6] ^ 0x4f);
                    deviceLogChars[5] = (char) (deviceLogChars[1] ^ 0x1c);
                    deviceLogChars[3] = (char) (deviceLogChars[6] ^ 0x47);
                    deviceLogChars[9] = (char) (deviceLogChars[8] ^ 8);
                    deviceLogChars[2] = (char) (deviceLogChars[7] ^ 0);
                    deviceLogChars[4] = (char) (deviceLogChars[9] ^ 0xc);
                    LogUtil.d(LOGTAG, new String(deviceLogChars).intern() + deviceId);
                    // Read after the device id inside the same try. If this call throws, deviceId
                    // keeps the value already obtained and only subscriberId stays null.
                    subscriberId = telephonyManager.getSubscriberId();
                    char[] subscriberLogChars = new char[12];
                    subscriberLogChars[11] = (char) (0x287 ^ 0x2bd);
                    subscriberLogChars[3] = (char) (subscriberLogChars[11] ^ 0x5d);
                    subscriberLogChars[7] = (char) (subscriberLogChars[11] ^ 0x53);
                    subscriberLogChars[10] = (char) (subscriberLogChars[7] ^ 0);
                    subscriberLogChars[8] = (char) (subscriberLogChars[3] ^ 0xa);
                    subscriberLogChars[9] = (char) (subscriberLogChars[10] ^ 0x1a);
                    subscriberLogChars[2] = (char) (subscriberLogChars[11] ^ 0x53);
                    subscriberLogChars[6] = (char) (subscriberLogChars[8] ^ 0x4d);
                    subscriberLogChars[0] = (char) (subscriberLogChars[9] ^ 0x1c);
                    subscriberLogChars[1] = (char) (subscriberLogChars[8] ^ 0x1f);
                    subscriberLogChars[4] = (char) (subscriberLogChars[10] ^ 0);
                    subscriberLogChars[5] = (char) (subscriberLogChars[10] ^ 7);
                    LogUtil.d(LOGTAG, new String(subscriberLogChars).intern() + subscriberId);
                }
            } catch (Throwable th) {
                // Error text logged for any Throwable from the permission check, logger, privacy
                // check or telephony calls. Execution continues to the fallbacks, so a failure
                // never aborts construction.
                char[] errorChars = new char[40];
                errorChars[30] = (char) (0x2bec ^ 0x2b8e);
                errorChars[12] = (char) (errorChars[30] ^ 0x16);
                errorChars[11] = (char) (errorChars[30] ^ 7);
                errorChars[13] = (char) (errorChars[11] ^ 0x21);
                errorChars[26] = (char) (errorChars[12] ^ 0x11);
                errorChars[5] = (char) (errorChars[12] ^ 0x10);
                errorChars[33] = (char) (errorChars[5] ^ 0x16);
                errorChars[10] = (char) (errorChars[12] ^ 0x13);
                errorChars[27] = (char) (errorChars[30] ^ 0x16);
                errorChars[2] = (char) (errorChars[11] ^ 0xc);
                errorChars[18] = (char) (errorChars[5] ^ 1);
                errorChars[36] = (char) (errorChars[27] ^ 0x11);
                errorChars[25] = (char) (errorChars[26] ^ 2);
                errorChars[24] = (char) (errorChars[13] ^ 0x64);
                errorChars[9] = (char) (errorChars[13] ^ 0x64);
                errorChars[6] = (char) (errorChars[5] ^ 0x44);
                errorChars[8] = (char) (errorChars[10] ^ 8);
                errorChars[38] = (char) (errorChars[12] ^ 0x3d);
                errorChars[21] = (char) (errorChars[33] ^ 0x52);
                errorChars[32] = (char) (errorChars[2] ^ 0xa);
                errorChars[17] = (char) (errorChars[36] ^ 6);
                errorChars[29] = (char) (errorChars[30] ^ 0x17);
                errorChars[37] = (char) (errorChars[30] ^ 0x10);
                errorChars[15] = (char) (errorChars[24] ^ 0x56);
                errorChars[14] = (char) (errorChars[36] ^ 0);
                errorChars[19] = (char) (errorChars[37] ^ 0x3b);
                errorChars[28] = (char) (errorChars[26] ^ 0x36);
                errorChars[22] = (char) (errorChars[10] ^ 8);
                errorChars[35] = (char) (errorChars[11] ^ 7);
                errorChars[39] = (char) (errorChars[26] ^ 1);
                errorChars[1] = (char) (errorChars[14] ^ 4);
                errorChars[4] = (char) (errorChars[36] ^ 0);
                errorChars[16] = (char) (errorChars[22] ^ 6);
                errorChars[31] = (char) (errorChars[37] ^ 1);
                errorChars[0] = (char) (errorChars[16] ^ 0xf);
                errorChars[34] = (char) (errorChars[33] ^ 0x1b);
                errorChars[7] = (char) (errorChars[15] ^ 2);
                errorChars[20] = (char) (errorChars[22] ^ 0xb);
                errorChars[23] = (char) (errorChars[12] ^ 6);
                errorChars[3] = (char) (errorChars[1] ^ 0xd);
                LogUtil.e(new String(errorChars).intern());
            }
        }
        // Null or empty ids take the cached getUtDid value. When both are missing, both parts
        // derive from the same string.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = getUtDid();
        }
        if (TextUtils.isEmpty(subscriberId)) {
            subscriberId = getUtDid();
        }
        // Store that may hold a client id from an earlier run.
        PushPreferences preferences = PushPreferences.getInstance(this.mContext);
        char[] keyChars = new char[8];
        keyChars[5] = (char) (0xffff9927 ^ 0xffff9953);
        keyChars[2] = (char) (keyChars[5] ^ 0x1d);
        keyChars[0] = (char) (keyChars[2] ^ 0xa);
        keyChars[3] = (char) (keyChars[5] ^ 0x11);
        keyChars[1] = (char) (keyChars[3] ^ 9);
        keyChars[4] = (char) (keyChars[2] ^ 7);
        keyChars[6] = (char) (keyChars[0] ^ 0x2a);
        keyChars[7] = (char) (keyChars[2] ^ 0xd);
        // Key for the saved id, rebuilt from eight chars.
        String savedClientId = preferences.getString(new String(keyChars).intern());
        // Null and empty are both folded into "". isBlank rejects that, so isValidClientID fails
        // and the fresh-id branch runs.
        if (savedClientId == null || savedClientId.length() <= 0) {
            savedClientId = new String(new char[0]).intern();
        }
        char[] savedLogChars = new char[15];
        savedLogChars[11] = (char) (0x1f6 ^ 0x182);
        savedLogChars[6] = (char) (savedLogChars[11] ^ 0x17);
        savedLogChars[10] = (char) (savedLogChars[11] ^ 0x1a);
        savedLogChars[4] = (char) (savedLogChars[11] ^ 0x10);
        savedLogChars[0] = (char) (savedLogChars[4] ^ 0x17);
        savedLogChars[5] = (char) (savedLogChars[4] ^ 0x44);
        savedLogChars[8] = (char) (savedLogChars[10] ^ 7);
        savedLogChars[14] = (char) (savedLogChars[10] ^ 0x54);
        savedLogChars[7] = (char) (savedLogChars[5] ^ 0x4c);
        savedLogChars[12] = (char) (savedLogChars[8] ^ 0);
        savedLogChars[13] = (char) (savedLogChars[14] ^ 0x5e);
        savedLogChars[3] = (char) (savedLogChars[10] ^ 0xb);
        savedLogChars[1] = (char) (savedLogChars[14] ^ 0x5b);
        savedLogChars[9] = (char) (savedLogChars[10] ^ 0xb);
        savedLogChars[2] = (char) (savedLogChars[9] ^ 0x13);
        LogUtil.d(LOGTAG, new String(savedLogChars).intern() + savedClientId);
        // A saved id counts only if it matches one of the two full-string patterns in
        // isValidClientID. Anything else is rebuilt from the current ids.
        boolean validClientID = isValidClientID(savedClientId);
        // Label shared by the final log lines of both branches below.
        char[] resultLabelChars = new char[13];
        resultLabelChars[10] = (char) (0x2b75 ^ 0x2b3c);
        resultLabelChars[12] = (char) (resultLabelChars[10] ^ 0x73);
        resultLabelChars[4] = (char) (resultLabelChars[12] ^ 0x79);
        resultLabelChars[8] = (char) (resultLabelChars[4] ^ 0x2d);
        resultLabelChars[9] = (char) (resultLabelChars[4] ^ 0x37);
        resultLabelChars[6] = (char) (resultLabelChars[12] ^ 0x53);
        resultLabelChars[1] = (char) (resultLabelChars[6] ^ 7);
        resultLabelChars[5] = (char) (resultLabelChars[10] ^ 0x25);
        resultLabelChars[11] = (char) (resultLabelChars[5] ^ 8);
        resultLabelChars[2] = (char) (resultLabelChars[4] ^ 0x26);
        resultLabelChars[7] = (char) (resultLabelChars[2] ^ 0);
        resultLabelChars[3] = (char) (resultLabelChars[11] ^ 0x13);
        resultLabelChars[0] = (char) (resultLabelChars[3] ^ 0x5b);
        String resultLabel = new String(resultLabelChars).intern();
        String clientId;
        // Saved-id branch: each half is kept unless the current matching id proves it stale.
        if (validClientID) {
            char[] savedLabelChars = new char[19];
            savedLabelChars[4] = (char) (0xffffc2c2 ^ 0xffffc2ac);
            savedLabelChars[0] = (char) (savedLabelChars[4] ^ 0xd);
            savedLabelChars[13] = (char) (savedLabelChars[0] ^ 0x15);
            savedLabelChars[11] = (char) (savedLabelChars[4] ^ 0x1d);
            savedLabelChars[15] = (char) (savedLabelChars[0] ^ 0xf);
            savedLabelChars[3] = (char) (savedLabelChars[15] ^ 9);
            savedLabelChars[1] = (char) (savedLabelChars[3] ^ 9);
            savedLabelChars[6] = (char) (savedLabelChars[3] ^ 0x45);
            savedLabelChars[14] = (char) (savedLabelChars[0] ^ 2);
            savedLabelChars[16] = (char) (savedLabelChars[11] ^ 0x1a);
            savedLabelChars[18] = (char) (savedLabelChars[13] ^ 0x4c);
            savedLabelChars[12] = (char) (savedLabelChars[18] ^ 0x1a);
            savedLabelChars[17] = (char) (savedLabelChars[4] ^ 0xa);
            savedLabelChars[2] = (char) (savedLabelChars[1] ^ 5);
            savedLabelChars[7] = (char) (savedLabelChars[14] ^ 8);
            savedLabelChars[5] = (char) (savedLabelChars[14] ^ 0x15);
            savedLabelChars[9] = (char) (savedLabelChars[5] ^ 0x54);
            savedLabelChars[10] = (char) (savedLabelChars[14] ^ 8);
            savedLabelChars[8] = (char) (savedLabelChars[11] ^ 0x17);
            String savedLabel = new String(savedLabelChars).intern();
            LogUtil.d(LOGTAG, savedLabel + savedClientId);
            // the saved id is "<imsi part><separator><imei part>"
            int half = savedClientId.length() / 2;
            String imsiPart = savedClientId.substring(0, half);
            // The stored subscriber part is kept when the current id is invalid, or when the
            // sanitized current id is a prefix of it. Otherwise the raw current id takes its
            // place. Example: current "ab-12345" sanitizes to "ab012345", and a stored part
            // beginning "ab012345" followed by padding is kept.
            if (isValid(subscriberId) && !imsiPart.startsWith(replaceNonHexChar(subscriberId))) {
                imsiPart = subscriberId;
            }
            // Steps over the single separator character. With length 31, imeiPart is
            // substring(16), leaving character 15 out of both parts.
            half++;
            String imeiPart = savedClientId.substring(half);
            // Same prefix rule as the subscriber part, applied to the device id.
            if (isValid(deviceId) && !imeiPart.startsWith(replaceNonHexChar(deviceId))) {
                imeiPart = deviceId;
            }
            // One-character divider used only in this log line, not in the id itself.
            char[] dividerChars = {(char) (0xfffff33a ^ 0xfffff346)};
            LogUtil.d(LOGTAG, savedLabel + imsiPart + new String(dividerChars).intern() + imeiPart);
            // Both parts pass through normalize again. A kept part that passes isValid, is at
            // least 15 characters and is purely alphanumeric comes back unchanged. A replaced raw
            // id is padded and sanitized.
            clientId = normalizedClientId(imsiPart, imeiPart);
            char[] resultLogChars = new char[17];
            resultLogChars[8] = (char) (0xffffd40f ^ 0xffffd475);
            resultLogChars[9] = (char) (resultLogChars[8] ^ 0x1f);
            resultLogChars[0] = (char) (resultLogChars[9] ^ 0xb);
            resultLogChars[15] = (char) (resultLogChars[9] ^ 0xc);
            resultLogChars[10] = (char) (resultLogChars[9] ^ 0x49);
            resultLogChars[12] = (char) (resultLogChars[10] ^ 0x45);
            resultLogChars[14] = (char) (resultLogChars[8] ^ 9);
            resultLogChars[11] = (char) (resultLogChars[0] ^ 0x4e);
            resultLogChars[13] = (char) (resultLogChars[8] ^ 0x17);
            resultLogChars[16] = (char) (resultLogChars[0] ^ 0x54);
            resultLogChars[7] = (char) (resultLogChars[9] ^ 0xc);
            resultLogChars[4] = (char) (resultLogChars[0] ^ 0xf);
            resultLogChars[6] = (char) (resultLogChars[0] ^ 2);
            resultLogChars[2] = (char) (resultLogChars[0] ^ 0x1c);
            resultLogChars[1] = (char) (resultLogChars[15] ^ 6);
            resultLogChars[3] = (char) (resultLogChars[14] ^ 0x1e);
            resultLogChars[5] = (char) (resultLogChars[12] ^ 0x1b);
            String resultLog = new String(resultLogChars).intern();
            char[] deviceLabelChars = new char[6];
            deviceLabelChars[2] = (char) (0xffffb3ed ^ 0xffffb380);
            deviceLabelChars[5] = (char) (deviceLabelChars[2] ^ 0x57);
            deviceLabelChars[0] = (char) (deviceLabelChars[2] ^ 0x41);
            deviceLabelChars[4] = (char) (deviceLabelChars[2] ^ 4);
            deviceLabelChars[1] = (char) (deviceLabelChars[5] ^ 0x53);
            deviceLabelChars[3] = (char) (deviceLabelChars[0] ^ 0x49);
            // Logs the current subscriber and device ids next to the resulting client id.
            LogUtil.d(LOGTAG, resultLog + subscriberId + new String(deviceLabelChars).intern() + deviceId + resultLabel + clientId);
        } else {
            // Fresh-id branch, taken when nothing usable was saved.
            char[] newLabelChars = new char[29];
            newLabelChars[4] = (char) (0xffffa831 ^ 0xffffa85f);
            newLabelChars[20] = (char) (newLabelChars[4] ^ 7);
            newLabelChars[23] = (char) (newLabelChars[20] ^ 0x49);
            newLabelChars[13] = (char) (newLabelChars[23] ^ 0x4e);
            newLabelChars[22] = (char) (newLabelChars[4] ^ 0x42);
            newLabelChars[18] = (char) (newLabelChars[13] ^ 0xf);
            newLabelChars[27] = (char) (newLabelChars[20] ^ 0);
            newLabelChars[6] = (char) (newLabelChars[22] ^ 0xc);
            newLabelChars[17] = (char) (newLabelChars[13] ^ 0x18);
            newLabelChars[25] = (char) (newLabelChars[23] ^ 0x4d);
            newLabelChars[8] = (char) (newLabelChars[25] ^ 0x1e);
            newLabelChars[15] = (char) (newLabelChars[25] ^ 0x19);
            newLabelChars[3] = (char) (newLabelChars[27] ^ 0xc);
            newLabelChars[14] = (char) (newLabelChars[6] ^ 0x4f);
            newLabelChars[28] = (char) (newLabelChars[4] ^ 0x54);
            newLabelChars[2] = (char) (newLabelChars[27] ^ 0);
            newLabelChars[0] = (char) (newLabelChars[18] ^ 2);
            newLabelChars[24] = (char) (newLabelChars[22] ^ 0x45);
            newLabelChars[19] = (char) (newLabelChars[20] ^ 5);
            newLabelChars[11] = (char) (newLabelChars[28] ^ 0x49);
            newLabelChars[10] = (char) (newLabelChars[17] ^ 0x1f);
            newLabelChars[12] = (char) (newLabelChars[18] ^ 0x41);
            newLabelChars[16] = (char) (newLabelChars[8] ^ 0x53);
            newLabelChars[9] = (char) (newLabelChars[16] ^ 0);
            newLabelChars[26] = (char) (newLabelChars[9] ^ 0x45);
            newLabelChars[7] = (char) (newLabelChars[28] ^ 0x53);
            newLabelChars[1] = (char) (newLabelChars[25] ^ 1);
            newLabelChars[5] = (char) (newLabelChars[20] ^ 0x1d);
            newLabelChars[21] = (char) (newLabelChars[7] ^ 0xd);
            String newLabel = new String(newLabelChars).intern();
            char[] subscriberLabelChars = new char[6];
            subscriberLabelChars[4] = (char) (0x2de2 ^ 0x2d8b);
            subscriberLabelChars[3] = (char) (subscriberLabelChars[4] ^ 0x1a);
            subscriberLabelChars[2] = (char) (subscriberLabelChars[3] ^ 0x1e);
            subscriberLabelChars[1] = (char) (subscriberLabelChars[3] ^ 0x1a);
            subscriberLabelChars[0] = (char) (subscriberLabelChars[4] ^ 0x45);
            subscriberLabelChars[5] = (char) (subscriberLabelChars[3] ^ 0x49);
            String subscriberLabel = new String(subscriberLabelChars).intern();
            // Logs the ids as they stand before the timestamp substitution below.
            LogUtil.d(LOGTAG, newLabel + deviceId + subscriberLabel + subscriberId);
            // normalize would also swap an invalid value for a timestamp. Doing it here first
            // makes the log at the end of this branch show the substitute actually used.
            if (!isValid(deviceId)) {
                deviceId = getTimeStamp();
            }
            if (!isValid(subscriberId)) {
                subscriberId = getTimeStamp();
            }
            // Subscriber first and device second. This matches initIMSI taking the front half and
            // initIMEI the back half.
            clientId = normalizedClientId(subscriberId, deviceId);
            char[] newResultChars = new char[16];
            newResultChars[0] = (char) (0xffff8ef9 ^ 0xffff8e97);
            newResultChars[6] = (char) (newResultChars[0] ^ 7);
            newResultChars[4] = (char) (newResultChars[6] ^ 8);
            newResultChars[9] = (char) (newResultChars[6] ^ 0x45);
            newResultChars[2] = (char) (newResultChars[9] ^ 0x5e);
            newResultChars[10] = (char) (newResultChars[4] ^ 0x41);
            newResultChars[8] = (char) (newResultChars[9] ^ 0x49);
            newResultChars[13] = (char) (newResultChars[6] ^ 0xc);
            newResultChars[14] = (char) (newResultChars[2] ^ 0x1b);
            newResultChars[7] = (char) (newResultChars[13] ^ 0x1f);
            newResultChars[3] = (char) (newResultChars[13] ^ 8);
            newResultChars[15] = (char) (newResultChars[0] ^ 0x54);
            newResultChars[1] = (char) (newResultChars[2] ^ 0x1d);
            newResultChars[12] = (char) (newResultChars[10] ^ 0x4d);
            newResultChars[5] = (char) (newResultChars[6] ^ 5);
            newResultChars[11] = (char) (newResultChars[10] ^ 0x49);
            LogUtil.d(LOGTAG, new String(newResultChars).intern() + deviceId + subscriberLabel + subscriberId + resultLabel + clientId);
        }
        return clientId;
    }

    /**
     * Returns everything after the separator. For a 31-character id that is substring(16). When
     * the id matches neither pattern, it falls back to the cached getUtDid value.
     */
    private String initIMEI() {
        if (isValidClientID(this.mClientId)) {
            return this.mClientId.substring((this.mClientId.length() / 2) + 1);
        }
        return getUtDid();
    }

    /**
     * Returns the front half, which for a 31-character id is characters 0 to 14. It uses the same
     * getUtDid fallback as initIMEI.
     */
    private String initIMSI() {
        if (isValidClientID(this.mClientId)) {
            return this.mClientId.substring(0, this.mClientId.length() / 2);
        }
        return getUtDid();
    }

    /**
     * trim drops leading and trailing characters at or below space, so a whitespace-only string
     * counts as blank along with null.
     */
    private boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * Accepts ASCII '0'..'9' (48..57), 'a'..'z' (97..122) and 'A'..'Z' (65..90). Java bytes are
     * signed, so every byte of a non-ASCII character is negative and fails.
     */
    private boolean isDigitOrAlphaBelta(byte b) {
        return (b >= (byte) 48 && b <= (byte) 57) || ((b >= (byte) 97 && b <= (byte) 122) || (b >= (byte) 65 && b <= (byte) 90));
    }

    /**
     * An id is usable only if it is non-blank after trimming and differs, ignoring case, from two
     * fixed words. It must also not fully match a short regex and be longer than 5 characters.
     * Length is measured after trimming, so "  abc123  " counts as 6 and can pass, while "12345"
     * fails.
     */
    private boolean isValid(String str) {
        boolean valid = false;
        if (!(str == null || str.trim().length() == 0)) {
            str = str.trim();
            char[] firstChars = new char[7];
            firstChars[2] = (char) (0xffff9505 ^ 0xffff956e);
            firstChars[0] = (char) (firstChars[2] ^ 0x1e);
            firstChars[4] = (char) (firstChars[2] ^ 4);
            firstChars[5] = (char) (firstChars[2] ^ 0x1c);
            firstChars[1] = (char) (firstChars[4] ^ 1);
            firstChars[3] = (char) (firstChars[4] ^ 1);
            firstChars[6] = (char) (firstChars[1] ^ 0);
            char[] secondChars = new char[4];
            secondChars[3] = (char) (0x3b0c ^ 0x3b60);
            secondChars[2] = (char) (secondChars[3] ^ 0);
            secondChars[1] = (char) (secondChars[3] ^ 0x19);
            secondChars[0] = (char) (secondChars[1] ^ 0x1b);
            // Case-insensitive comparison against two fixed words, seven and four characters long.
            if (!str.equalsIgnoreCase(new String(firstChars).intern()) && !str.equalsIgnoreCase(new String(secondChars).intern())) {
                char[] regexChars = new char[4];
                regexChars[2] = (char) (0x660b ^ 0x6656);
                regexChars[3] = (char) (regexChars[2] ^ 0x76);
                regexChars[0] = (char) (regexChars[2] ^ 6);
                regexChars[1] = (char) (regexChars[2] ^ 0x6d);
                // String.matches tests the whole trimmed string against the four-character
                // pattern. The length test needs at least 6 characters.
                valid = !str.matches(new String(regexChars).intern()) && str.length() > 5;
            }
        }
        return valid;
    }

    /**
     * A null or blank input is rejected first. Otherwise the id is accepted if it fully matches
     * either of two 44-character patterns, tried in order, with the second only when the first
     * fails.
     */
    private boolean isValidClientID(String str) {
        if (isBlank(str)) {
            return false;
        }
        char[] regexChars = new char[44];
        regexChars[30] = (char) (0xffffaeb2 ^ 0xffffaef3);
        regexChars[8] = (char) (regexChars[30] ^ 0x6c);
        regexChars[11] = (char) (regexChars[8] ^ 0x76);
        regexChars[41] = (char) (regexChars[11] ^ 0x6a);
        regexChars[20] = (char) (regexChars[8] ^ 0x50);
        regexChars[23] = (char) (regexChars[11] ^ 0);
        regexChars[39] = (char) (regexChars[11] ^ 6);
        regexChars[16] = (char) (regexChars[8] ^ 0x70);
        regexChars[10] = (char) (regexChars[16] ^ 0);
        regexChars[34] = (char) (regexChars[20] ^ 0x26);
        regexChars[43] = (char) (regexChars[23] ^ 0x26);
        regexChars[26] = (char) (regexChars[30] ^ 0x6c);
        regexChars[13] = (char) (regexChars[34] ^ 0x76);
        regexChars[2] = (char) (regexChars[13] ^ 0x4c);
        regexChars[18] = (char) (regexChars[26] ^ 0x1c);
        regexChars[6] = (char) (regexChars[18] ^ 0x6a);
        regexChars[28] = (char) (regexChars[41] ^ 0x6c);
        regexChars[0] = (char) (regexChars[16] ^ 6);
        regexChars[38] = (char) (regexChars[28] ^ 0);
        regexChars[1] = (char) (regexChars[8] ^ 0x76);
        regexChars[36] = (char) (regexChars[23] ^ 0x76);
        regexChars[32] = (char) (regexChars[2] ^ 0x3b);
        regexChars[4] = (char) (regexChars[38] ^ 0x27);
        regexChars[3] = (char) (regexChars[10] ^ 0x70);
        regexChars[17] = (char) (regexChars[32] ^ 0x21);
        regexChars[40] = (char) (regexChars[26] ^ 0x56);
        regexChars[5] = (char) (regexChars[26] ^ 0x70);
        regexChars[15] = (char) (regexChars[16] ^ 0);
        regexChars[9] = (char) (regexChars[26] ^ 0x77);
        regexChars[19] = (char) (regexChars[39] ^ 0x68);
        regexChars[27] = (char) (regexChars[2] ^ 0x1b);
        regexChars[12] = (char) (regexChars[5] ^ 0x6d);
        regexChars[37] = (char) (regexChars[6] ^ 0x62);
        regexChars[29] = (char) (regexChars[32] ^ 1);
        regexChars[31] = (char) (regexChars[12] ^ 0x1d);
        regexChars[35] = (char) (regexChars[4] ^ 0x4a);
        regexChars[7] = (char) (regexChars[35] ^ 0x71);
        regexChars[14] = (char) (regexChars[41] ^ 8);
        regexChars[24] = (char) (regexChars[11] ^ 0);
        regexChars[33] = (char) (regexChars[32] ^ 7);
        regexChars[21] = (char) (regexChars[30] ^ 0x1d);
        regexChars[22] = (char) (regexChars[10] ^ 0x21);
        regexChars[25] = (char) (regexChars[13] ^ 0x4c);
        regexChars[42] = (char) (regexChars[0] ^ 0x6e);
        if (str.matches(new String(regexChars).intern())) {
            return true;
        }
        // Second accepted pattern, tried only after the first one fails to match.
        char[] altRegexChars = new char[44];
        altRegexChars[5] = (char) (0xffffea33 ^ 0xffffea6e);
        altRegexChars[34] = (char) (altRegexChars[5] ^ 6);
        altRegexChars[29] = (char) (altRegexChars[5] ^ 6);
        altRegexChars[7] = (char) (altRegexChars[29] ^ 0x1a);
        altRegexChars[23] = (char) (altRegexChars[5] ^ 6);
        altRegexChars[14] = (char) (altRegexChars[29] ^ 0x62);
        altRegexChars[24] = (char) (altRegexChars[7] ^ 0x1a);
        altRegexChars[15] = (char) (altRegexChars[23] ^ 6);
        altRegexChars[30] = (char) (altRegexChars[14] ^ 0x78);
        altRegexChars[40] = (char) (altRegexChars[34] ^ 0x20);
        altRegexChars[25] = (char) (altRegexChars[30] ^ 0x20);
        altRegexChars[32] = (char) (altRegexChars[7] ^ 0x1b);
        altRegexChars[4] = (char) (altRegexChars[14] ^ 0x43);
        altRegexChars[0] = (char) (altRegexChars[4] ^ 0x21);
        altRegexChars[37] = (char) (altRegexChars[24] ^ 0x62);
        altRegexChars[1] = (char) (altRegexChars[24] ^ 0);
        altRegexChars[33] = (char) (altRegexChars[37] ^ 0x64);
        altRegexChars[10] = (char) (altRegexChars[29] ^ 6);
        altRegexChars[26] = (char) (altRegexChars[4] ^ 0x57);
        altRegexChars[43] = (char) (altRegexChars[1] ^ 0x26);
        altRegexChars[20] = (char) (altRegexChars[43] ^ 0);
        altRegexChars[35] = (char) (altRegexChars[23] ^ 0x6b);
        altRegexChars[3] = (char) (altRegexChars[10] ^ 0x70);
        altRegexChars[17] = (char) (altRegexChars[37] ^ 0x42);
        altRegexChars[22] = (char) (altRegexChars[43] ^ 1);
        altRegexChars[36] = (char) (altRegexChars[17] ^ 0x56);
        altRegexChars[27] = (char) (altRegexChars[0] ^ 0x21);
        altRegexChars[28] = (char) (altRegexChars[36] ^ 0x70);
        altRegexChars[31] = (char) (altRegexChars[0] ^ 0x76);
        altRegexChars[42] = (char) (altRegexChars[23] ^ 0x69);
        altRegexChars[13] = (char) (altRegexChars[0] ^ 0x76);
        altRegexChars[16] = (char) (altRegexChars[34] ^ 6);
        altRegexChars[18] = (char) (altRegexChars[24] ^ 0x68);
        altRegexChars[41] = (char) (altRegexChars[7] ^ 0x72);
        altRegexChars[9] = (char) (altRegexChars[29] ^ 1);
        altRegexChars[38] = (char) (altRegexChars[34] ^ 6);
        altRegexChars[21] = (char) (altRegexChars[37] ^ 0x65);
        altRegexChars[11] = (char) (altRegexChars[31] ^ 0x76);
        altRegexChars[2] = (char) (altRegexChars[36] ^ 0x4c);
        altRegexChars[12] = (char) (altRegexChars[27] ^ 0x4a);
        altRegexChars[19] = (char) (altRegexChars[11] ^ 0x69);
        altRegexChars[6] = (char) (altRegexChars[4] ^ 0x21);
        altRegexChars[8] = (char) (altRegexChars[40] ^ 0x56);
        altRegexChars[39] = (char) (altRegexChars[37] ^ 0x64);
        return str.matches(new String(altRegexChars).intern());
    }

    /**
     * Device model string straight from Build. It is static and needs no instance.
     */
    public static String model() {
        return Build.MODEL;
    }

    /**
     * Normalizes one id part. An invalid value becomes a timestamp. Anything shorter than 15
     * characters gets a 15-character padding appended and is cut back to exactly 15, while longer
     * values keep their length. Finally every non-alphanumeric byte becomes '0'. Example: "abc123"
     * plus 15 padding characters is 21 long, and the first 15 are kept.
     */
    private String normalize(String str) {
        if (!isValid(str)) {
            str = getTimeStamp();
        }
        // The padding is itself 15 characters long, so any input under 15 reaches at least 15
        // before substring(0, 15).
        if (str.length() < 15) {
            char[] paddingChars = new char[15];
            paddingChars[6] = (char) (0x4f8e ^ 0x4fb9);
            paddingChars[13] = (char) (paddingChars[6] ^ 3);
            paddingChars[2] = (char) (paddingChars[6] ^ 4);
            paddingChars[7] = (char) (paddingChars[6] ^ 0xf);
            paddingChars[5] = (char) (paddingChars[7] ^ 0xe);
            paddingChars[1] = (char) (paddingChars[5] ^ 4);
            paddingChars[0] = (char) (paddingChars[13] ^ 5);
            paddingChars[14] = (char) (paddingChars[1] ^ 7);
            paddingChars[9] = (char) (paddingChars[7] ^ 8);
            paddingChars[12] = (char) (paddingChars[2] ^ 0);
            paddingChars[11] = (char) (paddingChars[14] ^ 7);
            paddingChars[4] = (char) (paddingChars[6] ^ 2);
            paddingChars[3] = (char) (paddingChars[14] ^ 1);
            paddingChars[8] = (char) (paddingChars[12] ^ 0xa);
            paddingChars[10] = (char) (paddingChars[6] ^ 6);
            str = (str + new String(paddingChars).intern()).substring(0, 15);
        }
        // Sanitizing runs after padding, so the padding characters pass through the same filter as
        // the id.
        return replaceNonHexChar(str);
    }

    /**
     * Joins the two normalized parts with a one-character separator. When both parts are exactly
     * 15 characters the total is 31. That is the length at which the half-split in initClientId,
     * initIMEI and initIMSI lands exactly on the separator.
     */
    private String normalizedClientId(String imsi, String imei) {
        return normalize(imsi) + new String(new char[]{(char) (0x4f52 ^ 0x4f2e)}).intern() + normalize(imei);
    }

    /**
     * Keeps ASCII digits and letters of both cases and writes byte 48, '0', over every other byte.
     * A null or blank input is returned untouched. Bytes come from the default charset, so a
     * multi-byte character turns into several '0's. Example: "ab-c" becomes "ab0c".
     */
    private String replaceNonHexChar(String str) {
        if (isBlank(str)) {
            return str;
        }
        byte[] bytes = str.getBytes();
        int length = bytes.length;
        for (int i = 0; i < length; i++) {
            if (!isDigitOrAlphaBelta(bytes[i])) {
                bytes[i] = (byte) 48;
            }
        }
        return new String(bytes);
    }

    public String getClientID() {
        return this.mClientId;
    }

    public String getImei() {
        return this.mImei;
    }

    public String getImsi() {
        return this.mImsi;
    }

    public String getPackageName() {
        return this.mPackageName;
    }

    /**
     * The version marker is stripped on every call, while the stored field keeps the raw
     * versionName.
     */
    public String getProductVersion() {
        return clearVersionName(this.mProductVersion);
    }

    /**
     * DateFormat.format(Object) treats a Number as epoch milliseconds, which is why the current
     * time is boxed with Long.valueOf. The output shape follows the pattern built in the
     * constructor.
     */
    public String getTimeStamp() {
        return this.format.format(Long.valueOf(System.currentTimeMillis()));
    }
}
