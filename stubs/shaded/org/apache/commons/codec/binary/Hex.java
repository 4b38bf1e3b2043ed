/*
 * Stand-in for the shaded copy of Apache Commons Codec's Hex that the app bundles. It writes each
 * byte as two lower-case hex digits, as Hex.encodeHexString does.
 */
package shaded.org.apache.commons.codec.binary;

public final class Hex {

    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private Hex() {
    }

    public static String encodeHexString(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[2 * i] = DIGITS[(data[i] >> 4) & 0x0F];
            out[2 * i + 1] = DIGITS[data[i] & 0x0F];
        }
        return new String(out);
    }
}
