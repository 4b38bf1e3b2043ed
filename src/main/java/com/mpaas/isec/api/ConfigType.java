/*
 * Pairs a name with an integer type to serve as a map key, with equality and hashing both using
 * both fields.
 */
package com.mpaas.isec.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

/**
 * 单类型网络配置节点
 */

public class ConfigType {

    private String name;
    private int type;

    public ConfigType(@NonNull String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof ConfigType)) return false;
        ConfigType t = (ConfigType) obj;
        return TextUtils.equals(name, t.getName()) && type == t.getType();
    }

    @Override
    public int hashCode() {
        // 527 is 17 times 31. Unlike equals, which handles null names through TextUtils.equals,
        // this throws on a null name.
        return (527 + name.hashCode()) * 31 + type;
    }
}
