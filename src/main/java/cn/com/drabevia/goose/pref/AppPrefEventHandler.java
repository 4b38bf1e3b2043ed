/*
 * Serves preference get, set and remove requests from H5 pages and React Native, backed by the
 * app's default SharedPreferences. Both entry points go through handleAction, which reads each
 * parameter via ParamsHelper from whichever of the ReadableMap or JSONObject is supplied, builds
 * the stored entry name, and dispatches on the action string. setPref parses the incoming value as
 * JSON and stores it with a typed put. For types it does not recognise it also writes a companion
 * marker entry around the name. getPref checks that marker to choose between returning a string
 * raw or JSON-quoted, and removePref deletes the marker along with the entry. Replies go through
 * PublicCallBackUtils to the callback or bridge context, whichever is non-null.
 */
package cn.com.drabevia.goose.pref;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.util.ParamsHelper;
import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

import strings.NativeBridge;

import org.json.JSONException;
import org.json.JSONStringer;
import org.json.JSONTokener;

public class AppPrefEventHandler implements GooseH5EventHandler {

    /**
     * Returns false only for an unrecognised action, so the caller can treat it as unhandled; true
     * means a reply has been sent. When the namespace equals its default, the name is the bare
     * key. Otherwise it is namespace, dot, key: namespace "a" with key "b" gives "a.b". A missing
     * key leaves the name null in the default namespace, or ends it with the text "null"
     * otherwise.
     */
    private boolean handleAction(String action, ReadableMap params, Callback callback, JSONObject param, H5BridgeContext bridgeContext) {
        SharedPreferences ssp = PreferenceManager.getDefaultSharedPreferences(LauncherApplicationAgent.getInstance().getApplicationContext());
        String key = ParamsHelper.getString(NativeBridge.a(44741), params, param, null);
        String nameSpace = ParamsHelper.getString(NativeBridge.a(44742), params, param, NativeBridge.a(44743));
        String name = NativeBridge.a(44743).equals(nameSpace) ? key : nameSpace + "." + key;
        if(NativeBridge.a(44744).equals(action)){
            String value = ParamsHelper.getString(NativeBridge.a(44745), params, param, null);
            String type = ParamsHelper.getString(NativeBridge.a(44746), params, param, null);
            setPref(ssp, name, type, value, callback, bridgeContext);
        }else if(NativeBridge.a(44747).equals(action)){
            getPref(ssp, name, callback, bridgeContext);
        }else if(NativeBridge.a(44748).equals(action)){
            removePref(ssp, name, callback, bridgeContext);
        }else{
            return false;
        }
        return true;
    }

    /**
     * Reads the raw object through getAll because the stored type is not known in advance; its
     * runtime class name picks the output format. A missing entry is reported with code 0, while
     * formatting failures use -1.
     */
    private void getPref(SharedPreferences ssp, String name, Callback callback, H5BridgeContext bridgeContext) {
        if(ssp.contains(name)){
            Object storedValue = ssp.getAll().get(name);
            String className = storedValue.getClass().getName();
            String resultStr = null;
            if(className.equals(NativeBridge.a(44749)) || className.equals(NativeBridge.a(44750))){
                resultStr = storedValue.toString();
            }else if(className.equals(NativeBridge.a(44751))|| className.equals(NativeBridge.a(44752))){
                resultStr = storedValue.toString();

            }else if(className.equals(NativeBridge.a(44753))){
                // This branch casts to Boolean, so it renders the value as one of two fixed
                // strings.
                if((Boolean)storedValue){
                    resultStr = NativeBridge.a(44754);
                }else{
                    resultStr = NativeBridge.a(44755);
                }

            }else if(className.equals(NativeBridge.a(44756))){
                if(ssp.contains(NativeBridge.a(44757) + name + NativeBridge.a(44758))){
                    resultStr =(String)storedValue;
                }else{
                    try {
                        String jsonStr = new JSONStringer().array().value((String)storedValue).endArray().toString();
                        resultStr = jsonStr.substring(1, jsonStr.length()-1);
                    } catch (JSONException e) {
                        PublicCallBackUtils.sendErrorMessage(callback, bridgeContext, -1, e.getMessage());
                        return;
                    }
                }
            }else{
                String errorMsg = NativeBridge.a(44759) + className;
                PublicCallBackUtils.sendErrorMessage(callback, bridgeContext, -1, errorMsg);
                return;
            }
            WritableMap writableMap = null;
            JSONObject jsonObject = null;
            String keyStr = NativeBridge.a(44760);
            // Each payload is built only for the channel that exists, since the other side's
            // argument is null.
            if(callback != null){
                writableMap  = Arguments.createMap();
                writableMap.putString(keyStr, resultStr);
            }
            if(bridgeContext != null){
                jsonObject = new JSONObject();
                jsonObject.put(keyStr, resultStr);
            }
            PublicCallBackUtils.sendSuccessResult(callback, writableMap, bridgeContext, jsonObject);
        }else{
            PublicCallBackUtils.sendErrorMessage(callback, bridgeContext, 0, NativeBridge.a(44761));
        }
    }

    private void removePref(SharedPreferences ssp, String name, Callback callback, H5BridgeContext bridgeContext) {
        // If the entry is absent, nothing is written and an error with code 0 is returned.
        if(ssp.contains(name)){
            SharedPreferences.Editor editor = ssp.edit();
            editor.remove(name);
            // The entry and its marker are removed in one editor, so a single commit drops both
            // together; commit is synchronous and reports success as a boolean.
            if(ssp.contains(NativeBridge.a(44762) + name + NativeBridge.a(44763))){
                editor.remove(NativeBridge.a(44762) + name + NativeBridge.a(44763));
            }
            boolean isSuccess = editor.commit();
            if(isSuccess){
                PublicCallBackUtils.sendSuccess(callback, bridgeContext);
            }else{
                PublicCallBackUtils.sendErrorMessage(callback, bridgeContext, 0, NativeBridge.a(44764));
            }
        }else{
            PublicCallBackUtils.sendErrorMessage(callback, bridgeContext, 0, NativeBridge.a(44765));
        }
    }

    private void setPref(SharedPreferences ssp, String name, String type, String value, Callback callback, H5BridgeContext bridgeContext) {
        SharedPreferences.Editor editor = ssp.edit();
        Object parsedValue = null;
        // A null value makes JSONTokener throw NullPointerException and unparsable text throws
        // JSONException; both leave parsedValue null, and the request is rejected with -1.
        try {
            parsedValue = new JSONTokener(value).nextValue();
        }catch (NullPointerException | JSONException e){
        }
        if(parsedValue==null){
            PublicCallBackUtils.sendErrorMessage(callback ,bridgeContext, -1, NativeBridge.a(44766));
            return;
        }
        String className = parsedValue.getClass().getName();
        // Any earlier marker is cleared first so a typed put leaves none behind; the fallback
        // branch below writes it again in the same commit.
        if(ssp.contains(NativeBridge.a(44767) + name + NativeBridge.a(44768))){
            editor.remove(NativeBridge.a(44767) + name + NativeBridge.a(44768));
        }
        if(NativeBridge.a(44769).equals(type)){
            // A quoted JSON string is stored without its quotes; any other parse result stores the
            // raw text. For example, value "hi" in quotes stores hi, and 12 stores "12".
            editor.putString(name, parsedValue instanceof String ? (String)parsedValue : value);
        }else if(NativeBridge.a(44770).equals(type)){
            // The class name decides the numeric put. A Double is narrowed to float, so 1.5 is
            // stored as 1.5f and long decimals lose precision. An Integer or a Long is stored at
            // its own width.
            if(className.equals(NativeBridge.a(44771))){
                editor.putFloat(name, ((Double)parsedValue).floatValue());
            }else if(className.equals(NativeBridge.a(44772))){
                editor.putInt(name, ((Integer)parsedValue).intValue());
            }else if(className.equals(NativeBridge.a(44773))){
                editor.putLong(name, ((Long)parsedValue).longValue());
            }else{
                PublicCallBackUtils.sendErrorMessage(callback, bridgeContext, -1, NativeBridge.a(44759) + className);
                return;
            }
        }else if(NativeBridge.a(44774).equals(type)){
            // Only a value that parsed to a Boolean is accepted for this type.
            if(!(parsedValue instanceof Boolean)){
                PublicCallBackUtils.sendErrorMessage(callback, bridgeContext, -1, NativeBridge.a(44759) + className);
                return;
            }
            editor.putBoolean(name, (Boolean)parsedValue);
        }else{
            // Any other type, including a null type, stores the raw text plus a suffix as a
            // string. It also sets the marker so getPref returns this string unquoted.
            editor.putString(name, value+NativeBridge.a(44775));
            editor.putString(NativeBridge.a(44767) + name + NativeBridge.a(44768), NativeBridge.a(44776));
        }
        boolean isSuccess = editor.commit();
        if(isSuccess){
            PublicCallBackUtils.sendSuccess(callback, bridgeContext);

        }else {
            PublicCallBackUtils.sendErrorMessage(callback, bridgeContext, 0, NativeBridge.a(44777));

        }
    }

    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext bridgeContext) {
        // The H5 path has no React Native params or callback, so both are passed as null.
        return handleAction(event.getAction(), null, null, event.getParam(), bridgeContext);
    }

    @Override
    public boolean handleRNEvent(String action, ReadableMap params, Callback callback) {
        // The React Native path has no JSON params or bridge context, so both are passed as null.
        return handleAction(action, params, callback, null, null);
    }

    @Override
    public String[] getFilterActions() {
        return new String[] {NativeBridge.a(44778),
                NativeBridge.a(44779),
                NativeBridge.a(44780)};
    }
}
