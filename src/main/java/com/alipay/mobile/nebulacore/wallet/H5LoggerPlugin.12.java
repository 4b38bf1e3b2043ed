package com.alipay.mobile.nebulacore.wallet;

import android.text.TextUtils;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5PageData;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebula.log.H5LogData;
import com.alipay.mobile.nebula.log.H5LogUtil;
import com.alipay.mobile.nebula.log.H5Logger;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulacore.env.H5Environment;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Page plugin that turns two events into page data: one builds up a short event log and a running
 * count, the other sets the page's navigation start time.
 */
public class H5LoggerPlugin extends H5SimplePlugin {
    private H5PageData pageData;

    private String eventLog;

    private int counter;

    private AtomicBoolean started = new AtomicBoolean(false);
    private H5Page page;


    private int retryCount;

    /**
     * Only two event names do anything here; any other name, or a null one, passes through without
     * effect. Every failure inside is caught and logged, so callers never see an exception.
     */
    private void handleEvent2(JSONObject param, String _event) {
        // keys and messages are assembled from char codes at run time
        char[] extraKeyChars = new char[4];
        extraKeyChars[0] = (char) (0xffff8074 ^ 0xffff8010);
        // Each character is derived from one assigned earlier in this block. The assignment order
        // must be kept, because reading a slot before it is set yields the zero char and silently
        // changes the text.
        extraKeyChars[2] = (char) (extraKeyChars[0] ^ 0x10);
        extraKeyChars[1] = (char) (extraKeyChars[0] ^ 5);
        extraKeyChars[3] = (char) (extraKeyChars[2] ^ 0x11);
        String extraKey = new String(extraKeyChars).intern();
        char[] tagChars = new char[14];
        tagChars[1] = (char) (0xffffd2ea ^ 0xffffd2df);
        tagChars[13] = (char) (tagChars[1] ^ 0x5b);
        tagChars[9] = (char) (tagChars[1] ^ 0x59);
        tagChars[7] = (char) (tagChars[9] ^ 0x1e);
        tagChars[2] = (char) (tagChars[1] ^ 0x79);
        tagChars[5] = (char) (tagChars[1] ^ 0x52);
        tagChars[12] = (char) (tagChars[13] ^ 7);
        tagChars[4] = (char) (tagChars[13] ^ 9);
        tagChars[6] = (char) (tagChars[2] ^ 0x29);
        tagChars[3] = (char) (tagChars[13] ^ 1);
        tagChars[0] = (char) (tagChars[1] ^ 0x7d);
        tagChars[8] = (char) (tagChars[9] ^ 0x3c);
        tagChars[11] = (char) (tagChars[1] ^ 0x52);
        tagChars[10] = (char) (tagChars[3] ^ 0x1a);
        String logTag = new String(tagChars).intern();
        char[] countEventChars = new char[8];
        countEventChars[5] = (char) (0x2f6d ^ 0x2f02);
        countEventChars[4] = (char) (countEventChars[5] ^ 0x1d);
        countEventChars[7] = (char) (countEventChars[5] ^ 0x1c);
        countEventChars[6] = (char) (countEventChars[7] ^ 1);
        countEventChars[2] = (char) (countEventChars[5] ^ 0x2a);
        countEventChars[0] = (char) (countEventChars[7] ^ 0x19);
        countEventChars[3] = (char) (countEventChars[7] ^ 1);
        countEventChars[1] = (char) (countEventChars[7] ^ 0);
        String countEvent = new String(countEventChars).intern();
        char[] sharedKeyChars = new char[5];
        sharedKeyChars[1] = (char) (0x679f ^ 0x67fe);
        sharedKeyChars[4] = (char) (sharedKeyChars[1] ^ 4);
        sharedKeyChars[3] = (char) (sharedKeyChars[4] ^ 0x10);
        sharedKeyChars[2] = (char) (sharedKeyChars[1] ^ 0xd);
        sharedKeyChars[0] = (char) (sharedKeyChars[4] ^ 0x13);
        String sharedKey = new String(sharedKeyChars).intern();
        try {
            // TextUtils.equals accepts null on either side, so a null event just falls through to
            // the other branch.
            if (TextUtils.equals(_event, countEvent)) {
                char[] primaryKeyChars = new char[8];
                primaryKeyChars[1] = (char) (0xfffff297 ^ 0xfffff2fe);
                primaryKeyChars[3] = (char) (primaryKeyChars[1] ^ 0xc);
                primaryKeyChars[4] = (char) (primaryKeyChars[1] ^ 7);
                primaryKeyChars[7] = (char) (primaryKeyChars[1] ^ 0xc);
                primaryKeyChars[6] = (char) (primaryKeyChars[3] ^ 8);
                primaryKeyChars[5] = (char) (primaryKeyChars[1] ^ 8);
                primaryKeyChars[0] = (char) (primaryKeyChars[3] ^ 3);
                primaryKeyChars[2] = (char) (primaryKeyChars[0] ^ 0xa);
                String primaryText = H5Utils.getString(param, new String(primaryKeyChars).intern());
                String secondaryText = H5Utils.getString(param, sharedKey);
                char[] primaryNumberKeyChars = new char[6];
                primaryNumberKeyChars[0] = (char) (0x3a52 ^ 0x3a3e);
                primaryNumberKeyChars[4] = (char) (primaryNumberKeyChars[0] ^ 2);
                primaryNumberKeyChars[5] = (char) (primaryNumberKeyChars[4] ^ 1);
                primaryNumberKeyChars[2] = (char) (primaryNumberKeyChars[4] ^ 0);
                primaryNumberKeyChars[1] = (char) (primaryNumberKeyChars[4] ^ 7);
                primaryNumberKeyChars[3] = (char) (primaryNumberKeyChars[4] ^ 0xb);
                int primaryNumber = H5Utils.getInt(param, new String(primaryNumberKeyChars).intern());
                char[] secondaryNumberKeyChars = new char[5];
                secondaryNumberKeyChars[4] = (char) (0xffffc717 ^ 0xffffc778);
                secondaryNumberKeyChars[1] = (char) (secondaryNumberKeyChars[4] ^ 0);
                secondaryNumberKeyChars[3] = (char) (secondaryNumberKeyChars[1] ^ 1);
                secondaryNumberKeyChars[2] = (char) (secondaryNumberKeyChars[4] ^ 3);
                secondaryNumberKeyChars[0] = (char) (secondaryNumberKeyChars[2] ^ 0xf);
                int secondaryNumber = H5Utils.getInt(param, new String(secondaryNumberKeyChars).intern());
                String extraText = "";
                // A missing or null value leaves the extra part empty rather than the text "null".
                // String.valueOf renders any other object through its toString.
                if (param.get(extraKey) != null) {
                    extraText = String.valueOf(param.get(extraKey));
                }
                char[] prefixChars = new char[9];
                prefixChars[2] = (char) (0xffffbe74 ^ 0xffffbe18);
                prefixChars[0] = (char) (prefixChars[2] ^ 0xa);
                prefixChars[4] = (char) (prefixChars[2] ^ 0x22);
                prefixChars[5] = (char) (prefixChars[4] ^ 0x2f);
                prefixChars[3] = (char) (prefixChars[5] ^ 4);
                prefixChars[8] = (char) (prefixChars[4] ^ 0x73);
                prefixChars[1] = (char) (prefixChars[4] ^ 0x27);
                prefixChars[6] = (char) (prefixChars[8] ^ 0x50);
                prefixChars[7] = (char) (prefixChars[0] ^ 3);
                char[] firstPartChars = new char[6];
                firstPartChars[2] = (char) (0x50a0 ^ 0x50c9);
                firstPartChars[0] = (char) (firstPartChars[2] ^ 0x37);
                firstPartChars[5] = (char) (firstPartChars[0] ^ 0x63);
                firstPartChars[3] = (char) (firstPartChars[2] ^ 7);
                firstPartChars[4] = (char) (firstPartChars[3] ^ 0xb);
                firstPartChars[1] = (char) (firstPartChars[4] ^ 9);
                char[] secondPartChars = new char[6];
                secondPartChars[0] = (char) (0xffffc8b2 ^ 0xffffc8ec);
                secondPartChars[3] = (char) (secondPartChars[0] ^ 0x2d);
                secondPartChars[1] = (char) (secondPartChars[3] ^ 0x17);
                secondPartChars[5] = (char) (secondPartChars[1] ^ 0x59);
                secondPartChars[2] = (char) (secondPartChars[3] ^ 0x16);
                secondPartChars[4] = (char) (secondPartChars[0] ^ 0x3d);
                char[] thirdPartChars = new char[6];
                thirdPartChars[5] = (char) (0x2f98 ^ 0x2fa5);
                thirdPartChars[3] = (char) (thirdPartChars[5] ^ 0x49);
                thirdPartChars[4] = (char) (thirdPartChars[5] ^ 0x58);
                thirdPartChars[1] = (char) (thirdPartChars[5] ^ 0x59);
                thirdPartChars[2] = (char) (thirdPartChars[3] ^ 0x15);
                thirdPartChars[0] = (char) (thirdPartChars[1] ^ 0x3a);
                char[] fourthPartChars = new char[7];
                fourthPartChars[6] = (char) (0xffffc20e ^ 0xffffc233);
                fourthPartChars[2] = (char) (fourthPartChars[6] ^ 0x52);
                fourthPartChars[4] = (char) (fourthPartChars[2] ^ 1);
                fourthPartChars[0] = (char) (fourthPartChars[6] ^ 0x63);
                fourthPartChars[1] = (char) (fourthPartChars[6] ^ 0x5e);
                fourthPartChars[3] = (char) (fourthPartChars[1] ^ 0xf);
                fourthPartChars[5] = (char) (fourthPartChars[0] ^ 0x31);
                // The four labelled parts are joined with the values in a fixed order. The two
                // numbers are appended as plain decimal text.
                String logLine = new StringBuilder(new String(prefixChars).intern()).append(primaryText)
                        .append(new String(firstPartChars).intern()).append(primaryNumber)
                        .append(new String(secondPartChars).intern()).append(secondaryText)
                        .append(new String(thirdPartChars).intern()).append(extraText)
                        .append(new String(fourthPartChars).intern()).append(secondaryNumber).toString();
                // only the first ten entries are collected
                if (counter < 10) {
                    // The first kept entry is stored without a separator, so the log never starts
                    // with one; later entries are joined by a one-character separator.
                    if (TextUtils.isEmpty(eventLog)) {
                        eventLog = logLine;
                    } else {
                        char[] separatorChars = {(char) (0xffffadbb ^ 0xffffadc7)};
                        eventLog = eventLog + new String(separatorChars).intern() + logLine;
                    }
                }
                // The count grows on every matching event, even after the log stops growing at ten
                // entries. The stored count can therefore exceed the number of entries kept; the
                // eleventh event gives a count of 11 with 10 entries.
                counter++;
                // The running count is published under the same name as the event itself.
                pageData.putIntExtra(countEvent, counter);
                char[] debugPrefixChars = new char[14];
                debugPrefixChars[12] = (char) (0xffff8b6b ^ 0xffff8b51);
                debugPrefixChars[6] = (char) (debugPrefixChars[12] ^ 0x48);
                debugPrefixChars[8] = (char) (debugPrefixChars[6] ^ 0x1c);
                debugPrefixChars[9] = (char) (debugPrefixChars[12] ^ 0x5c);
                debugPrefixChars[0] = (char) (debugPrefixChars[12] ^ 0x50);
                debugPrefixChars[3] = (char) (debugPrefixChars[8] ^ 0x1c);
                debugPrefixChars[1] = (char) (debugPrefixChars[3] ^ 1);
                debugPrefixChars[13] = (char) (debugPrefixChars[3] ^ 0x52);
                debugPrefixChars[11] = (char) (debugPrefixChars[9] ^ 0x46);
                debugPrefixChars[2] = (char) (debugPrefixChars[12] ^ 0x7f);
                debugPrefixChars[7] = (char) (debugPrefixChars[0] ^ 0x23);
                debugPrefixChars[10] = (char) (debugPrefixChars[13] ^ 0x4f);
                debugPrefixChars[5] = (char) (debugPrefixChars[7] ^ 0x26);
                debugPrefixChars[4] = (char) (debugPrefixChars[1] ^ 1);
                // The debug output carries the full line for every event, including those past the
                // ten kept.
                H5Log.d(logTag, new String(debugPrefixChars).intern().concat(String.valueOf(logLine)));
                // The exception report is sent for every matching event, not only the first ten.
                // It carries the page URL, the built line and the page's shared parameters.
                if (pageData != null) {
                    char[] seedChars = new char[13];
                    seedChars[8] = (char) (0x481e ^ 0x485b);
                    seedChars[2] = (char) (seedChars[8] ^ 0x1a);
                    seedChars[11] = (char) (seedChars[8] ^ 0xa);
                    seedChars[5] = (char) (seedChars[8] ^ 0x1a);
                    seedChars[1] = (char) (seedChars[8] ^ 0x70);
                    seedChars[4] = (char) (seedChars[11] ^ 3);
                    seedChars[12] = (char) (seedChars[8] ^ 0x17);
                    seedChars[0] = (char) (seedChars[1] ^ 0x7d);
                    seedChars[9] = (char) (seedChars[2] ^ 0xd);
                    seedChars[10] = (char) (seedChars[5] ^ 0xd);
                    seedChars[6] = (char) (seedChars[10] ^ 0x18);
                    seedChars[7] = (char) (seedChars[10] ^ 1);
                    seedChars[3] = (char) (seedChars[4] ^ 0xd);
                    H5LogUtil.logH5Exception(H5LogData.seedId(new String(seedChars).intern())
                            .param1().add(pageData.getPageUrl(), null)
                            .param3().add(logLine, null)
                            .param4().addUniteParam(pageData));
                }
            } else {
                char[] otherEventChars = new char[15];
                otherEventChars[7] = (char) (0xe1c ^ 0xe75);
                otherEventChars[8] = (char) (otherEventChars[7] ^ 6);
                otherEventChars[11] = (char) (otherEventChars[7] ^ 0x1d);
                otherEventChars[14] = (char) (otherEventChars[8] ^ 0x1b);
                otherEventChars[9] = (char) (otherEventChars[11] ^ 0x1a);
                otherEventChars[5] = (char) (otherEventChars[9] ^ 0xf);
                otherEventChars[2] = (char) (otherEventChars[8] ^ 0x19);
                otherEventChars[13] = (char) (otherEventChars[7] ^ 0x1b);
                otherEventChars[4] = (char) (otherEventChars[8] ^ 8);
                otherEventChars[1] = (char) (otherEventChars[14] ^ 0x15);
                otherEventChars[6] = (char) (otherEventChars[14] ^ 0);
                otherEventChars[0] = (char) (otherEventChars[13] ^ 0x1c);
                otherEventChars[3] = (char) (otherEventChars[8] ^ 6);
                otherEventChars[12] = (char) (otherEventChars[3] ^ 8);
                otherEventChars[10] = (char) (otherEventChars[4] ^ 0x34);
                if (TextUtils.equals(_event, new String(otherEventChars).intern())) {
                    // When the value is absent, String.valueOf passes the literal text "null" to
                    // the parser.
                    long time = H5Logger.getLongValue(String.valueOf(param.get(sharedKey)));
                    if (pageData != null) {
                        // Overwrites any navigation start already set on the page. A later event
                        // of this kind replaces an earlier one.
                        pageData.setNavigationStart(time);
                    }
                }
            }
        } catch (Exception e) {
            // Catching here keeps a bad parameter, such as a non-numeric value, from breaking the
            // event dispatch. The line being built when the failure occurs is lost.
            H5Log.e(logTag, e);
        }
    }

    /**
     * Reads one config value through the process-level cache. Returns true whenever that value
     * differs from the expected two-character text, ignoring case.
     */
    private static boolean isConfigMismatch() {
        char[] configKeyChars = new char[23];
        configKeyChars[22] = (char) (0xffff980d ^ 0xffff9861);
        configKeyChars[10] = (char) (configKeyChars[22] ^ 0);
        configKeyChars[16] = (char) (configKeyChars[22] ^ 1);
        configKeyChars[21] = (char) (configKeyChars[22] ^ 5);
        configKeyChars[4] = (char) (configKeyChars[16] ^ 3);
        configKeyChars[3] = (char) (configKeyChars[4] ^ 0xb);
        configKeyChars[20] = (char) (configKeyChars[4] ^ 0xf);
        configKeyChars[6] = (char) (configKeyChars[10] ^ 0x3f);
        configKeyChars[12] = (char) (configKeyChars[4] ^ 0xf);
        configKeyChars[9] = (char) (configKeyChars[3] ^ 0x26);
        configKeyChars[0] = (char) (configKeyChars[3] ^ 0xd);
        configKeyChars[8] = (char) (configKeyChars[12] ^ 0xc);
        configKeyChars[17] = (char) (configKeyChars[12] ^ 0x25);
        configKeyChars[15] = (char) (configKeyChars[16] ^ 0x1d);
        configKeyChars[1] = (char) (configKeyChars[8] ^ 0x58);
        configKeyChars[5] = (char) (configKeyChars[9] ^ 0x27);
        configKeyChars[14] = (char) (configKeyChars[17] ^ 0x17);
        configKeyChars[11] = (char) (configKeyChars[4] ^ 0xb);
        configKeyChars[7] = (char) (configKeyChars[21] ^ 0x19);
        configKeyChars[18] = (char) (configKeyChars[11] ^ 0);
        configKeyChars[13] = (char) (configKeyChars[6] ^ 0x21);
        configKeyChars[2] = (char) (configKeyChars[14] ^ 0xc);
        configKeyChars[19] = (char) (configKeyChars[17] ^ 0x30);
        String configValue = H5Environment.getConfigWithProcessCache(new String(configKeyChars).intern());
        char[] expectedChars = new char[2];
        expectedChars[1] = (char) (0x4c66 ^ 0x4c09);
        expectedChars[0] = (char) (expectedChars[1] ^ 1);
        // The expected text is the receiver, so a missing (null) config value compares as unequal
        // and counts as a mismatch instead of throwing.
        return !new String(expectedChars).intern().equalsIgnoreCase(configValue);
    }
}
