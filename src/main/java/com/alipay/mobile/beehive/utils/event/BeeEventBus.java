/*
 * Routes PlayerEvent objects to listeners registered by event name. addListener files each
 * listener under one or more name keys, and publish hands an event to every listener whose key
 * equals the event's eventName. Keys and their listener lists live in one map owned by the bus,
 * and each list is created the first time something registers under that name.
 */
package com.alipay.mobile.beehive.utils.event;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 用于播放器内部的事件派发
 */
public class BeeEventBus {

    /**
     * Maps an event name to its listeners in registration order; a name gets a list only when
     * something first registers under it.
     */
    private Map<String, List<IEventListener>> listenerMap = new HashMap<String, List<IEventListener>>();

    public BeeEventBus() {
    }

    public interface IEventListener {
        boolean consumeEvent(PlayerEvent event);
    }

    public final void addListener(List<String> eventList, IEventListener listener) {
        // A null eventList throws here. An empty one registers the listener under a single fixed
        // key built below, so that listener only hears events whose eventName equals that key.
        if (eventList.size() == 0) {
            // an empty list registers the listener under a fixed key
            char[] keyChars = new char[12];
            keyChars[4] = (char) (0xffff8eb0 ^ 0xffff8ec5);
            keyChars[0] = (char) (keyChars[4] ^ 0x17);
            keyChars[7] = (char) (keyChars[4] ^ 0x5a);
            keyChars[11] = (char) (keyChars[7] ^ 0x43);
            keyChars[5] = (char) (keyChars[7] ^ 0x5c);
            keyChars[2] = (char) (keyChars[4] ^ 0x10);
            keyChars[6] = (char) (keyChars[4] ^ 0x4f);
            keyChars[10] = (char) (keyChars[11] ^ 0);
            keyChars[9] = (char) (keyChars[11] ^ 0xd);
            keyChars[8] = (char) (keyChars[6] ^ 0x15);
            keyChars[3] = (char) (keyChars[2] ^ 7);
            keyChars[1] = (char) (keyChars[9] ^ 4);
            List<IEventListener> listenerList = getOrCreateListeners(new String(keyChars).intern());
            // contains uses equals, so registering the same listener twice under one key keeps a
            // single entry.
            if (listenerList != null && !listenerList.contains(listener)) {
                listenerList.add(listener);
            }
            return;
        }

        for (String event : eventList) {
            // Empty or null names are skipped instead of creating a key.
            if (!TextUtils.isEmpty(event)) {
                List<IEventListener> listenerList = getOrCreateListeners(event);
                if (listenerList != null && !listenerList.contains(listener)) {
                    listenerList.add(listener);
                }
            }
        }
    }

    public final void publish(PlayerEvent event) {
        dispatchEvent(event);
    }

    private static void notifyListeners(List<IEventListener> listenerList, PlayerEvent event) {
        if (listenerList != null && listenerList.size() > 0) {
            // Listeners run in the order they were added, synchronously on the publishing thread,
            // and each one is called whatever the others return.
            for (IEventListener listener : listenerList) {
                if (listener != null) {
                    listener.consumeEvent(event);
                }
            }
        }
    }

    private List<IEventListener> getOrCreateListeners(String event) {
        if (!TextUtils.isEmpty(event) && listenerMap != null) {
            List<IEventListener> listeners = listenerMap.get(event);
            if (listeners == null) {
                listeners = new ArrayList<IEventListener>();
                listenerMap.put(event, listeners);
            }
            return listeners;
        }
        return null;
    }

    private void dispatchEvent(PlayerEvent event) {
        if (listenerMap.size() > 0) {
            Set<String> keySet = listenerMap.keySet();
            if (keySet == null || keySet.size() <= 0) {
                return;
            }

            // Every key is compared with eventName, so only an exact, case-sensitive match is
            // notified. An empty or null eventName reaches no one, and a null event throws on
            // eventName.
            for (String key : keySet) {
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(event.eventName)) {
                    if (key.equals(event.eventName)) {
                        notifyListeners(listenerMap.get(key), event);
                    }
                }
            }
        }
    }
}
