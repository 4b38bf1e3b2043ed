/* Stand-in for the UC SDK's string helper (outside code): null or empty text. */
package com.uc.webview.export.internal.utility;

public class StringUtil2 {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
