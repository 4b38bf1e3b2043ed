/*
 * Decides whether the app has been upgraded since a time stored in one SharedPreferences file, by
 * comparing that stored long with this app's lastUpdateTime from the package manager. If the
 * install time is newer, it clears a second preferences file and reports UPGRADE. In every other
 * case it returns the caller's default, including when no time is stored or the package lookup
 * fails. The method only reads the stored time and never writes it.
 */
package com.alipay.mobile.quinox.hotpath;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alipay.mobile.quinox.startup.UpgradeHelper;
import com.alipay.mobile.quinox.utils.TraceLogger;

/**
 *  check for upgrade installation
 */
public final class UpgradeChecker {

    /**
     * defUpg is returned unchanged whenever no upgrade is detected, so the caller chooses the
     * fallback. A stored 0 returns defUpg at once. A stored 1000 with lastUpdateTime 2000 clears
     * the second file and returns UPGRADE. A stored 1000 with lastUpdateTime 1000 is not greater,
     * so defUpg is returned.
     */
    public static UpgradeHelper.UpgradeEnum resolveUpgrade(Context ctx, UpgradeHelper.UpgradeEnum defUpg) {
        char[] prefsChars = new char[14];
        prefsChars[8] = (char) (0x18b0 ^ 0x18c2);
        prefsChars[12] = (char) (prefsChars[8] ^ 0);
        prefsChars[10] = (char) (prefsChars[8] ^ 0x11);
        prefsChars[11] = (char) (prefsChars[8] ^ 0x1d);
        prefsChars[13] = (char) (prefsChars[10] ^ 7);
        prefsChars[6] = (char) (prefsChars[11] ^ 0x1f);
        prefsChars[2] = (char) (prefsChars[12] ^ 6);
        prefsChars[1] = (char) (prefsChars[13] ^ 0xb);
        prefsChars[0] = (char) (prefsChars[11] ^ 7);
        prefsChars[9] = (char) (prefsChars[8] ^ 0x17);
        prefsChars[3] = (char) (prefsChars[2] ^ 7);
        prefsChars[4] = (char) (prefsChars[2] ^ 3);
        prefsChars[5] = (char) (prefsChars[3] ^ 0x12);
        prefsChars[7] = (char) (prefsChars[8] ^ 0x2d);
        // The preferences name is assembled one char at a time, and each slot XORs a slot set
        // earlier, so the order of the assignments matters.
        SharedPreferences sp = ctx.getSharedPreferences(new String(prefsChars).intern(), Context.MODE_PRIVATE);
        char[] keyChars = new char[19];
        keyChars[6] = (char) (0x17c7 ^ 0x1798);
        keyChars[1] = (char) (keyChars[6] ^ 0x3a);
        keyChars[15] = (char) (keyChars[1] ^ 0x11);
        keyChars[10] = (char) (keyChars[6] ^ 0x2c);
        keyChars[9] = (char) (keyChars[15] ^ 0);
        keyChars[2] = (char) (keyChars[1] ^ 6);
        keyChars[13] = (char) (keyChars[2] ^ 0x13);
        keyChars[3] = (char) (keyChars[2] ^ 0xc);
        keyChars[5] = (char) (keyChars[13] ^ 0x14);
        keyChars[0] = (char) (keyChars[9] ^ 6);
        keyChars[12] = (char) (keyChars[6] ^ 0x3e);
        keyChars[14] = (char) (keyChars[6] ^ 0);
        keyChars[8] = (char) (keyChars[5] ^ 0xb);
        keyChars[16] = (char) (keyChars[10] ^ 0x1a);
        keyChars[7] = (char) (keyChars[10] ^ 0x1b);
        keyChars[11] = (char) (keyChars[3] ^ 0x18);
        keyChars[17] = (char) (keyChars[0] ^ 0x1f);
        keyChars[18] = (char) (keyChars[13] ^ 0x15);
        keyChars[4] = (char) (keyChars[11] ^ 5);
        // A missing key yields 0L, which is handled the same as a stored zero: no comparison is
        // made.
        long prev = sp.getLong(new String(keyChars).intern(), 0L);
        if ( prev != 0L ) {
            try {
                // Flag 0 requests no extra package details, since only lastUpdateTime is used.
                // Only NameNotFoundException is caught below, so other exceptions from this call
                // reach the caller.
                PackageInfo pkg = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
                // The comparison is strictly greater, so an equal time means no install happened
                // after the stored one.
                if (pkg.lastUpdateTime>prev){
                    char[] clearChars = new char[21];
                    clearChars[11] = (char) (0x473f ^ 0x4750);
                    clearChars[15] = (char) (clearChars[11] ^ 0xa);
                    clearChars[4] = (char) (clearChars[11] ^ 0x18);
                    clearChars[18] = (char) (clearChars[11] ^ 0xe);
                    clearChars[5] = (char) (clearChars[4] ^ 0x16);
                    clearChars[16] = (char) (clearChars[15] ^ 0x3a);
                    clearChars[19] = (char) (clearChars[4] ^ 3);
                    clearChars[0] = (char) (clearChars[15] ^ 0xd);
                    clearChars[7] = (char) (clearChars[11] ^ 0x30);
                    clearChars[2] = (char) (clearChars[7] ^ 0x2b);
                    clearChars[10] = (char) (clearChars[16] ^ 0x2c);
                    clearChars[13] = (char) (clearChars[10] ^ 1);
                    clearChars[14] = (char) (clearChars[15] ^ 6);
                    clearChars[8] = (char) (clearChars[13] ^ 0);
                    clearChars[20] = (char) (clearChars[19] ^ 0x15);
                    clearChars[6] = (char) (clearChars[4] ^ 7);
                    clearChars[9] = (char) (clearChars[13] ^ 0x17);
                    clearChars[17] = (char) (clearChars[19] ^ 0x10);
                    clearChars[12] = (char) (clearChars[17] ^ 0x11);
                    clearChars[1] = (char) (clearChars[4] ^ 0x18);
                    clearChars[3] = (char) (clearChars[0] ^ 0x1b);
                    // Clears a different preferences file from the one read above. commit() writes
                    // the removal synchronously before UPGRADE is returned. The stored time is
                    // left untouched, so while it stays older than lastUpdateTime, each call
                    // clears again and returns UPGRADE.
                    ctx.getSharedPreferences(new String(clearChars).intern(), Context.MODE_PRIVATE)
                            .edit().clear().commit();
                    return UpgradeHelper.UpgradeEnum.UPGRADE;
                }
            } catch (PackageManager.NameNotFoundException e) {
                char[] CHARS = new char[19];
                CHARS[5] = (char) (0xffff8ce6 ^ 0xffff8c8e);
                CHARS[17] = (char) (CHARS[5] ^ 7);
                CHARS[0] = (char) (CHARS[17] ^ 0x23);
                CHARS[7] = (char) (CHARS[5] ^ 0x1a);
                CHARS[18] = (char) (CHARS[0] ^ 0x22);
                CHARS[1] = (char) (CHARS[7] ^ 0x13);
                CHARS[12] = (char) (CHARS[18] ^ 7);
                CHARS[4] = (char) (CHARS[0] ^ 0x2f);
                CHARS[13] = (char) (CHARS[12] ^ 0xa);
                CHARS[3] = (char) (CHARS[12] ^ 7);
                CHARS[11] = (char) (CHARS[5] ^ 4);
                CHARS[8] = (char) (CHARS[5] ^ 0x29);
                CHARS[10] = (char) (CHARS[11] ^ 0x1c);
                CHARS[9] = (char) (CHARS[18] ^ 0x1e);
                CHARS[2] = (char) (CHARS[9] ^ 5);
                CHARS[6] = (char) (CHARS[3] ^ 0xb);
                CHARS[15] = (char) (CHARS[3] ^ 0x1a);
                CHARS[16] = (char) (CHARS[7] ^ 0x1b);
                CHARS[14] = (char) (CHARS[11] ^ 0xd);
                final String TAG=new String(CHARS).intern();
                // A failed lookup is only logged as a warning with the exception attached. Control
                // then falls through to return defUpg.
                TraceLogger.w(TAG, new String(messageChars((0x62e21dfc ^ 0x62149123) - 83)).intern(), e);
            }
        }
        return defUpg;
    }

    /**
     * Builds a new 36-character array for the warning text. Every slot derives by XOR from slot
     * 28, which is seeded from the argument, so the seed expression at the call site determines
     * all characters. Only the low 16 bits of that first XOR survive the char cast.
     */
    private static char[] messageChars(int seed) {
        char[] CHARS = new char[36];
        CHARS[28] = (char) (0xffff8cf4 ^ seed);
        CHARS[18] = (char) (CHARS[28] ^ 0x1d);
        CHARS[35] = (char) (CHARS[28] ^ 0x16);
        CHARS[6] = (char) (CHARS[28] ^ 0x1d);
        CHARS[26] = (char) (CHARS[6] ^ 1);
        CHARS[23] = (char) (CHARS[35] ^ 1);
        CHARS[14] = (char) (CHARS[35] ^ 0x40);
        CHARS[27] = (char) (CHARS[18] ^ 0x20);
        CHARS[11] = (char) (CHARS[6] ^ 2);
        CHARS[5] = (char) (CHARS[35] ^ 9);
        CHARS[30] = (char) (CHARS[6] ^ 0);
        CHARS[13] = (char) (CHARS[5] ^ 0x15);
        CHARS[24] = (char) (CHARS[26] ^ 0x11);
        CHARS[25] = (char) (CHARS[6] ^ 0xb);
        CHARS[15] = (char) (CHARS[5] ^ 0x29);
        CHARS[21] = (char) (CHARS[25] ^ 0x1a);
        CHARS[19] = (char) (CHARS[18] ^ 0x2b);
        CHARS[0] = (char) (CHARS[26] ^ 0x34);
        CHARS[33] = (char) (CHARS[11] ^ 0xe);
        CHARS[9] = (char) (CHARS[13] ^ 0x1c);
        CHARS[7] = (char) (CHARS[25] ^ 0x23);
        CHARS[16] = (char) (CHARS[35] ^ 0xf);
        CHARS[22] = (char) (CHARS[6] ^ 0x23);
        CHARS[31] = (char) (CHARS[15] ^ 0x3e);
        CHARS[12] = (char) (CHARS[11] ^ 2);
        CHARS[29] = (char) (CHARS[18] ^ 6);
        CHARS[10] = (char) (CHARS[12] ^ 4);
        CHARS[8] = (char) (CHARS[10] ^ 0);
        CHARS[4] = (char) (CHARS[13] ^ 0x13);
        CHARS[3] = (char) (CHARS[28] ^ 0x13);
        CHARS[32] = (char) (CHARS[25] ^ 0x1a);
        CHARS[20] = (char) (CHARS[35] ^ 1);
        CHARS[17] = (char) (CHARS[31] ^ 0x1d);
        CHARS[1] = (char) (CHARS[4] ^ 0);
        CHARS[34] = (char) (CHARS[0] ^ 0x3f);
        CHARS[2] = (char) (CHARS[29] ^ 0);
        return CHARS;
    }

}
