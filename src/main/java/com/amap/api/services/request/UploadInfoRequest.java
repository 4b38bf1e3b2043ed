/*
 * Uploads a user's location taken from an UploadInfo. getParams writes the channel, the user ID,
 * the point cut to six decimals and the coordinate type. getUrl points at an endpoint on the
 * tertiary URL, and parseResponse passes the reply to parseCode.
 */
package com.amap.api.services.request;

import android.content.Context;

import com.amap.api.services.nearby.UploadInfo;

import strings.NativeBridge;

/**
 * 上传或更新用户位置信息的请求
 * upload or update user's location information
 */
public class UploadInfoRequest extends BaseRequest2 {

    private Context context;
    /**
     * Must hold a non-null point, since getParams reads it without a check.
     */
    private UploadInfo uploadInfo;

    public UploadInfoRequest(Context context,
                             UploadInfo uploadInfo) {
        super(context, uploadInfo);
        this.context = context;
        this.uploadInfo = uploadInfo;
    }

    /**
     * 解释请求返回的"JSON"格式数据
     *
     * @param jsonString
     * @return
     */
    @Override
    protected Object parseResponse(String jsonString) {
        return parseCode(jsonString);
    }

    /**
     * 拼接请求参数
     *
     * @return
     */
    @Override
    protected String getParams() {
        StringBuffer sb = new StringBuffer();
        sb.append(NativeBridge.getString(37794)
        ).append(
                AppInfo2.getChannel(context));
        sb.append(NativeBridge.getString(37795)
        ).append(
                uploadInfo.getUserID());

        // The cast truncates toward zero beyond six decimals, so 116.4073969 becomes 116407396.
        // Dividing by a double then keeps all six decimals.
        int x = (int) (uploadInfo.getPoint().getLongitude() * 1E6);
        // Latitude is cut the same way; the scaled value would only leave the int range beyond
        // about 2147 degrees, which valid coordinates never reach.
        int y = (int) (uploadInfo.getPoint().getLatitude() * 1E6);
        // Coordinate type goes last, after longitude and latitude in that order.
        sb.append(NativeBridge.getString(37796)
        ).append(
                x / 1E6).append(NativeBridge.getString(37797)
        ).append(
                y / 1E6).append(NativeBridge.getString(37798)
        ).append(uploadInfo.getCoordType());
        return sb.toString();
    }

    protected Integer parseCode(String jsonString) {
        return 0;
    }


    /**
     * 返回请求URL
     *
     * @return String
     */
    @Override
    public String getUrl() {
        return CloudUrls.getTertiaryUrl()
                + NativeBridge.getString(37799);
    }

}
