/*
 * Checks whether fingerprint use is possible, makes a keystore secret key that needs user
 * authentication, and prepares an encrypting Cipher with that key. keyStore is a static field, so
 * initKeyStore, createKey, setKeyStore and initCipher all share one store, while cipher belongs to
 * the singleton from getInstance. The key must exist before initCipher can fetch it; initCipher
 * loads the store, looks the key up by alias and initialises the cipher in ENCRYPT_MODE, creating
 * the store itself when none exists yet.
 */
package com.bea.plugin.tools;

import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.security.keystore.KeyPermanentlyInvalidatedException;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import strings.NativeBridge;

public class FingerprintUtil {
    private static FingerprintUtil instance;
    private Cipher cipher;
    public static KeyStore keyStore;
    private KeyGenerator keyGenerator;

    /* Checks the API level, fingerprint hardware, enrolled fingerprints and a secure lock screen.
     * Returns 1 when all are present, otherwise a negative status.
     * */
    @TargetApi(23)
    public static int checkFingerprintAvailability(Context context) {
        // Status values: 1 when usable, -3 when the lock screen is not secure, -4 when no
        // fingerprint is enrolled, and -6 for missing hardware, API level below 23 or any
        // exception, including a null keyguard service.
        int result;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(NativeBridge.getString(3905));
                FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(NativeBridge.getString(3906));

                if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {

                    if (fingerprintManager.hasEnrolledFingerprints()) {

                        if (keyguardManager.isKeyguardSecure()) {
                            result=1;
                        } else {
                            result=-3;
                            System.out.println(NativeBridge.getString(3907));
                        }
                    } else {
                        result=-4;
                        System.out.println(NativeBridge.getString(3908));
                    }
                } else {
                    result=-6;
                    System.out.println(NativeBridge.getString(3909));
                }
            } else {
                result=-6;
                System.out.println(NativeBridge.getString(3910));
            }
        } catch(Exception e) {
            System.out.println(NativeBridge.getString(3911)+e);
            result=-6;
        }
        return result;
    }

    /* : Build a singleton object
     * @return
     * */
    public static FingerprintUtil getInstance() {
        // Lazy creation without locking; only the first call constructs the object.
        if (instance == null) {
            instance = new FingerprintUtil();
        }

        return instance;
    }

    /* : Initializes the shared key store.
     *
     * @throws KeyStoreException
     * */
    public static void initKeyStore() throws KeyStoreException {
        // Replaces the shared store with a new instance that is not yet loaded; it must be loaded
        // before any key is read.
        keyStore=KeyStore.getInstance(NativeBridge.getString(3912));
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void createKey() throws KeyStoreException, NoSuchProviderException, NoSuchAlgorithmException, IOException, CertificateException, InvalidAlgorithmParameterException {
            // Always starts from a fresh store, dropping any store set through setKeyStore.
            initKeyStore();
            keyGenerator= KeyGenerator.getInstance(NativeBridge.getString(3913), NativeBridge.getString(3914));
            // A KeyStore must be loaded before use; null means no input stream or password.
            keyStore.load(null);
            // The key is for encrypt and decrypt. It needs user authentication and
            // becomes invalid when a new biometric is enrolled. After that, initCipher returns
            // false.
            KeyGenParameterSpec.Builder builder=new KeyGenParameterSpec.Builder(
                    NativeBridge.getString(3915), KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(NativeBridge.getString(3916))
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(NativeBridge.getString(3917))
                    .setInvalidatedByBiometricEnrollment(true);
            keyGenerator.init(builder.build());
            keyGenerator.generateKey();
    }

    public Cipher getCipher(){
        return this.cipher;
    }

    public KeyStore getKeyStore(){
        // keyStore is static, so this returns the same store every instance sees.
        return this.keyStore;
    }

    /* : Creates the cipher and initializes it for encryption with the stored key.
     * Returns false when the key store or key cannot be used.
     * */
    @TargetApi(Build.VERSION_CODES.M)
    public boolean initCipher(){
            try {
                // A new Cipher is made on every call, replacing the previous one; lookup failures
                // become unchecked exceptions.
                cipher= Cipher.getInstance(NativeBridge.getString(3918));
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException(NativeBridge.getString(3926), e);
            } catch (NoSuchPaddingException e) {
                throw new RuntimeException(NativeBridge.getString(3925), e);
            }


            try {
                if(null==keyStore){
                    FingerprintUtil.initKeyStore();
                    // getKeyStore reads the same static field, so keyStore stays the instance
                    // initKeyStore just made.
                    keyStore=getInstance().getKeyStore();
                }
                // Reloads on every call, even when the store was already loaded.
                keyStore.load(null);
                SecretKey secretKey=(SecretKey)keyStore.getKey(NativeBridge.getString(3919),null);
                System.out.println(NativeBridge.getString(3920)+secretKey+NativeBridge.getString(3921));
                cipher.init(Cipher.ENCRYPT_MODE,secretKey);
                return true;
            } catch (KeyPermanentlyInvalidatedException e) {
                System.out.println(NativeBridge.getString(3924)+e);
                return false;
            } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException
                    | NoSuchAlgorithmException e) {
                return false;
            } catch (InvalidKeyException e) {
                System.out.println(NativeBridge.getString(3922));
                throw new RuntimeException(NativeBridge.getString(3923), e);
            }

    }


    /* :Set  keyStore.
     * */
    public void setKeyStore(KeyStore p_keyStore){
        // Writes the static field, so the new store is used by every caller of initCipher and
        // getKeyStore.
        this.keyStore=p_keyStore;
    }

    protected FingerprintUtil(){}


}
