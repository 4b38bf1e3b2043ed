/*
 * Stand-in for the H5 container's description of one start parameter: its long and short names,
 * its kind and default. unify moves a value given under either name to the long name as the
 * parameter's kind (text "true"/"yes" is a true flag; a number given as text is read as one) and,
 * when asked to fill defaults, gives an absent parameter its default.
 */
package com.alipay.mobile.nebula.util;

import android.os.Bundle;

import com.alipay.mobile.h5container.api.H5Param;

public class H5ParamImpl {
    private final String longName;
    private final String shortName;
    private final H5Param.ParamType type;
    private Object defaultValue;

    public H5ParamImpl(String longName, String shortName, H5Param.ParamType type, Object defaultValue) {
        this.longName = longName;
        this.shortName = shortName;
        this.type = type;
        this.defaultValue = defaultValue;
    }

    public String getLongName() {
        return longName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setDefaultValue(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Bundle unify(Bundle bundle, boolean fillDefault) {
        if (bundle == null) {
            return null;
        }
        Object value = bundle.get(longName);
        if (value == null && shortName != null) {
            value = bundle.get(shortName);
        }
        if (shortName != null && !shortName.equals(longName)) {
            bundle.remove(shortName);
        }
        if (value == null) {
            value = fillDefault ? defaultValue : null;
        }
        if (value == null) {
            return bundle;
        }
        try {
            switch (type) {
                case BOOLEAN:
                    bundle.putBoolean(longName, value instanceof Boolean ? (Boolean) value
                            : "true".equalsIgnoreCase(value.toString()) || "yes".equalsIgnoreCase(value.toString()));
                    break;
                case INT:
                    bundle.putInt(longName, value instanceof Number ? ((Number) value).intValue()
                            : Integer.parseInt(value.toString().trim()));
                    break;
                case DOUBLE:
                    bundle.putDouble(longName, value instanceof Number ? ((Number) value).doubleValue()
                            : Double.parseDouble(value.toString().trim()));
                    break;
                default:
                    bundle.putString(longName, value.toString());
                    break;
            }
        } catch (NumberFormatException e) {
            H5Log.w("H5ParamImpl", longName + " is not a number: " + value);
        }
        return bundle;
    }
}
