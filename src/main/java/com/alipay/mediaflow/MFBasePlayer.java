package com.alipay.mediaflow;

import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;
import com.alipay.mediaflow.codecs.decoder.MFVideoHWDecoder;
import com.alipay.mediaflow.interfaces.MFPlayerInterface;
import com.alipay.mediaflow.netcache.NetCacheWrapper;
import com.alipay.mediaflow.utils.SysLoadLib;

public abstract class MFBasePlayer extends MFPlayerInterface {

    public interface NativeEventInterceptor {
        boolean onNativeEvent(int msgId, int ext1, int ext2, String ext3);
    }

    public interface OnFrameRenderListener {
        void onFrameRendered(int frameIndex, float pts, boolean isImageSR);
    }

    public interface OnPcmDataListener {
        void onPcmData(byte[] audioData, int dataSize, int outChannel, int outSampleRate, int outChannelLayout, float ofsTime,
            boolean isEOS);
    }

    private final String TAG;
    private String mKey;
    protected String mBizId;
    protected String mUrl;
    private String mSrModelPath;
    private String mSrModelMD5;
    private Surface mSurface;
    private int mSurfaceWidth;
    private int mSurfaceHeight;
    private int videoW = 0;
    private int videoH = 0;
    private int mIsTransparentVideo = 0;
    private int mIsBackBlur = 0;
    private int mEnableSeiFrame = 0;
    private boolean mIsLooping;
    private int mPlayRate = 100;
    protected int videoDuration = 0;
    protected int audioDuration = 0;
    protected int mVolume = 100;
    private int videoStartTime = 0;
    private int audioStartTime = 0;
    private long currentPos = 0;
    protected boolean mOnlyDecode = false;
    protected boolean mUseHWDecoder = false;
    private boolean mIsRunning;
    protected long startPlayPos = 0;
    protected long endPlayPos = Long.MAX_VALUE;
    protected long startTimeoutMS = -1;
    protected long bufferingTimeoutMS = -1;
    protected int mOpenMultiBooster = 0;
    protected int mEnablePtsProcess = 0;
    protected int mEnableSar = 1;
    protected int mEnableAudioTrack = 0;
    protected int mLoopCount = 1;
    protected int willLoopCount = 0;
    protected boolean hasSetLoopCount = false;
    private boolean mIsMute = false;
    private int mDecoderInfo = 0;
    private boolean mDisableSuperResolution = false;
    protected HandlerThread mThread;
    protected MFVideoHWDecoder mHWDecoder;
    protected Handler mHandler;
    protected OnPcmDataListener pcmDataListener;
    protected OnFrameRenderListener frameRenderListener;
    protected NativeEventInterceptor eventInterceptor;
    protected OnErrorListener errorListener;
    protected OnInfoListener infoListener;
    protected OnPreparedListener preparedListener;
    protected OnEofListener eofListener;

    static {
        // Runs once, when the class loads and before any instance exists, so the native libraries
        // and the net cache are ready before any player method is called.
        SysLoadLib.loadLibrariesForPlayer();
        NetCacheWrapper.initNetCache();
    }

    public MFBasePlayer() {
        char[] cs = new char[14];
        // Each instance gets its own log tag: a fixed prefix, this instance's hashCode(), then a
        // one-character suffix. TAG is final and is assigned before initPlayer() runs, so it is
        // ready for anything initPlayer() logs.
        cs[3] = (char) (0x708f ^ 0x70cd);
        cs[8] = (char) (cs[3] ^ 0x2e);
        cs[9] = (char) (cs[8] ^ 0xd);
        cs[5] = (char) (cs[8] ^ 0x1f);
        cs[4] = (char) (cs[9] ^ 0);
        cs[0] = (char) (cs[5] ^ 0x28);
        cs[10] = (char) (cs[3] ^ 0x3b);
        cs[2] = (char) (cs[3] ^ 4);
        cs[7] = (char) (cs[4] ^ 0x31);
        cs[6] = (char) (cs[4] ^ 4);
        cs[1] = (char) (cs[4] ^ 0x2c);
        cs[11] = (char) (cs[6] ^ 0);
        cs[12] = (char) (cs[3] ^ 0x30);
        cs[13] = (char) (cs[0] ^ 0x76);
        String s = new String(cs).intern();
        StringBuilder builder = new StringBuilder(s).append(hashCode());
        char[] suffix = {(char) (0x1611 ^ 0x164c)};
        TAG = builder.append(new String(suffix).intern()).toString();
        initPlayer();
    }

    private void pauseDemuxerWhenPauseState() {
        // Posts to mHandler so the native call runs on the handler's thread, in the order it was
        // posted relative to other posted calls. mHandler must be non-null here, or post() throws
        // NullPointerException. mKey is read when the Runnable runs, not when it is posted.
        this.mHandler.post(new Runnable() {
            @Override
            public final void run() {
                MFBasePlayer.this._setParams(MFBasePlayer.this.mKey, 1056, 0, 0, null);
            }
        });
    }

    private void setVolumeInternal(final int volume) {
        // The volume is captured when the Runnable is posted, while mKey is read later, on the
        // handler thread.
        this.mHandler.post(new Runnable() {
            @Override
            public final void run() {
                MFBasePlayer.this._setVolume(MFBasePlayer.this.mKey, volume);
            }
        });
    }

}
