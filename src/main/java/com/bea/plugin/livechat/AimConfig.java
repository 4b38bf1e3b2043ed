/*
 * Sets configValue once, during class initialization, from a NativeBridge lookup made after
 * registering the class with NativeBridge; every branch assigns that same value.
 */
package com.bea.plugin.livechat;

import strings.NativeBridge;

public class AimConfig {
    public static String env;
    public static String configValue;

    static {
        NativeBridge.a(AimConfig.class, 1337);
        String envName = NativeBridge.a(28765);
        boolean matches = envName.equals(envName);
        String value = NativeBridge.a(28766);
        if(matches) {
            configValue = value;
        } else if(env.equals(NativeBridge.a(28767))) {
            configValue = value;
        } else if(env.equals(NativeBridge.a(28768))) {
            configValue = value;
        }
    }
}
