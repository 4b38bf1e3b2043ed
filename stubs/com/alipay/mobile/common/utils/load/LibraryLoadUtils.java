/*
 * Stand-in for the common native-library loader (outside code): the native libraries (players,
 * codecs, decoders) are hosts not in this source, so loading one does nothing here.
 */
package com.alipay.mobile.common.utils.load;

public class LibraryLoadUtils {

    public static void loadLibrary(String libName, boolean withDependency) {
    }
}
