/*
 * Stand-in for the Youku player's plain HTTP network task (outside code): fetches a UPS request
 * address with HttpURLConnection (host, cookie and user-agent headers as given) and reports the
 * body, headers and connection statistics.
 */
package com.youku.playerservice.data.request;

import android.text.TextUtils;

import com.youku.upsplayer.data.ConnectStat;
import com.youku.upsplayer.data.GetInfoResult;
import com.youku.upsplayer.data.RequestData;
import com.youku.upsplayer.network.INetworkTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpTask implements INetworkTask {

    @Override
    public GetInfoResult getData(RequestData request) {
        ConnectStat stat = new ConnectStat();
        stat.url = request.url;
        String data = null;
        HttpURLConnection conn = null;
        try {
            long start = System.currentTimeMillis();
            conn = (HttpURLConnection) new URL(request.url).openConnection();
            conn.setConnectTimeout(request.connect_timeout);
            conn.setReadTimeout(request.connect_timeout);
            if (!TextUtils.isEmpty(request.host)) {
                conn.setRequestProperty("Host", request.host);
            }
            if (!TextUtils.isEmpty(request.cookie)) {
                conn.setRequestProperty("Cookie", request.cookie);
            }
            if (!TextUtils.isEmpty(request.agent)) {
                conn.setRequestProperty("User-Agent", request.agent);
            }
            stat.response_code = conn.getResponseCode();
            stat.connect_time = System.currentTimeMillis() - start;
            stat.header = conn.getHeaderFields();
            if (stat.response_code == 200) {
                long readStart = System.currentTimeMillis();
                InputStream in = conn.getInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
                in.close();
                data = new String(out.toByteArray(), StandardCharsets.UTF_8);
                stat.read_time = System.currentTimeMillis() - readStart;
                stat.connect_success = true;
            }
        } catch (Exception e) {
            stat.errMsg = String.valueOf(e.getMessage());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return new GetInfoResult(data, stat.header, stat);
    }
}
