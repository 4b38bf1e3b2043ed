/*
 * Stand-in for the push SDK's legacy message body: the JSON object a legacy push carries in its
 * data field, read into the display fields (title, content, url, action, params, image and icon
 * URLs, silent flag). Missing fields read as empty (false for silent); text that is not a JSON
 * object gives an empty body. The setters fill the display fields from another source (an FCM
 * notification) and toJson writes the body back out.
 */
package com.alipay.pushsdk.data;

import org.json.JSONException;
import org.json.JSONObject;

public class BDataBean {

    private JSONObject json = new JSONObject();

    public static BDataBean create(String data) {
        BDataBean bean = new BDataBean();
        if (data != null) {
            try {
                bean.json = new JSONObject(data);
            } catch (JSONException e) {
            }
        }
        return bean;
    }

    public String getTitle() {
        return json.optString("title");
    }

    public String getContent() {
        return json.optString("content");
    }

    public String getUrl() {
        return json.optString("url");
    }

    public String getAction() {
        return json.optString("action");
    }

    public String getParams() {
        return json.optString("params");
    }

    public String getImageUrl() {
        return json.optString("imageUrl");
    }

    public String getIconUrl() {
        return json.optString("iconUrl");
    }

    public boolean isSilent() {
        return json.optBoolean("silent");
    }

    public void setTitle(String title) {
        put("title", title);
    }

    public void setContent(String content) {
        put("content", content);
    }

    public void setImageUrl(String imageUrl) {
        put("imageUrl", imageUrl);
    }

    public String toJson() {
        return json.toString();
    }

    private void put(String key, String value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
        }
    }
}
