/*
 * Local replacement of the location server's reverse geocoder behind the gateway, for runs and
 * tests: keeps the areas put on it (a latitude/longitude box and the reverse-geocode result that
 * names it) and answers a reverse geocode (ReGeocodeService) with the result of the smallest kept
 * area that holds the point, or with none.
 */
package com.alipay.mobilelbs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.map.model.geocode.ReGeocodeResult;
import com.alipay.mobilegw.server.LocalGatewayServer;
import com.alipay.mobilelbs.rpc.regeocode.ReGeocodeService;
import com.alipay.mobilelbs.rpc.regeocode.req.ReGeocodeRequestPB;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReGeocodeHandler implements LocalGatewayServer.Handler {
    private static class Area {
        final double south, west, north, east;
        final ReGeocodeResult result;

        Area(double south, double west, double north, double east, ReGeocodeResult result) {
            this.south = south;
            this.west = west;
            this.north = north;
            this.east = east;
            this.result = result;
        }

        boolean holds(double latitude, double longitude) {
            return latitude >= south && latitude <= north && longitude >= west && longitude <= east;
        }

        double size() {
            return (north - south) * (east - west);
        }
    }

    private final List<Area> areas = new CopyOnWriteArrayList<>();

    public ReGeocodeHandler registerOn(LocalGatewayServer gateway) {
        gateway.register(ReGeocodeService.REGEOCODE, this);
        return this;
    }

    public void putArea(double south, double west, double north, double east, ReGeocodeResult result) {
        areas.add(new Area(south, west, north, east, result));
    }

    @Override
    public LocalGatewayServer.Result handle(LocalGatewayServer.Call call) {
        JSONObject arg = call.requestData.isEmpty() ? new JSONObject() : call.requestData.getJSONObject(0);
        ReGeocodeRequestPB request = arg.toJavaObject(ReGeocodeRequestPB.class);
        Area best = null;
        for (Area area : areas) {
            if (area.holds(request.latitude, request.longitude) && (best == null || area.size() < best.size())) {
                best = area;
            }
        }
        return LocalGatewayServer.Result.ok(best == null ? "null" : JSON.toJSONString(best.result));
    }
}
