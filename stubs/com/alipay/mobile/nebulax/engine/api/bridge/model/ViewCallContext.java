/* Stand-in for the NebulaX bridge's event to a view: an action, its params, event id and type (whether the view's callback is kept is read by nothing here). */
package com.alipay.mobile.nebulax.engine.api.bridge.model;

import com.alibaba.fastjson.JSONObject;

public class ViewCallContext {
    private String action;
    private JSONObject param;
    private String eventId;
    private String type;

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
