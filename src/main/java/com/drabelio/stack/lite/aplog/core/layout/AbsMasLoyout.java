/*
 * Base layout holding an extra-parameters source. It reads that source's current map on every
 * call, so later additions are seen.
 */
package com.drabelio.stack.lite.aplog.core.layout;

import com.drabelio.stack.lite.aplog.core.AbsLog;

import java.util.Map;

public abstract class AbsMasLoyout<T extends AbsLog> implements AbsLayout<T> {
    private LayoutExtParams extParams;

    public AbsMasLoyout(LayoutExtParams params) {
        this.extParams = params;
    }

    public Map<String, String> getExtParams() {
        return extParams.getExtParams();
    }

}
