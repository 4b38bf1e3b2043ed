/*
 * Stand-in for the container's package signature check: whether the file's bytes carry the given
 * Base64 signature (SHA256withRSA, this stand-in's choice) under the Base64 X.509 public key.
 * Anything unreadable or malformed fails the check.
 */
package com.alipay.mobile.nebula.util;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

public class H5RsaUtil {
    public static boolean verify(String filePath, String publicKey, String sign) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder().decode(publicKey)));
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(key);
            signature.update(Files.readAllBytes(Paths.get(filePath)));
            return signature.verify(Base64.getMimeDecoder().decode(sign));
        } catch (Exception e) {
            return false;
        }
    }
}
