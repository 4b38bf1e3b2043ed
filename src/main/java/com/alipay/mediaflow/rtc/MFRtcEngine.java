/*
 * Wraps a native real-time media engine. It keeps a per-user table of subscription state in Java
 * and forwards each request to native code on one dedicated worker thread. The constructor creates
 * the native engine, and the key it returns is the first argument of every later native call. It
 * also starts a HandlerThread whose Handler runs those calls one at a time, in posting order.
 * Public methods update mUserMap on the caller's thread, mostly under the engine's monitor, then
 * post a Runnable that reads the user's fields when it runs. release tears the engine down once
 * the last user is gone, and the onNative methods hand error and event reports to the registered
 * listeners.
 */
package com.alipay.mediaflow.rtc;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import com.alipay.mediaflow.utils.LogProxy;
import com.alipay.mediaflow.utils.SysLoadLib;

import java.util.HashMap;
import java.util.Map;

public class MFRtcEngine {

    /**
     * Set once in the constructor from a fixed prefix, this object's hashCode and a one-character
     * suffix, so log lines from several engines can be told apart.
     */
    private final String TAG;
    /**
     * Maps a user id to its RtcUser. Only subStream creates an entry and only release removes one;
     * the synchronized methods read and change it under this engine's monitor.
     */
    private HashMap<String, RtcUser> mUserMap = new HashMap<>();
    /**
     * Key returned by nativeCreateEngine; it is the first argument of every posted native call and
     * is appended to the worker thread's name.
     */
    private String mKey;
    /**
     * Bound to mThread's looper, so every posted native call runs on that one thread, one after
     * another, in the order posted.
     */
    protected Handler mHandler;
    protected HandlerThread mThread;
    /**
     * Receives the reports passed on by onNativeError; when null, those reports are only logged.
     */
    protected OnErrorListener errorListener;
    /**
     * Receives the reports passed on by onNativeEvent; when null, those reports are dropped.
     */
    protected OnInfoListener infoListener;

    static {
        // Runs at class initialisation, so the native libraries are loaded before any instance can
        // reach a native method.
        SysLoadLib.loadLibrariesForPlayer();
    }

    /**
     * Stores the surface and size on the user's pullInfo, then posts the native update. The posted
     * task reads pullInfo when it runs, not when it is posted. If this is called twice before the
     * first task runs, both tasks pass the second surface and size. An unknown key is logged and
     * nothing else happens.
     */
    public synchronized void setSurfaceForUser(String key, Surface surface, int width, int height) {
        // Builds the log text one character at a time by XOR from a seed constant; chars2 and
        // chars3 are the pieces joined before width and before height.
        char[] chars = new char[38];
        chars[11] = (char) (0xffff95b9 ^ 0xffff95ca);
        chars[7] = (char) (chars[11] ^ 0x12);
        chars[5] = (char) (chars[7] ^ 0x35);
        chars[30] = (char) (chars[5] ^ 0x27);
        chars[9] = (char) (chars[30] ^ 0x18);
        chars[10] = (char) (chars[5] ^ 9);
        chars[29] = (char) (chars[5] ^ 0x74);
        chars[3] = (char) (chars[10] ^ 0x3c);
        chars[2] = (char) (chars[3] ^ 0xd);
        chars[0] = (char) (chars[30] ^ 0x28);
        chars[1] = (char) (chars[2] ^ 0x3c);
        chars[37] = (char) (chars[9] ^ 0x56);
        chars[4] = (char) (chars[30] ^ 0xa);
        chars[23] = (char) (chars[11] ^ 1);
        chars[27] = (char) (chars[3] ^ 0x13);
        chars[28] = (char) (chars[0] ^ 0x77);
        chars[12] = (char) (chars[9] ^ 0xe);
        chars[6] = (char) (chars[9] ^ 0x19);
        chars[15] = (char) (chars[23] ^ 7);
        chars[34] = (char) (chars[10] ^ 0x3c);
        chars[13] = (char) (chars[1] ^ 0x24);
        chars[18] = (char) (chars[27] ^ 0x13);
        chars[16] = (char) (chars[13] ^ 6);
        chars[32] = (char) (chars[27] ^ 0);
        chars[36] = (char) (chars[10] ^ 0x38);
        chars[21] = (char) (chars[28] ^ 0x6a);
        chars[20] = (char) (chars[32] ^ 0x17);
        chars[26] = (char) (chars[1] ^ 0x35);
        chars[25] = (char) (chars[6] ^ 1);
        chars[17] = (char) (chars[25] ^ 0x15);
        chars[31] = (char) (chars[15] ^ 0);
        chars[8] = (char) (chars[34] ^ 2);
        chars[24] = (char) (chars[32] ^ 0x27);
        chars[33] = (char) (chars[25] ^ 0x15);
        chars[22] = (char) (chars[31] ^ 0x1a);
        chars[19] = (char) (chars[0] ^ 0x38);
        chars[14] = (char) (chars[1] ^ 3);
        chars[35] = (char) (chars[10] ^ 0x3e);
        char[] chars2 = new char[8];
        chars2[7] = (char) (0x3bea ^ 0x3bd7);
        chars2[5] = (char) (chars2[7] ^ 0x49);
        chars2[3] = (char) (chars2[5] ^ 0x1d);
        chars2[0] = (char) (chars2[7] ^ 0x11);
        chars2[2] = (char) (chars2[5] ^ 3);
        chars2[1] = (char) (chars2[2] ^ 0x57);
        chars2[4] = (char) (chars2[7] ^ 0x59);
        chars2[6] = (char) (chars2[5] ^ 0x1c);
        char[] chars3 = new char[9];
        chars3[0] = (char) (0xffff8940 ^ 0xffff896c);
        chars3[7] = (char) (chars3[0] ^ 0x58);
        chars3[3] = (char) (chars3[0] ^ 0x49);
        chars3[4] = (char) (chars3[0] ^ 0x45);
        chars3[1] = (char) (chars3[4] ^ 0x49);
        chars3[5] = (char) (chars3[7] ^ 0x13);
        chars3[2] = (char) (chars3[3] ^ 0xd);
        chars3[8] = (char) (chars3[5] ^ 0x5a);
        chars3[6] = (char) (chars3[7] ^ 0x1c);
        LogProxy.d(TAG, new String(chars).intern() + surface + new String(chars2).intern() + width
                + new String(chars3).intern() + height);
        RtcUser user = mUserMap.get(key);
        if (user == null) {
            return;
        }
        // Written under the monitor here and read later on the worker thread by the posted task.
        user.pullInfo.surface = surface;
        user.pullInfo.surfaceWidth = width;
        user.pullInfo.surfaceHeight = height;

        // Posted with no delay, so it runs after any tasks already queued for this engine.
        postRunnableToWorkerThread(new Runnable() {
            @Override
            public void run() {
                nativeSetSurface(mKey, user.key, user.pullInfo.surface, user.pullInfo.surfaceWidth,
                        user.pullInfo.surfaceHeight);
            }
        }, 0);
    }

    /**
     * Sends the volume as arg1 of native message 108, with arg2 0 and no body, for the user's key.
     * The value is forwarded unchecked. An unknown key is logged and nothing is sent.
     */
    public synchronized void setVolume(final String key, final int volume) {
        char[] chars = new char[15];
        chars[11] = (char) (0x348e ^ 0x34e5);
        chars[2] = (char) (chars[11] ^ 0x1f);
        chars[8] = (char) (chars[11] ^ 0xe);
        chars[1] = (char) (chars[11] ^ 0xe);
        chars[14] = (char) (chars[11] ^ 0x56);
        chars[13] = (char) (chars[11] ^ 0x12);
        chars[9] = (char) (chars[11] ^ 0x47);
        chars[10] = (char) (chars[13] ^ 0x59);
        chars[4] = (char) (chars[13] ^ 0x16);
        chars[6] = (char) (chars[11] ^ 0x1e);
        chars[3] = (char) (chars[1] ^ 0x33);
        chars[7] = (char) (chars[3] ^ 0x3b);
        chars[12] = (char) (chars[8] ^ 0);
        chars[5] = (char) (chars[10] ^ 0x4c);
        chars[0] = (char) (chars[8] ^ 0x36);
        char[] chars2 = new char[10];
        chars2[0] = (char) (0xffffd610 ^ 0xffffd63c);
        chars2[3] = (char) (chars2[0] ^ 0x49);
        chars2[5] = (char) (chars2[3] ^ 6);
        chars2[7] = (char) (chars2[0] ^ 0x42);
        chars2[9] = (char) (chars2[0] ^ 0x11);
        chars2[8] = (char) (chars2[3] ^ 0x11);
        chars2[6] = (char) (chars2[8] ^ 0x11);
        chars2[1] = (char) (chars2[8] ^ 0x54);
        chars2[4] = (char) (chars2[8] ^ 6);
        chars2[2] = (char) (chars2[3] ^ 0x15);
        LogProxy.d(TAG, new String(chars).intern() + key + new String(chars2).intern() + volume);
        final RtcUser user = mUserMap.get(key);
        if (user == null) {
            return;
        }
        postRunnableToWorkerThread(new Runnable() {
            @Override
            public void run() {
                nativeSendMessage(mKey, user.key, 108, volume, 0, null);
            }
        }, 0);
    }

    /**
     * Looks up subUserId only to choose the native user key. When no such user exists, the call is
     * still posted, with the string built from emptyChars in place of a user key. param, arg1,
     * arg2 and data are forwarded unchanged.
     */
    public void SetParams(String subUserId, int param, long arg1, long arg2, String data) {
        String userKey = new String(emptyChars(2107578879 - 1507774921 + 103)).intern();
        RtcUser subUser = mUserMap.get(subUserId);
        if (subUser != null) {
            userKey = subUser.key;
        }
        // Copied into a final local because the anonymous Runnable can only capture effectively
        // final variables, and userKey may be reassigned above.
        final String key = userKey;
        postRunnableToWorkerThread(new Runnable() {
            @Override
            public void run() {
                nativeSetParams(mKey, key, param, arg1, arg2, data);
            }
        }, 0);
    }

    public void sendPcmData(byte[] data, int size, int format, int channel, int sampling,
                            int frameDuration) {
    }

    public void sendFrameData(byte[] data, int lineSize, int height, Bundle bundle) {
    }

    public void pubStream(String uid, String pubUrl, Map<String, Object> params) {
        char[] chars = new char[15];
        chars[1] = (char) (0xffffe186 ^ 0xffffe1f3);
        chars[11] = (char) (chars[1] ^ 0);
        chars[10] = (char) (chars[1] ^ 0x55);
        chars[14] = (char) (chars[10] ^ 0x1d);
        chars[2] = (char) (chars[14] ^ 0x5f);
        chars[5] = (char) (chars[2] ^ 0x10);
        chars[12] = (char) (chars[2] ^ 0x10);
        chars[6] = (char) (chars[10] ^ 0x45);
        chars[9] = (char) (chars[1] ^ 0x59);
        chars[13] = (char) (chars[11] ^ 0x19);
        chars[7] = (char) (chars[14] ^ 0x5c);
        chars[8] = (char) (chars[7] ^ 0xc);
        chars[3] = (char) (chars[9] ^ 0x7f);
        chars[4] = (char) (chars[7] ^ 0x15);
        chars[0] = (char) (chars[10] ^ 0x70);
        char[] chars2 = new char[9];
        chars2[2] = (char) (0x7c03 ^ 0x7c73);
        chars2[7] = (char) (chars2[2] ^ 3);
        chars2[6] = (char) (chars2[7] ^ 0x1e);
        chars2[5] = (char) (chars2[7] ^ 0x12);
        chars2[0] = (char) (chars2[5] ^ 0x4d);
        chars2[3] = (char) (chars2[7] ^ 0x12);
        chars2[1] = (char) (chars2[0] ^ 0xc);
        chars2[4] = (char) (chars2[7] ^ 1);
        chars2[8] = (char) (chars2[2] ^ 0x4d);
        LogProxy.d(TAG, new String(chars).intern() + pubUrl + new String(chars2).intern() + params);
    }

    public void unPubStream(String uid, String pubUrl) {
        char[] chars = new char[17];
        chars[12] = (char) (0xffffafd6 ^ 0xffffaff6);
        chars[9] = (char) (chars[12] ^ 0x41);
        chars[2] = (char) (chars[12] ^ 0x70);
        chars[3] = (char) (chars[9] ^ 0x14);
        chars[6] = (char) (chars[3] ^ 1);
        chars[10] = (char) (chars[2] ^ 0x3d);
        chars[14] = (char) (chars[3] ^ 7);
        chars[13] = (char) (chars[2] ^ 0x25);
        chars[7] = (char) (chars[3] ^ 7);
        chars[0] = (char) (chars[2] ^ 5);
        chars[8] = (char) (chars[13] ^ 0x10);
        chars[4] = (char) (chars[9] ^ 3);
        chars[5] = (char) (chars[3] ^ 0x26);
        chars[11] = (char) (chars[14] ^ 0x5e);
        chars[15] = (char) (chars[7] ^ 0x1e);
        chars[16] = (char) (chars[0] ^ 0x68);
        chars[1] = (char) (chars[4] ^ 0xc);
        LogProxy.d(TAG, new String(chars).intern().concat(String.valueOf(pubUrl)));
    }


    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Order matters here. TAG is built first so later log lines have it, then nativeCreateEngine
     * supplies mKey, which also names the worker thread. The thread must be started before
     * getLooper, which waits until the looper exists.
     */
    public MFRtcEngine() {
        // Assembles the tag prefix by XOR from a seed constant; chars2 holds the one-character
        // suffix.
        char[] chars = new char[14];
        chars[2] = (char) (0xffffea79 ^ 0xffffea3f);
        chars[7] = (char) (chars[2] ^ 0x28);
        chars[6] = (char) (chars[7] ^ 0x2b);
        chars[5] = (char) (chars[7] ^ 0xd);
        chars[13] = (char) (chars[5] ^ 0x4e);
        chars[8] = (char) (chars[13] ^ 0x4a);
        chars[12] = (char) (chars[8] ^ 0x2d);
        chars[4] = (char) (chars[13] ^ 0x59);
        chars[1] = (char) (chars[4] ^ 0x39);
        chars[10] = (char) (chars[7] ^ 0);
        chars[11] = (char) (chars[10] ^ 0xb);
        chars[9] = (char) (chars[4] ^ 0x1d);
        chars[0] = (char) (chars[12] ^ 0x11);
        chars[3] = (char) (chars[11] ^ 0x37);
        char[] chars2 = {(char) (0x1232 ^ 0x126f)};
        TAG = new String(chars).intern() + hashCode() + new String(chars2).intern();
        mKey = nativeCreateEngine();
        // Prefix for the worker thread's name, built the same way and joined with mKey.
        char[] chars3 = new char[12];
        chars3[10] = (char) (0x766f ^ 0x760a);
        chars3[0] = (char) (chars3[10] ^ 0x28);
        chars3[1] = (char) (chars3[10] ^ 0x23);
        chars3[3] = (char) (chars3[0] ^ 0x39);
        chars3[8] = (char) (chars3[1] ^ 0x2f);
        chars3[7] = (char) (chars3[10] ^ 2);
        chars3[6] = (char) (chars3[10] ^ 0xb);
        chars3[9] = (char) (chars3[8] ^ 7);
        chars3[4] = (char) (chars3[6] ^ 0xd);
        chars3[11] = (char) (chars3[10] ^ 0x48);
        chars3[5] = (char) (chars3[8] ^ 0x2c);
        chars3[2] = (char) (chars3[7] ^ 0x35);
        mThread = new HandlerThread((new String(chars3).intern() + mKey));
        mThread.start();
        mHandler = new Handler(mThread.getLooper());
    }

    /**
     * Registers or upgrades the user and records the pull URL, then posts the native subscribe. A
     * new id gets role OnlyPull, and an existing OnlyPush user becomes PullAndPush. Any other role
     * is left as it is, so a repeat call for the same id only replaces the URL and subscribes
     * again.
     */
    public synchronized void subStream(String otherUserId, String subUrl, Map<String, Object> params) {
        char[] chars = new char[15];
        chars[0] = (char) (0xffffddb2 ^ 0xffffdde1);
        chars[1] = (char) (chars[0] ^ 0x26);
        chars[11] = (char) (chars[1] ^ 0x1e);
        chars[10] = (char) (chars[11] ^ 0x4b);
        chars[4] = (char) (chars[0] ^ 0x27);
        chars[9] = (char) (chars[4] ^ 0x58);
        chars[13] = (char) (chars[1] ^ 0xc);
        chars[6] = (char) (chars[13] ^ 0x1c);
        chars[14] = (char) (chars[4] ^ 0x49);
        chars[8] = (char) (chars[1] ^ 0x18);
        chars[12] = (char) (chars[10] ^ 0x45);
        chars[5] = (char) (chars[4] ^ 6);
        chars[7] = (char) (chars[14] ^ 0x5c);
        chars[3] = (char) (chars[1] ^ 0x26);
        chars[2] = (char) (chars[10] ^ 0x42);
        char[] chars2 = new char[6];
        chars2[1] = (char) (0x262a ^ 0x260a);
        chars2[4] = (char) (chars2[1] ^ 0x4c);
        chars2[5] = (char) (chars2[4] ^ 0x51);
        chars2[0] = (char) (chars2[1] ^ 0xc);
        chars2[2] = (char) (chars2[0] ^ 0x59);
        chars2[3] = (char) (chars2[4] ^ 0x1e);
        char[] chars3 = new char[9];
        chars3[2] = (char) (0x756e ^ 0x751e);
        chars3[5] = (char) (chars3[2] ^ 0x11);
        chars3[8] = (char) (chars3[2] ^ 0x4d);
        chars3[1] = (char) (chars3[2] ^ 0x50);
        chars3[0] = (char) (chars3[1] ^ 0xc);
        chars3[3] = (char) (chars3[8] ^ 0x5c);
        chars3[4] = (char) (chars3[0] ^ 0x5e);
        chars3[6] = (char) (chars3[8] ^ 0x50);
        chars3[7] = (char) (chars3[6] ^ 0x1e);
        LogProxy.d(TAG, new String(chars).intern() + otherUserId + new String(chars2).intern() + subUrl
                + new String(chars3).intern() + params);
        // Done under the monitor, so this check-then-put cannot interleave with another subStream
        // or release on the same map.
        RtcUser user = mUserMap.get(otherUserId);
        if (user == null) {
            user = new RtcUser(otherUserId);
            user.role = RtcUser.Role.OnlyPull;
            mUserMap.put(otherUserId, user);
        } else {
            if (user.role == RtcUser.Role.OnlyPush) {
                user.role = RtcUser.Role.PullAndPush;
            }
        }
        user.pullInfo.pullUrl = subUrl;
        // Copied into a final local so the Runnable can capture it, since user may be reassigned
        // above.
        final RtcUser subUser = user;
        postRunnableToWorkerThread(new Runnable() {
            @Override
            public void run() {
                // Takes the user's stored pullInfo.params; the params argument of subStream
                // appears only in the log line.
                nativeSubStream(mKey, subUser.key, subUser.pullInfo.pullUrl, subUser.pullInfo.params);
            }
        }, 0);
    }

    /**
     * Posts the native unsubscribe for a known user but leaves its entry, role and pullInfo in
     * mUserMap, so a later subStream finds and reuses it. An unknown id is only logged.
     */
    public synchronized void unSubStream(String otherUid) {
        char[] chars = new char[17];
        chars[8] = (char) (0xffffa627 ^ 0xffffa642);
        chars[7] = (char) (chars[8] ^ 0x17);
        chars[3] = (char) (chars[8] ^ 0x10);
        chars[12] = (char) (chars[3] ^ 0x55);
        chars[4] = (char) (chars[7] ^ 0x10);
        chars[14] = (char) (chars[12] ^ 0x45);
        chars[11] = (char) (chars[7] ^ 0x5e);
        chars[1] = (char) (chars[7] ^ 0x1c);
        chars[6] = (char) (chars[8] ^ 0x11);
        chars[13] = (char) (chars[3] ^ 0x1e);
        chars[10] = (char) (chars[6] ^ 0x19);
        chars[9] = (char) (chars[4] ^ 3);
        chars[16] = (char) (chars[4] ^ 0x5f);
        chars[0] = (char) (chars[9] ^ 0x34);
        chars[15] = (char) (chars[9] ^ 0x18);
        chars[5] = (char) (chars[11] ^ 0x7f);
        chars[2] = (char) (chars[9] ^ 0x32);
        LogProxy.d(TAG, new String(chars).intern().concat(String.valueOf(otherUid)));
        RtcUser user = mUserMap.get(otherUid);
        if (user == null) {
            return;
        }
        postRunnableToWorkerThread(new Runnable() {
            @Override
            public void run() {
                nativeUnSubStream(mKey, user.key);
            }
        }, 0);
    }

    /**
     * Removes the user and tears down the whole engine only when no users remain. For example,
     * with users A and B, release(A) just drops A; release(B) then empties the map, posts
     * nativeRelease and quits the thread. A key that is absent still reaches teardown when the map
     * is already empty.
     */
    public synchronized void release(String key) {
        char[] chars = new char[13];
        chars[1] = (char) (0x385c ^ 0x3839);
        chars[9] = (char) (chars[1] ^ 0xe);
        chars[11] = (char) (chars[1] ^ 0x1c);
        chars[6] = (char) (chars[9] ^ 0xe);
        chars[4] = (char) (chars[1] ^ 4);
        chars[5] = (char) (chars[6] ^ 0x16);
        chars[12] = (char) (chars[6] ^ 0x58);
        chars[3] = (char) (chars[11] ^ 0x1c);
        chars[2] = (char) (chars[12] ^ 0x51);
        chars[0] = (char) (chars[11] ^ 0xb);
        chars[8] = (char) (chars[0] ^ 0x52);
        chars[7] = (char) (chars[8] ^ 0xc);
        chars[10] = (char) (chars[3] ^ 0);
        LogProxy.d(TAG, new String(chars).intern().concat(String.valueOf(key)));
        mUserMap.remove(key);
        if (mUserMap.size() > 0) {
            return;
        }
        postRunnableToWorkerThread(new Runnable() {
            @Override
            public void run() {
                nativeRelease(mKey);
            }
        }, 0);
        // quitSafely lets tasks that are already due run before the looper stops, including the
        // nativeRelease task just posted with no delay. Posts made after this are refused by the
        // Handler, so later calls on this engine do nothing natively.
        mThread.quitSafely();
    }

    public void setErrorListener(OnErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setInfoListener(OnInfoListener infoListener) {
        this.infoListener = infoListener;
    }

    /**
     * Drops the request without error when there is no handler, no runnable or a negative delay.
     * mHandler is read once, so the check and the post use the same reference. For example,
     * delayTime 0 queues the task behind those already due, and 500 runs it no sooner than half a
     * second later.
     */
    public void postRunnableToWorkerThread(Runnable runnable, long delayTime) {
        Handler handler = mHandler;
        if (handler != null && runnable != null && delayTime >= 0) {
            handler.postDelayed(runnable, delayTime);
        }
    }

    /**
     * Cancels only pending posts of this exact Runnable instance. The tasks this class posts are
     * new anonymous objects, so only a caller that kept its own reference can cancel what it
     * posted.
     */
    public void removeRunnableFromWorkerThread(Runnable runnable) {
        Handler handler = mHandler;
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Error callback; the four values arrive exactly as onNativeError received them.
     */
    public interface OnErrorListener {
        void onError(int what, int extra, int reserve1, String data);
    }

    /**
     * Event callback; the four values arrive exactly as onNativeEvent received them.
     */
    public interface OnInfoListener {
        void onInfo(int what, int extra, int reserve1, String data);
    }

    /**
     * Logs the report at error level, then passes it unchanged to the error listener if one is
     * set.
     */
    public void onNativeError(int what, int extra, int reserve1, String data) {
        // Builds the log labels by XOR from seed constants; chars through chars4 come before what,
        // extra, reserve1 and data in turn.
        char[] chars = new char[31];
        chars[29] = (char) (0x511e ^ 0x516a);
        chars[22] = (char) (chars[29] ^ 0x1b);
        chars[5] = (char) (chars[29] ^ 0x20);
        chars[13] = (char) (chars[29] ^ 0x3a);
        chars[11] = (char) (chars[22] ^ 0);
        chars[19] = (char) (chars[11] ^ 0x2a);
        chars[28] = (char) (chars[29] ^ 0x15);
        chars[30] = (char) (chars[29] ^ 0x49);
        chars[15] = (char) (chars[13] ^ 0x3a);
        chars[7] = (char) (chars[11] ^ 0xe);
        chars[27] = (char) (chars[19] ^ 0x2d);
        chars[8] = (char) (chars[5] ^ 0x37);
        chars[0] = (char) (chars[15] ^ 0x2f);
        chars[1] = (char) (chars[8] ^ 0x33);
        chars[18] = (char) (chars[7] ^ 4);
        chars[26] = (char) (chars[1] ^ 0x27);
        chars[2] = (char) (chars[1] ^ 0x3c);
        chars[3] = (char) (chars[15] ^ 0x15);
        chars[10] = (char) (chars[11] ^ 0x32);
        chars[6] = (char) (chars[13] ^ 0x3c);
        chars[4] = (char) (chars[0] ^ 0x22);
        chars[9] = (char) (chars[13] ^ 0x25);
        chars[16] = (char) (chars[7] ^ 8);
        chars[24] = (char) (chars[10] ^ 0x71);
        chars[17] = (char) (chars[15] ^ 2);
        chars[21] = (char) (chars[9] ^ 0x19);
        chars[25] = (char) (chars[5] ^ 0x74);
        chars[23] = (char) (chars[21] ^ 0);
        chars[12] = (char) (chars[16] ^ 7);
        chars[20] = (char) (chars[17] ^ 4);
        chars[14] = (char) (chars[7] ^ 0);
        char[] chars2 = new char[7];
        chars2[2] = (char) (0xffffa245 ^ 0xffffa224);
        chars2[0] = (char) (chars2[2] ^ 0x4d);
        chars2[3] = (char) (chars2[0] ^ 0x5e);
        chars2[5] = (char) (chars2[2] ^ 0x50);
        chars2[4] = (char) (chars2[3] ^ 0x15);
        chars2[1] = (char) (chars2[2] ^ 0x41);
        chars2[6] = (char) (chars2[3] ^ 0x4f);
        char[] chars3 = new char[7];
        chars3[5] = (char) (0xffff9962 ^ 0xffff9950);
        chars3[0] = (char) (chars3[5] ^ 0x1e);
        chars3[1] = (char) (chars3[5] ^ 0x12);
        chars3[3] = (char) (chars3[0] ^ 0x5e);
        chars3[4] = (char) (chars3[5] ^ 0x55);
        chars3[6] = (char) (chars3[0] ^ 0x11);
        chars3[2] = (char) (chars3[0] ^ 0x4d);
        char[] chars4 = new char[7];
        chars4[4] = (char) (0xffff8457 ^ 0xffff8424);
        chars4[3] = (char) (chars4[4] ^ 0x16);
        chars4[0] = (char) (chars4[4] ^ 0x5f);
        chars4[1] = (char) (chars4[4] ^ 0x53);
        chars4[5] = (char) (chars4[4] ^ 0x10);
        chars4[2] = (char) (chars4[1] ^ 0x44);
        chars4[6] = (char) (chars4[1] ^ 0x1d);
        LogProxy.e(TAG, new String(chars).intern() + what + new String(chars2).intern() + extra
                + new String(chars3).intern() + reserve1 + new String(chars4).intern() + data);
        // Read once into a local so a concurrent setErrorListener(null) between the check and the
        // call cannot cause a NullPointerException.
        OnErrorListener listener = errorListener;
        if (listener != null) {
            listener.onError(what, extra, reserve1, data);
        }
    }

    /**
     * Passes an event report to the info listener without logging; with no listener it is dropped.
     * The listener is read once for the same reason as in onNativeError.
     */
    public void onNativeEvent(int what, int extra, int reserve1, String data) {
        OnInfoListener listener = infoListener;
        if (listener != null) {
            listener.onInfo(what, extra, reserve1, data);
        }
    }

    public void onNativeByteData(int type, byte[] buffer, int size, int format, int channel,
                                 int sampling,
                                 int duration, int reserve, long tag) {
    }

    /**
     * Ignores seed and returns a new zero-length array.
     */
    private static char[] emptyChars(int seed) {
        return new char[0];
    }

    /**
     * Returns the key kept in mKey; called once, from the constructor.
     */
    private native String nativeCreateEngine();

    public native void nativePubStream(String key,String userId,String pubUrl,String pubParams);

    public native void nativeSubStream(String key,String userId,String subUrl,String subParams);

    public native void nativeUnPubStream(String key,String userId);

    public native void nativeUnSubStream(String key,String userId);

    private native void nativeRelease(String key);

    /**
     * Reached only through setSurfaceForUser's posted task, on the worker thread.
     */
    private native void nativeSetSurface(String key, String userId, Surface surface, int width, int height);

    private native void nativeSetParams(String key, String userId, int param, long arg1, long arg2, String data);

    private native void nativeSendFrame(String key,byte[] data,int lineSize,int height,int format,int rotation,int type,long time,HashMap<String, Long> extras);

    private native void nativeSendPcm(String key,byte[] data,int size,int format,long timestamp,int channel,int sampling,int duration,int reserve);

    /**
     * General message path to the native engine; setVolume uses it with message code 108.
     */
    private native void nativeSendMessage(String key, String userId, int what, long arg1, long arg2,
                                          String body);
}
