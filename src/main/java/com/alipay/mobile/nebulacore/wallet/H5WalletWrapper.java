/*
 * Provides static helpers that let the H5 container work through the host framework. They find the
 * MicroApplication behind an H5Context, load a class from a named bundle, fetch one bundle's
 * Resources and the RnService, derive a session id from launch parameters, and start an Activity.
 * startActivity depends on resolveMicroApplication, which takes the app from the hosting activity
 * or from a WalletContext and may swap it for an inner instance read by reflection. getSessionId
 * can write into the Bundle it is given, so callers may see that Bundle changed. No state is kept
 * between calls; every key, tag and message string is rebuilt from char arithmetic on each call.
 */
package com.alipay.mobile.nebulacore.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.mobile.framework.BundleContext;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.app.MicroApplication;
import com.alipay.mobile.framework.app.ui.BaseActivity;
import com.alipay.mobile.framework.app.ui.BaseFragmentActivity;
import com.alipay.mobile.h5container.api.H5Context;
import com.alipay.mobile.h5container.service.RnService;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulacore.env.H5Environment;

import java.lang.reflect.Field;

/**
 * H5 Wallet Wrapper
 */
public class H5WalletWrapper {
    public static final String TAG = "H5WalletWrapper";

    /**
     * Returns null for a null context, and also when neither the hosting activity nor a
     * WalletContext yields an app. The activity route wins: the WalletContext app is read only
     * when the activity gave null, so a context that offers both gives the activity's app.
     */
    static MicroApplication resolveMicroApplication(H5Context h5Context) {
        if (h5Context == null) {
            return null;
        }
        MicroApplication microApplication = null;
        // BaseActivity is tested before BaseFragmentActivity. A Context that is neither, or a null
        // Context, leaves the value null here, and the WalletContext fallback below decides the
        // result.
        if (h5Context.getContext() instanceof BaseActivity) {
            microApplication = ((BaseActivity) h5Context.getContext()).getActivityApplication();
        } else if (h5Context.getContext() instanceof BaseFragmentActivity) {
            microApplication = ((BaseFragmentActivity) h5Context.getContext()).getActivityApplication();
        }
        // This fallback applies only when the activity route produced null. A WalletContext whose
        // getMicroApplication() also returns null leaves the whole method returning null.
        if (microApplication == null && h5Context instanceof WalletContext) {
            microApplication = ((WalletContext) h5Context).getMicroApplication();
        }

        // Unwrapping happens only when the runtime class name equals the 49-character name from
        // decodeChars exactly. Subclasses and all other app classes fail the equals and are
        // returned as found.
        if (microApplication != null) {
            // The whole comparison name depends on this key, because decodeChars seeds its first
            // char from the key and derives every other char from that one by XOR.
            char[] classNameChars = decodeChars(-54 - 1621805214 ^ 0xe2f95089);
            // getName() returns the binary name of the concrete class, so an anonymous or nested
            // subclass has a different name and never takes the reflective path.
            if (new String(classNameChars).intern().equals(microApplication.getClass().getName())) {
                try {
                    // getDeclaredField searches only fields declared on this exact class, not
                    // inherited ones. The exact class-name match above is what makes that lookup
                    // point at the intended class.
                    Class<? extends MicroApplication> microApplicationClz = microApplication.getClass();
                    // Assembles the 15-character field name in a fixed statement order in which
                    // each entry is XORed from one already set. Moving a statement above the one
                    // it reads would read a zero char and change the name. Entries 11 and 12 copy
                    // 0 and 1 (XOR with 0), so those positions repeat.
                    char[] fieldChars = new char[15];
                    fieldChars[3] = (char) (0x4e75 ^ 0x4e0c);
                    fieldChars[0] = (char) (fieldChars[3] ^ 0xd);
                    fieldChars[11] = (char) (fieldChars[0] ^ 0);
                    fieldChars[10] = (char) (fieldChars[3] ^ 0x18);
                    fieldChars[1] = (char) (fieldChars[11] ^ 0x1d);
                    fieldChars[14] = (char) (fieldChars[0] ^ 0x1a);
                    fieldChars[8] = (char) (fieldChars[1] ^ 0);
                    fieldChars[6] = (char) (fieldChars[8] ^ 0x19);
                    fieldChars[9] = (char) (fieldChars[10] ^ 2);
                    fieldChars[2] = (char) (fieldChars[10] ^ 0xf);
                    fieldChars[4] = (char) (fieldChars[11] ^ 0x35);
                    fieldChars[5] = (char) (fieldChars[14] ^ 0x1e);
                    fieldChars[13] = (char) (fieldChars[6] ^ 0x1f);
                    fieldChars[12] = (char) (fieldChars[1] ^ 0);
                    fieldChars[7] = (char) (fieldChars[6] ^ 0x1c);
                    Field field = microApplicationClz.getDeclaredField(new String(fieldChars).intern());
                    // The field is read through reflection regardless of its declared access,
                    // which setAccessible(true) allows on platforms that permit it.
                    field.setAccessible(true);
                    // The field's value replaces the outer app. If that value is null the method
                    // returns null, and startActivity then falls back to launching from a Context.
                    // A value that is not a MicroApplication throws ClassCastException, which is
                    // caught below.
                    microApplication = (MicroApplication) field.get(microApplication);
                } catch (Throwable e) {
                    // Builds a 15-character log tag by chained XOR. Entry 9 is seeded from
                    // constants, and each later entry is derived from one already set.
                    char[] tagChars = new char[15];
                    tagChars[9] = (char) (0xf47 ^ 0xf35);
                    tagChars[8] = (char) (tagChars[9] ^ 0x25);
                    tagChars[6] = (char) (tagChars[8] ^ 0x32);
                    tagChars[4] = (char) (tagChars[8] ^ 0x3b);
                    tagChars[12] = (char) (tagChars[9] ^ 2);
                    tagChars[11] = (char) (tagChars[8] ^ 0x27);
                    tagChars[0] = (char) (tagChars[8] ^ 0x1f);
                    tagChars[7] = (char) (tagChars[6] ^ 0x11);
                    tagChars[13] = (char) (tagChars[11] ^ 0x15);
                    tagChars[10] = (char) (tagChars[7] ^ 0x15);
                    tagChars[2] = (char) (tagChars[8] ^ 0);
                    tagChars[1] = (char) (tagChars[2] ^ 0x62);
                    tagChars[14] = (char) (tagChars[8] ^ 0x25);
                    tagChars[3] = (char) (tagChars[2] ^ 0x36);
                    tagChars[5] = (char) (tagChars[6] ^ 9);
                    String tag = new String(tagChars).intern();
                    // Builds the 25-character error message the same way. Entries 21 and 24 both
                    // come from entry 19 XORed with the same constant, so they are equal, and
                    // entry 17 copies entry 23.
                    char[] messageChars = new char[25];
                    messageChars[19] = (char) (0xfffff578 ^ 0xfffff558);
                    messageChars[2] = (char) (messageChars[19] ^ 0x54);
                    messageChars[10] = (char) (messageChars[2] ^ 4);
                    messageChars[1] = (char) (messageChars[2] ^ 0x11);
                    messageChars[14] = (char) (messageChars[1] ^ 4);
                    messageChars[21] = (char) (messageChars[19] ^ 0x52);
                    messageChars[12] = (char) (messageChars[1] ^ 0xc);
                    messageChars[13] = (char) (messageChars[10] ^ 0x13);
                    messageChars[23] = (char) (messageChars[13] ^ 0xc);
                    messageChars[22] = (char) (messageChars[13] ^ 0x11);
                    messageChars[24] = (char) (messageChars[19] ^ 0x52);
                    messageChars[7] = (char) (messageChars[10] ^ 0x1f);
                    messageChars[18] = (char) (messageChars[24] ^ 0x1c);
                    messageChars[3] = (char) (messageChars[12] ^ 0x24);
                    messageChars[11] = (char) (messageChars[14] ^ 0xd);
                    messageChars[4] = (char) (messageChars[24] ^ 0x1b);
                    messageChars[20] = (char) (messageChars[21] ^ 0x17);
                    messageChars[6] = (char) (messageChars[19] ^ 0x52);
                    messageChars[5] = (char) (messageChars[20] ^ 6);
                    messageChars[8] = (char) (messageChars[1] ^ 0x24);
                    messageChars[17] = (char) (messageChars[23] ^ 0);
                    messageChars[15] = (char) (messageChars[18] ^ 0x1a);
                    messageChars[9] = (char) (messageChars[13] ^ 0x13);
                    messageChars[0] = (char) (messageChars[23] ^ 8);
                    messageChars[16] = (char) (messageChars[21] ^ 0x1b);
                    H5Log.e(tag, new String(messageChars).intern(), e);
                }
            }
        }

        // Either the app found above, the inner instance read by reflection, or null.
        return microApplication;
    }

    /**
     * Loads className through the class loader of bundleName and returns null on any failure
     * instead of throwing, so callers must null-check. Being static with two String parameters,
     * this overloads rather than overrides Object.getClass().
     */
    public static Class<?> getClass(String bundleName, String className) {
        // Builds a 9-character prefix for the debug line below. Entry 7 copies entry 6, and the
        // others are XORed from entries set before them.
        char[] prefixChars = new char[9];
        prefixChars[6] = (char) (0xffffff34 ^ 0xffffff47);
        prefixChars[7] = (char) (prefixChars[6] ^ 0);
        prefixChars[0] = (char) (prefixChars[6] ^ 0x14);
        prefixChars[1] = (char) (prefixChars[6] ^ 0x16);
        prefixChars[2] = (char) (prefixChars[1] ^ 0x11);
        prefixChars[8] = (char) (prefixChars[2] ^ 0x54);
        prefixChars[3] = (char) (prefixChars[0] ^ 0x24);
        prefixChars[5] = (char) (prefixChars[7] ^ 0x12);
        prefixChars[4] = (char) (prefixChars[1] ^ 9);
        String prefix = new String(prefixChars).intern();
        // The debug line is the prefix, then bundleName, then a one-character separator, then
        // className. A null bundleName or className appears as the text "null", since
        // StringBuilder.append writes null that way.
        StringBuilder builder = new StringBuilder(prefix).append(bundleName);
        char[] separatorChars = {(char) (0xfffff98a ^ 0xfffff9b0)};
        String message = builder.append(new String(separatorChars).intern()).append(className).toString();
        // Builds a 15-character log tag. Every entry traces back to entry 3, which is seeded from
        // constants.
        char[] tagChars = new char[15];
        tagChars[3] = (char) (0x7793 ^ 0x77f2);
        tagChars[9] = (char) (tagChars[3] ^ 0x13);
        tagChars[1] = (char) (tagChars[3] ^ 0x54);
        tagChars[7] = (char) (tagChars[3] ^ 0x15);
        tagChars[5] = (char) (tagChars[3] ^ 0xd);
        tagChars[0] = (char) (tagChars[1] ^ 0x7d);
        tagChars[10] = (char) (tagChars[1] ^ 0x54);
        tagChars[13] = (char) (tagChars[0] ^ 0x2d);
        tagChars[8] = (char) (tagChars[7] ^ 0x23);
        tagChars[4] = (char) (tagChars[9] ^ 0x1e);
        tagChars[12] = (char) (tagChars[7] ^ 4);
        tagChars[6] = (char) (tagChars[1] ^ 0x50);
        tagChars[11] = (char) (tagChars[5] ^ 0x1c);
        tagChars[2] = (char) (tagChars[1] ^ 0x62);
        tagChars[14] = (char) (tagChars[12] ^ 2);
        String tag = new String(tagChars).intern();
        // The attempt is logged at debug level before any loading, so it appears even when loading
        // later fails.
        H5Log.d(tag, message);
        Class<?> result = null;
        try {
            // Neither the agent nor its BundleContext is null-checked. A null there throws
            // NullPointerException, which the catch below turns into a null result.
            BundleContext bundleContext = LauncherApplicationAgent.getInstance().getBundleContext();
            // loadBundle runs on every call, even when the class was loaded before, and always
            // before the class loader is looked up for the same name.
            bundleContext.loadBundle(bundleName);
            ClassLoader classLoader = bundleContext.findClassLoaderByBundleName(bundleName);
            // A bundle with no class loader returns null without any log, unlike the exception
            // path.
            if (classLoader != null) {
                // loadClass may throw ClassNotFoundException or a linkage error; both land in the
                // Throwable catch.
                result = classLoader.loadClass(className);
            }
        } catch (Throwable throwable) {
            // Failures are logged only when H5Environment reports running in the wallet. Elsewhere
            // they are silent and the result is simply null.
            if (H5Environment.isInWallet()) {
                // Builds a 28-character error message by chained XOR. Entries 1 and 12 are equal
                // (both are entry 3 XOR 0xd), and entry 24 copies entry 5.
                char[] errorChars = new char[28];
                errorChars[3] = (char) (0x2c08 ^ 0x2c64);
                errorChars[22] = (char) (errorChars[3] ^ 0x19);
                errorChars[19] = (char) (errorChars[22] ^ 6);
                errorChars[8] = (char) (errorChars[3] ^ 3);
                errorChars[17] = (char) (errorChars[19] ^ 0x12);
                errorChars[10] = (char) (errorChars[22] ^ 0x19);
                errorChars[13] = (char) (errorChars[8] ^ 0xb);
                errorChars[27] = (char) (errorChars[17] ^ 0x4f);
                errorChars[26] = (char) (errorChars[10] ^ 9);
                errorChars[25] = (char) (errorChars[13] ^ 8);
                errorChars[11] = (char) (errorChars[8] ^ 0);
                errorChars[6] = (char) (errorChars[26] ^ 0x45);
                errorChars[1] = (char) (errorChars[3] ^ 0xd);
                errorChars[12] = (char) (errorChars[3] ^ 0xd);
                errorChars[23] = (char) (errorChars[25] ^ 2);
                errorChars[9] = (char) (errorChars[1] ^ 0x41);
                errorChars[21] = (char) (errorChars[3] ^ 0xe);
                errorChars[2] = (char) (errorChars[27] ^ 0x47);
                errorChars[20] = (char) (errorChars[27] ^ 0xe);
                errorChars[5] = (char) (errorChars[12] ^ 5);
                errorChars[14] = (char) (errorChars[19] ^ 0x53);
                errorChars[16] = (char) (errorChars[13] ^ 8);
                errorChars[0] = (char) (errorChars[9] ^ 0x46);
                errorChars[7] = (char) (errorChars[26] ^ 0x11);
                errorChars[15] = (char) (errorChars[14] ^ 0x43);
                errorChars[24] = (char) (errorChars[5] ^ 0);
                errorChars[18] = (char) (errorChars[25] ^ 0x1f);
                errorChars[4] = (char) (errorChars[7] ^ 0x11);
                H5Log.e(tag, new String(errorChars).intern(), throwable);
            }
        }

        // Non-null only when the bundle's class loader existed and loadClass succeeded.
        return result;
    }

    /**
     * Returns the Resources registered for one fixed bundle, whose 27-character name is rebuilt on
     * each call. Nothing is cached, and the agent and BundleContext are not null-checked, so a
     * missing one throws to the caller.
     */
    public static Resources getResources() {
        BundleContext bundleContext = LauncherApplicationAgent.getInstance().getBundleContext();
        // Chained XOR builds the bundle name, all traced from entry 11. Statement order matters,
        // since each line reads an entry assigned earlier.
        char[] bundleChars = new char[27];
        bundleChars[11] = (char) (0x7504 ^ 0x756a);
        bundleChars[12] = (char) (bundleChars[11] ^ 0xb);
        bundleChars[8] = (char) (bundleChars[12] ^ 0x15);
        bundleChars[19] = (char) (bundleChars[11] ^ 0x1a);
        bundleChars[24] = (char) (bundleChars[11] ^ 0x1b);
        bundleChars[10] = (char) (bundleChars[12] ^ 0xa);
        bundleChars[13] = (char) (bundleChars[10] ^ 0x42);
        bundleChars[17] = (char) (bundleChars[19] ^ 0x18);
        bundleChars[16] = (char) (bundleChars[12] ^ 9);
        bundleChars[5] = (char) (bundleChars[19] ^ 0x1d);
        bundleChars[6] = (char) (bundleChars[5] ^ 0xd);
        bundleChars[21] = (char) (bundleChars[6] ^ 0xa);
        bundleChars[25] = (char) (bundleChars[6] ^ 8);
        bundleChars[0] = (char) (bundleChars[8] ^ 0x11);
        bundleChars[1] = (char) (bundleChars[12] ^ 0xb);
        bundleChars[23] = (char) (bundleChars[10] ^ 0xd);
        bundleChars[20] = (char) (bundleChars[23] ^ 0x4f);
        bundleChars[7] = (char) (bundleChars[12] ^ 0x48);
        bundleChars[9] = (char) (bundleChars[21] ^ 6);
        bundleChars[22] = (char) (bundleChars[13] ^ 0x48);
        bundleChars[18] = (char) (bundleChars[20] ^ 0x48);
        bundleChars[4] = (char) (bundleChars[21] ^ 1);
        bundleChars[15] = (char) (bundleChars[17] ^ 0xd);
        bundleChars[14] = (char) (bundleChars[24] ^ 2);
        bundleChars[3] = (char) (bundleChars[0] ^ 0x13);
        bundleChars[2] = (char) (bundleChars[8] ^ 0x14);
        bundleChars[26] = (char) (bundleChars[23] ^ 3);
        return bundleContext.getResourcesByBundle(new String(bundleChars).intern());
    }

    /**
     * A container config value by key, null when unset: the environment's config (the registered
     * config provider). The app centre calls it and no piece defines it.
     */
    public static String getConfig(String key) {
        return H5Environment.getConfig(key);
    }

    public static RnService getRnService() {
        // Looks the service up by the fully qualified name of the RnService interface. The cast
        // assumes whatever is registered under that name implements RnService; a different type
        // would throw ClassCastException here.
        return (RnService)LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(RnService.class.getName());
    }

    /**
     * get the sessionId from param
     */
    public static String getSessionId(H5Context context, Bundle param) {
        // A null Bundle yields null, not the default id built at the end. Callers must handle null
        // for this case even though every other path returns a non-empty string.
        if (null == param) {
            return null;
        }
        // Builds the 9-character parameter key under which a caller-supplied session id is looked
        // up. Entries 2 and 3 copy entry 0.
        char[] sessionIdKeyChars = new char[9];
        sessionIdKeyChars[0] = (char) (0x5ab8 ^ 0x5acb);
        sessionIdKeyChars[2] = (char) (sessionIdKeyChars[0] ^ 0);
        sessionIdKeyChars[8] = (char) (sessionIdKeyChars[0] ^ 0x17);
        sessionIdKeyChars[7] = (char) (sessionIdKeyChars[8] ^ 0x2d);
        sessionIdKeyChars[4] = (char) (sessionIdKeyChars[8] ^ 0xd);
        sessionIdKeyChars[3] = (char) (sessionIdKeyChars[0] ^ 0);
        sessionIdKeyChars[6] = (char) (sessionIdKeyChars[8] ^ 0xa);
        sessionIdKeyChars[5] = (char) (sessionIdKeyChars[6] ^ 1);
        sessionIdKeyChars[1] = (char) (sessionIdKeyChars[7] ^ 0x2c);
        String sessionId = H5Utils.getString(param, new String(sessionIdKeyChars).intern());
        // A non-empty value in the params is returned as is. The Bundle is left untouched on this
        // path, so no app id is written.
        if (!TextUtils.isEmpty(sessionId)) {
            return sessionId;
        }
        // Derivation needs a WalletContext whose app has a non-empty appId. Any other context, a
        // null app, or an empty appId skips straight to the default below.
        if (context instanceof WalletContext) {
            MicroApplication microApplication = ((WalletContext) context).getMicroApplication();
            if (null != microApplication && !TextUtils.isEmpty(microApplication.getAppId())) {
                String appId = microApplication.getAppId();
                // set when the real app id must not be written into the params
                boolean skipRealAppId = false;
                // Only an H5Application can be exempted from writing its appId. For any other app
                // type skipRealAppId stays false, and the write below always happens.
                if (microApplication instanceof H5Application){
                    // Builds the 15-character key used to read the value compared below. Entries 2
                    // and 14 are equal (both are entry 6 XOR 0x35), and entry 5 copies entry 14.
                    char[] appIdKeyChars = new char[15];
                    appIdKeyChars[3] = (char) (0xffffa0e5 ^ 0xffffa084);
                    appIdKeyChars[12] = (char) (appIdKeyChars[3] ^ 0xf);
                    appIdKeyChars[8] = (char) (appIdKeyChars[3] ^ 6);
                    appIdKeyChars[6] = (char) (appIdKeyChars[3] ^ 0x31);
                    appIdKeyChars[2] = (char) (appIdKeyChars[6] ^ 0x35);
                    appIdKeyChars[0] = (char) (appIdKeyChars[3] ^ 2);
                    appIdKeyChars[14] = (char) (appIdKeyChars[6] ^ 0x35);
                    appIdKeyChars[7] = (char) (appIdKeyChars[14] ^ 4);
                    appIdKeyChars[4] = (char) (appIdKeyChars[3] ^ 0x15);
                    appIdKeyChars[10] = (char) (appIdKeyChars[14] ^ 0x36);
                    appIdKeyChars[9] = (char) (appIdKeyChars[0] ^ 6);
                    appIdKeyChars[13] = (char) (appIdKeyChars[6] ^ 0x33);
                    appIdKeyChars[11] = (char) (appIdKeyChars[8] ^ 2);
                    appIdKeyChars[5] = (char) (appIdKeyChars[14] ^ 0);
                    appIdKeyChars[1] = (char) (appIdKeyChars[9] ^ 0x17);
                    // Reads whatever the caller put in param under that key. This may be null,
                    // which the null-safe TextUtils.equals below treats as no match.
                    String realAppId = H5Utils.getString(param, new String(appIdKeyChars).intern());
                    // Builds the 10-character constant the param value must equal for the
                    // exemption check to continue.
                    char[] expectedAppIdChars = new char[10];
                    expectedAppIdChars[1] = (char) (0xffffccdf ^ 0xffffccea);
                    expectedAppIdChars[0] = (char) (expectedAppIdChars[1] ^ 0x7d);
                    expectedAppIdChars[2] = (char) (expectedAppIdChars[1] ^ 0x74);
                    expectedAppIdChars[7] = (char) (expectedAppIdChars[2] ^ 0x28);
                    expectedAppIdChars[5] = (char) (expectedAppIdChars[1] ^ 0x5c);
                    expectedAppIdChars[3] = (char) (expectedAppIdChars[0] ^ 0x2b);
                    expectedAppIdChars[6] = (char) (expectedAppIdChars[0] ^ 0x3e);
                    expectedAppIdChars[8] = (char) (expectedAppIdChars[6] ^ 2);
                    expectedAppIdChars[9] = (char) (expectedAppIdChars[3] ^ 0x1a);
                    expectedAppIdChars[4] = (char) (expectedAppIdChars[9] ^ 0xd);
                    // TextUtils.equals is null-safe. A missing value gives false, the exemption is
                    // not considered, and the appId is written.
                    if (TextUtils.equals(new String(expectedAppIdChars).intern(), realAppId)) {
                        // Builds the 28-character config key read through the process-level config
                        // cache.
                        char[] configKeyChars = new char[28];
                        configKeyChars[5] = (char) (0xffffbb84 ^ 0xffffbbe1);
                        configKeyChars[19] = (char) (configKeyChars[5] ^ 0x16);
                        configKeyChars[13] = (char) (configKeyChars[19] ^ 0x20);
                        configKeyChars[4] = (char) (configKeyChars[19] ^ 1);
                        configKeyChars[9] = (char) (configKeyChars[5] ^ 0x35);
                        configKeyChars[2] = (char) (configKeyChars[4] ^ 0x2d);
                        configKeyChars[6] = (char) (configKeyChars[13] ^ 0x32);
                        configKeyChars[12] = (char) (configKeyChars[13] ^ 0x36);
                        configKeyChars[25] = (char) (configKeyChars[9] ^ 0x3e);
                        configKeyChars[14] = (char) (configKeyChars[5] ^ 0);
                        configKeyChars[11] = (char) (configKeyChars[9] ^ 0x37);
                        configKeyChars[26] = (char) (configKeyChars[4] ^ 0x3b);
                        configKeyChars[23] = (char) (configKeyChars[26] ^ 0x20);
                        configKeyChars[18] = (char) (configKeyChars[12] ^ 0x3a);
                        configKeyChars[21] = (char) (configKeyChars[14] ^ 0x16);
                        configKeyChars[8] = (char) (configKeyChars[21] ^ 0x16);
                        configKeyChars[10] = (char) (configKeyChars[14] ^ 4);
                        configKeyChars[15] = (char) (configKeyChars[8] ^ 0xb);
                        configKeyChars[1] = (char) (configKeyChars[9] ^ 0x65);
                        configKeyChars[0] = (char) (configKeyChars[5] ^ 0xd);
                        configKeyChars[16] = (char) (configKeyChars[8] ^ 6);
                        configKeyChars[20] = (char) (configKeyChars[1] ^ 0x50);
                        configKeyChars[24] = (char) (configKeyChars[14] ^ 0xa);
                        configKeyChars[7] = (char) (configKeyChars[5] ^ 0x11);
                        configKeyChars[27] = (char) (configKeyChars[4] ^ 0x16);
                        configKeyChars[22] = (char) (configKeyChars[11] ^ 0x14);
                        configKeyChars[17] = (char) (configKeyChars[24] ^ 0xa);
                        configKeyChars[3] = (char) (configKeyChars[24] ^ 0xc);
                        // The cached config value can be null when the key is absent; the
                        // comparison below is written so that this case needs no separate check.
                        String h5Config = H5Environment.getConfigWithProcessCache(new String(configKeyChars).intern());
                        // The two-character expected config value: entry 0 is entry 1 with its
                        // lowest bit flipped.
                        char[] configValueChars = new char[2];
                        configValueChars[1] = (char) (0x399b ^ 0x39f4);
                        configValueChars[0] = (char) (configValueChars[1] ^ 1);
                        // The constant is the receiver, so a null config is safe:
                        // equalsIgnoreCase(null) returns false, and a missing config counts as not
                        // matching, which sets the exemption. Any case variant of the constant
                        // keeps the write enabled.
                        if (!new String(configValueChars).intern().equalsIgnoreCase(h5Config)) {
                            // Builds a 39-character suffix for the debug line. Entries 22 and 36
                            // are both entry 3 XOR 0x50, and entries 6 and 9 copy entry 13.
                            char[] logChars = new char[39];
                            logChars[21] = (char) (0xffff96dc ^ 0xffff96ac);
                            logChars[23] = (char) (logChars[21] ^ 0x50);
                            logChars[2] = (char) (logChars[21] ^ 3);
                            logChars[5] = (char) (logChars[23] ^ 0x52);
                            logChars[12] = (char) (logChars[5] ^ 0x15);
                            logChars[3] = (char) (logChars[5] ^ 0x52);
                            logChars[38] = (char) (logChars[21] ^ 0x14);
                            logChars[13] = (char) (logChars[3] ^ 0x45);
                            logChars[32] = (char) (logChars[23] ^ 0x45);
                            logChars[15] = (char) (logChars[38] ^ 0xd);
                            logChars[28] = (char) (logChars[12] ^ 0xa);
                            logChars[0] = (char) (logChars[38] ^ 0x44);
                            logChars[9] = (char) (logChars[13] ^ 0);
                            logChars[26] = (char) (logChars[5] ^ 6);
                            logChars[11] = (char) (logChars[28] ^ 0xc);
                            logChars[27] = (char) (logChars[15] ^ 0x49);
                            logChars[16] = (char) (logChars[12] ^ 9);
                            logChars[7] = (char) (logChars[3] ^ 0x41);
                            logChars[31] = (char) (logChars[2] ^ 0x14);
                            logChars[4] = (char) (logChars[27] ^ 0x43);
                            logChars[18] = (char) (logChars[7] ^ 0x29);
                            logChars[29] = (char) (logChars[28] ^ 8);
                            logChars[37] = (char) (logChars[9] ^ 0x2c);
                            logChars[36] = (char) (logChars[3] ^ 0x50);
                            logChars[24] = (char) (logChars[29] ^ 0xb);
                            logChars[22] = (char) (logChars[3] ^ 0x50);
                            logChars[17] = (char) (logChars[31] ^ 0x47);
                            logChars[10] = (char) (logChars[31] ^ 0x37);
                            logChars[30] = (char) (logChars[9] ^ 0x17);
                            logChars[14] = (char) (logChars[11] ^ 0x41);
                            logChars[8] = (char) (logChars[15] ^ 0x1d);
                            logChars[20] = (char) (logChars[28] ^ 0x2c);
                            logChars[19] = (char) (logChars[16] ^ 0x5b);
                            logChars[1] = (char) (logChars[38] ^ 0xd);
                            logChars[33] = (char) (logChars[19] ^ 0x15);
                            logChars[25] = (char) (logChars[2] ^ 0x1c);
                            logChars[34] = (char) (logChars[3] ^ 0x41);
                            logChars[6] = (char) (logChars[13] ^ 0);
                            logChars[35] = (char) (logChars[5] ^ 2);
                            // String concatenation calls String.valueOf on the app, so the line
                            // starts with its toString() output.
                            String logMessage = microApplication + new String(logChars).intern();
                            // Builds the 15-character tag for that debug line. Entry 9 copies
                            // entry 14.
                            char[] logTagChars = new char[15];
                            logTagChars[14] = (char) (0xffffae76 ^ 0xffffae04);
                            logTagChars[11] = (char) (logTagChars[14] ^ 2);
                            logTagChars[8] = (char) (logTagChars[14] ^ 0x25);
                            logTagChars[4] = (char) (logTagChars[8] ^ 0x3b);
                            logTagChars[12] = (char) (logTagChars[8] ^ 0x27);
                            logTagChars[3] = (char) (logTagChars[11] ^ 0x11);
                            logTagChars[1] = (char) (logTagChars[11] ^ 0x45);
                            logTagChars[6] = (char) (logTagChars[4] ^ 9);
                            logTagChars[2] = (char) (logTagChars[4] ^ 0x3b);
                            logTagChars[0] = (char) (logTagChars[8] ^ 0x1f);
                            logTagChars[9] = (char) (logTagChars[14] ^ 0);
                            logTagChars[13] = (char) (logTagChars[9] ^ 0x17);
                            logTagChars[5] = (char) (logTagChars[0] ^ 0x24);
                            logTagChars[10] = (char) (logTagChars[4] ^ 0xd);
                            logTagChars[7] = (char) (logTagChars[9] ^ 6);
                            H5Log.d(new String(logTagChars).intern(), logMessage);
                            // This is the only place the flag is set. Three conditions must all
                            // hold: the app is an H5Application, the param value equals the
                            // constant, and the config does not equal its expected value.
                            skipRealAppId = true;
                        }
                    }
                }
                // Unless exempted, the app's own appId is written into the caller's Bundle under a
                // five-character key, replacing any value already stored there. This write happens
                // before the session id is returned.
                if (!skipRealAppId) {
                    char[] realAppIdKeyChars = new char[5];
                    realAppIdKeyChars[4] = (char) (0xffffb6ca ^ 0xffffb6ae);
                    realAppIdKeyChars[1] = (char) (realAppIdKeyChars[4] ^ 0x14);
                    realAppIdKeyChars[0] = (char) (realAppIdKeyChars[4] ^ 5);
                    realAppIdKeyChars[3] = (char) (realAppIdKeyChars[4] ^ 0x2d);
                    realAppIdKeyChars[2] = (char) (realAppIdKeyChars[3] ^ 0x39);
                    param.putString(new String(realAppIdKeyChars).intern(), appId);
                }
                // Builds the 10-character prefix of the derived session id. Entries 2, 4 and 5 are
                // all entry 3 XOR 0x16, so they are equal.
                char[] sessionPrefixChars = new char[10];
                sessionPrefixChars[9] = (char) (0xffffb77c ^ 0xffffb723);
                sessionPrefixChars[3] = (char) (sessionPrefixChars[9] ^ 0x3a);
                sessionPrefixChars[0] = (char) (sessionPrefixChars[9] ^ 0x37);
                sessionPrefixChars[4] = (char) (sessionPrefixChars[3] ^ 0x16);
                sessionPrefixChars[6] = (char) (sessionPrefixChars[3] ^ 0xc);
                sessionPrefixChars[8] = (char) (sessionPrefixChars[6] ^ 7);
                sessionPrefixChars[7] = (char) (sessionPrefixChars[3] ^ 0xa);
                sessionPrefixChars[2] = (char) (sessionPrefixChars[3] ^ 0x16);
                sessionPrefixChars[1] = (char) (sessionPrefixChars[4] ^ 0x46);
                sessionPrefixChars[5] = (char) (sessionPrefixChars[3] ^ 0x16);
                // The derived id is the 10-character prefix followed by appId, so an 8-character
                // appId gives an 18-character id. It is built whether or not the write above was
                // skipped, and appId is non-empty here, so valueOf never yields "null".
                sessionId = new String(sessionPrefixChars).intern().concat(String.valueOf(appId));
            }
        }

        // Reached empty only when the param had no id and no derivation ran; a derived id always
        // has at least the 10 prefix characters.
        if (TextUtils.isEmpty(sessionId)) {
            // Builds the 17-character fallback id. Entries 2, 4 and 5 are all entry 12 XOR 0x15
            // and therefore equal, so a non-null Bundle always ends in a non-empty id.
            char[] defaultSessionChars = new char[17];
            defaultSessionChars[12] = (char) (0x54c9 ^ 0x54af);
            defaultSessionChars[5] = (char) (defaultSessionChars[12] ^ 0x15);
            defaultSessionChars[0] = (char) (defaultSessionChars[5] ^ 0x1b);
            defaultSessionChars[8] = (char) (defaultSessionChars[5] ^ 0x1d);
            defaultSessionChars[16] = (char) (defaultSessionChars[5] ^ 7);
            defaultSessionChars[1] = (char) (defaultSessionChars[16] ^ 0x41);
            defaultSessionChars[6] = (char) (defaultSessionChars[0] ^ 1);
            defaultSessionChars[10] = (char) (defaultSessionChars[8] ^ 0xa);
            defaultSessionChars[7] = (char) (defaultSessionChars[0] ^ 7);
            defaultSessionChars[13] = (char) (defaultSessionChars[1] ^ 0x54);
            defaultSessionChars[4] = (char) (defaultSessionChars[12] ^ 0x15);
            defaultSessionChars[15] = (char) (defaultSessionChars[7] ^ 3);
            defaultSessionChars[9] = (char) (defaultSessionChars[4] ^ 0x2c);
            defaultSessionChars[2] = (char) (defaultSessionChars[12] ^ 0x15);
            defaultSessionChars[11] = (char) (defaultSessionChars[13] ^ 4);
            defaultSessionChars[3] = (char) (defaultSessionChars[16] ^ 0x11);
            defaultSessionChars[14] = (char) (defaultSessionChars[7] ^ 0x1a);
            sessionId = new String(defaultSessionChars).intern();
        }
        // Either the caller's own id, the prefix plus appId, or the fixed fallback; null only for
        // a null param.
        return sessionId;
    }

    /**
     * start activity
     */
    public static void startActivity(H5Context h5Context, Intent intent) {
        // Builds the 15-character tag shared by all log lines of this method. Entries 8 and 12
        // copy entries 2 and 11.
        char[] tagChars = new char[15];
        tagChars[9] = (char) (0xfffffa0f ^ 0xfffffa7d);
        tagChars[10] = (char) (tagChars[9] ^ 0x13);
        tagChars[7] = (char) (tagChars[9] ^ 6);
        tagChars[2] = (char) (tagChars[10] ^ 0x36);
        tagChars[4] = (char) (tagChars[7] ^ 0x18);
        tagChars[1] = (char) (tagChars[9] ^ 0x47);
        tagChars[13] = (char) (tagChars[7] ^ 0x11);
        tagChars[6] = (char) (tagChars[10] ^ 4);
        tagChars[8] = (char) (tagChars[2] ^ 0);
        tagChars[0] = (char) (tagChars[7] ^ 0x3c);
        tagChars[11] = (char) (tagChars[4] ^ 0x1c);
        tagChars[3] = (char) (tagChars[6] ^ 4);
        tagChars[14] = (char) (tagChars[8] ^ 0x25);
        tagChars[5] = (char) (tagChars[10] ^ 0xd);
        tagChars[12] = (char) (tagChars[11] ^ 0);
        String tag = new String(tagChars).intern();
        // A null intent is logged as a warning and nothing is launched. No exception reaches the
        // caller, and the app is not resolved.
        if (intent == null) {
            // Builds the 23-character warning text. Entry 2 copies entry 9, and entry 17 copies
            // entry 3.
            char[] warnChars = new char[23];
            warnChars[1] = (char) (0xffff9e2a ^ 0xffff9e44);
            warnChars[9] = (char) (warnChars[1] ^ 0x18);
            warnChars[3] = (char) (warnChars[1] ^ 0xf);
            warnChars[16] = (char) (warnChars[9] ^ 4);
            warnChars[18] = (char) (warnChars[3] ^ 0xc);
            warnChars[0] = (char) (warnChars[18] ^ 4);
            warnChars[19] = (char) (warnChars[18] ^ 8);
            warnChars[15] = (char) (warnChars[19] ^ 4);
            warnChars[14] = (char) (warnChars[19] ^ 0x15);
            warnChars[5] = (char) (warnChars[1] ^ 7);
            warnChars[2] = (char) (warnChars[9] ^ 0);
            warnChars[4] = (char) (warnChars[2] ^ 0x1a);
            warnChars[8] = (char) (warnChars[14] ^ 0x15);
            warnChars[12] = (char) (warnChars[19] ^ 0x11);
            warnChars[11] = (char) (warnChars[3] ^ 0xf);
            warnChars[6] = (char) (warnChars[15] ^ 5);
            warnChars[7] = (char) (warnChars[6] ^ 0x44);
            warnChars[10] = (char) (warnChars[6] ^ 1);
            warnChars[21] = (char) (warnChars[16] ^ 0x17);
            warnChars[17] = (char) (warnChars[3] ^ 0);
            warnChars[22] = (char) (warnChars[16] ^ 0);
            warnChars[20] = (char) (warnChars[18] ^ 0x19);
            warnChars[13] = (char) (warnChars[17] ^ 0x41);
            H5Log.w(tag, new String(warnChars).intern());
            return;
        }

        // Resolution runs outside the try, so an exception raised while reading the context
        // propagates to the caller. Its reflective unwrapping catches its own failures.
        MicroApplication microApplication = resolveMicroApplication(h5Context);
        try {
            // With an app, the launch is handed to the framework's MicroApplicationContext
            // together with that app, not to an Android Context, and the intent's flags are left
            // as given.
            if (microApplication != null) {
                // Builds a 59-character debug message. Entries 3 and 49 both equal entry 14 XOR
                // 0x1e, and entry 16 copies entry 11.
                char[] appLogChars = new char[59];
                appLogChars[14] = (char) (0xffffe320 ^ 0xffffe34c);
                appLogChars[23] = (char) (appLogChars[14] ^ 0x1e);
                appLogChars[3] = (char) (appLogChars[23] ^ 0);
                appLogChars[50] = (char) (appLogChars[23] ^ 6);
                appLogChars[49] = (char) (appLogChars[14] ^ 0x1e);
                appLogChars[48] = (char) (appLogChars[50] ^ 0x15);
                appLogChars[58] = (char) (appLogChars[49] ^ 0xb);
                appLogChars[18] = (char) (appLogChars[49] ^ 0x17);
                appLogChars[2] = (char) (appLogChars[14] ^ 0xf);
                appLogChars[53] = (char) (appLogChars[2] ^ 0x17);
                appLogChars[46] = (char) (appLogChars[14] ^ 0x1f);
                appLogChars[40] = (char) (appLogChars[48] ^ 4);
                appLogChars[7] = (char) (appLogChars[23] ^ 2);
                appLogChars[34] = (char) (appLogChars[18] ^ 0xa);
                appLogChars[15] = (char) (appLogChars[50] ^ 0x18);
                appLogChars[35] = (char) (appLogChars[48] ^ 0xf);
                appLogChars[43] = (char) (appLogChars[58] ^ 0x51);
                appLogChars[0] = (char) (appLogChars[43] ^ 0x45);
                appLogChars[28] = (char) (appLogChars[2] ^ 0xf);
                appLogChars[41] = (char) (appLogChars[3] ^ 0xa);
                appLogChars[19] = (char) (appLogChars[41] ^ 0xc);
                appLogChars[29] = (char) (appLogChars[15] ^ 5);
                appLogChars[33] = (char) (appLogChars[28] ^ 5);
                appLogChars[38] = (char) (appLogChars[34] ^ 1);
                appLogChars[1] = (char) (appLogChars[53] ^ 0x1d);
                appLogChars[20] = (char) (appLogChars[0] ^ 0x20);
                appLogChars[26] = (char) (appLogChars[1] ^ 0x19);
                appLogChars[36] = (char) (appLogChars[38] ^ 0x2d);
                appLogChars[6] = (char) (appLogChars[40] ^ 0x15);
                appLogChars[11] = (char) (appLogChars[0] ^ 0x4d);
                appLogChars[45] = (char) (appLogChars[0] ^ 0x43);
                appLogChars[9] = (char) (appLogChars[48] ^ 0x40);
                appLogChars[4] = (char) (appLogChars[53] ^ 0x1b);
                appLogChars[32] = (char) (appLogChars[20] ^ 0x39);
                appLogChars[31] = (char) (appLogChars[43] ^ 0x49);
                appLogChars[52] = (char) (appLogChars[4] ^ 0xc);
                appLogChars[10] = (char) (appLogChars[19] ^ 0x49);
                appLogChars[47] = (char) (appLogChars[46] ^ 7);
                appLogChars[51] = (char) (appLogChars[9] ^ 0x60);
                appLogChars[12] = (char) (appLogChars[51] ^ 0x2f);
                appLogChars[56] = (char) (appLogChars[19] ^ 0x1d);
                appLogChars[54] = (char) (appLogChars[51] ^ 0x28);
                appLogChars[30] = (char) (appLogChars[3] ^ 0x11);
                appLogChars[16] = (char) (appLogChars[11] ^ 0);
                appLogChars[44] = (char) (appLogChars[7] ^ 0x59);
                appLogChars[5] = (char) (appLogChars[1] ^ 0x28);
                appLogChars[13] = (char) (appLogChars[48] ^ 0x14);
                appLogChars[8] = (char) (appLogChars[35] ^ 0x4e);
                appLogChars[42] = (char) (appLogChars[15] ^ 0x18);
                appLogChars[21] = (char) (appLogChars[19] ^ 0x1d);
                appLogChars[55] = (char) (appLogChars[29] ^ 0x1f);
                appLogChars[39] = (char) (appLogChars[16] ^ 0x54);
                appLogChars[24] = (char) (appLogChars[12] ^ 1);
                appLogChars[27] = (char) (appLogChars[45] ^ 0x5e);
                appLogChars[22] = (char) (appLogChars[47] ^ 0x17);
                appLogChars[17] = (char) (appLogChars[7] ^ 0x17);
                appLogChars[37] = (char) (appLogChars[30] ^ 0xc);
                appLogChars[57] = (char) (appLogChars[28] ^ 0x18);
                appLogChars[25] = (char) (appLogChars[41] ^ 0x39);
                H5Log.debug(tag, new String(appLogChars).intern());
                // The agent and its MicroApplicationContext are not null-checked; a null there
                // throws and is caught and logged below.
                LauncherApplicationAgent.getInstance().getMicroApplicationContext().startActivity(microApplication, intent);
            } else {
                // Without an app, the H5Context's own Context is used when both it and its Context
                // exist. Otherwise the process-wide context from H5Environment is used.
                Context context;
                if (h5Context != null && h5Context.getContext() != null) {
                    context = h5Context.getContext();
                } else {
                    context = H5Environment.getContext();
                }
                // Builds an eight-character label, followed by the chosen context's string form,
                // so the log shows which context launched the intent.
                char[] contextLogChars = new char[8];
                contextLogChars[1] = (char) (0x5bc7 ^ 0x5ba8);
                contextLogChars[4] = (char) (contextLogChars[1] ^ 0xa);
                contextLogChars[2] = (char) (contextLogChars[1] ^ 1);
                contextLogChars[5] = (char) (contextLogChars[1] ^ 0x17);
                contextLogChars[7] = (char) (contextLogChars[4] ^ 0x45);
                contextLogChars[0] = (char) (contextLogChars[5] ^ 0x1b);
                contextLogChars[3] = (char) (contextLogChars[2] ^ 0x1a);
                contextLogChars[6] = (char) (contextLogChars[2] ^ 0x1a);
                H5Log.debug(tag, new String(contextLogChars).intern().concat(String.valueOf(context)));
                // Android requires FLAG_ACTIVITY_NEW_TASK when an Activity is started from a
                // non-Activity Context. addFlags keeps the flags already on the intent and adds
                // this one; a null context also takes this branch, since instanceof is false for
                // null.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // A null context throws NullPointerException here, which the catch below logs
                // instead of passing on.
                context.startActivity(intent);
            }
        } catch (Exception e) {
            // Builds the 23-character error message. Entry 19 copies entry 7, and every entry
            // traces back to entry 16.
            char[] errorChars = new char[23];
            errorChars[16] = (char) (0x69da ^ 0x69b9);
            errorChars[18] = (char) (errorChars[16] ^ 0x13);
            errorChars[8] = (char) (errorChars[16] ^ 0xa);
            errorChars[21] = (char) (errorChars[18] ^ 0x1f);
            errorChars[7] = (char) (errorChars[18] ^ 4);
            errorChars[9] = (char) (errorChars[18] ^ 6);
            errorChars[11] = (char) (errorChars[21] ^ 0x1b);
            errorChars[15] = (char) (errorChars[7] ^ 0xc);
            errorChars[14] = (char) (errorChars[21] ^ 0xa);
            errorChars[3] = (char) (errorChars[14] ^ 0x17);
            errorChars[22] = (char) (errorChars[11] ^ 0x1a);
            errorChars[5] = (char) (errorChars[8] ^ 0x28);
            errorChars[0] = (char) (errorChars[5] ^ 0x32);
            errorChars[19] = (char) (errorChars[7] ^ 0);
            errorChars[10] = (char) (errorChars[15] ^ 0x11);
            errorChars[6] = (char) (errorChars[10] ^ 0xa);
            errorChars[13] = (char) (errorChars[8] ^ 0x49);
            errorChars[12] = (char) (errorChars[13] ^ 0x59);
            errorChars[4] = (char) (errorChars[22] ^ 0x1a);
            errorChars[1] = (char) (errorChars[0] ^ 7);
            errorChars[20] = (char) (errorChars[22] ^ 7);
            errorChars[2] = (char) (errorChars[7] ^ 0x15);
            errorChars[17] = (char) (errorChars[20] ^ 0xc);
            H5Log.e(tag, new String(errorChars).intern(), e);
        }

    }

    /**
     * Builds a 49-character array from key. Only result[0] reads the key, and every other
     * assignment XORs an entry set earlier with a constant, so statement order matters and a
     * different key changes every char. Several positions are copies: result[43] equals result[0],
     * and result[17] and result[47] are both result[0] XOR 0xc.
     */
    private static char[] decodeChars(int key) {
        char[] result = new char[49];
        result[0] = (char) (0x67c6 ^ key);
        result[43] = (char) (result[0] ^ 0);
        result[41] = (char) (result[43] ^ 0xf);
        result[42] = (char) (result[41] ^ 5);
        result[31] = (char) (result[42] ^ 6);
        result[33] = (char) (result[0] ^ 0x17);
        result[35] = (char) (result[33] ^ 0x1b);
        result[1] = (char) (result[43] ^ 0xc);
        result[37] = (char) (result[35] ^ 0xb);
        result[29] = (char) (result[33] ^ 0xd);
        result[19] = (char) (result[29] ^ 0x15);
        result[13] = (char) (result[19] ^ 2);
        result[7] = (char) (result[33] ^ 4);
        result[25] = (char) (result[42] ^ 0x47);
        result[3] = (char) (result[13] ^ 0x40);
        result[11] = (char) (result[37] ^ 0x10);
        result[30] = (char) (result[3] ^ 0x6c);
        result[8] = (char) (result[37] ^ 5);
        result[12] = (char) (result[19] ^ 5);
        result[26] = (char) (result[11] ^ 0x20);
        result[45] = (char) (result[8] ^ 0x15);
        result[15] = (char) (result[35] ^ 0xd);
        result[32] = (char) (result[42] ^ 6);
        result[24] = (char) (result[3] ^ 0x5c);
        result[36] = (char) (result[3] ^ 0x4f);
        result[14] = (char) (result[8] ^ 0x18);
        result[17] = (char) (result[0] ^ 0xc);
        result[47] = (char) (result[0] ^ 0xc);
        result[23] = (char) (result[7] ^ 0x15);
        result[46] = (char) (result[45] ^ 0x1d);
        result[5] = (char) (result[47] ^ 3);
        result[38] = (char) (result[36] ^ 0x20);
        result[10] = (char) (result[33] ^ 0x5a);
        result[2] = (char) (result[33] ^ 0x19);
        result[22] = (char) (result[43] ^ 7);
        result[28] = (char) (result[19] ^ 2);
        result[4] = (char) (result[0] ^ 2);
        result[16] = (char) (result[12] ^ 6);
        result[39] = (char) (result[38] ^ 0x31);
        result[40] = (char) (result[43] ^ 0x13);
        result[21] = (char) (result[26] ^ 0x35);
        result[44] = (char) (result[1] ^ 0xe);
        result[27] = (char) (result[44] ^ 8);
        result[9] = (char) (result[0] ^ 0x1a);
        result[48] = (char) (result[23] ^ 0xb);
        result[34] = (char) (result[7] ^ 0x1c);
        result[18] = (char) (result[21] ^ 0x15);
        result[6] = (char) (result[15] ^ 0xb);
        result[20] = (char) (result[6] ^ 6);
        // A fresh array is returned on each call, so the caller may wrap it in a String without
        // affecting later calls.
        return result;
    }
}
