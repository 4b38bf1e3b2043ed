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
                                JSONObject eventData = H5Utils.getJSONObject(eventParam, param, null);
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
                // The configuration object is required for the merge below; the view-id entry is
                // added to it as well.
                JSONObject paramsObj = H5Utils.getJSONObject(renderView, new String(arr$senary23).intern(), null);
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

}
