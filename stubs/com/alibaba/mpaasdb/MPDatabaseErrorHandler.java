/*
 * Stand-in for mPaaS's encrypted SQLite database's corruption handler: called with the
 * database when SQLite reports it corrupt. The ORMLite open helper stand-in keeps android's default
 * corruption handling and calls none.
 */
package com.alibaba.mpaasdb;

public interface MPDatabaseErrorHandler {
    void onCorruption(MPSQLiteDatabase database);
}
