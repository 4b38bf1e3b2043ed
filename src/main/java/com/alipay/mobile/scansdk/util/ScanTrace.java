/*
 * Times nested scan stages through one static TraceRecorder. start() replaces the recorder and
 * pushes a root frame. Each begin() pushes a frame stamped with SystemClock.elapsedRealtime(), and
 * each end() pops the top frame, adding a duration to the summary only when its stage and detail
 * match. finish() closes the recorder, adds a total when only the root frame is left, and prints
 * the raw log, plus the summary if a total was added, through Logger.d while Logger.debug is set.
 * Without start(), begin, end, append2 and finish record nothing.
 */
package com.alipay.mobile.scansdk.util;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alipay.mobile.bqcscanservice.Logger;

import java.util.Stack;

/**
 * 计时工具，记录扫码各阶段的时间点，并在调试时打印日志。
 */
public class ScanTrace {

    public static final String TAG = "ScanTrace";
    /**
     * Shared by every static method here and null until start() runs; each start() discards the
     * previous recorder along with its open frames and text.
     */
    private static TraceRecorder recorder;
    
    /**
     * Must run before begin/end for any duration to be recorded; calling it again begins a fresh
     * trace with new start times.
     */
    public static void start() {
        recorder = new TraceRecorder();
        recorder.start();
    }
    
    /**
     * When Logger.debug is set, this logs a five-slot argument array (two built constants, the
     * stage, another built constant, the detail) under a built tag, even if start() never ran. It
     * then forwards to the recorder.
     */
    public static void end(String stage, String detail) {
        if (Logger.debug) {
            Object[] args = new Object[5];
            char[] chars = new char[19];
            chars[8] = (char) (0x464 ^ 0x416);
            chars[6] = (char) (chars[8] ^ 0x1c);
            chars[3] = (char) (chars[6] ^ 0x3d);
            chars[11] = (char) (chars[6] ^ 0xb);
            chars[10] = (char) (chars[6] ^ 0xd);
            chars[16] = (char) (chars[10] ^ 0xa);
            chars[5] = (char) (chars[16] ^ 8);
            chars[7] = (char) (chars[6] ^ 0x3a);
            chars[17] = (char) (chars[6] ^ 1);
            chars[12] = (char) (chars[16] ^ 0x3a);
            chars[0] = (char) (chars[7] ^ 0x31);
            chars[18] = (char) (chars[11] ^ 0xb);
            chars[2] = (char) (chars[16] ^ 0xd);
            chars[13] = (char) (chars[6] ^ 0xb);
            chars[9] = (char) (chars[11] ^ 4);
            chars[1] = (char) (chars[2] ^ 0xa);
            chars[4] = (char) (chars[9] ^ 2);
            chars[15] = (char) (chars[0] ^ 0x11);
            chars[14] = (char) (chars[4] ^ 0);
            // Each slot is derived by XOR from a slot set earlier, so the assignment order above
            // matters; reordering the lines changes the resulting text.
            args[0] = new String(chars).intern();
            char[] chars1 = new char[10];
            chars1[3] = (char) (0xffffca40 ^ 0xffffca29);
            chars1[4] = (char) (chars1[3] ^ 0x13);
            chars1[6] = (char) (chars1[4] ^ 0x1b);
            chars1[7] = (char) (chars1[6] ^ 0xc);
            chars1[8] = (char) (chars1[7] ^ 8);
            chars1[9] = (char) (chars1[4] ^ 0x40);
            chars1[2] = (char) (chars1[7] ^ 0xf);
            chars1[0] = (char) (chars1[4] ^ 0x56);
            chars1[5] = (char) (chars1[2] ^ 0x2c);
            chars1[1] = (char) (chars1[6] ^ 0x41);
            args[1] = new String(chars1).intern();
            args[2] = stage;
            char[] chars2 = new char[14];
            chars2[10] = (char) (0x6e8a ^ 0x6eeb);
            chars2[9] = (char) (chars2[10] ^ 0x2f);
            chars2[1] = (char) (chars2[9] ^ 0x6e);
            chars2[13] = (char) (chars2[10] ^ 0x5b);
            chars2[6] = (char) (chars2[10] ^ 8);
            chars2[4] = (char) (chars2[10] ^ 2);
            chars2[2] = (char) (chars2[13] ^ 0x49);
            chars2[11] = (char) (chars2[6] ^ 4);
            chars2[7] = (char) (chars2[9] ^ 0x21);
            chars2[12] = (char) (chars2[6] ^ 0xc);
            chars2[3] = (char) (chars2[10] ^ 4);
            chars2[8] = (char) (chars2[3] ^ 0xb);
            chars2[0] = (char) (chars2[6] ^ 0x45);
            chars2[5] = (char) (chars2[10] ^ 0x15);
            args[3] = new String(chars2).intern();
            args[4] = detail;
            char[] chars3 = new char[9];
            chars3[4] = (char) (0xffff9549 ^ 0xffff951d);
            chars3[2] = (char) (chars3[4] ^ 0x35);
            chars3[6] = (char) (chars3[2] ^ 0);
            chars3[0] = (char) (chars3[4] ^ 7);
            chars3[5] = (char) (chars3[0] ^ 0x21);
            chars3[1] = (char) (chars3[5] ^ 0x11);
            chars3[3] = (char) (chars3[2] ^ 0xf);
            chars3[8] = (char) (chars3[0] ^ 0x36);
            chars3[7] = (char) (chars3[2] ^ 2);
            Logger.d(new String(chars3).intern(), args);
        }
        // A missing recorder means start() never ran, so the stage is only logged, not timed.
        if (recorder != null) {
            recorder.end(stage, detail);
        }
    }
    
    /**
     * Adds to the recorder's separate buffer rather than to log or summary. The recorder does no
     * state check, so this still works after finish(), and the text lasts only until the next
     * start().
     */
    public static void append2(String key, String value) {
        if (recorder != null) {
            recorder.append(key, value);
        }
    }
    
    /**
     * Mirrors end(): logs the same five-slot layout under its own built strings when debugging,
     * then pushes a timed frame if a recorder exists.
     */
    public static void begin(String stage, String detail) {
        if (Logger.debug) {
            Object[] args = new Object[5];
            char[] chars = new char[21];
            chars[18] = (char) (0xffff8ff8 ^ 0xffff8f91);
            chars[7] = (char) (chars[18] ^ 8);
            chars[12] = (char) (chars[18] ^ 0xa);
            chars[1] = (char) (chars[12] ^ 6);
            chars[5] = (char) (chars[7] ^ 0x32);
            chars[13] = (char) (chars[7] ^ 4);
            chars[0] = (char) (chars[7] ^ 3);
            chars[17] = (char) (chars[18] ^ 0x1d);
            chars[14] = (char) (chars[18] ^ 0x3a);
            chars[16] = (char) (chars[5] ^ 0x30);
            chars[10] = (char) (chars[17] ^ 6);
            chars[8] = (char) (chars[14] ^ 0x3d);
            chars[2] = (char) (chars[16] ^ 4);
            chars[6] = (char) (chars[12] ^ 0);
            chars[15] = (char) (chars[8] ^ 0xb);
            chars[4] = (char) (chars[0] ^ 0xc);
            chars[19] = (char) (chars[16] ^ 0xc);
            chars[3] = (char) (chars[0] ^ 0xb);
            chars[9] = (char) (chars[6] ^ 0x37);
            chars[11] = (char) (chars[18] ^ 8);
            chars[20] = (char) (chars[17] ^ 0x1a);
            args[0] = new String(chars).intern();
            char[] chars1 = new char[10];
            chars1[2] = (char) (0x63d2 ^ 0x63b0);
            chars1[3] = (char) (chars1[2] ^ 0xb);
            chars1[5] = (char) (chars1[3] ^ 0x27);
            chars1[9] = (char) (chars1[5] ^ 0x74);
            chars1[7] = (char) (chars1[9] ^ 0x57);
            chars1[8] = (char) (chars1[2] ^ 7);
            chars1[6] = (char) (chars1[5] ^ 0x2f);
            chars1[1] = (char) (chars1[8] ^ 0x45);
            chars1[4] = (char) (chars1[1] ^ 0x5a);
            chars1[0] = (char) (chars1[4] ^ 0x56);
            args[1] = new String(chars1).intern();
            args[2] = stage;
            char[] chars2 = new char[14];
            chars2[4] = (char) (0x859 ^ 0x83a);
            chars2[1] = (char) (chars2[4] ^ 0x43);
            chars2[11] = (char) (chars2[1] ^ 0x4d);
            chars2[3] = (char) (chars2[4] ^ 6);
            chars2[13] = (char) (chars2[4] ^ 0x59);
            chars2[0] = (char) (chars2[13] ^ 0x16);
            chars2[9] = (char) (chars2[13] ^ 0x74);
            chars2[6] = (char) (chars2[9] ^ 0x27);
            chars2[5] = (char) (chars2[13] ^ 0x4e);
            chars2[8] = (char) (chars2[9] ^ 0x20);
            chars2[2] = (char) (chars2[4] ^ 0x10);
            chars2[7] = (char) (chars2[9] ^ 0x21);
            chars2[12] = (char) (chars2[9] ^ 0x2b);
            chars2[10] = (char) (chars2[0] ^ 0x4d);
            args[3] = new String(chars2).intern();
            args[4] = detail;
            char[] chars3 = new char[9];
            chars3[2] = (char) (0xfffffc20 ^ 0xfffffc41);
            chars3[7] = (char) (chars3[2] ^ 2);
            chars3[6] = (char) (chars3[7] ^ 2);
            chars3[1] = (char) (chars3[6] ^ 2);
            chars3[5] = (char) (chars3[1] ^ 0x11);
            chars3[4] = (char) (chars3[5] ^ 0x26);
            chars3[8] = (char) (chars3[7] ^ 6);
            chars3[3] = (char) (chars3[8] ^ 0xb);
            chars3[0] = (char) (chars3[2] ^ 0x32);
            Logger.d(new String(chars3).intern(), args);
        }
        if (recorder != null) {
            recorder.begin(stage, detail);
        }
    }
    
    public static void finish() {
        if (recorder != null) {
            recorder.finish();
        }
    }
    
    /**
     * One open stage on the recorder's stack. The root frame from start() leaves category and
     * detail null, and finish() relies on that to recognise it.
     */
    private static class TraceFrame {
        
        String category;
        String detail;
        long startTime;
        boolean active;
        
    }
    
    /**
     * Holds one trace. log gets a line for every event, summary gets one duration per matched
     * begin/end pair, and frames is the stack of stages still open.
     */
    private static class TraceRecorder {
        
        /**
         * 0 before start(), 1 while recording, 2 after finish(). begin and end act only in state
         * 1, so calls after finish() are ignored.
         */
        private int state;
        private StringBuilder log;
        private StringBuilder summary;
        private Stack<TraceFrame> frames;
        
        /**
         * Created with the recorder itself, unlike log, summary and frames, which start() creates.
         */
        private StringBuilder buffer = new StringBuilder();
        
        /**
         * One timestamp serves both the log header and the root frame, so the later total measures
         * from exactly the moment logged here.
         */
        void start() {
            state = 1;
            long elapsedTime = SystemClock.elapsedRealtime();
            log = new StringBuilder(100);
            char[] chars = new char[6];
            chars[5] = (char) (0xffffc2fc ^ 0xffffc2c1);
            chars[2] = (char) (chars[5] ^ 0x5c);
            chars[3] = (char) (chars[5] ^ 0x4f);
            chars[0] = (char) (chars[2] ^ 0x12);
            chars[4] = (char) (chars[3] ^ 6);
            chars[1] = (char) (chars[2] ^ 0x15);
            StringBuilder line = log.append(new String(chars).intern()).append(elapsedTime);
            char[] chars1 = new char[3];
            chars1[2] = (char) (0xffff8907 ^ 0xffff8924);
            chars1[1] = (char) (chars1[2] ^ 0);
            chars1[0] = (char) (chars1[2] ^ 0);
            line.append(new String(chars1).intern());
            summary = new StringBuilder(100);
            frames = new Stack<ScanTrace.TraceFrame>();
            TraceFrame frame = new TraceFrame();
            frame.active = true;
            frame.startTime = elapsedTime;
            frames.push(frame);
        }
        
        /**
         * An empty stack is rejected, so extra end() calls after every frame, including the root,
         * has been popped do nothing.
         */
        void end(String stage, String detail) {
            if (state != 1 || log == null || frames == null || frames.empty() || summary == null) {
                return;
            }
            long elapsedTime = SystemClock.elapsedRealtime();
            char[] chars = {(char) (0xffffa1ad ^ 0xffffa1f0)};
            // The log entry is written before the frame check, so even an unmatched end stays
            // visible in the raw log.
            StringBuilder line = log.append(new String(chars).intern()).append(stage);
            char[] chars1 = {(char) (0xffff8e55 ^ 0xffff8e0a)};
            String detailSeparator = new String(chars1).intern();
            line = line.append(detailSeparator).append(detail);
            char[] chars2 = {(char) (0x610f ^ 0x6132)};
            String timeSeparator = new String(chars2).intern();
            line = line.append(timeSeparator).append(elapsedTime);
            char[] chars3 = new char[3];
            chars3[1] = (char) (0xffffd927 ^ 0xffffd904);
            chars3[2] = (char) (chars3[1] ^ 0);
            chars3[0] = (char) (chars3[1] ^ 0);
            String entryEnd = new String(chars3).intern();
            line.append(entryEnd);
            
            // Pops whether or not the frame matches. For example, begin(A) at 100, begin(B) at
            // 150, end(A) at 200 pops B, adds no summary line, and leaves A open. A second end(A)
            // at 250 then pops A and records 150. An end with null stage and null detail matches
            // the root frame.
            TraceFrame frame = frames.pop();
            if (!TextUtils.equals(frame.category, stage) || !TextUtils.equals(frame.detail, detail)
                    || elapsedTime < frame.startTime) {
                return;
            }
            // The duration is the pop time minus the push time: a frame pushed at 150 and closed
            // at 200 records 50.
            summary.append(stage).append(detailSeparator).append(detail)
                    .append(timeSeparator).append(elapsedTime - frame.startTime).append(entryEnd);
        }
        
        /**
         * Appends key, a one-char separator, value and a one-char terminator to buffer, with no
         * check of state.
         */
        public void append(String key, String value) {
            StringBuilder entry = buffer.append(key);
            char[] chars = {(char) (0xffffb1e7 ^ 0xffffb1da)};
            entry = entry.append(new String(chars).intern()).append(value);
            char[] chars1 = {(char) (0xffffc840 ^ 0xffffc81e)};
            entry.append(new String(chars1).intern());
        }
        
        /**
         * Unlike end(), this does not check summary or an empty stack; a frame is pushed even when
         * only the root is open.
         */
        void begin(String stage, String detail) {
            if (state != 1 || log == null || frames == null) {
                return;
            }
            long elapsedTime = SystemClock.elapsedRealtime();
            char[] chars = {(char) (0x4b97 ^ 0x4bcc)};
            StringBuilder line = log.append(new String(chars).intern()).append(stage);
            char[] chars1 = {(char) (0xffff9504 ^ 0xffff955b)};
            line = line.append(new String(chars1).intern()).append(detail);
            char[] chars2 = {(char) (0xffffca21 ^ 0xffffca1c)};
            line = line.append(new String(chars2).intern()).append(elapsedTime);
            char[] chars3 = new char[3];
            chars3[1] = (char) (0x4d41 ^ 0x4d62);
            chars3[2] = (char) (chars3[1] ^ 0);
            chars3[0] = (char) (chars3[1] ^ 0);
            line.append(new String(chars3).intern());
            
            TraceFrame frame = new TraceFrame();
            frame.category = stage;
            frame.detail = detail;
            frame.active = true;
            frame.startTime = elapsedTime;
            frames.push(frame);
        }
        
        /**
         * state is set before the guard, so begin and end are ignored afterwards even when the
         * early return skips printing.
         */
        void finish() {
            state = 2;
            if (log == null || frames == null || frames.empty() || summary == null) {
                return;
            }
            long elapsedTime = SystemClock.elapsedRealtime();
            char[] chars = new char[4];
            chars[1] = (char) (0xfffff1f4 ^ 0xfffff19a);
            chars[2] = (char) (chars[1] ^ 0xa);
            chars[3] = (char) (chars[2] ^ 0x59);
            chars[0] = (char) (chars[1] ^ 0xb);
            log.append(new String(chars).intern()).append(elapsedTime);
            
            boolean printed = false;
            // Exactly one frame left means every begin() was closed by a matching end(). Otherwise
            // no total is added and only the log is printed.
            if (frames.size() == 1) {
                TraceFrame frame = frames.pop();
                // only the root frame from start() is left
                if (frame.category == null && frame.detail == null) {
                    char[] chars1 = new char[5];
                    chars1[3] = (char) (0xffffe285 ^ 0xffffe2e4);
                    chars1[1] = (char) (chars1[3] ^ 0xe);
                    chars1[0] = (char) (chars1[1] ^ 0x1b);
                    chars1[4] = (char) (chars1[0] ^ 0x18);
                    chars1[2] = (char) (chars1[4] ^ 0x18);
                    StringBuilder total = summary.append(new String(chars1).intern());
                    char[] chars2 = {(char) (0x6404 ^ 0x6439)};
                    // The total runs from start() to now: start at 1000 and finish at 1800 give
                    // 800.
                    total.append(new String(chars2).intern()).append(elapsedTime - frame.startTime);
                    printed = true;
                }
            }
            // Called whether or not a total was added; the flag only decides if the summary is
            // printed too.
            print(printed);
        }
        
        /**
         * Prints nothing unless Logger.debug is set. The log goes out first, then the summary only
         * when finish() added a total, both under the same built tag.
         */
        private void print(boolean printed) {
            if (Logger.debug) {
                Object[] args = {log};
                char[] chars = new char[9];
                chars[1] = (char) (0xffff8aa0 ^ 0xffff8ac3);
                chars[2] = (char) (chars[1] ^ 2);
                chars[5] = (char) (chars[1] ^ 0x11);
                chars[0] = (char) (chars[2] ^ 0x32);
                chars[3] = (char) (chars[0] ^ 0x3d);
                chars[4] = (char) (chars[3] ^ 0x3a);
                chars[8] = (char) (chars[4] ^ 0x31);
                chars[7] = (char) (chars[5] ^ 0x11);
                chars[6] = (char) (chars[7] ^ 2);
                String tag = new String(chars).intern();
                Logger.d(tag, args);
                if (printed) {
                    Logger.d(tag, new Object[]{summary.toString()});
                }
            }
        }
        
    }

}
