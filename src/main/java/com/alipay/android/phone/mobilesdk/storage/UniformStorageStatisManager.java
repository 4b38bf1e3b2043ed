/*
 * Counts storage operations and slow method calls per business key and sends them as two log
 * events. Callers record each read, write or failure for shared-preference, file or ORM storage
 * through incrementAndGet, which bumps atomic counters in one of three maps under that map's own
 * lock. Slow calls go to methodInvokeTimeEvent, which hands them to a pool thread that appends
 * them to a list per method key. canReport decides from the counter sums and the elapsed time
 * whether a report is due. report then, when the clock sample allows, sends the totals and detail
 * strings, empties every map and restarts the time window. All recording and reporting is gated by
 * a status flag read from remote config once, when the singleton is built.
 */
package com.alipay.android.phone.mobilesdk.storage;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.antevent.AntEvent;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.tianyan.mobilesdk.TianyanLoggingStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

/**
 * Process-wide singleton holding the counters, the thresholds and the pending slow-call records.
 * Fields are filled in the constructor and read or reset by the public entry points. The maps are
 * shared between caller threads and the pool thread, so every structural change goes through one
 * of the lock objects below.
 */
public class UniformStorageStatisManager {
    private static final String TAG = "UniformStorageStatisManager";
    private static final String UNIFORMSTORAGE_SWITCH = "uniformstorage_switch";

    /**
     * Storage kinds passed as the type argument of incrementAndGet; each one selects its own map,
     * lock and key suffix, and later its own group of totals in fillBehavorParam. A value other
     * than these three is ignored by incrementAndGet.
     */
    public static final int TYPE_SP = 0;
    public static final int TYPE_FILE = 1;
    public static final int TYPE_ORM = 2;

    /**
     * Operation kinds passed as operationType; incrementAndGetCommon maps each to one AtomicLong
     * of the entry. Any other value still creates the entry, with all four counters left at zero.
     */
    public static final int OPERATION_TYPE_READ = 0;
    public static final int OPERATION_TYPE_READ_FAIL = 1;
    public static final int OPERATION_TYPE_WRITE = 2;
    public static final int OPERATION_TYPE_WRITE_FAIL = 3;

    /**
     * Guards methodTimeoutParamMap and the ArrayLists inside it, which are not thread-safe.
     * addMethodInvokeTime appends under it, and report reads and clears under it, so a list is
     * never read while it is being changed.
     */
    private Object methodInvokeTimeOut = new Object();
    /**
     * One lock per counter map. incrementAndGet holds it around its get-or-create step and
     * clearMap holds it while clearing, so a new entry is not put into a map that is being emptied
     * at the same moment.
     */
    private Object fileInvokeLock = new Object();
    private Object spInvokeLock = new Object();
    private Object ormInvokeLock = new Object();

    /**
     * Master switch read from config. When false, incrementAndGet, methodInvokeTimeEvent and
     * report return at once and canReport answers false. In the shown code only initConfigParam
     * writes it, and only the constructor calls that, so it stays fixed for the life of the
     * singleton.
     */
    private boolean status = false;
    /**
     * 最大执行函数记录量
     */
    private long kv_num = 250;//默认值
    /**
     * Report threshold for the ORM map: canReport fires once the summed query and update counts
     * reach this value. Failures are not counted toward it.
     */
    private long orm_num = 100;//默认值
    /**
     * Longest gap between reports, kept in milliseconds. The config gives it in minutes and
     * initConfigParam converts it, so the default of 30 becomes 1,800,000 ms.
     */
    private long max_time = TimeUnit.MINUTES.toMillis(30);//默认值
    /**
     * Slow-call threshold in the same unit as UniformStorageMethodTimeoutParam.spendTime. Only
     * calls with spendTime strictly above it are recorded, so with the default of 100 a call of
     * 100 is dropped and one of 101 is kept.
     */
    private long exception_time = 100;//默认值

    /**
     * Start of the current time window, taken from SystemClock.elapsedRealtime. That clock keeps
     * counting through deep sleep and is not moved by wall-clock changes. It is set when the
     * singleton is built and reset at the end of each completed report.
     */
    private long lastReportTime = SystemClock.elapsedRealtime();
    //超时函数执行时间记录
    private Map<String, List<UniformStorageMethodTimeoutParam>> methodTimeoutParamMap = new ConcurrentHashMap<>();
    /**
     * Counter maps keyed by the bizType passed to incrementAndGet plus a fixed suffix per storage
     * kind. They are ConcurrentHashMaps so the reporting side can iterate them while callers keep
     * counting.
     */
    private Map<String, UniformStorageInvokeParam> invokeParamSpMap = new ConcurrentHashMap<>();
    private Map<String, UniformStorageInvokeParam> invokeParamFileMap = new ConcurrentHashMap<>();
    private Map<String, UniformStorageInvokeParam> invokeParamOrmMap = new ConcurrentHashMap<>();

    /**
     * Resolved once in the constructor; the executor runs addMethodInvokeTime so that callers
     * reporting a slow call do not wait on methodInvokeTimeOut.
     */
    private TaskScheduleService taskScheduleService;
    private ThreadPoolExecutor threadPoolExecutor;

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * every thread.
     */
    private static volatile UniformStorageStatisManager instance = null;

    /**
     * Looks up the task service from the framework's service registry and takes its NORMAL
     * executor before loading config. The framework must therefore be started before the first
     * getInstance call, or the lookup chain has nothing to return.
     */
    private UniformStorageStatisManager() {
        taskScheduleService = (TaskScheduleService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(TaskScheduleService.class.getName());
        threadPoolExecutor = taskScheduleService.acquireExecutor(TaskScheduleService.ScheduleType.NORMAL);
        initConfigParam();
    }

    /**
     * Lazy double-checked singleton. The first null test skips the lock on the common path, and
     * the second one inside the class lock stops two racing threads from both running the
     * constructor.
     */
    public static UniformStorageStatisManager getInstance() {
        if (instance == null) {
            synchronized (UniformStorageStatisManager.class) {
                if (instance == null) {
                    instance = new UniformStorageStatisManager();
                }
            }
        }
        return instance;
    }

    /**
     * Sums read plus write over every entry of one map; readFail and writeFail are left out. An
     * empty map gives 0. For example, entries with read 10, write 5 and read 3, write 0 sum to 18.
     */
    private long getTotalNum(Map<String, UniformStorageInvokeParam> map) {
        long sum = 0;
        for (Map.Entry<String, UniformStorageInvokeParam> entry : map.entrySet()) {
            UniformStorageInvokeParam uniformStorageInvokeParam = entry.getValue();
            sum += uniformStorageInvokeParam.read.get() + uniformStorageInvokeParam.write.get();
        }
        return sum;
    }

    /**
     * Total for the shared-preference map. If the sum throws, the error is logged and the method
     * falls through to return 0, which can only make canReport less likely to fire.
     */
    private long getSpTotalNum() {
        try {
            return getTotalNum(invokeParamSpMap);
        } catch (Throwable e) {
            // Builds the error-message prefix one char at a time. Every char after the first is
            // XORed from one set earlier, so the assignments must keep this order; moving one
            // above its source would read an unset zero char.
            char[] prefixChars = new char[21];
            prefixChars[15] = (char) (0xffffacdc ^ 0xffffacb9);
            prefixChars[1] = (char) (prefixChars[15] ^ 0);
            prefixChars[6] = (char) (prefixChars[1] ^ 0xa);
            prefixChars[3] = (char) (prefixChars[15] ^ 0x36);
            prefixChars[8] = (char) (prefixChars[6] ^ 0xe);
            prefixChars[18] = (char) (prefixChars[8] ^ 0xe);
            prefixChars[7] = (char) (prefixChars[1] ^ 0x11);
            prefixChars[20] = (char) (prefixChars[6] ^ 0x52);
            prefixChars[2] = (char) (prefixChars[18] ^ 0x1b);
            prefixChars[13] = (char) (prefixChars[20] ^ 0x11);
            prefixChars[14] = (char) (prefixChars[20] ^ 0x1d);
            prefixChars[4] = (char) (prefixChars[15] ^ 0x15);
            prefixChars[10] = (char) (prefixChars[1] ^ 0x2b);
            prefixChars[11] = (char) (prefixChars[18] ^ 0x1a);
            prefixChars[12] = (char) (prefixChars[10] ^ 0x23);
            prefixChars[16] = (char) (prefixChars[3] ^ 0x21);
            prefixChars[19] = (char) (prefixChars[6] ^ 0x1d);
            prefixChars[0] = (char) (prefixChars[2] ^ 0x13);
            prefixChars[5] = (char) (prefixChars[16] ^ 0x26);
            prefixChars[9] = (char) (prefixChars[12] ^ 1);
            prefixChars[17] = (char) (prefixChars[19] ^ 0);
            // The prefix is interned and the throwable's toString is appended, giving one line per
            // failure.
            String message = new String(prefixChars).intern() + e;
            // The log tag is built the same way, each char derived from one already assigned.
            char[] tagChars = new char[27];
            tagChars[5] = (char) (0x1201 ^ 0x1273);
            tagChars[18] = (char) (tagChars[5] ^ 0x1b);
            tagChars[0] = (char) (tagChars[5] ^ 0x27);
            tagChars[4] = (char) (tagChars[0] ^ 0x3a);
            tagChars[2] = (char) (tagChars[18] ^ 0);
            tagChars[20] = (char) (tagChars[5] ^ 0x3f);
            tagChars[9] = (char) (tagChars[2] ^ 6);
            tagChars[26] = (char) (tagChars[5] ^ 0);
            tagChars[24] = (char) (tagChars[4] ^ 8);
            tagChars[12] = (char) (tagChars[5] ^ 0x15);
            tagChars[1] = (char) (tagChars[0] ^ 0x3b);
            tagChars[25] = (char) (tagChars[18] ^ 0xc);
            tagChars[15] = (char) (tagChars[26] ^ 6);
            tagChars[23] = (char) (tagChars[4] ^ 0xe);
            tagChars[10] = (char) (tagChars[5] ^ 0);
            tagChars[8] = (char) (tagChars[10] ^ 6);
            tagChars[17] = (char) (tagChars[12] ^ 0x13);
            tagChars[13] = (char) (tagChars[17] ^ 0x11);
            tagChars[22] = (char) (tagChars[0] ^ 0x3b);
            tagChars[6] = (char) (tagChars[17] ^ 0x19);
            tagChars[19] = (char) (tagChars[5] ^ 1);
            tagChars[11] = (char) (tagChars[13] ^ 4);
            tagChars[14] = (char) (tagChars[13] ^ 0x36);
            tagChars[21] = (char) (tagChars[19] ^ 0x12);
            tagChars[3] = (char) (tagChars[9] ^ 9);
            tagChars[7] = (char) (tagChars[2] ^ 0x3a);
            tagChars[16] = (char) (tagChars[7] ^ 0x32);
            LoggerFactory.getTraceLogger().error(new String(tagChars).intern(), message);
        }
        // Reached only from the catch block, since the try returns directly on success.
        return 0;
    }

    /**
     * Same as getSpTotalNum, but for the file map; canReport adds the two results and compares the
     * sum with kv_num.
     */
    private long getFileTotalNum() {
        try {
            return getTotalNum(invokeParamFileMap);
        } catch (Throwable e) {
            // Message prefix built char by char from earlier chars; the order of the assignments
            // carries the dependencies.
            char[] prefixChars = new char[23];
            prefixChars[9] = (char) (0xffffc294 ^ 0xffffc2e0);
            prefixChars[0] = (char) (prefixChars[9] ^ 0x13);
            prefixChars[13] = (char) (prefixChars[0] ^ 0x12);
            prefixChars[14] = (char) (prefixChars[13] ^ 0x18);
            prefixChars[2] = (char) (prefixChars[14] ^ 0x19);
            prefixChars[3] = (char) (prefixChars[13] ^ 0x33);
            prefixChars[4] = (char) (prefixChars[13] ^ 0x1c);
            prefixChars[15] = (char) (prefixChars[0] ^ 0x4b);
            prefixChars[5] = (char) (prefixChars[2] ^ 0x18);
            prefixChars[1] = (char) (prefixChars[5] ^ 9);
            prefixChars[20] = (char) (prefixChars[3] ^ 0x29);
            prefixChars[12] = (char) (prefixChars[1] ^ 0x2b);
            prefixChars[6] = (char) (prefixChars[0] ^ 2);
            prefixChars[11] = (char) (prefixChars[2] ^ 0x18);
            prefixChars[19] = (char) (prefixChars[12] ^ 0x3c);
            prefixChars[18] = (char) (prefixChars[6] ^ 0x17);
            prefixChars[21] = (char) (prefixChars[11] ^ 0x1e);
            prefixChars[8] = (char) (prefixChars[15] ^ 0x43);
            prefixChars[16] = (char) (prefixChars[5] ^ 0x4c);
            prefixChars[7] = (char) (prefixChars[3] ^ 0x12);
            prefixChars[17] = (char) (prefixChars[13] ^ 0x10);
            prefixChars[10] = (char) (prefixChars[1] ^ 4);
            prefixChars[22] = (char) (prefixChars[0] ^ 0x5a);
            String message = new String(prefixChars).intern() + e;
            char[] tagChars = new char[27];
            tagChars[13] = (char) (0x69e6 ^ 0x6983);
            tagChars[16] = (char) (tagChars[13] ^ 4);
            tagChars[18] = (char) (tagChars[13] ^ 0xc);
            tagChars[3] = (char) (tagChars[16] ^ 7);
            tagChars[9] = (char) (tagChars[3] ^ 9);
            tagChars[4] = (char) (tagChars[16] ^ 0xe);
            tagChars[0] = (char) (tagChars[16] ^ 0x34);
            tagChars[26] = (char) (tagChars[3] ^ 0x14);
            tagChars[7] = (char) (tagChars[3] ^ 0x35);
            tagChars[24] = (char) (tagChars[26] ^ 0x15);
            tagChars[20] = (char) (tagChars[4] ^ 0x22);
            tagChars[12] = (char) (tagChars[20] ^ 0x2a);
            tagChars[25] = (char) (tagChars[9] ^ 0xa);
            tagChars[19] = (char) (tagChars[4] ^ 0x1c);
            tagChars[21] = (char) (tagChars[26] ^ 0x13);
            tagChars[8] = (char) (tagChars[4] ^ 0x1b);
            tagChars[15] = (char) (tagChars[4] ^ 0x1b);
            tagChars[11] = (char) (tagChars[26] ^ 0x13);
            tagChars[2] = (char) (tagChars[11] ^ 8);
            tagChars[23] = (char) (tagChars[20] ^ 0x2c);
            tagChars[10] = (char) (tagChars[11] ^ 0x13);
            tagChars[14] = (char) (tagChars[24] ^ 0x34);
            tagChars[1] = (char) (tagChars[12] ^ 9);
            tagChars[6] = (char) (tagChars[9] ^ 2);
            tagChars[22] = (char) (tagChars[15] ^ 0x1a);
            tagChars[5] = (char) (tagChars[10] ^ 0);
            tagChars[17] = (char) (tagChars[10] ^ 6);
            LoggerFactory.getTraceLogger().error(new String(tagChars).intern(), message);
        }
        return 0;
    }

    /**
     * Same pattern for the ORM map, whose total is compared on its own against orm_num.
     */
    private long getOrmTotalNum() {
        try {
            return getTotalNum(invokeParamOrmMap);
        } catch (Throwable e) {
            // Message prefix derived char by char, each from one already set.
            char[] prefixChars = new char[22];
            prefixChars[5] = (char) (0xffffe292 ^ 0xffffe2ff);
            prefixChars[14] = (char) (prefixChars[5] ^ 0x41);
            prefixChars[6] = (char) (prefixChars[5] ^ 0x39);
            prefixChars[2] = (char) (prefixChars[14] ^ 0x58);
            prefixChars[9] = (char) (prefixChars[14] ^ 0x4d);
            prefixChars[8] = (char) (prefixChars[9] ^ 0x15);
            prefixChars[13] = (char) (prefixChars[8] ^ 0x19);
            prefixChars[15] = (char) (prefixChars[9] ^ 0x41);
            prefixChars[1] = (char) (prefixChars[6] ^ 0x31);
            prefixChars[3] = (char) (prefixChars[2] ^ 0x3b);
            prefixChars[11] = (char) (prefixChars[9] ^ 0x2f);
            prefixChars[16] = (char) (prefixChars[1] ^ 0);
            prefixChars[17] = (char) (prefixChars[11] ^ 0x3c);
            prefixChars[12] = (char) (prefixChars[3] ^ 0x3a);
            prefixChars[20] = (char) (prefixChars[5] ^ 0x1f);
            prefixChars[7] = (char) (prefixChars[8] ^ 0x1b);
            prefixChars[21] = (char) (prefixChars[5] ^ 0x50);
            prefixChars[0] = (char) (prefixChars[20] ^ 0x15);
            prefixChars[18] = (char) (prefixChars[20] ^ 0);
            prefixChars[10] = (char) (prefixChars[12] ^ 0x19);
            prefixChars[4] = (char) (prefixChars[2] ^ 6);
            prefixChars[19] = (char) (prefixChars[3] ^ 0x20);
            String message = new String(prefixChars).intern() + e;
            char[] tagChars = new char[27];
            tagChars[15] = (char) (0xffffc11f ^ 0xffffc16b);
            tagChars[24] = (char) (tagChars[15] ^ 0x13);
            tagChars[12] = (char) (tagChars[24] ^ 0);
            tagChars[19] = (char) (tagChars[15] ^ 7);
            tagChars[18] = (char) (tagChars[24] ^ 0xe);
            tagChars[10] = (char) (tagChars[24] ^ 0x15);
            tagChars[11] = (char) (tagChars[10] ^ 0x13);
            tagChars[5] = (char) (tagChars[15] ^ 6);
            tagChars[2] = (char) (tagChars[19] ^ 0x1a);
            tagChars[26] = (char) (tagChars[11] ^ 0x13);
            tagChars[23] = (char) (tagChars[10] ^ 0x13);
            tagChars[16] = (char) (tagChars[26] ^ 0x13);
            tagChars[7] = (char) (tagChars[10] ^ 0x21);
            tagChars[13] = (char) (tagChars[2] ^ 0xc);
            tagChars[14] = (char) (tagChars[5] ^ 0x21);
            tagChars[6] = (char) (tagChars[11] ^ 0xc);
            tagChars[1] = (char) (tagChars[26] ^ 0x1c);
            tagChars[17] = (char) (tagChars[12] ^ 0x13);
            tagChars[21] = (char) (tagChars[18] ^ 8);
            tagChars[8] = (char) (tagChars[1] ^ 0x1a);
            tagChars[3] = (char) (tagChars[17] ^ 0x12);
            tagChars[9] = (char) (tagChars[24] ^ 8);
            tagChars[25] = (char) (tagChars[9] ^ 0xa);
            tagChars[0] = (char) (tagChars[17] ^ 0x21);
            tagChars[4] = (char) (tagChars[8] ^ 0x1b);
            tagChars[22] = (char) (tagChars[16] ^ 0xf);
            tagChars[20] = (char) (tagChars[22] ^ 0x23);
            LoggerFactory.getTraceLogger().error(new String(tagChars).intern(), message);
        }
        return 0;
    }


    /**
     * Counters for one map key. The four fields are separate AtomicLongs, so concurrent increments
     * of one counter are never lost even without a lock. Reading all four is not one atomic
     * snapshot.
     */
    static class UniformStorageInvokeParam {
        /**
         * Holds the composed map key (the caller's bizType plus the storage suffix), because
         * incrementAndGetCommon passes the key here.
         */
        public String bizType;
        public AtomicLong read;
        public AtomicLong readFail;
        public AtomicLong write;
        public AtomicLong writeFail;

        public UniformStorageInvokeParam(String bizType) {
            this.bizType = bizType;
            this.read = new AtomicLong(0);
            this.readFail = new AtomicLong(0);
            this.write = new AtomicLong(0);
            this.writeFail = new AtomicLong(0);
        }
    }

    /**
     * Report accumulator for one storage kind. getBehavorParam fills only the four totals that
     * match its type and leaves the other eight at zero. reportSampleLog reads the matching group
     * from each of its three instances.
     */
    static class UniformStorageBehavorParam {
        public long sp_read_total;
        public long sp_write_total;
        public long sp_read_fail_total;
        public long sp_write_fail_total;

        public long file_read_total;
        public long file_write_total;
        public long file_read_fail_total;
        public long file_write_fail_total;

        public long orm_query_total;
        public long orm_update_total;
        public long orm_query_fail_total;
        public long orm_update_fail_total;

        /**
         * Per-key detail text appended by fillBehavorParam, one entry per map key, each closed by
         * the entry-end char.
         */
        public StringBuilder stringBuilder = new StringBuilder();
    }

    /**
     * Reads one remote config value. If the config lookup throws, the error is logged and
     * defaultValue is returned, so the constructor never fails because of config.
     */
    private String getConfigValue(String key, String defaultValue) {
        try {
            return TianyanLoggingStatus.getConfigValueByKey(key, defaultValue);
        } catch (Throwable e) {
            // The message prefix comes from configErrorPrefixChars; the argument is a fixed sum
            // evaluated at runtime.
            String message = new String(configErrorPrefixChars(1141452050 + 985341829 + 86)).intern() + e;
            // Tag chars, each XORed from an earlier one, so the assignment order must be kept.
            char[] tagChars = new char[27];
            tagChars[14] = (char) (0x431f ^ 0x434c);
            tagChars[15] = (char) (tagChars[14] ^ 0x27);
            tagChars[1] = (char) (tagChars[15] ^ 0x1a);
            tagChars[12] = (char) (tagChars[14] ^ 0x34);
            tagChars[17] = (char) (tagChars[14] ^ 0x27);
            tagChars[10] = (char) (tagChars[14] ^ 0x21);
            tagChars[18] = (char) (tagChars[12] ^ 0xe);
            tagChars[25] = (char) (tagChars[15] ^ 0x11);
            tagChars[26] = (char) (tagChars[1] ^ 0x1c);
            tagChars[11] = (char) (tagChars[12] ^ 6);
            tagChars[8] = (char) (tagChars[15] ^ 0);
            tagChars[19] = (char) (tagChars[8] ^ 7);
            tagChars[0] = (char) (tagChars[14] ^ 6);
            tagChars[20] = (char) (tagChars[18] ^ 0x24);
            tagChars[5] = (char) (tagChars[0] ^ 0x27);
            tagChars[7] = (char) (tagChars[14] ^ 0);
            tagChars[6] = (char) (tagChars[26] ^ 0x1f);
            tagChars[21] = (char) (tagChars[18] ^ 8);
            tagChars[22] = (char) (tagChars[6] ^ 3);
            tagChars[3] = (char) (tagChars[19] ^ 0x15);
            tagChars[23] = (char) (tagChars[18] ^ 8);
            tagChars[4] = (char) (tagChars[12] ^ 8);
            tagChars[16] = (char) (tagChars[0] ^ 0x34);
            tagChars[2] = (char) (tagChars[21] ^ 8);
            tagChars[9] = (char) (tagChars[4] ^ 0);
            tagChars[24] = (char) (tagChars[5] ^ 0x15);
            tagChars[13] = (char) (tagChars[10] ^ 0x17);
            LoggerFactory.getTraceLogger().error(new String(tagChars).intern(), message);
        }
        // Reached only when the lookup threw.
        return defaultValue;
    }

    /**
     * Loads status and thresholds from one JSON config string. Fields keep their declared defaults
     * when the string is empty or missing. If parsing fails partway, fields assigned before the
     * failure keep their new values and later ones keep their defaults.
     */
    private void initConfigParam() {
        long defaultnum = 250;//默认值
        long defaultmax_time = 30;//默认值
        long defaultexception_time = 100;//默认值
        // Builds the config key char by char; all later chars derive from the first one assigned.
        char[] configKeyChars = new char[21];
        configKeyChars[11] = (char) (0x7712 ^ 0x7773);
        configKeyChars[19] = (char) (configKeyChars[11] ^ 2);
        configKeyChars[3] = (char) (configKeyChars[11] ^ 7);
        configKeyChars[13] = (char) (configKeyChars[11] ^ 4);
        configKeyChars[20] = (char) (configKeyChars[11] ^ 9);
        configKeyChars[10] = (char) (configKeyChars[13] ^ 0x17);
        configKeyChars[6] = (char) (configKeyChars[20] ^ 5);
        configKeyChars[17] = (char) (configKeyChars[11] ^ 8);
        configKeyChars[1] = (char) (configKeyChars[11] ^ 0xf);
        configKeyChars[9] = (char) (configKeyChars[17] ^ 6);
        configKeyChars[14] = (char) (configKeyChars[17] ^ 0x36);
        configKeyChars[15] = (char) (configKeyChars[10] ^ 1);
        configKeyChars[16] = (char) (configKeyChars[15] ^ 4);
        configKeyChars[12] = (char) (configKeyChars[20] ^ 0xf);
        configKeyChars[2] = (char) (configKeyChars[20] ^ 1);
        configKeyChars[7] = (char) (configKeyChars[17] ^ 0x1a);
        configKeyChars[8] = (char) (configKeyChars[1] ^ 0x1a);
        configKeyChars[18] = (char) (configKeyChars[2] ^ 0x1d);
        configKeyChars[4] = (char) (configKeyChars[3] ^ 9);
        configKeyChars[5] = (char) (configKeyChars[19] ^ 0x11);
        configKeyChars[0] = (char) (configKeyChars[2] ^ 0x1c);
        // An empty default means a missing key leads to the early return below, leaving status
        // false.
        String configJson = getConfigValue(new String(configKeyChars).intern(), "");
        // This tag is kept in a local because both the info line here and the catch block below
        // use it.
        char[] tagChars = new char[27];
        tagChars[18] = (char) (0x5c20 ^ 0x5c49);
        tagChars[19] = (char) (tagChars[18] ^ 0x1a);
        tagChars[22] = (char) (tagChars[19] ^ 0x1d);
        tagChars[26] = (char) (tagChars[18] ^ 0x1b);
        tagChars[2] = (char) (tagChars[22] ^ 7);
        tagChars[17] = (char) (tagChars[26] ^ 6);
        tagChars[16] = (char) (tagChars[22] ^ 0xf);
        tagChars[20] = (char) (tagChars[22] ^ 0x23);
        tagChars[8] = (char) (tagChars[26] ^ 6);
        tagChars[13] = (char) (tagChars[8] ^ 0x11);
        tagChars[4] = (char) (tagChars[19] ^ 0x1c);
        tagChars[10] = (char) (tagChars[26] ^ 0);
        tagChars[14] = (char) (tagChars[19] ^ 0x20);
        tagChars[25] = (char) (tagChars[22] ^ 0xb);
        tagChars[15] = (char) (tagChars[26] ^ 6);
        tagChars[5] = (char) (tagChars[16] ^ 0x13);
        tagChars[3] = (char) (tagChars[26] ^ 0x14);
        tagChars[11] = (char) (tagChars[25] ^ 4);
        tagChars[21] = (char) (tagChars[16] ^ 0);
        tagChars[24] = (char) (tagChars[14] ^ 0x34);
        tagChars[23] = (char) (tagChars[20] ^ 0x2c);
        tagChars[1] = (char) (tagChars[26] ^ 0x1c);
        tagChars[9] = (char) (tagChars[11] ^ 0xe);
        tagChars[0] = (char) (tagChars[17] ^ 0x21);
        tagChars[6] = (char) (tagChars[18] ^ 4);
        tagChars[12] = (char) (tagChars[22] ^ 9);
        tagChars[7] = (char) (tagChars[4] ^ 0x3c);
        String tag = new String(tagChars).intern();
        LoggerFactory.getTraceLogger().info(tag, "");
        // No config at all means recording stays off, since status is still false.
        if (TextUtils.isEmpty(configJson)) {
            return;
        }

        try {
            // A string that is not a JSON object throws here and goes to the catch block with
            // every field unchanged.
            JSONObject jsonObject = new JSONObject(configJson);
            char[] statusKeyChars = new char[6];
            statusKeyChars[1] = (char) (0xffffefa6 ^ 0xffffefd2);
            statusKeyChars[4] = (char) (statusKeyChars[1] ^ 1);
            statusKeyChars[3] = (char) (statusKeyChars[4] ^ 1);
            statusKeyChars[0] = (char) (statusKeyChars[1] ^ 7);
            statusKeyChars[2] = (char) (statusKeyChars[4] ^ 0x14);
            statusKeyChars[5] = (char) (statusKeyChars[0] ^ 0);
            // optBoolean gives false when the key is absent or not a boolean, so the config must
            // name the flag to turn recording on.
            this.status = jsonObject.optBoolean(new String(statusKeyChars).intern());
            char[] kvNumKeyChars = new char[6];
            kvNumKeyChars[0] = (char) (0xffff8a36 ^ 0xffff8a5d);
            kvNumKeyChars[4] = (char) (kvNumKeyChars[0] ^ 0x1e);
            kvNumKeyChars[2] = (char) (kvNumKeyChars[0] ^ 0x34);
            kvNumKeyChars[5] = (char) (kvNumKeyChars[0] ^ 6);
            kvNumKeyChars[1] = (char) (kvNumKeyChars[5] ^ 0x1b);
            kvNumKeyChars[3] = (char) (kvNumKeyChars[0] ^ 5);
            // optLong falls back to 250 when the key is absent or not numeric.
            this.kv_num = jsonObject.optLong(new String(kvNumKeyChars).intern(), defaultnum);
            char[] ormNumKeyChars = new char[7];
            ormNumKeyChars[3] = (char) (0x399c ^ 0x39c3);
            ormNumKeyChars[0] = (char) (ormNumKeyChars[3] ^ 0x30);
            ormNumKeyChars[5] = (char) (ormNumKeyChars[3] ^ 0x2a);
            ormNumKeyChars[6] = (char) (ormNumKeyChars[0] ^ 2);
            ormNumKeyChars[1] = (char) (ormNumKeyChars[6] ^ 0x1f);
            ormNumKeyChars[4] = (char) (ormNumKeyChars[1] ^ 0x1c);
            ormNumKeyChars[2] = (char) (ormNumKeyChars[3] ^ 0x32);
            // The ORM default of 100 is written inline, matching the field's initial value.
            this.orm_num = jsonObject.optLong(new String(ormNumKeyChars).intern(), 100);
            char[] maxTimeKeyChars = new char[8];
            maxTimeKeyChars[3] = (char) (0x630d ^ 0x6352);
            maxTimeKeyChars[4] = (char) (maxTimeKeyChars[3] ^ 0x2b);
            maxTimeKeyChars[6] = (char) (maxTimeKeyChars[3] ^ 0x32);
            maxTimeKeyChars[5] = (char) (maxTimeKeyChars[6] ^ 4);
            maxTimeKeyChars[7] = (char) (maxTimeKeyChars[4] ^ 0x11);
            maxTimeKeyChars[1] = (char) (maxTimeKeyChars[4] ^ 0x15);
            maxTimeKeyChars[2] = (char) (maxTimeKeyChars[4] ^ 0xc);
            maxTimeKeyChars[0] = (char) (maxTimeKeyChars[5] ^ 4);
            // The config value is in minutes; for example, 5 becomes 300,000 ms, the unit
            // canReport compares against elapsedRealtime differences.
            this.max_time = TimeUnit.MINUTES.toMillis(jsonObject.optLong(new String(maxTimeKeyChars).intern(), defaultmax_time));
            char[] exceptionTimeKeyChars = new char[14];
            exceptionTimeKeyChars[12] = (char) (0x53c5 ^ 0x53a8);
            exceptionTimeKeyChars[11] = (char) (exceptionTimeKeyChars[12] ^ 4);
            exceptionTimeKeyChars[13] = (char) (exceptionTimeKeyChars[11] ^ 0xc);
            exceptionTimeKeyChars[8] = (char) (exceptionTimeKeyChars[11] ^ 7);
            exceptionTimeKeyChars[3] = (char) (exceptionTimeKeyChars[11] ^ 0xc);
            exceptionTimeKeyChars[4] = (char) (exceptionTimeKeyChars[8] ^ 0x1e);
            exceptionTimeKeyChars[1] = (char) (exceptionTimeKeyChars[8] ^ 0x16);
            exceptionTimeKeyChars[10] = (char) (exceptionTimeKeyChars[12] ^ 0x19);
            exceptionTimeKeyChars[0] = (char) (exceptionTimeKeyChars[11] ^ 0xc);
            exceptionTimeKeyChars[7] = (char) (exceptionTimeKeyChars[8] ^ 1);
            exceptionTimeKeyChars[5] = (char) (exceptionTimeKeyChars[10] ^ 0);
            exceptionTimeKeyChars[9] = (char) (exceptionTimeKeyChars[13] ^ 0x3a);
            exceptionTimeKeyChars[2] = (char) (exceptionTimeKeyChars[12] ^ 0xe);
            exceptionTimeKeyChars[6] = (char) (exceptionTimeKeyChars[9] ^ 0x36);
            // Default 100, compared against spendTime in methodInvokeTimeEvent.
            this.exception_time = jsonObject.optLong(new String(exceptionTimeKeyChars).intern(), defaultexception_time);
        } catch (Throwable e) {
            // Message prefix built from dependent XORed chars; it is logged with the tag built
            // above.
            char[] prefixChars = new char[23];
            prefixChars[10] = (char) (0xffffadd2 ^ 0xffffad82);
            prefixChars[22] = (char) (prefixChars[10] ^ 0x6d);
            prefixChars[21] = (char) (prefixChars[22] ^ 0x4f);
            prefixChars[0] = (char) (prefixChars[22] ^ 0x54);
            prefixChars[11] = (char) (prefixChars[0] ^ 8);
            prefixChars[7] = (char) (prefixChars[22] ^ 0x5b);
            prefixChars[8] = (char) (prefixChars[10] ^ 0x39);
            prefixChars[19] = (char) (prefixChars[22] ^ 0x4f);
            prefixChars[1] = (char) (prefixChars[11] ^ 0xf);
            prefixChars[5] = (char) (prefixChars[1] ^ 1);
            prefixChars[18] = (char) (prefixChars[19] ^ 0);
            prefixChars[14] = (char) (prefixChars[11] ^ 0xc);
            prefixChars[12] = (char) (prefixChars[14] ^ 0x1f);
            prefixChars[3] = (char) (prefixChars[0] ^ 0x1d);
            prefixChars[2] = (char) (prefixChars[3] ^ 0x1d);
            prefixChars[16] = (char) (prefixChars[18] ^ 0x52);
            prefixChars[15] = (char) (prefixChars[11] ^ 0x4d);
            prefixChars[13] = (char) (prefixChars[14] ^ 0xc);
            prefixChars[17] = (char) (prefixChars[7] ^ 3);
            prefixChars[20] = (char) (prefixChars[10] ^ 0x3f);
            prefixChars[6] = (char) (prefixChars[7] ^ 8);
            prefixChars[4] = (char) (prefixChars[8] ^ 0x2a);
            prefixChars[9] = (char) (prefixChars[0] ^ 0xe);
            LoggerFactory.getTraceLogger().error(tag, new String(prefixChars).intern() + e);
        }
    }

    /**
     * True when a report is due: the shared-preference and file totals together reach kv_num, or
     * the ORM total reaches orm_num, or max_time has passed since the last report. For example,
     * with kv_num 250, SP reads 200 and writes 30 plus file reads 20 make 250, which returns true.
     */
    public boolean canReport() {
        // With recording off the counters stay empty, so this logs the flag and answers false
        // before any sums are taken.
        if (!status) {
            // Message prefix built char by char; status is appended to it.
            char[] prefixChars = new char[18];
            prefixChars[17] = (char) (0x560b ^ 0x5636);
            prefixChars[0] = (char) (prefixChars[17] ^ 0x5e);
            prefixChars[13] = (char) (prefixChars[17] ^ 0x5c);
            prefixChars[7] = (char) (prefixChars[0] ^ 0x11);
            prefixChars[15] = (char) (prefixChars[0] ^ 0x16);
            prefixChars[11] = (char) (prefixChars[13] ^ 0x12);
            prefixChars[9] = (char) (prefixChars[13] ^ 0x4d);
            prefixChars[14] = (char) (prefixChars[17] ^ 0x49);
            prefixChars[1] = (char) (prefixChars[9] ^ 0x4d);
            prefixChars[2] = (char) (prefixChars[7] ^ 0x1c);
            prefixChars[4] = (char) (prefixChars[7] ^ 0x17);
            prefixChars[8] = (char) (prefixChars[4] ^ 0x11);
            prefixChars[16] = (char) (prefixChars[11] ^ 0);
            prefixChars[3] = (char) (prefixChars[2] ^ 0x3c);
            prefixChars[10] = (char) (prefixChars[8] ^ 0x54);
            prefixChars[12] = (char) (prefixChars[9] ^ 0x58);
            prefixChars[6] = (char) (prefixChars[14] ^ 0x1b);
            prefixChars[5] = (char) (prefixChars[1] ^ 0x11);
            String message = new String(prefixChars).intern() + status;
            // Tag chars, each derived from one assigned before it.
            char[] tagChars = new char[27];
            tagChars[0] = (char) (0x7e7b ^ 0x7e2e);
            tagChars[10] = (char) (tagChars[0] ^ 0x27);
            tagChars[21] = (char) (tagChars[10] ^ 0x13);
            tagChars[14] = (char) (tagChars[21] ^ 0x32);
            tagChars[20] = (char) (tagChars[21] ^ 0x2c);
            tagChars[3] = (char) (tagChars[20] ^ 0x2b);
            tagChars[11] = (char) (tagChars[20] ^ 0x2c);
            tagChars[17] = (char) (tagChars[0] ^ 0x21);
            tagChars[22] = (char) (tagChars[0] ^ 0x3b);
            tagChars[26] = (char) (tagChars[0] ^ 0x27);
            tagChars[1] = (char) (tagChars[10] ^ 0x1c);
            tagChars[5] = (char) (tagChars[10] ^ 0);
            tagChars[9] = (char) (tagChars[0] ^ 0x3a);
            tagChars[16] = (char) (tagChars[26] ^ 0x13);
            tagChars[12] = (char) (tagChars[0] ^ 0x32);
            tagChars[15] = (char) (tagChars[3] ^ 0x12);
            tagChars[23] = (char) (tagChars[10] ^ 0x13);
            tagChars[2] = (char) (tagChars[14] ^ 0x3a);
            tagChars[19] = (char) (tagChars[10] ^ 1);
            tagChars[7] = (char) (tagChars[14] ^ 0);
            tagChars[13] = (char) (tagChars[21] ^ 4);
            tagChars[8] = (char) (tagChars[16] ^ 0x15);
            tagChars[18] = (char) (tagChars[21] ^ 8);
            tagChars[24] = (char) (tagChars[14] ^ 0x34);
            tagChars[25] = (char) (tagChars[16] ^ 4);
            tagChars[6] = (char) (tagChars[19] ^ 0x1e);
            tagChars[4] = (char) (tagChars[3] ^ 9);
            LoggerFactory.getTraceLogger().info(new String(tagChars).intern(), message);
            return false;
        }

        // Each getter logs its own failure and returns 0 instead of throwing, so a failure here
        // only weakens the count test.
        long spTotalNum = getSpTotalNum();
        long fileTotalNum = getFileTotalNum();
        // Shared-preference and file share the single kv_num threshold, so their totals are added
        // before the comparison.
        long kvTotalNum = spTotalNum + fileTotalNum;
        long ormTotalNum = getOrmTotalNum();

        // Time trigger. For example, with the default 1,800,000 ms and lastReportTime at
        // 1,000,000, a clock reading of 2,800,000 or more makes this true.
        boolean b1 = SystemClock.elapsedRealtime() - lastReportTime >= max_time;//超过一定时长上报

        // Any one of the three conditions is enough.
        return kvTotalNum >= kv_num || ormTotalNum >= orm_num || b1;
    }

    /**
     * Exposes the config flag so callers can skip their own timing work when recording is off.
     */
    public boolean isStatus() {
        return status;
    }

    /**
     * Empties the three counter maps, each under its own lock. A caller already inside
     * incrementAndGet for a map finishes its increment before that map is cleared.
     */
    private void clearMap() {
        synchronized (spInvokeLock) {
            invokeParamSpMap.clear();
        }
        synchronized (fileInvokeLock) {
            invokeParamFileMap.clear();
        }
        synchronized (ormInvokeLock) {
            invokeParamOrmMap.clear();
        }
    }

    /**
     * Sends both events and resets all state. It does not call canReport itself. Order: counters
     * are sent, then cleared; slow calls are sent and cleared under their lock; then the time
     * window restarts.
     */
    public void report() {
        if (!status) {
            return;
        }
        long nowTime = SystemClock.elapsedRealtime();
        // Sampling gate on the millisecond clock: only a reading that is an exact multiple of 100
        // goes on. For example, 123400 passes and 123401 does not.
        boolean b = nowTime % 100 == 0;
        // When the sample misses, nothing is sent or cleared, so counters keep growing until a
        // later call lands on a passing reading.
        if (!b) {
            // Tag chars for the skip log, each XORed from an earlier entry.
            char[] tagChars = new char[27];
            tagChars[10] = (char) (0x45e4 ^ 0x4596);
            tagChars[9] = (char) (tagChars[10] ^ 0x1d);
            tagChars[4] = (char) (tagChars[9] ^ 0);
            tagChars[1] = (char) (tagChars[4] ^ 1);
            tagChars[12] = (char) (tagChars[9] ^ 8);
            tagChars[21] = (char) (tagChars[10] ^ 0x13);
            tagChars[7] = (char) (tagChars[21] ^ 0x32);
            tagChars[6] = (char) (tagChars[4] ^ 2);
            tagChars[26] = (char) (tagChars[4] ^ 0x1d);
            tagChars[13] = (char) (tagChars[12] ^ 2);
            tagChars[2] = (char) (tagChars[26] ^ 0x1b);
            tagChars[11] = (char) (tagChars[10] ^ 0x13);
            tagChars[22] = (char) (tagChars[7] ^ 0x3d);
            tagChars[3] = (char) (tagChars[13] ^ 3);
            tagChars[24] = (char) (tagChars[7] ^ 0x34);
            tagChars[17] = (char) (tagChars[7] ^ 0x27);
            tagChars[18] = (char) (tagChars[6] ^ 4);
            tagChars[0] = (char) (tagChars[1] ^ 0x3b);
            tagChars[8] = (char) (tagChars[22] ^ 0x1a);
            tagChars[16] = (char) (tagChars[1] ^ 0xf);
            tagChars[15] = (char) (tagChars[13] ^ 0x11);
            tagChars[23] = (char) (tagChars[18] ^ 8);
            tagChars[19] = (char) (tagChars[6] ^ 0x1e);
            tagChars[20] = (char) (tagChars[18] ^ 0x24);
            tagChars[5] = (char) (tagChars[20] ^ 0x3f);
            tagChars[14] = (char) (tagChars[19] ^ 0x20);
            tagChars[25] = (char) (tagChars[23] ^ 4);
            // Message prefix chars built the same way; the rejected clock value is appended.
            char[] prefixChars = new char[21];
            prefixChars[14] = (char) (0x1a27 ^ 0x1a52);
            prefixChars[6] = (char) (prefixChars[14] ^ 0x10);
            prefixChars[16] = (char) (prefixChars[14] ^ 0x21);
            prefixChars[17] = (char) (prefixChars[6] ^ 0xc);
            prefixChars[13] = (char) (prefixChars[17] ^ 0xa);
            prefixChars[3] = (char) (prefixChars[13] ^ 0xe);
            prefixChars[7] = (char) (prefixChars[3] ^ 0x2b);
            prefixChars[12] = (char) (prefixChars[16] ^ 0x74);
            prefixChars[11] = (char) (prefixChars[16] ^ 0x78);
            prefixChars[5] = (char) (prefixChars[12] ^ 0x4c);
            prefixChars[20] = (char) (prefixChars[6] ^ 0x58);
            prefixChars[19] = (char) (prefixChars[5] ^ 9);
            prefixChars[9] = (char) (prefixChars[12] ^ 0x41);
            prefixChars[8] = (char) (prefixChars[16] ^ 0x38);
            prefixChars[0] = (char) (prefixChars[11] ^ 0xd);
            prefixChars[1] = (char) (prefixChars[13] ^ 0x10);
            prefixChars[4] = (char) (prefixChars[0] ^ 0x51);
            prefixChars[15] = (char) (prefixChars[4] ^ 2);
            prefixChars[18] = (char) (prefixChars[8] ^ 1);
            prefixChars[10] = (char) (prefixChars[17] ^ 0xe);
            prefixChars[2] = (char) (prefixChars[11] ^ 0x4d);
            LoggerFactory.getTraceLogger().info(new String(tagChars).intern(), new String(prefixChars).intern() + nowTime);
            return;
        }
        // The counters are read before clearMap runs; reversing these two calls would send empty
        // totals.
        reportSampleLog();
        clearMap();

        // Holding methodInvokeTimeOut across both steps keeps a pool-thread add from landing
        // between building the detail and clearing the map, where it would be lost without being
        // sent.
        synchronized (methodInvokeTimeOut) {
            reportTimeoutMethod();
            methodTimeoutParamMap.clear();
        }

        // Restarts the time window so canReport's time trigger counts from the end of this report.
        lastReportTime = SystemClock.elapsedRealtime();
    }

    /**
     * Adds one map entry's four counts into the totals for its storage kind and appends a detail
     * entry. Each entry has the form: label, key, separator, then for read, read-fail, write and
     * write-fail the kind char, a field label and the number, with separators between them and the
     * entry-end char last.
     */
    private void fillBehavorParam(UniformStorageBehavorParam param, String bizType, int type, long read, long readFail, long write, long writeFail) {
        String typeStr;
        // ORM maps reads to query totals and writes to update totals; SP and file keep their read
        // and write names.
        switch (type) {
            case TYPE_SP:
                param.sp_read_total += read;
                param.sp_read_fail_total += readFail;
                param.sp_write_total += write;
                param.sp_write_fail_total += writeFail;
                typeStr = new String(spTypeChars(46 - 578206687 ^ 0xa6a61c24)).intern();
                break;
            case TYPE_FILE:
                param.file_read_total += read;
                param.file_read_fail_total += readFail;
                param.file_write_total += write;
                param.file_write_fail_total += writeFail;
                typeStr = new String(fileTypeChars(1838752128 - 27077447 - 103)).intern();
                break;
            case TYPE_ORM:
                param.orm_query_total += read;
                param.orm_query_fail_total += readFail;
                param.orm_update_total += write;
                param.orm_update_fail_total += writeFail;
                typeStr = new String(ormTypeChars(1783466024 - 1178502565 + 54)).intern();
                break;
            // Not reached from getBehavorParam, which passes only the three known types; an
            // unknown type would add text but no totals.
            default:
                typeStr = new String(spTypeChars(46 - 578206687 ^ 0xa6a61c24)).intern();
                break;
        }

        // The separator and labels come from small helper methods called with fixed arithmetic
        // arguments that are evaluated at runtime.
        String separator = new String(fieldSeparatorChars(1112902242 - 500057534 - 26)).intern();
        param.stringBuilder.append(new String(keyLabelChars((0x66e225c4 ^ 0x7521ecb) + 119)).intern()).append(bizType).append(separator)
                .append(typeStr).append(new String(readLabelChars(2139624149 - 1290064754 - 127)).intern()).append(read).append(separator)
                .append(typeStr).append(new String(readFailLabelChars(728365264 - -75518486 + 55)).intern()).append(readFail).append(separator)
                .append(typeStr).append(new String(writeLabelChars(769051927 - -619802914 - 40)).intern()).append(write).append(separator)
                .append(typeStr).append(new String(writeFailLabelChars((0x1e324212 ^ 0x44f9d916) - 68)).intern()).append(writeFail)
                .append(new String(entryEndChars(1663133861 - 489964302 - 41)).intern());
    }

    /**
     * Builds a fresh accumulator and feeds every entry of one map through fillBehavorParam. An
     * empty map yields all-zero totals and an empty detail builder.
     */
    private UniformStorageBehavorParam getBehavorParam(Map<String, UniformStorageInvokeParam> map, int type) {
        UniformStorageBehavorParam param = new UniformStorageBehavorParam();
        for (Map.Entry<String, UniformStorageInvokeParam> entry : map.entrySet()) {
            UniformStorageInvokeParam value = entry.getValue();
            // The four values are taken one get at a time while other threads may still be
            // counting; the report shows whatever each counter held at the moment it was read.
            long read = value.read.get();
            long readFail = value.readFail.get();
            long write = value.write.get();
            long writeFail = value.writeFail.get();
            fillBehavorParam(param, entry.getKey(), type, read, readFail, write, writeFail);
        }
        return param;
    }

    /**
     * Starts with an empty accumulator so that if getBehavorParam throws, the caller still gets
     * zero totals and empty detail and the report still goes out.
     */
    private UniformStorageBehavorParam getSpBehavorParam() {
        UniformStorageBehavorParam param = new UniformStorageBehavorParam();
        try {
            // The assignment happens only when the call returns, so on failure param keeps the
            // empty instance created above.
            param = getBehavorParam(invokeParamSpMap, TYPE_SP);
        } catch (Throwable e) {
            // Message prefix chars, each XORed from an earlier one.
            char[] prefixChars = new char[25];
            prefixChars[14] = (char) (0x7aa6 ^ 0x7ad4);
            prefixChars[10] = (char) (prefixChars[14] ^ 0x1d);
            prefixChars[18] = (char) (prefixChars[14] ^ 0x52);
            prefixChars[23] = (char) (prefixChars[18] ^ 0x52);
            prefixChars[3] = (char) (prefixChars[10] ^ 0x3c);
            prefixChars[22] = (char) (prefixChars[3] ^ 0x3c);
            prefixChars[9] = (char) (prefixChars[3] ^ 0x25);
            prefixChars[4] = (char) (prefixChars[10] ^ 0x1f);
            prefixChars[17] = (char) (prefixChars[14] ^ 0x5e);
            prefixChars[13] = (char) (prefixChars[17] ^ 0x4d);
            prefixChars[2] = (char) (prefixChars[18] ^ 0x54);
            prefixChars[6] = (char) (prefixChars[23] ^ 0x17);
            prefixChars[11] = (char) (prefixChars[2] ^ 6);
            prefixChars[21] = (char) (prefixChars[11] ^ 0);
            prefixChars[8] = (char) (prefixChars[18] ^ 0x41);
            prefixChars[0] = (char) (prefixChars[11] ^ 0x15);
            prefixChars[24] = (char) (prefixChars[14] ^ 0x4f);
            prefixChars[15] = (char) (prefixChars[11] ^ 0x13);
            prefixChars[12] = (char) (prefixChars[22] ^ 0x3f);
            prefixChars[7] = (char) (prefixChars[15] ^ 9);
            prefixChars[20] = (char) (prefixChars[7] ^ 0x1a);
            prefixChars[19] = (char) (prefixChars[22] ^ 0xa);
            prefixChars[16] = (char) (prefixChars[23] ^ 0x1f);
            prefixChars[1] = (char) (prefixChars[20] ^ 0x17);
            prefixChars[5] = (char) (prefixChars[3] ^ 0x11);
            String message = new String(prefixChars).intern() + e;
            // Tag chars built with the same dependency chain.
            char[] tagChars = new char[27];
            tagChars[14] = (char) (0xfffff442 ^ 0xfffff411);
            tagChars[12] = (char) (tagChars[14] ^ 0x34);
            tagChars[1] = (char) (tagChars[14] ^ 0x3d);
            tagChars[2] = (char) (tagChars[14] ^ 0x3a);
            tagChars[13] = (char) (tagChars[14] ^ 0x36);
            tagChars[22] = (char) (tagChars[2] ^ 7);
            tagChars[10] = (char) (tagChars[14] ^ 0x21);
            tagChars[8] = (char) (tagChars[14] ^ 0x27);
            tagChars[9] = (char) (tagChars[12] ^ 8);
            tagChars[11] = (char) (tagChars[12] ^ 6);
            tagChars[0] = (char) (tagChars[9] ^ 0x3a);
            tagChars[17] = (char) (tagChars[14] ^ 0x27);
            tagChars[25] = (char) (tagChars[10] ^ 0x17);
            tagChars[5] = (char) (tagChars[17] ^ 6);
            tagChars[3] = (char) (tagChars[5] ^ 0x14);
            tagChars[24] = (char) (tagChars[25] ^ 2);
            tagChars[26] = (char) (tagChars[5] ^ 0);
            tagChars[18] = (char) (tagChars[11] ^ 8);
            tagChars[7] = (char) (tagChars[5] ^ 0x21);
            tagChars[20] = (char) (tagChars[17] ^ 0x39);
            tagChars[21] = (char) (tagChars[9] ^ 0xe);
            tagChars[19] = (char) (tagChars[7] ^ 0x20);
            tagChars[16] = (char) (tagChars[19] ^ 0x12);
            tagChars[6] = (char) (tagChars[13] ^ 8);
            tagChars[4] = (char) (tagChars[21] ^ 0xe);
            tagChars[15] = (char) (tagChars[3] ^ 0x12);
            tagChars[23] = (char) (tagChars[13] ^ 4);
            LoggerFactory.getTraceLogger().error(new String(tagChars).intern(), message);
        }
        return param;
    }

    /**
     * File-map version of getSpBehavorParam, with the same empty fallback on failure.
     */
    private UniformStorageBehavorParam getFileBehavorParam() {
        UniformStorageBehavorParam param = new UniformStorageBehavorParam();
        try {
            param = getBehavorParam(invokeParamFileMap, TYPE_FILE);
        } catch (Throwable e) {
            // Message prefix built char by char from earlier entries.
            char[] prefixChars = new char[27];
            prefixChars[13] = (char) (0x2aba ^ 0x2ac8);
            prefixChars[15] = (char) (prefixChars[13] ^ 0x13);
            prefixChars[0] = (char) (prefixChars[15] ^ 6);
            prefixChars[17] = (char) (prefixChars[13] ^ 0x13);
            prefixChars[6] = (char) (prefixChars[13] ^ 0x17);
            prefixChars[7] = (char) (prefixChars[0] ^ 0x25);
            prefixChars[25] = (char) (prefixChars[13] ^ 0);
            prefixChars[19] = (char) (prefixChars[6] ^ 0x49);
            prefixChars[2] = (char) (prefixChars[17] ^ 0x15);
            prefixChars[9] = (char) (prefixChars[17] ^ 9);
            prefixChars[4] = (char) (prefixChars[2] ^ 0x1d);
            prefixChars[18] = (char) (prefixChars[19] ^ 0x41);
            prefixChars[10] = (char) (prefixChars[25] ^ 0x13);
            prefixChars[23] = (char) (prefixChars[17] ^ 0x13);
            prefixChars[14] = (char) (prefixChars[15] ^ 0x31);
            prefixChars[5] = (char) (prefixChars[4] ^ 5);
            prefixChars[26] = (char) (prefixChars[19] ^ 0x11);
            prefixChars[21] = (char) (prefixChars[0] ^ 2);
            prefixChars[1] = (char) (prefixChars[6] ^ 0);
            prefixChars[11] = (char) (prefixChars[9] ^ 0x1e);
            prefixChars[24] = (char) (prefixChars[5] ^ 3);
            prefixChars[12] = (char) (prefixChars[11] ^ 0x19);
            prefixChars[20] = (char) (prefixChars[18] ^ 0x4d);
            prefixChars[16] = (char) (prefixChars[19] ^ 0x5e);
            prefixChars[3] = (char) (prefixChars[2] ^ 0x32);
            prefixChars[22] = (char) (prefixChars[2] ^ 6);
            prefixChars[8] = (char) (prefixChars[1] ^ 0);
            String message = new String(prefixChars).intern() + e;
            // Tag chars, order-dependent as elsewhere.
            char[] tagChars = new char[27];
            tagChars[19] = (char) (0x5b05 ^ 0x5b76);
            tagChars[18] = (char) (tagChars[19] ^ 0x1a);
            tagChars[11] = (char) (tagChars[18] ^ 8);
            tagChars[16] = (char) (tagChars[11] ^ 0);
            tagChars[15] = (char) (tagChars[18] ^ 0x1d);
            tagChars[21] = (char) (tagChars[19] ^ 0x12);
            tagChars[4] = (char) (tagChars[15] ^ 0x1b);
            tagChars[6] = (char) (tagChars[4] ^ 2);
            tagChars[5] = (char) (tagChars[21] ^ 0x13);
            tagChars[26] = (char) (tagChars[16] ^ 0x13);
            tagChars[13] = (char) (tagChars[21] ^ 4);
            tagChars[12] = (char) (tagChars[11] ^ 6);
            tagChars[23] = (char) (tagChars[16] ^ 0);
            tagChars[2] = (char) (tagChars[18] ^ 0);
            tagChars[20] = (char) (tagChars[2] ^ 0x24);
            tagChars[0] = (char) (tagChars[12] ^ 0x32);
            tagChars[8] = (char) (tagChars[13] ^ 0x11);
            tagChars[10] = (char) (tagChars[8] ^ 6);
            tagChars[25] = (char) (tagChars[13] ^ 0);
            tagChars[7] = (char) (tagChars[16] ^ 0x32);
            tagChars[1] = (char) (tagChars[0] ^ 0x3b);
            tagChars[9] = (char) (tagChars[19] ^ 0x1c);
            tagChars[3] = (char) (tagChars[5] ^ 0x14);
            tagChars[17] = (char) (tagChars[11] ^ 0x15);
            tagChars[24] = (char) (tagChars[1] ^ 9);
            tagChars[14] = (char) (tagChars[11] ^ 0x32);
            tagChars[22] = (char) (tagChars[9] ^ 1);
            LoggerFactory.getTraceLogger().error(new String(tagChars).intern(), message);
        }
        return param;
    }

    /**
     * ORM-map version, also falling back to an empty accumulator.
     */
    private UniformStorageBehavorParam getOrmBehavorParam() {
        UniformStorageBehavorParam param = new UniformStorageBehavorParam();
        try {
            param = getBehavorParam(invokeParamOrmMap, TYPE_ORM);
        } catch (Throwable e) {
            // Message prefix derived char by char.
            char[] prefixChars = new char[22];
            prefixChars[11] = (char) (0xffffeb1b ^ 0xffffeb55);
            prefixChars[17] = (char) (prefixChars[11] ^ 0x3c);
            prefixChars[13] = (char) (prefixChars[11] ^ 0x23);
            prefixChars[10] = (char) (prefixChars[17] ^ 0x1e);
            prefixChars[6] = (char) (prefixChars[10] ^ 0x38);
            prefixChars[4] = (char) (prefixChars[13] ^ 0x1f);
            prefixChars[16] = (char) (prefixChars[10] ^ 9);
            prefixChars[7] = (char) (prefixChars[16] ^ 0xa);
            prefixChars[0] = (char) (prefixChars[6] ^ 0x33);
            prefixChars[9] = (char) (prefixChars[0] ^ 6);
            prefixChars[19] = (char) (prefixChars[17] ^ 0x1d);
            prefixChars[15] = (char) (prefixChars[10] ^ 0x4c);
            prefixChars[20] = (char) (prefixChars[4] ^ 0);
            prefixChars[8] = (char) (prefixChars[20] ^ 6);
            prefixChars[21] = (char) (prefixChars[16] ^ 0x58);
            prefixChars[5] = (char) (prefixChars[0] ^ 0xa);
            prefixChars[12] = (char) (prefixChars[15] ^ 0x55);
            prefixChars[18] = (char) (prefixChars[16] ^ 0x17);
            prefixChars[14] = (char) (prefixChars[9] ^ 0x4d);
            prefixChars[1] = (char) (prefixChars[19] ^ 0xa);
            prefixChars[3] = (char) (prefixChars[19] ^ 0x20);
            prefixChars[2] = (char) (prefixChars[10] ^ 0x18);
            String message = new String(prefixChars).intern() + e;
            // Tag chars, each from one set earlier.
            char[] tagChars = new char[27];
            tagChars[16] = (char) (0x1526 ^ 0x1547);
            tagChars[24] = (char) (tagChars[16] ^ 6);
            tagChars[19] = (char) (tagChars[24] ^ 0x14);
            tagChars[3] = (char) (tagChars[16] ^ 7);
            tagChars[20] = (char) (tagChars[3] ^ 0x2b);
            tagChars[7] = (char) (tagChars[24] ^ 0x34);
            tagChars[25] = (char) (tagChars[19] ^ 0x16);
            tagChars[0] = (char) (tagChars[19] ^ 0x26);
            tagChars[15] = (char) (tagChars[25] ^ 0x11);
            tagChars[18] = (char) (tagChars[19] ^ 0x1a);
            tagChars[4] = (char) (tagChars[7] ^ 0x3c);
            tagChars[6] = (char) (tagChars[20] ^ 0x20);
            tagChars[2] = (char) (tagChars[16] ^ 8);
            tagChars[11] = (char) (tagChars[0] ^ 0x34);
            tagChars[8] = (char) (tagChars[20] ^ 0x39);
            tagChars[5] = (char) (tagChars[2] ^ 0x1b);
            tagChars[12] = (char) (tagChars[15] ^ 0x13);
            tagChars[22] = (char) (tagChars[5] ^ 0x1c);
            tagChars[21] = (char) (tagChars[5] ^ 0x13);
            tagChars[10] = (char) (tagChars[24] ^ 0x15);
            tagChars[17] = (char) (tagChars[21] ^ 0x15);
            tagChars[1] = (char) (tagChars[25] ^ 0xb);
            tagChars[14] = (char) (tagChars[19] ^ 0x20);
            tagChars[13] = (char) (tagChars[1] ^ 0xb);
            tagChars[9] = (char) (tagChars[19] ^ 0x1c);
            tagChars[26] = (char) (tagChars[17] ^ 6);
            tagChars[23] = (char) (tagChars[16] ^ 0);
            LoggerFactory.getTraceLogger().error(new String(tagChars).intern(), message);
        }
        return param;
    }

    /**
     * Flattens the slow-call map into one string: each key, a key-end char, its spendTimes joined
     * by a list separator, and a map-entry separator between keys. For example, key K with times
     * 120 and 150 gives K, the key-end char, 120, the list separator, 150. report calls this while
     * holding methodInvokeTimeOut, so the lists do not change during the walk.
     */
    private String getTimeOutMethodDetail() {
        // No recorded slow calls gives an empty detail, but reportTimeoutMethod still sends its
        // event with that empty value.
        if (methodTimeoutParamMap.isEmpty()) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();

        try {
            Set<Map.Entry<String, List<UniformStorageMethodTimeoutParam>>> entrySet = methodTimeoutParamMap.entrySet();
            Iterator<Map.Entry<String, List<UniformStorageMethodTimeoutParam>>> iterator = entrySet.iterator();
            // Each separator is a single char, which is why the trims below remove exactly one
            // char.
            String mapEntrySeparator = new String(new char[]{(char) (0xffffffbf ^ 0xffffff93)}).intern();
            while (iterator.hasNext()) {
                Map.Entry<String, List<UniformStorageMethodTimeoutParam>> entry = iterator.next();
                // Skips null entries rather than failing the whole detail.
                if (entry == null) {
                    continue;
                }
                String key = entry.getKey();
                List<UniformStorageMethodTimeoutParam> value = entry.getValue();
                Iterator<UniformStorageMethodTimeoutParam> iterator1 = value.iterator();
                // The key-end char is written even when the key's list ends up adding no times.
                stringBuilder.append(key).append(new String(new char[]{(char) (0xffffeab7 ^ 0xffffeaf7)}).intern());
                StringBuilder valueStringBuilder = new StringBuilder();
                String listSeparator = new String(new char[]{(char) (0xffff95c6 ^ 0xffff95e5)}).intern();
                while (iterator1.hasNext()) {
                    UniformStorageMethodTimeoutParam timeoutParam = iterator1.next();

                    if (timeoutParam != null) {
                        // Null records in a list are skipped and add nothing.
                        valueStringBuilder.append(timeoutParam.spendTime).append(listSeparator);
                    }
                }
                // Drops the list separator after the last time; if no time was written, the
                // builder is empty and nothing is appended for this key.
                if (valueStringBuilder.toString().endsWith(listSeparator)) {
                    stringBuilder.append(valueStringBuilder.substring(0, valueStringBuilder.length() - 1));
                }
                // Written after every key, so the last one has to be trimmed after the loop.
                stringBuilder.append(mapEntrySeparator);
            }
            String detail = stringBuilder.toString();
            // Removes the final map-entry separator; an empty builder cannot end with it, so
            // nothing is cut then.
            if (detail.endsWith(mapEntrySeparator)) {
                stringBuilder.setLength(stringBuilder.length() - 1);
            }
        } catch (Throwable e) {
            // Message prefix chars, each XORed from an earlier one.
            char[] prefixChars = new char[30];
            prefixChars[21] = (char) (0x4e24 ^ 0x4e48);
            prefixChars[15] = (char) (prefixChars[21] ^ 8);
            prefixChars[17] = (char) (prefixChars[15] ^ 1);
            prefixChars[13] = (char) (prefixChars[15] ^ 0xc);
            prefixChars[24] = (char) (prefixChars[21] ^ 9);
            prefixChars[9] = (char) (prefixChars[17] ^ 0x11);
            prefixChars[26] = (char) (prefixChars[24] ^ 0x17);
            prefixChars[14] = (char) (prefixChars[17] ^ 0xa);
            prefixChars[16] = (char) (prefixChars[24] ^ 0x21);
            prefixChars[10] = (char) (prefixChars[24] ^ 0x28);
            prefixChars[12] = (char) (prefixChars[13] ^ 0x1c);
            prefixChars[29] = (char) (prefixChars[14] ^ 0x52);
            prefixChars[20] = (char) (prefixChars[14] ^ 6);
            prefixChars[8] = (char) (prefixChars[21] ^ 0x19);
            prefixChars[23] = (char) (prefixChars[12] ^ 0x54);
            prefixChars[0] = (char) (prefixChars[16] ^ 0x23);
            prefixChars[7] = (char) (prefixChars[14] ^ 0x20);
            prefixChars[19] = (char) (prefixChars[0] ^ 6);
            prefixChars[4] = (char) (prefixChars[24] ^ 0xc);
            prefixChars[1] = (char) (prefixChars[24] ^ 0);
            prefixChars[2] = (char) (prefixChars[29] ^ 0x49);
            prefixChars[28] = (char) (prefixChars[14] ^ 0x1d);
            prefixChars[25] = (char) (prefixChars[7] ^ 0x3d);
            prefixChars[18] = (char) (prefixChars[14] ^ 0x1b);
            prefixChars[6] = (char) (prefixChars[2] ^ 0x11);
            prefixChars[11] = (char) (prefixChars[28] ^ 0x17);
            prefixChars[22] = (char) (prefixChars[18] ^ 0x58);
            prefixChars[5] = (char) (prefixChars[13] ^ 5);
            prefixChars[27] = (char) (prefixChars[26] ^ 0x1d);
            prefixChars[3] = (char) (prefixChars[18] ^ 0x20);
            String message = new String(prefixChars).intern() + e;
            // Tag chars, with the same order dependency.
            char[] tagChars = new char[27];
            tagChars[6] = (char) (0xffff859e ^ 0xffff85f3);
            tagChars[21] = (char) (tagChars[6] ^ 0xc);
            tagChars[8] = (char) (tagChars[6] ^ 0x19);
            tagChars[1] = (char) (tagChars[21] ^ 0xf);
            tagChars[24] = (char) (tagChars[6] ^ 0xa);
            tagChars[13] = (char) (tagChars[1] ^ 0xb);
            tagChars[0] = (char) (tagChars[6] ^ 0x38);
            tagChars[22] = (char) (tagChars[1] ^ 0);
            tagChars[5] = (char) (tagChars[6] ^ 0x1f);
            tagChars[15] = (char) (tagChars[21] ^ 0x15);
            tagChars[14] = (char) (tagChars[22] ^ 0x3d);
            tagChars[10] = (char) (tagChars[24] ^ 0x15);
            tagChars[16] = (char) (tagChars[5] ^ 0x13);
            tagChars[12] = (char) (tagChars[5] ^ 0x15);
            tagChars[11] = (char) (tagChars[0] ^ 0x34);
            tagChars[3] = (char) (tagChars[15] ^ 0x12);
            tagChars[2] = (char) (tagChars[21] ^ 8);
            tagChars[9] = (char) (tagChars[0] ^ 0x3a);
            tagChars[25] = (char) (tagChars[21] ^ 4);
            tagChars[18] = (char) (tagChars[22] ^ 7);
            tagChars[4] = (char) (tagChars[16] ^ 0xe);
            tagChars[20] = (char) (tagChars[16] ^ 0x2c);
            tagChars[19] = (char) (tagChars[2] ^ 0x1a);
            tagChars[23] = (char) (tagChars[11] ^ 0);
            tagChars[7] = (char) (tagChars[8] ^ 0x27);
            tagChars[17] = (char) (tagChars[9] ^ 0x1b);
            tagChars[26] = (char) (tagChars[2] ^ 0x1b);
            LoggerFactory.getTraceLogger().error(new String(tagChars).intern(), message);
        }
        // After a failure midway this returns the partial text built so far, not an empty string.
        return stringBuilder.toString();
    }

    /**
     * Sends one event for the slow calls: a fixed event ID and biz type, logger level 2, two extra
     * keys with empty values and the detail string under a third key.
     */
    private void reportTimeoutMethod() {
        // Built first so that a failure inside it only shortens the detail and never stops the
        // send.
        String timeOutMethodDetail = getTimeOutMethodDetail();
        AntEvent.Builder builder = new AntEvent.Builder();
        // Event ID chars, each derived from one set before it.
        char[] eventIdChars = new char[7];
        eventIdChars[3] = (char) (0x39ff ^ 0x39cf);
        eventIdChars[5] = (char) (eventIdChars[3] ^ 4);
        eventIdChars[2] = (char) (eventIdChars[5] ^ 5);
        eventIdChars[0] = (char) (eventIdChars[5] ^ 5);
        eventIdChars[6] = (char) (eventIdChars[5] ^ 0xd);
        eventIdChars[4] = (char) (eventIdChars[6] ^ 8);
        eventIdChars[1] = (char) (eventIdChars[4] ^ 1);
        builder.setEventID(new String(eventIdChars).intern());
        // Biz-type chars, built with the same dependent XOR chain.
        char[] bizTypeChars = new char[22];
        bizTypeChars[21] = (char) (0xffffd426 ^ 0xffffd443);
        bizTypeChars[14] = (char) (bizTypeChars[21] ^ 0x48);
        bizTypeChars[17] = (char) (bizTypeChars[14] ^ 0x5f);
        bizTypeChars[6] = (char) (bizTypeChars[14] ^ 0x42);
        bizTypeChars[20] = (char) (bizTypeChars[17] ^ 0x11);
        bizTypeChars[15] = (char) (bizTypeChars[6] ^ 0x1c);
        bizTypeChars[0] = (char) (bizTypeChars[15] ^ 0x15);
        bizTypeChars[10] = (char) (bizTypeChars[15] ^ 0x11);
        bizTypeChars[18] = (char) (bizTypeChars[17] ^ 4);
        bizTypeChars[19] = (char) (bizTypeChars[15] ^ 0x1a);
        bizTypeChars[5] = (char) (bizTypeChars[19] ^ 0x1e);
        bizTypeChars[13] = (char) (bizTypeChars[5] ^ 0x12);
        bizTypeChars[8] = (char) (bizTypeChars[14] ^ 0x46);
        bizTypeChars[4] = (char) (bizTypeChars[8] ^ 0xe);
        bizTypeChars[3] = (char) (bizTypeChars[21] ^ 8);
        bizTypeChars[11] = (char) (bizTypeChars[20] ^ 2);
        bizTypeChars[12] = (char) (bizTypeChars[19] ^ 0x1a);
        bizTypeChars[9] = (char) (bizTypeChars[8] ^ 0x46);
        bizTypeChars[1] = (char) (bizTypeChars[18] ^ 4);
        bizTypeChars[16] = (char) (bizTypeChars[9] ^ 0x48);
        bizTypeChars[7] = (char) (bizTypeChars[15] ^ 1);
        bizTypeChars[2] = (char) (bizTypeChars[0] ^ 7);
        builder.setBizType(new String(bizTypeChars).intern());
        // Same level as the counter event in reportSampleLog.
        builder.setLoggerLevel(2);
        // Key chars for the first extra parameter, each from an earlier char; this key and the
        // next are sent with empty values.
        char[] firstExtKeyChars = new char[12];
        firstExtKeyChars[11] = (char) (0xffffc631 ^ 0xffffc655);
        firstExtKeyChars[1] = (char) (firstExtKeyChars[11] ^ 0xb);
        firstExtKeyChars[7] = (char) (firstExtKeyChars[11] ^ 5);
        firstExtKeyChars[3] = (char) (firstExtKeyChars[7] ^ 0x13);
        firstExtKeyChars[10] = (char) (firstExtKeyChars[11] ^ 0xd);
        firstExtKeyChars[6] = (char) (firstExtKeyChars[3] ^ 0x2d);
        firstExtKeyChars[8] = (char) (firstExtKeyChars[1] ^ 0x1f);
        firstExtKeyChars[4] = (char) (firstExtKeyChars[6] ^ 0x3c);
        firstExtKeyChars[2] = (char) (firstExtKeyChars[10] ^ 0x1c);
        firstExtKeyChars[9] = (char) (firstExtKeyChars[1] ^ 0x1f);
        firstExtKeyChars[5] = (char) (firstExtKeyChars[9] ^ 0x15);
        firstExtKeyChars[0] = (char) (firstExtKeyChars[8] ^ 3);
        builder.addExtParam(new String(firstExtKeyChars).intern(), "");

        char[] secondExtKeyChars = new char[11];
        secondExtKeyChars[1] = (char) (0xffffd608 ^ 0xffffd66d);
        secondExtKeyChars[3] = (char) (secondExtKeyChars[1] ^ 0);
        secondExtKeyChars[9] = (char) (secondExtKeyChars[3] ^ 0x17);
        secondExtKeyChars[4] = (char) (secondExtKeyChars[1] ^ 0x17);
        secondExtKeyChars[2] = (char) (secondExtKeyChars[1] ^ 3);
        secondExtKeyChars[5] = (char) (secondExtKeyChars[2] ^ 3);
        secondExtKeyChars[7] = (char) (secondExtKeyChars[2] ^ 0x39);
        secondExtKeyChars[6] = (char) (secondExtKeyChars[4] ^ 0);
        secondExtKeyChars[0] = (char) (secondExtKeyChars[7] ^ 0x2d);
        secondExtKeyChars[8] = (char) (secondExtKeyChars[0] ^ 7);
        secondExtKeyChars[10] = (char) (secondExtKeyChars[3] ^ 9);
        builder.addExtParam(new String(secondExtKeyChars).intern(), "");
        // Key under which the flattened slow-call detail is sent.
        char[] detailKeyChars = new char[6];
        detailKeyChars[5] = (char) (0x6899 ^ 0x68f5);
        detailKeyChars[2] = (char) (detailKeyChars[5] ^ 0x18);
        detailKeyChars[1] = (char) (detailKeyChars[5] ^ 9);
        detailKeyChars[0] = (char) (detailKeyChars[1] ^ 1);
        detailKeyChars[4] = (char) (detailKeyChars[5] ^ 5);
        detailKeyChars[3] = (char) (detailKeyChars[4] ^ 8);
        builder.addExtParam(new String(detailKeyChars).intern(), timeOutMethodDetail);
        // build and send run on the calling thread, inside report's methodInvokeTimeOut lock.
        builder.build().send();
    }

    /**
     * Sends the counter event: twelve totals, one per storage kind and operation, plus the
     * combined detail text of all three maps.
     */
    private void reportSampleLog() {
        // Each getter already falls back to an empty accumulator, so these calls return normally
        // even when one map fails.
        UniformStorageBehavorParam spParam = getSpBehavorParam();
        UniformStorageBehavorParam fileParam = getFileBehavorParam();
        UniformStorageBehavorParam ormParam = getOrmBehavorParam();

        // Detail is SP entries, then file entries, then ORM entries; each entry ends with the
        // entry-end char.
        String statis = spParam.stringBuilder.toString() + fileParam.stringBuilder.toString() + ormParam.stringBuilder.toString();
        // Removes only a single trailing char if it matches, so the last entry's terminator is
        // dropped from the sent text.
        if (statis.endsWith(new String(new char[]{(char) (0x3df8 ^ 0x3dd4)}).intern())) {
            statis = statis.substring(0, statis.length() - 1);
        }

        AntEvent.Builder builder = new AntEvent.Builder();
        // Event ID chars, each XORed from one already assigned.
        char[] eventIdChars = new char[7];
        eventIdChars[6] = (char) (0xffff8382 ^ 0xffff83ba);
        eventIdChars[0] = (char) (eventIdChars[6] ^ 9);
        eventIdChars[4] = (char) (eventIdChars[6] ^ 9);
        eventIdChars[5] = (char) (eventIdChars[4] ^ 5);
        eventIdChars[1] = (char) (eventIdChars[0] ^ 1);
        eventIdChars[3] = (char) (eventIdChars[0] ^ 1);
        eventIdChars[2] = (char) (eventIdChars[0] ^ 0);
        builder.setEventID(new String(eventIdChars).intern());
        // Biz-type chars derived by the same chain.
        char[] bizTypeChars = new char[22];
        bizTypeChars[17] = (char) (0x321c ^ 0x326e);
        bizTypeChars[21] = (char) (bizTypeChars[17] ^ 0x17);
        bizTypeChars[20] = (char) (bizTypeChars[21] ^ 6);
        bizTypeChars[2] = (char) (bizTypeChars[20] ^ 2);
        bizTypeChars[8] = (char) (bizTypeChars[17] ^ 0x19);
        bizTypeChars[13] = (char) (bizTypeChars[20] ^ 6);
        bizTypeChars[5] = (char) (bizTypeChars[8] ^ 0x1c);
        bizTypeChars[4] = (char) (bizTypeChars[8] ^ 0xe);
        bizTypeChars[19] = (char) (bizTypeChars[21] ^ 0xc);
        bizTypeChars[7] = (char) (bizTypeChars[4] ^ 0x17);
        bizTypeChars[10] = (char) (bizTypeChars[5] ^ 0x15);
        bizTypeChars[12] = (char) (bizTypeChars[17] ^ 1);
        bizTypeChars[15] = (char) (bizTypeChars[4] ^ 0x16);
        bizTypeChars[0] = (char) (bizTypeChars[4] ^ 3);
        bizTypeChars[16] = (char) (bizTypeChars[10] ^ 7);
        bizTypeChars[1] = (char) (bizTypeChars[15] ^ 1);
        bizTypeChars[18] = (char) (bizTypeChars[0] ^ 0x10);
        bizTypeChars[3] = (char) (bizTypeChars[13] ^ 8);
        bizTypeChars[11] = (char) (bizTypeChars[3] ^ 0xc);
        bizTypeChars[14] = (char) (bizTypeChars[11] ^ 0x4c);
        bizTypeChars[6] = (char) (bizTypeChars[7] ^ 0x1d);
        bizTypeChars[9] = (char) (bizTypeChars[13] ^ 0x48);
        builder.setBizType(new String(bizTypeChars).intern());
        // Level 2, the same as the slow-call event.
        builder.setLoggerLevel(2);

        // First extra key, sent with an empty value, as is the second below.
        char[] firstExtKeyChars = new char[12];
        firstExtKeyChars[7] = (char) (0xffffd74b ^ 0xffffd72a);
        firstExtKeyChars[5] = (char) (firstExtKeyChars[7] ^ 4);
        firstExtKeyChars[2] = (char) (firstExtKeyChars[5] ^ 0x10);
        firstExtKeyChars[4] = (char) (firstExtKeyChars[2] ^ 0x16);
        firstExtKeyChars[8] = (char) (firstExtKeyChars[4] ^ 0x13);
        firstExtKeyChars[9] = (char) (firstExtKeyChars[2] ^ 5);
        firstExtKeyChars[11] = (char) (firstExtKeyChars[7] ^ 5);
        firstExtKeyChars[1] = (char) (firstExtKeyChars[5] ^ 0xa);
        firstExtKeyChars[3] = (char) (firstExtKeyChars[9] ^ 2);
        firstExtKeyChars[10] = (char) (firstExtKeyChars[9] ^ 0x19);
        firstExtKeyChars[0] = (char) (firstExtKeyChars[9] ^ 3);
        firstExtKeyChars[6] = (char) (firstExtKeyChars[5] ^ 0x3a);
        builder.addExtParam(new String(firstExtKeyChars).intern(), "");

        char[] secondExtKeyChars = new char[11];
        secondExtKeyChars[8] = (char) (0x22e3 ^ 0x2296);
        secondExtKeyChars[1] = (char) (secondExtKeyChars[8] ^ 0x10);
        secondExtKeyChars[10] = (char) (secondExtKeyChars[1] ^ 9);
        secondExtKeyChars[3] = (char) (secondExtKeyChars[10] ^ 9);
        secondExtKeyChars[7] = (char) (secondExtKeyChars[3] ^ 0x3a);
        secondExtKeyChars[6] = (char) (secondExtKeyChars[1] ^ 0x17);
        secondExtKeyChars[4] = (char) (secondExtKeyChars[3] ^ 0x17);
        secondExtKeyChars[0] = (char) (secondExtKeyChars[6] ^ 0);
        secondExtKeyChars[2] = (char) (secondExtKeyChars[8] ^ 0x13);
        secondExtKeyChars[5] = (char) (secondExtKeyChars[6] ^ 0x17);
        secondExtKeyChars[9] = (char) (secondExtKeyChars[2] ^ 0x14);
        builder.addExtParam(new String(secondExtKeyChars).intern(), "");

        // Each total below goes out under its own short key built from a few dependent chars, with
        // the value turned to text by String.valueOf.
        char[] spReadKeyChars = new char[3];
        spReadKeyChars[2] = (char) (0x36da ^ 0x36a8);
        spReadKeyChars[0] = (char) (spReadKeyChars[2] ^ 1);
        spReadKeyChars[1] = (char) (spReadKeyChars[2] ^ 0x2d);
        // spParam's other groups are zero, so only its SP fields are read; the file and ORM lines
        // below read from fileParam and ormParam in the same way.
        builder.addExtParam(new String(spReadKeyChars).intern(), String.valueOf(spParam.sp_read_total));
        char[] spReadFailKeyChars = new char[4];
        spReadFailKeyChars[1] = (char) (0x214b ^ 0x2114);
        spReadFailKeyChars[2] = (char) (spReadFailKeyChars[1] ^ 0x2d);
        spReadFailKeyChars[3] = (char) (spReadFailKeyChars[1] ^ 0x39);
        spReadFailKeyChars[0] = (char) (spReadFailKeyChars[1] ^ 0x2c);
        builder.addExtParam(new String(spReadFailKeyChars).intern(), String.valueOf(spParam.sp_read_fail_total));
        char[] spWriteKeyChars = new char[3];
        spWriteKeyChars[0] = (char) (0x360d ^ 0x367e);
        spWriteKeyChars[1] = (char) (spWriteKeyChars[0] ^ 0x2c);
        spWriteKeyChars[2] = (char) (spWriteKeyChars[1] ^ 0x28);
        builder.addExtParam(new String(spWriteKeyChars).intern(), String.valueOf(spParam.sp_write_total));
        char[] spWriteFailKeyChars = new char[4];
        spWriteFailKeyChars[1] = (char) (0xffffbcb1 ^ 0xffffbcee);
        spWriteFailKeyChars[3] = (char) (spWriteFailKeyChars[1] ^ 0x39);
        spWriteFailKeyChars[0] = (char) (spWriteFailKeyChars[1] ^ 0x2c);
        spWriteFailKeyChars[2] = (char) (spWriteFailKeyChars[0] ^ 4);
        builder.addExtParam(new String(spWriteFailKeyChars).intern(), String.valueOf(spParam.sp_write_fail_total));

        char[] fileReadKeyChars = new char[3];
        fileReadKeyChars[0] = (char) (0x12d8 ^ 0x12be);
        fileReadKeyChars[1] = (char) (fileReadKeyChars[0] ^ 0x39);
        fileReadKeyChars[2] = (char) (fileReadKeyChars[0] ^ 0x14);
        builder.addExtParam(new String(fileReadKeyChars).intern(), String.valueOf(fileParam.file_read_total));
        char[] fileReadFailKeyChars = new char[4];
        fileReadFailKeyChars[2] = (char) (0x6058 ^ 0x602a);
        fileReadFailKeyChars[1] = (char) (fileReadFailKeyChars[2] ^ 0x2d);
        fileReadFailKeyChars[0] = (char) (fileReadFailKeyChars[1] ^ 0x39);
        fileReadFailKeyChars[3] = (char) (fileReadFailKeyChars[2] ^ 0x14);
        builder.addExtParam(new String(fileReadFailKeyChars).intern(), String.valueOf(fileParam.file_read_fail_total));
        char[] fileWriteKeyChars = new char[3];
        fileWriteKeyChars[2] = (char) (0x2649 ^ 0x263e);
        fileWriteKeyChars[0] = (char) (fileWriteKeyChars[2] ^ 0x11);
        fileWriteKeyChars[1] = (char) (fileWriteKeyChars[2] ^ 0x28);
        builder.addExtParam(new String(fileWriteKeyChars).intern(), String.valueOf(fileParam.file_write_total));
        char[] fileWriteFailKeyChars = new char[4];
        fileWriteFailKeyChars[2] = (char) (0xffff9059 ^ 0xffff902e);
        fileWriteFailKeyChars[0] = (char) (fileWriteFailKeyChars[2] ^ 0x11);
        fileWriteFailKeyChars[3] = (char) (fileWriteFailKeyChars[2] ^ 0x11);
        fileWriteFailKeyChars[1] = (char) (fileWriteFailKeyChars[2] ^ 0x28);
        builder.addExtParam(new String(fileWriteFailKeyChars).intern(), String.valueOf(fileParam.file_write_fail_total));

        char[] ormQueryKeyChars = new char[3];
        ormQueryKeyChars[1] = (char) (0x379e ^ 0x37c1);
        ormQueryKeyChars[0] = (char) (ormQueryKeyChars[1] ^ 0x30);
        ormQueryKeyChars[2] = (char) (ormQueryKeyChars[1] ^ 0x2d);
        builder.addExtParam(new String(ormQueryKeyChars).intern(), String.valueOf(ormParam.orm_query_total));
        char[] ormQueryFailKeyChars = new char[4];
        ormQueryFailKeyChars[0] = (char) (0xffffa1c1 ^ 0xffffa1ae);
        ormQueryFailKeyChars[1] = (char) (ormQueryFailKeyChars[0] ^ 0x30);
        ormQueryFailKeyChars[2] = (char) (ormQueryFailKeyChars[0] ^ 0x1d);
        ormQueryFailKeyChars[3] = (char) (ormQueryFailKeyChars[0] ^ 9);
        builder.addExtParam(new String(ormQueryFailKeyChars).intern(), String.valueOf(ormParam.orm_query_fail_total));
        char[] ormUpdateKeyChars = new char[3];
        ormUpdateKeyChars[2] = (char) (0x3f0d ^ 0x3f7a);
        ormUpdateKeyChars[0] = (char) (ormUpdateKeyChars[2] ^ 0x18);
        ormUpdateKeyChars[1] = (char) (ormUpdateKeyChars[2] ^ 0x28);
        builder.addExtParam(new String(ormUpdateKeyChars).intern(), String.valueOf(ormParam.orm_update_total));
        char[] ormUpdateFailKeyChars = new char[4];
        ormUpdateFailKeyChars[2] = (char) (0xffff950f ^ 0xffff9578);
        ormUpdateFailKeyChars[0] = (char) (ormUpdateFailKeyChars[2] ^ 0x18);
        ormUpdateFailKeyChars[3] = (char) (ormUpdateFailKeyChars[0] ^ 9);
        ormUpdateFailKeyChars[1] = (char) (ormUpdateFailKeyChars[0] ^ 0x30);
        builder.addExtParam(new String(ormUpdateFailKeyChars).intern(), String.valueOf(ormParam.orm_update_fail_total));

        char[] detailKeyChars = new char[6];
        detailKeyChars[0] = (char) (0x7051 ^ 0x7035);
        detailKeyChars[1] = (char) (detailKeyChars[0] ^ 1);
        detailKeyChars[3] = (char) (detailKeyChars[0] ^ 5);
        detailKeyChars[2] = (char) (detailKeyChars[3] ^ 0x15);
        detailKeyChars[4] = (char) (detailKeyChars[1] ^ 0xc);
        detailKeyChars[5] = (char) (detailKeyChars[0] ^ 8);
        // The detail text is sent last among the parameters, under its own key.
        builder.addExtParam(new String(detailKeyChars).intern(), statis);

        // Sent on the thread that called report, before report clears the counter maps.
        builder.build().send();
    }


    /**
     * Gets or creates the entry for key, then increments the counter chosen by type. The
     * get-then-put is not atomic, so callers hold that map's lock; without it two threads could
     * each create an entry and the second put would drop the first thread's count.
     */
    private void incrementAndGetCommon(Map<String, UniformStorageInvokeParam> map, String key, int type) {
        UniformStorageInvokeParam uniformStorageInvokeParam = map.get(key);
        // A new key starts with all four counters at zero before the increment below.
        if (uniformStorageInvokeParam == null) {
            uniformStorageInvokeParam = new UniformStorageInvokeParam(key);
            map.put(key, uniformStorageInvokeParam);
        }
        // Exactly one counter moves per call.
        switch (type) {
            case OPERATION_TYPE_READ:
                uniformStorageInvokeParam.read.incrementAndGet();
                break;
            case OPERATION_TYPE_READ_FAIL:
                uniformStorageInvokeParam.readFail.incrementAndGet();
                break;
            case OPERATION_TYPE_WRITE:
                uniformStorageInvokeParam.write.incrementAndGet();
                break;
            case OPERATION_TYPE_WRITE_FAIL:
                uniformStorageInvokeParam.writeFail.incrementAndGet();
                break;
            // An unknown operation type leaves the new or existing entry unchanged.
            default:
                break;
        }
    }

    /**
     * Records one operation for bizType. The key is bizType plus a suffix fixed per storage kind,
     * so the same bizType is counted separately in each map. The time spent is logged on every
     * call.
     */
    public void incrementAndGet(String bizType, int type, int operationType) {

        // With recording off nothing is counted or logged.
        if (!status) {
            return;
        }

        // Wall-clock start, used only for the cost figure in the trailing log line.
        long startTime = System.currentTimeMillis();
        try {
            switch (type) {
                case TYPE_SP: {
                    // The map's own lock, also taken by clearMap, makes the get-or-create in
                    // incrementAndGetCommon a single step.
                    synchronized (spInvokeLock) {
                        // Suffix chars for shared-preference keys, each derived from an earlier
                        // one.
                        char[] suffixChars = new char[3];
                        suffixChars[0] = (char) (0x1a1b ^ 0x1a44);
                        suffixChars[2] = (char) (suffixChars[0] ^ 0x2f);
                        suffixChars[1] = (char) (suffixChars[0] ^ 0x2c);
                        incrementAndGetCommon(invokeParamSpMap, bizType + new String(suffixChars).intern(), operationType);
                    }
                    break;
                }
                case TYPE_FILE: {
                    // File keys use their own lock and a longer suffix, so they never collide with
                    // SP keys in the report detail.
                    synchronized (fileInvokeLock) {
                        char[] suffixChars = new char[5];
                        suffixChars[4] = (char) (0xffff99f9 ^ 0xffff999c);
                        suffixChars[0] = (char) (suffixChars[4] ^ 0x3a);
                        suffixChars[3] = (char) (suffixChars[0] ^ 0x33);
                        suffixChars[2] = (char) (suffixChars[0] ^ 0x36);
                        suffixChars[1] = (char) (suffixChars[3] ^ 0xa);
                        incrementAndGetCommon(invokeParamFileMap, bizType + new String(suffixChars).intern(), operationType);
                    }
                    break;
                }

                case TYPE_ORM: {
                    // ORM keys use the ORM lock and their own suffix.
                    synchronized (ormInvokeLock) {
                        char[] suffixChars = new char[4];
                        suffixChars[3] = (char) (0x4e66 ^ 0x4e0b);
                        suffixChars[2] = (char) (suffixChars[3] ^ 0x1f);
                        suffixChars[0] = (char) (suffixChars[2] ^ 0x2d);
                        suffixChars[1] = (char) (suffixChars[2] ^ 0x1d);
                        incrementAndGetCommon(invokeParamOrmMap, bizType + new String(suffixChars).intern(), operationType);
                    }
                    break;
                }
                // An unknown storage type is ignored here, but the cost line is still logged
                // below.
                default:
                    break;
            }
        } catch (Throwable e) {
            // A failure is logged and swallowed, so counting never throws into the caller's
            // storage operation; the tag and prefix are each built char by char.
            char[] tagChars = new char[27];
            tagChars[11] = (char) (0xffffd474 ^ 0xffffd415);
            tagChars[22] = (char) (tagChars[11] ^ 0xf);
            tagChars[13] = (char) (tagChars[11] ^ 4);
            tagChars[16] = (char) (tagChars[11] ^ 0);
            tagChars[4] = (char) (tagChars[11] ^ 0xe);
            tagChars[3] = (char) (tagChars[16] ^ 7);
            tagChars[5] = (char) (tagChars[13] ^ 0x17);
            tagChars[18] = (char) (tagChars[13] ^ 0xc);
            tagChars[23] = (char) (tagChars[5] ^ 0x13);
            tagChars[26] = (char) (tagChars[3] ^ 0x14);
            tagChars[9] = (char) (tagChars[11] ^ 0xe);
            tagChars[10] = (char) (tagChars[18] ^ 0x1b);
            tagChars[0] = (char) (tagChars[16] ^ 0x34);
            tagChars[7] = (char) (tagChars[18] ^ 0x3a);
            tagChars[25] = (char) (tagChars[4] ^ 0xa);
            tagChars[21] = (char) (tagChars[13] ^ 4);
            tagChars[12] = (char) (tagChars[23] ^ 6);
            tagChars[19] = (char) (tagChars[3] ^ 0x15);
            tagChars[14] = (char) (tagChars[19] ^ 0x20);
            tagChars[17] = (char) (tagChars[0] ^ 0x21);
            tagChars[2] = (char) (tagChars[13] ^ 0xc);
            tagChars[15] = (char) (tagChars[18] ^ 0x1d);
            tagChars[20] = (char) (tagChars[21] ^ 0x2c);
            tagChars[24] = (char) (tagChars[5] ^ 0x15);
            tagChars[6] = (char) (tagChars[22] ^ 3);
            tagChars[1] = (char) (tagChars[0] ^ 0x3b);
            tagChars[8] = (char) (tagChars[22] ^ 0x1a);
            char[] prefixChars = new char[20];
            prefixChars[14] = (char) (0x5946 ^ 0x5932);
            prefixChars[2] = (char) (prefixChars[14] ^ 0x17);
            prefixChars[13] = (char) (prefixChars[14] ^ 0x11);
            prefixChars[18] = (char) (prefixChars[2] ^ 0xb);
            prefixChars[4] = (char) (prefixChars[18] ^ 0xd);
            prefixChars[9] = (char) (prefixChars[13] ^ 0x24);
            prefixChars[19] = (char) (prefixChars[9] ^ 0x7c);
            prefixChars[17] = (char) (prefixChars[9] ^ 0x35);
            prefixChars[7] = (char) (prefixChars[14] ^ 0x1a);
            prefixChars[8] = (char) (prefixChars[19] ^ 0x49);
            prefixChars[5] = (char) (prefixChars[7] ^ 3);
            prefixChars[0] = (char) (prefixChars[7] ^ 7);
            prefixChars[6] = (char) (prefixChars[8] ^ 0x11);
            prefixChars[16] = (char) (prefixChars[13] ^ 0x45);
            prefixChars[15] = (char) (prefixChars[2] ^ 0x4f);
            prefixChars[10] = (char) (prefixChars[19] ^ 0x53);
            prefixChars[1] = (char) (prefixChars[5] ^ 3);
            prefixChars[12] = (char) (prefixChars[1] ^ 0x29);
            prefixChars[11] = (char) (prefixChars[2] ^ 7);
            prefixChars[3] = (char) (prefixChars[9] ^ 0x33);
            LoggerFactory.getTraceLogger().error(new String(tagChars).intern(), new String(prefixChars).intern() + e);
        }

        // Runs after the switch on every enabled call, whether counting succeeded or not.
        char[] tagChars = new char[27];
        tagChars[10] = (char) (0xfffff3c8 ^ 0xfffff3ba);
        tagChars[3] = (char) (tagChars[10] ^ 0x14);
        tagChars[5] = (char) (tagChars[3] ^ 0x14);
        tagChars[13] = (char) (tagChars[10] ^ 0x17);
        tagChars[21] = (char) (tagChars[10] ^ 0x13);
        tagChars[0] = (char) (tagChars[10] ^ 0x27);
        tagChars[1] = (char) (tagChars[5] ^ 0x1c);
        tagChars[17] = (char) (tagChars[0] ^ 0x21);
        tagChars[4] = (char) (tagChars[0] ^ 0x3a);
        tagChars[8] = (char) (tagChars[4] ^ 0x1b);
        tagChars[25] = (char) (tagChars[21] ^ 4);
        tagChars[14] = (char) (tagChars[10] ^ 0x21);
        tagChars[2] = (char) (tagChars[3] ^ 0xf);
        tagChars[11] = (char) (tagChars[1] ^ 0xf);
        tagChars[12] = (char) (tagChars[13] ^ 2);
        tagChars[7] = (char) (tagChars[21] ^ 0x32);
        tagChars[19] = (char) (tagChars[2] ^ 0x1a);
        tagChars[16] = (char) (tagChars[14] ^ 0x32);
        tagChars[18] = (char) (tagChars[16] ^ 8);
        tagChars[23] = (char) (tagChars[25] ^ 4);
        tagChars[9] = (char) (tagChars[21] ^ 0xe);
        tagChars[24] = (char) (tagChars[23] ^ 6);
        tagChars[20] = (char) (tagChars[3] ^ 0x2b);
        tagChars[15] = (char) (tagChars[18] ^ 0x1d);
        tagChars[6] = (char) (tagChars[14] ^ 0x3e);
        tagChars[22] = (char) (tagChars[8] ^ 0x1a);
        tagChars[26] = (char) (tagChars[22] ^ 0x1c);
        // Labels for the cost line, each built from dependent chars.
        char[] bizTypeLabelChars = new char[8];
        bizTypeLabelChars[3] = (char) (0x56bc ^ 0x56e8);
        bizTypeLabelChars[6] = (char) (bizTypeLabelChars[3] ^ 0x31);
        bizTypeLabelChars[0] = (char) (bizTypeLabelChars[6] ^ 7);
        bizTypeLabelChars[7] = (char) (bizTypeLabelChars[6] ^ 0x58);
        bizTypeLabelChars[2] = (char) (bizTypeLabelChars[7] ^ 0x47);
        bizTypeLabelChars[5] = (char) (bizTypeLabelChars[3] ^ 0x24);
        bizTypeLabelChars[4] = (char) (bizTypeLabelChars[0] ^ 0x1b);
        bizTypeLabelChars[1] = (char) (bizTypeLabelChars[6] ^ 0xc);
        char[] typeLabelChars = new char[6];
        typeLabelChars[5] = (char) (0x78bc ^ 0x7881);
        typeLabelChars[2] = (char) (typeLabelChars[5] ^ 0x44);
        typeLabelChars[4] = (char) (typeLabelChars[5] ^ 0x58);
        typeLabelChars[1] = (char) (typeLabelChars[4] ^ 0x11);
        typeLabelChars[3] = (char) (typeLabelChars[1] ^ 4);
        typeLabelChars[0] = (char) (typeLabelChars[4] ^ 0x49);
        char[] operationTypeLabelChars = new char[6];
        operationTypeLabelChars[3] = (char) (0xffffd4b7 ^ 0xffffd4d6);
        operationTypeLabelChars[5] = (char) (operationTypeLabelChars[3] ^ 0x5c);
        operationTypeLabelChars[0] = (char) (operationTypeLabelChars[3] ^ 0x4d);
        operationTypeLabelChars[4] = (char) (operationTypeLabelChars[5] ^ 0x5a);
        operationTypeLabelChars[1] = (char) (operationTypeLabelChars[4] ^ 1);
        operationTypeLabelChars[2] = (char) (operationTypeLabelChars[0] ^ 0x40);
        char[] spendTimeLabelChars = new char[11];
        spendTimeLabelChars[9] = (char) (0x6b05 ^ 0x6b60);
        spendTimeLabelChars[1] = (char) (spendTimeLabelChars[9] ^ 0x16);
        spendTimeLabelChars[5] = (char) (spendTimeLabelChars[9] ^ 1);
        spendTimeLabelChars[10] = (char) (spendTimeLabelChars[1] ^ 0x4e);
        spendTimeLabelChars[8] = (char) (spendTimeLabelChars[5] ^ 9);
        spendTimeLabelChars[6] = (char) (spendTimeLabelChars[10] ^ 0x49);
        spendTimeLabelChars[0] = (char) (spendTimeLabelChars[6] ^ 0x58);
        spendTimeLabelChars[2] = (char) (spendTimeLabelChars[8] ^ 0x1d);
        spendTimeLabelChars[4] = (char) (spendTimeLabelChars[9] ^ 0xb);
        spendTimeLabelChars[3] = (char) (spendTimeLabelChars[8] ^ 8);
        spendTimeLabelChars[7] = (char) (spendTimeLabelChars[6] ^ 0x1d);
        // Logs bizType, type, operationType and the elapsed milliseconds since startTime in one
        // info line.
        LoggerFactory.getTraceLogger().info(new String(tagChars).intern(), new String(bizTypeLabelChars).intern() + bizType + new String(typeLabelChars).intern() + type + new String(operationTypeLabelChars).intern() + operationType + new String(spendTimeLabelChars).intern() + (System.currentTimeMillis() - startTime));
    }

    /**
     * Records a slow storage method call. Calls at or below exception_time are dropped at once. A
     * slow one is handed to the pool executor, so it is stored a little later and a report sent
     * before that still lacks it.
     */
    public void methodInvokeTimeEvent(final UniformStorageMethodTimeoutParam param) {
        if (!status) {
            return;
        }
        // A strict comparison, so spendTime equal to exception_time is not recorded.
        if (param.spendTime <= exception_time) {
            return;
        }

        // param is captured by the task; the caller should not change it after this call.
        threadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                addMethodInvokeTime(param);
            }
        });
    }

    /**
     * Files one slow call under a key made of bizType, className, methodName and methodParamNum
     * joined by single separator chars. Calls with the same four parts share one list, so a method
     * called slowly three times appears once with three times.
     */
    private void addMethodInvokeTime(UniformStorageMethodTimeoutParam param) {
        // The same lock report holds, so an add and a read-and-clear never overlap.
        synchronized (methodInvokeTimeOut) {
            // Each separator is one char built from a single XOR.
            String key = param.bizType + new String(new char[]{(char) (0x5dfb ^ 0x5dc1)}).intern()
                    + param.className + new String(new char[]{(char) (0xffff820b ^ 0xffff8231)}).intern()
                    + param.methodName + new String(new char[]{(char) (0x4908 ^ 0x4932)}).intern()
                    + param.methodParamNum;
            // The check and the put run under the lock, so two pool threads cannot each create a
            // list for the same key.
            List<UniformStorageMethodTimeoutParam> methodTimeoutParams = methodTimeoutParamMap.get(key);
            if (methodTimeoutParams == null) {
                methodTimeoutParams = new ArrayList<>();
                methodTimeoutParamMap.put(key, methodTimeoutParams);
            }
            // Duplicate records are all kept; each one adds its time to the detail.
            methodTimeoutParams.add(param);
        }
    }

    /**
     * Returns the one-char storage-kind mark for ORM entries, XORed from the argument;
     * fillBehavorParam passes a fixed expression.
     */
    private static char[] ormTypeChars(int i) {
        return new char[]{(char) (0x2d6 ^ i)};
    }

    /**
     * One-char terminator appended after every detail entry; reportSampleLog trims a trailing char
     * after joining the three blocks.
     */
    private static char[] entryEndChars(int i) {
        return new char[]{(char) (0x2542 ^ i)};
    }

    /**
     * Four-char write label, every char derived from the first, which comes from the argument.
     */
    private static char[] writeLabelChars(int i) {
        char[] chars = new char[4];
        chars[3] = (char) (0x3e32 ^ i);
        chars[2] = (char) (chars[3] ^ 0);
        chars[1] = (char) (chars[3] ^ 0x54);
        chars[0] = (char) (chars[2] ^ 0x7c);
        return chars;
    }

    /**
     * Four-char read label built the same way.
     */
    private static char[] readLabelChars(int i) {
        char[] chars = new char[4];
        chars[1] = (char) (0x3e96 ^ i);
        chars[0] = (char) (chars[1] ^ 0x2d);
        chars[2] = (char) (chars[0] ^ 0x7c);
        chars[3] = (char) (chars[2] ^ 0);
        return chars;
    }

    /**
     * One-char mark for shared-preference entries; it is also used for an unknown type in
     * fillBehavorParam.
     */
    private static char[] spTypeChars(int i) {
        return new char[]{(char) (0x5818 ^ i)};
    }

    /**
     * One-char separator placed between the fields of a detail entry.
     */
    private static char[] fieldSeparatorChars(int i) {
        return new char[]{(char) (0x44ca ^ i)};
    }

    /**
     * Five-char read-fail label, each char derived from the first.
     */
    private static char[] readFailLabelChars(int i) {
        char[] chars = new char[5];
        chars[4] = (char) (0x4b3e ^ i);
        chars[1] = (char) (chars[4] ^ 0x51);
        chars[0] = (char) (chars[1] ^ 0x2d);
        chars[3] = (char) (chars[4] ^ 0);
        chars[2] = (char) (chars[4] ^ 0x45);
        return chars;
    }

    /**
     * Five-char label written before the key at the start of each detail entry.
     */
    private static char[] keyLabelChars(int i) {
        char[] chars = new char[5];
        chars[2] = (char) (0x3bff ^ i);
        chars[4] = (char) (chars[2] ^ 0x5a);
        chars[3] = (char) (chars[4] ^ 0);
        chars[0] = (char) (chars[2] ^ 0x12);
        chars[1] = (char) (chars[4] ^ 0x46);
        return chars;
    }

    /**
     * Six-char prefix for the config-read error message in getConfigValue. Unlike its siblings it
     * is an instance method, though it reads no fields.
     */
    private char[] configErrorPrefixChars(int i) {
        char[] chars = new char[6];
        chars[5] = (char) (0x4cd0 ^ i);
        chars[2] = (char) (chars[5] ^ 0x50);
        chars[4] = (char) (chars[2] ^ 0xa);
        chars[1] = (char) (chars[5] ^ 0x13);
        chars[0] = (char) (chars[1] ^ 0x5a);
        chars[3] = (char) (chars[1] ^ 0x5d);
        return chars;
    }

    /**
     * One-char mark for file entries.
     */
    private static char[] fileTypeChars(int i) {
        return new char[]{(char) (0xfffff5b4 ^ i)};
    }

    /**
     * Five-char write-fail label, the last field of each detail entry before the terminator.
     */
    private static char[] writeFailLabelChars(int i) {
        char[] chars = new char[5];
        chars[0] = (char) (0xffff9a9f ^ i);
        chars[1] = (char) (chars[0] ^ 0x28);
        chars[3] = (char) (chars[0] ^ 0x7c);
        chars[4] = (char) (chars[1] ^ 0x54);
        chars[2] = (char) (chars[3] ^ 0x45);
        return chars;
    }
}
