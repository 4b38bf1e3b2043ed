package com.alipay.mobile.nebulaappproxy.tracedebug.plugin;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.base.config.ConfigService;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebulaappproxy.ipc.TinyAppIpcUtils;
import com.alipay.mobile.nebulaappproxy.tracedebug.TraceDataManager;
import java.util.regex.Pattern;

/**
 * Bridge plugin for two trace-debug actions. Each matched action is acted on only inside the lite
 * process and while the config switch allows it.
 */
public class H5TraceDebugPlugin extends H5SimplePlugin {
    public static final String INITIAL_TRACE_DEBUG = "initialTraceDebug";
    public static final String POST_METHOD_TRACE = "postMethodTrace";
    public static final String TAG;
    private static final Pattern pattern;

    static {
        // Each string in this class is built one char at a time at run time. Every entry is
        // XOR-derived from one seed char or an entry set earlier, so the assignment order must
        // stay as it is.
        char[] cs = new char[11];
        cs[9] = (char) (0x226 ^ 0x261);
        cs[6] = (char) (cs[9] ^ 2);
        cs[5] = (char) (cs[6] ^ 1);
        cs[2] = (char) (cs[6] ^ 4);
        cs[3] = (char) (cs[2] ^ 2);
        cs[8] = (char) (cs[5] ^ 0x11);
        cs[4] = (char) (cs[8] ^ 0x10);
        cs[1] = (char) (cs[2] ^ 0x13);
        cs[7] = (char) (cs[1] ^ 0x10);
        cs[0] = (char) (cs[7] ^ 0x16);
        cs[10] = (char) (cs[2] ^ 0x1e);
        String s = new String(cs).intern();
        // TAG is the decoded prefix followed directly by the simple class name, with no separator
        // added here.
        TAG = new StringBuilder(s).append(H5TraceDebugPlugin.class.getSimpleName()).toString();
        char[] cs1 = new char[60];
        cs1[53] = (char) (0x28ea ^ 0x28c4);
        cs1[9] = (char) (cs1[53] ^ 0x65);
        cs1[29] = (char) (cs1[53] ^ 4);
        cs1[20] = (char) (cs1[9] ^ 0x39);
        cs1[15] = (char) (cs1[20] ^ 0x1c);
        cs1[6] = (char) (cs1[9] ^ 0x1c);
        cs1[7] = (char) (cs1[53] ^ 0x61);
        cs1[0] = (char) (cs1[9] ^ 0x15);
        cs1[8] = (char) (cs1[20] ^ 0x20);
        cs1[3] = (char) (cs1[29] ^ 8);
        cs1[35] = (char) (cs1[53] ^ 0);
        cs1[58] = (char) (cs1[0] ^ 3);
        cs1[45] = (char) (cs1[6] ^ 0x7b);
        cs1[25] = (char) (cs1[58] ^ 6);
        cs1[19] = (char) (cs1[3] ^ 0x4d);
        cs1[14] = (char) (cs1[15] ^ 1);
        cs1[57] = (char) (cs1[3] ^ 0xb);
        cs1[21] = (char) (cs1[6] ^ 0x75);
        cs1[47] = (char) (cs1[53] ^ 0x72);
        cs1[23] = (char) (cs1[19] ^ 0x47);
        cs1[31] = (char) (cs1[6] ^ 0x75);
        cs1[49] = (char) (cs1[35] ^ 5);
        cs1[16] = (char) (cs1[47] ^ 0x39);
        cs1[30] = (char) (cs1[19] ^ 0x46);
        cs1[40] = (char) (cs1[3] ^ 0xa);
        cs1[54] = (char) (cs1[8] ^ 0x78);
        cs1[42] = (char) (cs1[3] ^ 0x46);
        cs1[26] = (char) (cs1[21] ^ 0);
        cs1[33] = (char) (cs1[14] ^ 0x4d);
        cs1[4] = (char) (cs1[47] ^ 0);
        cs1[41] = (char) (cs1[47] ^ 0);
        cs1[51] = (char) (cs1[8] ^ 0x7e);
        cs1[46] = (char) (cs1[41] ^ 0x74);
        cs1[28] = (char) (cs1[29] ^ 4);
        cs1[39] = (char) (cs1[23] ^ 4);
        cs1[2] = (char) (cs1[20] ^ 0x29);
        cs1[13] = (char) (cs1[58] ^ 0x7d);
        cs1[22] = (char) (cs1[25] ^ 0x77);
        cs1[50] = (char) (cs1[49] ^ 2);
        cs1[24] = (char) (cs1[7] ^ 0x13);
        cs1[52] = (char) (cs1[45] ^ 4);
        cs1[12] = (char) (cs1[13] ^ 0x7d);
        cs1[5] = (char) (cs1[45] ^ 0x77);
        cs1[1] = (char) (cs1[26] ^ 0x7e);
        cs1[37] = (char) (cs1[15] ^ 0x47);
        cs1[55] = (char) (cs1[4] ^ 0x75);
        cs1[11] = (char) (cs1[4] ^ 0xe);
        cs1[43] = (char) (cs1[30] ^ 2);
        cs1[56] = (char) (cs1[29] ^ 0x77);
        cs1[34] = (char) (cs1[56] ^ 0x75);
        cs1[48] = (char) (cs1[19] ^ 0xb);
        cs1[18] = (char) (cs1[22] ^ 0x5e);
        cs1[10] = (char) (cs1[43] ^ 0x6e);
        cs1[27] = (char) (cs1[23] ^ 0);
        cs1[32] = (char) (cs1[43] ^ 7);
        cs1[36] = (char) (cs1[48] ^ 0x4e);
        cs1[59] = (char) (cs1[37] ^ 0xd);
        cs1[44] = (char) (cs1[34] ^ 1);
        cs1[38] = (char) (cs1[0] ^ 0x7c);
        cs1[17] = (char) (cs1[18] ^ 0);
        // Compiled once, at class load. A malformed expression would fail class initialization, so
        // the plugin could not load at all.
        pattern = Pattern.compile(new String(cs1).intern());
    }

    /**
     * Matched actions always return true, which consumes the event even when nothing was done.
     * Unmatched actions, and any failure, fall through to the superclass.
     */
    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext context ) {
        try {
            String action = event.getAction();
            // -1 means no match. 0 and 1 select the two branches below.
            int i = -1;
            // A null action throws here. The Throwable handler then logs it and the event goes to
            // the superclass.
            int hashCode = action.hashCode();
            // The hash only narrows the choice. Different strings can share a hash code, so each
            // branch confirms the match with equals before setting i.
            if (hashCode != 202440740) {
                if (hashCode == 1955898994) {
                    char[] cs = new char[17];
                    cs[13] = (char) (0xffffd6e4 ^ 0xffffd681);
                    cs[12] = (char) (cs[13] ^ 0x21);
                    cs[3] = (char) (cs[12] ^ 0x30);
                    cs[11] = (char) (cs[13] ^ 0);
                    cs[14] = (char) (cs[11] ^ 7);
                    cs[15] = (char) (cs[13] ^ 0x10);
                    cs[9] = (char) (cs[15] ^ 0x14);
                    cs[5] = (char) (cs[15] ^ 0x14);
                    cs[10] = (char) (cs[12] ^ 0x27);
                    cs[2] = (char) (cs[3] ^ 0x1d);
                    cs[1] = (char) (cs[2] ^ 7);
                    cs[4] = (char) (cs[9] ^ 8);
                    cs[6] = (char) (cs[1] ^ 2);
                    cs[8] = (char) (cs[5] ^ 0x13);
                    cs[16] = (char) (cs[8] ^ 0x15);
                    cs[0] = (char) (cs[6] ^ 5);
                    cs[7] = (char) (cs[6] ^ 0x38);
                    if (action.equals(new String(cs).intern())) {
                        i = 0;
                    }
                }
            } else {
                char[] cs = new char[15];
                cs[0] = (char) (0x6e52 ^ 0x6e22);
                cs[4] = (char) (cs[0] ^ 0x3d);
                cs[6] = (char) (cs[0] ^ 4);
                cs[8] = (char) (cs[0] ^ 0x1f);
                cs[11] = (char) (cs[4] ^ 0x3f);
                cs[3] = (char) (cs[8] ^ 0x1b);
                cs[2] = (char) (cs[8] ^ 0x1c);
                cs[13] = (char) (cs[4] ^ 0x2e);
                cs[9] = (char) (cs[4] ^ 0x29);
                cs[5] = (char) (cs[2] ^ 0x16);
                cs[12] = (char) (cs[6] ^ 0x15);
                cs[7] = (char) (cs[6] ^ 0x1c);
                cs[10] = (char) (cs[4] ^ 0x19);
                cs[1] = (char) (cs[12] ^ 0xe);
                cs[14] = (char) (cs[5] ^ 0);
                if (action.equals(new String(cs).intern())) {
                    i = 1;
                }
            }
            // This branch forwards trace events to TraceDataManager, but only when the param under
            // PARAM_KEY matches the expected marker.
            if (i == 0) {
                // Outside the lite process, or with debugging disabled, the event is still
                // consumed without any work being done.
                if (TinyAppIpcUtils.isLiteProcess() && getTraceDebugEnable()) {
                    String string = event.getParam().getString(TraceDataManager.PARAM_KEY);
                    String s = TAG;
                    char[] cs = new char[33];
                    cs[14] = (char) (0xffff9c97 ^ 0xffff9ce2);
                    cs[7] = (char) (cs[14] ^ 0x31);
                    cs[0] = (char) (cs[14] ^ 0x3d);
                    cs[13] = (char) (cs[7] ^ 0x28);
                    cs[12] = (char) (cs[14] ^ 0x25);
                    cs[2] = (char) (cs[13] ^ 0x38);
                    cs[16] = (char) (cs[0] ^ 0x21);
                    cs[22] = (char) (cs[13] ^ 0x1e);
                    cs[18] = (char) (cs[0] ^ 0x68);
                    cs[6] = (char) (cs[22] ^ 0x17);
                    cs[21] = (char) (cs[16] ^ 0x3d);
                    cs[15] = (char) (cs[13] ^ 0xb);
                    cs[17] = (char) (cs[15] ^ 9);
                    cs[27] = (char) (cs[16] ^ 0xc);
                    cs[3] = (char) (cs[21] ^ 0x26);
                    cs[25] = (char) (cs[6] ^ 0);
                    cs[24] = (char) (cs[16] ^ 0xa);
                    cs[20] = (char) (cs[13] ^ 0x1f);
                    cs[30] = (char) (cs[17] ^ 9);
                    cs[28] = (char) (cs[3] ^ 0x10);
                    cs[5] = (char) (cs[17] ^ 0xd);
                    cs[19] = (char) (cs[24] ^ 0xa);
                    cs[31] = (char) (cs[21] ^ 0x6e);
                    cs[11] = (char) (cs[2] ^ 0x33);
                    cs[26] = (char) (cs[25] ^ 0x21);
                    cs[1] = (char) (cs[0] ^ 0x7d);
                    cs[4] = (char) (cs[17] ^ 0xf);
                    cs[10] = (char) (cs[13] ^ 0x19);
                    cs[9] = (char) (cs[30] ^ 5);
                    cs[29] = (char) (cs[30] ^ 0x12);
                    cs[23] = (char) (cs[7] ^ 0x25);
                    cs[8] = (char) (cs[31] ^ 0x5f);
                    cs[32] = (char) (cs[13] ^ 0x4c);
                    // String.valueOf writes a missing param as "null" instead of failing the
                    // concat.
                    H5Log.debug(s, new String(cs).intern().concat(String.valueOf(string)));
                    char[] cs1 = new char[4];
                    cs1[0] = (char) (0x1831 ^ 0x1845);
                    cs1[2] = (char) (cs1[0] ^ 1);
                    cs1[3] = (char) (cs1[2] ^ 0x10);
                    cs1[1] = (char) (cs1[0] ^ 6);
                    // The comparison ignores case and is called on the built string, so a null or
                    // absent param simply does not match.
                    if (new String(cs1).intern().equalsIgnoreCase(string)) {
                        char[] cs2 = new char[22];
                        cs2[10] = (char) (0x5913 ^ 0x5933);
                        cs2[9] = (char) (cs2[10] ^ 0x47);
                        cs2[20] = (char) (cs2[10] ^ 0x4c);
                        cs2[15] = (char) (cs2[9] ^ 0x47);
                        cs2[1] = (char) (cs2[15] ^ 0x52);
                        cs2[6] = (char) (cs2[9] ^ 2);
                        cs2[18] = (char) (cs2[1] ^ 0x13);
                        cs2[21] = (char) (cs2[20] ^ 9);
                        cs2[12] = (char) (cs2[6] ^ 0xa);
                        cs2[7] = (char) (cs2[15] ^ 0x42);
                        cs2[0] = (char) (cs2[18] ^ 0x35);
                        cs2[5] = (char) (cs2[12] ^ 0x2b);
                        cs2[16] = (char) (cs2[6] ^ 0);
                        cs2[8] = (char) (cs2[0] ^ 0x21);
                        cs2[4] = (char) (cs2[15] ^ 0x45);
                        cs2[3] = (char) (cs2[6] ^ 6);
                        cs2[11] = (char) (cs2[16] ^ 8);
                        cs2[14] = (char) (cs2[8] ^ 0x10);
                        cs2[19] = (char) (cs2[5] ^ 0x26);
                        cs2[13] = (char) (cs2[10] ^ 0x44);
                        cs2[17] = (char) (cs2[1] ^ 0x1c);
                        cs2[2] = (char) (cs2[20] ^ 0xd);
                        H5Log.debug(s, new String(cs2).intern());
                        TraceDataManager.getInstance().onTraceEvent(event, context);
                    }
                }
                // Returned whether or not the marker matched, so the superclass never sees this
                // action.
                return true;
            }
            // This branch reads the appId from the params and starts or restarts tracing for it.
            if (i == 1) {
                if (TinyAppIpcUtils.isLiteProcess() && getTraceDebugEnable()) {
                    JSONObject jsonObject = event.getParam();
                    char[] cs = new char[4];
                    cs[0] = (char) (0x479a ^ 0x47fe);
                    cs[2] = (char) (cs[0] ^ 0x10);
                    cs[3] = (char) (cs[0] ^ 5);
                    cs[1] = (char) (cs[3] ^ 0);
                    // appId may be null if the key is absent. It is logged and passed on as is.
                    String appId = jsonObject.getString(new String(cs).intern());
                    String s = TAG;
                    char[] cs1 = new char[26];
                    cs1[20] = (char) (0xffffb9ae ^ 0xffffb9dc);
                    cs1[13] = (char) (cs1[20] ^ 0x1e);
                    cs1[0] = (char) (cs1[13] ^ 0x24);
                    cs1[11] = (char) (cs1[13] ^ 0xb);
                    cs1[25] = (char) (cs1[0] ^ 0x68);
                    cs1[12] = (char) (cs1[0] ^ 0x18);
                    cs1[18] = (char) (cs1[11] ^ 0x47);
                    cs1[6] = (char) (cs1[0] ^ 0x2d);
                    cs1[2] = (char) (cs1[0] ^ 0x1c);
                    cs1[22] = (char) (cs1[2] ^ 0x37);
                    cs1[10] = (char) (cs1[22] ^ 0x16);
                    cs1[9] = (char) (cs1[11] ^ 5);
                    cs1[7] = (char) (cs1[12] ^ 0x14);
                    cs1[23] = (char) (cs1[0] ^ 0x2d);
                    cs1[17] = (char) (cs1[10] ^ 0x1b);
                    cs1[8] = (char) (cs1[12] ^ 0x35);
                    cs1[15] = (char) (cs1[17] ^ 9);
                    cs1[5] = (char) (cs1[10] ^ 0x16);
                    cs1[14] = (char) (cs1[12] ^ 0x25);
                    cs1[19] = (char) (cs1[8] ^ 0x11);
                    cs1[4] = (char) (cs1[6] ^ 4);
                    cs1[3] = (char) (cs1[2] ^ 0x26);
                    cs1[21] = (char) (cs1[19] ^ 0x15);
                    cs1[16] = (char) (cs1[0] ^ 0x21);
                    cs1[24] = (char) (cs1[0] ^ 0x72);
                    cs1[1] = (char) (cs1[10] ^ 0x40);
                    H5Log.debug(s, new String(cs1).intern().concat(String.valueOf(appId)));
                    // The two-argument overload with false is used once tracing has started. The
                    // one-argument overload is used otherwise.
                    if (TraceDataManager.traceStarted) {
                        TraceDataManager.getInstance().initTrace(appId, false);
                    } else {
                        TraceDataManager.getInstance().initTrace(appId);
                    }
                }
                return true;
            }
        } catch (Throwable e) {
            // Only the message is logged, and it may be null. Control then continues to the
            // superclass.
            H5Log.d(TAG, e.getMessage());
        }
        return super.handleEvent(event, context);
    }

    /**
     * Tracing defaults to enabled. It is disabled only when the config value equals exactly the
     * one string in cs2. Null, empty, or any other value enables it, and so does a missing
     * ConfigService or any exception.
     */
    public boolean getTraceDebugEnable() {
        try {
            // Looks up the service on every call. No value is cached, so a config change takes
            // effect on the next event.
            ConfigService configService = (ConfigService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(ConfigService.class.getName());
            if (configService != null) {
                char[] cs = new char[13];
                cs[1] = (char) (0x808 ^ 0x83d);
                cs[11] = (char) (cs[1] ^ 0x40);
                cs[10] = (char) (cs[11] ^ 0x17);
                cs[4] = (char) (cs[1] ^ 0x47);
                cs[3] = (char) (cs[4] ^ 6);
                cs[0] = (char) (cs[1] ^ 0x5d);
                cs[6] = (char) (cs[11] ^ 0x16);
                cs[12] = (char) (cs[4] ^ 0x15);
                cs[8] = (char) (cs[10] ^ 6);
                cs[9] = (char) (cs[12] ^ 2);
                cs[7] = (char) (cs[11] ^ 0x10);
                cs[2] = (char) (cs[8] ^ 0x3b);
                cs[5] = (char) (cs[0] ^ 9);
                String enableDebug = configService.getConfig(new String(cs).intern());
                char[] cs1 = {(char) (0xfffff803 ^ 0xfffff832)};
                char[] cs2 = {(char) (0x5202 ^ 0x5232)};
                // Null and empty both count as enabled, so an unset key never turns tracing off.
                if (new String(cs1).intern().equals(enableDebug) || TextUtils.isEmpty(enableDebug)) {
                    return true;
                } else if (!new String(cs2).intern().equals(enableDebug)) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (Throwable e) {
            H5Log.d(TAG, e.getMessage());
        }
        // Reached when ConfigService is unavailable or the lookup threw. In both cases the default
        // is enabled.
        return true;
    }
}
