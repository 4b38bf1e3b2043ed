/*
 * Stand-in for React Native's native library loader. The served SoLoader needs the device's
 * native library directory, which the Robolectric host does not have, and this build has no
 * native React Native libraries to load: init readies nothing.
 */
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {

    public static void init(Context context, boolean nativeExopackage) {
    }
}
