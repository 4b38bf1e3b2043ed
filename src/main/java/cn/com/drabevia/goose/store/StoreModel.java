/*
 * One row of the key-value table: a generated integer id, a key under a unique column constraint,
 * a string value and an extra string column. GooseDbstorer reads and writes these rows, and
 * DefaultStorer4H5 converts them to and from APPData, using isEmpty to drop incomplete rows in
 * both directions.
 */
package cn.com.drabevia.goose.store;

import android.text.TextUtils;

import cn.com.drabevia.goose.base.BaseModel;

import com.alibaba.j256.ormlite.field.DatabaseField;

public class StoreModel implements BaseModel {

    @DatabaseField(generatedId = true)
    public int gid;

    /**
     * The unique constraint is why GooseDbstorer.save copies an existing row's gid before writing,
     * so that a second insert under the same key is not attempted.
     */
    @DatabaseField(unique = true)
    public String keyName;

    @DatabaseField
    public String v;

    @DatabaseField
    public String encyptKey;

    public StoreModel() {

    }

    public StoreModel(String key, String v) {
        this.keyName = key;
        this.v = v;
    }

    public String getEncyptKey() {
        return encyptKey;
    }

    public int getGid() {
        return gid;
    }

    public String getKeyName() {
        return keyName;
    }

    public String getV() {
        return v;
    }

    /**
     * A model counts as empty when its key is null or "" or its value is null; an empty-string
     * value is still a valid, storable value.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(this.getKeyName()) || this.getV() == null;
    }

    public void setEncyptKey(String encyptKey) {
        this.encyptKey = encyptKey;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public void setV(String v) {
        this.v = v;
    }
}
