/*
 * Embeds a LottiePlayer view inside an H5 page and relays commands and events between the page and
 * the player. The container calls getView first, which creates or reuses the single player;
 * attach, detach and destroy then follow the embed's lifecycle. onReceivedRender applies the
 * page's parameters and registers this object as the player's data-status and animator listener,
 * so later data and animation callbacks come back here. Each callback builds a JSON message tagged
 * with the element id and passes it to sendMsgToH5, which also merges in the entries collected
 * from onReceivedMessage since the last destroy.
 */
package com.mpaas.mobile.beehive.lottie;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Bridge;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebula.view.H5BaseEmbedView;
import com.mpaas.mobile.beehive.lottie.player.ILottieDataStatus;
import com.mpaas.mobile.beehive.lottie.player.LottieParams;
import com.mpaas.mobile.beehive.lottie.player.LottiePlayer;
import com.mpaas.mobile.beehive.lottie.util.LogUtils;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import strings.NativeBridge;

@TargetApi(11)
public class H5BeeLottieView extends H5BaseEmbedView implements Animator.AnimatorListener, ILottieDataStatus {

    private static final String TAG = null;

    /**
     * Created in getView and reused after that; the attach, detach, destroy and message handlers
     * use it without a null check, so getView must run before them, and only onReceivedRender
     * guards against null.
     */
    private LottiePlayer mLottiePlayer;
    /**
     * Entries from every message the page sends, kept in arrival-independent set order and copied
     * into each outgoing message until onEmbedViewDestory clears them.
     */
    private Set<Map.Entry<String, Object>> mParams = new HashSet<>();
    /**
     * Filled by parseH5Bee in onReceivedRender; supplies the element id that tags each message
     * sent back to the page.
     */
    private LottieParams mLottieParams = new LottieParams();

    static {
        // Registers this class with NativeBridge before any string lookup
        NativeBridge.init(H5BeeLottieView.class, 2063);
    }

    @Override
    public View getView(int viewType, int viewId, String viewEmbedID, String url, Map<String, String> params) {
        LogUtils.d(NativeBridge.getString(40692),
                NativeBridge.getString(40687) + viewEmbedID + NativeBridge.getString(40688) + url + NativeBridge.getString(40689) + viewType + NativeBridge.getString(40690) + viewId +
                        NativeBridge.getString(40691) + params);

        // When the context reference yields null, no view can be built and the container receives
        // null.
        Context context = mContext.get();
        if (context == null) return null;

        // Reusing the existing player keeps repeated getView calls returning the same view that
        // attach, detach and destroy act on.
        LottiePlayer lottiePlayer = mLottiePlayer != null ? mLottiePlayer : new LottiePlayer(context, NativeBridge.getString(40693));
        mLottiePlayer = lottiePlayer;

        return lottiePlayer;
    }

    @Override
    public Bitmap getSnapshot(int viewType, int viewId, String viewEmbedID, String url, Map<String, String> params) {
        // No snapshot bitmap is offered to the container.
        return null;
    }

    @Override
    public void onWebViewPause() {
        // Webview pause, resume and destroy are only logged; the player itself is not paused or
        // released here.
        LogUtils.d(NativeBridge.getString(40792), NativeBridge.getString(40793));
    }

    @Override
    public void onWebViewResume() {
        LogUtils.d(NativeBridge.getString(40794), NativeBridge.getString(40795));
    }

    @Override
    public void onWebViewDestory() {
        LogUtils.d(NativeBridge.getString(40790), NativeBridge.getString(40791));
    }

    @Override
    public void onEmbedViewAttachedToWebView(int viewType, int viewId, String viewEmbedID, String url,
                                             Map<String, String> params) {
        LogUtils.d(NativeBridge.getString(40741), NativeBridge.getString(40736) + viewEmbedID + NativeBridge.getString(40737) + url + NativeBridge.getString(40738) + viewType +
                NativeBridge.getString(40739) + viewId + NativeBridge.getString(40740) + params);
        // Depends on getView having created the player first.
        mLottiePlayer.attach();
    }

    @Override
    public void triggerPreSnapshot() {
        // ignore
    }

    @Override
    public void onEmbedViewVisibilityChanged(int viewType, int viewId, String viewEmbedID, String url,
                                             Map<String, String> params, int visibility) {
        // Visibility changes are only logged and are not passed to the player.
        LogUtils.d(NativeBridge.getString(40768), NativeBridge.getString(40762) + viewEmbedID + NativeBridge.getString(40763) + url + NativeBridge.getString(40764) + viewType +
                NativeBridge.getString(40765) + viewId + NativeBridge.getString(40766) + params + NativeBridge.getString(40767) + visibility);
    }

    @Override
    public void onEmbedViewParamChanged(int viewType, int viewId, String viewEmbedID, String url,
                                        Map<String, String> params, String[] keys, String[] values) {
        // Parameter changes are only logged; the new keys and values are not applied to the
        // player.
        LogUtils.d(NativeBridge.getString(40761), NativeBridge.getString(40754) + viewEmbedID + NativeBridge.getString(40755) + url + NativeBridge.getString(40756) + viewType +
                NativeBridge.getString(40757) + viewId + NativeBridge.getString(40758) + params + NativeBridge.getString(40759) + keys + NativeBridge.getString(40760) + values);
    }

    @Override
    public void onEmbedViewDetachedFromWebView(int viewType, int viewId, String viewEmbedID, String url,
                                               Map<String, String> params) {
        LogUtils.d(NativeBridge.getString(40753), NativeBridge.getString(40748) + viewEmbedID + NativeBridge.getString(40749) + url + NativeBridge.getString(40750) + viewType +
                NativeBridge.getString(40751) + viewId + NativeBridge.getString(40752) + params);
        // Detaches the player from the page; a later attach call can reconnect the same player.
        mLottiePlayer.detach();
    }

    @Override
    public void onEmbedViewDestory(int viewType, int viewId, String viewEmbedID, String url,
                                   Map<String, String> params) {
        LogUtils.d(NativeBridge.getString(40747), NativeBridge.getString(40742) + viewEmbedID + NativeBridge.getString(40743) + url + NativeBridge.getString(40744) + viewType +
                NativeBridge.getString(40745) + viewId + NativeBridge.getString(40746) + params);
        // Dropping the collected entries before releasing the player stops them from being merged
        // into any message sent afterwards.
        mParams.clear();
        mLottiePlayer.destroy();
    }

    @Override
    public View getSpecialRestoreView(int viewType, int viewId, String viewEmbedID, String url,
                                      Map<String, String> params) {
        LogUtils.d(NativeBridge.getString(40686), NativeBridge.getString(40681) + viewEmbedID + NativeBridge.getString(40682) + url + NativeBridge.getString(40683) + viewType +
                NativeBridge.getString(40684) + viewId + NativeBridge.getString(40685) + params);
        // Returns null, so no special view is offered for restoring this embed.
        return null;
    }

    @Override
    public void onReceivedMessage(String action, JSONObject message, final H5BridgeContext context) {
        LogUtils.d(NativeBridge.getString(40771), NativeBridge.getString(40769) + action + NativeBridge.getString(40770) + message);
        // Every message's entries are stored before dispatch, even when the action matches no
        // branch, so they reappear in all later events sent to the page.
        mParams.addAll(message.entrySet());
        // Dispatches on the action string; an unmatched action does nothing beyond storing its
        // entries.
        if (action.equals(NativeBridge.getString(40782))) {
            // A missing progress key falls back to 0.f before the player seeks and plays.
            float progress = LottieParams.getFloat(message, NativeBridge.getString(40785), 0.f);
            mLottiePlayer.goToAndPlay(progress);
        } else if (action.equals(NativeBridge.getString(40781))) {
            float progress1 = LottieParams.getFloat(message, NativeBridge.getString(40785), 0.f);
            mLottiePlayer.goToAndStop(progress1);
        } else if (action.equals(NativeBridge.getString(40780))) {
            mLottiePlayer.downgradeToPlaceholder();
        } else if (action.equals(NativeBridge.getString(40779))) {
            // A missing start defaults to 0.f and a missing end to 1.f, so an empty message plays
            // the range 0 to 1.
            float from = LottieParams.getFloat(message, NativeBridge.getString(40784), 0.f);
            float toFrame = LottieParams.getFloat(message, NativeBridge.getString(40783), 1.f);
            mLottiePlayer.play(from, toFrame);
        } else if (action.equals(NativeBridge.getString(40778))) {
            mLottiePlayer.play();
        } else if (action.equals(NativeBridge.getString(40777))) {
            mLottiePlayer.stop();
        } else if (action.equals(NativeBridge.getString(40776))) {
            // This is the only branch that replies through the bridge context, returning the
            // player's duration under a single key.
            Long duration = mLottiePlayer.getDuration();
            context.sendBridgeResult(NativeBridge.getString(40786), duration);
        } else if (action.equals(NativeBridge.getString(40775))) {
            mLottiePlayer.pause();
        } else if (action.equals(NativeBridge.getString(40774))) {
            // Reads the same two keys as the float range branch but as ints, so the int overload
            // of play runs; a missing end defaults to Integer.MAX_VALUE rather than 1.
            int fr = LottieParams.getInt(message, NativeBridge.getString(40784), 0);
            int rt = LottieParams.getInt(message, NativeBridge.getString(40783), Integer.MAX_VALUE);
            mLottiePlayer.play(fr, rt);
        } else if (action.equals(NativeBridge.getString(40773))) {
            // A missing value defaults to a speed of 1.f.
            mLottiePlayer.setSpeed(LottieParams.getFloat(message, NativeBridge.getString(40785), 1.f));
        } else if (action.equals(NativeBridge.getString(40772))) {
            // The whole message, including any keys that only carried the action's arguments, is
            // converted to a raw Map for fillVariableValue.
            Map map = JSON.toJavaObject(message, Map.class);
            mLottiePlayer.fillVariableValue(map);
        }
    }

    @Override
    public void onDataLoadReady() {
        // Reports that data loading is ready, sending the element id plus two fixed key and value
        // pairs.
        final JSONObject params = new JSONObject();
        params.put(NativeBridge.getString(40724), mLottieParams.getElementId());
        params.put(NativeBridge.getString(40725), NativeBridge.getString(40726));
        params.put(NativeBridge.getString(40727), NativeBridge.getString(40728));
        sendMsgToH5(NativeBridge.getString(40729), params);
    }

    @Override
    public void onDataReady() {
        // Same shape as onDataLoadReady, with its own fixed keys and values and its own event tag.
        final JSONObject params = new JSONObject();
        params.put(NativeBridge.getString(40730), mLottieParams.getElementId());
        params.put(NativeBridge.getString(40731), NativeBridge.getString(40732));
        params.put(NativeBridge.getString(40733), NativeBridge.getString(40734));
        sendMsgToH5(NativeBridge.getString(40735), params);

    }

    @Override
    public void onReceivedRender(JSONObject message, H5BridgeContext context) {
        LogUtils.d(NativeBridge.getString(40788), NativeBridge.getString(40787) + message);

        // Without a player, nothing is applied and no listeners are registered, so no data or
        // animation events will reach the page.
        if (mLottiePlayer == null) {
            LogUtils.d(NativeBridge.getString(40788), NativeBridge.getString(40789));
            return;
        }
        // Params are applied only while the page is still reachable.
        H5Page h5Page = mH5Page.get();
        if (h5Page == null) {
            return;
        }
        // 设置LottieParams
        mLottiePlayer.applyParams(mLottieParams.parseH5Bee(message));
        // 设置事件监听
        mLottiePlayer.setLottieDataStatus(this);
        mLottiePlayer.addAnimatorListener(this);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Logs the start, then reports it to the page with the element id and a fixed status
        // value.
        LogUtils.d(NativeBridge.getString(40712), NativeBridge.getString(40713));
        final JSONObject params = new JSONObject();
        params.put(NativeBridge.getString(40714), mLottieParams.getElementId());
        params.put(NativeBridge.getString(40715), NativeBridge.getString(40716));
        sendMsgToH5(NativeBridge.getString(40717), params);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Logs the player's progress at the end before notifying the page.
        LogUtils.d(NativeBridge.getString(40701), NativeBridge.getString(40700) + mLottiePlayer.getProgress());
        final JSONObject params = new JSONObject();
        params.put(NativeBridge.getString(40702), mLottieParams.getElementId());
        params.put(NativeBridge.getString(40703), NativeBridge.getString(40704));
        sendMsgToH5(NativeBridge.getString(40705), params);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Cancellation is reported the same way as the end, under its own event tag.
        LogUtils.d(NativeBridge.getString(40695), NativeBridge.getString(40694) + mLottiePlayer.getProgress());
        final JSONObject params = new JSONObject();
        params.put(NativeBridge.getString(40696), mLottieParams.getElementId());
        params.put(NativeBridge.getString(40697), NativeBridge.getString(40698));
        sendMsgToH5(NativeBridge.getString(40699), params);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // Each repeat produces one event to the page with the element id.
        LogUtils.d(NativeBridge.getString(40707), NativeBridge.getString(40706) + mLottiePlayer.getProgress());
        final JSONObject params = new JSONObject();
        params.put(NativeBridge.getString(40708), mLottieParams.getElementId());
        params.put(NativeBridge.getString(40709), NativeBridge.getString(40710));
        sendMsgToH5(NativeBridge.getString(40711), params);
    }

    /**
     * Merges the params received from the page into the message, wraps it
     * and sends it to the page as a bridge event.
     */
    private void sendMsgToH5(String tag, JSONObject msg) {
        // With no live page or no bridge the event is silently dropped.
        H5Page h5Page = mH5Page.get();
        if (h5Page == null) {
            return;
        }
        H5Bridge h5Bridge = h5Page.getBridge();
        if (h5Bridge == null) {
            return;
        }

        // Stored entries are put after the callback's own keys, so any key also present in an
        // earlier page message overwrites the callback's value, including the element id.
        if (mParams != null) {
            for (Map.Entry<String, Object> en : mParams) {
                msg.put(en.getKey(), en.getValue());
            }
        }
        // The merged message is nested under a single key, and the event action is a fixed prefix
        // joined with the tag.
        JSONObject data = new JSONObject();
        data.put(NativeBridge.getString(40676), msg);
        h5Bridge.sendToWeb(new H5Event.Builder().action(NativeBridge.getString(40677) + tag).param(data).build());
        LogUtils.d(NativeBridge.getString(40680), NativeBridge.getString(40678) + tag + NativeBridge.getString(40679) + data.toJSONString());
    }

    @Override
    public void onDataFailed(String reason) {
        final JSONObject params = new JSONObject();
        params.put(NativeBridge.getString(40718), mLottieParams.getElementId());
        params.put(NativeBridge.getString(40719), NativeBridge.getString(40720));
        // The reason is appended to a fixed prefix, so a null reason arrives as the text null.
        params.put(NativeBridge.getString(40722), NativeBridge.getString(40721) + reason);

        sendMsgToH5(NativeBridge.getString(40723), params);
    }
}
