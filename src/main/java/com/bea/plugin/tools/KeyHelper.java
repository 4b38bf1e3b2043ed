/*
 * Groups RSA key-pair generation through KeyGenParameterSpec, hex and Base64 helpers that encrypt
 * with a supplied X.509 public key or sign with a supplied PKCS#8 private key, cipher factories,
 * and access to two SharedPreferences files. Generated keys, the key store and the ciphers are
 * instance fields on the object from getInstance; defaultPrefs is static and set by init, while
 * prefs is per instance and set by initPrefs. Calls depend on order: the matching init must run
 * before any pref method, generateRsaKeyPair before initEncryptCipher or getPublicKey, and
 * generateKeystoreKeyPair or setKeyStore before getKeystorePrivateKey.
 */
package com.bea.plugin.tools;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.security.keystore.KeyPermanentlyInvalidatedException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import strings.NativeBridge;

public class KeyHelper {

    private static KeyHelper instance;

    private KeyPairGenerator rsaKeyPairGenerator;
    private KeyPair rsaKeyPair;
    private RSAPublicKey publicKey;
    private Cipher encryptCipher;
    private String alias = NativeBridge.getString(18454);
    private SharedPreferences prefs;
    private static SharedPreferences defaultPrefs;

    private KeyPairGenerator keystoreKeyPairGenerator;
    private KeyPair keystoreKeyPair;
    private Cipher rsaCipher;
    private String keystoreAlias = NativeBridge.getString(18455);
    private KeyStore keyStore;
    private KeyStore.Entry keyEntry;
    private String keyStoreType = NativeBridge.getString(18456);


    public static KeyHelper getInstance() {
        // No locking; the first call creates the shared object.
        if(instance == null) instance = new KeyHelper();
        return instance;
    }

    protected KeyHelper() {
        super();
    }



    // Convert a hex string to byte[].
    public static byte[] hexToBytes(String s) {
        // Reads two hex digits per byte, high nibble first. Example: "1f" gives (1 << 4) + 15 =
        // 31, and "a0" gives 160, stored as byte -96. An odd length throws
        // StringIndexOutOfBoundsException on the last pair, and a non-hex digit yields -1 from
        // Character.digit and a wrong byte with no error.
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i+1), 16));
        }
        return data;
    }

    // Format each byte and join the results
    public String formatBytes(byte[] bytes) {
        // Applies one format pattern per byte in array order; an empty array gives an empty
        // string.
        StringBuilder result = new StringBuilder();
        for (byte b : bytes) {
            result.append(String.format(NativeBridge.getString(18461), b));
        }
        return result.toString();
    }

    /**
     * Generate a RSA KeyPair and return the KeyPair
     * @param keyAlias Name to alias the new KeyPair
     * @return KeyPair containing the new RSA key
     * @throws NoSuchAlgorithmException
     * @throws InvalidAlgorithmParameterException
     * @throws KeyStoreException
     * @throws CertificateException
     * @throws IOException
     * @throws UnrecoverableEntryException
     */
    @TargetApi(23)
    public KeyPair createKeystoreKeyPair (String keyAlias) throws NoSuchAlgorithmException, InvalidAlgorithmParameterException, KeyStoreException, CertificateException, IOException, UnrecoverableEntryException {
        // get a new KeyStore
        KeyStore ks = KeyStore.getInstance(NativeBridge.getString(18462));
        // A new store is loaded on every call, and the generated pair is returned directly rather
        // than read back from the store.
        ks.load(null);

        // Generate a new KeyPair and return it
        KeyPairGenerator generator = KeyPairGenerator.getInstance(NativeBridge.getString(18463));
        // Encrypt | decrypt with a 2048-bit modulus, the same as the other two
        // generators below.
        generator.initialize(
                new KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setKeySize(2048)
                        .setEncryptionPaddings(NativeBridge.getString(18464))
                        .build());

        KeyPair keyPair = generator.genKeyPair();
        RSAPublicKey rsaPublicKey = (RSAPublicKey)keyPair.getPublic();
        KeyStore.Entry keyEntry = ks.getEntry(keyAlias, null);
        return keyPair;
    }

    /**
     * Generate a RSA KeyPair
     * @throws NoSuchAlgorithmException
     * @throws InvalidAlgorithmParameterException
     */
    @TargetApi(23)
    public void generateRsaKeyPair() throws NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        // Stores the pair in rsaKeyPair and its public half in publicKey, which getPublicKey and
        // initEncryptCipher read; a later call replaces both.
        rsaKeyPairGenerator = KeyPairGenerator.getInstance(NativeBridge.getString(18465));
        rsaKeyPairGenerator.initialize(
                new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setKeySize(2048)
                        .setEncryptionPaddings(NativeBridge.getString(18466))
                        .build());
        rsaKeyPair = rsaKeyPairGenerator.genKeyPair();

        publicKey = (RSAPublicKey) rsaKeyPair.getPublic();
    }

    @TargetApi(23)
    public void generateKeystoreKeyPair() throws NoSuchAlgorithmException, InvalidAlgorithmParameterException, KeyStoreException, CertificateException, IOException, UnrecoverableEntryException {
        // Creates and loads a store only when none is set, so a store given through setKeyStore is
        // used as it is and is not loaded here.
        if (keyStore == null) {
            keyStore = KeyStore.getInstance(keyStoreType);
            keyStore.load(null);
        }
        keystoreKeyPairGenerator = KeyPairGenerator.getInstance(NativeBridge.getString(18467));
        keystoreKeyPairGenerator.initialize(
                new KeyGenParameterSpec.Builder(keystoreAlias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setKeySize(2048)
                        .setEncryptionPaddings(NativeBridge.getString(18468))
                        .build());
        keystoreKeyPair = keystoreKeyPairGenerator.genKeyPair();
        RSAPublicKey publicKey = (RSAPublicKey)keystoreKeyPair.getPublic();
        // Reads back the entry for keystoreAlias into keyEntry.
        keyEntry = keyStore.getEntry(keystoreAlias, null);
    }

    /**
     * Retrieve the public key
     * @return The PublicKey
     */
    public RSAPublicKey getPublicKey() {
        return publicKey;
    }

    /**
     * Retrieve the key pair generated with generateKeystoreKeyPair()
     * @return The KeyPair
     */
    public KeyPair getKeyPair() {
        return keystoreKeyPair;
    }

    /**
     * Retrieve the private key from the key store
     * @return PrivateKey
     * @throws NoSuchAlgorithmException
     * @throws CertificateException
     * @throws IOException
     * @throws UnrecoverableEntryException
     * @throws KeyStoreException
     */
    public PrivateKey getKeystorePrivateKey() throws NoSuchAlgorithmException, CertificateException, IOException, UnrecoverableEntryException, KeyStoreException {
        // Needs keyStore set first, or this throws NullPointerException. If the alias has no
        // entry, getEntry returns null and the getPrivateKey call fails the same way; an entry of
        // another kind throws ClassCastException.
        keyStore.load(null);
        keyEntry = keyStore.getEntry(keystoreAlias, null);
        PrivateKey privateKey = ((KeyStore.PrivateKeyEntry) keyEntry).getPrivateKey();
        return privateKey;
    }

    public String readPref(String key) {
        String ret;
        try {
            // Falls back to one string when the key is absent and to another when reading throws,
            // including when initPrefs has not run and prefs is null.
            ret = prefs.getString(key, NativeBridge.getString(18469));
        } catch(Exception e) {
            ret = NativeBridge.getString(18470);
        }
        return ret;
    }


    // Encrypt a message with a hex encoded X.509 public key and return it Base64 encoded
    public static String encryptWithPublicKey(String message, String publicKey) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IOException, IllegalBlockSizeException, BadPaddingException {
        // Decodes the hex key and parses it as X.509; the cast below requires the factory to yield
        // an RSA key.
        byte[] keyBytes = hexToBytes(publicKey);
        X509EncodedKeySpec pubKeySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory factory = KeyFactory.getInstance(NativeBridge.getString(18457));
        RSAPublicKey pubKey = null;
        try {
            pubKey = (RSAPublicKey)factory.generatePublic(pubKeySpec);
        }
        catch (InvalidKeySpecException e) {
            // Wraps the spec error so callers see one InvalidKeyException for any unusable key.
            throw new InvalidKeyException(e);
        }
        Cipher cipher;
        cipher = Cipher.getInstance(NativeBridge.getString(18458));

        cipher.init(Cipher.ENCRYPT_MODE, pubKey);
        // getBytes() uses the platform default charset, unlike sign, which asks for UTF-8.
        byte[] cipherData = cipher.doFinal(message.getBytes());
        return Base64.encodeToString(cipherData, 0);
    }

    /**
     * Signs message with a hex encoded PKCS#8 RSA private key (SHA-256 with RSA) and returns the
     * signature Base64 encoded, the counterpart of encryptWithPublicKey.
     */
    public static String sign(String message, String privateKey) throws Exception {
        // Throws InvalidKeySpecException when the bytes are not a PKCS#8 RSA key; odd-length or
        // non-hex input fails as in hexToBytes.
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(hexToBytes(privateKey)));
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(key);
        signature.update(message.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(signature.sign(), 0);
    }

    public Cipher getEncryptCipher() {
        // Returns rsaCipher from initRsaCipher, which is null until that has run.
        return rsaCipher;
    }

    /**
     * Each call returns a new, uninitialised cipher; lookup failures become RuntimeException.
     */
    public Cipher createRsaCipher() {
        try {
            return Cipher.getInstance(NativeBridge.getString(18471));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(NativeBridge.getString(18473), e);
        } catch (NoSuchPaddingException e) {
            throw new RuntimeException(NativeBridge.getString(18472), e);
        }
    }

    /**
     * Stores a new cipher in rsaCipher without binding it to any key.
     */
    public void initRsaCipher() {
        try {
            rsaCipher = Cipher.getInstance(NativeBridge.getString(18474));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(NativeBridge.getString(18476), e);
        } catch (NoSuchPaddingException e) {
            throw new RuntimeException(NativeBridge.getString(18475), e);
        }

    }

    @TargetApi(23)
    public void initEncryptCipher() {
        try {
            encryptCipher = Cipher.getInstance(NativeBridge.getString(18477));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(NativeBridge.getString(18483), e);
        } catch (NoSuchPaddingException e) {
            throw new RuntimeException(NativeBridge.getString(18482), e);
        }
        try {
            // Needs publicKey from generateRsaKeyPair. KeyPermanentlyInvalidatedException is
            // caught first because it is a subclass of InvalidKeyException, and it is only logged,
            // which leaves encryptCipher created but not initialised; any other key error is
            // rethrown unchecked.
            encryptCipher.init(Cipher.ENCRYPT_MODE, publicKey);
            System.out.println(NativeBridge.getString(18478));
        } catch (KeyPermanentlyInvalidatedException e) {
            System.out.println(NativeBridge.getString(18481));
        }
        catch (InvalidKeyException e) {
            System.out.println(NativeBridge.getString(18479));
            throw new RuntimeException(NativeBridge.getString(18480), e);
        }
    }

    public void initPrefs(Context ctx) {
        // MODE_PRIVATE limits the file to this app; prefs stays null until this runs.
        prefs = ctx.getSharedPreferences(NativeBridge.getString(18484), Context.MODE_PRIVATE);
    }

    public void putPref(String key, String value) {
        // apply() updates memory at once and writes to disk in the background without reporting
        // failure.
        prefs.edit().putString(key, value).apply();
    }

    public void putDefaultPref(String key, String value) {
        defaultPrefs.edit().putString(key, value).apply();
    }

    public static void init(Context ctx) {
        // Sets the static file for every instance; the static pref methods, putDefaultPref and
        // removeDefaultPref throw NullPointerException before this runs.
        defaultPrefs = ctx.getSharedPreferences(NativeBridge.getString(18460), Context.MODE_PRIVATE);
    }
    public static void putBooleanPref(String key, boolean value) {
        defaultPrefs.edit().putBoolean(key, value).apply();
    }

    public static String getStringPref(String key) {
        return defaultPrefs.getString(key, NativeBridge.getString(18459));
    }

    public static Boolean getBooleanPref(String key, boolean defValue) {
        // The primitive result is boxed into Boolean.
        return defaultPrefs.getBoolean(key, defValue);
    }

    public void removePref(String key) {
        prefs.edit().remove(key).apply();
    }

    public void removeDefaultPref(String key) {
        defaultPrefs.edit().remove(key).apply();
    }

    public void setKeyStore(KeyStore keyStore) {
        // Replaces the store used by generateKeystoreKeyPair and getKeystorePrivateKey.
        this.keyStore = keyStore;
    }


}
