/*
 * Stand-in for the player SDK's network speed callback (outside code).
 */
package com.alipay.uplayer;

public interface OnNetworkSpeedPerMinute {
    void onNetWorkIncome(int income, int extra);

    void onNetWorkSpeed(Object speedInfo);

    void onSpeedUpdate(int speed);
}
