/*
 * Builds a one-entry map whose value is WebView's leading, middle and trailing info, each read
 * with get() and formatted under Locale.CHINA.
 */
package com.uc.webview.export;

import java.util.HashMap;
import java.util.Locale;

import strings.NativeBridge;

final class FormattedInfoMap extends HashMap<String, String> {

  FormattedInfoMap() {
    String info = String.format(Locale.CHINA, NativeBridge.a(46734), WebView.leadingInfo.get(), WebView.middleInfo.get(), WebView.trailingInfo.get());
    put(NativeBridge.a(46735), info);
  }
}
