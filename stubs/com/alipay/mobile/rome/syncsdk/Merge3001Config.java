/*
 * Stand-in for the sync SDK's 3001 merge switch (a server-side config): merging the 3001 report
 * into another packet is off.
 */
package com.alipay.mobile.rome.syncsdk;

public final class Merge3001Config {
    private static final Merge3001Config INSTANCE = new Merge3001Config();

    private Merge3001Config() {
    }

    public static Merge3001Config getInstance() {
        return INSTANCE;
    }

    public boolean isSTMerge3001ForST() {
        return false;
    }
}
