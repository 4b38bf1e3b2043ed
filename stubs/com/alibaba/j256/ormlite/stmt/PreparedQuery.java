/* Part of the stand-in for mPaaS's repackaged ORMLite (part C): a prepared query's condition and arguments. */
package com.alibaba.j256.ormlite.stmt;

public class PreparedQuery<T> {
    public final String where;
    public final String[] args;

    PreparedQuery(String where, String[] args) {
        this.where = where;
        this.args = args;
    }
}
