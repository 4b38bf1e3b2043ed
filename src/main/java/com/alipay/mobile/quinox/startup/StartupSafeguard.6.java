/*
 * Watches for the app being started several times in quick succession, reports such bursts, and
 * when a burst passes stored limits it asks another class, through reflection on a background
 * thread, to act with the app Context. runAnomalyDetection runs its checks at most once per
 * process, because it clears the static sRunAnomalyDetection before doing any work. It makes two
 * independent checks: one compares a launch time kept in private SharedPreferences with the time
 * derived from the wall clock minus elapsedRealtime, and one looks at the three most recent launch
 * times from MonitorLogger. Both report through MonitorLogger.mtBizReport under the same event
 * name and parameter key. setConservativeStartup sets a persistent boolean flag in another
 * preferences file once.
 */
package com.alipay.mobile.quinox.startup;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import com.alipay.mobile.quinox.asynctask.AsyncTaskExecutor;
import com.alipay.mobile.quinox.utils.MonitorLogger;
import com.alipay.mobile.quinox.utils.ReflectUtil;
import com.alipay.mobile.quinox.utils.SharedPreferenceUtil;
import com.alipay.mobile.quinox.utils.SystemUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 兜底策略
 *
 */
public final class StartupSafeguard {

    /**
     * Used to open every preferences file here, for the UI-entry check, and as the single argument
     * of the reflective call in the background task.
     */
    private Context context;

    private AtomicBoolean uiLaunched = new AtomicBoolean(false);

    /**
     * Passed as the app argument to both mtBizReport calls.
     */
    private String appId;
    private String appVersion;

    private long timestamp;

    /**
     * Static, so it is shared by all instances. runAnomalyDetection sets it to false on entry, so
     * every later call in the same process returns at once unless something sets it back to true.
     */
    public static boolean sRunAnomalyDetection = true; //是否开启了异常检测机制,默认检测异常开启

    private long startTime;

    /** 数据打点时的logTag */
    private String logTag;

    /** bundle模块 */
    private String bundleId;

    /**
     * Written under the last-check key when a repeated-launch burst is acted on. A later burst
     * only passes if its first launch time is strictly greater than this stored value.
     */
    private long lastCheckTime;

    private boolean safeguardActive;

    /**
     * 异常检测
     * 相邻两次启动小于设置时间阀值
     */
    public final void runAnomalyDetection() {
        // strings are decoded at runtime from generated character tables
        final String KEY_LAST_CHECK_TIME = new String(guardTimeKeyChars((0x36d0e43a ^ 0x761e69b6) + 120)).intern();
        // These keys and the tag are built on every call, before the early return, so they are
        // built even when detection is switched off.
        final String KEY_LAST_LAUNCH = new String(lastLaunchKeyChars(2096464165 - 1046955292 - 38)).intern();
        final String tag = new String(logTagChars((0x3c3fc348 ^ 0x3b84ebeb) - 74)).intern();

        // Detection is off, or it already ran in this process.
        if (!sRunAnomalyDetection) {
            return;
        }

        // Cleared before any preferences or logging work, so an exception further down still stops
        // a second run in the same process.
        sRunAnomalyDetection = false;

        // Stays -1 when no launch was stored yet or reading failed. Then the gap below is very
        // large, so the quick-relaunch report is skipped.
        long lastLaunch = -1L;
        try {
            SharedPreferenceUtil sp = SharedPreferenceUtil.getInstance();
            SharedPreferences spf = sp.getSharedPreferences(context,
                    new String(launchPrefsNameChars((0x3bb0ef3b ^ 0x2b540ba0) + 11)).intern(), Context.MODE_PRIVATE);

            // Read before the write below, so the comparison uses the time stored by the previous
            // UI launch, not the current one.
            lastLaunch = spf.getLong(KEY_LAST_LAUNCH, -1L);
            // Only launches through the UI entry refresh the stored time. Other process starts
            // read it but leave it unchanged.
            if (SystemUtil.isUIEntryLaunch(context)) {
                //更新lastLaunch
                spf.edit().putLong(KEY_LAST_LAUNCH, System.currentTimeMillis()).apply();
            }
        } catch (Throwable t) {
            // On failure lastLaunch keeps whatever was read before the exception, often -1, and
            // the first check goes on with that value.
            TraceLogger.w(tag, t);
        }

        // elapsedRealtime counts from device boot, so this gives the wall-clock time of boot.
        // Example: now = 1,000,100,000 ms and elapsedRealtime = 100,000 ms give launchRTCTime =
        // 1,000,000,000.
        long launchRTCTime = System.currentTimeMillis() - SystemClock.elapsedRealtime(); //启动开始时间 = 当前wall clock time(RTC) - SystemClock.elapsedRealtime()
        // This event name and parameter key are shared by both reports below.
        final String KEY_LAUNCH_TIME = new String(reportEventChars((0x7cac44ef ^ 0x15170d76) - 66)).intern();
        final String KEY_LAST_TIME = new String(reportParamKeyChars((0x2281d562 ^ 0x21a13fa7) + 97)).intern();

        // Both bounds are needed. The value must be strictly later than the stored launch and less
        // than 60,000 ms after it. Example: lastLaunch = 1,000,000,000 and launchRTCTime =
        // 1,000,030,000 give a gap of 30,000, which is reported. An equal or earlier value is
        // skipped, and lastLaunch = -1 gives a gap far over one minute.
        if (launchRTCTime > lastLaunch && (launchRTCTime - lastLaunch < TimeUnit.MINUTES.toMillis(1))) {
            Map<String, String> arg = new HashMap<String, String>();
            String prefix = new String(quickRelaunchPrefixChars((0x3edbbb40 ^ 0x6777ebbd) - 30)).intern();
            // The parameter value is the prefix, then the stored time, the separator and the
            // derived time, as one string.
            StringBuilder builder = new StringBuilder(prefix).append(lastLaunch);
            String separator = new String(separatorChars(0 - 1885412108 ^ 0xdcead8bb)).intern();
            arg.put(KEY_LAST_TIME, builder.append(separator).append(launchRTCTime).toString());
            // This report is tagged with logTag, while the repeated-launch report below uses
            // bundleId.
            MonitorLogger.mtBizReport(KEY_LAUNCH_TIME, appId, logTag, arg);
            // Rebuilds the same text for the local log instead of reusing the builder, which
            // toString did not change.
            TraceLogger.i(tag, new StringBuilder(prefix).append(lastLaunch).append(separator).append(launchRTCTime).toString());
        }

        try {
            // Any failure from here to the end of the method is caught below and only logged.
            List<Long> launchTimes = MonitorLogger.cuGetLaunchTimes(context);
            // Needs a UI-entry launch and exactly three recorded times, with the third less than
            // one minute after the first. Example: [5,000, 20,000, 50,000] gives 50,000 - 5,000 =
            // 45,000 < 60,000, so the check goes on. A null list, or one of any other size, skips
            // it.
            if (SystemUtil.isUIEntryLaunch(context) && launchTimes != null && launchTimes.size() == 3 && (launchTimes.get(2) - launchTimes.get(0) < TimeUnit.MINUTES.toMillis(1))) {
                // The first entry is used as the launch time to compare and the third as the time
                // put into the report.
                long currentLaunchTime = launchTimes.get(0);
                long currentLogTime = launchTimes.get(2);
                SharedPreferenceUtil sp = SharedPreferenceUtil.getInstance();
                SharedPreferences spf = sp.getSharedPreferences(context,
                        new String(launchTimesPrefsNameChars(401516467 + 1654538168 + 82)).intern(), Context.MODE_PRIVATE);
                // Each limit defaults to -1 when it is absent, so a missing limit never blocks the
                // check for a positive launch time.
                long config1 = spf.getLong(new String(firstLimitKeyChars((0x16765f2e ^ 0x75660a7c) + 0)).intern(), -1);
                long config2 = spf.getLong(new String(secondLimitKeyChars(124 - 2145724124 ^ 0xb8b92557)).intern(), -1);
                long config3 = spf.getLong(new String(thirdLimitKeyChars(4 - 1263713263 ^ 0xae6b9568)).intern(), -1);
                long config4 = spf.getLong(KEY_LAST_CHECK_TIME, -1);
                // The first launch time must be strictly greater than all four stored values.
                // Example: config1 = 2,000, the others -1, and currentLaunchTime = 5,000 pass. A
                // config4 of 5,000 would block, because equality fails.
                if (currentLaunchTime > config1 && currentLaunchTime > config2 && currentLaunchTime > config3 && currentLaunchTime > config4) {
                    Map<String, String> arg = new HashMap<String, String>();
                    String prefix = new String(repeatedLaunchPrefixChars((0x709d0046 ^ 0x492cf3dd) - 118)).intern();
                    // Same layout as the first report: prefix, launch time, separator, last time.
                    StringBuilder builder = new StringBuilder(prefix).append(currentLaunchTime);
                    builder.append(new String(repeatedLaunchSeparatorChars(1710586234 - 1239223177 - 21)).intern());
                    arg.put(KEY_LAST_TIME, builder.append(currentLogTime).toString());
                    // Tagged with bundleId rather than logTag.
                    MonitorLogger.mtBizReport(KEY_LAUNCH_TIME, appId, bundleId, arg);
                    TraceLogger.i(tag, new String(resetLogChars(983885860 + 308358321 + 51)).intern());

                    // The last-check time is stored before the background task is queued. apply
                    // writes it to disk asynchronously, but later reads in this process already
                    // see the new value.
                    spf.edit().putLong(KEY_LAST_CHECK_TIME, lastCheckTime).apply();
                    // The reflective call runs on the AsyncTaskExecutor pool, so the calling
                    // thread does not wait for it. The task is named by the string built after the
                    // Runnable.
                    AsyncTaskExecutor.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            // Each slot is XORed from one assigned before it, starting from
                            // tagChars[10]. Moving an assignment above the one it reads would give
                            // a wrong character.
                            char[] tagChars = new char[16];
                            tagChars[10] = (char) (0xffffe7f6 ^ 0xffffe793);
                            tagChars[11] = (char) (tagChars[10] ^ 2);
                            tagChars[13] = (char) (tagChars[10] ^ 4);
                            tagChars[12] = (char) (tagChars[10] ^ 0x10);
                            tagChars[7] = (char) (tagChars[12] ^ 0x26);
                            tagChars[15] = (char) (tagChars[12] ^ 0x11);
                            tagChars[5] = (char) (tagChars[10] ^ 0x10);
                            tagChars[1] = (char) (tagChars[15] ^ 0x10);
                            tagChars[8] = (char) (tagChars[10] ^ 4);
                            tagChars[0] = (char) (tagChars[11] ^ 0x34);
                            tagChars[6] = (char) (tagChars[1] ^ 4);
                            tagChars[9] = (char) (tagChars[6] ^ 0x16);
                            tagChars[3] = (char) (tagChars[10] ^ 0x17);
                            tagChars[14] = (char) (tagChars[13] ^ 0x13);
                            tagChars[4] = (char) (tagChars[6] ^ 4);
                            tagChars[2] = (char) (tagChars[11] ^ 6);
                            String resetTag = new String(tagChars).intern();
                            // Logging, the reflective call and the done message share one try, so
                            // a failure in the call skips the done message and goes to the
                            // warning.
                            try {
                                // Built the same way: slot 20 comes from a constant, and each
                                // other slot is derived from one already set.
                                char[] startMsgChars = new char[29];
                                startMsgChars[20] = (char) (0xffffcdd8 ^ 0xffffcdb0);
                                startMsgChars[9] = (char) (startMsgChars[20] ^ 0x18);
                                startMsgChars[23] = (char) (startMsgChars[9] ^ 0x50);
                                startMsgChars[3] = (char) (startMsgChars[9] ^ 0x15);
                                startMsgChars[27] = (char) (startMsgChars[3] ^ 0x17);
                                startMsgChars[5] = (char) (startMsgChars[20] ^ 0xc);
                                startMsgChars[24] = (char) (startMsgChars[27] ^ 1);
                                startMsgChars[2] = (char) (startMsgChars[9] ^ 2);
                                startMsgChars[17] = (char) (startMsgChars[20] ^ 0x1d);
                                startMsgChars[11] = (char) (startMsgChars[9] ^ 0x1f);
                                startMsgChars[16] = (char) (startMsgChars[17] ^ 0x14);
                                startMsgChars[4] = (char) (startMsgChars[11] ^ 0xe);
                                startMsgChars[25] = (char) (startMsgChars[24] ^ 7);
                                startMsgChars[13] = (char) (startMsgChars[20] ^ 0x3a);
                                startMsgChars[21] = (char) (startMsgChars[9] ^ 0x15);
                                startMsgChars[12] = (char) (startMsgChars[3] ^ 0x17);
                                startMsgChars[0] = (char) (startMsgChars[27] ^ 0x26);
                                startMsgChars[26] = (char) (startMsgChars[12] ^ 0x13);
                                startMsgChars[6] = (char) (startMsgChars[0] ^ 0x10);
                                startMsgChars[28] = (char) (startMsgChars[13] ^ 0x26);
                                startMsgChars[7] = (char) (startMsgChars[11] ^ 0x1a);
                                startMsgChars[19] = (char) (startMsgChars[27] ^ 0x11);
                                startMsgChars[10] = (char) (startMsgChars[28] ^ 0x32);
                                startMsgChars[18] = (char) (startMsgChars[9] ^ 0x1e);
                                startMsgChars[14] = (char) (startMsgChars[2] ^ 0x17);
                                startMsgChars[15] = (char) (startMsgChars[16] ^ 0x2d);
                                startMsgChars[22] = (char) (startMsgChars[7] ^ 6);
                                startMsgChars[8] = (char) (startMsgChars[25] ^ 0x19);
                                startMsgChars[1] = (char) (startMsgChars[19] ^ 0xb);
                                TraceLogger.i(resetTag, new String(startMsgChars).intern());
                                // The class name comes from targetClassChars with a fixed seed.
                                // The method name is built next from methodChars[7] outward.
                                String className = new String(targetClassChars((0x5b8ba5af ^ 0x4836341e) + 79)).intern();
                                char[] methodChars = new char[22];
                                methodChars[7] = (char) (0xffffb689 ^ 0xffffb6ea);
                                methodChars[8] = (char) (methodChars[7] ^ 2);
                                methodChars[10] = (char) (methodChars[8] ^ 0x27);
                                methodChars[19] = (char) (methodChars[7] ^ 0xa);
                                methodChars[3] = (char) (methodChars[8] ^ 0x11);
                                methodChars[1] = (char) (methodChars[19] ^ 0x1c);
                                methodChars[15] = (char) (methodChars[3] ^ 0x13);
                                methodChars[17] = (char) (methodChars[15] ^ 0x13);
                                methodChars[11] = (char) (methodChars[10] ^ 0x29);
                                methodChars[21] = (char) (methodChars[3] ^ 0x1e);
                                methodChars[0] = (char) (methodChars[11] ^ 0xb);
                                methodChars[12] = (char) (methodChars[1] ^ 7);
                                methodChars[5] = (char) (methodChars[19] ^ 6);
                                methodChars[14] = (char) (methodChars[5] ^ 0x17);
                                methodChars[16] = (char) (methodChars[15] ^ 6);
                                methodChars[20] = (char) (methodChars[11] ^ 0);
                                methodChars[4] = (char) (methodChars[1] ^ 0x39);
                                methodChars[6] = (char) (methodChars[8] ^ 6);
                                methodChars[2] = (char) (methodChars[16] ^ 8);
                                methodChars[9] = (char) (methodChars[4] ^ 0x38);
                                methodChars[13] = (char) (methodChars[14] ^ 0x3d);
                                methodChars[18] = (char) (methodChars[3] ^ 4);
                                // Calls the named method with a single Context parameter and
                                // passes the outer context. Any exception it throws, including a
                                // missing class or method, ends in the catch below.
                                ReflectUtil.invokeMethod(className, new String(methodChars).intern(), new Class[]{Context.class}, new Object[]{context});
                                // Reached only when the reflective call returned normally.
                                char[] doneMsgChars = new char[27];
                                doneMsgChars[0] = (char) (0x495d ^ 0x4909);
                                doneMsgChars[10] = (char) (doneMsgChars[0] ^ 0x12);
                                doneMsgChars[15] = (char) (doneMsgChars[0] ^ 0x18);
                                doneMsgChars[23] = (char) (doneMsgChars[15] ^ 0x6c);
                                doneMsgChars[16] = (char) (doneMsgChars[15] ^ 0x2d);
                                doneMsgChars[22] = (char) (doneMsgChars[15] ^ 0x3f);
                                doneMsgChars[2] = (char) (doneMsgChars[10] ^ 0x34);
                                doneMsgChars[26] = (char) (doneMsgChars[16] ^ 5);
                                doneMsgChars[21] = (char) (doneMsgChars[0] ^ 0x31);
                                doneMsgChars[1] = (char) (doneMsgChars[10] ^ 0x2e);
                                doneMsgChars[11] = (char) (doneMsgChars[23] ^ 0x4f);
                                doneMsgChars[24] = (char) (doneMsgChars[15] ^ 0x29);
                                doneMsgChars[8] = (char) (doneMsgChars[15] ^ 0x21);
                                doneMsgChars[25] = (char) (doneMsgChars[24] ^ 0xb);
                                doneMsgChars[4] = (char) (doneMsgChars[26] ^ 5);
                                doneMsgChars[5] = (char) (doneMsgChars[8] ^ 9);
                                doneMsgChars[6] = (char) (doneMsgChars[5] ^ 0x20);
                                doneMsgChars[3] = (char) (doneMsgChars[22] ^ 0x16);
                                doneMsgChars[9] = (char) (doneMsgChars[21] ^ 0x15);
                                doneMsgChars[17] = (char) (doneMsgChars[6] ^ 0x31);
                                doneMsgChars[18] = (char) (doneMsgChars[15] ^ 0x22);
                                doneMsgChars[14] = (char) (doneMsgChars[15] ^ 0x29);
                                doneMsgChars[12] = (char) (doneMsgChars[9] ^ 2);
                                doneMsgChars[7] = (char) (doneMsgChars[0] ^ 0x21);
                                doneMsgChars[19] = (char) (doneMsgChars[21] ^ 6);
                                doneMsgChars[20] = (char) (doneMsgChars[6] ^ 0x2c);
                                doneMsgChars[13] = (char) (doneMsgChars[20] ^ 0x3a);
                                TraceLogger.i(resetTag, new String(doneMsgChars).intern());
                            } catch (Throwable t) {
                                // The warning text is built from errorMsgChars[11] outward and
                                // logged together with the throwable.
                                char[] errorMsgChars = new char[30];
                                errorMsgChars[11] = (char) (0x4210 ^ 0x427f);
                                errorMsgChars[24] = (char) (errorMsgChars[11] ^ 0xa);
                                errorMsgChars[8] = (char) (errorMsgChars[24] ^ 8);
                                errorMsgChars[15] = (char) (errorMsgChars[24] ^ 0x29);
                                errorMsgChars[19] = (char) (errorMsgChars[8] ^ 0xe);
                                errorMsgChars[4] = (char) (errorMsgChars[15] ^ 0x2d);
                                errorMsgChars[10] = (char) (errorMsgChars[19] ^ 0x25);
                                errorMsgChars[12] = (char) (errorMsgChars[10] ^ 0x34);
                                errorMsgChars[1] = (char) (errorMsgChars[10] ^ 0x2e);
                                errorMsgChars[3] = (char) (errorMsgChars[8] ^ 8);
                                errorMsgChars[21] = (char) (errorMsgChars[10] ^ 0x23);
                                errorMsgChars[20] = (char) (errorMsgChars[12] ^ 0x1a);
                                errorMsgChars[14] = (char) (errorMsgChars[11] ^ 0xa);
                                errorMsgChars[23] = (char) (errorMsgChars[21] ^ 0x45);
                                errorMsgChars[22] = (char) (errorMsgChars[23] ^ 0x53);
                                errorMsgChars[5] = (char) (errorMsgChars[21] ^ 1);
                                errorMsgChars[25] = (char) (errorMsgChars[21] ^ 0x17);
                                errorMsgChars[16] = (char) (errorMsgChars[4] ^ 0);
                                errorMsgChars[2] = (char) (errorMsgChars[22] ^ 1);
                                errorMsgChars[28] = (char) (errorMsgChars[20] ^ 0x1a);
                                errorMsgChars[17] = (char) (errorMsgChars[16] ^ 0x14);
                                errorMsgChars[27] = (char) (errorMsgChars[12] ^ 0x1d);
                                errorMsgChars[18] = (char) (errorMsgChars[15] ^ 0x22);
                                errorMsgChars[13] = (char) (errorMsgChars[4] ^ 0x33);
                                errorMsgChars[9] = (char) (errorMsgChars[23] ^ 0x50);
                                errorMsgChars[29] = (char) (errorMsgChars[4] ^ 0x4f);
                                errorMsgChars[26] = (char) (errorMsgChars[13] ^ 0x20);
                                errorMsgChars[0] = (char) (errorMsgChars[5] ^ 0x30);
                                errorMsgChars[6] = (char) (errorMsgChars[21] ^ 0x21);
                                errorMsgChars[7] = (char) (errorMsgChars[12] ^ 7);
                                TraceLogger.w(resetTag, new String(errorMsgChars).intern(), t);
                            }
                        }

                        // Fills all 48 slots. Only cs[20] depends on the seed, and every other
                        // slot is an XOR chain from it, so a different seed changes every
                        // character. Each line reads only slots already set, so the order of
                        // assignments must stay as it is.
                        private char[] targetClassChars(int seed) {
                            char[] cs = new char[48];
                            cs[20] = (char) (0xffff926d ^ seed);
                            cs[36] = (char) (cs[20] ^ 1);
                            cs[19] = (char) (cs[36] ^ 3);
                            cs[27] = (char) (cs[36] ^ 0xb);
                            cs[29] = (char) (cs[20] ^ 4);
                            cs[35] = (char) (cs[27] ^ 0xe);
                            cs[8] = (char) (cs[19] ^ 0xe);
                            cs[33] = (char) (cs[29] ^ 0x1c);
                            cs[13] = (char) (cs[29] ^ 0xb);
                            cs[26] = (char) (cs[33] ^ 0x1a);
                            cs[42] = (char) (cs[27] ^ 6);
                            cs[5] = (char) (cs[33] ^ 0x19);
                            cs[14] = (char) (cs[33] ^ 0x1c);
                            cs[28] = (char) (cs[35] ^ 0xe);
                            cs[1] = (char) (cs[42] ^ 0xe);
                            cs[23] = (char) (cs[5] ^ 2);
                            cs[47] = (char) (cs[28] ^ 0xb);
                            cs[45] = (char) (cs[5] ^ 0x18);
                            cs[25] = (char) (cs[27] ^ 0xb);
                            cs[32] = (char) (cs[29] ^ 0x47);
                            cs[38] = (char) (cs[25] ^ 0x20);
                            cs[2] = (char) (cs[13] ^ 0xf);
                            cs[15] = (char) (cs[29] ^ 5);
                            cs[37] = (char) (cs[23] ^ 0x40);
                            cs[39] = (char) (cs[35] ^ 6);
                            cs[43] = (char) (cs[37] ^ 0x5a);
                            cs[4] = (char) (cs[28] ^ 6);
                            cs[40] = (char) (cs[1] ^ 8);
                            cs[24] = (char) (cs[47] ^ 0x42);
                            cs[0] = (char) (cs[15] ^ 0xf);
                            cs[7] = (char) (cs[20] ^ 0x1d);
                            cs[46] = (char) (cs[28] ^ 0xe);
                            cs[12] = (char) (cs[15] ^ 3);
                            cs[11] = (char) (cs[35] ^ 4);
                            cs[31] = (char) (cs[11] ^ 0xa);
                            cs[18] = (char) (cs[4] ^ 2);
                            cs[17] = (char) (cs[13] ^ 0x4c);
                            cs[44] = (char) (cs[19] ^ 0x3a);
                            cs[6] = (char) (cs[43] ^ 0x1d);
                            cs[16] = (char) (cs[14] ^ 0xc);
                            cs[21] = (char) (cs[36] ^ 1);
                            cs[22] = (char) (cs[11] ^ 2);
                            cs[3] = (char) (cs[21] ^ 0x43);
                            cs[30] = (char) (cs[8] ^ 0xf);
                            cs[34] = (char) (cs[42] ^ 0x15);
                            cs[41] = (char) (cs[24] ^ 0x4d);
                            cs[10] = (char) (cs[8] ^ 0x4f);
                            cs[9] = (char) (cs[33] ^ 0xc);
                            // Every index from 0 to 47 is assigned exactly once above, so no
                            // default zero char remains.
                            return cs;
                        }
                    }, new String(resetTaskNameChars(848630557 - 67397992 + 51)).intern());
                } else {
                    // Reached when the burst does not pass one of the four stored values. Nothing
                    // is stored and no task is queued.
                    TraceLogger.i(tag, new String(skipLogChars((0x7e9e6e88 ^ 0x18fef8e1) + 17)).intern());
                }
            }
        } catch (Throwable t) {
            // Swallowed, so a failure in the second check never reaches the caller. If it happens
            // after the last-check time was stored, that value stays stored.
            TraceLogger.w(tag, t);
        }
    }

    /**
     * 打开启动重置开关
     */
    public final void setConservativeStartup() {
        // Uses the same SharedPreferenceUtil singleton as runAnomalyDetection, but a separate
        // preferences file.
        SharedPreferenceUtil sp = SharedPreferenceUtil.getInstance();
        // The file name is built by XOR chains starting from prefsNameChars[15]. Each line depends
        // on slots assigned before it.
        char[] prefsNameChars = new char[16];
        prefsNameChars[15] = (char) (0xffff91f6 ^ 0xffff9185);
        prefsNameChars[9] = (char) (prefsNameChars[15] ^ 0x16);
        prefsNameChars[7] = (char) (prefsNameChars[9] ^ 0);
        prefsNameChars[2] = (char) (prefsNameChars[7] ^ 0x17);
        prefsNameChars[5] = (char) (prefsNameChars[2] ^ 2);
        prefsNameChars[1] = (char) (prefsNameChars[2] ^ 0x17);
        prefsNameChars[8] = (char) (prefsNameChars[7] ^ 3);
        prefsNameChars[4] = (char) (prefsNameChars[8] ^ 0x39);
        prefsNameChars[14] = (char) (prefsNameChars[5] ^ 0x15);
        prefsNameChars[13] = (char) (prefsNameChars[15] ^ 0x10);
        prefsNameChars[3] = (char) (prefsNameChars[13] ^ 5);
        prefsNameChars[10] = (char) (prefsNameChars[7] ^ 0x17);
        prefsNameChars[6] = (char) (prefsNameChars[5] ^ 2);
        prefsNameChars[11] = (char) (prefsNameChars[10] ^ 0x17);
        prefsNameChars[12] = (char) (prefsNameChars[6] ^ 0x1c);
        prefsNameChars[0] = (char) (prefsNameChars[9] ^ 0x15);
        SharedPreferences spf = sp.getSharedPreferences(context, new String(prefsNameChars).intern(), Context.MODE_PRIVATE);
        // The flag key is built the same way, starting from flagKeyChars[17].
        char[] flagKeyChars = new char[19];
        flagKeyChars[17] = (char) (0x6e14 ^ 0x6e61);
        flagKeyChars[18] = (char) (flagKeyChars[17] ^ 5);
        flagKeyChars[12] = (char) (flagKeyChars[18] ^ 0x23);
        flagKeyChars[4] = (char) (flagKeyChars[18] ^ 0x15);
        flagKeyChars[5] = (char) (flagKeyChars[17] ^ 7);
        flagKeyChars[14] = (char) (flagKeyChars[5] ^ 0x13);
        flagKeyChars[1] = (char) (flagKeyChars[4] ^ 0xa);
        flagKeyChars[13] = (char) (flagKeyChars[17] ^ 1);
        flagKeyChars[3] = (char) (flagKeyChars[1] ^ 0x1c);
        flagKeyChars[2] = (char) (flagKeyChars[12] ^ 0x3d);
        flagKeyChars[10] = (char) (flagKeyChars[4] ^ 0x13);
        flagKeyChars[11] = (char) (flagKeyChars[10] ^ 0x13);
        flagKeyChars[6] = (char) (flagKeyChars[11] ^ 0x13);
        flagKeyChars[7] = (char) (flagKeyChars[2] ^ 0xf);
        flagKeyChars[15] = (char) (flagKeyChars[3] ^ 1);
        flagKeyChars[16] = (char) (flagKeyChars[11] ^ 0x11);
        flagKeyChars[8] = (char) (flagKeyChars[5] ^ 6);
        flagKeyChars[0] = (char) (flagKeyChars[6] ^ 0x35);
        flagKeyChars[9] = (char) (flagKeyChars[4] ^ 0xc);
        String KEY_FLAG = new String(flagKeyChars).intern();
        // When the flag is already true nothing is written, so repeated calls cause at most one
        // write.
        if (spf.getBoolean(KEY_FLAG, false)) {
            return;
        }
        // apply persists the flag asynchronously. This method never clears it once set.
        spf.edit().putBoolean(KEY_FLAG, true).apply();
    }

    private static StartupSafeguard instance;

}
