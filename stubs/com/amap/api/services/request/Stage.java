/*
 * Stand-in for the AMap SDKs' data-pipeline stage (the SDK is not served by a registry). A stage
 * collects what is written to it; toBytes() runs the collected data through this stage's
 * process() and then through each following stage in turn. A stage may forward() other data
 * in place of what its process() returns.
 */
package com.amap.api.services.request;

import java.io.ByteArrayOutputStream;

public abstract class Stage {
    private final Stage dest;
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private byte[] forwarded;

    public Stage() {
        this(null);
    }

    public Stage(Stage dest) {
        this.dest = dest;
    }

    protected abstract byte[] process(byte[] data) throws Exception;

    public void write(byte[] data) {
        if (data != null) {
            written.write(data, 0, data.length);
        }
    }

    public void append(byte[] data) {
        write(data);
    }

    protected void forward(byte[] data) {
        forwarded = data;
    }

    public byte[] toBytes() throws Exception {
        byte[] data = written.toByteArray();
        written.reset();
        return run(data);
    }

    private byte[] run(byte[] data) throws Exception {
        forwarded = null;
        byte[] out = process(data);
        if (forwarded != null) {
            out = forwarded;
        }
        return dest == null || out == null ? out : dest.run(out);
    }
}
