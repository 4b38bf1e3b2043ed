/* Stand-in for the NebulaX bridge's call context: the action name, params, call id, node and view of one JS call. */
package com.alipay.mobile.nebulax.engine.api.bridge.model;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebulax.engine.api.NXView;
import com.alipay.mobile.nebulax.kernel.node.Node;

public class BridgeContext {
    private String name;
    private JSONObject params;
    private String id;
    private Node node;
    private NXView nebulaXView;
    private String source;
    private boolean dispatcherOnWorkerThread;

    public String getName() {
        return name;
    }

    public JSONObject getParams() {
        return params;
    }

    public String getId() {
        return id;
    }

    public Node getNode() {
        return node;
    }

    public NXView getNebulaXView() {
        return nebulaXView;
    }

    public String getSource() {
        return source;
    }

    public boolean isDispatcherOnWorkerThread() {
        return dispatcherOnWorkerThread;
    }

    public static class Builder {
        private final BridgeContext context = new BridgeContext();

        public Builder name(String name) {
            context.name = name;
            return this;
        }

        public Builder params(JSONObject params) {
            context.params = params;
            return this;
        }

        public Builder id(String id) {
            context.id = id;
            return this;
        }

        public Builder node(Node node) {
            context.node = node;
            return this;
        }

        public Builder nebulaXView(NXView view) {
            context.nebulaXView = view;
            return this;
        }

        public Builder source(String source) {
            context.source = source;
            return this;
        }

        public Builder dispatcherOnWorkerThread(boolean onWorkerThread) {
            context.dispatcherOnWorkerThread = onWorkerThread;
            return this;
        }

        /** Gives the call an id of the legacy native form (a time-based number) when it has none. */
        public Builder generateLegacyNativeId() {
            if (context.id == null) {
                context.id = String.valueOf(System.nanoTime());
            }
            return this;
        }

        public BridgeContext build() {
            return context;
        }
    }
}
