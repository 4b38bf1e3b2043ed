/*
 * Sends push events from the SDK to a service in the same app. Each sending method builds an
 * Intent whose action is the app's package name plus a fixed suffix, limits it to that package,
 * attaches event data as extras and hands it to OreoServiceUnlimited.startService. The action
 * suffixes, extra keys and one log text are rebuilt on every call from char arrays filled by XOR
 * chains rather than written as literals. The methods share no state; each call builds its own
 * arrays and Intent, so calls may come in any order.
 */
package com.alipay.pushsdk.v2;

import android.content.Context;
import android.content.Intent;

import com.alipay.pushsdk.content.OreoServiceUnlimited;
import com.alipay.pushsdk.data.NotifierInfo;
import com.alipay.pushsdk.data.PushOsType;
import com.alipay.pushsdk.util.log.LogUtil;

/**
 * Holds only static helpers and no fields, so it needs no instance and keeps nothing between
 * calls.
 */
public class UtilForProxy {
    /**
     * Requires a non-null context and notifierInfo, since both are dereferenced before anything is
     * sent; the boolean flag travels unchanged as a boolean extra, so the receiving side must read
     * it as a boolean under the same key.
     */
    public static void notifyProxyMessage(Context context, NotifierInfo notifierInfo, boolean flag) {
        String packageName = context.getPackageName();
        char[] actionChars = new char[29];
        actionChars[14] = (char) (0x81f ^ 0x85a);
        actionChars[24] = (char) (actionChars[14] ^ 0);
        actionChars[28] = (char) (actionChars[14] ^ 1);
        actionChars[20] = (char) (actionChars[14] ^ 0x1a);
        actionChars[7] = (char) (actionChars[28] ^ 0x27);
        actionChars[10] = (char) (actionChars[14] ^ 0x2a);
        actionChars[5] = (char) (actionChars[28] ^ 0x6a);
        actionChars[23] = (char) (actionChars[14] ^ 6);
        actionChars[18] = (char) (actionChars[7] ^ 0x24);
        actionChars[27] = (char) (actionChars[7] ^ 0x26);
        actionChars[6] = (char) (actionChars[20] ^ 0x3e);
        actionChars[2] = (char) (actionChars[23] ^ 0x36);
        actionChars[25] = (char) (actionChars[2] ^ 0x3c);
        actionChars[21] = (char) (actionChars[14] ^ 0x17);
        actionChars[11] = (char) (actionChars[5] ^ 0x40);
        actionChars[16] = (char) (actionChars[5] ^ 0x7d);
        actionChars[15] = (char) (actionChars[23] ^ 0x10);
        actionChars[1] = (char) (actionChars[25] ^ 0x39);
        actionChars[17] = (char) (actionChars[28] ^ 5);
        actionChars[0] = (char) (actionChars[7] ^ 0x4d);
        actionChars[26] = (char) (actionChars[6] ^ 0x37);
        actionChars[12] = (char) (actionChars[6] ^ 0x4f);
        actionChars[19] = (char) (actionChars[11] ^ 0x2b);
        actionChars[3] = (char) (actionChars[18] ^ 0x34);
        actionChars[13] = (char) (actionChars[18] ^ 0xa);
        actionChars[22] = (char) (actionChars[3] ^ 0x36);
        actionChars[4] = (char) (actionChars[0] ^ 0x46);
        actionChars[9] = (char) (actionChars[2] ^ 0x1c);
        actionChars[8] = (char) (actionChars[16] ^ 0x27);
        // intern() returns the pooled instance of the suffix text, so repeated calls share one
        // String; prefixing the package name ties the action to the current app.
        String action = packageName + new String(actionChars).intern();
        Intent deliveryIntent = new Intent();
        deliveryIntent.setAction(action);
        // setPackage confines resolution to components of this same app, and adding the package
        // name as a category means a matching service filter must declare that category too,
        // because Android requires every category of the Intent to appear in the filter.
        deliveryIntent.setPackage(context.getPackageName());
        deliveryIntent.addCategory(context.getPackageName());
        String msgKey = notifierInfo.getMsgKey();
        // Each extra key below is rebuilt the same ordered way as the action; the service reading
        // these extras must look them up under exactly the same strings, so changing any constant
        // in a chain silently detaches the value from its reader.
        char[] extraKeyChars1 = new char[11];
        extraKeyChars1[9] = (char) (0x6eca ^ 0x6eaf);
        extraKeyChars1[0] = (char) (extraKeyChars1[9] ^ 0x15);
        extraKeyChars1[4] = (char) (extraKeyChars1[0] ^ 0x2f);
        extraKeyChars1[6] = (char) (extraKeyChars1[9] ^ 0x16);
        extraKeyChars1[10] = (char) (extraKeyChars1[9] ^ 0x1c);
        extraKeyChars1[1] = (char) (extraKeyChars1[10] ^ 0xc);
        extraKeyChars1[8] = (char) (extraKeyChars1[10] ^ 0x12);
        extraKeyChars1[2] = (char) (extraKeyChars1[0] ^ 3);
        extraKeyChars1[5] = (char) (extraKeyChars1[4] ^ 0x32);
        extraKeyChars1[7] = (char) (extraKeyChars1[9] ^ 2);
        extraKeyChars1[3] = (char) (extraKeyChars1[1] ^ 0x1d);
        deliveryIntent.putExtra(new String(extraKeyChars1).intern(), msgKey);
        // The message data is forwarded as returned by notifierInfo, with no check or
        // transformation here.
        String msgData = notifierInfo.getMsgData();
        char[] extraKeyChars2 = new char[12];
        extraKeyChars2[11] = (char) (0x5b04 ^ 0x5b65);
        extraKeyChars2[5] = (char) (extraKeyChars2[11] ^ 0xc);
        extraKeyChars2[3] = (char) (extraKeyChars2[5] ^ 5);
        extraKeyChars2[9] = (char) (extraKeyChars2[11] ^ 0);
        extraKeyChars2[1] = (char) (extraKeyChars2[3] ^ 0x1d);
        extraKeyChars2[6] = (char) (extraKeyChars2[1] ^ 6);
        extraKeyChars2[4] = (char) (extraKeyChars2[6] ^ 0x2c);
        extraKeyChars2[7] = (char) (extraKeyChars2[4] ^ 0x38);
        extraKeyChars2[8] = (char) (extraKeyChars2[11] ^ 5);
        extraKeyChars2[10] = (char) (extraKeyChars2[9] ^ 0x15);
        extraKeyChars2[2] = (char) (extraKeyChars2[8] ^ 0x17);
        extraKeyChars2[0] = (char) (extraKeyChars2[11] ^ 0x11);
        deliveryIntent.putExtra(new String(extraKeyChars2).intern(), msgData);
        // This third key carries the flag; like the others, its whole text depends on the single
        // seed at the top of the chain.
        char[] extraKeyChars3 = new char[16];
        extraKeyChars3[14] = (char) (0x5fb9 ^ 0x5fdc);
        extraKeyChars3[10] = (char) (extraKeyChars3[14] ^ 9);
        extraKeyChars3[11] = (char) (extraKeyChars3[10] ^ 5);
        extraKeyChars3[5] = (char) (extraKeyChars3[10] ^ 0x18);
        extraKeyChars3[7] = (char) (extraKeyChars3[14] ^ 2);
        extraKeyChars3[6] = (char) (extraKeyChars3[11] ^ 8);
        extraKeyChars3[13] = (char) (extraKeyChars3[10] ^ 7);
        extraKeyChars3[1] = (char) (extraKeyChars3[11] ^ 0x1c);
        extraKeyChars3[15] = (char) (extraKeyChars3[6] ^ 5);
        extraKeyChars3[8] = (char) (extraKeyChars3[14] ^ 0x3a);
        extraKeyChars3[9] = (char) (extraKeyChars3[11] ^ 0xa);
        extraKeyChars3[2] = (char) (extraKeyChars3[13] ^ 0x18);
        extraKeyChars3[3] = (char) (extraKeyChars3[10] ^ 4);
        extraKeyChars3[4] = (char) (extraKeyChars3[13] ^ 0x34);
        extraKeyChars3[0] = (char) (extraKeyChars3[11] ^ 0x19);
        extraKeyChars3[12] = (char) (extraKeyChars3[7] ^ 4);
        deliveryIntent.putExtra(new String(extraKeyChars3).intern(), flag);
        // Delivery is left to OreoServiceUnlimited.startService; the Intent is complete before
        // this call and nothing runs after it, so no step here depends on the service having
        // started.
        OreoServiceUnlimited.startService(context, deliveryIntent);
    }

    /**
     * Requires non-null context and osType, since osType.value() is called unconditionally. Unlike
     * notifyProxyMessage, the package name is read once and reused for the action, the package and
     * the category.
     */
    public static void notifyTokenSuccess(Context context, String token, PushOsType osType) {
        String packageName = context.getPackageName();
        char[] actionChars = new char[28];
        actionChars[13] = (char) (0x364b ^ 0x3619);
        actionChars[11] = (char) (actionChars[13] ^ 0x3c);
        actionChars[25] = (char) (actionChars[11] ^ 0x31);
        actionChars[0] = (char) (actionChars[13] ^ 0x7c);
        actionChars[26] = (char) (actionChars[25] ^ 0x16);
        actionChars[18] = (char) (actionChars[25] ^ 0xb);
        actionChars[12] = (char) (actionChars[26] ^ 0x67);
        actionChars[23] = (char) (actionChars[18] ^ 0x1b);
        actionChars[24] = (char) (actionChars[0] ^ 0x60);
        actionChars[20] = (char) (actionChars[24] ^ 0xf);
        actionChars[4] = (char) (actionChars[25] ^ 0x37);
        actionChars[21] = (char) (actionChars[20] ^ 0x15);
        actionChars[27] = (char) (actionChars[0] ^ 0x6a);
        actionChars[14] = (char) (actionChars[13] ^ 0x17);
        actionChars[17] = (char) (actionChars[4] ^ 0x3b);
        actionChars[16] = (char) (actionChars[23] ^ 6);
        actionChars[3] = (char) (actionChars[24] ^ 0x3d);
        actionChars[10] = (char) (actionChars[26] ^ 0x26);
        actionChars[5] = (char) (actionChars[13] ^ 0x7c);
        actionChars[8] = (char) (actionChars[12] ^ 0x5a);
        actionChars[9] = (char) (actionChars[27] ^ 0x2d);
        actionChars[22] = (char) (actionChars[5] ^ 0x67);
        actionChars[7] = (char) (actionChars[10] ^ 0xc);
        actionChars[1] = (char) (actionChars[25] ^ 0x2f);
        actionChars[2] = (char) (actionChars[5] ^ 0x5b);
        actionChars[15] = (char) (actionChars[1] ^ 0x37);
        actionChars[6] = (char) (actionChars[18] ^ 0x35);
        actionChars[19] = (char) (actionChars[12] ^ 0x7c);
        String action = packageName + new String(actionChars).intern();
        // Passing the action to the constructor has the same effect as calling setAction on an
        // empty Intent, as notifyProxyMessage does.
        Intent deliveryIntent = new Intent(action);
        deliveryIntent.setPackage(packageName);
        // The token key and the OS-type key come from the same kind of ordered XOR chain; both
        // seed constants share their upper bits, so the XOR clears them and the cast to char keeps
        // a small value.
        char[] extraKeyChars1 = new char[20];
        extraKeyChars1[18] = (char) (0xffff8cc6 ^ 0xffff8ca3);
        extraKeyChars1[4] = (char) (extraKeyChars1[18] ^ 0x3a);
        extraKeyChars1[8] = (char) (extraKeyChars1[4] ^ 0x2d);
        extraKeyChars1[13] = (char) (extraKeyChars1[8] ^ 6);
        extraKeyChars1[10] = (char) (extraKeyChars1[8] ^ 2);
        extraKeyChars1[16] = (char) (extraKeyChars1[13] ^ 0x1b);
        extraKeyChars1[2] = (char) (extraKeyChars1[10] ^ 3);
        extraKeyChars1[17] = (char) (extraKeyChars1[8] ^ 0x19);
        extraKeyChars1[1] = (char) (extraKeyChars1[10] ^ 5);
        extraKeyChars1[5] = (char) (extraKeyChars1[10] ^ 4);
        extraKeyChars1[7] = (char) (extraKeyChars1[18] ^ 0xc);
        extraKeyChars1[19] = (char) (extraKeyChars1[10] ^ 0x1e);
        extraKeyChars1[14] = (char) (extraKeyChars1[5] ^ 0xd);
        extraKeyChars1[0] = (char) (extraKeyChars1[4] ^ 0x2f);
        extraKeyChars1[6] = (char) (extraKeyChars1[16] ^ 7);
        extraKeyChars1[15] = (char) (extraKeyChars1[1] ^ 1);
        extraKeyChars1[12] = (char) (extraKeyChars1[17] ^ 0x19);
        extraKeyChars1[9] = (char) (extraKeyChars1[2] ^ 0x17);
        extraKeyChars1[3] = (char) (extraKeyChars1[13] ^ 0x1c);
        extraKeyChars1[11] = (char) (extraKeyChars1[18] ^ 4);
        deliveryIntent.putExtra(new String(extraKeyChars1).intern(), token);
        // The OS type travels as its int value rather than as the enum, so the reader gets an int
        // extra and must map it back through the numbering PushOsType.value() defines.
        int osVal = osType.value();
        char[] extraKeyChars2 = new char[17];
        extraKeyChars2[4] = (char) (0xffffebbc ^ 0xffffebe3);
        extraKeyChars2[6] = (char) (extraKeyChars2[4] ^ 0x37);
        extraKeyChars2[9] = (char) (extraKeyChars2[4] ^ 0x3b);
        extraKeyChars2[3] = (char) (extraKeyChars2[6] ^ 0);
        extraKeyChars2[16] = (char) (extraKeyChars2[4] ^ 0x33);
        extraKeyChars2[2] = (char) (extraKeyChars2[16] ^ 0x1f);
        extraKeyChars2[7] = (char) (extraKeyChars2[6] ^ 1);
        extraKeyChars2[15] = (char) (extraKeyChars2[16] ^ 9);
        extraKeyChars2[10] = (char) (extraKeyChars2[7] ^ 0xa);
        extraKeyChars2[1] = (char) (extraKeyChars2[15] ^ 0x10);
        extraKeyChars2[12] = (char) (extraKeyChars2[3] ^ 9);
        extraKeyChars2[0] = (char) (extraKeyChars2[15] ^ 0x15);
        extraKeyChars2[5] = (char) (extraKeyChars2[16] ^ 0x18);
        extraKeyChars2[11] = (char) (extraKeyChars2[15] ^ 0xd);
        extraKeyChars2[8] = (char) (extraKeyChars2[1] ^ 7);
        extraKeyChars2[14] = (char) (extraKeyChars2[16] ^ 2);
        extraKeyChars2[13] = (char) (extraKeyChars2[7] ^ 7);
        deliveryIntent.putExtra(new String(extraKeyChars2).intern(), osVal);
        // The category is added after the extras; its position does not matter as long as it is
        // set before startService.
        deliveryIntent.addCategory(packageName);
        // The log text is assembled by its own ordered chain, in the same way as the action and
        // keys, and is used only for the debug line below.
        char[] logChars = new char[34];
        logChars[7] = (char) (0x5521 ^ 0x5544);
        logChars[20] = (char) (logChars[7] ^ 0);
        logChars[23] = (char) (logChars[20] ^ 0x11);
        logChars[3] = (char) (logChars[20] ^ 2);
        logChars[10] = (char) (logChars[7] ^ 0xc);
        logChars[22] = (char) (logChars[23] ^ 0x54);
        logChars[30] = (char) (logChars[7] ^ 0xc);
        logChars[31] = (char) (logChars[22] ^ 0x43);
        logChars[29] = (char) (logChars[30] ^ 0x1f);
        logChars[32] = (char) (logChars[31] ^ 6);
        logChars[1] = (char) (logChars[7] ^ 0x17);
        logChars[8] = (char) (logChars[3] ^ 0x15);
        logChars[11] = (char) (logChars[32] ^ 1);
        logChars[16] = (char) (logChars[23] ^ 0x1d);
        logChars[26] = (char) (logChars[10] ^ 0x1a);
        logChars[17] = (char) (logChars[20] ^ 0x13);
        logChars[13] = (char) (logChars[32] ^ 1);
        logChars[25] = (char) (logChars[29] ^ 0x56);
        logChars[21] = (char) (logChars[13] ^ 0);
        logChars[15] = (char) (logChars[13] ^ 8);
        logChars[0] = (char) (logChars[10] ^ 0x49);
        logChars[33] = (char) (logChars[3] ^ 0x47);
        logChars[18] = (char) (logChars[13] ^ 1);
        logChars[24] = (char) (logChars[3] ^ 8);
        logChars[5] = (char) (logChars[0] ^ 0x53);
        logChars[28] = (char) (logChars[22] ^ 0x52);
        logChars[19] = (char) (logChars[1] ^ 0);
        logChars[4] = (char) (logChars[8] ^ 0x1b);
        logChars[9] = (char) (logChars[23] ^ 0x54);
        logChars[14] = (char) (logChars[5] ^ 0x16);
        logChars[12] = (char) (logChars[9] ^ 0);
        logChars[6] = (char) (logChars[9] ^ 0x54);
        logChars[2] = (char) (logChars[24] ^ 0xa);
        logChars[27] = (char) (logChars[14] ^ 0);
        // The token appears on both sides of the fixed text, so the debug log carries it twice; a
        // null token is printed as "null" by string concatenation rather than failing.
        LogUtil.d(token + new String(logChars).intern() + token);
        // Logging happens before the service is started, so the message is written even if
        // startService throws.
        OreoServiceUnlimited.startService(context, deliveryIntent);
    }

    public static void notifyTokenRegistrationFailure(Context context, PushOsType osType) {
    }
}
