/*
 * Stand-in for mPaaS's repackaged ORMLite DAO (handed on to the served ORMLite):
 * the members the app calls, with the repackaged types. BaseDaoImpl forwards each to a
 * com.j256.ormlite DAO, so createOrUpdate, queries and deletes behave as ORMLite's do.
 */
package com.alibaba.j256.ormlite.dao;

import com.alibaba.j256.ormlite.stmt.DeleteBuilder;
import com.alibaba.j256.ormlite.stmt.PreparedQuery;
import com.alibaba.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

public interface Dao<T, ID> {

    QueryBuilder<T, ID> queryBuilder();

    List<T> queryForAll() throws SQLException;

    CreateOrUpdateStatus createOrUpdate(T item) throws SQLException;

    int create(T item) throws SQLException;

    int update(T item) throws SQLException;

    long countOf(PreparedQuery<T> query) throws SQLException;

    DeleteBuilder<T, ID> deleteBuilder();

    int delete(Collection<T> items) throws SQLException;

    /** What createOrUpdate did: created or updated a row, and how many rows changed. */
    class CreateOrUpdateStatus {
        private final boolean created;
        private final boolean updated;
        private final int numLinesChanged;

        public CreateOrUpdateStatus(boolean created, boolean updated, int numLinesChanged) {
            this.created = created;
            this.updated = updated;
            this.numLinesChanged = numLinesChanged;
        }

        public boolean isCreated() {
            return created;
        }

        public boolean isUpdated() {
            return updated;
        }

        public int getNumLinesChanged() {
            return numLinesChanged;
        }
    }
}
