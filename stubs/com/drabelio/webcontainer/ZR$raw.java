/*
 * Stand-in for the lite web container's raw resource ids (closed SDK; the code imports the
 * nested class ZR$raw by its binary name): the JS bridge script, from the app's R.
 */
package com.drabelio.webcontainer;

public class ZR$raw {
    public static final int js_bridge = com.mtel.androidbea.R.raw.js_bridge;
}
