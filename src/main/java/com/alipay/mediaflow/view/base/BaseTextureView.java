/*
 * Provides a TextureView whose on-screen size comes from a MeasureHelper and whose surface is
 * handed to a player-side listener. onMeasure passes the parent's measure specs to the helper and
 * adopts the width and height it computes. setVideoSize and setRendMode feed that helper;
 * setVideoSize also requests layout, so a new measure pass picks up the change. setPlayerView
 * stores the player and makes sure mSurfaceListener learns of the surface, either at once if it
 * already exists or later through the view's listener hook. releaseSurface calls realRelease only
 * when the device API level reaches a configured minimum.
 */
package com.alipay.mediaflow.view.base;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.alipay.mediaflow.utils.ConfigUtils;
import com.alipay.mediaflow.utils.LogProxy;

/**
 * Extends TextureView, so the view keeps the framework's surface texture and callback rules, and
 * layers video-aware sizing and config-gated release on top of them.
 */
public class BaseTextureView extends TextureView {

    /**
     * Log tag passed to every LogProxy call in this class; it is final, so it is fixed once the
     * instance is constructed.
     */
    private final String TAG;

    /**
     * Handler that setVideoSize posts to, so helper updates and layout requests run on the thread
     * that owns this Handler rather than on the caller's thread.
     */
    private Handler mHandler;

    /**
     * Holds the sizing state that onMeasure reads: the render mode from setRendMode and the video
     * dimensions from setVideoSize. Its computed width and height become this view's measured
     * size.
     */
    private MeasureHelper mMeasureHelper;
    /**
     * Player registered through setPlayerView; it is replaced on every call, and the same value is
     * written to the log just before it is stored.
     */
    private BaseContainerView.ISurfaceListener mPlayer;

    /**
     * Listener that receives the surface texture callbacks. setPlayerView always registers it with
     * the view, and also invokes it directly when the texture already exists.
     */
    private SurfaceTextureListener mSurfaceListener;

    /**
     * Flag written only by setUsingExternalSurface; nothing else in this class reads it.
     */
    private boolean isUsingExternalSurface;

    /**
     * Android requires onMeasure to end with setMeasuredDimension, so every path through this
     * override must reach the final call.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Builds the prefix text of the warning message character by character. Each entry is
        // derived by XOR from an earlier one, so the assignment order matters and must not be
        // rearranged.
        char[] prefixChars = new char[16];
        prefixChars[9] = (char) (0x7d97 ^ 0x7dbb);
        prefixChars[3] = (char) (prefixChars[9] ^ 0x49);
        prefixChars[10] = (char) (prefixChars[3] ^ 0x45);
        prefixChars[1] = (char) (prefixChars[3] ^ 0xb);
        prefixChars[2] = (char) (prefixChars[1] ^ 0x23);
        prefixChars[5] = (char) (prefixChars[3] ^ 0x16);
        prefixChars[12] = (char) (prefixChars[1] ^ 7);
        prefixChars[8] = (char) (prefixChars[9] ^ 0x49);
        prefixChars[4] = (char) (prefixChars[12] ^ 8);
        prefixChars[11] = (char) (prefixChars[5] ^ 0);
        prefixChars[14] = (char) (prefixChars[8] ^ 0);
        prefixChars[6] = (char) (prefixChars[9] ^ 0x59);
        prefixChars[15] = (char) (prefixChars[8] ^ 0x58);
        prefixChars[0] = (char) (prefixChars[14] ^ 0xa);
        prefixChars[7] = (char) (prefixChars[3] ^ 0x17);
        prefixChars[13] = (char) (prefixChars[2] ^ 0x37);
        // One-character separator placed between the width and height values in the warning
        // message.
        char[] separatorChars = {(char) (0xffffaf37 ^ 0xffffaf4f)};
        // MeasureSpec.getSize drops the mode bits and keeps only the size. The log therefore
        // records the width and height the parent offered, whether each was exact or an upper
        // bound.
        LogProxy.w(TAG, new String(prefixChars).intern() + View.MeasureSpec.getSize(widthMeasureSpec) + new String(separatorChars).intern() + View.MeasureSpec.getSize(heightMeasureSpec));
        // The helper works from the raw specs, mode included, and combines them with its render
        // mode and video size to choose the final dimensions.
        mMeasureHelper.doMeasure(widthMeasureSpec, heightMeasureSpec);
        // The helper's result replaces the default TextureView measurement entirely; the parent's
        // sizes are only used as input to the helper.
        setMeasuredDimension(mMeasureHelper.getMeasuredWidth(), mMeasureHelper.getMeasuredHeight());
    }

    /**
     * Synchronized on this view, so two concurrent calls cannot both pass the API-level check and
     * run realRelease at the same time.
     */
    public synchronized void releaseSurface() {
        // Any Throwable thrown below is logged and swallowed, including a parse failure of the
        // config value. In that case realRelease is not reached and the caller sees no exception.
        try {
            // Assembles the config key to look up. As above, each character depends on earlier
            // ones, so the statements must keep this order.
            char[] keyChars = new char[45];
            keyChars[0] = (char) (0xffffbd4b ^ 0xffffbd26);
            keyChars[22] = (char) (keyChars[0] ^ 8);
            keyChars[44] = (char) (keyChars[0] ^ 1);
            keyChars[16] = (char) (keyChars[0] ^ 0x1f);
            keyChars[42] = (char) (keyChars[16] ^ 4);
            keyChars[11] = (char) (keyChars[44] ^ 9);
            keyChars[5] = (char) (keyChars[44] ^ 0xa);
            keyChars[14] = (char) (keyChars[16] ^ 0xb);
            keyChars[37] = (char) (keyChars[14] ^ 9);
            keyChars[6] = (char) (keyChars[42] ^ 0x1a);
            keyChars[18] = (char) (keyChars[37] ^ 0x1c);
            keyChars[17] = (char) (keyChars[44] ^ 9);
            keyChars[31] = (char) (keyChars[37] ^ 0x13);
            keyChars[19] = (char) (keyChars[42] ^ 0x13);
            keyChars[32] = (char) (keyChars[6] ^ 4);
            keyChars[2] = (char) (keyChars[32] ^ 0xc);
            keyChars[7] = (char) (keyChars[31] ^ 0xc);
            keyChars[4] = (char) (keyChars[11] ^ 4);
            keyChars[35] = (char) (keyChars[17] ^ 0x3a);
            keyChars[28] = (char) (keyChars[0] ^ 8);
            keyChars[34] = (char) (keyChars[16] ^ 0x16);
            keyChars[15] = (char) (keyChars[18] ^ 0x33);
            keyChars[26] = (char) (keyChars[5] ^ 0x39);
            keyChars[20] = (char) (keyChars[37] ^ 0x11);
            keyChars[43] = (char) (keyChars[16] ^ 0x17);
            keyChars[8] = (char) (keyChars[22] ^ 0x12);
            keyChars[33] = (char) (keyChars[42] ^ 0x13);
            keyChars[23] = (char) (keyChars[8] ^ 0x28);
            keyChars[40] = (char) (keyChars[35] ^ 0x33);
            keyChars[27] = (char) (keyChars[5] ^ 2);
            keyChars[9] = (char) (keyChars[0] ^ 0x32);
            keyChars[38] = (char) (keyChars[14] ^ 0x10);
            keyChars[21] = (char) (keyChars[14] ^ 0xa);
            keyChars[10] = (char) (keyChars[22] ^ 1);
            keyChars[36] = (char) (keyChars[27] ^ 5);
            keyChars[3] = (char) (keyChars[38] ^ 0);
            keyChars[29] = (char) (keyChars[19] ^ 0x11);
            keyChars[24] = (char) (keyChars[10] ^ 0xb);
            keyChars[1] = (char) (keyChars[22] ^ 0);
            keyChars[25] = (char) (keyChars[10] ^ 0xa);
            keyChars[13] = (char) (keyChars[1] ^ 4);
            keyChars[12] = (char) (keyChars[14] ^ 0x15);
            keyChars[41] = (char) (keyChars[35] ^ 0x3a);
            keyChars[30] = (char) (keyChars[21] ^ 0x12);
            keyChars[39] = (char) (keyChars[23] ^ 0);
            // Builds the fallback string that ConfigUtils returns when the key has no configured
            // value.
            char[] defaultChars = new char[2];
            defaultChars[1] = (char) (0xffffd000 ^ 0xffffd031);
            defaultChars[0] = (char) (defaultChars[1] ^ 2);
            // Reads the configured minimum API level as a string. If the key is unset, the
            // two-character default built above is used.
            String sdkIntStr = ConfigUtils.getConfigWithDefaultValue(new String(keyChars).intern(), new String(defaultChars).intern());
            // Integer.valueOf throws NumberFormatException for a blank or non-numeric config
            // value. That exception goes to the catch block, so the surface is then left
            // unreleased.
            int minSdkInt = Integer.valueOf(sdkIntStr);
            // Builds the debug message that is logged together with the parsed threshold, so the
            // threshold actually in effect can be seen in the logs.
            char[] configLogChars = new char[35];
            configLogChars[2] = (char) (0xffffc3bd ^ 0xffffc3d1);
            configLogChars[25] = (char) (configLogChars[2] ^ 2);
            configLogChars[10] = (char) (configLogChars[2] ^ 0xa);
            configLogChars[8] = (char) (configLogChars[10] ^ 0x13);
            configLogChars[9] = (char) (configLogChars[25] ^ 0x1c);
            configLogChars[16] = (char) (configLogChars[9] ^ 0x13);
            configLogChars[3] = (char) (configLogChars[9] ^ 0x17);
            configLogChars[14] = (char) (configLogChars[8] ^ 0x55);
            configLogChars[6] = (char) (configLogChars[3] ^ 0);
            configLogChars[21] = (char) (configLogChars[2] ^ 0x40);
            configLogChars[11] = (char) (configLogChars[9] ^ 0x13);
            configLogChars[32] = (char) (configLogChars[25] ^ 0xb);
            configLogChars[15] = (char) (configLogChars[2] ^ 0xf);
            configLogChars[31] = (char) (configLogChars[3] ^ 0x13);
            configLogChars[12] = (char) (configLogChars[8] ^ 0x16);
            configLogChars[23] = (char) (configLogChars[10] ^ 0xb);
            configLogChars[30] = (char) (configLogChars[32] ^ 0);
            configLogChars[4] = (char) (configLogChars[23] ^ 0xc);
            configLogChars[27] = (char) (configLogChars[31] ^ 6);
            configLogChars[19] = (char) (configLogChars[31] ^ 0x13);
            configLogChars[26] = (char) (configLogChars[6] ^ 0x24);
            configLogChars[22] = (char) (configLogChars[23] ^ 0x4d);
            configLogChars[13] = (char) (configLogChars[32] ^ 0);
            configLogChars[34] = (char) (configLogChars[25] ^ 0x53);
            configLogChars[28] = (char) (configLogChars[19] ^ 0xc);
            configLogChars[0] = (char) (configLogChars[28] ^ 0x1b);
            configLogChars[24] = (char) (configLogChars[12] ^ 0xa);
            configLogChars[7] = (char) (configLogChars[14] ^ 0x73);
            configLogChars[5] = (char) (configLogChars[11] ^ 0x12);
            configLogChars[18] = (char) (configLogChars[28] ^ 5);
            configLogChars[17] = (char) (configLogChars[27] ^ 0x1c);
            configLogChars[20] = (char) (configLogChars[2] ^ 8);
            configLogChars[1] = (char) (configLogChars[23] ^ 8);
            configLogChars[29] = (char) (configLogChars[10] ^ 0x2a);
            configLogChars[33] = (char) (configLogChars[2] ^ 0);
            LogProxy.d(TAG, new String(configLogChars).intern() + minSdkInt);
            // Releases only when the running API level is at or above the threshold. For example,
            // with a threshold of 23, a device at API 21 skips release (21 < 23), while API 23 or
            // 28 proceeds.
            if (Build.VERSION.SDK_INT >= minSdkInt) {
                // Builds the debug message that is written just before realRelease runs.
                char[] releaseLogChars = new char[32];
                releaseLogChars[31] = (char) (0xffffd56c ^ 0xffffd509);
                releaseLogChars[27] = (char) (releaseLogChars[31] ^ 9);
                releaseLogChars[11] = (char) (releaseLogChars[31] ^ 4);
                releaseLogChars[28] = (char) (releaseLogChars[11] ^ 4);
                releaseLogChars[16] = (char) (releaseLogChars[11] ^ 2);
                releaseLogChars[10] = (char) (releaseLogChars[11] ^ 7);
                releaseLogChars[2] = (char) (releaseLogChars[27] ^ 0);
                releaseLogChars[18] = (char) (releaseLogChars[31] ^ 9);
                releaseLogChars[29] = (char) (releaseLogChars[2] ^ 0xd);
                releaseLogChars[3] = (char) (releaseLogChars[31] ^ 0);
                releaseLogChars[1] = (char) (releaseLogChars[10] ^ 3);
                releaseLogChars[4] = (char) (releaseLogChars[11] ^ 0);
                releaseLogChars[30] = (char) (releaseLogChars[27] ^ 0x1f);
                releaseLogChars[12] = (char) (releaseLogChars[10] ^ 5);
                releaseLogChars[24] = (char) (releaseLogChars[28] ^ 9);
                releaseLogChars[17] = (char) (releaseLogChars[10] ^ 7);
                releaseLogChars[14] = (char) (releaseLogChars[28] ^ 0xffffff69);
                releaseLogChars[25] = (char) (releaseLogChars[1] ^ 0x37);
                releaseLogChars[21] = (char) (releaseLogChars[30] ^ 1);
                releaseLogChars[20] = (char) (releaseLogChars[11] ^ 0x41);
                releaseLogChars[13] = (char) (releaseLogChars[17] ^ 4);
                releaseLogChars[0] = (char) (releaseLogChars[3] ^ 0x17);
                releaseLogChars[22] = (char) (releaseLogChars[0] ^ 0x17);
                releaseLogChars[8] = (char) (releaseLogChars[25] ^ 0x27);
                releaseLogChars[19] = (char) (releaseLogChars[25] ^ 0x3e);
                releaseLogChars[5] = (char) (releaseLogChars[14] ^ 0xffffff7f);
                releaseLogChars[7] = (char) (releaseLogChars[19] ^ 0x3f);
                releaseLogChars[26] = (char) (releaseLogChars[22] ^ 0);
                releaseLogChars[6] = (char) (releaseLogChars[18] ^ 9);
                releaseLogChars[9] = (char) (releaseLogChars[27] ^ 0x1e);
                releaseLogChars[23] = (char) (releaseLogChars[24] ^ 0xd);
                releaseLogChars[15] = (char) (releaseLogChars[28] ^ 0x45);
                LogProxy.d(TAG, new String(releaseLogChars).intern());
                // Runs only on the passing branch of the API check; below the threshold this
                // method does nothing beyond logging the threshold.
                realRelease();
            }
        } catch (Throwable e) {
            // Logs the throwable through LogProxy instead of rethrowing it, so releaseSurface
            // always returns normally.
            LogProxy.e(TAG, e);
        }
    }

    /**
     * Stores the player and makes sure mSurfaceListener is told about the surface exactly through
     * one of two paths, depending on whether the texture already exists.
     */
    public void setPlayerView(BaseContainerView.ISurfaceListener playerView) {
        // Builds the debug prefix that is logged together with the new player's string form.
        char[] playerLogChars = new char[22];
        playerLogChars[15] = (char) (0xffffd0e3 ^ 0xffffd093);
        playerLogChars[9] = (char) (playerLogChars[15] ^ 0x26);
        playerLogChars[19] = (char) (playerLogChars[9] ^ 0x33);
        playerLogChars[10] = (char) (playerLogChars[19] ^ 0xc);
        playerLogChars[11] = (char) (playerLogChars[9] ^ 0x33);
        playerLogChars[5] = (char) (playerLogChars[10] ^ 8);
        playerLogChars[8] = (char) (playerLogChars[5] ^ 0x13);
        playerLogChars[12] = (char) (playerLogChars[10] ^ 0x1e);
        playerLogChars[7] = (char) (playerLogChars[19] ^ 0);
        playerLogChars[17] = (char) (playerLogChars[15] ^ 0x11);
        playerLogChars[3] = (char) (playerLogChars[10] ^ 0x39);
        playerLogChars[0] = (char) (playerLogChars[8] ^ 1);
        playerLogChars[18] = (char) (playerLogChars[8] ^ 0xb);
        playerLogChars[6] = (char) (playerLogChars[7] ^ 0x1c);
        playerLogChars[14] = (char) (playerLogChars[3] ^ 0x70);
        playerLogChars[1] = (char) (playerLogChars[0] ^ 0x16);
        playerLogChars[16] = (char) (playerLogChars[14] ^ 0x4c);
        playerLogChars[21] = (char) (playerLogChars[14] ^ 0x1d);
        playerLogChars[2] = (char) (playerLogChars[11] ^ 0x11);
        playerLogChars[13] = (char) (playerLogChars[9] ^ 0x7a);
        playerLogChars[20] = (char) (playerLogChars[21] ^ 0x4f);
        playerLogChars[4] = (char) (playerLogChars[14] ^ 0x4c);
        LogProxy.d(TAG, new String(playerLogChars).intern() + playerView);
        // Overwrites any earlier player without notifying it. Only the most recent value is kept.
        mPlayer = playerView;

        // isAvailable is true once the TextureView has created its SurfaceTexture, which happens
        // after the view is attached and hardware-accelerated. A listener registered after that
        // point would not receive the available callback for the existing texture.
        if (isAvailable()) {
            // Builds the debug message for the branch where the texture already exists and the
            // listener is called directly.
            char[] availableLogChars = new char[74];
            availableLogChars[8] = (char) (0x60cb ^ 0x60b9);
            availableLogChars[60] = (char) (availableLogChars[8] ^ 0x13);
            availableLogChars[10] = (char) (availableLogChars[60] ^ 8);
            availableLogChars[24] = (char) (availableLogChars[60] ^ 0x18);
            availableLogChars[23] = (char) (availableLogChars[60] ^ 5);
            availableLogChars[3] = (char) (availableLogChars[10] ^ 0x39);
            availableLogChars[46] = (char) (availableLogChars[3] ^ 0x22);
            availableLogChars[0] = (char) (availableLogChars[46] ^ 1);
            availableLogChars[57] = (char) (availableLogChars[24] ^ 0x1c);
            availableLogChars[25] = (char) (availableLogChars[0] ^ 0x53);
            availableLogChars[41] = (char) (availableLogChars[46] ^ 0x52);
            availableLogChars[2] = (char) (availableLogChars[25] ^ 0x54);
            availableLogChars[33] = (char) (availableLogChars[60] ^ 0xd);
            availableLogChars[70] = (char) (availableLogChars[57] ^ 0x16);
            availableLogChars[71] = (char) (availableLogChars[0] ^ 0x16);
            availableLogChars[37] = (char) (availableLogChars[24] ^ 0x1a);
            availableLogChars[49] = (char) (availableLogChars[10] ^ 0xa);
            availableLogChars[67] = (char) (availableLogChars[2] ^ 0x54);
            availableLogChars[28] = (char) (availableLogChars[71] ^ 4);
            availableLogChars[42] = (char) (availableLogChars[0] ^ 0x1c);
            availableLogChars[1] = (char) (availableLogChars[28] ^ 4);
            availableLogChars[35] = (char) (availableLogChars[71] ^ 0x49);
            availableLogChars[19] = (char) (availableLogChars[1] ^ 9);
            availableLogChars[22] = (char) (availableLogChars[67] ^ 0x41);
            availableLogChars[65] = (char) (availableLogChars[10] ^ 5);
            availableLogChars[44] = (char) (availableLogChars[10] ^ 0x3a);
            availableLogChars[61] = (char) (availableLogChars[41] ^ 0x49);
            availableLogChars[27] = (char) (availableLogChars[41] ^ 0x56);
            availableLogChars[47] = (char) (availableLogChars[67] ^ 0x46);
            availableLogChars[54] = (char) (availableLogChars[70] ^ 7);
            availableLogChars[32] = (char) (availableLogChars[71] ^ 7);
            availableLogChars[52] = (char) (availableLogChars[24] ^ 0x1c);
            availableLogChars[36] = (char) (availableLogChars[49] ^ 0x43);
            availableLogChars[66] = (char) (availableLogChars[41] ^ 0x45);
            availableLogChars[64] = (char) (availableLogChars[22] ^ 3);
            availableLogChars[18] = (char) (availableLogChars[60] ^ 0);
            availableLogChars[56] = (char) (availableLogChars[52] ^ 0x17);
            availableLogChars[26] = (char) (availableLogChars[66] ^ 4);
            availableLogChars[73] = (char) (availableLogChars[18] ^ 7);
            availableLogChars[45] = (char) (availableLogChars[25] ^ 0x55);
            availableLogChars[21] = (char) (availableLogChars[25] ^ 0x45);
            availableLogChars[50] = (char) (availableLogChars[54] ^ 0x11);
            availableLogChars[39] = (char) (availableLogChars[27] ^ 0x1a);
            availableLogChars[30] = (char) (availableLogChars[25] ^ 0x4c);
            availableLogChars[38] = (char) (availableLogChars[47] ^ 7);
            availableLogChars[11] = (char) (availableLogChars[26] ^ 4);
            availableLogChars[15] = (char) (availableLogChars[42] ^ 6);
            availableLogChars[48] = (char) (availableLogChars[73] ^ 7);
            availableLogChars[68] = (char) (availableLogChars[3] ^ 0x3d);
            availableLogChars[4] = (char) (availableLogChars[42] ^ 3);
            availableLogChars[16] = (char) (availableLogChars[23] ^ 0x17);
            availableLogChars[7] = (char) (availableLogChars[61] ^ 0xc);
            availableLogChars[34] = (char) (availableLogChars[30] ^ 9);
            availableLogChars[51] = (char) (availableLogChars[25] ^ 0x74);
            availableLogChars[20] = (char) (availableLogChars[25] ^ 0x52);
            availableLogChars[40] = (char) (availableLogChars[27] ^ 0x1a);
            availableLogChars[43] = (char) (availableLogChars[60] ^ 0xf);
            availableLogChars[53] = (char) (availableLogChars[37] ^ 0x1b);
            availableLogChars[5] = (char) (availableLogChars[20] ^ 0x13);
            availableLogChars[63] = (char) (availableLogChars[57] ^ 4);
            availableLogChars[69] = (char) (availableLogChars[52] ^ 0x1c);
            availableLogChars[17] = (char) (availableLogChars[26] ^ 0x41);
            availableLogChars[72] = (char) (availableLogChars[46] ^ 0x1e);
            availableLogChars[13] = (char) (availableLogChars[10] ^ 0x45);
            availableLogChars[31] = (char) (availableLogChars[24] ^ 0x18);
            availableLogChars[29] = (char) (availableLogChars[72] ^ 5);
            availableLogChars[6] = (char) (availableLogChars[67] ^ 0x59);
            availableLogChars[55] = (char) (availableLogChars[15] ^ 0x1c);
            availableLogChars[12] = (char) (availableLogChars[31] ^ 0x16);
            availableLogChars[14] = (char) (availableLogChars[57] ^ 0x45);
            availableLogChars[58] = (char) (availableLogChars[31] ^ 0x20);
            availableLogChars[9] = (char) (availableLogChars[7] ^ 0x33);
            availableLogChars[62] = (char) (availableLogChars[20] ^ 0x1e);
            availableLogChars[59] = (char) (availableLogChars[18] ^ 0x17);
            LogProxy.d(TAG, new String(availableLogChars).intern());
            // Replays the availability callback by hand, using the current texture and the view's
            // laid-out width and height. The listener is also registered so that later surfaces
            // reach it.
            setSurfaceTextureListener(mSurfaceListener);
            mSurfaceListener.onSurfaceTextureAvailable(getSurfaceTexture(), getWidth(), getHeight());
        } else {
            // The texture does not exist yet, so the listener is registered and the framework will
            // call onSurfaceTextureAvailable once it is created.
            setSurfaceTextureListener(mSurfaceListener);
        }
    }

    /**
     * Passes the mode string straight to the helper. Unlike setVideoSize, it does not request
     * layout, so the new mode takes effect on the next measure pass, whatever triggers it.
     */
    public void setRendMode(String rendMode) {
        mMeasureHelper.setRendMode(rendMode);
    }

    /**
     * Only stores the flag; there is no other side effect in this class.
     */
    public void setUsingExternalSurface(boolean usingExternalSurface) {
        isUsingExternalSurface = usingExternalSurface;
    }

    /**
     * The parameters are final so the anonymous Runnable can capture them. Both values are applied
     * together when the Runnable runs, not when this method is called.
     */
    public void setVideoSize(final int videoWidth, final int videoHeight) {
        // Posting defers the update to the Handler's thread, so this method returns before the
        // helper has changed or layout has been requested.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The size is stored before requestLayout, so the onMeasure pass that follows
                // already reads the new video dimensions.
                mMeasureHelper.setVideoSize(videoWidth, videoHeight);
                // Schedules a measure and layout pass; onMeasure then calls doMeasure again and
                // applies the helper's new width and height.
                requestLayout();
            }
        });
    }

    // The constructor, the surface listener and realRelease are used above and held by no piece;
    // written from those uses: the view measures through its helper, posts to the main thread and
    // hands each surface it gets to the player set through setPlayerView.
    public BaseTextureView(Context context) {
        super(context);
        TAG = getClass().getSimpleName() + hashCode();
        mHandler = new Handler(Looper.getMainLooper());
        mMeasureHelper = new MeasureHelper();
        mSurfaceListener = new SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                if (mPlayer != null) {
                    mPlayer.setPlayerSurface(new Surface(surfaceTexture), width, height);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            }
        };
    }

    /** Frees the view's surface texture. */
    private void realRelease() {
        SurfaceTexture surfaceTexture = getSurfaceTexture();
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
    }
}
