package bc.org.bouncycastle.crypto.params;

import bc.org.bouncycastle.crypto.CipherParameters;

/**
 * Pairs an IV with optional inner parameters. CBCBlockCipher.init reads null inner parameters as a
 * new IV with the same key.
 */
public class ParametersWithIV
    implements CipherParameters
{
    private byte[]              iv;
    private CipherParameters    parameters;

    /**
     * Constructs a new ParametersWithIV from a static byte array
     * from another one using the full length of the array.
     *
     * @param parameters the CipherParameters to be wrapped.
     * @param iv the byte array filled with the IV data.
     */
    public ParametersWithIV(
            CipherParameters parameters,
            byte[] iv)
    {
        this(parameters, iv, 0, iv.length);
    }

    public byte[] getIV()
    {
        // Returns the internal array, not a copy.
        return iv;
    }

    public CipherParameters getParameters()
    {
        return parameters;
    }

    /**
     * Construct a ParametersWithIV from a fixed size array allowing for an offset and length.
     *
     * @param parameters the CipherParameters to be wrapped.
     * @param iv the byte array filled with the IV data.
     * @param ivOff the offset into the IV array the IV starts at.
     * @param ivLen the length of the IV in the IV array.
     */
    public ParametersWithIV(
            CipherParameters parameters,
            byte[] iv,
            int ivOff,
            int ivLen)
    {
        // The IV bytes are copied, so the caller may reuse its buffer. The inner parameters are
        // kept by reference.
        this.iv = new byte[ivLen];
        this.parameters = parameters;

        System.arraycopy(iv, ivOff, this.iv, 0, ivLen);
    }
}
