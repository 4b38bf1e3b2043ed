/*
 * Reports device and process memory figures as strings, and judges whether free RAM is high
 * enough. getAvailableStorage measures free space on the data partition through StatFs and passes
 * the byte count to formatSize, which scales it by a divisor parsed from a built string and
 * formats it with a pattern from decodeFormatChars. getProcessMemory asks ActivityManager for the
 * calling process's PSS. hasEnoughMemory runs system memory info through a chain of reject checks
 * and uses normalizeBytes only as a sign test. Failures are logged through Logger, with tags and
 * messages assembled char by char at run time, and the methods return a fallback value instead of
 * throwing; formatSize is the exception, since it can throw.
 */
package com.alipay.mobile.scansdk.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;

import com.alipay.mobile.bqcscanservice.Logger;

import java.math.BigDecimal;

/**
 * @Description 内存信息相关工具类
 */
public class MemoryUtil2 {
    private static final String TAG = "MemoryUtil";
    /**
     * 获取数据分区的可用空间并格式化
     */
    public static String getAvailableStorage(Context context) {
        // Starts at zero so that when StatFs fails, the method still formats and returns a zero
        // size rather than propagating the error.
        BigDecimal availMemory = new BigDecimal(0);
        try {
            // Free bytes are block size times available blocks on the file system holding the data
            // directory, multiplied as longs; for example, 4096-byte blocks times 1,000,000 free
            // blocks gives 4,096,000,000 bytes.
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            long blockSize = stat.getBlockSize();  
            long availableBlocks = stat.getAvailableBlocks();  
            availMemory = new BigDecimal(blockSize * availableBlocks);
        } catch (Throwable e) {
            // Logging path: the message is built in a 32-char array by XOR steps, each entry
            // derived from one already set, so the assignment order matters. The tag is built the
            // same way in a 10-char array, and both go to Logger.e with the Throwable.
            Object[] args = new Object[1];
            char[] messageChars = new char[32];
            messageChars[16] = (char) (0xfffff982 ^ 0xfffff9f0);
            messageChars[19] = (char) (messageChars[16] ^ 0x1e);
            messageChars[27] = (char) (messageChars[16] ^ 0x1b);
            messageChars[29] = (char) (messageChars[16] ^ 0x17);
            messageChars[8] = (char) (messageChars[16] ^ 0x13);
            messageChars[23] = (char) (messageChars[19] ^ 3);
            messageChars[20] = (char) (messageChars[29] ^ 0x28);
            messageChars[28] = (char) (messageChars[8] ^ 0x1b);
            messageChars[21] = (char) (messageChars[19] ^ 9);
            messageChars[18] = (char) (messageChars[8] ^ 0);
            messageChars[12] = (char) (messageChars[28] ^ 0x33);
            messageChars[24] = (char) (messageChars[18] ^ 0x13);
            messageChars[4] = (char) (messageChars[21] ^ 0x13);
            messageChars[13] = (char) (messageChars[29] ^ 0xb);
            messageChars[14] = (char) (messageChars[12] ^ 0x3d);
            messageChars[1] = (char) (messageChars[14] ^ 0x11);
            messageChars[17] = (char) (messageChars[27] ^ 7);
            messageChars[11] = (char) (messageChars[1] ^ 0);
            messageChars[7] = (char) (messageChars[28] ^ 0x16);
            messageChars[22] = (char) (messageChars[1] ^ 8);
            messageChars[31] = (char) (messageChars[23] ^ 0x4f);
            messageChars[5] = (char) (messageChars[13] ^ 0xf);
            messageChars[30] = (char) (messageChars[7] ^ 0x56);
            messageChars[6] = (char) (messageChars[16] ^ 0x1b);
            messageChars[3] = (char) (messageChars[17] ^ 0x2f);
            messageChars[2] = (char) (messageChars[21] ^ 0x11);
            messageChars[25] = (char) (messageChars[11] ^ 0x1c);
            messageChars[15] = (char) (messageChars[17] ^ 0xb);
            messageChars[10] = (char) (messageChars[12] ^ 0x25);
            messageChars[9] = (char) (messageChars[6] ^ 0xb);
            messageChars[0] = (char) (messageChars[3] ^ 0x26);
            messageChars[26] = (char) (messageChars[25] ^ 0x2a);
            args[0] = new String(messageChars).intern();
            char[] tagChars = new char[10];
            tagChars[7] = (char) (0x71a ^ 0x76e);
            tagChars[5] = (char) (tagChars[7] ^ 0xd);
            tagChars[9] = (char) (tagChars[7] ^ 0x18);
            tagChars[0] = (char) (tagChars[9] ^ 0x21);
            tagChars[2] = (char) (tagChars[0] ^ 0x20);
            tagChars[8] = (char) (tagChars[5] ^ 0x10);
            tagChars[6] = (char) (tagChars[0] ^ 0x18);
            tagChars[1] = (char) (tagChars[2] ^ 8);
            tagChars[4] = (char) (tagChars[2] ^ 0x1f);
            tagChars[3] = (char) (tagChars[0] ^ 0x22);
            Logger.e(new String(tagChars).intern(), args, e);
        }
        // 格式化获取的可用空间
        return formatSize(availMemory);
    }

    /**
     * Returns the calling process's total PSS divided by 1024 as a decimal string. It returns null
     * when context is null, when any step throws, or when no MemoryInfo entry comes back.
     */
    public static String getProcessMemory(Context context) {
        if (null == context) {
            return null;
        }
        String mem = null;
        try {
            // The system-service name is assembled char by char and the result is cast to
            // ActivityManager, so a ClassCastException or NullPointerException here lands in the
            // catch below and yields null.
            char[] serviceChars = new char[8];
            serviceChars[3] = (char) (0x6319 ^ 0x6370);
            serviceChars[0] = (char) (serviceChars[3] ^ 8);
            serviceChars[2] = (char) (serviceChars[0] ^ 0x15);
            serviceChars[1] = (char) (serviceChars[3] ^ 0xa);
            serviceChars[6] = (char) (serviceChars[3] ^ 0x1d);
            serviceChars[5] = (char) (serviceChars[0] ^ 8);
            serviceChars[7] = (char) (serviceChars[2] ^ 0xd);
            serviceChars[4] = (char) (serviceChars[3] ^ 0x1f);
            ActivityManager activityManager = (ActivityManager) context
                    .getSystemService(new String(serviceChars).intern());
            // Only this process's pid is queried, so only the first entry of the result is read.
            Debug.MemoryInfo[] memInfo = activityManager
                    .getProcessMemoryInfo(new int[] { android.os.Process
                            .myPid() });
            if (memInfo != null && memInfo.length > 0) {
                // getTotalPss reports kilobytes, and the integer division truncates; for example,
                // 153,700 kB gives "150".
                mem = String.valueOf(memInfo[0].getTotalPss() / 1024);
            }
        } catch (Exception e) {
            // Same char-by-char logging scheme as in getAvailableStorage, here with a 23-char
            // message; mem stays null, so the caller receives null.
            Object[] args = new Object[1];
            char[] messageChars = new char[23];
            messageChars[17] = (char) (0xffffea33 ^ 0xffffea56);
            messageChars[11] = (char) (messageChars[17] ^ 0);
            messageChars[22] = (char) (messageChars[11] ^ 0x58);
            messageChars[1] = (char) (messageChars[22] ^ 0x58);
            messageChars[7] = (char) (messageChars[1] ^ 0x35);
            messageChars[13] = (char) (messageChars[22] ^ 0x52);
            messageChars[16] = (char) (messageChars[11] ^ 0x45);
            messageChars[8] = (char) (messageChars[7] ^ 0x23);
            messageChars[3] = (char) (messageChars[1] ^ 0x35);
            messageChars[14] = (char) (messageChars[8] ^ 1);
            messageChars[4] = (char) (messageChars[17] ^ 0x17);
            messageChars[20] = (char) (messageChars[4] ^ 0x1d);
            messageChars[18] = (char) (messageChars[7] ^ 0x22);
            messageChars[15] = (char) (messageChars[8] ^ 0xa);
            messageChars[5] = (char) (messageChars[1] ^ 0xa);
            messageChars[9] = (char) (messageChars[5] ^ 0x1c);
            messageChars[12] = (char) (messageChars[16] ^ 0x4d);
            messageChars[0] = (char) (messageChars[15] ^ 0x1e);
            messageChars[10] = (char) (messageChars[18] ^ 0x3f);
            messageChars[6] = (char) (messageChars[22] ^ 0x5e);
            messageChars[19] = (char) (messageChars[18] ^ 0);
            messageChars[2] = (char) (messageChars[9] ^ 7);
            messageChars[21] = (char) (messageChars[22] ^ 0x4f);
            args[0] = new String(messageChars).intern();
            char[] tagChars = new char[10];
            tagChars[6] = (char) (0x29b5 ^ 0x29e0);
            tagChars[9] = (char) (tagChars[6] ^ 0x39);
            tagChars[4] = (char) (tagChars[9] ^ 0x1e);
            tagChars[5] = (char) (tagChars[9] ^ 0x15);
            tagChars[7] = (char) (tagChars[4] ^ 6);
            tagChars[2] = (char) (tagChars[4] ^ 0x1f);
            tagChars[1] = (char) (tagChars[5] ^ 0x1c);
            tagChars[0] = (char) (tagChars[2] ^ 0x20);
            tagChars[3] = (char) (tagChars[0] ^ 0x22);
            tagChars[8] = (char) (tagChars[3] ^ 6);
            Logger.e(new String(tagChars).intern(), args, e);
        }
        return mem;
    }
    
    /**
     * Returns true only after every check passes: the system does not flag low memory, available
     * memory is non-negative, and it is above both 20% of the total and 800 units of 1,000,000
     * bytes. Any exception, including the NullPointerException from a null context, yields false.
     */
    public static boolean hasEnoughMemory(Context context) {
        try {
            // The service name is built by chained XOR as in getProcessMemory, and the result is
            // cast to ActivityManager.
            char[] serviceChars = new char[8];
            serviceChars[3] = (char) (0x38c8 ^ 0x38a1);
            serviceChars[7] = (char) (serviceChars[3] ^ 0x10);
            serviceChars[5] = (char) (serviceChars[3] ^ 0);
            serviceChars[1] = (char) (serviceChars[5] ^ 0xa);
            serviceChars[4] = (char) (serviceChars[7] ^ 0xf);
            serviceChars[2] = (char) (serviceChars[1] ^ 0x17);
            serviceChars[0] = (char) (serviceChars[5] ^ 8);
            serviceChars[6] = (char) (serviceChars[5] ^ 0x1d);
            ActivityManager activityManager = (ActivityManager) context
                    .getSystemService(new String(serviceChars).intern());
            // getMemoryInfo fills outInfo in place; availMem and totalMem are byte counts.
            ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(outInfo);
            // 剩余内存总数
            long availMem = outInfo.availMem;
            // 总内存
            long totalMem = outInfo.totalMem;
            //判断是否标记了低内存
            if(outInfo.lowMemory){
                return false;
            }

            // 剩余内存总数规格化处理
            //如果是负数就不判断内存是否充足了
            if(normalizeBytes(availMem)<0){
                // normalizeBytes keeps the sign of its input, so this branch rejects only a
                // negative availMem.
                return false;
            }

            // Both values are divided by 1,000,000 with truncation; for example, totalMem
            // 6,000,000,000 and availMem 1,500,000,000 become 6000 and 1500.
            availMem = availMem / 1000000;
            // 总内存规格化处理
            totalMem = totalMem / 1000000;
            //如果剩余内存总数不大于总内存总数的百分之20，就返回false
            if(availMem <= (long) (totalMem * 0.2)){
                // The 20% cutoff is truncated to a long: with total 6000 the cutoff is 1200, so an
                // available 1500 passes while 1000 returns false here.
                return false;
            }
            // 判断规格化后的剩余内存是否不大于800
            if (availMem <= 800L) {
                // Fixed floor independent of the ratio: with total 3000 and available 700, the 600
                // cutoff is passed but this check rejects it.
                return false;
            }
            // Before returning true, a debug line is logged with a 10-char tag and a 29-char
            // message, both built by chained XOR, plus the scaled availMem as the second argument.
            char[] tagChars = new char[10];
            tagChars[2] = (char) (0xffffdc66 ^ 0xffffdc0b);
            tagChars[7] = (char) (tagChars[2] ^ 0x19);
            tagChars[9] = (char) (tagChars[7] ^ 0x18);
            tagChars[8] = (char) (tagChars[2] ^ 4);
            tagChars[5] = (char) (tagChars[7] ^ 0xd);
            tagChars[1] = (char) (tagChars[7] ^ 0x11);
            tagChars[0] = (char) (tagChars[8] ^ 0x24);
            tagChars[3] = (char) (tagChars[0] ^ 0x22);
            tagChars[6] = (char) (tagChars[9] ^ 0x39);
            tagChars[4] = (char) (tagChars[5] ^ 0xb);
            String tag = new String(tagChars).intern();
            Object[] args = new Object[2];
            char[] messageChars = new char[29];
            messageChars[21] = (char) (0xffff879d ^ 0xffff87f8);
            messageChars[4] = (char) (messageChars[21] ^ 8);
            messageChars[17] = (char) (messageChars[21] ^ 9);
            messageChars[9] = (char) (messageChars[4] ^ 4);
            messageChars[23] = (char) (messageChars[9] ^ 0xc);
            messageChars[12] = (char) (messageChars[4] ^ 0x4d);
            messageChars[18] = (char) (messageChars[17] ^ 0xd);
            messageChars[3] = (char) (messageChars[9] ^ 0xc);
            messageChars[5] = (char) (messageChars[18] ^ 0xe);
            messageChars[24] = (char) (messageChars[21] ^ 8);
            messageChars[27] = (char) (messageChars[9] ^ 0x10);
            messageChars[7] = (char) (messageChars[12] ^ 0x59);
            messageChars[2] = (char) (messageChars[27] ^ 0x34);
            messageChars[19] = (char) (messageChars[3] ^ 7);
            messageChars[22] = (char) (messageChars[2] ^ 0);
            messageChars[6] = (char) (messageChars[22] ^ 0x3f);
            messageChars[0] = (char) (messageChars[24] ^ 4);
            messageChars[20] = (char) (messageChars[3] ^ 9);
            messageChars[14] = (char) (messageChars[7] ^ 0xf);
            messageChars[26] = (char) (messageChars[22] ^ 0x3f);
            messageChars[1] = (char) (messageChars[26] ^ 1);
            messageChars[11] = (char) (messageChars[7] ^ 0x11);
            messageChars[10] = (char) (messageChars[24] ^ 0xe);
            messageChars[25] = (char) (messageChars[27] ^ 0x16);
            messageChars[13] = (char) (messageChars[5] ^ 0xe);
            messageChars[8] = (char) (messageChars[3] ^ 0x37);
            messageChars[15] = (char) (messageChars[6] ^ 0x13);
            messageChars[16] = (char) (messageChars[23] ^ 0xc);
            messageChars[28] = (char) (messageChars[21] ^ 0x58);
            args[0] = new String(messageChars).intern();
            args[1] = availMem;
            Logger.d(tag, args);
            return true;
        } catch (Exception e) {
            //发生异常，直接返回false
            return false;
        }
    }

    /**
     * 格式化字节数
     */
    public static String formatSize(BigDecimal toSize) {
        // A null input formats as the Integer 0. Otherwise the size is divided by a BigDecimal
        // parsed from a 7-char string built below, and the quotient is formatted.
        Object[] args = new Object[1];
        Number size;
        if (toSize == null) {
            size = 0;
        } else {
            // divide(BigDecimal) without a MathContext needs an exactly representable quotient and
            // throws ArithmeticException otherwise. Nothing here catches it, so it reaches the
            // caller; in getAvailableStorage the call sits outside the try.
            char[] divisorChars = new char[7];
            divisorChars[4] = (char) (0x5cf3 ^ 0x5cc3);
            divisorChars[0] = (char) (divisorChars[4] ^ 1);
            divisorChars[5] = (char) (divisorChars[4] ^ 0);
            divisorChars[3] = (char) (divisorChars[4] ^ 0);
            divisorChars[2] = (char) (divisorChars[5] ^ 0);
            divisorChars[6] = (char) (divisorChars[3] ^ 0);
            divisorChars[1] = (char) (divisorChars[3] ^ 0);
            size = toSize.divide(new BigDecimal(new String(divisorChars).intern()));
        }
        args[0] = size;
        // The format pattern comes from decodeFormatChars with a seed given as a constant int
        // expression; the single argument is either Integer 0 or the BigDecimal quotient.
        return String.format(
                new String(decodeFormatChars(1886928287 - 783302712 - 65)).intern(),
                args);
    }

    /**
     * @Description 规格化字节数
     */
    private static long normalizeBytes(long input) {
        // Scales down in steps: 2,500,000,000 gives 2500, 3,000,000 gives 3000, and 500 stays 500.
        // Any negative input falls to the last branch unchanged, so the result is negative exactly
        // when the input is, which is all hasEnoughMemory relies on.
        long normalize = 0;
        if(input >= 1000000000) {
            normalize = input / 1000000;
        } else if(input >= 1000000) {
            normalize = input / 1000;
        } else {
            normalize = input;
        }
        return normalize;
    }

    /**
     * 解码格式化所用的字符
     */
    private static char[] decodeFormatChars(int seed) {
        // Builds 4 chars, of which only chars[1] uses the seed (its low 16 bits after the char
        // cast). The other three are chained XORs from it, so the whole result changes with the
        // seed and depends on this assignment order.
        char[] chars = new char[4];
        chars[1] = (char) (0xfffffd08 ^ seed);
        chars[2] = (char) (chars[1] ^ 0x1c);
        chars[0] = (char) (chars[1] ^ 0xb);
        chars[3] = (char) (chars[0] ^ 0x43);
        return chars;
    }
}
