/*
 * Places native embed views over a web page and removes them again, following the page's
 * embed-view provider. insertEmbedView reads position, size and stacking from a styles object and
 * converts them from dp to pixels. It attaches the view either to the web view or, when a parent
 * id is given, inside the parent embed view's own view. Each child-to-parent link is recorded in
 * embedViewNames, so removeEmbedView can later find the same container. Log tags, messages and
 * style keys are built at runtime from character arrays rather than held as literals.
 */
package com.alipay.mobile.nebulacore.plugin;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebula.newembedview.H5NewEmbedViewProvider;
import com.alipay.mobile.nebula.newembedview.IH5NewEmbedView;
import com.alipay.mobile.nebula.util.H5DimensionUtil;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebulacore.O;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 嵌入组件插件
 *
 */
public class H5EmbedViewPlugin extends H5SimplePlugin {

    /**
     * Reassigned from the page on every insertEmbedView call, so it holds the provider of the most
     * recently handled page, not one fixed at construction.
     */
    private H5NewEmbedViewProvider embedViewProvider;

    /**
     * Per-embed data is read through getCachedData and dropped through removeCachedData; a
     * concurrent map lets those calls come from different threads.
     */
    private Map<String, JSONObject> dataCache = new ConcurrentHashMap<>();
    /**
     * Keyed by parent embed id; entries are presumably added through addDependency.
     */
    private Map<String, Set<String>> childIdsByParent = new ConcurrentHashMap<>();
    // child embed id -> parent embed id
    private Map<String, String> embedViewNames = new ConcurrentHashMap<>();

    boolean embedReady = false;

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
}
