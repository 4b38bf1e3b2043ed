/*
 * Forwards JavaScript API calls from the Cube engine to the JsApiDispatcher singleton, either
 * asynchronously on a lazily built single-thread pool or synchronously on the caller's thread.
 * Every path first builds its log tag and log text at run time from char arrays filled by XOR
 * chains, logs the JS method name and params with NXLogger.d, and only then dispatches. Each path
 * catches every Throwable and logs it with NXLogger.e, so no failure reaches the caller; the sync
 * path then returns a JsApiResult wrapping an empty JSONObject. The only state shared between
 * calls is the executor field, which a synchronized getter creates once and then reuses.
 */
package com.alipay.mobile.nebulax.engine.cube.bridge;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebula.wallet.H5ThreadPoolFactory;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.antfin.cube.platform.handler.ICKJsApiHandler;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CubeJsApiHandler implements ICKJsApiHandler {
    /**
     * Stays null until the first async call reaches getExecutor; after that the same pool serves
     * every later callJsApi, and this class never resets or replaces it.
     */
    private ThreadPoolExecutor executor;

    /**
     * Synchronized so that two threads making their first call at the same time cannot each create
     * a pool; the null check inside the lock makes creation happen once per handler instance.
     */
    private synchronized Executor getExecutor() {
        if (executor == null) {
            // The thread name is filled slot by slot: slot 7 comes from a constant XOR, and every
            // later slot is an earlier-filled slot XORed with a constant, so moving an assignment
            // above the one it reads would read '\0'. All 16 slots are assigned.
            char[] threadNameChars = new char[16];
            threadNameChars[7] = (char) (0x3539 ^ 0x3566);
            threadNameChars[1] = (char) (threadNameChars[7] ^ 0x2a);
            threadNameChars[0] = (char) (threadNameChars[1] ^ 0x16);
            threadNameChars[10] = (char) (threadNameChars[7] ^ 0x2c);
            threadNameChars[4] = (char) (threadNameChars[10] ^ 0x2c);
            threadNameChars[8] = (char) (threadNameChars[4] ^ 0x3b);
            threadNameChars[3] = (char) (threadNameChars[4] ^ 0x3a);
            threadNameChars[12] = (char) (threadNameChars[1] ^ 0x14);
            threadNameChars[9] = (char) (threadNameChars[12] ^ 8);
            threadNameChars[13] = (char) (threadNameChars[0] ^ 0x17);
            threadNameChars[2] = (char) (threadNameChars[10] ^ 0x11);
            threadNameChars[14] = (char) (threadNameChars[8] ^ 7);
            threadNameChars[6] = (char) (threadNameChars[7] ^ 0x2c);
            threadNameChars[15] = (char) (threadNameChars[3] ^ 0xd);
            threadNameChars[5] = (char) (threadNameChars[8] ^ 0xe);
            threadNameChars[11] = (char) (threadNameChars[3] ^ 0x15);
            // intern() returns the canonical String instance for this text; it becomes the name
            // given to the pool's single thread through H5SingleThreadFactory.
            String threadName = new String(threadNameChars).intern();
            // Core and maximum size are both 1, so exactly one worker runs tasks in FIFO order
            // from the queue; the 10-second keep-alive only applies to threads above the core
            // size, so with these sizes it does not end the worker. The queue holds 60 tasks, so
            // with one task running and 60 waiting, the next submission goes to
            // H5ThreadPoolFactory.DiscardOldestPolicy instead of being queued.
            executor = new ThreadPoolExecutor(1, 1, 10, TimeUnit.SECONDS, 
                new LinkedBlockingQueue<>(60), 
                new H5ThreadPoolFactory.H5SingleThreadFactory(threadName), 
                new H5ThreadPoolFactory.DiscardOldestPolicy());
        }
        // Once created, the executor is returned without the null check running again, so every
        // later call gets the same pool.
        return executor;
    }

    /**
     * Returns as soon as the task is queued; the dispatch itself happens later on the pool thread.
     * The tag seed is 2134165577 - 1095544676 - 27 = 1038620874, and the tag is built fresh on
     * every call. It is used only by the inline branch and the outer catch, because the worker
     * task builds its own tag.
     */
    @Override
    public void callJsApi(final String apiName, final String params, final JsApiContext context) {
        char[] tagChars = makeCharsFromSeed(2134165577 - 1095544676 - 27);
        String tag = new String(tagChars).intern();
        // Catches anything thrown while getting the executor or handing it the task, including
        // anything the rejection policy throws. It logs the failure and swallows it, so callJsApi
        // never throws to the engine.
        try {
            Executor workExecutor = getExecutor();
            // In the shown getExecutor the field is assigned before it is returned. The else
            // branch does the same logging and dispatch directly on the calling thread when null
            // comes back.
            if (workExecutor != null) {
                // The anonymous Runnable captures the final apiName, params and context and uses
                // them only when the pool thread runs it. Whatever the context refers to must
                // still be usable at that later point, after callJsApi has already returned.
                workExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Subtraction binds tighter than ^, so the seed is (-84 - 1064804916) ^
                        // 0xfbec82ca, that is -1064805000 ^ 0xfbec82ca. The worker tag is rebuilt
                        // each time the task runs.
                        char[] taskTagChars = makeWorkerCharsFromSeed(-84 - 1064804916 ^ 0xfbec82ca);
                        String taskTag = new String(taskTagChars).intern();
                        // Everything in the task body runs under this try. A null context or a
                        // failing dispatcher is therefore logged here on the pool thread instead
                        // of escaping run() into the executor's worker.
                        try {
                            // The 44-slot message prefix is seeded at slot 31. The other 43 slots
                            // are each derived from a slot filled above them, so the order of
                            // these assignments must be kept.
                            char[] messageChars = new char[44];
                            messageChars[31] = (char) (0x28cc ^ 0x28a9);
                            messageChars[9] = (char) (messageChars[31] ^ 0x15);
                            messageChars[43] = (char) (messageChars[9] ^ 0x4d);
                            messageChars[33] = (char) (messageChars[9] ^ 0x14);
                            messageChars[27] = (char) (messageChars[9] ^ 0x50);
                            messageChars[37] = (char) (messageChars[31] ^ 4);
                            messageChars[35] = (char) (messageChars[43] ^ 0x11);
                            messageChars[6] = (char) (messageChars[27] ^ 0x53);
                            messageChars[18] = (char) (messageChars[31] ^ 0xa);
                            messageChars[20] = (char) (messageChars[31] ^ 0x45);
                            messageChars[39] = (char) (messageChars[20] ^ 0x54);
                            messageChars[15] = (char) (messageChars[31] ^ 0xb);
                            messageChars[12] = (char) (messageChars[37] ^ 0);
                            messageChars[0] = (char) (messageChars[18] ^ 0xc);
                            messageChars[13] = (char) (messageChars[33] ^ 0x17);
                            messageChars[26] = (char) (messageChars[15] ^ 0xb);
                            messageChars[22] = (char) (messageChars[6] ^ 0x1d);
                            messageChars[3] = (char) (messageChars[9] ^ 0x1c);
                            messageChars[29] = (char) (messageChars[37] ^ 9);
                            messageChars[19] = (char) (messageChars[3] ^ 2);
                            messageChars[17] = (char) (messageChars[39] ^ 0x54);
                            messageChars[38] = (char) (messageChars[19] ^ 0xd);
                            messageChars[16] = (char) (messageChars[6] ^ 0x10);
                            messageChars[24] = (char) (messageChars[35] ^ 0x45);
                            messageChars[23] = (char) (messageChars[38] ^ 4);
                            messageChars[30] = (char) (messageChars[35] ^ 0x5e);
                            messageChars[28] = (char) (messageChars[33] ^ 0x10);
                            messageChars[14] = (char) (messageChars[6] ^ 0xa);
                            messageChars[1] = (char) (messageChars[20] ^ 0x41);
                            messageChars[41] = (char) (messageChars[30] ^ 0x1d);
                            messageChars[7] = (char) (messageChars[15] ^ 0x4e);
                            messageChars[40] = (char) (messageChars[20] ^ 0x49);
                            messageChars[25] = (char) (messageChars[12] ^ 0xf);
                            messageChars[10] = (char) (messageChars[9] ^ 0x19);
                            messageChars[2] = (char) (messageChars[24] ^ 5);
                            messageChars[42] = (char) (messageChars[1] ^ 0xf);
                            messageChars[36] = (char) (messageChars[38] ^ 0x43);
                            messageChars[5] = (char) (messageChars[26] ^ 0xf);
                            messageChars[11] = (char) (messageChars[24] ^ 0x49);
                            messageChars[4] = (char) (messageChars[13] ^ 0x53);
                            messageChars[21] = (char) (messageChars[20] ^ 0x45);
                            messageChars[34] = (char) (messageChars[26] ^ 0x45);
                            messageChars[8] = (char) (messageChars[40] ^ 8);
                            messageChars[32] = (char) (messageChars[41] ^ 0xe);
                            String messagePrefix = new String(messageChars).intern();
                            // Reading the method name from the context is the first use of context
                            // in the task; a null context fails here, inside the try, before
                            // anything is logged or dispatched.
                            String jsMethodName = context.getJsMethodName();
                            // A 10-slot label, seeded at slot 7, that the log line places between
                            // the method name and the params text.
                            char[] paramsLabelChars = new char[10];
                            paramsLabelChars[7] = (char) (0x64d2 ^ 0x64bf);
                            paramsLabelChars[5] = (char) (paramsLabelChars[7] ^ 0x1f);
                            paramsLabelChars[8] = (char) (paramsLabelChars[5] ^ 1);
                            paramsLabelChars[0] = (char) (paramsLabelChars[5] ^ 0x5e);
                            paramsLabelChars[1] = (char) (paramsLabelChars[8] ^ 0x53);
                            paramsLabelChars[6] = (char) (paramsLabelChars[5] ^ 0x13);
                            paramsLabelChars[9] = (char) (paramsLabelChars[6] ^ 0x5c);
                            paramsLabelChars[4] = (char) (paramsLabelChars[5] ^ 0x13);
                            paramsLabelChars[3] = (char) (paramsLabelChars[7] ^ 0x1d);
                            paramsLabelChars[2] = (char) (paramsLabelChars[8] ^ 0x53);
                            // The debug line is the prefix, the JS method name, the label and then
                            // the context's params rendered with String.valueOf. The params logged
                            // come from the context, while the dispatcher below receives the
                            // separate params argument.
                            NXLogger.d(taskTag,
                                    messagePrefix + jsMethodName + new String(paramsLabelChars).intern() + String.valueOf(context.getJsParams()));
                            // The dispatch runs on the single pool thread, so async calls that
                            // stay in the queue reach dispatchAsync one at a time, in the order
                            // callJsApi submitted them.
                            JsApiDispatcher.getInstance().dispatchAsync(apiName, params, context);
                        } catch (Throwable t) {
                            // A 29-slot error message seeded at slot 24. It is logged under the
                            // worker's tag together with the caught throwable, so its stack trace
                            // is kept.
                            char[] errorChars = new char[29];
                            errorChars[24] = (char) (0x2069 ^ 0x2001);
                            errorChars[23] = (char) (errorChars[24] ^ 0x1c);
                            errorChars[8] = (char) (errorChars[24] ^ 1);
                            errorChars[4] = (char) (errorChars[8] ^ 0x23);
                            errorChars[5] = (char) (errorChars[23] ^ 7);
                            errorChars[1] = (char) (errorChars[23] ^ 0x15);
                            errorChars[18] = (char) (errorChars[1] ^ 0xf);
                            errorChars[6] = (char) (errorChars[23] ^ 0x35);
                            errorChars[19] = (char) (errorChars[1] ^ 0x41);
                            errorChars[27] = (char) (errorChars[6] ^ 0x20);
                            errorChars[20] = (char) (errorChars[6] ^ 0x2e);
                            errorChars[14] = (char) (errorChars[1] ^ 0x11);
                            errorChars[9] = (char) (errorChars[18] ^ 0x4e);
                            errorChars[2] = (char) (errorChars[27] ^ 0xd);
                            errorChars[22] = (char) (errorChars[4] ^ 0x6a);
                            errorChars[11] = (char) (errorChars[23] ^ 0xc);
                            errorChars[21] = (char) (errorChars[23] ^ 0x1a);
                            errorChars[10] = (char) (errorChars[5] ^ 0x16);
                            errorChars[15] = (char) (errorChars[5] ^ 7);
                            errorChars[25] = (char) (errorChars[4] ^ 0x38);
                            errorChars[7] = (char) (errorChars[20] ^ 0x1f);
                            errorChars[13] = (char) (errorChars[5] ^ 0x16);
                            errorChars[17] = (char) (errorChars[7] ^ 0x1f);
                            errorChars[0] = (char) (errorChars[27] ^ 2);
                            errorChars[3] = (char) (errorChars[9] ^ 0x4c);
                            errorChars[28] = (char) (errorChars[23] ^ 0x10);
                            errorChars[16] = (char) (errorChars[23] ^ 0x1d);
                            errorChars[26] = (char) (errorChars[8] ^ 0xc);
                            errorChars[12] = (char) (errorChars[24] ^ 0xb);
                            NXLogger.e(taskTag, new String(errorChars).intern(), t);
                        }
                    }
                    
                    // Rebuilds an encoded character sequence from the given seed.
                    private char[] makeWorkerCharsFromSeed(int seed) {
                        // This helper belongs to the anonymous Runnable. It returns a new 31-slot
                        // array on each call, and its only input is the seed.
                        char[] result = new char[31];
                        
                        // The (char) cast keeps only the low 16 bits of 0xffffdfdb ^ seed. Slot 23
                        // is the only slot that reads the seed, so a different seed changes every
                        // slot derived from it.
                        result[23] = (char) (0xffffdfdb ^ seed);
                        result[4] = (char) (result[23] ^ 5);
                        result[15] = (char) (result[23] ^ 0x31);
                        result[20] = (char) (result[15] ^ 0x2b);
                        result[25] = (char) (result[23] ^ 8);
                        result[14] = (char) (result[4] ^ 0x22);
                        result[30] = (char) (result[14] ^ 0x3c);
                        result[10] = (char) (result[23] ^ 0);
                        result[19] = (char) (result[25] ^ 0x2b);
                        result[11] = (char) (result[14] ^ 0x20);
                        result[18] = (char) (result[4] ^ 0x27);
                        result[16] = (char) (result[18] ^ 2);
                        result[26] = (char) (result[18] ^ 0x25);
                        result[8] = (char) (result[11] ^ 0);
                        result[13] = (char) (result[14] ^ 0x60);
                        result[28] = (char) (result[30] ^ 0x1e);
                        result[6] = (char) (result[20] ^ 0x2b);
                        result[12] = (char) (result[13] ^ 0x4b);
                        result[22] = (char) (result[26] ^ 0x1e);
                        result[2] = (char) (result[11] ^ 0xc);
                        result[7] = (char) (result[14] ^ 0xb);
                        result[5] = (char) (result[16] ^ 0x28);
                        result[9] = (char) (result[11] ^ 9);
                        result[1] = (char) (result[12] ^ 0);
                        result[21] = (char) (result[22] ^ 0x31);
                        result[3] = (char) (result[16] ^ 0x3c);
                        result[27] = (char) (result[21] ^ 0x25);
                        result[29] = (char) (result[9] ^ 2);
                        result[0] = (char) (result[18] ^ 5);
                        result[17] = (char) (result[2] ^ 0x21);
                        result[24] = (char) (result[1] ^ 0x2d);
                        // Nothing is cached, so each run of the task allocates and fills the array
                        // again before interning it.
                        return result;
                    }
                });
            } else {
                // Mirrors the worker body but runs on the caller's thread under the outer tag, so
                // here dispatchAsync is invoked before callJsApi returns.
                try {
                    // A 45-slot message prefix seeded at slot 33. As with the other arrays, each
                    // slot reads one filled earlier, so the assignment order matters.
                    char[] messageChars = new char[45];
                    messageChars[33] = (char) (0xffffa34a ^ 0xffffa32b);
                    messageChars[3] = (char) (messageChars[33] ^ 0xd);
                    messageChars[44] = (char) (messageChars[3] ^ 0x51);
                    messageChars[9] = (char) (messageChars[3] ^ 0x1c);
                    messageChars[19] = (char) (messageChars[44] ^ 0x53);
                    messageChars[16] = (char) (messageChars[3] ^ 0xf);
                    messageChars[2] = (char) (messageChars[16] ^ 0xf);
                    messageChars[6] = (char) (messageChars[3] ^ 0x1f);
                    messageChars[39] = (char) (messageChars[19] ^ 0xd);
                    messageChars[31] = (char) (messageChars[39] ^ 0x11);
                    messageChars[29] = (char) (messageChars[44] ^ 0x49);
                    messageChars[14] = (char) (messageChars[31] ^ 0xb);
                    messageChars[15] = (char) (messageChars[19] ^ 0);
                    messageChars[28] = (char) (messageChars[15] ^ 0x4e);
                    messageChars[21] = (char) (messageChars[2] ^ 0xf);
                    messageChars[34] = (char) (messageChars[44] ^ 0x59);
                    messageChars[41] = (char) (messageChars[33] ^ 8);
                    messageChars[26] = (char) (messageChars[19] ^ 4);
                    messageChars[23] = (char) (messageChars[29] ^ 0x16);
                    messageChars[37] = (char) (messageChars[2] ^ 0x4c);
                    messageChars[17] = (char) (messageChars[15] ^ 0x4e);
                    messageChars[20] = (char) (messageChars[33] ^ 0x41);
                    messageChars[8] = (char) (messageChars[17] ^ 0x41);
                    messageChars[10] = (char) (messageChars[15] ^ 7);
                    messageChars[1] = (char) (messageChars[21] ^ 2);
                    messageChars[24] = (char) (messageChars[41] ^ 0xc);
                    messageChars[7] = (char) (messageChars[39] ^ 0x43);
                    messageChars[4] = (char) (messageChars[9] ^ 0x50);
                    messageChars[12] = (char) (messageChars[19] ^ 0xf);
                    messageChars[0] = (char) (messageChars[12] ^ 2);
                    messageChars[13] = (char) (messageChars[39] ^ 0x10);
                    messageChars[27] = (char) (messageChars[15] ^ 0x1d);
                    messageChars[35] = (char) (messageChars[8] ^ 0x41);
                    messageChars[42] = (char) (messageChars[21] ^ 0xc);
                    messageChars[22] = (char) (messageChars[16] ^ 0x16);
                    messageChars[30] = (char) (messageChars[0] ^ 0xb);
                    messageChars[32] = (char) (messageChars[31] ^ 0x17);
                    messageChars[36] = (char) (messageChars[4] ^ 0xc);
                    messageChars[38] = (char) (messageChars[28] ^ 0x41);
                    messageChars[25] = (char) (messageChars[24] ^ 0x45);
                    messageChars[43] = (char) (messageChars[33] ^ 0xf);
                    messageChars[18] = (char) (messageChars[35] ^ 0x4f);
                    messageChars[40] = (char) (messageChars[14] ^ 0xd);
                    messageChars[5] = (char) (messageChars[30] ^ 2);
                    messageChars[11] = (char) (messageChars[18] ^ 0x4f);
                    String messagePrefix = new String(messageChars).intern();
                    // A null context fails here, inside this inner try, and is logged by the catch
                    // below rather than the outer one.
                    String jsMethodName = context.getJsMethodName();
                    // A 10-slot label seeded at slot 4; slots 1 and 2 both come from slot 4 ^ 0x41
                    // and slot 6 copies slot 4, so those pairs hold equal characters.
                    char[] paramsLabelChars = new char[10];
                    paramsLabelChars[4] = (char) (0xf85 ^ 0xfe4);
                    paramsLabelChars[2] = (char) (paramsLabelChars[4] ^ 0x41);
                    paramsLabelChars[1] = (char) (paramsLabelChars[4] ^ 0x41);
                    paramsLabelChars[5] = (char) (paramsLabelChars[1] ^ 0x52);
                    paramsLabelChars[6] = (char) (paramsLabelChars[4] ^ 0);
                    paramsLabelChars[9] = (char) (paramsLabelChars[1] ^ 0x1d);
                    paramsLabelChars[3] = (char) (paramsLabelChars[4] ^ 0x11);
                    paramsLabelChars[7] = (char) (paramsLabelChars[9] ^ 0x50);
                    paramsLabelChars[8] = (char) (paramsLabelChars[3] ^ 3);
                    paramsLabelChars[0] = (char) (paramsLabelChars[8] ^ 0x5f);
                    // Uses the per-call tag from callJsApi, unlike the worker path, which logs
                    // under its own tag.
                    NXLogger.d(tag, messagePrefix + jsMethodName + new String(paramsLabelChars).intern() + String.valueOf(context.getJsParams()));
                    // The same dispatcher call as the worker path, with the caller's original
                    // apiName, params and context.
                    JsApiDispatcher.getInstance().dispatchAsync(apiName, params, context);
                } catch (Throwable t) {
                    // A 29-slot error message seeded at slot 1. Failures here are caught and
                    // logged by this inner catch, so the outer catch never sees them.
                    char[] errorChars = new char[29];
                    errorChars[1] = (char) (0xffffe987 ^ 0xffffe9e6);
                    errorChars[0] = (char) (errorChars[1] ^ 2);
                    errorChars[17] = (char) (errorChars[0] ^ 0xc);
                    errorChars[27] = (char) (errorChars[0] ^ 2);
                    errorChars[24] = (char) (errorChars[1] ^ 9);
                    errorChars[2] = (char) (errorChars[1] ^ 0xd);
                    errorChars[13] = (char) (errorChars[2] ^ 9);
                    errorChars[4] = (char) (errorChars[0] ^ 0x29);
                    errorChars[18] = (char) (errorChars[1] ^ 0xf);
                    errorChars[9] = (char) (errorChars[13] ^ 0x45);
                    errorChars[10] = (char) (errorChars[13] ^ 0);
                    errorChars[6] = (char) (errorChars[10] ^ 0x24);
                    errorChars[16] = (char) (errorChars[1] ^ 8);
                    errorChars[8] = (char) (errorChars[18] ^ 7);
                    errorChars[7] = (char) (errorChars[18] ^ 0x1e);
                    errorChars[11] = (char) (errorChars[0] ^ 0x1b);
                    errorChars[12] = (char) (errorChars[6] ^ 0x22);
                    errorChars[14] = (char) (errorChars[13] ^ 0x15);
                    errorChars[20] = (char) (errorChars[1] ^ 0xe);
                    errorChars[15] = (char) (errorChars[20] ^ 0x1b);
                    errorChars[21] = (char) (errorChars[24] ^ 6);
                    errorChars[25] = (char) (errorChars[21] ^ 0x1c);
                    errorChars[5] = (char) (errorChars[27] ^ 0x12);
                    errorChars[26] = (char) (errorChars[2] ^ 9);
                    errorChars[23] = (char) (errorChars[1] ^ 0x15);
                    errorChars[3] = (char) (errorChars[27] ^ 0xd);
                    errorChars[22] = (char) (errorChars[4] ^ 0x6a);
                    errorChars[28] = (char) (errorChars[7] ^ 0x14);
                    errorChars[19] = (char) (errorChars[4] ^ 0x6a);
                    NXLogger.e(tag, new String(errorChars).intern(), t);
                }
            }
        } catch (Throwable e) {
            // The outer catch's 19-slot message is seeded at slot 6 and logged with the throwable
            // under the per-call tag.
            char[] errorChars = new char[19];
            errorChars[6] = (char) (0xffff86da ^ 0xffff869b);
            errorChars[18] = (char) (errorChars[6] ^ 0x2f);
            errorChars[3] = (char) (errorChars[18] ^ 2);
            errorChars[14] = (char) (errorChars[18] ^ 0x1e);
            errorChars[9] = (char) (errorChars[6] ^ 0x61);
            errorChars[13] = (char) (errorChars[3] ^ 9);
            errorChars[16] = (char) (errorChars[13] ^ 0xc);
            errorChars[17] = (char) (errorChars[9] ^ 0x4f);
            errorChars[0] = (char) (errorChars[9] ^ 0x43);
            errorChars[11] = (char) (errorChars[0] ^ 0x1b);
            errorChars[10] = (char) (errorChars[11] ^ 0x1d);
            errorChars[5] = (char) (errorChars[14] ^ 3);
            errorChars[1] = (char) (errorChars[18] ^ 0xf);
            errorChars[15] = (char) (errorChars[11] ^ 0xc);
            errorChars[12] = (char) (errorChars[6] ^ 0x22);
            errorChars[7] = (char) (errorChars[12] ^ 0x13);
            errorChars[2] = (char) (errorChars[17] ^ 3);
            errorChars[8] = (char) (errorChars[17] ^ 6);
            errorChars[4] = (char) (errorChars[2] ^ 0x26);
            NXLogger.e(tag, new String(errorChars).intern(), e);
        }
    }

    /**
     * Runs entirely on the caller's thread and blocks until JsApiDispatcher.callSync returns, then
     * wraps that value in a new JsApiResult. The tag seed is 160285516 + 628774275 - 41 =
     * 789059750, passed to makeCharsFromSeedAlt.
     */
    @Override
    public JsApiResult callJsApiSync(final String apiName, final String params, final JsApiContext context) {
        char[] tagChars = makeCharsFromSeedAlt(160285516 + 628774275 - 41);
        String tag = new String(tagChars).intern();
        // Logging and the sync dispatch share one try, so a failure in either one, including a
        // null context, leads to the empty-result return below.
        try {
            // A 25-slot message prefix seeded at slot 10. Slot 11 copies slot 17 through XOR with
            // 0.
            char[] messageChars = new char[25];
            messageChars[10] = (char) (0x394d ^ 0x3924);
            messageChars[4] = (char) (messageChars[10] ^ 0x49);
            messageChars[6] = (char) (messageChars[10] ^ 0x1a);
            messageChars[5] = (char) (messageChars[6] ^ 0x19);
            messageChars[3] = (char) (messageChars[5] ^ 6);
            messageChars[2] = (char) (messageChars[4] ^ 0x4c);
            messageChars[0] = (char) (messageChars[2] ^ 0xf);
            messageChars[15] = (char) (messageChars[2] ^ 2);
            messageChars[16] = (char) (messageChars[2] ^ 0x40);
            messageChars[22] = (char) (messageChars[10] ^ 6);
            messageChars[13] = (char) (messageChars[4] ^ 0x59);
            messageChars[8] = (char) (messageChars[16] ^ 0x4d);
            messageChars[20] = (char) (messageChars[15] ^ 0x1a);
            messageChars[24] = (char) (messageChars[16] ^ 0x11);
            messageChars[18] = (char) (messageChars[20] ^ 0x15);
            messageChars[23] = (char) (messageChars[24] ^ 0x53);
            messageChars[17] = (char) (messageChars[3] ^ 0x4c);
            messageChars[9] = (char) (messageChars[0] ^ 0x13);
            messageChars[11] = (char) (messageChars[17] ^ 0);
            messageChars[14] = (char) (messageChars[15] ^ 0xd);
            messageChars[1] = (char) (messageChars[15] ^ 0xf);
            messageChars[7] = (char) (messageChars[2] ^ 0x4c);
            messageChars[19] = (char) (messageChars[16] ^ 0x4f);
            messageChars[21] = (char) (messageChars[16] ^ 0x45);
            messageChars[12] = (char) (messageChars[20] ^ 7);
            String messagePrefix = new String(messageChars).intern();
            String jsMethodName = context.getJsMethodName();
            // A 10-slot label seeded at slot 4; slot 6 copies slot 4.
            char[] paramsLabelChars = new char[10];
            paramsLabelChars[4] = (char) (0x27d3 ^ 0x27b2);
            paramsLabelChars[9] = (char) (paramsLabelChars[4] ^ 0x5c);
            paramsLabelChars[7] = (char) (paramsLabelChars[9] ^ 0x50);
            paramsLabelChars[2] = (char) (paramsLabelChars[9] ^ 0x1d);
            paramsLabelChars[6] = (char) (paramsLabelChars[4] ^ 0);
            paramsLabelChars[3] = (char) (paramsLabelChars[9] ^ 0x4d);
            paramsLabelChars[8] = (char) (paramsLabelChars[9] ^ 0x4e);
            paramsLabelChars[5] = (char) (paramsLabelChars[9] ^ 0x4f);
            paramsLabelChars[1] = (char) (paramsLabelChars[3] ^ 0x50);
            paramsLabelChars[0] = (char) (paramsLabelChars[5] ^ 0x5e);
            // The debug line has the same layout as the async path: prefix, method name, label,
            // then the context's params as text.
            NXLogger.d(tag, messagePrefix + jsMethodName + new String(paramsLabelChars).intern() + String.valueOf(context.getJsParams()));
            // Whatever callSync returns is handed straight to the JsApiResult constructor. If
            // callSync throws, control goes to the catch, and nothing partial is returned.
            return new JsApiResult(JsApiDispatcher.getInstance().callSync(apiName, params, context));
        } catch (Throwable e) {
            // A 23-slot error message seeded at slot 19 and logged with the throwable under the
            // sync tag.
            char[] errorChars = new char[23];
            errorChars[19] = (char) (0xffff8bd4 ^ 0xffff8ba0);
            errorChars[9] = (char) (errorChars[19] ^ 0x27);
            errorChars[12] = (char) (errorChars[19] ^ 0x17);
            errorChars[21] = (char) (errorChars[19] ^ 0x1b);
            errorChars[14] = (char) (errorChars[12] ^ 6);
            errorChars[2] = (char) (errorChars[9] ^ 0x3f);
            errorChars[11] = (char) (errorChars[2] ^ 2);
            errorChars[17] = (char) (errorChars[11] ^ 0xb);
            errorChars[18] = (char) (errorChars[19] ^ 4);
            errorChars[22] = (char) (errorChars[21] ^ 1);
            errorChars[16] = (char) (errorChars[19] ^ 0x17);
            errorChars[4] = (char) (errorChars[11] ^ 0x24);
            errorChars[5] = (char) (errorChars[2] ^ 0x1f);
            errorChars[3] = (char) (errorChars[14] ^ 9);
            errorChars[10] = (char) (errorChars[16] ^ 0x1a);
            errorChars[7] = (char) (errorChars[22] ^ 0x1e);
            errorChars[20] = (char) (errorChars[10] ^ 0x10);
            errorChars[1] = (char) (errorChars[2] ^ 0xd);
            errorChars[0] = (char) (errorChars[22] ^ 0xd);
            errorChars[13] = (char) (errorChars[20] ^ 0x49);
            errorChars[8] = (char) (errorChars[1] ^ 8);
            errorChars[15] = (char) (errorChars[4] ^ 0x32);
            errorChars[6] = (char) (errorChars[16] ^ 0x22);
            NXLogger.e(tag, new String(errorChars).intern(), e);
            // On any failure the caller gets a result built from a new, empty JSONObject. The
            // return value alone cannot tell a failure apart from an API that returned an empty
            // object; only the error log can.
            return new JsApiResult(new JSONObject());
        }
    }
    
    // Rebuilds an encoded character sequence from the given seed.
    private char[] makeCharsFromSeed(int seed) {
        // Used only by callJsApi to build its per-call tag. It returns a new 31-slot array each
        // time.
        char[] result = new char[31];
        
        // The (char) cast keeps the low 16 bits of 0x1882 ^ seed. Slot 24 is the only slot that
        // reads the seed, and every other slot follows from it through the chain below.
        result[24] = (char) (0x1882 ^ seed);
        result[26] = (char) (result[24] ^ 0x26);
        result[9] = (char) (result[26] ^ 9);
        // Because of the ^ 0 steps, slot 11 equals slot 26 and slot 8 equals slot 11, so all three
        // hold the same character.
        result[11] = (char) (result[26] ^ 0);
        result[20] = (char) (result[26] ^ 0x1d);
        result[5] = (char) (result[20] ^ 0x12);
        result[8] = (char) (result[11] ^ 0);
        result[18] = (char) (result[20] ^ 0x38);
        result[16] = (char) (result[24] ^ 1);
        result[25] = (char) (result[26] ^ 0xf);
        result[4] = (char) (result[26] ^ 2);
        result[23] = (char) (result[20] ^ 0x1a);
        result[0] = (char) (result[25] ^ 0x2f);
        result[2] = (char) (result[5] ^ 3);
        result[15] = (char) (result[26] ^ 0x36);
        result[19] = (char) (result[11] ^ 0x24);
        result[3] = (char) (result[2] ^ 0x17);
        result[1] = (char) (result[25] ^ 4);
        result[27] = (char) (result[1] ^ 1);
        result[7] = (char) (result[23] ^ 0x2c);
        result[22] = (char) (result[0] ^ 0x3e);
        result[14] = (char) (result[3] ^ 0x3b);
        result[10] = (char) (result[25] ^ 8);
        result[12] = (char) (result[26] ^ 0xb);
        result[21] = (char) (result[26] ^ 0x2f);
        result[30] = (char) (result[4] ^ 0x1e);
        result[17] = (char) (result[23] ^ 0x2a);
        result[29] = (char) (result[27] ^ 1);
        result[13] = (char) (result[17] ^ 0x6d);
        result[28] = (char) (result[2] ^ 0xe);
        result[6] = (char) (result[16] ^ 0x11);
        return result;
    }
    
    // Rebuilds an encoded character sequence from the given seed.
    private char[] makeCharsFromSeedAlt(int seed) {
        // Used only by callJsApiSync for its tag. It has the same shape as makeCharsFromSeed, with
        // the seed entering at slot 29 and a different XOR chain.
        char[] result = new char[31];
        
        // Only the low 16 bits of 0x18c3 ^ seed survive the cast into slot 29, the root of every
        // other slot here.
        result[29] = (char) (0x18c3 ^ seed);
        result[13] = (char) (result[29] ^ 0x4b);
        result[23] = (char) (result[29] ^ 0xc);
        result[1] = (char) (result[23] ^ 0xc);
        result[27] = (char) (result[13] ^ 0x4a);
        result[10] = (char) (result[27] ^ 0xd);
        result[6] = (char) (result[27] ^ 0x3c);
        result[16] = (char) (result[1] ^ 0x2c);
        result[12] = (char) (result[27] ^ 1);
        result[18] = (char) (result[16] ^ 2);
        result[30] = (char) (result[6] ^ 0x2a);
        result[14] = (char) (result[27] ^ 0x2a);
        result[7] = (char) (result[6] ^ 0x1d);
        result[20] = (char) (result[10] ^ 0x1a);
        result[15] = (char) (result[13] ^ 0x76);
        result[2] = (char) (result[10] ^ 0xb);
        result[8] = (char) (result[7] ^ 0x2b);
        result[5] = (char) (result[13] ^ 0x4f);
        result[28] = (char) (result[29] ^ 9);
        result[11] = (char) (result[30] ^ 0x1c);
        result[24] = (char) (result[13] ^ 0x66);
        result[17] = (char) (result[5] ^ 0x22);
        result[4] = (char) (result[10] ^ 5);
        result[26] = (char) (result[24] ^ 0x26);
        // XOR with 0 makes slot 25 a copy of slot 5.
        result[25] = (char) (result[5] ^ 0);
        result[22] = (char) (result[17] ^ 0x33);
        result[0] = (char) (result[24] ^ 6);
        result[19] = (char) (result[10] ^ 0x23);
        result[9] = (char) (result[12] ^ 2);
        result[3] = (char) (result[15] ^ 0x2d);
        result[21] = (char) (result[3] ^ 0x34);
        return result;
    }
}
