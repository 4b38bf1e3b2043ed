/*
 * Stand-in for the H5 container's stream of an online resource: opens the URL on first read
 * (through openRealStream) and reads through it; the listener hears when it opened or failed.
 * A registered H5FallbackStreamProvider is used by the subclasses that ask for it.
 */
package com.alipay.mobile.nebulacore.web;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class H5InputStream extends InputStream {

    public interface H5InputListener {
        void onInputOpen(H5InputStream stream);

        void onInputException();
    }

    protected String url;
    protected H5InputListener listener;
    protected InputStream realStream;
    protected HttpURLConnection connection;
    protected int statusCode;
    protected boolean fallbackEnabled = true;
    private boolean opened;

    public H5InputStream(String url, H5InputListener listener) {
        this.url = url;
        this.listener = listener;
    }

    protected InputStream openRealStream() {
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            statusCode = connection.getResponseCode();
            InputStream stream = new BufferedInputStream(connection.getInputStream());
            if (listener != null) {
                listener.onInputOpen(this);
            }
            return stream;
        } catch (IOException | RuntimeException e) {
            if (listener != null) {
                listener.onInputException();
            }
            return null;
        }
    }

    private InputStream stream() {
        if (realStream == null && !opened) {
            opened = true;
            realStream = openRealStream();
        }
        return realStream;
    }

    @Override
    public int read() throws IOException {
        InputStream stream = stream();
        return stream == null ? -1 : stream.read();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        InputStream stream = stream();
        return stream == null ? -1 : stream.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        if (realStream != null) {
            realStream.close();
        }
        if (connection != null) {
            connection.disconnect();
        }
    }
}
