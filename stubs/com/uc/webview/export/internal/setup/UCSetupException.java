/* Stand-in for the UC SDK's setup failure: a known exception with the setup step's error code. */
package com.uc.webview.export.internal.setup;

import com.uc.webview.export.cyclone.UCKnownException;

public class UCSetupException extends UCKnownException {

    public UCSetupException(int code, String message) {
        super(code, message);
    }

    public UCSetupException(int code, Throwable cause) {
        super(code, String.valueOf(cause), cause);
    }

    public UCSetupException(String message) {
        super(message);
    }

    public UCSetupException(Throwable cause) {
        super(cause);
    }
}
