/*
 * Supplies fixed defaults for ProcessInfoManager. Both boolean checks return false, the id is 0
 * and the start time is -1. The alias and name are assembled from XOR-chained character arrays, so
 * nothing is read from the running process.
 */
package com.alipay.mobile.common.netsdkextdependapi.processinfo;

import android.content.Intent;

/**
 * 进程相关信息适配器
 */
public class ProcessInfoManagerAdapter implements ProcessInfoManager {

    @Override
    public boolean isCurrentDelayStartPushProcess() {
        return false;
    }

    @Override
    public String getProcessAlias() {
        // Each character is a constant XORed with an earlier character. The order of the
        // assignments must be kept, and all seven slots are filled.
        char[] aliasChars = new char[7];
        aliasChars[0] = (char) (0x203d ^ 0x2048);
        aliasChars[4] = (char) (aliasChars[0] ^ 0x1a);
        aliasChars[2] = (char) (aliasChars[4] ^ 4);
        aliasChars[3] = (char) (aliasChars[2] ^ 5);
        aliasChars[5] = (char) (aliasChars[0] ^ 2);
        aliasChars[6] = (char) (aliasChars[2] ^ 5);
        aliasChars[1] = (char) (aliasChars[0] ^ 0x1b);
        return new String(aliasChars).intern();
    }

    @Override
    public boolean isInterceptedWhenPreload(Intent intent) {
        return false;
    }

    @Override
    public String getProcessName() {
        // Built the same way as the alias, seeded at slot 1.
        char[] nameChars = new char[7];
        nameChars[1] = (char) (0x5c2 ^ 0x5ac);
        nameChars[2] = (char) (nameChars[1] ^ 5);
        nameChars[6] = (char) (nameChars[1] ^ 0);
        nameChars[4] = (char) (nameChars[1] ^ 1);
        nameChars[0] = (char) (nameChars[4] ^ 0x1a);
        nameChars[3] = (char) (nameChars[2] ^ 5);
        nameChars[5] = (char) (nameChars[0] ^ 2);
        return new String(nameChars).intern();
    }

    @Override
    public int getProcessId() {
        // Returns 0 here, whereas ProcessInfoUtil returns -1 when the lookup fails.
        return 0;
    }

    /**
     * The start time is not available here; returns -1.
     */
    @Override
    public long getProcessStartTime() {
        return -1;
    }

}
