/*
 * Local replacement of the location server's Wi-Fi locator behind the gateway, for runs and tests:
 * keeps the access points put on it (BSSID and where it stands) and answers a Wi-Fi locate
 * (LocateService) with the place of the first known access point in the request, or with a
 * failure (404) when it knows none of them.
 */
package com.alipay.mobilelbs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobilegw.server.LocalGatewayServer;
import com.alipay.mobilelbs.rpc.locate.LocateService;
import com.alipay.mobilelbs.rpc.locate.req.LocateRequestPB;
import com.alipay.mobilelbs.rpc.locate.resp.LocateResponsePB;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocateHandler implements LocalGatewayServer.Handler {
    private final Map<String, double[]> accessPoints = new ConcurrentHashMap<>();
    private final List<LocateRequestPB> requests = new CopyOnWriteArrayList<>();

    public LocateHandler registerOn(LocalGatewayServer gateway) {
        gateway.register(LocateService.LOCATE, this);
        return this;
    }

    public void putAccessPoint(String bssid, double latitude, double longitude, double accuracy) {
        accessPoints.put(bssid, new double[]{latitude, longitude, accuracy});
    }

    public List<LocateRequestPB> getRequests() {
        return requests;
    }

    @Override
    public LocalGatewayServer.Result handle(LocalGatewayServer.Call call) {
        JSONObject arg = call.requestData.isEmpty() ? new JSONObject() : call.requestData.getJSONObject(0);
        LocateRequestPB request = arg.toJavaObject(LocateRequestPB.class);
        requests.add(request);
        LocateResponsePB response = new LocateResponsePB();
        response.statusCode = 404;
        if (request.bssids != null) {
            for (String bssid : request.bssids) {
                double[] place = accessPoints.get(bssid);
                if (place != null) {
                    response.success = true;
                    response.statusCode = 200;
                    response.latitude = place[0];
                    response.longitude = place[1];
                    response.accuracy = place[2];
                    break;
                }
            }
        }
        return LocalGatewayServer.Result.ok(JSON.toJSONString(response));
    }
}
