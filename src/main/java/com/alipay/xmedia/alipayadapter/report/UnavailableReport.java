/*
 * Counts unavailable-service events for media businesses and reports them through XMediaLog. The
 * public entry reads the log config on each call: with uaswitch at 1 it takes the newer path,
 * otherwise the older subName counter. The newer path either reports at once with channel details
 * attached, or, for non-sensitive channels with uaNewSwitch on, counts per localChannel. Both
 * counting paths keep items in one static map and copy them into SharedPreferences, reporting once
 * the item's checkUnAvailble test passes. The old path stores a delimited string, the
 * non-sensitive path stores JSON, and every write goes through one lazily created shared editor.
 */
package com.alipay.xmedia.alipayadapter.report;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alipay.xmedia.alipayadapter.config.AlipayAdapterCloudConfig;
import com.alipay.xmedia.common.biz.cloud.CommonConfigManager;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.report.XMediaLog;
import com.alipay.xmedia.common.biz.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 不可用服务上报
 */

public class UnavailableReport {
    public static final String BIZ_MEDIA_PREF_NAME = "multimedia_unavailble_pref";
    /**
     * In-memory cache of pending counts, looked up before SharedPreferences on every counting
     * call; it lasts only for the process, so after a restart the counts are reloaded from the
     * persisted copies.
     */
    private static HashMap<String, LogUnAvailbleItem> unAvailbleHashMap = new HashMap<String, LogUnAvailbleItem>();
    /**
     * One editor shared by saveToSp, saveUnAvailbleItemToSp and removeUnAvailbleItemFromSp;
     * whichever runs first creates it from the preference name it builds, and all later calls
     * reuse that editor without building their own name.
     */
    private static SharedPreferences.Editor mEditor;
    private static final String TAG = "UnavailableReport";

    private static final String BIZ_MEDIA_SEPARATOR = "|";

    /**
     * Dispatches on uaswitch: 1 selects the newer path, which uses all the channel fields, and any
     * other value selects the older subName counter, which drops them.
     */
    public static void UC_MM_BIZ_UNAVAILBLE(String subName,String code, String localChannel, String agoraChannel, String pin, String roomChannelName,
                                              String relationChannelName) {
        if(CommonConfigManager.getLogConf().uaswitch == 1) {
            UC_MM_BIZ_UNAVAILEBLE_NEW(subName,code, localChannel, agoraChannel, pin, roomChannelName, relationChannelName);
        }else{
            UC_MM_BIZ_UNAVAILEBLE_OLD(subName,  code);
        }
    }

    /**
     * Returns without reporting for an empty subName or for one particular one-character code,
     * compared case-insensitively. Non-sensitive channels go to the counting path; everything else
     * is reported immediately, once per call, with the five channel fields as extras and no
     * counting or persistence.
     */
    private static void UC_MM_BIZ_UNAVAILEBLE_NEW(String subName, String code, String localChannel, String agoraChannel, String pin, String roomChannelName,
                                              String relationChannelName) {
        if(!TextUtils.isEmpty(subName) && !new String(newReportCodeChars(458889010 - 23669490 + 72)).intern().equalsIgnoreCase(code)){
            // Both conditions must hold, so with uaNewSwitch off even a non-sensitive channel
            // falls through to the immediate report.
            if(checkNonSensitiveSwitch() && LogUnAvailbleItem.isNonSensitive(localChannel)){
                // 非敏感的不可用上报
                reportNonSensitiveUnAvailbleBiz(subName, code, localChannel, agoraChannel, pin, roomChannelName, relationChannelName);
            }else {
                // This item never enters the map or preferences; it only carries subName, code and
                // the extras to reportUnAvailbleBiz.
                LogUnAvailbleItem logUnAvailbleItem = new LogUnAvailbleItem(subName,code);
                addExtraToItem(localChannel, agoraChannel, pin, roomChannelName, relationChannelName, logUnAvailbleItem);
                reportUnAvailbleBiz(logUnAvailbleItem.mSubName, logUnAvailbleItem.mCode, logUnAvailbleItem.getExtra());
            }
        }
    }

    /**
     * Counts failures per subName and reports when the item's threshold is reached. Being static
     * synchronized, it holds the class lock, the same one the non-sensitive path takes. A call
     * whose code matches the one-character reset code clears the count instead of adding to it.
     */
    private static synchronized void UC_MM_BIZ_UNAVAILEBLE_OLD( String subName, String code) {
        // Created when the class loads. This map is shared with the non-sensitive path, which keys it by
        // localChannel rather than subName, so the same string used as both keys would hit one
        // entry.
        if (unAvailbleHashMap == null) {
            unAvailbleHashMap = new HashMap<String, LogUnAvailbleItem>();
        }
        char[] resetCodeChars = {(char) (0xffffe23d ^ 0xffffe20d)};
        boolean isResetCall = new String(resetCodeChars).intern().equalsIgnoreCase(code);
        // Lookup order is map, then preferences, then a new item; whichever is found is cached
        // under subName so later calls skip the preference read.
        LogUnAvailbleItem logUnAvailbleItem = unAvailbleHashMap.get(subName);
        if (logUnAvailbleItem == null) {
            logUnAvailbleItem = getFromSp(subName);
            if (logUnAvailbleItem == null) {
                logUnAvailbleItem = new LogUnAvailbleItem(subName, code);
                // A reset for a subName never seen before leaves mFirstTime unset here, so the
                // time window starts with the first real failure.
                if (!isResetCall) {
                    logUnAvailbleItem.mFirstTime = System.currentTimeMillis();
                }
            }
            unAvailbleHashMap.put(subName, logUnAvailbleItem);
        }
        // Reset writes only when something was counted, so an item that is already clear costs no
        // commit.
        if (isResetCall) {
            if (logUnAvailbleItem.mCount > 0) {
                logUnAvailbleItem.reset();
                saveToSp(subName, logUnAvailbleItem);
            }
        } else {
            // The latest code replaces the stored one, so a report carries the most recent code
            // rather than the first.
            logUnAvailbleItem.mCode = code;
            logUnAvailbleItem.mCount += 1;
            // Covers items that were reset or loaded with a zero time, starting the window at this
            // failure.
            if (logUnAvailbleItem.mFirstTime == 0) {
                logUnAvailbleItem.mFirstTime = System.currentTimeMillis();
            }
            // 如果控制台有对应SubName的配置，则刷新本地的配置。
            logUnAvailbleItem.parseConfig(AlipayAdapterCloudConfig.getUnAvailbleConfig(subName));
            // 检查是否已经需要上报
            if (logUnAvailbleItem.checkUnAvailble()) {
                // Reset comes before the report and the save below, so the persisted copy starts a
                // fresh window and the next failure does not report again. No extras are sent on
                // this path.
                logUnAvailbleItem.reset();
                reportUnAvailbleBiz(subName, code, null);
            }
            // Saved whether or not a report fired, keeping preferences in step with the cached
            // item; for example a third failure below the threshold stores the first-failure time,
            // the latest code and count 3.
            saveToSp(subName, logUnAvailbleItem);
        }
    }

    /**
     * Puts the five channel values into the item's extras under keys assembled character by
     * character; a null item is ignored and null values are handed to putToExtra as they are. On a
     * cached item each call puts the newest values under the same keys.
     */
    private static void addExtraToItem(String localChannel, String agoraChannel, String pin, String roomChannelName, String relationChannelName, LogUnAvailbleItem logUnAvailbleItem) {
        if(logUnAvailbleItem == null){
            return ;
        }
        // Within each key one character comes from a constant pair and every other is XORed from
        // an already-set character, so the assignment order matters.
        char[] localChannelKey = new char[7];
        localChannelKey[2] = (char) (0xfffff50e ^ 0xfffff56c);
        localChannelKey[4] = (char) (localChannelKey[2] ^ 0x1b);
        localChannelKey[3] = (char) (localChannelKey[4] ^ 0xd);
        localChannelKey[1] = (char) (localChannelKey[3] ^ 1);
        localChannelKey[6] = (char) (localChannelKey[4] ^ 0x1c);
        localChannelKey[5] = (char) (localChannelKey[3] ^ 4);
        localChannelKey[0] = (char) (localChannelKey[6] ^ 0x16);
        logUnAvailbleItem.putToExtra(new String(localChannelKey).intern(), localChannel);
        char[] agoraChannelKey = new char[6];
        agoraChannelKey[4] = (char) (0x2ae0 ^ 0x2a8c);
        agoraChannelKey[0] = (char) (agoraChannelKey[4] ^ 0x1e);
        agoraChannelKey[3] = (char) (agoraChannelKey[4] ^ 0x19);
        agoraChannelKey[5] = (char) (agoraChannelKey[0] ^ 6);
        agoraChannelKey[2] = (char) (agoraChannelKey[3] ^ 6);
        agoraChannelKey[1] = (char) (agoraChannelKey[2] ^ 0x16);
        logUnAvailbleItem.putToExtra(new String(agoraChannelKey).intern(), agoraChannel);
        char[] pinKey = new char[4];
        pinKey[2] = (char) (0xffffce56 ^ 0xffffce2c);
        pinKey[0] = (char) (pinKey[2] ^ 9);
        pinKey[3] = (char) (pinKey[0] ^ 0x16);
        pinKey[1] = (char) (pinKey[0] ^ 0x1a);
        logUnAvailbleItem.putToExtra(new String(pinKey).intern(), pin);
        char[] roomChannelNameKey = new char[4];
        roomChannelNameKey[2] = (char) (0x6cc2 ^ 0x6caf);
        roomChannelNameKey[0] = (char) (roomChannelNameKey[2] ^ 0x19);
        roomChannelNameKey[1] = (char) (roomChannelNameKey[2] ^ 4);
        roomChannelNameKey[3] = (char) (roomChannelNameKey[0] ^ 0x11);
        logUnAvailbleItem.putToExtra(new String(roomChannelNameKey).intern(), roomChannelName);
        char[] relationChannelNameKey = new char[6];
        relationChannelNameKey[2] = (char) (0x4917 ^ 0x4963);
        relationChannelNameKey[1] = (char) (relationChannelNameKey[2] ^ 0xc);
        relationChannelNameKey[4] = (char) (relationChannelNameKey[2] ^ 0x1a);
        relationChannelNameKey[5] = (char) (relationChannelNameKey[4] ^ 0xa);
        relationChannelNameKey[0] = (char) (relationChannelNameKey[2] ^ 0x11);
        relationChannelNameKey[3] = (char) (relationChannelNameKey[0] ^ 0);
        logUnAvailbleItem.putToExtra(new String(relationChannelNameKey).intern(), relationChannelName);
    }

    /**
     * Read from the log config on every call rather than cached in this class.
     */
    private static boolean checkNonSensitiveSwitch() {
        return CommonConfigManager.getLogConf().uaNewSwitch == 1;
    }

    /**
     * Restores an old-path item from the string saveToSp writes: part 0 is the first-failure time,
     * 1 the code, 2 the count. Empty names and missing entries give null; any exception is
     * swallowed and the method returns whatever item had been built by then, null if none.
     */
    private static LogUnAvailbleItem getFromSp(String unAvailbleName) {
        if (TextUtils.isEmpty(unAvailbleName)) {
            return null;
        }
        LogUnAvailbleItem logUnAvailbleItem = null;
        try {
            Context context = AppUtils.getApplicationContext();
            char[] prefNameChars = new char[26];
            prefNameChars[22] = (char) (0xffff9462 ^ 0xffff9412);
            prefNameChars[23] = (char) (prefNameChars[22] ^ 2);
            prefNameChars[21] = (char) (prefNameChars[22] ^ 0x2f);
            prefNameChars[18] = (char) (prefNameChars[22] ^ 0x12);
            prefNameChars[3] = (char) (prefNameChars[23] ^ 6);
            prefNameChars[5] = (char) (prefNameChars[22] ^ 0x1d);
            prefNameChars[17] = (char) (prefNameChars[22] ^ 0x1c);
            prefNameChars[8] = (char) (prefNameChars[18] ^ 0xb);
            prefNameChars[6] = (char) (prefNameChars[3] ^ 0x11);
            prefNameChars[0] = (char) (prefNameChars[18] ^ 0xf);
            prefNameChars[16] = (char) (prefNameChars[22] ^ 0x19);
            prefNameChars[13] = (char) (prefNameChars[6] ^ 4);
            prefNameChars[19] = (char) (prefNameChars[6] ^ 9);
            prefNameChars[1] = (char) (prefNameChars[21] ^ 0x2a);
            prefNameChars[20] = (char) (prefNameChars[22] ^ 0x15);
            prefNameChars[2] = (char) (prefNameChars[17] ^ 0);
            prefNameChars[10] = (char) (prefNameChars[0] ^ 0x32);
            prefNameChars[25] = (char) (prefNameChars[23] ^ 0x14);
            prefNameChars[15] = (char) (prefNameChars[22] ^ 0x11);
            prefNameChars[4] = (char) (prefNameChars[10] ^ 0x36);
            prefNameChars[9] = (char) (prefNameChars[21] ^ 0x3e);
            prefNameChars[11] = (char) (prefNameChars[21] ^ 0x2a);
            prefNameChars[24] = (char) (prefNameChars[0] ^ 8);
            prefNameChars[7] = (char) (prefNameChars[21] ^ 0x3b);
            prefNameChars[12] = (char) (prefNameChars[22] ^ 0x1e);
            prefNameChars[14] = (char) (prefNameChars[0] ^ 0x1b);
            // MODE_PRIVATE limits the file to this app; its name is assembled in the lines above.
            SharedPreferences sh = context.getSharedPreferences(new String(prefNameChars).intern(), Context.MODE_PRIVATE);
            String value = sh.getString(unAvailbleName, "");
            if (!TextUtils.isEmpty(value)) {
                char[] separatorChars = new char[2];
                separatorChars[0] = (char) (0x2319 ^ 0x2345);
                separatorChars[1] = (char) (separatorChars[0] ^ 0x20);
                // String.split treats its argument as a regular expression, so the assembled
                // two-character pattern is matched as a regex. Fewer than two parts makes
                // strings[1] throw before any item exists, so null is returned.
                String[] strings = value.split(new String(separatorChars).intern());
                logUnAvailbleItem = new LogUnAvailbleItem(unAvailbleName, strings[1]);
                // A parse failure here or on the next line, or a missing third part, is caught
                // after the item was assigned, so the item is returned with only the fields set up
                // to that point.
                logUnAvailbleItem.mCount = Integer.valueOf(strings[2]);
                logUnAvailbleItem.mFirstTime = Long.valueOf(strings[0]);
            }
        } catch (Exception e) {

        }
        return logUnAvailbleItem;
    }

    /**
     * 根据一个key获取在sp中的json， 然后将json转换为对象
     */
    private static LogUnAvailbleItem getUnAvailbleItemFromSp(String unAvailbleName) {
        // Non-sensitive counterpart of getFromSp: reads by localChannel and turns the JSON written
        // by saveUnAvailbleItemToSp back into an item through convertToItem. An empty name, a
        // missing entry or any exception, including one from convertToItem, gives null.
        if (TextUtils.isEmpty(unAvailbleName)) {
            return null;
        }
        try {
            Context context = AppUtils.getApplicationContext();
            char[] prefNameChars = new char[26];
            prefNameChars[17] = (char) (0x3f14 ^ 0x3f78);
            prefNameChars[8] = (char) (prefNameChars[17] ^ 5);
            prefNameChars[11] = (char) (prefNameChars[8] ^ 0x1c);
            prefNameChars[14] = (char) (prefNameChars[8] ^ 0x1f);
            prefNameChars[16] = (char) (prefNameChars[17] ^ 5);
            prefNameChars[15] = (char) (prefNameChars[11] ^ 0x14);
            prefNameChars[9] = (char) (prefNameChars[15] ^ 0);
            prefNameChars[25] = (char) (prefNameChars[9] ^ 7);
            prefNameChars[6] = (char) (prefNameChars[15] ^ 4);
            prefNameChars[3] = (char) (prefNameChars[17] ^ 0x18);
            prefNameChars[19] = (char) (prefNameChars[25] ^ 0xa);
            prefNameChars[20] = (char) (prefNameChars[17] ^ 9);
            prefNameChars[10] = (char) (prefNameChars[9] ^ 0x3e);
            prefNameChars[7] = (char) (prefNameChars[8] ^ 0xd);
            prefNameChars[1] = (char) (prefNameChars[10] ^ 0x2a);
            prefNameChars[13] = (char) (prefNameChars[10] ^ 0x3e);
            prefNameChars[4] = (char) (prefNameChars[17] ^ 5);
            prefNameChars[21] = (char) (prefNameChars[15] ^ 0x3e);
            prefNameChars[24] = (char) (prefNameChars[25] ^ 3);
            prefNameChars[18] = (char) (prefNameChars[11] ^ 0x17);
            prefNameChars[2] = (char) (prefNameChars[21] ^ 0x33);
            prefNameChars[12] = (char) (prefNameChars[16] ^ 7);
            prefNameChars[0] = (char) (prefNameChars[1] ^ 0x18);
            prefNameChars[23] = (char) (prefNameChars[21] ^ 0x2d);
            prefNameChars[5] = (char) (prefNameChars[23] ^ 0x1f);
            prefNameChars[22] = (char) (prefNameChars[4] ^ 0x19);
            SharedPreferences sh = context.getSharedPreferences(new String(prefNameChars).intern(), Context.MODE_PRIVATE);
            String value = sh.getString(unAvailbleName, "");
            LogUnAvailbleItem logUnAvailbleItem = null;
            if (!TextUtils.isEmpty(value)) {
                logUnAvailbleItem = LogUnAvailbleItem.convertToItem(value);
            }
            return logUnAvailbleItem;
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * 如果上报了，就需要把sp中的数据删除
     */
    private static void removeUnAvailbleItemFromSp(String unAvailbleName) {
        if (TextUtils.isEmpty(unAvailbleName)) {
            return ;
        }
        // Builds the shared editor only if no save has made one yet; otherwise the removal goes to
        // whichever file the existing editor was created for.
        if (mEditor == null) {
            Context context = AppUtils.getApplicationContext();
            char[] prefNameChars = new char[26];
            prefNameChars[13] = (char) (0x588d ^ 0x58ec);
            prefNameChars[20] = (char) (prefNameChars[13] ^ 4);
            prefNameChars[6] = (char) (prefNameChars[13] ^ 4);
            prefNameChars[12] = (char) (prefNameChars[20] ^ 0xb);
            prefNameChars[25] = (char) (prefNameChars[13] ^ 7);
            prefNameChars[9] = (char) (prefNameChars[6] ^ 4);
            prefNameChars[17] = (char) (prefNameChars[12] ^ 2);
            prefNameChars[21] = (char) (prefNameChars[25] ^ 0x39);
            prefNameChars[23] = (char) (prefNameChars[25] ^ 0x14);
            prefNameChars[22] = (char) (prefNameChars[13] ^ 0x11);
            prefNameChars[10] = (char) (prefNameChars[12] ^ 0x31);
            prefNameChars[11] = (char) (prefNameChars[20] ^ 0x10);
            prefNameChars[0] = (char) (prefNameChars[9] ^ 0xc);
            prefNameChars[15] = (char) (prefNameChars[11] ^ 0x14);
            prefNameChars[8] = (char) (prefNameChars[11] ^ 0x1c);
            prefNameChars[1] = (char) (prefNameChars[9] ^ 0x14);
            prefNameChars[18] = (char) (prefNameChars[25] ^ 4);
            prefNameChars[3] = (char) (prefNameChars[8] ^ 0x1d);
            prefNameChars[14] = (char) (prefNameChars[15] ^ 0x17);
            prefNameChars[2] = (char) (prefNameChars[9] ^ 0xd);
            prefNameChars[4] = (char) (prefNameChars[0] ^ 4);
            prefNameChars[16] = (char) (prefNameChars[2] ^ 5);
            prefNameChars[7] = (char) (prefNameChars[25] ^ 2);
            prefNameChars[19] = (char) (prefNameChars[3] ^ 0x18);
            prefNameChars[24] = (char) (prefNameChars[7] ^ 1);
            prefNameChars[5] = (char) (prefNameChars[3] ^ 0x19);
            SharedPreferences sh = context.getSharedPreferences(new String(prefNameChars).intern(), Context.MODE_PRIVATE);
            mEditor = sh.edit();
        }
        mEditor.remove(unAvailbleName);
        // commit writes synchronously on the calling thread, which holds the class lock here, and
        // its boolean result is not checked.
        mEditor.commit();
    }


    /**
     * 非敏感信息的不可用计数方法。
     */
    private static void reportNonSensitiveUnAvailbleBiz(String subName,String code, String localChannel, String agoraChannel, String pin, String roomChannelName,
                                                        String relationChannelName){
        // Both are required because the count is keyed by localChannel and the item is created
        // with subName.
        if(TextUtils.isEmpty(subName) || TextUtils.isEmpty(localChannel)){
            return ;
        }

        // One code is excluded from counting, compared case-insensitively; its single character
        // comes from a seed computed inline and passed to nonSensitiveCodeChars.
        if (new String(nonSensitiveCodeChars((0x1f22d005 ^ 0x4f92da62) - 61)).intern().equalsIgnoreCase(code)) {
            return ;
        }
        if (unAvailbleHashMap == null) {
            unAvailbleHashMap = new HashMap<String, LogUnAvailbleItem>();
        }
        try{
            // Locks on the class, the same lock the old path holds, so the two paths never touch
            // the map concurrently.
            synchronized (UnavailableReport.class){
                // 根据localChannel 来判断是否需要上报
                LogUnAvailbleItem logUnAvailbleItem = unAvailbleHashMap.get(localChannel);
                // On a miss the item comes from preferences or is new and then gets the current
                // code and extras before caching, as on a hit. mSubName keeps its value from when
                // the item was made, so a channel used by several subNames reports under the
                // first.
                if(logUnAvailbleItem == null){
                    logUnAvailbleItem = getUnAvailbleItemFromSp(localChannel);
                    if(logUnAvailbleItem == null){
                        logUnAvailbleItem = new LogUnAvailbleItem(subName, code);
                    }
                    logUnAvailbleItem.mCode = code;
                    addExtraToItem(localChannel, agoraChannel, pin, roomChannelName, relationChannelName, logUnAvailbleItem);
                    unAvailbleHashMap.put(localChannel, logUnAvailbleItem);
                }else{
                    logUnAvailbleItem.mCode = code;
                    addExtraToItem(localChannel, agoraChannel, pin, roomChannelName, relationChannelName, logUnAvailbleItem);
                }
                // Count grows by one per call; the else branch below persists it, so after a
                // restart the count resumes from the last unreported value.
                logUnAvailbleItem.mCount += 1;
                if (logUnAvailbleItem.mFirstTime == 0) {
                    logUnAvailbleItem.mFirstTime = System.currentTimeMillis();
                }
                // Thresholds come from the global log config on every call and overwrite whatever
                // the item held, so every channel uses the same period and count.
                logUnAvailbleItem.mMinTime = CommonConfigManager.getLogConf().reportPeriod;
                logUnAvailbleItem.mMinCount = CommonConfigManager.getLogConf().maxErrorCount;

                // 检查是否已经需要上报
                if (logUnAvailbleItem.checkUnAvailble()) {
                    // After reporting, the entry is removed from both the map and preferences
                    // instead of being reset, so the next failure on this channel starts again
                    // from a new item.
                    reportUnAvailbleBiz(logUnAvailbleItem.mSubName, logUnAvailbleItem.mCode, logUnAvailbleItem.getExtra());
                    // 清空缓存， 即SP 又要删除
                    unAvailbleHashMap.remove(localChannel);
                    removeUnAvailbleItemFromSp(localChannel);
                }else{
                    // 没有上报，则将数据存入sp
                    saveUnAvailbleItemToSp(localChannel, logUnAvailbleItem);
                }
            }
        }catch (Exception e){
            // Any exception inside the block is logged through Logger.E with a tag and message
            // built by the helpers below and does not reach the caller.
            String errorTag = new String(errorTagChars(522105385 - -940071404 - 20)).intern();
            Logger.E(errorTag, e, new String(errorMessageChars((0x7771c465 ^ 0x65a47132) + 120)).intern());
        }
    }

    /**
     * 失败上报的方法
     */
    private static void reportUnAvailbleBiz( String subName, String text, Map<String, String> extraMap) {
        // Every report in this class goes through here to XMediaLog.reportUnavailable with a fixed
        // nine-character business name built below; text is the code, and extraMap is null when
        // the old path calls.
        char[] bizNameChars = new char[9];
        bizNameChars[3] = (char) (0x606b ^ 0x6034);
        bizNameChars[1] = (char) (bizNameChars[3] ^ 0x16);
        bizNameChars[2] = (char) (bizNameChars[3] ^ 5);
        bizNameChars[4] = (char) (bizNameChars[2] ^ 0x17);
        bizNameChars[5] = (char) (bizNameChars[4] ^ 8);
        bizNameChars[7] = (char) (bizNameChars[4] ^ 4);
        bizNameChars[6] = (char) (bizNameChars[2] ^ 0x1e);
        bizNameChars[8] = (char) (bizNameChars[2] ^ 0x1b);
        bizNameChars[0] = (char) (bizNameChars[4] ^ 0xf);
        XMediaLog.reportUnavailable(new String(bizNameChars).intern(), subName, text, extraMap);
    }

    /**
     * 存储失败项到sp中，并把最新的数据更新进入
     */
    private static void saveToSp(String subName, LogUnAvailbleItem logUnAvailbleItem) {

        // Empty names and null items are ignored, so nothing is written for them.
        if (TextUtils.isEmpty(subName) || logUnAvailbleItem == null) {
            return;
        }
        Context context = AppUtils.getApplicationContext();
        // Reached only when no earlier write or removal has created the editor.
        if (mEditor == null) {
            char[] prefNameChars = new char[26];
            prefNameChars[1] = (char) (0xffffcafc ^ 0xffffca89);
            prefNameChars[22] = (char) (prefNameChars[1] ^ 5);
            prefNameChars[23] = (char) (prefNameChars[22] ^ 2);
            prefNameChars[5] = (char) (prefNameChars[1] ^ 0x18);
            prefNameChars[2] = (char) (prefNameChars[22] ^ 0x1c);
            prefNameChars[25] = (char) (prefNameChars[1] ^ 0x13);
            prefNameChars[21] = (char) (prefNameChars[1] ^ 0x2a);
            prefNameChars[19] = (char) (prefNameChars[23] ^ 0x1e);
            prefNameChars[20] = (char) (prefNameChars[5] ^ 8);
            prefNameChars[0] = (char) (prefNameChars[5] ^ 0);
            prefNameChars[11] = (char) (prefNameChars[1] ^ 0);
            prefNameChars[6] = (char) (prefNameChars[20] ^ 0);
            prefNameChars[9] = (char) (prefNameChars[2] ^ 0xd);
            prefNameChars[16] = (char) (prefNameChars[1] ^ 0x1c);
            prefNameChars[3] = (char) (prefNameChars[11] ^ 1);
            prefNameChars[15] = (char) (prefNameChars[25] ^ 7);
            prefNameChars[4] = (char) (prefNameChars[0] ^ 4);
            prefNameChars[13] = (char) (prefNameChars[1] ^ 0x14);
            prefNameChars[12] = (char) (prefNameChars[11] ^ 0x1b);
            prefNameChars[8] = (char) (prefNameChars[21] ^ 0x36);
            prefNameChars[18] = (char) (prefNameChars[4] ^ 0xb);
            prefNameChars[14] = (char) (prefNameChars[5] ^ 0x1b);
            prefNameChars[17] = (char) (prefNameChars[12] ^ 2);
            prefNameChars[10] = (char) (prefNameChars[19] ^ 0x33);
            prefNameChars[24] = (char) (prefNameChars[4] ^ 0xc);
            prefNameChars[7] = (char) (prefNameChars[8] ^ 0xd);
            SharedPreferences sh = context.getSharedPreferences(new String(prefNameChars).intern(), Context.MODE_PRIVATE);
            mEditor = sh.edit();
        }
        long ut = logUnAvailbleItem.mFirstTime;
        char[] separatorChars = {(char) (0x779 ^ 0x705)};
        String separator = new String(separatorChars).intern();
        // Fields go in the order getFromSp reads them; for example first time 1000, code "E1" and
        // count 2 give "1000", separator, "E1", separator, "2" as one string.
        String value = ut + separator + logUnAvailbleItem.mCode + separator + logUnAvailbleItem.mCount;
        mEditor.putString(subName, value);
        mEditor.commit();
    }


    /**
     * Non-sensitive counterpart of saveToSp: stores the item's convertToJson string under its
     * localChannel key for getUnAvailbleItemFromSp to read back, skipping empty names and null
     * items.
     */
    private static void saveUnAvailbleItemToSp(String unAvailbleName, LogUnAvailbleItem logUnAvailbleItem) {

        if (TextUtils.isEmpty(unAvailbleName) || logUnAvailbleItem == null) {
            return;
        }
        Context context = AppUtils.getApplicationContext();
        if (mEditor == null) {
            char[] prefNameChars = new char[26];
            prefNameChars[21] = (char) (0x2d73 ^ 0x2d2c);
            prefNameChars[11] = (char) (prefNameChars[21] ^ 0x2a);
            prefNameChars[17] = (char) (prefNameChars[11] ^ 0x19);
            prefNameChars[18] = (char) (prefNameChars[17] ^ 0xe);
            prefNameChars[19] = (char) (prefNameChars[21] ^ 0x33);
            prefNameChars[16] = (char) (prefNameChars[21] ^ 0x36);
            prefNameChars[15] = (char) (prefNameChars[11] ^ 0x14);
            prefNameChars[7] = (char) (prefNameChars[17] ^ 8);
            prefNameChars[24] = (char) (prefNameChars[19] ^ 9);
            prefNameChars[3] = (char) (prefNameChars[19] ^ 0x18);
            prefNameChars[8] = (char) (prefNameChars[24] ^ 0xc);
            prefNameChars[20] = (char) (prefNameChars[15] ^ 4);
            prefNameChars[6] = (char) (prefNameChars[17] ^ 9);
            prefNameChars[12] = (char) (prefNameChars[20] ^ 0xb);
            prefNameChars[9] = (char) (prefNameChars[6] ^ 4);
            prefNameChars[2] = (char) (prefNameChars[16] ^ 5);
            prefNameChars[4] = (char) (prefNameChars[21] ^ 0x36);
            prefNameChars[0] = (char) (prefNameChars[21] ^ 0x32);
            prefNameChars[23] = (char) (prefNameChars[2] ^ 0x1e);
            prefNameChars[1] = (char) (prefNameChars[15] ^ 0x14);
            prefNameChars[22] = (char) (prefNameChars[16] ^ 0x19);
            prefNameChars[25] = (char) (prefNameChars[4] ^ 0xf);
            prefNameChars[10] = (char) (prefNameChars[23] ^ 0x2d);
            prefNameChars[14] = (char) (prefNameChars[15] ^ 0x17);
            prefNameChars[5] = (char) (prefNameChars[18] ^ 0xf);
            prefNameChars[13] = (char) (prefNameChars[21] ^ 0x3e);
            SharedPreferences sh = context.getSharedPreferences(new String(prefNameChars).intern(), Context.MODE_PRIVATE);
            mEditor = sh.edit();
        }
        // logUnAvailbleItem 转换为json
        String json = logUnAvailbleItem.convertToJson();
        mEditor.putString(unAvailbleName, json);
        mEditor.commit();
    }

    /**
     * Returns one character, the seed XOR a constant; the caller computes the seed inline, so the
     * character depends on both.
     */
    private static char[] nonSensitiveCodeChars(int seed) {
        return new char[]{(char) (0xa1a ^ seed)};
    }

    /**
     * Builds the 17-character log tag: one character is the seed XOR a constant and each other is
     * chained by XOR from an earlier one, so any change to the seed changes every character.
     */
    private static char[] errorTagChars(int seed) {
        char[] chars = new char[17];
        chars[14] = (char) (0xc6e ^ seed);
        chars[10] = (char) (chars[14] ^ 0xa);
        chars[9] = (char) (chars[14] ^ 3);
        chars[4] = (char) (chars[9] ^ 0xd);
        chars[5] = (char) (chars[14] ^ 6);
        chars[7] = (char) (chars[9] ^ 0xd);
        chars[11] = (char) (chars[4] ^ 0x33);
        chars[16] = (char) (chars[7] ^ 0x15);
        chars[12] = (char) (chars[11] ^ 0x37);
        chars[1] = (char) (chars[10] ^ 0xb);
        chars[0] = (char) (chars[7] ^ 0x34);
        chars[8] = (char) (chars[12] ^ 7);
        chars[13] = (char) (chars[4] ^ 0x11);
        chars[6] = (char) (chars[0] ^ 0x39);
        chars[15] = (char) (chars[5] ^ 0x1b);
        chars[3] = (char) (chars[11] ^ 0x24);
        chars[2] = (char) (chars[13] ^ 0x11);
        return chars;
    }

    /**
     * One-character code the newer path skips, derived like nonSensitiveCodeChars but from its own
     * constant and seed.
     */
    private static char[] newReportCodeChars(int seed) {
        return new char[]{(char) (0xffffecb8 ^ seed)};
    }

    /**
     * Builds the 36-character error message for Logger.E with the same seed-and-chain scheme as
     * errorTagChars.
     */
    private static char[] errorMessageChars(int seed) {
        char[] chars = new char[36];
        chars[27] = (char) (0xffffb5aa ^ seed);
        chars[3] = (char) (chars[27] ^ 0xa);
        chars[31] = (char) (chars[3] ^ 0x4f);
        chars[11] = (char) (chars[3] ^ 1);
        chars[16] = (char) (chars[11] ^ 0x18);
        chars[33] = (char) (chars[3] ^ 0x17);
        chars[35] = (char) (chars[3] ^ 0x4e);
        chars[12] = (char) (chars[11] ^ 0x1d);
        chars[22] = (char) (chars[27] ^ 4);
        chars[17] = (char) (chars[33] ^ 0x1d);
        chars[20] = (char) (chars[33] ^ 0x39);
        chars[2] = (char) (chars[22] ^ 0x11);
        chars[14] = (char) (chars[16] ^ 2);
        chars[1] = (char) (chars[14] ^ 0x11);
        chars[4] = (char) (chars[16] ^ 4);
        chars[15] = (char) (chars[35] ^ 0x48);
        chars[26] = (char) (chars[12] ^ 0x1f);
        chars[10] = (char) (chars[17] ^ 0);
        chars[7] = (char) (chars[15] ^ 6);
        chars[6] = (char) (chars[11] ^ 0x20);
        chars[32] = (char) (chars[11] ^ 0xb);
        chars[19] = (char) (chars[2] ^ 0x1e);
        chars[23] = (char) (chars[2] ^ 0x19);
        chars[34] = (char) (chars[26] ^ 0x1c);
        chars[0] = (char) (chars[32] ^ 0x17);
        chars[21] = (char) (chars[33] ^ 0xe);
        chars[9] = (char) (chars[17] ^ 0x36);
        chars[5] = (char) (chars[6] ^ 0x3a);
        chars[29] = (char) (chars[32] ^ 0xc);
        chars[18] = (char) (chars[16] ^ 0x23);
        chars[8] = (char) (chars[19] ^ 0);
        chars[25] = (char) (chars[19] ^ 0xc);
        chars[24] = (char) (chars[16] ^ 0x1a);
        chars[28] = (char) (chars[14] ^ 0x36);
        chars[30] = (char) (chars[28] ^ 0x38);
        chars[13] = (char) (chars[21] ^ 0x1f);
        return chars;
    }


}
