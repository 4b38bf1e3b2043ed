/*
 * Singleton entry point that starts the framework once per process. init stores the Application,
 * registers a completion callback through QuinoxlessFramework.setup, then calls
 * QuinoxlessFramework.init. Two atomic flags track whether a start is pending or finished.
 * Parameter reads are forwarded to MPInfo.
 */
package com.mpaas.core.impl;

import android.app.Application;

import com.alipay.mobile.framework.quinoxless.IInitCallback;
import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework;
import com.mpaas.core.MPInitParam;

import java.util.concurrent.atomic.AtomicBoolean;

import strings.NativeBridge;

public class MPInit {
    static
    {
        NativeBridge.initNative(MPInit.class, 1810);
    }
    /**
     * volatile is what makes the double-checked locking in getInstance publish a fully built
     * object to other threads.
     */
    private static volatile MPInit instance;
    private Application application;

    private static boolean constructed;

    private static AtomicBoolean initializing = new AtomicBoolean(false);
    private static AtomicBoolean initialized = new AtomicBoolean(false);

    private MPInit() {
        constructed = true;
    }

    public static MPInit getInstance() {
        if (instance == null) {
            synchronized (MPInit.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new MPInit();
                }
            }
        }
        return instance;
    }

    public static synchronized MPInitParam getMPInitParam() {
        return MPInfo.getParameters();
    }

    /**
     * 已废弃，不做任何事
     */
    @Deprecated
    public static synchronized void setMPInitParam(MPInitParam param) {
        new RuntimeException();
    }

    /**
     * 判断mPaas是否初始化
     * <p>
     * 这里可以用于判断mPaas初始化状态
     */
    public boolean hasInit() {
        return initialized.get();
    }

    /**
     * 初始化mpaas
     */
    public void init(Application application, MPInitParam param) {
        // Returns silently while a start is pending or done, so the application and param of any
        // later call are ignored.
        if (initializing.get() || initialized.get()) {
            return;
        }
        initializing.set(true);
        this.application = application;
        // setup receives the application, the callback and param before init is called.
        QuinoxlessFramework.setup(application, new IInitCallback() {
            @Override
            public void onPostInit() {
                // Runs when the framework reports completion. Until then hasInit stays false, and
                // the initializing flag turns away further init calls.
                initialized.set(true);
                initializing.set(false);
            }
        }, param);
        QuinoxlessFramework.init();
    }


}
