/* Stand-in for the NebulaX bridge's event to a view: an action, its params, event id, type and whether the view's callback is kept. */
package com.alipay.mobile.nebulax.engine.api.bridge.model;

import com.alibaba.fastjson.JSONObject;

public class ViewCallContext {
    private String action;
    private JSONObject param;
    private String eventId;
    private String type;
    private boolean keep;

    public String getAction() {
        return action;
    }

    public JSONObject getParam() {
        return param;
    }

    public String getEventId() {
        return eventId;
    }

    public String getType() {
        return type;
    }

    public boolean isKeep() {
        return keep;
    }

    public static class Builder {
        private final ViewCallContext context = new ViewCallContext();

        public Builder action(String action) {
            context.action = action;
            return this;
        }

        public Builder eventId(String eventId) {
            context.eventId = eventId;
            return this;
        }

        public Builder keep(boolean keep) {
            context.keep = keep;
            return this;
        }

        public Builder type(String type) {
            context.type = type;
            return this;
        }

        public Builder param(JSONObject param) {
            context.param = param;
            return this;
        }

        public ViewCallContext build() {
            return context;
        }
    }
}
