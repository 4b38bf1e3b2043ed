/*
 * Stand-in for the beehive Lottie view interface (outside code): the playback calls a Lottie
 * view offers its host.
 */
package com.mpaas.mobile.beehive.lottie.player;

import java.util.Map;

public interface ILottieView {

    void downgradeToPlaceholder();

    void fillVariableValue(Map<String, String> replacedParamsMap);

    void goToAndPlay(float v);

    void goToAndStop(float v);

    void pause();

    void play();

    void playFromMinToMaxFrame(int n0, int n1);

    void playFromMinToMaxProgress(float n0, float n1);

    void setSpeed(float v);

    void stop();
}
