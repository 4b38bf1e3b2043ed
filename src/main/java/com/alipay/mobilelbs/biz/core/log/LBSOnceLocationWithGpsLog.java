/*
 * Records one locate's source and new readings (time, cost, type, coordinates) plus a business
 * type and a flag, and reports them twice: once as a behaviour event and once as a trace line.
 * Callers fill the public fields and then call printLog. printLog copies the behaviour code and
 * seed id onto the inherited Behavor, attaches each reported field as an extended parameter under
 * a key built at runtime, and emits the event. The same parameter map is then appended to a text
 * buffer after the seed id and written to the trace logger, so the trace line carries the values
 * the event carried.
 */
package com.alipay.mobilelbs.biz.core.log;

import com.alipay.mobile.common.lbs.encrypt.Wrapper;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.alipay.mobile.monitor.util.MonitorUtils;

public class LBSOnceLocationWithGpsLog extends LBSBaseLocationLog {
    /**
     * String fields that printLog reads are sent unchanged as parameter values; nothing here
     * formats them or checks them for null.
     */
    public String mSourceLocateTime;
    public String mNewLocateTime;
    public String mSourceLocateConsumeTime;
    public String mSourceLocateType;
    public String mNewLocateConsumeTime;
    public String mNewLocateType;
    public String mBizType;
    public String mOverTime;
    public String mCacheTime;
    /**
     * Coordinates are never sent raw: printLog joins each longitude/latitude pair into one string
     * and passes it through Wrapper.miscEncrypt. An unset field stays 0.0, which still yields a
     * pair such as 0.0<sep>0.0.
     */
    public double mNewLongitude;
    public double mNewLatitude;
    public double mSourceLongitude;
    public double mSourceLatitude;
    /**
     * Sent as one of two one-character strings chosen by this flag, not as the text true or false.
     */
    public boolean isDiff;
    public String isH5;

    public LBSOnceLocationWithGpsLog(String behaviourPro, String seedId) {
        super(behaviourPro, seedId);
    }

    @Override // com.alipay.mobilelbs.biz.core.log.LBSBaseLocationLog
    public void printLog() {
        // Both must be on the shared Behavor before the event call further down; each printLog
        // call overwrites whatever the base class held with the current values.
        this.mBehavor.setBehaviourPro(mBehaviourPro);
        this.mBehavor.setSeedID(mSeedId);
        Behavor behavor = this.mBehavor;
        // Each parameter key is assembled char by char. One slot is seeded from a pair of XOR'd
        // constants, and every other slot is an XOR of a slot already set. The assignment order
        // therefore matters: a slot read before it is written would still be the zero char. The
        // array is then turned into an interned String.
        char[] cArr = new char[8];
        cArr[6] = (char) (40368 ^ 40384);
        cArr[4] = (char) (cArr[6] ^ 4);
        cArr[7] = (char) (cArr[6] ^ 21);
        cArr[2] = (char) (cArr[6] ^ 10);
        cArr[5] = (char) (cArr[6] ^ 9);
        cArr[0] = (char) (cArr[4] ^ 22);
        cArr[3] = (char) (cArr[5] ^ 38);
        cArr[1] = (char) (cArr[2] ^ 19);
        behavor.addExtParam(new String(cArr).intern(), this.mBizType);
        Behavor behavor2 = this.mBehavor;
        char[] cArr2 = new char[8];
        // Same runtime key construction; this key carries the source locate time.
        cArr2[1] = (char) (27425 ^ 27470);
        cArr2[4] = (char) (cArr2[1] ^ 27);
        cArr2[0] = (char) (cArr2[1] ^ 3);
        cArr2[7] = (char) (cArr2[1] ^ 10);
        cArr2[5] = (char) (cArr2[4] ^ 29);
        cArr2[2] = (char) (cArr2[1] ^ 12);
        cArr2[3] = (char) (cArr2[7] ^ 58);
        cArr2[6] = (char) (cArr2[0] ^ 1);
        behavor2.addExtParam(new String(cArr2).intern(), this.mSourceLocateTime);
        Behavor behavor3 = this.mBehavor;
        char[] cArr3 = new char[8];
        // Key for the new locate time, built the same way.
        cArr3[3] = (char) (33190 ^ 33273);
        cArr3[0] = (char) (cArr3[3] ^ 49);
        cArr3[6] = (char) (cArr3[3] ^ 50);
        cArr3[7] = (char) (cArr3[3] ^ 58);
        cArr3[2] = (char) (cArr3[6] ^ 26);
        cArr3[4] = (char) (cArr3[3] ^ 43);
        cArr3[5] = (char) (cArr3[0] ^ 7);
        cArr3[1] = (char) (cArr3[6] ^ 2);
        behavor3.addExtParam(new String(cArr3).intern(), this.mNewLocateTime);
        Behavor behavor4 = this.mBehavor;
        char[] cArr4 = new char[9];
        // Key for the source locate's consumed time.
        cArr4[1] = (char) (12785 ^ 12675);
        cArr4[3] = (char) (cArr4[1] ^ 45);
        cArr4[6] = (char) (cArr4[3] ^ 62);
        cArr4[2] = (char) (cArr4[6] ^ 6);
        cArr4[7] = (char) (cArr4[3] ^ 56);
        cArr4[0] = (char) (cArr4[2] ^ 8);
        cArr4[5] = (char) (cArr4[0] ^ 28);
        cArr4[8] = (char) (cArr4[5] ^ 22);
        cArr4[4] = (char) (cArr4[0] ^ 26);
        behavor4.addExtParam(new String(cArr4).intern(), this.mSourceLocateConsumeTime);
        Behavor behavor5 = this.mBehavor;
        char[] cArr5 = new char[12];
        // Twelve-char key for the source locate type; slot 9 is the seed that the others derive
        // from.
        cArr5[9] = (char) (7503 ^ 7478);
        cArr5[1] = (char) (cArr5[9] ^ 11);
        cArr5[7] = (char) (cArr5[9] ^ 38);
        cArr5[8] = (char) (cArr5[7] ^ 43);
        cArr5[5] = (char) (cArr5[8] ^ 27);
        cArr5[0] = (char) (cArr5[7] ^ 48);
        cArr5[4] = (char) (cArr5[9] ^ 21);
        cArr5[11] = (char) (cArr5[4] ^ 9);
        cArr5[6] = (char) (cArr5[1] ^ 17);
        cArr5[3] = (char) (cArr5[8] ^ 43);
        cArr5[10] = (char) (cArr5[1] ^ 2);
        cArr5[2] = (char) (cArr5[1] ^ 21);
        behavor5.addExtParam(new String(cArr5).intern(), this.mSourceLocateType);
        Behavor behavor6 = this.mBehavor;
        char[] cArr6 = new char[9];
        // Key for the new locate's consumed time.
        cArr6[4] = (char) (27520 ^ 27637);
        cArr6[0] = (char) (cArr6[4] ^ 27);
        cArr6[8] = (char) (cArr6[0] ^ 11);
        cArr6[2] = (char) (cArr6[8] ^ 18);
        cArr6[6] = (char) (cArr6[0] ^ 15);
        cArr6[7] = (char) (cArr6[8] ^ 2);
        cArr6[3] = (char) (cArr6[2] ^ 40);
        cArr6[1] = (char) (cArr6[2] ^ 24);
        cArr6[5] = (char) (cArr6[6] ^ 18);
        behavor6.addExtParam(new String(cArr6).intern(), this.mNewLocateConsumeTime);
        Behavor behavor7 = this.mBehavor;
        char[] cArr7 = new char[12];
        // Key for the new locate type; slot 3 copies slot 7 unchanged (XOR with 0).
        cArr7[0] = (char) (56516 ^ 56490);
        cArr7[7] = (char) (cArr7[0] ^ 49);
        cArr7[8] = (char) (cArr7[0] ^ 26);
        cArr7[1] = (char) (cArr7[0] ^ 1);
        cArr7[3] = (char) (cArr7[7] ^ 0);
        cArr7[2] = (char) (cArr7[7] ^ 40);
        cArr7[4] = (char) (cArr7[3] ^ 51);
        cArr7[9] = (char) (cArr7[7] ^ 38);
        cArr7[10] = (char) (cArr7[3] ^ 47);
        cArr7[11] = (char) (cArr7[0] ^ 11);
        cArr7[5] = (char) (cArr7[9] ^ 22);
        cArr7[6] = (char) (cArr7[3] ^ 60);
        behavor7.addExtParam(new String(cArr7).intern(), this.mNewLocateType);
        Behavor behavor8 = this.mBehavor;
        char[] strArr = new char[7];
        // Key for the isDiff flag, whose value is picked by the ternary below.
        strArr[3] = (char) (23023 ^ 22923);
        strArr[0] = (char) (strArr[3] ^ 13);
        strArr[2] = (char) (strArr[3] ^ 59);
        strArr[5] = (char) (strArr[2] ^ 57);
        strArr[6] = (char) (strArr[3] ^ 2);
        strArr[4] = (char) (strArr[2] ^ 54);
        strArr[1] = (char) (strArr[3] ^ 23);
        // The two one-char values are each built inline from an XOR'd constant pair; true and
        // false map to different chars.
        behavor8.addExtParam(new String(strArr).intern(), this.isDiff ? new String(new char[]{(char) (29981 ^ 30025)}).intern() : new String(new char[]{(char) (13559 ^ 13489)}).intern());
        Behavor behavor9 = this.mBehavor;
        char[] strArr2 = new char[7];
        strArr2[0] = (char) (980 ^ 954);
        strArr2[2] = (char) (strArr2[0] ^ 25);
        strArr2[1] = (char) (strArr2[0] ^ 1);
        strArr2[6] = (char) (strArr2[0] ^ 13);
        strArr2[5] = (char) (strArr2[2] ^ 24);
        strArr2[4] = (char) (strArr2[1] ^ 3);
        strArr2[3] = (char) (strArr2[4] ^ 51);
        // The doubles are concatenated around a one-char separator using Java's default double
        // text. For example, 116.4 and 39.9 give 116.4<sep>39.9. The whole string goes through
        // Wrapper.miscEncrypt before being stored.
        behavor9.addExtParam(new String(strArr2).intern(), Wrapper.miscEncrypt(this.mNewLongitude + new String(new char[]{(char) (13563 ^ 13476)}).intern() + this.mNewLatitude));
        Behavor behavor10 = this.mBehavor;
        char[] cArr8 = new char[7];
        cArr8[2] = (char) (34211 ^ 34244);
        cArr8[6] = (char) (cArr8[2] ^ 4);
        cArr8[0] = (char) (cArr8[2] ^ 8);
        cArr8[1] = (char) (cArr8[2] ^ 21);
        cArr8[4] = (char) (cArr8[6] ^ 15);
        cArr8[5] = (char) (cArr8[2] ^ 8);
        cArr8[3] = (char) (cArr8[4] ^ 51);
        // Same join-and-encrypt, applied to the source pair under its own key; the separator is
        // built from the same constant pair as above.
        behavor10.addExtParam(new String(cArr8).intern(), Wrapper.miscEncrypt(this.mSourceLongitude + new String(new char[]{(char) (13563 ^ 13476)}).intern() + this.mSourceLatitude));
        // The event goes out with every extended parameter added above; anything added after this
        // line would be missing from the event.
        LoggerFactory.getBehavorLogger().event(null, this.mBehavor);
        // Runtime-built prefix for the trace line; unlike LBSResidentLog, this buffer does not
        // start from mTag.
        char[] cArr9 = new char[17];
        cArr9[7] = (char) (21328 ^ 21280);
        cArr9[0] = (char) (cArr9[7] ^ 28);
        cArr9[15] = (char) (cArr9[7] ^ 0);
        cArr9[5] = (char) (cArr9[7] ^ 20);
        cArr9[10] = (char) (cArr9[7] ^ 30);
        cArr9[6] = (char) (cArr9[10] ^ 15);
        cArr9[13] = (char) (cArr9[10] ^ 49);
        cArr9[12] = (char) (cArr9[7] ^ 21);
        cArr9[9] = (char) (cArr9[12] ^ 10);
        cArr9[16] = (char) (cArr9[12] ^ 22);
        cArr9[2] = (char) (cArr9[12] ^ 22);
        cArr9[8] = (char) (cArr9[7] ^ 47);
        cArr9[3] = (char) (cArr9[8] ^ 0);
        cArr9[14] = (char) (cArr9[6] ^ 6);
        cArr9[4] = (char) (cArr9[15] ^ 29);
        cArr9[1] = (char) (cArr9[14] ^ 5);
        cArr9[11] = (char) (cArr9[7] ^ 19);
        StringBuilder sb = new StringBuilder(new String(cArr9).intern());
        // A second runtime string sits between the prefix and the seed id.
        char[] cArr10 = new char[8];
        cArr10[4] = (char) (32819 ^ 32855);
        cArr10[3] = (char) (cArr10[4] ^ 1);
        cArr10[1] = (char) (cArr10[4] ^ 23);
        cArr10[2] = (char) (cArr10[3] ^ 0);
        cArr10[5] = (char) (cArr10[3] ^ 44);
        cArr10[6] = (char) (cArr10[4] ^ 32);
        cArr10[7] = (char) (cArr10[6] ^ 126);
        cArr10[0] = (char) (cArr10[2] ^ 73);
        sb.append(new String(cArr10).intern());
        sb.append(this.mSeedId);
        // Appends the ext-param map that the event carried.
        MonitorUtils.fillBufferWithParams(sb, this.mBehavor.getExtParams(), null);
        // Logged under the inherited mTag even though the text itself does not begin with it.
        LoggerFactory.getTraceLogger().info(this.mTag, sb.toString());
    }
}
