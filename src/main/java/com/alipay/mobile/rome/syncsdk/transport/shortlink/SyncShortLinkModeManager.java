/*
 * Keeps the on/off switch for short-link mode in the sync SDK. While the switch is on, a
 * self-rescheduling polling task calls LongLinkManager2.openShortLinkMode at an interval chosen by
 * network type. openShortLinkMode and closeShortLinkMode flip the switch. checkShortLinkMode and
 * shortLinkModeConfigChanged only act while shortLinkOpened is true, and they re-evaluate polling
 * against foreground and screen state. onNetInfoChanged is registered with SyncSDKLifecycle at
 * construction and refreshes the interval. Stopping polling takes both steps: clearing
 * pollingEnabled and removing the queued task. appendShortLinkHeaderParams separately fills
 * request header entries from LongLinkAppInfo and the gateway cookie.
 */
package com.alipay.mobile.rome.syncsdk.transport.shortlink;

import com.alipay.mobile.common.transport.http.CookieAccessHelper;
import com.alipay.mobile.common.transport.utils.ReadSettingServerUrl;
import com.alipay.mobile.rome.syncsdk.OnNetInfoChangedListener;
import com.alipay.mobile.rome.syncsdk.SyncConfigStrategy;
import com.alipay.mobile.rome.syncsdk.SyncSDKLifecycle;
import com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo;
import com.alipay.mobile.rome.syncsdk.diagnose.SyncFastDiagnose;
import com.alipay.mobile.rome.syncsdk.util.AppContextHelper;
import com.alipay.mobile.rome.syncsdk.util.AppStatusUtils;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncsdk.util.NetInfoHelper;
import com.alipay.mobile.rome.syncsdk.util.SyncExecuteTask;
import com.alipay.mobile.rome.syncsdk.zlink2.LongLinkManager2;

import java.util.HashMap;
import java.util.Map;

/**
 * 长链接转短链接管理器
 */

public final class SyncShortLinkModeManager implements OnNetInfoChangedListener {

    /**
     * Lazily created single instance. It is volatile so the double-checked lock in getInstance
     * never hands another thread a reference before the constructor's writes are visible.
     */
    private volatile static SyncShortLinkModeManager instance = null;

    //长链接转短链接开关状态
    private boolean shortLinkOpened = false;

    //自动轮询
    private volatile boolean pollingEnabled = false;
    /**
     * Delay passed to SyncExecuteTask.submitDelayed between polling runs. onNetInfoChanged sets it
     * from SyncConfigStrategy, and it is read each time the task is scheduled. A new value
     * therefore takes effect at the next scheduling, not for a run already queued.
     */
    private int pollingInterval;
    /**
     * Last type given to onNetInfoChanged. shortLinkModeConfigChanged reuses it to recompute the
     * interval without querying the network again.
     */
    private int networkType;//当前网络类型

    /**
     * 注册网络变化监听并按当前网络类型初始化轮询间隔
     */
    private SyncShortLinkModeManager() {
        // Registers before the interval is seeded, so later network changes reach onNetInfoChanged
        // on this singleton.
        SyncSDKLifecycle.getInstance().addNetInfoChangedListener(this);

        networkType = NetInfoHelper.getNetworkType(AppContextHelper.getApplicationContext());
        // Runs the current type through onNetInfoChanged with isConnected forced to true.
        // pollingInterval therefore gets a config value at construction even if the device is
        // offline at that moment.
        onNetInfoChanged(true, networkType);
    }

    public static SyncShortLinkModeManager getInstance() {
        // The unlocked first test keeps the common path lock-free. The second test inside the
        // class lock stops two threads that both saw null from building two instances and
        // registering two listeners.
        if (instance == null) {
            synchronized (SyncShortLinkModeManager.class) {
                if (instance == null) {
                    instance = new SyncShortLinkModeManager();
                }
            }
        }
        return instance;
    }

    /**
     * 短链接模式的请求头参数
     * @param params 请求头参数Map
     */
    public final void appendShortLinkHeaderParams(Map<String, String> params) {
        // A null argument is replaced by a fresh local map, so the puts below do not throw.
        if (params == null) {
            params = new HashMap<> ();
        }

        // Each key is assembled at run time. One slot gets a literal made from two operands with
        // the same upper bits, so the XOR leaves a small char value. Every other slot is XORed
        // from a slot already filled, so reordering these assignments would read a slot still
        // holding zero and give a different key.
        char[] firstKeyChars = new char[16];
        firstKeyChars[4] = (char) (0xffffe475 ^ 0xffffe43a);
        firstKeyChars[11] = (char) (firstKeyChars[4] ^ 0x1b);
        firstKeyChars[5] = (char) (firstKeyChars[4] ^ 0x1d);
        firstKeyChars[13] = (char) (firstKeyChars[4] ^ 6);
        firstKeyChars[15] = (char) (firstKeyChars[5] ^ 0x19);
        firstKeyChars[9] = (char) (firstKeyChars[13] ^ 6);
        firstKeyChars[14] = (char) (firstKeyChars[4] ^ 1);
        firstKeyChars[7] = (char) (firstKeyChars[13] ^ 0x1a);
        firstKeyChars[3] = (char) (firstKeyChars[13] ^ 0x19);
        firstKeyChars[12] = (char) (firstKeyChars[11] ^ 0x18);
        firstKeyChars[10] = (char) (firstKeyChars[3] ^ 2);
        firstKeyChars[1] = (char) (firstKeyChars[5] ^ 7);
        firstKeyChars[6] = (char) (firstKeyChars[12] ^ 0x18);
        firstKeyChars[2] = (char) (firstKeyChars[7] ^ 3);
        firstKeyChars[8] = (char) (firstKeyChars[13] ^ 1);
        firstKeyChars[0] = (char) (firstKeyChars[1] ^ 6);
        // intern returns the pooled instance, so repeated calls put equal keys backed by one
        // shared String.
        String firstKey = new String(firstKeyChars).intern();
        // A one-char value built the same way, reused as the value for both of the next two
        // entries.
        char[] flagChars = {(char) (0xffffc0ea ^ 0xffffc0db)};
        String flagValue = new String(flagChars).intern();
        // put overwrites any entry the caller's map already holds under this key; the same holds
        // for every entry below.
        params.put(firstKey, flagValue);
        // Nine-char second key built with the same chain scheme; slot 4 is the seed and every
        // other slot follows from it.
        char[] secondKeyChars = new char[9];
        secondKeyChars[4] = (char) (0x33ee ^ 0x33ba);
        secondKeyChars[5] = (char) (secondKeyChars[4] ^ 0x1b);
        secondKeyChars[3] = (char) (secondKeyChars[4] ^ 6);
        secondKeyChars[7] = (char) (secondKeyChars[3] ^ 0x1e);
        secondKeyChars[1] = (char) (secondKeyChars[5] ^ 7);
        secondKeyChars[8] = (char) (secondKeyChars[5] ^ 0x16);
        secondKeyChars[6] = (char) (secondKeyChars[5] ^ 1);
        secondKeyChars[0] = (char) (secondKeyChars[1] ^ 0x1b);
        secondKeyChars[2] = (char) (secondKeyChars[8] ^ 0x16);
        params.put(new String(secondKeyChars).intern(), flagValue);

        //其他业务字段
        LongLinkAppInfo appInfo = LongLinkAppInfo.getInstance();
        // The three app-info values come from the LongLinkAppInfo singleton and are stored as
        // returned, with no null check.
        String productId = appInfo.getProductId();
        // Five-char key for the product id, seeded at slot 4.
        char[] productIdKeyChars = new char[5];
        productIdKeyChars[4] = (char) (0xffffe59c ^ 0xffffe5f8);
        productIdKeyChars[1] = (char) (productIdKeyChars[4] ^ 0x14);
        productIdKeyChars[2] = (char) (productIdKeyChars[4] ^ 0x14);
        productIdKeyChars[3] = (char) (productIdKeyChars[1] ^ 0x39);
        productIdKeyChars[0] = (char) (productIdKeyChars[4] ^ 0x25);
        params.put(new String(productIdKeyChars).intern(), productId);
        String deviceId = appInfo.getDeviceId();
        // Three-char key for the device id, seeded at its last slot.
        char[] deviceIdKeyChars = new char[3];
        deviceIdKeyChars[2] = (char) (0xfffff559 ^ 0xfffff53d);
        deviceIdKeyChars[1] = (char) (deviceIdKeyChars[2] ^ 0xd);
        deviceIdKeyChars[0] = (char) (deviceIdKeyChars[2] ^ 0x20);
        params.put(new String(deviceIdKeyChars).intern(), deviceId);
        String productVersion = appInfo.getProductVersion();
        // Two-char key for the product version; slot 1 is derived from slot 0.
        char[] versionKeyChars = new char[2];
        versionKeyChars[0] = (char) (0xffffd439 ^ 0xffffd47a);
        versionKeyChars[1] = (char) (versionKeyChars[0] ^ 0x15);
        params.put(new String(versionKeyChars).intern(), productVersion);

        //cookie信息
        String gw = ReadSettingServerUrl.getInstance().getGWFURL(AppContextHelper.getApplicationContext());
        // Looks up the cookie for the gateway URL from ReadSettingServerUrl. The entry carries
        // whatever the shared cookie manager holds for that URL at call time, stored unchecked.
        String cookie = CookieAccessHelper.getCookieManager().getCookie(gw);
        // Six-char cookie key, seeded at slot 3.
        char[] cookieKeyChars = new char[6];
        cookieKeyChars[3] = (char) (0xfffff4e0 ^ 0xfffff48b);
        cookieKeyChars[4] = (char) (cookieKeyChars[3] ^ 2);
        cookieKeyChars[2] = (char) (cookieKeyChars[3] ^ 4);
        cookieKeyChars[5] = (char) (cookieKeyChars[3] ^ 0xe);
        cookieKeyChars[1] = (char) (cookieKeyChars[4] ^ 6);
        cookieKeyChars[0] = (char) (cookieKeyChars[2] ^ 0x2c);
        params.put(new String(cookieKeyChars).intern(), cookie);

    }

    /**
     * 检查长链接转短链接功能开关状态
     */
    public final void checkShortLinkMode() {
        //开关关闭不检查
        if (!shortLinkOpened) {
            // Calling this while the switch is off never starts or stops polling.
            return;
        }

        // Read once before the tag is built, so the branch below uses a single snapshot of the
        // config.
        boolean noShortLinkConfig = SyncConfigStrategy.isNoNeedShortLink();
        // 24-char log tag, seeded at slot 20. It is rebuilt on every call that gets past the
        // switch check.
        char[] tagChars = new char[24];
        tagChars[20] = (char) (0x56e9 ^ 0x5688);
        tagChars[11] = (char) (tagChars[20] ^ 0xf);
        tagChars[3] = (char) (tagChars[11] ^ 0xd);
        tagChars[4] = (char) (tagChars[20] ^ 0x32);
        tagChars[23] = (char) (tagChars[3] ^ 0x11);
        tagChars[17] = (char) (tagChars[20] ^ 0x2c);
        tagChars[7] = (char) (tagChars[4] ^ 0x21);
        tagChars[18] = (char) (tagChars[11] ^ 0xf);
        tagChars[8] = (char) (tagChars[18] ^ 0x15);
        tagChars[14] = (char) (tagChars[7] ^ 0x1d);
        tagChars[1] = (char) (tagChars[18] ^ 0x18);
        tagChars[0] = (char) (tagChars[3] ^ 0x30);
        tagChars[15] = (char) (tagChars[4] ^ 0x37);
        tagChars[2] = (char) (tagChars[18] ^ 0xf);
        tagChars[12] = (char) (tagChars[15] ^ 0xf);
        tagChars[5] = (char) (tagChars[15] ^ 0xc);
        tagChars[19] = (char) (tagChars[3] ^ 0xd);
        tagChars[22] = (char) (tagChars[1] ^ 0x1c);
        tagChars[10] = (char) (tagChars[7] ^ 0x1b);
        tagChars[16] = (char) (tagChars[15] ^ 1);
        tagChars[13] = (char) (tagChars[18] ^ 0x2c);
        tagChars[6] = (char) (tagChars[23] ^ 0x1d);
        tagChars[9] = (char) (tagChars[22] ^ 0x29);
        tagChars[21] = (char) (tagChars[12] ^ 0xc);
        String tag = new String(tagChars).intern();

        // When config says short links are not needed, this branch only logs; pollingEnabled and
        // any queued run are left as they are.
        if (noShortLinkConfig) {
            //已开启运营配置关闭
            char[] configChars = new char[24];
            configChars[7] = (char) (0x262e ^ 0x2647);
            configChars[13] = (char) (configChars[7] ^ 0);
            configChars[5] = (char) (configChars[13] ^ 0x49);
            configChars[22] = (char) (configChars[13] ^ 0xf);
            configChars[20] = (char) (configChars[13] ^ 0x49);
            configChars[23] = (char) (configChars[20] ^ 0x46);
            configChars[0] = (char) (configChars[22] ^ 0x15);
            configChars[15] = (char) (configChars[13] ^ 0xa);
            configChars[8] = (char) (configChars[20] ^ 0x4e);
            configChars[6] = (char) (configChars[20] ^ 0x4c);
            configChars[1] = (char) (configChars[6] ^ 4);
            configChars[16] = (char) (configChars[0] ^ 0x1b);
            configChars[2] = (char) (configChars[16] ^ 7);
            configChars[19] = (char) (configChars[7] ^ 0x1a);
            configChars[12] = (char) (configChars[19] ^ 4);
            configChars[11] = (char) (configChars[1] ^ 0x1b);
            configChars[14] = (char) (configChars[13] ^ 0x1d);
            configChars[18] = (char) (configChars[0] ^ 0x1a);
            configChars[17] = (char) (configChars[6] ^ 0x4c);
            configChars[3] = (char) (configChars[22] ^ 0x14);
            configChars[9] = (char) (configChars[17] ^ 0x4b);
            configChars[10] = (char) (configChars[16] ^ 0x48);
            configChars[21] = (char) (configChars[3] ^ 0x1d);
            configChars[4] = (char) (configChars[22] ^ 0x12);
            LogUtils.d(tag, new String(configChars).intern());
        } else {
            // Otherwise a 21-char state message is built. Past the early return, the switch value
            // appended below is always true.
            char[] stateChars = new char[21];
            stateChars[14] = (char) (0xffff8bc2 ^ 0xffff8b8f);
            stateChars[13] = (char) (stateChars[14] ^ 0x26);
            stateChars[3] = (char) (stateChars[13] ^ 8);
            stateChars[0] = (char) (stateChars[14] ^ 0x2e);
            stateChars[8] = (char) (stateChars[3] ^ 0x11);
            stateChars[5] = (char) (stateChars[14] ^ 0x1e);
            stateChars[12] = (char) (stateChars[14] ^ 0x23);
            stateChars[4] = (char) (stateChars[3] ^ 8);
            stateChars[6] = (char) (stateChars[13] ^ 3);
            stateChars[15] = (char) (stateChars[8] ^ 0x1d);
            stateChars[10] = (char) (stateChars[12] ^ 0x22);
            stateChars[9] = (char) (stateChars[14] ^ 0x39);
            stateChars[16] = (char) (stateChars[10] ^ 0x28);
            stateChars[18] = (char) (stateChars[14] ^ 0x6d);
            stateChars[7] = (char) (stateChars[6] ^ 7);
            stateChars[11] = (char) (stateChars[3] ^ 0xa);
            stateChars[19] = (char) (stateChars[6] ^ 0x52);
            stateChars[1] = (char) (stateChars[5] ^ 0x3b);
            stateChars[17] = (char) (stateChars[9] ^ 0x11);
            stateChars[2] = (char) (stateChars[5] ^ 0x36);
            stateChars[20] = (char) (stateChars[7] ^ 0x4f);
            String stateInfo = new String(stateChars).intern();
            String specialInfo = stateInfo + shortLinkOpened;
            LogUtils.d(tag, specialInfo);

            //前台和屏幕亮才主动轮询
            if (AppStatusUtils.isForeground() && AppStatusUtils.isScreenOn()) {
                // Foreground with screen on enables polling and reschedules. remove runs first so
                // at most one copy stays queued, and the next run starts a full pollingInterval
                // from now. For example, with an interval of 30000 and a run already pending, the
                // pending run is dropped and a new one waits 30000.
                pollingEnabled = true;
                SyncExecuteTask.remove(pollingTask);
                SyncExecuteTask.submitDelayed(pollingTask, pollingInterval);
            } else {
                // Clearing the flag alone would let a queued run fire and then skip. Removing the
                // task as well leaves nothing pending.
                pollingEnabled = false;
                SyncExecuteTask.remove(pollingTask);
            }
        }
    }

    /**
     * 打开长链接到短链接开关
     */
    public final void openShortLinkMode() {
        // Config is checked before the switch. With short links disabled by config, the switch is
        // never turned on, and the method only logs and reports.
        boolean noShortLinkConfig = SyncConfigStrategy.isNoNeedShortLink();
        char[] tagChars = new char[24];
        tagChars[4] = (char) (0xfffffba8 ^ 0xfffffbfb);
        tagChars[12] = (char) (tagChars[4] ^ 0x38);
        tagChars[5] = (char) (tagChars[12] ^ 3);
        tagChars[17] = (char) (tagChars[4] ^ 0x1e);
        tagChars[15] = (char) (tagChars[4] ^ 0x37);
        tagChars[10] = (char) (tagChars[4] ^ 0x3a);
        tagChars[14] = (char) (tagChars[5] ^ 7);
        tagChars[2] = (char) (tagChars[5] ^ 6);
        tagChars[8] = (char) (tagChars[2] ^ 0x1a);
        tagChars[23] = (char) (tagChars[12] ^ 0x19);
        tagChars[21] = (char) (tagChars[23] ^ 0x15);
        tagChars[13] = (char) (tagChars[4] ^ 0x1e);
        tagChars[9] = (char) (tagChars[10] ^ 0x25);
        tagChars[3] = (char) (tagChars[13] ^ 0x2e);
        tagChars[19] = (char) (tagChars[3] ^ 0xd);
        tagChars[11] = (char) (tagChars[9] ^ 0x22);
        tagChars[20] = (char) (tagChars[3] ^ 2);
        tagChars[7] = (char) (tagChars[17] ^ 0x3f);
        tagChars[6] = (char) (tagChars[2] ^ 1);
        tagChars[0] = (char) (tagChars[8] ^ 0x27);
        tagChars[18] = (char) (tagChars[20] ^ 0);
        tagChars[22] = (char) (tagChars[20] ^ 4);
        tagChars[16] = (char) (tagChars[7] ^ 0x17);
        tagChars[1] = (char) (tagChars[15] ^ 0x1d);
        String tag = new String(tagChars).intern();

        // Config-disabled case: log, send a report, and return with shortLinkOpened and polling
        // untouched.
        if (noShortLinkConfig) {
            //已开启运营配置关闭
            char[] configChars = new char[24];
            configChars[6] = (char) (0xffffc106 ^ 0xffffc16a);
            configChars[7] = (char) (configChars[6] ^ 5);
            configChars[20] = (char) (configChars[7] ^ 0x49);
            configChars[3] = (char) (configChars[6] ^ 0x1e);
            configChars[1] = (char) (configChars[20] ^ 0x48);
            configChars[2] = (char) (configChars[6] ^ 3);
            configChars[0] = (char) (configChars[6] ^ 0x1f);
            configChars[17] = (char) (configChars[3] ^ 0x52);
            configChars[8] = (char) (configChars[3] ^ 0x1c);
            configChars[18] = (char) (configChars[0] ^ 0x1a);
            configChars[9] = (char) (configChars[2] ^ 4);
            configChars[11] = (char) (configChars[7] ^ 0x1a);
            configChars[16] = (char) (configChars[9] ^ 3);
            configChars[13] = (char) (configChars[17] ^ 0x49);
            configChars[19] = (char) (configChars[2] ^ 0x1c);
            configChars[21] = (char) (configChars[1] ^ 7);
            configChars[15] = (char) (configChars[1] ^ 0xb);
            configChars[4] = (char) (configChars[13] ^ 0x1d);
            configChars[5] = (char) (configChars[7] ^ 0x49);
            configChars[23] = (char) (configChars[18] ^ 0xf);
            configChars[10] = (char) (configChars[0] ^ 0x53);
            configChars[12] = (char) (configChars[0] ^ 4);
            configChars[14] = (char) (configChars[17] ^ 0x54);
            configChars[22] = (char) (configChars[13] ^ 0xf);
            LogUtils.d(tag, new String(configChars).intern());
            // Six-char key and three-char value for the config-disabled report, built like the
            // header keys.
            char[] monitorKeyChars = new char[6];
            monitorKeyChars[3] = (char) (0x3cfc ^ 0x3c88);
            monitorKeyChars[5] = (char) (monitorKeyChars[3] ^ 0x1c);
            monitorKeyChars[2] = (char) (monitorKeyChars[3] ^ 0x1d);
            monitorKeyChars[1] = (char) (monitorKeyChars[3] ^ 3);
            monitorKeyChars[0] = (char) (monitorKeyChars[1] ^ 4);
            monitorKeyChars[4] = (char) (monitorKeyChars[2] ^ 0xa);
            String monitorKey = new String(monitorKeyChars).intern();
            char[] monitorValueChars = new char[3];
            monitorValueChars[2] = (char) (0x394d ^ 0x392b);
            monitorValueChars[0] = (char) (monitorValueChars[2] ^ 9);
            monitorValueChars[1] = (char) (monitorValueChars[0] ^ 9);
            // The same keyed monitor call, with null as first argument, is used by each report in
            // this method.
            SyncFastDiagnose.doMonitorByThreadId(null, monitorKey, new String(monitorValueChars).intern());
            return;
        }

        // One-char value shared by the already-open, background and screen-off reports below.
        char[] markerChars = {(char) (0x634d ^ 0x6360)};
        String markerValue = new String(markerChars).intern();
        // Already on: a repeated open only logs and reports, so it never queues a second polling
        // task.
        if (shortLinkOpened) {
            //已经开启
            char[] openedChars = new char[21];
            openedChars[19] = (char) (0xffff8329 ^ 0xffff834c);
            openedChars[5] = (char) (openedChars[19] ^ 0x45);
            openedChars[3] = (char) (openedChars[19] ^ 0x17);
            openedChars[8] = (char) (openedChars[19] ^ 0xb);
            openedChars[13] = (char) (openedChars[8] ^ 0x1d);
            openedChars[4] = (char) (openedChars[3] ^ 6);
            openedChars[14] = (char) (openedChars[19] ^ 0x45);
            openedChars[16] = (char) (openedChars[14] ^ 0x50);
            openedChars[11] = (char) (openedChars[8] ^ 6);
            openedChars[9] = (char) (openedChars[3] ^ 0x19);
            openedChars[10] = (char) (openedChars[16] ^ 0x50);
            openedChars[7] = (char) (openedChars[8] ^ 7);
            openedChars[0] = (char) (openedChars[10] ^ 0x53);
            openedChars[1] = (char) (openedChars[16] ^ 0x18);
            openedChars[20] = (char) (openedChars[8] ^ 0xa);
            openedChars[6] = (char) (openedChars[11] ^ 4);
            openedChars[15] = (char) (openedChars[1] ^ 7);
            openedChars[12] = (char) (openedChars[14] ^ 0x41);
            openedChars[17] = (char) (openedChars[7] ^ 0xc);
            openedChars[18] = (char) (openedChars[15] ^ 1);
            openedChars[2] = (char) (openedChars[8] ^ 1);
            LogUtils.d(tag, new String(openedChars).intern());
            char[] monitorKeyChars = new char[6];
            monitorKeyChars[4] = (char) (0xffff83d1 ^ 0xffff83b4);
            monitorKeyChars[2] = (char) (monitorKeyChars[4] ^ 0);
            monitorKeyChars[3] = (char) (monitorKeyChars[4] ^ 0xb);
            monitorKeyChars[0] = (char) (monitorKeyChars[2] ^ 0xa);
            monitorKeyChars[1] = (char) (monitorKeyChars[0] ^ 0x1f);
            monitorKeyChars[5] = (char) (monitorKeyChars[2] ^ 1);
            SyncFastDiagnose.doMonitorByThreadId(null, new String(monitorKeyChars).intern(), markerValue);
            return;
        }

        // The switch is set before the app-state checks, so in every branch below the mode counts
        // as open even when polling does not start.
        shortLinkOpened = true;
        // In the background no task is queued. Polling starts only when checkShortLinkMode later
        // runs in the foreground with the screen on.
        if (AppStatusUtils.isBackground()) {
            char[] backgroundChars = new char[36];
            backgroundChars[35] = (char) (0x2bc4 ^ 0x2ba1);
            backgroundChars[30] = (char) (backgroundChars[35] ^ 2);
            backgroundChars[8] = (char) (backgroundChars[35] ^ 0xb);
            backgroundChars[18] = (char) (backgroundChars[30] ^ 0x47);
            backgroundChars[27] = (char) (backgroundChars[8] ^ 2);
            backgroundChars[13] = (char) (backgroundChars[18] ^ 0x4f);
            backgroundChars[3] = (char) (backgroundChars[8] ^ 5);
            backgroundChars[9] = (char) (backgroundChars[3] ^ 0xf);
            backgroundChars[10] = (char) (backgroundChars[8] ^ 0x54);
            backgroundChars[1] = (char) (backgroundChars[3] ^ 0xa);
            backgroundChars[4] = (char) (backgroundChars[9] ^ 3);
            backgroundChars[28] = (char) (backgroundChars[13] ^ 6);
            backgroundChars[25] = (char) (backgroundChars[3] ^ 4);
            backgroundChars[29] = (char) (backgroundChars[25] ^ 1);
            backgroundChars[6] = (char) (backgroundChars[8] ^ 1);
            backgroundChars[23] = (char) (backgroundChars[35] ^ 0x45);
            backgroundChars[0] = (char) (backgroundChars[6] ^ 0xd);
            backgroundChars[34] = (char) (backgroundChars[1] ^ 5);
            backgroundChars[15] = (char) (backgroundChars[0] ^ 0xc);
            backgroundChars[22] = (char) (backgroundChars[1] ^ 0xf);
            backgroundChars[26] = (char) (backgroundChars[15] ^ 2);
            backgroundChars[16] = (char) (backgroundChars[0] ^ 0xd);
            backgroundChars[20] = (char) (backgroundChars[22] ^ 0x1e);
            backgroundChars[5] = (char) (backgroundChars[26] ^ 0x1e);
            backgroundChars[12] = (char) (backgroundChars[18] ^ 0x44);
            backgroundChars[11] = (char) (backgroundChars[25] ^ 0x4f);
            backgroundChars[24] = (char) (backgroundChars[16] ^ 0x1f);
            backgroundChars[32] = (char) (backgroundChars[10] ^ 0x57);
            backgroundChars[19] = (char) (backgroundChars[16] ^ 0);
            backgroundChars[21] = (char) (backgroundChars[13] ^ 0xa);
            backgroundChars[7] = (char) (backgroundChars[16] ^ 0x1a);
            backgroundChars[31] = (char) (backgroundChars[8] ^ 0x4e);
            backgroundChars[14] = (char) (backgroundChars[18] ^ 0);
            backgroundChars[2] = (char) (backgroundChars[4] ^ 4);
            backgroundChars[17] = (char) (backgroundChars[3] ^ 0x1f);
            backgroundChars[33] = (char) (backgroundChars[5] ^ 0x1d);
            LogUtils.d(tag, new String(backgroundChars).intern());
            // Ten-char key for the background report, paired with the shared one-char value.
            char[] monitorKeyChars = new char[10];
            monitorKeyChars[1] = (char) (0xffffb57d ^ 0xffffb51c);
            monitorKeyChars[3] = (char) (monitorKeyChars[1] ^ 0xa);
            monitorKeyChars[0] = (char) (monitorKeyChars[1] ^ 3);
            monitorKeyChars[7] = (char) (monitorKeyChars[1] ^ 0x14);
            monitorKeyChars[5] = (char) (monitorKeyChars[1] ^ 0x13);
            monitorKeyChars[4] = (char) (monitorKeyChars[5] ^ 0x15);
            monitorKeyChars[9] = (char) (monitorKeyChars[4] ^ 3);
            monitorKeyChars[8] = (char) (monitorKeyChars[3] ^ 5);
            monitorKeyChars[6] = (char) (monitorKeyChars[8] ^ 1);
            monitorKeyChars[2] = (char) (monitorKeyChars[1] ^ 2);
            SyncFastDiagnose.doMonitorByThreadId(null, new String(monitorKeyChars).intern(), markerValue);
        } else if (AppStatusUtils.isScreenOff()) {//前台但屏幕关闭
            // Foreground but screen off is treated like background: a log and a report under its
            // own nine-char key, with polling left to checkShortLinkMode.
            char[] screenOffChars = new char[36];
            screenOffChars[8] = (char) (0xd3d ^ 0xd5b);
            screenOffChars[28] = (char) (screenOffChars[8] ^ 0xf);
            screenOffChars[2] = (char) (screenOffChars[28] ^ 0x1b);
            screenOffChars[34] = (char) (screenOffChars[8] ^ 2);
            screenOffChars[3] = (char) (screenOffChars[8] ^ 3);
            screenOffChars[32] = (char) (screenOffChars[28] ^ 4);
            screenOffChars[13] = (char) (screenOffChars[8] ^ 9);
            screenOffChars[21] = (char) (screenOffChars[13] ^ 0xa);
            screenOffChars[26] = (char) (screenOffChars[3] ^ 9);
            screenOffChars[24] = (char) (screenOffChars[21] ^ 0x15);
            screenOffChars[29] = (char) (screenOffChars[13] ^ 1);
            screenOffChars[15] = (char) (screenOffChars[29] ^ 0);
            screenOffChars[9] = (char) (screenOffChars[34] ^ 2);
            screenOffChars[0] = (char) (screenOffChars[13] ^ 0x1c);
            screenOffChars[14] = (char) (screenOffChars[13] ^ 0x4f);
            screenOffChars[17] = (char) (screenOffChars[34] ^ 0x10);
            screenOffChars[22] = (char) (screenOffChars[15] ^ 0);
            screenOffChars[4] = (char) (screenOffChars[2] ^ 0x17);
            screenOffChars[35] = (char) (screenOffChars[26] ^ 9);
            screenOffChars[23] = (char) (screenOffChars[4] ^ 0x45);
            screenOffChars[20] = (char) (screenOffChars[15] ^ 0x1e);
            screenOffChars[5] = (char) (screenOffChars[8] ^ 8);
            screenOffChars[1] = (char) (screenOffChars[34] ^ 7);
            screenOffChars[7] = (char) (screenOffChars[20] ^ 0x1f);
            screenOffChars[31] = (char) (screenOffChars[4] ^ 0x45);
            screenOffChars[10] = (char) (screenOffChars[22] ^ 0x54);
            screenOffChars[25] = (char) (screenOffChars[1] ^ 0xc);
            screenOffChars[19] = (char) (screenOffChars[1] ^ 0xc);
            screenOffChars[30] = (char) (screenOffChars[31] ^ 0x47);
            screenOffChars[18] = (char) (screenOffChars[5] ^ 0x4e);
            screenOffChars[6] = (char) (screenOffChars[20] ^ 0x50);
            screenOffChars[16] = (char) (screenOffChars[28] ^ 6);
            screenOffChars[11] = (char) (screenOffChars[32] ^ 0x4d);
            screenOffChars[27] = (char) (screenOffChars[14] ^ 0x4c);
            screenOffChars[12] = (char) (screenOffChars[25] ^ 0xb);
            screenOffChars[33] = (char) (screenOffChars[21] ^ 0xa);
            LogUtils.d(tag, new String(screenOffChars).intern());
            char[] monitorKeyChars = new char[9];
            monitorKeyChars[3] = (char) (0xffff9be0 ^ 0xffff9b85);
            monitorKeyChars[0] = (char) (monitorKeyChars[3] ^ 0x16);
            monitorKeyChars[5] = (char) (monitorKeyChars[0] ^ 0x1d);
            monitorKeyChars[7] = (char) (monitorKeyChars[5] ^ 8);
            monitorKeyChars[8] = (char) (monitorKeyChars[3] ^ 3);
            monitorKeyChars[1] = (char) (monitorKeyChars[0] ^ 0x10);
            monitorKeyChars[2] = (char) (monitorKeyChars[1] ^ 0x11);
            monitorKeyChars[6] = (char) (monitorKeyChars[3] ^ 0x2a);
            monitorKeyChars[4] = (char) (monitorKeyChars[2] ^ 0x17);
            SyncFastDiagnose.doMonitorByThreadId(null, new String(monitorKeyChars).intern(), markerValue);
        } else {//激进轮询
            // Foreground with screen on uses the no-argument monitor form. pollingEnabled is then
            // set before the submit, because run does nothing unless the flag is already true.
            // submit, not submitDelayed, makes the first call happen without waiting a
            // pollingInterval.
            SyncFastDiagnose.doMonitorByThreadId();
            pollingEnabled = true;
            //执行第一次轮询任务
            SyncExecuteTask.submit(pollingTask);
        }
    }

    /**
     * 关闭长链接到短链接开关
     */
    public final void closeShortLinkMode() {
        // As in openShortLinkMode, a disabled config returns before the switch is read, but closing
        // in that state still clears the switch and stops polling.
        boolean noShortLinkConfig = SyncConfigStrategy.isNoNeedShortLink();
        // 24-char log tag for closing, seeded at slot 1, built before any branch like in the other
        // switch methods.
        char[] tagChars = new char[24];
        tagChars[1] = (char) (0x452e ^ 0x4557);
        tagChars[23] = (char) (tagChars[1] ^ 0xb);
        tagChars[20] = (char) (tagChars[23] ^ 0x13);
        tagChars[12] = (char) (tagChars[23] ^ 0x19);
        tagChars[13] = (char) (tagChars[20] ^ 0x2c);
        tagChars[16] = (char) (tagChars[12] ^ 0xe);
        tagChars[4] = (char) (tagChars[16] ^ 0x36);
        tagChars[21] = (char) (tagChars[4] ^ 0x34);
        tagChars[2] = (char) (tagChars[23] ^ 0x1c);
        tagChars[17] = (char) (tagChars[1] ^ 0x34);
        tagChars[8] = (char) (tagChars[20] ^ 0x15);
        tagChars[5] = (char) (tagChars[2] ^ 6);
        tagChars[22] = (char) (tagChars[2] ^ 0xb);
        tagChars[7] = (char) (tagChars[17] ^ 0x3f);
        tagChars[0] = (char) (tagChars[5] ^ 0x3b);
        tagChars[9] = (char) (tagChars[21] ^ 0x2b);
        tagChars[18] = (char) (tagChars[0] ^ 0x32);
        tagChars[10] = (char) (tagChars[17] ^ 0x24);
        tagChars[3] = (char) (tagChars[16] ^ 6);
        tagChars[6] = (char) (tagChars[5] ^ 7);
        tagChars[19] = (char) (tagChars[10] ^ 7);
        tagChars[14] = (char) (tagChars[3] ^ 0xc);
        tagChars[11] = (char) (tagChars[3] ^ 0xd);
        tagChars[15] = (char) (tagChars[7] ^ 0x16);
        String tag = new String(tagChars).intern();

        if (noShortLinkConfig) {
            //已开启运营配置关闭
            char[] configChars = new char[24];
            // Config-disabled log text, 24 chars, seeded at slot 21.
            configChars[21] = (char) (0xffffe148 ^ 0xffffe127);
            configChars[3] = (char) (configChars[21] ^ 0x1d);
            configChars[18] = (char) (configChars[21] ^ 6);
            configChars[0] = (char) (configChars[3] ^ 1);
            configChars[7] = (char) (configChars[21] ^ 6);
            configChars[11] = (char) (configChars[21] ^ 0x1c);
            configChars[10] = (char) (configChars[0] ^ 0x53);
            configChars[12] = (char) (configChars[3] ^ 5);
            configChars[13] = (char) (configChars[0] ^ 0x1a);
            configChars[4] = (char) (configChars[21] ^ 0x1b);
            configChars[22] = (char) (configChars[18] ^ 0xf);
            configChars[16] = (char) (configChars[11] ^ 0x1b);
            configChars[6] = (char) (configChars[18] ^ 5);
            configChars[14] = (char) (configChars[13] ^ 0x1d);
            configChars[23] = (char) (configChars[11] ^ 0x15);
            configChars[19] = (char) (configChars[6] ^ 0x1f);
            configChars[20] = (char) (configChars[10] ^ 0);
            configChars[5] = (char) (configChars[21] ^ 0x4f);
            configChars[15] = (char) (configChars[6] ^ 0xf);
            configChars[17] = (char) (configChars[21] ^ 0x4f);
            configChars[2] = (char) (configChars[10] ^ 0x4f);
            configChars[9] = (char) (configChars[7] ^ 2);
            configChars[1] = (char) (configChars[13] ^ 1);
            configChars[8] = (char) (configChars[18] ^ 7);
            LogUtils.d(tag, new String(configChars).intern());
            // Report key and value for this case are built here on their own, separately from
            // those in openShortLinkMode.
            char[] monitorKeyChars = new char[6];
            monitorKeyChars[5] = (char) (0xffffd719 ^ 0xffffd771);
            monitorKeyChars[3] = (char) (monitorKeyChars[5] ^ 0x1c);
            monitorKeyChars[1] = (char) (monitorKeyChars[3] ^ 3);
            monitorKeyChars[4] = (char) (monitorKeyChars[5] ^ 0xb);
            monitorKeyChars[2] = (char) (monitorKeyChars[4] ^ 0xa);
            monitorKeyChars[0] = (char) (monitorKeyChars[4] ^ 0x10);
            String monitorKey = new String(monitorKeyChars).intern();
            char[] monitorValueChars = new char[3];
            monitorValueChars[1] = (char) (0xffff8c75 ^ 0xffff8c13);
            monitorValueChars[2] = (char) (monitorValueChars[1] ^ 0);
            monitorValueChars[0] = (char) (monitorValueChars[2] ^ 9);
            SyncFastDiagnose.doMonitorByThreadId(null, monitorKey, new String(monitorValueChars).intern());
            shortLinkOpened = false;
            pollingEnabled = false;
            SyncExecuteTask.remove(pollingTask);
            return;
        }

        // Closing a switch that is already off only logs and reports; no task is touched. Nothing
        // needs stopping: every path that enables polling first requires or sets shortLinkOpened,
        // and every path that clears the switch also clears polling.
        if (!shortLinkOpened) {
            //尚未开启，无需做任何处理
            char[] closedChars = new char[21];
            closedChars[12] = (char) (0x6e39 ^ 0x6e58);
            closedChars[8] = (char) (closedChars[12] ^ 0xf);
            closedChars[16] = (char) (closedChars[8] ^ 2);
            closedChars[6] = (char) (closedChars[16] ^ 0);
            closedChars[3] = (char) (closedChars[8] ^ 0x1c);
            closedChars[19] = (char) (closedChars[16] ^ 9);
            closedChars[17] = (char) (closedChars[8] ^ 1);
            closedChars[13] = (char) (closedChars[19] ^ 0x16);
            closedChars[14] = (char) (closedChars[6] ^ 0x4c);
            closedChars[1] = (char) (closedChars[17] ^ 7);
            closedChars[9] = (char) (closedChars[17] ^ 4);
            closedChars[0] = (char) (closedChars[6] ^ 0x1f);
            closedChars[15] = (char) (closedChars[17] ^ 0xc);
            closedChars[20] = (char) (closedChars[12] ^ 5);
            closedChars[2] = (char) (closedChars[13] ^ 0x1c);
            closedChars[18] = (char) (closedChars[12] ^ 0x12);
            closedChars[7] = (char) (closedChars[13] ^ 0x1a);
            closedChars[10] = (char) (closedChars[3] ^ 0x52);
            closedChars[4] = (char) (closedChars[20] ^ 0x10);
            closedChars[11] = (char) (closedChars[18] ^ 0x1b);
            closedChars[5] = (char) (closedChars[20] ^ 0x44);
            LogUtils.d(tag, new String(closedChars).intern());
            // Six-char key for the already-closed report, with a one-char value built inline.
            char[] monitorKeyChars = new char[6];
            monitorKeyChars[4] = (char) (0xffffddde ^ 0xffffddbb);
            monitorKeyChars[5] = (char) (monitorKeyChars[4] ^ 1);
            monitorKeyChars[0] = (char) (monitorKeyChars[4] ^ 6);
            monitorKeyChars[1] = (char) (monitorKeyChars[4] ^ 9);
            monitorKeyChars[3] = (char) (monitorKeyChars[4] ^ 0x16);
            monitorKeyChars[2] = (char) (monitorKeyChars[1] ^ 3);
            String monitorKey = new String(monitorKeyChars).intern();
            char[] monitorValueChars = {(char) (0x3f70 ^ 0x3f5d)};
            SyncFastDiagnose.doMonitorByThreadId(null, monitorKey, new String(monitorValueChars).intern());
        } else {
            // Normal close uses the no-argument monitor form, then clears the switch, the polling
            // flag and the queue. Because pollingEnabled is cleared before remove, a run firing
            // between the two sees false and does not requeue itself.
            SyncFastDiagnose.doMonitorByThreadId();
            shortLinkOpened = false;
            pollingEnabled = false;
            SyncExecuteTask.remove(pollingTask);
        }
    }

    /**
     * 短链接模式配置变更后，重新计算轮询间隔并重新检查轮询状态
     */
    public final void shortLinkModeConfigChanged() {
        //开关关闭不处理
        if (!shortLinkOpened) {
            // Ignored while the switch is off; pollingInterval then keeps its last value until the
            // network changes.
            return;
        }

        // Recomputes pollingInterval from SyncConfigStrategy for the last known type. isConnected
        // is passed as true so the recompute is never skipped.
        onNetInfoChanged(true, networkType);
        // Stops polling first. checkShortLinkMode leaves polling untouched when config disables
        // short links, so this stop is what halts polling in that case. It also drops a run queued
        // under the old interval.
        pollingEnabled = false;
        SyncExecuteTask.remove(pollingTask);
        // Re-enables polling and queues one run after the new interval, only if the app is in the
        // foreground with the screen on.
        checkShortLinkMode();
    }

    /**
     * Each run calls LongLinkManager2.openShortLinkMode while pollingEnabled holds, then queues
     * itself again. With an interval of 60000 started by openShortLinkMode, runs happen at 0,
     * 60000, 120000 and so on until a stop clears the flag.
     */
    private final Runnable pollingTask = new Runnable() {
        @Override
        public void run() {
            // The flag is read at run time, so a stop that clears it turns any still-queued run
            // into a no-op that does not requeue.
            if (pollingEnabled) {
                LongLinkManager2.getInstance().openShortLinkMode();
                // remove before submitDelayed keeps a single pending copy even if another path
                // queued the task meanwhile.
                SyncExecuteTask.remove(pollingTask);
                // pollingInterval is read here, so a change made by onNetInfoChanged applies from
                // this reschedule on.
                SyncExecuteTask.submitDelayed(pollingTask, pollingInterval);
            }
        }
    };

    @Override
    public final void onNetInfoChanged(boolean isConnected, int type) {
        // The type is stored even on disconnect, so a later recompute from
        // shortLinkModeConfigChanged uses it.
        networkType = type;
        // On disconnect the interval keeps its previous value. Nothing here touches a queued run,
        // so a new interval shows only at the next reschedule.
        if (isConnected) {
            // Type 1 selects the Wi-Fi interval; every other value, including unknown types, gets
            // the mobile interval.
            boolean isWifi = (networkType == 1);
            if (isWifi) {
                pollingInterval = SyncConfigStrategy.getWifiPollingInterval();
            } else {
                pollingInterval = SyncConfigStrategy.getMobilePollingInterval();
            }
        }
    }
}
