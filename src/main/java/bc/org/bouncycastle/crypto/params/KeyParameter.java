package bc.org.bouncycastle.crypto.params;

import bc.org.bouncycastle.crypto.CipherParameters;
import bc.org.bouncycastle.util.Arrays;

/**
 * Holds its own copy of the key bytes.
 */
public class KeyParameter
    implements CipherParameters
{
    private byte[]  key;

    /**
     * Creates an instance of KeyParameters with the
     * key bytes from the specified key passed in using
     * the full array.
     *
     * @param key the array of bytes representing the key
     */
    public KeyParameter(
            byte[] key)
    {
        this(key, 0, key.length);
    }

    public void clear()
    {
        // Zeros the held key in place. Any array earlier returned by getKey shows the zeros too.
        Arrays.fill(key, (byte) 0);
    }

    public byte[] getKey()
    {
        // Returns the internal array, not a copy, so writes by the caller change the key.
        return key;
    }

    /**
     * Creates an instance of KeyParameters with the
     * key bytes from the specified key passed in from
     * <code>keyOff</code> to <code>keyOff+keyLen</code>
     *
     * @param key    the array of bytes representing the key
     * @param keyOff the offset in the array to start at
     * @param keyLen the length of the key array to use
     */
    public KeyParameter(
            byte[] key,
            int keyOff,
            int keyLen)
    {
        // Copies the slice, so later changes to the source array leave the key unchanged. A range
        // outside the source throws from arraycopy.
        this.key = new byte[keyLen];
        System.arraycopy(key, keyOff, this.key, 0, keyLen);
    }
}
