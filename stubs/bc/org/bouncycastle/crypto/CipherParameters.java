/*
 * Stand-in for the relocated Bouncy Castle subset's CipherParameters (the vendor SDK's copy of
 * Bouncy Castle, not in this source): the served Bouncy Castle's marker interface under the
 * relocated name.
 */
package bc.org.bouncycastle.crypto;

public interface CipherParameters extends org.bouncycastle.crypto.CipherParameters {
}
