/*
 * Stand-in for the relocated Bouncy Castle subset's Digest (the vendor SDK's copy of Bouncy
 * Castle, not in this source): the served Bouncy Castle's Digest under the relocated name.
 */
package bc.org.bouncycastle.crypto;

public interface Digest extends org.bouncycastle.crypto.Digest {
}
