/*
 * Keeps per-domain permission grants, each with an expiry value, in a local SQLite database and
 * answers whether a domain currently holds one. savePermission deletes any row for the same domain
 * and permission type, then inserts a fresh row with the expiry and a constant 1. hasPermission
 * queries by domain, type ordinal and the current time, and reports whether any row matched.
 * clearStalePermissions deletes the rows picked out by the current time. The table name, column
 * names, SQL text and log strings are rebuilt at each call from XOR chains over char arrays, and
 * the database file name comes from decodeChars.
 */
package com.alipay.mobile.webar;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alipay.mobile.nebula.util.H5Log;

import java.util.Date;

/**
 * The SQLiteOpenHelper base opens the database file lazily on the first getWritableDatabase call
 * and invokes onCreate only when that file does not exist yet. This means the schema built in
 * onCreate is in place before any query, delete or insert in the public methods runs.
 */
public class PermissionDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Permission kinds are identified in the database by ordinal only, never by name. Rows written
     * by savePermission store type.ordinal(), and hasPermission matches on the same value.
     */
    public enum PERMISSION_TYPE {
        /**
         * Has ordinal 0, so its rows hold 0 in the type column. Adding a constant before it, or
         * reordering constants, would change the ordinal of existing kinds. Rows already on disk
         * would then match a different kind or none.
         */
        CAMERA_PERMISSION,
    }

    // Deletes the records selected by the current time
    public final void clearStalePermissions() {
        // Opens, or creates on first use, the database through the helper, which runs onCreate if
        // the file is new.
        SQLiteDatabase db = this.getWritableDatabase();
        // When no database handle is available, nothing is deleted and only an error is logged in
        // the else branch.
        if (db != null) {
            // Epoch milliseconds from Date.getTime(). This is the same clock hasPermission binds,
            // so both methods judge rows against one time base.
            long now = (new Date()).getTime();
            char[] tableChars = new char[10];
            tableChars[5] = (char) (0xfffff117 ^ 0xfffff164);
            tableChars[8] = (char) (tableChars[5] ^ 0x1c);
            tableChars[0] = (char) (tableChars[8] ^ 0x1f);
            tableChars[4] = (char) (tableChars[0] ^ 0x19);
            tableChars[7] = (char) (tableChars[5] ^ 0x1a);
            tableChars[9] = (char) (tableChars[5] ^ 0x1d);
            tableChars[1] = (char) (tableChars[7] ^ 0xc);
            tableChars[2] = (char) (tableChars[7] ^ 0x1b);
            tableChars[6] = (char) (tableChars[8] ^ 0x1c);
            tableChars[3] = (char) (tableChars[2] ^ 0x1f);
            // This 10-char table name is computed separately from the ones in hasPermission and
            // savePermission. For all three methods to reach the same table, the three chains must
            // produce equal text, so any rename has to be repeated in each chain and in the SQL
            // built by onCreate.
            String table = new String(tableChars).intern();
            // Builds the 14-char selection clause for the delete. Its placeholder count has to
            // equal the one-element argument array passed below, otherwise SQLite rejects the
            // bind.
            char[] whereChars = new char[14];
            whereChars[2] = (char) (0xffff907a ^ 0xffff900a);
            whereChars[3] = (char) (whereChars[2] ^ 0x19);
            whereChars[10] = (char) (whereChars[3] ^ 0x49);
            whereChars[13] = (char) (whereChars[10] ^ 0x1f);
            whereChars[11] = (char) (whereChars[3] ^ 0x55);
            whereChars[0] = (char) (whereChars[10] ^ 0x45);
            whereChars[1] = (char) (whereChars[13] ^ 0x47);
            whereChars[4] = (char) (whereChars[3] ^ 0x1b);
            whereChars[6] = (char) (whereChars[3] ^ 0x1d);
            whereChars[8] = (char) (whereChars[11] ^ 0x53);
            whereChars[5] = (char) (whereChars[0] ^ 4);
            whereChars[9] = (char) (whereChars[5] ^ 0xf);
            whereChars[12] = (char) (whereChars[4] ^ 0x52);
            whereChars[7] = (char) (whereChars[9] ^ 7);
            // Binds now as decimal text, for example 42L becomes "42". The number of rows deleted,
            // returned by delete, is ignored, so running this on an empty table or with nothing
            // matching is a quiet no-op.
            db.delete(table, new String(whereChars).intern(), new String[]{String.valueOf(now)});
        } else {
            // The log tag is 24 chars and is rebuilt with its own chain in each method. It is only
            // needed on this failure path.
            char[] tagChars = new char[24];
            tagChars[13] = (char) (0x330c ^ 0x336d);
            tagChars[11] = (char) (tagChars[13] ^ 0);
            tagChars[7] = (char) (tagChars[11] ^ 8);
            tagChars[20] = (char) (tagChars[7] ^ 5);
            tagChars[17] = (char) (tagChars[11] ^ 4);
            tagChars[10] = (char) (tagChars[20] ^ 0x28);
            tagChars[23] = (char) (tagChars[20] ^ 0x1e);
            tagChars[1] = (char) (tagChars[23] ^ 0x17);
            tagChars[16] = (char) (tagChars[23] ^ 1);
            tagChars[8] = (char) (tagChars[11] ^ 0xe);
            tagChars[14] = (char) (tagChars[17] ^ 7);
            tagChars[2] = (char) (tagChars[1] ^ 0x17);
            tagChars[9] = (char) (tagChars[1] ^ 0xb);
            tagChars[21] = (char) (tagChars[1] ^ 0x15);
            tagChars[5] = (char) (tagChars[14] ^ 0x11);
            tagChars[0] = (char) (tagChars[11] ^ 0x31);
            tagChars[15] = (char) (tagChars[17] ^ 4);
            tagChars[12] = (char) (tagChars[21] ^ 4);
            tagChars[4] = (char) (tagChars[0] ^ 0x39);
            tagChars[3] = (char) (tagChars[11] ^ 0xc);
            tagChars[6] = (char) (tagChars[1] ^ 0x16);
            tagChars[19] = (char) (tagChars[13] ^ 4);
            tagChars[18] = (char) (tagChars[13] ^ 0x29);
            tagChars[22] = (char) (tagChars[10] ^ 0x21);
            // intern() returns the pooled instance of equal text. It changes nothing about the
            // content, only which String object is used.
            String tag = new String(tagChars).intern();
            // Builds the 33-char error message. It is logged together with the tag, and nothing is
            // thrown, so the caller cannot tell from the return that the cleanup was skipped.
            char[] messageChars = new char[33];
            messageChars[31] = (char) (0xfffff016 ^ 0xfffff07f);
            messageChars[23] = (char) (messageChars[31] ^ 8);
            messageChars[4] = (char) (messageChars[23] ^ 0x12);
            messageChars[5] = (char) (messageChars[31] ^ 0x49);
            messageChars[17] = (char) (messageChars[4] ^ 0x16);
            messageChars[19] = (char) (messageChars[17] ^ 0x1d);
            messageChars[20] = (char) (messageChars[17] ^ 0x15);
            messageChars[15] = (char) (messageChars[23] ^ 4);
            messageChars[18] = (char) (messageChars[31] ^ 0x2c);
            messageChars[16] = (char) (messageChars[5] ^ 0x54);
            messageChars[24] = (char) (messageChars[4] ^ 7);
            messageChars[13] = (char) (messageChars[19] ^ 0x1d);
            messageChars[0] = (char) (messageChars[31] ^ 0xd);
            messageChars[28] = (char) (messageChars[17] ^ 0x45);
            messageChars[2] = (char) (messageChars[24] ^ 0x54);
            messageChars[27] = (char) (messageChars[23] ^ 0xf);
            messageChars[6] = (char) (messageChars[20] ^ 0x1e);
            messageChars[21] = (char) (messageChars[31] ^ 0);
            messageChars[7] = (char) (messageChars[19] ^ 0xd);
            messageChars[29] = (char) (messageChars[7] ^ 0x13);
            messageChars[12] = (char) (messageChars[29] ^ 2);
            messageChars[10] = (char) (messageChars[24] ^ 0x58);
            messageChars[30] = (char) (messageChars[31] ^ 8);
            messageChars[14] = (char) (messageChars[5] ^ 0x4c);
            messageChars[9] = (char) (messageChars[28] ^ 0x4c);
            messageChars[26] = (char) (messageChars[10] ^ 0x43);
            messageChars[8] = (char) (messageChars[4] ^ 0x1f);
            messageChars[25] = (char) (messageChars[10] ^ 0x45);
            messageChars[1] = (char) (messageChars[19] ^ 0x1a);
            messageChars[32] = (char) (messageChars[8] ^ 0);
            messageChars[22] = (char) (messageChars[32] ^ 0x1e);
            messageChars[3] = (char) (messageChars[15] ^ 0xc);
            messageChars[11] = (char) (messageChars[30] ^ 0x41);
            // Error-level log through H5Log is the only effect of this branch.
            H5Log.e(tag, new String(messageChars).intern());
        }
    }

    /**
     * Fixes the database file name and schema version 1, with no custom CursorFactory. The file is
     * not opened here; opening waits for the first getWritableDatabase call.
     */
    public PermissionDatabaseHelper(Context context) {
        // The seed is a constant int expression. decodeChars keeps only its low 16 bits after XOR
        // with -136, so any change to the arithmetic that alters those bits yields a different
        // 46-char file name. Previously stored grants would then sit in a file that is no longer
        // opened.
        super(context, new String(decodeChars(1670128351 - 37757916 + 20)).intern(), null, 1);
    }

    /**
     * Called by SQLiteOpenHelper only when the database file is first created, never on later
     * opens. This means edits to the SQL below reach only new installs unless the version and
     * onUpgrade change too.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Assembles a single 145-char SQL statement for execSQL. Like the other chains, every
        // element depends on earlier ones through XOR, starting from index 128. The order of these
        // assignments therefore fixes the resulting text.
        char[] sqlChars = new char[145];
        // Root of the chain: a literal pair XORed together. Most later elements derive from this
        // one directly or indirectly.
        sqlChars[128] = (char) (0xcfd ^ 0xcaf);
        sqlChars[96] = (char) (sqlChars[128] ^ 0x72);
        sqlChars[75] = (char) (sqlChars[128] ^ 0x26);
        sqlChars[133] = (char) (sqlChars[96] ^ 0x4c);
        sqlChars[100] = (char) (sqlChars[133] ^ 9);
        sqlChars[81] = (char) (sqlChars[128] ^ 0x72);
        sqlChars[127] = (char) (sqlChars[96] ^ 0x65);
        sqlChars[71] = (char) (sqlChars[128] ^ 0x37);
        sqlChars[51] = (char) (sqlChars[127] ^ 0x35);
        sqlChars[65] = (char) (sqlChars[127] ^ 0x31);
        sqlChars[5] = (char) (sqlChars[100] ^ 0x20);
        sqlChars[29] = (char) (sqlChars[133] ^ 0x1e);
        sqlChars[99] = (char) (sqlChars[75] ^ 4);
        sqlChars[12] = (char) (sqlChars[128] ^ 0x72);
        sqlChars[115] = (char) (sqlChars[127] ^ 0x37);
        sqlChars[17] = (char) (sqlChars[127] ^ 0xa);
        sqlChars[15] = (char) (sqlChars[75] ^ 0x54);
        sqlChars[66] = (char) (sqlChars[65] ^ 0x1b);
        sqlChars[72] = (char) (sqlChars[12] ^ 0x4d);
        sqlChars[140] = (char) (sqlChars[5] ^ 0x37);
        sqlChars[108] = (char) (sqlChars[71] ^ 0x17);
        sqlChars[48] = (char) (sqlChars[96] ^ 0x45);
        sqlChars[79] = (char) (sqlChars[51] ^ 2);
        sqlChars[126] = (char) (sqlChars[72] ^ 0x2a);
        sqlChars[32] = (char) (sqlChars[127] ^ 0x36);
        sqlChars[41] = (char) (sqlChars[17] ^ 0x2b);
        sqlChars[56] = (char) (sqlChars[126] ^ 0x35);
        sqlChars[7] = (char) (sqlChars[12] ^ 0x74);
        sqlChars[38] = (char) (sqlChars[115] ^ 0x5a);
        sqlChars[43] = (char) (sqlChars[126] ^ 0x2e);
        sqlChars[23] = (char) (sqlChars[99] ^ 0x23);
        sqlChars[30] = (char) (sqlChars[75] ^ 0x19);
        sqlChars[117] = (char) (sqlChars[115] ^ 6);
        sqlChars[11] = (char) (sqlChars[48] ^ 0x20);
        sqlChars[116] = (char) (sqlChars[133] ^ 0xd);
        sqlChars[141] = (char) (sqlChars[140] ^ 0x5a);
        sqlChars[3] = (char) (sqlChars[48] ^ 0x24);
        sqlChars[8] = (char) (sqlChars[81] ^ 0x61);
        sqlChars[110] = (char) (sqlChars[96] ^ 0);
        sqlChars[118] = (char) (sqlChars[29] ^ 0x1b);
        sqlChars[63] = (char) (sqlChars[100] ^ 4);
        sqlChars[122] = (char) (sqlChars[5] ^ 0xc);
        sqlChars[0] = (char) (sqlChars[65] ^ 0x37);
        sqlChars[61] = (char) (sqlChars[116] ^ 0x18);
        sqlChars[28] = (char) (sqlChars[29] ^ 0x17);
        sqlChars[68] = (char) (sqlChars[29] ^ 0x1c);
        sqlChars[35] = (char) (sqlChars[5] ^ 0x2a);
        sqlChars[52] = (char) (sqlChars[32] ^ 1);
        sqlChars[123] = (char) (sqlChars[72] ^ 0x23);
        sqlChars[42] = (char) (sqlChars[15] ^ 0);
        sqlChars[91] = (char) (sqlChars[110] ^ 0x10);
        sqlChars[9] = (char) (sqlChars[0] ^ 1);
        sqlChars[1] = (char) (sqlChars[56] ^ 0x20);
        sqlChars[121] = (char) (sqlChars[100] ^ 0x45);
        sqlChars[105] = (char) (sqlChars[7] ^ 0x31);
        sqlChars[54] = (char) (sqlChars[121] ^ 0x4d);
        sqlChars[31] = (char) (sqlChars[42] ^ 0x49);
        sqlChars[6] = (char) (sqlChars[29] ^ 0x52);
        sqlChars[37] = (char) (sqlChars[43] ^ 0x49);
        sqlChars[90] = (char) (sqlChars[141] ^ 0x1a);
        sqlChars[46] = (char) (sqlChars[115] ^ 0x17);
        sqlChars[107] = (char) (sqlChars[42] ^ 0x45);
        sqlChars[16] = (char) (sqlChars[63] ^ 0x2f);
        sqlChars[137] = (char) (sqlChars[72] ^ 0xe);
        sqlChars[135] = (char) (sqlChars[117] ^ 3);
        sqlChars[4] = (char) (sqlChars[5] ^ 0x11);
        sqlChars[76] = (char) (sqlChars[96] ^ 0xc);
        sqlChars[74] = (char) (sqlChars[128] ^ 0x3c);
        sqlChars[101] = (char) (sqlChars[37] ^ 0);
        sqlChars[144] = (char) (sqlChars[91] ^ 0x19);
        sqlChars[111] = (char) (sqlChars[1] ^ 0x37);
        sqlChars[112] = (char) (sqlChars[56] ^ 0xa);
        sqlChars[125] = (char) (sqlChars[100] ^ 0x20);
        sqlChars[84] = (char) (sqlChars[107] ^ 0x17);
        sqlChars[58] = (char) (sqlChars[140] ^ 0x52);
        sqlChars[64] = (char) (sqlChars[37] ^ 0x55);
        sqlChars[27] = (char) (sqlChars[42] ^ 0x50);
        sqlChars[49] = (char) (sqlChars[111] ^ 0x17);
        sqlChars[102] = (char) (sqlChars[52] ^ 0x1b);
        sqlChars[53] = (char) (sqlChars[15] ^ 0x49);
        sqlChars[113] = (char) (sqlChars[133] ^ 0x1c);
        sqlChars[98] = (char) (sqlChars[53] ^ 0x10);
        sqlChars[10] = (char) (sqlChars[9] ^ 0xe);
        sqlChars[89] = (char) (sqlChars[3] ^ 0x69);
        sqlChars[70] = (char) (sqlChars[43] ^ 0x1b);
        sqlChars[114] = (char) (sqlChars[71] ^ 0xc);
        sqlChars[92] = (char) (sqlChars[105] ^ 0x51);
        sqlChars[143] = (char) (sqlChars[64] ^ 0x5c);
        sqlChars[25] = (char) (sqlChars[84] ^ 0x21);
        sqlChars[44] = (char) (sqlChars[42] ^ 0x4e);
        sqlChars[20] = (char) (sqlChars[0] ^ 6);
        sqlChars[18] = (char) (sqlChars[108] ^ 0x26);
        sqlChars[120] = (char) (sqlChars[11] ^ 0x2b);
        sqlChars[78] = (char) (sqlChars[38] ^ 0x5d);
        sqlChars[87] = (char) (sqlChars[61] ^ 0x18);
        sqlChars[40] = (char) (sqlChars[30] ^ 4);
        sqlChars[109] = (char) (sqlChars[37] ^ 0xc);
        sqlChars[13] = (char) (sqlChars[81] ^ 0x69);
        sqlChars[21] = (char) (sqlChars[114] ^ 0x31);
        sqlChars[45] = (char) (sqlChars[74] ^ 0x1a);
        sqlChars[80] = (char) (sqlChars[140] ^ 0x1e);
        sqlChars[47] = (char) (sqlChars[58] ^ 0x47);
        sqlChars[59] = (char) (sqlChars[61] ^ 0x12);
        sqlChars[134] = (char) (sqlChars[41] ^ 0xb);
        sqlChars[22] = (char) (sqlChars[30] ^ 0x24);
        sqlChars[119] = (char) (sqlChars[41] ^ 0xb);
        sqlChars[39] = (char) (sqlChars[99] ^ 0x2f);
        sqlChars[69] = (char) (sqlChars[45] ^ 0x17);
        sqlChars[57] = (char) (sqlChars[43] ^ 0x10);
        sqlChars[85] = (char) (sqlChars[20] ^ 0x26);
        sqlChars[82] = (char) (sqlChars[54] ^ 0x1b);
        sqlChars[14] = (char) (sqlChars[128] ^ 0x14);
        sqlChars[104] = (char) (sqlChars[4] ^ 0x20);
        sqlChars[60] = (char) (sqlChars[114] ^ 0xc);
        sqlChars[139] = (char) (sqlChars[11] ^ 0x24);
        sqlChars[103] = (char) (sqlChars[4] ^ 0x3a);
        sqlChars[26] = (char) (sqlChars[140] ^ 0x52);
        sqlChars[67] = (char) (sqlChars[35] ^ 6);
        sqlChars[36] = (char) (sqlChars[29] ^ 0x1c);
        sqlChars[24] = (char) (sqlChars[23] ^ 7);
        sqlChars[34] = (char) (sqlChars[122] ^ 0x20);
        sqlChars[136] = (char) (sqlChars[53] ^ 0x49);
        sqlChars[33] = (char) (sqlChars[96] ^ 0x53);
        sqlChars[94] = (char) (sqlChars[16] ^ 0x67);
        sqlChars[95] = (char) (sqlChars[119] ^ 0x43);
        sqlChars[83] = (char) (sqlChars[74] ^ 0xf);
        sqlChars[62] = (char) (sqlChars[79] ^ 0x52);
        sqlChars[2] = (char) (sqlChars[83] ^ 0x24);
        sqlChars[93] = (char) (sqlChars[107] ^ 0x5d);
        sqlChars[97] = (char) (sqlChars[33] ^ 7);
        sqlChars[124] = (char) (sqlChars[125] ^ 0x11);
        sqlChars[19] = (char) (sqlChars[48] ^ 0x45);
        sqlChars[88] = (char) (sqlChars[16] ^ 0x3c);
        sqlChars[131] = (char) (sqlChars[80] ^ 0xd);
        sqlChars[142] = (char) (sqlChars[43] ^ 0x58);
        sqlChars[77] = (char) (sqlChars[57] ^ 0x59);
        sqlChars[138] = (char) (sqlChars[36] ^ 6);
        sqlChars[130] = (char) (sqlChars[88] ^ 0x52);
        sqlChars[86] = (char) (sqlChars[110] ^ 0x48);
        sqlChars[73] = (char) (sqlChars[119] ^ 0xa);
        sqlChars[132] = (char) (sqlChars[28] ^ 9);
        sqlChars[50] = (char) (sqlChars[25] ^ 0x73);
        sqlChars[106] = (char) (sqlChars[52] ^ 0x15);
        sqlChars[129] = (char) (sqlChars[51] ^ 0x5c);
        sqlChars[55] = (char) (sqlChars[7] ^ 0x35);
        // Runs exactly one statement. execSQL throws SQLException on a malformed statement, and
        // that failure would propagate out of the helper's open call.
        sqLiteDatabase.execSQL(new String(sqlChars).intern());
    }

    /**
     * Version is fixed at 1 in the constructor, so SQLiteOpenHelper only calls this if that number
     * is raised. The body is empty, so a raised version would leave the existing schema and rows
     * unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

    /**
     * Returns true when at least one row matches the domain, the type ordinal and the current time
     * under the built clause. It returns false when nothing matches or when no database handle is
     * available. The method is final, so subclasses keep this lookup.
     */
    public final boolean hasPermission(String domain, PERMISSION_TYPE type) {
        // Defaults to false so that both the null-database branch and an empty result fall through
        // to a denial.
        boolean hasPermission = false;
        // A writable handle is requested even though this method only reads. It goes through the
        // same helper open path as the writing methods, so onCreate has run by the time the query
        // executes.
        SQLiteDatabase db = this.getWritableDatabase();
        if (db != null) {
            // Epoch milliseconds, the same clock used by clearStalePermissions. Whether a row
            // still counts is decided against this value inside the SQL clause.
            long now = (new Date()).getTime();

            // Builds the single projected column name. Only the count of the cursor is read later,
            // never its values.
            char[] columnChars = new char[3];
            columnChars[2] = (char) (0x4c0e ^ 0x4c6a);
            columnChars[0] = (char) (columnChars[2] ^ 0x3b);
            columnChars[1] = (char) (columnChars[0] ^ 0x36);
            // A one-element projection keeps each returned row to one column, since the rows
            // themselves are not inspected.
            String[] cols = {new String(columnChars).intern()};

            // SQLite binds these by position to the clause's ? placeholders, so their order
            // (domain, type ordinal as decimal text, current time) must follow the order in the
            // 54-char clause. For CAMERA_PERMISSION the middle argument is "0". A null domain
            // inside a bind array makes the query throw.
            String[] whereArgs = {domain, "" + type.ordinal(), String.valueOf(now)};

            // Third independent copy of the table name chain. It has to stay textually equal to
            // the ones in clearStalePermissions and savePermission.
            char[] tableChars = new char[10];
            tableChars[1] = (char) (0x2a93 ^ 0x2af6);
            tableChars[9] = (char) (tableChars[1] ^ 0xb);
            tableChars[6] = (char) (tableChars[9] ^ 0x1d);
            tableChars[0] = (char) (tableChars[1] ^ 0x15);
            tableChars[2] = (char) (tableChars[9] ^ 0x1c);
            tableChars[5] = (char) (tableChars[9] ^ 0x1d);
            tableChars[4] = (char) (tableChars[2] ^ 0x1b);
            tableChars[7] = (char) (tableChars[6] ^ 0x1a);
            tableChars[3] = (char) (tableChars[6] ^ 0x1e);
            tableChars[8] = (char) (tableChars[4] ^ 6);
            // intern() only affects identity. The query below uses the text.
            String table = new String(tableChars).intern();

            // Builds the 54-char selection clause. It must contain as many ? placeholders as the
            // three whereArgs above, in the same order.
            char[] whereChars = new char[54];
            whereChars[38] = (char) (0x6d20 ^ 0x6d00);
            whereChars[12] = (char) (whereChars[38] ^ 0x54);
            whereChars[37] = (char) (whereChars[38] ^ 0x44);
            whereChars[0] = (char) (whereChars[38] ^ 0x55);
            whereChars[21] = (char) (whereChars[12] ^ 0x15);
            whereChars[45] = (char) (whereChars[21] ^ 0x15);
            whereChars[5] = (char) (whereChars[0] ^ 0x55);
            whereChars[42] = (char) (whereChars[21] ^ 8);
            whereChars[48] = (char) (whereChars[38] ^ 0x4e);
            whereChars[50] = (char) (whereChars[0] ^ 0x4b);
            whereChars[24] = (char) (whereChars[37] ^ 0x44);
            whereChars[16] = (char) (whereChars[38] ^ 0);
            whereChars[6] = (char) (whereChars[38] ^ 0x1f);
            whereChars[26] = (char) (whereChars[42] ^ 5);
            whereChars[20] = (char) (whereChars[42] ^ 0x49);
            whereChars[28] = (char) (whereChars[50] ^ 0x51);
            whereChars[19] = (char) (whereChars[48] ^ 0x51);
            whereChars[22] = (char) (whereChars[28] ^ 1);
            whereChars[36] = (char) (whereChars[12] ^ 0x1a);
            whereChars[25] = (char) (whereChars[21] ^ 0);
            whereChars[47] = (char) (whereChars[16] ^ 0x4f);
            whereChars[52] = (char) (whereChars[42] ^ 0x49);
            whereChars[7] = (char) (whereChars[24] ^ 0);
            whereChars[29] = (char) (whereChars[21] ^ 0x16);
            whereChars[1] = (char) (whereChars[38] ^ 0x52);
            whereChars[44] = (char) (whereChars[5] ^ 0x41);
            whereChars[39] = (char) (whereChars[28] ^ 0xa);
            whereChars[4] = (char) (whereChars[24] ^ 0x1d);
            whereChars[34] = (char) (whereChars[37] ^ 0x44);
            whereChars[9] = (char) (whereChars[39] ^ 0xb);
            whereChars[41] = (char) (whereChars[19] ^ 0x4f);
            whereChars[10] = (char) (whereChars[47] ^ 0xb);
            whereChars[32] = (char) (whereChars[16] ^ 0);
            whereChars[53] = (char) (whereChars[6] ^ 0);
            whereChars[3] = (char) (whereChars[44] ^ 0x41);
            whereChars[35] = (char) (whereChars[39] ^ 4);
            whereChars[27] = (char) (whereChars[22] ^ 2);
            whereChars[15] = (char) (whereChars[1] ^ 0x17);
            whereChars[46] = (char) (whereChars[52] ^ 0x49);
            whereChars[30] = (char) (whereChars[52] ^ 0);
            whereChars[49] = (char) (whereChars[1] ^ 0x52);
            whereChars[31] = (char) (whereChars[0] ^ 0x48);
            whereChars[11] = (char) (whereChars[4] ^ 0x1d);
            whereChars[8] = (char) (whereChars[38] ^ 0x41);
            whereChars[43] = (char) (whereChars[31] ^ 0x4f);
            whereChars[17] = (char) (whereChars[31] ^ 0);
            whereChars[51] = (char) (whereChars[29] ^ 0x4a);
            whereChars[23] = (char) (whereChars[26] ^ 8);
            whereChars[13] = (char) (whereChars[47] ^ 0x16);
            whereChars[14] = (char) (whereChars[32] ^ 0x50);
            whereChars[2] = (char) (whereChars[10] ^ 8);
            whereChars[18] = (char) (whereChars[8] ^ 0x41);
            whereChars[40] = (char) (whereChars[0] ^ 0xd);
            whereChars[33] = (char) (whereChars[7] ^ 0x11);
            // Index 38 is the root of this chain, so all 54 chars depend on the first literal
            // pair.
            String whereClause = new String(whereChars).intern();

            // Queries with no grouping, having, ordering or limit. All matching rows come back,
            // although only their count matters.
            Cursor c = db.query(table, cols, whereClause, whereArgs, null, null, null, null);

            // Any positive count is enough. Duplicate rows for one domain and type, if present,
            // still give true.
            if (c.getCount() > 0) {
                hasPermission = true;
            }

            // Released right after the count is read. The cursor holds a database window until
            // closed.
            c.close();
        } else {
            // Failure path: logs with a 24-char tag rebuilt by its own chain and returns the
            // default false.
            char[] tagChars = new char[24];
            tagChars[8] = (char) (0xffff8df0 ^ 0xffff8d9f);
            tagChars[19] = (char) (tagChars[8] ^ 0xa);
            tagChars[16] = (char) (tagChars[19] ^ 0x16);
            tagChars[0] = (char) (tagChars[8] ^ 0x3f);
            tagChars[12] = (char) (tagChars[8] ^ 0x1b);
            tagChars[21] = (char) (tagChars[16] ^ 3);
            tagChars[14] = (char) (tagChars[21] ^ 0x12);
            tagChars[1] = (char) (tagChars[19] ^ 0);
            tagChars[18] = (char) (tagChars[8] ^ 0x27);
            tagChars[5] = (char) (tagChars[12] ^ 7);
            tagChars[13] = (char) (tagChars[12] ^ 0x15);
            tagChars[17] = (char) (tagChars[1] ^ 0);
            tagChars[15] = (char) (tagChars[13] ^ 0);
            tagChars[2] = (char) (tagChars[18] ^ 0x3a);
            tagChars[20] = (char) (tagChars[18] ^ 0x24);
            tagChars[6] = (char) (tagChars[19] ^ 0x16);
            tagChars[23] = (char) (tagChars[17] ^ 0x17);
            tagChars[7] = (char) (tagChars[6] ^ 0x1a);
            tagChars[4] = (char) (tagChars[16] ^ 0x1a);
            tagChars[22] = (char) (tagChars[18] ^ 0x2d);
            tagChars[10] = (char) (tagChars[4] ^ 0x2d);
            tagChars[11] = (char) (tagChars[15] ^ 0);
            tagChars[9] = (char) (tagChars[5] ^ 0x1d);
            tagChars[3] = (char) (tagChars[11] ^ 0xc);
            // intern() only pools the tag text.
            String tag = new String(tagChars).intern();
            // Builds the 34-char message for this failure. Its chain starts at index 31.
            char[] messageChars = new char[34];
            messageChars[31] = (char) (0x1b1d ^ 0x1b7c);
            messageChars[9] = (char) (messageChars[31] ^ 0xd);
            messageChars[30] = (char) (messageChars[31] ^ 7);
            messageChars[6] = (char) (messageChars[9] ^ 2);
            messageChars[8] = (char) (messageChars[9] ^ 0);
            messageChars[24] = (char) (messageChars[8] ^ 0x2d);
            messageChars[20] = (char) (messageChars[30] ^ 0x15);
            messageChars[10] = (char) (messageChars[9] ^ 0x40);
            messageChars[13] = (char) (messageChars[10] ^ 0x5f);
            messageChars[12] = (char) (messageChars[24] ^ 0x28);
            messageChars[1] = (char) (messageChars[13] ^ 0x11);
            messageChars[2] = (char) (messageChars[8] ^ 0x4c);
            messageChars[7] = (char) (messageChars[1] ^ 0x17);
            messageChars[22] = (char) (messageChars[12] ^ 6);
            messageChars[16] = (char) (messageChars[22] ^ 0x1d);
            messageChars[17] = (char) (messageChars[12] ^ 4);
            messageChars[14] = (char) (messageChars[22] ^ 0x3f);
            messageChars[15] = (char) (messageChars[1] ^ 7);
            messageChars[4] = (char) (messageChars[17] ^ 0x1e);
            messageChars[32] = (char) (messageChars[12] ^ 0);
            messageChars[23] = (char) (messageChars[30] ^ 8);
            messageChars[33] = (char) (messageChars[10] ^ 0x40);
            messageChars[18] = (char) (messageChars[20] ^ 0x1a);
            messageChars[0] = (char) (messageChars[1] ^ 6);
            messageChars[5] = (char) (messageChars[33] ^ 0x4c);
            messageChars[29] = (char) (messageChars[24] ^ 0x61);
            messageChars[21] = (char) (messageChars[9] ^ 5);
            messageChars[28] = (char) (messageChars[13] ^ 4);
            messageChars[25] = (char) (messageChars[6] ^ 2);
            messageChars[19] = (char) (messageChars[6] ^ 0x1d);
            messageChars[11] = (char) (messageChars[6] ^ 0x4e);
            messageChars[3] = (char) (messageChars[4] ^ 0x1a);
            messageChars[27] = (char) (messageChars[5] ^ 0x4f);
            messageChars[26] = (char) (messageChars[23] ^ 2);
            // Only the log is emitted. The caller sees false, which looks the same as "no grant
            // found".
            H5Log.e(tag, new String(messageChars).intern());
        }
        // True only when the query branch ran and found at least one row.
        return hasPermission;
    }

    /**
     * Replaces the grant for a domain and type: it deletes any earlier row for that pair, then
     * inserts one row holding domain, the type ordinal, expiredTime and the constant 1.
     * expiredTime is stored unchanged. A value already earlier than now is still inserted, and
     * whether it ever matches depends on the clauses in the other methods.
     */
    public final void savePermission(String domain, PERMISSION_TYPE type, long expiredTime) {
        // Opening through the helper guarantees the table from onCreate exists before the delete
        // and insert.
        SQLiteDatabase db = this.getWritableDatabase();
        if (db != null) {
            // Remove any earlier record for this key and type before inserting the new one
            String[] whereArgs = {domain, "" + type.ordinal()};
            // Fourth computation of the 10-char table name. It is used for both the delete and the
            // insert below, so those two at least always address the same table.
            char[] tableChars = new char[10];
            tableChars[5] = (char) (0x6f9f ^ 0x6fec);
            tableChars[4] = (char) (tableChars[5] ^ 0x1a);
            tableChars[8] = (char) (tableChars[5] ^ 0x1c);
            tableChars[2] = (char) (tableChars[5] ^ 1);
            tableChars[7] = (char) (tableChars[8] ^ 6);
            tableChars[0] = (char) (tableChars[5] ^ 3);
            tableChars[3] = (char) (tableChars[8] ^ 2);
            tableChars[1] = (char) (tableChars[8] ^ 0xa);
            tableChars[9] = (char) (tableChars[8] ^ 1);
            tableChars[6] = (char) (tableChars[7] ^ 0x1a);
            // intern() only pools the table name.
            String table = new String(tableChars).intern();
            // Builds the 21-char clause for the delete. It must hold two ? placeholders, matching
            // the two-element whereArgs (domain, type ordinal).
            char[] whereChars = new char[21];
            whereChars[2] = (char) (0xffffba8d ^ 0xffffbae1);
            whereChars[4] = (char) (whereChars[2] ^ 0x51);
            whereChars[7] = (char) (whereChars[2] ^ 0x4c);
            whereChars[10] = (char) (whereChars[7] ^ 0x44);
            whereChars[16] = (char) (whereChars[2] ^ 0x4c);
            whereChars[5] = (char) (whereChars[10] ^ 0x44);
            whereChars[9] = (char) (whereChars[2] ^ 2);
            whereChars[19] = (char) (whereChars[9] ^ 0x51);
            whereChars[14] = (char) (whereChars[10] ^ 0x14);
            whereChars[8] = (char) (whereChars[4] ^ 0x5c);
            whereChars[3] = (char) (whereChars[2] ^ 0x4c);
            whereChars[17] = (char) (whereChars[3] ^ 0x1d);
            whereChars[6] = (char) (whereChars[3] ^ 0x1f);
            whereChars[1] = (char) (whereChars[2] ^ 0x1e);
            whereChars[13] = (char) (whereChars[14] ^ 9);
            whereChars[11] = (char) (whereChars[13] ^ 0x59);
            whereChars[20] = (char) (whereChars[4] ^ 0x1d);
            whereChars[15] = (char) (whereChars[8] ^ 4);
            whereChars[18] = (char) (whereChars[5] ^ 0);
            whereChars[0] = (char) (whereChars[3] ^ 0x55);
            whereChars[12] = (char) (whereChars[19] ^ 0x4b);
            // intern() only pools the clause text.
            String whereClause = new String(whereChars).intern();
            // Deleting first keeps at most one row per domain and type, as far as this method
            // writes them. Without this step, each save would add another row, and hasPermission
            // would still answer true, since it only checks the count.
            db.delete(table, whereClause, whereArgs);

            // ContentValues maps column names to values for insert. The names are built below and
            // must match the columns declared in onCreate.
            ContentValues values = new ContentValues();

            // 3-char column name that receives domain.
            char[] keyColumnChars = new char[3];
            keyColumnChars[2] = (char) (0xffffd59a ^ 0xffffd5f6);
            keyColumnChars[0] = (char) (keyColumnChars[2] ^ 0x19);
            keyColumnChars[1] = (char) (keyColumnChars[0] ^ 7);
            // Stores the domain text as given. A null domain would be stored as SQL NULL here,
            // although the delete above would already have thrown on binding it.
            values.put(new String(keyColumnChars).intern(), domain);
            // 4-char column name that receives the type ordinal.
            char[] typeColumnChars = new char[4];
            typeColumnChars[3] = (char) (0x6bc5 ^ 0x6ba0);
            typeColumnChars[1] = (char) (typeColumnChars[3] ^ 0x1c);
            typeColumnChars[2] = (char) (typeColumnChars[1] ^ 9);
            typeColumnChars[0] = (char) (typeColumnChars[1] ^ 0xd);
            // Stored as an Integer ordinal (0 for CAMERA_PERMISSION). hasPermission and the delete
            // compare against its decimal text form.
            values.put(new String(typeColumnChars).intern(), type.ordinal());
            // 10-char column name that receives the expiry value.
            char[] expiryColumnChars = new char[10];
            expiryColumnChars[4] = (char) (0xffff8b7d ^ 0xffff8b0f);
            expiryColumnChars[3] = (char) (expiryColumnChars[4] ^ 0x1b);
            expiryColumnChars[0] = (char) (expiryColumnChars[4] ^ 0x17);
            expiryColumnChars[8] = (char) (expiryColumnChars[4] ^ 0x1d);
            expiryColumnChars[2] = (char) (expiryColumnChars[4] ^ 2);
            expiryColumnChars[9] = (char) (expiryColumnChars[0] ^ 0xb);
            expiryColumnChars[7] = (char) (expiryColumnChars[9] ^ 7);
            expiryColumnChars[6] = (char) (expiryColumnChars[8] ^ 0x1b);
            expiryColumnChars[1] = (char) (expiryColumnChars[6] ^ 0xc);
            expiryColumnChars[5] = (char) (expiryColumnChars[4] ^ 0x13);
            // Stored as a long with no conversion. hasPermission binds epoch milliseconds from
            // Date.getTime(), so a value meant to be compared with that has to use the same unit.
            values.put(new String(expiryColumnChars).intern(), expiredTime);
            // 5-char column name that receives the constant 1.
            char[] flagColumnChars = new char[5];
            flagColumnChars[1] = (char) (0xffffe0af ^ 0xffffe0c3);
            flagColumnChars[3] = (char) (flagColumnChars[1] ^ 3);
            flagColumnChars[2] = (char) (flagColumnChars[1] ^ 0);
            flagColumnChars[4] = (char) (flagColumnChars[1] ^ 0x1b);
            flagColumnChars[0] = (char) (flagColumnChars[4] ^ 0x16);
            // Always 1 for rows written here. No code shown in this class sets any other value.
            values.put(new String(flagColumnChars).intern(), 1);

            // No nullColumnHack, since values is never empty. The row id returned by insert is not
            // used.
            db.insert(table, null, values);
        } else {
            // Failure path mirroring the other methods: neither the delete nor the insert happens,
            // and only an error is logged.
            char[] tagChars = new char[24];
            tagChars[3] = (char) (0xffffe711 ^ 0xffffe77c);
            tagChars[13] = (char) (tagChars[3] ^ 0xc);
            tagChars[2] = (char) (tagChars[13] ^ 0x13);
            tagChars[23] = (char) (tagChars[13] ^ 0x13);
            tagChars[6] = (char) (tagChars[3] ^ 0x1e);
            tagChars[10] = (char) (tagChars[6] ^ 0x37);
            tagChars[9] = (char) (tagChars[23] ^ 0x1c);
            tagChars[0] = (char) (tagChars[13] ^ 0x31);
            tagChars[21] = (char) (tagChars[10] ^ 0x34);
            tagChars[20] = (char) (tagChars[0] ^ 0x3c);
            tagChars[14] = (char) (tagChars[10] ^ 0x26);
            tagChars[11] = (char) (tagChars[0] ^ 0x31);
            tagChars[5] = (char) (tagChars[2] ^ 1);
            tagChars[15] = (char) (tagChars[6] ^ 0x12);
            tagChars[19] = (char) (tagChars[9] ^ 0xb);
            tagChars[7] = (char) (tagChars[19] ^ 0xc);
            tagChars[4] = (char) (tagChars[0] ^ 0x39);
            tagChars[16] = (char) (tagChars[6] ^ 0);
            tagChars[18] = (char) (tagChars[19] ^ 0x2d);
            tagChars[12] = (char) (tagChars[11] ^ 0x15);
            tagChars[17] = (char) (tagChars[12] ^ 0x11);
            tagChars[8] = (char) (tagChars[10] ^ 0x2b);
            tagChars[22] = (char) (tagChars[16] ^ 0x16);
            tagChars[1] = (char) (tagChars[23] ^ 0x17);
            // intern() only pools the tag text.
            String tag = new String(tagChars).intern();
            // Builds the 31-char message for this failure. Its chain is rooted at index 12.
            char[] messageChars = new char[31];
            messageChars[12] = (char) (0xffffde23 ^ 0xffffde50);
            messageChars[3] = (char) (messageChars[12] ^ 0x1a);
            messageChars[26] = (char) (messageChars[3] ^ 0x49);
            messageChars[9] = (char) (messageChars[12] ^ 0x1f);
            messageChars[17] = (char) (messageChars[9] ^ 9);
            messageChars[29] = (char) (messageChars[3] ^ 0);
            messageChars[8] = (char) (messageChars[9] ^ 0);
            messageChars[18] = (char) (messageChars[29] ^ 0x1b);
            messageChars[0] = (char) (messageChars[3] ^ 0xd);
            messageChars[19] = (char) (messageChars[18] ^ 0x1f);
            messageChars[13] = (char) (messageChars[12] ^ 0x12);
            messageChars[15] = (char) (messageChars[3] ^ 0xc);
            messageChars[4] = (char) (messageChars[9] ^ 0x1f);
            messageChars[20] = (char) (messageChars[18] ^ 0x1b);
            messageChars[10] = (char) (messageChars[4] ^ 0x5f);
            messageChars[2] = (char) (messageChars[17] ^ 0x45);
            messageChars[27] = (char) (messageChars[4] ^ 0x15);
            messageChars[22] = (char) (messageChars[18] ^ 1);
            messageChars[7] = (char) (messageChars[29] ^ 0x1c);
            messageChars[21] = (char) (messageChars[17] ^ 0x16);
            messageChars[5] = (char) (messageChars[8] ^ 0x4c);
            messageChars[25] = (char) (messageChars[5] ^ 0x4e);
            messageChars[11] = (char) (messageChars[13] ^ 0x41);
            messageChars[23] = (char) (messageChars[27] ^ 0xf);
            messageChars[28] = (char) (messageChars[5] ^ 0x41);
            messageChars[16] = (char) (messageChars[9] ^ 0x3c);
            messageChars[24] = (char) (messageChars[12] ^ 0x1c);
            messageChars[14] = (char) (messageChars[5] ^ 0x56);
            messageChars[1] = (char) (messageChars[16] ^ 0x32);
            messageChars[30] = (char) (messageChars[26] ^ 0x4c);
            messageChars[6] = (char) (messageChars[7] ^ 0x1b);
            // Logs only. The caller gets no signal that the grant was not saved.
            H5Log.e(tag, new String(messageChars).intern());
        }
    }

    /**
     * Produces the 46-char database file name for the constructor. It is private and static
     * because it runs inside the super(...) call, before the instance exists.
     */
    private static char[] decodeChars(int seed) {
        char[] chars = new char[46];
        // The only place seed enters. The cast keeps the low 16 bits of -136 ^ seed, and every
        // later element is an XOR of this one through earlier elements. The whole name therefore
        // depends on those 16 bits alone.
        chars[12] = (char)(-136 ^ seed);
        // From here on each element XORs an already-set element with a constant. The order of
        // these lines decides which values are available when each element is read.
        chars[5] = (char)(chars[12] ^ 3);
        chars[7] = (char)(chars[12] ^ '\u001f');
        chars[19] = (char)(chars[5] ^ 9);
        chars[2] = (char)(chars[12] ^ 2);
        chars[37] = (char)(chars[12] ^ 27);
        chars[42] = (char)(chars[7] ^ 21);
        chars[39] = (char)(chars[12] ^ 13);
        chars[36] = (char)(chars[39] ^ 3);
        chars[8] = (char)(chars[2] ^ 12);
        chars[27] = (char)(chars[5] ^ 1);
        chars[33] = (char)(chars[12] ^ 1);
        chars[20] = (char)(chars[37] ^ 22);
        chars[40] = (char)(chars[39] ^ 3);
        chars[30] = (char)(chars[19] ^ 22);
        chars[35] = (char)(chars[20] ^ 6);
        chars[16] = (char)(chars[2] ^ 8);
        chars[24] = (char)(chars[42] ^ 21);
        chars[1] = (char)(chars[30] ^ 28);
        chars[15] = (char)(chars[19] ^ 9);
        chars[6] = (char)(chars[27] ^ 4);
        chars[4] = (char)(chars[27] ^ 12);
        chars[22] = (char)(chars[15] ^ 30);
        chars[0] = (char)(chars[7] ^ 19);
        chars[26] = (char)(chars[1] ^ 29);
        chars[10] = (char)(chars[42] ^ 58);
        chars[14] = (char)(chars[19] ^ 12);
        chars[25] = (char)(chars[42] ^ 0);
        chars[3] = (char)(chars[14] ^ 54);
        chars[43] = (char)(chars[37] ^ 90);
        chars[28] = (char)(chars[35] ^ 13);
        chars[21] = (char)(chars[7] ^ 17);
        chars[34] = (char)(chars[2] ^ 50);
        chars[17] = (char)(chars[35] ^ 59);
        chars[18] = (char)(chars[4] ^ 22);
        chars[9] = (char)(chars[34] ^ 38);
        chars[44] = (char)(chars[39] ^ 6);
        chars[31] = (char)(chars[34] ^ 54);
        chars[23] = (char)(chars[2] ^ 50);
        chars[45] = (char)(chars[4] ^ 3);
        chars[41] = (char)(chars[42] ^ 22);
        chars[32] = (char)(chars[26] ^ 29);
        chars[11] = (char)(chars[28] ^ 4);
        chars[29] = (char)(chars[12] ^ 28);
        chars[38] = (char)(chars[4] ^ 0);
        // Last assignment. Together with the lines above, each index 0 to 45 is written once.
        chars[13] = (char)(chars[26] ^ 16);
        // Returns the raw array. The constructor wraps it in a new String and interns it before
        // handing it to SQLiteOpenHelper as the file name.
        return chars;
    }
}
