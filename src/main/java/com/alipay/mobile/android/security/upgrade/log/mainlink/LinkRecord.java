/*
 * Gathers named phase timestamps and free-form key/value parameters for one link ID, then turns
 * them into a Performance event and sends it to the monitor logger when commit is called. Phases
 * are stored as decimal strings in insertion order, and parameters are joined into one
 * '^'-separated string. For link IDs that match strings built at runtime, commit first copies
 * three phase times from another record held by MainLinkRecorder, under the same keys or under
 * different ones. Whether an event is sent is decided per link ID by a static map of last report
 * times, shared by all instances under the class lock. The first such check also schedules a
 * one-time background file deletion. Callers record phases, parameters and the startup time before
 * commit; commit clears the parameters but keeps the phases.
 */
package com.alipay.mobile.android.security.upgrade.log.mainlink;

import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.monitor.Performance;
import com.alipay.mobile.common.logging.api.monitor.PerformanceID;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.TaskScheduleService;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * 关键路径节点记录LinkRecord
 *
 */
public class LinkRecord {
    /**
     * Tag for the warning logged when the background deletion cannot be scheduled in shouldReport.
     */
    private static final String TAG = "LinkRecord";

    private static final String MAIN_LINK_RECORD = "MainLinkRecord";
    /**
     * 是否需要删除老旧Record文件
     */
    private static boolean sRemoveOldFile = true;

    /**
     * 已上报的链记录 《LinkId, 上次上报时间》
     */
    private static Map<String, Long> sReportedLinks = new HashMap<String, Long>();

    /**
     * 每条链路的ID
     */
    private String mLinkId = "".intern();
    /**
     * Stays -1 until setClientStartupTime is called, and destroy puts it back to -1; the reported
     * value travels through mPhaseMap, not this field.
     */
    private long mClientStartupTime = -1;
    /**
     * 关键链中每个阶段的时间
     */
    private Map<String, String> mPhaseMap = null;
    /**
     * 业务自定义参数，用于业务细化监控
     */
    private Map<String, String> mParamsMap = null;

    /**
     * @param linkId
     */
    public LinkRecord(String linkId) {
        // The ID is not checked here. A null or empty ID makes commit return at its first test, so
        // the equals calls further down never see null.
        mLinkId = linkId;
        // LinkedHashMap keeps phases in first-recorded order, which is the order of the ext params
        // and of the debug text. Re-recording an existing key replaces the value but keeps its
        // original position.
        mPhaseMap = new LinkedHashMap<String, String>();
        // A HashMap, so the order of pairs in the joined param3 string is not defined.
        mParamsMap = new HashMap<String, String>();
    }

    /**
     * 同一 linkId 每6小时至多上报一次；首次调用时异步删除老旧文件。
     * 
     * @return
     */
    private boolean shouldReport() {
        // The lock is on the class because sReportedLinks and sRemoveOldFile are static and shared
        // by every instance, and commits may come from different threads.
        synchronized (LinkRecord.class) {
        // 判断是否合法
        if (TextUtils.isEmpty(mLinkId) || sReportedLinks == null) {
            // An empty link ID is never reported, and no timestamp is stored for it.
            return false;
        }

        // 判断是否可以上报
        boolean isFirst = true;
        // The first check for an ID stores the current time and allows the report. Later checks
        // compare against that stored time.
        if (!sReportedLinks.containsKey(mLinkId)) {
            sReportedLinks.put(mLinkId, System.currentTimeMillis());
        } else {
            // Unboxing is safe here because containsKey was just checked and only non-null times
            // are ever put.
            long lastReportTime = sReportedLinks.get(mLinkId);
            // Example: reported at t=0, a check at t=5h gives delta 5h, which is not over 6h, so
            // it returns false and leaves the stored time unchanged. A check at 6h plus 1 ms
            // passes and resets the stored time. Exactly 6h is still suppressed because the test
            // is a strict greater-than.
            long now = System.currentTimeMillis();
            long deltaval = now - lastReportTime;
            // 判断上报间隔大于6小时
            if (deltaval > TimeUnit.HOURS.toMillis(6)) {
                // Only allowed reports move the window forward. Suppressed calls do not refresh
                // the time, so the next window is always measured from the last real report.
                sReportedLinks.put(mLinkId, now);
            } else {
                // Suppressed within the window; the stored time is left as it was.
                isFirst = false;
            }
        }

        // 删除老旧的文件，只在首次调用时执行
        if (sRemoveOldFile) {
            // The flag is cleared before the lookup, so a failed lookup or schedule is not retried
            // later in the process.
            sRemoveOldFile = false;
            try {
                // Looks up the scheduling service through the framework context. A missing service
                // or context makes the next call throw, which the catch below absorbs.
                TaskScheduleService scheduleService = (TaskScheduleService) LauncherApplicationAgent.getInstance()
                    .getMicroApplicationContext().findServiceByInterface(TaskScheduleService.class.getName());
                // The deletion runs on the URGENT executor, so file I/O stays off the committing
                // thread and may finish after shouldReport has returned.
                scheduleService.acquireExecutor(TaskScheduleService.ScheduleType.URGENT).execute(new Runnable() {
                    @Override
                    public void run() {
                        String parentStr = null;
                        String path = null;
                        File file = null;
                        // The parent of the app's files directory, i.e. the app's own data
                        // directory, is the base for both names below.
                        parentStr = LauncherApplicationAgent.getInstance().getFilesDir().getParent();
                        // Builds a 12-character directory name. cs[5] is seeded from a constant
                        // XOR, and every other slot is the XOR of a slot already filled, so the
                        // assignment order must stay as written.
                        char[] cs = new char[12];
                        cs[5] = (char) (0x7924 ^ 0x7940);
                        cs[1] = (char) (cs[5] ^ 0xc);
                        cs[10] = (char) (cs[1] ^ 0xe);
                        cs[9] = (char) (cs[10] ^ 3);
                        cs[11] = (char) (cs[10] ^ 0x15);
                        cs[2] = (char) (cs[1] ^ 9);
                        cs[7] = (char) (cs[5] ^ 0x14);
                        cs[8] = (char) (cs[11] ^ 1);
                        cs[0] = (char) (cs[8] ^ 1);
                        cs[4] = (char) (cs[7] ^ 0x15);
                        cs[6] = (char) (cs[8] ^ 0x2d);
                        cs[3] = (char) (cs[5] ^ 0x16);
                        path = new String(cs).intern();

                        // The inner name is only computed and looked up when this directory exists
                        // under the data directory.
                        file = new File(parentStr, path);
                        if (file.exists()) {

                            // The argument is plain integer arithmetic evaluated at runtime and
                            // fed to decodeChars as its seed.
                            path = new String(decodeChars(1245585898 - 961722782 - 37)).intern();
                            file = new File(file, path);
                            if (file.exists()) {
                                // The boolean result of delete is ignored; a failed delete is not
                                // logged or retried.
                                file.delete();
                            }
                        }
                    }
                    // Produces 20 characters from one seed: chars[1] is 0x6846 XOR initVal cut to
                    // its low 16 bits by the char cast, and each other entry is an earlier entry
                    // XOR a constant. Changing the seed changes every character.
                    private char[] decodeChars(int initVal) {
                        char[] chars = new char[20];
                        chars[1] = (char) (0x6846 ^ initVal);
                        chars[0] = (char) (chars[1] ^ 0x2c);
                        chars[19] = (char) (chars[0] ^ 0x21);
                        chars[4] = (char) (chars[0] ^ 1);
                        chars[8] = (char) (chars[19] ^ 0x3e);
                        chars[10] = (char) (chars[8] ^ 0x31);
                        chars[5] = (char) (chars[0] ^ 0x24);
                        chars[6] = (char) (chars[10] ^ 0xd);
                        chars[16] = (char) (chars[6] ^ 0x40);
                        chars[9] = (char) (chars[5] ^ 0xc);
                        chars[3] = (char) (chars[5] ^ 7);
                        chars[2] = (char) (chars[1] ^ 8);
                        chars[7] = (char) (chars[2] ^ 2);
                        chars[18] = (char) (chars[3] ^ 3);
                        chars[13] = (char) (chars[19] ^ 8);
                        chars[12] = (char) (chars[6] ^ 0x1c);
                        chars[15] = (char) (chars[7] ^ 0x19);
                        chars[17] = (char) (chars[6] ^ 0x16);
                        chars[11] = (char) (chars[3] ^ 1);
                        chars[14] = (char) (chars[8] ^ 0x37);

                        return chars;
                    }

                });
            } catch (Throwable e) {
                // Failures are only logged at warn level; the throttling decision made above is
                // still returned.
                LoggerFactory.getTraceLogger().warn(TAG, e);
            }
        }

        // True when this call opened a new report window for the link ID, false when it is empty
        // or still inside the 6-hour window.
        return isFirst;
        }
    }

    /**
     * 添加linkRecord链路上的自定义参数<br/>
     * 
     * @param key
     * @param value
     */
    public void addParam(String key, String value) {
        // Empty keys or values are dropped silently. An existing key is overwritten, and removal
        // has to go through removeParam.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        mParamsMap.put(key, value);
    }

    /**
     * 提交上报
     */
    public void commit() {
        // linkId 为空时不上报
        if (TextUtils.isEmpty(mLinkId))
            return;
        // With no phases nothing is built or logged, and shouldReport is not reached, so the
        // throttle window for this ID is not used up.
        if (mPhaseMap == null || mPhaseMap.isEmpty())
            return;
        // 只有1个特定阶段点时不上报
        if (mPhaseMap.size() == 1) {
            // With exactly one phase, a key built here at runtime is looked up. If that key is the
            // only phase, commit stops; a single phase under any other key still goes on to
            // report.
            char[] chars = new char[20];
            chars[15] = (char) (0xffffab8e ^ 0xffffabcf);
            chars[5] = (char) (chars[15] ^ 0x1e);
            chars[7] = (char) (chars[15] ^ 0xd);
            chars[3] = (char) (chars[5] ^ 0xc);
            chars[0] = (char) (chars[5] ^ 0xf);
            chars[14] = (char) (chars[0] ^ 4);
            chars[2] = (char) (chars[7] ^ 0xd);
            chars[12] = (char) (chars[3] ^ 0xc);
            chars[18] = (char) (chars[5] ^ 0xa);
            chars[13] = (char) (chars[14] ^ 7);
            chars[11] = (char) (chars[0] ^ 4);
            chars[19] = (char) (chars[2] ^ 0x11);
            chars[10] = (char) (chars[3] ^ 0x1d);
            chars[16] = (char) (chars[15] ^ 0x13);
            chars[1] = (char) (chars[2] ^ 9);
            chars[4] = (char) (chars[14] ^ 0x11);
            chars[17] = (char) (chars[19] ^ 4);
            chars[6] = (char) (chars[2] ^ 2);
            chars[9] = (char) (chars[1] ^ 0xd);
            chars[8] = (char) (chars[9] ^ 0xc);
            if (mPhaseMap.containsKey(new String(chars).intern())) {
                return;
            }
        }

        // Builds the first of the link IDs for which phase times are copied from another record.
        char[] linkIdChars = new char[13];
        linkIdChars[7] = (char) (0xffff965b ^ 0xffff961a);
        linkIdChars[9] = (char) (linkIdChars[7] ^ 0x1e);
        linkIdChars[2] = (char) (linkIdChars[9] ^ 0x11);
        linkIdChars[8] = (char) (linkIdChars[2] ^ 0);
        linkIdChars[12] = (char) (linkIdChars[2] ^ 0x17);
        linkIdChars[1] = (char) (linkIdChars[9] ^ 0x16);
        linkIdChars[10] = (char) (linkIdChars[2] ^ 0x1e);
        linkIdChars[4] = (char) (linkIdChars[10] ^ 0xf);
        linkIdChars[6] = (char) (linkIdChars[12] ^ 0x1a);
        linkIdChars[3] = (char) (linkIdChars[8] ^ 5);
        linkIdChars[11] = (char) (linkIdChars[2] ^ 0xf);
        linkIdChars[5] = (char) (linkIdChars[9] ^ 0xc);
        linkIdChars[0] = (char) (linkIdChars[7] ^ 0xd);
        // Compared with equals on content; interning only shares the instance.
        boolean copyPhases = mLinkId.equals(new String(linkIdChars).intern());

        // 从关联链路中补充阶段时间
        char[] keyChars = new char[18];
        // Builds the key under which MainLinkRecorder holds the source record that the phase times
        // are copied from.
        keyChars[6] = (char) (0x34fe ^ 0x34bd);
        keyChars[10] = (char) (keyChars[6] ^ 0);
        keyChars[14] = (char) (keyChars[6] ^ 0x1c);
        keyChars[16] = (char) (keyChars[14] ^ 0x11);
        keyChars[3] = (char) (keyChars[10] ^ 8);
        keyChars[12] = (char) (keyChars[14] ^ 0x1b);
        keyChars[5] = (char) (keyChars[6] ^ 0x10);
        keyChars[0] = (char) (keyChars[10] ^ 0xf);
        keyChars[8] = (char) (keyChars[0] ^ 2);
        keyChars[7] = (char) (keyChars[10] ^ 2);
        keyChars[17] = (char) (keyChars[16] ^ 0xa);
        keyChars[15] = (char) (keyChars[17] ^ 0xd);
        keyChars[11] = (char) (keyChars[5] ^ 0x1c);
        keyChars[4] = (char) (keyChars[3] ^ 0x14);
        keyChars[13] = (char) (keyChars[11] ^ 0xa);
        keyChars[9] = (char) (keyChars[5] ^ 0xc);
        keyChars[2] = (char) (keyChars[16] ^ 0);
        keyChars[1] = (char) (keyChars[13] ^ 0xc);
        String linkRecordKey = new String(keyChars).intern();
        // Builds the key of the first of the three phases read from the source record.
        char[] firstChars = new char[28];
        firstChars[12] = (char) (0xffffce94 ^ 0xffffcedb);
        firstChars[3] = (char) (firstChars[12] ^ 0x1c);
        firstChars[9] = (char) (firstChars[3] ^ 0x1d);
        firstChars[25] = (char) (firstChars[3] ^ 1);
        firstChars[2] = (char) (firstChars[25] ^ 0x13);
        firstChars[1] = (char) (firstChars[3] ^ 0x1b);
        firstChars[24] = (char) (firstChars[1] ^ 0x17);
        firstChars[20] = (char) (firstChars[12] ^ 0x1c);
        firstChars[13] = (char) (firstChars[1] ^ 0xc);
        firstChars[16] = (char) (firstChars[12] ^ 6);
        firstChars[23] = (char) (firstChars[20] ^ 0x1d);
        firstChars[26] = (char) (firstChars[20] ^ 3);
        firstChars[11] = (char) (firstChars[13] ^ 7);
        firstChars[17] = (char) (firstChars[3] ^ 0x1d);
        firstChars[22] = (char) (firstChars[24] ^ 0x1e);
        firstChars[15] = (char) (firstChars[16] ^ 0x16);
        firstChars[21] = (char) (firstChars[15] ^ 0x1c);
        firstChars[19] = (char) (firstChars[13] ^ 0x1b);
        firstChars[27] = (char) (firstChars[23] ^ 0xd);
        firstChars[6] = (char) (firstChars[22] ^ 0x12);
        firstChars[5] = (char) (firstChars[23] ^ 0x11);
        firstChars[7] = (char) (firstChars[23] ^ 0xd);
        firstChars[18] = (char) (firstChars[7] ^ 7);
        firstChars[10] = (char) (firstChars[2] ^ 0x1e);
        firstChars[0] = (char) (firstChars[3] ^ 3);
        firstChars[14] = (char) (firstChars[10] ^ 0x1a);
        firstChars[8] = (char) (firstChars[6] ^ 0x12);
        firstChars[4] = (char) (firstChars[16] ^ 0xc);
        String firstPhaseKey = new String(firstChars).intern();
        // Key of the second copied phase.
        char[] secondChars = new char[24];
        secondChars[19] = (char) (0x40d9 ^ 0x4086);
        secondChars[4] = (char) (secondChars[19] ^ 0x1a);
        secondChars[3] = (char) (secondChars[4] ^ 0x16);
        secondChars[18] = (char) (secondChars[3] ^ 0x17);
        secondChars[13] = (char) (secondChars[3] ^ 0x17);
        secondChars[22] = (char) (secondChars[4] ^ 4);
        secondChars[12] = (char) (secondChars[18] ^ 0xb);
        secondChars[10] = (char) (secondChars[18] ^ 0x1b);
        secondChars[11] = (char) (secondChars[22] ^ 2);
        secondChars[1] = (char) (secondChars[12] ^ 7);
        secondChars[16] = (char) (secondChars[18] ^ 0xd);
        secondChars[14] = (char) (secondChars[10] ^ 0x1a);
        secondChars[5] = (char) (secondChars[18] ^ 0x1b);
        secondChars[8] = (char) (secondChars[19] ^ 0x1e);
        secondChars[6] = (char) (secondChars[5] ^ 0xc);
        secondChars[2] = (char) (secondChars[14] ^ 4);
        secondChars[21] = (char) (secondChars[4] ^ 6);
        secondChars[0] = (char) (secondChars[19] ^ 0xf);
        secondChars[7] = (char) (secondChars[22] ^ 2);
        secondChars[23] = (char) (secondChars[6] ^ 0x1d);
        secondChars[15] = (char) (secondChars[8] ^ 0x1e);
        secondChars[20] = (char) (secondChars[12] ^ 0x1c);
        secondChars[9] = (char) (secondChars[19] ^ 0x11);
        secondChars[17] = (char) (secondChars[10] ^ 0x11);
        String secondPhaseKey = new String(secondChars).intern();
        // Key of the third copied phase.
        char[] thirdChars = new char[26];
        thirdChars[15] = (char) (0xffff901e ^ 0xffff9041);
        thirdChars[10] = (char) (thirdChars[15] ^ 0);
        thirdChars[0] = (char) (thirdChars[10] ^ 0xf);
        thirdChars[9] = (char) (thirdChars[0] ^ 0x1e);
        thirdChars[12] = (char) (thirdChars[10] ^ 0x10);
        thirdChars[7] = (char) (thirdChars[0] ^ 0x13);
        thirdChars[8] = (char) (thirdChars[0] ^ 0x11);
        thirdChars[11] = (char) (thirdChars[12] ^ 0xc);
        thirdChars[18] = (char) (thirdChars[7] ^ 7);
        thirdChars[17] = (char) (thirdChars[12] ^ 1);
        thirdChars[1] = (char) (thirdChars[7] ^ 0xb);
        thirdChars[13] = (char) (thirdChars[9] ^ 0xa);
        thirdChars[25] = (char) (thirdChars[10] ^ 0x17);
        thirdChars[2] = (char) (thirdChars[15] ^ 0x1e);
        thirdChars[19] = (char) (thirdChars[10] ^ 0);
        thirdChars[20] = (char) (thirdChars[13] ^ 8);
        thirdChars[5] = (char) (thirdChars[7] ^ 0x1c);
        thirdChars[14] = (char) (thirdChars[25] ^ 0xd);
        thirdChars[6] = (char) (thirdChars[0] ^ 3);
        thirdChars[22] = (char) (thirdChars[15] ^ 0xa);
        thirdChars[24] = (char) (thirdChars[15] ^ 0x1c);
        thirdChars[16] = (char) (thirdChars[12] ^ 6);
        thirdChars[23] = (char) (thirdChars[24] ^ 0xd);
        thirdChars[21] = (char) (thirdChars[18] ^ 5);
        thirdChars[4] = (char) (thirdChars[17] ^ 0xb);
        thirdChars[3] = (char) (thirdChars[16] ^ 0x1a);
        String thirdPhaseKey = new String(thirdChars).intern();
        LinkRecord linkRecord = null;
        // A second link ID, built the same way, also turns on copying, so two different IDs share
        // the copy block below.
        if (!copyPhases) {
            char[] otherLinkIdChars = new char[19];
            otherLinkIdChars[14] = (char) (0xffffb6de ^ 0xffffb698);
            otherLinkIdChars[11] = (char) (otherLinkIdChars[14] ^ 7);
            otherLinkIdChars[16] = (char) (otherLinkIdChars[11] ^ 0x19);
            otherLinkIdChars[9] = (char) (otherLinkIdChars[14] ^ 0x19);
            otherLinkIdChars[2] = (char) (otherLinkIdChars[16] ^ 0x16);
            otherLinkIdChars[5] = (char) (otherLinkIdChars[16] ^ 0xb);
            otherLinkIdChars[18] = (char) (otherLinkIdChars[16] ^ 0x1c);
            otherLinkIdChars[10] = (char) (otherLinkIdChars[2] ^ 0x1e);
            otherLinkIdChars[13] = (char) (otherLinkIdChars[2] ^ 0x11);
            otherLinkIdChars[15] = (char) (otherLinkIdChars[13] ^ 0x16);
            otherLinkIdChars[17] = (char) (otherLinkIdChars[11] ^ 4);
            otherLinkIdChars[0] = (char) (otherLinkIdChars[11] ^ 0xd);
            otherLinkIdChars[6] = (char) (otherLinkIdChars[10] ^ 0x13);
            otherLinkIdChars[7] = (char) (otherLinkIdChars[5] ^ 0x12);
            otherLinkIdChars[8] = (char) (otherLinkIdChars[18] ^ 0xa);
            otherLinkIdChars[4] = (char) (otherLinkIdChars[17] ^ 0x1a);
            otherLinkIdChars[3] = (char) (otherLinkIdChars[6] ^ 8);
            otherLinkIdChars[1] = (char) (otherLinkIdChars[14] ^ 0xf);
            otherLinkIdChars[12] = (char) (otherLinkIdChars[10] ^ 9);
            copyPhases = mLinkId.equals(new String(otherLinkIdChars).intern());
        }
        if (copyPhases) {
            // A null source record means nothing is copied. A phase the source lacks, or cannot
            // parse, comes back as -1 and is skipped.
            linkRecord = MainLinkRecorder.getInstance().getLinkRecord(linkRecordKey);
            if (linkRecord != null) {
                long thirdPhaseStartTime = linkRecord.getPhaseTime(thirdPhaseKey);
                if (thirdPhaseStartTime != -1L) {
                    // recordPhase overwrites any time this record already holds for the key. Keys
                    // not yet present are appended in third, second, first order. Example: a
                    // record holding A and B that gets all three ends as A, B, third, second,
                    // first.
                    recordPhase(thirdPhaseKey, thirdPhaseStartTime);
                }

                long secondPhaseStartTime = linkRecord.getPhaseTime(secondPhaseKey);
                if (secondPhaseStartTime != -1L) {
                    recordPhase(secondPhaseKey, secondPhaseStartTime);
                }

                long firstPhaseStartTime = linkRecord.getPhaseTime(firstPhaseKey);
                if (firstPhaseStartTime != -1L) {
                    recordPhase(firstPhaseKey, firstPhaseStartTime);
                }
            }
        }
        // Builds a third link ID. For it, the same three source times are copied but stored under
        // different keys that are built inline.
        char[] renamedLinkIdChars = new char[14];
        renamedLinkIdChars[0] = (char) (0xfffffd2d ^ 0xfffffd61);
        renamedLinkIdChars[9] = (char) (renamedLinkIdChars[0] ^ 0x13);
        renamedLinkIdChars[6] = (char) (renamedLinkIdChars[0] ^ 0xf);
        renamedLinkIdChars[5] = (char) (renamedLinkIdChars[6] ^ 0x10);
        renamedLinkIdChars[1] = (char) (renamedLinkIdChars[6] ^ 0xa);
        renamedLinkIdChars[13] = (char) (renamedLinkIdChars[5] ^ 0x16);
        renamedLinkIdChars[10] = (char) (renamedLinkIdChars[0] ^ 0xf);
        renamedLinkIdChars[8] = (char) (renamedLinkIdChars[5] ^ 0x1d);
        renamedLinkIdChars[3] = (char) (renamedLinkIdChars[6] ^ 8);
        renamedLinkIdChars[12] = (char) (renamedLinkIdChars[13] ^ 1);
        renamedLinkIdChars[11] = (char) (renamedLinkIdChars[13] ^ 0xa);
        renamedLinkIdChars[7] = (char) (renamedLinkIdChars[9] ^ 0x1e);
        renamedLinkIdChars[4] = (char) (renamedLinkIdChars[3] ^ 0x14);
        renamedLinkIdChars[2] = (char) (renamedLinkIdChars[1] ^ 7);
        if (mLinkId.equals(new String(renamedLinkIdChars).intern())) {
            // The source record is fetched again under the same key, replacing whatever the block
            // above may have set.
            linkRecord = MainLinkRecorder.getInstance().getLinkRecord(linkRecordKey);
            if (linkRecord != null) {
                long thirdPhaseStartTime = linkRecord.getPhaseTime(thirdPhaseKey);
                if (thirdPhaseStartTime != -1L) {
                    // Target key for the third-phase time, differing from thirdPhaseKey.
                    char[] chars = new char[22];
                    chars[18] = (char) (0xffffb4ad ^ 0xffffb4f8);
                    chars[5] = (char) (chars[18] ^ 0xa);
                    chars[7] = (char) (chars[18] ^ 0x16);
                    chars[14] = (char) (chars[5] ^ 0x1a);
                    chars[15] = (char) (chars[14] ^ 0x1a);
                    chars[20] = (char) (chars[14] ^ 6);
                    chars[21] = (char) (chars[18] ^ 0x1d);
                    chars[12] = (char) (chars[18] ^ 0x1a);
                    chars[2] = (char) (chars[18] ^ 0x14);
                    chars[9] = (char) (chars[15] ^ 0x11);
                    chars[4] = (char) (chars[18] ^ 0x10);
                    chars[11] = (char) (chars[5] ^ 0x1c);
                    chars[0] = (char) (chars[15] ^ 0xf);
                    chars[6] = (char) (chars[4] ^ 0x16);
                    chars[10] = (char) (chars[21] ^ 0x17);
                    chars[17] = (char) (chars[6] ^ 0x12);
                    chars[1] = (char) (chars[12] ^ 7);
                    chars[19] = (char) (chars[11] ^ 0xd);
                    chars[3] = (char) (chars[12] ^ 0x1c);
                    chars[16] = (char) (chars[2] ^ 0xd);
                    chars[8] = (char) (chars[9] ^ 0xf);
                    chars[13] = (char) (chars[21] ^ 0xc);
                    recordPhase(new String(chars).intern(),
                            thirdPhaseStartTime);
                }
                long secondPhaseStartTime = linkRecord.getPhaseTime(secondPhaseKey);
                if (secondPhaseStartTime != -1L) {
                    // Target key for the second-phase time.
                    char[] chars = new char[20];
                    chars[8] = (char) (0x1104 ^ 0x1145);
                    chars[0] = (char) (chars[8] ^ 0x11);
                    chars[3] = (char) (chars[0] ^ 3);
                    chars[7] = (char) (chars[3] ^ 0x10);
                    chars[17] = (char) (chars[0] ^ 0x13);
                    chars[5] = (char) (chars[3] ^ 0xc);
                    chars[10] = (char) (chars[17] ^ 0x1c);
                    chars[19] = (char) (chars[5] ^ 0x11);
                    chars[4] = (char) (chars[0] ^ 0x15);
                    chars[9] = (char) (chars[19] ^ 0);
                    chars[12] = (char) (chars[8] ^ 0xe);
                    chars[14] = (char) (chars[4] ^ 0);
                    chars[16] = (char) (chars[8] ^ 0x12);
                    chars[18] = (char) (chars[14] ^ 4);
                    chars[6] = (char) (chars[17] ^ 0x10);
                    chars[13] = (char) (chars[4] ^ 1);
                    chars[1] = (char) (chars[19] ^ 6);
                    chars[15] = (char) (chars[14] ^ 0x1a);
                    chars[11] = (char) (chars[1] ^ 0xb);
                    chars[2] = (char) (chars[3] ^ 0x12);
                    recordPhase(new String(chars).intern(), secondPhaseStartTime);
                }
                long firstPhaseStartTime = linkRecord.getPhaseTime(firstPhaseKey);
                if (firstPhaseStartTime != -1L) {
                    // Target key for the first-phase time.
                    char[] chars = new char[24];
                    chars[5] = (char) (0x754e ^ 0x7511);
                    chars[0] = (char) (chars[5] ^ 0xf);
                    chars[15] = (char) (chars[5] ^ 0);
                    chars[13] = (char) (chars[15] ^ 0x1b);
                    chars[9] = (char) (chars[5] ^ 0x11);
                    chars[14] = (char) (chars[13] ^ 1);
                    chars[19] = (char) (chars[14] ^ 0xb);
                    chars[2] = (char) (chars[5] ^ 0x1e);
                    chars[17] = (char) (chars[15] ^ 0x1c);
                    chars[21] = (char) (chars[17] ^ 0x11);
                    chars[8] = (char) (chars[5] ^ 0x1e);
                    chars[18] = (char) (chars[14] ^ 4);
                    chars[7] = (char) (chars[21] ^ 0x11);
                    chars[16] = (char) (chars[15] ^ 0xc);
                    chars[10] = (char) (chars[13] ^ 0x1b);
                    chars[4] = (char) (chars[17] ^ 6);
                    chars[12] = (char) (chars[9] ^ 1);
                    chars[3] = (char) (chars[21] ^ 1);
                    chars[23] = (char) (chars[13] ^ 7);
                    chars[6] = (char) (chars[16] ^ 0);
                    chars[20] = (char) (chars[2] ^ 0x1e);
                    chars[11] = (char) (chars[17] ^ 0);
                    chars[1] = (char) (chars[15] ^ 0x17);
                    chars[22] = (char) (chars[3] ^ 3);
                    recordPhase(new String(chars).intern(), firstPhaseStartTime);
                }
            }
        }

        // ==========以下为上报逻辑==========
        Performance performance = new Performance(); // 性能点
        // Builds the sub type that is set on every event sent from here.
        char[] subTypeChars = new char[14];
        subTypeChars[8] = (char) (0xffffa715 ^ 0xffffa747);
        subTypeChars[4] = (char) (subTypeChars[8] ^ 0x1e);
        subTypeChars[7] = (char) (subTypeChars[4] ^ 0x27);
        subTypeChars[13] = (char) (subTypeChars[7] ^ 0xf);
        subTypeChars[5] = (char) (subTypeChars[7] ^ 2);
        subTypeChars[0] = (char) (subTypeChars[5] ^ 0x24);
        subTypeChars[12] = (char) (subTypeChars[13] ^ 0x16);
        subTypeChars[11] = (char) (subTypeChars[12] ^ 0x1d);
        subTypeChars[9] = (char) (subTypeChars[5] ^ 0xc);
        subTypeChars[2] = (char) (subTypeChars[13] ^ 0xd);
        subTypeChars[10] = (char) (subTypeChars[7] ^ 8);
        subTypeChars[3] = (char) (subTypeChars[13] ^ 0xa);
        subTypeChars[1] = (char) (subTypeChars[11] ^ 0xe);
        subTypeChars[6] = (char) (subTypeChars[7] ^ 5);
        performance.setSubType(new String(subTypeChars).intern());
        // Param1 carries the link ID, so events can be grouped per link on the receiving side.
        performance.setParam1(mLinkId); // 链路ID
        // 自定义参数处理
        boolean isFirst = true;
        // Joins parameters as key=value pairs separated by '^'. This isFirst only controls whether
        // a separator comes first and is unrelated to shouldReport's flag.
        StringBuilder builder = new StringBuilder();
        Set<String> paramkeys = mParamsMap.keySet();
        String key, value;
        for (Object keytemp : paramkeys) {
            key = (String) keytemp;
            value = mParamsMap.get(key);
            // addParam never stores empty values, so this check only guards against nulls entering
            // the map some other way.
            if (key != null && value != null) {
                if (isFirst) {
                    isFirst = false;
                } else {
                    builder.append('^'); // 用连接符标识
                }
                // Commas, carets and equals signs in keys and values are replaced by spaces so
                // they cannot be mistaken for separators. Example: {a:"1,2", b:"x=y"} yields "a=1
                // 2^b=x y", with the pair order set by the HashMap.
                key = key.replace(',', ' ');
                key = key.replace('^', ' ');
                key = key.replace('=', ' ');
                builder.append(key);
                builder.append('=');
                value = value.replace(',', ' ');
                value = value.replace('^', ' ');
                value = value.replace('=', ' ');
                builder.append(value);
            }
        }
        // An empty map gives an empty param3 string, not null.
        performance.setParam3(builder.toString());
        // Parameters are cleared before the throttle check, so pairs added before a suppressed
        // commit are gone. Phases are kept and reported again on the next commit.
        mParamsMap.clear();
        // 时间参数处理
        StringBuilder sb = new StringBuilder();;
        // Each phase becomes one ext param on the event. It is also appended to the debug text as
        // key, a one-character separator, the value, and a second one-character separator.
        for (Map.Entry<String, String> enytmp : mPhaseMap.entrySet()) {
            if (enytmp != null) {
                performance.addExtParam(enytmp.getKey(), enytmp.getValue());
                sb.append(enytmp.getKey());
                sb.append(new String(new char[] {
                        (char) (0xffff93f3 ^ 0xffff93ce),
                }).intern());
                sb.append(enytmp.getValue());
                sb.append(new String(new char[] {
                        (char) (0x1a14 ^ 0x1a4a),
                }).intern());
            }
        }
        // Two 8-character separators used only in the debug message: separateStr2 comes before the
        // phase text and separateStr before the parameter text.
        char[] separateChars = new char[8];
        separateChars[3] = (char) (0xffffa495 ^ 0xffffa4e7);
        separateChars[4] = (char) (separateChars[3] ^ 0x13);
        separateChars[0] = (char) (separateChars[3] ^ 0x52);
        separateChars[5] = (char) (separateChars[4] ^ 0xc);
        separateChars[7] = (char) (separateChars[3] ^ 0x48);
        separateChars[2] = (char) (separateChars[5] ^ 0xc);
        separateChars[6] = (char) (separateChars[3] ^ 1);
        separateChars[1] = (char) (separateChars[5] ^ 0x1d);
        String separateStr = new String(separateChars).intern();
        char[] separateChars2 = new char[8];
        separateChars2[1] = (char) (0xffffa52e ^ 0xffffa55e);
        separateChars2[2] = (char) (separateChars2[1] ^ 0x18);
        separateChars2[4] = (char) (separateChars2[2] ^ 0x1b);
        separateChars2[6] = (char) (separateChars2[2] ^ 0x1b);
        separateChars2[7] = (char) (separateChars2[2] ^ 0x52);
        separateChars2[3] = (char) (separateChars2[4] ^ 0x12);
        separateChars2[5] = (char) (separateChars2[6] ^ 0x16);
        separateChars2[0] = (char) (separateChars2[4] ^ 0x53);
        String separateStr2 = new String(separateChars2).intern();
        // The throttle is checked only after the event is fully built, so its decision affects
        // only whether the event is sent and which debug prefix is used.
        if (shouldReport()) {
            // Sent with the generic monitor-point performance ID; the sub type and param1 set
            // above tell events apart.
            LoggerFactory.getMonitorLogger().performance(PerformanceID.MONITORPOINT_PERFORMANCE, performance);
            // Prefix for the debug line of a sent event. The line reads prefix, link ID, phases,
            // then parameters.
            char[] prefixChars = new char[14];
            prefixChars[0] = (char) (0x2bbd ^ 0x2bde);
            prefixChars[3] = (char) (prefixChars[0] ^ 0xe);
            prefixChars[6] = (char) (prefixChars[3] ^ 0x4d);
            prefixChars[12] = (char) (prefixChars[0] ^ 7);
            prefixChars[13] = (char) (prefixChars[3] ^ 0x57);
            prefixChars[7] = (char) (prefixChars[6] ^ 0x4c);
            prefixChars[1] = (char) (prefixChars[0] ^ 0xc);
            prefixChars[9] = (char) (prefixChars[1] ^ 1);
            prefixChars[4] = (char) (prefixChars[7] ^ 5);
            prefixChars[2] = (char) (prefixChars[7] ^ 1);
            prefixChars[8] = (char) (prefixChars[6] ^ 0x49);
            prefixChars[10] = (char) (prefixChars[12] ^ 0xf);
            prefixChars[11] = (char) (prefixChars[2] ^ 0x24);
            prefixChars[5] = (char) (prefixChars[11] ^ 0x3d);
            LoggerFactory.getTraceLogger().debug(
                    MainLinkRecorder.TAG,
                     new StringBuilder(new String(prefixChars).intern()).append(mLinkId)
                    .append(separateStr2)
                    .append(sb.toString())
                    .append(separateStr)
                    .append(builder.toString()).toString());
        } else {
            // The suppressed path sends nothing but logs the same content under a different
            // 18-character prefix, so throttled commits still show up in trace output.
            char[] prefixChars = new char[18];
            prefixChars[3] = (char) (0xffffae50 ^ 0xffffae70);
            prefixChars[13] = (char) (prefixChars[3] ^ 0x4e);
            prefixChars[1] = (char) (prefixChars[13] ^ 1);
            prefixChars[16] = (char) (prefixChars[1] ^ 0xb);
            prefixChars[6] = (char) (prefixChars[3] ^ 0x4d);
            prefixChars[12] = (char) (prefixChars[3] ^ 0x49);
            prefixChars[0] = (char) (prefixChars[16] ^ 0xa);
            prefixChars[2] = (char) (prefixChars[3] ^ 0x54);
            prefixChars[15] = (char) (prefixChars[2] ^ 0x3d);
            prefixChars[10] = (char) (prefixChars[15] ^ 0x69);
            prefixChars[17] = (char) (prefixChars[15] ^ 0x73);
            prefixChars[11] = (char) (prefixChars[1] ^ 3);
            prefixChars[5] = (char) (prefixChars[15] ^ 0x26);
            prefixChars[14] = (char) (prefixChars[1] ^ 4);
            prefixChars[4] = (char) (prefixChars[16] ^ 7);
            prefixChars[7] = (char) (prefixChars[2] ^ 0x19);
            prefixChars[8] = (char) (prefixChars[7] ^ 4);
            prefixChars[9] = (char) (prefixChars[8] ^ 0x1d);
            LoggerFactory
                    .getTraceLogger()
                    .debug(MainLinkRecorder.TAG, new StringBuilder(new String(prefixChars).intern()).append(mLinkId)
                            .append(separateStr2)
                            .append(sb.toString())
                            .append(separateStr)
                            .append(builder.toString()).toString());
        }

    }

    /**
     * 清空对象相关参数
     */
    public void destroy() {
        // The maps are cleared, not nulled, so later calls do not fail. With the link ID emptied,
        // commit returns at once and shouldReport refuses, so the object cannot report again.
        mClientStartupTime = -1;
        mLinkId = new String(new char[0]).intern();;
        mPhaseMap.clear();
        mParamsMap.clear();
    }

    /**
     * 获取linkRecord中指定阶段的时间
     * 
     * @param key
     * @return
     */
    public long getPhaseTime(String key) {
        // -1 is the "no time" result for an empty key, a missing phase or a value that does not
        // parse. A phase recorded as -1 looks the same as a missing one.
        if (TextUtils.isEmpty(key)) {
            return -1L;
        }
        // A missing key gives null. Long.parseLong throws NumberFormatException for null, so that
        // case also ends in the catch below.
        String value = mPhaseMap.get(key);
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return -1L;
        }
    }

    /**
     * 记录linkRecord链路上特定阶段的时间<br/>
     * 
     * @param key 阶段名
     * @param time 时间值
     */
    public void recordPhase(String key, long time) {
        // Stored as a decimal string so the same map can feed the string-valued ext params.
        // getPhaseTime parses it back, and the key is not checked here.
        mPhaseMap.put(key, String.valueOf(time));
    }

    /**
     * 删除linkRecord中对应key的param键值对
     * 
     * @param key
     */
    public void removeParam(String key) {
        // Empty keys are ignored; removing an absent key changes nothing.
        if (!TextUtils.isEmpty(key)) {
            mParamsMap.remove(key);
        }
    }

    /**
     * Besides setting the field, puts the time into mPhaseMap under a key built at runtime, so it
     * is sent as an ordinary phase. It has to be called before commit to be included, and calling
     * it again overwrites the value without moving that phase in the order.
     */
    public void setClientStartupTime(long clientStartupTime) {
        this.mClientStartupTime = clientStartupTime;
        char[] chars = new char[20];
        chars[2] = (char) (0xffffc51c ^ 0xffffc55d);
        chars[18] = (char) (chars[2] ^ 0x14);
        chars[12] = (char) (chars[18] ^ 0xa);
        chars[19] = (char) (chars[12] ^ 0xf);
        chars[14] = (char) (chars[19] ^ 4);
        chars[16] = (char) (chars[2] ^ 0x13);
        chars[0] = (char) (chars[18] ^ 5);
        chars[3] = (char) (chars[12] ^ 0xc);
        chars[4] = (char) (chars[16] ^ 0x17);
        chars[6] = (char) (chars[2] ^ 2);
        chars[1] = (char) (chars[12] ^ 0x17);
        chars[13] = (char) (chars[4] ^ 0x16);
        chars[8] = (char) (chars[0] ^ 0x19);
        chars[15] = (char) (chars[13] ^ 0x12);
        chars[11] = (char) (chars[16] ^ 6);
        chars[9] = (char) (chars[15] ^ 4);
        chars[17] = (char) (chars[13] ^ 7);
        chars[7] = (char) (chars[12] ^ 0x13);
        chars[5] = (char) (chars[2] ^ 0x1e);
        chars[10] = (char) (chars[16] ^ 0x1c);
        mPhaseMap.put(new String(chars).intern(), String.valueOf(clientStartupTime));
    }

}
