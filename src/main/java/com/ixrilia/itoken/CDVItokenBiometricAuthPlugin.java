/*
 * Serves one set of biometric actions to two hosts, an H5 container (H5Event with an
 * H5BridgeContext) and a React Native caller (ReadableMap with a Callback), and routes both
 * through dispatchAction. Each dispatch refreshes the shared fingerprintUtil and keyHelper fields
 * before choosing a handler by action string. Enabling encrypts the caller's token with a keystore
 * RSA public key, stores the base64 text in secure storage and sets an enabled flag in shared
 * preferences. Disabling and saving remove that entry and clear the flag. Auth, setup and verify
 * hand a runnable to the top activity's UI thread, which opens a dialog through
 * showFingerprintDialog and answers through a response object. Every reply goes to the callback
 * when one is present and otherwise to the bridge context; nothing is sent if both are null.
 */
package com.ixrilia.itoken;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.text.TextUtils;

import androidx.biometric.BiometricPrompt;

import cn.com.drabevia.goose.h5.GooseH5EventHandler;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.bea.plugin.R;
import com.bea.plugin.tools.Base64;
import com.bea.plugin.tools.FingerprintUtil;
import com.bea.plugin.tools.KeyHelper;
import com.bea.plugin.tools.OpenUDID_manager;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.cyvevex.digipass.sdk.utils.securestorage.SecureStorageSDK;
import com.cyvevex.digipass.sdk.utils.securestorage.SecureStorageSDKException;

import java.security.KeyPair;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

import strings.NativeBridge;

public class CDVItokenBiometricAuthPlugin implements GooseH5EventHandler {
    /**
     * Reassigned from FingerprintUtil.getInstance() on every dispatch. Runnables and responses
     * reach it through this plugin, and they call setKeyStore on it before isKeyValid, which reads
     * that keystore.
     */
    FingerprintUtil fingerprintUtil;
    /**
     * Created lazily on the first dispatch and then kept for later calls.
     */
    KeyHelper keyHelper;

    /**
     * The result comes only from hasValidKey, which uses the keystore last set on fingerprintUtil.
     * For that reason the setup and verify runnables and queryStatus set a fresh keystore before
     * calling this.
     */
    @TargetApi(Build.VERSION_CODES.M)
    final boolean isKeyValid(Context context) {
        return hasValidKey();
    }

    /**
     * Any availability state other than -6 counts as supported, while only state 1 counts as
     * ready. A device can therefore be supported but not ready, for example in states -3 or -4,
     * which FingerprintAuthRunnable reports separately.
     */
    final boolean isBiometricSupported() {
        return getFingerprintState() != -6;
    }

    final boolean isFingerprintReady() {
        return getFingerprintState() == 1;
    }

    /**
     * Maps a stored preference onto one of two fixed strings. The first is returned only when the
     * stored value equals decode(17192). A missing key yields the default decode(17191) and falls
     * to the second string unless that default happens to match.
     */
    private String getStoredFlag() {
        SharedPreferences prefs = getContext().getSharedPreferences(NativeBridge.decode(17189), Context.MODE_PRIVATE);
        return NativeBridge.decode(17192).equals(prefs.getString(NativeBridge.decode(17190), NativeBridge.decode(17191))) ? NativeBridge.decode(17193) : NativeBridge.decode(17194);
    }

    /**
     * Returns true only when all of these hold: getStoredFlag gives something other than
     * decode(17224), the status preference is neither of the two rejected values, the enabled
     * boolean is set, and the secure-storage entry is non-null with trimmed text that differs from
     * decode(17232). A SecureStorageSDKException yields false. queryStatus reports this result as
     * its status field.
     */
    private boolean hasStoredSecret() {
        String flag = getStoredFlag();
        if (!NativeBridge.decode(17224).equals(flag)) {
            String status;
            SharedPreferences prefs = getContext().getSharedPreferences(NativeBridge.decode(17225), Context.MODE_PRIVATE);
            status = prefs.getString(NativeBridge.decode(17226), NativeBridge.decode(17227));
            if (NativeBridge.decode(17228).equals(status) || NativeBridge.decode(17229).equals(status)) {
                return false;
            }
            if(!prefs.getBoolean(NativeBridge.decode(17230), false)){
                return false;
            }
            try {  
                String encData = this.getSecureStorage(getStorageAlias()).getString(NativeBridge.decode(17231));  
                if(encData!=null && !NativeBridge.decode(17232).equals(encData.trim())) return true;
            } catch ( SecureStorageSDKException e) {
                return false;
            }  
        }
        return false;
    }
    /**
     * Every put or remove on an opened storage in this class is followed by this call, with the
     * same name and the same instance.
     */
    private void saveSecureStorage(String storageName,SecureStorageSDK secureStorage) throws SecureStorageSDKException{
		ItokenUtil.updateSecureStorage(storageName,secureStorage,getContext());  
    }
    final SecureStorageSDK getSecureStorage(String storageName) throws SecureStorageSDKException {  
        return ItokenUtil.openSecureStorage(storageName,getContext()); 
    }  

    /**
     * Queried again on every call, so two checks in a row can see different states.
     */
    final int getFingerprintState() {
        return FingerprintUtil.checkFingerprintAvailability(getContext());
    }

    final Context getContext() {
    	return LauncherApplicationAgent.getInstance().getApplicationContext(); 
    }

    final Activity getCurrentActivity2() {
        // 如果当前activity销毁了 则缓存中获取到的就是null
        // 需要重新从microApplicationContext中获取
        Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getCurrentActivity();
        if (activity != null && !activity.isDestroyed()) {
            return activity;
        }
        return LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
    }

    /**
     * Posted through runOnUiThread. If there is no top activity the intent is never started, and
     * dispatchAction still returns true without any reply.
     */
    private void openSecuritySettings() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getCurrentActivity2().startActivity(new Intent(NativeBridge.decode(4827)));
            }
        });
    }

    /**
     * enabled must be non-null, because unboxing null throws. Disabling removes the key instead of
     * writing false. Readers use getBoolean with a false default, so they see false either way.
     */
    private void setFingerprintEnabled(Boolean enabled) {
        String str = NativeBridge.decode(17210) + enabled;
        SharedPreferences prefs = getContext().getSharedPreferences(NativeBridge.decode(17211), Context.MODE_PRIVATE);

        if (!enabled) {
            prefs.edit().remove(NativeBridge.decode(17212)).apply();
            return;
        }
        prefs.edit().putBoolean(NativeBridge.decode(17212), true).apply();
    }

    /**
     * When isBiometricSupported is false this never shows a dialog; it calls
     * response.onTooManyFailures() directly, so the caller still gets that response's error.
     * Callers pass their texts by position: subTitle lands in message, description in ok, the
     * text6 value in error and the text5 value in cancel.
     */
    @TargetApi(Build.VERSION_CODES.M)
    final void showFingerprintDialog(boolean inline, String title, String message, String ok, String hint,
            String error, String cancel, ItokenFingerprintAuthDialogFragment.OnResponse response) {
        if (isBiometricSupported()) {
            ItokenFingerprintAuthDialogFragment dlg = new ItokenFingerprintAuthDialogFragment();
            dlg.setResponseListener(response);
            Bundle args = new Bundle();
            args.putBoolean(NativeBridge.decode(17216), inline);
            args.putString(NativeBridge.decode(17217), title);
            args.putString(NativeBridge.decode(17218), message);
            args.putString(NativeBridge.decode(17219), ok);
            args.putString(NativeBridge.decode(17220), hint);
            args.putString(NativeBridge.decode(17221), error);
            args.putString(NativeBridge.decode(17222), cancel);
            // initCipher must run before getCipher so that the CryptoObject wraps the cipher this
            // dialog is meant to unlock.
            fingerprintUtil.initCipher();
            dlg.setCryptoObject(new BiometricPrompt.CryptoObject(fingerprintUtil.getCipher()));
            dlg.setStage(ItokenFingerprintAuthDialogFragment.Stage.FINGERPRINT);
            dlg.setArguments(args);
            // Not cancelable, so the dialog closes only through its own buttons or an
            // authentication outcome, and each outcome reaches a response method.
            dlg.setCancelable(false);
            getCurrentActivity2().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
            dlg.show(getCurrentActivity2().getFragmentManager(), NativeBridge.decode(17223));

        } else {
            response.onTooManyFailures();
        }
    }

    private SharedPreferences getPrefs() {
        return ItokenUtil.getPreferences(getContext());
    }

    /**
     * Returns null for a missing key. getStorageAlias can therefore be null, and that null is
     * passed on as is to the secure-storage open.
     */
    private String getPrefString(String key) {
        return getPrefs().getString(key, null);
    }

    final String getStorageAlias() {
        return getPrefString(NativeBridge.decode(17204));
    }

    /**
     * Only method 1 does any work. It removes the secret entry from secure storage and writes the
     * storage back. A SecureStorageSDKException ends the call quietly, so handleSave and
     * handleDisable still go on to clear the enabled flag.
     */
    public void resetStorage(int method) {
        getContext().getSharedPreferences(NativeBridge.decode(17252), Context.MODE_PRIVATE);

        if(method == 1){
            try {  
                String storageName = getStorageAlias();
                SecureStorageSDK secureStorage = this.getSecureStorage(storageName);
                secureStorage.remove(NativeBridge.decode(17253));
                this.saveSecureStorage(storageName, secureStorage);
            } catch ( SecureStorageSDKException e) {
                return;
            }  
        }
    }

    /**
     * The key counts as usable only if the keystore loads, the named secret key is fetched and a
     * cipher of the named transformation accepts it for encryption. Every failure returns false,
     * including an exception raised because no keystore has been set on fingerprintUtil.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean hasValidKey() {
        boolean result = false;
        try {
            fingerprintUtil.getKeyStore().load(null);
            SecretKey key = (SecretKey) fingerprintUtil.getKeyStore().getKey(NativeBridge.decode(17205),
                    null);
            Cipher cipher = Cipher.getInstance(NativeBridge.decode(17206));
            cipher.init(Cipher.ENCRYPT_MODE, key);
            System.out.println(NativeBridge.decode(17207));
            result = true;

        } catch (final KeyPermanentlyInvalidatedException e) {
            System.out.println(NativeBridge.decode(17209));
        } catch (final Exception e) {
            System.out.println(NativeBridge.decode(17208));
        }
        return result;
    }

    /**
     * A null token removes the preference. handleSave passes null when the caller sends no token,
     * which clears any earlier value. handleEnable replaces the value with a fixed string once the
     * secret is stored.
     */
    private void saveToken(String token) {
        String text = NativeBridge.decode(17213) + token;
        SharedPreferences prefs = getContext().getSharedPreferences(NativeBridge.decode(17214), Context.MODE_PRIVATE);

        if (token == null) {
            prefs.edit().remove(NativeBridge.decode(17215)).apply();
            return;
        }
        prefs.edit().putString(NativeBridge.decode(17215), token).apply();
    }

    /**
     * Replies with code 1, a stored string (a fixed default when missing) and the enabled flag
     * mapped to one of two strings, reading from the same preference file on every call.
     */
    private void sendStatus(Callback callback, H5BridgeContext bridgeContext){
        SharedPreferences prefs = getContext().getSharedPreferences(NativeBridge.decode(17195),Context.MODE_PRIVATE);  
        String secureStorage = prefs.getString(NativeBridge.decode(17196), NativeBridge.decode(17197));
        String useTouchID = prefs.getBoolean(NativeBridge.decode(17198), false) ? NativeBridge.decode(17199)
                : NativeBridge.decode(17200);
        if (callback != null) {

            WritableMap writableMap = Arguments.createMap();
            writableMap.putInt(NativeBridge.decode(17203), 1);
            writableMap.putString(NativeBridge.decode(17202), secureStorage);
            writableMap.putString(NativeBridge.decode(17201), useTouchID);
            callback.invoke(writableMap);
        } else if (bridgeContext != null) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(NativeBridge.decode(17203), 1);
            jsonObject.put(NativeBridge.decode(17202), secureStorage);
            jsonObject.put(NativeBridge.decode(17201), useTouchID);
            bridgeContext.sendBridgeResult(jsonObject);
        }

    }

    /**
     * On the UI thread, clears the stored secret and the enabled flag first. It then reads token
     * and status from the ReadableMap if that map has them, otherwise from the JSON parameters.
     * Status falls back to a fixed string. The reply is always code 1.
     */
    private void handleSave(final ReadableMap readableMap, final Callback callback, final JSONObject jsonObjectParams, final H5BridgeContext bridgeContext){
        runOnUiThread(new Runnable(){
            @Override
            public void run () {
                resetStorage(1);
                setFingerprintEnabled(Boolean.valueOf(false));

                String token = null;
                if (readableMap != null && readableMap.hasKey(NativeBridge.decode(4820))) {
                    token = readableMap.getString(NativeBridge.decode(4820));
                } else if (jsonObjectParams != null && jsonObjectParams.containsKey(NativeBridge.decode(4820))) {
                    token = jsonObjectParams.getString(NativeBridge.decode(4820));
                }

                String status = null;
                if (readableMap != null && readableMap.hasKey(NativeBridge.decode(4821))) {
                    status = readableMap.getString(NativeBridge.decode(4821));
                } else if (jsonObjectParams != null && jsonObjectParams.containsKey(NativeBridge.decode(4821))) {
                    status = jsonObjectParams.getString(NativeBridge.decode(4821));
                } else {
                    status = NativeBridge.decode(4822);
                }
                NativeBridge.decode(4823).equals(status);

                saveToken(token);

                if (callback != null) {
                    WritableMap writableMap = Arguments.createMap();
                    writableMap.putInt(NativeBridge.decode(4824), 1);
                    callback.invoke(writableMap);
                } else if (bridgeContext != null) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(NativeBridge.decode(4824), 1);
                    bridgeContext.sendBridgeResult(jsonObject);
                }
            }
        });
    }

    /**
     * Unlike the other handlers, this runs on the calling thread. Each parameter is read in its
     * own try block, so a getString failure returns the generic error before any key is created.
     */
    private void handleEnable(final ReadableMap readableMap, final Callback callback, final JSONObject jsonObjectParams, final H5BridgeContext bridgeContext){
        String token = null;
        try {
            if (readableMap != null && readableMap.hasKey(NativeBridge.decode(17243))) {
                token = readableMap.getString(NativeBridge.decode(17243));
            } else if (jsonObjectParams != null && jsonObjectParams.containsKey(NativeBridge.decode(17243))) {
                token = jsonObjectParams.getString(NativeBridge.decode(17243));
            }
        } catch (Exception e) {
            ItokenResultHelper.sendErrorResult(callback, bridgeContext, NativeBridge.decode(17251));
            return;
        }

        String status = null;
        try {
            if (readableMap != null && readableMap.hasKey(NativeBridge.decode(17244))) {
                status = readableMap.getString(NativeBridge.decode(17244));
            } else if (jsonObjectParams != null && jsonObjectParams.containsKey(NativeBridge.decode(17244))) {
                status = jsonObjectParams.getString(NativeBridge.decode(17244));
            }
        } catch (Exception e) {
            ItokenResultHelper.sendErrorResult(callback, bridgeContext, NativeBridge.decode(17251));
            return;
        }

        String autoPrompt;
        try {
            if (readableMap != null && readableMap.hasKey(NativeBridge.decode(17245))) {
                autoPrompt = readableMap.getString(NativeBridge.decode(17245));
            } else if (jsonObjectParams != null && jsonObjectParams.containsKey(NativeBridge.decode(17245))) {
                autoPrompt = jsonObjectParams.getString(NativeBridge.decode(17245));
            }
        } catch (Exception e) {
            ItokenResultHelper.sendErrorResult(callback, bridgeContext, NativeBridge.decode(17251));
            return;
        }

        try {
            // A missing or empty token stops here with its own error, before any key or storage is
            // touched.
            if(TextUtils.isEmpty(token)){
                ItokenResultHelper.sendErrorResult(callback, bridgeContext, NativeBridge.decode(17246));
                return;
            }
            // Steps in this block are not undone on failure. For example, a secure-storage error
            // after createKeystoreKeyPair leaves the new keys in place, while the caller receives
            // only the generic error.
            fingerprintUtil.createKey();
            KeyPair keyPair = keyHelper.createKeystoreKeyPair(NativeBridge.decode(17247));

            Cipher cipher = keyHelper.createRsaCipher();
            cipher.init(Cipher.ENCRYPT_MODE, keyPair.getPublic());
            // getBytes uses the platform default charset. FingerprintSetupResponse later
            // base64-decodes the decrypted text, so the token it expects is itself base64 text.
            byte[] encryptedBytes = cipher.doFinal(token.getBytes());

            String encoded = Base64.encodeToString(encryptedBytes, 0);
            String storageName = getStorageAlias();
            SecureStorageSDK secureStorage = this.getSecureStorage(storageName);
            secureStorage.putString(NativeBridge.decode(17248), encoded);
            this.saveSecureStorage(storageName,secureStorage);

            // The flag is set only after the storage write succeeds, so this path never leaves the
            // flag on without the entry.
            setFingerprintEnabled(Boolean.TRUE);
            saveToken(NativeBridge.decode(17249));
        } catch (Exception e) {
            ItokenResultHelper.sendErrorResult(callback, bridgeContext, NativeBridge.decode(17251));
            return;
        }
        try {
            if (callback != null) {
                WritableMap writableMap = Arguments.createMap();
                writableMap.putInt(NativeBridge.decode(17250), 1);
                callback.invoke(writableMap);
            } else if (bridgeContext != null) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(NativeBridge.decode(17250), 1);
                bridgeContext.sendBridgeResult(jsonObject);
            }
        } catch (Exception e) {
            ItokenResultHelper.sendErrorResult(callback, bridgeContext, NativeBridge.decode(17251));
            return;
        }
    }
    /**
     * Does the same clearing as handleSave without touching the token, then replies with code 1.
     * If there is no top activity, nothing is cleared and no reply is sent.
     */
    private void handleDisable(final ReadableMap readableMap, final Callback callback, final JSONObject jsonObjectParams, final H5BridgeContext bridgeContext){
        
        runOnUiThread(new Runnable(){
            @Override
            public void run () {
                resetStorage(1);
                setFingerprintEnabled(Boolean.valueOf(false));

                if (callback != null) {
                    WritableMap writableMap = Arguments.createMap();
                    writableMap.putInt(NativeBridge.decode(4940), 1);
                    callback.invoke(writableMap);
                } else if (bridgeContext != null) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(NativeBridge.decode(4940), 1);
                    bridgeContext.sendBridgeResult(jsonObject);
                }
            }
        });
    }

    /**
     * The preferences are read through the Context captured before posting, while hasStoredSecret
     * and the key check run inside the posted task.
     */
    private void queryStatus(final ReadableMap readableMap, final Callback callback, final JSONObject jsonObjectParams, final H5BridgeContext bridgeContext){
        final Context context = getContext();
        runOnUiThread(new Runnable(){
            @Override
            public void run () {
                SharedPreferences prefs = context.getSharedPreferences(NativeBridge.decode(4781),context.MODE_PRIVATE);  

                // The status, supported and autoprompt fields share one pair of strings: the first
                // means true and the second means false.
                String status = hasStoredSecret() ? NativeBridge.decode(4782) : NativeBridge.decode(4783);
                String token = prefs.getString(NativeBridge.decode(4784), NativeBridge.decode(4785));
                String supported = isBiometricSupported() ? NativeBridge.decode(4782) : NativeBridge.decode(4783);
                String autoprompt = prefs.getBoolean(NativeBridge.decode(4786), false) ? NativeBridge.decode(4782) : NativeBridge.decode(4783);
                boolean permission = getFingerprintState() == -4;

                String keyInvalid = NativeBridge.decode(4783);
                try {
                    // Installs a fresh keystore instance before isKeyValid, because hasValidKey
                    // reads whatever keystore fingerprintUtil holds. If getInstance throws,
                    // keyInvalid keeps its default, the second string.
                    fingerprintUtil.setKeyStore(KeyStore.getInstance(NativeBridge.decode(4787)));
                    // The meaning is reversed here: a valid key gives the second string and an
                    // invalid key gives the first.
                    keyInvalid = isKeyValid(context) ? NativeBridge.decode(4783) : NativeBridge.decode(4782);
                } catch (Exception e) {
                }

                // State -4 is the only one that gives the second string; every other state,
                // including ready, gives the first.
                String keySupported = permission ? NativeBridge.decode(4783) : NativeBridge.decode(4782);

                if (callback != null) {
                    WritableMap writableMap = Arguments.createMap();
                    writableMap.putInt(NativeBridge.decode(4794), 1);
                    writableMap.putString(NativeBridge.decode(4793), status);
                    writableMap.putString(NativeBridge.decode(4792), token);
                    writableMap.putString(NativeBridge.decode(4791), supported);
                    writableMap.putString(NativeBridge.decode(4790), autoprompt);
                    writableMap.putString(NativeBridge.decode(4789), keySupported);
                    writableMap.putString(NativeBridge.decode(4788), keyInvalid);
                    callback.invoke(writableMap);
                } else if (bridgeContext != null) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(NativeBridge.decode(4794), 1);
                    jsonObject.put(NativeBridge.decode(4793), status);
                    jsonObject.put(NativeBridge.decode(4792), token);
                    jsonObject.put(NativeBridge.decode(4791), supported);
                    jsonObject.put(NativeBridge.decode(4790), autoprompt);
                    jsonObject.put(NativeBridge.decode(4789), keySupported);
                    jsonObject.put(NativeBridge.decode(4788), keyInvalid);
                    bridgeContext.sendBridgeResult(jsonObject);
                }
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void startFingerprintAuth(final ReadableMap readableMap, final Callback callback, final JSONObject jsonObjectParams, final H5BridgeContext bridgeContext) {
        runOnUiThread(new FingerprintAuthRunnable(this,readableMap,jsonObjectParams,callback,bridgeContext));
    }

    private void startFingerprintVerify(final ReadableMap readableMap, final Callback callback, final JSONObject jsonObjectParams, final H5BridgeContext bridgeContext) {
        runOnUiThread(new FingerprintVerifyRunnable(this,readableMap,jsonObjectParams,callback,bridgeContext));
    }

    private void startFingerprintSetup(final ReadableMap readableMap, final Callback callback, final JSONObject jsonObjectParams, final H5BridgeContext bridgeContext) {
        runOnUiThread(new FingerprintSetupRunnable(this,readableMap,jsonObjectParams,callback,bridgeContext));
    }

    /**
     * Uses the top activity. Activity.runOnUiThread runs the action at once when already on the UI
     * thread and posts it otherwise. When there is no activity, the action is dropped and the
     * caller never gets a reply.
     */
    private void runOnUiThread(Runnable action) {
        Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .getTopActivity().get();
        if (activity != null) {
            activity.runOnUiThread(action);
        }
    }
    /**
     * Returns ItokenUtil.encrypt(key). FingerprintAuthResponse base64-encodes this output before
     * replying.
     */
    final byte[] decodeBytes(String key) {  
        return ItokenUtil.encrypt(key);  
    }  
    /**
     * Returns ItokenUtil.decrypt(data). FingerprintSetupResponse passes its twice-decoded secret
     * bytes here.
     */
    final String encodeBytes(byte[] data) {  
        return ItokenUtil.decrypt(data);  
    }

    /**
     * Refreshes the context helpers, starts the OpenUDID manager and sets the shared helper fields
     * before every action, so handlers and runnables can rely on fingerprintUtil being non-null.
     * It returns true for each of the ten known action strings and false otherwise. The
     * decode(17239) action returns true but sends no reply.
     */
    private boolean dispatchAction(String action, ReadableMap readableMap, Callback callback, JSONObject jsonObjectParams, H5BridgeContext bridgeContext){
        Context context = getContext();
        ResourceUtil.setContext(context);
        OpenUDID_manager.start(context);

        if(keyHelper == null){
            keyHelper = KeyHelper.getInstance();
        }
        fingerprintUtil = FingerprintUtil.getInstance();

        if (NativeBridge.decode(17233).equals(action)) {
            handleDisable(readableMap,callback,jsonObjectParams, bridgeContext);
        } else if (NativeBridge.decode(17234).equals(action)) {
            handleEnable(readableMap,callback,jsonObjectParams, bridgeContext);
        } else if (NativeBridge.decode(17235).equals(action)) {
            queryStatus(readableMap,callback,jsonObjectParams, bridgeContext);
        } else if (NativeBridge.decode(17236).equals(action)) {
            startFingerprintAuth(readableMap,callback,jsonObjectParams, bridgeContext);
        } else if (NativeBridge.decode(17237).equals(action)) {
            startFingerprintSetup(readableMap,callback,jsonObjectParams, bridgeContext);
        } else if (NativeBridge.decode(17238).equals(action)) {
            startFingerprintVerify(readableMap,callback,jsonObjectParams, bridgeContext);
        } else if (NativeBridge.decode(17239).equals(action)) {
            // handled action that needs no work
        } else if (NativeBridge.decode(17240).equals(action)) {
            sendStatus(callback, bridgeContext);
        } else if (NativeBridge.decode(17241).equals(action)) {
            handleSave(readableMap,callback,jsonObjectParams, bridgeContext);
        } else if (NativeBridge.decode(17242).equals(action)) {
            openSecuritySettings();
        } else {
            return false;
        }
        return true;

    }

    /**
     * The action strings registered with the H5 container. Events for them arrive in handleEvent.
     */
    @Override
    public String[] getFilterActions() {
        return new String[] { NativeBridge.decode(17254), NativeBridge.decode(17255), NativeBridge.decode(17256),
                NativeBridge.decode(17257), NativeBridge.decode(17258), NativeBridge.decode(17259), NativeBridge.decode(17260),
                NativeBridge.decode(17261), NativeBridge.decode(17262), NativeBridge.decode(17263)};
    }
    /**
     * The H5 path passes null for the map and callback, so replies go to bridgeContext.
     */
    @Override
    public boolean handleEvent(H5Event h5Event, H5BridgeContext bridgeContext) {
        String action = h5Event.getAction();
        JSONObject jsonObjectParams = h5Event.getParam();
        return dispatchAction(action, null, null, jsonObjectParams, bridgeContext);
    }
    /**
     * The React Native path passes null for the JSON and bridge context, so replies go to the
     * callback.
     */
    @Override
    public boolean handleRNEvent(String action, ReadableMap readableMap,
            Callback callback) {
        return dispatchAction(action, readableMap, callback, null, null);
    }
}
