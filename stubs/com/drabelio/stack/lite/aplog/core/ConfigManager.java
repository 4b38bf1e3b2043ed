/*
 * Stand-in for the lite log SDK's settings (closed SDK): encryption on with the built-in public
 * key, records written in batches of 10, a file archived at 500 lines, three tries per upload,
 * and old archives trimmed at most daily once they pass 5 MB and 20 files.
 */
package com.drabelio.stack.lite.aplog.core;

public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isEncryptEnabled() {
        return true;
    }

    public String getPublicKey() {
        return null;
    }

    public int getWriteBatchSize() {
        return 10;
    }

    public int getMaxLinesPerFile() {
        return 500;
    }

    public int getMaxUploadTimes() {
        return 3;
    }

    public long getTrimInterval() {
        return 24L * 60 * 60 * 1000;
    }

    public long getTrimSizeThreshold() {
        return 5L * 1024 * 1024;
    }

    public int getTrimFileCountThreshold() {
        return 20;
    }
}
