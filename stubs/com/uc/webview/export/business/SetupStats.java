/*
 * Stand-in for the UC SDK's setup stats tracker (outside code): the business setup tasks record
 * their stages, reasons and check codes in it. Every value recorded is kept in order (records),
 * OR-ed into state (which the tasks log and send as their stat) and kept as the last value
 * (statValue). The values are this stand-in's own bits, one per name within each group.
 */
package com.uc.webview.export.business;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SetupStats {

    public final List<Long> records = Collections.synchronizedList(new ArrayList<Long>());
    public volatile long state;
    public volatile long statValue;

    public synchronized void record(long value) {
        records.add(value);
        state |= value;
        statValue = value;
    }

    public synchronized void record(List<Long> values) {
        synchronized (values) {
            for (Long value : new ArrayList<>(values)) {
                record(value);
            }
        }
    }

    public void mark(long value) {
        record(value);
    }

    public void setStage(long value) {
        record(value);
    }

    public static final class Stage {
        public static final long START = 1L;
        public static final long FALLBACK_DISPATCHED = 1L << 1;
        public static final long RETRY = 1L << 2;
        public static final long PREPARED = 1L << 3;
        public static final long FALLBACK_AFTER_ERROR = 1L << 4;
        public static final long FINISHED = 1L << 5;
    }

    public static final class DecompressStage {
        public static final long START = 1L;
        public static final long ALREADY_EXTRACTED = 1L << 1;
        public static final long DECOMPRESS_STARTED = 1L << 2;
        public static final long MISSING_OPTIONS = 1L << 3;
        public static final long SKIPPED = 1L << 4;
        public static final long FAILED = 1L << 5;
        public static final long STOPPED = 1L << 6;
    }

    public static final class LoadStage {
        public static final long DECOMPRESS_DONE = 1L;
        public static final long DECOMPRESS_DONE_MODE_TWO = 1L << 1;
        public static final long TIMING_RECORDED = 1L << 2;
        public static final long INIT_TYPE_RECEIVED = 1L << 3;
        public static final long ERROR = 1L << 4;
    }

    public static final class Reason {
        public static final long START = 1L;
        public static final long ALREADY_SET = 1L << 1;
        public static final long OPTION_A_EMPTY = 1L << 2;
        public static final long OPTION_B_EMPTY = 1L << 3;
        public static final long OPTION_C_EMPTY = 1L << 4;
        public static final long OPTION_D_EMPTY = 1L << 5;
        public static final long CORE_DISABLED = 1L << 6;
        public static final long SYSTEM_PARAM_MISMATCH = 1L << 7;
        public static final long PARAM_A_EMPTY = 1L << 8;
        public static final long PARAM_B_EMPTY = 1L << 9;
        public static final long PARAM_C_EMPTY = 1L << 10;
        public static final long CONTEXT_UNAVAILABLE = 1L << 11;
    }

    /** Load steps and check results; a check returns 0 when it passes, else one of these. */
    public static final class Code {
        public static final long LOAD_START = 1L;
        public static final long VERSION_CHECK = 1L << 1;
        public static final long FALLBACK_START = 1L << 2;
        public static final long FILE_MISSING = 1L << 3;
        public static final long LOADER_NULL = 1L << 4;
        public static final long EXCEPTION = 1L << 5;
        public static final long VERSION_EMPTY = 1L << 6;
        public static final long CHECK_SKIPPED = 1L << 7;
        public static final long VERSION_UNSUPPORTED = 1L << 8;
        public static final long NO_FILES = 1L << 9;
        public static final long LINK_FAILED = 1L << 10;
        public static final long SOURCE_MISSING = 1L << 11;
        public static final long SUBDIR_FAILED = 1L << 12;
        public static final long ENTRY_INVALID = 1L << 13;
        public static final long PARENT_LINK_FAILED = 1L << 14;
        public static final long PARENT_MISSING = 1L << 15;
        public static final long ENTRY_MISSING = 1L << 16;
        public static final long NOT_EXECUTABLE = 1L << 17;
        public static final long NOT_READABLE = 1L << 18;
        public static final long VERIFY_EXCEPTION = 1L << 19;
    }
}
