/*
 * Stand-in for the relocated Bouncy Castle subset's DESEngine (the vendor SDK's copy of Bouncy
 * Castle, not in this source): hands the DES key schedule and block function on to the served
 * Bouncy Castle's DESEngine.
 */
package bc.org.bouncycastle.crypto.engines;

import bc.org.bouncycastle.crypto.BlockCipher;
import bc.org.bouncycastle.crypto.CipherParameters;
import bc.org.bouncycastle.crypto.params.KeyParameter;

public class DESEngine extends org.bouncycastle.crypto.engines.DESEngine implements BlockCipher {

    @Override
    public void init(boolean encrypting, CipherParameters params) {
        if (!(params instanceof KeyParameter)) {
            throw new IllegalArgumentException("invalid parameter passed to DES init");
        }
        super.init(encrypting, new org.bouncycastle.crypto.params.KeyParameter(((KeyParameter) params).getKey()));
    }

    /** One DES pass over the 8-byte block at {@code inOff} with the working key {@code key}. */
    protected void cryptBlock(int[] key, byte[] in, int inOff, byte[] out, int outOff) {
        desFunc(key, in, inOff, out, outOff);
    }
}
