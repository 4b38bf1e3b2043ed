/*
 * Runs all OpenGL work for a video preview and an optional hardware encoder on one dedicated
 * HandlerThread, so every EGL and GL call happens on the thread that owns the context. Public
 * methods only set flags or post messages, and the handler runs those messages in the order they
 * arrive. Init creates the EGL core. A surface message then builds the screen surface, the draw
 * program and an internal SurfaceTexture. After that, each new frame is drawn to the screen and,
 * when enabled, a second time into the encoder's input surface. Frames come either from the
 * internal SurfaceTexture or from caller-owned textures passed to drawExternalTexture, whose
 * caller blocks until the draw finishes or a timeout passes. Shutdown releases surfaces, program,
 * encoder and EGL core, then quits the looper.
 */
package com.alipay.mediaflow.gles;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import com.alipay.mediaflow.codecs.encoder.MFTextureHWEncoder;
import com.alipay.mediaflow.gles.base.EglCore;
import com.alipay.mediaflow.gles.base.FullFrameRect;
import com.alipay.mediaflow.gles.base.GlUtil;
import com.alipay.mediaflow.gles.base.Texture2dProgram;
import com.alipay.mediaflow.utils.ConfigUtils;
import com.alipay.mediaflow.utils.LogProxy;
import com.alipay.mobile.antcamera.utils.CameraParamStatistics;
import com.alipay.mobile.antcamera.utils.CameraParams;

import java.util.Arrays;

/**
 * The constructor starts the render thread at once. The looper quits only when the shutdown
 * message posted by release() is handled, so every instance needs a matching release() call to end
 * its thread and free its GL resources.
 */
public class MFGLRenderThread {
    private static final String TAG = MFGLRenderThread.class.getSimpleName();

    /**
     * Codes dispatched by the render thread's handler; they only need to be distinct.
     * MSG_DRAW_FRAME carries a 64-bit timestamp split across arg1 and arg2. MSG_DRAW_OUTER_TEXTURE
     * carries an ExternalFrame in obj. The surface and encoder codes carry a Surface, an encoder
     * or a Boolean in obj.
     */
    private static final int MSG_SURFACE_CREATED = 0;
    private static final int MSG_SURFACE_CHANGED = 1;
    private static final int MSG_DRAW_FRAME = 2;
    private static final int MSG_SHUTDOWN = 3;
    private static final int MSG_ENCODER_SET = 4;
    private static final int MSG_ENABLE_ENCODER = 5;
    private static final int MSG_DO_INIT = 6;
    private static final int MSG_DRAW_OUTER_TEXTURE = 7;

    /**
     * Bound to mThread's looper, so every message posted here runs on the render thread. The
     * public methods check it for null before posting.
     */
    private Handler mHandler;
    private HandlerThread mThread;
    /**
     * EGL core created by the init message and shared by the screen and encoder window surfaces.
     * It is set to null after the shutdown message releases it.
     */
    private EglCore mEglCore;
    /**
     * Full-screen quad drawer used for both the screen pass and the encoder pass. In
     * external-frame mode it holds a plain 2D program. It is created in surfaceCreated, so it
     * stays null until the first surface message has run.
     */
    private FullFrameRect mOesProgram;

    /**
     * Consumer SurfaceTexture backed by mInnerTextureId. Producers render into it after
     * onPrepared, and each frame that becomes available posts a draw message.
     */
    private SurfaceTexture mInnerSurfaceTexture;
    private int mInnerTextureId;
    private EglWindowSurface mScreenSurface;
    /**
     * Screen size from the latest created or changed message. Both draw paths reapply it as the
     * viewport on every frame, because the encoder pass of the previous frame leaves the viewport
     * at the encoder's size.
     */
    private int mScreenSurfaceWidth, mScreenSurfaceHeight;
    /**
     * Encoder that receives the second render pass. It is assigned on the render thread when the
     * encoder message runs, and released in releaseGl.
     */
    private MFTextureHWEncoder mVideoEncoder;
    /**
     * Window surface wrapping the encoder's input surface. It is built on the shared EGL core when
     * the encoder message runs.
     */
    private EglWindowSurface mEncoderSurface;
    /**
     * Gate for the encoder pass. It is changed only through a message, so a change takes effect
     * between frames, never in the middle of one.
     */
    private boolean mEncodeEnabled;
    /**
     * Read only when surfaceCreated picks the shader. Changing it after the surface exists does
     * not swap the program.
     */
    private boolean mIsTransparentFrame;
    /**
     * Notified on the render thread after each frame is drawn, on both draw paths.
     */
    private IDrawFrameListener mDrawFrameListener;

    /**
     * Receives the EGL context, texture id and SurfaceTexture each time a screen surface is built.
     */
    private ITexturePreparedListener mListener;

    /**
     * Scratch matrix refilled from the SurfaceTexture on every internal frame. The encoder pass of
     * the same frame reuses it, so both passes draw with an identical transform.
     */
    float[] transformMatrix = new float[16];
    /**
     * When true, surfaceCreated picks the 2D program, frames from the internal SurfaceTexture are
     * ignored, and drawExternalTexture is allowed to post frames.
     */
    private boolean mDrawExternalFrame;
    /**
     * Countdown of frames that may be skipped while the encoder's MIME type differs from the
     * expected one. It is read from config in the constructor with a default of 20, and both draw
     * paths decrement the same counter.
     */
    private int waitHevcCountFrame;
    /**
     * Maximum number of milliseconds drawExternalTexture blocks for one frame. It is loaded from
     * config on the first external frame, with a default of 30, and mIsGetWaitTime makes sure the
     * lookup runs only once.
     */
    private int waitTime;
    private boolean mIsGetWaitTime = false;
    /**
     * Monitor that the render thread notifies after each external frame, so the submitting thread
     * can stop waiting.
     */
    private Object mSyncObj = new Object();

    /**
     * Starts the render thread, reads the skip countdown from config, binds the handler and queues
     * the init message. The listener is stored before anything is posted, so it is in place before
     * any surface message can call it.
     */
    public MFGLRenderThread(ITexturePreparedListener listener) {
            mListener = listener;
            // Builds the render thread's name from a character array before creating the thread.
            char[] threadNameChars = new char[10];
            threadNameChars[5] = (char) (0x70dc ^ 0x70b9);
            threadNameChars[7] = (char) (threadNameChars[5] ^ 1);
            threadNameChars[1] = (char) (threadNameChars[7] ^ 0x22);
            threadNameChars[9] = (char) (threadNameChars[7] ^ 0x16);
            threadNameChars[4] = (char) (threadNameChars[9] ^ 0x20);
            threadNameChars[6] = (char) (threadNameChars[4] ^ 0x3c);
            threadNameChars[3] = (char) (threadNameChars[4] ^ 0x1e);
            threadNameChars[8] = (char) (threadNameChars[6] ^ 0xb);
            threadNameChars[0] = (char) (threadNameChars[8] ^ 0x28);
            threadNameChars[2] = (char) (threadNameChars[3] ^ 0xb);
            mThread = new HandlerThread(new String(threadNameChars).intern());
            // Builds the config key whose integer value, 20 by default, becomes
            // waitHevcCountFrame.
            char[] waitKeyChars = new char[27];
            waitKeyChars[9] = (char) (0xffffb1c1 ^ 0xffffb1b2);
            waitKeyChars[14] = (char) (waitKeyChars[9] ^ 0x1a);
            waitKeyChars[21] = (char) (waitKeyChars[14] ^ 0x36);
            waitKeyChars[17] = (char) (waitKeyChars[21] ^ 0x37);
            waitKeyChars[0] = (char) (waitKeyChars[14] ^ 4);
            waitKeyChars[1] = (char) (waitKeyChars[21] ^ 0x39);
            waitKeyChars[15] = (char) (waitKeyChars[9] ^ 7);
            waitKeyChars[16] = (char) (waitKeyChars[0] ^ 0x32);
            waitKeyChars[19] = (char) (waitKeyChars[1] ^ 0x10);
            waitKeyChars[8] = (char) (waitKeyChars[19] ^ 3);
            waitKeyChars[23] = (char) (waitKeyChars[1] ^ 9);
            waitKeyChars[11] = (char) (waitKeyChars[0] ^ 0x32);
            waitKeyChars[4] = (char) (waitKeyChars[0] ^ 4);
            waitKeyChars[12] = (char) (waitKeyChars[1] ^ 0x11);
            waitKeyChars[24] = (char) (waitKeyChars[21] ^ 0x2a);
            waitKeyChars[3] = (char) (waitKeyChars[21] ^ 0x33);
            waitKeyChars[18] = (char) (waitKeyChars[23] ^ 0xa);
            waitKeyChars[13] = (char) (waitKeyChars[24] ^ 0x14);
            waitKeyChars[6] = (char) (waitKeyChars[1] ^ 3);
            waitKeyChars[10] = (char) (waitKeyChars[24] ^ 0x1d);
            waitKeyChars[20] = (char) (waitKeyChars[21] ^ 0x3c);
            waitKeyChars[26] = (char) (waitKeyChars[3] ^ 0x18);
            waitKeyChars[5] = (char) (waitKeyChars[3] ^ 0x1a);
            waitKeyChars[25] = (char) (waitKeyChars[10] ^ 6);
            waitKeyChars[2] = (char) (waitKeyChars[10] ^ 0x37);
            waitKeyChars[22] = (char) (waitKeyChars[5] ^ 0x15);
            waitKeyChars[7] = (char) (waitKeyChars[24] ^ 5);
            // Read once per instance, so a later config change does not affect a thread that is
            // already running.
            waitHevcCountFrame = ConfigUtils.getIntValue(new String(waitKeyChars).intern(), 20);
            // The thread has to be started before getLooper(), which blocks until the looper
            // exists. The Handler is then bound to that looper, so handleMessage always runs on
            // the render thread.
            mThread.start();
            mHandler = new Handler(mThread.getLooper()) {
                @Override
                public final void handleMessage(Message msg) {
                    int what = msg.what;
                    // The separator and tag strings are rebuilt for every message and used only in
                    // log text.
                    char[] separatorChars = new char[9];
                    separatorChars[6] = (char) (0xfffff28c ^ 0xfffff2e4);
                    separatorChars[1] = (char) (separatorChars[6] ^ 0x48);
                    separatorChars[3] = (char) (separatorChars[6] ^ 0xd);
                    separatorChars[7] = (char) (separatorChars[3] ^ 0x11);
                    separatorChars[0] = (char) (separatorChars[7] ^ 0x58);
                    separatorChars[4] = (char) (separatorChars[1] ^ 0x49);
                    separatorChars[2] = (char) (separatorChars[0] ^ 0x44);
                    separatorChars[8] = (char) (separatorChars[6] ^ 0x55);
                    separatorChars[5] = (char) (separatorChars[8] ^ 0x5a);
                    String separator = new String(separatorChars).intern();
                    char[] tagChars = new char[16];
                    tagChars[5] = (char) (0x537c ^ 0x5319);
                    tagChars[11] = (char) (tagChars[5] ^ 0xd);
                    tagChars[12] = (char) (tagChars[11] ^ 0x1a);
                    tagChars[4] = (char) (tagChars[12] ^ 0x20);
                    tagChars[8] = (char) (tagChars[4] ^ 0x37);
                    tagChars[3] = (char) (tagChars[5] ^ 0x29);
                    tagChars[13] = (char) (tagChars[5] ^ 0);
                    tagChars[10] = (char) (tagChars[5] ^ 0x31);
                    tagChars[1] = (char) (tagChars[11] ^ 0x2e);
                    tagChars[6] = (char) (tagChars[5] ^ 0xb);
                    tagChars[2] = (char) (tagChars[12] ^ 0x35);
                    tagChars[7] = (char) (tagChars[11] ^ 0xc);
                    tagChars[0] = (char) (tagChars[7] ^ 0x29);
                    tagChars[9] = (char) (tagChars[6] ^ 0x1c);
                    tagChars[14] = (char) (tagChars[10] ^ 0x35);
                    tagChars[15] = (char) (tagChars[8] ^ 1);
                    String tag = new String(tagChars).intern();
                    // A single catch around the whole switch logs any Throwable. A failure while
                    // handling one message therefore does not end the looper, and the messages
                    // queued after it still run.
                    try {
                        switch (what) {
                            case MSG_DRAW_FRAME: {
                                // Rebuilds the nanosecond timestamp from the two ints. The mask
                                // keeps a negative low half from sign-extending. For example,
                                // arg1=1 and arg2=(int)0x80000000, which is -2147483648, become
                                // 0x100000000 | 0x80000000 = 0x180000000. Without the mask the OR
                                // would fill the high word with ones.
                                long timestamp = (((long) msg.arg1) << 32) | (((long) msg.arg2) & 0xffffffffL);
                                drawFrame(timestamp);
                                break;
                            }
                            case MSG_SURFACE_CREATED: {
                                // Builds the log prefix for the size and target surface of a new
                                // screen surface.
                                char[] msgChars = new char[42];
                                msgChars[6] = (char) (0x5005 ^ 0x5048);
                                msgChars[41] = (char) (msgChars[6] ^ 0x70);
                                msgChars[28] = (char) (msgChars[6] ^ 0x1f);
                                msgChars[40] = (char) (msgChars[41] ^ 0x55);
                                msgChars[35] = (char) (msgChars[41] ^ 0x1d);
                                msgChars[19] = (char) (msgChars[28] ^ 1);
                                msgChars[36] = (char) (msgChars[35] ^ 0x57);
                                msgChars[8] = (char) (msgChars[36] ^ 4);
                                msgChars[39] = (char) (msgChars[8] ^ 7);
                                msgChars[10] = (char) (msgChars[19] ^ 0x32);
                                msgChars[30] = (char) (msgChars[41] ^ 0x7c);
                                msgChars[12] = (char) (msgChars[35] ^ 0x45);
                                msgChars[14] = (char) (msgChars[12] ^ 0x45);
                                msgChars[21] = (char) (msgChars[19] ^ 1);
                                msgChars[13] = (char) (msgChars[28] ^ 0x7e);
                                msgChars[9] = (char) (msgChars[12] ^ 0x16);
                                msgChars[15] = (char) (msgChars[9] ^ 0x3e);
                                msgChars[0] = (char) (msgChars[19] ^ 0x3b);
                                msgChars[34] = (char) (msgChars[28] ^ 0x7e);
                                msgChars[18] = (char) (msgChars[6] ^ 0x12);
                                msgChars[17] = (char) (msgChars[28] ^ 0x15);
                                msgChars[38] = (char) (msgChars[36] ^ 0x13);
                                msgChars[1] = (char) (msgChars[19] ^ 0x32);
                                msgChars[25] = (char) (msgChars[38] ^ 0x21);
                                msgChars[2] = (char) (msgChars[15] ^ 0x23);
                                msgChars[29] = (char) (msgChars[18] ^ 0x1a);
                                msgChars[37] = (char) (msgChars[14] ^ 0x49);
                                msgChars[3] = (char) (msgChars[21] ^ 0x36);
                                msgChars[33] = (char) (msgChars[34] ^ 0x68);
                                msgChars[24] = (char) (msgChars[14] ^ 0x63);
                                msgChars[4] = (char) (msgChars[19] ^ 0x3f);
                                msgChars[27] = (char) (msgChars[2] ^ 0x2d);
                                msgChars[5] = (char) (msgChars[3] ^ 1);
                                msgChars[31] = (char) (msgChars[29] ^ 0x11);
                                msgChars[11] = (char) (msgChars[0] ^ 0xf);
                                msgChars[32] = (char) (msgChars[28] ^ 0x17);
                                msgChars[16] = (char) (msgChars[13] ^ 0x7f);
                                msgChars[26] = (char) (msgChars[8] ^ 0x2c);
                                msgChars[23] = (char) (msgChars[26] ^ 0x1e);
                                msgChars[20] = (char) (msgChars[21] ^ 7);
                                msgChars[22] = (char) (msgChars[6] ^ 0xb);
                                msgChars[7] = (char) (msgChars[20] ^ 0x30);
                                char[] objLabelChars = new char[6];
                                objLabelChars[4] = (char) (0xfffff17e ^ 0xfffff114);
                                objLabelChars[5] = (char) (objLabelChars[4] ^ 0x57);
                                objLabelChars[1] = (char) (objLabelChars[4] ^ 0x4a);
                                objLabelChars[0] = (char) (objLabelChars[4] ^ 0x46);
                                objLabelChars[2] = (char) (objLabelChars[4] ^ 5);
                                objLabelChars[3] = (char) (objLabelChars[4] ^ 8);
                                LogProxy.i(tag, new String(msgChars).intern() + msg.arg1
                                        + separator + msg.arg2 + new String(objLabelChars).intern() + msg.obj);
                                // The size is stored before surfaceCreated so later frames have a
                                // viewport. glViewport runs after surfaceCreated, because only
                                // then is the new screen surface current on this thread.
                                mScreenSurfaceWidth = msg.arg1;
                                mScreenSurfaceHeight = msg.arg2;
                                surfaceCreated((Surface) msg.obj);
                                GLES20.glViewport(0, 0, msg.arg1, msg.arg2);
                                break;
                            }
                            case MSG_SURFACE_CHANGED: {
                                // Builds the log prefix for a size change.
                                char[] msgChars = new char[42];
                                msgChars[24] = (char) (0x3ddb ^ 0x3d98);
                                msgChars[28] = (char) (msgChars[24] ^ 0xb);
                                msgChars[25] = (char) (msgChars[24] ^ 6);
                                msgChars[27] = (char) (msgChars[25] ^ 6);
                                msgChars[22] = (char) (msgChars[24] ^ 5);
                                msgChars[23] = (char) (msgChars[24] ^ 2);
                                msgChars[40] = (char) (msgChars[22] ^ 0x2e);
                                msgChars[0] = (char) (msgChars[27] ^ 0x2b);
                                msgChars[16] = (char) (msgChars[27] ^ 0x10);
                                msgChars[5] = (char) (msgChars[24] ^ 0x26);
                                msgChars[29] = (char) (msgChars[40] ^ 0x29);
                                msgChars[21] = (char) (msgChars[27] ^ 0x11);
                                msgChars[11] = (char) (msgChars[27] ^ 0x24);
                                msgChars[14] = (char) (msgChars[22] ^ 0x66);
                                msgChars[12] = (char) (msgChars[29] ^ 0x24);
                                msgChars[33] = (char) (msgChars[27] ^ 7);
                                msgChars[26] = (char) (msgChars[21] ^ 0xd);
                                msgChars[36] = (char) (msgChars[22] ^ 0x31);
                                msgChars[32] = (char) (msgChars[36] ^ 0x32);
                                msgChars[30] = (char) (msgChars[33] ^ 0xa);
                                msgChars[31] = (char) (msgChars[25] ^ 2);
                                msgChars[38] = (char) (msgChars[24] ^ 0x27);
                                msgChars[8] = (char) (msgChars[14] ^ 0x53);
                                msgChars[34] = (char) (msgChars[12] ^ 0x49);
                                msgChars[4] = (char) (msgChars[5] ^ 9);
                                msgChars[3] = (char) (msgChars[24] ^ 0x27);
                                msgChars[41] = (char) (msgChars[23] ^ 0x7c);
                                msgChars[19] = (char) (msgChars[40] ^ 0x3b);
                                msgChars[17] = (char) (msgChars[34] ^ 0x6b);
                                msgChars[10] = (char) (msgChars[4] ^ 0xd);
                                msgChars[1] = (char) (msgChars[4] ^ 0xd);
                                msgChars[39] = (char) (msgChars[14] ^ 0x54);
                                msgChars[15] = (char) (msgChars[30] ^ 3);
                                msgChars[6] = (char) (msgChars[15] ^ 0);
                                msgChars[35] = (char) (msgChars[39] ^ 0x54);
                                msgChars[18] = (char) (msgChars[5] ^ 0x3a);
                                msgChars[2] = (char) (msgChars[12] ^ 0xb);
                                msgChars[9] = (char) (msgChars[38] ^ 0x17);
                                msgChars[13] = (char) (msgChars[34] ^ 0);
                                msgChars[20] = (char) (msgChars[24] ^ 0x16);
                                msgChars[37] = (char) (msgChars[23] ^ 0x28);
                                msgChars[7] = (char) (msgChars[18] ^ 0x3a);
                                LogProxy.i(tag, new String(msgChars).intern() + msg.arg1
                                        + separator + msg.arg2);
                                // Only the stored size and the viewport change; the window surface
                                // and program are kept. drawFrame reapplies the stored size on the
                                // next frame in any case.
                                mScreenSurfaceWidth = msg.arg1;
                                mScreenSurfaceHeight = msg.arg2;
                                GLES20.glViewport(0, 0, msg.arg1, msg.arg2);
                                break;
                            }
                            case MSG_SHUTDOWN: {
                                // Builds the log text for shutdown.
                                char[] msgChars = new char[27];
                                msgChars[9] = (char) (0xffffc25f ^ 0xffffc22c);
                                msgChars[12] = (char) (msgChars[9] ^ 0x16);
                                msgChars[6] = (char) (msgChars[12] ^ 0x28);
                                msgChars[7] = (char) (msgChars[9] ^ 0x16);
                                msgChars[1] = (char) (msgChars[12] ^ 4);
                                msgChars[3] = (char) (msgChars[9] ^ 0x17);
                                msgChars[0] = (char) (msgChars[3] ^ 0xc);
                                msgChars[13] = (char) (msgChars[12] ^ 0x49);
                                msgChars[26] = (char) (msgChars[6] ^ 3);
                                msgChars[18] = (char) (msgChars[1] ^ 0x3e);
                                msgChars[19] = (char) (msgChars[12] ^ 0x36);
                                msgChars[4] = (char) (msgChars[26] ^ 0x22);
                                msgChars[25] = (char) (msgChars[7] ^ 0x32);
                                msgChars[15] = (char) (msgChars[3] ^ 0x29);
                                msgChars[20] = (char) (msgChars[26] ^ 6);
                                msgChars[21] = (char) (msgChars[20] ^ 0x1d);
                                msgChars[2] = (char) (msgChars[15] ^ 0x23);
                                msgChars[24] = (char) (msgChars[26] ^ 1);
                                msgChars[17] = (char) (msgChars[19] ^ 0x14);
                                msgChars[16] = (char) (msgChars[3] ^ 0x37);
                                msgChars[22] = (char) (msgChars[18] ^ 0xb);
                                msgChars[10] = (char) (msgChars[6] ^ 0x2c);
                                msgChars[8] = (char) (msgChars[13] ^ 0x5f);
                                msgChars[11] = (char) (msgChars[10] ^ 6);
                                msgChars[5] = (char) (msgChars[18] ^ 0x3a);
                                msgChars[14] = (char) (msgChars[24] ^ 0x6f);
                                msgChars[23] = (char) (msgChars[15] ^ 9);
                                LogProxy.i(tag, new String(msgChars).intern());
                                // Order matters here. Surfaces, program and encoder are released
                                // while the EGL core still exists, then the core itself, and only
                                // then does the looper quit. Looper.quit drops any messages still
                                // queued behind this one.
                                releaseGl();
                                mEglCore.release();
                                mEglCore = null;
                                Looper.myLooper().quit();
                                break;
                            }
                            case MSG_ENCODER_SET: {
                                // Builds the log prefix for the encoder assignment.
                                char[] msgChars = new char[36];
                                msgChars[2] = (char) (0xffffea80 ^ 0xffffeaee);
                                msgChars[26] = (char) (msgChars[2] ^ 0x31);
                                msgChars[4] = (char) (msgChars[26] ^ 0x33);
                                msgChars[11] = (char) (msgChars[2] ^ 9);
                                msgChars[0] = (char) (msgChars[11] ^ 0xf);
                                msgChars[31] = (char) (msgChars[26] ^ 0x7f);
                                msgChars[7] = (char) (msgChars[4] ^ 9);
                                msgChars[21] = (char) (msgChars[11] ^ 0x24);
                                msgChars[29] = (char) (msgChars[31] ^ 0x74);
                                msgChars[1] = (char) (msgChars[7] ^ 4);
                                msgChars[15] = (char) (msgChars[0] ^ 0x25);
                                msgChars[23] = (char) (msgChars[31] ^ 0x64);
                                msgChars[19] = (char) (msgChars[21] ^ 6);
                                msgChars[25] = (char) (msgChars[26] ^ 0xd);
                                msgChars[10] = (char) (msgChars[25] ^ 0x33);
                                msgChars[24] = (char) (msgChars[10] ^ 0x24);
                                msgChars[20] = (char) (msgChars[15] ^ 3);
                                msgChars[34] = (char) (msgChars[24] ^ 0x2f);
                                msgChars[17] = (char) (msgChars[4] ^ 0x2b);
                                msgChars[32] = (char) (msgChars[31] ^ 0x4f);
                                msgChars[33] = (char) (msgChars[0] ^ 0xa);
                                msgChars[5] = (char) (msgChars[26] ^ 0x3a);
                                msgChars[28] = (char) (msgChars[11] ^ 0x22);
                                msgChars[27] = (char) (msgChars[33] ^ 0x31);
                                msgChars[22] = (char) (msgChars[34] ^ 0x25);
                                msgChars[6] = (char) (msgChars[33] ^ 0x2f);
                                msgChars[16] = (char) (msgChars[33] ^ 0x31);
                                msgChars[35] = (char) (msgChars[10] ^ 0x5c);
                                msgChars[12] = (char) (msgChars[25] ^ 0x37);
                                msgChars[8] = (char) (msgChars[33] ^ 0x11);
                                msgChars[13] = (char) (msgChars[22] ^ 0x63);
                                msgChars[18] = (char) (msgChars[7] ^ 0x3a);
                                msgChars[3] = (char) (msgChars[15] ^ 0x29);
                                msgChars[9] = (char) (msgChars[6] ^ 0x3e);
                                msgChars[30] = (char) (msgChars[17] ^ 0x6b);
                                msgChars[14] = (char) (msgChars[12] ^ 0x45);
                                LogProxy.i(tag, new String(msgChars).intern() + msg.obj);
                                // The encoder's input surface is wrapped in an EGL window surface
                                // on the shared core. This depends on the init message having run
                                // first, which queue order guarantees for any encoder set after
                                // construction.
                                MFTextureHWEncoder newEncoder = (MFTextureHWEncoder) msg.obj;
                                if (mEncoderSurface != null) {
                                    mEncoderSurface.release();
                                    mEncoderSurface = null;
                                }
                                if (mVideoEncoder != null && mVideoEncoder != newEncoder) {
                                    mVideoEncoder.release();
                                }
                                mVideoEncoder = newEncoder;
                                mEncoderSurface = new EglWindowSurface(mEglCore, mVideoEncoder.createInputSurface(), true);
                                break;
                            }
                            case MSG_ENABLE_ENCODER: {
                                // Builds the log prefix for the enable flag.
                                char[] msgChars = new char[39];
                                msgChars[7] = (char) (0xffffea00 ^ 0xffffea65);
                                msgChars[8] = (char) (msgChars[7] ^ 0x16);
                                msgChars[25] = (char) (msgChars[7] ^ 0x3a);
                                msgChars[2] = (char) (msgChars[25] ^ 0x31);
                                msgChars[6] = (char) (msgChars[25] ^ 0x12);
                                msgChars[18] = (char) (msgChars[6] ^ 0x12);
                                msgChars[35] = (char) (msgChars[2] ^ 1);
                                msgChars[29] = (char) (msgChars[35] ^ 0x20);
                                msgChars[22] = (char) (msgChars[18] ^ 0x1d);
                                msgChars[16] = (char) (msgChars[25] ^ 0xc);
                                msgChars[28] = (char) (msgChars[25] ^ 0x1c);
                                msgChars[27] = (char) (msgChars[6] ^ 3);
                                msgChars[9] = (char) (msgChars[29] ^ 0x3c);
                                msgChars[14] = (char) (msgChars[28] ^ 0x63);
                                msgChars[23] = (char) (msgChars[29] ^ 3);
                                msgChars[32] = (char) (msgChars[35] ^ 0x3d);
                                msgChars[21] = (char) (msgChars[25] ^ 0x1e);
                                msgChars[4] = (char) (msgChars[8] ^ 0x1f);
                                msgChars[19] = (char) (msgChars[28] ^ 6);
                                msgChars[5] = (char) (msgChars[8] ^ 0x16);
                                msgChars[13] = (char) (msgChars[8] ^ 0x5f);
                                msgChars[36] = (char) (msgChars[23] ^ 0x2e);
                                msgChars[31] = (char) (msgChars[22] ^ 7);
                                msgChars[26] = (char) (msgChars[8] ^ 0x36);
                                msgChars[15] = (char) (msgChars[35] ^ 0x22);
                                msgChars[17] = (char) (msgChars[35] ^ 0x28);
                                msgChars[33] = (char) (msgChars[36] ^ 0x4e);
                                msgChars[30] = (char) (msgChars[22] ^ 6);
                                msgChars[20] = (char) (msgChars[6] ^ 3);
                                msgChars[38] = (char) (msgChars[19] ^ 0x78);
                                msgChars[0] = (char) (msgChars[31] ^ 0x2d);
                                msgChars[12] = (char) (msgChars[29] ^ 0x2a);
                                msgChars[34] = (char) (msgChars[32] ^ 0x72);
                                msgChars[24] = (char) (msgChars[23] ^ 9);
                                msgChars[37] = (char) (msgChars[20] ^ 0x24);
                                msgChars[1] = (char) (msgChars[16] ^ 0x32);
                                msgChars[3] = (char) (msgChars[34] ^ 0x44);
                                msgChars[11] = (char) (msgChars[23] ^ 0x2b);
                                msgChars[10] = (char) (msgChars[26] ^ 0x24);
                                LogProxy.i(tag, new String(msgChars).intern() + msg.obj);
                                // Unboxes the Boolean posted by enableOrDisableEncoder. The
                                // encoder pass also needs an encoder and its surface, so enabling
                                // before setEncoderSurface encodes nothing.
                                mEncodeEnabled = (Boolean) msg.obj;
                                break;
                            }
                            case MSG_DO_INIT: {
                                // Builds the log text for the init step.
                                char[] msgChars = new char[26];
                                msgChars[1] = (char) (0xffff901c ^ 0xffff907d);
                                msgChars[2] = (char) (msgChars[1] ^ 0xf);
                                msgChars[3] = (char) (msgChars[1] ^ 5);
                                msgChars[15] = (char) (msgChars[3] ^ 0x29);
                                msgChars[11] = (char) (msgChars[15] ^ 0x2a);
                                msgChars[24] = (char) (msgChars[15] ^ 4);
                                msgChars[4] = (char) (msgChars[15] ^ 0x21);
                                msgChars[21] = (char) (msgChars[11] ^ 0x38);
                                msgChars[19] = (char) (msgChars[24] ^ 0xd);
                                msgChars[7] = (char) (msgChars[19] ^ 0x21);
                                msgChars[13] = (char) (msgChars[21] ^ 0x73);
                                msgChars[0] = (char) (msgChars[19] ^ 0x2c);
                                msgChars[23] = (char) (msgChars[3] ^ 0x2a);
                                msgChars[14] = (char) (msgChars[23] ^ 0x6e);
                                msgChars[25] = (char) (msgChars[3] ^ 0x30);
                                msgChars[16] = (char) (msgChars[24] ^ 0x1a);
                                msgChars[8] = (char) (msgChars[7] ^ 0x16);
                                msgChars[5] = (char) (msgChars[11] ^ 2);
                                msgChars[17] = (char) (msgChars[8] ^ 0x34);
                                msgChars[20] = (char) (msgChars[11] ^ 0x28);
                                msgChars[9] = (char) (msgChars[2] ^ 0x1d);
                                msgChars[22] = (char) (msgChars[24] ^ 0);
                                msgChars[6] = (char) (msgChars[19] ^ 9);
                                msgChars[10] = (char) (msgChars[20] ^ 0x2e);
                                msgChars[12] = (char) (msgChars[11] ^ 2);
                                msgChars[18] = (char) (msgChars[7] ^ 0x3a);
                                LogProxy.i(tag, new String(msgChars).intern());
                                // Creates the EGL core with no shared context and the flag value
                                // 1. The null check keeps a repeated init message from replacing a
                                // core that already exists.
                                if (mEglCore == null) {
                                    mEglCore = new EglCore(null, 1);
                                }
                                break;
                            }
                            case MSG_DRAW_OUTER_TEXTURE:
                                // External frames bypass the internal SurfaceTexture and draw the
                                // caller's texture directly.
                                try {
                                    drawExternalFrame((ExternalFrame) msg.obj);
                                } catch (RuntimeException e) {
                                    synchronized (mSyncObj) {
                                        mSyncObj.notifyAll();
                                    }
                                    throw e;
                                }
                                break;
                            default: {
                                // Builds the log prefix for unknown message codes.
                                char[] msgChars = new char[33];
                                msgChars[25] = (char) (0xffff8ea6 ^ 0xffff8ec1);
                                msgChars[3] = (char) (msgChars[25] ^ 3);
                                msgChars[5] = (char) (msgChars[25] ^ 2);
                                msgChars[7] = (char) (msgChars[25] ^ 2);
                                msgChars[9] = (char) (msgChars[3] ^ 0x17);
                                msgChars[6] = (char) (msgChars[7] ^ 0x28);
                                msgChars[19] = (char) (msgChars[3] ^ 0xb);
                                msgChars[29] = (char) (msgChars[3] ^ 0xc);
                                msgChars[23] = (char) (msgChars[7] ^ 8);
                                msgChars[8] = (char) (msgChars[7] ^ 0x16);
                                msgChars[22] = (char) (msgChars[3] ^ 0x44);
                                msgChars[12] = (char) (msgChars[6] ^ 0x28);
                                msgChars[20] = (char) (msgChars[3] ^ 0x13);
                                msgChars[13] = (char) (msgChars[12] ^ 0x49);
                                msgChars[27] = (char) (msgChars[29] ^ 0x48);
                                msgChars[2] = (char) (msgChars[29] ^ 6);
                                msgChars[21] = (char) (msgChars[12] ^ 0xb);
                                msgChars[11] = (char) (msgChars[29] ^ 0xf);
                                msgChars[14] = (char) (msgChars[7] ^ 0x45);
                                msgChars[30] = (char) (msgChars[2] ^ 0xf);
                                msgChars[16] = (char) (msgChars[3] ^ 0xa);
                                msgChars[17] = (char) (msgChars[21] ^ 5);
                                msgChars[18] = (char) (msgChars[21] ^ 0);
                                msgChars[10] = (char) (msgChars[12] ^ 4);
                                msgChars[32] = (char) (msgChars[13] ^ 0x11);
                                msgChars[26] = (char) (msgChars[32] ^ 0x11);
                                msgChars[28] = (char) (msgChars[8] ^ 4);
                                msgChars[15] = (char) (msgChars[22] ^ 0x75);
                                msgChars[1] = (char) (msgChars[15] ^ 0x34);
                                msgChars[31] = (char) (msgChars[8] ^ 7);
                                msgChars[0] = (char) (msgChars[12] ^ 0xd);
                                msgChars[4] = (char) (msgChars[7] ^ 9);
                                msgChars[24] = (char) (msgChars[30] ^ 0x12);
                                // Unknown codes are only logged together with their numeric value.
                                LogProxy.i(tag, new String(msgChars).intern() + what);
                                break;
                            }
                        }
                    } catch (Throwable e) {
                        LogProxy.e(tag, e);
                    }
                }

            };
        // Posted before the constructor returns, so the EGL core exists before any surface or
        // encoder message a caller sends afterwards. The handler runs messages strictly in FIFO
        // order.
        mHandler.sendEmptyMessage(MSG_DO_INIT);
    }

    /**
     * Set this before setSurface or setSurfaceTexture. It only matters when surfaceCreated builds
     * the program, and external-frame mode takes priority over it.
     */
    public void setIsTransparentFrame(boolean isTransparentFrame) {
        this.mIsTransparentFrame = isTransparentFrame;
    }

    /**
     * Forwards to the current program, from the caller's thread. Before the first surface message
     * has built the program, the call has no effect. A later surface message builds a new program
     * that does not carry this setting over.
     */
    public void setMirror(boolean mirror) {
        if(mOesProgram != null){
            mOesProgram.setMirror(mirror);
        }
    }

    /**
     * The listener runs on the render thread after every drawn frame. Its timestamp is in
     * milliseconds on both paths, and the boolean tells whether the frame was external.
     */
    public void setDrawFrameListener(IDrawFrameListener listener) {
        mDrawFrameListener = listener;
    }

    /**
     * Posts the encoder, so the render thread stores it and builds the encoder's input window
     * surface. The encoder pass stays off until enableOrDisableEncoder(true).
     */
    public void setEncoderSurface(MFTextureHWEncoder encoder) {
        if (mHandler != null) {
            Message msg = mHandler.obtainMessage(MSG_ENCODER_SET, 0, 0, encoder);
            mHandler.sendMessage(msg);
        }
    }

    /**
     * Wraps the SurfaceTexture in a new Surface and posts it with the size as the preview target.
     * The render thread then handles it exactly like setSurface.
     */
    public void setSurfaceTexture(SurfaceTexture target, int width, int height) {
        if (mHandler != null) {
            Message msg = mHandler.obtainMessage(MSG_SURFACE_CREATED, width, height, new Surface(target));
            mHandler.sendMessage(msg);
        }
    }


    /**
     * Posts a target surface with its size. Each call builds a new screen surface, program and
     * internal SurfaceTexture on the render thread and calls onPrepared again.
     */
    public void setSurface(Surface surface, int width, int height) {
        if (mHandler != null) {
            Message msg = mHandler.obtainMessage(MSG_SURFACE_CREATED, width, height, surface);
            mHandler.sendMessage(msg);
        }
    }

    /**
     * Posts only the new size; the existing surface is kept.
     */
    public void onSurfaceChanged(int width, int height) {
        if (mHandler != null) {
            Message msg = mHandler.obtainMessage(MSG_SURFACE_CHANGED, width, height);
            mHandler.sendMessage(msg);
        }
    }

    /**
     * The flag travels as a boxed Boolean in obj and is applied before the next frame that follows
     * it in the queue.
     */
    public void enableOrDisableEncoder(boolean enable) {
        if (mHandler != null) {
            Message msg = mHandler.obtainMessage(MSG_ENABLE_ENCODER, 0, 0, enable);
            mHandler.sendMessage(msg);
        }
    }

    /**
     * Posts the shutdown message. It runs after every message already queued, so frames posted
     * before it are still drawn.
     */
    public void release() {
        if (mHandler != null) {
            Message msg = mHandler.obtainMessage(MSG_SHUTDOWN);
            mHandler.sendMessage(msg);
        }
    }

    /**
     * Set on the caller thread and read on both threads. To get the 2D program, it has to be set
     * before the surface message runs.
     */
    public void setDrawExternalFrame(boolean enable) {
        mDrawExternalFrame = enable;
    }

    /**
     * Runs on the render thread for each surface message and needs mEglCore from the init message.
     * It builds and binds the screen surface so that program and texture creation land in the
     * shared context. It then picks the shader, creates the internal texture and SurfaceTexture,
     * and reports them through onPrepared.
     */
    private void surfaceCreated(Surface surface) {
        // Builds a log prefix, then appends the surface's string form.
        char[] prefixChars = new char[24];
        prefixChars[6] = (char) (0x6b7e ^ 0x6b1b);
        prefixChars[20] = (char) (prefixChars[6] ^ 4);
        prefixChars[2] = (char) (prefixChars[6] ^ 0x17);
        prefixChars[21] = (char) (prefixChars[20] ^ 2);
        prefixChars[8] = (char) (prefixChars[21] ^ 0x11);
        prefixChars[10] = (char) (prefixChars[6] ^ 4);
        prefixChars[4] = (char) (prefixChars[10] ^ 0);
        prefixChars[19] = (char) (prefixChars[20] ^ 7);
        prefixChars[16] = (char) (prefixChars[21] ^ 0x10);
        prefixChars[15] = (char) (prefixChars[16] ^ 0x53);
        prefixChars[14] = (char) (prefixChars[16] ^ 0x5f);
        prefixChars[18] = (char) (prefixChars[19] ^ 0x14);
        prefixChars[11] = (char) (prefixChars[18] ^ 6);
        prefixChars[0] = (char) (prefixChars[21] ^ 0x10);
        prefixChars[17] = (char) (prefixChars[8] ^ 7);
        prefixChars[12] = (char) (prefixChars[16] ^ 0x16);
        prefixChars[5] = (char) (prefixChars[0] ^ 0x10);
        prefixChars[22] = (char) (prefixChars[0] ^ 0x16);
        prefixChars[23] = (char) (prefixChars[10] ^ 0x5c);
        prefixChars[13] = (char) (prefixChars[12] ^ 1);
        prefixChars[9] = (char) (prefixChars[14] ^ 0x49);
        prefixChars[3] = (char) (prefixChars[15] ^ 0x46);
        prefixChars[1] = (char) (prefixChars[0] ^ 6);
        prefixChars[7] = (char) (prefixChars[3] ^ 0x25);
        String logMessage = new String(prefixChars).intern().concat(String.valueOf(surface));
        // Builds the debug log tag.
        char[] tagChars = new char[16];
        tagChars[4] = (char) (0x56b ^ 0x539);
        tagChars[8] = (char) (tagChars[4] ^ 0x37);
        tagChars[10] = (char) (tagChars[8] ^ 0x31);
        tagChars[15] = (char) (tagChars[4] ^ 0x36);
        tagChars[5] = (char) (tagChars[15] ^ 1);
        tagChars[11] = (char) (tagChars[8] ^ 0xd);
        tagChars[2] = (char) (tagChars[8] ^ 0x22);
        tagChars[14] = (char) (tagChars[5] ^ 4);
        tagChars[12] = (char) (tagChars[10] ^ 0x26);
        tagChars[1] = (char) (tagChars[8] ^ 0x23);
        tagChars[0] = (char) (tagChars[1] ^ 0xb);
        tagChars[3] = (char) (tagChars[15] ^ 0x28);
        tagChars[6] = (char) (tagChars[2] ^ 0x29);
        tagChars[7] = (char) (tagChars[5] ^ 1);
        tagChars[9] = (char) (tagChars[1] ^ 0x34);
        tagChars[13] = (char) (tagChars[11] ^ 0xd);
        LogProxy.d(new String(tagChars).intern(), logMessage);
        // Builds the label for the GL error check done before setup begins.
        char[] startCheckChars = new char[20];
        startCheckChars[0] = (char) (0xffff8483 ^ 0xffff84f0);
        startCheckChars[5] = (char) (startCheckChars[0] ^ 0x10);
        startCheckChars[2] = (char) (startCheckChars[5] ^ 0x11);
        startCheckChars[1] = (char) (startCheckChars[2] ^ 7);
        startCheckChars[18] = (char) (startCheckChars[5] ^ 0x11);
        startCheckChars[17] = (char) (startCheckChars[18] ^ 0x13);
        startCheckChars[7] = (char) (startCheckChars[5] ^ 0x20);
        startCheckChars[11] = (char) (startCheckChars[5] ^ 0x17);
        startCheckChars[19] = (char) (startCheckChars[1] ^ 1);
        startCheckChars[15] = (char) (startCheckChars[5] ^ 0x10);
        startCheckChars[6] = (char) (startCheckChars[2] ^ 0x17);
        startCheckChars[14] = (char) (startCheckChars[7] ^ 0x63);
        startCheckChars[13] = (char) (startCheckChars[14] ^ 0x44);
        startCheckChars[16] = (char) (startCheckChars[2] ^ 6);
        startCheckChars[3] = (char) (startCheckChars[11] ^ 0x12);
        startCheckChars[12] = (char) (startCheckChars[14] ^ 0x45);
        startCheckChars[9] = (char) (startCheckChars[5] ^ 6);
        startCheckChars[10] = (char) (startCheckChars[15] ^ 0x12);
        startCheckChars[8] = (char) (startCheckChars[0] ^ 1);
        startCheckChars[4] = (char) (startCheckChars[0] ^ 0x12);
        GlUtil.checkGlError(new String(startCheckChars).intern());

        if (mInnerSurfaceTexture != null) {
            mInnerSurfaceTexture.release();
        }
        if (mOesProgram != null) {
            mOesProgram.release(false);
        }
        if (mScreenSurface != null) {
            mScreenSurface.release();
        }
        // Making this surface current is required before creating the program and texture below;
        // otherwise they would have no bound context.
        mScreenSurface = new EglWindowSurface(mEglCore, surface, true);
        mScreenSurface.makeCurrent();
        // Shader choice: external-frame mode takes priority and uses a plain 2D program. Otherwise
        // the transparent flag picks the transparent external-texture program, and if neither flag
        // is set the plain external-texture program is used.
        if (mDrawExternalFrame) {
            mOesProgram = new FullFrameRect(
                    new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_2D));
        } else if (mIsTransparentFrame) {
            mOesProgram = new FullFrameRect(
                    new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_EXT_TRANSPARENT));
        } else {
            mOesProgram = new FullFrameRect(
                    new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_EXT));
        }

        // The program creates the texture that the SurfaceTexture is attached to. The same id is
        // what drawFrame samples on every internal frame.
        mInnerTextureId = mOesProgram.createTextureObject();
        mInnerSurfaceTexture = new SurfaceTexture(mInnerTextureId);
        mInnerSurfaceTexture
                .setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {

                    @Override
                    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
                        // The callback may fire on another thread, so it only posts a draw
                        // message. The timestamp is split into two ints because Message args are
                        // ints. For example, 5,000,000,000 ns becomes arg1=1 and arg2=705,032,704.
                        // In external-frame mode these frames are not drawn at all.
                        if (!mDrawExternalFrame) {
                            long timestamp = surfaceTexture.getTimestamp();
                            mHandler.sendMessage(mHandler.obtainMessage(MSG_DRAW_FRAME,
                                    (int) (timestamp >> 32), (int) timestamp));
                        }
                    }
                });
        // Hands the EGL context, texture id and SurfaceTexture to the producer. It is called on
        // the render thread while the screen surface is current.
        if (mListener != null) {
            mListener.onPrepared(mEglCore.getEGLContext(), mInnerTextureId, mInnerSurfaceTexture);
        }
        // Initial state: opaque black clear color, with depth test and culling off, since only a
        // flat full-screen quad is drawn. drawFrame later clears with alpha 0 instead.
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glDisable(GLES20.GL_CULL_FACE);

        // Builds the label for the GL error check after setup.
        char[] endCheckChars = new char[18];
        endCheckChars[7] = (char) (0xffffc246 ^ 0xffffc205);
        endCheckChars[17] = (char) (endCheckChars[7] ^ 0x27);
        endCheckChars[15] = (char) (endCheckChars[17] ^ 1);
        endCheckChars[4] = (char) (endCheckChars[7] ^ 0x22);
        endCheckChars[3] = (char) (endCheckChars[17] ^ 2);
        endCheckChars[5] = (char) (endCheckChars[3] ^ 5);
        endCheckChars[6] = (char) (endCheckChars[3] ^ 3);
        endCheckChars[14] = (char) (endCheckChars[4] ^ 0x41);
        endCheckChars[0] = (char) (endCheckChars[6] ^ 0x16);
        endCheckChars[13] = (char) (endCheckChars[14] ^ 0x44);
        endCheckChars[12] = (char) (endCheckChars[0] ^ 0x16);
        endCheckChars[10] = (char) (endCheckChars[12] ^ 4);
        endCheckChars[9] = (char) (endCheckChars[6] ^ 0);
        endCheckChars[16] = (char) (endCheckChars[5] ^ 0xd);
        endCheckChars[2] = (char) (endCheckChars[0] ^ 1);
        endCheckChars[11] = (char) (endCheckChars[6] ^ 0x11);
        endCheckChars[8] = (char) (endCheckChars[6] ^ 0x17);
        endCheckChars[1] = (char) (endCheckChars[5] ^ 0x16);
        GlUtil.checkGlError(new String(endCheckChars).intern());
    }

    /**
     * Runs on the render thread during shutdown. It releases the screen surface, encoder surface,
     * program and encoder, then unbinds the context so the EGL core can be released afterwards.
     */
    private void releaseGl() {
        // Builds the label for the GL error check before release.
        char[] startCheckChars = new char[15];
        startCheckChars[5] = (char) (0x5201 ^ 0x5272);
        startCheckChars[6] = (char) (startCheckChars[5] ^ 0x16);
        startCheckChars[9] = (char) (startCheckChars[6] ^ 0x45);
        startCheckChars[8] = (char) (startCheckChars[6] ^ 9);
        startCheckChars[13] = (char) (startCheckChars[9] ^ 0x52);
        startCheckChars[2] = (char) (startCheckChars[6] ^ 9);
        startCheckChars[14] = (char) (startCheckChars[9] ^ 0x54);
        startCheckChars[11] = (char) (startCheckChars[13] ^ 6);
        startCheckChars[12] = (char) (startCheckChars[13] ^ 0x13);
        startCheckChars[0] = (char) (startCheckChars[12] ^ 0x13);
        startCheckChars[4] = (char) (startCheckChars[13] ^ 0x13);
        startCheckChars[7] = (char) (startCheckChars[14] ^ 0x33);
        startCheckChars[1] = (char) (startCheckChars[11] ^ 0x11);
        startCheckChars[10] = (char) (startCheckChars[2] ^ 0x1f);
        startCheckChars[3] = (char) (startCheckChars[6] ^ 0);
        GlUtil.checkGlError(new String(startCheckChars).intern());
        // Each resource is set to null after release, so a second pass through this method skips
        // it.
        if (mInnerSurfaceTexture != null) {
            mInnerSurfaceTexture.release();
            mInnerSurfaceTexture = null;
        }
        if (mScreenSurface != null) {
            mScreenSurface.release();
            mScreenSurface = null;
        }

        if (mEncoderSurface != null) {
            mEncoderSurface.release();
            mEncoderSurface = null;
        }

        if (mOesProgram != null) {
            mOesProgram.release(false);
            mOesProgram = null;
        }

        // The encoder is released here as well, so once it is set, this class owns its lifetime.
        if (mVideoEncoder != null) {
            mVideoEncoder.release();
            mVideoEncoder = null;
        }
        // Builds the label for the GL error check after release.
        char[] endCheckChars = new char[14];
        endCheckChars[8] = (char) (0xffffe58f ^ 0xffffe5e3);
        endCheckChars[6] = (char) (endCheckChars[8] ^ 9);
        endCheckChars[2] = (char) (endCheckChars[8] ^ 0);
        endCheckChars[3] = (char) (endCheckChars[6] ^ 0);
        endCheckChars[0] = (char) (endCheckChars[2] ^ 0x1e);
        endCheckChars[10] = (char) (endCheckChars[3] ^ 1);
        endCheckChars[13] = (char) (endCheckChars[10] ^ 1);
        endCheckChars[4] = (char) (endCheckChars[13] ^ 4);
        endCheckChars[9] = (char) (endCheckChars[4] ^ 0x41);
        endCheckChars[1] = (char) (endCheckChars[4] ^ 4);
        endCheckChars[5] = (char) (endCheckChars[8] ^ 0x1f);
        endCheckChars[11] = (char) (endCheckChars[8] ^ 3);
        endCheckChars[12] = (char) (endCheckChars[13] ^ 0xb);
        endCheckChars[7] = (char) (endCheckChars[8] ^ 0x2b);
        GlUtil.checkGlError(new String(endCheckChars).intern());
        mEglCore.makeNothingCurrent();
    }

    /**
     * Draws one frame from the internal SurfaceTexture: first the screen pass, then an optional
     * encoder pass, then the context is unbound. The timestamp is the SurfaceTexture's value in
     * nanoseconds, rebuilt from the message args.
     */
    private void drawFrame(long timestamp) {
        // Builds the label for the GL error check before drawing.
        char[] startCheckChars = new char[15];
        startCheckChars[5] = (char) (0xffffb235 ^ 0xffffb247);
        startCheckChars[10] = (char) (startCheckChars[5] ^ 1);
        startCheckChars[3] = (char) (startCheckChars[5] ^ 5);
        startCheckChars[4] = (char) (startCheckChars[5] ^ 0x34);
        startCheckChars[0] = (char) (startCheckChars[3] ^ 0x13);
        startCheckChars[14] = (char) (startCheckChars[3] ^ 3);
        startCheckChars[13] = (char) (startCheckChars[0] ^ 0x16);
        startCheckChars[12] = (char) (startCheckChars[0] ^ 5);
        startCheckChars[1] = (char) (startCheckChars[5] ^ 0);
        startCheckChars[9] = (char) (startCheckChars[10] ^ 0x53);
        startCheckChars[8] = (char) (startCheckChars[14] ^ 0x11);
        startCheckChars[11] = (char) (startCheckChars[14] ^ 0);
        startCheckChars[2] = (char) (startCheckChars[4] ^ 0x27);
        startCheckChars[6] = (char) (startCheckChars[4] ^ 0x27);
        startCheckChars[7] = (char) (startCheckChars[0] ^ 9);
        GlUtil.checkGlError(new String(startCheckChars).intern());
        // The screen surface is made current first, because updateTexImage and the draw calls need
        // a current context on this thread.
        mScreenSurface.makeCurrent();
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // The screen size is reapplied because the previous frame's encoder pass left the viewport
        // at the encoder's size.
        GLES20.glViewport(0, 0, mScreenSurfaceWidth, mScreenSurfaceHeight);
        // updateTexImage latches the newest producer frame into the texture. The transform matrix
        // has to be read after it, since the matrix belongs to the frame just latched.
        mInnerSurfaceTexture.updateTexImage();
        mInnerSurfaceTexture.getTransformMatrix(transformMatrix);
        mOesProgram.drawFrame(mInnerTextureId, transformMatrix);
        mScreenSurface.swapBuffers();

        // While the countdown lasts, frames are only encoded if the encoder has the expected MIME type
        encode:
        if (mEncodeEnabled && mVideoEncoder != null && mEncoderSurface != null) {
            // Countdown example with the default of 20. While the MIME type differs, the values
            // 20, 19, ... 0 each skip one frame, so at most 21 frames are skipped. At -1 the check
            // stops and every later frame is encoded whatever the type. A match does not decrement
            // the counter and encodes the frame.
            if(waitHevcCountFrame >= 0){
                String mime = mVideoEncoder.getMimeType();
                // Builds the expected MIME type string to compare against the encoder's type.
                char[] mimeChars = new char[9];
                mimeChars[0] = (char) (0x7aae ^ 0x7ad8);
                mimeChars[1] = (char) (mimeChars[0] ^ 0x1f);
                mimeChars[4] = (char) (mimeChars[1] ^ 6);
                mimeChars[7] = (char) (mimeChars[1] ^ 0x1f);
                mimeChars[5] = (char) (mimeChars[0] ^ 0x59);
                mimeChars[3] = (char) (mimeChars[5] ^ 0x4a);
                mimeChars[2] = (char) (mimeChars[1] ^ 0xd);
                mimeChars[6] = (char) (mimeChars[5] ^ 0x4e);
                mimeChars[8] = (char) (mimeChars[3] ^ 6);
                if(!mime.equals(new String(mimeChars).intern())){
                    waitHevcCountFrame--;
                    break encode;
                }
            }
            // The second pass draws the same texture and matrix into the encoder's surface at the
            // encoder's configured size. updateTexImage is not called again, so the screen and the
            // encoder get the same image.
            mEncoderSurface.makeCurrent();
            GLES20.glViewport(0, 0, mVideoEncoder.getConfigWidth(), mVideoEncoder.getConfigHeight());
            mOesProgram.drawFrame(mInnerTextureId, transformMatrix);
            // The SurfaceTexture timestamp is passed unchanged as the frame's presentation time
            // before swapBuffers submits the frame to the encoder.
            mEncoderSurface.setPresentationTime(timestamp);
            mEncoderSurface.swapBuffers();
        }
        // Unbinds the context after both passes. The next frame makes the screen surface current
        // again.
        mEglCore.makeNothingCurrent();
        // Builds the label for the GL error check after drawing.
        char[] endCheckChars = new char[14];
        endCheckChars[10] = (char) (0x4d8b ^ 0x4def);
        endCheckChars[9] = (char) (endCheckChars[10] ^ 0x44);
        endCheckChars[6] = (char) (endCheckChars[10] ^ 5);
        endCheckChars[4] = (char) (endCheckChars[10] ^ 0x22);
        endCheckChars[12] = (char) (endCheckChars[4] ^ 0x28);
        endCheckChars[5] = (char) (endCheckChars[4] ^ 0x34);
        endCheckChars[0] = (char) (endCheckChars[12] ^ 0xa);
        endCheckChars[13] = (char) (endCheckChars[6] ^ 4);
        endCheckChars[11] = (char) (endCheckChars[0] ^ 0xb);
        endCheckChars[2] = (char) (endCheckChars[13] ^ 4);
        endCheckChars[7] = (char) (endCheckChars[0] ^ 9);
        endCheckChars[3] = (char) (endCheckChars[7] ^ 0x1a);
        endCheckChars[1] = (char) (endCheckChars[6] ^ 0x13);
        endCheckChars[8] = (char) (endCheckChars[9] ^ 0x45);
        GlUtil.checkGlError(new String(endCheckChars).intern());
        if (mDrawFrameListener != null) {
            // Integer division turns the SurfaceTexture's nanoseconds into milliseconds, for
            // example 33,366,700,000 ns into 33,366 ms. false marks the frame as internal.
            mDrawFrameListener.onDrawFrame(timestamp / 1000000, false);
        }
    }

    /**
     * A caller-owned texture together with its target, size and transform, carried from
     * drawExternalTexture to the render thread in Message.obj. The matrix is kept by reference,
     * not copied.
     */
    private static final class ExternalFrame {
        public int textureId;
        public int textureTarget;
        public int width;
        public int height;
        public float[] transformMatrix;
        /**
         * Milliseconds from currentTimeMillis, taken on the caller's thread. It serves as the
         * statistics key, the presentation time after scaling, and the listener timestamp.
         */
        public long timestamp;

        public ExternalFrame(int textureId, int textureTarget, int width, int height,
                             float[] transformMatrix) {
            this.textureId = textureId;
            this.textureTarget = textureTarget;
            this.width = width;
            this.height = height;
            this.transformMatrix = transformMatrix;
            this.timestamp = System.currentTimeMillis();
        }

        @Override
        public final String toString() {
            // Builds the label strings placed before each field.
            char[] headChars = new char[22];
            headChars[0] = (char) (0x33b9 ^ 0x33fc);
            headChars[18] = (char) (headChars[0] ^ 0x3d);
            headChars[13] = (char) (headChars[18] ^ 0x15);
            headChars[17] = (char) (headChars[13] ^ 8);
            headChars[9] = (char) (headChars[0] ^ 9);
            headChars[1] = (char) (headChars[9] ^ 0x34);
            headChars[20] = (char) (headChars[9] ^ 0x28);
            headChars[11] = (char) (headChars[0] ^ 0x37);
            headChars[7] = (char) (headChars[0] ^ 0x29);
            headChars[2] = (char) (headChars[7] ^ 0x18);
            headChars[16] = (char) (headChars[13] ^ 0x19);
            headChars[6] = (char) (headChars[13] ^ 0xc);
            headChars[14] = (char) (headChars[16] ^ 0x11);
            headChars[19] = (char) (headChars[17] ^ 0x2c);
            headChars[8] = (char) (headChars[7] ^ 0x2b);
            headChars[3] = (char) (headChars[16] ^ 0x11);
            headChars[5] = (char) (headChars[7] ^ 2);
            headChars[10] = (char) (headChars[5] ^ 0x28);
            headChars[12] = (char) (headChars[8] ^ 0x26);
            headChars[21] = (char) (headChars[17] ^ 0x58);
            headChars[15] = (char) (headChars[17] ^ 0x1e);
            headChars[4] = (char) (headChars[12] ^ 0x13);
            char[] targetLabelChars = new char[12];
            targetLabelChars[5] = (char) (0x3a1c ^ 0x3a48);
            targetLabelChars[3] = (char) (targetLabelChars[5] ^ 0x31);
            targetLabelChars[9] = (char) (targetLabelChars[5] ^ 0x31);
            targetLabelChars[11] = (char) (targetLabelChars[5] ^ 0x69);
            targetLabelChars[2] = (char) (targetLabelChars[3] ^ 0x11);
            targetLabelChars[8] = (char) (targetLabelChars[5] ^ 0x33);
            targetLabelChars[4] = (char) (targetLabelChars[5] ^ 0x2c);
            targetLabelChars[6] = (char) (targetLabelChars[5] ^ 0x35);
            targetLabelChars[10] = (char) (targetLabelChars[3] ^ 0x11);
            targetLabelChars[0] = (char) (targetLabelChars[9] ^ 0x49);
            targetLabelChars[7] = (char) (targetLabelChars[6] ^ 0x13);
            targetLabelChars[1] = (char) (targetLabelChars[4] ^ 0x58);
            char[] widthLabelChars = new char[8];
            widthLabelChars[3] = (char) (0xffffcbf9 ^ 0xffffcb90);
            widthLabelChars[1] = (char) (widthLabelChars[3] ^ 0x49);
            widthLabelChars[2] = (char) (widthLabelChars[3] ^ 0x1e);
            widthLabelChars[0] = (char) (widthLabelChars[2] ^ 0x5b);
            widthLabelChars[6] = (char) (widthLabelChars[0] ^ 0x44);
            widthLabelChars[5] = (char) (widthLabelChars[1] ^ 0x54);
            widthLabelChars[7] = (char) (widthLabelChars[1] ^ 0x1d);
            widthLabelChars[4] = (char) (widthLabelChars[6] ^ 0xc);
            char[] heightLabelChars = new char[9];
            heightLabelChars[6] = (char) (0x434f ^ 0x4327);
            heightLabelChars[8] = (char) (heightLabelChars[6] ^ 0x55);
            heightLabelChars[1] = (char) (heightLabelChars[6] ^ 0x48);
            heightLabelChars[7] = (char) (heightLabelChars[8] ^ 0x49);
            heightLabelChars[3] = (char) (heightLabelChars[6] ^ 0xd);
            heightLabelChars[2] = (char) (heightLabelChars[8] ^ 0x55);
            heightLabelChars[5] = (char) (heightLabelChars[3] ^ 2);
            heightLabelChars[4] = (char) (heightLabelChars[3] ^ 0xc);
            heightLabelChars[0] = (char) (heightLabelChars[1] ^ 0xc);
            char[] matrixLabelChars = new char[9];
            matrixLabelChars[0] = (char) (0x4d38 ^ 0x4d14);
            matrixLabelChars[1] = (char) (matrixLabelChars[0] ^ 0xc);
            matrixLabelChars[5] = (char) (matrixLabelChars[1] ^ 0x52);
            matrixLabelChars[7] = (char) (matrixLabelChars[0] ^ 0x54);
            matrixLabelChars[8] = (char) (matrixLabelChars[7] ^ 0x45);
            matrixLabelChars[3] = (char) (matrixLabelChars[0] ^ 0x4d);
            matrixLabelChars[6] = (char) (matrixLabelChars[1] ^ 0x49);
            matrixLabelChars[2] = (char) (matrixLabelChars[1] ^ 0x4d);
            matrixLabelChars[4] = (char) (matrixLabelChars[1] ^ 0x54);
            return new String(headChars).intern() + textureId
                    + new String(targetLabelChars).intern() + textureTarget
                    + new String(widthLabelChars).intern() + width
                    + new String(heightLabelChars).intern() + height
                    + new String(matrixLabelChars).intern()
                    + Arrays.toString(transformMatrix) + '}';
        }
    }

    /**
     * Works only in external-frame mode; otherwise it returns without drawing. It records queue
     * statistics, posts the frame, then blocks the caller until the render thread notifies or
     * waitTime ms pass. taskId is used only to look up those statistics.
     */
    public void drawExternalTexture(int textureId, int textureTarget, int width, int height,
                                    float[] transformMatrix, long taskId) {
        if (!mDrawExternalFrame) {
            return;
        }
        if (mHandler != null) {
            int what = MSG_DRAW_OUTER_TEXTURE;
            ExternalFrame frame = new ExternalFrame(textureId, textureTarget, width, height, transformMatrix);
            // Records when the frame was queued and stores the frame's timestamp in the same
            // statistics object that drawExternalFrame later updates.
            CameraParams camera  = CameraParamStatistics.findByKey(taskId);
            if (camera != null ) {
                camera.enqueueTime = System.currentTimeMillis();
                camera.frameTime = frame.timestamp;
            } else {
                // When no statistics exist for taskId, a debug line is logged and the frame is
                // still posted.
                LogProxy.d(new String(statsTagChars(698920330 + 342901715 - 49)).intern(),
                        new String(statsMissingChars(827973256 - 228101831 - 28)).intern());
            }
            if(!mIsGetWaitTime){
                // The config value is looked up once on the first external frame, with a default
                // of 30 ms. Later frames reuse the cached waitTime.
                waitTime = ConfigUtils.getIntValue(new String(waitTimeKeyChars(134954619 + 1779910326 - 89)).intern(), 30);
                mIsGetWaitTime = true;
            }
            // Block the caller until the render thread has drawn the frame or waitTime ms have passed
            synchronized (mSyncObj){
                mHandler.sendMessage(mHandler.obtainMessage(what, frame));
                try {
                    // Returns after notifyAll or after waitTime ms, whichever comes first. A
                    // configured value of 0 makes Object.wait block until it is notified.
                    mSyncObj.wait(waitTime);
                }catch (InterruptedException e) {
                    LogProxy.e(new String(interruptedTagChars(1204105170 + 765885627 - 117)).intern(), e);
                }
            }
        }
    }

    /**
     * Draws a caller's texture on the render thread. No updateTexImage is involved, because the
     * caller already produced the content. The texture target is passed to the program along with
     * the id and matrix. Afterwards it finishes the statistics, wakes the blocked submitter and
     * calls the listener.
     */
    private void drawExternalFrame(ExternalFrame frame) {
        // Builds the label for the GL error check before drawing.
        char[] startCheckChars = new char[23];
        startCheckChars[0] = (char) (0xffffa393 ^ 0xffffa3f7);
        startCheckChars[20] = (char) (startCheckChars[0] ^ 5);
        startCheckChars[1] = (char) (startCheckChars[0] ^ 0x16);
        startCheckChars[21] = (char) (startCheckChars[0] ^ 0x16);
        startCheckChars[10] = (char) (startCheckChars[1] ^ 0x13);
        startCheckChars[8] = (char) (startCheckChars[21] ^ 0);
        startCheckChars[19] = (char) (startCheckChars[20] ^ 0x15);
        startCheckChars[22] = (char) (startCheckChars[1] ^ 6);
        startCheckChars[6] = (char) (startCheckChars[10] ^ 0x15);
        startCheckChars[4] = (char) (startCheckChars[0] ^ 0x21);
        startCheckChars[16] = (char) (startCheckChars[6] ^ 0x11);
        startCheckChars[12] = (char) (startCheckChars[22] ^ 0x32);
        startCheckChars[2] = (char) (startCheckChars[0] ^ 5);
        startCheckChars[13] = (char) (startCheckChars[2] ^ 0x13);
        startCheckChars[3] = (char) (startCheckChars[13] ^ 5);
        startCheckChars[14] = (char) (startCheckChars[4] ^ 0x24);
        startCheckChars[17] = (char) (startCheckChars[8] ^ 0x52);
        startCheckChars[5] = (char) (startCheckChars[8] ^ 0xa);
        startCheckChars[15] = (char) (startCheckChars[14] ^ 0xc);
        startCheckChars[11] = (char) (startCheckChars[3] ^ 0x1b);
        startCheckChars[7] = (char) (startCheckChars[19] ^ 0x11);
        startCheckChars[18] = (char) (startCheckChars[21] ^ 1);
        startCheckChars[9] = (char) (startCheckChars[1] ^ 0x1c);
        GlUtil.checkGlError(new String(startCheckChars).intern());
        mScreenSurface.makeCurrent();
        // Statistics are looked up by the frame's millisecond timestamp. They may be missing, so
        // every statistics write below is guarded by a null check.
        CameraParams cam = CameraParamStatistics.findById(frame.timestamp);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // The screen size is reapplied because the previous encoder pass changed the viewport.
        GLES20.glViewport(0, 0, mScreenSurfaceWidth, mScreenSurfaceHeight);
        mOesProgram.drawFrame(frame.textureId, frame.textureTarget, frame.transformMatrix);
        mScreenSurface.swapBuffers();

        // While the countdown lasts, frames are only encoded if the encoder has the expected MIME type
        encode:
        if (mEncodeEnabled && mVideoEncoder != null && mEncoderSurface != null) {
            // Same countdown as in drawFrame, using the same counter, so frames skipped on either
            // path count toward the shared limit.
            if(waitHevcCountFrame >= 0){
                String mime = mVideoEncoder.getMimeType();
                // Builds the expected MIME type string for the comparison.
                char[] mimeChars = new char[9];
                mimeChars[4] = (char) (0x4335 ^ 0x435a);
                mimeChars[3] = (char) (mimeChars[4] ^ 0xa);
                mimeChars[7] = (char) (mimeChars[3] ^ 0x13);
                mimeChars[0] = (char) (mimeChars[4] ^ 0x19);
                mimeChars[6] = (char) (mimeChars[4] ^ 0xe);
                mimeChars[1] = (char) (mimeChars[7] ^ 0x1f);
                mimeChars[8] = (char) (mimeChars[6] ^ 2);
                mimeChars[2] = (char) (mimeChars[7] ^ 0x12);
                mimeChars[5] = (char) (mimeChars[6] ^ 0x4e);
                if(!mime.equals(new String(mimeChars).intern())){
                    waitHevcCountFrame--;
                    break encode;
                }
            }
            mEncoderSurface.makeCurrent();
            GLES20.glViewport(0, 0, mVideoEncoder.getConfigWidth(), mVideoEncoder.getConfigHeight());
            // Marks the start of the encoder pass in the statistics.
            if (cam != null) {
                cam.encodeStartTime = System.currentTimeMillis();
            }
            mOesProgram.drawFrame(frame.textureId, frame.textureTarget, frame.transformMatrix);
            // Scales milliseconds by 1,000,000 to match the nanosecond scale of the internal path,
            // for example 1,500 ms into 1,500,000,000. The long literal keeps the product in
            // 64-bit arithmetic.
            mEncoderSurface.setPresentationTime(frame.timestamp * 1000000L);
            mEncoderSurface.swapBuffers();
        }
        // Builds the label for the GL error check after drawing.
        char[] endCheckChars = new char[22];
        endCheckChars[4] = (char) (0x5f7b ^ 0x5f3e);
        endCheckChars[5] = (char) (endCheckChars[4] ^ 0x3d);
        endCheckChars[17] = (char) (endCheckChars[4] ^ 0x65);
        endCheckChars[0] = (char) (endCheckChars[4] ^ 0x21);
        endCheckChars[14] = (char) (endCheckChars[17] ^ 0x41);
        endCheckChars[16] = (char) (endCheckChars[5] ^ 0x1d);
        endCheckChars[12] = (char) (endCheckChars[4] ^ 3);
        endCheckChars[15] = (char) (endCheckChars[16] ^ 8);
        endCheckChars[21] = (char) (endCheckChars[12] ^ 0x23);
        endCheckChars[3] = (char) (endCheckChars[5] ^ 0xf);
        endCheckChars[11] = (char) (endCheckChars[5] ^ 0x14);
        endCheckChars[10] = (char) (endCheckChars[3] ^ 0x16);
        endCheckChars[6] = (char) (endCheckChars[4] ^ 0x31);
        endCheckChars[7] = (char) (endCheckChars[10] ^ 4);
        endCheckChars[19] = (char) (endCheckChars[7] ^ 0xa);
        endCheckChars[2] = (char) (endCheckChars[5] ^ 0x19);
        endCheckChars[8] = (char) (endCheckChars[4] ^ 0x37);
        endCheckChars[18] = (char) (endCheckChars[15] ^ 9);
        endCheckChars[20] = (char) (endCheckChars[3] ^ 0x19);
        endCheckChars[13] = (char) (endCheckChars[16] ^ 0x17);
        endCheckChars[9] = (char) (endCheckChars[20] ^ 0);
        endCheckChars[1] = (char) (endCheckChars[12] ^ 0x34);
        GlUtil.checkGlError(new String(endCheckChars).intern());
        // The context is unbound before glFlush is issued.
        mEglCore.makeNothingCurrent();
        GLES20.glFlush();
        if (cam != null) {
            cam.drawEndTime = System.currentTimeMillis();
            // drawCost spans from enqueue on the caller thread to the end of drawing here, so it
            // includes the time spent waiting in the queue. Example: enqueue at 1000 ms and end at
            // 1012 ms gives 12.
            cam.drawCost = cam.drawEndTime - cam.enqueueTime;
        } else {
            // Builds the tag and message for the debug line logged when no statistics match this
            // frame.
            char[] missingTagChars = new char[16];
            missingTagChars[6] = (char) (0xffff8d98 ^ 0xffff8df6);
            missingTagChars[9] = (char) (missingTagChars[6] ^ 0x1c);
            missingTagChars[5] = (char) (missingTagChars[9] ^ 0x17);
            missingTagChars[2] = (char) (missingTagChars[9] ^ 0x35);
            missingTagChars[12] = (char) (missingTagChars[6] ^ 0x1c);
            missingTagChars[7] = (char) (missingTagChars[5] ^ 1);
            missingTagChars[14] = (char) (missingTagChars[6] ^ 0xf);
            missingTagChars[8] = (char) (missingTagChars[5] ^ 0);
            missingTagChars[11] = (char) (missingTagChars[12] ^ 0x1a);
            missingTagChars[10] = (char) (missingTagChars[11] ^ 0x3c);
            missingTagChars[4] = (char) (missingTagChars[7] ^ 0x36);
            missingTagChars[3] = (char) (missingTagChars[8] ^ 0x29);
            missingTagChars[0] = (char) (missingTagChars[14] ^ 0x2c);
            missingTagChars[1] = (char) (missingTagChars[2] ^ 1);
            missingTagChars[13] = (char) (missingTagChars[4] ^ 0x37);
            missingTagChars[15] = (char) (missingTagChars[10] ^ 0x30);
            String missingTag = new String(missingTagChars).intern();
            char[] missingMsgChars = new char[60];
            missingMsgChars[46] = (char) (0xffffbfcb ^ 0xffffbfb9);
            missingMsgChars[18] = (char) (missingMsgChars[46] ^ 7);
            missingMsgChars[16] = (char) (missingMsgChars[18] ^ 0x55);
            missingMsgChars[55] = (char) (missingMsgChars[46] ^ 6);
            missingMsgChars[51] = (char) (missingMsgChars[16] ^ 0x45);
            missingMsgChars[53] = (char) (missingMsgChars[46] ^ 0x16);
            missingMsgChars[21] = (char) (missingMsgChars[53] ^ 0x44);
            missingMsgChars[30] = (char) (missingMsgChars[21] ^ 0x4d);
            missingMsgChars[12] = (char) (missingMsgChars[46] ^ 0x17);
            missingMsgChars[23] = (char) (missingMsgChars[12] ^ 2);
            missingMsgChars[42] = (char) (missingMsgChars[46] ^ 2);
            missingMsgChars[58] = (char) (missingMsgChars[51] ^ 0);
            missingMsgChars[11] = (char) (missingMsgChars[30] ^ 0);
            missingMsgChars[41] = (char) (missingMsgChars[21] ^ 0x55);
            missingMsgChars[31] = (char) (missingMsgChars[23] ^ 2);
            missingMsgChars[48] = (char) (missingMsgChars[53] ^ 1);
            missingMsgChars[50] = (char) (missingMsgChars[51] ^ 0x3a);
            missingMsgChars[9] = (char) (missingMsgChars[21] ^ 0x4d);
            missingMsgChars[1] = (char) (missingMsgChars[46] ^ 0x13);
            missingMsgChars[37] = (char) (missingMsgChars[58] ^ 4);
            missingMsgChars[43] = (char) (missingMsgChars[16] ^ 0x7f);
            missingMsgChars[38] = (char) (missingMsgChars[30] ^ 0);
            missingMsgChars[7] = (char) (missingMsgChars[11] ^ 0xc);
            missingMsgChars[54] = (char) (missingMsgChars[41] ^ 0x2a);
            missingMsgChars[2] = (char) (missingMsgChars[21] ^ 0x4d);
            missingMsgChars[57] = (char) (missingMsgChars[46] ^ 0x1f);
            missingMsgChars[40] = (char) (missingMsgChars[1] ^ 0x3e);
            missingMsgChars[44] = (char) (missingMsgChars[31] ^ 0x16);
            missingMsgChars[13] = (char) (missingMsgChars[1] ^ 0x41);
            missingMsgChars[5] = (char) (missingMsgChars[21] ^ 0x41);
            missingMsgChars[24] = (char) (missingMsgChars[57] ^ 8);
            missingMsgChars[19] = (char) (missingMsgChars[7] ^ 0xd);
            missingMsgChars[47] = (char) (missingMsgChars[18] ^ 0x10);
            missingMsgChars[59] = (char) (missingMsgChars[44] ^ 0x53);
            missingMsgChars[6] = (char) (missingMsgChars[41] ^ 0x25);
            missingMsgChars[35] = (char) (missingMsgChars[41] ^ 0x13);
            missingMsgChars[56] = (char) (missingMsgChars[13] ^ 0x49);
            missingMsgChars[49] = (char) (missingMsgChars[58] ^ 0xb);
            missingMsgChars[29] = (char) (missingMsgChars[59] ^ 0x41);
            missingMsgChars[14] = (char) (missingMsgChars[6] ^ 0x70);
            missingMsgChars[17] = (char) (missingMsgChars[30] ^ 3);
            missingMsgChars[27] = (char) (missingMsgChars[47] ^ 0x45);
            missingMsgChars[28] = (char) (missingMsgChars[24] ^ 6);
            missingMsgChars[4] = (char) (missingMsgChars[50] ^ 0x2d);
            missingMsgChars[10] = (char) (missingMsgChars[38] ^ 0x1e);
            missingMsgChars[39] = (char) (missingMsgChars[10] ^ 0x16);
            missingMsgChars[20] = (char) (missingMsgChars[19] ^ 0);
            missingMsgChars[25] = (char) (missingMsgChars[47] ^ 0x11);
            missingMsgChars[8] = (char) (missingMsgChars[30] ^ 0x1f);
            missingMsgChars[33] = (char) (missingMsgChars[12] ^ 4);
            missingMsgChars[36] = (char) (missingMsgChars[23] ^ 0x15);
            missingMsgChars[45] = (char) (missingMsgChars[14] ^ 0x43);
            missingMsgChars[3] = (char) (missingMsgChars[24] ^ 0);
            missingMsgChars[34] = (char) (missingMsgChars[48] ^ 0x3a);
            missingMsgChars[22] = (char) (missingMsgChars[10] ^ 0x53);
            missingMsgChars[52] = (char) (missingMsgChars[39] ^ 0xb);
            missingMsgChars[26] = (char) (missingMsgChars[35] ^ 0x46);
            missingMsgChars[15] = (char) (missingMsgChars[11] ^ 0x50);
            missingMsgChars[0] = (char) (missingMsgChars[41] ^ 0x16);
            missingMsgChars[32] = (char) (missingMsgChars[16] ^ 0x52);
            LogProxy.d(missingTag, new String(missingMsgChars).intern());
        }
        // notifyAll wakes the submitting thread, and any other waiter, once drawing and statistics
        // are done. The listener is called after that, so it does not extend the caller's wait.
        synchronized (mSyncObj){
            mSyncObj.notifyAll();
        }
        if (mDrawFrameListener != null) {
            // The timestamp is already in milliseconds, so it is passed without scaling. true
            // marks the frame as external.
            mDrawFrameListener.onDrawFrame(frame.timestamp, true);
        }
    }

    /**
     * Called on the render thread each time a screen surface is built, after the internal texture
     * and SurfaceTexture exist.
     */
    public interface ITexturePreparedListener {
        void onPrepared(EGLContext eglContext, int textureId, SurfaceTexture surfaceTexture);
    }

    /**
     * Called on the render thread after every drawn frame, with the time in milliseconds and
     * whether the frame came from drawExternalTexture.
     */
    public interface IDrawFrameListener {
        void onDrawFrame(long timestamp, boolean external);
    }

    /**
     * Builds the config key for waitTime. The entry at index 3 comes from seed, and every other
     * entry is chained from it by XOR.
     */
    private static char[] waitTimeKeyChars(int seed) {
        char[] chars = new char[32];
        chars[3] = (char) (0xffff84bc ^ seed);
        chars[26] = (char) (chars[3] ^ 0x10);
        chars[13] = (char) (chars[26] ^ 0x1a);
        chars[28] = (char) (chars[3] ^ 0x10);
        chars[27] = (char) (chars[28] ^ 0x2b);
        chars[2] = (char) (chars[28] ^ 0x2b);
        chars[30] = (char) (chars[27] ^ 0x32);
        chars[9] = (char) (chars[26] ^ 0xc);
        chars[22] = (char) (chars[30] ^ 0x32);
        chars[29] = (char) (chars[27] ^ 0x36);
        chars[25] = (char) (chars[29] ^ 0);
        chars[1] = (char) (chars[3] ^ 2);
        chars[4] = (char) (chars[1] ^ 0x14);
        chars[0] = (char) (chars[27] ^ 0x32);
        chars[10] = (char) (chars[30] ^ 0x19);
        chars[24] = (char) (chars[9] ^ 0x19);
        chars[17] = (char) (chars[24] ^ 7);
        chars[11] = (char) (chars[27] ^ 0x3a);
        chars[16] = (char) (chars[26] ^ 0x2b);
        chars[20] = (char) (chars[2] ^ 0x32);
        chars[31] = (char) (chars[29] ^ 0xc);
        chars[19] = (char) (chars[2] ^ 0x3e);
        chars[18] = (char) (chars[13] ^ 0x1c);
        chars[21] = (char) (chars[10] ^ 0x11);
        chars[14] = (char) (chars[9] ^ 0x19);
        chars[12] = (char) (chars[20] ^ 0x1f);
        chars[7] = (char) (chars[22] ^ 0);
        chars[15] = (char) (chars[12] ^ 0x1e);
        chars[6] = (char) (chars[14] ^ 0x16);
        chars[8] = (char) (chars[16] ^ 0x3a);
        chars[23] = (char) (chars[12] ^ 5);
        chars[5] = (char) (chars[7] ^ 0x3e);
        return chars;
    }

    /**
     * Builds the log tag used when the wait in drawExternalTexture is interrupted. The entry at
     * index 7 comes from seed, and the rest follow by XOR.
     */
    private static char[] interruptedTagChars(int seed) {
        char[] chars = new char[16];
        chars[7] = (char) (0xffffac7c ^ seed);
        chars[14] = (char) (chars[7] ^ 5);
        chars[4] = (char) (chars[7] ^ 0x36);
        chars[3] = (char) (chars[7] ^ 0x28);
        chars[15] = (char) (chars[7] ^ 0);
        chars[10] = (char) (chars[7] ^ 0x30);
        chars[9] = (char) (chars[14] ^ 0x13);
        chars[6] = (char) (chars[9] ^ 0x1c);
        chars[12] = (char) (chars[4] ^ 0x20);
        chars[0] = (char) (chars[12] ^ 0x3f);
        chars[5] = (char) (chars[14] ^ 4);
        chars[1] = (char) (chars[7] ^ 0x22);
        chars[8] = (char) (chars[4] ^ 0x37);
        chars[13] = (char) (chars[14] ^ 4);
        chars[11] = (char) (chars[9] ^ 0x1a);
        chars[2] = (char) (chars[14] ^ 0x26);
        return chars;
    }

    /**
     * Builds the log tag used when no statistics match a task id. The entry at index 2 comes from
     * seed, and the rest follow by XOR.
     */
    private static char[] statsTagChars(int seed) {
        char[] chars = new char[16];
        chars[2] = (char) (0xfffff16b ^ seed);
        chars[9] = (char) (chars[2] ^ 0x35);
        chars[6] = (char) (chars[9] ^ 0x1c);
        chars[14] = (char) (chars[9] ^ 0x13);
        chars[7] = (char) (chars[14] ^ 5);
        chars[5] = (char) (chars[9] ^ 0x17);
        chars[8] = (char) (chars[5] ^ 0);
        chars[0] = (char) (chars[5] ^ 0x28);
        chars[13] = (char) (chars[5] ^ 0);
        chars[3] = (char) (chars[13] ^ 0x29);
        chars[4] = (char) (chars[6] ^ 0x3c);
        chars[12] = (char) (chars[2] ^ 0x35);
        chars[11] = (char) (chars[8] ^ 0xd);
        chars[1] = (char) (chars[6] ^ 0x28);
        chars[10] = (char) (chars[4] ^ 6);
        chars[15] = (char) (chars[12] ^ 0x16);
        return chars;
    }

    /**
     * Builds the debug message logged when no statistics match a task id. The entry at index 19
     * comes from seed, and every other entry is chained from it.
     */
    private static char[] statsMissingChars(int seed) {
        char[] chars = new char[45];
        chars[19] = (char) (0x4fc9 ^ seed);
        chars[5] = (char) (chars[19] ^ 0xd);
        chars[11] = (char) (chars[5] ^ 0xc);
        chars[34] = (char) (chars[5] ^ 0x3e);
        chars[17] = (char) (chars[11] ^ 3);
        chars[31] = (char) (chars[34] ^ 0x3a);
        chars[23] = (char) (chars[34] ^ 0x38);
        chars[33] = (char) (chars[23] ^ 6);
        chars[15] = (char) (chars[31] ^ 0x58);
        chars[2] = (char) (chars[5] ^ 0xc);
        chars[36] = (char) (chars[33] ^ 0x13);
        chars[8] = (char) (chars[2] ^ 0x1f);
        chars[29] = (char) (chars[15] ^ 0x5c);
        chars[38] = (char) (chars[2] ^ 0);
        chars[41] = (char) (chars[2] ^ 0x1d);
        chars[13] = (char) (chars[11] ^ 0x4d);
        chars[28] = (char) (chars[13] ^ 0x43);
        chars[43] = (char) (chars[29] ^ 0x12);
        chars[24] = (char) (chars[15] ^ 0x58);
        chars[4] = (char) (chars[15] ^ 0x4f);
        chars[18] = (char) (chars[11] ^ 0x18);
        chars[6] = (char) (chars[24] ^ 0x35);
        chars[30] = (char) (chars[2] ^ 0);
        chars[21] = (char) (chars[43] ^ 0x53);
        chars[12] = (char) (chars[24] ^ 0);
        chars[35] = (char) (chars[12] ^ 3);
        chars[7] = (char) (chars[15] ^ 0x5c);
        chars[44] = (char) (chars[38] ^ 0x4d);
        chars[20] = (char) (chars[8] ^ 0x1e);
        chars[32] = (char) (chars[33] ^ 0x13);
        chars[27] = (char) (chars[12] ^ 0x45);
        chars[16] = (char) (chars[41] ^ 0x50);
        chars[14] = (char) (chars[23] ^ 0x47);
        chars[0] = (char) (chars[18] ^ 0x16);
        chars[3] = (char) (chars[8] ^ 0x17);
        chars[22] = (char) (chars[35] ^ 0x46);
        chars[26] = (char) (chars[19] ^ 0x4c);
        chars[9] = (char) (chars[24] ^ 8);
        chars[42] = (char) (chars[35] ^ 0x12);
        chars[37] = (char) (chars[17] ^ 0xf);
        chars[1] = (char) (chars[30] ^ 0xc);
        chars[10] = (char) (chars[34] ^ 0x2c);
        chars[40] = (char) (chars[37] ^ 0x3e);
        chars[39] = (char) (chars[5] ^ 4);
        chars[25] = (char) (chars[43] ^ 7);
        return chars;
    }
}
