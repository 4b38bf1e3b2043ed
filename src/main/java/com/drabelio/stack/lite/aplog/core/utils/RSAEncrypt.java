/*
 * Builds an RSA public key from Base64 text holding an X.509 encoding and encrypts bytes with it
 * through a Cipher. Each JCA exception is translated into a plain Exception with its own
 * NativeBridge message.
 */
package com.drabelio.stack.lite.aplog.core.utils;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import strings.NativeBridge;

public class RSAEncrypt {
    /**
     * A null key is rejected before any cipher work. Data goes through one doFinal call, so it
     * must fit one block for the key and padding, else it ends as an Exception. A
     * NoSuchPaddingException returns null instead of throwing.
     */
    public static byte[] encrypt(RSAPublicKey publicKey, byte[] data) throws Exception {
        if (publicKey == null) {
            throw new Exception(NativeBridge.getString(45));
        }
        try {
            Cipher cipher = Cipher.getInstance(NativeBridge.getString(40));
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            return cipher.doFinal(data);
        } catch (NoSuchAlgorithmException e) {
            throw new Exception(NativeBridge.getString(44));
        } catch (NoSuchPaddingException e2) {
            return null;
        } catch (InvalidKeyException e3) {
            throw new Exception(NativeBridge.getString(43));
        } catch (IllegalBlockSizeException e4) {
            throw new Exception(NativeBridge.getString(42));
        } catch (BadPaddingException e5) {
            throw new Exception(NativeBridge.getString(41));
        }
    }

    /**
     * Drops lines starting with a dash, such as PEM header and footer lines, and joins the rest
     * with a carriage return after each before decoding. A null pubKeyStr fails at split, outside
     * the try, so its NullPointerException is not translated. A non-RSA key throws
     * ClassCastException at the cast.
     */
    public static RSAPublicKey parsePublicKey(String pubKeyStr) throws Exception {
        StringBuilder pubKeyContent = new StringBuilder();
        for (String line : pubKeyStr.split(NativeBridge.getString(46))) {
            if (!line.startsWith("-")) {
                pubKeyContent.append(line);
                pubKeyContent.append('\r');
            }
        }
        try {
            byte[] keyBytes = Base64.decode(pubKeyContent.toString(), Base64.DEFAULT);
            return (RSAPublicKey) KeyFactory.getInstance(NativeBridge.getString(47)).generatePublic(new X509EncodedKeySpec(keyBytes));
        } catch (NoSuchAlgorithmException e) {
            throw new Exception(NativeBridge.getString(50));
        } catch (InvalidKeySpecException e2) {
            throw new Exception(NativeBridge.getString(49));
        } catch (NullPointerException e3) {
            throw new Exception(NativeBridge.getString(48));
        }
    }
}
