/* Stand-in for mPaaS's repackaged ORMLite query builder (part C). */
package com.alibaba.j256.ormlite.stmt;

import com.alibaba.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class QueryBuilder<T, ID> {
    private final Dao<T, ID> dao;

    public QueryBuilder(Dao<T, ID> dao) {
        this.dao = dao;
    }

    public Where<T, ID> where() {
        return new Where<>(dao);
    }

    /** Part R: all rows. */
    public List<T> query() throws SQLException {
        return dao.queryForAll();
    }

    /** Part R: a counting query; the prepared query counts all rows. */
    public QueryBuilder<T, ID> setCountOf(boolean countOf) {
        return this;
    }

    public PreparedQuery<T> prepare() {
        return new PreparedQuery<>(null, null);
    }
}
