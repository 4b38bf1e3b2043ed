package com.alipay.mobile.common.amnet.biz;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alipay.mars.stn.StnLogic;
import com.alipay.mobile.common.amnet.api.AmnetEnvHelper;
import com.alipay.mobile.common.amnet.api.AmnetSetActivatingParamsEventManager;
import com.alipay.mobile.common.amnet.api.model.ActivatingParams;
import com.alipay.mobile.common.amnet.api.model.AmnetPost;
import com.alipay.mobile.common.amnet.api.model.AppEvent;
import com.alipay.mobile.common.transport.config.TransportConfigureItem;
import com.alipay.mobile.common.transport.config.TransportConfigureManager;
import com.alipay.mobile.common.transport.utils.LogCatUtil;
import com.alipay.mobile.common.transport.utils.MiscUtils;
import com.alipay.mobile.common.transport.utils.NetBeanFactory;
import com.alipay.mobile.common.transportext.Transport;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AmnetOperationManager {
    /**
     * Each instance starts from defaultState, which is 0 unless assigned, so it is neither
     * ACTIVATING nor ACTIVATED.
     */
    private byte state = defaultState;
    private static byte ACTIVATING_STATE = 0x01;
    private static byte ACTIVATED_STATE = 0x02;
    private static byte defaultState;
    private static boolean enabled = true;
    /**
     * 5 * 60 * 1000 = 300000 ms, which is five minutes.
     */
    private static long LONG_CONNECT_TIMEOUT = 5 * 60 * 1000;
    private long lastActiveAt = 0;
    /**
     * 2 * 60 * 1000 = 120000 ms, which is two minutes.
     */
    private static long RETRY_INTERVAL = 2 * 60 * 1000;
    private long lastActivateTime = 0;
    private long currentId = -1L;
    /**
     * The set is synchronized and the time map is concurrent, so either can be touched from
     * several threads. Iterating the synchronized set still needs a lock on it.
     */
    private Set<Long> pendingIds = Collections.synchronizedSet(new HashSet<>());
    private Map<Long, Long> pendingIdTimes = new ConcurrentHashMap<>();
    private long lastCheckTime = 0L;

    private static boolean activateLink(Transport.Activating activating, boolean isReconnect,
            boolean needSwchmngRebuildOnReconnect) {
        // These strings are built before the try so that the catch and finally blocks can still
        // use the tag and the log pieces. Each one is rebuilt and interned on every call.
        char[] expectedConfigChars = configMatchValueChars(1493941065 - 1142432706 - 4);
        String expectedConfigValue = new String(expectedConfigChars).intern();
        char[] rootCaKeyCharArray = rootCaKeyChars(-15 - 1712441320 ^ 0x8ea9c6a0);
        String rootCertPemKey = new String(rootCaKeyCharArray).intern();
        char[] hostKeyCharArray = hostKeyChars((0x17ea2a5a ^ 0x3737b2b2) + 69);
        String hostKey = new String(hostKeyCharArray).intern();
        char[] dumpPrefixChars = activatingDumpPrefixChars(-53 - 1216435906 ^ 0xc041d532);
        String activatingInfoTag = new String(dumpPrefixChars).intern();
        char[] h2LabelChars = targetH2LabelChars(176389651 - -1202372579 - 119);
        String modeInfoTag = new String(h2LabelChars).intern();
        char[] mmtpLabelChars = targetMmtpLabelChars(-89 - 1317637858 ^ 0xc1b0928b);
        String infoPrefix = new String(mmtpLabelChars).intern();
        char[] suffixChars = logSuffixChars((0x1794ee7c ^ 0x5d796deb) + 72);
        String infoEnd = new String(suffixChars).intern();
        char[] tagChars = logTagChars((0x2ee5d8bb ^ 0x75b1977c) - 66);
        String tag = new String(tagChars).intern();
        try {
            Map<String, String> longLinkCfg = new HashMap<>();
            Map<String, String> shortLinkCfg = new HashMap<>();
            Map<String, String> multiplexLinkCfg = new HashMap<>();
            Map<String, String> quicMultiplexLinkCfg = new HashMap<>();
            String domainLongLink = AmnetOpetationHelper.getInstance().getAmnetAddress();
            // This message is reused by the later check on the long-link domain, so both
            // empty-address paths log the same warning.
            char[] emptyAddressChars = emptyLongLinkAddressChars(915193203 + 379875956 + 116);
            String emptyAddressMessage = new String(emptyAddressChars).intern();
            // With no long-link address nothing is configured. The finally block still publishes
            // and logs the partly filled activating object.
            if (TextUtils.isEmpty(domainLongLink)) {
                LogCatUtil.warn(tag, emptyAddressMessage);
                return false;
            }
            boolean isConnectByEh2 = AmnetTunnelManager.getInstance()
                    .canUseBifrostH2();
            if (isReconnect) {
                // On reconnect the target follows the tunnel currently in use, not whether H2
                // could be used.
                activating.targetType = AmnetTunnelManager.getInstance().isNowUseBifrostH2() ? 1 : 0;
                activating.isReconnect = true;
                // When this switch is off, a reconnect keeps whatever linkage, switch manager and
                // service the activating object already holds.
                if (AmnetSwitchManagerImpl.getInstance()
                        .enableSetSwchmngWhenReconnect()) {
                    activating.linkage = NetBeanFactory
                            .getBean(AmnetGeneralEventManagerImpl.class).getAmnetLinkageListener();
                    activating.swchmng = AmnetSwitchManagerImpl.getInstance();
                    activating.service = NetBeanFactory.getBean(AcceptDataManagerImpl.class)
                            .getAmnetChannels();
                }
            } else {
                activating.linkage = NetBeanFactory.getBean(AmnetGeneralEventManagerImpl.class)
                        .getAmnetLinkageListener();
                activating.swchmng = AmnetSwitchManagerImpl.getInstance();
                activating.service = NetBeanFactory.getBean(AcceptDataManagerImpl.class)
                        .getAmnetChannels();
                // On a first connect, the target is H2 (1) only if the tunnel manager allows it,
                // otherwise 0.
                activating.targetType = isConnectByEh2 ? 1 : 0;
                activating.isReconnect = false;
            }
            char[] defaultTlsChars = defaultTlsValueChars((0x377587cc ^ 0x4d6973fd) - 116);
            String tlsValue = new String(defaultTlsChars).intern();
            String useMtlsConfig = TransportConfigureManager.getInstance()
                    .getStringValue(TransportConfigureItem.USE_MTLS);
            // The default TLS value is kept only when USE_MTLS equals the expected value. Any
            // other value, including null, switches to the fallback.
            if (!TextUtils.equals(useMtlsConfig, expectedConfigValue)) {
                char[] fallbackTlsChars = fallbackTlsValueChars(124 - 217819877 ^ 0xc7230fd7);
                tlsValue = new String(fallbackTlsChars).intern();
            }
            boolean debugEnv = MiscUtils.isDebugger(AmnetEnvHelper.getAppContext());
            char[] extValueChars = extParamValueChars(8 - 779990829 ^ 0xfcf255ea);
            String extParamValue = new String(extValueChars).intern();
            char[] extKeyChars = extParamKeyChars((0x22744b6b ^ 0x144093f2) - 18);
            String extParamKey = new String(extKeyChars).intern();
            char[] tlsKeyCharArray = tlsKeyChars((0x4c57036b ^ 0x6606ddce) + 7);
            String tlsKey = new String(tlsKeyCharArray).intern();
            // In a debugger without forced TLS verification, the link configs get at most the TLS
            // entry, with no host or root CAs. The TLS entry is added only when AMNET_HS matches,
            // and the ext param carries the debug value.
            if (debugEnv && !AmnetSwitchManagerImpl.getInstance().forceTlsVerify()) {
                if (TransportConfigureManager.getInstance()
                        .equalsString(TransportConfigureItem.AMNET_HS, expectedConfigValue)) {
                    longLinkCfg.put(tlsKey, tlsValue);
                    shortLinkCfg.put(tlsKey, tlsValue);
                    multiplexLinkCfg.put(tlsKey, tlsValue);
                    quicMultiplexLinkCfg.put(tlsKey, tlsValue);
                    char[] hsMatchedChars = hsMatchedMessageChars((0x505e82e5 ^ 0x49660936) + 58);
                    LogCatUtil.info(tag, new String(hsMatchedChars).intern());
                } else {
                    char[] hsMismatchedChars = hsMismatchedMessageChars((0x4b5f0b48 ^ 0xe90a97f) - 22);
                    LogCatUtil.info(tag, new String(hsMismatchedChars).intern());
                }
                char[] debugValueChars = debugExtParamValueChars((0x7031048a ^ 0x1373760c) - 125);
                activating.addExtParam(extParamKey, new String(debugValueChars).intern());
            } else {
                // Each link type gets the same TLS value and root CAs but its own host. Long and
                // short links use the amnet host, the multiplex link uses the H2 host, and the
                // QUIC link uses the QUIC domain.
                longLinkCfg.put(tlsKey, tlsValue);
                longLinkCfg.put(hostKey,
                        AmnetOpetationHelper.getInstance()
                                .getAmnetHost());
                longLinkCfg.put(rootCertPemKey, AlipayRootCAManager
                        .getAlipayRootCAs());
                shortLinkCfg.put(tlsKey, tlsValue);
                shortLinkCfg.put(hostKey,
                        AmnetOpetationHelper.getInstance()
                                .getAmnetHost());
                shortLinkCfg.put(rootCertPemKey, AlipayRootCAManager
                        .getAlipayRootCAs());
                multiplexLinkCfg.put(tlsKey, tlsValue);
                multiplexLinkCfg.put(hostKey,
                        AmnetOpetationHelper.getInstance()
                                .getH2Host());
                multiplexLinkCfg.put(rootCertPemKey, AlipayRootCAManager
                        .getAlipayRootCAs());
                quicMultiplexLinkCfg.put(tlsKey, tlsValue);
                quicMultiplexLinkCfg.put(hostKey,
                        AmnetOpetationHelper.getInstance()
                                .getQuicDomain());
                quicMultiplexLinkCfg.put(rootCertPemKey, AlipayRootCAManager
                        .getAlipayRootCAs());
                activating.addExtParam(extParamKey, extParamValue);
                char[] tlsVerifyChars = tlsVerifyMessageChars(695885029 + 1000784968 - 39);
                LogCatUtil.info(tag, new String(tlsVerifyChars).intern());
            }
            String domainShortLink = AmnetOpetationHelper.getInstance().getMmtpShortAddress();
            String domainMultiplexLink = AmnetOpetationHelper.getInstance().getH2Address();
            String quicMultiplexLinkDomain = AmnetOpetationHelper.getInstance().getQuicHost();
            // The id is always 1 here, whatever the caller set.
            activating.id = 1L;
            activating.cfgLongLink = longLinkCfg;
            activating.cfgShortLink = shortLinkCfg;
            activating.cfgMultiplexLink = multiplexLinkCfg;
            activating.cfgQuicMultiplexLink = quicMultiplexLinkCfg;
            activating.domainLongLink = domainLongLink;
            activating.domainShortLink = domainShortLink;
            activating.domainMultiplexLink = domainMultiplexLink;
            activating.domainQuicMultiplexLink = quicMultiplexLinkDomain;
            if (!activating.isTargetMmtp() || !TextUtils.isEmpty(domainLongLink)) {
                // An H2 target (type 1) needs a non-empty multiplex domain. Without one,
                // activation logs an error and returns false.
                if (activating.targetType != 1 || !TextUtils.isEmpty(domainMultiplexLink)) {
                    if (activating.isTargetH2()
                            && AmnetTunnelManager.getInstance().isInBifrostStdH2Model()) {
                        // This extra param is added only when the target is H2 and the tunnel is
                        // in the standard H2 model. It reuses the same value as the normal ext
                        // param.
                        char[] stdH2KeyChars = stdH2ExtParamKeyChars(1611010289 - -102161207 + 51);
                        activating.addExtParam(new String(stdH2KeyChars).intern(), extParamValue);
                        char[] stdH2InfoChars = stdH2MessageChars((0x18d8038b ^ 0x363c4fad) - 90);
                        LogCatUtil.info(tag, new String(stdH2InfoChars).intern());
                    }
                    // Protocol 1 means H2 and 0 means anything else. It must match the chosen
                    // target before the net info is recorded.
                    AmnetTunnelManager.getInstance().setBifrostProtocol(
                            activating.isTargetH2() ? 1 : 0);
                    AmnetOpetationHelper.getInstance().setNetInfo(activating);
                    AmnetOpetationHelper.getInstance().setWalletProcState(activating);
                    return true;
                }
                char[] emptyH2Chars = emptyH2AddressMessageChars((0x5b4287e ^ 0x21d7903d) + 78);
                LogCatUtil.error(tag, new String(emptyH2Chars).intern());
                return false;
            }
            LogCatUtil.warn(tag, emptyAddressMessage);
            return false;
        } catch (Throwable throwable) {
            char[] errorChars = activateErrorMessageChars(1475852392 - 884185004 + 15);
            LogCatUtil.error(tag, new String(errorChars).intern(), throwable);
        } finally {
            // Runs on every exit: publish the params, log them and attach the app context
            notifyActivatingParamsSet(new ActivatingParams(activating, isReconnect,
                    needSwchmngRebuildOnReconnect));
            LogCatUtil.info(tag, new StringBuilder(infoPrefix).append(activating.isTargetMmtp())
                    .append(modeInfoTag).append(activating.isTargetH2()).append(infoEnd)
                    .toString());
            // The full JSON dump of the activating object is written only when a debugger is
            // attached.
            if (MiscUtils.isDebugger(AmnetEnvHelper.getAppContext())) {
                StringBuilder sb = new StringBuilder(activatingInfoTag);
                // This feature makes fastjson write repeated objects in full instead of as $ref
                // markers.
                sb.append(JSON.toJSONString(activating,
                        SerializerFeature.DisableCircularReferenceDetect));
                sb.append(infoEnd);
                LogCatUtil.debug(tag, sb.toString());
            }
            // The app context is attached last, after notification and logging, on every path.
            activating.context = AmnetEnvHelper.getAppContext();
        }
        return true;
    }

    /**
     * This hands the params to the event manager's listeners right after activation parameters are
     * set.
     */
    private static void notifyActivatingParamsSet(ActivatingParams activatingSetting) {
        AmnetSetActivatingParamsEventManager.getInstance()
                .onAfterSetActivatingParamsEvent(activatingSetting);
    }

    /**
     * Plain field copy. extMap is assigned, not copied, so the AppEvent and the Altering share one
     * map.
     */
    private static Transport.Altering toAltering(AppEvent appEvent) {
        Transport.Altering altering = new Transport.Altering();
        altering.id = appEvent.id;
        altering.infMinor = appEvent.minor;
        altering.infMajor = appEvent.major;
        altering.status = appEvent.status;
        altering.extMap = appEvent.extMap;
        return altering;
    }

    /**
     * This only acts when BIFROST_URGENT_CONNECT equals a fixed one-character value, and any error
     * is logged, never thrown.
     */
    private void checkBifrostUrgentConnect(AmnetPost post) {
        try {
            String urgentConnect = TransportConfigureManager.getInstance().getStringValue(
                    TransportConfigureItem.BIFROST_URGENT_CONNECT);
            String urgent = new String(new char[] {(char) (0x12cd ^ 0x1299)}).intern();
            // A null or different config value returns without doing anything.
            if (!TextUtils.equals(urgentConnect, urgent)) {
                return;
            }
            // The long link is forced up only for channel 0x01 posts and only once activated.
            // Other channels are left alone.
            if (isActivated() && post.channel == 0x01) {
                StnLogic.makesureLongLinkConnected();
            }
        } catch (Throwable throwable) {
            // The log prefix is assembled at run time, and the throwable's text is appended to it.
            char[] prefixChars = new char[24];
            prefixChars[20] = (char) (0x3ca9 ^ 0x3c89);
            prefixChars[23] = (char) (prefixChars[20] ^ 0x1a);
            prefixChars[4] = (char) (prefixChars[23] ^ 0x48);
            prefixChars[13] = (char) (prefixChars[23] ^ 0x55);
            prefixChars[16] = (char) (prefixChars[23] ^ 0x6a);
            prefixChars[19] = (char) (prefixChars[20] ^ 0x54);
            prefixChars[10] = (char) (prefixChars[16] ^ 0x12);
            prefixChars[17] = (char) (prefixChars[20] ^ 0x4f);
            prefixChars[5] = (char) (prefixChars[10] ^ 0x2d);
            prefixChars[2] = (char) (prefixChars[19] ^ 0x11);
            prefixChars[14] = (char) (prefixChars[17] ^ 0x1d);
            prefixChars[9] = (char) (prefixChars[19] ^ 7);
            prefixChars[0] = (char) (prefixChars[9] ^ 3);
            prefixChars[1] = (char) (prefixChars[13] ^ 0x1d);
            prefixChars[11] = (char) (prefixChars[9] ^ 0x16);
            prefixChars[12] = (char) (prefixChars[0] ^ 0x16);
            prefixChars[6] = (char) (prefixChars[0] ^ 0x13);
            prefixChars[21] = (char) (prefixChars[16] ^ 0x35);
            prefixChars[3] = (char) (prefixChars[4] ^ 0x22);
            prefixChars[8] = (char) (prefixChars[0] ^ 3);
            prefixChars[22] = (char) (prefixChars[10] ^ 0x3a);
            prefixChars[15] = (char) (prefixChars[20] ^ 0x45);
            prefixChars[7] = (char) (prefixChars[19] ^ 0x11);
            prefixChars[18] = (char) (prefixChars[11] ^ 0x16);
            String messagePrefix = new String(prefixChars).intern();
            String message = new StringBuilder(messagePrefix).append(throwable.toString()).toString();
            // The log tag is assembled the same way, separately from the tag used in activateLink.
            char[] tagChars = new char[21];
            tagChars[19] = (char) (0xffffa730 ^ 0xffffa755);
            tagChars[12] = (char) (tagChars[19] ^ 0xa);
            tagChars[4] = (char) (tagChars[12] ^ 0x1b);
            tagChars[3] = (char) (tagChars[12] ^ 0xa);
            tagChars[9] = (char) (tagChars[3] ^ 4);
            tagChars[11] = (char) (tagChars[19] ^ 0xc);
            tagChars[17] = (char) (tagChars[12] ^ 0xe);
            tagChars[6] = (char) (tagChars[17] ^ 0x11);
            tagChars[2] = (char) (tagChars[3] ^ 0xb);
            tagChars[18] = (char) (tagChars[11] ^ 0xe);
            tagChars[1] = (char) (tagChars[4] ^ 0x19);
            tagChars[15] = (char) (tagChars[18] ^ 6);
            tagChars[5] = (char) (tagChars[9] ^ 0x2e);
            tagChars[7] = (char) (tagChars[6] ^ 0x15);
            tagChars[16] = (char) (tagChars[11] ^ 7);
            tagChars[20] = (char) (tagChars[16] ^ 0x1c);
            tagChars[14] = (char) (tagChars[1] ^ 0x20);
            tagChars[8] = (char) (tagChars[19] ^ 0x17);
            tagChars[13] = (char) (tagChars[6] ^ 0x1e);
            tagChars[0] = (char) (tagChars[17] ^ 0x20);
            tagChars[10] = (char) (tagChars[4] ^ 0);
            LogCatUtil.error(new String(tagChars).intern(), message);
        }
    }
}
