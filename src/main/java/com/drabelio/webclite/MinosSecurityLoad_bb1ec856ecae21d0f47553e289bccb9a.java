package com.drabelio.webclite;

import java.util.concurrent.atomic.AtomicBoolean;

// Loads a native library unless another load through this class is in progress.
public class MinosSecurityLoad_bb1ec856ecae21d0f47553e289bccb9a {
    private static AtomicBoolean loading = new AtomicBoolean(false);

    public static void loadLibrary(String libName) {
        // A call made while another load is running returns at once and loads nothing.
        if (loading.compareAndSet(false, true)) {
            try {
                System.loadLibrary(libName);
            } finally {
                loading.set(false);
            }
        }
    }
}
