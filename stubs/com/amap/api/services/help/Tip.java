/*
 * Stand-in for the AMap search SDK's Tip (com.amap.api.services.help; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read; parcelable,
 * as the result handler passes tips in a Bundle.
 */
package com.amap.api.services.help;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

public class Tip implements Parcelable {
    private String adcode;
    private String address;
    private String district;
    private String iD;
    private String name;
    private LatLonPoint postion;
    private String typeCode;

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPostion(LatLonPoint postion) {
        this.postion = postion;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public Tip() {
    }

    private Tip(Parcel in) {
        adcode = in.readString();
        address = in.readString();
        district = in.readString();
        iD = in.readString();
        name = in.readString();
        typeCode = in.readString();
        if (in.readInt() == 1) {
            postion = new LatLonPoint(in.readDouble(), in.readDouble());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(adcode);
        out.writeString(address);
        out.writeString(district);
        out.writeString(iD);
        out.writeString(name);
        out.writeString(typeCode);
        out.writeInt(postion == null ? 0 : 1);
        if (postion != null) {
            out.writeDouble(postion.getLatitude());
            out.writeDouble(postion.getLongitude());
        }
    }

    public static final Creator<Tip> CREATOR = new Creator<Tip>() {
        @Override
        public Tip createFromParcel(Parcel in) {
            return new Tip(in);
        }

        @Override
        public Tip[] newArray(int size) {
            return new Tip[size];
        }
    };
}
