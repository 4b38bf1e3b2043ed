/*
 * Decides whether privacy-sensitive work may run, through a singleton that holds a State. init
 * reads a stored flag through EncryptedPrefs and loads the app's target SDK into State.
 * isPrivacyAllowed passes if setAgreed(true) was called, or if the device runs API 28 or later and
 * either the flag is false or the target SDK is 28 or higher. isAllowed refuses on API 19, and
 * otherwise lets force skip the check.
 */
package com.amap.api.services.request;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import strings.NativeBridge;

public class PrivacyConfig {
    /**
     * Every method that uses state creates a new State if it is null; volatile makes a replaced
     * State visible to other threads.
     */
    private volatile State state;
    private EncryptedPrefs prefs;

    public static PrivacyConfig getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public PrivacyConfig() {
        this.state = new State();
        this.prefs = new EncryptedPrefs(NativeBridge.a(44690));
    }

    private boolean readPrivacyFlag(Context context) {
        // Defaults to true when nothing is stored; that keeps enabled set, so the target-SDK
        // condition applies.
        return EncryptedPrefs.getBoolean2(context, NativeBridge.a(44694), NativeBridge.a(44695), true);
    }

    private void markAgreed(Context context) {
        saveAgreement(context, true);
    }

    public void agree(Context context) {
        markAgreed(context);
    }

    public static boolean isKitKat() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT;
    }

    public void init(Context context) {
        if (this.state == null) {
            this.state = new State();
        }

        // The flag is read again on every init, but loadTargetSdk fills the target SDK only while
        // it is still 0 or below.
        this.state.setEnabled(this.readPrivacyFlag(context));
        this.state.loadTargetSdk(context);
    }

    public boolean isPrivacyAllowed() {
        if (this.state == null) {
            this.state = new State();
        }

        return this.state.isActive();
    }

    private void saveAgreement(Context context, boolean agreed) {
        SharedPreferences.Editor editor = EncryptedPrefs.openEditor(context, NativeBridge.a(44692));
        EncryptedPrefs.putBoolean(editor, NativeBridge.a(44693), agreed);
        EncryptedPrefs.applyEditor(editor);
    }

    public void setAgreed(boolean agreed) {
        if (this.state == null) {
            this.state = new State();
        }

        this.state.setAgreed(agreed);
    }

    /**
     * On API 19 the result is always false, even with force. On other versions, force true returns
     * true; otherwise the State check decides.
     */
    public boolean isAllowed(boolean force) {
        if (isKitKat()) {
            return false;
        } else {
            return force || this.isPrivacyAllowed();
        }
    }

    void setAgreement(Context context, boolean agreed) {
        if (this.state == null) {
            this.state = new State();
        }

        this.saveAgreement(context, agreed);
        // The value is saved and also applied to enabled at once, so isPrivacyAllowed sees it
        // without another init.
        this.state.setEnabled(agreed);
    }

    /**
     * Sets the scheme to the NativeBridge string unless the URL already starts with it. Empty
     * input, or a failure while parsing or building, leaves the URL unchanged.
     */
    public static String addScheme(String url) {
        if (!TextUtils.isEmpty(url)) {
            String scheme = NativeBridge.a(44691);
            if (!url.startsWith(scheme)) {
                try {
                    Uri.Builder builder = Uri.parse(url).buildUpon();
                    builder.scheme(scheme);
                    url = builder.build().toString();
                } catch (Throwable e) {
                }
            }
        }

        return url;
    }

    private static final class State {
        private final boolean supported;
        protected boolean enabled;
        private boolean agreed;
        private int targetSdk;

        private State() {
            this.targetSdk = 0;
            this.supported = true;
            this.enabled = true;
            this.agreed = false;
        }

        private boolean isTargetAtLeastP() {
            return this.getTargetSdkOrDefault() >= 28;
        }

        private static boolean isSdkAtLeastP() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
        }

        /**
         * Example: on API 30 with target 26, enabled true gives false and enabled false gives
         * true. Below API 28 it is always false.
         */
        private boolean isQualified() {
            boolean sdkAtLeastP = isSdkAtLeastP();
            boolean notBlocked = !this.enabled || this.isTargetAtLeastP();
            return sdkAtLeastP && notBlocked;
        }

        public final void loadTargetSdk(Context context) {
            if (context != null) {
                if (this.targetSdk <= 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.DONUT) {
                        this.targetSdk = context.getApplicationContext().getApplicationInfo().targetSdkVersion;
                    }
                }

            }
        }

        public final void setAgreed(boolean agreed) {
            this.agreed = agreed;
        }

        private int getTargetSdkOrDefault() {
            // A target of 0, meaning not yet loaded, counts as 28, so before init the result
            // depends only on the device API level and agreed.
            return this.targetSdk <= 0 ? 28 : this.targetSdk;
        }

        public final void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public final boolean isActive() {
            return this.agreed || this.isQualified();
        }
    }

    private static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, which happens on the first getInstance
         * call.
         */
        static PrivacyConfig INSTANCE = new PrivacyConfig();
    }

}
