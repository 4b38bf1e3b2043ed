/* Stand-in for the UC core's global settings. */
package com.uc.webview.export.internal.interfaces;

public interface IGlobalSettings {
    void setStringValue(String key, String value);

    void setBoolValue(String key, Boolean value);
}
