/*
 * Turns an incoming push Message into a notification payload and hands it to a service inside the
 * host app. buildFromMessage copies the message key into a NotifierInfo and serializes the display
 * fields into a JSON string stored as its message data. process then puts both into an Intent
 * whose action and category are derived from the app's package name, and starts it through
 * OreoServiceUnlimited. Every JSON key, extra name and log text is assembled at runtime from XOR
 * chains over char arrays. Failures are logged and swallowed, and process then calls callNext
 * whether or not the work succeeded.
 */
package com.alipay.pushsdk.v2.processor;

import android.content.Context;
import android.content.Intent;

import com.alipay.pushsdk.content.OreoServiceUnlimited;
import com.alipay.pushsdk.data.NotifierInfo;
import com.alipay.pushsdk.util.log.LogUtil;
import com.alipay.pushsdk.v2.Message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One processor in the chain set up by AbsMessageProcessor; its only state is the Context given at
 * construction, which process reads on every call.
 */
public class NotificationMessageProcessor extends AbsMessageProcessor {
    /**
     * Used for the package name and to start the service; it is not null-checked, so a null
     * context makes process fail inside its try block and only log a warning.
     */
    private final Context mContext;
    private static final String TAG = "mpush.NotificationProc";

    /**
     * Stores the context as given; nothing else is set up, so the processor is ready for process
     * right away.
     */
    public NotificationMessageProcessor(Context context) {
        mContext = context;
    }

    /**
     * Returns null for a null message, which process treats as nothing to deliver; otherwise the
     * result carries the message key unchanged and the JSON text of nine message fields as its
     * data.
     */
    private NotifierInfo buildFromMessage(Message message) throws JSONException {
        // This early return is what lets process skip the intent when there is no message, while
        // still passing the null on to callNext.
        if (message == null) {
            return null;
        }
        NotifierInfo notifierInfo = new NotifierInfo();
        notifierInfo.setMsgKey(message.getKey());

        // msg gathers the per-message fields; root is filled later with msg under its own key.
        JSONObject root = new JSONObject();
        JSONObject msg = new JSONObject();
        String title = message.getTitle();
        // Every key here is built the same way: one entry is seeded by XORing two constants and
        // each other entry is XORed from one already set, so statements must stay in dependency
        // order; moving one above its source would read the default zero char and change the key.
        char[] titleKey = new char[5];
        titleKey[2] = (char) (0x6f67 ^ 0x6f13);
        titleKey[0] = (char) (titleKey[2] ^ 0);
        titleKey[4] = (char) (titleKey[2] ^ 0x11);
        titleKey[1] = (char) (titleKey[2] ^ 0x1d);
        titleKey[3] = (char) (titleKey[1] ^ 5);
        // Android's org.json put with a null value removes the mapping instead of storing JSON
        // null, so a missing title, content, uri or other string field is simply absent from the
        // serialized data.
        msg.put(new String(titleKey).intern(), title);
        String content = message.getContent();
        char[] contentKey = new char[7];
        contentKey[4] = (char) (0xc8b ^ 0xcee);
        contentKey[3] = (char) (contentKey[4] ^ 0x11);
        contentKey[2] = (char) (contentKey[4] ^ 0xb);
        contentKey[1] = (char) (contentKey[2] ^ 1);
        contentKey[6] = (char) (contentKey[4] ^ 0x11);
        contentKey[0] = (char) (contentKey[4] ^ 6);
        contentKey[5] = (char) (contentKey[1] ^ 1);
        msg.put(new String(contentKey).intern(), content);
        String uri = message.getUri();
        char[] uriKey = new char[3];
        uriKey[0] = (char) (0x1d2c ^ 0x1d59);
        uriKey[2] = (char) (uriKey[0] ^ 0x19);
        uriKey[1] = (char) (uriKey[0] ^ 7);
        msg.put(new String(uriKey).intern(), uri);
        // Stored as a JSON boolean, so it serializes as an unquoted true or false rather than as
        // text.
        boolean silent = message.isSilent();
        char[] silentKey = new char[6];
        silentKey[0] = (char) (0xffffff62 ^ 0xffffff11);
        silentKey[3] = (char) (silentKey[0] ^ 0x16);
        silentKey[5] = (char) (silentKey[3] ^ 0x11);
        silentKey[4] = (char) (silentKey[0] ^ 0x1d);
        silentKey[2] = (char) (silentKey[4] ^ 2);
        silentKey[1] = (char) (silentKey[5] ^ 0x1d);
        msg.put(new String(silentKey).intern(), silent);
        // String.valueOf turns the action into text first, so in the JSON it appears as a quoted
        // string rather than in the getter's own type.
        String action = String.valueOf(message.getAction());
        char[] actionKey = new char[6];
        actionKey[2] = (char) (0x45e0 ^ 0x4594);
        actionKey[5] = (char) (actionKey[2] ^ 0x1a);
        actionKey[1] = (char) (actionKey[2] ^ 0x17);
        actionKey[3] = (char) (actionKey[5] ^ 7);
        actionKey[0] = (char) (actionKey[3] ^ 8);
        actionKey[4] = (char) (actionKey[5] ^ 1);
        msg.put(new String(actionKey).intern(), action);
        String extParams = message.getExtParams();
        char[] extParamsKey = new char[6];
        extParamsKey[0] = (char) (0x5691 ^ 0x56e1);
        extParamsKey[2] = (char) (extParamsKey[0] ^ 2);
        extParamsKey[3] = (char) (extParamsKey[0] ^ 0x11);
        extParamsKey[4] = (char) (extParamsKey[0] ^ 0x1d);
        extParamsKey[1] = (char) (extParamsKey[0] ^ 0x11);
        extParamsKey[5] = (char) (extParamsKey[1] ^ 0x12);
        msg.put(new String(extParamsKey).intern(), extParams);
        String extLog = message.getExtLog();
        char[] extLogKey = new char[8];
        extLogKey[3] = (char) (0x3119 ^ 0x3175);
        extLogKey[5] = (char) (extLogKey[3] ^ 0x1f);
        extLogKey[4] = (char) (extLogKey[5] ^ 0xa);
        extLogKey[2] = (char) (extLogKey[4] ^ 0x18);
        extLogKey[7] = (char) (extLogKey[3] ^ 0x1f);
        extLogKey[1] = (char) (extLogKey[2] ^ 0xf);
        extLogKey[0] = (char) (extLogKey[1] ^ 0xf);
        extLogKey[6] = (char) (extLogKey[4] ^ 0x10);
        msg.put(new String(extLogKey).intern(), extLog);
        // The image and icon addresses are copied as given; no check is made that they are
        // well-formed.
        String imageUrl = message.getImageUrl();
        char[] imageUrlKey = new char[8];
        imageUrlKey[1] = (char) (0xffff8bcf ^ 0xffff8ba2);
        imageUrlKey[2] = (char) (imageUrlKey[1] ^ 0xc);
        imageUrlKey[3] = (char) (imageUrlKey[1] ^ 0xa);
        imageUrlKey[6] = (char) (imageUrlKey[2] ^ 0x13);
        imageUrlKey[4] = (char) (imageUrlKey[2] ^ 4);
        imageUrlKey[5] = (char) (imageUrlKey[3] ^ 0x32);
        imageUrlKey[0] = (char) (imageUrlKey[1] ^ 4);
        imageUrlKey[7] = (char) (imageUrlKey[2] ^ 0xd);
        msg.put(new String(imageUrlKey).intern(), imageUrl);
        String iconUrl = message.getIconUrl();
        char[] iconUrlKey = new char[7];
        iconUrlKey[4] = (char) (0xffffbe29 ^ 0xffffbe7c);
        iconUrlKey[3] = (char) (iconUrlKey[4] ^ 0x3b);
        iconUrlKey[0] = (char) (iconUrlKey[3] ^ 7);
        iconUrlKey[1] = (char) (iconUrlKey[0] ^ 0xa);
        iconUrlKey[6] = (char) (iconUrlKey[1] ^ 0xf);
        iconUrlKey[5] = (char) (iconUrlKey[3] ^ 0x1c);
        iconUrlKey[2] = (char) (iconUrlKey[6] ^ 3);
        msg.put(new String(iconUrlKey).intern(), iconUrl);
        char[] rootKey = new char[5];
        rootKey[2] = (char) (0xbf5 ^ 0xb94);
        rootKey[4] = (char) (rootKey[2] ^ 0);
        rootKey[1] = (char) (rootKey[4] ^ 0x25);
        rootKey[0] = (char) (rootKey[2] ^ 3);
        rootKey[3] = (char) (rootKey[4] ^ 0x15);
        root.put(new String(rootKey).intern(), msg);
        // The serialized text of msg becomes the data payload that process copies into an intent
        // extra; toString emits compact JSON with no whitespace.
        notifierInfo.setMsgData(msg.toString());

        // Any JSONException from the put calls is not caught here and propagates to the catch
        // block in process.
        return notifierInfo;
    }


    @Override
    public void process(Message message) {
        // The argument is a constant expression folded at compile time; buildTagChars XORs it into
        // one seed character whose (char) cast keeps only the low 16 bits, so only those bits
        // affect the tag.
        char[] tagChars = buildTagChars(1007695925 - 885305075 - 101);
        String tag = new String(tagChars).intern();
        try {
            // A JSONException from building, and any runtime failure later in this block such as a
            // null context or a throwing startService call, all land in the catch below.
            NotifierInfo notifierInfo = buildFromMessage(message);
            char[] infoLogPrefix = new char[13];
            infoLogPrefix[2] = (char) (0xffff9046 ^ 0xffff902f);
            infoLogPrefix[4] = (char) (infoLogPrefix[2] ^ 0xd);
            infoLogPrefix[10] = (char) (infoLogPrefix[2] ^ 0x49);
            infoLogPrefix[0] = (char) (infoLogPrefix[2] ^ 0xb);
            infoLogPrefix[1] = (char) (infoLogPrefix[0] ^ 0x17);
            infoLogPrefix[3] = (char) (infoLogPrefix[1] ^ 0x19);
            infoLogPrefix[9] = (char) (infoLogPrefix[10] ^ 0x41);
            infoLogPrefix[8] = (char) (infoLogPrefix[0] ^ 0x16);
            infoLogPrefix[11] = (char) (infoLogPrefix[1] ^ 0x48);
            infoLogPrefix[5] = (char) (infoLogPrefix[10] ^ 0);
            infoLogPrefix[12] = (char) (infoLogPrefix[11] ^ 0x1d);
            infoLogPrefix[7] = (char) (infoLogPrefix[0] ^ 3);
            infoLogPrefix[6] = (char) (infoLogPrefix[8] ^ 0x10);
            // String concatenation is used, so a null notifierInfo prints as the text null instead
            // of throwing; otherwise NotifierInfo's own toString supplies the text.
            LogUtil.d(tag, new String(infoLogPrefix).intern() + notifierInfo);
            // notifierInfo is null only when the message itself was null; then no intent is sent,
            // but the message still reaches callNext.
            if (notifierInfo != null) {
                // Both the action and the category are tied to this value, so the same code
                // running under another package name sends a different action.
                String currentPackage = mContext.getPackageName();
                char[] actionSuffix = new char[29];
                actionSuffix[5] = (char) (0xffffb772 ^ 0xffffb75c);
                actionSuffix[3] = (char) (actionSuffix[5] ^ 0x5d);
                actionSuffix[7] = (char) (actionSuffix[5] ^ 0x4d);
                actionSuffix[26] = (char) (actionSuffix[7] ^ 0x35);
                actionSuffix[23] = (char) (actionSuffix[3] ^ 0x30);
                actionSuffix[0] = (char) (actionSuffix[23] ^ 0x6d);
                actionSuffix[14] = (char) (actionSuffix[0] ^ 0x6b);
                actionSuffix[28] = (char) (actionSuffix[3] ^ 0x37);
                actionSuffix[11] = (char) (actionSuffix[23] ^ 0x2d);
                actionSuffix[15] = (char) (actionSuffix[7] ^ 0x30);
                actionSuffix[9] = (char) (actionSuffix[3] ^ 0x1a);
                actionSuffix[18] = (char) (actionSuffix[26] ^ 0x11);
                actionSuffix[27] = (char) (actionSuffix[23] ^ 6);
                actionSuffix[2] = (char) (actionSuffix[15] ^ 0x26);
                actionSuffix[17] = (char) (actionSuffix[11] ^ 0x2f);
                actionSuffix[16] = (char) (actionSuffix[0] ^ 0x7d);
                actionSuffix[10] = (char) (actionSuffix[9] ^ 6);
                actionSuffix[6] = (char) (actionSuffix[14] ^ 0x24);
                actionSuffix[4] = (char) (actionSuffix[3] ^ 0x1b);
                actionSuffix[25] = (char) (actionSuffix[2] ^ 0x3c);
                actionSuffix[8] = (char) (actionSuffix[9] ^ 0x1d);
                actionSuffix[21] = (char) (actionSuffix[18] ^ 0x15);
                actionSuffix[22] = (char) (actionSuffix[14] ^ 0);
                actionSuffix[24] = (char) (actionSuffix[28] ^ 1);
                actionSuffix[19] = (char) (actionSuffix[6] ^ 0x24);
                actionSuffix[1] = (char) (actionSuffix[15] ^ 0x23);
                actionSuffix[20] = (char) (actionSuffix[19] ^ 0x1a);
                actionSuffix[12] = (char) (actionSuffix[11] ^ 0x40);
                actionSuffix[13] = (char) (actionSuffix[2] ^ 0x38);
                // The action is the package name followed by a fixed 29-character suffix; a
                // receiving service must declare exactly this concatenation, with its own package
                // as the prefix, in its intent filter.
                String notificationAction = currentPackage + new String(actionSuffix).intern();
                String category = currentPackage;
                // No component is named, so delivery depends on intent resolution within the
                // package set below.
                Intent intent = new Intent();
                intent.setAction(notificationAction);
                // setPackage limits resolution to components of this same app, so no other
                // installed app can receive the notification data.
                intent.setPackage(currentPackage);
                // The category equals the package name; Android resolution requires every category
                // in the intent to appear in the filter, so the target filter must list this
                // category as well as the action.
                intent.addCategory(category);
                char[] actionLogPrefix = new char[32];
                actionLogPrefix[20] = (char) (0xfffffbe5 ^ 0xfffffbcc);
                actionLogPrefix[24] = (char) (actionLogPrefix[20] ^ 0x5d);
                actionLogPrefix[23] = (char) (actionLogPrefix[24] ^ 0x11);
                actionLogPrefix[12] = (char) (actionLogPrefix[24] ^ 0x27);
                actionLogPrefix[14] = (char) (actionLogPrefix[20] ^ 0x5b);
                actionLogPrefix[5] = (char) (actionLogPrefix[12] ^ 0x1e);
                actionLogPrefix[10] = (char) (actionLogPrefix[24] ^ 0x13);
                actionLogPrefix[11] = (char) (actionLogPrefix[10] ^ 2);
                actionLogPrefix[29] = (char) (actionLogPrefix[14] ^ 0x1d);
                actionLogPrefix[1] = (char) (actionLogPrefix[5] ^ 0x39);
                actionLogPrefix[28] = (char) (actionLogPrefix[1] ^ 0x1d);
                actionLogPrefix[31] = (char) (actionLogPrefix[24] ^ 0x4e);
                actionLogPrefix[0] = (char) (actionLogPrefix[14] ^ 1);
                actionLogPrefix[15] = (char) (actionLogPrefix[20] ^ 0x5f);
                actionLogPrefix[8] = (char) (actionLogPrefix[23] ^ 0x16);
                actionLogPrefix[21] = (char) (actionLogPrefix[23] ^ 0x45);
                actionLogPrefix[30] = (char) (actionLogPrefix[0] ^ 0x1d);
                actionLogPrefix[2] = (char) (actionLogPrefix[11] ^ 4);
                actionLogPrefix[17] = (char) (actionLogPrefix[29] ^ 0xc);
                actionLogPrefix[4] = (char) (actionLogPrefix[11] ^ 0x11);
                actionLogPrefix[3] = (char) (actionLogPrefix[31] ^ 0x48);
                actionLogPrefix[6] = (char) (actionLogPrefix[4] ^ 0x11);
                actionLogPrefix[22] = (char) (actionLogPrefix[15] ^ 0x11);
                actionLogPrefix[7] = (char) (actionLogPrefix[8] ^ 0);
                actionLogPrefix[27] = (char) (actionLogPrefix[2] ^ 0x15);
                actionLogPrefix[13] = (char) (actionLogPrefix[20] ^ 0x4c);
                actionLogPrefix[9] = (char) (actionLogPrefix[20] ^ 0x48);
                actionLogPrefix[25] = (char) (actionLogPrefix[13] ^ 0x24);
                actionLogPrefix[26] = (char) (actionLogPrefix[4] ^ 0x17);
                actionLogPrefix[16] = (char) (actionLogPrefix[12] ^ 0x3a);
                actionLogPrefix[19] = (char) (actionLogPrefix[3] ^ 0x5a);
                actionLogPrefix[18] = (char) (actionLogPrefix[23] ^ 0);
                String actionLogText = new String(actionLogPrefix).intern();
                char[] packageLogLabel = new char[10];
                packageLogLabel[7] = (char) (0x666b ^ 0x6619);
                packageLogLabel[0] = (char) (packageLogLabel[7] ^ 0x52);
                packageLogLabel[3] = (char) (packageLogLabel[0] ^ 0x54);
                packageLogLabel[9] = (char) (packageLogLabel[0] ^ 0x1a);
                packageLogLabel[1] = (char) (packageLogLabel[3] ^ 0x17);
                packageLogLabel[5] = (char) (packageLogLabel[3] ^ 0x13);
                packageLogLabel[2] = (char) (packageLogLabel[1] ^ 2);
                packageLogLabel[4] = (char) (packageLogLabel[0] ^ 0x45);
                packageLogLabel[8] = (char) (packageLogLabel[1] ^ 0x1a);
                packageLogLabel[6] = (char) (packageLogLabel[8] ^ 0x16);
                // Debug trace of the resolved action and package, useful when a notification
                // intent fails to find its service.
                LogUtil.d(tag, actionLogText + notificationAction + new String(packageLogLabel).intern() + currentPackage);

                char[] msgKeyExtra = new char[11];
                msgKeyExtra[6] = (char) (0xffffbf8a ^ 0xffffbff9);
                msgKeyExtra[2] = (char) (msgKeyExtra[6] ^ 0);
                msgKeyExtra[4] = (char) (msgKeyExtra[6] ^ 0x2c);
                msgKeyExtra[9] = (char) (msgKeyExtra[6] ^ 0x16);
                msgKeyExtra[7] = (char) (msgKeyExtra[2] ^ 0x14);
                msgKeyExtra[1] = (char) (msgKeyExtra[4] ^ 0x2a);
                msgKeyExtra[5] = (char) (msgKeyExtra[4] ^ 0x32);
                msgKeyExtra[0] = (char) (msgKeyExtra[1] ^ 5);
                msgKeyExtra[8] = (char) (msgKeyExtra[0] ^ 0x1b);
                msgKeyExtra[3] = (char) (msgKeyExtra[6] ^ 0x1b);
                msgKeyExtra[10] = (char) (msgKeyExtra[9] ^ 0x1c);
                // The receiving side reads the message key from this extra; a null key is stored
                // as a null String extra rather than being skipped.
                intent.putExtra(new String(msgKeyExtra).intern(), notifierInfo.getMsgKey());
                char[] msgDataExtra = new char[12];
                msgDataExtra[7] = (char) (0xfffffcf2 ^ 0xfffffc95);
                msgDataExtra[10] = (char) (msgDataExtra[7] ^ 0x13);
                msgDataExtra[3] = (char) (msgDataExtra[7] ^ 0xf);
                msgDataExtra[9] = (char) (msgDataExtra[7] ^ 6);
                msgDataExtra[4] = (char) (msgDataExtra[7] ^ 0x38);
                msgDataExtra[0] = (char) (msgDataExtra[10] ^ 4);
                msgDataExtra[8] = (char) (msgDataExtra[7] ^ 3);
                msgDataExtra[1] = (char) (msgDataExtra[0] ^ 5);
                msgDataExtra[5] = (char) (msgDataExtra[1] ^ 0x18);
                msgDataExtra[2] = (char) (msgDataExtra[1] ^ 6);
                msgDataExtra[6] = (char) (msgDataExtra[5] ^ 0x1e);
                msgDataExtra[11] = (char) (msgDataExtra[5] ^ 0xc);
                // The JSON text built by buildFromMessage travels in this second extra; the
                // receiver must parse it with the same field keys used there.
                intent.putExtra(new String(msgDataExtra).intern(), notifierInfo.getMsgData());

                // Hands the context and the fully built intent to OreoServiceUnlimited to start
                // the target service; it runs last, so a failure here happens after both extras
                // are set.
                OreoServiceUnlimited.startService(mContext, intent);
            }
        } catch (Exception e) {
            // This warning prefix is built the same way as the other strings, one seed character
            // followed by XOR chains in dependency order.
            char[] errorLogPrefix = new char[34];
            errorLogPrefix[3] = (char) (0xfffff30c ^ 0xfffff363);
            errorLogPrefix[30] = (char) (errorLogPrefix[3] ^ 0xa);
            errorLogPrefix[25] = (char) (errorLogPrefix[30] ^ 4);
            errorLogPrefix[31] = (char) (errorLogPrefix[25] ^ 0x41);
            errorLogPrefix[12] = (char) (errorLogPrefix[30] ^ 0x16);
            errorLogPrefix[1] = (char) (errorLogPrefix[3] ^ 0x1d);
            errorLogPrefix[33] = (char) (errorLogPrefix[1] ^ 0x52);
            errorLogPrefix[17] = (char) (errorLogPrefix[25] ^ 0x11);
            errorLogPrefix[5] = (char) (errorLogPrefix[1] ^ 0x52);
            errorLogPrefix[14] = (char) (errorLogPrefix[30] ^ 0xb);
            errorLogPrefix[27] = (char) (errorLogPrefix[33] ^ 0x41);
            errorLogPrefix[28] = (char) (errorLogPrefix[31] ^ 0xc);
            errorLogPrefix[19] = (char) (errorLogPrefix[28] ^ 0x4f);
            errorLogPrefix[26] = (char) (errorLogPrefix[3] ^ 0x1b);
            errorLogPrefix[13] = (char) (errorLogPrefix[30] ^ 0xc);
            errorLogPrefix[23] = (char) (errorLogPrefix[12] ^ 0x53);
            errorLogPrefix[29] = (char) (errorLogPrefix[5] ^ 0);
            errorLogPrefix[10] = (char) (errorLogPrefix[1] ^ 0x17);
            errorLogPrefix[16] = (char) (errorLogPrefix[12] ^ 0x53);
            errorLogPrefix[6] = (char) (errorLogPrefix[29] ^ 0x50);
            errorLogPrefix[20] = (char) (errorLogPrefix[33] ^ 0x4b);
            errorLogPrefix[18] = (char) (errorLogPrefix[12] ^ 0x12);
            errorLogPrefix[15] = (char) (errorLogPrefix[1] ^ 0x15);
            errorLogPrefix[24] = (char) (errorLogPrefix[27] ^ 5);
            errorLogPrefix[9] = (char) (errorLogPrefix[15] ^ 4);
            errorLogPrefix[32] = (char) (errorLogPrefix[24] ^ 0x59);
            errorLogPrefix[21] = (char) (errorLogPrefix[10] ^ 0);
            errorLogPrefix[2] = (char) (errorLogPrefix[15] ^ 0x15);
            errorLogPrefix[8] = (char) (errorLogPrefix[5] ^ 0x4f);
            errorLogPrefix[0] = (char) (errorLogPrefix[33] ^ 0x45);
            errorLogPrefix[7] = (char) (errorLogPrefix[26] ^ 6);
            errorLogPrefix[4] = (char) (errorLogPrefix[14] ^ 0x1c);
            errorLogPrefix[11] = (char) (errorLogPrefix[25] ^ 0x12);
            errorLogPrefix[22] = (char) (errorLogPrefix[29] ^ 0x54);
            // Only the exception message is logged, not the stack trace, so an exception with a
            // null message logs the text null after the prefix; the failure is not rethrown and
            // the caller never learns delivery failed.
            LogUtil.w(tag, new String(errorLogPrefix).intern() + e.getMessage());
        }
        // Sits outside the try/catch, so it runs after both a successful send and a caught
        // failure, passing the same message object on to the next processor.
        callNext(message);
    }

    // Builds the characters of the log tag used by process().
    private char[] buildTagChars(int key) {
        // Holds the 22 tag characters; chars[11] is the only entry built from key, and every other
        // entry is XORed from it directly or through earlier entries, so changing key shifts all
        // 22 characters together.
        char[] chars = new char[22];
        // The XOR is done in int and the (char) cast drops the upper 16 bits, so only the low 16
        // bits of key decide this seed character.
        chars[11] = (char) (0xffff88b4 ^ key);
        chars[6] = (char) (chars[11] ^ 0x27);
        chars[8] = (char) (chars[6] ^ 0x3a);
        chars[9] = (char) (chars[6] ^ 0x27);
        chars[14] = (char) (chars[11] ^ 0x1d);
        chars[10] = (char) (chars[8] ^ 0x12);
        chars[19] = (char) (chars[11] ^ 0x1b);
        chars[7] = (char) (chars[10] ^ 9);
        chars[20] = (char) (chars[6] ^ 0x21);
        chars[12] = (char) (chars[7] ^ 0xc);
        chars[1] = (char) (chars[10] ^ 0x16);
        chars[15] = (char) (chars[8] ^ 0x1d);
        chars[13] = (char) (chars[15] ^ 8);
        chars[21] = (char) (chars[10] ^ 5);
        chars[16] = (char) (chars[9] ^ 6);
        chars[18] = (char) (chars[6] ^ 0x1e);
        chars[3] = (char) (chars[7] ^ 0x1c);
        chars[4] = (char) (chars[10] ^ 0xe);
        chars[17] = (char) (chars[7] ^ 1);
        chars[5] = (char) (chars[10] ^ 0x48);
        chars[0] = (char) (chars[13] ^ 0xc);
        chars[2] = (char) (chars[20] ^ 0x1a);

        // A fresh array is returned on every call; process interns the String made from it, so
        // repeated calls share one tag instance.
        return chars;
    }
}
