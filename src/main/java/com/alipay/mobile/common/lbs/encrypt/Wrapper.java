/*
 * Turns a session string into a single text token: miscEncrypt encodes the string to bytes, passes
 * them with a key string built at runtime to MiscUtil.encrypt, Base64-encodes the first two arrays
 * that call returns, and joins them with a one-character separator. Any exception on that path
 * goes to printStackTrace, which writes it to the trace logger only when the application context
 * reports a debuggable build, and miscEncrypt then returns null. Both methods are static and keep
 * no mutable state, so they can be called in any order.
 */
package com.alipay.mobile.common.lbs.encrypt;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.common.logging.util.Base64;
import com.alipay.mobile.common.logging.util.LoggingUtil;

public class Wrapper {
    private static final String PUBLIC_KEY = "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBALia/oBeClpyFRlo1fEqSrnzhThK2T+ljS8BUULiuUWIGKBl4qTALfhzXq2w+bGifrRoq2U/QKXieBkH74At6r0CAwEAAQ==";
    
    /**
     * Never rethrows. In a non-debuggable build the throwable is dropped without a trace, so
     * callers such as miscEncrypt leave no log of the failure. The debuggable check runs again on
     * every call, through the log context's application context.
     */
    public static void printStackTrace(Throwable t) {
        if (LoggingUtil.isDebuggable(LoggerFactory.getLogContext().getApplicationContext())) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            // Log tag is assembled at runtime from XOR-masked characters
            char[] tagChars = new char[10];
            // Entries are filled in a fixed order because every entry after the first is XORed
            // from one already set. Moving a line above the line it reads would pick up the zero
            // default char instead; for example, tagChars[9] needs the value this line puts in
            // tagChars[3].
            tagChars[3] = (char) (0x343d ^ 0x3478);
            tagChars[9] = (char) (tagChars[3] ^ 0x31);
            tagChars[6] = (char) (tagChars[9] ^ 6);
            tagChars[7] = (char) (tagChars[9] ^ 0xd);
            tagChars[4] = (char) (tagChars[9] ^ 0x1a);
            tagChars[0] = (char) (tagChars[7] ^ 0x35);
            tagChars[1] = (char) (tagChars[3] ^ 0x27);
            tagChars[8] = (char) (tagChars[6] ^ 2);
            tagChars[2] = (char) (tagChars[3] ^ 0x36);
            tagChars[5] = (char) (tagChars[8] ^ 0x13);
            // intern() returns the pooled copy of the tag. This error overload receives the
            // throwable itself, so the logger gets its stack as well as the tag.
            traceLogger.error(new String(tagChars).intern(), t);
        }
    }
    
    /**
     * Returns the Base64 first part, the separator and the Base64 second part, or null if anything
     * throws. A null session fails at getBytes with a NullPointerException, which the catch below
     * handles, so callers must check for null rather than catch an exception.
     */
    public static String miscEncrypt(String session) {
        try {
            // Charset name, assembled at runtime from XOR-masked characters
            char[] charsetChars = new char[5];
            // Index 1 is set first because indexes 0, 2, 3 and 4 are all derived from it. An
            // unknown charset name makes getBytes throw UnsupportedEncodingException, which ends
            // in the null return.
            charsetChars[1] = (char) (0x330f ^ 0x335b);
            charsetChars[2] = (char) (charsetChars[1] ^ 0x12);
            charsetChars[3] = (char) (charsetChars[1] ^ 0x79);
            charsetChars[4] = (char) (charsetChars[1] ^ 0x6c);
            charsetChars[0] = (char) (charsetChars[1] ^ 1);
            // Encodes the whole string, and the offset 0 and bytes.length below hand this entire
            // array to the encrypt call.
            byte[] bytes = session.getBytes(new String(charsetChars).intern());
            // Encryption key, assembled at runtime from XOR-masked characters
            char[] keyChars = new char[128];
            // The 128-entry key is rebuilt on every call. As with the tag, each later entry reads
            // one set above it, so a line may only move if its source line stays earlier. Entries
            // XORed with 0, such as index 16 taken from index 120, are plain copies.
            keyChars[14] = (char) (0x72d9 ^ 0x72ba);
            keyChars[68] = (char) (keyChars[14] ^ 0x36);
            keyChars[45] = (char) (keyChars[14] ^ 0x31);
            keyChars[80] = (char) (keyChars[68] ^ 0x61);
            keyChars[95] = (char) (keyChars[68] ^ 0x3c);
            keyChars[112] = (char) (keyChars[95] ^ 0x5e);
            keyChars[108] = (char) (keyChars[112] ^ 0x52);
            keyChars[9] = (char) (keyChars[108] ^ 0xa);
            keyChars[79] = (char) (keyChars[95] ^ 5);
            keyChars[126] = (char) (keyChars[80] ^ 9);
            keyChars[125] = (char) (keyChars[14] ^ 0x32);
            keyChars[87] = (char) (keyChars[95] ^ 0x13);
            keyChars[2] = (char) (keyChars[95] ^ 0x1e);
            keyChars[120] = (char) (keyChars[79] ^ 0x2d);
            keyChars[40] = (char) (keyChars[2] ^ 0x34);
            keyChars[56] = (char) (keyChars[125] ^ 0x39);
            keyChars[85] = (char) (keyChars[112] ^ 0x51);
            keyChars[17] = (char) (keyChars[56] ^ 0x39);
            keyChars[16] = (char) (keyChars[120] ^ 0);
            keyChars[0] = (char) (keyChars[120] ^ 0xc);
            keyChars[81] = (char) (keyChars[16] ^ 0x30);
            keyChars[70] = (char) (keyChars[45] ^ 0x1e);
            keyChars[49] = (char) (keyChars[40] ^ 0x25);
            keyChars[51] = (char) (keyChars[87] ^ 0xb);
            keyChars[82] = (char) (keyChars[51] ^ 0x25);
            keyChars[44] = (char) (keyChars[17] ^ 0x17);
            keyChars[78] = (char) (keyChars[56] ^ 0x2a);
            keyChars[98] = (char) (keyChars[80] ^ 0x66);
            keyChars[55] = (char) (keyChars[126] ^ 0x47);
            keyChars[20] = (char) (keyChars[112] ^ 0x75);
            keyChars[46] = (char) (keyChars[125] ^ 0x3d);
            keyChars[37] = (char) (keyChars[56] ^ 7);
            keyChars[96] = (char) (keyChars[70] ^ 0x2a);
            keyChars[13] = (char) (keyChars[80] ^ 0x42);
            keyChars[83] = (char) (keyChars[68] ^ 0x14);
            keyChars[116] = (char) (keyChars[55] ^ 0x4c);
            keyChars[8] = (char) (keyChars[40] ^ 8);
            keyChars[33] = (char) (keyChars[20] ^ 0xe);
            keyChars[74] = (char) (keyChars[116] ^ 0x61);
            keyChars[54] = (char) (keyChars[95] ^ 7);
            keyChars[39] = (char) (keyChars[125] ^ 0x34);
            keyChars[15] = (char) (keyChars[98] ^ 0x1c);
            keyChars[122] = (char) (keyChars[82] ^ 0x11);
            keyChars[103] = (char) (keyChars[78] ^ 0x6d);
            keyChars[62] = (char) (keyChars[9] ^ 0x44);
            keyChars[102] = (char) (keyChars[33] ^ 0x19);
            keyChars[48] = (char) (keyChars[112] ^ 6);
            keyChars[22] = (char) (keyChars[102] ^ 0x14);
            keyChars[42] = (char) (keyChars[126] ^ 0x4d);
            keyChars[58] = (char) (keyChars[98] ^ 0x3a);
            keyChars[61] = (char) (keyChars[74] ^ 3);
            keyChars[29] = (char) (keyChars[22] ^ 0);
            keyChars[127] = (char) (keyChars[20] ^ 0x7f);
            keyChars[24] = (char) (keyChars[116] ^ 0x65);
            keyChars[41] = (char) (keyChars[37] ^ 3);
            keyChars[47] = (char) (keyChars[96] ^ 9);
            keyChars[69] = (char) (keyChars[20] ^ 0x17);
            keyChars[59] = (char) (keyChars[112] ^ 0x7c);
            keyChars[97] = (char) (keyChars[22] ^ 0x33);
            keyChars[91] = (char) (keyChars[51] ^ 6);
            keyChars[110] = (char) (keyChars[37] ^ 4);
            keyChars[118] = (char) (keyChars[126] ^ 0xd);
            keyChars[53] = (char) (keyChars[68] ^ 0x27);
            keyChars[32] = (char) (keyChars[20] ^ 3);
            keyChars[92] = (char) (keyChars[45] ^ 0x79);
            keyChars[4] = (char) (keyChars[55] ^ 0x3e);
            keyChars[10] = (char) (keyChars[29] ^ 0x1b);
            keyChars[71] = (char) (keyChars[13] ^ 0x1f);
            keyChars[75] = (char) (keyChars[70] ^ 5);
            keyChars[18] = (char) (keyChars[22] ^ 4);
            keyChars[64] = (char) (keyChars[45] ^ 0x38);
            keyChars[101] = (char) (keyChars[14] ^ 0x51);
            keyChars[65] = (char) (keyChars[58] ^ 0x3b);
            keyChars[106] = (char) (keyChars[112] ^ 0x6f);
            keyChars[100] = (char) (keyChars[68] ^ 0x24);
            keyChars[57] = (char) (keyChars[127] ^ 0x69);
            keyChars[52] = (char) (keyChars[62] ^ 0x78);
            keyChars[67] = (char) (keyChars[127] ^ 0x7f);
            keyChars[5] = (char) (keyChars[95] ^ 0x38);
            keyChars[89] = (char) (keyChars[96] ^ 0x17);
            keyChars[35] = (char) (keyChars[14] ^ 2);
            keyChars[12] = (char) (keyChars[2] ^ 0x1f);
            keyChars[115] = (char) (keyChars[42] ^ 4);
            keyChars[43] = (char) (keyChars[10] ^ 0x23);
            keyChars[11] = (char) (keyChars[69] ^ 0x1c);
            keyChars[7] = (char) (keyChars[15] ^ 4);
            keyChars[25] = (char) (keyChars[4] ^ 0x33);
            keyChars[26] = (char) (keyChars[46] ^ 0x2d);
            keyChars[94] = (char) (keyChars[42] ^ 0x37);
            keyChars[119] = (char) (keyChars[79] ^ 0x2f);
            keyChars[114] = (char) (keyChars[9] ^ 0x2e);
            keyChars[76] = (char) (keyChars[24] ^ 0x14);
            keyChars[3] = (char) (keyChars[81] ^ 6);
            keyChars[99] = (char) (keyChars[68] ^ 0x3a);
            keyChars[31] = (char) (keyChars[80] ^ 0x76);
            keyChars[107] = (char) (keyChars[59] ^ 0x22);
            keyChars[90] = (char) (keyChars[59] ^ 0x79);
            keyChars[123] = (char) (keyChars[3] ^ 0x36);
            keyChars[117] = (char) (keyChars[22] ^ 0x33);
            keyChars[60] = (char) (keyChars[91] ^ 0x45);
            keyChars[77] = (char) (keyChars[76] ^ 0xc);
            keyChars[21] = (char) (keyChars[78] ^ 0x13);
            keyChars[28] = (char) (keyChars[99] ^ 0x3c);
            keyChars[113] = (char) (keyChars[22] ^ 0x75);
            keyChars[50] = (char) (keyChars[55] ^ 0x3f);
            keyChars[63] = (char) (keyChars[52] ^ 0x3f);
            keyChars[27] = (char) (keyChars[9] ^ 0x18);
            keyChars[121] = (char) (keyChars[97] ^ 5);
            keyChars[23] = (char) (keyChars[32] ^ 5);
            keyChars[104] = (char) (keyChars[117] ^ 0x23);
            keyChars[93] = (char) (keyChars[92] ^ 0x49);
            keyChars[109] = (char) (keyChars[45] ^ 0x10);
            keyChars[30] = (char) (keyChars[106] ^ 0x12);
            keyChars[73] = (char) (keyChars[78] ^ 0x17);
            keyChars[38] = (char) (keyChars[65] ^ 0x11);
            keyChars[36] = (char) (keyChars[38] ^ 0x6d);
            keyChars[84] = (char) (keyChars[24] ^ 0x1f);
            keyChars[6] = (char) (keyChars[54] ^ 0x37);
            keyChars[88] = (char) (keyChars[62] ^ 0x73);
            keyChars[111] = (char) (keyChars[29] ^ 9);
            keyChars[19] = (char) (keyChars[58] ^ 0x2a);
            keyChars[86] = (char) (keyChars[20] ^ 0x2a);
            keyChars[66] = (char) (keyChars[127] ^ 5);
            keyChars[1] = (char) (keyChars[52] ^ 0x15);
            keyChars[124] = (char) (keyChars[50] ^ 4);
            keyChars[72] = (char) (keyChars[35] ^ 0x14);
            keyChars[105] = (char) (keyChars[121] ^ 0x3c);
            keyChars[34] = (char) (keyChars[60] ^ 0x5b);
            // MiscUtil.encrypt receives the full byte range and the key string and returns an
            // array of byte arrays. Only its first two entries are read, so a shorter result would
            // throw ArrayIndexOutOfBoundsException, which the catch below handles.
            byte[][] encrypted = MiscUtil.encrypt(bytes, 0, bytes.length, new String(keyChars).intern());
            // Each part is Base64-encoded separately, which turns the binary output into text
            // before the two parts are joined.
            String encryptedKey = Base64.encode(encrypted[0]);
            String encryptedData = Base64.encode(encrypted[1]);
            // Separator, assembled at runtime from an XOR-masked character
            char[] separatorChars = {(char) (0x21fa ^ 0x21a5)};
            // A reader has to split on this same single character to get the two encoded parts
            // back in their order.
            return encryptedKey + new String(separatorChars).intern() + encryptedData;
        } catch (Throwable t) {
            // Logging goes through printStackTrace, so in non-debuggable builds the error is
            // swallowed and the null return is the only sign of failure.
            printStackTrace(t);
        }
        return null;
    }
    
    
}
