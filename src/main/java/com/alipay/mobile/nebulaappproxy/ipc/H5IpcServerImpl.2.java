package com.alipay.mobile.nebulaappproxy.ipc;

import android.text.TextUtils;
import com.alipay.mobile.base.config.ConfigService;
import com.alipay.mobile.nebula.appcenter.apphandler.H5DevAppList;
import com.alipay.mobile.nebula.appcenter.apphandler.H5PreferAppList;
import com.alipay.mobile.nebula.dev.H5DevConfig;
import com.alipay.mobile.nebula.process.H5IpcServer;
import com.alipay.mobile.nebula.provider.H5LoginProvider;
import com.alipay.mobile.nebula.provider.H5UCProvider;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulaappproxy.api.H5AppProxyUtil;

/**
 * Serves the H5IpcServer calls by forwarding to local providers, services and app lists. Most
 * string getters return "" instead of null when the source gives nothing.
 */
public class H5IpcServerImpl implements H5IpcServer {

    @Override
    public boolean enableUCCorePreheadInit() {
        // With no UC provider registered, prehead init is reported as disabled.
        H5UCProvider h5UCProvider = (H5UCProvider) H5Utils.getProvider(H5UCProvider.class.getName());
        if(h5UCProvider != null)
            return h5UCProvider.enableUCCorePreheadInit();
        else
            return false;
    }
    @Override
    public String encodeToLocalId(String url) {
        // An empty or null local id comes back as "", so callers never get null here.
        String local_id = H5AppProxyUtil.encodeToLocalId(url);
        if (TextUtils.isEmpty(local_id)) {
            local_id = "".intern();
        }
        return local_id;
    }

    @Override
    public String getAudioPathById(String id) {
        // A null or empty audio path is returned as "".
        String path = H5AppProxyUtil.getAudioPath(id);
        if (TextUtils.isEmpty(path)) {
            path = "".intern();
        }
        return path;
    }

    /**
     * Returns the H5DevConfig value unchanged. The rest of the method only writes a debug log
     * line.
     */
    @Override
    public boolean getBooleanConfig(String key, boolean defaultValue) {
        boolean value = H5DevConfig.getBooleanConfig(key, defaultValue);
        // The log prefix, separator and tag are built at run time. Each char is XORed from one set
        // earlier, so the assignment order matters. Every index of the array is assigned.
        char[] prefixChars = new char[21];
        // The two seed constants share their upper bits, which cancel in the XOR, so the cast to
        // char keeps only the low bits.
        prefixChars[8] = (char) (0xffffa434 ^ 0xffffa455);
        prefixChars[2] = (char) (prefixChars[8] ^ 0x15);
        prefixChars[19] = (char) (prefixChars[2] ^ 0xd);
        prefixChars[3] = (char) (prefixChars[8] ^ 0x23);
        prefixChars[4] = (char) (prefixChars[3] ^ 0x2d);
        prefixChars[14] = (char) (prefixChars[3] ^ 0x2b);
        prefixChars[7] = (char) (prefixChars[4] ^ 0xa);
        prefixChars[15] = (char) (prefixChars[3] ^ 0x25);
        prefixChars[13] = (char) (prefixChars[15] ^ 1);
        prefixChars[20] = (char) (prefixChars[4] ^ 0x4f);
        prefixChars[5] = (char) (prefixChars[2] ^ 0x1b);
        prefixChars[1] = (char) (prefixChars[5] ^ 0xa);
        prefixChars[0] = (char) (prefixChars[13] ^ 1);
        prefixChars[17] = (char) (prefixChars[2] ^ 0x1f);
        prefixChars[6] = (char) (prefixChars[1] ^ 9);
        prefixChars[9] = (char) (prefixChars[3] ^ 0x2c);
        prefixChars[16] = (char) (prefixChars[4] ^ 0x4f);
        prefixChars[12] = (char) (prefixChars[4] ^ 1);
        prefixChars[18] = (char) (prefixChars[13] ^ 3);
        prefixChars[11] = (char) (prefixChars[8] ^ 0xe);
        prefixChars[10] = (char) (prefixChars[3] ^ 1);
        String prefix = new String(prefixChars).intern();
        char[] separatorChars = new char[7];
        separatorChars[0] = (char) (0xffffdfdb ^ 0xffffdffb);
        separatorChars[3] = (char) (separatorChars[0] ^ 0x4c);
        separatorChars[6] = (char) (separatorChars[0] ^ 0x1a);
        separatorChars[5] = (char) (separatorChars[3] ^ 9);
        separatorChars[4] = (char) (separatorChars[6] ^ 0x4f);
        separatorChars[1] = (char) (separatorChars[4] ^ 3);
        separatorChars[2] = (char) (separatorChars[4] ^ 0x14);
        // The key is logged as given, so a null key appears as "null". The boolean is appended as
        // "true" or "false".
        String message = prefix + key + new String(separatorChars).intern() + value;
        char[] tagChars = new char[15];
        tagChars[4] = (char) (0xffffd0ac ^ 0xffffd0cf);
        tagChars[3] = (char) (tagChars[4] ^ 0x13);
        tagChars[5] = (char) (tagChars[3] ^ 0x23);
        tagChars[7] = (char) (tagChars[5] ^ 0x21);
        tagChars[14] = (char) (tagChars[5] ^ 0x3f);
        tagChars[12] = (char) (tagChars[5] ^ 0x3e);
        tagChars[2] = (char) (tagChars[4] ^ 0x2a);
        tagChars[6] = (char) (tagChars[5] ^ 0x36);
        tagChars[0] = (char) (tagChars[3] ^ 0x38);
        tagChars[13] = (char) (tagChars[14] ^ 0x1c);
        tagChars[8] = (char) (tagChars[0] ^ 0x3e);
        tagChars[9] = (char) (tagChars[14] ^ 9);
        tagChars[11] = (char) (tagChars[13] ^ 0x39);
        tagChars[1] = (char) (tagChars[3] ^ 0x45);
        tagChars[10] = (char) (tagChars[1] ^ 0x47);
        // This logs on every call, including when the default was used.
        H5Log.d(new String(tagChars).intern(), message);
        return value;
    }

    /**
     * Returns null only when no ConfigService is found. A found service with a null or empty value
     * gives "".
     */
    @Override
    public String getConfig(String key) {
        ConfigService service = (ConfigService) H5Utils.findServiceByInterface(ConfigService.class.getName());
        if (service != null) {
            String value = service.getConfig(key);
            // The prefix and tag here come from the same kind of order-dependent XOR chain as in
            // getBooleanConfig.
            char[] prefixChars = new char[11];
            prefixChars[4] = (char) (0x50a7 ^ 0x50c8);
            prefixChars[0] = (char) (prefixChars[4] ^ 8);
            prefixChars[5] = (char) (prefixChars[4] ^ 1);
            prefixChars[7] = (char) (prefixChars[4] ^ 6);
            prefixChars[10] = (char) (prefixChars[0] ^ 0x47);
            prefixChars[2] = (char) (prefixChars[10] ^ 0x54);
            prefixChars[3] = (char) (prefixChars[7] ^ 0x2a);
            prefixChars[8] = (char) (prefixChars[7] ^ 0xe);
            prefixChars[6] = (char) (prefixChars[7] ^ 0xf);
            prefixChars[1] = (char) (prefixChars[5] ^ 0xb);
            prefixChars[9] = (char) (prefixChars[4] ^ 0x4f);
            String prefix = new String(prefixChars).intern();
            // Unlike the seven-char separator in getBooleanConfig, this one is a single char.
            char[] separatorChars = {(char) (0xffffe89f ^ 0xffffe8bf)};
            // The raw value is logged before it is normalized, so a missing value appears as
            // "null" in the log.
            String message = prefix + key + new String(separatorChars).intern() + value;
            char[] tagChars = new char[15];
            tagChars[4] = (char) (0x4273 ^ 0x4210);
            tagChars[13] = (char) (tagChars[4] ^ 0x13);
            tagChars[2] = (char) (tagChars[13] ^ 0x39);
            tagChars[7] = (char) (tagChars[13] ^ 2);
            tagChars[14] = (char) (tagChars[13] ^ 0x1c);
            tagChars[10] = (char) (tagChars[7] ^ 0);
            tagChars[3] = (char) (tagChars[13] ^ 0);
            tagChars[12] = (char) (tagChars[13] ^ 0x1d);
            tagChars[6] = (char) (tagChars[13] ^ 0x15);
            tagChars[11] = (char) (tagChars[2] ^ 0);
            tagChars[5] = (char) (tagChars[4] ^ 0x30);
            tagChars[1] = (char) (tagChars[13] ^ 0x45);
            tagChars[9] = (char) (tagChars[3] ^ 0x15);
            tagChars[0] = (char) (tagChars[5] ^ 0x1b);
            tagChars[8] = (char) (tagChars[12] ^ 0x1b);
            H5Log.d(new String(tagChars).intern(), message);
            // Normalization happens after logging. It changes only the returned value.
            if (TextUtils.isEmpty(value)) {
                value = "".intern();
            }
            return value;
        }
        return null;
    }

    @Override
    public String getDevNbsv(String appId) {
        // The nbsv for a dev app id; an empty or null result becomes "".
        String nbsv = H5DevAppList.getInstance().getDevInfoNbsv(appId);
        if (TextUtils.isEmpty(nbsv)) {
            nbsv = "".intern();
        }
        return nbsv;
    }

    /**
     * Returns "" when no login provider is registered or the token is empty.
     */
    @Override
    public String getExtern_token() {

        H5LoginProvider h5LoginProvider = (H5LoginProvider) H5Utils.getProvider(H5LoginProvider.class.getName()) ;
        String extern_token = "".intern();
        if(h5LoginProvider != null){
            // An empty or null token is logged through String.valueOf, so the log shows "" or
            // "null". Any non-empty token is replaced by the fixed mask.
            String getExtern_token = h5LoginProvider.getExtern_token();
            // the token itself is not written to the log
            String loggedToken = TextUtils.isEmpty(getExtern_token) ? String.valueOf(getExtern_token) : "***";
            // The prefix and tag are built with order-dependent XOR chains. Each entry depends on
            // one assigned before it.
            char[] prefixChars = new char[16];
            prefixChars[11] = (char) (0x2791 ^ 0x27fe);
            prefixChars[13] = (char) (prefixChars[11] ^ 0xa);
            prefixChars[6] = (char) (prefixChars[13] ^ 0);
            prefixChars[10] = (char) (prefixChars[13] ^ 0x11);
            prefixChars[5] = (char) (prefixChars[6] ^ 0x11);
            prefixChars[15] = (char) (prefixChars[13] ^ 0x45);
            prefixChars[1] = (char) (prefixChars[15] ^ 0x45);
            prefixChars[14] = (char) (prefixChars[13] ^ 0xb);
            prefixChars[7] = (char) (prefixChars[1] ^ 0x17);
            prefixChars[2] = (char) (prefixChars[6] ^ 0x11);
            prefixChars[8] = (char) (prefixChars[13] ^ 0xb);
            prefixChars[0] = (char) (prefixChars[1] ^ 2);
            prefixChars[3] = (char) (prefixChars[13] ^ 0x20);
            prefixChars[12] = (char) (prefixChars[8] ^ 5);
            prefixChars[9] = (char) (prefixChars[2] ^ 0x2b);
            prefixChars[4] = (char) (prefixChars[8] ^ 0x16);
            String message = new String(prefixChars).intern().concat(loggedToken);
            char[] tagChars = new char[15];
            tagChars[7] = (char) (0xffffe7fd ^ 0xffffe78f);
            tagChars[14] = (char) (tagChars[7] ^ 0x1e);
            tagChars[6] = (char) (tagChars[14] ^ 9);
            tagChars[8] = (char) (tagChars[14] ^ 0x1a);
            tagChars[2] = (char) (tagChars[8] ^ 0x3f);
            tagChars[12] = (char) (tagChars[8] ^ 0x1b);
            tagChars[3] = (char) (tagChars[12] ^ 0x1d);
            tagChars[11] = (char) (tagChars[12] ^ 0x24);
            tagChars[1] = (char) (tagChars[6] ^ 0x50);
            tagChars[5] = (char) (tagChars[12] ^ 0x3e);
            tagChars[10] = (char) (tagChars[6] ^ 0x17);
            tagChars[13] = (char) (tagChars[12] ^ 0x1d);
            tagChars[4] = (char) (tagChars[1] ^ 0x56);
            tagChars[9] = (char) (tagChars[10] ^ 0x17);
            tagChars[0] = (char) (tagChars[12] ^ 0x25);
            H5Log.d(new String(tagChars).intern(), message);
            // Only a non-empty token replaces the "" default.
            if(!TextUtils.isEmpty(getExtern_token)){
                extern_token = getExtern_token;
            }
        }
        return extern_token;
    }

    /**
     * Returns "" when no login provider is registered or the id is empty.
     */
    @Override
    public String getLoginId() {
        H5LoginProvider h5LoginProvider = (H5LoginProvider) H5Utils.getProvider(H5LoginProvider.class.getName()) ;
        String loginId = "".intern();

        if(h5LoginProvider != null){
            String getLoginId = h5LoginProvider.getLoginId();
            char[] prefixChars = new char[11];
            prefixChars[7] = (char) (0x3228 ^ 0x3246);
            prefixChars[4] = (char) (prefixChars[7] ^ 1);
            prefixChars[10] = (char) (prefixChars[4] ^ 0x4f);
            prefixChars[3] = (char) (prefixChars[7] ^ 0x22);
            prefixChars[0] = (char) (prefixChars[3] ^ 0x2b);
            prefixChars[1] = (char) (prefixChars[7] ^ 0xb);
            prefixChars[8] = (char) (prefixChars[3] ^ 5);
            prefixChars[6] = (char) (prefixChars[10] ^ 0x49);
            prefixChars[9] = (char) (prefixChars[1] ^ 1);
            prefixChars[2] = (char) (prefixChars[4] ^ 0x1b);
            prefixChars[5] = (char) (prefixChars[7] ^ 9);
            // The login id goes into the debug log unmasked, with null written as "null".
            String message = new String(prefixChars).intern().concat(String.valueOf(getLoginId));
            char[] tagChars = new char[15];
            tagChars[4] = (char) (0x6534 ^ 0x6557);
            tagChars[1] = (char) (tagChars[4] ^ 0x56);
            tagChars[2] = (char) (tagChars[1] ^ 0x7c);
            tagChars[9] = (char) (tagChars[4] ^ 6);
            tagChars[12] = (char) (tagChars[4] ^ 0xe);
            tagChars[10] = (char) (tagChars[9] ^ 0x17);
            tagChars[8] = (char) (tagChars[9] ^ 0x13);
            tagChars[14] = (char) (tagChars[10] ^ 0x1e);
            tagChars[13] = (char) (tagChars[4] ^ 0x13);
            tagChars[11] = (char) (tagChars[14] ^ 0x25);
            tagChars[7] = (char) (tagChars[11] ^ 0x3b);
            tagChars[3] = (char) (tagChars[8] ^ 6);
            tagChars[6] = (char) (tagChars[2] ^ 0x2c);
            tagChars[0] = (char) (tagChars[14] ^ 0x24);
            tagChars[5] = (char) (tagChars[12] ^ 0x3e);
            H5Log.d(new String(tagChars).intern(), message);
            // A null or empty id keeps the "" default.
            if(!TextUtils.isEmpty(getLoginId)){
                loginId = getLoginId;
            }
        }
        return loginId;
    }

    /**
     * Same contract as getLoginId: "" when there is no provider or no nick, and the nick is logged
     * as is.
     */
    @Override
    public String getNick() {
        H5LoginProvider h5LoginProvider = (H5LoginProvider) H5Utils.getProvider(H5LoginProvider.class.getName());
        String nick = "".intern();
        if(h5LoginProvider != null){
            String getNick = h5LoginProvider.getNick();
            char[] prefixChars = new char[13];
            prefixChars[11] = (char) (0xffffe8ea ^ 0xffffe881);
            prefixChars[1] = (char) (prefixChars[11] ^ 0xe);
            prefixChars[0] = (char) (prefixChars[11] ^ 0xc);
            prefixChars[3] = (char) (prefixChars[0] ^ 0x29);
            prefixChars[10] = (char) (prefixChars[3] ^ 0x2d);
            prefixChars[9] = (char) (prefixChars[3] ^ 0x27);
            prefixChars[7] = (char) (prefixChars[10] ^ 0x43);
            prefixChars[8] = (char) (prefixChars[9] ^ 7);
            prefixChars[5] = (char) (prefixChars[11] ^ 8);
            prefixChars[6] = (char) (prefixChars[9] ^ 2);
            prefixChars[4] = (char) (prefixChars[5] ^ 0xa);
            prefixChars[2] = (char) (prefixChars[0] ^ 0x13);
            prefixChars[12] = (char) (prefixChars[6] ^ 0x4b);
            // String.valueOf turns a null nick into "null" in the log. The return value is still
            // "".
            String message = new String(prefixChars).intern().concat(String.valueOf(getNick));
            char[] tagChars = new char[15];
            tagChars[11] = (char) (0xfffffa63 ^ 0xfffffa2a);
            tagChars[12] = (char) (tagChars[11] ^ 0x24);
            tagChars[3] = (char) (tagChars[12] ^ 0x1d);
            tagChars[8] = (char) (tagChars[3] ^ 6);
            tagChars[7] = (char) (tagChars[3] ^ 2);
            tagChars[0] = (char) (tagChars[12] ^ 0x25);
            tagChars[4] = (char) (tagChars[3] ^ 0x13);
            tagChars[1] = (char) (tagChars[0] ^ 0x7d);
            tagChars[6] = (char) (tagChars[1] ^ 0x50);
            tagChars[14] = (char) (tagChars[1] ^ 0x59);
            tagChars[9] = (char) (tagChars[8] ^ 0x13);
            tagChars[13] = (char) (tagChars[9] ^ 0x15);
            tagChars[5] = (char) (tagChars[9] ^ 0x36);
            tagChars[10] = (char) (tagChars[7] ^ 0);
            tagChars[2] = (char) (tagChars[8] ^ 0x3f);
            H5Log.d(new String(tagChars).intern(), message);
            if(!TextUtils.isEmpty(getNick)){
                nick = getNick;
            }
        }
        return nick;
    }

    /**
     * Looks up the preferred version for an app id and returns "" when none is set.
     */
    @Override
    public String getPreferVersion(String appId) {
        String preferVersion = H5PreferAppList.getInstance().getPreferVersion(appId);
        // This normalizes before logging, unlike getConfig, so the log never shows "null" for a
        // missing version.
        if(TextUtils.isEmpty(preferVersion)){
            preferVersion = "".intern();
        }
        char[] prefixChars = new char[17];
        prefixChars[2] = (char) (0x4513 ^ 0x4567);
        prefixChars[8] = (char) (prefixChars[2] ^ 6);
        prefixChars[4] = (char) (prefixChars[2] ^ 6);
        prefixChars[5] = (char) (prefixChars[4] ^ 0x17);
        prefixChars[0] = (char) (prefixChars[5] ^ 2);
        prefixChars[15] = (char) (prefixChars[5] ^ 0xb);
        prefixChars[13] = (char) (prefixChars[0] ^ 0xe);
        prefixChars[12] = (char) (prefixChars[5] ^ 0x16);
        prefixChars[6] = (char) (prefixChars[13] ^ 0xf);
        prefixChars[3] = (char) (prefixChars[2] ^ 0x24);
        prefixChars[16] = (char) (prefixChars[4] ^ 0x52);
        prefixChars[7] = (char) (prefixChars[5] ^ 0);
        prefixChars[14] = (char) (prefixChars[6] ^ 9);
        prefixChars[10] = (char) (prefixChars[2] ^ 0x11);
        prefixChars[1] = (char) (prefixChars[2] ^ 0x11);
        prefixChars[11] = (char) (prefixChars[8] ^ 0);
        prefixChars[9] = (char) (prefixChars[7] ^ 0x33);
        String message = new String(prefixChars).intern().concat(String.valueOf(preferVersion));
        char[] tagChars = new char[15];
        tagChars[8] = (char) (0xffffffde ^ 0xffffffa8);
        tagChars[10] = (char) (tagChars[8] ^ 4);
        tagChars[3] = (char) (tagChars[8] ^ 6);
        tagChars[6] = (char) (tagChars[10] ^ 0x17);
        tagChars[14] = (char) (tagChars[8] ^ 0x1a);
        tagChars[2] = (char) (tagChars[14] ^ 0x25);
        tagChars[5] = (char) (tagChars[6] ^ 0x36);
        tagChars[9] = (char) (tagChars[6] ^ 0);
        tagChars[4] = (char) (tagChars[6] ^ 6);
        tagChars[0] = (char) (tagChars[9] ^ 0x2d);
        tagChars[11] = (char) (tagChars[0] ^ 1);
        tagChars[12] = (char) (tagChars[3] ^ 0x1d);
        tagChars[13] = (char) (tagChars[3] ^ 0);
        tagChars[7] = (char) (tagChars[14] ^ 0x1e);
        tagChars[1] = (char) (tagChars[6] ^ 0x50);
        // Logged on every call. The logged and returned versions are always the same string.
        H5Log.d(new String(tagChars).intern(), message);
        return preferVersion;
    }
}
