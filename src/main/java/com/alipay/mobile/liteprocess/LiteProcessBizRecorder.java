/*
 * Reports lite-process telemetry to MobileAiXLogger for three cases: a process preload, a tiny-app
 * start, and the data behind a preload decision. Each public static method looks up
 * TaskScheduleService, takes its NORMAL executor and hands it a Runnable, so the caller returns at
 * once. All string building and logging happen later on a worker thread. Inside each Runnable a
 * label is assembled from fixed segments alternating with values, including shared static state
 * from PreloadAiAssistant, HostInfoReceiver, MobileAiXManager and MonitorFactory read when the
 * task runs. Any Throwable raised while building or logging is caught and reported to the trace
 * log and through MobileAiXLogger.logException.
 */
package com.alipay.mobile.liteprocess;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.mobile.monitor.api.MonitorFactory;
import com.alipay.mobileaix.MobileAiXLogger;
import com.alipay.mobileaix.MobileAiXManager;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * Holds no fields, and nothing here creates an instance; every method is static and
 * self-contained. The three methods share only a pattern: executor hand-off, label assembly and
 * error reporting. Since nothing is kept between calls, they may be invoked from any thread in any
 * order. What each report contains depends on the caller's arguments plus whatever the
 * PreloadAiAssistant statics hold when the queued task finally runs, which can be later than the
 * call.
 */
public class LiteProcessBizRecorder {

    // 预拉进程后，异步上报该进程情况的日志方法
    public static void onLiteProcessPreload(final int processType, final int launchCount, final String appId, final String category, final String cloudId, final long timeA, final long timeB, final long timeC, final long timeD, final long timeE, final HashMap<String, String> extra) {
        // The service is found through the launcher's micro-application context by the interface's
        // class name, then cast to TaskScheduleService. This lookup and the executor request below
        // run on the calling thread, before any try block, so the catch inside run() does not
        // cover them.
        TaskScheduleService scheduleService = (TaskScheduleService)LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .findServiceByInterface(TaskScheduleService.class.getName());

        // NORMAL selects the scheduler's ordinary executor. Only Executor.execute is used
        // afterwards, so the caller gets no future, handle or completion signal. When the report
        // is actually written depends entirely on that executor's queue, and two calls made back
        // to back are ordered only as that executor orders them.
        Executor scheduledExecutor = scheduleService.acquireExecutor(TaskScheduleService.ScheduleType.NORMAL);

        // Every parameter is final because the anonymous Runnable captures it; the values are read
        // when run() executes, not now. Primitives and string references are fixed at capture, but
        // extra is a map reference, so any entries the caller adds or removes before the task runs
        // are what get serialized.
        scheduledExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                // The try spans all label building and the logEvent call. It catches Throwable
                // rather than Exception, so errors such as a missing class in the logging library
                // are also routed to the handler below instead of escaping onto the executor
                // thread.
                try {
                    // The label is a fixed segment, then a value, repeated in a fixed order:
                    // processType, launchCount, appId, the shared sCloudId, the cloudId argument,
                    // timeA to timeE, the shared sExtraInfo and the framework version. With
                    // processType 2 and launchCount 5 it starts as S1 + "2" + S2 + "5" and so on,
                    // where S1 and S2 are the first two fixed segments. Reordering these appends
                    // changes the text that readers of the event receive.
                    StringBuilder eventLabelBuilder = new StringBuilder();
                    // Each fixed segment is produced at runtime. One array slot is seeded from an
                    // XOR of two constants, and every other slot is derived by XOR from a slot
                    // already filled. The assignment order therefore matters: a slot must never be
                    // read before it is written, or it contributes a zero char. The resulting text
                    // is not needed to follow the logic; treat each such block as an opaque
                    // constant.
                    char[] cArr = new char[14];
                    cArr[3] = (char) (0xffffbe21 ^ 0xffffbe4d);
                    cArr[10] = (char) (cArr[3] ^ 24);
                    cArr[13] = (char) (cArr[3] ^ 73);
                    cArr[4] = (char) (cArr[3] ^ 3);
                    cArr[9] = (char) (cArr[4] ^ 0);
                    cArr[0] = (char) (cArr[3] ^ 28);
                    cArr[1] = (char) (cArr[4] ^ 29);
                    cArr[6] = (char) (cArr[10] ^ 16);
                    cArr[12] = (char) (cArr[1] ^ 30);
                    cArr[8] = (char) (cArr[9] ^ 27);
                    cArr[5] = (char) (cArr[3] ^ 13);
                    cArr[2] = (char) (cArr[0] ^ 21);
                    cArr[11] = (char) (cArr[6] ^ 5);
                    cArr[7] = (char) (cArr[3] ^ 51);
                    // intern() returns the pooled instance for the built text, so repeated reports
                    // share one String per segment instead of keeping new copies. append(int)
                    // writes processType in decimal; for example, 3 becomes the single character
                    // 3, with no padding.
                    eventLabelBuilder.append(new String(cArr).intern()).append(processType);

                    // Segment that introduces launchCount; it is built with the same
                    // seed-then-derive XOR steps as the block above.
                    char[] cArr2 = new char[17];
                    cArr2[3] = (char) (0xf00 ^ 0xf65);
                    cArr2[16] = (char) (cArr2[3] ^ 64);
                    cArr2[1] = (char) (cArr2[3] ^ 21);
                    cArr2[8] = (char) (cArr2[3] ^ 58);
                    cArr2[4] = (char) (cArr2[3] ^ 9);
                    cArr2[6] = (char) (cArr2[3] ^ 4);
                    cArr2[5] = (char) (cArr2[6] ^ 14);
                    cArr2[10] = (char) (cArr2[16] ^ 80);
                    cArr2[7] = (char) (cArr2[10] ^ 17);
                    cArr2[12] = (char) (cArr2[4] ^ 30);
                    cArr2[11] = (char) (cArr2[8] ^ 45);
                    cArr2[14] = (char) (cArr2[11] ^ 28);
                    cArr2[0] = (char) (cArr2[7] ^ 24);
                    cArr2[15] = (char) (cArr2[0] ^ 8);
                    cArr2[2] = (char) (cArr2[0] ^ 14);
                    cArr2[9] = (char) (cArr2[0] ^ 31);
                    cArr2[13] = (char) (cArr2[1] ^ 21);
                    // launchCount is written in decimal, and a negative count keeps its minus
                    // sign. No range check is applied, so whatever the caller counted is reported
                    // as is.
                    eventLabelBuilder.append(new String(cArr2).intern()).append(launchCount);

                    // Segment that introduces appId.
                    char[] cArr3 = new char[14];
                    cArr3[5] = (char) (0xffffa82d ^ 0xffffa842);
                    cArr3[2] = (char) (cArr3[5] ^ 29);
                    cArr3[6] = (char) (cArr3[5] ^ 14);
                    cArr3[9] = (char) (cArr3[2] ^ 20);
                    cArr3[7] = (char) (cArr3[2] ^ 22);
                    cArr3[3] = (char) (cArr3[5] ^ 10);
                    cArr3[8] = (char) (cArr3[7] ^ 59);
                    cArr3[11] = (char) (cArr3[2] ^ 29);
                    cArr3[1] = (char) (cArr3[9] ^ 22);
                    cArr3[13] = (char) (cArr3[2] ^ 87);
                    cArr3[4] = (char) (cArr3[9] ^ 10);
                    cArr3[12] = (char) (cArr3[2] ^ 31);
                    cArr3[0] = (char) (cArr3[4] ^ 16);
                    cArr3[10] = (char) (cArr3[7] ^ 22);
                    // appId is appended exactly as given. A null appId shows up as the four
                    // characters null, because StringBuilder.append(String) writes that text for
                    // null rather than throwing.
                    eventLabelBuilder.append(new String(cArr3).intern()).append(appId);

                    // Segment that introduces the shared cloud id held by PreloadAiAssistant.
                    char[] cArr4 = new char[10];
                    cArr4[9] = (char) (0xffffeee2 ^ 0xffffeec7);
                    cArr4[8] = (char) (cArr4[9] ^ 65);
                    cArr4[0] = (char) (cArr4[9] ^ 89);
                    cArr4[7] = (char) (cArr4[0] ^ 21);
                    cArr4[2] = (char) (cArr4[0] ^ 16);
                    cArr4[3] = (char) (cArr4[7] ^ 6);
                    cArr4[5] = (char) (cArr4[9] ^ 65);
                    cArr4[1] = (char) (cArr4[9] ^ 70);
                    cArr4[6] = (char) (cArr4[7] ^ 54);
                    cArr4[4] = (char) (cArr4[3] ^ 26);
                    // This value is PreloadAiAssistant.sCloudId, a static read when the task runs,
                    // not the cloudId parameter. The parameter follows in the next segment, so the
                    // shared value and the caller's value sit side by side in one label and can
                    // differ if the static changed after the call.
                    eventLabelBuilder.append(new String(cArr4).intern()).append(PreloadAiAssistant.sCloudId);

                    // Segment that introduces the caller's cloudId argument.
                    char[] cArr5 = new char[15];
                    cArr5[10] = (char) (0x60cd ^ 0x60a1);
                    cArr5[9] = (char) (cArr5[10] ^ 13);
                    cArr5[0] = (char) (cArr5[10] ^ 16);
                    cArr5[8] = (char) (cArr5[0] ^ 35);
                    cArr5[3] = (char) (cArr5[8] ^ 48);
                    cArr5[2] = (char) (cArr5[0] ^ 14);
                    cArr5[11] = (char) (cArr5[3] ^ 6);
                    cArr5[12] = (char) (cArr5[3] ^ 14);
                    cArr5[6] = (char) (cArr5[12] ^ 18);
                    cArr5[14] = (char) (cArr5[6] ^ 86);
                    cArr5[13] = (char) (cArr5[10] ^ 31);
                    cArr5[1] = (char) (cArr5[3] ^ 31);
                    cArr5[4] = (char) (cArr5[6] ^ 16);
                    cArr5[7] = (char) (cArr5[2] ^ 1);
                    cArr5[5] = (char) (cArr5[12] ^ 4);
                    // cloudId is the value the caller passed, captured at call time; a null
                    // appears as null in the label.
                    eventLabelBuilder.append(new String(cArr5).intern()).append(cloudId);

                    // Segment that introduces timeA, the first of five caller-supplied long
                    // values.
                    char[] cArr6 = new char[16];
                    cArr6[5] = (char) (0xffffc573 ^ 0xffffc516);
                    cArr6[10] = (char) (cArr6[5] ^ 23);
                    cArr6[1] = (char) (cArr6[5] ^ 21);
                    cArr6[9] = (char) (cArr6[10] ^ 17);
                    cArr6[2] = (char) (cArr6[9] ^ 17);
                    cArr6[8] = (char) (cArr6[9] ^ 60);
                    cArr6[7] = (char) (cArr6[5] ^ 22);
                    cArr6[4] = (char) (cArr6[2] ^ 17);
                    cArr6[12] = (char) (cArr6[10] ^ 19);
                    cArr6[13] = (char) (cArr6[2] ^ 6);
                    cArr6[14] = (char) (cArr6[13] ^ 17);
                    cArr6[11] = (char) (cArr6[13] ^ 17);
                    cArr6[6] = (char) (cArr6[1] ^ 3);
                    cArr6[15] = (char) (cArr6[8] ^ 122);
                    cArr6[0] = (char) (cArr6[10] ^ 14);
                    cArr6[3] = (char) (cArr6[13] ^ 27);
                    // timeA to timeE are longs written in decimal, each after its own fixed
                    // segment, with no unit conversion or offset. Whatever unit the caller uses is
                    // what readers see; for example, timeA of 1500 is written as 1500 and 0 as 0.
                    eventLabelBuilder.append(new String(cArr6).intern()).append(timeA);

                    // Segment that introduces timeB.
                    char[] cArr7 = new char[18];
                    cArr7[13] = (char) (0xffff83bd ^ 0xffff83d2);
                    cArr7[7] = (char) (cArr7[13] ^ 9);
                    cArr7[17] = (char) (cArr7[7] ^ 67);
                    cArr7[0] = (char) (cArr7[17] ^ 89);
                    cArr7[12] = (char) (cArr7[13] ^ 29);
                    cArr7[6] = (char) (cArr7[0] ^ 35);
                    cArr7[10] = (char) (cArr7[7] ^ 3);
                    cArr7[5] = (char) (cArr7[6] ^ 43);
                    cArr7[3] = (char) (cArr7[7] ^ 20);
                    cArr7[11] = (char) (cArr7[3] ^ 21);
                    cArr7[15] = (char) (cArr7[7] ^ 8);
                    cArr7[16] = (char) (cArr7[10] ^ 1);
                    cArr7[1] = (char) (cArr7[12] ^ 20);
                    cArr7[14] = (char) (cArr7[6] ^ 42);
                    cArr7[4] = (char) (cArr7[5] ^ 7);
                    cArr7[2] = (char) (cArr7[14] ^ 28);
                    cArr7[9] = (char) (cArr7[15] ^ 28);
                    cArr7[8] = (char) (cArr7[4] ^ 28);
                    // timeB follows the same decimal rule as timeA.
                    eventLabelBuilder.append(new String(cArr7).intern()).append(timeB);

                    // Segment that introduces timeC; this block is twenty chars long and is seeded
                    // from a decimal constant pair instead of a hex pair, with no effect on how it
                    // is used.
                    char[] cArr8 = new char[20];
                    cArr8[0] = (char) (22549 ^ 22633);
                    cArr8[12] = (char) (cArr8[0] ^ 25);
                    cArr8[16] = (char) (cArr8[0] ^ 9);
                    cArr8[8] = (char) (cArr8[16] ^ 42);
                    cArr8[5] = (char) (cArr8[0] ^ 25);
                    cArr8[7] = (char) (cArr8[16] ^ 1);
                    cArr8[18] = (char) (cArr8[5] ^ 1);
                    cArr8[4] = (char) (cArr8[8] ^ 45);
                    cArr8[6] = (char) (cArr8[5] ^ 11);
                    cArr8[1] = (char) (cArr8[5] ^ 6);
                    cArr8[11] = (char) (cArr8[4] ^ 0);
                    cArr8[17] = (char) (cArr8[18] ^ 10);
                    cArr8[3] = (char) (cArr8[16] ^ 7);
                    cArr8[2] = (char) (cArr8[11] ^ 7);
                    cArr8[14] = (char) (cArr8[3] ^ 0);
                    cArr8[19] = (char) (cArr8[17] ^ 75);
                    cArr8[10] = (char) (cArr8[7] ^ 27);
                    cArr8[9] = (char) (cArr8[16] ^ 19);
                    cArr8[15] = (char) (cArr8[2] ^ 26);
                    cArr8[13] = (char) (cArr8[11] ^ 21);
                    // timeC is appended in decimal like the other times.
                    eventLabelBuilder.append(new String(cArr8).intern()).append(timeC);

                    // Segment that introduces timeD.
                    char[] cArr9 = new char[15];
                    cArr9[3] = (char) (2807 ^ 2706);
                    cArr9[1] = (char) (cArr9[3] ^ 21);
                    cArr9[12] = (char) (cArr9[3] ^ 23);
                    cArr9[7] = (char) (cArr9[12] ^ 22);
                    cArr9[9] = (char) (cArr9[3] ^ 22);
                    cArr9[6] = (char) (cArr9[12] ^ 19);
                    cArr9[8] = (char) (cArr9[7] ^ 59);
                    cArr9[14] = (char) (cArr9[9] ^ 86);
                    cArr9[4] = (char) (cArr9[14] ^ 73);
                    cArr9[13] = (char) (cArr9[4] ^ 24);
                    cArr9[10] = (char) (cArr9[4] ^ 24);
                    cArr9[5] = (char) (cArr9[12] ^ 29);
                    cArr9[0] = (char) (cArr9[5] ^ 19);
                    cArr9[2] = (char) (cArr9[3] ^ 23);
                    cArr9[11] = (char) (cArr9[7] ^ 5);
                    // timeD is appended in decimal like the other times.
                    eventLabelBuilder.append(new String(cArr9).intern()).append(timeD);

                    // Segment that introduces timeE.
                    char[] cArr10 = new char[18];
                    cArr10[14] = (char) (0xfffffc7b ^ 0xfffffc1e);
                    cArr10[0] = (char) (cArr10[14] ^ 25);
                    cArr10[2] = (char) (cArr10[0] ^ 14);
                    cArr10[12] = (char) (cArr10[14] ^ 21);
                    cArr10[13] = (char) (cArr10[14] ^ 9);
                    cArr10[16] = (char) (cArr10[14] ^ 0);
                    cArr10[17] = (char) (cArr10[12] ^ 85);
                    cArr10[4] = (char) (cArr10[12] ^ 28);
                    cArr10[7] = (char) (cArr10[2] ^ 22);
                    cArr10[15] = (char) (cArr10[13] ^ 24);
                    cArr10[1] = (char) (cArr10[14] ^ 21);
                    cArr10[11] = (char) (cArr10[16] ^ 8);
                    cArr10[8] = (char) (cArr10[15] ^ 43);
                    cArr10[5] = (char) (cArr10[13] ^ 3);
                    cArr10[9] = (char) (cArr10[0] ^ 31);
                    cArr10[6] = (char) (cArr10[5] ^ 14);
                    cArr10[3] = (char) (cArr10[8] ^ 58);
                    cArr10[10] = (char) (cArr10[8] ^ 48);
                    // timeE is the last caller-supplied time in this method; onTinyAppStart
                    // carries one more, timeF.
                    eventLabelBuilder.append(new String(cArr10).intern()).append(timeE);

                    // Segment that introduces the shared extra-info value from PreloadAiAssistant.
                    char[] cArr11 = new char[17];
                    cArr11[7] = (char) (0xe87 ^ 0xee6);
                    cArr11[2] = (char) (cArr11[7] ^ 18);
                    cArr11[1] = (char) (cArr11[7] ^ 0);
                    cArr11[14] = (char) (cArr11[1] ^ 19);
                    cArr11[0] = (char) (cArr11[14] ^ 14);
                    cArr11[4] = (char) (cArr11[0] ^ 21);
                    cArr11[8] = (char) (cArr11[2] ^ 29);
                    cArr11[3] = (char) (cArr11[2] ^ 0);
                    cArr11[16] = (char) (cArr11[0] ^ 89);
                    cArr11[5] = (char) (cArr11[0] ^ 15);
                    cArr11[9] = (char) (cArr11[8] ^ 26);
                    cArr11[10] = (char) (cArr11[2] ^ 44);
                    cArr11[15] = (char) (cArr11[0] ^ 29);
                    cArr11[6] = (char) (cArr11[10] ^ 43);
                    cArr11[11] = (char) (cArr11[16] ^ 64);
                    cArr11[12] = (char) (cArr11[10] ^ 39);
                    cArr11[13] = (char) (cArr11[10] ^ 43);
                    // sExtraInfo is another PreloadAiAssistant static, read on the worker thread
                    // like sCloudId. It is unrelated to the extra map parameter, which is
                    // serialized separately below.
                    eventLabelBuilder.append(new String(cArr11).intern()).append(PreloadAiAssistant.sExtraInfo);

                    // Segment that introduces the framework version.
                    char[] cArr12 = new char[19];
                    cArr12[8] = (char) (24866 ^ 24907);
                    cArr12[0] = (char) (cArr12[8] ^ 21);
                    cArr12[12] = (char) (cArr12[8] ^ 12);
                    cArr12[7] = (char) (cArr12[8] ^ 8);
                    cArr12[9] = (char) (cArr12[0] ^ 4);
                    cArr12[15] = (char) (cArr12[12] ^ 12);
                    cArr12[13] = (char) (cArr12[12] ^ 23);
                    cArr12[6] = (char) (cArr12[0] ^ 25);
                    cArr12[2] = (char) (cArr12[7] ^ 14);
                    cArr12[5] = (char) (cArr12[7] ^ 13);
                    cArr12[14] = (char) (cArr12[12] ^ 22);
                    cArr12[10] = (char) (cArr12[9] ^ 39);
                    cArr12[1] = (char) (cArr12[13] ^ 31);
                    cArr12[4] = (char) (cArr12[1] ^ 4);
                    cArr12[11] = (char) (cArr12[1] ^ 27);
                    cArr12[18] = (char) (cArr12[2] ^ 74);
                    cArr12[17] = (char) (cArr12[2] ^ 1);
                    cArr12[3] = (char) (cArr12[8] ^ 11);
                    cArr12[16] = (char) (cArr12[4] ^ 6);
                    // The framework version from MobileAiXManager closes the label; it is fetched
                    // once per report, on the worker thread, each time the task runs.
                    eventLabelBuilder.append(new String(cArr12).intern()).append(MobileAiXManager.getFrameworkVersion());
                    // Extra info is kept out of the label and becomes the fourth logEvent
                    // argument. Each entry is written as key, a one-character separator, value,
                    // then a second one-character separator, so a separator also trails the last
                    // entry.
                    StringBuilder extraInfoBuilder = new StringBuilder();
                    // A null or empty map skips the loop and leaves the extra string empty rather
                    // than null. Iteration follows HashMap order, which is unspecified, so maps
                    // with the same entries may serialize differently; with a→x and b→y the result
                    // is a K x V b K y V or b K y V a K x V, where K and V are the two separators.
                    // A null value is written as null.
                    if (extra != null && extra.size() > 0) {
                        for (String key : extra.keySet()) {
                            extraInfoBuilder.append(key);
                            char[] cArr13 = new char[1];
                            // Separator placed between a key and its value.
                            cArr13[0] = (char) (0x31a8 ^ 0x318d);
                            extraInfoBuilder.append(new String(cArr13).intern());
                            extraInfoBuilder.append(extra.get(key));
                            char[] cArr14 = new char[1];
                            // Separator placed after each value, ending the entry.
                            cArr14[0] = (char) (0xffff8ae4 ^ 0xffff8a98);
                            extraInfoBuilder.append(new String(cArr14).intern());
                        }
                    }
                    // Five-character block that becomes the event name, the first logEvent
                    // argument.
                    char[] cArr15 = new char[5];
                    cArr15[0] = (char) (0x2421 ^ 0x2410);
                    cArr15[3] = (char) (cArr15[0] ^ 0);
                    cArr15[1] = (char) (cArr15[0] ^ 1);
                    cArr15[4] = (char) (cArr15[1] ^ 2);
                    cArr15[2] = (char) (cArr15[4] ^ 3);
                    // Arguments go in the order event name, category, label, extra info. category
                    // is never appended to a builder, so it reaches the logger unchanged,
                    // including as null if the caller passed null.
                    MobileAiXLogger.logEvent(new String(cArr15).intern(), category, eventLabelBuilder.toString(), extraInfoBuilder.toString());
                } catch (Throwable t) {
                    // The handler first writes a warning with the Throwable to the trace log, then
                    // sends t.toString() to MobileAiXLogger.logException. Its tag, message and
                    // exception event name are built with the same XOR steps as the label
                    // segments. A Throwable raised inside this handler is not caught here and
                    // leaves run().
                    TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                    char[] cArr = new char[22];
                    cArr[10] = (char) (0xffff8499 ^ 0xffff84ea);
                    cArr[15] = (char) (cArr[10] ^ 22);
                    cArr[11] = (char) (cArr[15] ^ 39);
                    cArr[18] = (char) (cArr[15] ^ 23);
                    cArr[2] = (char) (cArr[11] ^ 54);
                    cArr[7] = (char) (cArr[18] ^ 17);
                    cArr[4] = (char) (cArr[2] ^ 36);
                    cArr[13] = (char) (cArr[10] ^ 9);
                    cArr[3] = (char) (cArr[18] ^ 23);
                    cArr[8] = (char) (cArr[11] ^ 39);
                    cArr[9] = (char) (cArr[7] ^ 16);
                    cArr[0] = (char) (cArr[11] ^ 14);
                    cArr[16] = (char) (cArr[15] ^ 6);
                    cArr[20] = (char) (cArr[15] ^ 0);
                    cArr[14] = (char) (cArr[8] ^ 55);
                    cArr[1] = (char) (cArr[15] ^ 12);
                    cArr[6] = (char) (cArr[0] ^ 35);
                    cArr[17] = (char) (cArr[16] ^ 12);
                    cArr[12] = (char) (cArr[14] ^ 59);
                    cArr[19] = (char) (cArr[14] ^ 54);
                    cArr[5] = (char) (cArr[19] ^ 22);
                    cArr[21] = (char) (cArr[10] ^ 1);
                    // This string serves as the trace-log tag for the warning.
                    String label = new String(cArr).intern();
                    // Thirty-character message text for the warning, built the same way.
                    char[] cArr2 = new char[30];
                    cArr2[4] = (char) (0x25b1 ^ 0x25dd);
                    cArr2[0] = (char) (cArr2[4] ^ 0);
                    cArr2[3] = (char) (cArr2[4] ^ 51);
                    cArr2[8] = (char) (cArr2[3] ^ 47);
                    cArr2[11] = (char) (cArr2[8] ^ 19);
                    cArr2[21] = (char) (cArr2[3] ^ 62);
                    cArr2[22] = (char) (cArr2[3] ^ 59);
                    cArr2[24] = (char) (cArr2[8] ^ 21);
                    cArr2[27] = (char) (cArr2[0] ^ 3);
                    cArr2[18] = (char) (cArr2[11] ^ 6);
                    cArr2[5] = (char) (cArr2[4] ^ 5);
                    cArr2[28] = (char) (cArr2[0] ^ 30);
                    cArr2[17] = (char) (cArr2[11] ^ 17);
                    cArr2[9] = (char) (cArr2[27] ^ 29);
                    cArr2[6] = (char) (cArr2[21] ^ 21);
                    cArr2[19] = (char) (cArr2[28] ^ 30);
                    cArr2[26] = (char) (cArr2[5] ^ 27);
                    cArr2[23] = (char) (cArr2[22] ^ 68);
                    cArr2[29] = (char) (cArr2[27] ^ 78);
                    cArr2[14] = (char) (cArr2[22] ^ 23);
                    cArr2[25] = (char) (cArr2[3] ^ 45);
                    cArr2[7] = (char) (cArr2[24] ^ 0);
                    cArr2[12] = (char) (cArr2[23] ^ 69);
                    cArr2[13] = (char) (cArr2[18] ^ 22);
                    cArr2[20] = (char) (cArr2[12] ^ 10);
                    cArr2[2] = (char) (cArr2[13] ^ 20);
                    cArr2[10] = (char) (cArr2[17] ^ 29);
                    cArr2[16] = (char) (cArr2[14] ^ 3);
                    cArr2[15] = (char) (cArr2[18] ^ 58);
                    cArr2[1] = (char) (cArr2[3] ^ 48);
                    // The warning receives the Throwable itself, so the trace logger gets the full
                    // exception object, while logException below receives only its text.
                    traceLogger.warn(label, new String(cArr2).intern(), t);
                    // toString() yields the exception's class name, followed by its message when
                    // one exists; no stack trace is included in this text.
                    String exceptionText = t.toString();
                    // Exception event name for logException, distinct in length from the normal
                    // event name above.
                    char[] cArr3 = new char[23];
                    cArr3[20] = (char) (0x5abe ^ 0x5ad1);
                    cArr3[16] = (char) (cArr3[20] ^ 31);
                    cArr3[10] = (char) (cArr3[16] ^ 31);
                    cArr3[7] = (char) (cArr3[10] ^ 10);
                    cArr3[8] = (char) (cArr3[20] ^ 31);
                    cArr3[22] = (char) (cArr3[20] ^ 11);
                    cArr3[5] = (char) (cArr3[16] ^ 25);
                    cArr3[4] = (char) (cArr3[7] ^ 9);
                    cArr3[21] = (char) (cArr3[4] ^ 13);
                    cArr3[0] = (char) (cArr3[16] ^ 28);
                    cArr3[6] = (char) (cArr3[10] ^ 27);
                    cArr3[15] = (char) (cArr3[20] ^ 48);
                    cArr3[19] = (char) (cArr3[10] ^ 3);
                    cArr3[17] = (char) (cArr3[6] ^ 6);
                    cArr3[11] = (char) (cArr3[7] ^ 6);
                    cArr3[1] = (char) (cArr3[15] ^ 48);
                    cArr3[3] = (char) (cArr3[21] ^ 62);
                    cArr3[18] = (char) (cArr3[0] ^ 9);
                    cArr3[12] = (char) (cArr3[0] ^ 9);
                    cArr3[9] = (char) (cArr3[17] ^ 0);
                    cArr3[14] = (char) (cArr3[22] ^ 23);
                    cArr3[2] = (char) (cArr3[20] ^ 8);
                    cArr3[13] = (char) (cArr3[8] ^ 3);
                    String exceptionEvent = new String(cArr3).intern();
                    // Five-character value passed as the second logException argument.
                    char[] cArr4 = new char[5];
                    cArr4[4] = (char) (0x5a4 ^ 0x5cc);
                    cArr4[3] = (char) (cArr4[4] ^ 27);
                    cArr4[0] = (char) (cArr4[4] ^ 11);
                    cArr4[2] = (char) (cArr4[3] ^ 18);
                    cArr4[1] = (char) (cArr4[0] ^ 17);
                    // The exception text goes third; nothing from the partly built label or the
                    // extra map is reported on this path.
                    MobileAiXLogger.logException(exceptionEvent, new String(cArr4).intern(), exceptionText);
                }
            }
        });
    }

    // 小程序启动时，异步上报该进程情况的日志方法
    public static void onTinyAppStart(final String category, final int processId, final int launchCount, final String appId, final String processType, final String cloudId, final boolean isSmooth, final boolean isCommon, final long timeA, final long timeB, final long timeC, final long timeD, final long timeE, final long timeF) {
        // Same service lookup as onLiteProcessPreload, done on the calling thread before any try
        // block, so it is outside the catch in run().
        TaskScheduleService scheduleService = (TaskScheduleService) LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .findServiceByInterface(TaskScheduleService.class.getName());
        // NORMAL executor again; the call returns without waiting, and the caller has no way to
        // learn whether the report was written.
        Executor scheduledExecutor = scheduleService.acquireExecutor(TaskScheduleService.ScheduleType.NORMAL);

        // Parameters are captured by the Runnable and read when it runs. This method has no map
        // argument, so every captured value is a primitive or a string reference fixed at call
        // time.
        scheduledExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                // Everything inside run() is wrapped, so a failure in any append or in logEvent
                // goes to the handler below rather than out of the worker thread.
                try {
                    // The label order here is processId, launchCount, appId, the shared sCloudId,
                    // cloudId, the isCommon flag, timeA to timeF, the shared sExtraInfo, the
                    // framework version and the isSmooth flag. Unlike the preload report,
                    // processType is not in the label; it is passed to logEvent separately.
                    StringBuilder eventLabelBuilder = new StringBuilder();
                    // Segment that introduces processId, built by seeding one slot from an XOR of
                    // two constants and deriving the rest in order.
                    char[] cArr = new char[14];
                    cArr[5] = (char) (0xffffd549 ^ 0xffffd528);
                    cArr[9] = (char) (cArr[5] ^ 14);
                    cArr[3] = (char) (cArr[5] ^ 13);
                    cArr[7] = (char) (cArr[5] ^ 62);
                    cArr[10] = (char) (cArr[9] ^ 27);
                    cArr[4] = (char) (cArr[10] ^ 27);
                    cArr[2] = (char) (cArr[7] ^ 58);
                    cArr[6] = (char) (cArr[2] ^ 1);
                    cArr[8] = (char) (cArr[2] ^ 17);
                    cArr[11] = (char) (cArr[8] ^ 21);
                    cArr[12] = (char) (cArr[5] ^ 13);
                    cArr[13] = (char) (cArr[2] ^ 64);
                    cArr[1] = (char) (cArr[4] ^ 29);
                    cArr[0] = (char) (cArr[4] ^ 31);
                    // processId is written in decimal; for example, 12345 becomes the text 12345.
                    eventLabelBuilder.append(new String(cArr).intern()).append(processId);

                    // Segment that introduces launchCount.
                    char[] cArr2 = new char[17];
                    cArr2[11] = (char) (0xffffcac2 ^ 0xffffcab0);
                    cArr2[7] = (char) (cArr2[11] ^ 22);
                    cArr2[12] = (char) (cArr2[11] ^ 0);
                    cArr2[9] = (char) (cArr2[12] ^ 17);
                    cArr2[1] = (char) (cArr2[12] ^ 2);
                    cArr2[15] = (char) (cArr2[1] ^ 4);
                    cArr2[2] = (char) (cArr2[9] ^ 17);
                    cArr2[3] = (char) (cArr2[1] ^ 21);
                    cArr2[14] = (char) (cArr2[1] ^ 30);
                    cArr2[8] = (char) (cArr2[1] ^ 47);
                    cArr2[4] = (char) (cArr2[1] ^ 28);
                    cArr2[6] = (char) (cArr2[12] ^ 19);
                    cArr2[0] = (char) (cArr2[12] ^ 14);
                    cArr2[10] = (char) (cArr2[6] ^ 20);
                    cArr2[13] = (char) (cArr2[9] ^ 6);
                    cArr2[5] = (char) (cArr2[8] ^ 48);
                    cArr2[16] = (char) (cArr2[12] ^ 87);
                    // launchCount is written in decimal without range checks.
                    eventLabelBuilder.append(new String(cArr2).intern()).append(launchCount);

                    // Segment that introduces appId.
                    char[] cArr3 = new char[14];
                    cArr3[5] = (char) (0xffffd5a5 ^ 0xffffd5ca);
                    cArr3[10] = (char) (cArr3[5] ^ 29);
                    cArr3[13] = (char) (cArr3[10] ^ 87);
                    cArr3[8] = (char) (cArr3[13] ^ 122);
                    cArr3[11] = (char) (cArr3[5] ^ 0);
                    cArr3[0] = (char) (cArr3[8] ^ 35);
                    cArr3[3] = (char) (cArr3[13] ^ 64);
                    cArr3[7] = (char) (cArr3[10] ^ 22);
                    cArr3[6] = (char) (cArr3[5] ^ 14);
                    cArr3[1] = (char) (cArr3[5] ^ 31);
                    cArr3[4] = (char) (cArr3[7] ^ 8);
                    cArr3[2] = (char) (cArr3[4] ^ 30);
                    cArr3[12] = (char) (cArr3[1] ^ 29);
                    cArr3[9] = (char) (cArr3[2] ^ 20);
                    // A null appId is written as null, not skipped.
                    eventLabelBuilder.append(new String(cArr3).intern()).append(appId);

                    // Segment that introduces the shared cloud id.
                    char[] cArr4 = new char[10];
                    cArr4[8] = (char) (0x7cba ^ 0x7cde);
                    cArr4[4] = (char) (cArr4[8] ^ 17);
                    cArr4[7] = (char) (cArr4[4] ^ 28);
                    cArr4[3] = (char) (cArr4[7] ^ 6);
                    cArr4[5] = (char) (cArr4[7] ^ 13);
                    cArr4[1] = (char) (cArr4[3] ^ 12);
                    cArr4[2] = (char) (cArr4[7] ^ 5);
                    cArr4[0] = (char) (cArr4[7] ^ 21);
                    cArr4[6] = (char) (cArr4[3] ^ 48);
                    cArr4[9] = (char) (cArr4[6] ^ 122);
                    // Read from PreloadAiAssistant.sCloudId when the task runs, so it reflects the
                    // static at that moment rather than at the call.
                    eventLabelBuilder.append(new String(cArr4).intern()).append(PreloadAiAssistant.sCloudId);

                    // Segment that introduces the caller's cloudId.
                    char[] cArr5 = new char[15];
                    cArr5[12] = (char) (0x374c ^ 0x372d);
                    cArr5[3] = (char) (cArr5[12] ^ 14);
                    cArr5[1] = (char) (cArr5[12] ^ 17);
                    cArr5[0] = (char) (cArr5[3] ^ 19);
                    cArr5[6] = (char) (cArr5[1] ^ 3);
                    cArr5[13] = (char) (cArr5[6] ^ 0);
                    cArr5[2] = (char) (cArr5[12] ^ 19);
                    cArr5[10] = (char) (cArr5[3] ^ 3);
                    cArr5[5] = (char) (cArr5[10] ^ 9);
                    cArr5[7] = (char) (cArr5[13] ^ 0);
                    cArr5[9] = (char) (cArr5[7] ^ 18);
                    cArr5[4] = (char) (cArr5[6] ^ 16);
                    cArr5[14] = (char) (cArr5[4] ^ 70);
                    cArr5[11] = (char) (cArr5[9] ^ 8);
                    cArr5[8] = (char) (cArr5[0] ^ 35);
                    // The caller's cloudId, fixed at call time; it follows the shared value so
                    // both are reported.
                    eventLabelBuilder.append(new String(cArr5).intern()).append(cloudId);

                    // This nineteen-character segment is appended with no value directly after it;
                    // the isCommon flag text chosen below supplies the value.
                    char[] cArr6 = new char[19];
                    cArr6[6] = (char) (0xffff9220 ^ 0xffff9241);
                    cArr6[1] = (char) (cArr6[6] ^ 17);
                    cArr6[13] = (char) (cArr6[1] ^ 28);
                    cArr6[14] = (char) (cArr6[13] ^ 9);
                    cArr6[8] = (char) (cArr6[14] ^ 58);
                    cArr6[4] = (char) (cArr6[6] ^ 13);
                    cArr6[15] = (char) (cArr6[14] ^ 17);
                    cArr6[10] = (char) (cArr6[13] ^ 3);
                    cArr6[17] = (char) (cArr6[1] ^ 20);
                    cArr6[11] = (char) (cArr6[10] ^ 2);
                    cArr6[9] = (char) (cArr6[11] ^ 14);
                    cArr6[7] = (char) (cArr6[9] ^ 7);
                    cArr6[5] = (char) (cArr6[15] ^ 27);
                    cArr6[16] = (char) (cArr6[4] ^ 9);
                    cArr6[2] = (char) (cArr6[11] ^ 31);
                    cArr6[12] = (char) (cArr6[10] ^ 31);
                    cArr6[18] = (char) (cArr6[5] ^ 74);
                    cArr6[3] = (char) (cArr6[1] ^ 21);
                    cArr6[0] = (char) (cArr6[6] ^ 29);
                    eventLabelBuilder.append(new String(cArr6).intern());

                    // 两个标志位共用的取值
                    char[] cArr7 = new char[1];
                    // configX and configY are one-character strings used for both boolean flags,
                    // so each flag adds a single character to the label instead of true or false.
                    cArr7[0] = (char) (0xD79 ^ 0xD48);
                    final String configX = new String(cArr7).intern();
                    char[] cArr8 = new char[1];
                    cArr8[0] = (char) (0x5DA6 ^ 0x5D96);
                    final String configY = new String(cArr8).intern();
                    // isCommon true selects configX and false selects configY.
                    eventLabelBuilder.append(isCommon ? configX : configY);

                    // Segment that introduces timeA.
                    char[] cArr9 = new char[16];
                    cArr9[14] = (char) (0x7b29 ^ 0x7b4c);
                    cArr9[5] = (char) (cArr9[14] ^ 0);
                    cArr9[13] = (char) (cArr9[14] ^ 17);
                    cArr9[12] = (char) (cArr9[14] ^ 4);
                    cArr9[7] = (char) (cArr9[13] ^ 7);
                    cArr9[9] = (char) (cArr9[5] ^ 6);
                    cArr9[2] = (char) (cArr9[7] ^ 1);
                    cArr9[11] = (char) (cArr9[7] ^ 22);
                    cArr9[10] = (char) (cArr9[13] ^ 6);
                    cArr9[1] = (char) (cArr9[14] ^ 21);
                    cArr9[3] = (char) (cArr9[13] ^ 27);
                    cArr9[6] = (char) (cArr9[12] ^ 18);
                    cArr9[15] = (char) (cArr9[11] ^ 64);
                    cArr9[8] = (char) (cArr9[1] ^ 47);
                    cArr9[0] = (char) (cArr9[7] ^ 15);
                    cArr9[4] = (char) (cArr9[13] ^ 23);
                    // timeA to timeF are longs written in decimal with no conversion, each after
                    // its own fixed segment.
                    eventLabelBuilder.append(new String(cArr9).intern()).append(timeA);

                    // Segment that introduces timeB.
                    char[] cArr10 = new char[18];
                    cArr10[15] = (char) (0xfffff2fc ^ 0xfffff292);
                    cArr10[2] = (char) (cArr10[15] ^ 7);
                    cArr10[11] = (char) (cArr10[15] ^ 9);
                    cArr10[1] = (char) (cArr10[11] ^ 1);
                    cArr10[16] = (char) (cArr10[2] ^ 13);
                    cArr10[13] = (char) (cArr10[1] ^ 9);
                    cArr10[14] = (char) (cArr10[1] ^ 19);
                    cArr10[5] = (char) (cArr10[16] ^ 16);
                    cArr10[10] = (char) (cArr10[15] ^ 11);
                    cArr10[6] = (char) (cArr10[10] ^ 58);
                    cArr10[12] = (char) (cArr10[5] ^ 6);
                    cArr10[17] = (char) (cArr10[12] ^ 87);
                    cArr10[4] = (char) (cArr10[1] ^ 21);
                    cArr10[0] = (char) (cArr10[4] ^ 15);
                    cArr10[9] = (char) (cArr10[16] ^ 22);
                    cArr10[3] = (char) (cArr10[12] ^ 0);
                    cArr10[8] = (char) (cArr10[4] ^ 28);
                    cArr10[7] = (char) (cArr10[15] ^ 8);
                    // timeB, decimal, as given.
                    eventLabelBuilder.append(new String(cArr10).intern()).append(timeB);

                    // Segment that introduces timeC.
                    char[] cArr11 = new char[20];
                    cArr11[6] = (char) (0xffffc9a2 ^ 0xffffc9cc);
                    cArr11[2] = (char) (cArr11[6] ^ 27);
                    cArr11[10] = (char) (cArr11[2] ^ 26);
                    cArr11[8] = (char) (cArr11[10] ^ 48);
                    cArr11[12] = (char) (cArr11[10] ^ 10);
                    cArr11[5] = (char) (cArr11[8] ^ 58);
                    cArr11[3] = (char) (cArr11[12] ^ 23);
                    cArr11[13] = (char) (cArr11[12] ^ 2);
                    cArr11[7] = (char) (cArr11[8] ^ 43);
                    cArr11[1] = (char) (cArr11[3] ^ 17);
                    cArr11[14] = (char) (cArr11[6] ^ 28);
                    cArr11[15] = (char) (cArr11[13] ^ 8);
                    cArr11[4] = (char) (cArr11[3] ^ 0);
                    cArr11[16] = (char) (cArr11[10] ^ 26);
                    cArr11[18] = (char) (cArr11[3] ^ 22);
                    cArr11[17] = (char) (cArr11[2] ^ 27);
                    cArr11[19] = (char) (cArr11[6] ^ 75);
                    cArr11[0] = (char) (cArr11[13] ^ 27);
                    cArr11[11] = (char) (cArr11[18] ^ 22);
                    cArr11[9] = (char) (cArr11[2] ^ 19);
                    // timeC, decimal, as given.
                    eventLabelBuilder.append(new String(cArr11).intern()).append(timeC);

                    // Segment that introduces timeD.
                    char[] cArr12 = new char[15];
                    cArr12[7] = (char) (0xffffc4cc ^ 0xffffc4a8);
                    cArr12[11] = (char) (cArr12[7] ^ 5);
                    cArr12[5] = (char) (cArr12[7] ^ 11);
                    cArr12[13] = (char) (cArr12[5] ^ 27);
                    cArr12[4] = (char) (cArr12[13] ^ 24);
                    cArr12[1] = (char) (cArr12[5] ^ 31);
                    cArr12[10] = (char) (cArr12[4] ^ 24);
                    cArr12[3] = (char) (cArr12[10] ^ 17);
                    cArr12[0] = (char) (cArr12[4] ^ 16);
                    cArr12[9] = (char) (cArr12[13] ^ 7);
                    cArr12[14] = (char) (cArr12[1] ^ 85);
                    cArr12[6] = (char) (cArr12[3] ^ 4);
                    cArr12[2] = (char) (cArr12[3] ^ 23);
                    cArr12[8] = (char) (cArr12[1] ^ 47);
                    cArr12[12] = (char) (cArr12[4] ^ 30);
                    // timeD, decimal, as given.
                    eventLabelBuilder.append(new String(cArr12).intern()).append(timeD);

                    // Segment that introduces timeE.
                    char[] cArr13 = new char[18];
                    cArr13[11] = (char) (0x685 ^ 0x6e8);
                    cArr13[13] = (char) (cArr13[11] ^ 1);
                    cArr13[2] = (char) (cArr13[11] ^ 31);
                    cArr13[8] = (char) (cArr13[2] ^ 45);
                    cArr13[7] = (char) (cArr13[8] ^ 59);
                    cArr13[16] = (char) (cArr13[8] ^ 58);
                    cArr13[6] = (char) (cArr13[2] ^ 19);
                    cArr13[5] = (char) (cArr13[16] ^ 10);
                    cArr13[14] = (char) (cArr13[5] ^ 10);
                    cArr13[1] = (char) (cArr13[13] ^ 28);
                    cArr13[12] = (char) (cArr13[11] ^ 29);
                    cArr13[4] = (char) (cArr13[7] ^ 8);
                    cArr13[0] = (char) (cArr13[1] ^ 12);
                    cArr13[17] = (char) (cArr13[16] ^ 64);
                    cArr13[9] = (char) (cArr13[8] ^ 60);
                    cArr13[3] = (char) (cArr13[17] ^ 64);
                    cArr13[15] = (char) (cArr13[7] ^ 16);
                    cArr13[10] = (char) (cArr13[11] ^ 2);
                    // timeE, decimal, as given.
                    eventLabelBuilder.append(new String(cArr13).intern()).append(timeE);

                    // Segment that introduces timeF, a sixth time that the preload report does not
                    // carry.
                    char[] cArr14 = new char[20];
                    cArr14[4] = (char) (41033 ^ 41008);
                    cArr14[11] = (char) (cArr14[4] ^ 24);
                    cArr14[16] = (char) (cArr14[4] ^ 16);
                    cArr14[12] = (char) (cArr14[4] ^ 11);
                    cArr14[9] = (char) (cArr14[12] ^ 1);
                    cArr14[8] = (char) (cArr14[4] ^ 38);
                    cArr14[0] = (char) (cArr14[9] ^ 15);
                    cArr14[14] = (char) (cArr14[9] ^ 44);
                    cArr14[7] = (char) (cArr14[11] ^ 17);
                    cArr14[5] = (char) (cArr14[11] ^ 0);
                    cArr14[6] = (char) (cArr14[16] ^ 25);
                    cArr14[10] = (char) (cArr14[7] ^ 4);
                    cArr14[1] = (char) (cArr14[16] ^ 29);
                    cArr14[17] = (char) (cArr14[1] ^ 25);
                    cArr14[19] = (char) (cArr14[0] ^ 89);
                    cArr14[13] = (char) (cArr14[7] ^ 4);
                    cArr14[3] = (char) (cArr14[6] ^ 30);
                    cArr14[18] = (char) (cArr14[13] ^ 17);
                    cArr14[2] = (char) (cArr14[14] ^ 54);
                    cArr14[15] = (char) (cArr14[8] ^ 43);
                    // timeF is the last time value, written in decimal like the others.
                    eventLabelBuilder.append(new String(cArr14).intern()).append(timeF);

                    // Segment that introduces the shared extra-info value.
                    char[] cArr15 = new char[17];
                    cArr15[11] = (char) (0x1867 ^ 0x1802);
                    cArr15[5] = (char) (cArr15[11] ^ 22);
                    cArr15[6] = (char) (cArr15[11] ^ 17);
                    cArr15[1] = (char) (cArr15[11] ^ 4);
                    cArr15[3] = (char) (cArr15[1] ^ 18);
                    cArr15[4] = (char) (cArr15[1] ^ 8);
                    cArr15[2] = (char) (cArr15[1] ^ 18);
                    cArr15[12] = (char) (cArr15[2] ^ 11);
                    cArr15[15] = (char) (cArr15[6] ^ 21);
                    cArr15[0] = (char) (cArr15[15] ^ 29);
                    cArr15[8] = (char) (cArr15[15] ^ 15);
                    cArr15[9] = (char) (cArr15[6] ^ 0);
                    cArr15[16] = (char) (cArr15[11] ^ 64);
                    cArr15[10] = (char) (cArr15[4] ^ 54);
                    cArr15[14] = (char) (cArr15[10] ^ 45);
                    cArr15[13] = (char) (cArr15[11] ^ 17);
                    cArr15[7] = (char) (cArr15[0] ^ 29);
                    // PreloadAiAssistant.sExtraInfo, read on the worker thread when the task runs.
                    eventLabelBuilder.append(new String(cArr15).intern()).append(PreloadAiAssistant.sExtraInfo);

                    // Segment that introduces the framework version.
                    char[] cArr16 = new char[19];
                    cArr16[4] = (char) (0xffffd97c ^ 0xffffd915);
                    cArr16[9] = (char) (cArr16[4] ^ 17);
                    cArr16[7] = (char) (cArr16[9] ^ 25);
                    cArr16[10] = (char) (cArr16[4] ^ 54);
                    cArr16[14] = (char) (cArr16[9] ^ 11);
                    cArr16[17] = (char) (cArr16[10] ^ 49);
                    cArr16[5] = (char) (cArr16[10] ^ 51);
                    cArr16[18] = (char) (cArr16[17] ^ 75);
                    cArr16[2] = (char) (cArr16[18] ^ 74);
                    cArr16[11] = (char) (cArr16[10] ^ 41);
                    cArr16[1] = (char) (cArr16[4] ^ 4);
                    cArr16[15] = (char) (cArr16[17] ^ 7);
                    cArr16[12] = (char) (cArr16[2] ^ 10);
                    cArr16[6] = (char) (cArr16[2] ^ 10);
                    cArr16[13] = (char) (cArr16[10] ^ 45);
                    cArr16[3] = (char) (cArr16[6] ^ 7);
                    cArr16[8] = (char) (cArr16[14] ^ 26);
                    cArr16[16] = (char) (cArr16[18] ^ 74);
                    cArr16[0] = (char) (cArr16[2] ^ 19);
                    // The framework version is fetched fresh for each report.
                    eventLabelBuilder.append(new String(cArr16).intern())
                            .append(MobileAiXManager.getFrameworkVersion());

                    // Segment that introduces the isSmooth flag, the last item in the label.
                    char[] cArr17 = new char[14];
                    cArr17[11] = (char) (0xffffad99 ^ 0xffffadfc);
                    cArr17[6] = (char) (cArr17[11] ^ 0);
                    cArr17[10] = (char) (cArr17[11] ^ 1);
                    cArr17[5] = (char) (cArr17[6] ^ 23);
                    cArr17[7] = (char) (cArr17[11] ^ 9);
                    cArr17[9] = (char) (cArr17[7] ^ 13);
                    cArr17[0] = (char) (cArr17[11] ^ 25);
                    cArr17[3] = (char) (cArr17[0] ^ 35);
                    cArr17[1] = (char) (cArr17[0] ^ 21);
                    cArr17[2] = (char) (cArr17[0] ^ 15);
                    cArr17[13] = (char) (cArr17[5] ^ 87);
                    cArr17[12] = (char) (cArr17[10] ^ 0);
                    cArr17[8] = (char) (cArr17[10] ^ 11);
                    cArr17[4] = (char) (cArr17[3] ^ 47);
                    // The negated test gives the same mapping as isCommon: isSmooth true gives
                    // configX and false gives configY. For example, with isCommon false and
                    // isSmooth true, configY follows the earlier flag segment and configX ends the
                    // label.
                    eventLabelBuilder.append(new String(cArr17).intern()).append(!isSmooth ? configY : configX);

                    // Five-character event name for this report.
                    char[] cArr18 = new char[5];
                    cArr18[3] = (char) (0xffffdc8b ^ 0xffffdcba);
                    cArr18[1] = (char) (cArr18[3] ^ 1);
                    cArr18[4] = (char) (cArr18[1] ^ 3);
                    cArr18[2] = (char) (cArr18[3] ^ 0);
                    cArr18[0] = (char) (cArr18[4] ^ 2);
                    // Here processType is the third logEvent argument and the label is the fourth,
                    // whereas onLiteProcessPreload passes its label third and its extra string
                    // fourth. Keep this positional difference in mind when changing either call.
                    MobileAiXLogger.logEvent(new String(cArr18).intern(), category, processType, eventLabelBuilder.toString());
                } catch (Throwable t) {
                    // The handler mirrors the preload method's handler: a trace-log warning with
                    // the Throwable, then logException with its toString() text. The message and
                    // exception event name have different lengths from the preload handler's, so
                    // this method reports under its own strings.
                    TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                    char[] cArr = new char[22];
                    cArr[17] = (char) (0xffff9a9b ^ 0xffff9af4);
                    cArr[19] = (char) (cArr[17] ^ 11);
                    cArr[3] = (char) (cArr[19] ^ 1);
                    cArr[11] = (char) (cArr[19] ^ 38);
                    cArr[15] = (char) (cArr[3] ^ 0);
                    cArr[18] = (char) (cArr[17] ^ 29);
                    cArr[16] = (char) (cArr[17] ^ 12);
                    cArr[4] = (char) (cArr[19] ^ 52);
                    cArr[5] = (char) (cArr[4] ^ 34);
                    cArr[20] = (char) (cArr[17] ^ 10);
                    cArr[1] = (char) (cArr[16] ^ 10);
                    cArr[2] = (char) (cArr[1] ^ 29);
                    cArr[14] = (char) (cArr[16] ^ 49);
                    cArr[0] = (char) (cArr[18] ^ 62);
                    cArr[10] = (char) (cArr[17] ^ 28);
                    cArr[12] = (char) (cArr[2] ^ 29);
                    cArr[8] = (char) (cArr[16] ^ 6);
                    cArr[13] = (char) (cArr[16] ^ 25);
                    cArr[7] = (char) (cArr[2] ^ 23);
                    cArr[21] = (char) (cArr[18] ^ 0);
                    cArr[9] = (char) (cArr[18] ^ 1);
                    cArr[6] = (char) (cArr[12] ^ 6);
                    // Trace-log tag for the warning.
                    String label = new String(cArr).intern();
                    // Twenty-four-character warning message, built by the same XOR steps.
                    char[] cArr2 = new char[24];
                    cArr2[18] = (char) (0x285d ^ 0x2838);
                    cArr2[7] = (char) (cArr2[18] ^ 28);
                    cArr2[6] = (char) (cArr2[7] ^ 23);
                    cArr2[4] = (char) (cArr2[7] ^ 13);
                    cArr2[15] = (char) (cArr2[6] ^ 28);
                    cArr2[19] = (char) (cArr2[15] ^ 0);
                    cArr2[10] = (char) (cArr2[7] ^ 9);
                    cArr2[9] = (char) (cArr2[10] ^ 0);
                    cArr2[0] = (char) (cArr2[7] ^ 21);
                    cArr2[2] = (char) (cArr2[6] ^ 9);
                    cArr2[21] = (char) (cArr2[15] ^ 29);
                    cArr2[8] = (char) (cArr2[10] ^ 17);
                    cArr2[16] = (char) (cArr2[9] ^ 4);
                    cArr2[20] = (char) (cArr2[19] ^ 0);
                    cArr2[5] = (char) (cArr2[0] ^ 5);
                    cArr2[11] = (char) (cArr2[9] ^ 47);
                    cArr2[17] = (char) (cArr2[9] ^ 80);
                    cArr2[14] = (char) (cArr2[16] ^ 21);
                    cArr2[3] = (char) (cArr2[14] ^ 62);
                    cArr2[23] = (char) (cArr2[10] ^ 81);
                    cArr2[12] = (char) (cArr2[11] ^ 44);
                    cArr2[1] = (char) (cArr2[14] ^ 14);
                    cArr2[22] = (char) (cArr2[7] ^ 11);
                    cArr2[13] = (char) (cArr2[4] ^ 0);
                    // The Throwable object goes to the trace logger, where the full exception is
                    // available.
                    traceLogger.warn(label, new String(cArr2).intern(), t);
                    // Only the class name and message reach logException; the stack trace does
                    // not.
                    String exceptionText = t.toString();
                    // Exception event name for this method's failures.
                    char[] cArr3 = new char[17];
                    cArr3[9] = (char) (0x7794 ^ 0x77e4);
                    cArr3[11] = (char) (cArr3[9] ^ 47);
                    cArr3[13] = (char) (cArr3[9] ^ 4);
                    cArr3[1] = (char) (cArr3[11] ^ 48);
                    cArr3[2] = (char) (cArr3[11] ^ 56);
                    cArr3[10] = (char) (cArr3[11] ^ 47);
                    cArr3[15] = (char) (cArr3[11] ^ 45);
                    cArr3[14] = (char) (cArr3[11] ^ 62);
                    cArr3[0] = (char) (cArr3[14] ^ 13);
                    cArr3[3] = (char) (cArr3[1] ^ 48);
                    cArr3[12] = (char) (cArr3[11] ^ 44);
                    cArr3[6] = (char) (cArr3[2] ^ 9);
                    cArr3[8] = (char) (cArr3[9] ^ 17);
                    cArr3[16] = (char) (cArr3[14] ^ 21);
                    cArr3[5] = (char) (cArr3[2] ^ 14);
                    cArr3[4] = (char) (cArr3[13] ^ 0);
                    cArr3[7] = (char) (cArr3[12] ^ 10);
                    String exceptionEvent = new String(cArr3).intern();
                    // Five-character second argument to logException.
                    char[] cArr4 = new char[5];
                    cArr4[0] = (char) (0x4f26 ^ 0x4f45);
                    cArr4[3] = (char) (cArr4[0] ^ 16);
                    cArr4[1] = (char) (cArr4[3] ^ 1);
                    cArr4[2] = (char) (cArr4[3] ^ 18);
                    cArr4[4] = (char) (cArr4[0] ^ 11);
                    // An exception thrown by this call itself is not caught and leaves run().
                    MobileAiXLogger.logException(exceptionEvent, new String(cArr4).intern(), exceptionText);
                }
            }
        });
    }

    // 异步上报预拉决策数据
    public static void recordDecisionData() {
        // This method takes no arguments; every reported value comes from shared static state or
        // library calls made on the worker thread. The service lookup and executor request still
        // run on the caller's thread, outside the catch.
        TaskScheduleService scheduleService = (TaskScheduleService)LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .findServiceByInterface(TaskScheduleService.class.getName());
        // NORMAL executor; the call returns immediately, and the statics are sampled only when the
        // task is dequeued.
        Executor scheduledExecutor = scheduleService.acquireExecutor(TaskScheduleService.ScheduleType.NORMAL);

        // Because nothing is captured from the caller, two quick calls can report identical data
        // if the statics have not changed between the runs.
        scheduledExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    // The key string holds, in order: sExtraInfo, sCloudId, sAiDecisionType, the
                    // launch natural time, the framework version, the first and last active times,
                    // sRuleTest, sModelReady and sDecisionTime, each after its own fixed segment.
                    // Unlike the other reports, shared extra info comes first here.
                    StringBuilder featureDataKeyBuilder = new StringBuilder();
                    // Each segment is built by seeding one slot from an XOR of two constants and
                    // deriving the rest from slots already set.
                    char[] cArr = new char[16];
                    cArr[7] = (char) (0x6d15 ^ 0x6d7b);
                    cArr[3] = (char) (cArr[7] ^ 7);
                    cArr[6] = (char) (cArr[3] ^ 8);
                    cArr[13] = (char) (cArr[3] ^ 27);
                    cArr[5] = (char) (cArr[3] ^ 29);
                    cArr[11] = (char) (cArr[3] ^ 17);
                    cArr[4] = (char) (cArr[5] ^ 7);
                    cArr[14] = (char) (cArr[3] ^ 8);
                    cArr[0] = (char) (cArr[5] ^ 21);
                    cArr[10] = (char) (cArr[6] ^ 4);
                    cArr[2] = (char) (cArr[10] ^ 22);
                    cArr[1] = (char) (cArr[2] ^ 0);
                    cArr[8] = (char) (cArr[11] ^ 12);
                    cArr[15] = (char) (cArr[6] ^ 68);
                    cArr[12] = (char) (cArr[4] ^ 7);
                    cArr[9] = (char) (cArr[11] ^ 39);
                    // sExtraInfo leads this key string; a null value appears as null.
                    featureDataKeyBuilder.append(new String(cArr).intern()).append(PreloadAiAssistant.sExtraInfo);
                    char[] cArr2 = new char[10];
                    cArr2[2] = (char) (0xffffce83 ^ 0xffffceef);
                    cArr2[1] = (char) (cArr2[2] ^ 15);
                    cArr2[0] = (char) (cArr2[2] ^ 16);
                    cArr2[9] = (char) (cArr2[2] ^ 73);
                    cArr2[7] = (char) (cArr2[2] ^ 5);
                    cArr2[3] = (char) (cArr2[7] ^ 6);
                    cArr2[8] = (char) (cArr2[0] ^ 24);
                    cArr2[4] = (char) (cArr2[0] ^ 9);
                    cArr2[5] = (char) (cArr2[2] ^ 8);
                    cArr2[6] = (char) (cArr2[7] ^ 54);
                    // sCloudId follows, read at run time.
                    featureDataKeyBuilder.append(new String(cArr2).intern()).append(PreloadAiAssistant.sCloudId);
                    char[] cArr3 = new char[18];
                    cArr3[9] = (char) (0xffff8d1a ^ 0xffff8d73);
                    cArr3[5] = (char) (cArr3[9] ^ 12);
                    cArr3[3] = (char) (cArr3[5] ^ 58);
                    cArr3[14] = (char) (cArr3[5] ^ 28);
                    cArr3[4] = (char) (cArr3[5] ^ 1);
                    cArr3[16] = (char) (cArr3[9] ^ 12);
                    cArr3[8] = (char) (cArr3[4] ^ 23);
                    cArr3[12] = (char) (cArr3[9] ^ 54);
                    cArr3[13] = (char) (cArr3[16] ^ 17);
                    cArr3[11] = (char) (cArr3[13] ^ 26);
                    cArr3[1] = (char) (cArr3[14] ^ 24);
                    cArr3[17] = (char) (cArr3[16] ^ 64);
                    cArr3[6] = (char) (cArr3[12] ^ 60);
                    cArr3[10] = (char) (cArr3[16] ^ 10);
                    cArr3[7] = (char) (cArr3[12] ^ 54);
                    cArr3[15] = (char) (cArr3[11] ^ 30);
                    cArr3[2] = (char) (cArr3[6] ^ 10);
                    cArr3[0] = (char) (cArr3[9] ^ 21);
                    // sAiDecisionType is appended through StringBuilder's matching append
                    // overload, so its textual form is whatever that overload produces for its
                    // type.
                    featureDataKeyBuilder.append(new String(cArr3).intern()).append(PreloadAiAssistant.sAiDecisionType);
                    char[] cArr4 = new char[16];
                    cArr4[13] = (char) (0x20c6 ^ 0x20b2);
                    cArr4[14] = (char) (cArr4[13] ^ 17);
                    cArr4[15] = (char) (cArr4[14] ^ 64);
                    cArr4[0] = (char) (cArr4[13] ^ 8);
                    cArr4[6] = (char) (cArr4[14] ^ 22);
                    cArr4[11] = (char) (cArr4[6] ^ 22);
                    cArr4[10] = (char) (cArr4[6] ^ 1);
                    cArr4[5] = (char) (cArr4[6] ^ 22);
                    cArr4[8] = (char) (cArr4[5] ^ 58);
                    cArr4[12] = (char) (cArr4[6] ^ 18);
                    cArr4[3] = (char) (cArr4[12] ^ 14);
                    cArr4[1] = (char) (cArr4[10] ^ 2);
                    cArr4[2] = (char) (cArr4[1] ^ 2);
                    cArr4[7] = (char) (cArr4[5] ^ 22);
                    cArr4[4] = (char) (cArr4[0] ^ 31);
                    cArr4[9] = (char) (cArr4[2] ^ 17);
                    // The current process launch time comes from MonitorFactory's timestamp info,
                    // queried each time the task runs.
                    featureDataKeyBuilder.append(new String(cArr4).intern()).append(MonitorFactory.getTimestampInfo().getProcessCurrentLaunchNaturalTime());
                    char[] cArr5 = new char[19];
                    cArr5[4] = (char) (0x56c9 ^ 0x56a0);
                    cArr5[12] = (char) (cArr5[4] ^ 12);
                    cArr5[13] = (char) (cArr5[12] ^ 23);
                    cArr5[18] = (char) (cArr5[12] ^ 64);
                    cArr5[10] = (char) (cArr5[4] ^ 54);
                    cArr5[1] = (char) (cArr5[4] ^ 4);
                    cArr5[8] = (char) (cArr5[12] ^ 12);
                    cArr5[6] = (char) (cArr5[10] ^ 58);
                    cArr5[2] = (char) (cArr5[18] ^ 74);
                    cArr5[5] = (char) (cArr5[8] ^ 5);
                    cArr5[0] = (char) (cArr5[2] ^ 19);
                    cArr5[3] = (char) (cArr5[0] ^ 30);
                    cArr5[16] = (char) (cArr5[18] ^ 74);
                    cArr5[15] = (char) (cArr5[2] ^ 6);
                    cArr5[7] = (char) (cArr5[0] ^ 29);
                    cArr5[9] = (char) (cArr5[6] ^ 29);
                    cArr5[17] = (char) (cArr5[3] ^ 12);
                    cArr5[14] = (char) (cArr5[12] ^ 22);
                    cArr5[11] = (char) (cArr5[14] ^ 5);
                    // Framework version, fetched once per report.
                    featureDataKeyBuilder.append(new String(cArr5).intern()).append(MobileAiXManager.getFrameworkVersion());
                    char[] cArr6 = new char[18];
                    cArr6[16] = (char) (0xdbe ^ 0xdda);
                    cArr6[14] = (char) (cArr6[16] ^ 17);
                    cArr6[10] = (char) (cArr6[14] ^ 16);
                    cArr6[9] = (char) (cArr6[16] ^ 22);
                    cArr6[15] = (char) (cArr6[9] ^ 28);
                    cArr6[12] = (char) (cArr6[15] ^ 28);
                    cArr6[8] = (char) (cArr6[10] ^ 10);
                    cArr6[13] = (char) (cArr6[10] ^ 10);
                    cArr6[5] = (char) (cArr6[13] ^ 27);
                    cArr6[7] = (char) (cArr6[10] ^ 3);
                    cArr6[4] = (char) (cArr6[8] ^ 28);
                    cArr6[2] = (char) (cArr6[9] ^ 27);
                    cArr6[17] = (char) (cArr6[8] ^ 74);
                    cArr6[11] = (char) (cArr6[12] ^ 21);
                    cArr6[6] = (char) (cArr6[10] ^ 58);
                    cArr6[3] = (char) (cArr6[5] ^ 6);
                    cArr6[0] = (char) (cArr6[2] ^ 21);
                    cArr6[1] = (char) (cArr6[7] ^ 0);
                    // HostInfoReceiver's first active time, read on the worker thread.
                    featureDataKeyBuilder.append(new String(cArr6).intern()).append(HostInfoReceiver.getFirstActiveTime());
                    char[] cArr7 = new char[20];
                    cArr7[2] = (char) (0xffffcaa7 ^ 0xffffcad2);
                    cArr7[15] = (char) (cArr7[2] ^ 26);
                    cArr7[6] = (char) (cArr7[15] ^ 1);
                    cArr7[13] = (char) (cArr7[2] ^ 18);
                    cArr7[4] = (char) (cArr7[2] ^ 7);
                    cArr7[8] = (char) (cArr7[6] ^ 49);
                    cArr7[19] = (char) (cArr7[6] ^ 75);
                    cArr7[1] = (char) (cArr7[6] ^ 13);
                    cArr7[9] = (char) (cArr7[19] ^ 67);
                    cArr7[11] = (char) (cArr7[9] ^ 20);
                    cArr7[5] = (char) (cArr7[2] ^ 16);
                    cArr7[16] = (char) (cArr7[13] ^ 18);
                    cArr7[3] = (char) (cArr7[19] ^ 87);
                    cArr7[10] = (char) (cArr7[13] ^ 8);
                    cArr7[17] = (char) (cArr7[1] ^ 13);
                    cArr7[14] = (char) (cArr7[16] ^ 7);
                    cArr7[12] = (char) (cArr7[10] ^ 10);
                    cArr7[7] = (char) (cArr7[1] ^ 23);
                    cArr7[18] = (char) (cArr7[1] ^ 7);
                    cArr7[0] = (char) (cArr7[12] ^ 25);
                    // HostInfoReceiver's last active time; together with the first active time it
                    // brackets the host activity window seen by this report.
                    featureDataKeyBuilder.append(new String(cArr7).intern()).append(HostInfoReceiver.getLastActiveTime());
                    char[] cArr8 = new char[11];
                    cArr8[5] = (char) (0x31d4 ^ 0x318b);
                    cArr8[10] = (char) (cArr8[5] ^ 122);
                    cArr8[8] = (char) (cArr8[10] ^ 86);
                    cArr8[7] = (char) (cArr8[8] ^ 22);
                    cArr8[3] = (char) (cArr8[5] ^ 51);
                    cArr8[6] = (char) (cArr8[3] ^ 24);
                    cArr8[1] = (char) (cArr8[8] ^ 1);
                    cArr8[0] = (char) (cArr8[7] ^ 25);
                    cArr8[2] = (char) (cArr8[3] ^ 25);
                    cArr8[9] = (char) (cArr8[7] ^ 17);
                    cArr8[4] = (char) (cArr8[0] ^ 25);
                    // sRuleTest is written as 1 for true and 0 for false, so a true flag adds the
                    // single character 1.
                    featureDataKeyBuilder.append(new String(cArr8).intern()).append(PreloadAiAssistant.sRuleTest ? 1 : 0);
                    char[] cArr9 = new char[13];
                    cArr9[10] = (char) (0xfffff24f ^ 0xfffff22b);
                    cArr9[7] = (char) (cArr9[10] ^ 22);
                    cArr9[12] = (char) (cArr9[7] ^ 87);
                    cArr9[8] = (char) (cArr9[12] ^ 64);
                    cArr9[0] = (char) (cArr9[8] ^ 25);
                    cArr9[5] = (char) (cArr9[0] ^ 16);
                    cArr9[3] = (char) (cArr9[8] ^ 1);
                    cArr9[4] = (char) (cArr9[8] ^ 0);
                    cArr9[6] = (char) (cArr9[8] ^ 58);
                    cArr9[9] = (char) (cArr9[3] ^ 5);
                    cArr9[1] = (char) (cArr9[5] ^ 1);
                    cArr9[11] = (char) (cArr9[1] ^ 20);
                    cArr9[2] = (char) (cArr9[7] ^ 29);
                    // sModelReady uses the same 1/0 encoding as sRuleTest.
                    featureDataKeyBuilder.append(new String(cArr9).intern()).append(PreloadAiAssistant.sModelReady ? 1 : 0);
                    char[] cArr10 = new char[15];
                    cArr10[5] = (char) (0x3d06 ^ 0x3d75);
                    cArr10[11] = (char) (cArr10[5] ^ 26);
                    cArr10[10] = (char) (cArr10[5] ^ 7);
                    cArr10[7] = (char) (cArr10[11] ^ 6);
                    cArr10[3] = (char) (cArr10[5] ^ 16);
                    cArr10[4] = (char) (cArr10[7] ^ 6);
                    cArr10[9] = (char) (cArr10[5] ^ 44);
                    cArr10[8] = (char) (cArr10[10] ^ 26);
                    cArr10[12] = (char) (cArr10[9] ^ 50);
                    cArr10[14] = (char) (cArr10[10] ^ 81);
                    cArr10[6] = (char) (cArr10[9] ^ 54);
                    cArr10[2] = (char) (cArr10[6] ^ 12);
                    cArr10[0] = (char) (cArr10[11] ^ 21);
                    cArr10[1] = (char) (cArr10[5] ^ 23);
                    cArr10[13] = (char) (cArr10[7] ^ 10);
                    // sDecisionTime closes the key string, appended with no separator after it.
                    featureDataKeyBuilder.append(new String(cArr10).intern()).append(PreloadAiAssistant.sDecisionTime);

                    // Five-character event name for the decision report.
                    char[] cArr11 = new char[5];
                    cArr11[2] = (char) (0xffffd2bf ^ 0xffffd28f);
                    cArr11[3] = (char) (cArr11[2] ^ 7);
                    cArr11[1] = (char) (cArr11[2] ^ 0);
                    cArr11[4] = (char) (cArr11[1] ^ 5);
                    cArr11[0] = (char) (cArr11[2] ^ 1);
                    // Arguments are the event name, the assistant state's toString() as the second
                    // argument, the key string third and MobileAiXManager.getFeatureData() fourth.
                    // getAiAssistantState() is dereferenced directly, so a null state throws here
                    // and is handled by the catch below.
                    MobileAiXLogger.logEvent(new String(cArr11).intern(), PreloadAiAssistant.getAiAssistantState().toString(), featureDataKeyBuilder.toString(), MobileAiXManager.getFeatureData());
                } catch (Throwable th) {
                    // Same two-step failure reporting as the other methods: a trace-log warning
                    // carrying the Throwable, then logException with th.toString(), under strings
                    // built for this method.
                    TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                    char[] cArr = new char[22];
                    cArr[5] = (char) (0x2865 ^ 0x2817);
                    cArr[17] = (char) (cArr[5] ^ 29);
                    cArr[14] = (char) (cArr[17] ^ 61);
                    cArr[13] = (char) (cArr[17] ^ 21);
                    cArr[18] = (char) (cArr[14] ^ 32);
                    cArr[15] = (char) (cArr[13] ^ 31);
                    cArr[10] = (char) (cArr[15] ^ 22);
                    cArr[2] = (char) (cArr[10] ^ 7);
                    cArr[9] = (char) (cArr[14] ^ 33);
                    cArr[7] = (char) (cArr[9] ^ 16);
                    cArr[11] = (char) (cArr[5] ^ 48);
                    cArr[12] = (char) (cArr[13] ^ 19);
                    cArr[16] = (char) (cArr[17] ^ 12);
                    cArr[4] = (char) (cArr[5] ^ 34);
                    cArr[3] = (char) (cArr[11] ^ 39);
                    cArr[6] = (char) (cArr[17] ^ 0);
                    cArr[8] = (char) (cArr[13] ^ 31);
                    cArr[0] = (char) (cArr[7] ^ 47);
                    cArr[1] = (char) (cArr[16] ^ 10);
                    cArr[20] = (char) (cArr[14] ^ 55);
                    cArr[21] = (char) (cArr[13] ^ 8);
                    cArr[19] = (char) (cArr[6] ^ 11);
                    // Trace-log tag for the warning.
                    String label = new String(cArr).intern();
                    // Twenty-five-character warning message, built by the same XOR steps.
                    char[] cArr2 = new char[25];
                    cArr2[0] = (char) (0xffffb75e ^ 0xffffb72c);
                    cArr2[21] = (char) (cArr2[0] ^ 0);
                    cArr2[24] = (char) (cArr2[21] ^ 83);
                    cArr2[6] = (char) (cArr2[24] ^ 101);
                    cArr2[1] = (char) (cArr2[6] ^ 33);
                    cArr2[14] = (char) (cArr2[24] ^ 101);
                    cArr2[8] = (char) (cArr2[0] ^ 17);
                    cArr2[12] = (char) (cArr2[6] ^ 43);
                    cArr2[3] = (char) (cArr2[1] ^ 10);
                    cArr2[16] = (char) (cArr2[24] ^ 85);
                    cArr2[9] = (char) (cArr2[8] ^ 10);
                    cArr2[7] = (char) (cArr2[0] ^ 23);
                    cArr2[22] = (char) (cArr2[16] ^ 27);
                    cArr2[11] = (char) (cArr2[24] ^ 72);
                    cArr2[4] = (char) (cArr2[11] ^ 27);
                    cArr2[5] = (char) (cArr2[22] ^ 11);
                    cArr2[2] = (char) (cArr2[16] ^ 23);
                    cArr2[20] = (char) (cArr2[0] ^ 0);
                    cArr2[19] = (char) (cArr2[8] ^ 6);
                    cArr2[10] = (char) (cArr2[8] ^ 16);
                    cArr2[23] = (char) (cArr2[9] ^ 27);
                    cArr2[15] = (char) (cArr2[20] ^ 19);
                    cArr2[17] = (char) (cArr2[15] ^ 0);
                    cArr2[13] = (char) (cArr2[6] ^ 42);
                    cArr2[18] = (char) (cArr2[3] ^ 79);
                    // The trace logger receives the Throwable object itself.
                    traceLogger.warn(label, new String(cArr2).intern(), th);
                    // Only this text form of the failure is sent to logException.
                    String exceptionText = th.toString();
                    // Exception event name for a failed decision report.
                    char[] cArr3 = new char[18];
                    cArr3[2] = (char) (0x3085 ^ 0x30e6);
                    cArr3[15] = (char) (cArr3[2] ^ 2);
                    cArr3[6] = (char) (cArr3[15] ^ 37);
                    cArr3[3] = (char) (cArr3[2] ^ 12);
                    cArr3[10] = (char) (cArr3[15] ^ 18);
                    cArr3[13] = (char) (cArr3[6] ^ 42);
                    cArr3[14] = (char) (cArr3[6] ^ 0);
                    cArr3[0] = (char) (cArr3[3] ^ 29);
                    cArr3[9] = (char) (cArr3[6] ^ 45);
                    cArr3[12] = (char) (cArr3[15] ^ 14);
                    cArr3[8] = (char) (cArr3[14] ^ 39);
                    cArr3[7] = (char) (cArr3[12] ^ 10);
                    cArr3[11] = (char) (cArr3[2] ^ 10);
                    cArr3[1] = (char) (cArr3[0] ^ 23);
                    cArr3[16] = (char) (cArr3[7] ^ 17);
                    cArr3[5] = (char) (cArr3[3] ^ 11);
                    cArr3[17] = (char) (cArr3[14] ^ 37);
                    cArr3[4] = (char) (cArr3[6] ^ 54);
                    String exceptionEvent = new String(cArr3).intern();
                    // Five-character second argument to logException.
                    char[] cArr4 = new char[5];
                    cArr4[0] = (char) (0xdf8 ^ 0xd9b);
                    cArr4[1] = (char) (cArr4[0] ^ 17);
                    cArr4[2] = (char) (cArr4[1] ^ 19);
                    cArr4[4] = (char) (cArr4[1] ^ 26);
                    cArr4[3] = (char) (cArr4[1] ^ 1);
                    // This is the last step of the handler; if it throws, the Throwable escapes
                    // run() and is left to the executor.
                    MobileAiXLogger.logException(exceptionEvent, new String(cArr4).intern(), exceptionText);
                }
            }
        });
    }
}
