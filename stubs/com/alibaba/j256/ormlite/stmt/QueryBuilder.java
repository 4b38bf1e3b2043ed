/* Stand-in for mPaaS's repackaged ORMLite query builder: forwards to the served ORMLite's. */
package com.alibaba.j256.ormlite.stmt;

import java.sql.SQLException;
import java.util.List;

public class QueryBuilder<T, ID> {
    private final com.j256.ormlite.stmt.QueryBuilder<T, ID> builder;

    public QueryBuilder(com.j256.ormlite.stmt.QueryBuilder<T, ID> builder) {
        this.builder = builder;
    }

    public Where<T, ID> where() {
        return new Where<>(builder.where());
    }

    public List<T> query() throws SQLException {
        return builder.query();
    }

    public QueryBuilder<T, ID> orderBy(String columnName, boolean ascending) {
        builder.orderBy(columnName, ascending);
        return this;
    }

    public QueryBuilder<T, ID> setCountOf(boolean countOf) {
        builder.setCountOf(countOf);
        return this;
    }

    public PreparedQuery<T> prepare() throws SQLException {
        return new PreparedQuery<>(builder.prepare());
    }
}
