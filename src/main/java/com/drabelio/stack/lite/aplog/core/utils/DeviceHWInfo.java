/*
 * Reads hardware facts about the device (brand, processor count, highest processor frequency and
 * total memory) from Android build and service APIs or from system files, and caches each number
 * in a static field. getCpuMaxFreq calls getCpuCount to bound its loop over processors.
 * getCpuMaxFreq and the pre-JELLY_BEAN path of getTotalMemory fall back to readMemInfoValue, which
 * finds a keyed line in a file buffer and hands off to parseIntAfterDigit. Each computation runs
 * under the class lock.
 */
package com.drabelio.stack.lite.aplog.core.utils;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import strings.NativeBridge;

public class DeviceHWInfo {
    private static final FileFilter cpuDirFilter;
    /**
     * All three caches use -100 for not yet computed; any other value, including -1 for failure,
     * is returned on later calls without recomputing.
     */
    static int cachedCpuMaxFreq = -100;
    static int cachedCpuCount = -100;
    static long cachedTotalMemory = -100;

    /**
     * Scans from offset to the end of the line for the first digit, then parses the unbroken digit
     * run starting there, or returns -1 if the line has none. The String constructor with high
     * byte 0 maps each byte to one char. A run too long for an int throws NumberFormatException to
     * the caller. Example: for b 42 and a newline at offset 0, the run starts at index 2, end
     * stops at 4, and 42 is returned.
     */
    private static int parseIntAfterDigit(byte[] buf, int offset) {
        for (int i = offset; i < buf.length && buf[i] != '\n'; i++) {
            if (Character.isDigit(buf[i])) {
                int end = i + 1;
                while (end < buf.length && Character.isDigit(buf[end])) {
                    end++;
                }
                return Integer.parseInt(new String(buf, 0, i, end - i));
            }
        }
        return -1;
    }

    /**
     * A throwable while reading or lowercasing Build.BRAND, such as a null brand, switches to one
     * fallback string, and an empty or null result is replaced by a second.
     */
    public static String getBrand() {
        String brand;
        try {
            brand = Build.BRAND.toLowerCase();
        } catch (Throwable e) {
            brand = NativeBridge.getString(12312);
        }
        if (TextUtils.isEmpty(brand)) {
            return NativeBridge.getString(12313);
        }
        return brand;
    }



    /**
     * Keeps the largest leading-digit value across the per-processor files for indices 0 to
     * getCpuCount() - 1, skipping missing files and files with no leading digit. Only if none gave
     * a number does it read another file through readMemInfoValue and multiply by 1000. A lookup
     * result of -1 gives -1000, which is not above -100, so the cache stays -100 and the next call
     * retries. An IOException caches -1, and other throwables escape after the stream is closed.
     */
    public static int getCpuMaxFreq() {
        if (cachedCpuMaxFreq == -1) {
            return cachedCpuMaxFreq;
        }
        if (cachedCpuMaxFreq == -100) {
            FileInputStream stream;
            synchronized (DeviceHWInfo.class) {
                try {
                    // A count of -1 makes this loop run zero times, leaving only the fallback
                    // below.
                    for (int i = 0; i < getCpuCount(); i++) {
                        File cpuInfoMaxFreqFile = new File(NativeBridge.getString(12314) + i + NativeBridge.getString(12315));
                        if (cpuInfoMaxFreqFile.exists()) {
                            byte[] buffer = new byte[128];
                            stream = new FileInputStream(cpuInfoMaxFreqFile);
                            try {
                                stream.read(buffer);
                                int endIndex = 0;
                                while (Character.isDigit(buffer[endIndex]) && endIndex < buffer.length) {
                                    endIndex++;
                                }
                                String str = new String(buffer, 0, endIndex);
                                // With no leading digit the string is empty, parseInt throws, and
                                // the catch below skips this file.
                                Integer freqBound = Integer.parseInt(str);
                                if (freqBound > cachedCpuMaxFreq) {
                                    cachedCpuMaxFreq = freqBound;
                                }
                                try {
                                    stream.close();
                                } catch (Throwable e) {
                                }
                            } catch (NumberFormatException e2) {
                                try {
                                    stream.close();
                                } catch (Throwable e3) {
                                }
                            } catch (Throwable th) {
                                try {
                                    stream.close();
                                } catch (Throwable th2) {
                                }
                                throw th;
                            }
                        }
                    }
                    if (cachedCpuMaxFreq == -100) {
                        stream = new FileInputStream(NativeBridge.getString(12316));
                        try {
                            int freqBound = readMemInfoValue(NativeBridge.getString(12317), stream) * 1000;
                            if (freqBound > cachedCpuMaxFreq) {
                                cachedCpuMaxFreq = freqBound;
                            }
                            try {
                                stream.close();
                            } catch (Throwable e4) {
                            }
                        } catch (Throwable th3) {
                            try {
                                stream.close();
                            } catch (Throwable th4) {
                            }
                            throw th3;
                        }
                    }
                } catch (IOException e5) {
                    cachedCpuMaxFreq = -1;
                }
            }
        }
        return cachedCpuMaxFreq;
    }

    /**
     * Counts directory entries accepted by cpuDirFilter. A null listing makes the length access
     * throw, which getCpuCount turns into -1. No matching entries gives 0.
     */
    private static int countCpuDirs() {
        return new File(NativeBridge.getString(12318)).listFiles(cpuDirFilter).length;
    }

    /**
     * Only the first line goes to parseCpuRange. An IOException yields -1, while any other
     * throwable closes the stream and propagates.
     */
    private static int readCpuRangeFile(String filename) {
        FileInputStream stream = null;
        BufferedReader reader;
        int i;
        try {
            stream = new FileInputStream(filename);
            reader = new BufferedReader(new InputStreamReader(stream));
            i = parseCpuRange(reader.readLine());
            try {
                stream.close();
            } catch (Throwable th) {
            }
        } catch (IOException e) {
            i = -1;
            if (stream != null) {
                try {
                    stream.close();
                } catch (Throwable th1) {
                }
            }
        } catch (Throwable th2) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Throwable th3) {
                }
            }
            throw th2;
        }
        return i;
    }

    static {
        NativeBridge.registerClass(DeviceHWInfo.class, 1390);
        // Accepts names that start with a NativeBridge prefix and have only digits from index 3
        // on. A name with nothing past index 3 has nothing to check and passes.
        cpuDirFilter = new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                String name = pathname.getName();
                if (name.startsWith(NativeBridge.getString(20576))) {
                    for (int i = 3; i < name.length(); i++) {
                        if (!Character.isDigit(name.charAt(i))) {
                            return false;
                        }
                    }
                    return true;
                }
                return false;
            }
        };
        String.valueOf(-100);
    }

    /**
     * A null line, or one not matching the NativeBridge pattern, gives -1. Otherwise the text from
     * index 2 is parsed and one is added, so a matched line with 7 from index 2 yields 8.
     * Non-numeric text there throws NumberFormatException upward.
     */
    private static int parseCpuRange(String rangeStr) {
        if (rangeStr == null || rangeStr.matches(NativeBridge.getString(12319)) == false) {
            return -1;
        }
        return Integer.valueOf(rangeStr.substring(2)).intValue() + 1;
    }

    /**
     * Up to GINGERBREAD_MR1 the count is fixed at 1. Later versions try two range files in order
     * and, if both give -1, count processor directories. Any throwable caches -1.
     */
    public static int getCpuCount() {
        if (cachedCpuCount == -1) {
            return cachedCpuCount;
        }
        if (cachedCpuCount == -100) {
            synchronized (DeviceHWInfo.class) {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
                    cachedCpuCount = 1;
                    return 1;
                }
                try {
                    cachedCpuCount = readCpuRangeFile(NativeBridge.getString(12320));
                    if (cachedCpuCount == -1) {
                        cachedCpuCount = readCpuRangeFile(NativeBridge.getString(12321));
                    }
                    if (cachedCpuCount == -1) {
                        cachedCpuCount = countCpuDirs();
                    }
                } catch (Throwable e) {
                    cachedCpuCount = -1;
                }
            }
        }
        return cachedCpuCount;
    }

    /**
     * From JELLY_BEAN on, the value is ActivityManager.MemoryInfo.totalMem. Earlier versions read
     * a keyed line and multiply by 1024. A null context or service, or any other throwable, caches
     * -1.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static long getTotalMemory(Context context) {
        long totalMemory;
        if (cachedTotalMemory == -1) {
            return cachedTotalMemory;
        }
        if (-100 == cachedTotalMemory) {
            synchronized (DeviceHWInfo.class) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                        ((ActivityManager) context.getSystemService(NativeBridge.getString(12322))).getMemoryInfo(memoryInfo);
                        cachedTotalMemory = memoryInfo.totalMem;
                    } else {
                        FileInputStream stream;
                        try {
                            stream = new FileInputStream(NativeBridge.getString(12323));
                            try {
                                // Casting to long before multiplying keeps large values from
                                // overflowing int. A lookup of -1 becomes -1024, which is cached.
                                totalMemory = ((long) readMemInfoValue(NativeBridge.getString(12324), stream)) * 1024;
                                try {
                                    stream.close();
                                } catch (Throwable th) {
                                }
                            } catch (Throwable th2) {
                                try {
                                    stream.close();
                                } catch (Throwable th3) {
                                }
                                throw th2;
                            }
                        } catch (IOException e) {
                            totalMemory = -1;
                        }
                        cachedTotalMemory = totalMemory;
                    }
                } catch (Throwable th4) {
                    cachedTotalMemory = -1;
                }
            }
        }
        return cachedTotalMemory;
    }

    /**
     * Does one read of at most 1024 bytes and compares key byte by byte at each line start (index
     * 0 or just past a newline). On a full match it parses the first digit run after the key's
     * last character. Example: key ab over x 5\nab 42\n moves i to 4 at the newline, bytes 4 and 5
     * match, and parsing from 5 returns 42. No match, an empty read, an IOException or a
     * NumberFormatException gives -1.
     */
    static int readMemInfoValue(String key, FileInputStream stream) {
        byte[] buffer = new byte[1024];
        try {
            int len = stream.read(buffer);
            int i = 0;
            while (i < len) {
                if (buffer[i] == '\n' || i == 0) {
                    if (buffer[i] == '\n') {
                        i++;
                    }
                    int j = i;
                    while (j < len) {
                        if (buffer[j] != key.charAt(j - i)) {
                            break;
                        }
                        // The key counts as matched once its last character lines up; what follows
                        // on the line is left to parseIntAfterDigit.
                        if (j - i == key.length() - 1) {
                            return parseIntAfterDigit(buffer, j);
                        }
                        j++;
                    }
                }
                i++;
            }
        } catch (IOException e) {
        } catch (NumberFormatException e2) {
        }
        return -1;
    }
}
