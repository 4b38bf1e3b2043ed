/*
 * Runs cache work for the stats data on the executor from CrashHandler.getExecutor(). schedule
 * wraps the context in a CacheJob and submits it, and the job's run chooses a branch by its mode
 * field. The constructor sets mode to 2, so run calls initConfig. initConfig gets a CacheConfig
 * through StatsHelper and keeps it behind a static weak reference. It then sets the interval,
 * fills the stage and store name when they are missing, replaces the flow limiter, and asks
 * CacheUploader to upload pending entries. The static size fields are in kilobytes and set the
 * limiter's byte limits.
 */
package com.amap.api.services.request;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import strings.NativeBridge;

public class CacheScheduler {
    /**
     * Passed to StatsHelper.getConfig, and each job then replaces it with a new weak reference to
     * the config that call returned.
     */
    private static WeakReference<CacheConfig> sConfigRef;
    /**
     * In kilobytes; multiplied by 1024 when the DailyLimiter is built, so 512 becomes 524288
     * bytes.
     */
    private static int sMemSizeKb;
    static boolean sFlag;
    static int sVersion;
    static int sCacheSizeKb;
    static int sDiskSizeKb;

    static {
        // Runs once when the class is initialised, before schedule or a job can read the static
        // fields.
        NativeBridge.a(CacheScheduler.class, 320);
    }
    public static void schedule(Context context) {
        // The job runs on the executor thread, not the caller's; each branch catches its own
        // throwables and reports them.
        CrashHandler.getExecutor().submit(new CacheJob(context));
    }

    static final class CacheJob implements Runnable {
        private Context context;
        private KeyInfoBuilder keyInfo;
        private int mode;

        CacheJob(Context context) {
            super();
            this.context = context;
            mode = 2;//1 写入缓存数据，2 初始化配置并上传缓存数据
        }

        private void writeCache() {
            try {
                // The class lock serialises writeCache calls with each other; initConfig does not
                // take this lock.
                synchronized (CacheScheduler.class) {
                    // Millisecond time as a decimal string, e.g. 12345 ms gives "12345"; a second
                    // write in the same millisecond finds the entry present and writeEntry skips
                    // it.
                    String key = Long.toString(System.currentTimeMillis());
                    CacheConfig tbCfg = StatsHelper.getConfig(sConfigRef);
                    sConfigRef = new WeakReference<CacheConfig>(tbCfg);
                    StatsHelper.applyConfig(context, tbCfg, CacheUtil.sdkTag, sVersion, 2 * 1024 * 1024, NativeBridge.a(48411));

                    // The encryptor is created only when the config has none, so later writes with
                    // the same config reuse it.
                    if (tbCfg.encryptor == null) {
                        tbCfg.encryptor = new Encryptor(new ByteCipher(
                                new AesCipher2(new ByteCipher())));
                    }

                    CacheUploader.writeEntry(key, keyInfo.buildBytes(), tbCfg);
                }
            } catch (Throwable th) {
                // Any failure, including the checked crypto and IO exceptions from writeEntry, is
                // reported here and is not rethrown to the executor.
                CrashHandler.reportError(th, NativeBridge.a(48412), NativeBridge.a(48413));
            }
        }

        private void initConfig() {
            try {
                CacheConfig cacheConfig = StatsHelper.getConfig(sConfigRef);
                sConfigRef = new WeakReference<CacheConfig>(cacheConfig);

                StatsHelper.applyConfig(this.context, cacheConfig, CacheUtil.sdkTag, sVersion, 2 * 1024 * 1024, NativeBridge.a(48414));

                // 4 hours in milliseconds
                cacheConfig.interval = 4 * 60 * 60 * 1000;

                // The stage is built only when the config lacks one, so the device and app fields
                // are read once per config object.
                if (cacheConfig.stage == null) {
                    Encryptor encryptor = new Encryptor(new ByteCipher(new AesCipher2()));
                    cacheConfig.stage = new StringBufferStage(new SignatureStage(this.context,
                            new SourceStage(), encryptor,
                            new String(SdkConfig.generateRandom(10)),
                            AppInfo2.getChannel(this.context),
                            DeviceInfo2.getImei(this.context),
                            DeviceInfo2.getSubscriberId(this.context),
                            DeviceInfo2.getMacAddress(this.context),
                            DeviceInfo2.getOsVersion(), Build.MANUFACTURER, Build.DEVICE,
                            DeviceInfo2.getSerial(this.context),
                            AppInfo2.getPackageName(this.context), Build.MODEL,
                            AppInfo2.getVersionName(this.context),
                            AppInfo2.getAppLabel(this.context)));
                }
                // TextUtils.isEmpty covers both null and "", and either gets the fixed default
                // store name.
                if (TextUtils.isEmpty(cacheConfig.storeName)) {
                    cacheConfig.storeName = NativeBridge.a(48415);
                }

                // 绑定限流策略
                cacheConfig.flowLimiter = new FileStore(this.context,
                        cacheConfig.interval, cacheConfig.storeName,
                        new DailyLimiter(this.context, sFlag, sMemSizeKb * 1024,
                                sCacheSizeKb * 1024, NativeBridge.a(48416),
                                sDiskSizeKb * 1024));
                // Runs after flowLimiter is assigned, because uploadPending calls
                // flowLimiter.canUpload first.
                CacheUploader.uploadPending(cacheConfig);
            } catch (Throwable th) {
                CrashHandler.reportError(th, NativeBridge.a(48417), NativeBridge.a(48418));
            }
        }

        @Override
        public final void run() {
            // Values other than 1 and 2 make the job do nothing.
            if (mode == 1) {
                writeCache();
            } else if (mode == 2) {
                initConfig();
            }
        }
    }
}
