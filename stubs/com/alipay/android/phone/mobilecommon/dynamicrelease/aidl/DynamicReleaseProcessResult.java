/*
 * Stand-in for the outcome of processing dynamic-release entities, parcelled by its ordinal. The
 * result handler branches on the ordinal: success, success that needs a restart, ignored,
 * failed, then anything unexpected.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public enum DynamicReleaseProcessResult implements Parcelable {
    SUCCESS,
    SUCCESS_NEED_RESTART,
    IGNORE,
    FAILED,
    EXCEPTION;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }

    public static final Creator<DynamicReleaseProcessResult> CREATOR = new Creator<DynamicReleaseProcessResult>() {
        @Override
        public DynamicReleaseProcessResult createFromParcel(Parcel in) {
            return values()[in.readInt()];
        }

        @Override
        public DynamicReleaseProcessResult[] newArray(int size) {
            return new DynamicReleaseProcessResult[size];
        }
    };
}
