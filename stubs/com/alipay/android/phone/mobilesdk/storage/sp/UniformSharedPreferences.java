/*
 * Stand-in for the storage SDK's instrumented SharedPreferences (outside code): the app's
 * SharedPreferences of that name and mode, with every read and every commit or apply counted
 * under its bizType by UniformStorageStatisManager (SP reads, writes and their failures).
 */
package com.alipay.android.phone.mobilesdk.storage.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.alipay.android.phone.mobilesdk.storage.UniformStorageStatisManager;

import java.util.Map;
import java.util.Set;

public class UniformSharedPreferences implements SharedPreferences {
    private final SharedPreferences prefs;
    private final String bizType;

    public UniformSharedPreferences(Context context, String name, int mode, String bizType) {
        this.prefs = context.getSharedPreferences(name, mode);
        this.bizType = bizType;
    }

    private void count(int operationType) {
        UniformStorageStatisManager.getInstance().incrementAndGet(bizType, UniformStorageStatisManager.TYPE_SP,
                operationType);
    }

    private <T> T read(java.util.concurrent.Callable<T> reader) {
        count(UniformStorageStatisManager.OPERATION_TYPE_READ);
        try {
            return reader.call();
        } catch (RuntimeException e) {
            count(UniformStorageStatisManager.OPERATION_TYPE_READ_FAIL);
            throw e;
        } catch (Exception e) {
            count(UniformStorageStatisManager.OPERATION_TYPE_READ_FAIL);
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Map<String, ?> getAll() {
        return read(prefs::getAll);
    }

    @Override
    public String getString(String key, String defValue) {
        return read(() -> prefs.getString(key, defValue));
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defValues) {
        return read(() -> prefs.getStringSet(key, defValues));
    }

    @Override
    public int getInt(String key, int defValue) {
        return read(() -> prefs.getInt(key, defValue));
    }

    @Override
    public long getLong(String key, long defValue) {
        return read(() -> prefs.getLong(key, defValue));
    }

    @Override
    public float getFloat(String key, float defValue) {
        return read(() -> prefs.getFloat(key, defValue));
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return read(() -> prefs.getBoolean(key, defValue));
    }

    @Override
    public boolean contains(String key) {
        return read(() -> prefs.contains(key));
    }

    @Override
    public Editor edit() {
        final Editor editor = prefs.edit();
        return new Editor() {
            @Override
            public Editor putString(String key, String value) {
                editor.putString(key, value);
                return this;
            }

            @Override
            public Editor putStringSet(String key, Set<String> values) {
                editor.putStringSet(key, values);
                return this;
            }

            @Override
            public Editor putInt(String key, int value) {
                editor.putInt(key, value);
                return this;
            }

            @Override
            public Editor putLong(String key, long value) {
                editor.putLong(key, value);
                return this;
            }

            @Override
            public Editor putFloat(String key, float value) {
                editor.putFloat(key, value);
                return this;
            }

            @Override
            public Editor putBoolean(String key, boolean value) {
                editor.putBoolean(key, value);
                return this;
            }

            @Override
            public Editor remove(String key) {
                editor.remove(key);
                return this;
            }

            @Override
            public Editor clear() {
                editor.clear();
                return this;
            }

            @Override
            public boolean commit() {
                count(UniformStorageStatisManager.OPERATION_TYPE_WRITE);
                boolean ok = editor.commit();
                if (!ok) {
                    count(UniformStorageStatisManager.OPERATION_TYPE_WRITE_FAIL);
                }
                return ok;
            }

            @Override
            public void apply() {
                count(UniformStorageStatisManager.OPERATION_TYPE_WRITE);
                editor.apply();
            }
        };
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
