/*
 * Background thread that takes log entries one at a time from a shared bounded queue. It formats
 * each entry with the layout registered for its log type and passes the text to the appender
 * registered for the same type. The loop runs until the stopped flag is seen or a non-runtime
 * throwable escapes, and the finally block then sets the flag.
 */
package com.drabelio.stack.lite.aplog.core.appender;

import android.os.Looper;

import com.drabelio.stack.lite.aplog.BehaviorLog;
import com.drabelio.stack.lite.aplog.core.AbsLog;
import com.drabelio.stack.lite.aplog.core.LogContextImpl;
import com.drabelio.stack.lite.aplog.core.layout.AbsLayout;
import com.drabelio.stack.lite.aplog.core.layout.LogLayout;

import java.util.concurrent.ArrayBlockingQueue;

public class AppenderWorker extends Thread {

    private LogContextImpl logContext;
    private ArrayBlockingQueue<AbsLog> queue;
    private boolean stopped = false;

    public AppenderWorker(LogContextImpl logContext, ArrayBlockingQueue<AbsLog> queue) {
        this.logContext = logContext;
        this.queue = queue;
    }

    /**
     * Both lookups use the log type, so each queued type needs a layout and an appender in the
     * context maps. The cast limits entries to BehaviorLog.
     */
    private void processLog(AbsLog log) {
        AbsLayout layout = logContext.getLayouts().get(log.getLogType());
        layout.setLogContext(logContext);
        LogLayout layoutEntity = layout.formatLog((BehaviorLog) log);
        Appender appender = logContext.getAppenders().get(log.getLogType());
        appender.write(layoutEntity.getContent());
    }

    public boolean isStopped() {
        return stopped;
    }

    void consumeQueue(ArrayBlockingQueue<AbsLog> mQueue) throws InterruptedException {
        if (mQueue == null) return;
        AbsLog log = mQueue.take();
        processLog(log);
    }

    @Override
    public void run() {
        super.run();
        // Sets the thread two steps below the main thread's priority, but never below
        // NORM_PRIORITY. For example, a main thread at 5 gives 3, which is raised to 5.
        int priority = Looper.getMainLooper().getThread().getPriority() - 2;
        setPriority(priority < Thread.NORM_PRIORITY ? Thread.NORM_PRIORITY : priority);
        try {
            while (true) {
                if (stopped) {
                    break;
                }
                try {
                    // take() blocks while the queue is empty. A RuntimeException from one entry is
                    // printed and the loop goes on, while InterruptedException reaches the outer
                    // catch and ends the thread.
                    consumeQueue(queue);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            stopped = true;
        }
    }
}
