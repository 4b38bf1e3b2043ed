/*
 * Stand-in for the storage SDK's versioned storage interface (outside code), as VsStorageImpl
 * implements it: an editor that gathers files and preference maps into a snapshot and commits it
 * with a message, and queries that give back the snapshots with their receipts.
 */
package com.alipay.android.phone.mobilesdk.storage.vcs;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface VsStorage {
    Editor editor();

    List<Snapshot> query(long startTimestamp, long endTimestamp);

    List<Snapshot> queryAll();

    Snapshot queryLast();

    interface Editor {
        Editor putFile(File file);

        Editor putPreferences(String name, Map<String, String> map);

        Editor setExpireTime(long expireTimestamp);

        Receipt commit(String msg) throws IOException;
    }

    interface Snapshot {
        Receipt getReceipt();

        Map<String, File> files();

        Map<String, Map<String, String>> preferences();
    }

    interface Receipt {
        long timestamp();

        String msg();
    }
}
