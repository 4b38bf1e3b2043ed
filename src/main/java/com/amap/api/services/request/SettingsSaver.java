package com.amap.api.services.request;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import strings.NativeBridge;

/**
 * 将持久化参数按标志位写入 Settings.System、LockedFileWriter 文件和 SharedPreferences
 */
public final class SettingsSaver {

    private final Handler handler;
    private final Context appContext;
    private String settingKey;
    private static volatile SettingsSaver instance;
    private List<String> lastValues;

    public static final String PREFS_NAME = ServiceUtils.decodeString(NativeBridge.a(44051));

    private SettingsSaver(Context context) {
        this.appContext = context.getApplicationContext();
        if (Looper.myLooper() == null) {
            this.handler = new WeakHandler(Looper.getMainLooper(), this);
        } else {
            this.handler = new WeakHandler(this);
        }
    }

    public final void updateValue(String value) {
        if (this.lastValues != null) {
            this.lastValues.clear();
            this.lastValues.add(value);
        }
        this.saveValue(value, 273);
    }

    public static SettingsSaver getInstance(Context context) {
        if (instance == null) {
            synchronized (SettingsSaver.class) {
                if (instance == null) {
                    instance = new SettingsSaver(context);
                }
            }
        }
        return instance;
    }

    public final void setSettingKey(String key) {
        this.settingKey = key;
    }

    private void saveValue(final String value, final int flags) {
        int sdkInt = Build.VERSION.SDK_INT;
        synchronized (this) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                String encrypted = CryptoUtil.encryptString(value);
                if (!TextUtils.isEmpty(encrypted)) {
                    if ((flags & 1) > 0) {
                        try {
                            if (sdkInt >= 23) {
                                Settings.System.putString(this.appContext.getContentResolver(), this.settingKey, encrypted);
                            } else {
                                Settings.System.putString(this.appContext.getContentResolver(), this.settingKey, encrypted);
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    if ((flags & 16) > 0) {
                        LockedFileWriter.writeLockedValue(this.appContext, this.settingKey, encrypted);
                    }

                    if ((flags & 256) > 0) {
                        SharedPreferences.Editor editor = this.appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
                        editor.putString(this.settingKey, encrypted);
                        if (sdkInt >= 9) {
                            editor.apply();
                            return;
                        }

                        editor.commit();
                    }
                }
            } else {
                // 在主线程调用时改由新线程写入
                Thread writerThread = new Thread() {
                    @Override
                    public final void run() {
                        int sdkInt = Build.VERSION.SDK_INT;
                        String encrypted = CryptoUtil.encryptString(value);
                        if (!TextUtils.isEmpty(encrypted)) {
                            if ((flags & 1) > 0) {
                                try {
                                    if (sdkInt >= 23) {
                                        Settings.System.putString(appContext.getContentResolver(), settingKey, encrypted);
                                    } else {
                                        Settings.System.putString(appContext.getContentResolver(), settingKey, encrypted);
                                    }
                                } catch (Exception ignored) {
                                }
                            }

                            if ((flags & 16) > 0) {
                                LockedFileWriter.writeLockedValue(appContext, settingKey, encrypted);
                            }

                            if ((flags & 256) > 0) {
                                SharedPreferences.Editor editor = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
                                editor.putString(settingKey, encrypted);
                                if (sdkInt >= 9) {
                                    editor.apply();
                                    return;
                                }

                                editor.commit();
                            }
                        }
                    }
                };

                writerThread.start();
            }
        }
    }

    private static final class WeakHandler extends Handler {
        private final WeakReference<SettingsSaver> ownerRef;

        WeakHandler(SettingsSaver owner) {
            this.ownerRef = new WeakReference<SettingsSaver>(owner);
        }

        WeakHandler(Looper looper, SettingsSaver owner) {
            super(looper);
            this.ownerRef = new WeakReference<SettingsSaver>(owner);
        }

        @Override
        public final void handleMessage(Message message) {
            SettingsSaver saver = this.ownerRef.get();
            if (saver == null) {
                return;
            }
            if (message != null) {
                Object obj = message.obj;
                if (obj != null) {
                    saver.saveValue((String) message.obj, message.what);
                }
            }
        }
    }
}
