/*
 * Stand-in for the H5 container's resource class under its shortened name (nebulacore's R, as
 * the embed-view plugin imports it): the view tag keys it uses, taken from the app's R, where
 * res/values/ids_nebula.xml declares them.
 */
package com.alipay.mobile.nebulacore;

public final class O {

    private O() {
    }

    public static final class id {
        public static final int h5_embedview_zindex = com.mtel.androidbea.R.id.h5_embedview_zindex;
        public static final int h5_embedview_idfromjs = com.mtel.androidbea.R.id.h5_embedview_idfromjs;

        private id() {
        }
    }
}
