/*
 * Stand-in for the Digipass utilities SDK's MAC contract (vendor's closed SDK, not in this
 * source): the members its Bouncy Castle copy's HMac implements.
 */
package com.cyvevex.digipass.sdk.utils.utilities.obfuscated;

public interface MacAlgorithm {

    int getMacSize();
}
