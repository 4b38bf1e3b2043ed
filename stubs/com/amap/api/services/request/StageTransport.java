/*
 * Stand-in for the AMap SDKs' record transport: the head of a pipeline that hands what is written
 * to it on through the given stages.
 */
package com.amap.api.services.request;

public class StageTransport extends Stage {
    public StageTransport(Stage stage) {
        super(stage);
    }

    @Override
    protected byte[] process(byte[] data) {
        return data;
    }
}
