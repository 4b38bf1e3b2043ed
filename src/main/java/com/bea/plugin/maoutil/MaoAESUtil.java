package com.bea.plugin.maoutil;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import strings.NativeBridge;

/**
 * AES helper in two stages. The constructor recovers a Base64 key, and decrypt then uses that key.
 */
public class MaoAESUtil {
    private String decryptedContent;

    /**
     * The second argument is not a bare IV. Its decoded bytes start with one cipher block of IV,
     * followed by ciphertext whose plaintext is the Base64 key used later by decrypt. For example,
     * with a 16-byte block, 48 decoded bytes give 16 IV bytes and 32 ciphertext bytes.
     */
    public MaoAESUtil(String encryptionKey, String encryptionIv) throws NoSuchAlgorithmException, NoSuchPaddingException, IOException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        SecretKeySpec keySpec = new SecretKeySpec(Base64.decode(encryptionKey, Base64.DEFAULT), NativeBridge.getString(21672));
        ByteArrayInputStream ivBase64InputStream = new ByteArrayInputStream(Base64.decode(encryptionIv, Base64.DEFAULT));
        Cipher cipher = Cipher.getInstance(NativeBridge.getString(21673));
        // readIv consumes the IV bytes, so the cipher stream below reads only ciphertext.
        IvParameterSpec ivSpec = readIv(cipher.getBlockSize(), ivBase64InputStream);
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
        byte[] buffer = new byte[1024];
        try (CipherInputStream inputStream = new CipherInputStream(ivBase64InputStream, cipher);
             ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            byte[] decryptedData = outputStream.toByteArray();
            this.decryptedContent = new String(decryptedData, NativeBridge.getString(21674));
        }
    }

    /**
     * Loops because read may return fewer bytes than asked. If the stream ends before a full block
     * arrives, it throws.
     */
    private static IvParameterSpec readIv(int blockSize, InputStream inputStream) throws IOException {
        byte[] iv = new byte[blockSize];
        int offset = 0;
        while (offset < iv.length) {
            int bytesRead = inputStream.read(iv, offset, iv.length - offset);
            if (bytesRead == -1) {
                throw new IOException(NativeBridge.getString(21675));
            }
            offset += bytesRead;
        }
        return new IvParameterSpec(iv);
    }

    /**
     * Input is Base64 of IV followed by ciphertext, the same layout as in the constructor. The key
     * comes from the constructor's plaintext, which must be valid Base64.
     */
    public String decrypt(String encryptedContent) throws NoSuchAlgorithmException, NoSuchPaddingException, IOException, InvalidKeyException, InvalidAlgorithmParameterException, BadPaddingException, IllegalBlockSizeException {
        ByteArrayInputStream inputStream = new ByteArrayInputStream(Base64.decode(encryptedContent, Base64.DEFAULT));
        Cipher cipher = Cipher.getInstance(NativeBridge.getString(21676));
        IvParameterSpec ivSpec = readIv(cipher.getBlockSize(), inputStream);
        SecretKeySpec secretKeySpec = new SecretKeySpec(Base64.decode(decryptedContent, Base64.DEFAULT), NativeBridge.getString(21677));
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec);
        byte[] buffer = new byte[1024];

        try (CipherInputStream cipherInputStream = new CipherInputStream(inputStream, cipher);
             ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {

            int bytesRead;
            while ((bytesRead = cipherInputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }

            byte[] decryptedBytes = outputStream.toByteArray();
            return new String(decryptedBytes, NativeBridge.getString(21678));
        }
    }
}
