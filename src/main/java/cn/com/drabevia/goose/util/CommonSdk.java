/*
 * Passes key/value cache and storage requests from either a React Native ReadableMap or an H5Event
 * to two backends: APPDataOptionModel.CacheOperator and DefaultStorer. Each method reads a
 * parameter name through NativeBridge.getString and pulls the matching list from the incoming
 * message. It turns that list into a String array of keys, or a list of APPData key/value entries,
 * and hands it to the backend. Every method catches any exception from parsing or from the
 * backend. The caller then gets the default result: an empty model for queries, or false for saves
 * and deletes.
 */
package cn.com.drabevia.goose.util;

import android.content.Context;

import cn.com.drabevia.goose.h5.h5eventmodel.APPDataOptionModel;
import cn.com.drabevia.goose.store.impl.DefaultStorer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alipay.mobile.h5container.api.H5Event;
import com.facebook.react.bridge.ReadableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import strings.NativeBridge;

public class CommonSdk {
    // Reads cached values for the keys passed by React Native or an H5 event
    public static APPDataOptionModel queryCache(Object msgWhat) {
        // Starts as an empty model, so the caller still gets a non-null result when reading the
        // keys or the cache lookup throws.
        APPDataOptionModel ret = new APPDataOptionModel();
        String key = NativeBridge.getString(24856);
        try {
            String[] args = null;
            if (msgWhat instanceof ReadableMap) {
                // React Native arrays come out of toHashMap as ArrayList, and each element is cast
                // to String, so a non-string entry throws ClassCastException and the empty model
                // is returned.
                List<Object> listSe = (ArrayList<Object>) ((ReadableMap) msgWhat).toHashMap().get(key);
                int size = listSe.size();
                args = new String[size];
                for (int i = 0; i < size; i++) {
                    args[i] = (String) listSe.get(i);
                }
            } else if (msgWhat instanceof H5Event) {
                // H5 params are a fastjson object, and each element is taken through toString, so
                // numbers and other non-string values are accepted in their text form.
                JSONArray array = ((H5Event) msgWhat).getParam().getJSONArray(key);
                int length = array.size();
                args = new String[length];
                for (int pos = 0; pos < length; pos++) {
                    args[pos] = array.get(pos).toString();
                }
            }
            // Runs after either branch; for a message of any other type, args is still null when
            // it is passed to load.
            ret = APPDataOptionModel.CacheOperator.load(args);
        } catch (Exception e) {
        }
        return ret;
    }

    // Reads stored values for the keys passed by React Native or an H5 event
    public static APPDataOptionModel queryDefaultStorage(Object msgWhat, Context mContext) {
        APPDataOptionModel ret = new APPDataOptionModel();
        String key = NativeBridge.getString(24857);
        try {
            String[] args = null;
            if (msgWhat instanceof ReadableMap) {
                List<Object> listSe = (ArrayList<Object>) ((ReadableMap) msgWhat).toHashMap().get(key);
                int size = listSe.size();
                args = new String[size];
                for (int i = 0; i < size; i++) {
                    args[i] = (String) listSe.get(i);
                }
                // Unlike queryCache, the backend call sits inside each branch, so a message of any
                // other type leaves the empty model in place and never reaches storage.
                ret = DefaultStorer.getInstance(mContext).query(args);
            } else if (msgWhat instanceof H5Event) {
                JSONArray array = ((H5Event) msgWhat).getParam().getJSONArray(key);
                int length = array.size();
                args = new String[length];
                for (int pos = 0; pos < length; pos++) {
                    args[pos] = array.get(pos).toString();
                }
                // The H5 branch gets the storer from the event's activity rather than from the
                // passed Context, so in this method mContext is used only for React Native
                // messages.
                ret = DefaultStorer.getInstance(((H5Event) msgWhat).getActivity()).query(args);
            }
        } catch (Exception e) {
        }
        return ret;
    }

    // Removes cached values for the keys passed by React Native or an H5 event
    public static boolean deleteCache(Object msgWhat) {
        boolean ret = false;
        String key = NativeBridge.getString(24858);
        try {
            String[] args = null;
            if (msgWhat instanceof ReadableMap) {
                List<Object> listSe = (ArrayList<Object>) ((ReadableMap) msgWhat).toHashMap().get(key);
                int size = listSe.size();
                args = new String[size];
                for (int i = 0; i < size; i++) {
                    args[i] = (String) listSe.get(i);
                }
            } else if (msgWhat instanceof H5Event) {
                JSONArray array = ((H5Event) msgWhat).getParam().getJSONArray(key);
                int length = array.size();
                args = new String[length];
                for (int pos = 0; pos < length; pos++) {
                    args[pos] = array.get(pos).toString();
                }
            }
            String s = NativeBridge.getString(24859) + args.toString();
            // ret becomes true once remove returns without throwing; any value remove might return
            // is not read, so true does not say whether a key existed.
            APPDataOptionModel.CacheOperator.remove(args);
            ret = true;
        } catch (Exception e) {
        }
        return ret;
    }

    // Removes stored values for the keys passed by React Native or an H5 event
    public static boolean deleteDefaultStorage(Object msgWhat, Context mContext) {
        boolean ret = false;
        String key = NativeBridge.getString(24860);
        try {
            String[] args = null;
            if (msgWhat instanceof ReadableMap) {
                List<Object> listSe = (ArrayList<Object>) ((ReadableMap) msgWhat).toHashMap().get(key);
                int size = listSe.size();
                args = new String[size];
                for (int i = 0; i < size; i++) {
                    args[i] = (String) listSe.get(i);
                }
            } else if (msgWhat instanceof H5Event) {
                JSONArray array = ((H5Event) msgWhat).getParam().getJSONArray(key);
                int length = array.size();
                args = new String[length];
                for (int pos = 0; pos < length; pos++) {
                    args[pos] = array.get(pos).toString();
                }
            }
            String s = NativeBridge.getString(24861) + args.toString();
            // Both message types use mContext here, unlike queryDefaultStorage, which takes the H5
            // event's activity.
            DefaultStorer.getInstance(mContext).remove(args);
            ret = true;
        } catch (Exception e) {
        }
        return ret;
    }

    // Caches the key/value pairs passed by React Native or an H5 event
    public static boolean saveCache(Object msgWhat) {
        boolean ret = false;
        APPDataOptionModel appDataOptionModel = new APPDataOptionModel();
        try {
            if (msgWhat instanceof ReadableMap) {
                // Each list entry must be a map, a HashMap after toHashMap, holding a key and a
                // value that are both read as String under names fetched from NativeBridge.
                List<Object> list = (ArrayList<Object>) ((ReadableMap) msgWhat).toHashMap().get(NativeBridge.getString(24862));
                List<APPDataOptionModel.APPData> listSe = new ArrayList<APPDataOptionModel.APPData>();
                for (int i = 0; i < list.size(); i++) {
                    APPDataOptionModel.APPData appData = new APPDataOptionModel.APPData();
                    HashMap<String, Object> param = (HashMap<String, Object>) list.get(i);
                    appData.setKey((String) param.get(NativeBridge.getString(24863)));
                    appData.setValue((String) param.get(NativeBridge.getString(24864)));
                    listSe.add(appData);
                }
                appDataOptionModel.setData(listSe);
            } else if (msgWhat instanceof H5Event) {
                String param = ((H5Event) msgWhat).getParam().toJSONString();
                // The whole H5 param object is bound to APPDataOptionModel by fastjson, so the H5
                // payload must match the model's properties instead of going through the per-entry
                // lookup used for React Native.
                appDataOptionModel = JSON.parseObject(param, APPDataOptionModel.class);
            }

            String s = NativeBridge.getString(24865) + appDataOptionModel.toString();
            // Save also runs when msgWhat is neither type; in that case the empty model created
            // above is saved.
            APPDataOptionModel.CacheOperator.save(appDataOptionModel);
            ret = true;
        } catch (Exception ex) {
        }
        return ret;
    }

    // Stores the key/value pairs passed by React Native or an H5 event
    public static boolean saveDefaultStorage(Object msgWhat, Context mContext) {
        boolean ret = false;
        APPDataOptionModel appDataOptionModel = new APPDataOptionModel();
        try {
            if (msgWhat instanceof ReadableMap) {
                List<Object> list = (ArrayList<Object>) ((ReadableMap) msgWhat).toHashMap().get(NativeBridge.getString(24866));
                appDataOptionModel = new APPDataOptionModel();
                List<APPDataOptionModel.APPData> listSe = new ArrayList<APPDataOptionModel.APPData>();
                for (int i = 0; i < list.size(); i++) {
                    APPDataOptionModel.APPData appData = new APPDataOptionModel.APPData();
                    HashMap<String, Object> param = (HashMap<String, Object>) list.get(i);
                    appData.setKey((String) param.get(NativeBridge.getString(24867)));
                    appData.setValue((String) param.get(NativeBridge.getString(24868)));
                    listSe.add(appData);
                }
                appDataOptionModel.setData(listSe);
            } else if (msgWhat instanceof H5Event) {
                String param = ((H5Event) msgWhat).getParam().toJSONString();
                appDataOptionModel = JSON.parseObject(param, APPDataOptionModel.class);
            }

            String s = NativeBridge.getString(24869) + appDataOptionModel.toString();
            // Storage uses mContext for both message types.
            DefaultStorer.getInstance(mContext).save(appDataOptionModel);
            ret = true;
        } catch (Exception ex) {
        }
        return ret;
    }
}
