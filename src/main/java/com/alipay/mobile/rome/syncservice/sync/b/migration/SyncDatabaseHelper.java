/*
 * Opens one shared SQLite database for the sync service and sends reads and writes to three table
 * stores that all wrap the same SQLiteDatabase handle. getInstance builds the single helper. Its
 * constructor opens the file, and if opening throws, it either runs repairDatabase or deletes the
 * file before opening again, and only then creates the stores. resetDatabase sets the rebuilding
 * flag while it rolls back, closes, deletes and reopens the file, and most store-facing methods
 * check that flag first and return 0 or null instead of touching a store. Transactions are driven
 * from outside through beginTransaction2 and endTransaction, which both get the handle through
 * openDatabase.
 */
package com.alipay.mobile.rome.syncservice.sync.b.migration;

import android.content.Context;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncUpMessage;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.callback.PayloadUtils;
import com.alipay.mobile.rome.syncservice.callback.ShellExecutor;
import com.alipay.mobile.rome.syncservice.callback.SyncLocks;
import com.alipay.mobile.rome.syncservice.model.ResultCodeEnum;
import com.alipay.mobile.rome.syncservice.model.SyncResult;
import com.alipay.mobile.rome.syncservice.sync.convert.SyncRecord;
import com.alipay.mobile.rome.syncservice.sync.convert.SyncUpRequest;
import com.alipay.mobile.rome.syncservice.sync.db.base.SyncDbStore;
import com.alipay.mobile.rome.syncservice.sync.db.base.SyncTableStore;
import com.alipay.mobile.rome.syncservice.sync.db.base.UplinkMessageStore;
import com.alipay.mobile.rome.syncservice.up.SyncUplinkCallbackType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Message database helper.
 */
public final class SyncDatabaseHelper extends BaseDatabaseHelper {

	/**
	 * The single shared helper. It is volatile so that the unsynchronized null check in
	 * getInstance sees a fully built object once another thread has assigned it.
	 */
	private static volatile SyncDatabaseHelper instance;

	/**
	 * Store behind getMessageCount (countEntries), updateState, fetchResult (saveItem), trimPages
	 * (deleteItem) and queryPage. It is built on the handle opened in the constructor and is
	 * rebound by onCreate when tables are created on an existing helper.
	 */
	private final SyncDbStore pageDao;

	/**
	 * Store behind saveRecord (updateMessageState), insertEntry (deleteMessages), updateRecord
	 * (deleteMessage), queryRecords (queryPendingMessages), sendUplink (insertMessage), queryPages
	 * (queryMessages) and uploadItem (removeMessage); read each caller's body, not its name, to
	 * see which store call it makes.
	 */
	private final UplinkMessageStore recordDao;

	/**
	 * Store behind getPageCount (countEntries), commitRecord (insertEntry) and trimMessages
	 * (saveValue).
	 */
	private final SyncTableStore messageDao;

	/**
	 * Used for the getDatabasePath and deleteDatabase calls in the constructor, getDatabaseSize,
	 * repairDatabase and resetDatabase.
	 */
	private final Context context;

	/**
	 * True only between the set(true) and set(false) calls in resetDatabase. The guarded methods
	 * read it once on entry and, while it is set, log and return 0 or null instead of calling a
	 * store.
	 */
	private final AtomicBoolean rebuilding = new AtomicBoolean(false);

	/**
	 * Opens the database before building the stores, because the store constructors take the
	 * opened handle. Failures are sorted by exception type: SQLiteCantOpenDatabaseException must
	 * be caught before SQLiteException because it is a subclass, and any other Exception goes
	 * straight to deletion. Every branch ends with a second openDatabase call that has no try
	 * around it, so if that call also fails the exception leaves the constructor and getInstance
	 * assigns nothing.
	 */
	private SyncDatabaseHelper(Context context, String databaseName) {
		super(context, databaseName);
		// File name passed to context.deleteDatabase in the recovery branches. It comes from
		// decodeName with a seed computed from a constant expression, so it is the same on every
		// run.
		String fileName = new String(decodeName(-78 - 1208376042 ^ 0xfc46c2b2)).intern();
		// Log tag built one element at a time. Each element is derived from one assigned earlier,
		// so reordering these assignments would change the result.
		char[] tagChars = new char[13];
		tagChars[11] = (char) (0x5061 ^ 0x5004);
		tagChars[2] = (char) (tagChars[11] ^ 0xb);
		tagChars[9] = (char) (tagChars[2] ^ 0xf);
		tagChars[10] = (char) (tagChars[9] ^ 6);
		tagChars[6] = (char) (tagChars[2] ^ 0x23);
		tagChars[12] = (char) (tagChars[11] ^ 0x17);
		tagChars[8] = (char) (tagChars[9] ^ 0xf);
		tagChars[0] = (char) (tagChars[2] ^ 0x3d);
		tagChars[3] = (char) (tagChars[8] ^ 0xd);
		tagChars[5] = (char) (tagChars[3] ^ 1);
		tagChars[1] = (char) (tagChars[2] ^ 0x17);
		tagChars[4] = (char) (tagChars[12] ^ 0x36);
		tagChars[7] = (char) (tagChars[3] ^ 2);
		String tag = new String(tagChars).intern();
		// Assigned before the open attempt because the recovery path may call repairDatabase,
		// which reads this.context to find the database path; if it were assigned after the try,
		// that call would see null.
		this.context = context;

		// Declared without a value; the store constructions below compile only because every try
		// and catch path assigns it.
		SQLiteDatabase dt;
		try {
			// First open attempt. If the base class calls onCreate during this open, the store
			// fields are still null, which is why onCreate checks pageDao before rebinding.
			dt = this.openDatabase();
		} catch (SQLiteCantOpenDatabaseException e) {
			// Cannot-open branch. It builds a log prefix and logs it followed by the exception
			// text.
			char[] textChars = new char[20];
			textChars[11] = (char) (0x7c9e ^ 0x7cfb);
			textChars[8] = (char) (textChars[11] ^ 0xb);
			textChars[10] = (char) (textChars[11] ^ 2);
			textChars[6] = (char) (textChars[10] ^ 0x2a);
			textChars[1] = (char) (textChars[6] ^ 0x34);
			textChars[12] = (char) (textChars[10] ^ 0x15);
			textChars[7] = (char) (textChars[10] ^ 6);
			textChars[5] = (char) (textChars[11] ^ 7);
			textChars[0] = (char) (textChars[6] ^ 0x1e);
			textChars[18] = (char) (textChars[12] ^ 0);
			textChars[2] = (char) (textChars[11] ^ 0xb);
			textChars[16] = (char) (textChars[5] ^ 0x10);
			textChars[17] = (char) (textChars[5] ^ 0xd);
			textChars[15] = (char) (textChars[7] ^ 0x13);
			textChars[9] = (char) (textChars[7] ^ 0);
			textChars[13] = (char) (textChars[11] ^ 0x45);
			textChars[19] = (char) (textChars[9] ^ 0x5b);
			textChars[3] = (char) (textChars[11] ^ 6);
			textChars[14] = (char) (textChars[15] ^ 0x17);
			textChars[4] = (char) (textChars[13] ^ 0x64);
			// The logged text is the built prefix followed by String.valueOf(e), which is the
			// exception's toString, or the text null.
			LogUtils.e(tag, new String(textChars).intern().concat(String.valueOf(e)));
			String message = e.getMessage();
			// A null or empty message gives nothing to test, so this branch deletes and reopens;
			// TextUtils.isEmpty treats null and empty alike.
			if (!TextUtils.isEmpty(message)) {
				char[] codeChars = new char[2];
				codeChars[1] = (char) (0xffffa75f ^ 0xffffa76b);
				codeChars[0] = (char) (codeChars[1] ^ 5);
				// Two-character marker searched for in the exception message. A match chooses
				// repairDatabase, which keeps the file; any other message falls through to
				// deletion, which drops all rows.
				if (message.contains(new String(codeChars).intern())) {
					// Repair runs before the reopen so that the second openDatabase sees the
					// repaired file. If the repair commands report failure, repairDatabase itself
					// calls resetDatabase, which deletes and reopens on its own.
					this.repairDatabase();
					dt = this.openDatabase();
				} else {
					// Removes the file so that the following openDatabase starts with no file
					// under that name; every stored row is lost.
					context.deleteDatabase(fileName);
					dt = this.openDatabase();
				}
			} else {
				context.deleteDatabase(fileName);
				dt = this.openDatabase();
			}
		} catch (SQLiteException e) {
			// General SQLite failure branch, reached only for SQLiteException types other than
			// SQLiteCantOpenDatabaseException, which the earlier catch takes.
			char[] textChars = new char[28];
			textChars[14] = (char) (0xffffa533 ^ 0xffffa513);
			textChars[7] = (char) (textChars[14] ^ 0x4f);
			textChars[3] = (char) (textChars[7] ^ 3);
			textChars[10] = (char) (textChars[7] ^ 0);
			textChars[16] = (char) (textChars[7] ^ 7);
			textChars[23] = (char) (textChars[3] ^ 0xe);
			textChars[21] = (char) (textChars[7] ^ 0x1b);
			textChars[20] = (char) (textChars[23] ^ 3);
			textChars[18] = (char) (textChars[7] ^ 0x4f);
			textChars[8] = (char) (textChars[23] ^ 0x16);
			textChars[5] = (char) (textChars[20] ^ 0x41);
			textChars[12] = (char) (textChars[18] ^ 0x45);
			textChars[2] = (char) (textChars[20] ^ 0x14);
			textChars[4] = (char) (textChars[14] ^ 0x44);
			textChars[26] = (char) (textChars[7] ^ 0xa);
			textChars[22] = (char) (textChars[20] ^ 0);
			textChars[19] = (char) (textChars[8] ^ 0x10);
			textChars[15] = (char) (textChars[8] ^ 0);
			textChars[27] = (char) (textChars[16] ^ 0x52);
			textChars[6] = (char) (textChars[16] ^ 6);
			textChars[13] = (char) (textChars[10] ^ 1);
			textChars[17] = (char) (textChars[15] ^ 0x11);
			textChars[25] = (char) (textChars[17] ^ 0x16);
			textChars[1] = (char) (textChars[23] ^ 0xd);
			textChars[11] = (char) (textChars[3] ^ 0x1c);
			textChars[0] = (char) (textChars[8] ^ 0x37);
			textChars[24] = (char) (textChars[1] ^ 0xe);
			textChars[9] = (char) (textChars[23] ^ 0x42);
			// Same log layout as the cannot-open branch, with a different prefix so the two cases
			// can be told apart in the log.
			LogUtils.e(tag, new String(textChars).intern().concat(String.valueOf(e)));
			String message = e.getMessage();
			if (!TextUtils.isEmpty(message)) {
				char[] markChars = new char[12];
				markChars[6] = (char) (0x39e9 ^ 0x39c9);
				markChars[3] = (char) (markChars[6] ^ 0);
				markChars[1] = (char) (markChars[6] ^ 0x4f);
				markChars[7] = (char) (markChars[6] ^ 0x45);
				markChars[4] = (char) (markChars[6] ^ 0x41);
				markChars[10] = (char) (markChars[3] ^ 0x4f);
				markChars[11] = (char) (markChars[1] ^ 0x1d);
				markChars[2] = (char) (markChars[7] ^ 0x11);
				markChars[5] = (char) (markChars[11] ^ 0x1c);
				markChars[9] = (char) (markChars[2] ^ 6);
				markChars[8] = (char) (markChars[3] ^ 0x52);
				markChars[0] = (char) (markChars[5] ^ 0);
				// Repair is chosen only when the message contains both this marker and the inner
				// one below. A message with just one of them, or with neither, leads to deletion.
				if (message.contains(new String(markChars).intern())) {
					char[] innerMarkChars = new char[15];
					innerMarkChars[3] = (char) (0x4c23 ^ 0x4c47);
					innerMarkChars[13] = (char) (innerMarkChars[3] ^ 0);
					innerMarkChars[5] = (char) (innerMarkChars[13] ^ 0x13);
					innerMarkChars[1] = (char) (innerMarkChars[3] ^ 1);
					innerMarkChars[8] = (char) (innerMarkChars[1] ^ 0x11);
					innerMarkChars[10] = (char) (innerMarkChars[3] ^ 0x44);
					innerMarkChars[9] = (char) (innerMarkChars[10] ^ 0x45);
					innerMarkChars[6] = (char) (innerMarkChars[9] ^ 0x17);
					innerMarkChars[0] = (char) (innerMarkChars[10] ^ 0x52);
					innerMarkChars[14] = (char) (innerMarkChars[1] ^ 0);
					innerMarkChars[11] = (char) (innerMarkChars[9] ^ 8);
					innerMarkChars[7] = (char) (innerMarkChars[0] ^ 0x1b);
					innerMarkChars[2] = (char) (innerMarkChars[6] ^ 0x13);
					innerMarkChars[4] = (char) (innerMarkChars[11] ^ 0x42);
					innerMarkChars[12] = (char) (innerMarkChars[13] ^ 0xb);
					// Narrower second check inside the first. For example, a message that contains
					// the outer marker but not this one takes the else path and deletes the file.
					if (message.contains(new String(innerMarkChars).intern())) {
						this.repairDatabase();
						dt = this.openDatabase();
					} else {
						context.deleteDatabase(fileName);
						dt = this.openDatabase();
					}
				} else {
					context.deleteDatabase(fileName);
					dt = this.openDatabase();
				}
			} else {
				context.deleteDatabase(fileName);
				dt = this.openDatabase();
			}

		} catch (Exception e) {
			// Catch-all branch for anything that is not an SQLiteException, such as a runtime
			// exception from openDatabase. No message test is made here.
			char[] textChars = new char[44];
			textChars[1] = (char) (0x2a8c ^ 0x2ae3);
			textChars[36] = (char) (textChars[1] ^ 0xc);
			textChars[9] = (char) (textChars[36] ^ 0x43);
			textChars[14] = (char) (textChars[36] ^ 0x43);
			textChars[21] = (char) (textChars[14] ^ 0x54);
			textChars[7] = (char) (textChars[1] ^ 0);
			textChars[0] = (char) (textChars[36] ^ 0x20);
			textChars[37] = (char) (textChars[14] ^ 0x52);
			textChars[26] = (char) (textChars[9] ^ 0x45);
			textChars[43] = (char) (textChars[26] ^ 0x45);
			textChars[18] = (char) (textChars[0] ^ 0x63);
			textChars[41] = (char) (textChars[0] ^ 0x26);
			textChars[11] = (char) (textChars[41] ^ 0x15);
			textChars[31] = (char) (textChars[14] ^ 0x45);
			textChars[24] = (char) (textChars[9] ^ 0x41);
			textChars[32] = (char) (textChars[9] ^ 0x44);
			textChars[3] = (char) (textChars[18] ^ 0x4c);
			textChars[29] = (char) (textChars[11] ^ 0x1e);
			textChars[34] = (char) (textChars[37] ^ 0);
			textChars[4] = (char) (textChars[18] ^ 0x44);
			textChars[42] = (char) (textChars[24] ^ 0x5b);
			textChars[23] = (char) (textChars[41] ^ 7);
			textChars[6] = (char) (textChars[26] ^ 0xb);
			textChars[13] = (char) (textChars[37] ^ 0x1c);
			textChars[22] = (char) (textChars[9] ^ 0x41);
			textChars[28] = (char) (textChars[1] ^ 0x4f);
			textChars[2] = (char) (textChars[26] ^ 0x10);
			textChars[20] = (char) (textChars[4] ^ 5);
			textChars[39] = (char) (textChars[21] ^ 0x15);
			textChars[38] = (char) (textChars[14] ^ 0x45);
			textChars[19] = (char) (textChars[31] ^ 1);
			textChars[30] = (char) (textChars[31] ^ 0);
			textChars[40] = (char) (textChars[36] ^ 0x17);
			textChars[25] = (char) (textChars[37] ^ 1);
			textChars[33] = (char) (textChars[9] ^ 0);
			textChars[35] = (char) (textChars[39] ^ 4);
			textChars[15] = (char) (textChars[2] ^ 1);
			textChars[27] = (char) (textChars[9] ^ 0xc);
			textChars[17] = (char) (textChars[6] ^ 0xb);
			textChars[16] = (char) (textChars[31] ^ 0xd);
			textChars[5] = (char) (textChars[32] ^ 0x44);
			textChars[8] = (char) (textChars[13] ^ 0x1a);
			textChars[12] = (char) (textChars[43] ^ 0x45);
			textChars[10] = (char) (textChars[34] ^ 0x1d);
			LogUtils.e(tag, new String(textChars).intern().concat(String.valueOf(e)));
			// Deletes without any condition before the retry, unlike the two SQLite branches,
			// which may repair instead.
			context.deleteDatabase(fileName);
			dt = this.openDatabase();
		}

		// All three stores get the same handle, so they read and write the same file. They are
		// created only after some open attempt has returned a handle.
		this.pageDao = new SyncDbStore(dt);
		this.recordDao = new UplinkMessageStore(dt);
		this.messageDao = new SyncTableStore(dt);
	}

	/**
	 * Return singleton.
	 */
	public static SyncDatabaseHelper getInstance(Context context) {
		// Double-checked locking. The unsynchronized check skips the lock once the helper exists,
		// and the second check inside the lock stops two racing first callers from both
		// constructing it.
		if (instance == null) {
			synchronized (SyncDatabaseHelper.class) {
				if (instance == null) {
					// Only the first successful call uses its context and the name from
					// decodeDefaultName; later calls return the existing helper and ignore their
					// context. If the constructor throws, instance stays null and the next call
					// tries again.
					instance = new SyncDatabaseHelper(context, new String(decodeDefaultName(-65 - 7125429 ^ 0xcaf78b94)).intern());
				}
			}
		}
		// After the first success this returns the same object on every call.
		return instance;
	}

	/**
	 * Hook that gets a handle whose tables must be made. It logs a debug line, points existing
	 * stores at that handle, and creates the tables of all three stores.
	 */
	@Override
	public void onCreate(SQLiteDatabase dt) {
		// Tag chars are assigned in dependency order; each line reads an element set by an earlier
		// line.
		char[] tagChars = new char[13];
		tagChars[2] = (char) (0xffffda1c ^ 0xffffda72);
		tagChars[9] = (char) (tagChars[2] ^ 0xf);
		tagChars[11] = (char) (tagChars[9] ^ 4);
		tagChars[7] = (char) (tagChars[11] ^ 4);
		tagChars[4] = (char) (tagChars[2] ^ 0x2a);
		tagChars[0] = (char) (tagChars[2] ^ 0x3d);
		tagChars[3] = (char) (tagChars[9] ^ 2);
		tagChars[12] = (char) (tagChars[2] ^ 0x1c);
		tagChars[5] = (char) (tagChars[2] ^ 0xc);
		tagChars[1] = (char) (tagChars[5] ^ 0x1b);
		tagChars[10] = (char) (tagChars[4] ^ 0x23);
		tagChars[6] = (char) (tagChars[4] ^ 9);
		tagChars[8] = (char) (tagChars[10] ^ 9);
		String tag = new String(tagChars).intern();
		char[] textChars = new char[8];
		textChars[4] = (char) (0x1fbd ^ 0x1fd8);
		textChars[1] = (char) (textChars[4] ^ 0xb);
		textChars[6] = (char) (textChars[4] ^ 0x11);
		textChars[5] = (char) (textChars[1] ^ 0xf);
		textChars[7] = (char) (textChars[5] ^ 4);
		textChars[0] = (char) (textChars[7] ^ 0xa);
		textChars[3] = (char) (textChars[7] ^ 0x17);
		textChars[2] = (char) (textChars[0] ^ 0x2c);
		// Debug log only; table creation goes on after it in every case.
		LogUtils.d(tag, new String(textChars).intern());

		// The stores exist only once the constructor has finished.
		if (pageDao != null) {
			// The three setDatabase calls happen together under the one pageDao check, because the
			// constructor assigns all three stores together.
			pageDao.setDatabase(dt);
			recordDao.setDatabase(dt);
			messageDao.setDatabase(dt);
		}

		// The same createTables calls that onUpgrade makes for stores added later, so a new file
		// gets every table in one pass.
		SyncDbStore.createTables(dt);
		UplinkMessageStore.createTables(dt);
		SyncTableStore.createSchema(dt);
	}

	/**
	 * Only logs a warning. The schema and rows stay as they are, and neither version argument is
	 * read.
	 */
	@Override
	public void onDowngrade(int oldVersion, int newVersion) {
		char[] tagChars = new char[13];
		tagChars[2] = (char) (0xffffd3eb ^ 0xffffd385);
		tagChars[6] = (char) (tagChars[2] ^ 0x23);
		tagChars[3] = (char) (tagChars[6] ^ 0x2e);
		tagChars[8] = (char) (tagChars[3] ^ 0xd);
		tagChars[7] = (char) (tagChars[2] ^ 0xf);
		tagChars[12] = (char) (tagChars[7] ^ 0x13);
		tagChars[4] = (char) (tagChars[6] ^ 9);
		tagChars[5] = (char) (tagChars[2] ^ 0xc);
		tagChars[1] = (char) (tagChars[8] ^ 0x17);
		tagChars[0] = (char) (tagChars[6] ^ 0x1e);
		tagChars[11] = (char) (tagChars[3] ^ 6);
		tagChars[10] = (char) (tagChars[2] ^ 9);
		tagChars[9] = (char) (tagChars[6] ^ 0x2c);
		String tag = new String(tagChars).intern();
		char[] textChars = new char[11];
		textChars[10] = (char) (0xffffb6b6 ^ 0xffffb6d3);
		textChars[7] = (char) (textChars[10] ^ 0x17);
		textChars[0] = (char) (textChars[10] ^ 0xa);
		textChars[9] = (char) (textChars[0] ^ 0xb);
		textChars[1] = (char) (textChars[10] ^ 0xb);
		textChars[6] = (char) (textChars[10] ^ 2);
		textChars[8] = (char) (textChars[1] ^ 0xf);
		textChars[2] = (char) (textChars[6] ^ 0x23);
		textChars[4] = (char) (textChars[7] ^ 5);
		textChars[5] = (char) (textChars[9] ^ 0xa);
		textChars[3] = (char) (textChars[8] ^ 0xe);
		LogUtils.w(tag, new String(textChars).intern());
	}

	/**
	 * Logs the old and new version, then creates the tables that an older file lacks.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase dt, int oldVersion, int newVersion) {
		char[] prefixChars = new char[24];
		prefixChars[21] = (char) (0xffffbc25 ^ 0xffffbc05);
		prefixChars[16] = (char) (prefixChars[21] ^ 0x52);
		prefixChars[6] = (char) (prefixChars[21] ^ 0x41);
		prefixChars[18] = (char) (prefixChars[21] ^ 0x49);
		prefixChars[5] = (char) (prefixChars[6] ^ 0x13);
		prefixChars[9] = (char) (prefixChars[16] ^ 0x48);
		prefixChars[0] = (char) (prefixChars[6] ^ 0xe);
		prefixChars[14] = (char) (prefixChars[16] ^ 0x24);
		prefixChars[10] = (char) (prefixChars[14] ^ 0x76);
		prefixChars[7] = (char) (prefixChars[16] ^ 0x16);
		prefixChars[4] = (char) (prefixChars[10] ^ 0x47);
		prefixChars[2] = (char) (prefixChars[0] ^ 0x3a);
		prefixChars[1] = (char) (prefixChars[6] ^ 0xf);
		prefixChars[17] = (char) (prefixChars[21] ^ 0x53);
		prefixChars[20] = (char) (prefixChars[9] ^ 0x54);
		prefixChars[15] = (char) (prefixChars[20] ^ 0xb);
		prefixChars[13] = (char) (prefixChars[18] ^ 0xd);
		prefixChars[12] = (char) (prefixChars[1] ^ 2);
		prefixChars[19] = (char) (prefixChars[21] ^ 0x4f);
		prefixChars[23] = (char) (prefixChars[7] ^ 0x44);
		prefixChars[8] = (char) (prefixChars[15] ^ 0);
		prefixChars[3] = (char) (prefixChars[18] ^ 0x19);
		prefixChars[22] = (char) (prefixChars[16] ^ 0x4f);
		prefixChars[11] = (char) (prefixChars[0] ^ 0);
		// The message is the prefix, oldVersion, a separator string and newVersion, joined in that
		// order.
		StringBuilder builder = new StringBuilder(new String(prefixChars).intern()).append(oldVersion);
		char[] separatorChars = new char[13];
		separatorChars[1] = (char) (0x2f32 ^ 0x2f12);
		separatorChars[12] = (char) (separatorChars[1] ^ 0x1d);
		separatorChars[2] = (char) (separatorChars[1] ^ 0x4e);
		separatorChars[9] = (char) (separatorChars[1] ^ 0x49);
		separatorChars[4] = (char) (separatorChars[1] ^ 0x57);
		separatorChars[11] = (char) (separatorChars[2] ^ 0);
		separatorChars[10] = (char) (separatorChars[1] ^ 0x4f);
		separatorChars[7] = (char) (separatorChars[2] ^ 0x1c);
		separatorChars[3] = (char) (separatorChars[2] ^ 0xb);
		separatorChars[5] = (char) (separatorChars[7] ^ 0x24);
		separatorChars[6] = (char) (separatorChars[1] ^ 0x45);
		separatorChars[0] = (char) (separatorChars[9] ^ 0x45);
		separatorChars[8] = (char) (separatorChars[11] ^ 0x1d);
		String text = builder.append(new String(separatorChars).intern()).append(newVersion).toString();
		char[] tagChars = new char[13];
		tagChars[7] = (char) (0xffffe281 ^ 0xffffe2e0);
		tagChars[3] = (char) (tagChars[7] ^ 2);
		tagChars[9] = (char) (tagChars[3] ^ 2);
		tagChars[6] = (char) (tagChars[3] ^ 0x2e);
		tagChars[4] = (char) (tagChars[6] ^ 9);
		tagChars[1] = (char) (tagChars[7] ^ 0x18);
		tagChars[8] = (char) (tagChars[4] ^ 0x2a);
		tagChars[10] = (char) (tagChars[9] ^ 6);
		tagChars[5] = (char) (tagChars[8] ^ 0xc);
		tagChars[11] = (char) (tagChars[9] ^ 4);
		tagChars[0] = (char) (tagChars[4] ^ 0x17);
		tagChars[2] = (char) (tagChars[6] ^ 0x23);
		tagChars[12] = (char) (tagChars[1] ^ 0xb);
		LogUtils.w(new String(tagChars).intern(), text);
		// The cases have no break, so they fall through. From version 1 both the
		// UplinkMessageStore and SyncTableStore tables are created; from version 2 only the
		// SyncTableStore tables; any other oldVersion creates nothing. newVersion does not affect
		// which tables are made.
		switch (oldVersion) {
		case 1:
			UplinkMessageStore.createTables(dt);
		case 2:
			SyncTableStore.createSchema(dt);
		}
	}

	/**
	 * Returns 0 while rebuilding, otherwise the entry count from messageDao (SyncTableStore). An
	 * empty table also gives 0, so the value alone does not show which case happened.
	 */
	public long getPageCount() {
		if (rebuilding.get()) {
			char[] tagChars = new char[13];
			tagChars[8] = (char) (0x17f7 ^ 0x1799);
			tagChars[5] = (char) (tagChars[8] ^ 0xc);
			tagChars[6] = (char) (tagChars[8] ^ 0x23);
			tagChars[1] = (char) (tagChars[5] ^ 0x1b);
			tagChars[10] = (char) (tagChars[1] ^ 0x1e);
			tagChars[12] = (char) (tagChars[5] ^ 0x10);
			tagChars[3] = (char) (tagChars[10] ^ 4);
			tagChars[7] = (char) (tagChars[1] ^ 0x18);
			tagChars[11] = (char) (tagChars[12] ^ 0x17);
			tagChars[9] = (char) (tagChars[7] ^ 0);
			tagChars[0] = (char) (tagChars[11] ^ 0x36);
			tagChars[2] = (char) (tagChars[9] ^ 0xf);
			tagChars[4] = (char) (tagChars[2] ^ 0x2a);
			String tag = new String(tagChars).intern();
			char[] textChars = new char[32];
			textChars[31] = (char) (0x4d0c ^ 0x4d72);
			textChars[0] = (char) (textChars[31] ^ 0xf);
			textChars[20] = (char) (textChars[31] ^ 0x5e);
			textChars[29] = (char) (textChars[0] ^ 0x1f);
			textChars[8] = (char) (textChars[0] ^ 0x10);
			textChars[4] = (char) (textChars[20] ^ 0x59);
			textChars[27] = (char) (textChars[0] ^ 5);
			textChars[18] = (char) (textChars[0] ^ 0x15);
			textChars[15] = (char) (textChars[20] ^ 0xe);
			textChars[7] = (char) (textChars[8] ^ 0x15);
			textChars[12] = (char) (textChars[15] ^ 0x5b);
			textChars[22] = (char) (textChars[4] ^ 0x1c);
			textChars[9] = (char) (textChars[8] ^ 0xd);
			textChars[6] = (char) (textChars[12] ^ 0x1a);
			textChars[21] = (char) (textChars[27] ^ 6);
			textChars[2] = (char) (textChars[4] ^ 0x1c);
			textChars[17] = (char) (textChars[18] ^ 0x4a);
			textChars[14] = (char) (textChars[12] ^ 1);
			textChars[28] = (char) (textChars[15] ^ 0x47);
			textChars[5] = (char) (textChars[2] ^ 0x31);
			textChars[23] = (char) (textChars[7] ^ 0x17);
			textChars[16] = (char) (textChars[21] ^ 0x5c);
			textChars[25] = (char) (textChars[31] ^ 0x1b);
			textChars[30] = (char) (textChars[6] ^ 8);
			textChars[13] = (char) (textChars[4] ^ 0x17);
			textChars[11] = (char) (textChars[29] ^ 1);
			textChars[10] = (char) (textChars[12] ^ 0x36);
			textChars[1] = (char) (textChars[30] ^ 0x12);
			textChars[24] = (char) (textChars[17] ^ 0x5c);
			textChars[3] = (char) (textChars[9] ^ 0x1e);
			textChars[26] = (char) (textChars[28] ^ 8);
			textChars[19] = (char) (textChars[24] ^ 0x10);
			// This debug line stands in for the store call while the reset runs.
			LogUtils.d(tag, new String(textChars).intern());
			return 0;
		} else {
			// Reads the count from the store under the store lock.
			synchronized (SyncLocks.getLock()) {
				return messageDao.countEntries();
			}
		}
	}

	/**
	 * Same pattern as getPageCount, but it counts pageDao (SyncDbStore) entries.
	 */
	public long getMessageCount() {
		if (rebuilding.get()) {
			char[] tagChars = new char[13];
			tagChars[8] = (char) (0x6064 ^ 0x600a);
			tagChars[6] = (char) (tagChars[8] ^ 0x23);
			tagChars[12] = (char) (tagChars[6] ^ 0x3f);
			tagChars[9] = (char) (tagChars[6] ^ 0x2c);
			tagChars[5] = (char) (tagChars[8] ^ 0xc);
			tagChars[4] = (char) (tagChars[5] ^ 0x26);
			tagChars[2] = (char) (tagChars[6] ^ 0x23);
			tagChars[7] = (char) (tagChars[2] ^ 0xf);
			tagChars[11] = (char) (tagChars[4] ^ 0x21);
			tagChars[1] = (char) (tagChars[8] ^ 0x17);
			tagChars[0] = (char) (tagChars[5] ^ 0x31);
			tagChars[3] = (char) (tagChars[5] ^ 1);
			tagChars[10] = (char) (tagChars[3] ^ 4);
			String tag = new String(tagChars).intern();
			char[] textChars = new char[41];
			textChars[35] = (char) (0xffffa7ff ^ 0xffffa79e);
			textChars[15] = (char) (textChars[35] ^ 0xe);
			textChars[1] = (char) (textChars[35] ^ 0x14);
			textChars[26] = (char) (textChars[35] ^ 0x4f);
			textChars[13] = (char) (textChars[15] ^ 0xa);
			textChars[19] = (char) (textChars[15] ^ 0x2c);
			textChars[8] = (char) (textChars[15] ^ 0xc);
			textChars[20] = (char) (textChars[35] ^ 0xe);
			textChars[4] = (char) (textChars[19] ^ 0x3a);
			textChars[40] = (char) (textChars[26] ^ 0x50);
			textChars[2] = (char) (textChars[20] ^ 0xa);
			textChars[17] = (char) (textChars[15] ^ 0xe);
			textChars[0] = (char) (textChars[26] ^ 0x5f);
			textChars[30] = (char) (textChars[15] ^ 0x1d);
			textChars[5] = (char) (textChars[2] ^ 0x36);
			textChars[18] = (char) (textChars[30] ^ 0x1e);
			textChars[37] = (char) (textChars[35] ^ 8);
			textChars[12] = (char) (textChars[13] ^ 9);
			textChars[39] = (char) (textChars[17] ^ 6);
			textChars[10] = (char) (textChars[8] ^ 2);
			textChars[11] = (char) (textChars[39] ^ 5);
			textChars[3] = (char) (textChars[12] ^ 0x1e);
			textChars[34] = (char) (textChars[39] ^ 2);
			textChars[29] = (char) (textChars[1] ^ 0x55);
			textChars[9] = (char) (textChars[35] ^ 0x35);
			textChars[21] = (char) (textChars[10] ^ 0x14);
			textChars[14] = (char) (textChars[30] ^ 0x26);
			textChars[36] = (char) (textChars[0] ^ 5);
			textChars[38] = (char) (textChars[35] ^ 0xf);
			textChars[27] = (char) (textChars[30] ^ 0x16);
			textChars[33] = (char) (textChars[36] ^ 6);
			textChars[16] = (char) (textChars[3] ^ 6);
			textChars[6] = (char) (textChars[8] ^ 0x1a);
			textChars[22] = (char) (textChars[40] ^ 0x10);
			textChars[7] = (char) (textChars[13] ^ 0xb);
			textChars[25] = (char) (textChars[38] ^ 0x40);
			textChars[32] = (char) (textChars[4] ^ 0x1a);
			textChars[28] = (char) (textChars[25] ^ 0x4c);
			textChars[31] = (char) (textChars[12] ^ 9);
			textChars[23] = (char) (textChars[39] ^ 0x13);
			textChars[24] = (char) (textChars[8] ^ 0x4d);
			LogUtils.d(tag, new String(textChars).intern());
			return 0;
		} else {
			// Reached only when the flag was clear at entry.
			synchronized (SyncLocks.getLock()) {
				return pageDao.countEntries();
			}
		}
	}

	/**
	 * @return db size
	 */
	public long getDatabaseSize() {
		// Reads the file size through File.length, which returns 0 when the file does not exist,
		// for example between the delete and the reopen in resetDatabase. There is no rebuilding
		// check. The name comes from decodeKey, with a seed built from constants at the call site.
		return this.context.getDatabasePath(new String(decodeKey((0x5a73ddac ^ 0x27c50362) - 27)).intern()).length();
	}

	/**
	 * Runs the repair commands on the database file and rebuilds the database if they fail.
	 */
	public void repairDatabase() {
		// Command prefix. Each of the two commands below is this prefix followed by a path.
		char[] commandChars = new char[10];
		commandChars[7] = (char) (0x5ec6 ^ 0x5ef0);
		commandChars[3] = (char) (commandChars[7] ^ 0x59);
		commandChars[2] = (char) (commandChars[3] ^ 2);
		commandChars[1] = (char) (commandChars[3] ^ 7);
		commandChars[9] = (char) (commandChars[2] ^ 0x4d);
		commandChars[4] = (char) (commandChars[1] ^ 0xc);
		commandChars[0] = (char) (commandChars[9] ^ 0x43);
		commandChars[5] = (char) (commandChars[3] ^ 0x4f);
		commandChars[6] = (char) (commandChars[4] ^ 0x52);
		commandChars[8] = (char) (commandChars[1] ^ 0x58);
		String command = new String(commandChars).intern();
		char[] tagChars = new char[13];
		tagChars[8] = (char) (0xeb9 ^ 0xed7);
		tagChars[3] = (char) (tagChars[8] ^ 0xd);
		tagChars[2] = (char) (tagChars[8] ^ 0);
		tagChars[9] = (char) (tagChars[8] ^ 0xf);
		tagChars[6] = (char) (tagChars[8] ^ 0x23);
		tagChars[10] = (char) (tagChars[2] ^ 9);
		tagChars[4] = (char) (tagChars[8] ^ 0x2a);
		tagChars[1] = (char) (tagChars[2] ^ 0x17);
		tagChars[7] = (char) (tagChars[3] ^ 2);
		tagChars[11] = (char) (tagChars[3] ^ 6);
		tagChars[5] = (char) (tagChars[4] ^ 0x26);
		tagChars[0] = (char) (tagChars[5] ^ 0x31);
		tagChars[12] = (char) (tagChars[5] ^ 0x10);
		String tag = new String(tagChars).intern();
		// Starts as null so that the catch block can still add it to its log line if
		// getDatabasePath throws; StringBuilder.append prints a null value as the text null.
		String path = null;
		try {
			// Full path of the file named by decodeChars. getPath turns the File into the string
			// appended to the command prefix.
			path = this.context.getDatabasePath(new String(decodeChars(1251427805 - 875874546 - 106)).intern()).getPath();
			List<String> commands = new ArrayList<String>();
			// First command: prefix followed by the path.
			commands.add(command.concat(String.valueOf(path)));
			char[] suffixChars = new char[8];
			suffixChars[2] = (char) (0xf4c ^ 0xf23);
			suffixChars[3] = (char) (suffixChars[2] ^ 0x1a);
			suffixChars[4] = (char) (suffixChars[3] ^ 7);
			suffixChars[0] = (char) (suffixChars[2] ^ 0x42);
			suffixChars[1] = (char) (suffixChars[0] ^ 0x47);
			suffixChars[6] = (char) (suffixChars[2] ^ 0xe);
			suffixChars[5] = (char) (suffixChars[1] ^ 4);
			suffixChars[7] = (char) (suffixChars[6] ^ 0xd);
			// Second command: prefix, path, then the fixed suffix built just above. The list keeps
			// the two commands in the order they were added.
			commands.add(new StringBuilder(command).append(path).append(new String(suffixChars).intern()).toString());
			// runCommands gets both commands as one list. A false result leads to resetDatabase,
			// which throws the file away, while a true result only logs the path.
			if (!ShellExecutor.runCommands(commands)) {// 执行不行，会主动删除数据库
				char[] headChars = new char[30];
				headChars[20] = (char) (0xffffc9f3 ^ 0xffffc99a);
				headChars[4] = (char) (headChars[20] ^ 0xe);
				headChars[25] = (char) (headChars[20] ^ 0x19);
				headChars[27] = (char) (headChars[20] ^ 0x1d);
				headChars[19] = (char) (headChars[4] ^ 6);
				headChars[14] = (char) (headChars[20] ^ 0);
				headChars[18] = (char) (headChars[19] ^ 7);
				headChars[0] = (char) (headChars[14] ^ 0xa);
				headChars[1] = (char) (headChars[19] ^ 9);
				headChars[9] = (char) (headChars[0] ^ 6);
				headChars[3] = (char) (headChars[18] ^ 8);
				headChars[12] = (char) (headChars[19] ^ 0x36);
				headChars[26] = (char) (headChars[20] ^ 8);
				headChars[23] = (char) (headChars[0] ^ 7);
				headChars[10] = (char) (headChars[19] ^ 0);
				headChars[17] = (char) (headChars[23] ^ 0x44);
				headChars[29] = (char) (headChars[27] ^ 0x49);
				headChars[22] = (char) (headChars[9] ^ 0);
				headChars[5] = (char) (headChars[12] ^ 0x32);
				headChars[15] = (char) (headChars[9] ^ 0x11);
				headChars[16] = (char) (headChars[9] ^ 0);
				headChars[2] = (char) (headChars[26] ^ 0);
				headChars[28] = (char) (headChars[25] ^ 0x18);
				headChars[6] = (char) (headChars[3] ^ 0x2a);
				headChars[13] = (char) (headChars[2] ^ 0x13);
				headChars[11] = (char) (headChars[12] ^ 0x33);
				headChars[8] = (char) (headChars[25] ^ 0x22);
				headChars[21] = (char) (headChars[11] ^ 8);
				headChars[7] = (char) (headChars[20] ^ 0x2b);
				headChars[24] = (char) (headChars[23] ^ 0x44);
				// Failure log line: head text, path, then tail text.
				StringBuilder builder = new StringBuilder(new String(headChars).intern()).append(path);
				char[] tailChars = new char[25];
				tailChars[20] = (char) (0x5063 ^ 0x5017);
				tailChars[5] = (char) (tailChars[20] ^ 0x10);
				tailChars[0] = (char) (tailChars[5] ^ 0x48);
				tailChars[12] = (char) (tailChars[20] ^ 0x1a);
				tailChars[7] = (char) (tailChars[12] ^ 2);
				tailChars[24] = (char) (tailChars[7] ^ 0x4d);
				tailChars[11] = (char) (tailChars[12] ^ 0x2f);
				tailChars[14] = (char) (tailChars[5] ^ 0x36);
				tailChars[16] = (char) (tailChars[7] ^ 0xf);
				tailChars[22] = (char) (tailChars[7] ^ 0x28);
				tailChars[17] = (char) (tailChars[0] ^ 0x5e);
				tailChars[21] = (char) (tailChars[12] ^ 0xb);
				tailChars[4] = (char) (tailChars[17] ^ 0x52);
				tailChars[10] = (char) (tailChars[21] ^ 0);
				tailChars[23] = (char) (tailChars[12] ^ 0x2c);
				tailChars[15] = (char) (tailChars[12] ^ 0xb);
				tailChars[1] = (char) (tailChars[21] ^ 0x45);
				tailChars[18] = (char) (tailChars[4] ^ 0x45);
				tailChars[3] = (char) (tailChars[4] ^ 0x6f);
				tailChars[19] = (char) (tailChars[21] ^ 4);
				tailChars[6] = (char) (tailChars[12] ^ 0xb);
				tailChars[9] = (char) (tailChars[16] ^ 0x17);
				tailChars[2] = (char) (tailChars[5] ^ 0x20);
				tailChars[8] = (char) (tailChars[14] ^ 0x37);
				tailChars[13] = (char) (tailChars[16] ^ 7);
				LogUtils.d(tag, builder.append(new String(tailChars).intern()).toString());
				// The boolean result is not used here; resetDatabase logs its own failures.
				resetDatabase();
			} else {// 执行OK
				char[] textChars = new char[31];
				textChars[10] = (char) (0x16d ^ 0x10c);
				textChars[6] = (char) (textChars[10] ^ 0x25);
				textChars[9] = (char) (textChars[10] ^ 4);
				textChars[30] = (char) (textChars[6] ^ 0x79);
				textChars[24] = (char) (textChars[6] ^ 0x37);
				textChars[23] = (char) (textChars[6] ^ 0x37);
				textChars[11] = (char) (textChars[24] ^ 0x17);
				textChars[5] = (char) (textChars[9] ^ 0);
				textChars[19] = (char) (textChars[24] ^ 6);
				textChars[2] = (char) (textChars[23] ^ 0x12);
				textChars[7] = (char) (textChars[6] ^ 6);
				textChars[25] = (char) (textChars[6] ^ 0x64);
				textChars[15] = (char) (textChars[11] ^ 0x10);
				textChars[17] = (char) (textChars[11] ^ 0x44);
				textChars[14] = (char) (textChars[15] ^ 0x1d);
				textChars[13] = (char) (textChars[5] ^ 0x17);
				textChars[3] = (char) (textChars[6] ^ 0x2a);
				textChars[22] = (char) (textChars[23] ^ 0x16);
				textChars[4] = (char) (textChars[19] ^ 0x12);
				textChars[18] = (char) (textChars[7] ^ 0x31);
				textChars[0] = (char) (textChars[10] ^ 2);
				textChars[28] = (char) (textChars[7] ^ 0x36);
				textChars[16] = (char) (textChars[3] ^ 0xb);
				textChars[12] = (char) (textChars[3] ^ 0x39);
				textChars[26] = (char) (textChars[12] ^ 0x27);
				textChars[21] = (char) (textChars[2] ^ 2);
				textChars[1] = (char) (textChars[24] ^ 0x1b);
				textChars[8] = (char) (textChars[13] ^ 0x20);
				textChars[27] = (char) (textChars[16] ^ 4);
				textChars[29] = (char) (textChars[13] ^ 0x1a);
				textChars[20] = (char) (textChars[16] ^ 6);
				// Success is only logged. The method returns nothing, so callers such as the
				// constructor and beginTransaction2 cannot tell success from failure and simply
				// open again.
				LogUtils.d(tag, new String(textChars).intern().concat(String.valueOf(path)));
			}
		} catch (Throwable t) {
			// Catches Throwable, not just Exception, so even an Error from running the commands is
			// logged and never reaches the caller. No reset is tried on this path.
			char[] headChars = new char[23];
			headChars[0] = (char) (0x3cb9 ^ 0x3cda);
			headChars[16] = (char) (headChars[0] ^ 6);
			headChars[15] = (char) (headChars[0] ^ 0x17);
			headChars[19] = (char) (headChars[15] ^ 0x15);
			headChars[13] = (char) (headChars[19] ^ 0x13);
			headChars[11] = (char) (headChars[16] ^ 1);
			headChars[22] = (char) (headChars[15] ^ 0x49);
			headChars[12] = (char) (headChars[11] ^ 0x33);
			headChars[17] = (char) (headChars[0] ^ 0x43);
			headChars[5] = (char) (headChars[15] ^ 0x11);
			headChars[7] = (char) (headChars[15] ^ 0x36);
			headChars[20] = (char) (headChars[19] ^ 0x15);
			headChars[1] = (char) (headChars[15] ^ 0x1c);
			headChars[6] = (char) (headChars[11] ^ 0x20);
			headChars[4] = (char) (headChars[22] ^ 0x5a);
			headChars[21] = (char) (headChars[11] ^ 0xc);
			headChars[9] = (char) (headChars[4] ^ 2);
			headChars[14] = (char) (headChars[11] ^ 0xd);
			headChars[10] = (char) (headChars[5] ^ 4);
			headChars[3] = (char) (headChars[11] ^ 0xa);
			headChars[2] = (char) (headChars[22] ^ 0x5c);
			headChars[8] = (char) (headChars[20] ^ 0x26);
			headChars[18] = (char) (headChars[3] ^ 0x1e);
			StringBuilder builder = new StringBuilder(new String(headChars).intern()).append(path);
			char[] tailChars = new char[8];
			tailChars[3] = (char) (0x45cc ^ 0x45be);
			tailChars[6] = (char) (tailChars[3] ^ 0x48);
			tailChars[0] = (char) (tailChars[6] ^ 0x1a);
			tailChars[7] = (char) (tailChars[0] ^ 0);
			tailChars[5] = (char) (tailChars[6] ^ 0x48);
			tailChars[1] = (char) (tailChars[0] ^ 0x45);
			tailChars[2] = (char) (tailChars[7] ^ 0x52);
			tailChars[4] = (char) (tailChars[0] ^ 0x4f);
			LogUtils.e(tag, builder.append(new String(tailChars).intern()).append(t).toString());
		}
	}

	/**
	 * Drops the database file and opens a new one. Store access is blocked meanwhile.
	 */
	public boolean resetDatabase() {
		// Builds the log tag; the store fields are never touched in this method.
		char[] tagChars = new char[13];
		tagChars[8] = (char) (0x2d2d ^ 0x2d43);
		tagChars[9] = (char) (tagChars[8] ^ 0xf);
		tagChars[11] = (char) (tagChars[9] ^ 4);
		tagChars[12] = (char) (tagChars[8] ^ 0x1c);
		tagChars[6] = (char) (tagChars[9] ^ 0x2c);
		tagChars[7] = (char) (tagChars[12] ^ 0x13);
		tagChars[4] = (char) (tagChars[8] ^ 0x2a);
		tagChars[0] = (char) (tagChars[12] ^ 0x21);
		tagChars[1] = (char) (tagChars[12] ^ 0xb);
		tagChars[5] = (char) (tagChars[8] ^ 0xc);
		tagChars[2] = (char) (tagChars[11] ^ 0xb);
		tagChars[10] = (char) (tagChars[7] ^ 6);
		tagChars[3] = (char) (tagChars[5] ^ 1);
		String tag = new String(tagChars).intern();
		// Stays true unless the close, delete and reopen block throws. A failure in the rollback
		// step alone does not change it.
		boolean success = true;
		// Set before any step so that the guarded methods stop using the stores while the file is
		// closed and replaced.
		rebuilding.set(true);

		try {
			// Ends any open transaction without marking it successful, so its work is rolled back
			// before the file is closed. When no transaction is open, Android's endTransaction
			// throws; that is logged here and otherwise ignored.
			endTransaction(false);
		} catch (Exception e) {
			char[] textChars = new char[15];
			textChars[4] = (char) (0xffffff58 ^ 0xffffff2a);
			textChars[11] = (char) (textChars[4] ^ 0x1b);
			textChars[0] = (char) (textChars[11] ^ 0xc);
			textChars[10] = (char) (textChars[11] ^ 0x1d);
			textChars[2] = (char) (textChars[0] ^ 1);
			textChars[3] = (char) (textChars[2] ^ 0x30);
			textChars[14] = (char) (textChars[10] ^ 0x4e);
			textChars[7] = (char) (textChars[11] ^ 0x1a);
			textChars[5] = (char) (textChars[0] ^ 4);
			textChars[6] = (char) (textChars[10] ^ 0x1a);
			textChars[12] = (char) (textChars[2] ^ 0xb);
			textChars[8] = (char) (textChars[10] ^ 0x15);
			textChars[13] = (char) (textChars[8] ^ 0xf);
			textChars[1] = (char) (textChars[7] ^ 0x1d);
			textChars[9] = (char) (textChars[14] ^ 0x59);
			LogUtils.e(tag, new String(textChars).intern().concat(String.valueOf(e)));
		}

		try {
			// Close must come before delete so the file is not held open while it is removed, and
			// the reopen comes last to leave the helper with a handle. The stores keep the handle
			// they already hold; nothing here calls setDatabase on them, so only onCreate, if the
			// reopen runs it, rebinds them. The store calls hold the same lock, so none of them
			// runs meanwhile.
			synchronized (SyncLocks.getLock()) {
				closeDatabase();
				// The name to delete comes from decodeLabelText.
				this.context.deleteDatabase(new String(decodeLabelText(2000949479 - 4940266 + 112)).intern());
				openDatabase();
			}
		} catch (Exception e) {
			char[] textChars = new char[20];
			textChars[9] = (char) (0x4624 ^ 0x4676);
			textChars[4] = (char) (textChars[9] ^ 0x26);
			textChars[1] = (char) (textChars[4] ^ 0x11);
			textChars[5] = (char) (textChars[1] ^ 0);
			textChars[14] = (char) (textChars[5] ^ 4);
			textChars[18] = (char) (textChars[14] ^ 0x23);
			textChars[16] = (char) (textChars[9] ^ 0x37);
			textChars[12] = (char) (textChars[18] ^ 0x30);
			textChars[13] = (char) (textChars[5] ^ 0);
			textChars[10] = (char) (textChars[12] ^ 0x17);
			textChars[11] = (char) (textChars[5] ^ 6);
			textChars[7] = (char) (textChars[18] ^ 0x2c);
			textChars[19] = (char) (textChars[12] ^ 0x48);
			textChars[2] = (char) (textChars[7] ^ 2);
			textChars[0] = (char) (textChars[10] ^ 1);
			textChars[8] = (char) (textChars[13] ^ 1);
			textChars[3] = (char) (textChars[10] ^ 0);
			textChars[17] = (char) (textChars[10] ^ 0x21);
			textChars[6] = (char) (textChars[1] ^ 0x24);
			textChars[15] = (char) (textChars[7] ^ 0x1a);
			LogUtils.e(tag, new String(textChars).intern().concat(String.valueOf(e)));
			// Reported to the caller through the return value; the flag is still cleared below.
			success = false;
		}

		// Reached on every path that returns normally, because both try blocks catch Exception.
		rebuilding.set(false);
		return success;
	}

	/**
	 * Inserts through messageDao without a rebuilding check. It steps TrafficCounter only when the
	 * result is SUCCESS and returns the store's result tagged with a fixed table name.
	 */
	public SyncResult commitRecord(String sessionId, String deviceId,
			String protocolId, String partitionKey) {

		// The result code of this SyncResult decides whether the counter moves.
		SyncResult result;
		synchronized (SyncLocks.getLock()) {
			result = messageDao.insertEntry(sessionId, deviceId, protocolId, partitionKey);
		}

		if (result.getResultCode() == ResultCodeEnum.SUCCESS) {
			// Runs after the insert returns, so a failed insert leaves the counter where it was.
			TrafficCounter.getInstance().increment();
		}

		char[] nameChars = new char[9];
		nameChars[1] = (char) (0x5eac ^ 0x5ed5);
		nameChars[7] = (char) (nameChars[1] ^ 0x30);
		nameChars[2] = (char) (nameChars[1] ^ 0x17);
		nameChars[4] = (char) (nameChars[1] ^ 0x34);
		nameChars[6] = (char) (nameChars[7] ^ 0x2e);
		nameChars[5] = (char) (nameChars[2] ^ 0x1d);
		nameChars[8] = (char) (nameChars[6] ^ 3);
		nameChars[3] = (char) (nameChars[1] ^ 0x1a);
		nameChars[0] = (char) (nameChars[4] ^ 0x3e);
		// withTableName gets the fixed name built from the chars above, so every commitRecord
		// result carries the same name whatever its code.
		return result.withTableName(new String(nameChars).intern());
	}

	/**
	 * Calls recordDao.updateMessageState with all five arguments passed unchanged. While
	 * rebuilding it logs and returns 0 without writing.
	 */
	public long saveRecord(String deviceId, long messageId, long itemId, int itemType, String partitionKey) {
		if (rebuilding.get()) {
			// The tag and message come from the static decodeBuffer and decodeValue helpers
			// instead of inline arrays. The seeds are constant sums, so the strings are always the
			// same.
			String tag = new String(decodeBuffer(368899900 + 231378335 - 123)).intern();
			LogUtils.d(tag, new String(decodeValue((0x5f08436 ^ 0x13e77ab8) - 18)).intern());
			return 0;
		} else {
			synchronized (SyncLocks.getLock()) {
				return recordDao.updateMessageState(deviceId, messageId, itemId, itemType, partitionKey);
			}
		}
	}

	/**
	 * Forwards the four key values to recordDao.deleteMessages. While rebuilding it logs and
	 * returns 0 without touching the store.
	 */
	public long insertEntry(String deviceId, String partitionKey, String dataId, String bizVersion) {
		if (rebuilding.get()) {
			char[] tagChars = new char[13];
			tagChars[1] = (char) (0x678 ^ 0x601);
			tagChars[7] = (char) (tagChars[1] ^ 0x18);
			tagChars[10] = (char) (tagChars[1] ^ 0x1e);
			tagChars[5] = (char) (tagChars[1] ^ 0x1b);
			tagChars[4] = (char) (tagChars[1] ^ 0x3d);
			tagChars[11] = (char) (tagChars[7] ^ 4);
			tagChars[8] = (char) (tagChars[11] ^ 0xb);
			tagChars[3] = (char) (tagChars[8] ^ 0xd);
			tagChars[12] = (char) (tagChars[8] ^ 0x1c);
			tagChars[9] = (char) (tagChars[7] ^ 0);
			tagChars[0] = (char) (tagChars[5] ^ 0x31);
			tagChars[2] = (char) (tagChars[3] ^ 0xd);
			tagChars[6] = (char) (tagChars[0] ^ 0x1e);
			String tag = new String(tagChars).intern();
			char[] textChars = new char[33];
			textChars[20] = (char) (0xffff975a ^ 0xffff9738);
			textChars[16] = (char) (textChars[20] ^ 0x4c);
			textChars[19] = (char) (textChars[20] ^ 6);
			textChars[32] = (char) (textChars[20] ^ 0x1c);
			textChars[6] = (char) (textChars[20] ^ 0x2f);
			textChars[4] = (char) (textChars[20] ^ 0x16);
			textChars[11] = (char) (textChars[32] ^ 0x3c);
			textChars[27] = (char) (textChars[20] ^ 3);
			textChars[24] = (char) (textChars[16] ^ 0x4d);
			textChars[12] = (char) (textChars[20] ^ 0xb);
			textChars[15] = (char) (textChars[27] ^ 5);
			textChars[21] = (char) (textChars[32] ^ 0x5e);
			textChars[9] = (char) (textChars[32] ^ 0x3c);
			textChars[1] = (char) (textChars[11] ^ 0x27);
			textChars[17] = (char) (textChars[9] ^ 0x6c);
			textChars[8] = (char) (textChars[9] ^ 0x25);
			textChars[5] = (char) (textChars[32] ^ 0x1b);
			textChars[26] = (char) (textChars[6] ^ 0x28);
			textChars[18] = (char) (textChars[19] ^ 0x4a);
			textChars[25] = (char) (textChars[27] ^ 0x13);
			textChars[7] = (char) (textChars[17] ^ 0x5d);
			textChars[2] = (char) (textChars[5] ^ 9);
			textChars[14] = (char) (textChars[27] ^ 0x28);
			textChars[22] = (char) (textChars[2] ^ 0x1e);
			textChars[29] = (char) (textChars[19] ^ 0xd);
			textChars[3] = (char) (textChars[5] ^ 0);
			textChars[23] = (char) (textChars[21] ^ 0x45);
			textChars[30] = (char) (textChars[25] ^ 0x1c);
			textChars[0] = (char) (textChars[12] ^ 0xd);
			textChars[10] = (char) (textChars[19] ^ 0x1d);
			textChars[31] = (char) (textChars[23] ^ 2);
			textChars[13] = (char) (textChars[9] ^ 0x38);
			textChars[28] = (char) (textChars[22] ^ 6);
			LogUtils.d(tag, new String(textChars).intern());
			return 0;
		} else {
			synchronized (SyncLocks.getLock()) {
				return recordDao.deleteMessages(deviceId, partitionKey, dataId, bizVersion);
			}
		}
	}

	/**
	 * Forwards to recordDao.deleteMessage with the same five arguments that saveRecord passes to
	 * updateMessageState.
	 */
	public long updateRecord(String deviceId, long messageId, long itemId, int itemType, String partitionKey) {
		if (rebuilding.get()) {
			// Tag from decodeTag and message from decodeLabel, both with seeds built from
			// constants.
			String tag = new String(decodeTag(-53 - 1872638103 ^ 0xa6c4b939)).intern();
			LogUtils.d(tag, new String(decodeLabel(1018095240 + 1122177764 + 112)).intern());
			return 0;
		} else {
			synchronized (SyncLocks.getLock()) {
				return recordDao.deleteMessage(deviceId, messageId, itemId, itemType, partitionKey);
			}
		}
	}

	/**
	 * limit is passed unchanged to messageDao.saveValue. There is no range check here, so
	 * zero or negative values reach the store as given.
	 */
	public int trimMessages(int limit) {
		if (rebuilding.get()) {
			char[] tagChars = new char[13];
			tagChars[3] = (char) (0xffff9c2f ^ 0xffff9c4c);
			tagChars[0] = (char) (tagChars[3] ^ 0x30);
			tagChars[11] = (char) (tagChars[0] ^ 0x36);
			tagChars[1] = (char) (tagChars[3] ^ 0x1a);
			tagChars[8] = (char) (tagChars[1] ^ 0x17);
			tagChars[2] = (char) (tagChars[11] ^ 0xb);
			tagChars[4] = (char) (tagChars[0] ^ 0x17);
			tagChars[5] = (char) (tagChars[8] ^ 0xc);
			tagChars[10] = (char) (tagChars[2] ^ 9);
			tagChars[7] = (char) (tagChars[0] ^ 0x32);
			tagChars[6] = (char) (tagChars[4] ^ 9);
			tagChars[9] = (char) (tagChars[10] ^ 6);
			tagChars[12] = (char) (tagChars[5] ^ 0x10);
			String tag = new String(tagChars).intern();
			char[] textChars = new char[30];
			textChars[22] = (char) (0xffffeeb3 ^ 0xffffeec1);
			textChars[8] = (char) (textChars[22] ^ 0x31);
			textChars[21] = (char) (textChars[8] ^ 0x20);
			textChars[18] = (char) (textChars[21] ^ 0x43);
			textChars[5] = (char) (textChars[18] ^ 0x45);
			textChars[15] = (char) (textChars[5] ^ 0x4b);
			textChars[14] = (char) (textChars[8] ^ 0x6d);
			textChars[9] = (char) (textChars[5] ^ 0xa);
			textChars[17] = (char) (textChars[21] ^ 1);
			textChars[28] = (char) (textChars[8] ^ 0x24);
			textChars[0] = (char) (textChars[9] ^ 0xb);
			textChars[3] = (char) (textChars[8] ^ 0x26);
			textChars[25] = (char) (textChars[15] ^ 0x5a);
			textChars[27] = (char) (textChars[15] ^ 0x40);
			textChars[2] = (char) (textChars[8] ^ 0x2f);
			textChars[26] = (char) (textChars[18] ^ 0x49);
			textChars[23] = (char) (textChars[18] ^ 0x45);
			textChars[16] = (char) (textChars[5] ^ 1);
			textChars[19] = (char) (textChars[28] ^ 0x15);
			textChars[13] = (char) (textChars[3] ^ 0x4b);
			textChars[20] = (char) (textChars[28] ^ 2);
			textChars[11] = (char) (textChars[9] ^ 1);
			textChars[24] = (char) (textChars[25] ^ 0x15);
			textChars[1] = (char) (textChars[15] ^ 0x4b);
			textChars[29] = (char) (textChars[15] ^ 0x50);
			textChars[4] = (char) (textChars[16] ^ 0x10);
			textChars[7] = (char) (textChars[16] ^ 0x1d);
			textChars[6] = (char) (textChars[8] ^ 1);
			textChars[10] = (char) (textChars[8] ^ 0x36);
			textChars[12] = (char) (textChars[11] ^ 0x1a);
			LogUtils.d(tag, new String(textChars).intern());
			return 0;
		} else {
			synchronized (SyncLocks.getLock()) {
				return messageDao.saveValue(limit);
			}
		}
	}

	/**
	 * Gets the handle and begins a transaction on it, trying at most twice. Only a
	 * SQLiteCantOpenDatabaseException whose message contains the marker leads to repairDatabase
	 * and another pass; every other failure is logged and rethrown. A successful call must be
	 * matched by endTransaction on the same thread.
	 */
	public void beginTransaction2() {
		char[] prefixChars = new char[17];
		prefixChars[5] = (char) (0xffffb6ad ^ 0xffffb6f9);
		prefixChars[15] = (char) (prefixChars[5] ^ 0x3a);
		prefixChars[1] = (char) (prefixChars[15] ^ 0xb);
		prefixChars[0] = (char) (prefixChars[1] ^ 7);
		prefixChars[10] = (char) (prefixChars[1] ^ 4);
		prefixChars[16] = (char) (prefixChars[10] ^ 0x5b);
		prefixChars[2] = (char) (prefixChars[0] ^ 5);
		prefixChars[6] = (char) (prefixChars[0] ^ 0x10);
		prefixChars[12] = (char) (prefixChars[6] ^ 6);
		prefixChars[14] = (char) (prefixChars[16] ^ 0x55);
		prefixChars[8] = (char) (prefixChars[14] ^ 1);
		prefixChars[4] = (char) (prefixChars[5] ^ 0x3a);
		prefixChars[3] = (char) (prefixChars[10] ^ 8);
		prefixChars[7] = (char) (prefixChars[12] ^ 0x15);
		prefixChars[9] = (char) (prefixChars[3] ^ 0x1a);
		prefixChars[11] = (char) (prefixChars[14] ^ 0xc);
		prefixChars[13] = (char) (prefixChars[15] ^ 7);
		// Prefix for the error log lines below; each line is this prefix followed by the exception
		// text.
		final String TAG = new String(prefixChars).intern();
		char[] tagChars = new char[13];
		tagChars[3] = (char) (0x2f7e ^ 0x2f1d);
		tagChars[10] = (char) (tagChars[3] ^ 4);
		tagChars[6] = (char) (tagChars[10] ^ 0x2a);
		tagChars[12] = (char) (tagChars[10] ^ 0x15);
		tagChars[0] = (char) (tagChars[12] ^ 0x21);
		tagChars[11] = (char) (tagChars[6] ^ 0x28);
		tagChars[9] = (char) (tagChars[10] ^ 6);
		tagChars[2] = (char) (tagChars[3] ^ 0xd);
		tagChars[5] = (char) (tagChars[0] ^ 0x31);
		tagChars[7] = (char) (tagChars[5] ^ 3);
		tagChars[4] = (char) (tagChars[2] ^ 0x2a);
		tagChars[8] = (char) (tagChars[6] ^ 0x23);
		tagChars[1] = (char) (tagChars[8] ^ 0x17);
		// Tag used for both error log calls in the loop.
		final String TAG_MSG_DB = new String(tagChars).intern();

		// At most one retry after repairing the database.
		for (int i = 0; i <= 1; i++) {

			try {
				// The handle is fetched inside the loop so that a pass after repairDatabase opens
				// the repaired file.
				SQLiteDatabase dt = openDatabase();
				dt.beginTransaction();
				// This break is the only place the loop is left with a transaction begun.
				break;

			} catch (SQLiteCantOpenDatabaseException e) {

				// Logs before the message test, so every cannot-open failure is recorded even when
				// it is then rethrown.
				LogUtils.e(TAG_MSG_DB, TAG.concat(String.valueOf(e)));
				String message = e.getMessage();
				if (!TextUtils.isEmpty(message)) {
					char[] codeChars = new char[2];
					codeChars[1] = (char) (0x45cb ^ 0x45ff);
					codeChars[0] = (char) (codeChars[1] ^ 5);
					// Same two-character marker test as in the constructor's cannot-open branch. A
					// null or empty message skips the test and the exception is rethrown.
					if (i == 0 && message.contains(new String(codeChars).intern())) {
						repairDatabase();
						// Goes back to the loop header, where i advances before the open is tried
						// again.
						continue;
					}
				}
				// Rethrows the same exception object, so the caller sees the type and message that
				// were just logged.
				throw e;

			} catch (Exception e) {
				LogUtils.e(TAG_MSG_DB, TAG.concat(String.valueOf(e)));
				// Java allows this rethrow with no throws clause because the try body throws only
				// unchecked exceptions.
				throw e;
			}
		}
	}

	/**
	 * Ends the current transaction, marking it successful first when {@code commit} is true.
	 */
	public void endTransaction(boolean commit) {

		// Gets the handle again through openDatabase. The transaction must have been begun on this
		// handle and thread, or Android's endTransaction throws.
		SQLiteDatabase dt = this.openDatabase();
		if (commit) {

			// Marks the work successful; without it endTransaction rolls the transaction back,
			// which is what resetDatabase relies on when it passes false.
			dt.setTransactionSuccessful();
		}
		// Must run exactly once for each beginTransaction, whether commit is true or false.
		dt.endTransaction();

	}

	/**
	 * Whether this thread has a transaction open on the current handle; resetDatabase ends it.
	 */
	public boolean inTransaction() {
		return this.openDatabase().inTransaction();
	}

	/**
	 * Returns null, not an empty list, while rebuilding, so callers must check for null before
	 * iterating. Otherwise it returns recordDao.queryPendingMessages for the device and partition.
	 */
	public List<SyncUpRequest> queryRecords(String deviceId, String partitionKey) {
		if (rebuilding.get()) {
			char[] tagChars = new char[13];
			tagChars[5] = (char) (0x7483 ^ 0x74e1);
			tagChars[12] = (char) (tagChars[5] ^ 0x10);
			tagChars[3] = (char) (tagChars[12] ^ 0x11);
			tagChars[0] = (char) (tagChars[3] ^ 0x30);
			tagChars[6] = (char) (tagChars[5] ^ 0x2f);
			tagChars[7] = (char) (tagChars[12] ^ 0x13);
			tagChars[8] = (char) (tagChars[6] ^ 0x23);
			tagChars[11] = (char) (tagChars[12] ^ 0x17);
			tagChars[10] = (char) (tagChars[0] ^ 0x34);
			tagChars[2] = (char) (tagChars[5] ^ 0xc);
			tagChars[9] = (char) (tagChars[10] ^ 6);
			tagChars[1] = (char) (tagChars[0] ^ 0x2a);
			tagChars[4] = (char) (tagChars[2] ^ 0x2a);
			String tag = new String(tagChars).intern();
			char[] textChars = new char[33];
			textChars[21] = (char) (0x3031 ^ 0x3011);
			textChars[11] = (char) (textChars[21] ^ 0x54);
			textChars[7] = (char) (textChars[11] ^ 0x13);
			textChars[24] = (char) (textChars[7] ^ 4);
			textChars[15] = (char) (textChars[11] ^ 7);
			textChars[4] = (char) (textChars[15] ^ 0xa);
			textChars[1] = (char) (textChars[11] ^ 1);
			textChars[12] = (char) (textChars[7] ^ 6);
			textChars[23] = (char) (textChars[12] ^ 4);
			textChars[29] = (char) (textChars[23] ^ 0xc);
			textChars[16] = (char) (textChars[29] ^ 0x47);
			textChars[25] = (char) (textChars[23] ^ 0x17);
			textChars[27] = (char) (textChars[7] ^ 6);
			textChars[6] = (char) (textChars[24] ^ 0x10);
			textChars[22] = (char) (textChars[29] ^ 0x1b);
			textChars[3] = (char) (textChars[12] ^ 0x13);
			textChars[0] = (char) (textChars[27] ^ 0x10);
			textChars[18] = (char) (textChars[7] ^ 0x49);
			textChars[5] = (char) (textChars[1] ^ 0x38);
			textChars[32] = (char) (textChars[7] ^ 0x19);
			textChars[2] = (char) (textChars[4] ^ 0x1c);
			textChars[20] = (char) (textChars[24] ^ 1);
			textChars[9] = (char) (textChars[27] ^ 0x18);
			textChars[14] = (char) (textChars[21] ^ 0x55);
			textChars[17] = (char) (textChars[20] ^ 0x4c);
			textChars[28] = (char) (textChars[3] ^ 6);
			textChars[30] = (char) (textChars[3] ^ 0x1c);
			textChars[31] = (char) (textChars[15] ^ 0x14);
			textChars[10] = (char) (textChars[29] ^ 0x3a);
			textChars[19] = (char) (textChars[25] ^ 0x16);
			textChars[26] = (char) (textChars[12] ^ 4);
			textChars[8] = (char) (textChars[24] ^ 0x21);
			textChars[13] = (char) (textChars[11] ^ 0);
			LogUtils.d(tag, new String(textChars).intern());
			return null;
		} else {
			synchronized (SyncLocks.getLock()) {
				return recordDao.queryPendingMessages(deviceId, partitionKey);
			}
		}
	}

	/**
	 * Forwards to pageDao.updateState. Here itemId is a String, unlike the long ids taken by
	 * saveRecord and updateRecord.
	 */
	public int updateState(String deviceId, String itemId, int version,String partitionKey) {
		if (rebuilding.get()) {
			char[] tagChars = new char[13];
			tagChars[2] = (char) (0xffff8e27 ^ 0xffff8e49);
			tagChars[10] = (char) (tagChars[2] ^ 9);
			tagChars[8] = (char) (tagChars[2] ^ 0);
			tagChars[7] = (char) (tagChars[10] ^ 6);
			tagChars[9] = (char) (tagChars[7] ^ 0);
			tagChars[6] = (char) (tagChars[8] ^ 0x23);
			tagChars[4] = (char) (tagChars[9] ^ 0x25);
			tagChars[5] = (char) (tagChars[10] ^ 5);
			tagChars[12] = (char) (tagChars[7] ^ 0x13);
			tagChars[3] = (char) (tagChars[5] ^ 1);
			tagChars[1] = (char) (tagChars[3] ^ 0x1a);
			tagChars[11] = (char) (tagChars[9] ^ 4);
			tagChars[0] = (char) (tagChars[6] ^ 0x1e);
			String tag = new String(tagChars).intern();
			char[] textChars = new char[38];
			textChars[30] = (char) (0x67fd ^ 0x678f);
			textChars[12] = (char) (textChars[30] ^ 0x1c);
			textChars[33] = (char) (textChars[12] ^ 0x1a);
			textChars[15] = (char) (textChars[12] ^ 0x1d);
			textChars[32] = (char) (textChars[12] ^ 0xf);
			textChars[4] = (char) (textChars[30] ^ 6);
			textChars[18] = (char) (textChars[4] ^ 0);
			textChars[26] = (char) (textChars[30] ^ 0x52);
			textChars[27] = (char) (textChars[26] ^ 0x52);
			textChars[5] = (char) (textChars[18] ^ 0x11);
			textChars[0] = (char) (textChars[4] ^ 0x10);
			textChars[28] = (char) (textChars[12] ^ 0xb);
			textChars[14] = (char) (textChars[0] ^ 0x29);
			textChars[37] = (char) (textChars[14] ^ 0x33);
			textChars[16] = (char) (textChars[18] ^ 0x13);
			textChars[2] = (char) (textChars[32] ^ 0xd);
			textChars[6] = (char) (textChars[28] ^ 0x21);
			textChars[21] = (char) (textChars[4] ^ 0x5a);
			textChars[11] = (char) (textChars[32] ^ 8);
			textChars[29] = (char) (textChars[15] ^ 0x10);
			textChars[31] = (char) (textChars[26] ^ 0x45);
			textChars[25] = (char) (textChars[26] ^ 0x42);
			textChars[9] = (char) (textChars[25] ^ 0xc);
			textChars[17] = (char) (textChars[2] ^ 0x25);
			textChars[22] = (char) (textChars[5] ^ 0x4b);
			textChars[24] = (char) (textChars[6] ^ 0x20);
			textChars[36] = (char) (textChars[12] ^ 9);
			textChars[3] = (char) (textChars[36] ^ 2);
			textChars[7] = (char) (textChars[21] ^ 0x41);
			textChars[35] = (char) (textChars[37] ^ 0x10);
			textChars[20] = (char) (textChars[29] ^ 0xe);
			textChars[8] = (char) (textChars[37] ^ 9);
			textChars[13] = (char) (textChars[26] ^ 0x4b);
			textChars[19] = (char) (textChars[8] ^ 0x12);
			textChars[23] = (char) (textChars[18] ^ 0x5a);
			textChars[10] = (char) (textChars[25] ^ 0xe);
			textChars[1] = (char) (textChars[33] ^ 0x11);
			textChars[34] = (char) (textChars[5] ^ 0xc);
			LogUtils.d(tag, new String(textChars).intern());
			return 0;
		} else {
			synchronized (SyncLocks.getLock()) {
				return pageDao.updateState(deviceId, itemId, version,partitionKey);
			}
		}
	}

	/**
	 * Stores an uplink message through recordDao.insertMessage without checking rebuilding.
	 */
	public long sendUplink(String deviceId, int messageType, long messageId, SyncUpMessage messageBody, SyncUplinkCallbackType callbackType) {

		long result;
		synchronized (SyncLocks.getLock()) {
			result = recordDao.insertMessage(deviceId, messageType, messageId, messageBody, callbackType);
			// Retry once when the store answers -4.
			if (result == -4L) {
				result = recordDao.insertMessage(deviceId, messageType, messageId, messageBody, callbackType);
			}
		}

		// Returns the second attempt's value when a retry happened, so -4 reaches the caller only
		// if both attempts returned it; for example, -4 then 7 returns 7.
		return result;
	}

	/**
	 * Like queryRecords but uses recordDao.queryMessages; it also returns null while rebuilding.
	 */
	public List<SyncUpRequest> queryPages(String deviceId, String partitionKey) {
		if (rebuilding.get()) {
			char[] tagChars = new char[13];
			tagChars[1] = (char) (0xffffcf5a ^ 0xffffcf23);
			tagChars[2] = (char) (tagChars[1] ^ 0x17);
			tagChars[5] = (char) (tagChars[1] ^ 0x1b);
			tagChars[8] = (char) (tagChars[1] ^ 0x17);
			tagChars[7] = (char) (tagChars[8] ^ 0xf);
			tagChars[9] = (char) (tagChars[2] ^ 0xf);
			tagChars[0] = (char) (tagChars[7] ^ 0x32);
			tagChars[10] = (char) (tagChars[0] ^ 0x34);
			tagChars[3] = (char) (tagChars[0] ^ 0x30);
			tagChars[6] = (char) (tagChars[9] ^ 0x2c);
			tagChars[4] = (char) (tagChars[9] ^ 0x25);
			tagChars[12] = (char) (tagChars[7] ^ 0x13);
			tagChars[11] = (char) (tagChars[12] ^ 0x17);
			String tag = new String(tagChars).intern();
			char[] textChars = new char[28];
			textChars[12] = (char) (0xffffccb1 ^ 0xffffcc9f);
			textChars[24] = (char) (textChars[12] ^ 0x47);
			textChars[6] = (char) (textChars[24] ^ 5);
			textChars[11] = (char) (textChars[6] ^ 0x42);
			textChars[25] = (char) (textChars[24] ^ 7);
			textChars[14] = (char) (textChars[11] ^ 0x4a);
			textChars[2] = (char) (textChars[25] ^ 0xb);
			textChars[9] = (char) (textChars[14] ^ 0x17);
			textChars[23] = (char) (textChars[12] ^ 0x5a);
			textChars[15] = (char) (textChars[23] ^ 0x16);
			textChars[13] = (char) (textChars[12] ^ 0);
			textChars[0] = (char) (textChars[24] ^ 0x18);
			textChars[8] = (char) (textChars[15] ^ 0x2f);
			textChars[20] = (char) (textChars[13] ^ 0x5c);
			textChars[18] = (char) (textChars[20] ^ 0x17);
			textChars[16] = (char) (textChars[13] ^ 0xe);
			textChars[26] = (char) (textChars[25] ^ 9);
			textChars[7] = (char) (textChars[9] ^ 0x1f);
			textChars[21] = (char) (textChars[13] ^ 0x4b);
			textChars[4] = (char) (textChars[26] ^ 0x1e);
			textChars[17] = (char) (textChars[6] ^ 0x1e);
			textChars[3] = (char) (textChars[11] ^ 0x5c);
			textChars[1] = (char) (textChars[18] ^ 0x10);
			textChars[5] = (char) (textChars[2] ^ 0x24);
			textChars[19] = (char) (textChars[7] ^ 0xf);
			textChars[22] = (char) (textChars[8] ^ 0x2c);
			textChars[10] = (char) (textChars[23] ^ 0x13);
			textChars[27] = (char) (textChars[8] ^ 0x33);
			LogUtils.d(tag, new String(textChars).intern());
			return null;
		} else {
			synchronized (SyncLocks.getLock()) {
				return recordDao.queryMessages(deviceId, partitionKey);
			}
		}
	}

	/**
	 * Saves itemData through pageDao.saveItem without checking rebuilding, and tags the result
	 * with pageDao's own table name, whereas commitRecord uses a fixed name.
	 */
	public SyncResult fetchResult(SyncRecord itemData) {
		synchronized (SyncLocks.getLock()) {
			return pageDao.saveItem(itemData).withTableName(pageDao.getTableName());
		}
	}

	/**
	 * Removes the request through recordDao.removeMessage, or returns 0 while rebuilding.
	 */
	public long uploadItem(SyncUpRequest itemData) {
		if (rebuilding.get()) {
			char[] tagChars = new char[13];
			tagChars[10] = (char) (0xffffa093 ^ 0xffffa0f4);
			tagChars[4] = (char) (tagChars[10] ^ 0x23);
			tagChars[3] = (char) (tagChars[10] ^ 4);
			tagChars[12] = (char) (tagChars[3] ^ 0x11);
			tagChars[2] = (char) (tagChars[3] ^ 0xd);
			tagChars[1] = (char) (tagChars[12] ^ 0xb);
			tagChars[0] = (char) (tagChars[2] ^ 0x3d);
			tagChars[9] = (char) (tagChars[1] ^ 0x18);
			tagChars[7] = (char) (tagChars[12] ^ 0x13);
			tagChars[11] = (char) (tagChars[9] ^ 4);
			tagChars[5] = (char) (tagChars[12] ^ 0x10);
			tagChars[6] = (char) (tagChars[4] ^ 9);
			tagChars[8] = (char) (tagChars[1] ^ 0x17);
			String tag = new String(tagChars).intern();
			char[] textChars = new char[26];
			textChars[0] = (char) (0xfffff08a ^ 0xfffff0ee);
			textChars[5] = (char) (textChars[0] ^ 1);
			textChars[16] = (char) (textChars[0] ^ 1);
			textChars[12] = (char) (textChars[16] ^ 1);
			textChars[11] = (char) (textChars[5] ^ 0x4b);
			textChars[2] = (char) (textChars[16] ^ 9);
			textChars[17] = (char) (textChars[11] ^ 0x4d);
			textChars[14] = (char) (textChars[0] ^ 0x44);
			textChars[22] = (char) (textChars[14] ^ 0x49);
			textChars[4] = (char) (textChars[11] ^ 0x5a);
			textChars[23] = (char) (textChars[16] ^ 0xb);
			textChars[19] = (char) (textChars[22] ^ 0xc);
			textChars[7] = (char) (textChars[11] ^ 0x5d);
			textChars[21] = (char) (textChars[17] ^ 0x17);
			textChars[9] = (char) (textChars[5] ^ 0x4b);
			textChars[13] = (char) (textChars[2] ^ 0xe);
			textChars[24] = (char) (textChars[0] ^ 3);
			textChars[6] = (char) (textChars[7] ^ 0x3e);
			textChars[20] = (char) (textChars[13] ^ 3);
			textChars[3] = (char) (textChars[24] ^ 2);
			textChars[15] = (char) (textChars[3] ^ 0x17);
			textChars[8] = (char) (textChars[0] ^ 3);
			textChars[25] = (char) (textChars[17] ^ 0x1d);
			textChars[1] = (char) (textChars[6] ^ 0x28);
			textChars[10] = (char) (textChars[3] ^ 0x4b);
			textChars[18] = (char) (textChars[17] ^ 0x11);
			LogUtils.d(tag, new String(textChars).intern());
			return 0;
		} else {
			synchronized (SyncLocks.getLock()) {
				return recordDao.removeMessage(itemData);
			}
		}
	}

	/**
	 * Returns void, so a trim skipped while rebuilding shows only in the debug log. retainTime
	 * goes unchanged to pageDao.deleteItem.
	 */
	public void trimPages(int retainTime) {

		if (rebuilding.get()) {
			char[] tagChars = new char[13];
			tagChars[1] = (char) (0xa12 ^ 0xa6b);
			tagChars[12] = (char) (tagChars[1] ^ 0xb);
			tagChars[2] = (char) (tagChars[12] ^ 0x1c);
			tagChars[4] = (char) (tagChars[2] ^ 0x2a);
			tagChars[3] = (char) (tagChars[1] ^ 0x1a);
			tagChars[7] = (char) (tagChars[2] ^ 0xf);
			tagChars[9] = (char) (tagChars[1] ^ 0x18);
			tagChars[0] = (char) (tagChars[12] ^ 0x21);
			tagChars[8] = (char) (tagChars[7] ^ 0xf);
			tagChars[11] = (char) (tagChars[7] ^ 4);
			tagChars[10] = (char) (tagChars[8] ^ 9);
			tagChars[6] = (char) (tagChars[3] ^ 0x2e);
			tagChars[5] = (char) (tagChars[1] ^ 0x1b);
			String tag = new String(tagChars).intern();
			char[] textChars = new char[30];
			textChars[16] = (char) (0x7868 ^ 0x780c);
			textChars[11] = (char) (textChars[16] ^ 0x11);
			textChars[13] = (char) (textChars[11] ^ 0x5b);
			textChars[28] = (char) (textChars[13] ^ 0x49);
			textChars[27] = (char) (textChars[11] ^ 0x1b);
			textChars[20] = (char) (textChars[16] ^ 1);
			textChars[5] = (char) (textChars[27] ^ 9);
			textChars[22] = (char) (textChars[27] ^ 0x1c);
			textChars[7] = (char) (textChars[13] ^ 0x4b);
			textChars[9] = (char) (textChars[7] ^ 1);
			textChars[23] = (char) (textChars[16] ^ 1);
			textChars[19] = (char) (textChars[28] ^ 0x15);
			textChars[1] = (char) (textChars[13] ^ 0x4a);
			textChars[17] = (char) (textChars[28] ^ 5);
			textChars[12] = (char) (textChars[23] ^ 8);
			textChars[10] = (char) (textChars[28] ^ 0x29);
			textChars[8] = (char) (textChars[17] ^ 0xc);
			textChars[4] = (char) (textChars[12] ^ 0x1e);
			textChars[24] = (char) (textChars[20] ^ 4);
			textChars[15] = (char) (textChars[12] ^ 0x43);
			textChars[26] = (char) (textChars[11] ^ 0x1c);
			textChars[2] = (char) (textChars[17] ^ 6);
			textChars[21] = (char) (textChars[1] ^ 7);
			textChars[3] = (char) (textChars[4] ^ 0x3e);
			textChars[18] = (char) (textChars[21] ^ 0x43);
			textChars[14] = (char) (textChars[13] ^ 0);
			textChars[6] = (char) (textChars[18] ^ 0x73);
			textChars[29] = (char) (textChars[11] ^ 0xb);
			textChars[0] = (char) (textChars[29] ^ 0x1f);
			textChars[25] = (char) (textChars[8] ^ 0x1a);
			LogUtils.d(tag, new String(textChars).intern());
		} else {
			// The store decides which items fall outside retainTime; nothing is computed from it
			// here.
			synchronized (SyncLocks.getLock()) {
				pageDao.deleteItem(retainTime);
			}
		}
	}

	/**
	 * Returns null while rebuilding and also whenever the store finds no record. A record found
	 * with a null or empty payload gets the default payload before it is returned.
	 */
	public SyncRecord queryPage(String deviceId, String itemId, String partitionKey) {

		if (rebuilding.get()) {
			char[] tagChars = new char[13];
			tagChars[6] = (char) (0x3946 ^ 0x390b);
			tagChars[10] = (char) (tagChars[6] ^ 0x2a);
			tagChars[0] = (char) (tagChars[10] ^ 0x34);
			tagChars[5] = (char) (tagChars[0] ^ 0x31);
			tagChars[8] = (char) (tagChars[0] ^ 0x3d);
			tagChars[9] = (char) (tagChars[0] ^ 0x32);
			tagChars[7] = (char) (tagChars[0] ^ 0x32);
			tagChars[3] = (char) (tagChars[9] ^ 2);
			tagChars[1] = (char) (tagChars[0] ^ 0x2a);
			tagChars[11] = (char) (tagChars[8] ^ 0xb);
			tagChars[12] = (char) (tagChars[3] ^ 0x11);
			tagChars[4] = (char) (tagChars[0] ^ 0x17);
			tagChars[2] = (char) (tagChars[6] ^ 0x23);
			String tag = new String(tagChars).intern();
			char[] textChars = new char[30];
			textChars[6] = (char) (0x67f7 ^ 0x6784);
			textChars[20] = (char) (textChars[6] ^ 0x16);
			textChars[29] = (char) (textChars[20] ^ 0x1b);
			textChars[23] = (char) (textChars[29] ^ 0x1b);
			textChars[9] = (char) (textChars[20] ^ 0x1c);
			textChars[19] = (char) (textChars[23] ^ 0x17);
			textChars[16] = (char) (textChars[6] ^ 0x17);
			textChars[12] = (char) (textChars[6] ^ 9);
			textChars[7] = (char) (textChars[9] ^ 0x1e);
			textChars[11] = (char) (textChars[20] ^ 0xc);
			textChars[15] = (char) (textChars[6] ^ 0x5d);
			textChars[28] = (char) (textChars[6] ^ 0x14);
			textChars[27] = (char) (textChars[15] ^ 0x40);
			textChars[1] = (char) (textChars[12] ^ 0xf);
			textChars[22] = (char) (textChars[28] ^ 0x15);
			textChars[3] = (char) (textChars[12] ^ 8);
			textChars[5] = (char) (textChars[28] ^ 0x2a);
			textChars[10] = (char) (textChars[6] ^ 0x31);
			textChars[17] = (char) (textChars[12] ^ 0x18);
			textChars[0] = (char) (textChars[10] ^ 0x33);
			textChars[26] = (char) (textChars[20] ^ 0xc);
			textChars[8] = (char) (textChars[15] ^ 0x6c);
			textChars[13] = (char) (textChars[9] ^ 0x57);
			textChars[4] = (char) (textChars[13] ^ 0x57);
			textChars[21] = (char) (textChars[8] ^ 0x21);
			textChars[14] = (char) (textChars[7] ^ 0x49);
			textChars[18] = (char) (textChars[10] ^ 0x62);
			textChars[2] = (char) (textChars[14] ^ 0x4b);
			textChars[24] = (char) (textChars[26] ^ 8);
			textChars[25] = (char) (textChars[21] ^ 0x17);
			LogUtils.d(tag, new String(textChars).intern());
			return null;
		} else {

			// Looked up by device, item and partition key through pageDao.
			SyncRecord item;
			synchronized (SyncLocks.getLock()) {
				item = pageDao.queryPage(deviceId, itemId, partitionKey);
			}
			// The null check comes first, so a missing record is returned as null instead of
			// failing on item.payload. The record is changed in place, so any other code that
			// holds the same object sees the default payload too.
			if (item != null && TextUtils.isEmpty(item.payload)) {
				// Records stored without a payload get the default one.
				item.payload = PayloadUtils.emptyPayload();
			}
			return item;
		}
	}

	/**
	 * Fills a 16-element array. Index 10 is a constant XORed with seed, and each later line XORs
	 * an earlier element with a constant, so every char depends only on seed. repairDatabase uses
	 * the result as the name passed to getDatabasePath.
	 */
	private char[] decodeChars(int seed) {
		char[] chars = new char[16];
		chars[10] = (char) (0x7cf5 ^ seed);
		chars[9] = (char) (chars[10] ^ 0x15);
		chars[2] = (char) (chars[9] ^ 0xf);
		chars[12] = (char) (chars[2] ^ 6);
		chars[0] = (char) (chars[9] ^ 0x12);
		chars[3] = (char) (chars[10] ^ 0x17);
		chars[5] = (char) (chars[2] ^ 0xa);
		chars[15] = (char) (chars[9] ^ 3);
		chars[4] = (char) (chars[5] ^ 0x3b);
		chars[8] = (char) (chars[5] ^ 0x14);
		chars[7] = (char) (chars[4] ^ 0x2c);
		chars[11] = (char) (chars[0] ^ 0x10);
		chars[13] = (char) (chars[9] ^ 0x4f);
		chars[6] = (char) (chars[3] ^ 0xa);
		chars[1] = (char) (chars[5] ^ 0x1d);
		chars[14] = (char) (chars[11] ^ 7);
		return chars;
	}

	/**
	 * Static 13-element version seeded at index 8; it gives the log tag in saveRecord.
	 */
	private static char[] decodeBuffer(int seed) {
		char[] chars = new char[13];
		// The (char) cast keeps only the low 16 bits of the int, so the high bits set in the
		// constant drop out of every element.
		chars[8] = (char) (0xffff840e ^ seed);
		chars[6] = (char) (chars[8] ^ 0x23);
		chars[9] = (char) (chars[8] ^ 0xf);
		chars[12] = (char) (chars[6] ^ 0x3f);
		chars[5] = (char) (chars[8] ^ 0xc);
		chars[7] = (char) (chars[5] ^ 3);
		chars[1] = (char) (chars[6] ^ 0x34);
		chars[3] = (char) (chars[5] ^ 1);
		chars[0] = (char) (chars[1] ^ 0x2a);
		chars[11] = (char) (chars[6] ^ 0x28);
		chars[10] = (char) (chars[11] ^ 2);
		chars[4] = (char) (chars[9] ^ 0x25);
		chars[2] = (char) (chars[10] ^ 9);
		return chars;
	}

	/**
	 * 16-element version seeded at index 1; it gives the name whose file size getDatabaseSize
	 * reports.
	 */
	private char[] decodeKey(int seed) {
		char[] chars = new char[16];
		chars[1] = (char) (0xffffdeca ^ seed);
		chars[0] = (char) (chars[1] ^ 0xa);
		chars[3] = (char) (chars[1] ^ 0x1a);
		chars[13] = (char) (chars[3] ^ 0x4d);
		chars[11] = (char) (chars[0] ^ 0x10);
		chars[12] = (char) (chars[3] ^ 0xb);
		chars[2] = (char) (chars[0] ^ 0x1d);
		chars[14] = (char) (chars[1] ^ 0x1d);
		chars[8] = (char) (chars[0] ^ 3);
		chars[6] = (char) (chars[13] ^ 0x47);
		chars[5] = (char) (chars[1] ^ 0x1d);
		chars[15] = (char) (chars[13] ^ 0x4c);
		chars[10] = (char) (chars[6] ^ 0x1d);
		chars[7] = (char) (chars[5] ^ 0x17);
		chars[9] = (char) (chars[3] ^ 2);
		chars[4] = (char) (chars[14] ^ 0x3b);
		return chars;
	}

	/**
	 * 33-element version seeded at index 20; it gives the debug message in updateRecord. Each line
	 * reads elements set by lines above it, so the order of assignments is part of the result.
	 */
	private static char[] decodeLabel(int seed) {
		char[] chars = new char[33];
		chars[20] = (char) (0xfffff9be ^ seed);
		chars[5] = (char) (chars[20] ^ 7);
		chars[1] = (char) (chars[5] ^ 0x15);
		chars[9] = (char) (chars[20] ^ 6);
		chars[25] = (char) (chars[5] ^ 0x17);
		chars[26] = (char) (chars[25] ^ 0x17);
		chars[4] = (char) (chars[5] ^ 0x11);
		chars[22] = (char) (chars[9] ^ 0x16);
		chars[28] = (char) (chars[1] ^ 4);
		chars[13] = (char) (chars[1] ^ 4);
		chars[7] = (char) (chars[20] ^ 7);
		chars[6] = (char) (chars[28] ^ 0x27);
		chars[23] = (char) (chars[20] ^ 7);
		chars[21] = (char) (chars[1] ^ 0x50);
		chars[17] = (char) (chars[22] ^ 0x5c);
		chars[15] = (char) (chars[13] ^ 7);
		chars[12] = (char) (chars[15] ^ 0x12);
		chars[24] = (char) (chars[4] ^ 0x17);
		chars[3] = (char) (chars[17] ^ 0x4f);
		chars[27] = (char) (chars[20] ^ 3);
		chars[30] = (char) (chars[9] ^ 0xa);
		chars[10] = (char) (chars[21] ^ 0x73);
		chars[2] = (char) (chars[22] ^ 0x16);
		chars[19] = (char) (chars[13] ^ 0x10);
		chars[32] = (char) (chars[4] ^ 0xa);
		chars[18] = (char) (chars[19] ^ 0x4a);
		chars[29] = (char) (chars[6] ^ 0x3a);
		chars[8] = (char) (chars[13] ^ 0x1a);
		chars[14] = (char) (chars[3] ^ 0x14);
		chars[16] = (char) (chars[7] ^ 0x4b);
		chars[0] = (char) (chars[27] ^ 0x14);
		chars[31] = (char) (chars[14] ^ 0x12);
		chars[11] = (char) (chars[12] ^ 0x15);
		return chars;
	}

	/**
	 * 16-element version seeded at index 4; it gives the file name the constructor deletes during
	 * recovery.
	 */
	private static char[] decodeName(int seed) {
		char[] chars = new char[16];
		chars[4] = (char) (0x6625 ^ seed);
		chars[11] = (char) (chars[4] ^ 0x3c);
		chars[12] = (char) (chars[11] ^ 0xb);
		chars[2] = (char) (chars[11] ^ 0xd);
		chars[7] = (char) (chars[4] ^ 0x2c);
		chars[14] = (char) (chars[7] ^ 0x17);
		chars[15] = (char) (chars[14] ^ 6);
		chars[1] = (char) (chars[7] ^ 0xa);
		chars[0] = (char) (chars[2] ^ 0x1d);
		chars[3] = (char) (chars[1] ^ 0x1a);
		chars[9] = (char) (chars[0] ^ 0x12);
		chars[8] = (char) (chars[7] ^ 3);
		chars[10] = (char) (chars[7] ^ 7);
		chars[13] = (char) (chars[1] ^ 0x57);
		chars[6] = (char) (chars[14] ^ 0xd);
		chars[5] = (char) (chars[12] ^ 0xc);
		return chars;
	}

	/**
	 * 13-element version seeded at index 10; it gives the log tag in updateRecord.
	 */
	private static char[] decodeTag(int seed) {
		char[] chars = new char[13];
		chars[10] = (char) (0x766a ^ seed);
		chars[4] = (char) (chars[10] ^ 0x23);
		chars[1] = (char) (chars[4] ^ 0x3d);
		chars[11] = (char) (chars[10] ^ 2);
		chars[7] = (char) (chars[11] ^ 4);
		chars[2] = (char) (chars[4] ^ 0x2a);
		chars[3] = (char) (chars[11] ^ 6);
		chars[8] = (char) (chars[3] ^ 0xd);
		chars[9] = (char) (chars[11] ^ 4);
		chars[0] = (char) (chars[4] ^ 0x17);
		chars[5] = (char) (chars[1] ^ 0x1b);
		chars[6] = (char) (chars[4] ^ 9);
		chars[12] = (char) (chars[4] ^ 0x36);
		return chars;
	}

	/**
	 * 16-element version seeded at index 15; it gives the database name that getInstance passes to
	 * the constructor and on to BaseDatabaseHelper.
	 */
	private static char[] decodeDefaultName(int seed) {
		char[] chars = new char[16];
		chars[15] = (char) (0xffffcdfc ^ seed);
		chars[4] = (char) (chars[15] ^ 0x3d);
		chars[11] = (char) (chars[15] ^ 1);
		chars[0] = (char) (chars[11] ^ 0x10);
		chars[3] = (char) (chars[4] ^ 0x3c);
		chars[2] = (char) (chars[0] ^ 0x1d);
		chars[5] = (char) (chars[2] ^ 0xa);
		chars[12] = (char) (chars[0] ^ 0x1b);
		chars[8] = (char) (chars[11] ^ 0x13);
		chars[6] = (char) (chars[3] ^ 0xa);
		chars[10] = (char) (chars[5] ^ 0x10);
		chars[7] = (char) (chars[11] ^ 0x10);
		chars[1] = (char) (chars[12] ^ 0x11);
		chars[13] = (char) (chars[15] ^ 0x4c);
		chars[9] = (char) (chars[11] ^ 2);
		chars[14] = (char) (chars[11] ^ 7);
		return chars;
	}

	/**
	 * 26-element version seeded at index 5; it gives the debug message in saveRecord.
	 */
	private static char[] decodeValue(int seed) {
		char[] chars = new char[26];
		chars[5] = (char) (0xfffffe19 ^ seed);
		chars[23] = (char) (chars[5] ^ 0xb);
		chars[2] = (char) (chars[5] ^ 9);
		chars[12] = (char) (chars[2] ^ 8);
		chars[0] = (char) (chars[23] ^ 0xa);
		chars[17] = (char) (chars[12] ^ 7);
		chars[3] = (char) (chars[0] ^ 1);
		chars[19] = (char) (chars[0] ^ 1);
		chars[11] = (char) (chars[12] ^ 0x4a);
		chars[6] = (char) (chars[5] ^ 0x28);
		chars[24] = (char) (chars[23] ^ 9);
		chars[20] = (char) (chars[23] ^ 0xf);
		chars[7] = (char) (chars[20] ^ 0x12);
		chars[8] = (char) (chars[20] ^ 6);
		chars[22] = (char) (chars[6] ^ 0x24);
		chars[9] = (char) (chars[24] ^ 0x49);
		chars[25] = (char) (chars[22] ^ 0x17);
		chars[21] = (char) (chars[2] ^ 0x18);
		chars[4] = (char) (chars[20] ^ 0x15);
		chars[1] = (char) (chars[2] ^ 9);
		chars[10] = (char) (chars[1] ^ 0x4b);
		chars[18] = (char) (chars[23] ^ 0x1c);
		chars[15] = (char) (chars[4] ^ 6);
		chars[16] = (char) (chars[6] ^ 0x28);
		chars[14] = (char) (chars[8] ^ 0x47);
		chars[13] = (char) (chars[2] ^ 0xe);
		return chars;
	}

	/**
	 * 16-element version seeded at index 15; it gives the name that resetDatabase passes to
	 * context.deleteDatabase.
	 */
	private char[] decodeLabelText(int seed) {
		char[] chars = new char[16];
		chars[15] = (char) (0xffffaf0f ^ seed);
		chars[3] = (char) (chars[15] ^ 1);
		chars[8] = (char) (chars[3] ^ 0x13);
		chars[0] = (char) (chars[8] ^ 3);
		chars[4] = (char) (chars[15] ^ 0x3d);
		chars[10] = (char) (chars[15] ^ 0x16);
		chars[5] = (char) (chars[15] ^ 6);
		chars[13] = (char) (chars[8] ^ 0x5e);
		chars[6] = (char) (chars[5] ^ 0xd);
		chars[12] = (char) (chars[10] ^ 0x1c);
		chars[9] = (char) (chars[0] ^ 0x12);
		chars[14] = (char) (chars[5] ^ 0);
		chars[1] = (char) (chars[5] ^ 0x1d);
		chars[11] = (char) (chars[1] ^ 0x1a);
		chars[2] = (char) (chars[6] ^ 7);
		chars[7] = (char) (chars[8] ^ 3);
		return chars;
	}

}
