/*
 * A lazily created singleton that holds one CardManagerCallBack and passes it one
 * ZbehaviorResponse. setCallback must come before deliverResult on the same instance.
 */
package com.drabelio.android.phone.zbehavior.cardmanager;

public class FalconTaskManager {

    private static FalconTaskManager instance;

    private CardManagerCallBack callback;

    private FalconTaskManager() {
    }

    public synchronized static FalconTaskManager getInstance() {
        if (instance == null) {
            instance = new FalconTaskManager();
        }
        return instance;
    }

    public void setCallback(CardManagerCallBack callback) {
        this.callback = callback;
    }

    /**
     * Delivery clears the callback and the singleton, so the next getInstance returns a fresh
     * object with no callback. With no callback set, the response is dropped.
     */
    public void deliverResult(ZbehaviorResponse response) {
        if (callback != null) {
            callback.onResult(response);
        }
        this.callback = null;
        instance = null;
    }
}
