/*
 * Local replacement of the H5 app centre (an outside server), for runs and tests, on a local
 * gateway (LocalGatewayServer, 127.0.0.1): publish puts an app version's package among the
 * gateway's files (served over HTTP) and lists the app; the package-list operation
 * (AppPackageFacade.PACKAGE_LIST) answers each asked app it lists (every app when none is asked)
 * with its newest published record and its package address.
 */
package com.alipay.mobile.nebulaappcenter.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebula.appcenter.model.AppInfo;
import com.alipay.mobile.nebulaappcenter.rpc.AppPackageFacade;
import com.alipay.mobilegw.server.LocalGatewayServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LocalAppCenterServer {
    private final LocalGatewayServer gateway;
    private final Map<String, AppInfo> apps = new ConcurrentHashMap<>();

    public LocalAppCenterServer(LocalGatewayServer gateway) {
        this.gateway = gateway;
        gateway.register(AppPackageFacade.PACKAGE_LIST, this::packageList);
    }

    /** Publishes the app's version (app_id, version, name, main_url of the record) with its package. */
    public void publish(AppInfo app, byte[] packageBytes) {
        String file = app.app_id + "-" + app.version + ".tar";
        gateway.putFile(file, packageBytes);
        app.package_url = gateway.getBaseUrl() + "/files/" + file;
        apps.put(app.app_id, app);
    }

    private LocalGatewayServer.Result packageList(LocalGatewayServer.Call call) {
        JSONObject asked = call.requestData.isEmpty() ? null : call.requestData.getJSONObject(0);
        List<AppInfo> answer = new ArrayList<>();
        for (AppInfo app : apps.values()) {
            if (asked == null || asked.isEmpty() || asked.containsKey(app.app_id)) {
                answer.add(app);
            }
        }
        return LocalGatewayServer.Result.ok(JSON.toJSONString(answer));
    }
}
