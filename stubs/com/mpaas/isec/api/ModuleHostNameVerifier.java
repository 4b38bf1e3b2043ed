/*
 * Stand-in for the network security SDK's per-module host name rule (closed SDK). ModuleConfig
 * only carries it across processes; nothing in this source reads a member of it.
 */
package com.mpaas.isec.api;

import android.os.Parcel;
import android.os.Parcelable;

public class ModuleHostNameVerifier implements Parcelable {
    public static final Parcelable.Creator<ModuleHostNameVerifier> CREATOR = new Parcelable.Creator<ModuleHostNameVerifier>() {
        @Override
        public ModuleHostNameVerifier createFromParcel(Parcel source) {
            return new ModuleHostNameVerifier();
        }

        @Override
        public ModuleHostNameVerifier[] newArray(int size) {
            return new ModuleHostNameVerifier[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
