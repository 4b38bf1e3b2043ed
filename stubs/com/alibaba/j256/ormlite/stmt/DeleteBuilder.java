/* Part of the stand-in for mPaaS's repackaged ORMLite (part C): deletes the rows its where clause matches (all rows without one). */
package com.alibaba.j256.ormlite.stmt;

import com.alibaba.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public class DeleteBuilder<T, ID> {
    private final Dao<T, ID> dao;
    private Where<T, ID> where;

    public DeleteBuilder(Dao<T, ID> dao) {
        this.dao = dao;
    }

    public Where<T, ID> where() {
        where = new Where<>(dao);
        return where;
    }

    public int delete() throws SQLException {
        return where == null ? dao.delete(null, null) : dao.delete(where.clause(), where.args());
    }
}
