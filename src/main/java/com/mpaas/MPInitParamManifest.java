/*
 * Declares the hook that builds an MPInitParam from a Context, and reading begin$ runs
 * NativeLoader.init() first.
 */
package com.mpaas;

import android.content.Context;

import com.mpaas.core.MPInitParam;

import strings.NativeLoader;

public interface MPInitParamManifest {

    static boolean begin$() {
        NativeLoader.init();
        return true;
    }

    boolean begin$ = begin$();

    /** 初始化参数 */
    MPInitParam initParam(Context context);

}
