/*
 * Upgrades an on-device database schema from one integer version to another in a single static
 * call, and returns true only when the closing step after the version switch runs. The call first
 * logs the requested version pair. It then reads a config value through H5ConfigProvider and
 * returns false when that value matches a fixed two-character switch, ignoring case. Upgrades
 * start only when newVersion is above oldVersion and oldVersion lies in 8 through 15. A switch
 * entered at oldVersion then falls through each later case, each logging a step and running SQL
 * through H5DBUtil.execSQL, except one case that creates a table with ORMLite. Log text, SQL and
 * the config key are assembled at runtime from char arrays filled by XOR chains, and every log
 * call uses one shared tag.
 */
package com.alipay.mobile.nebulaappcenter.dbhelp;

import com.alibaba.j256.ormlite.support.ConnectionSource;
import com.alibaba.j256.ormlite.table.TableUtils;
import com.alibaba.mpaasdb.MPSQLiteDatabase;
import com.alipay.mobile.nebula.provider.H5ConfigProvider;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulaappcenter.dbapi.H5DaoTemplate;
import com.alipay.mobile.nebulaappcenter.dbbean.H5UrlAppMapBean;

import java.sql.SQLException;

/**
 * Holds no fields, so each call depends only on its arguments, the config provider, H5DBUtil's
 * gate and the database itself. Package-private visibility keeps callers inside the dbhelp
 * package.
 */
final class H5DbMigration {

    /**
     * Returns true only after the closing statement following the switch has run. Every other exit
     * returns false: a config veto, a non-increasing version pair, an oldVersion below 8 or above
     * 15, a refused canMigrate gate in case 12, or a createTable failure in case 13. Calls to
     * execSQL sit outside any try block, so anything they throw leaves this method. Statements
     * that ran before a false return are not undone here, so false means the upgrade did not
     * finish, not that nothing changed.
     */
    static boolean migrate(MPSQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // Builds the log prefix one character at a time. The seed slot is the XOR of two int
        // constants cast to char, which keeps only the low 16 bits. Each further slot is an
        // already filled slot XORed with a small constant, and XOR with 0 simply copies a slot.
        // Assignment order matters: a slot read before it is written still holds the default char
        // zero, and that zero would spread into every character derived from it.
        char[] prefixChars = new char[28];
        prefixChars[26] = (char) (0x31ac ^ 0x31c2);
        prefixChars[0] = (char) (prefixChars[26] ^ 1);
        prefixChars[21] = (char) (prefixChars[26] ^ 0xb);
        prefixChars[6] = (char) (prefixChars[26] ^ 7);
        prefixChars[27] = (char) (prefixChars[6] ^ 0x53);
        prefixChars[2] = (char) (prefixChars[21] ^ 0x33);
        prefixChars[3] = (char) (prefixChars[2] ^ 0x33);
        prefixChars[9] = (char) (prefixChars[0] ^ 0x2c);
        prefixChars[24] = (char) (prefixChars[21] ^ 0xc);
        prefixChars[18] = (char) (prefixChars[3] ^ 9);
        prefixChars[23] = (char) (prefixChars[24] ^ 0x1a);
        prefixChars[11] = (char) (prefixChars[0] ^ 0xe);
        prefixChars[25] = (char) (prefixChars[21] ^ 0xa);
        prefixChars[7] = (char) (prefixChars[25] ^ 0);
        prefixChars[4] = (char) (prefixChars[27] ^ 0x48);
        prefixChars[14] = (char) (prefixChars[0] ^ 0xa);
        prefixChars[5] = (char) (prefixChars[26] ^ 0x1d);
        prefixChars[20] = (char) (prefixChars[21] ^ 0x33);
        prefixChars[22] = (char) (prefixChars[7] ^ 0x1d);
        prefixChars[1] = (char) (prefixChars[2] ^ 0x38);
        prefixChars[19] = (char) (prefixChars[20] ^ 0x32);
        prefixChars[12] = (char) (prefixChars[26] ^ 0);
        prefixChars[17] = (char) (prefixChars[14] ^ 0xa);
        prefixChars[15] = (char) (prefixChars[23] ^ 0x5f);
        prefixChars[10] = (char) (prefixChars[0] ^ 7);
        prefixChars[16] = (char) (prefixChars[10] ^ 0x48);
        prefixChars[13] = (char) (prefixChars[1] ^ 9);
        prefixChars[8] = (char) (prefixChars[0] ^ 1);
        // intern returns the pooled canonical instance, so equal strings built on repeated calls
        // share one object. This string is used only as the start of the version message below.
        String prefix = new String(prefixChars).intern();
        // The version message is the prefix, then oldVersion in decimal, then the separator, then
        // newVersion. For oldVersion 10 and newVersion 16, the text "10" sits before the separator
        // and "16" after it.
        StringBuilder messageBuilder = new StringBuilder(prefix).append(oldVersion);
        // Separator placed between the two version numbers. It is built by the same
        // seed-then-chain scheme; the seed constants are negative ints, but the char cast keeps
        // only their low half, so the result is still an ordinary 16-bit char.
        char[] separatorChars = new char[12];
        separatorChars[8] = (char) (0xfffff2a6 ^ 0xfffff2cf);
        separatorChars[1] = (char) (separatorChars[8] ^ 7);
        separatorChars[5] = (char) (separatorChars[8] ^ 0xc);
        separatorChars[0] = (char) (separatorChars[1] ^ 0x42);
        separatorChars[10] = (char) (separatorChars[8] ^ 7);
        separatorChars[4] = (char) (separatorChars[0] ^ 0x7a);
        separatorChars[2] = (char) (separatorChars[1] ^ 0xb);
        separatorChars[6] = (char) (separatorChars[5] ^ 0x17);
        separatorChars[9] = (char) (separatorChars[5] ^ 0xa);
        separatorChars[7] = (char) (separatorChars[4] ^ 0x25);
        separatorChars[11] = (char) (separatorChars[0] ^ 0x16);
        separatorChars[3] = (char) (separatorChars[6] ^ 5);
        // StringBuilder.append(int) writes each version in base ten, with a leading minus sign for
        // a negative value. toString fixes the message before logging.
        String message = messageBuilder.append(new String(separatorChars).intern()).append(newVersion).toString();
        // This tag goes to every log call in the method, debug and error alike. Changing this
        // array moves all migration output under a different tag at once.
        char[] tagChars = new char[16];
        tagChars[11] = (char) (0xffffb080 ^ 0xffffb0e5);
        tagChars[13] = (char) (tagChars[11] ^ 0x15);
        tagChars[7] = (char) (tagChars[11] ^ 0x15);
        tagChars[3] = (char) (tagChars[13] ^ 0x32);
        tagChars[15] = (char) (tagChars[11] ^ 0x17);
        tagChars[0] = (char) (tagChars[13] ^ 0x38);
        tagChars[8] = (char) (tagChars[3] ^ 0x23);
        tagChars[6] = (char) (tagChars[11] ^ 8);
        tagChars[2] = (char) (tagChars[3] ^ 6);
        tagChars[10] = (char) (tagChars[11] ^ 0x2d);
        tagChars[4] = (char) (tagChars[8] ^ 0x22);
        tagChars[1] = (char) (tagChars[15] ^ 0x47);
        tagChars[5] = (char) (tagChars[13] ^ 0x1f);
        tagChars[9] = (char) (tagChars[4] ^ 0x37);
        tagChars[14] = (char) (tagChars[0] ^ 0x2d);
        tagChars[12] = (char) (tagChars[13] ^ 0x1c);
        // Interned once and reused for the whole call, including the error path in case 13.
        String tag = new String(tagChars).intern();
        // Emitted before any check, so even a vetoed or rejected upgrade leaves a record of the
        // version pair requested.
        H5Log.d(tag, message);
        // Looks the provider up by the fully qualified name of H5ConfigProvider through H5Utils
        // and casts the result. It is used only for the single key lookup below.
        H5ConfigProvider configProvider = (H5ConfigProvider) H5Utils.getProvider(H5ConfigProvider.class.getName());
        // Config key characters, built by the same XOR chain as the other strings. The finished
        // key is interned and passed to getConfig.
        char[] configKeyChars = new char[20];
        configKeyChars[8] = (char) (0xffffb68c ^ 0xffffb6e8);
        configKeyChars[5] = (char) (configKeyChars[8] ^ 3);
        configKeyChars[6] = (char) (configKeyChars[5] ^ 0x15);
        configKeyChars[16] = (char) (configKeyChars[8] ^ 0x10);
        configKeyChars[4] = (char) (configKeyChars[5] ^ 0x17);
        configKeyChars[9] = (char) (configKeyChars[5] ^ 2);
        configKeyChars[19] = (char) (configKeyChars[4] ^ 0x12);
        configKeyChars[11] = (char) (configKeyChars[16] ^ 0x17);
        configKeyChars[14] = (char) (configKeyChars[19] ^ 0x12);
        configKeyChars[18] = (char) (configKeyChars[11] ^ 7);
        configKeyChars[7] = (char) (configKeyChars[5] ^ 6);
        configKeyChars[13] = (char) (configKeyChars[7] ^ 0xc);
        configKeyChars[0] = (char) (configKeyChars[9] ^ 0xd);
        configKeyChars[1] = (char) (configKeyChars[13] ^ 0x58);
        configKeyChars[15] = (char) (configKeyChars[16] ^ 0x15);
        configKeyChars[10] = (char) (configKeyChars[7] ^ 0x3e);
        configKeyChars[17] = (char) (configKeyChars[16] ^ 0x2b);
        configKeyChars[2] = (char) (configKeyChars[13] ^ 0x32);
        configKeyChars[12] = (char) (configKeyChars[4] ^ 0x1f);
        configKeyChars[3] = (char) (configKeyChars[14] ^ 5);
        // config holds whatever the provider returns for that key. Its only use is the
        // case-insensitive comparison that follows.
        String config = configProvider.getConfig(new String(configKeyChars).intern());
        // Two-character switch value. The second char is the first XORed with 1, so the two differ
        // only in their lowest bit.
        char[] offValueChars = new char[2];
        offValueChars[0] = (char) (0xfffff29f ^ 0xfffff2d1);
        offValueChars[1] = (char) (offValueChars[0] ^ 1);
        // equalsIgnoreCase is called on the fixed string, so a null config compares false and the
        // upgrade goes on. Any case variant of the switch value makes the method return before it
        // touches the database.
        if (new String(offValueChars).intern().equalsIgnoreCase(config)) {
            // This return comes before any version test, so the switch value blocks upgrades for
            // every version pair, valid or not.
            return false;
        }
        // Downgrades and same-version calls skip the whole block and reach the final return false.
        // For example, oldVersion 14 with newVersion 14 never enters it. After this test
        // newVersion plays no further part, so the steps applied depend on oldVersion alone.
        if (newVersion > oldVersion) {
            // There is no upgrade path here for versions older than 8, so the method returns false
            // at once. With oldVersion 7 and newVersion 16, no SQL runs and the caller gets false.
            if (oldVersion < 8) {
                return false;
            }
            // Steps fall through, so every step from oldVersion onward is applied.
            switch (oldVersion) {
                // Entering at 8 runs the longest chain: cases 8 through 14 in order, ending at the
                // break in case 14, then the closing statement after the switch. With oldVersion 8
                // and newVersion 9 the same full chain runs, because newVersion does not bound the
                // cases.
                case 8:
                    {
                        // Each case opens its own block so stepChars and sqlChars can be declared
                        // again in later cases. Without the braces, all cases share one switch
                        // scope and the repeated declarations would not compile.
                        char[] stepChars = new char[14];
                        stepChars[13] = (char) (0xfffffbc1 ^ 0xfffffbf8);
                        stepChars[2] = (char) (stepChars[13] ^ 0x5d);
                        stepChars[10] = (char) (stepChars[2] ^ 0x49);
                        stepChars[12] = (char) (stepChars[13] ^ 0x19);
                        stepChars[4] = (char) (stepChars[10] ^ 0x4b);
                        stepChars[9] = (char) (stepChars[4] ^ 0x46);
                        stepChars[11] = (char) (stepChars[9] ^ 0x1e);
                        stepChars[5] = (char) (stepChars[12] ^ 0x4f);
                        stepChars[3] = (char) (stepChars[10] ^ 0xd);
                        stepChars[7] = (char) (stepChars[3] ^ 0);
                        stepChars[8] = (char) (stepChars[9] ^ 0x18);
                        stepChars[1] = (char) (stepChars[12] ^ 0x44);
                        stepChars[6] = (char) (stepChars[13] ^ 0x4b);
                        stepChars[0] = (char) (stepChars[2] ^ 5);
                        // The step message is logged before its statement executes, so the log
                        // shows which step was reached even if that statement then throws.
                        H5Log.d(tag, new String(stepChars).intern());
                        // The statement text is 59 characters, built slot by slot and executed as
                        // one string. Any edit must keep each source slot assigned before it is
                        // read, or a zero char lands inside the SQL.
                        char[] sqlChars = new char[59];
                        sqlChars[44] = (char) (0xffff9234 ^ 0xffff9247);
                        sqlChars[38] = (char) (sqlChars[44] ^ 6);
                        sqlChars[57] = (char) (sqlChars[44] ^ 0x27);
                        sqlChars[18] = (char) (sqlChars[38] ^ 0x2a);
                        sqlChars[52] = (char) (sqlChars[57] ^ 0x3c);
                        sqlChars[53] = (char) (sqlChars[18] ^ 0x7f);
                        sqlChars[11] = (char) (sqlChars[52] ^ 0x48);
                        sqlChars[34] = (char) (sqlChars[57] ^ 0x74);
                        sqlChars[41] = (char) (sqlChars[44] ^ 0x53);
                        sqlChars[43] = (char) (sqlChars[53] ^ 0x4e);
                        sqlChars[37] = (char) (sqlChars[34] ^ 0x4c);
                        sqlChars[22] = (char) (sqlChars[43] ^ 0x31);
                        sqlChars[23] = (char) (sqlChars[11] ^ 0x49);
                        sqlChars[45] = (char) (sqlChars[43] ^ 0x1a);
                        sqlChars[26] = (char) (sqlChars[43] ^ 0x1a);
                        sqlChars[56] = (char) (sqlChars[57] ^ 0xc);
                        sqlChars[6] = (char) (sqlChars[37] ^ 0x18);
                        sqlChars[58] = (char) (sqlChars[57] ^ 0x6f);
                        sqlChars[16] = (char) (sqlChars[37] ^ 0);
                        sqlChars[28] = (char) (sqlChars[26] ^ 0x18);
                        sqlChars[13] = (char) (sqlChars[44] ^ 0x16);
                        sqlChars[24] = (char) (sqlChars[38] ^ 0x1b);
                        sqlChars[40] = (char) (sqlChars[11] ^ 0x4e);
                        sqlChars[39] = (char) (sqlChars[56] ^ 0x35);
                        sqlChars[12] = (char) (sqlChars[58] ^ 0x55);
                        sqlChars[9] = (char) (sqlChars[34] ^ 0x4c);
                        sqlChars[48] = (char) (sqlChars[11] ^ 0x4c);
                        sqlChars[46] = (char) (sqlChars[11] ^ 0x41);
                        sqlChars[32] = (char) (sqlChars[28] ^ 8);
                        sqlChars[4] = (char) (sqlChars[6] ^ 0x26);
                        sqlChars[54] = (char) (sqlChars[4] ^ 6);
                        sqlChars[3] = (char) (sqlChars[23] ^ 0x2c);
                        sqlChars[36] = (char) (sqlChars[23] ^ 6);
                        sqlChars[1] = (char) (sqlChars[11] ^ 0x6c);
                        sqlChars[19] = (char) (sqlChars[54] ^ 0x35);
                        sqlChars[31] = (char) (sqlChars[36] ^ 0xe);
                        sqlChars[30] = (char) (sqlChars[1] ^ 0x6c);
                        sqlChars[0] = (char) (sqlChars[13] ^ 0x24);
                        sqlChars[42] = (char) (sqlChars[9] ^ 5);
                        sqlChars[10] = (char) (sqlChars[19] ^ 4);
                        sqlChars[47] = (char) (sqlChars[3] ^ 0x29);
                        sqlChars[50] = (char) (sqlChars[11] ^ 0x41);
                        sqlChars[55] = (char) (sqlChars[28] ^ 0x29);
                        sqlChars[27] = (char) (sqlChars[11] ^ 0x41);
                        sqlChars[21] = (char) (sqlChars[22] ^ 0x2f);
                        sqlChars[29] = (char) (sqlChars[37] ^ 0);
                        sqlChars[49] = (char) (sqlChars[22] ^ 0xf);
                        sqlChars[14] = (char) (sqlChars[16] ^ 0xe);
                        sqlChars[35] = (char) (sqlChars[50] ^ 2);
                        sqlChars[5] = (char) (sqlChars[46] ^ 0x41);
                        sqlChars[2] = (char) (sqlChars[6] ^ 0x20);
                        sqlChars[8] = (char) (sqlChars[23] ^ 0xb);
                        sqlChars[51] = (char) (sqlChars[48] ^ 0x18);
                        sqlChars[33] = (char) (sqlChars[35] ^ 7);
                        sqlChars[20] = (char) (sqlChars[47] ^ 0x1c);
                        sqlChars[25] = (char) (sqlChars[8] ^ 0x11);
                        sqlChars[15] = (char) (sqlChars[26] ^ 1);
                        sqlChars[7] = (char) (sqlChars[28] ^ 0xd);
                        sqlChars[17] = (char) (sqlChars[10] ^ 4);
                        // H5DBUtil.execSQL receives the database handle and the finished
                        // statement; nothing from it is checked here. With no break, control
                        // continues straight into case 9.
                        H5DBUtil.execSQL(db, new String(sqlChars).intern());
                    }
                // Entering at 9 runs cases 9 through 14 and then the closing statement. Case 8
                // also falls into this case, so its statement must stay valid both on a database
                // first opened at 9 and on one just changed by case 8.
                case 9:
                    {
                        // Fifteen-character step message for this case, logged with the shared tag
                        // ahead of the statement.
                        char[] stepChars = new char[15];
                        stepChars[10] = (char) (0xffff9cc2 ^ 0xffff9cef);
                        stepChars[3] = (char) (stepChars[10] ^ 0xd);
                        stepChars[9] = (char) (stepChars[3] ^ 0);
                        stepChars[1] = (char) (stepChars[3] ^ 0x44);
                        stepChars[5] = (char) (stepChars[1] ^ 0xb);
                        stepChars[14] = (char) (stepChars[5] ^ 0x5f);
                        stepChars[13] = (char) (stepChars[3] ^ 0x11);
                        stepChars[12] = (char) (stepChars[3] ^ 0);
                        stepChars[2] = (char) (stepChars[1] ^ 0);
                        stepChars[11] = (char) (stepChars[12] ^ 0x1e);
                        stepChars[8] = (char) (stepChars[10] ^ 0x14);
                        stepChars[4] = (char) (stepChars[1] ^ 2);
                        stepChars[0] = (char) (stepChars[13] ^ 0x50);
                        stepChars[7] = (char) (stepChars[10] ^ 0xd);
                        stepChars[6] = (char) (stepChars[8] ^ 0x4b);
                        H5Log.d(tag, new String(stepChars).intern());
                        // Another statement, 57 characters long. Its seed comes from two positive
                        // constants, but the chain works the same way as in the other arrays.
                        char[] sqlChars = new char[57];
                        sqlChars[17] = (char) (0xe7c ^ 0xe1d);
                        sqlChars[42] = (char) (sqlChars[17] ^ 0xc);
                        sqlChars[33] = (char) (sqlChars[42] ^ 0x4d);
                        sqlChars[38] = (char) (sqlChars[17] ^ 2);
                        sqlChars[16] = (char) (sqlChars[33] ^ 0x4c);
                        sqlChars[44] = (char) (sqlChars[42] ^ 0x4d);
                        sqlChars[11] = (char) (sqlChars[33] ^ 0);
                        sqlChars[35] = (char) (sqlChars[17] ^ 5);
                        sqlChars[22] = (char) (sqlChars[44] ^ 0x7f);
                        sqlChars[50] = (char) (sqlChars[38] ^ 7);
                        sqlChars[23] = (char) (sqlChars[11] ^ 0x49);
                        sqlChars[3] = (char) (sqlChars[17] ^ 0x24);
                        sqlChars[5] = (char) (sqlChars[16] ^ 0x4c);
                        sqlChars[18] = (char) (sqlChars[3] ^ 0x1a);
                        sqlChars[36] = (char) (sqlChars[44] ^ 0x44);
                        sqlChars[12] = (char) (sqlChars[18] ^ 0x31);
                        sqlChars[46] = (char) (sqlChars[11] ^ 0x42);
                        sqlChars[29] = (char) (sqlChars[11] ^ 0x41);
                        sqlChars[40] = (char) (sqlChars[50] ^ 8);
                        sqlChars[8] = (char) (sqlChars[5] ^ 0x42);
                        sqlChars[10] = (char) (sqlChars[23] ^ 0xc);
                        sqlChars[41] = (char) (sqlChars[12] ^ 0x1b);
                        sqlChars[7] = (char) (sqlChars[29] ^ 0);
                        sqlChars[37] = (char) (sqlChars[35] ^ 0x44);
                        sqlChars[48] = (char) (sqlChars[38] ^ 0x3c);
                        sqlChars[15] = (char) (sqlChars[50] ^ 0x11);
                        sqlChars[13] = (char) (sqlChars[42] ^ 8);
                        sqlChars[39] = (char) (sqlChars[16] ^ 3);
                        sqlChars[19] = (char) (sqlChars[3] ^ 0x24);
                        sqlChars[14] = (char) (sqlChars[10] ^ 7);
                        sqlChars[24] = (char) (sqlChars[48] ^ 0x31);
                        sqlChars[47] = (char) (sqlChars[50] ^ 8);
                        sqlChars[21] = (char) (sqlChars[29] ^ 0x11);
                        sqlChars[27] = (char) (sqlChars[3] ^ 0x1a);
                        sqlChars[53] = (char) (sqlChars[24] ^ 0x2b);
                        sqlChars[4] = (char) (sqlChars[46] ^ 0x30);
                        sqlChars[6] = (char) (sqlChars[21] ^ 4);
                        sqlChars[25] = (char) (sqlChars[38] ^ 5);
                        sqlChars[55] = (char) (sqlChars[4] ^ 6);
                        sqlChars[32] = (char) (sqlChars[55] ^ 0x31);
                        sqlChars[1] = (char) (sqlChars[16] ^ 0x20);
                        sqlChars[51] = (char) (sqlChars[40] ^ 0x4c);
                        sqlChars[49] = (char) (sqlChars[18] ^ 0x36);
                        sqlChars[9] = (char) (sqlChars[55] ^ 0x38);
                        sqlChars[20] = (char) (sqlChars[27] ^ 0x2f);
                        sqlChars[28] = (char) (sqlChars[25] ^ 0x12);
                        sqlChars[52] = (char) (sqlChars[37] ^ 0x74);
                        sqlChars[43] = (char) (sqlChars[47] ^ 2);
                        sqlChars[26] = (char) (sqlChars[3] ^ 0x2a);
                        sqlChars[31] = (char) (sqlChars[38] ^ 0xf);
                        sqlChars[2] = (char) (sqlChars[52] ^ 0);
                        sqlChars[30] = (char) (sqlChars[1] ^ 0x2e);
                        sqlChars[45] = (char) (sqlChars[9] ^ 2);
                        sqlChars[34] = (char) (sqlChars[48] ^ 0x3e);
                        sqlChars[54] = (char) (sqlChars[38] ^ 0x3b);
                        sqlChars[56] = (char) (sqlChars[19] ^ 0x5a);
                        sqlChars[0] = (char) (sqlChars[26] ^ 0x2e);
                        // Runs this case's statement and falls into case 10. A database that
                        // started at 8 has now had two upgrade statements applied in this call.
                        H5DBUtil.execSQL(db, new String(sqlChars).intern());
                    }
                // Entering at 10 runs cases 10 through 14 and the closing step. For oldVersion 10
                // and newVersion 16, that means case 10, case 11, the two statements of case 12,
                // the table creation of case 13, case 14 and the closing statement, if no gate
                // stops it.
                case 10:
                    {
                        // Step message for case 10. Its seed is a space-free chain from a single
                        // XOR, like the other sixteen-character step messages.
                        char[] stepChars = new char[16];
                        stepChars[10] = (char) (0xffffec2a ^ 0xffffec0a);
                        stepChars[11] = (char) (stepChars[10] ^ 0xd);
                        stepChars[6] = (char) (stepChars[11] ^ 0x5f);
                        stepChars[5] = (char) (stepChars[11] ^ 0x42);
                        stepChars[12] = (char) (stepChars[11] ^ 0x13);
                        stepChars[4] = (char) (stepChars[10] ^ 0x46);
                        stepChars[13] = (char) (stepChars[10] ^ 0);
                        stepChars[2] = (char) (stepChars[10] ^ 0x44);
                        stepChars[14] = (char) (stepChars[10] ^ 0x11);
                        stepChars[7] = (char) (stepChars[10] ^ 0);
                        stepChars[3] = (char) (stepChars[11] ^ 0xd);
                        stepChars[9] = (char) (stepChars[2] ^ 0x54);
                        stepChars[8] = (char) (stepChars[4] ^ 0x57);
                        stepChars[15] = (char) (stepChars[5] ^ 0x5e);
                        stepChars[1] = (char) (stepChars[10] ^ 0x44);
                        stepChars[0] = (char) (stepChars[15] ^ 0x50);
                        H5Log.d(tag, new String(stepChars).intern());
                        // Another 57-character statement, assembled on its own although its length
                        // matches the one in case 9.
                        char[] sqlChars = new char[57];
                        sqlChars[23] = (char) (0xffffdf23 ^ 0xffffdf4a);
                        sqlChars[11] = (char) (sqlChars[23] ^ 0x49);
                        sqlChars[19] = (char) (sqlChars[11] ^ 0x41);
                        sqlChars[14] = (char) (sqlChars[19] ^ 3);
                        sqlChars[27] = (char) (sqlChars[19] ^ 0x3e);
                        sqlChars[28] = (char) (sqlChars[11] ^ 0x54);
                        sqlChars[15] = (char) (sqlChars[27] ^ 0x2a);
                        sqlChars[29] = (char) (sqlChars[15] ^ 0x14);
                        sqlChars[37] = (char) (sqlChars[29] ^ 0x41);
                        sqlChars[31] = (char) (sqlChars[27] ^ 0x33);
                        sqlChars[53] = (char) (sqlChars[28] ^ 0x31);
                        sqlChars[30] = (char) (sqlChars[15] ^ 0x17);
                        sqlChars[33] = (char) (sqlChars[23] ^ 0x49);
                        sqlChars[17] = (char) (sqlChars[28] ^ 0x15);
                        sqlChars[12] = (char) (sqlChars[28] ^ 0x1a);
                        sqlChars[1] = (char) (sqlChars[14] ^ 0x2e);
                        sqlChars[20] = (char) (sqlChars[19] ^ 0x11);
                        sqlChars[55] = (char) (sqlChars[1] ^ 0x18);
                        sqlChars[0] = (char) (sqlChars[37] ^ 0x61);
                        sqlChars[16] = (char) (sqlChars[33] ^ 0x4c);
                        sqlChars[52] = (char) (sqlChars[27] ^ 0xb);
                        sqlChars[6] = (char) (sqlChars[14] ^ 0x16);
                        sqlChars[32] = (char) (sqlChars[37] ^ 0x45);
                        sqlChars[10] = (char) (sqlChars[1] ^ 0x29);
                        sqlChars[49] = (char) (sqlChars[10] ^ 4);
                        sqlChars[3] = (char) (sqlChars[53] ^ 0);
                        sqlChars[51] = (char) (sqlChars[0] ^ 0x61);
                        sqlChars[50] = (char) (sqlChars[33] ^ 0x4e);
                        sqlChars[44] = (char) (sqlChars[49] ^ 0x41);
                        sqlChars[56] = (char) (sqlChars[12] ^ 0x55);
                        sqlChars[26] = (char) (sqlChars[44] ^ 0x4f);
                        sqlChars[34] = (char) (sqlChars[17] ^ 0);
                        sqlChars[46] = (char) (sqlChars[32] ^ 9);
                        sqlChars[9] = (char) (sqlChars[15] ^ 0x19);
                        sqlChars[54] = (char) (sqlChars[44] ^ 0x78);
                        sqlChars[22] = (char) (sqlChars[9] ^ 0x33);
                        sqlChars[24] = (char) (sqlChars[49] ^ 0xf);
                        sqlChars[48] = (char) (sqlChars[11] ^ 0x47);
                        sqlChars[2] = (char) (sqlChars[17] ^ 0x35);
                        sqlChars[5] = (char) (sqlChars[24] ^ 0x4e);
                        sqlChars[18] = (char) (sqlChars[15] ^ 0x2a);
                        sqlChars[47] = (char) (sqlChars[24] ^ 1);
                        sqlChars[25] = (char) (sqlChars[30] ^ 4);
                        sqlChars[43] = (char) (sqlChars[26] ^ 1);
                        sqlChars[42] = (char) (sqlChars[51] ^ 0x4d);
                        sqlChars[38] = (char) (sqlChars[15] ^ 0x16);
                        sqlChars[4] = (char) (sqlChars[15] ^ 0x27);
                        sqlChars[13] = (char) (sqlChars[11] ^ 0x45);
                        sqlChars[36] = (char) (sqlChars[17] ^ 5);
                        sqlChars[7] = (char) (sqlChars[20] ^ 0x11);
                        sqlChars[21] = (char) (sqlChars[13] ^ 0x15);
                        sqlChars[8] = (char) (sqlChars[17] ^ 3);
                        sqlChars[40] = (char) (sqlChars[8] ^ 0xe);
                        sqlChars[35] = (char) (sqlChars[1] ^ 0x28);
                        sqlChars[39] = (char) (sqlChars[22] ^ 0x30);
                        sqlChars[45] = (char) (sqlChars[22] ^ 0x2c);
                        sqlChars[41] = (char) (sqlChars[16] ^ 0x19);
                        // Runs the case 10 statement and falls through into case 11.
                        H5DBUtil.execSQL(db, new String(sqlChars).intern());
                    }
                // Entering at 11 covers cases 11 through 14 plus the closing statement.
                case 11:
                    {
                        // Sixteen-character step message for case 11, built from its own seed.
                        char[] stepChars = new char[16];
                        stepChars[3] = (char) (0xffffe380 ^ 0xffffe3a0);
                        stepChars[11] = (char) (stepChars[3] ^ 0xd);
                        stepChars[13] = (char) (stepChars[3] ^ 0);
                        stepChars[12] = (char) (stepChars[3] ^ 0x1e);
                        stepChars[6] = (char) (stepChars[13] ^ 0x52);
                        stepChars[7] = (char) (stepChars[6] ^ 0x52);
                        stepChars[10] = (char) (stepChars[13] ^ 0);
                        stepChars[1] = (char) (stepChars[11] ^ 0x49);
                        stepChars[2] = (char) (stepChars[6] ^ 0x16);
                        stepChars[9] = (char) (stepChars[7] ^ 0x11);
                        stepChars[0] = (char) (stepChars[13] ^ 0x41);
                        stepChars[8] = (char) (stepChars[6] ^ 0x43);
                        stepChars[15] = (char) (stepChars[8] ^ 3);
                        stepChars[14] = (char) (stepChars[10] ^ 0x11);
                        stepChars[5] = (char) (stepChars[13] ^ 0x4f);
                        stepChars[4] = (char) (stepChars[6] ^ 0x14);
                        H5Log.d(tag, new String(stepChars).intern());
                        // This statement is 69 characters long. Like those before it, it is fixed
                        // text with no version number or table name spliced in.
                        char[] sqlChars = new char[69];
                        sqlChars[62] = (char) (0xffff8c41 ^ 0xffff8c2f);
                        sqlChars[28] = (char) (sqlChars[62] ^ 0x1a);
                        sqlChars[35] = (char) (sqlChars[28] ^ 0x10);
                        sqlChars[9] = (char) (sqlChars[35] ^ 8);
                        sqlChars[47] = (char) (sqlChars[9] ^ 0xd);
                        sqlChars[31] = (char) (sqlChars[9] ^ 0);
                        sqlChars[64] = (char) (sqlChars[35] ^ 0x30);
                        sqlChars[5] = (char) (sqlChars[9] ^ 0x4c);
                        sqlChars[61] = (char) (sqlChars[28] ^ 0x1b);
                        sqlChars[24] = (char) (sqlChars[61] ^ 1);
                        sqlChars[34] = (char) (sqlChars[31] ^ 0xd);
                        sqlChars[51] = (char) (sqlChars[5] ^ 0x4c);
                        sqlChars[19] = (char) (sqlChars[62] ^ 0xf);
                        sqlChars[29] = (char) (sqlChars[9] ^ 0xd);
                        sqlChars[54] = (char) (sqlChars[19] ^ 0xd);
                        sqlChars[10] = (char) (sqlChars[31] ^ 9);
                        sqlChars[36] = (char) (sqlChars[5] ^ 0x44);
                        sqlChars[42] = (char) (sqlChars[5] ^ 0x4d);
                        sqlChars[30] = (char) (sqlChars[47] ^ 3);
                        sqlChars[8] = (char) (sqlChars[10] ^ 7);
                        sqlChars[20] = (char) (sqlChars[31] ^ 0x1c);
                        sqlChars[1] = (char) (sqlChars[19] ^ 0x2d);
                        sqlChars[3] = (char) (sqlChars[29] ^ 0x24);
                        sqlChars[50] = (char) (sqlChars[64] ^ 0x3d);
                        sqlChars[59] = (char) (sqlChars[62] ^ 0xf);
                        sqlChars[7] = (char) (sqlChars[50] ^ 8);
                        sqlChars[43] = (char) (sqlChars[51] ^ 2);
                        sqlChars[65] = (char) (sqlChars[30] ^ 0x27);
                        sqlChars[56] = (char) (sqlChars[24] ^ 0x31);
                        sqlChars[66] = (char) (sqlChars[24] ^ 0x36);
                        sqlChars[41] = (char) (sqlChars[36] ^ 0x11);
                        sqlChars[58] = (char) (sqlChars[10] ^ 0);
                        sqlChars[21] = (char) (sqlChars[42] ^ 0x1d);
                        sqlChars[40] = (char) (sqlChars[8] ^ 0xe);
                        sqlChars[16] = (char) (sqlChars[36] ^ 8);
                        sqlChars[15] = (char) (sqlChars[36] ^ 0x11);
                        sqlChars[4] = (char) (sqlChars[61] ^ 0x3d);
                        sqlChars[27] = (char) (sqlChars[51] ^ 0x33);
                        sqlChars[22] = (char) (sqlChars[30] ^ 0x3d);
                        sqlChars[57] = (char) (sqlChars[7] ^ 0x13);
                        sqlChars[0] = (char) (sqlChars[24] ^ 0x2f);
                        sqlChars[52] = (char) (sqlChars[28] ^ 0x15);
                        sqlChars[13] = (char) (sqlChars[3] ^ 0x20);
                        sqlChars[48] = (char) (sqlChars[40] ^ 0x1a);
                        sqlChars[68] = (char) (sqlChars[27] ^ 0x64);
                        sqlChars[6] = (char) (sqlChars[13] ^ 0x11);
                        sqlChars[12] = (char) (sqlChars[24] ^ 0);
                        sqlChars[39] = (char) (sqlChars[5] ^ 0x4f);
                        sqlChars[37] = (char) (sqlChars[19] ^ 0x41);
                        sqlChars[55] = (char) (sqlChars[34] ^ 4);
                        sqlChars[60] = (char) (sqlChars[65] ^ 0x36);
                        sqlChars[23] = (char) (sqlChars[9] ^ 5);
                        sqlChars[32] = (char) (sqlChars[21] ^ 0x15);
                        sqlChars[26] = (char) (sqlChars[65] ^ 0x2a);
                        sqlChars[63] = (char) (sqlChars[24] ^ 0x4e);
                        sqlChars[17] = (char) (sqlChars[1] ^ 0x2d);
                        sqlChars[46] = (char) (sqlChars[21] ^ 0x1e);
                        sqlChars[18] = (char) (sqlChars[12] ^ 0x31);
                        sqlChars[44] = (char) (sqlChars[40] ^ 0x4c);
                        sqlChars[53] = (char) (sqlChars[39] ^ 0xd);
                        sqlChars[33] = (char) (sqlChars[65] ^ 0x65);
                        sqlChars[11] = (char) (sqlChars[48] ^ 0x56);
                        sqlChars[25] = (char) (sqlChars[58] ^ 3);
                        sqlChars[67] = (char) (sqlChars[10] ^ 0x31);
                        sqlChars[49] = (char) (sqlChars[48] ^ 0x17);
                        sqlChars[14] = (char) (sqlChars[67] ^ 0x36);
                        sqlChars[2] = (char) (sqlChars[66] ^ 0xc);
                        sqlChars[45] = (char) (sqlChars[67] ^ 0x21);
                        sqlChars[38] = (char) (sqlChars[43] ^ 0xd);
                        // No result check follows, so control passes into case 12 and its
                        // canMigrate gate.
                        H5DBUtil.execSQL(db, new String(sqlChars).intern());
                    }
                // Case 12 is the first point where the chain can stop partway: the gate below may
                // return false after cases 8 to 11 have already run their statements in this call.
                case 12:
                    {
                        // Step message for case 12, logged before the gate, so the log shows this
                        // step was reached even when the gate then refuses.
                        char[] stepChars = new char[16];
                        stepChars[12] = (char) (0xffff95d7 ^ 0xffff95e9);
                        stepChars[4] = (char) (stepChars[12] ^ 0x58);
                        stepChars[15] = (char) (stepChars[4] ^ 0x55);
                        stepChars[2] = (char) (stepChars[4] ^ 2);
                        stepChars[11] = (char) (stepChars[2] ^ 0x49);
                        stepChars[8] = (char) (stepChars[15] ^ 2);
                        stepChars[6] = (char) (stepChars[12] ^ 0x4c);
                        stepChars[13] = (char) (stepChars[8] ^ 0x11);
                        stepChars[1] = (char) (stepChars[12] ^ 0x5a);
                        stepChars[9] = (char) (stepChars[1] ^ 0x56);
                        stepChars[7] = (char) (stepChars[2] ^ 0x44);
                        stepChars[5] = (char) (stepChars[13] ^ 0x4f);
                        stepChars[14] = (char) (stepChars[13] ^ 0x11);
                        stepChars[0] = (char) (stepChars[5] ^ 0xe);
                        stepChars[10] = (char) (stepChars[6] ^ 0x52);
                        stepChars[3] = (char) (stepChars[8] ^ 0x11);
                        H5Log.d(tag, new String(stepChars).intern());
                        // H5DBUtil.canMigrate decides whether the table-specific statements below
                        // may run. When it returns false, the method logs a message and returns
                        // false. Statements that earlier cases ran in this same call are not
                        // undone here.
                        if (!H5DBUtil.canMigrate()) {
                            // Forty-character message explaining the skip, logged once at debug
                            // level before the early return.
                            char[] skipChars = new char[40];
                            skipChars[21] = (char) (0xffffd832 ^ 0xffffd812);
                            skipChars[38] = (char) (skipChars[21] ^ 0x54);
                            skipChars[16] = (char) (skipChars[21] ^ 0x43);
                            skipChars[18] = (char) (skipChars[21] ^ 0x45);
                            skipChars[4] = (char) (skipChars[38] ^ 0x18);
                            skipChars[35] = (char) (skipChars[38] ^ 6);
                            skipChars[0] = (char) (skipChars[21] ^ 0x4e);
                            skipChars[29] = (char) (skipChars[4] ^ 2);
                            skipChars[31] = (char) (skipChars[4] ^ 0x4c);
                            skipChars[37] = (char) (skipChars[35] ^ 0x13);
                            skipChars[5] = (char) (skipChars[37] ^ 0xe);
                            skipChars[30] = (char) (skipChars[37] ^ 5);
                            skipChars[25] = (char) (skipChars[30] ^ 8);
                            skipChars[11] = (char) (skipChars[25] ^ 6);
                            skipChars[20] = (char) (skipChars[21] ^ 0x52);
                            skipChars[28] = (char) (skipChars[5] ^ 0xe);
                            skipChars[36] = (char) (skipChars[35] ^ 0x17);
                            skipChars[24] = (char) (skipChars[20] ^ 0x10);
                            skipChars[34] = (char) (skipChars[37] ^ 2);
                            skipChars[13] = (char) (skipChars[35] ^ 1);
                            skipChars[14] = (char) (skipChars[13] ^ 7);
                            skipChars[15] = (char) (skipChars[37] ^ 0x41);
                            skipChars[22] = (char) (skipChars[13] ^ 7);
                            skipChars[2] = (char) (skipChars[31] ^ 0x54);
                            skipChars[23] = (char) (skipChars[35] ^ 0x13);
                            skipChars[12] = (char) (skipChars[36] ^ 0x10);
                            skipChars[19] = (char) (skipChars[14] ^ 0x15);
                            skipChars[17] = (char) (skipChars[25] ^ 0);
                            skipChars[39] = (char) (skipChars[15] ^ 0x45);
                            skipChars[6] = (char) (skipChars[5] ^ 8);
                            skipChars[7] = (char) (skipChars[12] ^ 0x1c);
                            skipChars[1] = (char) (skipChars[22] ^ 0x1b);
                            skipChars[3] = (char) (skipChars[17] ^ 0x4c);
                            skipChars[8] = (char) (skipChars[22] ^ 0x1a);
                            skipChars[27] = (char) (skipChars[20] ^ 0x52);
                            skipChars[10] = (char) (skipChars[20] ^ 0x52);
                            skipChars[32] = (char) (skipChars[24] ^ 0x10);
                            skipChars[33] = (char) (skipChars[39] ^ 0);
                            skipChars[9] = (char) (skipChars[3] ^ 0xc);
                            skipChars[26] = (char) (skipChars[9] ^ 0x49);
                            H5Log.d(tag, new String(skipChars).intern());
                            // Stops here, so case 13, case 14 and the closing statement do not run
                            // while the gate is closed.
                            return false;
                        }
                        // Only the fixed prefix of the first statement lives in this 63-character
                        // array. The table name is appended at runtime, so the full SQL is not a
                        // constant.
                        char[] sqlChars = new char[63];
                        sqlChars[6] = (char) (0x28dc ^ 0x28a8);
                        sqlChars[19] = (char) (sqlChars[6] ^ 0x15);
                        sqlChars[8] = (char) (sqlChars[19] ^ 3);
                        sqlChars[22] = (char) (sqlChars[19] ^ 0x3e);
                        sqlChars[25] = (char) (sqlChars[6] ^ 7);
                        sqlChars[2] = (char) (sqlChars[25] ^ 0x27);
                        sqlChars[47] = (char) (sqlChars[25] ^ 0x1a);
                        sqlChars[51] = (char) (sqlChars[19] ^ 0x24);
                        sqlChars[11] = (char) (sqlChars[6] ^ 0x54);
                        sqlChars[56] = (char) (sqlChars[19] ^ 4);
                        sqlChars[38] = (char) (sqlChars[51] ^ 0x30);
                        sqlChars[40] = (char) (sqlChars[11] ^ 0x4e);
                        sqlChars[39] = (char) (sqlChars[8] ^ 0xf);
                        sqlChars[42] = (char) (sqlChars[25] ^ 6);
                        sqlChars[12] = (char) (sqlChars[47] ^ 7);
                        sqlChars[36] = (char) (sqlChars[38] ^ 0x1a);
                        sqlChars[48] = (char) (sqlChars[42] ^ 0x11);
                        sqlChars[30] = (char) (sqlChars[47] ^ 0x49);
                        sqlChars[3] = (char) (sqlChars[39] ^ 0x28);
                        sqlChars[4] = (char) (sqlChars[6] ^ 0x26);
                        sqlChars[0] = (char) (sqlChars[40] ^ 0x2f);
                        sqlChars[26] = (char) (sqlChars[40] ^ 0x1a);
                        sqlChars[45] = (char) (sqlChars[40] ^ 0x1c);
                        sqlChars[7] = (char) (sqlChars[19] ^ 0);
                        sqlChars[57] = (char) (sqlChars[26] ^ 0x12);
                        sqlChars[20] = (char) (sqlChars[11] ^ 0x50);
                        sqlChars[58] = (char) (sqlChars[45] ^ 0x13);
                        sqlChars[50] = (char) (sqlChars[30] ^ 0x74);
                        sqlChars[23] = (char) (sqlChars[47] ^ 0);
                        sqlChars[53] = (char) (sqlChars[58] ^ 0x35);
                        sqlChars[54] = (char) (sqlChars[42] ^ 0x55);
                        sqlChars[15] = (char) (sqlChars[6] ^ 1);
                        sqlChars[55] = (char) (sqlChars[23] ^ 0xd);
                        sqlChars[34] = (char) (sqlChars[19] ^ 0x41);
                        sqlChars[62] = (char) (sqlChars[4] ^ 0x72);
                        sqlChars[28] = (char) (sqlChars[57] ^ 0xa);
                        sqlChars[59] = (char) (sqlChars[15] ^ 0);
                        sqlChars[29] = (char) (sqlChars[3] ^ 0x29);
                        sqlChars[13] = (char) (sqlChars[36] ^ 0xa);
                        sqlChars[10] = (char) (sqlChars[23] ^ 0xc);
                        sqlChars[41] = (char) (sqlChars[20] ^ 0x50);
                        sqlChars[44] = (char) (sqlChars[6] ^ 0x11);
                        sqlChars[14] = (char) (sqlChars[22] ^ 0x3d);
                        sqlChars[27] = (char) (sqlChars[39] ^ 0xc);
                        sqlChars[5] = (char) (sqlChars[62] ^ 0);
                        sqlChars[37] = (char) (sqlChars[57] ^ 0xa);
                        sqlChars[31] = (char) (sqlChars[22] ^ 0x3e);
                        sqlChars[16] = (char) (sqlChars[53] ^ 0x38);
                        sqlChars[32] = (char) (sqlChars[36] ^ 0xb);
                        sqlChars[33] = (char) (sqlChars[57] ^ 2);
                        sqlChars[17] = (char) (sqlChars[28] ^ 0xd);
                        sqlChars[61] = (char) (sqlChars[59] ^ 1);
                        sqlChars[18] = (char) (sqlChars[6] ^ 0x2b);
                        sqlChars[9] = (char) (sqlChars[58] ^ 0xd);
                        sqlChars[35] = (char) (sqlChars[4] ^ 0x31);
                        sqlChars[21] = (char) (sqlChars[16] ^ 0x1c);
                        sqlChars[60] = (char) (sqlChars[22] ^ 0x33);
                        sqlChars[52] = (char) (sqlChars[55] ^ 0x3c);
                        sqlChars[1] = (char) (sqlChars[25] ^ 0x3f);
                        sqlChars[46] = (char) (sqlChars[19] ^ 0x3e);
                        sqlChars[49] = (char) (sqlChars[21] ^ 0x50);
                        sqlChars[43] = (char) (sqlChars[5] ^ 0x53);
                        sqlChars[24] = (char) (sqlChars[23] ^ 7);
                        // The interned prefix is copied into a new StringBuilder, so appending the
                        // table name leaves the pooled string unchanged.
                        String sqlPrefix = new String(sqlChars).intern();
                        // H5DaoTemplate.getTableName supplies the table the statement targets. It
                        // is called here and again for the second statement, so each statement
                        // uses whatever name it returns at that moment.
                        StringBuilder sqlBuilder = new StringBuilder(sqlPrefix).append(H5DaoTemplate.getTableName());
                        // A one-character suffix closes the statement after the table name. Its
                        // char comes from XORing two int constants, like the seeds of the longer
                        // arrays.
                        char[] suffixChars = {(char) (0xffffe483 ^ 0xffffe4b8)};
                        String suffix = new String(suffixChars).intern();
                        // Joins prefix, table name and suffix and executes the result. For a table
                        // name T, the statement is the prefix, then T, then the single suffix
                        // char.
                        H5DBUtil.execSQL(db, sqlBuilder.append(suffix).toString());
                        // Second statement for the same table, with a fixed prefix of 66
                        // characters. It is built and run after the first, so it sees the database
                        // as the first statement left it.
                        char[] secondSqlChars = new char[66];
                        secondSqlChars[60] = (char) (0xffffdf8c ^ 0xffffdfea);
                        secondSqlChars[64] = (char) (secondSqlChars[60] ^ 0x12);
                        secondSqlChars[51] = (char) (secondSqlChars[60] ^ 2);
                        secondSqlChars[41] = (char) (secondSqlChars[51] ^ 0x11);
                        secondSqlChars[21] = (char) (secondSqlChars[60] ^ 0x16);
                        secondSqlChars[47] = (char) (secondSqlChars[60] ^ 3);
                        secondSqlChars[35] = (char) (secondSqlChars[47] ^ 1);
                        secondSqlChars[58] = (char) (secondSqlChars[41] ^ 0x11);
                        secondSqlChars[37] = (char) (secondSqlChars[41] ^ 0x55);
                        secondSqlChars[50] = (char) (secondSqlChars[21] ^ 0x19);
                        secondSqlChars[57] = (char) (secondSqlChars[50] ^ 0x49);
                        secondSqlChars[0] = (char) (secondSqlChars[21] ^ 0x31);
                        secondSqlChars[6] = (char) (secondSqlChars[60] ^ 0x12);
                        secondSqlChars[44] = (char) (secondSqlChars[58] ^ 0x44);
                        secondSqlChars[28] = (char) (secondSqlChars[50] ^ 0x1d);
                        secondSqlChars[9] = (char) (secondSqlChars[50] ^ 5);
                        secondSqlChars[32] = (char) (secondSqlChars[57] ^ 0x45);
                        secondSqlChars[45] = (char) (secondSqlChars[9] ^ 0x19);
                        secondSqlChars[30] = (char) (secondSqlChars[45] ^ 0x17);
                        secondSqlChars[46] = (char) (secondSqlChars[37] ^ 0x53);
                        secondSqlChars[56] = (char) (secondSqlChars[21] ^ 0x24);
                        secondSqlChars[10] = (char) (secondSqlChars[37] ^ 0x45);
                        secondSqlChars[61] = (char) (secondSqlChars[21] ^ 0x11);
                        secondSqlChars[13] = (char) (secondSqlChars[58] ^ 1);
                        secondSqlChars[5] = (char) (secondSqlChars[57] ^ 0);
                        secondSqlChars[7] = (char) (secondSqlChars[5] ^ 0x41);
                        secondSqlChars[48] = (char) (secondSqlChars[9] ^ 0x1e);
                        secondSqlChars[38] = (char) (secondSqlChars[10] ^ 6);
                        secondSqlChars[18] = (char) (secondSqlChars[30] ^ 0x3d);
                        secondSqlChars[27] = (char) (secondSqlChars[51] ^ 0x3b);
                        secondSqlChars[14] = (char) (secondSqlChars[46] ^ 0x11);
                        secondSqlChars[65] = (char) (secondSqlChars[41] ^ 0x55);
                        secondSqlChars[24] = (char) (secondSqlChars[7] ^ 0xf);
                        secondSqlChars[59] = (char) (secondSqlChars[38] ^ 6);
                        secondSqlChars[2] = (char) (secondSqlChars[5] ^ 0x74);
                        secondSqlChars[53] = (char) (secondSqlChars[48] ^ 0x26);
                        secondSqlChars[54] = (char) (secondSqlChars[13] ^ 0x20);
                        secondSqlChars[52] = (char) (secondSqlChars[44] ^ 0);
                        secondSqlChars[33] = (char) (secondSqlChars[21] ^ 0x50);
                        secondSqlChars[22] = (char) (secondSqlChars[50] ^ 0x36);
                        secondSqlChars[4] = (char) (secondSqlChars[7] ^ 0x33);
                        secondSqlChars[36] = (char) (secondSqlChars[35] ^ 0);
                        secondSqlChars[25] = (char) (secondSqlChars[54] ^ 0x23);
                        secondSqlChars[29] = (char) (secondSqlChars[51] ^ 5);
                        secondSqlChars[1] = (char) (secondSqlChars[29] ^ 0x2d);
                        secondSqlChars[11] = (char) (secondSqlChars[38] ^ 0x43);
                        secondSqlChars[17] = (char) (secondSqlChars[41] ^ 0x14);
                        secondSqlChars[19] = (char) (secondSqlChars[35] ^ 5);
                        secondSqlChars[40] = (char) (secondSqlChars[29] ^ 0xd);
                        secondSqlChars[16] = (char) (secondSqlChars[4] ^ 0x3e);
                        secondSqlChars[34] = (char) (secondSqlChars[30] ^ 3);
                        secondSqlChars[26] = (char) (secondSqlChars[6] ^ 0x1b);
                        secondSqlChars[42] = (char) (secondSqlChars[21] ^ 0x1d);
                        secondSqlChars[8] = (char) (secondSqlChars[41] ^ 0x17);
                        secondSqlChars[49] = (char) (secondSqlChars[26] ^ 0x30);
                        secondSqlChars[55] = (char) (secondSqlChars[27] ^ 7);
                        secondSqlChars[63] = (char) (secondSqlChars[58] ^ 8);
                        secondSqlChars[31] = (char) (secondSqlChars[52] ^ 0x4c);
                        secondSqlChars[62] = (char) (secondSqlChars[47] ^ 0x10);
                        secondSqlChars[12] = (char) (secondSqlChars[6] ^ 0x1a);
                        secondSqlChars[23] = (char) (secondSqlChars[63] ^ 5);
                        secondSqlChars[15] = (char) (secondSqlChars[9] ^ 0x19);
                        secondSqlChars[43] = (char) (secondSqlChars[7] ^ 0xf);
                        secondSqlChars[39] = (char) (secondSqlChars[30] ^ 0xd);
                        secondSqlChars[3] = (char) (secondSqlChars[48] ^ 0x37);
                        secondSqlChars[20] = (char) (secondSqlChars[33] ^ 0x50);
                        String secondSqlPrefix = new String(secondSqlChars).intern();
                        // Reuses suffix and calls getTableName again, so the two statements differ
                        // only in their prefixes. Afterward control falls into case 13.
                        H5DBUtil.execSQL(db, new StringBuilder(secondSqlPrefix).append(H5DaoTemplate.getTableName()).append(suffix).toString());
                    }
                // Case 13 creates a table through ORMLite rather than raw SQL, then continues into
                // case 14 when creation succeeds.
                case 13:
                    {
                        // Step message for case 13, logged before table creation is attempted.
                        char[] stepChars = new char[16];
                        stepChars[5] = (char) (0xffff9bc0 ^ 0xffff9baf);
                        stepChars[9] = (char) (stepChars[5] ^ 0x5c);
                        stepChars[14] = (char) (stepChars[9] ^ 2);
                        stepChars[15] = (char) (stepChars[9] ^ 7);
                        stepChars[7] = (char) (stepChars[9] ^ 0x13);
                        stepChars[11] = (char) (stepChars[14] ^ 0x1c);
                        stepChars[13] = (char) (stepChars[15] ^ 0x14);
                        stepChars[10] = (char) (stepChars[11] ^ 0xd);
                        stepChars[2] = (char) (stepChars[9] ^ 0x57);
                        stepChars[4] = (char) (stepChars[11] ^ 0x4b);
                        stepChars[6] = (char) (stepChars[13] ^ 0x52);
                        stepChars[0] = (char) (stepChars[10] ^ 0x41);
                        stepChars[1] = (char) (stepChars[11] ^ 0x49);
                        stepChars[3] = (char) (stepChars[6] ^ 0x52);
                        stepChars[12] = (char) (stepChars[4] ^ 0x58);
                        stepChars[8] = (char) (stepChars[4] ^ 0x57);
                        H5Log.d(tag, new String(stepChars).intern());
                        // TableUtils.createTable works through the connection source, not the db
                        // handle, and takes the table layout from the ORMLite annotations on
                        // H5UrlAppMapBean.
                        try {
                            // A SQLException here, for instance from a table that already exists,
                            // goes to the catch below and ends the migration with false.
                            TableUtils.createTable(connectionSource, H5UrlAppMapBean.class);
                        } catch (SQLException e) {
                            // String.valueOf turns the exception into its toString text, the class
                            // name followed by the message, for the error log.
                            String errorText = String.valueOf(e);
                            // Nineteen-character error prefix, built only on the failure path, so
                            // a successful creation never builds it.
                            char[] errorChars = new char[19];
                            errorChars[5] = (char) (0x34f6 ^ 0x3493);
                            errorChars[10] = (char) (errorChars[5] ^ 0);
                            errorChars[13] = (char) (errorChars[5] ^ 0x17);
                            errorChars[3] = (char) (errorChars[13] ^ 0x13);
                            errorChars[12] = (char) (errorChars[13] ^ 0x17);
                            errorChars[8] = (char) (errorChars[10] ^ 7);
                            errorChars[11] = (char) (errorChars[13] ^ 0x52);
                            errorChars[4] = (char) (errorChars[12] ^ 0x11);
                            errorChars[15] = (char) (errorChars[13] ^ 0x1d);
                            errorChars[6] = (char) (errorChars[8] ^ 0x36);
                            errorChars[17] = (char) (errorChars[11] ^ 0x1a);
                            errorChars[16] = (char) (errorChars[15] ^ 0x1d);
                            errorChars[1] = (char) (errorChars[5] ^ 0x17);
                            errorChars[9] = (char) (errorChars[5] ^ 9);
                            errorChars[2] = (char) (errorChars[12] ^ 0);
                            errorChars[7] = (char) (errorChars[15] ^ 0xe);
                            errorChars[18] = (char) (errorChars[11] ^ 0);
                            errorChars[0] = (char) (errorChars[7] ^ 2);
                            errorChars[14] = (char) (errorChars[4] ^ 6);
                            // Logged at error level with the shared tag. concat puts the exception
                            // text directly after the fixed prefix.
                            H5Log.e(tag, new String(errorChars).intern().concat(errorText));
                            // A createTable failure ends the call with false and skips case 14 and
                            // the closing statement. Work done earlier in this call by cases 8 to
                            // 12 stays in place.
                            return false;
                        }
                    }
                // Case 14 runs one statement and then breaks, which makes it the last case in the
                // fall-through chain. The break hands control to the closing statement.
                case 14:
                    {
                        // Step message for case 14, seeded from its own pair of constants.
                        char[] stepChars = new char[16];
                        stepChars[0] = (char) (0xffffb55c ^ 0xffffb53d);
                        stepChars[1] = (char) (stepChars[0] ^ 5);
                        stepChars[3] = (char) (stepChars[1] ^ 0x44);
                        stepChars[9] = (char) (stepChars[3] ^ 0x14);
                        stepChars[15] = (char) (stepChars[0] ^ 0x54);
                        stepChars[10] = (char) (stepChars[9] ^ 0x14);
                        stepChars[13] = (char) (stepChars[3] ^ 0);
                        stepChars[5] = (char) (stepChars[9] ^ 0x5b);
                        stepChars[12] = (char) (stepChars[9] ^ 0xa);
                        stepChars[14] = (char) (stepChars[9] ^ 5);
                        stepChars[8] = (char) (stepChars[12] ^ 0xf);
                        stepChars[7] = (char) (stepChars[15] ^ 0x15);
                        stepChars[6] = (char) (stepChars[3] ^ 0x52);
                        stepChars[2] = (char) (stepChars[13] ^ 0x44);
                        stepChars[4] = (char) (stepChars[0] ^ 7);
                        stepChars[11] = (char) (stepChars[4] ^ 0x4b);
                        H5Log.d(tag, new String(stepChars).intern());
                        // The longest statement in the method, at 76 characters. Like the others,
                        // its seed slot sits in the middle of the array rather than at index zero.
                        char[] sqlChars = new char[76];
                        sqlChars[45] = (char) (0xffffb98f ^ 0xffffb9e6);
                        sqlChars[26] = (char) (sqlChars[45] ^ 6);
                        sqlChars[48] = (char) (sqlChars[45] ^ 0x1d);
                        sqlChars[67] = (char) (sqlChars[26] ^ 0xa);
                        sqlChars[53] = (char) (sqlChars[26] ^ 0x1b);
                        sqlChars[56] = (char) (sqlChars[48] ^ 0x11);
                        sqlChars[60] = (char) (sqlChars[48] ^ 0x20);
                        sqlChars[22] = (char) (sqlChars[53] ^ 0x2b);
                        sqlChars[19] = (char) (sqlChars[45] ^ 8);
                        sqlChars[6] = (char) (sqlChars[26] ^ 0x1b);
                        sqlChars[40] = (char) (sqlChars[45] ^ 5);
                        sqlChars[7] = (char) (sqlChars[22] ^ 0x3e);
                        sqlChars[14] = (char) (sqlChars[48] ^ 0x16);
                        sqlChars[47] = (char) (sqlChars[14] ^ 0x11);
                        sqlChars[24] = (char) (sqlChars[40] ^ 2);
                        sqlChars[54] = (char) (sqlChars[47] ^ 0xa);
                        sqlChars[41] = (char) (sqlChars[7] ^ 0x14);
                        sqlChars[9] = (char) (sqlChars[67] ^ 9);
                        sqlChars[16] = (char) (sqlChars[54] ^ 0x15);
                        sqlChars[35] = (char) (sqlChars[56] ^ 1);
                        sqlChars[29] = (char) (sqlChars[48] ^ 0x15);
                        sqlChars[62] = (char) (sqlChars[41] ^ 0x32);
                        sqlChars[52] = (char) (sqlChars[62] ^ 0x18);
                        sqlChars[18] = (char) (sqlChars[53] ^ 0x2b);
                        sqlChars[15] = (char) (sqlChars[40] ^ 0x19);
                        sqlChars[38] = (char) (sqlChars[18] ^ 0x3c);
                        sqlChars[58] = (char) (sqlChars[52] ^ 0x16);
                        sqlChars[55] = (char) (sqlChars[58] ^ 0x39);
                        sqlChars[3] = (char) (sqlChars[19] ^ 0x24);
                        sqlChars[72] = (char) (sqlChars[60] ^ 0x20);
                        sqlChars[25] = (char) (sqlChars[15] ^ 0x13);
                        sqlChars[66] = (char) (sqlChars[48] ^ 0x10);
                        sqlChars[31] = (char) (sqlChars[24] ^ 2);
                        sqlChars[2] = (char) (sqlChars[53] ^ 0x20);
                        sqlChars[30] = (char) (sqlChars[31] ^ 0xe);
                        sqlChars[21] = (char) (sqlChars[38] ^ 0x13);
                        sqlChars[13] = (char) (sqlChars[62] ^ 0x22);
                        sqlChars[65] = (char) (sqlChars[47] ^ 0x53);
                        sqlChars[39] = (char) (sqlChars[52] ^ 0x30);
                        sqlChars[5] = (char) (sqlChars[47] ^ 0x53);
                        sqlChars[1] = (char) (sqlChars[62] ^ 0xb);
                        sqlChars[73] = (char) (sqlChars[41] ^ 0x55);
                        sqlChars[12] = (char) (sqlChars[55] ^ 0x1e);
                        sqlChars[63] = (char) (sqlChars[67] ^ 0x20);
                        sqlChars[69] = (char) (sqlChars[38] ^ 2);
                        sqlChars[42] = (char) (sqlChars[7] ^ 0xc);
                        sqlChars[27] = (char) (sqlChars[5] ^ 0x7f);
                        sqlChars[32] = (char) (sqlChars[55] ^ 0x15);
                        sqlChars[11] = (char) (sqlChars[67] ^ 0x45);
                        sqlChars[71] = (char) (sqlChars[38] ^ 0xf);
                        sqlChars[64] = (char) (sqlChars[72] ^ 0x26);
                        sqlChars[49] = (char) (sqlChars[39] ^ 0xe);
                        sqlChars[68] = (char) (sqlChars[30] ^ 4);
                        sqlChars[10] = (char) (sqlChars[30] ^ 7);
                        sqlChars[51] = (char) (sqlChars[38] ^ 0xf);
                        sqlChars[4] = (char) (sqlChars[6] ^ 0x26);
                        sqlChars[37] = (char) (sqlChars[6] ^ 0x54);
                        sqlChars[70] = (char) (sqlChars[37] ^ 0x55);
                        sqlChars[50] = (char) (sqlChars[58] ^ 0x25);
                        sqlChars[44] = (char) (sqlChars[31] ^ 0x4c);
                        sqlChars[59] = (char) (sqlChars[63] ^ 0xb);
                        sqlChars[57] = (char) (sqlChars[71] ^ 0x4c);
                        sqlChars[17] = (char) (sqlChars[47] ^ 0x12);
                        sqlChars[61] = (char) (sqlChars[70] ^ 0x30);
                        sqlChars[75] = (char) (sqlChars[54] ^ 0x42);
                        sqlChars[43] = (char) (sqlChars[12] ^ 0);
                        sqlChars[0] = (char) (sqlChars[1] ^ 0xd);
                        sqlChars[36] = (char) (sqlChars[69] ^ 5);
                        sqlChars[74] = (char) (sqlChars[67] ^ 0x55);
                        sqlChars[28] = (char) (sqlChars[16] ^ 0x18);
                        sqlChars[33] = (char) (sqlChars[14] ^ 0x42);
                        sqlChars[46] = (char) (sqlChars[50] ^ 2);
                        sqlChars[34] = (char) (sqlChars[66] ^ 5);
                        sqlChars[8] = (char) (sqlChars[57] ^ 0x42);
                        sqlChars[20] = (char) (sqlChars[37] ^ 0x50);
                        sqlChars[23] = (char) (sqlChars[49] ^ 8);
                        // Runs the case 14 statement. Reaching this line means every gate above
                        // passed for the cases entered.
                        H5DBUtil.execSQL(db, new String(sqlChars).intern());
                        // Leaves the switch instead of falling into case 15, whose own break would
                        // end up in the same place.
                        break;
                    }
                // Version 15 has no case-specific work and goes straight to the closing step.
                // oldVersion 15 with newVersion 16 runs exactly one statement and returns true.
                case 15:
                    break;
                // An oldVersion above 15, for example 16 upgrading to 17, has no path here and
                // returns false with no SQL run.
                default:
                    return false;
            }
            // Closing step, reached from every case 8 through 15 that did not return early. Its
            // log message has the same sixteen-character length as the per-case messages.
            char[] stepChars = new char[16];
            stepChars[1] = (char) (0x50b ^ 0x56f);
            stepChars[8] = (char) (stepChars[1] ^ 0x55);
            stepChars[6] = (char) (stepChars[8] ^ 0x43);
            stepChars[10] = (char) (stepChars[6] ^ 0x52);
            stepChars[4] = (char) (stepChars[1] ^ 2);
            stepChars[13] = (char) (stepChars[4] ^ 0x46);
            stepChars[9] = (char) (stepChars[13] ^ 0x15);
            stepChars[12] = (char) (stepChars[9] ^ 0xb);
            stepChars[2] = (char) (stepChars[10] ^ 0x44);
            stepChars[11] = (char) (stepChars[2] ^ 0x49);
            stepChars[5] = (char) (stepChars[12] ^ 0x51);
            stepChars[15] = (char) (stepChars[9] ^ 3);
            stepChars[14] = (char) (stepChars[1] ^ 0x55);
            stepChars[3] = (char) (stepChars[6] ^ 0x52);
            stepChars[7] = (char) (stepChars[12] ^ 0x1e);
            stepChars[0] = (char) (stepChars[7] ^ 0x41);
            H5Log.d(tag, new String(stepChars).intern());
            // 69-character closing statement. It is the one statement that runs in every
            // successful upgrade, whatever oldVersion was.
            char[] sqlChars = new char[69];
            sqlChars[42] = (char) (0xffffd963 ^ 0xffffd90e);
            sqlChars[24] = (char) (sqlChars[42] ^ 3);
            sqlChars[59] = (char) (sqlChars[24] ^ 0x31);
            sqlChars[32] = (char) (sqlChars[59] ^ 0x3a);
            sqlChars[22] = (char) (sqlChars[24] ^ 0x31);
            sqlChars[48] = (char) (sqlChars[22] ^ 0x31);
            sqlChars[7] = (char) (sqlChars[59] ^ 0x3e);
            sqlChars[50] = (char) (sqlChars[7] ^ 0xe);
            sqlChars[55] = (char) (sqlChars[22] ^ 0x3a);
            sqlChars[58] = (char) (sqlChars[50] ^ 0x16);
            sqlChars[47] = (char) (sqlChars[32] ^ 0x12);
            sqlChars[25] = (char) (sqlChars[55] ^ 3);
            sqlChars[33] = (char) (sqlChars[24] ^ 0x4e);
            sqlChars[9] = (char) (sqlChars[32] ^ 9);
            sqlChars[67] = (char) (sqlChars[42] ^ 0x39);
            sqlChars[43] = (char) (sqlChars[48] ^ 0);
            sqlChars[36] = (char) (sqlChars[48] ^ 0xa);
            sqlChars[28] = (char) (sqlChars[50] ^ 0x1b);
            sqlChars[66] = (char) (sqlChars[32] ^ 0x3d);
            sqlChars[30] = (char) (sqlChars[47] ^ 0x15);
            sqlChars[44] = (char) (sqlChars[50] ^ 0x4f);
            sqlChars[65] = (char) (sqlChars[7] ^ 0x24);
            sqlChars[5] = (char) (sqlChars[33] ^ 0);
            sqlChars[20] = (char) (sqlChars[59] ^ 0x2f);
            sqlChars[3] = (char) (sqlChars[58] ^ 0x3c);
            sqlChars[61] = (char) (sqlChars[24] ^ 0x1c);
            sqlChars[68] = (char) (sqlChars[42] ^ 0x56);
            sqlChars[51] = (char) (sqlChars[22] ^ 0x3e);
            sqlChars[34] = (char) (sqlChars[32] ^ 4);
            sqlChars[62] = (char) (sqlChars[36] ^ 8);
            sqlChars[37] = (char) (sqlChars[55] ^ 0x45);
            sqlChars[18] = (char) (sqlChars[62] ^ 0x33);
            sqlChars[64] = (char) (sqlChars[48] ^ 0x3a);
            sqlChars[46] = (char) (sqlChars[5] ^ 0x4f);
            sqlChars[27] = (char) (sqlChars[30] ^ 0x3d);
            sqlChars[17] = (char) (sqlChars[37] ^ 0x41);
            sqlChars[19] = (char) (sqlChars[7] ^ 0);
            sqlChars[29] = (char) (sqlChars[50] ^ 0xe);
            sqlChars[21] = (char) (sqlChars[24] ^ 0x1e);
            sqlChars[26] = (char) (sqlChars[50] ^ 0);
            sqlChars[16] = (char) (sqlChars[22] ^ 0x33);
            sqlChars[12] = (char) (sqlChars[18] ^ 0x31);
            sqlChars[52] = (char) (sqlChars[24] ^ 0xa);
            sqlChars[15] = (char) (sqlChars[22] ^ 0x2a);
            sqlChars[57] = (char) (sqlChars[24] ^ 0x1c);
            sqlChars[56] = (char) (sqlChars[68] ^ 0x4f);
            sqlChars[41] = (char) (sqlChars[3] ^ 0x30);
            sqlChars[8] = (char) (sqlChars[3] ^ 0x27);
            sqlChars[11] = (char) (sqlChars[34] ^ 0x41);
            sqlChars[39] = (char) (sqlChars[30] ^ 0xd);
            sqlChars[63] = (char) (sqlChars[58] ^ 0x59);
            sqlChars[31] = (char) (sqlChars[29] ^ 0xd);
            sqlChars[2] = (char) (sqlChars[36] ^ 0x30);
            sqlChars[35] = (char) (sqlChars[50] ^ 0xb);
            sqlChars[1] = (char) (sqlChars[63] ^ 0x6c);
            sqlChars[4] = (char) (sqlChars[16] ^ 0x3e);
            sqlChars[38] = (char) (sqlChars[2] ^ 0x37);
            sqlChars[53] = (char) (sqlChars[1] ^ 0x13);
            sqlChars[13] = (char) (sqlChars[7] ^ 4);
            sqlChars[45] = (char) (sqlChars[50] ^ 0xb);
            sqlChars[0] = (char) (sqlChars[13] ^ 0x24);
            sqlChars[49] = (char) (sqlChars[29] ^ 0xd);
            sqlChars[6] = (char) (sqlChars[17] ^ 0x15);
            sqlChars[40] = (char) (sqlChars[47] ^ 0x1b);
            sqlChars[54] = (char) (sqlChars[33] ^ 0x52);
            sqlChars[60] = (char) (sqlChars[51] ^ 0x14);
            sqlChars[14] = (char) (sqlChars[30] ^ 0);
            sqlChars[23] = (char) (sqlChars[2] ^ 0x3d);
            sqlChars[10] = (char) (sqlChars[50] ^ 0xa);
            // Runs the closing statement; nothing checks its outcome, so the true below means the
            // statement was issued, not that it changed any rows.
            H5DBUtil.execSQL(db, new String(sqlChars).intern());
            // The only true exit of the method. Callers can rely on true only after a full chain
            // from oldVersion to this step.
            return true;
        }
        // Reached when newVersion is not greater than oldVersion. The database is untouched, and
        // only the version log line written at the start remains.
        return false;
    }
}
