/*
 * Maps a media source string to the url, type and locality that a video player core should use,
 * and returns them in a PlayerCoreInfo. parsePlayerCoreInfo is the only public entry point. For
 * inputs with a particular prefix it strips prefixes and suffixes, then, if a config switch
 * allows, tries decodeSourcePath, resolveVideoPath or the video service's buildUrl in turn, and
 * marks the result type 3 when the returned string has an expected prefix. decodeSourcePath and
 * resolveVideoPath both choose a route with H5Utils.isInTinyProcess: inside that process they call
 * H5IpcServer through an IPC proxy, otherwise a local multimedia service, and both return null
 * when the needed service or proxy is unavailable. The prefixes, config key, log tags and messages
 * are rebuilt at run time by private decoders that XOR-chain characters from an int seed, and each
 * result is passed through String.intern. The class has no fields, so each call works only on its
 * arguments and the services it looks up.
 */
package com.alipay.mobile.beehive.urltransform;

import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.multimedia.api.APMToolService;
import com.alipay.android.phone.mobilecommon.multimedia.api.MultimediaVideoService;
import com.alipay.android.phone.mobilecommon.multimedia.api.interf.APMToolLocalId;
import com.alipay.android.phone.mobilecommon.multimedia.api.interf.APMultimediaVideoServiceProtocol;
import com.alipay.mobile.base.config.ConfigService;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.utils.MicroServiceUtil;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.service.H5EventHandlerService;
import com.alipay.mobile.nebula.process.H5EventHandler;
import com.alipay.mobile.nebula.process.H5IpcServer;
import com.alipay.mobile.nebula.util.H5Utils;

public class BeeIDTransUtils {

    /**
     * Resolves the given source into the url and type the player core should use.
     */
    public static PlayerCoreInfo parsePlayerCoreInfo(String url, int sourceId) {
        // Starts from the caller's url, with type set to sourceId and local set to true by the
        // constructor; when no branch below matches, this object is returned unchanged.
        PlayerCoreInfo coreInfo = new PlayerCoreInfo(url, sourceId);
        // Each string here comes from a decoder whose seed is an int expression; Java evaluates +
        // and - before ^, and each decoder keeps only the low 16 bits of every char it computes,
        // so editing any digit of a seed changes the string. Interning makes repeated decodings of
        // the same text share one pooled instance.
        String idPrefix = new String(decodeXorChars17(1372783360 + 145751196 - 30)).intern();
        // url must not be null: startsWith dereferences it here before any other check, so a null
        // input throws NullPointerException.
        boolean hasIdPrefix = url.startsWith(idPrefix);
        String playablePrefix = new String(decodeXorChars4A(1648735485 + 409004734 + 60)).intern();
        String resolvedPrefix = new String(decodeSingleChar(1197369134 - 1025276626 - 37)).intern();
        // decodeXorChars0 ignores its argument and returns a zero-length array, so every replace
        // below that passes emptyString deletes the matched text.
        String emptyString = new String(decodeXorChars0((0x4b996b07 ^ 0x7e4f3f6a) - 123)).intern();
        String strippedPrefix = new String(decodeXorChars7(2139870797 - 571913097 + 86)).intern();
        // This TAG labels only the log calls in this method; decodeSourcePath and resolveVideoPath
        // build their own tags.
        String TAG = new String(decodeXorChars25(346944018 - 10094980 - 6)).intern();
        
        // Prefixed inputs take the resolution path; type 1 marks them until one of the lookups
        // below succeeds and raises the type to 3.
        if (hasIdPrefix){
            coreInfo.type = 1;
            // The seed reads as (25 - 627514161) ^ 0x86c5af80, because subtraction binds tighter
            // than XOR.
            String configKey = new String(decodeXorChars41(25 - 627514161 ^ 0x86c5af80)).intern();
            boolean hasChanged = true;
            // ConfigService is looked up on every call and not cached; if the lookup yields null,
            // config stays null and the default below applies.
            ConfigService configService = (ConfigService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(ConfigService.class.getName());
            String config = null;
            if (configService != null){
                config = configService.getConfig(configKey);
            }
            // TextUtils.isEmpty treats null and a zero-length value alike, so an empty remote
            // setting also falls back to the built-in default.
            if (TextUtils.isEmpty(config)){
                config = new String(decodeXorChars4E((0x1438f859 ^ 0x6888e896) + 2)).intern();
            }
            try {
                // Boolean.parseBoolean yields true only for the text true in any letter case; for
                // example TRUE gives true while 1 or yes gives false, so any other config value
                // turns the resolution step below off.
                hasChanged = Boolean.parseBoolean(config);

            } catch (Exception e) {
                LogUtils.logException(TAG, e);

            }
            // This debug line records the key, the raw config value and the parsed switch
            // together, so a log shows which setting decided whether resolution ran.
            LogUtils.logDebug(TAG, new String(decodeXorChars22(-75 - 1775483209 ^ 0xf6cb5278)).intern() + configKey + new String(decodeXorChars6B(100 - 1886597651 ^ 0x8fc2a0d9)).intern() + config + new String(decodeXorChars10(14 + (0x16f4bc6b ^ 0xf7be85))).intern() + hasChanged);
            // local is cleared before any stripping, so an id-prefixed input is reported as
            // non-local even if every later lookup fails.
            coreInfo.local = false;
            LogUtils.logDebug(TAG, new String(decodeXorChars38(1842105919-1173522960+87)).intern().concat(String.valueOf(url)));
            // String.replace removes every occurrence of idPrefix, not only the leading one; the
            // text that remains is treated as the id from here on.
            url = url.replace(idPrefix, emptyString);
            // If nothing remains after the prefix is removed, coreInfo.url keeps the caller's
            // original url, and the resolution step is skipped because it also needs a non-empty
            // url.
            if(!TextUtils.isEmpty(url)){
                // At most one of the two suffixes is removed: the first is tested first, and the
                // second is tried only when the first does not end the string. Like the prefix
                // removal, replace drops every occurrence of the matched suffix, not just the
                // trailing one.
                if(url.endsWith(new String(decodeXorChars6A(1097531643-276695654+11)).intern())){
                    url = url.replace(new String(decodeXorChars6A(1097531643-276695654+11)).intern(), emptyString);
                }else if(url.endsWith(new String(decodeXorChars6C(-47-1090433661^0xe13969a6)).intern())){
                    url = url.replace(new String(decodeXorChars6C(-47-1090433661^0xe13969a6)).intern(), emptyString);
                }
                // The stripped id is stored even when resolution is disabled, so with the switch
                // off the result is type 1 carrying the bare id.
                coreInfo.url = url;
            }
            LogUtils.logDebug(TAG, new String(decodeXorChars37B(59-574861157^0x910080ce)).intern().concat(String.valueOf(url)));
            // Resolution runs only when the stripped id is non-empty and the config switch parsed
            // as true.
            if(!TextUtils.isEmpty(url) && hasChanged){
                // A leading four-character marker sends the id to decodeSourcePath; every other id
                // goes through truncation, resolveVideoPath and then buildUrl.
                if(url.startsWith(new String(decodeXorChars4C(-55-626797617^0xae1c4d02)).intern())){
                    LogUtils.logDebug(TAG, new String(decodeXorChars28(661334547-578724731-10)).intern());
                    // decodeSourcePath may return null, for example when no service is available
                    // in the current process; the check below then leaves coreInfo at type 1 with
                    // the stripped id.
                    url = decodeSourcePath(url);
                    LogUtils.logWarn(TAG, new String(decodeXorChars33(40+(0x46a378c1^0x4ff2a208))).intern().concat(String.valueOf(url)));
                    // The decoded path is accepted only if it starts with resolvedPrefix or
                    // strippedPrefix; any other result is logged by the warning above and then
                    // discarded.
                    if(!TextUtils.isEmpty(url) && (url.startsWith(resolvedPrefix) || url.startsWith(strippedPrefix))){
                        // Only strippedPrefix is removed; a path that starts with resolvedPrefix
                        // is stored exactly as returned.
                        if(url.startsWith(strippedPrefix)){
                            url = url.replace(strippedPrefix, emptyString);
                            LogUtils.logDebug(TAG, new String(decodeXorChars42(20-77848493^0x85a1ec74)).intern().concat(String.valueOf(url)));
                        }
                        coreInfo.url = url;
                        coreInfo.type = 3;
                    }
                }else{
                    // The id is cut before the first occurrence of a single separator character:
                    // for an id shaped A, separator, B only A is kept. If the separator is the
                    // first character, the id becomes empty and the next check skips every lookup.
                    if(url.contains(new String(decodeSingleCharAlt(1170945685-(-406558916)+68)).intern())){
                        url = url.substring(0,url.indexOf(new String(decodeSingleCharAlt(1170945685-(-406558916)+68)).intern()));
                        LogUtils.logDebug(TAG, new String(decodeXorChars35(47960822+1492586773+117)).intern().concat(String.valueOf(url)));
                    }
                    if (!TextUtils.isEmpty(url)){
                        // resolveVideoPath is tried first, and its result is used only when it
                        // starts with resolvedPrefix; any other result, including null, falls
                        // through to asking the video service for a url.
                        String videoFile = resolveVideoPath(url);
                        LogUtils.logDebug(TAG, new String(decodeXorChars52(293361996+525927653-8)).intern().concat(String.valueOf(videoFile)));
                        if(!TextUtils.isEmpty(videoFile) && videoFile.startsWith(resolvedPrefix)){
                            coreInfo.url = videoFile;
                            coreInfo.type = 3;
                        }else{
                            String videoUrl = "";
                            // The video service is fetched again here instead of being shared with
                            // resolveVideoPath; a null service simply leaves coreInfo at type 1.
                            APMultimediaVideoServiceProtocol multimediaVideoService = (MultimediaVideoService) MicroServiceUtil.getService(MultimediaVideoService.class);
                            if (multimediaVideoService != null){
                                try {
                                    // buildUrl receives the truncated id and a null second
                                    // argument; any Exception it throws is caught and logged
                                    // below, which leaves url and type as they were.
                                    videoUrl = multimediaVideoService.buildUrl(url,null);
                                    LogUtils.logDebug(TAG, new String(decodeXorChars37A((0x243ceb4c ^ 0x5c2b484d) + 107)).intern().concat(String.valueOf(videoUrl)));
                                    // Only a built url that starts with playablePrefix is
                                    // accepted; an empty result or a result with a different
                                    // prefix leaves type 1.
                                    if(!TextUtils.isEmpty(videoUrl) && videoUrl.startsWith(playablePrefix)){
                                        coreInfo.url = videoUrl;
                                        coreInfo.type = 3;
                                    }
                                } catch (Exception e) {
                                    LogUtils.logException(TAG, e);

                                }
                            }
                        }
                    }
                }

            }

        }
        else if(url.startsWith(playablePrefix)|| url.startsWith(new String(decodeXorChars4D((0x2669c309 ^ 0x7b887f13) + 51)).intern()) || url.startsWith(resolvedPrefix)|| url.startsWith(new String(decodeXorChars4B((0x24d99377 ^ 0x6dd437da) - 127)).intern())){
            // Reached for inputs without idPrefix that start with playablePrefix, resolvedPrefix
            // or one of two other decoded prefixes; these are marked non-local but keep type
            // sourceId. Inputs that match none of the four keep local true.
            coreInfo.local = false;
            // strippedPrefix is removed only when it leads the url; replace then also drops any
            // later occurrences of it.
            if (url.startsWith(strippedPrefix)){
                coreInfo.url = url.replace(strippedPrefix,emptyString);
            }

        }

        // The final log uses PlayerCoreInfo.toString, so the url, type and local flag of every
        // result are recorded whichever branch ran.
        LogUtils.logDebug(TAG, new String(decodeXorChars32(-51 - 1354992588 ^ 0x91264b1b)).intern().concat(String.valueOf(coreInfo)));
        return coreInfo;
    }

    /**
     * Turns an id into a path through one of two services, chosen by whether the code runs in the
     * tiny-app process; returns null when the needed service or proxy is absent or, in that
     * process, when the IPC call throws.
     */
    private static String decodeSourcePath(String url){
        // The process check is made once, up front, and fixes the branch for the whole call.
        boolean isTinyApp = H5Utils.isInTinyProcess();
        // The tag is assembled character by character: tagChars[1] is seeded first, and each later
        // line XORs an already assigned slot with a constant. Lines may be reordered only if every
        // slot is still written before it is read, because an unwritten slot of a new char array
        // holds the zero character.
        char[] tagChars = new char[25];
        // The upper halves of the two constants are equal and cancel in the XOR, and the cast to
        // char keeps only the low 16 bits.
        tagChars[1] = (char)(0xffffa5f2 ^ 0xffffa597);
        // XOR with 0x0 copies a slot, so tagChars[6], tagChars[2] and tagChars[12] all hold the
        // same character as tagChars[1].
        tagChars[6] = (char)(tagChars[1] ^ 0x0);
        tagChars[14] = (char)(tagChars[1] ^ 0x33);
        tagChars[5] = (char)(tagChars[1] ^ 0x1);
        tagChars[2] = (char)(tagChars[1] ^ 0x0);
        tagChars[17] = (char)(tagChars[2] ^ 0x12);
        tagChars[9] = (char)(tagChars[17] ^ 0x1b);
        tagChars[11] = (char)(tagChars[6] ^ 0x1c);
        tagChars[21] = (char)(tagChars[14] ^ 0x26);
        tagChars[23] = (char)(tagChars[5] ^ 0x1);
        tagChars[7] = (char)(tagChars[1] ^ 0xa);
        tagChars[19] = (char)(tagChars[14] ^ 0x24);
        tagChars[16] = (char)(tagChars[17] ^ 0x12);
        tagChars[12] = (char)(tagChars[2] ^ 0x0);
        tagChars[20] = (char)(tagChars[6] ^ 0x4);
        tagChars[8] = (char)(tagChars[21] ^ 0x20);
        tagChars[15] = (char)(tagChars[23] ^ 0xc);
        tagChars[3] = (char)(tagChars[11] ^ 0x2f);
        tagChars[10] = (char)(tagChars[7] ^ 0xe);
        tagChars[0] = (char)(tagChars[12] ^ 0x27);
        tagChars[18] = (char)(tagChars[12] ^ 0x32);
        tagChars[24] = (char)(tagChars[2] ^ 0x17);
        tagChars[22] = (char)(tagChars[19] ^ 0x2);
        tagChars[4] = (char)(tagChars[1] ^ 0xc);
        tagChars[13] = (char)(tagChars[1] ^ 0x17);
        String TAG = new String(tagChars).intern();
        if (isTinyApp ){
            // The service is cast to H5EventHandlerService but held as H5EventHandler; only
            // getIpcProxy is used from it.
            H5EventHandler eventHandlerService = (H5EventHandlerService) MicroServiceUtil.getService(H5EventHandlerService.class);
            if (eventHandlerService != null){
                try{
                    // getIpcProxy yields a proxy for H5IpcServer, so decodeToPath below runs
                    // across processes; a Throwable anywhere in this block, including one from the
                    // remote call, is logged and turns into a null result.
                    H5IpcServer h5IpcServer = eventHandlerService.getIpcProxy(H5IpcServer.class);
                    if (h5IpcServer != null){
                        // The IPC result is returned unchanged, without the debug line that the
                        // other branch writes.
                        return h5IpcServer.decodeToPath(url);
                    }
                } catch (Throwable e) {
                    // The failure is logged under this method's own tag, and execution then falls
                    // through to the null return.
                    LogUtils.logException(TAG, e);
                }
            }

        }else{
            // Outside the tiny-app process APMToolService decodes the id in-process; decodeToPath
            // is called outside any try block here, so an exception it throws propagates to the
            // caller of parsePlayerCoreInfo.
            APMToolLocalId apmToolService = (APMToolService) MicroServiceUtil.getService(APMToolService.class);
            if (apmToolService != null){
                String path = apmToolService.decodeToPath(url);
                // prefixChars and separatorChars are rebuilt the same way as the tag, and they
                // only frame the debug line that pairs the input id with the decoded path.
                char[] prefixChars = new char[9];
                prefixChars[3] = (char)(0xffffd038 ^ 0xffffd059);
                prefixChars[8] = (char)(prefixChars[3] ^ 0x5b);
                prefixChars[2] = (char)(prefixChars[3] ^ 0x2);
                prefixChars[7] = (char)(prefixChars[3] ^ 0x41);
                prefixChars[5] = (char)(prefixChars[2] ^ 0x2a);
                prefixChars[0] = (char)(prefixChars[5] ^ 0x25);
                prefixChars[6] = (char)(prefixChars[5] ^ 0x2d);
                prefixChars[1] = (char)(prefixChars[7] ^ 0x4f);
                prefixChars[4] = (char)(prefixChars[6] ^ 0x8);
                char[] separatorChars = new char[6];
                separatorChars[4] = (char)(0x7c10 ^ 0x7c78);
                separatorChars[0] = (char)(separatorChars[4] ^ 0x48);
                separatorChars[5] = (char)(separatorChars[0] ^ 0x1a);
                separatorChars[2] = (char)(separatorChars[5] ^ 0x5b);
                separatorChars[1] = (char)(separatorChars[4] ^ 0x18);
                separatorChars[3] = (char)(separatorChars[5] ^ 0x4e);
                LogUtils.logDebug(TAG, new String(prefixChars).intern()+url+new String(separatorChars).intern()+path);
                // The path is returned even when it is null or empty; parsePlayerCoreInfo checks
                // its emptiness and prefix.
                return path;
            }else{
                // When APMToolService is unavailable, a 22-character error text built from
                // errorChars[6] is logged, and the method falls through to return null.
                char[] errorChars = new char[22];
                errorChars[6] = (char)(0x3f35 ^ 0x3f59);
                errorChars[11] = (char)(errorChars[6] ^ 0x5);
                errorChars[2] = (char)(errorChars[6] ^ 0x1);
                errorChars[7] = (char)(errorChars[11] ^ 0x3a);
                errorChars[3] = (char)(errorChars[6] ^ 0x38);
                errorChars[8] = (char)(errorChars[2] ^ 0x8);
                errorChars[10] = (char)(errorChars[8] ^ 0x13);
                errorChars[1] = (char)(errorChars[7] ^ 0x23);
                errorChars[0] = (char)(errorChars[10] ^ 0x17);
                errorChars[14] = (char)(errorChars[10] ^ 0x56);
                errorChars[5] = (char)(errorChars[3] ^ 0x3b);
                errorChars[13] = (char)(errorChars[1] ^ 0x15);
                errorChars[16] = (char)(errorChars[14] ^ 0x1d);
                errorChars[12] = (char)(errorChars[3] ^ 0x37);
                errorChars[17] = (char)(errorChars[14] ^ 0x4e);
                errorChars[20] = (char)(errorChars[5] ^ 0x3);
                errorChars[19] = (char)(errorChars[13] ^ 0x9);
                errorChars[4] = (char)(errorChars[20] ^ 0x3);
                errorChars[15] = (char)(errorChars[11] ^ 0x54);
                errorChars[21] = (char)(errorChars[2] ^ 0x4d);
                errorChars[9] = (char)(errorChars[20] ^ 0x1e);
                errorChars[18] = (char)(errorChars[21] ^ 0x55);
                LogUtils.logError(TAG, new String(errorChars).intern());
            }
        }
        // Reached when a service or proxy is absent or the IPC call threw.
        return null;
    }

    /**
     * Looks up a video file path for an id with the same two-way split as decodeSourcePath: the
     * H5IpcServer proxy inside the tiny-app process, MultimediaVideoService elsewhere. Both calls
     * sit in try blocks, so any Throwable becomes a logged null result.
     */
    private static String resolveVideoPath(String path){
        // The tag is built by an XOR chain from tagChars[4]; as in decodeSourcePath, each slot
        // must be assigned before another slot reads it.
        char[] tagChars = new char[25];
        tagChars[4] = (char)(0x4841 ^ 0x4828);
        tagChars[10] = (char)(tagChars[4] ^ 0x8);
        tagChars[19] = (char)(tagChars[10] ^ 0x13);
        tagChars[1] = (char)(tagChars[19] ^ 0x17);
        tagChars[22] = (char)(tagChars[1] ^ 0x15);
        tagChars[23] = (char)(tagChars[4] ^ 0xc);
        tagChars[7] = (char)(tagChars[4] ^ 0x6);
        tagChars[20] = (char)(tagChars[19] ^ 0x13);
        tagChars[0] = (char)(tagChars[7] ^ 0x2d);
        tagChars[2] = (char)(tagChars[20] ^ 0x4);
        tagChars[13] = (char)(tagChars[23] ^ 0x17);
        tagChars[18] = (char)(tagChars[4] ^ 0x3e);
        tagChars[21] = (char)(tagChars[7] ^ 0x1f);
        tagChars[17] = (char)(tagChars[7] ^ 0x18);
        tagChars[8] = (char)(tagChars[10] ^ 0x31);
        tagChars[12] = (char)(tagChars[20] ^ 0x4);
        tagChars[11] = (char)(tagChars[17] ^ 0xe);
        tagChars[3] = (char)(tagChars[7] ^ 0x39);
        tagChars[9] = (char)(tagChars[21] ^ 0x1c);
        tagChars[24] = (char)(tagChars[22] ^ 0x2);
        tagChars[14] = (char)(tagChars[0] ^ 0x14);
        tagChars[6] = (char)(tagChars[1] ^ 0x0);
        tagChars[15] = (char)(tagChars[8] ^ 0x39);
        tagChars[16] = (char)(tagChars[15] ^ 0xc);
        tagChars[5] = (char)(tagChars[18] ^ 0x33);
        String TAG = new String(tagChars).intern();
        // prefixChars is seeded from slot 26 and only labels the debug line that logs the incoming
        // id before the lookup.
        char[] prefixChars = new char[27];
        prefixChars[26] = (char)(0x7266 ^ 0x725b);
        prefixChars[6] = (char)(prefixChars[26] ^ 0x58);
        prefixChars[12] = (char)(prefixChars[6] ^ 0x27);
        prefixChars[0] = (char)(prefixChars[26] ^ 0x5a);
        prefixChars[14] = (char)(prefixChars[6] ^ 0x2c);
        prefixChars[15] = (char)(prefixChars[12] ^ 0x26);
        prefixChars[5] = (char)(prefixChars[15] ^ 0x0);
        prefixChars[20] = (char)(prefixChars[0] ^ 0x6);
        prefixChars[22] = (char)(prefixChars[15] ^ 0x3);
        prefixChars[17] = (char)(prefixChars[0] ^ 0x47);
        prefixChars[4] = (char)(prefixChars[0] ^ 0xe);
        prefixChars[24] = (char)(prefixChars[14] ^ 0x0);
        prefixChars[21] = (char)(prefixChars[0] ^ 0x9);
        prefixChars[25] = (char)(prefixChars[22] ^ 0x3);
        prefixChars[18] = (char)(prefixChars[0] ^ 0x3);
        prefixChars[2] = (char)(prefixChars[17] ^ 0x54);
        prefixChars[23] = (char)(prefixChars[17] ^ 0x4f);
        prefixChars[1] = (char)(prefixChars[5] ^ 0x1);
        prefixChars[13] = (char)(prefixChars[1] ^ 0x1c);
        prefixChars[9] = (char)(prefixChars[4] ^ 0x8);
        prefixChars[8] = (char)(prefixChars[22] ^ 0x37);
        prefixChars[19] = (char)(prefixChars[9] ^ 0xb);
        prefixChars[11] = (char)(prefixChars[6] ^ 0xd);
        prefixChars[10] = (char)(prefixChars[2] ^ 0x0);
        prefixChars[3] = (char)(prefixChars[0] ^ 0x31);
        prefixChars[7] = (char)(prefixChars[13] ^ 0x16);
        prefixChars[16] = (char)(prefixChars[6] ^ 0x49);
        LogUtils.logDebug(TAG, new String(prefixChars).intern().concat(String.valueOf(path)));
        // The process is checked on every call, and nothing is cached between calls.
        if (H5Utils.isInTinyProcess()){
            H5EventHandler eventHandlerService = (H5EventHandlerService) MicroServiceUtil.getService(H5EventHandlerService.class);
            if (eventHandlerService != null){
                try{
                    H5IpcServer h5IpcServer = eventHandlerService.getIpcProxy(H5IpcServer.class);
                    if (h5IpcServer != null){
                        // getVideoPathById is a remote call on the proxy; its result, null or not,
                        // is logged and returned unchanged.
                        String result = h5IpcServer.getVideoPathById(path);
                        // resultChars frames that debug line; all 33 of its slots derive from
                        // resultChars[22].
                        char[] resultChars = new char[33];
                        resultChars[22] = (char)(0xffff93da ^ 0xffff93fa);
                        resultChars[16] = (char)(resultChars[22] ^ 0x0);
                        resultChars[26] = (char)(resultChars[22] ^ 0xc);
                        resultChars[3] = (char)(resultChars[22] ^ 0x76);
                        resultChars[15] = (char)(resultChars[26] ^ 0x48);
                        resultChars[29] = (char)(resultChars[16] ^ 0x41);
                        resultChars[11] = (char)(resultChars[26] ^ 0x44);
                        resultChars[28] = (char)(resultChars[16] ^ 0x50);
                        resultChars[30] = (char)(resultChars[3] ^ 0x22);
                        resultChars[8] = (char)(resultChars[29] ^ 0x31);
                        resultChars[24] = (char)(resultChars[11] ^ 0x38);
                        resultChars[9] = (char)(resultChars[8] ^ 0x31);
                        resultChars[10] = (char)(resultChars[24] ^ 0x24);
                        resultChars[27] = (char)(resultChars[26] ^ 0xc);
                        resultChars[0] = (char)(resultChars[3] ^ 0x31);
                        resultChars[32] = (char)(resultChars[0] ^ 0x5a);
                        resultChars[20] = (char)(resultChars[28] ^ 0x1f);
                        resultChars[5] = (char)(resultChars[8] ^ 0x34);
                        resultChars[19] = (char)(resultChars[10] ^ 0x6);
                        resultChars[31] = (char)(resultChars[15] ^ 0xc);
                        resultChars[14] = (char)(resultChars[15] ^ 0x2d);
                        resultChars[13] = (char)(resultChars[27] ^ 0x59);
                        resultChars[1] = (char)(resultChars[29] ^ 0x4);
                        resultChars[4] = (char)(resultChars[29] ^ 0x8);
                        resultChars[2] = (char)(resultChars[11] ^ 0x1c);
                        resultChars[18] = (char)(resultChars[26] ^ 0x44);
                        resultChars[12] = (char)(resultChars[29] ^ 0x23);
                        resultChars[7] = (char)(resultChars[29] ^ 0xe);
                        resultChars[21] = (char)(resultChars[15] ^ 0x13);
                        resultChars[17] = (char)(resultChars[21] ^ 0x3);
                        resultChars[23] = (char)(resultChars[20] ^ 0x26);
                        resultChars[25] = (char)(resultChars[8] ^ 0x13);
                        resultChars[6] = (char)(resultChars[13] ^ 0x1c);
                        LogUtils.logDebug(TAG, new String(resultChars).intern().concat(String.valueOf(result)));
                        return result;
                    }
                } catch (Throwable e) {
                    // Throwable rather than Exception is caught, so errors raised by the IPC layer
                    // also end in a null return instead of reaching parsePlayerCoreInfo.
                    LogUtils.logException(TAG, e);
                }
            }

        }else{
            // Outside that process the in-process video service answers; a null service skips
            // straight to the null return.
            APMultimediaVideoServiceProtocol multimediaVideoService = (MultimediaVideoService) MicroServiceUtil.getService(MultimediaVideoService.class);
            if (multimediaVideoService != null){
                try{
                    // The service's answer is logged and returned as is; the caller then tests it
                    // for emptiness and for resolvedPrefix.
                    String result= multimediaVideoService.getVideoPathById(path);
                    // A 23-character label seeded from resultChars[0] prefixes the logged result.
                    char[] resultChars = new char[23];
                    resultChars[0] = (char)(0xffffcfca ^ 0xffffcfad);
                    resultChars[5] = (char)(resultChars[0] ^ 0x3);
                    resultChars[7] = (char)(resultChars[0] ^ 0x8);
                    resultChars[17] = (char)(resultChars[5] ^ 0x44);
                    resultChars[4] = (char)(resultChars[7] ^ 0x6);
                    resultChars[15] = (char)(resultChars[0] ^ 0x3);
                    resultChars[3] = (char)(resultChars[17] ^ 0x76);
                    resultChars[1] = (char)(resultChars[5] ^ 0x1);
                    resultChars[19] = (char)(resultChars[1] ^ 0x4);
                    resultChars[11] = (char)(resultChars[5] ^ 0xc);
                    resultChars[18] = (char)(resultChars[19] ^ 0x11);
                    resultChars[10] = (char)(resultChars[19] ^ 0x15);
                    resultChars[13] = (char)(resultChars[19] ^ 0x18);
                    resultChars[14] = (char)(resultChars[15] ^ 0x2d);
                    resultChars[16] = (char)(resultChars[3] ^ 0x7a);
                    resultChars[20] = (char)(resultChars[11] ^ 0x1c);
                    resultChars[2] = (char)(resultChars[7] ^ 0x1b);
                    resultChars[6] = (char)(resultChars[3] ^ 0x33);
                    resultChars[21] = (char)(resultChars[7] ^ 0x7);
                    resultChars[12] = (char)(resultChars[0] ^ 0x25);
                    resultChars[9] = (char)(resultChars[2] ^ 0x15);
                    resultChars[22] = (char)(resultChars[9] ^ 0x5c);
                    resultChars[8] = (char)(resultChars[22] ^ 0x6d);
                    LogUtils.logDebug(TAG, new String(resultChars).intern().concat(String.valueOf(result)));
                    return result;
                } catch (Throwable e) {
                    // Any Throwable from the service is caught and logged, so the method returns
                    // null instead of throwing.
                    LogUtils.logException(TAG, e);
                }
            }
        }
        // null signals that no path could be found, and parsePlayerCoreInfo then falls back to
        // buildUrl.
        return null;
    }

    /**
     * Mutable result holder returned by parsePlayerCoreInfo; that method writes its public fields
     * directly.
     */
    public static class PlayerCoreInfo {
        /**
         * Holds the caller's input, that input with a prefix or suffix removed, or a resolved path
         * or url.
         */
        public String url;
        /**
         * Starts as the caller's sourceId; parsePlayerCoreInfo sets 1 for id-prefixed input and 3
         * once a lookup yields an accepted path or url.
         */
        public int type;
        /**
         * Stays true unless parsePlayerCoreInfo recognises one of its prefixes.
         */
        public boolean local;
        /**
         * The constructor takes type directly and starts local as true.
         */
        public PlayerCoreInfo(String url, int type){
            this.url = url;
            this.type = type;
            this.local = true;
        }

        /**
         * toString joins three decoded labels with the field values, closes the url with a quote
         * and the whole text with a brace; parsePlayerCoreInfo logs it as its final step.
         */
        @Override
        public String toString() {
            // Each label array is filled by an XOR chain from one seeded slot; this one holds the
            // 20 characters placed before url.
            char[] urlLabel = new char[20];
            urlLabel[16] = (char)(0x45d9 ^ 0x45ab);
            urlLabel[2] = (char)(urlLabel[16] ^ 0x13);
            urlLabel[14] = (char)(urlLabel[2] ^ 0x1a);
            urlLabel[1] = (char)(urlLabel[14] ^ 0x17);
            urlLabel[18] = (char)(urlLabel[16] ^ 0x4f);
            urlLabel[3] = (char)(urlLabel[1] ^ 0x15);
            urlLabel[6] = (char)(urlLabel[2] ^ 0x22);
            urlLabel[11] = (char)(urlLabel[3] ^ 0x17);
            urlLabel[15] = (char)(urlLabel[18] ^ 0x48);
            urlLabel[17] = (char)(urlLabel[14] ^ 0x17);
            urlLabel[4] = (char)(urlLabel[3] ^ 0x1c);
            urlLabel[19] = (char)(urlLabel[15] ^ 0x52);
            urlLabel[5] = (char)(urlLabel[19] ^ 0x55);
            urlLabel[13] = (char)(urlLabel[6] ^ 0x2c);
            urlLabel[12] = (char)(urlLabel[3] ^ 0x1f);
            urlLabel[9] = (char)(urlLabel[16] ^ 0x17);
            urlLabel[0] = (char)(urlLabel[13] ^ 0x3f);
            urlLabel[10] = (char)(urlLabel[11] ^ 0x27);
            urlLabel[8] = (char)(urlLabel[11] ^ 0x1c);
            urlLabel[7] = (char)(urlLabel[4] ^ 0xa);
            // Seven-character label placed before type, seeded from typeLabel[2].
            char[] typeLabel = new char[7];
            typeLabel[2] = (char)(0x10ea ^ 0x109e);
            typeLabel[5] = (char)(typeLabel[2] ^ 0x11);
            typeLabel[1] = (char)(typeLabel[5] ^ 0x45);
            typeLabel[4] = (char)(typeLabel[1] ^ 0x50);
            typeLabel[0] = (char)(typeLabel[4] ^ 0x5c);
            typeLabel[6] = (char)(typeLabel[0] ^ 0x11);
            typeLabel[3] = (char)(typeLabel[1] ^ 0x59);
            // Ten-character label placed before local, seeded from localLabel[5].
            char[] localLabel = new char[10];
            localLabel[5] = (char)(0xffff8faf ^ 0xffff8fcb);
            localLabel[8] = (char)(localLabel[5] ^ 0x17);
            localLabel[2] = (char)(localLabel[8] ^ 0x1d);
            localLabel[1] = (char)(localLabel[8] ^ 0x53);
            localLabel[7] = (char)(localLabel[1] ^ 0x50);
            localLabel[6] = (char)(localLabel[1] ^ 0x75);
            localLabel[9] = (char)(localLabel[2] ^ 0x53);
            localLabel[3] = (char)(localLabel[6] ^ 0x30);
            localLabel[0] = (char)(localLabel[6] ^ 0x79);
            localLabel[4] = (char)(localLabel[8] ^ 0x16);
            // String concatenation renders type in decimal and local as true or false; a null url
            // appears as the text null.
            return new String(urlLabel).intern() + url + '\'' +
                    new String(typeLabel).intern() + type +
                    new String(localLabel).intern() + local + '}';
        }
    }

    /* Each decoder rebuilds an obfuscated string by XOR-chaining characters from a seed derived from i. */
    private static char[] decodeXorChars22(int i) {
        // Builds the 22-character text logged before the config key; only array[10] depends on i,
        // so the other 21 characters are fixed XOR offsets from it and a different seed changes
        // all of them together.
        char[] array = new char[22];
        array[10] = (char)(0x1466 ^ i);
        array[11] = (char)(array[10] ^ 0x17);
        array[15] = (char)(array[10] ^ 0x1d);
        array[1] = (char)(array[15] ^ 0xa);
        array[12] = (char)(array[1] ^ 0x2c);
        array[21] = (char)(array[12] ^ 0x74);
        array[9] = (char)(array[15] ^ 0x0);
        array[5] = (char)(array[11] ^ 0x4);
        array[13] = (char)(array[15] ^ 0x1);
        array[20] = (char)(array[13] ^ 0x17);
        array[14] = (char)(array[12] ^ 0x2f);
        array[3] = (char)(array[21] ^ 0x58);
        array[4] = (char)(array[15] ^ 0x1d);
        array[17] = (char)(array[9] ^ 0x4f);
        array[7] = (char)(array[11] ^ 0x0);
        array[6] = (char)(array[10] ^ 0x6);
        array[18] = (char)(array[11] ^ 0xe);
        array[8] = (char)(array[18] ^ 0x28);
        array[0] = (char)(array[12] ^ 0x2e);
        array[19] = (char)(array[9] ^ 0xa);
        array[16] = (char)(array[3] ^ 0x49);
        array[2] = (char)(array[3] ^ 0xb);
        return array;
    }

    /**
     * Produces the 25-character TAG used by every log call in parsePlayerCoreInfo; the seed
     * constant's upper half is all ones, and the char cast discards it.
     */
    private static char[] decodeXorChars25(int i) {
        char[] array = new char[25];
        array[10] = (char)(0xffffe8e9 ^ i);
        array[18] = (char)(array[10] ^ 0x36);
        array[4] = (char)(array[18] ^ 0x3e);
        array[23] = (char)(array[4] ^ 0xc);
        array[24] = (char)(array[18] ^ 0x25);
        array[0] = (char)(array[4] ^ 0x2b);
        array[1] = (char)(array[18] ^ 0x32);
        array[17] = (char)(array[0] ^ 0x35);
        array[14] = (char)(array[24] ^ 0x24);
        array[11] = (char)(array[4] ^ 0x10);
        array[8] = (char)(array[17] ^ 0x27);
        array[19] = (char)(array[4] ^ 0x1b);
        array[5] = (char)(array[8] ^ 0x34);
        array[12] = (char)(array[18] ^ 0x32);
        array[7] = (char)(array[24] ^ 0x1d);
        array[20] = (char)(array[8] ^ 0x31);
        array[2] = (char)(array[23] ^ 0x0);
        array[9] = (char)(array[23] ^ 0x9);
        array[6] = (char)(array[1] ^ 0x0);
        array[15] = (char)(array[7] ^ 0x6);
        array[21] = (char)(array[6] ^ 0x15);
        array[3] = (char)(array[1] ^ 0x33);
        array[22] = (char)(array[2] ^ 0x15);
        array[13] = (char)(array[2] ^ 0x17);
        array[16] = (char)(array[1] ^ 0x0);
        return array;
    }

    /**
     * Four characters for playablePrefix: array[1] equals array[2] because of the XOR with 0x0,
     * array[3] differs from it only in bit 0x4, and array[0] in the bits of 0x1c.
     */
    private static char[] decodeXorChars4A(int i) {
        char[] array = new char[4];
        array[2] = (char)(0xffff9f83 ^ i);
        array[1] = (char)(array[2] ^ 0x0);
        array[3] = (char)(array[2] ^ 0x4);
        array[0] = (char)(array[2] ^ 0x1c);
        return array;
    }

    /**
     * Six characters for the first suffix that parsePlayerCoreInfo strips; it is called twice with
     * the same seed, once for endsWith and once for replace, and yields equal text both times.
     */
    private static char[] decodeXorChars6A(int i) {
        char[] array = new char[6];
        array[4] = (char)(0xfffff6c5 ^ i);
        array[2] = (char)(array[4] ^ 0xc);
        array[1] = (char)(array[2] ^ 0x1f);
        array[0] = (char)(array[1] ^ 0x58);
        array[5] = (char)(array[0] ^ 0x41);
        array[3] = (char)(array[5] ^ 0xb);
        return array;
    }

    /**
     * Four characters for the marker that sends an id to decodeSourcePath; every slot derives from
     * array[0], with array[1] reached through array[2].
     */
    private static char[] decodeXorChars4C(int i) {
        char[] array = new char[4];
        array[0] = (char)(0xffff9efb ^ i);
        array[2] = (char)(array[0] ^ 0xc);
        array[3] = (char)(array[0] ^ 0xd);
        array[1] = (char)(array[2] ^ 0x1d);
        return array;
    }

    /**
     * Ignores i and returns a zero-length array, giving emptyString; the seed expression its
     * caller computes has no effect on the result.
     */
    private static char[] decodeXorChars0(int i) {
        char[] array = new char[0];
        return array;
    }

    /**
     * Fourth of the prefixes tested in the non-id branch; array[1] and array[2] both derive from
     * array[3], which itself derives from array[0].
     */
    private static char[] decodeXorChars4B(int i) {
        char[] array = new char[4];
        array[0] = (char)(0xffffa448 ^ i);
        array[3] = (char)(array[0] ^ 0x3);
        array[1] = (char)(array[3] ^ 0xc);
        array[2] = (char)(array[3] ^ 0x9);
        return array;
    }

    /**
     * Second prefix tested in the non-id branch; array[0] is seeded, and array[1] is reached
     * through array[2].
     */
    private static char[] decodeXorChars4D(int i) {
        char[] array = new char[4];
        array[0] = (char)(0xffffbc3f ^ i);
        array[2] = (char)(array[0] ^ 0x1f);
        array[3] = (char)(array[0] ^ 0x2);
        array[1] = (char)(array[2] ^ 0x19);
        return array;
    }

    /**
     * Six characters logged between the config key and the config value; every slot derives from
     * array[5].
     */
    private static char[] decodeXorChars6B(int i) {
        char[] array = new char[6];
        array[5] = (char)(0x6eb5 ^ i);
        array[4] = (char)(array[5] ^ 0x51);
        array[2] = (char)(array[4] ^ 0x1a);
        array[1] = (char)(array[5] ^ 0x1d);
        array[3] = (char)(array[1] ^ 0x41);
        array[0] = (char)(array[5] ^ 0x11);
        return array;
    }

    /**
     * A single character for resolvedPrefix: the low 16 bits of the constant XOR i.
     */
    private static char[] decodeSingleChar(int i) {
        char[] array = new char[1];
        array[0] = (char)(0xffffec18 ^ i);
        return array;
    }

    /**
     * The 37-character message logged after buildUrl returns; it is seeded at array[33], and
     * array[1] and array[11] are equal because both are array[31] ^ 0x49.
     */
    private static char[] decodeXorChars37A(int i) {
        char[] array = new char[37];
        array[33] = (char)(0xffffa319 ^ i);
        array[31] = (char)(array[33] ^ 0x59);
        array[1] = (char)(array[31] ^ 0x49);
        array[11] = (char)(array[31] ^ 0x49);
        array[4] = (char)(array[31] ^ 0x5e);
        array[16] = (char)(array[33] ^ 0x59);
        array[25] = (char)(array[11] ^ 0xc);
        array[35] = (char)(array[33] ^ 0x19);
        array[8] = (char)(array[31] ^ 0x6f);
        array[2] = (char)(array[33] ^ 0x1b);
        array[10] = (char)(array[31] ^ 0x5e);
        array[13] = (char)(array[33] ^ 0x1b);
        array[22] = (char)(array[31] ^ 0xc);
        array[21] = (char)(array[33] ^ 0x19);
        array[28] = (char)(array[11] ^ 0x30);
        array[9] = (char)(array[1] ^ 0xa);
        array[7] = (char)(array[11] ^ 0x0);
        array[6] = (char)(array[4] ^ 0x6);
        array[0] = (char)(array[2] ^ 0x9);
        array[24] = (char)(array[9] ^ 0x1a);
        array[30] = (char)(array[6] ^ 0x18);
        array[20] = (char)(array[13] ^ 0x2);
        array[17] = (char)(array[13] ^ 0x4e);
        array[36] = (char)(array[22] ^ 0x1d);
        array[12] = (char)(array[11] ^ 0x2c);
        array[29] = (char)(array[12] ^ 0x3b);
        array[5] = (char)(array[33] ^ 0x14);
        array[27] = (char)(array[5] ^ 0x5);
        array[23] = (char)(array[9] ^ 0xd);
        array[3] = (char)(array[8] ^ 0x26);
        array[15] = (char)(array[8] ^ 0x2c);
        array[19] = (char)(array[22] ^ 0x41);
        array[26] = (char)(array[19] ^ 0xd);
        array[14] = (char)(array[15] ^ 0x9);
        array[18] = (char)(array[0] ^ 0x4);
        array[34] = (char)(array[3] ^ 0x17);
        array[32] = (char)(array[20] ^ 0x4c);
        return array;
    }

    /**
     * The 42-character message logged after strippedPrefix is removed from a decoded path; seeded
     * at array[35].
     */
    private static char[] decodeXorChars42(int i) {
        char[] array = new char[42];
        array[35] = (char)(0xffffcc72 ^ i);
        array[33] = (char)(array[35] ^ 0xe);
        array[24] = (char)(array[33] ^ 0x6);
        array[16] = (char)(array[35] ^ 0x4d);
        array[0] = (char)(array[35] ^ 0x6);
        array[31] = (char)(array[16] ^ 0xc);
        array[37] = (char)(array[16] ^ 0x7c);
        array[13] = (char)(array[31] ^ 0x4e);
        array[34] = (char)(array[16] ^ 0x4f);
        array[6] = (char)(array[34] ^ 0x17);
        array[29] = (char)(array[31] ^ 0xf);
        array[22] = (char)(array[34] ^ 0x43);
        array[32] = (char)(array[35] ^ 0xd);
        array[8] = (char)(array[29] ^ 0x6c);
        array[10] = (char)(array[29] ^ 0x5d);
        array[12] = (char)(array[24] ^ 0x20);
        array[3] = (char)(array[16] ^ 0x49);
        array[27] = (char)(array[33] ^ 0x55);
        array[21] = (char)(array[10] ^ 0x1f);
        array[38] = (char)(array[33] ^ 0xe);
        array[14] = (char)(array[0] ^ 0x1);
        array[2] = (char)(array[27] ^ 0x54);
        array[9] = (char)(array[21] ^ 0x2);
        array[23] = (char)(array[21] ^ 0xb);
        array[5] = (char)(array[2] ^ 0xf);
        array[36] = (char)(array[32] ^ 0x0);
        array[41] = (char)(array[0] ^ 0x5a);
        array[17] = (char)(array[41] ^ 0x1d);
        array[19] = (char)(array[0] ^ 0x15);
        array[1] = (char)(array[14] ^ 0x3);
        array[30] = (char)(array[12] ^ 0x65);
        array[7] = (char)(array[30] ^ 0x49);
        array[40] = (char)(array[41] ^ 0x55);
        array[11] = (char)(array[37] ^ 0x35);
        array[39] = (char)(array[32] ^ 0x18);
        array[28] = (char)(array[8] ^ 0x6c);
        array[4] = (char)(array[11] ^ 0x17);
        array[26] = (char)(array[36] ^ 0x9);
        array[15] = (char)(array[4] ^ 0x1d);
        array[20] = (char)(array[23] ^ 0xf);
        array[18] = (char)(array[29] ^ 0x5b);
        array[25] = (char)(array[2] ^ 0x2);
        return array;
    }

    /**
     * The single separator character at which the id is cut before resolveVideoPath; the same
     * one-slot form as decodeSingleChar with a different constant.
     */
    private static char[] decodeSingleCharAlt(int i) {
        char[] array = new char[1];
        array[0] = (char)(0xffffcfe1 ^ i);
        return array;
    }

    /**
     * The longest decoder, 52 characters, builds the message logged with resolveVideoPath's
     * result; array[14] is the seed, and array[21] and array[25] are equal because both are
     * array[14] ^ 0x3.
     */
    private static char[] decodeXorChars52(int i) {
        char[] array = new char[52];
        array[14] = (char)(0x5e4f ^ i);
        array[10] = (char)(array[14] ^ 0x14);
        array[13] = (char)(array[14] ^ 0x8);
        array[47] = (char)(array[10] ^ 0x22);
        array[21] = (char)(array[14] ^ 0x3);
        array[11] = (char)(array[10] ^ 0x17);
        array[25] = (char)(array[14] ^ 0x3);
        array[32] = (char)(array[47] ^ 0x0);
        array[2] = (char)(array[25] ^ 0xb);
        array[16] = (char)(array[21] ^ 0x49);
        array[45] = (char)(array[32] ^ 0x31);
        array[51] = (char)(array[45] ^ 0x5c);
        array[20] = (char)(array[51] ^ 0x49);
        array[39] = (char)(array[32] ^ 0x34);
        array[3] = (char)(array[2] ^ 0xb);
        array[0] = (char)(array[32] ^ 0x37);
        array[50] = (char)(array[10] ^ 0x1a);
        array[9] = (char)(array[51] ^ 0x52);
        array[18] = (char)(array[51] ^ 0x5c);
        array[5] = (char)(array[39] ^ 0x5);
        array[37] = (char)(array[18] ^ 0x18);
        array[44] = (char)(array[32] ^ 0x33);
        array[40] = (char)(array[16] ^ 0x0);
        array[22] = (char)(array[9] ^ 0x1d);
        array[49] = (char)(array[3] ^ 0x11);
        array[23] = (char)(array[20] ^ 0x54);
        array[41] = (char)(array[9] ^ 0x4f);
        array[34] = (char)(array[49] ^ 0x0);
        array[30] = (char)(array[32] ^ 0x35);
        array[33] = (char)(array[39] ^ 0x5);
        array[8] = (char)(array[40] ^ 0x6f);
        array[17] = (char)(array[21] ^ 0x45);
        array[7] = (char)(array[49] ^ 0x11);
        array[12] = (char)(array[18] ^ 0x28);
        array[26] = (char)(array[2] ^ 0x1a);
        array[28] = (char)(array[2] ^ 0x7);
        array[27] = (char)(array[2] ^ 0x38);
        array[38] = (char)(array[51] ^ 0x74);
        array[36] = (char)(array[28] ^ 0x2b);
        array[4] = (char)(array[2] ^ 0x1c);
        array[48] = (char)(array[0] ^ 0x6);
        array[1] = (char)(array[12] ^ 0x2c);
        array[6] = (char)(array[1] ^ 0x11);
        array[35] = (char)(array[10] ^ 0x1a);
        array[19] = (char)(array[48] ^ 0x7);
        array[24] = (char)(array[6] ^ 0x13);
        array[46] = (char)(array[47] ^ 0x3c);
        array[15] = (char)(array[26] ^ 0x1b);
        array[43] = (char)(array[18] ^ 0xe);
        array[31] = (char)(array[2] ^ 0x1);
        array[42] = (char)(array[6] ^ 0x18);
        array[29] = (char)(array[38] ^ 0x2d);
        return array;
    }

    /**
     * Seven characters for strippedPrefix, all derived from array[4].
     */
    private static char[] decodeXorChars7(int i) {
        char[] array = new char[7];
        array[4] = (char)(0x2320 ^ i);
        array[3] = (char)(array[4] ^ 0x5f);
        array[6] = (char)(array[3] ^ 0x4a);
        array[1] = (char)(array[4] ^ 0x53);
        array[2] = (char)(array[6] ^ 0x43);
        array[0] = (char)(array[4] ^ 0x5c);
        array[5] = (char)(array[2] ^ 0x43);
        return array;
    }

    /**
     * Ten characters logged between the config value and the parsed switch, seeded at array[1].
     */
    private static char[] decodeXorChars10(int i) {
        char[] array = new char[10];
        array[1] = (char)(0x2dc ^ i);
        array[6] = (char)(array[1] ^ 0x4f);
        array[4] = (char)(array[6] ^ 0x18);
        array[7] = (char)(array[6] ^ 0x1d);
        array[8] = (char)(array[4] ^ 0x12);
        array[3] = (char)(array[7] ^ 0x17);
        array[0] = (char)(array[6] ^ 0x43);
        array[5] = (char)(array[1] ^ 0x63);
        array[2] = (char)(array[7] ^ 0x1c);
        array[9] = (char)(array[1] ^ 0x1d);
        return array;
    }

    /**
     * 28 characters logged just before decodeSourcePath is called; seeded at array[4].
     */
    private static char[] decodeXorChars28(int i) {
        char[] array = new char[28];
        array[4] = (char)(0xffff86fc ^ i);
        array[7] = (char)(array[4] ^ 0x17);
        array[20] = (char)(array[7] ^ 0x45);
        array[24] = (char)(array[7] ^ 0x4);
        array[27] = (char)(array[7] ^ 0x1);
        array[26] = (char)(array[27] ^ 0x2d);
        array[14] = (char)(array[27] ^ 0x2);
        array[13] = (char)(array[7] ^ 0xb);
        array[12] = (char)(array[4] ^ 0x3b);
        array[2] = (char)(array[4] ^ 0x1c);
        array[6] = (char)(array[2] ^ 0x1a);
        array[8] = (char)(array[24] ^ 0x22);
        array[25] = (char)(array[12] ^ 0x25);
        array[18] = (char)(array[25] ^ 0x5);
        array[10] = (char)(array[26] ^ 0x3b);
        array[19] = (char)(array[4] ^ 0x1);
        array[5] = (char)(array[18] ^ 0x8);
        array[16] = (char)(array[2] ^ 0x42);
        array[0] = (char)(array[16] ^ 0x4b);
        array[3] = (char)(array[5] ^ 0x4);
        array[22] = (char)(array[19] ^ 0x1c);
        array[23] = (char)(array[7] ^ 0x6);
        array[11] = (char)(array[7] ^ 0x0);
        array[15] = (char)(array[8] ^ 0x2c);
        array[17] = (char)(array[18] ^ 0x49);
        array[9] = (char)(array[13] ^ 0x1);
        array[1] = (char)(array[18] ^ 0xc);
        array[21] = (char)(array[20] ^ 0x6c);
        return array;
    }

    /**
     * 35 characters logged after the id is cut at the separator; seeded at array[29].
     */
    private static char[] decodeXorChars35(int i) {
        char[] array = new char[35];
        array[29] = (char)(0xffffe4e5 ^ i);
        array[34] = (char)(array[29] ^ 0x58);
        array[22] = (char)(array[29] ^ 0x2);
        array[11] = (char)(array[22] ^ 0x2);
        array[26] = (char)(array[34] ^ 0x11);
        array[2] = (char)(array[11] ^ 0xb);
        array[30] = (char)(array[2] ^ 0x19);
        array[27] = (char)(array[11] ^ 0x45);
        array[16] = (char)(array[2] ^ 0x42);
        array[1] = (char)(array[34] ^ 0x58);
        array[0] = (char)(array[1] ^ 0x2);
        array[5] = (char)(array[1] ^ 0x4);
        array[24] = (char)(array[11] ^ 0x2c);
        array[17] = (char)(array[27] ^ 0x0);
        array[23] = (char)(array[0] ^ 0x8);
        array[10] = (char)(array[2] ^ 0x1c);
        array[32] = (char)(array[0] ^ 0xe);
        array[8] = (char)(array[10] ^ 0x31);
        array[25] = (char)(array[27] ^ 0x44);
        array[33] = (char)(array[30] ^ 0x13);
        array[4] = (char)(array[24] ^ 0x3b);
        array[28] = (char)(array[33] ^ 0xa);
        array[20] = (char)(array[0] ^ 0x6);
        array[14] = (char)(array[24] ^ 0x2f);
        array[12] = (char)(array[16] ^ 0x65);
        array[13] = (char)(array[1] ^ 0xb);
        array[7] = (char)(array[24] ^ 0x2c);
        array[6] = (char)(array[4] ^ 0x6);
        array[15] = (char)(array[7] ^ 0xa);
        array[3] = (char)(array[23] ^ 0xa);
        array[19] = (char)(array[10] ^ 0x38);
        array[18] = (char)(array[7] ^ 0x21);
        array[21] = (char)(array[2] ^ 0x0);
        array[31] = (char)(array[6] ^ 0x22);
        array[9] = (char)(array[28] ^ 0x1);
        return array;
    }

    /**
     * Six characters for the second suffix, tried only when the first does not end the id; like
     * decodeXorChars6A, it is called twice with one seed.
     */
    private static char[] decodeXorChars6C(int i) {
        char[] array = new char[6];
        array[3] = (char)(0x2493 ^ i);
        array[4] = (char)(array[3] ^ 0x6);
        array[0] = (char)(array[3] ^ 0x4f);
        array[5] = (char)(array[3] ^ 0x4);
        array[1] = (char)(array[3] ^ 0x8);
        array[2] = (char)(array[1] ^ 0x4);
        return array;
    }

    /**
     * 41 characters forming the ConfigService key whose value turns resolution on or off; its seed
     * is the XOR expression evaluated after the subtraction.
     */
    private static char[] decodeXorChars41(int i) {
        char[] array = new char[41];
        array[33] = (char)(0x4b2c ^ i);
        array[31] = (char)(array[33] ^ 0xb);
        array[39] = (char)(array[33] ^ 0xd);
        array[23] = (char)(array[39] ^ 0x2e);
        array[20] = (char)(array[31] ^ 0x36);
        array[18] = (char)(array[20] ^ 0x15);
        array[30] = (char)(array[39] ^ 0x2d);
        array[36] = (char)(array[23] ^ 0x9);
        array[35] = (char)(array[31] ^ 0x2e);
        array[0] = (char)(array[23] ^ 0x2);
        array[3] = (char)(array[23] ^ 0x5);
        array[28] = (char)(array[30] ^ 0x8);
        array[38] = (char)(array[20] ^ 0x16);
        array[21] = (char)(array[20] ^ 0x10);
        array[16] = (char)(array[3] ^ 0xc);
        array[27] = (char)(array[39] ^ 0x28);
        array[15] = (char)(array[36] ^ 0xb);
        array[9] = (char)(array[36] ^ 0x2d);
        array[4] = (char)(array[3] ^ 0xe);
        array[5] = (char)(array[23] ^ 0x2);
        array[17] = (char)(array[4] ^ 0x3c);
        array[34] = (char)(array[36] ^ 0x24);
        array[40] = (char)(array[3] ^ 0x6);
        array[29] = (char)(array[35] ^ 0x28);
        array[1] = (char)(array[23] ^ 0x9);
        array[26] = (char)(array[9] ^ 0x20);
        array[7] = (char)(array[0] ^ 0x0);
        array[6] = (char)(array[36] ^ 0x20);
        array[10] = (char)(array[7] ^ 0xa);
        array[14] = (char)(array[0] ^ 0xd);
        array[22] = (char)(array[6] ^ 0x20);
        array[25] = (char)(array[21] ^ 0x6);
        array[37] = (char)(array[30] ^ 0x3);
        array[11] = (char)(array[40] ^ 0x16);
        array[32] = (char)(array[22] ^ 0x1c);
        array[12] = (char)(array[7] ^ 0x0);
        array[2] = (char)(array[32] ^ 0x13);
        array[24] = (char)(array[33] ^ 0x8);
        array[19] = (char)(array[25] ^ 0xe);
        array[8] = (char)(array[35] ^ 0x16);
        array[13] = (char)(array[27] ^ 0x36);
        return array;
    }

    /**
     * 38 characters logged with the url before idPrefix is removed; seeded at array[30].
     */
    private static char[] decodeXorChars38(int i) {
        char[] array = new char[38];
        array[30] = (char)(0xffffc4e5 ^ i);
        array[25] = (char)(array[30] ^ 0x6);
        array[19] = (char)(array[30] ^ 0xc);
        array[0] = (char)(array[25] ^ 0x2);
        array[12] = (char)(array[0] ^ 0x2e);
        array[14] = (char)(array[25] ^ 0x3);
        array[8] = (char)(array[30] ^ 0x20);
        array[36] = (char)(array[30] ^ 0x7);
        array[7] = (char)(array[25] ^ 0x0);
        array[2] = (char)(array[12] ^ 0x27);
        array[20] = (char)(array[36] ^ 0x7);
        array[18] = (char)(array[12] ^ 0x25);
        array[13] = (char)(array[20] ^ 0xd);
        array[33] = (char)(array[30] ^ 0x43);
        array[27] = (char)(array[30] ^ 0xc);
        array[3] = (char)(array[30] ^ 0x6);
        array[5] = (char)(array[14] ^ 0x7);
        array[34] = (char)(array[20] ^ 0x15);
        array[37] = (char)(array[7] ^ 0x58);
        array[21] = (char)(array[20] ^ 0x2);
        array[24] = (char)(array[20] ^ 0x11);
        array[9] = (char)(array[25] ^ 0xa);
        array[29] = (char)(array[27] ^ 0x1d);
        array[22] = (char)(array[34] ^ 0x1a);
        array[15] = (char)(array[37] ^ 0x52);
        array[6] = (char)(array[12] ^ 0x3d);
        array[11] = (char)(array[29] ^ 0x17);
        array[1] = (char)(array[21] ^ 0x4);
        array[10] = (char)(array[34] ^ 0x4);
        array[35] = (char)(array[14] ^ 0xf);
        array[26] = (char)(array[5] ^ 0x12);
        array[28] = (char)(array[19] ^ 0x1a);
        array[16] = (char)(array[33] ^ 0xc);
        array[32] = (char)(array[13] ^ 0x42);
        array[31] = (char)(array[22] ^ 0x9);
        array[17] = (char)(array[9] ^ 0x4f);
        array[23] = (char)(array[5] ^ 0x41);
        array[4] = (char)(array[3] ^ 0x17);
        return array;
    }

    /**
     * 33 characters for the warning that carries decodeSourcePath's result; seeded at array[24].
     */
    private static char[] decodeXorChars33(int i) {
        char[] array = new char[33];
        array[24] = (char)(0xffffda81 ^ i);
        array[11] = (char)(array[24] ^ 0x15);
        array[30] = (char)(array[24] ^ 0x4);
        array[9] = (char)(array[24] ^ 0x1f);
        array[5] = (char)(array[11] ^ 0x4);
        array[3] = (char)(array[9] ^ 0xa);
        array[0] = (char)(array[3] ^ 0x2);
        array[13] = (char)(array[3] ^ 0xb);
        array[32] = (char)(array[11] ^ 0x58);
        array[31] = (char)(array[32] ^ 0x55);
        array[7] = (char)(array[9] ^ 0xa);
        array[29] = (char)(array[11] ^ 0x4);
        array[14] = (char)(array[24] ^ 0x16);
        array[20] = (char)(array[3] ^ 0x9);
        array[26] = (char)(array[5] ^ 0x4d);
        array[12] = (char)(array[3] ^ 0x2c);
        array[10] = (char)(array[29] ^ 0x13);
        array[28] = (char)(array[26] ^ 0x5c);
        array[25] = (char)(array[10] ^ 0x11);
        array[8] = (char)(array[30] ^ 0x37);
        array[17] = (char)(array[11] ^ 0x45);
        array[2] = (char)(array[26] ^ 0x42);
        array[21] = (char)(array[10] ^ 0x1e);
        array[4] = (char)(array[11] ^ 0x17);
        array[18] = (char)(array[12] ^ 0x2a);
        array[22] = (char)(array[28] ^ 0x50);
        array[1] = (char)(array[7] ^ 0x0);
        array[23] = (char)(array[24] ^ 0x19);
        array[16] = (char)(array[22] ^ 0xc);
        array[27] = (char)(array[14] ^ 0x46);
        array[19] = (char)(array[2] ^ 0xf);
        array[15] = (char)(array[32] ^ 0x52);
        array[6] = (char)(array[9] ^ 0x1b);
        return array;
    }

    /**
     * The second 37-character message, logged after suffix removal; it is seeded at array[17] with
     * its own constant and chain.
     */
    private static char[] decodeXorChars37B(int i) {
        char[] array = new char[37];
        array[17] = (char)(0xffffd038 ^ i);
        array[25] = (char)(array[17] ^ 0x52);
        array[18] = (char)(array[17] ^ 0x41);
        array[26] = (char)(array[18] ^ 0x8);
        array[15] = (char)(array[17] ^ 0x4f);
        array[14] = (char)(array[17] ^ 0x46);
        array[27] = (char)(array[26] ^ 0x4);
        array[34] = (char)(array[14] ^ 0xf);
        array[7] = (char)(array[18] ^ 0x4);
        array[33] = (char)(array[7] ^ 0x33);
        array[16] = (char)(array[25] ^ 0x5e);
        array[30] = (char)(array[14] ^ 0x8);
        array[3] = (char)(array[14] ^ 0x3);
        array[1] = (char)(array[17] ^ 0x45);
        array[0] = (char)(array[34] ^ 0xe);
        array[22] = (char)(array[15] ^ 0x1d);
        array[13] = (char)(array[34] ^ 0x7);
        array[19] = (char)(array[1] ^ 0x3);
        array[12] = (char)(array[30] ^ 0x27);
        array[36] = (char)(array[3] ^ 0x58);
        array[10] = (char)(array[33] ^ 0x24);
        array[32] = (char)(array[26] ^ 0x1e);
        array[6] = (char)(array[25] ^ 0x6);
        array[24] = (char)(array[1] ^ 0x11);
        array[21] = (char)(array[7] ^ 0x0);
        array[2] = (char)(array[1] ^ 0xb);
        array[20] = (char)(array[22] ^ 0x6);
        array[23] = (char)(array[33] ^ 0x76);
        array[8] = (char)(array[33] ^ 0x15);
        array[35] = (char)(array[25] ^ 0x16);
        array[31] = (char)(array[12] ^ 0x2c);
        array[5] = (char)(array[18] ^ 0x0);
        array[28] = (char)(array[6] ^ 0x58);
        array[29] = (char)(array[0] ^ 0x47);
        array[11] = (char)(array[7] ^ 0x0);
        array[9] = (char)(array[15] ^ 0x0);
        array[4] = (char)(array[18] ^ 0x13);
        return array;
    }

    /**
     * Four characters used as the config value when ConfigService has none; whether resolution
     * runs by default depends on this text parsing as true.
     */
    private static char[] decodeXorChars4E(int i) {
        char[] array = new char[4];
        array[1] = (char)(0x10a3 ^ i);
        array[3] = (char)(array[1] ^ 0x17);
        array[0] = (char)(array[1] ^ 0x6);
        array[2] = (char)(array[0] ^ 0x1);
        return array;
    }

    /**
     * 32 characters logged before the final PlayerCoreInfo text; seeded at array[16].
     */
    private static char[] decodeXorChars32(int i) {
        char[] array = new char[32];
        array[16] = (char)(0x3f3a ^ i);
        array[28] = (char)(array[16] ^ 0x4e);
        array[18] = (char)(array[28] ^ 0x7);
        array[1] = (char)(array[18] ^ 0xc);
        array[24] = (char)(array[28] ^ 0xa);
        array[17] = (char)(array[16] ^ 0x46);
        array[30] = (char)(array[24] ^ 0xb);
        array[22] = (char)(array[30] ^ 0x7);
        array[6] = (char)(array[16] ^ 0x54);
        array[0] = (char)(array[18] ^ 0xe);
        array[9] = (char)(array[28] ^ 0x1);
        array[2] = (char)(array[17] ^ 0x8);
        array[7] = (char)(array[2] ^ 0xb);
        array[29] = (char)(array[17] ^ 0x0);
        array[5] = (char)(array[16] ^ 0x41);
        array[27] = (char)(array[29] ^ 0xf);
        array[10] = (char)(array[30] ^ 0x1d);
        array[26] = (char)(array[2] ^ 0x4e);
        array[3] = (char)(array[16] ^ 0x45);
        array[21] = (char)(array[1] ^ 0x16);
        array[25] = (char)(array[10] ^ 0x5e);
        array[14] = (char)(array[22] ^ 0xe);
        array[20] = (char)(array[18] ^ 0x0);
        array[4] = (char)(array[1] ^ 0x17);
        array[23] = (char)(array[7] ^ 0x0);
        array[8] = (char)(array[14] ^ 0x25);
        array[11] = (char)(array[14] ^ 0x3);
        array[15] = (char)(array[11] ^ 0xa);
        array[19] = (char)(array[7] ^ 0xb);
        array[12] = (char)(array[5] ^ 0x28);
        array[31] = (char)(array[19] ^ 0x53);
        array[13] = (char)(array[8] ^ 0x2d);
        return array;
    }

    /**
     * 17 characters for idPrefix, the test that sends an input down the resolution path; it is
     * seeded at array[5], and the char cast drops the all-ones upper half of the constant.
     */
    private static char[] decodeXorChars17(int i) {
        char[] array = new char[17];
        array[5] = (char)(0xffffff44 ^ i);
        array[2] = (char)(array[5] ^ 0x4e);
        array[3] = (char)(array[5] ^ 0x4a);
        array[11] = (char)(array[5] ^ 0x55);
        array[10] = (char)(array[2] ^ 0x7);
        array[16] = (char)(array[3] ^ 0x5f);
        array[0] = (char)(array[5] ^ 0x52);
        array[7] = (char)(array[0] ^ 0x47);
        array[14] = (char)(array[5] ^ 0x59);
        array[12] = (char)(array[2] ^ 0x1);
        array[4] = (char)(array[3] ^ 0x3);
        array[8] = (char)(array[4] ^ 0x1);
        array[13] = (char)(array[2] ^ 0x6);
        array[9] = (char)(array[16] ^ 0x4a);
        array[15] = (char)(array[3] ^ 0x15);
        array[1] = (char)(array[10] ^ 0x7);
        array[6] = (char)(array[4] ^ 0x5c);
        return array;
    }

}
