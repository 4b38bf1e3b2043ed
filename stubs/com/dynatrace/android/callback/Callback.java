/*
 * Stand-in for Dynatrace's woven callback hooks (click and URL connection instrumentation). They
 * record nothing here; the app's own click and connection code runs as written.
 */
package com.dynatrace.android.callback;

import android.app.Application;
import android.view.View;

import java.net.URLConnection;

public final class Callback {

    private Callback() {
    }

    /** Application.onCreate hook. */
    public static void i(Application application) {
    }

    /** Click entry hook. */
    public static void g(View view) {
    }

    /** Click exit hook. */
    public static void h() {
    }

    /** Click entry hook, under its long name (the player plugins). */
    public static void onClick_ENTER(View view) {
    }

    /** Click exit hook, under its long name. */
    public static void onClick_EXIT() {
    }

    /** URL connection hook. */
    public static void v(URLConnection connection) {
    }

    /** Woven in place of HttpURLConnection.getOutputStream: hands on to it. */
    public static java.io.OutputStream c(java.net.HttpURLConnection connection) throws java.io.IOException {
        return connection.getOutputStream();
    }

    /** Woven in place of HttpURLConnection.getResponseCode: hands on to it. */
    public static int f(java.net.HttpURLConnection connection) throws java.io.IOException {
        return connection.getResponseCode();
    }

    /** Woven in place of HttpURLConnection.getInputStream: hands on to it. */
    public static java.io.InputStream a(java.net.HttpURLConnection connection) throws java.io.IOException {
        return connection.getInputStream();
    }
}
