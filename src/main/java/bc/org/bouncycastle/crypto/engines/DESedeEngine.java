/*
 * Triple DES block cipher built on the single-DES routines it inherits from DESEngine. init splits
 * a 16- or 24-byte key into three 8-byte DES key schedules and builds the middle one for the
 * opposite direction, so one pass runs encrypt-decrypt-encrypt. processBlock chains three
 * inherited cryptBlock calls over one 8-byte block, using the keys in reverse order when
 * decrypting. init must run before processBlock, and the keys and direction it sets are the only
 * state.
 */
package bc.org.bouncycastle.crypto.engines;

import bc.org.bouncycastle.crypto.CipherParameters;
import bc.org.bouncycastle.crypto.DataLengthException;
import bc.org.bouncycastle.crypto.params.KeyParameter;

import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.SdkException;

import strings.NativeBridge;

public class DESedeEngine
   extends DESEngine
{
    /**
     * These are the working key schedules; key1 stays null until init runs, and processBlock uses
     * that as its not-initialised check.
     */
    private int[] key1 = null;
    private int[] key2 = null;
    private int[] key3 = null;
    private boolean encrypting;

    /**
     * No state carries over between blocks, so there is nothing to clear here and the keys from
     * init stay in place.
     */
    @Override
    public void reset() {
    }

    @Override
    public void init(
        boolean              encrypting,
        CipherParameters    params)
    {
        if (!(params instanceof KeyParameter))
        {
            throw new IllegalArgumentException(NativeBridge.getString(16911) + params.getClass().getName());
        }

        byte[]  keyMaster = ((KeyParameter)params).getKey();

        if (keyMaster.length != 24 && keyMaster.length != 16)
        {
            throw new IllegalArgumentException(NativeBridge.getString(16910));
        }

        this.encrypting = encrypting;

        byte[] key1 = new byte[8];
        System.arraycopy(keyMaster, 0, key1, 0, key1.length);
        this.key1 = generateWorkingKey(encrypting, key1);

        byte[] key2 = new byte[8];
        System.arraycopy(keyMaster, 8, key2, 0, key2.length);
        this.key2 = generateWorkingKey(!encrypting, key2);
        // With 24 bytes, the last 8 bytes give a separate third key; with 16 bytes, key3 reuses
        // key1's schedule, so bytes 0-7 serve as both outer keys.
        if(keyMaster.length == 24)
        {
            byte[] key3 = new byte[8];
            System.arraycopy(keyMaster, 16, key3, 0, key3.length);
                        this.key3 = generateWorkingKey(encrypting, key3);
        }
        else // 16 byte key
        {
                this.key3 = this.key1;
        }
    }

        @Override
        public int processBlock(
        byte[]  in,
        int     inOff,
        byte[]  out,
        int     outOff)
    {
                if (key1 == null)
                {
                        throw new IllegalStateException(NativeBridge.getString(16914));
                }

        if (inOff + 8 > in.length)
        {
            throw new DataLengthException(NativeBridge.getString(16913));
        }

        if (outOff + 8 > out.length)
        {
                throw new SdkException(NativeBridge.getString(16912));
        }

        // Intermediate results stay in this buffer, so out is written only by the last pass.
        byte[] temp = new byte[8];

        if(encrypting)
        {
            cryptBlock(key1, in, inOff, temp, 0);
            cryptBlock(key2, temp, 0, temp, 0);
            cryptBlock(key3, temp, 0, out, outOff);
        }
        else
        {
            cryptBlock(key3, in, inOff, temp, 0);
            cryptBlock(key2, temp, 0, temp, 0);
            cryptBlock(key1, temp, 0, out, outOff);
        }

        return 8;
    }

    @Override
    public String getAlgorithmName()
    {
        return NativeBridge.getString(16909);
    }

    @Override
    public int getBlockSize()
    {
        return 8;
    }
}
