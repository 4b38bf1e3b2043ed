/*
 * Stand-in for the media components' embeddable live-push view (outside code; camera and
 * encoder are devices): a plain frame; the key the page addresses it by and the listener of its
 * push state are taken and not used.
 */
package com.alipay.mobile.beehive.live.view;

import android.content.Context;
import android.widget.FrameLayout;

public class BeeLivePushView extends FrameLayout {

    /** Hears the push state of the view; the frame raises none. */
    public interface LiveListener {
    }

    public BeeLivePushView(Context context) {
        super(context);
    }

    public void setKey(String key) {
    }

    public void setLiveListener(LiveListener listener) {
    }
}
