/*
 * Stand-in for the media engine's player states (outside code), which MFJStateMachine moves
 * between.
 */
package com.alipay.mediaflow.framework.state;

public enum MFJState {
    STATE_CREATED, STATE_PREPARING, STATE_PREPARED, STATE_RUNNING, STATE_PAUSED, STATE_STOPPED,
    STATE_ERROR, STATE_DESTROYED, STATE_BUFFERING, STATE_BUFFERING_FINISHED
}
