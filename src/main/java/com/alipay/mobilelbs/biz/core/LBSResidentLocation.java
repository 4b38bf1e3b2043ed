/*
 * Fetches a user's resident location over RPC and turns the reply into a ResidentResult.
 * getResidentLocation checks the parameter and logs the biz type and user id. It then calls
 * ResidentService through a proxy from the framework's RpcService and times the call.
 * initResultFromResponsePB converts the reply, and printLog optionally records a location log
 * entry. Status 100 is the only success value, and only then are coordinates, confidence and
 * district copied. An exception from the RPC leaves the response null, so the method returns null.
 */
package com.alipay.mobilelbs.biz.core;

import android.text.TextUtils;

import com.alipay.mobile.common.lbs.resident.DistrictInfomation;
import com.alipay.mobile.common.lbs.resident.ResidentParam;
import com.alipay.mobile.common.lbs.resident.ResidentResult;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.RpcService;
import com.alipay.mobilelbs.biz.core.log.LBSLogManager;
import com.alipay.mobilelbs.biz.core.model.LBSResidentParam;
import com.alipay.mobilelbs.rpc.resident.ResidentDistrictInfoPB;
import com.alipay.mobilelbs.rpc.resident.ResidentService;
import com.alipay.mobilelbs.rpc.resident.req.ResidentRequestPB;
import com.alipay.mobilelbs.rpc.resident.resp.ResidentResponsePB;

public class LBSResidentLocation {
    private static final String TAG = "LBSResidentLocation";

    /**
     * Does nothing unless printLog is true. Otherwise it fills an LBSResidentParam with the biz
     * type and the elapsed milliseconds as a string. It sets mFlag to one of two single characters
     * by outcome, and on success adds city and country codes. It then passes initLocationLog's
     * output to LBSLogManager.
     */
    private void printLog(ResidentParam param, ResidentResult result, long usage, boolean printLog) {
        if (printLog) {
            LBSResidentParam residentParam = new LBSResidentParam();
            residentParam.mBizType = param.bizType;
            residentParam.mUsage = String.valueOf(usage);
            // A null result (failed RPC or missing status) or any status other than 100 counts as
            // failure. For example, a reply with no code becomes status 0 and takes this branch.
            if (result == null || result.status != 100) {
                char[] chars = new char[1];
                // The flag character comes from XORing two constants; the two branches give
                // different characters, so log readers can tell success from failure.
                chars[0] = (char) (0xffffcbdc ^ 0xffffcb9a);
                residentParam.mFlag = new String(chars).intern();
            } else {
                char[] chars = new char[1];
                chars[0] = (char) (0x47cb ^ 0x479f);
                residentParam.mFlag = new String(chars).intern();
                DistrictInfomation districtInfomation = result.districtInfo;
                // districtInfo is null when the reply carried no district block, and then both
                // codes stay unset in the log.
                if (districtInfomation != null) {
                    residentParam.mCityAdcode = districtInfomation.cityCode;
                    residentParam.mCountryAdCode = districtInfomation.countryCode;
                }
            }
            LBSLogManager.printLog(residentParam.initLocationLog());
        }
    }

    /**
     * Copies the reply's district fields one by one into the public DistrictInfomation type. Null
     * input gives null output, so the caller can assign the return value directly.
     */
    private DistrictInfomation initInformationFromResponsePB(ResidentDistrictInfoPB districtInfoPB) {
        if (districtInfoPB == null) {
            return null;
        }
        DistrictInfomation districtInfomation = new DistrictInfomation();
        districtInfomation.country = districtInfoPB.country;
        districtInfomation.countryCode = districtInfoPB.countryCode;
        districtInfomation.province = districtInfoPB.province;
        districtInfomation.provinceCode = districtInfoPB.provinceCode;
        districtInfomation.city = districtInfoPB.city;
        districtInfomation.cityCode = districtInfoPB.cityCode;
        districtInfomation.district = districtInfoPB.district;
        districtInfomation.districtCode = districtInfoPB.districtCode;
        return districtInfomation;
    }

    private ResidentResult initResultFromResponsePB(ResidentResponsePB residentResponsePB) {
        // This null path is also taken after a failed RPC, because the caller passes the
        // still-null response through.
        if (residentResponsePB == null || residentResponsePB.status == null) {
            return null;
        }
        ResidentResult result = new ResidentResult();
        Integer statusCode = residentResponsePB.status.code;
        // A missing status code maps to 0, which is never the success value 100.
        result.status = statusCode == null ? 0 : statusCode;
        if (result.status == 100) {
            Double value = residentResponsePB.latitude;
            // Boxed Doubles that are absent become 0.0, so a successful result may hold zero
            // coordinates or confidence.
            result.latitude = value == null ? 0.0d : value.doubleValue();
            value = residentResponsePB.longitude;
            result.longitude = value == null ? 0.0d : value.doubleValue();
            value = residentResponsePB.confidence;
            result.confidence = value == null ? 0.0d : value.doubleValue();
            result.districtInfo = initInformationFromResponsePB(residentResponsePB.residentDistrictInfo);
        }
        // The status is traced for every converted reply, whatever its value; tag and prefix are
        // built from char arrays below.
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] chars = new char[14];
        // Each array slot after the first is XORed off a slot already filled, so the statements
        // depend on their order and moving one changes the text.
        chars[10] = (char) (0xffff909a ^ 0xffff90ee);
        chars[6] = (char) (chars[10] ^ 0x2b);
        chars[13] = (char) (chars[10] ^ 0x49);
        chars[7] = (char) (chars[10] ^ 7);
        chars[4] = (char) (chars[7] ^ 0x1f);
        chars[11] = (char) (chars[6] ^ 0x2a);
        chars[1] = (char) (chars[11] ^ 0x10);
        chars[8] = (char) (chars[13] ^ 0x49);
        chars[3] = (char) (chars[10] ^ 1);
        chars[5] = (char) (chars[3] ^ 1);
        chars[0] = (char) (chars[7] ^ 1);
        chars[2] = (char) (chars[11] ^ 6);
        chars[9] = (char) (chars[4] ^ 0xd);
        chars[12] = (char) (chars[3] ^ 6);
        String statusPrefix = new String(chars).intern();
        char[] tagChars = new char[19];
        tagChars[11] = (char) (0x4dbb ^ 0x4df7);
        tagChars[18] = (char) (tagChars[11] ^ 0x22);
        tagChars[10] = (char) (tagChars[18] ^ 0x1a);
        tagChars[1] = (char) (tagChars[11] ^ 0xe);
        tagChars[16] = (char) (tagChars[18] ^ 7);
        tagChars[9] = (char) (tagChars[1] ^ 0x2c);
        tagChars[5] = (char) (tagChars[1] ^ 0x31);
        tagChars[13] = (char) (tagChars[10] ^ 0x17);
        tagChars[8] = (char) (tagChars[13] ^ 6);
        tagChars[3] = (char) (tagChars[8] ^ 0x37);
        tagChars[2] = (char) (tagChars[18] ^ 0x3d);
        tagChars[17] = (char) (tagChars[13] ^ 0xc);
        tagChars[0] = (char) (tagChars[11] ^ 0);
        tagChars[6] = (char) (tagChars[0] ^ 0x25);
        tagChars[4] = (char) (tagChars[11] ^ 0x29);
        tagChars[15] = (char) (tagChars[17] ^ 0x1b);
        tagChars[14] = (char) (tagChars[2] ^ 0x32);
        tagChars[7] = (char) (tagChars[18] ^ 0xa);
        tagChars[12] = (char) (tagChars[3] ^ 0x3d);
        // The message is the computed prefix followed by the numeric status, such as the prefix
        // then "100" on success.
        traceLogger.info(new String(tagChars).intern(),
                new StringBuilder(statusPrefix).append(result.status).toString());
        return result;
    }

    /**
     * Returns null in four cases: a null parameter (traced), an empty biz type or user id (not
     * traced), an RPC exception, or a reply without a status. The printLog flag is only forwarded
     * to the private printLog.
     */
    public ResidentResult getResidentLocation(ResidentParam residentParam, boolean printLog) {
        // The int expression is the key for the XOR chain; the resulting string is reused as the
        // tag for every trace line in this method.
        char[] chars = buildLogTagChars(1528767900 - 1085283120 - 101);
        String str = new String(chars).intern();
        ResidentResult residentResult = null;
        if (residentParam == null) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] chars2 = buildNullParamMessageChars(-23 - 1060569515 ^ 0xce375e21);
            traceLogger.info(str, new String(chars2).intern());
            return null;
        } else if (TextUtils.isEmpty(residentParam.bizType) || TextUtils.isEmpty(residentParam.userId)) {
            return null;
        } else {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] chars1 = buildBizTypePrefixChars(-6 - 1895352581 ^ 0xb157bacb);
            String bizTypeMessage = new StringBuilder(
                    new String(chars1).intern()).append(residentParam.bizType).toString();
            char[] chars0 = buildUserIdSeparatorChars((0x299c007e ^ 0x41eb7c01) - 23);
            // Both the biz type and the user id go into the trace log before the request is sent.
            traceLogger.info(str, bizTypeMessage + new String(chars0).intern() + residentParam.userId);
            // The RpcService is looked up by interface name from the micro application context on
            // each call, and a typed ResidentService proxy is taken from it.
            ResidentService residentService = ((RpcService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(RpcService.class.getName())).getRpcProxy(ResidentService.class);
            ResidentRequestPB requestPB = new ResidentRequestPB();
            requestPB.bizcode = residentParam.bizType;
            requestPB.userid = residentParam.userId;
            // Every request asks for resident level 0; no caller input changes it.
            requestPB.residentLevel = 0;
            // Only the RPC is timed. For example, timestamps of 1000 and 1250 give a usage of 250,
            // logged as "250".
            long requestTime = System.currentTimeMillis();
            ResidentResponsePB residentResponsePB = null;
            try {
                residentResponsePB = residentService.resident(requestPB);
            } catch (Throwable t) {
                TraceLogger errorLogger = LoggerFactory.getTraceLogger();
                char[] chars3 = buildRpcErrorPrefixChars(1457034613 + 604639314 + 12);
                errorLogger.error(str, new String(chars3).intern() + String.valueOf(t));
            }
            long responseTime = System.currentTimeMillis();
            // Conversion runs even after a failure, which is what turns a null reply into a null
            // result.
            ResidentResult residentResult2 = initResultFromResponsePB(residentResponsePB);
            printLog(residentParam, residentResult2, responseTime - requestTime, printLog);
            residentResult = residentResult2;
        }
        return residentResult;
    }

    // Decodes the obfuscated text logged between the biz type and the user id.
    private static char[] buildUserIdSeparatorChars(int key) {
        // The result depends only on key: slot 6 is set from a constant XOR key, and the other
        // slots are derived from slots set before them.
        char[] chars = new char[8];
        chars[6] = (char) (0x7c0c ^ key);
        chars[1] = (char) (chars[6] ^ 0x11);
        chars[0] = (char) (chars[1] ^ 0x59);
        chars[4] = (char) (chars[6] ^ 0x16);
        chars[5] = (char) (chars[6] ^ 0xd);
        chars[2] = (char) (chars[6] ^ 0x17);
        chars[3] = (char) (chars[6] ^ 1);
        // Slot 7 derives from slot 1, not slot 6, so slot 1 must be assigned first.
        chars[7] = (char) (chars[1] ^ 0x48);
        return chars;
    }

    // Decodes the obfuscated message logged when no parameter is given.
    private static char[] buildNullParamMessageChars(int key) {
        // The anchor is slot 16. Every later slot XORs off one already assigned, and some steps
        // XOR with 0 and simply copy a character.
        char[] chars = new char[32];
        chars[16] = (char) (0xffffa076 ^ key);
        chars[18] = (char) (chars[16] ^ 7);
        chars[3] = (char) (chars[18] ^ 0x3c);
        chars[0] = (char) (chars[16] ^ 0xe);
        chars[4] = (char) (chars[0] ^ 2);
        chars[25] = (char) (chars[0] ^ 0xa);
        chars[27] = (char) (chars[0] ^ 0x5a);
        chars[22] = (char) (chars[4] ^ 4);
        chars[20] = (char) (chars[18] ^ 0x4e);
        chars[23] = (char) (chars[20] ^ 0x52);
        chars[24] = (char) (chars[16] ^ 8);
        chars[31] = (char) (chars[25] ^ 1);
        // XORing with 0 makes slot 28 equal to slot 18.
        chars[28] = (char) (chars[18] ^ 0);
        chars[15] = (char) (chars[4] ^ 0x11);
        chars[21] = (char) (chars[25] ^ 0x1d);
        chars[11] = (char) (chars[28] ^ 0x22);
        chars[8] = (char) (chars[0] ^ 2);
        chars[5] = (char) (chars[15] ^ 7);
        chars[7] = (char) (chars[0] ^ 3);
        chars[17] = (char) (chars[7] ^ 0xb);
        chars[12] = (char) (chars[15] ^ 0x1b);
        chars[29] = (char) (chars[21] ^ 5);
        chars[6] = (char) (chars[31] ^ 5);
        chars[1] = (char) (chars[31] ^ 9);
        chars[19] = (char) (chars[3] ^ 0x7e);
        chars[9] = (char) (chars[20] ^ 0x4e);
        chars[2] = (char) (chars[7] ^ 0x10);
        chars[14] = (char) (chars[7] ^ 5);
        chars[26] = (char) (chars[6] ^ 0x54);
        chars[30] = (char) (chars[29] ^ 0x19);
        chars[13] = (char) (chars[30] ^ 0xf);
        chars[10] = (char) (chars[0] ^ 0x13);
        return chars;
    }

    // Decodes the obfuscated text logged before the biz type.
    private static char[] buildBizTypePrefixChars(int key) {
        // Slot 3 is taken from the key. Slots 5, then 1, and then the rest follow from it, so
        // changing the key changes every character.
        char[] chars = new char[8];
        chars[3] = (char) (0xffff8c4a ^ key);
        chars[5] = (char) (chars[3] ^ 4);
        chars[1] = (char) (chars[5] ^ 0x19);
        chars[0] = (char) (chars[1] ^ 0xb);
        chars[4] = (char) (chars[1] ^ 0x10);
        chars[2] = (char) (chars[4] ^ 3);
        chars[6] = (char) (chars[1] ^ 0xc);
        chars[7] = (char) (chars[1] ^ 0x54);
        return chars;
    }

    // Decodes the obfuscated text logged before a failed RPC call's error.
    private static char[] buildRpcErrorPrefixChars(int key) {
        // Slot 13 is the anchor taken from the key. Slots 16 and 12 are plain copies through XOR
        // with 0.
        char[] chars = new char[24];
        chars[13] = (char) (0xffffa5b0 ^ key);
        chars[6] = (char) (chars[13] ^ 0xa);
        chars[11] = (char) (chars[13] ^ 0x2f);
        chars[23] = (char) (chars[11] ^ 0x71);
        chars[16] = (char) (chars[6] ^ 0);
        chars[8] = (char) (chars[11] ^ 0x29);
        chars[14] = (char) (chars[23] ^ 0x5c);
        chars[19] = (char) (chars[11] ^ 0x60);
        chars[3] = (char) (chars[11] ^ 0x1e);
        chars[7] = (char) (chars[23] ^ 0x59);
        chars[1] = (char) (chars[23] ^ 0x58);
        chars[10] = (char) (chars[1] ^ 0x11);
        chars[15] = (char) (chars[16] ^ 0x1d);
        chars[18] = (char) (chars[13] ^ 0xd);
        chars[5] = (char) (chars[11] ^ 0x3f);
        chars[0] = (char) (chars[7] ^ 3);
        chars[22] = (char) (chars[7] ^ 0xc);
        chars[21] = (char) (chars[1] ^ 0x11);
        chars[9] = (char) (chars[3] ^ 0x3c);
        chars[4] = (char) (chars[9] ^ 0xb);
        chars[2] = (char) (chars[13] ^ 0x17);
        chars[17] = (char) (chars[21] ^ 0x1b);
        chars[20] = (char) (chars[15] ^ 0x54);
        chars[12] = (char) (chars[17] ^ 0);
        return chars;
    }

    // Decodes the obfuscated log tag used by getResidentLocation.
    private static char[] buildLogTagChars(int key) {
        // Slot 18 is the anchor taken from the key. Many slots build on slots 2 and 14, so those
        // must be set before their dependants.
        char[] chars = new char[19];
        chars[18] = (char) (0xa69 ^ key);
        chars[12] = (char) (chars[18] ^ 1);
        chars[5] = (char) (chars[12] ^ 0x1c);
        chars[8] = (char) (chars[18] ^ 0xb);
        chars[2] = (char) (chars[18] ^ 0x3d);
        chars[10] = (char) (chars[18] ^ 0x1a);
        chars[14] = (char) (chars[2] ^ 0x32);
        chars[9] = (char) (chars[8] ^ 0xb);
        chars[13] = (char) (chars[2] ^ 0x30);
        chars[16] = (char) (chars[14] ^ 8);
        chars[1] = (char) (chars[13] ^ 0x21);
        chars[11] = (char) (chars[13] ^ 0x2f);
        chars[0] = (char) (chars[14] ^ 0x2d);
        chars[4] = (char) (chars[12] ^ 0xa);
        chars[15] = (char) (chars[0] ^ 0x38);
        chars[7] = (char) (chars[14] ^ 5);
        chars[17] = (char) (chars[14] ^ 0xe);
        chars[6] = (char) (chars[5] ^ 0x1a);
        chars[3] = (char) (chars[8] ^ 0x37);
        return chars;
    }
}
