/*
 * Stand-in for the AMap SDKs' obfuscated line reader com.amap.api.services.a.cq (the SDK is not
 * served by a registry). a() gives the next line and throws EOFException at the end, as
 * the log reader's loop expects.
 */
package com.amap.api.services.a;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public class cq implements Closeable {
    private final BufferedReader reader;

    public cq(InputStream in, Charset charset) {
        this.reader = new BufferedReader(new InputStreamReader(in, charset));
    }

    public String a() throws IOException {
        String line = reader.readLine();
        if (line == null) {
            throw new EOFException();
        }
        return line;
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
