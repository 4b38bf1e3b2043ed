/*
 * A single shared SQLiteOpenHelper for one database file, opened at schema version 4. getInstance
 * builds the helper once, using a file name that buildDatabaseName assembles from an integer seed.
 * When the file is new, the framework calls onCreate, which logs a message and then runs
 * createFirstSchema followed by createSecondSchema. Each of those executes two SQL statements
 * whose text is assembled at run time from XOR-chained char arrays. onUpgrade only logs the old
 * and new version numbers and executes no SQL, so an existing file keeps whatever tables it
 * already has.
 */
package com.alipay.mobile.common.transport.iprank.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alipay.mobile.common.transport.utils.LogCatUtil;

/**
 * init database
 *
 */
public class IpRankDBHelper extends SQLiteOpenHelper {

    /**
     * Passed to SQLiteOpenHelper as the schema version. A file with no stored version goes through
     * onCreate. A file stored at a lower number goes through onUpgrade, which here only logs.
     * Raising this constant therefore leaves existing tables untouched. Lowering it falls to the
     * framework's downgrade handling, which this class does not override.
     */
    private final static int version = 4;
    /**
     * Holds the one helper handed out by getInstance. It is written only inside the synchronized
     * getInstance, so every caller sees the same object once it is set.
     */
    private static volatile IpRankDBHelper instance;

    /**
     * Private so that getInstance is the only way to obtain a helper. This keeps a single
     * open-helper per process for this file name.
     */
    private IpRankDBHelper(Context context, String name) {
        // A null cursor factory selects the framework's default cursors. The shared version
        // constant drives the onCreate and onUpgrade choice.
        super(context, name, null, version);
    }

    /**
     * Synchronized on the class, so two threads making the first call cannot each build a helper.
     * The context argument is used only on that first call. Later calls ignore whatever context
     * they pass and return the stored instance.
     */
    public static synchronized IpRankDBHelper getInstance(Context context) {
        if (instance == null) {
            // In Java, subtraction binds tighter than XOR, so this is (-72 - 1633276285) XOR
            // 0xcc01239b, computed once as an int seed. buildDatabaseName keeps only the low 16
            // bits of its XOR with 0xdc2, so those bits alone decide the name.
            char[] nameChars = buildDatabaseName(-72 - 1633276285 ^ 0xcc01239b);
            // intern() returns the pooled canonical copy of the nine-character name. That string
            // is what the framework uses as the database file name.
            instance = new IpRankDBHelper(context, new String(nameChars).intern());
        }
        // On every call after the first this returns the existing helper without building a new
        // name.
        return instance;
    }

    /**
     * Called by SQLiteOpenHelper only when the database file has no schema version yet. The
     * framework runs it inside its own transaction, so an exception from any execSQL below leaves
     * the version unset and creation is attempted again on the next open.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The log tag is 15 characters. Each slot gets its value from a slot filled on an earlier
        // line, so these assignments cannot be reordered without reading a slot that is still
        // zero.
        char[] tagChars = new char[15];
        // Both constants have all upper bits set, so their XOR has zero upper bits. The (char)
        // cast keeps the low 16 bits, giving the seed character for the chain.
        tagChars[10] = (char) (0xfffff9f7 ^ 0xfffff992);
        tagChars[11] = (char) (tagChars[10] ^ 9);
        tagChars[7] = (char) (tagChars[11] ^ 0x28);
        tagChars[5] = (char) (tagChars[7] ^ 0x14);
        tagChars[9] = (char) (tagChars[10] ^ 0x2d);
        tagChars[12] = (char) (tagChars[11] ^ 0x1c);
        // XOR with 0 copies a value, so slot 13 always equals slot 10.
        tagChars[13] = (char) (tagChars[10] ^ 0);
        tagChars[2] = (char) (tagChars[10] ^ 0x37);
        tagChars[0] = (char) (tagChars[2] ^ 0x1b);
        // Slot 1 is a straight copy of slot 5 through XOR with 0.
        tagChars[1] = (char) (tagChars[5] ^ 0);
        tagChars[6] = (char) (tagChars[9] ^ 0x1a);
        tagChars[3] = (char) (tagChars[13] ^ 0x3a);
        tagChars[8] = (char) (tagChars[7] ^ 6);
        tagChars[14] = (char) (tagChars[3] ^ 0x2d);
        tagChars[4] = (char) (tagChars[5] ^ 0x19);
        String tag = new String(tagChars).intern();
        // The message is 9 characters and is built the same way: one seed slot from two constants,
        // then each remaining slot from an earlier one.
        char[] messageChars = new char[9];
        messageChars[8] = (char) (0xfffff7bd ^ 0xfffff793);
        messageChars[1] = (char) (messageChars[8] ^ 0x40);
        messageChars[3] = (char) (messageChars[1] ^ 0x1c);
        messageChars[7] = (char) (messageChars[1] ^ 0xb);
        messageChars[4] = (char) (messageChars[8] ^ 0x4b);
        messageChars[5] = (char) (messageChars[1] ^ 0xf);
        messageChars[6] = (char) (messageChars[7] ^ 0x11);
        messageChars[2] = (char) (messageChars[8] ^ 0x6d);
        messageChars[0] = (char) (messageChars[1] ^ 1);
        // The logging happens before any SQL runs, so the message appears even when a later
        // statement fails.
        LogCatUtil.debug(tag, new String(messageChars).intern());
        // Both schema helpers receive the same SQLiteDatabase and so share the framework's
        // creation transaction. The first helper's two statements run before the second helper's
        // two.
        createFirstSchema(db);
        // If createFirstSchema throws, this line is never reached and the whole creation is
        // retried on the next open.
        createSecondSchema(db);
    }

    /**
     * Runs two statements in a fixed order: a 28-character statement, then a 281-character one.
     * Each is built from its own char array, interned, and passed to execSQL, which takes one
     * statement and throws SQLException if it cannot execute it.
     */
    private static void createSecondSchema(SQLiteDatabase db) {
        // The 28 slots are filled by a dependency chain starting at slot 19. Each later line reads
        // only a slot assigned above it.
        char[] firstSql = new char[28];
        // The cast discards the shared all-ones upper bits of the two constants and keeps only the
        // low 16 bits as the first character value.
        firstSql[19] = (char) (0xffffe37e ^ 0xffffe32d);
        firstSql[9] = (char) (firstSql[19] ^ 0x16);
        firstSql[12] = (char) (firstSql[9] ^ 3);
        firstSql[27] = (char) (firstSql[12] ^ 0x2d);
        firstSql[16] = (char) (firstSql[19] ^ 0x1a);
        firstSql[3] = (char) (firstSql[27] ^ 0x3b);
        firstSql[1] = (char) (firstSql[27] ^ 0x39);
        firstSql[22] = (char) (firstSql[12] ^ 0x36);
        firstSql[25] = (char) (firstSql[16] ^ 0x28);
        firstSql[20] = (char) (firstSql[1] ^ 0x72);
        firstSql[23] = (char) (firstSql[20] ^ 0x7f);
        firstSql[13] = (char) (firstSql[19] ^ 0x73);
        firstSql[24] = (char) (firstSql[13] ^ 0x52);
        firstSql[14] = (char) (firstSql[27] ^ 0x2e);
        firstSql[0] = (char) (firstSql[1] ^ 0x16);
        firstSql[26] = (char) (firstSql[27] ^ 5);
        firstSql[10] = (char) (firstSql[24] ^ 0x52);
        firstSql[5] = (char) (firstSql[0] ^ 0x10);
        firstSql[6] = (char) (firstSql[24] ^ 0x33);
        firstSql[4] = (char) (firstSql[25] ^ 0x41);
        firstSql[8] = (char) (firstSql[19] ^ 0x1f);
        firstSql[18] = (char) (firstSql[26] ^ 0x3a);
        firstSql[7] = (char) (firstSql[23] ^ 0x1d);
        firstSql[17] = (char) (firstSql[24] ^ 0x21);
        firstSql[11] = (char) (firstSql[4] ^ 0x69);
        firstSql[2] = (char) (firstSql[5] ^ 0x1b);
        firstSql[21] = (char) (firstSql[8] ^ 0x25);
        firstSql[15] = (char) (firstSql[1] ^ 0xa);
        // The first statement must succeed before the second is built and run. A failure here
        // aborts the method and leaves the second statement unexecuted.
        db.execSQL(new String(firstSql).intern());
        // The second statement needs 281 slots. Unlike the others, its chain starts from constants
        // without the all-ones upper bits, but the (char) cast still keeps only 16 bits.
        char[] secondSql = new char[281];
        // Slot 270 is the root of the chain. Every other slot in this array is derived from it
        // directly or through earlier-derived slots.
        secondSql[270] = (char) (0x6a99 ^ 0x6aeb);
        secondSql[65] = (char) (secondSql[270] ^ 0x16);
        secondSql[57] = (char) (secondSql[65] ^ 0xa);
        secondSql[234] = (char) (secondSql[270] ^ 7);
        secondSql[93] = (char) (secondSql[57] ^ 0x42);
        secondSql[253] = (char) (secondSql[270] ^ 0x21);
        secondSql[260] = (char) (secondSql[65] ^ 1);
        secondSql[240] = (char) (secondSql[270] ^ 0x17);
        secondSql[6] = (char) (secondSql[253] ^ 0x73);
        secondSql[75] = (char) (secondSql[270] ^ 0x16);
        secondSql[220] = (char) (secondSql[65] ^ 1);
        secondSql[46] = (char) (secondSql[6] ^ 0x41);
        // Slots 46 and 271 use the same source and mask, so they always hold equal characters.
        secondSql[271] = (char) (secondSql[6] ^ 0x41);
        secondSql[23] = (char) (secondSql[234] ^ 0x1c);
        secondSql[264] = (char) (secondSql[234] ^ 0x12);
        secondSql[269] = (char) (secondSql[260] ^ 2);
        secondSql[163] = (char) (secondSql[65] ^ 7);
        secondSql[29] = (char) (secondSql[65] ^ 1);
        secondSql[162] = (char) (secondSql[269] ^ 4);
        secondSql[60] = (char) (secondSql[23] ^ 5);
        secondSql[188] = (char) (secondSql[220] ^ 0xb);
        secondSql[45] = (char) (secondSql[220] ^ 0x45);
        secondSql[210] = (char) (secondSql[234] ^ 0x16);
        secondSql[258] = (char) (secondSql[220] ^ 0xc);
        secondSql[276] = (char) (secondSql[162] ^ 0xf);
        secondSql[34] = (char) (secondSql[234] ^ 5);
        secondSql[208] = (char) (secondSql[163] ^ 0x16);
        secondSql[42] = (char) (secondSql[45] ^ 0x4b);
        secondSql[12] = (char) (secondSql[46] ^ 0x41);
        secondSql[112] = (char) (secondSql[57] ^ 0xb);
        secondSql[168] = (char) (secondSql[57] ^ 1);
        secondSql[225] = (char) (secondSql[57] ^ 8);
        secondSql[177] = (char) (secondSql[270] ^ 0x15);
        secondSql[18] = (char) (secondSql[225] ^ 8);
        secondSql[268] = (char) (secondSql[276] ^ 0x40);
        secondSql[174] = (char) (secondSql[12] ^ 0x4e);
        secondSql[8] = (char) (secondSql[75] ^ 0x25);
        secondSql[99] = (char) (secondSql[260] ^ 0x17);
        secondSql[51] = (char) (secondSql[258] ^ 7);
        secondSql[106] = (char) (secondSql[276] ^ 0x5c);
        secondSql[173] = (char) (secondSql[163] ^ 0xa);
        secondSql[204] = (char) (secondSql[93] ^ 0x4d);
        secondSql[111] = (char) (secondSql[173] ^ 4);
        secondSql[166] = (char) (secondSql[253] ^ 0x20);
        secondSql[50] = (char) (secondSql[270] ^ 0x1b);
        secondSql[97] = (char) (secondSql[225] ^ 0x10);
        secondSql[14] = (char) (secondSql[29] ^ 0x15);
        secondSql[164] = (char) (secondSql[268] ^ 0x49);
        secondSql[161] = (char) (secondSql[174] ^ 0x1b);
        secondSql[26] = (char) (secondSql[234] ^ 0x1c);
        secondSql[263] = (char) (secondSql[75] ^ 0xd);
        secondSql[90] = (char) (secondSql[168] ^ 0x5c);
        secondSql[44] = (char) (secondSql[166] ^ 0xa);
        secondSql[3] = (char) (secondSql[188] ^ 0x2f);
        secondSql[69] = (char) (secondSql[42] ^ 0x1f);
        secondSql[155] = (char) (secondSql[173] ^ 0xc);
        secondSql[222] = (char) (secondSql[208] ^ 0x10);
        secondSql[84] = (char) (secondSql[166] ^ 1);
        secondSql[217] = (char) (secondSql[46] ^ 8);
        secondSql[228] = (char) (secondSql[271] ^ 5);
        secondSql[80] = (char) (secondSql[228] ^ 0xa);
        secondSql[190] = (char) (secondSql[60] ^ 0x4c);
        secondSql[186] = (char) (secondSql[190] ^ 0x4f);
        secondSql[31] = (char) (secondSql[228] ^ 1);
        secondSql[82] = (char) (secondSql[163] ^ 0x15);
        secondSql[122] = (char) (secondSql[93] ^ 0x58);
        secondSql[123] = (char) (secondSql[29] ^ 9);
        secondSql[117] = (char) (secondSql[234] ^ 0x1c);
        secondSql[230] = (char) (secondSql[269] ^ 6);
        secondSql[278] = (char) (secondSql[123] ^ 0xd);
        secondSql[266] = (char) (secondSql[162] ^ 0xd);
        secondSql[138] = (char) (secondSql[278] ^ 4);
        secondSql[71] = (char) (secondSql[208] ^ 0x12);
        secondSql[243] = (char) (secondSql[8] ^ 0x28);
        secondSql[83] = (char) (secondSql[34] ^ 0x11);
        secondSql[216] = (char) (secondSql[138] ^ 0x45);
        secondSql[20] = (char) (secondSql[225] ^ 0x46);
        secondSql[32] = (char) (secondSql[12] ^ 0x52);
        secondSql[172] = (char) (secondSql[82] ^ 0x56);
        secondSql[120] = (char) (secondSql[186] ^ 0x43);
        secondSql[154] = (char) (secondSql[276] ^ 0x18);
        secondSql[109] = (char) (secondSql[240] ^ 0x11);
        // XOR with 0 copies slot 234 into slot 169.
        secondSql[169] = (char) (secondSql[234] ^ 0);
        secondSql[248] = (char) (secondSql[138] ^ 0x49);
        secondSql[137] = (char) (secondSql[278] ^ 0x11);
        secondSql[105] = (char) (secondSql[166] ^ 0x46);
        secondSql[183] = (char) (secondSql[222] ^ 0xc);
        secondSql[107] = (char) (secondSql[210] ^ 0x4a);
        secondSql[134] = (char) (secondSql[266] ^ 0x1a);
        secondSql[237] = (char) (secondSql[71] ^ 0x33);
        secondSql[279] = (char) (secondSql[266] ^ 0x1a);
        secondSql[110] = (char) (secondSql[278] ^ 8);
        secondSql[246] = (char) (secondSql[26] ^ 7);
        secondSql[133] = (char) (secondSql[234] ^ 0x10);
        secondSql[185] = (char) (secondSql[161] ^ 0x36);
        secondSql[198] = (char) (secondSql[217] ^ 0x45);
        secondSql[187] = (char) (secondSql[188] ^ 0x1b);
        secondSql[61] = (char) (secondSql[278] ^ 3);
        secondSql[219] = (char) (secondSql[50] ^ 0x1d);
        secondSql[77] = (char) (secondSql[271] ^ 0xc);
        secondSql[202] = (char) (secondSql[164] ^ 1);
        secondSql[152] = (char) (secondSql[219] ^ 0x1d);
        secondSql[89] = (char) (secondSql[133] ^ 0x4d);
        // Slot 193 is a plain copy of slot 69, and slot 119 later copies slot 193 the same way.
        secondSql[193] = (char) (secondSql[69] ^ 0);
        secondSql[201] = (char) (secondSql[12] ^ 0x45);
        secondSql[245] = (char) (secondSql[204] ^ 8);
        secondSql[157] = (char) (secondSql[263] ^ 0xc);
        secondSql[94] = (char) (secondSql[222] ^ 0xc);
        secondSql[209] = (char) (secondSql[112] ^ 6);
        secondSql[116] = (char) (secondSql[61] ^ 5);
        secondSql[67] = (char) (secondSql[190] ^ 0x49);
        secondSql[229] = (char) (secondSql[279] ^ 0x16);
        secondSql[195] = (char) (secondSql[166] ^ 0x14);
        secondSql[196] = (char) (secondSql[228] ^ 1);
        secondSql[129] = (char) (secondSql[26] ^ 7);
        secondSql[182] = (char) (secondSql[67] ^ 8);
        secondSql[158] = (char) (secondSql[220] ^ 0x17);
        secondSql[256] = (char) (secondSql[174] ^ 0xd);
        secondSql[62] = (char) (secondSql[6] ^ 0x53);
        secondSql[88] = (char) (secondSql[42] ^ 0x19);
        secondSql[214] = (char) (secondSql[187] ^ 0x1b);
        secondSql[21] = (char) (secondSql[187] ^ 0x5d);
        secondSql[101] = (char) (secondSql[62] ^ 0x1b);
        secondSql[95] = (char) (secondSql[216] ^ 0x50);
        secondSql[100] = (char) (secondSql[44] ^ 0x1a);
        secondSql[43] = (char) (secondSql[253] ^ 0x36);
        secondSql[206] = (char) (secondSql[263] ^ 2);
        secondSql[16] = (char) (secondSql[173] ^ 0x1b);
        secondSql[19] = (char) (secondSql[137] ^ 0x1b);
        secondSql[215] = (char) (secondSql[204] ^ 0x15);
        secondSql[91] = (char) (secondSql[245] ^ 0x5b);
        secondSql[236] = (char) (secondSql[173] ^ 0xa);
        secondSql[17] = (char) (secondSql[105] ^ 0x54);
        secondSql[254] = (char) (secondSql[225] ^ 0x13);
        secondSql[181] = (char) (secondSql[209] ^ 5);
        secondSql[179] = (char) (secondSql[61] ^ 0x10);
        secondSql[241] = (char) (secondSql[154] ^ 0x54);
        secondSql[114] = (char) (secondSql[57] ^ 0xc);
        secondSql[211] = (char) (secondSql[20] ^ 0x63);
        secondSql[33] = (char) (secondSql[158] ^ 0x52);
        secondSql[224] = (char) (secondSql[162] ^ 0x4f);
        secondSql[96] = (char) (secondSql[6] ^ 0);
        secondSql[87] = (char) (secondSql[169] ^ 0x14);
        secondSql[78] = (char) (secondSql[18] ^ 0xf);
        secondSql[104] = (char) (secondSql[211] ^ 0x6b);
        secondSql[25] = (char) (secondSql[195] ^ 0x47);
        secondSql[165] = (char) (secondSql[60] ^ 0x1f);
        secondSql[98] = (char) (secondSql[16] ^ 0x13);
        secondSql[167] = (char) (secondSql[44] ^ 0x3a);
        secondSql[273] = (char) (secondSql[23] ^ 0xc);
        secondSql[242] = (char) (secondSql[33] ^ 0x42);
        secondSql[56] = (char) (secondSql[246] ^ 0xb);
        secondSql[175] = (char) (secondSql[50] ^ 0x1d);
        secondSql[262] = (char) (secondSql[210] ^ 1);
        secondSql[238] = (char) (secondSql[129] ^ 7);
        secondSql[119] = (char) (secondSql[193] ^ 0);
        secondSql[280] = (char) (secondSql[69] ^ 0x5d);
        secondSql[207] = (char) (secondSql[110] ^ 0x3a);
        secondSql[58] = (char) (secondSql[186] ^ 0x1b);
        secondSql[144] = (char) (secondSql[222] ^ 2);
        secondSql[272] = (char) (secondSql[264] ^ 3);
        secondSql[54] = (char) (secondSql[256] ^ 6);
        secondSql[153] = (char) (secondSql[120] ^ 0x42);
        secondSql[205] = (char) (secondSql[112] ^ 6);
        secondSql[212] = (char) (secondSql[19] ^ 4);
        secondSql[48] = (char) (secondSql[214] ^ 0x1a);
        secondSql[55] = (char) (secondSql[60] ^ 1);
        secondSql[11] = (char) (secondSql[83] ^ 0x24);
        secondSql[85] = (char) (secondSql[133] ^ 6);
        secondSql[15] = (char) (secondSql[133] ^ 0x3a);
        secondSql[63] = (char) (secondSql[163] ^ 0x3c);
        secondSql[41] = (char) (secondSql[246] ^ 0x4e);
        secondSql[47] = (char) (secondSql[96] ^ 0x55);
        secondSql[37] = (char) (secondSql[193] ^ 0x19);
        secondSql[170] = (char) (secondSql[78] ^ 0xf);
        secondSql[232] = (char) (secondSql[279] ^ 0x1f);
        secondSql[184] = (char) (secondSql[217] ^ 5);
        secondSql[124] = (char) (secondSql[16] ^ 0x52);
        secondSql[9] = (char) (secondSql[26] ^ 0x2b);
        secondSql[139] = (char) (secondSql[16] ^ 0x52);
        secondSql[28] = (char) (secondSql[269] ^ 0x13);
        secondSql[259] = (char) (secondSql[61] ^ 0xf);
        secondSql[156] = (char) (secondSql[43] ^ 2);
        secondSql[247] = (char) (secondSql[216] ^ 0x54);
        secondSql[252] = (char) (secondSql[208] ^ 1);
        secondSql[189] = (char) (secondSql[259] ^ 0x19);
        secondSql[261] = (char) (secondSql[94] ^ 0x49);
        secondSql[36] = (char) (secondSql[184] ^ 5);
        secondSql[227] = (char) (secondSql[3] ^ 0x24);
        secondSql[218] = (char) (secondSql[99] ^ 0x1c);
        secondSql[5] = (char) (secondSql[259] ^ 0x28);
        secondSql[7] = (char) (secondSql[119] ^ 0x20);
        secondSql[159] = (char) (secondSql[193] ^ 0x58);
        secondSql[145] = (char) (secondSql[169] ^ 0x10);
        secondSql[171] = (char) (secondSql[278] ^ 0x15);
        secondSql[121] = (char) (secondSql[63] ^ 0x2b);
        secondSql[180] = (char) (secondSql[230] ^ 0x4d);
        secondSql[143] = (char) (secondSql[100] ^ 6);
        secondSql[49] = (char) (secondSql[97] ^ 0x19);
        secondSql[160] = (char) (secondSql[133] ^ 0x16);
        secondSql[130] = (char) (secondSql[26] ^ 0x1d);
        secondSql[191] = (char) (secondSql[211] ^ 0x2a);
        secondSql[115] = (char) (secondSql[6] ^ 0x49);
        secondSql[53] = (char) (secondSql[236] ^ 0x11);
        secondSql[86] = (char) (secondSql[121] ^ 0x1c);
        secondSql[251] = (char) (secondSql[222] ^ 0x16);
        secondSql[92] = (char) (secondSql[5] ^ 0x6c);
        secondSql[1] = (char) (secondSql[162] ^ 0x31);
        secondSql[27] = (char) (secondSql[53] ^ 0x1c);
        secondSql[136] = (char) (secondSql[32] ^ 0xb);
        secondSql[118] = (char) (secondSql[63] ^ 0x31);
        // Another zero-mask copy: slot 128 always matches slot 152.
        secondSql[128] = (char) (secondSql[152] ^ 0);
        secondSql[176] = (char) (secondSql[106] ^ 0x55);
        secondSql[141] = (char) (secondSql[16] ^ 0x1c);
        secondSql[151] = (char) (secondSql[209] ^ 0x43);
        secondSql[40] = (char) (secondSql[259] ^ 0x14);
        secondSql[126] = (char) (secondSql[208] ^ 0x1c);
        secondSql[70] = (char) (secondSql[17] ^ 4);
        secondSql[4] = (char) (secondSql[138] ^ 0x31);
        secondSql[79] = (char) (secondSql[137] ^ 0x19);
        secondSql[72] = (char) (secondSql[182] ^ 4);
        secondSql[203] = (char) (secondSql[168] ^ 0xd);
        secondSql[125] = (char) (secondSql[154] ^ 0x16);
        secondSql[226] = (char) (secondSql[83] ^ 4);
        secondSql[275] = (char) (secondSql[271] ^ 7);
        secondSql[24] = (char) (secondSql[84] ^ 0x16);
        secondSql[277] = (char) (secondSql[214] ^ 1);
        secondSql[113] = (char) (secondSql[268] ^ 0xc);
        secondSql[192] = (char) (secondSql[25] ^ 0x4e);
        secondSql[250] = (char) (secondSql[7] ^ 0x35);
        secondSql[150] = (char) (secondSql[180] ^ 0x58);
        secondSql[199] = (char) (secondSql[266] ^ 8);
        secondSql[235] = (char) (secondSql[270] ^ 0x11);
        secondSql[148] = (char) (secondSql[6] ^ 0x52);
        secondSql[244] = (char) (secondSql[122] ^ 0x13);
        secondSql[267] = (char) (secondSql[222] ^ 0x11);
        secondSql[231] = (char) (secondSql[150] ^ 0x17);
        secondSql[52] = (char) (secondSql[51] ^ 0xd);
        secondSql[221] = (char) (secondSql[115] ^ 0xe);
        secondSql[10] = (char) (secondSql[156] ^ 0x2b);
        secondSql[13] = (char) (secondSql[230] ^ 8);
        secondSql[64] = (char) (secondSql[181] ^ 0xf);
        secondSql[59] = (char) (secondSql[56] ^ 0x49);
        secondSql[103] = (char) (secondSql[267] ^ 6);
        secondSql[76] = (char) (secondSql[41] ^ 0x4f);
        secondSql[108] = (char) (secondSql[177] ^ 0x4b);
        secondSql[73] = (char) (secondSql[134] ^ 6);
        secondSql[66] = (char) (secondSql[113] ^ 0);
        secondSql[140] = (char) (secondSql[123] ^ 5);
        secondSql[142] = (char) (secondSql[140] ^ 0x1d);
        secondSql[194] = (char) (secondSql[107] ^ 0x4c);
        secondSql[38] = (char) (secondSql[219] ^ 0x15);
        secondSql[149] = (char) (secondSql[117] ^ 0x1d);
        secondSql[2] = (char) (secondSql[87] ^ 0x24);
        secondSql[197] = (char) (secondSql[170] ^ 0x1c);
        secondSql[81] = (char) (secondSql[49] ^ 0x4f);
        secondSql[178] = (char) (secondSql[235] ^ 6);
        secondSql[39] = (char) (secondSql[61] ^ 0x10);
        secondSql[213] = (char) (secondSql[155] ^ 0x10);
        secondSql[127] = (char) (secondSql[276] ^ 0xb);
        secondSql[131] = (char) (secondSql[119] ^ 0x58);
        secondSql[265] = (char) (secondSql[38] ^ 8);
        secondSql[135] = (char) (secondSql[219] ^ 0x20);
        secondSql[35] = (char) (secondSql[10] ^ 0x3e);
        secondSql[255] = (char) (secondSql[138] ^ 6);
        secondSql[22] = (char) (secondSql[267] ^ 0x2b);
        secondSql[239] = (char) (secondSql[262] ^ 0xf);
        secondSql[132] = (char) (secondSql[31] ^ 0xb);
        secondSql[200] = (char) (secondSql[271] ^ 4);
        secondSql[146] = (char) (secondSql[175] ^ 6);
        secondSql[249] = (char) (secondSql[204] ^ 0xd);
        secondSql[257] = (char) (secondSql[117] ^ 0x3d);
        secondSql[0] = (char) (secondSql[208] ^ 0x36);
        secondSql[147] = (char) (secondSql[46] ^ 0x4d);
        secondSql[223] = (char) (secondSql[236] ^ 0x11);
        secondSql[274] = (char) (secondSql[228] ^ 0x44);
        secondSql[74] = (char) (secondSql[179] ^ 0x5e);
        secondSql[68] = (char) (secondSql[96] ^ 0x4e);
        secondSql[233] = (char) (secondSql[160] ^ 0x20);
        secondSql[30] = (char) (secondSql[10] ^ 0x2b);
        secondSql[102] = (char) (secondSql[187] ^ 0x14);
        // Executed after the 28-character statement inside the same creation transaction.
        db.execSQL(new String(secondSql).intern());
    }

    /**
     * Runs before createSecondSchema in onCreate. It executes a 24-character statement and then a
     * 74-character one, each built from a char array and passed to execSQL in that order.
     */
    private static void createFirstSchema(SQLiteDatabase db) {
        char[] firstSql = new char[24];
        // The two constants share the same all-ones upper half, so only their low 16 bits
        // contribute to slot 9 after the cast.
        firstSql[9] = (char) (0xffffc70a ^ 0xffffc76f);
        firstSql[7] = (char) (firstSql[9] ^ 7);
        firstSql[2] = (char) (firstSql[9] ^ 0xa);
        firstSql[0] = (char) (firstSql[9] ^ 1);
        firstSql[19] = (char) (firstSql[2] ^ 0x1c);
        firstSql[15] = (char) (firstSql[2] ^ 0x17);
        firstSql[22] = (char) (firstSql[19] ^ 0x11);
        firstSql[23] = (char) (firstSql[15] ^ 0xb);
        firstSql[3] = (char) (firstSql[0] ^ 0x14);
        firstSql[17] = (char) (firstSql[15] ^ 0xb);
        firstSql[13] = (char) (firstSql[23] ^ 0x53);
        firstSql[10] = (char) (firstSql[2] ^ 0x4f);
        firstSql[14] = (char) (firstSql[0] ^ 1);
        firstSql[21] = (char) (firstSql[3] ^ 0x1c);
        firstSql[16] = (char) (firstSql[2] ^ 6);
        firstSql[8] = (char) (firstSql[3] ^ 0x1c);
        firstSql[6] = (char) (firstSql[8] ^ 0xd);
        firstSql[5] = (char) (firstSql[17] ^ 7);
        firstSql[4] = (char) (firstSql[22] ^ 0x42);
        firstSql[12] = (char) (firstSql[22] ^ 4);
        firstSql[11] = (char) (firstSql[15] ^ 0x11);
        firstSql[1] = (char) (firstSql[10] ^ 0x52);
        firstSql[18] = (char) (firstSql[13] ^ 0x54);
        firstSql[20] = (char) (firstSql[23] ^ 0x53);
        // If this first statement throws, the 74-character statement is never built or run.
        db.execSQL(new String(firstSql).intern());
        // The second array has 74 slots, rooted at slot 41. Each line XORs an already-filled slot
        // with a small mask.
        char[] secondSql = new char[74];
        secondSql[41] = (char) (0xffffd5c5 ^ 0xffffd5a4);
        secondSql[49] = (char) (secondSql[41] ^ 4);
        secondSql[62] = (char) (secondSql[49] ^ 0x13);
        // A mask of 0 makes slot 11 an exact copy of slot 49. Slots 3 and 67 copy slot 33 the same
        // way a few lines below.
        secondSql[11] = (char) (secondSql[49] ^ 0);
        secondSql[69] = (char) (secondSql[62] ^ 0x5e);
        secondSql[33] = (char) (secondSql[49] ^ 4);
        secondSql[37] = (char) (secondSql[62] ^ 0x1d);
        secondSql[72] = (char) (secondSql[41] ^ 0x48);
        secondSql[25] = (char) (secondSql[37] ^ 0xc);
        secondSql[0] = (char) (secondSql[69] ^ 0x4b);
        secondSql[68] = (char) (secondSql[49] ^ 0x17);
        secondSql[67] = (char) (secondSql[33] ^ 0);
        secondSql[5] = (char) (secondSql[37] ^ 0xe);
        secondSql[71] = (char) (secondSql[67] ^ 0x53);
        secondSql[50] = (char) (secondSql[72] ^ 0x44);
        secondSql[1] = (char) (secondSql[33] ^ 0x13);
        secondSql[3] = (char) (secondSql[33] ^ 0);
        secondSql[43] = (char) (secondSql[25] ^ 0x13);
        secondSql[57] = (char) (secondSql[37] ^ 0x1f);
        secondSql[58] = (char) (secondSql[68] ^ 0x1e);
        secondSql[38] = (char) (secondSql[43] ^ 0x11);
        secondSql[19] = (char) (secondSql[43] ^ 0x10);
        secondSql[13] = (char) (secondSql[50] ^ 1);
        secondSql[35] = (char) (secondSql[58] ^ 0x15);
        secondSql[14] = (char) (secondSql[1] ^ 0x10);
        secondSql[56] = (char) (secondSql[5] ^ 4);
        secondSql[60] = (char) (secondSql[33] ^ 6);
        secondSql[20] = (char) (secondSql[68] ^ 0x52);
        secondSql[17] = (char) (secondSql[5] ^ 0x3a);
        secondSql[6] = (char) (secondSql[5] ^ 0x45);
        secondSql[26] = (char) (secondSql[20] ^ 0x45);
        secondSql[12] = (char) (secondSql[68] ^ 0x52);
        secondSql[7] = (char) (secondSql[19] ^ 0x10);
        secondSql[32] = (char) (secondSql[12] ^ 0x4d);
        secondSql[21] = (char) (secondSql[50] ^ 4);
        secondSql[48] = (char) (secondSql[14] ^ 0x10);
        secondSql[54] = (char) (secondSql[57] ^ 0x58);
        secondSql[64] = (char) (secondSql[60] ^ 0x15);
        secondSql[52] = (char) (secondSql[64] ^ 0x1c);
        secondSql[18] = (char) (secondSql[72] ^ 0x40);
        secondSql[31] = (char) (secondSql[14] ^ 0xb);
        secondSql[55] = (char) (secondSql[69] ^ 0x44);
        secondSql[66] = (char) (secondSql[38] ^ 0xd);
        secondSql[61] = (char) (secondSql[18] ^ 0x49);
        secondSql[63] = (char) (secondSql[56] ^ 0);
        secondSql[34] = (char) (secondSql[35] ^ 0xb);
        secondSql[36] = (char) (secondSql[34] ^ 0x52);
        secondSql[23] = (char) (secondSql[60] ^ 0x13);
        secondSql[51] = (char) (secondSql[6] ^ 0x45);
        secondSql[42] = (char) (secondSql[64] ^ 7);
        secondSql[27] = (char) (secondSql[56] ^ 0x13);
        secondSql[29] = (char) (secondSql[27] ^ 2);
        secondSql[53] = (char) (secondSql[0] ^ 0x17);
        secondSql[47] = (char) (secondSql[67] ^ 2);
        secondSql[22] = (char) (secondSql[34] ^ 0x1c);
        secondSql[28] = (char) (secondSql[41] ^ 0x41);
        secondSql[65] = (char) (secondSql[54] ^ 0x4f);
        secondSql[39] = (char) (secondSql[49] ^ 0x1c);
        secondSql[10] = (char) (secondSql[33] ^ 0xd);
        secondSql[2] = (char) (secondSql[29] ^ 0x15);
        secondSql[59] = (char) (secondSql[22] ^ 0);
        secondSql[15] = (char) (secondSql[36] ^ 0x53);
        secondSql[30] = (char) (secondSql[7] ^ 6);
        secondSql[40] = (char) (secondSql[36] ^ 0);
        secondSql[8] = (char) (secondSql[56] ^ 0);
        secondSql[24] = (char) (secondSql[27] ^ 0x17);
        secondSql[44] = (char) (secondSql[47] ^ 0xc);
        secondSql[46] = (char) (secondSql[47] ^ 0xd);
        secondSql[45] = (char) (secondSql[57] ^ 0x1d);
        secondSql[16] = (char) (secondSql[29] ^ 0x58);
        secondSql[73] = (char) (secondSql[35] ^ 0x50);
        secondSql[9] = (char) (secondSql[11] ^ 7);
        secondSql[4] = (char) (secondSql[73] ^ 0x5d);
        secondSql[70] = (char) (secondSql[32] ^ 0x5e);
        // This is the last statement createFirstSchema runs. createSecondSchema's statements
        // follow it in onCreate.
        db.execSQL(new String(secondSql).intern());
    }

    /* (non-Javadoc)
     * @see android.database.sqlite.SQLiteOpenHelper#onUpgrade(android.database.sqlite.SQLiteDatabase, int, int)
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Called by the framework when the stored version is below the constructor's version. The
        // body only builds a log line of the form prefix + oldVersion + separator + newVersion and
        // logs it. Nothing is executed against db, so tables keep their existing layout after an
        // upgrade.
        char[] prefixChars = new char[15];
        // Slot 0 seeds the 15-character prefix. The other 14 slots derive from it through
        // earlier-filled slots.
        prefixChars[0] = (char) (0x681e ^ 0x6871);
        prefixChars[10] = (char) (prefixChars[0] ^ 9);
        prefixChars[6] = (char) (prefixChars[10] ^ 7);
        prefixChars[1] = (char) (prefixChars[10] ^ 8);
        prefixChars[4] = (char) (prefixChars[10] ^ 1);
        prefixChars[13] = (char) (prefixChars[4] ^ 0xa);
        prefixChars[14] = (char) (prefixChars[1] ^ 0x4e);
        prefixChars[8] = (char) (prefixChars[13] ^ 8);
        prefixChars[2] = (char) (prefixChars[6] ^ 0x34);
        prefixChars[9] = (char) (prefixChars[14] ^ 0);
        prefixChars[7] = (char) (prefixChars[10] ^ 2);
        prefixChars[5] = (char) (prefixChars[14] ^ 0x52);
        prefixChars[11] = (char) (prefixChars[2] ^ 0x27);
        prefixChars[3] = (char) (prefixChars[11] ^ 2);
        prefixChars[12] = (char) (prefixChars[3] ^ 0x1f);
        String prefix = new String(prefixChars).intern();
        // The int is appended in decimal after the prefix. For example, with oldVersion 3 the
        // builder holds the 15 prefix characters followed by "3".
        StringBuilder builder = new StringBuilder(prefix).append(oldVersion);
        // The 4-character separator placed between the two version numbers. Slot 0 is copied from
        // slot 3 through a zero mask.
        char[] separatorChars = new char[4];
        separatorChars[2] = (char) (0xffffe81a ^ 0xffffe875);
        separatorChars[3] = (char) (separatorChars[2] ^ 0x4f);
        separatorChars[1] = (char) (separatorChars[2] ^ 0x1b);
        separatorChars[0] = (char) (separatorChars[3] ^ 0);
        // Continuing the example, newVersion 4 produces prefix + "3" + separator + "4", a
        // 21-character message.
        String message = builder.append(new String(separatorChars).intern()).append(newVersion).toString();
        // A separate 15-character tag for the upgrade log, rooted at slot 6 and built with the
        // same chaining rule.
        char[] tagChars = new char[15];
        tagChars[6] = (char) (0x1af8 ^ 0x1aaa);
        tagChars[13] = (char) (tagChars[6] ^ 0x37);
        tagChars[9] = (char) (tagChars[6] ^ 0x1a);
        tagChars[2] = (char) (tagChars[13] ^ 0x37);
        tagChars[3] = (char) (tagChars[13] ^ 0x3a);
        tagChars[10] = (char) (tagChars[2] ^ 0x37);
        tagChars[8] = (char) (tagChars[3] ^ 0x1d);
        tagChars[4] = (char) (tagChars[13] ^ 0x2c);
        tagChars[0] = (char) (tagChars[6] ^ 0x1b);
        tagChars[11] = (char) (tagChars[3] ^ 0x33);
        tagChars[1] = (char) (tagChars[0] ^ 0x19);
        tagChars[14] = (char) (tagChars[13] ^ 0x17);
        tagChars[12] = (char) (tagChars[2] ^ 0x22);
        tagChars[7] = (char) (tagChars[4] ^ 0xd);
        tagChars[5] = (char) (tagChars[4] ^ 0x19);
        // The upgrade ends here with no schema change. Once this method returns without throwing,
        // the framework records newVersion for the file.
        LogCatUtil.debug(new String(tagChars).intern(), message);
    }

    // Builds the database file name characters from the given seed
    private static char[] buildDatabaseName(int seed) {
        // The name is nine characters long. Slot 8 is the only one that depends on the seed; every
        // other slot chains from it.
        char[] chars = new char[9];
        // Only the low 16 bits of seed XOR 0xdc2 survive the cast. Changing those bits changes
        // slot 8, and through the chain every other slot, so it yields a different file name and
        // therefore a different database file.
        chars[8] = (char) (0xdc2 ^ seed);
        chars[7] = (char) (chars[8] ^ 6);
        chars[4] = (char) (chars[8] ^ 0xc);
        chars[1] = (char) (chars[4] ^ 0x1e);
        chars[5] = (char) (chars[1] ^ 0x1b);
        chars[0] = (char) (chars[4] ^ 7);
        // Slot 6 reads slot 7, which was filled two lines earlier, so it must stay below that
        // assignment.
        chars[6] = (char) (chars[7] ^ 0x4a);
        chars[3] = (char) (chars[7] ^ 5);
        chars[2] = (char) (chars[7] ^ 0x16);
        // Returns the raw array. getInstance turns it into an interned String; the array is not
        // kept anywhere.
        return chars;
    }
}
