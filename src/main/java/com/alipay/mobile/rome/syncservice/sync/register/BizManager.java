/*
 * Keeps a registry of business entries, each reachable by name and by its numeric version, and
 * sorts them into id and name lists by dimension and flags. The constructor runs initBizConfig,
 * which fills both maps from the persisted store, a bundled asset or built-in per-app defaults,
 * then passes every entry through classifyBiz. After that, addBiz and updateBiz keep the maps and
 * lists in step. The query methods build id lists from those category lists, switched by
 * SyncConfigStrategy and EnvConfigHelper flags. The register methods only forward to
 * BizConfigStore, and the callbacks at the end record sync keys through SyncEngine under this
 * instance's account.
 */
package com.alipay.mobile.rome.syncservice.sync.register;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.alipay.mobile.rome.syncsdk.SyncConfigStrategy;
import com.alipay.mobile.rome.syncsdk.adapter.AppEnum;
import com.alipay.mobile.rome.syncsdk.adapter.SyncMultiAppAdapter;
import com.alipay.mobile.rome.syncsdk.util.AppContextHelper;
import com.alipay.mobile.rome.syncsdk.util.EnvConfigHelper;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncservice.sync.SyncEngine;
import com.alipay.mobile.rome.syncservice.sync2.LinkSyncManager2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * All list and map fields are concurrent collections and are appended to, so readers on other
 * threads see whole entries. The category lists are not rebuilt on their own, which is why each
 * later change goes through classifyBiz or removeBiz.
 */
public class BizManager
{
    /**
     * Passed to BizConfigStore and to every SyncEngine.recordSync call, so one instance serves
     * exactly one account for its whole life.
     */
    protected final String account;
    /**
     * Name lists run in parallel with deviceBizIds and userBizIds. They are filled only for
     * entries that are not silent and that pass isBizValid.
     */
    private final CopyOnWriteArrayList<String> deviceBizNames = new CopyOnWriteArrayList<String>();
    private final CopyOnWriteArrayList<String> userBizNames = new CopyOnWriteArrayList<String>();
    /**
     * Both maps hold the same Biz objects, keyed once by bizName and once by version. Two entries
     * with the same version leave only the last one put in bizById.
     */
    private final ConcurrentHashMap<String, Biz> bizByName = new ConcurrentHashMap<String, Biz>();
    private final ConcurrentHashMap<Integer, Biz> bizById = new ConcurrentHashMap<Integer, Biz>();
    private final CopyOnWriteArrayList<Integer> userBizIds = new CopyOnWriteArrayList<Integer>();
    /**
     * A subset of userBizIds: only entries whose downlinkEnabled is set. It is chosen over the
     * full list when EnvConfigHelper.isSendAllBiz is false.
     */
    private final CopyOnWriteArrayList<Integer> userPersistentBizIds = new CopyOnWriteArrayList<Integer>();
    private final CopyOnWriteArrayList<Integer> deviceBizIds = new CopyOnWriteArrayList<Integer>();
    /**
     * The device counterpart of userPersistentBizIds, again limited to downlinkEnabled entries.
     */
    private final CopyOnWriteArrayList<Integer> devicePersistentBizIds = new CopyOnWriteArrayList<Integer>();
    /**
     * Silent entries of DEVICE dimension. Silent entries skip the validity check, so they land
     * here whatever their other flags are.
     */
    private final CopyOnWriteArrayList<Integer> deviceFixedBizIds = new CopyOnWriteArrayList<Integer>();
    /**
     * Silent entries of any dimension other than DEVICE, USER included.
     */
    private final CopyOnWriteArrayList<Integer> nonDeviceFixedBizIds = new CopyOnWriteArrayList<Integer>();
    private final BizConfigStore bizStorage;
    /**
     * Set true by the constructor and by initBizConfig. Only setDynamicBizEnabled reads it, to
     * tell whether a call changes anything.
     */
    private boolean dynamicBizEnabled;

    /**
     * Delegates with an empty account, so the store and SyncEngine records key on the empty
     * string.
     */
    public BizManager() {
        this((new String("")).intern());
    }

    /**
     * The account is assigned before the store is built because the store is handed this account.
     * initBizConfig runs last because it reads bizStorage and fills the maps the lists are derived
     * from.
     */
    public BizManager(String s) {
        dynamicBizEnabled = true;
        account = s;
        bizStorage = new BizConfigStore(account, this);
        initBizConfig();
    }

    /**
     * Silent entries go to a fixed list and stop there. Other entries must pass isBizValid and
     * have DEVICE or USER dimension. For example, a non-silent USER entry with uplinkEnabled
     * false, ackRequired true and downlinkEnabled true adds its version to userBizIds and
     * userPersistentBizIds and its name to userBizNames. With uplinkEnabled true it is not listed
     * at all.
     */
    private void classifyBiz(Biz biz) {
        if (biz == null) {
            return;
        }
        // The silent test comes first, so a silent entry is never checked for validity and never
        // reaches a name list.
        if (biz.silent) {
            if (biz.dimension == Biz.BizDimeEnum.DEVICE) {
                deviceFixedBizIds.add(biz.version);
            } else {
                nonDeviceFixedBizIds.add(biz.version);
            }
            return;
        }

        // An entry whose dimension is neither DEVICE nor USER is still dropped below, even when it
        // is valid.
        if (!isBizValid(biz)) {
            return;
        }
        if (biz.dimension == Biz.BizDimeEnum.DEVICE) {
            deviceBizIds.add(biz.version);
            deviceBizNames.add(biz.bizName);
            // Appends run without a contains check. Classifying the same entry twice therefore
            // lists its id twice, which is why updateBiz calls removeBiz first.
            if (biz.downlinkEnabled) {
                devicePersistentBizIds.add(biz.version);
            }
        } else if (biz.dimension == Biz.BizDimeEnum.USER) {
            userBizIds.add(biz.version);
            userBizNames.add(biz.bizName);
            if (biz.downlinkEnabled) {
                userPersistentBizIds.add(biz.version);
            }
        }
    }

    /**
     * Returns a fresh list with device ids before user ids, so callers may append to it without
     * touching the fields.
     */
    private List<Integer> collectSendBizIds() {
        List list = new ArrayList();
        list.addAll(getDeviceBizIdsToSend());
        list.addAll(getUserBizIdsToSend());
        return list;
    }

    /**
     * Hands back the field itself, not a copy. Callers that add to the result must copy it first,
     * as getForceUpBizIds and getUpBizIds do.
     */
    private List<Integer> getUserBizIdsToSend() {
        // With the send-all switch on, every valid user entry is sent. Otherwise only the
        // downlinkEnabled subset is sent.
        if (EnvConfigHelper.isSendAllBiz()) {
            return userBizIds;
        }
        return userPersistentBizIds;
    }

    private List<Integer> getDeviceBizIdsToSend() {
        if (EnvConfigHelper.isSendAllBiz()) {
            return deviceBizIds;
        }
        return devicePersistentBizIds;
    }

    /**
     * A fresh list of every silent id, non-device ones first, then device ones.
     * getBizIdsToSend(true) returns this.
     */
    private List<Integer> collectAllBizIds() {
        List arraylist = new ArrayList();
        arraylist.addAll(getNonDeviceFixedBizIds());
        arraylist.addAll(getDeviceFixedBizIds());
        return arraylist;
    }

    private List<Integer> getDeviceFixedBizIds() {
        return deviceFixedBizIds;
    }

    /**
     * Walks the id map, so each distinct version is classified once even if two names point at it.
     * The lists are not cleared first, so this is only correct on the empty lists left after
     * construction.
     */
    private void reclassifyAllBiz() {
        Iterator iterator = bizById.values().iterator();
        do {
            if (!iterator.hasNext()) {
                return;
            }
            classifyBiz((Biz) iterator.next());
        } while (true);
    }

    /**
     * Picks the source of the maps. With the dynamic switch on, the stored map is used if present,
     * and the asset is read when it is null or fails to load. With the switch off, the asset is
     * read directly. Every path ends in reclassifyAllBiz.
     */
    private void initBizConfig() {
        if (SyncConfigStrategy.isDynamicBizConfigSwitchOpened()) {
            dynamicBizEnabled = true;
            Map localbiz = bizStorage.loadAllBiz();

            // Builds the log tag at run time. Each slot is derived from one assigned earlier, so
            // the order of these assignments must be kept.
            char[] tagC = new char[10];
            tagC[4] = (char) (49608 ^ 49577);
            tagC[7] = (char) (tagC[4] ^ 6);
            tagC[2] = (char) (tagC[7] ^ 29);
            tagC[1] = (char) (tagC[2] ^ 19);
            tagC[9] = (char) (tagC[2] ^ 8);
            tagC[0] = (char) (tagC[1] ^ 43);
            tagC[8] = (char) (tagC[2] ^ 31);
            tagC[5] = (char) (tagC[4] ^ 15);
            tagC[3] = (char) (tagC[5] ^ 35);
            tagC[6] = (char) (tagC[7] ^ 6);
            String tag = new String(tagC).intern();
            // Nothing is stored for this account yet, so the entries come from the asset and are
            // saved to the store inside loadBizConfig.
            if (localbiz == null) {

                char[] debugC = new char[44];
                debugC[42] = (char) (26576 ^ 26530);
                debugC[14] = (char) (debugC[42] ^ 30);
                debugC[24] = (char) (debugC[42] ^ 82);
                debugC[38] = (char) (debugC[42] ^ 23);
                debugC[34] = (char) (debugC[42] ^ 27);
                debugC[26] = (char) (debugC[34] ^ 27);
                debugC[32] = (char) (debugC[26] ^ 6);
                debugC[18] = (char) (debugC[14] ^ 76);
                debugC[16] = (char) (debugC[42] ^ 27);
                debugC[17] = (char) (debugC[32] ^ 7);
                debugC[20] = (char) (debugC[16] ^ 4);
                debugC[39] = (char) (debugC[24] ^ 82);
                debugC[10] = (char) (debugC[42] ^ 29);
                debugC[28] = (char) (debugC[42] ^ 1);
                debugC[43] = (char) (debugC[32] ^ 85);
                debugC[22] = (char) (debugC[20] ^ 25);
                debugC[23] = (char) (debugC[10] ^ 22);
                debugC[8] = (char) (debugC[32] ^ 26);
                debugC[11] = (char) (debugC[17] ^ 83);
                debugC[3] = (char) (debugC[42] ^ 6);
                debugC[21] = (char) (debugC[10] ^ 31);
                debugC[37] = (char) (debugC[43] ^ 1);
                debugC[13] = (char) (debugC[28] ^ 30);
                debugC[4] = (char) (debugC[20] ^ 47);
                debugC[27] = (char) (debugC[8] ^ 78);
                debugC[41] = (char) (debugC[32] ^ 27);
                debugC[9] = (char) (debugC[4] ^ 36);
                debugC[19] = (char) (debugC[23] ^ 28);
                debugC[29] = (char) (debugC[27] ^ 79);
                debugC[35] = (char) (debugC[26] ^ 28);
                debugC[40] = (char) (debugC[9] ^ 20);
                debugC[15] = (char) (debugC[21] ^ 80);
                debugC[1] = (char) (debugC[8] ^ 0);
                debugC[30] = (char) (debugC[38] ^ 8);
                debugC[7] = (char) (debugC[8] ^ 39);
                debugC[0] = (char) (debugC[14] ^ 5);
                debugC[5] = (char) (debugC[26] ^ 27);
                debugC[33] = (char) (debugC[8] ^ 6);
                debugC[2] = (char) (debugC[15] ^ 73);
                debugC[25] = (char) (debugC[22] ^ 27);
                debugC[6] = (char) (debugC[13] ^ 23);
                debugC[12] = (char) (debugC[37] ^ 88);
                debugC[31] = (char) (debugC[30] ^ 8);
                debugC[36] = (char) (debugC[29] ^ 8);

                LogUtils.d(tag, new String(debugC).intern());
                loadBizConfig(bizByName, bizById);
            } else {
                try {
                    // If this throws midway, the maps may already hold some stored entries. The
                    // asset load that follows puts its entries over them rather than starting
                    // empty.
                    loadBizMap(localbiz);
                } catch (Exception e) {

                    char[] localC = new char[32];
                    localC[3] = (char) (8331 ^ 8447);
                    localC[6] = (char) (localC[3] ^ 14);
                    localC[27] = (char) (localC[6] ^ 8);
                    localC[2] = (char) (localC[27] ^ 27);
                    localC[11] = (char) (localC[27] ^ 82);
                    localC[19] = (char) (localC[11] ^ 78);
                    localC[23] = (char) (localC[6] ^ 8);
                    localC[5] = (char) (localC[23] ^ 27);
                    localC[8] = (char) (localC[19] ^ 0);
                    localC[25] = (char) (localC[2] ^ 12);
                    localC[31] = (char) (localC[8] ^ 78);
                    localC[0] = (char) (localC[27] ^ 27);
                    localC[29] = (char) (localC[5] ^ 27);
                    localC[17] = (char) (localC[19] ^ 28);
                    localC[7] = (char) (localC[27] ^ 59);
                    localC[18] = (char) (localC[8] ^ 15);
                    localC[20] = (char) (localC[6] ^ 9);
                    localC[28] = (char) (localC[6] ^ 21);
                    localC[16] = (char) (localC[5] ^ 29);
                    localC[1] = (char) (localC[18] ^ 15);
                    localC[9] = (char) (localC[6] ^ 28);
                    localC[4] = (char) (localC[20] ^ 49);
                    localC[30] = (char) (localC[28] ^ 85);
                    localC[10] = (char) (localC[9] ^ 9);
                    localC[26] = (char) (localC[31] ^ 82);
                    localC[15] = (char) (localC[11] ^ 0);
                    localC[13] = (char) (localC[9] ^ 7);
                    localC[12] = (char) (localC[4] ^ 47);
                    localC[21] = (char) (localC[23] ^ 20);
                    localC[24] = (char) (localC[5] ^ 73);
                    localC[14] = (char) (localC[13] ^ 17);
                    localC[22] = (char) (localC[27] ^ 23);
                    // The exception is appended to the message through String.valueOf, so a null
                    // message still logs.
                    LogUtils.e(tag, new String(localC).intern().concat(String.valueOf(e)));
                    loadBizConfig(bizByName, bizById);
                }
            }
        } else {
            loadBizConfig(bizByName, bizById);
        }
        // Runs after every branch above, so the category lists always reflect whichever source
        // filled the maps.
        reclassifyAllBiz();
    }

    /**
     * Only the failure path of loadBizConfig calls this. It fills the maps from the built-in table
     * for the current app and then persists the name map.
     */
    private void initBizConfigByApp() {
        AppEnum appEnum = SyncMultiAppAdapter.getCurrentApp();
        switch (appEnum) {

            // Each case calls one built-in table's init on the two maps. Paired constants such as
            // JB and JBRC share one table.
            case KB:

                KouBeiBizConfigEnum.init(bizByName, bizById);
                break;

            case JB:
            case JBRC:

                JuBaoBizConfigEnum.init(bizByName, bizById);
                break;

            case WALLET:
            case WALLETRC:

                WalletBizConfigEnum.init(bizByName, bizById);
                break;

            case HK:
            case HKRC:

                HKBizConfigEnum.init(bizByName, bizById);
                break;

            // No table matches this app, so nothing is added. The message logs the app name
            // between two fixed texts.
            default: {
                char[] storeC = new char[36];
                storeC[29] = (char) (26585 ^ 26537);
                storeC[24] = (char) (storeC[29] ^ 28);
                storeC[6] = (char) (storeC[24] ^ 5);
                storeC[11] = (char) (storeC[24] ^ 10);
                storeC[3] = (char) (storeC[11] ^ 7);
                storeC[19] = (char) (storeC[29] ^ 17);
                storeC[27] = (char) (storeC[24] ^ 76);
                storeC[13] = (char) (storeC[24] ^ 11);
                storeC[22] = (char) (storeC[27] ^ 102);
                storeC[7] = (char) (storeC[27] ^ 90);
                storeC[14] = (char) (storeC[11] ^ 32);
                storeC[4] = (char) (storeC[29] ^ 20);
                storeC[12] = (char) (storeC[29] ^ 25);
                storeC[34] = (char) (storeC[29] ^ 29);
                storeC[23] = (char) (storeC[34] ^ 4);
                storeC[35] = (char) (storeC[22] ^ 123);
                storeC[0] = (char) (storeC[35] ^ 102);
                storeC[10] = (char) (storeC[29] ^ 30);
                storeC[30] = (char) (storeC[14] ^ 54);
                storeC[31] = (char) (storeC[13] ^ 34);
                storeC[32] = (char) (storeC[23] ^ 7);
                storeC[1] = (char) (storeC[24] ^ 30);
                storeC[33] = (char) (storeC[22] ^ 51);
                storeC[28] = (char) (storeC[7] ^ 27);
                storeC[16] = (char) (storeC[22] ^ 41);
                storeC[25] = (char) (storeC[7] ^ 31);
                storeC[17] = (char) (storeC[29] ^ 29);
                storeC[15] = (char) (storeC[22] ^ 52);
                storeC[8] = (char) (storeC[24] ^ 47);
                storeC[21] = (char) (storeC[6] ^ 8);
                storeC[5] = (char) (storeC[0] ^ 25);
                storeC[26] = (char) (storeC[0] ^ 6);
                storeC[20] = (char) (storeC[17] ^ 27);
                storeC[9] = (char) (storeC[35] ^ 82);
                storeC[2] = (char) (storeC[16] ^ 10);
                storeC[18] = (char) (storeC[30] ^ 58);

                String prefix = new String(storeC).intern();
                StringBuilder builder = new StringBuilder(prefix).append(appEnum.getAppName());

                char[] suffixC = new char[43];
                suffixC[27] = (char) (36103 ^ 36193);
                suffixC[28] = (char) (suffixC[27] ^ 15);
                suffixC[33] = (char) (suffixC[27] ^ 18);
                suffixC[24] = (char) (suffixC[27] ^ 5);
                suffixC[3] = (char) (suffixC[27] ^ 9);
                suffixC[36] = (char) (suffixC[28] ^ 7);
                suffixC[10] = (char) (suffixC[33] ^ 7);
                suffixC[16] = (char) (suffixC[3] ^ 1);
                suffixC[30] = (char) (suffixC[10] ^ 6);
                suffixC[20] = (char) (suffixC[3] ^ 14);
                suffixC[17] = (char) (suffixC[27] ^ 1);
                suffixC[4] = (char) (suffixC[24] ^ 67);
                suffixC[5] = (char) (suffixC[33] ^ 23);
                suffixC[38] = (char) (suffixC[36] ^ 8);
                suffixC[39] = (char) (suffixC[20] ^ 8);
                suffixC[6] = (char) (suffixC[24] ^ 12);
                suffixC[14] = (char) (suffixC[38] ^ 2);
                suffixC[12] = (char) (suffixC[27] ^ 9);
                suffixC[19] = (char) (suffixC[14] ^ 14);
                suffixC[15] = (char) (suffixC[38] ^ 15);
                suffixC[13] = (char) (suffixC[38] ^ 8);
                suffixC[11] = (char) (suffixC[16] ^ 30);
                suffixC[37] = (char) (suffixC[30] ^ 85);
                suffixC[1] = (char) (suffixC[19] ^ 74);
                suffixC[22] = (char) (suffixC[11] ^ 17);
                suffixC[18] = (char) (suffixC[5] ^ 67);
                suffixC[9] = (char) (suffixC[13] ^ 11);
                suffixC[35] = (char) (suffixC[13] ^ 1);
                suffixC[8] = (char) (suffixC[5] ^ 17);
                suffixC[26] = (char) (suffixC[39] ^ 7);
                suffixC[31] = (char) (suffixC[8] ^ 0);
                suffixC[2] = (char) (suffixC[4] ^ 110);
                suffixC[34] = (char) (suffixC[12] ^ 6);
                suffixC[21] = (char) (suffixC[15] ^ 31);
                suffixC[41] = (char) (suffixC[24] ^ 6);
                suffixC[32] = (char) (suffixC[20] ^ 0);
                suffixC[25] = (char) (suffixC[13] ^ 1);
                suffixC[29] = (char) (suffixC[34] ^ 14);
                suffixC[40] = (char) (suffixC[10] ^ 31);
                suffixC[23] = (char) (suffixC[3] ^ 79);
                suffixC[7] = (char) (suffixC[18] ^ 82);
                suffixC[42] = (char) (suffixC[14] ^ 74);
                suffixC[0] = (char) (suffixC[18] ^ 12);
                String message = builder.append(new String(suffixC).intern()).toString();

                char[] tagC = new char[10];
                tagC[5] = (char) (64830 ^ 64848);
                tagC[4] = (char) (tagC[5] ^ 15);
                tagC[3] = (char) (tagC[5] ^ 35);
                tagC[6] = (char) (tagC[4] ^ 0);
                tagC[8] = (char) (tagC[3] ^ 40);
                tagC[0] = (char) (tagC[8] ^ 39);
                tagC[1] = (char) (tagC[8] ^ 12);
                tagC[9] = (char) (tagC[5] ^ 28);
                tagC[7] = (char) (tagC[9] ^ 21);
                tagC[2] = (char) (tagC[4] ^ 27);
                LogUtils.i(new String(tagC).intern(), message);
                break;
            }
        }

        // Runs after the default branch too, so an app without a table persists whatever the maps
        // hold, which may be empty.
        bizStorage.saveAllBiz(bizByName);
    }

    /**
     * Unlike updateBiz, nothing is removed first. Re-adding a version that is already classified
     * lists it twice, and an older entry under a different name stays in the name map.
     */
    public final void addBiz(Biz biz) {
        bizById.put(biz.version, biz);
        bizByName.put(biz.bizName, biz);
        classifyBiz(biz);
    }

    public final void updateBiz(Biz biz) {
        // Runs before the two puts below, so the names removed from the name lists are looked up
        // on the biz stored so far. Removal comes before classifyBiz because the lists only append
        // and would otherwise hold this id twice.
        Biz old = bizById.get(biz.version);
        removeBiz(biz.version);
        if (old != null) {
            // The two-argument remove deletes the old name only while it still maps to the old
            // entry. For example, if version 7 moves from name "a" to "b", "a" is dropped, and 7
            // and "b" then point at the new entry.
            bizByName.remove(old.bizName, old);
        }
        bizById.put(biz.version, biz);
        bizByName.put(biz.bizName, biz);
        classifyBiz(biz);
    }

    /**
     * An unknown name is logged as a warning and answered with NULL instead of an exception. A
     * null name throws, because ConcurrentHashMap.get rejects null keys.
     */
    public final Biz.BizDimeEnum getBizDimension(String s) {
        if (bizByName == null) {
            return Biz.BizDimeEnum.NULL;
        }
        Biz biz = bizByName.get(s);
        if (biz == null) {

            // The warning is a fixed prefix, the requested name, then a fixed suffix, each built
            // from its own char table.
            char[] dimeC = new char[16];
            dimeC[3] = (char) (34796 ^ 34734);
            dimeC[11] = (char) (dimeC[3] ^ 44);
            dimeC[2] = (char) (dimeC[3] ^ 54);
            dimeC[14] = (char) (dimeC[2] ^ 17);
            dimeC[9] = (char) (dimeC[2] ^ 17);
            dimeC[1] = (char) (dimeC[2] ^ 17);
            dimeC[10] = (char) (dimeC[11] ^ 78);
            dimeC[4] = (char) (dimeC[14] ^ 12);
            dimeC[15] = (char) (dimeC[11] ^ 53);
            dimeC[7] = (char) (dimeC[10] ^ 73);
            dimeC[8] = (char) (dimeC[3] ^ 47);
            dimeC[6] = (char) (dimeC[4] ^ 45);
            dimeC[13] = (char) (dimeC[9] ^ 8);
            dimeC[0] = (char) (dimeC[13] ^ 10);
            dimeC[12] = (char) (dimeC[4] ^ 8);
            dimeC[5] = (char) (dimeC[9] ^ 31);

            String prefix = new String(dimeC).intern();
            StringBuilder builder = new StringBuilder(prefix).append(s);
            char[] warnC = new char[28];
            warnC[5] = (char) (12798 ^ 12684);
            warnC[15] = (char) (warnC[5] ^ 27);
            warnC[22] = (char) (warnC[15] ^ 15);
            warnC[2] = (char) (warnC[22] ^ 8);
            warnC[16] = (char) (warnC[5] ^ 8);
            warnC[13] = (char) (warnC[22] ^ 70);
            warnC[24] = (char) (warnC[22] ^ 19);
            warnC[7] = (char) (warnC[13] ^ 76);
            warnC[8] = (char) (warnC[2] ^ 11);
            warnC[19] = (char) (warnC[2] ^ 3);
            warnC[9] = (char) (warnC[24] ^ 3);
            warnC[0] = (char) (warnC[24] ^ 40);
            warnC[20] = (char) (warnC[5] ^ 23);
            warnC[14] = (char) (warnC[13] ^ 66);
            warnC[6] = (char) (warnC[7] ^ 9);
            warnC[18] = (char) (warnC[22] ^ 15);
            warnC[17] = (char) (warnC[6] ^ 33);
            warnC[27] = (char) (warnC[9] ^ 88);
            warnC[26] = (char) (warnC[17] ^ 32);
            warnC[25] = (char) (warnC[19] ^ 3);
            warnC[4] = (char) (warnC[7] ^ 76);
            warnC[23] = (char) (warnC[2] ^ 1);
            warnC[10] = (char) (warnC[7] ^ 13);
            warnC[3] = (char) (warnC[26] ^ 11);
            warnC[21] = (char) (warnC[19] ^ 77);
            warnC[12] = (char) (warnC[15] ^ 29);
            warnC[11] = (char) (warnC[0] ^ 51);
            warnC[1] = (char) (warnC[8] ^ 69);
            String warn = builder.append(new String(warnC).intern()).toString();

            char[] tagC = new char[10];
            tagC[7] = (char) (14932 ^ 14899);
            tagC[0] = (char) (tagC[7] ^ 37);
            tagC[9] = (char) (tagC[7] ^ 21);
            tagC[3] = (char) (tagC[0] ^ 15);
            tagC[2] = (char) (tagC[9] ^ 8);
            tagC[4] = (char) (tagC[9] ^ 19);
            tagC[1] = (char) (tagC[4] ^ 8);
            tagC[8] = (char) (tagC[0] ^ 39);
            tagC[5] = (char) (tagC[2] ^ 20);
            tagC[6] = (char) (tagC[2] ^ 27);
            LogUtils.w(new String(tagC).intern(), warn);
            return Biz.BizDimeEnum.NULL;
        }
        return biz.dimension;
    }

    /**
     * True only for a known entry with ackRequired set. An unknown name gives false without
     * logging.
     */
    public final boolean isBizEnabled(String s) {
        Biz biz = bizByName.get(s);
        return biz != null && biz.ackRequired;
    }

    /**
     * Starts from the user ids to send when isUpWithBizType is on, copied so the appends below
     * leave the field alone. It then adds each forced name that is USER, not silent and not
     * already present. For example, with the switch off and forced names "x" (USER, version 5) and
     * "y" (DEVICE), the result is [5].
     */
    public final List<Integer> getForceUpBizIds() {
        List arraylist = new ArrayList();
        if (SyncConfigStrategy.isUpWithBizType()) {
            arraylist = new ArrayList(getUserBizIdsToSend());
        }
        String as[] = SyncConfigStrategy.forceUpWithBizTypes();
        if (as != null && as.length > 0) {
            String as1[] = as;
            int i = as1.length;
            for (int j = 0; j < i; j++) {
                String s = as1[j];
                Biz biz = getBizByName(s);
                // contains compares boxed Integers with equals, so an id already taken from the
                // user list is not added a second time.
                if (biz != null && biz.dimension == Biz.BizDimeEnum.USER && !arraylist.contains(biz.version) && !biz.silent) {
                    arraylist.add(biz.version);
                }
            }

        }
        return arraylist;
    }

    /**
     * Returns null for an unknown name. The forced-name loops rely on this to skip names that are
     * not registered.
     */
    public final Biz getBizByName(String s) {
        return bizByName.get(s);
    }

    /**
     * The argument is an Integer, so each remove resolves to List.remove(Object) and deletes a
     * value, not the element at that index. List.remove(Object) takes out the first equal element
     * only.
     */
    private void removeBiz(Integer integer) {
        if (integer == null) {
            return;
        }

        deviceFixedBizIds.remove(integer);
        nonDeviceFixedBizIds.remove(integer);
        deviceBizIds.remove(integer);
        // Names are found through the entry currently stored under this id, so this must run
        // before the id map is overwritten.
        Biz biz = bizById.get(integer);
        if (biz != null) {
            deviceBizNames.remove(biz.bizName);
            userBizNames.remove(biz.bizName);
        }
        devicePersistentBizIds.remove(integer);
        userBizIds.remove(integer);
        userPersistentBizIds.remove(integer);
    }

    /**
     * An unknown id is logged as an error and answered with an empty string, not null. onSyncAck
     * relies on that through TextUtils.isEmpty. A null id throws inside ConcurrentHashMap.get.
     */
    public final String getBizNameById(Integer integer) {
        if (bizById == null) {
            return null;
        }
        Biz biz = bizById.get(integer);
        if (biz == null) {

            char[] idC = new char[17];
            idC[1] = (char) (13753 ^ 13788);
            idC[3] = (char) (idC[1] ^ 39);
            idC[12] = (char) (idC[1] ^ 11);
            idC[16] = (char) (idC[3] ^ 25);
            idC[0] = (char) (idC[16] ^ 60);
            idC[10] = (char) (idC[16] ^ 123);
            idC[8] = (char) (idC[1] ^ 8);
            idC[6] = (char) (idC[16] ^ 21);
            idC[5] = (char) (idC[10] ^ 90);
            idC[9] = (char) (idC[5] ^ 31);
            idC[11] = (char) (idC[9] ^ 12);
            idC[15] = (char) (idC[3] ^ 58);
            idC[14] = (char) (idC[16] ^ 62);
            idC[2] = (char) (idC[12] ^ 26);
            idC[7] = (char) (idC[1] ^ 4);
            idC[13] = (char) (idC[6] ^ 42);
            idC[4] = (char) (idC[12] ^ 7);

            String tag = new String(idC).intern();
            StringBuilder builder = new StringBuilder(tag).append(integer);
            char[] warnC = new char[28];
            warnC[14] = (char) (2880 ^ 2850);
            warnC[19] = (char) (warnC[14] ^ 15);
            warnC[0] = (char) (warnC[19] ^ 48);
            warnC[23] = (char) (warnC[14] ^ 13);
            warnC[24] = (char) (warnC[0] ^ 40);
            warnC[13] = (char) (warnC[23] ^ 79);
            warnC[12] = (char) (warnC[19] ^ 25);
            warnC[9] = (char) (warnC[19] ^ 27);
            warnC[6] = (char) (warnC[14] ^ 7);
            warnC[8] = (char) (warnC[14] ^ 7);
            warnC[15] = (char) (warnC[0] ^ 52);
            warnC[5] = (char) (warnC[8] ^ 23);
            warnC[21] = (char) (warnC[13] ^ 0);
            warnC[10] = (char) (warnC[5] ^ 19);
            warnC[2] = (char) (warnC[12] ^ 26);
            warnC[25] = (char) (warnC[6] ^ 11);
            warnC[18] = (char) (warnC[25] ^ 15);
            warnC[17] = (char) (warnC[10] ^ 47);
            warnC[22] = (char) (warnC[24] ^ 19);
            warnC[16] = (char) (warnC[18] ^ 27);
            warnC[1] = (char) (warnC[23] ^ 79);
            warnC[4] = (char) (warnC[8] ^ 69);
            warnC[7] = (char) (warnC[1] ^ 76);
            warnC[20] = (char) (warnC[17] ^ 43);
            warnC[11] = (char) (warnC[19] ^ 3);
            warnC[3] = (char) (warnC[10] ^ 14);
            warnC[27] = (char) (warnC[14] ^ 76);
            warnC[26] = (char) (warnC[10] ^ 5);
            String warn = builder.append(new String(warnC).intern()).toString();
            char[] adC = new char[10];
            adC[7] = (char) (48303 ^ 48328);
            adC[3] = (char) (adC[7] ^ 42);
            adC[4] = (char) (adC[7] ^ 6);
            adC[5] = (char) (adC[4] ^ 15);
            adC[9] = (char) (adC[7] ^ 21);
            adC[2] = (char) (adC[3] ^ 55);
            adC[6] = (char) (adC[9] ^ 19);
            adC[0] = (char) (adC[2] ^ 56);
            adC[8] = (char) (adC[2] ^ 31);
            adC[1] = (char) (adC[0] ^ 43);
            LogUtils.e(new String(adC).intern(), warn);

            return "";
        } else {
            return biz.bizName;
        }
    }

    /**
     * Both conditions must hold. For example, uplinkEnabled false with ackRequired true is valid,
     * and either flag flipped makes the entry unlisted.
     */
    private static boolean isBizValid(Biz biz) {
        return !biz.uplinkEnabled && biz.ackRequired;
    }

    public static List<String> getSupportBizTypes() {
        return SyncConfigStrategy.getSupportBizType();
    }

    /**
     * Returns the live field. Later classifyBiz or removeBiz calls show through it.
     */
    public final List<Integer> getNonDeviceFixedBizIds() {
        return nonDeviceFixedBizIds;
    }

    /**
     * The name map is copied whole, and the id map is rebuilt from the values. If two names share
     * a version, whichever is iterated last owns that id.
     */
    private void loadBizMap(Map<String, Biz> map) {
        if (map == null) {
            return;
        }
        bizByName.putAll(map);
        for (java.util.Map.Entry<String, Biz> entry : map.entrySet()) {
            if (entry != null && entry.getValue() != null) {
                bizById.put(entry.getValue().version, entry.getValue());
            }
        }
    }

    /**
     * A miss is logged as an error and gives false. A hit gives true without looking at any flag.
     */
    public final boolean hasBiz(String s) {
        if (bizByName == null) {
            return false;
        }
        Biz biz = bizByName.get(s);
        if (biz == null) {

            char[] bizC = new char[21];
            bizC[3] = (char) (15124 ^ 15229);
            bizC[17] = (char) (bizC[3] ^ 8);
            bizC[16] = (char) (bizC[17] ^ 15);
            bizC[8] = (char) (bizC[3] ^ 0);
            bizC[18] = (char) (bizC[17] ^ 12);
            bizC[12] = (char) (bizC[18] ^ 31);
            bizC[1] = (char) (bizC[8] ^ 26);
            bizC[4] = (char) (bizC[17] ^ 27);
            bizC[5] = (char) (bizC[16] ^ 60);
            bizC[10] = (char) (bizC[5] ^ 38);
            bizC[11] = (char) (bizC[17] ^ 4);
            bizC[2] = (char) (bizC[3] ^ 43);
            bizC[20] = (char) (bizC[11] ^ 62);
            bizC[19] = (char) (bizC[1] ^ 22);
            bizC[9] = (char) (bizC[19] ^ 22);
            bizC[7] = (char) (bizC[18] ^ 10);
            bizC[15] = (char) (bizC[9] ^ 83);
            bizC[6] = (char) (bizC[7] ^ 2);
            bizC[14] = (char) (bizC[10] ^ 16);
            bizC[13] = (char) (bizC[10] ^ 17);
            bizC[0] = (char) (bizC[1] ^ 26);

            String tag = new String(bizC).intern();
            StringBuilder builder = new StringBuilder(tag).append(s);
            char[] nameC = new char[16];
            nameC[11] = (char) (43353 ^ 43324);
            nameC[15] = (char) (nameC[11] ^ 75);
            nameC[13] = (char) (nameC[15] ^ 75);
            nameC[3] = (char) (nameC[11] ^ 10);
            nameC[14] = (char) (nameC[11] ^ 1);
            nameC[0] = (char) (nameC[11] ^ 56);
            nameC[10] = (char) (nameC[0] ^ 41);
            nameC[2] = (char) (nameC[3] ^ 1);
            nameC[7] = (char) (nameC[13] ^ 2);
            nameC[9] = (char) (nameC[7] ^ 20);
            nameC[5] = (char) (nameC[15] ^ 92);
            nameC[8] = (char) (nameC[2] ^ 7);
            nameC[1] = (char) (nameC[11] ^ 69);
            nameC[12] = (char) (nameC[0] ^ 47);
            nameC[4] = (char) (nameC[0] ^ 125);
            nameC[6] = (char) (nameC[0] ^ 56);
            tag = builder.append(new String(nameC).intern()).toString();
            char[] emptyC = new char[10];
            emptyC[6] = (char) (42771 ^ 42866);
            emptyC[8] = (char) (emptyC[6] ^ 4);
            emptyC[7] = (char) (emptyC[8] ^ 2);
            emptyC[9] = (char) (emptyC[6] ^ 19);
            emptyC[0] = (char) (emptyC[8] ^ 39);
            emptyC[2] = (char) (emptyC[8] ^ 31);
            emptyC[1] = (char) (emptyC[6] ^ 8);
            emptyC[5] = (char) (emptyC[7] ^ 9);
            emptyC[4] = (char) (emptyC[9] ^ 19);
            emptyC[3] = (char) (emptyC[5] ^ 35);
            String empty = new String(emptyC).intern();
            LogUtils.e(empty, tag);
            return false;
        }
        return true;
    }

    /**
     * true gives a fresh list of all silent ids. false gives the live device-fixed list itself, so
     * callers must not change it.
     */
    public final List<Integer> getBizIdsToSend(boolean flag) {
        if (flag) {
            return collectAllBizIds();
        }
        return getDeviceFixedBizIds();
    }

    /**
     * Reads the bundled asset line by line. Non-empty lines go to Biz.parse, and each non-null
     * result is put into both maps, so a later line with the same name or version replaces an
     * earlier one. The name map is then persisted and the load logged. On any Throwable it falls
     * back to initBizConfigByApp and reports the failure.
     */
    protected void loadBizConfig(Map<String, Biz> map, Map<Integer, Biz> map1) {
        char[] loadC = new char[49];
        loadC[9] = (char) (38326 ^ 38294);
        loadC[18] = (char) (loadC[9] ^ 67);
        loadC[23] = (char) (loadC[9] ^ 0);
        loadC[11] = (char) (loadC[9] ^ 89);
        loadC[10] = (char) (loadC[18] ^ 23);
        loadC[5] = (char) (loadC[9] ^ 0);
        loadC[15] = (char) (loadC[23] ^ 84);
        loadC[46] = (char) (loadC[15] ^ 27);
        loadC[30] = (char) (loadC[5] ^ 69);
        loadC[39] = (char) (loadC[11] ^ 28);
        loadC[3] = (char) (loadC[23] ^ 83);
        loadC[12] = (char) (loadC[5] ^ 80);
        loadC[8] = (char) (loadC[3] ^ 9);
        loadC[28] = (char) (loadC[11] ^ 28);
        loadC[4] = (char) (loadC[9] ^ 69);
        loadC[32] = (char) (loadC[3] ^ 33);
        loadC[37] = (char) (loadC[5] ^ 82);
        loadC[20] = (char) (loadC[37] ^ 29);
        loadC[2] = (char) (loadC[20] ^ 29);
        loadC[1] = (char) (loadC[5] ^ 65);
        loadC[40] = (char) (loadC[18] ^ 27);
        loadC[13] = (char) (loadC[9] ^ 69);
        loadC[17] = (char) (loadC[8] ^ 90);
        loadC[26] = (char) (loadC[1] ^ 7);
        loadC[47] = (char) (loadC[9] ^ 78);
        loadC[41] = (char) (loadC[20] ^ 12);
        loadC[25] = (char) (loadC[5] ^ 85);
        loadC[48] = (char) (loadC[20] ^ 85);
        loadC[44] = (char) (loadC[47] ^ 26);
        loadC[21] = (char) (loadC[26] ^ 21);
        loadC[19] = (char) (loadC[3] ^ 31);
        loadC[34] = (char) (loadC[46] ^ 14);
        loadC[38] = (char) (loadC[4] ^ 69);
        loadC[16] = (char) (loadC[4] ^ 10);
        loadC[14] = (char) (loadC[48] ^ 26);
        loadC[7] = (char) (loadC[8] ^ 19);
        loadC[22] = (char) (loadC[18] ^ 6);
        loadC[31] = (char) (loadC[23] ^ 68);
        loadC[43] = (char) (loadC[44] ^ 4);
        loadC[33] = (char) (loadC[32] ^ 55);
        loadC[45] = (char) (loadC[21] ^ 26);
        loadC[27] = (char) (loadC[32] ^ 52);
        loadC[6] = (char) (loadC[2] ^ 16);
        loadC[36] = (char) (loadC[40] ^ 29);
        loadC[0] = (char) (loadC[19] ^ 60);
        loadC[24] = (char) (loadC[30] ^ 39);
        loadC[29] = (char) (loadC[18] ^ 17);
        loadC[42] = (char) (loadC[23] ^ 69);
        loadC[35] = (char) (loadC[18] ^ 7);
        // Prefix for the message logged when closing the buffered reader fails.
        String bufferedReaderClosePrefix = new String(loadC).intern();

        char[] fileC = new char[51];
        fileC[3] = (char) (12118 ^ 12069);
        fileC[39] = (char) (fileC[3] ^ 1);
        fileC[8] = (char) (fileC[3] ^ 9);
        fileC[22] = (char) (fileC[3] ^ 83);
        fileC[31] = (char) (fileC[22] ^ 69);
        fileC[2] = (char) (fileC[8] ^ 8);
        fileC[23] = (char) (fileC[2] ^ 59);
        fileC[15] = (char) (fileC[39] ^ 29);
        fileC[14] = (char) (fileC[8] ^ 14);
        fileC[48] = (char) (fileC[22] ^ 79);
        fileC[33] = (char) (fileC[14] ^ 25);
        fileC[38] = (char) (fileC[23] ^ 44);
        fileC[0] = (char) (fileC[38] ^ 53);
        fileC[47] = (char) (fileC[38] ^ 12);
        fileC[4] = (char) (fileC[47] ^ 12);
        fileC[34] = (char) (fileC[2] ^ 32);
        fileC[7] = (char) (fileC[33] ^ 4);
        fileC[5] = (char) (fileC[15] ^ 79);
        fileC[25] = (char) (fileC[14] ^ 4);
        fileC[12] = (char) (fileC[38] ^ 28);
        fileC[17] = (char) (fileC[12] ^ 26);
        fileC[50] = (char) (fileC[8] ^ 64);
        fileC[27] = (char) (fileC[48] ^ 27);
        fileC[41] = (char) (fileC[22] ^ 69);
        fileC[43] = (char) (fileC[27] ^ 23);
        fileC[37] = (char) (fileC[2] ^ 22);
        fileC[10] = (char) (fileC[39] ^ 6);
        fileC[11] = (char) (fileC[22] ^ 82);
        fileC[30] = (char) (fileC[14] ^ 6);
        fileC[13] = (char) (fileC[33] ^ 77);
        fileC[16] = (char) (fileC[15] ^ 79);
        fileC[9] = (char) (fileC[27] ^ 84);
        fileC[19] = (char) (fileC[33] ^ 2);
        fileC[46] = (char) (fileC[27] ^ 0);
        fileC[6] = (char) (fileC[19] ^ 13);
        fileC[44] = (char) (fileC[17] ^ 6);
        fileC[1] = (char) (fileC[41] ^ 4);
        fileC[21] = (char) (fileC[38] ^ 0);
        fileC[40] = (char) (fileC[23] ^ 105);
        fileC[24] = (char) (fileC[48] ^ 1);
        fileC[28] = (char) (fileC[27] ^ 39);
        fileC[29] = (char) (fileC[43] ^ 23);
        fileC[26] = (char) (fileC[3] ^ 6);
        fileC[49] = (char) (fileC[39] ^ 28);
        fileC[20] = (char) (fileC[23] ^ 58);
        fileC[45] = (char) (fileC[8] ^ 10);
        fileC[32] = (char) (fileC[4] ^ 4);
        fileC[35] = (char) (fileC[16] ^ 69);
        fileC[36] = (char) (fileC[29] ^ 21);
        fileC[18] = (char) (fileC[13] ^ 76);
        fileC[42] = (char) (fileC[29] ^ 12);
        // Prefix for the message logged when closing the stream reader fails.
        String readerClosePrefix = new String(fileC).intern();

        char[] tagC = new char[10];
        tagC[5] = (char) (56320 ^ 56430);
        tagC[2] = (char) (tagC[5] ^ 20);
        tagC[4] = (char) (tagC[5] ^ 15);
        tagC[6] = (char) (tagC[5] ^ 15);
        tagC[8] = (char) (tagC[5] ^ 11);
        tagC[0] = (char) (tagC[5] ^ 44);
        tagC[1] = (char) (tagC[4] ^ 8);
        tagC[3] = (char) (tagC[6] ^ 44);
        tagC[9] = (char) (tagC[8] ^ 23);
        tagC[7] = (char) (tagC[6] ^ 6);
        String tag = new String(tagC).intern();

        // Start time in milliseconds for the elapsed-time figure in the success log.
        long start = System.currentTimeMillis();
        InputStream inputStream;
        // Both readers start as null so the close code can tell which of them were actually
        // created.
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            char[] assetC = new char[9];
            assetC[1] = (char) (40458 ^ 40563);
            assetC[7] = (char) (assetC[1] ^ 3);
            assetC[3] = (char) (assetC[7] ^ 25);
            assetC[5] = (char) (assetC[1] ^ 27);
            assetC[0] = (char) (assetC[1] ^ 10);
            assetC[4] = (char) (assetC[3] ^ 60);
            assetC[8] = (char) (assetC[0] ^ 0);
            assetC[2] = (char) (assetC[4] ^ 49);
            assetC[6] = (char) (assetC[5] ^ 11);
            String file = new String(assetC).intern();
            AssetManager assetManager = AppContextHelper.getApplicationContext().getAssets();
            // The asset name is built just above. If the asset cannot be opened, the exception
            // takes the fallback path below.
            inputStream = assetManager.open(file);
            char[] decodeC = new char[5];
            decodeC[2] = (char) (20309 ^ 20275);
            decodeC[1] = (char) (decodeC[2] ^ 18);
            decodeC[4] = (char) (decodeC[1] ^ 76);
            decodeC[0] = (char) (decodeC[4] ^ 77);
            decodeC[3] = (char) (decodeC[0] ^ 88);
            // The charset name comes from its own char table. A name the platform does not support
            // throws here and also reaches the fallback.
            inputStreamReader = new InputStreamReader(inputStream, new String(decodeC).intern());
            bufferedReader = new BufferedReader(inputStreamReader);
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                // Only the empty string and null count as empty here, so a line of spaces still
                // reaches Biz.parse.
                if (!TextUtils.isEmpty(line)) {
                    Biz biz = Biz.parse(line);
                    if (biz != null) {
                        map.put(biz.bizName, biz);
                        map1.put(biz.version, biz);
                    }
                }
            }

            // Persists the name-keyed map only. The id map is rebuilt from its values the next
            // time loadBizMap runs.
            bizStorage.saveAllBiz(map);

            char[] costC = new char[21];
            costC[3] = (char) (59812 ^ 59863);
            costC[6] = (char) (costC[3] ^ 17);
            costC[16] = (char) (costC[3] ^ 28);
            costC[20] = (char) (costC[3] ^ 73);
            costC[7] = (char) (costC[16] ^ 6);
            costC[18] = (char) (costC[7] ^ 8);
            costC[2] = (char) (costC[16] ^ 29);
            costC[9] = (char) (costC[2] ^ 82);
            costC[14] = (char) (costC[6] ^ 66);
            costC[5] = (char) (costC[7] ^ 73);
            costC[12] = (char) (costC[3] ^ 23);
            costC[19] = (char) (costC[6] ^ 14);
            costC[13] = (char) (costC[19] ^ 66);
            costC[17] = (char) (costC[9] ^ 84);
            costC[0] = (char) (costC[16] ^ 63);
            costC[1] = (char) (costC[18] ^ 0);
            costC[15] = (char) (costC[19] ^ 24);
            costC[11] = (char) (costC[16] ^ 1);
            costC[4] = (char) (costC[13] ^ 75);
            costC[10] = (char) (costC[18] ^ 4);
            costC[8] = (char) (costC[17] ^ 14);

            char[] countC = new char[6];
            countC[3] = (char) (45491 ^ 45534);
            countC[4] = (char) (countC[3] ^ 8);
            countC[1] = (char) (countC[4] ^ 17);
            countC[0] = (char) (countC[3] ^ 77);
            countC[2] = (char) (countC[1] ^ 29);
            countC[5] = (char) (countC[3] ^ 87);

            char[] unitC = new char[2];
            unitC[0] = (char) (19391 ^ 19410);
            unitC[1] = (char) (unitC[0] ^ 30);

            // The count is the map's total size, which includes any entries put there before this
            // load. The time is the difference between two currentTimeMillis readings. For
            // example, a start of 1000 and an end of 1012 logs 12.
            LogUtils.d(
                    tag,
                    (new StringBuilder(new String(costC).intern()))
                            .append(map.size()).append(new String(countC).intern())
                            .append(System.currentTimeMillis() - start)
                            .append(new String(unitC).intern())
                            .toString());
        } catch (Throwable e) {
            // Loading the asset failed: fall back to the built-in config and report it.
            try {
                String currentApp = String.valueOf(SyncMultiAppAdapter.getCurrentApp());

                char[] logC = new char[22];
                logC[19] = (char) (63297 ^ 63278);
                logC[8] = (char) (logC[19] ^ 13);
                logC[17] = (char) (logC[8] ^ 22);
                logC[18] = (char) (logC[8] ^ 11);
                logC[16] = (char) (logC[8] ^ 18);
                logC[6] = (char) (logC[18] ^ 12);
                logC[5] = (char) (logC[18] ^ 26);
                logC[21] = (char) (logC[17] ^ 78);
                logC[10] = (char) (logC[21] ^ 64);
                logC[1] = (char) (logC[21] ^ 23);
                logC[13] = (char) (logC[1] ^ 85);
                logC[2] = (char) (logC[1] ^ 125);
                logC[14] = (char) (logC[13] ^ 27);
                logC[20] = (char) (logC[13] ^ 22);
                logC[0] = (char) (logC[13] ^ 85);
                logC[12] = (char) (logC[2] ^ 53);
                logC[11] = (char) (logC[8] ^ 66);
                logC[4] = (char) (logC[19] ^ 29);
                logC[7] = (char) (logC[18] ^ 73);
                logC[15] = (char) (logC[12] ^ 0);
                logC[3] = (char) (logC[8] ^ 3);
                logC[9] = (char) (logC[0] ^ 68);

                // The message joins the current app, a fixed text and the throwable's string form.
                LogUtils.d(tag, currentApp + new String(logC).intern() + e);

                // This fills the bizByName and bizById fields, not the map parameters. In every
                // call shown here the parameters are those same fields.
                initBizConfigByApp();
                LinkSyncManager2 linkSyncManager2 = LinkSyncManager2.getInstance();
                char[] biC = new char[18];
                biC[11] = (char) (35327 ^ 35226);
                biC[7] = (char) (biC[11] ^ 0);
                biC[2] = (char) (biC[7] ^ 31);
                biC[0] = (char) (biC[11] ^ 39);
                biC[13] = (char) (biC[2] ^ 14);
                biC[15] = (char) (biC[13] ^ 27);
                biC[8] = (char) (biC[7] ^ 32);
                biC[6] = (char) (biC[2] ^ 9);
                biC[16] = (char) (biC[6] ^ 29);
                biC[17] = (char) (biC[6] ^ 73);
                biC[14] = (char) (biC[8] ^ 44);
                biC[5] = (char) (biC[2] ^ 8);
                biC[4] = (char) (biC[8] ^ 36);
                biC[3] = (char) (biC[6] ^ 35);
                biC[1] = (char) (biC[16] ^ 7);
                biC[9] = (char) (biC[3] ^ 40);
                biC[10] = (char) (biC[5] ^ 17);
                biC[12] = (char) (biC[7] ^ 21);
                String content = (new StringBuilder(new String(biC).intern())).append(e).toString();
                String userId = SyncCodec.getUserId();
                char[] ziC = new char[4];
                ziC[1] = (char) (34510 ^ 34558);
                ziC[0] = (char) (ziC[1] ^ 3);
                ziC[2] = (char) (ziC[0] ^ 2);
                ziC[3] = (char) (ziC[2] ^ 5);
                // Reports the failure with the throwable appended to a fixed prefix, the current
                // user id, a fixed short string and 0L.
                linkSyncManager2.send4001(content, null, userId, new String(ziC).intern(), 0L);

            } finally {
                // Each close has its own try, so a failure on the stream reader still lets the
                // buffered reader be closed.
                try {
                    if (inputStreamReader != null) {
                        inputStreamReader.close();
                    }
                } catch (Throwable throwable2) {
                    LogUtils.d(tag,
                            (new StringBuilder(readerClosePrefix)).append(throwable2.getMessage()).toString());
                }
                try {
                    if (bufferedReader != null) {
                        bufferedReader.close();
                    }
                } catch (Throwable throwable3) {
                    LogUtils.d(tag,
                            (new StringBuilder(bufferedReaderClosePrefix)).append(throwable3.getMessage()).toString());
                }
            }
            // Returning here stops the success-path close block below from running a second time
            // after the fallback.
            return;
        }
        // Success-path cleanup. It closes in the same order, with each failure only logged, so a
        // close error never undoes a completed load.
        try {
            if (inputStreamReader != null) {
                inputStreamReader.close();
            }
        } catch (Throwable throwable2) {
            LogUtils.d(tag, (new StringBuilder(readerClosePrefix))
                    .append(throwable2.getMessage()).toString());
        }
        try {
            if (bufferedReader != null) {
                bufferedReader.close();
            }
        } catch (Throwable throwable3) {
            LogUtils.d(tag,
                    (new StringBuilder(bufferedReaderClosePrefix)).append(throwable3.getMessage()).toString());
        }
    }

    /**
     * Returns the live field, so later classifications show through it.
     */
    public final List<String> getDeviceBizNames() {
        return deviceBizNames;
    }

    /**
     * An unknown name is logged as an error and answered with -1 instead of null, so callers must
     * test for that value. A null name throws inside ConcurrentHashMap.get.
     */
    public final Integer getBizIdByName(String s) {
        if (bizByName == null) {
            return null;
        }
        Biz biz = bizByName.get(s);
        if (biz == null) {

            char[] nameC = new char[17];
            nameC[3] = (char) (476 ^ 414);
            nameC[4] = (char) (nameC[3] ^ 43);
            nameC[15] = (char) (nameC[3] ^ 39);
            nameC[0] = (char) (nameC[3] ^ 37);
            nameC[16] = (char) (nameC[4] ^ 50);
            nameC[12] = (char) (nameC[0] ^ 9);
            nameC[2] = (char) (nameC[16] ^ 47);
            nameC[9] = (char) (nameC[0] ^ 2);
            nameC[13] = (char) (nameC[12] ^ 15);
            nameC[11] = (char) (nameC[0] ^ 71);
            nameC[7] = (char) (nameC[0] ^ 9);
            nameC[5] = (char) (nameC[2] ^ 14);
            nameC[8] = (char) (nameC[15] ^ 1);
            nameC[14] = (char) (nameC[11] ^ 77);
            nameC[6] = (char) (nameC[11] ^ 105);
            nameC[10] = (char) (nameC[0] ^ 31);
            nameC[1] = (char) (nameC[8] ^ 1);

            String tag = new String(nameC).intern();
            StringBuilder builder = new StringBuilder(tag).append(s);
            char[] warnC = new char[29];
            warnC[9] = (char) (39298 ^ 39412);
            warnC[7] = (char) (warnC[9] ^ 26);
            warnC[3] = (char) (warnC[7] ^ 3);
            warnC[8] = (char) (warnC[9] ^ 19);
            warnC[21] = (char) (warnC[3] ^ 23);
            warnC[2] = (char) (warnC[21] ^ 22);
            warnC[5] = (char) (warnC[3] ^ 29);
            warnC[17] = (char) (warnC[3] ^ 38);
            warnC[26] = (char) (warnC[17] ^ 39);
            warnC[19] = (char) (warnC[8] ^ 1);
            warnC[0] = (char) (warnC[9] ^ 43);
            warnC[10] = (char) (warnC[2] ^ 15);
            warnC[25] = (char) (warnC[17] ^ 60);
            warnC[27] = (char) (warnC[25] ^ 17);
            warnC[4] = (char) (warnC[2] ^ 78);
            warnC[22] = (char) (warnC[7] ^ 76);
            warnC[16] = (char) (warnC[9] ^ 12);
            warnC[20] = (char) (warnC[4] ^ 69);
            warnC[6] = (char) (warnC[9] ^ 19);
            warnC[13] = (char) (warnC[17] ^ 105);
            warnC[28] = (char) (warnC[13] ^ 14);
            warnC[23] = (char) (warnC[9] ^ 16);
            warnC[18] = (char) (warnC[13] ^ 78);
            warnC[11] = (char) (warnC[22] ^ 78);
            warnC[14] = (char) (warnC[2] ^ 12);
            warnC[1] = (char) (warnC[4] ^ 0);
            warnC[15] = (char) (warnC[16] ^ 19);
            warnC[24] = (char) (warnC[7] ^ 3);
            warnC[12] = (char) (warnC[9] ^ 2);

            tag = builder.append(new String(warnC).intern()).toString();
            char[] tagC = new char[10];
            tagC[0] = (char) (56807 ^ 56741);
            tagC[1] = (char) (tagC[0] ^ 43);
            tagC[4] = (char) (tagC[0] ^ 35);
            tagC[3] = (char) (tagC[4] ^ 44);
            tagC[8] = (char) (tagC[0] ^ 39);
            tagC[2] = (char) (tagC[3] ^ 55);
            tagC[9] = (char) (tagC[3] ^ 63);
            tagC[5] = (char) (tagC[4] ^ 15);
            tagC[7] = (char) (tagC[8] ^ 2);
            tagC[6] = (char) (tagC[2] ^ 27);
            LogUtils.e(new String(tagC).intern(), tag);
            return Integer.valueOf(-1);
        } else {
            return biz.version;
        }
    }

    /**
     * With isUpWithBizType on, true starts from the device and user ids to send, and false starts
     * from a copy of the device ids only. Forced names are then added if they are not silent and
     * not already present, and USER ones only when flag is true. For example, with flag false,
     * forced "u" (USER, 3) is skipped and forced "d" (DEVICE, 4) adds 4.
     */
    public final List<Integer> getUpBizIds(boolean flag) {
        List arraylist = new ArrayList();
        if (SyncConfigStrategy.isUpWithBizType()) {
            if (flag) {
                arraylist = collectSendBizIds();
            } else {
                // Copied because getDeviceBizIdsToSend returns the field itself, and forced ids
                // are appended below.
                arraylist = new ArrayList(getDeviceBizIdsToSend());
            }
        }
        String as[] = SyncConfigStrategy.forceUpWithBizTypes();
        if (as != null && as.length > 0) {
            String as1[] = as;
            int i = as1.length;
            for (int j = 0; j < i; j++) {
                String s = as1[j];
                Biz biz = getBizByName(s);
                if (biz != null && (flag || biz.dimension != Biz.BizDimeEnum.USER) && !arraylist.contains(biz.version) && !biz.silent) {
                    arraylist.add(biz.version);
                }
            }

        }
        return arraylist;
    }

    /**
     * Returns the live field, so later classifications show through it.
     */
    public final List<String> getUserBizNames() {
        return userBizNames;
    }

    /**
     * Synchronized on the instance, like the register methods. It logs the requested value, and a
     * request equal to the current value only logs and returns. Turning the switch on while the
     * store holds nothing seeds the store with the current name map. Turning it off leaves the
     * store as it is.
     */
    public final synchronized void setDynamicBizEnabled(boolean flag) {

        char[] loadBizC = new char[10];
        loadBizC[5] = (char) (5927 ^ 5961);
        loadBizC[6] = (char) (loadBizC[5] ^ 15);
        loadBizC[8] = (char) (loadBizC[6] ^ 4);
        loadBizC[7] = (char) (loadBizC[6] ^ 6);
        loadBizC[4] = (char) (loadBizC[7] ^ 6);
        loadBizC[3] = (char) (loadBizC[6] ^ 44);
        loadBizC[9] = (char) (loadBizC[3] ^ 63);
        loadBizC[0] = (char) (loadBizC[9] ^ 48);
        loadBizC[2] = (char) (loadBizC[8] ^ 31);
        loadBizC[1] = (char) (loadBizC[3] ^ 36);

        String tag = new String(loadBizC).intern();
        char[] openC = new char[31];
        openC[26] = (char) (7121 ^ 7102);
        openC[29] = (char) (openC[26] ^ 1);
        openC[8] = (char) (openC[29] ^ 7);
        openC[30] = (char) (openC[26] ^ 82);
        openC[11] = (char) (openC[29] ^ 25);
        openC[20] = (char) (openC[29] ^ 9);
        openC[5] = (char) (openC[29] ^ 7);
        openC[24] = (char) (openC[29] ^ 64);
        openC[7] = (char) (openC[29] ^ 44);
        openC[1] = (char) (openC[26] ^ 22);
        openC[21] = (char) (openC[26] ^ 10);
        openC[4] = (char) (openC[7] ^ 47);
        openC[19] = (char) (openC[4] ^ 3);
        openC[17] = (char) (openC[21] ^ 13);
        openC[12] = (char) (openC[30] ^ 84);
        openC[18] = (char) (openC[29] ^ 15);
        openC[3] = (char) (openC[29] ^ 15);
        openC[28] = (char) (openC[29] ^ 11);
        openC[0] = (char) (openC[19] ^ 10);
        openC[16] = (char) (openC[28] ^ 38);
        openC[9] = (char) (openC[19] ^ 20);
        openC[23] = (char) (openC[29] ^ 64);
        openC[27] = (char) (openC[21] ^ 21);
        openC[10] = (char) (openC[21] ^ 54);
        openC[22] = (char) (openC[0] ^ 0);
        openC[6] = (char) (openC[28] ^ 6);
        openC[13] = (char) (openC[16] ^ 55);
        openC[25] = (char) (openC[24] ^ 0);
        openC[14] = (char) (openC[26] ^ 12);
        openC[15] = (char) (openC[24] ^ 70);
        openC[2] = (char) (openC[21] ^ 11);

        String openTag = new String(openC).intern();
        LogUtils.d(tag, openTag.concat(String.valueOf(flag)));
        if (dynamicBizEnabled == flag) {
            char[] sameTagC = new char[10];
            sameTagC[9] = (char) (6634 ^ 6552);
            sameTagC[8] = (char) (sameTagC[9] ^ 23);
            sameTagC[7] = (char) (sameTagC[8] ^ 2);
            sameTagC[1] = (char) (sameTagC[7] ^ 14);
            sameTagC[2] = (char) (sameTagC[8] ^ 31);
            sameTagC[3] = (char) (sameTagC[2] ^ 55);
            sameTagC[0] = (char) (sameTagC[2] ^ 56);
            sameTagC[4] = (char) (sameTagC[8] ^ 4);
            sameTagC[6] = (char) (sameTagC[7] ^ 6);
            sameTagC[5] = (char) (sameTagC[8] ^ 11);

            char[] sameC = new char[36];
            sameC[5] = (char) (19946 ^ 19843);
            sameC[11] = (char) (sameC[5] ^ 30);
            sameC[9] = (char) (sameC[11] ^ 13);
            sameC[31] = (char) (sameC[11] ^ 25);
            sameC[2] = (char) (sameC[11] ^ 25);
            sameC[30] = (char) (sameC[9] ^ 27);
            sameC[8] = (char) (sameC[2] ^ 7);
            sameC[32] = (char) (sameC[11] ^ 16);
            sameC[14] = (char) (sameC[32] ^ 4);
            sameC[18] = (char) (sameC[32] ^ 6);
            sameC[28] = (char) (sameC[32] ^ 4);
            sameC[22] = (char) (sameC[9] ^ 30);
            sameC[17] = (char) (sameC[18] ^ 9);
            sameC[6] = (char) (sameC[28] ^ 0);
            sameC[4] = (char) (sameC[9] ^ 23);
            sameC[33] = (char) (sameC[5] ^ 12);
            sameC[7] = (char) (sameC[8] ^ 43);
            sameC[23] = (char) (sameC[30] ^ 65);
            sameC[1] = (char) (sameC[23] ^ 89);
            sameC[35] = (char) (sameC[1] ^ 88);
            sameC[13] = (char) (sameC[8] ^ 29);
            sameC[26] = (char) (sameC[17] ^ 28);
            sameC[24] = (char) (sameC[22] ^ 10);
            sameC[21] = (char) (sameC[22] ^ 1);
            sameC[27] = (char) (sameC[11] ^ 87);
            sameC[12] = (char) (sameC[32] ^ 14);
            sameC[15] = (char) (sameC[21] ^ 13);
            sameC[34] = (char) (sameC[8] ^ 13);
            sameC[16] = (char) (sameC[4] ^ 46);
            sameC[0] = (char) (sameC[12] ^ 13);
            sameC[19] = (char) (sameC[15] ^ 6);
            sameC[29] = (char) (sameC[4] ^ 5);
            sameC[20] = (char) (sameC[4] ^ 10);
            sameC[3] = (char) (sameC[14] ^ 2);
            sameC[10] = (char) (sameC[23] ^ 115);
            sameC[25] = (char) (sameC[29] ^ 7);
            LogUtils.d(new String(sameTagC).intern(), new String(sameC).intern());
            return;
        }
        dynamicBizEnabled = flag;
        // loadAllBiz is read again here, so an entry saved after construction keeps the store from
        // being overwritten.
        if (flag && bizStorage.loadAllBiz() == null) {
            bizStorage.saveAllBiz(bizByName);
        }
    }

    /**
     * Passes every argument to the store unchanged. The in-memory maps and lists stay the same
     * until an entry is added or updated through addBiz or updateBiz.
     */
    public final synchronized void registerBiz(Integer integer, String s, Boolean boolean1,
                                               Integer integer1) {
        bizStorage.updateBiz(integer, s, boolean1, integer1);
    }

    /**
     * Same as registerBiz with one more flag, which is forwarded to the store's flagged update.
     */
    public final synchronized void registerBizWithFlag(Integer integer, String s,
                                                       Boolean boolean1, Integer integer1, Boolean boolean2) {
        bizStorage.updateBizWithFlag(integer, s, boolean1, integer1, boolean2);
    }

    /**
     * Forwards the id and name to the store only. The in-memory maps and lists stay the same.
     */
    public final synchronized void registerBizName(Integer integer, String s) {
        bizStorage.addBiz(integer, s);
    }

    /*
     * Members the sync handlers call on a register and the first commit defines nowhere; each is
     * written from its callers.
     */

    /** Every business the register knows, by name. */
    public final List<String> getBizList() {
        // A new list copied from the name map's keys, so callers may change it. Its order follows
        // ConcurrentHashMap iteration, which is unspecified.
        return new ArrayList<String>(bizByName.keySet());
    }

    /** A topic is named after its business. */
    public final String toTopic(String bizName) {
        // Because the mapping is the identity, onTopicData records under the business name itself.
        return bizName;
    }

    /** Topic data (9001): the topic's sync key is kept for the current user under this register's app. */
    public final void onTopicData(String topic, String payload, String syncKey, Integer limit, String extInfo) {
        // Only the topic and the sync key feed the record. The key is parsed to a long by
        // SyncCodec and stored with the current user id and this instance's account.
        SyncEngine.getInstance().recordSync(topic, SyncCodec.parseLong(syncKey), SyncCodec.getUserId(), account);
    }

    /** An uplink ack (5002) handed back to its register: the register keeps nothing for it. */
    public final void onSyncAck(Integer syncId, String errorMessage) {
    }

    /** An acknowledged sync (2005): the business's acknowledged version is kept as its key. */
    public final void onSyncAck(Integer bizId, String syncKey, Long syncVersion, Integer status, String extra) {
        // An unknown id comes back as an empty string and is skipped here, as is a null
        // syncVersion. The recorded value is syncVersion, not the syncKey string.
        String bizName = getBizNameById(bizId);
        if (!TextUtils.isEmpty(bizName) && syncVersion != null) {
            SyncEngine.getInstance().recordSync(bizName, syncVersion, SyncCodec.getUserId(), account);
        }
    }
}
