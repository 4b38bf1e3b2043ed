/*
 * Stand-in for the framework's LocaleHelper: at start, applies the locale saved (as a language
 * tag) in the app's locale preferences to the application's resources.
 */
package com.alipay.mobile.framework.locale;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LocaleHelper {

    private static final String SP_NAME = "framework_locale";
    private static final String KEY_LOCALE = "locale";
    private static final LocaleHelper INSTANCE = new LocaleHelper();

    public static LocaleHelper getInstance() {
        return INSTANCE;
    }

    /** Applies the saved locale, if any; returns it, or null. */
    public Locale initSavedLocale(Context context) {
        String tag = sp(context).getString(KEY_LOCALE, null);
        if (tag == null || tag.isEmpty()) {
            return null;
        }
        Locale locale = Locale.forLanguageTag(tag);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return locale;
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
