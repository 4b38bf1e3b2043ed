/* Stand-in for the UC SDK's probe results: probe name to result, filled as probes run. */
package com.uc.webview.export.internal.utility;

import java.util.concurrent.ConcurrentHashMap;

class ProbeMap extends ConcurrentHashMap<String, String> {
}
