/*
 * Hands a Runnable to the framework's TaskScheduleService and picks the NORMAL or URGENT executor
 * depending on which method is called. Both methods look the service up on each call through
 * MicroServiceUtil, so no state is kept between calls. When the lookup returns null, the runnable
 * is not run. Instead, the method assembles a tag and a message in local char arrays, writes them
 * through Logger.e and returns normally, so the caller gets no exception for a task that never
 * ran.
 */
package com.alipay.mobile.beehive.capture.utils;

import com.alipay.mobile.beehive.util.MicroServiceUtil;
import com.alipay.mobile.framework.service.common.TaskScheduleService;

public class BackgroundTaskUtil
{
    /**
     * Runs the task on the NORMAL executor. Exceptions from acquireExecutor or execute are not
     * caught here and reach the caller.
     */
    public static void executeNormal(Runnable runnable) {
        // The service is fetched fresh on every call rather than cached, so one that becomes
        // available later is used by the next call without any reset.
        final TaskScheduleService taskScheduleService = MicroServiceUtil.getMicroService(TaskScheduleService.class);
        if (taskScheduleService != null) {
            taskScheduleService.acquireExecutor(TaskScheduleService.ScheduleType.NORMAL).execute(runnable);
        }
        else {
            // Each char is computed by XOR: the first from two int constants, the rest from an
            // entry written above plus a small constant. The (char) cast keeps only the low 16
            // bits of each int result. Later entries read earlier ones, so moving a line above the
            // one it reads would pick up the default zero char and change the text.
            char[] tagChars = new char[18];
            tagChars[4] = (char) (0xfffffb6a ^ 0xfffffb0d);
            tagChars[11] = (char) (tagChars[4] ^ 6);
            tagChars[12] = (char) (tagChars[11] ^ 0x12);
            tagChars[6] = (char) (tagChars[11] ^ 0xe);
            tagChars[2] = (char) (tagChars[6] ^ 0xc);
            tagChars[0] = (char) (tagChars[6] ^ 0x2d);
            tagChars[7] = (char) (tagChars[4] ^ 0x12);
            tagChars[8] = (char) (tagChars[4] ^ 9);
            tagChars[1] = (char) (tagChars[8] ^ 0xf);
            tagChars[16] = (char) (tagChars[0] ^ 0x2b);
            tagChars[15] = (char) (tagChars[4] ^ 0x13);
            tagChars[5] = (char) (tagChars[4] ^ 0x15);
            tagChars[17] = (char) (tagChars[6] ^ 3);
            tagChars[13] = (char) (tagChars[7] ^ 0x1e);
            tagChars[10] = (char) (tagChars[11] ^ 0x35);
            tagChars[3] = (char) (tagChars[16] ^ 2);
            tagChars[14] = (char) (tagChars[0] ^ 0x17);
            tagChars[9] = (char) (tagChars[11] ^ 5);
            // intern returns the pooled instance, so repeated fallback calls get the same String
            // object back for the tag.
            String tag = new String(tagChars).intern();
            // The message is built the same way from its own seed entry, and the result is
            // interned before it is logged.
            char[] messageChars = new char[39];
            messageChars[28] = (char) (0x497f ^ 0x490d);
            messageChars[0] = (char) (messageChars[28] ^ 0x17);
            messageChars[10] = (char) (messageChars[28] ^ 0x1f);
            messageChars[22] = (char) (messageChars[0] ^ 1);
            messageChars[24] = (char) (messageChars[22] ^ 8);
            messageChars[25] = (char) (messageChars[24] ^ 9);
            messageChars[19] = (char) (messageChars[28] ^ 0x11);
            messageChars[35] = (char) (messageChars[0] ^ 0x10);
            messageChars[17] = (char) (messageChars[28] ^ 0x19);
            messageChars[9] = (char) (messageChars[35] ^ 7);
            messageChars[34] = (char) (messageChars[22] ^ 0xa);
            messageChars[3] = (char) (messageChars[34] ^ 0xd);
            messageChars[11] = (char) (messageChars[25] ^ 4);
            messageChars[26] = (char) (messageChars[24] ^ 0x3f);
            messageChars[31] = (char) (messageChars[24] ^ 0xf);
            messageChars[13] = (char) (messageChars[25] ^ 0x5f);
            messageChars[29] = (char) (messageChars[19] ^ 0x15);
            messageChars[20] = (char) (messageChars[22] ^ 0xc);
            messageChars[37] = (char) (messageChars[20] ^ 4);
            messageChars[2] = (char) (messageChars[9] ^ 0x17);
            messageChars[12] = (char) (messageChars[26] ^ 0x3f);
            messageChars[21] = (char) (messageChars[12] ^ 9);
            messageChars[30] = (char) (messageChars[13] ^ 0x53);
            messageChars[38] = (char) (messageChars[25] ^ 0x4b);
            messageChars[7] = (char) (messageChars[38] ^ 0x60);
            messageChars[33] = (char) (messageChars[29] ^ 0x56);
            messageChars[23] = (char) (messageChars[19] ^ 0x16);
            messageChars[36] = (char) (messageChars[9] ^ 0x1e);
            messageChars[16] = (char) (messageChars[28] ^ 1);
            messageChars[1] = (char) (messageChars[35] ^ 0xd);
            messageChars[27] = (char) (messageChars[29] ^ 0x13);
            messageChars[6] = (char) (messageChars[25] ^ 0);
            messageChars[8] = (char) (messageChars[13] ^ 0x55);
            messageChars[14] = (char) (messageChars[24] ^ 0x38);
            messageChars[18] = (char) (messageChars[31] ^ 0x30);
            messageChars[32] = (char) (messageChars[28] ^ 0x17);
            messageChars[5] = (char) (messageChars[38] ^ 0x5a);
            messageChars[4] = (char) (messageChars[21] ^ 0x10);
            messageChars[15] = (char) (messageChars[11] ^ 0);
            // Logging is the only effect on this path; the runnable is dropped and the method
            // returns without throwing.
            Logger.e(tag, new String(messageChars).intern());
        }
    }
    
    /**
     * Same flow as executeNormal but asks for the URGENT executor. Its fallback builds its tag and
     * message from separate seeds and XOR steps.
     */
    public static void executeUrgent(Runnable runnable) {
        final TaskScheduleService taskScheduleService = MicroServiceUtil.getMicroService(TaskScheduleService.class);
        // A null service skips straight to the logging branch, and the runnable is not queued
        // anywhere.
        if (taskScheduleService != null) {
            taskScheduleService.acquireExecutor(TaskScheduleService.ScheduleType.URGENT).execute(runnable);
        }
        else {
            // The seed here is at index 12. The same order rule holds, since each step reads an
            // entry assigned above it.
            char[] tagChars = new char[18];
            tagChars[12] = (char) (0x7809 ^ 0x787a);
            tagChars[10] = (char) (tagChars[12] ^ 0x27);
            tagChars[9] = (char) (tagChars[12] ^ 0x17);
            tagChars[0] = (char) (tagChars[10] ^ 0x16);
            tagChars[2] = (char) (tagChars[10] ^ 0x37);
            tagChars[15] = (char) (tagChars[12] ^ 7);
            tagChars[1] = (char) (tagChars[15] ^ 0x15);
            tagChars[3] = (char) (tagChars[0] ^ 0x29);
            tagChars[5] = (char) (tagChars[9] ^ 0x16);
            tagChars[17] = (char) (tagChars[15] ^ 0x18);
            tagChars[14] = (char) (tagChars[1] ^ 0x34);
            tagChars[16] = (char) (tagChars[9] ^ 0xd);
            tagChars[11] = (char) (tagChars[16] ^ 8);
            tagChars[7] = (char) (tagChars[17] ^ 0x19);
            tagChars[13] = (char) (tagChars[1] ^ 0xa);
            tagChars[6] = (char) (tagChars[17] ^ 3);
            tagChars[4] = (char) (tagChars[0] ^ 0x25);
            tagChars[8] = (char) (tagChars[9] ^ 0xa);
            String tag = new String(tagChars).intern();
            // The seed is at index 33, and the finished 39-char message goes to Logger.e together
            // with the tag.
            char[] messageChars = new char[39];
            messageChars[33] = (char) (0x403a ^ 0x401a);
            messageChars[26] = (char) (messageChars[33] ^ 0x73);
            messageChars[32] = (char) (messageChars[33] ^ 0x45);
            messageChars[2] = (char) (messageChars[32] ^ 0);
            messageChars[12] = (char) (messageChars[2] ^ 9);
            messageChars[21] = (char) (messageChars[2] ^ 0);
            messageChars[5] = (char) (messageChars[33] ^ 0x54);
            messageChars[3] = (char) (messageChars[5] ^ 0x17);
            messageChars[19] = (char) (messageChars[32] ^ 6);
            messageChars[27] = (char) (messageChars[19] ^ 6);
            messageChars[17] = (char) (messageChars[3] ^ 8);
            messageChars[4] = (char) (messageChars[21] ^ 0x10);
            messageChars[36] = (char) (messageChars[4] ^ 0x19);
            messageChars[38] = (char) (messageChars[2] ^ 0x4b);
            messageChars[8] = (char) (messageChars[21] ^ 0xa);
            messageChars[25] = (char) (messageChars[5] ^ 0x11);
            messageChars[24] = (char) (messageChars[5] ^ 0x18);
            messageChars[28] = (char) (messageChars[3] ^ 0x11);
            messageChars[13] = (char) (messageChars[12] ^ 0x56);
            messageChars[29] = (char) (messageChars[8] ^ 0x19);
            messageChars[31] = (char) (messageChars[4] ^ 0x16);
            messageChars[15] = (char) (messageChars[32] ^ 4);
            messageChars[6] = (char) (messageChars[8] ^ 0xa);
            messageChars[20] = (char) (messageChars[3] ^ 0xb);
            messageChars[23] = (char) (messageChars[12] ^ 0x19);
            messageChars[37] = (char) (messageChars[2] ^ 9);
            messageChars[10] = (char) (messageChars[31] ^ 0xe);
            messageChars[34] = (char) (messageChars[26] ^ 0x3d);
            messageChars[30] = (char) (messageChars[38] ^ 0x47);
            messageChars[7] = (char) (messageChars[38] ^ 0x60);
            messageChars[11] = (char) (messageChars[36] ^ 0xd);
            messageChars[0] = (char) (messageChars[28] ^ 0x17);
            messageChars[9] = (char) (messageChars[17] ^ 0x19);
            messageChars[16] = (char) (messageChars[12] ^ 0x1f);
            messageChars[14] = (char) (messageChars[10] ^ 0x39);
            messageChars[18] = (char) (messageChars[12] ^ 0x3f);
            messageChars[1] = (char) (messageChars[6] ^ 0x1d);
            messageChars[22] = (char) (messageChars[14] ^ 0x30);
            messageChars[35] = (char) (messageChars[18] ^ 0x26);
            Logger.e(tag, new String(messageChars).intern());
        }
    }
}
