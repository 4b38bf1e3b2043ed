/*
 * Carries one module's SSL settings as public mutable fields read by ISecUtil.createSocketFactory,
 * with defaults for the certificate name, password, host verification and retry count. It
 * implements Parcelable so it can be passed in Bundles or across processes. Fields are written and
 * read in one fixed order, so writeToParcel and the Parcel constructor must always change
 * together.
 */
package com.mpaas.isec.api;

import android.os.Parcel;
import android.os.Parcelable;

import strings.NativeBridge;

public class ModuleConfig implements Parcelable {
    // 域名信息
    public String[] hostList;
    // 是否启用双向认证
    public boolean sslEnabled = false;
    // 证书名称
    public String certName = NativeBridge.getString(8097);
    // 证书密码
    public String certPassword = NativeBridge.getString(8098);
    //秘钥库配置信息
    public PFXBiConfig pfxConfig;
    //验证主机名
    public boolean verifyHost = true;

    /**
     * 重试次数
     */
    public int retryCount = 3;
    /**
     * 支持的加密套件
     */
    public String[] cipherSuites;
    //     支持的Host证书
    public String[] trustedCerts;
    /**
     * 定制的域名校验规则
     */
    public ModuleHostNameVerifier hostnameVerifier;

    /**
     * Defaults to false.
     */
    public boolean debugEnabled;

    /**
     * Required by the Parcelable contract; Android reads this static field to rebuild instances.
     */
    public static final Parcelable.Creator<ModuleConfig> CREATOR = new Parcelable.Creator<ModuleConfig>() {
        @Override
        public ModuleConfig createFromParcel(Parcel source) {
            return new ModuleConfig(source);
        }

        @Override
        public ModuleConfig[] newArray(int size) {
            return new ModuleConfig[size];
        }
    };

    public ModuleConfig(){}

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null arrays and strings survive the trip, since createStringArray and readString return
        // null for them.
        dest.writeStringArray(this.hostList);
        dest.writeByte(this.sslEnabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.certName);
        dest.writeString(this.certPassword);
        dest.writeStringArray(this.cipherSuites);
        dest.writeStringArray(this.trustedCerts);
        // Nested Parcelables may be null. They are read back with their own classes' loaders so
        // the right types are found.
        dest.writeParcelable(this.hostnameVerifier, flags);
        dest.writeParcelable(this.pfxConfig, flags);
        dest.writeByte(this.debugEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.verifyHost ? (byte) 1 : (byte) 0);
        // Written last and must be read last; one added field in the middle would shift every
        // later read.
        dest.writeInt(this.retryCount);
    }

    protected ModuleConfig(Parcel in) {
        this.hostList = in.createStringArray();
        this.sslEnabled = in.readByte() != 0;
        this.certName = in.readString();
        this.certPassword = in.readString();
        this.cipherSuites = in.createStringArray();
        this.trustedCerts = in.createStringArray();
        this.hostnameVerifier = in.readParcelable(ModuleHostNameVerifier.class.getClassLoader());
        this.pfxConfig = in.readParcelable(PFXBiConfig.class.getClassLoader());
        this.debugEnabled = in.readByte() != 0;
        this.verifyHost = in.readByte() != 0;
        this.retryCount = in.readInt();
    }
}
