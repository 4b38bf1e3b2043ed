/*
 * Records frames that the caller draws onto an encoder input surface, while a native engine writes
 * the encoded output to a destination. configure() aligns the requested size, opens an
 * MFTextureHWEncoder, builds an MFCommonEngine from one of two computed descriptions (with or
 * without audio), sends it numbered parameters and installs an error handler. getInputSurface()
 * gives the caller the surface to draw on. startRecord() starts the engine and a Timer that asks
 * the listener for one frame per interval, and stopRecord() stops both and returns the shared
 * RecordResult. The expected order of calls is construct, configure, getInputSurface, startRecord,
 * stopRecord, release.
 */
package com.alipay.mediaflow;

import android.view.Surface;

import com.alipay.mediaflow.codecs.encoder.MFTextureHWEncoder;
import com.alipay.mediaflow.framework.MFCommonEngine;
import com.alipay.mediaflow.utils.ConfigUtils;
import com.alipay.mediaflow.utils.LogProxy;
import com.alipay.mediaflow.utils.SysLoadLib;

import java.util.Timer;
import java.util.TimerTask;

public class MFCanvasRecorder {
	private static final String engineJson = "{\"name\":\"CanvasRender\",\"nodes\":[{\"name\":\"TextureProvider\",\"type\":\"Provider\",\"core\":\"EncDataFromTextureProvider\",\"outputs\":[{\"name\":\"vPktPipe\",\"type\":\"VideoPacket\",\"content\":\"VideoPacket\",\"capacity\":10},]},{\"name\":\"FileMuxer\",\"type\":\"Consumer\",\"core\":\"FFmpegLiveConsumer\",\"inputs\":[{\"name\":\"vPktPipe\"}]}]}";
	private static final String engineWithAudioJson = "{\"name\":\"CanvasRender\",\"nodes\":[{\"name\":\"TextureProvider\",\"type\":\"Provider\",\"core\":\"EncDataFromTextureProvider\",\"outputs\":[{\"name\":\"vPktPipe\",\"type\":\"VideoPacket\",\"content\":\"VideoPacket\",\"capacity\":10}]},{\"name\":\"MicphoneProvider\",\"type\":\"Provider\",\"core\":\"OpenSLPcmProvider\",\"outputs\":[{\"name\":\"aPcmPipe\",\"type\":\"AudioPcm\",\"content\":\"AudioPcm\",\"capacity\":10}]},{\"name\":\"AudioEncoder\",\"type\":\"Filter\",\"core\":\"FFmpegAudioEncoder\",\"inputs\":[{\"name\":\"aPcmPipe\"}],\"outputs\":[{\"name\":\"aPktPipe\",\"type\":\"AudioPacket\",\"content\":\"AudioPacket\",\"capacity\":5}]},{\"name\":\"FileMuxer\",\"type\":\"Consumer\",\"core\":\"FFmpegLiveConsumer\",\"inputs\":[{\"name\":\"vPktPipe\"},{\"name\":\"aPktPipe\"}]}]}";

	/**
	 * Error code passed to onError() when configureEncode returns nonzero; arg1 and arg2 are 0 in
	 * that case and the message comes from encoderErrorMessage().
	 */
	public static final int MFE_VTB_OPEN_ENCODER_ERROR = -1102;

	static {
		// Runs once, when the class is first initialized, so SysLoadLib.loadLibraries() has
		// already run before any MFCanvasRecorder instance exists or any of its methods runs.
		SysLoadLib.loadLibraries();
	}

	/**
	 * Mutable input to configure(). configure() writes the aligned dstWidth and dstHeight back
	 * into this same object and may replace fps, so after the call the caller's instance holds the
	 * values that were actually used.
	 */
	public static class RecordParam {
		/**
		 * Destination sent to the engine as id 1006 and copied into RecordResult.path. No null or
		 * empty check is made on it in this class.
		 */
		public String dst;
		/**
		 * Requested size in pixels. configure() rounds width and height to the nearest multiple of
		 * the alignment, which defaults to 8: 1080 stays 1080 with alignment 8, and becomes 1088
		 * with alignment 16 (67.5 + 0.5 truncates to 68).
		 */
		public int dstWidth;
		public int dstHeight;
		/**
		 * Frames per second. configure() passes the value as it stands to the encoder, then
		 * replaces 0 with 30, then sets the frame timer period to 1000 / fps with integer
		 * division.
		 */
		public int fps;
		/**
		 * Passed unchanged both to configureEncode and to the engine as id 1010. This class does
		 * no unit conversion and no range check on it.
		 */
		public int bitrate;
		public int debugLog;
		/**
		 * Sent to the engine as id 1013. It stays 0 unless the caller sets it.
		 */
		public int latency = 0;
		/**
		 * Sent to the engine as id 1014, after bitrate. Both values are always sent, and this
		 * class does not choose between them.
		 */
		public int crf = 21; // default crf
		/**
		 * Chooses the longer engine description and the extra ids 1034, 1035, 1036, 1026 and 1022.
		 * It also decides whether id 1024 is sent as 1 (audio) or 0 (video only).
		 */
		public boolean needAudio;

		@Override
		public String toString() {
			// Each label array is filled out of index order. One entry comes from XORing two int
			// literals, and every other entry XORs an entry assigned above it with a small
			// constant. The cast to char keeps only the low 16 bits, so the 0xffff prefix on the
			// literals has no effect on the result.
			char[] chars = new char[17];
			chars[12] = (char)(0xffffb628 ^ 0xffffb64c);
			chars[6] = (char)(chars[12] ^ 0x34);
			chars[3] = (char)(chars[12] ^ 0x0B);
			chars[1] = (char)(chars[6] ^ 0x35);
			chars[8] = (char)(chars[3] ^ 0x1D);
			chars[13] = (char)(chars[6] ^ 0x23);
			chars[15] = (char)(chars[1] ^ 0x58);
			chars[2] = (char)(chars[3] ^ 0xC);
			chars[7] = (char)(chars[8] ^ 0x13);
			chars[5] = (char)(chars[6] ^ 0x34);
			chars[0] = (char)(chars[8] ^ 0x20);
			chars[10] = (char)(chars[1] ^ 0x08);
			chars[4] = (char)(chars[5] ^ 0x16);
			chars[11] = (char)(chars[3] ^ 0x14);
			chars[9] = (char)(chars[12] ^ 0x05);
			chars[16] = (char)(chars[4] ^ 0x55);
			chars[14] = (char)(chars[2] ^ 0x17);
			// intern() returns the pooled instance for equal text, so repeated calls share one
			// canonical String per label.
			String s0 = new String(chars).intern();
			// The builder starts with the first label, so dst follows it directly with no
			// separator added here.
			StringBuilder sb0 = new StringBuilder(s0);
			sb0.append(dst);
			// A single quote follows dst. StringBuilder appends a null dst as the text null, so
			// this method does not throw for a missing destination.
			sb0.append('\'');
			char[] chars1 = new char[11];
			chars1[0] = (char)(0x31a2 ^ 0x318e);
			chars1[3] = (char)(chars1[0] ^ 0x5f);
			chars1[5] = (char)(chars1[3] ^ 0x24);
			chars1[9] = (char)(chars1[3] ^ 0x1b);
			chars1[4] = (char)(chars1[9] ^ 0x1c);
			chars1[7] = (char)(chars1[9] ^ 0xc);
			chars1[1] = (char)(chars1[0] ^ 0xc);
			chars1[10] = (char)(chars1[1] ^ 0x1D);
			chars1[8] = (char)(chars1[5] ^ 0x23);
			chars1[2] = (char)(chars1[7] ^ 0);
			chars1[6] = (char)(chars1[0] ^ 0x45);
			String s1 = new String(chars1).intern();
			// StringBuilder.append returns the same builder, so sb1 through sb7 all refer to the
			// one object created from s0. The separate variables hold no separate state.
			StringBuilder sb1 = sb0.append(s1);
			// Ints are appended as decimal digits, with a leading minus sign for negative values.
			sb1.append(dstWidth);
			char[] chars2 = new char[12];
			chars2[7] = (char)(0x08c3 ^ 0x08AA);
			chars2[1] = (char)(chars2[7] ^ 0x49);
			chars2[0] = (char)(chars2[7] ^ 0x45);
			chars2[4] = (char)(chars2[1] ^ 0x54);
			chars2[11] = (char)(chars2[4] ^ 0x49);
			chars2[3] = (char)(chars2[1] ^ 0x53);
			chars2[6] = (char)(chars2[11] ^ 0x58);
			chars2[8] = (char)(chars2[7] ^ 0xE);
			chars2[2] = (char)(chars2[6] ^ 0x01);
			chars2[10] = (char)(chars2[3] ^ 0x07);
			chars2[5] = (char)(chars2[3] ^ 0x3b);
			chars2[9] = (char)(chars2[1] ^ 0x48);
			String s2 = new String(chars2).intern();
			StringBuilder sb2 = sb1.append(s2);
			sb2.append(dstHeight);
			char[] chars3 = new char[10];
			chars3[8] = (char)(0xffff8999 ^ 0xffff89fc);
			chars3[9] = (char)(chars3[8] ^ 0x58);
			chars3[3] = (char)(chars3[8] ^ 0xc);
			chars3[4] = (char)(chars3[8] ^ 0x11);
			chars3[0] = (char)(chars3[8] ^ 0x49);
			chars3[6] = (char)(chars3[8] ^ 0x04);
			chars3[5] = (char)(chars3[3] ^ 0x1b);
			chars3[2] = (char)(chars3[5] ^ 0x10);
			chars3[7] = (char)(chars3[5] ^ 0x06);
			chars3[1] = (char)(chars3[6] ^ 0x41);
			String s3 = new String(chars3).intern();
			StringBuilder sb3 = sb2.append(s3);
			// bitrate follows dstHeight directly, because fps is left out of the dump.
			sb3.append(bitrate);
			char[] chars4 = new char[11];
			chars4[5] = (char)(0x7de2 ^ 0x7d97);
			chars4[10] = (char)(chars4[5] ^ 0x48);
			chars4[6] = (char)(chars4[5] ^ 0x12);
			chars4[1] = (char)(chars4[5] ^ 0x55);
			chars4[9] = (char)(chars4[6] ^ 0);
			chars4[2] = (char)(chars4[5] ^ 0x11);
			chars4[7] = (char)(chars4[10] ^ 0x71);
			chars4[0] = (char)(chars4[1] ^ 0xc);
			chars4[8] = (char)(chars4[6] ^ 0x08);
			chars4[4] = (char)(chars4[9] ^ 0x05);
			chars4[3] = (char)(chars4[8] ^ 0xa);
			String s4 = new String(chars4).intern();
			StringBuilder sb4 = sb3.append(s4);
			// debugLog appears in the dump as the plain int stored in the field.
			sb4.append(debugLog);
			char[] chars5 = new char[10];
			chars5[5] = (char)(0xffffbbf6 ^ 0xffffbb93);
			chars5[3] = (char)(chars5[5] ^ 0x04);
			chars5[4] = (char)(chars5[3] ^ 0x15);
			chars5[0] = (char)(chars5[3] ^ 0x4D);
			chars5[7] = (char)(chars5[4] ^ 0x17);
			chars5[9] = (char)(chars5[0] ^ 0x11);
			chars5[2] = (char)(chars5[3] ^ 0x0D);
			chars5[8] = (char)(chars5[2] ^ 0x15);
			chars5[6] = (char)(chars5[2] ^ 0x02);
			chars5[1] = (char)(chars5[0] ^ 0xc);
			String s5 = new String(chars5).intern();
			StringBuilder sb5 = sb4.append(s5);
			sb5.append(latency);
			char[] chars6 = new char[6];
			chars6[1] = (char)(0x1d62 ^ 0x1d42);
			chars6[2] = (char)(chars6[1] ^ 0x43);
			chars6[0] = (char)(chars6[2] ^ 0x4f);
			chars6[4] = (char)(chars6[0] ^ 0x4a);
			chars6[5] = (char)(chars6[0] ^ 0x11);
			chars6[3] = (char)(chars6[1] ^ 0x52);
			String s6 = new String(chars6).intern();
			StringBuilder sb6 = sb5.append(s6);
			// crf appears as its current value, 21 unless the caller changed it.
			sb6.append(crf);
			char[] chars7 = new char[12];
			chars7[8] = (char)(0x1174 ^ 0x1110);
			chars7[11] = (char)(chars7[8] ^ 0x59);
			chars7[10] = (char)(chars7[11] ^ 0x52);
			chars7[1] = (char)(chars7[11] ^ 0x1d);
			chars7[4] = (char)(chars7[10] ^ 0x0a);
			chars7[7] = (char)(chars7[8] ^ 0x11);
			chars7[2] = (char)(chars7[11] ^ 0x53);
			chars7[5] = (char)(chars7[1] ^ 0x44);
			chars7[9] = (char)(chars7[8] ^ 0xd);
			chars7[3] = (char)(chars7[5] ^ 0x01);
			chars7[6] = (char)(chars7[5] ^ 0x25);
			chars7[0] = (char)(chars7[10] ^ 0x43);
			String s7 = new String(chars7).intern();
			StringBuilder sb7 = sb6.append(s7);
			// The boolean overload of append writes true or false.
			sb7.append(needAudio);
			// The closing brace ends the dump, and the builder's text is returned.
			sb7.append('}');
            return sb7.toString();
        }
    }

    /**
     * Outcome passed to onFinished() and returned from stopRecord(). The recorder holds one
     * instance for its whole lifetime, so every stop returns the same object and later configure()
     * calls or engine errors overwrite its fields.
     */
    public static class RecordResult {
        public int code;
        public String path;

        /**
         * Starts with code 0 and a path created from a zero-length char array. configure() later
         * replaces path with params.dst.
         */
        public RecordResult() {
            char[] chars = new char[0];
            String s = new String(chars).intern();
            this.code = 0;
            this.path = s;
        }

        /**
         * Renders code, then path; path is followed by a quote and a closing brace. The leading
         * labels are computed the same way as in RecordParam.toString().
         */
        @Override public String toString() {
            char[] chars = new char[18];
            chars[17] = (char)(0xffffe5cc ^ 0xffffe5f1);
            chars[9] = (char)(chars[17] ^ 0x48);
            chars[1] = (char)(chars[17] ^ 0x58);
            chars[7] = (char)(chars[1] ^ 0x0);
            chars[2] = (char)(chars[9] ^ 0x16);
            chars[3] = (char)(chars[1] ^ 0xa);
            chars[0] = (char)(chars[3] ^ 0x3d);
            chars[6] = (char)(chars[3] ^ 0x3d);
            chars[4] = (char)(chars[17] ^ 0x4f);
            chars[15] = (char)(chars[2] ^ 0x07);
            chars[13] = (char)(chars[6] ^ 0x31);
            chars[12] = (char)(chars[15] ^ 0x1f);
            chars[8] = (char)(chars[0] ^ 0x21);
            chars[5] = (char)(chars[4] ^ 0x16);
            chars[10] = (char)(chars[17] ^ 0x51);
            chars[16] = (char)(chars[13] ^ 0x06);
            chars[11] = (char)(chars[7] ^ 0x11);
            chars[14] = (char)(chars[9] ^ 0x1a);
            String s = new String(chars).intern();
            StringBuilder sb = new StringBuilder(s);
            sb.append(code);
            char[] chars1 = new char[8];
            chars1[4] = (char)(0x6f0f ^ 0x6f7b);
            chars1[1] = (char)(chars1[4] ^ 0x54);
            chars1[5] = (char)(chars1[1] ^ 0x48);
            chars1[7] = (char)(chars1[1] ^ 0x07);
            chars1[2] = (char)(chars1[5] ^ 0x18);
            chars1[6] = (char)(chars1[5] ^ 0x55);
            chars1[3] = (char)(chars1[1] ^ 0x41);
            chars1[0] = (char)(chars1[7] ^ 0xb);
            String s1 = new String(chars1).intern();
            StringBuilder sb1 = sb.append(s1);
            // A null path is appended as the text null, so toString() works on a result that
            // configure() never filled.
            sb1.append(path);
            sb1.append('\'');
            sb1.append('}');
            return sb1.toString();
		}
	}

	/**
	 * Per-tick request passed to onNeedFrame(). Each timer tick creates a new instance, so a
	 * listener may keep it and the recorder will not change it later.
	 */
	public static class FrameInfo {
		/**
		 * Nominal elapsed milliseconds times 1,000,000. At 30 fps the interval is 33 ms, so the
		 * third request (index 2) carries 66 × 1,000,000 = 66,000,000.
		 */
		public long pts;
		/**
		 * Zero-based count of requests since the last start. stopRecordInternal() resets it to 0.
		 */
		public long index;

		/**
		 * Prints pts and then index, each after a computed label, followed by '}'.
		 */
		@Override
		public String toString() {
			char[] chars = new char[14];
			chars[0] = (char)(0xffffd2a5 ^ 0xffffd2e3);
			chars[5] = (char)(chars[0] ^ 0x0F);
			chars[12] = (char)(chars[5] ^ 0x3a);
			chars[10] = (char)(chars[0] ^ 0x36);
			chars[6] = (char)(chars[10] ^ 0x1e);
			chars[7] = (char)(chars[6] ^ 0x08);
			chars[9] = (char)(chars[5] ^ 0x32);
			chars[4] = (char)(chars[12] ^ 0x16);
			chars[11] = (char)(chars[12] ^ 0x07);
			chars[8] = (char)(chars[10] ^ 0x1f);
			chars[3] = (char)(chars[8] ^ 0x02);
			chars[13] = (char)(chars[10] ^ 0x4d);
			chars[1] = (char)(chars[8] ^ 0x1d);
			chars[2] = (char)(chars[4] ^ 0x04);
			String s0 = new String(chars).intern();
			StringBuilder sb0 = new StringBuilder(s0);
			sb0.append(pts);
			char[] chars1 = new char[8];
			chars1[2] = (char)(0x2078 ^ 0x2011);
			chars1[7] = (char)(chars1[2] ^ 0x54);
			chars1[0] = (char)(chars1[7] ^ 0x11);
			chars1[1] = (char)(chars1[7] ^ 0x1d);
			chars1[5] = (char)(chars1[7] ^ 0x58);
			chars1[4] = (char)(chars1[2] ^ 0x0d);
			chars1[3] = (char)(chars1[5] ^ 0x0b);
			chars1[6] = (char)(chars1[3] ^ 0x16);
			String s1 = new String(chars1).intern();
			StringBuilder sb1 = sb0.append(s1);
			sb1.append(index);
			sb1.append('}');
			return sb1.toString();
		}
	}

	/**
	 * Callbacks from the recorder. Every call site checks mListener for null first, so all three
	 * are skipped when the constructor was given null.
	 */
	public interface IRecordListener {
		/**
		 * Runs on the Timer's own thread, once per interval while recording. The recorder advances
		 * pts and index only after this returns, so a slow implementation delays later ticks but
		 * never causes a value to be skipped.
		 */
		void onNeedFrame(FrameInfo info);
		/**
		 * Called only from stopRecordInternal(true), that is through stopRecord(), with the shared
		 * RecordResult. A stop caused by an engine error does not call it.
		 */
		void onFinished(RecordResult result);
		/**
		 * Receives engine errors forwarded unchanged, and MFE_VTB_OPEN_ENCODER_ERROR with arg1 and
		 * arg2 set to 0 when the encoder cannot be opened.
		 */
		void onError(int what, int arg1, int arg2, String msg);
	}

	protected static final String TAG = "MFCanvasRecorder";
	/**
	 * Non-null from a successful configure() until release(). configure() refuses to run while it
	 * is set, and startRecord() and stopRecordInternal() do nothing while it is null, so it also
	 * serves as the configured flag.
	 */
	private MFCommonEngine mEngine;
	/**
	 * Created by each configure() that gets past its guard. It stays assigned even when
	 * configureEncode fails, and getInputSurface() only checks that this field is non-null.
	 */
	private MFTextureHWEncoder mEncoder;
	/**
	 * Latest surface returned by getInputSurface(). release() releases only this one, and only
	 * when the config switch allows it and the surface still reports isValid().
	 */
	private Surface mInputSurface;
	/**
	 * One result object shared by configure(), the engine error handler and stopRecordInternal().
	 * stopRecord() returns this instance itself, not a copy.
	 */
	private RecordResult mResult = new RecordResult();
	/**
	 * True from startRecord() until stopRecordInternal() completes. It prevents a double start and
	 * makes a repeated stop return null.
	 */
	private boolean mIsRunning;
	/**
	 * Created by startRecord() only when null, and cancelled and cleared on stop, so each
	 * start/stop cycle uses a new Timer thread.
	 */
	private Timer mTimer;
	/**
	 * Nominal time of the next frame in milliseconds. It grows by mFrameInterval per tick however
	 * late the tick fired, so pts follows the frame count, not wall-clock time.
	 */
	private long mCurrentPts = 0; // ms
	/**
	 * Index of the next frame to request. It is incremented on the timer thread after each
	 * onNeedFrame() returns.
	 */
	private long mFrameIndex = 0;
	/**
	 * Timer period and pts step, in milliseconds. The 33 default holds only until configure() sets
	 * 1000 / fps, for example 41 at 24 fps or 16 at 60 fps.
	 */
	private long mFrameInterval = 33; // ms
	private RecordParam mRecordParam;

    /**
     * Receiver of all callbacks. Being protected, it can also be reached by subclasses and by
     * classes in the same package.
     */
    protected IRecordListener mListener;

    /**
     * Stores the listener only; nothing is allocated until configure() runs. A null listener is
     * accepted because every callback site tests for null.
     */
    public MFCanvasRecorder(IRecordListener listener) {
        mListener = listener;
    }

    /**
     * Rounds value to the nearest multiple of modDimension, rounding exact halves up. The value is
     * returned unchanged when either argument is zero or negative, or when rounding would give
     * zero or less.
     */
    private int handleDimension(int value, int modDimension) {
        int ret = value;
        // A zero or negative alignment, or a zero or negative size, skips rounding entirely, so
        // the caller's number is passed through as given.
        if (modDimension > 0 && value > 0) {
            if (value % modDimension != 0) {
                // Adding 0.5 before the int cast rounds the float quotient half up. For example,
                // 1003 with alignment 8 gives 125.375 + 0.5 = 125.875, truncated to 125, so the
                // result is 1000; 1004 gives 125.5 + 0.5 = 126, so the result is 1008.
                int tempValue = (int)((1.0f * value / modDimension) + 0.5f);
                ret = tempValue * modDimension;
            }

            // Sizes below half the alignment round to zero, so the original is kept instead. For
            // example, 3 with alignment 8 gives 0.375 + 0.5 = 0.875, truncated to 0, and the
            // method returns 3.
            if (ret <= 0) {
                ret = value;
            }
        }
        return ret;
    }

    /**
     * One-time setup. It returns after only a log if already configured or if params is null, and
     * reports MFE_VTB_OPEN_ENCODER_ERROR if the encoder cannot be opened. The order is fixed:
     * align sizes, open the encoder, create the engine, send ids, apply the fps default, install
     * the error handler, then reset the result.
     */
    public void configure(RecordParam params) {
        // String.valueOf(Object) returns the text null for a null argument, so this log works even
        // on the path that rejects null params just below.
        String paramsText = String.valueOf(params);
        // Subtraction binds tighter than ^, so the key reads (28 - 549083383) ^ 0x81a670f6. Each
        // helper XORs its key into its first char, so the literal here and the literal inside the
        // helper must change together.
        String logMessage = new String(configureLogPrefix(28 - 549083383 ^ 0x81a670f6)).intern().concat(paramsText);
        // Constant key arithmetic is folded at compile time: 1130919079 - 784056887 - 11 =
        // 346862181. Only the low 16 bits of a key reach the text, because the helper casts its
        // XOR result to char.
        String tag = new String(configureLogTag(1130919079 - 784056887 - 11)).intern();
        LogProxy.d(tag, logMessage);

        // A second configure() on a live engine, or null params, is rejected with an error log but
        // no listener callback, and the earlier setup stays in effect. After release() clears
        // mEngine, configure() can run again.
        if (mEngine != null || params == null) {
            LogProxy.e(tag, new String(configureSkippedLog((0x13c00afa ^ 0x80b3dbf) - 5)).intern());
            return;
        }

        // Alignment step read from ConfigUtils under a computed key, with 8 passed as the default.
        // A value of zero or less makes handleDimension leave both sizes as they are.
        int modDimension =
            ConfigUtils.getIntValue(new String(dimensionAlignConfigKey(-90 - 1351776135 ^ 0x87af0158)).intern(), 8);
        // The aligned sizes are written back into the caller's params, so the encoder, engine ids
        // 1008 and 1009, and the caller all see the same adjusted numbers.
        params.dstWidth = handleDimension(params.dstWidth, modDimension);
        params.dstHeight = handleDimension(params.dstHeight, modDimension);

        // Logs the applied width, height and alignment with three computed labels. Because it runs
        // after alignment, it shows what was actually used, not what was requested.
        LogProxy.d(tag,
            new String(dimensionLogPrefix((0x1cd74d12 ^ 0x6a70d346) - 45)).intern() + params.dstWidth
                + new String(dimensionLogHeightLabel(1113010503 + 448553860 + 16)).intern() + params.dstHeight
                + new String(dimensionLogAlignLabel(1620743585 - 1100516864 + 111)).intern() + modDimension);

        // Every configure() that passes the guard creates a new encoder, even if an earlier
        // attempt already left one in mEncoder.
        mEncoder = new MFTextureHWEncoder();
        // The pts unit is set before configureEncode is called.
        mEncoder.setPtsTimeUnit(MFTextureHWEncoder.PtsTimeUnit.MicroSecond);
        // Opens the encoder with the computed format text, the aligned size, params.fps as it
        // stands now (the 0-to-30 default comes later), the bitrate, and the fixed arguments 3, 1
        // and null. Any nonzero return counts as failure.
        if (mEncoder.configureEncode(
                new String(encoderFormat(1080649241 + 360715772 - 20)).intern(),
                params.dstWidth,
                params.dstHeight,
                params.fps,
                params.bitrate,
                3,
                1,
                null)
            != 0) {
            // On failure nothing else is set up. mEngine stays null, so startRecord() does
            // nothing, and a later configure() call can try again.
            LogProxy.e(tag, new String(encoderErrorLog(110 - 1280037040 ^ 0xfe1e89a7)).intern());
            // The listener gets -1102 with arg1 and arg2 fixed at 0 and a 24-char computed
            // message.
            if (mListener != null) {
                mListener.onError(MFE_VTB_OPEN_ENCODER_ERROR, 0, 0,
                    new String(encoderErrorMessage(362021437 - -662462175 + 38)).intern());
            }
            return;
        }

        // needAudio chooses between two computed engine descriptions, 670 chars with audio and 304
        // without. Both are interned before being handed to the constructor.
        if (params.needAudio) {
			mEngine = new MFCommonEngine(new String(audioEngineConfig(-34 - 842397385 ^ 0xbe8e1c15)).intern());
        }
        else {
			mEngine = new MFCommonEngine(new String(videoEngineConfig(-92 - 372780936 ^ 0xd68d227d)).intern());
		}

		if (mEngine == null) {
			LogProxy.e(tag, new String(engineErrorLog(1995634756 - 124105883 - 19)).intern());
			if (mListener != null) {
				mListener.onError(-1, 0, 0,
						new String(engineErrorMessage(1614720485 - 330067936 + 75)).intern());
			}
			return;
		}

		// The encoder object itself is passed to the engine as id 1023. The later numeric ids are
		// sent as a pair of longs, and the second long is 0 in every call in this method.
		mEngine.setParams(new String(encoderParamTarget(43 - 886321973 ^ 0xc4ceae01)).intern(), 1023, mEncoder);
		// Width and height are sent after alignment, as ids 1008 and 1009, widened to long.
		mEngine.setParams(new String(widthParamTarget(1433851992 - -593105860 + 67)).intern(), 1008, (long)params.dstWidth, 0L);
		mEngine.setParams(new String(heightParamTarget(755253788 + 540594387 + 14)).intern(), 1009, (long)params.dstHeight, 0L);
		// Ids 1016 and 1017 receive the fixed values 100 and 10 on every configuration, whatever
		// params contains.
		mEngine.setParams(new String(paramTarget1016(1525481743 - 737285150 - 53)).intern(), 1016, 100L, 0L);
		mEngine.setParams(new String(paramTarget1017(823499467 - -1001046457 - 66)).intern(), 1017, 10L, 0L);
		// bitrate, latency and crf are sent as ids 1010, 1013 and 1014, with no range check here;
		// a negative value is sent as a negative long.
		mEngine.setParams(new String(bitrateParamTarget(-8 - 284413707 ^ 0xca694885)).intern(), 1010, (long)params.bitrate, 0L);
		mEngine.setParams(new String(latencyParamTarget(325148620 - -401937756 + 94)).intern(), 1013, (long)params.latency, 0L);
		mEngine.setParams(new String(crfParamTarget((0x3e2a20e3 ^ 0x40512e67) - 54)).intern(), 1014, (long)params.crf, 0L);

		// Audio-only ids 1034, 1035 and 1036 receive the fixed values 44100, 2 and 0. The
		// video-only engine is not sent any of them.
		if (params.needAudio) {
			mEngine.setParams(new String(audioParamTarget1034((0x111c5f59 ^ 0x5b18ddaa) + 87)).intern(), 1034, 44100L, 0L);
			mEngine.setParams(new String(audioParamTarget1035(1761692395 - 466757646 - 71)).intern(), 1035, 2L, 0L);
			mEngine.setParams(new String(audioParamTarget1036(959723634 + 107865453 - 34)).intern(), 1036, 0L, 0L);
		}

		// outputParamTarget is called with the same key on both lines, so ids 1018 and 1006 go to
		// the same target. 1018 takes an Integer object rather than a pair of longs.
		mEngine.setParams(new String(outputParamTarget(1704531244 - -274459150 - 29)).intern(), 1018, Integer.valueOf(0));
		// The destination path reaches the engine here, as id 1006 with the String itself as the
		// value.
		mEngine.setParams(new String(outputParamTarget(1704531244 - -274459150 - 29)).intern(), 1006, params.dst);
        // Id 1024 is sent as 1 with audio and as 0 without, each time under a different computed
        // target. The audio branch also sends 0 for ids 1026 and 1022.
        if (params.needAudio) {
			mEngine.setParams(new String(audioParamTarget1024(91 - 1332962308 ^ 0x8f70ecbb)).intern(), 1024, 1L, 0L);
			mEngine.setParams(new String(audioParamTarget1026((0x1c2b82f4 ^ 0xb0a788e) - 109)).intern(), 1026, 0L, 0L);
			mEngine.setParams(new String(audioParamTarget1022((0x7e18e673 ^ 0x47871b20) - 40)).intern(), 1022, 0L, 0L);
        }
        else {
			// The video-only branch sends only id 1024, with value 0.
			mEngine.setParams(new String(videoParamTarget1024(1971148578 - 462022245 - 87)).intern(), 1024, 0L, 0L);
		}

        // The fps fallback happens after the encoder and engine are configured, so it only affects
        // the frame timer: 0 becomes 30, which gives an interval of 33 ms.
        if (params.fps == 0) {
            params.fps = 30;
        }

        // Integer division drops the remainder, so at 30 fps the interval is 33 ms and 30 ticks
        // cover 990 ms of pts. fps must be between 1 and 1000: above 1000 the interval is 0, below
        // 1 it is zero or negative, and Timer.schedule in startRecord() rejects a period that is
        // not positive.
        mFrameInterval = 1000 / params.fps;
        // Handles all engine errors in one place: log, store the code in mResult, stop the session
        // without onFinished(), then forward the same four values to the listener. It is
        // registered only after all setParams calls have been made.
        mEngine.setOnErrorListener(new MFCommonEngine.IErrorListener() {
            @Override public final void onError(int what, int arg1, int arg2, String msg) {
                // Four labels are built for each error, one before each of what, arg1, arg2 and
                // msg, using the same XOR chain scheme as the other strings.
                char[] chars = new char[14];
                chars[3] = (char)(0x1388 ^ 0x13fa);
                chars[12] = (char)(chars[3] ^ 0x06);
                chars[0] = (char)(chars[3] ^ 0x1d);
                chars[5] = (char)(chars[12] ^ 0x1b);
                chars[9] = (char)(chars[5] ^ 0x18);
                chars[4] = (char)(chars[5] ^ 0x1d);
                chars[7] = (char)(chars[12] ^ 0x58);
                chars[8] = (char)(chars[4] ^ 0x52);
                chars[10] = (char)(chars[0] ^ 0x07);
                chars[13] = (char)(chars[3] ^ 0x4f);
                chars[6] = (char)(chars[3] ^ 0x00);
                chars[11] = (char)(chars[10] ^ 0x09);
                chars[2] = (char)(chars[3] ^ 0x37);
                chars[1] = (char)(chars[2] ^ 0x2b);
                String s0 = new String(chars).intern();
                char[] chars1 = new char[7];
                chars1[0] = (char)(0x2261 ^ 0x224d);
                chars1[2] = (char)(chars1[0] ^ 0x4d);
                chars1[1] = (char)(chars1[0] ^ 0x0c);
                chars1[5] = (char)(chars1[1] ^ 0x11);
                chars1[3] = (char)(chars1[5] ^ 0x43);
                chars1[4] = (char)(chars1[1] ^ 0x47);
                chars1[6] = (char)(chars1[3] ^ 0x4f);
                String s1 = new String(chars1).intern();
                char[] chars2 = new char[7];
                chars2[4] = (char)(0x53c0 ^ 0x53a7);
                chars2[0] = (char)(chars2[4] ^ 0x4b);
                chars2[2] = (char)(chars2[0] ^ 0x4d);
                chars2[6] = (char)(chars2[4] ^ 0x5a);
                chars2[5] = (char)(chars2[4] ^ 0x55);
                chars2[3] = (char)(chars2[4] ^ 0x15);
                chars2[1] = (char)(chars2[6] ^ 0x1d);
                String s2 = new String(chars2).intern();
                char[] chars3 = new char[7];
                chars3[0] = (char)(0x68ff ^ 0x68d3);
                chars3[3] = (char)(chars3[0] ^ 0x49);
                chars3[4] = (char)(chars3[3] ^ 0x16);
                chars3[1] = (char)(chars3[0] ^ 0x0c);
                chars3[2] = (char)(chars3[1] ^ 0x44);
                chars3[5] = (char)(chars3[1] ^ 0x43);
                chars3[6] = (char)(chars3[2] ^ 0x59);
                String s3 = new String(chars3).intern();
                // The numbers are appended in the order what, arg1, arg2, then msg; a null msg is
                // appended as the text null.
                String message = new StringBuilder(s0).append(what).append(s1).append(arg1)
                        .append(s2).append(arg2).append(s3).append(msg).toString();
                char[] tagChars = new char[16];
                tagChars[6] = (char)(0x3139 ^ 0x3158);
                tagChars[2] = (char)(tagChars[6] ^ 0x22);
                tagChars[8] = (char)(tagChars[2] ^ 0x11);
                tagChars[13] = (char)(tagChars[8] ^ 0x36);
                tagChars[1] = (char)(tagChars[2] ^ 0x05);
                tagChars[3] = (char)(tagChars[6] ^ 0x00);
                tagChars[7] = (char)(tagChars[13] ^ 0x17);
                tagChars[9] = (char)(tagChars[7] ^ 0x16);
                tagChars[4] = (char)(tagChars[1] ^ 0x28);
                tagChars[11] = (char)(tagChars[9] ^ 0x0a);
                tagChars[0] = (char)(tagChars[7] ^ 0x3e);
                tagChars[15] = (char)(tagChars[4] ^ 0x1c);
                tagChars[10] = (char)(tagChars[0] ^ 0x2e);
                tagChars[5] = (char)(tagChars[8] ^ 0x24);
                tagChars[14] = (char)(tagChars[9] ^ 0x00);
                tagChars[12] = (char)(tagChars[15] ^ 0x00);
                // The log tag is rebuilt from its own 16-char table on each error.
                LogProxy.e(new String(tagChars).intern(), message);
                // The engine's code overwrites mResult.code before the stop, so a RecordResult the
                // caller kept from an earlier stopRecord() changes as well.
                mResult.code = what;
                // Passing false suppresses onFinished(). If no session was running, this returns
                // null and does nothing, but the code update above has still been made.
                stopRecordInternal(false);

				// The error is forwarded after the stop, so for a session that was running,
				// isRecording() already returns false when the listener receives it.
				if (mListener != null) {
					mListener.onError(what, arg1, arg2, msg);
				}
			}
		});

        // params are stored and the result is reset only after every earlier step succeeded; code
        // 0 and path = dst describe the new session.
        mRecordParam = params;
        // Clears any code left by an earlier session's error, so a clean stop reports 0.
        mResult.code = 0;
        mResult.path = params.dst;
    }

    /**
     * Gives the caller a Surface to draw frames on, or null before any configure() has created an
     * encoder. Each call asks the encoder for a new surface and replaces mInputSurface, so
     * release() handles only the most recent one.
     */
    public Surface getInputSurface() {
        if (mEncoder != null) {
            mInputSurface = mEncoder.createInputSurface();
            return mInputSurface;
        }
		return null;
    }

    /**
     * Returns mIsRunning as last set by startRecord() or stopRecordInternal().
     */
    public boolean isRecording() {
        return mIsRunning;
    }

    /**
     * Releases the engine and, when the config switch allows it, the latest input surface. It does
     * not touch the timer or mIsRunning. Once mEngine is null, stopRecordInternal() returns at its
     * guard, so stopRecord() has to come before release() for the timer to be cancelled.
     */
    public void release() {
        // The tag and the two log messages are rebuilt from char tables on every call, in the same
        // XOR chain form as elsewhere.
        char[] tagChars = new char[16];
        tagChars[9] = (char)(0x69fb ^ 0x699e);
        tagChars[8] = (char)(tagChars[9] ^ 0x37);
        tagChars[15] = (char)(tagChars[9] ^ 0x17);
        tagChars[1] = (char)(tagChars[9] ^ 0x23);
        tagChars[6] = (char)(tagChars[1] ^ 0x27);
        tagChars[3] = (char)(tagChars[1] ^ 0x27);
        tagChars[4] = (char)(tagChars[3] ^ 0x0f);
        tagChars[2] = (char)(tagChars[1] ^ 0x05);
        tagChars[7] = (char)(tagChars[15] ^ 0x01);
        tagChars[13] = (char)(tagChars[9] ^ 0x01);
        tagChars[5] = (char)(tagChars[4] ^ 0x18);
        tagChars[10] = (char)(tagChars[8] ^ 0x31);
        tagChars[14] = (char)(tagChars[3] ^ 0x04);
        tagChars[0] = (char)(tagChars[10] ^ 0x2e);
        tagChars[11] = (char)(tagChars[13] ^ 0x0b);
        tagChars[12] = (char)(tagChars[4] ^ 0x1c);
        String tag = new String(tagChars).intern();
        char[] chars = new char[7];
        chars[4] = (char)(0xffff8919 ^ 0xffff8978);
        chars[6] = (char)(chars[4] ^ 0x04);
        chars[1] = (char)(chars[6] ^ 0x00);
        chars[2] = (char)(chars[4] ^ 0x0d);
        chars[0] = (char)(chars[1] ^ 0x17);
        chars[3] = (char)(chars[4] ^ 0x04);
        chars[5] = (char)(chars[3] ^ 0x16);
        LogProxy.d(tag, new String(chars).intern());
        // Clearing mEngine after release lets a later configure() pass its guard and build a new
        // engine.
        if (mEngine != null) {
            mEngine.release();
            mEngine = null;
        }
        // The surface handling sits in a try block that catches Throwable, so a failure while
        // reading the switch or releasing the surface is logged and release() still reaches its
        // final log line.
        try {
            // The 34-char ConfigUtils key is built here, on each call, from one seed and XOR
            // steps.
            char[] keyChars = new char[34];
            keyChars[11] = (char)(0x6449 ^ 0x642c);
            keyChars[28] = (char)(keyChars[11] ^ 0x10);
            keyChars[29] = (char)(keyChars[28] ^ 0x07);
            keyChars[17] = (char)(keyChars[28] ^ 0x07);
            keyChars[18] = (char)(keyChars[28] ^ 0x2a);
            keyChars[16] = (char)(keyChars[11] ^ 0x00);
            keyChars[2] = (char)(keyChars[18] ^ 0x00);
            keyChars[15] = (char)(keyChars[28] ^ 0x11);
            keyChars[33] = (char)(keyChars[11] ^ 0x00);
            keyChars[32] = (char)(keyChars[17] ^ 0x11);
            keyChars[5] = (char)(keyChars[2] ^ 0x31);
            keyChars[6] = (char)(keyChars[28] ^ 0x03);
            keyChars[25] = (char)(keyChars[29] ^ 0x17);
            keyChars[9] = (char)(keyChars[25] ^ 0x3a);
            keyChars[0] = (char)(keyChars[17] ^ 0x1f);
            keyChars[31] = (char)(keyChars[17] ^ 0x13);
            keyChars[27] = (char)(keyChars[9] ^ 0x2c);
            keyChars[22] = (char)(keyChars[17] ^ 0x17);
            keyChars[10] = (char)(keyChars[16] ^ 0x17);
            keyChars[7] = (char)(keyChars[28] ^ 0x14);
            keyChars[13] = (char)(keyChars[31] ^ 0x0e);
            keyChars[20] = (char)(keyChars[7] ^ 0x04);
            keyChars[4] = (char)(keyChars[27] ^ 0x12);
            keyChars[8] = (char)(keyChars[7] ^ 0x12);
            keyChars[12] = (char)(keyChars[32] ^ 0x00);
            keyChars[23] = (char)(keyChars[12] ^ 0x02);
            keyChars[26] = (char)(keyChars[10] ^ 0x2d);
            keyChars[14] = (char)(keyChars[17] ^ 0x00);
            keyChars[1] = (char)(keyChars[6] ^ 0x10);
            keyChars[21] = (char)(keyChars[25] ^ 0x09);
            keyChars[24] = (char)(keyChars[27] ^ 0x00);
            keyChars[19] = (char)(keyChars[13] ^ 0x1d);
            keyChars[3] = (char)(keyChars[26] ^ 0x3c);
            keyChars[30] = (char)(keyChars[3] ^ 0x05);
            // The switch defaults to true. When it is off, the surface is not released here and
            // mInputSurface keeps pointing at it.
            if (ConfigUtils.getBooleanValue(new String(keyChars).intern(), true)) {
                // isValid() is checked first, so a surface that is no longer valid is not released
                // again. mInputSurface is cleared only when it is actually released.
                if (mInputSurface != null && mInputSurface.isValid()) {
                    mInputSurface.release();
                    mInputSurface = null;
                }
            }
        } catch (Throwable e) {
            // Only the failure is logged; no listener callback is made and no exception leaves
            // release().
            LogProxy.e(tag, e);
        }
        // Final log line, reached on every path through release().
        char[] doneChars = new char[12];
        doneChars[10] = (char)(0x603b ^ 0x6055);
        doneChars[5] = (char)(doneChars[10] ^ 0x1d);
        doneChars[4] = (char)(doneChars[5] ^ 0x12);
        doneChars[11] = (char)(doneChars[4] ^ 0x04);
        doneChars[2] = (char)(doneChars[11] ^ 0x09);
        doneChars[6] = (char)(doneChars[4] ^ 0x04);
        doneChars[1] = (char)(doneChars[5] ^ 0x16);
        doneChars[7] = (char)(doneChars[4] ^ 0x41);
        doneChars[0] = (char)(doneChars[7] ^ 0x52);
        doneChars[9] = (char)(doneChars[4] ^ 0x0e);
        doneChars[3] = (char)(doneChars[0] ^ 0x17);
        doneChars[8] = (char)(doneChars[3] ^ 0x01);
        LogProxy.d(tag, new String(doneChars).intern());
    }

    /**
     * Shared stop path for stopRecord() (invokeCallback true) and the engine error handler
     * (false). It returns null when nothing is running. Otherwise it stops the engine, optionally
     * calls onFinished(), resets the frame counters, cancels the timer, clears mIsRunning and
     * returns the shared mResult.
     */
    private RecordResult stopRecordInternal(boolean invokeCallback) {
        // Both conditions are needed. After release() has cleared mEngine, this returns null even
        // when mIsRunning is still true.
        if (!mIsRunning || mEngine == null) {
            return null;
        }
		char[] chars = new char[27];
		chars[17] = (char)(0x2f39 ^ 0x2f55);
		chars[21] = (char)(chars[17] ^ 0x03);
		chars[14] = (char)(chars[21] ^ 0x1d);
		chars[22] = (char)(chars[17] ^ 0x18);
		chars[15] = (char)(chars[14] ^ 0x1c);
		chars[7] = (char)(chars[17] ^ 0x03);
		chars[26] = (char)(chars[7] ^ 0x52);
		chars[6] = (char)(chars[26] ^ 0x5e);
		chars[24] = (char)(chars[26] ^ 0x5b);
		chars[2] = (char)(chars[26] ^ 0x52);
		chars[11] = (char)(chars[14] ^ 0x1c);
		chars[18] = (char)(chars[22] ^ 0x58);
		chars[12] = (char)(chars[21] ^ 0x1b);
		chars[0] = (char)(chars[22] ^ 0x07);
		chars[20] = (char)(chars[22] ^ 0x1a);
		chars[8] = (char)(chars[20] ^ 0x1c);
		chars[1] = (char)(chars[0] ^ 0x07);
		chars[23] = (char)(chars[2] ^ 0x06);
		chars[10] = (char)(chars[1] ^ 0x3d);
		chars[16] = (char)(chars[24] ^ 0x07);
		chars[5] = (char)(chars[16] ^ 0x04);
		chars[13] = (char)(chars[20] ^ 0x0b);
		chars[19] = (char)(chars[8] ^ 0x52);
		chars[9] = (char)(chars[19] ^ 0x44);
		chars[25] = (char)(chars[19] ^ 0x59);
		chars[3] = (char)(chars[20] ^ 0x1e);
		chars[4] = (char)(chars[2] ^ 0x3d);
		// The log message ends with the invokeCallback value, which tells a user stop apart from
		// an error stop.
		String message = new String(chars).intern().concat(String.valueOf(invokeCallback));
		char[] tagChars = new char[16];
		tagChars[4] = (char)(0xffff9738 ^ 0xffff9756);
		tagChars[6] = (char)(tagChars[4] ^ 0x0f);
		tagChars[5] = (char)(tagChars[6] ^ 0x17);
		tagChars[0] = (char)(tagChars[5] ^ 0x3b);
		tagChars[3] = (char)(tagChars[5] ^ 0x17);
		tagChars[12] = (char)(tagChars[5] ^ 0x04);
		tagChars[2] = (char)(tagChars[0] ^ 0x0e);
		tagChars[10] = (char)(tagChars[2] ^ 0x20);
		tagChars[15] = (char)(tagChars[6] ^ 0x13);
		tagChars[9] = (char)(tagChars[4] ^ 0x0b);
		tagChars[1] = (char)(tagChars[9] ^ 0x23);
		tagChars[13] = (char)(tagChars[3] ^ 0x05);
		tagChars[8] = (char)(tagChars[12] ^ 0x20);
		tagChars[14] = (char)(tagChars[2] ^ 0x26);
		tagChars[7] = (char)(tagChars[9] ^ 0x16);
		tagChars[11] = (char)(tagChars[15] ^ 0x1d);
		String tag = new String(tagChars).intern();
		LogProxy.d(tag, message);
		// The engine is stopped before the listener is told, so onFinished() runs after the engine
		// has stopped.
		mEngine.stop();
		// onFinished() runs while the frame timer is still scheduled, so an onNeedFrame() call may
		// still arrive during or just after it.
		if (mListener != null && invokeCallback) {
			mListener.onFinished(mResult);
        }

        // The counters are reset so the next startRecord() begins again at pts 0 and index 0.
        synchronized (this) {
            mCurrentPts = 0;
            mFrameIndex = 0;
            // Timer.cancel() does not interrupt a task that is already running. A tick in progress
            // finishes without advancing the counters, and no later ticks start.
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
        }
        // Cleared last, after the engine stop and timer cancel, so isRecording() stays true until
        // the stop work is done.
        mIsRunning = false;
		char[] resultChars = new char[32];
		resultChars[27] = (char)(0xffffede0 ^ 0xffffed93);
		resultChars[9] = (char)(resultChars[27] ^ 0x17);
		resultChars[12] = (char)(resultChars[9] ^ 0x10);
		resultChars[5] = (char)(resultChars[27] ^ 0x16);
		resultChars[24] = (char)(resultChars[9] ^ 0x44);
		resultChars[0] = (char)(resultChars[27] ^ 0x00);
		resultChars[8] = (char)(resultChars[0] ^ 0x01);
		resultChars[30] = (char)(resultChars[8] ^ 0x06);
		resultChars[23] = (char)(resultChars[5] ^ 0x49);
		resultChars[28] = (char)(resultChars[9] ^ 0x11);
		resultChars[7] = (char)(resultChars[24] ^ 0x4f);
		resultChars[3] = (char)(resultChars[28] ^ 0x05);
		resultChars[21] = (char)(resultChars[24] ^ 0x4e);
		resultChars[20] = (char)(resultChars[30] ^ 0x1b);
		resultChars[2] = (char)(resultChars[23] ^ 0x43);
		resultChars[26] = (char)(resultChars[9] ^ 0x01);
		resultChars[29] = (char)(resultChars[7] ^ 0x03);
		resultChars[14] = (char)(resultChars[30] ^ 0x06);
		resultChars[19] = (char)(resultChars[21] ^ 0x0a);
		resultChars[16] = (char)(resultChars[3] ^ 0x11);
		resultChars[1] = (char)(resultChars[9] ^ 0x10);
		resultChars[25] = (char)(resultChars[14] ^ 0x00);
		resultChars[15] = (char)(resultChars[19] ^ 0x0a);
		resultChars[17] = (char)(resultChars[20] ^ 0x03);
		resultChars[31] = (char)(resultChars[8] ^ 0x4f);
		resultChars[18] = (char)(resultChars[19] ^ 0x44);
		resultChars[6] = (char)(resultChars[3] ^ 0x13);
		resultChars[22] = (char)(resultChars[2] ^ 0x0a);
		resultChars[13] = (char)(resultChars[14] ^ 0x17);
		resultChars[4] = (char)(resultChars[5] ^ 0x37);
		resultChars[10] = (char)(resultChars[22] ^ 0x2c);
		resultChars[11] = (char)(resultChars[29] ^ 0x02);
		// Logs the result through RecordResult.toString(), after a computed 32-char prefix.
		LogProxy.d(tag, new StringBuilder(new String(resultChars).intern()).append(mResult).toString());
		// Every stop returns the same object that was passed to onFinished(), so later errors or
		// configure() calls show through in what the caller holds.
		return mResult;
    }

    /**
     * Starts a session if configured and not already running: it schedules the frame timer, sets
     * mIsRunning, then starts the engine. A call before a successful configure(), or while
     * running, returns without logging.
     */
    public void startRecord() {
        // A missing engine means configure() has not succeeded or release() has run, so there is
        // nothing to start.
        if (mIsRunning || mEngine == null) {
            return;
        }

        char[] tagChars = new char[16];
        tagChars[13] = (char)(0xffffcfde ^ 0xffffcfba);
        tagChars[10] = (char)(tagChars[13] ^ 0x07);
        tagChars[9] = (char)(tagChars[13] ^ 0x01);
        tagChars[15] = (char)(tagChars[10] ^ 0x11);
        tagChars[4] = (char)(tagChars[9] ^ 0x0b);
        tagChars[12] = (char)(tagChars[10] ^ 0x11);
        tagChars[2] = (char)(tagChars[10] ^ 0x20);
        tagChars[1] = (char)(tagChars[4] ^ 0x28);
        tagChars[6] = (char)(tagChars[2] ^ 0x22);
        tagChars[5] = (char)(tagChars[9] ^ 0x13);
        tagChars[7] = (char)(tagChars[12] ^ 0x01);
        tagChars[3] = (char)(tagChars[12] ^ 0x13);
        tagChars[14] = (char)(tagChars[10] ^ 0x06);
        tagChars[0] = (char)(tagChars[13] ^ 0x29);
        tagChars[8] = (char)(tagChars[14] ^ 0x37);
        tagChars[11] = (char)(tagChars[1] ^ 0x29);
        String tag = new String(tagChars).intern();
        char[] chars = new char[11];
        chars[3] = (char)(0xffff97c0 ^ 0xffff97b2);
        chars[10] = (char)(chars[3] ^ 0x16);
        chars[0] = (char)(chars[10] ^ 0x17);
        chars[1] = (char)(chars[0] ^ 0x07);
        chars[6] = (char)(chars[10] ^ 0x01);
        chars[2] = (char)(chars[1] ^ 0x15);
        chars[7] = (char)(chars[3] ^ 0x11);
        chars[5] = (char)(chars[0] ^ 0x21);
        chars[4] = (char)(chars[5] ^ 0x26);
        chars[9] = (char)(chars[5] ^ 0x20);
        chars[8] = (char)(chars[1] ^ 0x1b);
        LogProxy.d(tag, new String(chars).intern());
        // A timer is created only when none exists. Stop always clears it, so a normal start/stop
        // cycle creates one timer per session.
        if (mTimer == null) {
            // Timer(String) starts a non-daemon thread with this computed tag as its name.
            final Timer timer = new Timer(tag);
            mTimer = timer;
            // schedule(task, 0, period) runs the first tick immediately and then uses fixed-delay
            // timing, so a slow tick pushes all later ones back instead of triggering catch-up
            // runs.
            mTimer.schedule(new TimerTask() {
                @Override public final void run() {
                    // Without a listener a tick does nothing, and pts and index stay where they
                    // are.
                    if (mListener != null) {
                        FrameInfo info = new FrameInfo();
                        // mCurrentPts is in milliseconds and is multiplied by 1,000,000. At 24 fps
                        // (interval 41) the second request carries 41,000,000 and the fifth
                        // 164,000,000.
                        synchronized (MFCanvasRecorder.this) {
                            info.pts = mCurrentPts * 1000000; // to nano
                            info.index = mFrameIndex;
                        }

                        // The listener is called before the counters move, so info holds this
                        // frame's values while the fields already describe the next frame.
                        mListener.onNeedFrame(info);
                        // Nominal step: pts grows by exactly mFrameInterval per tick even when the
                        // tick ran late.
                        synchronized (MFCanvasRecorder.this) {
                            if (mTimer == timer) {
                                mCurrentPts += mFrameInterval;
                                mFrameIndex += 1;
                            }
                        }
                        char[] frameChars = new char[24];
                        frameChars[15] = (char)(0xffffec52 ^ 0xffffec3e);
                        frameChars[10] = (char)(frameChars[15] ^ 0x09);
                        frameChars[20] = (char)(frameChars[10] ^ 0x15);
                        frameChars[0] = (char)(frameChars[15] ^ 0x03);
                        frameChars[3] = (char)(frameChars[15] ^ 0x09);
                        frameChars[16] = (char)(frameChars[0] ^ 0x0a);
                        frameChars[13] = (char)(frameChars[20] ^ 0x11);
                        frameChars[17] = (char)(frameChars[0] ^ 0x0b);
                        frameChars[12] = (char)(frameChars[17] ^ 0x07);
                        frameChars[21] = (char)(frameChars[0] ^ 0x1b);
                        frameChars[4] = (char)(frameChars[17] ^ 0x01);
                        frameChars[18] = (char)(frameChars[17] ^ 0x48);
                        frameChars[2] = (char)(frameChars[4] ^ 0x2b);
                        frameChars[23] = (char)(frameChars[18] ^ 0x11);
                        frameChars[19] = (char)(frameChars[16] ^ 0x45);
                        frameChars[11] = (char)(frameChars[20] ^ 0x50);
                        frameChars[5] = (char)(frameChars[20] ^ 0x14);
                        frameChars[6] = (char)(frameChars[17] ^ 0x22);
                        frameChars[22] = (char)(frameChars[18] ^ 0x5f);
                        frameChars[8] = (char)(frameChars[20] ^ 0x11);
                        frameChars[1] = (char)(frameChars[22] ^ 0x1d);
                        frameChars[14] = (char)(frameChars[10] ^ 0x09);
                        frameChars[9] = (char)(frameChars[0] ^ 0x02);
                        frameChars[7] = (char)(frameChars[13] ^ 0x13);
                        String s0 = new String(frameChars).intern();
                        char[] indexChars = new char[8];
                        indexChars[3] = (char)(0xffffeafd ^ 0xffffea93);
                        indexChars[5] = (char)(indexChars[3] ^ 0x0b);
                        indexChars[7] = (char)(indexChars[3] ^ 0x53);
                        indexChars[1] = (char)(indexChars[3] ^ 0x4e);
                        indexChars[6] = (char)(indexChars[3] ^ 0x16);
                        indexChars[0] = (char)(indexChars[3] ^ 0x42);
                        indexChars[4] = (char)(indexChars[1] ^ 0x44);
                        indexChars[2] = (char)(indexChars[5] ^ 0x0c);
                        String s1 = new String(indexChars).intern();
                        // Each tick logs the pts and index it requested, each after a computed
                        // label.
                        String message = new StringBuilder(s0).append(info.pts).append(s1).append(info.index).toString();
                        char[] frameTagChars = new char[16];
                        frameTagChars[1] = (char)(0x5fbd ^ 0x5ffb);
                        frameTagChars[7] = (char)(frameTagChars[1] ^ 0x35);
                        frameTagChars[5] = (char)(frameTagChars[1] ^ 0x30);
                        frameTagChars[6] = (char)(frameTagChars[1] ^ 0x27);
                        frameTagChars[0] = (char)(frameTagChars[5] ^ 0x3b);
                        frameTagChars[12] = (char)(frameTagChars[7] ^ 0x01);
                        frameTagChars[15] = (char)(frameTagChars[12] ^ 0x00);
                        frameTagChars[2] = (char)(frameTagChars[5] ^ 0x35);
                        frameTagChars[8] = (char)(frameTagChars[2] ^ 0x11);
                        frameTagChars[13] = (char)(frameTagChars[1] ^ 0x22);
                        frameTagChars[10] = (char)(frameTagChars[6] ^ 0x02);
                        frameTagChars[11] = (char)(frameTagChars[15] ^ 0x1d);
                        frameTagChars[3] = (char)(frameTagChars[2] ^ 0x22);
                        frameTagChars[9] = (char)(frameTagChars[2] ^ 0x26);
                        frameTagChars[14] = (char)(frameTagChars[10] ^ 0x06);
                        frameTagChars[4] = (char)(frameTagChars[9] ^ 0x0b);
						LogProxy.d(new String(frameTagChars).intern(), message);
                    }
                }
            }, 0, mFrameInterval);
        }

		// mIsRunning is set before mEngine.start(), and the timer was scheduled earlier still, so
		// the first onNeedFrame() may run before the engine has started.
		mIsRunning = true;
		// Engine start comes last, and nothing here checks whether it succeeded.
		mEngine.start();
		char[] startedChars = new char[16];
		startedChars[1] = (char)(0x4d00 ^ 0x4d74);
		startedChars[8] = (char)(startedChars[1] ^ 0x1b);
		startedChars[4] = (char)(startedChars[1] ^ 0x00);
		startedChars[0] = (char)(startedChars[4] ^ 0x07);
		startedChars[10] = (char)(startedChars[8] ^ 0x0b);
		startedChars[14] = (char)(startedChars[8] ^ 0x01);
		startedChars[2] = (char)(startedChars[14] ^ 0x0f);
		startedChars[12] = (char)(startedChars[14] ^ 0x0a);
		startedChars[9] = (char)(startedChars[14] ^ 0x1c);
		startedChars[7] = (char)(startedChars[4] ^ 0x17);
		startedChars[5] = (char)(startedChars[8] ^ 0x3d);
		startedChars[11] = (char)(startedChars[10] ^ 0x44);
		startedChars[13] = (char)(startedChars[8] ^ 0x00);
		startedChars[6] = (char)(startedChars[4] ^ 0x11);
		startedChars[3] = (char)(startedChars[11] ^ 0x52);
		startedChars[15] = (char)(startedChars[6] ^ 0x00);
		LogProxy.d(tag, new String(startedChars).intern());
    }

    /**
     * Public stop: logs, then stops with onFinished() enabled. It returns the shared RecordResult,
     * or null when no session was running or the engine has already been released.
     */
    public RecordResult stopRecord() {
        char[] tagChars = new char[16];
        tagChars[2] = (char)(0xffffb89a ^ 0xffffb8d9);
        tagChars[3] = (char)(tagChars[2] ^ 0x22);
        tagChars[4] = (char)(tagChars[2] ^ 0x2d);
        tagChars[11] = (char)(tagChars[3] ^ 0x0e);
        tagChars[10] = (char)(tagChars[11] ^ 0x0c);
        tagChars[1] = (char)(tagChars[3] ^ 0x27);
        tagChars[8] = (char)(tagChars[4] ^ 0x3c);
        tagChars[5] = (char)(tagChars[2] ^ 0x35);
        tagChars[12] = (char)(tagChars[2] ^ 0x31);
        tagChars[15] = (char)(tagChars[8] ^ 0x20);
        tagChars[6] = (char)(tagChars[12] ^ 0x13);
        tagChars[13] = (char)(tagChars[5] ^ 0x12);
        tagChars[9] = (char)(tagChars[8] ^ 0x37);
        tagChars[14] = (char)(tagChars[9] ^ 0x00);
        tagChars[0] = (char)(tagChars[1] ^ 0x0b);
        tagChars[7] = (char)(tagChars[14] ^ 0x16);
        String tag = new String(tagChars).intern();
        char[] chars = new char[10];
        chars[9] = (char)(0xffffbb23 ^ 0xffffbb47);
        chars[2] = (char)(chars[9] ^ 0x0b);
        chars[3] = (char)(chars[2] ^ 0x1f);
        chars[0] = (char)(chars[3] ^ 0x03);
        chars[6] = (char)(chars[2] ^ 0x0c);
        chars[5] = (char)(chars[2] ^ 0x0a);
        chars[4] = (char)(chars[6] ^ 0x31);
        chars[8] = (char)(chars[4] ^ 0x20);
        chars[7] = (char)(chars[4] ^ 0x3d);
        chars[1] = (char)(chars[9] ^ 0x10);
        LogProxy.d(tag, new String(chars).intern());
        // Passing true is the only difference from the error path: the listener gets onFinished()
        // with the shared result.
        return stopRecordInternal(true);
    }


	/**
	 * Returns a new 16-char array used as the target text for engine id 1035. Only the first
	 * assignment uses the key; every other entry XORs an entry assigned above it, so moving a line
	 * above the one it reads would change the text.
	 */
	private char[] audioParamTarget1035(int key){
		char[] dts = new char[16];
		// Only the low 16 bits of 0x22e6 ^ key survive the char cast. The call site passes
		// 1761692395 - 466757646 - 71 = 1294934678.
		dts[3] = (char)(0x22e6 ^ key);
		dts[8] = (char)(dts[3] ^ 0x20);
		dts[13] = (char)(dts[3] ^ 0x14);
		dts[9] = (char)(dts[3] ^ 0x02);
		dts[10] = (char)(dts[13] ^ 0x0b);
		dts[4] = (char)(dts[10] ^ 0x07);
		dts[11] = (char)(dts[9] ^ 0x04);
		dts[2] = (char)(dts[4] ^ 0x0b);
		dts[0] = (char)(dts[13] ^ 0x29);
		dts[7] = (char)(dts[13] ^ 0x01);
		dts[15] = (char)(dts[0] ^ 0x3f);
		dts[6] = (char)(dts[4] ^ 0x06);
		dts[1] = (char)(dts[0] ^ 0x24);
		dts[5] = (char)(dts[6] ^ 0x01);
		dts[14] = (char)(dts[9] ^ 0x17);
		dts[12] = (char)(dts[1] ^ 0x00);
		return dts;
	}

	/**
	 * Builds the 9-char label logged between the aligned width and height in configure(). Its key
	 * arrives as 1113010503 + 448553860 + 16 = 1561564379.
	 */
	private char[] dimensionLogHeightLabel(int key){
		char[] dts = new char[9];
		dts[0] = (char)(0xffff94f7 ^ key);
		dts[3] = (char)(dts[0] ^ 0x49);
		dts[2] = (char)(dts[3] ^ 0x0d);
		dts[8] = (char)(dts[2] ^ 0x55);
		// XOR with 0x00 copies dts[2] unchanged, so positions 2 and 6 always hold the same char.
		dts[6] = (char)(dts[2] ^ 0x00);
		dts[1] = (char)(dts[6] ^ 0x48);
		dts[7] = (char)(dts[8] ^ 0x49);
		dts[5] = (char)(dts[2] ^ 0x0f);
		dts[4] = (char)(dts[0] ^ 0x45);
		return dts;
	}

	/**
	 * Builds the 8-char label logged just before the alignment value. Its key is 1620743585 -
	 * 1100516864 + 111 = 520226832.
	 */
	private char[] dimensionLogAlignLabel(int key){
		char[] dts = new char[8];
		dts[6] = (char)(0x87f ^ key);
		dts[5] = (char)(dts[6] ^ 0x06);
		dts[4] = (char)(dts[6] ^ 0x1b);
		dts[0] = (char)(dts[5] ^ 0x45);
		dts[1] = (char)(dts[0] ^ 0x0c);
		dts[2] = (char)(dts[1] ^ 0x52);
		dts[3] = (char)(dts[2] ^ 0x13);
		dts[7] = (char)(dts[2] ^ 0x4f);
		return dts;
	}

	/**
	 * Builds the 24-char message passed to onError() with MFE_VTB_OPEN_ENCODER_ERROR when
	 * configureEncode fails.
	 */
	private char[] encoderErrorMessage(int key){
		char[] dts = new char[24];
		dts[19] = (char)(0x6130 ^ key);
		dts[0] = (char)(dts[19] ^ 0x11);
		dts[18] = (char)(dts[19] ^ 0x17);
		dts[2] = (char)(dts[19] ^ 0x1c);
		dts[6] = (char)(dts[0] ^ 0x16);
		dts[5] = (char)(dts[6] ^ 0x12);
		dts[14] = (char)(dts[18] ^ 0x01);
		dts[15] = (char)(dts[0] ^ 0x06);
		dts[20] = (char)(dts[0] ^ 0x11);
		dts[21] = (char)(dts[18] ^ 0x0a);
		dts[8] = (char)(dts[5] ^ 0x02);
		dts[10] = (char)(dts[2] ^ 0x0b);
		dts[12] = (char)(dts[20] ^ 0x11);
		dts[7] = (char)(dts[14] ^ 0x16);
		dts[11] = (char)(dts[14] ^ 0x0a);
		dts[22] = (char)(dts[2] ^ 0x1c);
		dts[3] = (char)(dts[11] ^ 0x08);
		dts[13] = (char)(dts[2] ^ 0x01);
		dts[4] = (char)(dts[13] ^ 0x06);
		dts[16] = (char)(dts[18] ^ 0x17);
		dts[17] = (char)(dts[0] ^ 0x43);
		dts[9] = (char)(dts[20] ^ 0x52);
		dts[1] = (char)(dts[2] ^ 0x01);
		dts[23] = (char)(dts[2] ^ 0x4f);
		return dts;
	}

	/**
	 * Target text for id 1009, which carries the aligned height widened to long.
	 */
	private char[] heightParamTarget(int key){
		char[] dts = new char[15];
		dts[1] = (char)(0x1298 ^ key);
		dts[5] = (char)(dts[1] ^ 0x17);
		dts[6] = (char)(dts[1] ^ 0x00);
		dts[14] = (char)(dts[6] ^ 0x17);
		dts[11] = (char)(dts[14] ^ 0x1b);
		dts[8] = (char)(dts[6] ^ 0x17);
		dts[2] = (char)(dts[14] ^ 0x0a);
		dts[9] = (char)(dts[11] ^ 0x06);
		dts[0] = (char)(dts[14] ^ 0x26);
		dts[4] = (char)(dts[2] ^ 0x0d);
		dts[3] = (char)(dts[14] ^ 0x06);
		dts[10] = (char)(dts[1] ^ 0x13);
		dts[7] = (char)(dts[11] ^ 0x39);
		dts[13] = (char)(dts[1] ^ 0x00);
		dts[12] = (char)(dts[4] ^ 0x11);
		return dts;
	}

	/**
	 * Target text for id 1010, which carries params.bitrate.
	 */
	private char[] bitrateParamTarget(int key){
		char[] dts = new char[15];
		dts[12] = (char)(0x780c ^ key);
		dts[0] = (char)(dts[12] ^ 0x30);
		dts[3] = (char)(dts[0] ^ 0x20);
		dts[5] = (char)(dts[12] ^ 0x16);
		dts[8] = (char)(dts[0] ^ 0x26);
		dts[4] = (char)(dts[5] ^ 0x07);
		dts[10] = (char)(dts[8] ^ 0x04);
		dts[11] = (char)(dts[3] ^ 0x1d);
		dts[13] = (char)(dts[0] ^ 0x31);
		dts[14] = (char)(dts[11] ^ 0x1b);
		dts[6] = (char)(dts[0] ^ 0x31);
		dts[2] = (char)(dts[10] ^ 0x0e);
		dts[7] = (char)(dts[4] ^ 0x25);
		dts[1] = (char)(dts[12] ^ 0x01);
		dts[9] = (char)(dts[1] ^ 0x0a);
		return dts;
	}

	/**
	 * Target text for id 1008, the aligned width. Its key is 1433851992 + 593105860 + 67 =
	 * 2026957919, which still fits in an int.
	 */
	private char[] widthParamTarget(int key){
		char[] dts = new char[15];
		dts[7] = (char)(0xffffec0f ^ key);
		dts[14] = (char)(dts[7] ^ 0x22);
		dts[12] = (char)(dts[7] ^ 0x34);
		dts[2] = (char)(dts[7] ^ 0x28);
		dts[9] = (char)(dts[2] ^ 0x17);
		dts[10] = (char)(dts[2] ^ 0x0e);
		dts[1] = (char)(dts[2] ^ 0x1d);
		dts[11] = (char)(dts[14] ^ 0x1b);
		dts[4] = (char)(dts[10] ^ 0x03);
		dts[6] = (char)(dts[7] ^ 0x35);
		dts[0] = (char)(dts[7] ^ 0x04);
		dts[13] = (char)(dts[6] ^ 0x00);
		dts[3] = (char)(dts[9] ^ 0x1b);
		dts[8] = (char)(dts[1] ^ 0x17);
		dts[5] = (char)(dts[14] ^ 0x00);
		return dts;
	}

	/**
	 * Target text for id 1026, which is sent as 0 only when audio is enabled.
	 */
	private char[] audioParamTarget1026(int key){
		char[] dts = new char[9];
		dts[0] = (char)(0xfffffa4b ^ key);
		dts[8] = (char)(dts[0] ^ 0x34);
		dts[3] = (char)(dts[8] ^ 0x17);
		dts[6] = (char)(dts[8] ^ 0x0a);
		dts[7] = (char)(dts[8] ^ 0x17);
		dts[4] = (char)(dts[3] ^ 0x28);
		dts[5] = (char)(dts[6] ^ 0x0d);
		dts[2] = (char)(dts[5] ^ 0x19);
		dts[1] = (char)(dts[2] ^ 0x05);
		return dts;
	}

	/**
	 * Target text for id 1017, which always receives 10.
	 */
	private char[] paramTarget1017(int key){
		char[] dts = new char[15];
		dts[4] = (char)(0x5c37 ^ key);
		dts[10] = (char)(dts[4] ^ 0x03);
		dts[14] = (char)(dts[10] ^ 0x04);
		dts[9] = (char)(dts[4] ^ 0x1a);
		dts[8] = (char)(dts[14] ^ 0x00);
		dts[12] = (char)(dts[4] ^ 0x11);
		dts[5] = (char)(dts[8] ^ 0x00);
		dts[6] = (char)(dts[9] ^ 0x0a);
		dts[3] = (char)(dts[8] ^ 0x06);
		dts[7] = (char)(dts[6] ^ 0x35);
		dts[2] = (char)(dts[8] ^ 0x0a);
		dts[1] = (char)(dts[5] ^ 0x17);
		dts[13] = (char)(dts[3] ^ 0x11);
		dts[11] = (char)(dts[14] ^ 0x1b);
		dts[0] = (char)(dts[14] ^ 0x26);
		return dts;
	}

	/**
	 * Target text for id 1022, sent as 0 in the audio branch.
	 */
	private char[] audioParamTarget1022(int key){
		char[] dts = new char[9];
		dts[8] = (char)(0xfffffd59 ^ key);
		dts[6] = (char)(dts[8] ^ 0x0a);
		dts[5] = (char)(dts[8] ^ 0x07);
		dts[1] = (char)(dts[6] ^ 0x11);
		dts[0] = (char)(dts[6] ^ 0x3e);
		dts[7] = (char)(dts[0] ^ 0x23);
		dts[2] = (char)(dts[0] ^ 0x2a);
		dts[4] = (char)(dts[1] ^ 0x24);
		dts[3] = (char)(dts[6] ^ 0x1d);
		return dts;
	}

	/**
	 * Target text for id 1036, the third fixed audio value, 0.
	 */
	private char[] audioParamTarget1036(int key){
		char[] dts = new char[16];
		dts[5] = (char)(0x1dd2 ^ key);
		dts[2] = (char)(dts[5] ^ 0x0c);
		dts[1] = (char)(dts[5] ^ 0x06);
		dts[13] = (char)(dts[1] ^ 0x0d);
		dts[11] = (char)(dts[5] ^ 0x19);
		dts[3] = (char)(dts[1] ^ 0x19);
		dts[15] = (char)(dts[3] ^ 0x02);
		dts[8] = (char)(dts[13] ^ 0x34);
		dts[10] = (char)(dts[2] ^ 0x0c);
		dts[4] = (char)(dts[3] ^ 0x18);
		dts[12] = (char)(dts[8] ^ 0x39);
		dts[9] = (char)(dts[3] ^ 0x02);
		dts[7] = (char)(dts[10] ^ 0x0a);
		dts[0] = (char)(dts[7] ^ 0x28);
		dts[6] = (char)(dts[12] ^ 0x07);
		dts[14] = (char)(dts[1] ^ 0x0c);
		return dts;
	}

	/**
	 * Target text under which the encoder object itself is sent as id 1023.
	 */
	private char[] encoderParamTarget(int key){
		char[] dts = new char[15];
		dts[10] = (char)(0x6281 ^ key);
		dts[8] = (char)(dts[10] ^ 0x04);
		dts[11] = (char)(dts[10] ^ 0x1f);
		dts[13] = (char)(dts[8] ^ 0x17);
		dts[12] = (char)(dts[8] ^ 0x16);
		dts[7] = (char)(dts[13] ^ 0x35);
		dts[4] = (char)(dts[10] ^ 0x03);
		dts[2] = (char)(dts[8] ^ 0x0a);
		dts[3] = (char)(dts[4] ^ 0x01);
		dts[1] = (char)(dts[8] ^ 0x17);
		dts[9] = (char)(dts[4] ^ 0x1a);
		dts[14] = (char)(dts[8] ^ 0x00);
		dts[6] = (char)(dts[4] ^ 0x10);
		dts[5] = (char)(dts[4] ^ 0x07);
		dts[0] = (char)(dts[9] ^ 0x3b);
		return dts;
	}

	/**
	 * Builds the 38-char line logged when mEngine is found null after construction.
	 */
	private char[] engineErrorLog(int key){
		char[] dts = new char[38];
		dts[24] = (char)(0x43d3 ^ key);
		dts[19] = (char)(dts[24] ^ 0x2a);
		dts[8] = (char)(dts[19] ^ 0x0a);
		dts[3] = (char)(dts[8] ^ 0x03);
		dts[4] = (char)(dts[8] ^ 0x0c);
		dts[31] = (char)(dts[3] ^ 0x03);
		dts[23] = (char)(dts[3] ^ 0x08);
		dts[2] = (char)(dts[4] ^ 0x07);
		dts[17] = (char)(dts[8] ^ 0x45);
		dts[26] = (char)(dts[4] ^ 0x0e);
		dts[29] = (char)(dts[24] ^ 0x20);
		dts[14] = (char)(dts[26] ^ 0x06);
		dts[25] = (char)(dts[14] ^ 0x0f);
		dts[1] = (char)(dts[24] ^ 0x2a);
		dts[27] = (char)(dts[8] ^ 0x0c);
		dts[9] = (char)(dts[2] ^ 0x42);
		dts[34] = (char)(dts[2] ^ 0x01);
		dts[5] = (char)(dts[27] ^ 0x0e);
		dts[0] = (char)(dts[19] ^ 0x0c);
		dts[15] = (char)(dts[1] ^ 0x1b);
		dts[32] = (char)(dts[14] ^ 0x13);
		dts[11] = (char)(dts[8] ^ 0x06);
		dts[10] = (char)(dts[34] ^ 0x4f);
		dts[7] = (char)(dts[26] ^ 0x15);
		dts[33] = (char)(dts[34] ^ 0x1d);
		dts[36] = (char)(dts[9] ^ 0x0d);
		dts[30] = (char)(dts[17] ^ 0x00);
		dts[35] = (char)(dts[4] ^ 0x1b);
		dts[6] = (char)(dts[26] ^ 0x12);
		dts[12] = (char)(dts[15] ^ 0x06);
		dts[21] = (char)(dts[25] ^ 0x03);
		dts[13] = (char)(dts[10] ^ 0x45);
		dts[16] = (char)(dts[32] ^ 0x17);
		dts[22] = (char)(dts[11] ^ 0x0c);
		dts[18] = (char)(dts[2] ^ 0x2d);
		dts[37] = (char)(dts[30] ^ 0x01);
		dts[28] = (char)(dts[13] ^ 0x0b);
		dts[20] = (char)(dts[9] ^ 0x41);
		return dts;
	}

	/**
	 * Target text for id 1024 in the video-only branch, where the value is 0.
	 */
	private char[] videoParamTarget1024(int key){
		char[] dts = new char[9];
		dts[4] = (char)(0x702b ^ key);
		dts[7] = (char)(dts[4] ^ 0x28);
		dts[5] = (char)(dts[7] ^ 0x10);
		dts[8] = (char)(dts[7] ^ 0x17);
		dts[2] = (char)(dts[7] ^ 0x09);
		dts[0] = (char)(dts[4] ^ 0x0b);
		dts[6] = (char)(dts[7] ^ 0x1d);
		dts[1] = (char)(dts[6] ^ 0x11);
		dts[3] = (char)(dts[6] ^ 0x1d);
		return dts;
	}

	/**
	 * Builds the 34-char ConfigUtils key whose int value sets the alignment step passed to
	 * handleDimension.
	 */
	private char[] dimensionAlignConfigKey(int key){
		char[] dts = new char[34];
		dts[13] = (char)(0xffff8928 ^ key);
		dts[12] = (char)(dts[13] ^ 0x0c);
		dts[16] = (char)(dts[12] ^ 0x06);
		dts[3] = (char)(dts[16] ^ 0x06);
		dts[32] = (char)(dts[13] ^ 0x06);
		dts[0] = (char)(dts[32] ^ 0x04);
		dts[8] = (char)(dts[32] ^ 0x1a);
		dts[4] = (char)(dts[12] ^ 0x02);
		dts[14] = (char)(dts[16] ^ 0x17);
		dts[28] = (char)(dts[12] ^ 0x3c);
		dts[18] = (char)(dts[0] ^ 0x32);
		dts[30] = (char)(dts[0] ^ 0x0c);
		dts[20] = (char)(dts[14] ^ 0x1b);
		dts[26] = (char)(dts[16] ^ 0x0a);
		dts[5] = (char)(dts[30] ^ 0x0f);
		dts[21] = (char)(dts[18] ^ 0x32);
		dts[31] = (char)(dts[26] ^ 0x1b);
		dts[33] = (char)(dts[30] ^ 0x0e);
		dts[11] = (char)(dts[0] ^ 0x08);
		dts[2] = (char)(dts[0] ^ 0x32);
		dts[24] = (char)(dts[31] ^ 0x07);
		dts[7] = (char)(dts[2] ^ 0x3e);
		dts[1] = (char)(dts[31] ^ 0x12);
		dts[10] = (char)(dts[8] ^ 0x01);
		dts[19] = (char)(dts[11] ^ 0x01);
		dts[23] = (char)(dts[14] ^ 0x1c);
		dts[9] = (char)(dts[26] ^ 0x30);
		dts[25] = (char)(dts[3] ^ 0x0a);
		dts[27] = (char)(dts[20] ^ 0x07);
		dts[29] = (char)(dts[4] ^ 0x13);
		dts[17] = (char)(dts[11] ^ 0x17);
		dts[15] = (char)(dts[25] ^ 0x0d);
		dts[6] = (char)(dts[8] ^ 0x05);
		dts[22] = (char)(dts[0] ^ 0x08);
		return dts;
	}

	/**
	 * Builds the 41-char text logged when configure() is rejected for a live engine or null
	 * params.
	 */
	private char[] configureSkippedLog(int key){
		char[] dts = new char[41];
		dts[40] = (char)(0x3727 ^ key);
		dts[26] = (char)(dts[40] ^ 0x15);
		dts[38] = (char)(dts[40] ^ 0x0e);
		dts[36] = (char)(dts[26] ^ 0x06);
		dts[20] = (char)(dts[26] ^ 0x1d);
		dts[21] = (char)(dts[40] ^ 0x09);
		dts[14] = (char)(dts[21] ^ 0x0b);
		dts[16] = (char)(dts[20] ^ 0x0b);
		dts[2] = (char)(dts[26] ^ 0x1c);
		dts[6] = (char)(dts[40] ^ 0x12);
		dts[5] = (char)(dts[36] ^ 0x13);
		dts[31] = (char)(dts[20] ^ 0x0b);
		dts[19] = (char)(dts[26] ^ 0x11);
		dts[12] = (char)(dts[5] ^ 0x0b);
		dts[29] = (char)(dts[21] ^ 0x42);
		dts[34] = (char)(dts[26] ^ 0x1c);
		dts[17] = (char)(dts[36] ^ 0x0d);
		dts[35] = (char)(dts[40] ^ 0x08);
		dts[15] = (char)(dts[34] ^ 0x0f);
		dts[22] = (char)(dts[40] ^ 0x01);
		dts[0] = (char)(dts[19] ^ 0x00);
		dts[1] = (char)(dts[31] ^ 0x0b);
		dts[3] = (char)(dts[22] ^ 0x00);
		dts[7] = (char)(dts[14] ^ 0x17);
		dts[9] = (char)(dts[21] ^ 0x42);
		dts[10] = (char)(dts[21] ^ 0x4e);
		dts[39] = (char)(dts[16] ^ 0x0a);
		dts[18] = (char)(dts[31] ^ 0x44);
		dts[32] = (char)(dts[39] ^ 0x01);
		dts[11] = (char)(dts[15] ^ 0x00);
		dts[23] = (char)(dts[1] ^ 0x06);
		dts[27] = (char)(dts[14] ^ 0x00);
		dts[37] = (char)(dts[0] ^ 0x0b);
		dts[24] = (char)(dts[16] ^ 0x03);
		dts[33] = (char)(dts[0] ^ 0x43);
		dts[25] = (char)(dts[36] ^ 0x01);
		dts[13] = (char)(dts[10] ^ 0x52);
		dts[4] = (char)(dts[0] ^ 0x0a);
		dts[30] = (char)(dts[25] ^ 0x55);
		dts[28] = (char)(dts[23] ^ 0x0d);
		dts[8] = (char)(dts[24] ^ 0x02);
		return dts;
	}

	/**
	 * Target text shared by ids 1018 and 1006. Both calls pass the same key, so they produce
	 * identical text.
	 */
	private char[] outputParamTarget(int key){
		char[] dts = new char[9];
		dts[7] = (char)(0xffffff78 ^ key);
		dts[6] = (char)(dts[7] ^ 0x1d);
		dts[8] = (char)(dts[7] ^ 0x17);
		dts[4] = (char)(dts[7] ^ 0x28);
		dts[3] = (char)(dts[7] ^ 0x00);
		dts[2] = (char)(dts[4] ^ 0x21);
		dts[0] = (char)(dts[4] ^ 0x0b);
		dts[5] = (char)(dts[2] ^ 0x19);
		dts[1] = (char)(dts[3] ^ 0x0c);
		return dts;
	}

	/**
	 * Builds the 35-char prefix of the dimension log, which the aligned width follows directly.
	 */
	private char[] dimensionLogPrefix(int key){
		char[] dts = new char[35];
		dts[26] = (char)(0xffff9e43 ^ key);
		dts[19] = (char)(dts[26] ^ 0x08);
		dts[2] = (char)(dts[26] ^ 0x0a);
		dts[20] = (char)(dts[2] ^ 0x0d);
		dts[14] = (char)(dts[19] ^ 0x09);
		dts[24] = (char)(dts[26] ^ 0x10);
		dts[31] = (char)(dts[20] ^ 0x07);
		dts[5] = (char)(dts[19] ^ 0x0b);
		dts[28] = (char)(dts[24] ^ 0x54);
		dts[13] = (char)(dts[26] ^ 0x10);
		dts[6] = (char)(dts[19] ^ 0x19);
		dts[7] = (char)(dts[13] ^ 0x06);
		dts[10] = (char)(dts[26] ^ 0x44);
		dts[33] = (char)(dts[10] ^ 0x48);
		dts[29] = (char)(dts[2] ^ 0x19);
		dts[30] = (char)(dts[31] ^ 0x0d);
		dts[25] = (char)(dts[14] ^ 0x00);
		dts[17] = (char)(dts[2] ^ 0x0d);
		dts[11] = (char)(dts[33] ^ 0x09);
		dts[32] = (char)(dts[30] ^ 0x1d);
		dts[0] = (char)(dts[24] ^ 0x17);
		dts[3] = (char)(dts[0] ^ 0x05);
		dts[9] = (char)(dts[31] ^ 0x48);
		dts[23] = (char)(dts[25] ^ 0x04);
		dts[21] = (char)(dts[33] ^ 0x1d);
		dts[15] = (char)(dts[26] ^ 0x16);
		dts[12] = (char)(dts[6] ^ 0x13);
		dts[8] = (char)(dts[26] ^ 0x01);
		dts[16] = (char)(dts[24] ^ 0x54);
		dts[18] = (char)(dts[26] ^ 0x05);
		dts[4] = (char)(dts[17] ^ 0x0a);
		dts[22] = (char)(dts[21] ^ 0x19);
		dts[34] = (char)(dts[19] ^ 0x51);
		dts[27] = (char)(dts[4] ^ 0x45);
		dts[1] = (char)(dts[3] ^ 0x09);
		return dts;
	}

	/**
	 * Target text for id 1016, which always receives 100.
	 */
	private char[] paramTarget1016(int key){
		char[] dts = new char[15];
		dts[14] = (char)(0xffffecce ^ key);
		dts[1] = (char)(dts[14] ^ 0x17);
		dts[5] = (char)(dts[1] ^ 0x17);
		dts[10] = (char)(dts[5] ^ 0x04);
		dts[6] = (char)(dts[10] ^ 0x13);
		dts[12] = (char)(dts[14] ^ 0x16);
		dts[7] = (char)(dts[10] ^ 0x26);
		dts[11] = (char)(dts[6] ^ 0x0c);
		dts[2] = (char)(dts[7] ^ 0x28);
		dts[4] = (char)(dts[12] ^ 0x11);
		dts[9] = (char)(dts[14] ^ 0x1d);
		dts[8] = (char)(dts[10] ^ 0x04);
		dts[13] = (char)(dts[9] ^ 0x0a);
		dts[0] = (char)(dts[12] ^ 0x30);
		dts[3] = (char)(dts[10] ^ 0x02);
		return dts;
	}

	/**
	 * Target text for id 1013, which carries params.latency.
	 */
	private char[] latencyParamTarget(int key){
		char[] dts = new char[15];
		dts[1] = (char)(0x75e3 ^ key);
		dts[12] = (char)(dts[1] ^ 0x01);
		dts[4] = (char)(dts[1] ^ 0x10);
		dts[5] = (char)(dts[1] ^ 0x17);
		dts[0] = (char)(dts[1] ^ 0x31);
		dts[2] = (char)(dts[12] ^ 0x1c);
		dts[8] = (char)(dts[12] ^ 0x16);
		dts[10] = (char)(dts[4] ^ 0x03);
		dts[7] = (char)(dts[4] ^ 0x25);
		dts[6] = (char)(dts[12] ^ 0x01);
		dts[3] = (char)(dts[2] ^ 0x0c);
		dts[13] = (char)(dts[1] ^ 0x00);
		dts[9] = (char)(dts[7] ^ 0x3f);
		dts[14] = (char)(dts[8] ^ 0x00);
		dts[11] = (char)(dts[3] ^ 0x1d);
		return dts;
	}

	/**
	 * Builds the 16-char tag used for every log line written by configure() itself.
	 */
	private char[] configureLogTag(int key){
		char[] dts = new char[16];
		dts[11] = (char)(0xffffb20a ^ key);
		dts[15] = (char)(dts[11] ^ 0x1d);
		dts[0] = (char)(dts[15] ^ 0x3f);
		dts[9] = (char)(dts[15] ^ 0x17);
		dts[13] = (char)(dts[0] ^ 0x29);
		dts[7] = (char)(dts[0] ^ 0x3e);
		dts[6] = (char)(dts[9] ^ 0x04);
		dts[12] = (char)(dts[0] ^ 0x3f);
		dts[1] = (char)(dts[9] ^ 0x23);
		dts[14] = (char)(dts[7] ^ 0x16);
		dts[10] = (char)(dts[0] ^ 0x2e);
		dts[2] = (char)(dts[7] ^ 0x30);
		dts[4] = (char)(dts[14] ^ 0x0b);
		dts[5] = (char)(dts[0] ^ 0x3b);
		dts[8] = (char)(dts[7] ^ 0x21);
		dts[3] = (char)(dts[11] ^ 0x0e);
		return dts;
	}

	/**
	 * Target text for id 1034, which receives 44100 in the audio branch.
	 */
	private char[] audioParamTarget1034(int key){
		char[] dts = new char[16];
		dts[5] = (char)(0xffff8325 ^ key);
		dts[7] = (char)(dts[5] ^ 0x0a);
		dts[13] = (char)(dts[5] ^ 0x0b);
		dts[3] = (char)(dts[5] ^ 0x1f);
		dts[1] = (char)(dts[5] ^ 0x06);
		dts[8] = (char)(dts[1] ^ 0x39);
		dts[9] = (char)(dts[1] ^ 0x1b);
		dts[0] = (char)(dts[13] ^ 0x29);
		dts[10] = (char)(dts[13] ^ 0x0b);
		dts[2] = (char)(dts[10] ^ 0x0c);
		dts[11] = (char)(dts[7] ^ 0x13);
		dts[14] = (char)(dts[13] ^ 0x01);
		dts[4] = (char)(dts[0] ^ 0x25);
		dts[6] = (char)(dts[8] ^ 0x3e);
		dts[12] = (char)(dts[8] ^ 0x39);
		dts[15] = (char)(dts[3] ^ 0x02);
		return dts;
	}

	/**
	 * Builds the 17-char prefix placed before the params dump in configure()'s first log line.
	 */
	private char[] configureLogPrefix(int key){
		char[] dts = new char[17];
		dts[2] = (char)(0xffffd7bd ^ key);
		dts[13] = (char)(dts[2] ^ 0x1c);
		dts[8] = (char)(dts[13] ^ 0x17);
		dts[5] = (char)(dts[13] ^ 0x15);
		dts[11] = (char)(dts[13] ^ 0x02);
		dts[1] = (char)(dts[13] ^ 0x1d);
		dts[16] = (char)(dts[8] ^ 0x58);
		dts[12] = (char)(dts[16] ^ 0x5c);
		dts[15] = (char)(dts[2] ^ 0x03);
		dts[7] = (char)(dts[2] ^ 0x1c);
		dts[6] = (char)(dts[15] ^ 0x18);
		dts[9] = (char)(dts[11] ^ 0x5c);
		dts[10] = (char)(dts[6] ^ 0x55);
		dts[3] = (char)(dts[12] ^ 0x07);
		dts[4] = (char)(dts[5] ^ 0x0e);
		dts[0] = (char)(dts[4] ^ 0x0a);
		dts[14] = (char)(dts[0] ^ 0x02);
		return dts;
	}

	/**
	 * Builds the 20-char message for onError() with code -1 after engine construction.
	 */
	private char[] engineErrorMessage(int key){
		char[] dts = new char[20];
		dts[17] = (char)(0x3e3c ^ key);
		dts[1] = (char)(dts[17] ^ 0x1e);
		dts[3] = (char)(dts[1] ^ 0x13);
		dts[0] = (char)(dts[17] ^ 0x2f);
		dts[5] = (char)(dts[0] ^ 0x26);
		dts[15] = (char)(dts[17] ^ 0x0d);
		dts[8] = (char)(dts[17] ^ 0x02);
		dts[7] = (char)(dts[1] ^ 0x37);
		dts[11] = (char)(dts[5] ^ 0x0b);
		dts[19] = (char)(dts[1] ^ 0x16);
		dts[2] = (char)(dts[7] ^ 0x20);
		dts[14] = (char)(dts[3] ^ 0x27);
		dts[10] = (char)(dts[14] ^ 0x2f);
		dts[16] = (char)(dts[19] ^ 0x0d);
		dts[4] = (char)(dts[10] ^ 0x1d);
		dts[13] = (char)(dts[14] ^ 0x66);
		dts[18] = (char)(dts[3] ^ 0x04);
		dts[6] = (char)(dts[18] ^ 0x45);
		dts[12] = (char)(dts[0] ^ 0x26);
		dts[9] = (char)(dts[11] ^ 0x09);
		return dts;
	}

	/**
	 * Builds the 304-char description passed to the MFCommonEngine constructor when needAudio is
	 * false. It is one key-seeded XOR chain like the short helpers, so changing an entry near the
	 * start of the chain changes every entry derived from it.
	 */
	private char[] videoEngineConfig(int key){
		char[] dts = new char[304];
		// All 304 entries depend on this one value; the call site's key is (-92 - 372780936) ^
		// 0xd68d227d.
		dts[264] = (char)(0xfffff212 ^ key);
		dts[147] = (char)(dts[264] ^ 0x51);
		dts[209] = (char)(dts[264] ^ 0x1e);
		dts[115] = (char)(dts[264] ^ 0x07);
		dts[59] = (char)(dts[264] ^ 0x07);
		dts[137] = (char)(dts[264] ^ 0x1a);
		dts[215] = (char)(dts[115] ^ 0x1d);
		dts[157] = (char)(dts[209] ^ 0x0e);
		dts[286] = (char)(dts[115] ^ 0x11);
		dts[6] = (char)(dts[215] ^ 0x4b);
		dts[153] = (char)(dts[215] ^ 0x0c);
		dts[258] = (char)(dts[153] ^ 0x0c);
		dts[152] = (char)(dts[147] ^ 0x46);
		dts[293] = (char)(dts[147] ^ 0x56);
		dts[110] = (char)(dts[258] ^ 0x4b);
		dts[71] = (char)(dts[286] ^ 0x01);
		dts[144] = (char)(dts[59] ^ 0x0d);
		dts[291] = (char)(dts[59] ^ 0x24);
		dts[217] = (char)(dts[215] ^ 0x0c);
		dts[297] = (char)(dts[152] ^ 0x01);
		dts[221] = (char)(dts[144] ^ 0x1c);
		dts[166] = (char)(dts[286] ^ 0x0b);
		dts[51] = (char)(dts[6] ^ 0x54);
		dts[34] = (char)(dts[6] ^ 0x4c);
		dts[154] = (char)(dts[258] ^ 0x06);
		dts[210] = (char)(dts[137] ^ 0x0c);
		dts[197] = (char)(dts[264] ^ 0x49);
		// XOR with 0x00 copies an earlier entry unchanged; such lines make two positions always
		// equal.
		dts[96] = (char)(dts[297] ^ 0x00);
		dts[255] = (char)(dts[152] ^ 0x01);
		dts[216] = (char)(dts[255] ^ 0x09);
		dts[266] = (char)(dts[291] ^ 0x3d);
		dts[46] = (char)(dts[6] ^ 0x50);
		dts[259] = (char)(dts[297] ^ 0x13);
		dts[296] = (char)(dts[71] ^ 0x14);
		dts[183] = (char)(dts[258] ^ 0x0c);
		dts[61] = (char)(dts[34] ^ 0x1e);
		dts[287] = (char)(dts[264] ^ 0x51);
		dts[40] = (char)(dts[286] ^ 0x47);
		dts[247] = (char)(dts[61] ^ 0x15);
		dts[135] = (char)(dts[154] ^ 0x1b);
		dts[142] = (char)(dts[137] ^ 0x4b);
		dts[222] = (char)(dts[217] ^ 0x17);
		dts[79] = (char)(dts[157] ^ 0x11);
		dts[178] = (char)(dts[46] ^ 0x1d);
		dts[300] = (char)(dts[258] ^ 0x34);
		dts[262] = (char)(dts[286] ^ 0x0a);
		dts[234] = (char)(dts[178] ^ 0x00);
		dts[186] = (char)(dts[296] ^ 0x5c);
		dts[65] = (char)(dts[293] ^ 0x56);
		dts[10] = (char)(dts[65] ^ 0x43);
		dts[48] = (char)(dts[297] ^ 0x35);
		dts[49] = (char)(dts[96] ^ 0x17);
		dts[33] = (char)(dts[215] ^ 0x4b);
		dts[284] = (char)(dts[264] ^ 0x12);
		dts[47] = (char)(dts[287] ^ 0x47);
		dts[11] = (char)(dts[137] ^ 0x07);
		dts[15] = (char)(dts[137] ^ 0x3b);
		dts[271] = (char)(dts[297] ^ 0x47);
		dts[73] = (char)(dts[178] ^ 0x1d);
		dts[84] = (char)(dts[65] ^ 0x67);
		dts[16] = (char)(dts[216] ^ 0x09);
		dts[104] = (char)(dts[222] ^ 0x1d);
		dts[244] = (char)(dts[221] ^ 0x06);
		dts[167] = (char)(dts[135] ^ 0x00);
		dts[185] = (char)(dts[271] ^ 0x00);
		dts[44] = (char)(dts[96] ^ 0x11);
		dts[60] = (char)(dts[104] ^ 0x16);
		dts[25] = (char)(dts[178] ^ 0x00);
		dts[85] = (char)(dts[209] ^ 0x03);
		dts[303] = (char)(dts[244] ^ 0x1e);
		dts[86] = (char)(dts[59] ^ 0x17);
		dts[102] = (char)(dts[209] ^ 0x3d);
		dts[253] = (char)(dts[48] ^ 0x3d);
		dts[252] = (char)(dts[253] ^ 0x2b);
		dts[141] = (char)(dts[209] ^ 0x41);
		dts[155] = (char)(dts[86] ^ 0x33);
		dts[200] = (char)(dts[155] ^ 0x2d);
		dts[1] = (char)(dts[47] ^ 0x47);
		dts[198] = (char)(dts[178] ^ 0x5e);
		dts[3] = (char)(dts[10] ^ 0x00);
		dts[108] = (char)(dts[247] ^ 0x00);
		dts[19] = (char)(dts[86] ^ 0x06);
		dts[42] = (char)(dts[296] ^ 0x15);
		dts[265] = (char)(dts[65] ^ 0x57);
		dts[232] = (char)(dts[286] ^ 0x47);
		dts[43] = (char)(dts[84] ^ 0x3d);
		dts[250] = (char)(dts[19] ^ 0x47);
		dts[158] = (char)(dts[209] ^ 0x06);
		dts[179] = (char)(dts[15] ^ 0x02);
		dts[53] = (char)(dts[135] ^ 0x10);
		dts[50] = (char)(dts[262] ^ 0x00);
		dts[242] = (char)(dts[250] ^ 0x0e);
		dts[187] = (char)(dts[25] ^ 0x4d);
		dts[261] = (char)(dts[71] ^ 0x27);
		dts[45] = (char)(dts[167] ^ 0x01);
		dts[249] = (char)(dts[167] ^ 0x4e);
		dts[275] = (char)(dts[135] ^ 0x01);
		dts[290] = (char)(dts[110] ^ 0x54);
		dts[180] = (char)(dts[154] ^ 0x0e);
		dts[160] = (char)(dts[51] ^ 0x02);
		dts[298] = (char)(dts[71] ^ 0x46);
		dts[301] = (char)(dts[222] ^ 0x0f);
		dts[81] = (char)(dts[137] ^ 0x4b);
		dts[114] = (char)(dts[261] ^ 0x36);
		dts[5] = (char)(dts[247] ^ 0x00);
		dts[38] = (char)(dts[44] ^ 0x56);
		dts[281] = (char)(dts[183] ^ 0x1e);
		dts[29] = (char)(dts[244] ^ 0x41);
		dts[27] = (char)(dts[250] ^ 0x47);
		dts[13] = (char)(dts[216] ^ 0x0d);
		dts[75] = (char)(dts[297] ^ 0x49);
		dts[269] = (char)(dts[61] ^ 0x52);
		dts[82] = (char)(dts[247] ^ 0x5f);
		dts[268] = (char)(dts[34] ^ 0x1c);
		dts[63] = (char)(dts[266] ^ 0x4f);
		dts[66] = (char)(dts[59] ^ 0x24);
		dts[103] = (char)(dts[300] ^ 0x2f);
		dts[4] = (char)(dts[209] ^ 0x00);
		dts[205] = (char)(dts[250] ^ 0x59);
		dts[30] = (char)(dts[33] ^ 0x18);
		dts[92] = (char)(dts[183] ^ 0x17);
		dts[122] = (char)(dts[210] ^ 0x3e);
		dts[88] = (char)(dts[155] ^ 0x31);
		dts[224] = (char)(dts[27] ^ 0x49);
		dts[193] = (char)(dts[71] ^ 0x0d);
		dts[2] = (char)(dts[255] ^ 0x0b);
		dts[31] = (char)(dts[81] ^ 0x79);
		dts[207] = (char)(dts[247] ^ 0x0b);
		dts[83] = (char)(dts[249] ^ 0x18);
		dts[165] = (char)(dts[247] ^ 0x0a);
		dts[139] = (char)(dts[275] ^ 0x10);
		dts[12] = (char)(dts[110] ^ 0x54);
		dts[174] = (char)(dts[104] ^ 0x39);
		dts[164] = (char)(dts[209] ^ 0x0e);
		dts[226] = (char)(dts[234] ^ 0x1b);
		dts[228] = (char)(dts[271] ^ 0x52);
		dts[149] = (char)(dts[110] ^ 0x00);
		dts[254] = (char)(dts[51] ^ 0x06);
		dts[212] = (char)(dts[42] ^ 0x5f);
		dts[220] = (char)(dts[81] ^ 0x5a);
		dts[161] = (char)(dts[300] ^ 0x7f);
		dts[277] = (char)(dts[135] ^ 0x07);
		dts[195] = (char)(dts[96] ^ 0x1c);
		dts[288] = (char)(dts[30] ^ 0x00);
		dts[203] = (char)(dts[86] ^ 0x1e);
		dts[37] = (char)(dts[281] ^ 0x1e);
		dts[56] = (char)(dts[92] ^ 0x50);
		dts[121] = (char)(dts[197] ^ 0x00);
		dts[196] = (char)(dts[27] ^ 0x47);
		dts[282] = (char)(dts[205] ^ 0x59);
		dts[111] = (char)(dts[31] ^ 0x77);
		dts[107] = (char)(dts[228] ^ 0x14);
		dts[62] = (char)(dts[242] ^ 0x49);
		dts[278] = (char)(dts[144] ^ 0x5b);
		dts[101] = (char)(dts[264] ^ 0x16);
		dts[267] = (char)(dts[75] ^ 0x49);
		dts[143] = (char)(dts[157] ^ 0x17);
		dts[223] = (char)(dts[154] ^ 0x4d);
		dts[125] = (char)(dts[79] ^ 0x1c);
		dts[229] = (char)(dts[86] ^ 0x06);
		dts[93] = (char)(dts[143] ^ 0x1b);
		dts[7] = (char)(dts[10] ^ 0x5b);
		dts[204] = (char)(dts[259] ^ 0x5a);
		dts[175] = (char)(dts[165] ^ 0x06);
		dts[91] = (char)(dts[111] ^ 0x6a);
		dts[67] = (char)(dts[49] ^ 0x00);
		dts[299] = (char)(dts[153] ^ 0x18);
		dts[294] = (char)(dts[180] ^ 0x31);
		dts[270] = (char)(dts[271] ^ 0x0e);
		dts[28] = (char)(dts[121] ^ 0x49);
		dts[95] = (char)(dts[207] ^ 0x3a);
		dts[236] = (char)(dts[84] ^ 0x36);
		dts[105] = (char)(dts[286] ^ 0x13);
		dts[120] = (char)(dts[197] ^ 0x18);
		dts[246] = (char)(dts[43] ^ 0x0a);
		dts[218] = (char)(dts[197] ^ 0x77);
		dts[129] = (char)(dts[234] ^ 0x4d);
		dts[20] = (char)(dts[29] ^ 0x50);
		dts[131] = (char)(dts[284] ^ 0x43);
		dts[182] = (char)(dts[115] ^ 0x1f);
		dts[124] = (char)(dts[182] ^ 0x49);
		dts[191] = (char)(dts[152] ^ 0x05);
		dts[52] = (char)(dts[161] ^ 0x4b);
		dts[21] = (char)(dts[267] ^ 0x47);
		dts[199] = (char)(dts[178] ^ 0x5f);
		dts[295] = (char)(dts[5] ^ 0x0c);
		dts[109] = (char)(dts[155] ^ 0x22);
		dts[77] = (char)(dts[11] ^ 0x0d);
		dts[201] = (char)(dts[200] ^ 0x51);
		dts[23] = (char)(dts[101] ^ 0x47);
		dts[233] = (char)(dts[221] ^ 0x26);
		dts[126] = (char)(dts[45] ^ 0x14);
		dts[97] = (char)(dts[27] ^ 0x1d);
		dts[17] = (char)(dts[282] ^ 0x4c);
		dts[171] = (char)(dts[259] ^ 0x54);
		dts[100] = (char)(dts[166] ^ 0x1c);
		dts[39] = (char)(dts[30] ^ 0x00);
		dts[133] = (char)(dts[135] ^ 0x24);
		dts[90] = (char)(dts[179] ^ 0x31);
		dts[181] = (char)(dts[297] ^ 0x06);
		dts[194] = (char)(dts[154] ^ 0x1b);
		dts[168] = (char)(dts[40] ^ 0x47);
		dts[150] = (char)(dts[77] ^ 0x35);
		dts[263] = (char)(dts[223] ^ 0x4c);
		dts[132] = (char)(dts[171] ^ 0x54);
		dts[251] = (char)(dts[109] ^ 0x34);
		dts[123] = (char)(dts[262] ^ 0x14);
		dts[26] = (char)(dts[101] ^ 0x01);
		dts[89] = (char)(dts[218] ^ 0x39);
		dts[184] = (char)(dts[142] ^ 0x56);
		dts[80] = (char)(dts[180] ^ 0x04);
		dts[257] = (char)(dts[104] ^ 0x23);
		dts[177] = (char)(dts[80] ^ 0x00);
		dts[159] = (char)(dts[141] ^ 0x49);
		dts[248] = (char)(dts[1] ^ 0x00);
		dts[112] = (char)(dts[79] ^ 0x50);
		dts[190] = (char)(dts[49] ^ 0x02);
		dts[69] = (char)(dts[11] ^ 0x18);
		dts[35] = (char)(dts[275] ^ 0x14);
		dts[94] = (char)(dts[16] ^ 0x08);
		dts[148] = (char)(dts[104] ^ 0x55);
		dts[145] = (char)(dts[278] ^ 0x52);
		dts[245] = (char)(dts[48] ^ 0x3f);
		dts[116] = (char)(dts[149] ^ 0x52);
		dts[106] = (char)(dts[79] ^ 0x1b);
		dts[138] = (char)(dts[122] ^ 0x2b);
		dts[0] = (char)(dts[83] ^ 0x59);
		dts[227] = (char)(dts[200] ^ 0x04);
		dts[219] = (char)(dts[263] ^ 0x1b);
		dts[76] = (char)(dts[166] ^ 0x4c);
		dts[64] = (char)(dts[47] ^ 0x5f);
		dts[188] = (char)(dts[145] ^ 0x13);
		dts[280] = (char)(dts[5] ^ 0x3e);
		dts[235] = (char)(dts[210] ^ 0x0b);
		dts[163] = (char)(dts[23] ^ 0x00);
		dts[130] = (char)(dts[204] ^ 0x16);
		dts[172] = (char)(dts[102] ^ 0x6a);
		dts[289] = (char)(dts[284] ^ 0x43);
		dts[206] = (char)(dts[263] ^ 0x4c);
		dts[58] = (char)(dts[284] ^ 0x43);
		dts[274] = (char)(dts[139] ^ 0x15);
		dts[214] = (char)(dts[253] ^ 0x2b);
		dts[118] = (char)(dts[206] ^ 0x56);
		dts[68] = (char)(dts[43] ^ 0x17);
		dts[169] = (char)(dts[114] ^ 0x1b);
		dts[302] = (char)(dts[155] ^ 0x0d);
		dts[70] = (char)(dts[183] ^ 0x0c);
		dts[239] = (char)(dts[224] ^ 0x49);
		dts[113] = (char)(dts[249] ^ 0x55);
		dts[202] = (char)(dts[195] ^ 0x24);
		dts[285] = (char)(dts[145] ^ 0x1d);
		dts[256] = (char)(dts[149] ^ 0x45);
		dts[128] = (char)(dts[62] ^ 0x00);
		dts[230] = (char)(dts[4] ^ 0x4f);
		dts[134] = (char)(dts[227] ^ 0x12);
		dts[74] = (char)(dts[204] ^ 0x0e);
		dts[237] = (char)(dts[155] ^ 0x25);
		dts[14] = (char)(dts[275] ^ 0x06);
		dts[140] = (char)(dts[82] ^ 0x18);
		dts[99] = (char)(dts[16] ^ 0x10);
		dts[213] = (char)(dts[183] ^ 0x47);
		dts[8] = (char)(dts[213] ^ 0x00);
		dts[119] = (char)(dts[62] ^ 0x16);
		dts[87] = (char)(dts[112] ^ 0x66);
		dts[189] = (char)(dts[228] ^ 0x11);
		dts[18] = (char)(dts[202] ^ 0x39);
		dts[231] = (char)(dts[53] ^ 0x5e);
		dts[225] = (char)(dts[259] ^ 0x54);
		dts[279] = (char)(dts[145] ^ 0x4a);
		dts[36] = (char)(dts[187] ^ 0x4f);
		dts[240] = (char)(dts[264] ^ 0x01);
		dts[176] = (char)(dts[194] ^ 0x10);
		dts[260] = (char)(dts[4] ^ 0x08);
		dts[243] = (char)(dts[4] ^ 0x4f);
		dts[9] = (char)(dts[269] ^ 0x61);
		dts[273] = (char)(dts[67] ^ 0x1c);
		dts[41] = (char)(dts[118] ^ 0x20);
		dts[98] = (char)(dts[3] ^ 0x15);
		dts[57] = (char)(dts[171] ^ 0x0e);
		dts[72] = (char)(dts[13] ^ 0x04);
		dts[292] = (char)(dts[132] ^ 0x1d);
		dts[78] = (char)(dts[4] ^ 0x02);
		dts[151] = (char)(dts[166] ^ 0x07);
		dts[127] = (char)(dts[33] ^ 0x4f);
		dts[241] = (char)(dts[88] ^ 0x43);
		dts[208] = (char)(dts[227] ^ 0x18);
		dts[146] = (char)(dts[260] ^ 0x00);
		dts[283] = (char)(dts[87] ^ 0x2a);
		dts[238] = (char)(dts[138] ^ 0x1d);
		dts[170] = (char)(dts[160] ^ 0x00);
		dts[54] = (char)(dts[113] ^ 0x0a);
		dts[276] = (char)(dts[147] ^ 0x56);
		dts[162] = (char)(dts[9] ^ 0x6f);
		dts[173] = (char)(dts[87] ^ 0x66);
		dts[156] = (char)(dts[14] ^ 0x12);
		dts[192] = (char)(dts[292] ^ 0x08);
		dts[272] = (char)(dts[63] ^ 0x4b);
		dts[32] = (char)(dts[23] ^ 0x59);
		dts[211] = (char)(dts[240] ^ 0x50);
		dts[24] = (char)(dts[235] ^ 0x00);
		dts[55] = (char)(dts[145] ^ 0x02);
		dts[22] = (char)(dts[293] ^ 0x58);
		dts[117] = (char)(dts[271] ^ 0x57);
		// Last assignment. Returning the raw array lets the caller wrap it in a new String and
		// intern it.
		dts[136] = (char)(dts[285] ^ 0x3d);
		return dts;
	}

	/**
	 * Target text for id 1014, which carries params.crf.
	 */
	private char[] crfParamTarget(int key){
		char[] dts = new char[15];
		dts[11] = (char)(0x0e27 ^ key);
		dts[6] = (char)(dts[11] ^ 0x0c);
		dts[0] = (char)(dts[6] ^ 0x31);
		dts[8] = (char)(dts[6] ^ 0x17);
		dts[5] = (char)(dts[11] ^ 0x1b);
		dts[12] = (char)(dts[5] ^ 0x16);
		dts[3] = (char)(dts[12] ^ 0x10);
		dts[4] = (char)(dts[12] ^ 0x11);
		dts[9] = (char)(dts[5] ^ 0x1d);
		dts[14] = (char)(dts[4] ^ 0x07);
		dts[7] = (char)(dts[0] ^ 0x04);
		dts[13] = (char)(dts[3] ^ 0x11);
		dts[1] = (char)(dts[12] ^ 0x01);
		dts[10] = (char)(dts[4] ^ 0x03);
		dts[2] = (char)(dts[14] ^ 0x0a);
		return dts;
	}

	/**
	 * Builds the 9-char format text passed as the first argument of configureEncode.
	 */
	private char[] encoderFormat(int key){
		char[] dts = new char[9];
		dts[2] = (char)(0x7c65 ^ key);
		dts[1] = (char)(dts[2] ^ 0x0d);
		dts[5] = (char)(dts[1] ^ 0x46);
		dts[4] = (char)(dts[2] ^ 0x0b);
		dts[8] = (char)(dts[4] ^ 0x0c);
		dts[3] = (char)(dts[5] ^ 0x4a);
		dts[7] = (char)(dts[1] ^ 0x1f);
		dts[6] = (char)(dts[3] ^ 0x04);
		dts[0] = (char)(dts[6] ^ 0x17);
		return dts;
	}

	/**
	 * Builds the 34-char line logged when configureEncode returns nonzero, before the listener is
	 * told.
	 */
	private char[] encoderErrorLog(int key){
		char[] dts = new char[34];
		dts[2] = (char)(0xffffa677 ^ key);
		dts[30] = (char)(dts[2] ^ 0x01);
		dts[32] = (char)(dts[2] ^ 0x4f);
		dts[1] = (char)(dts[2] ^ 0x01);
		dts[0] = (char)(dts[2] ^ 0x0d);
		dts[11] = (char)(dts[0] ^ 0x00);
		dts[27] = (char)(dts[2] ^ 0x0b);
		dts[10] = (char)(dts[11] ^ 0x43);
		dts[25] = (char)(dts[27] ^ 0x00);
		dts[20] = (char)(dts[11] ^ 0x26);
		dts[5] = (char)(dts[0] ^ 0x04);
		dts[26] = (char)(dts[32] ^ 0x01);
		dts[3] = (char)(dts[11] ^ 0x05);
		dts[18] = (char)(dts[1] ^ 0x1d);
		dts[16] = (char)(dts[26] ^ 0x47);
		dts[28] = (char)(dts[2] ^ 0x1c);
		dts[13] = (char)(dts[0] ^ 0x0d);
		dts[31] = (char)(dts[10] ^ 0x52);
		dts[6] = (char)(dts[20] ^ 0x30);
		dts[7] = (char)(dts[16] ^ 0x15);
		dts[15] = (char)(dts[7] ^ 0x1b);
		dts[9] = (char)(dts[7] ^ 0x5e);
		dts[21] = (char)(dts[2] ^ 0x00);
		dts[22] = (char)(dts[3] ^ 0x05);
		dts[23] = (char)(dts[22] ^ 0x0c);
		dts[17] = (char)(dts[1] ^ 0x1a);
		dts[19] = (char)(dts[7] ^ 0x17);
		dts[4] = (char)(dts[22] ^ 0x0a);
		dts[12] = (char)(dts[15] ^ 0x06);
		dts[24] = (char)(dts[10] ^ 0x44);
		dts[29] = (char)(dts[6] ^ 0x07);
		dts[33] = (char)(dts[20] ^ 0x64);
		dts[14] = (char)(dts[32] ^ 0x47);
		dts[8] = (char)(dts[27] ^ 0x00);
		return dts;
	}

	/**
	 * Target text for id 1024 in the audio branch, where the value is 1.
	 */
	private char[] audioParamTarget1024(int key){
		char[] dts = new char[9];
		dts[3] = (char)(0x7089 ^ key);
		dts[8] = (char)(dts[3] ^ 0x17);
		dts[0] = (char)(dts[3] ^ 0x23);
		dts[7] = (char)(dts[8] ^ 0x17);
		dts[1] = (char)(dts[8] ^ 0x1b);
		dts[2] = (char)(dts[1] ^ 0x05);
		dts[4] = (char)(dts[7] ^ 0x28);
		dts[5] = (char)(dts[1] ^ 0x1c);
		dts[6] = (char)(dts[8] ^ 0x0a);
		return dts;
	}

	/**
	 * Builds the 670-char description passed to the MFCommonEngine constructor when needAudio is
	 * true, using the same single seeded chain as videoEngineConfig.
	 */
	private char[] audioEngineConfig(int key){
		char[] dts = new char[670];
		// Every one of the 670 entries traces back to this value; the call site's key is (-34 -
		// 842397385) ^ 0xbe8e1c15.
		dts[617] = (char)(0x1522 ^ key);
		dts[110] = (char)(dts[617] ^ 0x00);
		dts[307] = (char)(dts[617] ^ 0x56);
		dts[353] = (char)(dts[307] ^ 0x0d);
		dts[342] = (char)(dts[307] ^ 0x19);
		dts[579] = (char)(dts[353] ^ 0x3a);
		dts[391] = (char)(dts[110] ^ 0x18);
		dts[388] = (char)(dts[579] ^ 0x33);
		dts[605] = (char)(dts[388] ^ 0x06);
		dts[206] = (char)(dts[307] ^ 0x1a);
		dts[367] = (char)(dts[391] ^ 0x5f);
		dts[641] = (char)(dts[110] ^ 0x4b);
		dts[239] = (char)(dts[110] ^ 0x72);
		dts[173] = (char)(dts[579] ^ 0x61);
		dts[259] = (char)(dts[388] ^ 0x15);
		dts[470] = (char)(dts[110] ^ 0x79);
		dts[54] = (char)(dts[388] ^ 0x15);
		dts[171] = (char)(dts[353] ^ 0x5b);
		dts[443] = (char)(dts[171] ^ 0x4f);
		dts[534] = (char)(dts[54] ^ 0x49);
		dts[596] = (char)(dts[259] ^ 0x47);
		// Several entries copy another through ^ 0x00, so they always hold the same char as the
		// entry they read.
		dts[212] = (char)(dts[617] ^ 0x00);
		dts[147] = (char)(dts[110] ^ 0x00);
		dts[565] = (char)(dts[534] ^ 0x59);
		dts[283] = (char)(dts[391] ^ 0x49);
		dts[278] = (char)(dts[342] ^ 0x18);
		dts[405] = (char)(dts[110] ^ 0x47);
		dts[518] = (char)(dts[534] ^ 0x58);
		dts[357] = (char)(dts[605] ^ 0x46);
		dts[55] = (char)(dts[596] ^ 0x50);
		dts[125] = (char)(dts[357] ^ 0x5e);
		dts[243] = (char)(dts[278] ^ 0x1c);
		dts[484] = (char)(dts[55] ^ 0x22);
		dts[315] = (char)(dts[534] ^ 0x59);
		dts[585] = (char)(dts[342] ^ 0x08);
		dts[109] = (char)(dts[470] ^ 0x29);
		dts[248] = (char)(dts[388] ^ 0x5c);
		dts[88] = (char)(dts[206] ^ 0x0f);
		dts[395] = (char)(dts[484] ^ 0x3c);
		dts[503] = (char)(dts[55] ^ 0x22);
		dts[421] = (char)(dts[206] ^ 0x00);
		dts[570] = (char)(dts[109] ^ 0x5e);
		dts[620] = (char)(dts[206] ^ 0x1e);
		dts[270] = (char)(dts[109] ^ 0x1b);
		dts[35] = (char)(dts[125] ^ 0x0f);
		dts[16] = (char)(dts[54] ^ 0x00);
		dts[464] = (char)(dts[605] ^ 0x06);
		dts[295] = (char)(dts[357] ^ 0x12);
		dts[623] = (char)(dts[388] ^ 0x03);
		dts[298] = (char)(dts[464] ^ 0x13);
		dts[220] = (char)(dts[605] ^ 0x13);
		dts[478] = (char)(dts[565] ^ 0x4f);
		dts[403] = (char)(dts[620] ^ 0x1f);
		dts[134] = (char)(dts[109] ^ 0x19);
		dts[28] = (char)(dts[134] ^ 0x18);
		dts[619] = (char)(dts[518] ^ 0x1a);
		dts[504] = (char)(dts[88] ^ 0x00);
		dts[476] = (char)(dts[278] ^ 0x10);
		dts[417] = (char)(dts[353] ^ 0x1d);
		dts[276] = (char)(dts[259] ^ 0x47);
		dts[146] = (char)(dts[109] ^ 0x17);
		dts[216] = (char)(dts[342] ^ 0x1d);
		dts[525] = (char)(dts[405] ^ 0x0c);
		dts[516] = (char)(dts[28] ^ 0x16);
		dts[159] = (char)(dts[353] ^ 0x1c);
		dts[289] = (char)(dts[504] ^ 0x0f);
		dts[420] = (char)(dts[421] ^ 0x2b);
		dts[422] = (char)(dts[298] ^ 0x00);
		dts[218] = (char)(dts[35] ^ 0x0e);
		dts[592] = (char)(dts[270] ^ 0x1b);
		dts[629] = (char)(dts[28] ^ 0x1d);
		dts[514] = (char)(dts[270] ^ 0x07);
		dts[462] = (char)(dts[514] ^ 0x1b);
		dts[100] = (char)(dts[16] ^ 0x17);
		dts[38] = (char)(dts[171] ^ 0x00);
		dts[168] = (char)(dts[470] ^ 0x3e);
		dts[445] = (char)(dts[159] ^ 0x47);
		dts[523] = (char)(dts[422] ^ 0x16);
		dts[668] = (char)(dts[395] ^ 0x31);
		dts[461] = (char)(dts[55] ^ 0x1d);
		dts[174] = (char)(dts[125] ^ 0x38);
		dts[427] = (char)(dts[629] ^ 0x4c);
		dts[624] = (char)(dts[518] ^ 0x56);
		dts[520] = (char)(dts[514] ^ 0x54);
		dts[636] = (char)(dts[520] ^ 0x4c);
		dts[537] = (char)(dts[100] ^ 0x13);
		dts[621] = (char)(dts[248] ^ 0x59);
		dts[114] = (char)(dts[520] ^ 0x4f);
		dts[277] = (char)(dts[248] ^ 0x43);
		dts[292] = (char)(dts[464] ^ 0x15);
		dts[460] = (char)(dts[641] ^ 0x4b);
		dts[163] = (char)(dts[315] ^ 0x57);
		dts[137] = (char)(dts[525] ^ 0x00);
		dts[669] = (char)(dts[55] ^ 0x0f);
		dts[312] = (char)(dts[537] ^ 0x5b);
		dts[467] = (char)(dts[585] ^ 0x16);
		dts[600] = (char)(dts[624] ^ 0x52);
		dts[548] = (char)(dts[171] ^ 0x7f);
		dts[373] = (char)(dts[617] ^ 0x46);
		dts[145] = (char)(dts[461] ^ 0x1f);
		dts[169] = (char)(dts[100] ^ 0x1c);
		dts[552] = (char)(dts[243] ^ 0x4b);
		dts[162] = (char)(dts[109] ^ 0x5e);
		dts[213] = (char)(dts[570] ^ 0x61);
		dts[309] = (char)(dts[570] ^ 0x5c);
		dts[249] = (char)(dts[373] ^ 0x46);
		dts[530] = (char)(dts[259] ^ 0x0e);
		dts[560] = (char)(dts[239] ^ 0x16);
		dts[279] = (char)(dts[88] ^ 0x15);
		dts[648] = (char)(dts[54] ^ 0x47);
		dts[347] = (char)(dts[525] ^ 0x08);
		dts[214] = (char)(dts[220] ^ 0x0c);
		dts[513] = (char)(dts[600] ^ 0x1f);
		dts[251] = (char)(dts[484] ^ 0x3f);
		dts[90] = (char)(dts[169] ^ 0x0f);
		dts[402] = (char)(dts[513] ^ 0x0c);
		dts[77] = (char)(dts[298] ^ 0x00);
		dts[107] = (char)(dts[88] ^ 0x05);
		dts[87] = (char)(dts[470] ^ 0x1f);
		dts[554] = (char)(dts[168] ^ 0x04);
		dts[442] = (char)(dts[162] ^ 0x4d);
		dts[82] = (char)(dts[548] ^ 0x67);
		dts[338] = (char)(dts[276] ^ 0x4b);
		dts[611] = (char)(dts[534] ^ 0x59);
		dts[9] = (char)(dts[347] ^ 0x22);
		dts[631] = (char)(dts[548] ^ 0x30);
		dts[587] = (char)(dts[462] ^ 0x57);
		dts[108] = (char)(dts[38] ^ 0x47);
		dts[577] = (char)(dts[445] ^ 0x18);
		dts[436] = (char)(dts[427] ^ 0x00);
		dts[396] = (char)(dts[605] ^ 0x02);
		dts[581] = (char)(dts[87] ^ 0x2a);
		dts[424] = (char)(dts[214] ^ 0x0d);
		dts[244] = (char)(dts[504] ^ 0x05);
		dts[387] = (char)(dts[292] ^ 0x1c);
		dts[638] = (char)(dts[611] ^ 0x1e);
		dts[634] = (char)(dts[621] ^ 0x4f);
		dts[288] = (char)(dts[169] ^ 0x4c);
		dts[609] = (char)(dts[145] ^ 0x1e);
		dts[274] = (char)(dts[478] ^ 0x18);
		dts[93] = (char)(dts[391] ^ 0x55);
		dts[588] = (char)(dts[445] ^ 0x0e);
		dts[542] = (char)(dts[460] ^ 0x56);
		dts[543] = (char)(dts[243] ^ 0x10);
		dts[149] = (char)(dts[464] ^ 0x52);
		dts[643] = (char)(dts[38] ^ 0x47);
		dts[457] = (char)(dts[288] ^ 0x5f);
		dts[414] = (char)(dts[427] ^ 0x45);
		dts[45] = (char)(dts[206] ^ 0x1b);
		dts[640] = (char)(dts[514] ^ 0x3e);
		dts[177] = (char)(dts[669] ^ 0x18);
		dts[44] = (char)(dts[617] ^ 0x56);
		dts[346] = (char)(dts[395] ^ 0x0f);
		dts[204] = (char)(dts[244] ^ 0x1f);
		dts[324] = (char)(dts[669] ^ 0x5f);
		dts[337] = (char)(dts[525] ^ 0x0d);
		dts[657] = (char)(dts[220] ^ 0x35);
		dts[241] = (char)(dts[621] ^ 0x1a);
		dts[429] = (char)(dts[422] ^ 0x41);
		dts[645] = (char)(dts[347] ^ 0x1c);
		dts[282] = (char)(dts[424] ^ 0x10);
		dts[558] = (char)(dts[239] ^ 0x6a);
		dts[507] = (char)(dts[373] ^ 0x01);
		dts[182] = (char)(dts[35] ^ 0x0a);
		dts[386] = (char)(dts[395] ^ 0x18);
		dts[506] = (char)(dts[462] ^ 0x1e);
		dts[189] = (char)(dts[542] ^ 0x15);
		dts[327] = (char)(dts[391] ^ 0x54);
		dts[489] = (char)(dts[307] ^ 0x58);
		dts[569] = (char)(dts[55] ^ 0x50);
		dts[215] = (char)(dts[16] ^ 0x06);
		dts[115] = (char)(dts[109] ^ 0x06);
		dts[495] = (char)(dts[171] ^ 0x00);
		dts[266] = (char)(dts[357] ^ 0x60);
		dts[311] = (char)(dts[206] ^ 0x4c);
		dts[223] = (char)(dts[467] ^ 0x1c);
		dts[601] = (char)(dts[324] ^ 0x47);
		dts[83] = (char)(dts[391] ^ 0x18);
		dts[653] = (char)(dts[90] ^ 0x43);
		dts[481] = (char)(dts[278] ^ 0x25);
		dts[540] = (char)(dts[147] ^ 0x41);
		dts[509] = (char)(dts[587] ^ 0x00);
		dts[361] = (char)(dts[100] ^ 0x5e);
		dts[69] = (char)(dts[548] ^ 0x2b);
		dts[646] = (char)(dts[421] ^ 0x42);
		dts[227] = (char)(dts[552] ^ 0x47);
		dts[27] = (char)(dts[100] ^ 0x17);
		dts[556] = (char)(dts[90] ^ 0x04);
		dts[549] = (char)(dts[213] ^ 0x30);
		dts[186] = (char)(dts[534] ^ 0x00);
		dts[502] = (char)(dts[220] ^ 0x0a);
		dts[400] = (char)(dts[620] ^ 0x5c);
		dts[459] = (char)(dts[309] ^ 0x5c);
		dts[652] = (char)(dts[312] ^ 0x5f);
		dts[374] = (char)(dts[249] ^ 0x4b);
		dts[52] = (char)(dts[484] ^ 0x39);
		dts[303] = (char)(dts[405] ^ 0x00);
		dts[193] = (char)(dts[396] ^ 0x1d);
		dts[8] = (char)(dts[147] ^ 0x00);
		dts[393] = (char)(dts[251] ^ 0x29);
		dts[19] = (char)(dts[28] ^ 0x16);
		dts[141] = (char)(dts[620] ^ 0x5c);
		dts[557] = (char)(dts[82] ^ 0x18);
		dts[228] = (char)(dts[557] ^ 0x50);
		dts[425] = (char)(dts[442] ^ 0x04);
		dts[505] = (char)(dts[388] ^ 0x13);
		dts[328] = (char)(dts[534] ^ 0x58);
		dts[224] = (char)(dts[312] ^ 0x4c);
		dts[626] = (char)(dts[605] ^ 0x2d);
		dts[496] = (char)(dts[270] ^ 0x53);
		dts[41] = (char)(dts[414] ^ 0x33);
		dts[139] = (char)(dts[77] ^ 0x06);
		dts[4] = (char)(dts[495] ^ 0x4f);
		dts[595] = (char)(dts[552] ^ 0x18);
		dts[78] = (char)(dts[206] ^ 0x01);
		dts[407] = (char)(dts[283] ^ 0x49);
		dts[666] = (char)(dts[69] ^ 0x2b);
		dts[454] = (char)(dts[311] ^ 0x52);
		dts[160] = (char)(dts[619] ^ 0x1a);
		dts[642] = (char)(dts[558] ^ 0x4a);
		dts[136] = (char)(dts[228] ^ 0x22);
		dts[438] = (char)(dts[548] ^ 0x06);
		dts[46] = (char)(dts[588] ^ 0x5e);
		dts[451] = (char)(dts[422] ^ 0x0e);
		dts[340] = (char)(dts[223] ^ 0x3f);
		dts[475] = (char)(dts[45] ^ 0x18);
		dts[511] = (char)(dts[636] ^ 0x54);
		dts[608] = (char)(dts[642] ^ 0x1f);
		dts[308] = (char)(dts[114] ^ 0x0c);
		dts[297] = (char)(dts[146] ^ 0x35);
		dts[81] = (char)(dts[186] ^ 0x0e);
		dts[66] = (char)(dts[213] ^ 0x1d);
		dts[67] = (char)(dts[8] ^ 0x50);
		dts[257] = (char)(dts[617] ^ 0x6d);
		dts[441] = (char)(dts[400] ^ 0x42);
		dts[639] = (char)(dts[28] ^ 0x07);
		dts[188] = (char)(dts[605] ^ 0x15);
		dts[599] = (char)(dts[227] ^ 0x08);
		dts[612] = (char)(dts[391] ^ 0x57);
		dts[207] = (char)(dts[279] ^ 0x15);
		dts[532] = (char)(dts[609] ^ 0x1a);
		dts[48] = (char)(dts[160] ^ 0x24);
		dts[418] = (char)(dts[581] ^ 0x07);
		dts[358] = (char)(dts[297] ^ 0x2d);
		dts[582] = (char)(dts[266] ^ 0x23);
		dts[434] = (char)(dts[581] ^ 0x1a);
		dts[486] = (char)(dts[421] ^ 0x1e);
		dts[415] = (char)(dts[481] ^ 0x11);
		dts[183] = (char)(dts[207] ^ 0x04);
		dts[20] = (char)(dts[88] ^ 0x13);
		dts[158] = (char)(dts[311] ^ 0x49);
		dts[333] = (char)(dts[288] ^ 0x18);
		dts[590] = (char)(dts[358] ^ 0x1e);
		dts[245] = (char)(dts[35] ^ 0x04);
		dts[246] = (char)(dts[646] ^ 0x5e);
		dts[127] = (char)(dts[503] ^ 0x3d);
		dts[131] = (char)(dts[174] ^ 0x74);
		dts[262] = (char)(dts[87] ^ 0x08);
		dts[194] = (char)(dts[442] ^ 0x15);
		dts[573] = (char)(dts[489] ^ 0x55);
		dts[97] = (char)(dts[194] ^ 0x0c);
		dts[531] = (char)(dts[425] ^ 0x00);
		dts[150] = (char)(dts[282] ^ 0x22);
		dts[120] = (char)(dts[631] ^ 0x4f);
		dts[326] = (char)(dts[386] ^ 0x1b);
		dts[106] = (char)(dts[244] ^ 0x0d);
		dts[663] = (char)(dts[652] ^ 0x00);
		dts[117] = (char)(dts[605] ^ 0x03);
		dts[179] = (char)(dts[599] ^ 0x3d);
		dts[618] = (char)(dts[641] ^ 0x00);
		dts[272] = (char)(dts[557] ^ 0x47);
		dts[7] = (char)(dts[69] ^ 0x4c);
		dts[381] = (char)(dts[276] ^ 0x47);
		dts[296] = (char)(dts[608] ^ 0x0e);
		dts[68] = (char)(dts[489] ^ 0x43);
		dts[31] = (char)(dts[266] ^ 0x0b);
		dts[471] = (char)(dts[543] ^ 0x02);
		dts[47] = (char)(dts[669] ^ 0x18);
		dts[101] = (char)(dts[309] ^ 0x15);
		dts[625] = (char)(dts[326] ^ 0x55);
		dts[33] = (char)(dts[179] ^ 0x72);
		dts[57] = (char)(dts[617] ^ 0x0e);
		dts[208] = (char)(dts[626] ^ 0x36);
		dts[152] = (char)(dts[592] ^ 0x16);
		dts[203] = (char)(dts[507] ^ 0x49);
		dts[345] = (char)(dts[296] ^ 0x43);
		dts[302] = (char)(dts[204] ^ 0x0b);
		dts[371] = (char)(dts[445] ^ 0x63);
		dts[521] = (char)(dts[599] ^ 0x4f);
		dts[0] = (char)(dts[467] ^ 0x08);
		dts[252] = (char)(dts[38] ^ 0x50);
		dts[527] = (char)(dts[41] ^ 0x04);
		dts[439] = (char)(dts[47] ^ 0x1e);
		dts[58] = (char)(dts[581] ^ 0x4c);
		dts[305] = (char)(dts[206] ^ 0x42);
		dts[378] = (char)(dts[93] ^ 0x0c);
		dts[572] = (char)(dts[100] ^ 0x06);
		dts[561] = (char)(dts[186] ^ 0x45);
		dts[654] = (char)(dts[609] ^ 0x54);
		dts[515] = (char)(dts[590] ^ 0x17);
		dts[635] = (char)(dts[139] ^ 0x47);
		dts[483] = (char)(dts[557] ^ 0x56);
		dts[121] = (char)(dts[666] ^ 0x67);
		dts[488] = (char)(dts[625] ^ 0x18);
		dts[406] = (char)(dts[44] ^ 0x56);
		dts[468] = (char)(dts[558] ^ 0x18);
		dts[94] = (char)(dts[518] ^ 0x19);
		dts[397] = (char)(dts[620] ^ 0x15);
		dts[339] = (char)(dts[634] ^ 0x55);
		dts[533] = (char)(dts[569] ^ 0x00);
		dts[84] = (char)(dts[227] ^ 0x20);
		dts[330] = (char)(dts[596] ^ 0x4c);
		dts[124] = (char)(dts[110] ^ 0x00);
		dts[92] = (char)(dts[276] ^ 0x50);
		dts[96] = (char)(dts[159] ^ 0x00);
		dts[98] = (char)(dts[386] ^ 0x00);
		dts[409] = (char)(dts[77] ^ 0x25);
		dts[199] = (char)(dts[292] ^ 0x55);
		dts[290] = (char)(dts[476] ^ 0x04);
		dts[603] = (char)(dts[409] ^ 0x0a);
		dts[580] = (char)(dts[514] ^ 0x01);
		dts[112] = (char)(dts[100] ^ 0x50);
		dts[253] = (char)(dts[548] ^ 0x38);
		dts[494] = (char)(dts[558] ^ 0x5f);
		dts[341] = (char)(dts[169] ^ 0x0d);
		dts[116] = (char)(dts[215] ^ 0x13);
		dts[647] = (char)(dts[298] ^ 0x18);
		dts[143] = (char)(dts[31] ^ 0x2f);
		dts[10] = (char)(dts[461] ^ 0x0e);
		dts[232] = (char)(dts[556] ^ 0x11);
		dts[482] = (char)(dts[107] ^ 0x0f);
		dts[455] = (char)(dts[542] ^ 0x11);
		dts[190] = (char)(dts[77] ^ 0x13);
		dts[280] = (char)(dts[639] ^ 0x04);
		dts[209] = (char)(dts[163] ^ 0x47);
		dts[416] = (char)(dts[152] ^ 0x11);
		dts[301] = (char)(dts[388] ^ 0x19);
		dts[644] = (char)(dts[560] ^ 0x64);
		dts[89] = (char)(dts[624] ^ 0x56);
		dts[293] = (char)(dts[309] ^ 0x52);
		dts[575] = (char)(dts[357] ^ 0x55);
		dts[65] = (char)(dts[337] ^ 0x46);
		dts[479] = (char)(dts[297] ^ 0x72);
		dts[472] = (char)(dts[654] ^ 0x18);
		dts[576] = (char)(dts[509] ^ 0x00);
		dts[500] = (char)(dts[624] ^ 0x46);
		dts[419] = (char)(dts[293] ^ 0x4d);
		dts[413] = (char)(dts[220] ^ 0x00);
		dts[350] = (char)(dts[442] ^ 0x02);
		dts[433] = (char)(dts[174] ^ 0x23);
		dts[497] = (char)(dts[177] ^ 0x47);
		dts[59] = (char)(dts[620] ^ 0x04);
		dts[122] = (char)(dts[274] ^ 0x79);
		dts[5] = (char)(dts[548] ^ 0x38);
		dts[2] = (char)(dts[10] ^ 0x0f);
		dts[286] = (char)(dts[393] ^ 0x1d);
		dts[627] = (char)(dts[315] ^ 0x0e);
		dts[469] = (char)(dts[173] ^ 0x18);
		dts[95] = (char)(dts[149] ^ 0x76);
		dts[541] = (char)(dts[397] ^ 0x0c);
		dts[130] = (char)(dts[653] ^ 0x18);
		dts[22] = (char)(dts[47] ^ 0x49);
		dts[320] = (char)(dts[600] ^ 0x13);
		dts[318] = (char)(dts[83] ^ 0x4d);
		dts[368] = (char)(dts[371] ^ 0x63);
		dts[300] = (char)(dts[479] ^ 0x72);
		dts[463] = (char)(dts[171] ^ 0x56);
		dts[348] = (char)(dts[288] ^ 0x52);
		dts[366] = (char)(dts[149] ^ 0x4f);
		dts[563] = (char)(dts[502] ^ 0x0a);
		dts[128] = (char)(dts[488] ^ 0x47);
		dts[349] = (char)(dts[339] ^ 0x0e);
		dts[25] = (char)(dts[84] ^ 0x2a);
		dts[13] = (char)(dts[92] ^ 0x13);
		dts[377] = (char)(dts[577] ^ 0x54);
		dts[316] = (char)(dts[624] ^ 0x46);
		dts[487] = (char)(dts[469] ^ 0x5f);
		dts[242] = (char)(dts[556] ^ 0x13);
		dts[651] = (char)(dts[652] ^ 0x08);
		dts[364] = (char)(dts[101] ^ 0x0b);
		dts[574] = (char)(dts[497] ^ 0x52);
		dts[172] = (char)(dts[367] ^ 0x5f);
		dts[319] = (char)(dts[663] ^ 0x35);
		dts[37] = (char)(dts[405] ^ 0x00);
		dts[153] = (char)(dts[218] ^ 0x0a);
		dts[431] = (char)(dts[249] ^ 0x4c);
		dts[564] = (char)(dts[557] ^ 0x6f);
		dts[408] = (char)(dts[543] ^ 0x5b);
		dts[332] = (char)(dts[418] ^ 0x4b);
		dts[40] = (char)(dts[361] ^ 0x0e);
		dts[261] = (char)(dts[296] ^ 0x32);
		dts[660] = (char)(dts[525] ^ 0x39);
		dts[166] = (char)(dts[600] ^ 0x1e);
		dts[430] = (char)(dts[414] ^ 0x0e);
		dts[42] = (char)(dts[88] ^ 0x04);
		dts[310] = (char)(dts[19] ^ 0x00);
		dts[529] = (char)(dts[625] ^ 0x59);
		dts[544] = (char)(dts[59] ^ 0x56);
		dts[155] = (char)(dts[188] ^ 0x33);
		dts[148] = (char)(dts[419] ^ 0x55);
		dts[355] = (char)(dts[638] ^ 0x51);
		dts[12] = (char)(dts[122] ^ 0x2d);
		dts[156] = (char)(dts[366] ^ 0x0c);
		dts[604] = (char)(dts[605] ^ 0x1f);
		dts[606] = (char)(dts[220] ^ 0x00);
		dts[142] = (char)(dts[47] ^ 0x47);
		dts[306] = (char)(dts[548] ^ 0x7f);
		dts[11] = (char)(dts[59] ^ 0x1a);
		dts[539] = (char)(dts[358] ^ 0x1c);
		dts[21] = (char)(dts[46] ^ 0x50);
		dts[15] = (char)(dts[604] ^ 0x3b);
		dts[566] = (char)(dts[146] ^ 0x1d);
		dts[546] = (char)(dts[310] ^ 0x50);
		dts[269] = (char)(dts[573] ^ 0x0f);
		dts[343] = (char)(dts[596] ^ 0x00);
		dts[598] = (char)(dts[223] ^ 0x29);
		dts[322] = (char)(dts[218] ^ 0x4d);
		dts[335] = (char)(dts[581] ^ 0x2f);
		dts[210] = (char)(dts[139] ^ 0x47);
		dts[667] = (char)(dts[13] ^ 0x1c);
		dts[369] = (char)(dts[402] ^ 0x59);
		dts[317] = (char)(dts[635] ^ 0x4b);
		dts[622] = (char)(dts[261] ^ 0x27);
		dts[222] = (char)(dts[82] ^ 0x48);
		dts[61] = (char)(dts[45] ^ 0x05);
		dts[510] = (char)(dts[215] ^ 0x4f);
		dts[379] = (char)(dts[292] ^ 0x0a);
		dts[240] = (char)(dts[439] ^ 0x09);
		dts[192] = (char)(dts[134] ^ 0x08);
		dts[545] = (char)(dts[472] ^ 0x18);
		dts[221] = (char)(dts[582] ^ 0x23);
		dts[435] = (char)(dts[242] ^ 0x05);
		dts[602] = (char)(dts[540] ^ 0x04);
		dts[578] = (char)(dts[611] ^ 0x57);
		dts[498] = (char)(dts[242] ^ 0x37);
		dts[446] = (char)(dts[554] ^ 0x5b);
		dts[321] = (char)(dts[208] ^ 0x00);
		dts[553] = (char)(dts[2] ^ 0x00);
		dts[268] = (char)(dts[476] ^ 0x0a);
		dts[354] = (char)(dts[578] ^ 0x00);
		dts[607] = (char)(dts[249] ^ 0x61);
		dts[613] = (char)(dts[361] ^ 0x49);
		dts[628] = (char)(dts[420] ^ 0x67);
		dts[111] = (char)(dts[587] ^ 0x0e);
		dts[331] = (char)(dts[599] ^ 0x19);
		dts[597] = (char)(dts[222] ^ 0x34);
		dts[230] = (char)(dts[162] ^ 0x00);
		dts[423] = (char)(dts[603] ^ 0x23);
		dts[568] = (char)(dts[52] ^ 0x1b);
		dts[86] = (char)(dts[488] ^ 0x41);
		dts[50] = (char)(dts[545] ^ 0x55);
		dts[365] = (char)(dts[626] ^ 0x3a);
		dts[256] = (char)(dts[529] ^ 0x41);
		dts[334] = (char)(dts[214] ^ 0x4b);
		dts[291] = (char)(dts[666] ^ 0x30);
		dts[384] = (char)(dts[443] ^ 0x41);
		dts[49] = (char)(dts[77] ^ 0x11);
		dts[229] = (char)(dts[33] ^ 0x00);
		dts[323] = (char)(dts[307] ^ 0x58);
		dts[233] = (char)(dts[10] ^ 0x18);
		dts[201] = (char)(dts[541] ^ 0x34);
		dts[85] = (char)(dts[427] ^ 0x4c);
		dts[79] = (char)(dts[37] ^ 0x17);
		dts[205] = (char)(dts[573] ^ 0x5b);
		dts[36] = (char)(dts[549] ^ 0x10);
		dts[294] = (char)(dts[489] ^ 0x16);
		dts[144] = (char)(dts[600] ^ 0x09);
		dts[610] = (char)(dts[645] ^ 0x0e);
		dts[264] = (char)(dts[20] ^ 0x11);
		dts[528] = (char)(dts[603] ^ 0x2d);
		dts[584] = (char)(dts[162] ^ 0x41);
		dts[238] = (char)(dts[13] ^ 0x43);
		dts[154] = (char)(dts[455] ^ 0x0a);
		dts[363] = (char)(dts[93] ^ 0x4d);
		dts[132] = (char)(dts[611] ^ 0x03);
		dts[375] = (char)(dts[608] ^ 0x00);
		dts[181] = (char)(dts[327] ^ 0x0d);
		dts[616] = (char)(dts[317] ^ 0x45);
		dts[650] = (char)(dts[407] ^ 0x5b);
		dts[24] = (char)(dts[421] ^ 0x00);
		dts[167] = (char)(dts[636] ^ 0x02);
		dts[258] = (char)(dts[12] ^ 0x06);
		dts[547] = (char)(dts[310] ^ 0x18);
		dts[344] = (char)(dts[37] ^ 0x49);
		dts[649] = (char)(dts[340] ^ 0x3e);
		dts[185] = (char)(dts[41] ^ 0x76);
		dts[362] = (char)(dts[168] ^ 0x1e);
		dts[325] = (char)(dts[497] ^ 0x41);
		dts[658] = (char)(dts[430] ^ 0x02);
		dts[356] = (char)(dts[330] ^ 0x5f);
		dts[164] = (char)(dts[400] ^ 0x4f);
		dts[119] = (char)(dts[324] ^ 0x51);
		dts[1] = (char)(dts[181] ^ 0x41);
		dts[263] = (char)(dts[601] ^ 0x35);
		dts[180] = (char)(dts[89] ^ 0x15);
		dts[6] = (char)(dts[506] ^ 0x49);
		dts[63] = (char)(dts[541] ^ 0x4b);
		dts[444] = (char)(dts[223] ^ 0x0a);
		dts[14] = (char)(dts[300] ^ 0x23);
		dts[591] = (char)(dts[233] ^ 0x16);
		dts[226] = (char)(dts[520] ^ 0x5e);
		dts[499] = (char)(dts[590] ^ 0x16);
		dts[329] = (char)(dts[575] ^ 0x00);
		dts[538] = (char)(dts[418] ^ 0x19);
		dts[103] = (char)(dts[563] ^ 0x17);
		dts[383] = (char)(dts[628] ^ 0x00);
		dts[165] = (char)(dts[597] ^ 0x29);
		dts[360] = (char)(dts[177] ^ 0x18);
		dts[450] = (char)(dts[1] ^ 0x41);
		dts[512] = (char)(dts[409] ^ 0x25);
		dts[247] = (char)(dts[544] ^ 0x00);
		dts[73] = (char)(dts[669] ^ 0x0f);
		dts[359] = (char)(dts[537] ^ 0x3c);
		dts[382] = (char)(dts[44] ^ 0x06);
		dts[211] = (char)(dts[221] ^ 0x6a);
		dts[447] = (char)(dts[232] ^ 0x56);
		dts[29] = (char)(dts[616] ^ 0x0e);
		dts[593] = (char)(dts[253] ^ 0x00);
		dts[614] = (char)(dts[416] ^ 0x07);
		dts[273] = (char)(dts[663] ^ 0x17);
		dts[178] = (char)(dts[48] ^ 0x3f);
		dts[99] = (char)(dts[103] ^ 0x07);
		dts[370] = (char)(dts[42] ^ 0x47);
		dts[524] = (char)(dts[382] ^ 0x16);
		dts[428] = (char)(dts[355] ^ 0x16);
		dts[187] = (char)(dts[642] ^ 0x52);
		dts[567] = (char)(dts[190] ^ 0x15);
		dts[665] = (char)(dts[640] ^ 0x2d);
		dts[485] = (char)(dts[44] ^ 0x1d);
		dts[56] = (char)(dts[356] ^ 0x13);
		dts[522] = (char)(dts[146] ^ 0x24);
		dts[655] = (char)(dts[269] ^ 0x54);
		dts[426] = (char)(dts[40] ^ 0x50);
		dts[118] = (char)(dts[9] ^ 0x37);
		dts[490] = (char)(dts[486] ^ 0x52);
		dts[157] = (char)(dts[482] ^ 0x08);
		dts[64] = (char)(dts[591] ^ 0x55);
		dts[526] = (char)(dts[360] ^ 0x12);
		dts[235] = (char)(dts[384] ^ 0x49);
		dts[662] = (char)(dts[49] ^ 0x02);
		dts[184] = (char)(dts[626] ^ 0x2f);
		dts[519] = (char)(dts[413] ^ 0x47);
		dts[399] = (char)(dts[645] ^ 0x5f);
		dts[196] = (char)(dts[647] ^ 0x59);
		dts[161] = (char)(dts[515] ^ 0x56);
		dts[449] = (char)(dts[303] ^ 0x35);
		dts[255] = (char)(dts[566] ^ 0x42);
		dts[225] = (char)(dts[50] ^ 0x06);
		dts[594] = (char)(dts[108] ^ 0x47);
		dts[43] = (char)(dts[94] ^ 0x15);
		dts[195] = (char)(dts[131] ^ 0x5b);
		dts[480] = (char)(dts[579] ^ 0x22);
		dts[260] = (char)(dts[235] ^ 0x0b);
		dts[466] = (char)(dts[635] ^ 0x56);
		dts[236] = (char)(dts[247] ^ 0x00);
		dts[535] = (char)(dts[430] ^ 0x4b);
		dts[281] = (char)(dts[436] ^ 0x57);
		dts[637] = (char)(dts[343] ^ 0x72);
		dts[91] = (char)(dts[606] ^ 0x23);
		dts[398] = (char)(dts[122] ^ 0x29);
		dts[299] = (char)(dts[278] ^ 0x18);
		dts[287] = (char)(dts[479] ^ 0x59);
		dts[219] = (char)(dts[228] ^ 0x1c);
		dts[135] = (char)(dts[109] ^ 0x06);
		dts[250] = (char)(dts[497] ^ 0x41);
		dts[30] = (char)(dts[120] ^ 0x18);
		dts[72] = (char)(dts[444] ^ 0x00);
		dts[352] = (char)(dts[435] ^ 0x07);
		dts[237] = (char)(dts[570] ^ 0x16);
		dts[559] = (char)(dts[169] ^ 0x4c);
		dts[254] = (char)(dts[154] ^ 0x4d);
		dts[53] = (char)(dts[373] ^ 0x00);
		dts[123] = (char)(dts[434] ^ 0x0f);
		dts[465] = (char)(dts[145] ^ 0x05);
		dts[351] = (char)(dts[302] ^ 0x19);
		dts[376] = (char)(dts[256] ^ 0x67);
		dts[380] = (char)(dts[343] ^ 0x46);
		dts[411] = (char)(dts[296] ^ 0x0c);
		dts[401] = (char)(dts[620] ^ 0x52);
		dts[175] = (char)(dts[459] ^ 0x45);
		dts[583] = (char)(dts[296] ^ 0x14);
		dts[458] = (char)(dts[183] ^ 0x38);
		dts[26] = (char)(dts[237] ^ 0x5e);
		dts[477] = (char)(dts[73] ^ 0x50);
		dts[62] = (char)(dts[101] ^ 0x00);
		dts[390] = (char)(dts[350] ^ 0x41);
		dts[448] = (char)(dts[62] ^ 0x04);
		dts[133] = (char)(dts[341] ^ 0x33);
		dts[536] = (char)(dts[401] ^ 0x41);
		dts[74] = (char)(dts[173] ^ 0x00);
		dts[632] = (char)(dts[226] ^ 0x01);
		dts[372] = (char)(dts[597] ^ 0x33);
		dts[200] = (char)(dts[528] ^ 0x1c);
		dts[440] = (char)(dts[268] ^ 0x4d);
		dts[34] = (char)(dts[134] ^ 0x05);
		dts[32] = (char)(dts[611] ^ 0x0e);
		dts[231] = (char)(dts[518] ^ 0x56);
		dts[589] = (char)(dts[29] ^ 0x00);
		dts[661] = (char)(dts[173] ^ 0x4b);
		dts[23] = (char)(dts[112] ^ 0x00);
		dts[76] = (char)(dts[299] ^ 0x4f);
		dts[197] = (char)(dts[33] ^ 0x18);
		dts[80] = (char)(dts[627] ^ 0x1e);
		dts[18] = (char)(dts[142] ^ 0x46);
		dts[412] = (char)(dts[598] ^ 0x36);
		dts[437] = (char)(dts[579] ^ 0x79);
		dts[202] = (char)(dts[414] ^ 0x1a);
		dts[304] = (char)(dts[98] ^ 0x56);
		dts[113] = (char)(dts[319] ^ 0x3f);
		dts[285] = (char)(dts[46] ^ 0x48);
		dts[102] = (char)(dts[209] ^ 0x35);
		dts[551] = (char)(dts[298] ^ 0x18);
		dts[17] = (char)(dts[201] ^ 0x33);
		dts[129] = (char)(dts[499] ^ 0x57);
		dts[517] = (char)(dts[214] ^ 0x07);
		dts[389] = (char)(dts[532] ^ 0x11);
		dts[491] = (char)(dts[317] ^ 0x1d);
		dts[501] = (char)(dts[221] ^ 0x39);
		dts[314] = (char)(dts[28] ^ 0x32);
		dts[385] = (char)(dts[307] ^ 0x56);
		dts[70] = (char)(dts[538] ^ 0x19);
		dts[571] = (char)(dts[585] ^ 0x47);
		dts[630] = (char)(dts[371] ^ 0x20);
		dts[508] = (char)(dts[361] ^ 0x58);
		dts[217] = (char)(dts[330] ^ 0x06);
		dts[586] = (char)(dts[156] ^ 0x13);
		dts[104] = (char)(dts[589] ^ 0x4d);
		dts[659] = (char)(dts[338] ^ 0x1d);
		dts[105] = (char)(dts[264] ^ 0x15);
		dts[473] = (char)(dts[297] ^ 0x3e);
		dts[493] = (char)(dts[312] ^ 0x4a);
		dts[271] = (char)(dts[530] ^ 0x0f);
		dts[3] = (char)(dts[45] ^ 0x14);
		dts[39] = (char)(dts[513] ^ 0x55);
		dts[176] = (char)(dts[658] ^ 0x0f);
		dts[336] = (char)(dts[93] ^ 0x1a);
		dts[51] = (char)(dts[330] ^ 0x18);
		dts[633] = (char)(dts[208] ^ 0x4f);
		dts[284] = (char)(dts[501] ^ 0x4b);
		dts[392] = (char)(dts[318] ^ 0x4d);
		dts[550] = (char)(dts[194] ^ 0x58);
		dts[656] = (char)(dts[55] ^ 0x13);
		dts[75] = (char)(dts[442] ^ 0x4d);
		dts[151] = (char)(dts[68] ^ 0x06);
		dts[474] = (char)(dts[197] ^ 0x5b);
		dts[138] = (char)(dts[233] ^ 0x09);
		dts[562] = (char)(dts[37] ^ 0x09);
		dts[492] = (char)(dts[429] ^ 0x5b);
		dts[410] = (char)(dts[424] ^ 0x22);
		dts[198] = (char)(dts[96] ^ 0x54);
		dts[126] = (char)(dts[381] ^ 0x04);
		dts[615] = (char)(dts[375] ^ 0x4d);
		dts[394] = (char)(dts[654] ^ 0x53);
		dts[452] = (char)(dts[665] ^ 0x2d);
		dts[432] = (char)(dts[101] ^ 0x15);
		dts[275] = (char)(dts[10] ^ 0x4d);
		dts[191] = (char)(dts[480] ^ 0x00);
		dts[456] = (char)(dts[339] ^ 0x4d);
		dts[404] = (char)(dts[79] ^ 0x00);
		dts[71] = (char)(dts[568] ^ 0x16);
		dts[170] = (char)(dts[594] ^ 0x56);
		dts[234] = (char)(dts[307] ^ 0x04);
		dts[664] = (char)(dts[138] ^ 0x52);
		dts[60] = (char)(dts[539] ^ 0x18);
		dts[140] = (char)(dts[162] ^ 0x0e);
		dts[555] = (char)(dts[422] ^ 0x0e);
		dts[267] = (char)(dts[247] ^ 0x50);
		dts[313] = (char)(dts[664] ^ 0x00);
		dts[265] = (char)(dts[410] ^ 0x2b);
		// Final entry. The whole array is rebuilt on every configure() with audio before the
		// engine is created.
		dts[453] = (char)(dts[0] ^ 0x12);
		return dts;
	}


}
