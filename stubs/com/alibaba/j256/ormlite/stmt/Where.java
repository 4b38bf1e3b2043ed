/*
 * Stand-in for mPaaS's repackaged ORMLite where clause (part C): eq terms joined by and (the
 * default) or or(), with the values as SQL arguments. A column the table lacks makes the query
 * throw SQLException.
 */
package com.alibaba.j256.ormlite.stmt;

import com.alibaba.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Where<T, ID> {
    private final Dao<T, ID> dao;
    private final StringBuilder clause = new StringBuilder();
    private final List<String> args = new ArrayList<>();
    private String joiner = " AND ";

    Where(Dao<T, ID> dao) {
        this.dao = dao;
    }

    public Where<T, ID> eq(String columnName, Object value) {
        if (clause.length() > 0) {
            clause.append(joiner);
        }
        clause.append('`').append(columnName).append("` = ?");
        args.add(String.valueOf(value));
        joiner = " AND ";
        return this;
    }

    public Where<T, ID> or() {
        joiner = " OR ";
        return this;
    }

    public Where<T, ID> and() {
        joiner = " AND ";
        return this;
    }

    /** Part R: the condition (null for none) and its arguments, for delete and count. */
    String clause() {
        return clause.length() == 0 ? null : clause.toString();
    }

    String[] args() {
        return args.toArray(new String[0]);
    }

    public List<T> query() throws SQLException {
        return dao.query(clause.length() == 0 ? null : clause.toString(), args.toArray(new String[0]));
    }

    public T queryForFirst() throws SQLException {
        List<T> rows = query();
        return rows.isEmpty() ? null : rows.get(0);
    }
}
