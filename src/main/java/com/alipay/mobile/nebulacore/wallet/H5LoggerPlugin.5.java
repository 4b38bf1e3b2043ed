package com.alipay.mobile.nebulacore.wallet;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5AvailablePageData;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5PageData;
import com.alipay.mobile.h5container.api.H5Plugin;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebula.log.H5LogData;
import com.alipay.mobile.nebula.log.H5LogUtil;
import com.alipay.mobile.nebula.log.H5Logger;
import com.alipay.mobile.nebula.provider.H5EventTrackerProvider;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulacore.Nebula;
import com.alipay.mobile.nebulacore.ui.H5Activity;
import com.alipay.mobile.nebulax.kernel.track.EventAttr;
import com.alipay.mobile.nebulax.kernel.track.TrackId;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Bridge plugin that turns H5 bridge actions into log records. Every event first refreshes the
 * cached page and its page data, and writes two boolean extras onto that page data. Only then is
 * the action name matched against a long chain of names. The first name that matches decides what
 * is logged and what is returned. An action that matches nothing still goes through the refresh
 * and then ends in return false.
 */
public class H5LoggerPlugin extends H5SimplePlugin {

    private int retryCount;
    private HashMap<String, String> extraParams;
    private HashMap<String, Object> contextParams;
    /**
     * Holds the array read from one action's params, in the branch that also sets pageLoaded. Each
     * time that action arrives with non-null params the array is replaced, not merged.
     */
    private JSONArray logEntries;
    /**
     * The last event target that was an H5Page. An event whose target is something else keeps the
     * earlier value, so this can point at a page from a previous event.
     */
    private H5Page page;
    private String pageUrl;
    private String appVersion2;
    /**
     * The page data of page, read again at the start of every event. Every log record built below
     * takes its unite params and page info from this field, so it has to be refreshed before
     * dispatch.
     */
    private H5PageData pageData;
    /**
     * Refreshed on every event from the same page as pageData.
     */
    private H5AvailablePageData availablePageData;
    private boolean dataLoaded;
    /**
     * One-shot guard shared by two actions. The first of them to arrive sets it. After that, the
     * error-reporting action returns true without logging anything. Nothing in this class resets
     * it.
     */
    private boolean pageLoaded;
    /**
     * Set only by the first error-reporting action that arrives while pageLoaded is still false.
     * Later occurrences do not overwrite it.
     */
    private String errorMessage;
    /**
     * Set together with errorMessage, under the same one-shot rule.
     */
    private int errorCode;
    private String appId;
    private String appVersion3;
    private String bizType;
    private int maxLogCount = 1000;
    private boolean loggingEnabled = false;
    private AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Overwritten at the start of every event, so it only describes the latest event's activity.
     */
    private boolean enabled2 = false;
    /**
     * Starts true. The only write in this class sets it to true again, in the branch that echoes a
     * session event back to the page.
     */
    private boolean enabled3 = true;
    /**
     * Copied into the page data on every event. This method only reads it.
     */
    private boolean dslErrorFlag = false;
    /**
     * Set from one field of an action's params. Any value other than one fixed string makes it
     * true, including an absent or empty value. Only an exact match makes it false.
     */
    private boolean initialized;

    // Routes each incoming bridge action to its logging handler.
    @Override
    public boolean interceptEvent(H5Event event, H5BridgeContext context) {
        // Computed before anything else, so the extra written below always matches this event's
        // activity. instanceof gives false for a null activity.
        this.enabled2 = event.getActivity() instanceof H5Activity;
        String action = event.getAction();
        JSONObject param = event.getParam();
        // Only an H5Page target replaces page. Any other target leaves the page from an earlier
        // event in place.
        if (event.getTarget() instanceof H5Page) {
            page = (H5Page) event.getTarget();
        }
        // Precondition: page is non-null here, which means this event or an earlier one must have
        // targeted an H5Page, because it is dereferenced without a check. The field and the local
        // alias refer to the same page-data object, so an extra put through either one lands in
        // the same place.
        H5PageData data = this.pageData = page.getPageData();
        boolean enabled = this.enabled2;
        char[] chars = new char[12];
        chars[7] = (char) (0x329d ^ 0x32f4);
        char[] chars1 = chars;
        chars1[5] = (char) (chars1[7] ^ 0xa);
        chars1[3] = (char) (chars1[5] ^ 0x56);
        chars1[1] = (char) (chars1[7] ^ 0x1a);
        chars1[4] = (char) (chars1[3] ^ 0x74);
        chars1[9] = (char) (chars1[3] ^ 0x5c);
        chars1[11] = (char) (chars1[7] ^ 0x10);
        chars1[0] = (char) (chars1[4] ^ 0x28);
        chars1[2] = (char) (chars1[11] ^ 0x31);
        chars1[10] = (char) (chars1[4] ^ 0x35);
        chars1[8] = (char) (chars1[1] ^ 5);
        chars1[6] = (char) (chars1[3] ^ 0x41);
        // Written before dispatch on every event, matched or not. Readers of the page data
        // therefore see this event's activity type even for actions this plugin otherwise ignores.
        data.putBooleanExtra(new String(chars1).intern(), enabled);
        H5PageData pageDataCopy = this.pageData;
        boolean dslFlag = this.dslErrorFlag;
        char[] chars2 = new char[12];
        chars2[7] = (char) (0xffffbbca ^ 0xffffbba4);
        char[] chars3 = chars2;
        chars3[4] = (char) (chars3[7] ^ 8);
        chars3[0] = (char) (chars3[4] ^ 0xf);
        chars3[9] = (char) (chars3[0] ^ 0x28);
        chars3[11] = (char) (chars3[0] ^ 0x19);
        chars3[1] = (char) (chars3[4] ^ 0x15);
        chars3[5] = (char) (chars3[7] ^ 2);
        chars3[3] = (char) (chars3[9] ^ 0x27);
        chars3[2] = (char) (chars3[5] ^ 0x23);
        chars3[8] = (char) (chars3[9] ^ 0x24);
        chars3[10] = (char) (chars3[1] ^ 3);
        chars3[6] = (char) (chars3[7] ^ 7);
        // Same object as data above. The DSL flag goes in under a second runtime-built key, also
        // before any dispatch.
        pageDataCopy.putBooleanExtra(new String(chars3).intern(), dslFlag);
        availablePageData = page.getAvailablePageData();
        char[] chars4 = new char[13];
        chars4[4] = (char) (0xffff86c3 ^ 0xffff86ac);
        char[] chars5 = chars4;
        chars5[2] = (char) (chars5[4] ^ 0x3b);
        chars5[0] = (char) (chars5[4] ^ 7);
        chars5[8] = (char) (chars5[2] ^ 0x26);
        chars5[12] = (char) (chars5[4] ^ 4);
        chars5[7] = (char) (chars5[4] ^ 0xe);
        chars5[5] = (char) (chars5[4] ^ 3);
        chars5[1] = (char) (chars5[5] ^ 0x59);
        chars5[3] = (char) (chars5[5] ^ 3);
        chars5[11] = (char) (chars5[8] ^ 0x11);
        chars5[9] = (char) (chars5[8] ^ 0x30);
        chars5[6] = (char) (chars5[9] ^ 0x20);
        chars5[10] = (char) (chars5[3] ^ 0xe);
        // Dispatch starts here. A candidate name is built only after every earlier comparison has
        // failed. The built string is always the receiver of equals, so a null action never
        // throws: it fails every comparison and reaches the final return false. The first matching
        // name wins, and no later branch is evaluated for that event. intern() does not change a
        // name's characters, so matching depends only on content.
        if (new String(chars5).intern().equals(action)) {
            char[] chars6 = new char[18];
            chars6[11] = (char) (0x15fa ^ 0x15b8);
            char[] chars7 = chars6;
            chars7[2] = (char) (chars7[11] ^ 0x1d);
            chars7[1] = (char) (chars7[2] ^ 0x6a);
            chars7[0] = (char) (chars7[2] ^ 0x17);
            chars7[10] = (char) (chars7[2] ^ 0);
            chars7[13] = (char) (chars7[11] ^ 1);
            chars7[7] = (char) (chars7[2] ^ 0x1d);
            chars7[16] = (char) (chars7[10] ^ 0x1d);
            chars7[15] = (char) (chars7[2] ^ 0);
            chars7[17] = (char) (chars7[13] ^ 0x17);
            chars7[3] = (char) (chars7[13] ^ 0x17);
            chars7[8] = (char) (chars7[3] ^ 0x15);
            chars7[14] = (char) (chars7[11] ^ 9);
            chars7[4] = (char) (chars7[8] ^ 0xe);
            chars7[5] = (char) (chars7[10] ^ 0x10);
            chars7[6] = (char) (chars7[16] ^ 0xe);
            chars7[9] = (char) (chars7[17] ^ 6);
            chars7[12] = (char) (chars7[11] ^ 3);
            // Logs a technical event with no value and then falls through to return false. Matched
            // branches without an explicit return still report the event as not consumed.
            logTechEvent(new String(chars7).intern(), null);
        } else {
            char[] chars6 = new char[12];
            chars6[9] = (char) (0x40b ^ 0x47e);
            char[] chars7 = chars6;
            chars7[1] = (char) (chars7[9] ^ 0x40);
            chars7[7] = (char) (chars7[9] ^ 0x10);
            chars7[8] = (char) (chars7[7] ^ 0x16);
            chars7[5] = (char) (chars7[8] ^ 0x16);
            chars7[3] = (char) (chars7[7] ^ 4);
            chars7[4] = (char) (chars7[8] ^ 0x14);
            chars7[11] = (char) (chars7[7] ^ 0);
            chars7[0] = (char) (chars7[7] ^ 0xd);
            chars7[6] = (char) (chars7[1] ^ 0x67);
            chars7[10] = (char) (chars7[0] ^ 5);
            chars7[2] = (char) (chars7[10] ^ 0x3d);
            if (new String(chars7).intern().equals(action)) {
                // Hands over the whole event rather than just param. Afterwards the method returns
                // false, like the other branches that do not return explicitly.
                logEventDetails(event);
            } else {
                char[] chars8 = new char[14];
                chars8[1] = (char) (0xffffb1cb ^ 0xffffb1fe);
                char[] chars9 = chars8;
                chars9[5] = (char) (chars9[1] ^ 0x59);
                chars9[8] = (char) (chars9[5] ^ 0x1e);
                chars9[11] = (char) (chars9[5] ^ 3);
                chars9[12] = (char) (chars9[5] ^ 0x1f);
                chars9[0] = (char) (chars9[12] ^ 0x1b);
                chars9[9] = (char) (chars9[8] ^ 0x31);
                chars9[7] = (char) (chars9[5] ^ 0xd);
                chars9[13] = (char) (chars9[0] ^ 0xd);
                chars9[2] = (char) (chars9[5] ^ 0x38);
                chars9[4] = (char) (chars9[2] ^ 0x3b);
                chars9[6] = (char) (chars9[2] ^ 0x36);
                chars9[3] = (char) (chars9[1] ^ 0x5a);
                chars9[10] = (char) (chars9[12] ^ 0x1f);
                if (new String(chars9).intern().equals(action)) {
                    char[] chars10 = new char[19];
                    chars10[10] = (char) (0x8bc ^ 0x8e3);
                    char[] chars11 = chars10;
                    chars11[17] = (char) (chars11[10] ^ 0x1d);
                    chars11[11] = (char) (chars11[17] ^ 1);
                    chars11[7] = (char) (chars11[17] ^ 0);
                    chars11[0] = (char) (chars11[7] ^ 0xa);
                    chars11[3] = (char) (chars11[7] ^ 0x16);
                    chars11[4] = (char) (chars11[3] ^ 0x1b);
                    chars11[15] = (char) (chars11[11] ^ 6);
                    chars11[13] = (char) (chars11[4] ^ 0);
                    chars11[16] = (char) (chars11[10] ^ 0);
                    chars11[9] = (char) (chars11[13] ^ 0x1d);
                    chars11[14] = (char) (chars11[0] ^ 0x1b);
                    chars11[6] = (char) (chars11[16] ^ 0x13);
                    chars11[1] = (char) (chars11[10] ^ 0x6a);
                    chars11[5] = (char) (chars11[4] ^ 0);
                    chars11[2] = (char) (chars11[10] ^ 0);
                    chars11[12] = (char) (chars11[1] ^ 0x79);
                    chars11[18] = (char) (chars11[7] ^ 0x16);
                    chars11[8] = (char) (chars11[13] ^ 0xe);
                    // A no-value technical event; like the branch above, it ends in return false.
                    logTechEvent(new String(chars11).intern(), null);
                } else {
                    char[] chars10 = new char[13];
                    chars10[11] = (char) (0x4f6e ^ 0x4f00);
                    char[] chars11 = chars10;
                    chars11[2] = (char) (chars11[11] ^ 0x3a);
                    chars11[10] = (char) (chars11[2] ^ 0x31);
                    chars11[9] = (char) (chars11[2] ^ 0x19);
                    chars11[0] = (char) (chars11[9] ^ 0x25);
                    chars11[6] = (char) (chars11[0] ^ 0xa);
                    chars11[3] = (char) (chars11[6] ^ 0xd);
                    chars11[12] = (char) (chars11[2] ^ 0x21);
                    chars11[7] = (char) (chars11[10] ^ 4);
                    chars11[5] = (char) (chars11[10] ^ 9);
                    chars11[8] = (char) (chars11[9] ^ 0x3f);
                    chars11[1] = (char) (chars11[8] ^ 0x47);
                    chars11[4] = (char) (chars11[6] ^ 0xd);
                    if (new String(chars11).intern().equals(action)) {
                        char[] chars12 = new char[15];
                        chars12[3] = (char) (0x1a2 ^ 0x1f6);
                        char[] chars13 = chars12;
                        chars13[0] = (char) (chars13[3] ^ 0x1c);
                        chars13[5] = (char) (chars13[3] ^ 0x1b);
                        chars13[13] = (char) (chars13[3] ^ 0x19);
                        chars13[8] = (char) (chars13[3] ^ 0x15);
                        chars13[11] = (char) (chars13[5] ^ 2);
                        chars13[12] = (char) (chars13[8] ^ 4);
                        chars13[1] = (char) (chars13[3] ^ 0x61);
                        chars13[14] = (char) (chars13[5] ^ 0x1a);
                        chars13[6] = (char) (chars13[3] ^ 0x18);
                        chars13[9] = (char) (chars13[8] ^ 0x13);
                        chars13[10] = (char) (chars13[3] ^ 0xb);
                        chars13[4] = (char) (chars13[5] ^ 0);
                        chars13[2] = (char) (chars13[1] ^ 0x6a);
                        chars13[7] = (char) (chars13[4] ^ 0xd);
                        // A no-value technical event; ends in return false.
                        logTechEvent(new String(chars13).intern(), null);
                    } else {
                        char[] chars12 = new char[15];
                        chars12[2] = (char) (0x31d4 ^ 0x3180);
                        char[] chars13 = chars12;
                        chars13[11] = (char) (chars13[2] ^ 0x3a);
                        chars13[8] = (char) (chars13[2] ^ 0x26);
                        chars13[3] = (char) (chars13[2] ^ 0x3b);
                        chars13[9] = (char) (chars13[2] ^ 0x19);
                        chars13[14] = (char) (chars13[9] ^ 0x39);
                        chars13[13] = (char) (chars13[9] ^ 0xf);
                        chars13[7] = (char) (chars13[11] ^ 0xf);
                        chars13[6] = (char) (chars13[14] ^ 0x16);
                        chars13[12] = (char) (chars13[14] ^ 1);
                        chars13[4] = (char) (chars13[2] ^ 0x3b);
                        chars13[5] = (char) (chars13[14] ^ 0x18);
                        chars13[1] = (char) (chars13[4] ^ 0x5a);
                        chars13[10] = (char) (chars13[12] ^ 0x10);
                        chars13[0] = (char) (chars13[13] ^ 0x2a);
                        if (new String(chars13).intern().equals(action)) {
                            char[] chars14 = new char[4];
                            chars14[0] = (char) (0xffffc866 ^ 0xffffc808);
                            char[] chars15 = chars14;
                            chars15[1] = (char) (chars15[0] ^ 0xf);
                            chars15[3] = (char) (chars15[1] ^ 4);
                            chars15[2] = (char) (chars15[3] ^ 8);
                            // Reads one string field of param under a 4-char name. Whatever
                            // H5Utils.getString yields for that name, including for a missing
                            // field, is passed on as the event's value.
                            String string = H5Utils.getString(param, new String(chars15).intern());
                            char[] chars16 = new char[18];
                            chars16[3] = (char) (0x7335 ^ 0x7361);
                            char[] chars17 = chars16;
                            chars17[10] = (char) (chars17[3] ^ 0xb);
                            chars17[12] = (char) (chars17[10] ^ 0x1a);
                            chars17[13] = (char) (chars17[12] ^ 8);
                            chars17[1] = (char) (chars17[13] ^ 0x78);
                            chars17[6] = (char) (chars17[3] ^ 0x18);
                            chars17[14] = (char) (chars17[3] ^ 1);
                            chars17[8] = (char) (chars17[14] ^ 0x14);
                            chars17[5] = (char) (chars17[14] ^ 0x1a);
                            chars17[9] = (char) (chars17[1] ^ 0x67);
                            chars17[4] = (char) (chars17[12] ^ 0xa);
                            chars17[0] = (char) (chars17[12] ^ 0xd);
                            chars17[7] = (char) (chars17[8] ^ 3);
                            chars17[11] = (char) (chars17[1] ^ 0x78);
                            chars17[2] = (char) (chars17[10] ^ 0);
                            chars17[15] = (char) (chars17[13] ^ 0x12);
                            chars17[16] = (char) (chars17[4] ^ 0xd);
                            chars17[17] = (char) (chars17[14] ^ 1);
                            // The technical event name differs from the action name that selected
                            // this branch.
                            logTechEvent(new String(chars17).intern(), string);
                        } else {
                            char[] chars14 = new char[15];
                            chars14[2] = (char) (0xffff894f ^ 0xffff891b);
                            char[] chars15 = chars14;
                            chars15[7] = (char) (chars15[2] ^ 0x35);
                            chars15[12] = (char) (chars15[7] ^ 0xe);
                            chars15[4] = (char) (chars15[7] ^ 0xe);
                            chars15[6] = (char) (chars15[12] ^ 0xd);
                            chars15[8] = (char) (chars15[6] ^ 0x10);
                            chars15[3] = (char) (chars15[8] ^ 0x1d);
                            chars15[10] = (char) (chars15[7] ^ 4);
                            chars15[1] = (char) (chars15[10] ^ 0x50);
                            chars15[0] = (char) (chars15[8] ^ 0x1a);
                            chars15[11] = (char) (chars15[8] ^ 0x1e);
                            chars15[14] = (char) (chars15[2] ^ 0x30);
                            chars15[5] = (char) (chars15[4] ^ 3);
                            chars15[9] = (char) (chars15[5] ^ 0x3e);
                            chars15[13] = (char) (chars15[14] ^ 5);
                            if (new String(chars15).intern().equals(action)) {
                                char[] chars16 = new char[21];
                                chars16[16] = (char) (0xffffdfeb ^ 0xffffdfb8);
                                char[] chars17 = chars16;
                                chars17[11] = (char) (chars17[16] ^ 1);
                                chars17[6] = (char) (chars17[11] ^ 0x1e);
                                chars17[8] = (char) (chars17[6] ^ 0xd);
                                chars17[7] = (char) (chars17[6] ^ 0xe);
                                chars17[15] = (char) (chars17[7] ^ 7);
                                chars17[0] = (char) (chars17[7] ^ 0xa);
                                chars17[20] = (char) (chars17[16] ^ 7);
                                chars17[3] = (char) (chars17[11] ^ 6);
                                chars17[18] = (char) (chars17[6] ^ 0x13);
                                chars17[14] = (char) (chars17[6] ^ 0x1e);
                                chars17[4] = (char) (chars17[20] ^ 0x1b);
                                chars17[1] = (char) (chars17[20] ^ 0x61);
                                chars17[12] = (char) (chars17[0] ^ 0xd);
                                chars17[10] = (char) (chars17[6] ^ 0x13);
                                chars17[5] = (char) (chars17[16] ^ 0x1c);
                                chars17[19] = (char) (chars17[10] ^ 0x1d);
                                chars17[9] = (char) (chars17[12] ^ 0x17);
                                chars17[17] = (char) (chars17[8] ^ 9);
                                chars17[13] = (char) (chars17[19] ^ 4);
                                chars17[2] = (char) (chars17[20] ^ 0xb);
                                // A no-value technical event; ends in return false.
                                logTechEvent(new String(chars17).intern(), null);
                            } else {
                                char[] chars16 = new char[10];
                                chars16[5] = (char) (0x3a04 ^ 0x3a6a);
                                char[] chars17 = chars16;
                                chars17[0] = (char) (chars17[5] ^ 1);
                                chars17[1] = (char) (chars17[5] ^ 0x1e);
                                chars17[3] = (char) (chars17[0] ^ 6);
                                chars17[8] = (char) (chars17[3] ^ 7);
                                chars17[2] = (char) (chars17[3] ^ 0x1d);
                                chars17[9] = (char) (chars17[0] ^ 0x1a);
                                chars17[6] = (char) (chars17[2] ^ 0x39);
                                chars17[7] = (char) (chars17[1] ^ 0x15);
                                chars17[4] = (char) (chars17[0] ^ 0);
                                if (new String(chars17).intern().equals(action)) {
                                    char[] chars18 = new char[20];
                                    chars18[17] = (char) (0x190d ^ 0x1952);
                                    char[] chars19 = chars18;
                                    chars19[13] = (char) (chars19[17] ^ 0x16);
                                    chars19[1] = (char) (chars19[13] ^ 0x7c);
                                    chars19[18] = (char) (chars19[1] ^ 0x77);
                                    chars19[7] = (char) (chars19[18] ^ 7);
                                    chars19[5] = (char) (chars19[7] ^ 0x11);
                                    chars19[19] = (char) (chars19[18] ^ 0x16);
                                    chars19[16] = (char) (chars19[1] ^ 0x61);
                                    chars19[6] = (char) (chars19[16] ^ 0x18);
                                    chars19[11] = (char) (chars19[7] ^ 0x1a);
                                    chars19[12] = (char) (chars19[1] ^ 0x67);
                                    chars19[3] = (char) (chars19[5] ^ 0);
                                    chars19[14] = (char) (chars19[18] ^ 5);
                                    chars19[10] = (char) (chars19[1] ^ 0x67);
                                    chars19[4] = (char) (chars19[10] ^ 0x1b);
                                    chars19[9] = (char) (chars19[13] ^ 8);
                                    chars19[15] = (char) (chars19[19] ^ 0x1c);
                                    chars19[8] = (char) (chars19[9] ^ 3);
                                    chars19[0] = (char) (chars19[5] ^ 0x1c);
                                    chars19[2] = (char) (chars19[9] ^ 0x1e);
                                    // A no-value technical event; ends in return false.
                                    logTechEvent(new String(chars19).intern(), null);
                                } else {
                                    char[] chars18 = new char[13];
                                    chars18[0] = (char) (0x44ed ^ 0x449e);
                                    char[] chars19 = chars18;
                                    chars19[1] = (char) (chars19[0] ^ 6);
                                    chars19[5] = (char) (chars19[0] ^ 7);
                                    chars19[2] = (char) (chars19[5] ^ 0x16);
                                    chars19[11] = (char) (chars19[1] ^ 0x16);
                                    chars19[3] = (char) (chars19[2] ^ 0x16);
                                    chars19[6] = (char) (chars19[1] ^ 0x19);
                                    chars19[9] = (char) (chars19[3] ^ 0x18);
                                    chars19[8] = (char) (chars19[5] ^ 0x37);
                                    chars19[10] = (char) (chars19[11] ^ 0xa);
                                    chars19[12] = (char) (chars19[1] ^ 0x1e);
                                    chars19[7] = (char) (chars19[2] ^ 7);
                                    chars19[4] = (char) (chars19[11] ^ 0xa);
                                    if (new String(chars19).intern().equals(action)) {
                                        char[] chars20 = new char[23];
                                        chars20[6] = (char) (0x686e ^ 0x6822);
                                        char[] chars21 = chars20;
                                        chars21[11] = (char) (chars21[6] ^ 0x13);
                                        chars21[3] = (char) (chars21[6] ^ 0x18);
                                        chars21[15] = (char) (chars21[6] ^ 0x18);
                                        chars21[1] = (char) (chars21[11] ^ 0x6a);
                                        chars21[16] = (char) (chars21[3] ^ 0x1d);
                                        chars21[5] = (char) (chars21[16] ^ 0x1d);
                                        chars21[7] = (char) (chars21[11] ^ 0x1a);
                                        chars21[12] = (char) (chars21[6] ^ 0x1f);
                                        chars21[18] = (char) (chars21[3] ^ 0x18);
                                        chars21[17] = (char) (chars21[12] ^ 7);
                                        chars21[8] = (char) (chars21[7] ^ 7);
                                        chars21[20] = (char) (chars21[15] ^ 0xb);
                                        chars21[22] = (char) (chars21[11] ^ 0xb);
                                        chars21[0] = (char) (chars21[16] ^ 1);
                                        chars21[13] = (char) (chars21[15] ^ 1);
                                        chars21[19] = (char) (chars21[16] ^ 0xc);
                                        chars21[2] = (char) (chars21[18] ^ 0x13);
                                        chars21[9] = (char) (chars21[16] ^ 8);
                                        chars21[21] = (char) (chars21[16] ^ 0xb);
                                        chars21[10] = (char) (chars21[18] ^ 0x1e);
                                        chars21[14] = (char) (chars21[22] ^ 0x16);
                                        chars21[4] = (char) (chars21[10] ^ 0x1b);
                                        // A no-value technical event; ends in return false.
                                        logTechEvent(new String(chars21).intern(), null);
                                    } else {
                                        char[] chars20 = new char[13];
                                        chars20[1] = (char) (0x7494 ^ 0x74a1);
                                        char[] chars21 = chars20;
                                        chars21[5] = (char) (chars21[1] ^ 0x50);
                                        chars21[10] = (char) (chars21[1] ^ 0x41);
                                        chars21[2] = (char) (chars21[5] ^ 0x35);
                                        chars21[3] = (char) (chars21[2] ^ 0x31);
                                        chars21[11] = (char) (chars21[3] ^ 4);
                                        chars21[4] = (char) (chars21[10] ^ 0x13);
                                        chars21[0] = (char) (chars21[2] ^ 0x38);
                                        chars21[7] = (char) (chars21[10] ^ 0);
                                        chars21[6] = (char) (chars21[1] ^ 0x66);
                                        chars21[8] = (char) (chars21[5] ^ 4);
                                        chars21[9] = (char) (chars21[8] ^ 0x13);
                                        chars21[12] = (char) (chars21[6] ^ 0x37);
                                        if (new String(chars21).intern().equals(action)) {
                                            // The only branch whose return value comes from the
                                            // handler itself. Everything below is reached only
                                            // when this name did not match.
                                            return handlePageInfo(event, param);
                                        }
                                        char[] chars22 = new char[11];
                                        chars22[0] = (char) (0x7af9 ^ 0x7a91);
                                        char[] chars23 = chars22;
                                        chars23[9] = (char) (chars23[0] ^ 7);
                                        chars23[3] = (char) (chars23[9] ^ 0xe);
                                        chars23[7] = (char) (chars23[3] ^ 0x13);
                                        chars23[8] = (char) (chars23[0] ^ 0x1a);
                                        chars23[2] = (char) (chars23[8] ^ 0x22);
                                        chars23[5] = (char) (chars23[9] ^ 0xa);
                                        chars23[1] = (char) (chars23[7] ^ 0x47);
                                        chars23[4] = (char) (chars23[2] ^ 0x37);
                                        chars23[10] = (char) (chars23[3] ^ 0x13);
                                        chars23[6] = (char) (chars23[3] ^ 0x24);
                                        if (new String(chars23).intern().equals(action)) {
                                            // Only param is passed on, not the event. Ends in
                                            // return false.
                                            logEventParams(param);
                                        } else {
                                            char[] chars24 = new char[12];
                                            chars24[2] = (char) (0x675 ^ 0x625);
                                            char[] chars25 = chars24;
                                            chars25[11] = (char) (chars25[2] ^ 0x34);
                                            chars25[0] = (char) (chars25[2] ^ 0x38);
                                            chars25[1] = (char) (chars25[0] ^ 0x5d);
                                            chars25[10] = (char) (chars25[11] ^ 1);
                                            chars25[9] = (char) (chars25[2] ^ 0x23);
                                            chars25[4] = (char) (chars25[10] ^ 2);
                                            chars25[8] = (char) (chars25[4] ^ 8);
                                            chars25[5] = (char) (chars25[4] ^ 2);
                                            chars25[6] = (char) (chars25[2] ^ 0x13);
                                            chars25[3] = (char) (chars25[9] ^ 0x12);
                                            chars25[7] = (char) (chars25[10] ^ 9);
                                            if (new String(chars25).intern().equals(action)) {
                                                // The handler receives the whole event. Ends in
                                                // return false.
                                                handlePageEnd(event);
                                            } else {
                                                char[] chars26 = new char[16];
                                                chars26[11] = (char) (0x4c08 ^ 0x4c4d);
                                                char[] chars27 = chars26;
                                                chars27[8] = (char) (chars27[11] ^ 0x1c);
                                                chars27[2] = (char) (chars27[11] ^ 0x1a);
                                                chars27[9] = (char) (chars27[2] ^ 0);
                                                chars27[7] = (char) (chars27[11] ^ 4);
                                                chars27[4] = (char) (chars27[2] ^ 0x13);
                                                chars27[1] = (char) (chars27[7] ^ 0x74);
                                                chars27[0] = (char) (chars27[8] ^ 0x11);
                                                chars27[14] = (char) (chars27[4] ^ 0);
                                                chars27[10] = (char) (chars27[9] ^ 0xd);
                                                chars27[12] = (char) (chars27[10] ^ 1);
                                                chars27[15] = (char) (chars27[0] ^ 0x1c);
                                                chars27[5] = (char) (chars27[8] ^ 6);
                                                chars27[13] = (char) (chars27[10] ^ 7);
                                                chars27[3] = (char) (chars27[7] ^ 0);
                                                chars27[6] = (char) (chars27[15] ^ 4);
                                                if (new String(chars27).intern().equals(action)) {
                                                    // Only param is passed on. Ends in return false.
                                                    logPageParams(param);
                                                } else {
                                                    char[] chars28 = new char[15];
                                                    chars28[8] = (char) (0x2674 ^ 0x262d);
                                                    char[] chars29 = chars28;
                                                    chars29[3] = (char) (chars29[8] ^ 0x18);
                                                    chars29[1] = (char) (chars29[8] ^ 0x6c);
                                                    chars29[9] = (char) (chars29[8] ^ 6);
                                                    chars29[13] = (char) (chars29[1] ^ 0x67);
                                                    chars29[10] = (char) (chars29[8] ^ 0xa);
                                                    chars29[5] = (char) (chars29[8] ^ 6);
                                                    chars29[7] = (char) (chars29[9] ^ 0x1e);
                                                    chars29[11] = (char) (chars29[7] ^ 0x15);
                                                    chars29[0] = (char) (chars29[8] ^ 0x11);
                                                    chars29[12] = (char) (chars29[0] ^ 9);
                                                    chars29[2] = (char) (chars29[0] ^ 0x17);
                                                    chars29[6] = (char) (chars29[10] ^ 3);
                                                    chars29[4] = (char) (chars29[2] ^ 0x13);
                                                    chars29[14] = (char) (chars29[0] ^ 0x1c);
                                                    if (new String(chars29).intern().equals(action)) {
                                                        // Only param is passed on. Ends in return false.
                                                        logNebulaTechData(param);
                                                    } else {
                                                        // CommonEvents constants are compared directly,
                                                        // without building a string. The comparison is done
                                                        // before key is built, but its result is used only
                                                        // after.
                                                        boolean equals = H5Plugin.CommonEvents.H5_TAOBAOSSO_TIME.equals(action);
                                                        // This 3-char key is built on every path that gets
                                                        // this far, outside the if, because branches much
                                                        // deeper in the chain read it again: the autologin
                                                        // record, the record with a long and a boolean
                                                        // field, a later three-field record and the
                                                        // share-content record. Moving it into the if block
                                                        // would leave those branches without it.
                                                        char[] chars30 = new char[3];
                                                        chars30[2] = (char) (0xffffad87 ^ 0xffffadeb);
                                                        char[] chars31 = chars30;
                                                        chars31[1] = (char) (chars31[2] ^ 0x1e);
                                                        chars31[0] = (char) (chars31[1] ^ 7);
                                                        String key = new String(chars31).intern();
                                                        if (equals) {
                                                            // add(value, null) makes the value found under key
                                                            // the entry name, with a null value, in param1.
                                                            // appVersion2 goes into param3 the same way, as
                                                            // whatever the field holds. There is no return, so
                                                            // this ends in return false.
                                                            H5LogUtil.logNebulaTech(H5LogData.seedId(H5Plugin.CommonEvents.H5_TAOBAOSSO_TIME)
                                                                    .param1().add(H5Utils.getString(param, key), null)
                                                                    .param3().add(appVersion2, null).param4()
                                                                    .addUniteParam(this.pageData));
                                                        } else {
                                                            boolean equals1 = H5Plugin.CommonEvents.H5_TAOBAOSSO_RESULT.equals(action);
                                                            // Built before its if for the same reason as key:
                                                            // the autologin branch further down reads key1
                                                            // again.
                                                            char[] chars32 = new char[6];
                                                            chars32[4] = (char) (0x4d47 ^ 0x4d2b);
                                                            char[] chars33 = chars32;
                                                            chars33[1] = (char) (chars33[4] ^ 9);
                                                            chars33[0] = (char) (chars33[1] ^ 0x17);
                                                            chars33[3] = (char) (chars33[4] ^ 0x19);
                                                            chars33[5] = (char) (chars33[3] ^ 1);
                                                            chars33[2] = (char) (chars33[0] ^ 1);
                                                            String key1 = new String(chars33).intern();
                                                            if (equals1) {
                                                                // param1 holds the value under key1 as an entry name
                                                                // with a null value. The record is then switched to
                                                                // param2 for the second value.
                                                                H5LogData data1 = H5LogData.seedId(H5Plugin.CommonEvents.H5_TAOBAOSSO_RESULT)
                                                                        .param1()
                                                                        .add(H5Utils.getString(param, key1), null)
                                                                        .param2();
                                                                char[] chars34 = new char[8];
                                                                chars34[1] = (char) (0x1c7a ^ 0x1c13);
                                                                char[] chars35 = chars34;
                                                                chars35[7] = (char) (chars35[1] ^ 5);
                                                                chars35[5] = (char) (chars35[7] ^ 0x39);
                                                                chars35[3] = (char) (chars35[5] ^ 0x34);
                                                                chars35[6] = (char) (chars35[1] ^ 0x1b);
                                                                chars35[0] = (char) (chars35[1] ^ 0xf);
                                                                chars35[2] = (char) (chars35[3] ^ 0xf);
                                                                chars35[4] = (char) (chars35[1] ^ 5);
                                                                // The second value goes into param2 the same way,
                                                                // read under an 8-char runtime name. param3 carries
                                                                // appVersion2 and param4 the page data. Unlike the
                                                                // TIME branch above, this one returns true.
                                                                H5LogUtil.logNebulaTech(data1.add(H5Utils.getString(param,
                                                                        new String(chars35).intern()), null).param3()
                                                                        .add(appVersion2, null).param4().addUniteParam(this.pageData));
                                                                return true;
                                                            }
                                                            // From here on, every matched branch returns true
                                                            // after logging, except the pay-before-intercept
                                                            // branch, which returns false.
                                                            if (H5Plugin.CommonEvents.H5_SHARE_RESULT.equals(action)) {
                                                                logShareResult(param);
                                                                return true;
                                                            }
                                                            if (H5Plugin.CommonEvents.H5_FAVORITES_RESULT.equals(action)) {
                                                                logFavoritesResult(param);
                                                                return true;
                                                            }
                                                            if (H5Plugin.CommonEvents.H5_LONG_CLICK.equals(action)) {
                                                                // The seed id of the technical event is the action
                                                                // constant itself.
                                                                String key2 = H5Plugin.CommonEvents.H5_LONG_CLICK;
                                                                char[] chars34 = new char[8];
                                                                chars34[1] = (char) (0x347 ^ 0x333);
                                                                char[] chars35 = chars34;
                                                                chars35[4] = (char) (chars35[1] ^ 0x3a);
                                                                chars35[5] = (char) (chars35[1] ^ 0x15);
                                                                chars35[6] = (char) (chars35[4] ^ 0x23);
                                                                chars35[3] = (char) (chars35[5] ^ 0xc);
                                                                chars35[0] = (char) (chars35[4] ^ 0x27);
                                                                chars35[2] = (char) (chars35[3] ^ 8);
                                                                chars35[7] = (char) (chars35[2] ^ 0);
                                                                // The value comes from an 8-char field of param.
                                                                logTechEvent(key2, H5Utils.getString(param, new String(chars35).intern()));
                                                                return true;
                                                            }
                                                            if (H5Plugin.CommonEvents.H5_OPEN_IN_BROWSER.equals(action)) {
                                                                logTechEvent(H5Plugin.CommonEvents.H5_OPEN_IN_BROWSER, null);
                                                                return true;
                                                            }
                                                            // This string serves both as the action name being
                                                            // compared and as the technical event name, so
                                                            // changing it changes both.
                                                            char[] chars34 = new char[12];
                                                            chars34[8] = (char) (0xfffff65c ^ 0xfffff633);
                                                            char[] chars35 = chars34;
                                                            chars35[6] = (char) (chars35[8] ^ 0x1f);
                                                            chars35[3] = (char) (chars35[6] ^ 0x33);
                                                            chars35[10] = (char) (chars35[8] ^ 0x1d);
                                                            chars35[5] = (char) (chars35[3] ^ 0x2a);
                                                            chars35[7] = (char) (chars35[3] ^ 0x21);
                                                            chars35[9] = (char) (chars35[7] ^ 3);
                                                            chars35[0] = (char) (chars35[10] ^ 1);
                                                            chars35[1] = (char) (chars35[6] ^ 0x15);
                                                            chars35[2] = (char) (chars35[5] ^ 0x1d);
                                                            chars35[4] = (char) (chars35[6] ^ 0x1c);
                                                            chars35[11] = (char) (chars35[5] ^ 0xd);
                                                            String key2 = new String(chars35).intern();
                                                            if (key2.equals(action)) {
                                                                logTechEvent(key2, null);
                                                                return true;
                                                            }
                                                            if (H5Plugin.CommonEvents.H5_AL_SESSION_FROM_NATIVE.equals(action)) {
                                                                // Only param is passed on.
                                                                logSessionFromNative(param);
                                                                return true;
                                                            }
                                                            if (H5Plugin.CommonEvents.H5_AL_SESSION_TO_NATIVE.equals(action)) {
                                                                // Takes no arguments; neither param nor the event is
                                                                // passed on.
                                                                logSessionToNative();
                                                                return true;
                                                            }
                                                            if (H5Plugin.CommonEvents.H5_AL_SESSION_ENTRY_ERROR.equals(action)) {
                                                                logTechEvent(H5Plugin.CommonEvents.H5_AL_SESSION_ENTRY_ERROR, null);
                                                                return true;
                                                            }
                                                            // key3 and key4 are built unconditionally because
                                                            // two records read them. Besides the RPC-error
                                                            // record, the one-shot error branch below reads
                                                            // errorMessage under key3 and errorCode under key4.
                                                            boolean equals2 = H5Plugin.CommonEvents.H5_AL_SESSION_ENTRYRPC_ERROR.equals(action);
                                                            char[] chars36 = new char[9];
                                                            chars36[1] = (char) (0xfffffc24 ^ 0xfffffc56);
                                                            char[] chars37 = chars36;
                                                            chars37[6] = (char) (chars37[1] ^ 0xb);
                                                            chars37[3] = (char) (chars37[1] ^ 0x1d);
                                                            chars37[5] = (char) (chars37[1] ^ 0x26);
                                                            chars37[7] = (char) (chars37[3] ^ 0x1f);
                                                            chars37[8] = (char) (chars37[3] ^ 0xa);
                                                            chars37[0] = (char) (chars37[3] ^ 0xa);
                                                            chars37[4] = (char) (chars37[0] ^ 0x17);
                                                            chars37[2] = (char) (chars37[4] ^ 0);
                                                            String key3 = new String(chars37).intern();
                                                            char[] chars38 = new char[9];
                                                            chars38[1] = (char) (0xffffb1d7 ^ 0xffffb1a5);
                                                            char[] chars39 = chars38;
                                                            chars39[7] = (char) (chars39[1] ^ 0x16);
                                                            chars39[2] = (char) (chars39[7] ^ 0x16);
                                                            chars39[4] = (char) (chars39[1] ^ 0);
                                                            chars39[0] = (char) (chars39[2] ^ 0x17);
                                                            chars39[3] = (char) (chars39[2] ^ 0x1d);
                                                            chars39[5] = (char) (chars39[3] ^ 0x2c);
                                                            chars39[8] = (char) (chars39[0] ^ 0);
                                                            chars39[6] = (char) (chars39[5] ^ 0x2c);
                                                            String key4 = new String(chars39).intern();
                                                            if (equals2) {
                                                                // param1 carries the DIAGNOSE tag and param2 the
                                                                // page info. param3 is filled below.
                                                                H5LogData data1 = H5LogData.seedId(H5Plugin.CommonEvents.H5_AL_SESSION_ENTRYRPC_ERROR)
                                                                        .param1().add(H5Logger.DIAGNOSE, null).param2()
                                                                        .add(this.pageData.getPageInfo(), null).param3();
                                                                char[] chars40 = new char[8];
                                                                chars40[5] = (char) (0x6f0d ^ 0x6f7f);
                                                                char[] chars41 = chars40;
                                                                chars41[2] = (char) (chars41[5] ^ 8);
                                                                chars41[0] = (char) (chars41[2] ^ 0x38);
                                                                chars41[3] = (char) (chars41[2] ^ 0x3f);
                                                                chars41[7] = (char) (chars41[0] ^ 0x30);
                                                                chars41[1] = (char) (chars41[5] ^ 0x1b);
                                                                chars41[6] = (char) (chars41[1] ^ 6);
                                                                chars41[4] = (char) (chars41[6] ^ 0x1d);
                                                                // key3 is paired with a fixed runtime-built value,
                                                                // not with anything from param. key4 is paired with
                                                                // param's value under that same name.
                                                                H5LogUtil.logNebulaTech(data1.add(key3,
                                                                        new String(chars41).intern())
                                                                        .add(key4, H5Utils.getString(param, key4)).param4()
                                                                        .addUniteParam(this.pageData));
                                                                return true;
                                                            }
                                                            if (H5Plugin.CommonEvents.H5_AL_SESSION_AUTOLOGIN.equals(action)) {
                                                                // Uses the MONITOR tag rather than DIAGNOSE. param3
                                                                // reuses key1 and key from the SSO branches above,
                                                                // each paired with param's value under that name.
                                                                H5LogUtil.logNebulaTech(H5LogData.seedId(H5Plugin.CommonEvents.H5_AL_SESSION_AUTOLOGIN)
                                                                        .param1().add(H5Logger.MONITOR, null).param2()
                                                                        .add(this.pageData.getPageInfo(), null).param3()
                                                                        .add(key1, H5Utils.getString(param, key1))
                                                                        .add(key, H5Utils.getString(param, key)).param4()
                                                                        .addUniteParam(this.pageData));
                                                                return true;
                                                            }
                                                            // Unlike the branches around it, this one returns
                                                            // false after logging, so the action is reported as
                                                            // not consumed even though it was recorded.
                                                            if (H5Plugin.CommonEvents.H5_AL_PAY_BEFORE_INTERCEPT.equals(action)) {
                                                                H5LogData data1 = H5LogData.seedId(H5Plugin.CommonEvents.H5_AL_PAY_BEFORE_INTERCEPT)
                                                                        .param1().add(H5Logger.DIAGNOSE, null).param2()
                                                                        .add(this.pageData.getPageInfo(), null).param3();
                                                                char[] chars40 = new char[10];
                                                                chars40[2] = (char) (0xffffaf6f ^ 0xffffaf1e);
                                                                char[] chars41 = chars40;
                                                                chars41[9] = (char) (chars41[2] ^ 0x1d);
                                                                chars41[8] = (char) (chars41[9] ^ 0x1e);
                                                                chars41[4] = (char) (chars41[8] ^ 0x17);
                                                                chars41[6] = (char) (chars41[8] ^ 6);
                                                                chars41[0] = (char) (chars41[6] ^ 6);
                                                                chars41[3] = (char) (chars41[0] ^ 7);
                                                                chars41[1] = (char) (chars41[9] ^ 9);
                                                                chars41[7] = (char) (chars41[3] ^ 0x20);
                                                                chars41[5] = (char) (chars41[7] ^ 0x26);
                                                                // This key5 is local to the block. A different key5
                                                                // with other content is built further down the
                                                                // chain.
                                                                String key5 = new String(chars41).intern();
                                                                // The value is read from param under the same name
                                                                // it is stored under.
                                                                H5LogUtil.logNebulaTech(data1.add(key5,
                                                                        H5Utils.getString(param, key5)).param4()
                                                                        .addUniteParam(this.pageData));
                                                                return false;
                                                            }
                                                            char[] chars40 = new char[21];
                                                            chars40[9] = (char) (0xffffd6b2 ^ 0xffffd6f3);
                                                            char[] chars41 = chars40;
                                                            chars41[2] = (char) (chars41[9] ^ 0x1e);
                                                            chars41[16] = (char) (chars41[9] ^ 4);
                                                            chars41[1] = (char) (chars41[16] ^ 0x70);
                                                            chars41[5] = (char) (chars41[16] ^ 0x11);
                                                            chars41[17] = (char) (chars41[1] ^ 0x66);
                                                            chars41[8] = (char) (chars41[5] ^ 0x17);
                                                            chars41[6] = (char) (chars41[1] ^ 0x79);
                                                            chars41[10] = (char) (chars41[1] ^ 0x61);
                                                            chars41[3] = (char) (chars41[8] ^ 4);
                                                            chars41[20] = (char) (chars41[16] ^ 0x11);
                                                            chars41[4] = (char) (chars41[9] ^ 4);
                                                            chars41[13] = (char) (chars41[9] ^ 0xf);
                                                            chars41[15] = (char) (chars41[6] ^ 0x1e);
                                                            chars41[0] = (char) (chars41[3] ^ 0xf);
                                                            chars41[14] = (char) (chars41[20] ^ 0xb);
                                                            chars41[11] = (char) (chars41[15] ^ 0x1b);
                                                            chars41[18] = (char) (chars41[13] ^ 0x1b);
                                                            chars41[7] = (char) (chars41[14] ^ 0x10);
                                                            chars41[19] = (char) (chars41[9] ^ 0xd);
                                                            chars41[12] = (char) (chars41[14] ^ 0x10);
                                                            if (new String(chars41).intern().equals(action)) {
                                                                // Only param is passed on.
                                                                logCommonParams(param);
                                                                return true;
                                                            }
                                                            char[] chars42 = new char[9];
                                                            chars42[7] = (char) (0xffff886e ^ 0xffff8801);
                                                            char[] chars43 = chars42;
                                                            chars43[4] = (char) (chars43[7] ^ 0x1b);
                                                            chars43[0] = (char) (chars43[4] ^ 6);
                                                            chars43[2] = (char) (chars43[7] ^ 2);
                                                            chars43[1] = (char) (chars43[7] ^ 0xa);
                                                            chars43[6] = (char) (chars43[1] ^ 0x29);
                                                            chars43[5] = (char) (chars43[4] ^ 0x11);
                                                            chars43[3] = (char) (chars43[7] ^ 0);
                                                            chars43[8] = (char) (chars43[7] ^ 8);
                                                            if (new String(chars43).intern().equals(action)) {
                                                                // Besides the event, this handler also receives the
                                                                // bridge context. handleLogBridge below is the only
                                                                // other handler here that does.
                                                                handleLogAsync(event, context);
                                                                return true;
                                                            }
                                                            char[] chars44 = new char[13];
                                                            chars44[1] = (char) (0x7390 ^ 0x73f5);
                                                            char[] chars45 = chars44;
                                                            chars45[4] = (char) (chars45[1] ^ 0x11);
                                                            chars45[2] = (char) (chars45[1] ^ 8);
                                                            chars45[3] = (char) (chars45[2] ^ 2);
                                                            chars45[9] = (char) (chars45[1] ^ 2);
                                                            chars45[6] = (char) (chars45[1] ^ 0x29);
                                                            chars45[7] = (char) (chars45[4] ^ 0x1b);
                                                            chars45[10] = (char) (chars45[6] ^ 0x25);
                                                            chars45[0] = (char) (chars45[4] ^ 6);
                                                            chars45[11] = (char) (chars45[7] ^ 1);
                                                            chars45[5] = (char) (chars45[7] ^ 0xa);
                                                            chars45[12] = (char) (chars45[3] ^ 8);
                                                            chars45[8] = (char) (chars45[11] ^ 9);
                                                            if (new String(chars45).intern().equals(action)) {
                                                                // Receives the event and the bridge context, like
                                                                // handleLogAsync.
                                                                handleLogBridge(event, context);
                                                                return true;
                                                            }
                                                            if (H5Plugin.CommonEvents.H5_AL_NETWORK_PERFORMANCE_ERROR.equals(action)) {
                                                                // The handler's name and the action constant differ.
                                                                // The record it produces is up to
                                                                // logKeepAlivePerformance.
                                                                logKeepAlivePerformance(param);
                                                                return true;
                                                            }
                                                            char[] chars46 = new char[14];
                                                            chars46[10] = (char) (0x790a ^ 0x7978);
                                                            char[] chars47 = chars46;
                                                            chars47[2] = (char) (chars47[10] ^ 0x22);
                                                            chars47[12] = (char) (chars47[10] ^ 0x13);
                                                            chars47[1] = (char) (chars47[2] ^ 0x65);
                                                            chars47[8] = (char) (chars47[12] ^ 0xf);
                                                            chars47[11] = (char) (chars47[10] ^ 0x1f);
                                                            chars47[13] = (char) (chars47[10] ^ 0x1e);
                                                            chars47[6] = (char) (chars47[12] ^ 0x20);
                                                            chars47[4] = (char) (chars47[6] ^ 0x26);
                                                            chars47[3] = (char) (chars47[2] ^ 0x31);
                                                            chars47[7] = (char) (chars47[11] ^ 0xf);
                                                            chars47[0] = (char) (chars47[4] ^ 0xf);
                                                            chars47[5] = (char) (chars47[13] ^ 9);
                                                            chars47[9] = (char) (chars47[12] ^ 0xe);
                                                            // One-shot error report for the page.
                                                            if (new String(chars47).intern().equals(action)) {
                                                                // Once pageLoaded is true, repeat occurrences are
                                                                // swallowed. That is the case after this branch has
                                                                // fired, or after the branch below has stored
                                                                // logEntries. They return true without logging and
                                                                // without updating errorMessage or errorCode.
                                                                if (pageLoaded) {
                                                                    return true;
                                                                }
                                                                // Set before the provider lookup. The first
                                                                // occurrence therefore uses up the one-shot even
                                                                // when no tracker provider is registered.
                                                                pageLoaded = true;
                                                                // Read under key3, the name also used by the
                                                                // RPC-error record above.
                                                                errorMessage = H5Utils.getString(param, key3);
                                                                // Read as an int under key4 and reported as the
                                                                // abnormal code.
                                                                this.errorCode = H5Utils.getInt(param, key4);
                                                                H5EventTrackerProvider provider = (H5EventTrackerProvider) Nebula.getProviderManager()
                                                                        .getProvider(H5EventTrackerProvider.class
                                                                        .getName());
                                                                // With no H5EventTrackerProvider registered nothing
                                                                // is tracked, but the fields above have already been
                                                                // updated.
                                                                if (provider != null) {
                                                                    // The raw event target is passed, not the cached
                                                                    // page. String.valueOf(param) records the whole
                                                                    // params object as text, or the text "null" when
                                                                    // param is null.
                                                                    provider.error(event.getTarget(),
                                                                            TrackId.Error_WebEngine, errorMessage)
                                                                            .putAttr(EventAttr.Key_abnormalCode, this.errorCode)
                                                                            .putAttr(EventAttr.Key_abnormalMsg,
                                                                            String.valueOf(param));
                                                                }
                                                                return true;
                                                            }
                                                            char[] chars48 = new char[16];
                                                            chars48[4] = (char) (0x6725 ^ 0x6757);
                                                            char[] chars49 = chars48;
                                                            chars49[1] = (char) (chars49[4] ^ 0x17);
                                                            chars49[10] = (char) (chars49[1] ^ 0xb);
                                                            chars49[0] = (char) (chars49[10] ^ 0x1c);
                                                            chars49[9] = (char) (chars49[4] ^ 0x10);
                                                            chars49[5] = (char) (chars49[4] ^ 6);
                                                            chars49[11] = (char) (chars49[4] ^ 0x1d);
                                                            chars49[13] = (char) (chars49[11] ^ 2);
                                                            chars49[8] = (char) (chars49[10] ^ 0x2f);
                                                            chars49[7] = (char) (chars49[4] ^ 0x47);
                                                            chars49[2] = (char) (chars49[10] ^ 0x1e);
                                                            chars49[12] = (char) (chars49[7] ^ 0x47);
                                                            chars49[6] = (char) (chars49[10] ^ 0x26);
                                                            chars49[15] = (char) (chars49[1] ^ 9);
                                                            chars49[14] = (char) (chars49[11] ^ 0xe);
                                                            chars49[3] = (char) (chars49[9] ^ 0xd);
                                                            if (new String(chars49).intern().equals(action)) {
                                                                // With null params nothing is stored and pageLoaded
                                                                // keeps its value, but the event is still consumed.
                                                                if (param != null) {
                                                                    char[] chars50 = new char[4];
                                                                    chars50[3] = (char) (0x3dbe ^ 0x3ddf);
                                                                    char[] chars51 = chars50;
                                                                    chars51[0] = (char) (chars51[3] ^ 5);
                                                                    chars51[2] = (char) (chars51[0] ^ 0x10);
                                                                    chars51[1] = (char) (chars51[3] ^ 0);
                                                                    // logEntries is replaced by what getJSONArray
                                                                    // returns for this 4-char name, which is null when
                                                                    // the field is absent.
                                                                    logEntries = param.getJSONArray(new String(chars51).intern());
                                                                    // Set whether or not an array was found. This also
                                                                    // silences the one-shot error branch above for the
                                                                    // rest of this plugin's life.
                                                                    pageLoaded = true;
                                                                }
                                                                return true;
                                                            }
                                                            char[] chars50 = new char[17];
                                                            chars50[4] = (char) (0x54d8 ^ 0x54bf);
                                                            char[] chars51 = chars50;
                                                            chars51[1] = (char) (chars51[4] ^ 0x52);
                                                            chars51[13] = (char) (chars51[1] ^ 0x51);
                                                            chars51[12] = (char) (chars51[1] ^ 0x54);
                                                            chars51[0] = (char) (chars51[4] ^ 0xf);
                                                            chars51[10] = (char) (chars51[0] ^ 4);
                                                            chars51[3] = (char) (chars51[0] ^ 9);
                                                            chars51[2] = (char) (chars51[12] ^ 0x31);
                                                            chars51[8] = (char) (chars51[4] ^ 0x10);
                                                            chars51[9] = (char) (chars51[3] ^ 0xf);
                                                            chars51[5] = (char) (chars51[12] ^ 4);
                                                            chars51[16] = (char) (chars51[4] ^ 0xc);
                                                            chars51[11] = (char) (chars51[13] ^ 0xb);
                                                            chars51[6] = (char) (chars51[10] ^ 0x28);
                                                            chars51[15] = (char) (chars51[5] ^ 0x15);
                                                            chars51[7] = (char) (chars51[8] ^ 0x18);
                                                            chars51[14] = (char) (chars51[10] ^ 0x2d);
                                                            if (new String(chars51).intern().equals(action)) {
                                                                char[] chars52 = new char[18];
                                                                chars52[0] = (char) (0xffffadc9 ^ 0xffffad81);
                                                                char[] chars53 = chars52;
                                                                chars53[12] = (char) (chars53[0] ^ 9);
                                                                chars53[8] = (char) (chars53[12] ^ 0x16);
                                                                chars53[13] = (char) (chars53[8] ^ 0x13);
                                                                chars53[17] = (char) (chars53[0] ^ 3);
                                                                chars53[5] = (char) (chars53[13] ^ 0x1b);
                                                                chars53[4] = (char) (chars53[13] ^ 8);
                                                                chars53[3] = (char) (chars53[8] ^ 0x16);
                                                                chars53[9] = (char) (chars53[5] ^ 0x11);
                                                                chars53[2] = (char) (chars53[13] ^ 0x1b);
                                                                chars53[1] = (char) (chars53[8] ^ 0x62);
                                                                chars53[11] = (char) (chars53[1] ^ 0x7a);
                                                                chars53[15] = (char) (chars53[2] ^ 0x1e);
                                                                chars53[14] = (char) (chars53[3] ^ 0x1e);
                                                                chars53[6] = (char) (chars53[14] ^ 0x1b);
                                                                chars53[7] = (char) (chars53[0] ^ 7);
                                                                chars53[16] = (char) (chars53[13] ^ 0x14);
                                                                chars53[10] = (char) (chars53[6] ^ 8);
                                                                // The record's seed id is another runtime-built
                                                                // name. Entries start in param1.
                                                                H5LogData data1 = H5LogData.seedId(new String(chars53).intern()).param1();
                                                                // The value under the shared 3-char key is stored
                                                                // under a different, 6-char name.
                                                                String string = H5Utils.getString(param, key);
                                                                char[] chars54 = new char[6];
                                                                chars54[3] = (char) (0x4f7c ^ 0x4f09);
                                                                char[] chars55 = chars54;
                                                                chars55[2] = (char) (chars55[3] ^ 0x1e);
                                                                chars55[4] = (char) (chars55[3] ^ 7);
                                                                chars55[1] = (char) (chars55[4] ^ 2);
                                                                chars55[0] = (char) (chars55[1] ^ 0x11);
                                                                chars55[5] = (char) (chars55[3] ^ 0x19);
                                                                H5LogData data2 = data1.add(new String(chars55).intern(), string);
                                                                char[] chars56 = new char[13];
                                                                chars56[6] = (char) (0xfffff630 ^ 0xfffff644);
                                                                char[] chars57 = chars56;
                                                                chars57[8] = (char) (chars57[6] ^ 0x11);
                                                                chars57[0] = (char) (chars57[6] ^ 0x17);
                                                                chars57[7] = (char) (chars57[6] ^ 0x38);
                                                                chars57[9] = (char) (chars57[8] ^ 0xb);
                                                                chars57[1] = (char) (chars57[6] ^ 0x1b);
                                                                chars57[10] = (char) (chars57[1] ^ 8);
                                                                chars57[4] = (char) (chars57[0] ^ 6);
                                                                chars57[5] = (char) (chars57[1] ^ 1);
                                                                chars57[3] = (char) (chars57[10] ^ 0x13);
                                                                chars57[12] = (char) (chars57[4] ^ 0xd);
                                                                chars57[2] = (char) (chars57[9] ^ 0);
                                                                chars57[11] = (char) (chars57[3] ^ 0);
                                                                String key5 = new String(chars57).intern();
                                                                // Read as a long and stored under the same name it
                                                                // was read from.
                                                                H5LogData data3 = data2.add(key5, H5Utils.getLong(param, key5));
                                                                char[] chars58 = new char[14];
                                                                chars58[1] = (char) (0xffff9927 ^ 0xffff9949);
                                                                char[] chars59 = chars58;
                                                                chars59[8] = (char) (chars59[1] ^ 0x1a);
                                                                chars59[13] = (char) (chars59[1] ^ 0x1a);
                                                                chars59[4] = (char) (chars59[8] ^ 0x1f);
                                                                chars59[2] = (char) (chars59[1] ^ 0x2f);
                                                                chars59[3] = (char) (chars59[2] ^ 0x31);
                                                                chars59[6] = (char) (chars59[2] ^ 0x29);
                                                                chars59[11] = (char) (chars59[1] ^ 7);
                                                                chars59[9] = (char) (chars59[2] ^ 0x24);
                                                                chars59[12] = (char) (chars59[6] ^ 0x1b);
                                                                chars59[5] = (char) (chars59[13] ^ 0x23);
                                                                chars59[10] = (char) (chars59[1] ^ 0x22);
                                                                chars59[7] = (char) (chars59[5] ^ 0x3e);
                                                                chars59[0] = (char) (chars59[10] ^ 0x25);
                                                                String key6 = new String(chars59).intern();
                                                                // Read as a boolean with true as the fallback
                                                                // argument and stored under the same name. param2
                                                                // then adds the page info. Returns true.
                                                                H5LogUtil.logNebulaTech(data3.add(key6,
                                                                        H5Utils.getBoolean(param, key6, true)).param2()
                                                                        .add(this.pageData.getPageInfo(), null).param4()
                                                                        .addUniteParam(this.pageData));
                                                                return true;
                                                            }
                                                            char[] chars52 = new char[21];
                                                            chars52[18] = (char) (0xffffde47 ^ 0xffffde22);
                                                            char[] chars53 = chars52;
                                                            chars53[16] = (char) (chars53[18] ^ 6);
                                                            chars53[2] = (char) (chars53[18] ^ 0x35);
                                                            chars53[12] = (char) (chars53[16] ^ 6);
                                                            chars53[4] = (char) (chars53[2] ^ 0x37);
                                                            chars53[20] = (char) (chars53[18] ^ 0);
                                                            chars53[19] = (char) (chars53[12] ^ 8);
                                                            chars53[1] = (char) (chars53[18] ^ 0x50);
                                                            chars53[5] = (char) (chars53[16] ^ 6);
                                                            chars53[3] = (char) (chars53[1] ^ 0x54);
                                                            chars53[17] = (char) (chars53[19] ^ 5);
                                                            chars53[15] = (char) (chars53[1] ^ 0x66);
                                                            chars53[11] = (char) (chars53[20] ^ 6);
                                                            chars53[7] = (char) (chars53[19] ^ 3);
                                                            chars53[9] = (char) (chars53[20] ^ 0);
                                                            chars53[8] = (char) (chars53[20] ^ 0x11);
                                                            chars53[10] = (char) (chars53[1] ^ 0x47);
                                                            chars53[13] = (char) (chars53[12] ^ 0x15);
                                                            chars53[0] = (char) (chars53[2] ^ 0x38);
                                                            chars53[6] = (char) (chars53[16] ^ 0x2a);
                                                            chars53[14] = (char) (chars53[20] ^ 0x11);
                                                            // The comparison runs before key5 is built, but its
                                                            // result is used only after.
                                                            boolean equals3 = new String(chars53).intern().equals(action);
                                                            char[] chars54 = new char[4];
                                                            chars54[2] = (char) (0xffff8534 ^ 0xffff8544);
                                                            char[] chars55 = chars54;
                                                            chars55[3] = (char) (chars55[2] ^ 0x15);
                                                            chars55[1] = (char) (chars55[2] ^ 9);
                                                            chars55[0] = (char) (chars55[1] ^ 0xd);
                                                            // This 4-char key5 is built outside the if because
                                                            // the records further down read it too: the
                                                            // three-field record, two records that add it next
                                                            // to one field, and the record that carries only
                                                            // this field.
                                                            String key5 = new String(chars55).intern();
                                                            if (equals3) {
                                                                char[] chars56 = new char[22];
                                                                chars56[4] = (char) (0x6c7 ^ 0x68b);
                                                                char[] chars57 = chars56;
                                                                chars57[6] = (char) (chars57[4] ^ 5);
                                                                chars57[7] = (char) (chars57[4] ^ 2);
                                                                chars57[5] = (char) (chars57[4] ^ 0x13);
                                                                chars57[15] = (char) (chars57[7] ^ 0x11);
                                                                chars57[21] = (char) (chars57[7] ^ 0xb);
                                                                chars57[14] = (char) (chars57[4] ^ 0x18);
                                                                chars57[0] = (char) (chars57[7] ^ 6);
                                                                chars57[10] = (char) (chars57[6] ^ 0x1b);
                                                                chars57[19] = (char) (chars57[0] ^ 0xd);
                                                                chars57[2] = (char) (chars57[4] ^ 0x13);
                                                                chars57[11] = (char) (chars57[5] ^ 0x1c);
                                                                chars57[8] = (char) (chars57[2] ^ 0xb);
                                                                chars57[13] = (char) (chars57[6] ^ 0x19);
                                                                chars57[17] = (char) (chars57[5] ^ 0x1c);
                                                                chars57[9] = (char) (chars57[13] ^ 0x15);
                                                                chars57[18] = (char) (chars57[11] ^ 0xb);
                                                                chars57[16] = (char) (chars57[21] ^ 0x16);
                                                                chars57[1] = (char) (chars57[16] ^ 0x66);
                                                                chars57[12] = (char) (chars57[21] ^ 0);
                                                                chars57[3] = (char) (chars57[4] ^ 0xd);
                                                                chars57[20] = (char) (chars57[8] ^ 0x19);
                                                                // param1 starts with the value under the shared
                                                                // 3-char key, stored under that same name.
                                                                H5LogData data1 = H5LogData.seedId(new String(chars57).intern()).param1()
                                                                        .add(key, H5Utils.getString(param, key));
                                                                char[] chars58 = new char[6];
                                                                chars58[5] = (char) (0x594 ^ 0x5f1);
                                                                char[] chars59 = chars58;
                                                                chars59[0] = (char) (chars59[5] ^ 0x16);
                                                                chars59[2] = (char) (chars59[5] ^ 0xd);
                                                                chars59[4] = (char) (chars59[5] ^ 8);
                                                                chars59[1] = (char) (chars59[4] ^ 0xe);
                                                                chars59[3] = (char) (chars59[0] ^ 0x16);
                                                                String key6 = new String(chars59).intern();
                                                                // Two more fields follow, each stored under the name
                                                                // it was read from. param2 then carries the page
                                                                // info. There is no return, so this ends in return
                                                                // false.
                                                                H5LogUtil.logNebulaTech(data1.add(key6,
                                                                        H5Utils.getString(param, key6))
                                                                        .add(key5, H5Utils.getString(param, key5)).param2()
                                                                        .add(this.pageData.getPageInfo(), null).param4()
                                                                        .addUniteParam(this.pageData));
                                                            } else {
                                                                char[] chars56 = new char[13];
                                                                chars56[8] = (char) (0x2adc ^ 0x2ab9);
                                                                char[] chars57 = chars56;
                                                                chars57[10] = (char) (chars57[8] ^ 0x1c);
                                                                chars57[6] = (char) (chars57[8] ^ 0x34);
                                                                chars57[12] = (char) (chars57[6] ^ 1);
                                                                chars57[7] = (char) (chars57[12] ^ 0x25);
                                                                chars57[3] = (char) (chars57[10] ^ 0x18);
                                                                chars57[4] = (char) (chars57[8] ^ 2);
                                                                chars57[1] = (char) (chars57[8] ^ 0x50);
                                                                chars57[2] = (char) (chars57[6] ^ 1);
                                                                chars57[5] = (char) (chars57[3] ^ 4);
                                                                chars57[0] = (char) (chars57[4] ^ 0xf);
                                                                chars57[9] = (char) (chars57[10] ^ 0xb);
                                                                chars57[11] = (char) (chars57[8] ^ 0x35);
                                                                if (new String(chars57).intern().equals(action)) {
                                                                    char[] chars58 = new char[14];
                                                                    chars58[13] = (char) (0xfffffa84 ^ 0xfffffad4);
                                                                    char[] chars59 = chars58;
                                                                    chars59[7] = (char) (chars59[13] ^ 5);
                                                                    chars59[8] = (char) (chars59[7] ^ 0x10);
                                                                    chars59[0] = (char) (chars59[8] ^ 0xd);
                                                                    chars59[11] = (char) (chars59[7] ^ 0xa);
                                                                    chars59[5] = (char) (chars59[0] ^ 0x17);
                                                                    chars59[9] = (char) (chars59[11] ^ 0xd);
                                                                    chars59[6] = (char) (chars59[13] ^ 1);
                                                                    chars59[3] = (char) (chars59[9] ^ 0x13);
                                                                    chars59[1] = (char) (chars59[5] ^ 0x6a);
                                                                    chars59[2] = (char) (chars59[13] ^ 0xf);
                                                                    chars59[12] = (char) (chars59[11] ^ 0xf);
                                                                    chars59[4] = (char) (chars59[6] ^ 0x1d);
                                                                    chars59[10] = (char) (chars59[11] ^ 6);
                                                                    // Every field in this record is stored under the
                                                                    // name it was read from.
                                                                    H5LogData data1 = H5LogData.seedId(new String(chars59).intern()).param1();
                                                                    char[] chars60 = new char[8];
                                                                    chars60[2] = (char) (0x4f9e ^ 0x4ffb);
                                                                    char[] chars61 = chars60;
                                                                    chars61[1] = (char) (chars61[2] ^ 0x10);
                                                                    chars61[0] = (char) (chars61[2] ^ 0x14);
                                                                    chars61[7] = (char) (chars61[1] ^ 0x19);
                                                                    chars61[5] = (char) (chars61[0] ^ 0x24);
                                                                    chars61[6] = (char) (chars61[7] ^ 0x1e);
                                                                    chars61[3] = (char) (chars61[0] ^ 3);
                                                                    chars61[4] = (char) (chars61[2] ^ 0x1c);
                                                                    String key6 = new String(chars61).intern();
                                                                    H5LogData data2 = data1.add(key6,
                                                                            H5Utils.getString(param, key6));
                                                                    char[] chars62 = new char[10];
                                                                    chars62[5] = (char) (0x3659 ^ 0x3609);
                                                                    char[] chars63 = chars62;
                                                                    chars63[8] = (char) (chars63[5] ^ 0x31);
                                                                    chars63[0] = (char) (chars63[5] ^ 0x21);
                                                                    chars63[9] = (char) (chars63[5] ^ 0x3d);
                                                                    chars63[2] = (char) (chars63[5] ^ 0x35);
                                                                    chars63[4] = (char) (chars63[8] ^ 0x18);
                                                                    chars63[3] = (char) (chars63[5] ^ 0x22);
                                                                    chars63[6] = (char) (chars63[8] ^ 0);
                                                                    chars63[7] = (char) (chars63[3] ^ 0);
                                                                    chars63[1] = (char) (chars63[0] ^ 4);
                                                                    String key7 = new String(chars63).intern();
                                                                    H5LogData data3 = data2.add(key7,
                                                                            H5Utils.getString(param, key7));
                                                                    char[] chars64 = new char[10];
                                                                    chars64[6] = (char) (0xffff9534 ^ 0xffff9577);
                                                                    char[] chars65 = chars64;
                                                                    chars65[2] = (char) (chars65[6] ^ 0x22);
                                                                    chars65[8] = (char) (chars65[6] ^ 0x27);
                                                                    chars65[7] = (char) (chars65[2] ^ 0xe);
                                                                    chars65[4] = (char) (chars65[2] ^ 0x14);
                                                                    chars65[5] = (char) (chars65[4] ^ 6);
                                                                    chars65[9] = (char) (chars65[5] ^ 0x16);
                                                                    chars65[1] = (char) (chars65[5] ^ 7);
                                                                    chars65[3] = (char) (chars65[6] ^ 0x37);
                                                                    chars65[0] = (char) (chars65[7] ^ 0x1c);
                                                                    String key8 = new String(chars65).intern();
                                                                    // Three param fields go in param1 and the page info
                                                                    // in param2. Ends in return false.
                                                                    H5LogUtil.logNebulaTech(data3.add(key8,
                                                                            H5Utils.getString(param, key8)).param2()
                                                                            .add(this.pageData.getPageInfo(), null).param4()
                                                                            .addUniteParam(this.pageData));
                                                                } else {
                                                                    char[] chars58 = new char[17];
                                                                    chars58[9] = (char) (0xffffdeb7 ^ 0xffffdec5);
                                                                    char[] chars59 = chars58;
                                                                    chars59[13] = (char) (chars59[9] ^ 0x31);
                                                                    chars59[8] = (char) (chars59[13] ^ 0x26);
                                                                    chars59[11] = (char) (chars59[8] ^ 0x35);
                                                                    chars59[10] = (char) (chars59[11] ^ 0x29);
                                                                    chars59[0] = (char) (chars59[9] ^ 0x1a);
                                                                    chars59[15] = (char) (chars59[8] ^ 0x16);
                                                                    chars59[14] = (char) (chars59[8] ^ 0xa);
                                                                    chars59[1] = (char) (chars59[9] ^ 0x47);
                                                                    chars59[4] = (char) (chars59[13] ^ 0x24);
                                                                    chars59[3] = (char) (chars59[10] ^ 0x18);
                                                                    chars59[2] = (char) (chars59[4] ^ 0x37);
                                                                    chars59[16] = (char) (chars59[14] ^ 0x1b);
                                                                    chars59[12] = (char) (chars59[9] ^ 0x22);
                                                                    chars59[6] = (char) (chars59[1] ^ 0x64);
                                                                    chars59[5] = (char) (chars59[4] ^ 2);
                                                                    chars59[7] = (char) (chars59[10] ^ 0xc);
                                                                    if (new String(chars59).intern().equals(action)) {
                                                                        char[] chars60 = new char[19];
                                                                        chars60[10] = (char) (0xfffff1ab ^ 0xfffff1f2);
                                                                        char[] chars61 = chars60;
                                                                        chars61[8] = (char) (chars61[10] ^ 0x1c);
                                                                        chars61[13] = (char) (chars61[10] ^ 9);
                                                                        chars61[2] = (char) (chars61[13] ^ 0xf);
                                                                        chars61[18] = (char) (chars61[13] ^ 4);
                                                                        chars61[7] = (char) (chars61[18] ^ 1);
                                                                        chars61[14] = (char) (chars61[2] ^ 0);
                                                                        chars61[12] = (char) (chars61[8] ^ 0x15);
                                                                        chars61[6] = (char) (chars61[8] ^ 0x14);
                                                                        chars61[17] = (char) (chars61[8] ^ 0x16);
                                                                        chars61[5] = (char) (chars61[13] ^ 0xf);
                                                                        chars61[4] = (char) (chars61[2] ^ 0x13);
                                                                        chars61[3] = (char) (chars61[12] ^ 0x11);
                                                                        chars61[16] = (char) (chars61[5] ^ 0x10);
                                                                        chars61[1] = (char) (chars61[14] ^ 0x6a);
                                                                        chars61[0] = (char) (chars61[10] ^ 0x11);
                                                                        chars61[9] = (char) (chars61[6] ^ 3);
                                                                        chars61[11] = (char) (chars61[18] ^ 0xb);
                                                                        chars61[15] = (char) (chars61[17] ^ 0x10);
                                                                        H5LogData data1 = H5LogData.seedId(new String(chars61).intern()).param1();
                                                                        char[] chars62 = new char[8];
                                                                        chars62[6] = (char) (0x2da0 ^ 0x2dd3);
                                                                        char[] chars63 = chars62;
                                                                        chars63[1] = (char) (chars63[6] ^ 7);
                                                                        chars63[0] = (char) (chars63[6] ^ 0x1b);
                                                                        chars63[7] = (char) (chars63[1] ^ 0);
                                                                        chars63[4] = (char) (chars63[7] ^ 0x17);
                                                                        chars63[3] = (char) (chars63[6] ^ 3);
                                                                        chars63[2] = (char) (chars63[0] ^ 0x1c);
                                                                        chars63[5] = (char) (chars63[6] ^ 0x1c);
                                                                        String key6 = new String(chars63).intern();
                                                                        // One param field plus the page info. Ends in return
                                                                        // false.
                                                                        H5LogUtil.logNebulaTech(data1.add(key6,
                                                                                H5Utils.getString(param, key6)).param2()
                                                                                .add(this.pageData.getPageInfo(), null)
                                                                                .param4().addUniteParam(this.pageData));
                                                                    } else {
                                                                        char[] chars60 = new char[12];
                                                                        chars60[1] = (char) (0xc26 ^ 0xc13);
                                                                        char[] chars61 = chars60;
                                                                        chars61[6] = (char) (chars61[1] ^ 0x7f);
                                                                        chars61[2] = (char) (chars61[6] ^ 0x1a);
                                                                        chars61[4] = (char) (chars61[6] ^ 0x2d);
                                                                        chars61[3] = (char) (chars61[6] ^ 0x2b);
                                                                        chars61[0] = (char) (chars61[2] ^ 0x38);
                                                                        chars61[7] = (char) (chars61[6] ^ 0x3f);
                                                                        chars61[8] = (char) (chars61[1] ^ 0x58);
                                                                        chars61[5] = (char) (chars61[4] ^ 2);
                                                                        chars61[10] = (char) (chars61[1] ^ 0x65);
                                                                        chars61[11] = (char) (chars61[5] ^ 0x35);
                                                                        chars61[9] = (char) (chars61[3] ^ 0x11);
                                                                        if (new String(chars61).intern().equals(action)) {
                                                                            char[] chars62 = new char[13];
                                                                            chars62[0] = (char) (0xfffffb97 ^ 0xfffffbdf);
                                                                            char[] chars63 = chars62;
                                                                            chars63[8] = (char) (chars63[0] ^ 5);
                                                                            chars63[4] = (char) (chars63[8] ^ 1);
                                                                            chars63[11] = (char) (chars63[8] ^ 0x1d);
                                                                            chars63[10] = (char) (chars63[4] ^ 0x13);
                                                                            chars63[5] = (char) (chars63[10] ^ 0);
                                                                            chars63[1] = (char) (chars63[4] ^ 0x79);
                                                                            chars63[2] = (char) (chars63[10] ^ 0);
                                                                            chars63[7] = (char) (chars63[8] ^ 0x18);
                                                                            chars63[3] = (char) (chars63[2] ^ 0x1e);
                                                                            chars63[6] = (char) (chars63[2] ^ 0x15);
                                                                            chars63[12] = (char) (chars63[1] ^ 0x65);
                                                                            chars63[9] = (char) (chars63[12] ^ 0);
                                                                            H5LogData data1 = H5LogData.seedId(new String(chars63).intern()).param1();
                                                                            char[] chars64 = new char[9];
                                                                            chars64[6] = (char) (0xffffb671 ^ 0xffffb624);
                                                                            char[] chars65 = chars64;
                                                                            chars65[2] = (char) (chars65[6] ^ 0x21);
                                                                            chars65[3] = (char) (chars65[6] ^ 0x34);
                                                                            chars65[7] = (char) (chars65[6] ^ 0x27);
                                                                            chars65[8] = (char) (chars65[3] ^ 0xd);
                                                                            chars65[5] = (char) (chars65[3] ^ 0xd);
                                                                            chars65[4] = (char) (chars65[2] ^ 0x1d);
                                                                            chars65[0] = (char) (chars65[7] ^ 0x16);
                                                                            chars65[1] = (char) (chars65[7] ^ 0x17);
                                                                            String key6 = new String(chars65).intern();
                                                                            H5LogData data2 = data1.add(key6,
                                                                                    H5Utils.getString(param, key6));
                                                                            char[] chars66 = new char[6];
                                                                            chars66[0] = (char) (0x245a ^ 0x2435);
                                                                            char[] chars67 = chars66;
                                                                            chars67[3] = (char) (chars67[0] ^ 8);
                                                                            chars67[5] = (char) (chars67[0] ^ 1);
                                                                            chars67[2] = (char) (chars67[0] ^ 6);
                                                                            chars67[1] = (char) (chars67[5] ^ 0x1c);
                                                                            chars67[4] = (char) (chars67[5] ^ 7);
                                                                            String key7 = new String(chars67).intern();
                                                                            // Two fields read under their own names plus key5
                                                                            // from above. Ends in return false.
                                                                            H5LogUtil.logNebulaTech(data2.add(key7,
                                                                                    H5Utils.getString(param, key7))
                                                                                    .add(key5, H5Utils.getString(param, key5))
                                                                                    .param2()
                                                                                    .add(this.pageData.getPageInfo(), null)
                                                                                    .param4().addUniteParam(this.pageData));
                                                                        } else {
                                                                            char[] chars62 = new char[20];
                                                                            chars62[17] = (char) (0xffffced6 ^ 0xffffceb9);
                                                                            char[] chars63 = chars62;
                                                                            chars63[6] = (char) (chars63[17] ^ 0x25);
                                                                            chars63[19] = (char) (chars63[17] ^ 0xb);
                                                                            chars63[11] = (char) (chars63[19] ^ 0x34);
                                                                            chars63[10] = (char) (chars63[6] ^ 0x1a);
                                                                            chars63[3] = (char) (chars63[10] ^ 0x31);
                                                                            chars63[1] = (char) (chars63[11] ^ 0x65);
                                                                            chars63[4] = (char) (chars63[3] ^ 6);
                                                                            chars63[0] = (char) (chars63[17] ^ 7);
                                                                            chars63[12] = (char) (chars63[1] ^ 0x71);
                                                                            chars63[2] = (char) (chars63[4] ^ 0x37);
                                                                            chars63[15] = (char) (chars63[19] ^ 0xa);
                                                                            chars63[18] = (char) (chars63[6] ^ 0x2b);
                                                                            chars63[16] = (char) (chars63[18] ^ 0xd);
                                                                            chars63[7] = (char) (chars63[1] ^ 0x40);
                                                                            chars63[5] = (char) (chars63[10] ^ 0x35);
                                                                            chars63[9] = (char) (chars63[4] ^ 0x17);
                                                                            chars63[13] = (char) (chars63[1] ^ 0x5a);
                                                                            chars63[14] = (char) (chars63[6] ^ 0x3d);
                                                                            chars63[8] = (char) (chars63[1] ^ 0x58);
                                                                            if (new String(chars63).intern().equals(action)) {
                                                                                char[] chars64 = new char[22];
                                                                                chars64[21] = (char) (0x5180 ^ 0x51c4);
                                                                                char[] chars65 = chars64;
                                                                                chars65[4] = (char) (chars65[21] ^ 8);
                                                                                chars65[16] = (char) (chars65[4] ^ 0x1b);
                                                                                chars65[11] = (char) (chars65[16] ^ 7);
                                                                                chars65[9] = (char) (chars65[21] ^ 0x14);
                                                                                chars65[15] = (char) (chars65[11] ^ 0x1f);
                                                                                chars65[20] = (char) (chars65[16] ^ 0x16);
                                                                                chars65[12] = (char) (chars65[15] ^ 0x1f);
                                                                                chars65[18] = (char) (chars65[21] ^ 8);
                                                                                chars65[10] = (char) (chars65[16] ^ 8);
                                                                                chars65[0] = (char) (chars65[16] ^ 0x1f);
                                                                                chars65[13] = (char) (chars65[20] ^ 0x1e);
                                                                                chars65[7] = (char) (chars65[21] ^ 0x11);
                                                                                chars65[5] = (char) (chars65[12] ^ 0xf);
                                                                                chars65[6] = (char) (chars65[21] ^ 0xe);
                                                                                chars65[14] = (char) (chars65[21] ^ 0);
                                                                                chars65[1] = (char) (chars65[9] ^ 0x65);
                                                                                chars65[3] = (char) (chars65[18] ^ 0xd);
                                                                                chars65[17] = (char) (chars65[6] ^ 4);
                                                                                chars65[2] = (char) (chars65[12] ^ 0xf);
                                                                                chars65[8] = (char) (chars65[5] ^ 0x12);
                                                                                chars65[19] = (char) (chars65[15] ^ 0);
                                                                                H5LogData data1 = H5LogData.seedId(new String(chars65).intern()).param1();
                                                                                char[] chars66 = new char[11];
                                                                                chars66[5] = (char) (0xffffb07a ^ 0xffffb015);
                                                                                char[] chars67 = chars66;
                                                                                chars67[8] = (char) (chars67[5] ^ 0x3a);
                                                                                chars67[7] = (char) (chars67[8] ^ 0x31);
                                                                                chars67[2] = (char) (chars67[8] ^ 0x22);
                                                                                chars67[9] = (char) (chars67[5] ^ 0x1d);
                                                                                chars67[0] = (char) (chars67[8] ^ 0x31);
                                                                                chars67[1] = (char) (chars67[0] ^ 0xb);
                                                                                chars67[4] = (char) (chars67[5] ^ 3);
                                                                                chars67[6] = (char) (chars67[0] ^ 5);
                                                                                chars67[10] = (char) (chars67[7] ^ 8);
                                                                                chars67[3] = (char) (chars67[5] ^ 1);
                                                                                String key6 = new String(chars67).intern();
                                                                                // One field plus key5. Ends in return false.
                                                                                H5LogUtil.logNebulaTech(data1.add(key6,
                                                                                        H5Utils.getString(param, key6))
                                                                                        .add(key5, H5Utils.getString(param, key5))
                                                                                        .param2()
                                                                                        .add(this.pageData.getPageInfo(), null)
                                                                                        .param4().addUniteParam(this.pageData));
                                                                            } else {
                                                                                char[] chars64 = new char[27];
                                                                                chars64[9] = (char) (0xffff860b ^ 0xffff867b);
                                                                                char[] chars65 = chars64;
                                                                                chars65[2] = (char) (chars65[9] ^ 0x20);
                                                                                chars65[3] = (char) (chars65[2] ^ 0x31);
                                                                                chars65[10] = (char) (chars65[2] ^ 0);
                                                                                chars65[8] = (char) (chars65[3] ^ 0xc);
                                                                                chars65[15] = (char) (chars65[8] ^ 3);
                                                                                chars65[14] = (char) (chars65[2] ^ 0x27);
                                                                                chars65[0] = (char) (chars65[3] ^ 9);
                                                                                chars65[17] = (char) (chars65[9] ^ 0x1f);
                                                                                chars65[7] = (char) (chars65[15] ^ 0x1b);
                                                                                chars65[20] = (char) (chars65[9] ^ 0x23);
                                                                                chars65[26] = (char) (chars65[15] ^ 0x1d);
                                                                                chars65[22] = (char) (chars65[15] ^ 0xd);
                                                                                chars65[25] = (char) (chars65[14] ^ 4);
                                                                                chars65[5] = (char) (chars65[17] ^ 0xa);
                                                                                chars65[23] = (char) (chars65[2] ^ 0x33);
                                                                                chars65[12] = (char) (chars65[8] ^ 0x29);
                                                                                chars65[13] = (char) (chars65[15] ^ 1);
                                                                                chars65[19] = (char) (chars65[2] ^ 0x34);
                                                                                chars65[6] = (char) (chars65[2] ^ 0x1a);
                                                                                chars65[24] = (char) (chars65[25] ^ 0x16);
                                                                                chars65[21] = (char) (chars65[15] ^ 0x1b);
                                                                                chars65[11] = (char) (chars65[24] ^ 0x35);
                                                                                chars65[1] = (char) (chars65[20] ^ 0x66);
                                                                                chars65[4] = (char) (chars65[23] ^ 4);
                                                                                chars65[18] = (char) (chars65[15] ^ 0xf);
                                                                                chars65[16] = (char) (chars65[12] ^ 0x28);
                                                                                if (new String(chars65).intern().equals(action)) {
                                                                                    char[] chars66 = new char[30];
                                                                                    chars66[29] = (char) (0x22da ^ 0x2289);
                                                                                    char[] chars67 = chars66;
                                                                                    chars67[7] = (char) (chars67[29] ^ 6);
                                                                                    chars67[12] = (char) (chars67[29] ^ 3);
                                                                                    chars67[1] = (char) (chars67[7] ^ 0x60);
                                                                                    chars67[27] = (char) (chars67[12] ^ 0x15);
                                                                                    chars67[9] = (char) (chars67[27] ^ 0x15);
                                                                                    chars67[13] = (char) (chars67[1] ^ 0x6a);
                                                                                    chars67[18] = (char) (chars67[1] ^ 0x79);
                                                                                    chars67[26] = (char) (chars67[29] ^ 0x10);
                                                                                    chars67[6] = (char) (chars67[9] ^ 0x1a);
                                                                                    chars67[19] = (char) (chars67[27] ^ 0xa);
                                                                                    chars67[14] = (char) (chars67[9] ^ 0x14);
                                                                                    chars67[15] = (char) (chars67[1] ^ 0x7a);
                                                                                    chars67[10] = (char) (chars67[12] ^ 0xf);
                                                                                    chars67[4] = (char) (chars67[6] ^ 6);
                                                                                    chars67[25] = (char) (chars67[6] ^ 9);
                                                                                    chars67[11] = (char) (chars67[29] ^ 3);
                                                                                    chars67[24] = (char) (chars67[29] ^ 6);
                                                                                    chars67[16] = (char) (chars67[13] ^ 8);
                                                                                    chars67[22] = (char) (chars67[4] ^ 0x13);
                                                                                    chars67[8] = (char) (chars67[27] ^ 8);
                                                                                    chars67[21] = (char) (chars67[8] ^ 9);
                                                                                    chars67[3] = (char) (chars67[6] ^ 0xb);
                                                                                    chars67[23] = (char) (chars67[12] ^ 3);
                                                                                    chars67[28] = (char) (chars67[4] ^ 0x1f);
                                                                                    chars67[5] = (char) (chars67[19] ^ 0x10);
                                                                                    chars67[0] = (char) (chars67[27] ^ 0xd);
                                                                                    chars67[17] = (char) (chars67[23] ^ 0x1d);
                                                                                    chars67[2] = (char) (chars67[18] ^ 0x13);
                                                                                    chars67[20] = (char) (chars67[2] ^ 0x1e);
                                                                                    // The only param field is the one under key5. Ends
                                                                                    // in return false.
                                                                                    H5LogUtil.logNebulaTech(H5LogData.seedId(new String(chars67).intern()).param1()
                                                                                            .add(key5, H5Utils.getString(param, key5))
                                                                                            .param2()
                                                                                            .add(this.pageData.getPageInfo(), null)
                                                                                            .param4().addUniteParam(this.pageData));
                                                                                } else {
                                                                                    char[] chars66 = new char[15];
                                                                                    chars66[14] = (char) (0xf36 ^ 0xf42);
                                                                                    char[] chars67 = chars66;
                                                                                    chars67[12] = (char) (chars67[14] ^ 0x19);
                                                                                    chars67[3] = (char) (chars67[14] ^ 0x22);
                                                                                    chars67[5] = (char) (chars67[3] ^ 9);
                                                                                    chars67[10] = (char) (chars67[14] ^ 0x38);
                                                                                    chars67[6] = (char) (chars67[12] ^ 0x22);
                                                                                    chars67[0] = (char) (chars67[3] ^ 0x1e);
                                                                                    chars67[7] = (char) (chars67[12] ^ 0x1b);
                                                                                    chars67[9] = (char) (chars67[10] ^ 0x3e);
                                                                                    chars67[13] = (char) (chars67[0] ^ 0x21);
                                                                                    chars67[2] = (char) (chars67[9] ^ 0x2d);
                                                                                    chars67[8] = (char) (chars67[14] ^ 0x11);
                                                                                    chars67[11] = (char) (chars67[10] ^ 0x25);
                                                                                    chars67[1] = (char) (chars67[14] ^ 0x41);
                                                                                    chars67[4] = (char) (chars67[13] ^ 0x2a);
                                                                                    String key6 = new String(chars67).intern();
                                                                                    // key6 is both the action name compared here and the
                                                                                    // seed id of the record.
                                                                                    if (key6.equals(action)) {
                                                                                        H5LogData data1 = H5LogData.seedId(key6).param1();
                                                                                        char[] chars68 = new char[4];
                                                                                        chars68[2] = (char) (0x3c15 ^ 0x3c79);
                                                                                        char[] chars69 = chars68;
                                                                                        chars69[1] = (char) (chars69[2] ^ 0x1e);
                                                                                        chars69[0] = (char) (chars69[1] ^ 7);
                                                                                        chars69[3] = (char) (chars69[2] ^ 0x1f);
                                                                                        // Values in this record are read under one set of
                                                                                        // names and stored under different runtime-built
                                                                                        // names, so the record's field names do not match
                                                                                        // param's keys.
                                                                                        String string = H5Utils.getString(param, new String(chars69).intern());
                                                                                        char[] chars70 = new char[4];
                                                                                        chars70[3] = (char) (0x4386 ^ 0x43f5);
                                                                                        char[] chars71 = chars70;
                                                                                        chars71[1] = (char) (chars71[3] ^ 1);
                                                                                        chars71[2] = (char) (chars71[1] ^ 0x1e);
                                                                                        chars71[0] = (char) (chars71[3] ^ 6);
                                                                                        // param2() switches section before the next two
                                                                                        // values, so both end up in param2. Nothing goes
                                                                                        // into param3.
                                                                                        H5LogData data2 = data1.add(new String(chars71).intern(), string).param2();
                                                                                        char[] chars72 = new char[10];
                                                                                        chars72[9] = (char) (0x66f0 ^ 0x6689);
                                                                                        char[] chars73 = chars72;
                                                                                        chars73[6] = (char) (chars73[9] ^ 0x14);
                                                                                        chars73[0] = (char) (chars73[6] ^ 0x18);
                                                                                        chars73[3] = (char) (chars73[6] ^ 9);
                                                                                        chars73[2] = (char) (chars73[9] ^ 0x1c);
                                                                                        chars73[5] = (char) (chars73[3] ^ 1);
                                                                                        chars73[1] = (char) (chars73[6] ^ 0x1e);
                                                                                        chars73[4] = (char) (chars73[5] ^ 0x28);
                                                                                        chars73[7] = (char) (chars73[2] ^ 0xa);
                                                                                        chars73[8] = (char) (chars73[1] ^ 1);
                                                                                        String string1 = H5Utils.getString(param, new String(chars73).intern());
                                                                                        char[] chars74 = new char[10];
                                                                                        chars74[1] = (char) (0xfffff168 ^ 0xfffff11b);
                                                                                        char[] chars75 = chars74;
                                                                                        chars75[5] = (char) (chars75[1] ^ 0x16);
                                                                                        chars75[4] = (char) (chars75[1] ^ 0x3e);
                                                                                        chars75[9] = (char) (chars75[5] ^ 0x1c);
                                                                                        chars75[7] = (char) (chars75[4] ^ 0x22);
                                                                                        chars75[3] = (char) (chars75[9] ^ 0x1d);
                                                                                        chars75[6] = (char) (chars75[9] ^ 0x14);
                                                                                        chars75[8] = (char) (chars75[9] ^ 0xb);
                                                                                        chars75[2] = (char) (chars75[8] ^ 0x17);
                                                                                        chars75[0] = (char) (chars75[5] ^ 0x10);
                                                                                        H5LogData data3 = data2.add(new String(chars75).intern(), string1);
                                                                                        char[] chars76 = new char[11];
                                                                                        chars76[6] = (char) (0x7e3d ^ 0x7e58);
                                                                                        char[] chars77 = chars76;
                                                                                        chars77[1] = (char) (chars77[6] ^ 0xa);
                                                                                        chars77[3] = (char) (chars77[1] ^ 0xe);
                                                                                        chars77[4] = (char) (chars77[1] ^ 3);
                                                                                        chars77[10] = (char) (chars77[6] ^ 0x1c);
                                                                                        chars77[0] = (char) (chars77[3] ^ 0x15);
                                                                                        chars77[5] = (char) (chars77[10] ^ 0x34);
                                                                                        chars77[2] = (char) (chars77[0] ^ 0);
                                                                                        chars77[8] = (char) (chars77[10] ^ 0x16);
                                                                                        chars77[7] = (char) (chars77[6] ^ 8);
                                                                                        chars77[9] = (char) (chars77[5] ^ 0x3f);
                                                                                        String string2 = H5Utils.getString(param, new String(chars77).intern());
                                                                                        char[] chars78 = new char[11];
                                                                                        chars78[8] = (char) (0x348e ^ 0x34e1);
                                                                                        char[] chars79 = chars78;
                                                                                        chars79[6] = (char) (chars79[8] ^ 0xa);
                                                                                        chars79[1] = (char) (chars79[8] ^ 0);
                                                                                        chars79[0] = (char) (chars79[1] ^ 0x1b);
                                                                                        chars79[10] = (char) (chars79[1] ^ 0x16);
                                                                                        chars79[5] = (char) (chars79[1] ^ 0x22);
                                                                                        chars79[7] = (char) (chars79[1] ^ 2);
                                                                                        chars79[9] = (char) (chars79[1] ^ 0x1d);
                                                                                        chars79[4] = (char) (chars79[7] ^ 1);
                                                                                        chars79[2] = (char) (chars79[8] ^ 0x1b);
                                                                                        chars79[3] = (char) (chars79[6] ^ 4);
                                                                                        // Ends in return false.
                                                                                        H5LogUtil.logNebulaTech(data3.add(new String(chars79).intern(), string2).param4()
                                                                                                .addUniteParam(this.pageData));
                                                                                    } else {
                                                                                        char[] chars68 = new char[17];
                                                                                        chars68[2] = (char) (0x71c9 ^ 0x7196);
                                                                                        char[] chars69 = chars68;
                                                                                        chars69[7] = (char) (chars69[2] ^ 0x1e);
                                                                                        chars69[16] = (char) (chars69[2] ^ 0x1a);
                                                                                        chars69[1] = (char) (chars69[2] ^ 0x6a);
                                                                                        chars69[9] = (char) (chars69[2] ^ 0x1a);
                                                                                        chars69[11] = (char) (chars69[7] ^ 0x13);
                                                                                        chars69[12] = (char) (chars69[2] ^ 0x1a);
                                                                                        chars69[4] = (char) (chars69[7] ^ 0xd);
                                                                                        chars69[0] = (char) (chars69[16] ^ 0xd);
                                                                                        chars69[14] = (char) (chars69[0] ^ 0x1d);
                                                                                        chars69[15] = (char) (chars69[14] ^ 0x18);
                                                                                        chars69[13] = (char) (chars69[9] ^ 0x16);
                                                                                        chars69[3] = (char) (chars69[11] ^ 0x13);
                                                                                        chars69[10] = (char) (chars69[11] ^ 0xd);
                                                                                        chars69[8] = (char) (chars69[11] ^ 0x15);
                                                                                        chars69[6] = (char) (chars69[1] ^ 0x65);
                                                                                        chars69[5] = (char) (chars69[14] ^ 0xa);
                                                                                        String key7 = new String(chars69).intern();
                                                                                        if (key7.equals(action)) {
                                                                                            // The record carries only its seed id and the page
                                                                                            // data's unite params, with no fields from param.
                                                                                            // Ends in return false.
                                                                                            H5LogUtil.logNebulaTech(H5LogData.seedId(key7)
                                                                                                    .param4().addUniteParam(this.pageData));
                                                                                        } else {
                                                                                            char[] chars70 = new char[22];
                                                                                            chars70[4] = (char) (0xffffd180 ^ 0xffffd1cf);
                                                                                            char[] chars71 = chars70;
                                                                                            chars71[14] = (char) (chars71[4] ^ 4);
                                                                                            chars71[3] = (char) (chars71[4] ^ 0xb);
                                                                                            chars71[5] = (char) (chars71[3] ^ 0x13);
                                                                                            chars71[21] = (char) (chars71[14] ^ 0x1f);
                                                                                            chars71[15] = (char) (chars71[4] ^ 0x10);
                                                                                            chars71[1] = (char) (chars71[15] ^ 0x6a);
                                                                                            chars71[13] = (char) (chars71[21] ^ 4);
                                                                                            chars71[18] = (char) (chars71[1] ^ 0x66);
                                                                                            chars71[8] = (char) (chars71[3] ^ 0xb);
                                                                                            chars71[17] = (char) (chars71[15] ^ 0x1a);
                                                                                            chars71[10] = (char) (chars71[18] ^ 0x17);
                                                                                            chars71[19] = (char) (chars71[14] ^ 0x1e);
                                                                                            chars71[12] = (char) (chars71[13] ^ 0x11);
                                                                                            chars71[0] = (char) (chars71[19] ^ 0x1d);
                                                                                            chars71[16] = (char) (chars71[19] ^ 7);
                                                                                            chars71[2] = (char) (chars71[8] ^ 0x10);
                                                                                            chars71[11] = (char) (chars71[21] ^ 0xb);
                                                                                            chars71[9] = (char) (chars71[1] ^ 0x74);
                                                                                            chars71[6] = (char) (chars71[10] ^ 0xa);
                                                                                            chars71[7] = (char) (chars71[17] ^ 9);
                                                                                            chars71[20] = (char) (chars71[21] ^ 0x18);
                                                                                            if (new String(chars71).intern().equals(action)) {
                                                                                                // Only param is passed on.
                                                                                                logDslError(param);
                                                                                                return true;
                                                                                            }
                                                                                            char[] chars72 = new char[16];
                                                                                            chars72[10] = (char) (0x1101 ^ 0x1156);
                                                                                            char[] chars73 = chars72;
                                                                                            chars73[6] = (char) (chars73[10] ^ 0x12);
                                                                                            chars73[5] = (char) (chars73[10] ^ 0x1b);
                                                                                            chars73[13] = (char) (chars73[6] ^ 0xa);
                                                                                            chars73[0] = (char) (chars73[6] ^ 0xd);
                                                                                            chars73[9] = (char) (chars73[5] ^ 3);
                                                                                            chars73[14] = (char) (chars73[5] ^ 0xd);
                                                                                            chars73[11] = (char) (chars73[5] ^ 2);
                                                                                            chars73[2] = (char) (chars73[13] ^ 0x10);
                                                                                            chars73[1] = (char) (chars73[11] ^ 0x7b);
                                                                                            chars73[12] = (char) (chars73[13] ^ 3);
                                                                                            chars73[7] = (char) (chars73[9] ^ 0x10);
                                                                                            chars73[15] = (char) (chars73[5] ^ 8);
                                                                                            chars73[3] = (char) (chars73[13] ^ 9);
                                                                                            chars73[4] = (char) (chars73[12] ^ 5);
                                                                                            chars73[8] = (char) (chars73[3] ^ 2);
                                                                                            if (new String(chars73).intern().equals(action)) {
                                                                                                // Only param is passed on.
                                                                                                logReportData(param);
                                                                                                return true;
                                                                                            }
                                                                                            char[] chars74 = new char[19];
                                                                                            chars74[4] = (char) (0xffffe293 ^ 0xffffe2d2);
                                                                                            char[] chars75 = chars74;
                                                                                            chars75[5] = (char) (chars75[4] ^ 6);
                                                                                            chars75[12] = (char) (chars75[5] ^ 0xe);
                                                                                            chars75[16] = (char) (chars75[12] ^ 0xe);
                                                                                            chars75[9] = (char) (chars75[4] ^ 0x12);
                                                                                            chars75[17] = (char) (chars75[9] ^ 0x1a);
                                                                                            chars75[0] = (char) (chars75[17] ^ 1);
                                                                                            chars75[2] = (char) (chars75[0] ^ 0x17);
                                                                                            chars75[1] = (char) (chars75[5] ^ 0x72);
                                                                                            chars75[10] = (char) (chars75[1] ^ 0x74);
                                                                                            chars75[15] = (char) (chars75[9] ^ 0x1c);
                                                                                            chars75[7] = (char) (chars75[2] ^ 0);
                                                                                            chars75[13] = (char) (chars75[15] ^ 0x10);
                                                                                            chars75[3] = (char) (chars75[4] ^ 0x11);
                                                                                            chars75[8] = (char) (chars75[13] ^ 0x15);
                                                                                            chars75[6] = (char) (chars75[8] ^ 0xf);
                                                                                            chars75[11] = (char) (chars75[13] ^ 0xf);
                                                                                            chars75[14] = (char) (chars75[1] ^ 0x79);
                                                                                            chars75[18] = (char) (chars75[5] ^ 9);
                                                                                            if (new String(chars75).intern().equals(action)) {
                                                                                                // Only param is passed on.
                                                                                                logDiagnoseIfChanged(param);
                                                                                                return true;
                                                                                            }
                                                                                            if (H5Plugin.CommonEvents.H5_AL_GETSHARECONTENT_RESULT.equals(action)) {
                                                                                                // Same shape as the TAOBAOSSO_RESULT record: two
                                                                                                // param values used as entry names with null values.
                                                                                                H5LogData data1 = H5LogData.seedId(H5Plugin.CommonEvents.H5_AL_GETSHARECONTENT_RESULT)
                                                                                                        .param1()
                                                                                                        .add(H5Utils.getString(param, key), null)
                                                                                                        .param2();
                                                                                                char[] chars76 = new char[7];
                                                                                                chars76[2] = (char) (0x6b8b ^ 0x6be5);
                                                                                                char[] chars77 = chars76;
                                                                                                chars77[4] = (char) (chars77[2] ^ 0xb);
                                                                                                chars77[0] = (char) (chars77[2] ^ 0xd);
                                                                                                chars77[3] = (char) (chars77[4] ^ 0x11);
                                                                                                chars77[1] = (char) (chars77[2] ^ 1);
                                                                                                chars77[5] = (char) (chars77[2] ^ 0);
                                                                                                chars77[6] = (char) (chars77[1] ^ 0x1b);
                                                                                                // Unlike TAOBAOSSO_RESULT, there is no param3 and no
                                                                                                // explicit return, so this ends in return false.
                                                                                                H5LogUtil.logNebulaTech(data1.add(H5Utils.getString(param,
                                                                                                        new String(chars77).intern()), null)
                                                                                                        .param4().addUniteParam(this.pageData));
                                                                                            } else {
                                                                                                char[] chars76 = new char[11];
                                                                                                chars76[3] = (char) (0xffffdf55 ^ 0xffffdf34);
                                                                                                char[] chars77 = chars76;
                                                                                                chars77[8] = (char) (chars77[3] ^ 0x14);
                                                                                                chars77[4] = (char) (chars77[3] ^ 6);
                                                                                                chars77[1] = (char) (chars77[3] ^ 0x54);
                                                                                                chars77[5] = (char) (chars77[3] ^ 4);
                                                                                                chars77[2] = (char) (chars77[3] ^ 0x31);
                                                                                                chars77[10] = (char) (chars77[1] ^ 0x50);
                                                                                                chars77[7] = (char) (chars77[1] ^ 0x54);
                                                                                                chars77[0] = (char) (chars77[4] ^ 0xf);
                                                                                                chars77[6] = (char) (chars77[3] ^ 0x31);
                                                                                                chars77[9] = (char) (chars77[2] ^ 0x23);
                                                                                                if (new String(chars77).intern().equals(action)) {
                                                                                                    // The whole event is passed on. Ends in return
                                                                                                    // false.
                                                                                                    logEvent(event);
                                                                                                } else {
                                                                                                char[] chars78 = new char[10];
                                                                                                chars78[1] = (char) (0xffffa65a ^ 0xffffa66f);
                                                                                                char[] chars79 = chars78;
                                                                                                chars79[9] = (char) (chars79[1] ^ 0x5e);
                                                                                                chars79[2] = (char) (chars79[1] ^ 0x65);
                                                                                                chars79[6] = (char) (chars79[9] ^ 0x29);
                                                                                                chars79[5] = (char) (chars79[9] ^ 0xe);
                                                                                                chars79[8] = (char) (chars79[9] ^ 8);
                                                                                                chars79[7] = (char) (chars79[2] ^ 0x31);
                                                                                                chars79[4] = (char) (chars79[1] ^ 0x52);
                                                                                                chars79[0] = (char) (chars79[9] ^ 3);
                                                                                                chars79[3] = (char) (chars79[6] ^ 0x23);
                                                                                                if (new String(chars79).intern().equals(action)) {
                                                                                                char[] chars80 = new char[33];
                                                                                                chars80[5] = (char) (0x7582 ^ 0x75c5);
                                                                                                char[] chars81 = chars80;
                                                                                                chars81[11] = (char) (chars81[5] ^ 0xc);
                                                                                                chars81[6] = (char) (chars81[11] ^ 0xe);
                                                                                                chars81[31] = (char) (chars81[11] ^ 0x2f);
                                                                                                chars81[2] = (char) (chars81[6] ^ 0x1a);
                                                                                                chars81[20] = (char) (chars81[11] ^ 0xe);
                                                                                                chars81[17] = (char) (chars81[11] ^ 0x2a);
                                                                                                chars81[12] = (char) (chars81[31] ^ 0x44);
                                                                                                chars81[32] = (char) (chars81[6] ^ 0x65);
                                                                                                chars81[29] = (char) (chars81[31] ^ 9);
                                                                                                chars81[16] = (char) (chars81[31] ^ 0x34);
                                                                                                chars81[14] = (char) (chars81[29] ^ 2);
                                                                                                chars81[24] = (char) (chars81[12] ^ 0x49);
                                                                                                chars81[30] = (char) (chars81[20] ^ 0xc);
                                                                                                chars81[7] = (char) (chars81[5] ^ 0x18);
                                                                                                chars81[25] = (char) (chars81[32] ^ 0x54);
                                                                                                chars81[27] = (char) (chars81[6] ^ 0x16);
                                                                                                chars81[21] = (char) (chars81[2] ^ 0x31);
                                                                                                chars81[15] = (char) (chars81[16] ^ 0x37);
                                                                                                chars81[26] = (char) (chars81[24] ^ 1);
                                                                                                chars81[8] = (char) (chars81[32] ^ 0x62);
                                                                                                chars81[1] = (char) (chars81[15] ^ 0x52);
                                                                                                chars81[0] = (char) (chars81[12] ^ 0x68);
                                                                                                chars81[18] = (char) (chars81[30] ^ 0x2e);
                                                                                                chars81[3] = (char) (chars81[15] ^ 0x37);
                                                                                                chars81[28] = (char) (chars81[16] ^ 0x20);
                                                                                                chars81[22] = (char) (chars81[29] ^ 9);
                                                                                                chars81[19] = (char) (chars81[32] ^ 0x45);
                                                                                                chars81[23] = (char) (chars81[0] ^ 0x1f);
                                                                                                chars81[9] = (char) (chars81[31] ^ 0x25);
                                                                                                chars81[4] = (char) (chars81[1] ^ 0x74);
                                                                                                chars81[13] = (char) (chars81[3] ^ 0x3c);
                                                                                                chars81[10] = (char) (chars81[6] ^ 6);
                                                                                                // Builds a debug line from a prefix, appId, a
                                                                                                // separator, appVersion3, a separator, bizType, a
                                                                                                // separator and the page token. StringBuilder.append
                                                                                                // with a null String appends the text "null". An
                                                                                                // unset appId therefore gives a line with "null" in
                                                                                                // its place rather than an exception.
                                                                                                String key8 = new String(chars81).intern();
                                                                                                StringBuilder builder = new StringBuilder(key8).append(appId);
                                                                                                char[] chars82 = new char[12];
                                                                                                chars82[4] = (char) (0xfe2 ^ 0xfa0);
                                                                                                char[] chars83 = chars82;
                                                                                                chars83[6] = (char) (chars83[4] ^ 0x38);
                                                                                                chars83[3] = (char) (chars83[6] ^ 0x17);
                                                                                                chars83[11] = (char) (chars83[3] ^ 0x57);
                                                                                                chars83[5] = (char) (chars83[11] ^ 0x53);
                                                                                                chars83[8] = (char) (chars83[4] ^ 0x3b);
                                                                                                chars83[7] = (char) (chars83[4] ^ 0x16);
                                                                                                chars83[1] = (char) (chars83[7] ^ 0x27);
                                                                                                chars83[0] = (char) (chars83[6] ^ 0x5a);
                                                                                                chars83[9] = (char) (chars83[8] ^ 9);
                                                                                                chars83[2] = (char) (chars83[0] ^ 0x50);
                                                                                                chars83[10] = (char) (chars83[8] ^ 0x1c);
                                                                                                StringBuilder builder1 = builder.append(new String(chars83).intern()).append(appVersion3);
                                                                                                char[] chars84 = new char[8];
                                                                                                chars84[0] = (char) (0xffffb9ef ^ 0xffffb9cf);
                                                                                                char[] chars85 = chars84;
                                                                                                chars85[5] = (char) (chars85[0] ^ 0x46);
                                                                                                chars85[6] = (char) (chars85[0] ^ 0x4f);
                                                                                                chars85[3] = (char) (chars85[5] ^ 0x2f);
                                                                                                chars85[4] = (char) (chars85[0] ^ 0x4e);
                                                                                                chars85[7] = (char) (chars85[0] ^ 0x1a);
                                                                                                chars85[1] = (char) (chars85[6] ^ 0xc);
                                                                                                chars85[2] = (char) (chars85[5] ^ 0xe);
                                                                                                StringBuilder builder2 = builder1.append(new String(chars85).intern()).append(bizType);
                                                                                                char[] chars86 = new char[7];
                                                                                                chars86[6] = (char) (0xffffe7b5 ^ 0xffffe78f);
                                                                                                char[] chars87 = chars86;
                                                                                                chars87[0] = (char) (chars87[6] ^ 0x1a);
                                                                                                chars87[1] = (char) (chars87[0] ^ 0x54);
                                                                                                chars87[5] = (char) (chars87[0] ^ 0x4e);
                                                                                                chars87[2] = (char) (chars87[1] ^ 0x1b);
                                                                                                chars87[3] = (char) (chars87[0] ^ 0x4b);
                                                                                                chars87[4] = (char) (chars87[3] ^ 0xe);
                                                                                                String key9 = builder2.append(new String(chars87).intern()).append(this.pageData.getPageToken()).toString();
                                                                                                char[] chars88 = new char[14];
                                                                                                chars88[2] = (char) (0xfffffca5 ^ 0xfffffce9);
                                                                                                char[] chars89 = chars88;
                                                                                                chars89[1] = (char) (chars89[2] ^ 0x79);
                                                                                                chars89[5] = (char) (chars89[2] ^ 0x2b);
                                                                                                chars89[8] = (char) (chars89[5] ^ 0x37);
                                                                                                chars89[10] = (char) (chars89[2] ^ 0x39);
                                                                                                chars89[12] = (char) (chars89[1] ^ 0x5c);
                                                                                                chars89[9] = (char) (chars89[5] ^ 0xb);
                                                                                                chars89[7] = (char) (chars89[9] ^ 0x1e);
                                                                                                chars89[6] = (char) (chars89[2] ^ 0x29);
                                                                                                chars89[0] = (char) (chars89[2] ^ 4);
                                                                                                chars89[3] = (char) (chars89[5] ^ 8);
                                                                                                chars89[13] = (char) (chars89[10] ^ 0x1b);
                                                                                                chars89[4] = (char) (chars89[8] ^ 0x37);
                                                                                                chars89[11] = (char) (chars89[0] ^ 0x2f);
                                                                                                // This is debug output only. The log record itself
                                                                                                // comes from logPageEnd.
                                                                                                H5Log.d(new String(chars89).intern(), key9);
                                                                                                // There is no return, so this ends in return false.
                                                                                                logPageEnd(event);
                                                                                                } else {
                                                                                                char[] chars80 = new char[24];
                                                                                                chars80[10] = (char) (0x408a ^ 0x40eb);
                                                                                                char[] chars81 = chars80;
                                                                                                chars81[19] = (char) (chars81[10] ^ 0xc);
                                                                                                chars81[21] = (char) (chars81[10] ^ 0xf);
                                                                                                chars81[2] = (char) (chars81[19] ^ 8);
                                                                                                chars81[20] = (char) (chars81[2] ^ 4);
                                                                                                chars81[15] = (char) (chars81[21] ^ 0x1c);
                                                                                                chars81[23] = (char) (chars81[10] ^ 4);
                                                                                                chars81[22] = (char) (chars81[2] ^ 6);
                                                                                                chars81[6] = (char) (chars81[2] ^ 0xc);
                                                                                                chars81[5] = (char) (chars81[21] ^ 2);
                                                                                                chars81[17] = (char) (chars81[19] ^ 2);
                                                                                                chars81[11] = (char) (chars81[21] ^ 9);
                                                                                                chars81[16] = (char) (chars81[11] ^ 1);
                                                                                                chars81[8] = (char) (chars81[10] ^ 4);
                                                                                                chars81[0] = (char) (chars81[23] ^ 0xe);
                                                                                                chars81[14] = (char) (chars81[23] ^ 0);
                                                                                                chars81[12] = (char) (chars81[11] ^ 2);
                                                                                                chars81[4] = (char) (chars81[12] ^ 0x24);
                                                                                                chars81[1] = (char) (chars81[19] ^ 8);
                                                                                                chars81[13] = (char) (chars81[23] ^ 0x35);
                                                                                                chars81[9] = (char) (chars81[14] ^ 0x35);
                                                                                                chars81[7] = (char) (chars81[21] ^ 0x18);
                                                                                                chars81[18] = (char) (chars81[19] ^ 0x1f);
                                                                                                chars81[3] = (char) (chars81[13] ^ 0x20);
                                                                                                if (new String(chars81).intern().equals(action)) {
                                                                                                // Set before the page check, so it changes even when
                                                                                                // nothing is sent.
                                                                                                enabled3 = true;
                                                                                                if (page != null) {
                                                                                                JSONObject object = new JSONObject();
                                                                                                char[] chars82 = new char[13];
                                                                                                chars82[10] = (char) (0xffff9008 ^ 0xffff9061);
                                                                                                char[] chars83 = chars82;
                                                                                                chars83[6] = (char) (chars83[10] ^ 0xc);
                                                                                                chars83[0] = (char) (chars83[10] ^ 0xf);
                                                                                                chars83[5] = (char) (chars83[6] ^ 0);
                                                                                                chars83[8] = (char) (chars83[5] ^ 0x24);
                                                                                                chars83[11] = (char) (chars83[0] ^ 0x10);
                                                                                                chars83[7] = (char) (chars83[10] ^ 0x19);
                                                                                                chars83[2] = (char) (chars83[7] ^ 0x1f);
                                                                                                chars83[4] = (char) (chars83[7] ^ 0x3b);
                                                                                                chars83[1] = (char) (chars83[10] ^ 0x1b);
                                                                                                chars83[3] = (char) (chars83[10] ^ 4);
                                                                                                chars83[12] = (char) (chars83[7] ^ 0x15);
                                                                                                chars83[9] = (char) (chars83[10] ^ 5);
                                                                                                String key8 = new String(chars83).intern();
                                                                                                char[] chars84 = {(char) (0x4295 ^ 0x42a4)};
                                                                                                object.put(key8, new String(chars84).intern());
                                                                                                // Sends H5_AL_SESSION_FROM_NATIVE back to the cached
                                                                                                // page with a one-entry object. The value of that
                                                                                                // entry is a single runtime-built char.
                                                                                                page.sendEvent(H5Plugin.CommonEvents.H5_AL_SESSION_FROM_NATIVE, object);
                                                                                                }
                                                                                                return true;
                                                                                                }
                                                                                                char[] chars82 = new char[11];
                                                                                                chars82[2] = (char) (0xffffba3f ^ 0xffffba53);
                                                                                                char[] chars83 = chars82;
                                                                                                chars83[8] = (char) (chars83[2] ^ 0x20);
                                                                                                chars83[1] = (char) (chars83[8] ^ 0x3f);
                                                                                                chars83[7] = (char) (chars83[1] ^ 1);
                                                                                                chars83[6] = (char) (chars83[7] ^ 0x1d);
                                                                                                chars83[3] = (char) (chars83[1] ^ 0x36);
                                                                                                chars83[9] = (char) (chars83[3] ^ 0x2a);
                                                                                                chars83[0] = (char) (chars83[9] ^ 0xb);
                                                                                                chars83[10] = (char) (chars83[2] ^ 0xb);
                                                                                                chars83[5] = (char) (chars83[0] ^ 0x16);
                                                                                                chars83[4] = (char) (chars83[0] ^ 0x16);
                                                                                                if (new String(chars83).intern().equals(action)) {
                                                                                                // Takes no arguments; neither param nor the event is
                                                                                                // passed on.
                                                                                                initialize();
                                                                                                return true;
                                                                                                }
                                                                                                char[] chars84 = new char[18];
                                                                                                chars84[7] = (char) (0xffffa7da ^ 0xffffa78a);
                                                                                                char[] chars85 = chars84;
                                                                                                chars85[13] = (char) (chars85[7] ^ 0x3e);
                                                                                                chars85[3] = (char) (chars85[13] ^ 0xf);
                                                                                                chars85[6] = (char) (chars85[7] ^ 0x35);
                                                                                                chars85[8] = (char) (chars85[7] ^ 0x31);
                                                                                                chars85[16] = (char) (chars85[3] ^ 0xe);
                                                                                                chars85[15] = (char) (chars85[16] ^ 0x1b);
                                                                                                chars85[2] = (char) (chars85[15] ^ 7);
                                                                                                chars85[11] = (char) (chars85[16] ^ 0x22);
                                                                                                chars85[10] = (char) (chars85[2] ^ 0x16);
                                                                                                chars85[1] = (char) (chars85[13] ^ 7);
                                                                                                chars85[17] = (char) (chars85[1] ^ 0x1b);
                                                                                                chars85[9] = (char) (chars85[17] ^ 0x15);
                                                                                                chars85[14] = (char) (chars85[13] ^ 7);
                                                                                                chars85[5] = (char) (chars85[2] ^ 0x1f);
                                                                                                chars85[12] = (char) (chars85[11] ^ 0x22);
                                                                                                chars85[4] = (char) (chars85[8] ^ 3);
                                                                                                chars85[0] = (char) (chars85[7] ^ 0x34);
                                                                                                if (new String(chars85).intern().equals(action)) {
                                                                                                char[] chars86 = new char[7];
                                                                                                chars86[2] = (char) (0x2791 ^ 0x27e2);
                                                                                                char[] chars87 = chars86;
                                                                                                chars87[5] = (char) (chars87[2] ^ 0x1f);
                                                                                                chars87[3] = (char) (chars87[2] ^ 0x12);
                                                                                                chars87[6] = (char) (chars87[3] ^ 4);
                                                                                                chars87[0] = (char) (chars87[5] ^ 8);
                                                                                                chars87[1] = (char) (chars87[2] ^ 0x1a);
                                                                                                chars87[4] = (char) (chars87[6] ^ 7);
                                                                                                String string = H5Utils.getString(param, new String(chars87).intern());
                                                                                                char[] chars88 = new char[5];
                                                                                                chars88[2] = (char) (0x78d3 ^ 0x78bf);
                                                                                                char[] chars89 = chars88;
                                                                                                chars89[1] = (char) (chars89[2] ^ 0xd);
                                                                                                chars89[3] = (char) (chars89[1] ^ 0x12);
                                                                                                chars89[4] = (char) (chars89[3] ^ 0x16);
                                                                                                chars89[0] = (char) (chars89[4] ^ 3);
                                                                                                // Any value other than the 5-char constant sets
                                                                                                // initialized to true, including null or empty. Only
                                                                                                // an exact match sets it to false.
                                                                                                initialized = !new String(chars89).intern().equals(string);
                                                                                                return true;
                                                                                                }
                                                                                                char[] chars86 = new char[11];
                                                                                                chars86[8] = (char) (0xffffe1c5 ^ 0xffffe1ac);
                                                                                                char[] chars87 = chars86;
                                                                                                chars87[10] = (char) (chars87[8] ^ 2);
                                                                                                chars87[5] = (char) (chars87[8] ^ 0xc);
                                                                                                chars87[9] = (char) (chars87[8] ^ 0xa);
                                                                                                chars87[1] = (char) (chars87[8] ^ 0x5c);
                                                                                                chars87[0] = (char) (chars87[1] ^ 0x5d);
                                                                                                chars87[4] = (char) (chars87[1] ^ 0x52);
                                                                                                chars87[3] = (char) (chars87[4] ^ 6);
                                                                                                chars87[2] = (char) (chars87[4] ^ 0x37);
                                                                                                chars87[6] = (char) (chars87[10] ^ 0x28);
                                                                                                chars87[7] = (char) (chars87[8] ^ 5);
                                                                                                if (new String(chars87).intern().equals(action)) {
                                                                                                // Only param is passed on.
                                                                                                logAutomation(param);
                                                                                                return true;
                                                                                                }
                                                                                                char[] chars88 = new char[12];
                                                                                                chars88[7] = (char) (0xffffead5 ^ 0xffffeab6);
                                                                                                char[] chars89 = chars88;
                                                                                                chars89[11] = (char) (chars89[7] ^ 0xf);
                                                                                                chars89[10] = (char) (chars89[11] ^ 0);
                                                                                                chars89[2] = (char) (chars89[7] ^ 0x33);
                                                                                                chars89[9] = (char) (chars89[2] ^ 0x3f);
                                                                                                chars89[8] = (char) (chars89[11] ^ 0x1e);
                                                                                                chars89[3] = (char) (chars89[2] ^ 0x31);
                                                                                                chars89[4] = (char) (chars89[11] ^ 0xb);
                                                                                                chars89[1] = (char) (chars89[10] ^ 0x59);
                                                                                                chars89[6] = (char) (chars89[8] ^ 0x21);
                                                                                                chars89[5] = (char) (chars89[2] ^ 0x35);
                                                                                                chars89[0] = (char) (chars89[5] ^ 0xd);
                                                                                                if (new String(chars89).intern().equals(action)) {
                                                                                                // Only param is passed on.
                                                                                                logAutomation2(param);
                                                                                                return true;
                                                                                                }
                                                                                                char[] chars90 = new char[10];
                                                                                                chars90[0] = (char) (0xffffc7ec ^ 0xffffc784);
                                                                                                char[] chars91 = chars90;
                                                                                                chars91[2] = (char) (chars91[0] ^ 0x38);
                                                                                                chars91[7] = (char) (chars91[0] ^ 0x18);
                                                                                                chars91[1] = (char) (chars91[0] ^ 0x5d);
                                                                                                chars91[8] = (char) (chars91[7] ^ 0x15);
                                                                                                chars91[4] = (char) (chars91[0] ^ 0xf);
                                                                                                chars91[5] = (char) (chars91[0] ^ 0xd);
                                                                                                chars91[3] = (char) (chars91[5] ^ 4);
                                                                                                chars91[6] = (char) (chars91[8] ^ 0x2a);
                                                                                                chars91[9] = (char) (chars91[5] ^ 0xb);
                                                                                                if (new String(chars91).intern().equals(action)) {
                                                                                                // Only param is passed on.
                                                                                                logExtraParams(param);
                                                                                                return true;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached both by actions that match none of the names and by matched branches that only
        // log without returning. A false result therefore does not mean nothing was logged.
        return false;
    }
}
