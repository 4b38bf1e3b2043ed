/*
 * Runs Task2 jobs on a fixed-size thread pool and tracks each task's Future in a map. The listener
 * removes a task from the map once it finishes, and removeTask can also cancel it with
 * interruption, which Task2.run detects.
 */
package com.amap.api.services.request;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import strings.NativeBridge;

public final class TaskExecutor {
	private static TaskExecutor instance;

	/**
	 * Keyed by task object; tasks whose listener never fires stay here until removeTask is called
	 * for them.
	 */
	private ConcurrentHashMap<Task2, Future<?>> futures = new ConcurrentHashMap<Task2, Future<?>>();

	/**
	 * Finished tasks are removed without cancelling, since they are already done.
	 */
	private Task2.Listener listener = new Task2.Listener() {
		@Override
		public final void onFinished(Task2 task) {
			removeTask(task, false);
		}

	};

	private ExecutorService executor;

	private TaskExecutor(int threadNum) {
		try {
			// The pool has exactly threadNum threads and a bounded queue of 256 waiting tasks. If
			// construction throws, for example because threadNum is 0 or less, the error is
			// reported and executor stays null.
			executor = new ThreadPoolExecutor(threadNum, threadNum, 0,
					TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(
							256));
		} catch (Throwable e) {
			CrashHandler.reportError(e, NativeBridge.a(51285),
					NativeBridge.a(51286));
			e.printStackTrace();
		}
	}

	/**
	 * Each call builds a separate executor with its own pool and task map.
	 */
	public static TaskExecutor create(int threadNum) {
		return new TaskExecutor(threadNum);
	}

	/**
	 * Synchronized so removal and cancellation of one task do not interleave with another call.
	 * cancel(true) interrupts a running task, and an unknown task is a no-op.
	 */
	private synchronized void removeTask(Task2 task,
			boolean cancel) {
		try {

			Future<?> future = futures.remove(task);
			if (cancel && future != null) {
				future.cancel(true);
			}
		} catch (Throwable e) {
			CrashHandler.reportError(e, NativeBridge.a(51287),
					NativeBridge.a(51288));
			e.printStackTrace();
		}

	}

}
