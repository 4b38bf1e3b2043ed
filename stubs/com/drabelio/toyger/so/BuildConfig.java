/*
 * Stand-in for the build config of the face algorithm's native library package (closed SDK):
 * whether the document (a) and face (b) models are downloaded rather than bundled. The models
 * are bundled here (as ModelLoadManager says), so both are false.
 */
package com.drabelio.toyger.so;

public final class BuildConfig {
    public static final boolean a = false;
    public static final boolean b = false;
}
