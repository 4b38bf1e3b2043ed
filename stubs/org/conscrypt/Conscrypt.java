/*
 * Stand-in for Conscrypt (org.conscrypt). The served Conscrypt build carries native code for x86
 * hosts only, so it is not used: newProvider gives an empty security provider, and the JDK's own
 * TLS serves every request.
 */
package org.conscrypt;

import java.security.Provider;

public final class Conscrypt {

    public static Provider newProvider() {
        return new Provider("Conscrypt", "0", "stand-in without services") {
        };
    }
}
