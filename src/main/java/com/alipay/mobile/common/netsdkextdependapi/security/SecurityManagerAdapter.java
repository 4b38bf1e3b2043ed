/*
 * Provides a placeholder SecurityManager whose operations do no cryptography or signing. Each
 * crypto method returns its input unchanged, or an empty value when the input is null. The two
 * signing methods each log a fixed INFO message and return an empty SignResult. The two identifier
 * getters always return an empty string. There is no state, so the methods can be called in any
 * order and from any thread.
 */
package com.alipay.mobile.common.netsdkextdependapi.security;

import com.alipay.mobile.common.netsdkextdependapi.InnerMiscUtil;

import java.util.logging.Level;

public class SecurityManagerAdapter implements SecurityManager {
    /**
     * Ignores signRequest entirely, so every caller gets the same empty result, whatever the
     * request holds and even if it is null.
     */
    @Override // com.alipay.mobile.common.netsdkextdependapi.security.SecurityManager
    public SignResult signature(SignRequest signRequest) {
        // Builds an obfuscated log message character by character
        char[] cArr = new char[66];
        // The seed slot is the XOR of two integer literals, and every later slot is XORed from a
        // slot already assigned above it. The assignments therefore depend on their order: moving
        // one above its source would read a zero char and change the logged text.
        cArr[35] = (char) (13583 ^ 13633);
        cArr[32] = (char) (cArr[35] ^ 43);
        cArr[25] = (char) (cArr[35] ^ 39);
        cArr[24] = (char) (cArr[25] ^ 26);
        cArr[6] = (char) (cArr[25] ^ 0);
        cArr[2] = (char) (cArr[6] ^ 12);
        cArr[43] = (char) (cArr[32] ^ 17);
        cArr[46] = (char) (cArr[32] ^ 0);
        cArr[31] = (char) (cArr[6] ^ 27);
        cArr[13] = (char) (cArr[35] ^ 41);
        cArr[22] = (char) (cArr[24] ^ 1);
        cArr[38] = (char) (cArr[13] ^ 20);
        cArr[34] = (char) (cArr[43] ^ 84);
        cArr[42] = (char) (cArr[43] ^ 21);
        cArr[51] = (char) (cArr[31] ^ 27);
        cArr[12] = (char) (cArr[25] ^ 8);
        cArr[52] = (char) (cArr[24] ^ 16);
        cArr[11] = (char) (cArr[13] ^ 9);
        cArr[5] = (char) (cArr[12] ^ 19);
        cArr[63] = (char) (cArr[25] ^ 12);
        cArr[17] = (char) (cArr[31] ^ 22);
        cArr[39] = (char) (cArr[32] ^ 12);
        cArr[30] = (char) (cArr[52] ^ 22);
        cArr[61] = (char) (cArr[12] ^ 15);
        cArr[26] = (char) (cArr[39] ^ 14);
        cArr[45] = (char) (cArr[26] ^ 21);
        cArr[23] = (char) (cArr[2] ^ 70);
        cArr[44] = (char) (cArr[25] ^ 28);
        cArr[54] = (char) (cArr[44] ^ 28);
        cArr[55] = (char) (cArr[42] ^ 12);
        cArr[0] = (char) (cArr[30] ^ 46);
        cArr[15] = (char) (cArr[24] ^ 1);
        cArr[29] = (char) (cArr[22] ^ 6);
        cArr[56] = (char) (cArr[61] ^ 30);
        cArr[7] = (char) (cArr[2] ^ 17);
        cArr[4] = (char) (cArr[2] ^ 16);
        cArr[28] = (char) (cArr[29] ^ 21);
        cArr[58] = (char) (cArr[5] ^ 23);
        cArr[21] = (char) (cArr[12] ^ 4);
        cArr[48] = (char) (cArr[21] ^ 9);
        cArr[59] = (char) (cArr[17] ^ 9);
        cArr[60] = (char) (cArr[45] ^ 23);
        cArr[14] = (char) (cArr[23] ^ 70);
        cArr[3] = (char) (cArr[58] ^ 6);
        cArr[19] = (char) (cArr[3] ^ 19);
        cArr[57] = (char) (cArr[35] ^ 34);
        cArr[16] = (char) (cArr[42] ^ 32);
        cArr[40] = (char) (cArr[31] ^ 21);
        cArr[1] = (char) (cArr[24] ^ 32);
        cArr[65] = (char) (cArr[6] ^ 71);
        cArr[53] = (char) (cArr[59] ^ 77);
        cArr[41] = (char) (cArr[56] ^ 30);
        cArr[64] = (char) (cArr[22] ^ 22);
        cArr[37] = (char) (cArr[28] ^ 65);
        cArr[33] = (char) (cArr[28] ^ 60);
        cArr[50] = (char) (cArr[3] ^ 4);
        cArr[49] = (char) (cArr[25] ^ 6);
        cArr[27] = (char) (cArr[55] ^ 3);
        cArr[18] = (char) (cArr[61] ^ 15);
        cArr[47] = (char) (cArr[24] ^ 83);
        cArr[9] = (char) (cArr[45] ^ 63);
        cArr[8] = (char) (cArr[65] ^ 87);
        cArr[62] = (char) (cArr[46] ^ 17);
        cArr[20] = (char) (cArr[31] ^ 6);
        cArr[36] = (char) (cArr[56] ^ 31);
        cArr[10] = (char) (cArr[65] ^ 79);
        // The 66 filled slots become the message, logged once per call at INFO. intern() hands
        // back the pooled instance for equal text, so repeated calls do not keep separate copies.
        InnerMiscUtil.log(Level.INFO, new String(cArr).intern());
        // The result comes from SignResult's empty factory no matter what was logged, so callers
        // must be ready for a result that carries no signature.
        return SignResult.newEmptySignData();
    }

    /**
     * Mirrors signature but builds a separate 72-char message, so the two calls can be told apart
     * in the log. signRequest is likewise never read.
     */
    @Override // com.alipay.mobile.common.netsdkextdependapi.security.SecurityManager
    public SignResult signatureExt(SignRequest signRequest) {
        // Builds an obfuscated log message character by character
        char[] cArr = new char[72];
        // Same chained scheme as in signature: one seed from two literals, then each slot derived
        // from an earlier one. Keep the assignment order intact.
        cArr[5] = (char) (553 ^ 603);
        cArr[19] = (char) (cArr[5] ^ 2);
        cArr[15] = (char) (cArr[19] ^ 2);
        cArr[32] = (char) (cArr[19] ^ 21);
        cArr[37] = (char) (cArr[19] ^ 80);
        cArr[13] = (char) (cArr[19] ^ 23);
        cArr[14] = (char) (cArr[13] ^ 2);
        cArr[47] = (char) (cArr[14] ^ 16);
        cArr[44] = (char) (cArr[19] ^ 30);
        cArr[55] = (char) (cArr[37] ^ 79);
        cArr[8] = (char) (cArr[5] ^ 11);
        cArr[59] = (char) (cArr[15] ^ 82);
        cArr[23] = (char) (cArr[15] ^ 81);
        cArr[26] = (char) (cArr[55] ^ 8);
        cArr[11] = (char) (cArr[19] ^ 30);
        cArr[30] = (char) (cArr[47] ^ 0);
        cArr[18] = (char) (cArr[47] ^ 20);
        cArr[0] = (char) (cArr[44] ^ 53);
        cArr[40] = (char) (cArr[0] ^ 123);
        cArr[54] = (char) (cArr[40] ^ 76);
        cArr[6] = (char) (cArr[23] ^ 74);
        cArr[33] = (char) (cArr[44] ^ 43);
        cArr[24] = (char) (cArr[5] ^ 1);
        cArr[61] = (char) (cArr[26] ^ 10);
        cArr[43] = (char) (cArr[18] ^ 6);
        cArr[39] = (char) (cArr[0] ^ 52);
        cArr[9] = (char) (cArr[43] ^ 42);
        cArr[62] = (char) (cArr[32] ^ 21);
        cArr[36] = (char) (cArr[40] ^ 125);
        cArr[1] = (char) (cArr[54] ^ 63);
        cArr[53] = (char) (cArr[23] ^ 3);
        cArr[16] = (char) (cArr[32] ^ 36);
        cArr[56] = (char) (cArr[43] ^ 0);
        cArr[71] = (char) (cArr[15] ^ 92);
        cArr[51] = (char) (cArr[54] ^ 20);
        cArr[21] = (char) (cArr[36] ^ 56);
        cArr[49] = (char) (cArr[5] ^ 23);
        cArr[63] = (char) (cArr[51] ^ 20);
        cArr[67] = (char) (cArr[18] ^ 15);
        cArr[42] = (char) (cArr[61] ^ 4);
        cArr[64] = (char) (cArr[15] ^ 23);
        cArr[2] = (char) (cArr[44] ^ 11);
        cArr[41] = (char) (cArr[39] ^ 28);
        cArr[17] = (char) (cArr[8] ^ 29);
        cArr[65] = (char) (cArr[47] ^ 24);
        cArr[66] = (char) (cArr[65] ^ 8);
        cArr[70] = (char) (cArr[13] ^ 3);
        cArr[50] = (char) (cArr[26] ^ 34);
        cArr[48] = (char) (cArr[53] ^ 82);
        cArr[7] = (char) (cArr[5] ^ 6);
        cArr[22] = (char) (cArr[61] ^ 31);
        cArr[58] = (char) (cArr[13] ^ 4);
        cArr[3] = (char) (cArr[23] ^ 64);
        cArr[10] = (char) (cArr[44] ^ 15);
        cArr[20] = (char) (cArr[44] ^ 26);
        cArr[68] = (char) (cArr[13] ^ 19);
        cArr[25] = (char) (cArr[14] ^ 12);
        cArr[46] = (char) (cArr[7] ^ 0);
        cArr[45] = (char) (cArr[6] ^ 8);
        cArr[35] = (char) (cArr[30] ^ 1);
        cArr[28] = (char) (cArr[47] ^ 20);
        cArr[27] = (char) (cArr[62] ^ 30);
        cArr[34] = (char) (cArr[21] ^ 29);
        cArr[12] = (char) (cArr[6] ^ 8);
        cArr[31] = (char) (cArr[18] ^ 19);
        cArr[69] = (char) (cArr[30] ^ 16);
        cArr[60] = (char) (cArr[48] ^ 27);
        cArr[57] = (char) (cArr[9] ^ 36);
        cArr[38] = (char) (cArr[69] ^ 43);
        cArr[29] = (char) (cArr[13] ^ 19);
        cArr[52] = (char) (cArr[1] ^ 39);
        cArr[4] = (char) (cArr[5] ^ 7);
        // Logs at INFO before returning, so every call through this path leaves one log line.
        InnerMiscUtil.log(Level.INFO, new String(cArr).intern());
        return SignResult.newEmptySignData();
    }

    /**
     * Pass-through: a non-null rawText comes back as the same reference, untouched.
     */
    @Override // com.alipay.mobile.common.netsdkextdependapi.security.SecurityManager
    public String encrypt(String rawText) {
        // A null input becomes an interned zero-length string, so callers of this method never
        // receive null.
        if (rawText == null) {
            rawText = new String(new char[0]).intern();
        }
        return rawText;
    }

    /**
     * Same contract as encrypt(String): it is the identity on non-null input and gives an empty
     * string for null, so encrypt followed by decrypt round-trips.
     */
    @Override // com.alipay.mobile.common.netsdkextdependapi.security.SecurityManager
    public String decrypt(String cipherText) {
        if (cipherText == null) {
            cipherText = new String(new char[0]).intern();
        }
        return cipherText;
    }

    @Override // com.alipay.mobile.common.netsdkextdependapi.security.SecurityManager
    public byte[] encrypt(byte[] rawBuf) {
        // A non-null array comes back as the same object, not a copy, so later writes by the
        // caller show through both references. Null yields a fresh zero-length array.
        return rawBuf == null ? new byte[0] : rawBuf;
    }

    @Override // com.alipay.mobile.common.netsdkextdependapi.security.SecurityManager
    public byte[] decrypt(byte[] cipherBuf) {
        return cipherBuf == null ? new byte[0] : cipherBuf;
    }

    /**
     * keyString is never read, so a wrong, empty or null key changes nothing. The result is the
     * same as the one-argument overload.
     */
    @Override // com.alipay.mobile.common.netsdkextdependapi.security.SecurityManager
    public byte[] encrypt(byte[] rawBuf, String keyString) {
        return rawBuf == null ? new byte[0] : rawBuf;
    }

    /**
     * keyString is unused here as well. Decrypting with any key returns the buffer as given, or an
     * empty array for null.
     */
    @Override // com.alipay.mobile.common.netsdkextdependapi.security.SecurityManager
    public byte[] decrypt(byte[] cipherBuf, String keyString) {
        return cipherBuf == null ? new byte[0] : cipherBuf;
    }

    /**
     * Always returns an empty string, whatever the request is and even when it is null.
     */
    @Override // com.alipay.mobile.common.netsdkextdependapi.security.SecurityManager
    public String getAuthCodeForSecurityGuard(SignRequest signRequest) {
        return new String(new char[0]).intern();
    }

    /**
     * No identifier is produced; every call returns the same interned empty string.
     */
    @Override // com.alipay.mobile.common.netsdkextdependapi.security.SecurityManager
    public String getApDid() {
        return new String(new char[0]).intern();
    }

    @Override // com.alipay.mobile.common.netsdkextdependapi.security.SecurityManager
    public byte[] dynamicEncrypt(byte[] rawBuf) {
        // Same null-to-empty, identity-otherwise rule as encrypt(byte[]), so dynamic and plain
        // encryption give identical output.
        return rawBuf == null ? new byte[0] : rawBuf;
    }

    @Override // com.alipay.mobile.common.netsdkextdependapi.security.SecurityManager
    public byte[] dynamicDecrypt(byte[] cipherBuf) {
        // This is the identity on non-null input, and dynamicEncrypt is too, so any buffer
        // survives a round trip unchanged.
        return cipherBuf == null ? new byte[0] : cipherBuf;
    }
}
