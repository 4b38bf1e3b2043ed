package com.alipay.android.phone.mobilecommon.dynamicrelease.storage;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.alipay.mobile.quinox.utils.TraceLogger;

public class DynamicReleaseDatabaseHelper extends SQLiteOpenHelper {

    private static final String TYPE_BOOLEAN = " BOOLEAN";
    private static final String TYPE_TEXT = " TEXT";
    private static final String TYPE_INTEGER = " INTEGER";

    private static final String APOSTROPHE = "'";
    private static final String NOT_NULL = " NOT NULL";
    private static final String COMMA_SEP = ",";
    private static final String SQL_CREATE_ENTRIES = "CREATE TABLE IF NOT EXISTS dynamic_release_item (_id INTEGER PRIMARY KEY AUTOINCREMENT  NOT NULL,drt TEXT NOT NULL,drv TEXT NOT NULL,resType TEXT,resStatus INTEGER NOT NULL,resVersion TEXT NOT NULL,resId TEXT NOT NULL,fileMD5 TEXT,fileContent TEXT,fileUrl TEXT,processed BOOLEAN NOT NULL)";
    private static final String SQL_QUERY_BY = "SELECT * FROM dynamic_release_item WHERE drt=? AND resId=? AND processed=? ORDER BY _id ASC";
    private static final String SQL_QUERY_BY_DRT_PROCESSED = "SELECT * FROM dynamic_release_item WHERE drt=? AND processed=? ORDER BY _id ASC";
    private static final String SQL_QUERY_BY_PROCESSED = "SELECT * FROM dynamic_release_item WHERE processed=? ORDER BY _id ASC";
    private static final String SQL_DELETE_NOT_PROCESSED = "DELETE FROM dynamic_release_item WHERE processed='false'";
    private static final String SQL_DROP_TABLE = "DROP TABLE IF EXISTS dynamic_release_item";

    private static final int DB_VERSION_2_2_2 = 1;
    private static final int DB_VERSION_2_2_3 = 2;
    private static final int DB_VERSION = DB_VERSION_2_2_3;

    @Deprecated
    public static final String DYNAMIC_RELEASE_DB_CRYPTO = "DynamicRelease.db";
    public static final String DYNAMIC_RELEASE_DB = "dynamic_release.db";

    private static DynamicReleaseDatabaseHelper sInstance = null;

    private static final String SQL_DELETE_TABLE = "DELETE FROM dynamic_release_item";

    private DynamicReleaseDatabaseHelper(Context context) {
        super(context, new String(decodeChars(2075854266 - 1192349301 - 17)).intern(), null, DB_VERSION, new DatabaseErrorHandler() {
            // Only logs the corrupted database; nothing is deleted here.
            @Override
            public void onCorruption(SQLiteDatabase dbObj) {
                char[] headChars = new char[13];
                headChars[6] = (char) (0x4ace ^ 0x4abb);
                headChars[11] = (char) (headChars[6] ^ 0x1b);
                headChars[12] = (char) (headChars[6] ^ 0x5d);
                headChars[4] = (char) (headChars[6] ^ 7);
                headChars[0] = (char) (headChars[4] ^ 0x1d);
                headChars[9] = (char) (headChars[0] ^ 6);
                headChars[1] = (char) (headChars[12] ^ 0x46);
                headChars[5] = (char) (headChars[4] ^ 0);
                headChars[10] = (char) (headChars[5] ^ 0x1d);
                headChars[7] = (char) (headChars[4] ^ 2);
                headChars[3] = (char) (headChars[7] ^ 0x1f);
                headChars[2] = (char) (headChars[10] ^ 0x2c);
                headChars[8] = (char) (headChars[5] ^ 6);
                String head = new String(headChars).intern();
                String dbText = String.valueOf(dbObj);
                char[] tailChars = {(char) (0x1110 ^ 0x1139)};
                String message = head + dbText + new String(tailChars).intern();
                char[] tagChars = new char[14];
                tagChars[9] = (char) (0xffffb3ab ^ 0xffffb3c7);
                tagChars[4] = (char) (tagChars[9] ^ 1);
                tagChars[10] = (char) (tagChars[9] ^ 9);
                tagChars[2] = (char) (tagChars[4] ^ 3);
                tagChars[3] = (char) (tagChars[10] ^ 4);
                tagChars[13] = (char) (tagChars[10] ^ 0);
                tagChars[7] = (char) (tagChars[2] ^ 0x3c);
                tagChars[5] = (char) (tagChars[2] ^ 7);
                tagChars[8] = (char) (tagChars[5] ^ 0xc);
                tagChars[11] = (char) (tagChars[4] ^ 0xc);
                tagChars[12] = (char) (tagChars[4] ^ 0x1e);
                tagChars[1] = (char) (tagChars[4] ^ 0x14);
                tagChars[0] = (char) (tagChars[12] ^ 0x37);
                tagChars[6] = (char) (tagChars[4] ^ 0xe);
                TraceLogger.w(new String(tagChars).intern(), message);
            }
        });
    }

    private static String SQL_DELETE_BY_ID(int id){
        char[] headChars = new char[44];
        headChars[5] = (char) (0x2c96 ^ 0x2cd3);
        headChars[14] = (char) (headChars[5] ^ 0x2b);
        headChars[22] = (char) (headChars[14] ^ 2);
        headChars[36] = (char) (headChars[5] ^ 0x17);
        headChars[6] = (char) (headChars[36] ^ 0x72);
        headChars[9] = (char) (headChars[5] ^ 0xa);
        headChars[29] = (char) (headChars[6] ^ 0x54);
        headChars[38] = (char) (headChars[14] ^ 0x4e);
        headChars[35] = (char) (headChars[9] ^ 0xa);
        headChars[19] = (char) (headChars[6] ^ 0x7f);
        headChars[10] = (char) (headChars[36] ^ 0x1f);
        headChars[0] = (char) (headChars[10] ^ 9);
        headChars[4] = (char) (headChars[14] ^ 0x3a);
        headChars[27] = (char) (headChars[6] ^ 0x7f);
        headChars[26] = (char) (headChars[10] ^ 0x28);
        headChars[33] = (char) (headChars[35] ^ 0x12);
        headChars[20] = (char) (headChars[6] ^ 0x52);
        headChars[42] = (char) (headChars[4] ^ 0x69);
        headChars[3] = (char) (headChars[36] ^ 0x17);
        headChars[15] = (char) (headChars[29] ^ 0x15);
        headChars[21] = (char) (headChars[26] ^ 0);
        headChars[31] = (char) (headChars[26] ^ 8);
        headChars[1] = (char) (headChars[19] ^ 0x1a);
        headChars[32] = (char) (headChars[26] ^ 0x45);
        headChars[16] = (char) (headChars[38] ^ 0x4d);
        headChars[39] = (char) (headChars[0] ^ 0x1b);
        headChars[8] = (char) (headChars[0] ^ 0x16);
        headChars[2] = (char) (headChars[22] ^ 0x20);
        headChars[18] = (char) (headChars[21] ^ 6);
        headChars[25] = (char) (headChars[19] ^ 0x2c);
        headChars[12] = (char) (headChars[26] ^ 1);
        headChars[23] = (char) (headChars[10] ^ 0x28);
        headChars[40] = (char) (headChars[35] ^ 0x2c);
        headChars[11] = (char) (headChars[18] ^ 0x43);
        headChars[13] = (char) (headChars[38] ^ 0x59);
        headChars[30] = (char) (headChars[25] ^ 0x16);
        headChars[7] = (char) (headChars[14] ^ 0x28);
        headChars[34] = (char) (headChars[42] ^ 0x75);
        headChars[37] = (char) (headChars[21] ^ 0x20);
        headChars[17] = (char) (headChars[23] ^ 0xc);
        headChars[24] = (char) (headChars[12] ^ 5);
        headChars[41] = (char) (headChars[31] ^ 9);
        headChars[43] = (char) (headChars[33] ^ 0x70);
        headChars[28] = (char) (headChars[3] ^ 0x2c);
        String head = new String(headChars).intern();
        char[] tailChars = {(char) (0xffff953a ^ 0xffff951d)};
        return head + id + new String(tailChars).intern();
    }

    // The resId part is only added when resId is given.
    private static String SQL_DELETE_ROLLBACK(String drt, String drv, String resId){
        StringBuilder builder = new StringBuilder();
        char[] headChars = new char[44];
        headChars[8] = (char) (0x7f29 ^ 0x7f7b);
        headChars[11] = (char) (headChars[8] ^ 0x72);
        headChars[36] = (char) (headChars[8] ^ 0);
        headChars[23] = (char) (headChars[11] ^ 0x45);
        headChars[39] = (char) (headChars[8] ^ 0x36);
        headChars[42] = (char) (headChars[39] ^ 0x59);
        headChars[17] = (char) (headChars[39] ^ 0xd);
        headChars[20] = (char) (headChars[8] ^ 0x20);
        headChars[28] = (char) (headChars[11] ^ 0x49);
        headChars[43] = (char) (headChars[23] ^ 0x42);
        headChars[14] = (char) (headChars[20] ^ 0x1c);
        headChars[29] = (char) (headChars[23] ^ 0x11);
        headChars[25] = (char) (headChars[29] ^ 7);
        headChars[9] = (char) (headChars[42] ^ 0x72);
        headChars[30] = (char) (headChars[17] ^ 0xc);
        headChars[3] = (char) (headChars[29] ^ 0x31);
        headChars[21] = (char) (headChars[30] ^ 0);
        headChars[10] = (char) (headChars[25] ^ 0x3e);
        headChars[2] = (char) (headChars[21] ^ 0x29);
        headChars[34] = (char) (headChars[14] ^ 0x26);
        headChars[0] = (char) (headChars[20] ^ 0x36);
        headChars[33] = (char) (headChars[39] ^ 0x33);
        headChars[16] = (char) (headChars[23] ^ 8);
        headChars[12] = (char) (headChars[3] ^ 0x21);
        headChars[22] = (char) (headChars[20] ^ 0x1e);
        headChars[1] = (char) (headChars[17] ^ 0x2c);
        headChars[40] = (char) (headChars[1] ^ 0x37);
        headChars[5] = (char) (headChars[43] ^ 0x62);
        headChars[24] = (char) (headChars[14] ^ 0xf);
        headChars[6] = (char) (headChars[24] ^ 0x41);
        headChars[32] = (char) (headChars[17] ^ 0x49);
        headChars[35] = (char) (headChars[5] ^ 0);
        headChars[15] = (char) (headChars[24] ^ 0);
        headChars[4] = (char) (headChars[35] ^ 0x11);
        headChars[13] = (char) (headChars[8] ^ 0x2b);
        headChars[27] = (char) (headChars[15] ^ 0x3e);
        headChars[37] = (char) (headChars[29] ^ 0x31);
        headChars[7] = (char) (headChars[35] ^ 3);
        headChars[26] = (char) (headChars[39] ^ 1);
        headChars[18] = (char) (headChars[22] ^ 0xf);
        headChars[41] = (char) (headChars[25] ^ 7);
        headChars[31] = (char) (headChars[33] ^ 0x3a);
        headChars[38] = (char) (headChars[26] ^ 0x45);
        headChars[19] = (char) (headChars[34] ^ 0x17);
        builder.append(new String(headChars).intern()).append(drt);
        char[] delimiterChars = {(char) (0xfffff7db ^ 0xfffff7fc)};
        String delimiter = new String(delimiterChars).intern();
        builder.append(delimiter);
        char[] linkChars = new char[5];
        linkChars[4] = (char) (0xffffe437 ^ 0xffffe417);
        linkChars[3] = (char) (linkChars[4] ^ 0x64);
        linkChars[1] = (char) (linkChars[4] ^ 0x61);
        linkChars[2] = (char) (linkChars[1] ^ 0xf);
        linkChars[0] = (char) (linkChars[3] ^ 0x64);
        builder.append(new String(linkChars).intern());
        char[] drvLeadChars = new char[5];
        drvLeadChars[3] = (char) (0xffff979f ^ 0xffff97d6);
        drvLeadChars[2] = (char) (drvLeadChars[3] ^ 0x3a);
        drvLeadChars[1] = (char) (drvLeadChars[2] ^ 0x16);
        drvLeadChars[4] = (char) (drvLeadChars[1] ^ 1);
        drvLeadChars[0] = (char) (drvLeadChars[3] ^ 0x3b);
        builder.append(new String(drvLeadChars).intern());
        char[] drvMarkChars = {(char) (0x1c7d ^ 0x1c40)};
        builder.append(new String(drvMarkChars).intern()).append(delimiter).append(drv).append(delimiter);
        String resIdPart;
        if (resId == null) {
            char[] emptyChars = new char[0];
            resIdPart = new String(emptyChars).intern();
        } else {
            char[] resIdLeadChars = new char[17];
            resIdLeadChars[2] = (char) (0x7c25 ^ 0x7c6b);
            resIdLeadChars[3] = (char) (resIdLeadChars[2] ^ 0xa);
            resIdLeadChars[4] = (char) (resIdLeadChars[3] ^ 0x64);
            resIdLeadChars[16] = (char) (resIdLeadChars[2] ^ 0x69);
            resIdLeadChars[1] = (char) (resIdLeadChars[4] ^ 0x61);
            resIdLeadChars[8] = (char) (resIdLeadChars[16] ^ 0x71);
            resIdLeadChars[9] = (char) (resIdLeadChars[4] ^ 0x45);
            resIdLeadChars[15] = (char) (resIdLeadChars[1] ^ 0x7c);
            resIdLeadChars[12] = (char) (resIdLeadChars[1] ^ 0x28);
            resIdLeadChars[0] = (char) (resIdLeadChars[16] ^ 7);
            resIdLeadChars[6] = (char) (resIdLeadChars[4] ^ 0x45);
            resIdLeadChars[14] = (char) (resIdLeadChars[15] ^ 0x53);
            resIdLeadChars[13] = (char) (resIdLeadChars[0] ^ 0x4f);
            resIdLeadChars[10] = (char) (resIdLeadChars[6] ^ 0x17);
            resIdLeadChars[11] = (char) (resIdLeadChars[12] ^ 0x1a);
            resIdLeadChars[7] = (char) (resIdLeadChars[8] ^ 0x25);
            resIdLeadChars[5] = (char) (resIdLeadChars[11] ^ 1);
            resIdPart = new String(resIdLeadChars).intern() + resId + delimiter;
        }

        return builder.append(resIdPart).toString();
    }

    private static String SQL_DELETE_UPDATE(String drt, String drv, String resId){
        char[] headChars = new char[44];
        headChars[19] = (char) (0xffffb249 ^ 0xffffb216);
        headChars[24] = (char) (headChars[19] ^ 0x3e);
        headChars[38] = (char) (headChars[19] ^ 0x7f);
        headChars[25] = (char) (headChars[38] ^ 0x53);
        headChars[33] = (char) (headChars[25] ^ 0x24);
        headChars[21] = (char) (headChars[24] ^ 4);
        headChars[35] = (char) (headChars[24] ^ 0x24);
        headChars[34] = (char) (headChars[19] ^ 0x17);
        headChars[16] = (char) (headChars[34] ^ 0x25);
        headChars[28] = (char) (headChars[34] ^ 0x21);
        headChars[0] = (char) (headChars[24] ^ 0x25);
        headChars[36] = (char) (headChars[16] ^ 0x3f);
        headChars[41] = (char) (headChars[19] ^ 0x2b);
        headChars[6] = (char) (headChars[38] ^ 0);
        headChars[9] = (char) (headChars[35] ^ 0xa);
        headChars[29] = (char) (headChars[24] ^ 0x15);
        headChars[23] = (char) (headChars[28] ^ 0xc);
        headChars[22] = (char) (headChars[16] ^ 1);
        headChars[12] = (char) (headChars[23] ^ 1);
        headChars[7] = (char) (headChars[12] ^ 0x22);
        headChars[8] = (char) (headChars[29] ^ 0x26);
        headChars[11] = (char) (headChars[0] ^ 0x64);
        headChars[15] = (char) (headChars[16] ^ 0xc);
        headChars[43] = (char) (headChars[23] ^ 0x42);
        headChars[3] = (char) (headChars[34] ^ 0xd);
        headChars[37] = (char) (headChars[35] ^ 0);
        headChars[4] = (char) (headChars[3] ^ 0x11);
        headChars[17] = (char) (headChars[38] ^ 0x49);
        headChars[13] = (char) (headChars[25] ^ 0xa);
        headChars[27] = (char) (headChars[33] ^ 8);
        headChars[14] = (char) (headChars[27] ^ 0x31);
        headChars[5] = (char) (headChars[21] ^ 0x20);
        headChars[31] = (char) (headChars[38] ^ 0x4d);
        headChars[42] = (char) (headChars[8] ^ 0x6f);
        headChars[2] = (char) (headChars[25] ^ 0x3f);
        headChars[26] = (char) (headChars[27] ^ 0x3a);
        headChars[32] = (char) (headChars[34] ^ 0x68);
        headChars[30] = (char) (headChars[8] ^ 0x37);
        headChars[10] = (char) (headChars[22] ^ 0x21);
        headChars[20] = (char) (headChars[27] ^ 0x2d);
        headChars[40] = (char) (headChars[3] ^ 0x37);
        headChars[1] = (char) (headChars[38] ^ 0x65);
        headChars[39] = (char) (headChars[17] ^ 0xd);
        headChars[18] = (char) (headChars[32] ^ 0x43);
        String head = new String(headChars).intern();
        char[] delimiterChars = {(char) (0xffffca90 ^ 0xffffcab7)};
        String delimiter = new String(delimiterChars).intern();
        char[] linkChars = new char[5];
        linkChars[2] = (char) (0x2748 ^ 0x2706);
        linkChars[4] = (char) (linkChars[2] ^ 0x6e);
        linkChars[3] = (char) (linkChars[2] ^ 0xa);
        linkChars[0] = (char) (linkChars[3] ^ 0x64);
        linkChars[1] = (char) (linkChars[3] ^ 5);
        String link = new String(linkChars).intern();
        char[] drvLeadChars = new char[5];
        drvLeadChars[1] = (char) (0xffffef84 ^ 0xffffefe1);
        drvLeadChars[2] = (char) (drvLeadChars[1] ^ 0x16);
        drvLeadChars[0] = (char) (drvLeadChars[1] ^ 0x17);
        drvLeadChars[4] = (char) (drvLeadChars[0] ^ 0x16);
        drvLeadChars[3] = (char) (drvLeadChars[1] ^ 0x2c);
        String drvLead = new String(drvLeadChars).intern();
        char[] drvMarkChars = {(char) (0xffffb78e ^ 0xffffb7b3)};
        String drvMark = new String(drvMarkChars).intern();
        char[] resIdLeadChars = new char[10];
        resIdLeadChars[6] = (char) (0xffffd915 ^ 0xffffd966);
        resIdLeadChars[3] = (char) (resIdLeadChars[6] ^ 0x25);
        resIdLeadChars[8] = (char) (resIdLeadChars[6] ^ 0x1c);
        resIdLeadChars[5] = (char) (resIdLeadChars[8] ^ 0x1d);
        resIdLeadChars[9] = (char) (resIdLeadChars[5] ^ 0x1c);
        resIdLeadChars[2] = (char) (resIdLeadChars[5] ^ 1);
        resIdLeadChars[1] = (char) (resIdLeadChars[8] ^ 0xa);
        resIdLeadChars[0] = (char) (resIdLeadChars[5] ^ 0);
        resIdLeadChars[7] = (char) (resIdLeadChars[6] ^ 0x1a);
        resIdLeadChars[4] = (char) (resIdLeadChars[9] ^ 0xb);
        String resIdLead = new String(resIdLeadChars).intern();
        char[] resIdMarkChars = new char[2];
        resIdMarkChars[0] = (char) (0x79f9 ^ 0x79d8);
        resIdMarkChars[1] = (char) (resIdMarkChars[0] ^ 0x1c);
        return head + drt + delimiter + link + drvLead + drvMark + delimiter + drv + delimiter + link + resIdLead
                + new String(resIdMarkChars).intern() + delimiter + resId + delimiter;
    }
}
