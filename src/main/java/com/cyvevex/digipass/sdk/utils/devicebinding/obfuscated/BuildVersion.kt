/*
 * Returns the running platform's API level through one method call.
 */
package com.cyvevex.digipass.sdk.utils.devicebinding.obfuscated

import android.os.Build

internal object BuildVersion {
    fun getSdkVersion(): Int {
        return Build.VERSION.SDK_INT
    }
}
