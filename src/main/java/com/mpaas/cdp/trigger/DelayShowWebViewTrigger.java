/*
 * Holds ad pending registrations and releases each one when a matching H5 page event or local
 * broadcast arrives. register appends an Info to the static notifyList, and postNotify runs page
 * events over that list, pruning finished entries. Loading the class registers a broadcast
 * receiver that scans the same list. Page events go through notify, which matches by page
 * parameter or URL and passes matches to handleEvent; the open event resumes the pending ad and
 * the dismiss event removes the pending view. An entry that has been resumed stays in the list
 * until its dismiss event arrives, so the shown ad can still be removed.
 */
package com.mpaas.cdp.trigger;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5Page;
import com.mpaas.cdp.impl.AdHelper;
import com.mpaas.cdp.impl.AdPendingViewManager;
import com.mpaas.cdp.impl.CdpAdvertisementServiceImpl;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.util.AdLog;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import strings.B;

/**
 * 轻量级预拉取解封逻辑，由H5页面事件和本地广播触发
 */
public class DelayShowWebViewTrigger {

    /**
     * State for one registration; once done is set the entry stops reacting to page events and is
     * pruned on the next postNotify pass, except that a resumed entry still waits for its dismiss.
     */
    private static class Info{
        String pendingId;
        SpaceInfo spaceInfo;
        /**
         * Set once the entry needs no more matching; postNotify removes it on its next pass unless
         * it is resumed and not yet dismissed.
         */
        boolean done;
        boolean useParamMatch;
        /**
         * Shared by both trigger paths: one hit already seen, so the next qualifying hit resumes.
         */
        boolean firstHit;
        String url;
        WeakReference<Activity> activityRef;
        boolean resumed;
        boolean dismissed;
        boolean delayShow;
        String broadcastKey;
        String paramValue;
    }

    static {
        // Runs when the class loads, so the receiver exists before any register call; it needs the
        // launcher application context to be ready by then.
        registerReceiver();
    }

    /**
     * Marks the entry resumed so that postNotify keeps it until a dismiss event can remove the
     * shown ad.
     */
    private static void resumePendingAd(Info info) {
        AdHelper.resumePending(info.pendingId);
        AdLog.d(B.a(29794) + info.pendingId);
        info.resumed = true;
    }

    /**
     * Written by register and read by postNotify and the receiver with no locking, so all three
     * must run on the same thread.
     */
    public static List<Info> notifyList = new ArrayList<>();
    public static void postNotify(String type, H5Page h5Page, String url) {
        if(TextUtils.isEmpty(type) || h5Page == null || TextUtils.isEmpty(url)) {
            return;
        }
        //遍历触发
        for (Iterator<Info> it = notifyList.iterator(); it.hasNext(); ) {
            Info info = it.next();
            //该预拉取事件已完成解封
            if(!info.done || (info.resumed && !info.dismissed)) {
                notify(info, type, h5Page, url);
            } else {
                AdLog.d(B.a(29796) + info.spaceInfo.spaceCode + B.a(29797) +info.pendingId);
                it.remove();
            }
        }
    }

    public static void notify(Info info, String type, H5Page h5Page, String url) {
        // In parameter mode the page URL is ignored, and a page with no params or no matching
        // value does nothing.
        if(info.useParamMatch) {
            if (h5Page.getParams() != null) {
                String paramValue = h5Page.getParams().getString(B.a(29795));
                if (!TextUtils.isEmpty(paramValue)) {//有对应参数直接放行
                    if(paramValue.equals(info.paramValue)) {
                        handleEvent(info, type, url);
                    }
                }
            }
            return;
        } else {
            if (url.equals(info.url) || url.contains(info.url)) {
                handleEvent(info, type, url);
            }
        }
    }

    /**
     * Each call appends a new entry, so registering the same pendingId twice gives two independent
     * entries.
     */
    public static
    void register(Activity activity, String url, SpaceInfo spaceInfo, boolean delayShow, String pendingId, boolean useParamMatch, String paramValue, String broadcastReceiver) {
        Info info = new Info();
        info.pendingId = pendingId;
        info.activityRef = new WeakReference<>(activity);
        info.url = url;
        info.spaceInfo = spaceInfo;
        info.delayShow = delayShow;
        info.useParamMatch = useParamMatch;
        info.paramValue = paramValue;
        info.broadcastKey = broadcastReceiver;
        notifyList.add(info);
    }

    private static void handleEvent(Info info, String type, String url) {
        WeakReference<Activity> weak = info.activityRef;
        Activity activity = weak == null ? null : weak.get();
        // Once the hosting activity is collected or finishing, the entry is closed without
        // resuming.
        if(activity == null || activity.isFinishing()) {
            AdLog.w(B.a(29793));
            info.done = true;
            return;
        }
        String spaceCode = info.spaceInfo.spaceCode;
        AdLog.d(B.a(29785) + spaceCode + B.a(29786) + type + B.a(29787) + url);
        // Open event: a dismissed entry is closed, a resumed one is left alone, and with delayShow
        // the first open only sets firstHit, so the second open resumes.
        if(B.a(29788).equals(type)){
            //直接打开
            if(info.dismissed) {
                AdLog.w(B.a(29789) + spaceCode);
                info.done = true;
                return;
            }
            if(info.resumed) {
                return;
            }
            if(info.delayShow && !info.firstHit){
                info.firstHit = true;
                AdLog.d(B.a(29790) + spaceCode);
                return;
            }
            resumePendingAd(info);
            info.done = true;
            return;
        } else if(B.a(29791).equals(type)) {
            info.done = true;
            info.dismissed = true;
            AdPendingViewManager.API.remove(spaceCode);
            //已解封就移除展位
            if(info.resumed) {
                AdLog.d(B.a(29792) + spaceCode);
                if(CdpAdvertisementServiceImpl.getInstance() != null) {
                    CdpAdvertisementServiceImpl.getInstance().removeADbySpaceCode(activity, spaceCode);
                }
            }
        }
    }

    private static void registerReceiver() {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(LauncherApplicationAgent.getInstance().getApplicationContext());
        if(localBroadcastManager == null){
            return;
        }
        IntentFilter intentFilter = new IntentFilter(B.a(29783));
        localBroadcastManager.registerReceiver(new BroadcastReceiver() {

            @Override
            public final void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                // A broadcast without extras cannot be matched against any entry.
                if (intent == null || intent.getExtras() == null) {
                    AdLog.w(B.a(15635));
                    return;
                }
                //遍历触发
                for (Iterator<Info> it = notifyList.iterator(); it.hasNext(); ) {
                    Info info = it.next();
                    if(info.done) {
                        continue;
                    }
                    // A matching broadcast key releases the entry at once, skipping the parameter
                    // or URL filter and the first-hit step.
                    if(!TextUtils.isEmpty(intent.getExtras().getString(B.a(15627))) &&
                            intent.getExtras().getString(B.a(15627)).equals( info.broadcastKey)) {
                        AdLog.d(B.a(15628) + info.broadcastKey);
                        resumePendingAd(info);
                        info.done = true;
                        continue;
                    }
                    if(info.useParamMatch) {
                        String receivedParam = (String)intent.getExtras().get(B.a(15629));
                        //有对应参数直接放行
                        if (TextUtils.isEmpty(receivedParam) || !receivedParam.equals(info.paramValue)) {
                            AdLog.w(B.a(15630));
                            continue;
                        }
                    } else {
                        //根据URL过滤，只有相同页面才放行
                        String urlParam = (String) intent.getExtras().get(B.a(15631));
                        // Unlike page events, the broadcast URL must equal the registered url
                        // exactly.
                        if(TextUtils.isEmpty(urlParam) || !urlParam.equals(info.url)) {
                            AdLog.w(B.a(15634));
                            continue;
                        }
                    }
                    // Two matching broadcasts are needed, whatever delayShow is; if a page open
                    // already set firstHit, one broadcast is enough.
                    if(!info.firstHit) {
                        info.firstHit = true;
                        AdLog.d(B.a(15632) + info.spaceInfo.spaceCode);
                    } else {
                        AdLog.d(B.a(15633) + info.spaceInfo.spaceCode);
                        resumePendingAd(info);
                        info.done = true;
                    }
                }
            }
        }, intentFilter);
        AdLog.d(B.a(29784));
    }
}
