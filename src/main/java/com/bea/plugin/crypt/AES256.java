/*
 * Serves four crypto actions for H5 and React Native: symmetric encryption and decryption of text
 * with a password and IV, and two password-to-hex derivations of different lengths. dispatchEvent
 * matches the action ignoring case and reads string inputs by decoded key from the RN map or the
 * JSON params. It computes the result inside the branch for whichever of callback and bridge
 * context is set, and sends it back there. Any exception in a case is reported as error code -1
 * with the exception message. Key material comes from deriveKey through SecretKeyFactory with 1001
 * iterations, and the hex actions use a fresh random salt on each call.
 */
package com.bea.plugin.crypt;

import android.util.Base64;

import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.util.ParamsHelper;
import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import strings.NativeBridge;

import shaded.org.apache.commons.codec.binary.Hex;

public class AES256 implements GooseH5EventHandler {
    /**
     * Each case returns true even when it fails, because an error reply has already been sent;
     * only unknown actions return false.
     */
    private boolean dispatchEvent(String action, ReadableMap params, Callback callback, JSONObject jsonParams, H5BridgeContext h5Context){
        if(NativeBridge.decodeString(19291).equalsIgnoreCase(action)){
            String nsData = NativeBridge.decodeString(19292);
            String nsIv = NativeBridge.decodeString(19293);
            String nsKey = NativeBridge.decodeString(19294);
            // Missing inputs come back as the null default. A null password then throws at
            // toCharArray inside the try, and the failure is reported as -1.
            String iv = ParamsHelper.getString(nsIv, params, jsonParams, null);
            String key = ParamsHelper.getString(nsKey, params, jsonParams, null);
            String data = ParamsHelper.getString(nsData, params, jsonParams, null);
            String nsResult = NativeBridge.decodeString(19295);
            try{
                WritableMap writableMap = null;
                JSONObject cbParams = null;
                // The crypto call sits inside the branch, so with neither callback nor context
                // nothing is computed and success is sent with nulls.
                if (callback != null) {
                    writableMap = Arguments.createMap();
                    writableMap.putString(nsResult, this.encrypt(key, data, iv));
                }
                else if (h5Context != null) {
                    cbParams = new JSONObject();
                    cbParams.put(nsResult, this.encrypt(key, data, iv));
                }
                PublicCallBackUtils.sendSuccessResult(callback, writableMap, h5Context, cbParams);
            }catch (Exception e){
                // e.getMessage() can be null, for example for a NullPointerException raised by a
                // missing input.
                PublicCallBackUtils.sendErrorMessage(callback, h5Context, -1, e.getMessage());
            }
            return true;
        }else if (NativeBridge.decodeString(19296).equalsIgnoreCase(action)){
            String nsData = NativeBridge.decodeString(19292);
            String nsIv = NativeBridge.decodeString(19293);
            String nsKey = NativeBridge.decodeString(19294);
            String iv = ParamsHelper.getString(nsIv, params, jsonParams, null);
            String key = ParamsHelper.getString(nsKey, params, jsonParams, null);
            String data = ParamsHelper.getString(nsData, params, jsonParams, null);
            String nsResult = NativeBridge.decodeString(19297);
            try{
                WritableMap writableMap = null;
                JSONObject cbParams = null;
                if (callback != null) {
                    writableMap = Arguments.createMap();
                    writableMap.putString(nsResult, this.decrypt(key, data, iv));
                }
                else if (h5Context != null) {
                    cbParams = new JSONObject();
                    cbParams.put(nsResult, this.decrypt(key, data, iv));
                }
                PublicCallBackUtils.sendSuccessResult(callback, writableMap, h5Context, cbParams);
            }catch (Exception e){
                PublicCallBackUtils.sendErrorMessage(callback, h5Context, -1, e.getMessage());
            }
            return true;
        }else if (NativeBridge.decodeString(19298).equalsIgnoreCase(action)){
            String nsPassword = NativeBridge.decodeString(19299);
            String password = ParamsHelper.getString(nsPassword, params, jsonParams, null);
            try{
                WritableMap writableMap = null;
                JSONObject cbParams = null;
                if (callback != null) {
                    writableMap = Arguments.createMap();
                    writableMap.putString(NativeBridge.decodeString(19294), this.deriveHexKey128(password));
                }
                else if (h5Context != null) {
                    cbParams = new JSONObject();
                    cbParams.put(NativeBridge.decodeString(19294), this.deriveHexKey128(password));
                }
                PublicCallBackUtils.sendSuccessResult(callback, writableMap, h5Context, cbParams);
            }catch (Exception e){
                PublicCallBackUtils.sendErrorMessage(callback, h5Context, -1, e.getMessage());
            }
            return true;
        }else if (NativeBridge.decodeString(19300).equalsIgnoreCase(action)){
            String nsPassword = NativeBridge.decodeString(19299);
            String password = ParamsHelper.getString(nsPassword, params, jsonParams, null);
            try{
                WritableMap writableMap = null;
                JSONObject cbParams = null;
                if (callback != null) {
                    writableMap = Arguments.createMap();
                    writableMap.putString(NativeBridge.decodeString(19293), deriveHexKey64(password));
                }
                else if (h5Context != null) {
                    cbParams = new JSONObject();
                    cbParams.put(NativeBridge.decodeString(19293), deriveHexKey64(password));
                }
                PublicCallBackUtils.sendSuccessResult(callback, writableMap, h5Context, cbParams);
            }catch (Exception e){
                PublicCallBackUtils.sendErrorMessage(callback, h5Context, -1, e.getMessage());
            }
            return true;
        }
        return false;
    }

    /**
     * decrypt
     */
    private String decrypt(String password, String encryptedMsg, String iniVector) throws Exception
    {
        // Uses a fixed decoded salt and 1001 iterations for a 256-bit (32-byte) key, so the same
        // password always yields the same key.
        char[] password_char = password.toCharArray();
        String nsSalt = NativeBridge.decodeString(19301);
        String nsUtf8 = NativeBridge.decodeString(19302);

        byte[] salt = nsSalt.getBytes(nsUtf8);
        byte[] seed = deriveKey(password_char, salt, 1001, 256);

        // The IV is the byte form of iniVector in the decoded charset; its byte count must match
        // what the cipher expects or init throws.
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iniVector.getBytes(nsUtf8));
        SecretKeySpec sks = new SecretKeySpec(seed, NativeBridge.decodeString(19303));
        Cipher cipher = Cipher.getInstance(NativeBridge.decodeString(19304));
        cipher.init(Cipher.DECRYPT_MODE, sks, ivParameterSpec);
        // The input is Base64 text; the decrypted bytes become a String in the platform default
        // charset.
        byte[] decrypted = cipher.doFinal(Base64.decode(encryptedMsg, Base64.DEFAULT));
        return new String(decrypted);
    }

    /**
     * encrypt
     */
    private String encrypt(String password, String message, String iniVector) throws Exception
    {
        char[] password_char = password.toCharArray();
        String nsSalt = NativeBridge.decodeString(19305);
        String nsUtf8 = NativeBridge.decodeString(19306);

        byte[] salt = nsSalt.getBytes(nsUtf8);
        byte[] seed = deriveKey(password_char, salt, 1001, 256);

        IvParameterSpec iv = new IvParameterSpec(iniVector.getBytes(nsUtf8));
        SecretKeySpec skeySpec = new SecretKeySpec(password.getBytes(), NativeBridge.decodeString(19307));
        Cipher cipher = Cipher.getInstance(NativeBridge.decodeString(19308));
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);

        // The message bytes use the platform default charset; Base64.DEFAULT output wraps long
        // lines and ends with a newline.
        byte[] encrypted = cipher.doFinal(message.getBytes());
        return Base64.encodeToString(encrypted, Base64.DEFAULT);
    }

    /**
     * derive key
     */
    private static byte[] deriveKey(char[] password, byte[] salt, int iteration, int keyLength) throws Exception
    {
        // keyLength is in bits, so 256 gives 32 bytes, 128 gives 16 and 64 gives 8. The factory
        // algorithm is a decoded name.
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(NativeBridge.decodeString(19309));
        PBEKeySpec keySpec = new PBEKeySpec(password, salt, iteration, keyLength);
        return keyFactory.generateSecret(keySpec).getEncoded();
    }

    /**
     * gen salt
     */
    private static byte[] generateSalt()
    {
        // Fills 16 bytes from a SecureRandom of a decoded algorithm name; if that lookup throws,
        // the array is returned as allocated.
        byte[] salt = new byte[16];
        try
        {
            SecureRandom.getInstance(NativeBridge.decodeString(19310)).nextBytes(salt);
        }
        catch (NoSuchAlgorithmException e)
        {
        }
        return salt;
    }

    /**
     * derive hex key
     */
    private static String deriveHexKey64(String password) throws Exception
    {
        char[] password_char = password.toCharArray();
        byte[] salt = generateSalt();

        // With a new random salt each time, the same password gives a different 16-character hex
        // string on every call, and the salt is not returned with it.
        byte[] dervied = deriveKey(password_char, salt, 1001, 64);
        return Hex.encodeHexString(dervied);
    }

    /**
     * derive hex key
     */
    private static String deriveHexKey128(String password) throws Exception
    {
        char[] password_char = password.toCharArray();
        byte[] salt = generateSalt();

        // 128 bits gives 16 bytes, 32 hex characters; as with the 64-bit variant, the salt is
        // discarded.
        byte[] dervied = deriveKey(password_char, salt, 1001, 128);
        return Hex.encodeHexString(dervied);
    }

    //jsapi
    @Override
    public String[] getFilterActions() {
        // Action names registered for this handler; dispatchEvent compares them ignoring case.
        return new String[]{
                NativeBridge.decodeString(19311),
                NativeBridge.decodeString(19312),
                NativeBridge.decodeString(19313),
                NativeBridge.decodeString(19314)
        };
    }

    @Override
    public boolean handleEvent(H5Event h5Event, H5BridgeContext h5BridgeContext) {
        // H5 path: the event JSON supplies the inputs and the bridge context takes the reply.
        return this.dispatchEvent(h5Event.getAction(), null, null, h5Event.getParam(), h5BridgeContext);
    }

    @Override
    public boolean handleRNEvent(String action, ReadableMap readableMap, Callback callback) {
        // RN path: the ReadableMap supplies the inputs and the callback takes the reply.
        return this.dispatchEvent(action, readableMap, callback, null, null);
    }
}
