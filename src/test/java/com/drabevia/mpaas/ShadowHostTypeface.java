package com.drabevia.mpaas;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyTypeface;

/**
 * Host shadow (robolectric.properties): the app's font assets are named by hidden strings, so
 * this build cannot ship them; the host renders such a face as a plain typeface of that asset
 * path, as a device that has the font would load it. Assets that exist load as before.
 */
@Implements(value = Typeface.class, isInAndroidSdk = false)
public class ShadowHostTypeface extends ShadowLegacyTypeface {

    @Implementation
    protected static Typeface createFromAsset(AssetManager mgr, String path) {
        try {
            return ShadowLegacyTypeface.createFromAsset(mgr, path);
        } catch (RuntimeException notFound) {
            return createUnderlyingTypeface(path, Typeface.NORMAL);
        }
    }
}
