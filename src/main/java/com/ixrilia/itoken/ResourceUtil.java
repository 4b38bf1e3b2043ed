/*
 * Resolves Android resource ids by type and name, using a context that setContext stores
 * statically.
 */
package com.ixrilia.itoken;

import android.content.Context;

public class ResourceUtil {
    private static Context context;

    /**
     * setContext must run first, or this throws NullPointerException. Android's getIdentifier
     * returns 0 when no resource matches.
     */
    public static int getResourceId(String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static void setContext(Context c) {
        context = c;
    }
}
