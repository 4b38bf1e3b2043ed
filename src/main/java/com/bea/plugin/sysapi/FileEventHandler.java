/*
 * Serves two bridge actions. One reports the app's storage directories as file URIs ending in a
 * slash. The other deletes a single file or empty directory, after confirming it lies inside the
 * app's folders. H5 and React Native calls both go through handleAction, which builds the result
 * for whichever of callback or bridge context is non-null and replies via PublicCallBackUtils.
 */
package com.bea.plugin.sysapi;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.util.ParamsHelper;
import cn.com.drabevia.goose.util.PublicCallBackUtils;
import cn.com.drabevia.goose.util.Uri2PathUtil;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

import java.io.File;

import strings.NativeBridge;

/**
 * 获取文件存储目录、删除文件。
 */
public class FileEventHandler implements GooseH5EventHandler {

    @Override
    public String[] getFilterActions() {
        String[] actions = {NativeBridge.getString(31654),NativeBridge.getString(31655)};
        return actions;
    }

    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext h5BridgeContext) {
        JSONObject param = event.getParam();
        String action = event.getAction();
        return handleAction(action, null, null, param, h5BridgeContext);
    }

    @Override
    public boolean handleRNEvent(String action, final ReadableMap params, final Callback callback) {
        return handleAction(action, params, callback, null, null);
    }

    private boolean handleAction(String action, final ReadableMap params, final Callback callback,  JSONObject paramsForH5, final H5BridgeContext h5BridgeContext) {
        // The internal entries are always included: the fixed pair from keys 13646 and 13645, the
        // parent of filesDir, filesDir and cacheDir. The four external entries are added only when
        // the external storage state equals the NativeBridge string 13641.
        if (NativeBridge.getString(31636).equals(action)) {
            Context context = LauncherApplicationAgent.getInstance().getApplicationContext();
            WritableMap writableMap = null;
            JSONObject json = null;
            String external = NativeBridge.getString(31637) ;
            String externalCache = NativeBridge.getString(31638);
            String externalFiles = NativeBridge.getString(31639);
            String externalRoot = NativeBridge.getString(31640);
            String externalState = NativeBridge.getString(31641);
            String cache = NativeBridge.getString(31642);
            String files = NativeBridge.getString(31643);
            String root = NativeBridge.getString(31644);
            String rootV = NativeBridge.getString(31645);
            String rootK = NativeBridge.getString(31646);
            // The map and the JSON are built by separate if blocks rather than else-if, so both
            // would be filled if both channels were given. The two entry points always pass one of
            // them as null.
            if(callback != null) {
                writableMap = Arguments.createMap();
                writableMap.putString(rootK,rootV);
                writableMap.putString(root, toDirectoryUrl(context.getFilesDir().getParentFile()));
                writableMap.putString(files, toDirectoryUrl(context.getFilesDir()));
                writableMap.putString(cache, toDirectoryUrl(context.getCacheDir()));
                if (Environment.getExternalStorageState().equals(externalState)) {
                    // A NullPointerException is swallowed, for example when getExternalFilesDir
                    // returns null and Uri.fromFile receives it. Entries put before the failure
                    // remain, and the later external entries are missing from the result.
                    try {
                        writableMap.putString(externalRoot, toDirectoryUrl(context.getExternalFilesDir(null).getParentFile()));
                        writableMap.putString(externalFiles, toDirectoryUrl(context.getExternalFilesDir(null)));
                        writableMap.putString(externalCache, toDirectoryUrl(context.getExternalCacheDir()));
                        writableMap.putString(external, toDirectoryUrl(Environment.getExternalStorageDirectory()));
                    } catch (NullPointerException ignored) {
                    }
                }
            }
            if(h5BridgeContext != null){
                json = new JSONObject();
                json.put(rootK,rootV);
                json.put(root, toDirectoryUrl(context.getFilesDir().getParentFile()));
                json.put(files, toDirectoryUrl(context.getFilesDir()));
                json.put(cache, toDirectoryUrl(context.getCacheDir()));
                if (Environment.getExternalStorageState().equals(externalState)) {
                    try {
                        json.put(externalRoot, toDirectoryUrl(context.getExternalFilesDir(null).getParentFile()));
                        json.put(externalFiles, toDirectoryUrl(context.getExternalFilesDir(null)));
                        json.put(externalCache, toDirectoryUrl(context.getExternalCacheDir()));
                        json.put(external, toDirectoryUrl(Environment.getExternalStorageDirectory()));
                    } catch (NullPointerException ignored) {
                    }
                }
            }
            PublicCallBackUtils.sendSuccessResult(callback, writableMap, h5BridgeContext, json);
        } else if (NativeBridge.getString(31647).equals(action)) {
            // An empty path is rejected with -3 before any file access.
            String filePath = ParamsHelper.getString(NativeBridge.getString(31648), params, paramsForH5, null);
            if (TextUtils.isEmpty(filePath)) {
                PublicCallBackUtils.sendErrorCode(callback, h5BridgeContext, -3);
                return true;
            }
            deleteFile(callback, h5BridgeContext, filePath);
        }else{
            return false;
        }
        return true;
    }

    private void deleteFile(Callback callback, H5BridgeContext h5BridgeContext, String filePath) {
        Context context = LauncherApplicationAgent.getInstance().getApplicationContext();
        String fileStart = NativeBridge.getString(31649);
        // A path starting with the 13649 prefix has it swapped for 13650; String.replace swaps
        // every occurrence in the path, not only the leading one.
        if(filePath.startsWith(fileStart)) {
            filePath = filePath.replace(fileStart, NativeBridge.getString(31650));
        }
        File file = new File(filePath);
        // The checks run in a fixed order and the first failure answers: outside the app folder
        // gives -3, then missing gives -4 with 13651, a non-empty directory -4 with 13652, and a
        // non-writable file -4 with 13653. A delete that returns false sends code 0.
        if (!Uri2PathUtil.isInAppFolder(context, file)) {
            PublicCallBackUtils.sendErrorCode(callback, h5BridgeContext, -3);
            return;
        }
        if (!file.exists()) {
            PublicCallBackUtils.sendErrorMessage(callback, h5BridgeContext, -4, NativeBridge.getString(31651));
            return;
        }
        if (file.isDirectory()) {
            // A null listing is not treated as non-empty, so the delete is still attempted.
            String[] filelist = file.list();
            if (filelist != null && filelist.length > 0) {
                PublicCallBackUtils.sendErrorMessage(callback, h5BridgeContext, -4, NativeBridge.getString(31652));
                return;
            }
        }

        if (!file.canWrite()) {
            PublicCallBackUtils.sendErrorMessage(callback, h5BridgeContext, -4, NativeBridge.getString(31653));
            return;
        }
        if(file.delete()){
            PublicCallBackUtils.sendSuccess(callback,h5BridgeContext);
        }else {
            PublicCallBackUtils.sendErrorCode(callback, h5BridgeContext, 0 );
        }
    }

    private static String toDirectoryUrl(File file) {
        return Uri.fromFile(file).toString() + "/";
    }

}
