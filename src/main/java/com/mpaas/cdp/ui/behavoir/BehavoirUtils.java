/*
 * Decides from a user-behaviour name whether a close button is needed; the name is upper-cased
 * before it is compared with the CdpBehaviorEum names and one further value.
 */
package com.mpaas.cdp.ui.behavoir;

import android.text.TextUtils;

import com.mpaas.cdp.CdpBehaviorEum;

import strings.NativeBridge;

public class BehavoirUtils {

    public static boolean isNeedCloseBotton(String userBehaviorEnum) {
        // Null or empty is the only input that yields false; every other value, matched or not,
        // reaches a return of true.
        if (TextUtils.isEmpty(userBehaviorEnum)) {
            return false;
        }
        userBehaviorEnum = userBehaviorEnum.toUpperCase();
        if (TextUtils.equals(CdpBehaviorEum.CLOSE_AFTER_SHUT.name(), userBehaviorEnum)) {
            return true;
        } else if (TextUtils.equals(CdpBehaviorEum.CLOSE_EVERYDAY_CLICK.name(), userBehaviorEnum)) {
            return true;
        } else if (TextUtils.equals(CdpBehaviorEum.CLOSE_AFTER_CLOSE.name(), userBehaviorEnum)) {
            return true;
        } else if (TextUtils.equals(NativeBridge.a(51089), userBehaviorEnum)) {
            return true;
        }

        return true;
    }
}
