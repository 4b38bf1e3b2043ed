/*
 * Models one push message that the static create factory parses from a JSON config string. Each
 * JSON key is assembled at runtime from character arrays before the lookup. While parsing, create
 * moves the entries named in analyticsKeys out of either a dedicated analytics entry or the params
 * entry, and stores them as a separate JSON string in analytics. getExtensionsObj parses the raw
 * extensions string on first use into a cached Extensions object. writeToParcel and the Parcel
 * constructor carry the same thirteen fields in one fixed order, so instances can move between
 * Android components.
 */
package com.alipay.pushsdk.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alipay.mobile.common.transport.utils.LogCatUtil;
import com.alipay.pushsdk.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送消息模型
 */
public class MPPushMsg implements Parcelable {
  /**普通文本展示*/
  public static final int PUSH_STYLE_COMMON = 0;
  /**长文本展示*/
  public static final int PUSH_STYLE_LONG_TEXT = 1;
  /**图文展示*/
  public static final int PUSH_STYLE_IMAGE_TEXT = 2;

  /**
   * analytics字段中，需要作为上屏埋点参数上报的字段
   */
  public static final String ANALYTICS_KEY_PUSH_TYPE = "ALIMpsPushType";
  public static final String ANALYTICS_KEY_TASK_ID =   "ALIMpsTaskId";
  public static final String ANALYTICS_KEY_TEMPLATE_CODE = "ALIMpsTemplateCode";
  public static final String ANALYTICS_KEY_SCENE =     "ALIMpsScene";
  public static final String ANALYTICS_KEY_CHANNEL =   "ALIMpsChannel";

  /**
   * Holds the five JSON keys whose values create copies into the analytics object. The static
   * block below fills it once when the class loads, and no shown code reassigns it. The order of
   * the array sets the order in which those entries are added to the result.
   */
  private static String [] analyticsKeys;

  static {
    // Each key is built from a char array. One element is seeded by XOR-ing two constants, and
    // every other element is derived by XOR from an element assigned on an earlier line. The
    // assignment order therefore matters: moving a line above the one that sets its source element
    // yields a zero character.
    String[] keys = new String[5];
    char[] chars0 = new char[12];
    chars0[5] = (char) (0x2a9d ^ 0x2aee);
    chars0[3] = (char) (chars0[5] ^ 0x3e);
    chars0[10] = (char) (chars0[3] ^ 4);
    chars0[2] = (char) (chars0[3] ^ 4);
    chars0[8] = (char) (chars0[5] ^ 0);
    chars0[6] = (char) (chars0[3] ^ 0x19);
    chars0[9] = (char) (chars0[6] ^ 0x3f);
    chars0[1] = (char) (chars0[9] ^ 0x27);
    chars0[4] = (char) (chars0[3] ^ 0x3d);
    chars0[7] = (char) (chars0[8] ^ 0x12);
    chars0[11] = (char) (chars0[3] ^ 0x29);
    chars0[0] = (char) (chars0[5] ^ 0x32);
    // intern() makes equal strings share one pooled instance. Nothing here relies on that for
    // comparison: create only uses these strings as JSONObject lookup keys, which compare with
    // equals.
    keys[0] = new String(chars0).intern();
    char[] chars1 = new char[13];
    chars1[5] = (char) (0xffffe87b ^ 0xffffe808);
    chars1[7] = (char) (chars1[5] ^ 0x1b);
    chars1[8] = (char) (chars1[7] ^ 9);
    chars1[3] = (char) (chars1[5] ^ 0x3e);
    chars1[10] = (char) (chars1[7] ^ 6);
    chars1[2] = (char) (chars1[8] ^ 0x28);
    chars1[12] = (char) (chars1[5] ^ 0x1f);
    chars1[11] = (char) (chars1[12] ^ 9);
    chars1[4] = (char) (chars1[2] ^ 0x39);
    chars1[9] = (char) (chars1[3] ^ 0x23);
    chars1[0] = (char) (chars1[10] ^ 0x2f);
    chars1[1] = (char) (chars1[4] ^ 0x3c);
    chars1[6] = (char) (chars1[1] ^ 0xf);
    keys[1] = new String(chars1).intern();
    char[] chars2 = new char[14];
    chars2[0] = (char) (0xffffb26a ^ 0xffffb22b);
    chars2[13] = (char) (chars2[0] ^ 0x24);
    chars2[4] = (char) (chars2[0] ^ 0x31);
    chars2[7] = (char) (chars2[13] ^ 0x10);
    chars2[5] = (char) (chars2[0] ^ 0x32);
    chars2[3] = (char) (chars2[0] ^ 0xc);
    chars2[2] = (char) (chars2[3] ^ 4);
    chars2[10] = (char) (chars2[7] ^ 0x21);
    chars2[6] = (char) (chars2[7] ^ 0x25);
    chars2[11] = (char) (chars2[10] ^ 0x2d);
    chars2[8] = (char) (chars2[6] ^ 0x23);
    chars2[9] = (char) (chars2[3] ^ 0x25);
    chars2[1] = (char) (chars2[13] ^ 0x29);
    chars2[12] = (char) (chars2[4] ^ 0);
    keys[2] = new String(chars2).intern();
    char[] chars3 = new char[18];
    chars3[1] = (char) (0x932 ^ 0x97e);
    chars3[8] = (char) (chars3[1] ^ 0x21);
    chars3[0] = (char) (chars3[8] ^ 0x2c);
    chars3[10] = (char) (chars3[8] ^ 1);
    chars3[5] = (char) (chars3[1] ^ 0x3f);
    chars3[14] = (char) (chars3[1] ^ 0xf);
    chars3[13] = (char) (chars3[14] ^ 0x26);
    chars3[4] = (char) (chars3[14] ^ 0x33);
    chars3[11] = (char) (chars3[13] ^ 4);
    chars3[9] = (char) (chars3[13] ^ 0x15);
    chars3[17] = (char) (chars3[9] ^ 0x15);
    chars3[6] = (char) (chars3[17] ^ 0x31);
    chars3[12] = (char) (chars3[8] ^ 0x19);
    chars3[2] = (char) (chars3[5] ^ 0x3a);
    chars3[16] = (char) (chars3[9] ^ 0x14);
    chars3[7] = (char) (chars3[1] ^ 0x29);
    chars3[3] = (char) (chars3[10] ^ 0x21);
    chars3[15] = (char) (chars3[7] ^ 0xa);
    keys[3] = new String(chars3).intern();
    char[] chars4 = new char[11];
    chars4[2] = (char) (0x675f ^ 0x6716);
    chars4[7] = (char) (chars4[2] ^ 0x2a);
    chars4[0] = (char) (chars4[2] ^ 8);
    chars4[5] = (char) (chars4[2] ^ 0x3a);
    chars4[10] = (char) (chars4[5] ^ 0x16);
    chars4[4] = (char) (chars4[0] ^ 0x31);
    chars4[8] = (char) (chars4[10] ^ 0);
    chars4[1] = (char) (chars4[0] ^ 0xd);
    chars4[6] = (char) (chars4[1] ^ 0x1f);
    chars4[3] = (char) (chars4[5] ^ 0x3e);
    chars4[9] = (char) (chars4[0] ^ 0x2f);
    keys[4] = new String(chars4).intern();
    // The array is published only after all five slots are set, so a reader never sees a partly
    // filled array.
    analyticsKeys = keys;
  }

  /**推送消息唯一标识 */
  protected String id;
  /** 是否静默 */
  protected boolean silent;
  /** 标题 */
  protected String title;
  /** 消息内容 */
  protected String content;
  /** 行为类型*/
  protected String action;
  /** 目标url*/
  protected String url;
  /**展示样式*/
  protected int pushStyle;
  /**icon图片url */
  protected String iconUrl;
  /**图片url*/
  protected String imageUrl;
  protected String customId;
  /** 原始参数*/
  protected String params;
  /**
   * After create, holds a JSON object string with only the analyticsKeys entries. It stays null
   * when create never reached a branch that sets it.
   */
  protected String analytics;
  /**
   * Raw JSON text, read unchanged from the config. It is turned into an object only by
   * getExtensionsObj.
   */
  protected String extensions;

  /**
   * Used by create for a fresh instance, and as its fallback result. A fallback instance has every
   * String field null, silent false and pushStyle 0.
   */
  private MPPushMsg(){

  }

  /**
   * Uses echo = false, so a params entry gets its analytics keys split out unless the config
   * carries a dedicated analytics entry.
   */
  public static MPPushMsg create(String config, String id){
    return create(config, id, false);
  }

  /**
   * Never returns null. An empty or null config skips parsing, and any exception while parsing
   * discards the partly filled object. Both cases return a blank instance. With echo true, params
   * is kept verbatim; with echo false, analytics entries are moved out of it.
   */
  public static MPPushMsg create(String config, String id, boolean echo){
    if(!TextUtils.isEmpty(config)){
      try{
        JSONObject json = new JSONObject(config);
        MPPushMsg pushMsg = new MPPushMsg();
        // The id comes from the caller, not from the JSON, so it is set even when the config lacks
        // one.
        pushMsg.id = id;
        char[] chars0 = new char[6];
        chars0[3] = (char) (0xffffef59 ^ 0xffffef3c);
        chars0[4] = (char) (chars0[3] ^ 0xb);
        chars0[0] = (char) (chars0[4] ^ 0x1d);
        chars0[2] = (char) (chars0[3] ^ 9);
        chars0[5] = (char) (chars0[3] ^ 0x11);
        chars0[1] = (char) (chars0[2] ^ 5);
        // optBoolean yields false when the key is missing or the value is not a boolean, so an
        // absent entry means not silent.
        pushMsg.silent = json.optBoolean(new String(chars0).intern());
        char[] chars1 = new char[5];
        chars1[2] = (char) (0x1774 ^ 0x1700);
        chars1[4] = (char) (chars1[2] ^ 0x11);
        chars1[1] = (char) (chars1[2] ^ 0x1d);
        chars1[0] = (char) (chars1[1] ^ 0x1d);
        chars1[3] = (char) (chars1[4] ^ 9);
        // optString returns an empty string, not null, for a missing key. A parsed message
        // therefore has "" where the blank fallback has null.
        pushMsg.title = json.optString(new String(chars1).intern());
        char[] chars2 = new char[7];
        chars2[3] = (char) (0x7591 ^ 0x75e5);
        chars2[6] = (char) (chars2[3] ^ 0);
        chars2[5] = (char) (chars2[3] ^ 0x1a);
        chars2[0] = (char) (chars2[6] ^ 0x17);
        chars2[2] = (char) (chars2[3] ^ 0x1a);
        chars2[1] = (char) (chars2[0] ^ 0xc);
        chars2[4] = (char) (chars2[3] ^ 0x11);
        pushMsg.content = json.optString(new String(chars2).intern());
        char[] chars3 = new char[6];
        chars3[1] = (char) (0xffffa5d2 ^ 0xffffa5b1);
        chars3[5] = (char) (chars3[1] ^ 0xd);
        chars3[2] = (char) (chars3[1] ^ 0x17);
        chars3[3] = (char) (chars3[1] ^ 0xa);
        chars3[0] = (char) (chars3[3] ^ 8);
        chars3[4] = (char) (chars3[5] ^ 1);
        pushMsg.action = json.optString(new String(chars3).intern());
        char[] chars4 = new char[3];
        chars4[1] = (char) (0x61 ^ 0x13);
        chars4[0] = (char) (chars4[1] ^ 7);
        chars4[2] = (char) (chars4[0] ^ 0x19);
        pushMsg.url = json.optString(new String(chars4).intern());
        char[] chars5 = new char[9];
        chars5[0] = (char) (0xffffca45 ^ 0xffffca35);
        chars5[8] = (char) (chars5[0] ^ 0x15);
        chars5[5] = (char) (chars5[8] ^ 0x11);
        chars5[4] = (char) (chars5[0] ^ 0x23);
        chars5[2] = (char) (chars5[0] ^ 3);
        chars5[1] = (char) (chars5[5] ^ 1);
        chars5[3] = (char) (chars5[8] ^ 0xd);
        chars5[6] = (char) (chars5[5] ^ 0xd);
        chars5[7] = (char) (chars5[5] ^ 0x18);
        // optInt gives 0 for a missing or non-numeric value, which equals PUSH_STYLE_COMMON. Any
        // other integer is stored as is, without checking it against the three style constants.
        pushMsg.pushStyle = json.optInt(new String(chars5).intern());
        char[] chars6 = new char[7];
        chars6[0] = (char) (0xffffb52c ^ 0xffffb545);
        chars6[1] = (char) (chars6[0] ^ 0xa);
        chars6[6] = (char) (chars6[0] ^ 5);
        chars6[5] = (char) (chars6[0] ^ 0x1b);
        chars6[3] = (char) (chars6[6] ^ 2);
        chars6[4] = (char) (chars6[0] ^ 0x3c);
        chars6[2] = (char) (chars6[4] ^ 0x3a);
        pushMsg.iconUrl = json.optString(new String(chars6).intern());
        char[] chars7 = new char[8];
        chars7[0] = (char) (0x3185 ^ 0x31ec);
        chars7[4] = (char) (chars7[0] ^ 0xc);
        chars7[3] = (char) (chars7[0] ^ 0xe);
        chars7[6] = (char) (chars7[4] ^ 0x17);
        chars7[1] = (char) (chars7[6] ^ 0x1f);
        chars7[2] = (char) (chars7[3] ^ 6);
        chars7[5] = (char) (chars7[4] ^ 0x30);
        chars7[7] = (char) (chars7[6] ^ 0x1e);
        pushMsg.imageUrl = json.optString(new String(chars7).intern());
        char[] chars8 = new char[2];
        chars8[1] = (char) (0x54bb ^ 0x54df);
        chars8[0] = (char) (chars8[1] ^ 0xd);
        pushMsg.customId = json.optString(new String(chars8).intern());
        char[] chars9 = new char[10];
        chars9[5] = (char) (0x4e4 ^ 0x497);
        chars9[7] = (char) (chars9[5] ^ 0x1c);
        chars9[0] = (char) (chars9[5] ^ 0x16);
        chars9[1] = (char) (chars9[7] ^ 0x17);
        chars9[3] = (char) (chars9[5] ^ 0x16);
        chars9[4] = (char) (chars9[1] ^ 0x16);
        chars9[2] = (char) (chars9[3] ^ 0x11);
        chars9[8] = (char) (chars9[3] ^ 0xb);
        chars9[6] = (char) (chars9[4] ^ 7);
        chars9[9] = (char) (chars9[3] ^ 0x16);
        pushMsg.extensions = json.optString(new String(chars9).intern());

        // Set to true only when a non-empty dedicated analytics entry was found. It then stops the
        // params splitting below, which would otherwise overwrite analytics.
        boolean paramsAnalyticsSeparated = false;

        char[] chars10 = new char[6];
        chars10[2] = (char) (0xfffffc39 ^ 0xfffffc4b);
        chars10[5] = (char) (chars10[2] ^ 1);
        chars10[1] = (char) (chars10[5] ^ 0x12);
        chars10[3] = (char) (chars10[2] ^ 0x13);
        chars10[4] = (char) (chars10[1] ^ 0xc);
        chars10[0] = (char) (chars10[5] ^ 3);
        // Read once here and used later in one of two ways: split into analytics and params (echo
        // false), or stored verbatim (echo true).
        String paramsValue = json.optString(new String(chars10).intern());

        //如果服务端透传了analytics字段,直接用该字段;否则才检查参数里面的内容
        char[] chars11 = new char[8];
        chars11[7] = (char) (0xffffdba5 ^ 0xffffdbd6);
        chars11[4] = (char) (chars11[7] ^ 0xa);
        chars11[0] = (char) (chars11[7] ^ 0x12);
        chars11[5] = (char) (chars11[4] ^ 0xa);
        chars11[2] = (char) (chars11[7] ^ 0x12);
        chars11[6] = (char) (chars11[7] ^ 0x1a);
        chars11[1] = (char) (chars11[7] ^ 0x1d);
        chars11[3] = (char) (chars11[2] ^ 0xd);
        // A non-empty dedicated entry here takes priority over analytics values found inside
        // params.
        String analyticsParams = json.optString(new String(chars11).intern());
        if (!TextUtils.isEmpty(analyticsParams)){
          // The entry must be a JSON object string. Anything else throws JSONException, and the
          // catch block then makes create return a blank instance.
          JSONObject analyticsJson =  new JSONObject(analyticsParams);
          JSONObject allAnalytics = new JSONObject();
          // remove returns the value or null, and only non-null values are copied. Example: an
          // analytics entry holding the first two analyticsKeys plus one other key gives a result
          // with just those two entries. The other key is dropped, and the three absent keys are
          // simply left out.
          for(String k:analyticsKeys){
            Object v = analyticsJson.remove(k);
            if (v != null){
              allAnalytics.put(k,v);
            }
          }
          // The log tag and message prefix are built the same way as the JSON keys. The message is
          // followed by the extracted analytics JSON.
          char[] tagChars = new char[9];
          tagChars[8] = (char) (0xffffcce1 ^ 0xffffcc86);
          tagChars[6] = (char) (tagChars[8] ^ 0xa);
          tagChars[1] = (char) (tagChars[6] ^ 0x1d);
          tagChars[2] = (char) (tagChars[1] ^ 0);
          tagChars[4] = (char) (tagChars[1] ^ 3);
          tagChars[7] = (char) (tagChars[1] ^ 3);
          tagChars[0] = (char) (tagChars[8] ^ 0xa);
          tagChars[5] = (char) (tagChars[8] ^ 0xf);
          tagChars[3] = (char) (tagChars[2] ^ 5);
          char[] msgChars = new char[16];
          msgChars[13] = (char) (0x694 ^ 0x6b4);
          msgChars[1] = (char) (msgChars[13] ^ 0x53);
          msgChars[15] = (char) (msgChars[1] ^ 0x53);
          msgChars[9] = (char) (msgChars[13] ^ 0x54);
          msgChars[7] = (char) (msgChars[1] ^ 0x1f);
          msgChars[0] = (char) (msgChars[15] ^ 0x4d);
          msgChars[10] = (char) (msgChars[15] ^ 0x49);
          msgChars[14] = (char) (msgChars[7] ^ 0x51);
          msgChars[5] = (char) (msgChars[0] ^ 3);
          msgChars[4] = (char) (msgChars[10] ^ 8);
          msgChars[3] = (char) (msgChars[13] ^ 0xe);
          msgChars[11] = (char) (msgChars[10] ^ 0xa);
          msgChars[8] = (char) (msgChars[1] ^ 0xa);
          msgChars[2] = (char) (msgChars[9] ^ 0x13);
          msgChars[6] = (char) (msgChars[14] ^ 0x5c);
          msgChars[12] = (char) (msgChars[10] ^ 0x1a);
          LogCatUtil.debug(
                  new String(tagChars).intern(),
                  new String(msgChars).intern()+allAnalytics.toString());
          // If none of the five keys were present, this stores the text of an empty JSON object
          // rather than null.
          pushMsg.analytics = allAnalytics.toString();
          paramsAnalyticsSeparated = true;
        }
        // In echo mode params is not split. analytics is then set only if the dedicated entry
        // above was found.
        if(!echo){
          //额外的消息类型相关参数都放到analytics里面
          if (!paramsAnalyticsSeparated){
            // With no params and no dedicated analytics entry, both params and analytics stay
            // null. The same holds when analytics was separated and echo is false, because no
            // branch assigns params then.
            if (!TextUtils.isEmpty(paramsValue)) {
              // params must hold a JSON object string. A malformed value throws, and create then
              // returns a blank instance.
              JSONObject paramJson =  new JSONObject(paramsValue);
              JSONObject allAnalytics = new JSONObject();
              for (String k:analyticsKeys){
                // org.json's put with a null value removes the key instead of storing it, so
                // absent keys are omitted here too. Example: params holding the first
                // analyticsKeys entry plus one unrelated entry leaves analytics with just that
                // key, and params with just the unrelated entry.
                allAnalytics.put(k,paramJson.remove(k));
              }
              pushMsg.analytics = allAnalytics.toString();
              // Serialised after the removals above, so params no longer contains any of the
              // analyticsKeys entries.
              pushMsg.params = paramJson.toString();
            }
          }
        }else{
          // Stored as read: this is an empty string when the config had no params entry, and the
          // analytics keys are left inside it.
          pushMsg.params = paramsValue;
        }
        return pushMsg;
      }catch (Exception e){
        char[] chars = new char[24];
        chars[9] = (char) (0xffffbe2f ^ 0xffffbe7f);
        chars[18] = (char) (chars[9] ^ 0x22);
        chars[7] = (char) (chars[18] ^ 0x3f);
        chars[3] = (char) (chars[9] ^ 0x31);
        chars[15] = (char) (chars[18] ^ 0x15);
        chars[21] = (char) (chars[18] ^ 0);
        chars[19] = (char) (chars[18] ^ 0);
        chars[5] = (char) (chars[19] ^ 0x17);
        chars[4] = (char) (chars[7] ^ 0x39);
        chars[8] = (char) (chars[15] ^ 0x37);
        chars[17] = (char) (chars[15] ^ 2);
        chars[13] = (char) (chars[18] ^ 0x3f);
        chars[22] = (char) (chars[17] ^ 0x5f);
        chars[10] = (char) (chars[21] ^ 7);
        chars[1] = (char) (chars[21] ^ 0);
        chars[14] = (char) (chars[7] ^ 0x3e);
        chars[6] = (char) (chars[10] ^ 0x55);
        chars[12] = (char) (chars[19] ^ 0x1a);
        chars[0] = (char) (chars[5] ^ 6);
        chars[16] = (char) (chars[22] ^ 0x1a);
        chars[2] = (char) (chars[12] ^ 0xd);
        chars[20] = (char) (chars[7] ^ 0x22);
        chars[11] = (char) (chars[0] ^ 0x10);
        chars[23] = (char) (chars[12] ^ 0x48);
        LogUtil.e(new String(chars).intern(), e);
      }
    }
    // Reached for an empty config or after a parsing failure. Callers get an object whose fields
    // are all unset, not null.
    return new MPPushMsg();
  }

  public String getAction() {
    return action;
  }

  /**
   * Null unless create built the analytics object, or setAnalytics supplied one.
   */
  public String getAnalytics() {
    return analytics;
  }

  public String getContent() {
    return content;
  }

  public String getCustomId() {
    return customId;
  }

  public String getExtensions() {
    return extensions;
  }

  /**
   * Parses once and caches the result in extensionsObj. Later calls return the same object even if
   * setExtensions has since replaced the string. A null or empty extensions string yields an
   * Extensions object with revoke 0 and revokeMsgId null.
   */
  public Extensions getExtensionsObj() {
    //根据extensions字段生成对象
    if (extensionsObj == null){
      extensionsObj = new Extensions();
      try{
        // On a JSONException the object stays cached with whatever fields were set before the
        // failure, and later calls return that object without retrying.
        if(!TextUtils.isEmpty(extensions)){
          JSONObject extensionJsonObj = new JSONObject(extensions);
          char[] revokeChars = new char[6];
          revokeChars[2] = (char) (0xffffb940 ^ 0xffffb936);
          revokeChars[0] = (char) (revokeChars[2] ^ 4);
          revokeChars[1] = (char) (revokeChars[2] ^ 0x13);
          revokeChars[3] = (char) (revokeChars[1] ^ 0xa);
          revokeChars[5] = (char) (revokeChars[3] ^ 0xa);
          revokeChars[4] = (char) (revokeChars[2] ^ 0x1d);
          // optInt gives 0 when the key is missing, so isRevoke on the result is false by default.
          extensionsObj.setRevoke(extensionJsonObj.optInt(new String(revokeChars).intern()));
          char[] msgIdChars = new char[7];
          msgIdChars[0] = (char) (0xffffa4c9 ^ 0xffffa4a4);
          msgIdChars[3] = (char) (msgIdChars[0] ^ 0x32);
          msgIdChars[6] = (char) (msgIdChars[0] ^ 0x14);
          msgIdChars[4] = (char) (msgIdChars[3] ^ 0x34);
          msgIdChars[2] = (char) (msgIdChars[6] ^ 0x1e);
          msgIdChars[1] = (char) (msgIdChars[4] ^ 0x18);
          msgIdChars[5] = (char) (msgIdChars[3] ^ 0x3a);
          // A missing key gives an empty string here. That differs from the null left when
          // extensions was empty and this line never ran.
          extensionsObj.setRevokeMsgId(extensionJsonObj.optString(new String(msgIdChars).intern()));
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    return extensionsObj;
  }

  public String getIconUrl() {
    return iconUrl;
  }

  public String getId() {
    return id;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  /**
   * After create, this is null, an empty string, the verbatim config value (echo), or params with
   * the analytics keys removed.
   */
  public String getParams() {
    return params;
  }

  /**
   * Not restricted to the three PUSH_STYLE constants. Whatever integer the config or setPushStyle
   * supplied is returned unchanged.
   */
  public int getPushStyle() {
    return pushStyle;
  }

  public String getTitle() {
    return title;
  }

  public String getUrl() {
    return url;
  }

  /**
   * Compares action with a one-character string built at runtime. TextUtils.equals handles a null
   * action and returns false here, because the other operand is never null.
   */
  public boolean isActionDeepLink(){
    char[] chars = {(char) (0xffffbd33 ^ 0xffffbd02)};
    return TextUtils.equals(action,new String(chars).intern());
  }

  public boolean isSilent() {
    return silent;
  }

  public void setAction(String action) {
    this.action = action;
  }

  public void setAnalytics(String analytics) {
    this.analytics = analytics;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setCustomId(String customId) {
    this.customId = customId;
  }

  /**
   * This does not reset extensionsObj, so a cached Extensions object keeps reflecting the previous
   * string.
   */
  public void setExtensions(String extensions) {
    this.extensions = extensions;
  }

  public void setIconUrl(String iconUrl) {
    this.iconUrl = iconUrl;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public void setParams(String params) {
    this.params = params;
  }

  public void setPushStyle(int pushStyle) {
    this.pushStyle = pushStyle;
  }

  public void setSilent(boolean silent) {
    this.silent = silent;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  /**
   * Each label is built from a char array and followed by one field value. String values are
   * followed by a closing quote character; silent and pushStyle are not. The cached extensionsObj
   * is not part of the output.
   */
  @Override
  public String toString() {
    char[] chars0 = new char[14];
    chars0[10] = (char) (0xffffc9c2 ^ 0xffffc9ab);
    chars0[11] = (char) (chars0[10] ^ 0xd);
    chars0[2] = (char) (chars0[11] ^ 0x34);
    chars0[0] = (char) (chars0[11] ^ 0x29);
    chars0[8] = (char) (chars0[2] ^ 0x37);
    chars0[9] = (char) (chars0[2] ^ 0x2b);
    chars0[12] = (char) (chars0[2] ^ 0x6d);
    chars0[13] = (char) (chars0[12] ^ 0x1a);
    chars0[1] = (char) (chars0[11] ^ 0x34);
    chars0[5] = (char) (chars0[10] ^ 1);
    chars0[3] = (char) (chars0[13] ^ 0x52);
    chars0[7] = (char) (chars0[1] ^ 0x23);
    chars0[4] = (char) (chars0[9] ^ 8);
    chars0[6] = (char) (chars0[3] ^ 0x38);
    char[] chars1 = new char[9];
    chars1[8] = (char) (0xffffad61 ^ 0xffffad5c);
    chars1[7] = (char) (chars1[8] ^ 0x49);
    chars1[2] = (char) (chars1[7] ^ 7);
    chars1[0] = (char) (chars1[7] ^ 0x58);
    chars1[6] = (char) (chars1[0] ^ 0x42);
    chars1[3] = (char) (chars1[8] ^ 0x54);
    chars1[4] = (char) (chars1[7] ^ 0x18);
    chars1[1] = (char) (chars1[3] ^ 0x49);
    chars1[5] = (char) (chars1[3] ^ 0xc);
    char[] chars2 = new char[9];
    chars2[4] = (char) (0xffffaebe ^ 0xffffaeca);
    chars2[5] = (char) (chars2[4] ^ 0x18);
    chars2[7] = (char) (chars2[4] ^ 0x49);
    chars2[1] = (char) (chars2[5] ^ 0x4c);
    chars2[6] = (char) (chars2[7] ^ 0x58);
    chars2[3] = (char) (chars2[4] ^ 0x1d);
    chars2[0] = (char) (chars2[7] ^ 0x11);
    chars2[2] = (char) (chars2[0] ^ 0x58);
    chars2[8] = (char) (chars2[5] ^ 0x4b);
    char[] chars3 = new char[11];
    chars3[6] = (char) (0x21c7 ^ 0x21a2);
    chars3[10] = (char) (chars3[6] ^ 0x42);
    chars3[0] = (char) (chars3[6] ^ 0x49);
    chars3[4] = (char) (chars3[10] ^ 0x49);
    chars3[5] = (char) (chars3[0] ^ 0x58);
    chars3[3] = (char) (chars3[0] ^ 0x43);
    chars3[1] = (char) (chars3[10] ^ 7);
    chars3[7] = (char) (chars3[0] ^ 0x42);
    chars3[2] = (char) (chars3[0] ^ 0x4f);
    chars3[8] = (char) (chars3[7] ^ 0x1a);
    chars3[9] = (char) (chars3[6] ^ 0x58);
    char[] chars4 = new char[10];
    chars4[1] = (char) (0x4d5f ^ 0x4d7f);
    chars4[9] = (char) (chars4[1] ^ 7);
    chars4[5] = (char) (chars4[1] ^ 0x49);
    chars4[3] = (char) (chars4[5] ^ 0xa);
    chars4[6] = (char) (chars4[1] ^ 0x4f);
    chars4[2] = (char) (chars4[1] ^ 0x41);
    chars4[4] = (char) (chars4[2] ^ 0x15);
    chars4[7] = (char) (chars4[1] ^ 0x4e);
    chars4[0] = (char) (chars4[1] ^ 0xc);
    chars4[8] = (char) (chars4[2] ^ 0x5c);
    char[] chars5 = new char[7];
    chars5[4] = (char) (0x5ac0 ^ 0x5aac);
    chars5[2] = (char) (chars5[4] ^ 0x19);
    chars5[1] = (char) (chars5[4] ^ 0x4c);
    chars5[6] = (char) (chars5[4] ^ 0x4b);
    chars5[5] = (char) (chars5[1] ^ 0x1d);
    chars5[0] = (char) (chars5[5] ^ 0x11);
    chars5[3] = (char) (chars5[4] ^ 0x1e);
    char[] chars6 = new char[12];
    chars6[1] = (char) (0xfffffa54 ^ 0xfffffa74);
    chars6[7] = (char) (chars6[1] ^ 0x54);
    chars6[2] = (char) (chars6[7] ^ 4);
    chars6[8] = (char) (chars6[2] ^ 9);
    chars6[5] = (char) (chars6[8] ^ 0x11);
    chars6[11] = (char) (chars6[2] ^ 0x4d);
    chars6[10] = (char) (chars6[1] ^ 0x45);
    chars6[0] = (char) (chars6[8] ^ 0x55);
    chars6[3] = (char) (chars6[8] ^ 0xc);
    chars6[9] = (char) (chars6[0] ^ 0x40);
    chars6[6] = (char) (chars6[8] ^ 0x2a);
    chars6[4] = (char) (chars6[11] ^ 0x4e);
    char[] chars7 = new char[11];
    chars7[6] = (char) (0x3b9 ^ 0x3ec);
    chars7[4] = (char) (chars7[6] ^ 0x3a);
    chars7[0] = (char) (chars7[4] ^ 0x43);
    chars7[7] = (char) (chars7[4] ^ 0x1d);
    chars7[5] = (char) (chars7[4] ^ 1);
    chars7[1] = (char) (chars7[6] ^ 0x75);
    chars7[10] = (char) (chars7[4] ^ 0x48);
    chars7[9] = (char) (chars7[1] ^ 0x1d);
    chars7[2] = (char) (chars7[1] ^ 0x49);
    chars7[8] = (char) (chars7[4] ^ 3);
    chars7[3] = (char) (chars7[2] ^ 0xa);
    char[] chars8 = new char[12];
    chars8[9] = (char) (0x36ad ^ 0x36c1);
    chars8[0] = (char) (chars8[9] ^ 0x40);
    chars8[2] = (char) (chars8[9] ^ 5);
    chars8[11] = (char) (chars8[9] ^ 0x4b);
    chars8[7] = (char) (chars8[0] ^ 0x79);
    chars8[10] = (char) (chars8[7] ^ 0x68);
    chars8[1] = (char) (chars8[2] ^ 0x49);
    chars8[6] = (char) (chars8[1] ^ 0x45);
    chars8[3] = (char) (chars8[6] ^ 8);
    chars8[8] = (char) (chars8[11] ^ 0x55);
    chars8[4] = (char) (chars8[0] ^ 0x4d);
    chars8[5] = (char) (chars8[7] ^ 0x32);
    char[] chars9 = new char[12];
    chars9[11] = (char) (0x166b ^ 0x164c);
    chars9[0] = (char) (chars9[11] ^ 0xb);
    chars9[5] = (char) (chars9[0] ^ 0x58);
    chars9[4] = (char) (chars9[11] ^ 0x54);
    chars9[8] = (char) (chars9[5] ^ 0x3d);
    chars9[6] = (char) (chars9[5] ^ 0x1b);
    chars9[9] = (char) (chars9[5] ^ 0x10);
    chars9[3] = (char) (chars9[6] ^ 0x1a);
    chars9[1] = (char) (chars9[5] ^ 0x54);
    chars9[7] = (char) (chars9[8] ^ 0x24);
    chars9[10] = (char) (chars9[5] ^ 0x49);
    chars9[2] = (char) (chars9[5] ^ 0x17);
    char[] chars10 = new char[10];
    chars10[5] = (char) (0xffff9a52 ^ 0xffff9a33);
    chars10[4] = (char) (chars10[5] ^ 0x13);
    chars10[9] = (char) (chars10[4] ^ 0x55);
    chars10[1] = (char) (chars10[9] ^ 7);
    chars10[2] = (char) (chars10[4] ^ 2);
    chars10[3] = (char) (chars10[2] ^ 0x11);
    chars10[7] = (char) (chars10[4] ^ 1);
    chars10[0] = (char) (chars10[3] ^ 0x4d);
    chars10[6] = (char) (chars10[0] ^ 0x41);
    chars10[8] = (char) (chars10[5] ^ 0x5c);
    char[] chars11 = new char[13];
    chars11[11] = (char) (0x496a ^ 0x4957);
    chars11[4] = (char) (chars11[11] ^ 0x5c);
    chars11[8] = (char) (chars11[11] ^ 0x54);
    chars11[1] = (char) (chars11[4] ^ 0x41);
    chars11[0] = (char) (chars11[1] ^ 0xc);
    chars11[2] = (char) (chars11[8] ^ 8);
    chars11[10] = (char) (chars11[0] ^ 0x5f);
    chars11[5] = (char) (chars11[10] ^ 0x1f);
    chars11[6] = (char) (chars11[11] ^ 0x44);
    chars11[9] = (char) (chars11[5] ^ 0xf);
    chars11[7] = (char) (chars11[5] ^ 0x18);
    chars11[3] = (char) (chars11[9] ^ 0xd);
    chars11[12] = (char) (chars11[10] ^ 0x54);
    char[] chars12 = new char[14];
    chars12[10] = (char) (0x44a9 ^ 0x44c7);
    chars12[2] = (char) (chars12[10] ^ 0xb);
    chars12[6] = (char) (chars12[10] ^ 0);
    chars12[13] = (char) (chars12[10] ^ 0x49);
    chars12[0] = (char) (chars12[13] ^ 0xb);
    chars12[12] = (char) (chars12[6] ^ 0x53);
    chars12[1] = (char) (chars12[0] ^ 0xc);
    chars12[9] = (char) (chars12[12] ^ 0x52);
    chars12[11] = (char) (chars12[9] ^ 0x1c);
    chars12[7] = (char) (chars12[13] ^ 0x54);
    chars12[4] = (char) (chars12[9] ^ 0x1b);
    chars12[5] = (char) (chars12[7] ^ 0x16);
    chars12[8] = (char) (chars12[4] ^ 0x1d);
    chars12[3] = (char) (chars12[5] ^ 0x1d);
    return new String(chars0).intern() + id + '\'' +
            new String(chars1).intern() + silent +
            new String(chars2).intern() + title + '\'' +
            new String(chars3).intern() + content + '\'' +
            new String(chars4).intern() + action + '\'' +
            new String(chars5).intern() + url + '\'' +
            new String(chars6).intern() + pushStyle +
            new String(chars7).intern() + iconUrl + '\'' +
            new String(chars8).intern() + imageUrl + '\'' +
            new String(chars9).intern() + customId + '\'' +
            new String(chars10).intern() + params + '\'' +
            new String(chars11).intern() + analytics + '\'' +
            new String(chars12).intern() + extensions + '\'' +
            '}';
  }

  /**extensions字段对象化*/
  protected Extensions extensionsObj;

  //Extensions类：extensions字段对象化
  public static class Extensions{
    /**
     * Defaults to 0 when the extensions JSON lacks the entry. getExtensionsObj stores any integer
     * it finds, not only 0 or 1.
     */
    private int revoke = 0;//撤回标记（0：无，1：撤销）
    private String revokeMsgId;//撤回消息id

    public Extensions(){

    }

    public int getRevoke() {
      return revoke;
    }

    public String getRevokeMsgId() {
      return revokeMsgId;
    }

    /**
     * True only for exactly 1. Any other value, including 2 or negative numbers, counts as not
     * revoked.
     */
    public boolean isRevoke(){
      return this.revoke == 1;
    }

    public void setRevoke(int revoke) {
      this.revoke = revoke;
    }

    public void setRevokeMsgId(String revokeMsgId) {
      this.revokeMsgId = revokeMsgId;
    }

    /**
     * Joins two runtime-built labels with revoke and revokeMsgId, quoting only the latter.
     */
    @Override
    public String toString() {
      char[] chars0 = new char[18];
      chars0[10] = (char) (0x238a ^ 0x23f1);
      chars0[17] = (char) (chars0[10] ^ 0x46);
      chars0[8] = (char) (chars0[10] ^ 0x15);
      chars0[3] = (char) (chars0[17] ^ 0x58);
      chars0[13] = (char) (chars0[3] ^ 0x13);
      chars0[11] = (char) (chars0[13] ^ 4);
      chars0[4] = (char) (chars0[3] ^ 0xb);
      chars0[5] = (char) (chars0[8] ^ 0x1d);
      chars0[12] = (char) (chars0[4] ^ 0xb);
      chars0[6] = (char) (chars0[13] ^ 0x1f);
      chars0[15] = (char) (chars0[11] ^ 0x19);
      chars0[9] = (char) (chars0[4] ^ 0x1d);
      chars0[7] = (char) (chars0[10] ^ 0x14);
      chars0[14] = (char) (chars0[13] ^ 0x19);
      chars0[0] = (char) (chars0[9] ^ 0x36);
      chars0[16] = (char) (chars0[17] ^ 0x58);
      chars0[2] = (char) (chars0[16] ^ 0x11);
      chars0[1] = (char) (chars0[5] ^ 0xb);
      char[] chars1 = new char[15];
      chars1[12] = (char) (0x2ba2 ^ 0x2bc6);
      chars1[6] = (char) (chars1[12] ^ 0xf);
      chars1[2] = (char) (chars1[12] ^ 0x16);
      chars1[5] = (char) (chars1[12] ^ 0xb);
      chars1[11] = (char) (chars1[5] ^ 0x26);
      chars1[3] = (char) (chars1[2] ^ 0x17);
      chars1[9] = (char) (chars1[11] ^ 0x3a);
      chars1[1] = (char) (chars1[9] ^ 0x53);
      chars1[14] = (char) (chars1[5] ^ 0x48);
      chars1[10] = (char) (chars1[2] ^ 0x15);
      chars1[4] = (char) (chars1[2] ^ 4);
      chars1[7] = (char) (chars1[4] ^ 0x13);
      chars1[0] = (char) (chars1[7] ^ 0x49);
      chars1[8] = (char) (chars1[7] ^ 0x28);
      chars1[13] = (char) (chars1[8] ^ 0x70);
      return new String(chars0).intern() + revoke +
              new String(chars1).intern() + revokeMsgId + '\'' +
              '}';
    }
  }

  /**
   * 0 because the parcel holds only strings, a byte and an int, with no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order must match the reads in MPPushMsg(Parcel) exactly. Swapping two writes would
    // shift every later field on the receiving side, and a string read where the int was written
    // would misalign the stream.
    dest.writeString(id);
    // Stored as one byte: 1 for true, 0 for false. The reader treats any non-zero byte as true.
    dest.writeByte((byte)(silent?1:0));
    dest.writeString(title);
    dest.writeString(content);
    dest.writeString(action);
    dest.writeString(url);
    dest.writeInt(pushStyle);
    dest.writeString(iconUrl);
    dest.writeString(imageUrl);
    dest.writeString(customId);
    dest.writeString(params);
    dest.writeString(analytics);
    dest.writeString(extensions);
  }

  /**
   * Used only by CREATOR. It reads fields in the same order writeToParcel writes them.
   * extensionsObj starts null, so extensions is parsed again on demand.
   */
  protected MPPushMsg(Parcel in) {
    id = in.readString();
    silent = in.readByte() != 0;
    title = in.readString();
    content = in.readString();
    action = in.readString();
    url = in.readString();
    pushStyle = in.readInt();
    iconUrl = in.readString();
    imageUrl = in.readString();
    customId = in.readString();
    params = in.readString();
    analytics = in.readString();
    extensions = in.readString();
  }

  /**
   * Field-by-field copy of the same thirteen values that are parcelled. The String references are
   * shared. The extensionsObj cache is not copied, so the new object parses extensions on its
   * first getExtensionsObj call.
   */
  protected MPPushMsg(MPPushMsg old){
    this.id = old.id;
    this.silent = old.silent;
    this.title = old.title;
    this.content = old.content;
    this.action = old.action;
    this.url = old.url;
    this.pushStyle = old.pushStyle;
    this.iconUrl = old.iconUrl;
    this.imageUrl = old.imageUrl;
    this.customId = old.customId;
    this.params = old.params;
    this.analytics = old.analytics;
    this.extensions = old.extensions;
  }

  /**
   * Required by Android's Parcelable contract to rebuild instances. createFromParcel delegates to
   * the Parcel constructor, and newArray supplies typed arrays for parcelled lists.
   */
  public static final Creator<MPPushMsg> CREATOR = new Creator<MPPushMsg>() {
    @Override
    public MPPushMsg createFromParcel(Parcel in) {
      return new MPPushMsg(in);
    }

    @Override
    public MPPushMsg[] newArray(int size) {
      return new MPPushMsg[size];
    }
  };
}
