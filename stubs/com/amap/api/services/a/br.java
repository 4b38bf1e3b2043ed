/*
 * Stand-in for the AMap SDKs' obfuscated crash report config com.amap.api.services.a.br (the SDK is not
 * served by a registry). No caller here creates one or shows its fields; it holds
 * the name (a()), the stack keywords (f()) and the flag set by a(boolean) and read by e().
 */
package com.amap.api.services.a;

public class br {
    private String name;
    private String[] keywords;
    private boolean enabled;

    public String a() {
        return name;
    }

    public void a(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean e() {
        return enabled;
    }

    public String[] f() {
        return keywords;
    }
}
