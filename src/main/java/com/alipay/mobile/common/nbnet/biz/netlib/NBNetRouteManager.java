/*
 * Resolves a host name to a list of network routes, caches that list per host, and hands the
 * routes out one at a time in rotation. A lookup goes from getRoute into getModel. getModel first
 * tries the cached per-host model. On a miss it locks on the interned host and resolves routes
 * through HTTP DNS via MDCUtil, falling back to NBNetDnsHelper when that yields nothing. A new
 * model gets deadlines refreshInterval milliseconds ahead on both the wall clock and the
 * elapsed-realtime clock, and is stored in a ConcurrentHashMap shared by all callers of the single
 * instance. Once either deadline passes, the model counts as a miss, and the next lookup resolves
 * again and overwrites it; when neither lookup yields a route, a warning is logged and null is
 * returned.
 */
package com.alipay.mobile.common.nbnet.biz.netlib;

import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.alipay.mobile.common.nbnet.biz.log.NBNetLogCat;
import com.alipay.mobile.common.nbnet.biz.util.AssertUtil;
import com.alipay.mobile.common.nbnet.biz.util.NBNetConfigUtil;
import com.alipay.mobile.common.transport.httpdns.DnsUtil;
import com.alipay.mobile.common.transport.httpdns.HttpDnsIp;
import com.alipay.mobile.common.transport.httpdns.MDCUtil;
import com.alipay.mobile.common.transport.utils.LogCatUtil;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Callers reach the class through getInstance, so they all share one route cache and one set of
 * per-host rotation positions.
 */
public class NBNetRouteManager {
    /**
     * Declared volatile so that a thread seeing a non-null value in the unlocked check of
     * getInstance also sees the fully constructed object.
     */
    private static volatile NBNetRouteManager instance;
    /**
     * Per-host models, keyed by the host string exactly as passed. The map is created lazily by
     * getRouteModels, and getModel reaches it only through that method.
     */
    private Map<String, NBNetRouteMngModel> routeModels;

    /**
     * Validity of a resolved route list in milliseconds: 5 * 60 * 1000 = 300000, five minutes. It
     * is public and mutable but read only when getModel creates a model, so a change affects
     * models resolved afterwards and leaves cached ones on their old deadlines.
     */
    public static int refreshInterval = 5 * 60 * 1000;

    /**
     * Double-checked lazy creation. The first check skips the lock once the instance exists. The
     * second check, inside the class lock, stops two threads that both saw null from each creating
     * an instance with its own cache.
     */
    public static final NBNetRouteManager getInstance() {
        if (instance != null) return instance;
        synchronized (NBNetRouteManager.class) {
            if (instance != null) return instance;
            instance = new NBNetRouteManager();
        }
        return instance;
    }

    /**
     * Returns the next route for the host in rotation, or null when no route could be resolved for
     * it. Each call advances the model's position, so successive calls spread connections across
     * the resolved addresses.
     */
    public final NBNetRoute getRoute(String host) {
        NBNetRouteMngModel model = getModel(host);
        if (model == null) {
            return null;
        }
        return model.next();
    }

    /**
     * Gets a usable model for the host, resolving and caching a new one when the cached one is
     * missing, expired or has no routes, and returns null when resolution fails. Resolution runs
     * under a lock per host string, so lookups for different hosts do not block each other.
     */
    private NBNetRouteMngModel getModel(String host) {
        Map<String, NBNetRouteMngModel> models = getRouteModels();
        // Fast path with no lock. The ConcurrentHashMap lets this read run alongside puts made for
        // other hosts.
        NBNetRouteMngModel model = getCachedModel(host, models);
        if (model != null) {
            return model;
        }
        // The lock is the canonical instance of the host String, so callers passing equal host
        // strings wait for each other. The cache is checked again after taking the lock, so a model
        // that another holder of the same lock has just stored is reused and not resolved a second time.
        synchronized (host.intern()) {
            model = getCachedModel(host, models);
            if (model != null) {
                return model;
            }
            // The network lookups happen here while the host's lock is held, so other callers for
            // the same host wait instead of resolving in parallel.
            List<NBNetRoute> routes = resolveRoutes(host);
            if (routes == null) {
                // Neither lookup produced routes. A warning is logged and null is returned without
                // touching the map, so the failure is not cached and the next call for this host
                // tries to resolve again. An expired model for the host stays in the map until a
                // later successful resolve overwrites it.
                char[] tagChars = new char[17];
                tagChars[16] = (char) (0xffff8199 ^ 0xffff81eb);
                tagChars[4] = (char) (tagChars[16] ^ 6);
                tagChars[2] = (char) (tagChars[16] ^ 0x3c);
                tagChars[15] = (char) (tagChars[2] ^ 0x2b);
                tagChars[9] = (char) (tagChars[4] ^ 0x11);
                tagChars[14] = (char) (tagChars[9] ^ 2);
                tagChars[6] = (char) (tagChars[4] ^ 0x1b);
                tagChars[12] = (char) (tagChars[14] ^ 9);
                tagChars[11] = (char) (tagChars[2] ^ 0x2f);
                tagChars[8] = (char) (tagChars[15] ^ 0x11);
                tagChars[7] = (char) (tagChars[14] ^ 0x12);
                tagChars[5] = (char) (tagChars[11] ^ 0x33);
                tagChars[10] = (char) (tagChars[9] ^ 0x28);
                tagChars[3] = (char) (tagChars[5] ^ 0x37);
                tagChars[13] = (char) (tagChars[6] ^ 0xe);
                tagChars[1] = (char) (tagChars[6] ^ 0x2d);
                tagChars[0] = (char) (tagChars[4] ^ 0x3a);
                String tag = new String(tagChars).intern();
                char[] textChars = new char[53];
                textChars[46] = (char) (0x71fb ^ 0x7188);
                textChars[43] = (char) (textChars[46] ^ 7);
                textChars[33] = (char) (textChars[43] ^ 0x38);
                textChars[25] = (char) (textChars[43] ^ 0x3a);
                textChars[39] = (char) (textChars[43] ^ 0x11);
                textChars[40] = (char) (textChars[39] ^ 0x16);
                textChars[32] = (char) (textChars[46] ^ 0x16);
                textChars[38] = (char) (textChars[39] ^ 0x17);
                textChars[45] = (char) (textChars[33] ^ 0x25);
                textChars[31] = (char) (textChars[32] ^ 0x11);
                textChars[22] = (char) (textChars[32] ^ 1);
                textChars[6] = (char) (textChars[32] ^ 0);
                textChars[47] = (char) (textChars[38] ^ 0x52);
                textChars[48] = (char) (textChars[39] ^ 0xb);
                textChars[0] = (char) (textChars[48] ^ 9);
                textChars[42] = (char) (textChars[45] ^ 5);
                textChars[23] = (char) (textChars[43] ^ 0x3a);
                textChars[1] = (char) (textChars[22] ^ 1);
                textChars[36] = (char) (textChars[22] ^ 0x10);
                textChars[44] = (char) (textChars[0] ^ 0x47);
                textChars[20] = (char) (textChars[25] ^ 0x21);
                textChars[15] = (char) (textChars[36] ^ 7);
                textChars[51] = (char) (textChars[32] ^ 9);
                textChars[13] = (char) (textChars[51] ^ 0x20);
                textChars[49] = (char) (textChars[13] ^ 0x39);
                textChars[27] = (char) (textChars[15] ^ 7);
                textChars[34] = (char) (textChars[6] ^ 0xc);
                textChars[50] = (char) (textChars[38] ^ 0x1e);
                textChars[30] = (char) (textChars[15] ^ 6);
                textChars[18] = (char) (textChars[49] ^ 0x55);
                textChars[8] = (char) (textChars[33] ^ 0x1e);
                textChars[9] = (char) (textChars[32] ^ 0xa);
                textChars[7] = (char) (textChars[13] ^ 0x38);
                textChars[37] = (char) (textChars[50] ^ 0x4c);
                textChars[19] = (char) (textChars[45] ^ 5);
                textChars[24] = (char) (textChars[19] ^ 0x2e);
                textChars[35] = (char) (textChars[8] ^ 0x21);
                textChars[11] = (char) (textChars[48] ^ 0x1a);
                textChars[14] = (char) (textChars[0] ^ 0xe);
                textChars[28] = (char) (textChars[48] ^ 0x3c);
                textChars[52] = (char) (textChars[36] ^ 0x5a);
                textChars[12] = (char) (textChars[24] ^ 0x27);
                textChars[2] = (char) (textChars[7] ^ 0);
                textChars[29] = (char) (textChars[47] ^ 0x4f);
                textChars[21] = (char) (textChars[27] ^ 0x15);
                textChars[10] = (char) (textChars[6] ^ 0x10);
                textChars[5] = (char) (textChars[44] ^ 0x6e);
                textChars[41] = (char) (textChars[9] ^ 0x1a);
                textChars[16] = (char) (textChars[49] ^ 1);
                textChars[3] = (char) (textChars[18] ^ 0x6e);
                textChars[4] = (char) (textChars[19] ^ 0x2e);
                textChars[17] = (char) (textChars[34] ^ 0x47);
                textChars[26] = (char) (textChars[2] ^ 0x11);
                NBNetLogCat.warn(tag, new String(textChars).intern());
                return null;
            }
            // refresh must run before put. A new model's deadlines are -1, which isExpired treats
            // as already passed, so an unrefreshed model in the map would be a miss for every
            // reader. put replaces any expired model stored under this host.
            model = new NBNetRouteMngModel(routes, host);
            model.refresh(refreshInterval);
            models.put(host, model);
            // Once the new model is cached, an info message with the host appended is logged.
            char[] tagChars = new char[17];
            tagChars[10] = (char) (0xffffcb92 ^ 0xffffcbdf);
            tagChars[16] = (char) (tagChars[10] ^ 0x3f);
            tagChars[0] = (char) (tagChars[16] ^ 0x3c);
            tagChars[3] = (char) (tagChars[16] ^ 0x17);
            tagChars[1] = (char) (tagChars[16] ^ 0x30);
            tagChars[12] = (char) (tagChars[10] ^ 0x23);
            tagChars[5] = (char) (tagChars[1] ^ 0x10);
            tagChars[15] = (char) (tagChars[5] ^ 0x37);
            tagChars[8] = (char) (tagChars[15] ^ 0x11);
            tagChars[11] = (char) (tagChars[10] ^ 0x2c);
            tagChars[7] = (char) (tagChars[12] ^ 0x1b);
            tagChars[2] = (char) (tagChars[10] ^ 3);
            tagChars[6] = (char) (tagChars[5] ^ 0x3d);
            tagChars[14] = (char) (tagChars[12] ^ 9);
            tagChars[13] = (char) (tagChars[6] ^ 0xe);
            tagChars[4] = (char) (tagChars[13] ^ 0x15);
            tagChars[9] = (char) (tagChars[13] ^ 4);
            String tag = new String(tagChars).intern();
            char[] textChars = new char[37];
            textChars[24] = (char) (0x7809 ^ 0x7861);
            textChars[20] = (char) (textChars[24] ^ 1);
            textChars[14] = (char) (textChars[24] ^ 0x24);
            textChars[3] = (char) (textChars[20] ^ 0xd);
            textChars[19] = (char) (textChars[3] ^ 2);
            textChars[29] = (char) (textChars[3] ^ 0x17);
            textChars[6] = (char) (textChars[19] ^ 0x28);
            textChars[18] = (char) (textChars[6] ^ 0x6e);
            textChars[31] = (char) (textChars[14] ^ 2);
            textChars[26] = (char) (textChars[20] ^ 0x49);
            textChars[1] = (char) (textChars[26] ^ 0x4f);
            textChars[33] = (char) (textChars[3] ^ 9);
            textChars[35] = (char) (textChars[20] ^ 0x53);
            textChars[9] = (char) (textChars[19] ^ 0x34);
            textChars[28] = (char) (textChars[14] ^ 0x23);
            textChars[22] = (char) (textChars[9] ^ 0x3b);
            textChars[7] = (char) (textChars[3] ^ 1);
            textChars[16] = (char) (textChars[3] ^ 0x17);
            textChars[27] = (char) (textChars[26] ^ 0x48);
            textChars[11] = (char) (textChars[20] ^ 0x1c);
            textChars[21] = (char) (textChars[28] ^ 1);
            textChars[13] = (char) (textChars[21] ^ 0xb);
            textChars[0] = (char) (textChars[3] ^ 8);
            textChars[2] = (char) (textChars[6] ^ 0x2f);
            textChars[23] = (char) (textChars[24] ^ 0x1b);
            textChars[10] = (char) (textChars[35] ^ 0x55);
            textChars[15] = (char) (textChars[21] ^ 7);
            textChars[36] = (char) (textChars[2] ^ 0x41);
            textChars[5] = (char) (textChars[0] ^ 0x2e);
            textChars[8] = (char) (textChars[23] ^ 7);
            textChars[34] = (char) (textChars[10] ^ 0xa);
            textChars[32] = (char) (textChars[7] ^ 4);
            textChars[30] = (char) (textChars[15] ^ 0x1d);
            textChars[25] = (char) (textChars[36] ^ 0xe);
            textChars[12] = (char) (textChars[18] ^ 0x54);
            textChars[4] = (char) (textChars[18] ^ 0x6e);
            textChars[17] = (char) (textChars[32] ^ 0x15);
            NBNetLogCat.info(tag, new String(textChars).intern().concat(String.valueOf(host)));
            return model;
        }
    }

    /**
     * Returns the cached model only when it exists, is within both deadlines and has at least one
     * route; otherwise it returns null, which sends getModel to resolve. isExpired is not a pure
     * check: on expiry it logs and resets the model's deadlines to -1, so that model keeps
     * reporting expired from then on.
     */
    @Nullable
    private static NBNetRouteMngModel getCachedModel(String host, Map<String, NBNetRouteMngModel> models) {
        NBNetRouteMngModel model = models.get(host);
        if (model == null || model.isExpired()) {
            return null;
        }
        // A model whose list is null or empty counts as a miss, so an empty list is resolved
        // afresh rather than served.
        List<NBNetRoute> routes = model.routes;
        if (routes == null || routes.isEmpty()) {
            return null;
        }
        // Each cache hit builds and logs an info message with the host appended, so this runs on
        // every getRoute call that is served from the cache.
        String hostText = String.valueOf(host);
        char[] textChars = new char[24];
        textChars[15] = (char) (0xffffab10 ^ 0xffffab7f);
        textChars[0] = (char) (textChars[15] ^ 0x1d);
        textChars[9] = (char) (textChars[15] ^ 0xc);
        textChars[23] = (char) (textChars[9] ^ 0x43);
        textChars[16] = (char) (textChars[23] ^ 0x53);
        textChars[11] = (char) (textChars[23] ^ 0x45);
        textChars[12] = (char) (textChars[0] ^ 0x5c);
        textChars[10] = (char) (textChars[0] ^ 0x1a);
        textChars[6] = (char) (textChars[12] ^ 0xe);
        textChars[13] = (char) (textChars[12] ^ 0xe);
        textChars[3] = (char) (textChars[9] ^ 0x16);
        textChars[22] = (char) (textChars[16] ^ 0x49);
        textChars[8] = (char) (textChars[0] ^ 0x13);
        textChars[14] = (char) (textChars[3] ^ 0x1d);
        textChars[20] = (char) (textChars[23] ^ 0x4d);
        textChars[17] = (char) (textChars[0] ^ 6);
        textChars[5] = (char) (textChars[22] ^ 0x54);
        textChars[4] = (char) (textChars[5] ^ 0x1c);
        textChars[2] = (char) (textChars[3] ^ 1);
        textChars[21] = (char) (textChars[2] ^ 0x11);
        textChars[18] = (char) (textChars[2] ^ 0x3a);
        textChars[1] = (char) (textChars[20] ^ 8);
        textChars[19] = (char) (textChars[6] ^ 0x41);
        textChars[7] = (char) (textChars[20] ^ 0xe);
        String text = new String(textChars).intern().concat(hostText);
        char[] tagChars = new char[17];
        tagChars[1] = (char) (0x25aa ^ 0x25e8);
        tagChars[8] = (char) (tagChars[1] ^ 0x36);
        tagChars[16] = (char) (tagChars[8] ^ 6);
        tagChars[0] = (char) (tagChars[8] ^ 0x3a);
        tagChars[13] = (char) (tagChars[16] ^ 0x13);
        tagChars[11] = (char) (tagChars[8] ^ 0x15);
        tagChars[9] = (char) (tagChars[8] ^ 0x11);
        tagChars[4] = (char) (tagChars[8] ^ 0);
        tagChars[5] = (char) (tagChars[4] ^ 0x26);
        tagChars[10] = (char) (tagChars[8] ^ 0x39);
        tagChars[15] = (char) (tagChars[16] ^ 0x17);
        tagChars[2] = (char) (tagChars[8] ^ 0x3a);
        tagChars[3] = (char) (tagChars[8] ^ 0x11);
        tagChars[7] = (char) (tagChars[2] ^ 0x3b);
        tagChars[12] = (char) (tagChars[2] ^ 0x20);
        tagChars[14] = (char) (tagChars[0] ^ 0x29);
        tagChars[6] = (char) (tagChars[4] ^ 0x1b);
        NBNetLogCat.info(new String(tagChars).intern(), text);
        return model;
    }

    /**
     * HTTP DNS is tried first, and a null or empty list from it falls through to
     * resolveRoutesByDns. For example, two routes from HTTP DNS are used as they are. An empty
     * list, as when every entry failed to convert, leads to the DNS lookup, and its list or null
     * is returned.
     */
    private static List<NBNetRoute> resolveRoutes(String host) {
        List<NBNetRoute> routes = resolveRoutesByHttpDns(host);
        if (routes == null || routes.isEmpty()) {
            routes = resolveRoutesByDns(host);
            if (routes == null) {
                return null;
            }
        }
        return routes;
    }

    /**
     * Asks MDCUtil for the HTTP DNS answer for the host, then checks it in three steps through
     * AssertUtil, each with its own message: the result is non-null, its entry array is non-null,
     * and the array is non-empty. Any Throwable raised in the try block, from the lookup or from
     * the checks, is logged as a warning with its toString appended, and the method returns null.
     */
    @Nullable
    private static HttpDnsIp fetchHttpDnsIp(String host) {
        HttpDnsIp hdi;
        try {
            hdi = MDCUtil.getHttpDnsIp(host);
            char[] nullCheckChars = new char[23];
            nullCheckChars[13] = (char) (0x5c43 ^ 0x5c20);
            nullCheckChars[3] = (char) (nullCheckChars[13] ^ 0xd);
            nullCheckChars[4] = (char) (nullCheckChars[13] ^ 5);
            nullCheckChars[12] = (char) (nullCheckChars[3] ^ 0x4e);
            nullCheckChars[2] = (char) (nullCheckChars[12] ^ 0x69);
            nullCheckChars[6] = (char) (nullCheckChars[4] ^ 0x24);
            nullCheckChars[1] = (char) (nullCheckChars[12] ^ 0x50);
            nullCheckChars[18] = (char) (nullCheckChars[6] ^ 0x62);
            nullCheckChars[14] = (char) (nullCheckChars[6] ^ 0x23);
            nullCheckChars[7] = (char) (nullCheckChars[1] ^ 9);
            nullCheckChars[16] = (char) (nullCheckChars[2] ^ 0x6e);
            nullCheckChars[11] = (char) (nullCheckChars[12] ^ 0x54);
            nullCheckChars[17] = (char) (nullCheckChars[7] ^ 0xd);
            nullCheckChars[0] = (char) (nullCheckChars[1] ^ 0x19);
            nullCheckChars[5] = (char) (nullCheckChars[2] ^ 0x26);
            nullCheckChars[20] = (char) (nullCheckChars[17] ^ 1);
            nullCheckChars[10] = (char) (nullCheckChars[17] ^ 7);
            nullCheckChars[8] = (char) (nullCheckChars[6] ^ 0xa);
            nullCheckChars[15] = (char) (nullCheckChars[11] ^ 0x1a);
            nullCheckChars[21] = (char) (nullCheckChars[14] ^ 0xd);
            nullCheckChars[22] = (char) (nullCheckChars[17] ^ 0x18);
            nullCheckChars[9] = (char) (nullCheckChars[3] ^ 1);
            nullCheckChars[19] = (char) (nullCheckChars[20] ^ 0x1b);
            // The checks go from outer to inner: hdi, then hdi.ipEntries, then its length. A null
            // at any level makes evaluating a later argument throw inside the try, and the catch
            // below turns that into null as well.
            AssertUtil.assertTrueWithMessage(new String(nullCheckChars).intern(), hdi != null);
            char[] entriesCheckChars = new char[28];
            entriesCheckChars[11] = (char) (0x5416 ^ 0x5462);
            entriesCheckChars[24] = (char) (entriesCheckChars[11] ^ 1);
            entriesCheckChars[5] = (char) (entriesCheckChars[11] ^ 0x1a);
            entriesCheckChars[25] = (char) (entriesCheckChars[24] ^ 0x19);
            entriesCheckChars[2] = (char) (entriesCheckChars[24] ^ 1);
            entriesCheckChars[22] = (char) (entriesCheckChars[11] ^ 0x54);
            entriesCheckChars[26] = (char) (entriesCheckChars[5] ^ 2);
            entriesCheckChars[9] = (char) (entriesCheckChars[26] ^ 0x29);
            entriesCheckChars[6] = (char) (entriesCheckChars[5] ^ 0x1d);
            entriesCheckChars[27] = (char) (entriesCheckChars[22] ^ 0);
            entriesCheckChars[1] = (char) (entriesCheckChars[5] ^ 0x1a);
            entriesCheckChars[7] = (char) (entriesCheckChars[9] ^ 0xc);
            entriesCheckChars[23] = (char) (entriesCheckChars[7] ^ 0x27);
            entriesCheckChars[14] = (char) (entriesCheckChars[9] ^ 0x20);
            entriesCheckChars[15] = (char) (entriesCheckChars[1] ^ 7);
            entriesCheckChars[21] = (char) (entriesCheckChars[22] ^ 0x54);
            entriesCheckChars[17] = (char) (entriesCheckChars[23] ^ 0xd);
            entriesCheckChars[12] = (char) (entriesCheckChars[27] ^ 0x52);
            entriesCheckChars[10] = (char) (entriesCheckChars[12] ^ 0x1c);
            entriesCheckChars[18] = (char) (entriesCheckChars[23] ^ 0xf);
            entriesCheckChars[13] = (char) (entriesCheckChars[26] ^ 5);
            entriesCheckChars[16] = (char) (entriesCheckChars[11] ^ 0x54);
            entriesCheckChars[4] = (char) (entriesCheckChars[18] ^ 5);
            entriesCheckChars[19] = (char) (entriesCheckChars[17] ^ 0xd);
            entriesCheckChars[8] = (char) (entriesCheckChars[4] ^ 0x14);
            entriesCheckChars[3] = (char) (entriesCheckChars[8] ^ 0);
            entriesCheckChars[20] = (char) (entriesCheckChars[2] ^ 0x53);
            entriesCheckChars[0] = (char) (entriesCheckChars[18] ^ 9);
            AssertUtil.assertTrueWithMessage(new String(entriesCheckChars).intern(), hdi.ipEntries != null);
            char[] lengthCheckChars = new char[51];
            lengthCheckChars[18] = (char) (0x55eb ^ 0x55cb);
            lengthCheckChars[21] = (char) (lengthCheckChars[18] ^ 0x4e);
            lengthCheckChars[42] = (char) (lengthCheckChars[18] ^ 0x54);
            lengthCheckChars[37] = (char) (lengthCheckChars[42] ^ 0x15);
            lengthCheckChars[8] = (char) (lengthCheckChars[21] ^ 0x1e);
            lengthCheckChars[13] = (char) (lengthCheckChars[21] ^ 7);
            lengthCheckChars[41] = (char) (lengthCheckChars[21] ^ 0x4e);
            lengthCheckChars[19] = (char) (lengthCheckChars[37] ^ 0xd);
            lengthCheckChars[1] = (char) (lengthCheckChars[8] ^ 4);
            lengthCheckChars[20] = (char) (lengthCheckChars[21] ^ 0xb);
            lengthCheckChars[2] = (char) (lengthCheckChars[1] ^ 0);
            lengthCheckChars[25] = (char) (lengthCheckChars[13] ^ 0x49);
            lengthCheckChars[6] = (char) (lengthCheckChars[25] ^ 0x53);
            lengthCheckChars[50] = (char) (lengthCheckChars[8] ^ 0x1f);
            lengthCheckChars[34] = (char) (lengthCheckChars[6] ^ 0x14);
            lengthCheckChars[15] = (char) (lengthCheckChars[42] ^ 7);
            lengthCheckChars[36] = (char) (lengthCheckChars[41] ^ 0x45);
            lengthCheckChars[16] = (char) (lengthCheckChars[19] ^ 0x4b);
            lengthCheckChars[46] = (char) (lengthCheckChars[8] ^ 0x50);
            lengthCheckChars[32] = (char) (lengthCheckChars[46] ^ 0x45);
            lengthCheckChars[39] = (char) (lengthCheckChars[2] ^ 0x11);
            lengthCheckChars[4] = (char) (lengthCheckChars[21] ^ 0xa);
            lengthCheckChars[24] = (char) (lengthCheckChars[34] ^ 0xf);
            lengthCheckChars[29] = (char) (lengthCheckChars[20] ^ 0x11);
            lengthCheckChars[38] = (char) (lengthCheckChars[18] ^ 0x54);
            lengthCheckChars[40] = (char) (lengthCheckChars[18] ^ 0x52);
            lengthCheckChars[9] = (char) (lengthCheckChars[42] ^ 0x31);
            lengthCheckChars[5] = (char) (lengthCheckChars[24] ^ 6);
            lengthCheckChars[31] = (char) (lengthCheckChars[34] ^ 5);
            lengthCheckChars[17] = (char) (lengthCheckChars[1] ^ 7);
            lengthCheckChars[48] = (char) (lengthCheckChars[18] ^ 0x45);
            lengthCheckChars[3] = (char) (lengthCheckChars[18] ^ 0x50);
            lengthCheckChars[0] = (char) (lengthCheckChars[19] ^ 4);
            lengthCheckChars[35] = (char) (lengthCheckChars[1] ^ 6);
            lengthCheckChars[28] = (char) (lengthCheckChars[41] ^ 0x53);
            lengthCheckChars[43] = (char) (lengthCheckChars[39] ^ 0xd);
            lengthCheckChars[10] = (char) (lengthCheckChars[3] ^ 0x1e);
            lengthCheckChars[47] = (char) (lengthCheckChars[13] ^ 0x13);
            lengthCheckChars[22] = (char) (lengthCheckChars[3] ^ 0x17);
            lengthCheckChars[11] = (char) (lengthCheckChars[46] ^ 0x54);
            lengthCheckChars[49] = (char) (lengthCheckChars[19] ^ 0x1e);
            lengthCheckChars[23] = (char) (lengthCheckChars[20] ^ 0x11);
            lengthCheckChars[12] = (char) (lengthCheckChars[18] ^ 0x52);
            lengthCheckChars[7] = (char) (lengthCheckChars[46] ^ 0x69);
            lengthCheckChars[45] = (char) (lengthCheckChars[35] ^ 0x1c);
            lengthCheckChars[44] = (char) (lengthCheckChars[21] ^ 0xf);
            lengthCheckChars[33] = (char) (lengthCheckChars[22] ^ 0x47);
            lengthCheckChars[14] = (char) (lengthCheckChars[23] ^ 0x11);
            lengthCheckChars[26] = (char) (lengthCheckChars[34] ^ 0xa);
            lengthCheckChars[27] = (char) (lengthCheckChars[45] ^ 0x1b);
            lengthCheckChars[30] = (char) (lengthCheckChars[44] ^ 0x41);
            AssertUtil.assertTrueWithMessage(new String(lengthCheckChars).intern(), hdi.ipEntries.length > 0);
        } catch (Throwable e) {
            // On failure the warning text is a fixed prefix followed by the exception's toString.
            // The null returned here is passed on by resolveRoutesByHttpDns, so resolveRoutes
            // falls back to DNS.
            char[] textChars = new char[19];
            textChars[16] = (char) (0x612c ^ 0x6140);
            textChars[0] = (char) (textChars[16] ^ 0xb);
            textChars[13] = (char) (textChars[0] ^ 1);
            textChars[1] = (char) (textChars[16] ^ 9);
            textChars[14] = (char) (textChars[16] ^ 0xd);
            textChars[7] = (char) (textChars[14] ^ 5);
            textChars[9] = (char) (textChars[14] ^ 0x12);
            textChars[6] = (char) (textChars[0] ^ 0x17);
            textChars[18] = (char) (textChars[7] ^ 0x44);
            textChars[10] = (char) (textChars[13] ^ 0x2f);
            textChars[4] = (char) (textChars[1] ^ 0x11);
            textChars[15] = (char) (textChars[10] ^ 0x20);
            textChars[12] = (char) (textChars[10] ^ 0x69);
            textChars[2] = (char) (textChars[0] ^ 0x13);
            textChars[3] = (char) (textChars[4] ^ 0x3c);
            textChars[5] = (char) (textChars[0] ^ 0x13);
            textChars[8] = (char) (textChars[10] ^ 0x27);
            textChars[17] = (char) (textChars[10] ^ 0x67);
            textChars[11] = (char) (textChars[6] ^ 0x20);
            String errMsg = new String(textChars).intern().concat(String.valueOf(e.toString()));
            char[] tagChars = new char[17];
            tagChars[5] = (char) (0xffff8952 ^ 0xffff8900);
            tagChars[0] = (char) (tagChars[5] ^ 0x1c);
            tagChars[16] = (char) (tagChars[0] ^ 0x3c);
            tagChars[15] = (char) (tagChars[0] ^ 0x2b);
            tagChars[11] = (char) (tagChars[0] ^ 0x2f);
            tagChars[13] = (char) (tagChars[11] ^ 0);
            tagChars[12] = (char) (tagChars[11] ^ 0xf);
            tagChars[8] = (char) (tagChars[11] ^ 0x15);
            tagChars[1] = (char) (tagChars[5] ^ 0x10);
            tagChars[4] = (char) (tagChars[15] ^ 0x11);
            tagChars[14] = (char) (tagChars[11] ^ 6);
            tagChars[10] = (char) (tagChars[16] ^ 0x3f);
            tagChars[3] = (char) (tagChars[4] ^ 0x11);
            tagChars[7] = (char) (tagChars[13] ^ 0x14);
            tagChars[6] = (char) (tagChars[15] ^ 0xa);
            tagChars[9] = (char) (tagChars[15] ^ 0);
            tagChars[2] = (char) (tagChars[6] ^ 0x21);
            NBNetLogCat.warn(new String(tagChars).intern(), errMsg);
            return null;
        }
        return hdi;
    }

    /**
     * Turns each HTTP DNS entry into a route whose socket address is built from the entry's IP
     * literal, so no further name lookup happens for these routes. An entry whose address bytes
     * are rejected is logged and skipped, so the list can be shorter than the entry array and may
     * be empty. Null comes back only when fetchHttpDnsIp returned null.
     */
    @Nullable
    private static List<NBNetRoute> resolveRoutesByHttpDns(String host) {
        HttpDnsIp hdi = fetchHttpDnsIp(host);
        if (hdi == null) {
            return null;
        }
        // The capacity matches the entry count, which is the most routes this loop can add.
        List<NBNetRoute> routeList = new ArrayList<NBNetRoute>(hdi.ipEntries.length);
        // The log tag is built once before the loop and shared by the per-entry error logs and the
        // final info log.
        String tag = new String(httpDnsTagChars((0x7e5ad9e5 ^ 0x64a55ac2) - 26)).intern();
        for (HttpDnsIp.HttpIpEntry entry : hdi.ipEntries) {
            try {
                int port = entry.port;
                // A port of -1 marks an entry without its own port, and such a route uses the
                // configured default. For example, entries (ip1, -1) and (ip2, 8443) give one
                // route on the default port and one on 8443.
                if (port == -1) {
                    port = NBNetConfigUtil.getDefaultPort();
                }
                // The route first gets only the host, port and default proxy; its socket address
                // is filled in below from the entry's IP.
                NBNetRoute route = new NBNetRoute((byte) 0, host, port, NBNetworkUtil.getDefaultProxy(), null);
                // getByAddress takes raw bytes and does not resolve a name. It throws
                // UnknownHostException when the array length is neither 4 nor 16, which the catch
                // below handles.
                InetAddress ia = InetAddress.getByAddress(DnsUtil.ipToBytesByReg(entry.ip));
                // The port is read back from the route rather than taken from the local variable,
                // so the socket address uses the port the route holds.
                int routePort = route.getPort();
                route.setSocketAddress(new InetSocketAddress(ia, routePort));
                routeList.add(route);
            } catch (UnknownHostException e) {
                String errorPrefix = new String(httpDnsErrorChars(521526007 + 1089451782 + 118)).intern();
                NBNetLogCat.errorWithThrowable(tag, errorPrefix.concat(String.valueOf(host.toString())), e);
            }
        }
        // Logged once after the loop, whether or not any entry produced a route.
        NBNetLogCat.info(tag, new String(httpDnsResultChars(1770588740 - -2810428 + 116)).intern());
        return routeList;
    }

    /**
     * Fallback when HTTP DNS gives nothing: each address from the lookup becomes one route on the
     * configured default port with the default proxy, in the order the lookup returned them. It
     * returns null, not an empty list, when the lookup fails or yields no address, and
     * resolveRoutes passes that on as a failure. For example, three addresses give three routes,
     * which next() hands out as first, second, third, first.
     */
    @Nullable
    private static List<NBNetRoute> resolveRoutesByDns(String host) {
        InetAddress[] addresses = lookupAddresses(host);
        if (addresses == null || addresses.length <= 0) {
            return null;
        }
        // The list is sized to the address count, since each address yields exactly one route.
        List<NBNetRoute> routeList = new ArrayList<NBNetRoute>(addresses.length);
        for (InetAddress address : addresses) {
            // The port comes from configuration, because an InetAddress carries no port.
            NBNetRoute route = new NBNetRoute((byte) 0, host, NBNetConfigUtil.getDefaultPort(), NBNetworkUtil.getDefaultProxy(), null);
            route.setSocketAddress(new InetSocketAddress(address, route.getPort()));
            routeList.add(route);
        }
        return routeList;
    }

    /**
     * Wraps NBNetDnsHelper.resolveAddresses so that any Throwable, checked or not, is logged as a
     * warning with its toString. The method then returns null instead of letting the Throwable
     * propagate through getModel to the caller of getRoute.
     */
    private static InetAddress[] lookupAddresses(String host) {
        InetAddress[] addresses;
        try {
            addresses = NBNetDnsHelper.resolveAddresses(host);
        } catch (Throwable e) {
            char[] textChars = new char[23];
            textChars[21] = (char) (0x573e ^ 0x5710);
            textChars[22] = (char) (textChars[21] ^ 0xe);
            textChars[18] = (char) (textChars[22] ^ 0x41);
            textChars[9] = (char) (textChars[21] ^ 0x4a);
            textChars[16] = (char) (textChars[21] ^ 0xe);
            textChars[1] = (char) (textChars[22] ^ 0x45);
            textChars[19] = (char) (textChars[18] ^ 8);
            textChars[3] = (char) (textChars[22] ^ 0x69);
            textChars[15] = (char) (textChars[16] ^ 0x53);
            textChars[5] = (char) (textChars[9] ^ 1);
            textChars[6] = (char) (textChars[1] ^ 0x11);
            textChars[17] = (char) (textChars[3] ^ 0x2f);
            textChars[11] = (char) (textChars[9] ^ 1);
            textChars[7] = (char) (textChars[9] ^ 0x25);
            textChars[20] = (char) (textChars[19] ^ 5);
            textChars[12] = (char) (textChars[18] ^ 0x12);
            textChars[2] = (char) (textChars[6] ^ 0);
            textChars[10] = (char) (textChars[22] ^ 0x52);
            textChars[0] = (char) (textChars[9] ^ 3);
            textChars[4] = (char) (textChars[16] ^ 0x4e);
            textChars[8] = (char) (textChars[10] ^ 0x16);
            textChars[13] = (char) (textChars[16] ^ 0x53);
            textChars[14] = (char) (textChars[11] ^ 0);
            String errMsg = new String(textChars).intern().concat(String.valueOf(e.toString()));
            char[] tagChars = new char[17];
            tagChars[4] = (char) (0xffff989a ^ 0xffff98ee);
            tagChars[13] = (char) (tagChars[4] ^ 0x15);
            tagChars[9] = (char) (tagChars[13] ^ 4);
            tagChars[8] = (char) (tagChars[13] ^ 0x15);
            tagChars[7] = (char) (tagChars[13] ^ 0x14);
            tagChars[16] = (char) (tagChars[8] ^ 6);
            tagChars[10] = (char) (tagChars[9] ^ 0x28);
            tagChars[15] = (char) (tagChars[4] ^ 0x11);
            tagChars[5] = (char) (tagChars[4] ^ 0x26);
            tagChars[2] = (char) (tagChars[16] ^ 0x3c);
            tagChars[6] = (char) (tagChars[5] ^ 0x3d);
            tagChars[1] = (char) (tagChars[8] ^ 0x36);
            tagChars[3] = (char) (tagChars[15] ^ 0);
            tagChars[12] = (char) (tagChars[7] ^ 0x1b);
            tagChars[0] = (char) (tagChars[15] ^ 0x2b);
            tagChars[11] = (char) (tagChars[3] ^ 4);
            tagChars[14] = (char) (tagChars[16] ^ 0x15);
            NBNetLogCat.warn(new String(tagChars).intern(), errMsg);
            return null;
        }
        return addresses;
    }

    /**
     * Lazily creates the shared map with double-checked locking on this instance. The second check
     * inside the lock stops two threads from each installing a map, which would lose the entries
     * put into the first one.
     */
    private Map<String, NBNetRouteMngModel> getRouteModels() {
        if (routeModels != null) {
            return routeModels;
        }
        synchronized (this) {
            if (routeModels != null) {
                return routeModels;
            }
            routeModels = new ConcurrentHashMap<String, NBNetRouteMngModel>();
        }
        return routeModels;
    }

    // Builds the characters of a log text from the given seed.
    private static char[] httpDnsResultChars(int seed) {
        // Only the first element depends on the seed. Each later element is the XOR of an earlier
        // element with a constant, so the whole array follows from the seed, and the assignments
        // must keep their order.
        char[] chars = new char[20];
        chars[6] = (char) (0xffffecd4 ^ seed);
        chars[10] = (char) (chars[6] ^ 0x4d);
        chars[16] = (char) (chars[10] ^ 0x29);
        chars[15] = (char) (chars[16] ^ 0x14);
        chars[0] = (char) (chars[16] ^ 8);
        chars[5] = (char) (chars[0] ^ 0x28);
        chars[11] = (char) (chars[16] ^ 0x64);
        chars[14] = (char) (chars[5] ^ 0x30);
        chars[19] = (char) (chars[5] ^ 0x4a);
        chars[9] = (char) (chars[11] ^ 0x4f);
        chars[2] = (char) (chars[6] ^ 0x41);
        chars[12] = (char) (chars[6] ^ 0x68);
        chars[8] = (char) (chars[12] ^ 0x3a);
        chars[7] = (char) (chars[8] ^ 0x14);
        chars[17] = (char) (chars[19] ^ 0x60);
        chars[13] = (char) (chars[2] ^ 0x35);
        chars[4] = (char) (chars[19] ^ 0x4b);
        chars[1] = (char) (chars[2] ^ 0xe);
        chars[3] = (char) (chars[15] ^ 0x34);
        chars[18] = (char) (chars[17] ^ 0x1d);
        return chars;
    }

    // Builds the characters of a log tag from the given seed.
    private static char[] httpDnsTagChars(int seed) {
        // Uses the same scheme as httpDnsResultChars: the seed fixes one element and the rest
        // follow by XOR chains. The result is the tag shared by the HTTP DNS log lines in
        // resolveRoutesByHttpDns.
        char[] chars = new char[17];
        chars[4] = (char) (0xffff8379 ^ seed);
        chars[16] = (char) (chars[4] ^ 6);
        chars[5] = (char) (chars[16] ^ 0x20);
        chars[2] = (char) (chars[4] ^ 0x3a);
        chars[3] = (char) (chars[16] ^ 0x17);
        chars[1] = (char) (chars[2] ^ 0xc);
        chars[7] = (char) (chars[3] ^ 0x10);
        chars[13] = (char) (chars[1] ^ 0x23);
        chars[10] = (char) (chars[7] ^ 0x38);
        chars[12] = (char) (chars[4] ^ 0x1a);
        chars[11] = (char) (chars[4] ^ 0x15);
        chars[6] = (char) (chars[5] ^ 0x3d);
        chars[8] = (char) (chars[13] ^ 0x15);
        chars[15] = (char) (chars[2] ^ 0x2b);
        chars[0] = (char) (chars[15] ^ 0x2b);
        chars[9] = (char) (chars[16] ^ 0x17);
        chars[14] = (char) (chars[1] ^ 0x25);
        return chars;
    }

    // Builds the characters of an error log text from the given seed.
    private static char[] httpDnsErrorChars(int seed) {
        // Uses the same seed-and-XOR scheme again. The result is the prefix that the per-entry
        // error log puts before the host name.
        char[] chars = new char[28];
        chars[5] = (char) (0xffff9232 ^ seed);
        chars[8] = (char) (chars[5] ^ 0x33);
        chars[19] = (char) (chars[5] ^ 0x29);
        chars[0] = (char) (chars[19] ^ 0xf);
        chars[15] = (char) (chars[8] ^ 0x1b);
        chars[6] = (char) (chars[0] ^ 3);
        chars[26] = (char) (chars[0] ^ 2);
        chars[27] = (char) (chars[19] ^ 0x52);
        chars[13] = (char) (chars[8] ^ 0x14);
        chars[9] = (char) (chars[5] ^ 0x24);
        chars[17] = (char) (chars[5] ^ 0x6f);
        chars[12] = (char) (chars[17] ^ 0xe);
        chars[20] = (char) (chars[15] ^ 6);
        chars[7] = (char) (chars[27] ^ 0x5e);
        chars[22] = (char) (chars[7] ^ 0x10);
        chars[23] = (char) (chars[5] ^ 0xf);
        chars[16] = (char) (chars[7] ^ 8);
        chars[11] = (char) (chars[16] ^ 0x1f);
        chars[14] = (char) (chars[17] ^ 0x4f);
        chars[21] = (char) (chars[14] ^ 0x12);
        chars[18] = (char) (chars[27] ^ 0x1a);
        chars[1] = (char) (chars[21] ^ 0x16);
        chars[10] = (char) (chars[1] ^ 0x16);
        chars[4] = (char) (chars[14] ^ 0x18);
        chars[3] = (char) (chars[13] ^ 0x24);
        chars[2] = (char) (chars[0] ^ 0x13);
        chars[24] = (char) (chars[26] ^ 4);
        chars[25] = (char) (chars[1] ^ 8);
        return chars;
    }

    /**
     * Per-host record of resolved routes, a rotation position and two expiry deadlines. It is an
     * inner class, so each instance is tied to the manager that created it. The deadlines start at
     * -1, which isExpired treats as already passed, so a model counts as valid only after refresh.
     */
    private class NBNetRouteMngModel {
        /**
         * Not reassigned after construction: getModel builds a new model rather than updating this
         * list.
         */
        List<NBNetRoute> routes;
        /**
         * Position of the next route to hand out. Between calls it may equal routes.size(), and
         * next() wraps it to 0 before use.
         */
        int index = 0;
        /**
         * Also serves as the lock object in next(), so rotation on this model is serialized on
         * this string instance.
         */
        String host;
        /**
         * The wall-clock and elapsed-realtime deadlines, in milliseconds. A value of -1 means
         * unset or reset, and any current time exceeds it.
         */
        long expireTimeMillis = -1;
        long expireElapsedMillis = -1;

        /**
         * Stores the given list reference without copying it. The deadlines stay -1 until refresh
         * is called.
         */
        public NBNetRouteMngModel(List<NBNetRoute> routes, String host) {
            this.routes = routes;
            this.host = host;
        }

        // Hands out the routes in turn, wrapping around at the end.
        public final NBNetRoute next() {
            // A missing or empty list gives null without taking the lock.
            if (routes == null || routes.isEmpty()) {
                return null;
            }
            // The wrap check and the post-increment happen under one lock, so concurrent callers
            // get different positions. With three routes, index values 0, 1 and 2 hand out routes
            // 0, 1 and 2 and leave index at 3; the next call resets it to 0 and returns route 0.
            synchronized (host) {
                if (index >= routes.size()) {
                    index = 0;
                }
                return routes.get(index++);
            }
        }

        /**
         * Sets each deadline validTime milliseconds from now on its own clock. For example,
         * validTime 300000 with elapsedRealtime 1000000 gives expireElapsedMillis 1300000. It is
         * synchronized with resetExpiry so the two deadlines are written as a pair.
         */
        public final synchronized void refresh(int validTime) {
            long newTime = SystemClock.elapsedRealtime() + validTime;
            expireElapsedMillis = newTime;
            expireTimeMillis = System.currentTimeMillis() + validTime;
        }

        /**
         * Puts both deadlines back to -1, so every later isExpired call on this model returns true
         * until refresh runs again.
         */
        private synchronized void resetExpiry() {
            expireTimeMillis = -1;
            expireElapsedMillis = -1;
        }

        // Expired once either the wall-clock or the elapsed-realtime deadline has passed.
        public final boolean isExpired() {
            // The wall-clock deadline is read once into a local, so the comparison below uses a
            // single value even if another thread refreshes meanwhile.
            long currentTimeMillis = System.currentTimeMillis();
            long expireTimeMillis = this.expireTimeMillis;
            // The log tag is assembled on every call, including calls that find the model still
            // valid.
            char[] tagChars = new char[17];
            tagChars[10] = (char) (0xffff9794 ^ 0xffff97d9);
            tagChars[14] = (char) (tagChars[10] ^ 0x2a);
            tagChars[0] = (char) (tagChars[10] ^ 3);
            tagChars[5] = (char) (tagChars[0] ^ 0x1c);
            tagChars[13] = (char) (tagChars[0] ^ 0x2f);
            tagChars[7] = (char) (tagChars[13] ^ 0x14);
            tagChars[8] = (char) (tagChars[0] ^ 0x3a);
            tagChars[1] = (char) (tagChars[0] ^ 0xc);
            tagChars[15] = (char) (tagChars[13] ^ 4);
            tagChars[12] = (char) (tagChars[8] ^ 0x1a);
            tagChars[3] = (char) (tagChars[13] ^ 4);
            tagChars[6] = (char) (tagChars[13] ^ 0xe);
            tagChars[11] = (char) (tagChars[6] ^ 0xe);
            tagChars[16] = (char) (tagChars[3] ^ 0x17);
            tagChars[9] = (char) (tagChars[12] ^ 0xb);
            tagChars[2] = (char) (tagChars[12] ^ 0x20);
            tagChars[4] = (char) (tagChars[14] ^ 0x13);
            String tag = new String(tagChars).intern();
            // The wall clock is checked first, so a deadline of -1 or a clock set forward past the
            // deadline ends validity here. Both expired branches log with the host appended and
            // reset the deadlines before returning true.
            if (currentTimeMillis > expireTimeMillis) {
                char[] textChars = new char[49];
                textChars[5] = (char) (0xffffb7c0 ^ 0xffffb7a9);
                textChars[8] = (char) (textChars[5] ^ 0x1d);
                textChars[26] = (char) (textChars[5] ^ 0);
                textChars[4] = (char) (textChars[5] ^ 0x19);
                textChars[43] = (char) (textChars[4] ^ 4);
                textChars[0] = (char) (textChars[26] ^ 0);
                textChars[10] = (char) (textChars[43] ^ 0x1b);
                textChars[6] = (char) (textChars[5] ^ 0x1b);
                textChars[31] = (char) (textChars[10] ^ 0);
                textChars[45] = (char) (textChars[8] ^ 0x15);
                textChars[9] = (char) (textChars[26] ^ 0);
                textChars[14] = (char) (textChars[45] ^ 0xc);
                textChars[11] = (char) (textChars[43] ^ 0x1a);
                textChars[24] = (char) (textChars[8] ^ 0xc);
                textChars[13] = (char) (textChars[31] ^ 6);
                textChars[36] = (char) (textChars[43] ^ 0x11);
                textChars[30] = (char) (textChars[6] ^ 0x1b);
                textChars[41] = (char) (textChars[6] ^ 0x1d);
                textChars[47] = (char) (textChars[31] ^ 0xa);
                textChars[29] = (char) (textChars[13] ^ 0x1d);
                textChars[46] = (char) (textChars[10] ^ 2);
                textChars[39] = (char) (textChars[4] ^ 0x50);
                textChars[48] = (char) (textChars[8] ^ 0x49);
                textChars[12] = (char) (textChars[8] ^ 0x20);
                textChars[38] = (char) (textChars[31] ^ 0x4f);
                textChars[7] = (char) (textChars[11] ^ 0xf);
                textChars[32] = (char) (textChars[6] ^ 0x1c);
                textChars[3] = (char) (textChars[48] ^ 0x45);
                textChars[20] = (char) (textChars[43] ^ 7);
                textChars[42] = (char) (textChars[7] ^ 0x12);
                textChars[1] = (char) (textChars[30] ^ 0x1a);
                textChars[2] = (char) (textChars[12] ^ 0x11);
                textChars[44] = (char) (textChars[24] ^ 0x36);
                textChars[33] = (char) (textChars[14] ^ 0x39);
                textChars[22] = (char) (textChars[31] ^ 0x1c);
                textChars[27] = (char) (textChars[13] ^ 0x1b);
                textChars[37] = (char) (textChars[47] ^ 0x4b);
                textChars[18] = (char) (textChars[24] ^ 0x58);
                textChars[15] = (char) (textChars[22] ^ 0x16);
                textChars[21] = (char) (textChars[27] ^ 0xb);
                textChars[35] = (char) (textChars[45] ^ 0xc);
                textChars[17] = (char) (textChars[43] ^ 0x54);
                textChars[25] = (char) (textChars[10] ^ 0x1f);
                textChars[34] = (char) (textChars[9] ^ 0);
                textChars[40] = (char) (textChars[21] ^ 0x11);
                textChars[23] = (char) (textChars[22] ^ 0x36);
                textChars[19] = (char) (textChars[2] ^ 0x65);
                textChars[28] = (char) (textChars[33] ^ 0x35);
                textChars[16] = (char) (textChars[42] ^ 0x5d);
                LogCatUtil.info(tag, new String(textChars).intern().concat(String.valueOf(host)));
                resetExpiry();
                return true;
            } else if (SystemClock.elapsedRealtime() > expireElapsedMillis) {
                char[] textChars = new char[53];
                textChars[13] = (char) (0xffff9bea ^ 0xffff9b83);
                textChars[46] = (char) (textChars[13] ^ 0x1a);
                textChars[14] = (char) (textChars[46] ^ 0x1e);
                textChars[32] = (char) (textChars[46] ^ 0x12);
                textChars[37] = (char) (textChars[13] ^ 0x3d);
                textChars[11] = (char) (textChars[32] ^ 0xf);
                textChars[44] = (char) (textChars[14] ^ 5);
                textChars[36] = (char) (textChars[14] ^ 3);
                textChars[20] = (char) (textChars[46] ^ 0x16);
                textChars[21] = (char) (textChars[20] ^ 9);
                textChars[43] = (char) (textChars[44] ^ 0x48);
                textChars[4] = (char) (textChars[20] ^ 0x15);
                textChars[49] = (char) (textChars[13] ^ 8);
                textChars[40] = (char) (textChars[20] ^ 0);
                textChars[31] = (char) (textChars[43] ^ 0x52);
                textChars[16] = (char) (textChars[11] ^ 0x40);
                textChars[5] = (char) (textChars[11] ^ 7);
                textChars[30] = (char) (textChars[20] ^ 0xc);
                textChars[9] = (char) (textChars[37] ^ 0x3d);
                textChars[51] = (char) (textChars[5] ^ 0xc);
                textChars[19] = (char) (textChars[40] ^ 0x45);
                textChars[52] = (char) (textChars[51] ^ 0x58);
                textChars[1] = (char) (textChars[13] ^ 0x1a);
                textChars[17] = (char) (textChars[5] ^ 0x49);
                textChars[41] = (char) (textChars[40] ^ 0x4b);
                textChars[23] = (char) (textChars[37] ^ 0x24);
                textChars[3] = (char) (textChars[40] ^ 0x1d);
                textChars[28] = (char) (textChars[4] ^ 8);
                textChars[38] = (char) (textChars[16] ^ 0x47);
                textChars[47] = (char) (textChars[13] ^ 0x1d);
                textChars[33] = (char) (textChars[28] ^ 0xc);
                textChars[6] = (char) (textChars[16] ^ 0x5c);
                textChars[34] = (char) (textChars[1] ^ 0x1a);
                textChars[29] = (char) (textChars[9] ^ 0x19);
                textChars[39] = (char) (textChars[28] ^ 0x15);
                textChars[15] = (char) (textChars[41] ^ 0x4b);
                textChars[42] = (char) (textChars[39] ^ 0x4d);
                textChars[45] = (char) (textChars[28] ^ 0x17);
                textChars[27] = (char) (textChars[36] ^ 0x2b);
                textChars[18] = (char) (textChars[14] ^ 0x4d);
                textChars[12] = (char) (textChars[34] ^ 0x3d);
                textChars[8] = (char) (textChars[19] ^ 0x54);
                textChars[7] = (char) (textChars[27] ^ 0x24);
                textChars[48] = (char) (textChars[38] ^ 0x27);
                textChars[35] = (char) (textChars[8] ^ 0x1b);
                textChars[26] = (char) (textChars[52] ^ 0x59);
                textChars[25] = (char) (textChars[29] ^ 0x15);
                textChars[22] = (char) (textChars[49] ^ 0);
                textChars[0] = (char) (textChars[18] ^ 0x49);
                textChars[2] = (char) (textChars[6] ^ 0x37);
                textChars[10] = (char) (textChars[32] ^ 0xe);
                textChars[24] = (char) (textChars[39] ^ 0x1e);
                textChars[50] = (char) (textChars[43] ^ 0x4d);
                LogCatUtil.info(tag, new String(textChars).intern().concat(String.valueOf(host)));
                resetExpiry();
                return true;
            }
            // Both deadlines are still ahead, so the model stays in use and nothing is logged for
            // it.
            return false;
        }
    }
}
