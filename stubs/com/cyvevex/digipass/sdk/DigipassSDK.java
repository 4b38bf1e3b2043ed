/*
 * Stand-in for the Digipass SDK (vendor's closed SDK, not in this source): a soft token whose
 * static vector is an 8-byte serial number followed by a 32-byte activation key, and whose
 * dynamic vector is its 20-byte seed (empty until activated). Codes are TOTP (RFC 6238:
 * HMAC-SHA1, 30-second steps, 8 digits) over the device time plus the stored server-time offset;
 * challenges and signed data are appended to the time step. Secure-channel messages are hex:
 * a type byte, the body and an HMAC-SHA256 of type and body. A license message (type 1) carries
 * the static vector; an activation message (type 2) carries the seed, AES-CTR encrypted (16-byte
 * IV first) and MACed under the activation key; a data message (type 3) is encrypted and MACed
 * under keys derived from the seed. Return codes: 0 success, -4001 bad input, -4002 not hex,
 * -4003 MAC mismatch, -4004 not activated, -4005 unexpected message type, -4006 code not valid.
 */
package com.cyvevex.digipass.sdk;

import com.cyvevex.digipass.sdk.models.SecureChannelMessage;
import com.cyvevex.digipass.sdk.responses.ActivationResponse;
import com.cyvevex.digipass.sdk.responses.DigipassPropertiesResponse;
import com.cyvevex.digipass.sdk.responses.GenerationResponse;
import com.cyvevex.digipass.sdk.responses.GenericResponse;
import com.cyvevex.digipass.sdk.responses.MultiDeviceLicenseActivationResponse;
import com.cyvevex.digipass.sdk.responses.SecureChannelDecryptionResponse;
import com.cyvevex.digipass.sdk.responses.SecureChannelParseResponse;
import com.cyvevex.digipass.sdk.responses.SignatureResponse;
import com.cyvevex.digipass.sdk.responses.ValidationResponse;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class DigipassSDK {

    public static final int OK = 0;
    public static final int BAD_INPUT = -4001;
    public static final int NOT_HEX = -4002;
    public static final int BAD_MAC = -4003;
    public static final int NOT_ACTIVATED = -4004;
    public static final int WRONG_TYPE = -4005;
    public static final int INVALID_CODE = -4006;

    private static final int TIME_STEP = 30;
    private static final int DIGITS = 8;

    private DigipassSDK() {
    }

    /** Parses a secure-channel message. */
    public static SecureChannelParseResponse r(String hex) {
        if (hex == null || hex.length() < 2 * 33) {
            return new SecureChannelParseResponse(BAD_INPUT, null);
        }
        if (hex.length() % 2 != 0 || !hex.matches("[0-9A-Fa-f]*")) {
            return new SecureChannelParseResponse(NOT_HEX, null);
        }
        byte[] raw = fromHex(hex);
        return new SecureChannelParseResponse(OK, new SecureChannelMessage(raw[0] & 0xff,
                Arrays.copyOfRange(raw, 1, raw.length - 32), Arrays.copyOfRange(raw, raw.length - 32, raw.length)));
    }

    /** License activation: the static vector from a license message, an empty dynamic vector. */
    public static MultiDeviceLicenseActivationResponse q(SecureChannelMessage message, String password, String deviceBinding, byte options, long timeOffset) {
        if (message == null || message.messageType != 1) {
            return new MultiDeviceLicenseActivationResponse(WRONG_TYPE, null, null, null);
        }
        if (message.body.length != 40) {
            return new MultiDeviceLicenseActivationResponse(BAD_INPUT, null, null, null);
        }
        if (!macMatches(activationKey(message.body), message)) {
            return new MultiDeviceLicenseActivationResponse(BAD_MAC, null, null, null);
        }
        String attribute = toHex(sha256((deviceBinding == null ? "" : deviceBinding).getBytes(StandardCharsets.UTF_8)));
        return new MultiDeviceLicenseActivationResponse(OK, message.body.clone(), new byte[0], attribute);
    }

    /** Instance activation: the seed from an activation message becomes the dynamic vector. */
    public static ActivationResponse o(byte[] staticVector, byte[] dynamicVector, SecureChannelMessage message, String password, String deviceBinding) {
        if (staticVector == null || staticVector.length != 40) {
            return new ActivationResponse(BAD_INPUT, null);
        }
        if (message == null || message.messageType != 2 || message.body.length <= 16) {
            return new ActivationResponse(WRONG_TYPE, null);
        }
        byte[] key = activationKey(staticVector);
        if (!macMatches(key, message)) {
            return new ActivationResponse(BAD_MAC, null);
        }
        return new ActivationResponse(OK, aesCtr(Cipher.DECRYPT_MODE, Arrays.copyOf(key, 16), message.body));
    }

    /** Properties: the serial number from the static vector. */
    public static DigipassPropertiesResponse n(byte[] staticVector, byte[] dynamicVector) {
        if (staticVector == null || staticVector.length != 40) {
            return new DigipassPropertiesResponse(BAD_INPUT, 0);
        }
        return new DigipassPropertiesResponse(OK, ByteBuffer.wrap(staticVector, 0, 8).getLong());
    }

    /** An operation that checks the token and leaves its dynamic vector as it is. */
    public static GenericResponse b(byte[] staticVector, byte[] dynamicVector, String password, String newPassword, String deviceBinding) {
        if (!activated(dynamicVector)) {
            return new GenericResponse(NOT_ACTIVATED, dynamicVector);
        }
        return new GenericResponse(OK, dynamicVector);
    }

    /** The offset in seconds between the server time {@code serverTime} (seconds) and this device's clock. */
    public static long c(long serverTime) {
        return serverTime - System.currentTimeMillis() / 1000L;
    }

    /** A time-based one-time password. */
    public static GenerationResponse g(byte[] staticVector, byte[] dynamicVector, String password, long timeOffset, int algorithm, String deviceBinding) {
        return generate(dynamicVector, timeOffset, new byte[0]);
    }

    /** A response to {@code challenge}. */
    public static GenerationResponse e(byte[] staticVector, byte[] dynamicVector, String password, String challenge, long timeOffset, int algorithm, String deviceBinding) {
        return generate(dynamicVector, timeOffset, bytes(challenge));
    }

    /** A signature over the data fields. */
    public static GenerationResponse j(byte[] staticVector, byte[] dynamicVector, String[] dataFields, String data, long timeOffset, int algorithm, String deviceBinding) {
        StringBuilder joined = new StringBuilder();
        if (dataFields != null) {
            for (String field : dataFields) {
                joined.append(field).append('\n');
            }
        }
        return generate(dynamicVector, timeOffset, bytes(joined.append(data == null ? "" : data).toString()));
    }

    /** A signature over a secure-channel message and {@code data}. */
    public static GenerationResponse k(byte[] staticVector, byte[] dynamicVector, SecureChannelMessage message, String data, long timeOffset, int algorithm, String deviceBinding) {
        if (message == null) {
            return new GenerationResponse(BAD_INPUT, dynamicVector, null);
        }
        byte[] extra = bytes(data);
        byte[] signed = Arrays.copyOf(message.body, message.body.length + extra.length);
        System.arraycopy(extra, 0, signed, message.body.length, extra.length);
        return generate(dynamicVector, timeOffset, signed);
    }

    /** Checks a one-time password from {@link #g} against the current time step and its neighbours. */
    public static ValidationResponse t(byte[] staticVector, byte[] dynamicVector, String code, String deviceBinding) {
        if (!activated(dynamicVector)) {
            return new ValidationResponse(NOT_ACTIVATED);
        }
        long step = System.currentTimeMillis() / 1000L / TIME_STEP;
        for (long s = step - 1; s <= step + 1; s++) {
            if (totp(dynamicVector, s, new byte[0]).equals(code)) {
                return new ValidationResponse(OK);
            }
        }
        return new ValidationResponse(INVALID_CODE);
    }

    /** Decrypts a data message. */
    public static SecureChannelDecryptionResponse d(byte[] staticVector, byte[] dynamicVector, SecureChannelMessage message, String deviceBinding) {
        if (!activated(dynamicVector)) {
            return new SecureChannelDecryptionResponse(NOT_ACTIVATED, null);
        }
        if (message == null || message.messageType != 3 || message.body.length <= 16) {
            return new SecureChannelDecryptionResponse(WRONG_TYPE, null);
        }
        byte[] key = sha256(dynamicVector);
        if (!macMatches(key, message)) {
            return new SecureChannelDecryptionResponse(BAD_MAC, null);
        }
        return new SecureChannelDecryptionResponse(OK, new String(aesCtr(Cipher.DECRYPT_MODE, Arrays.copyOf(key, 16), message.body), StandardCharsets.UTF_8));
    }

    /** An HMAC-SHA256 signature of {@code hexData} under the seed. */
    public static SignatureResponse i(byte[] staticVector, byte[] dynamicVector, String hexData, byte algorithm, String deviceBinding) {
        if (!activated(dynamicVector)) {
            return new SignatureResponse(NOT_ACTIVATED, null);
        }
        return new SignatureResponse(OK, toHex(hmac("HmacSHA256", dynamicVector, bytes(hexData))));
    }

    private static GenerationResponse generate(byte[] dynamicVector, long timeOffset, byte[] extra) {
        if (!activated(dynamicVector)) {
            return new GenerationResponse(NOT_ACTIVATED, dynamicVector, null);
        }
        long step = (System.currentTimeMillis() / 1000L + timeOffset) / TIME_STEP;
        return new GenerationResponse(OK, dynamicVector, totp(dynamicVector, step, extra));
    }

    /** RFC 4226 dynamic truncation of HMAC-SHA1(seed, step || extra). */
    static String totp(byte[] seed, long step, byte[] extra) {
        byte[] message = ByteBuffer.allocate(8 + extra.length).putLong(step).put(extra).array();
        byte[] hash = hmac("HmacSHA1", seed, message);
        int offset = hash[hash.length - 1] & 0xf;
        int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
        return String.format("%0" + DIGITS + "d", binary % 100_000_000);
    }

    private static boolean activated(byte[] dynamicVector) {
        return dynamicVector != null && dynamicVector.length > 0;
    }

    private static byte[] activationKey(byte[] staticVector) {
        return Arrays.copyOfRange(staticVector, 8, 40);
    }

    private static boolean macMatches(byte[] key, SecureChannelMessage message) {
        byte[] signed = new byte[1 + message.body.length];
        signed[0] = (byte) message.messageType;
        System.arraycopy(message.body, 0, signed, 1, message.body.length);
        return MessageDigest.isEqual(hmac("HmacSHA256", key, signed), message.mac);
    }

    private static byte[] aesCtr(int mode, byte[] key, byte[] ivAndData) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(Arrays.copyOf(ivAndData, 16)));
            return cipher.doFinal(ivAndData, 16, ivAndData.length - 16);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmac(String algorithm, byte[] key, byte[] data) {
        try {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(key, algorithm));
            return mac.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] bytes(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] fromHex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    private static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02X", b & 0xff));
        }
        return builder.toString();
    }
}
