/*
 * Stand-in for the behaviour SDK's base of one collected sample (closed SDK): a sample flattens to
 * a JSON array for the upload; the base holds no values and flattens to an empty array.
 */
package com.drabelio.android.phone.zbehavior.data;

import com.alibaba.fastjson.JSONArray;

public class CollectData {
    public JSONArray flatData() {
        return new JSONArray();
    }
}
