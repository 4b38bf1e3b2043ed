package com.ixrilia.itoken;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.security.keystore.KeyGenParameterSpec;
import android.text.TextUtils;

import cn.com.drabevia.goose.h5.GooseH5EventHandler;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.bea.plugin.tools.Base64;
import com.bea.plugin.tools.KeyHelper;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.ixrilia.itoken.bean.ConfirmTransactionData;
import com.ixrilia.itoken.bean.InstanceActiveData;
import com.ixrilia.itoken.bean.PostActiveData;
import com.cyvevex.digipass.sdk.DigipassSDK;
import com.cyvevex.digipass.sdk.models.SecureChannelMessage;
import com.cyvevex.digipass.sdk.responses.ActivationResponse;
import com.cyvevex.digipass.sdk.responses.DigipassPropertiesResponse;
import com.cyvevex.digipass.sdk.responses.GenerationResponse;
import com.cyvevex.digipass.sdk.responses.GenericResponse;
import com.cyvevex.digipass.sdk.responses.MultiDeviceLicenseActivationResponse;
import com.cyvevex.digipass.sdk.responses.SecureChannelDecryptionResponse;
import com.cyvevex.digipass.sdk.responses.SecureChannelParseResponse;
import com.cyvevex.digipass.sdk.responses.ValidationResponse;
import com.cyvevex.digipass.sdk.utils.securestorage.SecureStorageSDK;
import com.cyvevex.digipass.sdk.utils.securestorage.SecureStorageSDKException;
import com.cyvevex.dsapp.client.DSAPPClient;
import com.cyvevex.dsapp.client.exceptions.DSAPPException;
import com.cyvevex.dsapp.client.responses.SRPClientEphemeralKeyResponse;
import com.cyvevex.dsapp.client.responses.SRPSessionKeyResponse;
import com.cyvevex.message.client.SecureMessagingSDKClient;
import com.cyvevex.message.client.TransactionData;
import com.cyvevex.message.exception.SecureMessagingSDKException;
import com.cyvevex.message.model.FormattedText;
import com.cyvevex.message.model.KeyValue;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.interfaces.RSAPublicKey;

import javax.crypto.Cipher;

/**
 * Holds no instance fields: all state sits in SharedPreferences, secure storage or the keystore,
 * so separate instances see the same data and no handler depends on an earlier call on the same
 * object.
 */
public class ItokenInterface implements GooseH5EventHandler {
    /**
     * Builds a device-bound key by appending the secure-settings ID to the package name. An ID
     * shorter than 16 characters is parsed as hexadecimal and reformatted through a resource
     * format string; at most 15 hex digits reach Long.valueOf, which stays below 2^60 and so fits
     * a long. A short ID that is not hex throws NumberFormatException, which no caller catches.
     * verifyCode passes the result to the SDK as its device value, and getDeviceInfo and
     * startSrpSession return it to the page.
     */
    private String getAndroidIdKey () {
        Context context = this.getAppContext();

        String androidId = Settings.Secure.getString(context.getContentResolver(), strings.NativeBridge.getString(50206));

        if (androidId.length() < 16) {
            long instanceId = Long.valueOf(androidId, 16);
            Object[] args = {instanceId};
            androidId = String.format(strings.NativeBridge.getString(50207), args);
        }

        // The package name comes first, so the same device ID yields different keys in different
        // apps.
        String androidIdKey = context.getPackageName();

        androidIdKey += androidId;

        androidIdKey.length();

        return androidIdKey;
    }

    /**
     * Uses the application context from LauncherApplicationAgent, so the storage and preference
     * helpers work without an Activity and do not depend on the page that sent the event.
     */
    private Context getAppContext () {
        return LauncherApplicationAgent.getInstance().getApplicationContext();
    }

    /**
     * Returns the DigipassSDK.n response unchanged for the caller to inspect; generateAuthCode
     * compares its a() with 0 before reading b().
     */
    private DigipassPropertiesResponse getDigipassProperties (byte[] l, byte[] m) {
        DigipassPropertiesResponse digipassPropertiesResponse = DigipassSDK.n(l, m);

        int resultCode = digipassPropertiesResponse.a();

        String resultLog = strings.NativeBridge.getString(50208) + resultCode;

        return digipassPropertiesResponse;
    }
    /**
     * Builds the error text sent to the page after an exception: resource fragments around the
     * method label, the numeric code and the exception message, then each parameter numbered from
     * 1. With params {"A","B"} the list runs fragment, 1, fragment, A, separator, fragment, 2,
     * fragment, B, and then the closing fragment. An empty array adds only the closing fragment. e
     * must be non-null, because its message is read before the try.
     */
    private String buildErrorMessage (String method, int errorCode, Exception e, String[] params) {
        StringBuffer messageBuffer = new StringBuffer();

        messageBuffer.append(strings.NativeBridge.getString(50209));
        messageBuffer.append(method);
        messageBuffer.append(strings.NativeBridge.getString(50210));
        messageBuffer.append(errorCode);
        messageBuffer.append(strings.NativeBridge.getString(50211));
        messageBuffer.append(e.getMessage());
        messageBuffer.append(strings.NativeBridge.getString(50212));

        // A null params array throws inside the try, and the catch appends that exception's
        // message instead, so the method still returns a string.
        try {
            for (int i = 0; i < params.length; ++i) {
                messageBuffer.append(strings.NativeBridge.getString(50213));
                messageBuffer.append(i + 1);
                messageBuffer.append(strings.NativeBridge.getString(50214));
                messageBuffer.append(params[i]);

                // The separator goes only between entries: for three parameters it follows the
                // first and second, not the third.
                if (i < (params.length - 1)) {
                    messageBuffer.append(strings.NativeBridge.getString(50215));
                }
            }
        } catch (Exception ex) {
            messageBuffer.append(ex.getMessage());
        }

        messageBuffer.append(strings.NativeBridge.getString(50216));

        String message = messageBuffer.toString();

        message.length();

        message = messageBuffer.toString();

        return message;
    }
    /**
     * Same layout as buildErrorMessage minus the exception text. It is used when an SDK response
     * carries a nonzero code instead of throwing, and the page then receives formatErrorCode of
     * that code as its code and this text as its message.
     */
    private String buildFailureMessage (String method, int errorCode, String[] params) {
        StringBuffer messageBuffer = new StringBuffer();

        messageBuffer.append(strings.NativeBridge.getString(50217));
        messageBuffer.append(method);
        messageBuffer.append(strings.NativeBridge.getString(50218));
        messageBuffer.append(errorCode);
        messageBuffer.append(strings.NativeBridge.getString(50219));

        try {
            for (int i = 0; i < params.length; ++i) {
                messageBuffer.append(strings.NativeBridge.getString(50220));
                messageBuffer.append(i + 1);
                messageBuffer.append(strings.NativeBridge.getString(50221));
                messageBuffer.append(params[i]);

                if (i < (params.length - 1)) {
                    messageBuffer.append(strings.NativeBridge.getString(50222));
                }
            }
        } catch (Exception ex) {
            messageBuffer.append(ex.getMessage());
        }

        messageBuffer.append(strings.NativeBridge.getString(50223));

        String message = messageBuffer.toString();

        message.length();

        message = messageBuffer.toString();

        return message;
    }

    // Keeps the last six characters of the prefixed absolute error code.
    private String formatErrorCode (int errorCode) {
        // Negative SDK codes become positive, so -4001 and 4001 give the same string.
        // Integer.MIN_VALUE stays negative because its absolute value does not fit an int.
        errorCode = Math.abs(errorCode);

        String paddedCode = strings.NativeBridge.getString(50224) + errorCode;

        // A seven-digit code such as 1234567 loses its leading 1 and becomes 234567. If the prefix
        // and the digits together are shorter than six characters, substring throws
        // StringIndexOutOfBoundsException.
        String fullErrorCode = strings.NativeBridge.getString(50225) + paddedCode.substring(paddedCode.length() - 6);

        return fullErrorCode;
    }

    /**
     * Opens the storage whose name is instanceData through ItokenUtil. Every handler here follows
     * its putBytes or putString calls with saveSecureStorage under the same name.
     */
    private SecureStorageSDK openSecureStorage (String instanceData) throws SecureStorageSDKException {
        Context context = this.getAppContext();
        SecureStorageSDK secureStorageSDK = ItokenUtil.openSecureStorage(instanceData, context);

        return secureStorageSDK;
    }

    /**
     * Reads the l and m entries, gets the properties response and returns its b() value, narrowed
     * by an int cast, followed by a resource suffix. getDeviceInfo and confirmTransaction send
     * this string to the page.
     */
    private String readPropertyString (SecureStorageSDK secureStorageSDK) throws SecureStorageSDKException {
        byte[] l = secureStorageSDK.getBytes2(strings.NativeBridge.getString(50226));
        byte[] m = secureStorageSDK.getBytes2(strings.NativeBridge.getString(50227));
        DigipassPropertiesResponse digipassProperties = this.getDigipassProperties(l, m);
        int resultCode = (int) digipassProperties.b();
        String result = resultCode + strings.NativeBridge.getString(50228);

        return result;
    }

    /**
     * Returns null when the key was never written or was removed by removePref; callers pass the
     * result to isValidValue, which rejects null.
     */
    private String readPref (String name) {
        SharedPreferences prefs = this.getPrefs();
        String val = prefs.getString(name, null);

        return val;
    }

    /**
     * All preference reads and writes go through this one store from ItokenUtil, so the instance
     * string, the time offset and the init marker live side by side.
     */
    private SharedPreferences getPrefs () {
        Context context = this.getAppContext();
        SharedPreferences preferences = ItokenUtil.getPreferences(context);

        return preferences;
    }

    /**
     * Returns 0 when no offset has been stored under this key, so generation and activation calls
     * run with a zero offset until a value exists.
     */
    private long getStoredLong () {
        SharedPreferences prefs = this.getPrefs();
        long timeOffest = prefs.getLong(strings.NativeBridge.getString(50229), 0L);

        return timeOffest;
    }

    /**
     * Rejects null and any value that, after trimming, equals the resource sentinel; because of
     * the trim, a sentinel padded with spaces is also rejected. Handlers that need an activated
     * instance call this before opening storage.
     */
    private boolean isValidValue (String value) {
        boolean isValid = true;

        if (value != null) {
            value = value.trim();

            if (strings.NativeBridge.getString(50230).equals(value)) {
                isValid = false;
            }
        } else {
            isValid = false;
        }

        return isValid;
    }

    /**
     * Maps one of eight resource algorithm names to 1 through 8 in the order tested. Any other
     * string, including null, returns -1, and callers hand that -1 to the SDK as is.
     */
    private int parseAlgorithm (String algorithm) {
        int result = -1;

        if (strings.NativeBridge.getString(50231).equals(algorithm)) {
            result = 1;
        } else if (strings.NativeBridge.getString(50232).equals(algorithm)) {
            result = 2;
        } else if (strings.NativeBridge.getString(50233).equals(algorithm)) {
            result = 3;
        } else if (strings.NativeBridge.getString(50234).equals(algorithm)) {
            result = 4;
        } else if (strings.NativeBridge.getString(50235).equals(algorithm)) {
            result = 5;
        } else if (strings.NativeBridge.getString(50236).equals(algorithm)) {
            result = 6;
        } else if (strings.NativeBridge.getString(50237).equals(algorithm)) {
            result = 7;
        } else if (strings.NativeBridge.getString(50238).equals(algorithm)) {
            result = 8;
        }

        return result;
    }

    /**
     * Thin wrapper over DigipassSDK.o. completeActivation passes its stored l and m, the parsed
     * channel message, its third text and the bound device string.
     */
    private ActivationResponse activateDigipass (byte[] l, byte[] m, SecureChannelMessage secureChannelMessage, String s, String s2) {
        ActivationResponse activationResponse = DigipassSDK.o(l, m, secureChannelMessage, s, s2);

        int resultCode = activationResponse.a();

        String resultLog = strings.NativeBridge.getString(50239) + resultCode;

        return activationResponse;
    }

    /**
     * Calls DigipassSDK.q with a fixed zero byte and the stored time offset. activateInstance
     * passes null for s and keeps the d() and c() arrays of a successful response as the new l and
     * m.
     */
    private MultiDeviceLicenseActivationResponse activateLicense (SecureChannelMessage secureChannelMessage, String s, String s2, long time_offset) {
        MultiDeviceLicenseActivationResponse licenseResponse = DigipassSDK.q(secureChannelMessage, s, s2, ((byte) 0), time_offset);

        int resultCode = licenseResponse.a();

        String resultLog = strings.NativeBridge.getString(50240) + resultCode;

        return licenseResponse;
    }

    /**
     * Turns text into bytes through ItokenUtil.encrypt before storage or RSA encryption;
     * bytesToString, which calls ItokenUtil.decrypt, is the reverse step used on read.
     */
    private byte[] toBytes (String s) {
        byte[] result = ItokenUtil.encrypt(s);

        return result;
    }

    /**
     * SecureMessagingSDKClient.parse throws SecureMessagingSDKException on input it cannot read;
     * decryptMessageValues catches it and replies with its error code plus a type suffix.
     */
    private TransactionData parseTransaction (String transaction) throws SecureMessagingSDKException {
        TransactionData transactionData = SecureMessagingSDKClient.parse(transaction);

        return transactionData;
    }

    /**
     * Wraps DigipassSDK.r for activateInstance and confirmTransaction; callers read b() as the
     * SecureChannelMessage only after a() is 0.
     */
    private SecureChannelParseResponse parseSecureChannel (String message) {
        SecureChannelParseResponse parseResponse = DigipassSDK.r(message);

        int resultCode = parseResponse.a();

        String resultLog = strings.NativeBridge.getString(50241) + resultCode;

        return parseResponse;
    }

    private void removePref (String name) {
        android.content.SharedPreferences.Editor editor = this.getPrefs().edit();

        // commit() writes synchronously, so the removal is complete before clearStoredValue goes
        // on to delete storage.
        editor.remove(name);
        editor.commit();
    }

    private void putIntPref (String name, int val) {
        android.content.SharedPreferences.Editor editor = this.getPrefs().edit();

        editor.putInt(name, val);
        // commit() makes initDefaults' marker durable before it replies.
        editor.commit();
    }

    // Replaces escaped numeric character codes with the characters they stand for.
    private String unescapeValue (String val) {
        // Null and the resource sentinel pass through unchanged, as does any value without the
        // marker.
        if (val!=null && !(strings.NativeBridge.getString(50242).equals(val))) {
            if (val.contains(strings.NativeBridge.getString(50243))) {
                StringBuffer sb = new StringBuffer();

                // String.split treats both resource separators as regular expressions. Each token
                // keeps its text before the marker and turns the part after it into one char by
                // decimal parse: with marker M, the token abM65 becomes abA.
                String[] temp = val.split(strings.NativeBridge.getString(50244));

                for(int i=0;i<temp.length;i++){
                    if(temp[i].contains(strings.NativeBridge.getString(50243))){
                        String[] unicodeChar = temp[i].split(strings.NativeBridge.getString(50243));
                        // split drops trailing empty strings, so a token ending in the marker
                        // gives length 1 and keeps only its prefix. Parts after a second marker
                        // are dropped, and non-decimal text after the marker throws
                        // NumberFormatException, which decryptMessageValues does not catch.
                        if(unicodeChar.length==1){
                            sb.append(unicodeChar[0]);
                        }else{
                            sb.append(unicodeChar[0]);
                            sb.append((char) Integer.parseInt(unicodeChar[1]));
                        }
                    }else{
                        sb.append(temp[i]);
                    }
                }

                val = sb.toString();
            }
        }

        return val;
    }

    /**
     * syncServerTime keeps its converted offset with this; commit() makes the write synchronous.
     */
    private void putLongPref (String name, long val) {
        android.content.SharedPreferences.Editor editor = this.getPrefs().edit();

        editor.putLong(name, val);
        editor.commit();
    }

    /**
     * Hex-encodes bytes in upper case, two digits per byte. Masking with 255 maps a negative byte
     * into 0..255 first, so (byte) -1 gives FF, not a sign-extended value. A single-digit result
     * gets a leading 0, so {0x0A, -1} becomes 0AFF. Null input gives null, and an empty array
     * gives an empty string.
     */
    public static String toHexString(byte[] bytes) {
        if(bytes == null) {
            return null;
        } else {
            StringBuffer ret = new StringBuffer();

            for(int i = 0; i < bytes.length; ++i) {
                String hex = Integer.toHexString(bytes[i] & 255);
                if(hex.length() == 1) {
                    ret.append('0');
                }

                ret.append(hex);
            }

            return ret.toString().toUpperCase();
        }
    }

    /**
     * Stores with commit(); completeActivation records its instance string this way and
     * initDefaults its two encoded defaults.
     */
    private void putStringPref (String name, String val) {
        android.content.SharedPreferences.Editor editor = this.getPrefs().edit();

        editor.putString(name, val);
        editor.commit();
    }

    /**
     * Wraps DigipassSDK.b; signData passes its xml and otp values as s and s2.
     */
    private GenericResponse runGenericOperation (byte[] l, byte[] m, String s, String s2, String macAddress) {
        GenericResponse operationResponse = DigipassSDK.b(l, m, s, s2, macAddress);

        int resultCode = operationResponse.a();

        String resultLog = strings.NativeBridge.getString(50245) + resultCode;

        return operationResponse;
    }

    /**
     * Encrypts val with a newly generated key pair, stores the Base64 text under a resource key
     * and persists the storage under instanceData. Exceptions from key generation or the cipher
     * propagate as plain Exception, so callers need a catch for Exception, not only
     * SecureStorageSDKException.
     */
    private void storeEncryptedValue (String instanceData, SecureStorageSDK secureStorageSDK, String val) throws Exception {
        String encrypted = this.encryptWithKey(val);

        secureStorageSDK.putString(strings.NativeBridge.getString(50246), encrypted);
        this.saveSecureStorage(instanceData, secureStorageSDK);
    }

    /**
     * Wraps DigipassSDK.c; syncServerTime passes a time in seconds and stores the returned long as
     * the offset.
     */
    private long convertTime (long time) {
        long offset = DigipassSDK.c(time);

        return offset;
    }

    /**
     * Wraps DigipassSDK.t; verifyCode counts an a() of 0 as a match and reports any value as the
     * status.
     */
    private ValidationResponse validateOtp (byte[] l, byte[] m, String otp, String macAddress) {
        ValidationResponse validationResponse = DigipassSDK.t(l, m, otp, macAddress);

        int resultCode = validationResponse.a();

        String resultLog = strings.NativeBridge.getString(50247) + resultCode;

        return validationResponse;
    }

    /**
     * Sets the ResourceUtil context before any handler runs, then compares name against 17
     * resource action names in order and calls the first match. It returns false only when nothing
     * matches. A matched action returns true even when its handler replies with an error, and
     * exceptions a handler does not catch propagate out of here.
     */
    private boolean dispatchAction (String name, ReadableMap options, Callback callback, JSONObject cipherParams, H5BridgeContext pageContext) {
        Context context = this.getAppContext();

        ResourceUtil.setContext(context);

        boolean result = true;

        if (strings.NativeBridge.getString(50248).equals(name)) {
            this.isStorageReady(options, callback, cipherParams, pageContext);
        } else if (strings.NativeBridge.getString(50249).equals(name)) {
            this.checkDsappKey(options, callback, cipherParams, pageContext);
        } else if (strings.NativeBridge.getString(50250).equals(name)) {
            this.startSrpSession(options, callback, cipherParams, pageContext);
        } else if (strings.NativeBridge.getString(50251).equals(name)) {
            this.activateInstance(options, callback, cipherParams, pageContext);
        } else if (strings.NativeBridge.getString(50252).equals(name)) {
            this.completeActivation(options, callback, cipherParams, pageContext);
        } else if (strings.NativeBridge.getString(50253).equals(name)) {
            this.generateChallengeCode(options, callback, cipherParams, pageContext);
        } else if (strings.NativeBridge.getString(50254).equals(name)) {
            this.verifyCode(options, callback, cipherParams, pageContext);
        } else if (strings.NativeBridge.getString(50255).equals(name)) {
            this.generateAuthCode(options, callback, cipherParams, pageContext);
        } else if (strings.NativeBridge.getString(50256).equals(name)) {
            this.clearStoredValue(options, callback, cipherParams, pageContext);
        } else if (strings.NativeBridge.getString(50257).equals(name)) {
            this.confirmTransaction(options, callback, cipherParams, pageContext);
        } else if (strings.NativeBridge.getString(50258).equals(name)) {
            this.syncServerTime(options, callback, cipherParams, pageContext);
        } else if (strings.NativeBridge.getString(50259).equals(name)) {
            this.signData(options, callback, cipherParams, pageContext);
        } else if (strings.NativeBridge.getString(50260).equals(name)) {
            this.getDeviceInfo(options, callback, cipherParams, pageContext);
        } else if (strings.NativeBridge.getString(50261).equals(name)) {
            this.decryptMessageValues(options, callback, cipherParams, pageContext);
        } else if (strings.NativeBridge.getString(50262).equals(name)) {
            this.signMessage(options, callback, cipherParams, pageContext);
        } else if (strings.NativeBridge.getString(50263).equals(name)) {
            this.initDefaults(options, callback, cipherParams, pageContext);
        } else if (strings.NativeBridge.getString(50264).equals(name)) {
            this.decodeBase64(options, callback, cipherParams, pageContext);
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Returns 0 when DSAPPClient.s accepts the code; a DSAPPException is rethrown unchanged so
     * checkDsappKey can report its error code.
     */
    private int verifyActivation (String activationCode) throws DSAPPException {
        try {
            DSAPPClient.s(activationCode);

            return 0;
        } catch (DSAPPException e) {
            String errorLog = strings.NativeBridge.getString(50265) + e.getMessage();

            throw e;
        }
    }

    /**
     * Returns the bytes from DSAPPClient.h, which activateInstance turns into a String and parses
     * as a channel message; failures are rethrown for the caller to report.
     */
    private byte[] fetchServerData (String v, String c, String d3, String macAddress) throws DSAPPException {
        try {
            byte[] instance = DSAPPClient.h(v, c, d3, macAddress);

            return instance;
        } catch (DSAPPException e) {
            String errorLog = strings.NativeBridge.getString(50266) + e.getErrorCode();

            throw e;
        }
    }

    /**
     * Calls DSAPPClient.v; activateInstance stops if this throws, so fetchServerData runs only
     * after it succeeds.
     */
    private void submitServerData (String a, String b, String c, String instanceData) throws DSAPPException {
        try {
            DSAPPClient.v(a, b, c, instanceData);
        } catch (DSAPPException e) {
            String errorLog = strings.NativeBridge.getString(50267) + e.getErrorCode();

            throw e;
        }
    }

    /**
     * Wraps DigipassSDK.d; decryptMessageValues reads b() as the decrypted payload only when a()
     * is 0.
     */
    private SecureChannelDecryptionResponse decryptSecureChannel (byte[] l, byte[] m, SecureChannelMessage encryptedMessage, String macAddress) {
        SecureChannelDecryptionResponse decryptionResponse = DigipassSDK.d(l, m, encryptedMessage, macAddress);

        int resultCode = decryptionResponse.a();

        String resultLog = strings.NativeBridge.getString(50268) + resultCode;

        return decryptionResponse;
    }

    /**
     * Persists the storage object under instanceData through ItokenUtil. In several handlers this
     * runs before the SDK result code is checked, so the new blob is kept even when the call
     * reported failure.
     */
    private void saveSecureStorage (String instanceData, SecureStorageSDK secureStorage) throws SecureStorageSDKException {
        Context context = this.getAppContext();

        ItokenUtil.updateSecureStorage(instanceData, secureStorage, context);
    }

    /**
     * Runs storeEncryptedValue's steps in reverse. It reads the Base64 text and loads the keystore
     * named by a resource type with no load parameter. It fetches the private key entry under a
     * resource alias and decrypts in Cipher mode 2 (DECRYPT_MODE), and bytesToString turns the
     * bytes back into text. A missing entry makes getEntry return null and getPrivateKey then
     * throw NullPointerException; getDeviceInfo catches any exception from here and replies with
     * an error.
     */
    private String decryptStoredValue (SecureStorageSDK secureStorage) throws Exception {
        String name = strings.NativeBridge.getString(50269);
        String encryptedStr = secureStorage.getString(name);
        String keyStoreType = strings.NativeBridge.getString(50270);
        KeyStore keyStore = KeyStore.getInstance(keyStoreType);

        keyStore.load((KeyStore.LoadStoreParameter)null);

        String entryName = strings.NativeBridge.getString(50271);
        KeyHelper keyHelper = KeyHelper.getInstance();
        Cipher cipher = keyHelper.createRsaCipher();
        PrivateKey privateKey = ((KeyStore.PrivateKeyEntry)keyStore.getEntry(entryName, null)).getPrivateKey();

        cipher.init(2, privateKey);

        // Flag 0 matches the flag encryptWithKey uses when encoding, so the text decodes with the
        // same Base64 variant of this library.
        byte[] encryptedBytes = Base64.decode(encryptedStr, 0);
        byte[] decodedBytes = cipher.doFinal(encryptedBytes);

        String decodedStr = this.bytesToString(decodedBytes);

        return decodedStr;
    }

    /**
     * Deletes the named storage through SecureStorageSDK.deleteStorage; clearStoredValue calls it
     * only for an instance string that passes isValidValue.
     */
    private void deleteSecureStorage (String instanceData) throws SecureStorageSDKException {
        Context context = this.getAppContext();

        SecureStorageSDK.deleteStorage(instanceData, context);
    }

    private String bytesToString (byte[] bytes) {
        String s = ItokenUtil.decrypt(bytes);

        return s;
    }

    /**
     * Generates a key pair under a resource alias, converts val with toBytes, encrypts in Cipher
     * mode 1 (ENCRYPT_MODE) with the new public key and returns Base64 with flag 0. Each call
     * creates a new key pair instead of loading an existing one.
     */
    private String encryptWithKey (String val) throws Exception {
        KeyHelper keyHelper = KeyHelper.getInstance();
        String entryName = strings.NativeBridge.getString(50272);
        KeyPair keyPair = this.generateKeyPair(entryName);
        Cipher cipher = keyHelper.createRsaCipher();

        cipher.init(1, keyPair.getPublic());

        byte[] messageBytes = this.toBytes(val);
        byte[] encryptedBytes = cipher.doFinal(messageBytes);
        String encryptedStr = Base64.encodeToString(encryptedBytes, 0);

        return encryptedStr;
    }

    /**
     * Wraps DigipassSDK.e. Call sites fill otp and challenge by position: generateAuthCode passes
     * its timeOffset input string and its digits, and confirmTransaction passes its digits and its
     * fourth text.
     */
    private GenerationResponse generateResponseCode (byte[] l, byte[] m, String otp, String challenge, long timeOffset, int algorithm, String macAddress) {
        GenerationResponse generationResponse = DigipassSDK.e(l, m, otp, challenge, timeOffset, algorithm, macAddress);

        int resultCode = generationResponse.a();

        String resultLog = strings.NativeBridge.getString(50273) + resultCode;

        return generationResponse;
    }

    /**
     * Wraps DigipassSDK.g with digits as the data. confirmTransaction uses it when no digits were
     * sent, and generateChallengeCode uses it when the key is null or the default.
     */
    private GenerationResponse generateSignedCode (byte[] l, byte[] m, String digits, long timeOffset, int algorithm, String macAddress) {
        String debugLog = strings.NativeBridge.getString(50274) + new String(l) + strings.NativeBridge.getString(50275) + new String(m) + strings.NativeBridge.getString(50276) + digits + strings.NativeBridge.getString(50277) + timeOffset + strings.NativeBridge.getString(50278) + algorithm + strings.NativeBridge.getString(50279) + macAddress + strings.NativeBridge.getString(50280);

        GenerationResponse generationResponse = DigipassSDK.g(l, m, digits, timeOffset, algorithm, macAddress);

        int resultCode = generationResponse.a();

        String resultLog = strings.NativeBridge.getString(50281) + resultCode;

        return generationResponse;
    }

    /**
     * Returns the ephemeral key response from DSAPPClient.l; startSrpSession returns its public
     * key to the page and feeds both keys into finishSrpHandshake.
     */
    private SRPClientEphemeralKeyResponse startSrpHandshake () throws DSAPPException {
        try {
            SRPClientEphemeralKeyResponse note = DSAPPClient.l();

            return note;
        } catch (DSAPPException e) {
            String errorLog = strings.NativeBridge.getString(50282) + e.getErrorCode();

            throw e;
        }
    }

    /**
     * Wraps DSAPPClient.m. startSrpSession passes the client public and private keys followed by
     * its four inputs, so its fourth input arrives here in the parameter named macAddress.
     */
    private SRPSessionKeyResponse finishSrpHandshake (String b_verified_bytes, String b_client, String c_bytes, String c_notes, String c_instances, String macAddress) throws DSAPPException {
        try {
            SRPSessionKeyResponse sessionKeyResponse = DSAPPClient.m(b_verified_bytes, b_client, c_bytes, c_notes, c_instances, macAddress);

            return sessionKeyResponse;
        } catch (DSAPPException e) {
            String errorLog = strings.NativeBridge.getString(50283) + e.getErrorCode();

            throw e;
        }
    }

    /**
     * Wraps DigipassSDK.j; generateChallengeCode passes a one-element otpList holding its key
     * input.
     */
    private GenerationResponse generateMultiSignCode (byte[] l2, byte[] m3, String[] otpList, String dataToSign, long timeOffest, int algorithm, String macAddress) {
        GenerationResponse generationResponse = DigipassSDK.j(l2, m3, otpList, dataToSign, timeOffest, algorithm, macAddress);

        int resultCode = generationResponse.a();

        String resultLog = strings.NativeBridge.getString(50284) + resultCode;

        return generationResponse;
    }

    /**
     * Wraps DigipassSDK.k, which takes a parsed SecureChannelMessage along with the data;
     * completeActivation and confirmTransaction both persist its c() bytes before checking a().
     */
    private GenerationResponse generateChannelCode (byte[] l, byte[] m, SecureChannelMessage s2, String dataToSign, long t, int algo, String macAddress) {
        GenerationResponse generationResponse = DigipassSDK.k(l, m, s2, dataToSign, t, algo, macAddress);

        int resultCode = generationResponse.a();

        String resultLog = strings.NativeBridge.getString(50285) + resultCode;

        return generationResponse;
    }

    /**
     * Reports a snapshot: the stored instance string, whether isValidValue accepts it, the stored
     * offset as text ("0" when unset) and the device key. Only for a valid instance does it add
     * the properties string, a decoded byte entry and the keystore-decrypted value. An invalid
     * instance skips storage, so those three stay null, yet the reply still carries code 1. Keys
     * and values pair by position: the key in decryptedStrStr carries instanceData, and the one in
     * deviceInfoStr carries decryptedStr.
     */
    protected void getDeviceInfo (ReadableMap options, Callback callback, JSONObject cipherParams, H5BridgeContext pageContext) {
        String code = null;
        String decryptedStr = null;
        String instanceData = null;
        String encryptedStr = null;
        SharedPreferences prefs = this.getPrefs();
        String name = strings.NativeBridge.getString(50286);
        String storedData = prefs.getString(name, null);
        String androidIdKey = this.getAndroidIdKey();
        long storedTimeOffset = this.getStoredLong();
        String storedTimeOffsetStr = Long.toString(storedTimeOffset);
        boolean isValid = this.isValidValue(storedData);

        try {
            if (isValid) {
                SecureStorageSDK secureStorageSDK = this.openSecureStorage(storedData);

                instanceData = this.readPropertyString(secureStorageSDK);
                byte[] temp = secureStorageSDK.getBytes2(strings.NativeBridge.getString(50287));
                encryptedStr = this.bytesToString(temp);

                // A keystore failure ends the call with its own error reply, with -1 as the code
                // inside the message, and the snapshot is not sent.
                try {
                    decryptedStr = this.decryptStoredValue(secureStorageSDK);
                } catch (Exception e) {
                    code = this.buildErrorMessage(strings.NativeBridge.getString(50288), -1, e, new String[0]);
                    ItokenResultHelper.sendResult(callback, pageContext, strings.NativeBridge.getString(50289), code);
                    return;
                }
            }

            String deviceInfoStr = strings.NativeBridge.getString(50290);
            String storedTimeOffsetStr2 = strings.NativeBridge.getString(50291);
            String androidIdKeyStr = strings.NativeBridge.getString(50292);
            String encryptedStrStr = strings.NativeBridge.getString(50293);
            String decryptedStrStr = strings.NativeBridge.getString(50294);
            String instanceDataStr = strings.NativeBridge.getString(50295);
            String isValidStr = strings.NativeBridge.getString(50296);
            String codeStr = strings.NativeBridge.getString(50297);
            // The callback path wins when both are set; with neither set, the snapshot is built
            // but not sent.
            if (callback != null) {
                WritableMap resultMap = Arguments.createMap();

                resultMap.putInt(codeStr, 1);
                resultMap.putBoolean(isValidStr, isValid);
                resultMap.putString(instanceDataStr, storedData);
                resultMap.putString(decryptedStrStr, instanceData);
                resultMap.putString(encryptedStrStr, encryptedStr);
                resultMap.putString(androidIdKeyStr, androidIdKey);
                resultMap.putString(storedTimeOffsetStr2, storedTimeOffsetStr);
                resultMap.putString(deviceInfoStr, decryptedStr);
                callback.invoke(new Object[]{resultMap});
            } else if (pageContext != null) {
                JSONObject resultObj = new JSONObject();

                resultObj.put(codeStr, 1);
                resultObj.put(isValidStr, isValid);
                resultObj.put(instanceDataStr, storedData);
                resultObj.put(decryptedStrStr, instanceData);
                resultObj.put(encryptedStrStr, encryptedStr);
                resultObj.put(androidIdKeyStr, androidIdKey);
                resultObj.put(storedTimeOffsetStr2, storedTimeOffsetStr);
                resultObj.put(deviceInfoStr, decryptedStr);
                pageContext.sendBridgeResult(resultObj);
            }

        } catch (SecureStorageSDKException e) {
            String[] params = new String[0];
            String message = this.buildErrorMessage(strings.NativeBridge.getString(50298), e.getErrorCode(), e, params);
            // Storage failures reply with the SDK error code plus a resource suffix as the code.
            String errCode = Integer.toString(e.getErrorCode()) + strings.NativeBridge.getString(50299);

            ItokenResultHelper.sendResult(callback, pageContext, errCode, message);
        }
    }

    /**
     * Needs digits and an activated instance. The SDK gets the timeOffset input string as otp and
     * digits as challenge, with the stored long offset and parseAlgorithm's value. The new m is
     * saved before a() is checked. On success the properties b() is read, and the generated text
     * is hex-encoded and passed to DigipassSDK.i. The reply carries that response's b().h, the
     * generated text and the properties string.
     */
    protected void generateAuthCode (ReadableMap options, Callback callback, JSONObject cipherParams, H5BridgeContext pageContext) {
        String type = strings.NativeBridge.getString(50300);
        String algorithm = null;
        String algoStr = strings.NativeBridge.getString(50301);
        if (options != null && options.hasKey(algoStr)) {
            algorithm = options.getString(algoStr);
        } else if (cipherParams != null && cipherParams.containsKey(algoStr)) {
            algorithm = cipherParams.getString(algoStr);
        }

        String timeOffset = null;
        String timeOffsetStr = strings.NativeBridge.getString(50302);
        if (options != null && options.hasKey(timeOffsetStr)) {
            timeOffset = options.getString(timeOffsetStr);
        } else if (cipherParams != null && cipherParams.containsKey(timeOffsetStr)) {
            timeOffset = cipherParams.getString(timeOffsetStr);
        }

        String digits = null;
        String digitsStr = strings.NativeBridge.getString(50303);
        if (options != null && options.hasKey(digitsStr)) {
            digits = options.getString(digitsStr);
        } else if (cipherParams != null && cipherParams.containsKey(digitsStr)) {
            digits = cipherParams.getString(digitsStr);
        }

        if (TextUtils.isEmpty(digits)) {
            ItokenResultHelper.sendErrorResult(callback, pageContext, strings.NativeBridge.getString(50304));
        } else {
            // params only feeds error messages, listing the inputs in the order algorithm,
            // timeOffset, digits.
            String[] params = new String[]{algorithm, timeOffset, digits};
            String name = strings.NativeBridge.getString(50305);
            String storageData = this.readPref(name);
            boolean isValid = this.isValidValue(storageData);
            if (!isValid) {
                ItokenResultHelper.sendErrorResult(callback, pageContext, strings.NativeBridge.getString(50306));
            } else {
                try {
                    String xml = null;
                    String otpStr = null;
                    GenerationResponse response = null;
                    SecureStorageSDK secureStorage = this.openSecureStorage(storageData);
                    byte[] l = secureStorage.getBytes2(strings.NativeBridge.getString(50307));
                    byte[] m = secureStorage.getBytes2(strings.NativeBridge.getString(50308));
                    // The device string comes from ItokenUtil.bindInstance for this instance, not
                    // from getAndroidIdKey as in verifyCode.
                    String macAddress = ItokenUtil.bindInstance(storageData, this.getAppContext());
                    long timeOffsetLong = this.getStoredLong();
                    int algoInt = this.parseAlgorithm(algorithm);
                    response = this.generateResponseCode(l, m, timeOffset, digits, timeOffsetLong, algoInt, macAddress);
                    // c() overwrites the m entry and is saved before a() is checked, so storage
                    // reflects the SDK call even when it failed.
                    secureStorage.putBytes(strings.NativeBridge.getString(50308), response.c());
                    this.saveSecureStorage(storageData, secureStorage);
                    int resultCode = response.a();
                    String message;
                    if (resultCode != 0) {
                        message = this.buildFailureMessage(strings.NativeBridge.getString(50309), resultCode, params);
                        ItokenResultHelper.sendResult(callback, pageContext, this.formatErrorCode(resultCode), message);
                    } else {
                        xml = response.d();
                        DigipassPropertiesResponse properties = this.getDigipassProperties(l, m);
                        int propertiesCode = properties.a();
                        if (propertiesCode != 0) {
                            message = this.buildFailureMessage(strings.NativeBridge.getString(50310), propertiesCode, params);
                            ItokenResultHelper.sendResult(callback, pageContext, this.formatErrorCode(propertiesCode), message);
                        } else {
                            // The int-cast b() plus the resource suffix forms the properties
                            // string returned under the key in valStr2.
                            int val = (int) properties.b();
                            String valStr = val + type;
                            // getBytes() uses the platform default charset, and toHexString then
                            // gives two digits per byte, so a six-character ASCII code becomes 12
                            // hex digits.
                            String hexString = toHexString(xml.getBytes());
                            otpStr = DigipassSDK.i(l, m, hexString, (byte) 1, macAddress).b().h;
                            String xmlStr = strings.NativeBridge.getString(50311);
                            String valStr2 = strings.NativeBridge.getString(50312);
                            String otpArg = strings.NativeBridge.getString(50313);
                            String codeStr = strings.NativeBridge.getString(50314);
                            // Reply keys cross their variable names: otpArg carries xml, the
                            // generated text, and xmlStr carries otpStr, the DigipassSDK.i result.
                            if (callback != null) {
                                WritableMap resultMap = Arguments.createMap();
                                resultMap.putInt(codeStr, 1);
                                resultMap.putString(otpArg, xml);
                                resultMap.putString(valStr2, valStr);
                                resultMap.putString(xmlStr, otpStr);
                                callback.invoke(new Object[]{resultMap});
                            } else if (pageContext != null) {
                                JSONObject resultObj = new JSONObject();
                                resultObj.put(codeStr, 1);
                                resultObj.put(otpArg, xml);
                                resultObj.put(valStr2, valStr);
                                resultObj.put(xmlStr, otpStr);
                                pageContext.sendBridgeResult(resultObj);
                            }
                        }
                    }
                } catch (SecureStorageSDKException e) {
                    String message = this.buildErrorMessage(strings.NativeBridge.getString(50315), e.getErrorCode(), e, params);
                    String codeStr2 = Integer.toString(e.getErrorCode()) + type;
                    ItokenResultHelper.sendResult(callback, pageContext, codeStr2, message);
                }
            }
        }
    }

    /**
     * Texts 1 to 4 from InstanceActiveData go to submitServerData, then texts 4, 5, 6 and 8 go to
     * fetchServerData. The fetched bytes are parsed as a channel message and passed to
     * activateLicense with the device string bound to text 7. On success, d() and c() are written
     * as l and m to the storage named by text 7, and the reply returns f(). Each failure replies
     * with its own error and stops. No preference is written here.
     */
    protected void activateInstance (ReadableMap options, Callback callback, JSONObject cipherParams, H5BridgeContext pageContext) {
        String type = strings.NativeBridge.getString(50316);
        InstanceActiveData data = InstanceActiveData.create(options, cipherParams);
        if (data == null) {
            ItokenResultHelper.sendErrorResult(callback, pageContext, strings.NativeBridge.getString(50317));
        } else {
            try {
                this.submitServerData(data.getText1(), data.getText2(), data.getText3(), data.getText4());
            } catch (DSAPPException e) {
                int resultCode = e.getErrorCode();
                String[] params1 = data.getTexts();
                String message = this.buildErrorMessage(strings.NativeBridge.getString(50326), resultCode, e, params1);
                int resultCode2 = e.getErrorCode();
                String codeStr = Integer.toString(resultCode2) + type;
                ItokenResultHelper.sendResult(callback, pageContext, codeStr, message);
                return;
            }

            byte[] temp = null;

            try {
                temp = this.fetchServerData(data.getText4(), data.getText5(), data.getText6(), data.getText8());
            } catch (DSAPPException e) {
                int resultCode = e.getErrorCode();
                String[] params2 = data.getTexts();
                String message = this.buildErrorMessage(strings.NativeBridge.getString(50325), resultCode, e, params2);
                int resultCode2 = e.getErrorCode();
                String codeStr = Integer.toString(resultCode2) + type;
                ItokenResultHelper.sendResult(callback, pageContext, codeStr, message);
                return;
            }

            // new String(temp) decodes with the platform default charset before parsing.
            String encryptedMessage = new String(temp);
            SecureChannelParseResponse parseResponse = this.parseSecureChannel(encryptedMessage);
            int parseResultCode = parseResponse.a();
            if (parseResultCode != 0) {
                String[] params3 = data.getTexts();
                // Parse and license failures reply with formatErrorCode of the SDK code, and the
                // message lists every text from getTexts.
                String message = this.buildFailureMessage(strings.NativeBridge.getString(50318), parseResultCode, params3);
                ItokenResultHelper.sendResult(callback, pageContext, this.formatErrorCode(parseResultCode), message);
            } else {
                SecureChannelMessage secureChannelMessage = parseResponse.b();
                Context context = this.getAppContext();
                String macAddress = ItokenUtil.bindInstance(data.getText7(), context);
                long timeOffset = this.getStoredLong();
                // s is passed as null; only the bound device string and the stored offset vary
                // between calls.
                MultiDeviceLicenseActivationResponse licenseResponse = this.activateLicense(secureChannelMessage, null, macAddress, timeOffset);
                int resultCode = licenseResponse.a();
                if (resultCode != 0) {
                    String[] params4 = data.getTexts();
                    String message = this.buildFailureMessage(strings.NativeBridge.getString(50319), resultCode, params4);
                    ItokenResultHelper.sendResult(callback, pageContext, this.formatErrorCode(resultCode), message);
                } else {
                    try {
                        SecureStorageSDK secureStorage = this.openSecureStorage(data.getText7());
                        // d() becomes the l entry and c() the m entry, and one saveSecureStorage
                        // call persists both.
                        byte[] l = licenseResponse.d();
                        secureStorage.putBytes(strings.NativeBridge.getString(50320), l);
                        byte[] m = licenseResponse.c();
                        secureStorage.putBytes(strings.NativeBridge.getString(50321), m);
                        this.saveSecureStorage(data.getText7(), secureStorage);
                    } catch (SecureStorageSDKException e) {
                        int resultCode2 = e.getErrorCode();
                        String[] params5 = data.getTexts();
                        String message = this.buildErrorMessage(strings.NativeBridge.getString(50324), resultCode2, e, params5);
                        int resultCode3 = e.getErrorCode();
                        String codeStr = Integer.toString(resultCode3) + type;
                        ItokenResultHelper.sendResult(callback, pageContext, codeStr, message);
                        return;
                    }

                    String hardwareAttribute = licenseResponse.f();
                    String hardwareAttributeStr = strings.NativeBridge.getString(50322);
                    String resultCodeStr = strings.NativeBridge.getString(50323);
                    if (callback != null) {
                        WritableMap resultMap = Arguments.createMap();
                        resultMap.putInt(resultCodeStr, 1);
                        resultMap.putString(hardwareAttributeStr, hardwareAttribute);
                        callback.invoke(new Object[]{resultMap});
                    } else if (pageContext != null) {
                        JSONObject resultObj = new JSONObject();
                        resultObj.put(resultCodeStr, 1);
                        resultObj.put(hardwareAttributeStr, hardwareAttribute);
                        pageContext.sendBridgeResult(resultObj);
                    }

                }
            }
        }
    }

    /**
     * Opens a fixed resource-named storage, writes and saves a fixed entry, and reports
     * isKeyInSecureHardware. Any exception, including one from the write, reports false instead of
     * an error, and a sent reply carries code 1 either way. The probe write repeats on every call.
     */
    protected void isStorageReady (ReadableMap options, Callback callback, JSONObject cipherParams, H5BridgeContext pageContext) {
        boolean isValid = true;
        String instanceData = strings.NativeBridge.getString(50327);
        try {
            SecureStorageSDK storage = this.openSecureStorage(instanceData);
            String key = strings.NativeBridge.getString(50328);
            String val = strings.NativeBridge.getString(50329);

            storage.putString(key, val);
            this.saveSecureStorage(instanceData, storage);

            isValid = storage.isKeyInSecureHardware();
        } catch (Exception e) {
            String errMessage = strings.NativeBridge.getString(50330) + e.getMessage();


            isValid = false;
        }

        String validStr = strings.NativeBridge.getString(50331);
        String codeKey = strings.NativeBridge.getString(50332);
        if (callback != null) {
            WritableMap resultMap = Arguments.createMap();
            resultMap.putInt(codeKey, 1);
            resultMap.putBoolean(validStr, isValid);
            callback.invoke(new Object[]{resultMap});
        } else if (pageContext != null) {
            JSONObject resultObj = new JSONObject();
            resultObj.put(codeKey, 1);
            resultObj.put(validStr, isValid);
            pageContext.sendBridgeResult(resultObj);
        }

        String resultLog = strings.NativeBridge.getString(50333) + isValid;
    }


    /**
     * Only the first input is required; the other three may be null. A new ephemeral pair from
     * startSrpHandshake goes with the four inputs into finishSrpHandshake. The reply returns
     * getSessionKey, getPinHash, the client public key and the device key, but not the private
     * key. Each DSAPPException replies with its code plus a resource suffix and stops.
     */
    protected void startSrpSession (ReadableMap options, Callback callback, JSONObject cipherParams, H5BridgeContext pageContext) {
        String methodType = strings.NativeBridge.getString(50334);
        String a_bytes = null;
        String aStr = strings.NativeBridge.getString(50335);

        if (options != null && options.hasKey(aStr)) {
            a_bytes = options.getString(aStr);
        } else if (cipherParams != null && cipherParams.containsKey(aStr)) {
            a_bytes = cipherParams.getString(aStr);
        }

        String b_bytes = null;
        String aStr2 = strings.NativeBridge.getString(50336);
        if (options != null && options.hasKey(aStr2)) {
            b_bytes = options.getString(aStr2);
        } else if (cipherParams != null && cipherParams.containsKey(aStr2)) {
            b_bytes = cipherParams.getString(aStr2);
        }


        String c_bytes = null;
        String aStr3 = strings.NativeBridge.getString(50337);
        if (options != null && options.hasKey(aStr3)) {
            c_bytes = options.getString(aStr3);
        } else if (cipherParams != null && cipherParams.containsKey(aStr3)) {
            c_bytes = cipherParams.getString(aStr3);
        }

        String c_instances = null;
        String aStr4 = strings.NativeBridge.getString(50338);
        if (options != null && options.hasKey(aStr4)) {
            c_instances = options.getString(aStr4);
        } else if (cipherParams != null && cipherParams.containsKey(aStr4)) {
            c_instances = cipherParams.getString(aStr4);
        }

        if (TextUtils.isEmpty(a_bytes)) {
            ItokenResultHelper.sendErrorResult(callback, pageContext, strings.NativeBridge.getString(50339));
        } else {
            String a_client;
            String b_client;

            String c_verify;
            try {
                // A new ephemeral key pair is created on every call, so no client key carries over
                // between sessions.
                SRPClientEphemeralKeyResponse e = this.startSrpHandshake();
                a_client = e.getPublicKey();
                b_client = e.getPrivateKey();

                c_verify = a_client;
            } catch (DSAPPException e) {
                int resultCode1 = e.getErrorCode();
                String message1 = this.buildErrorMessage(strings.NativeBridge.getString(50346), resultCode1, e, new String[]{a_bytes, b_bytes, c_bytes, c_instances});
                int resultCode3 = e.getErrorCode();
                String errCode = Integer.toString(resultCode3) + methodType;
                ItokenResultHelper.sendResult(callback, pageContext, errCode, message1);
                return;
            }

            SRPSessionKeyResponse sessionKeyResponse;
            try {
                // Argument order matters: the client keys come first, then the inputs in the order
                // read, so c_instances lands in the helper's macAddress slot.
                sessionKeyResponse = this.finishSrpHandshake(a_client, b_client, a_bytes, b_bytes, c_bytes, c_instances);
            } catch (DSAPPException e) {
                int resultCode2 = e.getErrorCode();
                String message1 = this.buildErrorMessage(strings.NativeBridge.getString(50345), resultCode2, e, new String[]{a_bytes, b_bytes, c_bytes, c_instances});
                int resultCode3 = e.getErrorCode();
                String errCode = Integer.toString(resultCode3) + methodType;
                ItokenResultHelper.sendResult(callback, pageContext, errCode, message1);
                return;
            }

            String androidIdKey = this.getAndroidIdKey();
            String androidIdKeyStr = strings.NativeBridge.getString(50340);
            String a_clientStr = strings.NativeBridge.getString(50341);
            String b_clientStr = strings.NativeBridge.getString(50342);
            String c_instanceStr = strings.NativeBridge.getString(50343);
            String codeStr = strings.NativeBridge.getString(50344);

            if (callback != null) {
                WritableMap resultMap = Arguments.createMap();
                resultMap.putInt(codeStr, 1);
                resultMap.putString(c_instanceStr, sessionKeyResponse.getSessionKey());
                resultMap.putString(b_clientStr, sessionKeyResponse.getPinHash());
                resultMap.putString(a_clientStr, a_client);
                resultMap.putString(androidIdKeyStr, androidIdKey);
                callback.invoke(new Object[]{resultMap});
            } else if (pageContext != null) {
                JSONObject resultObj = new JSONObject();
                resultObj.put(codeStr, 1);
                resultObj.put(c_instanceStr, sessionKeyResponse.getSessionKey());
                resultObj.put(b_clientStr, sessionKeyResponse.getPinHash());
                resultObj.put(a_clientStr, a_client);
                resultObj.put(androidIdKeyStr, androidIdKey);
                pageContext.sendBridgeResult(resultObj);
            }

        }
    }

    /**
     * Works on the storage named by the second text. It parses the first text as a channel
     * message, activates with the third text and saves the new m. It then generates a code from
     * the same message, again saving m before checking a(). Next it stores the third text
     * encrypted and the fifth text through toBytes, saves, and records the second text in
     * preferences. The reply returns the generated text and the properties string. SDK failures
     * use formatErrorCode, storage failures their code plus a suffix, and anything else a resource
     * code.
     */
    protected void completeActivation (ReadableMap options, Callback callback, JSONObject cipherParams, H5BridgeContext pageContext) {
        String type = strings.NativeBridge.getString(50347);
        String xml = null;
        String resultCode = null;
        String xmlStr = strings.NativeBridge.getString(50348);
        PostActiveData data = PostActiveData.create(options, cipherParams);
        if (data == null) {
            ItokenResultHelper.sendErrorResult(callback, pageContext, strings.NativeBridge.getString(50349));
        } else {
            SecureChannelMessage encryptedMessage = null;
            // Parses with DigipassSDK.r directly, not parseSecureChannel, under the same a()-is-0
            // check.
            SecureChannelParseResponse parseResponse = DigipassSDK.r(data.getText1());
            int result = parseResponse.a();
            if (result != 0) {
                String[] params2 = data.getTexts();
                String message = this.buildFailureMessage(strings.NativeBridge.getString(50350), result, params2);
                ItokenResultHelper.sendResult(callback, pageContext, this.formatErrorCode(result), message);
            } else {
                encryptedMessage = parseResponse.b();
                Context context = this.getAppContext();
                String macAddress = ItokenUtil.bindInstance(data.getText2(), context);
                try {
                    SecureStorageSDK secureStorage = this.openSecureStorage(data.getText2());
                    byte[] l = secureStorage.getBytes2(strings.NativeBridge.getString(50351));
                    // m is read under xmlStr, the key the later writes use, so each SDK step here
                    // continues from the blob the previous step saved.
                    byte[] m = secureStorage.getBytes2(xmlStr);
                    ActivationResponse activationResponse = this.activateDigipass(l, m, encryptedMessage, data.getText3(), macAddress);
                    result = activationResponse.a();
                    if (result != 0) {
                        xml = this.buildFailureMessage(strings.NativeBridge.getString(50352), result, data.getTexts());
                        ItokenResultHelper.sendResult(callback, pageContext, this.formatErrorCode(result), xml);
                        return;
                    }

                    // The activation output replaces m before code generation, which then runs
                    // with l and m2.
                    byte[] m2 = activationResponse.c();
                    secureStorage.putBytes(xmlStr, m2);
                    this.saveSecureStorage(data.getText2(), secureStorage);
                    long timeOffset = this.getStoredLong();
                    // The algorithm name comes from the fourth text; an unknown name yields -1.
                    int algoInt = this.parseAlgorithm(data.getText4());
                    GenerationResponse response = this.generateChannelCode(l, m2, encryptedMessage,data.getText3(), timeOffset, algoInt, macAddress);
                    byte[] m3 = response.c();

                    secureStorage.putBytes(xmlStr, m3);
                    this.saveSecureStorage(data.getText2(), secureStorage);
                    result = response.a();
                    if (result != 0) {
                        xml = this.buildFailureMessage(strings.NativeBridge.getString(50353), result, data.getTexts());
                        ItokenResultHelper.sendResult(callback, pageContext, this.formatErrorCode(result), xml);
                        return;
                    }

                    String resultStr = response.d();
                    DigipassPropertiesResponse ownerAttribute = this.getDigipassProperties(l, m3);
                    String ownerAttributeStr = ownerAttribute.b() + type;
                    // storeEncryptedValue saves the storage itself; the put of the fifth text that
                    // follows needs the second save below.
                    this.storeEncryptedValue(data.getText2(), secureStorage, data.getText3());
                    byte[] ownerAttributeBytes = this.toBytes(data.getText5());
                    secureStorage.putBytes(strings.NativeBridge.getString(50354), ownerAttributeBytes);
                    this.saveSecureStorage(data.getText2(), secureStorage);
                    String storedDataKey = strings.NativeBridge.getString(50355);
                    // The preference is written last, after every storage write has succeeded, so
                    // a failure earlier returns with the preference left unwritten.
                    this.putStringPref(storedDataKey, data.getText2());
                    resultCode = resultStr;
                    xml = ownerAttributeStr;

                    String xmlStr2 = strings.NativeBridge.getString(50356);
                    String resultCodeStr = strings.NativeBridge.getString(50357);
                    String codeStr = strings.NativeBridge.getString(50358);
                    if (callback != null) {
                        WritableMap resultMap = Arguments.createMap();
                        resultMap.putInt(codeStr, 1);
                        resultMap.putString(resultCodeStr, resultCode);
                        resultMap.putString(xmlStr2, xml);
                        callback.invoke(new Object[]{resultMap});
                    } else if (pageContext != null) {
                        JSONObject resultObj = new JSONObject();
                        resultObj.put(codeStr, 1);
                        resultObj.put(resultCodeStr, resultCode);
                        resultObj.put(xmlStr2, xml);
                        pageContext.sendBridgeResult(resultObj);
                    }
                } catch (SecureStorageSDKException e) {
                    result = e.getErrorCode();
                    String[] params4 = data.getTexts();
                    String message = this.buildErrorMessage(strings.NativeBridge.getString(50361), result, e, params4);
                    String errCode = Integer.toString(e.getErrorCode()) + type;
                    ItokenResultHelper.sendResult(callback, pageContext, errCode, message);
                    return;
                } catch (Exception e) {
                    String[] params3 = data.getTexts();
                    String message = this.buildErrorMessage(strings.NativeBridge.getString(50359), -1, e, params3);
                    ItokenResultHelper.sendResult(callback, pageContext, strings.NativeBridge.getString(50360), message);
                    return;
                }

            }
        }
    }

    /**
     * Needs xml, otp and an activated instance. runGenericOperation receives both with the bound
     * device string. Only on success is c() written back under the key m was read from, and otp is
     * then stored encrypted through storeEncryptedValue. The reply holds only code 1. Keystore
     * errors reach the generic catch with a resource code, and storage errors reply with their
     * code plus a suffix.
     */
    protected void signData (ReadableMap options, Callback callback, JSONObject cipherParams, H5BridgeContext pageContext) {
        String type = strings.NativeBridge.getString(50362);
        String xml = null;
        String otp = null;
        String xmlStr = strings.NativeBridge.getString(50363);
        if (options != null && options.hasKey(xmlStr)) {
            xml = options.getString(xmlStr);
        } else if (cipherParams != null && cipherParams.containsKey(xmlStr)) {
            xml = cipherParams.getString(xmlStr);
        }

        String otpStr = strings.NativeBridge.getString(50364);
        if (options != null && options.hasKey(otpStr)) {
            otp = options.getString(otpStr);
        } else if (cipherParams != null && cipherParams.containsKey(otpStr)) {
            otp = cipherParams.getString(otpStr);
        }

        if (!TextUtils.isEmpty(xml) && !TextUtils.isEmpty(otp)) {
            String[] params = new String[]{xml, xml};
            String instanceData = strings.NativeBridge.getString(50365);
            String storageData = this.readPref(instanceData);
            boolean isValid = this.isValidValue(storageData);
            if (!isValid) {
                ItokenResultHelper.sendErrorResult(callback, pageContext, strings.NativeBridge.getString(50366));
            } else {
                try {
                    GenericResponse response = null;
                    SecureStorageSDK secureStorage = this.openSecureStorage(storageData);
                    byte[] l = secureStorage.getBytes2(strings.NativeBridge.getString(50367));
                    // m is read and later written under the key in type, so the read and the write
                    // stay paired.
                    byte[] m = secureStorage.getBytes2(type);
                    String macAddress = ItokenUtil.bindInstance(storageData, this.getAppContext());
                    response = this.runGenericOperation(l, m, xml, otp, macAddress);
                    int resultCode = response.a();
                    String message;
                    String codeStr;
                    if (resultCode != 0) {
                        message = this.buildFailureMessage(strings.NativeBridge.getString(50368), resultCode, params);
                        ItokenResultHelper.sendResult(callback, pageContext, this.formatErrorCode(resultCode), message);
                    } else {
                        // c() is written only after a() is 0, unlike the generation handlers, so a
                        // failed operation leaves m as it was.
                        byte[] m2 = response.c();
                        secureStorage.putBytes(type, m2);
                        this.saveSecureStorage(storageData, secureStorage);
                        this.storeEncryptedValue(storageData, secureStorage, otp);
                        codeStr = strings.NativeBridge.getString(50369);
                        if (callback != null) {
                            WritableMap resultMap = Arguments.createMap();
                            resultMap.putInt(codeStr, 1);
                            callback.invoke(new Object[]{resultMap});
                        } else if (pageContext != null) {
                            JSONObject resultObj = new JSONObject();
                            resultObj.put(codeStr, 1);
                            pageContext.sendBridgeResult(resultObj);
                        }

                    }
                } catch (SecureStorageSDKException e) {
                    int resultCode = e.getErrorCode();
                    String message = this.buildErrorMessage(strings.NativeBridge.getString(50372), resultCode, e, params);
                    int resultCode2 = e.getErrorCode();
                    String codeStr = Integer.toString(resultCode2) + strings.NativeBridge.getString(50373);
                    ItokenResultHelper.sendResult(callback, pageContext, codeStr, message);
                    return;
                } catch (Exception e) {
                    String message = this.buildErrorMessage(strings.NativeBridge.getString(50370), -1, e, params);
                    ItokenResultHelper.sendResult(callback, pageContext, strings.NativeBridge.getString(50371), message);
                    return;
                }
            }
        } else {
            ItokenResultHelper.sendErrorResult(callback, pageContext, strings.NativeBridge.getString(50374));
        }
    }

    /**
     * Needs a numeric string. It converts the value to seconds, turns that into an offset with
     * convertTime, saves it as a long preference and returns it as text with code 1.
     */
    protected void syncServerTime (ReadableMap options, Callback callback, JSONObject cipherParams, H5BridgeContext pageContext) {
        String xml = null;
        String xmlStr = strings.NativeBridge.getString(50375);
        if (options != null && options.hasKey(xmlStr)) {
            xml = options.getString(xmlStr);
        } else if (cipherParams != null && cipherParams.containsKey(xmlStr)) {
            xml = cipherParams.getString(xmlStr);
        }

        if (TextUtils.isEmpty(xml)) {
            ItokenResultHelper.sendErrorResult(callback, pageContext, strings.NativeBridge.getString(50376));
        } else {
            // Long.parseLong rejects decimals and spaces, so an input like 12.5 throws
            // NumberFormatException, which nothing here catches.
            long time = Long.parseLong(xml);
            // Division by 1000.0 and the long cast truncate toward zero: 1234567 becomes 1234, and
            // -1500 becomes -1.
            time = (long) ((double) time / 1000.0D);
            long timeOffset = this.convertTime(time);
            String timeOffsetStr = strings.NativeBridge.getString(50377);
            this.putLongPref(timeOffsetStr, timeOffset);
            String timeOffsetStr2 = Long.toString(timeOffset);
            JSONObject result = new JSONObject();
            String xmlStr2 = strings.NativeBridge.getString(50378);
            result.put(xmlStr2, timeOffsetStr2);
            String codeStr = strings.NativeBridge.getString(50379);
            if (callback != null) {
                WritableMap resultMap = Arguments.createMap();
                resultMap.putInt(codeStr, 1);
                resultMap.putString(xmlStr2, timeOffsetStr2);
                callback.invoke(new Object[]{resultMap});
            } else if (pageContext != null) {
                JSONObject resultObj = new JSONObject();
                resultObj.put(codeStr, 1);
                resultObj.put(xmlStr2, timeOffsetStr2);
                pageContext.sendBridgeResult(resultObj);
            }

        }
    }

    /**
     * Checks a submitted code against the stored instance. Unlike the other handlers, it passes
     * getAndroidIdKey as the device string. The reply carries code 1 whether or not the code
     * matched, with valid true only when a() is 0, the raw a() as status and the instance string.
     */
    protected void verifyCode (ReadableMap options, Callback callback, JSONObject cipherParams, H5BridgeContext pageContext) {
        String value = null;
        String xmlStr = strings.NativeBridge.getString(50380);
        if (options != null && options.hasKey(xmlStr)) {
            value = options.getString(xmlStr);
        } else if (cipherParams != null && cipherParams.containsKey(xmlStr)) {
            value = cipherParams.getString(xmlStr);
        }

        if (TextUtils.isEmpty(value)) {
            ItokenResultHelper.sendErrorResult(callback, pageContext, strings.NativeBridge.getString(50381));
        } else {
            String name = strings.NativeBridge.getString(50382);
            String instanceData = this.readPref(name);
            boolean isValid = this.isValidValue(instanceData);
            if (!isValid) {
                ItokenResultHelper.sendErrorResult(callback, pageContext, strings.NativeBridge.getString(50383));
            } else {
                try {
                    boolean valid = false;
                    int status = 0;
                    SecureStorageSDK secureStorage = this.openSecureStorage(instanceData);
                    byte[] l = secureStorage.getBytes2(strings.NativeBridge.getString(50384));
                    byte[] m = secureStorage.getBytes2(strings.NativeBridge.getString(50385));
                    String macAddress = this.getAndroidIdKey();
                    ValidationResponse validationResponse = this.validateOtp(l, m, value, macAddress);
                    status = validationResponse.a();
                    valid = 0 == status;
                    String statusStr = strings.NativeBridge.getString(50386);
                    String validStr = strings.NativeBridge.getString(50387);
                    String instanceDataStr = strings.NativeBridge.getString(50388);
                    String codeStr = strings.NativeBridge.getString(50389);
                    if (callback != null) {
                        WritableMap resultMap = Arguments.createMap();
                        resultMap.putInt(codeStr, 1);
                        resultMap.putString(instanceDataStr, instanceData);
                        resultMap.putBoolean(validStr, valid);
                        resultMap.putInt(statusStr, status);
                        callback.invoke(new Object[]{resultMap});
                    } else if (pageContext != null) {
                        JSONObject resultObj = new JSONObject();
                        resultObj.put(codeStr, 1);
                        resultObj.put(instanceDataStr, instanceData);
                        resultObj.put(validStr, valid);
                        resultObj.put(statusStr, status);
                        pageContext.sendBridgeResult(resultObj);
                    }
                } catch (SecureStorageSDKException e) {
                    String message = this.buildErrorMessage(strings.NativeBridge.getString(50390), e.getErrorCode(), e, new String[]{value});
                    String codeStr = Integer.toString(e.getErrorCode()) + strings.NativeBridge.getString(50391);
                    ItokenResultHelper.sendResult(callback, pageContext, codeStr, message);
                    return;
                }

            }
        }
    }

    /**
     * Uses four texts from ConfirmTransactionData: the first as the algorithm name, the second as
     * optional digits, the third as the channel message and the fourth as data. After parsing,
     * generateChannelCode runs and its c() is saved. On success, generateResponseCode makes a
     * second code when digits is non-null, else generateSignedCode does, and its c() is saved too.
     * The reply returns both generated texts, the properties string and the instance string.
     * Storage opens before parsing, so a storage failure is reported ahead of a bad message.
     */
    protected void confirmTransaction (ReadableMap options, Callback callback, JSONObject cipherParams, H5BridgeContext pageContext) {
        String type = strings.NativeBridge.getString(50392);
        ConfirmTransactionData data = ConfirmTransactionData.create(options, cipherParams);
        if (data == null) {
            ItokenResultHelper.sendErrorResult(callback, pageContext, strings.NativeBridge.getString(50393));
        } else {
            String[] params2 = data.getTexts();
            String name = strings.NativeBridge.getString(50394);
            String instanceData = this.readPref(name);
            boolean isValid = this.isValidValue(instanceData);
            if (!isValid) {
                ItokenResultHelper.sendErrorResult(callback, pageContext, strings.NativeBridge.getString(50395));
            } else {
                String macAddress = data.getText1();
                String digits = data.getText2();
                String transactionData = data.getText3();
                String xml = data.getText4();

                try {
                    String xmlStr = null;
                    String otpStr = null;
                    SecureStorageSDK secureStorage = this.openSecureStorage(instanceData);
                    SecureChannelParseResponse parseResponse = this.parseSecureChannel(transactionData);
                    int result = parseResponse.a();
                    if (result != 0) {
                        String message = this.buildFailureMessage(strings.NativeBridge.getString(50396), result, params2);
                        ItokenResultHelper.sendResult(callback, pageContext, this.formatErrorCode(result), message);
                    } else {
                        SecureChannelMessage encryptedMessage = parseResponse.b();
                        byte[] l = secureStorage.getBytes2(strings.NativeBridge.getString(50397));
                        byte[] m = secureStorage.getBytes2(type);
                        long date = this.getStoredLong();
                        String numParam = data.getText1();
                        int num = this.parseAlgorithm(numParam);
                        String macAddress0 = ItokenUtil.bindInstance(instanceData, this.getAppContext());
                        GenerationResponse response = this.generateChannelCode(l, m, encryptedMessage, xml, date, num, macAddress0);
                        byte[] m2 = response.c();

                        secureStorage.putBytes(type, m2);
                        this.saveSecureStorage(instanceData, secureStorage);
                        int resultCode = response.a();
                        if (resultCode != 0) {
                            String message = this.buildFailureMessage(strings.NativeBridge.getString(50398), resultCode, params2);
                            ItokenResultHelper.sendResult(callback, pageContext, this.formatErrorCode(resultCode), message);
                        } else {
                            xmlStr = response.d();
                            if (digits != null) {
                                // Uses m2, the blob the first call returned and just saved, not
                                // the m first read from storage.
                                response = this.generateResponseCode(l, m2, digits, xml, date, num, macAddress0);
                            } else {
                                response = this.generateSignedCode(l, m2, xml, date, num, macAddress0);
                            }

                            secureStorage.putBytes(type, response.c());
                            this.saveSecureStorage(instanceData, secureStorage);
                            resultCode = response.a();
                            if (resultCode != 0) {
                                String message = this.buildFailureMessage(strings.NativeBridge.getString(50399), resultCode, params2);
                                ItokenResultHelper.sendResult(callback, pageContext, this.formatErrorCode(resultCode), message);
                            } else {
                                otpStr = response.d();
                                // readPropertyString reads l and the just-saved m again from
                                // storage.
                                String resultStr = this.readPropertyString(secureStorage);
                                String instanceDataStr = strings.NativeBridge.getString(50400);
                                String xmlStr2 = strings.NativeBridge.getString(50401);
                                String numStr = strings.NativeBridge.getString(50402);
                                String digitsStr = strings.NativeBridge.getString(50403);
                                String codeStr = strings.NativeBridge.getString(50404);
                                if (callback != null) {
                                    WritableMap resultMap = Arguments.createMap();
                                    resultMap.putInt(codeStr, 1);
                                    // Keys cross their names: digitsStr carries instanceData,
                                    // numStr the properties string, xmlStr2 the first generated
                                    // text and instanceDataStr the second.
                                    resultMap.putString(digitsStr, instanceData);
                                    resultMap.putString(numStr, resultStr);
                                    resultMap.putString(xmlStr2, xmlStr);
                                    resultMap.putString(instanceDataStr, otpStr);
                                    callback.invoke(new Object[]{resultMap});
                                } else if (pageContext != null) {
                                    JSONObject resultObj = new JSONObject();
                                    resultObj.put(codeStr, 1);
                                    resultObj.put(digitsStr, instanceData);
                                    resultObj.put(numStr, resultStr);
                                    resultObj.put(xmlStr2, xmlStr);
                                    resultObj.put(instanceDataStr, otpStr);
                                    pageContext.sendBridgeResult(resultObj);
                                }

                            }
                        }
                    }
                } catch (SecureStorageSDKException e) {
                    int resultCode = e.getErrorCode();
                    String message = this.buildErrorMessage(strings.NativeBridge.getString(50405), resultCode, e, params2);
                    int resultCode2 = e.getErrorCode();
                    String codeStr = Integer.toString(resultCode2) + strings.NativeBridge.getString(50406);
                    ItokenResultHelper.sendResult(callback, pageContext, codeStr, message);
                    return;
                }

            }
        }
    }

    @Override
    public String[] getFilterActions () {
        // Returns 17 resource action names in a new array on each call; dispatchAction also
        // branches on 17 names, read from separate resource entries.
        String[] actions = new String[]{strings.NativeBridge.getString(50407), strings.NativeBridge.getString(50408), strings.NativeBridge.getString(50409), strings.NativeBridge.getString(50410), strings.NativeBridge.getString(50411), strings.NativeBridge.getString(50412), strings.NativeBridge.getString(50413), strings.NativeBridge.getString(50414), strings.NativeBridge.getString(50415), strings.NativeBridge.getString(50416), strings.NativeBridge.getString(50417), strings.NativeBridge.getString(50418), strings.NativeBridge.getString(50419), strings.NativeBridge.getString(50420), strings.NativeBridge.getString(50421), strings.NativeBridge.getString(50422), strings.NativeBridge.getString(50423)};

        return actions;
    }

    /**
     * Decodes the value with android.util.Base64 flag 8 (URL_SAFE), then builds a String in a
     * resource charset. An unsupported charset leaves the result null, but a reply is still sent.
     * Malformed Base64 throws IllegalArgumentException, which is not caught. The callback reply
     * holds only the decoded value, while the page reply also carries code 1.
     */
    protected void decodeBase64 (ReadableMap options, Callback callback, JSONObject cipherParams, H5BridgeContext pageContext) {
        String value = null;
        String valueStr = strings.NativeBridge.getString(50424);
        if (options != null && options.hasKey(valueStr)) {
            value = options.getString(valueStr);
        } else if (cipherParams != null && cipherParams.containsKey(valueStr)) {
            value = cipherParams.getString(valueStr);
        }

        if (TextUtils.isEmpty(value)) {
            ItokenResultHelper.sendErrorResult(callback, pageContext, strings.NativeBridge.getString(50425));
        } else {
            String decodeValue = null;
            String[] params = new String[]{value};

            try {
                byte[] bytes = android.util.Base64.decode(value, 8);
                decodeValue = new String(bytes, strings.NativeBridge.getString(50426));
            } catch (UnsupportedEncodingException e) {
                String message = this.buildErrorMessage(strings.NativeBridge.getString(50427), -1, e, params);
            }

            String encodeValueStr = strings.NativeBridge.getString(50428);
            if (callback != null) {
                WritableMap resultMap = Arguments.createMap();
                resultMap.putString(encodeValueStr, decodeValue);
                callback.invoke(new Object[]{resultMap});
            } else if (pageContext != null) {
                JSONObject resultObj = new JSONObject();
                resultObj.put(strings.NativeBridge.getString(50429), 1);
                resultObj.put(encodeValueStr, decodeValue);
                pageContext.sendBridgeResult(resultObj);
            }

        }
    }

    /**
     * Validates an activation code through verifyActivation. The reply is code 1 on success, or
     * the DSAPPException code plus a resource suffix on failure.
     */
    protected void checkDsappKey (ReadableMap options, Callback callback, JSONObject cipherParams, H5BridgeContext pageContext) {

        String activationCode = null;
        String aStr = strings.NativeBridge.getString(50430);
        if (options != null && options.hasKey(aStr)) {
            activationCode = options.getString(aStr);
        } else if (cipherParams != null && cipherParams.containsKey(aStr)) {
            activationCode = cipherParams.getString(aStr);
        }

        if (TextUtils.isEmpty(activationCode)) {
            ItokenResultHelper.sendErrorResult(callback, pageContext, strings.NativeBridge.getString(50431));
        } else {
            try {
                this.verifyActivation(activationCode);
            } catch (DSAPPException e) {
                int resultCode = e.getErrorCode();
                String message = this.buildErrorMessage(strings.NativeBridge.getString(50433), resultCode, e, new String[]{activationCode});
                int resultCode2 = e.getErrorCode();
                String codeStr = Integer.toString(resultCode2) + strings.NativeBridge.getString(50434);
                ItokenResultHelper.sendResult(callback, pageContext, codeStr, message);
                return;
            }

            String codeStr = strings.NativeBridge.getString(50432);
            if (callback != null) {
                WritableMap resultMap = Arguments.createMap();
                resultMap.putInt(codeStr, 1);
                callback.invoke(new Object[]{resultMap});
            } else if (pageContext != null) {
                JSONObject resultObj = new JSONObject();
                resultObj.put(codeStr, 1);
                pageContext.sendBridgeResult(resultObj);
            }

        }
    }

    @Override
    public boolean handleEvent (H5Event event, H5BridgeContext pageContext) {
        // H5 entry point: the action name and JSON parameters come from the event, and options and
        // callback go in as null, so handlers reply through pageContext.
        String name = event.getAction();
        JSONObject cipherParams = event.getParam();

        return this.dispatchAction(name, null, null, cipherParams, pageContext);
    }

    @Override
    public boolean handleRNEvent (String name, ReadableMap options, Callback callback) {
        // React Native entry point: options and callback are set and the H5 arguments are null, so
        // handlers read the ReadableMap and reply through the callback.
        return this.dispatchAction(name, options, callback, null, null);
    }

    /**
     * Parses the message before checking the instance, so a malformed message fails even with no
     * activation. Decryption uses l and m from storage, and no byte entry is written back. Each
     * value is URL-decoded with a resource charset, which turns + into a space, then passed
     * through unescapeValue. A null key-value array gives an empty map. Both reply forms carry
     * code 1 and the map under a resource key.
     */
    protected void decryptMessageValues (ReadableMap options, Callback callback, JSONObject cipherParams, H5BridgeContext pageContext) {
        String encoding = strings.NativeBridge.getString(50435);
        String type = strings.NativeBridge.getString(50436);
        String value = null;
        String valueStr = strings.NativeBridge.getString(50437);
        if (options != null && options.hasKey(valueStr)) {
            value = options.getString(valueStr);
        } else if (cipherParams != null && cipherParams.containsKey(valueStr)) {
            value = cipherParams.getString(valueStr);
        }

        if (TextUtils.isEmpty(value)) {
            ItokenResultHelper.sendErrorResult(callback, pageContext, strings.NativeBridge.getString(50438));
        } else {
            String[] params = new String[]{value};
            SecureChannelParseResponse parseResponse = DigipassSDK.r(value);
            int result = parseResponse.a();
            if (result != 0) {
                String message = this.buildFailureMessage(strings.NativeBridge.getString(50439), result, params);
                ItokenResultHelper.sendResult(callback, pageContext, this.formatErrorCode(result), message);
            } else {
                Context context = this.getAppContext();
                String name = strings.NativeBridge.getString(50440);
                String instanceData = this.readPref(name);
                String macAddress = ItokenUtil.bindInstance(instanceData, context);
                boolean isValid = this.isValidValue(instanceData);
                if (!isValid) {
                    ItokenResultHelper.sendErrorResult(callback, pageContext, strings.NativeBridge.getString(50441));
                } else {
                    try {
                        SecureStorageSDK secureStorage = this.openSecureStorage(instanceData);
                        SecureChannelDecryptionResponse decryptionResponse = this.decryptSecureChannel(secureStorage.getBytes2(strings.NativeBridge.getString(50442)), secureStorage.getBytes2(strings.NativeBridge.getString(50443)), parseResponse.b(), macAddress);
                        result = decryptionResponse.a();
                        if (result != 0) {
                            String message = this.buildFailureMessage(strings.NativeBridge.getString(50444), result, params);
                            ItokenResultHelper.sendResult(callback, pageContext, this.formatErrorCode(result), message);
                            return;
                        }

                        String messagePayload = decryptionResponse.b();
                        TransactionData transactionData = this.parseTransaction(messagePayload);
                        KeyValue[] keyValues = transactionData.getKeyValues();
                        String encodingStr = strings.NativeBridge.getString(50445);
                        String mapStr = strings.NativeBridge.getString(50446);
                        String resultCodeStr = strings.NativeBridge.getString(50447);
                        if (callback != null) {
                            WritableMap resultMap = Arguments.createMap();
                            WritableMap paramsMap = Arguments.createMap();
                            if (keyValues != null) {
                                for (int i = 0; i < keyValues.length; ++i) {
                                    KeyValue keyValue = keyValues[i];
                                    String key = ((FormattedText) keyValue.getFirst()).getText();
                                    // Key and value are cast to FormattedText; a later duplicate
                                    // key overwrites an earlier one in the map.
                                    String val = URLDecoder.decode(((FormattedText) keyValue.getSecond()).getText(), encodingStr);
                                    val = this.unescapeValue(val);
                                    paramsMap.putString(key, val);
                                }
                            }

                            resultMap.putInt(resultCodeStr, 1);
                            resultMap.putMap(mapStr, paramsMap);
                            callback.invoke(new Object[]{resultMap});
                        } else if (pageContext != null) {
                            JSONObject resultObj = new JSONObject();
                            JSONObject paramsObj = new JSONObject();
                            if (keyValues != null) {
                                for (int i = 0; i < keyValues.length; ++i) {
                                    KeyValue keyValue = keyValues[i];
                                    String key = ((FormattedText) keyValue.getFirst()).getText();
                                    String val = URLDecoder.decode(((FormattedText) keyValue.getSecond()).getText(), encodingStr);
                                    val = this.unescapeValue(val);
                                    paramsObj.put(key, val);
                                }
                            }

                            resultObj.put(resultCodeStr, 1);
                            resultObj.put(mapStr, paramsObj);
                            pageContext.sendBridgeResult(resultObj);
                        }

                    } catch (SecureStorageSDKException e) {
                        int resultCode = e.getErrorCode();
                        String[] params1 = new String[0];
                        String message = this.buildErrorMessage(strings.NativeBridge.getString(50449), resultCode, e, params1);
                        int resultCode2 = e.getErrorCode();
                        String codeStr = Integer.toString(resultCode2) + type;
                        ItokenResultHelper.sendResult(callback, pageContext, codeStr, message);
                        return;
                    } catch (SecureMessagingSDKException e) {
                        // The resource string in encoding labels the method in these two error
                        // messages.
                        String message = this.buildErrorMessage(encoding, e.getErrorCode(), e, params);
                        String codeStr = Integer.toString(e.getErrorCode()) + type;
                        ItokenResultHelper.sendResult(callback, pageContext, codeStr, message);
                        return;
                    } catch (UnsupportedEncodingException e) {
                        String message = this.buildErrorMessage(encoding, -1, e, params);
                        ItokenResultHelper.sendResult(callback, pageContext, strings.NativeBridge.getString(50448), message);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Reads the instance string and removes the preference, then deletes its storage when
     * isValidValue accepts it. The preference is gone before deletion, so on a deletion failure
     * the reply is an error while the instance is already unrecorded. On success the reply returns
     * the old string, which may be null.
     */
    protected void clearStoredValue (ReadableMap options, Callback callback, JSONObject cipherParams, H5BridgeContext pageContext) {
        String name = strings.NativeBridge.getString(50450);
        String instanceData = this.readPref(name);
        this.removePref(name);
        boolean isValid = this.isValidValue(instanceData);
        if (isValid) {
            try {
                this.deleteSecureStorage(instanceData);
            } catch (SecureStorageSDKException e) {
                int resultCode = e.getErrorCode();
                String message = this.buildErrorMessage(strings.NativeBridge.getString(50451), resultCode, e, new String[0]);
                int resultCode2 = e.getErrorCode();
                String codeStr = Integer.toString(resultCode2) + strings.NativeBridge.getString(50452);
                ItokenResultHelper.sendResult(callback, pageContext, codeStr, message);
                return;
            }
        }

        String instanceDataStr = strings.NativeBridge.getString(50453);
        String codeStr = strings.NativeBridge.getString(50454);
        if (callback != null) {
            WritableMap resultMap = Arguments.createMap();
            resultMap.putInt(codeStr, 1);
            resultMap.putString(instanceDataStr, instanceData);
            callback.invoke(new Object[]{resultMap});
        } else if (pageContext != null) {
            JSONObject resultObj = new JSONObject();
            resultObj.put(codeStr, 1);
            resultObj.put(instanceDataStr, instanceData);
            pageContext.sendBridgeResult(resultObj);
        }

    }

    /**
     * Hex-encodes the value's bytes in the platform default charset and passes them with byte 1
     * and the bound device string to DigipassSDK.i, returning that response's b().h. The callback
     * reply holds only that value, while the page reply adds code 1. Storage errors reply with
     * their code plus a suffix.
     */
    protected void signMessage (ReadableMap options, Callback callback, JSONObject cipherParams, H5BridgeContext pageContext) {
        String value = null;
        String valueStr = strings.NativeBridge.getString(50455);
        if (options != null && options.hasKey(valueStr)) {
            value = options.getString(valueStr);
        } else if (cipherParams != null && cipherParams.containsKey(valueStr)) {
            value = cipherParams.getString(valueStr);
        }

        if (TextUtils.isEmpty(value)) {
            ItokenResultHelper.sendErrorResult(callback, pageContext, strings.NativeBridge.getString(50456));
        } else {
            String[] params = new String[]{value};
            byte[] dataToSign = value.getBytes();
            Context context = this.getAppContext();
            String name = strings.NativeBridge.getString(50457);
            String instanceData = this.readPref(name);
            String macAddress = ItokenUtil.bindInstance(instanceData, context);
            boolean isValid = this.isValidValue(instanceData);
            if (!isValid) {
                ItokenResultHelper.sendErrorResult(callback, pageContext, strings.NativeBridge.getString(50458));
            } else {
                try {
                    String hexString = null;
                    SecureStorageSDK secureStorage = this.openSecureStorage(instanceData);
                    hexString = DigipassSDK.i(secureStorage.getBytes2(strings.NativeBridge.getString(50459)), secureStorage.getBytes2(strings.NativeBridge.getString(50460)), toHexString(dataToSign), (byte) 1, macAddress).b().h;
                    String hexStringStr = strings.NativeBridge.getString(50461);
                    if (callback != null) {
                        WritableMap resultMap = Arguments.createMap();
                        resultMap.putString(hexStringStr, hexString);
                        callback.invoke(new Object[]{resultMap});
                    } else if (pageContext != null) {
                        JSONObject resultObj = new JSONObject();
                        resultObj.put(strings.NativeBridge.getString(50462), 1);
                        resultObj.put(hexStringStr, hexString);
                        pageContext.sendBridgeResult(resultObj);
                    }

                } catch (SecureStorageSDKException e) {
                    int resultCode = e.getErrorCode();
                    String message = this.buildErrorMessage(strings.NativeBridge.getString(50463), resultCode, e, params);
                    int resultCode2 = e.getErrorCode();
                    String codeStr = Integer.toString(resultCode2) + strings.NativeBridge.getString(50464);
                    ItokenResultHelper.sendResult(callback, pageContext, codeStr, message);
                }
            }
        }
    }

    /**
     * Creates a 2048-bit key pair under the alias name, with the keystore and provider both named
     * by one resource string. Purpose 3 is KeyProperties.PURPOSE_ENCRYPT (1) plus PURPOSE_DECRYPT
     * (2), and the encryption padding comes from resources. The RSAPublicKey cast throws
     * ClassCastException unless the generated pair is RSA.
     */
    public KeyPair generateKeyPair (String name) throws NoSuchAlgorithmException, InvalidAlgorithmParameterException, KeyStoreException, CertificateException, IOException, UnrecoverableEntryException, NoSuchProviderException {
        String csp = strings.NativeBridge.getString(50465);
        KeyStore keyStore = KeyStore.getInstance(csp);

        keyStore.load((KeyStore.LoadStoreParameter)null);

        String transformationAlgName = strings.NativeBridge.getString(50466);
        KeyPairGenerator generator = KeyPairGenerator.getInstance(transformationAlgName, csp);
        int purpose = 3;
        KeyGenParameterSpec generationParameter = (new KeyGenParameterSpec.Builder(name, purpose)).setKeySize(2048).setEncryptionPaddings(strings.NativeBridge.getString(50467)).build();

        generator.initialize(generationParameter);

        KeyPair keyPair = generator.genKeyPair();

        RSAPublicKey publicKey = (RSAPublicKey)keyPair.getPublic();
        keyStore.getEntry(name, null);

        return keyPair;
    }


    /**
     * The first input names the algorithm, the second picks the path, and the third, which is
     * required, is the data. When the key is null or equals the resource default,
     * generateSignedCode works on the value alone. Otherwise generateMultiSignCode gets the key as
     * a one-element list. Either path saves c() before checking a(), and the reply returns d()
     * under a resource key. Storage errors use the default key string as their code suffix.
     */
    protected void generateChallengeCode (ReadableMap options, Callback callback, JSONObject cipherParams, H5BridgeContext pageContext) {
        String defaultKey = strings.NativeBridge.getString(50468);
        String type = strings.NativeBridge.getString(50469);
        String xml = null;
        String xmlStr = strings.NativeBridge.getString(50470);
        if (options != null && options.hasKey(xmlStr)) {
            xml = options.getString(xmlStr);
        } else if (cipherParams != null && cipherParams.containsKey(xmlStr)) {
            xml = cipherParams.getString(xmlStr);
        }

        String key = null;
        String keyStr = strings.NativeBridge.getString(50471);
        if (options != null && options.hasKey(keyStr)) {
            key = options.getString(keyStr);
        } else if (cipherParams != null && cipherParams.containsKey(keyStr)) {
            key = cipherParams.getString(keyStr);
        }

        String value = null;
        String valueStr = strings.NativeBridge.getString(50472);
        if (options != null && options.hasKey(valueStr)) {
            value = options.getString(valueStr);
        } else if (cipherParams != null && cipherParams.containsKey(valueStr)) {
            value = cipherParams.getString(valueStr);
        }

        if (TextUtils.isEmpty(value)) {
            ItokenResultHelper.sendErrorResult(callback, pageContext, strings.NativeBridge.getString(50473));
        } else {
            String[] params = new String[]{xml, key, value};
            int resultCode = 0;
            String xmlStr2 = null;
            String m2 = null;
            // parseAlgorithm runs before the instance check; an unknown name gives -1.
            int algoInt = this.parseAlgorithm(xml);
            Context context = this.getAppContext();
            String name = strings.NativeBridge.getString(50474);
            String instanceData = this.readPref(name);
            String macAddress = ItokenUtil.bindInstance(instanceData, context);
            boolean isValid = this.isValidValue(instanceData);
            if (!isValid) {
                ItokenResultHelper.sendErrorResult(callback, pageContext, strings.NativeBridge.getString(50475));
            } else {
                try {
                    SecureStorageSDK secureStorage = this.openSecureStorage(instanceData);
                    byte[] l2 = secureStorage.getBytes2(strings.NativeBridge.getString(50476));
                    byte[] m = secureStorage.getBytes2(type);
                    long date = this.getStoredLong();
                    GenerationResponse response;
                    if (key == null || defaultKey.equals(key)) {
                        response = this.generateSignedCode(l2, m, value, date, algoInt, macAddress);
                        secureStorage.putBytes(type, response.c());
                        this.saveSecureStorage(instanceData, secureStorage);
                        resultCode = response.a();
                        if (resultCode != 0) {
                            xmlStr2 = this.buildFailureMessage(strings.NativeBridge.getString(50478), resultCode, params);
                            ItokenResultHelper.sendResult(callback, pageContext, this.formatErrorCode(resultCode), xmlStr2);
                            return;
                        }

                        m2 = response.d();
                    } else {
                        String[] keys = new String[]{key};
                        response = this.generateMultiSignCode(l2, m, keys, value, date, algoInt, macAddress);
                        secureStorage.putBytes(type, response.c());
                        this.saveSecureStorage(instanceData, secureStorage);
                        resultCode = response.a();
                        if (resultCode != 0) {
                            xmlStr2 = this.buildFailureMessage(strings.NativeBridge.getString(50477), resultCode, params);
                            ItokenResultHelper.sendResult(callback, pageContext, this.formatErrorCode(resultCode), xmlStr2);
                            return;
                        }

                        m2 = response.d();
                    }

                    String xmlStr1 = strings.NativeBridge.getString(50479);
                    String resultCodeStr = strings.NativeBridge.getString(50480);
                    if (callback != null) {
                        WritableMap resultMap = Arguments.createMap();
                        resultMap.putInt(resultCodeStr, 1);
                        resultMap.putString(xmlStr1, m2);
                        callback.invoke(new Object[]{resultMap});
                    } else {
                        // With neither callback nor page context set, the method returns after its
                        // storage writes without replying.
                        if (pageContext == null) {
                            return;
                        }

                        JSONObject resultObj = new JSONObject();
                        resultObj.put(resultCodeStr, 1);
                        resultObj.put(xmlStr1, m2);
                        pageContext.sendBridgeResult(resultObj);
                    }

                } catch (SecureStorageSDKException e) {
                    int resultCode2 = e.getErrorCode();
                    String message = this.buildErrorMessage(strings.NativeBridge.getString(50481), resultCode2, e, params);
                    int resultCode3 = e.getErrorCode();
                    String codeStr = Integer.toString(resultCode3) + defaultKey;
                    ItokenResultHelper.sendResult(callback, pageContext, codeStr, message);
                }
            }
        }
    }

    /**
     * One-time setup guarded by an int marker. While the marker is 0, two values built with
     * ItokenUtil.encryptBase64 are stored and the marker is set to 1, so later calls go straight
     * to the reply. The marker is written last, so an interrupted run repeats both writes next
     * time. The callback reply carries one key, and the page reply adds a code entry.
     */
    protected void initDefaults (ReadableMap options, Callback callback, JSONObject cipherParams, H5BridgeContext pageContext) {
        SharedPreferences prefs = this.getPrefs();
        String initMarkerStr = strings.NativeBridge.getString(50482);
        int initMarker = prefs.getInt(initMarkerStr, 0);
        if (initMarker == 0) {
            String thumbprintStr = strings.NativeBridge.getString(50483);
            String instanceDataStr = strings.NativeBridge.getString(50484);

            String encryptedValue = ItokenUtil.encryptBase64(thumbprintStr, instanceDataStr);
            String encryptedValueStr = strings.NativeBridge.getString(50485);
            this.putStringPref(encryptedValueStr, encryptedValue);
            String deviceName = ItokenUtil.encryptBase64(strings.NativeBridge.getString(50486), strings.NativeBridge.getString(50487));
            String deviceNameStr = strings.NativeBridge.getString(50488);
            this.putStringPref(deviceNameStr, deviceName);
            initMarker = 1;
            this.putIntPref(initMarkerStr, initMarker);
        }

        String initMarkerStr2 = strings.NativeBridge.getString(50489);
        if (callback != null) {
            WritableMap resultMap = Arguments.createMap();
            resultMap.putInt(initMarkerStr2, 1);
            callback.invoke(new Object[]{resultMap});
        } else if (pageContext != null) {
            JSONObject resultObj = new JSONObject();
            resultObj.put(strings.NativeBridge.getString(50490), 1);
            resultObj.put(initMarkerStr2, 1);
            pageContext.sendBridgeResult(resultObj);
        }
    }

}
