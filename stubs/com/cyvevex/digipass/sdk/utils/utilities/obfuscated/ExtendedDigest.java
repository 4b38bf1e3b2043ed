/*
 * Stand-in for the Digipass utilities SDK's extended digest (vendor's closed SDK, not in this
 * source): a digest that reports its internal block length, as the served Bouncy Castle's
 * ExtendedDigest does.
 */
package com.cyvevex.digipass.sdk.utils.utilities.obfuscated;

import bc.org.bouncycastle.crypto.Digest;

public interface ExtendedDigest extends Digest {

    int getByteLength();
}
