/*
 * Stand-in for React Native's autolinked package list: this build links no third-party
 * React Native packages, so the list starts empty and callers add their own.
 */
package com.facebook.react;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public class PackageList {
    public PackageList(ReactNativeHost host) {
    }

    public PackageList(Application application) {
    }

    public List<ReactPackage> getPackages() {
        return new ArrayList<>();
    }
}
