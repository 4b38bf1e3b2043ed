/*
 * Serves as the static entry point for a push client. `init` registers an app key through a fresh
 * `ServiceManager` and, when entries were first added by `addPushRegisterInfo`, attaches the
 * shared static map of those entries to the `RegisterInfo` it sends. `startPush`,
 * `submitHeartBeat` and `setPushState` each build a new `ServiceManager` and forward one call to
 * it. Two methods create Android 8.0 notification channels under fixed ids. Private checks query
 * `PackageManager` for expected services, receivers and action filters, and throw
 * `IllegalStateException` when one is absent; many literal strings here are assembled at run time
 * from XOR chains over a single seed character.
 */
package com.alipay.pushsdk;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Build;

import com.alipay.pushsdk.util.log.LogUtil;

import java.util.HashMap;

/**
 * All members are static and the class is final, so callers use it without an instance; the only
 * state it carries between calls is `registerInfos`.
 */
public final class AliPushInterface {

    /**
     * Keyed by `IPushRegisterInfo.getType()`, filled by `addPushRegisterInfo` and read by `init`.
     * Being static, it lives for the whole process and is shared by every `init` call. A later
     * entry with the same type replaces the earlier one. It is a plain `HashMap` with no locking
     * around its use.
     */
    private static HashMap<Integer, IPushRegisterInfo> registerInfos = new HashMap<Integer, IPushRegisterInfo>();

    @Deprecated
    public static void setDebugMode(boolean debug) {
        // Writes a process-wide static field in `LogUtil`, so the value seen by every user of
        // `LogUtil` changes, not just this class.
        LogUtil.DEBUG_ENABLE = debug;
    }

    @TargetApi(4)
    private static void checkServiceFromAction(Context context, String action) {
        PackageManager packageManager = context.getPackageManager();
        String pkgName = context.getPackageName();
        // The action is the package name with the suffix appended, e.g. package "a.b" and suffix
        // ".X" give "a.b.X". `setPackage` limits the query to this app's own components, and
        // `setPackage` arrived in API 4, which is what the `@TargetApi(4)` annotation covers.
        String serviceAction = pkgName + action;
        Intent serviceIntent = new Intent(serviceAction);
        serviceIntent.setPackage(pkgName);
        // Only whether the result list is empty matters: one service in this package whose intent
        // filter matches the action is enough to return normally.
        if (!packageManager.queryIntentServices(serviceIntent, PackageManager.GET_INTENT_FILTERS).isEmpty()) {
            return;
        }
        // When nothing matches, the exception message is built here. One seed character is the XOR
        // of two constants, each further slot is the XOR of an already filled slot with a small
        // constant, and all 23 slots are assigned before the array is turned into a string, to
        // which the action is then appended.
        char[] chars = new char[23];
        chars[21] = (char) (0xffffcd1b ^ 0xffffcd75);
        chars[12] = (char) (chars[21] ^ 8);
        chars[14] = (char) (chars[21] ^ 28);
        chars[16] = (char) (chars[12] ^ 7);
        chars[17] = (char) (chars[14] ^ 17);
        chars[5] = (char) (chars[17] ^ 17);
        chars[8] = (char) (chars[5] ^ 17);
        chars[4] = (char) (chars[14] ^ 23);
        chars[6] = (char) (chars[21] ^ 24);
        chars[18] = (char) (chars[6] ^ 2);
        chars[20] = (char) (chars[5] ^ 29);
        chars[15] = (char) (chars[6] ^ 86);
        chars[0] = (char) (chars[14] ^ 60);
        chars[11] = (char) (chars[20] ^ 79);
        chars[2] = (char) (chars[20] ^ 79);
        chars[1] = (char) (chars[4] ^ 10);
        chars[19] = (char) (chars[17] ^ 10);
        chars[10] = (char) (chars[14] ^ 1);
        chars[13] = (char) (chars[5] ^ 29);
        chars[7] = (char) (chars[16] ^ 8);
        chars[9] = (char) (chars[0] ^ 43);
        chars[3] = (char) (chars[5] ^ 1);
        chars[22] = (char) (chars[20] ^ 79);
        // The exception is unchecked, so it leaves any caller that does not catch it; `intern()`
        // just returns the pooled instance of the built text.
        throw new IllegalStateException(new String(chars).intern() + action);
    }

    private static void checkReceivers(ActivityInfo[] activityInfos) {
        boolean exist = false;
        // A null array is handled like an array with no match, so it leads to the exception below.
        // `PackageManager` leaves receiver arrays null when `GET_RECEIVERS` was not requested, so
        // a caller passing such a `PackageInfo` field always ends up on the throwing path.
        if (activityInfos != null) {
            for (ActivityInfo ai : activityInfos) {
                // The expected name is rebuilt by `decodeReceiverName` on every loop pass from the
                // integer expression given as its argument. The match is an exact, case-sensitive
                // `equals` against `ActivityInfo.name`, and the first hit stops the scan.
                if (ai.name.equals(new String(decodeReceiverName(692830224 - 371769944 - 86)).intern())) {
                    exist = true;
                    break;
                }
            }
        }
        if (exist) {
            return;
        }
        // Reached only when no receiver matched; the 91-character message is assembled with the
        // same seed-and-XOR scheme and thrown without any variable part appended.
        char[] chars = new char[91];
        chars[78] = (char) (0x56b5 ^ 0x56c1);
        chars[36] = (char) (chars[78] ^ 23);
        chars[86] = (char) (chars[36] ^ 10);
        chars[7] = (char) (chars[86] ^ 25);
        chars[42] = (char) (chars[78] ^ 84);
        chars[62] = (char) (chars[86] ^ 26);
        chars[53] = (char) (chars[78] ^ 29);
        chars[47] = (char) (chars[86] ^ 15);
        chars[52] = (char) (chars[78] ^ 84);
        chars[65] = (char) (chars[52] ^ 0);
        chars[56] = (char) (chars[53] ^ 4);
        chars[16] = (char) (chars[86] ^ 13);
        chars[34] = (char) (chars[47] ^ 52);
        chars[50] = (char) (chars[65] ^ 78);
        chars[89] = (char) (chars[78] ^ 0);
        chars[27] = (char) (chars[52] ^ 84);
        chars[24] = (char) (chars[27] ^ 23);
        chars[49] = (char) (chars[42] ^ 85);
        chars[61] = (char) (chars[62] ^ 22);
        chars[26] = (char) (chars[50] ^ 29);
        chars[29] = (char) (chars[52] ^ 67);
        chars[14] = (char) (chars[65] ^ 72);
        chars[46] = (char) (chars[26] ^ 83);
        chars[39] = (char) (chars[61] ^ 19);
        chars[22] = (char) (chars[7] ^ 17);
        chars[2] = (char) (chars[61] ^ 8);
        chars[43] = (char) (chars[22] ^ 15);
        chars[69] = (char) (chars[26] ^ 18);
        chars[6] = (char) (chars[2] ^ 4);
        chars[68] = (char) (chars[27] ^ 17);
        chars[44] = (char) (chars[47] ^ 9);
        chars[23] = (char) (chars[50] ^ 10);
        chars[83] = (char) (chars[86] ^ 29);
        chars[38] = (char) (chars[44] ^ 6);
        chars[77] = (char) (chars[50] ^ 29);
        chars[90] = (char) (chars[29] ^ 77);
        chars[32] = (char) (chars[27] ^ 27);
        chars[58] = (char) (chars[44] ^ 1);
        chars[84] = (char) (chars[16] ^ 68);
        chars[67] = (char) (chars[77] ^ 31);
        chars[45] = (char) (chars[89] ^ 0);
        chars[57] = (char) (chars[84] ^ 65);
        chars[85] = (char) (chars[69] ^ 7);
        chars[30] = (char) (chars[38] ^ 29);
        chars[13] = (char) (chars[14] ^ 27);
        chars[66] = (char) (chars[47] ^ 54);
        chars[41] = (char) (chars[57] ^ 19);
        chars[0] = (char) (chars[78] ^ 23);
        chars[59] = (char) (chars[86] ^ 0);
        chars[21] = (char) (chars[39] ^ 25);
        chars[88] = (char) (chars[56] ^ 30);
        chars[72] = (char) (chars[38] ^ 73);
        chars[17] = (char) (chars[59] ^ 2);
        chars[87] = (char) (chars[84] ^ 82);
        chars[20] = (char) (chars[66] ^ 34);
        chars[4] = (char) (chars[24] ^ 2);
        chars[15] = (char) (chars[77] ^ 0);
        chars[54] = (char) (chars[29] ^ 13);
        chars[5] = (char) (chars[62] ^ 31);
        chars[70] = (char) (chars[16] ^ 23);
        chars[76] = (char) (chars[56] ^ 4);
        chars[9] = (char) (chars[65] ^ 89);
        chars[63] = (char) (chars[68] ^ 17);
        chars[28] = (char) (chars[57] ^ 32);
        chars[31] = (char) (chars[78] ^ 29);
        chars[37] = (char) (chars[54] ^ 11);
        chars[8] = (char) (chars[39] ^ 23);
        chars[75] = (char) (chars[65] ^ 71);
        chars[12] = (char) (chars[76] ^ 28);
        chars[74] = (char) (chars[58] ^ 11);
        chars[19] = (char) (chars[20] ^ 48);
        chars[64] = (char) (chars[45] ^ 88);
        chars[51] = (char) (chars[44] ^ 11);
        chars[73] = (char) (chars[23] ^ 22);
        chars[25] = (char) (chars[68] ^ 4);
        chars[79] = (char) (chars[77] ^ 22);
        chars[48] = (char) (chars[44] ^ 0);
        chars[10] = (char) (chars[30] ^ 90);
        chars[40] = (char) (chars[59] ^ 12);
        chars[81] = (char) (chars[0] ^ 67);
        chars[18] = (char) (chars[39] ^ 88);
        chars[11] = (char) (chars[17] ^ 27);
        chars[3] = (char) (chars[84] ^ 14);
        chars[71] = (char) (chars[61] ^ 0);
        chars[35] = (char) (chars[68] ^ 0);
        chars[60] = (char) (chars[84] ^ 70);
        chars[1] = (char) (chars[58] ^ 1);
        chars[33] = (char) (chars[48] ^ 1);
        chars[80] = (char) (chars[72] ^ 82);
        chars[82] = (char) (chars[17] ^ 2);
        chars[55] = (char) (chars[16] ^ 68);
        throw new IllegalStateException(new String(chars).intern());
    }

    /**
     * The two service names are checked in order. If the first is missing the method throws at
     * once, so the second is examined only when the first exists. `pi.services` is filled only
     * when the `PackageInfo` was fetched with `PackageManager.GET_SERVICES`; otherwise it is null
     * and the first check throws.
     */
    private static void checkServices(PackageInfo pi) {
        if (!isServiceExists(pi.services,
            new String(decodePrimaryServiceName(1629563815 + 169762719 + 49)).intern())) {
            // The message for a missing first service is assembled from one seed character by
            // chained XORs, then thrown as an unchecked `IllegalStateException`.
            char[] chars = new char[97];
            chars[25] = (char) (0x166 ^ 0x116);
            chars[24] = (char) (chars[25] ^ 49);
            chars[83] = (char) (chars[25] ^ 3);
            chars[48] = (char) (chars[24] ^ 97);
            chars[16] = (char) (chars[83] ^ 23);
            chars[59] = (char) (chars[83] ^ 26);
            chars[5] = (char) (chars[48] ^ 76);
            chars[86] = (char) (chars[48] ^ 82);
            chars[71] = (char) (chars[16] ^ 68);
            chars[44] = (char) (chars[48] ^ 86);
            chars[45] = (char) (chars[83] ^ 26);
            chars[27] = (char) (chars[71] ^ 105);
            chars[57] = (char) (chars[44] ^ 18);
            chars[74] = (char) (chars[45] ^ 12);
            chars[95] = (char) (chars[86] ^ 6);
            chars[35] = (char) (chars[48] ^ 105);
            chars[81] = (char) (chars[45] ^ 14);
            chars[20] = (char) (chars[27] ^ 60);
            chars[80] = (char) (chars[44] ^ 19);
            chars[85] = (char) (chars[71] ^ 69);
            chars[72] = (char) (chars[59] ^ 57);
            chars[26] = (char) (chars[86] ^ 2);
            chars[68] = (char) (chars[74] ^ 22);
            chars[66] = (char) (chars[71] ^ 70);
            chars[90] = (char) (chars[95] ^ 84);
            chars[70] = (char) (chars[24] ^ 111);
            chars[17] = (char) (chars[48] ^ 75);
            chars[18] = (char) (chars[95] ^ 90);
            chars[94] = (char) (chars[66] ^ 21);
            chars[79] = (char) (chars[18] ^ 92);
            chars[89] = (char) (chars[80] ^ 17);
            chars[33] = (char) (chars[68] ^ 16);
            chars[34] = (char) (chars[35] ^ 63);
            chars[19] = (char) (chars[90] ^ 80);
            chars[41] = (char) (chars[66] ^ 53);
            chars[28] = (char) (chars[20] ^ 27);
            chars[21] = (char) (chars[90] ^ 83);
            chars[93] = (char) (chars[79] ^ 0);
            chars[10] = (char) (chars[95] ^ 90);
            chars[96] = (char) (chars[19] ^ 94);
            chars[36] = (char) (chars[24] ^ 47);
            chars[64] = (char) (chars[72] ^ 62);
            chars[13] = (char) (chars[93] ^ 1);
            chars[15] = (char) (chars[10] ^ 93);
            chars[4] = (char) (chars[64] ^ 15);
            chars[32] = (char) (chars[19] ^ 21);
            chars[31] = (char) (chars[24] ^ 19);
            chars[46] = (char) (chars[95] ^ 23);
            chars[42] = (char) (chars[94] ^ 22);
            chars[22] = (char) (chars[81] ^ 15);
            chars[23] = (char) (chars[22] ^ 70);
            chars[49] = (char) (chars[42] ^ 11);
            chars[40] = (char) (chars[66] ^ 18);
            chars[60] = (char) (chars[79] ^ 28);
            chars[58] = (char) (chars[4] ^ 65);
            chars[54] = (char) (chars[85] ^ 10);
            chars[37] = (char) (chars[79] ^ 6);
            chars[47] = (char) (chars[25] ^ 21);
            chars[7] = (char) (chars[94] ^ 3);
            chars[63] = (char) (chars[18] ^ 79);
            chars[53] = (char) (chars[42] ^ 3);
            chars[3] = (char) (chars[70] ^ 0);
            chars[1] = (char) (chars[36] ^ 1);
            chars[38] = (char) (chars[22] ^ 13);
            chars[73] = (char) (chars[46] ^ 15);
            chars[91] = (char) (chars[58] ^ 70);
            chars[77] = (char) (chars[40] ^ 17);
            chars[92] = (char) (chars[1] ^ 6);
            chars[61] = (char) (chars[83] ^ 83);
            chars[78] = (char) (chars[90] ^ 0);
            chars[67] = (char) (chars[10] ^ 75);
            chars[87] = (char) (chars[94] ^ 83);
            chars[29] = (char) (chars[95] ^ 18);
            chars[84] = (char) (chars[64] ^ 26);
            chars[82] = (char) (chars[95] ^ 29);
            chars[88] = (char) (chars[17] ^ 2);
            chars[2] = (char) (chars[17] ^ 6);
            chars[52] = (char) (chars[48] ^ 0);
            chars[12] = (char) (chars[61] ^ 85);
            chars[30] = (char) (chars[27] ^ 38);
            chars[11] = (char) (chars[79] ^ 2);
            chars[65] = (char) (chars[15] ^ 26);
            chars[55] = (char) (chars[17] ^ 30);
            chars[0] = (char) (chars[80] ^ 6);
            chars[76] = (char) (chars[41] ^ 32);
            chars[50] = (char) (chars[7] ^ 31);
            chars[56] = (char) (chars[88] ^ 7);
            chars[69] = (char) (chars[93] ^ 6);
            chars[62] = (char) (chars[30] ^ 2);
            chars[14] = (char) (chars[13] ^ 27);
            chars[43] = (char) (chars[49] ^ 28);
            chars[9] = (char) (chars[76] ^ 10);
            chars[6] = (char) (chars[61] ^ 73);
            chars[39] = (char) (chars[56] ^ 0);
            chars[75] = (char) (chars[47] ^ 4);
            chars[51] = (char) (chars[68] ^ 7);
            chars[8] = (char) (chars[84] ^ 21);
            throw new IllegalStateException(new String(chars).intern());
        }
        // The second expected name comes from `decodeSecondaryServiceName`, whose argument is a
        // constant expression evaluated here; a mismatch in that argument shifts every character
        // of the name, and the lookup then fails.
        if (!isServiceExists(pi.services,
            new String(decodeSecondaryServiceName((0x113767e0 ^ 0x59e8ea7c) - 61)).intern())) {
            // Same message-building scheme as above, with its own seed and a 92-slot array, thrown
            // when the second service is absent.
            char[] chars = new char[92];
            chars[74] = (char) (0x1ced ^ 0x1c9f);
            chars[36] = (char) (chars[74] ^ 33);
            chars[29] = (char) (chars[74] ^ 27);
            chars[9] = (char) (chars[36] ^ 42);
            chars[90] = (char) (chars[29] ^ 29);
            chars[62] = (char) (chars[74] ^ 23);
            chars[59] = (char) (chars[62] ^ 11);
            chars[43] = (char) (chars[29] ^ 73);
            chars[78] = (char) (chars[59] ^ 29);
            chars[68] = (char) (chars[90] ^ 24);
            chars[75] = (char) (chars[74] ^ 23);
            chars[6] = (char) (chars[29] ^ 0);
            chars[21] = (char) (chars[29] ^ 26);
            chars[2] = (char) (chars[75] ^ 8);
            chars[49] = (char) (chars[29] ^ 6);
            chars[40] = (char) (chars[49] ^ 6);
            chars[50] = (char) (chars[36] ^ 38);
            chars[86] = (char) (chars[6] ^ 15);
            chars[12] = (char) (chars[21] ^ 6);
            chars[42] = (char) (chars[50] ^ 16);
            chars[82] = (char) (chars[2] ^ 77);
            chars[23] = (char) (chars[29] ^ 71);
            chars[22] = (char) (chars[40] ^ 1);
            chars[56] = (char) (chars[68] ^ 76);
            chars[7] = (char) (chars[2] ^ 29);
            chars[85] = (char) (chars[49] ^ 79);
            chars[84] = (char) (chars[62] ^ 17);
            chars[25] = (char) (chars[90] ^ 27);
            chars[20] = (char) (chars[42] ^ 16);
            chars[53] = (char) (chars[7] ^ 80);
            chars[61] = (char) (chars[7] ^ 22);
            chars[31] = (char) (chars[59] ^ 15);
            chars[26] = (char) (chars[23] ^ 90);
            chars[39] = (char) (chars[26] ^ 2);
            chars[18] = (char) (chars[90] ^ 90);
            chars[16] = (char) (chars[23] ^ 74);
            chars[48] = (char) (chars[84] ^ 18);
            chars[15] = (char) (chars[2] ^ 30);
            chars[81] = (char) (chars[84] ^ 6);
            chars[57] = (char) (chars[26] ^ 25);
            chars[34] = (char) (chars[18] ^ 65);
            chars[8] = (char) (chars[57] ^ 12);
            chars[14] = (char) (chars[62] ^ 13);
            chars[0] = (char) (chars[50] ^ 22);
            chars[72] = (char) (chars[31] ^ 4);
            chars[80] = (char) (chars[21] ^ 22);
            chars[3] = (char) (chars[21] ^ 93);
            chars[35] = (char) (chars[59] ^ 0);
            chars[76] = (char) (chars[12] ^ 18);
            chars[55] = (char) (chars[15] ^ 29);
            chars[4] = (char) (chars[6] ^ 8);
            chars[89] = (char) (chars[26] ^ 7);
            chars[77] = (char) (chars[42] ^ 12);
            chars[52] = (char) (chars[3] ^ 74);
            chars[13] = (char) (chars[52] ^ 23);
            chars[67] = (char) (chars[8] ^ 49);
            chars[51] = (char) (chars[59] ^ 0);
            chars[27] = (char) (chars[2] ^ 4);
            chars[45] = (char) (chars[34] ^ 0);
            chars[1] = (char) (chars[48] ^ 9);
            chars[58] = (char) (chars[78] ^ 18);
            chars[28] = (char) (chars[52] ^ 2);
            chars[47] = (char) (chars[58] ^ 65);
            chars[37] = (char) (chars[81] ^ 23);
            chars[64] = (char) (chars[36] ^ 39);
            chars[66] = (char) (chars[15] ^ 83);
            chars[11] = (char) (chars[59] ^ 30);
            chars[54] = (char) (chars[13] ^ 26);
            chars[30] = (char) (chars[40] ^ 10);
            chars[32] = (char) (chars[61] ^ 18);
            chars[63] = (char) (chars[77] ^ 26);
            chars[65] = (char) (chars[75] ^ 75);
            chars[24] = (char) (chars[42] ^ 43);
            chars[38] = (char) (chars[8] ^ 19);
            chars[33] = (char) (chars[66] ^ 73);
            chars[46] = (char) (chars[25] ^ 27);
            chars[69] = (char) (chars[59] ^ 11);
            chars[91] = (char) (chars[65] ^ 0);
            chars[88] = (char) (chars[24] ^ 60);
            chars[79] = (char) (chars[26] ^ 0);
            chars[44] = (char) (chars[82] ^ 78);
            chars[73] = (char) (chars[18] ^ 14);
            chars[71] = (char) (chars[39] ^ 5);
            chars[83] = (char) (chars[67] ^ 57);
            chars[10] = (char) (chars[20] ^ 91);
            chars[60] = (char) (chars[54] ^ 0);
            chars[19] = (char) (chars[4] ^ 17);
            chars[87] = (char) (chars[71] ^ 26);
            chars[5] = (char) (chars[47] ^ 76);
            chars[41] = (char) (chars[75] ^ 6);
            chars[17] = (char) (chars[15] ^ 24);
            chars[70] = (char) (chars[62] ^ 4);
            throw new IllegalStateException(new String(chars).intern());
        }
    }

    /**
     * Scans the array linearly and compares each `ServiceInfo.name` with `equals`. For example,
     * with services named A and B and name B, the first pass fails and the second returns true.
     * The comparison is exact, so a short or relative class name in `name` does not match a fully
     * qualified entry.
     */
    private static boolean isServiceExists(ServiceInfo[] serviceInfos, String name) {
        if (serviceInfos != null) {
            for (ServiceInfo si : serviceInfos) {
                if (si.name.equals(name)) {
                    return true;
                }
            }
            // An empty array and a null array both give false, so callers cannot tell "no services
            // reported" from "service not declared".
            return false;
        } else {
            return false;
        }
    }

    private static void checkManifest(Context context) {
        // Looks up this app's own `ApplicationInfo` with no extra flags and reads the debuggable
        // bit into a local.
        PackageManager packageManager = context.getPackageManager();
        String pkgName = context.getPackageName();
        boolean debug = false;
        try {
            ApplicationInfo ai = packageManager.getApplicationInfo(pkgName, 0);
            // `FLAG_DEBUGGABLE` is set when the installed app is marked debuggable, as in typical
            // debug builds. If the lookup throws `NameNotFoundException`, the catch block is empty
            // and `debug` keeps its initial false.
            debug = (ai.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    public static void init(Context context, String appKey) {
        // Passes null for `registerInfo`; the three-argument form decides whether a `RegisterInfo`
        // has to be created.
        init(context, appKey, null);
    }

    public static void init(Context context, String appKey, RegisterInfo registerInfo) {
        // Runs before any registration work, so anything it throws stops `init` before a
        // `ServiceManager` is even created.
        checkManifest(context);
        ServiceManager serviceManager = new ServiceManager(context);
        // Picks the branch by whether `addPushRegisterInfo` has run. With entries of types 1 and 2
        // stored and `registerInfo` null, a new `RegisterInfo` carrying that map is sent. With the
        // map empty, `registerInfo` is passed on exactly as given, null included. So entries must
        // be added before `init` to be included in the registration.
        if (registerInfos.size() != 0) {
            // Reuses the caller's object when there is one, so the caller's `RegisterInfo` has the
            // map set on it as a side effect.
            RegisterInfo info = registerInfo == null ? new RegisterInfo() : registerInfo;
            info.setRegisterMap(registerInfos);
            serviceManager.registerApp(appKey, info);
        } else {
            serviceManager.registerApp(appKey, registerInfo);
        }
    }

    @Deprecated
    public static void showTestMsg(Context context, String title, String info) {
        // Builds a fixed 26-character text from one seed character by chained XORs and writes it
        // through `LogUtil.d`; the text is the same on every call.
        char[] chars = new char[26];
        chars[18] = (char) (0xffffa55e ^ 0xffffa52c);
        chars[16] = (char) (chars[18] ^ 23);
        chars[19] = (char) (chars[16] ^ 0);
        chars[14] = (char) (chars[19] ^ 69);
        chars[8] = (char) (chars[19] ^ 40);
        chars[2] = (char) (chars[19] ^ 10);
        chars[22] = (char) (chars[14] ^ 84);
        chars[23] = (char) (chars[8] ^ 40);
        chars[6] = (char) (chars[14] ^ 83);
        chars[13] = (char) (chars[2] ^ 28);
        chars[12] = (char) (chars[23] ^ 12);
        chars[3] = (char) (chars[22] ^ 3);
        chars[10] = (char) (chars[19] ^ 2);
        chars[11] = (char) (chars[8] ^ 109);
        chars[5] = (char) (chars[19] ^ 0);
        chars[21] = (char) (chars[10] ^ 6);
        chars[15] = (char) (chars[16] ^ 1);
        chars[7] = (char) (chars[16] ^ 17);
        chars[20] = (char) (chars[3] ^ 20);
        chars[9] = (char) (chars[21] ^ 18);
        chars[24] = (char) (chars[23] ^ 1);
        chars[17] = (char) (chars[18] ^ 2);
        chars[25] = (char) (chars[19] ^ 68);
        chars[1] = (char) (chars[18] ^ 26);
        chars[0] = (char) (chars[12] ^ 26);
        chars[4] = (char) (chars[21] ^ 53);
        LogUtil.d(new String(chars).intern());
    }

    @Deprecated
    public static void showDefaultMsg(Context context) {
        // Same pattern as `showTestMsg` with a 29-character array and a different seed, logged
        // through `LogUtil.d`.
        char[] chars = new char[29];
        chars[12] = (char) (0xffffc34a ^ 0xffffc339);
        chars[24] = (char) (chars[12] ^ 18);
        chars[10] = (char) (chars[24] ^ 21);
        chars[26] = (char) (chars[10] ^ 17);
        chars[2] = (char) (chars[24] ^ 14);
        chars[14] = (char) (chars[12] ^ 83);
        chars[17] = (char) (chars[12] ^ 83);
        chars[0] = (char) (chars[12] ^ 0);
        chars[18] = (char) (chars[14] ^ 68);
        chars[22] = (char) (chars[18] ^ 1);
        chars[21] = (char) (chars[12] ^ 1);
        chars[25] = (char) (chars[24] ^ 21);
        chars[16] = (char) (chars[24] ^ 18);
        chars[13] = (char) (chars[16] ^ 20);
        chars[11] = (char) (chars[12] ^ 62);
        chars[19] = (char) (chars[18] ^ 1);
        chars[15] = (char) (chars[21] ^ 27);
        chars[27] = (char) (chars[11] ^ 41);
        chars[4] = (char) (chars[10] ^ 48);
        chars[7] = (char) (chars[16] ^ 18);
        chars[1] = (char) (chars[14] ^ 72);
        chars[9] = (char) (chars[13] ^ 11);
        chars[3] = (char) (chars[14] ^ 87);
        chars[20] = (char) (chars[10] ^ 4);
        chars[23] = (char) (chars[26] ^ 6);
        chars[28] = (char) (chars[3] ^ 86);
        chars[5] = (char) (chars[7] ^ 4);
        chars[8] = (char) (chars[2] ^ 26);
        chars[6] = (char) (chars[20] ^ 22);
        LogUtil.d(new String(chars).intern());
    }

    public static void startPush(Context context, String appFullName) {
        // Each call constructs its own `ServiceManager` from the given context; nothing is cached
        // in this class, and `appFullName` is forwarded to `startService` unchanged.
        ServiceManager serviceManager = new ServiceManager(context);
        serviceManager.startService(appFullName);
    }

    public static void submitHeartBeat(Context context) {
        ServiceManager serviceManager = new ServiceManager(context);
        // Uses the same `startService` path as `startPush`, but with a fixed two-character
        // argument built from a seed and one XOR step, so a heartbeat is a `startService` call
        // with that constant name.
        char[] chars = new char[2];
        chars[0] = (char) (0xffff89bc ^ 0xffff898d);
        chars[1] = (char) (chars[0] ^ 9);
        serviceManager.startService(new String(chars).intern());
    }

    public static void createVoiceNotificationChannel(Context context, Uri voiceUri) {
        // `NotificationChannel` and `createNotificationChannel` exist only from API 26 (Android
        // 8.0), so on older versions this method returns without doing anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id is a fixed 23-character string built by the seed-and-XOR scheme, so
            // every call targets the same channel id.
            char[] idChars = new char[23];
            idChars[15] = (char) (0x6d71 ^ 0x6d18);
            idChars[22] = (char) (idChars[15] ^ 29);
            idChars[20] = (char) (idChars[15] ^ 12);
            idChars[12] = (char) (idChars[20] ^ 11);
            idChars[13] = (char) (idChars[12] ^ 1);
            idChars[18] = (char) (idChars[13] ^ 48);
            idChars[16] = (char) (idChars[18] ^ 60);
            idChars[7] = (char) (idChars[15] ^ 6);
            idChars[5] = (char) (idChars[22] ^ 43);
            idChars[19] = (char) (idChars[12] ^ 26);
            idChars[3] = (char) (idChars[20] ^ 4);
            idChars[4] = (char) (idChars[22] ^ 7);
            idChars[9] = (char) (idChars[7] ^ 12);
            idChars[21] = (char) (idChars[19] ^ 7);
            idChars[17] = (char) (idChars[19] ^ 17);
            idChars[14] = (char) (idChars[22] ^ 0);
            idChars[11] = (char) (idChars[7] ^ 48);
            idChars[8] = (char) (idChars[4] ^ 26);
            idChars[2] = (char) (idChars[4] ^ 18);
            idChars[10] = (char) (idChars[3] ^ 4);
            idChars[0] = (char) (idChars[17] ^ 8);
            idChars[6] = (char) (idChars[17] ^ 19);
            idChars[1] = (char) (idChars[11] ^ 47);
            String channelId = new String(idChars).intern();
            // The channel's user-visible name is also fixed here, a 10-character string built the
            // same way; unlike `createDefaultNotificationChannel`, callers cannot choose it.
            char[] nameChars = new char[10];
            nameChars[6] = (char) (0xffffeaba ^ 0xffffeace);
            nameChars[1] = (char) (nameChars[6] ^ 27);
            nameChars[9] = (char) (nameChars[6] ^ 0);
            nameChars[3] = (char) (nameChars[6] ^ 23);
            nameChars[8] = (char) (nameChars[9] ^ 7);
            nameChars[0] = (char) (nameChars[8] ^ 5);
            nameChars[5] = (char) (nameChars[0] ^ 41);
            nameChars[2] = (char) (nameChars[0] ^ 31);
            nameChars[4] = (char) (nameChars[6] ^ 17);
            nameChars[7] = (char) (nameChars[5] ^ 58);
            String channelName = new String(nameChars).intern();
            // `IMPORTANCE_HIGH` lets the channel make sound and appear as a heads-up notification.
            NotificationChannel channel = new NotificationChannel(channelId, channelName,
                NotificationManager.IMPORTANCE_HIGH);
            // The description is another fixed 10-character string built with its own seed.
            char[] descChars = new char[10];
            descChars[0] = (char) (0xffff9dba ^ 0xffff9dcc);
            descChars[8] = (char) (descChars[0] ^ 5);
            descChars[1] = (char) (descChars[0] ^ 25);
            descChars[6] = (char) (descChars[8] ^ 7);
            descChars[4] = (char) (descChars[8] ^ 22);
            descChars[2] = (char) (descChars[4] ^ 12);
            descChars[7] = (char) (descChars[6] ^ 17);
            descChars[5] = (char) (descChars[2] ^ 73);
            descChars[3] = (char) (descChars[1] ^ 12);
            descChars[9] = (char) (descChars[6] ^ 0);
            String desc = new String(descChars).intern();
            channel.setDescription(desc);
            // Passing null audio attributes leaves the platform to pick them. Once a channel with
            // this id exists on the device, the system keeps its sound and importance, so a later
            // call with a different `Uri` only updates name and description.
            channel.setSound(voiceUri, null);

            // `getSystemService(Class)` needs API 23, which the API 26 guard already ensures. A
            // null manager is skipped quietly, and then no channel is created.
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (null != manager) {
                manager.createNotificationChannel(channel);
            }
        }
    }

    public static void createDefaultNotificationChannel(Context context, String channelName, String desc) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A separate fixed 13-character id built from its own seed, so this channel is
            // distinct from the one made by `createVoiceNotificationChannel`.
            char[] idChars = new char[13];
            idChars[0] = (char) (0x735e ^ 0x7333);
            idChars[11] = (char) (idChars[0] ^ 1);
            idChars[6] = (char) (idChars[0] ^ 9);
            idChars[3] = (char) (idChars[11] ^ 13);
            idChars[10] = (char) (idChars[6] ^ 17);
            idChars[4] = (char) (idChars[3] ^ 18);
            idChars[1] = (char) (idChars[11] ^ 28);
            idChars[12] = (char) (idChars[4] ^ 7);
            idChars[5] = (char) (idChars[3] ^ 62);
            idChars[8] = (char) (idChars[6] ^ 2);
            idChars[7] = (char) (idChars[12] ^ 17);
            idChars[9] = (char) (idChars[4] ^ 18);
            idChars[2] = (char) (idChars[4] ^ 18);
            String channelId = new String(idChars).intern();
            // The name comes from the caller. `IMPORTANCE_DEFAULT` with no `setSound` call means
            // the system's default notification sound applies. Calling again with a new name or
            // description updates those fields on the existing channel.
            NotificationChannel channel = new NotificationChannel(channelId, channelName,
                NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(desc);

            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (null != manager) {
                manager.createNotificationChannel(channel);
            }
        }
    }

    public static void setPushState(Context context, String state) {
        // Forwards `state` unchanged to a newly built `ServiceManager`; this class does not record
        // or validate it.
        ServiceManager serviceManager = new ServiceManager(context);
        serviceManager.setPushState(state);
    }

    public static void addPushRegisterInfo(IPushRegisterInfo pushRegisterInfo) {
        // Calls `getType()` on the argument, so a null argument raises `NullPointerException`. The
        // type is boxed as the key, which means adding two infos of the same type keeps only the
        // second one for the next `init`.
        registerInfos.put(pushRegisterInfo.getType(), pushRegisterInfo);
    }

    /* Builds the name of the second service that checkServices looks for. */
    private static char[] decodeSecondaryServiceName(int factor) {
        // Only the low 16 bits of `0xffff8d2a ^ factor` survive the char cast and form the seed.
        // Every other slot is the seed XORed with a fixed mask reached through the chain, so
        // XORing the seed with some value d changes each assigned character by that same d. The
        // caller's argument therefore has to produce exactly the right seed for the name to match
        // a manifest entry.
        char[] result = new char[43];
        result[20] = (char) (0xffff8d2a ^ factor);
        // Each line depends only on slots already assigned above it, so reordering these
        // statements could read a slot that is still zero and corrupt the result.
        result[15] = (char) (result[20] ^ 6);
        result[17] = (char) (result[20] ^ 30);
        result[13] = (char) (result[15] ^ 0);
        result[2] = (char) (result[20] ^ 24);
        result[0] = (char) (result[15] ^ 16);
        result[12] = (char) (result[0] ^ 22);
        result[16] = (char) (result[17] ^ 15);
        result[27] = (char) (result[16] ^ 13);
        result[22] = (char) (result[27] ^ 1);
        result[34] = (char) (result[0] ^ 12);
        result[42] = (char) (result[2] ^ 8);
        result[26] = (char) (result[13] ^ 7);
        result[36] = (char) (result[20] ^ 38);
        result[10] = (char) (result[34] ^ 65);
        result[4] = (char) (result[22] ^ 9);
        result[30] = (char) (result[26] ^ 23);
        result[8] = (char) (result[26] ^ 21);
        result[21] = (char) (result[10] ^ 93);
        result[31] = (char) (result[2] ^ 12);
        result[18] = (char) (result[26] ^ 90);
        result[38] = (char) (result[18] ^ 92);
        result[9] = (char) (result[26] ^ 13);
        result[6] = (char) (result[15] ^ 26);
        result[29] = (char) (result[30] ^ 10);
        result[37] = (char) (result[34] ^ 10);
        result[41] = (char) (result[17] ^ 8);
        result[19] = (char) (result[0] ^ 19);
        result[1] = (char) (result[10] ^ 65);
        result[35] = (char) (result[19] ^ 30);
        result[14] = (char) (result[35] ^ 6);
        result[7] = (char) (result[29] ^ 25);
        result[28] = (char) (result[6] ^ 15);
        result[24] = (char) (result[38] ^ 60);
        result[33] = (char) (result[2] ^ 4);
        result[40] = (char) (result[1] ^ 6);
        result[11] = (char) (result[0] ^ 19);
        result[23] = (char) (result[33] ^ 71);
        result[5] = (char) (result[22] ^ 4);
        result[32] = (char) (result[30] ^ 23);
        result[25] = (char) (result[1] ^ 0);
        result[3] = (char) (result[33] ^ 71);
        result[39] = (char) (result[24] ^ 56);
        return result;
    }

    /* Builds the name of the first service that checkServices looks for. */
    private static char[] decodePrimaryServiceName(int factor) {
        // Same construction with a 48-slot array and a different constant. The seed at slot 23
        // comes from the argument, and the remaining slots follow from it by fixed XOR masks, so
        // the returned name is fully determined by `factor`.
        char[] result = new char[48];
        result[23] = (char) (0xffff8b59 ^ factor);
        // As in the other builders, a slot may be read only after it has been written, which fixes
        // the order of these assignments.
        result[0] = (char) (result[23] ^ 77);
        result[30] = (char) (result[0] ^ 12);
        result[38] = (char) (result[30] ^ 10);
        result[28] = (char) (result[0] ^ 13);
        result[33] = (char) (result[0] ^ 0);
        result[42] = (char) (result[33] ^ 6);
        result[15] = (char) (result[33] ^ 16);
        result[39] = (char) (result[38] ^ 11);
        result[19] = (char) (result[28] ^ 30);
        result[25] = (char) (result[19] ^ 0);
        result[26] = (char) (result[28] ^ 30);
        result[20] = (char) (result[38] ^ 16);
        result[8] = (char) (result[28] ^ 15);
        result[46] = (char) (result[39] ^ 13);
        result[37] = (char) (result[19] ^ 4);
        result[36] = (char) (result[37] ^ 26);
        result[10] = (char) (result[30] ^ 65);
        result[21] = (char) (result[38] ^ 22);
        result[7] = (char) (result[20] ^ 5);
        result[31] = (char) (result[33] ^ 49);
        result[22] = (char) (result[15] ^ 27);
        result[47] = (char) (result[37] ^ 17);
        result[24] = (char) (result[21] ^ 50);
        result[43] = (char) (result[25] ^ 2);
        result[41] = (char) (result[47] ^ 54);
        result[11] = (char) (result[42] ^ 21);
        result[6] = (char) (result[37] ^ 29);
        result[35] = (char) (result[38] ^ 44);
        result[34] = (char) (result[31] ^ 36);
        result[27] = (char) (result[25] ^ 57);
        result[32] = (char) (result[35] ^ 44);
        result[44] = (char) (result[8] ^ 23);
        result[4] = (char) (result[22] ^ 9);
        result[9] = (char) (result[47] ^ 28);
        result[14] = (char) (result[26] ^ 24);
        result[3] = (char) (result[43] ^ 92);
        result[5] = (char) (result[23] ^ 66);
        result[45] = (char) (result[10] ^ 71);
        result[18] = (char) (result[28] ^ 64);
        result[1] = (char) (result[8] ^ 14);
        result[40] = (char) (result[44] ^ 2);
        result[13] = (char) (result[45] ^ 26);
        result[17] = (char) (result[46] ^ 8);
        result[12] = (char) (result[11] ^ 5);
        result[29] = (char) (result[43] ^ 20);
        result[2] = (char) (result[42] ^ 8);
        result[16] = (char) (result[25] ^ 20);
        return result;
    }

    /* Builds the receiver class name that checkReceivers looks for. */
    private static char[] decodeReceiverName(int factor) {
        // Same scheme with a 42-slot array, seeded at slot 12 from `0xfffffd17 ^ factor`.
        // `checkReceivers` calls this on every loop pass, so the array is rebuilt each time rather
        // than computed once.
        char[] result = new char[42];
        result[12] = (char) (0xfffffd17 ^ factor);
        // Every later slot traces back to slot 12 through XORs with constants; a wrong `factor`
        // changes all characters alike, and no receiver name would then compare equal.
        result[8] = (char) (result[12] ^ 20);
        result[11] = (char) (result[12] ^ 5);
        result[24] = (char) (result[11] ^ 19);
        result[2] = (char) (result[11] ^ 29);
        result[31] = (char) (result[12] ^ 28);
        result[15] = (char) (result[11] ^ 3);
        result[6] = (char) (result[12] ^ 28);
        result[10] = (char) (result[12] ^ 91);
        result[7] = (char) (result[10] ^ 94);
        result[0] = (char) (result[7] ^ 19);
        result[9] = (char) (result[0] ^ 26);
        result[26] = (char) (result[11] ^ 3);
        result[34] = (char) (result[7] ^ 34);
        result[14] = (char) (result[9] ^ 17);
        result[28] = (char) (result[12] ^ 52);
        result[4] = (char) (result[7] ^ 17);
        result[18] = (char) (result[7] ^ 94);
        result[30] = (char) (result[0] ^ 23);
        result[40] = (char) (result[14] ^ 13);
        result[13] = (char) (result[40] ^ 22);
        result[16] = (char) (result[18] ^ 74);
        result[35] = (char) (result[40] ^ 0);
        result[3] = (char) (result[28] ^ 111);
        result[33] = (char) (result[34] ^ 60);
        result[19] = (char) (result[31] ^ 43);
        result[20] = (char) (result[31] ^ 27);
        result[37] = (char) (result[4] ^ 4);
        result[25] = (char) (result[15] ^ 18);
        result[5] = (char) (result[2] ^ 1);
        result[17] = (char) (result[20] ^ 25);
        result[41] = (char) (result[34] ^ 32);
        result[32] = (char) (result[2] ^ 2);
        result[39] = (char) (result[30] ^ 2);
        result[38] = (char) (result[40] ^ 12);
        result[1] = (char) (result[32] ^ 0);
        result[23] = (char) (result[25] ^ 5);
        result[27] = (char) (result[23] ^ 16);
        result[21] = (char) (result[25] ^ 14);
        result[29] = (char) (result[32] ^ 12);
        result[36] = (char) (result[30] ^ 23);
        result[22] = (char) (result[38] ^ 8);
        return result;
    }
}
