/*
 * Turns push-message lifecycle events into behavior records for the mPaaS logger under
 * BizType.PUSH. Each record carries a status string and a map of extra parameters. Public report
 * methods build the status and pass it to one of two private reportPush overloads. The deprecated
 * overloads take a token and a raw extension string that BDataBean unpacks into JSON; the newer
 * ones take an MPPushMsg whose analytics text is parsed directly. Either way the JSON object
 * reaches getReportPushParams, whose per-field getters try a primary key, then an alternate key,
 * then a one-character default. Key, status and log strings are built at run time from char arrays
 * whose entries XOR-derive from one another, so each array must be filled in the order written.
 */
package com.alipay.pushsdk.mdap;

import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.BizType;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.pushsdk.data.BDataBean;
import com.alipay.pushsdk.data.MPPushMsg;
import com.alipay.pushsdk.util.log.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances hold no fields, so the one shared instance carries no state between report calls; the
 * only static state is the lazily created instance itself.
 */
public class MdapUtil {

    private static final String TAG = "mpush.MdapUtil";

    /**
     * Set on the first getInstance call and never reset, so every later caller gets the same
     * object.
     */
    private static MdapUtil mdapUtil;

    public static MdapUtil getInstance() {
        // The outer null test skips locking once the instance exists; the inner test, made while
        // holding the class lock, stops two threads that both saw null from each creating an
        // instance.
        if (mdapUtil == null) {
            synchronized (MdapUtil.class) {
                if (mdapUtil == null) {
                    mdapUtil = new MdapUtil();
                }
            }
        }
        return mdapUtil;
    }

    private static final String EXT_LOG_KEY = "analysis";

    /**
     * Builds the extra-parameter map for one behavior record from the parsed JSON and an id
     * string, using seven put calls. The five field lookups return either the JSON value or
     * defaultValue, so their entries are never empty strings. The id entry is params unless params
     * is exactly empty. The last entry has a constant key and value that are not read from obj.
     */
    private Map<String, String> getReportPushParams(JSONObject obj, String params) {
        Map<String, String> extParams = new HashMap<String, String>();
        // The cast to char keeps only the low 16 bits of the int XOR, giving a single-character
        // fallback. It serves every missing field and an empty id. Because it is interned, all
        // entries that fall back share one String instance.
        char[] defaultChars = {(char) (0x49bd ^ 0x4990)};
        String defaultValue = new String(defaultChars).intern();

        //推送的taskid
        String taskIdValue = this.getTaskId(obj, defaultValue);
        // Map key for the task id. Entry 1 is seeded first because entries 2, 3, 0 and 5 read it,
        // and entry 4 reads entry 0. Moving a line above the line that fills its source would read
        // the array's initial zero char and silently change the key.
        char[] taskIdKeyChars = new char[6];
        taskIdKeyChars[1] = (char) (0x4cb1 ^ 0x4cd0);
        taskIdKeyChars[2] = (char) (taskIdKeyChars[1] ^ 0x12);
        taskIdKeyChars[3] = (char) (taskIdKeyChars[1] ^ 0xa);
        taskIdKeyChars[0] = (char) (taskIdKeyChars[1] ^ 0x15);
        taskIdKeyChars[4] = (char) (taskIdKeyChars[0] ^ 0x3d);
        taskIdKeyChars[5] = (char) (taskIdKeyChars[1] ^ 5);
        extParams.put(new String(taskIdKeyChars).intern(), taskIdValue);

        //推送的模板id
        String templateCodeValue = this.getTemplateCode(obj, defaultValue);
        // Seeded at index 7. XOR with 0 copies entry 7 into entry 1 unchanged, and the chains run
        // 7 to 1 to 0 and 7 to 6 to 9. Entries 3, 4 and 5 read 9, entry 11 reads 3 and entry 8
        // reads 5, so those sources must be filled first.
        char[] templateCodeKeyChars = new char[12];
        templateCodeKeyChars[7] = (char) (0x6023 ^ 0x6046);
        templateCodeKeyChars[1] = (char) (templateCodeKeyChars[7] ^ 0);
        templateCodeKeyChars[0] = (char) (templateCodeKeyChars[1] ^ 0x11);
        templateCodeKeyChars[6] = (char) (templateCodeKeyChars[7] ^ 0x11);
        templateCodeKeyChars[9] = (char) (templateCodeKeyChars[6] ^ 0x1b);
        templateCodeKeyChars[2] = (char) (templateCodeKeyChars[1] ^ 8);
        templateCodeKeyChars[4] = (char) (templateCodeKeyChars[9] ^ 3);
        templateCodeKeyChars[3] = (char) (templateCodeKeyChars[9] ^ 0x1f);
        templateCodeKeyChars[5] = (char) (templateCodeKeyChars[9] ^ 0xe);
        templateCodeKeyChars[11] = (char) (templateCodeKeyChars[3] ^ 0x15);
        templateCodeKeyChars[10] = (char) (templateCodeKeyChars[6] ^ 0x10);
        templateCodeKeyChars[8] = (char) (templateCodeKeyChars[5] ^ 0x22);
        extParams.put(new String(templateCodeKeyChars).intern(), templateCodeValue);

        //推送的类型
        String pushTypeValue = this.getPushType(obj, defaultValue);
        // Seeded at index 0 and filled in dependency order: entry 2 reads entry 4, entry 6 reads
        // entry 5, and entry 7 reads entry 3.
        char[] pushTypeKeyChars = new char[8];
        pushTypeKeyChars[0] = (char) (0x19f ^ 0x1ef);
        pushTypeKeyChars[1] = (char) (pushTypeKeyChars[0] ^ 5);
        pushTypeKeyChars[4] = (char) (pushTypeKeyChars[1] ^ 0x21);
        pushTypeKeyChars[3] = (char) (pushTypeKeyChars[0] ^ 0x18);
        pushTypeKeyChars[2] = (char) (pushTypeKeyChars[4] ^ 0x27);
        pushTypeKeyChars[5] = (char) (pushTypeKeyChars[1] ^ 0xc);
        pushTypeKeyChars[6] = (char) (pushTypeKeyChars[5] ^ 9);
        pushTypeKeyChars[7] = (char) (pushTypeKeyChars[3] ^ 0xd);
        extParams.put(new String(pushTypeKeyChars).intern(), pushTypeValue);

        //推送的通道
        String channelValue = this.getChannel(obj, defaultValue);
        // Seeded at the last index, 6. The other entries reach it directly or through entries 0, 3
        // and 5, which are therefore filled before the entries that read them.
        char[] channelKeyChars = new char[7];
        channelKeyChars[6] = (char) (0x3702 ^ 0x376e);
        channelKeyChars[5] = (char) (channelKeyChars[6] ^ 9);
        channelKeyChars[0] = (char) (channelKeyChars[6] ^ 0xf);
        channelKeyChars[2] = (char) (channelKeyChars[0] ^ 2);
        channelKeyChars[3] = (char) (channelKeyChars[5] ^ 0xb);
        channelKeyChars[1] = (char) (channelKeyChars[3] ^ 6);
        channelKeyChars[4] = (char) (channelKeyChars[6] ^ 2);
        extParams.put(new String(channelKeyChars).intern(), channelValue);

        // an empty id is reported as the default value
        char[] emptyChars = new char[0];
        // Only an exactly empty string is swapped for the default. A null params fails the equals
        // test and is stored as null, and a string of spaces is kept as it is.
        String idValue = new String(emptyChars).intern().equals(params) ? defaultValue : params;
        // Seeded at index 2. Entries 1, 3 and 4 read it directly, and entry 0 reads entry 3, so
        // entry 3 must come before entry 0.
        char[] idKeyChars = new char[5];
        idKeyChars[2] = (char) (0x70b8 ^ 0x70df);
        idKeyChars[1] = (char) (idKeyChars[2] ^ 0x14);
        idKeyChars[4] = (char) (idKeyChars[2] ^ 3);
        idKeyChars[3] = (char) (idKeyChars[2] ^ 0x2e);
        idKeyChars[0] = (char) (idKeyChars[3] ^ 0x24);
        extParams.put(new String(idKeyChars).intern(), idValue);

        // Scene follows the same primary-then-alternate-then-default lookup as the four fields
        // above.
        String scene = this.getScene(obj, defaultValue);
        // Seeded at index 1. Entry 2 and entry 0 read entry 3, which must therefore be filled
        // before both of them.
        char[] sceneKeyChars = new char[5];
        sceneKeyChars[1] = (char) (0x4cc6 ^ 0x4ca5);
        sceneKeyChars[3] = (char) (sceneKeyChars[1] ^ 0xd);
        sceneKeyChars[2] = (char) (sceneKeyChars[3] ^ 0xb);
        sceneKeyChars[4] = (char) (sceneKeyChars[1] ^ 6);
        sceneKeyChars[0] = (char) (sceneKeyChars[3] ^ 0x1d);
        extParams.put(new String(sceneKeyChars).intern(), scene);

        // Key of the one entry whose value does not come from obj. Index 4 is seeded; entries 0
        // and 2 read entry 7, which reads entry 3, and entry 1 reads entry 5, so 3, 7 and 5 must
        // be filled before their readers.
        char[] fixedKeyChars = new char[10];
        fixedKeyChars[4] = (char) (0x4b47 ^ 0x4b22);
        fixedKeyChars[9] = (char) (fixedKeyChars[4] ^ 0xb);
        fixedKeyChars[3] = (char) (fixedKeyChars[4] ^ 0x33);
        fixedKeyChars[6] = (char) (fixedKeyChars[4] ^ 0x16);
        fixedKeyChars[7] = (char) (fixedKeyChars[3] ^ 0x3f);
        fixedKeyChars[8] = (char) (fixedKeyChars[9] ^ 1);
        fixedKeyChars[5] = (char) (fixedKeyChars[4] ^ 0x17);
        fixedKeyChars[0] = (char) (fixedKeyChars[7] ^ 0x1a);
        fixedKeyChars[2] = (char) (fixedKeyChars[7] ^ 2);
        fixedKeyChars[1] = (char) (fixedKeyChars[5] ^ 0x16);
        String fixedKey = new String(fixedKeyChars).intern();
        // The seed expression parses as (11 - 876895041) ^ 0xa33bbb5a because subtraction binds
        // tighter than XOR. The int result goes to fixedParamValueChars, whose cast to char keeps
        // only the low 16 bits of each XOR.
        char[] fixedValueChars = fixedParamValueChars(11 - 876895041 ^ 0xa33bbb5a);
        extParams.put(fixedKey, new String(fixedValueChars).intern());
        return extParams;
    }

    /**
     * Reads the value of a key, falling back to a second key when it is empty.
     *
     * @param obj
     * @param key
     * @param xkey
     * @return
     */
    private String getValue(JSONObject obj, String key, String xkey) {
        // org.json optString returns an empty string instead of null for an absent key, so a
        // missing key and an empty value both trigger the fallback below.
        String value = obj.optString(key);
        // A null or empty xkey disables the second lookup. For example, with a primary value of ""
        // and an alternate value of "7" the result is "7"; for an empty object it is "", and the
        // calling getter then applies its own default.
        if (TextUtils.isEmpty(value) && !TextUtils.isEmpty(xkey)) {
            value = obj.optString(xkey);
        }
        return value;
    }

    /**
     * 推送的taskId
     *
     * @param obj
     * @param val
     * @return
     */
    private String getTaskId(JSONObject obj, String val) {
        // Builds a 12-char primary key seeded at index 0 and a 6-char alternate key seeded at
        // index 3. Every entry reads only entries set on earlier lines; for example, entry 1 reads
        // entry 10, which is filled seven lines before it.
        char[] keyChars = new char[12];
        keyChars[0] = (char) (0x5b54 ^ 0x5b15);
        keyChars[3] = (char) (keyChars[0] ^ 0xc);
        keyChars[5] = (char) (keyChars[3] ^ 0x3e);
        keyChars[10] = (char) (keyChars[0] ^ 8);
        keyChars[9] = (char) (keyChars[3] ^ 0x26);
        keyChars[8] = (char) (keyChars[9] ^ 0x18);
        keyChars[7] = (char) (keyChars[9] ^ 0xa);
        keyChars[6] = (char) (keyChars[8] ^ 0x27);
        keyChars[2] = (char) (keyChars[7] ^ 0x28);
        keyChars[11] = (char) (keyChars[9] ^ 0xf);
        keyChars[1] = (char) (keyChars[10] ^ 5);
        keyChars[4] = (char) (keyChars[9] ^ 0x1b);
        String key = new String(keyChars).intern();
        char[] altChars = new char[6];
        altChars[3] = (char) (0x695c ^ 0x6937);
        altChars[1] = (char) (altChars[3] ^ 0xa);
        altChars[2] = (char) (altChars[3] ^ 0x18);
        altChars[5] = (char) (altChars[1] ^ 5);
        altChars[0] = (char) (altChars[1] ^ 0x15);
        altChars[4] = (char) (altChars[5] ^ 0x2d);
        // The primary key is looked up first; the alternate key is consulted only when the primary
        // value is empty.
        String val_ = getValue(obj, key, new String(altChars).intern());
        // When both lookups are empty, the caller's default is returned unchecked, so a null
        // default would come back as null. The shown caller always passes a one-character string.
        if (TextUtils.isEmpty(val_))
            val_ = val;
        return val_;
    }

    /**
     * 推送的模板id
     *
     * @param obj
     * @param val
     * @return
     */
    private String getTemplateCode(JSONObject obj, String val) {
        // An 18-char primary key seeded at index 11. The 0xffff high halves of the two seed
        // constants cancel under XOR, so the char cast receives a value that already fits in 16
        // bits.
        char[] keyChars = new char[18];
        keyChars[11] = (char) (0xffffe551 ^ 0xffffe530);
        keyChars[13] = (char) (keyChars[11] ^ 4);
        keyChars[5] = (char) (keyChars[13] ^ 0x16);
        keyChars[6] = (char) (keyChars[13] ^ 0x31);
        keyChars[12] = (char) (keyChars[5] ^ 7);
        keyChars[0] = (char) (keyChars[12] ^ 0x35);
        keyChars[3] = (char) (keyChars[0] ^ 0xc);
        keyChars[17] = (char) (keyChars[0] ^ 0x24);
        keyChars[14] = (char) (keyChars[3] ^ 0xe);
        keyChars[16] = (char) (keyChars[5] ^ 0x17);
        keyChars[8] = (char) (keyChars[6] ^ 0x39);
        keyChars[15] = (char) (keyChars[5] ^ 0x1c);
        keyChars[9] = (char) (keyChars[5] ^ 3);
        keyChars[1] = (char) (keyChars[13] ^ 0x29);
        keyChars[10] = (char) (keyChars[9] ^ 0x1c);
        keyChars[7] = (char) (keyChars[8] ^ 8);
        keyChars[4] = (char) (keyChars[6] ^ 0x24);
        keyChars[2] = (char) (keyChars[15] ^ 0x26);
        String key = new String(keyChars).intern();
        // A 12-char alternate key seeded at index 10. The seed's high halves cancel the same way,
        // and entries such as 7, which reads 4, which reads 9, fix the line order.
        char[] altChars = new char[12];
        altChars[10] = (char) (0xffffedb9 ^ 0xffffeddd);
        altChars[9] = (char) (altChars[10] ^ 0xb);
        altChars[11] = (char) (altChars[9] ^ 0xa);
        altChars[2] = (char) (altChars[10] ^ 9);
        altChars[3] = (char) (altChars[11] ^ 0x15);
        altChars[8] = (char) (altChars[9] ^ 0x2c);
        altChars[5] = (char) (altChars[8] ^ 0x22);
        altChars[0] = (char) (altChars[8] ^ 0x37);
        altChars[6] = (char) (altChars[2] ^ 0x19);
        altChars[1] = (char) (altChars[5] ^ 4);
        altChars[4] = (char) (altChars[9] ^ 3);
        altChars[7] = (char) (altChars[4] ^ 9);
        String val_ = getValue(obj, key, new String(altChars).intern());
        // Both keys empty falls back to the default passed in by getReportPushParams.
        if (TextUtils.isEmpty(val_))
            val_ = val;
        return val_;
    }

    /**
     * 推送的类型
     *
     * @param obj
     * @param val
     * @return
     */
    private String getPushType(JSONObject obj, String val) {
        // A 14-char primary key seeded at index 6. XOR with 0 makes entry 12 a copy of entry 4,
        // and entry 3 then reads entry 12, so entry 4 must be filled first.
        char[] keyChars = new char[14];
        keyChars[6] = (char) (0x283c ^ 0x286c);
        keyChars[0] = (char) (keyChars[6] ^ 0x11);
        keyChars[4] = (char) (keyChars[6] ^ 0x20);
        keyChars[12] = (char) (keyChars[4] ^ 0);
        keyChars[3] = (char) (keyChars[12] ^ 0x3d);
        keyChars[10] = (char) (keyChars[6] ^ 4);
        keyChars[9] = (char) (keyChars[4] ^ 0x18);
        keyChars[1] = (char) (keyChars[10] ^ 0x18);
        keyChars[5] = (char) (keyChars[12] ^ 3);
        keyChars[2] = (char) (keyChars[3] ^ 4);
        keyChars[7] = (char) (keyChars[1] ^ 0x39);
        keyChars[11] = (char) (keyChars[5] ^ 0xa);
        keyChars[8] = (char) (keyChars[2] ^ 0x3a);
        keyChars[13] = (char) (keyChars[12] ^ 0x15);
        String key = new String(keyChars).intern();
        // An 8-char alternate key seeded at index 4. Entry 7 reads entry 0, which is filled on the
        // line before it.
        char[] altChars = new char[8];
        altChars[4] = (char) (0xffffda66 ^ 0xffffda32);
        altChars[5] = (char) (altChars[4] ^ 0x2d);
        altChars[2] = (char) (altChars[4] ^ 0x27);
        altChars[6] = (char) (altChars[5] ^ 9);
        altChars[3] = (char) (altChars[5] ^ 0x11);
        altChars[1] = (char) (altChars[6] ^ 5);
        altChars[0] = (char) (altChars[4] ^ 0x24);
        altChars[7] = (char) (altChars[0] ^ 0x15);
        String val_ = getValue(obj, key, new String(altChars).intern());
        if (TextUtils.isEmpty(val_))
            val_ = val;
        return val_;
    }

    /**
     * 推送的通道
     *
     * @param obj
     * @param val
     * @return
     */
    private String getChannel(JSONObject obj, String val) {
        // A 13-char primary key seeded at its last index, 12. Most entries read the seed directly;
        // entries 0, 9 and 11 read entry 1, so entry 1 comes early.
        char[] keyChars = new char[13];
        keyChars[12] = (char) (0x1d3e ^ 0x1d52);
        keyChars[2] = (char) (keyChars[12] ^ 0x25);
        keyChars[8] = (char) (keyChars[12] ^ 0xd);
        keyChars[3] = (char) (keyChars[12] ^ 0x21);
        keyChars[6] = (char) (keyChars[12] ^ 0x2f);
        keyChars[4] = (char) (keyChars[12] ^ 0x1c);
        keyChars[10] = (char) (keyChars[8] ^ 0xf);
        keyChars[1] = (char) (keyChars[12] ^ 0x20);
        keyChars[11] = (char) (keyChars[1] ^ 0x29);
        keyChars[7] = (char) (keyChars[6] ^ 0x2b);
        keyChars[0] = (char) (keyChars[1] ^ 0xd);
        keyChars[5] = (char) (keyChars[4] ^ 3);
        keyChars[9] = (char) (keyChars[1] ^ 0x22);
        String key = new String(keyChars).intern();
        // A 7-char alternate key seeded at index 5. Entries 3 and 4 are both entry 5 XOR 0xb, so
        // they hold the same char.
        char[] altChars = new char[7];
        altChars[5] = (char) (0xffff854e ^ 0xffff852b);
        altChars[4] = (char) (altChars[5] ^ 0xb);
        altChars[2] = (char) (altChars[4] ^ 0xf);
        altChars[3] = (char) (altChars[5] ^ 0xb);
        altChars[0] = (char) (altChars[3] ^ 0xd);
        altChars[1] = (char) (altChars[3] ^ 6);
        altChars[6] = (char) (altChars[3] ^ 2);
        String val_ = getValue(obj, key, new String(altChars).intern());
        if (TextUtils.isEmpty(val_))
            val_ = val;
        return val_;
    }

    /**
     * 推送的场景
     *
     * @param obj
     * @param val
     * @return
     */
    private String getScene(JSONObject obj, String val) {
        // An 11-char primary key seeded at index 1. Entries 6, 7 and 8 form a chain through entry
        // 5 and must keep their order.
        char[] keyChars = new char[11];
        keyChars[1] = (char) (0xffffabbf ^ 0xffffabf3);
        keyChars[10] = (char) (keyChars[1] ^ 0x29);
        keyChars[5] = (char) (keyChars[10] ^ 0x16);
        keyChars[0] = (char) (keyChars[1] ^ 0xd);
        keyChars[9] = (char) (keyChars[1] ^ 0x22);
        keyChars[3] = (char) (keyChars[9] ^ 0x23);
        keyChars[4] = (char) (keyChars[0] ^ 0x31);
        keyChars[6] = (char) (keyChars[5] ^ 0x20);
        keyChars[8] = (char) (keyChars[6] ^ 0x36);
        keyChars[2] = (char) (keyChars[3] ^ 4);
        keyChars[7] = (char) (keyChars[6] ^ 0x30);
        String key = new String(keyChars).intern();
        // A 5-char alternate key seeded at index 4. XOR with 0 makes entry 2 equal to entry 4.
        char[] altChars = new char[5];
        altChars[4] = (char) (0x123c ^ 0x1259);
        altChars[1] = (char) (altChars[4] ^ 6);
        altChars[2] = (char) (altChars[4] ^ 0);
        altChars[0] = (char) (altChars[1] ^ 0x10);
        altChars[3] = (char) (altChars[1] ^ 0xd);
        String val_ = getValue(obj, key, new String(altChars).intern());
        if (TextUtils.isEmpty(val_))
            val_ = val;
        return val_;
    }

    /**
     * Logs a debug line and sends one behavior record for the given status, with the id entry
     * taken from token. The JSON source is chosen in order. An empty pushExt uses an empty JSON
     * object. Otherwise BDataBean unpacks pushExt and its params text is parsed. Empty params
     * text, or a JSONException, falls through to an empty object, with the exception first logged
     * as a warning. Each of these paths ends in exactly one behavior call.
     */
    @Deprecated
    private void reportPush(String token, String pushExt, String pushStatus) {
        // The debug message prefix, 24 chars seeded at index 6. Long chains such as 4 to 23 to 8
        // fix the line order.
        char[] prefixChars = new char[24];
        prefixChars[6] = (char) (0xffff8fc8 ^ 0xffff8fe8);
        prefixChars[21] = (char) (prefixChars[6] ^ 0x69);
        prefixChars[15] = (char) (prefixChars[21] ^ 0x26);
        prefixChars[22] = (char) (prefixChars[21] ^ 0x2d);
        prefixChars[11] = (char) (prefixChars[22] ^ 0x44);
        prefixChars[5] = (char) (prefixChars[11] ^ 0x54);
        prefixChars[14] = (char) (prefixChars[11] ^ 0x46);
        prefixChars[18] = (char) (prefixChars[11] ^ 0x45);
        prefixChars[9] = (char) (prefixChars[11] ^ 0x53);
        prefixChars[19] = (char) (prefixChars[6] ^ 0x45);
        prefixChars[1] = (char) (prefixChars[15] ^ 0xa);
        prefixChars[17] = (char) (prefixChars[21] ^ 0x3a);
        prefixChars[2] = (char) (prefixChars[18] ^ 0x15);
        prefixChars[0] = (char) (prefixChars[9] ^ 1);
        prefixChars[7] = (char) (prefixChars[9] ^ 3);
        prefixChars[16] = (char) (prefixChars[21] ^ 0x69);
        prefixChars[4] = (char) (prefixChars[21] ^ 0x3b);
        prefixChars[13] = (char) (prefixChars[7] ^ 0x1e);
        prefixChars[23] = (char) (prefixChars[4] ^ 0x48);
        prefixChars[3] = (char) (prefixChars[14] ^ 9);
        prefixChars[20] = (char) (prefixChars[22] ^ 0);
        prefixChars[10] = (char) (prefixChars[17] ^ 0x1b);
        prefixChars[8] = (char) (prefixChars[23] ^ 0x4f);
        prefixChars[12] = (char) (prefixChars[3] ^ 6);
        String prefix = new String(prefixChars).intern();
        // A 7-char text that goes between the status and the token in the debug message; it is
        // seeded at index 5.
        char[] infixChars = new char[7];
        infixChars[5] = (char) (0x5ab6 ^ 0x5ad2);
        infixChars[6] = (char) (infixChars[5] ^ 0x5e);
        infixChars[1] = (char) (infixChars[6] ^ 0x57);
        infixChars[4] = (char) (infixChars[1] ^ 0x24);
        infixChars[2] = (char) (infixChars[1] ^ 0x1e);
        infixChars[0] = (char) (infixChars[2] ^ 0x53);
        infixChars[3] = (char) (infixChars[0] ^ 0x47);
        String infix = new String(infixChars).intern();
        // A one-character separator that sits between token and pushExt, and between pushExt and
        // the trailing status.
        char[] separatorChars = {(char) (0x233 ^ 0x208)};
        String separator = new String(separatorChars).intern();
        // The status appears twice. For token t, ext e and status s, the message is prefix + s +
        // infix + t + sep + e + sep + s.
        String message = prefix + pushStatus + infix + token + separator + pushExt + separator + pushStatus;
        // The int seed is evaluated left to right before the call. logTag is reused by the warning
        // in the catch block below.
        char[] tagChars = logTagChars(2132476320 - 1982345000 + 30);
        String logTag = new String(tagChars).intern();
        LogUtil.d(logTag, message);

        // Checked before BDataBean sees the string, so a null or empty extension never reaches it.
        // The record still goes out with every JSON-sourced field at its default.
        if (TextUtils.isEmpty(pushExt)) {
            LoggerFactory.getMpaasLogger().behavior(pushStatus, BizType.PUSH, getReportPushParams(new JSONObject(), token));
            return;
        }

        // An empty params result skips the try body and reaches the final empty-object report.
        String params = BDataBean.create(pushExt).getParams();
        try {
            if (!TextUtils.isEmpty(params)) {
                // new JSONObject throws JSONException for text that is not a JSON object. The
                // return after behavior stops the fallthrough report from sending a second record.
                JSONObject obj = new JSONObject(params);
                LoggerFactory.getMpaasLogger().behavior(pushStatus, BizType.PUSH, getReportPushParams(obj, token));
                return;
            }
        } catch (JSONException e) {
            // Warning prefix, 17 chars seeded at index 2, to which the exception message is
            // appended.
            char[] errorChars = new char[17];
            errorChars[2] = (char) (0xffff9b43 ^ 0xffff9b31);
            errorChars[6] = (char) (errorChars[2] ^ 5);
            errorChars[13] = (char) (errorChars[6] ^ 0x57);
            errorChars[7] = (char) (errorChars[2] ^ 0);
            errorChars[14] = (char) (errorChars[6] ^ 0x1b);
            errorChars[9] = (char) (errorChars[14] ^ 0x18);
            errorChars[15] = (char) (errorChars[2] ^ 0x1d);
            errorChars[0] = (char) (errorChars[6] ^ 0x12);
            errorChars[11] = (char) (errorChars[0] ^ 0xb);
            errorChars[10] = (char) (errorChars[14] ^ 5);
            errorChars[8] = (char) (errorChars[9] ^ 0x1d);
            errorChars[3] = (char) (errorChars[9] ^ 0x1b);
            errorChars[1] = (char) (errorChars[10] ^ 0x1b);
            errorChars[4] = (char) (errorChars[13] ^ 0x52);
            errorChars[12] = (char) (errorChars[0] ^ 2);
            errorChars[16] = (char) (errorChars[8] ^ 0xe);
            errorChars[5] = (char) (errorChars[2] ^ 0x52);
            LogUtil.w(logTag, new String(errorChars).intern() + e.getMessage());
        }
        // Reached when params is empty or failed to parse. The record is still sent, but task id,
        // template code, push type, channel and scene all take the default.
        LoggerFactory.getMpaasLogger().behavior(pushStatus, BizType.PUSH, getReportPushParams(new JSONObject(), token));

    }


    /**
     * 客户端push到达
     */
    @Deprecated
    public void reportPushArrived(String token, String pushExt) {
        // Builds a 27-char status seeded at index 22 and hands token and pushExt to the deprecated
        // reportPush, which does all the logging and reporting.
        char[] statusChars = new char[27];
        statusChars[22] = (char) (0x288f ^ 0x28fd);
        statusChars[16] = (char) (statusChars[22] ^ 0x1b);
        statusChars[5] = (char) (statusChars[22] ^ 0x1a);
        statusChars[13] = (char) (statusChars[16] ^ 0xa);
        statusChars[11] = (char) (statusChars[16] ^ 0xf);
        statusChars[4] = (char) (statusChars[11] ^ 0x15);
        statusChars[2] = (char) (statusChars[5] ^ 0x38);
        statusChars[23] = (char) (statusChars[4] ^ 0x1a);
        statusChars[9] = (char) (statusChars[5] ^ 0x1c);
        statusChars[0] = (char) (statusChars[2] ^ 0x1d);
        statusChars[10] = (char) (statusChars[11] ^ 0xf);
        statusChars[14] = (char) (statusChars[10] ^ 8);
        statusChars[20] = (char) (statusChars[22] ^ 0x33);
        statusChars[26] = (char) (statusChars[10] ^ 0xd);
        statusChars[6] = (char) (statusChars[4] ^ 0x2c);
        statusChars[17] = (char) (statusChars[20] ^ 0x2e);
        statusChars[15] = (char) (statusChars[23] ^ 0x1d);
        statusChars[24] = (char) (statusChars[13] ^ 0x15);
        statusChars[25] = (char) (statusChars[10] ^ 0xc);
        statusChars[8] = (char) (statusChars[17] ^ 0);
        statusChars[21] = (char) (statusChars[15] ^ 6);
        statusChars[19] = (char) (statusChars[11] ^ 0x39);
        statusChars[1] = (char) (statusChars[10] ^ 0x39);
        statusChars[7] = (char) (statusChars[26] ^ 0x2a);
        statusChars[12] = (char) (statusChars[6] ^ 0x36);
        statusChars[18] = (char) (statusChars[22] ^ 0x1c);
        statusChars[3] = (char) (statusChars[19] ^ 0x2a);
        reportPush(token, pushExt, new String(statusChars).intern());
    }

    /**
     * 客户端push忽略
     */
    @Deprecated
    public void reportPushIgnored(String token, String pushExt) {
        // An 18-char status seeded at index 11. Only this status differs from the other two
        // deprecated entry points.
        char[] statusChars = new char[18];
        statusChars[11] = (char) (0xffffeca5 ^ 0xffffecfa);
        statusChars[12] = (char) (statusChars[11] ^ 0x16);
        statusChars[10] = (char) (statusChars[12] ^ 0x21);
        statusChars[2] = (char) (statusChars[10] ^ 0x38);
        statusChars[14] = (char) (statusChars[10] ^ 6);
        statusChars[17] = (char) (statusChars[11] ^ 0x3a);
        statusChars[1] = (char) (statusChars[14] ^ 0x3e);
        statusChars[16] = (char) (statusChars[1] ^ 0x22);
        statusChars[15] = (char) (statusChars[14] ^ 1);
        statusChars[6] = (char) (statusChars[1] ^ 0xf);
        statusChars[8] = (char) (statusChars[12] ^ 0x3c);
        statusChars[9] = (char) (statusChars[12] ^ 0x3a);
        statusChars[0] = (char) (statusChars[1] ^ 0x1d);
        statusChars[3] = (char) (statusChars[10] ^ 0x1d);
        statusChars[13] = (char) (statusChars[15] ^ 8);
        statusChars[5] = (char) (statusChars[15] ^ 7);
        statusChars[7] = (char) (statusChars[2] ^ 0);
        statusChars[4] = (char) (statusChars[13] ^ 0x14);
        reportPush(token, pushExt, new String(statusChars).intern());
    }


    /**
     * 客户端收到Push消息，用户点击
     */
    @Deprecated
    public void reportPushOpen(String token, String pushExt) {
        // A 16-char status seeded at index 14. Entry 10 is a copy of entry 5 through XOR with 0.
        char[] statusChars = new char[16];
        statusChars[14] = (char) (0x6cbb ^ 0x6cde);
        statusChars[5] = (char) (statusChars[14] ^ 0xd);
        statusChars[10] = (char) (statusChars[5] ^ 0);
        statusChars[11] = (char) (statusChars[5] ^ 0x37);
        statusChars[15] = (char) (statusChars[14] ^ 0xb);
        statusChars[1] = (char) (statusChars[15] ^ 0x3e);
        statusChars[12] = (char) (statusChars[10] ^ 0x27);
        statusChars[9] = (char) (statusChars[15] ^ 0x1d);
        statusChars[13] = (char) (statusChars[10] ^ 0x18);
        statusChars[7] = (char) (statusChars[14] ^ 0x35);
        statusChars[4] = (char) (statusChars[15] ^ 0x1d);
        statusChars[0] = (char) (statusChars[4] ^ 0x3e);
        statusChars[6] = (char) (statusChars[7] ^ 0xf);
        statusChars[8] = (char) (statusChars[5] ^ 0x1d);
        statusChars[3] = (char) (statusChars[9] ^ 6);
        statusChars[2] = (char) (statusChars[0] ^ 0x1d);
        reportPush(token, pushExt, new String(statusChars).intern());
    }

    /**
     * 客户端push到达
     */
    public void reportPushArrived(MPPushMsg mPushMsg) {
        // A 27-char status seeded at index 18. The message goes to the MPPushMsg overload, which
        // takes the id from the message instead of from a token.
        char[] statusChars = new char[27];
        statusChars[18] = (char) (0xffff9edc ^ 0xffff9eb2);
        statusChars[12] = (char) (statusChars[18] ^ 7);
        statusChars[22] = (char) (statusChars[18] ^ 0x1c);
        statusChars[1] = (char) (statusChars[18] ^ 0x3e);
        statusChars[8] = (char) (statusChars[18] ^ 1);
        statusChars[16] = (char) (statusChars[18] ^ 7);
        statusChars[19] = (char) (statusChars[8] ^ 0x30);
        statusChars[0] = (char) (statusChars[22] ^ 0x3f);
        statusChars[13] = (char) (statusChars[8] ^ 0xc);
        statusChars[9] = (char) (statusChars[18] ^ 0x1a);
        statusChars[24] = (char) (statusChars[9] ^ 2);
        statusChars[15] = (char) (statusChars[18] ^ 0x1a);
        statusChars[14] = (char) (statusChars[9] ^ 0x15);
        statusChars[26] = (char) (statusChars[19] ^ 0x3b);
        statusChars[25] = (char) (statusChars[16] ^ 0xc);
        statusChars[20] = (char) (statusChars[0] ^ 0xc);
        statusChars[3] = (char) (statusChars[18] ^ 0x1b);
        statusChars[11] = (char) (statusChars[25] ^ 3);
        statusChars[6] = (char) (statusChars[24] ^ 0x29);
        statusChars[7] = (char) (statusChars[16] ^ 0x27);
        statusChars[21] = (char) (statusChars[26] ^ 0x16);
        statusChars[17] = (char) (statusChars[24] ^ 0x19);
        statusChars[5] = (char) (statusChars[6] ^ 0x37);
        statusChars[23] = (char) (statusChars[16] ^ 0);
        statusChars[2] = (char) (statusChars[0] ^ 0x1d);
        statusChars[4] = (char) (statusChars[15] ^ 7);
        statusChars[10] = (char) (statusChars[15] ^ 0x1d);
        reportPush(new String(statusChars).intern(), mPushMsg);
    }

    /**
     * 客户端push忽略
     */
    public void reportPushIgnored(MPPushMsg mPushMsg) {
        // An 18-char status seeded at index 14, passed with the message to the MPPushMsg overload.
        char[] statusChars = new char[18];
        statusChars[14] = (char) (0xffffa653 ^ 0xffffa63d);
        statusChars[10] = (char) (statusChars[14] ^ 6);
        statusChars[16] = (char) (statusChars[14] ^ 0x1c);
        statusChars[15] = (char) (statusChars[10] ^ 7);
        statusChars[9] = (char) (statusChars[16] ^ 1);
        statusChars[2] = (char) (statusChars[9] ^ 0x23);
        statusChars[0] = (char) (statusChars[10] ^ 0x25);
        statusChars[6] = (char) (statusChars[16] ^ 0x2d);
        statusChars[8] = (char) (statusChars[10] ^ 0x1d);
        statusChars[11] = (char) (statusChars[15] ^ 0x30);
        statusChars[17] = (char) (statusChars[2] ^ 0x35);
        statusChars[12] = (char) (statusChars[14] ^ 0x27);
        statusChars[1] = (char) (statusChars[0] ^ 0x1d);
        statusChars[5] = (char) (statusChars[1] ^ 0x38);
        statusChars[13] = (char) (statusChars[12] ^ 0x2e);
        statusChars[4] = (char) (statusChars[17] ^ 0x16);
        statusChars[7] = (char) (statusChars[0] ^ 0x1d);
        statusChars[3] = (char) (statusChars[14] ^ 0x1b);
        reportPush(new String(statusChars).intern(), mPushMsg);
    }


    /**
     * 客户端收到Push消息，用户点击
     */
    public void reportPushOpen(MPPushMsg mPushMsg) {
        // A 16-char status seeded at index 0. Entries 3 and 8 are both entry 0 XOR 0x38, so they
        // hold the same char.
        char[] statusChars = new char[16];
        statusChars[0] = (char) (0x4f79 ^ 0x4f34);
        statusChars[14] = (char) (statusChars[0] ^ 0x28);
        statusChars[9] = (char) (statusChars[14] ^ 0x16);
        statusChars[5] = (char) (statusChars[0] ^ 0x25);
        statusChars[8] = (char) (statusChars[0] ^ 0x38);
        statusChars[3] = (char) (statusChars[0] ^ 0x38);
        statusChars[15] = (char) (statusChars[9] ^ 0x1d);
        statusChars[6] = (char) (statusChars[15] ^ 0x31);
        statusChars[7] = (char) (statusChars[6] ^ 0xf);
        statusChars[1] = (char) (statusChars[8] ^ 0x25);
        statusChars[2] = (char) (statusChars[3] ^ 0x25);
        statusChars[12] = (char) (statusChars[8] ^ 0x3a);
        statusChars[4] = (char) (statusChars[8] ^ 6);
        statusChars[11] = (char) (statusChars[1] ^ 0xf);
        statusChars[13] = (char) (statusChars[12] ^ 0x3f);
        statusChars[10] = (char) (statusChars[6] ^ 0x37);
        reportPush(new String(statusChars).intern(), mPushMsg);
    }

    /**
     * Parses the message's analytics text, logs a debug line and sends one behavior record whose
     * id entry is the message id. Any exception from the parse, not only JSONException, is logged
     * and replaced by an empty object. The record is then sent with every JSON-sourced field at
     * its default.
     */
    private void reportPush(String pushStatus, MPPushMsg mPushMsg) {
        JSONObject obj = null;
        try {
            obj = new JSONObject(mPushMsg.getAnalytics());
        } catch (Exception e) {
            // Error log tag, 25 chars seeded at index 3. LogUtil.e receives it together with the
            // caught exception.
            char[] errorChars = new char[25];
            errorChars[3] = (char) (0x57bd ^ 0x57d1);
            errorChars[12] = (char) (errorChars[3] ^ 0x4c);
            errorChars[24] = (char) (errorChars[3] ^ 0x4c);
            errorChars[10] = (char) (errorChars[3] ^ 0x18);
            errorChars[5] = (char) (errorChars[10] ^ 0);
            errorChars[16] = (char) (errorChars[24] ^ 0x4e);
            errorChars[23] = (char) (errorChars[10] ^ 0x4e);
            errorChars[18] = (char) (errorChars[23] ^ 0x5f);
            errorChars[15] = (char) (errorChars[12] ^ 0x4f);
            errorChars[8] = (char) (errorChars[16] ^ 0x1d);
            errorChars[21] = (char) (errorChars[23] ^ 0x55);
            errorChars[0] = (char) (errorChars[10] ^ 0x15);
            errorChars[17] = (char) (errorChars[0] ^ 0x41);
            errorChars[14] = (char) (errorChars[23] ^ 0x49);
            errorChars[13] = (char) (errorChars[0] ^ 0xb);
            errorChars[9] = (char) (errorChars[24] ^ 0);
            errorChars[2] = (char) (errorChars[24] ^ 0x41);
            errorChars[20] = (char) (errorChars[24] ^ 0x52);
            errorChars[22] = (char) (errorChars[13] ^ 0x18);
            errorChars[1] = (char) (errorChars[21] ^ 1);
            errorChars[19] = (char) (errorChars[14] ^ 1);
            errorChars[11] = (char) (errorChars[18] ^ 0xa);
            errorChars[7] = (char) (errorChars[8] ^ 0x10);
            errorChars[4] = (char) (errorChars[22] ^ 0xb);
            errorChars[6] = (char) (errorChars[22] ^ 0x1b);
            LogUtil.e(new String(errorChars).intern(), e);
            // Assigned after logging so that obj is never null at the log line or in
            // getReportPushParams.
            obj = new JSONObject();
        }
        // Debug prefix, 18 chars seeded at index 9. Entry 14 sits at the end of the chain 3 to 11
        // to 10 to 14.
        char[] prefixChars = new char[18];
        prefixChars[9] = (char) (0xffff9a85 ^ 0xffff9aed);
        prefixChars[13] = (char) (prefixChars[9] ^ 0xd);
        prefixChars[12] = (char) (prefixChars[9] ^ 0x1b);
        prefixChars[4] = (char) (prefixChars[13] ^ 0x17);
        prefixChars[8] = (char) (prefixChars[9] ^ 0x1b);
        prefixChars[15] = (char) (prefixChars[12] ^ 0x17);
        prefixChars[1] = (char) (prefixChars[9] ^ 0xd);
        prefixChars[6] = (char) (prefixChars[9] ^ 0x38);
        prefixChars[2] = (char) (prefixChars[1] ^ 0x15);
        prefixChars[0] = (char) (prefixChars[1] ^ 0x17);
        prefixChars[5] = (char) (prefixChars[13] ^ 0x11);
        prefixChars[16] = (char) (prefixChars[6] ^ 0x6a);
        prefixChars[3] = (char) (prefixChars[15] ^ 0xb);
        prefixChars[17] = (char) (prefixChars[15] ^ 0x44);
        prefixChars[11] = (char) (prefixChars[3] ^ 0x4f);
        prefixChars[10] = (char) (prefixChars[11] ^ 0xc);
        prefixChars[14] = (char) (prefixChars[10] ^ 0x49);
        prefixChars[7] = (char) (prefixChars[2] ^ 5);
        String prefix = new String(prefixChars).intern();
        // Label written before the id, 6 chars seeded at index 4.
        char[] idLabelChars = new char[6];
        idLabelChars[4] = (char) (0x7311 ^ 0x732b);
        idLabelChars[1] = (char) (idLabelChars[4] ^ 0x1a);
        idLabelChars[2] = (char) (idLabelChars[1] ^ 0x49);
        idLabelChars[0] = (char) (idLabelChars[2] ^ 0x45);
        idLabelChars[5] = (char) (idLabelChars[2] ^ 0x49);
        idLabelChars[3] = (char) (idLabelChars[2] ^ 0xd);
        String idLabel = new String(idLabelChars).intern();
        String id = mPushMsg.getId();
        // Label written between the id and the JSON object. String concatenation renders the
        // object through JSONObject.toString.
        char[] objectLabelChars = new char[13];
        objectLabelChars[9] = (char) (0xffffa935 ^ 0xffffa956);
        objectLabelChars[6] = (char) (objectLabelChars[9] ^ 0x1a);
        objectLabelChars[5] = (char) (objectLabelChars[6] ^ 0x15);
        objectLabelChars[10] = (char) (objectLabelChars[9] ^ 0x10);
        objectLabelChars[4] = (char) (objectLabelChars[5] ^ 0xd);
        objectLabelChars[8] = (char) (objectLabelChars[6] ^ 0x10);
        objectLabelChars[3] = (char) (objectLabelChars[5] ^ 2);
        objectLabelChars[11] = (char) (objectLabelChars[6] ^ 0x43);
        objectLabelChars[12] = (char) (objectLabelChars[3] ^ 0x4e);
        objectLabelChars[2] = (char) (objectLabelChars[12] ^ 0x41);
        objectLabelChars[1] = (char) (objectLabelChars[3] ^ 0x4e);
        objectLabelChars[7] = (char) (objectLabelChars[1] ^ 0x54);
        objectLabelChars[0] = (char) (objectLabelChars[8] ^ 0x45);
        // This overload calls LogUtil.d without a separate tag, unlike the deprecated path.
        LogUtil.d(prefix + pushStatus + idLabel + id + new String(objectLabelChars).intern() + obj);
        // getId is read again here. The id printed above becomes the id entry, or the default if
        // it is exactly empty.
        LoggerFactory.getMpaasLogger().behavior(pushStatus, BizType.PUSH, getReportPushParams(obj, mPushMsg.getId()));
    }

    /**
     * Builds the five-char value of the fixed map entry. Only entry 3 takes the seed; the others
     * are XOR offsets from it, so a different seed changes every char. Entry 1 is a copy of entry
     * 3 through XOR with 0.
     */
    private char[] fixedParamValueChars(int seed) {
        char[] chars = new char[5];
        chars[3] = (char) (0x1fbe ^ seed);
        chars[1] = (char) (chars[3] ^ 0);
        chars[2] = (char) (chars[3] ^ 0x1b);
        chars[0] = (char) (chars[1] ^ 0x1c);
        chars[4] = (char) (chars[2] ^ 5);
        return chars;
    }

    /**
     * Builds the 14-char log tag of the deprecated path. Entry 7 carries the seed and the other
     * entries derive from it in chains such as 7 to 4 to 3 to 6 to 0. Reordering these lines would
     * read unset zero chars.
     */
    private char[] logTagChars(int seed) {
        char[] chars = new char[14];
        chars[7] = (char) (0xffffd2f2 ^ seed);
        chars[4] = (char) (chars[7] ^ 0xc);
        chars[3] = (char) (chars[4] ^ 0x1b);
        chars[11] = (char) (chars[3] ^ 7);
        chars[13] = (char) (chars[4] ^ 4);
        chars[10] = (char) (chars[13] ^ 0x39);
        chars[2] = (char) (chars[10] ^ 0x20);
        chars[6] = (char) (chars[3] ^ 0x3e);
        chars[0] = (char) (chars[6] ^ 0x20);
        chars[12] = (char) (chars[4] ^ 1);
        chars[9] = (char) (chars[3] ^ 3);
        chars[1] = (char) (chars[12] ^ 0x19);
        chars[5] = (char) (chars[3] ^ 0x5d);
        chars[8] = (char) (chars[10] ^ 0x34);
        return chars;
    }


}
