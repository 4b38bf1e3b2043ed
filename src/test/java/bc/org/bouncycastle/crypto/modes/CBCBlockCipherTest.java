package bc.org.bouncycastle.crypto.modes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import bc.org.bouncycastle.crypto.DataLengthException;
import bc.org.bouncycastle.crypto.engines.DESedeEngine;
import bc.org.bouncycastle.crypto.paddings.PKCS7Padding;
import bc.org.bouncycastle.crypto.params.KeyParameter;
import bc.org.bouncycastle.crypto.params.ParametersWithIV;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CBCBlockCipherTest {

    private static final byte[] KEY = "0123456789abcdefFEDCBA98".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] IV = {1, 2, 3, 4, 5, 6, 7, 8};

    private static byte[] run(boolean encrypting, byte[] input) {
        CBCBlockCipher cipher = new CBCBlockCipher(new DESedeEngine());
        cipher.init(encrypting, new ParametersWithIV(new KeyParameter(KEY), IV));
        byte[] out = new byte[input.length];
        for (int off = 0; off < input.length; off += cipher.getBlockSize()) {
            cipher.processBlock(input, off, out, off);
        }
        return out;
    }

    /** Triple DES in CBC mode with PKCS#7 padding gives what the platform's DESede/CBC/PKCS5Padding gives. */
    @Test
    public void tripleDesCbcMatchesThePlatformAndDecryptsBack() throws Exception {
        byte[] plain = "transaction 42".getBytes(StandardCharsets.US_ASCII);
        byte[] padded = Arrays.copyOf(plain, 16);
        new PKCS7Padding().addPadding(padded, plain.length);

        byte[] encrypted = run(true, padded);

        Cipher platform = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        platform.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "DESede"), new IvParameterSpec(IV));
        assertArrayEquals(platform.doFinal(plain), encrypted);
        assertArrayEquals(padded, run(false, encrypted));
    }

    @Test
    public void shortInputBadKeyAndBadIvAreRefused() {
        assertThrows(DataLengthException.class, () -> run(true, new byte[12]));
        assertThrows(IllegalArgumentException.class,
                () -> new DESedeEngine().init(true, new KeyParameter(new byte[8])));
        assertThrows(IllegalArgumentException.class,
                () -> new CBCBlockCipher(new DESedeEngine()).init(true, new ParametersWithIV(new KeyParameter(KEY), new byte[4])));
    }
}
