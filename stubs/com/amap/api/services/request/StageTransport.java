/*
 * Stand-in for the AMap SDKs' record transport: runs each record through its pipeline.
 */
package com.amap.api.services.request;

public class StageTransport {
    private final Stage stage;

    public StageTransport(Stage stage) {
        this.stage = stage;
    }

    public byte[] encode(byte[] record) throws Exception {
        stage.write(record);
        return stage.toBytes();
    }
}
