/*
 * Stand-in for the player SDK's prepared callback (outside code).
 */
package com.alipay.uplayer;

public interface OnPreparedListener {
    void onPrepared(MediaPlayerProxy mp);
}
