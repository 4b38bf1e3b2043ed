/*
 * Plays a series of frame ranges on one LottiePlayer, one after another, each repeated as its own
 * count says. The controller registers itself as the player's animator listener, and every end
 * event drives the sequence: the current command is replayed while its count allows, otherwise the
 * index advances and the next command plays. State is shared through currentCommandIndex and the
 * stop flag; cancel, stop() or running past the last command set the flag, so later end events
 * start nothing. play() resumes from the stored index. It wraps to the first command after a full
 * pass.
 */
package com.mpaas.mobile.beehive.lottie.player;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.os.Build;

import com.mpaas.mobile.beehive.lottie.util.LogUtils;

import java.util.Arrays;

import strings.NativeBridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 以帧为单位播放motion json
 * 支持串联播放多段
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class FramePlayController implements Animator.AnimatorListener {

    private static final String TAG = null;

    static {
        NativeBridge.a(FramePlayController.class, 2062);
    }

    /**
     * 播放命令,base on frame
     */
    public static class FramePlayCommand {
        /**
         * 播放起始帧
         */
        private int start;

        /**
         * 播放结束帧
         */
        private int end;

        /**
         * 重复播放次数 0表示不重复， n表示额外播放n次 -1表示永远播放
         */
        private int repeatCount;

        private LottiePlayer lottiePlayer;

        public FramePlayCommand(LottiePlayer lottiePlayer, int start, int end, int repeatCount) {
            this.lottiePlayer = lottiePlayer;
            this.start = start;
            this.end = end;
            this.repeatCount = repeatCount;
        }

        /**
         * Any nonzero count returns true. A negative count therefore replays forever, and a
         * positive one replays until repeatPlay has brought it down to zero.
         */
        public boolean continueToRePlay() {
            if (repeatCount == 0) {
                return false;
            }
            return true;
        }

        public void play() {
            LogUtils.i(NativeBridge.a(48351), NativeBridge.a(48349) + repeatCount + NativeBridge.a(48350) + lottiePlayer.lottieSource);
            lottiePlayer.play(start, end);
        }

        /**
         * Positive counts are decremented before replaying, negative counts stay as they are, and
         * zero returns without playing. Example: count 2 gives three plays in all (the first play,
         * then replays at 2→1 and 1→0), after which continueToRePlay is false.
         */
        public void repeatPlay() {
            LogUtils.i(NativeBridge.a(48354), NativeBridge.a(48352) + repeatCount + NativeBridge.a(48353) + lottiePlayer.lottieSource);
            if (repeatCount > 0) {
                repeatCount--;
            } else if (repeatCount == 0) {
                return;
            }
            this.play();
        }

        @Override
        public String toString() {
            return NativeBridge.a(48355) +
                    lottiePlayer +
                    NativeBridge.a(48356) + start +
                    NativeBridge.a(48357) + end +
                    NativeBridge.a(48358) + repeatCount +
                    '}';
        }
    }

    private LottiePlayer lottiePlayer;

    /**
     * Commands run in array order; the index marks the command playing or last played.
     */
    private FramePlayCommand framePlayCommands[];

    private int currentCommandIndex = 0;
    private FramePlayCommand currentCommand = null;
    /**
     * Checked in onAnimationEnd so that no further range starts once playback was cancelled,
     * stopped or finished.
     */
    private boolean stop = false;

    public FramePlayController(FramePlayCommand framePlayCommands[], LottiePlayer lottiePlayer) {
        this.lottiePlayer = lottiePlayer;
        // Registered before any play so that each finished range reaches onAnimationEnd.
        this.lottiePlayer.addAnimatorListener(this);
        this.framePlayCommands = framePlayCommands;
        LogUtils.i(NativeBridge.a(9377), NativeBridge.a(9376) + lottiePlayer.lottieSource);
        LogUtils.i(NativeBridge.a(9377), NativeBridge.a(9378) + Arrays.toString(this.framePlayCommands));
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {
        LogUtils.i(NativeBridge.a(9380), NativeBridge.a(9379) + lottiePlayer.lottieSource);
        // Only sets the flag; the end event that follows then returns early instead of chaining.
        stop = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        LogUtils.i(NativeBridge.a(9384), NativeBridge.a(9381) + stop + NativeBridge.a(9382) + currentCommandIndex + NativeBridge.a(9383) + lottiePlayer.lottieSource);
        if (stop) {
            return;
        }
        // The index is in range here because passing the last command sets stop, which returns
        // above.
        FramePlayCommand command = framePlayCommands[currentCommandIndex];
        // 如果当前命令继续重复播放的话，则反复播放这个命令
        if (command.continueToRePlay()) {
            command.repeatPlay();
        } else {
            currentCommandIndex++;
            // Example: with two commands, finishing the second makes the index 2, stop is set, and
            // the next play() restarts at index 0.
            if (stop || currentCommandIndex >= framePlayCommands.length) {
                stop = true;
                return;
            }
            command = framePlayCommands[currentCommandIndex];
            command.play();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    public void play() {
        LogUtils.i(NativeBridge.a(9386), NativeBridge.a(9385) + lottiePlayer.lottieSource);
        // Player-level repetition is turned off; repeats come from each command's count through
        // onAnimationEnd.
        lottiePlayer.setRepeatCount(0);
        // Starts from currentCommandIndex, not from the first command, unless the whole sequence
        // has played; the array must hold at least one command.
        if (currentCommandIndex >= framePlayCommands.length) {
            currentCommandIndex = 0;
        }
        FramePlayCommand command = framePlayCommands[currentCommandIndex];
        if (currentCommand == command) {
            return;
        }
        // Cleared so end events chain again after an earlier cancel or stop().
        stop = false;
        command.play();
        LogUtils.i(NativeBridge.a(9386), NativeBridge.a(9387) + lottiePlayer.lottieSource);
    }

    public void stop() {
        // Does not end the range now playing; it only keeps the next one from starting when that
        // range ends.
        stop = true;
    }

    public FramePlayController(JSONArray json, LottiePlayer lottiePlayer) throws JSONException {
        this.lottiePlayer = lottiePlayer;
        this.lottiePlayer.addAnimatorListener(this);
        // Each element must be an object with three integer fields, read as start, end and repeat
        // count. A missing or non-integer value makes getJSONObject or getInt throw JSONException
        // out of this constructor.
        this.framePlayCommands = new FramePlayCommand[json.length()];
        for (int i = 0; i < json.length(); i++) {
            JSONObject object = json.getJSONObject(i);
            this.framePlayCommands[i] = new FramePlayCommand(this.lottiePlayer, object.getInt(NativeBridge.a(9371)), object.getInt(NativeBridge.a(9372)), object.getInt(NativeBridge.a(9373)));
        }
        LogUtils.i(NativeBridge.a(9375), NativeBridge.a(9374) + lottiePlayer.lottieSource);
    }

}
