/*
 * Schedules runnables for the network layer, first through the task scheduling service found in
 * the launcher's micro-application context and, when that path throws, through the parent
 * adapter's own implementation. Both public methods follow the same order: try the service, log a
 * warning, try the parent, log again, and never let an exception escape to the caller. No state is
 * kept between calls; every lookup, log tag and message is rebuilt inside each call. Log text is
 * assembled at runtime from character arrays, so the messages cannot be found as literals in the
 * source.
 */
package com.alipay.mobile.common.netsdkextdepend.thread;

import android.text.TextUtils;

import com.alipay.mobile.common.netsdkextdepend.selfutil.InnerLoggerUtils;
import com.alipay.mobile.common.netsdkextdependapi.thread.NwThreadManagerAdapter;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.TaskScheduleService;

/**
 * Implementation of NwThreadManagerAdapter that runs tasks on the framework's TaskScheduleService
 * and falls back to the adapter's own implementation when that fails.
 *
 * @see NwThreadManagerAdapter
 */
public class DefaultNwThreadManager extends NwThreadManagerAdapter {

    /**
     * Queues an idle-time task and reports whether it was accepted, trying the service first and
     * the parent implementation second. It returns false for a null task or when both paths throw.
     * When the service call returns normally, its boolean result is returned as is, so a false
     * from the service does not lead to the parent path being tried.
     */
    @Override
    public boolean addIdleTask(Runnable task, String taskId, int delayOffset) {
        // The log tag is built one character at a time: one element is seeded from a pair of
        // constants and each later element is the XOR of an element set earlier and a small
        // constant. Java zero-fills new char arrays, so the order of these assignments matters.
        // Moving an assignment above the one it reads would XOR against 0 and silently change the
        // tag.
        char[] tagChars = new char[22];
        // This is the only element taken from constants alone; every other element of the tag
        // depends on it, directly or through a chain.
        tagChars[6] = (char) (0x3474 ^ 0x3400);
        tagChars[10] = (char) (tagChars[6] ^ 0x1c);
        tagChars[8] = (char) (tagChars[10] ^ 0x1f);
        tagChars[12] = (char) (tagChars[6] ^ 0x11);
        tagChars[20] = (char) (tagChars[8] ^ 0x12);
        tagChars[7] = (char) (tagChars[10] ^ 0x26);
        tagChars[13] = (char) (tagChars[7] ^ 0x2f);
        tagChars[17] = (char) (tagChars[13] ^ 0xf);
        tagChars[11] = (char) (tagChars[7] ^ 0x3c);
        tagChars[14] = (char) (tagChars[8] ^ 0x13);
        tagChars[15] = (char) (tagChars[10] ^ 0x25);
        tagChars[18] = (char) (tagChars[6] ^ 0x15);
        tagChars[1] = (char) (tagChars[15] ^ 0x28);
        tagChars[2] = (char) (tagChars[11] ^ 0x14);
        tagChars[16] = (char) (tagChars[15] ^ 0x2c);
        tagChars[19] = (char) (tagChars[6] ^ 0x13);
        tagChars[21] = (char) (tagChars[20] ^ 0x17);
        tagChars[0] = (char) (tagChars[6] ^ 0x30);
        tagChars[3] = (char) (tagChars[11] ^ 0x13);
        tagChars[4] = (char) (tagChars[13] ^ 0x14);
        tagChars[9] = (char) (tagChars[15] ^ 0x19);
        tagChars[5] = (char) (tagChars[10] ^ 4);
        // The tag is rebuilt on every call, including calls that succeed. Interning makes every
        // call share one pooled String instance for the same text.
        String tag = new String(tagChars).intern();

        // A null task is rejected before any lookup, so neither the service nor the parent
        // implementation ever receives null from this method.
        if (task == null) {
            // The 31-character warning is built with the same chained XOR scheme as the tag, and
            // only on this branch, so the cost is paid only for null tasks.
            char[] nullTaskChars = new char[31];
            nullTaskChars[17] = (char) (0xffffb066 ^ 0xffffb008);
            nullTaskChars[24] = (char) (nullTaskChars[17] ^ 0x1d);
            nullTaskChars[18] = (char) (nullTaskChars[24] ^ 0x12);
            nullTaskChars[9] = (char) (nullTaskChars[18] ^ 0);
            nullTaskChars[27] = (char) (nullTaskChars[9] ^ 0x14);
            nullTaskChars[22] = (char) (nullTaskChars[24] ^ 0x53);
            nullTaskChars[29] = (char) (nullTaskChars[17] ^ 2);
            nullTaskChars[28] = (char) (nullTaskChars[29] ^ 0);
            nullTaskChars[7] = (char) (nullTaskChars[17] ^ 0xb);
            nullTaskChars[5] = (char) (nullTaskChars[18] ^ 5);
            nullTaskChars[11] = (char) (nullTaskChars[29] ^ 7);
            nullTaskChars[15] = (char) (nullTaskChars[27] ^ 0);
            nullTaskChars[0] = (char) (nullTaskChars[7] ^ 0x3e);
            nullTaskChars[8] = (char) (nullTaskChars[11] ^ 0x3f);
            nullTaskChars[14] = (char) (nullTaskChars[15] ^ 7);
            nullTaskChars[4] = (char) (nullTaskChars[22] ^ 0x69);
            nullTaskChars[1] = (char) (nullTaskChars[7] ^ 4);
            nullTaskChars[26] = (char) (nullTaskChars[4] ^ 0x27);
            nullTaskChars[30] = (char) (nullTaskChars[0] ^ 0x75);
            nullTaskChars[16] = (char) (nullTaskChars[30] ^ 0x40);
            nullTaskChars[13] = (char) (nullTaskChars[11] ^ 0x4b);
            nullTaskChars[21] = (char) (nullTaskChars[13] ^ 0x45);
            nullTaskChars[6] = (char) (nullTaskChars[15] ^ 0x19);
            nullTaskChars[12] = (char) (nullTaskChars[16] ^ 0x33);
            nullTaskChars[3] = (char) (nullTaskChars[0] ^ 0x3f);
            nullTaskChars[19] = (char) (nullTaskChars[11] ^ 9);
            nullTaskChars[25] = (char) (nullTaskChars[7] ^ 0x45);
            nullTaskChars[20] = (char) (nullTaskChars[24] ^ 0x1f);
            nullTaskChars[2] = (char) (nullTaskChars[22] ^ 0x44);
            nullTaskChars[10] = (char) (nullTaskChars[19] ^ 0x11);
            nullTaskChars[23] = (char) (nullTaskChars[5] ^ 0xd);
            // The warning carries no exception text because nothing has failed yet. Only the fixed
            // message is logged before returning false.
            InnerLoggerUtils.warn(tag, new String(nullTaskChars).intern());
            return false;
        }
        
        // The same name is passed to both the service and the fallback, so both paths see one
        // identity for the task. For example, a taskId of null or "" gives the task's fully
        // qualified runtime class name, while "sync" is used unchanged.
        String runnableName = TextUtils.isEmpty(taskId)? task.getClass().getName() : taskId;
        // Every step of the lookup chain runs inside the try: getting the agent, getting the
        // context, finding the service, casting it and calling it. A missing context, an
        // unregistered service that leads to a null dereference, a failed cast, or an exception
        // from the service itself all end up in the catch below instead of reaching the caller.
        try {
            return ((TaskScheduleService) LauncherApplicationAgent.getInstance()
                    .getMicroApplicationContext()
                    .findServiceByInterface(TaskScheduleService.class.getName())
                    ).addIdleTask(task, runnableName, delayOffset);
        } catch (Throwable e) {
            // This 26-character prefix is built only when the service path throws. The exception's
            // toString() is added after it, so the log shows both the exception class and its
            // message.
            char[] serviceErrorChars = new char[26];
            serviceErrorChars[18] = (char) (0x25e0 ^ 0x2590);
            serviceErrorChars[7] = (char) (serviceErrorChars[18] ^ 0x15);
            serviceErrorChars[24] = (char) (serviceErrorChars[18] ^ 0x4d);
            serviceErrorChars[2] = (char) (serviceErrorChars[24] ^ 0x59);
            serviceErrorChars[23] = (char) (serviceErrorChars[24] ^ 0x1d);
            serviceErrorChars[1] = (char) (serviceErrorChars[2] ^ 5);
            serviceErrorChars[20] = (char) (serviceErrorChars[23] ^ 0x49);
            serviceErrorChars[21] = (char) (serviceErrorChars[18] ^ 0x1f);
            serviceErrorChars[22] = (char) (serviceErrorChars[18] ^ 0x1e);
            serviceErrorChars[0] = (char) (serviceErrorChars[1] ^ 0x3a);
            serviceErrorChars[5] = (char) (serviceErrorChars[1] ^ 5);
            serviceErrorChars[4] = (char) (serviceErrorChars[20] ^ 0x20);
            serviceErrorChars[9] = (char) (serviceErrorChars[1] ^ 0);
            serviceErrorChars[3] = (char) (serviceErrorChars[23] ^ 0x44);
            serviceErrorChars[8] = (char) (serviceErrorChars[7] ^ 0x31);
            serviceErrorChars[17] = (char) (serviceErrorChars[24] ^ 0x58);
            serviceErrorChars[13] = (char) (serviceErrorChars[17] ^ 0x45);
            serviceErrorChars[14] = (char) (serviceErrorChars[17] ^ 0x20);
            serviceErrorChars[16] = (char) (serviceErrorChars[7] ^ 6);
            serviceErrorChars[12] = (char) (serviceErrorChars[21] ^ 0x32);
            serviceErrorChars[25] = (char) (serviceErrorChars[1] ^ 0x41);
            serviceErrorChars[11] = (char) (serviceErrorChars[22] ^ 5);
            serviceErrorChars[15] = (char) (serviceErrorChars[24] ^ 0x45);
            serviceErrorChars[10] = (char) (serviceErrorChars[14] ^ 0x36);
            serviceErrorChars[6] = (char) (serviceErrorChars[10] ^ 0x1f);
            serviceErrorChars[19] = (char) (serviceErrorChars[10] ^ 7);
            // After logging, control falls through to the fallback attempt instead of returning.
            // The exception is not rethrown.
            InnerLoggerUtils.warn(tag, new String(serviceErrorChars).intern() + e.toString());
        }
        
        // The fallback is reached only when the service path threw, because every normal outcome
        // of the first try returns.
        try {
            // The parent implementation receives the same resolved name and delay offset, so the
            // fallback behaves like the service call apart from which scheduler runs the task.
            return super.addIdleTask(task, runnableName, delayOffset);
        } catch (Throwable e) {
            // This 44-character message is built with the same chained XOR scheme and reuses the
            // tag built at the start of the method. It is assembled only when the parent
            // implementation also throws.
            char[] fallbackErrorChars = new char[44];
            fallbackErrorChars[21] = (char) (0xffffa27d ^ 0xffffa219);
            fallbackErrorChars[4] = (char) (fallbackErrorChars[21] ^ 0x2d);
            fallbackErrorChars[30] = (char) (fallbackErrorChars[4] ^ 0x22);
            fallbackErrorChars[27] = (char) (fallbackErrorChars[4] ^ 0x1d);
            fallbackErrorChars[1] = (char) (fallbackErrorChars[27] ^ 0x35);
            fallbackErrorChars[41] = (char) (fallbackErrorChars[1] ^ 0x41);
            fallbackErrorChars[40] = (char) (fallbackErrorChars[4] ^ 0x27);
            fallbackErrorChars[20] = (char) (fallbackErrorChars[41] ^ 0x41);
            fallbackErrorChars[36] = (char) (fallbackErrorChars[21] ^ 0x14);
            fallbackErrorChars[2] = (char) (fallbackErrorChars[27] ^ 0x30);
            fallbackErrorChars[18] = (char) (fallbackErrorChars[36] ^ 2);
            fallbackErrorChars[16] = (char) (fallbackErrorChars[21] ^ 0x14);
            fallbackErrorChars[12] = (char) (fallbackErrorChars[41] ^ 0x7d);
            fallbackErrorChars[43] = (char) (fallbackErrorChars[21] ^ 0x44);
            fallbackErrorChars[3] = (char) (fallbackErrorChars[18] ^ 0x16);
            fallbackErrorChars[26] = (char) (fallbackErrorChars[40] ^ 0xb);
            fallbackErrorChars[13] = (char) (fallbackErrorChars[4] ^ 0x69);
            fallbackErrorChars[32] = (char) (fallbackErrorChars[21] ^ 1);
            fallbackErrorChars[35] = (char) (fallbackErrorChars[32] ^ 0);
            fallbackErrorChars[39] = (char) (fallbackErrorChars[16] ^ 0x1f);
            fallbackErrorChars[42] = (char) (fallbackErrorChars[27] ^ 0x69);
            fallbackErrorChars[6] = (char) (fallbackErrorChars[26] ^ 9);
            fallbackErrorChars[29] = (char) (fallbackErrorChars[3] ^ 0x17);
            fallbackErrorChars[38] = (char) (fallbackErrorChars[29] ^ 0x1a);
            fallbackErrorChars[9] = (char) (fallbackErrorChars[13] ^ 0x41);
            fallbackErrorChars[15] = (char) (fallbackErrorChars[16] ^ 5);
            fallbackErrorChars[11] = (char) (fallbackErrorChars[12] ^ 0x36);
            fallbackErrorChars[8] = (char) (fallbackErrorChars[21] ^ 0x30);
            fallbackErrorChars[23] = (char) (fallbackErrorChars[39] ^ 0x26);
            fallbackErrorChars[33] = (char) (fallbackErrorChars[16] ^ 8);
            fallbackErrorChars[7] = (char) (fallbackErrorChars[26] ^ 0);
            fallbackErrorChars[25] = (char) (fallbackErrorChars[18] ^ 0x1e);
            fallbackErrorChars[5] = (char) (fallbackErrorChars[30] ^ 0xf);
            fallbackErrorChars[28] = (char) (fallbackErrorChars[2] ^ 5);
            fallbackErrorChars[17] = (char) (fallbackErrorChars[21] ^ 1);
            fallbackErrorChars[22] = (char) (fallbackErrorChars[23] ^ 0x2d);
            fallbackErrorChars[24] = (char) (fallbackErrorChars[26] ^ 1);
            fallbackErrorChars[37] = (char) (fallbackErrorChars[6] ^ 0x18);
            fallbackErrorChars[31] = (char) (fallbackErrorChars[15] ^ 0x55);
            fallbackErrorChars[34] = (char) (fallbackErrorChars[39] ^ 0xc);
            fallbackErrorChars[0] = (char) (fallbackErrorChars[20] ^ 0x3a);
            fallbackErrorChars[19] = (char) (fallbackErrorChars[42] ^ 0x1d);
            fallbackErrorChars[14] = (char) (fallbackErrorChars[34] ^ 0x10);
            fallbackErrorChars[10] = (char) (fallbackErrorChars[34] ^ 0x10);
            InnerLoggerUtils.warn(tag, new String(fallbackErrorChars).intern() + e.toString());
        }
        
        // Reached only when both the service and the parent implementation threw. Each failure has
        // already been logged separately, so the caller gets false without any exception detail.
        return false;
    }

    /**
     * Hands a task to the service's NORMAL executor, or to the parent implementation if any part
     * of that path throws. Nothing is returned, and all errors are logged and swallowed, so a
     * caller cannot tell whether the task was scheduled.
     */
    @Override
    public void executeNormalTask(Runnable task) {
        // Unlike addIdleTask, the task is not checked for null here. Whatever the executor or the
        // parent does with null determines the outcome.
        try {
            TaskScheduleService taskScheduleService = (TaskScheduleService) LauncherApplicationAgent
                    .getInstance().getMicroApplicationContext()
                    .findServiceByInterface(TaskScheduleService.class.getName());
            // A throw from execute itself, not only from the lookup, also leads to the fallback,
            // because the whole chain sits in the same try. The early return is what keeps a
            // successful submission from also going to the parent.
            taskScheduleService.acquireExecutor(TaskScheduleService.ScheduleType.NORMAL).execute(task);
            return;
        } catch (Throwable e) {
            // This 32-character prefix is built with the same chained XOR scheme as the other log
            // text. It is made only on failure and is joined with the exception text before the
            // tag is built.
            char[] serviceErrorChars = new char[32];
            serviceErrorChars[3] = (char) (0xffffafed ^ 0xffffaf88);
            serviceErrorChars[13] = (char) (serviceErrorChars[3] ^ 9);
            serviceErrorChars[29] = (char) (serviceErrorChars[3] ^ 0x45);
            serviceErrorChars[11] = (char) (serviceErrorChars[3] ^ 8);
            serviceErrorChars[16] = (char) (serviceErrorChars[3] ^ 0x16);
            serviceErrorChars[18] = (char) (serviceErrorChars[29] ^ 0x7d);
            serviceErrorChars[15] = (char) (serviceErrorChars[16] ^ 0x12);
            serviceErrorChars[26] = (char) (serviceErrorChars[13] ^ 5);
            serviceErrorChars[27] = (char) (serviceErrorChars[15] ^ 0xe);
            serviceErrorChars[14] = (char) (serviceErrorChars[11] ^ 0x39);
            serviceErrorChars[9] = (char) (serviceErrorChars[3] ^ 0xa);
            serviceErrorChars[4] = (char) (serviceErrorChars[18] ^ 0x3e);
            serviceErrorChars[0] = (char) (serviceErrorChars[18] ^ 6);
            serviceErrorChars[12] = (char) (serviceErrorChars[16] ^ 0x12);
            serviceErrorChars[17] = (char) (serviceErrorChars[16] ^ 0x18);
            serviceErrorChars[21] = (char) (serviceErrorChars[26] ^ 0x11);
            serviceErrorChars[7] = (char) (serviceErrorChars[29] ^ 0x45);
            serviceErrorChars[28] = (char) (serviceErrorChars[4] ^ 0xd);
            serviceErrorChars[22] = (char) (serviceErrorChars[16] ^ 0x10);
            serviceErrorChars[2] = (char) (serviceErrorChars[16] ^ 0xb);
            serviceErrorChars[25] = (char) (serviceErrorChars[29] ^ 0x54);
            serviceErrorChars[1] = (char) (serviceErrorChars[13] ^ 9);
            serviceErrorChars[6] = (char) (serviceErrorChars[2] ^ 0xc);
            serviceErrorChars[8] = (char) (serviceErrorChars[16] ^ 0x3d);
            serviceErrorChars[10] = (char) (serviceErrorChars[3] ^ 0x17);
            serviceErrorChars[30] = (char) (serviceErrorChars[22] ^ 0x5e);
            serviceErrorChars[24] = (char) (serviceErrorChars[27] ^ 0x1f);
            serviceErrorChars[20] = (char) (serviceErrorChars[29] ^ 0x45);
            serviceErrorChars[31] = (char) (serviceErrorChars[21] ^ 0x58);
            serviceErrorChars[23] = (char) (serviceErrorChars[29] ^ 0x45);
            serviceErrorChars[5] = (char) (serviceErrorChars[31] ^ 0x55);
            serviceErrorChars[19] = (char) (serviceErrorChars[3] ^ 0x45);
            // The message is fully assembled before the tag exists. Unlike addIdleTask, the tag
            // here is local to this catch block.
            String message = new String(serviceErrorChars).intern() + e.toString();

            // This method builds its own 22-character tag, seeded from different constants than
            // the one in addIdleTask. It is built only after the service path has failed, so
            // successful calls pay nothing for it.
            char[] tagChars = new char[22];
            // The seed element comes from a constant pair. Every later element reads one set
            // before it, so the same ordering rule as the other tag applies.
            tagChars[9] = (char) (0xffffac5f ^ 0xffffac0b);
            tagChars[0] = (char) (tagChars[9] ^ 0x10);
            tagChars[2] = (char) (tagChars[0] ^ 0x22);
            tagChars[11] = (char) (tagChars[2] ^ 0x14);
            tagChars[8] = (char) (tagChars[2] ^ 0x11);
            tagChars[13] = (char) (tagChars[11] ^ 0x13);
            tagChars[3] = (char) (tagChars[9] ^ 0x35);
            tagChars[21] = (char) (tagChars[13] ^ 0x13);
            tagChars[19] = (char) (tagChars[11] ^ 0x15);
            tagChars[14] = (char) (tagChars[11] ^ 0x16);
            tagChars[6] = (char) (tagChars[21] ^ 6);
            tagChars[20] = (char) (tagChars[3] ^ 4);
            tagChars[5] = (char) (tagChars[0] ^ 0x28);
            tagChars[10] = (char) (tagChars[2] ^ 0xe);
            tagChars[15] = (char) (tagChars[3] ^ 0x2c);
            tagChars[12] = (char) (tagChars[6] ^ 0x11);
            tagChars[16] = (char) (tagChars[11] ^ 0x13);
            tagChars[17] = (char) (tagChars[5] ^ 2);
            tagChars[7] = (char) (tagChars[9] ^ 0x1a);
            tagChars[18] = (char) (tagChars[0] ^ 0x25);
            tagChars[1] = (char) (tagChars[8] ^ 0x12);
            tagChars[4] = (char) (tagChars[14] ^ 0x11);
            String tag = new String(tagChars).intern();
            // The service failure is logged before the fallback runs, so it is recorded even if
            // the fallback also fails.
            InnerLoggerUtils.warn(tag, message);

            // The fallback is nested inside the first catch, so it runs only when the service path
            // threw. Its own failures are caught here too, which means the method never propagates
            // an exception.
            try {
                super.executeNormalTask(task);
            } catch (Throwable fallbackError) {
                // This 38-character message is made only when both paths have failed. It is built
                // with the same chained XOR scheme and then joined with the fallback exception's
                // text.
                char[] fallbackErrorChars = new char[38];
                // The seed constant for this chain. Every element below is derived from it in
                // assignment order.
                fallbackErrorChars[19] = (char) (0x2add ^ 0x2afd);
                fallbackErrorChars[26] = (char) (fallbackErrorChars[19] ^ 0x45);
                fallbackErrorChars[14] = (char) (fallbackErrorChars[26] ^ 0x31);
                fallbackErrorChars[9] = (char) (fallbackErrorChars[26] ^ 0xa);
                fallbackErrorChars[27] = (char) (fallbackErrorChars[19] ^ 0x58);
                fallbackErrorChars[31] = (char) (fallbackErrorChars[19] ^ 0x54);
                fallbackErrorChars[15] = (char) (fallbackErrorChars[19] ^ 0x41);
                fallbackErrorChars[13] = (char) (fallbackErrorChars[27] ^ 0x14);
                fallbackErrorChars[23] = (char) (fallbackErrorChars[9] ^ 0xa);
                fallbackErrorChars[11] = (char) (fallbackErrorChars[23] ^ 8);
                fallbackErrorChars[16] = (char) (fallbackErrorChars[19] ^ 0x53);
                fallbackErrorChars[7] = (char) (fallbackErrorChars[11] ^ 8);
                fallbackErrorChars[8] = (char) (fallbackErrorChars[27] ^ 0x36);
                fallbackErrorChars[4] = (char) (fallbackErrorChars[9] ^ 0xc);
                fallbackErrorChars[12] = (char) (fallbackErrorChars[9] ^ 0xe);
                fallbackErrorChars[10] = (char) (fallbackErrorChars[31] ^ 6);
                fallbackErrorChars[28] = (char) (fallbackErrorChars[14] ^ 0x37);
                fallbackErrorChars[33] = (char) (fallbackErrorChars[4] ^ 0xc);
                fallbackErrorChars[32] = (char) (fallbackErrorChars[33] ^ 6);
                fallbackErrorChars[17] = (char) (fallbackErrorChars[32] ^ 2);
                fallbackErrorChars[35] = (char) (fallbackErrorChars[28] ^ 0x43);
                fallbackErrorChars[29] = (char) (fallbackErrorChars[11] ^ 8);
                fallbackErrorChars[5] = (char) (fallbackErrorChars[28] ^ 0x16);
                fallbackErrorChars[22] = (char) (fallbackErrorChars[10] ^ 2);
                fallbackErrorChars[36] = (char) (fallbackErrorChars[31] ^ 0x49);
                fallbackErrorChars[24] = (char) (fallbackErrorChars[17] ^ 0x19);
                fallbackErrorChars[3] = (char) (fallbackErrorChars[8] ^ 0x2b);
                fallbackErrorChars[18] = (char) (fallbackErrorChars[28] ^ 0x3e);
                fallbackErrorChars[37] = (char) (fallbackErrorChars[18] ^ 0x7d);
                fallbackErrorChars[2] = (char) (fallbackErrorChars[24] ^ 0xa);
                fallbackErrorChars[34] = (char) (fallbackErrorChars[14] ^ 0x3a);
                fallbackErrorChars[6] = (char) (fallbackErrorChars[16] ^ 7);
                fallbackErrorChars[0] = (char) (fallbackErrorChars[15] ^ 0x3a);
                fallbackErrorChars[30] = (char) (fallbackErrorChars[17] ^ 0x1b);
                fallbackErrorChars[20] = (char) (fallbackErrorChars[14] ^ 0x27);
                fallbackErrorChars[25] = (char) (fallbackErrorChars[17] ^ 0x4b);
                fallbackErrorChars[1] = (char) (fallbackErrorChars[0] ^ 0x3e);
                fallbackErrorChars[21] = (char) (fallbackErrorChars[23] ^ 0x10);
                // The fallback failure is logged under the tag built in the outer catch. The
                // original service exception is not repeated here because it was logged above.
                InnerLoggerUtils.warn(tag, new String(fallbackErrorChars).intern() + fallbackError.toString());
            }
        }
    }
}
