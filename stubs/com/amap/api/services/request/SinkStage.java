/*
 * Stand-in for the AMap SDKs' last (pass-through) stage of an upload pipeline.
 */
package com.amap.api.services.request;

public class SinkStage extends Stage {
    @Override
    protected byte[] process(byte[] data) {
        return data;
    }
}
