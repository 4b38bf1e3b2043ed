/*
 * Keeps a shared, static window of recent CameraParams and periodically turns its oldest half into
 * summary statistics. addParams appends each sample. Once more than 100 are held, it drains the 50
 * oldest and folds the valid ones into a running minimum, maximum and sum for the E, K and H
 * values. It then divides the sums into averages, renders them into statsSummary and zeroes the
 * accumulators for the next batch. findById and findByKey search whatever samples remain, and
 * getStatsSummary returns the last rendered text.
 */
package com.alipay.mobile.antcamera.utils;

import java.util.ArrayList;
import java.util.List;

public class CameraParamStatistics {

    /**
     * Count of valid samples folded into the current batch; it is the divisor for the averages and
     * is reset to 0 after each summary.
     */
    static long sampleCount;
    static long minE;
    static long maxE;
    /**
     * Holds a running sum while a batch is drained and becomes the average only after the division
     * step; the same holds for avgK and avgH.
     */
    static long avgE;
    static long minK;
    static long maxK;
    static long avgK;
    static long minH;
    static long maxH;
    static long avgH;
    /**
     * Stays null until the first batch is summarised, then is replaced each time the list passes
     * 100 entries.
     */
    static String statsSummary;
    /**
     * Oldest sample sits at index 0; the list is shared by every static method and returned
     * directly from addParams.
     */
    private static List<CameraParams> recentParams = new ArrayList<>();

    /**
     * Returns the live list itself, so callers see later additions and trimming. Example: the
     * 101st call trims the list to 51 entries, and from then on every 50th call trims again.
     */
    public static List<CameraParams> addParams(CameraParams params) {

char[] cArr = new char[3];
cArr[0] = (char) (2994 ^ '\u0bcf');
cArr[2] = (char) (cArr[0] ^ 6);
cArr[1] = (char) (cArr[0] ^ 1);
// str2 is placed between the min, max and average of each group in the summary.
String str2 = new String(cArr).intern();
        try {
            recentParams.add(params);
            // only save the most recent 100 samples
            if (recentParams.size() > 100) { // compute the stats from 50 samples, and keep remaining 50
                for (int i = 0; i < 50; i++) {
                    // Always reads index 0 because the remove at the end of each pass shifts the
                    // next oldest sample to the front.
                    CameraParams param = recentParams.get(0);
                    // Invalid samples are still removed but add nothing to the count, bounds or
                    // sums.
                    if (recentParams.get(0).valid) {
                        sampleCount++;
                        // The first valid sample of a batch seeds min, max and sum, since the
                        // accumulators hold 0 from the previous reset and would otherwise pull the
                        // minimum toward 0.
                        if (sampleCount == 1) {
                            minE = param.valueE; maxE = param.valueE; avgE = param.valueE;
            minK = param.valueK; maxK = param.valueK; avgK = param.valueK;
            minH = param.valueH; maxH = param.valueH; avgH = param.valueH;
        } else {
            long e = param.valueE, k = param.valueK, h = param.valueH;
            if (e < minE) minE = e; if (maxE < e) maxE = e;
            if (k < minK) minK = k; if (maxK < k) maxK = k;
            if (h < minH) minH = h; if (maxH < h) maxH = h;
            // Sums accumulate in the avg fields; they are not averages yet.
            avgE += e; avgK += k; avgH += h;
        }
                    }
                    recentParams.remove(0);
                }
                // compute the stats
                if (sampleCount != 0) {
                    avgE /= sampleCount; avgK /= sampleCount; avgH /= sampleCount;
                }

char[] cArr2 = new char[31];
cArr2[20] = (char) (13561 ^ '\u349f');
cArr2[19] = (char) (cArr2[20] ^ 57);
cArr2[5] = (char) (cArr2[20] ^ 57);
cArr2[22] = (char) (cArr2[5] ^ 62);
cArr2[7] = (char) (cArr2[22] ^ 14);
cArr2[27] = (char) (cArr2[5] ^ 43);
cArr2[10] = (char) (cArr2[27] ^ 86);
cArr2[21] = (char) (cArr2[27] ^ 6);
cArr2[18] = (char) (cArr2[21] ^ 19);
cArr2[2] = (char) (cArr2[5] ^ 54);
cArr2[12] = (char) (cArr2[5] ^ 127);
cArr2[25] = (char) (cArr2[2] ^ 54);
cArr2[16] = (char) (cArr2[18] ^ 4);
cArr2[1] = (char) (cArr2[12] ^ 84);
cArr2[14] = (char) (cArr2[5] ^ 62);
cArr2[9] = (char) (cArr2[25] ^ 43);
cArr2[13] = (char) (cArr2[21] ^ 17);
cArr2[3] = (char) (cArr2[9] ^ 25);
cArr2[6] = (char) (cArr2[21] ^ 17);
cArr2[15] = (char) (cArr2[12] ^ 77);
cArr2[8] = (char) (cArr2[12] ^ 83);
cArr2[4] = (char) (cArr2[18] ^ 4);
cArr2[23] = (char) (cArr2[4] ^ 8);
cArr2[24] = (char) (cArr2[18] ^ 4);
cArr2[30] = (char) (cArr2[6] ^ 24);
cArr2[0] = (char) (cArr2[21] ^ 80);
cArr2[28] = (char) (cArr2[5] ^ 44);
cArr2[11] = (char) (cArr2[30] ^ 65);
cArr2[17] = (char) (cArr2[19] ^ 45);
cArr2[26] = (char) (cArr2[2] ^ 25);
cArr2[29] = (char) (cArr2[8] ^ 73);
// The summary starts with the batch's sample count, followed by three groups of min, max and
// average for E, K and H, each led by its own built string.
StringBuilder summary = new StringBuilder(new String(cArr2).intern()).append(sampleCount);

char[] cArr3 = new char[35];
cArr3[7] = (char) (30309 ^ '\u7600');
cArr3[24] = (char) (cArr3[7] ^ 58);
cArr3[23] = (char) (cArr3[7] ^ 22);
cArr3[3] = (char) (cArr3[23] ^ 83);
cArr3[33] = (char) (cArr3[3] ^ 26);
cArr3[13] = (char) (cArr3[24] ^ 62);
cArr3[6] = (char) (cArr3[3] ^ 77);
cArr3[12] = (char) (cArr3[13] ^ 19);
cArr3[27] = (char) (cArr3[7] ^ 0);
cArr3[0] = (char) (cArr3[24] ^ 34);
cArr3[1] = (char) (cArr3[12] ^ 82);
cArr3[34] = (char) (cArr3[27] ^ 30);
cArr3[10] = (char) (cArr3[13] ^ 62);
cArr3[30] = (char) (cArr3[23] ^ 26);
cArr3[4] = (char) (cArr3[7] ^ 6);
cArr3[22] = (char) (cArr3[6] ^ 30);
cArr3[25] = (char) (cArr3[27] ^ 16);
cArr3[31] = (char) (cArr3[6] ^ 0);
cArr3[18] = (char) (cArr3[30] ^ 27);
cArr3[26] = (char) (cArr3[7] ^ 22);
cArr3[9] = (char) (cArr3[18] ^ 19);
cArr3[20] = (char) (cArr3[25] ^ 22);
cArr3[2] = (char) (cArr3[4] ^ 88);
cArr3[21] = (char) (cArr3[18] ^ 23);
cArr3[5] = (char) (cArr3[3] ^ 65);
cArr3[8] = (char) (cArr3[27] ^ 23);
cArr3[32] = (char) (cArr3[0] ^ 24);
cArr3[14] = (char) (cArr3[7] ^ 8);
cArr3[15] = (char) (cArr3[14] ^ 8);
cArr3[29] = (char) (cArr3[21] ^ 17);
cArr3[11] = (char) (cArr3[31] ^ 11);
cArr3[17] = (char) (cArr3[25] ^ 5);
cArr3[19] = (char) (cArr3[1] ^ 79);
cArr3[28] = (char) (cArr3[7] ^ 58);
cArr3[16] = (char) (cArr3[9] ^ 62);
summary.append(new String(cArr3).intern()).append(minE).append(str2).append(maxE).append(str2).append(avgE);

char[] cArr4 = new char[34];
cArr4[6] = (char) (20721 ^ '\u5083');
cArr4[7] = (char) (cArr4[6] ^ 19);
cArr4[27] = (char) (cArr4[7] ^ 62);
cArr4[13] = (char) (cArr4[7] ^ 4);
cArr4[4] = (char) (cArr4[6] ^ 31);
cArr4[1] = (char) (cArr4[4] ^ 86);
cArr4[0] = (char) (cArr4[7] ^ 28);
cArr4[20] = (char) (cArr4[4] ^ 8);
cArr4[15] = (char) (cArr4[7] ^ 4);
cArr4[31] = (char) (cArr4[4] ^ 8);
cArr4[3] = (char) (cArr4[6] ^ 19);
cArr4[33] = (char) (cArr4[13] ^ 30);
cArr4[2] = (char) (cArr4[13] ^ 6);
cArr4[23] = (char) (cArr4[3] ^ 20);
cArr4[10] = (char) (cArr4[0] ^ 15);
cArr4[22] = (char) (cArr4[15] ^ 58);
cArr4[14] = (char) (cArr4[27] ^ 0);
cArr4[16] = (char) (cArr4[10] ^ 28);
cArr4[17] = (char) (cArr4[1] ^ 88);
cArr4[25] = (char) (cArr4[17] ^ 6);
cArr4[5] = (char) (cArr4[0] ^ 24);
cArr4[28] = (char) (cArr4[25] ^ 17);
cArr4[32] = (char) (cArr4[17] ^ 89);
cArr4[26] = (char) (cArr4[1] ^ 73);
cArr4[12] = (char) (cArr4[0] ^ 16);
cArr4[30] = (char) (cArr4[22] ^ 50);
cArr4[11] = (char) (cArr4[25] ^ 4);
cArr4[18] = (char) (cArr4[5] ^ 10);
cArr4[24] = (char) (cArr4[15] ^ 22);
cArr4[21] = (char) (cArr4[13] ^ 23);
cArr4[19] = (char) (cArr4[21] ^ 22);
cArr4[8] = (char) (cArr4[27] ^ 0);
cArr4[9] = (char) (cArr4[10] ^ 20);
cArr4[29] = (char) (cArr4[25] ^ 12);
summary.append(new String(cArr4).intern()).append(minK).append(str2).append(maxK).append(str2).append(avgK);

char[] cArr5 = new char[33];
cArr5[9] = (char) (6605 ^ '\u19ab');
cArr5[29] = (char) (cArr5[9] ^ 11);
cArr5[19] = (char) (cArr5[29] ^ 8);
cArr5[22] = (char) (cArr5[29] ^ 24);
cArr5[2] = (char) (cArr5[29] ^ 14);
cArr5[21] = (char) (cArr5[2] ^ 60);
cArr5[3] = (char) (cArr5[22] ^ 20);
cArr5[31] = (char) (cArr5[3] ^ 91);
cArr5[6] = (char) (cArr5[2] ^ 17);
cArr5[18] = (char) (cArr5[9] ^ 3);
cArr5[5] = (char) (cArr5[19] ^ 0);
cArr5[20] = (char) (cArr5[22] ^ 27);
cArr5[12] = (char) (cArr5[29] ^ 0);
cArr5[4] = (char) (cArr5[9] ^ 11);
cArr5[28] = (char) (cArr5[6] ^ 27);
cArr5[23] = (char) (cArr5[3] ^ 18);
cArr5[32] = (char) (cArr5[18] ^ 30);
cArr5[25] = (char) (cArr5[32] ^ 9);
cArr5[13] = (char) (cArr5[3] ^ 4);
cArr5[11] = (char) (cArr5[19] ^ 4);
cArr5[17] = (char) (cArr5[6] ^ 0);
cArr5[14] = (char) (cArr5[23] ^ 44);
cArr5[30] = (char) (cArr5[22] ^ 16);
cArr5[26] = (char) (cArr5[5] ^ 58);
cArr5[7] = (char) (cArr5[9] ^ 7);
cArr5[27] = (char) (cArr5[11] ^ 21);
cArr5[10] = (char) (cArr5[5] ^ 23);
cArr5[15] = (char) (cArr5[6] ^ 1);
cArr5[24] = (char) (cArr5[23] ^ 22);
cArr5[1] = (char) (cArr5[9] ^ 93);
cArr5[0] = (char) (cArr5[13] ^ 24);
cArr5[16] = (char) (cArr5[14] ^ 60);
cArr5[8] = (char) (cArr5[7] ^ 62);
summary.append(new String(cArr5).intern()).append(minH).append(str2).append(maxH).append(str2).append(avgH);

char[] cArr6 = { (char) (57850 ^ '\ue187') };
// The summary is stored before the reset below, which zeroes the accumulators so the next batch
// starts from an empty state.
statsSummary = summary.append(new String(cArr6).intern()).toString();
                    sampleCount = 0;
                    minE = 0; maxE = 0; avgE = 0;
                    minK = 0; maxK = 0; avgK = 0;
                    minH = 0; maxH = 0; avgH = 0;
                }
            } catch (Throwable t) {
new String(new char[] { (char) (8540 ^ '\u217c') }).intern().concat(String.valueOf(t));
        }
        return recentParams;
    }

    /**
     * Linear scan from oldest to newest; returns the first sample whose id matches, or null if no
     * retained sample does, which includes samples already drained into a summary.
     */
    public static CameraParams findById(long id) {

        try {
        for (int i = 0; i < recentParams.size(); i++) {
                if (recentParams.get(i).id == id) {
                    return recentParams.get(i);
                }
            }
        } catch (Throwable t) {
new String(new char[] { (char) (23390 ^ '\u5b7e') }).intern().concat(String.valueOf(t));
        }
        return null;
    }

    /**
     * Same scan as findById but matching on key; with duplicate keys the oldest retained sample
     * wins.
     */
    public static CameraParams findByKey(long key) {

        try {
            for (int i = 0; i < recentParams.size(); i++) {
                if (recentParams.get(i).key == key) {
                    return recentParams.get(i);
                }
            }
        } catch (Throwable t) {
new String(new char[] { (char) (23711 ^ '\u5cbf') }).intern().concat(String.valueOf(t));
        }
        return null;
    }

    public static String getStatsSummary() { 

        // Returns the last stored text without recomputing; null before any batch has been
        // summarised.
        return statsSummary; 
    
    }
}
