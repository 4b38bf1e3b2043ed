/* Stand-in for the UC SDK's opcode channel between the SDK and the core. */
package com.uc.webview.export.internal.interfaces;

public interface InvokeObject {
    Object invoke(int opcode, Object[] params);
}
