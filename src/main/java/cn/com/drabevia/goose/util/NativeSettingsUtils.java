/*
 * Opens a system screen chosen by a category name. The category string is compared in turn against
 * a fixed set of names fetched from NativeBridge, each paired with an intent action also fetched
 * from NativeBridge. The first match builds the Intent, which is passed to startActivity on the
 * given Context. Two branches attach a Uri made from a NativeBridge prefix plus this app's package
 * name, so that screen targets this app. An unknown category returns false without starting
 * anything, and a match returns true once startActivity returns.
 */
package cn.com.drabevia.goose.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import strings.NativeBridge;

/**
 * 原生跳转
 */
public class NativeSettingsUtils {

    /**
     * category must be non-null because equals is called on it, and the comparison is exact and
     * case-sensitive.
     */
    public static boolean openSystemSettings(Context context, String category) {
        Intent intent = null;
        // Built on every call but attached in only one branch; the other package-scoped branch
        // builds its own Uri from a separately fetched prefix.
        Uri uri = Uri.parse(NativeBridge.getString(10244) + context.getPackageName());
        if (category.equals(NativeBridge.getString(10245))) {
            // Each branch passes only an action, so the system chooses the activity that handles
            // it; if none does, startActivity throws ActivityNotFoundException, which is not
            // caught here.
            intent = new Intent(NativeBridge.getString(10246));
        } else if (category.equals(NativeBridge.getString(10247))) {
            intent = new Intent(NativeBridge.getString(10248));
        } else if (category.equals(NativeBridge.getString(10249))) {
            intent = new Intent(NativeBridge.getString(10250));
        } else if (category.equals(NativeBridge.getString(10251))) {
            intent = new Intent(NativeBridge.getString(10252));
        } else if (category.equals(NativeBridge.getString(10253))) {
            // This branch and one later branch are the only two that carry data, which points the
            // screen at this app's package.
            intent = new Intent(NativeBridge.getString(10254), uri);
        } else if (category.equals(NativeBridge.getString(10255))) {
            intent = new Intent(NativeBridge.getString(10256));
        } else if (category.equals(NativeBridge.getString(10257))) {
            intent = new Intent(NativeBridge.getString(10258));
        } else if (category.equals(NativeBridge.getString(10259))) {
            intent = new Intent(NativeBridge.getString(10260));
        } else if (category.equals(NativeBridge.getString(10261))) {
            intent = new Intent(NativeBridge.getString(10262));
        } else if (category.equals(NativeBridge.getString(10263))) {
            intent = new Intent(NativeBridge.getString(10264));
        } else if (category.equals(NativeBridge.getString(10265))) {
            intent = new Intent(NativeBridge.getString(10266));
        } else if (category.equals(NativeBridge.getString(10267))) {
            intent = new Intent(NativeBridge.getString(10268));
        } else if (category.equals(NativeBridge.getString(10269))) {
            intent = new Intent(NativeBridge.getString(10270));
        } else if (category.equals(NativeBridge.getString(10271))) {
            intent = new Intent(NativeBridge.getString(10272));
        } else if (category.equals(NativeBridge.getString(10273))) {
            intent = new Intent(NativeBridge.getString(10274));
        } else if (category.equals(NativeBridge.getString(10275))) {
            intent = new Intent(NativeBridge.getString(10276));
        } else if (category.equals(NativeBridge.getString(10277))) {
            intent = new Intent(NativeBridge.getString(10278));
        } else if (category.equals(NativeBridge.getString(10279))) {
            intent = new Intent(NativeBridge.getString(10280));
        } else if (category.equals(NativeBridge.getString(10281))) {
            intent = new Intent(NativeBridge.getString(10282));
        } else if (category.equals(NativeBridge.getString(10283))) {
            intent = new Intent(NativeBridge.getString(10284));
        } else if (category.equals(NativeBridge.getString(10285))) {
            intent = new Intent(NativeBridge.getString(10286));
        } else if (category.equals(NativeBridge.getString(10287))) {
            intent = new Intent(NativeBridge.getString(10288));
        } else if (category.equals(NativeBridge.getString(10289))) {
            intent = new Intent(NativeBridge.getString(10290));
        } else if (category.equals(NativeBridge.getString(10291))) {
            intent = new Intent(NativeBridge.getString(10292));
        } else if (category.equals(NativeBridge.getString(10293))) {
            intent = new Intent(NativeBridge.getString(10294));
        } else if (category.equals(NativeBridge.getString(10295))) {
            intent = new Intent(NativeBridge.getString(10296));
        } else if (category.equals(NativeBridge.getString(10297))) {
            intent = new Intent(NativeBridge.getString(10298));
        } else if (category.equals(NativeBridge.getString(10299))) {
            intent = new Intent(NativeBridge.getString(10300));
        } else if (category.equals(NativeBridge.getString(10301))) {
            intent = new Intent(NativeBridge.getString(10302));
        } else if (category.equals(NativeBridge.getString(10303))) {
            intent = new Intent(NativeBridge.getString(10304));
        } else if (category.equals(NativeBridge.getString(10305))) {
            intent = new Intent(NativeBridge.getString(10306));
        } else if (category.equals(NativeBridge.getString(10307))) {
            intent = new Intent(NativeBridge.getString(10308));
        } else if (category.equals(NativeBridge.getString(10309))) {
            intent = new Intent(NativeBridge.getString(10310));
        } else if (category.equals(NativeBridge.getString(10311))) {
            intent = new Intent(NativeBridge.getString(10312));
        } else if (category.equals(NativeBridge.getString(10313))) {
            intent = new Intent(NativeBridge.getString(10314));
        } else if (category.equals(NativeBridge.getString(10315))) {
            intent = new Intent(NativeBridge.getString(10316));
        } else if (category.equals(NativeBridge.getString(10317))) {
            intent = new Intent(NativeBridge.getString(10318));
        } else if (category.equals(NativeBridge.getString(10319))) {
            // Uses its own prefix instead of the shared uri above, paired with its own action.
            Uri setApp = Uri.parse(NativeBridge.getString(10320) + context.getPackageName());
            intent = new Intent(NativeBridge.getString(10321), setApp);
        } else if (category.equals(NativeBridge.getString(10322))) {
            intent = new Intent(NativeBridge.getString(10323));
        } else if (category.equals(NativeBridge.getString(10324))) {
            intent = new Intent(NativeBridge.getString(10325));
        } else if (category.equals(NativeBridge.getString(10326))) {
            intent = new Intent(NativeBridge.getString(10327));
        } else if (category.equals(NativeBridge.getString(10328))) {
            intent = new Intent(NativeBridge.getString(10329));
        } else if (category.equals(NativeBridge.getString(10330))) {
            intent = new Intent(NativeBridge.getString(10331));
        } else if (category.equals(NativeBridge.getString(10332))) {
            intent = new Intent(NativeBridge.getString(10333));
        } else if (category.equals(NativeBridge.getString(10334))) {
            intent = new Intent(NativeBridge.getString(10335));
        } else {
            // Returning false lets the caller tell an unrecognized category apart from one that
            // was launched.
            return false;
        }
        // Reached only with a non-null intent, since every branch that does not assign one returns
        // early.
        context.startActivity(intent);
        return true;
    }

}
