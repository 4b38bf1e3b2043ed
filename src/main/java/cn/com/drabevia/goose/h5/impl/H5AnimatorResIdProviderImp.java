/*
 * Gives the web container fixed animation names for starting and finishing its activities; every
 * method ignores the Bundle and returns the same string on each call, so transitions do not vary
 * per page.
 */
package cn.com.drabevia.goose.h5.impl;

import android.os.Bundle;

import com.alipay.mobile.nebula.provider.H5AnimatorResIdProvider;

import strings.NativeBridge;

public class H5AnimatorResIdProviderImp implements H5AnimatorResIdProvider {

    @Override
    public String finishActivityEnterAnim(Bundle bundle) {
        return NativeBridge.get(29508);
    }

    @Override
    public String finishActivityEnterExitAnim(Bundle bundle) {
        return NativeBridge.get(29509);
    }

    @Override
    public String startActivityEnterAnim(Bundle bundle) {
        return NativeBridge.get(29510);
    }

    @Override
    public String startActivityEnterExitAnim(Bundle bundle) {
        return NativeBridge.get(29511);
    }
}
