/*
 * Holds a serializable remote configuration: an input type string, an input mode of screen or
 * captcha, an environment number and a list of BehaviorModule entries, each read and replaced
 * through plain accessors.
 */
package com.drabelio.android.phone.zbehavior.module;

import java.io.Serializable;
import java.util.ArrayList;

import strings.NativeBridge;

public class ZbehaviorRemoteConfig implements Serializable {
    public static final String INPUT_TYPE_ENROLL = null;
    public static final String INPUT_TYPE_VERIFY = null;

    public static final int INPUT_MODE_CAPTCHA = 1;
    public static final int INPUT_MODE_SCREEN = 0;

    /**
     * Null until setInputType is called, since no default is assigned.
     */
    private String inputType;
    /**
     * Defaults to INPUT_MODE_SCREEN (0). The setter accepts any int, not only the two modes.
     */
    private int inputMode = INPUT_MODE_SCREEN;
    /**
     * getModules returns this live list, so callers can add to it. setModules swaps in the
     * caller's list as is.
     */
    private ArrayList<BehaviorModule> modules = new ArrayList<>();
    private int env = 1;

    static {
        NativeBridge.register(ZbehaviorRemoteConfig.class, 285);
    }

    public ZbehaviorRemoteConfig() {
    }

    public int getEnv() {
        return this.env;
    }

    public int getInputMode() {
        return this.inputMode;
    }

    public String getInputType() {
        return this.inputType;
    }

    public ArrayList<BehaviorModule> getModules() {
        return this.modules;
    }

    public void setEnv(int env) {
        this.env = env;
    }

    public void setInputMode(int inputMode) {
        this.inputMode = inputMode;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public void setModules(ArrayList<BehaviorModule> modules) {
        this.modules = modules;
    }
}
