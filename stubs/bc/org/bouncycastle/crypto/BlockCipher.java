/*
 * Stand-in for the relocated Bouncy Castle subset's BlockCipher (the vendor SDK's copy of Bouncy
 * Castle, not in this source): the served Bouncy Castle's block-cipher contract, keyed with the
 * relocated CipherParameters.
 */
package bc.org.bouncycastle.crypto;

public interface BlockCipher {

    void init(boolean forEncryption, CipherParameters params) throws IllegalArgumentException;

    String getAlgorithmName();

    int getBlockSize();

    int processBlock(byte[] in, int inOff, byte[] out, int outOff) throws DataLengthException, IllegalStateException;

    void reset();
}
