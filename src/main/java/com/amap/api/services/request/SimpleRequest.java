/*
 * Sends only the app channel and the key given to the constructor, to an endpoint on the tertiary
 * URL; parseResponse hands the reply to parseCode.
 */
package com.amap.api.services.request;

import android.content.Context;

import strings.NativeBridge;

public class SimpleRequest extends BaseRequest2 {
    /**
     * Stored here as well as passed to the superclass, since getParams appends it after the
     * channel.
     */
    private String key;
    private Context context;

    public SimpleRequest(Context context, String key) {
        super(context, key);
        this.context = context;
        this.key = key;
    }

    /**
     * 解释请求返回的"JSON"格式数据
     *
     * @param jsonString JSON格式数据
     * @return Object 解释结果
     */
    @Override
    protected Object parseResponse(String jsonString) {
        return parseCode(jsonString);
    }

    /**
     * 拼接请求参数
     *
     * @return String 拼接后的请求参数字符串
     */
    @Override
    protected String getParams() {
        // Channel first, then the key, each after its own fetched prefix; a null key is appended
        // as the text null by StringBuffer.
        return new StringBuffer().append(NativeBridge.getString(37844)).append(
                AppInfo2.getChannel(context))
                .append(NativeBridge.getString(37845)).append(key)
                .toString();
    }


    protected Integer parseCode(String jsonString) {
        return 0;
    }

    /**
     * Return request URL
     *
     * @return String
     */
    @Override
    public String getUrl() {
        return CloudUrls.getTertiaryUrl()
                + NativeBridge.getString(37846);
    }


}
