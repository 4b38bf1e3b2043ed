/*
 * Acts as the push SDK service: it binds the device token to a server-side registration id and
 * relays messages and notification clicks as package-scoped broadcasts. onTokenReceive reads the
 * old token and a cached registration id from two SharedPreferences files, falling back to
 * DefaultStorer, and then calls bindToMNG. The response callback either stores the returned id and
 * token in DefaultStorer, or removes the stored id and retries once. cachedRegId, tokenPrefs and
 * pushPrefs are filled by onTokenReceive and read later by bindToMNG and the callback, so binding
 * depends on onTokenReceive having run.
 */
package com.drabevia.mpaas.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.com.drabevia.goose.network.NetWorkEventHandler;
import cn.com.drabevia.goose.store.impl.DefaultStorer;

import com.drabevia.mpaas.MainApplication;
import com.drabevia.mpaas.util.CommonInterceptor;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.pushsdk.content.MPPushMsgServiceAdapter;
import com.alipay.pushsdk.data.MPPushMsg;
import com.alipay.pushsdk.data.PushOsType;
import com.alipay.pushsdk.rpc.net.ResultBean;
import com.alipay.pushsdk.util.PushPreferences;
import com.lzy.okgo.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import strings.NativeBridge;

import okhttp3.Call;
import okhttp3.Response;

public class GoosePushMsgService extends MPPushMsgServiceAdapter {
    public static final String PUSH_TOKEN = null;
    public static final String MNG_REG_ID=null;
    /**
     * Reset to true on each token receipt and cleared by the first retry, so one onTokenReceive
     * leads to at most two bind requests.
     */
    private boolean bindRetryPending =true;
    /**
     * When this equals a(46438), bindToMNG looks the id up in DefaultStorer; any other value is
     * sent as is.
     */
    private String cachedRegId = NativeBridge.a(46429);
    /**
     * Both preference handles are set in onTokenReceive so that the callback can later remove the
     * migrated entries from them.
     */
    private SharedPreferences tokenPrefs = null;
    private SharedPreferences pushPrefs = null;

    static {
        // Runs once when the class loads, before any method of this service executes.
        NativeBridge.a(GoosePushMsgService.class, 1419);
    }

    /**
     * Builds the bind request body. The old token is included only when it is non-empty and
     * differs from the new one: old "A" with new "B" sends both, while old "A" with new "A" sends
     * only the token. Any failure while looking up the registration id is swallowed, which leaves
     * regId null, so neither the body field nor a usable header value is added.
     */
    public void bindToMNG(final String oldToken, String token, StringCallback callback) {
        JSONObject jsonObject = new JSONObject();
        if(!TextUtils.isEmpty(oldToken)&&!oldToken.equals(token)){
            jsonObject.put(NativeBridge.a(46430),oldToken);
        }
        jsonObject.put(NativeBridge.a(46431),token);
        jsonObject.put(NativeBridge.a(46432),NativeBridge.a(46433));
        jsonObject.put(NativeBridge.a(46434),NativeBridge.a(46435));
        jsonObject.put(NativeBridge.a(46436),NativeBridge.a(46437));
        Context context = LauncherApplicationAgent.getInstance().getApplicationContext();
        String regId = null;
        try {
            regId = NativeBridge.a(46438).equals(cachedRegId)? DefaultStorer.getInstance(context).queryValue(NativeBridge.a(46439)):cachedRegId;
            // The id is also placed in the shared static CommonInterceptor.extraHeaders map, so
            // later requests carry it too.
            CommonInterceptor.extraHeaders.put(NativeBridge.a(46440),regId);
        }catch (Exception e){
        }

        if(!TextUtils.isEmpty(regId)){
            jsonObject.put(NativeBridge.a(46441),regId);
        }
        Map<String, Object> headers = new HashMap<>();
        headers.put(NativeBridge.a(46442), NativeBridge.a(46443));
         headers.put(NativeBridge.a(46444), NativeBridge.a(46445));
        String logMessage = NativeBridge.a(46446) + regId;
         String json = jsonObject.toJSONString();
         // The result reaches the caller only through callback; bindToMNG returns nothing.
         NetWorkEventHandler.postRawBody(NativeBridge.a(46447), json, headers, false, 170, true, callback);
    }

    @Override
    protected void onTokenReceive(String token) {
        String logMessage = NativeBridge.a(46463) + token;
        tokenPrefs = MainApplication.getInstance().getSharedPreferences(NativeBridge.a(46464), MODE_PRIVATE);
        String tokenKey = NativeBridge.a(46465);
        String defaultValue = NativeBridge.a(46466);
        // A null handle or a missing key both yield defaultValue, which the later check treats as
        // no old token.
        String oldToken = tokenPrefs != null ? tokenPrefs.getString(tokenKey, defaultValue) : defaultValue;
        pushPrefs = MainApplication.getInstance().getSharedPreferences(NativeBridge.a(46467), MODE_PRIVATE);
        if(pushPrefs != null){
            cachedRegId=pushPrefs.getString(NativeBridge.a(46468),defaultValue);
            // Each replaceAll treats its first argument as a regex and replaces every match with
            // defaultValue; the four passes run only on a value that was actually stored.
            if(!defaultValue.equals(cachedRegId)) {
                cachedRegId= cachedRegId.replaceAll(NativeBridge.a(46469), defaultValue).replaceAll(NativeBridge.a(46470), defaultValue).replaceAll(NativeBridge.a(46471), defaultValue).replaceAll(NativeBridge.a(46472), defaultValue);
            }

        }
        Context context = LauncherApplicationAgent.getInstance().getBaseContext();
        // The preference value takes priority, and DefaultStorer is used only when the preferences
        // hold nothing.
        if (defaultValue.equals(oldToken)){
            oldToken = DefaultStorer.getInstance(context).queryValue(tokenKey);
        }

        // A first-ever token is stored before binding, so it is kept even if the request below
        // fails.
        if(TextUtils.isEmpty(oldToken)){
            DefaultStorer.getInstance(context).put(tokenKey,token);
        }
        bindRetryPending =true;
        bindToMNG(oldToken, token, new StringCallback() {
            @Override
            public void onSuccess(String res, Call call, Response response) {
                String ok = NativeBridge.a(50889);
                String error = NativeBridge.a(50890) + res;
                int code = response.code();
                String info = NativeBridge.a(50892) + code + NativeBridge.a(50891) + res;
                // Only HTTP 200 is examined; any other code ends the callback without storing or
                // retrying.
                if (200 == code) {
                    try{
                        JSONObject jsonObject = JSON.parseObject(res);
                        // A response without the expected key is ignored, with no retry.
                        if (!jsonObject.containsKey(ok)) return;
                        // The id is taken from the first element of the array; an empty array
                        // throws, which leads to the catch block and its single retry.
                        String mngId = jsonObject.getJSONArray(ok).getJSONObject(0).getString(NativeBridge.a(50893));
                        String regIdKey = NativeBridge.a(50894);
                        if(!TextUtils.isEmpty(mngId)){
                            String tokenKey = NativeBridge.a(50895);
                            // After a successful bind, the preference copies are removed and
                            // DefaultStorer becomes the single home of the token and id.
                            if(tokenPrefs!=null&&tokenPrefs.edit()!=null){
                                tokenPrefs.edit().remove(tokenKey).apply();
                            }
                            if(pushPrefs!=null&&pushPrefs.edit()!=null){
                                pushPrefs.edit().remove(NativeBridge.a(50896)).apply();
                            }
                            DefaultStorer.getInstance(context).put(regIdKey,mngId);
                            DefaultStorer.getInstance(context).put(tokenKey,token);
                            CommonInterceptor.extraHeaders.put(NativeBridge.a(50897),mngId);
                        }else{
                            // An empty id clears the stored registration id and retries once,
                            // passing a(50898) as the old token.
                            DefaultStorer.getInstance(context).removeOne(regIdKey);
                            if(bindRetryPending){
                                bindRetryPending =false;
                                // Passing this reuses the same callback, and because
                                // bindRetryPending is now false, a second failure does not retry
                                // again.
                                bindToMNG(NativeBridge.a(50898),token,this);
                            }
                        }
                        info = NativeBridge.a(50899) + mngId;
                        return;
                    }catch (Exception e){
                        info += NativeBridge.a(50900) + e.getMessage();
                        DefaultStorer.getInstance(context).removeOne(NativeBridge.a(50894));
                        if(bindRetryPending){
                            bindRetryPending =false;
                            bindToMNG(NativeBridge.a(50898),token,this);
                        }
                    }
                }
            }
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                String info = NativeBridge.a(50901) + e.getMessage();
            }
        });
    }
    @Override
    protected boolean onMessageReceive(MPPushMsg msg) {
        String logMessage = NativeBridge.a(46458) + msg.toString();
        if(!msg.isSilent()){            //发送通知信息到状态栏
             new BEARemoteNotificationHelper().showNotification(getApplicationContext(), msg);
             String styleKey = NativeBridge.a(46462);
             int style = PushPreferences.getInstance(getApplicationContext()).getInt(styleKey);
             Intent intent = new Intent();
             intent.putExtra(NativeBridge.a(46461), JSON.toJSONString(msg));
             intent.putExtra(styleKey,style);
             intent.setAction(NativeBridge.a(46460));
             intent.setPackage(NativeBridge.a(46459));
             sendBroadcast(intent);
        }else {
            Intent intent = new Intent();
            intent.putExtra(NativeBridge.a(46461), JSON.toJSONString(msg));
            intent.setAction(NativeBridge.a(46460));
            intent.setPackage(NativeBridge.a(46459));
            sendBroadcast(intent);
        }
        return true;
    }

    @Override
    protected boolean onChannelMessageClick(MPPushMsg pushMsg) {       //在状态栏点击时触发
        String logMessage = NativeBridge.a(46448) + pushMsg.toString();
        Intent intent = new Intent();
        intent.putExtra(NativeBridge.a(46449), JSON.toJSONString(pushMsg));
        intent.setAction(NativeBridge.a(46450));
        intent.setPackage(NativeBridge.a(46451));
        sendBroadcast(intent);
        Intent intent1 = new Intent();
        intent1.putExtra(NativeBridge.a(46449), JSON.toJSONString(pushMsg));
        intent1.setAction(NativeBridge.a(46452));
        intent1.setPackage(NativeBridge.a(46451));
        sendBroadcast(intent1);
        return true;
    }

    @Override
    protected void onChannelTokenReceive(String s, PushOsType pushOsType) {
        String tokenMessage = NativeBridge.a(46453) + s;
        String typeMessage = NativeBridge.a(46454) + pushOsType.getName();
    }

    @Override
    protected void onChannelTokenReport(ResultBean resultBean) {
        String status = NativeBridge.a(46455);
        if (resultBean.success){
            status += NativeBridge.a(46456);
        }else{
            status += NativeBridge.a(46457)+resultBean.code;
        }
    }
}
