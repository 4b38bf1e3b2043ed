/*
 * Holds key/value pairs passed between an H5 page and the DefaultStorer cache, plus a status flag,
 * and renders them as a JSON reply. CacheOperator.load builds a model by reading each requested
 * key from the cache. save writes a model's pairs back, and remove deletes keys. toJsonObject
 * turns a loaded model into one status entry and one flat object of pairs. Pairs with an empty
 * value are dropped from the JSON, while save stores empty values and skips only null ones.
 */
package cn.com.drabevia.goose.h5.h5eventmodel;

import android.text.TextUtils;

import cn.com.drabevia.goose.GooseLog;
import cn.com.drabevia.goose.base.BaseModel;
import cn.com.drabevia.goose.store.impl.DefaultStorer;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import strings.NativeBridge;

public class APPDataOptionModel implements BaseModel {

    final String TAG = NativeBridge.get(17468);
    List<APPData> data;
    /**
     * Set by load: false when keys is null or empty, and true once at least one key was looked up,
     * even if every lookup came back null.
     */
    boolean status;

    public List<APPData> getData() {
        return data;
    }


    public boolean isStatus() {
        return status;
    }


    public void setData(List<APPData> data) {
        this.data = data;
    }


    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Builds a reply with a status entry and one flat object of key/value pairs. When data is
     * null, as after load(null), the object of pairs is empty.
     */
    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        Boolean status = isStatus();
        json.put(NativeBridge.get(17469), status);

        JSONObject data = new JSONObject();
        // Pairs are put in list order, so when a key appears twice the later non-empty value
        // replaces the earlier one.
        if (this.data != null) for (APPData item : this.data) {
            if (!TextUtils.isEmpty(item.getValue())) {//空值不同步，有可能回同步错误
                data.put(item.getKey(), item.getValue());
            }
        }
        json.put(NativeBridge.get(17470), data);
        return json;
    }

    public static class CacheOperator {

        /**
         * Every key yields one item, including keys with nothing cached, whose null value
         * toJsonObject later skips. Example: load("a", "b") with only "a" cached gives two items
         * and status true, and the JSON pairs object holds only a.
         */
        public static APPDataOptionModel load(String... keys) {

            APPDataOptionModel model = new APPDataOptionModel();

            if (keys == null) {
                model.setStatus(false);

            } else {
                List<APPData> data = new ArrayList<>();
                for (String key : keys) {
                    String value = DefaultStorer.getCache().get(key);
                    data.add(new APPData(key, value));
                }
                model.setData(data);
                model.setStatus(!data.isEmpty());
            }
            return model;
        }


        /**
         * 移出值，同 DefaultStorer.getCache().remove(String)
         *
         * @param keys 数组
         */
        public static void remove(String... keys) {
            if (keys == null || keys.length == 0)
                return;

            for (String key : keys) {
                DefaultStorer.getCache().remove(key);
            }
        }

        /**
         * 同步h5的缓存
         */
        public static void save(APPDataOptionModel model) {
            if (model == null || model.getData() == null) return;
            for (APPData item : model.getData()) {
                // Logging runs for each non-null item before the key and value checks, so items
                // that are then skipped are still logged.
                if (item != null)
                    GooseLog.log(NativeBridge.get(32788), String.format(NativeBridge.get(32787), item.getKey(), item.getValue()));
                // Only a null value is refused here; an empty string is stored.
                if (item != null && !TextUtils.isEmpty(item.getKey()) && item.getValue() != null) {
                    DefaultStorer.getCache().put(item.getKey(), item.getValue());
                }
            }
        }
    }

    public static class APPData implements BaseModel {

        String key;
        String value;


        public APPData() {
        }


        public String getKey() {
            return key;
        }


        public String getValue() {
            return value;
        }


        public void setKey(String key) {
            this.key = key;
        }


        public void setValue(String value) {
            this.value = value;
        }

        public APPData(String key, String value) {
            this.key = key;
            this.value = value;
        }

    }
}
