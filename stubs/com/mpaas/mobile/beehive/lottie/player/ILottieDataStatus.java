/*
 * Stand-in for the beehive Lottie player's data-status listener (outside code): told when the
 * animation's data is loaded, ready or failed.
 */
package com.mpaas.mobile.beehive.lottie.player;

public interface ILottieDataStatus {

    void onDataLoadReady();

    void onDataReady();

    void onDataFailed(String msg);
}
