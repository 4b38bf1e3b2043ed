/*
 * Turns push payloads into Message objects through two static factories: createFromLegacy reads a
 * JSON string holding a key and a nested data string that BDataBean parses, and createFromJSON
 * reads a flat JSON object from raw bytes. The JSON field names and the one-character style,
 * bizType and action codes are not literals; each is built at run time by XOR-ing chars into a
 * char array and interning the result. getStyleFromLegacy gives legacy messages their style, and
 * createFromLegacy then derives bizType from that style. isSilent and isMonitorMessage later test
 * the stored style and bizType against these built codes, so both factories must keep using the
 * same codes.
 */
package com.alipay.pushsdk.v2;

import android.text.TextUtils;

import com.alipay.pushsdk.data.BDataBean;
import com.alipay.pushsdk.util.log.LogUtil;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息模型类
 */
public class Message {

    private static final String TAG = "mPush.Message";

    private static final String STYLE_NORMAL = "0";
    private static final String STYLE_DIAGNOSTIC = "2";
    private static final String STYLE_SILENT = "4";

    private static final String BIZ_TYPE_DEFAULT = "0";
    private static final String BIZ_TYPE_UPLOAD = "1";

    private String content;
    private String msgId;
    private String key;
    private String userId;
    private int userType;
    private String title;
    private int commandType;
    private int commandVersion;

    private String uri;

    private String style;
    private String bizType;// 0,普通业务类，1主动收集上报业务类

    private int action;
    private String extParams;
    private String extLog;
    private String imageUrl;
    private String iconUrl;

    /**
     * Builds a Message from the legacy format and returns null, not an exception, when the key
     * field is missing or empty. Callers must therefore check for null. msgId, userId, userType,
     * commandType, commandVersion and extLog are never set on this path, so they stay null or 0.
     */
    public static Message createFromLegacy(String body) throws JSONException {
        // A malformed body throws JSONException from this constructor before any field is read.
        final JSONObject bJSONObject = new JSONObject(body);
        // Each name array is filled by XOR on int constants whose high 16 bits are equal, so the
        // high bits cancel and the char cast keeps only the low 16 bits.
        char[] keyNameChars = new char[1];
        keyNameChars[0] = (char) (0xffff8de4 ^ 0xffff8d8f);
        String keyName = new String(keyNameChars).intern();
        // optString gives an empty string when the field is absent, which the isEmpty test below
        // treats the same as an empty value.
        String key = bJSONObject.optString(keyName);

        // The writes must stay in this order, because each one reads an element set earlier;
        // reordering them would read a '\0' element and produce a different field name.
        char[] dataNameChars = new char[5];
        dataNameChars[3] = (char) (0xffffbeda ^ 0xffffbeae);
        dataNameChars[4] = (char) (dataNameChars[3] ^ 0x15);
        dataNameChars[2] = (char) (dataNameChars[3] ^ 0x15);
        dataNameChars[1] = (char) (dataNameChars[3] ^ 0x30);
        dataNameChars[0] = (char) (dataNameChars[4] ^ 3);
        String dataName = new String(dataNameChars).intern();
        String data = bJSONObject.optString(dataName);
        // The check comes after both reads, but data is never validated: an empty or missing data
        // field still reaches BDataBean.create.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        BDataBean bDataBean = BDataBean.create(data);
        Message message = new Message();
        message.content = bDataBean.getContent();
        message.key = key;
        message.title = bDataBean.getTitle();
        message.uri = bDataBean.getUrl();
        // style is computed before bizType because bizType is chosen from it below.
        message.style = getStyleFromLegacy(bDataBean);
        char[] matchStyleChars = new char[1];
        matchStyleChars[0] = (char) (0xffff9286 ^ 0xffff92b4);
        // style cannot be null here, since every branch of getStyleFromLegacy returns a newly
        // built string.
        boolean styleMatches = message.style.equals(new String(matchStyleChars).intern());
        char[] defaultChars = new char[1];
        defaultChars[0] = (char) (0xffffd2de ^ 0xffffd2ee);
        String defaultValue = new String(defaultChars).intern();
        String bizType;
        // bizType takes one fixed code when the style matches, and otherwise takes the same
        // default code that the action test below uses.
        if (styleMatches) {
            char[] matchedBizTypeChars = new char[1];
            matchedBizTypeChars[0] = (char) (0x43b4 ^ 0x4385);
            bizType = new String(matchedBizTypeChars).intern();
        } else {
            bizType = defaultValue;
        }
        message.bizType = bizType;
        // action is reduced to a flag: 0 only when the bean's action equals the default code, and
        // 1 for any other value, including an empty one.
        message.action = bDataBean.getAction().equals(defaultValue) ? 0 : 1;
        message.extParams = bDataBean.getParams();
        message.imageUrl = bDataBean.getImageUrl();
        message.iconUrl = bDataBean.getIconUrl();
        return message;
    }

    /**
     * Picks one of three one-character style codes: one for a bean that is not silent, and two for
     * a silent bean, split by a check of its params and title.
     */
    private static String getStyleFromLegacy(BDataBean bDataBean) {
        boolean shouldSilent = false;
        if (bDataBean.isSilent()) {
            try {
                // Only a silent bean's params are parsed; if they are not valid JSON, the catch
                // below leaves shouldSilent false.
                final JSONObject jsonObject = new JSONObject(bDataBean.getParams());
                // The 18-char primary key is built by a chain where each element reads one set
                // earlier, so the statement order matters.
                char[] primaryKeyChars = new char[18];
                primaryKeyChars[3] = (char) (0x67ad ^ 0x67e0);
                primaryKeyChars[8] = (char) (primaryKeyChars[3] ^ 0x20);
                primaryKeyChars[16] = (char) (primaryKeyChars[3] ^ 0x29);
                primaryKeyChars[14] = (char) (primaryKeyChars[3] ^ 0xe);
                primaryKeyChars[17] = (char) (primaryKeyChars[14] ^ 0x26);
                primaryKeyChars[0] = (char) (primaryKeyChars[14] ^ 2);
                primaryKeyChars[5] = (char) (primaryKeyChars[17] ^ 0x16);
                primaryKeyChars[1] = (char) (primaryKeyChars[16] ^ 0x28);
                primaryKeyChars[9] = (char) (primaryKeyChars[1] ^ 0x3c);
                primaryKeyChars[12] = (char) (primaryKeyChars[9] ^ 4);
                primaryKeyChars[10] = (char) (primaryKeyChars[17] ^ 9);
                primaryKeyChars[11] = (char) (primaryKeyChars[12] ^ 0x15);
                primaryKeyChars[15] = (char) (primaryKeyChars[8] ^ 2);
                primaryKeyChars[13] = (char) (primaryKeyChars[12] ^ 0x11);
                primaryKeyChars[2] = (char) (primaryKeyChars[17] ^ 0x2c);
                primaryKeyChars[6] = (char) (primaryKeyChars[8] ^ 0x39);
                primaryKeyChars[7] = (char) (primaryKeyChars[1] ^ 0x29);
                primaryKeyChars[4] = (char) (primaryKeyChars[14] ^ 0x33);
                String primaryKey = new String(primaryKeyChars).intern();
                // The 12-char fallback key is built the same way, with its own chain.
                char[] fallbackKeyChars = new char[12];
                fallbackKeyChars[6] = (char) (0xffff82c7 ^ 0xffff82b3);
                fallbackKeyChars[5] = (char) (fallbackKeyChars[6] ^ 0x15);
                fallbackKeyChars[4] = (char) (fallbackKeyChars[6] ^ 0x18);
                fallbackKeyChars[7] = (char) (fallbackKeyChars[5] ^ 4);
                fallbackKeyChars[9] = (char) (fallbackKeyChars[7] ^ 0xa);
                fallbackKeyChars[2] = (char) (fallbackKeyChars[6] ^ 0x19);
                fallbackKeyChars[8] = (char) (fallbackKeyChars[4] ^ 0x2f);
                fallbackKeyChars[3] = (char) (fallbackKeyChars[2] ^ 0x1d);
                fallbackKeyChars[11] = (char) (fallbackKeyChars[9] ^ 0xa);
                fallbackKeyChars[0] = (char) (fallbackKeyChars[7] ^ 0x11);
                fallbackKeyChars[1] = (char) (fallbackKeyChars[9] ^ 0xa);
                fallbackKeyChars[10] = (char) (fallbackKeyChars[5] ^ 5);
                String fallbackKey = new String(fallbackKeyChars).intern();
                // The inner optString always runs first. For params holding only the fallback key,
                // its value is used; for params holding neither key, the value is the empty string
                // and cannot match below.
                String paramValue = jsonObject.optString(primaryKey, jsonObject.optString(fallbackKey));
                // The expected value has 24 chars and is derived from element 22 outward, so
                // element 22's line must run first.
                char[] expectedValueChars = new char[24];
                expectedValueChars[22] = (char) (0xffff8fd9 ^ 0xffff8f8a);
                expectedValueChars[21] = (char) (expectedValueChars[22] ^ 0x12);
                expectedValueChars[15] = (char) (expectedValueChars[22] ^ 0x1c);
                expectedValueChars[9] = (char) (expectedValueChars[22] ^ 0xc);
                expectedValueChars[7] = (char) (expectedValueChars[15] ^ 0x16);
                expectedValueChars[0] = (char) (expectedValueChars[21] ^ 0xc);
                expectedValueChars[11] = (char) (expectedValueChars[22] ^ 0x1a);
                expectedValueChars[4] = (char) (expectedValueChars[0] ^ 1);
                expectedValueChars[10] = (char) (expectedValueChars[11] ^ 0xd);
                expectedValueChars[5] = (char) (expectedValueChars[10] ^ 0xd);
                expectedValueChars[14] = (char) (expectedValueChars[7] ^ 0x17);
                expectedValueChars[18] = (char) (expectedValueChars[21] ^ 0x12);
                expectedValueChars[20] = (char) (expectedValueChars[22] ^ 7);
                expectedValueChars[12] = (char) (expectedValueChars[4] ^ 0xd);
                expectedValueChars[16] = (char) (expectedValueChars[18] ^ 0);
                expectedValueChars[17] = (char) (expectedValueChars[5] ^ 0);
                expectedValueChars[6] = (char) (expectedValueChars[21] ^ 0x12);
                expectedValueChars[1] = (char) (expectedValueChars[9] ^ 0x1e);
                expectedValueChars[19] = (char) (expectedValueChars[20] ^ 0xb);
                expectedValueChars[3] = (char) (expectedValueChars[4] ^ 0xd);
                expectedValueChars[13] = (char) (expectedValueChars[0] ^ 0xa);
                expectedValueChars[2] = (char) (expectedValueChars[18] ^ 0x1d);
                expectedValueChars[23] = (char) (expectedValueChars[13] ^ 0xc);
                expectedValueChars[8] = (char) (expectedValueChars[15] ^ 0x1c);
                String expectedValue = new String(expectedValueChars).intern();
                // shouldSilent is still false here, so this line is simply the equality test.
                shouldSilent = shouldSilent || expectedValue.equals(paramValue);
                char[] expectedTitleChars = new char[4];
                expectedTitleChars[1] = (char) (0x1f36 ^ 0x7a9b);
                expectedTitleChars[2] = (char) (expectedTitleChars[1] ^ 0x2b56);
                expectedTitleChars[3] = (char) (expectedTitleChars[2] ^ 0x1c5a);
                expectedTitleChars[0] = (char) (expectedTitleChars[1] ^ 0xffffee67);
                String expectedTitle = new String(expectedTitleChars).intern();
                // The title test is reached only when params parsed. For example, a silent bean
                // with non-JSON params and a matching title throws above, skips this line and gets
                // the non-silent style.
                shouldSilent = shouldSilent || expectedTitle.equals(bDataBean.getTitle());
            } catch (JSONException ignored) {
            }

            // shouldSilent picks between two codes, and a parse failure always lands in the else
            // branch.
            if (shouldSilent) {
                char[] styleChars = new char[1];
                styleChars[0] = (char) (0x931 ^ 0x903);
                return new String(styleChars).intern();
            } else {
                char[] styleChars = new char[1];
                styleChars[0] = (char) (0xffff9159 ^ 0xffff916d);
                return new String(styleChars).intern();
            }
        } else {
            // Non-silent beans skip all params parsing and always get this code.
            char[] styleChars = new char[1];
            styleChars[0] = (char) (0xffff89c2 ^ 0xffff89f2);
            return new String(styleChars).intern();
        }
    }

    /**
     * Builds a Message from the flat format: each field is read by name with optString or optInt,
     * so absent fields become empty strings or 0 rather than errors. Only malformed JSON throws.
     */
    public static Message createFromJSON(byte[] byteData) throws JSONException {
        // The bytes are decoded with the platform default charset rather than a named one, so the
        // same bytes can decode differently on a platform with another default.
        String bodyStr = new String(byteData, Charset.defaultCharset());
        final JSONObject bodyJson = new JSONObject(bodyStr);
        // The 33-char prefix is derived from element 4, and the later lines depend on the earlier
        // ones in this order.
        char[] logPrefix = new char[33];
        logPrefix[4] = (char) (0xffffa0de ^ 0xffffa0aa);
        logPrefix[0] = (char) (logPrefix[4] ^ 0x17);
        logPrefix[27] = (char) (logPrefix[4] ^ 0x1d);
        logPrefix[11] = (char) (logPrefix[27] ^ 8);
        logPrefix[6] = (char) (logPrefix[27] ^ 0x49);
        logPrefix[31] = (char) (logPrefix[6] ^ 0x1d);
        logPrefix[20] = (char) (logPrefix[6] ^ 0x52);
        logPrefix[15] = (char) (logPrefix[11] ^ 7);
        logPrefix[26] = (char) (logPrefix[27] ^ 0x1b);
        logPrefix[13] = (char) (logPrefix[0] ^ 6);
        logPrefix[32] = (char) (logPrefix[4] ^ 0x54);
        logPrefix[7] = (char) (logPrefix[32] ^ 0x4d);
        logPrefix[28] = (char) (logPrefix[26] ^ 0x1c);
        logPrefix[25] = (char) (logPrefix[20] ^ 6);
        logPrefix[3] = (char) (logPrefix[20] ^ 0x13);
        logPrefix[10] = (char) (logPrefix[6] ^ 0x53);
        logPrefix[5] = (char) (logPrefix[11] ^ 4);
        logPrefix[9] = (char) (logPrefix[27] ^ 0x1a);
        logPrefix[29] = (char) (logPrefix[32] ^ 0x47);
        logPrefix[21] = (char) (logPrefix[10] ^ 0x12);
        logPrefix[1] = (char) (logPrefix[13] ^ 0x17);
        logPrefix[12] = (char) (logPrefix[25] ^ 0x13);
        logPrefix[22] = (char) (logPrefix[3] ^ 0x16);
        logPrefix[19] = (char) (logPrefix[32] ^ 0);
        logPrefix[8] = (char) (logPrefix[19] ^ 0x45);
        logPrefix[17] = (char) (logPrefix[19] ^ 0x4f);
        logPrefix[2] = (char) (logPrefix[31] ^ 0x58);
        logPrefix[23] = (char) (logPrefix[26] ^ 0x52);
        logPrefix[30] = (char) (logPrefix[7] ^ 0x4d);
        logPrefix[16] = (char) (logPrefix[26] ^ 0);
        logPrefix[18] = (char) (logPrefix[30] ^ 0x4d);
        logPrefix[14] = (char) (logPrefix[22] ^ 0x57);
        logPrefix[24] = (char) (logPrefix[3] ^ 0x12);
        // The whole raw body is appended after the prefix and sent to the debug log.
        String logMessage = new String(logPrefix).intern() + bodyStr;
        // Subtraction binds tighter than ^, so the seed is (5 - 1361971915) XOR the hex constant;
        // changing either part changes every char of the tag, because buildChars derives all 13
        // chars from it.
        char[] logTag = buildChars(5 - 1361971915 ^ 0x9d6b4703);
        LogUtil.d(new String(logTag).intern(), logMessage);

        // The Message is filled one field at a time, and no field depends on another, so the field
        // reads below can run in any order.
        Message message = new Message();
        char[] contentKey = new char[7];
        contentKey[4] = (char) (0xffff8296 ^ 0xffff82f3);
        contentKey[6] = (char) (contentKey[4] ^ 0x11);
        contentKey[2] = (char) (contentKey[6] ^ 0x1a);
        contentKey[0] = (char) (contentKey[6] ^ 0x17);
        contentKey[1] = (char) (contentKey[6] ^ 0x1b);
        contentKey[3] = (char) (contentKey[1] ^ 0x1b);
        contentKey[5] = (char) (contentKey[3] ^ 0x1a);

        // A missing content field leaves content as the empty string, not null.
        message.content = bodyJson.optString(new String(contentKey).intern());

        char[] msgIdKey = new char[6];
        msgIdKey[2] = (char) (0x7427 ^ 0x7454);
        msgIdKey[3] = (char) (msgIdKey[2] ^ 0x14);
        msgIdKey[5] = (char) (msgIdKey[3] ^ 3);
        msgIdKey[1] = (char) (msgIdKey[3] ^ 0x2a);
        msgIdKey[4] = (char) (msgIdKey[5] ^ 0x2d);
        msgIdKey[0] = (char) (msgIdKey[1] ^ 0x39);

        message.msgId = bodyJson.optString(new String(msgIdKey).intern());

        char[] messageKeyName = new char[1];
        messageKeyName[0] = (char) (0xffffa7ba ^ 0xffffa7d1);

        message.key = bodyJson.optString(new String(messageKeyName).intern());

        char[] titleKey = new char[5];
        titleKey[2] = (char) (0xcd3 ^ 0xca7);
        titleKey[0] = (char) (titleKey[2] ^ 0);
        titleKey[1] = (char) (titleKey[2] ^ 0x1d);
        titleKey[3] = (char) (titleKey[1] ^ 5);
        titleKey[4] = (char) (titleKey[1] ^ 0xc);

        message.title = bodyJson.optString(new String(titleKey).intern());

        char[] userIdKey = new char[11];
        userIdKey[6] = (char) (0x46f7 ^ 0x4687);
        userIdKey[8] = (char) (userIdKey[6] ^ 0x1c);
        userIdKey[1] = (char) (userIdKey[6] ^ 2);
        userIdKey[2] = (char) (userIdKey[1] ^ 0x1b);
        userIdKey[10] = (char) (userIdKey[8] ^ 8);
        userIdKey[5] = (char) (userIdKey[2] ^ 0);
        userIdKey[4] = (char) (userIdKey[8] ^ 0xf);
        userIdKey[7] = (char) (userIdKey[1] ^ 0x13);
        userIdKey[9] = (char) (userIdKey[2] ^ 0x20);
        userIdKey[3] = (char) (userIdKey[6] ^ 0x1e);
        userIdKey[0] = (char) (userIdKey[3] ^ 0x1e);

        message.userId = bodyJson.optString(new String(userIdKey).intern());

        char[] userTypeKey = new char[13];
        userTypeKey[11] = (char) (0x1e04 ^ 0x1e74);
        userTypeKey[9] = (char) (userTypeKey[11] ^ 0x24);
        userTypeKey[3] = (char) (userTypeKey[11] ^ 0x1e);
        userTypeKey[4] = (char) (userTypeKey[9] ^ 0x37);
        userTypeKey[1] = (char) (userTypeKey[9] ^ 0x26);
        userTypeKey[7] = (char) (userTypeKey[4] ^ 2);
        userTypeKey[2] = (char) (userTypeKey[9] ^ 0x3d);
        userTypeKey[6] = (char) (userTypeKey[9] ^ 0x24);
        userTypeKey[12] = (char) (userTypeKey[3] ^ 0xb);
        userTypeKey[8] = (char) (userTypeKey[1] ^ 0x1e);
        userTypeKey[5] = (char) (userTypeKey[11] ^ 0x19);
        userTypeKey[10] = (char) (userTypeKey[4] ^ 0x1a);
        userTypeKey[0] = (char) (userTypeKey[11] ^ 0);

        // optInt yields 0 when the field is absent or not a number, and it converts numeric
        // strings, so the JSON string form of a number gives the same int.
        message.userType = bodyJson.optInt(new String(userTypeKey).intern());

        char[] commandTypeKey = new char[11];
        commandTypeKey[4] = (char) (0x4c0a ^ 0x4c6b);
        commandTypeKey[5] = (char) (commandTypeKey[4] ^ 0xf);
        commandTypeKey[0] = (char) (commandTypeKey[5] ^ 0xd);
        commandTypeKey[3] = (char) (commandTypeKey[4] ^ 0xc);
        commandTypeKey[9] = (char) (commandTypeKey[0] ^ 0x13);
        commandTypeKey[2] = (char) (commandTypeKey[3] ^ 0);
        commandTypeKey[1] = (char) (commandTypeKey[4] ^ 0xe);
        commandTypeKey[10] = (char) (commandTypeKey[2] ^ 8);
        commandTypeKey[8] = (char) (commandTypeKey[4] ^ 0x18);
        commandTypeKey[7] = (char) (commandTypeKey[2] ^ 0x39);
        commandTypeKey[6] = (char) (commandTypeKey[8] ^ 0x1d);

        message.commandType = bodyJson.optInt(new String(commandTypeKey).intern());

        char[] commandVersionKey = new char[14];
        commandVersionKey[3] = (char) (0xffff8ae8 ^ 0xffff8a85);
        commandVersionKey[10] = (char) (commandVersionKey[3] ^ 0x1e);
        commandVersionKey[0] = (char) (commandVersionKey[10] ^ 0x10);
        commandVersionKey[9] = (char) (commandVersionKey[3] ^ 0x1f);
        commandVersionKey[4] = (char) (commandVersionKey[9] ^ 0x13);
        commandVersionKey[8] = (char) (commandVersionKey[10] ^ 0x16);
        commandVersionKey[6] = (char) (commandVersionKey[9] ^ 0x16);
        commandVersionKey[7] = (char) (commandVersionKey[0] ^ 0x35);
        commandVersionKey[1] = (char) (commandVersionKey[8] ^ 0xa);
        commandVersionKey[2] = (char) (commandVersionKey[3] ^ 0);
        commandVersionKey[13] = (char) (commandVersionKey[10] ^ 0x1d);
        commandVersionKey[12] = (char) (commandVersionKey[13] ^ 1);
        commandVersionKey[5] = (char) (commandVersionKey[10] ^ 0x1d);
        commandVersionKey[11] = (char) (commandVersionKey[9] ^ 0x1b);

        // commandVersion has no range check; any int the JSON holds, including a negative one, is
        // stored.
        message.commandVersion = bodyJson.optInt(new String(commandVersionKey).intern());

        char[] uriKey = new char[3];
        uriKey[2] = (char) (0xffffb3dc ^ 0xffffb3b5);
        uriKey[0] = (char) (uriKey[2] ^ 0x1c);
        uriKey[1] = (char) (uriKey[0] ^ 7);

        message.uri = bodyJson.optString(new String(uriKey).intern());

        char[] styleKey = new char[5];
        styleKey[4] = (char) (0xffff97cf ^ 0xffff97aa);
        styleKey[3] = (char) (styleKey[4] ^ 9);
        styleKey[1] = (char) (styleKey[4] ^ 0x11);
        styleKey[2] = (char) (styleKey[3] ^ 0x15);
        styleKey[0] = (char) (styleKey[4] ^ 0x16);

        // Unlike the other names, the style name is kept in a local so it can be paired with a
        // default value below.
        String styleName = new String(styleKey).intern();

        char[] defaultValueChars = new char[1];
        defaultValueChars[0] = (char) (0xffff9dae ^ 0xffff9d9e);

        String defaultValue = new String(defaultValueChars).intern();

        // The default is used only when the style field is absent or null. An explicit empty
        // string is stored as it is.
        message.style = bodyJson.optString(styleName, defaultValue);

        char[] bizTypeKey = new char[7];
        bizTypeKey[0] = (char) (0x7f61 ^ 0x7f03);
        bizTypeKey[6] = (char) (bizTypeKey[0] ^ 7);
        bizTypeKey[2] = (char) (bizTypeKey[0] ^ 0x18);
        bizTypeKey[1] = (char) (bizTypeKey[2] ^ 0x13);
        bizTypeKey[4] = (char) (bizTypeKey[6] ^ 0x1c);
        bizTypeKey[3] = (char) (bizTypeKey[1] ^ 0x3d);
        bizTypeKey[5] = (char) (bizTypeKey[6] ^ 0x15);

        String bizTypeName = new String(bizTypeKey).intern();

        // bizType falls back to the same default code as style, so a payload that has neither
        // field gets both set to that one code.
        message.bizType = bodyJson.optString(bizTypeName, defaultValue);

        char[] actionKey = new char[6];
        actionKey[1] = (char) (0x5215 ^ 0x5276);
        actionKey[2] = (char) (actionKey[1] ^ 0x17);
        actionKey[5] = (char) (actionKey[2] ^ 0x1a);
        actionKey[4] = (char) (actionKey[2] ^ 0x1b);
        actionKey[3] = (char) (actionKey[5] ^ 7);
        actionKey[0] = (char) (actionKey[1] ^ 2);

        // The explicit 0 fallback matches what the legacy path stores for a default action.
        message.action = bodyJson.optInt(new String(actionKey).intern(), 0);

        char[] extParamsKey = new char[6];
        extParamsKey[0] = (char) (0xffff8dee ^ 0xffff8d83);
        extParamsKey[2] = (char) (extParamsKey[0] ^ 0xa);
        extParamsKey[1] = (char) (extParamsKey[0] ^ 0x1e);
        extParamsKey[3] = (char) (extParamsKey[2] ^ 0x22);
        extParamsKey[5] = (char) (extParamsKey[3] ^ 0x31);
        extParamsKey[4] = (char) (extParamsKey[0] ^ 0x15);

        message.extParams = bodyJson.optString(new String(extParamsKey).intern());

        char[] extLogKey = new char[8];
        extLogKey[6] = (char) (0x4dd0 ^ 0x4db9);
        extLogKey[1] = (char) (extLogKey[6] ^ 7);
        extLogKey[5] = (char) (extLogKey[6] ^ 0x1a);
        extLogKey[2] = (char) (extLogKey[1] ^ 0xf);
        extLogKey[3] = (char) (extLogKey[6] ^ 5);
        extLogKey[4] = (char) (extLogKey[3] ^ 0x15);
        extLogKey[0] = (char) (extLogKey[4] ^ 0x18);
        extLogKey[7] = (char) (extLogKey[6] ^ 0x1a);

        // extLog is filled only on this path; legacy messages leave it null.
        message.extLog = bodyJson.optString(new String(extLogKey).intern());

        char[] imageUrlKey = new char[8];
        imageUrlKey[0] = (char) (0xffffebba ^ 0xffffebd3);
        imageUrlKey[1] = (char) (imageUrlKey[0] ^ 4);
        imageUrlKey[3] = (char) (imageUrlKey[0] ^ 0xe);
        imageUrlKey[5] = (char) (imageUrlKey[0] ^ 0x3c);
        imageUrlKey[6] = (char) (imageUrlKey[3] ^ 0x15);
        imageUrlKey[7] = (char) (imageUrlKey[5] ^ 0x39);
        imageUrlKey[2] = (char) (imageUrlKey[5] ^ 0x34);
        imageUrlKey[4] = (char) (imageUrlKey[7] ^ 9);

        message.imageUrl = bodyJson.optString(new String(imageUrlKey).intern());

        char[] iconUrlKey = new char[7];
        iconUrlKey[2] = (char) (0x7642 ^ 0x762d);
        iconUrlKey[3] = (char) (iconUrlKey[2] ^ 1);
        iconUrlKey[6] = (char) (iconUrlKey[2] ^ 3);
        iconUrlKey[5] = (char) (iconUrlKey[3] ^ 0x1c);
        iconUrlKey[0] = (char) (iconUrlKey[5] ^ 0x1b);
        iconUrlKey[1] = (char) (iconUrlKey[0] ^ 0xa);
        iconUrlKey[4] = (char) (iconUrlKey[2] ^ 0x3a);

        message.iconUrl = bodyJson.optString(new String(iconUrlKey).intern());

        // Every field is filled here, unlike createFromLegacy, which leaves six of them at their
        // defaults.
        return message;
    }

    public int getAction() {
        return action;
    }

    public int getCommandType() {
        return commandType;
    }

    public int getCommandVersion() {
        return commandVersion;
    }

    public String getContent() {
        return content;
    }

    public String getExtLog() {
        return extLog;
    }

    public String getExtParams() {
        return extParams;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getKey() {
        return key;
    }

    /**
     * Returns null for messages built by createFromLegacy, which never sets msgId.
     */
    public String getMsgId() {
        return msgId;
    }

    public String getTitle() {
        return title;
    }

    public String getUri() {
        return uri;
    }

    /**
     * Returns null for legacy messages, and the empty string when the JSON payload has no such
     * field.
     */
    public String getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    /**
     * True only when style and bizType both equal fixed one-char codes. Both must match, so a
     * silent style with the default bizType returns false.
     */
    public boolean isMonitorMessage() {
        char[] styleChars = new char[1];
        styleChars[0] = (char) (0xffffcad4 ^ 0xffffcae6);
        char[] bizTypeChars = new char[1];
        bizTypeChars[0] = (char) (0x728f ^ 0x72be);

        // Calling equals on the built constant means a null style or bizType gives false instead
        // of throwing.
        return new String(styleChars).intern().equals(style) && new String(bizTypeChars).intern().equals(bizType);
    }

    /**
     * True when style equals one fixed one-char code, which getStyleFromLegacy can return for a
     * silent bean whose params or title match.
     */
    public boolean isSilent() {
        char[] styleChars = new char[1];
        styleChars[0] = (char) (0xffff8dac ^ 0xffff8d98);
        return new String(styleChars).intern().equals(style);
    }

    // Builds a 13-char array whose contents depend on the given seed
    private static char[] buildChars(int seed) {
        char[] chars = new char[13];
        // Only this element reads the seed, and each other element is XOR-chained from it, so each
        // char equals chars[1] XOR a fixed mask; the cast keeps only the low 16 bits of the seed's
        // XOR.
        chars[1] = (char) (0xffffb269 ^ seed);
        chars[2] = (char) (chars[1] ^ 0x25);
        // Elements 9 and 8 both come from chars[2] XOR 6, so they always hold the same char for
        // any seed.
        chars[9] = (char) (chars[2] ^ 6);
        chars[7] = (char) (chars[1] ^ 0x35);
        chars[12] = (char) (chars[2] ^ 0x10);
        chars[8] = (char) (chars[2] ^ 6);
        chars[11] = (char) (chars[12] ^ 2);
        chars[5] = (char) (chars[11] ^ 0x49);
        chars[4] = (char) (chars[2] ^ 0x1d);
        chars[6] = (char) (chars[8] ^ 0x3e);
        chars[0] = (char) (chars[7] ^ 8);
        chars[10] = (char) (chars[1] ^ 0x31);
        // chars[3] is set last because it reads chars[4], which is itself set from chars[2] only a
        // few lines above.
        chars[3] = (char) (chars[4] ^ 0x1b);
        return chars;
    }
}
