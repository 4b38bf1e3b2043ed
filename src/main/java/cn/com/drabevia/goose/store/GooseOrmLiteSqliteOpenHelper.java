/*
 * SQLite open helper for the key-value table, at schema version 1 under a name read from
 * NativeBridge, with setPassword given the null password constant. The ORM library calls onCreate
 * on a fresh database and onUpgrade when the stored version differs, and both build the table from
 * StoreModel. Any exception in either callback is dropped, so a failed create or upgrade leaves no
 * trace here.
 */
package cn.com.drabevia.goose.store;

import android.content.Context;

import com.alibaba.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.alibaba.j256.ormlite.support.ConnectionSource;
import com.alibaba.j256.ormlite.table.TableUtils;
import com.alibaba.mpaasdb.MPSQLiteDatabase;

import strings.NativeBridge;

public class GooseOrmLiteSqliteOpenHelper extends OrmLiteSqliteOpenHelper {

    private static final String password = null;

    public GooseOrmLiteSqliteOpenHelper(Context context) {
        super(context, NativeBridge.getString(24732), null, 1);
        setPassword(password);
    }

    @Override
    public void onCreate(MPSQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTableIfNotExists(connectionSource, StoreModel.class);
        } catch (Exception e) {
        }

    }

    @Override
    public void onUpgrade(MPSQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // The table is dropped before it is recreated, so an upgrade discards every stored
            // key-value pair; recreating first would be a no-op because createTableIfNotExists
            // sees the old table.
            TableUtils.dropTable(connectionSource, StoreModel.class, true);
            TableUtils.createTableIfNotExists(connectionSource, StoreModel.class);
        } catch (Exception e) {
        }
    }

}
