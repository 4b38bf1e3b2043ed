/*
 * Stand-in for the media SDK's display options (outside code): built with the displayer that gets
 * the loaded drawable; the image service hands a loaded image to that displayer.
 */
package com.alipay.android.phone.mobilecommon.multimedia.graphics.load;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.APDisplayer;

public class DisplayImageOptions {
    private final APDisplayer displayer;

    private DisplayImageOptions(APDisplayer displayer) {
        this.displayer = displayer;
    }

    public APDisplayer getDisplayer() {
        return displayer;
    }

    public static class Builder {
        private APDisplayer displayer;

        public Builder displayer(APDisplayer displayer) {
            this.displayer = displayer;
            return this;
        }

        public DisplayImageOptions build() {
            return new DisplayImageOptions(displayer);
        }
    }
}
