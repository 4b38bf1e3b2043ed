/*
 * Lets callers cancel or stop an upload. It collects the upload's Futures and a worker. The first
 * call to cancel or stop sets the stopped flag, cancels the pending futures with interruption and
 * then calls the worker's matching method. Any later call to either method returns at once, so the
 * worker gets cancel or stop but never both.
 */
package com.alipay.mobile.common.nbnet.biz.upload;

import com.alipay.mobile.common.nbnet.api.NBNetActionController;
import com.alipay.mobile.common.nbnet.biz.log.NBNetLogCat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public class NBNetUploadActionController implements NBNetActionController {
    /**
     * Initial capacity of 2; emptied the first time the upload is stopped or cancelled.
     */
    private List<Future> futures;
    private NBNetUploadWorker worker;
    /**
     * Set once by cancel or stop and never reset.
     */
    private boolean stopped;

    public NBNetUploadActionController() {
        this.stopped = false;
        this.futures = new ArrayList(2);
    }

    public final void setWorker(NBNetUploadWorker nbNetUploadWorker) {
        // May still be null when stop or cancel runs; then only the futures are cancelled.
        this.worker = nbNetUploadWorker;
    }

    @Override
    public void cancel() {
        // Guard so that repeated or mixed cancel and stop calls act only once.
        if (this.stopped) {
            return;
        }
        this.stopped = true;
        cancelAllFutures();

        if( worker != null ) {
            worker.cancel();
        }
    }

    @Override
    public boolean isStop() {
        return this.stopped;
    }

    @Override
    public void stop() {
        if (this.stopped) {
            return;
        }
        this.stopped = true;
        cancelAllFutures();

        if( worker != null ) {
            worker.stop();
        }
    }

    /**
     * A future added after stopping is never cancelled here, because cancelAllFutures does not run
     * again.
     */
    public final void addFuture(Future future) {
        this.futures.add(future);
    }

    private void cancelAllFutures() {
        // An empty list returns before the log line is written.
        if( this.futures.isEmpty() ) return;
        // Copies the list and clears it before cancelling, so the loop works on a fixed snapshot.
        Future abFutures[] = this.futures.toArray(new Future[this.futures.size()]);
        this.futures.clear();
        for( Future f : abFutures ) {
            // Skips finished or already cancelled futures; cancel(true) interrupts a running task,
            // and any Throwable is swallowed so the remaining futures still get cancelled.
            if (f != null && !f.isDone() && !f.isCancelled()) {
                try {
                    f.cancel(true);
                } catch (Throwable e) {
                }
            }
        }
        // Log tag and message are both assembled at runtime and written once the cancellation loop
        // ends.
        char[] cs = new char[27];
        cs[16] = (char) (0x574 ^ 0x51a);
        cs[23] = (char) (cs[16] ^ 2);
        cs[14] = (char) (cs[23] ^ 5);
        cs[1] = (char) (cs[16] ^ 0x2c);
        cs[6] = (char) (cs[14] ^ 0x19);
        cs[17] = (char) (cs[14] ^ 0x2a);
        cs[25] = (char) (cs[1] ^ 0x27);
        cs[15] = (char) (cs[17] ^ 0x2c);
        cs[9] = (char) (cs[14] ^ 8);
        cs[24] = (char) (cs[16] ^ 2);
        cs[2] = (char) (cs[1] ^ 0xc);
        cs[20] = (char) (cs[25] ^ 0x11);
        cs[19] = (char) (cs[6] ^ 0x1e);
        cs[7] = (char) (cs[25] ^ 9);
        cs[26] = (char) (cs[7] ^ 0x1e);
        cs[10] = (char) (cs[20] ^ 0x10);
        cs[3] = (char) (cs[24] ^ 9);
        cs[0] = (char) (cs[2] ^ 0);
        cs[18] = (char) (cs[1] ^ 0x2d);
        cs[8] = (char) (cs[23] ^ 3);
        cs[22] = (char) (cs[1] ^ 0x2d);
        cs[21] = (char) (cs[18] ^ 0x1d);
        cs[12] = (char) (cs[24] ^ 0xf);
        cs[4] = (char) (cs[19] ^ 0x1a);
        cs[13] = (char) (cs[10] ^ 0x10);
        cs[11] = (char) (cs[1] ^ 3);
        cs[5] = (char) (cs[1] ^ 0x17);
        String tag = new String(cs).intern();
        char[] cs1 = new char[21];
        cs1[0] = (char) (0x2f0c ^ 0x2f6f);
        cs1[15] = (char) (cs1[0] ^ 0xa);
        cs1[18] = (char) (cs1[15] ^ 0x1a);
        cs1[8] = (char) (cs1[15] ^ 0x1d);
        cs1[12] = (char) (cs1[15] ^ 0x1a);
        cs1[2] = (char) (cs1[12] ^ 0x1d);
        cs1[14] = (char) (cs1[2] ^ 8);
        cs1[19] = (char) (cs1[0] ^ 0xb);
        cs1[4] = (char) (cs1[15] ^ 0xc);
        cs1[17] = (char) (cs1[18] ^ 0x1a);
        cs1[7] = (char) (cs1[8] ^ 1);
        cs1[10] = (char) (cs1[12] ^ 1);
        cs1[6] = (char) (cs1[12] ^ 0x35);
        cs1[3] = (char) (cs1[18] ^ 0x10);
        cs1[11] = (char) (cs1[17] ^ 0xc);
        cs1[20] = (char) (cs1[14] ^ 0x48);
        cs1[5] = (char) (cs1[10] ^ 0x1e);
        cs1[9] = (char) (cs1[20] ^ 0x5b);
        cs1[16] = (char) (cs1[9] ^ 0x1b);
        cs1[1] = (char) (cs1[19] ^ 9);
        cs1[13] = (char) (cs1[0] ^ 0x43);
        NBNetLogCat.info(tag, new String(cs1).intern());
    }
}
