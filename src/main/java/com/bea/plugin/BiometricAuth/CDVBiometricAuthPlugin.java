/*
 * Native handler for biometric actions that arrive either as H5 events or as React Native calls.
 * Both entry points funnel into dispatch, which sets up the shared keyHelper and fingerprintUtil
 * and then picks a handler by comparing the action name with fixed strings. Most handlers post
 * their work to the top activity's UI thread and reply through the React Native callback when one
 * is present, otherwise through the H5 bridge context. Registration stores an encrypted value and
 * a string built from the fingerprint list. The verify and confirm flows later compare the current
 * fingerprints, and verify signs a challenge. dispatch must run first, because it fills the helper
 * fields the other methods use.
 */
package com.bea.plugin.BiometricAuth;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.text.TextUtils;

import androidx.biometric.BiometricPrompt;

import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.util.ParamsHelper;
import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.bea.plugin.tools.Base64;
import com.bea.plugin.tools.FingerprintUtil;
import com.bea.plugin.tools.KeyHelper;
import com.bea.plugin.tools.OpenUDID_manager;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.ixrilia.itoken.ItokenResultHelper;
import com.ixrilia.itoken.ResourceUtil;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

import strings.NativeBridge;

public class CDVBiometricAuthPlugin implements GooseH5EventHandler {
    /**
     * Created once by dispatch and reused afterwards. The Runnable and Response classes read it
     * through this package-private field, so any path that skips dispatch would find it null.
     */
    KeyHelper keyHelper;
    /**
     * Unlike keyHelper, this is reassigned from FingerprintUtil.getInstance on every dispatch.
     */
    FingerprintUtil fingerprintUtil;
    /**
     * Static cache shared by every plugin instance. It stays null until OpenUDID_manager reports
     * that it is initialised.
     */
    private static String udid = null;

    /**
     * Returns the cached id, or null while the manager is not initialised. The first call after
     * initialisation reads the open id once, replaces one fixed substring with another and caches
     * the result for the life of the process.
     */
    final String getUdid() {
        if (udid != null || !OpenUDID_manager.isInitialized())
            return udid;
        String id = OpenUDID_manager.getOpenUdid();
        udid = id.replace(NativeBridge.getString(31483), NativeBridge.getString(31484));
        return udid;
    }

    /**
     * Only a status of exactly 1 counts as ready, so values that canUseFingerprint accepts, such
     * as -3 or -4, are rejected here.
     */
    final boolean isFingerprintReady() {
        return getFingerprintStatus() == 1;
    }

    /**
     * Used on Android Q and later in place of the fingerprint-list comparison. It loads
     * fingerprintUtil's keystore, fetches a secret key by a fixed alias and tries to initialise an
     * encrypt cipher with it. Success returns true. A KeyPermanentlyInvalidatedException returns
     * false with its own log line, and any other exception, including a missing key, returns false
     * with a different log line.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean isKeyValid() {
        try {
            fingerprintUtil.getKeyStore().load(null);
            SecretKey key = (SecretKey) fingerprintUtil.getKeyStore().getKey(NativeBridge.getString(31485), null);
            Cipher cipher = Cipher.getInstance(NativeBridge.getString(31486));
            cipher.init(Cipher.ENCRYPT_MODE, key);
            System.out.println(NativeBridge.getString(31487));
            return true;
        } catch (KeyPermanentlyInvalidatedException e) {
            System.out.println(NativeBridge.getString(31489));
            return false;
        } catch (Exception e) {
            System.out.println(NativeBridge.getString(31488));
            return false;
        }
    }

    final boolean canUseFingerprint() {
        // Only status -6 rules fingerprint use out here; every other status passes.
        return getFingerprintStatus() != -6;
    }

    /**
     * Starts an activity for a fixed intent action from the top activity, on the UI thread.
     */
    private void openSettings() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getTopActivity().startActivity(new Intent(NativeBridge.getString(25097)));
            }
        });
    }

    /**
     * Posts the work to the micro-application's current top activity. If no activity is on top,
     * the runnable is dropped and the caller never receives a reply.
     */
    private void runOnUiThread(Runnable runnable) {
        Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .getTopActivity().get();
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

    /**
     * Reads the account and the type from the RN map first, then from the H5 object. A missing
     * account becomes null and a missing type falls back to a fixed default. The device id is
     * added to the reply only when the type equals one fixed string.
     */
    private void handleEnable(final ReadableMap map, final Callback callback, final JSONObject object,
            final H5BridgeContext context) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // resetState(1) removes one stored pref, and setBooleanFlag(false) removes the
                // flag pref, before the new account value is saved.
                resetState(1);
                setBooleanFlag(false);

                String account;
                if (map != null && map.hasKey(NativeBridge.getString(24759))) {
                    account = map.getString(NativeBridge.getString(24759));
                } else if (object != null && object.containsKey(NativeBridge.getString(24759))) {
                    account = object.getString(NativeBridge.getString(24759));
                } else {
                    account = null;
                }

                String type;
                if (map != null && map.hasKey(NativeBridge.getString(24760))) {
                    type = map.getString(NativeBridge.getString(24760));
                } else if (object != null && object.containsKey(NativeBridge.getString(24760))) {
                    type = object.getString(NativeBridge.getString(24760));
                } else {
                    type = NativeBridge.getString(24761);
                }
                boolean addNewKey = NativeBridge.getString(24762).equals(type);
                // A null account removes the stored pref instead of writing null.
                setValue(account);
                if (callback != null) {
                    WritableMap response = Arguments.createMap();
                    if (addNewKey) {

                        response.putString(NativeBridge.getString(24763), getUdid());
                    }
                    response.putInt(NativeBridge.getString(24764), 1);
                    callback.invoke(response);
                } else if (context != null) {
                    JSONObject response = new JSONObject();

                    response.put(NativeBridge.getString(24764), 1);
                    if (addNewKey) {

                        response.put(NativeBridge.getString(24763), getUdid());
                    }
                    context.sendBridgeResult(response);
                }
            }
        });
    }

    /**
     * Null removes the pref under a fixed key and any other value is written there. setValue
     * follows the same pattern with a different key.
     */
    private void setDefaultValue(String value) {
        String selectedAlgorithmTag = NativeBridge.getString(31490) + value;

        String alg = NativeBridge.getString(31491);
        if (value == null) {
            keyHelper.removeDefaultPref(alg);
        } else {
            keyHelper.putDefaultPref(alg, value);
        }
    }

    /**
     * Unboxing the Boolean throws a NullPointerException for null. False removes the flag through
     * the instance helper, while true writes it through the static KeyHelper.putBooleanPref.
     */
    private void setBooleanFlag(Boolean value) {
        String selectedAlgorithmTag = NativeBridge.getString(31492) + value;

        boolean addNewKey = value;
        String hasKeypairTag = NativeBridge.getString(31493);
        if (!addNewKey) {
            keyHelper.removeDefaultPref(hasKeypairTag);
        } else {
            KeyHelper.putBooleanPref(hasKeypairTag, true);
        }
    }

    private void setValue(String value) {
        String selectedAlgorithmTag = NativeBridge.getString(31494) + value;

        String alg = NativeBridge.getString(31495);
        if (value == null) {
            keyHelper.removeDefaultPref(alg);
        } else {
            keyHelper.putDefaultPref(alg, value);
        }
    }

    private void startVerify(final ReadableMap map, final Callback callback, final JSONObject object,
            final H5BridgeContext context) {

        // Only wraps the request and posts it; the checks and the dialog happen later, on the UI
        // thread, inside VerifyRunnable.
        runOnUiThread(new VerifyRunnable(this, map, object, callback, context));
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void startAuthenticate(final ReadableMap map, final Callback callback, final JSONObject object,
            final H5BridgeContext context) {
        // As with startVerify, all checks run later inside AuthenticateRunnable.
        runOnUiThread(new AuthenticateRunnable(this, map, object, callback, context));
    }

    private void startConfirm(final ReadableMap map, final Callback callback, final JSONObject object,
            final H5BridgeContext context) {
        // As with startVerify, all checks run later inside ConfirmRunnable.
        runOnUiThread(new ConfirmRunnable(this, map, object, callback, context));
    }

    /**
     * From Android Q on, stores nothing and returns true, because matchesFingerprints checks key
     * validity there instead. On older versions it calls a named FingerprintManager method by
     * reflection to get a list. For each non-null entry it appends a fixed prefix and a value read
     * by a second reflected method. The joined text is Base64-encoded and committed to the default
     * preferences. A null list or any exception leaves the prefs unchanged and returns false.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean saveFingerprintSignature(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        boolean result = false;

        try {
            FingerprintManager fingerprintManager = (FingerprintManager) context
                    .getSystemService(NativeBridge.getString(31496));
            Method method1 = FingerprintManager.class.getDeclaredMethod(NativeBridge.getString(31497));
            Object listOfFingerprint = method1.invoke(fingerprintManager);
            if (listOfFingerprint != null) {
                Method method2 = Class.forName(NativeBridge.getString(31498))
                        .getDeclaredMethod(NativeBridge.getString(31499));
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < ((List) listOfFingerprint).size(); i++) {
                    Object fp = ((List) listOfFingerprint).get(i);
                    if (fp != null) {
                        sb.append(NativeBridge.getString(31500) + method2.invoke(fp));
                    }
                }
                // An empty list still reaches this point, so an empty joined string is stored and
                // true is returned.
                String fpIds = Base64.encode(sb.toString().getBytes(), 0);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString(NativeBridge.getString(31501), fpIds);
                // commit writes synchronously, so the value is stored before handleRegister sends
                // its reply.
                editor.commit();
                result = true;
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Runs after a successful verify dialog. It decrypts a stored pref value with the keystore
     * private key, hashes the result together with the challenge, signs the hex digest, and
     * returns the device id, the signature and a stored token. Keystore and cipher setup failures
     * send error; decrypt, decoding, hashing and signing failures send error2. Each failure
     * returns at once, so the caller gets exactly one reply.
     */
    final void signAndRespond(String challenge, final Callback callback, final H5BridgeContext context) {
        String UTF8 = NativeBridge.getString(31502);
        String error = NativeBridge.getString(31503);
        String error2 = NativeBridge.getString(31504);

        String userId = getUdid();
        keyHelper.initPrefs(getTopActivity());
        String encryptedPrivateKey = keyHelper.readPref(NativeBridge.getString(31505));
        String keyTag = NativeBridge.getString(31506) + encryptedPrivateKey;
        keyHelper.initRsaCipher();
        String privateKey;
        try {
            // The helper's keystore is replaced before getKeystorePrivateKey is used for the
            // decrypt cipher.
            keyHelper.setKeyStore(KeyStore.getInstance(NativeBridge.getString(31507)));

        } catch (KeyStoreException e) {
            ItokenResultHelper.sendErrorResult(callback, context, error);
            return;
        }
        try {
            keyHelper.getEncryptCipher().init(Cipher.DECRYPT_MODE, keyHelper.getKeystorePrivateKey());
        } catch (Exception e) {
            ItokenResultHelper.sendErrorResult(callback, context, error);
            return;
        }
        byte[] origin;
        try {
            // The pref value is Base64-decoded and decrypted in one step. A value that does not
            // decode or decrypt throws an exception and sends error2.
            origin = keyHelper.getEncryptCipher().doFinal(Base64.decode(encryptedPrivateKey, 0));
        } catch (Exception e1) {
            ItokenResultHelper.sendErrorResult(callback, context, error2);

            return;
        }
        try {
            privateKey = new String(origin, UTF8);
        } catch (UnsupportedEncodingException e1) {
            ItokenResultHelper.sendErrorResult(callback, context, error2);

            return;
        }
        String tokenTag = NativeBridge.getString(31508) + privateKey;
        String signKey = keyHelper.readPref(NativeBridge.getString(31509));

        // The format string receives the decrypted text, the challenge and a fixed third value.
        // The challenge is the seventh request text that VerifyRunnable passes in.
        String message = String.format(NativeBridge.getString(31511), privateKey, challenge,
                NativeBridge.getString(31510));

        String messageDigestTag = NativeBridge.getString(31512) + message;
        String sha256;

        MessageDigest sha256Digest;
        try {
            sha256Digest = MessageDigest.getInstance(NativeBridge.getString(31513));
        } catch (NoSuchAlgorithmException e1) {
            ItokenResultHelper.sendErrorResult(callback, context, error2);
            return;
        }
        byte[] sha256Bytes;
        try {
            sha256Bytes = sha256Digest.digest(message.getBytes(UTF8));
        } catch (UnsupportedEncodingException e1) {
            ItokenResultHelper.sendErrorResult(callback, context, error2);
            return;
        }
        StringBuffer sb = new StringBuffer();
        // Each byte is masked with 0xFF so negative bytes map into 0 to 255, and one-digit results
        // get a leading zero. For example, byte -1 gives "ff" and byte 10 gives "a", padded to
        // "0a", so every byte yields exactly two hex characters.
        for (byte aSha256Bytes : sha256Bytes) {
            String c = Integer.toHexString(0xFF & aSha256Bytes);
            if (c.length() == 1) {
                sb.append('0');
            }
            sb.append(c);
        }
        sha256 = sb.toString();
        try {
            // privateKey is reused to hold the signature. The hex digest is signed with signKey, a
            // value read from a separate instance pref.
            privateKey = KeyHelper.sign(sha256, signKey);
        } catch (Exception e) {
            ItokenResultHelper.sendErrorResult(callback, context, error2);

            return;
        }
        final String signature = privateKey;
        // The token comes from KeyHelper's static prefs, not from the instance prefs read above.
        final String token = KeyHelper.getStringPref(NativeBridge.getString(31514));

        final String userTokenKey = NativeBridge.getString(31515);
        final String loginSignatureKey = NativeBridge.getString(31516);
        final String udidKey = NativeBridge.getString(31517);

        final String codeKey = NativeBridge.getString(31518);
        // The callback takes priority over the context. Both replies carry the same four fields,
        // with the code set to 1.
        if (callback != null) {
            WritableMap data = Arguments.createMap();
            data.putInt(codeKey, 1);
            data.putString(udidKey, userId);
            data.putString(loginSignatureKey, signature);
            data.putString(userTokenKey, token);
            callback.invoke(data);

        } else if (context != null) {
            JSONObject data = new JSONObject();
            data.put(codeKey, 1);
            data.put(udidKey, userId);
            data.put(loginSignatureKey, signature);
            data.put(userTokenKey, token);

            context.sendBridgeResult(data);
        }
    }

    @TargetApi(23)
    final void showFingerprintDialog(boolean addNewKey, String title, String subtitle, String description,
            String fingerprintAuthFormDesc, String successTxt, String negativeButtonTxt,
            FingerprintAuthenticationDialogFragment.OnResponse onResponse) {
        // When fingerprint use is ruled out, the response's onCancel fires at once, so the caller
        // gets that flow's cancel error without seeing a dialog.
        if (!canUseFingerprint()) {
            onResponse.onCancel();
            return;
        }
        // The flag and the six texts travel to the fragment in a Bundle under fixed keys, and the
        // response object receives the outcome.
        FingerprintAuthenticationDialogFragment fragment = new FingerprintAuthenticationDialogFragment();
        fragment.setResponse(onResponse);
        Bundle bundle = new Bundle();
        bundle.putBoolean(NativeBridge.getString(31519), addNewKey);
        bundle.putString(NativeBridge.getString(31520), title);
        bundle.putString(NativeBridge.getString(31521), subtitle);

        bundle.putString(NativeBridge.getString(31522), description);

        bundle.putString(NativeBridge.getString(31523), fingerprintAuthFormDesc);
        bundle.putString(NativeBridge.getString(31524), successTxt);
        bundle.putString(NativeBridge.getString(31525), negativeButtonTxt);
        // The dialog gets fingerprintUtil's current cipher, wrapped in a
        // BiometricPrompt.CryptoObject.
        fragment.setCryptoObject(new BiometricPrompt.CryptoObject(fingerprintUtil.getCipher()));
        fragment.setStage(FingerprintAuthenticationDialogFragment.Stage.FINGERPRINT);

        fragment.setArguments(bundle);

        // With setCancelable(false), a back press or an outside tap cannot dismiss the dialog, so
        // the result arrives only through the OnResponse methods.
        fragment.setCancelable(false);
        fragment.show(getTopActivity().getFragmentManager(), NativeBridge.getString(31526));
    }

    /**
     * Returns true only when four checks pass in order. The stored state must not equal one fixed
     * string, a string pref must match neither of two fixed values, a boolean flag pref must be
     * true (it defaults to false), and two instance prefs must both be non-empty. The first check
     * that fails returns false without reading further.
     */
    private boolean hasStoredKey() {
        String enabled = getStoredState();
        String flag;
        if (NativeBridge.getString(31527).equals(enabled))
            return false;

        flag = KeyHelper.getStringPref(NativeBridge.getString(31528));
        if (NativeBridge.getString(31529).equals(flag) || NativeBridge.getString(31530).equals(flag)) {
            return false;
        }
        if (!KeyHelper.getBooleanPref(NativeBridge.getString(31531), false)) {
            return false;
        }
        keyHelper.initPrefs(getTopActivity());

        boolean privateKey = !keyHelper.readPref(NativeBridge.getString(31532)).isEmpty();
        boolean pub = !keyHelper.readPref(NativeBridge.getString(31533)).isEmpty();

        return privateKey && pub;
    }

    /**
     * From Android Q on, defers to isKeyValid. On older versions it decodes the stored Base64
     * string and rebuilds a string from the current reflected list, prefixing each non-null
     * entry's value with a fixed string. It returns true only on an exact match, so with entries 3
     * and 7 the string is prefix+3+prefix+7, and adding, removing or reordering an entry breaks
     * the match. A null list or any exception gives false.
     */
    @TargetApi(23)
    final boolean matchesFingerprints(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return isKeyValid();
        }
        SharedPreferences pref;

        pref = PreferenceManager.getDefaultSharedPreferences(context);
        // The default for a missing pref is the same fixed string that is used as the per-entry
        // prefix below.
        String fpIds = pref.getString(NativeBridge.getString(31534), NativeBridge.getString(31535));
        boolean result = false;

        try {
            byte[] list = Base64.decode(fpIds);
            String prevFpIds = new String(list);
            FingerprintManager fingerprintManager = (FingerprintManager) context
                    .getSystemService(NativeBridge.getString(31536));
            Method method1 = FingerprintManager.class.getDeclaredMethod(NativeBridge.getString(31537));
            Object listOfFingerprint = method1.invoke(fingerprintManager);
            if (listOfFingerprint != null) {
                Method method2 = Class.forName(NativeBridge.getString(31538))
                        .getDeclaredMethod(NativeBridge.getString(31539));
                StringBuffer sb = new StringBuffer();

                StringBuffer nowFingerprints;
                for (int i = 0; i < ((List) listOfFingerprint).size(); i++) {
                    Object fp = ((List) listOfFingerprint).get(i);
                    if (fp != null) {
                        String id = NativeBridge.getString(31535) + method2.invoke(fp);
                        sb.append(id);
                    }
                }

                nowFingerprints = sb;
                result = nowFingerprints.toString().equals(prevFpIds);
            }
        } catch (Exception e) {
        }
        return result;
    }

    private void handleQueryStatus(final ReadableMap map, final Callback callback, final JSONObject object,
            final H5BridgeContext context) {
        // Each yes/no fact in the reply is encoded as one of two fixed strings. For block and
        // fingerprintStable the strings are picked in the opposite order to keyValid, so a true
        // there produces the string that a false keyValid produces.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Context appContext = getContext();
                KeyHelper.init(appContext);
                String userId = getUdid();
                boolean keyValid = hasStoredKey();

                String keyStatus = keyValid ? NativeBridge.getString(24627) : NativeBridge.getString(24628);
                String token = KeyHelper.getStringPref(NativeBridge.getString(24629));
                boolean usable = canUseFingerprint();
                String fingerprintAvailable = usable ? NativeBridge.getString(24627) : NativeBridge.getString(24628);
                boolean recognized = KeyHelper.getBooleanPref(NativeBridge.getString(24630), false);
                String status = recognized ? NativeBridge.getString(24627) : NativeBridge.getString(24628);
                boolean block = getFingerprintStatus() == -4;
                String fingerprintChanged = block ? NativeBridge.getString(24628) : NativeBridge.getString(24627);
                boolean fingerprintStable = true;
                try {
                    // The keystore is replaced before the match check. matchesFingerprints catches
                    // its own exceptions, so only a failure to get or set the keystore reaches
                    // this catch, and that leaves fingerprintStable at true.
                    fingerprintUtil.setKeyStore(KeyStore.getInstance(NativeBridge.getString(24631)));

                    fingerprintStable = matchesFingerprints(appContext);
                } catch (Exception e) {

                }
                String isFingerprintStableValue = fingerprintStable ? NativeBridge.getString(24628)
                        : NativeBridge.getString(24627);

                final String isFingerprintStableTag = NativeBridge.getString(24632);

                final String fingerprintChangedTag = NativeBridge.getString(24633);

                final String recognizedTag = NativeBridge.getString(24634);
                final String usableTag = NativeBridge.getString(24635);
                final String tokenTag = NativeBridge.getString(24636);
                final String keyStatusTag = NativeBridge.getString(24637);
                final String userIdTag = NativeBridge.getString(24638);

                if (callback != null) {
                    WritableMap data = Arguments.createMap();
                    // The field named by userIdTag holds the integer 1, and the device id goes
                    // under a separate key. The H5 JSON has no device id field.
                    data.putInt(userIdTag, 1);
                    data.putString(keyStatusTag, keyStatus);
                    data.putString(NativeBridge.getString(24639), userId);
                    data.putString(tokenTag, token);
                    data.putString(usableTag, fingerprintAvailable);
                    data.putString(recognizedTag, status);

                    data.putString(fingerprintChangedTag, fingerprintChanged);
                    data.putString(isFingerprintStableTag, isFingerprintStableValue);
                    callback.invoke(data);
                } else if (context != null) {
                    JSONObject data = new JSONObject();
                    data.put(userIdTag, 1);
                    data.put(keyStatusTag, keyStatus);
                    data.put(tokenTag, token);
                    data.put(usableTag, fingerprintAvailable);
                    data.put(recognizedTag, status);
                    data.put(fingerprintChangedTag, fingerprintChanged);
                    data.put(isFingerprintStableTag, isFingerprintStableValue);

                    context.sendBridgeResult(data);
                }
            }
        });
    }

    /**
     * Runs for every action from both entry points. It sets the resource context, starts
     * OpenUDID_manager, creates keyHelper once and refreshes fingerprintUtil, then compares the
     * action with ten fixed strings. Any matched action returns true, even the one that does no
     * work, and an unmatched action returns false.
     */
    private boolean dispatch(String action, ReadableMap map, Callback callback, JSONObject object,
            H5BridgeContext context) {
        Context appContext = getContext();
        ResourceUtil.setContext(appContext);
        OpenUDID_manager.start(appContext);

        if (keyHelper == null) {
            keyHelper = KeyHelper.getInstance();
        }
        fingerprintUtil = FingerprintUtil.getInstance();

        if (NativeBridge.getString(31540).equals(action)) {
            handleDisable(map, callback, object, context);
        } else if (NativeBridge.getString(31541).equals(action)) {
            handleRegister(map, callback, object, context);
        } else if (NativeBridge.getString(31542).equals(action)) {
            handleQueryStatus(map, callback, object, context);
        } else if (NativeBridge.getString(31543).equals(action)) {
            startAuthenticate(map, callback, object, context);
        } else if (NativeBridge.getString(31544).equals(action)) {
            startVerify(map, callback, object, context);
        } else if (NativeBridge.getString(31545).equals(action)) {
            startConfirm(map, callback, object, context);
        } else if (NativeBridge.getString(31546).equals(action)) {
            // accepted action without any work
        } else if (NativeBridge.getString(31547).equals(action)) {
            handleGetStatus(callback, context);
        } else if (NativeBridge.getString(31548).equals(action)) {
            handleEnable(map, callback, object, context);
        } else if (NativeBridge.getString(31549).equals(action)) {
            openSettings();
        } else {
            return false;
        }

        return true;
    }

    /**
     * Runs the same reset as handleEnable but stores no account, then replies with a plain
     * success.
     */
    private void handleDisable(ReadableMap map, final Callback callback, final JSONObject object,
            final H5BridgeContext context) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                resetState(1);

                setBooleanFlag(false);
                PublicCallBackUtils.sendSuccess(callback, context);
            }
        });
    }

    /**
     * Runs on the calling thread rather than being posted to the UI thread. A createKey failure is
     * ignored. An empty id parameter sends an error before any keys are touched. Otherwise it
     * encrypts the bytes of one parameter with the new key pair's public key and stores the Base64
     * result, stores the id, saves the fingerprint list, writes the remaining prefs and flags, and
     * replies with success. A null parameter to encrypt throws inside the try and sends the
     * generic error.
     */
    private void handleRegister(ReadableMap map, final Callback callback, final JSONObject object,
            final H5BridgeContext context) {

        final String keyAlias = NativeBridge.getString(31550);
        try {
            fingerprintUtil.createKey();
        } catch (Exception e) {
        }

        try {
            String userId = ParamsHelper.getString(NativeBridge.getString(31551), map, object, null);
            String publicKey = ParamsHelper.getString(NativeBridge.getString(31552), map, object, null);

            String extraInfo = ParamsHelper.getString(NativeBridge.getString(31553), map, object, null);
            ParamsHelper.getString(NativeBridge.getString(31554), map, object, null);

            if (TextUtils.isEmpty(userId)) {
                ItokenResultHelper.sendErrorResult(callback, context, NativeBridge.getString(31555));
                return;
            }
            keyHelper.generateKeystoreKeyPair();
            keyHelper.initRsaCipher();

            keyHelper.getEncryptCipher().init(Cipher.ENCRYPT_MODE, keyHelper.getKeyPair().getPublic());

            String preservedUserId = Base64
                    .encode(keyHelper.getEncryptCipher().doFinal(publicKey.getBytes()), 0);

            keyHelper.initPrefs(getTopActivity());
            keyHelper.putPref(keyAlias, preservedUserId);

            keyHelper.putPref(NativeBridge.getString(31556), userId);
            keyHelper.readPref(keyAlias);
            // The boolean result is not checked, so registration replies with success even when
            // the fingerprint list could not be stored.
            saveFingerprintSignature(getTopActivity());
            setDefaultValue(extraInfo);
            setBooleanFlag(true);
            setValue(NativeBridge.getString(31557));
            PublicCallBackUtils.sendSuccess(callback, context);

        } catch (Exception e) {
            ItokenResultHelper.sendErrorResult(callback, context, NativeBridge.getString(31558));
        }
    }

    final Context getContext() {
        return LauncherApplicationAgent.getInstance().getApplicationContext();
    }

    /**
     * Maps one pref to one of two fixed strings. The first is returned only when the pref equals a
     * fixed value, so a missing pref gives the second.
     */
    private String getStoredState() {

        String state = KeyHelper.getStringPref(NativeBridge.getString(31559));
        return NativeBridge.getString(31560).equals(state) ? NativeBridge.getString(31561) : NativeBridge.getString(31562);
    }

    /**
     * Nothing is cached; every status check calls FingerprintUtil.checkFingerprintAvailability
     * again.
     */
    final int getFingerprintStatus() {
        return FingerprintUtil.checkFingerprintAvailability(getContext());
    }

    /**
     * Runs on the calling thread. The boolean pref defaults to true, so when it is absent the
     * first fixed string is reported as the certificate flag.
     */
    private void handleGetStatus(final Callback callback, final H5BridgeContext context) {

        String flag = KeyHelper.getStringPref(NativeBridge.getString(31563));
        String certValidFlag;

        boolean addNewKeyPair = KeyHelper.getBooleanPref(NativeBridge.getString(31564), true);
        if (addNewKeyPair) {
            certValidFlag = NativeBridge.getString(31565);
        } else {
            certValidFlag = NativeBridge.getString(31566);
        }

        final String certifyValidTag = NativeBridge.getString(31567);

        final String flagTag = NativeBridge.getString(31568);

        final String thumbprintTag = NativeBridge.getString(31569);
        if (callback != null) {

            WritableMap data = Arguments.createMap();
            data.putInt(thumbprintTag, 1);
            data.putString(flagTag, flag);

            data.putString(certifyValidTag, certValidFlag);

            callback.invoke(data);
        } else if (context != null) {
            JSONObject data = new JSONObject();
            data.put(thumbprintTag, 1);
            data.put(flagTag, flag);
            data.put(certifyValidTag, certValidFlag);

            context.sendBridgeResult(data);
        }
    }

    /**
     * Returns null when no activity is on top. showFingerprintDialog, signAndRespond and
     * handleRegister pass the result on without checking it.
     */
    final Activity getTopActivity() {
        Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .getTopActivity().get();
        return activity;
    }

    /**
     * Both helpers are re-initialised with the top activity on every call, but only action 1 also
     * removes a stored pref.
     */
    public void resetState(int action) {
        KeyHelper.init(getTopActivity());

        keyHelper.initPrefs(getTopActivity());
        if (action == 1)
            keyHelper.removePref(NativeBridge.getString(31570));
    }

    @Override
    public String[] getFilterActions() {
        // Lists ten fixed action names for the container to route here.
        return new String[] { NativeBridge.getString(31571), NativeBridge.getString(31572),
                NativeBridge.getString(31573),

                NativeBridge.getString(31574), NativeBridge.getString(31575), NativeBridge.getString(31576),

                NativeBridge.getString(31577), NativeBridge.getString(31578), NativeBridge.getString(31579),

                NativeBridge.getString(31580) };
    }

    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext context) {

        // H5 events supply only the param JSON and the bridge context, while handleRNEvent
        // supplies only the map and the callback, so each call has exactly one reply channel set.
        return dispatch(event.getAction(), null, null, event.getParam(), context);
    }

    @Override
    public boolean handleRNEvent(String action, ReadableMap map, Callback callback) {
        return dispatch(action, map, callback, null, null);
    }
}
