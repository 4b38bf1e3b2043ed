package bc.org.bouncycastle.crypto.paddings;

/**
 * A padder that adds PKCS7/PKCS5 padding to a block.
 * <p>
 * A block is padded with N bytes of value N.
 * This does not work if the data to be padded is greater than 255 bytes in length
 * </p>
 */
public class PKCS7Padding
{
    /**
     * Add the required padding to the block of bytes provided.
     *
     * @param in the array of bytes to pad.
     * @param inOff the offset of the first byte to pad.
     */
    public int addPadding(
        byte[]  in,
        int     inOff)
    {
        // Fills from inOff to the end with the count of filled bytes. For example, an 8-byte array
        // with inOff 5 gets three bytes of 3. Only the low 8 bits of the count are kept.
        byte code = (byte)(in.length - inOff);

        int i = inOff;
        while (i < in.length)
        {
            in[i] = code;
            i++;
        }

        return code;
    }
}
