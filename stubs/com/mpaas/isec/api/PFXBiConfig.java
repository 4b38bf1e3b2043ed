/*
 * Stand-in for the network security SDK's key store settings for mutual TLS (closed SDK): the
 * client certificate's alias (a) and password (c), and the trusted certificate store's alias (b)
 * and password (d). Carried across processes with ModuleConfig.
 */
package com.mpaas.isec.api;

import android.os.Parcel;
import android.os.Parcelable;

public class PFXBiConfig implements Parcelable {
    public String a;
    public String b;
    public String c;
    public String d;

    public static final Parcelable.Creator<PFXBiConfig> CREATOR = new Parcelable.Creator<PFXBiConfig>() {
        @Override
        public PFXBiConfig createFromParcel(Parcel source) {
            return new PFXBiConfig(source);
        }

        @Override
        public PFXBiConfig[] newArray(int size) {
            return new PFXBiConfig[size];
        }
    };

    public PFXBiConfig() {
    }

    protected PFXBiConfig(Parcel in) {
        a = in.readString();
        b = in.readString();
        c = in.readString();
        d = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeString(b);
        dest.writeString(c);
        dest.writeString(d);
    }
}
