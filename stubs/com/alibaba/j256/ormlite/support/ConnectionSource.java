/* Stand-in for mPaaS's repackaged ORMLite connection source: holds the served ORMLite's Android one. */
package com.alibaba.j256.ormlite.support;

public class ConnectionSource {
    private final com.j256.ormlite.support.ConnectionSource source;

    public ConnectionSource(com.j256.ormlite.support.ConnectionSource source) {
        this.source = source;
    }

    public com.j256.ormlite.support.ConnectionSource getSource() {
        return source;
    }

    public void close() throws java.sql.SQLException {
        try {
            source.close();
        } catch (java.sql.SQLException e) {
            throw e;
        } catch (Exception e) {
            throw new java.sql.SQLException(e);
        }
    }
}
