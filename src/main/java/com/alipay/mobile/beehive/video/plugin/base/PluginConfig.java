/*
 * Holds the name of a plugin and renders it in a readable form. The label in toString is built
 * from XORed characters in a fixed assignment order, then followed by the name, a quote and a
 * closing brace.
 */
package com.alipay.mobile.beehive.video.plugin.base;

public class PluginConfig {
    private String mName;

    public PluginConfig(String name){
        // Goes through setName, so any subclass override of it also applies at construction.
        setName(name);
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        // Each array element is derived from an earlier one, so the assignments must keep their
        // order to produce the same label.
        char[] prefix = new char[20];
        prefix[15] = (char) (0xffff99a0 ^ 0xffff99c1);
        prefix[19] = (char) (prefix[15] ^ 0x46);
        prefix[16] = (char) (prefix[15] ^ 0xc);
        prefix[4] = (char) (prefix[15] ^ 8);
        prefix[0] = (char) (prefix[19] ^ 0x77);
        prefix[5] = (char) (prefix[19] ^ 0x49);
        prefix[11] = (char) (prefix[19] ^ 0x40);
        prefix[6] = (char) (prefix[15] ^ 0x22);
        prefix[2] = (char) (prefix[19] ^ 0x52);
        prefix[17] = (char) (prefix[16] ^ 8);
        prefix[18] = (char) (prefix[2] ^ 0x48);
        prefix[10] = (char) (prefix[18] ^ 0x54);
        prefix[9] = (char) (prefix[17] ^ 3);
        prefix[12] = (char) (prefix[11] ^ 0x1c);
        prefix[14] = (char) (prefix[9] ^ 0x28);
        prefix[7] = (char) (prefix[12] ^ 0x14);
        prefix[8] = (char) (prefix[15] ^ 0xf);
        prefix[13] = (char) (prefix[18] ^ 0x50);
        prefix[3] = (char) (prefix[12] ^ 0x1c);
        prefix[1] = (char) (prefix[9] ^ 0xa);
        final StringBuilder sb = new StringBuilder(new String(prefix).intern());
        sb.append(mName).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
