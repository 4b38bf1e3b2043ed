/*
 * Groups four string constants naming preload kinds; each is declared null here, and a static
 * block calls NativeBridge.initClass when the class loads.
 */
package com.youku.playerservice;

import strings.NativeBridge;

public class PreloadType {
    public final static String NORMAL_LOAD = null;

    public final static String MIAOBO_UPS_PRELOAD = null;

    public final static String HISTORY_PRELOAD = null;

    public final static String LIANBO_PRELOAD = null;

    static {
        NativeBridge.initClass(PreloadType.class, 868);
    }
}
