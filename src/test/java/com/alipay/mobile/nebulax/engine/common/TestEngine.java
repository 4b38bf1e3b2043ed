package com.alipay.mobile.nebulax.engine.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebulax.engine.api.EngineProxy;
import com.alipay.mobile.nebulax.engine.api.NXView;
import com.alipay.mobile.nebulax.engine.api.bridge.NXBridge;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeContext;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeResponseHelper;
import com.alipay.mobile.nebulax.engine.api.bridge.model.InternalProcessor;
import com.alipay.mobile.nebulax.engine.api.bridge.model.SendToViewCallback;
import com.alipay.mobile.nebulax.engine.api.bridge.model.ViewCallContext;
import com.alipay.mobile.nebulax.engine.api.worker.WorkerProxy;
import com.alipay.mobile.nebulax.engine.common.bridge.impl.BaseBridge;
import com.alipay.mobile.nebulax.kernel.node.Node;

/** An engine with one page view whose bridge is the kernel's BaseBridge; the view side (a web view) only records. */
public class TestEngine extends AbstractEngineProxy {
    public final Node node = new Node() {
    };
    public final PageView view = new PageView();

    public TestEngine(Activity activity) {
        super(activity, null);
        addView(view);
    }

    @Override
    public String getAppId() {
        return "2021000000000001";
    }

    @Override
    public String getInstanceId() {
        return "instance-1";
    }

    @Override
    public WorkerProxy getWorkerProxy() {
        return view.workerProxy;
    }

    public class PageView implements NXView, InternalProcessor {
        public WorkerProxy workerProxy;
        public final NXBridge bridge = new BaseBridge(node) {
            @Override
            public BridgeResponseHelper createResponseHelper(BridgeContext bridgeContext) {
                return null;
            }

            @Override
            public void handleNativeCall(BridgeContext bridgeContext, BridgeResponseHelper responseHelper) {
            }

            @Override
            public void handleViewCall(ViewCallContext viewCallContext) {
            }

            @Override
            public void handleViewSend(String event, JSONObject param, SendToViewCallback callback) {
            }
        };

        @Override
        public EngineProxy getProxy() {
            return TestEngine.this;
        }

        @Override
        public Bundle getStartParams() {
            return new Bundle();
        }

        @Override
        public Activity getActivity() {
            return (Activity) context;
        }

        @Override
        public String getAppId() {
            return TestEngine.this.getAppId();
        }

        @Override
        public Node getNode() {
            return node;
        }

        @Override
        public String getViewId() {
            return "1";
        }

        @Override
        public View getView() {
            return null;
        }

        @Override
        public NXBridge getNebulaXBridge() {
            return bridge;
        }

        @Override
        public InternalProcessor getInternalProcessor() {
            return this;
        }

        @Override
        public void internalDestroy() {
        }

        @Override
        public void setWorkerProxy(WorkerProxy workerProxy) {
            this.workerProxy = workerProxy;
        }

        @Override
        public void reload() {
        }

        @Override
        public void insertJS(String jsUrl) {
        }
    }
}
