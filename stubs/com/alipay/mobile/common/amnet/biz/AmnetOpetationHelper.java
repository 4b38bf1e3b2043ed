/*
 * Stand-in for the long link's operation helper (outside code): the link's addresses and
 * the network and process state an activation carries. The long link goes to the gateway's host
 * (the gateway setting that ReadSettingServerUrl reads); no short-link, H2 or QUIC address is
 * configured. The wallet process is in the foreground, on a lit screen, as the master process.
 */
package com.alipay.mobile.common.amnet.biz;

import android.net.Uri;

import com.alipay.mobile.common.amnet.api.AmnetEnvHelper;
import com.alipay.mobile.common.transport.utils.ReadSettingServerUrl;
import com.alipay.mobile.common.transportext.Transport;

public class AmnetOpetationHelper {
    private static final AmnetOpetationHelper INSTANCE = new AmnetOpetationHelper();

    public static AmnetOpetationHelper getInstance() {
        return INSTANCE;
    }

    public String getAmnetAddress() {
        String gateway = ReadSettingServerUrl.getInstance().getGWFURL(AmnetEnvHelper.getAppContext());
        return gateway == null ? null : Uri.parse(gateway).getHost();
    }

    public String getMmtpShortAddress() {
        return null;
    }

    public String getH2Address() {
        return null;
    }

    public String getQuicHost() {
        return null;
    }

    public void setNetInfo(Transport.Activating activating) {
    }

    public void setWalletProcState(Transport.Activating activating) {
        activating.master = true;
        activating.ground = true;
        activating.screen = true;
    }

    // The TLS host names of the links: the long and short link's is the long-link host; no H2 or
    // QUIC host is configured.
    public String getAmnetHost() {
        return getAmnetAddress();
    }

    public String getH2Host() {
        return null;
    }

    public String getQuicDomain() {
        return null;
    }
}
