/*
 * Unchecked exception carrying an integer error code, -99999 when none is given. Wrapping
 * constructors take the code from the nearest UCKnownException in the cause chain unless a code is
 * passed explicitly, and toString puts the code in front of the usual text.
 */
package com.uc.webview.export.cyclone;

import strings.NativeBridge;

@Constant
public class UCKnownException extends RuntimeException {
    private int mCode;

    public UCKnownException(int i, String str, Throwable th) {
        super(str, th);
        this.mCode = -99999;
        this.mCode = i;
    }

    public UCKnownException(int i, String str) {
        super(str);
        this.mCode = -99999;
        this.mCode = i;
    }

    public UCKnownException(String str) {
        super(str);
        this.mCode = -99999;
    }

    /**
     * Walks the cause chain from th itself; for example an IOException whose cause was built with
     * code 2019 yields 2019, while a chain with none keeps -99999.
     */
    public UCKnownException(Throwable th) {
        super(th);
        this.mCode = -99999;
        for (Throwable th2 = th; th2 != null; th2 = th2.getCause()) {
            if (th2 instanceof UCKnownException) {
                this.mCode = ((UCKnownException) th2).mCode;
                return;
            } else if (th2.getCause() == null || th2.getCause() == th2) {
                return;
            }
        }
    }

    /**
     * An existing UCKnownException is returned as is, and i is ignored for it.
     */
    public static UCKnownException create(Throwable th, int i) {
        if (th instanceof UCKnownException) {
            return (UCKnownException) th;
        }
        return new UCKnownException(i, th);
    }

    public final int errCode() {
        return this.mCode;
    }

    public final Throwable getRootCause() {
        Throwable th;
        Throwable th2 = this;
        while (true) {
            th = th2;
            if (th.getCause() == null || th.getCause() == th) {
                return th;
            }
            th2 = th.getCause();
        }
    }

    public final Runnable toRunnable() {
        return new Runnable() { // from class: com.uc.webview.export.cyclone.UCKnownException.1
            @Override // java.lang.Runnable
            public final void run() {
                throw UCKnownException.this;
            }
        };
    }

    @Override
    public final String toString() {
        return this.mCode + NativeBridge.getString(9073) + super.toString();
    }

    /**
     * this(th) may copy an inherited code first, then i overrides it.
     */
    public UCKnownException(int i, Throwable th) {
        this(th);
        this.mCode = i;
    }
}
