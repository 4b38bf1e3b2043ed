/*
 * Shares content through SocialSharingUtil for two actions, a general share and a mini-program
 * share, reachable from H5 pages and React Native. Both entry points go through handleShareEvent,
 * each passing only its own parameters and callback. Each branch reads its fields with
 * ParamsHelper and filters the path list to plain strings. It then runs the share off the calling
 * thread and reports success or error code 0 afterwards, by which time handleShareEvent has
 * already returned true.
 */
package com.bea.plugin.sysapi;

import android.app.Activity;

import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.util.ParamsHelper;
import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.nebula.util.H5Utils;
import com.bea.plugin.tools.SocialSharingUtil;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import strings.NativeBridge;

public class SocialShareEventHandler implements GooseH5EventHandler {

    public SocialShareEventHandler() {
    }

    /**
     * Returns false only for unknown actions; a matched action returns true before the share has
     * finished.
     */
    private boolean handleShareEvent(String action, ReadableMap RNParam, Callback RNCallback, JSONObject H5Param, H5BridgeContext H5Context) {
        if(NativeBridge.decode(35649).equals(action))
        {
            // Title, description and who all default to the same decoded string, which is also the
            // value dropped from the path list below.
            String title=ParamsHelper.getString(NativeBridge.decode(35653),RNParam,H5Param,NativeBridge.decode(35654));//分享标题
            String describe=ParamsHelper.getString(NativeBridge.decode(35652),RNParam,H5Param,NativeBridge.decode(35654));//分享描述信息
            List<Object> rawPaths= ParamsHelper.getList(NativeBridge.decode(35651),RNParam,H5Param);
            String who=ParamsHelper.getString(NativeBridge.decode(35650),RNParam,H5Param,NativeBridge.decode(35654));//用来判断分享的对象
            List<String> path=new ArrayList<>();
            // Keeps only non-null String entries not equal to that default string, so a list
            // holding null, the number 5, the default string and "a" yields just "a".
            for(Object o:rawPaths) {
                if(o!=null&&!NativeBridge.decode(35654).equals(o)&&o instanceof String)
                {
                    path.add((String) o);
                }
            }
            // A new thread is started for each request, so the share and its callback run off the
            // calling thread; the captured locals are effectively final.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Activity activity=LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
                    boolean result= SocialSharingUtil.shareContent(activity,title,describe,path,who);
                    if(result) {
                        PublicCallBackUtils.sendSuccess(RNCallback,H5Context);
                    }else
                    {
                        PublicCallBackUtils.sendErrorCode(RNCallback,H5Context,0);
                    }
                }
            }).start();
        }
        else if(NativeBridge.decode(35655).equals(action)){
            String title=ParamsHelper.getString(NativeBridge.decode(35653),RNParam,H5Param,NativeBridge.decode(35654));//分享标题
            String describe=ParamsHelper.getString(NativeBridge.decode(35652),RNParam,H5Param,NativeBridge.decode(35654));//分享描述信息
            // The app key and mini-program id default to null rather than to the shared default
            // string.
            String app_key=ParamsHelper.getString(NativeBridge.decode(35656),RNParam,H5Param,null);
            String miniprogram_id=ParamsHelper.getString(NativeBridge.decode(35657),RNParam,H5Param,null);
            List<Object> rawPaths= ParamsHelper.getList(NativeBridge.decode(35651),RNParam,H5Param);//内容的地址
            String who=ParamsHelper.getString(NativeBridge.decode(35650),RNParam,H5Param,NativeBridge.decode(35654));//用来判断分享的对象
            List<String> path=new ArrayList<>();
            for(Object o:rawPaths) {
                if(o!=null&&!NativeBridge.decode(35654).equals(o)&&o instanceof String)
                {
                    path.add((String) o);
                }
            }
            // Unlike the general share, this branch runs on an executor obtained from H5Utils by a
            // decoded name instead of on a fresh thread.
            Executor executor = H5Utils.getExecutor(NativeBridge.decode(35658));

            executor.execute(new Runnable() {
                @Override
                public void run() {
                    Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();


                    // The filtered paths, who and both ids all go to shareMiniProgram; only its
                    // boolean result decides between success and error code 0.
                    boolean result= SocialSharingUtil.shareMiniProgram(activity,title,describe, path,who,app_key,miniprogram_id);
                    if(result) {
                        PublicCallBackUtils.sendSuccess(RNCallback,H5Context);
                    }else
                    {
                        PublicCallBackUtils.sendErrorCode(RNCallback,H5Context,0);
                    }
                }
            });
        }
        else {
            return false;
        }
        return true;
    }


    @Override
    public String[] getFilterActions() {
        return new String[]{
                NativeBridge.decode(35659),
                NativeBridge.decode(35660)
        };
    }

    @Override
    public boolean handleEvent(H5Event  event, H5BridgeContext  H5Context) {
        return handleShareEvent(event.getAction(),null,null,event.getParam(),H5Context);
    }

    @Override
    public boolean handleRNEvent(String action, ReadableMap RNParam, Callback RNCallback) {
        return handleShareEvent(action,RNParam,RNCallback,null,null);
    }
}
