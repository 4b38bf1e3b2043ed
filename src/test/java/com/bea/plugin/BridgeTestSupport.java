package com.bea.plugin;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5Bridge;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5CallBack;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5Plugin;
import com.alipay.mobile.h5container.api.H5PluginManager;
import com.alipay.mobile.h5container.api.H5Session;
import com.alipay.mobile.h5container.service.H5Service;
import com.alipay.mobile.quinox.utils.ContextHolder;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Joins the framework agent to the test's Application and records what a handler sends back. */
public final class BridgeTestSupport {

    private BridgeTestSupport() {
    }

    /**
     * The agent is a process singleton that outlives a test's Application; one still attached to
     * an earlier test's Application is replaced by one attached to this test's.
     */
    public static void attachAgent() {
        attachAgent(false);
    }

    /** As {@link #attachAgent()}; with loadServices, the new agent also registers the framework's services. */
    public static void attachAgent(boolean loadServices) {
        if (LauncherApplicationAgent.getInstance().getApplicationContext() != RuntimeEnvironment.getApplication()) {
            newAgent();
            LauncherApplicationAgent agent = LauncherApplicationAgent.getInstance();
            if (loadServices) {
                agent.loadServices();
            }
        }
    }

    /** Replaces the agent, whatever it is attached to, with a new one that attaches to this test's Application. */
    public static void newAgent() {
        ReflectionHelpers.setStaticField(LauncherApplicationAgent.class, "sInstance", null);
        ContextHolder.setContext(RuntimeEnvironment.getApplication());
    }

    /** Registers the plugin with the container's plugin manager; answers the actions it asks for, in its order. */
    public static List<String> register(H5Plugin plugin) {
        H5PluginManager.getInstance().register(plugin);
        return actions(plugin);
    }

    /** The actions the plugin asks the container for, in its order. */
    public static List<String> actions(H5Plugin plugin) {
        H5EventFilter filter = new H5EventFilter();
        plugin.onPrepare(filter);
        List<String> actions = new ArrayList<>();
        for (Iterator<String> it = filter.actionIterator(); it.hasNext(); ) {
            actions.add(it.next());
        }
        return actions;
    }

    /** Registers an H5 service whose top page keeps each event that is sent to it. */
    public static void recordTopPageEvents(List<JSONObject> pageEvents) {
        H5Page page = new H5Page() {
            @Override
            public boolean sendEvent(String action, JSONObject param) {
                pageEvents.add(param);
                return true;
            }
        };
        H5Service service = new H5Service() {
            @Override
            public H5Session getTopSession() {
                return new H5Session() {
                    @Override
                    public H5Page getTopPage() {
                        return page;
                    }
                };
            }
        };
        LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .registerService(H5Service.class.getName(), service);
    }

    public static H5Event event(String action, JSONObject param) {
        H5Event event = new H5Event(action);
        event.setParam(param);
        return event;
    }

    /** An H5 page whose bridge keeps each parameter that is sent to the web. */
    public static class RecordingPage implements H5Page {
        public final List<JSONObject> sentToWeb = new ArrayList<>();

        @Override
        public H5Bridge getBridge() {
            return new H5Bridge() {
                @Override
                public void sendToWeb(String action, JSONObject param, H5CallBack callBack) {
                    sentToWeb.add(param);
                }
            };
        }
    }

    /** An H5 bridge context that keeps every result the handler sends. */
    public static class RecordingContext implements H5BridgeContext {
        public final List<JSONObject> results = new CopyOnWriteArrayList<>();
        private final CountDownLatch first = new CountDownLatch(1);

        @Override
        public boolean sendBridgeResult(JSONObject result) {
            results.add(result);
            first.countDown();
            return true;
        }

        /** Waits for the first result of a handler that answers from another thread. */
        public JSONObject await() throws InterruptedException {
            if (!first.await(10, TimeUnit.SECONDS)) {
                throw new AssertionError("no bridge result");
            }
            return results.get(0);
        }

        public JSONObject only() {
            if (results.size() != 1) {
                throw new AssertionError("expected one result, got " + results);
            }
            return results.get(0);
        }
    }
}
