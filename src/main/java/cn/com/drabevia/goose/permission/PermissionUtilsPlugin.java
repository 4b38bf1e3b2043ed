/*
 * Answers two bridge actions from either a React Native caller or an H5 page. One action reports,
 * for each requested permission type, whether the matching Android runtime permissions are
 * granted. The other asks the user for those permissions and then reports the same per-type
 * result. Each type maps to one or more permissions, and that mapping changes at API level 33.
 * handleEvent and handleRNEvent both go through handlePermissionAction and pass null for the other
 * caller's arguments, so the presence of an RN callback decides which result format is built.
 */
package cn.com.drabevia.goose.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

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
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import strings.NativeBridge;

/**
 * 权限 H5JS 插件
 */
public class PermissionUtilsPlugin implements GooseH5EventHandler {

    /**
     * 判断是否已授予权限
     *
     * @param activity 当前 Activity
     * @param var      权限的字符串
     * @return 是否有权限 true false
     */
    public static boolean hasPermission(Activity activity, String var) {
        // Returns true only when checkSelfPermission gives PERMISSION_GRANTED, so a denied
        // permission yields false.
        return ContextCompat.checkSelfPermission(activity, var) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 属性、事件、方法的接收和响应处理
     *
     * @param action               type
     * @param readableParamsRN     RN传递过来的参数
     * @param callbackRN           RN的回调
     * @param paramsH5             h5传递过来的参数
     * @param h5BridgeContextH5    上下文
     * @return boolean 是否处理（是否传递）
     */
    private boolean handlePermissionAction(String action,
                                          ReadableMap readableParamsRN,
                                          Callback callbackRN,
                                          JSONObject paramsH5,
                                          H5BridgeContext h5BridgeContextH5) {
        // The API level is read once per call. It chooses between the permission set for 33 and up
        // and the legacy permissions used on older releases.
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        // Type names, permission names and keys are fetched from NativeBridge on every call. Each
        // requested type is matched against them with equals, so an unknown type matches no
        // branch.
        final String typesKey = NativeBridge.get(4173);
        final String extendedCompanionPermission = NativeBridge.get(4174);
        final String extendedPermission = NativeBridge.get(4175);
        final String pairPermission = NativeBridge.get(4176);
        final String pairCompanionPermission = NativeBridge.get(4177);
        final String pairType = NativeBridge.get(4178);
        final String extendedType = NativeBridge.get(4179);
        final String otherSinglePermission = NativeBridge.get(4180);
        final String sharedType = NativeBridge.get(4181);
        final String singlePermission = NativeBridge.get(4182);
        final String otherSingleType = NativeBridge.get(4183);
        final String singleType = NativeBridge.get(4184);
        final String leadType = NativeBridge.get(4185);
        final String leadPermission = NativeBridge.get(4186);
        final String sharedPermission = NativeBridge.get(4187);
        final String legacyCompanionPermission = NativeBridge.get(4188);
        final String legacyPermission = NativeBridge.get(4189);
        // Check action: reads the current grant state only and never prompts the user.
        if (NativeBridge.get(4172).equals(action)) {
            // 属性、事件、方法的接收和响应处理
            List<String> list = ParamsHelper.getList(typesKey, readableParamsRN, paramsH5);
            // A missing or empty types list ends the call with error code -3. The method still
            // returns true, so the event counts as handled.
            if (list == null || list.isEmpty()) {
                PublicCallBackUtils.sendErrorCode(callbackRN, h5BridgeContextH5, -3);
                return true;
            }

            // Permissions are checked against whatever activity the launcher reports as current at
            // this moment.
            Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getCurrentActivity();
            WritableMap writableMap = null;
            JSONObject jsonObject = null;
            try {
                // When an RN callback is present, only the RN map is built, even if an H5 context
                // was also given. With neither, both results stay null and sendSuccessResult
                // receives nulls.
                if (callbackRN != null) {
                    writableMap = Arguments.createMap();
                    WritableMap paramsChild = Arguments.createMap();
                    for (int i = 0; i < list.size(); i++) {
                        boolean hasPermission = false;
                        // Example with leadType in the list: on API 30, leadPermission,
                        // legacyPermission and legacyCompanionPermission must all be granted to
                        // get true. On API 33, leadPermission and sharedPermission are enough.
                        if (leadType.equals(list.get(i))) {
                            // API 33 及以上与以下所需的权限不同
                            if (currentapiVersion >= 33) {
                                hasPermission = hasPermission(activity, leadPermission) && hasPermission(activity, sharedPermission);
                            } else {
                                hasPermission = hasPermission(activity, leadPermission)
                                        && hasPermission(activity, legacyPermission)
                                        && hasPermission(activity, legacyCompanionPermission);
                            }
                        } else if (singleType.equals(list.get(i))) {
                            hasPermission = hasPermission(activity, singlePermission);
                        } else if (otherSingleType.equals(list.get(i))) {
                            hasPermission = hasPermission(activity, otherSinglePermission);
                        } else if (sharedType.equals(list.get(i))) {
                            if (currentapiVersion >= 33) {
                                hasPermission = hasPermission(activity, sharedPermission);
                            } else {
                                hasPermission = hasPermission(activity, legacyPermission) && hasPermission(activity, legacyCompanionPermission);
                            }
                        } else if (extendedType.equals(list.get(i))) {
                            if (currentapiVersion >= 33) {
                                hasPermission = hasPermission(activity, sharedPermission)
                                        && hasPermission(activity, extendedPermission)
                                        && hasPermission(activity, extendedCompanionPermission);
                            } else {
                                hasPermission = hasPermission(activity, legacyPermission)
                                        && hasPermission(activity, legacyCompanionPermission);
                            }
                        } else if (pairType.equals(list.get(i))) {
                            hasPermission = hasPermission(activity, pairPermission) && hasPermission(activity, pairCompanionPermission);
                        } else {
                            // A type outside the six known ones is reported as false rather than
                            // dropped, so the caller still gets one entry per requested type.
                            hasPermission = false;
                        }
                        // Each key is the type string plus a fixed suffix. A type listed twice is
                        // checked twice and writes the same key, so the map holds one entry for
                        // it.
                        paramsChild.putBoolean(list.get(i) + NativeBridge.get(4190), hasPermission);
                    }
                    // The per-type results are nested under a single key of the outer map instead
                    // of being placed at its top level.
                    writableMap.putMap(NativeBridge.get(4191), paramsChild);

                } else if (h5BridgeContextH5 != null) {
                    // The H5 branch builds the same per-type results as fastjson objects, using
                    // keys fetched separately from the RN branch.
                    jsonObject = new JSONObject();
                    JSONObject jsonChild = new JSONObject();
                    for (int i = 0; i < list.size(); i++) {
                        boolean hasPermission = false;
                        if (leadType.equals(list.get(i))) {
                            if (currentapiVersion >= 33) {
                                hasPermission = hasPermission(activity, leadPermission)
                                        && hasPermission(activity, sharedPermission);
                            } else {
                                hasPermission = hasPermission(activity, leadPermission)
                                        && hasPermission(activity, legacyPermission)
                                        && hasPermission(activity, legacyCompanionPermission);
                            }
                        } else if (singleType.equals(list.get(i))) {
                            hasPermission = hasPermission(activity, singlePermission);
                        } else if (otherSingleType.equals(list.get(i))) {
                            hasPermission = hasPermission(activity, otherSinglePermission);
                        } else if (sharedType.equals(list.get(i))) {
                            if (currentapiVersion >= 33) {
                                hasPermission = hasPermission(activity, sharedPermission);
                            } else {
                                hasPermission = hasPermission(activity, legacyPermission) && hasPermission(activity, legacyCompanionPermission);
                            }
                        } else if (extendedType.equals(list.get(i))) {
                            if (currentapiVersion >= 33) {
                                hasPermission = hasPermission(activity, sharedPermission)
                                        && hasPermission(activity, extendedPermission)
                                        && hasPermission(activity, extendedCompanionPermission);
                            } else {
                                hasPermission = hasPermission(activity, legacyPermission)
                                        && hasPermission(activity, legacyCompanionPermission);
                            }
                        } else if (pairType.equals(list.get(i))) {
                            hasPermission = hasPermission(activity, pairPermission) && hasPermission(activity, pairCompanionPermission);
                        } else {
                            hasPermission = false;
                        }
                        jsonChild.put(list.get(i) + NativeBridge.get(4192), hasPermission);
                    }
                    jsonObject.put(NativeBridge.get(4193), jsonChild);
                }
                // A single send covers both formats; the argument belonging to the other kind of
                // caller is null.
                PublicCallBackUtils.sendSuccessResult(callbackRN, writableMap, h5BridgeContextH5, jsonObject);

            } catch (Exception e) {
                // Any exception thrown while checking or building the maps is reported as error
                // code -1 with the exception's message.
                PublicCallBackUtils.sendErrorMessage(callbackRN, h5BridgeContextH5, -1, e.getMessage());
            }
            return true;

        } else if (NativeBridge.get(4194).equals(action)) {
            // 属性、事件、方法的接收和响应处理
            List<String> list = ParamsHelper.getList(typesKey, readableParamsRN, paramsH5);
            if (list == null || list.isEmpty()) {
                PublicCallBackUtils.sendErrorCode(callbackRN, h5BridgeContextH5, -3);
                return true;
            }
            Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getCurrentActivity();
            // Types are flattened into one permission list in list order. Types that share a
            // permission add it again; for example, on API 33 leadType and sharedType both add
            // sharedPermission. Unknown types add nothing.
            List<String> permissions = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (leadType.equals(list.get(i))) {
                    permissions.add(leadPermission);
                    if (currentapiVersion >= 33) {
                        permissions.add(sharedPermission);
                    } else {
                        permissions.add(legacyPermission);
                        permissions.add(legacyCompanionPermission);
                    }
                } else if (singleType.equals(list.get(i))) {
                    permissions.add(singlePermission);
                } else if (otherSingleType.equals(list.get(i))) {
                    permissions.add(otherSinglePermission);
                } else if (sharedType.equals(list.get(i))) {
                    if (currentapiVersion >= 33) {
                        permissions.add(sharedPermission);
                    } else {
                        permissions.add(legacyPermission);
                        permissions.add(legacyCompanionPermission);
                    }
                } else if (extendedType.equals(list.get(i))) {
                    if (currentapiVersion >= 33) {
                        permissions.add(sharedPermission);
                        permissions.add(extendedPermission);
                        permissions.add(extendedCompanionPermission);
                    } else {
                        permissions.add(legacyPermission);
                        permissions.add(legacyCompanionPermission);
                    }
                } else if (pairType.equals(list.get(i))) {
                    permissions.add(pairCompanionPermission);
                    permissions.add(pairPermission);
                }
            }
            String[] strings = permissions.toArray(new String[0]);
            // If no listed type is known, the array is empty and the call ends with error code -3
            // without prompting the user.
            if (strings.length == 0) {
                PublicCallBackUtils.sendErrorCode(callbackRN, h5BridgeContextH5, -3);
                return true;
            }
            // The request starts when subscribe is called. The action returns before the user
            // answers, and the result is produced later in accept.
            RxPermissions rxPermissions = new RxPermissions(activity);
            rxPermissions.request(strings).subscribe(new Consumer<Boolean>() {
                // The granted flag, which RxPermissions sets to true only when every requested
                // permission was granted, is not read. Instead each type is rechecked on its own,
                // so a partial grant still reports the types that are fully granted.
                @Override
                public void accept(Boolean granted) throws Exception {
                    WritableMap writableMap = null;
                    JSONObject jsonObject = null;
                    // The callback fetches its own API level and strings under different
                    // NativeBridge keys from the outer method. Inside accept, these locals shadow
                    // the outer ones of the same names.
                    int currentapiVersion = Build.VERSION.SDK_INT;
                    final String extendedPermission = NativeBridge.get(15991);
                    final String pairCompanionPermission = NativeBridge.get(15992);
                    final String pairPermission = NativeBridge.get(15993);
                    final String pairType = NativeBridge.get(15994);
                    final String extendedType = NativeBridge.get(15995);
                    final String resultSuffix = NativeBridge.get(15996);
                    final String otherSinglePermission = NativeBridge.get(15997);
                    final String sharedType = NativeBridge.get(15998);
                    final String singlePermission = NativeBridge.get(15999);
                    final String otherSingleType = NativeBridge.get(16000);
                    final String singleType = NativeBridge.get(16001);
                    final String leadType = NativeBridge.get(16002);
                    final String resultKey = NativeBridge.get(16003);
                    final String leadPermission = NativeBridge.get(16004);
                    final String legacyCompanionPermission = NativeBridge.get(16005);
                    final String sharedPermission = NativeBridge.get(16006);
                    final String legacyPermission = NativeBridge.get(16007);
                    // As in the check action, an RN callback takes precedence, and the H5 result
                    // is built only when no RN callback was given.
                    if (callbackRN != null) {
                        writableMap = Arguments.createMap();
                        WritableMap paramsChild = Arguments.createMap();
                        for (int i = 0; i < list.size(); i++) {
                            boolean hasPermission = false;
                            // There is no final else here; an unknown type keeps its initial
                            // false, which gives the same result as the check action.
                            if (leadType.equals(list.get(i))) {
                                if (currentapiVersion >= 33) {
                                    hasPermission = hasPermission(activity, leadPermission)
                                            && hasPermission(activity, sharedPermission);
                                } else {
                                    hasPermission = hasPermission(activity, leadPermission)
                                            && hasPermission(activity, legacyPermission)
                                            && hasPermission(activity, legacyCompanionPermission);
                                }
                            } else if (singleType.equals(list.get(i))) {
                                hasPermission = hasPermission(activity, singlePermission);
                            } else if (otherSingleType.equals(list.get(i))) {
                                hasPermission = hasPermission(activity, otherSinglePermission);
                            } else if (sharedType.equals(list.get(i))) {
                                if (currentapiVersion >= 33) {
                                    hasPermission = hasPermission(activity, sharedPermission);
                                } else {
                                    hasPermission = hasPermission(activity, legacyPermission)
                                            && hasPermission(activity, legacyCompanionPermission);
                                }
                            } else if (extendedType.equals(list.get(i))) {
                                if (currentapiVersion >= 33) {
                                    // On API 33 and up, the extended type first needs
                                    // sharedPermission and extendedPermission. Only when both are
                                    // granted is a third permission, fetched directly from
                                    // NativeBridge, checked and its result used; otherwise the
                                    // value stays false.
                                    if (hasPermission(activity, sharedPermission) && hasPermission(activity, extendedPermission)) {
                                        hasPermission = hasPermission(activity, NativeBridge.get(16008));
                                    }
                                } else {
                                    hasPermission = hasPermission(activity, legacyPermission)
                                            && hasPermission(activity, legacyCompanionPermission);
                                }
                            } else if (pairType.equals(list.get(i))) {
                                hasPermission = hasPermission(activity, pairPermission)
                                        && hasPermission(activity, pairCompanionPermission);
                            }
                            // Keys are built from resultSuffix and nested under resultKey, both
                            // fetched inside this callback.
                            paramsChild.putBoolean(String.valueOf(list.get(i)) + resultSuffix, hasPermission);
                        }
                        writableMap.putMap(resultKey, paramsChild);
                    } else if (h5BridgeContextH5 != null) {
                        // The H5 result is built the same way as fastjson objects, so both callers
                        // get the same per-type structure.
                        jsonObject = new JSONObject();
                        JSONObject jsonChild = new JSONObject();
                        for (int i = 0; i < list.size(); i++) {
                            boolean hasPermission = false;
                            if (leadType.equals(list.get(i))) {
                                if (currentapiVersion >= 33) {
                                    hasPermission = hasPermission(activity, leadPermission)
                                            && hasPermission(activity, sharedPermission);
                                } else {
                                    hasPermission = hasPermission(activity, leadPermission)
                                            && hasPermission(activity, legacyPermission)
                                            && hasPermission(activity, legacyCompanionPermission);
                                }
                            } else if (singleType.equals(list.get(i))) {
                                hasPermission = hasPermission(activity, singlePermission);
                            } else if (otherSingleType.equals(list.get(i))) {
                                hasPermission = hasPermission(activity, otherSinglePermission);
                            } else if (sharedType.equals(list.get(i))) {
                                if (currentapiVersion >= 33) {
                                    hasPermission = hasPermission(activity, sharedPermission);
                                } else {
                                    hasPermission = hasPermission(activity, legacyPermission)
                                            && hasPermission(activity, legacyCompanionPermission);
                                }
                            } else if (extendedType.equals(list.get(i))) {
                                // Same rule as in the RN branch, with the third permission fetched
                                // under yet another NativeBridge key.
                                if (currentapiVersion >= 33) {
                                    if (hasPermission(activity, sharedPermission) && hasPermission(activity, extendedPermission)) {
                                        hasPermission = hasPermission(activity, NativeBridge.get(16009));
                                    }
                                } else {
                                    hasPermission = hasPermission(activity, legacyPermission)
                                            && hasPermission(activity, legacyCompanionPermission);
                                }
                            } else if (pairType.equals(list.get(i))) {

                                hasPermission = hasPermission(activity, pairPermission)
                                        && hasPermission(activity, pairCompanionPermission);
                            }
                            jsonChild.put(String.valueOf(list.get(i)) + resultSuffix, hasPermission);
                        }
                        jsonObject.put(resultKey, jsonChild);
                    }
                    // Delivers the result after the user's response, through the same success path
                    // as the check action.
                    PublicCallBackUtils.sendSuccessResult(callbackRN, writableMap, h5BridgeContextH5, jsonObject);
                }

            });
            // Returns true at once; the caller receives its answer only when accept runs.
            return true;
        }
        // Any other action string is reported as not handled by this plugin.
        return false;
    }

    /**
     * @return actions
     */
    @Override
    public String[] getFilterActions() {
        // The two action names this plugin registers for are fetched from NativeBridge under their
        // own keys.
        return new String[]{NativeBridge.get(4195), NativeBridge.get(4196)};
    }

    /**
     * 属性、事件、方法的接收和响应处理
     *
     * @param event  event
     * @param context context
     * @return boolean 是否处理（是否传递）
     */
    @Override
    public boolean handleEvent(H5Event event, final H5BridgeContext context) {
        String action = event.getAction();
        // H5 parameters come as a JSONObject from getParam. The RN arguments are null, so the H5
        // result format is used.
        return handlePermissionAction(action, null, null, event.getParam(), context);
    }

    /**
     * RN属性、事件、方法的接收和响应处理
     *
     * @param action     type
     * @param readableMapRN 参数
     * @param callback  回调
     * @return boolean 是否处理（是否传递）
     */
    @Override
    public boolean handleRNEvent(String action, ReadableMap readableMapRN, Callback callback) {
        // The H5 parameters and context are passed as null, so results are built in the RN map
        // format.
        return handlePermissionAction(action, readableMapRN, callback, null, null);
    }


}
