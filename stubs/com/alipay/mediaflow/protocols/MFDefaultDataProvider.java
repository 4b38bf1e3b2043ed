/*
 * Stand-in for the media engine's default data provider (outside code): opening and closing
 * succeed (0) and deliver nothing; a real source overrides them.
 */
package com.alipay.mediaflow.protocols;

import android.os.Bundle;

public class MFDefaultDataProvider implements MFDataProvider {

    @Override
    public int openAsync(Bundle options, MFDataListener listener) {
        return 0;
    }

    @Override
    public int close() {
        return 0;
    }
}
