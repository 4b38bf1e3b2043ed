/*
 * Records a stat, then goes on only when a global option equals an expected string; otherwise it
 * logs stage g and returns. It registers the au, at, as and ar handlers on itself and looks up a
 * core path from the application context. It fails with code 3036 when l.a accepts that path.
 * Otherwise it masks an integer option, configures a b_2 child task, hands its callbacks to that
 * child and starts it.
 */
package com.uc.webview.export.internal.setup;

import com.uc.webview.export.extension.UCCore;
import com.uc.webview.export.internal.interfaces.IWaStat;
import com.uc.webview.export.internal.utility.Log;

import strings.NativeBridge;

public class aq extends bg {
    /**
     * Stage codes for the log line written on exit: d at entry, g on the option mismatch, f_4 on
     * the rejected core path, e once the child is being built.
     */
    private static long g = 16;
    private static long f_4 = 8;
    private static long e = 4;
    private static long c = 1;
    private static long d = 2;
    static String b = aq.class.getSimpleName();

    @Override
    public void run() {
        long stage = d;
        String str;
        try {
            IWaStat.WaStat.stat(NativeBridge.getString(20784));
            if (!NativeBridge.getString(20785).equals((String) UCCore.getGlobalOption(NativeBridge.getString(20786)))) {
                stage = g;
                Log.d(b, new StringBuilder(NativeBridge.getString(20783)).append(stage).toString());
                return;
            }
            ((l) ((l) ((l) onEvent(NativeBridge.getString(20787), new au(this))).onEvent(NativeBridge.getString(20788), new at(this))).onEvent(NativeBridge.getString(20789), new as(this))).onEvent(NativeBridge.getString(20790), new ar(this));
            String findValidCore = com.uc.webview.export.internal.utility.f.e(getContext().getApplicationContext());
            Log.d(b, new StringBuilder(NativeBridge.getString(20791)).append(findValidCore).toString());
            if (com.uc.webview.export.internal.utility.l.a(findValidCore)) {
                stage = f_4;
                IWaStat.WaStat.stat(NativeBridge.getString(20804));
                throw new UCSetupException(3036, b + NativeBridge.getString(20805));
            }
            stage = e;
            Integer num = (Integer) this.mOptions.get(NativeBridge.getString(20782));
            str = UCCore.getParam(NativeBridge.getString(20792));
            if (NativeBridge.getString(20793).equals(str)) {
                // Sets the two top bits and the low seven bits; for example 0 becomes 0xc000007f,
                // a negative int.
                num = Integer.valueOf(num.intValue() | 0xc000007f);
            } else if (NativeBridge.getString(20794).equals(str)) {
                // Same mask, then the sign bit is cleared, so 0 becomes 0x4000007f. A missing
                // option makes unboxing throw, and the catch below only logs it.
                num = Integer.valueOf(Integer.valueOf(num.intValue() | 0xc000007f).intValue() & Integer.MAX_VALUE);
            }
            IWaStat.WaStat.stat(NativeBridge.getString(20795));
            UCSetupTask task = (l) ((l) ((l) ((l) ((l) ((l) ((l) ((l) ((l) ((l) new b_2().setParent(this)).setCallbacks(this.mCallbacks)).setOptions(this.mOptions).setup(NativeBridge.getString(20782), num).setup(NativeBridge.getString(20796), null)).setup(NativeBridge.getString(20797), null)).setup(NativeBridge.getString(20798), null)).setup(NativeBridge.getString(20799), null)).setup(NativeBridge.getString(20800), null)).setup(NativeBridge.getString(20801), findValidCore)).setup(NativeBridge.getString(20802), Boolean.TRUE)).setup(NativeBridge.getString(20803), Boolean.FALSE);
            // The callbacks now belong to the child; this task keeps no reference to them.
            this.mCallbacks = null;
            resetCrashFlag();
            task.start();
            Log.d(b, new StringBuilder(NativeBridge.getString(20783)).append(stage).toString());
        } catch (Throwable th) {
            th.printStackTrace();
            Log.d(b, new StringBuilder(NativeBridge.getString(20783)).append(stage).toString());
        }
    }
}
