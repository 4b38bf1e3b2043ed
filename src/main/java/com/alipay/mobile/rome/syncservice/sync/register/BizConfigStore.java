/*
 * Keeps one record per business name, each holding a version, a dimension and several flags, in a
 * private SharedPreferences file, and mirrors every accepted change into an in-memory BizManager
 * cache. The three public write methods all feed processBiz, which checks a dynamic-config switch,
 * validates version, name and dimension, builds a Biz, compares it with the cached record of the
 * same name, then adds or updates the cache and writes the record's string form under the name as
 * key. loadAllBiz turns every stored string back into a Biz through Biz.parse, and saveAllBiz
 * replaces the whole file with a given map without touching the cache. Failures are logged, and
 * the processBiz and loadAllBiz failures are also reported through LinkSyncManager2.send4001.
 */
package com.alipay.mobile.rome.syncservice.sync.register;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alipay.mobile.rome.syncsdk.SyncConfigStrategy;
import com.alipay.mobile.rome.syncsdk.util.AppContextHelper;
import com.alipay.mobile.rome.syncsdk.util.EnvConfigHelper;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncservice.sync2.LinkSyncManager2;

import java.util.HashMap;
import java.util.Map;

/**
 * One instance serves one namespace: the preferences file and the cache are fixed in the
 * constructor and used by every later call. Because processBiz writes the cache before the file
 * and saveAllBiz writes only the file, the two can hold different contents until the next load or
 * update.
 */
final class BizConfigStore {

    /**
     * 一级缓存实例
     */
    private final BizManager cache;

    /**
     * SharedPreferences实例
     */
    private final SharedPreferences preferences;

    /**
     * SharedPreferences空间名称
     */
    private final String namespace;

    /**
     * 构造函数
     */
    BizConfigStore(String namespace, BizManager cache) {
        this.cache = cache;
        this.namespace = namespace;
        // The base file name is assembled at runtime from char constants. Element 14 is set first
        // and every other element is derived from an element set before it, so the assignments
        // cannot be reordered: a reordered line would read a still-zero char and produce a
        // different name, which would silently point this store at another file and lose the saved
        // records.
        char[] nameChars = new char[15];
        nameChars[14] = (char) (0xffffe0e7 ^ 0xffffe080);
        nameChars[0] = (char) (nameChars[14] ^ 0x14);
        nameChars[10] = (char) (nameChars[14] ^ 8);
        nameChars[12] = (char) (nameChars[0] ^ 0x15);
        nameChars[7] = (char) (nameChars[0] ^ 9);
        nameChars[11] = (char) (nameChars[0] ^ 0x1d);
        nameChars[3] = (char) (nameChars[14] ^ 4);
        nameChars[6] = (char) (nameChars[10] ^ 6);
        nameChars[13] = (char) (nameChars[11] ^ 7);
        nameChars[9] = (char) (nameChars[10] ^ 0xc);
        nameChars[1] = (char) (nameChars[9] ^ 0x1a);
        nameChars[8] = (char) (nameChars[1] ^ 0x26);
        nameChars[4] = (char) (nameChars[3] ^ 0x3c);
        nameChars[5] = (char) (nameChars[4] ^ 0x3d);
        nameChars[2] = (char) (nameChars[12] ^ 8);
        String name = new String(nameChars).intern();
        // A non-empty namespace gets a one-char separator and the namespace appended, so each
        // namespace has its own file; for example namespace "a" yields base + separator + "a". A
        // null or empty namespace shares the bare base file with every other instance built that
        // way.
        if (!TextUtils.isEmpty(namespace)) {
            char[] separatorChars = {(char) (0xffffcfa3 ^ 0xffffcffc)};
            name += new String(separatorChars).intern() + namespace;
        }
        // The file is opened once, in private mode, through the application context that
        // AppContextHelper hands out. The handle is reused by processBiz, loadAllBiz and
        // saveAllBiz, so all three always work on the same file.
        this.preferences = AppContextHelper.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        // A four-char prefix is built and the full file name is appended to it, giving the info
        // message logged below. String.valueOf keeps the concatenation from failing even if the
        // name were null.
        char[] prefixChars = new char[4];
        prefixChars[1] = (char) (0x117c ^ 0x110c);
        prefixChars[0] = (char) (prefixChars[1] ^ 3);
        prefixChars[3] = (char) (prefixChars[1] ^ 0x50);
        prefixChars[2] = (char) (prefixChars[0] ^ 0x49);
        String message = new String(prefixChars).intern().concat(String.valueOf(name));
        // The log tag is built the same way, one element derived from another, and is recreated in
        // every method rather than stored in a field, so each method carries its own copy of the
        // construction.
        char[] tagChars = new char[23];
        tagChars[7] = (char) (0xffffdd50 ^ 0xffffdd12);
        tagChars[14] = (char) (tagChars[7] ^ 0x2b);
        tagChars[2] = (char) (tagChars[7] ^ 0x2c);
        tagChars[22] = (char) (tagChars[7] ^ 0x27);
        tagChars[1] = (char) (tagChars[14] ^ 0x10);
        tagChars[12] = (char) (tagChars[2] ^ 0);
        tagChars[13] = (char) (tagChars[1] ^ 0x1f);
        tagChars[0] = (char) (tagChars[7] ^ 6);
        tagChars[17] = (char) (tagChars[13] ^ 0x12);
        tagChars[20] = (char) (tagChars[0] ^ 0x25);
        tagChars[3] = (char) (tagChars[12] ^ 0xf);
        tagChars[10] = (char) (tagChars[1] ^ 0x3a);
        tagChars[11] = (char) (tagChars[13] ^ 9);
        tagChars[4] = (char) (tagChars[0] ^ 0x29);
        tagChars[21] = (char) (tagChars[1] ^ 0x1e);
        tagChars[6] = (char) (tagChars[11] ^ 0xc);
        tagChars[19] = (char) (tagChars[3] ^ 0x13);
        tagChars[18] = (char) (tagChars[20] ^ 0xe);
        tagChars[5] = (char) (tagChars[0] ^ 0x2d);
        tagChars[16] = (char) (tagChars[3] ^ 0x32);
        tagChars[15] = (char) (tagChars[11] ^ 8);
        tagChars[8] = (char) (tagChars[1] ^ 0x10);
        tagChars[9] = (char) (tagChars[13] ^ 0x1c);
        LogUtils.i(new String(tagChars).intern(), message);
    }

    /**
     * 新增业务配置
     */
    public final void addBiz(Integer version, String name) {
        // A new record always gets dimension 1, uplink true, downlink false, ack false and silent
        // false; only version and name come from the caller. A null version or empty name still
        // makes processBiz return without any change.
        processBiz(version, name, false, Integer.valueOf(1), true, false, false);
    }

    /**
     * 更新业务配置
     */
    public final void updateBiz(Integer version, String name, Boolean downlink, Integer dimension) {
        // Used for updates that carry a caller-chosen downlink and dimension: uplink is forced
        // false, ack true and silent true. A dimension other than 1 or 2 is rejected in
        // processBiz, and for a name already in the cache the given version and dimension are
        // replaced by the cached ones.
        processBiz(version, name, downlink, dimension, false, true, true);
    }

    /**
     * 更新业务配置
     */
    public final void updateBizWithFlag(Integer version, String name, Boolean prior, Integer dimension, Boolean regAck) {
        // The prior flag is passed into the downlink slot and regAck into the ack slot; uplink and
        // silent are both false. A null prior or regAck ends up as false, because processBiz maps
        // null Booleans to false before building the record.
        processBiz(version, name, prior, dimension, false, regAck, false);
    }

    /**
     * 类型化处理业务
     */
    private void processBiz(Integer version, String name, Boolean downlink, Integer dimension, boolean uplink, Boolean ack, boolean silent) {
        // The switch is read on every call, so turning it on or off takes effect on the next call
        // without building a new store.
        boolean isDynamic = SyncConfigStrategy.isDynamicBizConfigSwitchOpened();
        // The tag is assembled from char constants at call time, each element derived from one set
        // earlier, so the order of the assignments must stay as it is.
        char[] tagChars = new char[23];
        tagChars[21] = (char) (0x57b ^ 0x51c);
        tagChars[5] = (char) (tagChars[21] ^ 0xe);
        tagChars[11] = (char) (tagChars[5] ^ 6);
        tagChars[1] = (char) (tagChars[11] ^ 0x16);
        tagChars[9] = (char) (tagChars[11] ^ 0x15);
        tagChars[8] = (char) (tagChars[5] ^ 0);
        tagChars[18] = (char) (tagChars[9] ^ 0x15);
        tagChars[6] = (char) (tagChars[1] ^ 0x1a);
        tagChars[7] = (char) (tagChars[21] ^ 0x25);
        tagChars[10] = (char) (tagChars[1] ^ 0x3a);
        tagChars[0] = (char) (tagChars[10] ^ 7);
        tagChars[12] = (char) (tagChars[7] ^ 0x2c);
        tagChars[13] = (char) (tagChars[12] ^ 8);
        tagChars[4] = (char) (tagChars[1] ^ 0x14);
        tagChars[15] = (char) (tagChars[5] ^ 0xe);
        tagChars[2] = (char) (tagChars[8] ^ 7);
        tagChars[20] = (char) (tagChars[8] ^ 8);
        tagChars[3] = (char) (tagChars[15] ^ 6);
        tagChars[14] = (char) (tagChars[21] ^ 0xe);
        tagChars[19] = (char) (tagChars[18] ^ 0x1d);
        tagChars[22] = (char) (tagChars[3] ^ 4);
        tagChars[16] = (char) (tagChars[7] ^ 0x11);
        tagChars[17] = (char) (tagChars[3] ^ 0x15);
        String tag = new String(tagChars).intern();
        // With the switch off, neither the cache nor the file is changed. The message is only
        // built and logged in debug mode; otherwise the call returns silently.
        if (!isDynamic) {
            if (EnvConfigHelper.isDebugMode()) {
                char[] msgChars = new char[42];
                msgChars[33] = (char) (0x1a0f ^ 0x1a68);
                msgChars[12] = (char) (msgChars[33] ^ 0xe);
                msgChars[9] = (char) (msgChars[12] ^ 6);
                msgChars[3] = (char) (msgChars[9] ^ 0xa);
                msgChars[2] = (char) (msgChars[3] ^ 0x13);
                msgChars[39] = (char) (msgChars[9] ^ 0xa);
                msgChars[11] = (char) (msgChars[33] ^ 1);
                msgChars[32] = (char) (msgChars[12] ^ 0);
                msgChars[7] = (char) (msgChars[3] ^ 6);
                msgChars[40] = (char) (msgChars[2] ^ 0x12);
                msgChars[22] = (char) (msgChars[39] ^ 6);
                msgChars[13] = (char) (msgChars[11] ^ 1);
                msgChars[35] = (char) (msgChars[33] ^ 4);
                msgChars[10] = (char) (msgChars[33] ^ 9);
                msgChars[0] = (char) (msgChars[22] ^ 0x10);
                msgChars[1] = (char) (msgChars[12] ^ 8);
                msgChars[6] = (char) (msgChars[12] ^ 7);
                msgChars[36] = (char) (msgChars[9] ^ 3);
                msgChars[16] = (char) (msgChars[33] ^ 3);
                msgChars[27] = (char) (msgChars[35] ^ 0x43);
                msgChars[14] = (char) (msgChars[13] ^ 0x5d);
                msgChars[34] = (char) (msgChars[13] ^ 0x47);
                msgChars[29] = (char) (msgChars[33] ^ 8);
                msgChars[25] = (char) (msgChars[27] ^ 0x49);
                msgChars[17] = (char) (msgChars[9] ^ 0x16);
                msgChars[41] = (char) (msgChars[36] ^ 0x4d);
                msgChars[20] = (char) (msgChars[34] ^ 0x4d);
                msgChars[28] = (char) (msgChars[32] ^ 0xa);
                msgChars[38] = (char) (msgChars[3] ^ 0x16);
                msgChars[8] = (char) (msgChars[12] ^ 0x2a);
                msgChars[21] = (char) (msgChars[22] ^ 0xa);
                msgChars[31] = (char) (msgChars[35] ^ 5);
                msgChars[5] = (char) (msgChars[2] ^ 0xf);
                msgChars[23] = (char) (msgChars[41] ^ 1);
                msgChars[37] = (char) (msgChars[12] ^ 6);
                msgChars[30] = (char) (msgChars[13] ^ 9);
                msgChars[19] = (char) (msgChars[13] ^ 6);
                msgChars[18] = (char) (msgChars[40] ^ 0xa);
                msgChars[4] = (char) (msgChars[38] ^ 0x20);
                msgChars[15] = (char) (msgChars[36] ^ 0x4c);
                msgChars[24] = (char) (msgChars[22] ^ 1);
                msgChars[26] = (char) (msgChars[4] ^ 0x29);
                LogUtils.d(tag, new String(msgChars).intern());
            }
            return;
        }

        // A null version is rejected before anything else is looked at, and the rejection is
        // logged at debug level. Nothing is written, so the cache and file keep whatever they
        // held.
        if (version == null) {
            char[] msgChars = new char[32];
            msgChars[11] = (char) (0xffffb5fd ^ 0xffffb59b);
            msgChars[15] = (char) (msgChars[11] ^ 0x46);
            msgChars[12] = (char) (msgChars[11] ^ 0xf);
            msgChars[21] = (char) (msgChars[11] ^ 2);
            msgChars[28] = (char) (msgChars[12] ^ 7);
            msgChars[8] = (char) (msgChars[28] ^ 0x2d);
            msgChars[27] = (char) (msgChars[15] ^ 0);
            msgChars[0] = (char) (msgChars[21] ^ 0x17);
            msgChars[20] = (char) (msgChars[15] ^ 0x4e);
            msgChars[4] = (char) (msgChars[21] ^ 0x37);
            msgChars[31] = (char) (msgChars[0] ^ 0x1f);
            msgChars[13] = (char) (msgChars[11] ^ 1);
            msgChars[14] = (char) (msgChars[8] ^ 0x79);
            msgChars[19] = (char) (msgChars[15] ^ 0x69);
            msgChars[18] = (char) (msgChars[11] ^ 0x1c);
            msgChars[16] = (char) (msgChars[0] ^ 0x11);
            msgChars[23] = (char) (msgChars[20] ^ 0x16);
            msgChars[30] = (char) (msgChars[21] ^ 8);
            msgChars[29] = (char) (msgChars[21] ^ 0x11);
            msgChars[5] = (char) (msgChars[18] ^ 3);
            msgChars[17] = (char) (msgChars[12] ^ 0);
            msgChars[3] = (char) (msgChars[31] ^ 9);
            msgChars[25] = (char) (msgChars[4] ^ 0x3a);
            msgChars[10] = (char) (msgChars[29] ^ 0x1b);
            msgChars[2] = (char) (msgChars[19] ^ 0x3f);
            msgChars[9] = (char) (msgChars[12] ^ 6);
            msgChars[1] = (char) (msgChars[21] ^ 5);
            msgChars[26] = (char) (msgChars[20] ^ 0x1d);
            msgChars[6] = (char) (msgChars[25] ^ 7);
            msgChars[22] = (char) (msgChars[8] ^ 0x26);
            msgChars[24] = (char) (msgChars[29] ^ 0x55);
            msgChars[7] = (char) (msgChars[18] ^ 0x19);
            LogUtils.d(tag, new String(msgChars).intern());
            return;
        }

        // A null or empty name returns without a log line. The name is the key both in the cache
        // lookup and in the preferences file, so a record without one could not be stored or found
        // again.
        if (TextUtils.isEmpty(name)) {
            return;
        }

        // Only dimension values 1 and 2 are accepted
        if (dimension == null || (dimension.intValue() != 1 && dimension.intValue() != 2)) {
            // The rejection message gets the offending dimension appended through String.valueOf,
            // so a null dimension is logged as the text null instead of throwing; for example a
            // dimension of 3 logs the message followed by 3.
            char[] msgChars = new char[46];
            msgChars[44] = (char) (0xffff868c ^ 0xffff86b6);
            msgChars[24] = (char) (msgChars[44] ^ 0x4a);
            msgChars[23] = (char) (msgChars[24] ^ 0x50);
            msgChars[11] = (char) (msgChars[44] ^ 0x5c);
            msgChars[45] = (char) (msgChars[11] ^ 0x46);
            msgChars[10] = (char) (msgChars[11] ^ 8);
            msgChars[14] = (char) (msgChars[10] ^ 0x54);
            msgChars[25] = (char) (msgChars[24] ^ 2);
            msgChars[12] = (char) (msgChars[10] ^ 7);
            msgChars[9] = (char) (msgChars[45] ^ 0x4f);
            msgChars[15] = (char) (msgChars[14] ^ 0x1a);
            msgChars[39] = (char) (msgChars[11] ^ 0x46);
            msgChars[32] = (char) (msgChars[10] ^ 2);
            msgChars[8] = (char) (msgChars[45] ^ 0x63);
            msgChars[3] = (char) (msgChars[24] ^ 0x15);
            msgChars[42] = (char) (msgChars[24] ^ 0x1c);
            msgChars[7] = (char) (msgChars[32] ^ 0xf);
            msgChars[16] = (char) (msgChars[23] ^ 0x49);
            msgChars[2] = (char) (msgChars[7] ^ 0x15);
            msgChars[40] = (char) (msgChars[8] ^ 0x31);
            msgChars[6] = (char) (msgChars[3] ^ 0xb);
            msgChars[26] = (char) (msgChars[24] ^ 0x19);
            msgChars[0] = (char) (msgChars[42] ^ 0x1f);
            msgChars[28] = (char) (msgChars[24] ^ 0x13);
            msgChars[18] = (char) (msgChars[16] ^ 5);
            msgChars[27] = (char) (msgChars[25] ^ 0x1c);
            msgChars[29] = (char) (msgChars[28] ^ 0xa);
            msgChars[35] = (char) (msgChars[3] ^ 0x31);
            msgChars[19] = (char) (msgChars[42] ^ 9);
            msgChars[34] = (char) (msgChars[11] ^ 2);
            msgChars[5] = (char) (msgChars[23] ^ 0x59);
            msgChars[13] = (char) (msgChars[12] ^ 0xe);
            msgChars[4] = (char) (msgChars[7] ^ 0x30);
            msgChars[21] = (char) (msgChars[16] ^ 8);
            msgChars[22] = (char) (msgChars[0] ^ 0x1f);
            msgChars[31] = (char) (msgChars[9] ^ 0xe);
            msgChars[30] = (char) (msgChars[5] ^ 9);
            msgChars[17] = (char) (msgChars[23] ^ 0x4c);
            msgChars[37] = (char) (msgChars[44] ^ 0x4a);
            msgChars[43] = (char) (msgChars[45] ^ 0x45);
            msgChars[36] = (char) (msgChars[30] ^ 9);
            msgChars[33] = (char) (msgChars[18] ^ 0x25);
            msgChars[1] = (char) (msgChars[30] ^ 0x11);
            msgChars[41] = (char) (msgChars[1] ^ 0x14);
            msgChars[20] = (char) (msgChars[4] ^ 0x34);
            msgChars[38] = (char) (msgChars[2] ^ 0x13);
            LogUtils.d(tag, new String(msgChars).intern().concat(String.valueOf(dimension)));
            return;
        }

        // The try covers building the record, updating the cache and writing the file. An
        // exception in any of them is logged and reported instead of reaching the caller, and a
        // failure after the cache step leaves the cache changed while the file is not.
        try {
            Biz mem = new Biz();
            mem.version = version;
            mem.bizName = name;
            // Null Booleans become false so the record never keeps a null flag; the non-null value
            // is unboxed as given.
            mem.downlinkEnabled = downlink == null ? false : downlink;
            // The dimension reaching this line is always 1 or 2, because the check above returned
            // for anything else, so getDime only ever sees those two values.
            mem.dimension = Biz.BizDimeEnum.getDime(dimension);
            mem.uplinkEnabled = uplink;
            mem.ackRequired = ack == null ? false : ack;
            mem.silent = silent;
            // The cached record with the same name decides between adding and updating; the file
            // is not read here, so only the cache's current view counts.
            Biz due = cache.getBizByName(name);
            // The separator string is built once per call and only placed between the record and
            // the namespace in the two debug messages below.
            char[] separatorChars = new char[12];
            separatorChars[10] = (char) (0xffff8877 ^ 0xffff884a);
            separatorChars[0] = (char) (separatorChars[10] ^ 0x11);
            separatorChars[8] = (char) (separatorChars[0] ^ 0x49);
            separatorChars[11] = (char) (separatorChars[8] ^ 0x45);
            separatorChars[2] = (char) (separatorChars[10] ^ 0x5c);
            separatorChars[3] = (char) (separatorChars[0] ^ 0x5c);
            separatorChars[1] = (char) (separatorChars[8] ^ 0x45);
            separatorChars[4] = (char) (separatorChars[2] ^ 0x11);
            separatorChars[9] = (char) (separatorChars[2] ^ 0x41);
            separatorChars[7] = (char) (separatorChars[8] ^ 8);
            separatorChars[5] = (char) (separatorChars[7] ^ 0x23);
            separatorChars[6] = (char) (separatorChars[10] ^ 0x5c);
            String separator = new String(separatorChars).intern();
            // No cached record for this name: the message, record and namespace are logged and the
            // new record is added to the cache with every field exactly as the caller gave it.
            if (due == null) {
                char[] msgChars = new char[25];
                msgChars[17] = (char) (0xffff824d ^ 0xffff8223);
                msgChars[10] = (char) (msgChars[17] ^ 0);
                msgChars[19] = (char) (msgChars[10] ^ 0x19);
                msgChars[20] = (char) (msgChars[17] ^ 0x4e);
                msgChars[11] = (char) (msgChars[17] ^ 8);
                msgChars[13] = (char) (msgChars[17] ^ 9);
                msgChars[3] = (char) (msgChars[19] ^ 0x12);
                msgChars[24] = (char) (msgChars[20] ^ 0x1d);
                msgChars[8] = (char) (msgChars[10] ^ 0x2d);
                msgChars[1] = (char) (msgChars[19] ^ 0x16);
                msgChars[14] = (char) (msgChars[1] ^ 0x4f);
                msgChars[21] = (char) (msgChars[11] ^ 4);
                msgChars[2] = (char) (msgChars[13] ^ 0x11);
                msgChars[7] = (char) (msgChars[17] ^ 0xd);
                msgChars[23] = (char) (msgChars[14] ^ 0x54);
                msgChars[0] = (char) (msgChars[11] ^ 0x15);
                msgChars[12] = (char) (msgChars[2] ^ 0x1f);
                msgChars[6] = (char) (msgChars[19] ^ 0x19);
                msgChars[16] = (char) (msgChars[17] ^ 0x40);
                msgChars[22] = (char) (msgChars[21] ^ 0xb);
                msgChars[9] = (char) (msgChars[23] ^ 0x15);
                msgChars[15] = (char) (msgChars[12] ^ 0x47);
                msgChars[18] = (char) (msgChars[1] ^ 4);
                msgChars[5] = (char) (msgChars[2] ^ 0xf);
                msgChars[4] = (char) (msgChars[0] ^ 0x20);
                LogUtils.d(tag, new String(msgChars).intern() + mem + separator + namespace);
                cache.addBiz(mem);
            } else {
                // When the new record equals the cached one, the method returns before both the
                // cache update and the file write, so repeating an identical call leaves the file
                // untouched. Which fields count depends on Biz.equals.
                if (due.equals(mem)) {
                    return;
                }
                // For a name already cached, the version and dimension of the cached record win
                // over the ones just passed in, so an update only changes the name-keyed flags.
                // Example: cached version 3 and dimension 2, update called with version 5 and
                // dimension 1, and the record stored is version 3 with dimension 2. This override
                // happens after the equality check, not before it.
                mem.dimension = due.dimension;
                mem.version = due.version;
                char[] msgChars = new char[28];
                msgChars[25] = (char) (0x26e4 ^ 0x268d);
                msgChars[13] = (char) (msgChars[25] ^ 0xe);
                msgChars[9] = (char) (msgChars[13] ^ 8);
                msgChars[0] = (char) (msgChars[25] ^ 0x1a);
                msgChars[16] = (char) (msgChars[25] ^ 0x47);
                msgChars[24] = (char) (msgChars[0] ^ 0x11);
                msgChars[23] = (char) (msgChars[13] ^ 0x47);
                msgChars[22] = (char) (msgChars[13] ^ 0x1e);
                msgChars[8] = (char) (msgChars[13] ^ 0x24);
                msgChars[10] = (char) (msgChars[9] ^ 1);
                msgChars[2] = (char) (msgChars[9] ^ 0x19);
                msgChars[20] = (char) (msgChars[25] ^ 0);
                msgChars[15] = (char) (msgChars[13] ^ 0x49);
                msgChars[6] = (char) (msgChars[20] ^ 7);
                msgChars[26] = (char) (msgChars[2] ^ 0xc);
                msgChars[27] = (char) (msgChars[2] ^ 0x4b);
                msgChars[1] = (char) (msgChars[27] ^ 0x5c);
                msgChars[4] = (char) (msgChars[20] ^ 0x3a);
                msgChars[3] = (char) (msgChars[16] ^ 0x4b);
                msgChars[19] = (char) (msgChars[1] ^ 5);
                msgChars[7] = (char) (msgChars[10] ^ 0xd);
                msgChars[21] = (char) (msgChars[4] ^ 0x35);
                msgChars[5] = (char) (msgChars[25] ^ 0x10);
                msgChars[18] = (char) (msgChars[8] ^ 0x2c);
                msgChars[14] = (char) (msgChars[6] ^ 0x40);
                msgChars[11] = (char) (msgChars[16] ^ 0x48);
                msgChars[17] = (char) (msgChars[21] ^ 0xb);
                msgChars[12] = (char) (msgChars[3] ^ 0xc);
                LogUtils.d(tag, new String(msgChars).intern() + mem + separator + namespace);
                // The cache receives the merged record, the same object that is written to the
                // file next, so both hold the same field values.
                cache.updateBiz(mem);
            }
            // The record is stored under its name as a string made by toString, which loadAllBiz
            // later feeds to Biz.parse, so the two formats must stay in step. The write uses
            // apply, which changes the in-memory preferences at once and writes to disk later, so
            // the call does not wait for the disk.
            preferences.edit().putString(name, mem.toString()).apply();
        } catch (Exception e) {
            // The failure is logged at error level with the exception text appended, so the cause
            // stays visible in the log.
            char[] msgChars = new char[23];
            msgChars[20] = (char) (0xefe ^ 0xe91);
            msgChars[13] = (char) (msgChars[20] ^ 8);
            msgChars[14] = (char) (msgChars[13] ^ 0x49);
            msgChars[10] = (char) (msgChars[13] ^ 9);
            msgChars[17] = (char) (msgChars[13] ^ 2);
            msgChars[16] = (char) (msgChars[17] ^ 0x4b);
            msgChars[6] = (char) (msgChars[17] ^ 0xb);
            msgChars[3] = (char) (msgChars[13] ^ 2);
            msgChars[5] = (char) (msgChars[16] ^ 0x57);
            msgChars[4] = (char) (msgChars[16] ^ 0x7d);
            msgChars[8] = (char) (msgChars[20] ^ 0x2c);
            msgChars[9] = (char) (msgChars[16] ^ 0x41);
            msgChars[19] = (char) (msgChars[16] ^ 0x5c);
            msgChars[7] = (char) (msgChars[9] ^ 0xc);
            msgChars[12] = (char) (msgChars[9] ^ 6);
            msgChars[15] = (char) (msgChars[7] ^ 0x4d);
            msgChars[22] = (char) (msgChars[10] ^ 0x53);
            msgChars[0] = (char) (msgChars[17] ^ 0x16);
            msgChars[2] = (char) (msgChars[10] ^ 0x18);
            msgChars[21] = (char) (msgChars[8] ^ 0x31);
            msgChars[11] = (char) (msgChars[6] ^ 8);
            msgChars[1] = (char) (msgChars[17] ^ 4);
            msgChars[18] = (char) (msgChars[14] ^ 0x5c);
            LogUtils.e(tag, new String(msgChars).intern() + e);
            // A short code string is assembled here, again from derived chars in a fixed order,
            // and passed as the last argument of the report; loadAllBiz assembles its own code for
            // its failure.
            char[] codeChars = new char[4];
            codeChars[3] = (char) (0xdce ^ 0xdf6);
            codeChars[0] = (char) (codeChars[3] ^ 0xb);
            codeChars[2] = (char) (codeChars[0] ^ 2);
            codeChars[1] = (char) (codeChars[3] ^ 8);
            // The report carries the exception text, the business name being processed and
            // SyncCodec's report info, so the failing name can be traced from the report.
            LinkSyncManager2.getInstance().send4001(String.valueOf(e), name, SyncCodec.getReportInfo(),
                    new String(codeChars).intern());
        }
    }

    /**
     * 加载所有业务配置
     */
    public final Map<String, Biz> loadAllBiz() {
        // The tag is built at call time from derived char constants, in the same way as in the
        // other methods.
        char[] tagChars = new char[23];
        tagChars[14] = (char) (0xffffa82b ^ 0xffffa842);
        tagChars[16] = (char) (tagChars[14] ^ 0x3a);
        tagChars[12] = (char) (tagChars[16] ^ 0x3d);
        tagChars[8] = (char) (tagChars[12] ^ 7);
        tagChars[4] = (char) (tagChars[8] ^ 4);
        tagChars[9] = (char) (tagChars[14] ^ 0x13);
        tagChars[15] = (char) (tagChars[16] ^ 0x34);
        tagChars[21] = (char) (tagChars[15] ^ 0);
        tagChars[5] = (char) (tagChars[9] ^ 0x13);
        tagChars[0] = (char) (tagChars[9] ^ 0x3e);
        tagChars[20] = (char) (tagChars[21] ^ 6);
        tagChars[3] = (char) (tagChars[5] ^ 8);
        tagChars[19] = (char) (tagChars[15] ^ 0x15);
        tagChars[22] = (char) (tagChars[12] ^ 0xb);
        tagChars[13] = (char) (tagChars[3] ^ 7);
        tagChars[1] = (char) (tagChars[8] ^ 0x10);
        tagChars[11] = (char) (tagChars[5] ^ 6);
        tagChars[10] = (char) (tagChars[4] ^ 0x2e);
        tagChars[6] = (char) (tagChars[0] ^ 0x27);
        tagChars[17] = (char) (tagChars[1] ^ 0xd);
        tagChars[2] = (char) (tagChars[19] ^ 0x1c);
        tagChars[18] = (char) (tagChars[10] ^ 0x2c);
        tagChars[7] = (char) (tagChars[6] ^ 0x21);
        String tag = new String(tagChars).intern();
        // The result stays null unless the file holds at least one entry and the map was created,
        // so callers must handle null both for an empty file and for a failed read.
        Map<String, Biz> result = null;
        try {
            // Every key and value in the file is read in one call; the values are whatever
            // processBiz or saveAllBiz wrote, normally Biz strings.
            Map<String, ?> map = preferences.getAll();
            // An empty or missing file returns null rather than an empty map, and it returns
            // before the debug log below, so nothing is logged in that case.
            if (map == null || map.isEmpty()) {
                return null;
            }

            result = new HashMap<String, Biz>();
            // Each entry is parsed on its own, so one bad entry does not stop the others from
            // loading.
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                try {
                    // The cast expects a string value; a value of another type throws
                    // ClassCastException and, like a parse failure, is caught below, leaving that
                    // key out. Example: three stored entries with one corrupt gives a map of two.
                    result.put(entry.getKey(), Biz.parse((String) entry.getValue()));
                } catch (Exception e) {
                    // The per-entry failure is logged and the loop continues; the bad entry stays
                    // in the file because nothing here removes it.
                    char[] msgChars = new char[24];
                    msgChars[19] = (char) (0x15e ^ 0x13b);
                    msgChars[3] = (char) (msgChars[19] ^ 1);
                    msgChars[7] = (char) (msgChars[3] ^ 0x26);
                    msgChars[2] = (char) (msgChars[7] ^ 0x23);
                    msgChars[23] = (char) (msgChars[2] ^ 0x5b);
                    msgChars[11] = (char) (msgChars[19] ^ 0xa);
                    msgChars[12] = (char) (msgChars[7] ^ 0x2c);
                    msgChars[5] = (char) (msgChars[3] ^ 8);
                    msgChars[8] = (char) (msgChars[3] ^ 0xd);
                    msgChars[20] = (char) (msgChars[7] ^ 0x2f);
                    msgChars[13] = (char) (msgChars[8] ^ 0xf);
                    msgChars[21] = (char) (msgChars[8] ^ 0x49);
                    msgChars[4] = (char) (msgChars[20] ^ 0x2c);
                    msgChars[10] = (char) (msgChars[7] ^ 1);
                    msgChars[15] = (char) (msgChars[8] ^ 0xe);
                    msgChars[14] = (char) (msgChars[3] ^ 0xd);
                    msgChars[16] = (char) (msgChars[3] ^ 0x44);
                    msgChars[0] = (char) (msgChars[15] ^ 0x15);
                    msgChars[9] = (char) (msgChars[10] ^ 0x39);
                    msgChars[17] = (char) (msgChars[16] ^ 0x49);
                    msgChars[22] = (char) (msgChars[20] ^ 8);
                    msgChars[1] = (char) (msgChars[12] ^ 0xb);
                    msgChars[6] = (char) (msgChars[8] ^ 5);
                    msgChars[18] = (char) (msgChars[12] ^ 0x1a);
                    LogUtils.e(tag, new String(msgChars).intern() + e);
                }
            }
        } catch (Exception e) {
            // An outer failure is logged and reported with a null business name, since no single
            // entry is involved. The result is then null if the map was never created.
            char[] msgChars = new char[19];
            msgChars[14] = (char) (0xffffdc74 ^ 0xffffdc1d);
            msgChars[9] = (char) (msgChars[14] ^ 0x13);
            msgChars[12] = (char) (msgChars[14] ^ 7);
            msgChars[4] = (char) (msgChars[12] ^ 0x2f);
            msgChars[16] = (char) (msgChars[9] ^ 0x5a);
            msgChars[6] = (char) (msgChars[4] ^ 0x2d);
            msgChars[0] = (char) (msgChars[9] ^ 8);
            msgChars[15] = (char) (msgChars[6] ^ 0xb);
            msgChars[17] = (char) (msgChars[0] ^ 0x17);
            msgChars[13] = (char) (msgChars[4] ^ 0x27);
            msgChars[5] = (char) (msgChars[6] ^ 0);
            msgChars[10] = (char) (msgChars[4] ^ 2);
            msgChars[11] = (char) (msgChars[14] ^ 6);
            msgChars[3] = (char) (msgChars[10] ^ 0x27);
            msgChars[8] = (char) (msgChars[16] ^ 0x49);
            msgChars[18] = (char) (msgChars[5] ^ 0x56);
            msgChars[1] = (char) (msgChars[3] ^ 1);
            msgChars[2] = (char) (msgChars[1] ^ 4);
            msgChars[7] = (char) (msgChars[1] ^ 0x27);
            LogUtils.e(tag, new String(msgChars).intern() + e);
            char[] codeChars = new char[4];
            codeChars[3] = (char) (0xffff8417 ^ 0xffff8423);
            codeChars[1] = (char) (codeChars[3] ^ 4);
            codeChars[2] = (char) (codeChars[1] ^ 1);
            codeChars[0] = (char) (codeChars[1] ^ 3);
            LinkSyncManager2.getInstance().send4001(String.valueOf(e), null, SyncCodec.getReportInfo(),
                    new String(codeChars).intern());
        }
        // In debug mode the whole result, null or a map of parsed records, is appended to the
        // message and logged.
        if (EnvConfigHelper.isDebugMode()) {
            char[] msgChars = new char[32];
            msgChars[27] = (char) (0xffffd204 ^ 0xffffd263);
            msgChars[4] = (char) (msgChars[27] ^ 0x26);
            msgChars[25] = (char) (msgChars[27] ^ 1);
            msgChars[16] = (char) (msgChars[25] ^ 0x48);
            msgChars[28] = (char) (msgChars[25] ^ 0x2b);
            msgChars[31] = (char) (msgChars[16] ^ 0x13);
            msgChars[19] = (char) (msgChars[25] ^ 4);
            msgChars[23] = (char) (msgChars[28] ^ 0x22);
            msgChars[15] = (char) (msgChars[31] ^ 0x5a);
            msgChars[3] = (char) (msgChars[28] ^ 0x29);
            msgChars[22] = (char) (msgChars[15] ^ 0x24);
            msgChars[9] = (char) (msgChars[19] ^ 0x18);
            msgChars[7] = (char) (msgChars[31] ^ 0x7f);
            msgChars[13] = (char) (msgChars[7] ^ 0x24);
            msgChars[18] = (char) (msgChars[15] ^ 0x49);
            msgChars[6] = (char) (msgChars[16] ^ 0x42);
            msgChars[1] = (char) (msgChars[9] ^ 0x1f);
            msgChars[21] = (char) (msgChars[4] ^ 0x3b);
            msgChars[14] = (char) (msgChars[22] ^ 0x2a);
            msgChars[20] = (char) (msgChars[6] ^ 5);
            msgChars[10] = (char) (msgChars[16] ^ 0x6d);
            msgChars[5] = (char) (msgChars[21] ^ 0x16);
            msgChars[26] = (char) (msgChars[31] ^ 0x54);
            msgChars[0] = (char) (msgChars[6] ^ 0x1e);
            msgChars[8] = (char) (msgChars[6] ^ 5);
            msgChars[17] = (char) (msgChars[0] ^ 0x5c);
            msgChars[2] = (char) (msgChars[25] ^ 7);
            msgChars[24] = (char) (msgChars[19] ^ 0xc);
            msgChars[30] = (char) (msgChars[21] ^ 0xa);
            msgChars[12] = (char) (msgChars[24] ^ 0);
            msgChars[11] = (char) (msgChars[13] ^ 9);
            msgChars[29] = (char) (msgChars[21] ^ 0x1b);
            LogUtils.d(tag, new String(msgChars).intern() + result);
        }
        // The map holds only entries that parsed; keys come straight from the file.
        return result;
    }

    /**
     * 保存所有业务配置
     */
    public final void saveAllBiz(Map<String, Biz> all) {
        // The switch is read afresh on each call, just as in processBiz.
        boolean isDynamic = SyncConfigStrategy.isDynamicBizConfigSwitchOpened();
        // The tag is built from derived char constants in a fixed order, in the same way as in the
        // other methods.
        char[] tagChars = new char[23];
        tagChars[9] = (char) (0xffffcd09 ^ 0xffffcd73);
        tagChars[0] = (char) (tagChars[9] ^ 0x3e);
        tagChars[2] = (char) (tagChars[9] ^ 0x14);
        tagChars[5] = (char) (tagChars[0] ^ 0x2d);
        tagChars[6] = (char) (tagChars[0] ^ 0x27);
        tagChars[8] = (char) (tagChars[6] ^ 0xa);
        tagChars[17] = (char) (tagChars[5] ^ 0x1d);
        tagChars[21] = (char) (tagChars[6] ^ 4);
        tagChars[18] = (char) (tagChars[9] ^ 0x15);
        tagChars[10] = (char) (tagChars[8] ^ 0x2a);
        tagChars[19] = (char) (tagChars[6] ^ 0x11);
        tagChars[15] = (char) (tagChars[2] ^ 9);
        tagChars[14] = (char) (tagChars[8] ^ 0);
        tagChars[11] = (char) (tagChars[8] ^ 6);
        tagChars[3] = (char) (tagChars[10] ^ 0x22);
        tagChars[16] = (char) (tagChars[8] ^ 0x3a);
        tagChars[22] = (char) (tagChars[15] ^ 2);
        tagChars[12] = (char) (tagChars[18] ^ 1);
        tagChars[1] = (char) (tagChars[8] ^ 0x10);
        tagChars[4] = (char) (tagChars[9] ^ 0x17);
        tagChars[7] = (char) (tagChars[21] ^ 0x25);
        tagChars[13] = (char) (tagChars[1] ^ 0x1f);
        tagChars[20] = (char) (tagChars[14] ^ 8);
        String tag = new String(tagChars).intern();
        // With the switch off the file is left untouched and the message is logged even outside
        // debug mode, unlike the same check in processBiz.
        if (!isDynamic) {
            char[] msgChars = new char[45];
            msgChars[17] = (char) (0xffff97a9 ^ 0xffff9793);
            msgChars[7] = (char) (msgChars[17] ^ 0x4e);
            msgChars[29] = (char) (msgChars[7] ^ 0xe);
            msgChars[38] = (char) (msgChars[29] ^ 0x19);
            msgChars[3] = (char) (msgChars[17] ^ 0x5f);
            msgChars[18] = (char) (msgChars[3] ^ 0x45);
            msgChars[10] = (char) (msgChars[17] ^ 0x56);
            msgChars[2] = (char) (msgChars[3] ^ 0x13);
            msgChars[20] = (char) (msgChars[3] ^ 0x1c);
            msgChars[33] = (char) (msgChars[29] ^ 0x14);
            msgChars[5] = (char) (msgChars[7] ^ 0x1a);
            msgChars[15] = (char) (msgChars[2] ^ 0x1f);
            msgChars[24] = (char) (msgChars[10] ^ 5);
            msgChars[37] = (char) (msgChars[38] ^ 0x43);
            msgChars[12] = (char) (msgChars[18] ^ 0x4f);
            msgChars[21] = (char) (msgChars[2] ^ 0x18);
            msgChars[14] = (char) (msgChars[2] ^ 0x10);
            msgChars[25] = (char) (msgChars[21] ^ 0xd);
            msgChars[44] = (char) (msgChars[14] ^ 0x47);
            msgChars[30] = (char) (msgChars[29] ^ 0x5a);
            msgChars[1] = (char) (msgChars[3] ^ 4);
            msgChars[23] = (char) (msgChars[15] ^ 4);
            msgChars[41] = (char) (msgChars[7] ^ 7);
            msgChars[4] = (char) (msgChars[38] ^ 0x2a);
            msgChars[19] = (char) (msgChars[21] ^ 0xa);
            msgChars[32] = (char) (msgChars[19] ^ 0xb);
            msgChars[8] = (char) (msgChars[12] ^ 6);
            msgChars[34] = (char) (msgChars[14] ^ 0);
            msgChars[27] = (char) (msgChars[15] ^ 0xb);
            msgChars[0] = (char) (msgChars[44] ^ 0x52);
            msgChars[16] = (char) (msgChars[5] ^ 9);
            msgChars[40] = (char) (msgChars[18] ^ 0x4f);
            msgChars[11] = (char) (msgChars[18] ^ 0x63);
            msgChars[9] = (char) (msgChars[37] ^ 0x41);
            msgChars[22] = (char) (msgChars[8] ^ 8);
            msgChars[36] = (char) (msgChars[2] ^ 0x11);
            msgChars[28] = (char) (msgChars[22] ^ 8);
            msgChars[6] = (char) (msgChars[20] ^ 0x10);
            msgChars[42] = (char) (msgChars[23] ^ 8);
            msgChars[35] = (char) (msgChars[41] ^ 0x1a);
            msgChars[43] = (char) (msgChars[11] ^ 0x27);
            msgChars[39] = (char) (msgChars[7] ^ 0x18);
            msgChars[31] = (char) (msgChars[18] ^ 0x43);
            msgChars[13] = (char) (msgChars[6] ^ 7);
            msgChars[26] = (char) (msgChars[42] ^ 0x45);
            LogUtils.d(tag, new String(msgChars).intern());
            return;
        }

        // A null map returns without changes, while an empty map goes on and empties the file
        // through clear.
        if (all == null) {
            return;
        }
        // The start time is taken before editing so the duration logged below covers building the
        // edits, not the disk write that apply later performs.
        long timestamp = System.currentTimeMillis();
        try {
            SharedPreferences.Editor editor = this.preferences.edit();
            // On Android the clear of an editor is carried out before its puts, whatever order
            // they are called in, so the file ends up holding exactly the entries of the given map
            // and every older key is dropped.
            editor.clear();
            // The given map is only read here; the cache is not updated, so it keeps its own
            // contents even where they differ from what is saved.
            for (Map.Entry<String, Biz> entry : all.entrySet()) {
                try {
                    // A null record throws NullPointerException from toString; that entry is
                    // logged and skipped and the rest are still saved.
                    editor.putString(entry.getKey(), entry.getValue().toString());
                } catch (Exception e) {
                    char[] msgChars = new char[20];
                    msgChars[13] = (char) (0xffffd625 ^ 0xffffd64b);
                    msgChars[4] = (char) (msgChars[13] ^ 0x27);
                    msgChars[17] = (char) (msgChars[13] ^ 0x4e);
                    msgChars[19] = (char) (msgChars[17] ^ 0x1a);
                    msgChars[2] = (char) (msgChars[17] ^ 0x56);
                    msgChars[16] = (char) (msgChars[17] ^ 0x47);
                    msgChars[5] = (char) (msgChars[17] ^ 0x4e);
                    msgChars[11] = (char) (msgChars[2] ^ 0x35);
                    msgChars[7] = (char) (msgChars[17] ^ 0x54);
                    msgChars[14] = (char) (msgChars[2] ^ 0x10);
                    msgChars[15] = (char) (msgChars[4] ^ 0x20);
                    msgChars[18] = (char) (msgChars[13] ^ 0xb);
                    msgChars[8] = (char) (msgChars[11] ^ 0x2a);
                    msgChars[6] = (char) (msgChars[11] ^ 0x2a);
                    msgChars[9] = (char) (msgChars[14] ^ 7);
                    msgChars[3] = (char) (msgChars[19] ^ 0x5f);
                    msgChars[0] = (char) (msgChars[6] ^ 0x1a);
                    msgChars[1] = (char) (msgChars[19] ^ 0x5b);
                    msgChars[10] = (char) (msgChars[17] ^ 0x4c);
                    msgChars[12] = (char) (msgChars[8] ^ 6);
                    LogUtils.e(tag, new String(msgChars).intern() + e);
                }
            }
            // The duration message is assembled at runtime from derived char constants and gets
            // the elapsed time appended.
            char[] msgChars = new char[37];
            msgChars[6] = (char) (0xffffc970 ^ 0xffffc919);
            msgChars[5] = (char) (msgChars[6] ^ 7);
            msgChars[4] = (char) (msgChars[6] ^ 0x20);
            msgChars[2] = (char) (msgChars[5] ^ 0x18);
            msgChars[24] = (char) (msgChars[5] ^ 0x4e);
            msgChars[31] = (char) (msgChars[24] ^ 0x49);
            msgChars[27] = (char) (msgChars[4] ^ 0x3a);
            msgChars[23] = (char) (msgChars[2] ^ 0x13);
            msgChars[30] = (char) (msgChars[24] ^ 0x54);
            msgChars[14] = (char) (msgChars[4] ^ 0x2f);
            msgChars[34] = (char) (msgChars[24] ^ 0);
            msgChars[8] = (char) (msgChars[6] ^ 0);
            msgChars[20] = (char) (msgChars[27] ^ 0x12);
            msgChars[0] = (char) (msgChars[34] ^ 0x53);
            msgChars[13] = (char) (msgChars[8] ^ 7);
            msgChars[1] = (char) (msgChars[23] ^ 4);
            msgChars[17] = (char) (msgChars[30] ^ 0x54);
            msgChars[29] = (char) (msgChars[20] ^ 0x41);
            msgChars[10] = (char) (msgChars[6] ^ 5);
            msgChars[36] = (char) (msgChars[27] ^ 0x53);
            msgChars[35] = (char) (msgChars[6] ^ 0x53);
            msgChars[28] = (char) (msgChars[24] ^ 0x54);
            msgChars[3] = (char) (msgChars[8] ^ 0xc);
            msgChars[33] = (char) (msgChars[8] ^ 0xc);
            msgChars[11] = (char) (msgChars[28] ^ 0x37);
            msgChars[16] = (char) (msgChars[5] ^ 9);
            msgChars[22] = (char) (msgChars[1] ^ 6);
            msgChars[21] = (char) (msgChars[36] ^ 0x4e);
            msgChars[18] = (char) (msgChars[8] ^ 0xa);
            msgChars[9] = (char) (msgChars[27] ^ 0x12);
            msgChars[32] = (char) (msgChars[23] ^ 8);
            msgChars[26] = (char) (msgChars[9] ^ 0xe);
            msgChars[12] = (char) (msgChars[31] ^ 6);
            msgChars[19] = (char) (msgChars[6] ^ 1);
            msgChars[25] = (char) (msgChars[19] ^ 0xb);
            msgChars[15] = (char) (msgChars[18] ^ 0xa);
            msgChars[7] = (char) (msgChars[35] ^ 0x4e);
            // The elapsed time is the current time minus the start, in milliseconds; for example a
            // start of 1000 and a current time of 1004 logs 4.
            LogUtils.d(tag, new String(msgChars).intern() + (System.currentTimeMillis() - timestamp));
            // The edits only take effect here, so an exception thrown before this line drops the
            // whole edit, the clear included, and the file keeps its old contents.
            editor.apply();
        } catch (Exception e) {
            // This failure is only logged, with no report sent, unlike the failure paths in
            // processBiz and loadAllBiz.
            char[] msgChars = new char[26];
            msgChars[17] = (char) (0xffffef1a ^ 0xffffef3a);
            msgChars[10] = (char) (msgChars[17] ^ 0x4c);
            msgChars[21] = (char) (msgChars[17] ^ 0x45);
            msgChars[6] = (char) (msgChars[17] ^ 0x49);
            msgChars[12] = (char) (msgChars[21] ^ 0xa);
            msgChars[15] = (char) (msgChars[17] ^ 0x49);
            msgChars[13] = (char) (msgChars[21] ^ 0xb);
            msgChars[25] = (char) (msgChars[6] ^ 0x53);
            msgChars[11] = (char) (msgChars[12] ^ 0x2c);
            msgChars[23] = (char) (msgChars[21] ^ 0x45);
            msgChars[22] = (char) (msgChars[17] ^ 0x52);
            msgChars[20] = (char) (msgChars[17] ^ 0x54);
            msgChars[8] = (char) (msgChars[11] ^ 0x2a);
            msgChars[24] = (char) (msgChars[15] ^ 0xc);
            msgChars[19] = (char) (msgChars[6] ^ 0x1c);
            msgChars[14] = (char) (msgChars[6] ^ 0xf);
            msgChars[0] = (char) (msgChars[17] ^ 0x53);
            msgChars[4] = (char) (msgChars[22] ^ 0x3b);
            msgChars[1] = (char) (msgChars[19] ^ 0x14);
            msgChars[9] = (char) (msgChars[22] ^ 0x13);
            msgChars[2] = (char) (msgChars[23] ^ 0x56);
            msgChars[5] = (char) (msgChars[15] ^ 7);
            msgChars[18] = (char) (msgChars[1] ^ 0xe);
            msgChars[3] = (char) (msgChars[17] ^ 0x45);
            msgChars[7] = (char) (msgChars[17] ^ 0x54);
            msgChars[16] = (char) (msgChars[9] ^ 6);
            LogUtils.e(tag, new String(msgChars).intern() + e);
        }
    }
}
