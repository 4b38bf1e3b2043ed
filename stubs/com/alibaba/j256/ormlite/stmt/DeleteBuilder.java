/* Stand-in for mPaaS's repackaged ORMLite delete builder: forwards to the served ORMLite's. */
package com.alibaba.j256.ormlite.stmt;

import java.sql.SQLException;

public class DeleteBuilder<T, ID> {
    private final com.j256.ormlite.stmt.DeleteBuilder<T, ID> builder;

    public DeleteBuilder(com.j256.ormlite.stmt.DeleteBuilder<T, ID> builder) {
        this.builder = builder;
    }

    public Where<T, ID> where() {
        return new Where<>(builder.where());
    }

    public int delete() throws SQLException {
        return builder.delete();
    }
}
