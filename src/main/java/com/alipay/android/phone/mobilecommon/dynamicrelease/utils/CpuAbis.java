/*
 * Collects the device's CPU ABI names once, when the class is loaded, by running external commands
 * and keeping the first non-empty output line of each. The static block chooses which commands to
 * run from the platform version and calls getCpuAbis(String, List) for each. Results are appended
 * in command order into the shared static list that getCpuAbis() returns. A failing command adds
 * nothing, so the list may be empty, and it is never refreshed after class loading.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.utils;

import android.os.Build;
import android.text.TextUtils;

import com.alipay.mobile.quinox.utils.TraceLogger;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class CpuAbis {
    private static final String	TAG				= "CpuAbis";
    private static final String	COMMAND_1		= "getprop ro.product.cpu.abi";						// 该命令获取的是第一选择的so库位数
    private static final String COMMAND_2		= "getprop ro.product.cpu.abi2";	              	// 该命令获取的是第二选择的so库位数
    // 某些手机可能会有多个CPU架构信息，则abilist为多个信息，响应的顺序则为先后顺序
    private static final String	COMMAND_3		= "getprop ro.product.cpu.abilist";

    /**
     * Filled only by the static initializer below; the same mutable instance is handed out by
     * getCpuAbis(), so any change a caller makes is seen by every other caller.
     */
    private static List<String> sCpuAbis = new ArrayList<String>();
    static {
        // On API level 21 (Lollipop) and above a single command is run; below it, two commands run
        // one after the other, so the first one's result, if any, comes first in the list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The command text is assembled character by character through chained XOR steps
            // before being passed to getCpuAbis.
            char[] cmdArray = new char[30];
            cmdArray[4] = (char) (0xffffb497 ^ 0xffffb4e5);
            cmdArray[0] = (char) (cmdArray[4] ^ 21);
            cmdArray[8] = (char) (cmdArray[4] ^ 0);
            cmdArray[7] = (char) (cmdArray[8] ^ 82);
            cmdArray[9] = (char) (cmdArray[0] ^ 8);
            cmdArray[11] = (char) (cmdArray[4] ^ 2);
            cmdArray[27] = (char) (cmdArray[4] ^ 27);
            cmdArray[21] = (char) (cmdArray[11] ^ 5);
            cmdArray[1] = (char) (cmdArray[7] ^ 69);
            cmdArray[28] = (char) (cmdArray[21] ^ 6);
            cmdArray[22] = (char) (cmdArray[27] ^ 71);
            cmdArray[2] = (char) (cmdArray[21] ^ 1);
            cmdArray[26] = (char) (cmdArray[22] ^ 66);
            cmdArray[13] = (char) (cmdArray[7] ^ 79);
            cmdArray[29] = (char) (cmdArray[21] ^ 1);
            cmdArray[16] = (char) (cmdArray[0] ^ 4);
            cmdArray[12] = (char) (cmdArray[8] ^ 0);
            cmdArray[5] = (char) (cmdArray[11] ^ 31);
            cmdArray[15] = (char) (cmdArray[7] ^ 85);
            cmdArray[19] = (char) (cmdArray[11] ^ 19);
            cmdArray[18] = (char) (cmdArray[9] ^ 65);
            cmdArray[24] = (char) (cmdArray[13] ^ 13);
            cmdArray[6] = (char) (cmdArray[18] ^ 94);
            cmdArray[20] = (char) (cmdArray[0] ^ 23);
            cmdArray[23] = (char) (cmdArray[27] ^ 8);
            cmdArray[10] = (char) (cmdArray[8] ^ 92);
            cmdArray[14] = (char) (cmdArray[21] ^ 17);
            cmdArray[3] = (char) (cmdArray[11] ^ 0);
            cmdArray[25] = (char) (cmdArray[4] ^ 27);
            cmdArray[17] = (char) (cmdArray[18] ^ 90);
            getCpuAbis(new String(cmdArray).intern(), sCpuAbis);
        } else {
            char[] cmdArray = new char[26];
            cmdArray[6] = (char) (0x723b ^ 0x724b);
            cmdArray[20] = (char) (cmdArray[6] ^ 0);
            cmdArray[15] = (char) (cmdArray[20] ^ 5);
            cmdArray[25] = (char) (cmdArray[20] ^ 25);
            cmdArray[21] = (char) (cmdArray[20] ^ 5);
            cmdArray[16] = (char) (cmdArray[21] ^ 22);
            cmdArray[17] = (char) (cmdArray[6] ^ 4);
            cmdArray[11] = (char) (cmdArray[21] ^ 5);
            cmdArray[24] = (char) (cmdArray[15] ^ 23);
            cmdArray[3] = (char) (cmdArray[16] ^ 19);
            cmdArray[19] = (char) (cmdArray[25] ^ 10);
            cmdArray[10] = (char) (cmdArray[17] ^ 90);
            cmdArray[18] = (char) (cmdArray[16] ^ 77);
            cmdArray[12] = (char) (cmdArray[15] ^ 7);
            cmdArray[5] = (char) (cmdArray[21] ^ 26);
            cmdArray[2] = (char) (cmdArray[24] ^ 22);
            cmdArray[4] = (char) (cmdArray[2] ^ 6);
            cmdArray[22] = (char) (cmdArray[4] ^ 92);
            cmdArray[23] = (char) (cmdArray[22] ^ 79);
            cmdArray[7] = (char) (cmdArray[15] ^ 85);
            cmdArray[8] = (char) (cmdArray[21] ^ 7);
            cmdArray[13] = (char) (cmdArray[12] ^ 29);
            cmdArray[0] = (char) (cmdArray[2] ^ 19);
            cmdArray[14] = (char) (cmdArray[17] ^ 16);
            cmdArray[9] = (char) (cmdArray[23] ^ 14);
            cmdArray[1] = (char) (cmdArray[0] ^ 2);
            getCpuAbis(new String(cmdArray).intern(), sCpuAbis);

            // Second command of the older-platform branch; its result is appended after the first
            // command's, keeping list entries in the order the commands ran.
            char[] cmdArray2 = new char[27];
            cmdArray2[11] = (char) (0xffff8085 ^ 0xffff80f5);
            cmdArray2[9] = (char) (cmdArray2[11] ^ 31);
            cmdArray2[2] = (char) (cmdArray2[9] ^ 27);
            cmdArray2[5] = (char) (cmdArray2[11] ^ 31);
            cmdArray2[13] = (char) (cmdArray2[5] ^ 0);
            cmdArray2[6] = (char) (cmdArray2[2] ^ 4);
            cmdArray2[14] = (char) (cmdArray2[11] ^ 20);
            cmdArray2[15] = (char) (cmdArray2[6] ^ 5);
            cmdArray2[21] = (char) (cmdArray2[11] ^ 5);
            cmdArray2[0] = (char) (cmdArray2[15] ^ 18);
            cmdArray2[26] = (char) (cmdArray2[21] ^ 71);
            cmdArray2[3] = (char) (cmdArray2[9] ^ 31);
            cmdArray2[1] = (char) (cmdArray2[3] ^ 21);
            cmdArray2[20] = (char) (cmdArray2[3] ^ 0);
            cmdArray2[23] = (char) (cmdArray2[2] ^ 21);
            cmdArray2[24] = (char) (cmdArray2[15] ^ 23);
            cmdArray2[12] = (char) (cmdArray2[21] ^ 7);
            cmdArray2[19] = (char) (cmdArray2[14] ^ 7);
            cmdArray2[7] = (char) (cmdArray2[21] ^ 85);
            cmdArray2[18] = (char) (cmdArray2[21] ^ 91);
            cmdArray2[16] = (char) (cmdArray2[7] ^ 67);
            cmdArray2[25] = (char) (cmdArray2[18] ^ 71);
            cmdArray2[8] = (char) (cmdArray2[20] ^ 2);
            cmdArray2[22] = (char) (cmdArray2[14] ^ 74);
            cmdArray2[17] = (char) (cmdArray2[22] ^ 90);
            cmdArray2[10] = (char) (cmdArray2[12] ^ 92);
            cmdArray2[4] = (char) (cmdArray2[12] ^ 0);
            getCpuAbis(new String(cmdArray2).intern(), sCpuAbis);
        }
    }

    /**
     * Runs the command, reads only its first output line, trims it and appends it when non-empty;
     * later lines are ignored, so output "  x  " then "y" adds just "x". Errors from starting or
     * reading are logged and swallowed, so the caller cannot tell a failure from empty output.
     */
    private static void getCpuAbis(String commond, List<String> cpuAbis) {
    	char[] dArray = new char[7];
    	dArray[3] = (char) (0x68a5 ^ 0x68e4);
    	dArray[0] = (char) (dArray[3] ^ 2);
    	dArray[5] = (char) (dArray[3] ^ 40);
    	dArray[2] = (char) (dArray[3] ^ 52);
    	dArray[6] = (char) (dArray[0] ^ 48);
    	dArray[4] = (char) (dArray[0] ^ 33);
    	dArray[1] = (char) (dArray[2] ^ 5);
    	// This local tag, built at run time, shadows the class TAG field for every log call in
    	// this method.
    	String TAG = new String(dArray).intern();
    	
        Process process = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            // Runtime.exec splits the command string on whitespace and starts the program
            // directly, without a shell.
            process = Runtime.getRuntime().exec(commond);
            inputStreamReader = new InputStreamReader(process.getInputStream());
            bufferedReader = new BufferedReader(inputStreamReader);
            String line = bufferedReader.readLine();
            // readLine returns null when the process closes its output without writing anything,
            // in which case nothing is added.
            if (null != line) {
                String abi = line.trim();
                if (!TextUtils.isEmpty(abi)) {
                    cpuAbis.add(abi);
                }
            }
        } catch (Throwable e) {
            TraceLogger.e(TAG, e);
        } finally {
            if (null != bufferedReader) {
                try {
                	bufferedReader.close();
                } catch (Throwable e) {
                	TraceLogger.w(TAG, e);
                }
            }

            if (null != inputStreamReader) {
                try {
                	inputStreamReader.close();
                } catch (Throwable e) {
                	TraceLogger.w(TAG, e);
                }
            }

            if (null != process) {
                try {
                	process.destroy();
                } catch (Throwable e) {
                	TraceLogger.w(TAG, e);
                }
            }
        }
    }

    /**
     * Returns the live list rather than a copy; it is empty when every command failed or printed
     * only blank output.
     */
    public static List<String> getCpuAbis() {
        return sCpuAbis;
    }
}
