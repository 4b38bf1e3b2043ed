package com.mpaas.android.isec.autogenerate;

public final class R {

    private R() {
    }
}
