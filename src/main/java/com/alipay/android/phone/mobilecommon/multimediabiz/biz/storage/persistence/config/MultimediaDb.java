/*
 * Supplies the configuration for one multimedia SQLite database through a lazily created
 * singleton: its name, schema version 9, and a handler for creation and upgrades. onCreate logs
 * the event, creates the upload-cache table and runs the empty version-6 hook. onUpgrade logs the
 * old and new versions, then either re-runs onCreate on a downgrade or applies each version-gated
 * step in ascending order: the version-6 hook, two SQL statements for version 7, and the
 * upload-cache table for version 8. All log text, the database name and the SQL are assembled at
 * run time from XOR chains of character constants rather than written as literals.
 */
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.storage.persistence.config;

import com.alibaba.j256.ormlite.support.ConnectionSource;
import com.alibaba.j256.ormlite.table.TableUtils;
import com.alibaba.mpaasdb.MPSQLiteDatabase;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.storage.persistence.db.BaseDb;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.storage.persistence.db.OnDbCreateUpgradeHandler;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.storage.uploaddb.UploadCacheModel;
import com.alipay.xmedia.common.biz.log.Logger;

import java.sql.SQLException;

public class MultimediaDb extends BaseDb {
    /**
     * Shared by every caller of getInstance; it is written only inside the class-level lock and
     * never reset afterwards.
     */
    private static MultimediaDb instance;

    /**
     * Both bounds are inclusive, so any upgrade that crosses from 7 or below to 8 or above creates
     * the table. For example, 7→9 creates it, while 8→9 skips it because the table already belongs
     * to version 8.
     */
    private static void upgradeV8Tables(ConnectionSource connectionSource, int oldVersion, int newVersion) {
        if (oldVersion <= 7 && newVersion >= 8) {
            createUploadCacheTable(connectionSource);
        }
    }

    /**
     * The first null check avoids taking the lock once the object exists. The second check, made
     * inside the lock, stops two threads that both saw null from each building an instance.
     */
    public static MultimediaDb getInstance() {
        if (instance == null) {
            synchronized (MultimediaDb.class) {
                if (instance == null) {
                    instance = new MultimediaDb();
                }
            }
        }
        return instance;
    }

    /**
     * Private so that the only path to an instance is getInstance.
     */
    private MultimediaDb() {
    }

    @Override
    public String getDbName() {
        // The seed is a constant expression, and decodeChars depends only on it, so every call
        // rebuilds the same 13-character name. intern() then hands back one shared String
        // instance.
        char[] cArr = decodeChars((0x6d0e344b ^ 0x76eab9db) + 82);
        return new String(cArr).intern();
    }

    @Override
    public int getDbVersion() {
        // The value is above every threshold tested in onUpgrade (6, 7 and 8), so an upgrade to 9
        // from any older version runs each step whose lower bound it crosses.
        return 9;
    }

    @Override
    public OnDbCreateUpgradeHandler getOnDbCreateUpgradeHandler() {
        // A fresh anonymous handler is built on each call. Its methods reach the enclosing
        // singleton through MultimediaDb.this for the name, table creation and SQL helpers.
        return new OnDbCreateUpgradeHandler() {
            @Override
            public void onCreate(MPSQLiteDatabase database, ConnectionSource connectionSource) {
                // Only cArr[13] comes from a literal; every other element is an earlier element
                // XOR a constant. That is why the assignments must stay in this order.
                char[] cArr = new char[26];
                cArr[13] = (char) (0xffffcf55 ^ 0xffffcf30);
                cArr[11] = (char) (cArr[13] ^ 0x26);
                cArr[10] = (char) (cArr[11] ^ 0x2d);
                cArr[22] = (char) (cArr[10] ^ 3);
                cArr[16] = (char) (cArr[13] ^ 0);
                cArr[15] = (char) (cArr[11] ^ 0x37);
                cArr[14] = (char) (cArr[22] ^ 0xc);
                cArr[18] = (char) (cArr[13] ^ 1);
                cArr[19] = (char) (cArr[22] ^ 0xf);
                cArr[23] = (char) (cArr[22] ^ 8);
                cArr[0] = (char) (cArr[22] ^ 0x29);
                cArr[21] = (char) (cArr[13] ^ 4);
                cArr[7] = (char) (cArr[23] ^ 0x17);
                cArr[20] = (char) (cArr[0] ^ 0xa);
                cArr[8] = (char) (cArr[21] ^ 0x41);
                cArr[17] = (char) (cArr[0] ^ 0x64);
                cArr[1] = (char) (cArr[23] ^ 7);
                cArr[25] = (char) (cArr[14] ^ 0x41);
                cArr[6] = (char) (cArr[7] ^ 0x17);
                cArr[3] = (char) (cArr[17] ^ 0x45);
                cArr[24] = (char) (cArr[19] ^ 0x58);
                cArr[2] = (char) (cArr[20] ^ 6);
                cArr[5] = (char) (cArr[21] ^ 0x11);
                cArr[4] = (char) (cArr[24] ^ 0x56);
                cArr[12] = (char) (cArr[6] ^ 0x17);
                cArr[9] = (char) (cArr[16] ^ 0xa);
                // The log message is this fixed prefix followed by the database name from
                // getDbName.
                String concat = new StringBuilder(new String(cArr).intern()).append(MultimediaDb.this.getDbName()).toString();
                Object[] objArr = new Object[0];
                // A separate 12-character chain seeded at cArr2[6] builds the log tag for the
                // creation message.
                char[] cArr2 = new char[12];
                cArr2[6] = (char) (0xfffff8d3 ^ 0xfffff8b6);
                cArr2[1] = (char) (cArr2[6] ^ 0x10);
                cArr2[0] = (char) (cArr2[6] ^ 0x28);
                cArr2[7] = (char) (cArr2[6] ^ 1);
                cArr2[8] = (char) (cArr2[0] ^ 0x24);
                cArr2[10] = (char) (cArr2[1] ^ 0x31);
                cArr2[11] = (char) (cArr2[7] ^ 6);
                cArr2[4] = (char) (cArr2[11] ^ 0xb);
                cArr2[5] = (char) (cArr2[1] ^ 0x18);
                cArr2[2] = (char) (cArr2[8] ^ 5);
                cArr2[3] = (char) (cArr2[10] ^ 0x30);
                cArr2[9] = (char) (cArr2[1] ^ 0x14);
                Logger.D(new String(cArr2).intern(), concat, objArr);
                // Goes through the inherited instance helper, whereas the version-8 upgrade path
                // calls ORMLite's TableUtils directly. Either way an existing table is left
                // untouched.
                MultimediaDb.this.createTableIfNotExists(connectionSource, UploadCacheModel.class);
                // Runs the version-6 hook so that a freshly created database follows the same
                // steps as one upgraded past version 6.
                MultimediaDb.upgradeV6Step();
            }

            @Override
            public void onUpgrade(MPSQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
                // This 28-character chain, seeded at cArr[27], is the message prefix. The database
                // name, two more fragments and both version numbers are appended after it.
                char[] cArr = new char[28];
                cArr[27] = (char) (0xa57 ^ 0xa77);
                cArr[1] = (char) (cArr[27] ^ 0x42);
                cArr[16] = (char) (cArr[27] ^ 0x44);
                cArr[15] = (char) (cArr[1] ^ 3);
                cArr[22] = (char) (cArr[16] ^ 5);
                cArr[24] = (char) (cArr[27] ^ 0x45);
                cArr[25] = (char) (cArr[16] ^ 0x44);
                cArr[21] = (char) (cArr[1] ^ 0x2c);
                cArr[0] = (char) (cArr[1] ^ 0x26);
                cArr[10] = (char) (cArr[24] ^ 0xb);
                cArr[14] = (char) (cArr[1] ^ 0x10);
                cArr[26] = (char) (cArr[1] ^ 0x58);
                cArr[11] = (char) (cArr[25] ^ 0x75);
                cArr[23] = (char) (cArr[16] ^ 9);
                cArr[18] = (char) (cArr[24] ^ 0x45);
                cArr[9] = (char) (cArr[16] ^ 0xb);
                cArr[4] = (char) (cArr[10] ^ 2);
                cArr[17] = (char) (cArr[21] ^ 0x2b);
                cArr[3] = (char) (cArr[22] ^ 4);
                cArr[7] = (char) (cArr[14] ^ 0);
                cArr[2] = (char) (cArr[9] ^ 0x27);
                cArr[19] = (char) (cArr[3] ^ 1);
                cArr[8] = (char) (cArr[21] ^ 0x6e);
                cArr[13] = (char) (cArr[18] ^ 0x47);
                cArr[6] = (char) (cArr[1] ^ 7);
                cArr[5] = (char) (cArr[1] ^ 0x12);
                cArr[12] = (char) (cArr[8] ^ 0x50);
                cArr[20] = (char) (cArr[23] ^ 0xf);
                String sb = new StringBuilder(new String(cArr).intern()).append(MultimediaDb.this.getDbName()).toString();
                char[] cArr2 = new char[10];
                cArr2[5] = (char) (0x99e ^ 0x9c8);
                cArr2[4] = (char) (cArr2[5] ^ 0x32);
                cArr2[3] = (char) (cArr2[4] ^ 8);
                cArr2[2] = (char) (cArr2[3] ^ 3);
                cArr2[6] = (char) (cArr2[2] ^ 0xa);
                cArr2[9] = (char) (cArr2[2] ^ 0x4f);
                cArr2[1] = (char) (cArr2[2] ^ 0x4f);
                cArr2[0] = (char) (cArr2[3] ^ 0x40);
                cArr2[8] = (char) (cArr2[9] ^ 0x1a);
                cArr2[7] = (char) (cArr2[9] ^ 0x52);
                // The message is built in order: prefix, name, the cArr2 fragment, oldVersion, the
                // cArr3 fragment, then newVersion.
                StringBuilder append = new StringBuilder(sb).append(new String(cArr2).intern()).append(oldVersion);
                char[] cArr3 = new char[9];
                cArr3[5] = (char) (0x57e3 ^ 0x57b5);
                cArr3[6] = (char) (cArr3[5] ^ 0x33);
                cArr3[1] = (char) (cArr3[5] ^ 0x76);
                cArr3[7] = (char) (cArr3[1] ^ 0x52);
                cArr3[4] = (char) (cArr3[6] ^ 0x12);
                cArr3[2] = (char) (cArr3[4] ^ 0x19);
                cArr3[8] = (char) (cArr3[5] ^ 0x6c);
                cArr3[3] = (char) (cArr3[4] ^ 0x12);
                cArr3[0] = (char) (cArr3[6] ^ 0x49);
                String sb2 = append.append(new String(cArr3).intern()).append(newVersion).toString();
                Object[] objArr = new Object[0];
                // A 12-character chain seeded at cArr4[2] gives the tag for the upgrade log line.
                char[] cArr4 = new char[12];
                cArr4[2] = (char) (0x1524 ^ 0x1548);
                cArr4[3] = (char) (cArr4[2] ^ 0x18);
                cArr4[11] = (char) (cArr4[3] ^ 0x16);
                cArr4[5] = (char) (cArr4[3] ^ 0x19);
                cArr4[4] = (char) (cArr4[2] ^ 5);
                cArr4[10] = (char) (cArr4[4] ^ 0x2d);
                cArr4[0] = (char) (cArr4[10] ^ 9);
                cArr4[9] = (char) (cArr4[5] ^ 0xc);
                cArr4[7] = (char) (cArr4[2] ^ 8);
                cArr4[1] = (char) (cArr4[7] ^ 0x11);
                cArr4[6] = (char) (cArr4[2] ^ 9);
                cArr4[8] = (char) (cArr4[4] ^ 0);
                Logger.D(new String(cArr4).intern(), sb2, objArr);
                // A downgrade, for example 9→8, re-runs onCreate and skips every upgrade step.
                // Because creation uses if-not-exists, tables already present are kept rather than
                // rebuilt.
                if (newVersion < oldVersion) {
                    onCreate(database, connectionSource);
                    return;
                }
                // The gates are inclusive ranges tested in ascending order, so one jump runs every
                // step it crosses. For example, 5→9 runs the version-6 hook, then the version-7
                // SQL, then the version-8 table. When the versions are equal, for example 9→9, no
                // gate matches and nothing changes.
                if (oldVersion <= 5 && newVersion >= 6) {
                    MultimediaDb.upgradeV6Step();
                }
                // Applies the version-7 schema statements only when the stored version is 6 or
                // below and the target is 7 or above. They run before the version-8 table step.
                if (oldVersion <= 6 && newVersion >= 7) {
                    MultimediaDb.this.upgradeV7Schema(database);
                }
                // Called unconditionally because its own range test decides whether anything
                // happens.
                MultimediaDb.upgradeV8Tables(connectionSource, oldVersion, newVersion);
            }
        };
    }

    /**
     * Runs two SQL statements through the inherited execSQL, the 27-character one first and then
     * the 64-character one, and afterwards writes a debug log line. The log is reached only if
     * execSQL returns normally.
     */
    private void upgradeV7Schema(MPSQLiteDatabase database) {
        // Every element derives, directly or through earlier elements, from cArr[22], so the order
        // of the assignments must be preserved.
        char[] cArr = new char[27];
        cArr[22] = (char) (0xffffe0b1 ^ 0xffffe0d2);
        cArr[4] = (char) (cArr[22] ^ 0x37);
        cArr[10] = (char) (cArr[22] ^ 0x2e);
        cArr[23] = (char) (cArr[10] ^ 0x2c);
        cArr[15] = (char) (cArr[23] ^ 0x3e);
        cArr[25] = (char) (cArr[22] ^ 0xb);
        cArr[2] = (char) (cArr[10] ^ 1);
        cArr[9] = (char) (cArr[15] ^ 0x10);
        cArr[11] = (char) (cArr[2] ^ 0x6c);
        cArr[16] = (char) (cArr[22] ^ 0x15);
        cArr[13] = (char) (cArr[10] ^ 0x2f);
        cArr[3] = (char) (cArr[22] ^ 0x26);
        cArr[1] = (char) (cArr[10] ^ 8);
        cArr[24] = (char) (cArr[15] ^ 0x3c);
        cArr[5] = (char) (cArr[3] ^ 0);
        cArr[20] = (char) (cArr[22] ^ 0xc);
        cArr[8] = (char) (cArr[1] ^ 0x17);
        cArr[0] = (char) (cArr[5] ^ 1);
        cArr[6] = (char) (cArr[5] ^ 0x65);
        cArr[17] = (char) (cArr[25] ^ 1);
        cArr[18] = (char) (cArr[6] ^ 0x44);
        cArr[12] = (char) (cArr[8] ^ 0x26);
        cArr[7] = (char) (cArr[10] ^ 0xb);
        cArr[26] = (char) (cArr[7] ^ 0x23);
        cArr[14] = (char) (cArr[1] ^ 0x29);
        cArr[21] = (char) (cArr[4] ^ 0xb);
        cArr[19] = (char) (cArr[4] ^ 0x31);
        execSQL(database, new String(cArr).intern());
        // The second statement's 64 characters all trace back to cArr2[53] through chained XORs
        // with constants.
        char[] cArr2 = new char[64];
        cArr2[53] = (char) (0xffffccc8 ^ 0xffffcca1);
        cArr2[12] = (char) (cArr2[53] ^ 0xc);
        cArr2[16] = (char) (cArr2[53] ^ 0x18);
        cArr2[60] = (char) (cArr2[53] ^ 0xa);
        cArr2[42] = (char) (cArr2[53] ^ 8);
        cArr2[36] = (char) (cArr2[60] ^ 0x2b);
        cArr2[15] = (char) (cArr2[42] ^ 4);
        cArr2[46] = (char) (cArr2[36] ^ 0x75);
        cArr2[27] = (char) (cArr2[42] ^ 0x12);
        cArr2[2] = (char) (cArr2[16] ^ 0x35);
        cArr2[35] = (char) (cArr2[42] ^ 0x36);
        cArr2[58] = (char) (cArr2[53] ^ 0xa);
        cArr2[51] = (char) (cArr2[27] ^ 0x2c);
        cArr2[61] = (char) (cArr2[58] ^ 0xb);
        cArr2[52] = (char) (cArr2[15] ^ 0x13);
        cArr2[30] = (char) (cArr2[2] ^ 0x64);
        cArr2[29] = (char) (cArr2[51] ^ 0x2e);
        cArr2[3] = (char) (cArr2[53] ^ 0x28);
        cArr2[44] = (char) (cArr2[35] ^ 0x32);
        cArr2[56] = (char) (cArr2[35] ^ 0x38);
        cArr2[19] = (char) (cArr2[3] ^ 0x2f);
        cArr2[43] = (char) (cArr2[58] ^ 0xe);
        cArr2[4] = (char) (cArr2[43] ^ 0x39);
        cArr2[17] = (char) (cArr2[15] ^ 0x10);
        cArr2[33] = (char) (cArr2[15] ^ 0x55);
        cArr2[14] = (char) (cArr2[29] ^ 2);
        cArr2[55] = (char) (cArr2[2] ^ 0x21);
        cArr2[59] = (char) (cArr2[4] ^ 0x35);
        cArr2[48] = (char) (cArr2[46] ^ 0x49);
        cArr2[10] = (char) (cArr2[51] ^ 0x36);
        cArr2[23] = (char) (cArr2[44] ^ 0x36);
        cArr2[34] = (char) (cArr2[53] ^ 0x49);
        cArr2[11] = (char) (cArr2[33] ^ 0x44);
        cArr2[47] = (char) (cArr2[56] ^ 0x48);
        cArr2[26] = (char) (cArr2[48] ^ 0x54);
        cArr2[9] = (char) (cArr2[35] ^ 0x3b);
        cArr2[31] = (char) (cArr2[35] ^ 0x6a);
        cArr2[24] = (char) (cArr2[11] ^ 0x31);
        cArr2[63] = (char) (cArr2[2] ^ 0x63);
        cArr2[8] = (char) (cArr2[47] ^ 0x56);
        cArr2[49] = (char) (cArr2[35] ^ 0x35);
        cArr2[41] = (char) (cArr2[4] ^ 0x3a);
        cArr2[25] = (char) (cArr2[53] ^ 0x3d);
        cArr2[62] = (char) (cArr2[51] ^ 0x3a);
        cArr2[1] = (char) (cArr2[17] ^ 0x25);
        cArr2[20] = (char) (cArr2[49] ^ 1);
        cArr2[21] = (char) (cArr2[10] ^ 0xc);
        cArr2[37] = (char) (cArr2[21] ^ 0x20);
        cArr2[13] = (char) (cArr2[58] ^ 0x3c);
        cArr2[40] = (char) (cArr2[9] ^ 0x4c);
        cArr2[38] = (char) (cArr2[15] ^ 0x37);
        cArr2[32] = (char) (cArr2[17] ^ 0x55);
        cArr2[7] = (char) (cArr2[27] ^ 0);
        cArr2[18] = (char) (cArr2[34] ^ 0x45);
        cArr2[39] = (char) (cArr2[4] ^ 0x11);
        cArr2[5] = (char) (cArr2[16] ^ 0x34);
        cArr2[0] = (char) (cArr2[21] ^ 0x30);
        cArr2[57] = (char) (cArr2[56] ^ 0x30);
        cArr2[6] = (char) (cArr2[26] ^ 0);
        cArr2[45] = (char) (cArr2[5] ^ 0x65);
        cArr2[50] = (char) (cArr2[4] ^ 0x38);
        cArr2[22] = (char) (cArr2[24] ^ 0x65);
        cArr2[54] = (char) (cArr2[0] ^ 0x31);
        cArr2[28] = (char) (cArr2[40] ^ 0x45);
        // This statement runs only after the first one has been executed.
        execSQL(database, new String(cArr2).intern());
        Object[] objArr = new Object[0];
        // Builds the 12-character log tag for the completion message from a chain seeded at
        // cArr3[6].
        char[] cArr3 = new char[12];
        cArr3[6] = (char) (0xffffdfee ^ 0xffffdf8b);
        cArr3[3] = (char) (cArr3[6] ^ 0x11);
        cArr3[4] = (char) (cArr3[3] ^ 0x1d);
        cArr3[0] = (char) (cArr3[6] ^ 0x28);
        cArr3[8] = (char) (cArr3[3] ^ 0x1d);
        cArr3[10] = (char) (cArr3[4] ^ 0x2d);
        cArr3[5] = (char) (cArr3[3] ^ 0x19);
        cArr3[9] = (char) (cArr3[10] ^ 0x25);
        cArr3[1] = (char) (cArr3[10] ^ 0x31);
        cArr3[11] = (char) (cArr3[4] ^ 0xb);
        cArr3[2] = (char) (cArr3[3] ^ 0x18);
        cArr3[7] = (char) (cArr3[8] ^ 0xd);
        String tag = new String(cArr3).intern();
        // The 27-character completion message, seeded at cArr4[2], is logged with no format
        // arguments.
        char[] cArr4 = new char[27];
        cArr4[2] = (char) (0x6742 ^ 0x6727);
        cArr4[3] = (char) (cArr4[2] ^ 4);
        cArr4[1] = (char) (cArr4[3] ^ 0xd);
        cArr4[0] = (char) (cArr4[3] ^ 2);
        cArr4[21] = (char) (cArr4[3] ^ 7);
        cArr4[11] = (char) (cArr4[3] ^ 0);
        cArr4[6] = (char) (cArr4[21] ^ 0xf);
        cArr4[26] = (char) (cArr4[1] ^ 4);
        cArr4[23] = (char) (cArr4[26] ^ 6);
        cArr4[7] = (char) (cArr4[21] ^ 2);
        cArr4[17] = (char) (cArr4[23] ^ 0xc);
        cArr4[9] = (char) (cArr4[6] ^ 6);
        cArr4[13] = (char) (cArr4[7] ^ 0xc);
        cArr4[14] = (char) (cArr4[2] ^ 0);
        cArr4[8] = (char) (cArr4[2] ^ 0);
        cArr4[15] = (char) (cArr4[21] ^ 0x32);
        cArr4[20] = (char) (cArr4[15] ^ 0x74);
        cArr4[10] = (char) (cArr4[20] ^ 0x63);
        cArr4[24] = (char) (cArr4[9] ^ 6);
        cArr4[16] = (char) (cArr4[13] ^ 9);
        cArr4[18] = (char) (cArr4[26] ^ 4);
        cArr4[25] = (char) (cArr4[1] ^ 0x1f);
        cArr4[22] = (char) (cArr4[21] ^ 0xf);
        cArr4[19] = (char) (cArr4[20] ^ 0x45);
        cArr4[5] = (char) (cArr4[13] ^ 0x3e);
        cArr4[12] = (char) (cArr4[9] ^ 0xc);
        cArr4[4] = (char) (cArr4[0] ^ 0x11);
        Logger.D(tag, new String(cArr4).intern(), objArr);
    }

    /**
     * Static because it needs only the ConnectionSource and no instance state. It is reached only
     * from upgradeV8Tables.
     */
    private static void createUploadCacheTable(ConnectionSource connectionSource) {
        try {
            TableUtils.createTableIfNotExists(connectionSource, UploadCacheModel.class);
        } catch (SQLException e) {
            Object[] objArr = new Object[0];
            char[] cArr = new char[12];
            cArr[3] = (char) (0x4221 ^ 0x4255);
            cArr[10] = (char) (cArr[3] ^ 0x30);
            cArr[1] = (char) (cArr[3] ^ 1);
            cArr[2] = (char) (cArr[3] ^ 0x18);
            cArr[5] = (char) (cArr[1] ^ 0x18);
            cArr[8] = (char) (cArr[5] ^ 4);
            cArr[0] = (char) (cArr[8] ^ 0x24);
            cArr[6] = (char) (cArr[2] ^ 9);
            cArr[7] = (char) (cArr[3] ^ 0x10);
            cArr[11] = (char) (cArr[8] ^ 0xb);
            cArr[9] = (char) (cArr[1] ^ 0x14);
            cArr[4] = (char) (cArr[11] ^ 0xb);
            // The tag and message below come from their own XOR chains, seeded at cArr[3] and
            // cArr2[10].
            String tag = new String(cArr).intern();
            char[] cArr2 = new char[28];
            cArr2[10] = (char) (0x11e5 ^ 0x1184);
            cArr2[26] = (char) (cArr2[10] ^ 0xe);
            cArr2[9] = (char) (cArr2[26] ^ 0);
            cArr2[16] = (char) (cArr2[10] ^ 4);
            cArr2[19] = (char) (cArr2[10] ^ 3);
            cArr2[17] = (char) (cArr2[10] ^ 0x35);
            cArr2[12] = (char) (cArr2[9] ^ 0x2c);
            cArr2[11] = (char) (cArr2[9] ^ 0xb);
            cArr2[8] = (char) (cArr2[9] ^ 3);
            cArr2[0] = (char) (cArr2[26] ^ 0xc);
            cArr2[13] = (char) (cArr2[26] ^ 0xe);
            cArr2[14] = (char) (cArr2[9] ^ 0xc);
            cArr2[20] = (char) (cArr2[13] ^ 0xd);
            cArr2[7] = (char) (cArr2[8] ^ 0x1c);
            cArr2[24] = (char) (cArr2[11] ^ 0x16);
            cArr2[4] = (char) (cArr2[11] ^ 0x10);
            cArr2[23] = (char) (cArr2[7] ^ 0x15);
            cArr2[21] = (char) (cArr2[7] ^ 0x15);
            cArr2[18] = (char) (cArr2[14] ^ 2);
            cArr2[3] = (char) (cArr2[26] ^ 0xe);
            cArr2[2] = (char) (cArr2[9] ^ 0xa);
            cArr2[6] = (char) (cArr2[13] ^ 0x34);
            cArr2[27] = (char) (cArr2[13] ^ 0x13);
            cArr2[15] = (char) (cArr2[10] ^ 9);
            cArr2[1] = (char) (cArr2[13] ^ 0x13);
            cArr2[22] = (char) (cArr2[20] ^ 0x4c);
            cArr2[25] = (char) (cArr2[8] ^ 0x1e);
            cArr2[5] = (char) (cArr2[13] ^ 4);
            // Passes the caught exception to the error logger together with the built message and
            // an empty argument array.
            Logger.E(tag, e, new String(cArr2).intern(), objArr);
        }
    }

    /**
     * Its body is empty, so both the onCreate call and the 5→6 upgrade branch leave the database
     * unchanged.
     */
    static void upgradeV6Step() {
    }

    // Builds the database name characters from the given seed.
    private char[] decodeChars(int seed) {
        // Only cArr[8] depends on the seed, and all twelve other characters are cArr[8] XOR a
        // fixed constant, reached directly or through a chain. The seed therefore decides the
        // whole 13-character result.
        char[] cArr = new char[13];
        // The int XOR is narrowed by the char cast, which keeps only its low 16 bits, so only the
        // seed's low 16 bits affect the result.
        cArr[8] = (char) (0xffff8d8b ^ seed);
        cArr[5] = (char) (cArr[8] ^ 4);
        cArr[4] = (char) (cArr[5] ^ 4);
        cArr[7] = (char) (cArr[8] ^ 0xd);
        cArr[1] = (char) (cArr[7] ^ 0x11);
        cArr[3] = (char) (cArr[8] ^ 0x1d);
        cArr[2] = (char) (cArr[5] ^ 1);
        cArr[12] = (char) (cArr[7] ^ 6);
        cArr[6] = (char) (cArr[5] ^ 8);
        cArr[11] = (char) (cArr[7] ^ 0);
        cArr[9] = (char) (cArr[3] ^ 0x15);
        cArr[0] = (char) (cArr[4] ^ 4);
        cArr[10] = (char) (cArr[4] ^ 0x47);
        // Returns a new array on each call, which getDbName wraps in a String.
        return cArr;
    }
}
