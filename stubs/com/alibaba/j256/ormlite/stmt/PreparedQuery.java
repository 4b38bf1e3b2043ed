/* Stand-in for mPaaS's repackaged ORMLite prepared query: holds the served ORMLite's. */
package com.alibaba.j256.ormlite.stmt;

public class PreparedQuery<T> {
    final com.j256.ormlite.stmt.PreparedQuery<T> query;

    PreparedQuery(com.j256.ormlite.stmt.PreparedQuery<T> query) {
        this.query = query;
    }

    public com.j256.ormlite.stmt.PreparedQuery<T> getQuery() {
        return query;
    }
}
