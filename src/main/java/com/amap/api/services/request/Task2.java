/*
 * Base for work that checks for interruption before and after execute, notifying its listener only
 * when it completes without interruption or error.
 */
package com.amap.api.services.request;

import strings.NativeBridge;

/**
 * 可被中断的任务, 完成后通知监听器。
 */
public abstract class Task2 implements Runnable {
	Listener listener;

	@Override
	public final void run() {
		try {
			// Thread.interrupted clears the flag as it reads it. A cancel(true) from TaskExecutor
			// that arrives before or after execute skips the listener, so such a task is not
			// removed through onFinished.
			if (Thread.interrupted()) {
				return;
			}
			execute();
			if (Thread.interrupted()) {
				return;
			}
			if (listener != null) {
				listener.onFinished(this);
			}
		} catch (Throwable e) {
			CrashHandler.reportError(e, NativeBridge.a(51189),
					NativeBridge.a(51190));
			e.printStackTrace();
		}
	}

	public abstract void execute();


	interface Listener {
		void onFinished(Task2 task);
	}
}
