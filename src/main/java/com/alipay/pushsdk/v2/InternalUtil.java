/*
 * Sends a registration token to a service inside the calling app itself. The intent action is the
 * app's package name followed by a fixed suffix computed at runtime, and the token travels under
 * an extra key computed the same way. The intent is limited to the app's own package, tagged with
 * the package name as a category, and started through OreoServiceUnlimited.
 */
package com.alipay.pushsdk.v2;

import android.content.Context;
import android.content.Intent;

import com.alipay.pushsdk.content.OreoServiceUnlimited;

public class InternalUtil {

    /**
     * The context is used for the package name and to start the service; the token is not checked
     * here and goes into the extra as given.
     */
    public static void notifyRegistrationToken(Context context, String token) {
        String pkgName = context.getPackageName();
        // The action suffix is assembled character by character at runtime
        char[] actionChars = new char[28];
        // Each later element is derived from a constant or from an element already set, so the
        // assignments must stay in this order; moving one above its source would read an unset
        // zero char.
        actionChars[22] = (char) (0x4b95 ^ 0x4bdc);
        actionChars[1] = (char) (actionChars[22] ^ 0x39);
        actionChars[21] = (char) (actionChars[22] ^ 0x1d);
        actionChars[17] = (char) (actionChars[22] ^ 0x1a);
        actionChars[19] = (char) (actionChars[22] ^ 0x1b);
        actionChars[27] = (char) (actionChars[1] ^ 0x34);
        actionChars[3] = (char) (actionChars[21] ^ 0x27);
        actionChars[5] = (char) (actionChars[17] ^ 0x7d);
        actionChars[7] = (char) (actionChars[27] ^ 0x27);
        actionChars[12] = (char) (actionChars[1] ^ 0x5e);
        actionChars[14] = (char) (actionChars[22] ^ 0xc);
        actionChars[2] = (char) (actionChars[14] ^ 0x30);
        actionChars[25] = (char) (actionChars[27] ^ 0x1b);
        actionChars[9] = (char) (actionChars[7] ^ 0xa);
        actionChars[0] = (char) (actionChars[3] ^ 0x5d);
        actionChars[11] = (char) (actionChars[19] ^ 0x3c);
        actionChars[8] = (char) (actionChars[25] ^ 0x2b);
        actionChars[4] = (char) (actionChars[3] ^ 0x1b);
        actionChars[24] = (char) (actionChars[1] ^ 0x3e);
        actionChars[10] = (char) (actionChars[11] ^ 1);
        actionChars[26] = (char) (actionChars[27] ^ 0xd);
        actionChars[6] = (char) (actionChars[1] ^ 0x11);
        actionChars[23] = (char) (actionChars[3] ^ 0x3c);
        actionChars[13] = (char) (actionChars[19] ^ 0);
        actionChars[16] = (char) (actionChars[4] ^ 0x21);
        actionChars[20] = (char) (actionChars[17] ^ 0x12);
        actionChars[18] = (char) (actionChars[22] ^ 0x1d);
        actionChars[15] = (char) (actionChars[8] ^ 0x33);
        // Prefixing the package name gives every host app its own action string.
        StringBuilder action = new StringBuilder(pkgName);
        action.append(new String(actionChars).intern());
        Intent intent = new Intent(action.toString());
        // Restricting the package keeps the intent from resolving to components in other apps.
        intent.setPackage(pkgName);
        // The extra key is assembled the same way
        char[] extraKeyChars = new char[12];
        // The same ordering rule holds: every element after this one depends on one assigned above
        // it.
        extraKeyChars[7] = (char) (0xffffbdbc ^ 0xffffbdc8);
        extraKeyChars[1] = (char) (extraKeyChars[7] ^ 1);
        extraKeyChars[4] = (char) (extraKeyChars[1] ^ 0x2a);
        extraKeyChars[0] = (char) (extraKeyChars[1] ^ 5);
        extraKeyChars[6] = (char) (extraKeyChars[1] ^ 0x11);
        extraKeyChars[11] = (char) (extraKeyChars[0] ^ 0x1e);
        extraKeyChars[8] = (char) (extraKeyChars[0] ^ 0x1f);
        extraKeyChars[2] = (char) (extraKeyChars[8] ^ 0x1c);
        extraKeyChars[9] = (char) (extraKeyChars[8] ^ 4);
        extraKeyChars[5] = (char) (extraKeyChars[2] ^ 0x12);
        extraKeyChars[10] = (char) (extraKeyChars[6] ^ 1);
        extraKeyChars[3] = (char) (extraKeyChars[11] ^ 6);
        intent.putExtra(new String(extraKeyChars).intern(), token);
        // A service found through its intent filter must list this category as well as the action.
        intent.addCategory(pkgName);
        OreoServiceUnlimited.startService(context, intent);
    }

}
