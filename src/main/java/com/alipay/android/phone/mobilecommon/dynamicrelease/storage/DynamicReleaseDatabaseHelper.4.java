package com.alipay.android.phone.mobilecommon.dynamicrelease.storage;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.alipay.mobile.quinox.utils.TraceLogger;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceItem;
import java.util.List;

public class DynamicReleaseDatabaseHelper extends SQLiteOpenHelper {

    /*
     * Runs one SQL statement that is built at runtime, then writes every item of the list
     * inside one transaction. Log tags, messages and SQL are assembled from XOR-encoded chars.
     */
    public synchronized void insertDynamicResourceItem(String zone, String userId,
                                                       List<DynamicResourceItem> dynamicResourceItem)
            throws SQLException {
        SQLiteDatabase db = getWritableDatabase();
        char[] tagChars = new char[14];
        tagChars[11] = (char) (0xffff9abc ^ 0xffff9add);
        tagChars[6] = (char) (tagChars[11] ^ 2);
        tagChars[0] = (char) (tagChars[11] ^ 0x25);
        tagChars[2] = (char) (tagChars[6] ^ 0xd);
        tagChars[9] = (char) (tagChars[6] ^ 0xf);
        tagChars[4] = (char) (tagChars[11] ^ 0xc);
        tagChars[13] = (char) (tagChars[2] ^ 0xb);
        tagChars[7] = (char) (tagChars[0] ^ 0x16);
        tagChars[10] = (char) (tagChars[2] ^ 0xb);
        tagChars[8] = (char) (tagChars[13] ^ 0);
        tagChars[12] = (char) (tagChars[7] ^ 0x21);
        tagChars[5] = (char) (tagChars[6] ^ 0xa);
        tagChars[1] = (char) (tagChars[7] ^ 0x2b);
        tagChars[3] = (char) (tagChars[12] ^ 0x12);
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[68];
        messageChars[8] = (char) (0xffffc425 ^ 0xffffc474);
        messageChars[63] = (char) (messageChars[8] ^ 0x3d);
        messageChars[12] = (char) (messageChars[8] ^ 0x14);
        messageChars[6] = (char) (messageChars[8] ^ 0x32);
        messageChars[50] = (char) (messageChars[12] ^ 0x35);
        messageChars[37] = (char) (messageChars[8] ^ 0x34);
        messageChars[2] = (char) (messageChars[8] ^ 0x7f);
        messageChars[0] = (char) (messageChars[37] ^ 1);
        messageChars[39] = (char) (messageChars[37] ^ 0xc);
        messageChars[4] = (char) (messageChars[37] ^ 0x1d);
        messageChars[48] = (char) (messageChars[4] ^ 0x3d);
        messageChars[20] = (char) (messageChars[39] ^ 0x26);
        messageChars[22] = (char) (messageChars[63] ^ 0x4c);
        messageChars[55] = (char) (messageChars[8] ^ 0x22);
        messageChars[10] = (char) (messageChars[6] ^ 0x4b);
        messageChars[66] = (char) (messageChars[4] ^ 0x5f);
        messageChars[23] = (char) (messageChars[8] ^ 0x35);
        messageChars[9] = (char) (messageChars[37] ^ 0x29);
        messageChars[40] = (char) (messageChars[0] ^ 0x10);
        messageChars[18] = (char) (messageChars[9] ^ 0xa);
        messageChars[61] = (char) (messageChars[50] ^ 0x16);
        messageChars[35] = (char) (messageChars[61] ^ 7);
        messageChars[42] = (char) (messageChars[39] ^ 4);
        messageChars[57] = (char) (messageChars[12] ^ 0x20);
        messageChars[44] = (char) (messageChars[40] ^ 0x23);
        messageChars[27] = (char) (messageChars[63] ^ 1);
        messageChars[3] = (char) (messageChars[9] ^ 0x29);
        messageChars[32] = (char) (messageChars[40] ^ 0x11);
        messageChars[62] = (char) (messageChars[6] ^ 2);
        messageChars[11] = (char) (messageChars[62] ^ 0x25);
        messageChars[53] = (char) (messageChars[61] ^ 5);
        messageChars[58] = (char) (messageChars[53] ^ 7);
        messageChars[33] = (char) (messageChars[42] ^ 1);
        messageChars[24] = (char) (messageChars[32] ^ 0x1c);
        messageChars[45] = (char) (messageChars[42] ^ 0x25);
        messageChars[36] = (char) (messageChars[33] ^ 0x1f);
        messageChars[13] = (char) (messageChars[23] ^ 0x28);
        messageChars[16] = (char) (messageChars[63] ^ 0x29);
        messageChars[21] = (char) (messageChars[57] ^ 0x28);
        messageChars[7] = (char) (messageChars[13] ^ 0x1f);
        messageChars[17] = (char) (messageChars[0] ^ 0x44);
        messageChars[31] = (char) (messageChars[0] ^ 0x16);
        messageChars[26] = (char) (messageChars[24] ^ 0x18);
        messageChars[52] = (char) (messageChars[36] ^ 0x1c);
        messageChars[67] = (char) (messageChars[20] ^ 0x66);
        messageChars[15] = (char) (messageChars[36] ^ 0x27);
        messageChars[54] = (char) (messageChars[7] ^ 0x36);
        messageChars[41] = (char) (messageChars[16] ^ 0x20);
        messageChars[14] = (char) (messageChars[32] ^ 0x20);
        messageChars[64] = (char) (messageChars[37] ^ 0x16);
        messageChars[38] = (char) (messageChars[12] ^ 0x1a);
        messageChars[5] = (char) (messageChars[61] ^ 3);
        messageChars[1] = (char) (messageChars[39] ^ 0xb);
        messageChars[25] = (char) (messageChars[24] ^ 0x17);
        messageChars[30] = (char) (messageChars[6] ^ 0x3c);
        messageChars[65] = (char) (messageChars[16] ^ 0x20);
        messageChars[59] = (char) (messageChars[36] ^ 0x4e);
        messageChars[19] = (char) (messageChars[36] ^ 0x21);
        messageChars[47] = (char) (messageChars[64] ^ 0x21);
        messageChars[29] = (char) (messageChars[66] ^ 0x44);
        messageChars[51] = (char) (messageChars[39] ^ 0x1b);
        messageChars[34] = (char) (messageChars[3] ^ 0);
        messageChars[43] = (char) (messageChars[59] ^ 0x1d);
        messageChars[28] = (char) (messageChars[36] ^ 0x1a);
        messageChars[46] = (char) (messageChars[43] ^ 0x65);
        messageChars[49] = (char) (messageChars[57] ^ 0x45);
        messageChars[60] = (char) (messageChars[27] ^ 0x4a);
        messageChars[56] = (char) (messageChars[31] ^ 1);
        TraceLogger.d(tag, new String(messageChars).intern());
        char[] sqlChars = new char[56];
        sqlChars[26] = (char) (0x2aa3 ^ 0x2ac6);
        sqlChars[20] = (char) (sqlChars[26] ^ 0x17);
        sqlChars[15] = (char) (sqlChars[20] ^ 0x13);
        sqlChars[55] = (char) (sqlChars[20] ^ 0x55);
        sqlChars[12] = (char) (sqlChars[20] ^ 0x16);
        sqlChars[10] = (char) (sqlChars[55] ^ 0x6a);
        sqlChars[13] = (char) (sqlChars[12] ^ 0x1d);
        sqlChars[32] = (char) (sqlChars[13] ^ 0x59);
        sqlChars[7] = (char) (sqlChars[13] ^ 0x3f);
        sqlChars[17] = (char) (sqlChars[10] ^ 0x24);
        sqlChars[51] = (char) (sqlChars[7] ^ 0x27);
        sqlChars[46] = (char) (sqlChars[20] ^ 0x17);
        sqlChars[24] = (char) (sqlChars[10] ^ 0x2c);
        sqlChars[3] = (char) (sqlChars[13] ^ 0x3c);
        sqlChars[37] = (char) (sqlChars[7] ^ 3);
        sqlChars[33] = (char) (sqlChars[55] ^ 0x70);
        sqlChars[27] = (char) (sqlChars[32] ^ 0x7f);
        sqlChars[28] = (char) (sqlChars[51] ^ 8);
        sqlChars[54] = (char) (sqlChars[27] ^ 0x3a);
        sqlChars[34] = (char) (sqlChars[46] ^ 0x2d);
        sqlChars[14] = (char) (sqlChars[3] ^ 0x2b);
        sqlChars[36] = (char) (sqlChars[26] ^ 0x37);
        sqlChars[40] = (char) (sqlChars[28] ^ 0x1b);
        sqlChars[1] = (char) (sqlChars[36] ^ 0x17);
        sqlChars[0] = (char) (sqlChars[34] ^ 0xc);
        sqlChars[18] = (char) (sqlChars[13] ^ 0x1a);
        sqlChars[31] = (char) (sqlChars[20] ^ 0x1f);
        sqlChars[22] = (char) (sqlChars[17] ^ 5);
        sqlChars[53] = (char) (sqlChars[55] ^ 0x54);
        sqlChars[21] = (char) (sqlChars[32] ^ 0x45);
        sqlChars[35] = (char) (sqlChars[18] ^ 0x26);
        sqlChars[25] = (char) (sqlChars[15] ^ 0x12);
        sqlChars[6] = (char) (sqlChars[28] ^ 0x49);
        sqlChars[50] = (char) (sqlChars[40] ^ 0x14);
        sqlChars[45] = (char) (sqlChars[36] ^ 0x21);
        sqlChars[23] = (char) (sqlChars[12] ^ 1);
        sqlChars[43] = (char) (sqlChars[25] ^ 0x16);
        sqlChars[9] = (char) (sqlChars[26] ^ 0x2a);
        sqlChars[30] = (char) (sqlChars[21] ^ 0);
        sqlChars[41] = (char) (sqlChars[27] ^ 0x30);
        sqlChars[49] = (char) (sqlChars[46] ^ 0x42);
        sqlChars[2] = (char) (sqlChars[34] ^ 4);
        sqlChars[48] = (char) (sqlChars[25] ^ 0x4e);
        sqlChars[29] = (char) (sqlChars[26] ^ 0x11);
        sqlChars[19] = (char) (sqlChars[23] ^ 0x3a);
        sqlChars[16] = (char) (sqlChars[36] ^ 0x3f);
        sqlChars[52] = (char) (sqlChars[1] ^ 0x29);
        sqlChars[5] = (char) (sqlChars[19] ^ 0x1a);
        sqlChars[8] = (char) (sqlChars[9] ^ 0x1d);
        sqlChars[44] = (char) (sqlChars[25] ^ 0);
        sqlChars[39] = (char) (sqlChars[49] ^ 0x57);
        sqlChars[47] = (char) (sqlChars[35] ^ 0x21);
        sqlChars[38] = (char) (sqlChars[44] ^ 0x53);
        sqlChars[42] = (char) (sqlChars[39] ^ 0x13);
        sqlChars[4] = (char) (sqlChars[41] ^ 0x3b);
        sqlChars[11] = (char) (sqlChars[40] ^ 0x52);
        db.execSQL(new String(sqlChars).intern());
        if (dynamicResourceItem != null && !dynamicResourceItem.isEmpty()) {
            db.beginTransaction();
            try {
                for (DynamicResourceItem item : dynamicResourceItem) {
                    String sql = SQL_INSERT(zone, userId, item);
                    char[] itemTagChars = new char[14];
                    itemTagChars[4] = (char) (0xffffa991 ^ 0xffffa9fc);
                    itemTagChars[11] = (char) (itemTagChars[4] ^ 0xc);
                    itemTagChars[6] = (char) (itemTagChars[4] ^ 0xe);
                    itemTagChars[7] = (char) (itemTagChars[6] ^ 0x31);
                    itemTagChars[0] = (char) (itemTagChars[6] ^ 0x27);
                    itemTagChars[10] = (char) (itemTagChars[4] ^ 8);
                    itemTagChars[13] = (char) (itemTagChars[11] ^ 4);
                    itemTagChars[3] = (char) (itemTagChars[7] ^ 0x33);
                    itemTagChars[2] = (char) (itemTagChars[4] ^ 3);
                    itemTagChars[8] = (char) (itemTagChars[11] ^ 4);
                    itemTagChars[5] = (char) (itemTagChars[0] ^ 0x2d);
                    itemTagChars[9] = (char) (itemTagChars[10] ^ 9);
                    itemTagChars[1] = (char) (itemTagChars[0] ^ 0x3d);
                    itemTagChars[12] = (char) (itemTagChars[9] ^ 0x1f);
                    String itemTag = new String(itemTagChars).intern();
                    char[] prefixChars = new char[11];
                    prefixChars[10] = (char) (0x7fd5 ^ 0x7ffd);
                    prefixChars[3] = (char) (prefixChars[10] ^ 0x4d);
                    prefixChars[7] = (char) (prefixChars[10] ^ 0x7b);
                    prefixChars[9] = (char) (prefixChars[7] ^ 0x1f);
                    prefixChars[6] = (char) (prefixChars[10] ^ 0x4b);
                    prefixChars[4] = (char) (prefixChars[7] ^ 0x2b);
                    prefixChars[2] = (char) (prefixChars[3] ^ 0x4b);
                    prefixChars[5] = (char) (prefixChars[10] ^ 0x4d);
                    prefixChars[8] = (char) (prefixChars[5] ^ 0x34);
                    prefixChars[0] = (char) (prefixChars[3] ^ 1);
                    prefixChars[1] = (char) (prefixChars[10] ^ 0x4a);
                    String prefix = new String(prefixChars).intern();
                    char[] suffixChars = {(char) (0x5ca9 ^ 0x5c80)};
                    TraceLogger.d(itemTag, prefix + sql + new String(suffixChars).intern());
                    db.execSQL(sql);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }
}
