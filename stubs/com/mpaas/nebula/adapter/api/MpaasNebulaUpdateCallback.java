/*
 * Stand-in for the H5 container's app-update callback: the outcome of asking the app center for
 * new offline package versions.
 */
package com.mpaas.nebula.adapter.api;

public class MpaasNebulaUpdateCallback {
    public void onResult(boolean success, boolean isLimit) {
    }
}
