/* Stand-in for the UC SDK's chained map (outside code): a HashMap whose set puts a pair and returns the map. */
package com.uc.webview.export.cyclone;

import java.util.HashMap;

public class UCHashMap<K, V> extends HashMap<K, V> {
    public UCHashMap<K, V> set(K key, V value) {
        put(key, value);
        return this;
    }
}
