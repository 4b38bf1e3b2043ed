/*
 * Routes tasks submitted to a scheduled thread pool either to one of two process-wide
 * IDispatchManager hooks or to the inherited scheduler. The choice is made per call from the
 * submitting thread's name, the task's type and the sensitivity flag of TaskControlManager. Both
 * managers are static, so every pool instance shares them; they stay null until installed through
 * the setters. Each of the three overridden scheduling methods runs the same sequence. First, a
 * thread-name prefix check sends unwrapped tasks to the pipeline manager. Next, a gate sends
 * non-matching threads straight to the superclass unless the sensitivity flag is set. Last, a
 * wrapper check logs any remaining unwrapped task and hands it to the general manager. When a
 * needed manager is missing, control moves on to the next check and finally to the superclass
 * call, so the task still gets scheduled.
 */
package com.alipay.mobile.framework.pipeline;

import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.framework.pipeline.analysis.AnalysedScheduledThreadPool;

import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Scheduled pool whose submission methods can divert a task to an external IDispatchManager
 * instead of queuing it here. The decision is made on the submitting thread before anything is
 * queued. The returned ScheduledFuture comes from whichever party accepted the task.
 */
public class DispatchScheduledThreadPool extends AnalysedScheduledThreadPool {

    public static final String BIZ_SPECIFIC_SCHEDULED_THREAD_PREFIX = "BIZ_SPECIFIC_SCHEDULED_THREAD_";

    /**
     * Receives tasks in the final stage of each scheduling method. It is static, so one value
     * serves every instance. Each method reads it into a local before use, so the null check and
     * the call see the same reference.
     */
    private static IDispatchManager dispatchManager;
    /**
     * Receives tasks submitted from threads whose name starts with the pipeline prefix, unless the
     * task is already a pipeline wrapper. Like dispatchManager, it is shared by all instances.
     */
    private static IDispatchManager pipelineDispatchManager;

    public DispatchScheduledThreadPool(int corePoolSize) {
        super(corePoolSize);
    }

    /**
     * A null argument is ignored rather than stored. Once a manager is installed it can be
     * replaced by another non-null one, but this setter cannot remove it.
     */
    public static void setDispatchManager(IDispatchManager dispatchManager) {
        if (dispatchManager == null) {
            return;
        }
        DispatchScheduledThreadPool.dispatchManager = dispatchManager;
    }

    /**
     * Same null rule as setDispatchManager. The parameter shadows the field, which is why the
     * assignment is qualified with the class name.
     */
    public static void setPipelineDispatchManager(IDispatchManager dispatchManager) {
        if (dispatchManager == null) {
            return;
        }
        DispatchScheduledThreadPool.pipelineDispatchManager = dispatchManager;
    }

    /**
     * Sets the keep-alive before delegating, because
     * ThreadPoolExecutor.allowCoreThreadTimeOut(true) throws IllegalArgumentException when the
     * keep-alive time is not greater than zero. Reversing the two calls could therefore fail. The
     * new keep-alive is applied even when value is false.
     */
    @Override
    public void allowCoreThreadTimeOut(boolean value) {
        // set thread keepalive time, thread will auto recycle after 10ms..
        setKeepAliveTime(10L, TimeUnit.MILLISECONDS);
        super.allowCoreThreadTimeOut(value);
    }

    /**
     * Three stages run in order, and the first one that accepts the task returns its future: the
     * pipeline prefix check, the sensitivity gate, then the wrapper check with logging and general
     * dispatch. Example: a plain Runnable submitted while isSensitive() is false, from a thread
     * whose name contains neither marker, returns from the super call inside the gate with no
     * logging.
     */
    @Override
    public ScheduledFuture<?> schedule(Runnable runnable, long delay, TimeUnit unit) {
        // Routing depends on the thread that calls schedule, not on the pool's worker threads. The
        // same task can take a different route depending on where it was submitted from.
        String threadName = Thread.currentThread().getName();
        if (!TextUtils.isEmpty(threadName)) {
            // Builds the eight-character prefix for the startsWith test. Each element after the
            // first is derived by XOR from one assigned earlier, so the assignments only work in
            // this order.
            char[] cs = new char[8];
            cs[3] = (char) (0xfffff36c ^ 0xfffff329);
            cs[4] = (char) (cs[3] ^ 9);
            cs[7] = (char) (cs[3] ^ 0);
            cs[0] = (char) (cs[7] ^ 0x15);
            cs[2] = (char) (cs[4] ^ 0x1c);
            cs[1] = (char) (cs[4] ^ 5);
            cs[6] = (char) (cs[3] ^ 0xb);
            cs[5] = (char) (cs[1] ^ 0);
            // A task that is already a PipelineDispatchRunnable skips the pipeline manager and
            // continues to the checks below. So does any task while pipelineDispatchManager is
            // still null.
            if (threadName.startsWith(new String(cs).intern()) && !(runnable instanceof PipelineDispatchRunnable)) {
                IDispatchManager manager = pipelineDispatchManager;
                if (manager != null) {
                    // The manager's future is returned as is; on this path the superclass never
                    // sees the task.
                    return manager.onScheduleRunnableDispatch(runnable, delay, unit);
                }
            }
        }
        // When isSensitive() is true this whole block is skipped, so every task reaches the
        // wrapper check whatever the thread name. For example, with the flag true, a plain
        // Runnable from an unnamed-prefix thread is logged and sent to dispatchManager. When the
        // flag is false, only threads whose name contains one of two markers go on.
        if (!TaskControlManager.getInstance().isSensitive()) {
            if (TextUtils.isEmpty(threadName)) {
                // An empty or null name cannot contain the markers, so the task goes straight to
                // the superclass before any marker string is built.
                return super.schedule(runnable, delay, unit);
            }
            // First thirty-character marker for the contains test, filled in dependency order by
            // chained XOR like the prefix above.
            char[] cs = new char[30];
            cs[26] = (char) (0x51b2 ^ 0x51f7);
            cs[11] = (char) (cs[26] ^ 6);
            cs[4] = (char) (cs[26] ^ 0x16);
            cs[21] = (char) (cs[11] ^ 7);
            cs[18] = (char) (cs[11] ^ 0x16);
            cs[27] = (char) (cs[26] ^ 4);
            cs[16] = (char) (cs[11] ^ 6);
            cs[19] = (char) (cs[11] ^ 0xf);
            cs[28] = (char) (cs[11] ^ 7);
            cs[6] = (char) (cs[19] ^ 9);
            cs[10] = (char) (cs[21] ^ 0xd);
            cs[24] = (char) (cs[16] ^ 0xd);
            cs[12] = (char) (cs[28] ^ 0x1b);
            cs[5] = (char) (cs[19] ^ 0x1c);
            cs[15] = (char) (cs[12] ^ 0x17);
            cs[13] = (char) (cs[19] ^ 0x1f);
            cs[7] = (char) (cs[18] ^ 0x16);
            cs[3] = (char) (cs[19] ^ 0x13);
            cs[29] = (char) (cs[5] ^ 0xf);
            cs[2] = (char) (cs[18] ^ 0xf);
            cs[0] = (char) (cs[19] ^ 0xe);
            cs[1] = (char) (cs[3] ^ 0x16);
            cs[9] = (char) (cs[12] ^ 0x19);
            cs[14] = (char) (cs[24] ^ 0xb);
            cs[23] = (char) (cs[16] ^ 0x11);
            cs[25] = (char) (cs[23] ^ 6);
            cs[20] = (char) (cs[4] ^ 0x16);
            cs[8] = (char) (cs[19] ^ 5);
            cs[22] = (char) (cs[2] ^ 5);
            cs[17] = (char) (cs[21] ^ 0);
            if (!threadName.contains(new String(cs).intern())) {
                // The second marker is only built when the first was not found. A name holding
                // either marker passes the gate.
                char[] cs1 = new char[20];
                cs1[15] = (char) (0xffff9860 ^ 0xffff9832);
                cs1[6] = (char) (cs1[15] ^ 0x17);
                cs1[1] = (char) (cs1[15] ^ 0x1b);
                cs1[19] = (char) (cs1[15] ^ 0xd);
                cs1[11] = (char) (cs1[15] ^ 0x11);
                cs1[5] = (char) (cs1[6] ^ 0x15);
                cs1[17] = (char) (cs1[1] ^ 8);
                cs1[8] = (char) (cs1[11] ^ 0xa);
                cs1[4] = (char) (cs1[5] ^ 3);
                cs1[10] = (char) (cs1[8] ^ 0);
                cs1[18] = (char) (cs1[6] ^ 1);
                cs1[12] = (char) (cs1[11] ^ 0x1c);
                cs1[9] = (char) (cs1[17] ^ 7);
                cs1[14] = (char) (cs1[9] ^ 0xe);
                cs1[7] = (char) (cs1[1] ^ 0xa);
                cs1[2] = (char) (cs1[15] ^ 8);
                cs1[0] = (char) (cs1[7] ^ 1);
                cs1[3] = (char) (cs1[9] ^ 0x19);
                cs1[16] = (char) (cs1[4] ^ 0x16);
                cs1[13] = (char) (cs1[19] ^ 0xb);
                if (!threadName.contains(new String(cs1).intern())) {
                    // Neither marker is present, so the task runs on this pool directly, with no
                    // logging and no dispatch.
                    return super.schedule(runnable, delay, unit);
                }
            }
        }
        // Tasks already wrapped as BizSpecificRunnableWrapper skip the logging and dispatch below
        // and fall through to the superclass call at the end.
        if (!(runnable instanceof BizSpecificRunnableWrapper)) {
            // Despite the variable name, getName() returns the binary class name including its
            // package. For an anonymous class this carries a generated suffix, such as Outer$1.
            String runnableSimpleName = runnable.getClass().getName();
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            // Sixteen-character text placed before the class name in the info message.
            char[] cs = new char[16];
            cs[15] = (char) (0xffffb457 ^ 0xffffb477);
            cs[10] = (char) (cs[15] ^ 0x45);
            cs[3] = (char) (cs[10] ^ 0);
            cs[11] = (char) (cs[3] ^ 1);
            cs[13] = (char) (cs[3] ^ 9);
            cs[14] = (char) (cs[10] ^ 0);
            cs[2] = (char) (cs[3] ^ 0x11);
            cs[4] = (char) (cs[2] ^ 0x17);
            cs[12] = (char) (cs[2] ^ 1);
            cs[5] = (char) (cs[3] ^ 0x11);
            cs[0] = (char) (cs[14] ^ 1);
            cs[7] = (char) (cs[13] ^ 0x1f);
            cs[6] = (char) (cs[2] ^ 0x54);
            cs[9] = (char) (cs[7] ^ 0x1b);
            cs[8] = (char) (cs[7] ^ 0x10);
            cs[1] = (char) (cs[15] ^ 0x45);
            String prefix = new String(cs).intern();
            // The message is assembled in this order: prefix, class name, a six-character
            // separator, the submitting thread's name, and a sixty-three-character suffix.
            StringBuilder builder = new StringBuilder(prefix).append(runnableSimpleName);
            // Separator between the class name and the thread name.
            char[] cs1 = new char[6];
            cs1[0] = (char) (0x5560 ^ 0x5540);
            cs1[2] = (char) (cs1[0] ^ 0x52);
            cs1[5] = (char) (cs1[2] ^ 0x52);
            cs1[3] = (char) (cs1[0] ^ 0x4f);
            cs1[1] = (char) (cs1[3] ^ 9);
            cs1[4] = (char) (cs1[0] ^ 0x4d);
            StringBuilder builder1 = builder.append(new String(cs1).intern()).append(threadName);
            // Suffix that closes the info message after the thread name.
            char[] cs2 = new char[63];
            cs2[58] = (char) (0xffff8fa2 ^ 0xffff8fc3);
            cs2[11] = (char) (cs2[58] ^ 8);
            cs2[13] = (char) (cs2[11] ^ 0x49);
            cs2[29] = (char) (cs2[11] ^ 0x49);
            cs2[15] = (char) (cs2[13] ^ 0x4f);
            cs2[53] = (char) (cs2[13] ^ 0x42);
            cs2[60] = (char) (cs2[15] ^ 0x1f);
            cs2[36] = (char) (cs2[11] ^ 0x49);
            cs2[30] = (char) (cs2[53] ^ 0x15);
            cs2[8] = (char) (cs2[60] ^ 0x13);
            cs2[32] = (char) (cs2[53] ^ 3);
            cs2[0] = (char) (cs2[36] ^ 0xc);
            cs2[44] = (char) (cs2[29] ^ 0x49);
            cs2[4] = (char) (cs2[44] ^ 0x1a);
            cs2[33] = (char) (cs2[0] ^ 0x5c);
            cs2[6] = (char) (cs2[11] ^ 8);
            cs2[12] = (char) (cs2[30] ^ 3);
            cs2[47] = (char) (cs2[29] ^ 0x43);
            cs2[2] = (char) (cs2[33] ^ 0x14);
            cs2[28] = (char) (cs2[60] ^ 0x14);
            cs2[51] = (char) (cs2[47] ^ 0xd);
            cs2[61] = (char) (cs2[12] ^ 0x11);
            cs2[55] = (char) (cs2[58] ^ 4);
            cs2[59] = (char) (cs2[55] ^ 0x15);
            cs2[49] = (char) (cs2[12] ^ 1);
            cs2[5] = (char) (cs2[58] ^ 0x11);
            cs2[1] = (char) (cs2[0] ^ 0xc);
            cs2[38] = (char) (cs2[44] ^ 0);
            cs2[35] = (char) (cs2[32] ^ 0);
            cs2[31] = (char) (cs2[55] ^ 0x17);
            cs2[17] = (char) (cs2[49] ^ 6);
            cs2[9] = (char) (cs2[11] ^ 1);
            cs2[3] = (char) (cs2[15] ^ 6);
            cs2[45] = (char) (cs2[13] ^ 0x46);
            cs2[43] = (char) (cs2[6] ^ 2);
            cs2[37] = (char) (cs2[36] ^ 0x62);
            cs2[42] = (char) (cs2[15] ^ 0xa);
            cs2[62] = (char) (cs2[53] ^ 0x10);
            cs2[46] = (char) (cs2[29] ^ 0x49);
            cs2[24] = (char) (cs2[53] ^ 1);
            cs2[20] = (char) (cs2[53] ^ 1);
            cs2[52] = (char) (cs2[46] ^ 8);
            cs2[50] = (char) (cs2[5] ^ 0x1e);
            cs2[14] = (char) (cs2[30] ^ 3);
            cs2[18] = (char) (cs2[36] ^ 0x50);
            cs2[39] = (char) (cs2[46] ^ 0x13);
            cs2[25] = (char) (cs2[4] ^ 0x53);
            cs2[34] = (char) (cs2[8] ^ 0x43);
            cs2[22] = (char) (cs2[3] ^ 0xf);
            cs2[54] = (char) (cs2[15] ^ 3);
            cs2[27] = (char) (cs2[9] ^ 6);
            cs2[57] = (char) (cs2[44] ^ 0x1b);
            cs2[19] = (char) (cs2[61] ^ 0);
            cs2[56] = (char) (cs2[58] ^ 0x36);
            cs2[16] = (char) (cs2[46] ^ 0x49);
            cs2[23] = (char) (cs2[20] ^ 0xa);
            cs2[7] = (char) (cs2[49] ^ 1);
            cs2[10] = (char) (cs2[30] ^ 0x57);
            cs2[26] = (char) (cs2[18] ^ 0x11);
            cs2[41] = (char) (cs2[51] ^ 0x1e);
            cs2[40] = (char) (cs2[58] ^ 0x32);
            cs2[21] = (char) (cs2[22] ^ 0xf);
            cs2[48] = (char) (cs2[0] ^ 0x7e);
            String message = builder1.append(new String(cs2).intern()).toString();
            // Log tag shared by the info line and, if no manager is set, by the error line below.
            char[] cs3 = new char[27];
            cs3[6] = (char) (0x566d ^ 0x560e);
            cs3[7] = (char) (cs3[6] ^ 0xb);
            cs3[4] = (char) (cs3[7] ^ 9);
            cs3[11] = (char) (cs3[4] ^ 4);
            cs3[1] = (char) (cs3[7] ^ 1);
            cs3[19] = (char) (cs3[7] ^ 0x1a);
            cs3[22] = (char) (cs3[1] ^ 0xd);
            cs3[23] = (char) (cs3[7] ^ 0x38);
            cs3[13] = (char) (cs3[1] ^ 0x1c);
            cs3[5] = (char) (cs3[1] ^ 0x1d);
            cs3[8] = (char) (cs3[11] ^ 0x36);
            cs3[9] = (char) (cs3[11] ^ 6);
            cs3[0] = (char) (cs3[22] ^ 0x20);
            cs3[25] = (char) (cs3[22] ^ 0xb);
            cs3[17] = (char) (cs3[19] ^ 0x26);
            cs3[16] = (char) (cs3[8] ^ 0x37);
            cs3[3] = (char) (cs3[4] ^ 0x11);
            cs3[2] = (char) (cs3[25] ^ 0x1c);
            cs3[10] = (char) (cs3[11] ^ 0xd);
            cs3[15] = (char) (cs3[16] ^ 1);
            cs3[14] = (char) (cs3[25] ^ 3);
            cs3[18] = (char) (cs3[9] ^ 0xb);
            cs3[21] = (char) (cs3[18] ^ 9);
            cs3[24] = (char) (cs3[4] ^ 0xe);
            cs3[12] = (char) (cs3[22] ^ 0);
            cs3[26] = (char) (cs3[12] ^ 8);
            cs3[20] = (char) (cs3[14] ^ 9);
            String tag = new String(cs3).intern();
            // Logged before the manager lookup, so the line appears whether or not dispatch
            // succeeds.
            traceLogger.info(tag, message);
            // Reading the static field once means a concurrent setDispatchManager cannot make the
            // check and the call see different values.
            IDispatchManager manager = dispatchManager;
            if (manager != null) {
                // As on the pipeline path, the manager's future replaces superclass scheduling for
                // this task.
                return manager.onScheduleRunnableDispatch(runnable, delay, unit);
            }
            // No manager is installed, so an error is logged with the same tag. Control then falls
            // through, and the task still runs on this pool instead of being dropped.
            TraceLogger errorLogger = LoggerFactory.getTraceLogger();
            char[] cs4 = new char[24];
            cs4[5] = (char) (0x6a8f ^ 0x6aee);
            cs4[14] = (char) (cs4[5] ^ 4);
            cs4[17] = (char) (cs4[5] ^ 8);
            cs4[13] = (char) (cs4[17] ^ 0xe);
            cs4[21] = (char) (cs4[17] ^ 0x1c);
            cs4[0] = (char) (cs4[5] ^ 0x12);
            cs4[7] = (char) (cs4[14] ^ 6);
            cs4[16] = (char) (cs4[5] ^ 0x41);
            cs4[23] = (char) (cs4[0] ^ 0x1f);
            cs4[3] = (char) (cs4[16] ^ 0x53);
            cs4[12] = (char) (cs4[0] ^ 0x12);
            cs4[15] = (char) (cs4[14] ^ 0x17);
            cs4[11] = (char) (cs4[7] ^ 0xd);
            cs4[6] = (char) (cs4[15] ^ 6);
            cs4[10] = (char) (cs4[16] ^ 0x41);
            cs4[20] = (char) (cs4[16] ^ 0x4e);
            cs4[22] = (char) (cs4[15] ^ 0x1e);
            cs4[4] = (char) (cs4[22] ^ 0x1c);
            cs4[19] = (char) (cs4[21] ^ 0x55);
            cs4[1] = (char) (cs4[20] ^ 0x2a);
            cs4[2] = (char) (cs4[22] ^ 5);
            cs4[9] = (char) (cs4[16] ^ 0x6d);
            cs4[18] = (char) (cs4[5] ^ 0x12);
            cs4[8] = (char) (cs4[5] ^ 9);
            errorLogger.error(tag, new String(cs4).intern());
        }
        // Reached by wrapped tasks, and by unwrapped ones when dispatchManager is null.
        return super.schedule(runnable, delay, unit);
    }

    /**
     * Same three-stage routing as schedule(Runnable), calling onScheduleAtFixedDispatch with both
     * initialDelay and period. The comparison strings and log text come from the private helper
     * methods rather than inline arrays.
     */
    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit unit) {
        String threadName = Thread.currentThread().getName();
        if (!TextUtils.isEmpty(threadName)) {
            // The argument is an int constant expression. Inside the helper it is XORed with a
            // fixed value, and the char cast keeps only the low sixteen bits as the first
            // character.
            char[] cs = pipelinePrefixChars(1101055970 - -400883073 + 42);
            // Same exemption as in schedule(Runnable): a PipelineDispatchRunnable, or a null
            // pipeline manager, lets the task continue to the gate.
            if (threadName.startsWith(new String(cs).intern()) && !(runnable instanceof PipelineDispatchRunnable)) {
                IDispatchManager manager = pipelineDispatchManager;
                if (manager != null) {
                    return manager.onScheduleAtFixedDispatch(runnable, initialDelay, period, unit);
                }
            }
        }
        // Sensitivity gate matching schedule(Runnable); it is skipped entirely when isSensitive()
        // is true.
        if (!TaskControlManager.getInstance().isSensitive()) {
            if (TextUtils.isEmpty(threadName)) {
                return super.scheduleAtFixedRate(runnable, initialDelay, period, unit);
            }
            // The helper returns a new array on every call, so each invocation rebuilds its marker
            // before the contains test.
            char[] cs = dispatchMarkerChars(845381928 - 103416206 + 120);
            if (!threadName.contains(new String(cs).intern())) {
                // Only evaluated when the first marker was absent.
                char[] cs1 = secondDispatchMarkerChars((0x58e06e5f ^ 0x2590f271) - 120);
                if (!threadName.contains(new String(cs1).intern())) {
                    // Neither marker is present, so the periodic task goes to the superclass with
                    // no logging.
                    return super.scheduleAtFixedRate(runnable, initialDelay, period, unit);
                }
            }
        }
        // BizSpecificRunnableWrapper tasks bypass logging and dispatch, as in the one-shot method.
        if (!(runnable instanceof BizSpecificRunnableWrapper)) {
            String runnableSimpleName = runnable.getClass().getName();
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            // Separate helpers build the message parts, joined in the same order as in
            // schedule(Runnable): prefix, class name, separator, thread name, suffix.
            char[] cs = messagePrefixChars(-88 - 534355213 ^ 0xc74b12e1);
            String prefix = new String(cs).intern();
            StringBuilder builder = new StringBuilder(prefix).append(runnableSimpleName);
            char[] cs1 = separatorChars(367017300 - -479949280 - 72);
            StringBuilder builder1 = builder.append(new String(cs1).intern()).append(threadName);
            char[] cs2 = messageSuffixChars(102 - 1441414519 ^ 0xd3b0bcbb);
            String message = builder1.append(new String(cs2).intern()).toString();
            // Tag used for both the info and the error log below.
            char[] cs3 = logTagChars(658872743 + 517162453 + 10);
            String tag = new String(cs3).intern();
            traceLogger.info(tag, message);
            // Local copy of the static field, so the null check and the call stay consistent.
            IDispatchManager manager = dispatchManager;
            if (manager != null) {
                return manager.onScheduleAtFixedDispatch(runnable, initialDelay, period, unit);
            }
            // No manager is installed, so an error is logged and the task is scheduled here; the
            // periodic task is not lost.
            TraceLogger errorLogger = LoggerFactory.getTraceLogger();
            char[] cs4 = missingManagerChars(795716440 - -341375502 + 111);
            errorLogger.error(tag, new String(cs4).intern());
        }
        // Also the path taken by wrapped tasks.
        return super.scheduleAtFixedRate(runnable, initialDelay, period, unit);
    }

    /**
     * The constructors only forward their arguments. None of them installs a dispatch manager;
     * those are static and set through the setters.
     */
    public DispatchScheduledThreadPool(int corePoolSize, ThreadFactory threadFactory) {
        super(corePoolSize, threadFactory);
    }

    public DispatchScheduledThreadPool(int corePoolSize, RejectedExecutionHandler rejectedExecutionHandler) {
        super(corePoolSize, rejectedExecutionHandler);
    }

    public DispatchScheduledThreadPool(int corePoolSize, ThreadFactory threadFactory, RejectedExecutionHandler rejectedExecutionHandler) {
        super(corePoolSize, threadFactory, rejectedExecutionHandler);
    }

    /**
     * Callable counterpart of schedule(Runnable), with the same stages. The exemptions use
     * PipelineDispatchCallable and BizSpecificCallableWrapper instead. The managers are called
     * through onScheduleCallableDispatch, and its result is returned as ScheduledFuture<V>.
     */
    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        String threadName = Thread.currentThread().getName();
        if (!TextUtils.isEmpty(threadName)) {
            // Eight-character prefix for the startsWith test, filled in dependency order like the
            // other inline arrays.
            char[] cs = new char[8];
            cs[7] = (char) (0x2ebd ^ 0x2ef8);
            cs[6] = (char) (cs[7] ^ 0xb);
            cs[4] = (char) (cs[6] ^ 2);
            cs[1] = (char) (cs[7] ^ 0xc);
            cs[3] = (char) (cs[1] ^ 0xc);
            cs[0] = (char) (cs[4] ^ 0x1c);
            cs[2] = (char) (cs[7] ^ 0x15);
            cs[5] = (char) (cs[3] ^ 0xc);
            // An existing PipelineDispatchCallable, or a null pipeline manager, sends the task on
            // to the gate.
            if (threadName.startsWith(new String(cs).intern()) && !(callable instanceof PipelineDispatchCallable)) {
                IDispatchManager manager = pipelineDispatchManager;
                if (manager != null) {
                    return manager.onScheduleCallableDispatch(callable, delay, unit);
                }
            }
        }
        // Sensitivity gate; with isSensitive() true, every callable goes on to the wrapper check.
        if (!TaskControlManager.getInstance().isSensitive()) {
            if (TextUtils.isEmpty(threadName)) {
                // An empty thread name cannot match either marker, so the callable is scheduled
                // here directly.
                return super.schedule(callable, delay, unit);
            }
            // First marker for the contains test.
            char[] cs = new char[30];
            cs[28] = (char) (0x3aba ^ 0x3afe);
            cs[16] = (char) (cs[28] ^ 1);
            cs[26] = (char) (cs[16] ^ 0);
            cs[25] = (char) (cs[28] ^ 0x16);
            cs[15] = (char) (cs[28] ^ 0xc);
            cs[12] = (char) (cs[15] ^ 0x17);
            cs[0] = (char) (cs[28] ^ 6);
            cs[29] = (char) (cs[25] ^ 0xd);
            cs[9] = (char) (cs[15] ^ 0xe);
            cs[21] = (char) (cs[25] ^ 0x16);
            cs[13] = (char) (cs[29] ^ 0xc);
            cs[10] = (char) (cs[29] ^ 0x16);
            cs[27] = (char) (cs[26] ^ 4);
            cs[14] = (char) (cs[10] ^ 0xa);
            cs[6] = (char) (cs[12] ^ 0x1a);
            cs[11] = (char) (cs[15] ^ 0xb);
            cs[17] = (char) (cs[21] ^ 0);
            cs[8] = (char) (cs[26] ^ 0xc);
            cs[2] = (char) (cs[14] ^ 0x19);
            cs[3] = (char) (cs[8] ^ 0x16);
            cs[5] = (char) (cs[11] ^ 0x13);
            cs[1] = (char) (cs[5] ^ 0x19);
            cs[4] = (char) (cs[27] ^ 0x12);
            cs[22] = (char) (cs[15] ^ 0x17);
            cs[20] = (char) (cs[8] ^ 0xc);
            cs[19] = (char) (cs[13] ^ 0x1f);
            cs[24] = (char) (cs[20] ^ 0xd);
            cs[23] = (char) (cs[5] ^ 4);
            cs[18] = (char) (cs[26] ^ 0x10);
            cs[7] = (char) (cs[17] ^ 7);
            if (!threadName.contains(new String(cs).intern())) {
                // Second marker, built only when the first is absent.
                char[] cs1 = new char[20];
                cs1[2] = (char) (0x377e ^ 0x3724);
                cs1[14] = (char) (cs1[2] ^ 0x12);
                cs1[13] = (char) (cs1[2] ^ 0xe);
                cs1[11] = (char) (cs1[2] ^ 0x19);
                cs1[12] = (char) (cs1[13] ^ 0xb);
                cs1[10] = (char) (cs1[11] ^ 0xa);
                cs1[3] = (char) (cs1[2] ^ 5);
                cs1[15] = (char) (cs1[14] ^ 0x1a);
                cs1[4] = (char) (cs1[10] ^ 0x1a);
                cs1[9] = (char) (cs1[10] ^ 0xf);
                cs1[18] = (char) (cs1[13] ^ 0x10);
                cs1[16] = (char) (cs1[3] ^ 0x1a);
                cs1[19] = (char) (cs1[16] ^ 0x1a);
                cs1[1] = (char) (cs1[18] ^ 0xd);
                cs1[17] = (char) (cs1[16] ^ 4);
                cs1[8] = (char) (cs1[15] ^ 0x1b);
                cs1[6] = (char) (cs1[4] ^ 0x16);
                cs1[7] = (char) (cs1[13] ^ 0x17);
                cs1[5] = (char) (cs1[4] ^ 3);
                cs1[0] = (char) (cs1[5] ^ 0x12);
                if (!threadName.contains(new String(cs1).intern())) {
                    // Neither marker is present, so this is plain scheduling on this pool.
                    return super.schedule(callable, delay, unit);
                }
            }
        }
        // BizSpecificCallableWrapper instances skip the logging and dispatch.
        if (!(callable instanceof BizSpecificCallableWrapper)) {
            // Holds the callable's binary class name; the variable name is reused from the
            // Runnable version.
            String runnableSimpleName = callable.getClass().getName();
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            // Message prefix. The class name, separator, thread name and suffix are appended after
            // it.
            char[] cs = new char[16];
            cs[13] = (char) (0xffff9f54 ^ 0xffff9f38);
            cs[11] = (char) (cs[13] ^ 8);
            cs[15] = (char) (cs[11] ^ 0x44);
            cs[14] = (char) (cs[11] ^ 1);
            cs[1] = (char) (cs[14] ^ 0);
            cs[3] = (char) (cs[1] ^ 0);
            cs[5] = (char) (cs[11] ^ 0x10);
            cs[2] = (char) (cs[1] ^ 0x11);
            cs[8] = (char) (cs[15] ^ 0x43);
            cs[9] = (char) (cs[5] ^ 0x1c);
            cs[7] = (char) (cs[2] ^ 7);
            cs[4] = (char) (cs[9] ^ 0xb);
            cs[10] = (char) (cs[15] ^ 0x45);
            cs[12] = (char) (cs[11] ^ 0x11);
            cs[0] = (char) (cs[5] ^ 0x10);
            cs[6] = (char) (cs[4] ^ 0x43);
            String prefix = new String(cs).intern();
            StringBuilder builder = new StringBuilder(prefix).append(runnableSimpleName);
            char[] cs1 = new char[6];
            cs1[2] = (char) (0xffffbb29 ^ 0xffffbb5b);
            cs1[0] = (char) (cs1[2] ^ 0x52);
            cs1[5] = (char) (cs1[0] ^ 0);
            cs1[4] = (char) (cs1[5] ^ 0x4d);
            cs1[1] = (char) (cs1[2] ^ 0x14);
            cs1[3] = (char) (cs1[5] ^ 0x4f);
            StringBuilder builder1 = builder.append(new String(cs1).intern()).append(threadName);
            char[] cs2 = new char[63];
            cs2[7] = (char) (0x58ef ^ 0x589b);
            cs2[48] = (char) (cs2[7] ^ 0x37);
            cs2[36] = (char) (cs2[7] ^ 0x54);
            cs2[51] = (char) (cs2[36] ^ 0x4c);
            cs2[47] = (char) (cs2[7] ^ 0x17);
            cs2[8] = (char) (cs2[51] ^ 0xf);
            cs2[15] = (char) (cs2[8] ^ 0xc);
            cs2[19] = (char) (cs2[51] ^ 9);
            cs2[62] = (char) (cs2[7] ^ 6);
            cs2[12] = (char) (cs2[15] ^ 0x1b);
            cs2[60] = (char) (cs2[62] ^ 2);
            cs2[58] = (char) (cs2[8] ^ 2);
            cs2[27] = (char) (cs2[15] ^ 1);
            cs2[22] = (char) (cs2[27] ^ 8);
            cs2[38] = (char) (cs2[27] ^ 7);
            cs2[44] = (char) (cs2[38] ^ 0);
            cs2[46] = (char) (cs2[8] ^ 0xa);
            cs2[53] = (char) (cs2[46] ^ 0xb);
            cs2[49] = (char) (cs2[38] ^ 8);
            cs2[0] = (char) (cs2[48] ^ 0x6f);
            cs2[33] = (char) (cs2[53] ^ 0x12);
            cs2[2] = (char) (cs2[51] ^ 8);
            cs2[17] = (char) (cs2[46] ^ 0x1a);
            cs2[18] = (char) (cs2[62] ^ 2);
            cs2[42] = (char) (cs2[7] ^ 0x11);
            cs2[41] = (char) (cs2[27] ^ 0x1e);
            cs2[21] = (char) (cs2[38] ^ 0);
            cs2[40] = (char) (cs2[2] ^ 0x37);
            cs2[37] = (char) (cs2[21] ^ 0x2b);
            cs2[9] = (char) (cs2[2] ^ 0xc);
            cs2[23] = (char) (cs2[36] ^ 0x49);
            cs2[54] = (char) (cs2[8] ^ 0xf);
            cs2[57] = (char) (cs2[36] ^ 0x52);
            cs2[11] = (char) (cs2[58] ^ 8);
            cs2[1] = (char) (cs2[7] ^ 0x54);
            cs2[52] = (char) (cs2[23] ^ 8);
            cs2[26] = (char) (cs2[0] ^ 0x4d);
            cs2[20] = (char) (cs2[26] ^ 2);
            cs2[50] = (char) (cs2[17] ^ 0x1f);
            cs2[59] = (char) (cs2[20] ^ 0x13);
            cs2[14] = (char) (cs2[40] ^ 0x27);
            cs2[25] = (char) (cs2[37] ^ 0x62);
            cs2[16] = (char) (cs2[44] ^ 0x49);
            cs2[3] = (char) (cs2[33] ^ 0x19);
            cs2[34] = (char) (cs2[48] ^ 0x63);
            cs2[29] = (char) (cs2[62] ^ 0x52);
            cs2[35] = (char) (cs2[46] ^ 8);
            cs2[10] = (char) (cs2[2] ^ 0x44);
            cs2[24] = (char) (cs2[21] ^ 0xa);
            cs2[4] = (char) (cs2[14] ^ 7);
            cs2[45] = (char) (cs2[46] ^ 0xf);
            cs2[28] = (char) (cs2[12] ^ 0x10);
            cs2[6] = (char) (cs2[62] ^ 0x13);
            cs2[55] = (char) (cs2[45] ^ 3);
            cs2[43] = (char) (cs2[1] ^ 0x43);
            cs2[39] = (char) (cs2[62] ^ 8);
            cs2[30] = (char) (cs2[20] ^ 0x14);
            cs2[56] = (char) (cs2[49] ^ 0x36);
            cs2[61] = (char) (cs2[59] ^ 0x15);
            cs2[13] = (char) (cs2[9] ^ 0x48);
            cs2[31] = (char) (cs2[38] ^ 0x1b);
            cs2[32] = (char) (cs2[31] ^ 0x13);
            cs2[5] = (char) (cs2[21] ^ 0x19);
            String message = builder1.append(new String(cs2).intern()).toString();
            // Log tag, reused for the error line below.
            char[] cs3 = new char[27];
            cs3[23] = (char) (0x504b ^ 0x501b);
            cs3[0] = (char) (cs3[23] ^ 0x14);
            cs3[16] = (char) (cs3[0] ^ 0x20);
            cs3[12] = (char) (cs3[23] ^ 0x34);
            cs3[18] = (char) (cs3[16] ^ 0xc);
            cs3[1] = (char) (cs3[12] ^ 0xd);
            cs3[17] = (char) (cs3[23] ^ 4);
            cs3[11] = (char) (cs3[23] ^ 0x35);
            cs3[22] = (char) (cs3[18] ^ 0xc);
            cs3[10] = (char) (cs3[17] ^ 0x3c);
            cs3[21] = (char) (cs3[11] ^ 4);
            cs3[2] = (char) (cs3[12] ^ 0x17);
            cs3[19] = (char) (cs3[11] ^ 0x17);
            cs3[15] = (char) (cs3[22] ^ 1);
            cs3[7] = (char) (cs3[17] ^ 0x3c);
            cs3[9] = (char) (cs3[17] ^ 0x37);
            cs3[4] = (char) (cs3[16] ^ 5);
            cs3[8] = (char) (cs3[9] ^ 0x30);
            cs3[26] = (char) (cs3[10] ^ 4);
            cs3[20] = (char) (cs3[1] ^ 0xc);
            cs3[5] = (char) (cs3[23] ^ 0x24);
            cs3[25] = (char) (cs3[11] ^ 0xa);
            cs3[14] = (char) (cs3[11] ^ 9);
            cs3[3] = (char) (cs3[22] ^ 0x14);
            cs3[6] = (char) (cs3[20] ^ 6);
            cs3[13] = (char) (cs3[6] ^ 0x16);
            cs3[24] = (char) (cs3[11] ^ 0xa);
            String tag = new String(cs3).intern();
            // The info line comes before the manager lookup, so it is written on both outcomes.
            traceLogger.info(tag, message);
            // Single read of the static field, so the check and the call use the same reference.
            IDispatchManager manager = dispatchManager;
            if (manager != null) {
                return manager.onScheduleCallableDispatch(callable, delay, unit);
            }
            // No manager is installed, so an error is logged and the callable is then scheduled
            // here by the final super call.
            TraceLogger errorLogger = LoggerFactory.getTraceLogger();
            char[] cs4 = new char[24];
            cs4[22] = (char) (0xcdd ^ 0xcb1);
            cs4[10] = (char) (cs4[22] ^ 0xd);
            cs4[3] = (char) (cs4[22] ^ 0x1f);
            cs4[8] = (char) (cs4[22] ^ 4);
            cs4[16] = (char) (cs4[3] ^ 0x53);
            cs4[12] = (char) (cs4[3] ^ 0x12);
            cs4[20] = (char) (cs4[10] ^ 0xf);
            cs4[19] = (char) (cs4[8] ^ 0x48);
            cs4[4] = (char) (cs4[3] ^ 3);
            cs4[7] = (char) (cs4[22] ^ 0xf);
            cs4[14] = (char) (cs4[3] ^ 0x16);
            cs4[5] = (char) (cs4[7] ^ 2);
            cs4[1] = (char) (cs4[20] ^ 0x2a);
            cs4[0] = (char) (cs4[20] ^ 0x1d);
            cs4[18] = (char) (cs4[12] ^ 0x12);
            cs4[2] = (char) (cs4[3] ^ 0x1a);
            cs4[13] = (char) (cs4[22] ^ 0xb);
            cs4[17] = (char) (cs4[18] ^ 0x1a);
            cs4[11] = (char) (cs4[19] ^ 0x4e);
            cs4[21] = (char) (cs4[20] ^ 0x1b);
            cs4[6] = (char) (cs4[5] ^ 0x15);
            cs4[15] = (char) (cs4[3] ^ 1);
            cs4[9] = (char) (cs4[10] ^ 0x2c);
            cs4[23] = (char) (cs4[9] ^ 0x21);
            errorLogger.error(tag, new String(cs4).intern());
        }
        // Reached by wrapped callables, and by unwrapped ones when no manager is set.
        return super.schedule(callable, delay, unit);
    }

    // second thread-name marker that forces dispatch in scheduleAtFixedRate
    private static char[] secondDispatchMarkerChars(int key) {
        // The cast keeps the low sixteen bits of 0xffff9be2 ^ key as the seed character. Every
        // other element is XORed from one assigned before it, so the assignment order is fixed. A
        // new array is returned on each call, and the caller turns it into an interned String.
        char[] cs = new char[20];
        cs[13] = (char) (0xffff9be2 ^ key);
        cs[0] = (char) (cs[13] ^ 0x16);
        cs[1] = (char) (cs[0] ^ 0xb);
        cs[12] = (char) (cs[1] ^ 0x16);
        cs[16] = (char) (cs[12] ^ 0x1a);
        cs[10] = (char) (cs[1] ^ 0);
        cs[3] = (char) (cs[0] ^ 0x1d);
        cs[17] = (char) (cs[12] ^ 0x1e);
        cs[4] = (char) (cs[1] ^ 0x1a);
        cs[18] = (char) (cs[12] ^ 0x1b);
        cs[11] = (char) (cs[0] ^ 1);
        cs[5] = (char) (cs[17] ^ 0x11);
        cs[15] = (char) (cs[16] ^ 0x17);
        cs[7] = (char) (cs[16] ^ 6);
        cs[14] = (char) (cs[3] ^ 0x17);
        cs[2] = (char) (cs[17] ^ 0x1b);
        cs[6] = (char) (cs[14] ^ 0xd);
        cs[8] = (char) (cs[15] ^ 0x1b);
        cs[19] = (char) (cs[3] ^ 0);
        cs[9] = (char) (cs[8] ^ 0xf);
        return cs;
    }

    // start of the info log message in scheduleAtFixedRate
    private static char[] messagePrefixChars(int key) {
        // Seeded from the low sixteen bits of 0x701f ^ key, then filled by chained XOR in
        // dependency order. The caller appends the class name right after this text.
        char[] cs = new char[27];
        cs[14] = (char) (0x701f ^ key);
        cs[1] = (char) (cs[14] ^ 0);
        cs[19] = (char) (cs[1] ^ 0x1d);
        cs[13] = (char) (cs[19] ^ 0x14);
        cs[0] = (char) (cs[13] ^ 8);
        cs[10] = (char) (cs[1] ^ 0);
        cs[5] = (char) (cs[1] ^ 0x11);
        cs[26] = (char) (cs[0] ^ 0x44);
        cs[9] = (char) (cs[10] ^ 0xd);
        cs[12] = (char) (cs[0] ^ 0x11);
        cs[22] = (char) (cs[26] ^ 0x72);
        cs[23] = (char) (cs[14] ^ 4);
        cs[18] = (char) (cs[13] ^ 5);
        cs[7] = (char) (cs[14] ^ 0x16);
        cs[2] = (char) (cs[22] ^ 0x26);
        cs[6] = (char) (cs[0] ^ 0x44);
        cs[4] = (char) (cs[5] ^ 0x17);
        cs[15] = (char) (cs[19] ^ 0x39);
        cs[3] = (char) (cs[13] ^ 9);
        cs[17] = (char) (cs[23] ^ 0x27);
        cs[11] = (char) (cs[15] ^ 0x25);
        cs[16] = (char) (cs[15] ^ 0x35);
        cs[21] = (char) (cs[19] ^ 0x1c);
        cs[24] = (char) (cs[15] ^ 0x35);
        cs[20] = (char) (cs[0] ^ 1);
        cs[25] = (char) (cs[2] ^ 0x11);
        cs[8] = (char) (cs[9] ^ 0xb);
        return cs;
    }

    // separator between the task class name and the thread name
    private static char[] separatorChars(int key) {
        // The seed character comes from 0xffffae8a ^ key truncated to sixteen bits, and the
        // remaining five characters are derived from it.
        char[] cs = new char[6];
        cs[1] = (char) (0xffffae8a ^ key);
        cs[3] = (char) (cs[1] ^ 9);
        cs[0] = (char) (cs[1] ^ 0x46);
        cs[2] = (char) (cs[1] ^ 0x14);
        cs[4] = (char) (cs[0] ^ 0x4d);
        cs[5] = (char) (cs[3] ^ 0x4f);
        return cs;
    }

    // first thread-name marker that forces dispatch in scheduleAtFixedRate
    private static char[] dispatchMarkerChars(int key) {
        // Seeded by the truncated value of 0xffff805e ^ key. The thirty characters are used in a
        // contains test on the submitting thread's name.
        char[] cs = new char[30];
        cs[19] = (char) (0xffff805e ^ key);
        cs[23] = (char) (cs[19] ^ 0x18);
        cs[28] = (char) (cs[23] ^ 0x10);
        cs[3] = (char) (cs[28] ^ 0x1b);
        cs[22] = (char) (cs[23] ^ 0xb);
        cs[6] = (char) (cs[23] ^ 0x11);
        cs[25] = (char) (cs[3] ^ 0xd);
        cs[21] = (char) (cs[19] ^ 8);
        cs[0] = (char) (cs[6] ^ 7);
        cs[18] = (char) (cs[22] ^ 0xa);
        cs[7] = (char) (cs[3] ^ 0x1c);
        cs[11] = (char) (cs[19] ^ 0xf);
        cs[10] = (char) (cs[25] ^ 0x1b);
        cs[20] = (char) (cs[3] ^ 0x1a);
        cs[24] = (char) (cs[3] ^ 0x17);
        cs[15] = (char) (cs[28] ^ 0xc);
        cs[8] = (char) (cs[6] ^ 0xc);
        cs[5] = (char) (cs[0] ^ 0x12);
        cs[13] = (char) (cs[0] ^ 0x11);
        cs[27] = (char) (cs[0] ^ 3);
        cs[1] = (char) (cs[13] ^ 0x1a);
        cs[14] = (char) (cs[22] ^ 0x1c);
        cs[12] = (char) (cs[11] ^ 0x1c);
        cs[2] = (char) (cs[0] ^ 0x18);
        cs[16] = (char) (cs[6] ^ 0);
        cs[26] = (char) (cs[7] ^ 6);
        cs[4] = (char) (cs[21] ^ 0x17);
        cs[29] = (char) (cs[6] ^ 0x1a);
        cs[9] = (char) (cs[15] ^ 0xe);
        cs[17] = (char) (cs[11] ^ 7);
        return cs;
    }

    // log tag used in scheduleAtFixedRate
    private static char[] logTagChars(int key) {
        // Seed from 0xffffdfe9 ^ key, cast to char. Every other element follows from it by XOR, so
        // a different key changes the whole tag.
        char[] cs = new char[27];
        cs[24] = (char) (0xffffdfe9 ^ key);
        cs[3] = (char) (cs[24] ^ 0x1f);
        cs[4] = (char) (cs[24] ^ 0xe);
        cs[15] = (char) (cs[3] ^ 0x15);
        cs[6] = (char) (cs[3] ^ 0x13);
        cs[20] = (char) (cs[6] ^ 6);
        cs[23] = (char) (cs[6] ^ 0x33);
        cs[19] = (char) (cs[23] ^ 0x22);
        cs[2] = (char) (cs[15] ^ 0x16);
        cs[21] = (char) (cs[2] ^ 0x12);
        cs[26] = (char) (cs[15] ^ 9);
        cs[14] = (char) (cs[2] ^ 0x1f);
        cs[10] = (char) (cs[6] ^ 0xb);
        cs[16] = (char) (cs[26] ^ 8);
        cs[7] = (char) (cs[23] ^ 0x38);
        cs[22] = (char) (cs[26] ^ 8);
        cs[17] = (char) (cs[2] ^ 0x27);
        cs[5] = (char) (cs[19] ^ 6);
        cs[11] = (char) (cs[16] ^ 1);
        cs[8] = (char) (cs[5] ^ 0x27);
        cs[25] = (char) (cs[21] ^ 0xe);
        cs[1] = (char) (cs[17] ^ 0x3d);
        cs[18] = (char) (cs[15] ^ 0xd);
        cs[13] = (char) (cs[11] ^ 0x10);
        cs[9] = (char) (cs[15] ^ 6);
        cs[12] = (char) (cs[14] ^ 8);
        cs[0] = (char) (cs[3] ^ 0x34);
        return cs;
    }

    // error message logged when no dispatch manager is set
    private static char[] missingManagerChars(int key) {
        // The returned text is logged at error level under the tag from logTagChars; it is seeded
        // from 0xffffa5a6 ^ key.
        char[] cs = new char[24];
        cs[0] = (char) (0xffffa5a6 ^ key);
        cs[23] = (char) (cs[0] ^ 0x1f);
        cs[10] = (char) (cs[23] ^ 0xd);
        cs[15] = (char) (cs[0] ^ 1);
        cs[11] = (char) (cs[10] ^ 0xf);
        cs[19] = (char) (cs[10] ^ 0x41);
        cs[13] = (char) (cs[19] ^ 0x47);
        cs[18] = (char) (cs[10] ^ 0x12);
        cs[14] = (char) (cs[19] ^ 0x45);
        cs[5] = (char) (cs[23] ^ 0xd);
        cs[12] = (char) (cs[13] ^ 6);
        cs[22] = (char) (cs[19] ^ 0x4c);
        cs[3] = (char) (cs[19] ^ 0x53);
        cs[7] = (char) (cs[23] ^ 0xf);
        cs[9] = (char) (cs[3] ^ 0x3e);
        cs[1] = (char) (cs[11] ^ 0x2a);
        cs[17] = (char) (cs[10] ^ 8);
        cs[21] = (char) (cs[9] ^ 0x38);
        cs[6] = (char) (cs[17] ^ 0x1d);
        cs[2] = (char) (cs[7] ^ 0xa);
        cs[20] = (char) (cs[18] ^ 0x1d);
        cs[8] = (char) (cs[18] ^ 0x1b);
        cs[4] = (char) (cs[18] ^ 3);
        cs[16] = (char) (cs[10] ^ 0x41);
        return cs;
    }

    // thread-name prefix of threads dispatched through the pipeline manager
    private static char[] pipelinePrefixChars(int key) {
        // Eight characters compared with startsWith against the thread name, seeded from the low
        // sixteen bits of 0xffffc5c4 ^ key.
        char[] cs = new char[8];
        cs[5] = (char) (0xffffc5c4 ^ key);
        cs[4] = (char) (cs[5] ^ 5);
        cs[7] = (char) (cs[5] ^ 0xc);
        cs[1] = (char) (cs[4] ^ 5);
        cs[6] = (char) (cs[1] ^ 7);
        cs[2] = (char) (cs[5] ^ 0x19);
        cs[0] = (char) (cs[4] ^ 0x1c);
        cs[3] = (char) (cs[4] ^ 9);
        return cs;
    }

    // end of the info log message in scheduleAtFixedRate
    private static char[] messageSuffixChars(int key) {
        // Sixty-three characters appended after the thread name, seeded from 0x7e27 ^ key and
        // built by chained XOR. The key passed by scheduleAtFixedRate therefore determines every
        // character.
        char[] cs = new char[63];
        cs[4] = (char) (0x7e27 ^ key);
        cs[36] = (char) (cs[4] ^ 0x53);
        cs[14] = (char) (cs[4] ^ 7);
        cs[33] = (char) (cs[14] ^ 4);
        cs[51] = (char) (cs[14] ^ 0x1a);
        cs[34] = (char) (cs[14] ^ 0x54);
        cs[21] = (char) (cs[34] ^ 0x49);
        cs[13] = (char) (cs[36] ^ 0);
        cs[54] = (char) (cs[4] ^ 0x1f);
        cs[16] = (char) (cs[4] ^ 0x53);
        cs[58] = (char) (cs[21] ^ 8);
        cs[32] = (char) (cs[58] ^ 0);
        cs[53] = (char) (cs[14] ^ 0x16);
        cs[7] = (char) (cs[32] ^ 0x15);
        cs[37] = (char) (cs[58] ^ 0x23);
        cs[6] = (char) (cs[33] ^ 0x11);
        cs[41] = (char) (cs[34] ^ 0x50);
        cs[26] = (char) (cs[58] ^ 0);
        cs[18] = (char) (cs[14] ^ 4);
        cs[49] = (char) (cs[18] ^ 5);
        cs[45] = (char) (cs[51] ^ 8);
        cs[1] = (char) (cs[4] ^ 0x53);
        cs[27] = (char) (cs[45] ^ 8);
        cs[35] = (char) (cs[36] ^ 0x41);
        cs[28] = (char) (cs[1] ^ 0x44);
        cs[59] = (char) (cs[21] ^ 0x19);
        cs[3] = (char) (cs[33] ^ 0x19);
        cs[2] = (char) (cs[36] ^ 0x44);
        cs[47] = (char) (cs[4] ^ 0x10);
        cs[40] = (char) (cs[2] ^ 0x37);
        cs[44] = (char) (cs[7] ^ 0x1d);
        cs[9] = (char) (cs[6] ^ 9);
        cs[57] = (char) (cs[27] ^ 0x1c);
        cs[19] = (char) (cs[34] ^ 0x45);
        cs[43] = (char) (cs[14] ^ 0x17);
        cs[60] = (char) (cs[59] ^ 0);
        cs[5] = (char) (cs[57] ^ 2);
        cs[12] = (char) (cs[18] ^ 4);
        cs[39] = (char) (cs[41] ^ 0xa);
        cs[17] = (char) (cs[37] ^ 0x31);
        cs[25] = (char) (cs[6] ^ 0x41);
        cs[0] = (char) (cs[17] ^ 0x5f);
        cs[46] = (char) (cs[4] ^ 0x1a);
        cs[8] = (char) (cs[28] ^ 7);
        cs[61] = (char) (cs[59] ^ 0x15);
        cs[15] = (char) (cs[25] ^ 0x4f);
        cs[29] = (char) (cs[12] ^ 0x54);
        cs[48] = (char) (cs[51] ^ 0x3c);
        cs[23] = (char) (cs[36] ^ 0x49);
        cs[30] = (char) (cs[4] ^ 4);
        cs[38] = (char) (cs[16] ^ 0x49);
        cs[55] = (char) (cs[51] ^ 0xb);
        cs[42] = (char) (cs[43] ^ 6);
        cs[20] = (char) (cs[60] ^ 0x13);
        cs[24] = (char) (cs[27] ^ 0xd);
        cs[22] = (char) (cs[15] ^ 9);
        cs[56] = (char) (cs[5] ^ 0x27);
        cs[62] = (char) (cs[19] ^ 0x17);
        cs[52] = (char) (cs[58] ^ 0);
        cs[31] = (char) (cs[51] ^ 0x1c);
        cs[10] = (char) (cs[55] ^ 0x45);
        cs[11] = (char) (cs[24] ^ 0xa);
        cs[50] = (char) (cs[49] ^ 0x1b);
        return cs;
    }
}
