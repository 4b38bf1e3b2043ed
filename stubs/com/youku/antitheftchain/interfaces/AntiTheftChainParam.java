/*
 * Stand-in for the anti-theft chain SDK's parameters (outside code): the values the UPS client
 * would sign a request key with; here they are only kept.
 */
package com.youku.antitheftchain.interfaces;

import android.content.Context;

public class AntiTheftChainParam {
    private String vid;
    private int serverEnv;
    private Context context;
    private String clientTs;
    private AntiTheftChainClientType clientType;
    private String ccode;
    private String clientIP;
    private String utid;

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setServerEnv(int serverEnv) {
        this.serverEnv = serverEnv;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setClientTs(String clientTs) {
        this.clientTs = clientTs;
    }

    public void setAntiTheftChainClientType(AntiTheftChainClientType clientType) {
        this.clientType = clientType;
    }

    public void setCcode(String ccode) {
        this.ccode = ccode;
    }

    public void setClientIP(String clientIP) {
        this.clientIP = clientIP;
    }

    public void setUtid(String utid) {
        this.utid = utid;
    }
}
