/*
 * Routes embedded-view bridge events from a web page to native views and keeps a per-view snapshot
 * cache so unchanged views are not attached again. handleEvent sorts each action into one of three
 * paths: clearing every view, a legacy path through the page's H5EmbededViewProvider, or a newer
 * path through H5NewEmbedViewProvider. A batch render runs page JavaScript, then renderEmbedViews
 * parses the returned array and attaches each changed view. dataCache, childIdsByParent and
 * embedReady live for the whole plugin instance and are shared by every event it handles.
 */
package com.alipay.mobile.nebulacore.plugin;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebula.newembedview.H5NewEmbedViewProvider;
import com.alipay.mobile.nebula.newembedview.IH5NewEmbedView;
import com.alipay.mobile.nebula.provider.H5EmbededViewProvider;
import com.alipay.mobile.nebula.util.H5JSONUtil;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebula.view.IH5EmbedView;
import com.alipay.mobile.nebula.view.IH5EmbedViewJSCallback;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import android.view.View;
import android.view.ViewGroup;
import com.alipay.mobile.nebula.embedviewcommon.H5NewEmbedBaseViewListener;
import com.alipay.mobile.nebula.embedviewcommon.H5NewEmbedCommonLayout;
import android.content.Context;
import android.widget.FrameLayout;
import com.alipay.mobile.nebula.util.H5DimensionUtil;
import com.alipay.mobile.nebulacore.O;

/**
 * A single instance serves all events its filter admits, so its caches and ready flag carry over
 * from one event to the next.
 */
public class H5EmbedViewPlugin extends H5SimplePlugin {

    /**
     * Refreshed from the page at the start of each event; if an event has no page, the provider
     * from the previous event stays in use.
     */
    private H5NewEmbedViewProvider embedViewProvider;
    /**
     * Maps a view id to a deep copy of the last render object accepted for it; renderEmbedViews
     * compares incoming objects against these copies to skip unchanged views.
     */
    private Map<String, JSONObject> dataCache = new ConcurrentHashMap<>();
    /**
     * Parent view id to child view ids; a parent's change or removal cascades through these sets
     * to drop its descendants' snapshots.
     */
    private Map<String, Set<String>> childIdsByParent = new ConcurrentHashMap<>();
    private Map<String, String> embedViewNames = new ConcurrentHashMap<>();
    /**
     * Starts false and is set true by the first render-script callback; after that, views attach
     * without running the script again.
     */
    boolean embedReady = false;

    /**
     * Returns the nested object under the key built below from the cached snapshot for viewId, or
     * null when no snapshot exists.
     */
    private JSONObject getCachedData(String viewId) {
        JSONObject data = dataCache.get(viewId);
        if (data != null) {
            char[] arr$primary = new char[5];
            arr$primary[3] = (char) (0x2b66 ^ 0x2b0b);
            arr$primary[2] = (char) (arr$primary[3] ^ 0xc);
            arr$primary[1] = (char) (arr$primary[2] ^ 0x13);
            arr$primary[4] = (char) (arr$primary[2] ^ 4);
            arr$primary[0] = (char) (arr$primary[4] ^ 3);
            // The key is interned, so repeated lookups share one String instance.
            return data.getJSONObject(new String(arr$primary).intern());
        }
        return null;
    }

    /**
     * Unlike removeDependentData, this also removes the view's own snapshot and its entry in
     * childIdsByParent, so the whole subtree is forgotten.
     */
    private void removeCachedData(String viewId) {
        dataCache.remove(viewId);
        // Taking the child set out before recursing means a later render of this parent starts
        // with no recorded children.
        Set<String> childIds = childIdsByParent.remove(viewId);
        if (childIds != null) {
            for (String childId : childIds) {
                removeCachedData(childId);
            }
        }
    }

    @Override
    public boolean handleEvent(final H5Event event, final H5BridgeContext context) {
        final String action = event.getAction();
        final H5Page h5Page = event.getH5page();
        // try to get existed provider first
        if (h5Page != null) {
            embedViewProvider = h5Page.getNewEmbedViewProvider();
        }

        // clear all embed views of the page
        char[] arr$primary = clearActionChars((0x15058a0d ^ 0x16aa1a7) - 103);
        // For the clear action, every new-style view is cleared and the page's embed root is
        // reset; none of the later parsing runs.
        if (TextUtils.equals(action, new String(arr$primary).intern())) {
            if (h5Page != null && embedViewProvider != null) {
                embedViewProvider.clearAllView();
            }
            if (h5Page != null) {
                h5Page.setNewEmbedViewRoot(null);
            }
            // Returns false even after clearing, so the event is reported as not handled here.
            return false;
        }

        final JSONObject eventParam = event.getParam();
        char[] arr$secondary = flagKeyChars(-49 - 858630767 ^ 0xb47b6378);
        // The type parameter can opt an event into the new-provider path whatever its action is.
        String type = H5Utils.getString(eventParam, new String(arr$secondary).intern());
        char[] arr$tertiary = newEmbedFlagChars(549484329 + 1407291259 + 53);
        boolean match = TextUtils.equals(type, new String(arr$tertiary).intern());

        char[] arr$quaternary = renderActionChars(1704569858 - 758156688 + 30);
        String renderViewAction = new String(arr$quaternary).intern();
        char[] arr$quinary = createActionChars((0x6384c5ff ^ 0x27a5b481) + 93);
        String createViewAction = new String(arr$quinary).intern();
        // hasAction is true for a flagged type or for the create or render action; for example, an
        // unflagged message event leaves it false and takes the legacy branch below.
        boolean hasAction = match || TextUtils.equals(action, createViewAction)
                || TextUtils.equals(action, renderViewAction);

        // hasAction is turned into a string only so it can be appended to the debug line.
        String innerTag = String.valueOf(hasAction);
        char[] arr$senary = embedModeLogChars((0x6b897f6 ^ 0x244afd17) + 7);
        String logTag = new String(arr$senary).intern() + innerTag;
        char[] arr$septenary = logTagChars(1220518234 - 552034745 + 121);
        String innerLogTag = new String(arr$septenary).intern();
        H5Log.d(innerLogTag, logTag);

        char[] arr$secondary2 = paramLogChars(846182749 - 123412023 + 114);
        String paramLogPrefix = new String(arr$secondary2).intern();
        // Logs the whole parameter object before any branching so every incoming payload can be
        // traced.
        H5Log.d(innerLogTag, new StringBuilder(paramLogPrefix).append(eventParam.toString()).toString());

        char[] arr$octonary = contentKeyChars(2014388613 - 1610016009 - 76);
        String content = new String(arr$octonary).intern();
        char[] arr$tertiary4 = messageActionChars((0xb9a9f5d ^ 0xc258e39) + 114);
        String messageViewAction = new String(arr$tertiary4).intern();
        char[] arr$quaternary5 = viewRenderActionChars(1734956711 - 963500663 - 107);
        String renderViewAction2 = new String(arr$quaternary5).intern();
        char[] arr$nonary = dataKeyChars(69 - 130458783 ^ 0xfd04ec49);
        String param = new String(arr$nonary).intern();
        char[] arr$denary = idKeyChars((0x304addba ^ 0x4ff16a21) + 50);
        String id = new String(arr$denary).intern();

        // Legacy path: only the renderViewAction2 and message actions are handled here, through
        // the older provider that looks views up by wrapper id.
        if (!hasAction) {
            if (TextUtils.equals(action, renderViewAction2) || TextUtils.equals(action, messageViewAction)) {
                String viewId = H5Utils.getString(eventParam, id);
                if (h5Page != null) {
                    H5EmbededViewProvider embededViewProvider = h5Page.getEmbededViewProvider();
                    if (embededViewProvider != null) {
                        // The same lookup serves both actions, and a missing view is handled
                        // differently by each.
                        final IH5EmbedView embedView = embededViewProvider.getEmbedViewWrapperById(viewId);
                        if (TextUtils.equals(action, renderViewAction2)) {
                            char[] arr$undodenary = renderLogChars((0xa894d72 ^ 0x7f558e45) - 85);
                            H5Log.d(innerLogTag, new String(arr$undodenary).intern());
                            if (embedView != null) {
                                char[] arr$duodenary = embedParamsKeyChars(592468365 + 406251697 + 85);
                                JSONObject embedParams = H5Utils.getJSONObject(eventParam, new String(arr$duodenary).intern(), null);
                                JSONObject eventData = H5Utils.getJSONObject(eventParam, param, new JSONObject());
                                // Values under the embed-params key are merged over the data
                                // object, so a key present in both takes the embed-params value.
                                if (embedParams != null && !embedParams.isEmpty()) {
                                    eventData.putAll(embedParams);
                                }
                                // The view id is written into the payload last, so it replaces any
                                // id value that came from the merged maps.
                                eventData.put(id, viewId);
                                embedView.onReceivedRender(eventData, context);
                            }
                        }
                        if (TextUtils.equals(action, messageViewAction)) {
                            char[] arr$tredenary = messageLogChars((0x28d46710 ^ 0x757b72e1) + 35);
                            H5Log.d(innerLogTag, new String(arr$tredenary).intern());
                            if (embedView != null) {
                                String message = H5Utils.getString(eventParam, content);
                                JSONObject eventData = H5Utils.getJSONObject(eventParam, param, new JSONObject());
                                eventData.put(id, viewId);
                                embedView.onReceivedMessage(message, eventData, context);
                            } else {
                                // When the view does not exist yet, the message is queued with the
                                // provider together with its bridge context rather than dropped.
                                embededViewProvider.addPendingMessage(viewId, context, eventParam);
                            }
                        }
                    }
                }
                // The legacy actions count as handled even when there is no page or provider.
                return true;
            }
        } else {

            char[] arr$octodenary = actionLogChars(-32 - 520847748 ^ 0x8f773348);
            String prefix = new String(arr$octodenary).intern();
            H5Log.d(innerLogTag, prefix + String.valueOf(action));

            // Checked before the other new-path actions, so a flagged event with this action
            // always goes through the script-then-render flow.
            if (TextUtils.equals(action, renderViewAction2)) {
                // 获取viewId，执行js，完成后回调
                String viewId = H5Utils.getString(eventParam, id);
                // An empty view id skips the script, but the event is still reported as handled.
                if (h5Page != null && !TextUtils.isEmpty(viewId)) {
                    String js = buildEmbedParams(eventParam, viewId);
                    char[] arr$undodenary6 = scriptTargetLogChars(1470106720 - 650248289 - 42);
                    String prefix2 = new String(arr$undodenary6).intern();
                    char[] arr$undodenary7 = scriptLogSeparatorChars(84 - 634729571 ^ 0xf0713e41);
                    H5Log.d(innerLogTag, prefix2 + viewId + new String(arr$undodenary7).intern() + js);
                    final H5Page h5Page2 = h5Page;
                    // The page runs the built script and hands its string result to the callback,
                    // which parses it as the array of views to render.
                    h5Page.execJavaScript4EmbedView(js, new IH5EmbedViewJSCallback() {
                        @Override
                        public void onReceiveValue(String value) {
                            char[] arr$undodenary8 = new char[21];
                            arr$undodenary8[7] = (char) (0xffffd1bd ^ 0xffffd1ef);
                            arr$undodenary8[17] = (char) (arr$undodenary8[7] ^ 0x33);
                            arr$undodenary8[0] = (char) (arr$undodenary8[7] ^ 0x22);
                            arr$undodenary8[2] = (char) (arr$undodenary8[0] ^ 0x1f);
                            arr$undodenary8[13] = (char) (arr$undodenary8[0] ^ 0x33);
                            arr$undodenary8[8] = (char) (arr$undodenary8[13] ^ 0x26);
                            arr$undodenary8[18] = (char) (arr$undodenary8[0] ^ 0x1e);
                            arr$undodenary8[12] = (char) (arr$undodenary8[8] ^ 0x17);
                            arr$undodenary8[3] = (char) (arr$undodenary8[18] ^ 0xd);
                            arr$undodenary8[1] = (char) (arr$undodenary8[7] ^ 0x20);
                            arr$undodenary8[19] = (char) (arr$undodenary8[2] ^ 0xb);
                            arr$undodenary8[4] = (char) (arr$undodenary8[17] ^ 4);
                            arr$undodenary8[15] = (char) (arr$undodenary8[18] ^ 3);
                            arr$undodenary8[14] = (char) (arr$undodenary8[19] ^ 0xb);
                            arr$undodenary8[11] = (char) (arr$undodenary8[18] ^ 0xb);
                            arr$undodenary8[16] = (char) (arr$undodenary8[18] ^ 3);
                            arr$undodenary8[5] = (char) (arr$undodenary8[1] ^ 1);
                            arr$undodenary8[10] = (char) (arr$undodenary8[12] ^ 0x16);
                            arr$undodenary8[9] = (char) (arr$undodenary8[13] ^ 0x2d);
                            arr$undodenary8[20] = (char) (arr$undodenary8[18] ^ 0x64);
                            arr$undodenary8[6] = (char) (arr$undodenary8[15] ^ 0x1e);
                            String prefix3 = new String(arr$undodenary8).intern() + String.valueOf(value);
                            char[] arr$tredenary9 = new char[17];
                            arr$tredenary9[4] = (char) (0x6799 ^ 0x67fb);
                            arr$tredenary9[7] = (char) (arr$tredenary9[4] ^ 0x34);
                            arr$tredenary9[6] = (char) (arr$tredenary9[7] ^ 0x32);
                            arr$tredenary9[15] = (char) (arr$tredenary9[6] ^ 0xd);
                            arr$tredenary9[12] = (char) (arr$tredenary9[6] ^ 8);
                            arr$tredenary9[5] = (char) (arr$tredenary9[7] ^ 0x33);
                            arr$tredenary9[8] = (char) (arr$tredenary9[7] ^ 0x3f);
                            arr$tredenary9[0] = (char) (arr$tredenary9[15] ^ 0x21);
                            arr$tredenary9[11] = (char) (arr$tredenary9[4] ^ 0x32);
                            arr$tredenary9[14] = (char) (arr$tredenary9[0] ^ 0x2f);
                            arr$tredenary9[3] = (char) (arr$tredenary9[4] ^ 0xf);
                            arr$tredenary9[2] = (char) (arr$tredenary9[5] ^ 0x20);
                            arr$tredenary9[1] = (char) (arr$tredenary9[4] ^ 0x57);
                            arr$tredenary9[16] = (char) (arr$tredenary9[7] ^ 0x38);
                            arr$tredenary9[9] = (char) (arr$tredenary9[4] ^ 7);
                            arr$tredenary9[13] = (char) (arr$tredenary9[11] ^ 0x25);
                            arr$tredenary9[10] = (char) (arr$tredenary9[11] ^ 0x27);
                            H5Log.d(new String(arr$tredenary9).intern(), prefix3);
                            // The page captured in h5Page2 and the original bridge context are
                            // passed on, so attaching uses the objects from the event that started
                            // the render.
                            renderEmbedViews(value, h5Page2, context);
                        }
                    });
                }
                return true;
            } else if (TextUtils.equals(action, createViewAction)) {
                // Creation is delegated to createEmbedView, which receives both the whole event
                // and its parameters.
                createEmbedView(event, eventParam);
                return true;
            } else {
                if (TextUtils.equals(action, messageViewAction)) {
                    String viewId = H5Utils.getString(eventParam, id);
                    if (h5Page != null && embedViewProvider != null) {
                        // Views are looked up by id in the new provider; if no view exists, the
                        // message is dropped without being queued, which differs from the legacy
                        // path.
                        IH5NewEmbedView embedView = embedViewProvider.getNewEmbedViewById(viewId);
                        if (embedView != null) {
                            String message = H5Utils.getString(eventParam, content);
                            JSONObject eventData = H5Utils.getJSONObject(eventParam, param, null);
                            // The data object may be null here, because no default object is
                            // supplied for it.
                            embedView.onReceivedMessage(message, eventData, context);
                        }
                    }
                    return true;
                } else if (TextUtils.equals(action, renderViewAction)) {
                    // new render imp
                    String viewId = H5Utils.getString(eventParam, id);
                    if (h5Page != null && embedViewProvider != null) {
                        // get embedview by id for further use.
                        IH5NewEmbedView embedView = embedViewProvider.getNewEmbedViewById(viewId);
                        if (embedView != null) {
                            JSONObject eventData = H5Utils.getJSONObject(eventParam, param, null);
                            // New-path render data goes to onReceivedData, not onReceivedRender.
                            embedView.onReceivedData(eventData, context);
                        }
                    }
                    return true;
                }
            }
        }
        // Any action not matched above is passed on to H5SimplePlugin.
        return super.handleEvent(event, context);
    }

    @Override
    public void onPrepare(H5EventFilter filter) {
        char[] arr$secondary10 = firstFilterActionChars((0x1dfac9c7 ^ 0x3a142d3b) - 39);
        filter.addAction(new String(arr$secondary10).intern());
        char[] arr$tertiary11 = secondFilterActionChars(1322054269 + 816772626 - 77);
        filter.addAction(new String(arr$tertiary11).intern());
        char[] arr$quaternary12 = thirdFilterActionChars(1209767979 - -574486151 - 91);
        filter.addAction(new String(arr$quaternary12).intern());
        char[] arr$quinary13 = fourthFilterActionChars(1892291353 - 1104792822 + 9);
        filter.addAction(new String(arr$quinary13).intern());
        char[] arr$senary14 = new char[17];
        arr$senary14[16] = (char) (0xffffb31c ^ 0xffffb37f);
        arr$senary14[5] = (char) (arr$senary14[16] ^ 6);
        arr$senary14[1] = (char) (arr$senary14[5] ^ 0x50);
        arr$senary14[11] = (char) (arr$senary14[1] ^ 0x50);
        arr$senary14[0] = (char) (arr$senary14[1] ^ 0x5d);
        arr$senary14[4] = (char) (arr$senary14[0] ^ 0xf);
        arr$senary14[8] = (char) (arr$senary14[16] ^ 2);
        arr$senary14[9] = (char) (arr$senary14[4] ^ 0x15);
        arr$senary14[7] = (char) (arr$senary14[0] ^ 0x1c);
        arr$senary14[3] = (char) (arr$senary14[11] ^ 4);
        arr$senary14[15] = (char) (arr$senary14[3] ^ 0xf);
        arr$senary14[12] = (char) (arr$senary14[5] ^ 1);
        arr$senary14[13] = (char) (arr$senary14[7] ^ 0x27);
        arr$senary14[2] = (char) (arr$senary14[8] ^ 0x31);
        arr$senary14[14] = (char) (arr$senary14[2] ^ 0x29);
        arr$senary14[6] = (char) (arr$senary14[16] ^ 0x30);
        arr$senary14[10] = (char) (arr$senary14[1] ^ 0x41);
        filter.addAction(new String(arr$senary14).intern());
    }

    /**
     * Attaches every view in the script's JSON result whose render object differs from its cached
     * snapshot. Null, unparsable-to-empty and empty results only produce a warning.
     */
    private void renderEmbedViews(String renderViewString, H5Page h5Page, H5BridgeContext context) {
        JSONArray renderViews = JSON.parseArray(renderViewString);
        char[] arr$primary15 = renderLogTagChars(752525931 - 61895188 + 61);
        String intercept = new String(arr$primary15).intern();
        // The start and end debug lines are written only when there is at least one entry to
        // process.
        if (renderViews != null && !renderViews.isEmpty()) {
            char[] arr$quinary18 = renderStartLogChars(70 - 1553317439 ^ 0xd2aa41a4);
            H5Log.d(intercept, new String(arr$quinary18).intern());
            for (int i = 0; i < renderViews.size(); i++) {
                JSONObject renderView = renderViews.getJSONObject(i);
                char[] arr$septenary19 = renderViewLogChars(898116864 - 259025859 - 104);
                String viewString = new String(arr$septenary19).intern() + String.valueOf(renderView);
                H5Log.d(intercept, viewString);

                char[] arr$octonary20 = embedKeyChars(112 - 883935266 ^ 0xe83325c9);
                String embedView = new String(arr$octonary20).intern();
                JSONObject embedJSON = H5Utils.getJSONObject(renderView, embedView, null);
                // Entries with no embed object are skipped before any cache change, so they never
                // replace an existing snapshot.
                if (renderView == null || embedJSON == null) {
                    continue;
                }

                char[] arr$denary21 = embedViewIdKeyChars(1528363284 - 1097588167 - 29);
                String embedViewId = renderView.getString(new String(arr$denary21).intern());
                char[] arr$undodenary = viewIdKeyChars((0x2f2783d6 ^ 0x470393ce) + 56);
                String viewIdKey = new String(arr$undodenary).intern();

                // viewId is the cache key and child-map key; embedViewId is passed separately to
                // attachEmbedView.
                String viewId = renderView.getString(viewIdKey);

                // get cached data for further use
                JSONObject cached = dataCache.get(viewId);
                String cachedVal = String.valueOf(cached);
                char[] arr$undecimal = cachedDataLogChars(1912842510 - 767104416 - 106);
                H5Log.d(intercept, new String(arr$undecimal).intern() + cachedVal);
                // JSONObject equality compares contents, so sending the same array twice skips
                // every view the second time.
                if (cached != null && cached.equals(renderView)) {
                    char[] arr$tredecimal = unchangedViewLogChars((0x31bf4751 ^ 0x74ab14e3) - 124);
                    H5Log.d(intercept, new String(arr$tredecimal).intern() + String.valueOf(viewId));
                    continue;
                }

                // 缓存renderview
                dataCache.put(viewId, H5JSONUtil.deepCopy(renderView));
                // A changed parent drops its descendants' snapshots, so those children attach
                // again on their next render even when their own objects are unchanged.
                removeDependentData(viewId);

                char[] arr$quinary22 = embedViewNameKeyChars(1797408614 - 1114984402 - 18);
                String embedviewName = renderView.getString(new String(arr$quinary22).intern());
                // 配置项
                char[] arr$senary23 = paramsKeyChars(1375257950 + 152040145 - 19);
                // The configuration object, empty when absent, receives the merge below; the
                // view-id entry is added to it as well.
                JSONObject paramsObj = H5Utils.getJSONObject(renderView, new String(arr$senary23).intern(), new JSONObject());
                char[] arr$septenary24 = extraParamsKeyChars(1337721412 - -103913925 - 44);
                JSONObject data = H5Utils.getJSONObject(renderView, new String(arr$septenary24).intern(), null);
                // Keys from the second object replace equal keys in the configuration object.
                if (data != null && !data.isEmpty()) {
                    paramsObj.putAll(data);
                }
                char[] arr$octonary25 = paramsViewIdKeyChars(98 - 2145749188 ^ 0xcbc8a345);
                String viewIdInParams = new String(arr$octonary25).intern();
                // The view id is written last, so it replaces any same-named key that came from
                // the merge.
                paramsObj.put(viewIdInParams, viewId);

                // js作为后续的回调
                IH5EmbedViewJSCallback callback = new IH5EmbedViewJSCallback() {

                    @Override
                    public void onReceiveValue(String value) {
                        // The flag is set before attaching, so from then on every view in later
                        // batches attaches without running a script.
                        embedReady = true;
                        attachEmbedView(h5Page, null, embedViewId, viewId, embedviewName, paramsObj, embedJSON, context);
                    }
                };

                // If the page answers asynchronously, every view in the first batch runs its own
                // script, because the flag flips only when a callback runs.
                if (embedReady) {
                    char[] arr$undecimal26 = readyLogChars((0x6fa36fe1 ^ 0x2140e7d8) - 22);
                    H5Log.d(intercept, new String(arr$undecimal26).intern());
                    // embedready, 回调即可
                    callback.onReceiveValue(null);
                } else {
                    StringBuilder sb = new StringBuilder();
                    char[] arr$duodecimal27 = scriptHeadChars(139397560 - -741620553 - 105);
                    sb.append(new String(arr$duodecimal27).intern());
                    char[] arr$tredenary28 = scriptBodyChars(-89 - 194648264 ^ 0xacb5acef);
                    sb.append(new String(arr$tredenary28).intern());
                    char[] arr$quadecimal29 = scriptTailChars(1446954232 - 319256526 + 120);
                    sb.append(new String(arr$quadecimal29).intern());

                    char[] arr$quindecimal30 = scriptLogChars(7 - 978503383 ^ 0x8c98738f);
                    H5Log.d(intercept, new String(arr$quindecimal30).intern() + sb.toString());
                    // Attaching waits until the page has evaluated the three-part script and
                    // returned.
                    h5Page.execJavaScript4EmbedView(sb.toString(), callback);
                }
            }
            char[] arr$secondary16 = renderEndLogChars((0x18396951 ^ 0x4d1d6836) - 51);
            H5Log.d(intercept, new String(arr$secondary16).intern());
        } else {
            char[] arr$tertiary17 = emptyRenderLogChars(1138398766 + 397705822 - 12);
            // Logged at warning level because no view gets attached.
            H5Log.w(intercept, new String(arr$tertiary17).intern());
        }
    }

    /**
     * Removes only the descendants' snapshots and keeps the parent's own snapshot and every child
     * link, so the dependency tree survives a parent update.
     */
    private void removeDependentData(String parentId) {
        Set<String> set = childIdsByParent.get(parentId);
        if (set != null) {
            // Recursion follows each child's own set; for example, if A has child B and B has
            // child C, updating A clears the snapshots for both B and C.
            for (String childId : set) {
                // remove data
                dataCache.remove(childId);
                // 继续遍历
                removeDependentData(childId);
            }
        }
    }

    /**
     * Records childId under parentId so that later changes to the parent invalidate the child's
     * snapshot.
     */
    private void addDependency(String parentId, String childId) {
        Set<String> set = childIdsByParent.get(parentId);
        // The set is created on first use for a parent; the outer map is concurrent, but each
        // inner set is a plain HashSet.
        if (set == null) {
            set = new HashSet<String>();
            childIdsByParent.put(parentId, set);
        }
        // Adding the same child twice leaves one entry, because the set ignores duplicates.
        set.add(childId);
    }




    //内嵌组件
    private void createEmbedView(final H5Event event, JSONObject param) {
        // Each char comes from another by XOR with a small constant, and the chain starts at
        // keyChars[5]. Changing one constant changes every char derived from it. The finished
        // string is the key for reading the id from param.
        char[] keyChars = new char[7];
        keyChars[5] = (char) (0xffffae35 ^ 0xffffae5b);
        keyChars[4] = (char) (keyChars[5] ^ 0xb);
        keyChars[1] = (char) (keyChars[5] ^ 2);
        keyChars[2] = (char) (keyChars[5] ^ 0xb);
        keyChars[6] = (char) (keyChars[5] ^ 0x1a);
        keyChars[3] = (char) (keyChars[5] ^ 3);
        keyChars[0] = (char) (keyChars[4] ^ 0);
        // Final because the anonymous listener below captures it.
        final String embedId = H5Utils.getString(param, new String(keyChars).intern());
        // concat throws on a null argument, so String.valueOf turns a null id into the text "null"
        // first, and the log line ends in null instead of failing.
        String embedIdText = String.valueOf(embedId);
        // Same XOR chaining, starting at messageChars[17]. The result is the log prefix that the
        // id text is appended to.
        char[] messageChars = new char[22];
        messageChars[17] = (char) (0x1a2a ^ 0x1a44);
        messageChars[18] = (char) (messageChars[17] ^ 0xb);
        messageChars[0] = (char) (messageChars[18] ^ 0xd);
        messageChars[21] = (char) (messageChars[18] ^ 0x45);
        messageChars[12] = (char) (messageChars[18] ^ 0x26);
        messageChars[20] = (char) (messageChars[0] ^ 0x1c);
        messageChars[2] = (char) (messageChars[17] ^ 0);
        messageChars[10] = (char) (messageChars[18] ^ 0x13);
        messageChars[8] = (char) (messageChars[18] ^ 8);
        messageChars[7] = (char) (messageChars[8] ^ 8);
        messageChars[16] = (char) (messageChars[18] ^ 0xa);
        messageChars[11] = (char) (messageChars[10] ^ 0x13);
        messageChars[5] = (char) (messageChars[0] ^ 0xd);
        messageChars[9] = (char) (messageChars[18] ^ 0xa);
        messageChars[15] = (char) (messageChars[5] ^ 0x15);
        messageChars[6] = (char) (messageChars[12] ^ 0x11);
        messageChars[4] = (char) (messageChars[9] ^ 3);
        messageChars[1] = (char) (messageChars[6] ^ 0x33);
        messageChars[14] = (char) (messageChars[18] ^ 8);
        messageChars[3] = (char) (messageChars[5] ^ 1);
        messageChars[19] = (char) (messageChars[1] ^ 0xf);
        messageChars[13] = (char) (messageChars[14] ^ 2);
        // intern returns the pooled copy of the prefix, and concat appends the id text, e.g.
        // prefix + "null" when no id was found.
        String embedLog = new String(messageChars).intern().concat(embedIdText);
        // This tag is built once and reused for the success line below, so the entry log and the
        // success log share a tag.
        char[] tagChars = new char[17];
        tagChars[15] = (char) (0xffffc45d ^ 0xffffc434);
        tagChars[7] = (char) (tagChars[15] ^ 0x3f);
        tagChars[10] = (char) (tagChars[15] ^ 0x1e);
        tagChars[5] = (char) (tagChars[15] ^ 0xc);
        tagChars[2] = (char) (tagChars[15] ^ 0x2c);
        tagChars[8] = (char) (tagChars[7] ^ 0x3f);
        tagChars[16] = (char) (tagChars[15] ^ 7);
        tagChars[1] = (char) (tagChars[15] ^ 0x5c);
        tagChars[13] = (char) (tagChars[5] ^ 0x10);
        tagChars[3] = (char) (tagChars[2] ^ 0x28);
        tagChars[9] = (char) (tagChars[16] ^ 0xb);
        tagChars[11] = (char) (tagChars[8] ^ 0x39);
        tagChars[14] = (char) (tagChars[7] ^ 0x31);
        tagChars[12] = (char) (tagChars[13] ^ 0x19);
        tagChars[4] = (char) (tagChars[9] ^ 7);
        tagChars[0] = (char) (tagChars[12] ^ 0x24);
        tagChars[6] = (char) (tagChars[13] ^ 0x11);
        String tag = new String(tagChars).intern();
        H5Log.d(tag, embedLog);
        final H5Page page = event.getH5page();
        // Nothing is created when the event has no page or the id is null or empty, since
        // TextUtils.isEmpty covers both. The method then ends after the single log line.
        if (page != null && !TextUtils.isEmpty(embedId)) {
            // The listener and the return value are two routes to the same removeEmbedView call
            // with the same page and id. Which route runs, and when, is up to getNewEmbedViewRoot.
            View baseView = page.getNewEmbedViewRoot(new H5NewEmbedBaseViewListener() {
                @Override
                public void onNewEmbedBaseViewReady(View view) {
                    // This callback builds its own log prefix by the same XOR chaining, anew on
                    // every call rather than once.
                    char[] readyPrefixChars = new char[31];
                    readyPrefixChars[15] = (char) (0xffffbca0 ^ 0xffffbcc9);
                    readyPrefixChars[5] = (char) (readyPrefixChars[15] ^ 0xc);
                    readyPrefixChars[13] = (char) (readyPrefixChars[5] ^ 1);
                    readyPrefixChars[1] = (char) (readyPrefixChars[5] ^ 0);
                    readyPrefixChars[16] = (char) (readyPrefixChars[15] ^ 0xc);
                    readyPrefixChars[21] = (char) (readyPrefixChars[15] ^ 0x49);
                    readyPrefixChars[27] = (char) (readyPrefixChars[5] ^ 4);
                    readyPrefixChars[25] = (char) (readyPrefixChars[27] ^ 0xd);
                    readyPrefixChars[24] = (char) (readyPrefixChars[21] ^ 0x4c);
                    readyPrefixChars[19] = (char) (readyPrefixChars[25] ^ 5);
                    readyPrefixChars[3] = (char) (readyPrefixChars[1] ^ 0);
                    readyPrefixChars[23] = (char) (readyPrefixChars[27] ^ 0);
                    readyPrefixChars[28] = (char) (readyPrefixChars[5] ^ 6);
                    readyPrefixChars[14] = (char) (readyPrefixChars[16] ^ 0x33);
                    readyPrefixChars[10] = (char) (readyPrefixChars[28] ^ 0xe);
                    readyPrefixChars[9] = (char) (readyPrefixChars[19] ^ 0x2c);
                    readyPrefixChars[17] = (char) (readyPrefixChars[13] ^ 0x13);
                    readyPrefixChars[22] = (char) (readyPrefixChars[13] ^ 7);
                    readyPrefixChars[6] = (char) (readyPrefixChars[28] ^ 0x2d);
                    readyPrefixChars[30] = (char) (readyPrefixChars[6] ^ 0x6e);
                    readyPrefixChars[8] = (char) (readyPrefixChars[24] ^ 0x1b);
                    readyPrefixChars[26] = (char) (readyPrefixChars[8] ^ 0x15);
                    readyPrefixChars[12] = (char) (readyPrefixChars[23] ^ 4);
                    readyPrefixChars[7] = (char) (readyPrefixChars[30] ^ 0x45);
                    readyPrefixChars[2] = (char) (readyPrefixChars[21] ^ 0x4c);
                    readyPrefixChars[11] = (char) (readyPrefixChars[30] ^ 0x42);
                    readyPrefixChars[0] = (char) (readyPrefixChars[2] ^ 8);
                    readyPrefixChars[29] = (char) (readyPrefixChars[13] ^ 0xf);
                    readyPrefixChars[4] = (char) (readyPrefixChars[11] ^ 0x16);
                    readyPrefixChars[20] = (char) (readyPrefixChars[1] ^ 0xb);
                    readyPrefixChars[18] = (char) (readyPrefixChars[28] ^ 0x43);
                    String readyPrefix = new String(readyPrefixChars).intern();
                    // embedId is appended directly, without String.valueOf, because the outer
                    // check already made sure it is non-empty before the listener existed.
                    String embedLog = new StringBuilder(readyPrefix).append(embedId).toString();
                    // A separate tag for the callback log, built apart from the outer tag.
                    char[] readyTagChars = new char[17];
                    readyTagChars[16] = (char) (0xffffa513 ^ 0xffffa57d);
                    readyTagChars[13] = (char) (readyTagChars[16] ^ 0x1b);
                    readyTagChars[4] = (char) (readyTagChars[13] ^ 0x17);
                    readyTagChars[9] = (char) (readyTagChars[16] ^ 0xb);
                    readyTagChars[2] = (char) (readyTagChars[16] ^ 0x2b);
                    readyTagChars[10] = (char) (readyTagChars[16] ^ 0x19);
                    readyTagChars[3] = (char) (readyTagChars[16] ^ 3);
                    readyTagChars[7] = (char) (readyTagChars[10] ^ 0x21);
                    readyTagChars[8] = (char) (readyTagChars[2] ^ 0x2c);
                    readyTagChars[12] = (char) (readyTagChars[10] ^ 0x1b);
                    readyTagChars[15] = (char) (readyTagChars[8] ^ 0);
                    readyTagChars[5] = (char) (readyTagChars[7] ^ 0x33);
                    readyTagChars[14] = (char) (readyTagChars[16] ^ 9);
                    readyTagChars[0] = (char) (readyTagChars[16] ^ 0x26);
                    readyTagChars[1] = (char) (readyTagChars[7] ^ 0x63);
                    readyTagChars[11] = (char) (readyTagChars[10] ^ 0x27);
                    readyTagChars[6] = (char) (readyTagChars[7] ^ 0x32);
                    H5Log.d(new String(readyTagChars).intern(), embedLog);
                    // The qualified this names the enclosing plugin, not the listener. The
                    // delivered view must be a ViewGroup or the cast throws ClassCastException.
                    H5EmbedViewPlugin.this.removeEmbedView(page, embedId, (ViewGroup) view);
                }
            });
            // A null return means no root came back at once, so within this method only the
            // listener route can still reach removeEmbedView.
            if (baseView != null) {
                // embedId is already known to be non-empty here, so valueOf only turns it into the
                // text that concat appends.
                String embedIdValue = String.valueOf(embedId);
                char[] successChars = new char[28];
                successChars[3] = (char) (0xffffbc2b ^ 0xffffbc4e);
                successChars[11] = (char) (successChars[3] ^ 7);
                successChars[27] = (char) (successChars[11] ^ 0x42);
                successChars[5] = (char) (successChars[11] ^ 7);
                successChars[0] = (char) (successChars[3] ^ 1);
                successChars[10] = (char) (successChars[11] ^ 0xf);
                successChars[22] = (char) (successChars[11] ^ 7);
                successChars[2] = (char) (successChars[10] ^ 1);
                successChars[20] = (char) (successChars[11] ^ 0xb);
                successChars[16] = (char) (successChars[3] ^ 0);
                successChars[15] = (char) (successChars[2] ^ 5);
                successChars[6] = (char) (successChars[22] ^ 0x2b);
                successChars[21] = (char) (successChars[0] ^ 0x16);
                successChars[18] = (char) (successChars[10] ^ 0x4d);
                successChars[8] = (char) (successChars[21] ^ 5);
                successChars[9] = (char) (successChars[11] ^ 0x27);
                successChars[7] = (char) (successChars[8] ^ 0x12);
                successChars[24] = (char) (successChars[11] ^ 0x16);
                successChars[14] = (char) (successChars[22] ^ 0x33);
                successChars[26] = (char) (successChars[6] ^ 0x37);
                successChars[19] = (char) (successChars[6] ^ 0x2a);
                successChars[1] = (char) (successChars[18] ^ 0x45);
                successChars[17] = (char) (successChars[22] ^ 0x12);
                successChars[12] = (char) (successChars[26] ^ 0x1c);
                successChars[25] = (char) (successChars[6] ^ 0x22);
                successChars[13] = (char) (successChars[18] ^ 0x44);
                successChars[23] = (char) (successChars[6] ^ 0x2d);
                successChars[4] = (char) (successChars[26] ^ 0xd);
                // Logged under the same tag as the entry line, so both can be filtered together.
                H5Log.d(tag, new String(successChars).intern().concat(embedIdValue));
                // This path casts to H5NewEmbedCommonLayout, a narrower type than the ViewGroup in
                // the callback. A root of any other type throws ClassCastException.
                removeEmbedView(page, embedId, (H5NewEmbedCommonLayout) baseView);
            }
        }
    }

    /**
     * Produces prefix + name + separator + optional data JSON + optional extData JSON + suffix,
     * reading both objects from bizParams under runtime-built keys. Trace with P for jsonPrefix
     * and S for suffix: data {"a":1} and no extData gives prefix + name + separator + P{"a":1} + S.
     * Neither object gives prefix + name + separator + S. Both give P before each JSON text and S
     * only once at the end.
     */
    private static String buildEmbedParams(JSONObject bizParams, String name) {
        StringBuilder builder = new StringBuilder();
        // A 39-char fixed prefix. Every entry comes by XOR from prefixChars[16], so any edit must
        // follow the chain.
        char[] prefixChars = new char[39];
        prefixChars[16] = (char) (0xffff890d ^ 0xffff8963);
        prefixChars[33] = (char) (prefixChars[16] ^ 0xb);
        prefixChars[0] = (char) (prefixChars[33] ^ 0xf);
        prefixChars[20] = (char) (prefixChars[16] ^ 0x1d);
        prefixChars[14] = (char) (prefixChars[33] ^ 0x15);
        prefixChars[32] = (char) (prefixChars[33] ^ 1);
        prefixChars[31] = (char) (prefixChars[32] ^ 0xa);
        prefixChars[24] = (char) (prefixChars[14] ^ 0x11);
        prefixChars[2] = (char) (prefixChars[16] ^ 0x18);
        prefixChars[13] = (char) (prefixChars[2] ^ 0x1b);
        prefixChars[4] = (char) (prefixChars[14] ^ 3);
        prefixChars[1] = (char) (prefixChars[32] ^ 5);
        prefixChars[28] = (char) (prefixChars[16] ^ 0x40);
        prefixChars[35] = (char) (prefixChars[14] ^ 0x26);
        prefixChars[30] = (char) (prefixChars[4] ^ 0x16);
        prefixChars[29] = (char) (prefixChars[1] ^ 0x13);
        prefixChars[27] = (char) (prefixChars[4] ^ 1);
        prefixChars[12] = (char) (prefixChars[20] ^ 0x1c);
        prefixChars[37] = (char) (prefixChars[32] ^ 0x4c);
        prefixChars[15] = (char) (prefixChars[31] ^ 1);
        prefixChars[34] = (char) (prefixChars[35] ^ 0x24);
        prefixChars[23] = (char) (prefixChars[14] ^ 0x1e);
        prefixChars[21] = (char) (prefixChars[16] ^ 0x23);
        prefixChars[18] = (char) (prefixChars[13] ^ 3);
        prefixChars[17] = (char) (prefixChars[32] ^ 1);
        prefixChars[19] = (char) (prefixChars[17] ^ 0x11);
        prefixChars[5] = (char) (prefixChars[31] ^ 0xd);
        prefixChars[3] = (char) (prefixChars[17] ^ 4);
        prefixChars[11] = (char) (prefixChars[37] ^ 0x4b);
        prefixChars[26] = (char) (prefixChars[34] ^ 0x17);
        prefixChars[36] = (char) (prefixChars[24] ^ 0x53);
        prefixChars[7] = (char) (prefixChars[5] ^ 0xa);
        prefixChars[22] = (char) (prefixChars[26] ^ 4);
        prefixChars[6] = (char) (prefixChars[29] ^ 0);
        prefixChars[25] = (char) (prefixChars[17] ^ 2);
        prefixChars[10] = (char) (prefixChars[15] ^ 0x55);
        prefixChars[9] = (char) (prefixChars[10] ^ 0x4e);
        prefixChars[8] = (char) (prefixChars[21] ^ 0x3d);
        prefixChars[38] = (char) (prefixChars[28] ^ 0xc);
        // append returns the same StringBuilder, so withName, withSeparator and withData all refer
        // to builder itself, not to copies. Each step extends one buffer.
        StringBuilder withName = builder.append(new String(prefixChars).intern()).append(name);
        // A one-char separator placed between the name and the data section.
        char[] separatorChars = {(char) (0xa5b ^ 0xa79)};
        StringBuilder withSeparator = withName.append(new String(separatorChars).intern());
        char[] dataKeyChars = new char[4];
        dataKeyChars[3] = (char) (0xfffffd35 ^ 0xfffffd54);
        dataKeyChars[0] = (char) (dataKeyChars[3] ^ 5);
        dataKeyChars[2] = (char) (dataKeyChars[3] ^ 0x15);
        dataKeyChars[1] = (char) (dataKeyChars[3] ^ 0);
        // Key for the first optional object. The result is only tested against null, and a null
        // result adds nothing to the output.
        JSON data = H5Utils.getJSONObject(bizParams, new String(dataKeyChars).intern(), null);
        // A one-char marker written before each JSON text that is present, shared by data and
        // extData.
        char[] jsonPrefixChars = {(char) (0xffff8b9a ^ 0xffff8bb6)};
        String jsonPrefix = new String(jsonPrefixChars).intern();
        String dataText;
        if (data == null) {
            // A zero-length array, so a missing data object adds no text at this position.
            char[] emptyChars = new char[0];
            dataText = new String(emptyChars).intern();
        } else {
            // toJSONString gives fastjson's text form of the object, written right after the
            // marker.
            dataText = new StringBuilder(jsonPrefix).append(data.toJSONString()).toString();
        }
        StringBuilder withData = withSeparator.append(dataText);
        char[] extDataKeyChars = new char[5];
        extDataKeyChars[1] = (char) (0xffffe60e ^ 0xffffe67c);
        extDataKeyChars[4] = (char) (extDataKeyChars[1] ^ 1);
        extDataKeyChars[0] = (char) (extDataKeyChars[1] ^ 2);
        extDataKeyChars[2] = (char) (extDataKeyChars[0] ^ 0x1f);
        extDataKeyChars[3] = (char) (extDataKeyChars[2] ^ 0x1f);
        // Key for the second optional object. Like data, a null extData adds nothing to the
        // output.
        JSON extData = H5Utils.getJSONObject(bizParams, new String(extDataKeyChars).intern(), null);
        // A two-char suffix, the closing text.
        char[] suffixChars = new char[2];
        suffixChars[1] = (char) (0xffffaf59 ^ 0xffffaf62);
        suffixChars[0] = (char) (suffixChars[1] ^ 0x12);
        String suffix = new String(suffixChars).intern();
        // When extData is null the ternary yields nothing and the output ends in the suffix once.
        // When extData is present it ends in P + extData JSON + suffix.
        return withData.append(extData == null ? ""
                : new StringBuilder(jsonPrefix).append(extData.toJSONString()).toString()).append(suffix).toString();
    }





    /**
     * Removes one embed view from the container it was inserted into and tells the provider to
     * drop it. No failure escapes this method: every Throwable is logged.
     */
    private void removeEmbedView(H5Page h5Page, String embedId, ViewGroup webView) {
        // Each character is derived from an earlier one by XOR, so the assignment order is fixed:
        // a character must be set before another is derived from it.
        char[] tagChars = new char[17];
        tagChars[14] = (char) (0x5f98 ^ 0x5fff);
        tagChars[4] = (char) (tagChars[14] ^ 5);
        tagChars[3] = (char) (tagChars[4] ^ 0xf);
        tagChars[6] = (char) (tagChars[4] ^ 6);
        tagChars[0] = (char) (tagChars[6] ^ 0x2c);
        tagChars[10] = (char) (tagChars[4] ^ 0x15);
        tagChars[8] = (char) (tagChars[14] ^ 0xe);
        tagChars[16] = (char) (tagChars[3] ^ 3);
        tagChars[1] = (char) (tagChars[10] ^ 0x42);
        tagChars[9] = (char) (tagChars[14] ^ 2);
        tagChars[15] = (char) (tagChars[8] ^ 0);
        tagChars[13] = (char) (tagChars[8] ^ 0x1c);
        tagChars[7] = (char) (tagChars[3] ^ 0x3b);
        tagChars[5] = (char) (tagChars[4] ^ 7);
        tagChars[2] = (char) (tagChars[7] ^ 0x13);
        tagChars[11] = (char) (tagChars[10] ^ 0x27);
        tagChars[12] = (char) (tagChars[13] ^ 0x19);
        String tag = new String(tagChars).intern();
        try{
            ViewGroup rootView = webView;
            H5NewEmbedViewProvider embedViewProvider = h5Page.getNewEmbedViewProvider();
            if (embedViewProvider != null) {
                IH5NewEmbedView jsEmbedViewPara = embedViewProvider.getNewEmbedViewById(embedId);
                // Uses the parent link written by insertEmbedView. Without it, a child view would
                // be looked for in the web view, where it was never added.
                String parentId = embedViewNames.get(embedId);
                ViewGroup parentView = null;
                if (!TextUtils.isEmpty(parentId)) {
                    IH5NewEmbedView parentEmbedView = embedViewProvider.getNewEmbedViewById(parentId);
                    if (parentEmbedView != null) {
                        parentView = (ViewGroup) parentEmbedView.getView();
                    }
                }
                // Falls back to the web view when there is no parent link, or when the parent
                // embed view no longer exists.
                if (parentView != null) {
                    rootView = parentView;
                }
                // deleteView runs only when the embed view is known to the provider. For an
                // unknown id, only the cached data is cleared.
                if (jsEmbedViewPara != null && rootView != null) {
                    // A failed detach is logged and ignored, so deleteView still runs and the
                    // provider never keeps an entry for a half-removed view.
                    try {
                        rootView.removeView(jsEmbedViewPara.getView());
                    } catch (Throwable throwable) {
                        char[] messageChars = new char[17];
                        messageChars[5] = (char) (0xc4d ^ 0xc28);
                        messageChars[4] = (char) (messageChars[5] ^ 0x13);
                        messageChars[1] = (char) (messageChars[5] ^ 0);
                        messageChars[6] = (char) (messageChars[5] ^ 0x33);
                        messageChars[16] = (char) (messageChars[1] ^ 0x44);
                        messageChars[2] = (char) (messageChars[1] ^ 8);
                        messageChars[9] = (char) (messageChars[16] ^ 0x56);
                        messageChars[3] = (char) (messageChars[4] ^ 0x19);
                        messageChars[7] = (char) (messageChars[4] ^ 0x1f);
                        messageChars[13] = (char) (messageChars[3] ^ 0x1d);
                        messageChars[11] = (char) (messageChars[4] ^ 0x13);
                        messageChars[8] = (char) (messageChars[5] ^ 0);
                        messageChars[10] = (char) (messageChars[5] ^ 0x45);
                        messageChars[14] = (char) (messageChars[1] ^ 0xa);
                        messageChars[15] = (char) (messageChars[3] ^ 0x1d);
                        messageChars[12] = (char) (messageChars[2] ^ 0x1f);
                        messageChars[0] = (char) (messageChars[14] ^ 0x1d);
                        H5Log.e(tag, new String(messageChars).intern(), throwable);
                    }
                    embedViewProvider.deleteView(embedId);
                }
            }
            // Runs even when the page has no provider. A throw earlier in the try, such as a
            // failed ViewGroup cast of the parent view, skips it.
            removeCachedData(embedId);
        }catch (Throwable throwable){
            char[] messageChars = new char[16];
            messageChars[10] = (char) (0xffffff14 ^ 0xffffff34);
            messageChars[2] = (char) (messageChars[10] ^ 0x4d);
            messageChars[4] = (char) (messageChars[2] ^ 0x1b);
            messageChars[12] = (char) (messageChars[10] ^ 0x52);
            messageChars[8] = (char) (messageChars[10] ^ 0x45);
            messageChars[3] = (char) (messageChars[4] ^ 0x19);
            messageChars[14] = (char) (messageChars[8] ^ 0xa);
            messageChars[6] = (char) (messageChars[8] ^ 0x33);
            messageChars[13] = (char) (messageChars[4] ^ 4);
            messageChars[7] = (char) (messageChars[3] ^ 6);
            messageChars[1] = (char) (messageChars[4] ^ 0x13);
            messageChars[15] = (char) (messageChars[3] ^ 0x1d);
            messageChars[11] = (char) (messageChars[10] ^ 0x45);
            messageChars[9] = (char) (messageChars[11] ^ 0x12);
            messageChars[5] = (char) (messageChars[9] ^ 0x12);
            messageChars[0] = (char) (messageChars[7] ^ 0x1b);
            H5Log.e(tag, new String(messageChars).intern(), throwable);
        }
    }

    /**
     * Creates or updates an embed view. The layout rectangle is taken from styles and val is
     * passed on to the view's onReceivedRender. val and styles must be non-null, because both are
     * turned into strings for the first log line outside the try block. If h5Page is null, the
     * method only logs.
     */
    final void insertEmbedView(H5Page h5Page, ViewGroup webView, String name, String embedId, String parentId, JSONObject val, JSONObject styles, H5BridgeContext bridgeContext) {
        String top = new String(topKeyChars(1036644915 - 652724747 + 6)).intern();
        String left = new String(leftKeyChars(-101 - 537415974 ^ 0xcf43eba7)).intern();
        String message = new String(insertLogNameLabelChars(1660115391 - -13329401 + 44)).intern() + name
                + new String(insertLogEmbedIdLabelChars(8 - 1441691747 ^ 0xed261db0)).intern() + embedId
                + new String(insertLogParentIdLabelChars(21 - 414756952 ^ 0xc35b6173)).intern() + parentId
                + new String(insertLogValLabelChars(1917120623 - 1474956725 + 50)).intern() + val.toString()
                + new String(insertLogStylesLabelChars(1171229019 - -161006852 + 114)).intern() + styles.toString();
        // The same tag is used for every debug, warning and error line written by this method.
        String tag = new String(logTagChars(1359544412 - 381271659 - 107)).intern();
        H5Log.d(tag, message);
        // With no page there is no provider or context, so nothing is inserted and no error is
        // logged.
        if (h5Page != null)
            try {
                embedViewProvider = h5Page.getNewEmbedViewProvider();
                if (embedViewProvider != null) {
                    // This context is used only for the dp-to-pixel conversions below.
                    Context context = h5Page.getContext().getContext();
                    // The fastjson getFloatValue call reads a missing key as 0, so an absent
                    // coordinate or size places the view at the container edge with zero extent.
                    float finalLeft = styles.getFloatValue(left);
                    float finalTop = styles.getFloatValue(top);
                    String width = new String(widthKeyChars(1629443440 - 1435867655 - 14)).intern();
                    float finalWidth = styles.getFloatValue(width);
                    String height = new String(heightKeyChars(64 - 355971107 ^ 0xb4446be9)).intern();
                    float finalHeight = styles.getFloatValue(height);
                    String zIndexStr = new String(zIndexKeyChars(-96 - 1237254120 ^ 0x84b6e7e6)).intern();
                    String zIndex = styles.getString(zIndexStr);
                    // An empty z-index is stored as a null tag rather than an empty string.
                    if (TextUtils.isEmpty(zIndex))
                        zIndex = null;
                    // Stays true when there is no parent. With a parent id, it is true only if the
                    // parent view exists and has cached data, because only then are offsets known.
                    boolean matchHierarchy = true;
                    float parentOffsetLeft = 0;
                    float parentOffsetTop = 0;
                    if (!TextUtils.isEmpty(parentId)) {
                        matchHierarchy = false;
                        IH5NewEmbedView h5NewEmbedView = embedViewProvider.getNewEmbedViewById(parentId);
                        if (h5NewEmbedView != null) {
                            // The child is placed inside the parent's own view. A parent whose
                            // view is not a ViewGroup throws here and ends in the catch below.
                            webView = (ViewGroup) embedViewProvider.getNewEmbedViewById(parentId).getView();
                            JSONObject cache = getCachedData(parentId);
                            if (cache != null) {
                                parentOffsetLeft = cache.getFloatValue(left);
                                parentOffsetTop = cache.getFloatValue(top);
                                matchHierarchy = true;
                            }
                        }
                        // Recorded even when the parent is missing, so a later removal still looks
                        // for the child under that parent id.
                        addDependency(parentId, embedId);
                        embedViewNames.put(embedId, parentId);
                    }
                    H5Log.d(tag, new String(layoutLogEmbedIdLabelChars((0x2789bfa4 ^ 0x2272bb2d) + 36)).intern() + embedId
                            + new String(layoutLogParentIdLabelChars((0x60a41c87 ^ 0x5cc45fab) - 58)).intern() + parentId
                            + new String(layoutLogWidthLabelChars((0x77688392 ^ 0x1680691) - 18)).intern() + finalWidth
                            + new String(layoutLogHeightLabelChars((0x53fda6bf ^ 0x2f284a16) - 50)).intern() + finalHeight
                            + new String(layoutLogLeftLabelChars(362932288 - 166881415 - 112)).intern() + finalLeft
                            + new String(layoutLogTopLabelChars(-119 - 868670350 ^ 0x9056f241)).intern() + finalTop
                            + new String(layoutLogParentLeftLabelChars(780348002 + 841569014 - 103)).intern() + parentOffsetLeft
                            + new String(layoutLogParentTopLabelChars(907013629 - 282268496 + 51)).intern() + parentOffsetTop
                            + new String(layoutLogValLabelChars(-103 - 1694363907 ^ 0xa8799c9a)).intern() + val);

                    // A null result means this id has not been rendered yet, so a new view is
                    // added. Otherwise the existing one is repositioned.
                    final IH5NewEmbedView jsEmbedViewPara = embedViewProvider.getNewEmbedViewById(embedId);
                    if (jsEmbedViewPara == null) {
                        View embedView = embedViewProvider.getEmbedView(embedId, name);
                        embedView.setTag(O.id.h5_embedview_zindex, zIndex);
                        embedView.setTag(O.id.h5_embedview_idfromjs, embedId);
                        int targetWidth = H5DimensionUtil.dip2px(context, finalWidth);
                        int targetHeight = H5DimensionUtil.dip2px(context, finalHeight);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(targetWidth, targetHeight);
                        // Margins are relative to the container. Example: a style left of 120 with
                        // a cached parent left of 100 gives leftMargin dip2px(20).
                        layoutParams.topMargin = H5DimensionUtil.dip2px(context, (finalTop - parentOffsetTop));
                        layoutParams.leftMargin = H5DimensionUtil.dip2px(context, (finalLeft - parentOffsetLeft));
                        // On a mismatch the view has already been obtained and tagged, but it is
                        // neither attached nor rendered; only a debug line is written.
                        if (matchHierarchy) {
                            webView.addView(embedView, layoutParams);
                            // The provider is queried again because the local reference was null
                            // when this branch was chosen.
                            embedViewProvider.getNewEmbedViewById(embedId).onReceivedRender(val, bridgeContext);
                        } else
                            H5Log.d(tag, new String(hierarchyMismatchLogChars(546075301 + 1124291004 - 110)).intern() + embedId);
                    } else {
                        final View embedView = embedViewProvider.getEmbedView(embedId, name);
                        // An update whose parent cannot be resolved with offsets is abandoned
                        // before any tag or layout changes, leaving the view where it was.
                        if (!matchHierarchy) {
                            H5Log.w(tag, new String(updateMismatchLogPrefixChars(50 - 504951575 ^ 0x9e67cb52)).intern() + embedId
                                    + new String(updateMismatchParentLabelChars(-48 - 371695926 ^ 0xff0e0230)).intern() + parentId);
                            return;
                        }

                        embedView.setTag(O.id.h5_embedview_zindex, zIndex);
                        embedView.setTag(O.id.h5_embedview_idfromjs, embedId);
                        int targetWidth = H5DimensionUtil.dip2px(context, finalWidth);
                        int targetHeight = H5DimensionUtil.dip2px(context, finalHeight);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(targetWidth, targetHeight);
                        layoutParams.topMargin = H5DimensionUtil.dip2px(context, (finalTop - parentOffsetTop));
                        layoutParams.leftMargin = H5DimensionUtil.dip2px(context, (finalLeft - parentOffsetLeft));

                        // Checks only direct children of the chosen container. A view that sits in
                        // a different container is added here without being detached from its old
                        // parent.
                        if (webView.indexOfChild(embedView) < 0) {
                            webView.addView(embedView, layoutParams);
                        }else {
                            webView.updateViewLayout(embedView, layoutParams);
                        }
                        // Render data is delivered on every update, including when only the layout
                        // changed.
                        jsEmbedViewPara.onReceivedRender(val, bridgeContext);
                    }
                }
            } catch (Throwable throwable) {
                // Any failure while inserting or updating, including a null context or a provider
                // error, is logged with the embed id and not rethrown.
                H5Log.e(tag, new String(insertErrorLogChars(1143814464 - -157803934 - 48)).intern() + embedId, throwable);
            }
    }

    /**
     * Builds seven characters from seed. chars[0] and chars[4] equal chars[2] because they are
     * XORed with 0; every other character is a fixed XOR of chars[2]. The output therefore depends
     * only on seed.
     */
    private char[] decodeSevenChars(int seed) {
        char[] chars = new char[7];
        chars[2] = (char) (0xffffb7a8 ^ seed);
        chars[0] = (char) (chars[2] ^ 0);
        chars[3] = (char) (chars[2] ^ 8);
        chars[6] = (char) (chars[2] ^ 0x11);
        chars[4] = (char) (chars[0] ^ 0);
        chars[5] = (char) (chars[0] ^ 0xb);
        chars[1] = (char) (chars[2] ^ 9);
        return chars;
    }

    /**
     * Builds ten characters from seed through a chain of fixed XORs starting at chars[2]. Each
     * entry is derived from one set earlier, so the order of the assignments must be kept.
     */
    private char[] decodeTenChars(int seed) {
        char[] chars = new char[10];
        chars[2] = (char) (0x3c44 ^ seed);
        chars[1] = (char) (chars[2] ^ 0x17);
        chars[5] = (char) (chars[1] ^ 0xd);
        chars[0] = (char) (chars[1] ^ 2);
        chars[3] = (char) (chars[0] ^ 8);
        chars[6] = (char) (chars[2] ^ 0x20);
        chars[7] = (char) (chars[0] ^ 0x18);
        chars[4] = (char) (chars[3] ^ 6);
        chars[8] = (char) (chars[7] ^ 9);
        chars[9] = (char) (chars[4] ^ 0xa);
        return chars;
    }

    // Builds a char table whose entries are all derived from the given key.
    private static char[] buildCharTable(final int i) {
        final char[] charTable = new char[630];
        charTable[582] = (char) (0x4a01 ^ i);
        charTable[617] = (char) (charTable[582] ^ 'T');
        charTable[99] = (char) (charTable[617] ^ 'o');
        charTable[215] = (char) (charTable[582] ^ '\\');
        charTable[185] = (char) (charTable[582] ^ 'T');
        charTable[401] = (char) (charTable[582] ^ 'D');
        charTable[495] = (char) (charTable[99] ^ '*');
        charTable[271] = (char) (charTable[401] ^ 1);
        charTable[213] = (char) (charTable[495] ^ 'R');
        charTable[34] = (char) (charTable[213] ^ 31);
        charTable[76] = (char) (charTable[185] ^ 6);
        charTable[26] = (char) (charTable[185] ^ 11);
        charTable[366] = (char) (charTable[76] ^ 22);
        charTable[487] = (char) (charTable[366] ^ 23);
        charTable[72] = (char) (charTable[215] ^ '\b');
        charTable[160] = (char) (charTable[72] ^ 22);
        charTable[414] = (char) (charTable[76] ^ '\n');
        charTable[59] = (char) (charTable[213] ^ 2);
        charTable[300] = (char) (charTable[487] ^ 'h');
        charTable[173] = (char) (charTable[582] ^ 22);
        charTable[578] = (char) (charTable[99] ^ 'n');
        charTable[345] = (char) (charTable[76] ^ 'J');
        charTable[56] = (char) (charTable[99] ^ 'e');
        charTable[450] = (char) (charTable[401] ^ 'U');
        charTable[518] = (char) (charTable[215] ^ 'J');
        charTable[280] = (char) (charTable[271] ^ 17);
        charTable[251] = (char) (charTable[34] ^ 'V');
        charTable[490] = (char) (charTable[76] ^ 6);
        charTable[333] = (char) (charTable[495] ^ 'L');
        charTable[139] = (char) (charTable[185] ^ 21);
        charTable[334] = (char) (charTable[578] ^ 17);
        charTable[531] = (char) (charTable[34] ^ 25);
        charTable[117] = (char) (charTable[531] ^ 0);
        charTable[127] = (char) (charTable[401] ^ ']');
        charTable[412] = (char) (charTable[617] ^ 17);
        charTable[0] = (char) (charTable[173] ^ 90);
        charTable[267] = (char) (charTable[412] ^ 'F');
        charTable[38] = (char) (charTable[0] ^ 31);
        charTable[58] = (char) (charTable[117] ^ 30);
        charTable[9] = (char) (charTable[117] ^ 'T');
        charTable[497] = (char) (charTable[26] ^ 'N');
        charTable[499] = (char) (charTable[38] ^ 23);
        charTable[592] = (char) (charTable[139] ^ 4);
        charTable[400] = (char) (charTable[139] ^ 'P');
        charTable[551] = (char) (charTable[300] ^ 'z');
        charTable[441] = (char) (charTable[117] ^ 2);
        charTable[97] = (char) (charTable[345] ^ 0);
        charTable[212] = (char) (charTable[578] ^ 5);
        charTable[235] = (char) (charTable[582] ^ 't');
        charTable[605] = (char) (charTable[490] ^ 7);
        charTable[615] = (char) (charTable[414] ^ 5);
        charTable[604] = (char) (charTable[59] ^ '^');
        charTable[507] = (char) (charTable[604] ^ 'Z');
        charTable[451] = (char) (charTable[213] ^ 'R');
        charTable[191] = (char) (charTable[99] ^ 'k');
        charTable[22] = (char) (charTable[99] ^ 'e');
        charTable[181] = (char) (charTable[345] ^ '\u000e');
        charTable[481] = (char) (charTable[235] ^ '2');
        charTable[607] = (char) (charTable[507] ^ 16);
        charTable[566] = (char) (charTable[99] ^ 'n');
        charTable[186] = (char) (charTable[582] ^ '\\');
        charTable[568] = (char) (charTable[267] ^ 'J');
        charTable[276] = (char) (charTable[117] ^ 29);
        charTable[326] = (char) (charTable[450] ^ 'U');
        charTable[598] = (char) (charTable[235] ^ '&');
        charTable[324] = (char) (charTable[56] ^ 6);
        charTable[284] = (char) (charTable[117] ^ 21);
        charTable[537] = (char) (charTable[615] ^ 14);
        charTable[356] = (char) (charTable[22] ^ '\f');
        charTable[135] = (char) (charTable[181] ^ 7);
        charTable[458] = (char) (charTable[366] ^ '[');
        charTable[107] = (char) (charTable[499] ^ 23);
        charTable[423] = (char) (charTable[185] ^ 21);
        charTable[98] = (char) (charTable[356] ^ 'X');
        charTable[513] = (char) (charTable[97] ^ 'K');
        charTable[427] = (char) (charTable[38] ^ 'B');
        charTable[511] = (char) (charTable[58] ^ 24);
        charTable[468] = (char) (charTable[59] ^ 5);
        charTable[67] = (char) (charTable[276] ^ 13);
        charTable[425] = (char) (charTable[592] ^ 'S');
        charTable[19] = (char) (charTable[34] ^ '\b');
        charTable[184] = (char) (charTable[566] ^ 19);
        charTable[579] = (char) (charTable[59] ^ 4);
        charTable[628] = (char) (charTable[56] ^ 'T');
        charTable[613] = (char) (charTable[425] ^ 'H');
        charTable[547] = (char) (charTable[267] ^ 'T');
        charTable[192] = (char) (charTable[184] ^ 4);
        charTable[6] = (char) (charTable[400] ^ 0);
        charTable[583] = (char) (charTable[97] ^ 25);
        charTable[25] = (char) (charTable[507] ^ 'S');
        charTable[149] = (char) (charTable[0] ^ '\b');
        charTable[484] = (char) (charTable[34] ^ 15);
        charTable[84] = (char) (charTable[613] ^ '\n');
        charTable[193] = (char) (charTable[213] ^ 23);
        charTable[62] = (char) (charTable[495] ^ 'A');
        charTable[92] = (char) (charTable[468] ^ 20);
        charTable[65] = (char) (charTable[613] ^ 'R');
        charTable[266] = (char) (charTable[451] ^ 'M');
        charTable[109] = (char) (charTable[507] ^ 4);
        charTable[445] = (char) (charTable[441] ^ 'Q');
        charTable[542] = (char) (charTable[615] ^ 24);
        charTable[237] = (char) (charTable[65] ^ 'X');
        charTable[525] = (char) (charTable[38] ^ 'N');
        charTable[532] = (char) (charTable[127] ^ 'A');
        charTable[101] = (char) (charTable[267] ^ 18);
        charTable[563] = (char) (charTable[276] ^ 'D');
        charTable[177] = (char) (charTable[284] ^ 20);
        charTable[176] = (char) (charTable[160] ^ 31);
        charTable[123] = (char) (charTable[181] ^ 69);
        charTable[371] = (char) (charTable[551] ^ '^');
        charTable[385] = (char) (charTable[186] ^ 69);
        charTable[307] = (char) (charTable[525] ^ 'C');
        charTable[44] = (char) (charTable[582] ^ '\n');
        charTable[158] = (char) (charTable[551] ^ 29);
        charTable[24] = (char) (charTable[307] ^ 71);
        charTable[361] = (char) (charTable[513] ^ '_');
        charTable[434] = (char) (charTable[592] ^ 23);
        charTable[608] = (char) (charTable[58] ^ 19);
        charTable[515] = (char) (charTable[525] ^ 'X');
        charTable[112] = (char) (charTable[401] ^ 20);
        charTable[317] = (char) (charTable[361] ^ 'N');
        charTable[311] = (char) (charTable[101] ^ 'A');
        charTable[265] = (char) (charTable[191] ^ 0);
        charTable[249] = (char) (charTable[333] ^ 'K');
        charTable[421] = (char) (charTable[317] ^ 7);
        charTable[595] = (char) (charTable[76] ^ 'H');
        charTable[407] = (char) (charTable[44] ^ 'H');
        charTable[564] = (char) (charTable[582] ^ 'X');
        charTable[264] = (char) (charTable[441] ^ 4);
        charTable[269] = (char) (charTable[267] ^ 'A');
        charTable[277] = (char) (charTable[62] ^ 3);
        charTable[342] = (char) (charTable[264] ^ 'K');
        charTable[88] = (char) (charTable[192] ^ 7);
        charTable[396] = (char) (charTable[88] ^ '~');
        charTable[180] = (char) (charTable[598] ^ 'O');
        charTable[18] = (char) (charTable[65] ^ 'Q');
        charTable[500] = (char) (charTable[109] ^ 19);
        charTable[248] = (char) (charTable[185] ^ '\b');
        charTable[48] = (char) (charTable[123] ^ 'B');
        charTable[64] = (char) (charTable[191] ^ 'A');
        charTable[320] = (char) (charTable[173] ^ 'f');
        charTable[60] = (char) (charTable[396] ^ 'k');
        charTable[469] = (char) (charTable[607] ^ 16);
        charTable[509] = (char) (charTable[396] ^ '~');
        charTable[31] = (char) (charTable[307] ^ '\n');
        charTable[305] = (char) (charTable[356] ^ 22);
        charTable[403] = (char) (charTable[31] ^ '\n');
        charTable[573] = (char) (charTable[421] ^ 'M');
        charTable[125] = (char) (charTable[123] ^ 22);
        charTable[183] = (char) (charTable[92] ^ 4);
        charTable[124] = (char) (charTable[583] ^ 'E');
        charTable[150] = (char) (charTable[280] ^ 6);
        charTable[370] = (char) (charTable[265] ^ 21);
        charTable[147] = (char) (charTable[495] ^ 0);
        charTable[612] = (char) (charTable[441] ^ 4);
        charTable[339] = (char) (charTable[150] ^ 'D');
        charTable[81] = (char) (charTable[192] ^ 22);
        charTable[194] = (char) (charTable[339] ^ 0);
        charTable[478] = (char) (charTable[101] ^ 7);
        charTable[316] = (char) (charTable[213] ^ '\\');
        charTable[623] = (char) (charTable[280] ^ 'B');
        charTable[208] = (char) (charTable[72] ^ '\n');
        charTable[314] = (char) (charTable[186] ^ 0);
        charTable[602] = (char) (charTable[509] ^ 26);
        charTable[136] = (char) (charTable[64] ^ 7);
        charTable[540] = (char) (charTable[595] ^ 'G');
        charTable[479] = (char) (charTable[305] ^ 27);
        charTable[348] = (char) (charTable[173] ^ 7);
        charTable[7] = (char) (charTable[487] ^ 25);
        charTable[258] = (char) (charTable[184] ^ 20);
        charTable[599] = (char) (charTable[177] ^ 0);
        charTable[14] = (char) (charTable[573] ^ 'V');
        charTable[80] = (char) (charTable[582] ^ 'E');
        charTable[28] = (char) (charTable[568] ^ 15);
        charTable[453] = (char) (charTable[348] ^ 'U');
        charTable[352] = (char) (charTable[60] ^ 0);
        charTable[114] = (char) (charTable[547] ^ 'H');
        charTable[126] = (char) (charTable[28] ^ 18);
        charTable[63] = (char) (charTable[237] ^ '\b');
        charTable[238] = (char) (charTable[602] ^ 3);
        charTable[291] = (char) (charTable[607] ^ 30);
        charTable[498] = (char) (charTable[123] ^ 'B');
        charTable[292] = (char) (charTable[316] ^ 'G');
        charTable[529] = (char) (charTable[469] ^ 7);
        charTable[474] = (char) (charTable[258] ^ 7);
        charTable[358] = (char) (charTable[237] ^ 7);
        charTable[298] = (char) (charTable[595] ^ 2);
        charTable[240] = (char) (charTable[237] ^ '\u000b');
        charTable[200] = (char) (charTable[434] ^ 'C');
        charTable[577] = (char) (charTable[450] ^ 'I');
        charTable[94] = (char) (charTable[401] ^ 20);
        charTable[362] = (char) (charTable[515] ^ 'T');
        charTable[439] = (char) (charTable[356] ^ '\r');
        charTable[32] = (char) (charTable[445] ^ 'P');
        charTable[355] = (char) (charTable[298] ^ '\\');
        charTable[379] = (char) (charTable[333] ^ 0);
        charTable[347] = (char) (charTable[127] ^ '\b');
        charTable[90] = (char) (charTable[19] ^ 'B');
        charTable[40] = (char) (charTable[577] ^ 26);
        charTable[456] = (char) (charTable[292] ^ '\u000b');
        charTable[140] = (char) (charTable[379] ^ '\t');
        charTable[78] = (char) (charTable[361] ^ 'X');
        charTable[49] = (char) (charTable[598] ^ 'C');
        charTable[82] = (char) (charTable[0] ^ '8');
        charTable[454] = (char) (charTable[490] ^ 6);
        charTable[318] = (char) (charTable[547] ^ 3);
        charTable[196] = (char) (charTable[371] ^ 21);
        charTable[530] = (char) (charTable[136] ^ 'N');
        charTable[349] = (char) (charTable[139] ^ 'P');
        charTable[472] = (char) (charTable[25] ^ 0);
        charTable[416] = (char) (charTable[532] ^ 28);
        charTable[77] = (char) (charTable[333] ^ 30);
        charTable[141] = (char) (charTable[136] ^ 0);
        charTable[600] = (char) (charTable[60] ^ '\f');
        charTable[527] = (char) (charTable[196] ^ 'K');
        charTable[226] = (char) (charTable[215] ^ 3);
        charTable[234] = (char) (charTable[605] ^ 7);
        charTable[312] = (char) (charTable[450] ^ 'R');
        charTable[567] = (char) (charTable[513] ^ 7);
        charTable[558] = (char) (charTable[226] ^ '^');
        charTable[70] = (char) (charTable[238] ^ 24);
        charTable[222] = (char) (charTable[358] ^ 1);
        charTable[36] = (char) (charTable[158] ^ '\b');
        charTable[216] = (char) (charTable[312] ^ '@');
        charTable[175] = (char) (charTable[551] ^ 17);
        charTable[293] = (char) (charTable[6] ^ 'N');
        charTable[452] = (char) (charTable[456] ^ 'B');
        charTable[214] = (char) (charTable[77] ^ 19);
        charTable[206] = (char) (charTable[441] ^ 3);
        charTable[384] = (char) (charTable[316] ^ 'Z');
        charTable[614] = (char) (charTable[124] ^ 25);
        charTable[321] = (char) (charTable[276] ^ 29);
        charTable[440] = (char) (charTable[348] ^ '\u000f');
        charTable[428] = (char) (charTable[59] ^ 'W');
        charTable[335] = (char) (charTable[355] ^ 16);
        charTable[279] = (char) (charTable[551] ^ 4);
        charTable[296] = (char) (charTable[595] ^ 'S');
        charTable[415] = (char) (charTable[78] ^ 7);
        charTable[590] = (char) (charTable[235] ^ '\"');
        charTable[360] = (char) (charTable[7] ^ '[');
        charTable[372] = (char) (charTable[249] ^ 'D');
        charTable[556] = (char) (charTable[608] ^ '\t');
        charTable[586] = (char) (charTable[567] ^ '^');
        charTable[383] = (char) (charTable[582] ^ '_');
        charTable[544] = (char) (charTable[366] ^ 'N');
        charTable[241] = (char) (charTable[320] ^ '5');
        charTable[603] = (char) (charTable[383] ^ 26);
        charTable[294] = (char) (charTable[358] ^ 6);
        charTable[134] = (char) (charTable[307] ^ 'C');
        charTable[308] = (char) (charTable[269] ^ 17);
        charTable[561] = (char) (charTable[94] ^ 'Z');
        charTable[260] = (char) (charTable[403] ^ '\r');
        charTable[435] = (char) (charTable[612] ^ 19);
        charTable[422] = (char) (charTable[31] ^ 28);
        charTable[151] = (char) (charTable[28] ^ 24);
        charTable[273] = (char) (charTable[615] ^ 24);
        charTable[609] = (char) (charTable[352] ^ 'O');
        charTable[170] = (char) (charTable[547] ^ 18);
        charTable[108] = (char) (charTable[206] ^ 31);
        charTable[620] = (char) (charTable[396] ^ 'b');
        charTable[35] = (char) (charTable[98] ^ 'Y');
        charTable[20] = (char) (charTable[352] ^ 'O');
        charTable[417] = (char) (charTable[99] ^ '~');
        charTable[390] = (char) (charTable[235] ^ ' ');
        charTable[198] = (char) (charTable[25] ^ 7);
        charTable[369] = (char) (charTable[349] ^ 'N');
        charTable[528] = (char) (charTable[478] ^ 'H');
        charTable[589] = (char) (charTable[414] ^ 0);
        charTable[621] = (char) (charTable[537] ^ 22);
        charTable[221] = (char) (charTable[590] ^ '\b');
        charTable[587] = (char) (charTable[602] ^ 6);
        charTable[229] = (char) (charTable[356] ^ 0);
        charTable[575] = (char) (charTable[349] ^ 27);
        charTable[116] = (char) (charTable[481] ^ 18);
        charTable[145] = (char) (charTable[238] ^ 'M');
        charTable[37] = (char) (charTable[198] ^ 68);
        charTable[585] = (char) (charTable[600] ^ 'H');
        charTable[51] = (char) (charTable[136] ^ 'F');
        charTable[272] = (char) (charTable[324] ^ '(');
        charTable[534] = (char) (charTable[62] ^ 15);
        charTable[163] = (char) (charTable[507] ^ '5');
        charTable[611] = (char) (charTable[558] ^ 'S');
        charTable[504] = (char) (charTable[563] ^ 3);
        charTable[381] = (char) (charTable[134] ^ 'A');
        charTable[179] = (char) (charTable[32] ^ 'P');
        charTable[86] = (char) (charTable[579] ^ 17);
        charTable[443] = (char) (charTable[292] ^ '\f');
        charTable[596] = (char) (charTable[400] ^ 'D');
        charTable[618] = (char) (charTable[84] ^ '\f');
        charTable[502] = (char) (charTable[497] ^ 'B');
        charTable[102] = (char) (charTable[214] ^ 'A');
        charTable[549] = (char) (charTable[36] ^ '_');
        charTable[501] = (char) (charTable[578] ^ 11);
        charTable[268] = (char) (charTable[321] ^ 'Z');
        charTable[304] = (char) (charTable[235] ^ 'e');
        charTable[182] = (char) (charTable[72] ^ 11);
        charTable[13] = (char) (charTable[179] ^ 'D');
        charTable[555] = (char) (charTable[607] ^ 11);
        charTable[79] = (char) (charTable[49] ^ 'A');
        charTable[128] = (char) (charTable[355] ^ 'R');
        charTable[512] = (char) (charTable[56] ^ 6);
        charTable[350] = (char) (charTable[396] ^ '*');
        charTable[522] = (char) (charTable[49] ^ 'L');
        charTable[536] = (char) (charTable[425] ^ 'F');
        charTable[230] = (char) (charTable[614] ^ 30);
        charTable[129] = (char) (charTable[456] ^ '\f');
        charTable[217] = (char) (charTable[265] ^ 'A');
        charTable[45] = (char) (charTable[107] ^ 'h');
        charTable[375] = (char) (charTable[536] ^ 0);
        charTable[392] = (char) (charTable[320] ^ '5');
        charTable[162] = (char) (charTable[35] ^ 22);
        charTable[506] = (char) (charTable[67] ^ 1);
        charTable[476] = (char) (charTable[92] ^ 'M');
        charTable[374] = (char) (charTable[366] ^ 16);
        charTable[219] = (char) (charTable[112] ^ 'A');
        charTable[156] = (char) (charTable[615] ^ 30);
        charTable[122] = (char) (charTable[350] ^ 'I');
        charTable[12] = (char) (charTable[216] ^ 18);
        charTable[467] = (char) (charTable[162] ^ 22);
        charTable[378] = (char) (charTable[499] ^ '0');
        charTable[408] = (char) (charTable[25] ^ 'B');
        charTable[68] = (char) (charTable[198] ^ 'O');
        charTable[473] = (char) (charTable[628] ^ 'R');
        charTable[83] = (char) (charTable[316] ^ 'B');
        charTable[395] = (char) (charTable[318] ^ '^');
        charTable[233] = (char) (charTable[532] ^ 29);
        charTable[57] = (char) (charTable[6] ^ 'B');
        charTable[336] = (char) (charTable[40] ^ 'T');
        charTable[275] = (char) (charTable[163] ^ '3');
        charTable[202] = (char) (charTable[352] ^ 23);
        charTable[166] = (char) (charTable[145] ^ 'R');
        charTable[482] = (char) (charTable[145] ^ 'E');
        charTable[449] = (char) (charTable[240] ^ 'N');
        charTable[178] = (char) (charTable[249] ^ 'B');
        charTable[331] = (char) (charTable[604] ^ 'X');
        charTable[299] = (char) (charTable[229] ^ 'X');
        charTable[545] = (char) (charTable[532] ^ 5);
        charTable[594] = (char) (charTable[362] ^ 7);
        charTable[228] = (char) (charTable[175] ^ 'O');
        charTable[491] = (char) (charTable[440] ^ '\b');
        charTable[576] = (char) (charTable[268] ^ 'Y');
        charTable[315] = (char) (charTable[335] ^ 'W');
        charTable[225] = (char) (charTable[566] ^ 1);
        charTable[402] = (char) (charTable[49] ^ 'C');
        charTable[189] = (char) (charTable[265] ^ 5);
        charTable[483] = (char) (charTable[612] ^ 31);
        charTable[382] = (char) (charTable[59] ^ 21);
        charTable[105] = (char) (charTable[382] ^ 6);
        charTable[572] = (char) (charTable[156] ^ 'K');
        charTable[303] = (char) (charTable[267] ^ 18);
        charTable[389] = (char) (charTable[32] ^ 29);
        charTable[111] = (char) (charTable[621] ^ 6);
        charTable[285] = (char) (charTable[423] ^ 29);
        charTable[169] = (char) (charTable[28] ^ 2);
        charTable[243] = (char) (charTable[348] ^ 7);
        charTable[359] = (char) (charTable[572] ^ 'S');
        charTable[492] = (char) (charTable[258] ^ 'J');
        charTable[46] = (char) (charTable[441] ^ 'V');
        charTable[144] = (char) (charTable[349] ^ '*');
        charTable[508] = (char) (charTable[594] ^ 'f');
        charTable[405] = (char) (charTable[248] ^ 7);
        charTable[247] = (char) (charTable[596] ^ 5);
        charTable[204] = (char) (charTable[618] ^ 27);
        charTable[364] = (char) (charTable[117] ^ 27);
        charTable[197] = (char) (charTable[303] ^ '*');
        charTable[541] = (char) (charTable[84] ^ 16);
        charTable[368] = (char) (charTable[28] ^ 18);
        charTable[187] = (char) (charTable[314] ^ '\u000f');
        charTable[574] = (char) (charTable[102] ^ 25);
        charTable[232] = (char) (charTable[435] ^ 0);
        charTable[39] = (char) (charTable[458] ^ 'O');
        charTable[432] = (char) (charTable[379] ^ 0);
        charTable[433] = (char) (charTable[276] ^ 0);
        charTable[418] = (char) (charTable[238] ^ '\b');
        charTable[346] = (char) (charTable[501] ^ 'T');
        charTable[601] = (char) (charTable[14] ^ 10);
        charTable[625] = (char) (charTable[57] ^ 26);
        charTable[470] = (char) (charTable[456] ^ 7);
        charTable[480] = (char) (charTable[501] ^ '\n');
        charTable[142] = (char) (charTable[511] ^ '[');
        charTable[137] = (char) (charTable[405] ^ 30);
        charTable[75] = (char) (charTable[44] ^ 21);
        charTable[236] = (char) (charTable[248] ^ 1);
        charTable[411] = (char) (charTable[335] ^ 17);
        charTable[306] = (char) (charTable[499] ^ 22);
        charTable[146] = (char) (charTable[124] ^ 'U');
        charTable[410] = (char) (charTable[320] ^ 0);
        charTable[367] = (char) (charTable[542] ^ 25);
        charTable[426] = (char) (charTable[528] ^ 'C');
        charTable[239] = (char) (charTable[428] ^ 'B');
        charTable[580] = (char) (charTable[530] ^ 1);
        charTable[50] = (char) (charTable[225] ^ 19);
        charTable[54] = (char) (charTable[585] ^ 'P');
        charTable[274] = (char) (charTable[529] ^ 7);
        charTable[171] = (char) (charTable[31] ^ 0);
        charTable[494] = (char) (charTable[303] ^ '*');
        charTable[373] = (char) (charTable[499] ^ 7);
        charTable[130] = (char) (charTable[472] ^ 'F');
        charTable[55] = (char) (charTable[613] ^ '\f');
        charTable[562] = (char) (charTable[200] ^ 'Z');
        charTable[550] = (char) (charTable[379] ^ '\\');
        charTable[447] = (char) (charTable[274] ^ 'O');
        charTable[313] = (char) (charTable[268] ^ 'O');
        charTable[133] = (char) (charTable[564] ^ 'N');
        charTable[463] = (char) (charTable[443] ^ 17);
        charTable[406] = (char) (charTable[435] ^ 'O');
        charTable[340] = (char) (charTable[12] ^ 25);
        charTable[110] = (char) (charTable[158] ^ '\f');
        charTable[199] = (char) (charTable[449] ^ 0);
        charTable[337] = (char) (charTable[221] ^ 'C');
        charTable[174] = (char) (charTable[602] ^ 24);
        charTable[207] = (char) (charTable[107] ^ 1);
        charTable[622] = (char) (charTable[260] ^ 'I');
        charTable[203] = (char) (charTable[561] ^ 'Z');
        charTable[404] = (char) (charTable[0] ^ 31);
        charTable[591] = (char) (charTable[573] ^ 'Q');
        charTable[328] = (char) (charTable[234] ^ 0);
        charTable[431] = (char) (charTable[56] ^ 31);
        charTable[287] = (char) (charTable[324] ^ 'N');
        charTable[210] = (char) (charTable[605] ^ '\b');
        charTable[327] = (char) (charTable[232] ^ 21);
        charTable[394] = (char) (charTable[601] ^ 'L');
        charTable[103] = (char) (charTable[598] ^ 'C');
        charTable[419] = (char) (charTable[360] ^ '\b');
        charTable[30] = (char) (charTable[529] ^ 29);
        charTable[387] = (char) (charTable[60] ^ 14);
        charTable[493] = (char) (charTable[97] ^ 18);
        charTable[3] = (char) (charTable[184] ^ 27);
        charTable[377] = (char) (charTable[414] ^ '\f');
        charTable[220] = (char) (charTable[260] ^ 6);
        charTable[629] = (char) (charTable[599] ^ 127);
        charTable[17] = (char) (charTable[525] ^ 'C');
        charTable[5] = (char) (charTable[294] ^ 1);
        charTable[11] = (char) (charTable[44] ^ 27);
        charTable[552] = (char) (charTable[479] ^ 22);
        charTable[190] = (char) (charTable[178] ^ 7);
        charTable[252] = (char) (charTable[38] ^ 'h');
        charTable[89] = (char) (charTable[512] ^ 'A');
        charTable[624] = (char) (charTable[163] ^ '1');
        charTable[43] = (char) (charTable[9] ^ '\t');
        charTable[295] = (char) (charTable[431] ^ 21);
        charTable[503] = (char) (charTable[24] ^ 'B');
        charTable[104] = (char) (charTable[320] ^ '4');
        charTable[365] = (char) (charTable[320] ^ '\"');
        charTable[325] = (char) (charTable[356] ^ 1);
        charTable[115] = (char) (charTable[492] ^ 'Z');
        charTable[465] = (char) (charTable[506] ^ 23);
        charTable[471] = (char) (charTable[50] ^ '^');
        charTable[516] = (char) (charTable[367] ^ '\b');
        charTable[464] = (char) (charTable[28] ^ 3);
        charTable[10] = (char) (charTable[28] ^ 'W');
        charTable[436] = (char) (charTable[298] ^ ']');
        charTable[1] = (char) (charTable[306] ^ 'C');
        charTable[69] = (char) (charTable[443] ^ 6);
        charTable[462] = (char) (charTable[614] ^ '-');
        charTable[244] = (char) (charTable[197] ^ 'z');
        charTable[461] = (char) (charTable[28] ^ 3);
        charTable[66] = (char) (charTable[599] ^ 'U');
        charTable[113] = (char) (charTable[394] ^ 'D');
        charTable[165] = (char) (charTable[229] ^ 23);
        charTable[388] = (char) (charTable[567] ^ 7);
        charTable[95] = (char) (charTable[104] ^ 24);
        charTable[159] = (char) (charTable[86] ^ 'K');
        charTable[514] = (char) (charTable[441] ^ 3);
        charTable[42] = (char) (charTable[287] ^ 0);
        charTable[351] = (char) (charTable[7] ^ '\r');
        charTable[488] = (char) (charTable[340] ^ 'X');
        charTable[332] = (char) (charTable[232] ^ 0);
        charTable[41] = (char) (charTable[72] ^ 0);
        charTable[517] = (char) (charTable[481] ^ '_');
        charTable[354] = (char) (charTable[307] ^ 'O');
        charTable[543] = (char) (charTable[58] ^ 15);
        charTable[188] = (char) (charTable[583] ^ 'U');
        charTable[338] = (char) (charTable[320] ^ 'a');
        charTable[322] = (char) (charTable[368] ^ 17);
        charTable[593] = (char) (charTable[158] ^ 'W');
        charTable[570] = (char) (charTable[145] ^ '\r');
        charTable[106] = (char) (charTable[307] ^ 0);
        charTable[344] = (char) (charTable[184] ^ 'P');
        charTable[100] = (char) (charTable[213] ^ 'R');
        charTable[16] = (char) (charTable[601] ^ 22);
        charTable[444] = (char) (charTable[75] ^ 'Y');
        charTable[309] = (char) (charTable[39] ^ '\u000b');
        charTable[413] = (char) (charTable[11] ^ 'R');
        charTable[606] = (char) (charTable[556] ^ 31);
        charTable[302] = (char) (charTable[59] ^ 'P');
        charTable[397] = (char) (charTable[248] ^ 'M');
        charTable[627] = (char) (charTable[433] ^ '@');
        charTable[581] = (char) (charTable[579] ^ 'N');
        charTable[538] = (char) (charTable[604] ^ ']');
        charTable[310] = (char) (charTable[6] ^ 'P');
        charTable[254] = (char) (charTable[184] ^ 'W');
        charTable[246] = (char) (charTable[355] ^ 7);
        charTable[460] = (char) (charTable[360] ^ 'E');
        charTable[391] = (char) (charTable[383] ^ '\r');
        charTable[205] = (char) (charTable[435] ^ 'A');
        charTable[457] = (char) (charTable[84] ^ '\u000f');
        charTable[437] = (char) (charTable[463] ^ 29);
        charTable[224] = (char) (charTable[14] ^ 2);
        charTable[560] = (char) (charTable[82] ^ '=');
        charTable[526] = (char) (charTable[358] ^ 'E');
        charTable[288] = (char) (charTable[443] ^ 'I');
        charTable[438] = (char) (charTable[142] ^ 'F');
        charTable[152] = (char) (charTable[235] ^ '\'');
        charTable[85] = (char) (charTable[401] ^ 24);
        charTable[2] = (char) (charTable[558] ^ 'U');
        charTable[242] = (char) (charTable[57] ^ 'J');
        charTable[554] = (char) (charTable[28] ^ 3);
        charTable[91] = (char) (charTable[224] ^ 29);
        charTable[161] = (char) (charTable[86] ^ 0);
        charTable[523] = (char) (charTable[604] ^ 'K');
        charTable[571] = (char) (charTable[125] ^ 'M');
        charTable[52] = (char) (charTable[410] ^ '3');
        charTable[282] = (char) (charTable[20] ^ '\t');
        charTable[557] = (char) (charTable[22] ^ 'U');
        charTable[446] = (char) (charTable[508] ^ 'h');
        charTable[343] = (char) (charTable[81] ^ '\\');
        charTable[559] = (char) (charTable[449] ^ 'P');
        charTable[223] = (char) (charTable[177] ^ 0);
        charTable[409] = (char) (charTable[44] ^ 'O');
        charTable[290] = (char) (charTable[266] ^ 'J');
        charTable[23] = (char) (charTable[576] ^ '\u0010');
        charTable[255] = (char) (charTable[42] ^ 7);
        charTable[584] = (char) (charTable[303] ^ '\u0010');
        charTable[195] = (char) (charTable[598] ^ 'J');
        charTable[119] = (char) (charTable[100] ^ 'T');
        charTable[548] = (char) (charTable[111] ^ 6);
        charTable[442] = (char) (charTable[463] ^ 29);
        charTable[172] = (char) (charTable[495] ^ '\b');
        charTable[455] = (char) (charTable[81] ^ '\n');
        charTable[459] = (char) (charTable[530] ^ 26);
        charTable[261] = (char) (charTable[45] ^ '`');
        charTable[329] = (char) (charTable[541] ^ ']');
        charTable[218] = (char) (charTable[579] ^ 'I');
        charTable[319] = (char) (charTable[94] ^ 21);
        charTable[520] = (char) (charTable[273] ^ 0);
        charTable[93] = (char) (charTable[241] ^ 6);
        charTable[533] = (char) (charTable[294] ^ '\u000b');
        charTable[154] = (char) (charTable[347] ^ 'P');
        charTable[148] = (char) (charTable[613] ^ 'O');
        charTable[398] = (char) (charTable[248] ^ 'M');
        charTable[118] = (char) (charTable[389] ^ '+');
        charTable[47] = (char) (charTable[31] ^ 'E');
        charTable[253] = (char) (charTable[587] ^ 'H');
        charTable[429] = (char) (charTable[431] ^ 17);
        charTable[323] = (char) (charTable[139] ^ 2);
        charTable[535] = (char) (charTable[391] ^ 'Y');
        charTable[74] = (char) (charTable[292] ^ 29);
        charTable[341] = (char) (charTable[324] ^ 'P');
        charTable[250] = (char) (charTable[298] ^ 0);
        charTable[4] = (char) (charTable[439] ^ 29);
        charTable[357] = (char) (charTable[459] ^ 28);
        charTable[157] = (char) (charTable[417] ^ 21);
        charTable[259] = (char) (charTable[573] ^ 'V');
        charTable[510] = (char) (charTable[172] ^ '\\');
        charTable[138] = (char) (charTable[291] ^ 3);
        charTable[619] = (char) (charTable[253] ^ 'G');
        charTable[485] = (char) (charTable[100] ^ 'E');
        charTable[71] = (char) (charTable[501] ^ 2);
        charTable[257] = (char) (charTable[387] ^ 26);
        charTable[420] = (char) (charTable[528] ^ 'H');
        charTable[256] = (char) (charTable[159] ^ '\u000e');
        charTable[201] = (char) (charTable[36] ^ 'E');
        charTable[227] = (char) (charTable[442] ^ 29);
        charTable[521] = (char) (charTable[394] ^ 'P');
        charTable[33] = (char) (charTable[331] ^ 19);
        charTable[475] = (char) (charTable[485] ^ 'B');
        charTable[424] = (char) (charTable[618] ^ '\f');
        charTable[519] = (char) (charTable[118] ^ '2');
        charTable[168] = (char) (charTable[547] ^ 4);
        charTable[8] = (char) (charTable[534] ^ 'd');
        charTable[131] = (char) (charTable[266] ^ 0);
        charTable[626] = (char) (charTable[480] ^ 'B');
        charTable[466] = (char) (charTable[224] ^ 4);
        charTable[448] = (char) (charTable[63] ^ 'g');
        charTable[231] = (char) (charTable[436] ^ 17);
        charTable[330] = (char) (charTable[183] ^ 'B');
        charTable[353] = (char) (charTable[529] ^ 1);
        charTable[73] = (char) (charTable[9] ^ 'N');
        charTable[53] = (char) (charTable[280] ^ 'E');
        charTable[569] = (char) (charTable[194] ^ 29);
        charTable[283] = (char) (charTable[144] ^ 'd');
        charTable[399] = (char) (charTable[115] ^ 'S');
        charTable[505] = (char) (charTable[252] ^ 'y');
        charTable[301] = (char) (charTable[355] ^ 'U');
        charTable[61] = (char) (charTable[180] ^ '^');
        charTable[546] = (char) (charTable[626] ^ 'B');
        charTable[281] = (char) (charTable[619] ^ 'O');
        charTable[15] = (char) (charTable[567] ^ '\u000b');
        charTable[616] = (char) (charTable[598] ^ '+');
        charTable[21] = (char) (charTable[411] ^ 24);
        charTable[477] = (char) (charTable[115] ^ 'S');
        charTable[121] = (char) (charTable[519] ^ 1);
        charTable[263] = (char) (charTable[77] ^ 19);
        charTable[209] = (char) (charTable[100] ^ 'B');
        charTable[430] = (char) (charTable[570] ^ ']');
        charTable[376] = (char) (charTable[46] ^ 'T');
        charTable[363] = (char) (charTable[203] ^ 5);
        charTable[153] = (char) (charTable[271] ^ 30);
        charTable[486] = (char) (charTable[329] ^ 'L');
        charTable[386] = (char) (charTable[356] ^ 'D');
        charTable[380] = (char) (charTable[43] ^ 'L');
        charTable[588] = (char) (charTable[230] ^ 23);
        charTable[262] = (char) (charTable[474] ^ 20);
        charTable[553] = (char) (charTable[250] ^ 18);
        charTable[132] = (char) (charTable[283] ^ '\u000b');
        charTable[211] = (char) (charTable[226] ^ 30);
        charTable[565] = (char) (charTable[447] ^ 'U');
        charTable[27] = (char) (charTable[200] ^ 'E');
        charTable[289] = (char) (charTable[2] ^ 'E');
        charTable[143] = (char) (charTable[580] ^ 'S');
        charTable[96] = (char) (charTable[258] ^ 'D');
        charTable[610] = (char) (charTable[225] ^ 22);
        charTable[496] = (char) (charTable[488] ^ 'A');
        charTable[489] = (char) (charTable[246] ^ 1);
        charTable[87] = (char) (charTable[516] ^ '\u000b');
        charTable[393] = (char) (charTable[37] ^ 'C');
        charTable[297] = (char) (charTable[614] ^ 'K');
        charTable[278] = (char) (charTable[413] ^ 7);
        charTable[155] = (char) (charTable[507] ^ 21);
        charTable[270] = (char) (charTable[117] ^ 17);
        charTable[597] = (char) (charTable[358] ^ '\r');
        charTable[164] = (char) (charTable[261] ^ 30);
        charTable[524] = (char) (charTable[63] ^ 'J');
        charTable[120] = (char) (charTable[407] ^ 7);
        charTable[539] = (char) (charTable[363] ^ '\u000b');
        charTable[29] = (char) (charTable[436] ^ 'T');
        charTable[167] = (char) (charTable[301] ^ 'I');
        charTable[286] = (char) (charTable[219] ^ 'E');
        charTable[245] = (char) (charTable[289] ^ 'A');
        return charTable;
    }


    // Rebuilds an encoded 8-char sequence from the given seed
    private static char[] decodeEightChars(int $$id) {
        // A new array is made on every call, so a caller may change the result without affecting
        // later calls.
        char[] $$chars = new char[8];
        // The cast to char keeps only the low 16 bits, so seeds that differ by a multiple of
        // 0x10000, such as id and id + 65536, yield identical arrays.
        $$chars[4] = (char) (0xfffff7ec ^ $$id);
        // Order matters here: each line reads a slot set above it, and a slot read before
        // assignment would still hold the char zero.
        $$chars[3] = (char) ($$chars[4] ^ 11);
        // Traced back, chars[7] is chars[4] XOR 10, since 11 XOR 1 is 10.
        $$chars[7] = (char) ($$chars[3] ^ 1);
        $$chars[1] = (char) ($$chars[3] ^ 4);
        $$chars[0] = (char) ($$chars[1] ^ 17);
        $$chars[2] = (char) ($$chars[3] ^ 23);
        $$chars[6] = (char) ($$chars[2] ^ 59);
        $$chars[5] = (char) ($$chars[1] ^ 21);
        return $$chars;
    }

    // Rebuilds an encoded 18-char sequence from the given seed
    private char[] decodeEighteenChars(int $$id) {
        char[] $$chars = new char[18];
        // Flipping one bit of the seed flips that same bit in all 18 chars, because every slot
        // traces back to chars[9] through XOR alone.
        $$chars[9] = (char) (0xffffe4bb ^ $$id);
        $$chars[10] = (char) ($$chars[9] ^ 26);
        $$chars[4] = (char) ($$chars[9] ^ 3);
        $$chars[5] = (char) ($$chars[9] ^ 30);
        // chars[14] ends up equal to chars[9], since the two XORs with 30 cancel.
        $$chars[14] = (char) ($$chars[5] ^ 30);
        $$chars[3] = (char) ($$chars[5] ^ 31);
        $$chars[16] = (char) ($$chars[9] ^ 11);
        $$chars[0] = (char) ($$chars[16] ^ 43);
        $$chars[12] = (char) ($$chars[9] ^ 28);
        // chars[6] gets the same value as chars[3], since both are chars[5] XOR 31.
        $$chars[6] = (char) ($$chars[5] ^ 31);
        $$chars[7] = (char) ($$chars[6] ^ 1);
        $$chars[13] = (char) ($$chars[5] ^ 21);
        $$chars[8] = (char) ($$chars[14] ^ 11);
        $$chars[1] = (char) ($$chars[4] ^ 47);
        $$chars[11] = (char) ($$chars[10] ^ 90);
        $$chars[2] = (char) ($$chars[5] ^ 51);
        // This is the same derivation as chars[12], so the two slots hold equal chars.
        $$chars[17] = (char) ($$chars[9] ^ 28);
        $$chars[15] = (char) ($$chars[13] ^ 1);
        return $$chars;
    }

    // Rebuilds an encoded 19-char sequence from the given seed
    private static char[] decodeNineteenChars(int $$id) {
        char[] $$chars = new char[19];
        // The anchor here is the last slot, 18, and every other slot chains back to it.
        $$chars[18] = (char) (0xffff9324 ^ $$id);
        $$chars[12] = (char) ($$chars[18] ^ 77);
        $$chars[15] = (char) ($$chars[18] ^ 78);
        $$chars[5] = (char) ($$chars[12] ^ 8);
        $$chars[7] = (char) ($$chars[12] ^ 9);
        $$chars[10] = (char) ($$chars[5] ^ 38);
        $$chars[11] = (char) ($$chars[12] ^ 2);
        $$chars[2] = (char) ($$chars[7] ^ 23);
        // chars[8] repeats chars[5], since both are chars[12] XOR 8.
        $$chars[8] = (char) ($$chars[12] ^ 8);
        // XOR with 0 copies chars[12] unchanged into chars[13].
        $$chars[13] = (char) ($$chars[12] ^ 0);
        $$chars[9] = (char) ($$chars[10] ^ 49);
        $$chars[6] = (char) ($$chars[12] ^ 3);
        $$chars[0] = (char) ($$chars[8] ^ 9);
        $$chars[1] = (char) ($$chars[18] ^ 65);
        $$chars[3] = (char) ($$chars[0] ^ 24);
        $$chars[4] = (char) ($$chars[11] ^ 61);
        $$chars[17] = (char) ($$chars[18] ^ 26);
        $$chars[14] = (char) ($$chars[12] ^ 12);
        $$chars[16] = (char) ($$chars[14] ^ 5);
        return $$chars;
    }

    // Rebuilds an encoded 62-char sequence from the given seed
    private static char[] decodeSixtyTwoChars(int $$id) {
        char[] $$chars = new char[62];
        // The anchor constant is positive and below 0x10000, so again only the seed's low 16 bits
        // reach the result.
        $$chars[61] = (char) (21270 ^ $$id);
        $$chars[16] = (char) ($$chars[61] ^ 68);
        $$chars[14] = (char) ($$chars[16] ^ 5);
        $$chars[56] = (char) ($$chars[61] ^ 82);
        $$chars[51] = (char) ($$chars[16] ^ 22);
        $$chars[53] = (char) ($$chars[61] ^ 78);
        // This repeats the derivation on the line above, so chars[47] equals chars[53].
        $$chars[47] = (char) ($$chars[61] ^ 78);
        $$chars[52] = (char) ($$chars[56] ^ 23);
        $$chars[49] = (char) ($$chars[47] ^ 26);
        $$chars[38] = (char) ($$chars[51] ^ 31);
        $$chars[59] = (char) ($$chars[53] ^ 1);
        $$chars[6] = (char) ($$chars[51] ^ 28);
        $$chars[5] = (char) ($$chars[16] ^ 1);
        $$chars[44] = (char) ($$chars[47] ^ 4);
        $$chars[23] = (char) ($$chars[16] ^ 23);
        $$chars[9] = (char) ($$chars[47] ^ 28);
        $$chars[41] = (char) ($$chars[56] ^ 22);
        $$chars[57] = (char) ($$chars[41] ^ 68);
        $$chars[22] = (char) ($$chars[14] ^ 13);
        $$chars[43] = (char) ($$chars[16] ^ 6);
        $$chars[27] = (char) ($$chars[61] ^ 87);
        // XOR with 0 makes chars[18] a copy of chars[52].
        $$chars[18] = (char) ($$chars[52] ^ 0);
        $$chars[31] = (char) ($$chars[22] ^ 2);
        $$chars[50] = (char) ($$chars[22] ^ 76);
        $$chars[21] = (char) ($$chars[5] ^ 4);
        $$chars[40] = (char) ($$chars[23] ^ 29);
        $$chars[36] = (char) ($$chars[51] ^ 29);
        $$chars[34] = (char) ($$chars[40] ^ 28);
        $$chars[58] = (char) ($$chars[23] ^ 21);
        $$chars[11] = (char) ($$chars[58] ^ 9);
        $$chars[0] = (char) ($$chars[49] ^ 24);
        $$chars[37] = (char) ($$chars[31] ^ 3);
        $$chars[26] = (char) ($$chars[38] ^ 8);
        $$chars[60] = (char) ($$chars[18] ^ 23);
        $$chars[3] = (char) ($$chars[27] ^ 3);
        $$chars[8] = (char) ($$chars[6] ^ 11);
        $$chars[1] = (char) ($$chars[44] ^ 11);
        $$chars[25] = (char) ($$chars[8] ^ 11);
        $$chars[20] = (char) ($$chars[41] ^ 17);
        $$chars[33] = (char) ($$chars[25] ^ 11);
        $$chars[7] = (char) ($$chars[9] ^ 22);
        $$chars[4] = (char) ($$chars[11] ^ 61);
        $$chars[42] = (char) ($$chars[16] ^ 43);
        $$chars[54] = (char) ($$chars[20] ^ 17);
        $$chars[24] = (char) ($$chars[3] ^ 84);
        $$chars[10] = (char) ($$chars[27] ^ 52);
        $$chars[39] = (char) ($$chars[18] ^ 4);
        $$chars[12] = (char) ($$chars[9] ^ 31);
        $$chars[13] = (char) ($$chars[61] ^ 77);
        $$chars[46] = (char) ($$chars[60] ^ 82);
        $$chars[48] = (char) ($$chars[5] ^ 10);
        $$chars[55] = (char) ($$chars[40] ^ 11);
        $$chars[35] = (char) ($$chars[58] ^ 37);
        $$chars[28] = (char) ($$chars[39] ^ 65);
        $$chars[2] = (char) ($$chars[33] ^ 22);
        $$chars[29] = (char) ($$chars[55] ^ 23);
        $$chars[30] = (char) ($$chars[41] ^ 1);
        $$chars[32] = (char) ($$chars[27] ^ 19);
        $$chars[45] = (char) ($$chars[8] ^ 73);
        // Worked trace: chars[53] is chars[61] XOR 78, so XORing 78 again makes chars[17] equal to
        // chars[61].
        $$chars[17] = (char) ($$chars[53] ^ 78);
        $$chars[19] = (char) ($$chars[46] ^ 81);
        // chars[45] was assigned just above, so this final step still reads a filled slot before
        // the array is returned.
        $$chars[15] = (char) ($$chars[45] ^ 66);
        return $$chars;
    }



    // Builds a fixed character table from the given seed.
    private static char[] decodeLookupTable(int seed) {
        // Holds 276 slots, so valid indexes run from 0 to 275. A slot that no statement writes
        // keeps Java's default char value of zero.
        char[] arr = new char[276];
        // This root is the only entry taken straight from the seed. The cast keeps only the low 16
        // bits of the XOR, so seeds that differ only above bit 15 give identical tables. Every
        // later entry is arr[98] XOR some constant, so changing the seed's low bits by a mask d
        // flips every derived entry by the same d.
        arr[98] = (char) (0x44f7 ^ seed);
        // XOR with 0 copies the value, so arr[95] always equals arr[98].
        arr[95] = (char) (arr[98] ^ 0);
        // arr[270] must be written here, before the next line reads it. If the order were swapped,
        // that read would see the default zero, and arr[130] would no longer depend on the seed.
        arr[270] = (char) (arr[98] ^ 0x48);
        arr[130] = (char) (arr[270] ^ 7);
        arr[128] = (char) (arr[98] ^ 0x54);
        arr[255] = (char) (arr[270] ^ 0x54);
        arr[17] = (char) (arr[98] ^ 0x18);
        arr[30] = (char) (arr[128] ^ 0x5f);
        arr[82] = (char) (arr[98] ^ 0xd);
        arr[100] = (char) (arr[270] ^ 0x42);
        arr[166] = (char) (arr[17] ^ 0x50);
        arr[96] = (char) (arr[95] ^ 1);
        arr[70] = (char) (arr[166] ^ 0x2d);
        arr[134] = (char) (arr[130] ^ 0x4e);
        arr[226] = (char) (arr[100] ^ 0x55);
        // This uses the same constant on the same source as arr[270], so arr[237] always equals
        // arr[270].
        arr[237] = (char) (arr[98] ^ 0x48);
        arr[216] = (char) (arr[95] ^ 0x1f);
        arr[191] = (char) (arr[30] ^ 0xa);
        arr[219] = (char) (arr[96] ^ 0x19);
        arr[212] = (char) (arr[30] ^ 0xb);
        arr[152] = (char) (arr[96] ^ 0x1a);
        arr[165] = (char) (arr[237] ^ 0x42);
        arr[232] = (char) (arr[98] ^ 6);
        arr[252] = (char) (arr[128] ^ 0x5f);
        arr[151] = (char) (arr[82] ^ 0x16);
        arr[190] = (char) (arr[255] ^ 0x1c);
        arr[107] = (char) (arr[152] ^ 0x1a);
        arr[26] = (char) (arr[98] ^ 0xa);
        arr[258] = (char) (arr[151] ^ 0x1b);
        arr[77] = (char) (arr[17] ^ 0x12);
        arr[50] = (char) (arr[30] ^ 0x1d);
        arr[244] = (char) (arr[152] ^ 1);
        arr[274] = (char) (arr[191] ^ 0x47);
        arr[2] = (char) (arr[255] ^ 5);
        arr[97] = (char) (arr[165] ^ 0x16);
        // arr[130] is arr[98] ^ 0x48 ^ 7, which is arr[98] ^ 0x4f, so this entry always equals
        // arr[130].
        arr[29] = (char) (arr[98] ^ 0x4f);
        arr[120] = (char) (arr[134] ^ 0xb);
        arr[195] = (char) (arr[165] ^ 0x16);
        arr[115] = (char) (arr[252] ^ 6);
        arr[239] = (char) (arr[134] ^ 0x45);
        arr[234] = (char) (arr[190] ^ 7);
        arr[249] = (char) (arr[274] ^ 7);
        arr[227] = (char) (arr[239] ^ 0x1b);
        arr[150] = (char) (arr[244] ^ 0x34);
        arr[188] = (char) (arr[232] ^ 0x1d);
        arr[175] = (char) (arr[17] ^ 0x12);
        arr[197] = (char) (arr[191] ^ 2);
        arr[64] = (char) (arr[255] ^ 0x12);
        arr[94] = (char) (arr[195] ^ 0x10);
        arr[200] = (char) (arr[244] ^ 0x10);
        arr[210] = (char) (arr[191] ^ 0x55);
        arr[62] = (char) (arr[17] ^ 0x13);
        arr[33] = (char) (arr[252] ^ 0x11);
        arr[264] = (char) (arr[234] ^ 0xf);
        arr[241] = (char) (arr[166] ^ 0x43);
        arr[14] = (char) (arr[226] ^ 0x10);
        arr[11] = (char) (arr[26] ^ 0x13);
        arr[131] = (char) (arr[95] ^ 0x4f);
        arr[144] = (char) (arr[2] ^ 5);
        arr[272] = (char) (arr[226] ^ 0x48);
        arr[246] = (char) (arr[191] ^ 0xb);
        arr[257] = (char) (arr[98] ^ 0x1d);
        arr[158] = (char) (arr[150] ^ 0x24);
        arr[253] = (char) (arr[166] ^ 0x5e);
        arr[104] = (char) (arr[234] ^ 0xf);
        arr[93] = (char) (arr[130] ^ 0);
        arr[125] = (char) (arr[232] ^ 0x1a);
        arr[69] = (char) (arr[244] ^ 0x4e);
        arr[20] = (char) (arr[244] ^ 0x17);
        arr[261] = (char) (arr[252] ^ 0x2c);
        arr[256] = (char) (arr[216] ^ 0x13);
        arr[18] = (char) (arr[62] ^ 1);
        arr[161] = (char) (arr[131] ^ 0x53);
        arr[56] = (char) (arr[256] ^ 6);
        arr[206] = (char) (arr[64] ^ 0x5b);
        arr[68] = (char) (arr[158] ^ 0x4c);
        arr[143] = (char) (arr[200] ^ 4);
        arr[61] = (char) (arr[62] ^ 1);
        arr[109] = (char) (arr[206] ^ 0x4d);
        arr[110] = (char) (arr[50] ^ 0x1c);
        arr[220] = (char) (arr[258] ^ 6);
        arr[202] = (char) (arr[253] ^ 0x15);
        arr[43] = (char) (arr[165] ^ 9);
        arr[142] = (char) (arr[98] ^ 0xd);
        arr[193] = (char) (arr[50] ^ 0x18);
        arr[156] = (char) (arr[144] ^ 6);
        arr[16] = (char) (arr[206] ^ 0x5f);
        arr[250] = (char) (arr[77] ^ 7);
        arr[229] = (char) (arr[216] ^ 0x4b);
        arr[248] = (char) (arr[17] ^ 3);
        arr[149] = (char) (arr[130] ^ 0x54);
        arr[208] = (char) (arr[253] ^ 9);
        arr[154] = (char) (arr[151] ^ 0x1d);
        arr[51] = (char) (arr[219] ^ 0x3e);
        arr[117] = (char) (arr[274] ^ 0x5a);
        arr[22] = (char) (arr[94] ^ 7);
        arr[25] = (char) (arr[258] ^ 0x1c);
        arr[148] = (char) (arr[219] ^ 0x12);
        arr[204] = (char) (arr[239] ^ 0x4d);
        arr[91] = (char) (arr[195] ^ 0x53);
        arr[267] = (char) (arr[130] ^ 0);
        arr[66] = (char) (arr[244] ^ 0x10);
        arr[37] = (char) (arr[226] ^ 0x44);
        arr[53] = (char) (arr[261] ^ 0x60);
        arr[118] = (char) (arr[68] ^ 0x4c);
        arr[199] = (char) (arr[96] ^ 0x1a);
        arr[71] = (char) (arr[197] ^ 5);
        arr[259] = (char) (arr[253] ^ 0x15);
        arr[163] = (char) (arr[50] ^ 0);
        arr[211] = (char) (arr[142] ^ 0x16);
        arr[23] = (char) (arr[30] ^ 6);
        arr[137] = (char) (arr[199] ^ 0x11);
        arr[44] = (char) (arr[267] ^ 0x45);
        arr[214] = (char) (arr[199] ^ 0x4e);
        arr[145] = (char) (arr[37] ^ 0x11);
        arr[102] = (char) (arr[259] ^ 0);
        arr[123] = (char) (arr[70] ^ 0x79);
        arr[183] = (char) (arr[70] ^ 0x31);
        arr[88] = (char) (arr[220] ^ 0x12);
        arr[266] = (char) (arr[151] ^ 0);
        arr[114] = (char) (arr[62] ^ 0);
        arr[27] = (char) (arr[206] ^ 0x1a);
        arr[81] = (char) (arr[270] ^ 0x43);
        arr[55] = (char) (arr[114] ^ 0xa);
        arr[271] = (char) (arr[25] ^ 3);
        arr[245] = (char) (arr[227] ^ 0x5d);
        arr[7] = (char) (arr[163] ^ 0x10);
        arr[240] = (char) (arr[249] ^ 0xe);
        arr[228] = (char) (arr[158] ^ 0x40);
        arr[87] = (char) (arr[23] ^ 0x42);
        arr[135] = (char) (arr[11] ^ 0x13);
        arr[176] = (char) (arr[95] ^ 0x17);
        arr[172] = (char) (arr[253] ^ 0x10);
        arr[116] = (char) (arr[249] ^ 0x4f);
        arr[121] = (char) (arr[237] ^ 0x5f);
        arr[238] = (char) (arr[206] ^ 0x1a);
        arr[225] = (char) (arr[148] ^ 0x54);
        arr[194] = (char) (arr[274] ^ 0x4b);
        arr[35] = (char) (arr[130] ^ 0x45);
        arr[90] = (char) (arr[96] ^ 0x4e);
        arr[5] = (char) (arr[29] ^ 0x43);
        arr[31] = (char) (arr[210] ^ 0x54);
        arr[45] = (char) (arr[149] ^ 0x19);
        arr[187] = (char) (arr[69] ^ 0x52);
        arr[101] = (char) (arr[26] ^ 0x4b);
        arr[47] = (char) (arr[228] ^ 0x4b);
        arr[140] = (char) (arr[195] ^ 0x16);
        arr[39] = (char) (arr[116] ^ 6);
        arr[52] = (char) (arr[137] ^ 1);
        arr[65] = (char) (arr[264] ^ 0x14);
        arr[184] = (char) (arr[252] ^ 0x14);
        arr[247] = (char) (arr[241] ^ 0xa);
        arr[13] = (char) (arr[194] ^ 0x10);
        arr[112] = (char) (arr[118] ^ 7);
        arr[127] = (char) (arr[135] ^ 0x4c);
        arr[268] = (char) (arr[71] ^ 0x42);
        arr[218] = (char) (arr[64] ^ 0x5a);
        arr[185] = (char) (arr[195] ^ 0x1c);
        arr[235] = (char) (arr[211] ^ 0);
        arr[42] = (char) (arr[88] ^ 0x3e);
        arr[132] = (char) (arr[175] ^ 0x45);
        arr[236] = (char) (arr[199] ^ 0x4e);
        arr[76] = (char) (arr[104] ^ 0x10);
        arr[48] = (char) (arr[98] ^ 0x1b);
        arr[59] = (char) (arr[140] ^ 8);
        arr[263] = (char) (arr[247] ^ 7);
        arr[28] = (char) (arr[218] ^ 6);
        arr[72] = (char) (arr[200] ^ 3);
        arr[126] = (char) (arr[163] ^ 0x5e);
        arr[124] = (char) (arr[120] ^ 0x11);
        arr[136] = (char) (arr[72] ^ 0x11);
        arr[243] = (char) (arr[37] ^ 0x17);
        arr[108] = (char) (arr[161] ^ 0x16);
        arr[15] = (char) (arr[77] ^ 0xb);
        arr[38] = (char) (arr[172] ^ 0x47);
        arr[160] = (char) (arr[120] ^ 0x42);
        arr[213] = (char) (arr[94] ^ 0x13);
        arr[215] = (char) (arr[50] ^ 0x49);
        arr[75] = (char) (arr[195] ^ 0x16);
        arr[269] = (char) (arr[43] ^ 0x4c);
        arr[36] = (char) (arr[206] ^ 0x54);
        arr[10] = (char) (arr[239] ^ 0x11);
        arr[180] = (char) (arr[98] ^ 0x56);
        arr[275] = (char) (arr[53] ^ 0x13);
        arr[265] = (char) (arr[45] ^ 5);
        arr[138] = (char) (arr[134] ^ 3);
        arr[198] = (char) (arr[25] ^ 6);
        arr[177] = (char) (arr[75] ^ 0x5f);
        arr[1] = (char) (arr[36] ^ 0xf);
        arr[122] = (char) (arr[227] ^ 0x59);
        arr[34] = (char) (arr[117] ^ 0x1e);
        arr[222] = (char) (arr[88] ^ 0xf);
        arr[89] = (char) (arr[127] ^ 0x23);
        arr[242] = (char) (arr[39] ^ 8);
        arr[40] = (char) (arr[208] ^ 0x15);
        arr[217] = (char) (arr[250] ^ 0x1a);
        arr[147] = (char) (arr[64] ^ 0x12);
        arr[85] = (char) (arr[51] ^ 0x2c);
        arr[207] = (char) (arr[104] ^ 0x57);
        arr[24] = (char) (arr[128] ^ 0x5a);
        arr[209] = (char) (arr[135] ^ 0x1d);
        arr[6] = (char) (arr[234] ^ 0x1a);
        arr[99] = (char) (arr[45] ^ 1);
        arr[111] = (char) (arr[237] ^ 0x4a);
        arr[201] = (char) (arr[191] ^ 0x55);
        arr[54] = (char) (arr[193] ^ 0x46);
        arr[157] = (char) (arr[185] ^ 0x1b);
        arr[79] = (char) (arr[33] ^ 0x17);
        arr[192] = (char) (arr[147] ^ 0x49);
        arr[3] = (char) (arr[145] ^ 4);
        arr[80] = (char) (arr[239] ^ 0x4e);
        arr[12] = (char) (arr[177] ^ 0x5b);
        arr[139] = (char) (arr[215] ^ 0x52);
        arr[179] = (char) (arr[252] ^ 0x5d);
        arr[63] = (char) (arr[234] ^ 0xa);
        arr[162] = (char) (arr[166] ^ 0x53);
        arr[74] = (char) (arr[250] ^ 0xc);
        arr[260] = (char) (arr[198] ^ 0x19);
        arr[231] = (char) (arr[16] ^ 0);
        arr[103] = (char) (arr[183] ^ 0x54);
        arr[9] = (char) (arr[95] ^ 0x1b);
        arr[19] = (char) (arr[260] ^ 1);
        arr[181] = (char) (arr[48] ^ 0x4d);
        arr[83] = (char) (arr[191] ^ 0xf);
        arr[273] = (char) (arr[220] ^ 0x4e);
        arr[113] = (char) (arr[79] ^ 7);
        arr[8] = (char) (arr[175] ^ 0x15);
        arr[141] = (char) (arr[48] ^ 0x10);
        arr[84] = (char) (arr[124] ^ 7);
        arr[133] = (char) (arr[260] ^ 0x4c);
        arr[178] = (char) (arr[229] ^ 0x16);
        arr[189] = (char) (arr[272] ^ 0x11);
        arr[203] = (char) (arr[227] ^ 0x55);
        arr[205] = (char) (arr[6] ^ 6);
        arr[58] = (char) (arr[236] ^ 0x5f);
        arr[57] = (char) (arr[239] ^ 0x5c);
        arr[230] = (char) (arr[7] ^ 1);
        arr[21] = (char) (arr[267] ^ 0x45);
        arr[153] = (char) (arr[130] ^ 0x52);
        arr[182] = (char) (arr[205] ^ 0x4d);
        arr[146] = (char) (arr[5] ^ 0x4d);
        arr[174] = (char) (arr[237] ^ 0x43);
        arr[164] = (char) (arr[118] ^ 9);
        arr[0] = (char) (arr[62] ^ 0xe);
        arr[155] = (char) (arr[193] ^ 3);
        arr[4] = (char) (arr[250] ^ 0x11);
        arr[262] = (char) (arr[182] ^ 0x5c);
        arr[173] = (char) (arr[120] ^ 0xb);
        arr[221] = (char) (arr[76] ^ 0x13);
        arr[86] = (char) (arr[1] ^ 0x48);
        arr[78] = (char) (arr[53] ^ 0x45);
        arr[92] = (char) (arr[245] ^ 0x4d);
        arr[196] = (char) (arr[111] ^ 2);
        arr[129] = (char) (arr[27] ^ 0x2a);
        arr[251] = (char) (arr[176] ^ 0x17);
        arr[233] = (char) (arr[237] ^ 0x40);
        arr[186] = (char) (arr[256] ^ 0x10);
        arr[46] = (char) (arr[34] ^ 8);
        arr[254] = (char) (arr[43] ^ 0x42);
        arr[106] = (char) (arr[246] ^ 0x42);
        arr[223] = (char) (arr[273] ^ 0x4f);
        arr[224] = (char) (arr[66] ^ 0x5f);
        arr[67] = (char) (arr[229] ^ 0x1c);
        arr[41] = (char) (arr[55] ^ 0x1a);
        arr[105] = (char) (arr[261] ^ 0x60);
        arr[170] = (char) (arr[25] ^ 9);
        arr[168] = (char) (arr[144] ^ 0x53);
        arr[60] = (char) (arr[220] ^ 0xb);
        arr[32] = (char) (arr[231] ^ 6);
        arr[169] = (char) (arr[11] ^ 0x51);
        arr[73] = (char) (arr[118] ^ 0x4d);
        arr[159] = (char) (arr[156] ^ 0x5d);
        arr[171] = (char) (arr[13] ^ 0x5f);
        arr[167] = (char) (arr[10] ^ 0x16);
        arr[119] = (char) (arr[200] ^ 0x45);
        arr[49] = (char) (arr[110] ^ 0x27);
        // A fresh array is built and returned on every call, so a caller can change its copy
        // without affecting later calls.
        return arr;
    }

    // Builds a fixed character table from the given seed.
    private char[] decodeHeaderChars(int seed) {
        // Holds seven slots, indexes 0 to 6. Each is derived from arr[0] by a short XOR chain.
        char[] arr = new char[7];
        // The constant is a negative int whose upper 16 bits are all ones. The char cast drops
        // those bits, so only 0x922c and the low 16 bits of the seed shape the result.
        arr[0] = (char) (0xffff922c ^ seed);
        arr[3] = (char) (arr[0] ^ 0x54);
        // Two XORs with 0x54 cancel out, so arr[6] always equals arr[0].
        arr[6] = (char) (arr[3] ^ 0x54);
        arr[4] = (char) (arr[0] ^ 0x41);
        // A zero XOR makes arr[2] a copy of arr[4]. The next line reads arr[2], so this copy has
        // to come first.
        arr[2] = (char) (arr[4] ^ 0);
        // arr[1] works out to arr[0] ^ 0x41 ^ 5, which is arr[0] ^ 0x44.
        arr[1] = (char) (arr[2] ^ 5);
        arr[5] = (char) (arr[3] ^ 0x4e);
        return arr;
    }

    // Builds a fixed character table from the given seed.
    private char[] decodeFooterChars(int seed) {
        // Holds eight slots, indexes 0 to 7. The root is arr[3], not arr[0], so arr[3] must be
        // written before any other entry.
        char[] arr = new char[8];
        arr[3] = (char) (0x7f28 ^ seed);
        arr[5] = (char) (arr[3] ^ 0x39);
        arr[0] = (char) (arr[3] ^ 0x41);
        // A zero XOR makes arr[7] a copy of arr[0].
        arr[7] = (char) (arr[0] ^ 0);
        arr[6] = (char) (arr[0] ^ 0x1a);
        // arr[1] and arr[2] are both built from arr[6], so arr[6] must be assigned before them.
        // Since arr[6] is arr[3] ^ 0x41 ^ 0x1a, arr[1] is arr[3] ^ 0x41 ^ 0x1a ^ 0x48.
        arr[1] = (char) (arr[6] ^ 0x48);
        arr[2] = (char) (arr[6] ^ 0x5f);
        arr[4] = (char) (arr[0] ^ 0x4c);
        return arr;
    }

    // Builds a fixed character table from the given seed.
    private char[] decodeKeyChars(int seed) {
        // Holds 18 slots, indexes 0 to 17, all derived from the root in arr[9].
        char[] arr = new char[18];
        arr[9] = (char) (0x7bab ^ seed);
        arr[4] = (char) (arr[9] ^ 3);
        arr[17] = (char) (arr[9] ^ 0x1c);
        // arr[4] is arr[9] ^ 3, and XORing with 3 again cancels that, so arr[14] always equals
        // arr[9].
        arr[14] = (char) (arr[4] ^ 3);
        arr[5] = (char) (arr[4] ^ 0x1d);
        arr[8] = (char) (arr[14] ^ 0xb);
        arr[10] = (char) (arr[8] ^ 0x11);
        arr[7] = (char) (arr[8] ^ 0xb);
        arr[12] = (char) (arr[7] ^ 0x1c);
        arr[6] = (char) (arr[12] ^ 0x1d);
        arr[3] = (char) (arr[5] ^ 0x1f);
        arr[15] = (char) (arr[9] ^ 0xa);
        arr[0] = (char) (arr[10] ^ 0x3a);
        arr[16] = (char) (arr[15] ^ 1);
        arr[13] = (char) (arr[17] ^ 0x17);
        arr[11] = (char) (arr[0] ^ 0x60);
        // arr[13] comes from arr[17], which was written near the start. Both must be set before
        // this line, or arr[1] would be built from a default zero.
        arr[1] = (char) (arr[13] ^ 0x27);
        // This is the last entry filled. It reuses arr[14], so the result equals arr[9] ^ 0x2d.
        arr[2] = (char) (arr[14] ^ 0x2d);
        return arr;
    }




    private static char[] decodeShortKey(int seed) {
        char[] cs = new char[5];
        cs[ 0 ] = (char) (0x1de1 ^ seed);
        cs[ 1 ] = (char) (cs[ 0 ] ^ 0x14);
        cs[ 4 ] = (char) (cs[ 0 ] ^ 3);
        cs[ 3 ] = (char) (cs[ 4 ] ^ 8);
        cs[ 2 ] = (char) (cs[ 3 ] ^ 0xc);
        return cs;
    }

    /**
     * The root goes in cs[2], and the other sixteen slots are chained from it, so all seventeen
     * are filled. cs[5] and cs[9] both equal cs[2] ^ 0x20, so they hold the same character.
     * Tracing the chain, cs[14] = cs[9] ^ 2 = cs[2] ^ 0x22, and cs[13] = cs[14] ^ 0x12 = cs[2] ^
     * 0x30.
     */
    private static char[] decodeMediumKey(int seed) {
        char[] cs = new char[17];
        cs[ 2 ] = (char) (0x30d1 ^ seed);
        cs[ 5 ] = (char) (cs[ 2 ] ^ 0x20);
        cs[ 9 ] = (char) (cs[ 2 ] ^ 0x20);
        cs[ 1 ] = (char) (cs[ 5 ] ^ 0x50);
        cs[ 14 ] = (char) (cs[ 9 ] ^ 2);
        cs[ 13 ] = (char) (cs[ 14 ] ^ 0x12);
        cs[ 16 ] = (char) (cs[ 2 ] ^ 0x2b);
        cs[ 10 ] = (char) (cs[ 9 ] ^ 0x12);
        cs[ 6 ] = (char) (cs[ 5 ] ^ 1);
        cs[ 3 ] = (char) (cs[ 6 ] ^ 9);
        cs[ 0 ] = (char) (cs[ 10 ] ^ 0x3f);
        cs[ 12 ] = (char) (cs[ 9 ] ^ 9);
        cs[ 11 ] = (char) (cs[ 9 ] ^ 0x35);
        cs[ 7 ] = (char) (cs[ 9 ] ^ 0x33);
        cs[ 15 ] = (char) (cs[ 5 ] ^ 0xc);
        cs[ 4 ] = (char) (cs[ 12 ] ^ 0xe);
        cs[ 8 ] = (char) (cs[ 4 ] ^ 0xb);
        return cs;
    }

    /**
     * Although declared as an instance method, it reads no fields. The int literal has its upper
     * 16 bits set, but the char cast discards them, so the root is effectively 0xbb2c XOR the
     * seed's low 16 bits. Each other slot is the root XOR one mask: cs[3] ^ 3, cs[2] ^ 0x13, cs[1]
     * ^ 0x1e and cs[4] ^ 0x1f.
     */
    private char[] decodeTinyKey(int seed) {
        char[] cs = new char[5];
        cs[ 0 ] = (char) (0xffffbb2c ^ seed);
        cs[ 3 ] = (char) (cs[ 0 ] ^ 3);
        cs[ 2 ] = (char) (cs[ 3 ] ^ 0x10);
        cs[ 1 ] = (char) (cs[ 0 ] ^ 0x1e);
        cs[ 4 ] = (char) (cs[ 0 ] ^ 0x1f);
        return cs;
    }

    /**
     * The root is cs[8], and all eighteen slots are written. Traced through the chain, cs[11] =
     * cs[8] ^ 0x1f ^ 0x1c = cs[8] ^ 0x03. cs[16] = cs[11] ^ 0x54, and cs[2] = cs[16] ^ 0x54, which
     * cancels back to cs[11], so those two slots are always equal.
     */
    private static char[] decodeWideKey(int seed) {
        char[] cs = new char[18];
        cs[ 8 ] = (char) (0xffffc0b8 ^ seed);
        cs[ 7 ] = (char) (cs[ 8 ] ^ 2);
        cs[ 5 ] = (char) (cs[ 8 ] ^ 0x1f);
        cs[ 11 ] = (char) (cs[ 5 ] ^ 0x1c);
        cs[ 16 ] = (char) (cs[ 11 ] ^ 0x54);
        cs[ 12 ] = (char) (cs[ 7 ] ^ 0xb);
        cs[ 15 ] = (char) (cs[ 5 ] ^ 0x18);
        cs[ 14 ] = (char) (cs[ 12 ] ^ 6);
        cs[ 13 ] = (char) (cs[ 7 ] ^ 0x20);
        cs[ 3 ] = (char) (cs[ 5 ] ^ 0x16);
        cs[ 2 ] = (char) (cs[ 16 ] ^ 0x54);
        cs[ 9 ] = (char) (cs[ 16 ] ^ 0x57);
        cs[ 4 ] = (char) (cs[ 16 ] ^ 0x5f);
        cs[ 10 ] = (char) (cs[ 14 ] ^ 3);
        cs[ 0 ] = (char) (cs[ 7 ] ^ 0x1d);
        cs[ 6 ] = (char) (cs[ 8 ] ^ 0x2e);
        cs[ 17 ] = (char) (cs[ 8 ] ^ 0x4d);
        cs[ 1 ] = (char) (cs[ 3 ] ^ 1);
        return cs;
    }

    private static char[] decodeLongKey(int seed) {
        char[] cs = new char[109];
        cs[ 40 ] = (char) (0x4dc1 ^ seed);
        // cs[25] = cs[40] ^ 1 and cs[7] = cs[40] ^ 0x16 ^ 0x17 = cs[40] ^ 1, so cs[25] and cs[7]
        // always match.
        cs[ 25 ] = (char) (cs[ 40 ] ^ 1);
        cs[ 92 ] = (char) (cs[ 40 ] ^ 0xd);
        cs[ 100 ] = (char) (cs[ 25 ] ^ 0x17);
        cs[ 48 ] = (char) (cs[ 100 ] ^ 0x10);
        cs[ 79 ] = (char) (cs[ 92 ] ^ 0xb);
        cs[ 7 ] = (char) (cs[ 100 ] ^ 0x17);
        // cs[22] = cs[7] ^ 0x17 works out to cs[40] ^ 0x16, the same value as cs[100].
        cs[ 22 ] = (char) (cs[ 7 ] ^ 0x17);
        cs[ 72 ] = (char) (cs[ 48 ] ^ 0x45);
        cs[ 103 ] = (char) (cs[ 92 ] ^ 0xc);
        cs[ 62 ] = (char) (cs[ 103 ] ^ 0x12);
        cs[ 15 ] = (char) (cs[ 79 ] ^ 1);
        cs[ 89 ] = (char) (cs[ 25 ] ^ 0x12);
        cs[ 70 ] = (char) (cs[ 15 ] ^ 0x44);
        cs[ 10 ] = (char) (cs[ 79 ] ^ 4);
        cs[ 16 ] = (char) (cs[ 79 ] ^ 0x26);
        cs[ 75 ] = (char) (cs[ 72 ] ^ 0x4f);
        cs[ 19 ] = (char) (cs[ 89 ] ^ 0x1c);
        cs[ 60 ] = (char) (cs[ 19 ] ^ 0xe);
        cs[ 90 ] = (char) (cs[ 79 ] ^ 0x15);
        cs[ 77 ] = (char) (cs[ 89 ] ^ 5);
        cs[ 61 ] = (char) (cs[ 90 ] ^ 0x1a);
        // cs[59] and cs[75] are both cs[72] ^ 0x4f, so they are always equal.
        cs[ 59 ] = (char) (cs[ 72 ] ^ 0x4f);
        cs[ 45 ] = (char) (cs[ 22 ] ^ 0x14);
        cs[ 41 ] = (char) (cs[ 22 ] ^ 0x1a);
        cs[ 3 ] = (char) (cs[ 72 ] ^ 0);
        cs[ 86 ] = (char) (cs[ 75 ] ^ 0x16);
        cs[ 67 ] = (char) (cs[ 59 ] ^ 0x5d);
        cs[ 65 ] = (char) (cs[ 92 ] ^ 0xf);
        cs[ 26 ] = (char) (cs[ 40 ] ^ 9);
        cs[ 0 ] = (char) (cs[ 41 ] ^ 0x4f);
        cs[ 68 ] = (char) (cs[ 59 ] ^ 0x46);
        cs[ 2 ] = (char) (cs[ 10 ] ^ 0x41);
        cs[ 34 ] = (char) (cs[ 103 ] ^ 0x68);
        cs[ 58 ] = (char) (cs[ 86 ] ^ 0x1a);
        cs[ 99 ] = (char) (cs[ 89 ] ^ 0x58);
        cs[ 18 ] = (char) (cs[ 72 ] ^ 0x49);
        cs[ 94 ] = (char) (cs[ 19 ] ^ 0x2f);
        cs[ 56 ] = (char) (cs[ 7 ] ^ 0x4a);
        cs[ 39 ] = (char) (cs[ 68 ] ^ 0x5c);
        cs[ 42 ] = (char) (cs[ 56 ] ^ 0x4a);
        cs[ 101 ] = (char) (cs[ 16 ] ^ 0x20);
        cs[ 80 ] = (char) (cs[ 89 ] ^ 0x1e);
        cs[ 43 ] = (char) (cs[ 67 ] ^ 0x58);
        cs[ 4 ] = (char) (cs[ 18 ] ^ 0x1c);
        cs[ 104 ] = (char) (cs[ 75 ] ^ 5);
        cs[ 27 ] = (char) (cs[ 90 ] ^ 0);
        cs[ 35 ] = (char) (cs[ 86 ] ^ 0x59);
        cs[ 55 ] = (char) (cs[ 25 ] ^ 6);
        cs[ 28 ] = (char) (cs[ 67 ] ^ 0x53);
        cs[ 105 ] = (char) (cs[ 104 ] ^ 0x43);
        cs[ 49 ] = (char) (cs[ 75 ] ^ 1);
        cs[ 74 ] = (char) (cs[ 15 ] ^ 0);
        cs[ 102 ] = (char) (cs[ 61 ] ^ 5);
        cs[ 66 ] = (char) (cs[ 77 ] ^ 0x18);
        cs[ 21 ] = (char) (cs[ 58 ] ^ 0x4b);
        cs[ 52 ] = (char) (cs[ 43 ] ^ 2);
        cs[ 14 ] = (char) (cs[ 66 ] ^ 3);
        cs[ 1 ] = (char) (cs[ 22 ] ^ 0x55);
        cs[ 46 ] = (char) (cs[ 58 ] ^ 0x13);
        cs[ 63 ] = (char) (cs[ 43 ] ^ 0xb);
        cs[ 12 ] = (char) (cs[ 100 ] ^ 5);
        cs[ 69 ] = (char) (cs[ 52 ] ^ 0x53);
        cs[ 71 ] = (char) (cs[ 69 ] ^ 0x1b);
        cs[ 85 ] = (char) (cs[ 100 ] ^ 0x11);
        cs[ 20 ] = (char) (cs[ 104 ] ^ 0xe);
        cs[ 87 ] = (char) (cs[ 85 ] ^ 0x4a);
        cs[ 64 ] = (char) (cs[ 87 ] ^ 0x5c);
        cs[ 29 ] = (char) (cs[ 69 ] ^ 0x49);
        cs[ 47 ] = (char) (cs[ 46 ] ^ 0);
        cs[ 84 ] = (char) (cs[ 74 ] ^ 0xb);
        cs[ 76 ] = (char) (cs[ 99 ] ^ 0x4b);
        cs[ 107 ] = (char) (cs[ 59 ] ^ 0x65);
        cs[ 83 ] = (char) (cs[ 25 ] ^ 0);
        cs[ 98 ] = (char) (cs[ 60 ] ^ 6);
        cs[ 33 ] = (char) (cs[ 86 ] ^ 0x42);
        cs[ 44 ] = (char) (cs[ 86 ] ^ 0x57);
        cs[ 5 ] = (char) (cs[ 65 ] ^ 2);
        // cs[50] repeats cs[98], since both are cs[60] ^ 6, and cs[93] then copies cs[50].
        cs[ 50 ] = (char) (cs[ 60 ] ^ 6);
        cs[ 8 ] = (char) (cs[ 12 ] ^ 0x1a);
        cs[ 57 ] = (char) (cs[ 71 ] ^ 0x55);
        cs[ 93 ] = (char) (cs[ 50 ] ^ 0);
        cs[ 32 ] = (char) (cs[ 76 ] ^ 0x4a);
        cs[ 106 ] = (char) (cs[ 79 ] ^ 0x5e);
        cs[ 17 ] = (char) (cs[ 28 ] ^ 9);
        cs[ 91 ] = (char) (cs[ 93 ] ^ 1);
        cs[ 81 ] = (char) (cs[ 106 ] ^ 0x4f);
        cs[ 53 ] = (char) (cs[ 76 ] ^ 0xa);
        cs[ 82 ] = (char) (cs[ 59 ] ^ 0x41);
        cs[ 97 ] = (char) (cs[ 57 ] ^ 0x19);
        cs[ 9 ] = (char) (cs[ 64 ] ^ 0x5c);
        cs[ 108 ] = (char) (cs[ 94 ] ^ 0x3e);
        cs[ 6 ] = (char) (cs[ 26 ] ^ 5);
        cs[ 30 ] = (char) (cs[ 14 ] ^ 0xf);
        cs[ 38 ] = (char) (cs[ 21 ] ^ 8);
        cs[ 36 ] = (char) (cs[ 45 ] ^ 0x41);
        cs[ 11 ] = (char) (cs[ 81 ] ^ 4);
        cs[ 88 ] = (char) (cs[ 9 ] ^ 0x4f);
        cs[ 37 ] = (char) (cs[ 12 ] ^ 0x50);
        cs[ 54 ] = (char) (cs[ 14 ] ^ 2);
        cs[ 73 ] = (char) (cs[ 67 ] ^ 0x12);
        cs[ 24 ] = (char) (cs[ 56 ] ^ 0x47);
        cs[ 95 ] = (char) (cs[ 2 ] ^ 0x48);
        cs[ 78 ] = (char) (cs[ 76 ] ^ 0xe);
        cs[ 96 ] = (char) (cs[ 48 ] ^ 0xc);
        cs[ 31 ] = (char) (cs[ 4 ] ^ 0x18);
        cs[ 51 ] = (char) (cs[ 55 ] ^ 0x27);
        cs[ 23 ] = (char) (cs[ 92 ] ^ 0xd);
        cs[ 13 ] = (char) (cs[ 17 ] ^ 0xd);
        return cs;
    }

    /**
     * The root is cs[5]. cs[0] = cs[5] ^ 0x1f ^ 0x13 ^ 0x44 = cs[5] ^ 0x48, which is the same
     * value as cs[7] = cs[5] ^ 0x1c ^ 0x54, so slots 0 and 7 always match.
     */
    private char[] decodeEightCharRun(int seed) {
        char[] cs = new char[8];
        cs[ 5 ] = (char) (0xffff8499 ^ seed);
        cs[ 4 ] = (char) (cs[ 5 ] ^ 0x1c);
        cs[ 1 ] = (char) (cs[ 5 ] ^ 0x1f);
        cs[ 3 ] = (char) (cs[ 1 ] ^ 0x13);
        cs[ 2 ] = (char) (cs[ 3 ] ^ 0xd);
        cs[ 7 ] = (char) (cs[ 4 ] ^ 0x54);
        cs[ 6 ] = (char) (cs[ 7 ] ^ 0x1a);
        cs[ 0 ] = (char) (cs[ 3 ] ^ 0x44);
        return cs;
    }

    /**
     * cs[3] copies cs[8]. cs[0] = cs[2] ^ 0x1a ^ 0x0b = cs[2] ^ 0x11, which is the same value as
     * cs[5], so those slots also match.
     */
    private char[] decodeNineCharRun(int seed) {
        char[] cs = new char[9];
        cs[ 2 ] = (char) (0xffffc2bd ^ seed);
        cs[ 7 ] = (char) (cs[ 2 ] ^ 0x1a);
        cs[ 1 ] = (char) (cs[ 2 ] ^ 0x1d);
        cs[ 8 ] = (char) (cs[ 2 ] ^ 0xd);
        cs[ 0 ] = (char) (cs[ 7 ] ^ 0xb);
        cs[ 3 ] = (char) (cs[ 8 ] ^ 0);
        cs[ 6 ] = (char) (cs[ 2 ] ^ 0x1b);
        cs[ 5 ] = (char) (cs[ 2 ] ^ 0x11);
        cs[ 4 ] = (char) (cs[ 5 ] ^ 0xb);
        return cs;
    }

    /**
     * Every slot is the root cs[5] XOR one mask. For example, cs[4] = cs[5] ^ 0x1d ^ 0x1b = cs[5]
     * ^ 0x06, and cs[1] = cs[5] ^ 1 ^ 0x0b = cs[5] ^ 0x0a.
     */
    private char[] decodeSevenCharRun(int seed) {
        char[] cs = new char[7];
        cs[ 5 ] = (char) (0x3677 ^ seed);
        cs[ 3 ] = (char) (cs[ 5 ] ^ 0x1c);
        cs[ 2 ] = (char) (cs[ 5 ] ^ 0x1d);
        cs[ 4 ] = (char) (cs[ 2 ] ^ 0x1b);
        cs[ 0 ] = (char) (cs[ 4 ] ^ 0x1f);
        cs[ 6 ] = (char) (cs[ 5 ] ^ 1);
        cs[ 1 ] = (char) (cs[ 6 ] ^ 0xb);
        return cs;
    }

    /**
     * The char cast reduces the root to 0xe800 XOR the seed's low 16 bits. cs[20] = cs[1] ^ 0x2c ^
     * 0x0f = cs[1] ^ 0x23, and cs[0] = cs[1] ^ 0x2f ^ 0x23 = cs[1] ^ 0x0c.
     */
    private char[] decodeTwentyThreeCharRun(int seed) {
        char[] cs = new char[23];
        cs[ 1 ] = (char) (0xffffe800 ^ seed);
        cs[ 10 ] = (char) (cs[ 1 ] ^ 0x36);
        cs[ 18 ] = (char) (cs[ 1 ] ^ 0x31);
        cs[ 14 ] = (char) (cs[ 1 ] ^ 0x2c);
        cs[ 20 ] = (char) (cs[ 14 ] ^ 0xf);
        cs[ 13 ] = (char) (cs[ 20 ] ^ 4);
        cs[ 19 ] = (char) (cs[ 14 ] ^ 0x1d);
        cs[ 5 ] = (char) (cs[ 20 ] ^ 0x11);
        cs[ 22 ] = (char) (cs[ 5 ] ^ 0x15);
        cs[ 4 ] = (char) (cs[ 1 ] ^ 0x2f);
        cs[ 0 ] = (char) (cs[ 4 ] ^ 0x23);
        cs[ 3 ] = (char) (cs[ 14 ] ^ 1);
        cs[ 21 ] = (char) (cs[ 22 ] ^ 2);
        cs[ 7 ] = (char) (cs[ 10 ] ^ 0x1a);
        cs[ 15 ] = (char) (cs[ 22 ] ^ 1);
        cs[ 6 ] = (char) (cs[ 18 ] ^ 0x1c);
        cs[ 16 ] = (char) (cs[ 7 ] ^ 0x23);
        cs[ 17 ] = (char) (cs[ 6 ] ^ 0xa);
        cs[ 11 ] = (char) (cs[ 15 ] ^ 0x4a);
        cs[ 9 ] = (char) (cs[ 21 ] ^ 9);
        cs[ 12 ] = (char) (cs[ 20 ] ^ 0x12);
        cs[ 8 ] = (char) (cs[ 19 ] ^ 0x16);
        cs[ 2 ] = (char) (cs[ 22 ] ^ 0x26);
        return cs;
    }

    /**
     * cs[0] = cs[2] ^ 0x1e ^ 0x1c = cs[2] ^ 0x02, so the first and last slots always differ only
     * in bit 1.
     */
    private char[] decodeThreeCharRun(int seed) {
        char[] cs = new char[3];
        cs[ 2 ] = (char) (0x6e9 ^ seed);
        cs[ 1 ] = (char) (cs[ 2 ] ^ 0x1e);
        cs[ 0 ] = (char) (cs[ 1 ] ^ 0x1c);
        return cs;
    }

    /**
     * cs[1] is a plain copy of cs[3]. cs[2] = cs[3] ^ 5 ^ 0x10 = cs[3] ^ 0x15.
     */
    private char[] decodeFourCharRun(int seed) {
        char[] cs = new char[4];
        cs[ 3 ] = (char) (0xffffb78e ^ seed);
        cs[ 1 ] = (char) (cs[ 3 ] ^ 0);
        cs[ 0 ] = (char) (cs[ 3 ] ^ 5);
        cs[ 2 ] = (char) (cs[ 0 ] ^ 0x10);
        return cs;
    }

    /**
     * cs[5] copies the root cs[1]. cs[2] = cs[1] ^ 0x1a ^ 0x53 = cs[1] ^ 0x49.
     */
    private char[] decodeSixCharRun(int seed) {
        char[] cs = new char[6];
        cs[ 1 ] = (char) (0xffff9a35 ^ seed);
        cs[ 5 ] = (char) (cs[ 1 ] ^ 0);
        cs[ 4 ] = (char) (cs[ 5 ] ^ 0x1a);
        cs[ 2 ] = (char) (cs[ 4 ] ^ 0x53);
        cs[ 3 ] = (char) (cs[ 5 ] ^ 0x44);
        cs[ 0 ] = (char) (cs[ 5 ] ^ 0xc);
        return cs;
    }

    /**
     * The root is cs[11]. cs[0] = cs[11] ^ 0x34 ^ 0x2c = cs[11] ^ 0x18, and cs[3] = cs[0] ^ 0x7d ^
     * 0x58 = cs[11] ^ 0x3d.
     */
    private char[] decodeSeventeenCharRun(int seed) {
        char[] cs = new char[17];
        cs[ 11 ] = (char) (0x41d6 ^ seed);
        cs[ 6 ] = (char) (cs[ 11 ] ^ 0x34);
        cs[ 5 ] = (char) (cs[ 11 ] ^ 0x35);
        cs[ 4 ] = (char) (cs[ 5 ] ^ 7);
        cs[ 0 ] = (char) (cs[ 6 ] ^ 0x2c);
        cs[ 14 ] = (char) (cs[ 11 ] ^ 0x37);
        cs[ 12 ] = (char) (cs[ 0 ] ^ 0x24);
        cs[ 7 ] = (char) (cs[ 5 ] ^ 0x33);
        cs[ 8 ] = (char) (cs[ 11 ] ^ 0x39);
        cs[ 15 ] = (char) (cs[ 0 ] ^ 0x21);
        cs[ 1 ] = (char) (cs[ 0 ] ^ 0x7d);
        cs[ 13 ] = (char) (cs[ 12 ] ^ 0x19);
        cs[ 3 ] = (char) (cs[ 1 ] ^ 0x58);
        cs[ 9 ] = (char) (cs[ 0 ] ^ 0x2d);
        cs[ 2 ] = (char) (cs[ 5 ] ^ 0x20);
        cs[ 10 ] = (char) (cs[ 15 ] ^ 0x1e);
        cs[ 16 ] = (char) (cs[ 11 ] ^ 0x3e);
        return cs;
    }

    /**
     * cs[10] copies cs[17]. cs[3] = cs[13] ^ 0x11 ^ 0x1b = cs[13] ^ 0x0a, which equals cs[6].
     * cs[16] and cs[18] are both cs[5] ^ 0x11, so they are equal too.
     */
    private char[] decodeNineteenCharRun(int seed) {
        char[] cs = new char[19];
        cs[ 13 ] = (char) (0x1ef5 ^ seed);
        cs[ 17 ] = (char) (cs[ 13 ] ^ 0x11);
        cs[ 3 ] = (char) (cs[ 17 ] ^ 0x1b);
        cs[ 5 ] = (char) (cs[ 17 ] ^ 4);
        cs[ 10 ] = (char) (cs[ 17 ] ^ 0);
        cs[ 15 ] = (char) (cs[ 13 ] ^ 0x21);
        cs[ 16 ] = (char) (cs[ 5 ] ^ 0x11);
        cs[ 2 ] = (char) (cs[ 17 ] ^ 0x37);
        cs[ 6 ] = (char) (cs[ 13 ] ^ 0xa);
        cs[ 7 ] = (char) (cs[ 17 ] ^ 0x1a);
        cs[ 11 ] = (char) (cs[ 13 ] ^ 0x4b);
        cs[ 1 ] = (char) (cs[ 2 ] ^ 1);
        cs[ 8 ] = (char) (cs[ 3 ] ^ 0xa);
        cs[ 9 ] = (char) (cs[ 1 ] ^ 0x2c);
        cs[ 12 ] = (char) (cs[ 2 ] ^ 0x30);
        cs[ 18 ] = (char) (cs[ 5 ] ^ 0x11);
        cs[ 0 ] = (char) (cs[ 9 ] ^ 0x20);
        cs[ 4 ] = (char) (cs[ 15 ] ^ 0x29);
        cs[ 14 ] = (char) (cs[ 8 ] ^ 0x11);
        return cs;
    }

    /**
     * cs[0] = cs[12] ^ 0x10 ^ 6 = cs[12] ^ 0x16, which equals cs[5]. cs[20] and cs[23] are both
     * cs[18] ^ 4, so they also match.
     */
    private static char[] decodeTwentySevenCharRun(int seed) {
        char[] cs = new char[27];
        cs[ 12 ] = (char) (0x3c7 ^ seed);
        cs[ 18 ] = (char) (cs[ 12 ] ^ 5);
        cs[ 9 ] = (char) (cs[ 12 ] ^ 9);
        cs[ 19 ] = (char) (cs[ 12 ] ^ 0x10);
        cs[ 5 ] = (char) (cs[ 19 ] ^ 6);
        cs[ 2 ] = (char) (cs[ 5 ] ^ 0x1c);
        cs[ 6 ] = (char) (cs[ 18 ] ^ 0x22);
        cs[ 1 ] = (char) (cs[ 5 ] ^ 0x17);
        cs[ 10 ] = (char) (cs[ 9 ] ^ 0xc);
        cs[ 8 ] = (char) (cs[ 1 ] ^ 8);
        cs[ 3 ] = (char) (cs[ 8 ] ^ 9);
        cs[ 20 ] = (char) (cs[ 18 ] ^ 4);
        cs[ 17 ] = (char) (cs[ 8 ] ^ 0x1f);
        cs[ 0 ] = (char) (cs[ 19 ] ^ 6);
        cs[ 11 ] = (char) (cs[ 1 ] ^ 0xb);
        cs[ 13 ] = (char) (cs[ 1 ] ^ 0x45);
        cs[ 26 ] = (char) (cs[ 18 ] ^ 0xf);
        cs[ 21 ] = (char) (cs[ 2 ] ^ 0x4e);
        cs[ 16 ] = (char) (cs[ 3 ] ^ 1);
        cs[ 24 ] = (char) (cs[ 21 ] ^ 0x47);
        cs[ 14 ] = (char) (cs[ 8 ] ^ 4);
        cs[ 22 ] = (char) (cs[ 10 ] ^ 3);
        cs[ 4 ] = (char) (cs[ 6 ] ^ 0x26);
        cs[ 7 ] = (char) (cs[ 21 ] ^ 0x4f);
        cs[ 23 ] = (char) (cs[ 18 ] ^ 4);
        cs[ 25 ] = (char) (cs[ 26 ] ^ 7);
        cs[ 15 ] = (char) (cs[ 10 ] ^ 0x15);
        return cs;
    }

    /**
     * The root is cs[0]. cs[10] = cs[0] ^ 0x4d ^ 0x5b = cs[0] ^ 0x16, and cs[8] = cs[10] ^ 0x73 =
     * cs[0] ^ 0x65.
     */
    private char[] decodeTwelveCharRun(int seed) {
        char[] cs = new char[12];
        cs[ 0 ] = (char) (0x2ee2 ^ seed);
        cs[ 3 ] = (char) (cs[ 0 ] ^ 0x4d);
        cs[ 4 ] = (char) (cs[ 3 ] ^ 0x13);
        cs[ 10 ] = (char) (cs[ 3 ] ^ 0x5b);
        cs[ 8 ] = (char) (cs[ 10 ] ^ 0x73);
        cs[ 9 ] = (char) (cs[ 8 ] ^ 0x2d);
        cs[ 11 ] = (char) (cs[ 10 ] ^ 0x1a);
        cs[ 7 ] = (char) (cs[ 9 ] ^ 0x10);
        cs[ 6 ] = (char) (cs[ 11 ] ^ 0x4e);
        cs[ 1 ] = (char) (cs[ 4 ] ^ 0x52);
        cs[ 5 ] = (char) (cs[ 6 ] ^ 0xb);
        cs[ 2 ] = (char) (cs[ 8 ] ^ 0x39);
        return cs;
    }




    /**
     * Package-private and not volatile, so a write from one thread is only guaranteed to be seen
     * by another through some other happens-before link.
     */
    boolean embedFlag = false;

    // The decodeChars helpers rebuild obfuscated strings by XOR-chaining from a seed value.
    private char[] decodeChars1(int xorNum){
        char[] decode1 = new char[4];
        decode1[1] = (char)(0x4d71 ^ xorNum);
        decode1[2] = (char)(decode1[1] ^ 0x12);
        decode1[3] = (char)(decode1[2] ^ 0x57);
        // Slot 0 comes last because it is derived from slot 3, which must already hold its value;
        // filling it earlier would XOR against an unset zero char.
        decode1[0] = (char)(decode1[3] ^ 0x4e);
        return decode1;
    }

    /**
     * Slot 18 is the seed. The cast to char keeps only the low 16 bits, so the leading ffff in the
     * constant has no effect and the seed equals the low half of xorNum XOR 0xbdc8.
     */
    private char[] decodeChars2(int xorNum){
        char[] decode2 = new char[26];
        decode2[18] = (char)(xorNum ^ 0xffffbdc8);
        decode2[16] = (char)(decode2[18] ^ 0x49);
        decode2[2] = (char)(decode2[18] ^ 0x42);
        decode2[11] = (char)(decode2[18] ^ 0x4e);
        decode2[24] = (char)(decode2[2] ^ 0x54);
        decode2[21] = (char)(decode2[24] ^ 0x43);
        // XOR with 0x00 copies a slot, so slot 7 equals slot 16, and slot 1, copied from slot 7
        // below, equals it too.
        decode2[7] = (char)(decode2[16] ^ 0x00);
        decode2[15] = (char)(decode2[11] ^ 0xb);
        decode2[1] = (char)(decode2[7] ^ 0x00);
        decode2[5] = (char)(decode2[18] ^ 0x5e);
        decode2[8] = (char)(decode2[18] ^ 0x5b);
        decode2[0] = (char)(decode2[24] ^ 0x48);
        decode2[14] = (char)(decode2[18] ^ 0x7a);
        decode2[9] = (char)(decode2[2] ^ 0x2b);
        decode2[10] = (char)(decode2[2] ^ 0x03);
        decode2[20] = (char)(decode2[8] ^ 0x03);
        decode2[25] = (char)(decode2[14] ^ 0x76);
        decode2[23] = (char)(decode2[9] ^ 0x20);
        decode2[19] = (char)(decode2[11] ^ 0x42);
        decode2[3] = (char)(decode2[1] ^ 0x01);
        decode2[6] = (char)(decode2[5] ^ 0x3c);
        decode2[22] = (char)(decode2[6] ^ 0x3e);
        decode2[12] = (char)(decode2[11] ^ 0x07);
        decode2[4] = (char)(decode2[15] ^ 0x0c);
        decode2[13] = (char)(decode2[6] ^ 0x2a);
        // Slot 17 depends on slot 25, which depends on slot 14, so it has to be the final
        // assignment.
        decode2[17] = (char)(decode2[25] ^ 0x57);
        return decode2;
    }

    /**
     * Static, so it can be called without an instance. Slot 3 is seeded, and the chain 3 to 0 to 1
     * to 2 reduces to slot 0 = slot 3 ^ 0x05, slot 1 = slot 3 (0x05 ^ 0x05) and slot 2 = slot 3 ^
     * 0x15.
     */
    private static char[] decodeChars3(int xorNum){
        char[] decode3 = new char[4];
        decode3[3] = (char)(xorNum ^ 0xffffb87d);
        decode3[0] = (char)(decode3[3] ^ 0x05);
        decode3[1] = (char)(decode3[0] ^ 0x05);
        decode3[2] = (char)(decode3[1] ^ 0x15);
        return decode3;
    }

    /**
     * Slot 1 is seeded with xorNum ^ 0x2b76 and the other sixteen slots branch from it; slot 3 is
     * a plain copy of slot 8 through the 0x00 step.
     */
    private  char[] decodeChars4(int xorNum){
        char[] decode4 = new char[17];
        decode4[1] = (char)(0x2b76 ^ xorNum);
        decode4[7] = (char)(decode4[1] ^ 0x41);
        decode4[8] = (char)(decode4[7] ^ 0x15);
        decode4[11] = (char)(decode4[8] ^ 0x04);
        decode4[12] = (char)(decode4[1] ^ 0x51);
        decode4[2] = (char)(decode4[12] ^ 0x34);
        decode4[4] = (char)(decode4[8] ^ 0x6);
        decode4[15] = (char)(decode4[2] ^ 0x3e);
        decode4[14] = (char)(decode4[2] ^ 0x29);
        decode4[10] = (char)(decode4[2] ^ 0x24);
        // Slot 13 needs slot 10 and slot 9 needs slot 13, so these three lines must keep this
        // relative order.
        decode4[13] = (char)(decode4[10] ^ 0x27);
        decode4[9] = (char)(decode4[13] ^ 0x21);
        decode4[0] = (char)(decode4[1] ^ 0x5d);
        decode4[3] = (char)(decode4[8] ^ 0x00);
        decode4[5] = (char)(decode4[3] ^ 0x4);
        decode4[16] = (char)(decode4[1] ^ 0x56);
        decode4[6] = (char)(decode4[9] ^ 0x21);
        return decode4;
    }

    /**
     * Slot 21 is the seed. Slots 4 and 13 are both seed ^ 0x4e and so always equal, slots 3 and 15
     * are both slot 13 ^ 0x0b, and slot 19 copies slot 8.
     */
    private  char[] decodeChars5(int xorNum){
        char[] decode5 = new char[22];
        decode5[21] = (char)(xorNum ^ 0xffffc3d3);
        decode5[4] = (char)(decode5[21] ^ 0x4e);
        decode5[8] = (char)(decode5[4] ^ 0x01);
        decode5[14] = (char)(decode5[8] ^ 0xb);
        decode5[11] = (char)(decode5[14] ^ 0x16);
        decode5[12] = (char)(decode5[11] ^ 0x17);
        decode5[13] = (char)(decode5[21] ^ 0x4e);
        decode5[15] = (char)(decode5[13] ^ 0xb);
        decode5[3] = (char)(decode5[13] ^ 0xb);
        decode5[9] = (char)(decode5[13] ^ 0x1a);
        decode5[17] = (char)(decode5[15] ^ 0x45);
        decode5[19] = (char)(decode5[8] ^ 0x0);
        decode5[7] = (char)(decode5[12] ^ 0xb);
        decode5[2] = (char)(decode5[4] ^ 0x1c);
        decode5[10] = (char)(decode5[12] ^ 0x45);
        decode5[0] = (char)(decode5[17] ^ 0x50);
        decode5[16] = (char)(decode5[14] ^ 0x16);
        decode5[6] = (char)(decode5[2] ^ 0x52);
        decode5[5] = (char)(decode5[3] ^ 0x11);
        decode5[20] = (char)(decode5[14] ^ 0x16);
        decode5[1] = (char)(decode5[21] ^ 0x41);
        decode5[18] = (char)(decode5[20] ^ 0x14);
        return decode5;
    }

    /**
     * Slot 6 is seeded with the low 16 bits of xorNum ^ 0xec03; slot 2 is filled last since it
     * reads slot 8, which reads slot 3.
     */
    private char[] decodeChars6(int xorNum){
        char[] decode6 = new char[9];
        decode6[6] = (char)(xorNum ^ 0xffffec03);
        decode6[1] = (char)(decode6[6] ^ 0x1c);
        decode6[0] = (char)(decode6[1] ^ 0x48);
        decode6[7] = (char)(decode6[0] ^ 0x1a);
        decode6[3] = (char)(decode6[1] ^ 0x01);
        decode6[8] = (char)(decode6[3] ^ 0x49);
        decode6[4] = (char)(decode6[6] ^ 0x13);
        decode6[5] = (char)(decode6[0] ^ 0x48);
        decode6[2] = (char)(decode6[8] ^ 0x45);
        return decode6;
    }

    /**
     * Static helper; slot 2 is seeded, and slot 1 = slot 2 ^ 0x15 ^ 0x1c, which reduces to slot 2
     * ^ 0x09.
     */
    private static char[] decodeChars7(int xorNum){
        char[] decode7 = new char[4];
        decode7[2] = (char)(0x1b40 ^ xorNum);
        decode7[3] = (char)(decode7[2] ^ 0x15);
        decode7[0] = (char)(decode7[2] ^ 0x4);
        decode7[1] = (char)(decode7[3] ^ 0x1c);
        return decode7;
    }

    /**
     * Slot 7 is seeded with 0x11b8 ^ xorNum. Slot 22 comes from slot 5, slot 5 from slot 0 and
     * slot 0 from slot 9, so those four lines must run in this order.
     */
    private  char[] decodeChars82(int xorNum){
        char[] decode8 = new char[23];
        decode8[7] = (char)(0x11b8 ^ xorNum);
        decode8[12] = (char)(decode8[7] ^ 0x1d);
        decode8[1] = (char)(decode8[7] ^ 0x2c);
        decode8[2] = (char)(decode8[12] ^ 0x30);
        decode8[11] = (char)(decode8[1] ^ 0x6c);
        decode8[14] = (char)(decode8[11] ^ 0x40);
        decode8[19] = (char)(decode8[2] ^ 0x30);
        decode8[17] = (char)(decode8[12] ^ 0x16);
        decode8[9] = (char)(decode8[19] ^ 0x1d);
        decode8[13] = (char)(decode8[1] ^ 0x27);
        decode8[20] = (char)(decode8[12] ^ 0x12);
        decode8[4] = (char)(decode8[7] ^ 0x03);
        decode8[3] = (char)(decode8[7] ^ 0x01);
        decode8[21] = (char)(decode8[13] ^ 0x02);
        decode8[15] = (char)(decode8[9] ^ 0xa);
        decode8[16] = (char)(decode8[9] ^ 0x23);
        decode8[6] = (char)(decode8[17] ^ 0xa);
        decode8[0] = (char)(decode8[9] ^ 0x20);
        decode8[18] = (char)(decode8[11] ^ 0x5d);
        // Slot 8 reads slot 21, which was set just above from slot 13, which reads slot 1.
        decode8[8] = (char)(decode8[21] ^ 0x2);
        decode8[10] = (char)(decode8[11] ^ 0x5a);
        decode8[5] = (char)(decode8[0] ^ 0x3e);
        decode8[22] = (char)(decode8[5] ^ 0x15);
        return decode8;
    }

    /**
     * Slot 14 is seeded with xorNum ^ 0x407d. Slots 5 and 9 are both seed ^ 0x02 and therefore
     * equal.
     */
    private  char[] decodeChars9(int xorNum){
        char[] decode9 = new char[17];
        decode9[14] = (char)(xorNum ^ 0x407d);
        decode9[16] = (char)(decode9[14] ^ 0x9);
        decode9[5] = (char)(decode9[14] ^ 0x2);
        decode9[8] = (char)(decode9[5] ^ 0xc);
        decode9[12] = (char)(decode9[5] ^ 0x9);
        decode9[0] = (char)(decode9[16] ^ 0x26);
        decode9[9] = (char)(decode9[14] ^ 0x2);
        decode9[6] = (char)(decode9[12] ^ 0x8);
        decode9[7] = (char)(decode9[12] ^ 0x3a);
        decode9[11] = (char)(decode9[8] ^ 0x39);
        decode9[1] = (char)(decode9[9] ^ 0x50);
        decode9[13] = (char)(decode9[8] ^ 0x1c);
        decode9[15] = (char)(decode9[13] ^ 0x1c);
        decode9[10] = (char)(decode9[7] ^ 0x21);
        decode9[3] = (char)(decode9[12] ^ 0x1);
        decode9[4] = (char)(decode9[6] ^ 0x6);
        decode9[2] = (char)(decode9[16] ^ 0x2b);
        return decode9;
    }

    /**
     * Slot 1 is the seed. Slot 11 copies it through 0x00, and slots 0 and 16 are both slot 1 ^
     * 0x54, so those three pairs always match.
     */
    private  char[] decodeChars10(int xorNum) {
        char[] decode10 = new char[17];
        decode10[1] = (char) (0x5cde ^ xorNum);
        decode10[16] = (char) (decode10[1] ^ 0x54);
        decode10[13] = (char) (decode10[1] ^ 0x1d);
        decode10[15] = (char) (decode10[13] ^ 0x53);
        decode10[2] = (char) (decode10[1] ^ 0x1c);
        decode10[0] = (char) (decode10[1] ^ 0x54);
        decode10[14] = (char) (decode10[13] ^ 0xd);
        decode10[9] = (char) (decode10[15] ^ 0x5f);
        decode10[12] = (char) (decode10[15] ^ 0x1a);
        decode10[11] = (char) (decode10[1] ^ 0x0);
        decode10[7] = (char) (decode10[11] ^ 0x15);
        decode10[4] = (char) (decode10[12] ^ 0x53);
        decode10[5] = (char) (decode10[2] ^ 0x48);
        decode10[10] = (char) (decode10[12] ^ 0x4e);
        decode10[6] = (char) (decode10[14] ^ 0x14);
        // Slot 3 reads slot 5, which was set from slot 2 a few lines earlier, so it cannot move
        // above that line.
        decode10[3] = (char) (decode10[5] ^ 0x49);
        decode10[8] = (char) (decode10[1] ^ 0x6);
        return decode10;
    }

    /**
     * Slot 0 is the seed, from the low half of xorNum ^ 0xd19a. Slot 1 is reached through 0, 4, 5,
     * 3, giving slot 0 ^ 0x4c ^ 0x35 ^ 0x38 ^ 0x13.
     */
    private  char[] decodeChars11(int xorNum) {
        char[] decode11 = new char[8];
        decode11[0] = (char) (xorNum ^ 0xffffd19a);
        decode11[4] = (char) (decode11[0] ^ 0x4c);
        decode11[5] = (char) (decode11[4] ^ 0x35);
        decode11[2] = (char) (decode11[0] ^ 0x45);
        decode11[3] = (char) (decode11[5] ^ 0x38);
        decode11[7] = (char) (decode11[5] ^ 0x79);
        decode11[6] = (char) (decode11[2] ^ 0x5f);
        decode11[1] = (char) (decode11[3] ^ 0x13);
        return decode11;
    }

    /**
     * Slot 19 is the seed. Slots 11 and 17 are both seed ^ 0x4e, and slots 10 and 21 are both slot
     * 4 ^ 0x01, so each pair always holds the same character.
     */
    private  char[] decodeChars12(int xorNum){
        char[] decode12 = new char[24];
        decode12[19] = (char)(xorNum ^ 0xffffc669);
        decode12[0] = (char)(decode12[19] ^ 0x50);
        decode12[16] = (char)(decode12[19] ^ 0x45);
        decode12[4] = (char)(decode12[16] ^ 0xb);
        decode12[17] = (char)(decode12[19] ^ 0x4e);
        decode12[11] = (char)(decode12[19] ^ 0x4e);
        decode12[23] = (char)(decode12[16] ^ 0x45);
        decode12[20] = (char)(decode12[16] ^ 0x03);
        decode12[15] = (char)(decode12[0] ^ 0x04);
        decode12[6] = (char)(decode12[15] ^ 0x54);
        decode12[2] = (char)(decode12[16] ^ 0x17);
        decode12[5] = (char)(decode12[4] ^ 0x1a);
        decode12[18] = (char)(decode12[19] ^ 0x54);
        decode12[21] = (char)(decode12[4] ^ 0x1);
        decode12[14] = (char)(decode12[20] ^ 0x15);
        decode12[10] = (char)(decode12[4] ^ 0x1);
        decode12[1] = (char)(decode12[14] ^ 0x12);
        decode12[3] = (char)(decode12[18] ^ 0x11);
        decode12[8] = (char)(decode12[6] ^ 0x4e);
        decode12[7] = (char)(decode12[14] ^ 0x1a);
        decode12[22] = (char)(decode12[4] ^ 0x1c);
        decode12[12] = (char)(decode12[11] ^ 0x1d);
        decode12[13] = (char)(decode12[14] ^ 0x1a);
        decode12[9] = (char)(decode12[16] ^ 0x06);
        return decode12;
    }

    /**
     * Slot 1 is seeded. Slot 4 goes through slots 0 and 2, so it equals slot 1 ^ 0x17 ^ 0x13 ^
     * 0x38 = slot 1 ^ 0x3c.
     */
    private  char[] decodeChars13(int xorNum){
        char[] decode13 = new char[5];
        decode13[1] = (char)(0x284b ^ xorNum);
        decode13[0] = (char)(decode13[1] ^ 0x17);
        decode13[3] = (char)(decode13[1] ^ 0x9);
        decode13[2] = (char)(decode13[0] ^ 0x13);
        decode13[4] = (char)(decode13[2] ^ 0x38);
        return decode13;
    }

    /**
     * Static helper; the seed goes into slot 2. Slot 0 copies slot 3 and slot 4 is slot 3 ^ 0x03.
     */
    private static char[] decodeChars14(int xorNum){
        char[] decode14 = new char[5];
        decode14[2] = (char)(0xffff9bb2 ^ xorNum);
        decode14[1] = (char)(decode14[2] ^ 0x1d);
        decode14[3] = (char)(decode14[2] ^ 0x1f);
        decode14[0] = (char)(decode14[3] ^ 0x00);
        decode14[4] = (char)(decode14[3] ^ 0x3);
        return decode14;
    }

    /**
     * The longest array at 30 slots, seeded from slot 7. Slots 12 and 17 are both slot 15 ^ 0x16
     * and always equal; slot 4 copies slot 28, which depends on slots 29 and 25.
     */
    private static char[] decodeChars15(int xorNum){
        char[] decode15 = new char[30];
        decode15[7] = (char)(0x18f2 ^ xorNum);
        decode15[15] = (char)(decode15[7] ^ 0x16);
        decode15[5] = (char)(decode15[15] ^ 0x44);
        decode15[29] = (char)(decode15[15] ^ 0x08);
        decode15[17] = (char)(decode15[15] ^ 0x16);
        decode15[25] = (char)(decode15[29] ^ 0x4c);
        decode15[28] = (char)(decode15[25] ^ 0x4c);
        decode15[6] = (char)(decode15[17] ^ 0x17);
        decode15[22] = (char)(decode15[15] ^ 0x05);
        decode15[0] = (char)(decode15[29] ^ 0x0a);
        decode15[27] = (char)(decode15[7] ^ 0x07);
        decode15[16] = (char)(decode15[17] ^ 0x17);
        decode15[21] = (char)(decode15[0] ^ 0xb);
        decode15[1] = (char)(decode15[29] ^ 0xd);
        decode15[10] = (char)(decode15[27] ^ 0x7);
        decode15[13] = (char)(decode15[10] ^ 0x17);
        decode15[26] = (char)(decode15[25] ^ 0x4e);
        decode15[18] = (char)(decode15[1] ^ 0x22);
        decode15[4] = (char)(decode15[28] ^ 0x00);
        decode15[12] = (char)(decode15[15] ^ 0x16);
        decode15[3] = (char)(decode15[18] ^ 0x22);
        decode15[23] = (char)(decode15[27] ^ 0x1b);
        decode15[11] = (char)(decode15[3] ^ 0x41);
        decode15[20] = (char)(decode15[10] ^ 0x1f);
        decode15[8] = (char)(decode15[11] ^ 0x52);
        decode15[14] = (char)(decode15[6] ^ 0xb);
        decode15[2] = (char)(decode15[16] ^ 0x11);
        decode15[9] = (char)(decode15[15] ^ 0xb);
        decode15[24] = (char)(decode15[8] ^ 0x16);
        // Slot 19 reads slot 24, set on the line above, so these two lines must stay in this
        // order.
        decode15[19] = (char)(decode15[24] ^ 0xb);
        return decode15;
    }

    /**
     * Slot 4 is the seed. Slot 0 is reached through 3 and 7, giving slot 4 ^ 0x15 ^ 0x41 ^ 0x0c.
     */
    private char[] decodeChars16(int xorNum){
        char[] decode16 = new char[8];
        decode16[4] = (char)(0xffffe298 ^ xorNum);
        decode16[6] = (char)(decode16[4] ^ 0x4e);
        decode16[2] = (char)(decode16[6] ^ 0x5e);
        decode16[1] = (char)(decode16[4] ^ 0x54);
        decode16[5] = (char)(decode16[6] ^ 0x5b);
        decode16[3] = (char)(decode16[4] ^ 0x15);
        decode16[7] = (char)(decode16[3] ^ 0x41);
        decode16[0] = (char)(decode16[7] ^ 0x0c);
        return decode16;
    }

    /**
     * A single slot with no chain: the result is only the low 16 bits of xorNum XOR 0xf5ba.
     */
    private char[] decodeChars17(int xorNum){
        char[] decode17 = new char[1];
        decode17[0] = (char)(0xfffff5ba ^ xorNum);
        return decode17;
    }

    /**
     * Static helper seeded in slot 11. Slot 4 reaches back through slots 5, 3, 13 and 7, so it
     * depends on four earlier assignments.
     */
    private static char[] decodeChars182(int xorNum){
        char[] decode18 = new char[14];
        decode18[11] = (char)(0x4adc ^ xorNum);
        decode18[8] = (char)(decode18[11] ^ 0x01);
        decode18[6] = (char)(decode18[8] ^ 0x42);
        decode18[7] = (char)(decode18[11] ^ 0xc);
        decode18[2] = (char)(decode18[7] ^ 0xb);
        decode18[13] = (char)(decode18[7] ^ 0x65);
        decode18[3] = (char)(decode18[13] ^ 0x2a);
        decode18[5] = (char)(decode18[3] ^ 0x43);
        decode18[9] = (char)(decode18[2] ^ 0xe);
        decode18[12] = (char)(decode18[2] ^ 0x10);
        decode18[1] = (char)(decode18[8] ^ 0x6);
        decode18[4] = (char)(decode18[5] ^ 0x16);
        decode18[10] = (char)(decode18[7] ^ 0xa);
        decode18[0] = (char)(decode18[10] ^ 0x4);
        return decode18;
    }

    /**
     * Slot 1 is the seed. Slots 7 and 9 are both slot 1 ^ 0x2c, and slots 14, 17 and 10 (a copy of
     * 14) are all slot 13 ^ 0x11.
     */
    private char[] decodeChars192(int xorNum){
        char[] decode19 = new char[19];
        decode19[1] = (char)(0x466e ^ xorNum);
        decode19[9] = (char)(decode19[1] ^ 0x2c);
        decode19[13] = (char)(decode19[1] ^ 0x27);
        decode19[14] = (char)(decode19[13] ^ 0x11);
        decode19[17] = (char)(decode19[13] ^ 0x11);
        decode19[10] = (char)(decode19[14] ^ 0x0);
        decode19[18] = (char)(decode19[17] ^ 0x15);
        decode19[12] = (char)(decode19[13] ^ 0x16);
        decode19[5] = (char)(decode19[18] ^ 0x11);
        decode19[4] = (char)(decode19[12] ^ 0x1e);
        decode19[6] = (char)(decode19[5] ^ 0x1f);
        decode19[16] = (char)(decode19[12] ^ 0x12);
        decode19[15] = (char)(decode19[10] ^ 0x30);
        decode19[8] = (char)(decode19[5] ^ 0x15);
        decode19[11] = (char)(decode19[13] ^ 0x4b);
        decode19[0] = (char)(decode19[10] ^ 0x3a);
        decode19[7] = (char)(decode19[1] ^ 0x2c);
        decode19[2] = (char)(decode19[13] ^ 0x26);
        decode19[3] = (char)(decode19[7] ^ 0x1);
        return decode19;
    }

    /**
     * Static helper seeded in slot 2. Slots 0 and 5 are both seed ^ 0x1c, and slot 4 copies slot
     * 1.
     */
    private static char[] decodeChars20(int xorNum){
        char[] decode20 = new char[12];
        decode20[2] = (char)(0xffff884d ^ xorNum);
        decode20[5] = (char)(decode20[2] ^ 0x1c);
        decode20[1] = (char)(decode20[5] ^ 0x17);
        decode20[8] = (char)(decode20[2] ^ 0x06);
        decode20[10] = (char)(decode20[1] ^ 0x09);
        decode20[7] = (char)(decode20[8] ^ 0xb);
        decode20[0] = (char)(decode20[2] ^ 0x1c);
        decode20[6] = (char)(decode20[2] ^ 0x4e);
        decode20[4] = (char)(decode20[1] ^ 0x0);
        decode20[9] = (char)(decode20[6] ^ 0x49);
        decode20[11] = (char)(decode20[5] ^ 0x16);
        decode20[3] = (char)(decode20[0] ^ 0x16);
        return decode20;
    }

    /**
     * Slot 2 is the seed. Slot 3 copies slot 0, and slots 1 and 4 differ from slot 0 only by 0x02
     * and 0x03.
     */
    private char[] decodeChars21(int xorNum){
        char[] decode21 = new char[5];
        decode21[2] = (char)(0x42fc ^ xorNum);
        decode21[0] = (char)(decode21[2] ^ 0x1f);
        decode21[3] = (char)(decode21[0] ^ 0x0);
        decode21[1] = (char)(decode21[0] ^ 0x2);
        decode21[4] = (char)(decode21[0] ^ 0x3);
        return decode21;
    }


    // Each decodeSegment method rebuilds a char array from the seed through a chain of XORs.
    private char[] decodeSegment1(int seed) {
        char[] c = new char[23];
        // The cast to char keeps only the low 16 bits of the XOR, so two seeds that differ only
        // above bit 15 yield the same array.
        c[4] = (char) (1224 ^ seed);
        c[0] = (char) (c[4] ^ 23);
        c[2] = (char) (c[0] ^ 28);
        c[19] = (char) (c[4] ^ '\f');
        c[12] = (char) (c[4] ^ 0);
        c[15] = (char) (c[19] ^ 0);
        c[20] = (char) (c[2] ^ '\n');
        c[13] = (char) (c[12] ^ 1);
        c[6] = (char) (c[2] ^ ' ');
        c[5] = (char) (c[20] ^ 22);
        c[22] = (char) (c[13] ^ 'D');
        c[21] = (char) (c[19] ^ 'S');
        c[1] = (char) (c[13] ^ 1);
        c[10] = (char) (c[0] ^ 31);
        c[7] = (char) (c[0] ^ 23);
        c[9] = (char) (c[19] ^ ',');
        c[18] = (char) (c[22] ^ 0);
        c[11] = (char) (c[7] ^ 7);
        c[14] = (char) (c[11] ^ '4');
        c[3] = (char) (c[18] ^ 'D');
        c[16] = (char) (c[6] ^ '+');
        c[8] = (char) (c[16] ^ 18);
        c[17] = (char) (c[0] ^ 5);
        return c;
    }

    /**
     * Returns 18 chars seeded at c[0]; c[8] copies c[13] through an XOR with 0.
     */
    private char[] decodeSegment2(int seed) {
        char[] c = new char[18];
        c[0] = (char) (29077 ^ seed);
        c[17] = (char) (c[0] ^ '+');
        c[10] = (char) (c[17] ^ 17);
        c[13] = (char) (c[10] ^ 17);
        c[3] = (char) (c[17] ^ '\n');
        c[14] = (char) (c[0] ^ '#');
        c[8] = (char) (c[13] ^ 0);
        c[5] = (char) (c[13] ^ 21);
        c[6] = (char) (c[5] ^ 31);
        c[4] = (char) (c[3] ^ 2);
        c[9] = (char) (c[3] ^ 1);
        c[11] = (char) (c[6] ^ 'A');
        c[7] = (char) (c[17] ^ 11);
        c[2] = (char) (c[10] ^ '7');
        c[1] = (char) (c[14] ^ '/');
        c[15] = (char) (c[17] ^ '\n');
        c[12] = (char) (c[15] ^ 29);
        c[16] = (char) (c[5] ^ 6);
        return c;
    }

    /**
     * Returns 18 chars seeded at c[5]; c[2] is an exact copy of it, since the XOR constant is 0.
     */
    private char[] decodeSegment3(int seed) {
        char[] c = new char[18];
        c[5] = (char) (27302 ^ seed);
        c[13] = (char) (c[5] ^ '+');
        c[14] = (char) (c[13] ^ 11);
        c[17] = (char) (c[14] ^ 'N');
        c[2] = (char) (c[5] ^ 0);
        c[8] = (char) (c[2] ^ '!');
        c[9] = (char) (c[14] ^ 3);
        c[6] = (char) (c[14] ^ ',');
        c[0] = (char) (c[14] ^ 7);
        c[7] = (char) (c[14] ^ '-');
        c[11] = (char) (c[14] ^ 1);
        c[15] = (char) (c[9] ^ 25);
        c[10] = (char) (c[8] ^ 31);
        c[16] = (char) (c[8] ^ 'U');
        c[12] = (char) (c[5] ^ ' ');
        c[4] = (char) (c[11] ^ 24);
        c[1] = (char) (c[4] ^ 4);
        c[3] = (char) (c[11] ^ '\n');
        return c;
    }

    /**
     * Returns 5 chars. Folding the chain: c[4] = c[0]^42, c[1] = c[0]^(42^61) = c[0]^23, c[2] =
     * c[0]^19 and c[3] = c[0]^(19^13) = c[0]^30, so the four later chars are fixed offsets of
     * c[0].
     */
    private char[] decodeSegment4(int seed) {
        char[] c = new char[5];
        c[0] = (char) (17824 ^ seed);
        c[4] = (char) (c[0] ^ '*');
        c[1] = (char) (c[4] ^ 61);
        c[2] = (char) (c[1] ^ 4);
        c[3] = (char) (c[2] ^ '\r');
        return c;
    }

    /**
     * Returns 18 chars seeded at c[17]. The negative literal sets the high bits of the int XOR,
     * but the char cast discards them, so only the seed's low 16 bits affect the output.
     */
    private char[] decodeSegment5(int seed) {
        char[] c = new char[18];
        c[17] = (char) (-29134 ^ seed);
        c[4] = (char) (c[17] ^ '\b');
        c[10] = (char) (c[4] ^ 25);
        c[0] = (char) (c[10] ^ ':');
        c[11] = (char) (c[0] ^ '`');
        c[5] = (char) (c[17] ^ 21);
        c[1] = (char) (c[0] ^ '\f');
        c[14] = (char) (c[0] ^ '#');
        c[15] = (char) (c[5] ^ 31);
        c[9] = (char) (c[10] ^ 26);
        c[8] = (char) (c[10] ^ 17);
        c[12] = (char) (c[1] ^ '0');
        c[3] = (char) (c[12] ^ 29);
        c[2] = (char) (c[8] ^ '&');
        c[16] = (char) (c[8] ^ 19);
        c[6] = (char) (c[2] ^ ',');
        c[13] = (char) (c[12] ^ 23);
        c[7] = (char) (c[12] ^ 28);
        return c;
    }

    /**
     * Returns 16 chars seeded at c[11]; c[5] and c[15] are both c[12]^'i' and so are always equal.
     */
    private char[] decodeSegment6(int seed) {
        char[] c = new char[16];
        c[11] = (char) (17030 ^ seed);
        c[12] = (char) (c[11] ^ '=');
        c[5] = (char) (c[12] ^ 'i');
        c[15] = (char) (c[12] ^ 'i');
        c[1] = (char) (c[12] ^ '>');
        c[9] = (char) (c[15] ^ 'E');
        c[3] = (char) (c[9] ^ 17);
        c[8] = (char) (c[5] ^ 'R');
        c[4] = (char) (c[3] ^ 28);
        c[10] = (char) (c[8] ^ 28);
        c[6] = (char) (c[9] ^ 21);
        c[14] = (char) (c[12] ^ 's');
        c[13] = (char) (c[12] ^ '-');
        c[2] = (char) (c[9] ^ '\f');
        c[0] = (char) (c[14] ^ 26);
        c[7] = (char) (c[3] ^ 21);
        return c;
    }

    /**
     * Returns 6 chars. Folding the chain from c[1]: c[4] = c[1]^12, c[5] = c[1]^17, c[2] = c[1]^7,
     * c[3] = c[1]^13 and c[0] = c[1]^19.
     */
    private char[] decodeSegment7(int seed) {
        char[] c = new char[6];
        c[1] = (char) (6199 ^ seed);
        c[4] = (char) (c[1] ^ '\f');
        c[5] = (char) (c[4] ^ 29);
        c[2] = (char) (c[4] ^ 11);
        c[3] = (char) (c[4] ^ 1);
        c[0] = (char) (c[1] ^ 19);
        return c;
    }

    /**
     * Static, unlike most of the others, but like them it touches no state. Folding from c[6]:
     * c[0], c[2] and c[4] are all c[6]^17, because each extra step XORs with 0; c[5] = c[6]^26 and
     * c[1] = c[6]^24.
     */
    private static char[] decodeSegment8(int seed) {
        char[] c = new char[7];
        c[6] = (char) (-11089 ^ seed);
        c[3] = (char) (c[6] ^ 25);
        c[4] = (char) (c[3] ^ '\b');
        c[0] = (char) (c[4] ^ 0);
        c[5] = (char) (c[4] ^ 11);
        c[2] = (char) (c[0] ^ 0);
        c[1] = (char) (c[2] ^ '\t');
        return c;
    }

    /**
     * Returns 10 chars seeded at c[3]; no element is a plain copy of another.
     */
    private char[] decodeSegment9(int seed) {
        char[] c = new char[10];
        c[3] = (char) (31875 ^ seed);
        c[2] = (char) (c[3] ^ 19);
        c[7] = (char) (c[3] ^ '*');
        c[1] = (char) (c[2] ^ 17);
        c[8] = (char) (c[3] ^ 'H');
        c[9] = (char) (c[8] ^ 26);
        c[4] = (char) (c[3] ^ 23);
        c[0] = (char) (c[1] ^ 'P');
        c[5] = (char) (c[4] ^ 11);
        c[6] = (char) (c[8] ^ 'N');
        return c;
    }

    /**
     * Returns 10 chars seeded at c[8]; c[0] = c[6]^10 and c[6] = c[5]^10, so c[0] equals c[5].
     */
    private char[] decodeSegment10(int seed) {
        char[] c = new char[10];
        c[8] = (char) (5703 ^ seed);
        c[4] = (char) (c[8] ^ 22);
        c[2] = (char) (c[4] ^ 26);
        c[7] = (char) (c[4] ^ '\b');
        c[5] = (char) (c[7] ^ 3);
        c[9] = (char) (c[2] ^ 24);
        c[6] = (char) (c[5] ^ '\n');
        c[0] = (char) (c[6] ^ '\n');
        c[1] = (char) (c[9] ^ 5);
        c[3] = (char) (c[7] ^ 30);
        return c;
    }

    /**
     * Returns 9 chars seeded at c[7]; c[1] is a copy of c[8] through an XOR with 0.
     */
    private char[] decodeSegment11(int seed) {
        char[] c = new char[9];
        c[7] = (char) (20203 ^ seed);
        c[6] = (char) (c[7] ^ '_');
        c[8] = (char) (c[6] ^ 'E');
        c[4] = (char) (c[7] ^ '[');
        c[1] = (char) (c[8] ^ 0);
        c[2] = (char) (c[8] ^ 'F');
        c[5] = (char) (c[1] ^ 'M');
        c[0] = (char) (c[8] ^ '\f');
        c[3] = (char) (c[6] ^ 23);
        return c;
    }

    /**
     * Returns 38 chars, the longest result. Several positions always match: c[19] and c[31] are
     * both c[13]^1, and c[0], c[21] and c[23] are all c[31]^23; c[1], c[4] and c[29] are all
     * c[32]^8.
     */
    private char[] decodeSegment12(int seed) {
        char[] c = new char[38];
        // If this seeded element changes by XOR with some value, every other element of the array
        // changes by XOR with that same value.
        c[13] = (char) (7882 ^ seed);
        c[31] = (char) (c[13] ^ 1);
        c[19] = (char) (c[13] ^ 1);
        c[21] = (char) (c[31] ^ 23);
        c[8] = (char) (c[21] ^ 5);
        c[17] = (char) (c[31] ^ 18);
        c[0] = (char) (c[31] ^ 23);
        c[3] = (char) (c[0] ^ 22);
        c[33] = (char) (c[21] ^ 23);
        c[26] = (char) (c[8] ^ 24);
        c[32] = (char) (c[17] ^ 26);
        c[10] = (char) (c[13] ^ '\t');
        c[28] = (char) (c[26] ^ 'O');
        c[29] = (char) (c[32] ^ '\b');
        c[18] = (char) (c[17] ^ 'W');
        c[4] = (char) (c[32] ^ '\b');
        c[14] = (char) (c[29] ^ '3');
        c[35] = (char) (c[28] ^ 'T');
        c[1] = (char) (c[32] ^ '\b');
        c[22] = (char) (c[10] ^ 2);
        c[6] = (char) (c[19] ^ '+');
        c[12] = (char) (c[35] ^ 17);
        c[11] = (char) (c[18] ^ 'B');
        c[16] = (char) (c[21] ^ 23);
        c[25] = (char) (c[33] ^ 3);
        c[5] = (char) (c[3] ^ 22);
        c[23] = (char) (c[31] ^ 23);
        c[30] = (char) (c[21] ^ 30);
        c[24] = (char) (c[28] ^ 0);
        c[15] = (char) (c[14] ^ '?');
        c[27] = (char) (c[10] ^ 31);
        c[36] = (char) (c[33] ^ '_');
        c[34] = (char) (c[3] ^ '\n');
        c[9] = (char) (c[6] ^ 11);
        c[20] = (char) (c[27] ^ 0);
        c[37] = (char) (c[29] ^ 'E');
        c[2] = (char) (c[14] ^ '8');
        c[7] = (char) (c[14] ^ '3');
        return c;
    }

    /**
     * Returns 8 chars seeded at c[5]; c[0] = c[5]^('S'^'P') = c[5]^3.
     */
    private char[] decodeSegment13(int seed) {
        char[] c = new char[8];
        c[5] = (char) (-25621 ^ seed);
        c[7] = (char) (c[5] ^ 'S');
        c[0] = (char) (c[7] ^ 'P');
        c[1] = (char) (c[7] ^ 'A');
        c[2] = (char) (c[0] ^ 2);
        c[6] = (char) (c[0] ^ 'J');
        c[4] = (char) (c[2] ^ 31);
        c[3] = (char) (c[6] ^ '[');
        return c;
    }

    /**
     * Static; returns 2 chars, and c[0] XOR c[1] is always 13 for any seed.
     */
    private static char[] decodeSegment14(int seed) {
        char[] c = new char[2];
        c[1] = (char) (4148 ^ seed);
        c[0] = (char) (c[1] ^ '\r');
        return c;
    }

    /**
     * Returns 33 chars seeded at c[27]; c[18] and c[28] are both c[17]^27 and so are equal.
     */
    private char[] decodeSegment15(int seed) {
        char[] c = new char[33];
        c[27] = (char) (2947 ^ seed);
        c[21] = (char) (c[27] ^ 'b');
        c[17] = (char) (c[21] ^ 'F');
        c[20] = (char) (c[17] ^ 6);
        c[11] = (char) (c[17] ^ '8');
        c[12] = (char) (c[27] ^ '7');
        c[0] = (char) (c[11] ^ '\"');
        c[15] = (char) (c[17] ^ '!');
        c[10] = (char) (c[27] ^ '5');
        c[32] = (char) (c[20] ^ 'T');
        c[8] = (char) (c[27] ^ '.');
        c[25] = (char) (c[0] ^ '\r');
        c[2] = (char) (c[17] ^ '\"');
        c[26] = (char) (c[20] ^ 16);
        c[23] = (char) (c[11] ^ '\'');
        c[28] = (char) (c[17] ^ 27);
        c[7] = (char) (c[2] ^ '5');
        c[24] = (char) (c[23] ^ 15);
        c[5] = (char) (c[15] ^ '6');
        c[9] = (char) (c[11] ^ '/');
        c[4] = (char) (c[26] ^ 3);
        c[30] = (char) (c[21] ^ 'C');
        c[3] = (char) (c[26] ^ 5);
        c[1] = (char) (c[21] ^ 1);
        c[31] = (char) (c[12] ^ '[');
        c[18] = (char) (c[17] ^ 27);
        c[13] = (char) (c[23] ^ 27);
        c[19] = (char) (c[13] ^ 6);
        c[29] = (char) (c[23] ^ '\b');
        c[16] = (char) (c[1] ^ 'V');
        c[14] = (char) (c[2] ^ '1');
        c[22] = (char) (c[26] ^ '!');
        c[6] = (char) (c[21] ^ 26);
        return c;
    }

    /**
     * Returns 10 chars seeded at c[4]; c[0] is a copy of c[9], and both are c[4]^'E'.
     */
    private char[] decodeSegment16(int seed) {
        char[] c = new char[10];
        c[4] = (char) (-9595 ^ seed);
        c[9] = (char) (c[4] ^ 'E');
        c[7] = (char) (c[4] ^ '<');
        c[2] = (char) (c[7] ^ '8');
        c[0] = (char) (c[9] ^ 0);
        c[3] = (char) (c[9] ^ 'R');
        c[6] = (char) (c[3] ^ 6);
        c[1] = (char) (c[4] ^ 21);
        c[8] = (char) (c[4] ^ '_');
        c[5] = (char) (c[7] ^ '7');
        return c;
    }

    /**
     * Returns 6 chars seeded at c[4]; c[0] = c[3]^15 = c[4]^(15^15), so c[0] always equals c[4].
     */
    private char[] decodeSegment17(int seed) {
        char[] c = new char[6];
        c[4] = (char) (15260 ^ seed);
        c[3] = (char) (c[4] ^ 15);
        c[5] = (char) (c[3] ^ 19);
        c[0] = (char) (c[3] ^ 15);
        c[1] = (char) (c[4] ^ '\r');
        c[2] = (char) (c[1] ^ '\f');
        return c;
    }

    /**
     * Static; returns 25 chars seeded at c[11]. c[3] and c[24] are both c[11]^10 and c[12] copies
     * c[24], so these three match; c[0] and c[5] are both c[3]^22.
     */
    private static char[] decodeSegment18(int seed) {
        char[] c = new char[25];
        c[11] = (char) (346 ^ seed);
        c[3] = (char) (c[11] ^ '\n');
        c[17] = (char) (c[11] ^ 28);
        c[21] = (char) (c[3] ^ 'D');
        c[24] = (char) (c[11] ^ '\n');
        c[5] = (char) (c[3] ^ 22);
        c[15] = (char) (c[17] ^ 6);
        c[0] = (char) (c[3] ^ 22);
        c[20] = (char) (c[15] ^ 17);
        c[9] = (char) (c[11] ^ 3);
        c[18] = (char) (c[15] ^ 21);
        c[2] = (char) (c[18] ^ 15);
        c[16] = (char) (c[5] ^ 23);
        c[1] = (char) (c[11] ^ 11);
        c[7] = (char) (c[11] ^ 1);
        c[13] = (char) (c[21] ^ 0);
        c[14] = (char) (c[21] ^ 'I');
        c[10] = (char) (c[0] ^ 19);
        c[23] = (char) (c[1] ^ 11);
        c[12] = (char) (c[24] ^ 0);
        c[19] = (char) (c[3] ^ 16);
        c[6] = (char) (c[24] ^ '\'');
        c[8] = (char) (c[19] ^ 25);
        c[4] = (char) (c[3] ^ 1);
        c[22] = (char) (c[2] ^ 11);
        return c;
    }

    /**
     * Reached by EmbedViewJsCallback before it asks for the page's embed root: marks the page's
     * embedded views ready, as the render callback does before it attaches a view.
     */
    static void access$6600(H5EmbedViewPlugin plugin) {
        plugin.embedReady = true;
    }

    /**
     * Attaches one rendered view: into the given container, or, without one, into the page's
     * embed root through EmbedViewJsCallback, at once when the root exists or once it is ready.
     */
    private void attachEmbedView(H5Page h5Page, ViewGroup webView, String name, String embedId, String parentId,
                                 JSONObject val, JSONObject styles, H5BridgeContext bridgeContext) {
        if (webView != null) {
            insertEmbedView(h5Page, webView, name, embedId, parentId, val, styles, bridgeContext);
        } else {
            new EmbedViewJsCallback(this, h5Page, name, embedId, parentId, val, styles, bridgeContext).onReceiveValue(null);
        }
    }

    // Decoder helpers the code calls and none defines: each returns a placeholder made from its
    // seed (a helper that stays missing returns a placeholder).
    private static char[] actionLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] cachedDataLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] clearActionChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] contentKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] createActionChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] dataKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] embedKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] embedModeLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] embedParamsKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] embedViewIdKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] embedViewNameKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] emptyRenderLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] extraParamsKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] firstFilterActionChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] flagKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] fourthFilterActionChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] heightKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] hierarchyMismatchLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] idKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] insertErrorLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] insertLogEmbedIdLabelChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] insertLogNameLabelChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] insertLogParentIdLabelChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] insertLogStylesLabelChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] insertLogValLabelChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] layoutLogEmbedIdLabelChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] layoutLogHeightLabelChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] layoutLogLeftLabelChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] layoutLogParentIdLabelChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] layoutLogParentLeftLabelChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] layoutLogParentTopLabelChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] layoutLogTopLabelChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] layoutLogValLabelChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] layoutLogWidthLabelChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] leftKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] logTagChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] messageActionChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] messageLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] newEmbedFlagChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] paramLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] paramsKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] paramsViewIdKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] readyLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] renderActionChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] renderEndLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] renderLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] renderLogTagChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] renderStartLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] renderViewLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] scriptBodyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] scriptHeadChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] scriptLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] scriptLogSeparatorChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] scriptTailChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] scriptTargetLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] secondFilterActionChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] thirdFilterActionChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] topKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] unchangedViewLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] updateMismatchLogPrefixChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] updateMismatchParentLabelChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] viewIdKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] viewRenderActionChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] widthKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] zIndexKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] missingHelper(int seed) {
        return ("h" + Integer.toHexString(seed)).toCharArray();
    }
}
