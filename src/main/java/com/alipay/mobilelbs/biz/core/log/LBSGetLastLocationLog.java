/*
 * Records one last-known-location lookup. printLog copies the public fields into the inherited
 * mBehavor and adds four extra parameters. It then sends the behaviour event and writes a trace
 * line made of mTag, a label, mSeedId and the extra parameters. Longitude and latitude reach the
 * log only after being joined into one string and passed through Wrapper.miscEncrypt. Callers fill
 * the fields before calling printLog. Keys and labels are built at runtime from XOR chains in char
 * arrays and interned.
 */
package com.alipay.mobilelbs.biz.core.log;

import com.alipay.mobile.common.lbs.encrypt.Wrapper;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.monitor.util.MonitorUtils;

public class LBSGetLastLocationLog extends LBSBaseLocationLog{
    public String mBizType = null;
    public String mCompareTime = null;
    public String mFlag = null;
    public String mCacheTime = null;
    /**
     * Coordinates default to 0.0, so unset values are still encrypted and logged as 0.0.
     */
    public double mLongitude = 0.0;
    public double mLatitude = 0.0;
    public String mCityAdcode = null;
    public String mRegecodeFlag = null; 
    /**
     * Only forwards the tag and seed ID to the parent. Every other field keeps its default until a
     * caller sets it.
     */
    public LBSGetLastLocationLog(String tag, String seedid) {
        super(tag, seedid);
    }
    @Override
    public void printLog() {
        // No parent printLog runs first here. The behaviour property comes from the inherited
        // mBehaviourPro.
        mBehavor.setBehaviourPro(mBehaviourPro);
        mBehavor.setSeedID(mSeedId);
        mBehavor.setParam1(mBizType);
        mBehavor.setParam2(mCompareTime);
        mBehavor.setParam3(mFlag);

        // The key has one slot seeded from two constants, and the rest are XOR-derived from slots
        // already set. Reordering these lines breaks the key.
        char[] cacheTimeKey = new char[10];
        cacheTimeKey[4] = (char) (0x40b3 ^ 0x40ec);
        cacheTimeKey[3] = (char) (cacheTimeKey[4] ^ 0x3a);
        cacheTimeKey[5] = (char) (cacheTimeKey[3] ^ 0x15);
        cacheTimeKey[6] = (char) (cacheTimeKey[3] ^ 4);
        cacheTimeKey[7] = (char) (cacheTimeKey[3] ^ 0x17);
        cacheTimeKey[8] = (char) (cacheTimeKey[4] ^ 0x3e);
        cacheTimeKey[1] = (char) (cacheTimeKey[7] ^ 0x1b);
        cacheTimeKey[0] = (char) (cacheTimeKey[3] ^ 0x11);
        cacheTimeKey[2] = (char) (cacheTimeKey[1] ^ 4);
        cacheTimeKey[9] = (char) (cacheTimeKey[8] ^ 0xc);
        mBehavor.addExtParam(new String(cacheTimeKey).intern(), mCacheTime);

        char[] separator = {};
        // Each double is joined in Double.toString form, e.g. 120.5 and 30.25 become "120.5" and
        // "30.25" on either side of the separator string before encryption.
        String encryptedLocation = Wrapper.miscEncrypt(mLongitude + new String(separator).intern() + mLatitude);
        char[] locationKey = new char[8];
        locationKey[1] = (char) (0x77d7 ^ 0x77b8);
        // XOR with 0 copies slot 1 into slot 6.
        locationKey[6] = (char) (locationKey[1] ^ 0);
        locationKey[4] = (char) (locationKey[6] ^ 0x1b);
        locationKey[0] = (char) (locationKey[1] ^ 3);
        locationKey[7] = (char) (locationKey[0] ^ 2);
        locationKey[3] = (char) (locationKey[4] ^ 0x15);
        locationKey[5] = (char) (locationKey[7] ^ 7);
        locationKey[2] = (char) (locationKey[4] ^ 0x17);
        mBehavor.addExtParam(new String(locationKey).intern(), encryptedLocation);

        char[] cityAdcodeKey = new char[10];
        cityAdcodeKey[4] = (char) (0x58fc ^ 0x589d);
        cityAdcodeKey[7] = (char) (cityAdcodeKey[4] ^ 0xe);
        cityAdcodeKey[5] = (char) (cityAdcodeKey[7] ^ 0xb);
        cityAdcodeKey[1] = (char) (cityAdcodeKey[7] ^ 6);
        cityAdcodeKey[9] = (char) (cityAdcodeKey[4] ^ 4);
        cityAdcodeKey[6] = (char) (cityAdcodeKey[7] ^ 0xc);
        cityAdcodeKey[3] = (char) (cityAdcodeKey[4] ^ 0x18);
        cityAdcodeKey[8] = (char) (cityAdcodeKey[1] ^ 0xd);
        cityAdcodeKey[2] = (char) (cityAdcodeKey[8] ^ 0x10);
        cityAdcodeKey[0] = (char) (cityAdcodeKey[9] ^ 6);
        mBehavor.addExtParam(new String(cityAdcodeKey).intern(), mCityAdcode);

        char[] regecodeFlagKey = new char[13];
        regecodeFlagKey[9] = (char) (0xffffd19f ^ 0xffffd1f9);
        regecodeFlagKey[1] = (char) (regecodeFlagKey[9] ^ 3);
        regecodeFlagKey[6] = (char) (regecodeFlagKey[9] ^ 2);
        regecodeFlagKey[2] = (char) (regecodeFlagKey[1] ^ 2);
        regecodeFlagKey[0] = (char) (regecodeFlagKey[6] ^ 0x16);
        regecodeFlagKey[11] = (char) (regecodeFlagKey[6] ^ 5);
        regecodeFlagKey[10] = (char) (regecodeFlagKey[9] ^ 0xa);
        regecodeFlagKey[12] = (char) (regecodeFlagKey[11] ^ 6);
        regecodeFlagKey[5] = (char) (regecodeFlagKey[1] ^ 0xa);
        regecodeFlagKey[8] = (char) (regecodeFlagKey[10] ^ 0x33);
        regecodeFlagKey[4] = (char) (regecodeFlagKey[2] ^ 4);
        regecodeFlagKey[7] = (char) (regecodeFlagKey[10] ^ 9);
        regecodeFlagKey[3] = (char) (regecodeFlagKey[12] ^ 2);
        mBehavor.addExtParam(new String(regecodeFlagKey).intern(), mRegecodeFlag);
        
        // All four extra parameters are in place before the event is sent, so the event carries
        // them.
        LoggerFactory.getBehavorLogger().event(null, mBehavor);
        // Unlike the continuous-location log, this trace line begins with mTag itself.
        StringBuilder buffer = new StringBuilder(mTag);
        char[] seedIdLabel = new char[8];
        seedIdLabel[6] = (char) (0x1900 ^ 0x1944);
        seedIdLabel[3] = (char) (seedIdLabel[6] ^ 0x21);
        seedIdLabel[5] = (char) (seedIdLabel[6] ^ 0xd);
        seedIdLabel[2] = (char) (seedIdLabel[3] ^ 0);
        seedIdLabel[7] = (char) (seedIdLabel[3] ^ 0x5f);
        seedIdLabel[1] = (char) (seedIdLabel[3] ^ 0x16);
        seedIdLabel[0] = (char) (seedIdLabel[1] ^ 0x5f);
        seedIdLabel[4] = (char) (seedIdLabel[6] ^ 0x20);
        buffer.append(new String(seedIdLabel).intern());
        buffer.append(mSeedId);
        // The extra parameters, the encrypted location among them, are appended after the seed ID.
        MonitorUtils.fillBufferWithParams(buffer,mBehavor.getExtParams(),null);
        LoggerFactory.getTraceLogger().info(mTag, buffer.toString());
    }

}
