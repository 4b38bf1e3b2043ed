/*
 * Decides which kind of site a URL belongs to and sets per-host single-sign-on flags. It reads
 * values through H5ConfigServiceWrap and falls back to built-in values when the config has none.
 * Every config name, key, log tag and default value is built at run time from char arrays filled
 * by chains of XOR steps, then interned. parseDomainType reads a JSON object that maps each domain
 * type to a host regex, adds one more entry, registers every type name with
 * H5SsoFlagHolder.initFlag, and returns the first type whose regex matches. clearLoginFlag flags
 * each host in a configured JSON array, and isTaobaoDomains and isVirtualDomain answer yes/no
 * questions about one URL.
 */
package com.alipay.mobile.nebulaappproxy.plugin.auth;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5SsoFlagHolder;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5PatternHelper;
import com.alipay.mobile.nebula.util.H5UrlHelper;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulaappproxy.api.config.H5ConfigServiceWrap;

import java.util.regex.Pattern;

/**
 * All members are static and the class keeps no mutable state of its own; the only data shared
 * between calls is domainArray, filled once when the class loads from the five private char-array
 * builders at the bottom.
 */
public class H5AuthHelper {
    /**
     * Public names for domain types. parseDomainType returns whatever keys its JSON config holds,
     * so a caller comparing its result against these constants depends on the config using the
     * same key names.
     */
    public static final String DOMAIN_TYPE_WEIBO = "weiboDomains";
    public static final String DOMAIN_TYPE_ZMXY = "zmxyDomains";
    public static final String DOMAIN_TYPE_TAOBAO = "taobaoDomains";
    public static final String DOMAIN_TYPE_ALIBABA = "alibabaDomains";
    public static final String DOMAIN_TYPE_INVALID = "INVALID_DOMAIN";

    // Fallback domain list used when no pattern is configured
    private static final String[] domainArray = new String[] {
        new String(firstDomainChars((0xa577b24 ^ 0x3f488a1a) + 27)).intern(),
        new String(secondDomainChars(101 - 2102028268 ^ 0x8ea5c7a4)).intern(),
        new String(thirdDomainChars((0x7905bbc5 ^ 0xfa216c2) - 46)).intern(),
        new String(fourthDomainChars(119 - 1865805609 ^ 0x8d738fff)).intern(),
        new String(fifthDomainChars(-8 - 754562026 ^ 0xeaf13823)).intern(),
    };

    /**
     * Reads a JSON array of hosts from config and calls H5SsoFlagHolder.setFlag(host, true) for
     * each one. Nothing is changed when the config is empty or does not parse as an array.
     */
    public static void clearLoginFlag() {
        // Builds the 25-character config name. Slots are filled out of index order, and each slot
        // is derived from one already set, so the statements must keep this order; moving one
        // earlier would XOR against a slot that is still zero.
        char[] cs = new char[25];
        cs[15] = (char) (0x487d ^ 0x483e);
        cs[7] = (char) (cs[15] ^ 0x2c);
        cs[4] = (char) (cs[7] ^ 0x1c);
        cs[19] = (char) (cs[7] ^ 0x1d);
        cs[13] = (char) (cs[4] ^ 0x16);
        cs[11] = (char) (cs[13] ^ 0x2b);
        cs[6] = (char) (cs[11] ^ 2);
        cs[2] = (char) (cs[13] ^ 0x3a);
        cs[8] = (char) (cs[6] ^ 0x2b);
        cs[14] = (char) (cs[8] ^ 3);
        cs[1] = (char) (cs[2] ^ 0x6a);
        cs[0] = (char) (cs[8] ^ 0xf);
        cs[22] = (char) (cs[11] ^ 0x2f);
        cs[21] = (char) (cs[6] ^ 0x38);
        cs[17] = (char) (cs[22] ^ 4);
        cs[9] = (char) (cs[15] ^ 0x2a);
        cs[18] = (char) (cs[1] ^ 0x54);
        cs[24] = (char) (cs[22] ^ 4);
        cs[16] = (char) (cs[7] ^ 3);
        cs[3] = (char) (cs[8] ^ 0x14);
        cs[20] = (char) (cs[8] ^ 0x34);
        cs[10] = (char) (cs[22] ^ 0xf);
        cs[23] = (char) (cs[24] ^ 0x11);
        cs[12] = (char) (cs[19] ^ 0x17);
        cs[5] = (char) (cs[3] ^ 0x1c);
        // An empty or missing config value ends the method here, before any parsing, so no flag is
        // touched.
        String urlListString = H5ConfigServiceWrap.getConfig(new String(cs).intern());
        if (TextUtils.isEmpty(urlListString)) {
            return;
        }

        // When the text is not a JSON array, parseArray yields null and the loop is skipped, so
        // the outcome is the same as an empty config.
        JSONArray urlList = H5Utils.parseArray(urlListString);
        if (urlList != null) {
            for (int i = 0; i < urlList.size(); i++) {
                // Each array entry is read as a string and used both for the log line and as the
                // host key for the flag.
                String host = urlList.getString(i);
                // The log prefix is rebuilt on every iteration. The chars are identical each time,
                // and intern returns the same pooled instance, so only the cost repeats.
                char[] cs1 = new char[15];
                cs1[0] = (char) (0x3cf7 ^ 0x3c94);
                cs1[6] = (char) (cs1[0] ^ 0xc);
                cs1[8] = (char) (cs1[6] ^ 6);
                cs1[5] = (char) (cs1[8] ^ 0x25);
                cs1[10] = (char) (cs1[5] ^ 0xa);
                cs1[3] = (char) (cs1[5] ^ 0x2d);
                cs1[4] = (char) (cs1[6] ^ 0x1d);
                cs1[12] = (char) (cs1[10] ^ 0x27);
                cs1[2] = (char) (cs1[4] ^ 0x17);
                cs1[13] = (char) (cs1[10] ^ 0x21);
                cs1[9] = (char) (cs1[0] ^ 0xd);
                cs1[1] = (char) (cs1[8] ^ 5);
                cs1[14] = (char) (cs1[5] ^ 0x6c);
                cs1[7] = (char) (cs1[6] ^ 8);
                cs1[11] = (char) (cs1[4] ^ 0x1e);
                // String.valueOf turns a null entry into the text "null", so concat never gets a
                // null argument, which would throw a NullPointerException and stop the loop
                // partway through.
                String message = new String(cs1).intern().concat(String.valueOf(host));
                // Builds the 12-character debug log tag with the same dependent-slot scheme: slot
                // 2 is seeded first and every other slot is derived from an earlier one.
                char[] cs2 = new char[12];
                cs2[2] = (char) (0x6311 ^ 0x6350);
                cs2[8] = (char) (cs2[2] ^ 0x2d);
                cs2[5] = (char) (cs2[8] ^ 4);
                cs2[6] = (char) (cs2[2] ^ 9);
                cs2[1] = (char) (cs2[5] ^ 0x5d);
                cs2[11] = (char) (cs2[5] ^ 0x1a);
                cs2[4] = (char) (cs2[11] ^ 6);
                cs2[10] = (char) (cs2[4] ^ 0x11);
                cs2[7] = (char) (cs2[2] ^ 0x24);
                cs2[3] = (char) (cs2[10] ^ 0x10);
                cs2[0] = (char) (cs2[4] ^ 0x3c);
                cs2[9] = (char) (cs2[0] ^ 0x38);
                H5Log.d(new String(cs2).intern(), message);
                // Sets the flag to true for this host. A host listed twice is simply set twice,
                // and earlier hosts keep their flags even if a later entry misbehaves.
                H5SsoFlagHolder.setFlag(host, true);
            }
        }
    }

    /**
     * 是否属于taobao相关域名
     */
    @Deprecated
    public static boolean isTaobaoDomains(String url) {
        // Works on the online host of the URL. An empty host returns false at once, without
        // reading any config.
        String host = H5UrlHelper.getOnlineHost(url);
        if (TextUtils.isEmpty(host)) {
            return false;
        }

        // Builds the config name, the key within it (13 chars) and a 62-character third argument
        // for getConfigVal. Each is assembled slot by slot in a fixed order before the single
        // config read.
        char[] cs = new char[11];
        cs[9] = (char) (0x8e1 ^ 0x888);
        cs[5] = (char) (cs[9] ^ 6);
        cs[2] = (char) (cs[5] ^ 0x30);
        cs[6] = (char) (cs[5] ^ 0x23);
        cs[1] = (char) (cs[6] ^ 0x79);
        cs[3] = (char) (cs[2] ^ 0x2c);
        cs[0] = (char) (cs[6] ^ 0x24);
        cs[4] = (char) (cs[2] ^ 0x2c);
        cs[8] = (char) (cs[0] ^ 0xf);
        cs[7] = (char) (cs[6] ^ 0x23);
        cs[10] = (char) (cs[5] ^ 1);
        String configName = new String(cs).intern();
        char[] cs1 = new char[13];
        cs1[12] = (char) (0x1a94 ^ 0x1ae7);
        cs1[6] = (char) (cs1[12] ^ 0x37);
        cs1[3] = (char) (cs1[6] ^ 0x26);
        cs1[9] = (char) (cs1[3] ^ 3);
        cs1[2] = (char) (cs1[6] ^ 0x2b);
        cs1[1] = (char) (cs1[3] ^ 3);
        cs1[0] = (char) (cs1[3] ^ 0x16);
        cs1[11] = (char) (cs1[0] ^ 0x1a);
        cs1[5] = (char) (cs1[0] ^ 0x1b);
        cs1[8] = (char) (cs1[12] ^ 0x1e);
        cs1[10] = (char) (cs1[0] ^ 0x1d);
        cs1[4] = (char) (cs1[5] ^ 0xe);
        cs1[7] = (char) (cs1[10] ^ 6);
        String configKey = new String(cs1).intern();
        char[] cs2 = new char[62];
        cs2[49] = (char) (0xffffce67 ^ 0xffffce4e);
        cs2[27] = (char) (cs2[49] ^ 0x55);
        cs2[8] = (char) (cs2[49] ^ 0x16);
        cs2[47] = (char) (cs2[8] ^ 0x63);
        cs2[37] = (char) (cs2[49] ^ 0x4a);
        cs2[20] = (char) (cs2[47] ^ 0x30);
        cs2[58] = (char) (cs2[27] ^ 0x52);
        cs2[2] = (char) (cs2[8] ^ 0x11);
        cs2[48] = (char) (cs2[47] ^ 0x72);
        cs2[5] = (char) (cs2[49] ^ 0x75);
        cs2[50] = (char) (cs2[20] ^ 0x53);
        cs2[44] = (char) (cs2[27] ^ 0x52);
        cs2[0] = (char) (cs2[50] ^ 0x17);
        cs2[29] = (char) (cs2[2] ^ 0x47);
        cs2[56] = (char) (cs2[48] ^ 0x72);
        cs2[33] = (char) (cs2[20] ^ 0x45);
        cs2[9] = (char) (cs2[2] ^ 6);
        cs2[42] = (char) (cs2[20] ^ 0x44);
        cs2[45] = (char) (cs2[50] ^ 0x15);
        cs2[16] = (char) (cs2[8] ^ 0x43);
        cs2[12] = (char) (cs2[48] ^ 0x41);
        cs2[35] = (char) (cs2[58] ^ 0x72);
        cs2[31] = (char) (cs2[58] ^ 0x4f);
        cs2[41] = (char) (cs2[20] ^ 0x10);
        cs2[39] = (char) (cs2[49] ^ 0x44);
        cs2[26] = (char) (cs2[27] ^ 0x13);
        cs2[24] = (char) (cs2[42] ^ 0x5c);
        cs2[11] = (char) (cs2[56] ^ 0x3d);
        cs2[19] = (char) (cs2[49] ^ 0x48);
        cs2[10] = (char) (cs2[37] ^ 0x17);
        cs2[46] = (char) (cs2[19] ^ 0x3d);
        cs2[23] = (char) (cs2[0] ^ 0x4d);
        cs2[18] = (char) (cs2[58] ^ 0x43);
        cs2[34] = (char) (cs2[31] ^ 0x3d);
        cs2[30] = (char) (cs2[23] ^ 0x11);
        cs2[15] = (char) (cs2[34] ^ 0x33);
        cs2[17] = (char) (cs2[29] ^ 0x1d);
        cs2[32] = (char) (cs2[26] ^ 0);
        cs2[28] = (char) (cs2[0] ^ 0x40);
        cs2[14] = (char) (cs2[27] ^ 0x1d);
        cs2[22] = (char) (cs2[33] ^ 0x55);
        cs2[36] = (char) (cs2[20] ^ 0x42);
        cs2[54] = (char) (cs2[29] ^ 5);
        cs2[61] = (char) (cs2[19] ^ 0x48);
        cs2[6] = (char) (cs2[23] ^ 0x4b);
        cs2[52] = (char) (cs2[44] ^ 0x43);
        cs2[4] = (char) (cs2[39] ^ 0x31);
        cs2[55] = (char) (cs2[33] ^ 0x45);
        cs2[59] = (char) (cs2[24] ^ 0x1c);
        cs2[3] = (char) (cs2[11] ^ 0x4b);
        cs2[1] = (char) (cs2[2] ^ 6);
        cs2[7] = (char) (cs2[35] ^ 0x75);
        cs2[51] = (char) (cs2[52] ^ 0x19);
        cs2[13] = (char) (cs2[1] ^ 0x4a);
        cs2[25] = (char) (cs2[8] ^ 0x5e);
        cs2[38] = (char) (cs2[35] ^ 0x33);
        cs2[43] = (char) (cs2[6] ^ 6);
        cs2[40] = (char) (cs2[6] ^ 7);
        cs2[53] = (char) (cs2[16] ^ 0x1d);
        cs2[21] = (char) (cs2[58] ^ 0x42);
        cs2[57] = (char) (cs2[26] ^ 0x33);
        cs2[60] = (char) (cs2[16] ^ 0x17);
        // The resulting value is treated as a regular expression over the host; an empty result
        // skips straight to the fixed domain list.
        String patternValue = H5ConfigServiceWrap.getConfigVal(configName, configKey, new String(cs2).intern());

        if (!TextUtils.isEmpty(patternValue)) {
            // H5PatternHelper.compile may yield null, and then the pattern is ignored and the
            // domainArray fallback decides instead of returning false.
            Pattern p = H5PatternHelper.compile(patternValue);
            if (p != null) {
                // Matcher.matches requires the whole host to match. A pattern that fits only
                // "a.com" therefore rejects "x.a.com" unless the regex itself allows a leading
                // part.
                return p.matcher(host).matches();
            }
        }

        // The fallback is given the full URL, not the extracted host, and checks it against the
        // five built-in domain strings.
        return H5UrlHelper.isUrlInDomainArray(url, domainArray);
    }

    /**
     * 是否是虚拟域名
     */
    public static boolean isVirtualDomain(String url, Bundle params) {
        // Returns true only when the URL's host equals the host of a URL stored in params and a
        // boolean flag in params is set.
        String host1 = H5UrlHelper.getHost(url);
        // Builds the 10-character Bundle key under which the comparison URL is stored.
        char[] cs = new char[10];
        cs[2] = (char) (0x5556 ^ 0x553a);
        cs[9] = (char) (cs[2] ^ 0x18);
        cs[8] = (char) (cs[9] ^ 7);
        cs[0] = (char) (cs[2] ^ 3);
        cs[6] = (char) (cs[9] ^ 0x3c);
        cs[3] = (char) (cs[8] ^ 0x1a);
        cs[7] = (char) (cs[6] ^ 0x27);
        cs[1] = (char) (cs[7] ^ 1);
        cs[5] = (char) (cs[3] ^ 0xc);
        cs[4] = (char) (cs[0] ^ 1);
        String params_url = H5Utils.getString(params, new String(cs).intern());
        // host2 is computed even when the flag turns out false, because the return expression is
        // evaluated only after both lookups.
        String host2 = H5UrlHelper.getHost(params_url);

        // Builds the 7-character Bundle key of the boolean flag. A missing key reads as false
        // through the default passed below.
        char[] cs1 = new char[7];
        cs1[0] = (char) (0x1e99 ^ 0x1ef4);
        cs1[5] = (char) (cs1[0] ^ 0x1e);
        cs1[4] = (char) (cs1[5] ^ 0x1c);
        cs1[2] = (char) (cs1[0] ^ 0x1d);
        cs1[1] = (char) (cs1[2] ^ 0x11);
        cs1[6] = (char) (cs1[5] ^ 7);
        cs1[3] = (char) (cs1[0] ^ 0x25);
        return H5Utils.getBoolean(params, new String(cs1).intern(), false) &&
                !TextUtils.isEmpty(host1) &&
                TextUtils.equals(host1, host2);
    }

    /**
     * 获取域名类型
     */
    public static String parseDomainType(String url){
        // Maps a URL to a domain-type name. It returns the first type whose regex matches the
        // online host, or a built-in default type.
        String host = H5UrlHelper.getOnlineHost(url);
        boolean empty = TextUtils.isEmpty(host);
        // The default type is built before the empty-host check because three paths return it: an
        // empty host, an unparsable domain JSON, and no matching regex.
        char[] cs = new char[14];
        cs[4] = (char) (0x75bb ^ 0x75f7);
        cs[12] = (char) (cs[4] ^ 5);
        cs[1] = (char) (cs[12] ^ 7);
        cs[3] = (char) (cs[1] ^ 0xf);
        cs[10] = (char) (cs[4] ^ 1);
        cs[7] = (char) (cs[4] ^ 0x13);
        cs[6] = (char) (cs[4] ^ 8);
        cs[13] = (char) (cs[1] ^ 0);
        cs[0] = (char) (cs[4] ^ 5);
        cs[5] = (char) (cs[13] ^ 7);
        cs[11] = (char) (cs[5] ^ 8);
        cs[9] = (char) (cs[6] ^ 0xb);
        cs[8] = (char) (cs[6] ^ 0);
        cs[2] = (char) (cs[11] ^ 0x17);
        String defaultDomainType = new String(cs).intern();
        if (empty) {
            return defaultDomainType;
        }

        // Builds the 11-character config name whose value is a JSON object from type name to host
        // regex.
        char[] cs1 = new char[11];
        cs1[9] = (char) (0xffffd53c ^ 0xffffd555);
        cs1[1] = (char) (cs1[9] ^ 0x5c);
        cs1[3] = (char) (cs1[1] ^ 0x46);
        cs1[4] = (char) (cs1[3] ^ 0);
        cs1[7] = (char) (cs1[1] ^ 0x5a);
        cs1[6] = (char) (cs1[3] ^ 0x3f);
        cs1[0] = (char) (cs1[6] ^ 0x24);
        cs1[2] = (char) (cs1[7] ^ 0x30);
        cs1[8] = (char) (cs1[4] ^ 0x14);
        cs1[10] = (char) (cs1[8] ^ 9);
        cs1[5] = (char) (cs1[2] ^ 0x30);
        String domainConfig = H5ConfigServiceWrap.getConfig(new String(cs1).intern());
        // A missing or malformed config value parses to null, which switches to the built-in
        // 165-character JSON text below.
        JSONObject domainJson = H5Utils.parseObject(domainConfig);
        if (domainJson == null) {
            //默认域名配置
            char[] cs2 = new char[165];
            // Slot 112 is seeded from the constant and every other slot derives from earlier ones,
            // so this long chain is just as order-dependent as the shorter ones.
            cs2[112] = (char) (0xfffffe9f ^ 0xfffffee8);
            cs2[69] = (char) (cs2[112] ^ 3);
            cs2[156] = (char) (cs2[69] ^ 0x28);
            cs2[136] = (char) (cs2[156] ^ 0x3d);
            cs2[87] = (char) (cs2[136] ^ 0);
            cs2[159] = (char) (cs2[69] ^ 0x17);
            cs2[56] = (char) (cs2[69] ^ 0x1b);
            cs2[105] = (char) (cs2[156] ^ 0);
            cs2[42] = (char) (cs2[159] ^ 0x17);
            cs2[110] = (char) (cs2[56] ^ 0xe);
            cs2[80] = (char) (cs2[159] ^ 0x41);
            cs2[141] = (char) (cs2[159] ^ 0x59);
            cs2[27] = (char) (cs2[156] ^ 0x74);
            cs2[129] = (char) (cs2[110] ^ 3);
            cs2[44] = (char) (cs2[87] ^ 0xe);
            cs2[103] = (char) (cs2[80] ^ 8);
            cs2[106] = (char) (cs2[42] ^ 0x5a);
            cs2[109] = (char) (cs2[156] ^ 0x30);
            cs2[6] = (char) (cs2[105] ^ 0x3d);
            cs2[143] = (char) (cs2[103] ^ 2);
            cs2[51] = (char) (cs2[87] ^ 0x48);
            cs2[82] = (char) (cs2[6] ^ 0x43);
            cs2[85] = (char) (cs2[110] ^ 8);
            cs2[50] = (char) (cs2[136] ^ 0xe);
            cs2[161] = (char) (cs2[156] ^ 0x31);
            cs2[140] = (char) (cs2[109] ^ 0x4e);
            cs2[113] = (char) (cs2[85] ^ 8);
            cs2[52] = (char) (cs2[69] ^ 0x28);
            cs2[58] = (char) (cs2[161] ^ 0x44);
            cs2[134] = (char) (cs2[129] ^ 0xd);
            cs2[71] = (char) (cs2[143] ^ 0x49);
            cs2[9] = (char) (cs2[71] ^ 0xe);
            cs2[5] = (char) (cs2[112] ^ 0x15);
            cs2[96] = (char) (cs2[87] ^ 0x12);
            cs2[158] = (char) (cs2[106] ^ 0);
            cs2[1] = (char) (cs2[106] ^ 0xc);
            cs2[117] = (char) (cs2[6] ^ 0x3d);
            cs2[43] = (char) (cs2[106] ^ 0x4f);
            cs2[61] = (char) (cs2[82] ^ 0xa);
            cs2[163] = (char) (cs2[106] ^ 0xc);
            cs2[104] = (char) (cs2[43] ^ 0x3d);
            cs2[22] = (char) (cs2[69] ^ 0x28);
            cs2[137] = (char) (cs2[112] ^ 0x1e);
            cs2[29] = (char) (cs2[163] ^ 0x43);
            cs2[93] = (char) (cs2[51] ^ 0x48);
            cs2[59] = (char) (cs2[159] ^ 0x1f);
            cs2[32] = (char) (cs2[96] ^ 0x12);
            cs2[25] = (char) (cs2[113] ^ 0x48);
            cs2[19] = (char) (cs2[134] ^ 0x47);
            cs2[132] = (char) (cs2[43] ^ 0);
            cs2[121] = (char) (cs2[117] ^ 0x31);
            cs2[91] = (char) (cs2[156] ^ 0x33);
            cs2[164] = (char) (cs2[104] ^ 0x21);
            cs2[73] = (char) (cs2[110] ^ 0xd);
            cs2[81] = (char) (cs2[143] ^ 4);
            cs2[0] = (char) (cs2[113] ^ 0x1a);
            cs2[21] = (char) (cs2[19] ^ 2);
            cs2[127] = (char) (cs2[113] ^ 0xd);
            cs2[10] = (char) (cs2[71] ^ 0xc);
            cs2[2] = (char) (cs2[96] ^ 7);
            cs2[133] = (char) (cs2[21] ^ 0x6e);
            cs2[34] = (char) (cs2[129] ^ 0x1e);
            cs2[150] = (char) (cs2[113] ^ 0x48);
            cs2[122] = (char) (cs2[134] ^ 0x46);
            cs2[7] = (char) (cs2[140] ^ 0x4d);
            cs2[16] = (char) (cs2[109] ^ 0x56);
            cs2[35] = (char) (cs2[143] ^ 0x5c);
            cs2[119] = (char) (cs2[32] ^ 2);
            cs2[149] = (char) (cs2[158] ^ 0);
            cs2[157] = (char) (cs2[91] ^ 0x33);
            cs2[39] = (char) (cs2[117] ^ 0x30);
            cs2[151] = (char) (cs2[156] ^ 0x63);
            cs2[66] = (char) (cs2[22] ^ 0x72);
            cs2[155] = (char) (cs2[61] ^ 0x10);
            cs2[40] = (char) (cs2[42] ^ 8);
            cs2[65] = (char) (cs2[22] ^ 0);
            cs2[72] = (char) (cs2[103] ^ 0x46);
            cs2[18] = (char) (cs2[151] ^ 0x17);
            cs2[31] = (char) (cs2[151] ^ 0x5d);
            cs2[88] = (char) (cs2[91] ^ 1);
            cs2[128] = (char) (cs2[1] ^ 0x4b);
            cs2[13] = (char) (cs2[61] ^ 0x46);
            cs2[28] = (char) (cs2[34] ^ 8);
            cs2[115] = (char) (cs2[110] ^ 6);
            cs2[90] = (char) (cs2[18] ^ 0x6c);
            cs2[125] = (char) (cs2[85] ^ 0x4b);
            cs2[60] = (char) (cs2[156] ^ 0x74);
            cs2[67] = (char) (cs2[88] ^ 0x47);
            cs2[4] = (char) (cs2[69] ^ 0x1b);
            cs2[86] = (char) (cs2[151] ^ 0x48);
            cs2[63] = (char) (cs2[50] ^ 0x45);
            cs2[114] = (char) (cs2[106] ^ 0x40);
            cs2[111] = (char) (cs2[93] ^ 8);
            cs2[47] = (char) (cs2[35] ^ 0x1d);
            cs2[154] = (char) (cs2[52] ^ 0x64);
            cs2[99] = (char) (cs2[133] ^ 0x66);
            cs2[131] = (char) (cs2[42] ^ 0x16);
            cs2[162] = (char) (cs2[115] ^ 0x4e);
            cs2[92] = (char) (cs2[105] ^ 0x31);
            cs2[75] = (char) (cs2[88] ^ 0x32);
            cs2[37] = (char) (cs2[103] ^ 0x4b);
            cs2[64] = (char) (cs2[31] ^ 0x3e);
            cs2[116] = (char) (cs2[82] ^ 0x7e);
            cs2[70] = (char) (cs2[85] ^ 4);
            cs2[83] = (char) (cs2[73] ^ 0);
            cs2[102] = (char) (cs2[119] ^ 0x4d);
            cs2[98] = (char) (cs2[83] ^ 0x56);
            cs2[20] = (char) (cs2[4] ^ 0x41);
            cs2[139] = (char) (cs2[39] ^ 0x1f);
            cs2[62] = (char) (cs2[52] ^ 0x72);
            cs2[89] = (char) (cs2[132] ^ 6);
            cs2[14] = (char) (cs2[87] ^ 0x12);
            cs2[124] = (char) (cs2[139] ^ 0x5f);
            cs2[118] = (char) (cs2[27] ^ 6);
            cs2[148] = (char) (cs2[83] ^ 0x30);
            cs2[38] = (char) (cs2[25] ^ 0x45);
            cs2[144] = (char) (cs2[10] ^ 0x45);
            cs2[138] = (char) (cs2[156] ^ 0x32);
            cs2[54] = (char) (cs2[151] ^ 0x11);
            cs2[45] = (char) (cs2[103] ^ 0x56);
            cs2[57] = (char) (cs2[35] ^ 0x19);
            cs2[97] = (char) (cs2[58] ^ 0xb);
            cs2[49] = (char) (cs2[154] ^ 0x59);
            cs2[11] = (char) (cs2[34] ^ 0x1d);
            cs2[146] = (char) (cs2[148] ^ 0x76);
            cs2[101] = (char) (cs2[146] ^ 2);
            cs2[46] = (char) (cs2[132] ^ 9);
            cs2[12] = (char) (cs2[138] ^ 7);
            cs2[76] = (char) (cs2[112] ^ 0x59);
            cs2[55] = (char) (cs2[134] ^ 0xc);
            cs2[145] = (char) (cs2[149] ^ 0);
            cs2[108] = (char) (cs2[156] ^ 0x63);
            cs2[53] = (char) (cs2[150] ^ 0x75);
            cs2[142] = (char) (cs2[21] ^ 8);
            cs2[107] = (char) (cs2[110] ^ 0x48);
            cs2[48] = (char) (cs2[63] ^ 0x5e);
            cs2[77] = (char) (cs2[99] ^ 0x4a);
            cs2[126] = (char) (cs2[21] ^ 0x4b);
            cs2[123] = (char) (cs2[60] ^ 0xa);
            cs2[100] = (char) (cs2[48] ^ 0x5c);
            cs2[24] = (char) (cs2[88] ^ 0x40);
            cs2[153] = (char) (cs2[44] ^ 0x59);
            cs2[30] = (char) (cs2[129] ^ 0xd);
            cs2[78] = (char) (cs2[69] ^ 0x1f);
            cs2[120] = (char) (cs2[104] ^ 0x33);
            cs2[94] = (char) (cs2[128] ^ 0);
            cs2[84] = (char) (cs2[7] ^ 0xe);
            cs2[8] = (char) (cs2[110] ^ 0x25);
            cs2[36] = (char) (cs2[120] ^ 2);
            cs2[23] = (char) (cs2[4] ^ 0x33);
            cs2[79] = (char) (cs2[122] ^ 0);
            cs2[130] = (char) (cs2[86] ^ 0x16);
            cs2[147] = (char) (cs2[34] ^ 0x20);
            cs2[160] = (char) (cs2[44] ^ 0);
            cs2[15] = (char) (cs2[40] ^ 0x5e);
            cs2[135] = (char) (cs2[146] ^ 0x47);
            cs2[33] = (char) (cs2[53] ^ 0x33);
            cs2[41] = (char) (cs2[6] ^ 4);
            cs2[17] = (char) (cs2[80] ^ 0);
            cs2[152] = (char) (cs2[155] ^ 9);
            cs2[68] = (char) (cs2[152] ^ 0xe);
            cs2[3] = (char) (cs2[98] ^ 0x5b);
            cs2[26] = (char) (cs2[110] ^ 0x5e);
            cs2[74] = (char) (cs2[161] ^ 0x31);
            cs2[95] = (char) (cs2[13] ^ 0);
            // The built-in text is parsed the same way as the config value. If it also fails, the
            // check below returns the default type.
            domainJson = H5Utils.parseObject(new String(cs2).intern());
        }
        // Only a null result from both sources reaches this return; an empty but valid object
        // continues and still gets the extra entry.
        if (domainJson == null) {
            return defaultDomainType;
        }

        // Builds the 11-character key of one extra domain type. The 67-character string built next
        // is its host regex.
        char[] cs2 = new char[11];
        cs2[2] = (char) (0x4f0c ^ 0x4f74);
        cs2[4] = (char) (cs2[2] ^ 0x3c);
        cs2[1] = (char) (cs2[2] ^ 0x15);
        cs2[9] = (char) (cs2[2] ^ 0x16);
        cs2[0] = (char) (cs2[1] ^ 0x17);
        cs2[5] = (char) (cs2[2] ^ 0x17);
        cs2[6] = (char) (cs2[5] ^ 2);
        cs2[7] = (char) (cs2[4] ^ 0x25);
        cs2[8] = (char) (cs2[1] ^ 4);
        cs2[10] = (char) (cs2[5] ^ 0x1c);
        cs2[3] = (char) (cs2[4] ^ 0x3d);
        String extraDomainType = new String(cs2).intern();
        char[] cs3 = new char[67];
        cs3[12] = (char) (0x490d ^ 0x496c);
        cs3[47] = (char) (cs3[12] ^ 0x4b);
        cs3[16] = (char) (cs3[47] ^ 4);
        cs3[39] = (char) (cs3[12] ^ 0x4f);
        cs3[28] = (char) (cs3[39] ^ 7);
        cs3[42] = (char) (cs3[12] ^ 0x48);
        cs3[26] = (char) (cs3[16] ^ 0x72);
        cs3[24] = (char) (cs3[28] ^ 7);
        cs3[34] = (char) (cs3[47] ^ 0x76);
        cs3[35] = (char) (cs3[12] ^ 0x4f);
        cs3[22] = (char) (cs3[35] ^ 6);
        cs3[27] = (char) (cs3[34] ^ 0x72);
        cs3[56] = (char) (cs3[24] ^ 0x4f);
        cs3[46] = (char) (cs3[26] ^ 0x72);
        cs3[59] = (char) (cs3[56] ^ 4);
        cs3[5] = (char) (cs3[16] ^ 0);
        cs3[38] = (char) (cs3[59] ^ 8);
        cs3[25] = (char) (cs3[26] ^ 0x76);
        cs3[50] = (char) (cs3[59] ^ 0x4c);
        cs3[17] = (char) (cs3[24] ^ 0x40);
        cs3[62] = (char) (cs3[22] ^ 6);
        cs3[33] = (char) (cs3[5] ^ 0x57);
        cs3[66] = (char) (cs3[16] ^ 7);
        cs3[20] = (char) (cs3[34] ^ 0x75);
        cs3[45] = (char) (cs3[28] ^ 1);
        cs3[52] = (char) (cs3[59] ^ 4);
        cs3[41] = (char) (cs3[42] ^ 0x47);
        cs3[6] = (char) (cs3[17] ^ 0x47);
        cs3[49] = (char) (cs3[33] ^ 0x57);
        cs3[43] = (char) (cs3[27] ^ 0x52);
        cs3[21] = (char) (cs3[34] ^ 0x20);
        cs3[65] = (char) (cs3[45] ^ 0x45);
        cs3[55] = (char) (cs3[49] ^ 0x5e);
        cs3[44] = (char) (cs3[28] ^ 1);
        cs3[54] = (char) (cs3[65] ^ 4);
        cs3[57] = (char) (cs3[46] ^ 0x57);
        cs3[18] = (char) (cs3[49] ^ 0x4b);
        cs3[11] = (char) (cs3[20] ^ 0x44);
        cs3[1] = (char) (cs3[25] ^ 2);
        cs3[29] = (char) (cs3[35] ^ 0x11);
        cs3[63] = (char) (cs3[29] ^ 0x5c);
        cs3[4] = (char) (cs3[21] ^ 0x20);
        cs3[32] = (char) (cs3[11] ^ 0x15);
        cs3[13] = (char) (cs3[18] ^ 0x1d);
        cs3[48] = (char) (cs3[33] ^ 0x25);
        cs3[15] = (char) (cs3[38] ^ 0x31);
        cs3[2] = (char) (cs3[29] ^ 0x11);
        cs3[7] = (char) (cs3[24] ^ 0x11);
        cs3[0] = (char) (cs3[4] ^ 0x74);
        cs3[3] = (char) (cs3[50] ^ 3);
        cs3[37] = (char) (cs3[38] ^ 2);
        cs3[61] = (char) (cs3[38] ^ 0x31);
        cs3[14] = (char) (cs3[59] ^ 0x1c);
        cs3[60] = (char) (cs3[41] ^ 0x18);
        cs3[64] = (char) (cs3[14] ^ 0x16);
        cs3[10] = (char) (cs3[55] ^ 0x19);
        cs3[31] = (char) (cs3[5] ^ 0x43);
        cs3[53] = (char) (cs3[13] ^ 0x14);
        cs3[30] = (char) (cs3[13] ^ 2);
        cs3[51] = (char) (cs3[28] ^ 0x16);
        cs3[8] = (char) (cs3[48] ^ 0x26);
        cs3[36] = (char) (cs3[49] ^ 0x4d);
        cs3[40] = (char) (cs3[32] ^ 0x1b);
        cs3[23] = (char) (cs3[28] ^ 1);
        cs3[58] = (char) (cs3[22] ^ 0x4c);
        cs3[9] = (char) (cs3[50] ^ 0x41);
        cs3[19] = (char) (cs3[32] ^ 0xc);
        // put replaces any entry of the same name from config or the built-in JSON, so this regex
        // always applies to that type, whatever the config says.
        domainJson.put(extraDomainType, new String(cs3).intern());
        // Every type name, including the one just added, is registered with the SSO flag holder
        // before matching. Registration happens even when no regex later matches.
        H5SsoFlagHolder.initFlag(domainJson.keySet());

        // The first domain type whose pattern matches the host wins
        for (String property : domainJson.keySet()) {
            // Entries whose value is missing or empty are skipped rather than passed to the regex
            // matcher.
            String domainRegx = domainJson.getString(property);
            if (TextUtils.isEmpty(domainRegx)) {
                continue;
            }
            // The key set's iteration order decides the winner when two regexes both match a host.
            // This code does not fix that order.
            if (H5PatternHelper.matchRegex(domainRegx, host)) {
                return property;
            }
        }

        // Reached when every regex is empty or fails to match.
        return defaultDomainType;
    }

    /**
     * Returns the nine chars of the fifth fallback domain. The seed is XORed with a constant into
     * slot 0, and the (char) cast keeps only the low 16 bits, so seeds that differ only above bit
     * 15 give the same string. The rest follow by XOR from slots already set.
     */
    private static char[] fifthDomainChars(int seed) {
        char[] cs = new char[9];
        cs[0] = (char) (0x7445 ^ seed);
        cs[5] = (char) (cs[0] ^ 0x46);
        cs[6] = (char) (cs[0] ^ 0xb);
        cs[4] = (char) (cs[6] ^ 0xc);
        cs[3] = (char) (cs[6] ^ 2);
        cs[2] = (char) (cs[6] ^ 0x17);
        cs[8] = (char) (cs[3] ^ 0xc);
        cs[1] = (char) (cs[8] ^ 4);
        cs[7] = (char) (cs[5] ^ 0x41);
        return cs;
    }

    /**
     * Builds the second fallback domain (9 chars) from slot 5. Because cs[8] is cs[1] XOR 0, slots
     * 8 and 1 always hold the same char, and slots 2, 3, 4, 6 and 7 each differ from them by a
     * fixed mask.
     */
    private static char[] secondDomainChars(int seed) {
        char[] cs = new char[9];
        cs[5] = (char) (0x5ff3 ^ seed);
        cs[1] = (char) (cs[5] ^ 0x43);
        cs[8] = (char) (cs[1] ^ 0);
        cs[0] = (char) (cs[8] ^ 0x19);
        cs[2] = (char) (cs[1] ^ 0xc);
        cs[7] = (char) (cs[8] ^ 2);
        cs[6] = (char) (cs[1] ^ 0xe);
        cs[4] = (char) (cs[8] ^ 1);
        cs[3] = (char) (cs[1] ^ 1);
        return cs;
    }

    /**
     * Builds the first fallback domain (10 chars). Slot 5 comes from the seed, and cs[2] is cs[5]
     * XOR 0, so those two chars are always equal. The (char) cast drops the high bits of the
     * negative constant.
     */
    private static char[] firstDomainChars(int seed) {
        char[] cs = new char[10];
        cs[5] = (char) (0xfffff136 ^ seed);
        cs[2] = (char) (cs[5] ^ 0);
        cs[1] = (char) (cs[5] ^ 0xe);
        cs[3] = (char) (cs[5] ^ 0xd);
        cs[0] = (char) (cs[5] ^ 0x1b);
        cs[8] = (char) (cs[1] ^ 0xe);
        cs[7] = (char) (cs[8] ^ 0xc);
        cs[6] = (char) (cs[0] ^ 0x5a);
        cs[9] = (char) (cs[7] ^ 0xe);
        cs[4] = (char) (cs[9] ^ 0xc);
        return cs;
    }

    /**
     * Builds the third fallback domain (8 chars) from slot 1. Every later slot reads only slots
     * assigned above it, so the order of the assignments cannot change without changing the
     * result.
     */
    private static char[] thirdDomainChars(int seed) {
        char[] cs = new char[8];
        cs[1] = (char) (0xffffacb4 ^ seed);
        cs[6] = (char) (cs[1] ^ 5);
        cs[2] = (char) (cs[6] ^ 9);
        cs[5] = (char) (cs[2] ^ 0x4f);
        cs[3] = (char) (cs[1] ^ 1);
        cs[4] = (char) (cs[2] ^ 0xd);
        cs[0] = (char) (cs[3] ^ 0x18);
        cs[7] = (char) (cs[3] ^ 7);
        return cs;
    }

    /**
     * Builds the fourth fallback domain (8 chars) from slot 2. Slots 3 and 6 are linked through
     * slot 4 by the same mask 0x41 in both directions, so cs[3] equals cs[6].
     */
    private static char[] fourthDomainChars(int seed) {
        char[] cs = new char[8];
        cs[2] = (char) (0xffff9ed0 ^ seed);
        cs[7] = (char) (cs[2] ^ 0xc);
        cs[0] = (char) (cs[2] ^ 4);
        cs[6] = (char) (cs[2] ^ 0xe);
        cs[4] = (char) (cs[6] ^ 0x41);
        cs[3] = (char) (cs[4] ^ 0x41);
        cs[1] = (char) (cs[4] ^ 0x5a);
        cs[5] = (char) (cs[2] ^ 2);
        return cs;
    }
}
