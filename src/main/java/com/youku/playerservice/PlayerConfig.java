/*
 * Holds player and request settings as plain fields, set through chained setters that each return
 * this so a caller can build one instance in a single expression. Most getters return the stored
 * value unchanged. isUseH265 is the exception, layering a global PlayerEgg override and the decode
 * string over the stored flag. The default dynamic property provider and the extras Bundle are
 * created per instance.
 */
package com.youku.playerservice;

import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.player.util.PlayerEgg;
import com.youku.playerservice.util.Callable;

import strings.NativeBridge;

public class PlayerConfig {

    private int mUpsType;
    private String mUpsReqIP;
    /**
     * Both hosts start from NativeBridge strings, while every other scalar field starts at the
     * Java default of 0, false or null until a setter runs.
     */
    private String mUpsDomainHost = NativeBridge.getString(13136);
    private String mUpsReqHost = NativeBridge.getString(13137);

    private int mPlayerMode;
    private boolean mUseHardwareDecode;
    private boolean mIsUseH265;
    private boolean mIsUseAlipayNetwork;

    /**
     * Four zeros by default. setH265Switch replaces the array reference as passed and
     * getH265Switch returns that same array, so changes made by either side are shared.
     */
    private int[] mH265Switch = new int[] {0, 0, 0, 0};
    private String userAgent;
    private String mAppVersion;
    private String pid;
    private int platformId;
    private String mCCode;
    private String mOsVersion;
    private String mMacAddress;
    private String mDecode;

    /**
     * The default provider ignores the requested name and returns one fixed NativeBridge string
     * for any property; setDynamicProperties swaps the whole provider.
     */
    private Callable<String> mDynamicProperties = new Callable<String>() {
        @Override
        public String call(String name) {
            return defaultDynamicProperty();
        }

        private String defaultDynamicProperty() {
            return NativeBridge.getString(49705);
        }
    };

    /**
     * Created once per config and handed out live by getExtras, so callers put values into it
     * rather than replacing it.
     */
    private Bundle mExtras = new Bundle();

    public String getUserAgent() {
        return userAgent;
    }

    public PlayerConfig setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public String getVerName() {
        return mAppVersion;
    }

    /**
     * Writes the same field as setAppVersion, so whichever runs last wins and getVerName and
     * getAppVersion always agree.
     */
    public PlayerConfig setVerName(String versionName) {
        this.mAppVersion = versionName;
        return this;
    }

    public String getPid() {
        return pid;
    }

    public PlayerConfig setPid(String pid) {
        this.pid = pid;
        return this;
    }

    public int getPlatformId() {
        return platformId;
    }

    public PlayerConfig setPlatformId(int platformId) {
        this.platformId = platformId;
        return this;
    }

    public String getAppVersion() {
        return mAppVersion;
    }

    public PlayerConfig setAppVersion(String appVersion) {
        this.mAppVersion = appVersion;
        return this;
    }

    public String getCCode() {
        return mCCode;
    }

    public PlayerConfig setCCode(String cCode) {
        this.mCCode = cCode;
        return this;
    }

    public String getOsVersion() {
        return mOsVersion;
    }

    public PlayerConfig setOsVersion(String osVersion) {
        this.mOsVersion = osVersion;
        return this;
    }

    public String getMacAddress() {
        return mMacAddress;
    }

    /**
     * The argument is stored as the MAC address and returned by getMacAddress.
     */
    public PlayerConfig setMacAddress(String uuid) {
        this.mMacAddress = uuid;
        return this;
    }

    public String getDecode() {
        return mDecode;
    }

    public PlayerConfig setDecode(String decode) {
        this.mDecode = decode;
        return this;
    }

    public PlayerConfig setUpsType(int upsType) {
        this.mUpsType = upsType;
        return this;
    }

    public PlayerConfig setUpsReqIP(String upsReqIP) {
        this.mUpsReqIP = upsReqIP;
        return this;
    }

    public PlayerConfig setUpsDomainHost(String upsDomainHost) {
        this.mUpsDomainHost = upsDomainHost;
        return this;
    }

    public PlayerConfig setUpsReqHost(String upsHost) {
        this.mUpsReqHost = upsHost;
        return this;
    }

    public PlayerConfig setPlayerMode(int playerMode) {
        this.mPlayerMode = playerMode;
        return this;
    }

    public PlayerConfig setUseHardwareDecode(boolean usehwDecode) {
        this.mUseHardwareDecode = usehwDecode;
        return this;
    }

    public PlayerConfig setUseH265(boolean useH265) {
        this.mIsUseH265 = useH265;
        return this;
    }

    public PlayerConfig setH265Switch(int[] switchs) {
        this.mH265Switch = switchs;
        return this;
    }

    /**
     * Order of precedence: a true PlayerEgg flag forces true. Otherwise a non-empty decode string
     * other than the first NativeBridge value decides by equality with the second. Otherwise the
     * flag from setUseH265 is returned.
     */
    public boolean isUseH265() {

        if (PlayerEgg.getInstance().isUseH265()) {
            return true;
        }

        // A null, empty or first-value decode string falls through to mIsUseH265; any other string
        // that does not match the second value yields false even if the flag is true.
        if (!TextUtils.isEmpty(mDecode) && !mDecode.equals(NativeBridge.getString(13138))) {
            return mDecode.equals(NativeBridge.getString(13139));
        }

        return mIsUseH265;
    }

    public String getUpsDomainHost() {
        return mUpsDomainHost;
    }

    public String getUpsReqIP() {
        return mUpsReqIP;
    }

    public int getUpsType() {
        return mUpsType;
    }

    public String getUpsReqHost() {
        return mUpsReqHost;
    }

    public int[] getH265Switch() {
        return mH265Switch;
    }

    public int getPlayerMode() {
        return mPlayerMode;
    }

    public boolean isUseHardwareDecode() {
        return mUseHardwareDecode;
    }

    public Callable<String> getDynamicProperties() {
        return  mDynamicProperties;
    }

    public PlayerConfig setDynamicProperties(Callable<String> call) {
        mDynamicProperties = call;
        return this;
    }

    public Bundle getExtras() {
        return mExtras;
    }

    /**
     * Sets the flag read by isUseAlipayNetwork; unlike the other setters it returns nothing, so it
     * cannot be chained.
     */
    public void setUseAlipayUpsDTN(boolean isUse) {
        mIsUseAlipayNetwork = isUse;
    }

    public boolean isUseAlipayNetwork() {
        return mIsUseAlipayNetwork;
    }
}
