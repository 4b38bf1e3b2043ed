/*
 * Resolves a layout resource id for a biometric type. It builds a resource name from a native
 * string plus the type number, looks that name up, and falls back to a default layout when nothing
 * matches.
 */
package com.drabelio.android.phone.zbehavior.ui;

import android.content.Context;
import android.text.TextUtils;

import com.drabelio.android.phone.zbehavior.ZR;

import strings.NativeBridge;

public class UIFacade {

    private static String resourcePackage;

    /**
     * Looks in resourcePackage when it is set and non-empty, otherwise in the context's own
     * package. getIdentifier returns 0 when no resource matches.
     */
    private static int getIdentifier2(Context ctx, String name, String defType) {
        String packageName = resourcePackage;
        if (TextUtils.isEmpty(packageName)) {
            packageName = ctx.getPackageName();
        }
        return ctx.getResources().getIdentifier(name, defType, packageName);
    }

    public static int getLayoutId(Context ctx, int bioMetricType) {
        int id = getIdentifier2(ctx, NativeBridge.getString(40237) + bioMetricType, NativeBridge.getString(40238));
        // A zero id means no match, so callers always get a usable layout id.
        return id == 0 ? ZR.layout.default_layout : id;
    }
}
