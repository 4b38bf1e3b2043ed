package com.drabelio.toyger;

import java.util.concurrent.atomic.AtomicBoolean;

// Loads a native library unless another load through this class is in progress.
public class MinosSecurityLoad_21ddaad43ee4dfd7e82a0d9720fb924a {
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
