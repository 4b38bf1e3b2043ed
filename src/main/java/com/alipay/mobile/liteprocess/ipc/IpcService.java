/*
 * Base class for the IPC services that adds trace logging to the Service lifecycle callbacks. Each
 * message starts with the runtime class's simple name, so subclasses such as IpcCallServer can be
 * told apart in the log. Each override logs first and then defers to the Service default, except
 * onStartCommand. onStartCommand also reports the start to PushAutoTrackHelper and returns a fixed
 * start mode without calling super. Tags and message fragments are assembled from char arrays on
 * each call.
 */
package com.alipay.mobile.liteprocess.ipc;

import android.app.Service;
import android.content.Intent;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * Must stay abstract because it does not implement Service's abstract onBind, which subclasses
 * supply.
 */
public abstract class IpcService extends Service {
    @Override // android.app.Service
    public void onDestroy() {
        // The tag and the message suffix come from two char arrays, each filled by chained XOR
        // from one seeded entry, and both are rebuilt on every destroy.
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] chars = new char[10];
        // fill char array
        chars[6] = (char) (0x6602 ^ 0x6676);
        chars[8] = (char) (chars[6] ^ 27);
        chars[3] = (char) (chars[6] ^ 48);
        chars[1] = (char) (chars[8] ^ 0);
        chars[2] = (char) (chars[1] ^ 1);
        chars[7] = (char) (chars[6] ^ 6);
        chars[5] = (char) (chars[1] ^ 28);
        chars[9] = (char) (chars[3] ^ 61);
        chars[0] = (char) (chars[6] ^ 84);
        chars[4] = (char) (chars[9] ^ 28);
        // getClass() returns the runtime subclass, so the message names IpcCallServer rather than
        // IpcService when that subclass is the running service.
        String message = getClass().getSimpleName() + new String(chars).intern();
        char[] chars2 = new char[11];
        // fill char array
        chars2[7] = (char) (0xffffde2f ^ 0xffffde4c);
        chars2[3] = (char) (chars2[7] ^ 6);
        chars2[8] = (char) (chars2[7] ^ 6);
        chars2[1] = (char) (chars2[7] ^ 10);
        chars2[4] = (char) (chars2[7] ^ 51);
        chars2[10] = (char) (chars2[8] ^ 22);
        chars2[6] = (char) (chars2[8] ^ 10);
        chars2[5] = (char) (chars2[1] ^ 27);
        chars2[9] = (char) (chars2[3] ^ 22);
        chars2[0] = (char) (chars2[9] ^ 63);
        chars2[2] = (char) (chars2[9] ^ 7);
        traceLogger.debug(new String(chars2).intern(), message);
        // Logging comes before the platform teardown in super.onDestroy.
        super.onDestroy();
    }

    @Override // android.app.Service
    public void onRebind(Intent intent) {
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] chars = new char[9];
        // fill char array
        chars[1] = (char) (0xffffe2e2 ^ 0xffffe28d);
        chars[0] = (char) (chars[1] ^ 79);
        chars[2] = (char) (chars[1] ^ 1);
        chars[5] = (char) (chars[1] ^ 13);
        chars[3] = (char) (chars[5] ^ 48);
        chars[4] = (char) (chars[3] ^ 55);
        chars[6] = (char) (chars[3] ^ 59);
        chars[8] = (char) (chars[2] ^ 10);
        chars[7] = (char) (chars[0] ^ 78);
        // As in onDestroy, the simple name of the running subclass leads the message.
        String message = getClass().getSimpleName() + new String(chars).intern();
        char[] chars2 = new char[11];
        // fill char array
        chars2[0] = (char) (0xfffff308 ^ 0xfffff344);
        chars2[9] = (char) (chars2[0] ^ 63);
        chars2[8] = (char) (chars2[9] ^ 22);
        chars2[3] = (char) (chars2[0] ^ 41);
        chars2[1] = (char) (chars2[0] ^ 37);
        chars2[7] = (char) (chars2[9] ^ 16);
        chars2[2] = (char) (chars2[1] ^ 29);
        chars2[5] = (char) (chars2[2] ^ 6);
        chars2[4] = (char) (chars2[3] ^ 53);
        chars2[6] = (char) (chars2[2] ^ 27);
        chars2[10] = (char) (chars2[3] ^ 22);
        traceLogger.debug(new String(chars2).intern(), message);
        // After logging, the rebind is left to the default Service behavior.
        super.onRebind(intent);
    }

    @Override // android.app.Service
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs first, with the same four arguments the platform passed in, before any log text is
        // built.
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] chars = new char[34];
        // fill char array
        chars[29] = (char) (0x1bb ^ 0x1cf);
        chars[24] = (char) (chars[29] ^ 84);
        chars[14] = (char) (chars[29] ^ 16);
        chars[21] = (char) (chars[24] ^ 86);
        chars[17] = (char) (chars[29] ^ 17);
        chars[23] = (char) (chars[14] ^ 0);
        chars[7] = (char) (chars[21] ^ 2);
        chars[16] = (char) (chars[21] ^ 4);
        chars[32] = (char) (chars[7] ^ 16);
        chars[3] = (char) (chars[21] ^ 37);
        chars[8] = (char) (chars[16] ^ 49);
        chars[1] = (char) (chars[21] ^ 25);
        chars[22] = (char) (chars[16] ^ 23);
        chars[25] = (char) (chars[3] ^ 32);
        chars[15] = (char) (chars[23] ^ 68);
        chars[27] = (char) (chars[24] ^ 65);
        chars[31] = (char) (chars[1] ^ 6);
        chars[0] = (char) (chars[21] ^ 86);
        chars[19] = (char) (chars[27] ^ 4);
        chars[26] = (char) (chars[16] ^ 6);
        chars[28] = (char) (chars[19] ^ 23);
        chars[4] = (char) (chars[23] ^ 16);
        chars[20] = (char) (chars[15] ^ 73);
        chars[13] = (char) (chars[29] ^ 26);
        chars[9] = (char) (chars[24] ^ 79);
        chars[30] = (char) (chars[3] ^ 115);
        chars[12] = (char) (chars[19] ^ 4);
        chars[18] = (char) (chars[15] ^ 67);
        chars[5] = (char) (chars[3] ^ 50);
        chars[2] = (char) (chars[25] ^ 29);
        chars[10] = (char) (chars[15] ^ 77);
        chars[11] = (char) (chars[20] ^ 4);
        chars[33] = (char) (chars[22] ^ 69);
        chars[6] = (char) (chars[28] ^ 0);
        String text = new String(chars).intern();
        char[] chars2 = new char[2];
        // fill char array
        chars2[1] = (char) (0xffff9365 ^ 0xffff9345);
        chars2[0] = (char) (chars2[1] ^ 26);
        // String concatenation turns a null intent into "null", so a start delivered without an
        // Intent still logs. startId is appended in decimal; for example, a third start shows the
        // digit 3 between the fixed text and the short separator.
        String message = getClass().getSimpleName() + text + startId + new String(chars2).intern() + intent;
        char[] chars3 = new char[11];
        // fill char array
        chars3[0] = (char) (0xfffff1f5 ^ 0xfffff1b9);
        chars3[5] = (char) (chars3[0] ^ 62);
        chars3[10] = (char) (chars3[0] ^ 63);
        chars3[8] = (char) (chars3[0] ^ 41);
        chars3[7] = (char) (chars3[5] ^ 17);
        chars3[6] = (char) (chars3[7] ^ 12);
        chars3[9] = (char) (chars3[8] ^ 22);
        chars3[4] = (char) (chars3[7] ^ 51);
        chars3[3] = (char) (chars3[0] ^ 41);
        chars3[1] = (char) (chars3[4] ^ 57);
        chars3[2] = (char) (chars3[3] ^ 17);
        // Logged at info level, unlike the other lifecycle callbacks, which log at debug.
        traceLogger.info(new String(chars3).intern(), message);
        // 2 is Service.START_NOT_STICKY: if the process is killed after this start and no new
        // start is pending, the system does not recreate the service. super.onStartCommand is
        // never called.
        return 2;
    }

    @Override // android.app.Service
    public boolean onUnbind(Intent intent) {
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] chars = new char[9];
        // fill char array
        chars[1] = (char) (0x7ba ^ 0x7d5);
        chars[8] = (char) (chars[1] ^ 11);
        chars[3] = (char) (chars[1] ^ 58);
        chars[2] = (char) (chars[3] ^ 59);
        chars[7] = (char) (chars[2] ^ 0);
        chars[0] = (char) (chars[7] ^ 78);
        chars[5] = (char) (chars[8] ^ 6);
        chars[4] = (char) (chars[1] ^ 1);
        chars[6] = (char) (chars[5] ^ 11);
        // The unbind message is also prefixed with the running subclass's simple name.
        String message = getClass().getSimpleName() + new String(chars).intern();
        char[] chars2 = new char[11];
        // fill char array
        chars2[8] = (char) (0xffffba02 ^ 0xffffba67);
        chars2[3] = (char) (chars2[8] ^ 0);
        chars2[5] = (char) (chars2[8] ^ 23);
        chars2[0] = (char) (chars2[3] ^ 41);
        chars2[1] = (char) (chars2[3] ^ 12);
        chars2[2] = (char) (chars2[0] ^ 56);
        chars2[7] = (char) (chars2[5] ^ 17);
        chars2[6] = (char) (chars2[3] ^ 10);
        chars2[10] = (char) (chars2[0] ^ 63);
        chars2[4] = (char) (chars2[0] ^ 28);
        chars2[9] = (char) (chars2[8] ^ 22);
        traceLogger.debug(new String(chars2).intern(), message);
        // Returns the Service default. Because onRebind is only called when onUnbind returned
        // true, whether onRebind ever runs is left to the superclass.
        return super.onUnbind(intent);
    }
}
