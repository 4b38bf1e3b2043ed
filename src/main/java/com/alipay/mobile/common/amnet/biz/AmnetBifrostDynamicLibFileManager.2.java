package com.alipay.mobile.common.amnet.biz;

import android.os.Build;
import android.text.TextUtils;
import com.alipay.mobile.common.transport.utils.LogCatUtil;
import com.alipay.mobile.common.transport.utils.NetworkAsyncTaskExecutor;

@Deprecated
public class AmnetBifrostDynamicLibFileManager {

    private static AmnetBifrostDynamicLibFileManager instance;

    public static final AmnetBifrostDynamicLibFileManager getInstance() {

        // The fast path returns the existing instance without taking the lock.
        if (null != instance) {
            return instance;
        }

        // The second check inside the lock means two threads racing past the first check still
        // create only one instance.
        synchronized (AmnetBifrostDynamicLibFileManager.class) {
            if (null != instance) {
                return instance;
            }

            // The object is fully constructed before it is published to the static field.
            AmnetBifrostDynamicLibFileManager mgr = new AmnetBifrostDynamicLibFileManager();

            instance = mgr;
            return instance;
        }

    }

    private boolean enabled = false;
    private boolean checked = false;

    private static String getCpuAbi() {
        String cpuEnv = android.os.Build.CPU_ABI;
        if (!TextUtils.isEmpty(cpuEnv)) {
            return cpuEnv;
        }

        // This is used only when CPU_ABI is null or empty, and the result may itself be empty.
        cpuEnv = android.os.Build.CPU_ABI2;
        return cpuEnv;
    }

    /**
     * 异步检查并删除过期bifrost动态adso库文件
     */
    public void asynTryDeleteOldBifrostLibFile() {

        // Any Throwable from submitting the task is caught and only logged, so callers never see a
        // failure and no deletion happens that time.
        try {

            // Deletion runs on the IO executor, so this method returns before any file is touched.
            NetworkAsyncTaskExecutor.executeIO(new TryDeleteOldBifrostLibFileRunnable());

        } catch (Throwable e) {
            // Each character is derived by XOR from one assigned earlier, starting from a
            // constant, so the assignments must stay in this order. Moving a line changes every
            // character that depends on it.
            char[] prefixChars = new char[44];
            prefixChars[7] = (char) (0x4771 ^ 0x4708);
            prefixChars[10] = (char) (prefixChars[7] ^ 0x15);
            prefixChars[43] = (char) (prefixChars[10] ^ 0x4c);
            prefixChars[29] = (char) (prefixChars[43] ^ 0x4c);
            prefixChars[36] = (char) (prefixChars[7] ^ 0x1c);
            prefixChars[20] = (char) (prefixChars[29] ^ 0x1e);
            prefixChars[3] = (char) (prefixChars[7] ^ 0);
            prefixChars[2] = (char) (prefixChars[20] ^ 1);
            prefixChars[33] = (char) (prefixChars[36] ^ 0x20);
            prefixChars[11] = (char) (prefixChars[3] ^ 0x1c);
            prefixChars[25] = (char) (prefixChars[43] ^ 0x49);
            prefixChars[19] = (char) (prefixChars[2] ^ 0x15);
            prefixChars[9] = (char) (prefixChars[25] ^ 0xc);
            prefixChars[37] = (char) (prefixChars[25] ^ 0x19);
            prefixChars[24] = (char) (prefixChars[7] ^ 0x35);
            prefixChars[39] = (char) (prefixChars[25] ^ 0);
            prefixChars[31] = (char) (prefixChars[37] ^ 0x2d);
            prefixChars[40] = (char) (prefixChars[39] ^ 6);
            prefixChars[0] = (char) (prefixChars[25] ^ 0x32);
            prefixChars[26] = (char) (prefixChars[37] ^ 0x12);
            prefixChars[4] = (char) (prefixChars[3] ^ 0x17);
            prefixChars[42] = (char) (prefixChars[31] ^ 0x67);
            prefixChars[32] = (char) (prefixChars[7] ^ 0x59);
            prefixChars[13] = (char) (prefixChars[11] ^ 0);
            prefixChars[38] = (char) (prefixChars[9] ^ 0x11);
            prefixChars[1] = (char) (prefixChars[24] ^ 0x2d);
            prefixChars[28] = (char) (prefixChars[29] ^ 5);
            prefixChars[6] = (char) (prefixChars[31] ^ 0x2f);
            prefixChars[22] = (char) (prefixChars[9] ^ 0x16);
            prefixChars[16] = (char) (prefixChars[40] ^ 0xb);
            prefixChars[34] = (char) (prefixChars[10] ^ 0x14);
            prefixChars[14] = (char) (prefixChars[22] ^ 0x3c);
            prefixChars[21] = (char) (prefixChars[1] ^ 0xe);
            prefixChars[5] = (char) (prefixChars[16] ^ 0x30);
            prefixChars[23] = (char) (prefixChars[9] ^ 0x11);
            prefixChars[17] = (char) (prefixChars[7] ^ 0x3b);
            prefixChars[30] = (char) (prefixChars[40] ^ 0xa);
            prefixChars[15] = (char) (prefixChars[22] ^ 0x1f);
            prefixChars[8] = (char) (prefixChars[26] ^ 0x26);
            prefixChars[18] = (char) (prefixChars[22] ^ 0x1a);
            prefixChars[27] = (char) (prefixChars[18] ^ 0x2f);
            prefixChars[12] = (char) (prefixChars[19] ^ 0x12);
            prefixChars[41] = (char) (prefixChars[12] ^ 0x1a);
            prefixChars[35] = (char) (prefixChars[29] ^ 0xf);
            String prefix = new String(prefixChars).intern();
            // The message is the fixed prefix followed by the exception's toString().
            String message = new StringBuilder(prefix).append(e.toString()).toString();
            char[] tagChars = new char[33];
            // The log tag is built the same way, over 33 characters, and the same ordering rule
            // applies.
            tagChars[16] = (char) (0x13fb ^ 0x1396);
            tagChars[22] = (char) (tagChars[16] ^ 0x2b);
            tagChars[9] = (char) (tagChars[22] ^ 0x29);
            tagChars[25] = (char) (tagChars[9] ^ 0xa);
            tagChars[20] = (char) (tagChars[25] ^ 0xc);
            tagChars[26] = (char) (tagChars[9] ^ 0x22);
            tagChars[11] = (char) (tagChars[26] ^ 0x39);
            tagChars[18] = (char) (tagChars[22] ^ 0x25);
            tagChars[5] = (char) (tagChars[25] ^ 0x27);
            tagChars[17] = (char) (tagChars[16] ^ 4);
            tagChars[8] = (char) (tagChars[11] ^ 6);
            tagChars[31] = (char) (tagChars[17] ^ 0xc);
            tagChars[7] = (char) (tagChars[16] ^ 0xb);
            tagChars[10] = (char) (tagChars[7] ^ 0x15);
            tagChars[27] = (char) (tagChars[7] ^ 7);
            tagChars[6] = (char) (tagChars[10] ^ 0x1a);
            tagChars[32] = (char) (tagChars[31] ^ 0x17);
            tagChars[0] = (char) (tagChars[5] ^ 3);
            tagChars[14] = (char) (tagChars[5] ^ 0x2c);
            tagChars[12] = (char) (tagChars[25] ^ 0x21);
            tagChars[21] = (char) (tagChars[14] ^ 0xc);
            tagChars[19] = (char) (tagChars[32] ^ 0x3e);
            tagChars[2] = (char) (tagChars[32] ^ 0x1c);
            tagChars[28] = (char) (tagChars[10] ^ 0x1d);
            tagChars[23] = (char) (tagChars[9] ^ 6);
            tagChars[3] = (char) (tagChars[21] ^ 7);
            tagChars[15] = (char) (tagChars[21] ^ 3);
            tagChars[29] = (char) (tagChars[32] ^ 0x13);
            tagChars[1] = (char) (tagChars[23] ^ 4);
            tagChars[4] = (char) (tagChars[23] ^ 0x1d);
            tagChars[13] = (char) (tagChars[3] ^ 0x1c);
            tagChars[30] = (char) (tagChars[13] ^ 0x1e);
            tagChars[24] = (char) (tagChars[12] ^ 0x28);
            LogCatUtil.error(new String(tagChars).intern(), message);
        }
    }

}
