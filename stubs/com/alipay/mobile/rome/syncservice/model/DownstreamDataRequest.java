/*
 * Stand-in for the sync service's downstream data request: one packet body the link delivered
 * for an op code's handler, with where it came from, the user it was received for and, for the
 * MMTP channel, the target account (hub) id.
 */
package com.alipay.mobile.rome.syncservice.model;

public final class DownstreamDataRequest {
    public enum DataSource {
        longlink, mmtp, push
    }

    public final int opCode;
    public String userId;
    private final byte[] data;
    private final DataSource dataSource;
    private final String targetAccountId;

    public DownstreamDataRequest(int opCode, byte[] data, DataSource dataSource, String userId, String targetAccountId) {
        this.opCode = opCode;
        this.data = data;
        this.dataSource = dataSource;
        this.userId = userId;
        this.targetAccountId = targetAccountId;
    }

    public byte[] getData() {
        return data;
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public String getTargetAccountId() {
        return targetAccountId;
    }
}
