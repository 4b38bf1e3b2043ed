/*
 * Reports a resident-location record as a behaviour event plus a matching trace line. printLog
 * sets the behaviour code and seed id, puts the biz type, flag and usage into the three positional
 * param slots, and adds the city and country ad codes as extended params under runtime-built keys.
 * It then logs the event, followed by a trace line made of mTag, a separator string, the seed id
 * and the ext params.
 */
package com.alipay.mobilelbs.biz.core.log;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.alipay.mobile.monitor.util.MonitorUtils;

public class LBSResidentLog extends LBSBaseLocationLog {
    public String mBizType;
    public String mFlag;
    public String mUsage;
    public String mCountryAdCode;
    public String mCityAdcode;

    public LBSResidentLog(String behaviourPro, String seedId) {
        super(behaviourPro, seedId);
    }

    @Override // com.alipay.mobilelbs.biz.core.log.LBSBaseLocationLog
    public void printLog() {
        this.mBehavor.setBehaviourPro(mBehaviourPro);
        this.mBehavor.setSeedID(mSeedId);
        // These three go into positional slots 1 to 3, not into the ext map; swapping the setters
        // changes which slot a reader finds each value in.
        this.mBehavor.setParam1(this.mBizType);
        this.mBehavor.setParam2(this.mFlag);
        this.mBehavor.setParam3(this.mUsage);
        Behavor behavor = this.mBehavor;
        // The key is built char by char: slot 0 is seeded from a pair of XOR'd constants, and each
        // later slot derives from one already set, so the assignment order must be kept.
        char[] cArr = new char[10];
        cArr[0] = (char) (49211 ^ 49240);
        cArr[5] = (char) (cArr[0] ^ 7);
        cArr[8] = (char) (cArr[0] ^ 7);
        cArr[7] = (char) (cArr[8] ^ 11);
        cArr[2] = (char) (cArr[0] ^ 23);
        cArr[9] = (char) (cArr[2] ^ 17);
        cArr[4] = (char) (cArr[2] ^ 21);
        cArr[1] = (char) (cArr[9] ^ 12);
        cArr[3] = (char) (cArr[5] ^ 29);
        cArr[6] = (char) (cArr[7] ^ 12);
        behavor.addExtParam(new String(cArr).intern(), this.mCityAdcode);
        Behavor behavor2 = this.mBehavor;
        char[] cArr2 = new char[13];
        // Thirteen-char key for the country ad code, seeded at slot 10.
        cArr2[10] = (char) (46199 ^ 46104);
        cArr2[4] = (char) (cArr2[10] ^ 27);
        cArr2[1] = (char) (cArr2[4] ^ 27);
        cArr2[5] = (char) (cArr2[4] ^ 6);
        cArr2[11] = (char) (cArr2[5] ^ 22);
        cArr2[6] = (char) (cArr2[10] ^ 22);
        cArr2[9] = (char) (cArr2[4] ^ 23);
        cArr2[0] = (char) (cArr2[11] ^ 7);
        cArr2[3] = (char) (cArr2[4] ^ 26);
        cArr2[8] = (char) (cArr2[1] ^ 11);
        cArr2[2] = (char) (cArr2[1] ^ 26);
        cArr2[12] = (char) (cArr2[3] ^ 11);
        cArr2[7] = (char) (cArr2[6] ^ 24);
        behavor2.addExtParam(new String(cArr2).intern(), this.mCountryAdCode);
        // The event is logged before the trace buffer is built; the trace line is then filled from
        // getExtParams, which is where both ad codes were added.
        LoggerFactory.getBehavorLogger().event(null, this.mBehavor);
        // The trace text starts with mTag and is also logged under mTag.
        StringBuilder sb = new StringBuilder(this.mTag);
        char[] cArr3 = new char[8];
        cArr3[7] = (char) (65389 ^ 65367);
        cArr3[0] = (char) (cArr3[7] ^ 22);
        cArr3[4] = (char) (cArr3[0] ^ 72);
        cArr3[2] = (char) (cArr3[0] ^ 73);
        cArr3[5] = (char) (cArr3[7] ^ 115);
        cArr3[3] = (char) (cArr3[4] ^ 1);
        cArr3[6] = (char) (cArr3[7] ^ 126);
        cArr3[1] = (char) (cArr3[2] ^ 22);
        sb.append(new String(cArr3).intern());
        sb.append(this.mSeedId);
        MonitorUtils.fillBufferWithParams(sb, this.mBehavor.getExtParams(), null);
        LoggerFactory.getTraceLogger().info(this.mTag, sb.toString());
    }
}
