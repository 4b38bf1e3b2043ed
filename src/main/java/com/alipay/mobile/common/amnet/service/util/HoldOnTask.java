/*
 * Runs a caller's task once the network service's IPC connection can be used, and picks one of
 * three paths. If ServiceIpcHelper reports a registration, the task runs at once on the calling
 * thread. If not, and the app is neither in the foreground nor has its main process running, the
 * task is dropped after a warning. Otherwise it is queued on NetworkAsyncTaskExecutor, wrapped so
 * that it first blocks in waitBinded. The tag labels every log line, and highPriority picks the
 * executor queue.
 */
package com.alipay.mobile.common.amnet.service.util;

import com.alipay.mobile.common.amnet.api.AmnetEnvHelper;
import com.alipay.mobile.common.amnet.service.ServiceIpcHelper;
import com.alipay.mobile.common.transport.utils.LogCatUtil;
import com.alipay.mobile.common.transport.utils.MiscUtils;
import com.alipay.mobile.common.transport.utils.NetworkAsyncTaskExecutor;

public class HoldOnTask {

    /**
     * Log tag passed to every LogCatUtil call made by this instance; the no-argument constructor
     * fills it with a fixed built-in text.
     */
    private String tag;
    
    /**
     * When true, execute uses NetworkAsyncTaskExecutor.execute; when false, executeLowPri. Only
     * the two-argument constructor can set it.
     */
    private boolean highPriority = false;
    
    public HoldOnTask(String tag){
        this.tag = tag;
    }
    
    public HoldOnTask(String tag, boolean isHighPriority){
        this.tag = tag;
        this.highPriority = isHighPriority;
    }
    
    /**
     * Builds the default tag in a ten-character array where each entry is XORed from an entry set
     * before it, so the assignment order matters; the result is interned.
     */
    public HoldOnTask(){
        char[] cs = new char[10];
        cs[8] = (char) (0xffffebce ^ 0xffffebbd);
        cs[0] = (char) (cs[8] ^ 0x3b);
        cs[7] = (char) (cs[0] ^ 0x29);
        cs[4] = (char) (cs[0] ^ 7);
        cs[3] = (char) (cs[4] ^ 0x2b);
        cs[6] = (char) (cs[0] ^ 0x1c);
        cs[9] = (char) (cs[4] ^ 0x24);
        cs[2] = (char) (cs[8] ^ 0x1f);
        cs[5] = (char) (cs[8] ^ 0x1d);
        cs[1] = (char) (cs[8] ^ 0x1c);
        tag = new String(cs).intern();
    }
    
    /**
     * The returned Runnable logs a fixed warning under the tag, then blocks in
     * ServiceIpcHelper.waitBinded and runs the original task only if that returns true. On false
     * the task is skipped without further logging, so it runs at most once.
     */
    private Runnable wrapAfterBinding(final Runnable runnable) {
        return new Runnable() {
            
            @Override
            public void run() {
                char[] cs = new char[30];
                cs[6] = (char) (0x5ddb ^ 0x5dbf);
                cs[29] = (char) (cs[6] ^ 0x45);
                cs[22] = (char) (cs[6] ^ 0x13);
                cs[12] = (char) (cs[29] ^ 0x44);
                cs[8] = (char) (cs[22] ^ 0x12);
                cs[3] = (char) (cs[12] ^ 7);
                cs[1] = (char) (cs[6] ^ 0xb);
                cs[27] = (char) (cs[8] ^ 0xb);
                cs[26] = (char) (cs[8] ^ 0xc);
                cs[19] = (char) (cs[12] ^ 0x4b);
                cs[25] = (char) (cs[6] ^ 0x10);
                cs[18] = (char) (cs[8] ^ 0x17);
                cs[16] = (char) (cs[19] ^ 0x5a);
                cs[28] = (char) (cs[8] ^ 2);
                cs[15] = (char) (cs[6] ^ 0x17);
                cs[20] = (char) (cs[18] ^ 0x52);
                cs[9] = (char) (cs[20] ^ 0x52);
                cs[7] = (char) (cs[16] ^ 0x18);
                cs[0] = (char) (cs[8] ^ 0x2b);
                cs[10] = (char) (cs[15] ^ 0x53);
                cs[4] = (char) (cs[27] ^ 0x1b);
                cs[11] = (char) (cs[3] ^ 0x10);
                cs[17] = (char) (cs[18] ^ 0x17);
                cs[24] = (char) (cs[26] ^ 0);
                cs[14] = (char) (cs[11] ^ 0x1b);
                cs[5] = (char) (cs[12] ^ 0xb);
                cs[13] = (char) (cs[27] ^ 9);
                cs[23] = (char) (cs[0] ^ 0x2f);
                cs[2] = (char) (cs[10] ^ 0);
                cs[21] = (char) (cs[2] ^ 0);
                LogCatUtil.warn(tag, new String(cs).intern());
                if(ServiceIpcHelper.waitBinded()){
                    runnable.run();
                }
            }
        };
    }
    
    /**
     * Never throws, because everything, including a task run directly, sits inside the try.
     * Example: when registered, execute(r) calls r.run() before returning. When not registered and
     * the app is in the foreground, execute returns at once and r runs later on an executor thread
     * after binding.
     */
    public void execute(Runnable runnable) {
        try{
            // Registered means no waiting or thread hop is needed. Exceptions from the task itself
            // then land in the catch below.
            if (ServiceIpcHelper.hasRegister()) {
                runnable.run();
            } else {
                // if the app is at background, it's no more need to initialize async if it's not bound
                if (!MiscUtils.isAtFrontDesk(AmnetEnvHelper.getAppContext())
                        && !MiscUtils.isMainProcessRuning(AmnetEnvHelper.getAppContext())) {
                    // Background with no main process: the task is neither queued nor run, and
                    // only this warning records that it was discarded.
                    char[] cs = new char[41];
                    cs[33] = (char) (0xffffb7a9 ^ 0xffffb7c6);
                    cs[2] = (char) (cs[33] ^ 3);
                    cs[18] = (char) (cs[2] ^ 3);
                    cs[27] = (char) (cs[33] ^ 0xb);
                    cs[12] = (char) (cs[2] ^ 0x4c);
                    cs[40] = (char) (cs[2] ^ 9);
                    cs[14] = (char) (cs[12] ^ 0x54);
                    cs[19] = (char) (cs[18] ^ 1);
                    cs[7] = (char) (cs[40] ^ 0xc);
                    cs[8] = (char) (cs[19] ^ 0x1d);
                    cs[3] = (char) (cs[14] ^ 0x18);
                    cs[20] = (char) (cs[33] ^ 0x1b);
                    cs[23] = (char) (cs[33] ^ 7);
                    cs[31] = (char) (cs[12] ^ 0);
                    cs[11] = (char) (cs[23] ^ 0x1c);
                    cs[13] = (char) (cs[20] ^ 0x15);
                    cs[24] = (char) (cs[8] ^ 0x1c);
                    cs[30] = (char) (cs[11] ^ 0);
                    cs[38] = (char) (cs[13] ^ 4);
                    cs[35] = (char) (cs[11] ^ 0x11);
                    cs[17] = (char) (cs[18] ^ 0x1d);
                    cs[15] = (char) (cs[23] ^ 0x48);
                    cs[25] = (char) (cs[24] ^ 0x1a);
                    cs[21] = (char) (cs[20] ^ 0x58);
                    cs[1] = (char) (cs[19] ^ 0xf);
                    cs[0] = (char) (cs[24] ^ 0x18);
                    cs[9] = (char) (cs[18] ^ 1);
                    cs[37] = (char) (cs[7] ^ 1);
                    cs[26] = (char) (cs[19] ^ 2);
                    cs[22] = (char) (cs[14] ^ 7);
                    cs[29] = (char) (cs[33] ^ 0x48);
                    cs[4] = (char) (cs[22] ^ 0x16);
                    cs[5] = (char) (cs[11] ^ 0);
                    cs[32] = (char) (cs[31] ^ 0x43);
                    cs[28] = (char) (cs[37] ^ 6);
                    cs[39] = (char) (cs[3] ^ 0x1e);
                    cs[36] = (char) (cs[30] ^ 0x54);
                    cs[34] = (char) (cs[8] ^ 0x1e);
                    cs[10] = (char) (cs[8] ^ 0x54);
                    cs[6] = (char) (cs[24] ^ 0x4f);
                    cs[16] = (char) (cs[18] ^ 9);
                    LogCatUtil.warn(tag, new String(cs).intern());
                } else {
                    // Both branches hand over the wrapper, so the executor thread, not the caller,
                    // does the blocking wait for binding.
                    if(this.highPriority){
                        NetworkAsyncTaskExecutor.execute(wrapAfterBinding(runnable));
                    }else{
                        NetworkAsyncTaskExecutor.executeLowPri(wrapAfterBinding(runnable));
                    }
                }
            }
        }catch(Throwable e){
            // Any Throwable, including Errors, is logged at error level with a fixed message, and
            // execute returns normally.
            char[] cs = new char[10];
            cs[0] = (char) (0x6206 ^ 0x624e);
            cs[2] = (char) (cs[0] ^ 0x24);
            cs[5] = (char) (cs[0] ^ 0x26);
            cs[7] = (char) (cs[5] ^ 0xf);
            cs[1] = (char) (cs[2] ^ 3);
            cs[4] = (char) (cs[5] ^ 0x21);
            cs[9] = (char) (cs[0] ^ 0x23);
            cs[3] = (char) (cs[2] ^ 8);
            cs[8] = (char) (cs[9] ^ 0x18);
            cs[6] = (char) (cs[0] ^ 0x1c);
            LogCatUtil.error(tag, new String(cs).intern(), e);
        }
    }
}
