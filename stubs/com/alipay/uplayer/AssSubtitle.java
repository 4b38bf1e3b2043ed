/*
 * Stand-in for the player SDK's subtitle record (outside code): passed on to event listeners.
 */
package com.alipay.uplayer;

public class AssSubtitle {
}
