package com.alipay.mobile.nebulacore.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Context;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.nebula.embedviewcommon.H5NewEmbedBaseViewListener;
import com.alipay.mobile.nebula.embedviewcommon.H5NewEmbedCommonLayout;
import com.alipay.mobile.nebula.newembedview.H5NewEmbedViewProvider;
import com.alipay.mobile.nebula.newembedview.IH5NewEmbedView;
import com.alipay.mobile.nebula.provider.H5EmbededViewProvider;
import com.alipay.mobile.nebula.util.H5DimensionUtil;
import com.alipay.mobile.nebula.view.IH5EmbedView;
import com.alipay.mobile.nebula.view.IH5EmbedViewJSCallback;
import com.alipay.mobile.nebula.view.MPBaseEmbedView;
import com.alipay.mobile.nebulacore.O;
import com.bea.plugin.BridgeTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A page's embed request through the embed-view plugin: the plugin asks the page for the views to
 * render, creates each through the page's provider, places it in the page's embed layer and hands
 * it its data, which the view answers. The action and key names are the plugin's own (its
 * decoders, called as it calls them).
 */
@RunWith(RobolectricTestRunner.class)
public class H5EmbedViewPluginTest {

    private static String name(String decoder, int seed) throws Exception {
        Method method = H5EmbedViewPlugin.class.getDeclaredMethod(decoder, int.class);
        method.setAccessible(true);
        return new String((char[]) method.invoke(null, seed)).intern();
    }

    /** A native view that answers the page with the data it is rendered with. */
    private static final class AnsweringView implements IH5NewEmbedView {
        final View view;
        int renders;

        AnsweringView(View view) {
            this.view = view;
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public void onReceivedRender(JSONObject data, H5BridgeContext bridgeContext) {
            renders++;
            bridgeContext.sendBridgeResult(data);
        }

        @Override
        public void onReceivedData(JSONObject data, H5BridgeContext bridgeContext) {
        }

        @Override
        public void onReceivedMessage(String message, JSONObject data, H5BridgeContext bridgeContext) {
        }
    }

    /** The container's page, as far as the plugin reads it: its web view answers each script. */
    private final class Page extends BridgeTestSupport.RecordingPage implements H5NewEmbedViewProvider {
        final Map<String, AnsweringView> views = new HashMap<>();
        final List<String> createdTypes = new ArrayList<>();
        final List<String> scripts = new ArrayList<>();
        H5NewEmbedCommonLayout root;
        String renderAnswer;
        H5EmbededViewProvider engineViews;

        @Override
        public H5Context getContext() {
            return new H5Context(activity);
        }

        @Override
        public H5NewEmbedViewProvider getNewEmbedViewProvider() {
            return this;
        }

        @Override
        public H5EmbededViewProvider getEmbededViewProvider() {
            return engineViews;
        }

        @Override
        public View getNewEmbedViewRoot(H5NewEmbedBaseViewListener listener) {
            if (root == null) {
                root = new H5NewEmbedCommonLayout(activity);
            }
            return root;
        }

        @Override
        public void execJavaScript4EmbedView(String js, IH5EmbedViewJSCallback callback) {
            scripts.add(js);
            callback.onReceiveValue(scripts.size() == 1 ? renderAnswer : null);
        }

        @Override
        public View getEmbedView(String viewId, String typeName) {
            AnsweringView view = views.get(viewId);
            if (view == null) {
                createdTypes.add(typeName);
                view = new AnsweringView(new TextView(activity));
                views.put(viewId, view);
            }
            return view.view;
        }

        @Override
        public IH5NewEmbedView getNewEmbedViewById(String viewId) {
            return views.get(viewId);
        }

        @Override
        public void deleteView(String viewId) {
            views.remove(viewId);
        }

        @Override
        public void clearAllView() {
            views.clear();
        }
    }

    private Activity activity;
    private H5EmbedViewPlugin plugin;
    private Page page;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        plugin = new H5EmbedViewPlugin();
        page = new Page();
    }

    private H5Event event(String action, JSONObject param) {
        H5Event event = BridgeTestSupport.event(action, param);
        event.setTarget(page);
        return event;
    }

    private JSONObject renderEvent(String viewId) throws Exception {
        JSONObject param = new JSONObject();
        param.put(name("flagKeyChars", -49 - 858630767 ^ 0xb47b6378),
                name("newEmbedFlagChars", 549484329 + 1407291259 + 53));
        param.put(name("idKeyChars", (0x304addba ^ 0x4ff16a21) + 50), viewId);
        return param;
    }

    @Test
    public void embedRequestCreatesTheViewInTheEmbedLayerAndTheViewAnswers() throws Exception {
        JSONObject styles = new JSONObject();
        styles.put(name("leftKeyChars", -101 - 537415974 ^ 0xcf43eba7), 20);
        styles.put(name("topKeyChars", 1036644915 - 652724747 + 6), 40);
        styles.put(name("widthKeyChars", 1629443440 - 1435867655 - 14), 200);
        styles.put(name("heightKeyChars", 64 - 355971107 ^ 0xb4446be9), 100);
        JSONObject config = new JSONObject();
        config.put("autoplay", true);
        JSONObject entry = new JSONObject();
        entry.put(name("embedKeyChars", 112 - 883935266 ^ 0xe83325c9), styles);
        entry.put(name("viewIdKeyChars", (0x2f2783d6 ^ 0x470393ce) + 56), "video-1");
        entry.put(name("embedViewIdKeyChars", 1528363284 - 1097588167 - 29), "video");
        entry.put(name("paramsKeyChars", 1375257950 + 152040145 - 19), config);
        JSONArray render = new JSONArray();
        render.add(entry);
        page.renderAnswer = render.toJSONString();
        BridgeTestSupport.RecordingContext context = new BridgeTestSupport.RecordingContext();

        String action = name("viewRenderActionChars", 1734956711 - 963500663 - 107);
        assertTrue(plugin.handleEvent(event(action, renderEvent("page-1")), context));

        assertEquals("video", page.createdTypes.get(0));
        assertEquals(1, page.root.getChildCount());
        View view = page.root.getChildAt(0);
        assertSame(page.views.get("video-1").view, view);
        assertEquals("video-1", view.getTag(O.id.h5_embedview_idfromjs));
        FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) view.getLayoutParams();
        assertEquals(H5DimensionUtil.dip2px(activity, 20), layout.leftMargin);
        assertEquals(H5DimensionUtil.dip2px(activity, 40), layout.topMargin);
        assertEquals(H5DimensionUtil.dip2px(activity, 200), layout.width);
        JSONObject answer = context.only();
        assertEquals(Boolean.TRUE, answer.getBoolean("autoplay"));
        assertEquals("video-1", answer.getString(name("paramsViewIdKeyChars", 98 - 2145749188 ^ 0xcbc8a345)));

        // The same render again is unchanged: the view is neither added nor rendered twice.
        page.scripts.clear();
        plugin.handleEvent(event(action, renderEvent("page-1")), context);
        assertEquals(1, page.root.getChildCount());
        assertEquals(1, page.views.get("video-1").renders);
    }

    @Test
    public void embedEntryWithoutConfigurationIsStillRenderedWithItsId() throws Exception {
        JSONObject styles = new JSONObject();
        styles.put(name("widthKeyChars", 1629443440 - 1435867655 - 14), 200);
        styles.put(name("heightKeyChars", 64 - 355971107 ^ 0xb4446be9), 100);
        JSONObject entry = new JSONObject();
        entry.put(name("embedKeyChars", 112 - 883935266 ^ 0xe83325c9), styles);
        entry.put(name("viewIdKeyChars", (0x2f2783d6 ^ 0x470393ce) + 56), "map-1");
        entry.put(name("embedViewIdKeyChars", 1528363284 - 1097588167 - 29), "map");
        JSONArray render = new JSONArray();
        render.add(entry);
        page.renderAnswer = render.toJSONString();
        BridgeTestSupport.RecordingContext context = new BridgeTestSupport.RecordingContext();

        plugin.handleEvent(event(name("viewRenderActionChars", 1734956711 - 963500663 - 107), renderEvent("page-1")), context);

        assertEquals(1, page.root.getChildCount());
        assertEquals("map-1", context.only().getString(name("paramsViewIdKeyChars", 98 - 2145749188 ^ 0xcbc8a345)));
    }

    @Test
    public void renderScriptWithoutOptionalObjectsIsClosedOnce() throws Exception {
        plugin.handleEvent(event(name("viewRenderActionChars", 1734956711 - 963500663 - 107), renderEvent("page-1")),
                new BridgeTestSupport.RecordingContext());

        String script = page.scripts.get(0);
        String tail = script.substring(script.lastIndexOf("page-1") + "page-1".length());
        String closer = tail.substring(tail.length() - 2);
        assertFalse(tail.endsWith(closer + closer));
    }

    /** An embedded view of the web view engine that answers a page's message with an event. */
    public static final class EchoEmbedView extends MPBaseEmbedView {
        @Override
        public void onReceivedMessage(String message, JSONObject param, H5BridgeContext bridgeContext) {
            JSONObject detail = new JSONObject();
            detail.put("echo", message);
            sendEventToTiny("onEcho", detail);
        }
    }

    @Test
    public void pageMessageReachesTheEngineViewWhichAnswersThePage() throws Exception {
        final EchoEmbedView view = new EchoEmbedView();
        view.onCreate(activity, page);
        view.initElementId("echo-1");
        final List<String> pending = new ArrayList<>();
        page.engineViews = new H5EmbededViewProvider() {
            @Override
            public IH5EmbedView getEmbedViewWrapperById(String viewId) {
                return "echo-1".equals(viewId) ? view : null;
            }

            @Override
            public void addPendingMessage(String viewId, H5BridgeContext bridgeContext, JSONObject param) {
                pending.add(viewId);
            }
        };
        String action = name("messageActionChars", (0xb9a9f5d ^ 0xc258e39) + 114);
        String idKey = name("idKeyChars", (0x304addba ^ 0x4ff16a21) + 50);
        String contentKey = name("contentKeyChars", 2014388613 - 1610016009 - 76);
        JSONObject param = new JSONObject();
        param.put(idKey, "echo-1");
        param.put(contentKey, "hello");

        assertTrue(plugin.handleEvent(event(action, param), new BridgeTestSupport.RecordingContext()));
        assertEquals(1, page.sentToWeb.size());
        assertTrue(page.sentToWeb.get(0).toJSONString().contains("\"echo\":\"hello\""));

        // A message for a view the engine has not created yet is kept for it.
        param.put(idKey, "echo-2");
        assertTrue(plugin.handleEvent(event(action, param), new BridgeTestSupport.RecordingContext()));
        assertEquals(1, page.sentToWeb.size());
        assertEquals("echo-2", pending.get(0));
    }
}
