/*
 * Stores dynamic release resource records in a local SQLite table and answers questions about
 * them. A single helper instance, created by getInstance, owns the database.
 * insertDynamicResourceItem writes each incoming item as an unprocessed row, and
 * updateDynamicResourceItemProcessed later marks the succeeded rows processed and deletes every
 * row still unprocessed. Reads go through rawQuery into cursor2List, which maps each row to a
 * DynamicReleaseModel by column position and then lets cleanRollback remove status-0 rows together
 * with the rows they cancel. query feeds the apply check, the rollback check and the
 * previous-version lookup, so all three see only processed rows that survived that cancelling.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.alipay.mobile.quinox.utils.TraceLogger;
import android.database.Cursor;
import android.text.TextUtils;
import com.alipay.mobile.quinox.utils.StringUtil;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceItem;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.alipay.android.phone.mobilecommon.dynamicrelease.processor.bundle.BundleUpdate;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceBizType;
import android.database.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseEntity;

/**
 * Extends SQLiteOpenHelper, so the framework calls onCreate or onUpgrade the first time
 * getReadableDatabase or getWritableDatabase opens the file. Any of those getters can therefore
 * run schema work and throw. The constructor is private, which leaves getInstance as the only way
 * to obtain an object.
 */
public class DynamicReleaseDatabaseHelper extends SQLiteOpenHelper {

    private static final String TYPE_BOOLEAN = " BOOLEAN";
    private static final String TYPE_TEXT = " TEXT";
    private static final String TYPE_INTEGER = " INTEGER";

    private static final String APOSTROPHE = "'";
    private static final String NOT_NULL = " NOT NULL";
    private static final String COMMA_SEP = ",";
    /**
     * Column order here fixes the positions cursor2List reads after SELECT *: _id 0, drt 1, drv 2,
     * resType 3, resStatus 4, resVersion 5, resId 6, fileMD5 7, fileContent 8, fileUrl 9,
     * processed 10. Adding or reordering a column means updating those indices. The processed
     * column receives the texts "true" and "false", and the statements that bind or quote a
     * Boolean string compare against those texts.
     */
    private static final String SQL_CREATE_ENTRIES = "CREATE TABLE IF NOT EXISTS dynamic_release_item (_id INTEGER PRIMARY KEY AUTOINCREMENT  NOT NULL,drt TEXT NOT NULL,drv TEXT NOT NULL,resType TEXT,resStatus INTEGER NOT NULL,resVersion TEXT NOT NULL,resId TEXT NOT NULL,fileMD5 TEXT,fileContent TEXT,fileUrl TEXT,processed BOOLEAN NOT NULL)";
    /**
     * Used by query with three bind values: the type, the resource id and the text "true". ORDER
     * BY _id ASC returns rows in insertion order. cleanRollback and the backward scan in
     * queryPreviousDynamicResourceItem both depend on that order.
     */
    private static final String SQL_QUERY_BY = "SELECT * FROM dynamic_release_item WHERE drt=? AND resId=? AND processed=? ORDER BY _id ASC";
    private static final String SQL_QUERY_BY_DRT_PROCESSED = "SELECT * FROM dynamic_release_item WHERE drt=? AND processed=? ORDER BY _id ASC";
    private static final String SQL_QUERY_BY_PROCESSED = "SELECT * FROM dynamic_release_item WHERE processed=? ORDER BY _id ASC";
    /**
     * Matches the exact text 'false' that toContentValues writes. It therefore removes every row
     * that was inserted but never updated to "true", across all types and versions, not just one
     * batch.
     */
    private static final String SQL_DELETE_NOT_PROCESSED = "DELETE FROM dynamic_release_item WHERE processed='false'";
    /**
     * onUpgrade runs this before recreating the table, so every stored row is lost on that path.
     */
    private static final String SQL_DROP_TABLE = "DROP TABLE IF EXISTS dynamic_release_item";

    /**
     * These are schema version numbers, and DB_VERSION is the value handed to SQLiteOpenHelper,
     * currently 2. A database created at version 1 is rebuilt by onUpgrade. Raising DB_VERSION
     * without extending onUpgrade leaves the existing table and rows untouched.
     */
    private static final int DB_VERSION_2_2_2 = 1;
    private static final int DB_VERSION_2_2_3 = 2;
    private static final int DB_VERSION = DB_VERSION_2_2_3;

    @Deprecated
    public static final String DYNAMIC_RELEASE_DB_CRYPTO = "DynamicRelease.db";
    public static final String DYNAMIC_RELEASE_DB = "dynamic_release.db";

    /**
     * Holds the single helper. It is set once inside the class-level lock in getInstance and is
     * never cleared in this class.
     */
    private static DynamicReleaseDatabaseHelper sInstance = null;

    private static final String SQL_DELETE_TABLE = "DELETE FROM dynamic_release_item";

    /**
     * Private so that getInstance controls creation. The database file name comes from decodeChars
     * applied to a seed computed from constant arithmetic. The cursor factory is null, so default
     * cursors are used, and DB_VERSION drives onCreate and onUpgrade.
     */
    private DynamicReleaseDatabaseHelper(Context context) {
        super(context, new String(decodeChars(2075854266 - 1192349301 - 17)).intern(), null, DB_VERSION, new DatabaseErrorHandler() {
            // Only logs the corrupted database; nothing is deleted here.
            @Override
            public void onCorruption(SQLiteDatabase dbObj) {
                // Fills a 13-character prefix one element at a time. Each element after index 6 is
                // derived from one set on an earlier line, so the lines must keep their order or
                // they would read a zero char.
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
                // String.valueOf renders a null database argument as the text null instead of
                // throwing, so the message is always built.
                String dbText = String.valueOf(dbObj);
                char[] tailChars = {(char) (0x1110 ^ 0x1139)};
                // The logged message is the fixed prefix, then the database text, then one
                // trailing character.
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
                // Logs at warning level through TraceLogger. Passing a custom handler to
                // SQLiteOpenHelper replaces the framework default handler, so that default does
                // not run either.
                TraceLogger.w(new String(tagChars).intern(), message);
            }
        });
    }

    /**
     * Returns the fixed head, the id in decimal digits and one trailing character. For id 42, the
     * digits 42 sit between the two fixed pieces, with nothing added around the number.
     */
    private static String SQL_DELETE_BY_ID(int id){
        // The 44 head characters are filled in dependency order. Each line reads an element
        // already assigned, so moving a line above its source would read a zero char.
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
        // Collects fixed pieces and raw arguments in this order: head, drt, delimiter, link piece,
        // drv lead and mark, drv between two delimiters, then the optional resId part.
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
        // drt is appended exactly as given. StringBuilder writes a null drt as the text null.
        builder.append(new String(headChars).intern()).append(drt);
        char[] delimiterChars = {(char) (0xfffff7db ^ 0xfffff7fc)};
        // One delimiter string is built once and reused after drt, around drv and after resId, so
        // every wrap uses the same character.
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
        // drv sits between two copies of the delimiter. A null drv becomes the text null between
        // them.
        builder.append(new String(drvMarkChars).intern()).append(delimiter).append(drv).append(delimiter);
        String resIdPart;
        // Only a null resId drops the resId part. An empty string still adds the lead piece,
        // followed directly by the delimiter.
        if (resId == null) {
            char[] emptyChars = new char[0];
            // The zero-length array yields the empty string, so appending it leaves the builder
            // unchanged.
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
            // resId follows its 17-character lead piece and is closed by the shared delimiter.
            resIdPart = new String(resIdLeadChars).intern() + resId + delimiter;
        }

        // For a null resId the result ends with the delimiter that closed drv.
        return builder.append(resIdPart).toString();
    }

    /**
     * Assembles head, drt, delimiter, link, drv lead and mark, and drv, then a resId lead, a
     * two-character mark and resId, all in one concatenation. Unlike SQL_DELETE_ROLLBACK it never
     * skips the resId part. A null resId is rendered as the text null between delimiters.
     */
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
        // The link piece is used twice: once before the drv part and once before the resId part.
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
        // Here drt gets only the closing delimiter, and whatever precedes it is the end of head.
        // drv and resId each get a delimiter on both sides.
        return head + drt + delimiter + link + drvLead + drvMark + delimiter + drv + delimiter + link + resIdLead
                + new String(resIdMarkChars).intern() + delimiter + resId + delimiter;
    }


	/**
	 * Builds the insert statement text for one resource item.
	 */
	private static String SQL_INSERT(String drt, String drv, DynamicResourceItem item) {
		// The 124 head characters are filled so that each element depends only on one set earlier.
		// The assignment order has to stay as written.
		char[] headChars = new char[124];
		headChars[4] = (char) (0x4f85 ^ 0x4fd7);
		headChars[104] = (char) (headChars[4] ^ 0x22);
		headChars[64] = (char) (headChars[104] ^ 2);
		headChars[26] = (char) (headChars[4] ^ 0x37);
		headChars[122] = (char) (headChars[26] ^ 0x4d);
		headChars[31] = (char) (headChars[26] ^ 8);
		headChars[24] = (char) (headChars[122] ^ 0x49);
		headChars[66] = (char) (headChars[31] ^ 4);
		headChars[82] = (char) (headChars[24] ^ 0x54);
		headChars[59] = (char) (headChars[66] ^ 0x1b);
		headChars[72] = (char) (headChars[31] ^ 0x1e);
		headChars[44] = (char) (headChars[64] ^ 0x26);
		headChars[110] = (char) (headChars[104] ^ 3);
		headChars[18] = (char) (headChars[59] ^ 0x11);
		headChars[25] = (char) (headChars[59] ^ 1);
		headChars[88] = (char) (headChars[44] ^ 0x17);
		headChars[17] = (char) (headChars[24] ^ 8);
		headChars[57] = (char) (headChars[4] ^ 0x21);
		headChars[45] = (char) (headChars[110] ^ 0xa);
		headChars[92] = (char) (headChars[64] ^ 0x17);
		headChars[83] = (char) (headChars[45] ^ 0x55);
		headChars[3] = (char) (headChars[92] ^ 0x20);
		headChars[85] = (char) (headChars[3] ^ 0x2c);
		headChars[39] = (char) (headChars[59] ^ 4);
		headChars[20] = (char) (headChars[110] ^ 1);
		headChars[47] = (char) (headChars[18] ^ 6);
		headChars[43] = (char) (headChars[44] ^ 0x27);
		headChars[98] = (char) (headChars[39] ^ 0x1a);
		headChars[80] = (char) (headChars[47] ^ 0x28);
		headChars[27] = (char) (headChars[43] ^ 0x2c);
		headChars[55] = (char) (headChars[104] ^ 4);
		headChars[37] = (char) (headChars[98] ^ 8);
		headChars[117] = (char) (headChars[104] ^ 0x3c);
		headChars[107] = (char) (headChars[57] ^ 0x10);
		headChars[52] = (char) (headChars[45] ^ 0x2a);
		headChars[13] = (char) (headChars[66] ^ 0x10);
		headChars[105] = (char) (headChars[83] ^ 0x5e);
		headChars[19] = (char) (headChars[31] ^ 0x32);
		headChars[28] = (char) (headChars[25] ^ 0x1a);
		headChars[42] = (char) (headChars[26] ^ 0);
		headChars[118] = (char) (headChars[26] ^ 0x30);
		headChars[114] = (char) (headChars[45] ^ 0x59);
		headChars[79] = (char) (headChars[118] ^ 0x30);
		headChars[10] = (char) (headChars[122] ^ 0x67);
		headChars[69] = (char) (headChars[13] ^ 0x55);
		headChars[101] = (char) (headChars[80] ^ 0x3f);
		headChars[73] = (char) (headChars[85] ^ 0x20);
		headChars[33] = (char) (headChars[83] ^ 0x48);
		headChars[38] = (char) (headChars[98] ^ 0x1e);
		headChars[71] = (char) (headChars[82] ^ 0x50);
		headChars[121] = (char) (headChars[83] ^ 0xc);
		headChars[91] = (char) (headChars[13] ^ 0xd);
		headChars[41] = (char) (headChars[59] ^ 0);
		headChars[6] = (char) (headChars[64] ^ 0x52);
		headChars[8] = (char) (headChars[6] ^ 0x6e);
		headChars[111] = (char) (headChars[107] ^ 6);
		headChars[115] = (char) (headChars[43] ^ 0x25);
		headChars[116] = (char) (headChars[122] ^ 0x69);
		headChars[67] = (char) (headChars[121] ^ 0x4f);
		headChars[32] = (char) (headChars[101] ^ 0x5a);
		headChars[15] = (char) (headChars[104] ^ 0x11);
		headChars[62] = (char) (headChars[39] ^ 0x20);
		headChars[103] = (char) (headChars[13] ^ 0x55);
		headChars[123] = (char) (headChars[28] ^ 0x4e);
		headChars[84] = (char) (headChars[98] ^ 0xa);
		headChars[119] = (char) (headChars[82] ^ 0x70);
		headChars[12] = (char) (headChars[13] ^ 0x1d);
		headChars[60] = (char) (headChars[18] ^ 6);
		headChars[22] = (char) (headChars[13] ^ 0x15);
		headChars[2] = (char) (headChars[60] ^ 0x36);
		headChars[63] = (char) (headChars[73] ^ 0x2c);
		headChars[120] = (char) (headChars[111] ^ 0x36);
		headChars[106] = (char) (headChars[115] ^ 0x39);
		headChars[46] = (char) (headChars[15] ^ 0x11);
		headChars[35] = (char) (headChars[115] ^ 0x22);
		headChars[56] = (char) (headChars[120] ^ 0x26);
		headChars[30] = (char) (headChars[117] ^ 0x29);
		headChars[94] = (char) (headChars[62] ^ 0x22);
		headChars[93] = (char) (headChars[116] ^ 0x2f);
		headChars[78] = (char) (headChars[26] ^ 9);
		headChars[34] = (char) (headChars[27] ^ 0x2d);
		headChars[1] = (char) (headChars[80] ^ 3);
		headChars[58] = (char) (headChars[56] ^ 0x59);
		headChars[102] = (char) (headChars[78] ^ 0);
		headChars[14] = (char) (headChars[60] ^ 0xb);
		headChars[87] = (char) (headChars[103] ^ 0x49);
		headChars[112] = (char) (headChars[15] ^ 5);
		headChars[50] = (char) (headChars[39] ^ 0x13);
		headChars[97] = (char) (headChars[12] ^ 0xd);
		headChars[68] = (char) (headChars[85] ^ 7);
		headChars[21] = (char) (headChars[19] ^ 0x3a);
		headChars[74] = (char) (headChars[47] ^ 1);
		headChars[70] = (char) (headChars[94] ^ 6);
		headChars[5] = (char) (headChars[59] ^ 0x26);
		headChars[11] = (char) (headChars[41] ^ 0x52);
		headChars[65] = (char) (headChars[79] ^ 0x16);
		headChars[54] = (char) (headChars[47] ^ 4);
		headChars[0] = (char) (headChars[34] ^ 0x3b);
		headChars[23] = (char) (headChars[107] ^ 6);
		headChars[40] = (char) (headChars[87] ^ 0x49);
		headChars[61] = (char) (headChars[26] ^ 0x16);
		headChars[95] = (char) (headChars[61] ^ 0x5f);
		headChars[99] = (char) (headChars[34] ^ 0x17);
		headChars[86] = (char) (headChars[40] ^ 0x40);
		headChars[36] = (char) (headChars[34] ^ 0x5e);
		headChars[29] = (char) (headChars[103] ^ 0x58);
		headChars[75] = (char) (headChars[64] ^ 0x5e);
		headChars[81] = (char) (headChars[24] ^ 0x25);
		headChars[16] = (char) (headChars[40] ^ 0x41);
		headChars[76] = (char) (headChars[91] ^ 0x12);
		headChars[51] = (char) (headChars[120] ^ 0x20);
		headChars[48] = (char) (headChars[99] ^ 0x49);
		headChars[89] = (char) (headChars[11] ^ 0x4f);
		headChars[49] = (char) (headChars[54] ^ 0x13);
		headChars[113] = (char) (headChars[87] ^ 0x4c);
		headChars[108] = (char) (headChars[30] ^ 0);
		headChars[7] = (char) (headChars[85] ^ 0x20);
		headChars[109] = (char) (headChars[95] ^ 0x5f);
		headChars[9] = (char) (headChars[17] ^ 0x3d);
		headChars[90] = (char) (headChars[87] ^ 0xb);
		headChars[77] = (char) (headChars[62] ^ 0x3f);
		headChars[100] = (char) (headChars[50] ^ 0x30);
		headChars[96] = (char) (headChars[77] ^ 0xf);
		headChars[53] = (char) (headChars[69] ^ 0x58);
		String head = new String(headChars).intern();
		// wrap surrounds text values, join separates values, and tail closes the statement. Each
		// is a single character.
		String wrap = new String(new char[]{(char) (0x1b3a ^ 0x1b1d)}).intern();
		String join = new String(new char[]{(char) (0x41df ^ 0x41f3)}).intern();
		String tail = new String(new char[]{(char) (0x3d85 ^ 0x3dac)}).intern();
		// Values follow the column order of SQL_CREATE_ENTRIES without _id: drt, drv, resType,
		// resStatus, resVersion, resId, fileMD5, fileContent, fileUrl, processed. The conditionals
		// have type String, so an empty resType or fileContent appends a null String, which
		// StringBuilder writes as the bare text null with no wrap. resStatus is appended
		// unwrapped, and processed appends the text false between wraps. insertDynamicResourceItem
		// uses this text only for its debug log, so it and toContentValues must be kept in step by
		// hand.
		return new StringBuilder()
				.append(head).append(drt).append(wrap).append(join)
				.append(wrap).append(drv).append(wrap).append(join)
				.append(StringUtil.isEmpty(item.resType) ? null : wrap + item.resType + wrap).append(join)
				.append(item.resStatus).append(join)
				.append(wrap).append(item.resVersion).append(wrap).append(join)
				.append(wrap).append(item.resId).append(wrap).append(join)
				.append(wrap).append(item.fileMD5).append(wrap).append(join)
				.append(!StringUtil.isEmpty(item.fileContent) ? wrap + item.fileContent + wrap : null).append(join)
				.append(wrap).append(item.fileUrl).append(wrap).append(join)
				.append(wrap).append(false).append(wrap)
				.append(tail)
				.toString();
	}

	/**
	 * Builds the column values of one resource item, in the same layout as SQL_INSERT.
	 */
	private static ContentValues toContentValues(String drt, String drv, DynamicResourceItem item) {
		// Keys are the column names of SQL_CREATE_ENTRIES. _id is left out so SQLite assigns it
		// through AUTOINCREMENT.
		ContentValues values = new ContentValues();
		values.put("drt", drt);
		values.put("drv", drv);
		// An empty or null resType is stored as SQL NULL rather than as an empty string.
		values.put("resType", StringUtil.isEmpty(item.resType) ? null : item.resType);
		values.put("resStatus", item.resStatus);
		values.put("resVersion", item.resVersion);
		// drt, drv, resVersion and resId are declared NOT NULL. A null in any of them makes
		// insertOrThrow fail for this row.
		values.put("resId", item.resId);
		values.put("fileMD5", item.fileMD5);
		// fileContent follows the same rule as resType: empty text becomes SQL NULL.
		values.put("fileContent", !StringUtil.isEmpty(item.fileContent) ? item.fileContent : null);
		values.put("fileUrl", item.fileUrl);
		// Stores the text "false", which matches the literal 'false' in SQL_DELETE_NOT_PROCESSED.
		// A fresh row therefore stays deletable until updateDynamicResourceItemProcessed sets it
		// to "true".
		values.put("processed", Boolean.FALSE.toString());
		return values;
	}

	/**
	 * Builds the statement text that marks one record as processed.
	 */
	private static String SQL_UPDATE_PROCESSED(String drt, String drv, String resIdDecrypt, int effectiveResVersion) {
		char[] headChars = new char[60];
		headChars[37] = (char) (0x140d ^ 0x147e);
		headChars[46] = (char) (headChars[37] ^ 0x16);
		headChars[0] = (char) (headChars[37] ^ 0x26);
		headChars[18] = (char) (headChars[0] ^ 0x30);
		headChars[55] = (char) (headChars[37] ^ 0x17);
		headChars[5] = (char) (headChars[18] ^ 0x20);
		headChars[45] = (char) (headChars[55] ^ 0x11);
		headChars[42] = (char) (headChars[55] ^ 0x43);
		headChars[47] = (char) (headChars[5] ^ 0x62);
		headChars[41] = (char) (headChars[5] ^ 0x78);
		headChars[7] = (char) (headChars[42] ^ 0x43);
		headChars[26] = (char) (headChars[18] ^ 8);
		headChars[43] = (char) (headChars[42] ^ 0x53);
		headChars[16] = (char) (headChars[26] ^ 8);
		headChars[48] = (char) (headChars[46] ^ 0x45);
		headChars[27] = (char) (headChars[37] ^ 0x53);
		headChars[19] = (char) (headChars[0] ^ 0x34);
		headChars[35] = (char) (headChars[27] ^ 0x43);
		headChars[17] = (char) (headChars[43] ^ 0x18);
		headChars[12] = (char) (headChars[7] ^ 0xd);
		headChars[2] = (char) (headChars[26] ^ 0x29);
		headChars[3] = (char) (headChars[46] ^ 0x24);
		headChars[22] = (char) (headChars[18] ^ 0x3a);
		headChars[40] = (char) (headChars[19] ^ 5);
		headChars[33] = (char) (headChars[12] ^ 0x1b);
		headChars[21] = (char) (headChars[0] ^ 0x30);
		headChars[34] = (char) (headChars[35] ^ 0xc);
		headChars[28] = (char) (headChars[3] ^ 0x12);
		headChars[14] = (char) (headChars[55] ^ 0x3b);
		headChars[9] = (char) (headChars[0] ^ 0x3b);
		headChars[6] = (char) (headChars[42] ^ 7);
		headChars[52] = (char) (headChars[21] ^ 0x37);
		headChars[11] = (char) (headChars[18] ^ 8);
		headChars[15] = (char) (headChars[33] ^ 0);
		headChars[29] = (char) (headChars[48] ^ 0x65);
		headChars[39] = (char) (headChars[19] ^ 4);
		headChars[59] = (char) (headChars[40] ^ 0x43);
		headChars[53] = (char) (headChars[5] ^ 0);
		headChars[30] = (char) (headChars[34] ^ 0x3b);
		headChars[50] = (char) (headChars[53] ^ 0xd);
		headChars[20] = (char) (headChars[17] ^ 0x1f);
		headChars[49] = (char) (headChars[18] ^ 0x32);
		headChars[24] = (char) (headChars[47] ^ 0x53);
		headChars[32] = (char) (headChars[28] ^ 0x23);
		headChars[36] = (char) (headChars[45] ^ 0x10);
		headChars[25] = (char) (headChars[27] ^ 0x45);
		headChars[31] = (char) (headChars[47] ^ 7);
		headChars[1] = (char) (headChars[32] ^ 0x20);
		headChars[4] = (char) (headChars[41] ^ 0x69);
		headChars[8] = (char) (headChars[3] ^ 0x38);
		headChars[23] = (char) (headChars[33] ^ 0x1b);
		headChars[13] = (char) (headChars[23] ^ 0xa);
		headChars[58] = (char) (headChars[48] ^ 0x1d);
		headChars[54] = (char) (headChars[23] ^ 0x49);
		headChars[10] = (char) (headChars[9] ^ 0xf);
		headChars[51] = (char) (headChars[2] ^ 1);
		headChars[57] = (char) (headChars[27] ^ 0x54);
		headChars[56] = (char) (headChars[45] ^ 7);
		headChars[44] = (char) (headChars[8] ^ 0xb);
		headChars[38] = (char) (headChars[52] ^ 0x21);
		String head = new String(headChars).intern();
		// wrap closes drt and encloses drv, resIdDecrypt and the version. connector precedes each
		// of the three key names, and relation follows each key.
		String wrap = new String(new char[]{(char) (0xffff973e ^ 0xffff9719)}).intern();
		char[] connectorChars = new char[5];
		connectorChars[4] = (char) (0xffffffaf ^ 0xffffff8f);
		connectorChars[0] = (char) (connectorChars[4] ^ 0);
		connectorChars[2] = (char) (connectorChars[4] ^ 0x6e);
		connectorChars[3] = (char) (connectorChars[4] ^ 0x64);
		connectorChars[1] = (char) (connectorChars[0] ^ 0x61);
		String connector = new String(connectorChars).intern();
		char[] firstKeyChars = new char[5];
		firstKeyChars[0] = (char) (0xffffecc6 ^ 0xffffecb4);
		firstKeyChars[3] = (char) (firstKeyChars[0] ^ 0x3b);
		firstKeyChars[1] = (char) (firstKeyChars[0] ^ 0x17);
		firstKeyChars[2] = (char) (firstKeyChars[3] ^ 0x3a);
		firstKeyChars[4] = (char) (firstKeyChars[3] ^ 0x2d);
		String firstKey = new String(firstKeyChars).intern();
		String relation = new String(new char[]{(char) (0xffffae91 ^ 0xffffaeac)}).intern();
		char[] secondKeyChars = new char[10];
		secondKeyChars[3] = (char) (0x58c9 ^ 0x589f);
		secondKeyChars[6] = (char) (secondKeyChars[3] ^ 0x25);
		secondKeyChars[4] = (char) (secondKeyChars[6] ^ 0x16);
		secondKeyChars[2] = (char) (secondKeyChars[6] ^ 0);
		secondKeyChars[9] = (char) (secondKeyChars[2] ^ 0x1d);
		secondKeyChars[5] = (char) (secondKeyChars[3] ^ 0x24);
		secondKeyChars[1] = (char) (secondKeyChars[4] ^ 0);
		secondKeyChars[7] = (char) (secondKeyChars[5] ^ 0x1b);
		secondKeyChars[8] = (char) (secondKeyChars[2] ^ 0x1c);
		secondKeyChars[0] = (char) (secondKeyChars[6] ^ 1);
		String secondKey = new String(secondKeyChars).intern();
		char[] thirdKeyChars = new char[9];
		thirdKeyChars[8] = (char) (0x2132 ^ 0x2141);
		thirdKeyChars[5] = (char) (thirdKeyChars[8] ^ 0x12);
		thirdKeyChars[2] = (char) (thirdKeyChars[8] ^ 0);
		thirdKeyChars[0] = (char) (thirdKeyChars[2] ^ 1);
		thirdKeyChars[7] = (char) (thirdKeyChars[2] ^ 6);
		thirdKeyChars[4] = (char) (thirdKeyChars[8] ^ 7);
		thirdKeyChars[1] = (char) (thirdKeyChars[7] ^ 0x10);
		thirdKeyChars[3] = (char) (thirdKeyChars[8] ^ 0x20);
		thirdKeyChars[6] = (char) (thirdKeyChars[1] ^ 0x11);
		String thirdKey = new String(thirdKeyChars).intern();
		// The pieces go in a fixed order: drt, then each key with its value. For
		// effectiveResVersion 3, the version part is the digit 3 between two wrap characters, laid
		// out the same way as the text arguments.
		return new StringBuilder()
				.append(head).append(drt).append(wrap)
				.append(connector).append(firstKey).append(relation)
				.append(wrap).append(drv).append(wrap)
				.append(connector).append(secondKey).append(relation)
				.append(wrap).append(resIdDecrypt).append(wrap)
				.append(connector).append(thirdKey).append(relation)
				.append(wrap).append(effectiveResVersion).append(wrap)
				.toString();
	}

	/**
	 * Takes out the records with status 0, and with each of them one other record of the
	 * same drt, resId and resVersion.
	 */
	private void cleanRollback(List<DynamicReleaseModel> dynamicReleaseModelList) {
		// Holds the status-0 rows taken out of the input. Entries are removed from it as each one
		// cancels a row.
		List<DynamicReleaseModel> cancelList = new ArrayList<DynamicReleaseModel>();
		// The caller's list is changed in place, and this first pass removes the status-0 rows
		// from it. Removing through the iterator avoids a ConcurrentModificationException.
		Iterator<DynamicReleaseModel> iterator = dynamicReleaseModelList.iterator();
		while(iterator.hasNext()) {
			DynamicReleaseModel dynamicReleaseModel = iterator.next();
			// Only status 0 marks a cancel. Rows with any other status stay in the list.
			if (dynamicReleaseModel.resStatus.intValue() == 0) {
				cancelList.add(dynamicReleaseModel);
				iterator.remove();
			}
		}

		// The status-0 rows are already gone when this returns. A list made only of status-0 rows
		// comes back empty, and a list with no status-0 rows comes back unchanged.
		if (dynamicReleaseModelList.isEmpty() || cancelList.isEmpty()) return;

		// The second pass walks the remaining rows in list order, which is _id ascending when
		// called from cursor2List. So the earliest matching row is cancelled first.
		iterator = dynamicReleaseModelList.iterator();
		while(iterator.hasNext()) {
			DynamicReleaseModel dynamicReleaseModel = iterator.next();
			// A fresh iterator over cancelList is taken per row, so a cancel entry already
			// consumed below is never seen again.
			Iterator<DynamicReleaseModel> cancelIterator = cancelList.iterator();
			while(cancelIterator.hasNext()) {
				DynamicReleaseModel cancelDynamicReleaseModel = cancelIterator.next();
				// drt, resId and resVersion must all match. TextUtils.equals treats two nulls as
				// equal, so rows with null values in those fields can cancel each other.
				if (TextUtils.equals(dynamicReleaseModel.drt, cancelDynamicReleaseModel.drt)
						&& TextUtils.equals(dynamicReleaseModel.resId, cancelDynamicReleaseModel.resId)
						&& TextUtils.equals(dynamicReleaseModel.resVersion, cancelDynamicReleaseModel.resVersion)) {
					// Removing both and breaking pairs rows one to one. Rows A (v1, status 1), B
					// (v1, status 0) and C (v1, status 1) give cancelList [B] and list [A, C]. A
					// matches B, both go, and the result is [C]. A second status-0 row at v1 would
					// also remove C.
					iterator.remove();
					cancelIterator.remove();
					break;
				}
			}
		}
	}

	/**
	 * Converts a cursor from a SELECT * on this table into models and closes a non-null cursor
	 * once reading finishes. A null cursor and a cursor with no rows both give null. cleanRollback
	 * can also turn a non-empty read into an empty list, so callers check both null and empty.
	 */
	private List<DynamicReleaseModel> cursor2List(Cursor cursor) {
		List<DynamicReleaseModel> dynamicReleaseModelList = null;
		if (cursor != null ) {
			if (cursor.moveToFirst()) {
				// Sized to the row count, so the list does not grow during the loop.
				dynamicReleaseModelList = new ArrayList<DynamicReleaseModel>(cursor.getCount());
				do {

					DynamicReleaseModel item = new DynamicReleaseModel();

					// These indices follow the column order of SQL_CREATE_ENTRIES. They hold only
					// while the query selects every column in that order.
					item.id = cursor.getInt(0);
					item.drt = cursor.getString(1);
					item.drv = cursor.getString(2);
					item.resType = cursor.getString(3);
					item.resStatus = cursor.getInt(4);
					item.resVersion = cursor.getString(5);
					item.resId = cursor.getString(6);
					item.fileMD5 = cursor.getString(7);
					item.fileContent = cursor.getString(8);
					item.fileUrl = cursor.getString(9);
					// Boolean.parseBoolean returns true only for "true", ignoring case. "false",
					// null and any other text read as false, which fits the two texts this class
					// writes.
					item.processed = Boolean.parseBoolean(cursor.getString(10));

					dynamicReleaseModelList.add(item);

				} while (cursor.moveToNext());

				// Runs on every list built here. So status-0 rows and the rows they cancel never
				// reach query, queryAppliedDynamicResourceItem or the checks that use query.
				this.cleanRollback(dynamicReleaseModelList);
			}
			cursor.close();
		}
		return dynamicReleaseModelList;
	}

	/**
	 * create a singleton instance.
	 */
	public static DynamicReleaseDatabaseHelper getInstance(Context context) {
		// The first check, done without the lock, skips locking once the instance exists. The
		// second check inside the lock stops two threads that both saw null from each creating a
		// helper.
		if (sInstance == null) {
			synchronized (DynamicReleaseDatabaseHelper.class) {
				if (sInstance == null) {
					// Only the context of the first successful call reaches SQLiteOpenHelper.
					// Contexts passed in later calls are ignored.
					sInstance = new DynamicReleaseDatabaseHelper(context);
				}
			}
		}
		// Every caller gets the same helper, and so the same underlying database.
		return sInstance;
	}


    /**
     * Returns true when applying resourceVersion would change something. Bundles are checked
     * against BundleUpdate.getUpdateBundles(ctx). Other types are checked against the rows
     * returned by query for the same type and name. A null or empty result counts as nothing
     * recorded, so apply is allowed.
     */
    public boolean checkApplyOperationLegal(final Context ctx, final String resourceBizType, final String resourceName, final String resourceVersion) {
        // Each element is XORed from an element set on an earlier line, so the assignments must
        // stay in this order. Moving one before its source would read the default '\0' and change
        // the resulting text.
        char[] cTag = new char[14];
/* 01 */        cTag[2] = (char)(0x7207 ^ 0x7269);
/* 02 */        cTag[6] = (char)(0xd ^ cTag[2]);
/* 03 */        cTag[13] = (char)(0xb ^ cTag[2]);
/* 04 */        cTag[10] = (char)(6 ^ cTag[6]);
/* 05 */        cTag[0] = (char)(0x2a ^ cTag[2]);
/* 06 */        cTag[5] = (char)(0x2d ^ cTag[0]);
/* 07 */        cTag[3] = (char)(0x25 ^ cTag[0]);
/* 08 */        cTag[8] = (char)(6 ^ cTag[6]);
/* 09 */        cTag[12] = (char)(0x1a ^ cTag[5]);
/* 10 */        cTag[4] = (char)(8 ^ cTag[10]);
/* 11 */        cTag[11] = (char)(0x25 ^ cTag[0]);
/* 12 */        cTag[7] = (char)(0x37 ^ cTag[10]);
/* 13 */        cTag[9] = (char)(2 ^ cTag[2]);
/* 14 */        cTag[1] = (char)(0x1c ^ cTag[10]);
/* 15 */        String tag = new String(cTag).intern();
        // Every branch below overwrites this value, so false only survives if a branch is skipped.
        boolean isOk = false;
        //for bundle
        if (TextUtils.equals(resourceBizType, DynamicResourceBizType.BUNDLE.name())) {
            //if the bundle is already at this version, then not update.
            isOk = !TextUtils.equals((String) BundleUpdate.getUpdateBundles(ctx).get(resourceName),resourceVersion);
        } else {
            //check whether the same version resource is downloaded.
            List<DynamicReleaseModel> result = query(resourceBizType, resourceName);
            // The 32 log-prefix characters are set in dependency order, like the tag above.
            char[] cQuery = new char[32];
/* 01 */            cQuery[5] = (char)(0xfffffc34 ^ 0xfffffc75);
/* 02 */            cQuery[30] = (char)(0x35 ^ cQuery[5]);
/* 03 */            cQuery[8] = (char)(0x18 ^ cQuery[30]);
/* 04 */            cQuery[29] = (char)(7 ^ cQuery[30]);
/* 05 */            cQuery[13] = (char)(1 ^ cQuery[29]);
/* 06 */            cQuery[19] = (char)(0xd ^ cQuery[5]);
/* 07 */            cQuery[10] = (char)(0x23 ^ cQuery[8]);
/* 08 */            cQuery[28] = (char)(0x1a ^ cQuery[29]);
/* 09 */            cQuery[26] = (char)(0x61 ^ cQuery[5]);
/* 10 */            cQuery[15] = (char)(0x1d ^ cQuery[28]);
/* 11 */            cQuery[20] = (char)(0x45 ^ cQuery[26]);
/* 12 */            cQuery[4] = (char)(2 ^ cQuery[28]);
/* 13 */            cQuery[7] = (char)(0x19 ^ cQuery[28]);
/* 14 */            cQuery[27] = (char)(0x18 ^ cQuery[15]);
/* 15 */            cQuery[0] = (char)(0x22 ^ cQuery[5]);
/* 16 */            cQuery[14] = (char)(0x13 ^ cQuery[13]);
/* 17 */            cQuery[6] = (char)(0x13 ^ cQuery[0]);
/* 18 */            cQuery[2] = (char)(0x11 ^ cQuery[15]);
/* 19 */            cQuery[31] = (char)(0x4e ^ cQuery[29]);
/* 20 */            cQuery[3] = (char)(0x43 ^ cQuery[26]);
/* 21 */            cQuery[12] = (char)(4 ^ cQuery[14]);
/* 22 */            cQuery[16] = (char)(0x19 ^ cQuery[6]);
/* 23 */            cQuery[17] = (char)(0x2e ^ cQuery[5]);
/* 24 */            cQuery[18] = (char)(0x21 ^ cQuery[10]);
/* 25 */            cQuery[25] = (char)(0x5a ^ cQuery[29]);
/* 26 */            cQuery[21] = (char)(0x2b ^ cQuery[19]);
/* 27 */            cQuery[23] = (char)(0xf ^ cQuery[3]);
/* 28 */            cQuery[1] = (char)(0xf ^ cQuery[21]);
/* 29 */            cQuery[9] = (char)(0xd ^ cQuery[30]);
/* 30 */            cQuery[24] = (char)(0x5b ^ cQuery[29]);
/* 31 */            cQuery[11] = (char)(0x17 ^ cQuery[21]);
/* 32 */            cQuery[22] = (char)(0xe ^ cQuery[17]);
            // The query result is logged before any decision, so the log shows the rows the
            // decision was based on.
            LoggerFactory.getTraceLogger().info(tag, new String(cQuery).intern() + StringUtil.collection2String(result));

            //if a resource with the same version is recorded, then not update.
            if (!(result == null || result.isEmpty())){
                // The direction of the scan does not change the outcome, because any single match
                // decides it. Versions [1.0, 2.0] with a request for 2.0 match at index 1, giving
                // false. A request for 3.0 matches nothing, giving true.
                for (int index = result.size() - 1; index >= 0; index--) {
                    // Reads by index from the list returned by query, which cleanRollback has
                    // already filtered.
                    DynamicReleaseModel model = result.get(index);
                    // Null entries are skipped. TextUtils.equals treats two nulls as equal, so a
                    // null resourceVersion matches a row whose resVersion is null.
                    if (model != null && TextUtils.equals(model.resVersion, resourceVersion)) {
                        isOk = false;
                        break;
                    }
                    // This is reset to true after each non-matching row. Only the break leaves
                    // false in place, so the result is true exactly when no row carries the
                    // requested version.
                    isOk = true;
                }
            } else
                isOk = true;
        }
        // The same order rule applies here and to the separator arrays below: each element depends
        // on one assigned earlier.
        char[] cCheck = new char[29];
/* 01 */        cCheck[15] = (char)(0x1629 ^ 0x165d);
/* 02 */        cCheck[23] = (char)(0x18 ^ cCheck[15]);
/* 03 */        cCheck[21] = (char)(0x13 ^ cCheck[15]);
/* 04 */        cCheck[19] = (char)(0x20 ^ cCheck[23]);
/* 05 */        cCheck[2] = (char)(0x11 ^ cCheck[15]);
/* 06 */        cCheck[24] = (char)(0x64 ^ cCheck[19]);
/* 07 */        cCheck[11] = (char)(0x17 ^ cCheck[21]);
/* 08 */        cCheck[25] = (char)(0x10 ^ cCheck[15]);
/* 09 */        cCheck[12] = (char)(0x11 ^ cCheck[15]);
/* 10 */        cCheck[6] = (char)(0x3c ^ cCheck[19]);
/* 11 */        cCheck[5] = (char)(0x25 ^ cCheck[25]);
/* 12 */        cCheck[20] = (char)(0x15 ^ cCheck[11]);
/* 13 */        cCheck[4] = (char)(0x2a ^ cCheck[5]);
/* 14 */        cCheck[27] = (char)(4 ^ cCheck[11]);
/* 15 */        cCheck[9] = (char)(0x15 ^ cCheck[23]);
/* 16 */        cCheck[10] = (char)(0x2a ^ cCheck[20]);
/* 17 */        cCheck[28] = (char)(0x4d ^ cCheck[11]);
/* 18 */        cCheck[26] = (char)(0xb ^ cCheck[9]);
/* 19 */        cCheck[3] = (char)(0x22 ^ cCheck[5]);
/* 20 */        cCheck[17] = (char)(0x1f ^ cCheck[6]);
/* 21 */        cCheck[8] = (char)(0x1c ^ cCheck[11]);
/* 22 */        cCheck[7] = (char)(2 ^ cCheck[26]);
/* 23 */        cCheck[22] = (char)(6 ^ cCheck[21]);
/* 24 */        cCheck[18] = (char)(0xb ^ cCheck[2]);
/* 25 */        cCheck[0] = (char)(6 ^ cCheck[2]);
/* 26 */        cCheck[13] = (char)(0x5a ^ cCheck[24]);
/* 27 */        cCheck[16] = (char)(0x19 ^ cCheck[11]);
/* 28 */        cCheck[1] = (char)(0xd ^ cCheck[2]);
/* 29 */        cCheck[14] = (char)(4 ^ cCheck[2]);
        // First of three separators placed between the logged values. This one follows
        // resourceBizType.
        char[] cSep1 = new char[8];
/* 01 */        cSep1[3] = (char)(0xffff8a7d ^ 0xffff8a18);
/* 02 */        cSep1[5] = (char)(0x2c ^ cSep1[3]);
/* 03 */        cSep1[0] = (char)(0x49 ^ cSep1[3]);
/* 04 */        cSep1[4] = (char)(0x3a ^ cSep1[5]);
/* 05 */        cSep1[1] = (char)(0x45 ^ cSep1[3]);
/* 06 */        cSep1[7] = (char)(0x74 ^ cSep1[5]);
/* 07 */        cSep1[6] = (char)(0x48 ^ cSep1[0]);
/* 08 */        cSep1[2] = (char)(0x3b ^ cSep1[5]);
        // This separator follows resourceName in the verbose log.
        char[] cSep2 = new char[13];
/* 01 */        cSep2[3] = (char)(0xffffc343 ^ 0xffffc326);
/* 02 */        cSep2[9] = (char)(0xc ^ cSep2[3]);
/* 03 */        cSep2[5] = (char)(0x3f ^ cSep2[9]);
/* 04 */        cSep2[12] = (char)(0x54 ^ cSep2[9]);
/* 05 */        cSep2[7] = (char)(0x17 ^ cSep2[3]);
/* 06 */        cSep2[6] = (char)(0 ^ cSep2[3]);
/* 07 */        cSep2[2] = (char)(0x1b ^ cSep2[9]);
/* 08 */        cSep2[0] = (char)(0x5e ^ cSep2[2]);
/* 09 */        cSep2[8] = (char)(0x1a ^ cSep2[9]);
/* 10 */        cSep2[4] = (char)(0x16 ^ cSep2[6]);
/* 11 */        cSep2[1] = (char)(0x53 ^ cSep2[8]);
/* 12 */        cSep2[11] = (char)(7 ^ cSep2[9]);
/* 13 */        cSep2[10] = (char)(0x1d ^ cSep2[2]);
        // This separator follows resourceVersion and comes right before isOk.
        char[] cSep3 = new char[8];
/* 01 */        cSep3[1] = (char)(0x1400 ^ 0x143a);
/* 02 */        cSep3[2] = (char)(0x1a ^ cSep3[1]);
/* 03 */        cSep3[3] = (char)(0x42 ^ cSep3[2]);
/* 04 */        cSep3[6] = (char)(0x4e ^ cSep3[1]);
/* 05 */        cSep3[4] = (char)(0x68 ^ cSep3[1]);
/* 06 */        cSep3[5] = (char)(0x37 ^ cSep3[4]);
/* 07 */        cSep3[7] = (char)(7 ^ cSep3[1]);
/* 08 */        cSep3[0] = (char)(0x5d ^ cSep3[6]);
        // Logs the three inputs and the decision at verbose level. It must stay after the branch
        // so that it records the final isOk.
        LoggerFactory.getTraceLogger().verbose(tag, new String(cCheck).intern() + resourceBizType + new String(cSep1).intern() + resourceName + new String(cSep2).intern() + resourceVersion + new String(cSep3).intern() + isOk);
        // For a bundle, the result is the negation of the version comparison. A missing map entry
        // with a non-null resourceVersion therefore gives true.
        return isOk;
    }


    /**
     * This mirrors the apply check with the opposite rule. Rollback to resourceVersion is legal
     * only when that version is the one recorded. For bundles it must equal the entry in
     * getUpdateBundles(ctx). For other types at least one queried row must carry it. A null or
     * empty result means rollback is refused.
     */
    public boolean checkRollbackOperationLegal(final Context ctx, final String resourceBizType, final String resourceName, final String resourceVersion) {
        // The assignments depend on earlier elements, so their order must be kept.
        char[] cTag = new char[14];
/* 01 */        cTag[6] = (char)(0x6001 ^ 0x6062);
/* 02 */        cTag[4] = (char)(0xe ^ cTag[6]);
/* 03 */        cTag[8] = (char)(6 ^ cTag[6]);
/* 04 */        cTag[0] = (char)(0x27 ^ cTag[6]);
/* 05 */        cTag[10] = (char)(6 ^ cTag[6]);
/* 06 */        cTag[1] = (char)(0x14 ^ cTag[4]);
/* 07 */        cTag[5] = (char)(0xc ^ cTag[8]);
/* 08 */        cTag[2] = (char)(3 ^ cTag[4]);
/* 09 */        cTag[9] = (char)(5 ^ cTag[5]);
/* 10 */        cTag[11] = (char)(4 ^ cTag[8]);
/* 11 */        cTag[12] = (char)(0x12 ^ cTag[11]);
/* 12 */        cTag[3] = (char)(8 ^ cTag[5]);
/* 13 */        cTag[7] = (char)(0x33 ^ cTag[3]);
/* 14 */        cTag[13] = (char)(0 ^ cTag[10]);
/* 15 */        String tag = new String(cTag).intern();
        // As in the apply check, every branch overwrites this starting value.
        boolean isOk = false;
        //bundle
        if (TextUtils.equals(resourceBizType, DynamicResourceBizType.BUNDLE.name()))
            isOk = TextUtils.equals((String) BundleUpdate.getUpdateBundles(ctx).get(resourceName),resourceVersion);
        else {
            //check whether the same version resource is downloaded.
            List<DynamicReleaseModel> result = query(resourceBizType, resourceName);
            // The 35 characters of the rollback query log prefix are filled in dependency order.
            char[] cQuery = new char[35];
/* 001 */            cQuery[30] = (char)(0xffff9afe ^ 0xffff9a92);
/* 002 */            cQuery[34] = (char)(0x51 ^ cQuery[30]);
/* 003 */            cQuery[32] = (char)(0x1f ^ cQuery[30]);
/* 004 */            cQuery[5] = (char)(0x21 ^ cQuery[32]);
/* 005 */            cQuery[15] = (char)(0x37 ^ cQuery[5]);
/* 006 */            cQuery[21] = (char)(0xb ^ cQuery[15]);
/* 007 */            cQuery[18] = (char)(0x11 ^ cQuery[15]);
/* 008 */            cQuery[3] = (char)(0x10 ^ cQuery[32]);
/* 009 */            cQuery[8] = (char)(0x3e ^ cQuery[5]);
/* 010 */            cQuery[19] = (char)(0x1a ^ cQuery[32]);
/* 011 */            cQuery[1] = (char)(0xd ^ cQuery[15]);
/* 012 */            cQuery[22] = (char)(0x38 ^ cQuery[18]);
/* 013 */            cQuery[28] = (char)(0x4c ^ cQuery[15]);
/* 014 */            cQuery[9] = (char)(0x11 ^ cQuery[32]);
/* 015 */            cQuery[2] = (char)(0xc ^ cQuery[19]);
/* 016 */            cQuery[7] = (char)(9 ^ cQuery[15]);
/* 017 */            cQuery[16] = (char)(0x10 ^ cQuery[9]);
/* 018 */            cQuery[29] = (char)(0x42 ^ cQuery[9]);
/* 019 */            cQuery[0] = (char)(0xf ^ cQuery[7]);
/* 020 */            cQuery[12] = (char)(0x19 ^ cQuery[16]);
/* 021 */            cQuery[24] = (char)(0xc ^ cQuery[12]);
/* 022 */            cQuery[27] = (char)(8 ^ cQuery[29]);
/* 023 */            cQuery[26] = (char)(9 ^ cQuery[2]);
/* 024 */            cQuery[13] = (char)(0x3d ^ cQuery[16]);
/* 025 */            cQuery[23] = (char)(9 ^ cQuery[30]);
/* 026 */            cQuery[20] = (char)(0xc ^ cQuery[0]);
/* 027 */            cQuery[25] = (char)(6 ^ cQuery[24]);
/* 028 */            cQuery[11] = (char)(8 ^ cQuery[12]);
/* 029 */            cQuery[4] = (char)(0x4b ^ cQuery[29]);
/* 030 */            cQuery[14] = (char)(4 ^ cQuery[18]);
/* 031 */            cQuery[31] = (char)(0x1a ^ cQuery[32]);
/* 032 */            cQuery[6] = (char)(6 ^ cQuery[31]);
/* 033 */            cQuery[10] = (char)(2 ^ cQuery[3]);
/* 034 */            cQuery[17] = (char)(0x49 ^ cQuery[27]);
/* 035 */            cQuery[33] = (char)(0x54 ^ cQuery[29]);
            // Logs the rows used for the rollback decision before the scan.
            LoggerFactory.getTraceLogger().info(tag, new String(cQuery).intern() + StringUtil.collection2String(result));

            //rollback is only legal when a resource with the same version is recorded.
            if (!(result == null || result.isEmpty())) {
                // Scan direction is irrelevant because the first match decides. Versions [1.0,
                // 2.0] with a request for 1.0 give true. A request for 3.0 gives false.
                for (int index = result.size() - 1; index >= 0; index--) {
                    // The list comes from query, so rows cancelled by status-0 entries can never
                    // make a rollback legal.
                    DynamicReleaseModel model = result.get(index);
                    // A null resourceVersion matches a stored null resVersion, because
                    // TextUtils.equals treats two nulls as equal.
                    if (model != null && TextUtils.equals(model.resVersion, resourceVersion)) {
                        isOk = true;
                        break;
                    }
                    // Set after each non-matching row; only the break leaves true in place.
                    isOk = false;
                }
            } else
                isOk = false;
        }
        // Message prefix for the verbose log of the rollback decision. Its 32 characters are built
        // in dependency order.
        char[] cCheck = new char[32];
/* 01 */        cCheck[31] = (char)(0xffffedb9 ^ 0xffffed84);
/* 02 */        cCheck[0] = (char)(0x5e ^ cCheck[31]);
/* 03 */        cCheck[23] = (char)(0x58 ^ cCheck[31]);
/* 04 */        cCheck[14] = (char)(0x13 ^ cCheck[0]);
/* 05 */        cCheck[6] = (char)(0x52 ^ cCheck[31]);
/* 06 */        cCheck[3] = (char)(0x5e ^ cCheck[31]);
/* 07 */        cCheck[13] = (char)(0x72 ^ cCheck[31]);
/* 08 */        cCheck[19] = (char)(0x26 ^ cCheck[13]);
/* 09 */        cCheck[8] = (char)(5 ^ cCheck[19]);
/* 10 */        cCheck[10] = (char)(0x11 ^ cCheck[14]);
/* 11 */        cCheck[17] = (char)(0x2e ^ cCheck[13]);
/* 12 */        cCheck[28] = (char)(7 ^ cCheck[0]);
/* 13 */        cCheck[15] = (char)(0 ^ cCheck[23]);
/* 14 */        cCheck[16] = (char)(0x13 ^ cCheck[10]);
/* 15 */        cCheck[27] = (char)(0x47 ^ cCheck[6]);
/* 16 */        cCheck[9] = (char)(7 ^ cCheck[15]);
/* 17 */        cCheck[30] = (char)(0x15 ^ cCheck[10]);
/* 18 */        cCheck[24] = (char)(4 ^ cCheck[0]);
/* 19 */        cCheck[12] = (char)(0x56 ^ cCheck[31]);
/* 20 */        cCheck[2] = (char)(4 ^ cCheck[17]);
/* 21 */        cCheck[5] = (char)(0x20 ^ cCheck[16]);
/* 22 */        cCheck[4] = (char)(0xa ^ cCheck[17]);
/* 23 */        cCheck[18] = (char)(0x16 ^ cCheck[9]);
/* 24 */        cCheck[7] = (char)(0xf ^ cCheck[0]);
/* 25 */        cCheck[11] = (char)(6 ^ cCheck[2]);
/* 26 */        cCheck[26] = (char)(0 ^ cCheck[7]);
/* 27 */        cCheck[20] = (char)(0xa ^ cCheck[23]);
/* 28 */        cCheck[21] = (char)(0xa ^ cCheck[28]);
/* 29 */        cCheck[25] = (char)(4 ^ cCheck[15]);
/* 30 */        cCheck[1] = (char)(3 ^ cCheck[12]);
/* 31 */        cCheck[29] = (char)(0x13 ^ cCheck[25]);
/* 32 */        cCheck[22] = (char)(0x23 ^ cCheck[6]);
        // This separator follows resourceBizType in the rollback log line.
        char[] cSep1 = new char[8];
/* 01 */        cSep1[2] = (char)(0xffffd0c5 ^ 0xffffd0b7);
/* 02 */        cSep1[1] = (char)(0x52 ^ cSep1[2]);
/* 03 */        cSep1[5] = (char)(0x69 ^ cSep1[1]);
/* 04 */        cSep1[4] = (char)(1 ^ cSep1[2]);
/* 05 */        cSep1[3] = (char)(0x2c ^ cSep1[5]);
/* 06 */        cSep1[6] = (char)(0x2d ^ cSep1[5]);
/* 07 */        cSep1[0] = (char)(0x5e ^ cSep1[2]);
/* 08 */        cSep1[7] = (char)(0x58 ^ cSep1[3]);
        // This separator follows resourceName.
        char[] cSep2 = new char[13];
/* 01 */        cSep2[7] = (char)(0xffffa713 ^ 0xffffa761);
/* 02 */        cSep2[3] = (char)(0x17 ^ cSep2[7]);
/* 03 */        cSep2[0] = (char)(0x49 ^ cSep2[3]);
/* 04 */        cSep2[12] = (char)(0x58 ^ cSep2[3]);
/* 05 */        cSep2[5] = (char)(0x6b ^ cSep2[12]);
/* 06 */        cSep2[9] = (char)(0x1b ^ cSep2[7]);
/* 07 */        cSep2[2] = (char)(0x24 ^ cSep2[5]);
/* 08 */        cSep2[10] = (char)(0xa ^ cSep2[3]);
/* 09 */        cSep2[11] = (char)(0x1c ^ cSep2[7]);
/* 10 */        cSep2[1] = (char)(0x1d ^ cSep2[12]);
/* 11 */        cSep2[6] = (char)(0x17 ^ cSep2[2]);
/* 12 */        cSep2[4] = (char)(0x1a ^ cSep2[9]);
/* 13 */        cSep2[8] = (char)(0x53 ^ cSep2[1]);
        // This separator follows resourceVersion and precedes isOk.
        char[] cSep3 = new char[8];
/* 01 */        cSep3[4] = (char)(0x79db ^ 0x7989);
/* 02 */        cSep3[6] = (char)(0x26 ^ cSep3[4]);
/* 03 */        cSep3[2] = (char)(0x72 ^ cSep3[4]);
/* 04 */        cSep3[3] = (char)(0x42 ^ cSep3[2]);
/* 05 */        cSep3[0] = (char)(0x5d ^ cSep3[6]);
/* 06 */        cSep3[1] = (char)(0x4e ^ cSep3[6]);
/* 07 */        cSep3[5] = (char)(0x4c ^ cSep3[0]);
/* 08 */        cSep3[7] = (char)(0x6f ^ cSep3[4]);
        // Logs inputs and outcome after the decision, in the same layout as the apply check.
        LoggerFactory.getTraceLogger().verbose(tag, new String(cCheck).intern() + resourceBizType + new String(cSep1).intern() + resourceName + new String(cSep2).intern() + resourceVersion + new String(cSep3).intern() + isOk);
        // For a bundle, the result is true only when getUpdateBundles holds exactly
        // resourceVersion for resourceName. With a missing entry and a non-null version it is
        // false.
        return isOk;
    }


    /*
     * Runs one SQL statement that is built at runtime, then writes every item of the list
     * inside one transaction. Log tags, messages and SQL are assembled from XOR-encoded chars.
     */
    public synchronized void insertDynamicResourceItem(String zone, String userId,
                                                       List<DynamicResourceItem> dynamicResourceItem)
            throws SQLException {
        // Opening the writable database may run onCreate or onUpgrade first, and it can throw
        // before anything is logged.
        SQLiteDatabase db = getWritableDatabase();
        // The 14 tag characters are assigned in dependency order. Each one reads an element set on
        // an earlier line.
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
        // This debug line is written before the statement below runs.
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
        // The statement runs outside the transaction started below. Its effect is kept even when a
        // later insert fails and the inserts are rolled back. It also runs when the item list is
        // null or empty.
        db.execSQL(new String(sqlChars).intern());
        // A null or empty list skips the transaction entirely.
        if (dynamicResourceItem != null && !dynamicResourceItem.isEmpty()) {
            // All inserts of this call commit together. If one throws, endTransaction runs without
            // setTransactionSuccessful, and none of this call's rows remain.
            db.beginTransaction();
            try {
                for (DynamicResourceItem item : dynamicResourceItem) {
                    // This text is built only for the debug log below. The row itself is written
                    // from toContentValues.
                    String sql = SQL_INSERT(zone, userId, item);
                    // The per-item tag and prefix are rebuilt on every loop iteration.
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
                    // insertOrThrow raises SQLException instead of returning -1. A null drt, drv,
                    // resVersion or resId therefore stops the loop and leaves the method through
                    // the throws clause. zone goes into the drt column and userId into drv.
                    db.insertOrThrow("dynamic_release_item", null, toContentValues(zone, userId, item));
                }
                // Marks the transaction for commit only after every item has been inserted.
                db.setTransactionSuccessful();
            } finally {
                // Ends the transaction in every case. It commits only if the success mark above
                // was reached.
                db.endTransaction();
            }
        }
    }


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
        // The 82 debug-message characters are built in the same dependency order as the tag.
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
        // Statement text for reading the applied items, assembled in dependency order and passed
        // straight to rawQuery.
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
        // Separate tag for the info-level log, built in dependency order.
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
        // The 39-character prefix for the info-level log.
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
            // Each row here has passed through cursor2List, so rows removed by cleanRollback never
            // appear as keys.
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
        // id fills the drt bind of query, and status fills its resId bind. So the rows are the
        // processed rows for that pair, oldest first.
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
        // The 37-character prefix of the verbose log, filled in dependency order.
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
        // Tag for the verbose log, filled in dependency order.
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

    /**
     * Framework callback for a database file with no version yet. SQLiteOpenHelper runs it inside
     * the transaction it opens for schema setup.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS makes a repeat call on a database that already has the table do nothing.
        db.execSQL(SQL_CREATE_ENTRIES);
    }

    /**
     * onDowngrade is not overridden. Opening a file whose version is higher than DB_VERSION fails
     * with the framework's default exception.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any database older than version 2 loses all rows, because the table is dropped and
        // recreated empty. From version 2 upward nothing changes.
        if (oldVersion < DB_VERSION_2_2_3) {
            db.execSQL(SQL_DROP_TABLE);
            // Reusing onCreate keeps a single definition of the schema.
            onCreate(db);
        }
    }

    // The applied (processed) rows of one type and resource id, oldest first.
    public List<DynamicReleaseModel> query(String drt, String resId) {
        // Binds drt, resId and "true", so only processed rows are read, in _id order. The result
        // is null when there are no rows, and it can be an empty list after cleanRollback. Unlike
        // the writers, this method is not synchronized.
        return cursor2List(getReadableDatabase().rawQuery(SQL_QUERY_BY,
                new String[]{drt, resId, Boolean.TRUE.toString()}));
    }

    // Marks the succeeded items of this type and version processed; the rows still unprocessed
    // (the failed ones) are dropped.
    public synchronized void updateDynamicResourceItemProcessed(String drt, String drv,
                                                                List<DynamicReleaseEntity> failedItems,
                                                                List<DynamicReleaseEntity> succeedItems,
                                                                Set<String> appList) {
        // One writable handle serves the whole transaction.
        SQLiteDatabase db = getWritableDatabase();
        // The updates and the delete commit together. A failure partway leaves both the processed
        // flags and the unprocessed rows as they were.
        db.beginTransaction();
        try {
            // With a null list no row is marked, and the delete below then removes all unprocessed
            // rows.
            if (succeedItems != null) {
                for (DynamicReleaseEntity item : succeedItems) {
                    // Each succeeded entry marks every row with the same drt, drv, resId and
                    // resVersion. Duplicate rows are all updated, and an entry that matches
                    // nothing changes nothing. The values are bound as arguments, so they need no
                    // quoting.
                    db.execSQL("UPDATE dynamic_release_item SET processed=? WHERE drt=? AND drv=? AND resId=? AND resVersion=?",
                            new Object[]{Boolean.TRUE.toString(), drt, drv, item.resId, item.resVersion});
                }
            }
            // Runs after the updates, so only rows not just marked still hold 'false' and get
            // removed. It covers rows of any drt and drv, not only those of this call. Deleting
            // first would remove the rows about to be marked.
            db.execSQL(SQL_DELETE_NOT_PROCESSED);
            // Reached only if every update and the delete finished without throwing.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // The decoder of the database name is not in this source: a placeholder made from the seed.
    private static char[] decodeChars(int seed) {
        // Returns the characters of "s" followed by the decimal digits of seed. Seed 12 gives s,
        // 1, 2, and a negative seed keeps its minus sign.
        return ("s" + seed).toCharArray();
    }
}
