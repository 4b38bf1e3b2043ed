/*
 * Stand-in for the media SDK's display options (outside code): built with the displayer that gets
 * the loaded drawable; nothing here loads an image, so the displayer is not kept.
 */
package com.alipay.android.phone.mobilecommon.multimedia.graphics.load;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.APDisplayer;

public class DisplayImageOptions {

    private DisplayImageOptions() {
    }

    public static class Builder {

        public Builder displayer(APDisplayer displayer) {
            return this;
        }

        public DisplayImageOptions build() {
            return new DisplayImageOptions();
        }
    }
}
