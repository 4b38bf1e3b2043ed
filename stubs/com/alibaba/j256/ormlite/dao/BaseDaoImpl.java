/*
 * Part of the stand-in for mPaaS's repackaged ORMLite: a Dao that forwards each call to
 * the served ORMLite's DAO for the same class, wrapping its builders in the repackaged types.
 */
package com.alibaba.j256.ormlite.dao;

import com.alibaba.j256.ormlite.stmt.DeleteBuilder;
import com.alibaba.j256.ormlite.stmt.PreparedQuery;
import com.alibaba.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

public class BaseDaoImpl<T, ID> implements Dao<T, ID> {
    private final com.j256.ormlite.dao.Dao<T, ID> dao;

    public BaseDaoImpl(com.j256.ormlite.dao.Dao<T, ID> dao) {
        this.dao = dao;
    }

    @Override
    public QueryBuilder<T, ID> queryBuilder() {
        return new QueryBuilder<>(dao.queryBuilder());
    }

    @Override
    public List<T> queryForAll() throws SQLException {
        return dao.queryForAll();
    }

    @Override
    public CreateOrUpdateStatus createOrUpdate(T item) throws SQLException {
        com.j256.ormlite.dao.Dao.CreateOrUpdateStatus status = dao.createOrUpdate(item);
        return new CreateOrUpdateStatus(status.isCreated(), status.isUpdated(), status.getNumLinesChanged());
    }

    @Override
    public int create(T item) throws SQLException {
        return dao.create(item);
    }

    @Override
    public int update(T item) throws SQLException {
        return dao.update(item);
    }

    @Override
    public long countOf(PreparedQuery<T> query) throws SQLException {
        return dao.countOf(query.getQuery());
    }

    @Override
    public DeleteBuilder<T, ID> deleteBuilder() {
        return new DeleteBuilder<>(dao.deleteBuilder());
    }

    @Override
    public int delete(Collection<T> items) throws SQLException {
        return dao.delete(items);
    }
}
