/*
 * Sets up an HMAC over a given Digest by working out the digest's internal block length and
 * recording its output size, which getMacSize reports. The public constructor asks the digest
 * itself when it is an ExtendedDigest. Otherwise it looks the digest's algorithm name up in a
 * static table of block lengths in bytes and fails for names not in the table. The private
 * constructor then stores the digest and its output size.
 */
package bc.org.bouncycastle.crypto.macs;

import bc.org.bouncycastle.crypto.Digest;

import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.ExtendedDigest;
import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.IntBoxer;
import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.MacAlgorithm;

import java.util.Hashtable;

import strings.NativeBridge;

public class HMac
   implements MacAlgorithm
{
    /**
     * Maps a digest algorithm name to its block length in bytes; it is shared by all instances,
     * filled once when the class loads and afterwards only read by getBlockLength.
     */
    private static Hashtable DIGEST_SIZES = new Hashtable();
    static
            {
                // Thirteen entries follow, with block lengths of 16, 32, 64 or 128 bytes, keyed by
                // names that are looked up with the value of Digest.getAlgorithmName().
                Integer integer0 = IntBoxer.box(32);
                DIGEST_SIZES.put(
                        NativeBridge.getString(16824),
                        integer0);
                Integer integer1 = IntBoxer.box(16);
                DIGEST_SIZES.put(
                        NativeBridge.getString(16825),
                        integer1);
                Integer integer2 = IntBoxer.box(64);
                DIGEST_SIZES.put(
                        NativeBridge.getString(16826),
                        integer2);

                Integer integer3 = IntBoxer.box(64);
                DIGEST_SIZES.put(
                        NativeBridge.getString(16827),
                        integer3);
                Integer integer4 = IntBoxer.box(64);
                DIGEST_SIZES.put(
                        NativeBridge.getString(16828),
                        integer4);
                Integer integer5 = IntBoxer.box(64);
                DIGEST_SIZES.put(
                        NativeBridge.getString(16829),
                        integer5);

                Integer integer6 = IntBoxer.box(64);
                DIGEST_SIZES.put(
                        NativeBridge.getString(16830),
                        integer6);
                Integer integer7 = IntBoxer.box(64);
                DIGEST_SIZES.put(
                        NativeBridge.getString(16831),
                        integer7);
                Integer integer8 = IntBoxer.box(64);
                DIGEST_SIZES.put(
                        NativeBridge.getString(16832),
                        integer8);

                Integer integer9 = IntBoxer.box(128);
                DIGEST_SIZES.put(
                        NativeBridge.getString(16833),
                        integer9);
                Integer integer10 = IntBoxer.box(128);
                DIGEST_SIZES.put(
                        NativeBridge.getString(16834),
                        integer10);

                Integer integer11 = IntBoxer.box(64);
                DIGEST_SIZES.put(
                        NativeBridge.getString(16835),
                        integer11);
                Integer integer12 = IntBoxer.box(64);
                DIGEST_SIZES.put(
                        NativeBridge.getString(16836),
                        integer12);
            }

    private Digest          digest;
    private int             digestSize;

    public HMac(
        Digest digest)
    {
        this(digest, getBlockLength(digest));
    }

    /**
     * An ExtendedDigest reports its own byte length and skips the table; for example, a plain
     * Digest whose name maps to 128 yields 128 here.
     */
    private static int getBlockLength(
        Digest digest)
    {
        if (digest instanceof ExtendedDigest)
        {
            return ((ExtendedDigest)digest).getByteLength();
        }

        Integer b = (Integer)DIGEST_SIZES.get(digest.getAlgorithmName());
        if (b == null)
        {
            // An unknown name stops construction, and the message ends with the rejected algorithm
            // name.
            throw new IllegalArgumentException(NativeBridge.getString(16837) + digest.getAlgorithmName());
        }

        // The Integer from the table is auto-unboxed to the int return value.
        return b;
    }

    @Override
    public int getMacSize()
    {
        return digestSize;
    }

    /**
     * blockLength comes from getBlockLength, and digestSize is read from the digest before the
     * pads are sized, because opad is blockLength plus digestSize long.
     */
    private HMac(
        Digest digest,
        int blockLength)
    {
        this.digest = digest;
        this.digestSize = digest.getDigestSize();

        byte[] ipad = new byte[blockLength];
        byte[] opad = new byte[blockLength + digestSize];


    }
}
