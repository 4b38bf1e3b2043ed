/*
 * Stores and reads single SharedPreferences values in private-mode files. The accessor is chosen
 * by comparing the runtime class's simple name of the value, or of the default, against five fixed
 * names, one for each of the String, Integer, Boolean, Float and Long branches. Both methods take
 * the file name as their second argument and the entry name as their third.
 */
package com.amap.api.services.request;

import android.content.Context;
import android.content.SharedPreferences;

import strings.NativeBridge;

public class SharedPrefsUtil {
    public static void putPreference(Context context, String name, String key, Object value) {
        // A null value throws here before anything is written. A class matching none of the five
        // names leaves the editor empty, so commit stores nothing new.
        final String typeName = value.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(name,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if(NativeBridge.a(43151).equals(typeName)) {
            editor.putString(key, (String) value);
        }
        else if(NativeBridge.a(43152).equals(typeName)) {
            editor.putInt(key, (Integer) value);
        }
        else if(NativeBridge.a(43153).equals(typeName)) {
            editor.putBoolean(key, (Boolean) value);
        }
        else if(NativeBridge.a(43154).equals(typeName)) {
            editor.putFloat(key, (Float) value);
        }
        else if(NativeBridge.a(43155).equals(typeName)) {
            editor.putLong(key, (Long) value);
        }
        // commit writes synchronously and returns a success flag, which is ignored here.
        editor.commit();
    }

    /**
     * The parameter names are swapped against putPreference: here key names the preferences file
     * and name names the entry. A null defaultObject throws.
     */
    public static Object getPreference(Context context, String key, String name, Object defaultObject) {
        final String typeName = defaultObject.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(key,Context.MODE_PRIVATE);
        if(NativeBridge.a(43156).equals(typeName)) {
            return sp.getString(name, (String) defaultObject);
        }
        else if(NativeBridge.a(43157).equals(typeName)) {
            return sp.getInt(name, (Integer) defaultObject);
        }
        else if(NativeBridge.a(43158).equals(typeName)) {
            return sp.getBoolean(name, (Boolean) defaultObject);
        }
        else if(NativeBridge.a(43159).equals(typeName)) {
            return sp.getFloat(name, (Float) defaultObject);
        }
        else if(NativeBridge.a(43160).equals(typeName)) {
            return sp.getLong(name, (Long) defaultObject);
        }
        // A default of any other type returns null instead of the default.
        return null;
    }
}
