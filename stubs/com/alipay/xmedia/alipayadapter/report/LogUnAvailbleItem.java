/*
 * Stand-in for the media adapter's unavailable-report item (outside code): one counted failure
 * record (sub name, latest code, count, time of the first failure, extras) with its thresholds.
 * It is due for a report once it holds at least the least count of failures and they span at
 * least the least time; reset starts counting anew. Its stored form is the item as JSON.
 */
package com.alipay.xmedia.alipayadapter.report;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.xmedia.alipayadapter.config.AlipayAdapterCloudConfig;
import com.alipay.xmedia.common.biz.cloud.CommonConfigManager;

import java.util.HashMap;
import java.util.Map;

public class LogUnAvailbleItem {
    public String mSubName;
    public String mCode;
    public int mCount;
    public long mFirstTime;
    public long mMinTime = CommonConfigManager.getLogConf().reportPeriod;
    public int mMinCount = CommonConfigManager.getLogConf().maxErrorCount;
    private Map<String, String> mExtra = new HashMap<String, String>();

    public LogUnAvailbleItem(String subName, String code) {
        this.mSubName = subName;
        this.mCode = code;
    }

    /** No list of non-sensitive channels is configured here, so no channel counts as one. */
    public static boolean isNonSensitive(String localChannel) {
        return false;
    }

    public void putToExtra(String key, String value) {
        mExtra.put(key, value);
    }

    public Map<String, String> getExtra() {
        return mExtra;
    }

    public void reset() {
        mCount = 0;
        mFirstTime = 0;
    }

    /** Takes the sub name's own thresholds where the cloud gives them; none keeps the current ones. */
    public void parseConfig(AlipayAdapterCloudConfig.UnAvailbleConf conf) {
        if (conf != null) {
            mMinCount = conf.minCount;
            mMinTime = conf.minTime;
        }
    }

    public boolean checkUnAvailble() {
        return mCount >= mMinCount && System.currentTimeMillis() - mFirstTime >= mMinTime;
    }

    public String convertToJson() {
        JSONObject json = new JSONObject();
        json.put("subName", mSubName);
        json.put("code", mCode);
        json.put("count", mCount);
        json.put("firstTime", mFirstTime);
        json.put("minTime", mMinTime);
        json.put("minCount", mMinCount);
        json.put("extra", mExtra);
        return json.toJSONString();
    }

    public static LogUnAvailbleItem convertToItem(String text) {
        JSONObject json = JSON.parseObject(text);
        LogUnAvailbleItem item = new LogUnAvailbleItem(json.getString("subName"), json.getString("code"));
        item.mCount = json.getIntValue("count");
        item.mFirstTime = json.getLongValue("firstTime");
        item.mMinTime = json.getLongValue("minTime");
        item.mMinCount = json.getIntValue("minCount");
        JSONObject extra = json.getJSONObject("extra");
        if (extra != null) {
            for (String key : extra.keySet()) {
                item.mExtra.put(key, extra.getString(key));
            }
        }
        return item;
    }
}
