/* Stand-in for the UC SDK's status options: the SDK's version summary as one global option. */
package com.uc.webview.export.internal.utility;

import java.util.HashMap;

class StatusMessage extends HashMap<String, String> {
    StatusMessage(String info) {
        put("sdk_info", info);
    }
}
