/*
 * Stand-in for the vendor's white-box cipher (com.bea.plugin.promon.WhiteboxCryptography), whose
 * key tables live in a native library that is not part of this source. Nothing can be unwrapped
 * without them: decrypt refuses, and BEADecryptor's own error handling runs.
 */
package com.bea.plugin.promon;

import java.security.GeneralSecurityException;

public final class WhiteboxCryptography {

    private WhiteboxCryptography() {
    }

    public static byte[] decrypt(byte[] data) throws GeneralSecurityException {
        throw new GeneralSecurityException("white-box key tables are not part of this build");
    }
}
