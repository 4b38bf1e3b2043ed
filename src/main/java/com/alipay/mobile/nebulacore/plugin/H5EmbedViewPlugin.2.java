/*
 * Connects native embedded views to an H5 page and turns embed parameters into a single text
 * string. createEmbedView reads an id from the event parameters and logs it. It then asks the page
 * for its new-embed root view and passes that id to removeEmbedView, either with the root returned
 * at once or with the view the listener receives. buildEmbedParams joins a fixed prefix, a name, a
 * separator and the JSON text of two optional objects taken from the biz parameters. Every literal
 * here (JSON keys, log tags, log prefixes) is built at runtime from char arrays linked by XOR.
 */
package com.alipay.mobile.nebulacore.plugin;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebula.embedviewcommon.H5NewEmbedBaseViewListener;
import com.alipay.mobile.nebula.embedviewcommon.H5NewEmbedCommonLayout;
import com.alipay.mobile.nebula.newembedview.H5NewEmbedViewProvider;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Extends H5SimplePlugin. The helpers shown take all their input from an H5Event or a JSONObject
 * and keep no per-call state in fields.
 */
public class H5EmbedViewPlugin extends H5SimplePlugin {

    private H5NewEmbedViewProvider embedViewProvider;
    /**
     * A concurrent map lets threads read and write without an outside lock. Like any
     * ConcurrentHashMap it rejects null keys and null values, so a missing JSON object cannot be
     * stored as null.
     */
    private Map<String, JSONObject> dataCache = new ConcurrentHashMap<String, JSONObject>();

    //内嵌组件
    private void createEmbedView(final H5Event event, JSONObject param) {
        // Each char comes from another by XOR with a small constant, and the chain starts at
        // keyChars[5]. Changing one constant changes every char derived from it. The finished
        // string is the key for reading the id from param.
        char[] keyChars = new char[7];
        keyChars[5] = (char) (0xffffae35 ^ 0xffffae5b);
        keyChars[4] = (char) (keyChars[5] ^ 0xb);
        keyChars[1] = (char) (keyChars[5] ^ 2);
        keyChars[2] = (char) (keyChars[5] ^ 0xb);
        keyChars[6] = (char) (keyChars[5] ^ 0x1a);
        keyChars[3] = (char) (keyChars[5] ^ 3);
        keyChars[0] = (char) (keyChars[4] ^ 0);
        // Final because the anonymous listener below captures it.
        final String embedId = H5Utils.getString(param, new String(keyChars).intern());
        // concat throws on a null argument, so String.valueOf turns a null id into the text "null"
        // first, and the log line ends in null instead of failing.
        String embedIdText = String.valueOf(embedId);
        // Same XOR chaining, starting at messageChars[17]. The result is the log prefix that the
        // id text is appended to.
        char[] messageChars = new char[22];
        messageChars[17] = (char) (0x1a2a ^ 0x1a44);
        messageChars[18] = (char) (messageChars[17] ^ 0xb);
        messageChars[0] = (char) (messageChars[18] ^ 0xd);
        messageChars[21] = (char) (messageChars[18] ^ 0x45);
        messageChars[12] = (char) (messageChars[18] ^ 0x26);
        messageChars[20] = (char) (messageChars[0] ^ 0x1c);
        messageChars[2] = (char) (messageChars[17] ^ 0);
        messageChars[10] = (char) (messageChars[18] ^ 0x13);
        messageChars[8] = (char) (messageChars[18] ^ 8);
        messageChars[7] = (char) (messageChars[8] ^ 8);
        messageChars[16] = (char) (messageChars[18] ^ 0xa);
        messageChars[11] = (char) (messageChars[10] ^ 0x13);
        messageChars[5] = (char) (messageChars[0] ^ 0xd);
        messageChars[9] = (char) (messageChars[18] ^ 0xa);
        messageChars[15] = (char) (messageChars[5] ^ 0x15);
        messageChars[6] = (char) (messageChars[12] ^ 0x11);
        messageChars[4] = (char) (messageChars[9] ^ 3);
        messageChars[1] = (char) (messageChars[6] ^ 0x33);
        messageChars[14] = (char) (messageChars[18] ^ 8);
        messageChars[3] = (char) (messageChars[5] ^ 1);
        messageChars[19] = (char) (messageChars[1] ^ 0xf);
        messageChars[13] = (char) (messageChars[14] ^ 2);
        // intern returns the pooled copy of the prefix, and concat appends the id text, e.g.
        // prefix + "null" when no id was found.
        String embedLog = new String(messageChars).intern().concat(embedIdText);
        // This tag is built once and reused for the success line below, so the entry log and the
        // success log share a tag.
        char[] tagChars = new char[17];
        tagChars[15] = (char) (0xffffc45d ^ 0xffffc434);
        tagChars[7] = (char) (tagChars[15] ^ 0x3f);
        tagChars[10] = (char) (tagChars[15] ^ 0x1e);
        tagChars[5] = (char) (tagChars[15] ^ 0xc);
        tagChars[2] = (char) (tagChars[15] ^ 0x2c);
        tagChars[8] = (char) (tagChars[7] ^ 0x3f);
        tagChars[16] = (char) (tagChars[15] ^ 7);
        tagChars[1] = (char) (tagChars[15] ^ 0x5c);
        tagChars[13] = (char) (tagChars[5] ^ 0x10);
        tagChars[3] = (char) (tagChars[2] ^ 0x28);
        tagChars[9] = (char) (tagChars[16] ^ 0xb);
        tagChars[11] = (char) (tagChars[8] ^ 0x39);
        tagChars[14] = (char) (tagChars[7] ^ 0x31);
        tagChars[12] = (char) (tagChars[13] ^ 0x19);
        tagChars[4] = (char) (tagChars[9] ^ 7);
        tagChars[0] = (char) (tagChars[12] ^ 0x24);
        tagChars[6] = (char) (tagChars[13] ^ 0x11);
        String tag = new String(tagChars).intern();
        H5Log.d(tag, embedLog);
        final H5Page page = event.getH5page();
        // Nothing is created when the event has no page or the id is null or empty, since
        // TextUtils.isEmpty covers both. The method then ends after the single log line.
        if (page != null && !TextUtils.isEmpty(embedId)) {
            // The listener and the return value are two routes to the same removeEmbedView call
            // with the same page and id. Which route runs, and when, is up to getNewEmbedViewRoot.
            View baseView = page.getNewEmbedViewRoot(new H5NewEmbedBaseViewListener() {
                @Override
                public void onNewEmbedBaseViewReady(View view) {
                    // This callback builds its own log prefix by the same XOR chaining, anew on
                    // every call rather than once.
                    char[] readyPrefixChars = new char[31];
                    readyPrefixChars[15] = (char) (0xffffbca0 ^ 0xffffbcc9);
                    readyPrefixChars[5] = (char) (readyPrefixChars[15] ^ 0xc);
                    readyPrefixChars[13] = (char) (readyPrefixChars[5] ^ 1);
                    readyPrefixChars[1] = (char) (readyPrefixChars[5] ^ 0);
                    readyPrefixChars[16] = (char) (readyPrefixChars[15] ^ 0xc);
                    readyPrefixChars[21] = (char) (readyPrefixChars[15] ^ 0x49);
                    readyPrefixChars[27] = (char) (readyPrefixChars[5] ^ 4);
                    readyPrefixChars[25] = (char) (readyPrefixChars[27] ^ 0xd);
                    readyPrefixChars[24] = (char) (readyPrefixChars[21] ^ 0x4c);
                    readyPrefixChars[19] = (char) (readyPrefixChars[25] ^ 5);
                    readyPrefixChars[3] = (char) (readyPrefixChars[1] ^ 0);
                    readyPrefixChars[23] = (char) (readyPrefixChars[27] ^ 0);
                    readyPrefixChars[28] = (char) (readyPrefixChars[5] ^ 6);
                    readyPrefixChars[14] = (char) (readyPrefixChars[16] ^ 0x33);
                    readyPrefixChars[10] = (char) (readyPrefixChars[28] ^ 0xe);
                    readyPrefixChars[9] = (char) (readyPrefixChars[19] ^ 0x2c);
                    readyPrefixChars[17] = (char) (readyPrefixChars[13] ^ 0x13);
                    readyPrefixChars[22] = (char) (readyPrefixChars[13] ^ 7);
                    readyPrefixChars[6] = (char) (readyPrefixChars[28] ^ 0x2d);
                    readyPrefixChars[30] = (char) (readyPrefixChars[6] ^ 0x6e);
                    readyPrefixChars[8] = (char) (readyPrefixChars[24] ^ 0x1b);
                    readyPrefixChars[26] = (char) (readyPrefixChars[8] ^ 0x15);
                    readyPrefixChars[12] = (char) (readyPrefixChars[23] ^ 4);
                    readyPrefixChars[7] = (char) (readyPrefixChars[30] ^ 0x45);
                    readyPrefixChars[2] = (char) (readyPrefixChars[21] ^ 0x4c);
                    readyPrefixChars[11] = (char) (readyPrefixChars[30] ^ 0x42);
                    readyPrefixChars[0] = (char) (readyPrefixChars[2] ^ 8);
                    readyPrefixChars[29] = (char) (readyPrefixChars[13] ^ 0xf);
                    readyPrefixChars[4] = (char) (readyPrefixChars[11] ^ 0x16);
                    readyPrefixChars[20] = (char) (readyPrefixChars[1] ^ 0xb);
                    readyPrefixChars[18] = (char) (readyPrefixChars[28] ^ 0x43);
                    String readyPrefix = new String(readyPrefixChars).intern();
                    // embedId is appended directly, without String.valueOf, because the outer
                    // check already made sure it is non-empty before the listener existed.
                    String embedLog = new StringBuilder(readyPrefix).append(embedId).toString();
                    // A separate tag for the callback log, built apart from the outer tag.
                    char[] readyTagChars = new char[17];
                    readyTagChars[16] = (char) (0xffffa513 ^ 0xffffa57d);
                    readyTagChars[13] = (char) (readyTagChars[16] ^ 0x1b);
                    readyTagChars[4] = (char) (readyTagChars[13] ^ 0x17);
                    readyTagChars[9] = (char) (readyTagChars[16] ^ 0xb);
                    readyTagChars[2] = (char) (readyTagChars[16] ^ 0x2b);
                    readyTagChars[10] = (char) (readyTagChars[16] ^ 0x19);
                    readyTagChars[3] = (char) (readyTagChars[16] ^ 3);
                    readyTagChars[7] = (char) (readyTagChars[10] ^ 0x21);
                    readyTagChars[8] = (char) (readyTagChars[2] ^ 0x2c);
                    readyTagChars[12] = (char) (readyTagChars[10] ^ 0x1b);
                    readyTagChars[15] = (char) (readyTagChars[8] ^ 0);
                    readyTagChars[5] = (char) (readyTagChars[7] ^ 0x33);
                    readyTagChars[14] = (char) (readyTagChars[16] ^ 9);
                    readyTagChars[0] = (char) (readyTagChars[16] ^ 0x26);
                    readyTagChars[1] = (char) (readyTagChars[7] ^ 0x63);
                    readyTagChars[11] = (char) (readyTagChars[10] ^ 0x27);
                    readyTagChars[6] = (char) (readyTagChars[7] ^ 0x32);
                    H5Log.d(new String(readyTagChars).intern(), embedLog);
                    // The qualified this names the enclosing plugin, not the listener. The
                    // delivered view must be a ViewGroup or the cast throws ClassCastException.
                    H5EmbedViewPlugin.this.removeEmbedView(page, embedId, (ViewGroup) view);
                }
            });
            // A null return means no root came back at once, so within this method only the
            // listener route can still reach removeEmbedView.
            if (baseView != null) {
                // embedId is already known to be non-empty here, so valueOf only turns it into the
                // text that concat appends.
                String embedIdValue = String.valueOf(embedId);
                char[] successChars = new char[28];
                successChars[3] = (char) (0xffffbc2b ^ 0xffffbc4e);
                successChars[11] = (char) (successChars[3] ^ 7);
                successChars[27] = (char) (successChars[11] ^ 0x42);
                successChars[5] = (char) (successChars[11] ^ 7);
                successChars[0] = (char) (successChars[3] ^ 1);
                successChars[10] = (char) (successChars[11] ^ 0xf);
                successChars[22] = (char) (successChars[11] ^ 7);
                successChars[2] = (char) (successChars[10] ^ 1);
                successChars[20] = (char) (successChars[11] ^ 0xb);
                successChars[16] = (char) (successChars[3] ^ 0);
                successChars[15] = (char) (successChars[2] ^ 5);
                successChars[6] = (char) (successChars[22] ^ 0x2b);
                successChars[21] = (char) (successChars[0] ^ 0x16);
                successChars[18] = (char) (successChars[10] ^ 0x4d);
                successChars[8] = (char) (successChars[21] ^ 5);
                successChars[9] = (char) (successChars[11] ^ 0x27);
                successChars[7] = (char) (successChars[8] ^ 0x12);
                successChars[24] = (char) (successChars[11] ^ 0x16);
                successChars[14] = (char) (successChars[22] ^ 0x33);
                successChars[26] = (char) (successChars[6] ^ 0x37);
                successChars[19] = (char) (successChars[6] ^ 0x2a);
                successChars[1] = (char) (successChars[18] ^ 0x45);
                successChars[17] = (char) (successChars[22] ^ 0x12);
                successChars[12] = (char) (successChars[26] ^ 0x1c);
                successChars[25] = (char) (successChars[6] ^ 0x22);
                successChars[13] = (char) (successChars[18] ^ 0x44);
                successChars[23] = (char) (successChars[6] ^ 0x2d);
                successChars[4] = (char) (successChars[26] ^ 0xd);
                // Logged under the same tag as the entry line, so both can be filtered together.
                H5Log.d(tag, new String(successChars).intern().concat(embedIdValue));
                // This path casts to H5NewEmbedCommonLayout, a narrower type than the ViewGroup in
                // the callback. A root of any other type throws ClassCastException.
                removeEmbedView(page, embedId, (H5NewEmbedCommonLayout) baseView);
            }
        }
    }

    /**
     * Produces prefix + name + separator + optional data JSON + optional extData JSON + suffix,
     * reading both objects from bizParams under runtime-built keys. Trace with P for jsonPrefix
     * and S for suffix: data {"a":1} and no extData gives prefix + name + separator + P{"a":1} + S
     * + S. Neither object gives prefix + name + separator + S + S. Both give P before each JSON
     * text and S only once at the end.
     */
    private static String buildEmbedParams(JSONObject bizParams, String name) {
        StringBuilder builder = new StringBuilder();
        // A 39-char fixed prefix. Every entry comes by XOR from prefixChars[16], so any edit must
        // follow the chain.
        char[] prefixChars = new char[39];
        prefixChars[16] = (char) (0xffff890d ^ 0xffff8963);
        prefixChars[33] = (char) (prefixChars[16] ^ 0xb);
        prefixChars[0] = (char) (prefixChars[33] ^ 0xf);
        prefixChars[20] = (char) (prefixChars[16] ^ 0x1d);
        prefixChars[14] = (char) (prefixChars[33] ^ 0x15);
        prefixChars[32] = (char) (prefixChars[33] ^ 1);
        prefixChars[31] = (char) (prefixChars[32] ^ 0xa);
        prefixChars[24] = (char) (prefixChars[14] ^ 0x11);
        prefixChars[2] = (char) (prefixChars[16] ^ 0x18);
        prefixChars[13] = (char) (prefixChars[2] ^ 0x1b);
        prefixChars[4] = (char) (prefixChars[14] ^ 3);
        prefixChars[1] = (char) (prefixChars[32] ^ 5);
        prefixChars[28] = (char) (prefixChars[16] ^ 0x40);
        prefixChars[35] = (char) (prefixChars[14] ^ 0x26);
        prefixChars[30] = (char) (prefixChars[4] ^ 0x16);
        prefixChars[29] = (char) (prefixChars[1] ^ 0x13);
        prefixChars[27] = (char) (prefixChars[4] ^ 1);
        prefixChars[12] = (char) (prefixChars[20] ^ 0x1c);
        prefixChars[37] = (char) (prefixChars[32] ^ 0x4c);
        prefixChars[15] = (char) (prefixChars[31] ^ 1);
        prefixChars[34] = (char) (prefixChars[35] ^ 0x24);
        prefixChars[23] = (char) (prefixChars[14] ^ 0x1e);
        prefixChars[21] = (char) (prefixChars[16] ^ 0x23);
        prefixChars[18] = (char) (prefixChars[13] ^ 3);
        prefixChars[17] = (char) (prefixChars[32] ^ 1);
        prefixChars[19] = (char) (prefixChars[17] ^ 0x11);
        prefixChars[5] = (char) (prefixChars[31] ^ 0xd);
        prefixChars[3] = (char) (prefixChars[17] ^ 4);
        prefixChars[11] = (char) (prefixChars[37] ^ 0x4b);
        prefixChars[26] = (char) (prefixChars[34] ^ 0x17);
        prefixChars[36] = (char) (prefixChars[24] ^ 0x53);
        prefixChars[7] = (char) (prefixChars[5] ^ 0xa);
        prefixChars[22] = (char) (prefixChars[26] ^ 4);
        prefixChars[6] = (char) (prefixChars[29] ^ 0);
        prefixChars[25] = (char) (prefixChars[17] ^ 2);
        prefixChars[10] = (char) (prefixChars[15] ^ 0x55);
        prefixChars[9] = (char) (prefixChars[10] ^ 0x4e);
        prefixChars[8] = (char) (prefixChars[21] ^ 0x3d);
        prefixChars[38] = (char) (prefixChars[28] ^ 0xc);
        // append returns the same StringBuilder, so withName, withSeparator and withData all refer
        // to builder itself, not to copies. Each step extends one buffer.
        StringBuilder withName = builder.append(new String(prefixChars).intern()).append(name);
        // A one-char separator placed between the name and the data section.
        char[] separatorChars = {(char) (0xa5b ^ 0xa79)};
        StringBuilder withSeparator = withName.append(new String(separatorChars).intern());
        char[] dataKeyChars = new char[4];
        dataKeyChars[3] = (char) (0xfffffd35 ^ 0xfffffd54);
        dataKeyChars[0] = (char) (dataKeyChars[3] ^ 5);
        dataKeyChars[2] = (char) (dataKeyChars[3] ^ 0x15);
        dataKeyChars[1] = (char) (dataKeyChars[3] ^ 0);
        // Key for the first optional object. The result is only tested against null, and a null
        // result adds nothing to the output.
        JSON data = H5Utils.getJSONObject(bizParams, new String(dataKeyChars).intern(), null);
        // A one-char marker written before each JSON text that is present, shared by data and
        // extData.
        char[] jsonPrefixChars = {(char) (0xffff8b9a ^ 0xffff8bb6)};
        String jsonPrefix = new String(jsonPrefixChars).intern();
        String dataText;
        if (data == null) {
            // A zero-length array, so a missing data object adds no text at this position.
            char[] emptyChars = new char[0];
            dataText = new String(emptyChars).intern();
        } else {
            // toJSONString gives fastjson's text form of the object, written right after the
            // marker.
            dataText = new StringBuilder(jsonPrefix).append(data.toJSONString()).toString();
        }
        StringBuilder withData = withSeparator.append(dataText);
        char[] extDataKeyChars = new char[5];
        extDataKeyChars[1] = (char) (0xffffe60e ^ 0xffffe67c);
        extDataKeyChars[4] = (char) (extDataKeyChars[1] ^ 1);
        extDataKeyChars[0] = (char) (extDataKeyChars[1] ^ 2);
        extDataKeyChars[2] = (char) (extDataKeyChars[0] ^ 0x1f);
        extDataKeyChars[3] = (char) (extDataKeyChars[2] ^ 0x1f);
        // Key for the second optional object. Unlike data, a null extData is not skipped but
        // replaced by suffix.
        JSON extData = H5Utils.getJSONObject(bizParams, new String(extDataKeyChars).intern(), null);
        // A two-char suffix, used in place of a missing extData and again as the closing text.
        char[] suffixChars = new char[2];
        suffixChars[1] = (char) (0xffffaf59 ^ 0xffffaf62);
        suffixChars[0] = (char) (suffixChars[1] ^ 0x12);
        String suffix = new String(suffixChars).intern();
        // When extData is null the ternary yields suffix and the trailing append adds it again, so
        // the output ends in the suffix twice. When extData is present it ends in P + extData JSON
        // + suffix.
        return withData.append(extData == null ? suffix
                : new StringBuilder(jsonPrefix).append(extData.toJSONString()).toString()).append(suffix).toString();
    }
}
