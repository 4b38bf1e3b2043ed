/*
 * Stand-in for the anti-theft chain SDK's client type (outside code).
 */
package com.youku.antitheftchain.interfaces;

public enum AntiTheftChainClientType {
    Internal,
    External
}
