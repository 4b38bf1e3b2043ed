package com.alipay.mobile.common.logging;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;
import com.alipay.mobile.common.logging.api.BizType;
import com.alipay.mobile.common.logging.api.LoggerFactory;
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
import com.alipay.mobile.common.logging.util.Base64;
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

/**
 * Binds the logging implementations to LoggerFactory once per process. It first runs a signature
 * check over manifest meta-data, then wires process info, crash handling, the log context and the
 * loggers.
 */
public class LoggerFactoryBinder {

    /**
     * Guarded by the class lock in bind. It is set before any other work, so a bind that throws
     * part way through is not retried by a later call.
     */
    private static boolean initialized = false;

    /**
     * Only the first call does any work; later calls return at once, even with a different
     * context. If getApplicationContext returns null, the context passed in is used.
     */
    public static synchronized void bind(Context context) {
        if (initialized) return;
        initialized = true;
        Context applicationContext = context != null ? context.getApplicationContext() : null;
        if (applicationContext == null) {
            applicationContext = context;
        }
        ApplicationInfoProvider.getInstance().setContext(applicationContext);
        // In these seed expressions subtraction binds tighter than ^, so the sum is computed first
        // and then XORed. The int result must be exactly the value the helper expects, or the
        // built string differs.
        String expectedKey = new String(expectedKeyChars(-58 - 1429677398 ^ 0xb3f0b020)).intern();
        String keyMetaName = new String(keyMetaNameChars(88 - 591423299 ^ 0xb1db8e40)).intern();
        // bindReport is true only when the meta-data under keyMetaName equals expectedKey. When
        // true, the whole signature check below is skipped.
        boolean bindReport = expectedKey.equals(getMetaDataOrDefault(keyMetaName,
                new String(keyMetaDefaultChars(-58 - 509611793 ^ 0xa7e7b3b0)).intern()));

        // These defaults stay in place when opening preferences, reading the date or formatting it
        // throws.
        String dstDate = new String(storedDateDefaultChars((0x285f7a41 ^ 0x658b16e9) + 126)).intern();
        String currentDate = new String(todayDefaultChars(1420965920 - 661156794 - 62)).intern();
        try {
            SharedPreferences sharedPreferences = ApplicationInfoProvider.getInstance().getContext().getSharedPreferences(
                    new String(datePrefsNameChars(-65 - 1278114241 ^ 0xf166828a)).intern(), Context.MODE_PRIVATE);
            // When nothing is stored under the key, the default string is returned.
            dstDate = sharedPreferences.getString(new String(dateKeyChars(1083630019 - -996426121 + 49)).intern(),
                    new String(dateKeyDefaultChars(121 - 646839393 ^ 0xfe3ca69b)).intern());
            SimpleDateFormat format = new SimpleDateFormat(
                    new String(datePatternChars(13246295 + 689850485 - 60)).intern());
            // currentDate is replaced only after the read succeeded. If getString throws,
            // formatting is skipped too.
            currentDate = format.format(new Date(System.currentTimeMillis()));
        } catch (Exception ignored) {
        }
        if (currentDate == null) {
            currentDate = new String(todayFallbackChars(1633573362 - 484894408 + 42)).intern();
        }
        // bindPrint is true when the stored date string equals today's formatted date. Either flag
        // being true skips the check.
        boolean bindPrint = currentDate.equals(dstDate);

        // Start of the timing that ends in the cost entry written to sb1 in the finally block.
        long start = System.currentTimeMillis();
        // sb: check report, sb1: cost, sb2: developer tip, sb3: chosen verify key
        StringBuilder sb = new StringBuilder();
        StringBuilder sb1 = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        StringBuilder sb3 = new StringBuilder();
        // The check runs only when neither skip flag is set. Otherwise sb stays empty, and the
        // scheduled check-result report is not sent either, because it also requires both flags to
        // be false.
        if (!bindReport && !bindPrint) {
            // debuggable decides whether failure toasts are shown, and it is also written into the
            // report.
            boolean debuggable = ApplicationInfoProvider.getInstance().isDebuggable();
            // Default key, kept when none of the sources below supplies one.
            String verifyKey = new String(defaultVerifyKeyChars(-81 - 254330008 ^ 0xaaf80ee7)).intern();
            sb.append(new StringBuilder(new String(headLabelChars(2090755576 - 1290238374 - 91)).intern())
                    .append(MpaasLoggerImpl.version).toString());
            sb.append(new String(headSeparatorChars(451623772 - 312903370 - 118)).intern());
            sb.append(new String(debugLabelChars(390596841 - 232481541 - 2)).intern() + debuggable);
            sb.append(new String(debugSeparatorChars((0x71487d8c ^ 0x7b2f2e8b) - 102)).intern());
            // Stays false unless one of the two signature verifications passes. Any exception on
            // the way leaves it false.
            boolean result1 = false;
            try {
                String appKey = getMetaDataOrDefault(
                        new String(appKeyNameChars(1305005472 - 970507336 - 53)).intern(),
                        new String(appKeyDefaultChars(-32 - 501935434 ^ 0xaa076175)).intern());
                String appId = getMetaDataOrDefault(
                        new String(appIdNameChars(23 - 1945170094 ^ 0xce4b9d95)).intern(),
                        new String(appIdDefaultChars(1327683007 - -683874366 - 29)).intern());
                String extraId = getMetaDataOrDefault(
                        new String(extraIdNameChars(987836196 - -375222078 - 101)).intern(),
                        new String(extraIdDefaultChars(29 - 1293978069 ^ 0xb26030b2)).intern());
                // The package name is part of both signed payloads.
                String packageName = applicationContext.getPackageName();
                String signConstant = new String(signConstantChars((0x27713be0 ^ 0x2858f1d7) + 106)).intern();
                String nameField = getMetaDataOrDefault(
                        new String(nameFieldKeyChars(1308875361 - 573246933 + 57)).intern(),
                        new String(nameFieldDefaultChars(49 - 1433988807 ^ 0x8cf9c5bd)).intern());
                String tagField = getMetaDataOrDefault(
                        new String(tagFieldKeyChars(107 - 882024340 ^ 0xb7fa0eac)).intern(),
                        new String(tagFieldDefaultChars(1242633234 - 418758558 + 22)).intern());
                String presetKey = getMetaDataOrDefault(
                        new String(presetKeyNameChars(-69 - 1949808497 ^ 0xb952362a)).intern(),
                        new String(presetKeyDefaultChars(1149181012 - -424446987 + 55)).intern());
                String extendValue = getMetaDataOrDefault(
                        new String(extendNameChars(1345461088 - 730910733 - 57)).intern(),
                        new String(extendDefaultChars(-120 - 1125532876 ^ 0xf91eb0dc)).intern());
                String signText = getMetaDataOrDefault(
                        new String(signNameChars(-61 - 1023765703 ^ 0xd9a688d0)).intern(),
                        new String(signDefaultChars((0x4f104d31 ^ 0x8d191e5) - 50)).intern());

                // Each entry is a label plus value, followed by a separator. The scheduled report
                // splits sb into a key/value map, so changing these strings changes the reported
                // keys.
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

                // Debuggable builds with an empty appId get a warning toast. It runs on its own
                // thread, so the sleeps never block the caller or the main thread.
                if (TextUtils.isEmpty(appId) && debuggable) {
                    // show a warning toast three times on the main thread
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            // Toasts are posted to the main looper. Each iteration posts one and
                            // then waits, giving three toasts about 3000 ms apart.
                            Handler handler = new Handler(Looper.getMainLooper());
                            for (int i = 0; i < 3; i++) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Context toastContext = ApplicationInfoProvider.getInstance().getContext();
                                        // The message is assembled char by char at display time.
                                        // Each entry is XORed from an earlier one, so the
                                        // assignment order matters.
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
                                    // An interrupt only prints the stack trace; the loop still
                                    // goes on to the next toast.
                                    Thread.sleep(3000L);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    };
                    new Thread(runnable).start();
                }

                // choose the key the signature is checked against
                String convertedInfo = baseConvertStr(
                        new String(convertedInfoChars((0x564f8148 ^ 0x3d5c9ebe) + 47)).intern());
                // Key sources in priority order: a non-empty preset key, then an appId with the
                // fixed prefix and exactly 17 chars, then convertedInfo with the marker and
                // exactly four parts. If none applies, the default set above stays.
                if (!TextUtils.isEmpty(presetKey)) {
                    verifyKey = presetKey;
                    sb.append(new String(presetUsedChars((0xb37680f ^ 0x152d1c2e) + 103)).intern());
                } else if (!TextUtils.isEmpty(appId)
                        && appId.startsWith(new String(appIdPrefixChars(167392489 - -336158439 + 42)).intern())
                        && appId.length() == 17) {
                    verifyKey = new String(idVerifyKeyChars(-50 - 582014680 ^ 0xac13866a)).intern();
                    sb.append(new String(idMatchedChars(32 - 826712792 ^ 0xff6604e7)).intern());
                } else if (!TextUtils.isEmpty(convertedInfo)
                        && convertedInfo.contains(new String(infoMarkerChars(1754505703 - 1186634478 + 78)).intern())
                        && convertedInfo.split(new String(infoSplitChars(53 - 1768776858 ^ 0xcc7f0c40)).intern()).length == 4) {
                    String[] verInfo = convertedInfo.split(
                            new String(infoSplitAgainChars((0x17cc0de3 ^ 0x3643ab14) - 35)).intern());
                    // Indexes 2 and 3 exist because the branch condition required exactly four
                    // parts. A name or tag mismatch still picks a key, just a different one.
                    if (nameField.equals(verInfo[2]) && tagField.equals(verInfo[3])) {
                        verifyKey = new String(infoVerifyKeyChars(668040973 - -255301021 + 107)).intern();
                        sb.append(new String(infoMatchedChars((0x4a1a9b88 ^ 0x4f797944) - 68)).intern());
                    } else {
                        verifyKey = new String(infoMismatchKeyChars(41906323 - 13122778 - 44)).intern();
                        sb.append(new String(infoMismatchChars(169801391 + 798567848 - 8)).intern());
                    }
                } else {
                    // No source matched, so verifyKey keeps the default.
                    sb.append(new String(noSourceChars(5394921 + 1631378869 + 60)).intern());
                }

                // sb3 carries the chosen key into the scheduled task, which re-checks it with
                // isKeyMismatch before reporting.
                sb3.append(verifyKey);
                sb.append(new String(verifyKeyLabelChars(220463430 + 111589701 + 29)).intern() + verifyKey);
                sb.append(new String(verifyKeySeparatorChars(472304228 - -1568576139 - 121)).intern());
                // For a mismatched key no signature is verified, and the finally block also
                // suppresses the failure toast.
                if (isKeyMismatch(verifyKey)) {
                    sb.append(new String(mismatchSkippedChars(2140709885 - 1006478197 - 70)).intern());
                } else if (!TextUtils.isEmpty(appKey)
                        && new String(knownKeysChars(-66 - 224001067 ^ 0x97bb2450)).intern().endsWith(appKey)) {
                    StringBuffer buffer = new StringBuffer();
                    // There are two payload layouts: this key signs six comma-joined fields, the
                    // other keys sign nine. Field order and the comma must match what was signed,
                    // and commas inside a field are not escaped.
                    if (new String(shortSignKeyChars(140519535 - -1147713556 - 80)).intern().equals(verifyKey)) {
                        String sign = buffer.append(appKey).append(',').append(appId).append(',')
                                .append(packageName).append(',').append(signConstant).append(',')
                                .append(presetKey).append(',').append(extendValue).toString();
                        PublicKey publicKey = parsePublicKey(
                                new String(shortPublicKeyChars(760901609 - -1299922390 - 100)).intern());
                        Signature signature = Signature.getInstance(
                                new String(shortSignAlgorithmChars(653946669 + 612632208 - 89)).intern());
                        signature.initVerify(publicKey);
                        // getBytes() uses the platform default charset, UTF-8 on Android, so
                        // non-ASCII field values are signed in that encoding.
                        signature.update(sign.getBytes());
                        // A decode or verification exception goes to the catch below, with result1
                        // still false.
                        result1 = signature.verify(Base64.decode(signText));
                        sb.append(new String(shortSignDoneChars(-51 - 1308852550 ^ 0xbc7bd8ca)).intern());
                    } else {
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
                    // sb2 collects the developer tip shown in the toast, and sb gets the matching
                    // entry for the report.
                    if (!result1) {
                        sb2.append(new String(verifyFailedTipChars(29 - 706864977 ^ 0xa2f18cb9)).intern());
                        sb.append(new String(verifyFailedChars(227992194 - 208317082 - 100)).intern());
                    } else {
                        sb.append(new String(verifyPassedChars(119 - 1856211171 ^ 0x90fa324a)).intern());
                    }
                } else {
                    // appKey is empty or not in the known list, so nothing is verified and result1
                    // stays false. The finally block then shows the tip in debuggable builds.
                    sb2.append(new String(unlistedKeyTipChars((0x16857367 ^ 0x64c0e4bb) + 79)).intern());
                    sb.append(new String(unlistedKeyLabelChars((0x669dd5ce ^ 0x19c73b8c) - 26)).intern() + appKey);
                    sb.append(new String(unlistedKeySeparatorChars(-89 - 519236050 ^ 0xdd444f9b)).intern());
                }
            } catch (Exception e) {
                // The exception text goes both into the tip and into the report, so the reported
                // hash changes with the message.
                sb2.append(new StringBuilder(new String(errorTipPrefixChars(697050237 - 35748216 - 19)).intern())
                        .append(e.toString())
                        .append(new String(errorTipSuffixChars(246868073 + 834240324 + 38)).intern()).toString());
                sb.append(new String(errorLabelChars(1002930576 + 57981621 - 43)).intern() + e.toString());
                sb.append(new String(errorSeparatorChars((0x435979ae ^ 0x292f3e79) + 2)).intern());
            } finally {
                // This also runs on the exception path. The toast appears when verification did
                // not pass, the key is not a mismatch and the app is debuggable.
                if (!isKeyMismatch(verifyKey) && !result1 && debuggable) {
                    // tip is sb2 itself, not a snapshot. The posted runnables read its contents
                    // when they run.
                    final StringBuilder tip = sb2.append(
                            new String(failTipChars(1870476993 - 1102050227 - 81)).intern());
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            Handler handler = new Handler(Looper.getMainLooper());
                            for (int i = 0; i < 3; i++) {
                                tip.toString();
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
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
                // Cost in milliseconds since start, kept apart from sb until the scheduled report
                // appends it.
                sb1.append(new String(costLabelChars((0x12c63b71 ^ 0x1dcb1b34) + 46)).intern());
                sb1.append(System.currentTimeMillis() - start);
                new StringBuilder(new String(reportPrefixChars(1514030464 - 1261374431 - 40)).intern())
                        .append(sb.toString()).toString();
                sb1.toString();
                // Today's date is written whatever the outcome. Write failures are ignored.
                try {
                    SharedPreferences sharedPreferences = ApplicationInfoProvider.getInstance().getContext().getSharedPreferences(
                            new String(resultPrefsNameChars(306901975 - -92999423 + 17)).intern(), Context.MODE_PRIVATE);
                    sharedPreferences.edit().putString(
                            new String(resultDateKeyChars(324275064 - -821407518 - 38)).intern(), currentDate).apply();
                } catch (Exception e1) {
                }
                // The chosen key is stored only after a passing verification.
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
            new StringBuilder(new String(keyMatchLabelChars(196843604 - 102752217 - 128)).intern())
                    .append(bindReport)
                    .append(new String(dateMatchLabelChars(21321658 + 1051528611 + 116)).intern())
                    .append(bindPrint).toString();
        }

        // Final copy for the anonymous runnables below.
        final Context appContext = applicationContext;
        ProcessInfoImpl processInfo = new ProcessInfoImpl(appContext);
        LoggerFactory.attachProcessInfo(processInfo);
        // The startup reason is prepared before the loggers exist. addStartupReasonParams
        // completes it after they are bound.
        processInfo.prepareStartupReason();

        LoggerFactory.bindImpls(new DevicePropertyImpl(appContext));
        CrashBridge.bind();
        // The SP cache and the exception handler are created before the log context. The handler
        // is initialised only after the loggers are bound.
        LoggingSPCache.createInstance(appContext);
        CrashBridge.createExceptionHandler(appContext);
        HybridEncryption.createInstance(appContext);
        // The log context is attached and initialised before the logger impls are built, since
        // each impl takes it in its constructor.
        LogContextImpl logContext = new LogContextImpl(appContext);
        LoggerFactory.attachLogContext(logContext);
        logContext.init();
        // From here on, LoggerFactory.getTraceLogger returns the bound impl, which the warnings
        // and info logs below use.
        LoggerFactory.bind(new TraceLoggerImpl(logContext), new BehavorloggerImpl(logContext), new MonitorLoggerImpl(logContext), new EventLoggerImpl(logContext), new MpaasLoggerImpl(logContext));

        CrashBridge.initExceptionHandler(appContext);
        processInfo.addStartupReasonParams();
        CrashBridge.addCrashHeadInfo(new String(crashHeadKeyChars(2075590213 - 1790925387 + 3)).intern(),
                String.valueOf(ClientEventHelper.getInstance().headInfo));
        putDeviceExternParams();
        // Called for its effect of creating the instance. Push processes also run the non-UI
        // judgement.
        Judge.getInstance(appContext);
        if (processInfo.isPushProcess()) {
            Judge.getInstance(appContext).judgeForNoneUIProcess();
        }
        // Optional reflective startup hook. Any Throwable, such as a missing class, is logged as a
        // warning and startup continues.
        try {
            ReflectUtil.invokeMethod(new String(startupClassChars(1483685631 + 506990472 + 102)).intern(),
                    new String(startupMethodChars((0xaf93bc ^ 0x55dd1c11) + 77)).intern(),
                    new Class[]{Context.class}, null, new Object[]{appContext});
        } catch (Throwable throwable) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            traceLogger.warn(new String(startupWarnTagChars(199308036 - -1048046502 - 41)).intern(), throwable.getMessage());
        }

        // Main and lite processes only. A missing meta-data bundle throws inside the try and is
        // dropped silently, as is any failure of the reflective call.
        if (processInfo.isMainProcess() || processInfo.isLiteProcess()) {
            try {
                // The returned package info is not used. If the package is not found, the flag
                // check is skipped.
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

        // The baseline log, session refresh and the reports below run only in the main process.
        if (processInfo.isMainProcess()) {
            // mpaas baseline
            String baseline = LoggerFactory.getLogContext().getMpaasBaseline();
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            traceLogger.info(new String(baselineTagChars(-119 - 1103355515 ^ 0xe04f24ad)).intern(),
                    new String(baselinePrefixChars(2039243411 - 2005802572 - 58)).intern() + baseline);

            logContext.refreshSessionId();
            // Inside the scheduled task, result is bindReport and result1 is bindPrint. They are
            // not the verification result of the same name used above.
            final boolean result = bindReport;
            final boolean result1 = bindPrint;
            // Runs three seconds after bind on the logging executor, off the calling thread.
            LoggingAsyncTaskExecutor.schedule(new Runnable() {
                @Override
                public void run() {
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
                    // The empty string serves as the default for both preference reads and as the
                    // hash when MD5Util returns null.
                    String md5Value = "";
                    // report client info once a day
                    try {
                        SharedPreferences sharedPreferences = ApplicationInfoProvider.getInstance().getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                        // keyValue holds the last date the daily client info was sent.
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
                        String currentDate = new SimpleDateFormat(new String(patternChars).intern()).format(new Date(System.currentTimeMillis()));
                        // Sent once per formatted date, and only after the user agreed. The date
                        // is stored only after the behavior call, so an exception before that
                        // leaves it unset and the next run tries again.
                        if (PrivacyUtil.isUserAgreed(appContext) && !TextUtils.isEmpty(currentDate) && !currentDate.equals(keyValue)) {
                            // Holds four entries: mode, ABI, target SDK and one meta-data value.
                            Map<String, String> clientInfo = new HashMap<>(4);
                            String mpaasMode = LoggerFactory.getLogContext().getMpaasMode();
                            // An empty or null mode falls back to a fixed default.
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
                            // When applicationInfo is null, a fixed string is sent instead of the
                            // target SDK.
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
                            char[] metaDefaultChars = {(char) (0x6d2f ^ 0x6d02)};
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
                            mpaasLogger.behavior(new String(dailyEventChars).intern(), BizType.MPAAS_CLIENT, clientInfo);
                            sharedPreferences.edit().putString(dayKey, currentDate).apply();
                        }
                    } catch (Exception e) {
                        // Failures of the daily report are logged as errors. The check-result
                        // report below still runs.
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
                        try {
                            // A mismatched key is never reported.
                            if (!isKeyMismatch(sb3.toString())) {
                                SharedPreferences sharedPreferences = ApplicationInfoProvider.getInstance().getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                                String md5 = sharedPreferences.getString(md5Key, md5Value);
                                // The hash covers sb before the cost is appended, so differing
                                // timings alone never change it.
                                String md5Final = MD5Util.encrypt(sb.toString());
                                if (md5Final != null) {
                                    md5Value = md5Final;
                                }
                                // Reported when no hash is stored yet or the outcome text changed.
                                // An identical outcome is sent only once.
                                if (TextUtils.isEmpty(md5) || !md5Value.equals(md5)) {
                                    Map<String, String> sm = new HashMap<>();
                                    try {
                                        // Appends the cost to sb in place. sb is not read again
                                        // after this.
                                        String info = sb.append(sb1.toString()).toString();
                                        char[] itemSplitChars = new char[2];
                                        itemSplitChars[0] = (char) (0xffffd633 ^ 0xffffd66f);
                                        itemSplitChars[1] = (char) (itemSplitChars[0] ^ 2);
                                        // Split errors are swallowed and leave sm partly filled;
                                        // the event is still sent.
                                        String[] kvInfo = info.split(new String(itemSplitChars).intern());
                                        if (kvInfo != null) {
                                            for (String str : kvInfo) {
                                                char[] pairSplitChars = {(char) (0x6ffb ^ 0x6fc6)};
                                                String[] kv = str.split(new String(pairSplitChars).intern());
                                                // Items without a value are dropped, and a repeated
                                                // key keeps its last value.
                                                if (kv.length >= 2) {
                                                    sm.put(kv[0], kv[1]);
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                    }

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
                                    // The new hash is stored only after the event was logged.
                                    sharedPreferences.edit().putString(md5Key, md5Value).apply();
                                }
                            }
                        } catch (Exception e) {
                        }
                        // Returning here skips the flag label built below.
                        return;
                    }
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

            // Debuggable builds only. The reflective call runs on the executor, and every
            // exception is dropped.
            if (LoggingUtil.isDebuggable(appContext)) {
                LoggingAsyncTaskExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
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
                            // The field is static, hence get(null). The method is then invoked on
                            // that instance.
                            Object objInstance = memoryClass.getField(new String(fieldNameChars).intern()).get(null);
                            char[] methodNameChars = new char[6];
                            methodNameChars[0] = (char) (0x2a4a ^ 0x2a26);
                            methodNameChars[5] = (char) (methodNameChars[0] ^ 4);
                            methodNameChars[3] = (char) (methodNameChars[0] ^ 2);
                            methodNameChars[2] = (char) (methodNameChars[3] ^ 0x1b);
                            methodNameChars[4] = (char) (methodNameChars[2] ^ 0x16);
                            methodNameChars[1] = (char) (methodNameChars[3] ^ 0xf);
                            memoryClass.getMethod(new String(methodNameChars).intern(), Context.class).invoke(objInstance, appContext);
                        } catch (Exception e) {
                        }
                    }

                    // The whole name follows from seed. chars[1] comes from it and every other
                    // char from an earlier one, so seed must stay the exact value passed.
                    private char[] instanceClassChars(int seed) {
                        char[] chars = new char[26];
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
            // Runs in debuggable builds or when release trace printing is on. The method is
            // static, so it is called with invoke(null, ...).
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
                            memoryClass.getMethod(new String(methodNameChars).intern(), Context.class).invoke(null, appContext);
                        } catch (Throwable ignored) {
                        }
                    }

                    // Same scheme as the helper above: chars[3] comes from seed and every other
                    // char from an earlier one.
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

}
