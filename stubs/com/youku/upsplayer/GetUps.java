/*
 * Stand-in for the UPS client (outside code; UPS is the video play-info server). It builds the
 * request address from the host it is given (http://HOST/ups/get.json with the request's set
 * fields as query parameters), fetches it through the network task it was made with, and parses
 * the answer's "data" object into a VideoInfo (fastjson); the callback gets the info, or null,
 * with the connection statistics. The request host, IP, UPS type and anti-theft parameters go to
 * no server here.
 */
package com.youku.upsplayer;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.youku.antitheftchain.interfaces.AntiTheftChainParam;
import com.youku.upsplayer.data.ConnectStat;
import com.youku.upsplayer.data.GetInfoResult;
import com.youku.upsplayer.data.RequestData;
import com.youku.upsplayer.module.VideoInfo;
import com.youku.upsplayer.network.INetworkTask;
import com.youku.upsplayer.request.NetworkParameter;
import com.youku.upsplayer.request.PlayVideoInfo;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;
import java.util.Map;

public class GetUps {
    public static final String PATH = "/ups/get.json";

    private final INetworkTask mTask;
    private String mHost;

    public GetUps(Context context, INetworkTask task) {
        mTask = task;
    }

    public void setAntiTheftChainParam(AntiTheftChainParam param) {
    }

    public void setHost(String host) {
        mHost = host;
    }

    public void setReqHost(String reqHost) {
    }

    public void setReqIp(String reqIp) {
    }

    public void setUpsType(int upsType) {
    }

    public void getUrlInfo(PlayVideoInfo info, Map<String, String> params, NetworkParameter network, IVideoInfoCallBack callback) {
        RequestData request = new RequestData();
        request.url = buildUrl(info, params);
        if (network != null) {
            request.connect_timeout = network.connect_timeout;
            request.cookie = network.cookie;
            request.agent = network.userAgent;
        }
        GetInfoResult result = mTask.getData(request);
        ConnectStat stat = result == null ? null : result.connectStat;
        VideoInfo videoInfo = null;
        if (stat != null && stat.connect_success && !TextUtils.isEmpty(result.data)) {
            stat.rawUpsData = result.data;
            try {
                JSONObject data = JSON.parseObject(result.data).getJSONObject("data");
                if (data != null) {
                    videoInfo = data.toJavaObject(VideoInfo.class);
                }
            } catch (RuntimeException e) {
                stat.errMsg = String.valueOf(e.getMessage());
            }
        }
        callback.onGetVideoInfoResult(videoInfo, stat);
    }

    private String buildUrl(PlayVideoInfo info, Map<String, String> params) {
        StringBuilder sb = new StringBuilder("http://").append(mHost).append(PATH).append('?');
        boolean first = true;
        for (Field f : PlayVideoInfo.class.getFields()) {
            if (Modifier.isStatic(f.getModifiers())) {
                continue;
            }
            Object value;
            try {
                value = f.get(info);
            } catch (IllegalAccessException e) {
                continue;
            }
            if (value == null) {
                continue;
            }
            first = append(sb, first, f.getName(), String.valueOf(value));
        }
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                first = append(sb, first, e.getKey(), e.getValue());
            }
        }
        return sb.toString();
    }

    private static boolean append(StringBuilder sb, boolean first, String key, String value) {
        if (!first) {
            sb.append('&');
        }
        try {
            sb.append(URLEncoder.encode(key, "UTF-8")).append('=').append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return false;
    }
}
