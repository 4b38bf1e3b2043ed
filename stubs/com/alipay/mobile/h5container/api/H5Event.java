/*
 * Stand-in for the H5 container's event: one JS-API call coming from a page, with its
 * action, its JSON parameters, the node it targets and the activity that shows it.
 */
package com.alipay.mobile.h5container.api;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;

public class H5Event {

    /** Error kinds a plugin answers with; the ordinal is the error code sent to the page. */
    public enum Error {
        NONE, NOT_FOUND, INVALID_PARAM, UNKNOWN_ERROR, FORBIDDEN
    }

    /** Timing data some events carry as their extra. */
    public static class TimeStruct {
        public long startTime;
        public long endTime;
    }

    private String action;
    private JSONObject param;
    private H5CoreNode target;
    private Activity activity;
    private String id;
    private String type;
    private Object extra;

    public H5Event() {
    }

    public H5Event(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /** Never null: an event without parameters reads an empty object. */
    public JSONObject getParam() {
        if (param == null) {
            param = new JSONObject();
        }
        return param;
    }

    public void setParam(JSONObject param) {
        this.param = param;
    }

    public H5CoreNode getTarget() {
        return target;
    }

    public void setTarget(H5CoreNode target) {
        this.target = target;
    }

    /** The page the event targets, or null when the target is not a page. */
    public H5Page getH5page() {
        return target instanceof H5Page ? (H5Page) target : null;
    }

    /** The activity that shows the calling page, set by the container. */
    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    private boolean dispatcherOnWorkerThread;

    public boolean isDispatcherOnWorkerThread() {
        return dispatcherOnWorkerThread;
    }

    public static class Builder {
        private final H5Event event = new H5Event();

        public Builder action(String action) {
            event.action = action;
            return this;
        }

        public Builder param(JSONObject param) {
            event.param = param;
            return this;
        }

        public Builder target(H5CoreNode target) {
            event.target = target;
            return this;
        }

        public Builder id(String id) {
            event.id = id;
            return this;
        }

        public Builder type(String type) {
            event.type = type;
            return this;
        }

        /** Whether the page's callback stays open, and where the call came from: nothing here reads them. */
        public Builder keepCallback(boolean keepCallback) {
            return this;
        }

        public Builder eventSource(String eventSource) {
            return this;
        }

        public Builder dispatcherOnWorkerThread(boolean onWorkerThread) {
            event.dispatcherOnWorkerThread = onWorkerThread;
            return this;
        }

        public H5Event build() {
            return event;
        }
    }
}
