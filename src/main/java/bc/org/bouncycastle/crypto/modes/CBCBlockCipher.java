package bc.org.bouncycastle.crypto.modes;

import bc.org.bouncycastle.crypto.BlockCipher;
import bc.org.bouncycastle.crypto.CipherParameters;
import bc.org.bouncycastle.crypto.DataLengthException;
import bc.org.bouncycastle.crypto.params.ParametersWithIV;
import bc.org.bouncycastle.util.Arrays;

import strings.NativeBridge;

/**
 * CBC mode over any block cipher. Each plaintext block is XORed with the previous ciphertext block
 * before encryption; the IV stands in for the previous block on the first one.
 */
public class  CBCBlockCipher
    implements BlockCipher
{
    /**
     * IV keeps the configured start vector, and cbcV is the running chain value. cbcNextV is a
     * spare buffer where decryption saves the incoming ciphertext. All three are one block long
     * from construction onward.
     */
    private byte[]          IV;
    private byte[]          cbcV;
    private byte[]          cbcNextV;

    private int             blockSize;
    private BlockCipher     cipher;

    private boolean         encrypting;

    /**
     * Basic constructor.
     *
     * @param cipher the block cipher to be used as the basis of chaining.
     */
    public CBCBlockCipher(
        BlockCipher cipher)
    {
        this.cipher = cipher;
        this.blockSize = cipher.getBlockSize();

        this.IV = new byte[blockSize];
        this.cbcV = new byte[blockSize];
        this.cbcNextV = new byte[blockSize];
    }

    /**
     * Initialise the cipher and, possibly, the initialisation vector (IV).
     *
     * @param encrypting if true the cipher is initialised for
     *  encryption, if false for decryption.
     * @param params the key and other data required by the cipher.
     * @exception IllegalArgumentException if the params argument is
     * inappropriate.
     */
    @Override
    public void init(
        boolean              encrypting,
        CipherParameters    params)
        throws IllegalArgumentException
    {
        // The previous direction is kept so that a re-init without key material can be refused
        // when the direction changes. The underlying cipher's key schedule was built for the old
        // direction.
        boolean oldEncrypting = this.encrypting;

        this.encrypting = encrypting;

        if (params instanceof ParametersWithIV)
        {
            ParametersWithIV ivParam = (ParametersWithIV)params;
            byte[]  iv = ivParam.getIV();

            // The IV must be exactly one block long.
            if (iv.length != blockSize)
            {
                throw new IllegalArgumentException(NativeBridge.getString(47989));
            }

            System.arraycopy(iv, 0, IV, 0, iv.length);

            // Resetting after the copy makes chaining restart from the new IV.
            reset();

            // if null it's an IV changed only.
            if (ivParam.getParameters() != null)
            {
                cipher.init(encrypting, ivParam.getParameters());
            }
            else if (oldEncrypting != encrypting)
            {
                // No new key is given, and the old schedule only works in the direction it was
                // built for.
                throw new IllegalArgumentException(NativeBridge.getString(47988));
            }
        }
        else
        {
            // Without an IV the stored one is kept. Chaining restarts from it, which is all zeros
            // if no IV was ever set.
            reset();

            // if it's null, key is to be reused.
            if (params != null)
            {
                cipher.init(encrypting, params);
            }
            else if (oldEncrypting != encrypting)
            {
                throw new IllegalArgumentException(NativeBridge.getString(47988));
            }
        }
    }

    /**
     * return the algorithm name and mode.
     *
     * @return the name of the underlying algorithm followed by the mode suffix.
     */
    @Override
    public String getAlgorithmName()
    {
        return cipher.getAlgorithmName() + NativeBridge.getString(47987);
    }

    /**
     * return the block size of the underlying cipher.
     *
     * @return the block size of the underlying cipher.
     */
    @Override
    public int getBlockSize()
    {
        return cipher.getBlockSize();
    }

    /**
     * Process one block of input from the array in and write it to
     * the out array.
     *
     * @param in the array containing the input data.
     * @param inOff offset into the in array the data starts at.
     * @param out the array the output data will be copied into.
     * @param outOff the offset into the out array the output will start at.
     * @exception DataLengthException if there isn't enough data in in.
     * @exception IllegalStateException if the cipher isn't initialised.
     * @return the number of bytes processed and produced.
     */
    @Override
    public int processBlock(
        byte[]      in,
        int         inOff,
        byte[]      out,
        int         outOff)
        throws DataLengthException, IllegalStateException
    {
        return (encrypting) ? encryptBlock(in, inOff, out, outOff) : decryptBlock(in, inOff, out, outOff);
    }

    /**
     * reset the chaining vector back to the IV and reset the underlying
     * cipher.
     */
    @Override
    public void reset()
    {
        // Chaining restarts from the IV, so the same IV and key reproduce the same output stream.
        System.arraycopy(IV, 0, cbcV, 0, IV.length);
        Arrays.fill(cbcNextV, (byte) 0);

        cipher.reset();
    }

    /**
     * Do the appropriate chaining step for CBC mode encryption.
     *
     * @param in the array containing the data to be encrypted.
     * @param inOff offset into the in array the data starts at.
     * @param out the array the encrypted data will be copied into.
     * @param outOff the offset into the out array the output will start at.
     * @exception DataLengthException if there isn't enough data in in.
     * @exception IllegalStateException if the cipher isn't initialised.
     * @return the number of bytes processed and produced.
     */
    private int encryptBlock(
        byte[]      in,
        int         inOff,
        byte[]      out,
        int         outOff)
        throws DataLengthException, IllegalStateException
    {
        // Only the input length is checked here.
        if ((inOff + blockSize) > in.length)
        {
            throw new DataLengthException(NativeBridge.getString(47986));
        }

        for (int i = 0; i < blockSize; i++)
        {
            // The plaintext is XORed into the chain value in place, so cbcV becomes the input to
            // the cipher.
            cbcV[i] ^= in[inOff + i];
        }

        int length = cipher.processBlock(cbcV, 0, out, outOff);

        // The ciphertext just written becomes the chain value for the next block.
        System.arraycopy(out, outOff, cbcV, 0, cbcV.length);

        return length;
    }

    /**
     * Do the appropriate chaining step for CBC mode decryption.
     *
     * @param in the array containing the data to be decrypted.
     * @param inOff offset into the in array the data starts at.
     * @param out the array the decrypted data will be copied into.
     * @param outOff the offset into the out array the output will start at.
     * @exception DataLengthException if there isn't enough data in in.
     * @exception IllegalStateException if the cipher isn't initialised.
     * @return the number of bytes processed and produced.
     */
    private int decryptBlock(
        byte[]      in,
        int         inOff,
        byte[]      out,
        int         outOff)
        throws DataLengthException, IllegalStateException
    {
        if ((inOff + blockSize) > in.length)
        {
            throw new DataLengthException(NativeBridge.getString(47985));
        }

        // The ciphertext is saved before decrypting. When in and out are the same array,
        // decryption overwrites it, but it is still needed as the next chain value.
        System.arraycopy(in, inOff, cbcNextV, 0, blockSize);

        int length = cipher.processBlock(in, inOff, out, outOff);

        for (int i = 0; i < blockSize; i++)
        {
            // XOR with the previous ciphertext, or the IV for the first block, recovers the
            // plaintext.
            out[outOff + i] ^= cbcV[i];
        }

        // The buffers are swapped instead of copied. The saved ciphertext becomes cbcV, and the
        // old chain buffer is reused on the next call.
        byte[] tmp = cbcV;

        cbcV = cbcNextV;
        cbcNextV = tmp;

        return length;
    }
}
