/*
 * Stand-in for the AMap SDKs' first (pass-through) stage of a signing pipeline.
 */
package com.amap.api.services.request;

public class SourceStage extends Stage {
    @Override
    protected byte[] process(byte[] data) {
        return data;
    }
}
