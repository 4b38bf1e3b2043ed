/*
 * Stand-in for the behaviour SDK's result callback (closed SDK): FalconTaskManager hands it the
 * capture's response.
 */
package com.drabelio.android.phone.zbehavior.cardmanager;

public interface CardManagerCallBack {
    void onResult(ZbehaviorResponse response);
}
