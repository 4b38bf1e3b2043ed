/*
 * Sets up the logging framework for a process and offers static entry points that pass log calls
 * on to it. bind(Context) runs once per process: unless a manifest value matches an expected key
 * or the date stored in SharedPreferences equals today, it picks a verification key, checks a
 * signature over manifest values, builds a report in sb, shows debug toasts on failure, and stores
 * today's date and, on success, the key. It then creates the process info, device property, crash
 * support, SP cache, encryption and log context, and binds the trace, behavior, monitor, event and
 * mpaas loggers into LoggerFactory. In the main process it also schedules a daily client-info
 * report and a report of the check result three seconds later. write and mergeCalledByJni hand
 * calls to the bound trace and monitor loggers, and most strings are built at run time by private
 * helpers that turn integer seeds into char arrays, which bind interns.
 */
package com.alipay.mobile.common.logging;

import android.text.TextUtils;
import com.alipay.mobile.common.logging.api.LogContext;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.util.Base64;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;
import com.alipay.mobile.common.logging.api.BizType;
import com.alipay.mobile.common.logging.api.behavior.MpaasLogger;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.common.logging.api.utils.PrivacyUtil;
import com.alipay.mobile.common.logging.event.ClientEventHelper;
import com.alipay.mobile.common.logging.impl.BehavorloggerImpl;
import com.alipay.mobile.common.logging.impl.EventLoggerImpl;
import com.alipay.mobile.common.logging.impl.MonitorLoggerImpl;
import com.alipay.mobile.common.logging.impl.MpaasLoggerImpl;
import com.alipay.mobile.common.logging.impl.TraceLoggerImpl;
import com.alipay.mobile.common.logging.util.ApplicationInfoProvider;
import com.alipay.mobile.common.logging.util.HybridEncryption;
import com.alipay.mobile.common.logging.util.LoggingAsyncTaskExecutor;
import com.alipay.mobile.common.logging.util.LoggingSPCache;
import com.alipay.mobile.common.logging.util.LoggingUtil;
import com.alipay.mobile.common.logging.util.MD5Util;
import com.alipay.mobile.common.logging.util.ReflectUtil;
import com.alipay.mobile.common.logging.util.perf.Judge;
import java.security.PublicKey;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import com.alipay.fulllink.msg.FieldInfo;
import java.util.List;
public class LoggerFactoryBinder {
    /**
     * Base64 text exposed as a public compile-time constant, so any class that reads it gets the
     * value copied in when that class is compiled. The text is kept encoded here; baseConvertStr
     * is the helper in this class that turns Base64 text into a String.
     */
    public static final String PUBLIC_URLS = "aHR0cHM6Ly9tcGFhcy1tYXMtbG9nZ3cuYWxpeXVuY3MuY29tLGh0dHBzOi8vY24taGFuZ3pob3UtY29tcG9uZW50LWd3LmNsb3VkLmFsaXBheS5jb20vbWd3Lmh0bSxodHRwczovL2NuLWhhbmd6aG91LW1hcy1sb2cuY2xvdWQuYWxpcGF5LmNvbSxodHRwczovL2NuLWhhbmd6aG91LWNvbXBvbmVudC1ndy5jbG91ZC5hbGlwYXkuY29tL21ndy5odG0=";
    /**
     * Guards bind against repeated runs. It is read and written only inside the synchronized bind,
     * and it is set to true before any setup step, so a bind that throws part way leaves it true
     * and later calls return at once instead of retrying.
     */
    private static boolean    initialized = false;

    /**
     * Copies the device brand and ROM version into the log context's business extern params. Each
     * value is added only when TextUtils.isEmpty reports it non-empty, so a null or blank value is
     * left out. bind calls this only after bindImpls has received the DevicePropertyImpl and
     * attachLogContext the LogContextImpl, so both LoggerFactory lookups here run after those
     * objects are in place.
     */
    private static void putDeviceExternParams() {
        // put brand
        String brandName = com.alipay.mobile.common.logging.api.LoggerFactory.getDeviceProperty().getBrandName();
        if (!TextUtils.isEmpty(brandName)) {
            LogContext logContext = com.alipay.mobile.common.logging.api.LoggerFactory.getLogContext();
            // The parameter key is rebuilt on each call from a five-char table: cs[0] comes from
            // two constants and every later entry XORs an entry assigned before it, so reordering
            // these lines would read a still-zero char and change the key.
            char[] cs = new char[5];
            cs[0] = (char) (0xffffedf7 ^ 0xffffed95);
            cs[1] = (char) (cs[0] ^ 0x10);
            cs[2] = (char) (cs[1] ^ 0x13);
            // cs[4] reads cs[1] and cs[3] reads cs[2]; the order of the assignments, not the order
            // of the indexes, decides the result.
            cs[4] = (char) (cs[1] ^ 0x16);
            cs[3] = (char) (cs[2] ^ 0xf);
            // intern() hands back the pooled instance, so every call puts its value under an
            // equal, shared key string.
            logContext.putBizExternParams(new String(cs).intern(), brandName);
        }
        // put romVersion
        String romVersion = com.alipay.mobile.common.logging.api.LoggerFactory.getDeviceProperty().getRomVersion();
        if (!TextUtils.isEmpty(romVersion)) {
            LogContext logContext = com.alipay.mobile.common.logging.api.LoggerFactory.getLogContext();
            // The ROM key uses a ten-char table rooted at cs[5]; cs[0] is cs[5] XOR 0 and cs[8] is
            // cs[1] XOR 0, so each of those pairs holds the same char.
            char[] cs = new char[10];
            cs[5] = (char) (0xffffb0dd ^ 0xffffb0af);
            cs[1] = (char) (cs[5] ^ 0x1d);
            cs[8] = (char) (cs[1] ^ 0);
            cs[6] = (char) (cs[5] ^ 1);
            cs[3] = (char) (cs[1] ^ 0x39);
            cs[2] = (char) (cs[1] ^ 2);
            cs[0] = (char) (cs[5] ^ 0);
            cs[9] = (char) (cs[1] ^ 1);
            // cs[4] reads cs[8], which was set from cs[1] a few steps earlier, and cs[7] then
            // reads cs[4]; this chain must keep its order.
            cs[4] = (char) (cs[8] ^ 0xa);
            cs[7] = (char) (cs[4] ^ 0xc);
            logContext.putBizExternParams(new String(cs).intern(), romVersion);
        }
    }

    /**
     * Tells whether a given key differs from a fixed ten-char key built here. bind uses it on the
     * chosen verifyKey to decide whether to verify at all, in its finally block to decide whether
     * to show the failure toast, and in the delayed task on sb3 to decide whether to send the
     * check report.
     */
    private static boolean isKeyMismatch(String remoteKey) {
        char[] cs = new char[10];
        cs[3] = (char) (0xffffe6f6 ^ 0xffffe6ae);
        cs[6] = (char) (cs[3] ^ 0x14);
        cs[4] = (char) (cs[6] ^ 0x13);
        cs[2] = (char) (cs[3] ^ 0x1d);
        cs[8] = (char) (cs[4] ^ 0xa);
        cs[9] = (char) (cs[4] ^ 0x1b);
        cs[1] = (char) (cs[3] ^ 0x16);
        cs[0] = (char) (cs[6] ^ 3);
        cs[5] = (char) (cs[2] ^ 6);
        cs[7] = (char) (cs[6] ^ 3);
        // The local key is interned, so the copies built on each call share one pooled object;
        // equals below still compares contents, not identity.
        String localKey = new String(cs).intern();
        // equals is called on the local key, so a null remoteKey does not throw: it compares
        // unequal and counts as a mismatch, as does any string whose length is not ten.
        return !localKey.equals(remoteKey);
    }

    /**
     * Decodes Base64 text and reads the bytes with a charset whose name is built from a five-char
     * table. A null argument returns null without decoding; any exception, such as malformed input
     * or an unknown charset name, is printed and also yields null. bind passes the result to
     * TextUtils.isEmpty, which treats null as empty, so a failure just moves the key choice on to
     * the next source.
     */
    public static String baseConvertStr(String str) {
        String tidc = null;
        if (str != null) {
            try {
                byte[] result = Base64.decode(str);
                char[] cs = new char[5];
                // cs[2] is assigned first because cs[1], cs[3] and cs[0] all read it; cs[4] then
                // reads cs[3], so it must come after.
                cs[2] = (char) (0x7bc2 ^ 0x7ba4);
                cs[1] = (char) (cs[2] ^ 0x12);
                cs[3] = (char) (cs[2] ^ 0x4b);
                cs[0] = (char) (cs[2] ^ 0x13);
                cs[4] = (char) (cs[3] ^ 0x15);
                String charset = new String(cs).intern();
                // new String(byte[], String) throws UnsupportedEncodingException for an unknown
                // charset name; that lands in the catch and tidc stays null.
                tidc = new String(result, charset);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return tidc;
    }

    /**
     * Runs the one-time setup. As a static synchronized method it holds the class lock, so
     * concurrent callers take turns: the first does all the work and later ones see initialized
     * and return at once.
     */
    public static synchronized void bind(Context context) {
        if (initialized) return;
        // The flag is set before any other step, so even a setup that throws is never repeated by
        // a later call.
        initialized = true;
        // Prefers the application context, which lives as long as the process; if
        // getApplicationContext returns null the given context is used, and a null context stays
        // null.
        Context applicationContext = context != null ? context.getApplicationContext() : null;
        if (applicationContext == null) {
            applicationContext = context;
        }
        // Must come before any getMetaDataOrDefault call or SharedPreferences lookup below, since
        // both go through the context ApplicationInfoProvider holds.
        ApplicationInfoProvider.getInstance().setContext(applicationContext);
        // Seed expressions are evaluated in 32-bit int arithmetic, which wraps on overflow, before
        // they reach the helper; the expected key and the meta-data name are interned strings
        // built from those seeds.
        String expectedKey = new String(expectedKeyChars(-58 - 1429677398 ^ 0xb3f0b020)).intern();
        String keyMetaName = new String(keyMetaNameChars(88 - 591423299 ^ 0xb1db8e40)).intern();
        // bindReport is true when the manifest meta-data under keyMetaName equals expectedKey; a
        // missing or empty entry is replaced by the built default first. When it is true, the
        // whole verification block is skipped.
        boolean bindReport = expectedKey.equals(getMetaDataOrDefault(keyMetaName,
                new String(keyMetaDefaultChars(-58 - 509611793 ^ 0xa7e7b3b0)).intern()));

        // Both dates start from built defaults, so a failure in the try below still leaves
        // non-null values to compare.
        String dstDate = new String(storedDateDefaultChars((0x285f7a41 ^ 0x658b16e9) + 126)).intern();
        // Worked seed: 1420965920 - 661156794 - 62 = 759809064, which is 0x2d49c428, so
        // todayDefaultChars makes currentDate start as h2d49c428 until the formatted date replaces
        // it.
        String currentDate = new String(todayDefaultChars(1420965920 - 661156794 - 62)).intern();
        try {
            // Any exception while opening the preferences, reading the stored date or formatting
            // today is swallowed, leaving whichever of dstDate and currentDate had already been
            // replaced.
            SharedPreferences sharedPreferences = ApplicationInfoProvider.getInstance().getContext().getSharedPreferences(
                    new String(datePrefsNameChars(-65 - 1278114241 ^ 0xf166828a)).intern(), Context.MODE_PRIVATE);
            // When nothing is stored under the date key, getString returns the built default
            // instead.
            dstDate = sharedPreferences.getString(new String(dateKeyChars(1083630019 - -996426121 + 49)).intern(),
                    new String(dateKeyDefaultChars(121 - 646839393 ^ 0xfe3ca69b)).intern());
            // A pattern SimpleDateFormat rejects throws IllegalArgumentException, which the catch
            // swallows, so currentDate keeps its default.
            SimpleDateFormat format = new SimpleDateFormat(
                    new String(datePatternChars(13246295 + 689850485 - 60)).intern());
            // SimpleDateFormat uses the device's default time zone, so the day boundary that flips
            // bindPrint follows local time.
            currentDate = format.format(new Date(System.currentTimeMillis()));
        } catch (Exception ignored) {
        }
        // Keeps currentDate non-null before equals is called on it below.
        if (currentDate == null) {
            currentDate = new String(todayFallbackChars(1633573362 - 484894408 + 42)).intern();
        }
        // bindPrint is true when the date read from preferences equals today's formatted date;
        // with bindReport it decides whether the verification block runs, and both flags are
        // copied later for the delayed task.
        boolean bindPrint = currentDate.equals(dstDate);

        // Start time for the cost item; sb1 gets the elapsed milliseconds from here in the finally
        // block.
        long start = System.currentTimeMillis();
        // sb: check report, sb1: cost, sb2: developer tip, sb3: chosen verify key
        StringBuilder sb = new StringBuilder();
        // sb1 holds only the cost label and elapsed time; the delayed task appends it to sb after
        // hashing sb, so timing never changes the stored digest.
        StringBuilder sb1 = new StringBuilder();
        // sb2 gathers developer tips; the finally block appends its closing text and hands this
        // same builder to the toast thread.
        StringBuilder sb2 = new StringBuilder();
        // sb3 carries the chosen verifyKey past the try block to the delayed task, which runs
        // after bind returns and tests it with isKeyMismatch; it stays empty if an exception fires
        // before a key is chosen.
        StringBuilder sb3 = new StringBuilder();
        // The check runs only when the manifest key did not match and the stored date is not
        // today; otherwise the else branch just builds a string, and nothing is verified or
        // stored.
        if (!bindReport && !bindPrint) {
            // debuggable gates both developer toasts: when it is false, neither the appId warning
            // nor the failure toast is shown.
            boolean debuggable = ApplicationInfoProvider.getInstance().isDebuggable();
            // Default key, kept when no source below supplies one; it is declared outside the try
            // so the finally block can still test it.
            String verifyKey = new String(defaultVerifyKeyChars(-81 - 254330008 ^ 0xaaf80ee7)).intern();
            // The report in sb is a run of label-plus-value items joined by separator strings,
            // starting with the version of MpaasLoggerImpl. The delayed task later splits it on
            // fixed separators, so a value that contains one of those separators would be split
            // apart as well.
            sb.append(new StringBuilder(new String(headLabelChars(2090755576 - 1290238374 - 91)).intern())
                    .append(MpaasLoggerImpl.version).toString());
            sb.append(new String(headSeparatorChars(451623772 - 312903370 - 118)).intern());
            // String concatenation turns the boolean into the text true or false.
            sb.append(new String(debugLabelChars(390596841 - 232481541 - 2)).intern() + debuggable);
            sb.append(new String(debugSeparatorChars((0x71487d8c ^ 0x7b2f2e8b) - 102)).intern());
            // result1 starts false and becomes true only when Signature.verify returns true; any
            // exception in the try leaves it false.
            boolean result1 = false;
            try {
                // Each manifest value falls back to a built default when getMetaDataOrDefault
                // finds no non-empty entry. The values read here feed both the report and the
                // signed payload.
                String appKey = getMetaDataOrDefault(
                        new String(appKeyNameChars(1305005472 - 970507336 - 53)).intern(),
                        new String(appKeyDefaultChars(-32 - 501935434 ^ 0xaa076175)).intern());
                String appId = getMetaDataOrDefault(
                        new String(appIdNameChars(23 - 1945170094 ^ 0xce4b9d95)).intern(),
                        new String(appIdDefaultChars(1327683007 - -683874366 - 29)).intern());
                String extraId = getMetaDataOrDefault(
                        new String(extraIdNameChars(987836196 - -375222078 - 101)).intern(),
                        new String(extraIdDefaultChars(29 - 1293978069 ^ 0xb26030b2)).intern());
                // packageName comes from the context rather than the manifest, so the signed
                // payload includes the running package's name.
                String packageName = applicationContext.getPackageName();
                // signConstant is built in code, not read from meta-data; it fills the fourth
                // comma-separated slot of both signed payloads.
                String signConstant = new String(signConstantChars((0x27713be0 ^ 0x2858f1d7) + 106)).intern();
                // nameField and tagField are compared with the third and fourth fields of the
                // decoded info below, and the nine-field payload also includes them.
                String nameField = getMetaDataOrDefault(
                        new String(nameFieldKeyChars(1308875361 - 573246933 + 57)).intern(),
                        new String(nameFieldDefaultChars(49 - 1433988807 ^ 0x8cf9c5bd)).intern());
                String tagField = getMetaDataOrDefault(
                        new String(tagFieldKeyChars(107 - 882024340 ^ 0xb7fa0eac)).intern(),
                        new String(tagFieldDefaultChars(1242633234 - 418758558 + 22)).intern());
                // A non-empty presetKey is used as the verify key ahead of every other source, and
                // it is also a field of both signed payloads.
                String presetKey = getMetaDataOrDefault(
                        new String(presetKeyNameChars(-69 - 1949808497 ^ 0xb952362a)).intern(),
                        new String(presetKeyDefaultChars(1149181012 - -424446987 + 55)).intern());
                String extendValue = getMetaDataOrDefault(
                        new String(extendNameChars(1345461088 - 730910733 - 57)).intern(),
                        new String(extendDefaultChars(-120 - 1125532876 ^ 0xf91eb0dc)).intern());
                // signText holds the Base64 signature checked below; a signature the verifier
                // cannot parse makes verify throw SignatureException into the catch.
                String signText = getMetaDataOrDefault(
                        new String(signNameChars(-61 - 1023765703 ^ 0xd9a688d0)).intern(),
                        new String(signDefaultChars((0x4f104d31 ^ 0x8d191e5) - 50)).intern());

                // Items are appended in a fixed order: version, debuggable, appKey, appId,
                // extraId, package, nameField, tagField, presetKey and extend, followed later by
                // the key source, the key and the outcome.
                sb.append(new String(appKeyLabelChars(1366459612 - 915204609 - 68)).intern() + appKey);
                sb.append(new String(appKeySeparatorChars(733259378 + 1279833647 - 58)).intern());
                sb.append(new String(appIdLabelChars(889209476 + 241301245 - 36)).intern() + appId);
                sb.append(new String(appIdSeparatorChars((0x53dd9b2a ^ 0x4c9122ec) - 27)).intern());
                sb.append(new String(extraIdLabelChars(5 - 221765232 ^ 0xed8d5d7b)).intern() + extraId);
                sb.append(new String(extraIdSeparatorChars(2011532618 - 616729326 - 123)).intern());
                sb.append(new String(packageLabelChars(-10 - 1203006522 ^ 0xf5614b8e)).intern() + packageName);
                sb.append(new String(packageSeparatorChars(304848102 - -140624019 + 84)).intern());
                sb.append(new String(nameFieldLabelChars(1650738438 - 384683743 + 47)).intern() + nameField);
                sb.append(new String(nameFieldSeparatorChars(1367609385 - 309133284 + 40)).intern());
                sb.append(new String(tagFieldLabelChars(7556104 - -2028716927 - 111)).intern() + tagField);
                sb.append(new String(tagFieldSeparatorChars(386431857 + 395410443 + 15)).intern());
                sb.append(new String(presetKeyLabelChars(1360445270 - 970671684 + 44)).intern() + presetKey);
                sb.append(new String(presetKeySeparatorChars(1207793902 - 692454787 + 65)).intern());
                sb.append(new String(extendLabelChars(645524466 - 436782020 - 104)).intern() + extendValue);
                sb.append(new String(extendSeparatorChars(316663410 + 1661344751 - 39)).intern());

                // An empty appId in a debuggable build schedules a warning toast, whatever the
                // outcome of the verification below.
                if (TextUtils.isEmpty(appId) && debuggable) {
                    // show a warning toast three times on the main thread
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            // Toasts are shown from a Handler on the main looper, while the
                            // sleeping happens on this background thread, so the main thread is
                            // never blocked.
                            Handler handler = new Handler(Looper.getMainLooper());
                            // Three posts, each followed by a three-second sleep: toasts are
                            // queued at about 0, 3 and 6 seconds and the thread ends near 9
                            // seconds.
                            for (int i = 0; i < 3; i++) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The context is looked up when each toast runs, from the
                                        // provider that bind set at its start.
                                        Context toastContext = ApplicationInfoProvider.getInstance().getContext();
                                        // The 76-char message is rebuilt on every post;
                                        // message[28] is set first and every other entry XORs one
                                        // assigned earlier, so the assignment order cannot change.
                                        char[] message = new char[76];
                                        message[28] = (char) (0xfffffc51 ^ 0xfffffc71);
                                        message[50] = (char) (message[28] ^ 0x6088);
                                        message[56] = (char) (message[50] ^ 0x6096);
                                        message[7] = (char) (message[56] ^ 0x50);
                                        message[57] = (char) (message[50] ^ 0x6088);
                                        message[64] = (char) (message[28] ^ 0);
                                        message[6] = (char) (message[64] ^ 0x4f);
                                        message[54] = (char) (message[28] ^ 0x4e0d);
                                        message[59] = (char) (message[64] ^ 0x54);
                                        message[31] = (char) (message[28] ^ 0x44);
                                        message[24] = (char) (message[57] ^ 0x3022);
                                        message[16] = (char) (message[57] ^ 0x53e2);
                                        message[12] = (char) (message[64] ^ 0x4fc1);
                                        // A negative constant sets high bits in the int XOR that
                                        // the char cast then drops, so only its low 16 bits,
                                        // 0xc7ad, take effect.
                                        message[21] = (char) (message[12] ^ 0xffffc7ad);
                                        message[42] = (char) (message[56] ^ 0x6e);
                                        message[1] = (char) (message[7] ^ 0x68ae);
                                        message[2] = (char) (message[64] ^ 0x6d6b);
                                        message[15] = (char) (message[54] ^ 0xffffc5da);
                                        message[45] = (char) (message[2] ^ 0x6d18);
                                        message[13] = (char) (message[6] ^ 0x6000);
                                        message[8] = (char) (message[2] ^ 0x6d2d);
                                        message[9] = (char) (message[45] ^ 0x3a);
                                        message[33] = (char) (message[9] ^ 6);
                                        message[19] = (char) (message[33] ^ 0x680c);
                                        message[62] = (char) (message[24] ^ 0x3022);
                                        message[27] = (char) (message[50] ^ 0x31cd);
                                        message[20] = (char) (message[2] ^ 0xffffe290);
                                        message[48] = (char) (message[20] ^ 0xffffdd7b);
                                        message[68] = (char) (message[13] ^ 0x5e8);
                                        message[11] = (char) (message[62] ^ 0);
                                        message[69] = (char) (message[7] ^ 0x4e98);
                                        message[61] = (char) (message[1] ^ 0x68b0);
                                        message[10] = (char) (message[24] ^ 0x3065);
                                        message[38] = (char) (message[68] ^ 0x65a7);
                                        message[5] = (char) (message[10] ^ 0x24);
                                        message[3] = (char) (message[19] ^ 0x3a53);
                                        message[23] = (char) (message[1] ^ 0x17ae);
                                        message[66] = (char) (message[27] ^ 0xffffc028);
                                        message[4] = (char) (message[12] ^ 0x4fc1);
                                        message[72] = (char) (message[28] ^ 0x5210);
                                        message[60] = (char) (message[12] ^ 0x4f84);
                                        message[71] = (char) (message[4] ^ 0x5280);
                                        message[44] = (char) (message[12] ^ 0x4f80);
                                        message[67] = (char) (message[31] ^ 0x7f0a);
                                        message[46] = (char) (message[72] ^ 0x5210);
                                        message[74] = (char) (message[3] ^ 0x24de);
                                        message[53] = (char) (message[60] ^ 0x768b);
                                        message[35] = (char) (message[12] ^ 0x4f85);
                                        message[30] = (char) (message[12] ^ 0x4f8f);
                                        message[14] = (char) (message[54] ^ 0xffffb121);
                                        message[63] = (char) (message[38] ^ 0x12);
                                        message[37] = (char) (message[6] ^ 0x51);
                                        message[49] = (char) (message[30] ^ 0x525e);
                                        message[43] = (char) (message[59] ^ 0x15);
                                        message[55] = (char) (message[44] ^ 0x41);
                                        message[73] = (char) (message[7] ^ 0xffff9817);
                                        message[65] = (char) (message[59] ^ 0x5c72);
                                        message[32] = (char) (message[8] ^ 0x14);
                                        message[40] = (char) (message[37] ^ 0x1e);
                                        message[47] = (char) (message[66] ^ 0xfffffcb6);
                                        message[70] = (char) (message[50] ^ 0xd53);
                                        message[34] = (char) (message[46] ^ 0x49);
                                        message[52] = (char) (message[2] ^ 0xfffff532);
                                        message[17] = (char) (message[1] ^ 0xffffe8c3);
                                        message[25] = (char) (message[45] ^ 0x59);
                                        message[0] = (char) (message[8] ^ 0x674c);
                                        message[75] = (char) (message[42] ^ 0x4e7d);
                                        message[36] = (char) (message[28] ^ 0);
                                        message[29] = (char) (message[55] ^ 0x61);
                                        message[51] = (char) (message[29] ^ 0x76c5);
                                        message[18] = (char) (message[53] ^ 0x1369);
                                        message[26] = (char) (message[66] ^ 0xfffff2e8);
                                        message[22] = (char) (message[3] ^ 0xffffc37d);
                                        message[41] = (char) (message[46] ^ 0x4d);
                                        message[58] = (char) (message[19] ^ 0x6830);
                                        message[39] = (char) (message[34] ^ 0x5c6f);
                                        Toast.makeText(toastContext, new String(message).intern(), Toast.LENGTH_LONG).show();
                                    }
                                });
                                try {
                                    // The sleep on this background thread spaces the posts; an
                                    // interrupt only prints its stack trace, and the loop goes on
                                    // to the next post.
                                    Thread.sleep(3000L);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    };
                    // A plain thread runs the sequence, so bind does not wait the nine seconds the
                    // toasts take.
                    new Thread(runnable).start();
                }

                // choose the key the signature is checked against
                String convertedInfo = baseConvertStr(
                        new String(convertedInfoChars((0x564f8148 ^ 0x3d5c9ebe) + 47)).intern());
                // Key sources are tried in priority order: a non-empty presetKey, then an appId
                // with the built prefix and exactly 17 chars, then decoded info holding the marker
                // and splitting into four parts, and otherwise the default. convertedInfo is null
                // when decoding failed, and isEmpty then skips that third source.
                if (!TextUtils.isEmpty(presetKey)) {
                    verifyKey = presetKey;
                    // Each branch appends a label naming its source, so the report records how
                    // verifyKey was chosen.
                    sb.append(new String(presetUsedChars((0xb37680f ^ 0x152d1c2e) + 103)).intern());
                } else if (!TextUtils.isEmpty(appId)
                        && appId.startsWith(new String(appIdPrefixChars(167392489 - -336158439 + 42)).intern())
                        && appId.length() == 17) {
                    // An appId that passes the prefix and length tests selects a fixed built key,
                    // not one derived from the appId itself.
                    verifyKey = new String(idVerifyKeyChars(-50 - 582014680 ^ 0xac13866a)).intern();
                    sb.append(new String(idMatchedChars(32 - 826712792 ^ 0xff6604e7)).intern());
                } else if (!TextUtils.isEmpty(convertedInfo)
                        && convertedInfo.contains(new String(infoMarkerChars(1754505703 - 1186634478 + 78)).intern())
                        && convertedInfo.split(new String(infoSplitChars(53 - 1768776858 ^ 0xcc7f0c40)).intern()).length == 4) {
                    // Splits again with the separator from infoSplitAgainChars; both split calls
                    // treat their separator as a regular expression. Indexes 2 and 3 are read
                    // below, which throws ArrayIndexOutOfBoundsException into the catch if this
                    // split yields fewer than four parts.
                    String[] verInfo = convertedInfo.split(
                            new String(infoSplitAgainChars((0x17cc0de3 ^ 0x3643ab14) - 35)).intern());
                    // Only when nameField and tagField both match the third and fourth parts does
                    // the info key apply; any difference selects a separate mismatch key.
                    if (nameField.equals(verInfo[2]) && tagField.equals(verInfo[3])) {
                        verifyKey = new String(infoVerifyKeyChars(668040973 - -255301021 + 107)).intern();
                        sb.append(new String(infoMatchedChars((0x4a1a9b88 ^ 0x4f797944) - 68)).intern());
                    } else {
                        verifyKey = new String(infoMismatchKeyChars(41906323 - 13122778 - 44)).intern();
                        sb.append(new String(infoMismatchChars(169801391 + 798567848 - 8)).intern());
                    }
                } else {
                    sb.append(new String(noSourceChars(5394921 + 1631378869 + 60)).intern());
                }

                // sb3 is filled before verification, so the delayed task sees the chosen key even
                // if verification then throws.
                sb3.append(verifyKey);
                sb.append(new String(verifyKeyLabelChars(220463430 + 111589701 + 29)).intern() + verifyKey);
                sb.append(new String(verifyKeySeparatorChars(472304228 - -1568576139 - 121)).intern());
                // A chosen key that differs from isKeyMismatch's fixed key skips verification:
                // result1 stays false, no tip is added, and the finally block shows no toast,
                // since its guard needs a matching key.
                if (isKeyMismatch(verifyKey)) {
                    sb.append(new String(mismatchSkippedChars(2140709885 - 1006478197 - 70)).intern());
                } else if (!TextUtils.isEmpty(appKey)
                        && new String(knownKeysChars(-66 - 224001067 ^ 0x97bb2450)).intern().endsWith(appKey)) {
                    // Verification runs only for a non-empty appKey with which the known-keys
                    // string ends; endsWith is a suffix test on one string, not a lookup in a
                    // list.
                    StringBuffer buffer = new StringBuffer();
                    // Two payload shapes: when verifyKey equals the short-sign key, six fields are
                    // signed and the short public key and algorithm are used; any other matching
                    // key signs nine fields with the full key and algorithm.
                    if (new String(shortSignKeyChars(140519535 - -1147713556 - 80)).intern().equals(verifyKey)) {
                        // Fields are joined by commas in a fixed order and an empty value still
                        // keeps its slot: appKey k, appId i, package p, constant c, an empty
                        // presetKey and extend e give k,i,p,c,,e. The signature only verifies if
                        // it was made over exactly this text.
                        String sign = buffer.append(appKey).append(',').append(appId).append(',')
                                .append(packageName).append(',').append(signConstant).append(',')
                                .append(presetKey).append(',').append(extendValue).toString();
                        // The public key is parsed from its text form on every check; a parsing
                        // failure throws NoSuchAlgorithmException or InvalidKeySpecException into
                        // the catch.
                        PublicKey publicKey = parsePublicKey(
                                new String(shortPublicKeyChars(760901609 - -1299922390 - 100)).intern());
                        // Signature.getInstance throws NoSuchAlgorithmException when no provider
                        // offers the built name; the catch below treats it like any other failure.
                        Signature signature = Signature.getInstance(
                                new String(shortSignAlgorithmChars(653946669 + 612632208 - 89)).intern());
                        signature.initVerify(publicKey);
                        // getBytes() uses the platform default charset, which on Android is UTF-8,
                        // so non-ASCII meta-data is signed as its UTF-8 bytes.
                        signature.update(sign.getBytes());
                        // verify returns false for a signature that does not match and throws
                        // SignatureException for one it cannot parse; Base64.decode first turns
                        // the manifest text into the raw signature bytes.
                        result1 = signature.verify(Base64.decode(signText));
                        // The label records which payload shape was checked, ahead of the pass or
                        // fail label added below.
                        sb.append(new String(shortSignDoneChars(-51 - 1308852550 ^ 0xbc7bd8ca)).intern());
                    } else {
                        // The full payload adds extraId, nameField and tagField between the
                        // constant and presetKey: nine comma-joined fields, so with no commas
                        // inside the values it holds exactly eight commas.
                        String sign = buffer.append(appKey).append(',').append(appId).append(',')
                                .append(packageName).append(',').append(signConstant).append(',')
                                .append(extraId).append(',').append(nameField).append(',')
                                .append(tagField).append(',').append(presetKey).append(',')
                                .append(extendValue).toString();
                        PublicKey publicKey = parsePublicKey(
                                new String(fullPublicKeyChars(280322772 - -110947017 + 31)).intern());
                        Signature signature = Signature.getInstance(
                                new String(fullSignAlgorithmChars(-76 - 2067791300 ^ 0xd81a0cf6)).intern());
                        signature.initVerify(publicKey);
                        signature.update(sign.getBytes());
                        result1 = signature.verify(Base64.decode(signText));
                        sb.append(new String(fullSignDoneChars(532393333 + 828716182 + 64)).intern());
                    }
                    // On failure a developer tip goes to sb2 and a failure label to sb; on success
                    // only sb gets a label.
                    if (!result1) {
                        sb2.append(new String(verifyFailedTipChars(29 - 706864977 ^ 0xa2f18cb9)).intern());
                        sb.append(new String(verifyFailedChars(227992194 - 208317082 - 100)).intern());
                    } else {
                        sb.append(new String(verifyPassedChars(119 - 1856211171 ^ 0x90fa324a)).intern());
                    }
                } else {
                    // An appKey that is empty or not a suffix of the known-keys string gets its
                    // own tip, and its value is written into the report after its label.
                    sb2.append(new String(unlistedKeyTipChars((0x16857367 ^ 0x64c0e4bb) + 79)).intern());
                    sb.append(new String(unlistedKeyLabelChars((0x669dd5ce ^ 0x19c73b8c) - 26)).intern() + appKey);
                    sb.append(new String(unlistedKeySeparatorChars(-89 - 519236050 ^ 0xdd444f9b)).intern());
                }
            } catch (Exception e) {
                // Any exception from reading meta-data, splitting, key parsing or verification
                // becomes a tip wrapping e.toString() plus an error item in sb; result1 stays
                // false, so the finally block may still show the failure toast.
                sb2.append(new StringBuilder(new String(errorTipPrefixChars(697050237 - 35748216 - 19)).intern())
                        .append(e.toString())
                        .append(new String(errorTipSuffixChars(246868073 + 834240324 + 38)).intern()).toString());
                sb.append(new String(errorLabelChars(1002930576 + 57981621 - 43)).intern() + e.toString());
                sb.append(new String(errorSeparatorChars((0x435979ae ^ 0x292f3e79) + 2)).intern());
            } finally {
                // Runs after success, failure or exception alike. The toast is shown only when the
                // chosen key matches isKeyMismatch's fixed key, verification did not pass, and the
                // build is debuggable.
                if (!isKeyMismatch(verifyKey) && !result1 && debuggable) {
                    // StringBuilder.append returns the same builder, so tip is sb2 with the
                    // closing text added.
                    final StringBuilder tip = sb2.append(
                            new String(failTipChars(1870476993 - 1102050227 - 81)).intern());
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            // Same pattern as the appId warning: a background thread posts three
                            // LENGTH_LONG toasts to the main looper, three seconds apart.
                            Handler handler = new Handler(Looper.getMainLooper());
                            for (int i = 0; i < 3; i++) {
                                tip.toString();
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // tip is read on the main thread each time a toast runs,
                                        // so the text shown is sb2 as it stands at that moment.
                                        Toast.makeText(ApplicationInfoProvider.getInstance().getContext(), tip.toString(), Toast.LENGTH_LONG).show();
                                    }
                                });
                                try {
                                    Thread.sleep(3000L);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    };
                    new Thread(runnable).start();
                }
                // Cost is the wall-clock milliseconds since start; it covers the meta reads and
                // signature work but not the toast threads, which run on their own.
                sb1.append(new String(costLabelChars((0x12c63b71 ^ 0x1dcb1b34) + 46)).intern());
                sb1.append(System.currentTimeMillis() - start);
                new StringBuilder(new String(reportPrefixChars(1514030464 - 1261374431 - 40)).intern())
                        .append(sb.toString()).toString();
                sb1.toString();
                // Stores today's date under the result key with apply(), which writes
                // asynchronously; any failure is swallowed so setup continues. This write happens
                // whether verification passed or not.
                try {
                    SharedPreferences sharedPreferences = ApplicationInfoProvider.getInstance().getContext().getSharedPreferences(
                            new String(resultPrefsNameChars(306901975 - -92999423 + 17)).intern(), Context.MODE_PRIVATE);
                    sharedPreferences.edit().putString(
                            new String(resultDateKeyChars(324275064 - -821407518 - 38)).intern(), currentDate).apply();
                } catch (Exception e1) {
                }
                // Only a passing verification stores the chosen verifyKey; a failure leaves any
                // key stored earlier untouched.
                if (result1) {
                    try {
                        SharedPreferences sharedPreferences = ApplicationInfoProvider.getInstance().getContext().getSharedPreferences(
                                new String(keyPrefsNameChars(1003309871 - -537521827 + 66)).intern(), Context.MODE_PRIVATE);
                        sharedPreferences.edit().putString(
                                new String(verifyKeyStoreChars(67513281 + 1570757061 + 112)).intern(), verifyKey).apply();
                    } catch (Exception e1) {
                    }
                }
            }
        } else {
            // When the check is skipped, only a string about the two flags is built; sb, sb1 and
            // sb3 stay empty, and the delayed report branch will not run, because it needs both
            // flags false.
            new StringBuilder(new String(keyMatchLabelChars(196843604 - 102752217 - 128)).intern())
                    .append(bindReport)
                    .append(new String(dateMatchLabelChars(21321658 + 1051528611 + 116)).intern())
                    .append(bindPrint).toString();
        }

        // Final copy, so the anonymous Runnables below can capture the context.
        final Context appContext = applicationContext;
        // Setup order matters from here on: process info is attached to LoggerFactory before its
        // startup reason is prepared, and its startup reason params are added only after the log
        // context and loggers exist.
        ProcessInfoImpl processInfo = new ProcessInfoImpl(appContext);
        LoggerFactory.attachProcessInfo(processInfo);
        processInfo.prepareStartupReason();

        // The device property must be bound before putDeviceExternParams reads brand and ROM
        // version from it.
        LoggerFactory.bindImpls(new DevicePropertyImpl(appContext));
        // Crash support is built in steps spread around the logger wiring: bind here, the
        // exception handler created after the SP cache exists, and initialized only after the
        // loggers are bound.
        CrashBridge.bind();
        // Created before the log context, which is built next from the same context.
        LoggingSPCache.createInstance(appContext);
        CrashBridge.createExceptionHandler(appContext);
        HybridEncryption.createInstance(appContext);
        // The log context is attached to LoggerFactory before init runs, and each of the five
        // logger implementations below receives this same instance, so they share it.
        LogContextImpl logContext = new LogContextImpl(appContext);
        LoggerFactory.attachLogContext(logContext);
        logContext.init();
        // Binds the trace, behavior, monitor, event and mpaas loggers in one call; write and
        // mergeCalledByJni reach the loggers bound here.
        LoggerFactory.bind(new TraceLoggerImpl(logContext), new BehavorloggerImpl(logContext), new MonitorLoggerImpl(logContext), new EventLoggerImpl(logContext), new MpaasLoggerImpl(logContext));

        // Runs after LoggerFactory.bind, completing the crash setup that createExceptionHandler
        // began.
        CrashBridge.initExceptionHandler(appContext);
        processInfo.addStartupReasonParams();
        // String.valueOf turns a null headInfo into the text null, so the crash head always
        // receives a string.
        CrashBridge.addCrashHeadInfo(new String(crashHeadKeyChars(2075590213 - 1790925387 + 3)).intern(),
                String.valueOf(ClientEventHelper.getInstance().headInfo));
        // Runs now that both the device property and the log context it reads are attached.
        putDeviceExternParams();
        // Judge is created for every process; only a push process also gets judgeForNoneUIProcess.
        Judge.getInstance(appContext);
        if (processInfo.isPushProcess()) {
            Judge.getInstance(appContext).judgeForNoneUIProcess();
        }
        // Invokes a static method named by built strings, passing the context; a missing class or
        // method, or any Throwable the call raises, is logged as a trace warning with its message,
        // and setup continues.
        try {
            ReflectUtil.invokeMethod(new String(startupClassChars(1483685631 + 506990472 + 102)).intern(),
                    new String(startupMethodChars((0xaf93bc ^ 0x55dd1c11) + 77)).intern(),
                    new Class[]{Context.class}, null, new Object[]{appContext});
        } catch (Throwable throwable) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            traceLogger.warn(new String(startupWarnTagChars(199308036 - -1048046502 - 41)).intern(), throwable.getMessage());
        }

        // Main and lite processes read a boolean meta-data flag and, when it is set, invoke
        // another static method by reflection. Bundle.getBoolean returns false for a missing key,
        // and a null metaData bundle or any reflection failure is swallowed by the Throwable
        // catch.
        if (processInfo.isMainProcess() || processInfo.isLiteProcess()) {
            try {
                appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = ApplicationInfoProvider.getInstance().getMetaDataAppInfo().metaData;
                if (metaData.getBoolean(new String(traceFlagChars(1303476893 - 89899571 + 27)).intern())) {
                    ReflectUtil.invokeMethod(new String(traceClassChars(584536138 - -1514395217 - 49)).intern(),
                            new String(traceMethodChars(460341037 + 1209721606 - 45)).intern(),
                            new Class[]{Context.class}, null, new Object[]{appContext});
                }
            } catch (Throwable throwable) {
            }
        }

        // Only the main process logs the baseline, refreshes the session id and schedules the
        // reports.
        if (processInfo.isMainProcess()) {
            // mpaas baseline
            String baseline = LoggerFactory.getLogContext().getMpaasBaseline();
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            // The baseline is joined into the message by concatenation, so a null baseline prints
            // as null.
            traceLogger.info(new String(baselineTagChars(-119 - 1103355515 ^ 0xe04f24ad)).intern(),
                    new String(baselinePrefixChars(2039243411 - 2005802572 - 58)).intern() + baseline);

            // Refreshes the session id on the log context built above before any report is
            // scheduled.
            logContext.refreshSessionId();
            // Copies of the two flags as finals for the anonymous task; they are read three
            // seconds later, after bind has returned.
            final boolean result = bindReport;
            final boolean result1 = bindPrint;
            // The task runs three seconds after scheduling on LoggingAsyncTaskExecutor. It reads
            // sb, sb1 and sb3, which bind has finished writing by the time it returns.
            LoggingAsyncTaskExecutor.schedule(new Runnable() {
                @Override
                public void run() {
                    // Builds three strings for this task: the key that holds the last report
                    // digest, the key that holds the date of the last daily report, and the name
                    // of the preferences file both live in.
                    char[] md5KeyChars = new char[10];
                    md5KeyChars[5] = (char) (0x2227 ^ 0x2254);
                    md5KeyChars[1] = (char) (md5KeyChars[5] ^ 0x1a);
                    md5KeyChars[2] = (char) (md5KeyChars[5] ^ 0x10);
                    md5KeyChars[6] = (char) (md5KeyChars[2] ^ 6);
                    md5KeyChars[4] = (char) (md5KeyChars[1] ^ 7);
                    md5KeyChars[0] = (char) (md5KeyChars[6] ^ 9);
                    md5KeyChars[8] = (char) (md5KeyChars[4] ^ 0x2a);
                    md5KeyChars[7] = (char) (md5KeyChars[6] ^ 0x28);
                    md5KeyChars[9] = (char) (md5KeyChars[6] ^ 0x50);
                    md5KeyChars[3] = (char) (md5KeyChars[7] ^ 0x28);
                    String md5Key = new String(md5KeyChars).intern();
                    char[] dayKeyChars = new char[12];
                    // Two negative constants XOR to a small positive int, because their identical
                    // high bits cancel out.
                    dayKeyChars[0] = (char) (0xfffffe50 ^ 0xfffffe3c);
                    dayKeyChars[7] = (char) (dayKeyChars[0] ^ 0x33);
                    dayKeyChars[4] = (char) (dayKeyChars[7] ^ 0);
                    dayKeyChars[5] = (char) (dayKeyChars[0] ^ 0x1c);
                    dayKeyChars[9] = (char) (dayKeyChars[4] ^ 0x36);
                    dayKeyChars[3] = (char) (dayKeyChars[5] ^ 4);
                    dayKeyChars[6] = (char) (dayKeyChars[7] ^ 0x29);
                    dayKeyChars[11] = (char) (dayKeyChars[3] ^ 0x11);
                    dayKeyChars[10] = (char) (dayKeyChars[6] ^ 0x1b);
                    dayKeyChars[2] = (char) (dayKeyChars[11] ^ 0x16);
                    dayKeyChars[1] = (char) (dayKeyChars[2] ^ 0x12);
                    dayKeyChars[8] = (char) (dayKeyChars[1] ^ 0x15);
                    String dayKey = new String(dayKeyChars).intern();
                    char[] prefsNameChars = new char[17];
                    prefsNameChars[13] = (char) (0xffffccfd ^ 0xffffcc8d);
                    prefsNameChars[1] = (char) (prefsNameChars[13] ^ 0);
                    prefsNameChars[5] = (char) (prefsNameChars[13] ^ 0x2f);
                    prefsNameChars[6] = (char) (prefsNameChars[5] ^ 0x3c);
                    prefsNameChars[7] = (char) (prefsNameChars[5] ^ 0x2d);
                    prefsNameChars[15] = (char) (prefsNameChars[13] ^ 5);
                    prefsNameChars[0] = (char) (prefsNameChars[7] ^ 0x1f);
                    prefsNameChars[4] = (char) (prefsNameChars[6] ^ 0x10);
                    prefsNameChars[14] = (char) (prefsNameChars[13] ^ 0x1c);
                    prefsNameChars[10] = (char) (prefsNameChars[13] ^ 4);
                    prefsNameChars[11] = (char) (prefsNameChars[7] ^ 0x1d);
                    prefsNameChars[9] = (char) (prefsNameChars[7] ^ 2);
                    prefsNameChars[16] = (char) (prefsNameChars[9] ^ 3);
                    prefsNameChars[2] = (char) (prefsNameChars[11] ^ 0xe);
                    prefsNameChars[8] = (char) (prefsNameChars[0] ^ 0x14);
                    prefsNameChars[12] = (char) (prefsNameChars[11] ^ 0x30);
                    prefsNameChars[3] = (char) (prefsNameChars[5] ^ 0x3e);
                    String prefsName = new String(prefsNameChars).intern();
                    // md5Value serves as the default for both getString reads and is replaced by
                    // the digest of sb when one is computed.
                    String md5Value = "";
                    // report client info once a day
                    try {
                        SharedPreferences sharedPreferences = ApplicationInfoProvider.getInstance().getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                        // keyValue is the date of the last daily report, or the default when none
                        // was stored.
                        String keyValue = sharedPreferences.getString(dayKey, md5Value);
                        char[] patternChars = new char[10];
                        patternChars[5] = (char) (0xa2e ^ 0xa63);
                        patternChars[9] = (char) (patternChars[5] ^ 0x29);
                        patternChars[0] = (char) (patternChars[9] ^ 0x1d);
                        patternChars[6] = (char) (patternChars[9] ^ 0x29);
                        patternChars[3] = (char) (patternChars[6] ^ 0x34);
                        patternChars[8] = (char) (patternChars[9] ^ 0);
                        patternChars[4] = (char) (patternChars[0] ^ 0x54);
                        patternChars[2] = (char) (patternChars[4] ^ 0x54);
                        patternChars[7] = (char) (patternChars[0] ^ 0x54);
                        patternChars[1] = (char) (patternChars[6] ^ 0x34);
                        // Today's date is formatted in the default time zone with a built pattern,
                        // so the daily cycle follows local time.
                        String currentDate = new SimpleDateFormat(new String(patternChars).intern()).format(new Date(System.currentTimeMillis()));
                        // The daily report runs only after the user has agreed to the privacy
                        // terms and when today's formatted date differs from the stored one, so it
                        // fires at most once per date, unless something fails before the date is
                        // saved.
                        if (PrivacyUtil.isUserAgreed(appContext) && !TextUtils.isEmpty(currentDate) && !currentDate.equals(keyValue)) {
                            // Holds four entries: mode, ABI, target SDK and one meta-data value.
                            Map<String, String> clientInfo = new HashMap<>(4);
                            String mpaasMode = LoggerFactory.getLogContext().getMpaasMode();
                            // A null or empty mode is replaced by a two-char default.
                            if (TextUtils.isEmpty(mpaasMode)) {
                                char[] defaultModeChars = new char[2];
                                defaultModeChars[0] = (char) (0xffffa414 ^ 0xffffa464);
                                defaultModeChars[1] = (char) (defaultModeChars[0] ^ 0x12);
                                mpaasMode = new String(defaultModeChars).intern();
                            }
                            char[] modeKeyChars = new char[7];
                            modeKeyChars[0] = (char) (0x707c ^ 0x7011);
                            modeKeyChars[2] = (char) (modeKeyChars[0] ^ 0x32);
                            modeKeyChars[3] = (char) (modeKeyChars[2] ^ 0x32);
                            modeKeyChars[4] = (char) (modeKeyChars[2] ^ 0x30);
                            modeKeyChars[6] = (char) (modeKeyChars[3] ^ 8);
                            modeKeyChars[1] = (char) (modeKeyChars[3] ^ 0x1d);
                            modeKeyChars[5] = (char) (modeKeyChars[3] ^ 9);
                            clientInfo.put(new String(modeKeyChars).intern(), mpaasMode);
                            char[] abiKeyChars = new char[6];
                            abiKeyChars[0] = (char) (0xffff8282 ^ 0xffff82ef);
                            abiKeyChars[1] = (char) (abiKeyChars[0] ^ 0x1d);
                            abiKeyChars[4] = (char) (abiKeyChars[1] ^ 0x12);
                            abiKeyChars[3] = (char) (abiKeyChars[4] ^ 3);
                            abiKeyChars[5] = (char) (abiKeyChars[0] ^ 4);
                            abiKeyChars[2] = (char) (abiKeyChars[4] ^ 0x3d);
                            // getProductABI is stored as returned; HashMap accepts a null value.
                            clientInfo.put(new String(abiKeyChars).intern(), LoggerFactory.getLogContext().getProductABI());
                            ApplicationInfo applicationInfo = appContext.getApplicationInfo();
                            char[] targetKeyChars = new char[9];
                            targetKeyChars[4] = (char) (0xffffabe8 ^ 0xffffab89);
                            targetKeyChars[3] = (char) (targetKeyChars[4] ^ 0x15);
                            targetKeyChars[6] = (char) (targetKeyChars[3] ^ 0x13);
                            targetKeyChars[7] = (char) (targetKeyChars[6] ^ 2);
                            targetKeyChars[0] = (char) (targetKeyChars[6] ^ 0xa);
                            targetKeyChars[8] = (char) (targetKeyChars[7] ^ 0x11);
                            targetKeyChars[2] = (char) (targetKeyChars[4] ^ 0x3e);
                            targetKeyChars[5] = (char) (targetKeyChars[0] ^ 0x1f);
                            targetKeyChars[1] = (char) (targetKeyChars[8] ^ 4);
                            String targetKey = new String(targetKeyChars).intern();
                            String target;
                            // targetSdkVersion is written as decimal text, so 30 becomes the
                            // string 30; with no ApplicationInfo a seven-char default takes its
                            // place.
                            if (applicationInfo != null) {
                                target = String.valueOf(applicationInfo.targetSdkVersion);
                            } else {
                                char[] targetDefaultChars = new char[7];
                                targetDefaultChars[5] = (char) (0xffffff38 ^ 0xffffff4f);
                                targetDefaultChars[6] = (char) (targetDefaultChars[5] ^ 0x19);
                                targetDefaultChars[4] = (char) (targetDefaultChars[6] ^ 1);
                                targetDefaultChars[2] = (char) (targetDefaultChars[6] ^ 5);
                                targetDefaultChars[0] = (char) (targetDefaultChars[2] ^ 0x1e);
                                targetDefaultChars[1] = (char) (targetDefaultChars[5] ^ 0x19);
                                targetDefaultChars[3] = (char) (targetDefaultChars[2] ^ 5);
                                target = new String(targetDefaultChars).intern();
                            }
                            clientInfo.put(targetKey, target);
                            char[] metaEntryKeyChars = new char[7];
                            metaEntryKeyChars[0] = (char) (0x1602 ^ 0x1661);
                            metaEntryKeyChars[6] = (char) (metaEntryKeyChars[0] ^ 0xf);
                            metaEntryKeyChars[3] = (char) (metaEntryKeyChars[0] ^ 0xd);
                            metaEntryKeyChars[1] = (char) (metaEntryKeyChars[3] ^ 6);
                            metaEntryKeyChars[2] = (char) (metaEntryKeyChars[1] ^ 9);
                            metaEntryKeyChars[5] = (char) (metaEntryKeyChars[2] ^ 4);
                            metaEntryKeyChars[4] = (char) (metaEntryKeyChars[1] ^ 6);
                            String metaEntryKey = new String(metaEntryKeyChars).intern();
                            char[] metaNameChars = new char[13];
                            metaNameChars[4] = (char) (0x4092 ^ 0x40e1);
                            metaNameChars[8] = (char) (metaNameChars[4] ^ 0x12);
                            metaNameChars[2] = (char) (metaNameChars[8] ^ 0);
                            metaNameChars[0] = (char) (metaNameChars[2] ^ 0xc);
                            metaNameChars[6] = (char) (metaNameChars[2] ^ 2);
                            metaNameChars[7] = (char) (metaNameChars[2] ^ 9);
                            metaNameChars[10] = (char) (metaNameChars[8] ^ 0xf);
                            metaNameChars[9] = (char) (metaNameChars[2] ^ 0xf);
                            metaNameChars[3] = (char) (metaNameChars[6] ^ 2);
                            metaNameChars[5] = (char) (metaNameChars[9] ^ 0x31);
                            metaNameChars[12] = (char) (metaNameChars[7] ^ 4);
                            metaNameChars[1] = (char) (metaNameChars[6] ^ 0x13);
                            metaNameChars[11] = (char) (metaNameChars[12] ^ 9);
                            String metaName = new String(metaNameChars).intern();
                            // One-char default built from a single XOR in an array initializer.
                            char[] metaDefaultChars = {(char) (0x6d2f ^ 0x6d02)};
                            // The meta-data value falls back to that one-char default when the
                            // entry is missing or empty.
                            clientInfo.put(metaEntryKey, LoggerFactoryBinder.getMetaDataOrDefault(metaName, new String(metaDefaultChars).intern()));
                            MpaasLogger mpaasLogger = LoggerFactory.getMpaasLogger();
                            char[] dailyEventChars = new char[15];
                            dailyEventChars[9] = (char) (0x310 ^ 0x375);
                            dailyEventChars[14] = (char) (dailyEventChars[9] ^ 0x13);
                            dailyEventChars[3] = (char) (dailyEventChars[14] ^ 0x17);
                            dailyEventChars[6] = (char) (dailyEventChars[9] ^ 6);
                            dailyEventChars[7] = (char) (dailyEventChars[14] ^ 0x1a);
                            dailyEventChars[0] = (char) (dailyEventChars[7] ^ 1);
                            dailyEventChars[5] = (char) (dailyEventChars[6] ^ 0x3c);
                            dailyEventChars[2] = (char) (dailyEventChars[0] ^ 0xc);
                            dailyEventChars[8] = (char) (dailyEventChars[0] ^ 4);
                            dailyEventChars[10] = (char) (dailyEventChars[3] ^ 0xf);
                            dailyEventChars[13] = (char) (dailyEventChars[6] ^ 0x13);
                            dailyEventChars[11] = (char) (dailyEventChars[2] ^ 0x15);
                            dailyEventChars[4] = (char) (dailyEventChars[5] ^ 0x2c);
                            dailyEventChars[12] = (char) (dailyEventChars[5] ^ 0);
                            dailyEventChars[1] = (char) (dailyEventChars[11] ^ 4);
                            // Sends the map as a behavior event of type MPAAS_CLIENT through the
                            // mpaas logger bound during setup.
                            mpaasLogger.behavior(new String(dailyEventChars).intern(), BizType.MPAAS_CLIENT, clientInfo);
                            // The date is saved only after the event is logged, so an exception
                            // earlier in the block keeps the old date and a later run tries again.
                            sharedPreferences.edit().putString(dayKey, currentDate).apply();
                        }
                    } catch (Exception e) {
                        // Errors in the daily report are logged through the trace logger with a
                        // built tag and message, and they do not stop the check report below.
                        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                        char[] errorTagChars = new char[13];
                        errorTagChars[8] = (char) (0x7fa1 ^ 0x7fc2);
                        errorTagChars[3] = (char) (errorTagChars[8] ^ 4);
                        errorTagChars[12] = (char) (errorTagChars[8] ^ 0x1a);
                        errorTagChars[11] = (char) (errorTagChars[12] ^ 0xb);
                        errorTagChars[9] = (char) (errorTagChars[11] ^ 6);
                        errorTagChars[5] = (char) (errorTagChars[3] ^ 0x15);
                        errorTagChars[2] = (char) (errorTagChars[5] ^ 0x15);
                        errorTagChars[6] = (char) (errorTagChars[12] ^ 0x3f);
                        errorTagChars[7] = (char) (errorTagChars[5] ^ 0x13);
                        errorTagChars[10] = (char) (errorTagChars[12] ^ 0x16);
                        errorTagChars[1] = (char) (errorTagChars[5] ^ 0x1d);
                        errorTagChars[4] = (char) (errorTagChars[1] ^ 0xa);
                        errorTagChars[0] = (char) (errorTagChars[8] ^ 0x2f);
                        String errorTag = new String(errorTagChars).intern();
                        char[] errorMessageChars = new char[22];
                        errorMessageChars[10] = (char) (0x525f ^ 0x5231);
                        errorMessageChars[3] = (char) (errorMessageChars[10] ^ 0xf);
                        errorMessageChars[16] = (char) (errorMessageChars[10] ^ 0xb);
                        errorMessageChars[2] = (char) (errorMessageChars[3] ^ 0);
                        errorMessageChars[6] = (char) (errorMessageChars[2] ^ 2);
                        errorMessageChars[1] = (char) (errorMessageChars[10] ^ 0x1e);
                        errorMessageChars[21] = (char) (errorMessageChars[6] ^ 0x43);
                        errorMessageChars[4] = (char) (errorMessageChars[1] ^ 3);
                        errorMessageChars[17] = (char) (errorMessageChars[16] ^ 0x17);
                        errorMessageChars[11] = (char) (errorMessageChars[21] ^ 0x54);
                        errorMessageChars[13] = (char) (errorMessageChars[17] ^ 2);
                        errorMessageChars[0] = (char) (errorMessageChars[10] ^ 3);
                        errorMessageChars[20] = (char) (errorMessageChars[6] ^ 0x11);
                        errorMessageChars[9] = (char) (errorMessageChars[2] ^ 4);
                        errorMessageChars[14] = (char) (errorMessageChars[1] ^ 6);
                        errorMessageChars[7] = (char) (errorMessageChars[9] ^ 9);
                        errorMessageChars[15] = (char) (errorMessageChars[9] ^ 0x45);
                        errorMessageChars[5] = (char) (errorMessageChars[13] ^ 0x50);
                        errorMessageChars[8] = (char) (errorMessageChars[1] ^ 0x19);
                        errorMessageChars[18] = (char) (errorMessageChars[7] ^ 0x1e);
                        errorMessageChars[12] = (char) (errorMessageChars[1] ^ 0x50);
                        errorMessageChars[19] = (char) (errorMessageChars[1] ^ 0x1f);
                        traceLogger.error(errorTag, new String(errorMessageChars).intern(), e);
                    }
                    // report the check result when it changed since the last report
                    if (PrivacyUtil.isUserAgreed(appContext) && !result && !result1) {
                        // The check report runs only when the user has agreed and both flags were
                        // false, that is, when this bind actually ran the verification block.
                        try {
                            // Reports only when sb3 holds the key isKeyMismatch accepts, so a run
                            // that skipped verification for another key, or failed before choosing
                            // one, sends nothing.
                            if (!isKeyMismatch(sb3.toString())) {
                                SharedPreferences sharedPreferences = ApplicationInfoProvider.getInstance().getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                                String md5 = sharedPreferences.getString(md5Key, md5Value);
                                // The digest covers sb before the cost is appended, so the same
                                // report text gives the same digest on every start and no new
                                // report.
                                String md5Final = MD5Util.encrypt(sb.toString());
                                // A null digest leaves md5Value at its default, which is then
                                // compared and stored like a real digest.
                                if (md5Final != null) {
                                    md5Value = md5Final;
                                }
                                // Sends when no digest was stored or the new one differs; an
                                // unchanged report is sent once, not on every start.
                                if (TextUtils.isEmpty(md5) || !md5Value.equals(md5)) {
                                    Map<String, String> sm = new HashMap<>();
                                    try {
                                        // sb is extended in place with the cost, after hashing;
                                        // neither builder is read again afterwards.
                                        String info = sb.append(sb1.toString()).toString();
                                        char[] itemSplitChars = new char[2];
                                        itemSplitChars[0] = (char) (0xffffd633 ^ 0xffffd66f);
                                        itemSplitChars[1] = (char) (itemSplitChars[0] ^ 2);
                                        // Splits the combined report into items on a two-char
                                        // separator, which String.split treats as a regular
                                        // expression.
                                        String[] kvInfo = info.split(new String(itemSplitChars).intern());
                                        if (kvInfo != null) {
                                            for (String str : kvInfo) {
                                                char[] pairSplitChars = {(char) (0x6ffb ^ 0x6fc6)};
                                                // Each item is split on a one-char separator built
                                                // fresh for every item; only the first two parts are
                                                // kept, so an item with extra separators loses its
                                                // tail, and a label seen twice keeps its later
                                                // value.
                                                String[] kv = str.split(new String(pairSplitChars).intern());
                                                // Items without the separator give one part and are
                                                // dropped.
                                                if (kv.length >= 2) {
                                                    sm.put(kv[0], kv[1]);
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                    }

                                    // The event is sent even when parsing failed part way, with
                                    // whatever entries sm holds by then.
                                    MpaasLogger mpaasLogger = LoggerFactory.getMpaasLogger();
                                    char[] md5EventChars = new char[13];
                                    md5EventChars[3] = (char) (0xffffda52 ^ 0xffffda33);
                                    md5EventChars[1] = (char) (md5EventChars[3] ^ 0x11);
                                    md5EventChars[6] = (char) (md5EventChars[3] ^ 0xd);
                                    md5EventChars[10] = (char) (md5EventChars[3] ^ 0xf);
                                    md5EventChars[9] = (char) (md5EventChars[3] ^ 4);
                                    md5EventChars[12] = (char) (md5EventChars[9] ^ 0);
                                    md5EventChars[0] = (char) (md5EventChars[1] ^ 0x1d);
                                    md5EventChars[8] = (char) (md5EventChars[12] ^ 6);
                                    md5EventChars[5] = (char) (md5EventChars[3] ^ 0x3e);
                                    md5EventChars[4] = (char) (md5EventChars[6] ^ 0x1f);
                                    md5EventChars[2] = (char) (md5EventChars[12] ^ 4);
                                    md5EventChars[7] = (char) (md5EventChars[8] ^ 0xa);
                                    md5EventChars[11] = (char) (md5EventChars[7] ^ 0x1a);
                                    mpaasLogger.behavior(new String(md5EventChars).intern(), BizType.MPAAS_CLIENT, sm);
                                    // The digest is stored only after behavior returns; an
                                    // exception before this point skips the store, so a later run
                                    // compares against the older digest and reports again.
                                    sharedPreferences.edit().putString(md5Key, md5Value).apply();
                                }
                            }
                        } catch (Exception e) {
                        }
                        // Returning here skips the flag description built below; that string is
                        // built only when the report branch was not entered.
                        return;
                    }
                    // Reached when the user has not agreed or either flag was true: a description
                    // of both flags is built from a 38-char and an 11-char label.
                    char[] skipLabelChars = new char[38];
                    skipLabelChars[1] = (char) (0x1ddc ^ 0x1db3);
                    skipLabelChars[10] = (char) (skipLabelChars[1] ^ 0);
                    skipLabelChars[12] = (char) (skipLabelChars[1] ^ 0xb);
                    skipLabelChars[31] = (char) (skipLabelChars[10] ^ 0x16);
                    skipLabelChars[32] = (char) (skipLabelChars[1] ^ 0x1b);
                    skipLabelChars[4] = (char) (skipLabelChars[10] ^ 0);
                    skipLabelChars[27] = (char) (skipLabelChars[32] ^ 0);
                    skipLabelChars[2] = (char) (skipLabelChars[10] ^ 0x4f);
                    skipLabelChars[19] = (char) (skipLabelChars[27] ^ 7);
                    skipLabelChars[33] = (char) (skipLabelChars[12] ^ 0xd);
                    skipLabelChars[37] = (char) (skipLabelChars[32] ^ 0x54);
                    skipLabelChars[5] = (char) (skipLabelChars[1] ^ 0x1b);
                    skipLabelChars[22] = (char) (skipLabelChars[32] ^ 0x54);
                    skipLabelChars[13] = (char) (skipLabelChars[2] ^ 0);
                    skipLabelChars[29] = (char) (skipLabelChars[31] ^ 0x38);
                    skipLabelChars[23] = (char) (skipLabelChars[31] ^ 0x1d);
                    skipLabelChars[3] = (char) (skipLabelChars[10] ^ 1);
                    skipLabelChars[25] = (char) (skipLabelChars[23] ^ 8);
                    skipLabelChars[6] = (char) (skipLabelChars[19] ^ 0x53);
                    skipLabelChars[8] = (char) (skipLabelChars[25] ^ 9);
                    skipLabelChars[11] = (char) (skipLabelChars[32] ^ 6);
                    skipLabelChars[30] = (char) (skipLabelChars[29] ^ 0x2f);
                    skipLabelChars[17] = (char) (skipLabelChars[30] ^ 0xb);
                    skipLabelChars[36] = (char) (skipLabelChars[3] ^ 0x54);
                    skipLabelChars[24] = (char) (skipLabelChars[2] ^ 0x45);
                    skipLabelChars[21] = (char) (skipLabelChars[23] ^ 0x48);
                    skipLabelChars[16] = (char) (skipLabelChars[19] ^ 0x10);
                    skipLabelChars[18] = (char) (skipLabelChars[17] ^ 0xb);
                    skipLabelChars[14] = (char) (skipLabelChars[18] ^ 2);
                    skipLabelChars[34] = (char) (skipLabelChars[2] ^ 0x4d);
                    skipLabelChars[0] = (char) (skipLabelChars[11] ^ 0x16);
                    skipLabelChars[20] = (char) (skipLabelChars[37] ^ 0x45);
                    skipLabelChars[9] = (char) (skipLabelChars[21] ^ 0x4f);
                    skipLabelChars[28] = (char) (skipLabelChars[29] ^ 0x24);
                    skipLabelChars[26] = (char) (skipLabelChars[30] ^ 0xb);
                    skipLabelChars[35] = (char) (skipLabelChars[2] ^ 0x45);
                    skipLabelChars[7] = (char) (skipLabelChars[16] ^ 0x11);
                    skipLabelChars[15] = (char) (skipLabelChars[21] ^ 0x45);
                    StringBuilder builder2 = new StringBuilder(new String(skipLabelChars).intern()).append(result);
                    char[] skipDateLabelChars = new char[11];
                    skipDateLabelChars[4] = (char) (0x5b3e ^ 0x5b4a);
                    skipDateLabelChars[2] = (char) (skipDateLabelChars[4] ^ 0x12);
                    skipDateLabelChars[0] = (char) (skipDateLabelChars[2] ^ 0x4a);
                    skipDateLabelChars[6] = (char) (skipDateLabelChars[0] ^ 0x4b);
                    skipDateLabelChars[7] = (char) (skipDateLabelChars[0] ^ 0x59);
                    skipDateLabelChars[8] = (char) (skipDateLabelChars[6] ^ 2);
                    skipDateLabelChars[1] = (char) (skipDateLabelChars[8] ^ 0x45);
                    skipDateLabelChars[5] = (char) (skipDateLabelChars[1] ^ 0x49);
                    skipDateLabelChars[10] = (char) (skipDateLabelChars[8] ^ 0x45);
                    skipDateLabelChars[3] = (char) (skipDateLabelChars[8] ^ 4);
                    skipDateLabelChars[9] = (char) (skipDateLabelChars[0] ^ 0x16);
                    builder2.append(new String(skipDateLabelChars).intern()).append(result1).toString();
                }
            }, 3L, TimeUnit.SECONDS);

            // In debuggable builds a separate task loads a class by name, reads one of its public
            // static fields, and calls a method on that object with the context; any failure is
            // ignored.
            if (LoggingUtil.isDebuggable(appContext)) {
                LoggingAsyncTaskExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The class name comes from instanceClassChars, seeded with 150096797
                            // + 712422223 - 30 = 862518990.
                            Class<?> memoryClass = Class.forName(new String(instanceClassChars(150096797 + 712422223 - 30)).intern());
                            char[] fieldNameChars = new char[8];
                            fieldNameChars[3] = (char) (0x2b75 ^ 0x2b21);
                            fieldNameChars[6] = (char) (fieldNameChars[3] ^ 0x17);
                            fieldNameChars[7] = (char) (fieldNameChars[6] ^ 6);
                            fieldNameChars[1] = (char) (fieldNameChars[3] ^ 0x1a);
                            fieldNameChars[5] = (char) (fieldNameChars[6] ^ 0xd);
                            fieldNameChars[2] = (char) (fieldNameChars[7] ^ 0x16);
                            fieldNameChars[0] = (char) (fieldNameChars[5] ^ 7);
                            fieldNameChars[4] = (char) (fieldNameChars[6] ^ 2);
                            // getField finds only public fields; get(null) works because the field
                            // is static.
                            Object objInstance = memoryClass.getField(new String(fieldNameChars).intern()).get(null);
                            char[] methodNameChars = new char[6];
                            methodNameChars[0] = (char) (0x2a4a ^ 0x2a26);
                            methodNameChars[5] = (char) (methodNameChars[0] ^ 4);
                            methodNameChars[3] = (char) (methodNameChars[0] ^ 2);
                            methodNameChars[2] = (char) (methodNameChars[3] ^ 0x1b);
                            methodNameChars[4] = (char) (methodNameChars[2] ^ 0x16);
                            methodNameChars[1] = (char) (methodNameChars[3] ^ 0xf);
                            // getMethod needs a public method taking exactly one Context
                            // parameter.
                            memoryClass.getMethod(new String(methodNameChars).intern(), Context.class).invoke(objInstance, appContext);
                        } catch (Exception e) {
                        }
                    }

                    // Builds the 26-char class name for the task above; chars[1] comes from the
                    // seed and every other entry from one assigned before it.
                    private char[] instanceClassChars(int seed) {
                        char[] chars = new char[26];
                        // The int XOR keeps all 32 bits but the char cast keeps only the low 16,
                        // so only the low half of the seed matters.
                        chars[1] = (char) (0xfffffea1 ^ seed);
                        chars[21] = (char) (chars[1] ^ 0xe);
                        chars[16] = (char) (chars[1] ^ 0xa);
                        chars[24] = (char) (chars[21] ^ 4);
                        chars[15] = (char) (chars[16] ^ 0x15);
                        chars[19] = (char) (chars[21] ^ 0x32);
                        chars[17] = (char) (chars[1] ^ 0x1d);
                        chars[3] = (char) (chars[24] ^ 0x4b);
                        chars[7] = (char) (chars[16] ^ 0x15);
                        chars[25] = (char) (chars[15] ^ 2);
                        chars[14] = (char) (chars[24] ^ 8);
                        chars[0] = (char) (chars[21] ^ 2);
                        chars[13] = (char) (chars[24] ^ 4);
                        chars[11] = (char) (chars[0] ^ 0x10);
                        chars[8] = (char) (chars[15] ^ 0x11);
                        chars[20] = (char) (chars[21] ^ 0x15);
                        chars[12] = (char) (chars[8] ^ 0x15);
                        chars[2] = (char) (chars[25] ^ 0x1f);
                        chars[6] = (char) (chars[15] ^ 0x19);
                        chars[10] = (char) (chars[19] ^ 0x7d);
                        chars[4] = (char) (chars[0] ^ 2);
                        chars[18] = (char) (chars[19] ^ 0x7d);
                        chars[22] = (char) (chars[17] ^ 0x1f);
                        chars[23] = (char) (chars[7] ^ 0);
                        chars[5] = (char) (chars[12] ^ 0x18);
                        chars[9] = (char) (chars[19] ^ 0x2a);
                        return chars;
                    }
                });
            }
            // Runs in debuggable builds, or when the log context asks for trace printing in
            // release; it invokes a public static method that takes a Context, on a class named by
            // staticClassChars, and ignores any Throwable.
            if (LoggingUtil.isDebuggable(appContext) || LoggerFactory.getLogContext().isPrintTraceLogRelease()) {
                LoggingAsyncTaskExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Class<?> memoryClass = Class.forName(new String(staticClassChars(1968709599 - 851190016 + 66)).intern());
                            char[] methodNameChars = new char[14];
                            methodNameChars[3] = (char) (0xfffff007 ^ 0xfffff066);
                            methodNameChars[9] = (char) (methodNameChars[3] ^ 0x15);
                            methodNameChars[7] = (char) (methodNameChars[3] ^ 0xf);
                            methodNameChars[4] = (char) (methodNameChars[3] ^ 0x15);
                            methodNameChars[8] = (char) (methodNameChars[7] ^ 0x1d);
                            methodNameChars[5] = (char) (methodNameChars[4] ^ 0x11);
                            methodNameChars[6] = (char) (methodNameChars[3] ^ 0x28);
                            methodNameChars[2] = (char) (methodNameChars[7] ^ 0xb);
                            methodNameChars[1] = (char) (methodNameChars[6] ^ 0x3b);
                            methodNameChars[13] = (char) (methodNameChars[7] ^ 0xb);
                            methodNameChars[10] = (char) (methodNameChars[3] ^ 0);
                            methodNameChars[0] = (char) (methodNameChars[8] ^ 0x10);
                            methodNameChars[12] = (char) (methodNameChars[10] ^ 2);
                            methodNameChars[11] = (char) (methodNameChars[8] ^ 0x1d);
                            // invoke(null, ...) works only for a static method; an instance method
                            // would throw NullPointerException, which the catch swallows.
                            memoryClass.getMethod(new String(methodNameChars).intern(), Context.class).invoke(null, appContext);
                        } catch (Throwable ignored) {
                        }
                    }

                    // Builds the 34-char class name for that task, with chars[3] as the root of
                    // the XOR chain.
                    private char[] staticClassChars(int seed) {
                        char[] chars = new char[34];
                        chars[3] = (char) (0xffffff0f ^ seed);
                        chars[32] = (char) (chars[3] ^ 0x4d);
                        chars[28] = (char) (chars[32] ^ 6);
                        chars[26] = (char) (chars[3] ^ 0x4b);
                        chars[16] = (char) (chars[32] ^ 0x10);
                        chars[9] = (char) (chars[28] ^ 0x4b);
                        chars[24] = (char) (chars[26] ^ 0xa);
                        chars[25] = (char) (chars[28] ^ 0x16);
                        chars[13] = (char) (chars[16] ^ 0x14);
                        chars[0] = (char) (chars[16] ^ 0x10);
                        chars[10] = (char) (chars[13] ^ 3);
                        chars[18] = (char) (chars[25] ^ 0x5d);
                        chars[30] = (char) (chars[24] ^ 0x19);
                        chars[4] = (char) (chars[24] ^ 2);
                        chars[12] = (char) (chars[25] ^ 0x12);
                        chars[2] = (char) (chars[30] ^ 0x1b);
                        chars[27] = (char) (chars[24] ^ 0x3c);
                        chars[8] = (char) (chars[2] ^ 0x1e);
                        chars[23] = (char) (chars[27] ^ 0x3d);
                        chars[15] = (char) (chars[8] ^ 0x1c);
                        chars[1] = (char) (chars[15] ^ 0);
                        chars[17] = (char) (chars[0] ^ 6);
                        chars[14] = (char) (chars[27] ^ 0x3d);
                        chars[6] = (char) (chars[1] ^ 0xe);
                        chars[22] = (char) (chars[30] ^ 0x11);
                        chars[11] = (char) (chars[22] ^ 0xe);
                        chars[33] = (char) (chars[2] ^ 8);
                        chars[5] = (char) (chars[12] ^ 0x11);
                        chars[7] = (char) (chars[1] ^ 0xe);
                        chars[21] = (char) (chars[5] ^ 0x11);
                        chars[20] = (char) (chars[12] ^ 8);
                        chars[31] = (char) (chars[15] ^ 6);
                        chars[19] = (char) (chars[12] ^ 0x25);
                        chars[29] = (char) (chars[19] ^ 0x36);
                        return chars;
                    }
                });
            }
        }

    }

    /**
     * 供第三方程序调用(JNI模式)
     * @param bizType
     * @param val
     */
    public static void mergeCalledByJni(String bizType, int val){
        //for merge log
        char[] headChars = new char[22];
        // Builds a 22-char head, the biz type, a 14-char middle and the value into one string,
        // then forwards bizType and val to the monitor logger's mergeLog.
        headChars[5] = (char) (0x4004 ^ 0x4047);
        headChars[13] = (char) (headChars[5] ^ 0x9);
        headChars[15] = (char) (headChars[5] ^ 0x2a);
        headChars[3] = (char) (headChars[15] ^ 0xe);
        headChars[8] = (char) (headChars[13] ^ 0x26);
        headChars[6] = (char) (headChars[13] ^ 0x2b);
        headChars[1] = (char) (headChars[5] ^ 0x26);
        headChars[16] = (char) (headChars[6] ^ 0x4d);
        headChars[2] = (char) (headChars[15] ^ 0x1b);
        headChars[17] = (char) (headChars[5] ^ 0x2e);
        headChars[21] = (char) (headChars[3] ^ 0x47);
        headChars[18] = (char) (headChars[15] ^ 0x1a);
        headChars[4] = (char) (headChars[18] ^ 0x16);
        headChars[7] = (char) (headChars[16] ^ 0x40);
        headChars[14] = (char) (headChars[17] ^ 0x3);
        headChars[9] = (char) (headChars[15] ^ 0xc);
        headChars[12] = (char) (headChars[2] ^ 0xb);
        headChars[20] = (char) (headChars[18] ^ 0x49);
        headChars[11] = (char) (headChars[4] ^ 0x27);
        headChars[19] = (char) (headChars[17] ^ 0xa);
        headChars[0] = (char) (headChars[9] ^ 0x8);
        headChars[10] = (char) (headChars[21] ^ 0x44);
        // append adds the text null for a null bizType; only the original arguments, not the built
        // string, are passed on.
        StringBuilder mergeLogBuilderLog = new StringBuilder(new String(headChars).intern());
        mergeLogBuilderLog.append(bizType);
        char[] midChars = new char[14];
        midChars[13] = (char) (0xe88 ^ 0xea8);
        midChars[10] = (char) (midChars[13] ^ 0x54);
        midChars[7] = (char) (midChars[10] ^ 0x11);
        midChars[0] = (char) (midChars[7] ^ 0x45);
        midChars[2] = (char) (midChars[0] ^ 0x53);
        midChars[1] = (char) (midChars[13] ^ 0xc);
        midChars[5] = (char) (midChars[10] ^ 0x4);
        midChars[11] = (char) (midChars[7] ^ 0x0);
        midChars[3] = (char) (midChars[7] ^ 0x4);
        midChars[9] = (char) (midChars[5] ^ 0x11);
        midChars[6] = (char) (midChars[9] ^ 0xd);
        midChars[8] = (char) (midChars[0] ^ 0x72);
        midChars[4] = (char) (midChars[13] ^ 0x4d);
        midChars[12] = (char) (midChars[9] ^ 0x5b);
        mergeLogBuilderLog.append(new String(midChars).intern());
        mergeLogBuilderLog.append(val).toString();
        // Before bind has bound the loggers, getMonitorLogger can return null, and the call is
        // then dropped instead of throwing.
        if(LoggerFactory.getMonitorLogger() == null){
            //no implements
        } else {
            // Passes the raw arguments on; the merging itself happens inside the monitor logger.
            LoggerFactory.getMonitorLogger().mergeLog(bizType, val);
        }
    }

    /**
     * logging write 操作
     * @param level 1 verbose, 2 debug, 3 info, 4 warn, 5 error
     * @param tag1
     * @param msg
     * @param e if not null, passed on with warn and error messages
     */
    public static void write(int level, String tag1, String msg, Throwable e){
        // A null tag or message drops the call before any logger lookup.
        if (tag1 == null || msg == null) {
            return;
        }
        // Levels 1 to 5 map to verbose, debug, info, warn and error; any other level, such as 0 or
        // 6, is ignored.
        switch (level) {
            case 1:
                LoggerFactory.getTraceLogger().verbose(tag1, msg);
                break;
            case 2:
                LoggerFactory.getTraceLogger().debug(tag1, msg);
                break;
            case 3:
                LoggerFactory.getTraceLogger().info(tag1, msg);
                break;
            case 4:
                // The throwable is passed on only for warn and error; levels 1 to 3 drop it.
                if(e == null) {
                    LoggerFactory.getTraceLogger().warn(tag1, msg);
                } else {
                    LoggerFactory.getTraceLogger().warn(tag1, msg, e);
                }
                break;
            case 5:
                if(e == null) {
                    LoggerFactory.getTraceLogger().error(tag1, msg);
                } else {
                    LoggerFactory.getTraceLogger().error(tag1, msg, e);
                }
                break;
            default:
                break;

        }
    }

    /**
     * Reads a manifest meta-data string through ApplicationInfoProvider, which must already hold a
     * context.
     */
    private static String getMetaDataOrDefault(String key, String defaultValue) {
        // Bundle.getString returns null both for a missing key and for a value of another type, so
        // a numeric entry such as 123 falls back to the default. A null metaData bundle throws
        // NullPointerException to the caller.
        final String metaDataValue = ApplicationInfoProvider.getInstance().getMetaDataAppInfo().metaData
            .getString(key);
        // TextUtils.isEmpty treats null and zero length alike, so an empty entry also yields
        // defaultValue.
        return !TextUtils.isEmpty(metaDataValue) ? metaDataValue : defaultValue;
    }

    /**
     * Turns key text into a PublicKey: two one-char strings are deleted throughout, the rest is
     * Base64-decoded as X.509 SubjectPublicKeyInfo bytes, and a KeyFactory for a three-char
     * algorithm name builds the key.
     */
    private static PublicKey parsePublicKey(String pair) throws NoSuchAlgorithmException, InvalidKeySpecException {
        final String firstStrip = new String(new char[]{(char) (0x21a3 ^ 0x21ae)}).intern();
        final String empty = new String(new char[0]).intern();

        // replace swaps every occurrence of the first char for the zero-length string, deleting
        // it, before the second char is deleted the same way.
        final String origin1 = pair.replace(firstStrip, empty);
        final String secondStrip = new String(new char[]{(char) (0x162d ^ 0x1627)}).intern();
        byte[] encodedKey = Base64.decode(origin1.replace(secondStrip, empty));

        // X509EncodedKeySpec expects the DER bytes of a SubjectPublicKeyInfo; other bytes make
        // generatePublic throw InvalidKeySpecException.
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(encodedKey);

        char[] algorithmChars = new char[3];
        algorithmChars[0] = (char) (0xffffd151 ^ 0xffffd103);
        algorithmChars[2] = (char) (algorithmChars[0] ^ 0x13);
        algorithmChars[1] = (char) (algorithmChars[2] ^ 0x12);
        // KeyFactory.getInstance throws NoSuchAlgorithmException if no provider offers the built
        // name; both exceptions propagate to the catch in bind.
        KeyFactory kf = KeyFactory.getInstance(new String(algorithmChars).intern());
        return kf.generatePublic(keySpec);
    }

    // Each decodeChunk method derives a constant char table from the given key.
    private static char[] decodeChunk15(int key) {
        // Fifteen entries rooted at chars[4] from 0x45b2 XOR key; chars[12] is chars[7] XOR 0, so
        // those two are equal. The char cast keeps the low 16 bits, so keys 0 and 0x10000 give the
        // same table.
        char[] chars = new char[15];
        chars[4] = (char) (0x45b2 ^ key);
        chars[11] = (char) (chars[4] ^ 0x9);
        chars[2] = (char) (chars[4] ^ 0x1f);
        chars[5] = (char) (chars[2] ^ 0x7);
        chars[8] = (char) (chars[11] ^ 0x10);
        chars[7] = (char) (chars[11] ^ 0x16);
        chars[10] = (char) (chars[2] ^ 0x10);
        chars[6] = (char) (chars[8] ^ 0x48);
        chars[1] = (char) (chars[5] ^ 0x11);
        chars[12] = (char) (chars[7] ^ 0x0);
        chars[3] = (char) (chars[4] ^ 0x19);
        chars[14] = (char) (chars[8] ^ 0x2b);
        chars[0] = (char) (chars[14] ^ 0x2c);
        chars[13] = (char) (chars[1] ^ 0x16);
        chars[9] = (char) (chars[6] ^ 0x5e);
        return chars;
    }

    private static char[] decodeChunk19(int key) {
        // Nineteen entries rooted at chars[0] from 0x595 XOR key; chars[16] and chars[2] are both
        // chars[11] XOR 0xb, so they are equal.
        char[] chars = new char[19];
        chars[0] = (char) (0x595 ^ key);
        chars[1] = (char) (chars[0] ^ 0x11);
        chars[11] = (char) (chars[0] ^ 0xd);
        chars[16] = (char) (chars[11] ^ 0xb);
        chars[2] = (char) (chars[11] ^ 0xb);
        chars[4] = (char) (chars[16] ^ 0xc);
        chars[8] = (char) (chars[4] ^ 0x36);
        chars[14] = (char) (chars[11] ^ 0x9);
        chars[15] = (char) (chars[1] ^ 0x2d);
        chars[18] = (char) (chars[16] ^ 0x13);
        chars[5] = (char) (chars[15] ^ 0x3d);
        chars[13] = (char) (chars[16] ^ 0xc);
        chars[6] = (char) (chars[0] ^ 0xf);
        chars[3] = (char) (chars[4] ^ 0xd);
        chars[7] = (char) (chars[1] ^ 0x17);
        chars[12] = (char) (chars[3] ^ 0x2);
        chars[9] = (char) (chars[7] ^ 0x6);
        chars[17] = (char) (chars[12] ^ 0x8);
        chars[10] = (char) (chars[17] ^ 0x1);
        return chars;
    }

    private static char[] decodeChunk9(int key) {
        // Nine entries rooted at chars[1]; chars[2] and chars[5] are both chars[4] XOR 0x12 and
        // always match.
        char[] chars = new char[9];
        chars[1] = (char) (0xf68 ^ key);
        chars[4] = (char) (chars[1] ^ 0x3);
        chars[2] = (char) (chars[4] ^ 0x12);
        chars[5] = (char) (chars[4] ^ 0x12);
        chars[3] = (char) (chars[1] ^ 0x11);
        chars[6] = (char) (chars[5] ^ 0x11);
        chars[8] = (char) (chars[1] ^ 0x4d);
        chars[7] = (char) (chars[8] ^ 0x54);
        chars[0] = (char) (chars[3] ^ 0xc);
        return chars;
    }

    private static char[] decodeChunk18(int key) {
        // Eighteen entries rooted at chars[0]; chars[5] and chars[17] are both chars[8] XOR 0x11,
        // chars[9] copies chars[17], chars[14] copies chars[8], and chars[3] equals chars[10].
        char[] chars = new char[18];
        chars[0] = (char) (0x1738 ^ key);
        chars[8] = (char) (chars[0] ^ 0x19);
        chars[5] = (char) (chars[8] ^ 0x11);
        chars[17] = (char) (chars[8] ^ 0x11);
        chars[15] = (char) (chars[5] ^ 0xc);
        chars[12] = (char) (chars[15] ^ 0x7);
        chars[13] = (char) (chars[5] ^ 0x1c);
        chars[9] = (char) (chars[17] ^ 0x0);
        chars[2] = (char) (chars[0] ^ 0x1);
        chars[3] = (char) (chars[2] ^ 0x33);
        chars[10] = (char) (chars[2] ^ 0x33);
        chars[6] = (char) (chars[5] ^ 0x9);
        chars[14] = (char) (chars[8] ^ 0x0);
        chars[16] = (char) (chars[6] ^ 0x1);
        chars[7] = (char) (chars[12] ^ 0xb);
        chars[4] = (char) (chars[6] ^ 0x8);
        chars[1] = (char) (chars[13] ^ 0x9);
        chars[11] = (char) (chars[16] ^ 0xc);
        return chars;
    }

    private static char[] decodeChunk17(int key) {
        // Seventeen entries rooted at chars[13]; chars[3] and chars[2] are both chars[13] XOR
        // 0x11, and chars[12] copies chars[5].
        char[] chars = new char[17];
        chars[13] = (char) (0x616f ^ key);
        chars[8] = (char) (chars[13] ^ 0x9);
        chars[3] = (char) (chars[13] ^ 0x11);
        chars[16] = (char) (chars[13] ^ 0x3);
        chars[4] = (char) (chars[3] ^ 0x12);
        chars[0] = (char) (chars[4] ^ 0x1e);
        chars[14] = (char) (chars[4] ^ 0x1f);
        chars[5] = (char) (chars[16] ^ 0x2c);
        chars[6] = (char) (chars[4] ^ 0x10);
        chars[11] = (char) (chars[14] ^ 0x3);
        chars[7] = (char) (chars[0] ^ 0x1f);
        chars[1] = (char) (chars[16] ^ 0x3);
        chars[9] = (char) (chars[6] ^ 0x13);
        chars[10] = (char) (chars[8] ^ 0xd);
        chars[2] = (char) (chars[13] ^ 0x11);
        chars[15] = (char) (chars[2] ^ 0x14);
        chars[12] = (char) (chars[5] ^ 0x0);
        return chars;
    }

    private static char[] decodeChunk24(int key) {
        // Twenty-four entries rooted at chars[9]. chars[17] is chars[9] XOR 0x20 and chars[0] is
        // chars[17] XOR 0x20, so chars[0] equals chars[9]: XOR with the same constant twice
        // cancels.
        char[] chars = new char[24];
        chars[9] = (char) (0x74eb ^ key);
        chars[8] = (char) (chars[9] ^ 0xc);
        chars[20] = (char) (chars[8] ^ 0x9);
        chars[4] = (char) (chars[20] ^ 0x8);
        chars[17] = (char) (chars[9] ^ 0x20);
        chars[5] = (char) (chars[8] ^ 0x19);
        chars[6] = (char) (chars[8] ^ 0x3f);
        chars[1] = (char) (chars[9] ^ 0x2);
        chars[18] = (char) (chars[17] ^ 0x2c);
        chars[15] = (char) (chars[5] ^ 0x5);
        chars[7] = (char) (chars[1] ^ 0x13);
        chars[12] = (char) (chars[20] ^ 0x15);
        chars[19] = (char) (chars[15] ^ 0x1d);
        chars[0] = (char) (chars[17] ^ 0x20);
        chars[3] = (char) (chars[4] ^ 0x2b);
        chars[23] = (char) (chars[0] ^ 0x3d);
        chars[11] = (char) (chars[9] ^ 0x10);
        chars[16] = (char) (chars[1] ^ 0x4);
        chars[21] = (char) (chars[0] ^ 0xa);
        chars[2] = (char) (chars[17] ^ 0x2f);
        chars[13] = (char) (chars[12] ^ 0x4e);
        chars[10] = (char) (chars[17] ^ 0x26);
        chars[22] = (char) (chars[20] ^ 0x1);
        chars[14] = (char) (chars[15] ^ 0x6);
        return chars;
    }

    // Derives a 264-entry character table from the given seed by chained XORs.
    private static char[] buildCharTable(int k) {
        // Entries are rooted at cs[65]; char literals such as 'u' or '\n' act as their code values
        // in the XOR, so '\n' counts as 10. cs[137] equals cs[165] because cs[215] is cs[165] XOR
        // 'D' and cs[137] is cs[215] XOR 'D'.
        char[] cs = new char[264];
        cs[65] = (char) (0x2062 ^ k);
        cs[165] = (char) (cs[65] ^ 'u');
        cs[215] = (char) (cs[165] ^ 'D');
        cs[137] = (char) (cs[215] ^ 'D');
        cs[127] = (char) (cs[215] ^ 25);
        cs[169] = (char) (cs[215] ^ '!');
        cs[135] = (char) (cs[165] ^ 'D');
        cs[263] = (char) (cs[169] ^ 'j');
        cs[235] = (char) (cs[169] ^ 'f');
        cs[67] = (char) (cs[165] ^ 'G');
        cs[45] = (char) (cs[169] ^ 'e');
        cs[74] = (char) (cs[215] ^ '#');
        cs[80] = (char) (cs[74] ^ '6');
        cs[242] = (char) (cs[165] ^ '^');
        cs[194] = (char) (cs[263] ^ 'R');
        cs[225] = (char) (cs[65] ^ 4);
        cs[155] = (char) (cs[169] ^ '?');
        cs[244] = (char) (cs[127] ^ 54);
        cs[240] = (char) (cs[165] ^ 80);
        cs[140] = (char) (cs[244] ^ 21);
        cs[44] = (char) (cs[140] ^ 21);
        cs[90] = (char) (cs[263] ^ 89);
        cs[205] = (char) (cs[140] ^ '!');
        cs[257] = (char) (cs[90] ^ 29);
        cs[231] = (char) (cs[215] ^ 28);
        cs[105] = (char) (cs[90] ^ 60);
        cs[150] = (char) (cs[205] ^ 84);
        cs[175] = (char) (cs[80] ^ 19);
        cs[3] = (char) (cs[257] ^ 73);
        cs[220] = (char) (cs[225] ^ '!');
        cs[247] = (char) (cs[225] ^ '6');
        cs[109] = (char) (cs[140] ^ 31);
        cs[253] = (char) (cs[45] ^ 0);
        cs[251] = (char) (cs[205] ^ 25);
        cs[122] = (char) (cs[242] ^ 4);
        cs[210] = (char) (cs[263] ^ 4);
        cs[243] = (char) (cs[235] ^ 'F');
        cs[250] = (char) (cs[244] ^ '`');
        cs[230] = (char) (cs[243] ^ 'B');
        cs[14] = (char) (cs[247] ^ '3');
        cs[236] = (char) (cs[251] ^ 46);
        cs[91] = (char) (cs[236] ^ 'i');
        cs[73] = (char) (cs[65] ^ 't');
        cs[102] = (char) (cs[45] ^ 't');
        cs[39] = (char) (cs[235] ^ 'D');
        cs[219] = (char) (cs[73] ^ 'E');
        cs[176] = (char) (cs[236] ^ '9');
        cs[84] = (char) (cs[67] ^ '/');
        cs[13] = (char) (cs[231] ^ '-');
        cs[58] = (char) (cs[67] ^ 'M');
        cs[100] = (char) (cs[90] ^ '(');
        cs[224] = (char) (cs[176] ^ 7);
        cs[5] = (char) (cs[165] ^ 'z');
        cs[136] = (char) (cs[45] ^ '~');
        cs[195] = (char) (cs[122] ^ 30);
        cs[144] = (char) (cs[13] ^ '%');
        cs[19] = (char) (cs[205] ^ 25);
        cs[249] = (char) (cs[91] ^ 1);
        cs[61] = (char) (cs[144] ^ 'P');
        cs[50] = (char) (cs[220] ^ '\n');
        cs[255] = (char) (cs[105] ^ '6');
        cs[93] = (char) (cs[250] ^ 84);
        cs[202] = (char) (cs[91] ^ '[');
        cs[238] = (char) (cs[230] ^ 0);
        cs[149] = (char) (cs[19] ^ '3');
        cs[226] = (char) (cs[44] ^ 'h');
        cs[23] = (char) (cs[202] ^ 28);
        cs[70] = (char) (cs[58] ^ 'H');
        cs[142] = (char) (cs[253] ^ 'Z');
        cs[27] = (char) (cs[230] ^ '[');
        cs[77] = (char) (cs[215] ^ 'D');
        cs[188] = (char) (cs[215] ^ 18);
        cs[183] = (char) (cs[90] ^ 18);
        cs[15] = (char) (cs[3] ^ 'X');
        cs[26] = (char) (cs[109] ^ 'j');
        cs[107] = (char) (cs[58] ^ 'P');
        cs[95] = (char) (cs[127] ^ 28);
        cs[167] = (char) (cs[225] ^ '5');
        cs[232] = (char) (cs[263] ^ '_');
        cs[59] = (char) (cs[231] ^ 28);
        cs[72] = (char) (cs[50] ^ '\n');
        cs[164] = (char) (cs[67] ^ ',');
        cs[146] = (char) (cs[77] ^ 'V');
        cs[112] = (char) (cs[67] ^ 23);
        cs[192] = (char) (cs[155] ^ 11);
        cs[178] = (char) (cs[91] ^ 'u');
        cs[201] = (char) (cs[67] ^ '\"');
        cs[256] = (char) (cs[93] ^ 9);
        cs[29] = (char) (cs[26] ^ '\n');
        cs[139] = (char) (cs[149] ^ '2');
        cs[228] = (char) (cs[150] ^ ']');
        cs[151] = (char) (cs[205] ^ '\\');
        cs[20] = (char) (cs[235] ^ 'h');
        cs[16] = (char) (cs[155] ^ 11);
        cs[159] = (char) (cs[164] ^ '*');
        cs[211] = (char) (cs[84] ^ 'k');
        cs[25] = (char) (cs[215] ^ '1');
        cs[177] = (char) (cs[144] ^ '%');
        cs[145] = (char) (cs[50] ^ 5);
        cs[132] = (char) (cs[151] ^ 'R');
        cs[86] = (char) (cs[136] ^ 'y');
        cs[38] = (char) (cs[169] ^ 1);
        cs[11] = (char) (cs[77] ^ 'F');
        cs[7] = (char) (cs[45] ^ 4);
        cs[123] = (char) (cs[244] ^ 'i');
        cs[217] = (char) (cs[102] ^ 30);
        cs[196] = (char) (cs[231] ^ '&');
        cs[10] = (char) (cs[194] ^ 'V');
        cs[34] = (char) (cs[107] ^ 16);
        cs[82] = (char) (cs[232] ^ '[');
        cs[131] = (char) (cs[93] ^ 26);
        cs[8] = (char) (cs[13] ^ 11);
        cs[46] = (char) (cs[10] ^ 0);
        cs[85] = (char) (cs[251] ^ '#');
        cs[108] = (char) (cs[165] ^ 'W');
        cs[180] = (char) (cs[219] ^ ':');
        cs[179] = (char) (cs[135] ^ 'C');
        cs[133] = (char) (cs[23] ^ 14);
        cs[191] = (char) (cs[14] ^ '1');
        cs[198] = (char) (cs[219] ^ '8');
        cs[182] = (char) (cs[205] ^ '#');
        cs[68] = (char) (cs[133] ^ 32);
        cs[55] = (char) (cs[65] ^ '=');
        cs[110] = (char) (cs[220] ^ 'W');
        cs[170] = (char) (cs[58] ^ 'i');
        cs[33] = (char) (cs[250] ^ 'n');
        cs[261] = (char) (cs[140] ^ 11);
        cs[204] = (char) (cs[228] ^ 6);
        cs[22] = (char) (cs[14] ^ 11);
        cs[53] = (char) (cs[253] ^ 'z');
        cs[52] = (char) (cs[155] ^ 12);
        cs[35] = (char) (cs[210] ^ 'I');
        cs[36] = (char) (cs[53] ^ '-');
        cs[76] = (char) (cs[27] ^ '7');
        cs[208] = (char) (cs[188] ^ 5);
        cs[12] = (char) (cs[26] ^ 'Z');
        cs[185] = (char) (cs[196] ^ 31);
        cs[134] = (char) (cs[36] ^ '\n');
        cs[218] = (char) (cs[46] ^ '{');
        cs[237] = (char) (cs[235] ^ 'r');
        cs[157] = (char) (cs[39] ^ 12);
        cs[32] = (char) (cs[107] ^ '1');
        cs[56] = (char) (cs[107] ^ '\'');
        cs[51] = (char) (cs[13] ^ 'w');
        cs[47] = (char) (cs[237] ^ '7');
        cs[174] = (char) (cs[243] ^ 15);
        cs[71] = (char) (cs[210] ^ 'V');
        cs[106] = (char) (cs[65] ^ 5);
        cs[101] = (char) (cs[164] ^ '4');
        cs[49] = (char) (cs[140] ^ 11);
        cs[104] = (char) (cs[219] ^ 23);
        cs[2] = (char) (cs[136] ^ 30);
        cs[118] = (char) (cs[61] ^ 'V');
        cs[206] = (char) (cs[175] ^ 20);
        cs[81] = (char) (cs[210] ^ '~');
        cs[113] = (char) (cs[169] ^ 'e');
        cs[221] = (char) (cs[180] ^ '!');
        cs[156] = (char) (cs[14] ^ '%');
        cs[40] = (char) (cs[51] ^ 'i');
        cs[79] = (char) (cs[102] ^ '2');
        cs[1] = (char) (cs[228] ^ 44);
        cs[64] = (char) (cs[182] ^ '/');
        cs[97] = (char) (cs[244] ^ 'j');
        cs[0] = (char) (cs[33] ^ '6');
        cs[186] = (char) (cs[140] ^ '4');
        cs[153] = (char) (cs[249] ^ 'e');
        cs[99] = (char) (cs[140] ^ '\'');
        cs[24] = (char) (cs[235] ^ 'S');
        cs[187] = (char) (cs[137] ^ ']');
        cs[60] = (char) (cs[243] ^ '.');
        cs[119] = (char) (cs[25] ^ 't');
        cs[48] = (char) (cs[7] ^ 'z');
        cs[128] = (char) (cs[65] ^ '#');
        cs[88] = (char) (cs[195] ^ ':');
        cs[214] = (char) (cs[91] ^ '}');
        cs[213] = (char) (cs[72] ^ '5');
        cs[98] = (char) (cs[255] ^ '8');
        cs[173] = (char) (cs[16] ^ '4');
        cs[162] = (char) (cs[214] ^ '-');
        cs[260] = (char) (cs[52] ^ 0);
        cs[212] = (char) (cs[177] ^ 11);
        cs[163] = (char) (cs[236] ^ '/');
        cs[143] = (char) (cs[192] ^ 11);
        cs[245] = (char) (cs[174] ^ ' ');
        cs[209] = (char) (cs[263] ^ 'z');
        cs[114] = (char) (cs[16] ^ 'S');
        cs[126] = (char) (cs[206] ^ 28);
        cs[207] = (char) (cs[77] ^ 4);
        cs[62] = (char) (cs[134] ^ '[');
        cs[120] = (char) (cs[205] ^ '!');
        cs[166] = (char) (cs[119] ^ 'K');
        cs[246] = (char) (cs[88] ^ '\'');
        cs[199] = (char) (cs[113] ^ 'G');
        cs[154] = (char) (cs[238] ^ 4);
        cs[96] = (char) (cs[186] ^ 26);
        cs[116] = (char) (cs[40] ^ ';');
        cs[69] = (char) (cs[192] ^ 'P');
        cs[31] = (char) (cs[246] ^ 30);
        cs[189] = (char) (cs[127] ^ '\'');
        cs[18] = (char) (cs[151] ^ 0);
        cs[42] = (char) (cs[36] ^ '(');
        cs[148] = (char) (cs[175] ^ 17);
        cs[4] = (char) (cs[250] ^ 'Z');
        cs[30] = (char) (cs[189] ^ '+');
        cs[241] = (char) (cs[153] ^ 16);
        cs[92] = (char) (cs[214] ^ 2);
        cs[233] = (char) (cs[26] ^ '~');
        cs[184] = (char) (cs[260] ^ 6);
        cs[223] = (char) (cs[93] ^ 24);
        cs[83] = (char) (cs[221] ^ 24);
        cs[66] = (char) (cs[107] ^ '.');
        cs[121] = (char) (cs[237] ^ '.');
        cs[258] = (char) (cs[224] ^ 'Q');
        cs[193] = (char) (cs[133] ^ 0);
        cs[171] = (char) (cs[0] ^ 20);
        cs[87] = (char) (cs[97] ^ 3);
        cs[197] = (char) (cs[42] ^ '\u007f');
        cs[222] = (char) (cs[25] ^ 17);
        cs[28] = (char) (cs[210] ^ 'c');
        cs[111] = (char) (cs[197] ^ 'X');
        cs[234] = (char) (cs[157] ^ '@');
        cs[78] = (char) (cs[100] ^ 'u');
        cs[138] = (char) (cs[131] ^ '9');
        cs[227] = (char) (cs[108] ^ 11);
        cs[9] = (char) (cs[29] ^ 'J');
        cs[125] = (char) (cs[227] ^ '=');
        cs[94] = (char) (cs[226] ^ '\u007f');
        cs[190] = (char) (cs[184] ^ '0');
        cs[63] = (char) (cs[177] ^ '3');
        cs[117] = (char) (cs[242] ^ ';');
        cs[254] = (char) (cs[165] ^ 3);
        cs[75] = (char) (cs[53] ^ '<');
        cs[115] = (char) (cs[194] ^ 25);
        cs[147] = (char) (cs[74] ^ 'c');
        cs[54] = (char) (cs[88] ^ 14);
        cs[141] = (char) (cs[96] ^ '5');
        cs[168] = (char) (cs[199] ^ 17);
        cs[239] = (char) (cs[45] ^ 'Z');
        cs[262] = (char) (cs[227] ^ '^');
        cs[41] = (char) (cs[109] ^ '`');
        cs[103] = (char) (cs[237] ^ '0');
        cs[172] = (char) (cs[127] ^ '6');
        cs[21] = (char) (cs[236] ^ 2);
        cs[248] = (char) (cs[105] ^ 1);
        cs[216] = (char) (cs[202] ^ 10);
        cs[259] = (char) (cs[109] ^ '<');
        cs[160] = (char) (cs[251] ^ 22);
        cs[37] = (char) (cs[56] ^ 23);
        cs[229] = (char) (cs[184] ^ 27);
        cs[43] = (char) (cs[73] ^ 'F');
        cs[130] = (char) (cs[111] ^ '8');
        cs[17] = (char) (cs[244] ^ ' ');
        cs[158] = (char) (cs[132] ^ 'R');
        cs[161] = (char) (cs[263] ^ 15);
        cs[124] = (char) (cs[3] ^ 'R');
        cs[129] = (char) (cs[145] ^ '%');
        cs[6] = (char) (cs[232] ^ '/');
        cs[89] = (char) (cs[247] ^ '\"');
        cs[252] = (char) (cs[230] ^ 'y');
        cs[152] = (char) (cs[92] ^ 0);
        cs[57] = (char) (cs[91] ^ 'Z');
        cs[203] = (char) (cs[65] ^ '/');
        cs[181] = (char) (cs[100] ^ '!');
        cs[200] = (char) (cs[253] ^ '~');
        return cs;
    }

    // Derives an 8-entry character table from the given seed by chained XORs.
    private static char[] buildShortCharTable(int k) {
        // Eight entries rooted at cs[6]; 0xffff9af9 is negative, but the cast keeps the low 16
        // bits, so only 0x9af9 and the key's low half matter. '\f' acts as 12.
        char[] cs = new char[8];
        cs[6] = (char) (0xffff9af9 ^ k);
        cs[4] = (char) (cs[6] ^ 7);
        cs[0] = (char) (cs[4] ^ 31);
        cs[7] = (char) (cs[0] ^ 75);
        cs[1] = (char) (cs[4] ^ '\f');
        cs[5] = (char) (cs[4] ^ 6);
        cs[3] = (char) (cs[7] ^ 78);
        cs[2] = (char) (cs[5] ^ 29);
        return cs;
    }

	/**
	 * Builds a 157-entry table rooted at string[17] from 0xffff941c XOR key. string[1] copies
	 * string[52], and string[65] and string[138] are both string[17] XOR 0xe.
	 */
	private static char[] decryptLargeTable(int key) {
		char[] string = new char[157];
		// Root of the chain; every later line reads an entry assigned above it, so this must come
		// first.
		string[17] = (char) (0xffff941c ^ key);
		string[130] = (char) (string[17] ^ 0x8);
		string[45] = (char) (string[130] ^ 0x4);
		string[52] = (char) (string[17] ^ 0x76ed);
		string[112] = (char) (string[130] ^ 0x3);
		string[152] = (char) (string[52] ^ 0x3861);
		string[113] = (char) (string[45] ^ 0xa);
		string[148] = (char) (string[45] ^ 0x4b);
		string[138] = (char) (string[17] ^ 0xe);
		string[79] = (char) (string[152] ^ 0x1d15);
		string[55] = (char) (string[113] ^ 0x4e6f);
		string[115] = (char) (string[45] ^ 0x16);
		string[97] = (char) (string[112] ^ 0x5c64);
		string[64] = (char) (string[112] ^ 0xb);
		string[139] = (char) (string[52] ^ 0x76a3);
		string[132] = (char) (string[115] ^ 0xa);
		string[136] = (char) (string[130] ^ 0x7);
		string[54] = (char) (string[112] ^ 0x546f);
		string[21] = (char) (string[136] ^ 0x15);
		string[10] = (char) (string[45] ^ 0xa);
		string[147] = (char) (string[54] ^ 0x5439);
		string[118] = (char) (string[147] ^ 0x51);
		string[85] = (char) (string[112] ^ 0x65d2);
		string[154] = (char) (string[113] ^ 0x7227);
		string[68] = (char) (string[54] ^ 0xfb4);
		string[42] = (char) (string[139] ^ 0x69);
		string[53] = (char) (string[10] ^ 0x536a);
		string[32] = (char) (string[17] ^ 0x60c1);
		string[1] = (char) (string[52] ^ 0x0);
		string[104] = (char) (string[17] ^ 0x8);
		string[151] = (char) (string[138] ^ 0x53ad);
		string[99] = (char) (string[64] ^ 0x4e);
		string[137] = (char) (string[21] ^ 0x1a);
		string[89] = (char) (string[45] ^ 0x26);
		string[149] = (char) (string[132] ^ 0x4a);
		string[153] = (char) (string[10] ^ 0x4e65);
		string[74] = (char) (string[99] ^ 0x651e);
		string[155] = (char) (string[45] ^ 0x6749);
		string[38] = (char) (string[148] ^ 0x45);
		string[81] = (char) (string[151] ^ 0x2ca4);
		string[123] = (char) (string[81] ^ 0x7f01);
		string[103] = (char) (string[149] ^ 0x1d);
		string[63] = (char) (string[104] ^ 0x7);
		string[14] = (char) (string[53] ^ 0x5362);
		string[43] = (char) (string[154] ^ 0x7229);
		string[9] = (char) (string[63] ^ 0x25);
		string[20] = (char) (string[112] ^ 0xc);
		string[27] = (char) (string[97] ^ 0xffffd123);
		string[156] = (char) (string[1] ^ 0x4686);
		string[82] = (char) (string[104] ^ 0x4e4c);
		string[145] = (char) (string[74] ^ 0x650b);
		string[122] = (char) (string[79] ^ 0x5393);
		string[133] = (char) (string[74] ^ 0x655a);
		// Negative constants such as 0xffff8988 set high bits that the cast drops, so only 0x8988
		// affects the entry.
		string[95] = (char) (string[1] ^ 0xffff8988);
		string[59] = (char) (string[104] ^ 0x41);
		string[94] = (char) (string[115] ^ 0x14);
		string[62] = (char) (string[148] ^ 0x40);
		string[31] = (char) (string[145] ^ 0xffff8b96);
		string[34] = (char) (string[104] ^ 0x41);
		string[7] = (char) (string[148] ^ 0x7d);
		string[25] = (char) (string[64] ^ 0xffff8ba8);
		string[87] = (char) (string[113] ^ 0xffff8f12);
		string[98] = (char) (string[27] ^ 0xffff8d05);
		string[65] = (char) (string[17] ^ 0xe);
		string[107] = (char) (string[10] ^ 0x1d);
		string[48] = (char) (string[43] ^ 0x60c9);
		string[4] = (char) (string[27] ^ 0xffff8d75);
		string[33] = (char) (string[62] ^ 0x76ea);
		string[36] = (char) (string[89] ^ 0x22);
		string[119] = (char) (string[145] ^ 0x53);
		string[128] = (char) (string[103] ^ 0x14);
		string[61] = (char) (string[43] ^ 0xe);
		string[12] = (char) (string[112] ^ 0x4);
		string[105] = (char) (string[4] ^ 0x3e);
		string[3] = (char) (string[20] ^ 0x3);
		string[56] = (char) (string[139] ^ 0xffff81d3);
		string[72] = (char) (string[45] ^ 0x4e5f);
		string[124] = (char) (string[151] ^ 0x53a4);
		string[6] = (char) (string[115] ^ 0x12);
		string[101] = (char) (string[63] ^ 0x9);
		string[86] = (char) (string[45] ^ 0x4e6e);
		string[84] = (char) (string[148] ^ 0x4ee0);
		string[111] = (char) (string[20] ^ 0x40);
		string[23] = (char) (string[111] ^ 0xe);
		string[126] = (char) (string[139] ^ 0x4e);
		string[141] = (char) (string[17] ^ 0x532e);
		string[131] = (char) (string[48] ^ 0x60db);
		string[24] = (char) (string[82] ^ 0xffffd4a1);
		string[66] = (char) (string[99] ^ 0x7);
		string[5] = (char) (string[128] ^ 0x5b);
		string[46] = (char) (string[82] ^ 0x4e0d);
		string[35] = (char) (string[147] ^ 0x44);
		string[8] = (char) (string[119] ^ 0x41);
		string[28] = (char) (string[154] ^ 0x7242);
		string[114] = (char) (string[138] ^ 0x8);
		string[0] = (char) (string[145] ^ 0x609a);
		string[77] = (char) (string[153] ^ 0xc4);
		string[108] = (char) (string[38] ^ 0x4);
		string[22] = (char) (string[107] ^ 0x17);
		string[116] = (char) (string[114] ^ 0x1b);
		string[18] = (char) (string[130] ^ 0x2);
		string[15] = (char) (string[54] ^ 0x542d);
		string[58] = (char) (string[32] ^ 0x2ebc);
		string[80] = (char) (string[103] ^ 0xffff9163);
		string[106] = (char) (string[77] ^ 0x4eaa);
		string[47] = (char) (string[20] ^ 0x54e2);
		string[76] = (char) (string[23] ^ 0xffff8bd7);
		string[37] = (char) (string[76] ^ 0xffff8b94);
		string[39] = (char) (string[116] ^ 0x15);
		string[143] = (char) (string[77] ^ 0xffffcf3d);
		string[100] = (char) (string[25] ^ 0xffff8ba2);
		string[150] = (char) (string[0] ^ 0x6088);
		string[117] = (char) (string[145] ^ 0x1c);
		string[110] = (char) (string[119] ^ 0x5);
		string[2] = (char) (string[43] ^ 0x41);
		string[71] = (char) (string[76] ^ 0xffffc54d);
		string[134] = (char) (string[39] ^ 0xe);
		string[49] = (char) (string[80] ^ 0x1e9d);
		string[129] = (char) (string[133] ^ 0x6);
		string[26] = (char) (string[119] ^ 0x5950);
		string[142] = (char) (string[141] ^ 0x2de0);
		string[146] = (char) (string[141] ^ 0x5369);
		string[96] = (char) (string[104] ^ 0x5e17);
		string[75] = (char) (string[26] ^ 0xffffa63d);
		string[50] = (char) (string[56] ^ 0x9b8);
		string[109] = (char) (string[80] ^ 0xffff9124);
		string[51] = (char) (string[116] ^ 0x6582);
		string[125] = (char) (string[153] ^ 0x4e6c);
		string[11] = (char) (string[86] ^ 0x4e65);
		string[78] = (char) (string[68] ^ 0xfb7);
		string[140] = (char) (string[133] ^ 0x43);
		string[91] = (char) (string[95] ^ 0xffffff62);
		string[40] = (char) (string[27] ^ 0xffff8d42);
		string[30] = (char) (string[84] ^ 0x36a0);
		string[102] = (char) (string[76] ^ 0xffff8b9a);
		string[92] = (char) (string[59] ^ 0x46);
		string[73] = (char) (string[113] ^ 0x4f81);
		string[127] = (char) (string[10] ^ 0x8);
		string[16] = (char) (string[74] ^ 0x6575);
		string[44] = (char) (string[43] ^ 0xc);
		string[120] = (char) (string[115] ^ 0x0);
		string[144] = (char) (string[2] ^ 0x0);
		string[41] = (char) (string[91] ^ 0xb);
		string[29] = (char) (string[56] ^ 0xa03);
		string[90] = (char) (string[61] ^ 0x0);
		string[135] = (char) (string[102] ^ 0x3);
		string[121] = (char) (string[119] ^ 0x18);
		string[88] = (char) (string[62] ^ 0x4e);
		string[13] = (char) (string[77] ^ 0x4ea7);
		string[57] = (char) (string[123] ^ 0xffffff63);
		string[60] = (char) (string[92] ^ 0x25);
		string[83] = (char) (string[112] ^ 0x5fa1);
		string[67] = (char) (string[46] ^ 0x51a5);
		string[93] = (char) (string[27] ^ 0xffff8d4c);
		string[70] = (char) (string[138] ^ 0x676e);
		string[69] = (char) (string[105] ^ 0x6ccf);
		string[19] = (char) (string[128] ^ 0x5f);
		return string;
	}

	/**
	 * Nine entries rooted at string[2] from 0x1541 XOR key; string[8] is string[2] XOR 0x10, and
	 * string[3] in turn reads string[8].
	 */
	private static char[] decryptSmallTable(int key) {
		char[] string = new char[9];
		string[2] = (char) (0x1541 ^ key);
		string[4] = (char) (string[2] ^ 0x17);
		string[8] = (char) (string[2] ^ 0x10);
		string[6] = (char) (string[4] ^ 0xc);
		string[0] = (char) (string[4] ^ 0x2);
		string[7] = (char) (string[4] ^ 0x16);
		string[1] = (char) (string[4] ^ 0xd);
		string[5] = (char) (string[7] ^ 0x19);
		string[3] = (char) (string[8] ^ 0x1b);
		return string;
	}

	/**
	 * Nineteen entries rooted at string[3]; string[7] and string[16] are both string[4] XOR 0xc,
	 * so they are equal.
	 */
	private static char[] decryptMediumTable(int key) {
		char[] string = new char[19];
		string[3] = (char) (0x7a03 ^ key);
		string[4] = (char) (string[3] ^ 0xd);
		string[14] = (char) (string[3] ^ 0x3);
		string[6] = (char) (string[14] ^ 0xb);
		string[15] = (char) (string[14] ^ 0x38);
		string[7] = (char) (string[4] ^ 0xc);
		string[1] = (char) (string[6] ^ 0x1e);
		string[18] = (char) (string[1] ^ 0x4);
		string[11] = (char) (string[7] ^ 0xb);
		string[0] = (char) (string[14] ^ 0x4);
		string[12] = (char) (string[14] ^ 0x1);
		string[13] = (char) (string[6] ^ 0x5);
		string[5] = (char) (string[1] ^ 0x10);
		string[17] = (char) (string[12] ^ 0x8);
		string[10] = (char) (string[1] ^ 0x1d);
		string[8] = (char) (string[7] ^ 0x3a);
		string[9] = (char) (string[15] ^ 0x3c);
		string[16] = (char) (string[4] ^ 0xc);
		string[2] = (char) (string[5] ^ 0x7);
		return string;
	}

	/**
	 * Eight entries rooted at string[6]; string[3], string[5] and string[2] are all string[6] XOR
	 * 0x11, and string[1] copies string[6].
	 */
	private static char[] decryptTinyTable(int key) {
		char[] string = new char[8];
		string[6] = (char) (0x6e0b ^ key);
		string[3] = (char) (string[6] ^ 0x11);
		string[0] = (char) (string[3] ^ 0xc);
		string[4] = (char) (string[3] ^ 0x12);
		string[5] = (char) (string[6] ^ 0x11);
		string[1] = (char) (string[6] ^ 0x0);
		string[7] = (char) (string[5] ^ 0x8);
		string[2] = (char) (string[6] ^ 0x11);
		return string;
	}

	/**
	 * Thirteen entries rooted at string[0] from 0xffffe063 XOR key; after the cast only 0xe063 and
	 * the key's low 16 bits count.
	 */
	private static char[] decryptShortTable(int key) {
		char[] string = new char[13];
		string[0] = (char) (0xffffe063 ^ key);
		string[11] = (char) (string[0] ^ 0x5);
		string[1] = (char) (string[0] ^ 0x2);
		string[3] = (char) (string[0] ^ 0x6);
		string[4] = (char) (string[1] ^ 0x13);
		string[12] = (char) (string[0] ^ 0x14);
		string[6] = (char) (string[1] ^ 0x17);
		string[10] = (char) (string[1] ^ 0x1d);
		string[2] = (char) (string[4] ^ 0x8);
		string[8] = (char) (string[11] ^ 0x16);
		string[7] = (char) (string[3] ^ 0x9);
		string[5] = (char) (string[7] ^ 0xb);
		string[9] = (char) (string[10] ^ 0x3);
		return string;
	}

	/**
	 * Twenty-three entries rooted at string[18]. string[9] is string[18] XOR 0x34, and string[10]
	 * and string[4] are string[9] XOR 0x34, so both equal string[18]; string[2] copies string[16].
	 */
	private static char[] decryptWideTable(int key) {
		char[] string = new char[23];
		string[18] = (char) (0xffffba2f ^ key);
		string[9] = (char) (string[18] ^ 0x34);
		string[16] = (char) (string[9] ^ 0x18);
		string[22] = (char) (string[18] ^ 0x3a);
		string[15] = (char) (string[22] ^ 0xb);
		string[20] = (char) (string[18] ^ 0x36);
		string[13] = (char) (string[20] ^ 0xa);
		string[6] = (char) (string[20] ^ 0x1);
		string[1] = (char) (string[20] ^ 0x8);
		string[5] = (char) (string[1] ^ 0x2);
		string[10] = (char) (string[9] ^ 0x34);
		string[12] = (char) (string[9] ^ 0x2);
		string[21] = (char) (string[1] ^ 0xc);
		string[3] = (char) (string[15] ^ 0x1a);
		string[7] = (char) (string[16] ^ 0x16);
		string[2] = (char) (string[16] ^ 0x0);
		string[11] = (char) (string[16] ^ 0x1f);
		string[14] = (char) (string[1] ^ 0x4);
		string[19] = (char) (string[6] ^ 0x1c);
		string[8] = (char) (string[11] ^ 0xf);
		string[4] = (char) (string[9] ^ 0x34);
		string[0] = (char) (string[5] ^ 0xf);
		string[17] = (char) (string[8] ^ 0x6);
		return string;
	}

	/**
	 * Eleven entries rooted at string[4]; string[1] and string[9] are both string[4] XOR 2, and
	 * string[2] copies string[7].
	 */
	private static char[] decryptNarrowTable(int key) {
		char[] string = new char[11];
		string[4] = (char) (0xffffa585 ^ key);
		string[10] = (char) (string[4] ^ 0x5a);
		string[7] = (char) (string[4] ^ 0x5);
		string[2] = (char) (string[7] ^ 0x0);
		string[1] = (char) (string[4] ^ 0x2);
		string[6] = (char) (string[7] ^ 0x3);
		string[9] = (char) (string[4] ^ 0x2);
		string[5] = (char) (string[7] ^ 0x5);
		string[8] = (char) (string[6] ^ 0xd);
		string[3] = (char) (string[9] ^ 0x10);
		string[0] = (char) (string[2] ^ 0x6);
		return string;
	}

	/**
	 * A single char from 0x264 XOR key.
	 */
	private static char[] decryptSingleChar(int key) {
		return new char[]{(char) (0x264 ^ key)};
	}

	/**
	 * Returns a zero-length array whatever the key; the key is ignored.
	 */
	private static char[] decryptEmptyTable(int key) {
		return new char[0];
	}

	/**
	 * Returns a zero-length array whatever the key; the key is ignored.
	 */
	private static char[] decryptSecondEmptyTable(int key) {
		return new char[0];
	}

	/**
	 * Ten entries rooted at string[2] from 0xffffaed9 XOR key; string[1] and string[7] both read
	 * string[6], which must be set first.
	 */
	private static char[] decryptTenTable(int key) {
		char[] string = new char[10];
		string[2] = (char) (0xffffaed9 ^ key);
		string[6] = (char) (string[2] ^ 0x9);
		string[1] = (char) (string[6] ^ 0x2);
		string[3] = (char) (string[2] ^ 0x1d);
		string[9] = (char) (string[3] ^ 0x1c);
		string[0] = (char) (string[2] ^ 0xa);
		string[8] = (char) (string[6] ^ 0x19);
		string[7] = (char) (string[6] ^ 0x3);
		string[5] = (char) (string[7] ^ 0xc);
		string[4] = (char) (string[7] ^ 0x10);
		return string;
	}

	/**
	 * Thirty entries rooted at string[6]; string[1] copies string[0], and string[22] copies
	 * string[17]. Constants such as 0xfffff063 act through their low 16 bits after the cast.
	 */
	private static char[] decryptExtraLargeTable(int key) {
		char[] string = new char[30];
		string[6] = (char) (0xffffcd7a ^ key);
		string[14] = (char) (string[6] ^ 0xfffff063);
		string[19] = (char) (string[6] ^ 0xffff8ff6);
		string[20] = (char) (string[19] ^ 0x5);
		string[0] = (char) (string[19] ^ 0x3b);
		string[28] = (char) (string[19] ^ 0x5e1f);
		string[5] = (char) (string[14] ^ 0xffffefbe);
		string[8] = (char) (string[28] ^ 0xd7b);
		string[1] = (char) (string[0] ^ 0x0);
		string[12] = (char) (string[0] ^ 0xffff9483);
		string[10] = (char) (string[5] ^ 0xffffc2ba);
		string[9] = (char) (string[19] ^ 0x6227);
		string[24] = (char) (string[8] ^ 0x5375);
		string[21] = (char) (string[20] ^ 0x2);
		string[7] = (char) (string[0] ^ 0x5def);
		string[17] = (char) (string[28] ^ 0x5e1d);
		string[18] = (char) (string[14] ^ 0x7f96);
		string[26] = (char) (string[0] ^ 0xffff83bd);
		string[13] = (char) (string[21] ^ 0xffff94bf);
		string[27] = (char) (string[28] ^ 0xdf8);
		string[22] = (char) (string[17] ^ 0x0);
		string[16] = (char) (string[20] ^ 0x7);
		string[11] = (char) (string[8] ^ 0x230);
		string[4] = (char) (string[19] ^ 0x4ed4);
		string[15] = (char) (string[4] ^ 0xffffb1ff);
		string[25] = (char) (string[26] ^ 0xffffe4d2);
		string[23] = (char) (string[24] ^ 0x17);
		string[29] = (char) (string[22] ^ 0x529a);
		string[2] = (char) (string[18] ^ 0x609a);
		string[3] = (char) (string[13] ^ 0xffffc766);
		return string;
	}

    // Derives a table of 392 characters from the key, each one chained by XOR from an earlier entry.
    private static char[] decodeChars(int key) {
        // Entries are rooted at mChars[250] from 0xFFFFAD6F XOR key; mChars[206] copies
        // mChars[204], mChars[25] copies mChars[390], and mChars[345] copies mChars[309].
        char[] mChars = new char[392];
        mChars[250] = (char) (0xFFFFAD6F ^ key);
        // Every following step reads an entry set on an earlier line, so moving any line above the
        // one it reads would use a zero char.
        mChars[176] = (char) (mChars[250] ^ 83);
        mChars[143] = (char) (mChars[176] ^ 22);
        mChars[257] = (char) (mChars[143] ^ 31);
        mChars[163] = (char) (mChars[257] ^ 92);
        mChars[321] = (char) (mChars[250] ^ 89);
        mChars[377] = (char) (mChars[143] ^ 5);
        mChars[362] = (char) (mChars[377] ^ 38);
        mChars[286] = (char) (mChars[257] ^ 3);
        mChars[355] = (char) (mChars[250] ^ 108);
        mChars[172] = (char) (mChars[176] ^ 1);
        mChars[281] = (char) (mChars[355] ^ 9);
        mChars[54] = (char) (mChars[172] ^ 1);
        mChars[390] = (char) (mChars[172] ^ 39);
        mChars[388] = (char) (mChars[176] ^ 38);
        mChars[204] = (char) (mChars[390] ^ 57);
        mChars[171] = (char) (mChars[377] ^ 21);
        mChars[322] = (char) (mChars[163] ^ 123);
        mChars[206] = (char) (mChars[204] ^ 0);
        mChars[110] = (char) (mChars[377] ^ 54);
        mChars[113] = (char) (mChars[206] ^ 55);
        mChars[309] = (char) (mChars[110] ^ 114);
        mChars[327] = (char) (mChars[176] ^ 8);
        mChars[297] = (char) (mChars[327] ^ 21);
        mChars[48] = (char) (mChars[171] ^ 17);
        mChars[76] = (char) (mChars[377] ^ 29);
        mChars[196] = (char) (mChars[297] ^ 52);
        mChars[353] = (char) (mChars[309] ^ 103);
        mChars[134] = (char) (mChars[76] ^ 37);
        mChars[285] = (char) (mChars[48] ^ 55);
        mChars[0] = (char) (mChars[250] ^ 121);
        mChars[83] = (char) (mChars[48] ^ 49);
        mChars[162] = (char) (mChars[83] ^ 43);
        mChars[13] = (char) (mChars[281] ^ 58);
        mChars[289] = (char) (mChars[13] ^ 44);
        mChars[389] = (char) (mChars[113] ^ 30);
        mChars[23] = (char) (mChars[309] ^ 118);
        mChars[278] = (char) (mChars[162] ^ 69);
        mChars[123] = (char) (mChars[389] ^ 18);
        mChars[195] = (char) (mChars[285] ^ 9);
        mChars[259] = (char) (mChars[172] ^ 60);
        mChars[175] = (char) (mChars[23] ^ 55);
        mChars[1] = (char) (mChars[278] ^ 102);
        mChars[287] = (char) (mChars[54] ^ 54);
        mChars[152] = (char) (mChars[1] ^ 3);
        mChars[81] = (char) (mChars[196] ^ 125);
        mChars[213] = (char) (mChars[81] ^ 71);
        mChars[103] = (char) (mChars[389] ^ 8);
        mChars[212] = (char) (mChars[175] ^ 62);
        mChars[341] = (char) (mChars[152] ^ 13);
        mChars[149] = (char) (mChars[281] ^ 101);
        mChars[239] = (char) (mChars[297] ^ 67);
        mChars[112] = (char) (mChars[278] ^ 100);
        mChars[263] = (char) (mChars[286] ^ 40);
        mChars[258] = (char) (mChars[213] ^ 17);
        mChars[136] = (char) (mChars[257] ^ 28);
        mChars[7] = (char) (mChars[355] ^ 22);
        mChars[264] = (char) (mChars[355] ^ 19);
        mChars[300] = (char) (mChars[162] ^ 27);
        mChars[320] = (char) (mChars[300] ^ 18);
        mChars[370] = (char) (mChars[172] ^ 53);
        mChars[275] = (char) (mChars[172] ^ 0);
        mChars[140] = (char) (mChars[275] ^ 51);
        mChars[280] = (char) (mChars[76] ^ 14);
        mChars[75] = (char) (mChars[204] ^ 43);
        mChars[156] = (char) (mChars[136] ^ 49);
        mChars[199] = (char) (mChars[1] ^ 47);
        mChars[180] = (char) (mChars[163] ^ 92);
        mChars[230] = (char) (mChars[370] ^ 36);
        mChars[142] = (char) (mChars[278] ^ 89);
        mChars[328] = (char) (mChars[103] ^ 105);
        mChars[94] = (char) (mChars[162] ^ 2);
        mChars[84] = (char) (mChars[156] ^ 18);
        mChars[116] = (char) (mChars[390] ^ 46);
        mChars[352] = (char) (mChars[239] ^ 104);
        mChars[98] = (char) (mChars[213] ^ 24);
        mChars[277] = (char) (mChars[175] ^ 66);
        mChars[111] = (char) (mChars[103] ^ 43);
        mChars[386] = (char) (mChars[377] ^ 61);
        mChars[249] = (char) (mChars[259] ^ 60);
        mChars[201] = (char) (mChars[277] ^ 103);
        mChars[198] = (char) (mChars[258] ^ 60);
        mChars[251] = (char) (mChars[275] ^ 4);
        mChars[291] = (char) (mChars[390] ^ 121);
        mChars[238] = (char) (mChars[136] ^ 2);
        mChars[385] = (char) (mChars[285] ^ 22);
        mChars[365] = (char) (mChars[328] ^ 87);
        mChars[45] = (char) (mChars[162] ^ 60);
        mChars[335] = (char) (mChars[149] ^ 119);
        mChars[387] = (char) (mChars[136] ^ 54);
        mChars[296] = (char) (mChars[198] ^ 111);
        mChars[279] = (char) (mChars[143] ^ 55);
        mChars[323] = (char) (mChars[386] ^ 19);
        mChars[97] = (char) (mChars[0] ^ 60);
        mChars[378] = (char) (mChars[286] ^ 93);
        mChars[356] = (char) (mChars[123] ^ 22);
        mChars[89] = (char) (mChars[98] ^ 15);
        mChars[354] = (char) (mChars[370] ^ 102);
        mChars[74] = (char) (mChars[389] ^ 54);
        mChars[240] = (char) (mChars[140] ^ 35);
        mChars[252] = (char) (mChars[300] ^ 2);
        mChars[3] = (char) (mChars[355] ^ 26);
        mChars[70] = (char) (mChars[355] ^ 54);
        mChars[119] = (char) (mChars[54] ^ 87);
        mChars[125] = (char) (mChars[280] ^ 12);
        mChars[80] = (char) (mChars[23] ^ 126);
        mChars[379] = (char) (mChars[309] ^ 2);
        mChars[4] = (char) (mChars[387] ^ 13);
        mChars[197] = (char) (mChars[264] ^ 51);
        mChars[31] = (char) (mChars[259] ^ 27);
        mChars[348] = (char) (mChars[80] ^ 115);
        mChars[210] = (char) (mChars[297] ^ 24);
        mChars[295] = (char) (mChars[297] ^ 72);
        mChars[237] = (char) (mChars[285] ^ 108);
        mChars[145] = (char) (mChars[134] ^ 61);
        mChars[39] = (char) (mChars[321] ^ 46);
        mChars[383] = (char) (mChars[74] ^ 49);
        mChars[91] = (char) (mChars[111] ^ 60);
        mChars[99] = (char) (mChars[278] ^ 92);
        mChars[20] = (char) (mChars[278] ^ 110);
        mChars[14] = (char) (mChars[94] ^ 1);
        mChars[234] = (char) (mChars[210] ^ 4);
        mChars[30] = (char) (mChars[171] ^ 89);
        mChars[177] = (char) (mChars[212] ^ 2);
        mChars[128] = (char) (mChars[291] ^ 66);
        mChars[290] = (char) (mChars[389] ^ 7);
        mChars[47] = (char) (mChars[291] ^ 74);
        mChars[25] = (char) (mChars[390] ^ 0);
        mChars[49] = (char) (mChars[362] ^ 4);
        mChars[228] = (char) (mChars[47] ^ 52);
        mChars[109] = (char) (mChars[113] ^ 36);
        mChars[194] = (char) (mChars[0] ^ 35);
        mChars[282] = (char) (mChars[278] ^ 87);
        mChars[114] = (char) (mChars[75] ^ 58);
        mChars[381] = (char) (mChars[74] ^ 44);
        mChars[90] = (char) (mChars[230] ^ 31);
        mChars[346] = (char) (mChars[323] ^ 25);
        mChars[364] = (char) (mChars[14] ^ 26);
        mChars[338] = (char) (mChars[282] ^ 83);
        mChars[67] = (char) (mChars[341] ^ 41);
        mChars[64] = (char) (mChars[238] ^ 50);
        mChars[220] = (char) (mChars[80] ^ 73);
        mChars[16] = (char) (mChars[4] ^ 112);
        mChars[316] = (char) (mChars[238] ^ 67);
        mChars[59] = (char) (mChars[249] ^ 23);
        mChars[373] = (char) (mChars[353] ^ 22);
        mChars[189] = (char) (mChars[67] ^ 26);
        mChars[122] = (char) (mChars[373] ^ 15);
        mChars[157] = (char) (mChars[20] ^ 112);
        mChars[87] = (char) (mChars[25] ^ 23);
        mChars[366] = (char) (mChars[379] ^ 80);
        mChars[187] = (char) (mChars[175] ^ 65);
        mChars[202] = (char) (mChars[323] ^ 30);
        mChars[243] = (char) (mChars[327] ^ 4);
        mChars[106] = (char) (mChars[47] ^ 16);
        mChars[360] = (char) (mChars[81] ^ 122);
        mChars[65] = (char) (mChars[234] ^ 48);
        mChars[115] = (char) (mChars[356] ^ 47);
        mChars[372] = (char) (mChars[341] ^ 126);
        mChars[68] = (char) (mChars[212] ^ 119);
        mChars[227] = (char) (mChars[322] ^ 121);
        mChars[184] = (char) (mChars[20] ^ 21);
        mChars[182] = (char) (mChars[286] ^ 58);
        mChars[218] = (char) (mChars[370] ^ 37);
        mChars[331] = (char) (mChars[175] ^ 90);
        mChars[288] = (char) (mChars[257] ^ 61);
        mChars[332] = (char) (mChars[83] ^ 48);
        mChars[63] = (char) (mChars[195] ^ 122);
        mChars[307] = (char) (mChars[234] ^ 52);
        mChars[132] = (char) (mChars[156] ^ 113);
        mChars[223] = (char) (mChars[285] ^ 13);
        mChars[242] = (char) (mChars[372] ^ 116);
        mChars[303] = (char) (mChars[48] ^ 71);
        mChars[376] = (char) (mChars[331] ^ 94);
        mChars[384] = (char) (mChars[194] ^ 33);
        mChars[185] = (char) (mChars[258] ^ 44);
        mChars[226] = (char) (mChars[199] ^ 77);
        mChars[310] = (char) (mChars[213] ^ 70);
        mChars[133] = (char) (mChars[355] ^ 9);
        mChars[41] = (char) (mChars[352] ^ 0);
        mChars[28] = (char) (mChars[41] ^ 16);
        mChars[158] = (char) (mChars[84] ^ 34);
        mChars[369] = (char) (mChars[13] ^ 13);
        mChars[245] = (char) (mChars[142] ^ 47);
        mChars[349] = (char) (mChars[28] ^ 12);
        mChars[102] = (char) (mChars[366] ^ 46);
        mChars[169] = (char) (mChars[227] ^ 31);
        mChars[284] = (char) (mChars[328] ^ 103);
        mChars[367] = (char) (mChars[307] ^ 21);
        mChars[333] = (char) (mChars[111] ^ 32);
        mChars[293] = (char) (mChars[4] ^ 1);
        mChars[350] = (char) (mChars[180] ^ 25);
        mChars[298] = (char) (mChars[110] ^ 16);
        mChars[82] = (char) (mChars[218] ^ 89);
        mChars[93] = (char) (mChars[106] ^ 26);
        mChars[38] = (char) (mChars[291] ^ 115);
        mChars[217] = (char) (mChars[128] ^ 12);
        mChars[40] = (char) (mChars[296] ^ 119);
        mChars[96] = (char) (mChars[163] ^ 93);
        mChars[8] = (char) (mChars[354] ^ 119);
        mChars[382] = (char) (mChars[227] ^ 120);
        mChars[100] = (char) (mChars[383] ^ 3);
        mChars[363] = (char) (mChars[234] ^ 28);
        mChars[147] = (char) (mChars[89] ^ 18);
        mChars[61] = (char) (mChars[119] ^ 120);
        mChars[15] = (char) (mChars[162] ^ 45);
        mChars[371] = (char) (mChars[279] ^ 11);
        mChars[225] = (char) (mChars[346] ^ 47);
        mChars[78] = (char) (mChars[275] ^ 51);
        mChars[224] = (char) (mChars[134] ^ 123);
        mChars[347] = (char) (mChars[1] ^ 25);
        mChars[36] = (char) (mChars[109] ^ 40);
        mChars[260] = (char) (mChars[284] ^ 26);
        mChars[215] = (char) (mChars[281] ^ 27);
        mChars[118] = (char) (mChars[217] ^ 49);
        mChars[302] = (char) (mChars[8] ^ 8);
        mChars[326] = (char) (mChars[204] ^ 46);
        mChars[170] = (char) (mChars[220] ^ 32);
        mChars[357] = (char) (mChars[225] ^ 71);
        mChars[319] = (char) (mChars[54] ^ 47);
        mChars[179] = (char) (mChars[224] ^ 78);
        mChars[343] = (char) (mChars[156] ^ 39);
        mChars[244] = (char) (mChars[286] ^ 59);
        mChars[148] = (char) (mChars[61] ^ 28);
        mChars[153] = (char) (mChars[189] ^ 3);
        mChars[200] = (char) (mChars[323] ^ 117);
        mChars[108] = (char) (mChars[381] ^ 126);
        mChars[190] = (char) (mChars[234] ^ 28);
        mChars[305] = (char) (mChars[349] ^ 43);
        mChars[161] = (char) (mChars[249] ^ 42);
        mChars[308] = (char) (mChars[41] ^ 34);
        mChars[120] = (char) (mChars[36] ^ 47);
        mChars[270] = (char) (mChars[326] ^ 121);
        mChars[101] = (char) (mChars[123] ^ 33);
        mChars[318] = (char) (mChars[332] ^ 33);
        mChars[261] = (char) (mChars[59] ^ 63);
        mChars[304] = (char) (mChars[7] ^ 42);
        mChars[17] = (char) (mChars[270] ^ 88);
        mChars[29] = (char) (mChars[277] ^ 98);
        mChars[77] = (char) (mChars[282] ^ 75);
        mChars[168] = (char) (mChars[238] ^ 58);
        mChars[274] = (char) (mChars[122] ^ 42);
        mChars[205] = (char) (mChars[218] ^ 37);
        mChars[151] = (char) (mChars[152] ^ 35);
        mChars[219] = (char) (mChars[318] ^ 105);
        mChars[73] = (char) (mChars[98] ^ 88);
        mChars[159] = (char) (mChars[97] ^ 35);
        mChars[141] = (char) (mChars[223] ^ 126);
        mChars[53] = (char) (mChars[175] ^ 94);
        mChars[337] = (char) (mChars[270] ^ 73);
        mChars[37] = (char) (mChars[122] ^ 41);
        mChars[222] = (char) (mChars[180] ^ 65);
        mChars[9] = (char) (mChars[210] ^ 5);
        mChars[79] = (char) (mChars[357] ^ 98);
        mChars[301] = (char) (mChars[39] ^ 0);
        mChars[146] = (char) (mChars[168] ^ 32);
        mChars[19] = (char) (mChars[372] ^ 123);
        mChars[306] = (char) (mChars[201] ^ 0);
        mChars[104] = (char) (mChars[41] ^ 40);
        mChars[135] = (char) (mChars[206] ^ 83);
        mChars[167] = (char) (mChars[196] ^ 31);
        mChars[314] = (char) (mChars[151] ^ 61);
        mChars[50] = (char) (mChars[68] ^ 14);
        mChars[283] = (char) (mChars[31] ^ 4);
        mChars[330] = (char) (mChars[369] ^ 94);
        mChars[24] = (char) (mChars[205] ^ 18);
        mChars[144] = (char) (mChars[93] ^ 12);
        mChars[44] = (char) (mChars[0] ^ 125);
        mChars[315] = (char) (mChars[141] ^ 121);
        mChars[247] = (char) (mChars[25] ^ 55);
        mChars[229] = (char) (mChars[29] ^ 18);
        mChars[209] = (char) (mChars[286] ^ 26);
        mChars[173] = (char) (mChars[385] ^ 51);
        mChars[127] = (char) (mChars[376] ^ 30);
        mChars[325] = (char) (mChars[99] ^ 52);
        mChars[18] = (char) (mChars[64] ^ 114);
        mChars[351] = (char) (mChars[29] ^ 5);
        mChars[71] = (char) (mChars[310] ^ 115);
        mChars[11] = (char) (mChars[135] ^ 90);
        mChars[324] = (char) (mChars[143] ^ 67);
        mChars[52] = (char) (mChars[185] ^ 49);
        mChars[26] = (char) (mChars[365] ^ 40);
        mChars[33] = (char) (mChars[30] ^ 113);
        mChars[188] = (char) (mChars[196] ^ 121);
        mChars[267] = (char) (mChars[38] ^ 12);
        mChars[294] = (char) (mChars[162] ^ 58);
        mChars[121] = (char) (mChars[0] ^ 121);
        mChars[5] = (char) (mChars[45] ^ 60);
        mChars[329] = (char) (mChars[284] ^ 49);
        mChars[35] = (char) (mChars[84] ^ 19);
        mChars[232] = (char) (mChars[132] ^ 67);
        mChars[334] = (char) (mChars[115] ^ 8);
        mChars[272] = (char) (mChars[102] ^ 99);
        mChars[166] = (char) (mChars[67] ^ 42);
        mChars[154] = (char) (mChars[189] ^ 33);
        mChars[207] = (char) (mChars[261] ^ 32);
        mChars[216] = (char) (mChars[67] ^ 11);
        mChars[55] = (char) (mChars[237] ^ 114);
        mChars[46] = (char) (mChars[49] ^ 33);
        mChars[95] = (char) (mChars[210] ^ 87);
        mChars[231] = (char) (mChars[389] ^ 22);
        mChars[192] = (char) (mChars[300] ^ 64);
        mChars[380] = (char) (mChars[279] ^ 47);
        mChars[174] = (char) (mChars[101] ^ 82);
        mChars[241] = (char) (mChars[123] ^ 8);
        mChars[56] = (char) (mChars[260] ^ 27);
        mChars[139] = (char) (mChars[135] ^ 111);
        mChars[358] = (char) (mChars[134] ^ 125);
        mChars[339] = (char) (mChars[24] ^ 34);
        mChars[336] = (char) (mChars[380] ^ 49);
        mChars[164] = (char) (mChars[37] ^ 81);
        mChars[262] = (char) (mChars[335] ^ 43);
        mChars[246] = (char) (mChars[77] ^ 97);
        mChars[43] = (char) (mChars[329] ^ 39);
        mChars[85] = (char) (mChars[357] ^ 109);
        mChars[72] = (char) (mChars[116] ^ 28);
        mChars[344] = (char) (mChars[113] ^ 27);
        mChars[12] = (char) (mChars[148] ^ 60);
        mChars[256] = (char) (mChars[301] ^ 4);
        mChars[273] = (char) (mChars[257] ^ 15);
        mChars[138] = (char) (mChars[357] ^ 73);
        mChars[60] = (char) (mChars[258] ^ 55);
        mChars[86] = (char) (mChars[272] ^ 121);
        mChars[255] = (char) (mChars[288] ^ 4);
        mChars[131] = (char) (mChars[255] ^ 103);
        mChars[374] = (char) (mChars[336] ^ 26);
        mChars[203] = (char) (mChars[47] ^ 30);
        mChars[117] = (char) (mChars[44] ^ 116);
        mChars[6] = (char) (mChars[136] ^ 51);
        mChars[32] = (char) (mChars[218] ^ 59);
        mChars[359] = (char) (mChars[270] ^ 25);
        mChars[248] = (char) (mChars[355] ^ 14);
        mChars[361] = (char) (mChars[78] ^ 28);
        mChars[126] = (char) (mChars[370] ^ 20);
        mChars[214] = (char) (mChars[30] ^ 9);
        mChars[34] = (char) (mChars[295] ^ 123);
        mChars[312] = (char) (mChars[251] ^ 54);
        mChars[69] = (char) (mChars[24] ^ 39);
        mChars[221] = (char) (mChars[34] ^ 63);
        mChars[155] = (char) (mChars[200] ^ 73);
        mChars[340] = (char) (mChars[286] ^ 40);
        mChars[233] = (char) (mChars[362] ^ 60);
        mChars[266] = (char) (mChars[344] ^ 21);
        mChars[58] = (char) (mChars[172] ^ 44);
        mChars[42] = (char) (mChars[273] ^ 36);
        mChars[186] = (char) (mChars[113] ^ 119);
        mChars[271] = (char) (mChars[148] ^ 100);
        mChars[375] = (char) (mChars[262] ^ 67);
        mChars[208] = (char) (mChars[221] ^ 56);
        mChars[311] = (char) (mChars[354] ^ 83);
        mChars[22] = (char) (mChars[33] ^ 12);
        mChars[313] = (char) (mChars[182] ^ 52);
        mChars[124] = (char) (mChars[80] ^ 86);
        mChars[181] = (char) (mChars[271] ^ 106);
        mChars[10] = (char) (mChars[110] ^ 41);
        mChars[66] = (char) (mChars[39] ^ 17);
        mChars[235] = (char) (mChars[389] ^ 40);
        mChars[129] = (char) (mChars[162] ^ 46);
        mChars[317] = (char) (mChars[67] ^ 43);
        mChars[299] = (char) (mChars[246] ^ 52);
        mChars[276] = (char) (mChars[136] ^ 39);
        mChars[150] = (char) (mChars[339] ^ 83);
        mChars[165] = (char) (mChars[86] ^ 56);
        mChars[57] = (char) (mChars[89] ^ 26);
        mChars[107] = (char) (mChars[146] ^ 38);
        mChars[345] = (char) (mChars[309] ^ 0);
        mChars[292] = (char) (mChars[213] ^ 36);
        mChars[137] = (char) (mChars[102] ^ 43);
        mChars[183] = (char) (mChars[241] ^ 36);
        mChars[51] = (char) (mChars[285] ^ 50);
        mChars[265] = (char) (mChars[346] ^ 41);
        mChars[253] = (char) (mChars[247] ^ 44);
        mChars[193] = (char) (mChars[300] ^ 35);
        mChars[191] = (char) (mChars[301] ^ 118);
        mChars[160] = (char) (mChars[86] ^ 17);
        mChars[268] = (char) (mChars[217] ^ 12);
        mChars[21] = (char) (mChars[115] ^ 43);
        mChars[88] = (char) (mChars[163] ^ 70);
        mChars[368] = (char) (mChars[321] ^ 32);
        mChars[130] = (char) (mChars[7] ^ 52);
        mChars[254] = (char) (mChars[108] ^ 90);
        mChars[342] = (char) (mChars[363] ^ 81);
        mChars[391] = (char) (mChars[33] ^ 11);
        mChars[105] = (char) (mChars[3] ^ 23);
        mChars[211] = (char) (mChars[26] ^ 24);
        mChars[92] = (char) (mChars[220] ^ 28);
        mChars[2] = (char) (mChars[14] ^ 32);
        mChars[27] = (char) (mChars[315] ^ 14);
        mChars[269] = (char) (mChars[180] ^ 6);
        mChars[178] = (char) (mChars[93] ^ 19);
        mChars[62] = (char) (mChars[75] ^ 98);
        mChars[236] = (char) (mChars[14] ^ 24);
        return mChars;
    }
	/**
	 * A single char from 1899 XOR key, which is 0x76b XOR key.
	 */
	private static char[] decodeCharsSingle(int key){
	    char[] target = new char[1];
	    target[0] = (char)(1899 ^ key);
	    return target;
	}
	/**
	 * Returns a zero-length array; the key is ignored.
	 */
	private static char[] emptyCharsOne(int key) {
		return new char[] {};
	}
	/**
	 * Returns a zero-length array; the key is ignored.
	 */
	private static char[] emptyCharsTwo(int key) {
		return new char[] {};
	}
	/**
	 * Returns a zero-length array; the key is ignored.
	 */
	private static char[] emptyCharsThree(int key) {
		return new char[] {};
	}
	/**
	 * Thirty entries rooted at target[26] from 53751, which is 0xd1f7, XOR key; target[1] copies
	 * target[0] and target[22] copies target[17].
	 */
	private static char[] decodeCharsLong(int key){
		char[] target = new char[30];
		target[26] = (char)(53751 ^ key);
		target[8] = (char)(target[26] ^ 53474);
		target[5] = (char)(target[26] ^ 5037);
		target[11] = (char)(target[8] ^ 560);
		target[29] = (char)(target[11] ^ 972);
		target[17] = (char)(target[29] ^ 21146);
		target[10] = (char)(target[26] ^ 53527);
		target[18] = (char)(target[8] ^ 21351);
		target[22] = (char)(target[17] ^ 0);
		target[13] = (char)(target[10] ^ 50729);
		target[9] = (char)(target[22] ^ 25125);
		target[0] = (char)(target[18] ^ 56);
		target[21] = (char)(target[9] ^ 25120);
		target[14] = (char)(target[0] ^ 32686);
		target[6] = (char)(target[26] ^ 3184);
		target[15] = (char)(target[17] ^ 65321);
		target[23] = (char)(target[14] ^ 32659);
		target[27] = (char)(target[15] ^ 44236);
		target[7] = (char)(target[9] ^ 16371);
		target[4] = (char)(target[9] ^ 11507);
		target[24] = (char)(target[4] ^ 20165);
		target[20] = (char)(target[22] ^ 7);
		target[3] = (char)(target[23] ^ 21464);
		target[1] = (char)(target[0] ^ 0);
		target[19] = (char)(target[23] ^ 6);
		target[25] = (char)(target[22] ^ 26454);
		target[12] = (char)(target[25] ^ 62444);
		target[16] = (char)(target[27] ^ 21477);
		target[28] = (char)(target[15] ^ 41268);
		target[2] = (char)(target[6] ^ 61295);
		return target;
	}
	/**
	 * Seventeen entries rooted at target[4] from 14951 XOR key; target[9] reads target[15], which
	 * reads target[1], a three-step chain.
	 */
	private static char[] decodeCharsShort(int key){
		char[] target = new char[17];
		target[4] = (char)(14951 ^ key);
		target[1] = (char)(target[4] ^ 3);
		target[10] = (char)(target[4] ^ 7);
		target[15] = (char)(target[1] ^ 5);
		target[9] = (char)(target[15] ^ 5);
		target[8] = (char)(target[9] ^ 9);
		target[6] = (char)(target[1] ^ 19);
		target[12] = (char)(target[6] ^ 60);
		target[7] = (char)(target[8] ^ 11);
		target[13] = (char)(target[6] ^ 19);
		target[0] = (char)(target[9] ^ 29);
		target[11] = (char)(target[12] ^ 48);
		target[3] = (char)(target[4] ^ 18);
		target[5] = (char)(target[15] ^ 42);
		target[2] = (char)(target[13] ^ 17);
		target[16] = (char)(target[3] ^ 18);
		target[14] = (char)(target[12] ^ 51);
		return target;
	}
	/**
	 * Thirty-eight entries rooted at target[36]; target[16] and target[1] are both target[36] XOR
	 * 2, so they are equal.
	 */
	private static char[] decodeCharsAlpha(int key){
		char[] target = new char[38];
		target[36] = (char)(58091 ^ key);
		target[16] = (char)(target[36] ^ 2);
		target[24] = (char)(target[36] ^ 22);
		target[10] = (char)(target[24] ^ 16);
		target[1] = (char)(target[36] ^ 2);
		target[8] = (char)(target[16] ^ 14);
		target[7] = (char)(target[8] ^ 29);
		target[14] = (char)(target[10] ^ 22);
		target[17] = (char)(target[1] ^ 19);
		target[27] = (char)(target[10] ^ 11);
		target[9] = (char)(target[7] ^ 17);
		target[12] = (char)(target[1] ^ 18);
		target[6] = (char)(target[12] ^ 35);
		target[2] = (char)(target[6] ^ 60);
		target[19] = (char)(target[24] ^ 34);
		target[11] = (char)(target[7] ^ 1);
		target[4] = (char)(target[17] ^ 28);
		target[37] = (char)(target[7] ^ 44);
		target[23] = (char)(target[19] ^ 56);
		target[0] = (char)(target[6] ^ 51);
		target[21] = (char)(target[17] ^ 6);
		target[28] = (char)(target[21] ^ 17);
		target[15] = (char)(target[7] ^ 6);
		target[22] = (char)(target[37] ^ 54);
		target[33] = (char)(target[28] ^ 7);
		target[20] = (char)(target[10] ^ 12);
		target[34] = (char)(target[27] ^ 2);
		target[13] = (char)(target[23] ^ 82);
		target[32] = (char)(target[27] ^ 27);
		target[3] = (char)(target[13] ^ 120);
		target[26] = (char)(target[23] ^ 32);
		target[35] = (char)(target[34] ^ 5);
		target[18] = (char)(target[10] ^ 17);
		target[30] = (char)(target[7] ^ 45);
		target[29] = (char)(target[34] ^ 20);
		target[25] = (char)(target[20] ^ 29);
		target[31] = (char)(target[33] ^ 50);
		target[5] = (char)(target[7] ^ 4);
		return target;
	}
	/**
	 * Thirteen entries rooted at target[6] from 3441 XOR key; target[12] copies target[2].
	 */
	private static char[] decodeCharsBravo(int key){
		char[] target = new char[13];
		target[6] = (char)(3441 ^ key);
		target[1] = (char)(target[6] ^ 63);
		target[4] = (char)(target[6] ^ 66);
		target[0] = (char)(target[6] ^ 36);
		target[5] = (char)(target[4] ^ 3);
		target[2] = (char)(target[4] ^ 116);
		target[12] = (char)(target[2] ^ 0);
		target[9] = (char)(target[6] ^ 31);
		target[7] = (char)(target[1] ^ 33);
		target[10] = (char)(target[7] ^ 59);
		target[8] = (char)(target[1] ^ 60);
		target[11] = (char)(target[5] ^ 101);
		target[3] = (char)(target[6] ^ 69);
		return target;
	}
	/**
	 * Four entries rooted at target[1]; target[2] copies target[0], which is target[1] XOR 7.
	 */
	private static char[] decodeCharsCharlie(int key){
		char[] target = new char[4];
		target[1] = (char)(8808 ^ key);
		target[0] = (char)(target[1] ^ 7);
		target[2] = (char)(target[0] ^ 0);
		target[3] = (char)(target[0] ^ 29);
		return target;
	}
	/**
	 * Seven entries rooted at target[1]. target[5] is target[1] XOR 85 and target[3] is target[5]
	 * XOR 85, so target[3] equals target[1].
	 */
	private static char[] decodeCharsDelta(int key){
		char[] target = new char[7];
		target[1] = (char)(51269 ^ key);
		target[5] = (char)(target[1] ^ 85);
		target[0] = (char)(target[1] ^ 17);
		target[6] = (char)(target[0] ^ 74);
		target[3] = (char)(target[5] ^ 85);
		target[4] = (char)(target[6] ^ 87);
		target[2] = (char)(target[1] ^ 19);
		return target;
	}
	/**
	 * Twenty-five entries rooted at target[20] from 61001 XOR key; target[17] and target[21] are
	 * both target[3] XOR 1.
	 */
	private static char[] decodeCharsEcho(int key){
		char[] target = new char[25];
		target[20] = (char)(61001 ^ key);
		target[3] = (char)(target[20] ^ 20);
		target[17] = (char)(target[3] ^ 1);
		target[21] = (char)(target[3] ^ 1);
		target[7] = (char)(target[17] ^ 2);
		target[12] = (char)(target[17] ^ 27);
		target[24] = (char)(target[7] ^ 41);
		target[18] = (char)(target[3] ^ 42);
		target[4] = (char)(target[20] ^ 13);
		target[23] = (char)(target[3] ^ 29);
		target[0] = (char)(target[24] ^ 45);
		target[8] = (char)(target[20] ^ 4);
		target[14] = (char)(target[20] ^ 62);
		target[10] = (char)(target[17] ^ 7);
		target[1] = (char)(target[23] ^ 13);
		target[2] = (char)(target[23] ^ 27);
		target[19] = (char)(target[0] ^ 31);
		target[5] = (char)(target[23] ^ 28);
		target[13] = (char)(target[21] ^ 26);
		target[22] = (char)(target[14] ^ 60);
		target[11] = (char)(target[5] ^ 29);
		target[16] = (char)(target[5] ^ 27);
		target[6] = (char)(target[7] ^ 75);
		target[15] = (char)(target[5] ^ 26);
		target[9] = (char)(target[13] ^ 28);
		return target;
	}
	/**
	 * Twenty-six entries rooted at target[6]; target[17] copies target[10], target[15] copies
	 * target[1], and target[21] and target[22] are both target[5] XOR 4.
	 */
	private static char[] decodeCharsFoxtrot(int key){
		char[] target = new char[26];
		target[6] = (char)(12170 ^ key);
		target[4] = (char)(target[6] ^ 62);
		target[13] = (char)(target[4] ^ 83);
		target[14] = (char)(target[4] ^ 12);
		target[7] = (char)(target[4] ^ 28);
		target[19] = (char)(target[4] ^ 90);
		target[5] = (char)(target[13] ^ 75);
		target[0] = (char)(target[6] ^ 51);
		target[2] = (char)(target[0] ^ 15);
		target[23] = (char)(target[0] ^ 12);
		target[1] = (char)(target[0] ^ 2);
		target[25] = (char)(target[14] ^ 60);
		target[9] = (char)(target[1] ^ 2);
		target[12] = (char)(target[19] ^ 71);
		target[24] = (char)(target[6] ^ 34);
		target[8] = (char)(target[9] ^ 12);
		target[10] = (char)(target[4] ^ 11);
		target[21] = (char)(target[5] ^ 4);
		target[17] = (char)(target[10] ^ 0);
		target[16] = (char)(target[14] ^ 17);
		target[20] = (char)(target[13] ^ 120);
		target[22] = (char)(target[5] ^ 4);
		target[11] = (char)(target[1] ^ 18);
		target[15] = (char)(target[1] ^ 0);
		target[3] = (char)(target[1] ^ 36);
		target[18] = (char)(target[14] ^ 84);
		return target;
	}
	/**
	 * Twenty-three entries rooted at target[13]; target[5] and target[8] are target[20] XOR 10,
	 * which undoes target[20]'s own XOR 10, so both equal target[13].
	 */
	private static char[] decodeCharsGolf(int key){
		char[] target = new char[23];
		target[13] = (char)(11672 ^ key);
		target[20] = (char)(target[13] ^ 10);
		target[2] = (char)(target[20] ^ 26);
		target[19] = (char)(target[13] ^ 23);
		target[5] = (char)(target[20] ^ 10);
		target[22] = (char)(target[13] ^ 6);
		target[17] = (char)(target[5] ^ 6);
		target[8] = (char)(target[20] ^ 10);
		target[21] = (char)(target[5] ^ 14);
		target[15] = (char)(target[19] ^ 26);
		target[1] = (char)(target[17] ^ 4);
		target[10] = (char)(target[13] ^ 60);
		target[11] = (char)(target[22] ^ 9);
		target[0] = (char)(target[11] ^ 0);
		target[4] = (char)(target[20] ^ 54);
		target[9] = (char)(target[11] ^ 7);
		target[16] = (char)(target[11] ^ 31);
		target[6] = (char)(target[8] ^ 11);
		target[18] = (char)(target[21] ^ 50);
		target[14] = (char)(target[17] ^ 0);
		target[3] = (char)(target[15] ^ 26);
		target[7] = (char)(target[13] ^ 6);
		target[12] = (char)(target[3] ^ 29);
		return target;
	}
	/**
	 * Returns a zero-length array; the key is ignored.
	 */
	private static char[] emptyCharsFour(int key) {
		return new char[] {};
	}
	/**
	 * Twenty entries rooted at target[2]; target[17] is target[18] XOR 22, undoing target[18]'s
	 * XOR 22, so it equals target[2].
	 */
	private static char[] decodeCharsHotel(int key){
		char[] target = new char[20];
		target[2] = (char)(14327 ^ key);
		target[18] = (char)(target[2] ^ 22);
		target[17] = (char)(target[18] ^ 22);
		target[6] = (char)(target[18] ^ 88);
		target[15] = (char)(target[2] ^ 18);
		target[8] = (char)(target[6] ^ 88);
		target[13] = (char)(target[18] ^ 58);
		target[5] = (char)(target[2] ^ 7);
		target[10] = (char)(target[13] ^ 54);
		target[7] = (char)(target[8] ^ 19);
		target[9] = (char)(target[2] ^ 1);
		target[0] = (char)(target[8] ^ 23);
		target[11] = (char)(target[8] ^ 3);
		target[16] = (char)(target[13] ^ 51);
		target[1] = (char)(target[11] ^ 3);
		target[4] = (char)(target[5] ^ 24);
		target[19] = (char)(target[4] ^ 50);
		target[3] = (char)(target[11] ^ 19);
		target[14] = (char)(target[9] ^ 20);
		target[12] = (char)(target[7] ^ 15);
		return target;
	}
	/**
	 * Twelve entries rooted at target[9] from 31911 XOR key; later entries read target[2],
	 * target[3] and target[4], which are set before them.
	 */
	private static char[] decodeCharsIndia(int key){
		char[] target = new char[12];
		target[9] = (char)(31911 ^ key);
		target[2] = (char)(target[9] ^ 59);
		target[1] = (char)(target[2] ^ 29);
		target[10] = (char)(target[9] ^ 45);
		target[3] = (char)(target[2] ^ 25);
		target[4] = (char)(target[10] ^ 23);
		target[11] = (char)(target[10] ^ 89);
		target[8] = (char)(target[3] ^ 14);
		target[7] = (char)(target[4] ^ 16);
		target[6] = (char)(target[3] ^ 10);
		target[5] = (char)(target[4] ^ 3);
		target[0] = (char)(target[2] ^ 5);
		return target;
	}
	/**
	 * Thirteen entries rooted at target[11] from 13272 XOR key; most entries read target[11]
	 * directly, the rest go through target[5], target[7] or target[12].
	 */
	private static char[] decodeCharsJuliet(int key){
		char[] target = new char[13];
		target[11] = (char)(13272 ^ key);
		target[12] = (char)(target[11] ^ 17);
		target[7] = (char)(target[11] ^ 10);
		target[5] = (char)(target[11] ^ 1);
		target[3] = (char)(target[7] ^ 9);
		target[10] = (char)(target[12] ^ 11);
		target[1] = (char)(target[12] ^ 22);
		target[6] = (char)(target[5] ^ 17);
		target[2] = (char)(target[5] ^ 29);
		target[4] = (char)(target[2] ^ 8);
		target[8] = (char)(target[11] ^ 22);
		target[0] = (char)(target[11] ^ 5);
		target[9] = (char)(target[11] ^ 25);
		return target;
	}
	/**
	 * Thirteen entries rooted at target[5] from 30034 XOR key; target[0] reads target[10] and
	 * target[8] reads target[0], so those lines must stay in order.
	 */
	private static char[] decodeCharsKilo(int key){
		char[] target = new char[13];
		target[5] = (char)(30034 ^ key);
		target[3] = (char)(target[5] ^ 4);
		target[11] = (char)(target[5] ^ 101);
		target[7] = (char)(target[5] ^ 95);
		target[4] = (char)(target[3] ^ 7);
		target[2] = (char)(target[11] ^ 18);
		target[1] = (char)(target[3] ^ 122);
		target[10] = (char)(target[5] ^ 100);
		target[0] = (char)(target[10] ^ 1);
		target[8] = (char)(target[0] ^ 39);
		target[12] = (char)(target[3] ^ 115);
		target[9] = (char)(target[2] ^ 41);
		target[6] = (char)(target[2] ^ 54);
		return target;
	}
	/**
	 * Five entries rooted at target[1] from 8220 XOR key; target[4] reads target[2] and target[0]
	 * reads target[3].
	 */
	private static char[] decodeCharsLima(int key){
		char[] target = new char[5];
		target[1] = (char)(8220 ^ key);
		target[2] = (char)(target[1] ^ 28);
		target[4] = (char)(target[2] ^ 78);
		target[3] = (char)(target[1] ^ 27);
		target[0] = (char)(target[3] ^ 23);
		return target;
	}

    /**
     * 获取字组
     */
    private static char[] decodeCharsOne2(int x) {
        // Seventeen entries rooted at cs[9] from x XOR -11674; j keeps all 32 bits and each cast
        // keeps 16. cs[13] copies cs[9], and cs[4] and cs[16] are both cs[15] XOR 6.
        char[] cs = new char[17];
        int j = x ^ -11674;
        cs[9] = (char) j;
        cs[3] = (char) (j ^ 0x11);
        cs[15] = (char) (cs[3] ^ 0x14);
        cs[13] = (char) (j ^ 0x0);
        cs[1] = (char) (cs[15] ^ 0x5);
        cs[0] = (char) (cs[15] ^ 0x18);
        cs[12] = (char) (j ^ 0x2f);
        cs[5] = (char) (cs[15] ^ 0x2a);
        cs[4] = (char) (cs[15] ^ 0x6);
        cs[7] = (char) (cs[0] ^ 0x1f);
        cs[16] = (char) (cs[15] ^ 0x6);
        cs[6] = (char) (cs[16] ^ 0x10);
        cs[11] = (char) (cs[3] ^ 0xe);
        cs[8] = (char) (cs[12] ^ 0x26);
        cs[10] = (char) (cs[13] ^ 0x04);
        cs[14] = (char) (cs[7] ^ 0x1e);
        cs[2] = (char) (cs[16] ^ 0x12);
        return cs;
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsTwo(int x) {
        // Six entries rooted at cs[4] from x XOR 0x3939; cs[2] and cs[1] are both cs[3] XOR 0x39.
        char[] cs = new char[6];
        cs[4] = (char) (x ^ 0x3939);
        cs[3] = (char) (cs[4] ^ 0x2d);
        cs[0] = (char) (cs[3] ^ 0x28);
        cs[2] = (char) (cs[3] ^ 0x39);
        cs[1] = (char) (cs[3] ^ 0x39);
        cs[5] = (char) (cs[2] ^ 0x4d);
        return cs;
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsThree(int x) {
        // A single char from x XOR 0x5c28.
        return new char[]{(char) (x ^ 0x5c28)};
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsFour(int x) {
        // A single char from -2091 XOR x; the cast keeps only the low 16 bits of the result.
        return new char[]{(char) (-2091 ^ x)};
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsFive(int x) {
        // Thirty-nine entries rooted at cs[13] from x XOR 9330; cs[34] and cs[5] are both j XOR
        // 0x4b, so they are equal.
        char[] cs = new char[39];
        int j = x ^ 9330;
        cs[13] = (char) j;
        cs[19] = (char) (j ^ 0x6a);
        cs[34] = (char) (j ^ 0x4b);
        cs[7] = (char) (cs[19] ^ 0x25);
        cs[1] = (char) (cs[19] ^ 0x36);
        cs[33] = (char) (cs[1] ^ 0x8);
        cs[27] = (char) (cs[7] ^ 0x1c);
        cs[5] = (char) (j ^ 0x4b);
        cs[12] = (char) (j ^ 0x4e);
        cs[22] = (char) (cs[27] ^ 0x6);
        cs[6] = (char) (cs[1] ^ 0x31);
        cs[32] = (char) (cs[33] ^ 0x1b);
        cs[18] = (char) (j ^ 0x49);
        cs[16] = (char) (cs[34] ^ 0x17);
        cs[30] = (char) (cs[32] ^ 0x2d);
        cs[31] = (char) (cs[22] ^ 0x38);
        cs[24] = (char) (cs[5] ^ 0x3);
        cs[28] = (char) (cs[7] ^ 0x17);
        cs[21] = (char) (cs[24] ^ 0x1);
        cs[36] = (char) (cs[33] ^ 0x1d);
        cs[35] = (char) (cs[5] ^ 0x17);
        cs[23] = (char) (cs[6] ^ 0x3f);
        cs[9] = (char) (cs[28] ^ 0x6);
        cs[20] = (char) (cs[7] ^ 0x1b);
        cs[2] = (char) (cs[27] ^ 0x2);
        cs[3] = (char) (cs[16] ^ 0x24);
        cs[14] = (char) (cs[27] ^ 0x1d);
        cs[26] = (char) (cs[20] ^ 0x26);
        cs[17] = (char) (cs[36] ^ 0x6);
        cs[37] = (char) (cs[19] ^ 0x32);
        cs[4] = (char) (cs[31] ^ 0x3e);
        cs[29] = (char) (cs[32] ^ 0xa);
        cs[38] = (char) (cs[1] ^ 0x3f);
        cs[25] = (char) (cs[37] ^ 0x11);
        cs[15] = (char) (cs[27] ^ 0x1a);
        cs[11] = (char) (cs[32] ^ 0x1);
        cs[0] = (char) (cs[30] ^ 0x3c);
        cs[8] = (char) (cs[7] ^ 0x1d);
        cs[10] = (char) (cs[37] ^ 0x0);
        return cs;
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsSix(int x) {
        // A single char from 447 XOR x.
        return new char[]{(char) (447 ^ x)};
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsSeven(int x) {
        // Thirty-five entries rooted at cs[27] from x XOR 23024; cs[28] and cs[6] are both cs[17]
        // XOR 0x22.
        char[] cs = new char[35];
        int j = x ^ 23024;
        cs[27] = (char) j;
        cs[1] = (char) (j ^ 0x3e);
        cs[7] = (char) (cs[1] ^ 0x13);
        cs[8] = (char) (j ^ 0x30);
        cs[5] = (char) (cs[8] ^ 0x19);
        cs[15] = (char) (cs[7] ^ 0x6);
        cs[0] = (char) (cs[5] ^ 0x15);
        cs[17] = (char) (j ^ 0x2d);
        cs[16] = (char) (cs[5] ^ 0x17);
        cs[31] = (char) (cs[15] ^ 0x18);
        cs[25] = (char) (j ^ 0x3a);
        cs[13] = (char) (cs[7] ^ 0x4f);
        cs[19] = (char) (cs[17] ^ 0x25);
        cs[24] = (char) (cs[31] ^ 0x2);
        cs[20] = (char) (cs[8] ^ 0x6);
        cs[22] = (char) (cs[16] ^ 0x9);
        cs[28] = (char) (cs[17] ^ 0x22);
        cs[32] = (char) (cs[16] ^ 0x8);
        cs[26] = (char) (cs[32] ^ 0x11);
        cs[29] = (char) (cs[25] ^ 0x10);
        cs[30] = (char) (cs[26] ^ 0x1a);
        cs[2] = (char) (cs[26] ^ 0x14);
        cs[3] = (char) (cs[22] ^ 0x2d);
        cs[33] = (char) (cs[2] ^ 0xf);
        cs[9] = (char) (cs[15] ^ 0x17);
        cs[12] = (char) (cs[32] ^ 0x1a);
        cs[10] = (char) (cs[17] ^ 0x17);
        cs[21] = (char) (cs[13] ^ 0x49);
        cs[11] = (char) (cs[5] ^ 0x5);
        cs[34] = (char) (cs[21] ^ 0x2a);
        cs[18] = (char) (cs[0] ^ 0x17);
        cs[6] = (char) (cs[17] ^ 0x22);
        cs[23] = (char) (cs[32] ^ 0x26);
        cs[14] = (char) (cs[20] ^ 0x1a);
        cs[4] = (char) (cs[26] ^ 0x16);
        return cs;
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsEight(int x) {
        // Seventeen entries rooted at cs[1]; cs[16] is cs[1] XOR 3 and cs[9] is cs[16] XOR 3, so
        // cs[9] equals cs[1].
        char[] cs = new char[17];
        cs[1] = (char) (16123 ^ x);
        cs[16] = (char) (cs[1] ^ 0x3);
        cs[10] = (char) (cs[16] ^ 0x7);
        cs[12] = (char) (cs[1] ^ 0x2f);
        cs[13] = (char) (cs[10] ^ 0x4);
        cs[15] = (char) (cs[10] ^ 0x1);
        cs[8] = (char) (cs[1] ^ 0x9);
        cs[5] = (char) (cs[13] ^ 0x2f);
        cs[14] = (char) (cs[10] ^ 0x18);
        cs[2] = (char) (cs[16] ^ 0x12);
        cs[11] = (char) (cs[16] ^ 0x1c);
        cs[0] = (char) (cs[2] ^ 0xc);
        cs[3] = (char) (cs[13] ^ 0x11);
        cs[7] = (char) (cs[13] ^ 0x2);
        cs[9] = (char) (cs[16] ^ 0x3);
        cs[4] = (char) (cs[5] ^ 0x2c);
        cs[6] = (char) (cs[16] ^ 0x10);
        return cs;
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsNine(int x) {
        // Twenty-one entries rooted at cs[11] from x XOR -23667, whose low 16 bits are 0xa38d; the
        // other entries XOR small constants onto earlier ones.
        char[] cs = new char[21];
        int j = x ^ -23667;
        cs[11] = (char) j;
        cs[17] = (char) (j ^ 0x4);
        cs[12] = (char) (cs[17] ^ 0x20);
        cs[2] = (char) (j ^ 0x1f);
        cs[16] = (char) (j ^ 0x3);
        cs[14] = (char) (cs[17] ^ 0x19);
        cs[4] = (char) (cs[16] ^ 0x16);
        cs[19] = (char) (cs[16] ^ 0x1e);
        cs[13] = (char) (j ^ 0x19);
        cs[20] = (char) (cs[2] ^ 0x1f);
        cs[7] = (char) (cs[17] ^ 0x27);
        cs[8] = (char) (cs[7] ^ 0x36);
        cs[6] = (char) (cs[14] ^ 0x1e);
        cs[3] = (char) (cs[8] ^ 0x6);
        cs[0] = (char) (cs[6] ^ 0x3);
        cs[1] = (char) (cs[19] ^ 0x1f);
        cs[5] = (char) (cs[3] ^ 0x10);
        cs[10] = (char) (cs[20] ^ 0x5);
        cs[9] = (char) (cs[6] ^ 0x7);
        cs[18] = (char) (cs[7] ^ 0x32);
        cs[15] = (char) (cs[9] ^ 0x11);
        return cs;
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsTen(int x) {
        // A single char from 29682 XOR x.
        return new char[]{(char) (29682 ^ x)};
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsEleven(int x) {
        // Thirty entries rooted at cs[6] from x XOR -22020; constants such as -28688 act through
        // their low 16 bits, 0x8ff0, once each result is cast.
        char[] cs = new char[30];
        int j = x ^ -22020;
        cs[6] = (char) j;
        cs[23] = (char) (j ^ -28688);
        cs[18] = (char) (j ^ -28683);
        cs[15] = (char) (cs[23] ^ -211);
        cs[0] = (char) (cs[15] ^ -240);
        cs[21] = (char) (cs[15] ^ -212);
        cs[12] = (char) (cs[21] ^ -27457);
        cs[4] = (char) (j ^ -16094);
        cs[5] = (char) (j ^ 8157);
        cs[20] = (char) (j ^ -28685);
        cs[25] = (char) (cs[15] ^ -26497);
        cs[26] = (char) (cs[0] ^ -31811);
        cs[17] = (char) (cs[20] ^ 0x7);
        cs[10] = (char) (cs[26] ^ -12009);
        cs[24] = (char) (cs[18] ^ 0x12);
        cs[1] = (char) (cs[4] ^ 20207);
        cs[7] = (char) (cs[5] ^ -12801);
        cs[22] = (char) (cs[4] ^ 20182);
        cs[29] = (char) (cs[7] ^ 3916);
        cs[3] = (char) (cs[15] ^ -21259);
        cs[13] = (char) (j ^ 6990);
        cs[14] = (char) (cs[24] ^ 32644);
        cs[28] = (char) (cs[0] ^ 24100);
        cs[8] = (char) (cs[14] ^ 11505);
        cs[2] = (char) (cs[3] ^ 13127);
        cs[27] = (char) (cs[18] ^ 21476);
        cs[19] = (char) (j ^ -28682);
        cs[11] = (char) (cs[23] ^ 20818);
        cs[9] = (char) (cs[20] ^ 25122);
        cs[16] = (char) (cs[0] ^ 0x39);
        return cs;
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsTwelve(int x) {
        // Returns a zero-length array; x is ignored.
        return new char[0];
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsThirteen(int x) {
        // Five entries rooted at cs[3] from 10221 XOR x; cs[2] reads cs[1], so it must follow it.
        char[] cs = new char[5];
        cs[3] = (char) (10221 ^ x);
        cs[1] = (char) (cs[3] ^ 0x71);
        cs[4] = (char) (cs[3] ^ 0x1e);
        cs[0] = (char) (cs[3] ^ 0x78);
        cs[2] = (char) (cs[1] ^ 0x6e);
        return cs;
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsFourteen(int x) {
        // Fifteen entries rooted at cs[11]; cs[7] is cs[8] XOR 0x49 and cs[3] is cs[7] XOR 0x49,
        // so cs[3] equals cs[8].
        char[] cs = new char[15];
        int j = x ^ -13152;
        cs[11] = (char) j;
        cs[13] = (char) (j ^ 0x4);
        cs[8] = (char) (cs[13] ^ 0x6);
        cs[7] = (char) (cs[8] ^ 0x49);
        cs[0] = (char) (cs[13] ^ 0xd);
        cs[12] = (char) (cs[7] ^ 0x59);
        cs[3] = (char) (cs[7] ^ 0x49);
        cs[2] = (char) (cs[13] ^ 0x6);
        cs[5] = (char) (cs[2] ^ 0x9);
        cs[1] = (char) (cs[3] ^ 0x8);
        cs[4] = (char) (cs[5] ^ 0x7);
        cs[10] = (char) (cs[0] ^ 0x18);
        cs[14] = (char) (cs[12] ^ 0xE);
        cs[6] = (char) (cs[1] ^ 0x8);
        cs[9] = (char) (cs[3] ^ 0x6);
        return cs;
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsFifteen(int x) {
        // Eleven entries rooted at cs[7] from x XOR 26020; cs[3] reads cs[10] and cs[2] reads
        // cs[1], both set just before.
        char[] cs = new char[11];
        int j = x ^ 26020;
        cs[7] = (char) j;
        cs[5] = (char) (cs[7] ^ 0x1c);
        cs[6] = (char) (cs[7] ^ 0x12);
        cs[0] = (char) (cs[7] ^ 0x59);
        cs[1] = (char) (cs[0] ^ 0xc);
        cs[8] = (char) (cs[6] ^ 0x2);
        cs[9] = (char) (cs[7] ^ 0x4f);
        cs[10] = (char) (cs[6] ^ 0x47);
        cs[3] = (char) (cs[10] ^ 0x41);
        cs[2] = (char) (cs[1] ^ 0x46);
        cs[4] = (char) (cs[5] ^ 0x1d);
        return cs;
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsSixteen(int x) {
        // Five entries rooted at cs[4] from -940 XOR x; cs[1] and cs[0] both read cs[3].
        char[] cs = new char[5];
        cs[4] = (char) (-940 ^ x);
        cs[2] = (char) (cs[4] ^ 0x4e);
        cs[3] = (char) (cs[4] ^ 0x49);
        cs[1] = (char) (cs[3] ^ 0x1b);
        cs[0] = (char) (cs[3] ^ 0x17);
        return cs;
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsSeventeen(int x) {
        // A single char from -17931 XOR x, keeping the low 16 bits.
        return new char[]{(char) (-17931 ^ x)};
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsEighteen(int x) {
        // Ten entries rooted at cs[4] from x XOR 26557. cs[3], cs[2], cs[0] and cs[1] all equal j
        // XOR 0x54, and cs[7], being cs[3] XOR 0x54, equals cs[4].
        char[] cs = new char[10];
        int j = x ^ 26557;
        cs[4] = (char) j;
        cs[3] = (char) (j ^ 0x54);
        cs[2] = (char) (cs[3] ^ 0x0);
        cs[7] = (char) (cs[3] ^ 0x54);
        cs[6] = (char) (cs[7] ^ 0x60);
        cs[1] = (char) (cs[7] ^ 0x54);
        cs[5] = (char) (cs[1] ^ 0x34);
        cs[8] = (char) (j ^ 0x49);
        cs[9] = (char) (cs[3] ^ 0x1d);
        cs[0] = (char) (j ^ 0x54);
        return cs;
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsNineteen(int x) {
        // Returns a zero-length array; x is ignored.
        return new char[0];
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsTwenty(int x) {
        // Fourteen entries rooted at cs[7] from x XOR 10174; cs[9] copies cs[4].
        char[] cs = new char[14];
        int j = x ^ 10174;
        cs[7] = (char) j;
        cs[13] = (char) (j ^ 0x45);
        cs[4] = (char) (cs[13] ^ 0x54);
        cs[10] = (char) (cs[7] ^ 0xa);
        cs[8] = (char) (cs[10] ^ 0x2);
        cs[0] = (char) (cs[7] ^ 0x8);
        cs[5] = (char) (cs[0] ^ 0x1e);
        cs[12] = (char) (cs[5] ^ 0xa);
        cs[6] = (char) (cs[12] ^ 0x21);
        cs[9] = (char) (cs[4] ^ 0x0);
        cs[2] = (char) (cs[4] ^ 0x1c);
        cs[11] = (char) (cs[8] ^ 0x15);
        cs[1] = (char) (cs[6] ^ 0x29);
        cs[3] = (char) (cs[12] ^ 0x3);
        return cs;
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsTwentyOne(int x) {
        // Fourteen entries rooted at cs[0] from x XOR -28015; cs[12] copies cs[3].
        char[] cs = new char[14];
        int j = x ^ -28015;
        cs[0] = (char) j;
        cs[2] = (char) (j ^ 0xf);
        cs[5] = (char) (cs[2] ^ 0x7);
        cs[8] = (char) (cs[5] ^ 0x4b);
        cs[6] = (char) (cs[2] ^ 0x5);
        cs[4] = (char) (cs[5] ^ 0x9);
        cs[10] = (char) (cs[6] ^ 0x17);
        cs[1] = (char) (cs[4] ^ 0x3);
        cs[3] = (char) (j ^ 0x4);
        cs[12] = (char) (cs[3] ^ 0x0);
        cs[9] = (char) (cs[2] ^ 0x3);
        cs[7] = (char) (cs[1] ^ 0x18);
        cs[13] = (char) (cs[10] ^ 0x14);
        cs[11] = (char) (cs[7] ^ 0x7);
        return cs;
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsTwentyTwo(int x) {
        // Returns a zero-length array; x is ignored.
        return new char[0];
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsTwentyThree(int x) {
        // Fourteen entries rooted at cs[4]; cs[9] and cs[13] are both cs[7] XOR 0x2b, and cs[0]
        // and cs[8] are both cs[1] XOR 1.
        char[] cs = new char[14];
        int j = x ^ -28786;
        cs[4] = (char) j;
        cs[7] = (char) (j ^ 0x38);
        cs[13] = (char) (cs[7] ^ 0x2b);
        cs[1] = (char) (cs[13] ^ 0x9);
        cs[11] = (char) (cs[13] ^ 0xe);
        cs[9] = (char) (cs[7] ^ 0x2b);
        cs[3] = (char) (cs[7] ^ 0x29);
        cs[6] = (char) (cs[7] ^ 0x3c);
        cs[2] = (char) (cs[1] ^ 0x3d);
        cs[5] = (char) (cs[1] ^ 0x1b);
        cs[0] = (char) (cs[1] ^ 0x1);
        cs[10] = (char) (cs[6] ^ 0x17);
        cs[12] = (char) (cs[10] ^ 0x9);
        cs[8] = (char) (cs[1] ^ 0x1);
        return cs;
    }

	// Derives the character table from the seed by chained XOR steps.
	private static char[] buildDecodeTable(int k) {
		// A 392-entry table rooted at t[379] from 0x4d8e XOR k; several steps sit on one line but
		// still run left to right, so each reads only entries set before it. t[2] copies t[361]
		// and t[55] copies t[245].
		char[] t = new char[392];
		t[379] = (char) (0x4d8e ^ k); t[80] = (char) (t[379] ^ 0xa); t[390] = (char) (t[80] ^ 0x79); t[214] = (char) (t[80] ^ 0x9);
		t[308] = (char) (t[80] ^ 0x4b); t[276] = (char) (t[80] ^ 0x6d); t[183] = (char) (t[276] ^ 0x3a); t[73] = (char) (t[183] ^ 0x5b);
		t[217] = (char) (t[73] ^ 0x42); t[228] = (char) (t[217] ^ 0x30); t[162] = (char) (t[228] ^ 0x2c); t[121] = (char) (t[162] ^ 0x5e);
		t[31] = (char) (t[276] ^ 0x14); t[212] = (char) (t[183] ^ 0x20); t[137] = (char) (t[228] ^ 0x21); t[84] = (char) (t[214] ^ 0x60);
		t[78] = (char) (t[137] ^ 0x32); t[241] = (char) (t[276] ^ 0x1e); t[344] = (char) (t[78] ^ 0x1); t[16] = (char) (t[228] ^ 0x7f);
		t[77] = (char) (t[214] ^ 0x2); t[231] = (char) (t[16] ^ 0x7e); t[144] = (char) (t[379] ^ 0x46); t[72] = (char) (t[228] ^ 0x35);
		t[305] = (char) (t[31] ^ 0x27); t[69] = (char) (t[16] ^ 0x5f); t[335] = (char) (t[344] ^ 0x17); t[286] = (char) (t[72] ^ 0x1e);
		t[95] = (char) (t[77] ^ 0x6); t[63] = (char) (t[80] ^ 0xc); t[380] = (char) (t[212] ^ 0x26); t[43] = (char) (t[228] ^ 0x7);
		t[111] = (char) (t[380] ^ 0x1b); t[29] = (char) (t[31] ^ 0x10); t[292] = (char) (t[69] ^ 0x36); t[59] = (char) (t[335] ^ 0x32);
		t[64] = (char) (t[292] ^ 0x12); t[100] = (char) (t[231] ^ 0x12); t[341] = (char) (t[78] ^ 0x12); t[142] = (char) (t[231] ^ 0x31);
		t[176] = (char) (t[77] ^ 0x54); t[209] = (char) (t[390] ^ 0x36); t[65] = (char) (t[344] ^ 0x2); t[296] = (char) (t[16] ^ 0xf);
		t[158] = (char) (t[43] ^ 0x32); t[303] = (char) (t[209] ^ 0x40); t[39] = (char) (t[78] ^ 0x16); t[50] = (char) (t[39] ^ 0x75);
		t[246] = (char) (t[77] ^ 0x61); t[199] = (char) (t[246] ^ 0x34); t[131] = (char) (t[276] ^ 0x65); t[270] = (char) (t[59] ^ 0x5e);
		t[273] = (char) (t[72] ^ 0x12); t[105] = (char) (t[77] ^ 0x66); t[389] = (char) (t[43] ^ 0x10); t[155] = (char) (t[335] ^ 0x25);
		t[242] = (char) (t[84] ^ 0x1c); t[136] = (char) (t[105] ^ 0x27); t[22] = (char) (t[176] ^ 0x22); t[251] = (char) (t[59] ^ 0x13);
		t[334] = (char) (t[72] ^ 0x1); t[366] = (char) (t[242] ^ 0x2f); t[355] = (char) (t[64] ^ 0x1a); t[195] = (char) (t[228] ^ 0x8);
		t[374] = (char) (t[303] ^ 0x75); t[201] = (char) (t[105] ^ 0x1); t[247] = (char) (t[251] ^ 0x14); t[223] = (char) (t[212] ^ 0x5);
		t[216] = (char) (t[69] ^ 0x3); t[382] = (char) (t[162] ^ 0x22); t[258] = (char) (t[380] ^ 0xc); t[146] = (char) (t[65] ^ 0x3c);
		t[157] = (char) (t[131] ^ 0x1); t[135] = (char) (t[158] ^ 0x58); t[361] = (char) (t[380] ^ 0x20); t[184] = (char) (t[195] ^ 0x1a);
		t[364] = (char) (t[43] ^ 0x32); t[192] = (char) (t[276] ^ 0x64); t[285] = (char) (t[273] ^ 0x26); t[328] = (char) (t[305] ^ 0x56);
		t[49] = (char) (t[366] ^ 0x34); t[218] = (char) (t[292] ^ 0x26); t[175] = (char) (t[77] ^ 0x42); t[14] = (char) (t[328] ^ 0x59);
		t[83] = (char) (t[84] ^ 0x10); t[66] = (char) (t[366] ^ 0x30); t[265] = (char) (t[50] ^ 0x5c); t[245] = (char) (t[228] ^ 0x1f);
		t[253] = (char) (t[242] ^ 0x17); t[275] = (char) (t[303] ^ 0x51); t[120] = (char) (t[246] ^ 0x3e); t[41] = (char) (t[334] ^ 0x23);
		t[222] = (char) (t[218] ^ 0x59); t[203] = (char) (t[39] ^ 0x2f); t[67] = (char) (t[121] ^ 0x5a); t[179] = (char) (t[341] ^ 0x3e);
		t[354] = (char) (t[131] ^ 0x5); t[86] = (char) (t[195] ^ 0x18); t[19] = (char) (t[184] ^ 0x16); t[15] = (char) (t[212] ^ 0x8);
		t[185] = (char) (t[265] ^ 0x23); t[99] = (char) (t[155] ^ 0x15); t[289] = (char) (t[50] ^ 0x71); t[112] = (char) (t[390] ^ 0xa);
		t[108] = (char) (t[334] ^ 0x47); t[87] = (char) (t[270] ^ 0x79); t[291] = (char) (t[195] ^ 0x76); t[163] = (char) (t[270] ^ 0x1d);
		t[153] = (char) (t[291] ^ 0x4f); t[340] = (char) (t[31] ^ 0x4); t[333] = (char) (t[308] ^ 0x21); t[57] = (char) (t[354] ^ 0x4c);
		t[269] = (char) (t[355] ^ 0x30); t[304] = (char) (t[137] ^ 0x3); t[250] = (char) (t[216] ^ 0x51); t[188] = (char) (t[203] ^ 0x5b);
		t[68] = (char) (t[328] ^ 0x8); t[62] = (char) (t[78] ^ 0x64); t[113] = (char) (t[59] ^ 0x3e); t[37] = (char) (t[14] ^ 0xe);
		t[148] = (char) (t[78] ^ 0x1); t[316] = (char) (t[66] ^ 0x61); t[204] = (char) (t[179] ^ 0x1); t[178] = (char) (t[73] ^ 0x5f);
		t[202] = (char) (t[199] ^ 0x22); t[325] = (char) (t[201] ^ 0x13); t[385] = (char) (t[178] ^ 0x3a); t[55] = (char) (t[245] ^ 0x0);
		t[4] = (char) (t[14] ^ 0x20); t[180] = (char) (t[286] ^ 0x3); t[88] = (char) (t[39] ^ 0x37); t[266] = (char) (t[73] ^ 0x75);
		t[205] = (char) (t[344] ^ 0x7); t[8] = (char) (t[289] ^ 0x5); t[104] = (char) (t[205] ^ 0x2a); t[346] = (char) (t[8] ^ 0x1);
		t[118] = (char) (t[218] ^ 0x31); t[149] = (char) (t[113] ^ 0x7b); t[370] = (char) (t[231] ^ 0x14); t[26] = (char) (t[178] ^ 0x24);
		t[282] = (char) (t[340] ^ 0x3d); t[196] = (char) (t[111] ^ 0x3c); t[0] = (char) (t[246] ^ 0x1f); t[25] = (char) (t[242] ^ 0xc);
		t[372] = (char) (t[245] ^ 0x60); t[244] = (char) (t[155] ^ 0x30); t[207] = (char) (t[43] ^ 0x2f); t[106] = (char) (t[385] ^ 0x33);
		t[2] = (char) (t[361] ^ 0x0); t[54] = (char) (t[382] ^ 0x2f); t[320] = (char) (t[180] ^ 0xd); t[20] = (char) (t[146] ^ 0x2b);
		t[18] = (char) (t[246] ^ 0x62); t[91] = (char) (t[20] ^ 0xf); t[114] = (char) (t[155] ^ 0xf); t[143] = (char) (t[320] ^ 0x12);
		t[7] = (char) (t[270] ^ 0x61); t[44] = (char) (t[78] ^ 0x65); t[219] = (char) (t[66] ^ 0x6b); t[13] = (char) (t[265] ^ 0x1);
		t[342] = (char) (t[108] ^ 0x1e); t[383] = (char) (t[118] ^ 0x11); t[260] = (char) (t[390] ^ 0xc); t[36] = (char) (t[316] ^ 0x70);
		t[134] = (char) (t[265] ^ 0x26); t[284] = (char) (t[183] ^ 0x38); t[367] = (char) (t[334] ^ 0x35); t[170] = (char) (t[341] ^ 0x16);
		t[229] = (char) (t[380] ^ 0x2a); t[156] = (char) (t[87] ^ 0x15); t[309] = (char) (t[284] ^ 0x67); t[338] = (char) (t[219] ^ 0x12);
		t[278] = (char) (t[273] ^ 0x4e); t[349] = (char) (t[308] ^ 0x3e); t[30] = (char) (t[282] ^ 0x40); t[225] = (char) (t[389] ^ 0x3d);
		t[28] = (char) (t[67] ^ 0x2f); t[161] = (char) (t[13] ^ 0x27); t[45] = (char) (t[199] ^ 0x30); t[210] = (char) (t[342] ^ 0x49);
		t[310] = (char) (t[366] ^ 0x50); t[264] = (char) (t[80] ^ 0x73); t[159] = (char) (t[367] ^ 0x15); t[257] = (char) (t[229] ^ 0x2d);
		t[356] = (char) (t[163] ^ 0x67); t[181] = (char) (t[217] ^ 0x2c); t[147] = (char) (t[310] ^ 0x43); t[1] = (char) (t[354] ^ 0x7c);
		t[193] = (char) (t[147] ^ 0x23); t[317] = (char) (t[209] ^ 0x32); t[174] = (char) (t[25] ^ 0x71); t[295] = (char) (t[174] ^ 0x2);
		t[391] = (char) (t[100] ^ 0x17); t[17] = (char) (t[192] ^ 0x46); t[21] = (char) (t[121] ^ 0x65); t[339] = (char) (t[59] ^ 0x12);
		t[23] = (char) (t[99] ^ 0x35); t[191] = (char) (t[106] ^ 0x57); t[378] = (char) (t[142] ^ 0x46); t[371] = (char) (t[157] ^ 0x7c);
		t[97] = (char) (t[378] ^ 0x41); t[172] = (char) (t[320] ^ 0x5); t[75] = (char) (t[44] ^ 0x63); t[101] = (char) (t[91] ^ 0x2c);
		t[329] = (char) (t[385] ^ 0x37); t[243] = (char) (t[214] ^ 0x5a); t[297] = (char) (t[228] ^ 0x3c); t[109] = (char) (t[29] ^ 0x3a);
		t[138] = (char) (t[55] ^ 0x3b); t[198] = (char) (t[286] ^ 0x34); t[237] = (char) (t[135] ^ 0x0); t[126] = (char) (t[66] ^ 0x15);
		t[259] = (char) (t[143] ^ 0x2b); t[345] = (char) (t[50] ^ 0x6); t[47] = (char) (t[22] ^ 0x37); t[206] = (char) (t[250] ^ 0x4c);
		t[254] = (char) (t[245] ^ 0x36); t[122] = (char) (t[100] ^ 0x1b); t[256] = (char) (t[276] ^ 0x12); t[12] = (char) (t[333] ^ 0x3a);
		t[300] = (char) (t[316] ^ 0x42); t[160] = (char) (t[23] ^ 0x1); t[5] = (char) (t[205] ^ 0x39); t[369] = (char) (t[371] ^ 0x2b);
		t[277] = (char) (t[341] ^ 0x74); t[33] = (char) (t[4] ^ 0x0); t[360] = (char) (t[382] ^ 0x1); t[288] = (char) (t[371] ^ 0x1e);
		t[187] = (char) (t[300] ^ 0x41); t[165] = (char) (t[84] ^ 0x3f); t[365] = (char) (t[23] ^ 0x21); t[129] = (char) (t[121] ^ 0x70);
		t[110] = (char) (t[196] ^ 0xc); t[125] = (char) (t[122] ^ 0x25); t[215] = (char) (t[250] ^ 0x7e); t[261] = (char) (t[88] ^ 0x3a);
		t[384] = (char) (t[225] ^ 0x23); t[145] = (char) (t[270] ^ 0x5e); t[166] = (char) (t[180] ^ 0x2a); t[233] = (char) (t[196] ^ 0x20);
		t[272] = (char) (t[196] ^ 0x61); t[331] = (char) (t[256] ^ 0x6c); t[319] = (char) (t[202] ^ 0xc); t[220] = (char) (t[205] ^ 0x22);
		t[377] = (char) (t[317] ^ 0x31); t[232] = (char) (t[165] ^ 0x1f); t[117] = (char) (t[232] ^ 0x35); t[343] = (char) (t[54] ^ 0x3);
		t[139] = (char) (t[374] ^ 0x6); t[38] = (char) (t[296] ^ 0x7d); t[132] = (char) (t[317] ^ 0x77); t[293] = (char) (t[261] ^ 0x6);
		t[352] = (char) (t[241] ^ 0x1a); t[173] = (char) (t[296] ^ 0x54); t[10] = (char) (t[146] ^ 0x1); t[357] = (char) (t[138] ^ 0x49);
		t[226] = (char) (t[316] ^ 0x18); t[353] = (char) (t[126] ^ 0x10); t[262] = (char) (t[148] ^ 0x3c); t[150] = (char) (t[14] ^ 0x59);
		t[299] = (char) (t[83] ^ 0x27); t[182] = (char) (t[19] ^ 0x15); t[94] = (char) (t[95] ^ 0x5d); t[281] = (char) (t[299] ^ 0x37);
		t[133] = (char) (t[319] ^ 0x19); t[311] = (char) (t[260] ^ 0x2b); t[271] = (char) (t[142] ^ 0x46); t[27] = (char) (t[91] ^ 0xd);
		t[348] = (char) (t[162] ^ 0x21); t[302] = (char) (t[291] ^ 0x72); t[238] = (char) (t[31] ^ 0x31); t[34] = (char) (t[17] ^ 0x3e);
		t[287] = (char) (t[65] ^ 0x7); t[235] = (char) (t[338] ^ 0x52); t[169] = (char) (t[308] ^ 0x5c); t[35] = (char) (t[328] ^ 0x72);
		t[213] = (char) (t[212] ^ 0x3b); t[347] = (char) (t[319] ^ 0x18); t[107] = (char) (t[148] ^ 0x18); t[336] = (char) (t[348] ^ 0x13);
		t[42] = (char) (t[162] ^ 0x2f); t[283] = (char) (t[87] ^ 0x13); t[74] = (char) (t[45] ^ 0x31); t[227] = (char) (t[100] ^ 0x65);
		t[315] = (char) (t[162] ^ 0x27); t[386] = (char) (t[385] ^ 0x18); t[123] = (char) (t[198] ^ 0x1a); t[60] = (char) (t[220] ^ 0x23);
		t[152] = (char) (t[347] ^ 0x1a); t[89] = (char) (t[260] ^ 0x2e); t[358] = (char) (t[205] ^ 0x62); t[363] = (char) (t[181] ^ 0x20);
		t[373] = (char) (t[277] ^ 0x72); t[326] = (char) (t[210] ^ 0x34); t[268] = (char) (t[383] ^ 0x2c); t[388] = (char) (t[338] ^ 0x6a);
		t[53] = (char) (t[292] ^ 0x7f); t[350] = (char) (t[235] ^ 0xe); t[200] = (char) (t[315] ^ 0x62); t[102] = (char) (t[109] ^ 0x27);
		t[98] = (char) (t[118] ^ 0x2b); t[48] = (char) (t[391] ^ 0x32); t[230] = (char) (t[343] ^ 0x13); t[194] = (char) (t[358] ^ 0x5f);
		t[279] = (char) (t[54] ^ 0x21); t[128] = (char) (t[14] ^ 0x13); t[186] = (char) (t[227] ^ 0x8); t[359] = (char) (t[8] ^ 0x74);
		t[6] = (char) (t[37] ^ 0x26); t[240] = (char) (t[219] ^ 0x4f); t[119] = (char) (t[310] ^ 0x2); t[318] = (char) (t[279] ^ 0x16);
		t[76] = (char) (t[143] ^ 0x18); t[312] = (char) (t[48] ^ 0x24); t[81] = (char) (t[34] ^ 0x7a); t[236] = (char) (t[382] ^ 0x39);
		t[164] = (char) (t[235] ^ 0x4f); t[52] = (char) (t[283] ^ 0x3d); t[140] = (char) (t[297] ^ 0x2f); t[93] = (char) (t[126] ^ 0x3f);
		t[306] = (char) (t[119] ^ 0x64); t[3] = (char) (t[59] ^ 0x33); t[376] = (char) (t[306] ^ 0x21); t[332] = (char) (t[326] ^ 0x27);
		t[221] = (char) (t[95] ^ 0x43); t[298] = (char) (t[131] ^ 0x62); t[167] = (char) (t[217] ^ 0x27); t[11] = (char) (t[282] ^ 0x9);
		t[197] = (char) (t[203] ^ 0x14); t[313] = (char) (t[358] ^ 0x52); t[330] = (char) (t[315] ^ 0x75); t[327] = (char) (t[188] ^ 0x58);
		t[103] = (char) (t[386] ^ 0x10); t[92] = (char) (t[305] ^ 0xb); t[307] = (char) (t[220] ^ 0x23); t[263] = (char) (t[104] ^ 0x3c);
		t[190] = (char) (t[270] ^ 0x55); t[322] = (char) (t[344] ^ 0x1d); t[280] = (char) (t[38] ^ 0x2c); t[208] = (char) (t[297] ^ 0x34);
		t[24] = (char) (t[77] ^ 0x72); t[274] = (char) (t[318] ^ 0x34); t[130] = (char) (t[309] ^ 0x4a); t[154] = (char) (t[223] ^ 0x1f);
		t[116] = (char) (t[64] ^ 0x2d); t[362] = (char) (t[121] ^ 0x66); t[294] = (char) (t[150] ^ 0x60); t[351] = (char) (t[64] ^ 0x16);
		t[82] = (char) (t[113] ^ 0x60); t[375] = (char) (t[292] ^ 0x7b); t[32] = (char) (t[199] ^ 0x2b); t[249] = (char) (t[310] ^ 0x54);
		t[321] = (char) (t[254] ^ 0x2); t[239] = (char) (t[158] ^ 0x4a); t[324] = (char) (t[108] ^ 0x7); t[387] = (char) (t[123] ^ 0x7);
		t[177] = (char) (t[22] ^ 0x8); t[58] = (char) (t[238] ^ 0x3a); t[51] = (char) (t[366] ^ 0x17); t[9] = (char) (t[91] ^ 0x29);
		t[168] = (char) (t[97] ^ 0x3b); t[46] = (char) (t[288] ^ 0x24); t[255] = (char) (t[357] ^ 0x7c); t[79] = (char) (t[37] ^ 0x2e);
		t[224] = (char) (t[65] ^ 0x61); t[189] = (char) (t[272] ^ 0x5b); t[71] = (char) (t[345] ^ 0x71); t[124] = (char) (t[17] ^ 0x19);
		t[127] = (char) (t[364] ^ 0x18); t[56] = (char) (t[74] ^ 0x31); t[381] = (char) (t[204] ^ 0x33); t[301] = (char) (t[207] ^ 0x2d);
		t[290] = (char) (t[346] ^ 0x15); t[141] = (char) (t[120] ^ 0x58); t[151] = (char) (t[202] ^ 0x2d); t[323] = (char) (t[223] ^ 0x10);
		t[70] = (char) (t[29] ^ 0x3f); t[267] = (char) (t[29] ^ 0x16); t[115] = (char) (t[296] ^ 0x4c); t[171] = (char) (t[198] ^ 0x38);
		t[96] = (char) (t[378] ^ 0x5f); t[248] = (char) (t[89] ^ 0x35); t[234] = (char) (t[70] ^ 0x8); t[314] = (char) (t[286] ^ 0x39);
		t[61] = (char) (t[44] ^ 0x78); t[337] = (char) (t[390] ^ 0x27); t[85] = (char) (t[2] ^ 0xf); t[252] = (char) (t[254] ^ 0x1c);
		t[211] = (char) (t[207] ^ 0x39); t[368] = (char) (t[120] ^ 0x21); t[90] = (char) (t[122] ^ 0x26); t[40] = (char) (t[377] ^ 0x35);
		return t;
	}
    // Each helper below rebuilds a character table from the given seed through chained XOR steps.

    private static char[] decodeChunkEmpty(int seed)
    {
        // Returns a zero-length array; the seed is ignored.
        return new char[0];
    }

    /**
     * Five entries rooted at data[0] from seed XOR 20768; data[1] reads data[2] and data[3] reads
     * data[4], so those pairs keep their order.
     */
    private static char[] decodeChunkFive(int seed)
    {
        char[] data = new char[5];
        int state = seed ^ 20768;
        data[0] = (char)state;
        data[4] = (char)(state ^ 94);
        data[2] = (char)(state ^ 16);
        data[1] = (char)(data[2] ^ 28);
        data[3] = (char)(data[4] ^ 73);
        return data;
    }

    /**
     * Seventeen entries rooted at data[11] from seed XOR 1819; data[16] is data[8] XOR 10 and
     * data[8] is data[4] XOR 10, so data[16] equals data[4].
     */
    private static char[] decodeChunkSeventeen(int seed)
    {
        char[] data = new char[17];
        int state = seed ^ 1819;
        data[11] = (char)state;
        data[4] = (char)(state ^ 28);
        data[8] = (char)(data[4] ^ 10);
        data[16] = (char)(data[8] ^ 10);
        data[2] = (char)(data[16] ^ 18);
        data[6] = (char)(data[8] ^ 26);
        data[14] = (char)(data[6] ^ 15);
        data[12] = (char)(data[6] ^ 60);
        data[3] = (char)(data[12] ^ 62);
        data[9] = (char)(data[4] ^ 3);
        data[1] = (char)(data[8] ^ 9);
        data[7] = (char)(data[14] ^ 30);
        data[10] = (char)(data[2] ^ 21);
        data[15] = (char)(data[7] ^ 7);
        data[5] = (char)(data[9] ^ 47);
        data[0] = (char)(data[8] ^ 20);
        data[13] = (char)(data[11] ^ 31);
        return data;
    }

    /**
     * Twenty-four entries rooted at data[20] from seed XOR 19315; data[15] copies data[20].
     */
    private static char[] decodeChunkTwentyFour(int seed)
    {
        char[] data = new char[24];
        int state = seed ^ 19315;
        data[20] = (char)state;
        data[5] = (char)(data[20] ^ 42);
        data[15] = (char)(data[20] ^ 0);
        data[7] = (char)(data[20] ^ 7);
        data[16] = (char)(data[15] ^ 7);
        data[1] = (char)(data[15] ^ 25);
        data[3] = (char)(data[16] ^ 15);
        data[4] = (char)(data[20] ^ 26);
        data[12] = (char)(data[5] ^ 47);
        data[21] = (char)(data[12] ^ 30);
        data[23] = (char)(data[20] ^ 13);
        data[9] = (char)(data[4] ^ 26);
        data[13] = (char)(data[20] ^ 28);
        data[0] = (char)(data[5] ^ 46);
        data[14] = (char)(data[5] ^ 36);
        data[11] = (char)(data[23] ^ 52);
        data[2] = (char)(data[23] ^ 5);
        data[10] = (char)(data[20] ^ 14);
        data[19] = (char)(data[23] ^ 20);
        data[22] = (char)(data[0] ^ 8);
        data[8] = (char)(data[21] ^ 20);
        data[17] = (char)(data[8] ^ 35);
        data[6] = (char)(data[11] ^ 63);
        data[18] = (char)(data[17] ^ 61);
        return data;
    }

    /**
     * Sixty-two entries rooted at data[1] from seed XOR 20098; data[14] copies data[19], data[49]
     * copies data[16], data[17] copies data[10], and data[25] and data[27] are both data[56] XOR
     * 5.
     */
    private static char[] decodeChunkSixtyTwo(int seed)
    {
        char[] data = new char[62];
        int state = seed ^ 20098;
        data[1] = (char)state;
        data[32] = (char)(data[1] ^ 65);
        data[19] = (char)(data[1] ^ 6);
        data[5] = (char)(data[32] ^ 66);
        data[14] = (char)(data[19] ^ 0);
        data[15] = (char)(data[14] ^ 5);
        data[37] = (char)(data[32] ^ 71);
        data[39] = (char)(data[1] ^ 8);
        data[13] = (char)(data[5] ^ 14);
        data[16] = (char)(data[39] ^ 2);
        data[53] = (char)(data[1] ^ 12);
        data[48] = (char)(data[39] ^ 53);
        data[10] = (char)(data[13] ^ 76);
        data[8] = (char)(data[15] ^ 13);
        data[2] = (char)(data[39] ^ 10);
        data[56] = (char)(data[14] ^ 13);
        data[49] = (char)(data[16] ^ 0);
        data[21] = (char)(data[2] ^ 3);
        data[17] = (char)(data[10] ^ 0);
        data[23] = (char)(data[21] ^ 15);
        data[4] = (char)(data[49] ^ 4);
        data[54] = (char)(data[49] ^ 17);
        data[34] = (char)(data[23] ^ 14);
        data[26] = (char)(data[13] ^ 6);
        data[42] = (char)(data[8] ^ 14);
        data[46] = (char)(data[14] ^ 7);
        data[50] = (char)(data[32] ^ 72);
        data[28] = (char)(data[16] ^ 21);
        data[60] = (char)(data[23] ^ 19);
        data[30] = (char)(data[46] ^ 11);
        data[47] = (char)(data[14] ^ 14);
        data[38] = (char)(data[13] ^ 12);
        data[25] = (char)(data[56] ^ 5);
        data[33] = (char)(data[8] ^ 13);
        data[3] = (char)(data[4] ^ 79);
        data[44] = (char)(data[28] ^ 23);
        data[18] = (char)(data[2] ^ 25);
        data[0] = (char)(data[23] ^ 2);
        data[45] = (char)(data[37] ^ 0);
        data[7] = (char)(data[17] ^ 94);
        data[61] = (char)(data[56] ^ 29);
        data[36] = (char)(data[32] ^ 73);
        data[29] = (char)(data[47] ^ 19);
        data[31] = (char)(data[50] ^ 20);
        data[22] = (char)(data[21] ^ 23);
        data[9] = (char)(data[8] ^ 24);
        data[11] = (char)(data[49] ^ 8);
        data[43] = (char)(data[50] ^ 1);
        data[58] = (char)(data[47] ^ 9);
        data[55] = (char)(data[56] ^ 1);
        data[27] = (char)(data[56] ^ 5);
        data[59] = (char)(data[17] ^ 90);
        data[6] = (char)(data[42] ^ 6);
        data[41] = (char)(data[46] ^ 34);
        data[20] = (char)(data[53] ^ 2);
        data[57] = (char)(data[21] ^ 43);
        data[35] = (char)(data[18] ^ 19);
        data[52] = (char)(data[57] ^ 32);
        data[12] = (char)(data[38] ^ 1);
        data[40] = (char)(data[12] ^ 65);
        data[51] = (char)(data[9] ^ 21);
        data[24] = (char)(data[7] ^ 30);
        return data;
    }

    /**
     * Nineteen entries rooted at data[3]; data[14] and data[17] copy data[0], and data[13] copies
     * data[1].
     */
    private static char[] decodeChunkNineteen(int seed)
    {
        char[] data = new char[19];
        int state = seed ^ 15471;
        data[3] = (char)state;
        data[0] = (char)(state ^ 7);
        data[1] = (char)(state ^ 16);
        data[14] = (char)(data[0] ^ 0);
        data[17] = (char)(data[14] ^ 0);
        data[4] = (char)(data[1] ^ 9);
        data[16] = (char)(data[4] ^ 3);
        data[5] = (char)(data[0] ^ 6);
        data[13] = (char)(data[1] ^ 0);
        data[8] = (char)(data[13] ^ 4);
        data[10] = (char)(data[0] ^ 17);
        data[18] = (char)(data[10] ^ 60);
        data[9] = (char)(data[8] ^ 21);
        data[15] = (char)(data[10] ^ 17);
        data[7] = (char)(data[0] ^ 17);
        data[2] = (char)(data[9] ^ 7);
        data[6] = (char)(data[9] ^ 73);
        data[12] = (char)(state ^ 42);
        data[11] = (char)(data[13] ^ 13);
        return data;
    }

    /**
     * A single char from seed XOR 4147.
     */
    private static char[] decodeChunkSingle(int seed)
    {
        return new char[] {(char)(seed ^ 4147)};
    }

    /**
     * Seven entries rooted at data[4] from seed XOR -17722; all but data[6] are one XOR away from
     * state.
     */
    private static char[] decodeChunkSeven(int seed)
    {
        char[] data = new char[7];
        int state = seed ^ -17722;
        data[4] = (char)state;
        data[5] = (char)(state ^ 24);
        data[1] = (char)(state ^ 15);
        data[2] = (char)(state ^ 2);
        data[3] = (char)(state ^ 43);
        data[6] = (char)(data[2] ^ 81);
        data[0] = (char)(state ^ 13);
        return data;
    }

    /**
     * Seven entries rooted at data[4] from seed XOR 14612; data[1] reads data[5], which reads
     * data[2].
     */
    private static char[] decodeChunkSevenAlt(int seed)
    {
        char[] data = new char[7];
        int state = seed ^ 14612;
        data[4] = (char)state;
        data[2] = (char)(state ^ 31);
        data[6] = (char)(state ^ 87);
        data[0] = (char)(data[2] ^ 2);
        data[5] = (char)(data[2] ^ 70);
        data[3] = (char)(data[0] ^ 17);
        data[1] = (char)(data[5] ^ 85);
        return data;
    }

    /**
     * Twelve entries rooted at data[1] from seed XOR -10157; data[8] and data[4] both copy
     * data[1].
     */
    private static char[] decodeChunkTwelve(int seed)
    {
        char[] data = new char[12];
        int state = seed ^ -10157;
        data[1] = (char)state;
        data[8] = (char)(data[1] ^ 0);
        data[6] = (char)(data[8] ^ 4);
        data[2] = (char)(data[8] ^ 2);
        data[4] = (char)(data[1] ^ 0);
        data[0] = (char)(data[1] ^ 17);
        data[5] = (char)(data[0] ^ 23);
        data[3] = (char)(data[6] ^ 14);
        data[10] = (char)(data[2] ^ 6);
        data[11] = (char)(data[8] ^ 92);
        data[7] = (char)(data[11] ^ 115);
        data[9] = (char)(data[3] ^ 6);
        return data;
    }

    /**
     * A single char from seed XOR 18311.
     */
    private static char[] decodeChunkSingleAlt(int seed)
    {
        return new char[] {(char)(seed ^ 18311)};
    }

    /**
     * Thirty-three entries rooted at data[16] from seed XOR -21826; large constants such as -29727
     * still end as 16-bit chars after the cast.
     */
    private static char[] decodeChunkThirtyThree(int seed)
    {
        char[] data = new char[33];
        int state = seed ^ -21826;
        data[16] = (char)state;
        data[31] = (char)(data[16] ^ 24899);
        data[21] = (char)(data[16] ^ 63);
        data[4] = (char)(data[21] ^ 35);
        data[15] = (char)(data[4] ^ 112);
        data[20] = (char)(data[16] ^ 34);
        data[13] = (char)(data[15] ^ 73);
        data[3] = (char)(data[21] ^ 30);
        data[7] = (char)(data[20] ^ 61);
        data[9] = (char)(data[20] ^ 45);
        data[10] = (char)(data[9] ^ 44);
        data[17] = (char)(data[9] ^ 42);
        data[2] = (char)(data[3] ^ 77);
        data[29] = (char)(data[7] ^ 21378);
        data[6] = (char)(data[31] ^ 24942);
        data[11] = (char)(data[7] ^ 61);
        data[1] = (char)(data[31] ^ 6027);
        data[25] = (char)(data[15] ^ -29727);
        data[28] = (char)(data[20] ^ 20035);
        data[19] = (char)(data[29] ^ 21428);
        data[26] = (char)(data[4] ^ -28777);
        data[24] = (char)(data[6] ^ -25875);
        data[18] = (char)(data[4] ^ 51);
        data[14] = (char)(data[21] ^ 20);
        data[23] = (char)(data[10] ^ 79);
        data[27] = (char)(data[29] ^ 10714);
        data[5] = (char)(data[23] ^ 65);
        data[22] = (char)(data[28] ^ 20040);
        data[8] = (char)(data[21] ^ 83);
        data[30] = (char)(data[27] ^ 3860);
        data[12] = (char)(data[8] ^ 70);
        data[32] = (char)(data[16] ^ 22874);
        data[0] = (char)(data[6] ^ 24777);
        return data;
    }

    /**
     * Eighteen entries rooted at data[8] from seed XOR 2373; data[14] and data[4] are both data[0]
     * XOR 30.
     */
    private static char[] decodeChunkEighteen(int seed)
    {
        char[] data = new char[18];
        int state = seed ^ 2373;
        data[8] = (char)state;
        data[5] = (char)(data[8] ^ 37);
        data[13] = (char)(data[8] ^ 20);
        data[10] = (char)(data[13] ^ 21);
        data[0] = (char)(data[5] ^ 46);
        data[11] = (char)(data[0] ^ 59);
        data[14] = (char)(data[0] ^ 30);
        data[3] = (char)(data[11] ^ 55);
        data[9] = (char)(data[5] ^ 42);
        data[16] = (char)(data[9] ^ 6);
        data[4] = (char)(data[0] ^ 30);
        data[6] = (char)(data[0] ^ 2);
        data[7] = (char)(data[10] ^ 9);
        data[2] = (char)(data[0] ^ 12);
        data[17] = (char)(state ^ 8);
        data[1] = (char)(data[10] ^ 23);
        data[15] = (char)(data[11] ^ 63);
        data[12] = (char)(data[2] ^ 4);
        return data;
    }

    /**
     * Returns a zero-length array; the seed is ignored.
     */
    private static char[] decodeChunkEmptyAlt(int seed)
    {
        return new char[0];
    }

    /**
     * Twelve entries rooted at data[1] from seed XOR 39; data[3] reads data[7], which reads
     * data[9], a chain back to data[5].
     */
    private static char[] decodeChunkTwelveAlt(int seed)
    {
        char[] data = new char[12];
        int state = seed ^ 39;
        data[1] = (char)state;
        data[11] = (char)(state ^ 59);
        data[8] = (char)(data[11] ^ 53);
        data[5] = (char)(data[8] ^ 31);
        data[0] = (char)(state ^ 23);
        data[10] = (char)(state ^ 21);
        data[4] = (char)(data[5] ^ 24);
        data[9] = (char)(data[5] ^ 29);
        data[7] = (char)(data[9] ^ 26);
        data[2] = (char)(data[5] ^ 7);
        data[6] = (char)(data[2] ^ 78);
        data[3] = (char)(data[7] ^ 6);
        return data;
    }

    /**
     * Returns a zero-length array; the seed is ignored.
     */
    private static char[] decodeChunkEmptyB(int seed)
    {
        return new char[0];
    }

    /**
     * Returns a zero-length array; the seed is ignored.
     */
    private static char[] decodeChunkEmptyC(int seed)
    {
        return new char[0];
    }

    /**
     * Three entries, each one XOR away from seed XOR 27177.
     */
    private static char[] decodeChunkThree(int seed)
    {
        char[] data = new char[3];
        int state = seed ^ 27177;
        data[0] = (char)state;
        data[2] = (char)(state ^ 10);
        data[1] = (char)(state ^ 28);
        return data;
    }

    /**
     * Four entries, each one XOR away from seed XOR 31067.
     */
    private static char[] decodeChunkFour(int seed)
    {
        char[] data = new char[4];
        int state = seed ^ 31067;
        data[0] = (char)state;
        data[1] = (char)(state ^ 11);
        data[2] = (char)(state ^ 19);
        data[3] = (char)(state ^ 88);
        return data;
    }

    /**
     * Thirty-seven entries rooted at data[7] from seed XOR -18536; data[14] copies data[32],
     * data[9] copies data[25], and data[16] copies data[23].
     */
    private static char[] decodeChunkThirtySeven(int seed)
    {
        char[] data = new char[37];
        int state = seed ^ -18536;
        data[7] = (char)state;
        data[13] = (char)(state ^ 15);
        data[19] = (char)(data[13] ^ 9);
        data[12] = (char)(state ^ 67);
        data[30] = (char)(state ^ 26);
        data[28] = (char)(data[13] ^ 45);
        data[8] = (char)(data[13] ^ 4);
        data[21] = (char)(data[30] ^ 89);
        data[32] = (char)(data[19] ^ 12);
        data[34] = (char)(data[32] ^ 12);
        data[5] = (char)(data[19] ^ 17);
        data[20] = (char)(data[28] ^ 109);
        data[14] = (char)(data[32] ^ 0);
        data[26] = (char)(data[28] ^ 53);
        data[2] = (char)(data[34] ^ 69);
        data[23] = (char)(data[20] ^ 73);
        data[1] = (char)(data[2] ^ 79);
        data[3] = (char)(data[13] ^ 2);
        data[31] = (char)(data[21] ^ 84);
        data[24] = (char)(data[8] ^ 4);
        data[22] = (char)(data[5] ^ 16);
        data[35] = (char)(data[23] ^ 95);
        data[33] = (char)(data[26] ^ 25);
        data[17] = (char)(data[23] ^ 11);
        data[36] = (char)(data[34] ^ 69);
        data[25] = (char)(data[35] ^ 95);
        data[11] = (char)(data[14] ^ 2);
        data[9] = (char)(data[25] ^ 0);
        data[27] = (char)(data[36] ^ 69);
        data[10] = (char)(data[9] ^ 6);
        data[0] = (char)(data[9] ^ 1);
        data[15] = (char)(data[35] ^ 89);
        data[6] = (char)(data[27] ^ 69);
        data[4] = (char)(data[34] ^ 10);
        data[16] = (char)(data[23] ^ 0);
        data[29] = (char)(data[27] ^ 11);
        data[18] = (char)(data[17] ^ 29);
        return data;
    }
    /**
     * Declared native: the body comes from a JNI library, and a call before a library providing
     * the symbol is loaded throws UnsatisfiedLinkError.
     */
    public static native int linkRollbackTransaction(String transactionId_);

    /**
     * Native call taking a transaction id, an action, an app id, and keys and values as two
     * separate String arrays; it returns an int from the native side.
     */
    public static native int linkStartTransaction(String transactionId_, String action_, String appId_, String[] keys_, String[] values_);

    /**
     * Native counterpart to the start call for the same transaction id; it throws
     * UnsatisfiedLinkError if no loaded library provides it.
     */
    public static native int linkEndTransaction(String transactionId_);

    /**
     * Passes a long time, a raw byte array and a List of FieldInfo objects across JNI for one
     * transaction id.
     */
    public static native int linkRecordTransaction(String transactionId_, long time_, byte[] binFields_, List<FieldInfo> fields_);

    /**
     * Eleven entries rooted at chArray[6] from 0xffff9d9c XOR key, so only 0x9d9c and the key's
     * low 16 bits count; chArray[8] is read by four later entries.
     */
    private static char[] decodeChunk01(int key) {
        char[] chArray = new char[11];
        chArray[6] = (char) (0xffff9d9c ^ key);
        chArray[10] = (char) (chArray[6] ^ 5);
        chArray[2] = (char) (chArray[6] ^ 19);
        chArray[8] = (char) (chArray[2] ^ 23);
        chArray[3] = (char) (chArray[2] ^ 25);
        chArray[5] = (char) (chArray[8] ^ 21);
        chArray[7] = (char) (chArray[8] ^ 6);
        chArray[1] = (char) (chArray[6] ^ 14);
        chArray[0] = (char) (chArray[7] ^ 20);
        chArray[4] = (char) (chArray[8] ^ 22);
        chArray[9] = (char) (chArray[8] ^ 44);
        return chArray;
    }

    /**
     * A single char from 0xffff97f7 XOR key, keeping the low 16 bits.
     */
    private static char[] decodeChunk02(int key) {
        char[] chArray = new char[1];
        chArray[0] = (char) (0xffff97f7 ^ key);
        return chArray;
    }

    /**
     * A single char from 0x52ff XOR key.
     */
    private static char[] decodeChunk03(int key) {
        char[] chArray = new char[1];
        chArray[0] = (char) (0x52ff ^ key);
        return chArray;
    }

    /**
     * Nine entries rooted at chArray[3]; chArray[5] and chArray[8] are both chArray[3] XOR 18.
     */
    private static char[] decodeChunk04(int key) {
        char[] chArray = new char[9];
        chArray[3] = (char) (0xffffb8e3 ^ key);
        chArray[1] = (char) (chArray[3] ^ 3);
        chArray[7] = (char) (chArray[1] ^ 22);
        chArray[5] = (char) (chArray[3] ^ 18);
        chArray[8] = (char) (chArray[3] ^ 18);
        chArray[6] = (char) (chArray[8] ^ 17);
        chArray[0] = (char) (chArray[1] ^ 21);
        chArray[4] = (char) (chArray[7] ^ 44);
        chArray[2] = (char) (chArray[5] ^ 6);
        return chArray;
    }

    /**
     * Nine entries rooted at chArray[6] from key XOR 60313, which is 0xeb99; chArray[0] reads
     * chArray[3], which reads chArray[2].
     */
    private static char[] decodeChunk05(int key) {
        char[] chArray = new char[9];
        chArray[6] = (char) (key ^ 60313);
        chArray[4] = (char) (chArray[6] ^ 2);
        chArray[5] = (char) (chArray[4] ^ 5);
        chArray[1] = (char) (chArray[4] ^ 13);
        chArray[2] = (char) (chArray[5] ^ 26);
        chArray[7] = (char) (chArray[5] ^ 12);
        chArray[3] = (char) (chArray[2] ^ 22);
        chArray[8] = (char) (chArray[1] ^ 92);
        chArray[0] = (char) (chArray[3] ^ 7);
        return chArray;
    }

    /**
     * Twenty-three entries rooted at chArray[14]; chArray[0] copies chArray[11], chArray[10] and
     * chArray[4] are both chArray[14] XOR 58, and chArray[5] and chArray[13] both equal
     * chArray[8].
     */
    private static char[] decodeChunk06(int key) {
        char[] chArray = new char[23];
        chArray[14] = (char) (0x2318 ^ key);
        chArray[11] = (char) (chArray[14] ^ 9);
        chArray[8] = (char) (chArray[11] ^ 15);
        chArray[0] = (char) (chArray[11] ^ 0);
        chArray[10] = (char) (chArray[14] ^ 58);
        chArray[1] = (char) (chArray[0] ^ 13);
        chArray[20] = (char) (chArray[14] ^ 12);
        chArray[4] = (char) (chArray[14] ^ 58);
        chArray[21] = (char) (chArray[20] ^ 4);
        chArray[18] = (char) (chArray[11] ^ 51);
        chArray[16] = (char) (chArray[14] ^ 22);
        chArray[5] = (char) (chArray[11] ^ 15);
        chArray[7] = (char) (chArray[18] ^ 58);
        chArray[19] = (char) (chArray[0] ^ 24);
        chArray[22] = (char) (chArray[11] ^ 9);
        chArray[17] = (char) (chArray[0] ^ 9);
        chArray[9] = (char) (chArray[1] ^ 10);
        chArray[2] = (char) (chArray[11] ^ 31);
        chArray[3] = (char) (chArray[22] ^ 17);
        chArray[6] = (char) (chArray[22] ^ 13);
        chArray[13] = (char) (chArray[8] ^ 0);
        chArray[12] = (char) (chArray[9] ^ 2);
        chArray[15] = (char) (chArray[3] ^ 26);
        return chArray;
    }

    /**
     * Seven entries rooted at chArray[4]; chArray[1] is chArray[4] XOR 12, the same as chArray[3].
     */
    private static char[] decodeChunk07(int key) {
        char[] chArray = new char[7];
        chArray[4] = (char) (key ^ 28472);
        chArray[3] = (char) (chArray[4] ^ 12);
        chArray[5] = (char) (chArray[3] ^ 85);
        chArray[2] = (char) (chArray[3] ^ 19);
        chArray[6] = (char) (chArray[2] ^ 72);
        chArray[0] = (char) (chArray[6] ^ 74);
        chArray[1] = (char) (chArray[4] ^ 12);
        return chArray;
    }

    /**
     * Sixteen entries rooted at chArray[2]; chArray[7] copies it, and chArray[3], being
     * chArray[12] XOR 15, equals it too because chArray[12] is chArray[2] XOR 15.
     */
    private static char[] decodeChunk08(int key) {
        char[] chArray = new char[16];
        chArray[2] = (char) (key ^ 17516);
        chArray[7] = (char) (chArray[2] ^ 0);
        chArray[12] = (char) (chArray[2] ^ 15);
        chArray[10] = (char) (chArray[12] ^ 2);
        chArray[1] = (char) (chArray[12] ^ 62);
        chArray[13] = (char) (chArray[10] ^ 9);
        chArray[11] = (char) (chArray[12] ^ 7);
        chArray[3] = (char) (chArray[12] ^ 15);
        chArray[8] = (char) (chArray[3] ^ 18);
        chArray[14] = (char) (chArray[3] ^ 91);
        chArray[0] = (char) (chArray[12] ^ 3);
        chArray[9] = (char) (chArray[1] ^ 53);
        chArray[6] = (char) (chArray[11] ^ 11);
        chArray[5] = (char) (chArray[7] ^ 65);
        chArray[4] = (char) (chArray[14] ^ 105);
        chArray[15] = (char) (chArray[8] ^ 83);
        return chArray;
    }

    /**
     * Forty-five entries rooted at chArray[2] from key XOR 9735; chArray[39] and chArray[4] are
     * both chArray[26] XOR 45, and chArray[13], chArray[8], chArray[22] and chArray[3] each copy
     * an earlier entry.
     */
    private static char[] decodeChunk09(int key) {
        char[] chArray = new char[45];
        chArray[2] = (char) (key ^ 9735);
        chArray[14] = (char) (chArray[2] ^ 4);
        chArray[38] = (char) (chArray[14] ^ 36);
        chArray[40] = (char) (chArray[14] ^ 7);
        chArray[26] = (char) (chArray[14] ^ 37);
        chArray[19] = (char) (chArray[38] ^ 46);
        chArray[0] = (char) (chArray[26] ^ 47);
        chArray[35] = (char) (chArray[38] ^ 40);
        chArray[42] = (char) (chArray[14] ^ 14);
        chArray[20] = (char) (chArray[26] ^ 41);
        chArray[16] = (char) (chArray[19] ^ 23);
        chArray[33] = (char) (chArray[20] ^ 23);
        chArray[21] = (char) (chArray[33] ^ 2);
        chArray[39] = (char) (chArray[26] ^ 45);
        chArray[13] = (char) (chArray[42] ^ 0);
        chArray[17] = (char) (chArray[0] ^ 6);
        chArray[41] = (char) (chArray[13] ^ 6);
        chArray[31] = (char) (chArray[14] ^ 29);
        chArray[37] = (char) (chArray[35] ^ 17);
        chArray[7] = (char) (chArray[39] ^ 17);
        chArray[4] = (char) (chArray[26] ^ 45);
        chArray[18] = (char) (chArray[7] ^ 2);
        chArray[1] = (char) (chArray[2] ^ 2);
        chArray[12] = (char) (chArray[18] ^ 29);
        chArray[28] = (char) (chArray[20] ^ 2);
        chArray[30] = (char) (chArray[33] ^ 28);
        chArray[5] = (char) (chArray[28] ^ 11);
        chArray[29] = (char) (chArray[5] ^ 37);
        chArray[25] = (char) (chArray[38] ^ 99);
        chArray[6] = (char) (chArray[26] ^ 37);
        chArray[15] = (char) (chArray[18] ^ 28);
        chArray[10] = (char) (chArray[26] ^ 98);
        chArray[34] = (char) (chArray[21] ^ 19);
        chArray[9] = (char) (chArray[31] ^ 13);
        chArray[8] = (char) (chArray[41] ^ 0);
        chArray[22] = (char) (chArray[16] ^ 0);
        chArray[27] = (char) (chArray[13] ^ 8);
        chArray[23] = (char) (chArray[31] ^ 27);
        chArray[44] = (char) (chArray[0] ^ 17);
        chArray[32] = (char) (chArray[30] ^ 11);
        chArray[43] = (char) (chArray[37] ^ 17);
        chArray[3] = (char) (chArray[10] ^ 0);
        chArray[11] = (char) (chArray[27] ^ 3);
        chArray[36] = (char) (chArray[0] ^ 19);
        chArray[24] = (char) (chArray[41] ^ 19);
        return chArray;
    }

    /**
     * Twenty-eight entries rooted at chArray[6] from key XOR 42525; chArray[14] is chArray[9] XOR
     * 51, undoing chArray[9]'s XOR 51, so it equals chArray[6].
     */
    private static char[] decodeChunk10(int key) {
        char[] chArray = new char[28];
        chArray[6] = (char) (key ^ 42525);
        chArray[9] = (char) (chArray[6] ^ 51);
        chArray[23] = (char) (chArray[6] ^ 28);
        chArray[14] = (char) (chArray[9] ^ 51);
        chArray[8] = (char) (chArray[23] ^ 35);
        chArray[7] = (char) (chArray[8] ^ 29);
        chArray[1] = (char) (chArray[6] ^ 57);
        chArray[15] = (char) (chArray[23] ^ 30);
        chArray[0] = (char) (chArray[1] ^ 13);
        chArray[16] = (char) (chArray[15] ^ 27);
        chArray[26] = (char) (chArray[1] ^ 45);
        chArray[19] = (char) (chArray[14] ^ 4);
        chArray[2] = (char) (chArray[14] ^ 55);
        chArray[21] = (char) (chArray[6] ^ 15);
        chArray[5] = (char) (chArray[15] ^ 38);
        chArray[11] = (char) (chArray[1] ^ 26);
        chArray[10] = (char) (chArray[15] ^ 55);
        chArray[3] = (char) (chArray[11] ^ 22);
        chArray[17] = (char) (chArray[19] ^ 2);
        chArray[4] = (char) (chArray[6] ^ 35);
        chArray[22] = (char) (chArray[26] ^ 7);
        chArray[25] = (char) (chArray[11] ^ 38);
        chArray[20] = (char) (chArray[0] ^ 33);
        chArray[12] = (char) (chArray[5] ^ 7);
        chArray[18] = (char) (chArray[21] ^ 30);
        chArray[13] = (char) (chArray[9] ^ 94);
        chArray[24] = (char) (chArray[12] ^ 60);
        chArray[27] = (char) (chArray[10] ^ 59);
        return chArray;
    }

    /**
     * Returns a zero-length array; the key is ignored.
     */
    private static char[] decodeChunk11(int key) {
        return new char[0];
    }

    /**
     * A 103-entry table rooted at chArray[83] from key XOR -26558; chArray[13] copies it.
     * chArray[44] equals chArray[34], since chArray[102] is chArray[34] XOR 12322 and chArray[44]
     * XORs 12322 again.
     */
    private static char[] decodeChunk12(int key) {
        char[] chArray = new char[103];
        chArray[83] = (char) (key ^ -26558);
        chArray[77] = (char) (chArray[83] ^ 26);
        chArray[2] = (char) (chArray[83] ^ 73);
        chArray[13] = (char) (chArray[83] ^ 0);
        // 0xffff8180 acts through its low 16 bits, 0x8180, once the cast drops the high bits.
        chArray[89] = (char) (chArray[77] ^ 0xffff8180);
        chArray[42] = (char) (chArray[89] ^ 0xffffdf85);
        chArray[34] = (char) (chArray[42] ^ 24150);
        chArray[102] = (char) (chArray[34] ^ 12322);
        chArray[52] = (char) (chArray[77] ^ 23);
        chArray[26] = (char) (chArray[2] ^ 0xffff916d);
        chArray[68] = (char) (chArray[77] ^ 16);
        chArray[14] = (char) (chArray[89] ^ 0xffff8194);
        chArray[72] = (char) (chArray[102] ^ 12395);
        chArray[9] = (char) (chArray[14] ^ 36);
        chArray[27] = (char) (chArray[72] ^ 32519);
        chArray[23] = (char) (chArray[102] ^ 32460);
        chArray[32] = (char) (chArray[52] ^ 20079);
        chArray[98] = (char) (chArray[72] ^ 0x4e8c);
        chArray[40] = (char) (chArray[42] ^ 24081);
        chArray[0] = (char) (chArray[52] ^ 24780);
        chArray[28] = (char) (chArray[68] ^ 20046);
        chArray[44] = (char) (chArray[102] ^ 12322);
        chArray[96] = (char) (chArray[0] ^ 0x6088);
        chArray[10] = (char) (chArray[77] ^ 28);
        chArray[64] = (char) (chArray[96] ^ 69);
        chArray[82] = (char) (chArray[102] ^ 12388);
        chArray[53] = (char) (chArray[68] ^ 17);
        chArray[63] = (char) (chArray[89] ^ 0xffff81dd);
        chArray[85] = (char) (chArray[82] ^ 65);
        chArray[30] = (char) (chArray[53] ^ 20156);
        chArray[16] = (char) (chArray[2] ^ 29288);
        chArray[1] = (char) (chArray[9] ^ 30407);
        chArray[11] = (char) (chArray[0] ^ 24774);
        chArray[20] = (char) (chArray[34] ^ 30798);
        chArray[24] = (char) (chArray[34] ^ 21550);
        chArray[38] = (char) (chArray[42] ^ 24080);
        chArray[93] = (char) (chArray[14] ^ 83);
        chArray[36] = (char) (chArray[14] ^ 8);
        chArray[29] = (char) (chArray[14] ^ 24484);
        chArray[22] = (char) (chArray[14] ^ 0xffff8b90);
        chArray[101] = (char) (chArray[68] ^ 26447);
        chArray[50] = (char) (chArray[89] ^ 0xffff8192);
        chArray[19] = (char) (chArray[93] ^ 27479);
        chArray[25] = (char) (chArray[1] ^ 9588);
        chArray[92] = (char) (chArray[16] ^ 29286);
        chArray[51] = (char) (chArray[63] ^ 64);
        chArray[56] = (char) (chArray[30] ^ 20138);
        chArray[73] = (char) (chArray[85] ^ 64);
        chArray[43] = (char) (chArray[22] ^ 0xffffd7f1);
        chArray[47] = (char) (chArray[96] ^ 79);
        chArray[66] = (char) (chArray[26] ^ 0xffff913e);
        chArray[55] = (char) (chArray[92] ^ 71);
        chArray[58] = (char) (chArray[34] ^ 66);
        chArray[45] = (char) (chArray[77] ^ 84);
        chArray[95] = (char) (chArray[0] ^ 24731);
        chArray[41] = (char) (chArray[98] ^ 0xffffb1e9);
        chArray[91] = (char) (chArray[92] ^ 28);
        chArray[35] = (char) (chArray[30] ^ 20109);
        chArray[33] = (char) (chArray[28] ^ 0xffffc150);
        chArray[57] = (char) (chArray[36] ^ 65);
        chArray[46] = (char) (chArray[10] ^ 12);
        chArray[86] = (char) (chArray[91] ^ 18);
        chArray[65] = (char) (chArray[72] ^ 8);
        chArray[54] = (char) (chArray[26] ^ 0xffff9122);
        chArray[59] = (char) (chArray[58] ^ 13);
        chArray[49] = (char) (chArray[77] ^ 93);
        chArray[61] = (char) (chArray[11] ^ 29);
        chArray[70] = (char) (chArray[49] ^ 64);
        chArray[18] = (char) (chArray[23] ^ 195);
        chArray[39] = (char) (chArray[86] ^ 73);
        chArray[80] = (char) (chArray[98] ^ 20106);
        chArray[90] = (char) (chArray[43] ^ 23590);
        chArray[97] = (char) (chArray[39] ^ 0x53a3);
        chArray[12] = (char) (chArray[9] ^ 37);
        chArray[99] = (char) (chArray[101] ^ 10534);
        chArray[8] = (char) (chArray[22] ^ 0xffff8bd7);
        chArray[31] = (char) (chArray[99] ^ 0x2bba);
        chArray[3] = (char) (chArray[90] ^ 77);
        chArray[71] = (char) (chArray[32] ^ 20077);
        chArray[76] = (char) (chArray[12] ^ 7);
        chArray[88] = (char) (chArray[83] ^ 32462);
        chArray[21] = (char) (chArray[42] ^ 0xffffa17a);
        chArray[75] = (char) (chArray[19] ^ 27398);
        chArray[7] = (char) (chArray[61] ^ 32);
        chArray[74] = (char) (chArray[55] ^ 83);
        chArray[62] = (char) (chArray[82] ^ 18);
        chArray[6] = (char) (chArray[86] ^ 65);
        chArray[69] = (char) (chArray[35] ^ 44);
        chArray[94] = (char) (chArray[62] ^ 90);
        chArray[60] = (char) (chArray[96] ^ 79);
        chArray[100] = (char) (chArray[54] ^ 29223);
        chArray[5] = (char) (chArray[39] ^ 8);
        chArray[87] = (char) (chArray[40] ^ 21280);
        chArray[48] = (char) (chArray[74] ^ 87);
        chArray[17] = (char) (chArray[42] ^ 14682);
        chArray[79] = (char) (chArray[69] ^ 12);
        chArray[78] = (char) (chArray[2] ^ 89);
        chArray[4] = (char) (chArray[52] ^ 52);
        chArray[67] = (char) (chArray[13] ^ 16);
        chArray[37] = (char) (chArray[90] ^ 78);
        chArray[15] = (char) (chArray[93] ^ 20);
        chArray[84] = (char) (chArray[6] ^ 6);
        chArray[81] = (char) (chArray[98] ^ 20107);
        return chArray;
    }

    /**
     * A single char from key XOR 23609.
     */
    private static char[] decodeChunk13(int key) {
        char[] chArray = new char[1];
        chArray[0] = (char) (key ^ 23609);
        return chArray;
    }

    /**
     * A single char from key XOR -19390, keeping the low 16 bits.
     */
    private static char[] decodeChunk14(int key) {
        char[] chArray = new char[1];
        chArray[0] = (char) (key ^ -19390);
        return chArray;
    }

    /**
     * A single char from key XOR 23056.
     */
    private static char[] decodeChunk16(int key) {
        char[] chArray = new char[1];
        chArray[0] = (char) (key ^ 23056);
        return chArray;
    }

    /**
     * Eighteen entries rooted at chars[13] from key XOR 0x1a4f; the name repeats that constant.
     */
    private static char[] buildChars1A4F(int key) {
        char[] chars = new char[18];
        chars[13] = (char)(key ^ 0x1a4f);
        chars[2] = (char)(chars[13] ^ 2);
        chars[7] = (char)(chars[13] ^ 13);
        chars[16] = (char)(chars[7] ^ 29);
        chars[10] = (char)(chars[7] ^ 9);
        chars[9] = (char)(chars[13] ^ 10);
        chars[8] = (char)(chars[7] ^ 8);
        chars[15] = (char)(chars[9] ^ 7);
        chars[6] = (char)(chars[16] ^ 28);
        chars[4] = (char)(chars[9] ^ 26);
        chars[3] = (char)(chars[6] ^ 14);
        chars[0] = (char)(chars[2] ^ 12);
        chars[11] = (char)(chars[0] ^ 33);
        chars[12] = (char)(chars[16] ^ 26);
        chars[17] = (char)(chars[0] ^ 8);
        chars[1] = (char)(chars[9] ^ 25);
        chars[5] = (char)(chars[7] ^ 45);
        chars[14] = (char)(chars[16] ^ 22);
        return chars;
    }

    /**
     * Seventeen entries rooted at chars[7] from key XOR 661, which is 0x295, the hex in the name;
     * chars[1] copies chars[9].
     */
    private static char[] buildChars0295(int key) {
        char[] chars = new char[17];
        chars[7] = (char)(key ^ 661);
        chars[10] = (char)(chars[7] ^ 6);
        chars[0] = (char)(chars[10] ^ 25);
        chars[5] = (char)(chars[7] ^ 45);
        chars[3] = (char)(chars[0] ^ 12);
        chars[13] = (char)(chars[3] ^ 17);
        chars[15] = (char)(chars[3] ^ 20);
        chars[4] = (char)(chars[13] ^ 3);
        chars[14] = (char)(chars[5] ^ 51);
        chars[8] = (char)(chars[7] ^ 11);
        chars[2] = (char)(chars[14] ^ 13);
        chars[9] = (char)(chars[2] ^ 17);
        chars[1] = (char)(chars[9] ^ 0);
        chars[16] = (char)(chars[1] ^ 3);
        chars[6] = (char)(chars[0] ^ 14);
        chars[11] = (char)(chars[6] ^ 12);
        chars[12] = (char)(chars[1] ^ 47);
        return chars;
    }

    /**
     * Six entries rooted at chars[5] from key XOR 30315, which is 0x766b; chars[3] reads chars[1].
     */
    private static char[] buildChars766B(int key) {
        char[] chars = new char[6];
        chars[5] = (char)(key ^ 30315);
        chars[4] = (char)(chars[5] ^ 106);
        chars[1] = (char)(chars[5] ^ 82);
        chars[0] = (char)(chars[5] ^ 81);
        chars[2] = (char)(chars[5] ^ 90);
        chars[3] = (char)(chars[1] ^ 40);
        return chars;
    }

    /**
     * Nineteen entries rooted at chars[4] from key XOR -3393, whose low 16 bits are 0xf2bf;
     * chars[15] and chars[8] are both chars[4] XOR 54, and chars[2] copies chars[7].
     */
    private static char[] buildCharsF2BF(int key) {
        char[] chars = new char[19];
        chars[4] = (char)(key ^ -3393);
        chars[7] = (char)(chars[4] ^ 12);
        chars[15] = (char)(chars[4] ^ 54);
        chars[0] = (char)(chars[15] ^ 60);
        chars[10] = (char)(chars[4] ^ 6);
        chars[6] = (char)(chars[7] ^ 9);
        chars[3] = (char)(chars[10] ^ 11);
        chars[8] = (char)(chars[4] ^ 54);
        chars[1] = (char)(chars[15] ^ 45);
        chars[12] = (char)(chars[0] ^ 5);
        chars[14] = (char)(chars[0] ^ 4);
        chars[9] = (char)(chars[14] ^ 4);
        chars[18] = (char)(chars[3] ^ 18);
        chars[11] = (char)(chars[10] ^ 1);
        chars[13] = (char)(chars[7] ^ 12);
        chars[2] = (char)(chars[7] ^ 0);
        chars[17] = (char)(chars[7] ^ 11);
        chars[5] = (char)(chars[12] ^ 4);
        chars[16] = (char)(chars[12] ^ 3);
        return chars;
    }

    /**
     * Four entries rooted at chars[1] from key XOR -27724, low bits 0x93b4; each later entry reads
     * the one set just before it.
     */
    private static char[] buildChars93B4(int key) {
        char[] chars = new char[4];
        chars[1] = (char)(key ^ -27724);
        chars[0] = (char)(chars[1] ^ 1);
        chars[3] = (char)(chars[0] ^ 23);
        chars[2] = (char)(chars[3] ^ 29);
        return chars;
    }

    /**
     * Twenty-three entries rooted at chars[0]; chars[16] is chars[0] XOR 31, so chars[11] equals
     * chars[0] and chars[2] equals chars[16]; chars[14] and chars[22] are both chars[12] XOR 12.
     */
    private static char[] buildCharsC62C(int key) {
        char[] chars = new char[23];
        chars[0] = (char)(key ^ 0xffffc62c);
        chars[16] = (char)(chars[0] ^ 31);
        chars[7] = (char)(chars[16] ^ 22);
        chars[1] = (char)(chars[16] ^ 18);
        chars[11] = (char)(chars[16] ^ 31);
        chars[20] = (char)(chars[0] ^ 5);
        chars[13] = (char)(chars[20] ^ 10);
        chars[12] = (char)(chars[16] ^ 26);
        chars[14] = (char)(chars[12] ^ 12);
        chars[8] = (char)(chars[0] ^ 15);
        chars[19] = (char)(chars[12] ^ 29);
        chars[2] = (char)(chars[0] ^ 31);
        chars[4] = (char)(chars[19] ^ 43);
        chars[9] = (char)(chars[19] ^ 31);
        chars[22] = (char)(chars[12] ^ 12);
        chars[18] = (char)(chars[14] ^ 58);
        chars[15] = (char)(chars[7] ^ 11);
        chars[10] = (char)(chars[15] ^ 49);
        chars[17] = (char)(chars[2] ^ 22);
        chars[6] = (char)(chars[1] ^ 9);
        chars[21] = (char)(chars[19] ^ 25);
        chars[3] = (char)(chars[21] ^ 25);
        chars[5] = (char)(chars[20] ^ 10);
        return chars;
    }

    /**
     * Thirteen entries rooted at chars[1] from key XOR 7918, which is 0x1eee; chars[11] copies
     * chars[5].
     */
    private static char[] buildChars1EEE(int key) {
        char[] chars = new char[13];
        chars[1] = (char)(key ^ 7918);
        chars[3] = (char)(chars[1] ^ 8);
        chars[6] = (char)(chars[3] ^ 33);
        chars[2] = (char)(chars[6] ^ 33);
        chars[0] = (char)(chars[6] ^ 10);
        chars[12] = (char)(chars[6] ^ 63);
        chars[9] = (char)(chars[3] ^ 19);
        chars[5] = (char)(chars[1] ^ 29);
        chars[11] = (char)(chars[5] ^ 0);
        chars[10] = (char)(chars[0] ^ 35);
        chars[4] = (char)(chars[1] ^ 10);
        chars[8] = (char)(chars[0] ^ 47);
        chars[7] = (char)(chars[6] ^ 39);
        return chars;
    }

    /**
     * Twenty-seven entries rooted at chars[23] from key XOR -7676, low bits 0xe204; chars[17]
     * copies chars[22].
     */
    private static char[] buildCharsE204(int key) {
        char[] chars = new char[27];
        chars[23] = (char)(key ^ -7676);
        chars[7] = (char)(chars[23] ^ 61);
        chars[26] = (char)(chars[23] ^ 17);
        chars[15] = (char)(chars[7] ^ 39);
        chars[12] = (char)(chars[23] ^ 60);
        chars[0] = (char)(chars[12] ^ 23);
        chars[8] = (char)(chars[15] ^ 58);
        chars[3] = (char)(chars[8] ^ 10);
        chars[20] = (char)(chars[8] ^ 48);
        chars[14] = (char)(chars[15] ^ 5);
        chars[9] = (char)(chars[7] ^ 17);
        chars[22] = (char)(chars[0] ^ 40);
        chars[2] = (char)(chars[14] ^ 55);
        chars[24] = (char)(chars[0] ^ 49);
        chars[21] = (char)(chars[12] ^ 48);
        chars[13] = (char)(chars[26] ^ 99);
        chars[19] = (char)(chars[20] ^ 28);
        chars[5] = (char)(chars[13] ^ 73);
        chars[10] = (char)(chars[7] ^ 23);
        chars[11] = (char)(chars[21] ^ 48);
        chars[6] = (char)(chars[0] ^ 52);
        chars[16] = (char)(chars[26] ^ 28);
        chars[25] = (char)(chars[19] ^ 7);
        chars[4] = (char)(chars[10] ^ 22);
        chars[1] = (char)(chars[7] ^ 27);
        chars[17] = (char)(chars[22] ^ 0);
        chars[18] = (char)(chars[14] ^ 25);
        return chars;
    }

    /**
     * Thirteen entries rooted at chars[11] from key XOR 1489, which is 0x5d1; chars[1] and
     * chars[10] are both chars[5] XOR 29.
     */
    private static char[] buildChars05D1(int key) {
        char[] chars = new char[13];
        chars[11] = (char)(key ^ 1489);
        chars[2] = (char)(chars[11] ^ 21);
        chars[4] = (char)(chars[11] ^ 23);
        chars[5] = (char)(chars[2] ^ 21);
        chars[1] = (char)(chars[5] ^ 29);
        chars[0] = (char)(chars[11] ^ 62);
        chars[7] = (char)(chars[0] ^ 45);
        chars[8] = (char)(chars[11] ^ 17);
        chars[10] = (char)(chars[5] ^ 29);
        chars[12] = (char)(chars[10] ^ 22);
        chars[9] = (char)(chars[7] ^ 21);
        chars[3] = (char)(chars[4] ^ 2);
        chars[6] = (char)(chars[1] ^ 41);
        return chars;
    }

    /**
     * Fourteen entries rooted at chars[6] from key XOR 32271, which is 0x7e0f; chars[1] reads
     * chars[2], which reads chars[12].
     */
    private static char[] buildChars7E0F(int key) {
        char[] chars = new char[14];
        chars[6] = (char)(key ^ 32271);
        chars[9] = (char)(chars[6] ^ 6);
        chars[10] = (char)(chars[9] ^ 14);
        chars[13] = (char)(chars[10] ^ 17);
        chars[7] = (char)(chars[9] ^ 7);
        chars[3] = (char)(chars[10] ^ 6);
        chars[5] = (char)(chars[7] ^ 45);
        chars[11] = (char)(chars[9] ^ 44);
        chars[12] = (char)(chars[6] ^ 1);
        chars[0] = (char)(chars[7] ^ 3);
        chars[8] = (char)(chars[9] ^ 15);
        chars[2] = (char)(chars[12] ^ 15);
        chars[4] = (char)(chars[11] ^ 54);
        chars[1] = (char)(chars[2] ^ 17);
        return chars;
    }

    /**
     * Eighty-two entries rooted at chars[25] from key XOR 26544, which is 0x67b0; chars[36] and
     * chars[73] are both chars[25] XOR 77, chars[16] and chars[60] are both chars[17] XOR 8, and
     * chars[64] copies chars[24].
     */
    private static char[] buildChars67B0(int key) {
        char[] chars = new char[82];
        chars[25] = (char)(key ^ 26544);
        chars[1] = (char)(chars[25] ^ 0xffff8b94);
        chars[36] = (char)(chars[25] ^ 77);
        chars[73] = (char)(chars[25] ^ 77);
        chars[68] = (char)(chars[25] ^ 0xffff8190);
        chars[75] = (char)(chars[73] ^ 14);
        chars[61] = (char)(chars[1] ^ 0xffff8b91);
        chars[32] = (char)(chars[73] ^ 92);
        chars[21] = (char)(chars[36] ^ 24152);
        chars[54] = (char)(chars[73] ^ 75);
        chars[65] = (char)(chars[21] ^ 24150);
        chars[59] = (char)(chars[65] ^ 79);
        chars[19] = (char)(chars[32] ^ 21);
        chars[77] = (char)(chars[1] ^ 0xffffc512);
        chars[44] = (char)(chars[36] ^ 79);
        chars[37] = (char)(chars[65] ^ 66);
        chars[17] = (char)(chars[37] ^ 4);
        chars[26] = (char)(chars[17] ^ 9);
        chars[22] = (char)(chars[32] ^ 0x5c74);
        chars[18] = (char)(chars[68] ^ 0xffff819a);
        chars[40] = (char)(chars[19] ^ 20);
        chars[66] = (char)(chars[77] ^ 7586);
        chars[6] = (char)(chars[77] ^ 12683);
        chars[50] = (char)(chars[37] ^ 4);
        chars[72] = (char)(chars[36] ^ 26);
        chars[56] = (char)(chars[59] ^ 28);
        chars[16] = (char)(chars[17] ^ 8);
        chars[60] = (char)(chars[17] ^ 8);
        chars[20] = (char)(chars[21] ^ 0xffffa17a);
        chars[48] = (char)(chars[32] ^ 29);
        chars[55] = (char)(chars[19] ^ 6);
        chars[74] = (char)(chars[16] ^ 93);
        chars[33] = (char)(chars[37] ^ 13);
        chars[28] = (char)(chars[17] ^ 72);
        chars[34] = (char)(chars[28] ^ 71);
        chars[2] = (char)(chars[26] ^ 20129);
        chars[13] = (char)(chars[40] ^ 83);
        chars[63] = (char)(chars[54] ^ 2);
        chars[67] = (char)(chars[65] ^ 32391);
        chars[52] = (char)(chars[65] ^ 71);
        chars[41] = (char)(chars[26] ^ 27);
        chars[58] = (char)(chars[33] ^ 12);
        chars[53] = (char)(chars[48] ^ 85);
        chars[24] = (char)(chars[36] ^ 9);
        chars[80] = (char)(chars[53] ^ 26390);
        chars[3] = (char)(chars[48] ^ 21601);
        chars[23] = (char)(chars[52] ^ 71);
        chars[15] = (char)(chars[21] ^ 24089);
        chars[10] = (char)(chars[17] ^ 26070);
        chars[81] = (char)(chars[10] ^ 21938);
        chars[79] = (char)(chars[80] ^ 5476);
        chars[71] = (char)(chars[79] ^ 29286);
        chars[76] = (char)(chars[34] ^ 0x53a3);
        chars[12] = (char)(chars[81] ^ 0xffffbf7f);
        chars[38] = (char)(chars[1] ^ 0xffff8b98);
        chars[27] = (char)(chars[1] ^ 0xffff8b9a);
        chars[35] = (char)(chars[15] ^ 11);
        chars[29] = (char)(chars[50] ^ 7);
        chars[64] = (char)(chars[24] ^ 0);
        chars[62] = (char)(chars[44] ^ 8);
        chars[7] = (char)(chars[44] ^ 20044);
        chars[45] = (char)(chars[66] ^ 21300);
        chars[51] = (char)(chars[64] ^ 78);
        chars[69] = (char)(chars[64] ^ 7);
        chars[57] = (char)(chars[28] ^ 87);
        chars[42] = (char)(chars[77] ^ 20171);
        chars[4] = (char)(chars[51] ^ 0x5399);
        chars[30] = (char)(chars[63] ^ 9);
        chars[11] = (char)(chars[29] ^ 20074);
        chars[14] = (char)(chars[32] ^ 49);
        chars[5] = (char)(chars[56] ^ 0xffff913e);
        chars[43] = (char)(chars[60] ^ 11);
        chars[46] = (char)(chars[22] ^ 23679);
        chars[0] = (char)(chars[50] ^ 0xffffff6a);
        chars[70] = (char)(chars[73] ^ 28);
        chars[49] = (char)(chars[54] ^ 11);
        chars[8] = (char)(chars[12] ^ 0xffffd0be);
        chars[78] = (char)(chars[41] ^ 20094);
        chars[31] = (char)(chars[14] ^ 39);
        chars[9] = (char)(chars[66] ^ 7561);
        chars[47] = (char)(chars[66] ^ 21284);
        chars[39] = (char)(chars[33] ^ 0);
        return chars;
    }

    /**
     * A single char from key XOR 23955, which is 0x5d93.
     */
    private static char[] buildChars5D93(int key) {
        char[] chars = new char[1];
        chars[0] = (char)(key ^ 23955);
        return chars;
    }

    /**
     * A single char from key XOR 0xffffa6f8, keeping the low 16 bits.
     */
    private static char[] buildCharsA6F8(int key) {
        char[] chars = new char[1];
        chars[0] = (char)(key ^ 0xffffa6f8);
        return chars;
    }

    /**
     * Declared native with no arguments, returning an int; it throws UnsatisfiedLinkError unless a
     * loaded library provides it.
     */
    public static native int nativeInit();

    /**
     * Native counterpart to nativeInit, with the same linking rule.
     */
    public static native int nativeFree();

    // Throws any Throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Throws the given Throwable without declaring it: the cast to T is unchecked and erased,
        // and T is inferred as RuntimeException where the method is called, so Java's
        // checked-exception rules let a checked exception through. It never returns; the
        // RuntimeException return type lets a caller write throw rethrow$(e).
        throw (T) thrown;
    }

    // Decoder helpers the pieces call and none defines: each returns a placeholder made from
    // its seed (a helper that stays missing returns a placeholder).
    private static char[] baselinePrefixChars(int seed) {
        // bind prefixes the baseline info message with this text.
        return missingHelper(seed);
    }

    private static char[] baselineTagChars(int seed) {
        // bind uses this text as the tag of the baseline trace line.
        return missingHelper(seed);
    }

    private static char[] costLabelChars(int seed) {
        // Opens sb1 before the elapsed milliseconds are appended.
        return missingHelper(seed);
    }

    private static char[] crashHeadKeyChars(int seed) {
        // Key under which bind passes ClientEventHelper's head info to CrashBridge.
        return missingHelper(seed);
    }

    private static char[] dateMatchLabelChars(int seed) {
        // Second label of the flag string built when the check is skipped, placed before
        // bindPrint.
        return missingHelper(seed);
    }

    private static char[] errorLabelChars(int seed) {
        // Label placed before e.toString() in the report when the check throws.
        return missingHelper(seed);
    }

    private static char[] errorSeparatorChars(int seed) {
        // Separator that closes the error item in the report.
        return missingHelper(seed);
    }

    private static char[] errorTipPrefixChars(int seed) {
        // Text placed before e.toString() in the developer tip.
        return missingHelper(seed);
    }

    private static char[] errorTipSuffixChars(int seed) {
        // Text placed after e.toString() in the developer tip.
        return missingHelper(seed);
    }

    private static char[] failTipChars(int seed) {
        // Closing text appended to sb2 just before the failure toast thread starts.
        return missingHelper(seed);
    }

    private static char[] fullPublicKeyChars(int seed) {
        // Public key text for the nine-field payload, handed to parsePublicKey.
        return missingHelper(seed);
    }

    private static char[] fullSignAlgorithmChars(int seed) {
        // Algorithm name for Signature.getInstance in the nine-field path.
        return missingHelper(seed);
    }

    private static char[] fullSignDoneChars(int seed) {
        // Report label added after the nine-field verify call returns.
        return missingHelper(seed);
    }

    private static char[] idMatchedChars(int seed) {
        // Report label added when the appId source selects the key.
        return missingHelper(seed);
    }

    private static char[] infoMarkerChars(int seed) {
        // Text the decoded info must contain before its parts are counted.
        return missingHelper(seed);
    }

    private static char[] infoMatchedChars(int seed) {
        // Report label for decoded info whose name and tag fields match.
        return missingHelper(seed);
    }

    private static char[] infoMismatchChars(int seed) {
        // Report label for decoded info whose fields differ.
        return missingHelper(seed);
    }

    private static char[] infoMismatchKeyChars(int seed) {
        // Key chosen when the decoded info's fields differ.
        return missingHelper(seed);
    }

    private static char[] infoSplitAgainChars(int seed) {
        // Regular expression for the second split, whose third and fourth parts are compared.
        return missingHelper(seed);
    }

    private static char[] infoSplitChars(int seed) {
        // Regular expression for the first split, which must yield exactly four parts.
        return missingHelper(seed);
    }

    private static char[] infoVerifyKeyChars(int seed) {
        // Key chosen when the decoded info's fields match.
        return missingHelper(seed);
    }

    private static char[] keyMatchLabelChars(int seed) {
        // First label of the flag string built when the check is skipped, placed before
        // bindReport.
        return missingHelper(seed);
    }

    private static char[] keyPrefsNameChars(int seed) {
        // Preferences file in which a verified key is stored.
        return missingHelper(seed);
    }

    private static char[] knownKeysChars(int seed) {
        // String that appKey must be a suffix of for verification to run.
        return missingHelper(seed);
    }

    private static char[] mismatchSkippedChars(int seed) {
        // Report label added when the chosen key fails isKeyMismatch.
        return missingHelper(seed);
    }

    private static char[] noSourceChars(int seed) {
        // Report label added when no key source applied.
        return missingHelper(seed);
    }

    private static char[] reportPrefixChars(int seed) {
        // Prefix of the report string built in the finally block.
        return missingHelper(seed);
    }

    private static char[] resultDateKeyChars(int seed) {
        // Preferences key under which today's date is stored after each check.
        return missingHelper(seed);
    }

    private static char[] resultPrefsNameChars(int seed) {
        // Preferences file holding that date.
        return missingHelper(seed);
    }

    private static char[] shortPublicKeyChars(int seed) {
        // Public key text for the six-field payload.
        return missingHelper(seed);
    }

    private static char[] shortSignAlgorithmChars(int seed) {
        // Algorithm name for the six-field verify.
        return missingHelper(seed);
    }

    private static char[] shortSignDoneChars(int seed) {
        // Report label added after the six-field verify call returns.
        return missingHelper(seed);
    }

    private static char[] shortSignKeyChars(int seed) {
        // Key that, when chosen, selects the six-field payload.
        return missingHelper(seed);
    }

    private static char[] startupClassChars(int seed) {
        // Class name for the reflective startup call made after the loggers are bound.
        return missingHelper(seed);
    }

    private static char[] startupMethodChars(int seed) {
        // Method name for that startup call, which must take one Context.
        return missingHelper(seed);
    }

    private static char[] startupWarnTagChars(int seed) {
        // Tag of the trace warning logged when the startup call fails.
        return missingHelper(seed);
    }

    private static char[] traceClassChars(int seed) {
        // Class name invoked in main and lite processes when the flag is set.
        return missingHelper(seed);
    }

    private static char[] traceFlagChars(int seed) {
        // Meta-data key of the boolean flag that enables that call.
        return missingHelper(seed);
    }

    private static char[] traceMethodChars(int seed) {
        // Method name for that call, which must take one Context.
        return missingHelper(seed);
    }

    private static char[] unlistedKeyLabelChars(int seed) {
        // Label placed before an appKey that is missing from the known-keys string.
        return missingHelper(seed);
    }

    private static char[] unlistedKeySeparatorChars(int seed) {
        // Separator closing that appKey item.
        return missingHelper(seed);
    }

    private static char[] unlistedKeyTipChars(int seed) {
        // Developer tip added for such an appKey.
        return missingHelper(seed);
    }

    private static char[] verifyFailedChars(int seed) {
        // Report label added when verify returns false.
        return missingHelper(seed);
    }

    private static char[] verifyFailedTipChars(int seed) {
        // Developer tip added when verify returns false.
        return missingHelper(seed);
    }

    private static char[] verifyKeyLabelChars(int seed) {
        // Label placed before the chosen verifyKey in the report.
        return missingHelper(seed);
    }

    private static char[] verifyKeySeparatorChars(int seed) {
        // Separator closing the verifyKey item.
        return missingHelper(seed);
    }

    private static char[] verifyKeyStoreChars(int seed) {
        // Preferences key under which a verified key is stored.
        return missingHelper(seed);
    }

    private static char[] verifyPassedChars(int seed) {
        // Report label added when verify returns true.
        return missingHelper(seed);
    }

    /**
     * Turns a seed into h followed by Integer.toHexString of it, which prints the 32-bit value as
     * unsigned lowercase hex without leading zeros: 255 gives hff and -1 gives hffffffff. Distinct
     * seeds therefore give distinct strings.
     */
    private static char[] missingHelper(int seed) {
        return ("h" + Integer.toHexString(seed)).toCharArray();
    }

    // Decoder helpers the pieces call and none defines: each returns a placeholder made from
    // its seed (a helper that stays missing returns a placeholder).
    private static char[] appIdDefaultChars(int seed) {
        // Default appId when the manifest has no non-empty entry.
        return missingHelper(seed);
    }

    private static char[] appIdLabelChars(int seed) {
        // Label placed before appId in the report.
        return missingHelper(seed);
    }

    private static char[] appIdNameChars(int seed) {
        // Meta-data key for appId.
        return missingHelper(seed);
    }

    private static char[] appIdPrefixChars(int seed) {
        // Prefix that, with a length of exactly 17, lets appId select the key.
        return missingHelper(seed);
    }

    private static char[] appIdSeparatorChars(int seed) {
        // Separator closing the appId item.
        return missingHelper(seed);
    }

    private static char[] appKeyDefaultChars(int seed) {
        // Default appKey when the manifest has no non-empty entry.
        return missingHelper(seed);
    }

    private static char[] appKeyLabelChars(int seed) {
        // Label placed before appKey in the report.
        return missingHelper(seed);
    }

    private static char[] appKeyNameChars(int seed) {
        // Meta-data key for appKey.
        return missingHelper(seed);
    }

    private static char[] appKeySeparatorChars(int seed) {
        // Separator closing the appKey item.
        return missingHelper(seed);
    }

    private static char[] convertedInfoChars(int seed) {
        // Base64 text passed to baseConvertStr to form the decoded info.
        return missingHelper(seed);
    }

    private static char[] dateKeyChars(int seed) {
        // Preferences key for the stored date compared with today.
        return missingHelper(seed);
    }

    private static char[] dateKeyDefaultChars(int seed) {
        // Default returned when that date is missing.
        return missingHelper(seed);
    }

    private static char[] datePatternChars(int seed) {
        // SimpleDateFormat pattern for today's date in bind.
        return missingHelper(seed);
    }

    private static char[] datePrefsNameChars(int seed) {
        // Preferences file holding the stored date.
        return missingHelper(seed);
    }

    private static char[] debugLabelChars(int seed) {
        // Label placed before the debuggable flag.
        return missingHelper(seed);
    }

    private static char[] debugSeparatorChars(int seed) {
        // Separator closing the debuggable item.
        return missingHelper(seed);
    }

    private static char[] defaultVerifyKeyChars(int seed) {
        // verifyKey before any source replaces it.
        return missingHelper(seed);
    }

    private static char[] extendDefaultChars(int seed) {
        // Default extend value when the manifest has none.
        return missingHelper(seed);
    }

    private static char[] extendLabelChars(int seed) {
        // Label placed before the extend value.
        return missingHelper(seed);
    }

    private static char[] extendNameChars(int seed) {
        // Meta-data key for the extend value, the last field of both payloads.
        return missingHelper(seed);
    }

    private static char[] extendSeparatorChars(int seed) {
        // Separator closing the extend item.
        return missingHelper(seed);
    }

    private static char[] extraIdDefaultChars(int seed) {
        // Default extraId when the manifest has none.
        return missingHelper(seed);
    }

    private static char[] extraIdLabelChars(int seed) {
        // Label placed before extraId.
        return missingHelper(seed);
    }

    private static char[] extraIdNameChars(int seed) {
        // Meta-data key for extraId, used only in the nine-field payload.
        return missingHelper(seed);
    }

    private static char[] extraIdSeparatorChars(int seed) {
        // Separator closing the extraId item.
        return missingHelper(seed);
    }

    private static char[] headLabelChars(int seed) {
        // First label of the report, placed before the logger version.
        return missingHelper(seed);
    }

    private static char[] headSeparatorChars(int seed) {
        // Separator after the version item.
        return missingHelper(seed);
    }

    private static char[] idVerifyKeyChars(int seed) {
        // Key chosen by the appId source.
        return missingHelper(seed);
    }

    private static char[] nameFieldDefaultChars(int seed) {
        // Default nameField when the manifest has none.
        return missingHelper(seed);
    }

    private static char[] nameFieldKeyChars(int seed) {
        // Meta-data key for nameField.
        return missingHelper(seed);
    }

    private static char[] nameFieldLabelChars(int seed) {
        // Label placed before nameField.
        return missingHelper(seed);
    }

    private static char[] nameFieldSeparatorChars(int seed) {
        // Separator closing the nameField item.
        return missingHelper(seed);
    }

    private static char[] packageLabelChars(int seed) {
        // Label placed before the package name.
        return missingHelper(seed);
    }

    private static char[] packageSeparatorChars(int seed) {
        // Separator closing the package item.
        return missingHelper(seed);
    }

    private static char[] presetKeyDefaultChars(int seed) {
        // Default presetKey when the manifest has none.
        return missingHelper(seed);
    }

    private static char[] presetKeyLabelChars(int seed) {
        // Label placed before presetKey.
        return missingHelper(seed);
    }

    private static char[] presetKeyNameChars(int seed) {
        // Meta-data key for presetKey, the first key source tried.
        return missingHelper(seed);
    }

    private static char[] presetKeySeparatorChars(int seed) {
        // Separator closing the presetKey item.
        return missingHelper(seed);
    }

    private static char[] presetUsedChars(int seed) {
        // Report label added when presetKey becomes the key.
        return missingHelper(seed);
    }

    private static char[] signConstantChars(int seed) {
        // Fixed fourth field of both signed payloads.
        return missingHelper(seed);
    }

    private static char[] signDefaultChars(int seed) {
        // Default signature text when the manifest has none.
        return missingHelper(seed);
    }

    private static char[] signNameChars(int seed) {
        // Meta-data key for the Base64 signature.
        return missingHelper(seed);
    }

    private static char[] tagFieldDefaultChars(int seed) {
        // Default tagField when the manifest has none.
        return missingHelper(seed);
    }

    private static char[] tagFieldKeyChars(int seed) {
        // Meta-data key for tagField.
        return missingHelper(seed);
    }

    private static char[] tagFieldLabelChars(int seed) {
        // Label placed before tagField.
        return missingHelper(seed);
    }

    private static char[] tagFieldSeparatorChars(int seed) {
        // Separator closing the tagField item.
        return missingHelper(seed);
    }

    private static char[] todayFallbackChars(int seed) {
        // Value currentDate takes if it is null after formatting.
        return missingHelper(seed);
    }

    // Decoder helpers the pieces call and none defines: each returns a placeholder made from
    // its seed (a helper that stays missing returns a placeholder).
    private static char[] expectedKeyChars(int seed) {
        // Value the manifest key must equal for bindReport to be true.
        return missingHelper(seed);
    }

    private static char[] keyMetaDefaultChars(int seed) {
        // Default used when the manifest has no entry for that key.
        return missingHelper(seed);
    }

    private static char[] keyMetaNameChars(int seed) {
        // Meta-data name read for that comparison.
        return missingHelper(seed);
    }

    private static char[] storedDateDefaultChars(int seed) {
        // dstDate before the preferences read replaces it.
        return missingHelper(seed);
    }

    private static char[] todayDefaultChars(int seed) {
        // currentDate before the formatted date replaces it.
        return missingHelper(seed);
    }

}
