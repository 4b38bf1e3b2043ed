/*
 * Saves an image given as a path string after requesting storage or media permissions, serving one
 * action for H5 pages and React Native alike. Both entry points read the path from their own
 * parameters and call savePicture with only their own callback channel set. The permission request
 * is asynchronous, so the entry points return true at once. The outcome reaches the caller later
 * through PublicCallBackUtils.
 */
package com.bea.plugin.sysapi;

import android.app.Activity;
import android.os.Build;

import cn.com.drabevia.goose.CommonHelper;
import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import strings.NativeBridge;

public class SavePictureHandler implements GooseH5EventHandler {

    private void savePicture(Callback RNCallback,H5BridgeContext H5Context,String path)
    {
        Activity context = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
        String[] permission;
        // Android 13 (TIRAMISU) and later request a three-permission set, older versions a
        // two-permission set.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission= new String[]{NativeBridge.decode(17964),NativeBridge.decode(17965),NativeBridge.decode(17966)};
        }else {
            permission= new String[]{NativeBridge.decode(17967), NativeBridge.decode(17968)};
        }
        RxPermissions rxPermissions=new RxPermissions(context);
        // RxPermissions request emits one Boolean that is true only when every requested
        // permission is granted.
        rxPermissions.request(permission).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean granted) throws Exception {
                if (granted) {
                    // The path is checked only after permission is granted, so a null path still
                    // goes through the permission request before failing with code 0.
                    if(path==null || NativeBridge.decode(23121).equals(path)){
                        PublicCallBackUtils.sendErrorMessage(RNCallback,H5Context, 0,NativeBridge.decode(23123));
                        return;
                    }
                    // RN calls come without an H5 context, so fall back to the top activity
                    Activity saveActivity = H5Context != null ? H5Context.getActivity() : context;
                    // The path string is handed unchanged to CommonHelper.saveBase64Image; a false
                    // return is reported as code 0 with a different decoded message than the
                    // empty-path case.
                    boolean isSuccess=CommonHelper.saveBase64Image(saveActivity,path);
                    if(isSuccess){
                        PublicCallBackUtils.sendSuccess(RNCallback,H5Context);
                    }else
                    {
                        PublicCallBackUtils.sendErrorMessage(RNCallback,H5Context, 0,NativeBridge.decode(23122));
                    }
                } else {
                    // A denial is reported as code -2.
                    PublicCallBackUtils.sendErrorMessage(RNCallback,H5Context, -2,NativeBridge.decode(23124));
                }
            }
        });
    }

    @Override
    public String[] getFilterActions() {
        return new String[]{
                NativeBridge.decode(17969)
        };
    }

    @Override
    public boolean handleEvent(H5Event h5Event, H5BridgeContext h5BridgeContext) {
        String action= h5Event.getAction();
        if(NativeBridge.decode(17970).equalsIgnoreCase(action))
        {
            String path = h5Event.getParam().getString(NativeBridge.decode(17971));
            savePicture(null,h5BridgeContext,path);
            return true;
        }
        return false;
    }

    @Override
    public boolean handleRNEvent(String action, ReadableMap readableMap, Callback callback) {
        if(NativeBridge.decode(17972).equalsIgnoreCase(action))
        {
            String path = readableMap.getString(NativeBridge.decode(17973));
            savePicture(callback,null,path);
            return true;
        }
        return false;
    }
}
