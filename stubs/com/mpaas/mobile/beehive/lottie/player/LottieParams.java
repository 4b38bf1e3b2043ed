/*
 * Stand-in for the beehive Lottie player's parameters (outside code): only created so far.
 */
package com.mpaas.mobile.beehive.lottie.player;

public class LottieParams {
}
