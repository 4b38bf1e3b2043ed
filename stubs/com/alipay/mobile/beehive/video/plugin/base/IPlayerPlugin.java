/*
 * Stand-in for the player plugins' callback types (outside code): the operation, seek and gesture
 * listeners that the UI plugins and GestureHandle call, and what the player view hands a plugin
 * it finds by name.
 */
package com.alipay.mobile.beehive.video.plugin.base;

import android.graphics.Point;
import android.os.Bundle;

public interface IPlayerPlugin {

    void setInitParams(Bundle bundle);

    void updateProgress(long curPosition, long position, long duration, int bufferPercentage);

    /** Empty defaults; each plugin overrides the operations it offers. */
    class BaseOperListener {
        public void onPlay() {
        }

        public void onPause() {
        }

        public void onMute(boolean mute) {
        }

        public void onFullScreen() {
        }

        public void onClose() {
        }

        public void onRestart() {
        }
    }

    interface ISeekOperListener {
        void onOperStart();

        void onOperFling(int seekFlingProg, int seekMaxProg);

        void onOperFinished(int seekFinishProg, int seekMaxProg);
    }

    interface IGestureListener {
        void onScrollStart(int scrollType);

        void onScroll(int scrollType, int scrollDirection, Point originPos, Point currPos, int offsetX, int offsetY);

        void onScrollEnd();

        void onClicked(Point point);
    }
}
