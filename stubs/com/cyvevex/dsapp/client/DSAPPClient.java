/*
 * Stand-in for the DSAPP client (vendor's closed SDK, not in this source), the client side of the
 * activation protocol: the activation code's check digit (Luhn), an SRP-6a exchange over the
 * RFC 5054 2048-bit group with SHA-256, done with the served Bouncy Castle, and the server's
 * activation data, AES-CTR encrypted (16-byte IV first) and HMAC-SHA256 signed under the SRP
 * session key. Error codes: -4601 bad activation code, -4602 bad SRP value, -4603 bad server
 * data, -4604 bad server values.
 */
package com.cyvevex.dsapp.client;

import com.cyvevex.dsapp.client.exceptions.DSAPPException;
import com.cyvevex.dsapp.client.responses.SRPClientEphemeralKeyResponse;
import com.cyvevex.dsapp.client.responses.SRPSessionKeyResponse;

import org.bouncycastle.crypto.agreement.srp.SRP6StandardGroups;
import org.bouncycastle.crypto.agreement.srp.SRP6Util;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.params.SRP6GroupParameters;
import org.bouncycastle.util.BigIntegers;
import org.bouncycastle.util.encoders.Hex;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class DSAPPClient {

    private static final SRP6GroupParameters GROUP = SRP6StandardGroups.rfc5054_2048;
    private static final SecureRandom RANDOM = new SecureRandom();

    private DSAPPClient() {
    }

    /** Checks an activation code: decimal digits whose last is the Luhn check digit. */
    public static void s(String activationCode) throws DSAPPException {
        if (activationCode == null || !activationCode.matches("[0-9]{2,}")) {
            throw new DSAPPException(-4601, "activation code is not decimal");
        }
        int sum = 0;
        for (int i = 0; i < activationCode.length(); i++) {
            int digit = activationCode.charAt(activationCode.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (digit * 2 > 9 ? digit * 2 - 9 : digit * 2) : digit;
        }
        if (sum % 10 != 0) {
            throw new DSAPPException(-4601, "activation code check digit");
        }
    }

    /** A client ephemeral key pair: A = g^a mod N, both in hex. */
    public static SRPClientEphemeralKeyResponse l() throws DSAPPException {
        BigInteger a = BigIntegers.createRandomInRange(BigInteger.ONE, GROUP.getN().subtract(BigInteger.ONE), RANDOM);
        BigInteger publicKey = GROUP.getG().modPow(a, GROUP.getN());
        return new SRPClientEphemeralKeyResponse(publicKey.toString(16), a.toString(16));
    }

    /**
     * The SRP session key from the client's key pair, the salt and the server's public key (hex),
     * and the user's identity and password; the pin hash is SHA-256 of the password, in hex.
     */
    public static SRPSessionKeyResponse m(String clientPublicKey, String clientPrivateKey, String salt, String serverPublicKey, String identity, String password) throws DSAPPException {
        try {
            BigInteger n = GROUP.getN();
            BigInteger g = GROUP.getG();
            BigInteger a = new BigInteger(clientPrivateKey, 16);
            BigInteger publicA = new BigInteger(clientPublicKey, 16);
            BigInteger publicB = SRP6Util.validatePublicValue(n, new BigInteger(serverPublicKey, 16));
            byte[] identityBytes = bytes(identity);
            byte[] passwordBytes = bytes(password);
            BigInteger x = SRP6Util.calculateX(new SHA256Digest(), n, Hex.decode(salt), identityBytes, passwordBytes);
            BigInteger k = SRP6Util.calculateK(new SHA256Digest(), n, g);
            BigInteger u = SRP6Util.calculateU(new SHA256Digest(), n, publicA, publicB);
            BigInteger secret = publicB.subtract(g.modPow(x, n).multiply(k).mod(n)).mod(n).modPow(u.multiply(x).add(a), n);
            BigInteger sessionKey = SRP6Util.calculateKey(new SHA256Digest(), n, secret);
            return new SRPSessionKeyResponse(sessionKey.toString(16), Hex.toHexString(MessageDigest.getInstance("SHA-256").digest(passwordBytes)));
        } catch (Exception e) {
            throw new DSAPPException(-4602, String.valueOf(e.getMessage()));
        }
    }

    /** The server's activation data: {@code data} decrypted under {@code sessionKey} once its {@code mac} matches. */
    public static byte[] h(String data, String sessionKey, String mac, String deviceBinding) throws DSAPPException {
        try {
            byte[] raw = Hex.decode(data);
            byte[] key = MessageDigest.getInstance("SHA-256").digest(Hex.decode(sessionKey));
            Mac hmac = Mac.getInstance("HmacSHA256");
            hmac.init(new SecretKeySpec(key, "HmacSHA256"));
            if (raw.length <= 16 || !MessageDigest.isEqual(hmac.doFinal(raw), Hex.decode(mac))) {
                throw new DSAPPException(-4603, "server data does not match its MAC");
            }
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key, 16), "AES"), new IvParameterSpec(Arrays.copyOf(raw, 16)));
            return cipher.doFinal(raw, 16, raw.length - 16);
        } catch (DSAPPException e) {
            throw e;
        } catch (Exception e) {
            throw new DSAPPException(-4603, String.valueOf(e.getMessage()));
        }
    }

    /** Checks the server's values before activation: three hex values and instance data. */
    public static void v(String first, String second, String third, String instanceData) throws DSAPPException {
        for (String value : new String[]{first, second, third}) {
            if (value == null || !value.matches("([0-9A-Fa-f]{2})+")) {
                throw new DSAPPException(-4604, "server value is not hex");
            }
        }
        if (instanceData == null || instanceData.isEmpty()) {
            throw new DSAPPException(-4604, "no instance data");
        }
    }

    private static byte[] bytes(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }
}
