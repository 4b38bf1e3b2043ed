/*
 * Stand-in for Dynatrace's woven OkHttp hooks. The call hooks hand on to OkHttp itself (enqueue,
 * execute); the timing hooks around the app's callbacks record nothing.
 */
package com.dynatrace.android.callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public final class OkCallback {

    private OkCallback() {
    }

    /** Woven in place of call.enqueue(callback). */
    public static void a(Call call, okhttp3.Callback callback) {
        call.enqueue(callback);
    }

    /** Woven in place of call.execute(). */
    public static Response b(Call call) throws IOException {
        return call.execute();
    }

    /** onFailure entry hook. */
    public static void d(Call call, IOException e) {
    }

    /** onFailure exit hook. */
    public static void e() {
    }

    /** onResponse entry hook. */
    public static void f(Call call, Response response) {
    }

    /** onResponse exit hook. */
    public static void g() {
    }
}
