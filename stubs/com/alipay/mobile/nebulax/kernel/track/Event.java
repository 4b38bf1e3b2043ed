/* Stand-in for the NebulaX kernel's tracked events (analytics): a behaviour with its attributes, or a fatal error. */
package com.alipay.mobile.nebulax.kernel.track;

import java.util.HashMap;
import java.util.Map;

public class Event {
    protected final Map<Object, Object> attrs = new HashMap<>();

    public Event putAttr(EventAttr key, Object value) {
        attrs.put(key, value);
        return this;
    }

    public static class Behavior extends Event {
        private final String name;
        private String type;
        private String param;

        public Behavior(String name) {
            this.name = name;
        }

        public Behavior setType(String type) {
            this.type = type;
            return this;
        }

        public Behavior setParam(String param) {
            this.param = param;
            return this;
        }
    }

    public static class Fatal extends Event {
        private final TrackId trackId;
        private final String[] values;

        public Fatal(TrackId trackId, String... values) {
            this.trackId = trackId;
            this.values = values;
        }
    }
}
