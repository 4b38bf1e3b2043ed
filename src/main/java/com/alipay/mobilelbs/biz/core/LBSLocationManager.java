/*
 * Coordinates device location requests: it starts one-shot, one-shot-with-GPS and continuous
 * locating jobs, tracks pending one-shot and continuous jobs in two listener-keyed concurrent
 * maps, and passes results back out. One-shot requests enter through startOnceLocation, which
 * either calls startOnceLocationOriginal directly or routes it through SensitiveSceneManager.
 * startOnceLocationOriginal then posts to the main thread, records the job, and starts it only if
 * no other one-shot job is running, so later requests wait and can be answered with the running
 * job's result. notifyOnceListener delivers a result to the finishing job and to waiting ones,
 * removes them from the map and may report the point. The two synchronized save methods persist
 * the last point through SecureLBSSpInner and compare it with the stored country, province,
 * mainland flag and city code to send change broadcasts; log tags and fixed log texts are
 * assembled at runtime from char tables rather than literals.
 */
package com.alipay.mobilelbs.biz.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.performance.SensitiveSceneManager;
import com.alipay.mobilelbs.biz.core.model.LBSLocationResult;
import com.alipay.mobilelbs.biz.core.model.LBSOnceLocationWithGpsParam;
import com.alipay.mobilelbs.biz.fulllink.MPFullLinkWrapper;
import com.alipay.mobilelbs.biz.mpaas.MPLocationReportWrapper;
import com.alipay.mobilelbs.biz.util.LBSSwitchConfig;
import com.alipay.mobilelbs.biz.util.LBSUtil;
import com.alipay.mobilelbs.biz.util.SecureLBSSpInner;
import com.amap.api.location.AMapLocationClientOption;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The constructor is public, so an instance made with new keeps its own maps and main-thread
 * handler, separate from the one getInstance returns; jobs started on one instance are invisible
 * to the other, and isOtherLocationStarting on one cannot see jobs running on the other.
 */
public class LBSLocationManager {
    private static final String TAG = "LBSLocationManager";
    private static final String REPORTDEVICELOCATION = "reportDeviceLocation";
    /**
     * Holds the lazily created singleton. It is volatile so that a thread reading it outside the
     * lock in getInstance sees a fully constructed manager, which double-checked locking needs
     * under the Java memory model.
     */
    private static volatile LBSLocationManager mLocationManger;
    /**
     * Handler bound to the main looper. startOnceLocationOriginal and startOnceLocationWithGps
     * post their work here, so job creation, map insertion and onStart on those paths run on the
     * main thread whatever thread called them.
     */
    private Handler mMainHandler;
    // 正在进行的一次定位
    private Map<LBSLocationInnerListener, LBSOnceLocation> mOnceLocationMap;
    /**
     * Running continuous jobs keyed by their listener. startContinueLocation refuses a listener
     * already present, and stopContinueLocation destroys and removes the entry. ConcurrentHashMap
     * lets these calls come from different threads without extra locking, and it rejects null
     * keys, which is why null listeners are screened out before any map access.
     */
    private Map<LBSLocationInnerListener, LBSContinueLocation> mContinueLocationMap;
    /**
     * Application context from the launcher agent, taken once in the constructor;
     * saveLastKnownLocation uses it for the preference store and broadcasts, and skips all of that
     * work when it is null.
     */
    private Context mContext;

    /**
     * Builds the shared state in a fixed order: handler, both maps, context, then the SDK protocol
     * setting. Both maps start empty and live as long as the instance does.
     */
    public LBSLocationManager() {
        mMainHandler = new Handler(Looper.getMainLooper());
        mOnceLocationMap = new ConcurrentHashMap<LBSLocationInnerListener, LBSOnceLocation>();
        mContinueLocationMap = new ConcurrentHashMap<LBSLocationInnerListener, LBSContinueLocation>();
        mContext = LauncherApplicationAgent.getInstance().getApplicationContext();
        // 高德SDK设置https协议
        try {
            // Switches the AMap location client to HTTPS through a static option of
            // AMapLocationClientOption, so it applies process-wide. Any Throwable, including
            // linkage errors from a missing or incompatible SDK class, is swallowed, so the
            // manager is still constructed and callers of getInstance never see a failure from
            // this step.
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);
        } catch (Throwable e) {
            //ignore
        }
    }

    /**
     * 获取单例
     * @return LBSLocationManager
     */
    public static LBSLocationManager getInstance() {
        // The first check runs without locking, so once the instance exists the common path pays
        // no synchronization cost.
        if (mLocationManger == null) {
            synchronized (LBSLocationManager.class) {
                if (mLocationManger == null) {
                    // The second check inside the class lock means two threads that both passed
                    // the first check create only one manager; the thread that enters the lock
                    // second sees the first thread's instance and skips construction.
                    mLocationManger = new LBSLocationManager();
                }
            }
        }
        return mLocationManger;
    }

    /**
     * 拿到当前正在定位的对象
     */
    private LBSOnceLocation getStartingLocation() {
        // Scans every tracked one-shot job and returns the first one whose isLocationStart is
        // true. ConcurrentHashMap iteration order is unspecified, so if several jobs report
        // started, which one is returned is arbitrary; the only caller uses the result for a
        // yes/no decision and a log line.
        for (Map.Entry<LBSLocationInnerListener, LBSOnceLocation> entry : mOnceLocationMap.entrySet()) {
            LBSOnceLocation info = entry.getValue();
            if (info.isLocationStart()) {
                return info;
            }
        }
        // No job has started, which is also the result for an empty map.
        return null;
    }

    /**
     * 是否有其他正在定位的任务
     */
    private boolean isOtherLocationStarting() {
        // Decides whether a new one-shot job must wait. The lookup covers every entry in the map,
        // including the job that startOnceLocationOriginal has just inserted, so that entry counts
        // as running only if its isLocationStart already reports true before its onStart is
        // called.
        LBSOnceLocation startRemoteLocation = getStartingLocation();
        // Builds the 18-char log tag for this method at runtime. Each slot is set by XOR from a
        // slot assigned earlier, so the statements must keep their order, and the char cast keeps
        // only the low 16 bits of each result.
        char[] tagChars = new char[18];
        tagChars[1] = (char) (0x78ea ^ 0x78a8);
        tagChars[14] = (char) (tagChars[1] ^ 0x23);
        tagChars[9] = (char) (tagChars[14] ^ 0xe);
        tagChars[11] = (char) (tagChars[1] ^ 0xf);
        tagChars[4] = (char) (tagChars[14] ^ 0xe);
        tagChars[15] = (char) (tagChars[9] ^ 8);
        tagChars[13] = (char) (tagChars[15] ^ 9);
        tagChars[0] = (char) (tagChars[11] ^ 1);
        tagChars[12] = (char) (tagChars[14] ^ 0);
        tagChars[10] = (char) (tagChars[12] ^ 0xf);
        tagChars[5] = (char) (tagChars[13] ^ 0xd);
        tagChars[7] = (char) (tagChars[10] ^ 0x1a);
        tagChars[3] = (char) (tagChars[4] ^ 0x23);
        tagChars[17] = (char) (tagChars[15] ^ 0x15);
        tagChars[8] = (char) (tagChars[14] ^ 8);
        tagChars[2] = (char) (tagChars[4] ^ 0x3c);
        tagChars[6] = (char) (tagChars[3] ^ 0x2d);
        tagChars[16] = (char) (tagChars[13] ^ 0xb);
        // Interning makes repeated calls share one String instance for the tag; the text itself is
        // fully decided by the char table above.
        String tag = (new String(tagChars)).intern();
        // Nothing is running: log a fixed message and let the caller start its own job.
        if (startRemoteLocation == null) {
            // Assembles the 48-char log text for the nothing-running case. As with the tag, every
            // slot after the seed is computed from an earlier one, so moving or removing a line
            // changes the rest of the message.
            char[] msgChars = new char[48];
            msgChars[9] = (char) (0xffffef8b ^ 0xffffefe8);
            msgChars[13] = (char) (msgChars[9] ^ 0xc);
            msgChars[0] = (char) (msgChars[13] ^ 6);
            msgChars[8] = (char) (msgChars[13] ^ 0);
            msgChars[34] = (char) (msgChars[13] ^ 0);
            msgChars[22] = (char) (msgChars[8] ^ 8);
            msgChars[6] = (char) (msgChars[8] ^ 0x1d);
            msgChars[30] = (char) (msgChars[9] ^ 0);
            msgChars[36] = (char) (msgChars[8] ^ 0x4f);
            msgChars[21] = (char) (msgChars[30] ^ 0xd);
            msgChars[37] = (char) (msgChars[34] ^ 6);
            msgChars[7] = (char) (msgChars[13] ^ 0x23);
            msgChars[27] = (char) (msgChars[21] ^ 0x4e);
            msgChars[45] = (char) (msgChars[37] ^ 0);
            msgChars[26] = (char) (msgChars[37] ^ 6);
            msgChars[46] = (char) (msgChars[9] ^ 0xd);
            msgChars[24] = (char) (msgChars[27] ^ 0);
            msgChars[18] = (char) (msgChars[46] ^ 0x1c);
            msgChars[43] = (char) (msgChars[18] ^ 0x13);
            msgChars[28] = (char) (msgChars[36] ^ 0x4c);
            msgChars[42] = (char) (msgChars[36] ^ 0x43);
            msgChars[17] = (char) (msgChars[26] ^ 0xe);
            msgChars[16] = (char) (msgChars[8] ^ 0x1b);
            msgChars[44] = (char) (msgChars[27] ^ 0x54);
            msgChars[39] = (char) (msgChars[42] ^ 0x43);
            msgChars[35] = (char) (msgChars[44] ^ 0x1a);
            msgChars[19] = (char) (msgChars[37] ^ 0x1d);
            msgChars[4] = (char) (msgChars[22] ^ 0xf);
            msgChars[5] = (char) (msgChars[17] ^ 4);
            msgChars[11] = (char) (msgChars[46] ^ 0x1a);
            msgChars[12] = (char) (msgChars[8] ^ 6);
            msgChars[41] = (char) (msgChars[24] ^ 0x4f);
            msgChars[31] = (char) (msgChars[26] ^ 0xe);
            msgChars[25] = (char) (msgChars[36] ^ 0x4e);
            msgChars[1] = (char) (msgChars[35] ^ 0x1d);
            msgChars[47] = (char) (msgChars[44] ^ 0x13);
            msgChars[38] = (char) (msgChars[17] ^ 0x12);
            msgChars[3] = (char) (msgChars[34] ^ 0x1b);
            msgChars[14] = (char) (msgChars[19] ^ 0x1a);
            msgChars[40] = (char) (msgChars[4] ^ 4);
            msgChars[32] = (char) (msgChars[41] ^ 0x1b);
            msgChars[20] = (char) (msgChars[4] ^ 1);
            msgChars[29] = (char) (msgChars[22] ^ 8);
            msgChars[2] = (char) (msgChars[25] ^ 0x21);
            msgChars[15] = (char) (msgChars[14] ^ 0x3d);
            msgChars[33] = (char) (msgChars[7] ^ 0x25);
            msgChars[10] = (char) (msgChars[19] ^ 0x15);
            msgChars[23] = (char) (msgChars[41] ^ 0x43);
            LoggerFactory.getTraceLogger().info(tag, (new String(msgChars)).intern());
            // Returning false lets startOnceLocationOriginal go on to call onStart on the new job.
            return false;
        }

        // Builds the 24-char text placed before the running job's listener class name in the log
        // line.
        char[] prefixChars = new char[24];
        prefixChars[7] = (char) (0x3570 ^ 0x353c);
        prefixChars[1] = (char) (prefixChars[7] ^ 0x3f);
        prefixChars[22] = (char) (prefixChars[7] ^ 0x2b);
        prefixChars[0] = (char) (prefixChars[1] ^ 0x1a);
        prefixChars[10] = (char) (prefixChars[7] ^ 0x2d);
        prefixChars[4] = (char) (prefixChars[1] ^ 0x1b);
        prefixChars[6] = (char) (prefixChars[22] ^ 0x15);
        prefixChars[9] = (char) (prefixChars[4] ^ 0xb);
        prefixChars[11] = (char) (prefixChars[10] ^ 0x15);
        prefixChars[21] = (char) (prefixChars[0] ^ 7);
        prefixChars[19] = (char) (prefixChars[6] ^ 6);
        prefixChars[2] = (char) (prefixChars[19] ^ 0x3b);
        prefixChars[17] = (char) (prefixChars[10] ^ 0);
        prefixChars[15] = (char) (prefixChars[7] ^ 0x1f);
        prefixChars[20] = (char) (prefixChars[19] ^ 0x1d);
        prefixChars[18] = (char) (prefixChars[6] ^ 0);
        prefixChars[8] = (char) (prefixChars[17] ^ 0xe);
        prefixChars[3] = (char) (prefixChars[2] ^ 0x3b);
        prefixChars[14] = (char) (prefixChars[18] ^ 0x1c);
        prefixChars[23] = (char) (prefixChars[20] ^ 0x45);
        prefixChars[12] = (char) (prefixChars[10] ^ 8);
        prefixChars[5] = (char) (prefixChars[7] ^ 0x29);
        prefixChars[16] = (char) (prefixChars[6] ^ 6);
        prefixChars[13] = (char) (prefixChars[12] ^ 6);
        String prefix = (new String(prefixChars)).intern();
        // Takes the class name of the listener that owns the running job, so the log shows which
        // caller is holding locating while the new request waits.
        String listenerName = startRemoteLocation.getmLocationListener().getClass().getName();
        // Builds the 16-char text placed after the class name.
        char[] suffixChars = new char[16];
        suffixChars[4] = (char) (0xffff924c ^ 0xffff9220);
        suffixChars[2] = (char) (suffixChars[4] ^ 0x1f);
        suffixChars[9] = (char) (suffixChars[2] ^ 0x1a);
        suffixChars[6] = (char) (suffixChars[9] ^ 0xa);
        suffixChars[14] = (char) (suffixChars[4] ^ 3);
        suffixChars[3] = (char) (suffixChars[14] ^ 0x4f);
        suffixChars[11] = (char) (suffixChars[3] ^ 0x47);
        suffixChars[15] = (char) (suffixChars[4] ^ 0x1b);
        suffixChars[13] = (char) (suffixChars[2] ^ 0x1d);
        suffixChars[5] = (char) (suffixChars[2] ^ 0x1c);
        suffixChars[1] = (char) (suffixChars[13] ^ 7);
        suffixChars[7] = (char) (suffixChars[4] ^ 0xd);
        suffixChars[10] = (char) (suffixChars[2] ^ 0x1d);
        suffixChars[12] = (char) (suffixChars[2] ^ 0x53);
        suffixChars[8] = (char) (suffixChars[9] ^ 0x1d);
        suffixChars[0] = (char) (suffixChars[4] ^ 0x4c);
        LoggerFactory.getTraceLogger().info(
            tag,
            prefix + listenerName + (new String(suffixChars)).intern());
        // Returning true tells the caller to leave its freshly inserted job unstarted. The job
        // stays in mOnceLocationMap and can be answered by a later notifyOnceListener call, which
        // treats unstarted entries as waiting requests.
        return true;
    }

    /**
     * 保存最后一次定位点，并在需要时发送位置广播
     * @param lastKnownLocation 点信息
     * @param broadcast 是否需要广播位置信息
     * @param isContinue 是否检查位置变化
     * @param bizType 业务描述
     */
    private void saveLastKnownLocation(LBSLocation lastKnownLocation, boolean broadcast,
                                       boolean isContinue, final String bizType) {
        // Reads the context into a local once, so the null check and every later step use the same
        // value. The method skips all storing and broadcasting and only writes the final log when
        // either the context or the location is null.
        Context context = mContext;
        // Gets the log tag from saveLocationTagChars. The argument is an int expression evaluated
        // here, and the helper XORs it into the first char it sets; every other char derives from
        // that one, so changing the expression changes the whole tag.
        String tag = (new String(saveLocationTagChars((0x78088f9f ^ 0x3aebde44) + 102))).intern();
        // Both are needed: the stored values are compared against fields of the new location, and
        // the context backs the preference store and the broadcasts.
        if (context != null && lastKnownLocation != null) {
            // Builds the pieces of a log line that records bizType, isContinue and broadcast, in
            // that order, for each save that gets this far.
            String header = (new String(saveLogHeaderChars((0x22f034a3 ^ 0x68c8479d) + 6))).intern();
            String continueLabel = (new String(continueLabelChars(30 - 1611284263 ^ 0xd7c20e24))).intern();
            String broadcastLabel = (new String(broadcastLabelChars(1144373742 - 789512153 - 93))).intern();
            LoggerFactory.getTraceLogger().info(tag,
                header + bizType + continueLabel + isContinue + broadcastLabel + broadcast);
            // Opens the secure preference wrapper over the application context; a new wrapper is
            // created on every save.
            SecureLBSSpInner secureLBSSpInner = new SecureLBSSpInner(mContext);
            // The previous country, country code, province, mainland flag and city code are all
            // read before saveLocationToSharedPreferences runs. This order is required: the save
            // overwrites what was stored, and the change checks below compare the new location
            // against the values as they were before this call.
            String prefKeyLastCountry = (new String(lastCountryKeyChars(20 - 1719550275 ^ 0xb38da8c3))).intern();
            // This is the default returned when no country is stored. The name check later treats
            // a stored value equal to this default as "no earlier country" and sends no broadcast
            // for it.
            String defaultLastCountry = (new String(lastCountryDefaultChars(2030803927 - 1211407410 - 6))).intern();
            String lastCountry = secureLBSSpInner.getString(prefKeyLastCountry, defaultLastCountry);
            String prefKeyLastCountryCode = (new String(lastCountryCodeKeyChars(-39 - 1476341268 ^ 0x8269484b))).intern();
            // One shared default serves the country code, province and city code reads. A read
            // that returns exactly this default is treated as "never saved" by the checks below.
            String emptyDefault = (new String(emptyDefaultChars(2050733033 - 1618243345 + 44))).intern();
            String lastCountryCode = secureLBSSpInner.getString(prefKeyLastCountryCode, emptyDefault);
            String lastProvince = secureLBSSpInner.getString(
                (new String(lastProvinceKeyChars(1077739548 - -683068647 - 74))).intern(), emptyDefault);
            // The mainland flag defaults to true when the key is absent, so in the country-code
            // branch an absent flag compares as mainland against the new reverse-geocode result.
            boolean prefIsLastInMainland = secureLBSSpInner.getBoolean(
                (new String(lastMainlandKeyChars(1457295686 - -257008194 + 31))).intern(), true);
            String lastCityAdCode = secureLBSSpInner.getString(
                (new String(lastCityAdcodeKeyChars((0x9f1fdc6 ^ 0x11d8c4af) + 67))).intern(), emptyDefault);
            // Persists the new point together with isContinue and bizType. From here on the
            // preference store holds the new values, while the locals above keep the old ones for
            // comparison.
            secureLBSSpInner.saveLocationToSharedPreferences(lastKnownLocation, isContinue, bizType);
            // The general location broadcast is sent only when the caller asked for one and the
            // remote switch allows it. It is independent of the change broadcasts below, so one
            // save can trigger both kinds.
            if (broadcast && LBSSwitchConfig.isCONFIG_KEY_KEEP_LOCATION_BROADCAST()) {
                LBSUtil.sendLBSBroadcast(mContext, lastKnownLocation, tag);
            }
            // Logs the new country next to the stored one, so the comparison that follows can be
            // checked from the logs.
            String countryHeader = (new String(countryLogHeaderChars((0x3939ab6d ^ 0x4f9b5178) + 96))).intern();
            String lastCountryLabel = (new String(lastCountryLabelChars(1027198463 - 690658128 - 58))).intern();
            String countryTrailer = (new String(countryLogTrailerChars(840303846 + 296525849 + 92))).intern();
            // String concatenation prints null country fields as "null" instead of failing.
            LoggerFactory.getTraceLogger().info(tag,
                countryHeader + lastKnownLocation.getCountry() + lastCountryLabel + lastCountry + countryTrailer);
            // Change broadcasts are considered only for saves flagged isContinue; a save with
            // isContinue false stores the point and goes straight to the return.
            if (isContinue) {
                // No country code is stored yet, so the check falls back to comparing country
                // names. A type 0 broadcast goes out only if the new name is non-empty, a real
                // earlier name exists, and the two differ. For example, stored name A and new name
                // B gives a broadcast, while a stored default or an empty new name gives none.
                if (emptyDefault.equals(lastCountryCode)) {
                    // 没有保存过国家码时，按国家名比较
                    if (!TextUtils.isEmpty(lastKnownLocation.getCountry())
                        && !defaultLastCountry.equals(lastCountry)
                        && !lastCountry.equals(lastKnownLocation.getCountry())) {
                        LBSUtil.sendBroadcastWithPosChange(mContext, lastKnownLocation, tag, 0);
                    }
                } else if (lastKnownLocation.getReGeocodeResult() != null
                    && !TextUtils.isEmpty(lastKnownLocation.getReGeocodeResult().getCountryCode())) {
                    // The country code is the same as before. A broadcast can still follow, but
                    // only for changes within the mainland country code.
                    if (TextUtils.equals(lastCountryCode, lastKnownLocation.getReGeocodeResult().getCountryCode())) {
                        // The country code that the mainland rules apply to, built from
                        // mainlandCountryCodeChars with an int computed here.
                        String mainlandCountryCode = (new String(mainlandCountryCodeChars(1864955871 - 196782722 - 102))).intern();
                        // Within that country, a broadcast is sent when the mainland flag flips
                        // (stored true and new false, or the reverse), or when the stored flag is
                        // false and the province differs. Example: stored flag false and province
                        // P1, new fix not mainland in P2, gives a broadcast; the same fix in P1
                        // gives none. A stored flag of true with an unchanged flag never
                        // broadcasts, whatever the province.
                        if (mainlandCountryCode.equals(lastCountryCode)
                            && (lastKnownLocation.getReGeocodeResult().isChineseMainLand() != prefIsLastInMainland
                            || !prefIsLastInMainland && !TextUtils.equals(lastProvince, lastKnownLocation.getProvince()))) {
                            LBSUtil.sendBroadcastWithPosChange(mContext, lastKnownLocation, tag, 0);
                        }
                    } else {
                        // 国家码和以前的不一致
                        LBSUtil.sendBroadcastWithPosChange(mContext, lastKnownLocation, tag, 0);
                    }
                }
                // 城市码变化广播
                if (!TextUtils.isEmpty(lastKnownLocation.getCityAdcode())
                    && LBSSwitchConfig.isConfigCityChangeBroadcastEnabled()
                    && !emptyDefault.equals(lastCityAdCode)
                    && !lastCityAdCode.equals(lastKnownLocation.getCityAdcode())) {
                    // The city check runs after, and independently of, the country checks, so one
                    // save can send both a type 0 and a type 1 broadcast. It needs a non-empty new
                    // city code, the city-change switch on, a stored code other than the default,
                    // and a different value, for example stored C1 and new C2.
                    LBSUtil.sendBroadcastWithPosChange(mContext, lastKnownLocation, tag, 1);
                }
            }
            // Returning here keeps the log below for the skipped case only.
            return;
        }
        // Reached only when the context or the location is null. String.valueOf prints the
        // location, which shows "null" when the location itself is the missing piece.
        LoggerFactory.getTraceLogger().info(tag,
            (new String(nullLocationLogChars(599905965 + 1013870995 + 66))).intern()
                .concat(String.valueOf(lastKnownLocation)));
    }

    /**
     * @param listener 监听器
     * @param param 定位参数
     */
    private void startOnceLocationOriginal(final LBSLocationInnerListener listener, final LBSOnceLocation.LBSOnceLocationParam param) {
        // All the work runs inside a runnable that is wrapped by MPFullLinkWrapper.wrapperRunnable
        // and posted to the main looper. The calling thread returns at once, and the listener
        // learns the outcome only through callbacks.
        mMainHandler.post(MPFullLinkWrapper.wrapperRunnable(new Runnable() {
            @Override
            public void run() {
                // A fresh job is created for every request, even when the same listener already
                // has one in the map.
                final LBSOnceLocation remote = new LBSOnceLocation(listener, param);
                // The job is inserted before the running check, so it is tracked either way: if
                // another job is running, this one waits in the map. A second request with the
                // same listener replaces the earlier entry, so only the newest job for that
                // listener stays in the map.
                mOnceLocationMap.put(listener, remote);
                // Builds the 36-char text logged before param.overTime; each slot derives from an
                // earlier one, so the assignment order is fixed.
                char[] startChars = new char[36];
                startChars[21] = (char) (0x1faa ^ 0x1fc3);
                startChars[23] = (char) (startChars[21] ^ 8);
                startChars[24] = (char) (startChars[21] ^ 5);
                startChars[19] = (char) (startChars[21] ^ 0);
                startChars[35] = (char) (startChars[21] ^ 0x53);
                startChars[26] = (char) (startChars[35] ^ 0x1a);
                startChars[32] = (char) (startChars[35] ^ 0x53);
                startChars[27] = (char) (startChars[35] ^ 0x55);
                startChars[4] = (char) (startChars[23] ^ 0x15);
                startChars[0] = (char) (startChars[27] ^ 0x1c);
                startChars[11] = (char) (startChars[19] ^ 0xa);
                startChars[7] = (char) (startChars[27] ^ 0xc);
                startChars[30] = (char) (startChars[32] ^ 0x1b);
                startChars[29] = (char) (startChars[11] ^ 6);
                startChars[16] = (char) (startChars[24] ^ 2);
                startChars[1] = (char) (startChars[32] ^ 0x1d);
                startChars[31] = (char) (startChars[26] ^ 0x54);
                startChars[8] = (char) (startChars[35] ^ 0x5f);
                startChars[18] = (char) (startChars[26] ^ 0x52);
                startChars[17] = (char) (startChars[7] ^ 0x2c);
                startChars[33] = (char) (startChars[21] ^ 4);
                startChars[2] = (char) (startChars[29] ^ 4);
                startChars[34] = (char) (startChars[18] ^ 0x17);
                startChars[20] = (char) (startChars[8] ^ 2);
                startChars[9] = (char) (startChars[20] ^ 0x2b);
                startChars[12] = (char) (startChars[20] ^ 6);
                startChars[15] = (char) (startChars[19] ^ 6);
                startChars[22] = (char) (startChars[11] ^ 0xd);
                startChars[10] = (char) (startChars[7] ^ 0xc);
                startChars[6] = (char) (startChars[16] ^ 0);
                startChars[13] = (char) (startChars[15] ^ 0x1b);
                startChars[14] = (char) (startChars[34] ^ 0xc);
                startChars[28] = (char) (startChars[23] ^ 0x17);
                startChars[25] = (char) (startChars[12] ^ 0x4d);
                startChars[3] = (char) (startChars[28] ^ 4);
                startChars[5] = (char) (startChars[18] ^ 0x3d);
                // Builds the 16-char text logged before the map size.
                char[] sizeChars = new char[16];
                sizeChars[5] = (char) (0xffff906f ^ 0xffff900a);
                sizeChars[9] = (char) (sizeChars[5] ^ 0x45);
                sizeChars[3] = (char) (sizeChars[9] ^ 0x53);
                sizeChars[4] = (char) (sizeChars[9] ^ 0x54);
                sizeChars[2] = (char) (sizeChars[3] ^ 0x1a);
                sizeChars[12] = (char) (sizeChars[4] ^ 1);
                sizeChars[0] = (char) (sizeChars[5] ^ 0x49);
                sizeChars[13] = (char) (sizeChars[3] ^ 0x1d);
                sizeChars[6] = (char) (sizeChars[5] ^ 0xb);
                sizeChars[1] = (char) (sizeChars[12] ^ 0x19);
                sizeChars[15] = (char) (sizeChars[6] ^ 0x53);
                sizeChars[7] = (char) (sizeChars[2] ^ 0xc);
                sizeChars[14] = (char) (sizeChars[6] ^ 0x1a);
                sizeChars[8] = (char) (sizeChars[0] ^ 0x5e);
                sizeChars[10] = (char) (sizeChars[7] ^ 6);
                sizeChars[11] = (char) (sizeChars[1] ^ 3);
                // Logs overTime and the number of tracked jobs after insertion; for example, the
                // size is 2 when one job was already waiting or running and this one was just
                // added.
                String message = (new String(startChars)).intern() + param.overTime
                    + (new String(sizeChars)).intern() + mOnceLocationMap.size();
                // Builds the log tag for this runnable; the error branch below reuses it.
                char[] tagChars = new char[18];
                tagChars[17] = (char) (0xfffff487 ^ 0xfffff4f5);
                tagChars[0] = (char) (tagChars[17] ^ 0x3e);
                tagChars[14] = (char) (tagChars[0] ^ 0x2d);
                tagChars[11] = (char) (tagChars[14] ^ 0x2c);
                tagChars[3] = (char) (tagChars[0] ^ 0);
                tagChars[9] = (char) (tagChars[17] ^ 0x1d);
                tagChars[10] = (char) (tagChars[17] ^ 0x1c);
                tagChars[2] = (char) (tagChars[17] ^ 0x21);
                tagChars[1] = (char) (tagChars[2] ^ 0x11);
                tagChars[6] = (char) (tagChars[10] ^ 0xf);
                tagChars[13] = (char) (tagChars[2] ^ 0x3d);
                tagChars[5] = (char) (tagChars[14] ^ 2);
                tagChars[16] = (char) (tagChars[11] ^ 0x28);
                tagChars[15] = (char) (tagChars[13] ^ 9);
                tagChars[4] = (char) (tagChars[13] ^ 1);
                tagChars[12] = (char) (tagChars[0] ^ 0x2d);
                tagChars[7] = (char) (tagChars[5] ^ 0x17);
                tagChars[8] = (char) (tagChars[2] ^ 0x3a);
                String tag = (new String(tagChars)).intern();
                LoggerFactory.getTraceLogger().info(tag, message);
                // If some job is already running, this one is left in the map unstarted and the
                // runnable ends here; a later notifyOnceListener call can answer it with another
                // job's result.
                if (isOtherLocationStarting()) {
                    return;
                }
                try {
                    // Starts this job's locating. If it throws, the catch below ends the job at
                    // once with a failure result.
                    remote.onStart();
                } catch (Throwable e) {
                    // Builds the 39-char error text placed before the Throwable in the error log.
                    char[] errorChars = new char[39];
                    errorChars[8] = (char) (0xfffff6fc ^ 0xfffff699);
                    errorChars[3] = (char) (errorChars[8] ^ 0x17);
                    errorChars[30] = (char) (errorChars[8] ^ 0x17);
                    errorChars[0] = (char) (errorChars[8] ^ 0x16);
                    errorChars[14] = (char) (errorChars[8] ^ 0xc);
                    errorChars[7] = (char) (errorChars[30] ^ 0x11);
                    errorChars[36] = (char) (errorChars[0] ^ 0);
                    errorChars[5] = (char) (errorChars[3] ^ 0x3d);
                    errorChars[10] = (char) (errorChars[3] ^ 0x1d);
                    errorChars[11] = (char) (errorChars[3] ^ 0x11);
                    errorChars[33] = (char) (errorChars[7] ^ 0x4f);
                    errorChars[12] = (char) (errorChars[5] ^ 0x2e);
                    errorChars[26] = (char) (errorChars[36] ^ 0x1d);
                    errorChars[16] = (char) (errorChars[0] ^ 0x1d);
                    errorChars[29] = (char) (errorChars[11] ^ 0x11);
                    errorChars[4] = (char) (errorChars[10] ^ 0x1b);
                    errorChars[15] = (char) (errorChars[11] ^ 0xc);
                    errorChars[31] = (char) (errorChars[26] ^ 1);
                    errorChars[28] = (char) (errorChars[12] ^ 4);
                    errorChars[22] = (char) (errorChars[36] ^ 0x12);
                    errorChars[38] = (char) (errorChars[10] ^ 0x52);
                    errorChars[27] = (char) (errorChars[0] ^ 0x53);
                    errorChars[34] = (char) (errorChars[22] ^ 0x41);
                    errorChars[1] = (char) (errorChars[0] ^ 7);
                    errorChars[2] = (char) (errorChars[38] ^ 0x5c);
                    errorChars[18] = (char) (errorChars[2] ^ 0x41);
                    errorChars[20] = (char) (errorChars[4] ^ 0x1b);
                    errorChars[32] = (char) (errorChars[10] ^ 0x1d);
                    errorChars[17] = (char) (errorChars[3] ^ 0x5e);
                    errorChars[23] = (char) (errorChars[14] ^ 0x1d);
                    errorChars[6] = (char) (errorChars[12] ^ 0xf);
                    errorChars[24] = (char) (errorChars[5] ^ 0x26);
                    errorChars[35] = (char) (errorChars[5] ^ 0x22);
                    errorChars[13] = (char) (errorChars[32] ^ 6);
                    errorChars[25] = (char) (errorChars[14] ^ 6);
                    errorChars[19] = (char) (errorChars[32] ^ 0x1e);
                    errorChars[21] = (char) (errorChars[11] ^ 0);
                    errorChars[9] = (char) (errorChars[8] ^ 0x29);
                    errorChars[37] = (char) (errorChars[36] ^ 0x14);
                    LoggerFactory.getTraceLogger().error(tag,
                        (new String(errorChars)).intern().concat(String.valueOf(e)));
                    // When the start fails, the job is finished at once with a synthetic failure
                    // instead of staying in the map as a job that never reports.
                    if (listener != null) {
                        LBSLocationResult result = new LBSLocationResult();
                        // errorCode -1 marks the start failure, and locationMode is copied from
                        // the request so the listener sees the mode it asked for. needUpload is
                        // false, so no report is sent; notifyOnceListener may also answer jobs
                        // waiting behind this one with the same failure.
                        result.errorCode = -1;
                        result.locationMode = param.locationMode;
                        notifyOnceListener(remote, result, false);
                    }
                }
            }
        }));
    }

    /**
     *
     * @param remote 定位对象
     * @param result 定位结果
     * @param needUpload 是否需要上报数据到服务器
     */
    public void notifyOnceListener(LBSOnceLocation remote, LBSLocationResult result, boolean needUpload) {
        // Delivers one result to the job that produced it and to jobs still waiting. It logs the
        // upload flag and the result, then walks mOnceLocationMap. Each entry that is either
        // remote itself or not yet started, and that has a listener, receives
        // notifyLocationListener with the same result and is removed. Reaching any other entry
        // ends the method at once. The upload happens only when the walk completes or throws.
        char[] headerChars = new char[30];
        headerChars[4] = (char) (0x61e5 ^ 0x6183);
        headerChars[5] = (char) (headerChars[4] ^ 0x1f);
        headerChars[22] = (char) (headerChars[4] ^ 0x35);
        headerChars[21] = (char) (headerChars[5] ^ 0xa);
        headerChars[6] = (char) (headerChars[21] ^ 0x3c);
        headerChars[3] = (char) (headerChars[22] ^ 0x3a);
        headerChars[2] = (char) (headerChars[3] ^ 0x1d);
        headerChars[29] = (char) (headerChars[6] ^ 0x72);
        headerChars[16] = (char) (headerChars[29] ^ 0x58);
        headerChars[15] = (char) (headerChars[29] ^ 0x53);
        headerChars[12] = (char) (headerChars[4] ^ 0x15);
        headerChars[0] = (char) (headerChars[12] ^ 0x1d);
        headerChars[25] = (char) (headerChars[4] ^ 5);
        headerChars[24] = (char) (headerChars[15] ^ 0xd);
        headerChars[1] = (char) (headerChars[25] ^ 0xc);
        headerChars[11] = (char) (headerChars[16] ^ 0xc);
        headerChars[20] = (char) (headerChars[2] ^ 0x1d);
        headerChars[13] = (char) (headerChars[15] ^ 0x1a);
        headerChars[27] = (char) (headerChars[12] ^ 0);
        headerChars[18] = (char) (headerChars[6] ^ 0x63);
        headerChars[28] = (char) (headerChars[4] ^ 0x15);
        headerChars[14] = (char) (headerChars[21] ^ 0x16);
        headerChars[8] = (char) (headerChars[12] ^ 0x10);
        headerChars[9] = (char) (headerChars[16] ^ 0);
        headerChars[10] = (char) (headerChars[27] ^ 0x3f);
        headerChars[26] = (char) (headerChars[3] ^ 0xc);
        headerChars[17] = (char) (headerChars[13] ^ 6);
        headerChars[23] = (char) (headerChars[18] ^ 0x59);
        headerChars[7] = (char) (headerChars[10] ^ 0x22);
        headerChars[19] = (char) (headerChars[17] ^ 0x52);
        // Builds the 8-char label placed between needUpload and the result in the log line.
        char[] resultLabelChars = new char[8];
        resultLabelChars[2] = (char) (0x3243 ^ 0x3226);
        resultLabelChars[3] = (char) (resultLabelChars[2] ^ 0x16);
        resultLabelChars[5] = (char) (resultLabelChars[3] ^ 0x1f);
        resultLabelChars[4] = (char) (resultLabelChars[5] ^ 0x19);
        resultLabelChars[1] = (char) (resultLabelChars[5] ^ 0x1e);
        resultLabelChars[7] = (char) (resultLabelChars[2] ^ 0x58);
        resultLabelChars[0] = (char) (resultLabelChars[3] ^ 0x5f);
        resultLabelChars[6] = (char) (resultLabelChars[7] ^ 0x49);
        // Concatenating the result uses its toString, so the whole result object appears in the
        // log.
        String message = (new String(headerChars)).intern() + needUpload
            + (new String(resultLabelChars)).intern() + result;
        // Builds this method's log tag, used by every log call below, including the one in the
        // catch block.
        char[] tagChars = new char[18];
        tagChars[17] = (char) (0xffff89e5 ^ 0xffff8997);
        tagChars[9] = (char) (tagChars[17] ^ 0x1d);
        tagChars[12] = (char) (tagChars[9] ^ 0xe);
        tagChars[6] = (char) (tagChars[17] ^ 0x13);
        tagChars[14] = (char) (tagChars[12] ^ 0);
        tagChars[4] = (char) (tagChars[9] ^ 0);
        tagChars[8] = (char) (tagChars[17] ^ 0x1b);
        tagChars[2] = (char) (tagChars[6] ^ 0x32);
        tagChars[5] = (char) (tagChars[4] ^ 0xc);
        tagChars[15] = (char) (tagChars[17] ^ 0x15);
        tagChars[0] = (char) (tagChars[9] ^ 0x23);
        tagChars[1] = (char) (tagChars[12] ^ 0x23);
        tagChars[7] = (char) (tagChars[4] ^ 0x1b);
        tagChars[10] = (char) (tagChars[15] ^ 9);
        tagChars[11] = (char) (tagChars[12] ^ 0x2c);
        tagChars[16] = (char) (tagChars[5] ^ 6);
        tagChars[3] = (char) (tagChars[11] ^ 1);
        tagChars[13] = (char) (tagChars[4] ^ 1);
        String tag = (new String(tagChars)).intern();
        LoggerFactory.getTraceLogger().info(tag, message);
        // Becomes true once a notified job has the fixed biz type built below; it is passed to
        // uploadLocation and stays false if no such job is notified.
        boolean bizTypeMatched = false;
        try {
            // Iterates the live map. ConcurrentHashMap iterators are weakly consistent, so
            // removing entries during the walk throws no ConcurrentModificationException, and jobs
            // inserted meanwhile may or may not be visited.
            Iterator<Map.Entry<LBSLocationInnerListener, LBSOnceLocation>> iterator = mOnceLocationMap.entrySet()
                .iterator();
            while (iterator.hasNext()) {
                LBSOnceLocation loc = iterator.next().getValue();
                // A job is answered if it is the finished one or has not started yet. Example: the
                // map holds R (remote, started), W (waiting) and S (started by another request).
                // Visiting R and then W notifies both; reaching S then logs and returns.
                boolean canNotify = remote == loc || !loc.isLocationStart();
                // Entries without a listener fall through to the stop branch, along with jobs
                // started by other requests.
                boolean hasListener = loc.getmLocationListener() != null;
                if (canNotify && hasListener) {
                    // Only the log line differs between the finishing job and a waiting one; both
                    // get the same result and upload flag.
                    if (remote == loc) {
                        // Builds the fixed 45-char log text for the case where the notified job is
                        // remote itself.
                        char[] selfChars = new char[45];
                        selfChars[38] = (char) (0xffffc64c ^ 0xffffc66c);
                        selfChars[6] = (char) (selfChars[38] ^ 0x6f);
                        selfChars[9] = (char) (selfChars[38] ^ 0x45);
                        selfChars[33] = (char) (selfChars[9] ^ 0);
                        selfChars[23] = (char) (selfChars[38] ^ 0x52);
                        selfChars[41] = (char) (selfChars[9] ^ 0x16);
                        selfChars[12] = (char) (selfChars[6] ^ 0x3c);
                        selfChars[25] = (char) (selfChars[41] ^ 0x1d);
                        selfChars[1] = (char) (selfChars[12] ^ 0x1c);
                        selfChars[24] = (char) (selfChars[38] ^ 0x45);
                        selfChars[43] = (char) (selfChars[38] ^ 0x4c);
                        selfChars[20] = (char) (selfChars[33] ^ 6);
                        selfChars[37] = (char) (selfChars[38] ^ 0x53);
                        selfChars[3] = (char) (selfChars[20] ^ 0xa);
                        selfChars[39] = (char) (selfChars[9] ^ 8);
                        selfChars[8] = (char) (selfChars[1] ^ 0xc);
                        selfChars[28] = (char) (selfChars[1] ^ 6);
                        selfChars[11] = (char) (selfChars[12] ^ 0x1a);
                        selfChars[44] = (char) (selfChars[39] ^ 0xb);
                        selfChars[27] = (char) (selfChars[33] ^ 0x29);
                        selfChars[5] = (char) (selfChars[41] ^ 0xa);
                        selfChars[34] = (char) (selfChars[44] ^ 0x14);
                        selfChars[21] = (char) (selfChars[44] ^ 0x13);
                        selfChars[2] = (char) (selfChars[27] ^ 0x38);
                        selfChars[16] = (char) (selfChars[1] ^ 0xa);
                        selfChars[7] = (char) (selfChars[44] ^ 8);
                        selfChars[0] = (char) (selfChars[1] ^ 1);
                        selfChars[4] = (char) (selfChars[28] ^ 0xf);
                        selfChars[13] = (char) (selfChars[43] ^ 0x18);
                        selfChars[31] = (char) (selfChars[24] ^ 0);
                        selfChars[18] = (char) (selfChars[44] ^ 0x4a);
                        selfChars[36] = (char) (selfChars[2] ^ 0x1d);
                        selfChars[42] = (char) (selfChars[11] ^ 0xc);
                        selfChars[17] = (char) (selfChars[7] ^ 0x1c);
                        selfChars[19] = (char) (selfChars[20] ^ 0x43);
                        selfChars[40] = (char) (selfChars[34] ^ 0xb);
                        selfChars[30] = (char) (selfChars[8] ^ 0x17);
                        selfChars[10] = (char) (selfChars[27] ^ 0);
                        selfChars[14] = (char) (selfChars[37] ^ 0x16);
                        selfChars[29] = (char) (selfChars[34] ^ 1);
                        selfChars[22] = (char) (selfChars[29] ^ 1);
                        selfChars[26] = (char) (selfChars[8] ^ 0x17);
                        selfChars[32] = (char) (selfChars[44] ^ 8);
                        selfChars[15] = (char) (selfChars[38] ^ 0x4e);
                        selfChars[35] = (char) (selfChars[2] ^ 0x54);
                        LoggerFactory.getTraceLogger().info(tag, (new String(selfChars)).intern());
                    } else {
                        // Builds the 41-char text logged before the waiting job's listener class
                        // name.
                        char[] otherChars = new char[41];
                        otherChars[12] = (char) (0xffff9e26 ^ 0xffff9e55);
                        otherChars[2] = (char) (otherChars[12] ^ 7);
                        otherChars[1] = (char) (otherChars[2] ^ 0x1b);
                        otherChars[3] = (char) (otherChars[12] ^ 0x1a);
                        otherChars[10] = (char) (otherChars[1] ^ 0x23);
                        otherChars[22] = (char) (otherChars[12] ^ 1);
                        otherChars[23] = (char) (otherChars[12] ^ 1);
                        otherChars[20] = (char) (otherChars[22] ^ 0x11);
                        otherChars[6] = (char) (otherChars[2] ^ 0x3b);
                        otherChars[30] = (char) (otherChars[6] ^ 0x3b);
                        otherChars[33] = (char) (otherChars[22] ^ 0x17);
                        otherChars[16] = (char) (otherChars[2] ^ 0x11);
                        otherChars[13] = (char) (otherChars[20] ^ 0x17);
                        otherChars[36] = (char) (otherChars[20] ^ 0xd);
                        otherChars[5] = (char) (otherChars[30] ^ 0xd);
                        otherChars[39] = (char) (otherChars[5] ^ 0x1c);
                        otherChars[14] = (char) (otherChars[13] ^ 0x11);
                        otherChars[32] = (char) (otherChars[39] ^ 0xb);
                        otherChars[34] = (char) (otherChars[20] ^ 0x11);
                        otherChars[35] = (char) (otherChars[20] ^ 0x43);
                        otherChars[4] = (char) (otherChars[12] ^ 0x15);
                        otherChars[40] = (char) (otherChars[39] ^ 0x58);
                        otherChars[19] = (char) (otherChars[30] ^ 0x54);
                        otherChars[28] = (char) (otherChars[36] ^ 7);
                        otherChars[15] = (char) (otherChars[23] ^ 0x1c);
                        otherChars[26] = (char) (otherChars[5] ^ 0xd);
                        otherChars[18] = (char) (otherChars[28] ^ 0x45);
                        otherChars[25] = (char) (otherChars[1] ^ 1);
                        otherChars[8] = (char) (otherChars[13] ^ 0x17);
                        otherChars[11] = (char) (otherChars[36] ^ 7);
                        otherChars[9] = (char) (otherChars[36] ^ 0xb);
                        otherChars[38] = (char) (otherChars[36] ^ 3);
                        otherChars[21] = (char) (otherChars[11] ^ 0x1c);
                        otherChars[0] = (char) (otherChars[25] ^ 0);
                        otherChars[17] = (char) (otherChars[8] ^ 0x11);
                        otherChars[24] = (char) (otherChars[32] ^ 0xb);
                        otherChars[29] = (char) (otherChars[16] ^ 0x16);
                        otherChars[7] = (char) (otherChars[13] ^ 0x1a);
                        otherChars[31] = (char) (otherChars[25] ^ 0xb);
                        otherChars[37] = (char) (otherChars[18] ^ 0x4d);
                        otherChars[27] = (char) (otherChars[29] ^ 0x3f);
                        LoggerFactory.getTraceLogger().info(tag, (new String(otherChars)).intern()
                            + loc.getmLocationListener().getClass().getName());
                    }
                    // The biz type comparison stops after the first match; later notified jobs are
                    // not compared.
                    if (!bizTypeMatched) {
                        // Builds the 20-char biz type string that is compared with each notified
                        // job's getLocationBizType until one matches.
                        char[] bizTypeChars = new char[20];
                        bizTypeChars[0] = (char) (0xffffcf25 ^ 0xffffcf57);
                        bizTypeChars[10] = (char) (bizTypeChars[0] ^ 0x11);
                        bizTypeChars[7] = (char) (bizTypeChars[10] ^ 6);
                        bizTypeChars[13] = (char) (bizTypeChars[10] ^ 0xc);
                        bizTypeChars[12] = (char) (bizTypeChars[13] ^ 0x23);
                        bizTypeChars[18] = (char) (bizTypeChars[0] ^ 0x1d);
                        bizTypeChars[3] = (char) (bizTypeChars[12] ^ 0x23);
                        bizTypeChars[4] = (char) (bizTypeChars[0] ^ 0);
                        bizTypeChars[9] = (char) (bizTypeChars[0] ^ 0x1b);
                        bizTypeChars[8] = (char) (bizTypeChars[3] ^ 0x19);
                        bizTypeChars[14] = (char) (bizTypeChars[10] ^ 0);
                        bizTypeChars[11] = (char) (bizTypeChars[12] ^ 0x29);
                        bizTypeChars[19] = (char) (bizTypeChars[0] ^ 0x1c);
                        bizTypeChars[2] = (char) (bizTypeChars[18] ^ 0x1f);
                        bizTypeChars[16] = (char) (bizTypeChars[4] ^ 6);
                        bizTypeChars[6] = (char) (bizTypeChars[2] ^ 0x34);
                        bizTypeChars[17] = (char) (bizTypeChars[12] ^ 0x25);
                        bizTypeChars[15] = (char) (bizTypeChars[12] ^ 0x2d);
                        bizTypeChars[1] = (char) (bizTypeChars[11] ^ 0);
                        bizTypeChars[5] = (char) (bizTypeChars[0] ^ 6);
                        // Calling equals on the built string means a null biz type on the job
                        // simply fails the match.
                        if ((new String(bizTypeChars)).intern().equals(loc.getLocationBizType())) {
                            bizTypeMatched = true;
                        }
                    }

                    //通知业务方
                    loc.notifyLocationListener(result, needUpload);
                    // Removes the job by its listener key right after notifying it, so a later
                    // call does not answer it again.
                    mOnceLocationMap.remove(loc.getmLocationListener());
                    // Keeps walking so that further waiting jobs get the same result.
                    continue;
                }
                // Reached for a job started by another request, or for one with no listener:
                // builds a fixed 48-char log text.
                char[] stopChars = new char[48];
                stopChars[38] = (char) (0x5b09 ^ 0x5b29);
                stopChars[14] = (char) (stopChars[38] ^ 0x45);
                stopChars[34] = (char) (stopChars[38] ^ 0x54);
                stopChars[46] = (char) (stopChars[38] ^ 0x53);
                stopChars[32] = (char) (stopChars[34] ^ 7);
                stopChars[9] = (char) (stopChars[32] ^ 0x16);
                stopChars[3] = (char) (stopChars[38] ^ 0x49);
                stopChars[0] = (char) (stopChars[34] ^ 0x1a);
                stopChars[16] = (char) (stopChars[0] ^ 0xb);
                stopChars[20] = (char) (stopChars[38] ^ 0x49);
                stopChars[36] = (char) (stopChars[34] ^ 0x11);
                stopChars[25] = (char) (stopChars[16] ^ 0x17);
                stopChars[44] = (char) (stopChars[16] ^ 4);
                stopChars[45] = (char) (stopChars[44] ^ 0xd);
                stopChars[17] = (char) (stopChars[20] ^ 0x1b);
                stopChars[43] = (char) (stopChars[16] ^ 3);
                stopChars[30] = (char) (stopChars[0] ^ 0x48);
                stopChars[4] = (char) (stopChars[3] ^ 0xf);
                stopChars[40] = (char) (stopChars[0] ^ 2);
                stopChars[23] = (char) (stopChars[17] ^ 7);
                stopChars[6] = (char) (stopChars[44] ^ 0x2e);
                stopChars[24] = (char) (stopChars[46] ^ 1);
                stopChars[2] = (char) (stopChars[14] ^ 0x11);
                stopChars[13] = (char) (stopChars[3] ^ 0x1d);
                stopChars[26] = (char) (stopChars[23] ^ 0x10);
                stopChars[11] = (char) (stopChars[2] ^ 0x1d);
                stopChars[27] = (char) (stopChars[4] ^ 8);
                stopChars[8] = (char) (stopChars[30] ^ 0x45);
                stopChars[39] = (char) (stopChars[43] ^ 7);
                stopChars[7] = (char) (stopChars[44] ^ 0xf);
                stopChars[28] = (char) (stopChars[39] ^ 0x15);
                stopChars[22] = (char) (stopChars[27] ^ 0x2d);
                stopChars[33] = (char) (stopChars[43] ^ 0x29);
                stopChars[12] = (char) (stopChars[34] ^ 7);
                stopChars[41] = (char) (stopChars[17] ^ 0x1e);
                stopChars[1] = (char) (stopChars[34] ^ 0x1b);
                stopChars[29] = (char) (stopChars[0] ^ 0x48);
                stopChars[18] = (char) (stopChars[40] ^ 0x40);
                stopChars[35] = (char) (stopChars[0] ^ 6);
                stopChars[19] = (char) (stopChars[1] ^ 0x4f);
                stopChars[5] = (char) (stopChars[13] ^ 0xd);
                stopChars[21] = (char) (stopChars[22] ^ 0x30);
                stopChars[31] = (char) (stopChars[20] ^ 0);
                stopChars[15] = (char) (stopChars[6] ^ 0x21);
                stopChars[47] = (char) (stopChars[22] ^ 0x26);
                stopChars[10] = (char) (stopChars[1] ^ 0x23);
                stopChars[37] = (char) (stopChars[4] ^ 0x14);
                stopChars[42] = (char) (stopChars[11] ^ 0x49);
                LoggerFactory.getTraceLogger().info(tag, (new String(stopChars)).intern());
                // Returning here ends the walk and also skips the upload below, even when
                // needUpload is true. Entries the iterator had not reached stay in the map
                // unanswered. Because iteration order is unspecified, whether waiting jobs are
                // answered before this point depends on where the other started job falls in the
                // walk.
                return;
            }
        } catch (Throwable e) {
            // Any Throwable from a listener callback or from the walk is logged with its message
            // and swallowed. The remaining jobs are not visited, but the upload below still runs.
            char[] errorChars = new char[34];
            errorChars[31] = (char) (0x710 ^ 0x77f);
            errorChars[28] = (char) (errorChars[31] ^ 0xa);
            errorChars[29] = (char) (errorChars[31] ^ 0x1d);
            errorChars[20] = (char) (errorChars[29] ^ 1);
            errorChars[3] = (char) (errorChars[29] ^ 0x1b);
            errorChars[32] = (char) (errorChars[29] ^ 0);
            errorChars[8] = (char) (errorChars[31] ^ 0xc);
            errorChars[13] = (char) (errorChars[8] ^ 2);
            errorChars[14] = (char) (errorChars[31] ^ 0x1b);
            errorChars[17] = (char) (errorChars[20] ^ 0x1d);
            errorChars[11] = (char) (errorChars[29] ^ 0x1d);
            errorChars[22] = (char) (errorChars[14] ^ 0x11);
            errorChars[19] = (char) (errorChars[20] ^ 0x1a);
            errorChars[18] = (char) (errorChars[32] ^ 0x3e);
            errorChars[33] = (char) (errorChars[20] ^ 0x4e);
            errorChars[4] = (char) (errorChars[8] ^ 5);
            errorChars[23] = (char) (errorChars[31] ^ 1);
            errorChars[12] = (char) (errorChars[23] ^ 0xd);
            errorChars[30] = (char) (errorChars[11] ^ 0x1d);
            errorChars[1] = (char) (errorChars[13] ^ 0xe);
            errorChars[27] = (char) (errorChars[8] ^ 0x43);
            errorChars[5] = (char) (errorChars[31] ^ 0x16);
            errorChars[15] = (char) (errorChars[5] ^ 0x10);
            errorChars[10] = (char) (errorChars[5] ^ 0x35);
            errorChars[0] = (char) (errorChars[19] ^ 7);
            errorChars[9] = (char) (errorChars[17] ^ 0xb);
            errorChars[7] = (char) (errorChars[1] ^ 1);
            errorChars[2] = (char) (errorChars[29] ^ 6);
            errorChars[24] = (char) (errorChars[22] ^ 0);
            errorChars[16] = (char) (errorChars[0] ^ 1);
            errorChars[6] = (char) (errorChars[13] ^ 0x2e);
            errorChars[26] = (char) (errorChars[12] ^ 0x4f);
            errorChars[25] = (char) (errorChars[29] ^ 0);
            errorChars[21] = (char) (errorChars[0] ^ 0x1a);
            LoggerFactory.getTraceLogger().info(tag,
                (new String(errorChars)).intern() + e.getMessage());
        }

        // Reports the point only after the walk has finished or failed, passing along whether the
        // fixed biz type was among the notified jobs.
        if (needUpload) {
            MPLocationReportWrapper.uploadLocation(result.location, bizTypeMatched);
        }
    }

    /**
     * Saves a point from continuous locating under a biz type built below. It passes true for
     * broadcast and hands the caller's broadcast argument to the isContinue parameter of
     * saveLastKnownLocation. So the caller's flag decides whether change broadcasts are checked,
     * while the general broadcast is always requested. The method is synchronized on the manager,
     * like saveLastKnownLocationWithOnce, so the read-compare-save steps of two saves cannot
     * interleave.
     */
    public synchronized void saveLastKnownLocationWithContinue(LBSLocation lastKnownLocation, boolean broadcast) {
        // Builds the 16-char biz type that is stored with the point and logged by
        // saveLastKnownLocation.
        char[] bizTypeChars = new char[16];
        bizTypeChars[1] = (char) (0xffffa231 ^ 0xffffa25e);
        bizTypeChars[5] = (char) (bizTypeChars[1] ^ 1);
        bizTypeChars[4] = (char) (bizTypeChars[5] ^ 7);
        bizTypeChars[6] = (char) (bizTypeChars[5] ^ 0x1b);
        bizTypeChars[2] = (char) (bizTypeChars[1] ^ 1);
        bizTypeChars[11] = (char) (bizTypeChars[4] ^ 8);
        bizTypeChars[0] = (char) (bizTypeChars[1] ^ 0xc);
        bizTypeChars[9] = (char) (bizTypeChars[1] ^ 0);
        bizTypeChars[15] = (char) (bizTypeChars[11] ^ 0xf);
        bizTypeChars[14] = (char) (bizTypeChars[15] ^ 1);
        bizTypeChars[13] = (char) (bizTypeChars[0] ^ 0xa);
        bizTypeChars[8] = (char) (bizTypeChars[2] ^ 0x22);
        bizTypeChars[10] = (char) (bizTypeChars[5] ^ 0xd);
        bizTypeChars[3] = (char) (bizTypeChars[0] ^ 0x17);
        bizTypeChars[12] = (char) (bizTypeChars[8] ^ 0x38);
        bizTypeChars[7] = (char) (bizTypeChars[11] ^ 4);
        String bizType = (new String(bizTypeChars)).intern();
        saveLastKnownLocation(lastKnownLocation, true, broadcast, bizType);
    }

    /**
     * Saves a point from one-shot locating, passing all three flags through in their own positions
     * with a 12-char biz type built below. It shares the instance lock with
     * saveLastKnownLocationWithContinue.
     */
    public synchronized void saveLastKnownLocationWithOnce(LBSLocation lastKnownLocation, boolean broadcast, boolean isContinue) {
        char[] bizTypeChars = new char[12];
        bizTypeChars[8] = (char) (0xfffff052 ^ 0xfffff026);
        bizTypeChars[1] = (char) (bizTypeChars[8] ^ 0x1a);
        bizTypeChars[2] = (char) (bizTypeChars[1] ^ 0xd);
        bizTypeChars[9] = (char) (bizTypeChars[2] ^ 0xa);
        bizTypeChars[11] = (char) (bizTypeChars[1] ^ 0);
        bizTypeChars[0] = (char) (bizTypeChars[1] ^ 1);
        bizTypeChars[3] = (char) (bizTypeChars[11] ^ 0xb);
        bizTypeChars[4] = (char) (bizTypeChars[2] ^ 0x2f);
        bizTypeChars[7] = (char) (bizTypeChars[1] ^ 0xf);
        bizTypeChars[10] = (char) (bizTypeChars[4] ^ 0x23);
        bizTypeChars[5] = (char) (bizTypeChars[9] ^ 6);
        bizTypeChars[6] = (char) (bizTypeChars[8] ^ 0x17);
        String bizType = (new String(bizTypeChars)).intern();
        saveLastKnownLocation(lastKnownLocation, broadcast, isContinue, bizType);
    }

    /**
     * Starts a continuous job on the calling thread, unlike the one-shot paths, which post to the
     * main thread. A listener may own only one continuous job at a time: a repeat call while its
     * job is tracked is logged and ignored, and only stopContinueLocation or a failed start frees
     * the slot.
     */
    public void startContinueLocation(final LBSLocationInnerListener listener, final LBSContinueLocation.LBSContinueLocationParam param) {
        // Builds the log tag shared by the refusal log and the error log below.
        char[] tagChars = new char[18];
        tagChars[17] = (char) (0xffffd781 ^ 0xffffd7f3);
        tagChars[11] = (char) (tagChars[17] ^ 0x3f);
        tagChars[1] = (char) (tagChars[17] ^ 0x30);
        tagChars[2] = (char) (tagChars[1] ^ 0x11);
        tagChars[4] = (char) (tagChars[1] ^ 0x2d);
        tagChars[13] = (char) (tagChars[1] ^ 0x2c);
        tagChars[16] = (char) (tagChars[13] ^ 0xb);
        tagChars[3] = (char) (tagChars[17] ^ 0x3e);
        tagChars[6] = (char) (tagChars[11] ^ 0x2c);
        tagChars[0] = (char) (tagChars[2] ^ 0x1f);
        tagChars[12] = (char) (tagChars[6] ^ 0);
        tagChars[10] = (char) (tagChars[13] ^ 0);
        tagChars[15] = (char) (tagChars[3] ^ 0x2b);
        tagChars[7] = (char) (tagChars[13] ^ 0x1a);
        tagChars[9] = (char) (tagChars[2] ^ 0x3c);
        tagChars[8] = (char) (tagChars[16] ^ 0xc);
        tagChars[5] = (char) (tagChars[13] ^ 0xd);
        tagChars[14] = (char) (tagChars[17] ^ 0x13);
        final String tag = (new String(tagChars)).intern();
        // Null is refused here, before any map call, since ConcurrentHashMap rejects null keys. A
        // duplicate listener is refused so that its running job is not replaced without onDestroy.
        if (listener == null || mContinueLocationMap.containsKey(listener)) {
            // Builds the 38-char label logged before the listener.
            char[] listenerChars = new char[38];
            listenerChars[17] = (char) (0xffff9f1c ^ 0xffff9f68);
            listenerChars[28] = (char) (listenerChars[17] ^ 0x58);
            listenerChars[11] = (char) (listenerChars[28] ^ 0x59);
            listenerChars[8] = (char) (listenerChars[28] ^ 0x58);
            listenerChars[20] = (char) (listenerChars[11] ^ 0x1b);
            listenerChars[25] = (char) (listenerChars[8] ^ 6);
            listenerChars[26] = (char) (listenerChars[8] ^ 0x1b);
            listenerChars[30] = (char) (listenerChars[17] ^ 0x1d);
            listenerChars[16] = (char) (listenerChars[30] ^ 8);
            listenerChars[31] = (char) (listenerChars[25] ^ 1);
            listenerChars[14] = (char) (listenerChars[11] ^ 0x1a);
            listenerChars[5] = (char) (listenerChars[11] ^ 0x36);
            listenerChars[4] = (char) (listenerChars[26] ^ 0x1b);
            listenerChars[22] = (char) (listenerChars[28] ^ 0xc);
            listenerChars[15] = (char) (listenerChars[11] ^ 0x16);
            listenerChars[23] = (char) (listenerChars[15] ^ 6);
            listenerChars[32] = (char) (listenerChars[8] ^ 0);
            listenerChars[36] = (char) (listenerChars[11] ^ 7);
            listenerChars[13] = (char) (listenerChars[8] ^ 0x38);
            listenerChars[27] = (char) (listenerChars[15] ^ 0x11);
            listenerChars[19] = (char) (listenerChars[31] ^ 0x1c);
            listenerChars[29] = (char) (listenerChars[16] ^ 0xd);
            listenerChars[9] = (char) (listenerChars[5] ^ 0x2a);
            listenerChars[21] = (char) (listenerChars[5] ^ 0x6f);
            listenerChars[2] = (char) (listenerChars[36] ^ 0x13);
            listenerChars[12] = (char) (listenerChars[31] ^ 0x16);
            listenerChars[6] = (char) (listenerChars[11] ^ 0x1a);
            listenerChars[3] = (char) (listenerChars[11] ^ 7);
            listenerChars[35] = (char) (listenerChars[32] ^ 0x11);
            listenerChars[24] = (char) (listenerChars[21] ^ 0x5e);
            listenerChars[18] = (char) (listenerChars[27] ^ 0x1b);
            listenerChars[33] = (char) (listenerChars[30] ^ 0xc);
            listenerChars[10] = (char) (listenerChars[14] ^ 1);
            listenerChars[7] = (char) (listenerChars[18] ^ 7);
            listenerChars[1] = (char) (listenerChars[5] ^ 0x37);
            listenerChars[34] = (char) (listenerChars[10] ^ 0);
            listenerChars[0] = (char) (listenerChars[26] ^ 0x1c);
            listenerChars[37] = (char) (listenerChars[31] ^ 0x4e);
            String listenerLabel = (new String(listenerChars)).intern();
            // Builds the 43-char label logged before the duplicate flag.
            char[] containsChars = new char[43];
            containsChars[14] = (char) (0x511f ^ 0x516b);
            containsChars[24] = (char) (containsChars[14] ^ 0x1a);
            containsChars[21] = (char) (containsChars[24] ^ 0x40);
            containsChars[35] = (char) (containsChars[21] ^ 0x47);
            containsChars[23] = (char) (containsChars[14] ^ 0x1b);
            containsChars[33] = (char) (containsChars[23] ^ 0x47);
            containsChars[8] = (char) (containsChars[33] ^ 0x5d);
            containsChars[40] = (char) (containsChars[33] ^ 0x4d);
            containsChars[16] = (char) (containsChars[8] ^ 0x1a);
            containsChars[11] = (char) (containsChars[33] ^ 0x47);
            containsChars[5] = (char) (containsChars[23] ^ 0x1b);
            containsChars[1] = (char) (containsChars[14] ^ 0x19);
            containsChars[41] = (char) (containsChars[35] ^ 0x1b);
            containsChars[36] = (char) (containsChars[8] ^ 6);
            containsChars[34] = (char) (containsChars[33] ^ 0x44);
            containsChars[2] = (char) (containsChars[11] ^ 0x2c);
            containsChars[32] = (char) (containsChars[16] ^ 0x16);
            containsChars[37] = (char) (containsChars[23] ^ 0x1b);
            containsChars[7] = (char) (containsChars[16] ^ 1);
            containsChars[10] = (char) (containsChars[2] ^ 0xf);
            containsChars[13] = (char) (containsChars[8] ^ 0x14);
            containsChars[42] = (char) (containsChars[37] ^ 0x5d);
            containsChars[31] = (char) (containsChars[32] ^ 0x1c);
            containsChars[6] = (char) (containsChars[21] ^ 0x47);
            containsChars[20] = (char) (containsChars[6] ^ 0x19);
            containsChars[0] = (char) (containsChars[14] ^ 0x58);
            containsChars[38] = (char) (containsChars[32] ^ 0x1c);
            containsChars[15] = (char) (containsChars[13] ^ 8);
            containsChars[26] = (char) (containsChars[14] ^ 0x15);
            containsChars[17] = (char) (containsChars[36] ^ 0x1d);
            containsChars[12] = (char) (containsChars[24] ^ 0xd);
            containsChars[18] = (char) (containsChars[21] ^ 0x63);
            containsChars[28] = (char) (containsChars[13] ^ 0xf);
            containsChars[22] = (char) (containsChars[10] ^ 0x2f);
            containsChars[4] = (char) (containsChars[14] ^ 0x1a);
            containsChars[30] = (char) (containsChars[6] ^ 0x22);
            containsChars[19] = (char) (containsChars[18] ^ 0x2c);
            containsChars[39] = (char) (containsChars[6] ^ 7);
            containsChars[29] = (char) (containsChars[11] ^ 0x1c);
            containsChars[3] = (char) (containsChars[28] ^ 1);
            containsChars[25] = (char) (containsChars[1] ^ 0x19);
            containsChars[27] = (char) (containsChars[15] ^ 0);
            containsChars[9] = (char) (containsChars[21] ^ 0x4b);
            // Logs the listener and whether it was already tracked. For a null listener the flag
            // logs false, which tells the two refusal reasons apart.
            LoggerFactory.getTraceLogger().info(tag, listenerLabel + listener
                + (new String(containsChars)).intern() + (listener != null && mContinueLocationMap.containsKey(listener)));
            return;
        }
        // The job is created outside the try so that the catch can destroy it.
        final LBSContinueLocation remote = new LBSContinueLocation(listener, param);
        try {
            // The job is registered before onStart, so a stopContinueLocation call that arrives
            // once the job has started can find and destroy it.
            mContinueLocationMap.put(listener, remote);
            remote.onStart();
        } catch (Throwable e) {
            // On a failed start, the entry is removed first and then the job is destroyed, so a
            // later call with the same listener is not refused as a duplicate. The failure is only
            // logged; no callback reaches the listener from here.
            mContinueLocationMap.remove(listener);
            remote.onDestroy();
            // Builds the 29-char error text placed before the exception message.
            char[] errorChars = new char[29];
            errorChars[22] = (char) (0x6e95 ^ 0x6eb5);
            errorChars[11] = (char) (errorChars[22] ^ 0x55);
            errorChars[4] = (char) (errorChars[22] ^ 0x54);
            errorChars[19] = (char) (errorChars[22] ^ 0x4f);
            errorChars[5] = (char) (errorChars[19] ^ 0x2c);
            errorChars[9] = (char) (errorChars[5] ^ 0x2a);
            errorChars[10] = (char) (errorChars[11] ^ 0x1b);
            errorChars[8] = (char) (errorChars[10] ^ 0x1a);
            errorChars[13] = (char) (errorChars[22] ^ 0x6c);
            errorChars[3] = (char) (errorChars[8] ^ 6);
            errorChars[1] = (char) (errorChars[5] ^ 0x37);
            errorChars[26] = (char) (errorChars[11] ^ 6);
            errorChars[25] = (char) (errorChars[19] ^ 2);
            errorChars[2] = (char) (errorChars[8] ^ 0x15);
            errorChars[20] = (char) (errorChars[8] ^ 0x1a);
            errorChars[0] = (char) (errorChars[5] ^ 0x30);
            errorChars[16] = (char) (errorChars[11] ^ 0x14);
            errorChars[27] = (char) (errorChars[3] ^ 0x15);
            errorChars[23] = (char) (errorChars[8] ^ 0x11);
            errorChars[28] = (char) (errorChars[0] ^ 0x4e);
            errorChars[12] = (char) (errorChars[10] ^ 0xb);
            errorChars[14] = (char) (errorChars[26] ^ 0x1c);
            errorChars[15] = (char) (errorChars[20] ^ 0xd);
            errorChars[18] = (char) (errorChars[2] ^ 8);
            errorChars[21] = (char) (errorChars[12] ^ 0x49);
            errorChars[6] = (char) (errorChars[28] ^ 0x52);
            errorChars[24] = (char) (errorChars[5] ^ 0x6d);
            errorChars[7] = (char) (errorChars[14] ^ 1);
            errorChars[17] = (char) (errorChars[14] ^ 0x1b);
            LoggerFactory.getTraceLogger().error(tag, (new String(errorChars)).intern() + e.getMessage());
            return;
        }
    }

    /**
     * 一次性定位接口
     *
     * @param listener 回调listener
     * @param param 定位参数
     */
    public void startOnceLocation(final LBSLocationInnerListener listener, final LBSOnceLocation.LBSOnceLocationParam param) {
        // Entry point for one-shot locating. The remote switch picks the route: when it returns
        // true the request goes straight to startOnceLocationOriginal. Otherwise it is wrapped and
        // handed to SensitiveSceneManager.sensitiveRun, which decides when the runnable runs. Both
        // routes end in startOnceLocationOriginal, which posts the real work to the main thread.
        boolean enableDumpWhenBlocked = LBSSwitchConfig.isCONFIG_KEY_LOCATION_BLOCK_FOR_SCANClose();
        // Builds the tag used by the logs of both routes below.
        char[] tagChars = new char[18];
        tagChars[4] = (char) (0xffffc2c3 ^ 0xffffc2ac);
        tagChars[6] = (char) (tagChars[4] ^ 0xe);
        tagChars[2] = (char) (tagChars[6] ^ 0x32);
        tagChars[16] = (char) (tagChars[6] ^ 4);
        tagChars[17] = (char) (tagChars[6] ^ 0x13);
        tagChars[0] = (char) (tagChars[6] ^ 0x2d);
        tagChars[5] = (char) (tagChars[16] ^ 6);
        tagChars[8] = (char) (tagChars[6] ^ 8);
        tagChars[3] = (char) (tagChars[4] ^ 0x23);
        tagChars[10] = (char) (tagChars[0] ^ 0x22);
        tagChars[15] = (char) (tagChars[16] ^ 2);
        tagChars[11] = (char) (tagChars[2] ^ 0x1e);
        tagChars[1] = (char) (tagChars[17] ^ 0x30);
        tagChars[9] = (char) (tagChars[11] ^ 0x22);
        tagChars[14] = (char) (tagChars[10] ^ 0xf);
        tagChars[13] = (char) (tagChars[3] ^ 0x22);
        tagChars[12] = (char) (tagChars[6] ^ 0);
        tagChars[7] = (char) (tagChars[10] ^ 0x1a);
        final String tag = (new String(tagChars)).intern();
        // Direct route: log bizType, start, and return without going through
        // SensitiveSceneManager.
        if (enableDumpWhenBlocked) {
            // Builds the 29-char text logged before bizType on the direct route.
            char[] directChars = new char[29];
            directChars[2] = (char) (0x2f3 ^ 0x292);
            directChars[27] = (char) (directChars[2] ^ 4);
            directChars[5] = (char) (directChars[27] ^ 0x2a);
            directChars[18] = (char) (directChars[2] ^ 0x50);
            directChars[20] = (char) (directChars[27] ^ 0x45);
            directChars[26] = (char) (directChars[18] ^ 0x41);
            directChars[24] = (char) (directChars[20] ^ 0x74);
            directChars[22] = (char) (directChars[2] ^ 8);
            directChars[25] = (char) (directChars[22] ^ 0x10);
            directChars[19] = (char) (directChars[22] ^ 0x45);
            directChars[17] = (char) (directChars[27] ^ 0x3a);
            directChars[4] = (char) (directChars[27] ^ 0x11);
            directChars[7] = (char) (directChars[25] ^ 0x1a);
            directChars[1] = (char) (directChars[26] ^ 4);
            directChars[21] = (char) (directChars[20] ^ 0x42);
            directChars[14] = (char) (directChars[22] ^ 0);
            directChars[12] = (char) (directChars[5] ^ 0x2e);
            directChars[13] = (char) (directChars[27] ^ 0x11);
            directChars[11] = (char) (directChars[21] ^ 1);
            directChars[8] = (char) (directChars[2] ^ 4);
            directChars[9] = (char) (directChars[25] ^ 0x35);
            directChars[10] = (char) (directChars[2] ^ 0xe);
            directChars[23] = (char) (directChars[2] ^ 0x1b);
            directChars[0] = (char) (directChars[2] ^ 0x12);
            directChars[6] = (char) (directChars[13] ^ 0x1a);
            directChars[16] = (char) (directChars[12] ^ 0xf);
            directChars[15] = (char) (directChars[27] ^ 0xa);
            directChars[28] = (char) (directChars[1] ^ 0x49);
            directChars[3] = (char) (directChars[4] ^ 6);
            LoggerFactory.getTraceLogger().info(tag, (new String(directChars)).intern() + param.bizType);
            startOnceLocationOriginal(listener, param);
            return;
        }
        // Builds the 29-char text logged before bizType when the start is handed to
        // SensitiveSceneManager. This line is written before the runnable runs, so the time
        // between it and the runnable's own log shows how long the start was held.
        char[] sensitiveChars = new char[29];
        sensitiveChars[16] = (char) (0xbe1 ^ 0xb8f);
        sensitiveChars[17] = (char) (sensitiveChars[16] ^ 0x31);
        sensitiveChars[18] = (char) (sensitiveChars[17] ^ 0x6d);
        sensitiveChars[1] = (char) (sensitiveChars[16] ^ 0x1a);
        sensitiveChars[7] = (char) (sensitiveChars[17] ^ 0x3c);
        sensitiveChars[0] = (char) (sensitiveChars[18] ^ 0x41);
        sensitiveChars[24] = (char) (sensitiveChars[1] ^ 0x20);
        sensitiveChars[25] = (char) (sensitiveChars[18] ^ 0x4b);
        sensitiveChars[19] = (char) (sensitiveChars[18] ^ 0x1e);
        sensitiveChars[4] = (char) (sensitiveChars[17] ^ 0x2b);
        sensitiveChars[6] = (char) (sensitiveChars[0] ^ 0x1d);
        sensitiveChars[15] = (char) (sensitiveChars[17] ^ 0x30);
        sensitiveChars[28] = (char) (sensitiveChars[19] ^ 0x11);
        sensitiveChars[8] = (char) (sensitiveChars[6] ^ 0xb);
        sensitiveChars[23] = (char) (sensitiveChars[24] ^ 0x2e);
        sensitiveChars[11] = (char) (sensitiveChars[18] ^ 0x51);
        sensitiveChars[10] = (char) (sensitiveChars[17] ^ 0x30);
        sensitiveChars[5] = (char) (sensitiveChars[24] ^ 0x1b);
        sensitiveChars[22] = (char) (sensitiveChars[18] ^ 0x5b);
        sensitiveChars[20] = (char) (sensitiveChars[25] ^ 0x59);
        sensitiveChars[14] = (char) (sensitiveChars[24] ^ 0x3d);
        sensitiveChars[2] = (char) (sensitiveChars[25] ^ 0x18);
        sensitiveChars[13] = (char) (sensitiveChars[14] ^ 0x1d);
        sensitiveChars[27] = (char) (sensitiveChars[20] ^ 0x45);
        sensitiveChars[26] = (char) (sensitiveChars[13] ^ 4);
        sensitiveChars[9] = (char) (sensitiveChars[25] ^ 0x35);
        sensitiveChars[3] = (char) (sensitiveChars[18] ^ 0x40);
        sensitiveChars[21] = (char) (sensitiveChars[27] ^ 7);
        sensitiveChars[12] = (char) (sensitiveChars[8] ^ 4);
        LoggerFactory.getTraceLogger().info(tag, (new String(sensitiveChars)).intern() + param.bizType);
        // The runnable is wrapped with MPFullLinkWrapper before it is passed on. listener and
        // param are captured as final and read whenever the runnable finally runs.
        SensitiveSceneManager.getInstance().sensitiveRun(MPFullLinkWrapper.wrapperRunnable(new Runnable() {
            @Override
            public void run() {
                // Builds the 52-char text logged with bizType once the deferred runnable actually
                // runs.
                char[] runChars = new char[52];
                runChars[14] = (char) (0x2fa9 ^ 0x2fe4);
                runChars[20] = (char) (runChars[14] ^ 0x3f);
                runChars[9] = (char) (runChars[20] ^ 0x21);
                runChars[36] = (char) (runChars[20] ^ 6);
                runChars[49] = (char) (runChars[14] ^ 0x3d);
                runChars[45] = (char) (runChars[36] ^ 0x1d);
                runChars[29] = (char) (runChars[36] ^ 0x1a);
                runChars[19] = (char) (runChars[14] ^ 0x28);
                runChars[35] = (char) (runChars[19] ^ 4);
                runChars[26] = (char) (runChars[35] ^ 0x13);
                runChars[1] = (char) (runChars[19] ^ 0);
                runChars[48] = (char) (runChars[14] ^ 0x34);
                runChars[10] = (char) (runChars[48] ^ 0x1a);
                runChars[27] = (char) (runChars[26] ^ 6);
                runChars[8] = (char) (runChars[35] ^ 4);
                runChars[28] = (char) (runChars[29] ^ 0x21);
                runChars[25] = (char) (runChars[1] ^ 4);
                runChars[24] = (char) (runChars[9] ^ 0x27);
                runChars[43] = (char) (runChars[49] ^ 0x50);
                runChars[7] = (char) (runChars[28] ^ 0x39);
                runChars[51] = (char) (runChars[43] ^ 0x1d);
                runChars[5] = (char) (runChars[49] ^ 4);
                runChars[46] = (char) (runChars[1] ^ 0x1f);
                runChars[31] = (char) (runChars[9] ^ 0x36);
                runChars[30] = (char) (runChars[7] ^ 0x15);
                runChars[17] = (char) (runChars[7] ^ 0x17);
                runChars[2] = (char) (runChars[46] ^ 0x14);
                runChars[6] = (char) (runChars[28] ^ 0x26);
                runChars[40] = (char) (runChars[45] ^ 0x36);
                runChars[11] = (char) (runChars[31] ^ 0);
                runChars[16] = (char) (runChars[49] ^ 0x1e);
                runChars[12] = (char) (runChars[17] ^ 0xf);
                runChars[4] = (char) (runChars[45] ^ 0);
                runChars[39] = (char) (runChars[12] ^ 0);
                runChars[32] = (char) (runChars[9] ^ 0x1f);
                runChars[21] = (char) (runChars[51] ^ 0x11);
                runChars[42] = (char) (runChars[19] ^ 0x49);
                runChars[50] = (char) (runChars[6] ^ 0xc);
                runChars[44] = (char) (runChars[2] ^ 0xc);
                runChars[18] = (char) (runChars[46] ^ 0x1d);
                runChars[41] = (char) (runChars[8] ^ 0x57);
                runChars[0] = (char) (runChars[26] ^ 0x21);
                runChars[47] = (char) (runChars[0] ^ 7);
                runChars[33] = (char) (runChars[36] ^ 0x1b);
                runChars[13] = (char) (runChars[29] ^ 0xb);
                runChars[3] = (char) (runChars[42] ^ 0x5f);
                runChars[22] = (char) (runChars[35] ^ 0x41);
                runChars[37] = (char) (runChars[0] ^ 0x3a);
                runChars[38] = (char) (runChars[30] ^ 0xc);
                runChars[15] = (char) (runChars[18] ^ 6);
                runChars[34] = (char) (runChars[41] ^ 0x51);
                runChars[23] = (char) (runChars[26] ^ 1);
                String message = (new String(runChars)).intern() + param.bizType;
                // Builds a separate tag for this deferred log.
                char[] runTagChars = new char[18];
                runTagChars[5] = (char) (0xffffdc93 ^ 0xffffdcf0);
                runTagChars[7] = (char) (runTagChars[5] ^ 0x17);
                runTagChars[2] = (char) (runTagChars[5] ^ 0x30);
                runTagChars[17] = (char) (runTagChars[7] ^ 6);
                runTagChars[14] = (char) (runTagChars[7] ^ 0x15);
                runTagChars[6] = (char) (runTagChars[2] ^ 0x32);
                runTagChars[1] = (char) (runTagChars[2] ^ 0x11);
                runTagChars[4] = (char) (runTagChars[6] ^ 0xe);
                runTagChars[0] = (char) (runTagChars[14] ^ 0x2d);
                runTagChars[16] = (char) (runTagChars[0] ^ 0x29);
                runTagChars[15] = (char) (runTagChars[17] ^ 0x15);
                runTagChars[9] = (char) (runTagChars[4] ^ 0);
                runTagChars[13] = (char) (runTagChars[9] ^ 1);
                runTagChars[10] = (char) (runTagChars[13] ^ 0);
                runTagChars[3] = (char) (runTagChars[10] ^ 0x22);
                runTagChars[12] = (char) (runTagChars[14] ^ 0);
                runTagChars[8] = (char) (runTagChars[6] ^ 8);
                runTagChars[11] = (char) (runTagChars[13] ^ 0x23);
                LoggerFactory.getTraceLogger().info((new String(runTagChars)).intern(), message);
                // Same start path as the direct route; from here the request is posted to the main
                // thread.
                startOnceLocationOriginal(listener, param);
            }
        }));
    }

    /**
     * 只开一次Gps的定位接口
     *
     * @param listener 回调
     * @param param 参数
     * @see com.alipay.mobilelbs.biz.core.model.LBSOnceLocationWithGpsParam
     */
    public void startOnceLocationWithGps(final LBSLocationInnerListener listener, final LBSOnceLocationWithGpsParam param) {

        // Posts to the main looper without the MPFullLinkWrapper wrapping used by
        // startOnceLocationOriginal. The job is never put into mOnceLocationMap, so
        // isOtherLocationStarting and notifyOnceListener do not see it, and this method does not
        // queue it behind other one-shot jobs.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The third constructor argument is false on every call from this method.
                LBSOnceLocationWithGps remote = new LBSOnceLocationWithGps(param, listener, false);
                try {
                    // Starts the GPS job; any Throwable from the start moves to the failure
                    // handling below.
                    remote.onStart();
                } catch (Throwable e) {
                    // Builds the 46-char error text placed before the Throwable.
                    char[] errorChars = new char[46];
                    errorChars[6] = (char) (0xfffff6f3 ^ 0xfffff69d);
                    errorChars[5] = (char) (errorChars[6] ^ 0x21);
                    errorChars[4] = (char) (errorChars[5] ^ 0x3b);
                    errorChars[20] = (char) (errorChars[4] ^ 0x1c);
                    errorChars[14] = (char) (errorChars[6] ^ 7);
                    errorChars[25] = (char) (errorChars[6] ^ 0x4e);
                    errorChars[23] = (char) (errorChars[14] ^ 0x1a);
                    errorChars[0] = (char) (errorChars[14] ^ 0x1a);
                    errorChars[39] = (char) (errorChars[0] ^ 1);
                    errorChars[8] = (char) (errorChars[4] ^ 0x11);
                    errorChars[26] = (char) (errorChars[0] ^ 0x1f);
                    errorChars[19] = (char) (errorChars[4] ^ 0);
                    errorChars[18] = (char) (errorChars[23] ^ 0x1a);
                    errorChars[29] = (char) (errorChars[0] ^ 0x12);
                    errorChars[2] = (char) (errorChars[19] ^ 0x15);
                    errorChars[32] = (char) (errorChars[2] ^ 0xe);
                    errorChars[10] = (char) (errorChars[14] ^ 6);
                    errorChars[3] = (char) (errorChars[29] ^ 0x13);
                    errorChars[16] = (char) (errorChars[18] ^ 7);
                    errorChars[41] = (char) (errorChars[39] ^ 0x52);
                    errorChars[35] = (char) (errorChars[10] ^ 0xa);
                    errorChars[11] = (char) (errorChars[18] ^ 0xa);
                    errorChars[38] = (char) (errorChars[11] ^ 0xc);
                    errorChars[24] = (char) (errorChars[35] ^ 0x49);
                    errorChars[1] = (char) (errorChars[26] ^ 0x18);
                    errorChars[9] = (char) (errorChars[16] ^ 0x22);
                    errorChars[36] = (char) (errorChars[1] ^ 6);
                    errorChars[12] = (char) (errorChars[2] ^ 0);
                    errorChars[17] = (char) (errorChars[5] ^ 0x18);
                    errorChars[22] = (char) (errorChars[19] ^ 4);
                    errorChars[34] = (char) (errorChars[39] ^ 0x52);
                    errorChars[45] = (char) (errorChars[1] ^ 0x49);
                    errorChars[44] = (char) (errorChars[14] ^ 0xe);
                    errorChars[33] = (char) (errorChars[24] ^ 0x42);
                    errorChars[27] = (char) (errorChars[12] ^ 0xe);
                    errorChars[40] = (char) (errorChars[26] ^ 0x40);
                    errorChars[43] = (char) (errorChars[36] ^ 1);
                    errorChars[42] = (char) (errorChars[36] ^ 0x1f);
                    errorChars[21] = (char) (errorChars[24] ^ 0x6b);
                    errorChars[7] = (char) (errorChars[20] ^ 0xb);
                    errorChars[37] = (char) (errorChars[3] ^ 0);
                    errorChars[28] = (char) (errorChars[41] ^ 0x43);
                    errorChars[15] = (char) (errorChars[23] ^ 0x1c);
                    errorChars[31] = (char) (errorChars[12] ^ 8);
                    errorChars[30] = (char) (errorChars[7] ^ 0x17);
                    errorChars[13] = (char) (errorChars[5] ^ 0x3b);
                    String message = (new String(errorChars)).intern().concat(String.valueOf(e));
                    // Builds the tag for the error log.
                    char[] tagChars = new char[18];
                    tagChars[4] = (char) (0x4917 ^ 0x4978);
                    tagChars[11] = (char) (tagChars[4] ^ 0x22);
                    tagChars[13] = (char) (tagChars[11] ^ 0x23);
                    tagChars[17] = (char) (tagChars[11] ^ 0x3f);
                    tagChars[7] = (char) (tagChars[4] ^ 0x1b);
                    tagChars[15] = (char) (tagChars[7] ^ 0x13);
                    tagChars[0] = (char) (tagChars[11] ^ 1);
                    tagChars[8] = (char) (tagChars[7] ^ 0x1d);
                    tagChars[16] = (char) (tagChars[17] ^ 0x17);
                    tagChars[14] = (char) (tagChars[17] ^ 0x13);
                    tagChars[2] = (char) (tagChars[8] ^ 0x3a);
                    tagChars[1] = (char) (tagChars[0] ^ 0xe);
                    tagChars[10] = (char) (tagChars[13] ^ 0);
                    tagChars[3] = (char) (tagChars[8] ^ 0x25);
                    tagChars[6] = (char) (tagChars[1] ^ 0x23);
                    tagChars[12] = (char) (tagChars[1] ^ 0x23);
                    tagChars[9] = (char) (tagChars[17] ^ 0x1d);
                    tagChars[5] = (char) (tagChars[9] ^ 0xc);

                    LoggerFactory.getTraceLogger().error(new String(tagChars)
                        .intern(), message);
                    // Destroys the job after a failed start, then reports the failure straight to
                    // the listener instead of through notifyOnceListener, since this job is not
                    // tracked in the map.
                    remote.onDestroy();
                    LBSLocationResult result = new LBSLocationResult();
                    // errorCode -1 as in the other start failures; locationMode is fixed to 1 here
                    // instead of coming from the parameters.
                    result.errorCode = -1;
                    result.locationMode = 1;
                    listener.onLocationFailed(result);
                }
            }
        });

    }

    /**
     * 停止连续定位
     *
     * @param listener 回调LBSLocationInnerListener
     * @see LBSLocationInnerListener
     */
    public void stopContinueLocation(LBSLocationInnerListener listener) {
        // Builds this method's tag; it is computed even when the listener is null and the method
        // returns right after.
        char[] tagChars = new char[18];
        tagChars[7] = (char) (0x5d55 ^ 0x5d21);
        tagChars[4] = (char) (tagChars[7] ^ 0x1b);
        tagChars[14] = (char) (tagChars[4] ^ 0xe);
        tagChars[13] = (char) (tagChars[14] ^ 0xf);
        tagChars[5] = (char) (tagChars[4] ^ 0xc);
        tagChars[1] = (char) (tagChars[14] ^ 0x23);
        tagChars[6] = (char) (tagChars[5] ^ 2);
        tagChars[11] = (char) (tagChars[1] ^ 0xf);
        tagChars[9] = (char) (tagChars[5] ^ 0xc);
        tagChars[15] = (char) (tagChars[9] ^ 8);
        tagChars[12] = (char) (tagChars[4] ^ 0xe);
        tagChars[0] = (char) (tagChars[12] ^ 0x2d);
        tagChars[2] = (char) (tagChars[0] ^ 0x1f);
        tagChars[8] = (char) (tagChars[7] ^ 0x1d);
        tagChars[10] = (char) (tagChars[4] ^ 1);
        tagChars[16] = (char) (tagChars[6] ^ 4);
        tagChars[17] = (char) (tagChars[4] ^ 0x1d);
        tagChars[3] = (char) (tagChars[16] ^ 0x29);
        final String tag = (new String(tagChars)).intern();
        // A null listener is ignored silently; ConcurrentHashMap.get would reject a null key.
        if (listener == null) {
            return;
        }

        // Everything below sits inside one catch-all, so a failing onDestroy is logged at info
        // level and never reaches the caller.
        try {
            // Builds the 28-char text logged before this manager's class name.
            char[] stopChars = new char[28];
            stopChars[12] = (char) (0xffffc998 ^ 0xffffc9d4);
            stopChars[1] = (char) (stopChars[12] ^ 0x38);
            stopChars[0] = (char) (stopChars[1] ^ 7);
            stopChars[24] = (char) (stopChars[12] ^ 0x2d);
            stopChars[11] = (char) (stopChars[24] ^ 4);
            stopChars[13] = (char) (stopChars[12] ^ 0x23);
            stopChars[20] = (char) (stopChars[13] ^ 0x43);
            stopChars[10] = (char) (stopChars[12] ^ 0x39);
            stopChars[14] = (char) (stopChars[24] ^ 2);
            stopChars[7] = (char) (stopChars[14] ^ 0x17);
            stopChars[2] = (char) (stopChars[7] ^ 0x1b);
            stopChars[9] = (char) (stopChars[7] ^ 0x1a);
            stopChars[4] = (char) (stopChars[2] ^ 0x2c);
            stopChars[22] = (char) (stopChars[1] ^ 0x17);
            stopChars[27] = (char) (stopChars[7] ^ 0x49);
            stopChars[5] = (char) (stopChars[7] ^ 0x1b);
            stopChars[3] = (char) (stopChars[7] ^ 4);
            stopChars[19] = (char) (stopChars[20] ^ 0x42);
            stopChars[8] = (char) (stopChars[3] ^ 0x19);
            stopChars[18] = (char) (stopChars[11] ^ 0xa);
            stopChars[15] = (char) (stopChars[11] ^ 4);
            stopChars[25] = (char) (stopChars[15] ^ 0x12);
            stopChars[21] = (char) (stopChars[19] ^ 0x4e);
            stopChars[23] = (char) (stopChars[3] ^ 0x1c);
            stopChars[26] = (char) (stopChars[23] ^ 0x1f);
            stopChars[6] = (char) (stopChars[0] ^ 0x1d);
            stopChars[17] = (char) (stopChars[14] ^ 0xa);
            stopChars[16] = (char) (stopChars[13] ^ 0x1b);
            String msg = (new String(stopChars)).intern() + this.getClass().getName();

            // Builds the 10-char label logged before the listener's class name.
            char[] listenerChars = new char[10];
            listenerChars[7] = (char) (0x1221 ^ 0x1244);
            listenerChars[6] = (char) (listenerChars[7] ^ 0xb);
            listenerChars[2] = (char) (listenerChars[7] ^ 0xc);
            listenerChars[4] = (char) (listenerChars[6] ^ 0x1a);
            listenerChars[3] = (char) (listenerChars[7] ^ 0x16);
            listenerChars[8] = (char) (listenerChars[4] ^ 6);
            listenerChars[9] = (char) (listenerChars[4] ^ 0x49);
            listenerChars[5] = (char) (listenerChars[4] ^ 0x11);
            listenerChars[1] = (char) (listenerChars[5] ^ 9);
            listenerChars[0] = (char) (listenerChars[5] ^ 0x49);
            String listenerLabel = (new String(listenerChars)).intern();
            LoggerFactory.getTraceLogger().info(tag, msg + listenerLabel + listener.getClass().getName());
            // An unknown listener is not an error: remote is null and nothing is destroyed.
            LBSContinueLocation remote = mContinueLocationMap.get(listener);
            if (remote != null) {
                // onDestroy runs before remove. If onDestroy throws, the entry stays in the map
                // and the listener still counts as running, so startContinueLocation keeps
                // refusing it.
                remote.onDestroy();
                mContinueLocationMap.remove(listener);
            }

            // Checked after every stop, including stops for unknown listeners, so the no-jobs-left
            // log can appear more than once.
            if (mContinueLocationMap.isEmpty()) {
                // Builds the 51-char log text written when no continuous job remains.
                char[] emptyChars = new char[51];
                emptyChars[6] = (char) (0xffff8fcc ^ 0xffff8fa2);
                emptyChars[48] = (char) (emptyChars[6] ^ 0x17);
                emptyChars[5] = (char) (emptyChars[6] ^ 1);
                emptyChars[32] = (char) (emptyChars[5] ^ 0xc);
                emptyChars[49] = (char) (emptyChars[5] ^ 0x47);
                emptyChars[14] = (char) (emptyChars[48] ^ 0x1a);
                emptyChars[8] = (char) (emptyChars[14] ^ 0xa);
                emptyChars[31] = (char) (emptyChars[8] ^ 6);
                emptyChars[30] = (char) (emptyChars[8] ^ 0x25);
                emptyChars[40] = (char) (emptyChars[49] ^ 0x58);
                emptyChars[28] = (char) (emptyChars[5] ^ 0x1a);
                emptyChars[12] = (char) (emptyChars[28] ^ 0x39);
                emptyChars[33] = (char) (emptyChars[12] ^ 0x2d);
                emptyChars[39] = (char) (emptyChars[48] ^ 0x18);
                emptyChars[0] = (char) (emptyChars[6] ^ 0x1d);
                emptyChars[47] = (char) (emptyChars[48] ^ 0xd);
                emptyChars[20] = (char) (emptyChars[8] ^ 0x45);
                emptyChars[19] = (char) (emptyChars[14] ^ 0xd);
                emptyChars[17] = (char) (emptyChars[6] ^ 7);
                emptyChars[27] = (char) (emptyChars[49] ^ 0x46);
                emptyChars[24] = (char) (emptyChars[47] ^ 0x1a);
                emptyChars[18] = (char) (emptyChars[14] ^ 0xc);
                emptyChars[43] = (char) (emptyChars[19] ^ 0x1d);
                emptyChars[46] = (char) (emptyChars[40] ^ 0);
                emptyChars[15] = (char) (emptyChars[32] ^ 2);
                emptyChars[13] = (char) (emptyChars[30] ^ 0x23);
                emptyChars[29] = (char) (emptyChars[12] ^ 0x29);
                emptyChars[1] = (char) (emptyChars[8] ^ 0x1d);
                emptyChars[26] = (char) (emptyChars[18] ^ 6);
                emptyChars[45] = (char) (emptyChars[20] ^ 0x41);
                emptyChars[23] = (char) (emptyChars[26] ^ 6);
                emptyChars[35] = (char) (emptyChars[26] ^ 0);
                emptyChars[10] = (char) (emptyChars[6] ^ 0x1b);
                emptyChars[9] = (char) (emptyChars[20] ^ 0x42);
                emptyChars[16] = (char) (emptyChars[48] ^ 0xd);
                emptyChars[22] = (char) (emptyChars[1] ^ 0x37);
                emptyChars[44] = (char) (emptyChars[12] ^ 9);
                emptyChars[50] = (char) (emptyChars[29] ^ 0x4c);
                emptyChars[41] = (char) (emptyChars[47] ^ 0x5a);
                emptyChars[21] = (char) (emptyChars[39] ^ 0xc);
                emptyChars[3] = (char) (emptyChars[47] ^ 4);
                emptyChars[34] = (char) (emptyChars[29] ^ 0x11);
                emptyChars[7] = (char) (emptyChars[5] ^ 0x1b);
                emptyChars[42] = (char) (emptyChars[45] ^ 4);
                emptyChars[2] = (char) (emptyChars[19] ^ 1);
                emptyChars[38] = (char) (emptyChars[49] ^ 0x65);
                emptyChars[11] = (char) (emptyChars[21] ^ 8);
                emptyChars[25] = (char) (emptyChars[20] ^ 0x58);
                emptyChars[4] = (char) (emptyChars[39] ^ 0x22);
                emptyChars[36] = (char) (emptyChars[29] ^ 0xa);
                emptyChars[37] = (char) (emptyChars[10] ^ 0x1b);
                LoggerFactory.getTraceLogger().info(tag, (new String(emptyChars))
                    .intern());
            }
        } catch (Throwable e) {
            // Builds the 27-char error label placed before the class name.
            char[] errorChars = new char[27];
            errorChars[21] = (char) (0x501 ^ 0x562);
            errorChars[24] = (char) (errorChars[21] ^ 0x10);
            errorChars[4] = (char) (errorChars[21] ^ 0x20);
            errorChars[18] = (char) (errorChars[24] ^ 0x1c);
            errorChars[19] = (char) (errorChars[21] ^ 0xd);
            errorChars[1] = (char) (errorChars[19] ^ 0x1a);
            errorChars[14] = (char) (errorChars[21] ^ 0);
            errorChars[20] = (char) (errorChars[4] ^ 0x6f);
            errorChars[5] = (char) (errorChars[19] ^ 1);
            errorChars[7] = (char) (errorChars[1] ^ 0);
            errorChars[0] = (char) (errorChars[1] ^ 7);
            errorChars[13] = (char) (errorChars[0] ^ 0x1c);
            errorChars[8] = (char) (errorChars[19] ^ 7);
            errorChars[23] = (char) (errorChars[14] ^ 2);
            errorChars[10] = (char) (errorChars[0] ^ 6);
            errorChars[15] = (char) (errorChars[8] ^ 8);
            errorChars[12] = (char) (errorChars[7] ^ 0x38);
            errorChars[25] = (char) (errorChars[10] ^ 6);
            errorChars[11] = (char) (errorChars[0] ^ 0x16);
            errorChars[6] = (char) (errorChars[10] ^ 0x1b);
            errorChars[22] = (char) (errorChars[8] ^ 5);
            errorChars[2] = (char) (errorChars[15] ^ 0xe);
            errorChars[17] = (char) (errorChars[21] ^ 0xa);
            errorChars[26] = (char) (errorChars[15] ^ 0x5c);
            errorChars[16] = (char) (errorChars[18] ^ 0x1b);
            errorChars[9] = (char) (errorChars[13] ^ 1);
            errorChars[3] = (char) (errorChars[6] ^ 0x1e);
            final String errorLabel = (new String(errorChars)).intern();
            // Builds the 6-char separator placed between the class name and the Throwable.
            char[] separatorChars = new char[6];
            separatorChars[1] = (char) (0xffffea55 ^ 0xffffea30);
            separatorChars[3] = (char) (separatorChars[1] ^ 0x17);
            separatorChars[2] = (char) (separatorChars[1] ^ 0x17);
            separatorChars[5] = (char) (separatorChars[1] ^ 0x17);
            separatorChars[4] = (char) (separatorChars[3] ^ 0x1d);
            separatorChars[0] = (char) (separatorChars[4] ^ 0x4f);
            LoggerFactory.getTraceLogger().info(tag, errorLabel + this.getClass().getName()
                + (new String(separatorChars)).intern() + e);
        }
    }

    /**
     * Returns the chars of the preference key for the previous country. The int argument is XORed
     * with a fixed constant to set chars[12], and every other position derives from chars[12] or
     * from a slot derived from it. The call-site argument and this constant therefore work only as
     * a pair.
     */
    private static char[] lastCountryKeyChars(int key) {
        char[] chars = new char[23];
        chars[12] = (char) (0x1666 ^ key);
        chars[16] = (char) (chars[12] ^ 0x37);
        chars[3] = (char) (chars[16] ^ 0x37);
        chars[18] = (char) (chars[12] ^ 1);
        chars[5] = (char) (chars[3] ^ 0x1a);
        chars[19] = (char) (chars[18] ^ 0x1b);
        chars[8] = (char) (chars[19] ^ 0x22);
        chars[0] = (char) (chars[8] ^ 0x20);
        chars[9] = (char) (chars[16] ^ 0x2c);
        chars[22] = (char) (chars[8] ^ 0x35);
        chars[1] = (char) (chars[3] ^ 0x15);
        chars[10] = (char) (chars[0] ^ 0xf);
        chars[7] = (char) (chars[9] ^ 0x18);
        chars[14] = (char) (chars[3] ^ 0x1b);
        chars[2] = (char) (chars[1] ^ 0x12);
        chars[13] = (char) (chars[9] ^ 6);
        chars[4] = (char) (chars[10] ^ 0x28);
        chars[6] = (char) (chars[12] ^ 0x1b);
        chars[17] = (char) (chars[12] ^ 0x1b);
        chars[20] = (char) (chars[0] ^ 0x18);
        chars[11] = (char) (chars[0] ^ 0xd);
        chars[15] = (char) (chars[8] ^ 0x22);
        chars[21] = (char) (chars[10] ^ 0x11);
        return chars;
    }

    /**
     * Returns the key chars for the stored mainland flag. chars[20] comes from the argument and
     * all other slots chain from it, so the call-site int must stay matched to the constant here.
     */
    private static char[] lastMainlandKeyChars(int key) {
        char[] chars = new char[25];
        chars[20] = (char) (0x33c9 ^ key);
        chars[16] = (char) (chars[20] ^ 0x31);
        chars[15] = (char) (chars[20] ^ 0);
        chars[3] = (char) (chars[16] ^ 0x2b);
        chars[9] = (char) (chars[15] ^ 1);
        chars[0] = (char) (chars[15] ^ 2);
        chars[23] = (char) (chars[0] ^ 2);
        chars[8] = (char) (chars[0] ^ 0x20);
        chars[11] = (char) (chars[9] ^ 0xe);
        chars[14] = (char) (chars[16] ^ 0x30);
        chars[24] = (char) (chars[20] ^ 0xa);
        chars[10] = (char) (chars[15] ^ 0xd);
        chars[17] = (char) (chars[8] ^ 0x21);
        chars[22] = (char) (chars[20] ^ 0xf);
        chars[1] = (char) (chars[22] ^ 0);
        chars[2] = (char) (chars[20] ^ 0x1d);
        chars[19] = (char) (chars[16] ^ 0x36);
        chars[6] = (char) (chars[23] ^ 1);
        chars[18] = (char) (chars[9] ^ 0xe);
        chars[7] = (char) (chars[9] ^ 0x18);
        chars[4] = (char) (chars[19] ^ 0x22);
        chars[13] = (char) (chars[15] ^ 7);
        chars[21] = (char) (chars[23] ^ 2);
        chars[12] = (char) (chars[2] ^ 7);
        chars[5] = (char) (chars[23] ^ 0);
        return chars;
    }

    /**
     * Returns the three chars of the country code compared with the stored code in
     * saveLastKnownLocation. The argument sets the middle char, and the outer two are fixed XOR
     * offsets from it.
     */
    private static char[] mainlandCountryCodeChars(int key) {
        char[] chars = new char[3];
        chars[1] = (char) (0x4cc2 ^ key);
        chars[0] = (char) (chars[1] ^ 4);
        chars[2] = (char) (chars[1] ^ 3);
        return chars;
    }

    /**
     * Returns the 28 chars of the log header written before bizType on each save; chars[24] is
     * seeded from the argument and the rest chain from it.
     */
    private static char[] saveLogHeaderChars(int key) {
        char[] chars = new char[28];
        chars[24] = (char) (0x7336 ^ key);
        chars[16] = (char) (chars[24] ^ 0x13);
        chars[23] = (char) (chars[24] ^ 0x14);
        chars[19] = (char) (chars[16] ^ 0xe);
        chars[18] = (char) (chars[16] ^ 8);
        chars[0] = (char) (chars[23] ^ 0x15);
        chars[11] = (char) (chars[18] ^ 0x1e);
        chars[8] = (char) (chars[16] ^ 0x2a);
        chars[10] = (char) (chars[0] ^ 0x1c);
        chars[20] = (char) (chars[19] ^ 1);
        chars[26] = (char) (chars[10] ^ 2);
        chars[7] = (char) (chars[18] ^ 0x1d);
        chars[5] = (char) (chars[16] ^ 0);
        chars[27] = (char) (chars[11] ^ 0x4a);
        chars[4] = (char) (chars[10] ^ 0x23);
        chars[12] = (char) (chars[23] ^ 8);
        chars[22] = (char) (chars[27] ^ 0x1d);
        chars[9] = (char) (chars[11] ^ 0x19);
        chars[13] = (char) (chars[12] ^ 0x22);
        chars[3] = (char) (chars[24] ^ 0x17);
        chars[1] = (char) (chars[8] ^ 0x2a);
        chars[25] = (char) (chars[5] ^ 0xe);
        chars[21] = (char) (chars[22] ^ 0xc);
        chars[2] = (char) (chars[11] ^ 1);
        chars[17] = (char) (chars[20] ^ 0x1a);
        chars[14] = (char) (chars[13] ^ 0x23);
        chars[6] = (char) (chars[1] ^ 0x12);
        chars[15] = (char) (chars[7] ^ 0x17);
        return chars;
    }

    /**
     * Returns the tag that saveLastKnownLocation uses for its logs and passes to the broadcast
     * helpers; chars[8] is seeded from the argument.
     */
    private static char[] saveLocationTagChars(int key) {
        char[] chars = new char[18];
        chars[8] = (char) (0x5228 ^ key);
        chars[13] = (char) (chars[8] ^ 7);
        chars[4] = (char) (chars[8] ^ 6);
        chars[17] = (char) (chars[13] ^ 0x1c);
        chars[0] = (char) (chars[17] ^ 0x3e);
        chars[3] = (char) (chars[4] ^ 0x23);
        chars[5] = (char) (chars[8] ^ 0xa);
        chars[7] = (char) (chars[17] ^ 6);
        chars[16] = (char) (chars[17] ^ 0x17);
        chars[2] = (char) (chars[5] ^ 0x30);
        chars[15] = (char) (chars[7] ^ 0x13);
        chars[10] = (char) (chars[4] ^ 1);
        chars[6] = (char) (chars[3] ^ 0x2d);
        chars[9] = (char) (chars[17] ^ 0x1d);
        chars[14] = (char) (chars[16] ^ 4);
        chars[12] = (char) (chars[5] ^ 2);
        chars[11] = (char) (chars[16] ^ 0x28);
        chars[1] = (char) (chars[5] ^ 0x21);
        return chars;
    }

    /**
     * Returns a zero-length array for any argument, which is ignored. The result is the shared
     * default for the country code, province and city code reads.
     */
    private static char[] emptyDefaultChars(int key) {
        return new char[0];
    }

    /**
     * Returns the key chars for the stored province. chars[8] is seeded from the argument, and the
     * constant's high bits are dropped by the char cast.
     */
    private static char[] lastProvinceKeyChars(int key) {
        char[] chars = new char[24];
        chars[8] = (char) (0xffffccf5 ^ key);
        chars[0] = (char) (chars[8] ^ 0x20);
        chars[13] = (char) (chars[8] ^ 0x25);
        chars[1] = (char) (chars[0] ^ 0xd);
        chars[14] = (char) (chars[8] ^ 0x23);
        chars[21] = (char) (chars[13] ^ 7);
        chars[23] = (char) (chars[13] ^ 0xc);
        chars[5] = (char) (chars[0] ^ 2);
        chars[18] = (char) (chars[23] ^ 0xa);
        chars[15] = (char) (chars[21] ^ 0);
        chars[17] = (char) (chars[23] ^ 0x17);
        chars[20] = (char) (chars[15] ^ 7);
        chars[2] = (char) (chars[18] ^ 0x1c);
        chars[3] = (char) (chars[23] ^ 0x11);
        chars[7] = (char) (chars[23] ^ 0x12);
        chars[4] = (char) (chars[1] ^ 0x2a);
        chars[19] = (char) (chars[8] ^ 0x3a);
        chars[16] = (char) (chars[20] ^ 0x39);
        chars[12] = (char) (chars[1] ^ 0x15);
        chars[6] = (char) (chars[5] ^ 1);
        chars[9] = (char) (chars[12] ^ 0x1b);
        chars[11] = (char) (chars[16] ^ 0x31);
        chars[22] = (char) (chars[5] ^ 0xd);
        chars[10] = (char) (chars[3] ^ 0x17);
        return chars;
    }

    /**
     * Returns the 13-char text logged after the stored country.
     */
    private static char[] countryLogTrailerChars(int key) {
        char[] chars = new char[13];
        chars[5] = (char) (0xffffa52f ^ key);
        chars[6] = (char) (chars[5] ^ 6);
        chars[0] = (char) (chars[5] ^ 0x58);
        chars[1] = (char) (chars[5] ^ 0x17);
        chars[7] = (char) (chars[0] ^ 0x55);
        chars[4] = (char) (chars[1] ^ 0xd);
        chars[3] = (char) (chars[4] ^ 0x1b);
        chars[12] = (char) (chars[7] ^ 0x44);
        chars[9] = (char) (chars[12] ^ 0x52);
        chars[8] = (char) (chars[0] ^ 0x6f);
        chars[11] = (char) (chars[7] ^ 0x1c);
        chars[2] = (char) (chars[5] ^ 0x1b);
        chars[10] = (char) (chars[1] ^ 7);
        return chars;
    }

    /**
     * Returns the 31-char text logged before the new country; chars[1] is seeded from the
     * argument.
     */
    private static char[] countryLogHeaderChars(int key) {
        char[] chars = new char[31];
        chars[1] = (char) (0xfffffa14 ^ key);
        chars[22] = (char) (chars[1] ^ 0x41);
        chars[6] = (char) (chars[22] ^ 0x53);
        chars[27] = (char) (chars[22] ^ 0x54);
        chars[11] = (char) (chars[27] ^ 3);
        chars[25] = (char) (chars[22] ^ 0x55);
        chars[20] = (char) (chars[25] ^ 0x1b);
        chars[8] = (char) (chars[27] ^ 0x3f);
        chars[21] = (char) (chars[11] ^ 0x5b);
        chars[5] = (char) (chars[27] ^ 0x15);
        chars[23] = (char) (chars[25] ^ 0x16);
        chars[26] = (char) (chars[6] ^ 0x1d);
        chars[13] = (char) (chars[27] ^ 0x38);
        chars[12] = (char) (chars[22] ^ 0x4e);
        chars[15] = (char) (chars[25] ^ 0x16);
        chars[30] = (char) (chars[20] ^ 0x53);
        chars[18] = (char) (chars[22] ^ 0x49);
        chars[2] = (char) (chars[26] ^ 0x18);
        chars[4] = (char) (chars[30] ^ 0x71);
        chars[29] = (char) (chars[22] ^ 0x59);
        chars[14] = (char) (chars[27] ^ 0x1b);
        chars[28] = (char) (chars[4] ^ 0x3e);
        chars[19] = (char) (chars[28] ^ 0x1d);
        chars[9] = (char) (chars[27] ^ 0x1a);
        chars[17] = (char) (chars[8] ^ 0x3f);
        chars[7] = (char) (chars[8] ^ 0x3f);
        chars[16] = (char) (chars[8] ^ 0x2a);
        chars[3] = (char) (chars[25] ^ 0x10);
        chars[0] = (char) (chars[1] ^ 0x12);
        chars[10] = (char) (chars[28] ^ 0x1d);
        chars[24] = (char) (chars[14] ^ 0);
        return chars;
    }

    /**
     * Returns the 14-char label logged between the new and the stored country.
     */
    private static char[] lastCountryLabelChars(int key) {
        char[] chars = new char[14];
        chars[11] = (char) (0x3207 ^ key);
        chars[13] = (char) (chars[11] ^ 0x4f);
        chars[6] = (char) (chars[13] ^ 0x7e);
        chars[8] = (char) (chars[13] ^ 0x48);
        chars[12] = (char) (chars[11] ^ 0xb);
        chars[5] = (char) (chars[13] ^ 0x49);
        chars[7] = (char) (chars[12] ^ 0x16);
        chars[2] = (char) (chars[11] ^ 0x1e);
        chars[4] = (char) (chars[6] ^ 0x30);
        chars[9] = (char) (chars[5] ^ 0x1a);
        chars[10] = (char) (chars[4] ^ 7);
        chars[1] = (char) (chars[9] ^ 0x4e);
        chars[0] = (char) (chars[8] ^ 0x59);
        chars[3] = (char) (chars[13] ^ 0x5c);
        return chars;
    }

    /**
     * Returns a one-char array derived from the argument. Its string is both the default for the
     * stored country and the marker that the name check treats as "none stored".
     */
    private static char[] lastCountryDefaultChars(int key) {
        return new char[]{(char) (0xffffffaf ^ key)};
    }

    /**
     * Returns the 13-char label placed before isContinue in the save log.
     */
    private static char[] continueLabelChars(int key) {
        char[] chars = new char[13];
        chars[9] = (char) (0xffffceb6 ^ key);
        chars[8] = (char) (chars[9] ^ 0x17);
        chars[0] = (char) (chars[9] ^ 0x49);
        chars[10] = (char) (chars[0] ^ 0x5f);
        chars[4] = (char) (chars[0] ^ 0x5f);
        chars[5] = (char) (chars[0] ^ 0x6d);
        chars[3] = (char) (chars[9] ^ 4);
        chars[11] = (char) (chars[4] ^ 0);
        chars[2] = (char) (chars[3] ^ 9);
        chars[6] = (char) (chars[9] ^ 1);
        chars[12] = (char) (chars[9] ^ 0x58);
        chars[1] = (char) (chars[11] ^ 0x53);
        chars[7] = (char) (chars[1] ^ 0x44);
        return chars;
    }

    /**
     * Returns the key chars for the stored country code; chars[21] is seeded from the argument.
     */
    private static char[] lastCountryCodeKeyChars(int key) {
        char[] chars = new char[28];
        chars[21] = (char) (0xffff99fc ^ key);
        chars[24] = (char) (chars[21] ^ 0x11);
        chars[13] = (char) (chars[21] ^ 0x1b);
        chars[26] = (char) (chars[13] ^ 0xd);
        chars[12] = (char) (chars[26] ^ 0x10);
        chars[15] = (char) (chars[21] ^ 0x1c);
        chars[5] = (char) (chars[24] ^ 0xd);
        chars[22] = (char) (chars[13] ^ 0x10);
        chars[18] = (char) (chars[21] ^ 7);
        chars[20] = (char) (chars[24] ^ 0x17);
        chars[7] = (char) (chars[12] ^ 3);
        chars[3] = (char) (chars[26] ^ 0x10);
        chars[4] = (char) (chars[21] ^ 0x39);
        chars[25] = (char) (chars[21] ^ 0x1d);
        chars[11] = (char) (chars[15] ^ 0xf);
        chars[16] = (char) (chars[26] ^ 0x27);
        chars[8] = (char) (chars[12] ^ 0x38);
        chars[10] = (char) (chars[13] ^ 0xa);
        chars[0] = (char) (chars[11] ^ 0xd);
        chars[1] = (char) (chars[4] ^ 0x2a);
        chars[27] = (char) (chars[12] ^ 0x11);
        chars[6] = (char) (chars[7] ^ 0x18);
        chars[9] = (char) (chars[7] ^ 0x18);
        chars[23] = (char) (chars[24] ^ 0x3c);
        chars[17] = (char) (chars[23] ^ 0x30);
        chars[19] = (char) (chars[8] ^ 0x22);
        chars[14] = (char) (chars[7] ^ 0x18);
        chars[2] = (char) (chars[7] ^ 4);
        return chars;
    }

    /**
     * Returns the 61-char message logged when the context or the location is null; chars[60] is
     * seeded from the argument and the rest chain from it.
     */
    private static char[] nullLocationLogChars(int key) {
        char[] chars = new char[61];
        chars[60] = (char) (0x48bf ^ key);
        chars[5] = (char) (chars[60] ^ 0x5c);
        chars[14] = (char) (chars[60] ^ 0x52);
        chars[1] = (char) (chars[14] ^ 0xe);
        chars[47] = (char) (chars[14] ^ 1);
        chars[34] = (char) (chars[14] ^ 0x4f);
        chars[58] = (char) (chars[5] ^ 0xe);
        chars[7] = (char) (chars[58] ^ 0x1b);
        chars[8] = (char) (chars[47] ^ 0x25);
        chars[35] = (char) (chars[7] ^ 8);
        chars[52] = (char) (chars[60] ^ 0x51);
        chars[13] = (char) (chars[34] ^ 0x6c);
        chars[40] = (char) (chars[58] ^ 0xc);
        chars[39] = (char) (chars[58] ^ 0);
        chars[51] = (char) (chars[35] ^ 0x50);
        chars[44] = (char) (chars[35] ^ 0x13);
        chars[59] = (char) (chars[1] ^ 0xf);
        chars[10] = (char) (chars[1] ^ 0xe);
        chars[23] = (char) (chars[13] ^ 0x23);
        chars[46] = (char) (chars[34] ^ 0x1d);
        chars[54] = (char) (chars[5] ^ 2);
        chars[55] = (char) (chars[60] ^ 0x5c);
        chars[37] = (char) (chars[47] ^ 0x4e);
        chars[30] = (char) (chars[1] ^ 0xf);
        chars[53] = (char) (chars[14] ^ 0);
        chars[11] = (char) (chars[53] ^ 0x18);
        chars[42] = (char) (chars[35] ^ 8);
        chars[32] = (char) (chars[39] ^ 3);
        chars[20] = (char) (chars[55] ^ 0xf);
        chars[29] = (char) (chars[35] ^ 0x41);
        chars[28] = (char) (chars[11] ^ 3);
        chars[12] = (char) (chars[37] ^ 0x4e);
        chars[6] = (char) (chars[28] ^ 7);
        chars[56] = (char) (chars[29] ^ 0x49);
        chars[25] = (char) (chars[55] ^ 0x15);
        chars[33] = (char) (chars[20] ^ 2);
        chars[16] = (char) (chars[32] ^ 0xd);
        chars[24] = (char) (chars[46] ^ 0x53);
        chars[0] = (char) (chars[35] ^ 0xf);
        chars[3] = (char) (chars[40] ^ 6);
        chars[45] = (char) (chars[42] ^ 0x1a);
        chars[17] = (char) (chars[58] ^ 0x1b);
        chars[9] = (char) (chars[37] ^ 0x4e);
        chars[41] = (char) (chars[13] ^ 0x2d);
        chars[31] = (char) (chars[7] ^ 1);
        chars[2] = (char) (chars[45] ^ 0x18);
        chars[27] = (char) (chars[51] ^ 0x54);
        chars[19] = (char) (chars[46] ^ 0x52);
        chars[26] = (char) (chars[58] ^ 0xa);
        chars[38] = (char) (chars[25] ^ 0x18);
        chars[50] = (char) (chars[7] ^ 0x18);
        chars[36] = (char) (chars[39] ^ 0x13);
        chars[15] = (char) (chars[58] ^ 0xc);
        chars[18] = (char) (chars[0] ^ 0x1a);
        chars[57] = (char) (chars[59] ^ 7);
        chars[49] = (char) (chars[19] ^ 3);
        chars[43] = (char) (chars[41] ^ 8);
        chars[22] = (char) (chars[8] ^ 0x28);
        chars[4] = (char) (chars[32] ^ 0x20);
        chars[48] = (char) (chars[39] ^ 0x1a);
        chars[21] = (char) (chars[40] ^ 0x4f);
        return chars;
    }

    /**
     * Returns the 20-char label placed before the broadcast flag in the save log.
     */
    private static char[] broadcastLabelChars(int key) {
        char[] chars = new char[20];
        chars[17] = (char) (0xffffc1d7 ^ key);
        chars[3] = (char) (chars[17] ^ 0x21);
        chars[7] = (char) (chars[17] ^ 0x3c);
        chars[19] = (char) (chars[17] ^ 0x52);
        chars[11] = (char) (chars[7] ^ 0x1f);
        chars[12] = (char) (chars[7] ^ 0x3c);
        chars[1] = (char) (chars[3] ^ 0x27);
        chars[2] = (char) (chars[11] ^ 0x3f);
        chars[4] = (char) (chars[11] ^ 0x29);
        chars[8] = (char) (chars[4] ^ 0);
        chars[13] = (char) (chars[3] ^ 0x2d);
        chars[5] = (char) (chars[12] ^ 0xa);
        chars[18] = (char) (chars[4] ^ 0xb);
        chars[6] = (char) (chars[1] ^ 0xd);
        chars[14] = (char) (chars[2] ^ 0x12);
        chars[9] = (char) (chars[12] ^ 1);
        chars[16] = (char) (chars[17] ^ 6);
        chars[0] = (char) (chars[17] ^ 0x43);
        chars[15] = (char) (chars[2] ^ 7);
        chars[10] = (char) (chars[2] ^ 0x17);
        return chars;
    }

    /**
     * Returns the key chars for the stored city code; chars[1] is seeded from the argument.
     */
    private static char[] lastCityAdcodeKeyChars(int key) {
        char[] chars = new char[20];
        chars[1] = (char) (0x39cd ^ key);
        chars[7] = (char) (chars[1] ^ 0x16);
        chars[14] = (char) (chars[7] ^ 0x18);
        chars[19] = (char) (chars[7] ^ 0xe);
        chars[18] = (char) (chars[1] ^ 0x15);
        chars[10] = (char) (chars[1] ^ 2);
        chars[5] = (char) (chars[1] ^ 0xf);
        chars[4] = (char) (chars[18] ^ 0x3f);
        chars[12] = (char) (chars[7] ^ 3);
        chars[9] = (char) (chars[18] ^ 0x1b);
        chars[2] = (char) (chars[1] ^ 0x12);
        chars[15] = (char) (chars[1] ^ 0xf);
        chars[16] = (char) (chars[10] ^ 0x20);
        chars[8] = (char) (chars[19] ^ 0x35);
        chars[6] = (char) (chars[7] ^ 0x18);
        chars[11] = (char) (chars[1] ^ 0);
        chars[17] = (char) (chars[10] ^ 0xa);
        chars[13] = (char) (chars[9] ^ 6);
        chars[3] = (char) (chars[10] ^ 0x17);
        chars[0] = (char) (chars[15] ^ 2);
        return chars;
    }

    /**
     * Exception whose message comes from a char table. Extending IllegalMonitorStateException
     * makes it a RuntimeException, so it can be thrown without a throws clause.
     */
    public static class LBSRefusedByPowerException extends IllegalMonitorStateException {

        public LBSRefusedByPowerException() {
            // The message is built and interned on every construction; this is the class's only
            // constructor.
            super(new String(refusedMessageChars()).intern());
        }

        /**
         * Static helper producing the 37 message chars. chars[20] is fixed and every other slot
         * chains from it, so the order of assignments determines the message.
         */
        private static char[] refusedMessageChars() {
            char[] chars = new char[37];
            chars[20] = (char) (0xffffa94f ^ 0xffffa936);
            chars[4] = (char) (chars[20] ^ 0x10);
            chars[24] = (char) (chars[20] ^ 0xd);
            chars[1] = (char) (chars[24] ^ 0x36);
            chars[16] = (char) (chars[24] ^ 0x11);
            chars[15] = (char) (chars[20] ^ 0xa);
            chars[13] = (char) (chars[1] ^ 0x24);
            chars[18] = (char) (chars[24] ^ 0x54);
            chars[12] = (char) (chars[13] ^ 3);
            chars[3] = (char) (chars[20] ^ 0x59);
            chars[34] = (char) (chars[4] ^ 0x1d);
            chars[26] = (char) (chars[1] ^ 0x27);
            chars[27] = (char) (chars[34] ^ 6);
            chars[33] = (char) (chars[12] ^ 0xc);
            chars[21] = (char) (chars[1] ^ 0x62);
            chars[14] = (char) (chars[21] ^ 0x55);
            chars[25] = (char) (chars[20] ^ 0xd);
            chars[35] = (char) (chars[4] ^ 6);
            chars[0] = (char) (chars[33] ^ 0x25);
            chars[31] = (char) (chars[3] ^ 0x4f);
            chars[28] = (char) (chars[12] ^ 0x1c);
            chars[5] = (char) (chars[21] ^ 0x4e);
            chars[30] = (char) (chars[24] ^ 0x19);
            chars[2] = (char) (chars[12] ^ 0x36);
            chars[36] = (char) (chars[28] ^ 0xb);
            chars[19] = (char) (chars[34] ^ 0x16);
            chars[8] = (char) (chars[35] ^ 4);
            chars[9] = (char) (chars[3] ^ 0x45);
            chars[11] = (char) (chars[25] ^ 6);
            chars[7] = (char) (chars[25] ^ 0x1b);
            chars[29] = (char) (chars[25] ^ 0x54);
            chars[23] = (char) (chars[27] ^ 0x13);
            chars[10] = (char) (chars[19] ^ 0x42);
            chars[22] = (char) (chars[34] ^ 0x16);
            chars[17] = (char) (chars[25] ^ 0x10);
            chars[6] = (char) (chars[26] ^ 0x13);
            chars[32] = (char) (chars[20] ^ 0x17);
            return chars;
        }
    }
}
