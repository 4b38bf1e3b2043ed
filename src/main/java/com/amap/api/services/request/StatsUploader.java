/*
 * Queues stats records for writing into a disk cache and starts uploads of what is cached. The
 * public methods only submit an UploadTask to the CrashHandler executor. On a worker thread,
 * record tasks serialise records, and write them as cache entries under a randomised name. The
 * config task builds the shared CacheConfig with its stage pipeline and flow limiters, then calls
 * CacheUploader.uploadPending. Shared state sits in static fields, and record writing holds the
 * class lock.
 */
package com.amap.api.services.request;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Random;

import strings.NativeBridge;

public class StatsUploader {
	// 是否启用流量额度管控
	static boolean enabled;
	/**
	 * These size settings are multiplied by 1024 and passed to the DailyLimiter when sendConfig
	 * first builds the flow limiter. Example: memoryCacheKb 2 becomes a maxCount of 2048.
	 */
	static int diskCacheKb;
	private static int memoryCacheKb;
	/**
	 * Held weakly, so the config can be collected between tasks. Each user then re-fetches it
	 * through StatsHelper.getConfig and applies the settings again.
	 */
	private static WeakReference<CacheConfig> configRef;
	private static int logFileKb;

	static {
		NativeBridge.a(StatsUploader.class, 1629);
	}
	
	/**
	 * Re-applies the cache settings on every write (1000 entries, 300 * 1024 = 307200 bytes)
	 * before writing, so a freshly recreated config is usable at once.
	 */
	private static void writeToFile(Context context, byte[] data) {
        CacheConfig config = StatsHelper.getConfig(configRef);
        configRef = new WeakReference<CacheConfig>(config);
        StatsHelper.applyConfig(context, config, CacheUtil.typeStats, 1000, 300 * 1024,NativeBridge.a(49665));
        if (config.collector == null) {
            config.collector = new CollectorConfig();
        }
        // The name is a random number from 0 to 99 followed by the nanosecond clock, for example
        // 42 and 123456789 give "42123456789".
        String fname = Integer.toString(new Random().nextInt(100))
                + Long.toString(System.nanoTime()); //纳秒
        byte[] tpack = data;
        try {
            CacheUploader.writeEntry(fname, tpack, config); //  写
        } catch (Throwable e) {
            CrashHandler.reportError(e, NativeBridge.a(49666),
                    NativeBridge.a(49667));
        }
    }

    /**
     * Both this method and uploadRecords are synchronized on the class, and the tasks they queue
     * take the same lock while writing.
     */
    public synchronized static void uploadRecord(PacketBuilder record,
                                                 Context context) {
        CrashHandler.getExecutor().submit(
                new UploadTask(context, UploadTask.SINGLE_TYPE, record));
    
    }
    
    /**
     * A null list is ignored and an empty one returns early. If size() itself throws, the error is
     * swallowed and the task is still queued.
     */
    public synchronized static void uploadRecords(List<PacketBuilder> records,
            Context context) {
		if (null != records) {
			try {
				if (0 == records.size()) {
					return;
				}
			} catch (Throwable e) {
			}
			CrashHandler.getExecutor().submit(
			        new UploadTask(context, UploadTask.BATCH_TYPE, records));
		}
	}


    /**
     * Queues the task that sets up the config and uploads pending cache entries.
     */
    public static void initialize(Context context) {
        CrashHandler.getExecutor().submit(
                new UploadTask(context, UploadTask.INIT_TYPE));
    }

    /**
     * Runnable that carries one record, a list of records, or neither, according to the
     * constructor used. run dispatches on type alone.
     */
    static final class UploadTask implements Runnable {
        static int SINGLE_TYPE;
        static int BATCH_TYPE;
        static int INIT_TYPE;
        private Context context;
        private int type;
        private PacketBuilder record;
        private List<PacketBuilder> records;

        static {
            NativeBridge.a(UploadTask.class, 1456);
        }

        UploadTask(Context context, int type) {
            this.context = context;
            this.type = type;
        }

        UploadTask(Context context, int type, PacketBuilder record) {
            this(context, type);
            this.record = record;
        }

        UploadTask(Context context, int type, List<PacketBuilder> records) {
            this(context, type);
            this.records = records;
        }

        /**
         * Checks for nulls before and again after taking the class lock. toBytes and the file
         * write both run under the lock, so writes do not overlap with other record tasks.
         */
        private void sendRecord() {
            try {
                if (null == context || null == record) {
                    return;
                }
                synchronized (StatsUploader.class) {
                    if (null == context || null == record) {
                        return;
                    }
                    byte[] bytes = record.toBytes();
                    // 写文件
                    writeToFile(context, bytes);
                }
            } catch (Throwable uploadError) {
                CrashHandler
                        .reportError(uploadError, NativeBridge.a(28027),
                                NativeBridge.a(28028));
            }
        }

        /**
         * Joins the bytes of every non-null record into one entry. If serialising throws, bytes
         * stays the empty array, and that empty array is still passed to writeToFile.
         */
        private void sendRecords() {
            try {
                synchronized (StatsUploader.class) {
                    if (null == records || null == context) {
                        return;
                    }
                    byte[] bytes = new byte[0];
                    ByteArrayOutputStream stream = null;
                    try {
                        stream = new ByteArrayOutputStream();
                        // 合并所有记录的数据
                        for (PacketBuilder record : records) {
                            if (null != record) {
								//转换成byte格式的数据
                                stream.write(record.toBytes());
                            }
                        }
                        bytes = stream.toByteArray();
                    } catch (Throwable e) {
                        CrashHandler
                                .reportError(e, NativeBridge.a(28029), NativeBridge.a(28030));
                    } finally {
                        try {
                            if (null != stream) {
                                stream.close();
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                    writeToFile(context, bytes);
                }
            } catch (Throwable uploadError) {
                CrashHandler
                        .reportError(uploadError, NativeBridge.a(28031),
                                NativeBridge.a(28032));
            }
        }

        /**
         * Builds the pipeline and flow limiter only when the config lacks them, so repeated calls
         * on a surviving config reuse them. ttl is reset on every call. This method does not take
         * the class lock.
         */
        private void sendConfig() {
            try {
                if (null == context) {
                    return;
                }
                CacheConfig config = StatsHelper.getConfig(configRef);
                configRef = new WeakReference<CacheConfig>(config);
                StatsHelper.applyConfig(context, config, CacheUtil.typeStats,
                        1000, 300 * 1024, NativeBridge.a(28033));
                if (null == config.stage) {
                    int sdkVersion = DeviceInfoStage.sdkVersionMajor;
                    // 数据处理链: 设备信息 -> 加密 -> 头信息
                    config.stage = new StageTransport(new DeviceInfoStage(context,
                            new EncryptStage(new HeaderStage(new SinkStage()))));
                }
                // One hour in milliseconds: 1 * 60 * 60 * 1000 = 3,600,000.
                config.ttl = 1 * 60 * 60 * 1000;
                if (TextUtils.isEmpty(config.dirName)) {
                    config.dirName = NativeBridge.a(28034);
                }
                // The limiter chain is a FileStore over a FileCountLimiter capped at 30 entries in
                // the config's directory, which in turn chains to a DailyLimiter built from the
                // static settings.
                if (null == config.flowLimiter) {
                    FileStore fileStore = new FileStore(context, config.ttl,
                            config.dirName,
                            new FileCountLimiter(30, config.dirPath,
                                    new DailyLimiter(context, enabled,
                                    		memoryCacheKb * 1024, diskCacheKb * 1024, NativeBridge.a(28035),
                                    		logFileKb * 1024)));
                    config.flowLimiter = fileStore;
                }

                // 开始上报内容
                CacheUploader.uploadPending(config);
            } catch (Throwable uploadError) {
                CrashHandler.reportError(uploadError, NativeBridge.a(28036),
                        NativeBridge.a(28037));
            }

        }

        /**
         * Type 1 sends one record, 2 sends a batch and 3 runs the config and upload step; any
         * other value does nothing.
         */
        @Override
        public final void run() {
            if (type == 1) {
                sendRecord();
            } else if (type == 2) {
                sendRecords();
            } else if (type == 3) {
                sendConfig();
            }
        }
    }

}
