/*
 * Serves two web-bridge actions that move text between a page and the system clipboard. onPrepare
 * registers two action names with the event filter, and handleEvent compares each incoming action
 * with two names built at runtime. A match routes to setClipboard, which writes a string parameter
 * to the clipboard, or to sendClipboardText, which reads the clipboard and returns it as a JSON
 * result. Before writing, setClipboard tests the text against two prefixes and, on a match, parses
 * it as a URI and keeps only one query parameter. Both paths get the clipboard service from the
 * context held by H5Environment, and the class keeps no state between calls.
 */
package com.alipay.mobile.nebulacore.plugin;

import android.content.Context;
import android.net.Uri;
import android.text.ClipboardManager;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulacore.env.H5Environment;

/**
 * Plugin with no instance fields apart from the static tag, so calls on one instance don't affect
 * each other.
 */
public class H5ClipboardPlugin extends H5SimplePlugin {
    public static final String TAG = "H5ClipboardPlugin";

    /**
     * Returns true on every path, including an action that matches neither name; in that case no
     * reply is sent through context.
     */
    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext context) {
        String action = event.getAction();
        
        // Each name is built one character at a time. One element is seeded from an XOR of two
        // constants, and every other element is XORed from an element set earlier. The assignment
        // order therefore matters: moving a line above the line that sets its source would read a
        // zero char.
        char[] array = new char[12];
        array[11] = (char)(0x5e15 ^ 0x5e71);
        array[4] = (char)(array[11] ^ 8);
        array[1] = (char)(array[4] ^ 9);
        array[8] = (char)(array[4] ^ 3);
        array[5] = (char)(array[4] ^ 5);
        array[2] = (char)(array[4] ^ 0x18);
        array[7] = (char)(array[8] ^ 0xd);
        array[10] = (char)(array[1] ^ 0x17);
        array[3] = (char)(array[2] ^ 0x37);
        array[6] = (char)(array[1] ^ 0x15);
        array[9] = (char)(array[5] ^ 8);
        array[0] = (char)(array[9] ^ 0x12);
        // The array is rebuilt and interned on every event, and the comparison uses equals, so
        // interning plays no part in whether the action matches.
        String string = new String(array).intern();
        // setClipboard sends its own success or error reply, so this branch adds nothing to the
        // result.
        if (string.equals(action)) {
            setClipboard(event, context);
        } else {
            
            // The second name is only built when the first did not match, so at most one handler
            // runs per event.
            char[] array2 = new char[12];
            array2[4] = (char)(0x5ec1 ^ 0x5ead);
            array2[0] = (char)(array2[4] ^ 0xb);
            array2[9] = (char)(array2[4] ^ 0xd);
            array2[11] = (char)(array2[4] ^ 8);
            array2[3] = (char)(array2[0] ^ 0x24);
            array2[6] = (char)(array2[3] ^ 0x33);
            array2[1] = (char)(array2[6] ^ 0x15);
            array2[7] = (char)(array2[0] ^ 5);
            array2[8] = (char)(array2[4] ^ 3);
            array2[5] = (char)(array2[6] ^ 0x19);
            array2[10] = (char)(array2[11] ^ 0x16);
            array2[2] = (char)(array2[11] ^ 0x10);
            String string2 = new String(array2).intern();
            if (string2.equals(action)) {
                sendClipboardText(context);
            }
        }
        
        return true;
    }

    /**
     * Registers the two action names this plugin accepts. Each is assembled the same way as in
     * handleEvent: a seed XOR followed by chained XORs.
     */
    @Override
    public void onPrepare(H5EventFilter filter) {
        
        char[] array = new char[12];
        array[2] = (char)(0xffffe397 ^ 0xffffe3e3);
        array[3] = (char)(array[2] ^ 0x37);
        array[9] = (char)(array[3] ^ 0x22);
        array[11] = (char)(array[9] ^ 5);
        array[8] = (char)(array[3] ^ 0x2c);
        array[10] = (char)(array[2] ^ 6);
        array[0] = (char)(array[8] ^ 0x1c);
        array[5] = (char)(array[10] ^ 0x1b);
        array[4] = (char)(array[8] ^ 3);
        array[6] = (char)(array[9] ^ 0x11);
        array[1] = (char)(array[3] ^ 0x26);
        array[7] = (char)(array[6] ^ 0x12);
        String string = new String(array).intern();
        filter.addAction(string);
        
        
        char[] array2 = new char[12];
        array2[3] = (char)(0x4f24 ^ 0x4f67);
        array2[1] = (char)(array2[3] ^ 0x26);
        array2[8] = (char)(array2[1] ^ 0xa);
        array2[4] = (char)(array2[8] ^ 3);
        array2[9] = (char)(array2[3] ^ 0x22);
        array2[5] = (char)(array2[1] ^ 0xc);
        array2[11] = (char)(array2[9] ^ 5);
        array2[2] = (char)(array2[11] ^ 0x10);
        array2[0] = (char)(array2[9] ^ 6);
        array2[7] = (char)(array2[1] ^ 7);
        array2[10] = (char)(array2[5] ^ 0x1b);
        array2[6] = (char)(array2[9] ^ 0x11);
        String string2 = new String(array2).intern();
        filter.addAction(string2);
    }

    /**
     * Takes text from the event parameters, may narrow it to one URI query parameter, then writes
     * it to the clipboard and reports success. A missing parameter object ends the call early with
     * INVALID_PARAM, and nothing is written.
     */
    public void setClipboard(final H5Event event, final H5BridgeContext context) {
        JSONObject param = event.getParam();
        if (param == null) {
            H5Event.Error err = H5Event.Error.INVALID_PARAM;
            context.sendError(event, err);
            return;
        }
        
        char[] array = new char[4];
        array[0] = (char)(0xffff8f1d ^ 0xffff8f69);
        array[1] = (char)(array[0] ^ 0x11);
        array[2] = (char)(array[1] ^ 0x1d);
        array[3] = (char)(array[1] ^ 0x11);
        String string = new String(array).intern();
        // The value read under this four-character key is what ends up on the clipboard, unless
        // the prefix check below replaces it.
        String str = H5Utils.getString(param, string);
        
        // First of two 44-character prefixes. Both are tested with startsWith, so only the start
        // of the text has to match, and a difference in letter case counts as a mismatch.
        char[] array2 = new char[44];
        array2[41] = (char)(0x2341 ^ 0x2329);
        array2[6] = (char)(array2[41] ^ 0x47);
        array2[2] = (char)(array2[6] ^ 0x5b);
        array2[18] = (char)(array2[2] ^ 0x17);
        array2[42] = (char)(array2[18] ^ 0x17);
        array2[27] = (char)(array2[18] ^ 0x4c);
        array2[20] = (char)(array2[18] ^ 0xe);
        array2[22] = (char)(array2[6] ^ 0x4a);
        array2[30] = (char)(array2[41] ^ 0xb);
        array2[32] = (char)(array2[30] ^ 0x11);
        array2[13] = (char)(array2[42] ^ 0x1d);
        array2[17] = (char)(array2[42] ^ 0x5a);
        array2[7] = (char)(array2[30] ^ 0x4c);
        array2[9] = (char)(array2[32] ^ 1);
        array2[33] = (char)(array2[22] ^ 0xc);
        array2[1] = (char)(array2[13] ^ 0x1d);
        array2[29] = (char)(array2[7] ^ 0x4a);
        array2[15] = (char)(array2[13] ^ 8);
        array2[21] = (char)(array2[41] ^ 0x47);
        array2[8] = (char)(array2[32] ^ 0x16);
        array2[0] = (char)(array2[7] ^ 0x47);
        array2[10] = (char)(array2[33] ^ 0x47);
        array2[19] = (char)(array2[29] ^ 0xa);
        array2[14] = (char)(array2[32] ^ 2);
        array2[43] = (char)(array2[7] ^ 0x42);
        array2[40] = (char)(array2[7] ^ 1);
        array2[23] = (char)(array2[30] ^ 0x11);
        array2[3] = (char)(array2[18] ^ 0x13);
        array2[31] = (char)(array2[42] ^ 1);
        array2[24] = (char)(array2[19] ^ 0x1d);
        array2[26] = (char)(array2[2] ^ 6);
        array2[5] = (char)(array2[22] ^ 0x5f);
        array2[25] = (char)(array2[27] ^ 0x40);
        array2[38] = (char)(array2[1] ^ 0x1a);
        array2[4] = (char)(array2[38] ^ 0x1d);
        array2[39] = (char)(array2[4] ^ 0x18);
        array2[37] = (char)(array2[0] ^ 1);
        array2[16] = (char)(array2[27] ^ 0x56);
        array2[36] = (char)(array2[15] ^ 0x2d);
        array2[35] = (char)(array2[36] ^ 0x35);
        array2[28] = (char)(array2[36] ^ 0x3f);
        array2[12] = (char)(array2[16] ^ 0x15);
        array2[34] = (char)(array2[13] ^ 0x1d);
        array2[11] = (char)(array2[37] ^ 8);
        String string2 = new String(array2).intern();
        // Either of the two prefixes selects the query-parameter extraction below
        boolean matches = str.startsWith(string2);
        // The second prefix is only built and tested when the first failed, so matches ends up
        // true if either prefix starts the text.
        if (!matches) {
            
            char[] array3 = new char[44];
            array3[0] = (char)(0xffffc2d5 ^ 0xffffc2bd);
            array3[29] = (char)(array3[0] ^ 0xd);
            array3[9] = (char)(array3[29] ^ 0x16);
            array3[11] = (char)(array3[0] ^ 9);
            array3[36] = (char)(array3[9] ^ 0x3f);
            array3[30] = (char)(array3[11] ^ 5);
            array3[7] = (char)(array3[36] ^ 0x63);
            array3[14] = (char)(array3[29] ^ 0x15);
            array3[33] = (char)(array3[9] ^ 0x16);
            array3[6] = (char)(array3[14] ^ 0x5f);
            array3[18] = (char)(array3[11] ^ 2);
            array3[39] = (char)(array3[7] ^ 0x44);
            array3[23] = (char)(array3[14] ^ 2);
            array3[10] = (char)(array3[33] ^ 0x4b);
            array3[28] = (char)(array3[10] ^ 0x5c);
            array3[35] = (char)(array3[30] ^ 0x10);
            array3[15] = (char)(array3[0] ^ 9);
            array3[22] = (char)(array3[15] ^ 4);
            array3[21] = (char)(array3[33] ^ 0x4a);
            array3[38] = (char)(array3[23] ^ 0x1c);
            array3[43] = (char)(array3[11] ^ 0xc);
            array3[37] = (char)(array3[7] ^ 0x46);
            array3[20] = (char)(array3[22] ^ 8);
            array3[16] = (char)(array3[18] ^ 0x1a);
            array3[19] = (char)(array3[39] ^ 4);
            array3[31] = (char)(array3[9] ^ 0x1a);
            array3[25] = (char)(array3[35] ^ 0x1b);
            array3[3] = (char)(array3[7] ^ 0x5f);
            array3[13] = (char)(array3[16] ^ 0x10);
            array3[8] = (char)(array3[33] ^ 1);
            array3[42] = (char)(array3[7] ^ 0x5b);
            array3[1] = (char)(array3[19] ^ 0x1b);
            array3[27] = (char)(array3[39] ^ 0x44);
            array3[40] = (char)(array3[39] ^ 0x45);
            array3[32] = (char)(array3[14] ^ 2);
            array3[17] = (char)(array3[27] ^ 1);
            array3[34] = (char)(array3[14] ^ 0x13);
            array3[41] = (char)(array3[34] ^ 0xb);
            array3[5] = (char)(array3[42] ^ 0x4e);
            array3[26] = (char)(array3[23] ^ 0);
            array3[2] = (char)(array3[3] ^ 4);
            array3[12] = (char)(array3[31] ^ 5);
            array3[4] = (char)(array3[43] ^ 0x1e);
            array3[24] = (char)(array3[27] ^ 0x5d);
            String string3 = new String(array3).intern();
            matches = str.startsWith(string3);
        }
        if (matches) {
            // Uri.parse does no validation, so a malformed string still yields a Uri whose query
            // lookup can come back null.
            Uri uri = Uri.parse(str);
            
            char[] array4 = new char[3];
            array4[1] = (char)(0x4250 ^ 0x4222);
            array4[2] = (char)(array4[1] ^ 0x1e);
            array4[0] = (char)(array4[2] ^ 0x19);
            String string4 = new String(array4).intern();
            // str is overwritten with the decoded value of one query parameter, so the clipboard
            // receives only that value, not the whole string. If the prefixed text lacks that
            // parameter, str becomes null.
            str = uri.getQueryParameter(string4);
            // The String overload resolves to valueOf(Object), which maps a null parameter value
            // to the text null. This keeps the concat below from throwing when the parameter is
            // absent.
            Object object = String.valueOf(str);
            
            // Builds a 33-character message prefix for the debug log line that follows.
            char[] array5 = new char[33];
            array5[20] = (char)(0xffffc8df ^ 0xffffc8bc);
            array5[17] = (char)(array5[20] ^ 0x10);
            array5[1] = (char)(array5[17] ^ 0x1c);
            array5[4] = (char)(array5[17] ^ 0x16);
            array5[19] = (char)(array5[20] ^ 6);
            array5[15] = (char)(array5[1] ^ 4);
            array5[6] = (char)(array5[15] ^ 2);
            array5[23] = (char)(array5[1] ^ 3);
            array5[21] = (char)(array5[19] ^ 0xc);
            array5[8] = (char)(array5[1] ^ 6);
            array5[2] = (char)(array5[23] ^ 1);
            array5[16] = (char)(array5[20] ^ 0x43);
            array5[31] = (char)(array5[16] ^ 0x53);
            array5[3] = (char)(array5[31] ^ 3);
            array5[30] = (char)(array5[23] ^ 5);
            array5[11] = (char)(array5[2] ^ 0x4d);
            array5[7] = (char)(array5[2] ^ 0x19);
            array5[13] = (char)(array5[11] ^ 0x49);
            array5[27] = (char)(array5[13] ^ 0x11);
            array5[5] = (char)(array5[8] ^ 0x1d);
            array5[22] = (char)(array5[20] ^ 2);
            array5[28] = (char)(array5[17] ^ 7);
            array5[18] = (char)(array5[20] ^ 0x13);
            array5[0] = (char)(array5[13] ^ 0xa);
            array5[9] = (char)(array5[30] ^ 0x1f);
            array5[26] = (char)(array5[2] ^ 8);
            array5[14] = (char)(array5[7] ^ 0x1a);
            array5[32] = (char)(array5[13] ^ 0x49);
            array5[24] = (char)(array5[28] ^ 0x54);
            array5[29] = (char)(array5[9] ^ 0x56);
            array5[25] = (char)(array5[17] ^ 7);
            array5[12] = (char)(array5[7] ^ 0x18);
            array5[10] = (char)(array5[0] ^ 6);
            String string5 = new String(array5).intern();
            // The log message is the prefix followed by the extracted value, or by null when the
            // parameter was missing.
            String concat = string5.concat((String)object);
            
            // A 17-character log tag built at runtime. It is used only on the prefix path, so
            // plain text is written without any log line.
            char[] array6 = new char[17];
            array6[15] = (char)(0x38d6 ^ 0x38bf);
            array6[6] = (char)(array6[15] ^ 0xb);
            array6[7] = (char)(array6[6] ^ 0xd);
            array6[10] = (char)(array6[15] ^ 0xd);
            array6[9] = (char)(array6[7] ^ 0x1d);
            array6[11] = (char)(array6[9] ^ 0x22);
            array6[3] = (char)(array6[11] ^ 0x3c);
            array6[13] = (char)(array6[6] ^ 0x17);
            array6[0] = (char)(array6[15] ^ 0x21);
            array6[5] = (char)(array6[13] ^ 5);
            array6[2] = (char)(array6[9] ^ 0x31);
            array6[1] = (char)(array6[11] ^ 0x65);
            array6[8] = (char)(array6[15] ^ 8);
            array6[16] = (char)(array6[15] ^ 7);
            array6[14] = (char)(array6[6] ^ 5);
            array6[12] = (char)(array6[14] ^ 0xb);
            array6[4] = (char)(array6[12] ^ 5);
            String string6 = new String(array6).intern();
            H5Log.d(string6, concat);
        }
        
        // Whichever branch ran, str now holds the final text. The write uses the application-wide
        // context from H5Environment, not anything carried by the event.
        Context context2 = H5Environment.getContext();
        char[] array7 = new char[9];
        array7[3] = (char)(0xffffbe5d ^ 0xffffbe2d);
        array7[0] = (char)(array7[3] ^ 0x13);
        array7[7] = (char)(array7[3] ^ 2);
        array7[8] = (char)(array7[3] ^ 0x14);
        array7[1] = (char)(array7[3] ^ 0x1c);
        array7[5] = (char)(array7[1] ^ 3);
        array7[4] = (char)(array7[7] ^ 0x10);
        array7[6] = (char)(array7[7] ^ 0x13);
        array7[2] = (char)(array7[4] ^ 0xb);
        String string7 = new String(array7).intern();
        // The service name is assembled at runtime, and the result is cast straight to the
        // android.text ClipboardManager imported above.
        Object systemService = context2.getSystemService(string7);
        ClipboardManager clipboardManager = (ClipboardManager) systemService;
        // setText replaces the current clipboard contents with str.
        clipboardManager.setText(str);
        // Success is sent with no payload once the write returns. An exception from the service
        // lookup or the write propagates out of this method, and in that case no reply is sent
        // from here.
        context.sendSuccess();
    }

    /**
     * Reads the current clipboard text and returns it to the page as a JSON object with a single
     * field. It replies through sendBridgeResult so that the text travels in the result.
     */
    private static void sendClipboardText(final H5BridgeContext context) {
        Context context2 = H5Environment.getContext();
        
        // Nine-character service name assembled at runtime; the lookup result is then cast to
        // ClipboardManager.
        char[] array = new char[9];
        array[8] = (char)(0xffffce4e ^ 0xffffce2a);
        array[7] = (char)(array[8] ^ 0x16);
        array[0] = (char)(array[7] ^ 0x11);
        array[5] = (char)(array[0] ^ 0xc);
        array[3] = (char)(array[0] ^ 0x13);
        array[2] = (char)(array[3] ^ 0x19);
        array[1] = (char)(array[7] ^ 0x1e);
        array[4] = (char)(array[5] ^ 0xd);
        array[6] = (char)(array[7] ^ 0x13);
        String string = new String(array).intern();
        Object systemService = context2.getSystemService(string);
        ClipboardManager clipboardManager = (ClipboardManager) systemService;
        // text starts as null, so a failed read below falls through to the empty-string branch.
        CharSequence text = null;
        // Any Throwable from getText is caught and logged, so a failed read doesn't stop the
        // reply; the page then receives an empty string.
        try {
            text = clipboardManager.getText();
        } catch (Throwable e) {
            
            // Error log under a 17-character tag built at runtime, with the throwable attached.
            char[] array2 = new char[17];
            array2[9] = (char)(0xffffa841 ^ 0xffffa833);
            array2[1] = (char)(array2[9] ^ 0x47);
            array2[2] = (char)(array2[1] ^ 0x76);
            array2[8] = (char)(array2[1] ^ 0x54);
            array2[12] = (char)(array2[1] ^ 0x59);
            array2[3] = (char)(array2[1] ^ 0x59);
            array2[5] = (char)(array2[8] ^ 0x11);
            array2[13] = (char)(array2[12] ^ 0x19);
            array2[7] = (char)(array2[13] ^ 0x1a);
            array2[16] = (char)(array2[7] ^ 1);
            array2[14] = (char)(array2[1] ^ 0x52);
            array2[4] = (char)(array2[7] ^ 6);
            array2[0] = (char)(array2[5] ^ 0x38);
            array2[11] = (char)(array2[3] ^ 0x3c);
            array2[6] = (char)(array2[7] ^ 0xd);
            array2[15] = (char)(array2[5] ^ 0x19);
            array2[10] = (char)(array2[8] ^ 5);
            String string2 = new String(array2).intern();
            H5Log.e(string2, e);
        }
        
        // Worked case: if the clipboard holds abc, string3 is abc. If the clipboard is empty or
        // the read threw, text is null and string3 becomes a zero-length string built from an
        // empty char array.
        String string3 = null;
        if (text != null) {
            string3 = text.toString();
        } else {
            
            char[] array3 = new char[0];
            string3 = new String(array3).intern();
        }
        JSONObject result = new JSONObject();
        
        // The result key is a four-character name built here, so the JSON sent back holds exactly
        // that key mapped to string3.
        char[] array4 = new char[4];
        array4[1] = (char)(0x93f ^ 0x95a);
        array4[2] = (char)(array4[1] ^ 0x1d);
        array4[0] = (char)(array4[2] ^ 0xc);
        array4[3] = (char)(array4[1] ^ 0x11);
        String string4 = new String(array4).intern();
        result.put(string4, string3);
        // Sent once per call, after the null fallback, so the page gets a reply whether or not the
        // clipboard read succeeded.
        context.sendBridgeResult(result);
    }
}
