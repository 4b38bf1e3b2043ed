/*
 * Keeps sync records in one SQLite table on top of the DbAccessor base class, which supplies the
 * shared database handle and the rawQuery and insert helpers. The static createSchema runs two
 * setup statements directly on a database before any store exists. insertEntry is the main write
 * path: it checks the required fields, fills a ContentValues (encoding the payload with SyncCodec
 * unless it is plain), inserts the row, and turns each kind of SQLite failure into a SyncResult
 * code, calling DbAccessor's recovery hooks for some of them. hasEntry is consulted only after a
 * constraint violation, to tell a repeat from another conflict. Every SQL text, column name, log
 * tag and message is assembled at run time from character arrays, each slot derived by XOR from a
 * slot filled earlier.
 */
package com.alipay.mobile.rome.syncservice.sync.db.base;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteReadOnlyDatabaseException;
import android.text.TextUtils;

import com.alipay.mobile.rome.syncsdk.SyncConfigStrategy;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncservice.callback.SyncMonitor;
import com.alipay.mobile.rome.syncservice.model.ResultCodeEnum;
import com.alipay.mobile.rome.syncservice.model.SyncResult;

/**
 * Final store class bound to one table. It keeps no fields of its own; all state is the database
 * held by DbAccessor, so two instances built on the same database see and change the same rows.
 */
public final class SyncTableStore
  extends DbAccessor
{
  /**
   * Hands the database to DbAccessor. countEntries and saveValue read it as this.database, and
   * hasEntry and insertEntry reach it through rawQuery and insert, so it must already be open when
   * any of them is called.
   */
  public SyncTableStore(SQLiteDatabase paramSQLiteDatabase)
  {
    super(paramSQLiteDatabase);
  }
  
  /**
   * Static so it can run on a bare SQLiteDatabase before a store is built. The two statements run
   * in order with no transaction around them. If the first throws, the second never runs. If the
   * second throws, whatever the first did stays in place. Either failure is logged and rethrown,
   * so a caller never gets a normal return from a half-finished setup.
   */
  public static void createSchema(SQLiteDatabase paramSQLiteDatabase)
  {
    try
    {
      // Text of the first statement. A 168-slot array starts from a seed made by XOR-ing two
      // constants and narrowing the result to char. Every later line XORs a slot that was filled
      // earlier with a small constant. The lines must keep this exact order: moving one makes it
      // read a slot that has not been assigned yet, which silently changes the statement rather
      // than failing to compile.
      char[] arrayOfChar = new char[168];
      arrayOfChar[95] = ((char)(0xFFFFF9E9 ^ 0xFFFFF9C9));
      arrayOfChar[147] = ((char)(arrayOfChar[95] ^ 0x75));
      arrayOfChar[80] = ((char)(arrayOfChar[147] ^ 0x3C));
      arrayOfChar[86] = ((char)(arrayOfChar[80] ^ 0x5));
      arrayOfChar[30] = ((char)(arrayOfChar[80] ^ 0xA));
      arrayOfChar[16] = ((char)(arrayOfChar[86] ^ 0x22));
      arrayOfChar[69] = ((char)(arrayOfChar[147] ^ 0x16));
      arrayOfChar[77] = ((char)(arrayOfChar[147] ^ 0x75));
      arrayOfChar[163] = ((char)(arrayOfChar[95] ^ 0x78));
      arrayOfChar[5] = ((char)(arrayOfChar[86] ^ 0x29));
      arrayOfChar[24] = ((char)(arrayOfChar[16] ^ 0x1A));
      arrayOfChar[8] = ((char)(arrayOfChar[86] ^ 0x2D));
      arrayOfChar[134] = ((char)(arrayOfChar[77] ^ 0x49));
      arrayOfChar[119] = ((char)(arrayOfChar[163] ^ 0x78));
      arrayOfChar[48] = ((char)(arrayOfChar[147] ^ 0x10));
      arrayOfChar[26] = ((char)(arrayOfChar[48] ^ 0x65));
      arrayOfChar[58] = ((char)(arrayOfChar[119] ^ 0x0));
      arrayOfChar[110] = ((char)(arrayOfChar[119] ^ 0x54));
      arrayOfChar[122] = ((char)(arrayOfChar[26] ^ 0x74));
      arrayOfChar[17] = ((char)(arrayOfChar[122] ^ 0x1B));
      arrayOfChar[66] = ((char)(arrayOfChar[86] ^ 0x23));
      arrayOfChar[64] = ((char)(arrayOfChar[66] ^ 0x1A));
      arrayOfChar[67] = ((char)(arrayOfChar[16] ^ 0x7));
      arrayOfChar[35] = ((char)(arrayOfChar[95] ^ 0x44));
      arrayOfChar[62] = ((char)(arrayOfChar[122] ^ 0x74));
      arrayOfChar[105] = ((char)(arrayOfChar[30] ^ 0x43));
      arrayOfChar[39] = ((char)(arrayOfChar[95] ^ 0x7F));
      arrayOfChar[133] = ((char)(arrayOfChar[64] ^ 0xA));
      arrayOfChar[56] = ((char)(arrayOfChar[30] ^ 0x31));
      arrayOfChar[25] = ((char)(arrayOfChar[134] ^ 0x3A));
      arrayOfChar[99] = ((char)(arrayOfChar[17] ^ 0x6F));
      arrayOfChar[125] = ((char)(arrayOfChar[56] ^ 0x7));
      arrayOfChar[2] = ((char)(arrayOfChar[48] ^ 0x0));
      arrayOfChar[126] = ((char)(arrayOfChar[8] ^ 0xD));
      arrayOfChar[70] = ((char)(arrayOfChar[126] ^ 0x1E));
      arrayOfChar[129] = ((char)(arrayOfChar[86] ^ 0x4C));
      arrayOfChar[14] = ((char)(arrayOfChar[64] ^ 0x13));
      arrayOfChar[121] = ((char)(arrayOfChar[16] ^ 0x1));
      arrayOfChar[151] = ((char)(arrayOfChar[86] ^ 0x4C));
      arrayOfChar[61] = ((char)(arrayOfChar[48] ^ 0x1C));
      arrayOfChar[167] = ((char)(arrayOfChar[129] ^ 0x9));
      arrayOfChar[55] = ((char)(arrayOfChar[26] ^ 0x61));
      arrayOfChar[97] = ((char)(arrayOfChar[121] ^ 0x0));
      arrayOfChar[43] = ((char)(arrayOfChar[151] ^ 0x69));
      arrayOfChar[28] = ((char)(arrayOfChar[121] ^ 0x36));
      arrayOfChar[18] = ((char)(arrayOfChar[70] ^ 0x6));
      arrayOfChar[144] = ((char)(arrayOfChar[99] ^ 0x74));
      arrayOfChar[68] = ((char)(arrayOfChar[58] ^ 0x6E));
      arrayOfChar[54] = ((char)(arrayOfChar[2] ^ 0x8));
      arrayOfChar[157] = ((char)(arrayOfChar[61] ^ 0x2F));
      arrayOfChar[0] = ((char)(arrayOfChar[121] ^ 0xC));
      arrayOfChar[21] = ((char)(arrayOfChar[69] ^ 0x1B));
      arrayOfChar[37] = ((char)(arrayOfChar[0] ^ 0x6B));
      arrayOfChar[159] = ((char)(arrayOfChar[151] ^ 0x11));
      arrayOfChar[59] = ((char)(arrayOfChar[21] ^ 0x13));
      arrayOfChar[4] = ((char)(arrayOfChar[28] ^ 0x2D));
      arrayOfChar[166] = ((char)(arrayOfChar[0] ^ 0x63));
      arrayOfChar[124] = ((char)(arrayOfChar[5] ^ 0xB));
      arrayOfChar[141] = ((char)(arrayOfChar[0] ^ 0x63));
      arrayOfChar[132] = ((char)(arrayOfChar[134] ^ 0xE));
      arrayOfChar[27] = ((char)(arrayOfChar[2] ^ 0x36));
      arrayOfChar[161] = ((char)(arrayOfChar[17] ^ 0x1B));
      arrayOfChar[111] = ((char)(arrayOfChar[132] ^ 0x1E));
      arrayOfChar[76] = ((char)(arrayOfChar[161] ^ 0x78));
      arrayOfChar[89] = ((char)(arrayOfChar[61] ^ 0x3D));
      arrayOfChar[165] = ((char)(arrayOfChar[141] ^ 0x0));
      arrayOfChar[108] = ((char)(arrayOfChar[110] ^ 0xE));
      arrayOfChar[139] = ((char)(arrayOfChar[110] ^ 0x2C));
      arrayOfChar[116] = ((char)(arrayOfChar[126] ^ 0x9));
      arrayOfChar[164] = ((char)(arrayOfChar[161] ^ 0x0));
      arrayOfChar[91] = ((char)(arrayOfChar[62] ^ 0x74));
      arrayOfChar[29] = ((char)(arrayOfChar[8] ^ 0x2F));
      arrayOfChar[52] = ((char)(arrayOfChar[8] ^ 0x13));
      arrayOfChar[19] = ((char)(arrayOfChar[2] ^ 0x65));
      arrayOfChar[143] = ((char)(arrayOfChar[133] ^ 0x10));
      arrayOfChar[145] = ((char)(arrayOfChar[124] ^ 0x6E));
      arrayOfChar[72] = ((char)(arrayOfChar[105] ^ 0x6D));
      arrayOfChar[12] = ((char)(arrayOfChar[2] ^ 0x65));
      arrayOfChar[113] = ((char)(arrayOfChar[39] ^ 0x3A));
      arrayOfChar[162] = ((char)(arrayOfChar[76] ^ 0x69));
      arrayOfChar[140] = ((char)(arrayOfChar[159] ^ 0x65));
      arrayOfChar[78] = ((char)(arrayOfChar[159] ^ 0x41));
      arrayOfChar[51] = ((char)(arrayOfChar[72] ^ 0x1D));
      arrayOfChar[106] = ((char)(arrayOfChar[54] ^ 0x2F));
      arrayOfChar[73] = ((char)(arrayOfChar[167] ^ 0x6C));
      arrayOfChar[45] = ((char)(arrayOfChar[35] ^ 0x30));
      arrayOfChar[47] = ((char)(arrayOfChar[0] ^ 0x4));
      arrayOfChar[81] = ((char)(arrayOfChar[70] ^ 0x3C));
      arrayOfChar[6] = ((char)(arrayOfChar[76] ^ 0xC));
      arrayOfChar[90] = ((char)(arrayOfChar[159] ^ 0x11));
      arrayOfChar[32] = ((char)(arrayOfChar[17] ^ 0x3C));
      arrayOfChar[112] = ((char)(arrayOfChar[47] ^ 0x37));
      arrayOfChar[36] = ((char)(arrayOfChar[116] ^ 0x65));
      arrayOfChar[3] = ((char)(arrayOfChar[147] ^ 0x14));
      arrayOfChar[46] = ((char)(arrayOfChar[129] ^ 0x65));
      arrayOfChar[96] = ((char)(arrayOfChar[106] ^ 0x2C));
      arrayOfChar[98] = ((char)(arrayOfChar[122] ^ 0x0));
      arrayOfChar[85] = ((char)(arrayOfChar[21] ^ 0x39));
      arrayOfChar[149] = ((char)(arrayOfChar[89] ^ 0x28));
      arrayOfChar[123] = ((char)(arrayOfChar[161] ^ 0x74));
      arrayOfChar[83] = ((char)(arrayOfChar[3] ^ 0x28));
      arrayOfChar[63] = ((char)(arrayOfChar[134] ^ 0x28));
      arrayOfChar[50] = ((char)(arrayOfChar[18] ^ 0x74));
      arrayOfChar[153] = ((char)(arrayOfChar[141] ^ 0x45));
      arrayOfChar[102] = ((char)(arrayOfChar[90] ^ 0x6C));
      arrayOfChar[101] = ((char)(arrayOfChar[121] ^ 0x1A));
      arrayOfChar[120] = ((char)(arrayOfChar[5] ^ 0xB));
      arrayOfChar[1] = ((char)(arrayOfChar[26] ^ 0x72));
      arrayOfChar[148] = ((char)(arrayOfChar[124] ^ 0x2));
      arrayOfChar[135] = ((char)(arrayOfChar[24] ^ 0x30));
      arrayOfChar[11] = ((char)(arrayOfChar[64] ^ 0x10));
      arrayOfChar[75] = ((char)(arrayOfChar[85] ^ 0x35));
      arrayOfChar[146] = ((char)(arrayOfChar[54] ^ 0x3));
      arrayOfChar[9] = ((char)(arrayOfChar[17] ^ 0xD));
      arrayOfChar[117] = ((char)(arrayOfChar[91] ^ 0xC));
      arrayOfChar[136] = ((char)(arrayOfChar[119] ^ 0x0));
      arrayOfChar[79] = ((char)(arrayOfChar[163] ^ 0x2A));
      arrayOfChar[23] = ((char)(arrayOfChar[14] ^ 0x15));
      arrayOfChar[42] = ((char)(arrayOfChar[121] ^ 0x6F));
      arrayOfChar[40] = ((char)(arrayOfChar[91] ^ 0x3D));
      arrayOfChar[128] = ((char)(arrayOfChar[105] ^ 0xC));
      arrayOfChar[156] = ((char)(arrayOfChar[1] ^ 0x20));
      arrayOfChar[92] = ((char)(arrayOfChar[45] ^ 0x11));
      arrayOfChar[118] = ((char)(arrayOfChar[0] ^ 0x17));
      arrayOfChar[158] = ((char)(arrayOfChar[118] ^ 0x31));
      arrayOfChar[160] = ((char)(arrayOfChar[135] ^ 0x44));
      arrayOfChar[142] = ((char)(arrayOfChar[63] ^ 0xF));
      arrayOfChar[53] = ((char)(arrayOfChar[149] ^ 0x5));
      arrayOfChar[74] = ((char)(arrayOfChar[52] ^ 0x1C));
      arrayOfChar[60] = ((char)(arrayOfChar[45] ^ 0x11));
      arrayOfChar[107] = ((char)(arrayOfChar[116] ^ 0x2C));
      arrayOfChar[115] = ((char)(arrayOfChar[107] ^ 0x3D));
      arrayOfChar[65] = ((char)(arrayOfChar[62] ^ 0x74));
      arrayOfChar[7] = ((char)(arrayOfChar[143] ^ 0x1B));
      arrayOfChar[127] = ((char)(arrayOfChar[51] ^ 0x1C));
      arrayOfChar[154] = ((char)(arrayOfChar[120] ^ 0x3D));
      arrayOfChar[103] = ((char)(arrayOfChar[160] ^ 0x6C));
      arrayOfChar[109] = ((char)(arrayOfChar[145] ^ 0x7F));
      arrayOfChar[114] = ((char)(arrayOfChar[48] ^ 0x65));
      arrayOfChar[38] = ((char)(arrayOfChar[134] ^ 0x49));
      arrayOfChar[88] = ((char)(arrayOfChar[81] ^ 0x7));
      arrayOfChar[49] = ((char)(arrayOfChar[166] ^ 0x72));
      arrayOfChar[71] = ((char)(arrayOfChar[38] ^ 0x65));
      arrayOfChar[13] = ((char)(arrayOfChar[99] ^ 0x69));
      arrayOfChar[57] = ((char)(arrayOfChar[4] ^ 0xD));
      arrayOfChar[130] = ((char)(arrayOfChar[17] ^ 0x22));
      arrayOfChar[31] = ((char)(arrayOfChar[92] ^ 0x8));
      arrayOfChar[15] = ((char)(arrayOfChar[132] ^ 0x47));
      arrayOfChar[94] = ((char)(arrayOfChar[5] ^ 0x11));
      arrayOfChar[131] = ((char)(arrayOfChar[147] ^ 0x26));
      arrayOfChar[84] = ((char)(arrayOfChar[56] ^ 0x22));
      arrayOfChar[138] = ((char)(arrayOfChar[54] ^ 0x8));
      arrayOfChar[20] = ((char)(arrayOfChar[23] ^ 0x16));
      arrayOfChar[82] = ((char)(arrayOfChar[139] ^ 0x3B));
      arrayOfChar[87] = ((char)(arrayOfChar[162] ^ 0x1A));
      arrayOfChar[34] = ((char)(arrayOfChar[6] ^ 0x69));
      arrayOfChar[137] = ((char)(arrayOfChar[148] ^ 0x18));
      arrayOfChar[150] = ((char)(arrayOfChar[118] ^ 0x78));
      arrayOfChar[100] = ((char)(arrayOfChar[52] ^ 0x1C));
      arrayOfChar[152] = ((char)(arrayOfChar[85] ^ 0x13));
      arrayOfChar[155] = ((char)(arrayOfChar[130] ^ 0x8));
      arrayOfChar[10] = ((char)(arrayOfChar[69] ^ 0xF));
      arrayOfChar[104] = ((char)(arrayOfChar[94] ^ 0x78));
      arrayOfChar[41] = ((char)(arrayOfChar[50] ^ 0x44));
      arrayOfChar[33] = ((char)(arrayOfChar[23] ^ 0x34));
      arrayOfChar[93] = ((char)(arrayOfChar[56] ^ 0xA));
      arrayOfChar[22] = ((char)(arrayOfChar[76] ^ 0x65));
      arrayOfChar[44] = ((char)(arrayOfChar[111] ^ 0x37));
      // execSQL runs one statement that returns no rows. An SQLException raised here skips the
      // second statement and goes straight to the catch block below.
      paramSQLiteDatabase.execSQL(new String(arrayOfChar).intern());
      // Second statement, a 94-slot array built in the same chained way. It runs only after the
      // first has succeeded.
      char[] arrayOfChar2 = new char[94];
      arrayOfChar2[91] = ((char)(0xFFFFD8D1 ^ 0xFFFFD8B5));
      arrayOfChar2[29] = ((char)(arrayOfChar2[91] ^ 0x2D));
      arrayOfChar2[88] = ((char)(arrayOfChar2[91] ^ 0x3));
      arrayOfChar2[12] = ((char)(arrayOfChar2[88] ^ 0x22));
      arrayOfChar2[43] = ((char)(arrayOfChar2[12] ^ 0x1A));
      arrayOfChar2[75] = ((char)(arrayOfChar2[29] ^ 0x69));
      arrayOfChar2[67] = ((char)(arrayOfChar2[88] ^ 0xE));
      arrayOfChar2[53] = ((char)(arrayOfChar2[91] ^ 0xA));
      arrayOfChar2[20] = ((char)(arrayOfChar2[12] ^ 0xC));
      arrayOfChar2[61] = ((char)(arrayOfChar2[43] ^ 0x7F));
      arrayOfChar2[49] = ((char)(arrayOfChar2[12] ^ 0xB));
      arrayOfChar2[24] = ((char)(arrayOfChar2[67] ^ 0x26));
      arrayOfChar2[73] = ((char)(arrayOfChar2[29] ^ 0x2D));
      arrayOfChar2[74] = ((char)(arrayOfChar2[67] ^ 0x45));
      arrayOfChar2[89] = ((char)(arrayOfChar2[74] ^ 0x73));
      arrayOfChar2[46] = ((char)(arrayOfChar2[74] ^ 0x54));
      arrayOfChar2[13] = ((char)(arrayOfChar2[89] ^ 0x7F));
      arrayOfChar2[44] = ((char)(arrayOfChar2[91] ^ 0xD));
      arrayOfChar2[62] = ((char)(arrayOfChar2[44] ^ 0x19));
      arrayOfChar2[16] = ((char)(arrayOfChar2[43] ^ 0x1B));
      arrayOfChar2[22] = ((char)(arrayOfChar2[46] ^ 0x58));
      arrayOfChar2[4] = ((char)(arrayOfChar2[13] ^ 0x74));
      arrayOfChar2[78] = ((char)(arrayOfChar2[4] ^ 0x2E));
      arrayOfChar2[31] = ((char)(arrayOfChar2[61] ^ 0x74));
      arrayOfChar2[48] = ((char)(arrayOfChar2[88] ^ 0x28));
      arrayOfChar2[58] = ((char)(arrayOfChar2[44] ^ 0x20));
      arrayOfChar2[7] = ((char)(arrayOfChar2[4] ^ 0x1));
      arrayOfChar2[2] = ((char)(arrayOfChar2[61] ^ 0x65));
      arrayOfChar2[86] = ((char)(arrayOfChar2[62] ^ 0x1D));
      arrayOfChar2[18] = ((char)(arrayOfChar2[88] ^ 0x3F));
      arrayOfChar2[63] = ((char)(arrayOfChar2[2] ^ 0x37));
      arrayOfChar2[15] = ((char)(arrayOfChar2[78] ^ 0x34));
      arrayOfChar2[76] = ((char)(arrayOfChar2[73] ^ 0x6));
      arrayOfChar2[83] = ((char)(arrayOfChar2[76] ^ 0x7));
      arrayOfChar2[28] = ((char)(arrayOfChar2[18] ^ 0x0));
      arrayOfChar2[19] = ((char)(arrayOfChar2[88] ^ 0x47));
      arrayOfChar2[41] = ((char)(arrayOfChar2[7] ^ 0x1C));
      arrayOfChar2[47] = ((char)(arrayOfChar2[74] ^ 0xC));
      arrayOfChar2[9] = ((char)(arrayOfChar2[83] ^ 0x2C));
      arrayOfChar2[54] = ((char)(arrayOfChar2[74] ^ 0x4F));
      arrayOfChar2[87] = ((char)(arrayOfChar2[73] ^ 0x17));
      arrayOfChar2[26] = ((char)(arrayOfChar2[83] ^ 0x45));
      arrayOfChar2[38] = ((char)(arrayOfChar2[62] ^ 0x3D));
      arrayOfChar2[6] = ((char)(arrayOfChar2[44] ^ 0x49));
      arrayOfChar2[70] = ((char)(arrayOfChar2[24] ^ 0x23));
      arrayOfChar2[72] = ((char)(arrayOfChar2[63] ^ 0x1B));
      arrayOfChar2[25] = ((char)(arrayOfChar2[22] ^ 0x74));
      arrayOfChar2[1] = ((char)(arrayOfChar2[24] ^ 0x1D));
      arrayOfChar2[33] = ((char)(arrayOfChar2[53] ^ 0x4E));
      arrayOfChar2[45] = ((char)(arrayOfChar2[28] ^ 0x3C));
      arrayOfChar2[52] = ((char)(arrayOfChar2[49] ^ 0x37));
      arrayOfChar2[35] = ((char)(arrayOfChar2[70] ^ 0x15));
      arrayOfChar2[36] = ((char)(arrayOfChar2[78] ^ 0x14));
      arrayOfChar2[34] = ((char)(arrayOfChar2[58] ^ 0x3A));
      arrayOfChar2[11] = ((char)(arrayOfChar2[6] ^ 0x75));
      arrayOfChar2[27] = ((char)(arrayOfChar2[15] ^ 0xB));
      arrayOfChar2[5] = ((char)(arrayOfChar2[12] ^ 0x0));
      arrayOfChar2[50] = ((char)(arrayOfChar2[27] ^ 0x65));
      arrayOfChar2[3] = ((char)(arrayOfChar2[88] ^ 0x26));
      arrayOfChar2[77] = ((char)(arrayOfChar2[91] ^ 0xD));
      arrayOfChar2[59] = ((char)(arrayOfChar2[25] ^ 0x30));
      arrayOfChar2[30] = ((char)(arrayOfChar2[35] ^ 0x2A));
      arrayOfChar2[55] = ((char)(arrayOfChar2[78] ^ 0x37));
      arrayOfChar2[68] = ((char)(arrayOfChar2[88] ^ 0x17));
      arrayOfChar2[40] = ((char)(arrayOfChar2[72] ^ 0xE));
      arrayOfChar2[0] = ((char)(arrayOfChar2[13] ^ 0x63));
      arrayOfChar2[57] = ((char)(arrayOfChar2[74] ^ 0x4B));
      arrayOfChar2[10] = ((char)(arrayOfChar2[91] ^ 0x35));
      arrayOfChar2[56] = ((char)(arrayOfChar2[12] ^ 0x36));
      arrayOfChar2[64] = ((char)(arrayOfChar2[57] ^ 0xE));
      arrayOfChar2[60] = ((char)(arrayOfChar2[22] ^ 0x8));
      arrayOfChar2[80] = ((char)(arrayOfChar2[35] ^ 0xD));
      arrayOfChar2[32] = ((char)(arrayOfChar2[75] ^ 0x73));
      arrayOfChar2[42] = ((char)(arrayOfChar2[38] ^ 0x29));
      arrayOfChar2[21] = ((char)(arrayOfChar2[3] ^ 0x7));
      arrayOfChar2[90] = ((char)(arrayOfChar2[74] ^ 0x45));
      arrayOfChar2[66] = ((char)(arrayOfChar2[88] ^ 0x4));
      arrayOfChar2[85] = ((char)(arrayOfChar2[57] ^ 0x47));
      arrayOfChar2[37] = ((char)(arrayOfChar2[32] ^ 0x30));
      arrayOfChar2[93] = ((char)(arrayOfChar2[33] ^ 0x9));
      arrayOfChar2[92] = ((char)(arrayOfChar2[64] ^ 0x49));
      arrayOfChar2[39] = ((char)(arrayOfChar2[76] ^ 0x11));
      arrayOfChar2[14] = ((char)(arrayOfChar2[2] ^ 0xC));
      arrayOfChar2[17] = ((char)(arrayOfChar2[9] ^ 0xC));
      arrayOfChar2[79] = ((char)(arrayOfChar2[59] ^ 0x3B));
      arrayOfChar2[82] = ((char)(arrayOfChar2[20] ^ 0x39));
      arrayOfChar2[81] = ((char)(arrayOfChar2[77] ^ 0x10));
      arrayOfChar2[84] = ((char)(arrayOfChar2[57] ^ 0x4B));
      arrayOfChar2[69] = ((char)(arrayOfChar2[29] ^ 0x28));
      arrayOfChar2[8] = ((char)(arrayOfChar2[70] ^ 0x22));
      arrayOfChar2[65] = ((char)(arrayOfChar2[63] ^ 0x1C));
      arrayOfChar2[71] = ((char)(arrayOfChar2[9] ^ 0x16));
      arrayOfChar2[51] = ((char)(arrayOfChar2[79] ^ 0x2C));
      arrayOfChar2[23] = ((char)(arrayOfChar2[90] ^ 0x27));
      // If this throws, the effects of the first statement are not rolled back, because no
      // transaction wraps the pair.
      paramSQLiteDatabase.execSQL(new String(arrayOfChar2).intern());
      // Normal exit: both statements ran without an SQLException.
      return;
    }
    catch (SQLException localSQLException)
    {
      // Only SQLException is caught. Any other runtime exception leaves the method without being
      // logged here. This 34-slot array is the log prefix that goes in front of the exception
      // text.
      char[] arrayOfChar = new char[34];
      arrayOfChar[15] = ((char)(0xFFFF9851 ^ 0xFFFF9833));
      arrayOfChar[0] = ((char)(arrayOfChar[15] ^ 0x7));
      arrayOfChar[32] = ((char)(arrayOfChar[15] ^ 0xC));
      arrayOfChar[6] = ((char)(arrayOfChar[0] ^ 0x0));
      arrayOfChar[28] = ((char)(arrayOfChar[0] ^ 0x15));
      arrayOfChar[7] = ((char)(arrayOfChar[6] ^ 0x26));
      arrayOfChar[21] = ((char)(arrayOfChar[28] ^ 0x23));
      arrayOfChar[27] = ((char)(arrayOfChar[32] ^ 0xB));
      arrayOfChar[11] = ((char)(arrayOfChar[0] ^ 0x11));
      arrayOfChar[20] = ((char)(arrayOfChar[15] ^ 0x42));
      arrayOfChar[25] = ((char)(arrayOfChar[28] ^ 0x8));
      arrayOfChar[4] = ((char)(arrayOfChar[7] ^ 0x36));
      arrayOfChar[8] = ((char)(arrayOfChar[0] ^ 0x17));
      arrayOfChar[33] = ((char)(arrayOfChar[4] ^ 0x48));
      arrayOfChar[12] = ((char)(arrayOfChar[27] ^ 0x0));
      arrayOfChar[30] = ((char)(arrayOfChar[6] ^ 0xC));
      arrayOfChar[16] = ((char)(arrayOfChar[0] ^ 0x9));
      arrayOfChar[31] = ((char)(arrayOfChar[15] ^ 0xD));
      arrayOfChar[23] = ((char)(arrayOfChar[11] ^ 0x38));
      arrayOfChar[14] = ((char)(arrayOfChar[25] ^ 0x19));
      arrayOfChar[26] = ((char)(arrayOfChar[30] ^ 0xA));
      arrayOfChar[19] = ((char)(arrayOfChar[33] ^ 0x66));
      arrayOfChar[10] = ((char)(arrayOfChar[0] ^ 0x4));
      arrayOfChar[22] = ((char)(arrayOfChar[30] ^ 0x38));
      arrayOfChar[9] = ((char)(arrayOfChar[20] ^ 0x45));
      arrayOfChar[18] = ((char)(arrayOfChar[9] ^ 0x5F));
      arrayOfChar[13] = ((char)(arrayOfChar[20] ^ 0x74));
      arrayOfChar[3] = ((char)(arrayOfChar[31] ^ 0xC));
      arrayOfChar[24] = ((char)(arrayOfChar[4] ^ 0x30));
      arrayOfChar[17] = ((char)(arrayOfChar[25] ^ 0x1D));
      arrayOfChar[5] = ((char)(arrayOfChar[3] ^ 0x17));
      arrayOfChar[29] = ((char)(arrayOfChar[4] ^ 0x1));
      arrayOfChar[2] = ((char)(arrayOfChar[17] ^ 0x0));
      arrayOfChar[1] = ((char)(arrayOfChar[2] ^ 0x1D));
      String str = new String(arrayOfChar).intern();
      // The exception is appended through its toString, so the log line carries both the exception
      // class name and its message.
      StringBuilder localStringBuilder = new StringBuilder(str).append(localSQLException);
      char[] arrayOfChar2 = new char[2];
      arrayOfChar2[0] = ((char)(0x77E2 ^ 0x77C2));
      arrayOfChar2[1] = ((char)(arrayOfChar2[0] ^ 0x7D));
      // A two-character suffix closes the message. The finished line is prefix, then exception,
      // then suffix.
      String message = localStringBuilder.append(new String(arrayOfChar2).intern()).toString();
      char[] arrayOfChar3 = new char[9];
      arrayOfChar3[2] = ((char)(0x7228 ^ 0x7246));
      arrayOfChar3[1] = ((char)(arrayOfChar3[2] ^ 0x17));
      arrayOfChar3[0] = ((char)(arrayOfChar3[2] ^ 0x3D));
      arrayOfChar3[7] = ((char)(arrayOfChar3[0] ^ 0x1A));
      arrayOfChar3[5] = ((char)(arrayOfChar3[2] ^ 0x1D));
      arrayOfChar3[3] = ((char)(arrayOfChar3[7] ^ 0x2A));
      arrayOfChar3[8] = ((char)(arrayOfChar3[2] ^ 0xA));
      arrayOfChar3[4] = ((char)(arrayOfChar3[2] ^ 0x23));
      arrayOfChar3[6] = ((char)(arrayOfChar3[4] ^ 0x2A));
      // Logged at error level under a nine-character tag. The same tag-building pattern appears in
      // the other methods.
      LogUtils.e(new String(arrayOfChar3).intern(), message);
      // The original exception is rethrown unchanged, so callers see the same type and stack as
      // the failing execSQL and cannot go on as if the schema exists.
      throw localSQLException;
    }
  }
  
  /**
   * Returns the row count of one table. Any exception is logged and turned into 0, so 0 means
   * either an empty table or a failed count, and callers cannot tell which from the return value
   * alone.
   */
  public final long countEntries()
  {
    long l1;
    try
    {
      SQLiteDatabase localSQLiteDatabase = this.database;
      // The table name is built here from its own nine-slot array instead of calling getTableName.
      // The two are independent, so editing getTableName does not change which table this method
      // counts.
      char[] arrayOfChar = new char[9];
      arrayOfChar[2] = ((char)(0x3A1E ^ 0x3A70));
      arrayOfChar[4] = ((char)(arrayOfChar[2] ^ 0x23));
      arrayOfChar[3] = ((char)(arrayOfChar[2] ^ 0xD));
      arrayOfChar[1] = ((char)(arrayOfChar[3] ^ 0x1A));
      arrayOfChar[7] = ((char)(arrayOfChar[1] ^ 0x30));
      arrayOfChar[0] = ((char)(arrayOfChar[2] ^ 0x1D));
      arrayOfChar[8] = ((char)(arrayOfChar[3] ^ 0x7));
      arrayOfChar[6] = ((char)(arrayOfChar[4] ^ 0x2A));
      arrayOfChar[5] = ((char)(arrayOfChar[0] ^ 0x0));
      // DatabaseUtils.queryNumEntries runs a COUNT over the named table and returns it as a long.
      // It throws if the table is missing or the database cannot be read, and both cases end in
      // the catch below.
      l1 = DatabaseUtils.queryNumEntries(localSQLiteDatabase, new String(arrayOfChar).intern());
    }
    catch (Exception localException)
    {
      // Exception text taken through String.valueOf, so even a null reference would produce
      // printable text rather than a second exception.
      String str = String.valueOf(localException);
      char[] arrayOfChar = new char[19];
      arrayOfChar[7] = ((char)(0x4F8B ^ 0x4FFF));
      arrayOfChar[14] = ((char)(arrayOfChar[7] ^ 0x0));
      arrayOfChar[3] = ((char)(arrayOfChar[7] ^ 0x6));
      arrayOfChar[16] = ((char)(arrayOfChar[14] ^ 0x54));
      arrayOfChar[18] = ((char)(arrayOfChar[14] ^ 0x49));
      arrayOfChar[1] = ((char)(arrayOfChar[3] ^ 0x7));
      arrayOfChar[10] = ((char)(arrayOfChar[1] ^ 0x36));
      arrayOfChar[2] = ((char)(arrayOfChar[3] ^ 0x17));
      arrayOfChar[6] = ((char)(arrayOfChar[7] ^ 0x1B));
      arrayOfChar[4] = ((char)(arrayOfChar[1] ^ 0xC));
      arrayOfChar[8] = ((char)(arrayOfChar[4] ^ 0x18));
      arrayOfChar[5] = ((char)(arrayOfChar[16] ^ 0x74));
      arrayOfChar[9] = ((char)(arrayOfChar[8] ^ 0xD));
      arrayOfChar[15] = ((char)(arrayOfChar[1] ^ 0x4F));
      arrayOfChar[13] = ((char)(arrayOfChar[7] ^ 0x1A));
      arrayOfChar[12] = ((char)(arrayOfChar[15] ^ 0x4F));
      arrayOfChar[11] = ((char)(arrayOfChar[18] ^ 0x52));
      arrayOfChar[17] = ((char)(arrayOfChar[8] ^ 0x4));
      arrayOfChar[0] = ((char)(arrayOfChar[13] ^ 0x1F));
      // The log message is a 19-character fixed prefix with the exception text joined on by
      // concat.
      String message = new String(arrayOfChar).intern().concat(str);
      char[] arrayOfChar2 = new char[9];
      arrayOfChar2[5] = ((char)(0x2E8A ^ 0x2EF9));
      arrayOfChar2[1] = ((char)(arrayOfChar2[5] ^ 0xA));
      arrayOfChar2[8] = ((char)(arrayOfChar2[1] ^ 0x1D));
      arrayOfChar2[4] = ((char)(arrayOfChar2[5] ^ 0x3E));
      arrayOfChar2[0] = ((char)(arrayOfChar2[5] ^ 0x20));
      arrayOfChar2[7] = ((char)(arrayOfChar2[1] ^ 0x30));
      arrayOfChar2[3] = ((char)(arrayOfChar2[8] ^ 0x7));
      arrayOfChar2[6] = ((char)(arrayOfChar2[0] ^ 0x34));
      arrayOfChar2[2] = ((char)(arrayOfChar2[6] ^ 0x9));
      // Error-level log under its own nine-character tag. Nothing is rethrown.
      LogUtils.e(new String(arrayOfChar2).intern(), message);
      // Fallback count after any failure, including the database being closed or the table not
      // existing yet.
      l1 = 0L;
    }
    // On success this is the exact row count. For example, three stored rows give 3.
    return l1;
  }
  
  // Checks whether a row matching the given values already exists.
  private boolean hasEntry(String paramString1, String paramString2, String paramString3, String paramString4)
  {
    // The query text is built in eight fixed fragments, appended in order, with a one-character
    // fragment inserted twice. The order of the append calls is the order of the SQL text, so
    // moving one changes the query. rawQuery receives three selection arguments, so the assembled
    // text has to bind them in this order: first field, stored form of the payload, third field.
    StringBuilder localStringBuilder = new StringBuilder();
    char[] arrayOfChar = new char[7];
    arrayOfChar[4] = ((char)(0x73B5 ^ 0x73F6));
    arrayOfChar[6] = ((char)(arrayOfChar[4] ^ 0x63));
    arrayOfChar[2] = ((char)(arrayOfChar[4] ^ 0xF));
    arrayOfChar[0] = ((char)(arrayOfChar[6] ^ 0x73));
    arrayOfChar[3] = ((char)(arrayOfChar[2] ^ 0x9));
    arrayOfChar[1] = ((char)(arrayOfChar[4] ^ 0x6));
    arrayOfChar[5] = ((char)(arrayOfChar[3] ^ 0x11));
    localStringBuilder.append(new String(arrayOfChar).intern());
    arrayOfChar = new char[12];
    arrayOfChar[2] = ((char)(0xFFFFF646 ^ 0xFFFFF62F));
    arrayOfChar[5] = ((char)(arrayOfChar[2] ^ 0x0));
    arrayOfChar[6] = ((char)(arrayOfChar[2] ^ 0x19));
    arrayOfChar[9] = ((char)(arrayOfChar[5] ^ 0x36));
    arrayOfChar[1] = ((char)(arrayOfChar[9] ^ 0x2D));
    arrayOfChar[10] = ((char)(arrayOfChar[1] ^ 0x1B));
    arrayOfChar[11] = ((char)(arrayOfChar[5] ^ 0xD));
    arrayOfChar[4] = ((char)(arrayOfChar[10] ^ 0xA));
    arrayOfChar[8] = ((char)(arrayOfChar[9] ^ 0x33));
    arrayOfChar[3] = ((char)(arrayOfChar[2] ^ 0x7));
    arrayOfChar[7] = ((char)(arrayOfChar[8] ^ 0xD));
    arrayOfChar[0] = ((char)(arrayOfChar[6] ^ 0x0));
    localStringBuilder.append(new String(arrayOfChar).intern());
    // This one-character fragment is kept in str because it is appended twice, here and again
    // right after the next fragment.
    arrayOfChar = new char[1];
    arrayOfChar[0] = ((char)(0x2306 ^ 0x232A));
    String str = new String(arrayOfChar).intern();
    localStringBuilder.append(str);
    arrayOfChar = new char[8];
    arrayOfChar[5] = ((char)(0xFFFFDA90 ^ 0xFFFFDAE9));
    arrayOfChar[1] = ((char)(arrayOfChar[5] ^ 0x10));
    arrayOfChar[0] = ((char)(arrayOfChar[5] ^ 0x1B));
    arrayOfChar[3] = ((char)(arrayOfChar[0] ^ 0x3D));
    arrayOfChar[6] = ((char)(arrayOfChar[1] ^ 0x19));
    arrayOfChar[2] = ((char)(arrayOfChar[3] ^ 0x25));
    arrayOfChar[7] = ((char)(arrayOfChar[1] ^ 0xC));
    arrayOfChar[4] = ((char)(arrayOfChar[7] ^ 0x11));
    localStringBuilder.append(new String(arrayOfChar).intern()).append(str);
    arrayOfChar = new char[6];
    arrayOfChar[4] = ((char)(0x252A ^ 0x2543));
    arrayOfChar[1] = ((char)(arrayOfChar[4] ^ 0x1A));
    arrayOfChar[2] = ((char)(arrayOfChar[1] ^ 0x14));
    arrayOfChar[5] = ((char)(arrayOfChar[1] ^ 0x17));
    arrayOfChar[3] = ((char)(arrayOfChar[5] ^ 0x3B));
    arrayOfChar[0] = ((char)(arrayOfChar[5] ^ 0x9));
    localStringBuilder.append(new String(arrayOfChar).intern());
    arrayOfChar = new char[6];
    arrayOfChar[0] = ((char)(0x3B0F ^ 0x3B2F));
    arrayOfChar[3] = ((char)(arrayOfChar[0] ^ 0x6F));
    arrayOfChar[4] = ((char)(arrayOfChar[3] ^ 0x2));
    arrayOfChar[5] = ((char)(arrayOfChar[0] ^ 0x0));
    arrayOfChar[1] = ((char)(arrayOfChar[0] ^ 0x66));
    arrayOfChar[2] = ((char)(arrayOfChar[1] ^ 0x14));
    localStringBuilder.append(new String(arrayOfChar).intern());
    arrayOfChar = new char[9];
    arrayOfChar[4] = ((char)(0x3012 ^ 0x305F));
    arrayOfChar[7] = ((char)(arrayOfChar[4] ^ 0x4));
    arrayOfChar[3] = ((char)(arrayOfChar[4] ^ 0x2E));
    arrayOfChar[2] = ((char)(arrayOfChar[4] ^ 0x23));
    arrayOfChar[5] = ((char)(arrayOfChar[7] ^ 0x3A));
    arrayOfChar[8] = ((char)(arrayOfChar[2] ^ 0xA));
    arrayOfChar[1] = ((char)(arrayOfChar[2] ^ 0x17));
    arrayOfChar[6] = ((char)(arrayOfChar[2] ^ 0x9));
    arrayOfChar[0] = ((char)(arrayOfChar[1] ^ 0xA));
    localStringBuilder.append(new String(arrayOfChar).intern());
    // The final and longest fragment, 55 slots, closes the query text before it is run.
    arrayOfChar = new char[55];
    arrayOfChar[6] = ((char)(0x5BCB ^ 0x5BEB));
    arrayOfChar[33] = ((char)(arrayOfChar[6] ^ 0x59));
    arrayOfChar[50] = ((char)(arrayOfChar[33] ^ 0x1D));
    arrayOfChar[7] = ((char)(arrayOfChar[6] ^ 0x50));
    arrayOfChar[41] = ((char)(arrayOfChar[33] ^ 0x38));
    arrayOfChar[15] = ((char)(arrayOfChar[33] ^ 0x15));
    arrayOfChar[53] = ((char)(arrayOfChar[6] ^ 0x0));
    arrayOfChar[48] = ((char)(arrayOfChar[53] ^ 0x7F));
    arrayOfChar[8] = ((char)(arrayOfChar[33] ^ 0xB));
    arrayOfChar[51] = ((char)(arrayOfChar[15] ^ 0x4C));
    arrayOfChar[40] = ((char)(arrayOfChar[6] ^ 0x0));
    arrayOfChar[0] = ((char)(arrayOfChar[53] ^ 0x0));
    arrayOfChar[17] = ((char)(arrayOfChar[15] ^ 0x5));
    arrayOfChar[39] = ((char)(arrayOfChar[33] ^ 0x46));
    arrayOfChar[54] = ((char)(arrayOfChar[17] ^ 0x56));
    arrayOfChar[26] = ((char)(arrayOfChar[33] ^ 0x3D));
    arrayOfChar[46] = ((char)(arrayOfChar[7] ^ 0x3));
    arrayOfChar[44] = ((char)(arrayOfChar[6] ^ 0x0));
    arrayOfChar[5] = ((char)(arrayOfChar[6] ^ 0x65));
    arrayOfChar[19] = ((char)(arrayOfChar[46] ^ 0x53));
    arrayOfChar[10] = ((char)(arrayOfChar[15] ^ 0x2));
    arrayOfChar[45] = ((char)(arrayOfChar[7] ^ 0x1D));
    arrayOfChar[14] = ((char)(arrayOfChar[46] ^ 0x12));
    arrayOfChar[24] = ((char)(arrayOfChar[50] ^ 0x25));
    arrayOfChar[49] = ((char)(arrayOfChar[10] ^ 0x7));
    arrayOfChar[28] = ((char)(arrayOfChar[10] ^ 0xC));
    arrayOfChar[34] = ((char)(arrayOfChar[50] ^ 0x14));
    arrayOfChar[20] = ((char)(arrayOfChar[6] ^ 0x1D));
    arrayOfChar[35] = ((char)(arrayOfChar[54] ^ 0x5A));
    arrayOfChar[21] = ((char)(arrayOfChar[26] ^ 0x64));
    arrayOfChar[47] = ((char)(arrayOfChar[46] ^ 0x14));
    arrayOfChar[1] = ((char)(arrayOfChar[17] ^ 0x3E));
    arrayOfChar[38] = ((char)(arrayOfChar[53] ^ 0x0));
    arrayOfChar[42] = ((char)(arrayOfChar[46] ^ 0x3D));
    arrayOfChar[23] = ((char)(arrayOfChar[46] ^ 0x53));
    arrayOfChar[2] = ((char)(arrayOfChar[14] ^ 0x29));
    arrayOfChar[18] = ((char)(arrayOfChar[6] ^ 0x44));
    arrayOfChar[32] = ((char)(arrayOfChar[44] ^ 0x54));
    arrayOfChar[3] = ((char)(arrayOfChar[42] ^ 0xB));
    arrayOfChar[4] = ((char)(arrayOfChar[1] ^ 0x5));
    arrayOfChar[37] = ((char)(arrayOfChar[41] ^ 0x7C));
    arrayOfChar[36] = ((char)(arrayOfChar[5] ^ 0x65));
    arrayOfChar[16] = ((char)(arrayOfChar[35] ^ 0x3A));
    arrayOfChar[43] = ((char)(arrayOfChar[10] ^ 0x2A));
    arrayOfChar[22] = ((char)(arrayOfChar[53] ^ 0x1F));
    arrayOfChar[12] = ((char)(arrayOfChar[1] ^ 0x3E));
    arrayOfChar[30] = ((char)(arrayOfChar[41] ^ 0x3B));
    arrayOfChar[25] = ((char)(arrayOfChar[5] ^ 0xB));
    arrayOfChar[29] = ((char)(arrayOfChar[24] ^ 0x28));
    arrayOfChar[31] = ((char)(arrayOfChar[42] ^ 0x11));
    arrayOfChar[52] = ((char)(arrayOfChar[16] ^ 0x62));
    arrayOfChar[13] = ((char)(arrayOfChar[47] ^ 0x17));
    arrayOfChar[9] = ((char)(arrayOfChar[32] ^ 0x1D));
    arrayOfChar[11] = ((char)(arrayOfChar[40] ^ 0x43));
    arrayOfChar[27] = ((char)(arrayOfChar[4] ^ 0x72));
    localStringBuilder.append(new String(arrayOfChar).intern());
    // The payload is compared in its stored form. If SyncCodec.isPlain says paramString4 means
    // plain storage, the raw paramString2 is used. Otherwise it is encoded with paramString4, the
    // same rule insertEntry applies when it writes the row. If the two rules ever differ, a real
    // repeat would not be found and would be reported as a plain constraint error. paramString4
    // itself is never bound into the query.
    String str1 = !SyncCodec.isPlain(paramString4) ? SyncCodec.encode(paramString2, paramString4) : paramString2;
    // Selection arguments in bind order. bool starts false and only becomes true when at least one
    // row comes back.
    String[] arrayOfString = new String[3];
    boolean bool = false;
    arrayOfString[0] = paramString1;
    arrayOfString[1] = str1;
    arrayOfString[2] = paramString3;
    // Starts as null so the finally block can tell whether rawQuery ever returned a cursor.
    Cursor localCursor = null;
    try
    {
      int i;
      try
      {
        // rawQuery is DbAccessor's helper. getCount gives the number of matching rows, and only
        // whether it is above zero matters below.
        localCursor = rawQuery(localStringBuilder.toString(), arrayOfString);
        i = localCursor.getCount();
      }
      catch (Exception localException)
      {
        // A failed lookup is logged and answered with false. insertEntry then treats the
        // constraint violation as an ordinary insert error, not a repeat.
        char[] arrayOfChar2 = new char[9];
        arrayOfChar2[4] = ((char)(0x3769 ^ 0x3724));
        arrayOfChar2[0] = ((char)(arrayOfChar2[4] ^ 0x1E));
        arrayOfChar2[5] = ((char)(arrayOfChar2[0] ^ 0x20));
        arrayOfChar2[2] = ((char)(arrayOfChar2[0] ^ 0x3D));
        arrayOfChar2[6] = ((char)(arrayOfChar2[0] ^ 0x34));
        arrayOfChar2[3] = ((char)(arrayOfChar2[0] ^ 0x30));
        arrayOfChar2[8] = ((char)(arrayOfChar2[4] ^ 0x29));
        arrayOfChar2[1] = ((char)(arrayOfChar2[6] ^ 0x1E));
        arrayOfChar2[7] = ((char)(arrayOfChar2[8] ^ 0x2D));
        // str2 is the nine-character log tag for this failure. str3 below is the prefix placed in
        // front of the exception text.
        String str2 = new String(arrayOfChar2).intern();
        char[] arrayOfChar3 = new char[24];
        arrayOfChar3[12] = ((char)(0x2E3C ^ 0x2E67));
        arrayOfChar3[6] = ((char)(arrayOfChar3[12] ^ 0x12));
        arrayOfChar3[1] = ((char)(arrayOfChar3[6] ^ 0x28));
        arrayOfChar3[3] = ((char)(arrayOfChar3[6] ^ 0x4));
        arrayOfChar3[14] = ((char)(arrayOfChar3[12] ^ 0x1E));
        arrayOfChar3[7] = ((char)(arrayOfChar3[1] ^ 0x15));
        arrayOfChar3[10] = ((char)(arrayOfChar3[14] ^ 0x7F));
        arrayOfChar3[17] = ((char)(arrayOfChar3[7] ^ 0x11));
        arrayOfChar3[22] = ((char)(arrayOfChar3[10] ^ 0x54));
        arrayOfChar3[18] = ((char)(arrayOfChar3[1] ^ 0x11));
        arrayOfChar3[0] = ((char)(arrayOfChar3[1] ^ 0x9));
        arrayOfChar3[8] = ((char)(arrayOfChar3[0] ^ 0xD));
        arrayOfChar3[21] = ((char)(arrayOfChar3[12] ^ 0x34));
        arrayOfChar3[4] = ((char)(arrayOfChar3[14] ^ 0x36));
        arrayOfChar3[2] = ((char)(arrayOfChar3[14] ^ 0x36));
        arrayOfChar3[9] = ((char)(arrayOfChar3[3] ^ 0x20));
        arrayOfChar3[11] = ((char)(arrayOfChar3[4] ^ 0x53));
        arrayOfChar3[13] = ((char)(arrayOfChar3[8] ^ 0x45));
        arrayOfChar3[19] = ((char)(arrayOfChar3[6] ^ 0x3D));
        arrayOfChar3[15] = ((char)(arrayOfChar3[2] ^ 0xB));
        arrayOfChar3[20] = ((char)(arrayOfChar3[15] ^ 0x11));
        arrayOfChar3[23] = ((char)(arrayOfChar3[20] ^ 0x54));
        arrayOfChar3[5] = ((char)(arrayOfChar3[8] ^ 0x2));
        arrayOfChar3[16] = ((char)(arrayOfChar3[1] ^ 0x2));
        String str3 = new String(arrayOfChar3).intern();
        StringBuilder localStringBuilder2 = new StringBuilder(str3).append(localException);
        char[] arrayOfChar4 = new char[2];
        arrayOfChar4[1] = ((char)(0xFFFFF204 ^ 0xFFFFF259));
        arrayOfChar4[0] = ((char)(arrayOfChar4[1] ^ 0x7D));
        // Message layout: prefix, exception text, two-character suffix. The same layout is used in
        // createSchema's catch.
        LogUtils.e(str2, localStringBuilder2.append(new String(arrayOfChar4).intern()).toString());
        // Returning from inside the inner try still runs the outer finally, so a cursor that was
        // created before the failure is closed.
        return false;
      }
      // Any positive count counts as a match. One matching row or three both give true, and zero
      // gives false.
      if (i > 0) {
        bool = true;
      }
      return bool;
    }
    finally
    {
      // Runs on every path, including the early false return. The null check covers the case where
      // rawQuery threw before anything was assigned.
      if (localCursor != null) {
        localCursor.close();
      }
    }
  }
  
  /**
   * Runs one write statement built from a fixed 86-character prefix, the decimal form of paramInt,
   * and a one-character suffix. It returns paramInt when execSQL succeeds and 0 on SQLException. A
   * call with paramInt equal to 0 therefore looks the same whether it worked or failed. For
   * example, 42 produces prefix + "42" + suffix and returns 42.
   */
  public final int saveValue(int paramInt)
  {
    // Decimal text of the argument, used only in the debug line. For example, -7 becomes "-7".
    String str1 = String.valueOf(paramInt);
    char[] arrayOfChar = new char[21];
    arrayOfChar[8] = ((char)(0x600D ^ 0x604E));
    arrayOfChar[5] = ((char)(arrayOfChar[8] ^ 0x26));
    arrayOfChar[17] = ((char)(arrayOfChar[8] ^ 0x36));
    arrayOfChar[6] = ((char)(arrayOfChar[5] ^ 0x27));
    arrayOfChar[10] = ((char)(arrayOfChar[17] ^ 0x0));
    arrayOfChar[3] = ((char)(arrayOfChar[17] ^ 0x10));
    arrayOfChar[4] = ((char)(arrayOfChar[8] ^ 0x37));
    arrayOfChar[16] = ((char)(arrayOfChar[6] ^ 0x2D));
    arrayOfChar[9] = ((char)(arrayOfChar[10] ^ 0x1A));
    arrayOfChar[2] = ((char)(arrayOfChar[6] ^ 0x2E));
    arrayOfChar[18] = ((char)(arrayOfChar[5] ^ 0xB));
    arrayOfChar[14] = ((char)(arrayOfChar[2] ^ 0x4C));
    arrayOfChar[12] = ((char)(arrayOfChar[10] ^ 0x1));
    arrayOfChar[13] = ((char)(arrayOfChar[4] ^ 0x4E));
    arrayOfChar[11] = ((char)(arrayOfChar[3] ^ 0xB));
    arrayOfChar[1] = ((char)(arrayOfChar[2] ^ 0x9));
    arrayOfChar[0] = ((char)(arrayOfChar[16] ^ 0xB));
    arrayOfChar[7] = ((char)(arrayOfChar[0] ^ 0x1D));
    arrayOfChar[15] = ((char)(arrayOfChar[18] ^ 0xD));
    arrayOfChar[19] = ((char)(arrayOfChar[13] ^ 0x4E));
    arrayOfChar[20] = ((char)(arrayOfChar[6] ^ 0x7F));
    // The debug message is a 21-character prefix joined to the decimal value.
    String str2 = new String(arrayOfChar).intern().concat(str1);
    char[] arrayOfChar2 = new char[9];
    arrayOfChar2[0] = ((char)(0x1253 ^ 0x1200));
    arrayOfChar2[5] = ((char)(arrayOfChar2[0] ^ 0x20));
    arrayOfChar2[6] = ((char)(arrayOfChar2[0] ^ 0x34));
    arrayOfChar2[3] = ((char)(arrayOfChar2[5] ^ 0x10));
    arrayOfChar2[8] = ((char)(arrayOfChar2[3] ^ 0x7));
    arrayOfChar2[4] = ((char)(arrayOfChar2[0] ^ 0x1E));
    arrayOfChar2[7] = ((char)(arrayOfChar2[5] ^ 0x3A));
    arrayOfChar2[2] = ((char)(arrayOfChar2[5] ^ 0x1D));
    arrayOfChar2[1] = ((char)(arrayOfChar2[0] ^ 0x2A));
    // str3 is the nine-character tag. It is reused by the error log in the catch block so both
    // lines share one tag.
    String str3 = new String(arrayOfChar2).intern();
    LogUtils.d(str3, str2);
    try
    {
      SQLiteDatabase localSQLiteDatabase = this.database;
      char[] arrayOfChar3 = new char[86];
      arrayOfChar3[30] = ((char)(0xFFFFE241 ^ 0xFFFFE225));
      arrayOfChar3[11] = ((char)(arrayOfChar3[30] ^ 0x44));
      arrayOfChar3[40] = ((char)(arrayOfChar3[30] ^ 0x10));
      arrayOfChar3[45] = ((char)(arrayOfChar3[30] ^ 0x44));
      arrayOfChar3[27] = ((char)(arrayOfChar3[11] ^ 0x0));
      arrayOfChar3[50] = ((char)(arrayOfChar3[27] ^ 0x0));
      arrayOfChar3[10] = ((char)(arrayOfChar3[11] ^ 0x6D));
      arrayOfChar3[5] = ((char)(arrayOfChar3[40] ^ 0x31));
      arrayOfChar3[42] = ((char)(arrayOfChar3[40] ^ 0x2B));
      arrayOfChar3[23] = ((char)(arrayOfChar3[5] ^ 0x2D));
      arrayOfChar3[41] = ((char)(arrayOfChar3[42] ^ 0x7F));
      arrayOfChar3[55] = ((char)(arrayOfChar3[40] ^ 0x39));
      arrayOfChar3[25] = ((char)(arrayOfChar3[5] ^ 0x37));
      arrayOfChar3[44] = ((char)(arrayOfChar3[23] ^ 0xC));
      arrayOfChar3[6] = ((char)(arrayOfChar3[40] ^ 0x54));
      arrayOfChar3[19] = ((char)(arrayOfChar3[42] ^ 0x16));
      arrayOfChar3[75] = ((char)(arrayOfChar3[6] ^ 0x53));
      arrayOfChar3[57] = ((char)(arrayOfChar3[19] ^ 0x2E));
      arrayOfChar3[51] = ((char)(arrayOfChar3[30] ^ 0x17));
      arrayOfChar3[76] = ((char)(arrayOfChar3[11] ^ 0x43));
      arrayOfChar3[77] = ((char)(arrayOfChar3[57] ^ 0x47));
      arrayOfChar3[60] = ((char)(arrayOfChar3[50] ^ 0x0));
      arrayOfChar3[82] = ((char)(arrayOfChar3[11] ^ 0x54));
      arrayOfChar3[35] = ((char)(arrayOfChar3[76] ^ 0x10));
      arrayOfChar3[21] = ((char)(arrayOfChar3[10] ^ 0x6D));
      arrayOfChar3[3] = ((char)(arrayOfChar3[10] ^ 0x8));
      arrayOfChar3[85] = ((char)(arrayOfChar3[27] ^ 0xC));
      arrayOfChar3[81] = ((char)(arrayOfChar3[21] ^ 0x49));
      arrayOfChar3[78] = ((char)(arrayOfChar3[41] ^ 0x4C));
      arrayOfChar3[14] = ((char)(arrayOfChar3[60] ^ 0x4E));
      arrayOfChar3[52] = ((char)(arrayOfChar3[3] ^ 0x3C));
      arrayOfChar3[56] = ((char)(arrayOfChar3[14] ^ 0x1D));
      arrayOfChar3[39] = ((char)(arrayOfChar3[14] ^ 0xD));
      arrayOfChar3[67] = ((char)(arrayOfChar3[60] ^ 0x42));
      arrayOfChar3[8] = ((char)(arrayOfChar3[81] ^ 0x3B));
      arrayOfChar3[13] = ((char)(arrayOfChar3[57] ^ 0x1E));
      arrayOfChar3[43] = ((char)(arrayOfChar3[45] ^ 0x49));
      arrayOfChar3[36] = ((char)(arrayOfChar3[25] ^ 0x17));
      arrayOfChar3[68] = ((char)(arrayOfChar3[13] ^ 0x0));
      arrayOfChar3[22] = ((char)(arrayOfChar3[52] ^ 0xE));
      arrayOfChar3[18] = ((char)(arrayOfChar3[56] ^ 0x14));
      arrayOfChar3[79] = ((char)(arrayOfChar3[67] ^ 0xB));
      arrayOfChar3[2] = ((char)(arrayOfChar3[39] ^ 0x2F));
      arrayOfChar3[58] = ((char)(arrayOfChar3[2] ^ 0x5));
      arrayOfChar3[12] = ((char)(arrayOfChar3[6] ^ 0x53));
      arrayOfChar3[46] = ((char)(arrayOfChar3[51] ^ 0x15));
      arrayOfChar3[33] = ((char)(arrayOfChar3[11] ^ 0x4E));
      arrayOfChar3[49] = ((char)(arrayOfChar3[35] ^ 0x1E));
      arrayOfChar3[61] = ((char)(arrayOfChar3[18] ^ 0x8));
      arrayOfChar3[62] = ((char)(arrayOfChar3[21] ^ 0x52));
      arrayOfChar3[16] = ((char)(arrayOfChar3[44] ^ 0x29));
      arrayOfChar3[63] = ((char)(arrayOfChar3[18] ^ 0x3));
      arrayOfChar3[1] = ((char)(arrayOfChar3[50] ^ 0x65));
      arrayOfChar3[73] = ((char)(arrayOfChar3[33] ^ 0x4E));
      arrayOfChar3[83] = ((char)(arrayOfChar3[79] ^ 0x49));
      arrayOfChar3[17] = ((char)(arrayOfChar3[77] ^ 0x53));
      arrayOfChar3[47] = ((char)(arrayOfChar3[3] ^ 0x37));
      arrayOfChar3[70] = ((char)(arrayOfChar3[44] ^ 0x3B));
      arrayOfChar3[72] = ((char)(arrayOfChar3[56] ^ 0x17));
      arrayOfChar3[48] = ((char)(arrayOfChar3[43] ^ 0x6));
      arrayOfChar3[64] = ((char)(arrayOfChar3[46] ^ 0x3));
      arrayOfChar3[84] = ((char)(arrayOfChar3[70] ^ 0x6F));
      arrayOfChar3[53] = ((char)(arrayOfChar3[68] ^ 0x17));
      arrayOfChar3[31] = ((char)(arrayOfChar3[44] ^ 0x44));
      arrayOfChar3[38] = ((char)(arrayOfChar3[42] ^ 0x3A));
      arrayOfChar3[54] = ((char)(arrayOfChar3[84] ^ 0x53));
      arrayOfChar3[80] = ((char)(arrayOfChar3[31] ^ 0x4D));
      arrayOfChar3[20] = ((char)(arrayOfChar3[83] ^ 0x44));
      arrayOfChar3[32] = ((char)(arrayOfChar3[39] ^ 0xA));
      arrayOfChar3[69] = ((char)(arrayOfChar3[27] ^ 0x0));
      arrayOfChar3[28] = ((char)(arrayOfChar3[63] ^ 0x3B));
      arrayOfChar3[37] = ((char)(arrayOfChar3[18] ^ 0xB));
      arrayOfChar3[59] = ((char)(arrayOfChar3[35] ^ 0x17));
      arrayOfChar3[74] = ((char)(arrayOfChar3[19] ^ 0x28));
      arrayOfChar3[26] = ((char)(arrayOfChar3[81] ^ 0xC));
      arrayOfChar3[4] = ((char)(arrayOfChar3[68] ^ 0x2D));
      arrayOfChar3[29] = ((char)(arrayOfChar3[19] ^ 0x20));
      arrayOfChar3[65] = ((char)(arrayOfChar3[52] ^ 0xB));
      arrayOfChar3[0] = ((char)(arrayOfChar3[19] ^ 0xD));
      arrayOfChar3[7] = ((char)(arrayOfChar3[61] ^ 0x29));
      arrayOfChar3[24] = ((char)(arrayOfChar3[19] ^ 0x2C));
      arrayOfChar3[71] = ((char)(arrayOfChar3[24] ^ 0xC));
      arrayOfChar3[66] = ((char)(arrayOfChar3[44] ^ 0x44));
      arrayOfChar3[34] = ((char)(arrayOfChar3[2] ^ 0x64));
      arrayOfChar3[15] = ((char)(arrayOfChar3[75] ^ 0x10));
      arrayOfChar3[9] = ((char)(arrayOfChar3[33] ^ 0x21));
      String str4 = new String(arrayOfChar3).intern();
      // The int is appended as decimal digits with an optional minus sign, not passed as a bound
      // argument. Because it is an int, nothing but those characters can reach the SQL text.
      StringBuilder localStringBuilder = new StringBuilder(str4).append(paramInt);
      char[] arrayOfChar4 = { (char)(0xFFFFE9F5 ^ 0xFFFFE9DC) };
      // execSQL reports no affected-row count, so success here only means the statement ran
      // without error. It does not mean any row changed.
      localSQLiteDatabase.execSQL(localStringBuilder.append(new String(arrayOfChar4).intern()).toString());
      // Echoes the input back. Callers cannot tell from the return value whether a row was created
      // or updated.
      return paramInt;
    }
    catch (SQLException localSQLException)
    {
      // Only SQLException and its subclasses are caught. Any other runtime exception goes up to
      // the caller without a log line.
      char[] arrayOfChar3 = new char[15];
      arrayOfChar3[6] = ((char)(0x22F ^ 0x26D));
      arrayOfChar3[10] = ((char)(arrayOfChar3[6] ^ 0x37));
      arrayOfChar3[9] = ((char)(arrayOfChar3[10] ^ 0x1A));
      arrayOfChar3[5] = ((char)(arrayOfChar3[9] ^ 0xA));
      arrayOfChar3[2] = ((char)(arrayOfChar3[5] ^ 0x9));
      arrayOfChar3[0] = ((char)(arrayOfChar3[6] ^ 0x26));
      arrayOfChar3[7] = ((char)(arrayOfChar3[10] ^ 0xC));
      arrayOfChar3[12] = ((char)(arrayOfChar3[0] ^ 0x10));
      arrayOfChar3[14] = ((char)(arrayOfChar3[7] ^ 0x59));
      arrayOfChar3[8] = ((char)(arrayOfChar3[10] ^ 0x36));
      arrayOfChar3[1] = ((char)(arrayOfChar3[5] ^ 0x0));
      arrayOfChar3[3] = ((char)(arrayOfChar3[10] ^ 0x10));
      arrayOfChar3[4] = ((char)(arrayOfChar3[14] ^ 0x54));
      arrayOfChar3[13] = ((char)(arrayOfChar3[4] ^ 0x4E));
      arrayOfChar3[11] = ((char)(arrayOfChar3[0] ^ 0xA));
      String str4 = new String(arrayOfChar3).intern();
      // If getMessage returns null, StringBuilder.append writes the text "null", so the log line
      // is still produced.
      LogUtils.e(str3, new StringBuilder(str4).append(localSQLException.getMessage()).toString());
      // 0 is the failure value, which clashes with a successful call made with paramInt equal to
      // 0.
      return 0;
    }
  }
  
  /**
   * Gives DbAccessor the table name. The nine-slot array is rebuilt on every call. Because the
   * result is interned, repeated calls return the same pooled String instance, so comparing it by
   * reference works as well as by value.
   */
  @Override
  protected final String getTableName()
  {
    char[] arrayOfChar = new char[9];
    arrayOfChar[3] = ((char)(0x3F72 ^ 0x3F11));
    arrayOfChar[6] = ((char)(arrayOfChar[3] ^ 0x4));
    arrayOfChar[2] = ((char)(arrayOfChar[3] ^ 0xD));
    arrayOfChar[1] = ((char)(arrayOfChar[6] ^ 0x1E));
    arrayOfChar[7] = ((char)(arrayOfChar[6] ^ 0x2E));
    arrayOfChar[5] = ((char)(arrayOfChar[2] ^ 0x1D));
    arrayOfChar[4] = ((char)(arrayOfChar[1] ^ 0x34));
    arrayOfChar[0] = ((char)(arrayOfChar[1] ^ 0xA));
    arrayOfChar[8] = ((char)(arrayOfChar[0] ^ 0x17));
    return new String(arrayOfChar).intern();
  }
  
  public final SyncResult insertEntry(String paramString1, String paramString2, String paramString3, String paramString4)
  {
    // str1 is the log prefix for read-only and general SQLite failures. str2, built next, is the
    // prefix for disk I/O and corruption failures.
    char[] arrayOfChar = new char[22];
    arrayOfChar[9] = ((char)(0x5F0D ^ 0x5F63));
    arrayOfChar[8] = ((char)(arrayOfChar[9] ^ 0x19));
    arrayOfChar[21] = ((char)(arrayOfChar[9] ^ 0x54));
    arrayOfChar[20] = ((char)(arrayOfChar[8] ^ 0x1A));
    arrayOfChar[16] = ((char)(arrayOfChar[21] ^ 0x5D));
    arrayOfChar[17] = ((char)(arrayOfChar[20] ^ 0x24));
    arrayOfChar[11] = ((char)(arrayOfChar[20] ^ 0x4));
    arrayOfChar[0] = ((char)(arrayOfChar[11] ^ 0x0));
    arrayOfChar[10] = ((char)(arrayOfChar[11] ^ 0x5));
    arrayOfChar[7] = ((char)(arrayOfChar[21] ^ 0x55));
    arrayOfChar[12] = ((char)(arrayOfChar[17] ^ 0x27));
    arrayOfChar[5] = ((char)(arrayOfChar[7] ^ 0x1B));
    arrayOfChar[18] = ((char)(arrayOfChar[5] ^ 0x0));
    arrayOfChar[2] = ((char)(arrayOfChar[5] ^ 0x7));
    arrayOfChar[6] = ((char)(arrayOfChar[21] ^ 0x7E));
    arrayOfChar[14] = ((char)(arrayOfChar[10] ^ 0x21));
    arrayOfChar[4] = ((char)(arrayOfChar[8] ^ 0x5));
    arrayOfChar[13] = ((char)(arrayOfChar[6] ^ 0x2F));
    arrayOfChar[1] = ((char)(arrayOfChar[21] ^ 0x54));
    arrayOfChar[3] = ((char)(arrayOfChar[16] ^ 0x2));
    arrayOfChar[19] = ((char)(arrayOfChar[8] ^ 0x12));
    arrayOfChar[15] = ((char)(arrayOfChar[6] ^ 0x37));
    String str1 = new String(arrayOfChar).intern();
    arrayOfChar = new char[20];
    arrayOfChar[6] = ((char)(0xFFFFECDF ^ 0xFFFFEC92));
    arrayOfChar[1] = ((char)(arrayOfChar[6] ^ 0x23));
    arrayOfChar[2] = ((char)(arrayOfChar[6] ^ 0x3E));
    arrayOfChar[17] = ((char)(arrayOfChar[2] ^ 0x16));
    arrayOfChar[19] = ((char)(arrayOfChar[6] ^ 0x77));
    arrayOfChar[4] = ((char)(arrayOfChar[19] ^ 0x48));
    arrayOfChar[16] = ((char)(arrayOfChar[2] ^ 0x7));
    arrayOfChar[7] = ((char)(arrayOfChar[6] ^ 0x3E));
    arrayOfChar[11] = ((char)(arrayOfChar[2] ^ 0x10));
    arrayOfChar[5] = ((char)(arrayOfChar[2] ^ 0x7));
    arrayOfChar[8] = ((char)(arrayOfChar[5] ^ 0x13));
    arrayOfChar[15] = ((char)(arrayOfChar[8] ^ 0x2E));
    arrayOfChar[0] = ((char)(arrayOfChar[4] ^ 0x1B));
    arrayOfChar[18] = ((char)(arrayOfChar[4] ^ 0x1F));
    arrayOfChar[12] = ((char)(arrayOfChar[11] ^ 0xC));
    arrayOfChar[10] = ((char)(arrayOfChar[18] ^ 0x8));
    arrayOfChar[3] = ((char)(arrayOfChar[4] ^ 0x17));
    arrayOfChar[9] = ((char)(arrayOfChar[11] ^ 0x31));
    arrayOfChar[13] = ((char)(arrayOfChar[7] ^ 0x1));
    arrayOfChar[14] = ((char)(arrayOfChar[1] ^ 0xA));
    String str2 = new String(arrayOfChar).intern();
    // Three-character separator placed between fields in every log line that prints the record.
    arrayOfChar = new char[3];
    arrayOfChar[0] = ((char)(0xFFFFF8D2 ^ 0xFFFFF8F2));
    arrayOfChar[1] = ((char)(arrayOfChar[0] ^ 0xF));
    arrayOfChar[2] = ((char)(arrayOfChar[1] ^ 0xF));
    String str = new String(arrayOfChar).intern();
    // Emptiness of the first field is tested here, before the tag is built. It is combined with
    // the other two checks below.
    boolean bool1 = TextUtils.isEmpty(paramString1);
    arrayOfChar = new char[9];
    arrayOfChar[6] = ((char)(0xFFFFB202 ^ 0xFFFFB265));
    arrayOfChar[4] = ((char)(arrayOfChar[6] ^ 0x2A));
    arrayOfChar[8] = ((char)(arrayOfChar[6] ^ 0x3));
    arrayOfChar[0] = ((char)(arrayOfChar[4] ^ 0x1E));
    arrayOfChar[1] = ((char)(arrayOfChar[6] ^ 0x1E));
    arrayOfChar[2] = ((char)(arrayOfChar[8] ^ 0xA));
    arrayOfChar[5] = ((char)(arrayOfChar[8] ^ 0x17));
    arrayOfChar[7] = ((char)(arrayOfChar[2] ^ 0x27));
    arrayOfChar[3] = ((char)(arrayOfChar[2] ^ 0xD));
    // str4 is the nine-character tag used by every log call in this method, whichever path is
    // taken.
    String str4 = new String(arrayOfChar).intern();
    // TextUtils.isEmpty is true for null and for a zero-length string. An empty first, second or
    // third field is logged and rejected with ERROR before any database access. paramString4 is
    // never checked, because it only chooses whether the payload is encoded.
    if ((bool1) || (TextUtils.isEmpty(paramString2)) || (TextUtils.isEmpty(paramString3)))
    {
      arrayOfChar = new char[26];
      arrayOfChar[16] = ((char)(0xFFFFCE1D ^ 0xFFFFCE69));
      arrayOfChar[4] = ((char)(arrayOfChar[16] ^ 0x6));
      arrayOfChar[21] = ((char)(arrayOfChar[16] ^ 0x1A));
      arrayOfChar[20] = ((char)(arrayOfChar[16] ^ 0x54));
      arrayOfChar[14] = ((char)(arrayOfChar[4] ^ 0x16));
      arrayOfChar[3] = ((char)(arrayOfChar[14] ^ 0x1));
      arrayOfChar[12] = ((char)(arrayOfChar[20] ^ 0x4F));
      arrayOfChar[7] = ((char)(arrayOfChar[20] ^ 0x53));
      arrayOfChar[0] = ((char)(arrayOfChar[4] ^ 0x1B));
      arrayOfChar[22] = ((char)(arrayOfChar[7] ^ 0x6));
      arrayOfChar[6] = ((char)(arrayOfChar[14] ^ 0x29));
      arrayOfChar[13] = ((char)(arrayOfChar[7] ^ 0x1));
      arrayOfChar[9] = ((char)(arrayOfChar[21] ^ 0x3C));
      arrayOfChar[24] = ((char)(arrayOfChar[16] ^ 0x18));
      arrayOfChar[8] = ((char)(arrayOfChar[7] ^ 0x14));
      arrayOfChar[19] = ((char)(arrayOfChar[12] ^ 0x55));
      arrayOfChar[25] = ((char)(arrayOfChar[4] ^ 0x53));
      arrayOfChar[17] = ((char)(arrayOfChar[21] ^ 0xB));
      arrayOfChar[2] = ((char)(arrayOfChar[7] ^ 0x0));
      arrayOfChar[18] = ((char)(arrayOfChar[21] ^ 0x3));
      arrayOfChar[1] = ((char)(arrayOfChar[0] ^ 0x7));
      arrayOfChar[15] = ((char)(arrayOfChar[25] ^ 0x68));
      arrayOfChar[11] = ((char)(arrayOfChar[13] ^ 0x11));
      arrayOfChar[10] = ((char)(arrayOfChar[13] ^ 0x17));
      arrayOfChar[23] = ((char)(arrayOfChar[7] ^ 0x1F));
      arrayOfChar[5] = ((char)(arrayOfChar[14] ^ 0x10));
      // Fixed 26-character message. It does not say which of the three fields was empty.
      LogUtils.e(str4, new String(arrayOfChar).intern());
      return new SyncResult(ResultCodeEnum.ERROR);
    }
    // The new row is described column by column. Columns that are not put here are left to the
    // table's own defaults.
    ContentValues localContentValues = new ContentValues();
    arrayOfChar = new char[12];
    arrayOfChar[0] = ((char)(0xFFFF97F7 ^ 0xFFFF9787));
    arrayOfChar[4] = ((char)(arrayOfChar[0] ^ 0x13));
    arrayOfChar[8] = ((char)(arrayOfChar[0] ^ 0x1C));
    arrayOfChar[7] = ((char)(arrayOfChar[0] ^ 0x11));
    arrayOfChar[3] = ((char)(arrayOfChar[8] ^ 0x2));
    arrayOfChar[11] = ((char)(arrayOfChar[3] ^ 0xA));
    arrayOfChar[5] = ((char)(arrayOfChar[8] ^ 0x5));
    arrayOfChar[10] = ((char)(arrayOfChar[0] ^ 0x19));
    arrayOfChar[9] = ((char)(arrayOfChar[3] ^ 0x31));
    arrayOfChar[2] = ((char)(arrayOfChar[4] ^ 0xA));
    arrayOfChar[6] = ((char)(arrayOfChar[0] ^ 0x0));
    arrayOfChar[1] = ((char)(arrayOfChar[5] ^ 0x1B));
    // First field stored as given, under a 12-character column name.
    localContentValues.put(new String(arrayOfChar).intern(), paramString1);
    arrayOfChar = new char[6];
    arrayOfChar[4] = ((char)(0xFFFFCD45 ^ 0xFFFFCD2C));
    arrayOfChar[5] = ((char)(arrayOfChar[4] ^ 0xD));
    arrayOfChar[2] = ((char)(arrayOfChar[4] ^ 0xE));
    arrayOfChar[1] = ((char)(arrayOfChar[2] ^ 0x14));
    arrayOfChar[0] = ((char)(arrayOfChar[1] ^ 0x1E));
    arrayOfChar[3] = ((char)(arrayOfChar[5] ^ 0x3B));
    // Third field stored as given, under a six-character column name.
    localContentValues.put(new String(arrayOfChar).intern(), paramString3);
    // Chooses the payload's stored form. hasEntry applies the same rule when it looks for a
    // repeat, so both places must stay in step.
    boolean bool = SyncCodec.isPlain(paramString4);
    arrayOfChar = new char[8];
    arrayOfChar[0] = ((char)(0xFFFFAD7E ^ 0xFFFFAD1C));
    arrayOfChar[2] = ((char)(arrayOfChar[0] ^ 0x18));
    arrayOfChar[6] = ((char)(arrayOfChar[2] ^ 0xA));
    arrayOfChar[1] = ((char)(arrayOfChar[2] ^ 0x13));
    arrayOfChar[4] = ((char)(arrayOfChar[2] ^ 0xE));
    arrayOfChar[7] = ((char)(arrayOfChar[0] ^ 0x7));
    arrayOfChar[3] = ((char)(arrayOfChar[2] ^ 0x25));
    arrayOfChar[5] = ((char)(arrayOfChar[0] ^ 0x1B));
    String str5 = new String(arrayOfChar).intern();
    if (bool) {
      localContentValues.put(str5, paramString2);
    } else {
      // The encoded form is what gets written. A later lookup has to encode the same way with the
      // same paramString4 to match it.
      localContentValues.put(str5, SyncCodec.encode(paramString2, paramString4));
    }
    // Sentinel row id. It stays at -1 when a constraint violation is not a repeat, because that
    // catch block returns nothing, so execution falls through to the final check and yields ERROR.
    long l = -1L;
    try
    {
      // DbAccessor's insert returns a row id. Only a value above zero is treated as success at the
      // end of the method.
      l = insert(localContentValues);
    }
    catch (SQLiteConstraintException localSQLiteConstraintException)
    {
      // a constraint violation on an already stored row is reported as a repeated item
      if (hasEntry(paramString1, paramString2, paramString3, paramString4))
      {
        // Reached when the conflicting row matches on first field, stored payload and third field.
        // Only the third field is added to the debug line, not the payload.
        String str6 = String.valueOf(paramString3);
        char[] arrayOfChar2 = new char[36];
        arrayOfChar2[32] = ((char)(0xFFFF84BF ^ 0xFFFF84DB));
        arrayOfChar2[24] = ((char)(arrayOfChar2[32] ^ 0x44));
        arrayOfChar2[35] = ((char)(arrayOfChar2[32] ^ 0x5E));
        arrayOfChar2[28] = ((char)(arrayOfChar2[32] ^ 0x1));
        arrayOfChar2[13] = ((char)(arrayOfChar2[35] ^ 0x48));
        arrayOfChar2[22] = ((char)(arrayOfChar2[13] ^ 0x13));
        arrayOfChar2[25] = ((char)(arrayOfChar2[24] ^ 0x53));
        arrayOfChar2[18] = ((char)(arrayOfChar2[22] ^ 0xC));
        arrayOfChar2[10] = ((char)(arrayOfChar2[28] ^ 0x0));
        arrayOfChar2[30] = ((char)(arrayOfChar2[32] ^ 0xD));
        arrayOfChar2[2] = ((char)(arrayOfChar2[22] ^ 0x12));
        arrayOfChar2[20] = ((char)(arrayOfChar2[28] ^ 0x45));
        arrayOfChar2[31] = ((char)(arrayOfChar2[25] ^ 0x1D));
        arrayOfChar2[34] = ((char)(arrayOfChar2[22] ^ 0x19));
        arrayOfChar2[7] = ((char)(arrayOfChar2[30] ^ 0x1A));
        arrayOfChar2[16] = ((char)(arrayOfChar2[28] ^ 0x11));
        arrayOfChar2[33] = ((char)(arrayOfChar2[7] ^ 0x16));
        arrayOfChar2[14] = ((char)(arrayOfChar2[31] ^ 0xA));
        arrayOfChar2[21] = ((char)(arrayOfChar2[24] ^ 0x48));
        arrayOfChar2[27] = ((char)(arrayOfChar2[34] ^ 0x15));
        arrayOfChar2[23] = ((char)(arrayOfChar2[34] ^ 0xB));
        arrayOfChar2[6] = ((char)(arrayOfChar2[28] ^ 0x28));
        arrayOfChar2[9] = ((char)(arrayOfChar2[14] ^ 0x36));
        arrayOfChar2[4] = ((char)(arrayOfChar2[16] ^ 0x6));
        arrayOfChar2[8] = ((char)(arrayOfChar2[21] ^ 0xF));
        arrayOfChar2[5] = ((char)(arrayOfChar2[6] ^ 0x39));
        arrayOfChar2[19] = ((char)(arrayOfChar2[10] ^ 0x5F));
        arrayOfChar2[3] = ((char)(arrayOfChar2[34] ^ 0x1D));
        arrayOfChar2[11] = ((char)(arrayOfChar2[5] ^ 0x17));
        arrayOfChar2[1] = ((char)(arrayOfChar2[9] ^ 0x3C));
        arrayOfChar2[17] = ((char)(arrayOfChar2[4] ^ 0x17));
        arrayOfChar2[26] = ((char)(arrayOfChar2[19] ^ 0x5B));
        arrayOfChar2[0] = ((char)(arrayOfChar2[30] ^ 0x0));
        arrayOfChar2[29] = ((char)(arrayOfChar2[31] ^ 0x4E));
        arrayOfChar2[12] = ((char)(arrayOfChar2[26] ^ 0xE));
        arrayOfChar2[15] = ((char)(arrayOfChar2[19] ^ 0x73));
        LogUtils.d(str4, new String(arrayOfChar2).intern().concat(str6));
        // A repeat gets its own result code instead of ERROR, so callers can treat resending the
        // same record as harmless.
        return new SyncResult(ResultCodeEnum.REPEATED_ITEM);
      }
      // The conflict is not an exact repeat, or the lookup itself failed. The three fields and the
      // exception are logged, and the method then carries on past the catch blocks with l still
      // -1.
      char[] arrayOfChar2 = new char[47];
      arrayOfChar2[10] = ((char)(0xFFFFEC21 ^ 0xFFFFEC44));
      arrayOfChar2[17] = ((char)(arrayOfChar2[10] ^ 0x0));
      arrayOfChar2[11] = ((char)(arrayOfChar2[10] ^ 0x6));
      arrayOfChar2[45] = ((char)(arrayOfChar2[17] ^ 0x5F));
      arrayOfChar2[24] = ((char)(arrayOfChar2[17] ^ 0x11));
      arrayOfChar2[7] = ((char)(arrayOfChar2[11] ^ 0x10));
      arrayOfChar2[18] = ((char)(arrayOfChar2[10] ^ 0x8));
      arrayOfChar2[21] = ((char)(arrayOfChar2[7] ^ 0x22));
      arrayOfChar2[46] = ((char)(arrayOfChar2[10] ^ 0x45));
      arrayOfChar2[34] = ((char)(arrayOfChar2[45] ^ 0x54));
      arrayOfChar2[29] = ((char)(arrayOfChar2[34] ^ 0x1D));
      arrayOfChar2[35] = ((char)(arrayOfChar2[11] ^ 0x17));
      arrayOfChar2[33] = ((char)(arrayOfChar2[21] ^ 0x38));
      arrayOfChar2[9] = ((char)(arrayOfChar2[34] ^ 0x3C));
      arrayOfChar2[30] = ((char)(arrayOfChar2[11] ^ 0x17));
      arrayOfChar2[5] = ((char)(arrayOfChar2[33] ^ 0x1D));
      arrayOfChar2[43] = ((char)(arrayOfChar2[10] ^ 0xA));
      arrayOfChar2[0] = ((char)(arrayOfChar2[17] ^ 0xC));
      arrayOfChar2[1] = ((char)(arrayOfChar2[43] ^ 0x1));
      arrayOfChar2[13] = ((char)(arrayOfChar2[30] ^ 0x6));
      arrayOfChar2[8] = ((char)(arrayOfChar2[9] ^ 0x35));
      arrayOfChar2[15] = ((char)(arrayOfChar2[9] ^ 0x1B));
      arrayOfChar2[27] = ((char)(arrayOfChar2[34] ^ 0x1));
      arrayOfChar2[20] = ((char)(arrayOfChar2[24] ^ 0x27));
      arrayOfChar2[41] = ((char)(arrayOfChar2[46] ^ 0x54));
      arrayOfChar2[16] = ((char)(arrayOfChar2[45] ^ 0x4E));
      arrayOfChar2[36] = ((char)(arrayOfChar2[43] ^ 0x2A));
      arrayOfChar2[32] = ((char)(arrayOfChar2[35] ^ 0x15));
      arrayOfChar2[44] = ((char)(arrayOfChar2[17] ^ 0xB));
      arrayOfChar2[25] = ((char)(arrayOfChar2[1] ^ 0xB));
      arrayOfChar2[26] = ((char)(arrayOfChar2[11] ^ 0x20));
      arrayOfChar2[12] = ((char)(arrayOfChar2[25] ^ 0xA));
      arrayOfChar2[6] = ((char)(arrayOfChar2[29] ^ 0x3E));
      arrayOfChar2[19] = ((char)(arrayOfChar2[30] ^ 0x54));
      arrayOfChar2[42] = ((char)(arrayOfChar2[29] ^ 0x1A));
      arrayOfChar2[22] = ((char)(arrayOfChar2[10] ^ 0x29));
      arrayOfChar2[28] = ((char)(arrayOfChar2[32] ^ 0xF));
      arrayOfChar2[38] = ((char)(arrayOfChar2[21] ^ 0x32));
      arrayOfChar2[2] = ((char)(arrayOfChar2[46] ^ 0x53));
      arrayOfChar2[40] = ((char)(arrayOfChar2[46] ^ 0x50));
      arrayOfChar2[14] = ((char)(arrayOfChar2[20] ^ 0x37));
      arrayOfChar2[23] = ((char)(arrayOfChar2[10] ^ 0xC));
      arrayOfChar2[39] = ((char)(arrayOfChar2[28] ^ 0xB));
      arrayOfChar2[37] = ((char)(arrayOfChar2[35] ^ 0xC));
      arrayOfChar2[31] = ((char)(arrayOfChar2[22] ^ 0x3E));
      arrayOfChar2[4] = ((char)(arrayOfChar2[35] ^ 0x6));
      arrayOfChar2[3] = ((char)(arrayOfChar2[31] ^ 0x17));
      String str6 = new String(arrayOfChar2).intern();
      // The log shows the raw paramString2 even when the stored value was encoded.
      StringBuilder localStringBuilder = new StringBuilder(str6).append(paramString1).append(str).append(paramString2).append(str).append(paramString3);
      char[] arrayOfChar3 = { (char)(0x56F ^ 0x540) };
      LogUtils.e(str4, localStringBuilder.append(new String(arrayOfChar3).intern()).append(localSQLiteConstraintException).toString());
    }
    catch (SQLiteDiskIOException localSQLiteDiskIOException)
    {
      // The catch blocks run from the most specific SQLiteException subclasses to SQLiteException,
      // then Exception, as Java requires. A disk I/O error is handled like corruption: it is
      // logged, handleCorruption is called, and DB_CRUPT is returned with the exception text.
      LogUtils.e(str4, str2.concat(String.valueOf(localSQLiteDiskIOException)));
      DbAccessor.closeDatabase();
      return new SyncResult(ResultCodeEnum.DB_CRUPT, String.valueOf(localSQLiteDiskIOException));
    }
    catch (SQLiteDatabaseCorruptException localSQLiteDatabaseCorruptException)
    {
      // Explicit corruption follows the same path: handleCorruption, then DB_CRUPT carrying the
      // exception text.
      LogUtils.e(str4, str2.concat(String.valueOf(localSQLiteDatabaseCorruptException)));
      DbAccessor.closeDatabase();
      return new SyncResult(ResultCodeEnum.DB_CRUPT, String.valueOf(localSQLiteDatabaseCorruptException));
    }
    catch (SQLiteReadOnlyDatabaseException localSQLiteReadOnlyDatabaseException)
    {
      // A read-only failure counts as corruption only when its message contains a fixed
      // four-character marker. Then handleCorruption runs and DB_CRUPT is returned. A null or
      // empty message, or one without the marker, gives ERROR and no recovery call.
      LogUtils.e(str4, str1.concat(String.valueOf(localSQLiteReadOnlyDatabaseException)));
      String message = localSQLiteReadOnlyDatabaseException.getMessage();
      if (!TextUtils.isEmpty(message))
      {
        char[] arrayOfChar2 = new char[4];
        arrayOfChar2[0] = ((char)(0x64F1 ^ 0x64C0));
        arrayOfChar2[1] = ((char)(arrayOfChar2[0] ^ 0x1));
        arrayOfChar2[2] = ((char)(arrayOfChar2[1] ^ 0x3));
        arrayOfChar2[3] = ((char)(arrayOfChar2[1] ^ 0x2));
        if (message.contains(new String(arrayOfChar2).intern()))
        {
          DbAccessor.closeDatabase();
          return new SyncResult(ResultCodeEnum.DB_CRUPT, String.valueOf(localSQLiteReadOnlyDatabaseException));
        }
      }
      return new SyncResult(ResultCodeEnum.ERROR, String.valueOf(localSQLiteReadOnlyDatabaseException));
    }
    catch (SQLiteCantOpenDatabaseException localSQLiteCantOpenDatabaseException)
    {
      // This branch writes no log line. Only when the message contains a two-character marker does
      // it call handleOpenFailure, not handleCorruption, and return DB_CRUPT. Otherwise the result
      // is ERROR.
      String message = localSQLiteCantOpenDatabaseException.getMessage();
      if (!TextUtils.isEmpty(message))
      {
        char[] arrayOfChar2 = new char[2];
        arrayOfChar2[0] = ((char)(0xFFFFA680 ^ 0xFFFFA6B1));
        arrayOfChar2[1] = ((char)(arrayOfChar2[0] ^ 0x5));
        if (message.contains(new String(arrayOfChar2).intern()))
        {
          DbAccessor.releaseDatabase();
          return new SyncResult(ResultCodeEnum.DB_CRUPT, String.valueOf(localSQLiteCantOpenDatabaseException));
        }
      }
      return new SyncResult(ResultCodeEnum.ERROR, String.valueOf(localSQLiteCantOpenDatabaseException));
    }
    catch (SQLiteException localSQLiteException)
    {
      // A general SQLite failure is logged first. It is escalated only when its message contains
      // both a 12-character marker and a 15-character marker: the inner test runs only after the
      // outer one passes. If either is missing, the result is plain ERROR.
      LogUtils.e(str4, str1.concat(String.valueOf(localSQLiteException)));
      String message = localSQLiteException.getMessage();
      if (!TextUtils.isEmpty(message))
      {
        char[] arrayOfChar2 = new char[12];
        arrayOfChar2[8] = ((char)(0xB40 ^ 0xB32));
        arrayOfChar2[4] = ((char)(arrayOfChar2[8] ^ 0x13));
        arrayOfChar2[7] = ((char)(arrayOfChar2[4] ^ 0x4));
        arrayOfChar2[3] = ((char)(arrayOfChar2[8] ^ 0x52));
        arrayOfChar2[6] = ((char)(arrayOfChar2[8] ^ 0x52));
        arrayOfChar2[2] = ((char)(arrayOfChar2[7] ^ 0x11));
        arrayOfChar2[1] = ((char)(arrayOfChar2[3] ^ 0x4F));
        arrayOfChar2[11] = ((char)(arrayOfChar2[8] ^ 0x0));
        arrayOfChar2[5] = ((char)(arrayOfChar2[8] ^ 0x1C));
        arrayOfChar2[9] = ((char)(arrayOfChar2[8] ^ 0x0));
        arrayOfChar2[10] = ((char)(arrayOfChar2[6] ^ 0x4F));
        arrayOfChar2[0] = ((char)(arrayOfChar2[7] ^ 0xB));
        if (message.contains(new String(arrayOfChar2).intern()))
        {
          char[] arrayOfChar3 = new char[15];
          arrayOfChar3[4] = ((char)(0x11C5 ^ 0x11EA));
          arrayOfChar3[12] = ((char)(arrayOfChar3[4] ^ 0x40));
          arrayOfChar3[0] = ((char)(arrayOfChar3[4] ^ 0x5D));
          arrayOfChar3[1] = ((char)(arrayOfChar3[4] ^ 0x4A));
          arrayOfChar3[7] = ((char)(arrayOfChar3[12] ^ 0x6));
          arrayOfChar3[3] = ((char)(arrayOfChar3[12] ^ 0xB));
          arrayOfChar3[6] = ((char)(arrayOfChar3[7] ^ 0x1B));
          arrayOfChar3[5] = ((char)(arrayOfChar3[6] ^ 0x5));
          arrayOfChar3[13] = ((char)(arrayOfChar3[4] ^ 0x4B));
          arrayOfChar3[8] = ((char)(arrayOfChar3[6] ^ 0x6));
          arrayOfChar3[2] = ((char)(arrayOfChar3[3] ^ 0x5));
          arrayOfChar3[14] = ((char)(arrayOfChar3[12] ^ 0xA));
          arrayOfChar3[9] = ((char)(arrayOfChar3[1] ^ 0x0));
          arrayOfChar3[11] = ((char)(arrayOfChar3[12] ^ 0x2));
          arrayOfChar3[10] = ((char)(arrayOfChar3[9] ^ 0x45));
          if (message.contains(new String(arrayOfChar3).intern()))
          {
            // The escalation here uses handleOpenFailure, as the can't-open branch does, and
            // returns DB_CRUPT.
            DbAccessor.releaseDatabase();
            return new SyncResult(ResultCodeEnum.DB_CRUPT, String.valueOf(localSQLiteException));
          }
        }
      }
      return new SyncResult(ResultCodeEnum.ERROR, String.valueOf(localSQLiteException));
    }
    catch (Exception localException)
    {
      // Any other exception from insert, for example a runtime error inside DbAccessor, is logged
      // with all three fields, recorded through the two monitoring calls below, and returned as
      // ERROR carrying the exception text.
      char[] arrayOfChar2 = new char[31];
      arrayOfChar2[26] = ((char)(0x17E2 ^ 0x178B));
      arrayOfChar2[11] = ((char)(arrayOfChar2[26] ^ 0xA));
      arrayOfChar2[21] = ((char)(arrayOfChar2[11] ^ 0x1B));
      arrayOfChar2[24] = ((char)(arrayOfChar2[11] ^ 0x13));
      arrayOfChar2[30] = ((char)(arrayOfChar2[21] ^ 0x58));
      arrayOfChar2[6] = ((char)(arrayOfChar2[26] ^ 0x24));
      arrayOfChar2[23] = ((char)(arrayOfChar2[24] ^ 0x15));
      arrayOfChar2[20] = ((char)(arrayOfChar2[11] ^ 0x26));
      arrayOfChar2[18] = ((char)(arrayOfChar2[20] ^ 0x28));
      arrayOfChar2[0] = ((char)(arrayOfChar2[18] ^ 0x4));
      arrayOfChar2[19] = ((char)(arrayOfChar2[11] ^ 0x43));
      arrayOfChar2[28] = ((char)(arrayOfChar2[18] ^ 0x3));
      arrayOfChar2[4] = ((char)(arrayOfChar2[24] ^ 0x2));
      arrayOfChar2[5] = ((char)(arrayOfChar2[6] ^ 0x39));
      arrayOfChar2[16] = ((char)(arrayOfChar2[24] ^ 0x4));
      arrayOfChar2[22] = ((char)(arrayOfChar2[6] ^ 0x2E));
      arrayOfChar2[1] = ((char)(arrayOfChar2[23] ^ 0xB));
      arrayOfChar2[13] = ((char)(arrayOfChar2[4] ^ 0x0));
      arrayOfChar2[25] = ((char)(arrayOfChar2[30] ^ 0x54));
      arrayOfChar2[12] = ((char)(arrayOfChar2[18] ^ 0x2));
      arrayOfChar2[3] = ((char)(arrayOfChar2[18] ^ 0x8));
      arrayOfChar2[10] = ((char)(arrayOfChar2[25] ^ 0x11));
      arrayOfChar2[27] = ((char)(arrayOfChar2[21] ^ 0x17));
      arrayOfChar2[8] = ((char)(arrayOfChar2[28] ^ 0x9));
      arrayOfChar2[2] = ((char)(arrayOfChar2[25] ^ 0x7));
      arrayOfChar2[9] = ((char)(arrayOfChar2[5] ^ 0x26));
      arrayOfChar2[15] = ((char)(arrayOfChar2[8] ^ 0x2E));
      arrayOfChar2[29] = ((char)(arrayOfChar2[2] ^ 0x49));
      arrayOfChar2[14] = ((char)(arrayOfChar2[0] ^ 0xD));
      arrayOfChar2[7] = ((char)(arrayOfChar2[3] ^ 0x16));
      arrayOfChar2[17] = ((char)(arrayOfChar2[5] ^ 0x11));
      String str6 = new String(arrayOfChar2).intern();
      LogUtils.e(str4, new StringBuilder(str6).append(paramString1).append(str).append(paramString2).append(str).append(paramString3).append(str).append(localException).toString());
      char[] arrayOfChar3 = new char[12];
      arrayOfChar3[6] = ((char)(0x5EF7 ^ 0x5E92));
      arrayOfChar3[11] = ((char)(arrayOfChar3[6] ^ 0xB));
      arrayOfChar3[2] = ((char)(arrayOfChar3[6] ^ 0x3A));
      arrayOfChar3[7] = ((char)(arrayOfChar3[2] ^ 0x2F));
      arrayOfChar3[4] = ((char)(arrayOfChar3[11] ^ 0x16));
      arrayOfChar3[8] = ((char)(arrayOfChar3[6] ^ 0x11));
      arrayOfChar3[0] = ((char)(arrayOfChar3[8] ^ 0x10));
      arrayOfChar3[10] = ((char)(arrayOfChar3[6] ^ 0xA));
      arrayOfChar3[9] = ((char)(arrayOfChar3[10] ^ 0x6));
      arrayOfChar3[1] = ((char)(arrayOfChar3[6] ^ 0x7));
      arrayOfChar3[3] = ((char)(arrayOfChar3[0] ^ 0x1));
      arrayOfChar3[5] = ((char)(arrayOfChar3[6] ^ 0x6));
      String str7 = new String(arrayOfChar3).intern();
      char[] arrayOfChar4 = { (char)(0xFFFFF24C ^ 0xFFFFF27F) };
      // SyncConfigStrategy.monitor receives a 12-character key, the number 10 and a one-character
      // value. Only this catch-all branch calls it.
      SyncConfigStrategy.monitor(str7, 10, new String(arrayOfChar4).intern());
      // The current time in milliseconds, as decimal text, goes with the raw second and third
      // fields into SyncMonitor.report. The last argument is passed as null.
      String str8 = String.valueOf(System.currentTimeMillis());
      char[] arrayOfChar5 = new char[11];
      arrayOfChar5[1] = ((char)(0x1635 ^ 0x166C));
      arrayOfChar5[6] = ((char)(arrayOfChar5[1] ^ 0x1));
      arrayOfChar5[3] = ((char)(arrayOfChar5[1] ^ 0x1A));
      arrayOfChar5[9] = ((char)(arrayOfChar5[1] ^ 0x1D));
      arrayOfChar5[0] = ((char)(arrayOfChar5[1] ^ 0xA));
      arrayOfChar5[4] = ((char)(arrayOfChar5[1] ^ 0x6));
      arrayOfChar5[7] = ((char)(arrayOfChar5[9] ^ 0x14));
      arrayOfChar5[10] = ((char)(arrayOfChar5[1] ^ 0x1B));
      arrayOfChar5[2] = ((char)(arrayOfChar5[3] ^ 0xD));
      arrayOfChar5[5] = ((char)(arrayOfChar5[7] ^ 0x15));
      arrayOfChar5[8] = ((char)(arrayOfChar5[3] ^ 0x1C));
      SyncMonitor.report(new String(arrayOfChar5).intern(), str8, paramString2, paramString3, null);
      return new SyncResult(ResultCodeEnum.ERROR, String.valueOf(localException));
    }
    // Reached after a normal insert, or after a constraint violation that was not a repeat. The
    // debug line lists the row id, including -1, followed by the three fields.
    arrayOfChar = new char[23];
    arrayOfChar[18] = ((char)(0xFFFFBDFE ^ 0xFFFFBD93));
    arrayOfChar[2] = ((char)(arrayOfChar[18] ^ 0x1E));
    arrayOfChar[20] = ((char)(arrayOfChar[18] ^ 0x4));
    arrayOfChar[3] = ((char)(arrayOfChar[18] ^ 0x8));
    arrayOfChar[0] = ((char)(arrayOfChar[3] ^ 0xC));
    arrayOfChar[13] = ((char)(arrayOfChar[0] ^ 0x1B));
    arrayOfChar[9] = ((char)(arrayOfChar[13] ^ 0x20));
    arrayOfChar[19] = ((char)(arrayOfChar[3] ^ 0x45));
    arrayOfChar[12] = ((char)(arrayOfChar[9] ^ 0x3D));
    arrayOfChar[22] = ((char)(arrayOfChar[13] ^ 0x29));
    arrayOfChar[16] = ((char)(arrayOfChar[3] ^ 0x11));
    arrayOfChar[15] = ((char)(arrayOfChar[22] ^ 0x12));
    arrayOfChar[14] = ((char)(arrayOfChar[20] ^ 0xD));
    arrayOfChar[6] = ((char)(arrayOfChar[15] ^ 0x4));
    arrayOfChar[7] = ((char)(arrayOfChar[14] ^ 0x17));
    arrayOfChar[5] = ((char)(arrayOfChar[20] ^ 0x1D));
    arrayOfChar[8] = ((char)(arrayOfChar[0] ^ 0xE));
    arrayOfChar[4] = ((char)(arrayOfChar[20] ^ 0x1B));
    arrayOfChar[11] = ((char)(arrayOfChar[9] ^ 0x31));
    arrayOfChar[21] = ((char)(arrayOfChar[12] ^ 0xB));
    arrayOfChar[1] = ((char)(arrayOfChar[13] ^ 0x1C));
    arrayOfChar[10] = ((char)(arrayOfChar[5] ^ 0x11));
    arrayOfChar[17] = ((char)(arrayOfChar[5] ^ 0x11));
    String str9 = new String(arrayOfChar).intern();
    StringBuilder localStringBuilder = new StringBuilder(str9).append(l);
    arrayOfChar = new char[2];
    arrayOfChar[0] = ((char)(0x1B22 ^ 0x1B7F));
    arrayOfChar[1] = ((char)(arrayOfChar[0] ^ 0x7D));
    LogUtils.d(str4, localStringBuilder.append(new String(arrayOfChar).intern()).append(paramString1).append(str).append(paramString2).append(str).append(paramString3).append(str).toString());
    // The final result depends only on the row id. An id of 5 gives SUCCESS. The -1 left by a
    // non-repeat constraint violation, or a 0, gives ERROR.
    if (l > 0L) {
      return new SyncResult(ResultCodeEnum.SUCCESS);
    }
    return new SyncResult(ResultCodeEnum.ERROR);
  }
}
