package com.alipay.android.phone.mobilecommon.dynamicrelease.storage;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.quinox.utils.StringUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceItem;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SQLiteOpenHelper for stored dynamic release records. The applied-items query holds this helper's
 * monitor, but the previous-item lookup does not, so the two can run at the same time.
 */
public class DynamicReleaseDatabaseHelper extends SQLiteOpenHelper {

    // Returns a map of resource id to resource version for the applied resources, or null if none.
    public synchronized Map<String, String> queryAppliedDynamicResourceItem() {
        // Stays null unless the query returns at least one row. Callers get null, never an empty
        // map, when nothing is applied.
        Map<String, String> result = null;
        // Log strings and the query are built from XOR-encoded characters.
        char[] tagChars = new char[14];
        // Each character after the first is the XOR of one already filled slot with a constant.
        // The lines must keep this order, because moving one above its source would read an unset
        // zero char.
        tagChars[5] = (char) (0xffff9196 ^ 0xffff91ff);
        tagChars[9] = (char) (tagChars[5] ^ 5);
        tagChars[12] = (char) (tagChars[5] ^ 0x1a);
        tagChars[10] = (char) (tagChars[9] ^ 9);
        tagChars[11] = (char) (tagChars[12] ^ 0x12);
        tagChars[8] = (char) (tagChars[5] ^ 0xc);
        tagChars[1] = (char) (tagChars[8] ^ 0x1c);
        tagChars[2] = (char) (tagChars[11] ^ 0xf);
        tagChars[4] = (char) (tagChars[8] ^ 8);
        tagChars[7] = (char) (tagChars[9] ^ 0x3e);
        tagChars[0] = (char) (tagChars[1] ^ 0x3d);
        tagChars[6] = (char) (tagChars[9] ^ 0xf);
        tagChars[3] = (char) (tagChars[11] ^ 0);
        tagChars[13] = (char) (tagChars[3] ^ 4);
        // Interning puts the decoded text in the shared string pool, so repeated calls reuse one
        // instance.
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[82];
        messageChars[63] = (char) (0xffffa311 ^ 0xffffa32e);
        messageChars[39] = (char) (messageChars[63] ^ 0x4c);
        messageChars[35] = (char) (messageChars[39] ^ 0x16);
        messageChars[73] = (char) (messageChars[63] ^ 0x1f);
        messageChars[12] = (char) (messageChars[63] ^ 0x6c);
        messageChars[29] = (char) (messageChars[63] ^ 0x5e);
        messageChars[28] = (char) (messageChars[39] ^ 0x1d);
        messageChars[30] = (char) (messageChars[29] ^ 0xc);
        messageChars[44] = (char) (messageChars[30] ^ 8);
        messageChars[81] = (char) (messageChars[12] ^ 0x7a);
        messageChars[62] = (char) (messageChars[81] ^ 0x14);
        messageChars[0] = (char) (messageChars[39] ^ 0x17);
        messageChars[53] = (char) (messageChars[35] ^ 0x15);
        messageChars[56] = (char) (messageChars[81] ^ 0x4a);
        messageChars[65] = (char) (messageChars[53] ^ 0x3f);
        messageChars[7] = (char) (messageChars[39] ^ 6);
        messageChars[17] = (char) (messageChars[63] ^ 0x6b);
        messageChars[58] = (char) (messageChars[65] ^ 0x3c);
        messageChars[54] = (char) (messageChars[12] ^ 0x21);
        messageChars[23] = (char) (messageChars[12] ^ 0x1c);
        messageChars[34] = (char) (messageChars[23] ^ 0x3d);
        messageChars[66] = (char) (messageChars[17] ^ 6);
        messageChars[14] = (char) (messageChars[54] ^ 0x3e);
        messageChars[20] = (char) (messageChars[56] ^ 0x43);
        messageChars[59] = (char) (messageChars[81] ^ 0x5a);
        messageChars[15] = (char) (messageChars[34] ^ 0x37);
        messageChars[18] = (char) (messageChars[65] ^ 0x6f);
        messageChars[9] = (char) (messageChars[35] ^ 0x17);
        messageChars[76] = (char) (messageChars[9] ^ 0x16);
        messageChars[75] = (char) (messageChars[34] ^ 0x1b);
        messageChars[51] = (char) (messageChars[58] ^ 0x36);
        messageChars[5] = (char) (messageChars[44] ^ 0x12);
        messageChars[3] = (char) (messageChars[30] ^ 0x1f);
        messageChars[64] = (char) (messageChars[76] ^ 0x44);
        messageChars[2] = (char) (messageChars[23] ^ 0x61);
        messageChars[27] = (char) (messageChars[5] ^ 0xe);
        messageChars[77] = (char) (messageChars[34] ^ 0x52);
        messageChars[42] = (char) (messageChars[12] ^ 0x3a);
        messageChars[36] = (char) (messageChars[58] ^ 0x1f);
        messageChars[41] = (char) (messageChars[54] ^ 0x2d);
        messageChars[61] = (char) (messageChars[62] ^ 0x59);
        messageChars[52] = (char) (messageChars[9] ^ 0x52);
        messageChars[43] = (char) (messageChars[81] ^ 0x5d);
        messageChars[26] = (char) (messageChars[12] ^ 0x37);
        messageChars[38] = (char) (messageChars[76] ^ 5);
        messageChars[4] = (char) (messageChars[73] ^ 0x41);
        messageChars[70] = (char) (messageChars[41] ^ 0x7f);
        messageChars[1] = (char) (messageChars[63] ^ 0x5d);
        messageChars[8] = (char) (messageChars[70] ^ 0x45);
        messageChars[40] = (char) (messageChars[20] ^ 0x45);
        messageChars[24] = (char) (messageChars[27] ^ 0x34);
        messageChars[68] = (char) (messageChars[81] ^ 0x6c);
        messageChars[32] = (char) (messageChars[51] ^ 0x26);
        messageChars[10] = (char) (messageChars[23] ^ 0x36);
        messageChars[49] = (char) (messageChars[77] ^ 0x65);
        messageChars[67] = (char) (messageChars[53] ^ 0x34);
        messageChars[22] = (char) (messageChars[0] ^ 0x36);
        messageChars[19] = (char) (messageChars[24] ^ 0x67);
        messageChars[79] = (char) (messageChars[39] ^ 0x20);
        messageChars[71] = (char) (messageChars[27] ^ 0x3b);
        messageChars[31] = (char) (messageChars[65] ^ 0x26);
        messageChars[55] = (char) (messageChars[2] ^ 0x41);
        messageChars[78] = (char) (messageChars[51] ^ 4);
        messageChars[13] = (char) (messageChars[62] ^ 0x78);
        messageChars[11] = (char) (messageChars[66] ^ 0x7a);
        messageChars[60] = (char) (messageChars[3] ^ 0x17);
        messageChars[80] = (char) (messageChars[61] ^ 0x27);
        messageChars[50] = (char) (messageChars[1] ^ 0x30);
        messageChars[45] = (char) (messageChars[31] ^ 4);
        messageChars[47] = (char) (messageChars[34] ^ 0x25);
        messageChars[25] = (char) (messageChars[28] ^ 0x4e);
        messageChars[69] = (char) (messageChars[53] ^ 0x22);
        messageChars[21] = (char) (messageChars[19] ^ 0x6c);
        messageChars[6] = (char) (messageChars[61] ^ 0x35);
        messageChars[48] = (char) (messageChars[22] ^ 0x1a);
        messageChars[33] = (char) (messageChars[60] ^ 0x3a);
        messageChars[72] = (char) (messageChars[6] ^ 8);
        messageChars[46] = (char) (messageChars[0] ^ 0x44);
        messageChars[57] = (char) (messageChars[30] ^ 8);
        messageChars[74] = (char) (messageChars[54] ^ 0x2d);
        messageChars[37] = (char) (messageChars[61] ^ 1);
        messageChars[16] = (char) (messageChars[8] ^ 0x26);
        // This debug trace is emitted before the database is opened, so it shows up even if
        // opening fails.
        TraceLogger.d(tag, new String(messageChars).intern());
        // Opens or creates the database through SQLiteOpenHelper. This can run onCreate or
        // onUpgrade and can throw if the file cannot be opened.
        SQLiteDatabase readableDatabase = getReadableDatabase();
        char[] sqlChars = new char[69];
        sqlChars[11] = (char) (0xffffadb9 ^ 0xffffadf6);
        sqlChars[57] = (char) (sqlChars[11] ^ 0x1d);
        sqlChars[17] = (char) (sqlChars[57] ^ 0x33);
        sqlChars[51] = (char) (sqlChars[17] ^ 0x5e);
        sqlChars[32] = (char) (sqlChars[11] ^ 0x2a);
        sqlChars[9] = (char) (sqlChars[17] ^ 0x27);
        sqlChars[21] = (char) (sqlChars[11] ^ 0x10);
        sqlChars[39] = (char) (sqlChars[9] ^ 3);
        sqlChars[33] = (char) (sqlChars[17] ^ 0xc);
        sqlChars[60] = (char) (sqlChars[39] ^ 0x1c);
        sqlChars[14] = (char) (sqlChars[51] ^ 0x5b);
        sqlChars[34] = (char) (sqlChars[9] ^ 0x66);
        sqlChars[67] = (char) (sqlChars[60] ^ 0xa);
        sqlChars[65] = (char) (sqlChars[60] ^ 0x79);
        sqlChars[30] = (char) (sqlChars[11] ^ 0x26);
        sqlChars[66] = (char) (sqlChars[65] ^ 0x61);
        sqlChars[63] = (char) (sqlChars[32] ^ 0xc);
        sqlChars[61] = (char) (sqlChars[63] ^ 0x49);
        sqlChars[62] = (char) (sqlChars[57] ^ 0xd);
        sqlChars[48] = (char) (sqlChars[39] ^ 0x20);
        sqlChars[43] = (char) (sqlChars[66] ^ 0x2e);
        sqlChars[24] = (char) (sqlChars[9] ^ 0x2a);
        sqlChars[59] = (char) (sqlChars[14] ^ 0x26);
        sqlChars[42] = (char) (sqlChars[65] ^ 0x52);
        sqlChars[37] = (char) (sqlChars[24] ^ 0x29);
        sqlChars[7] = (char) (sqlChars[39] ^ 0x6f);
        sqlChars[46] = (char) (sqlChars[62] ^ 0x2c);
        sqlChars[19] = (char) (sqlChars[32] ^ 0xc);
        sqlChars[49] = (char) (sqlChars[7] ^ 0x4e);
        sqlChars[41] = (char) (sqlChars[11] ^ 0x3f);
        sqlChars[44] = (char) (sqlChars[49] ^ 7);
        sqlChars[50] = (char) (sqlChars[39] ^ 0x78);
        sqlChars[2] = (char) (sqlChars[66] ^ 0xd);
        sqlChars[64] = (char) (sqlChars[21] ^ 0x3b);
        sqlChars[45] = (char) (sqlChars[51] ^ 0x5a);
        sqlChars[58] = (char) (sqlChars[33] ^ 0x4d);
        sqlChars[27] = (char) (sqlChars[21] ^ 0x2c);
        sqlChars[47] = (char) (sqlChars[45] ^ 0x16);
        sqlChars[5] = (char) (sqlChars[47] ^ 0x27);
        sqlChars[8] = (char) (sqlChars[27] ^ 0x53);
        sqlChars[40] = (char) (sqlChars[58] ^ 0);
        sqlChars[16] = (char) (sqlChars[32] ^ 0xb);
        sqlChars[55] = (char) (sqlChars[46] ^ 0x37);
        sqlChars[35] = (char) (sqlChars[55] ^ 0x13);
        sqlChars[31] = (char) (sqlChars[51] ^ 0x4b);
        sqlChars[6] = (char) (sqlChars[58] ^ 0);
        sqlChars[18] = (char) (sqlChars[58] ^ 0x4d);
        sqlChars[25] = (char) (sqlChars[61] ^ 0x45);
        sqlChars[68] = (char) (sqlChars[37] ^ 6);
        sqlChars[13] = (char) (sqlChars[49] ^ 0x44);
        sqlChars[10] = (char) (sqlChars[25] ^ 0x37);
        sqlChars[23] = (char) (sqlChars[39] ^ 0x20);
        sqlChars[52] = (char) (sqlChars[62] ^ 0x7f);
        sqlChars[38] = (char) (sqlChars[45] ^ 0x37);
        sqlChars[20] = (char) (sqlChars[63] ^ 0xa);
        sqlChars[4] = (char) (sqlChars[47] ^ 0x30);
        sqlChars[54] = (char) (sqlChars[2] ^ 0x1e);
        sqlChars[15] = (char) (sqlChars[47] ^ 0xa);
        sqlChars[28] = (char) (sqlChars[19] ^ 0xc);
        sqlChars[29] = (char) (sqlChars[21] ^ 0);
        sqlChars[53] = (char) (sqlChars[20] ^ 0x2c);
        sqlChars[56] = (char) (sqlChars[60] ^ 0x1c);
        sqlChars[26] = (char) (sqlChars[65] ^ 0x41);
        sqlChars[22] = (char) (sqlChars[47] ^ 1);
        sqlChars[0] = (char) (sqlChars[40] ^ 0x73);
        sqlChars[36] = (char) (sqlChars[27] ^ 0x3b);
        sqlChars[3] = (char) (sqlChars[51] ^ 0x7a);
        sqlChars[1] = (char) (sqlChars[32] ^ 0x20);
        sqlChars[12] = (char) (sqlChars[1] ^ 8);
        // Exactly one bind value is passed: the text "true" from Boolean.TRUE.toString(), not the
        // integer 1. The query text must keep exactly one placeholder for it. The cursor goes
        // straight into cursor2List, which turns the rows into models.
        List<DynamicReleaseModel> list = cursor2List(readableDatabase.rawQuery(new String(sqlChars).intern(),
                new String[]{Boolean.TRUE.toString()}));
        // The list is logged before the null and empty check. The log line therefore records the
        // outcome even when nothing is returned.
        com.alipay.mobile.common.logging.api.trace.TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] infoTagChars = new char[14];
        infoTagChars[7] = (char) (0x7434 ^ 0x7466);
        infoTagChars[13] = (char) (infoTagChars[7] ^ 0x37);
        infoTagChars[9] = (char) (infoTagChars[13] ^ 9);
        infoTagChars[1] = (char) (infoTagChars[9] ^ 0x15);
        infoTagChars[4] = (char) (infoTagChars[9] ^ 1);
        infoTagChars[2] = (char) (infoTagChars[4] ^ 3);
        infoTagChars[5] = (char) (infoTagChars[9] ^ 5);
        infoTagChars[11] = (char) (infoTagChars[7] ^ 0x33);
        infoTagChars[10] = (char) (infoTagChars[11] ^ 4);
        infoTagChars[0] = (char) (infoTagChars[9] ^ 0x28);
        infoTagChars[12] = (char) (infoTagChars[2] ^ 0x1d);
        infoTagChars[3] = (char) (infoTagChars[12] ^ 0x12);
        infoTagChars[6] = (char) (infoTagChars[11] ^ 2);
        infoTagChars[8] = (char) (infoTagChars[9] ^ 9);
        String infoTag = new String(infoTagChars).intern();
        char[] infoMessageChars = new char[39];
        infoMessageChars[14] = (char) (0xffffddd9 ^ 0xffffddb7);
        infoMessageChars[12] = (char) (infoMessageChars[14] ^ 0x2a);
        infoMessageChars[30] = (char) (infoMessageChars[14] ^ 3);
        infoMessageChars[3] = (char) (infoMessageChars[14] ^ 0x1c);
        infoMessageChars[15] = (char) (infoMessageChars[14] ^ 0xf);
        infoMessageChars[19] = (char) (infoMessageChars[30] ^ 0x3f);
        infoMessageChars[32] = (char) (infoMessageChars[3] ^ 0x5b);
        infoMessageChars[27] = (char) (infoMessageChars[19] ^ 0x1b);
        infoMessageChars[36] = (char) (infoMessageChars[30] ^ 0x1e);
        infoMessageChars[37] = (char) (infoMessageChars[27] ^ 0x3d);
        infoMessageChars[33] = (char) (infoMessageChars[36] ^ 0x53);
        infoMessageChars[5] = (char) (infoMessageChars[30] ^ 0x2c);
        infoMessageChars[28] = (char) (infoMessageChars[19] ^ 0x26);
        infoMessageChars[31] = (char) (infoMessageChars[36] ^ 0x5b);
        infoMessageChars[24] = (char) (infoMessageChars[36] ^ 1);
        infoMessageChars[10] = (char) (infoMessageChars[15] ^ 4);
        infoMessageChars[2] = (char) (infoMessageChars[32] ^ 0x4c);
        infoMessageChars[21] = (char) (infoMessageChars[5] ^ 0x32);
        infoMessageChars[13] = (char) (infoMessageChars[30] ^ 0x14);
        infoMessageChars[17] = (char) (infoMessageChars[19] ^ 0x3b);
        infoMessageChars[16] = (char) (infoMessageChars[30] ^ 0);
        infoMessageChars[11] = (char) (infoMessageChars[12] ^ 0x20);
        infoMessageChars[29] = (char) (infoMessageChars[15] ^ 4);
        infoMessageChars[7] = (char) (infoMessageChars[10] ^ 0x15);
        infoMessageChars[20] = (char) (infoMessageChars[33] ^ 0x45);
        infoMessageChars[26] = (char) (infoMessageChars[19] ^ 0x37);
        infoMessageChars[35] = (char) (infoMessageChars[32] ^ 0x40);
        infoMessageChars[38] = (char) (infoMessageChars[28] ^ 0x49);
        infoMessageChars[4] = (char) (infoMessageChars[3] ^ 0xb);
        infoMessageChars[25] = (char) (infoMessageChars[31] ^ 0x4b);
        infoMessageChars[18] = (char) (infoMessageChars[31] ^ 0x4b);
        infoMessageChars[34] = (char) (infoMessageChars[31] ^ 0x44);
        infoMessageChars[6] = (char) (infoMessageChars[28] ^ 4);
        infoMessageChars[0] = (char) (infoMessageChars[38] ^ 0x4c);
        infoMessageChars[23] = (char) (infoMessageChars[20] ^ 0x10);
        infoMessageChars[8] = (char) (infoMessageChars[5] ^ 0x2d);
        infoMessageChars[9] = (char) (infoMessageChars[5] ^ 0x28);
        infoMessageChars[1] = (char) (infoMessageChars[14] ^ 0x1b);
        infoMessageChars[22] = (char) (infoMessageChars[27] ^ 0x26);
        // The encoded prefix is concatenated with the list as rendered by
        // StringUtil.collection2String.
        traceLogger.info(infoTag, new String(infoMessageChars).intern() + StringUtil.collection2String(list));
        // A null list and an empty list are both treated as no applied items, so result stays
        // null.
        if (list != null && !list.isEmpty()) {
            // Sized to the row count, so no rehashing happens while filling.
            result = new HashMap<>(list.size());
            for (DynamicReleaseModel model : list) {
                // If two rows share a resId, the later row in list order overwrites the earlier
                // version. For example, rows (a, 1) then (a, 2) leave a mapped to 2.
                result.put(model.resId, model.resVersion);
            }
        }
        // Values are the stored resVersion strings as read, and a null version is kept as a null
        // value.
        return result;
    }

    // Returns the latest stored item whose version differs from the given one, or null.
    public DynamicResourceItem queryPreviousDynamicResourceItem(String id, String status, String version) {
        // Stays null when query returns null or an empty list, or when every row is null or
        // matches the version.
        DynamicResourceItem item = null;
        // The rows for this id and status. The loop below relies on their list order, not on any
        // version comparison.
        List<DynamicReleaseModel> list = query(id, status);
        if (!(list == null || list.isEmpty())) {
            // Walks from the end so the last matching element in list order wins. With versions
            // [1, 2, 3] and version "3", the result is the row with version 2.
            for (int i = list.size() - 1; i >= 0; i--) {
                DynamicReleaseModel model = list.get(i);
                // Null rows are skipped. TextUtils.equals treats two nulls as equal, so with a
                // null version, rows whose resVersion is null are skipped too.
                if (!(model == null || TextUtils.equals(model.resVersion, version))) {
                    // Builds a fresh item instead of returning the model, copying only these seven
                    // fields. Any other field of DynamicResourceItem keeps its default.
                    item = new DynamicResourceItem();
                    item.resType = model.resType;
                    item.resStatus = model.resStatus;
                    item.resVersion = model.resVersion;
                    item.resId = model.resId;
                    item.fileMD5 = model.fileMD5;
                    item.fileContent = model.fileContent;
                    item.fileUrl = model.fileUrl;
                    break;
                }
            }
        }
        // Logging runs whether or not a match was found.
        com.alipay.mobile.common.logging.api.trace.TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] prefixChars = new char[37];
        // The shared upper bits of the two constants cancel in the XOR, so the result fits in a
        // char before the cast.
        prefixChars[31] = (char) (0xfffffcd2 ^ 0xfffffcbf);
        prefixChars[15] = (char) (prefixChars[31] ^ 3);
        prefixChars[11] = (char) (prefixChars[31] ^ 0x18);
        prefixChars[30] = (char) (prefixChars[11] ^ 0x10);
        prefixChars[34] = (char) (prefixChars[30] ^ 0x17);
        prefixChars[7] = (char) (prefixChars[31] ^ 8);
        prefixChars[1] = (char) (prefixChars[11] ^ 0);
        prefixChars[19] = (char) (prefixChars[34] ^ 0x11);
        prefixChars[16] = (char) (prefixChars[15] ^ 0xf);
        prefixChars[18] = (char) (prefixChars[34] ^ 0x1b);
        prefixChars[25] = (char) (prefixChars[19] ^ 0x11);
        prefixChars[9] = (char) (prefixChars[15] ^ 7);
        prefixChars[17] = (char) (prefixChars[30] ^ 8);
        prefixChars[6] = (char) (prefixChars[19] ^ 0x11);
        prefixChars[33] = (char) (prefixChars[9] ^ 0xd);
        prefixChars[32] = (char) (prefixChars[9] ^ 0x41);
        prefixChars[21] = (char) (prefixChars[7] ^ 0);
        prefixChars[22] = (char) (prefixChars[9] ^ 0x1a);
        prefixChars[4] = (char) (prefixChars[9] ^ 0x10);
        prefixChars[2] = (char) (prefixChars[32] ^ 0x4d);
        prefixChars[0] = (char) (prefixChars[11] ^ 4);
        prefixChars[13] = (char) (prefixChars[33] ^ 0x20);
        prefixChars[12] = (char) (prefixChars[11] ^ 6);
        prefixChars[23] = (char) (prefixChars[2] ^ 0xa);
        prefixChars[14] = (char) (prefixChars[9] ^ 0x10);
        prefixChars[27] = (char) (prefixChars[7] ^ 0);
        prefixChars[35] = (char) (prefixChars[9] ^ 0x1d);
        prefixChars[20] = (char) (prefixChars[7] ^ 0x37);
        prefixChars[28] = (char) (prefixChars[34] ^ 0x3b);
        prefixChars[8] = (char) (prefixChars[27] ^ 0x13);
        prefixChars[10] = (char) (prefixChars[8] ^ 0x19);
        prefixChars[26] = (char) (prefixChars[34] ^ 0x11);
        prefixChars[29] = (char) (prefixChars[21] ^ 0x11);
        prefixChars[24] = (char) (prefixChars[0] ^ 4);
        prefixChars[5] = (char) (prefixChars[35] ^ 0x24);
        prefixChars[3] = (char) (prefixChars[4] ^ 0xb);
        prefixChars[36] = (char) (prefixChars[25] ^ 0x4f);
        String prefix = new String(prefixChars).intern();
        // These separators are placed between the id, status and version in the message, so each
        // segment keeps its fixed position.
        char[] afterIdChars = new char[8];
        afterIdChars[1] = (char) (0xffffa6b4 ^ 0xffffa694);
        afterIdChars[2] = (char) (afterIdChars[1] ^ 0x52);
        afterIdChars[4] = (char) (afterIdChars[2] ^ 1);
        afterIdChars[0] = (char) (afterIdChars[2] ^ 0x5e);
        afterIdChars[3] = (char) (afterIdChars[4] ^ 0x16);
        afterIdChars[7] = (char) (afterIdChars[1] ^ 0x1d);
        afterIdChars[6] = (char) (afterIdChars[3] ^ 1);
        afterIdChars[5] = (char) (afterIdChars[0] ^ 0x65);
        String afterId = new String(afterIdChars).intern();
        char[] afterStatusChars = new char[13];
        afterStatusChars[1] = (char) (0x6db1 ^ 0x6d91);
        afterStatusChars[7] = (char) (afterStatusChars[1] ^ 0x52);
        afterStatusChars[6] = (char) (afterStatusChars[7] ^ 0x17);
        afterStatusChars[10] = (char) (afterStatusChars[6] ^ 0xa);
        afterStatusChars[8] = (char) (afterStatusChars[6] ^ 0x16);
        afterStatusChars[11] = (char) (afterStatusChars[1] ^ 0x4e);
        afterStatusChars[9] = (char) (afterStatusChars[11] ^ 7);
        afterStatusChars[5] = (char) (afterStatusChars[7] ^ 0x24);
        afterStatusChars[2] = (char) (afterStatusChars[10] ^ 0x1d);
        afterStatusChars[12] = (char) (afterStatusChars[10] ^ 0x52);
        afterStatusChars[3] = (char) (afterStatusChars[6] ^ 0);
        afterStatusChars[0] = (char) (afterStatusChars[11] ^ 0x42);
        afterStatusChars[4] = (char) (afterStatusChars[0] ^ 0x5f);
        String afterStatus = new String(afterStatusChars).intern();
        char[] afterVersionChars = new char[11];
        afterVersionChars[1] = (char) (0xffffa9a6 ^ 0xffffa99c);
        afterVersionChars[5] = (char) (afterVersionChars[1] ^ 0x5f);
        afterVersionChars[2] = (char) (afterVersionChars[5] ^ 0x45);
        afterVersionChars[10] = (char) (afterVersionChars[2] ^ 0x1d);
        afterVersionChars[6] = (char) (afterVersionChars[2] ^ 0x69);
        afterVersionChars[3] = (char) (afterVersionChars[6] ^ 0x39);
        afterVersionChars[9] = (char) (afterVersionChars[6] ^ 0x24);
        afterVersionChars[0] = (char) (afterVersionChars[10] ^ 0x14);
        afterVersionChars[4] = (char) (afterVersionChars[10] ^ 0x4f);
        afterVersionChars[7] = (char) (afterVersionChars[0] ^ 0x5d);
        afterVersionChars[8] = (char) (afterVersionChars[9] ^ 8);
        // String concatenation renders a null id, status, version or item as the text "null". It
        // never throws here.
        String message = prefix + id + afterId + status + afterStatus + version
                + new String(afterVersionChars).intern() + item;
        char[] tagChars = new char[14];
        tagChars[6] = (char) (0x55d8 ^ 0x55bb);
        tagChars[5] = (char) (tagChars[6] ^ 0xa);
        tagChars[11] = (char) (tagChars[6] ^ 2);
        tagChars[2] = (char) (tagChars[6] ^ 0xd);
        tagChars[0] = (char) (tagChars[6] ^ 0x27);
        tagChars[12] = (char) (tagChars[0] ^ 0x37);
        tagChars[4] = (char) (tagChars[5] ^ 4);
        tagChars[3] = (char) (tagChars[6] ^ 2);
        tagChars[7] = (char) (tagChars[2] ^ 0x3c);
        tagChars[13] = (char) (tagChars[12] ^ 0x16);
        tagChars[9] = (char) (tagChars[13] ^ 9);
        tagChars[8] = (char) (tagChars[9] ^ 9);
        tagChars[1] = (char) (tagChars[3] ^ 0x18);
        tagChars[10] = (char) (tagChars[2] ^ 0xb);
        // Logged at verbose level under its own tag. It is separate from the info-level log in
        // queryAppliedDynamicResourceItem.
        traceLogger.verbose(new String(tagChars).intern(), message);
        // Null means no earlier different version exists for this id and status.
        return item;
    }
}
