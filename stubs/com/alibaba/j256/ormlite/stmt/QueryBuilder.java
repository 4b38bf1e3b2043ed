/* Stand-in for mPaaS's repackaged ORMLite query builder (part C). */
package com.alibaba.j256.ormlite.stmt;

import com.alibaba.j256.ormlite.dao.Dao;

public class QueryBuilder<T, ID> {
    private final Dao<T, ID> dao;

    public QueryBuilder(Dao<T, ID> dao) {
        this.dao = dao;
    }

    public Where<T, ID> where() {
        return new Where<>(dao);
    }
}
