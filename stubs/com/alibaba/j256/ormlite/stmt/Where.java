/* Stand-in for mPaaS's repackaged ORMLite where clause: forwards to the served ORMLite's. */
package com.alibaba.j256.ormlite.stmt;

import java.sql.SQLException;
import java.util.List;

public class Where<T, ID> {
    private final com.j256.ormlite.stmt.Where<T, ID> where;

    Where(com.j256.ormlite.stmt.Where<T, ID> where) {
        this.where = where;
    }

    public Where<T, ID> eq(String columnName, Object value) throws SQLException {
        where.eq(columnName, value);
        return this;
    }

    public Where<T, ID> le(String columnName, Object value) throws SQLException {
        where.le(columnName, value);
        return this;
    }

    public Where<T, ID> or() {
        where.or();
        return this;
    }

    public Where<T, ID> and() {
        where.and();
        return this;
    }

    public List<T> query() throws SQLException {
        return where.query();
    }

    public T queryForFirst() throws SQLException {
        return where.queryForFirst();
    }
}
