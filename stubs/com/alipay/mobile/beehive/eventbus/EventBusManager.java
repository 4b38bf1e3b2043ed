/*
 * Stand-in for the media components' event bus (outside code): a subscriber registers for event
 * names; a posted event reaches each subscriber of its name, on one background thread of the bus
 * (in the order posted), with the data posted.
 */
package com.alipay.mobile.beehive.eventbus;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventBusManager {

    private static final EventBusManager INSTANCE = new EventBusManager();

    private final Map<String, List<IEventSubscriber>> subscribers = new ConcurrentHashMap<>();
    private final ExecutorService background = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "beehive-eventbus");
        thread.setDaemon(true);
        return thread;
    });

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public void register(IEventSubscriber subscriber, ThreadMode mode, String... events) {
        for (String event : events) {
            subscribers.computeIfAbsent(event, e -> new CopyOnWriteArrayList<>()).add(subscriber);
        }
    }

    public void unregister(IEventSubscriber subscriber) {
        for (List<IEventSubscriber> list : subscribers.values()) {
            list.remove(subscriber);
        }
    }

    public void post(String event) {
        post(null, event);
    }

    public void post(final Object data, final String event) {
        List<IEventSubscriber> list = subscribers.get(event);
        if (list == null) {
            return;
        }
        for (final IEventSubscriber subscriber : list) {
            background.execute(() -> subscriber.onEvent(event, data));
        }
    }
}
