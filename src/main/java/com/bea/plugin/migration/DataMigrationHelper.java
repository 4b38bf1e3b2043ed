/*
 * Runs a one-off migration on a new background thread, moving rows from a legacy database into the
 * H5 data store. The steps run in a fixed order on one migrator: open, import, close, then delete.
 * An exception at any step silently skips the steps after it.
 */
package com.bea.plugin.migration;

import android.content.Context;

public class DataMigrationHelper {

    public static void runMigrationAsync(final Context context) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                LegacyDatabaseMigrator migrator = new LegacyDatabaseMigrator();
                if (migrator.hasLegacyDatabase(context)) {
                    try {
                        migrator.openDatabase(migrator.getLegacyDatabaseFile(context));
                        migrator.importRecords();
                        migrator.closeDatabase();
                        // Reached only after the import and close return normally, so a failed
                        // import leaves the legacy file in place for a later run.
                        migrator.deleteOldDatabase();
                    } catch (Exception ex) {}
                }
            }
        });
        thread.start();
    }
}
