/*
 * Carries the settings used to register with several vendor push channels and lets them pass
 * between Android components as a Parcel. It holds app IDs and keys for two vendors, two boolean
 * switches, and a map from integer keys to IPushRegisterInfo entries. writeToParcel and the Parcel
 * constructor must keep these fields in the same order.
 */
package com.alipay.pushsdk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class RegisterInfo implements Parcelable {
    /**
     * Integer identifiers 1 to 5 for the channels. OPPO is 2 and HMS is 3, so the numbers do not
     * follow declaration order.
     */
    public static final int REGISTER_FCM = 1;
    public static final int REGISTER_HMS = 3;
    public static final int REGISTER_OPPO = 2;
    public static final int REGISTER_VIVO = 4;
    public static final int REGISTER_XIOAMI = 5;
    /**
     * Required by Parcelable for unmarshalling; createFromParcel delegates to the protected Parcel
     * constructor.
     */
    public static final Creator<RegisterInfo> CREATOR = new Creator<RegisterInfo>() {
        @Override
        public RegisterInfo createFromParcel(Parcel parcel) {
            return new RegisterInfo(parcel);
        }

        @Override
        public RegisterInfo[] newArray(int size) {
            return new RegisterInfo[size];
        }
    };
    private boolean allowHmsUnsafeRegister = false;
    /**
     * Stays null until setRegisterMap is called or a Parcel supplies it.
     */
    private HashMap<Integer, IPushRegisterInfo> infos;
    private boolean needCreateOppoChannel = false;
    private String oppo_app_secret;
    private String oppo_appKey;
    private String xiaomi_appId;
    private String xiaomi_appKey;

    public RegisterInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in exactly the order writeToParcel writes: four strings, two flag bytes, then the map.
     * Reordering either side scrambles every field after the change.
     */
    protected RegisterInfo(Parcel parcel) {
        this.xiaomi_appId = parcel.readString();
        this.xiaomi_appKey = parcel.readString();
        this.oppo_appKey = parcel.readString();
        this.oppo_app_secret = parcel.readString();
        // Only a byte equal to 1 gives true, matching the 1 or 0 that writeToParcel writes.
        this.allowHmsUnsafeRegister = parcel.readByte() == (byte) 1;
        this.needCreateOppoChannel = parcel.readByte() == (byte) 1;
        // Uses IPushRegisterInfo's class loader so the map's values can be rebuilt.
        this.infos = parcel.readHashMap(IPushRegisterInfo.class.getClassLoader());
    }

    public String getOppo_appKey() {
        return this.oppo_appKey;
    }

    public String getOppo_app_secret() {
        return this.oppo_app_secret;
    }

    /**
     * Returns the stored map itself, so changes the caller makes show up in this object.
     */
    public HashMap<Integer, IPushRegisterInfo> getPushRegisterInfos() {
        return this.infos;
    }

    public String getXiaomi_appId() {
        return this.xiaomi_appId;
    }

    public String getXiaomi_appKey() {
        return this.xiaomi_appKey;
    }

    public boolean isAllowHmsUnsafeRegister() {
        return this.allowHmsUnsafeRegister;
    }

    public boolean isNeedCreateOppoChannel() {
        return this.needCreateOppoChannel;
    }

    public void setAllowHmsUnsafeRegister(boolean allowHmsUnsafeRegister) {
        this.allowHmsUnsafeRegister = allowHmsUnsafeRegister;
    }

    public void setNeedCreateOppoChannel(boolean needCreateOppoChannel) {
        this.needCreateOppoChannel = needCreateOppoChannel;
    }

    public void setOppo_appKey(String oppo_appKey) {
        this.oppo_appKey = oppo_appKey;
    }

    public void setOppo_app_secret(String oppo_app_secret) {
        this.oppo_app_secret = oppo_app_secret;
    }

    /**
     * Replaces the whole map reference; it is protected, so only the package and subclasses can
     * set it.
     */
    protected void setRegisterMap(HashMap<Integer, IPushRegisterInfo> infos) {
        this.infos = infos;
    }

    public void setXiaomi_appId(String xiaomi_appId) {
        this.xiaomi_appId = xiaomi_appId;
    }

    public void setXiaomi_appKey(String xiaomi_appKey) {
        this.xiaomi_appKey = xiaomi_appKey;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.xiaomi_appId);
        parcel.writeString(this.xiaomi_appKey);
        parcel.writeString(this.oppo_appKey);
        parcel.writeString(this.oppo_app_secret);
        // Each boolean is written as the byte 1 for true or 0 for false.
        parcel.writeByte((byte) (this.allowHmsUnsafeRegister ? 1 : 0));
        parcel.writeByte((byte) (this.needCreateOppoChannel ? 1 : 0));
        parcel.writeMap(this.infos);
    }
}
