/*
 * Records elapsed-time stamps for a page load and logs how long each step took. onLoadUrl sets a
 * one-time baseline. onConsoleMessage compares each console message against a fixed, ordered
 * series of marker strings and stores the clock reading for the first marker it finds. When the
 * ninth marker arrives, it writes two debug log lines built from the stored stamps. Every marker
 * and label is rebuilt from XOR chains on each call, and all state lives in static fields shared
 * by both entry points.
 */
package com.alipay.mobile.worker;

import android.os.SystemClock;

import com.alipay.mobile.nebula.util.H5Log;

/**
 * Has only static members and never keeps an instance, so the stage stamps are shared by every
 * caller in the process.
 */
public class PerfLogger {

	/**
	 * Baseline for the first and last differences in the summaries, in SystemClock.elapsedRealtime
	 * milliseconds. Zero means unset, and only onLoadUrl writes it.
	 */
	private static long navigationStart;
	/**
	 * Each field holds the clock reading from the latest message that matched its marker. A later
	 * match overwrites the earlier one, and nothing here resets them. A stage that was never
	 * matched stays at the default 0.
	 */
	private static long stageOneTime, stageTwoTime, stageThreeTime, stageFourTime, stageFiveTime,
			stageSixTime, stageSevenTime, stageEightTime, stageNineTime, stageTenTime,
			stageElevenTime;

	/**
	 * Fills a 19-char array by deriving one seed char from the key and each other char from a char
	 * set earlier. The caller turns it into the text that the eleventh check searches for.
	 */
	private static char[] xorDecodeA(int key) {
	char[] chars19 = new char[19];
	// The int result is cast to char, which keeps only the low 16 bits, so the upper bits of the
	// key do not change the output.
	chars19[13] = (char) (key ^ 0xffffd3db);
	// Every element read on the right has already been assigned above. Moving a line ahead of the
	// one that sets its source would read the array's default 0 and change every char that depends
	// on it.
	chars19[4] = (char) (chars19[13] ^ 18);
	chars19[10] = (char) (chars19[4] ^ 29);
	chars19[7] = (char) (chars19[10] ^ 10);
	chars19[2] = (char) (chars19[4] ^ 28);
	chars19[5] = (char) (chars19[13] ^ 68);
	chars19[0] = (char) (chars19[7] ^ 6);
	chars19[9] = (char) (chars19[13] ^ 1);
	chars19[15] = (char) (chars19[10] ^ 75);
	chars19[12] = (char) (chars19[5] ^ 0);
	chars19[14] = (char) (chars19[9] ^ 24);
	chars19[1] = (char) (chars19[13] ^ 4);
	chars19[18] = (char) (chars19[10] ^ 1);
	chars19[8] = (char) (chars19[14] ^ 1);
	chars19[17] = (char) (chars19[2] ^ 10);
	chars19[3] = (char) (chars19[5] ^ 75);
	chars19[11] = (char) (chars19[3] ^ 23);
	chars19[16] = (char) (chars19[13] ^ 15);
	chars19[6] = (char) (chars19[12] ^ 89);
	// Returns a new array on each call, so the caller may wrap it in a String without affecting
	// later calls.
	return chars19;
}

	/**
	 * Same seed-then-chain scheme as xorDecodeA, but with 17 chars and its own constants. It
	 * supplies the first marker that onConsoleMessage checks.
	 */
	private static char[] xorDecodeB(int key) {
	char[] chars17 = new char[17];
	// Seed char. The XOR with a small constant and the char cast leave only the low 16 bits of the
	// key.
	chars17[8] = (char) (key ^ 0x539);
	chars17[0] = (char) (chars17[8] ^ 79);
	chars17[2] = (char) (chars17[8] ^ 94);
	chars17[5] = (char) (chars17[8] ^ 67);
	chars17[4] = (char) (chars17[8] ^ 0);
	// Uses chars17[0], which was set two steps earlier, so this line must stay after that
	// assignment.
	chars17[11] = (char) (chars17[0] ^ 79);
	chars17[14] = (char) (chars17[0] ^ 0);
	chars17[12] = (char) (chars17[8] ^ 93);
	chars17[7] = (char) (chars17[5] ^ 3);
	chars17[13] = (char) (chars17[0] ^ 21);
	chars17[10] = (char) (chars17[0] ^ 18);
	chars17[1] = (char) (chars17[14] ^ 17);
	chars17[16] = (char) (chars17[13] ^ 0);
	chars17[9] = (char) (chars17[2] ^ 26);
	chars17[15] = (char) (chars17[11] ^ 92);
	chars17[6] = (char) (chars17[16] ^ 29);
	chars17[3] = (char) (chars17[12] ^ 11);
	return chars17;
}

	/**
	 * Same scheme again with 15 chars. It supplies the second marker.
	 */
	private static char[] xorDecodeC(int key) {
	char[] chars15 = new char[15];
	// Seed char for the chain. Only the low 16 bits of key ^ constant survive the cast.
	chars15[1] = (char) (key ^ 0xffffe3ce);
	chars15[5] = (char) (chars15[1] ^ 29);
	chars15[6] = (char) (chars15[1] ^ 25);
	chars15[14] = (char) (chars15[5] ^ 9);
	chars15[9] = (char) (chars15[1] ^ 26);
	chars15[7] = (char) (chars15[1] ^ 30);
	chars15[3] = (char) (chars15[5] ^ 21);
	// XOR with 0 copies the char, so positions 1 and 2 always hold the same char.
	chars15[2] = (char) (chars15[1] ^ 0);
	chars15[11] = (char) (chars15[6] ^ 71);
	chars15[4] = (char) (chars15[11] ^ 0);
	chars15[12] = (char) (chars15[3] ^ 29);
	chars15[10] = (char) (chars15[4] ^ 93);
	chars15[0] = (char) (chars15[6] ^ 8);
	chars15[8] = (char) (chars15[5] ^ 67);
	chars15[13] = (char) (chars15[3] ^ 22);
	return chars15;
}

	// Stores a timestamp for the first known marker found in the message; the ninth marker
	// also builds the timing summaries.
	public static void onConsoleMessage(String message) {

		// The key is a constant int expression, so it has the same value on every call. A null
		// message throws NullPointerException at contains before any field changes. The checks run
		// in order, and the first marker found wins, even if the message contains several markers.
		if (message.contains(new String(xorDecodeB((0x3ad693d0 ^ 0x494c96f6) - 15)).intern()))
		{
			// Uses elapsedRealtime, the same clock as navigationStart. It does not change with
			// wall-clock adjustments, so the differences stay consistent.
			PerfLogger.stageOneTime = SystemClock.elapsedRealtime();
			// Returning here means one message sets at most one stage, and the later markers are
			// not built for this message.
			return;
		}
		// The sum is in int arithmetic and stays within the int range, so the key needs no
		// wraparound.
		if (message.contains(new String(xorDecodeC(1324803240 - 106234188 + 98)).intern()))
		{
			PerfLogger.stageTwoTime = SystemClock.elapsedRealtime();
			return;
		}
		// From here on, each marker is assembled inline rather than through a helper. The fixed
		// array length sets the marker length, and every slot is filled before the String is made.
		char[] stageThreeMarker = new char[21];
		// The seed comes from XORing two literals, and its cast keeps the low 16 bits. Every later
		// slot is chained from a slot already set above it.
		stageThreeMarker[2] = (char) (0x57b4 ^ 0x57d3);
		stageThreeMarker[17] = (char) (stageThreeMarker[2] ^ 0x13);
		stageThreeMarker[3] = (char) (stageThreeMarker[17] ^ 0x1d);
		stageThreeMarker[1] = (char) (stageThreeMarker[2] ^ 2);
		stageThreeMarker[18] = (char) (stageThreeMarker[2] ^ 6);
		stageThreeMarker[20] = (char) (stageThreeMarker[1] ^ 0x11);
		stageThreeMarker[11] = (char) (stageThreeMarker[1] ^ 0xe);
		stageThreeMarker[15] = (char) (stageThreeMarker[11] ^ 0x4b);
		stageThreeMarker[7] = (char) (stageThreeMarker[1] ^ 0x17);
		stageThreeMarker[12] = (char) (stageThreeMarker[7] ^ 0x17);
		stageThreeMarker[4] = (char) (stageThreeMarker[17] ^ 7);
		stageThreeMarker[5] = (char) (stageThreeMarker[4] ^ 7);
		stageThreeMarker[6] = (char) (stageThreeMarker[18] ^ 4);
		stageThreeMarker[10] = (char) (stageThreeMarker[18] ^ 0x13);
		stageThreeMarker[9] = (char) (stageThreeMarker[11] ^ 4);
		stageThreeMarker[16] = (char) (stageThreeMarker[4] ^ 0);
		stageThreeMarker[14] = (char) (stageThreeMarker[12] ^ 0x5f);
		stageThreeMarker[0] = (char) (stageThreeMarker[10] ^ 0);
		stageThreeMarker[8] = (char) (stageThreeMarker[5] ^ 0x23);
		stageThreeMarker[19] = (char) (stageThreeMarker[8] ^ 0x25);
		stageThreeMarker[13] = (char) (stageThreeMarker[10] ^ 0);
		// intern returns the pooled copy of the text. contains behaves the same as it would on the
		// fresh String.
		if (message.contains(new String(stageThreeMarker).intern()))
		{
			PerfLogger.stageThreeTime = SystemClock.elapsedRealtime();
			return;
		}
		// The fourth marker is built only if the first three were not found in the message.
		char[] stageFourMarker = new char[19];
		stageFourMarker[3] = (char) (0xffffa2fe ^ 0xffffa297);
		stageFourMarker[0] = (char) (stageFourMarker[3] ^ 0x1b);
		stageFourMarker[7] = (char) (stageFourMarker[0] ^ 0);
		stageFourMarker[8] = (char) (stageFourMarker[0] ^ 0x25);
		stageFourMarker[2] = (char) (stageFourMarker[7] ^ 0x15);
		stageFourMarker[16] = (char) (stageFourMarker[0] ^ 0x17);
		stageFourMarker[18] = (char) (stageFourMarker[8] ^ 0x33);
		stageFourMarker[14] = (char) (stageFourMarker[16] ^ 0x5f);
		stageFourMarker[10] = (char) (stageFourMarker[3] ^ 0x1b);
		stageFourMarker[5] = (char) (stageFourMarker[3] ^ 0x1d);
		stageFourMarker[17] = (char) (stageFourMarker[5] ^ 0x1a);
		stageFourMarker[13] = (char) (stageFourMarker[10] ^ 0);
		stageFourMarker[6] = (char) (stageFourMarker[7] ^ 0x17);
		stageFourMarker[4] = (char) (stageFourMarker[2] ^ 0x14);
		stageFourMarker[1] = (char) (stageFourMarker[4] ^ 0x16);
		stageFourMarker[12] = (char) (stageFourMarker[3] ^ 0xc);
		stageFourMarker[15] = (char) (stageFourMarker[5] ^ 0x54);
		stageFourMarker[9] = (char) (stageFourMarker[6] ^ 0xa);
		stageFourMarker[11] = (char) (stageFourMarker[12] ^ 0xe);
		// On a match, only stageFourTime changes and the method returns.
		if (message.contains(new String(stageFourMarker).intern()))
		{
			PerfLogger.stageFourTime = SystemClock.elapsedRealtime();
			return;
		}
		// The fifth marker uses 25 chars, chained from a seed at index 3.
		char[] stageFiveMarker = new char[25];
		stageFiveMarker[3] = (char) (0x2dcf ^ 0x2dbb);
		stageFiveMarker[23] = (char) (stageFiveMarker[3] ^ 6);
		stageFiveMarker[12] = (char) (stageFiveMarker[23] ^ 0x1a);
		stageFiveMarker[2] = (char) (stageFiveMarker[3] ^ 0x1d);
		stageFiveMarker[1] = (char) (stageFiveMarker[23] ^ 0x1c);
		stageFiveMarker[20] = (char) (stageFiveMarker[1] ^ 0x1d);
		stageFiveMarker[7] = (char) (stageFiveMarker[2] ^ 0x1a);
		stageFiveMarker[24] = (char) (stageFiveMarker[2] ^ 0x1d);
		stageFiveMarker[21] = (char) (stageFiveMarker[3] ^ 0);
		stageFiveMarker[11] = (char) (stageFiveMarker[23] ^ 0x31);
		stageFiveMarker[6] = (char) (stageFiveMarker[21] ^ 7);
		stageFiveMarker[19] = (char) (stageFiveMarker[21] ^ 0x54);
		stageFiveMarker[17] = (char) (stageFiveMarker[3] ^ 0x18);
		stageFiveMarker[16] = (char) (stageFiveMarker[19] ^ 0x45);
		stageFiveMarker[18] = (char) (stageFiveMarker[6] ^ 0x49);
		stageFiveMarker[13] = (char) (stageFiveMarker[12] ^ 9);
		stageFiveMarker[4] = (char) (stageFiveMarker[6] ^ 0x3e);
		stageFiveMarker[8] = (char) (stageFiveMarker[1] ^ 0xf);
		stageFiveMarker[0] = (char) (stageFiveMarker[1] ^ 7);
		stageFiveMarker[22] = (char) (stageFiveMarker[18] ^ 0x5b);
		stageFiveMarker[14] = (char) (stageFiveMarker[17] ^ 2);
		stageFiveMarker[15] = (char) (stageFiveMarker[16] ^ 0xb);
		stageFiveMarker[10] = (char) (stageFiveMarker[19] ^ 0x45);
		stageFiveMarker[5] = (char) (stageFiveMarker[0] ^ 0xc);
		stageFiveMarker[9] = (char) (stageFiveMarker[12] ^ 0xf);
		// Checks the fifth marker.
		if (message.contains(new String(stageFiveMarker).intern()))
		{
			PerfLogger.stageFiveTime = SystemClock.elapsedRealtime();
			return;
		}
		// The sixth marker uses 23 chars, seeded at index 0.
		char[] stageSixMarker = new char[23];
		stageSixMarker[0] = (char) (0x66a5 ^ 0x66cc);
		stageSixMarker[22] = (char) (stageSixMarker[0] ^ 0xd);
		stageSixMarker[12] = (char) (stageSixMarker[0] ^ 1);
		stageSixMarker[17] = (char) (stageSixMarker[22] ^ 8);
		stageSixMarker[1] = (char) (stageSixMarker[22] ^ 0xa);
		stageSixMarker[14] = (char) (stageSixMarker[1] ^ 0);
		stageSixMarker[15] = (char) (stageSixMarker[22] ^ 0xa);
		stageSixMarker[19] = (char) (stageSixMarker[0] ^ 0x49);
		stageSixMarker[10] = (char) (stageSixMarker[19] ^ 0x45);
		stageSixMarker[4] = (char) (stageSixMarker[12] ^ 0x25);
		stageSixMarker[6] = (char) (stageSixMarker[19] ^ 0x53);
		stageSixMarker[18] = (char) (stageSixMarker[10] ^ 0x5f);
		stageSixMarker[9] = (char) (stageSixMarker[12] ^ 0xf);
		stageSixMarker[2] = (char) (stageSixMarker[22] ^ 0xd);
		stageSixMarker[8] = (char) (stageSixMarker[22] ^ 5);
		stageSixMarker[20] = (char) (stageSixMarker[0] ^ 0xc);
		stageSixMarker[13] = (char) (stageSixMarker[9] ^ 6);
		stageSixMarker[16] = (char) (stageSixMarker[22] ^ 1);
		stageSixMarker[11] = (char) (stageSixMarker[22] ^ 0x27);
		stageSixMarker[3] = (char) (stageSixMarker[16] ^ 0x11);
		stageSixMarker[7] = (char) (stageSixMarker[22] ^ 0x17);
		stageSixMarker[5] = (char) (stageSixMarker[13] ^ 4);
		stageSixMarker[21] = (char) (stageSixMarker[16] ^ 0xb);
		// On a match, records stageSixTime and stops.
		if (message.contains(new String(stageSixMarker).intern()))
		{
			PerfLogger.stageSixTime = SystemClock.elapsedRealtime();
			return;
		}
		// At 37 chars, this is among the longest markers. As elsewhere, each slot depends only on
		// slots assigned above it.
		char[] stageSevenMarker = new char[37];
		stageSevenMarker[25] = (char) (0xffff912e ^ 0xffff915d);
		stageSevenMarker[2] = (char) (stageSevenMarker[25] ^ 0x12);
		stageSevenMarker[33] = (char) (stageSevenMarker[25] ^ 0x1d);
		stageSevenMarker[4] = (char) (stageSevenMarker[25] ^ 7);
		stageSevenMarker[15] = (char) (stageSevenMarker[2] ^ 0);
		stageSevenMarker[5] = (char) (stageSevenMarker[2] ^ 0x33);
		stageSevenMarker[16] = (char) (stageSevenMarker[2] ^ 0x13);
		stageSevenMarker[8] = (char) (stageSevenMarker[16] ^ 0x16);
		stageSevenMarker[10] = (char) (stageSevenMarker[2] ^ 0x13);
		stageSevenMarker[7] = (char) (stageSevenMarker[33] ^ 0);
		stageSevenMarker[32] = (char) (stageSevenMarker[16] ^ 0x17);
		stageSevenMarker[26] = (char) (stageSevenMarker[16] ^ 0x15);
		stageSevenMarker[11] = (char) (stageSevenMarker[26] ^ 0x5d);
		stageSevenMarker[1] = (char) (stageSevenMarker[15] ^ 0x15);
		stageSevenMarker[36] = (char) (stageSevenMarker[26] ^ 0x15);
		stageSevenMarker[28] = (char) (stageSevenMarker[5] ^ 0x26);
		stageSevenMarker[22] = (char) (stageSevenMarker[25] ^ 0x17);
		stageSevenMarker[24] = (char) (stageSevenMarker[22] ^ 9);
		stageSevenMarker[30] = (char) (stageSevenMarker[2] ^ 0x41);
		stageSevenMarker[18] = (char) (stageSevenMarker[32] ^ 0x45);
		stageSevenMarker[20] = (char) (stageSevenMarker[16] ^ 0x17);
		stageSevenMarker[9] = (char) (stageSevenMarker[32] ^ 0);
		stageSevenMarker[14] = (char) (stageSevenMarker[20] ^ 0x11);
		stageSevenMarker[6] = (char) (stageSevenMarker[18] ^ 0x45);
		stageSevenMarker[31] = (char) (stageSevenMarker[30] ^ 0x52);
		stageSevenMarker[3] = (char) (stageSevenMarker[11] ^ 0x48);
		stageSevenMarker[34] = (char) (stageSevenMarker[1] ^ 0x10);
		stageSevenMarker[12] = (char) (stageSevenMarker[7] ^ 0x4e);
		stageSevenMarker[23] = (char) (stageSevenMarker[2] ^ 0x41);
		stageSevenMarker[17] = (char) (stageSevenMarker[33] ^ 0x1a);
		stageSevenMarker[35] = (char) (stageSevenMarker[24] ^ 8);
		stageSevenMarker[13] = (char) (stageSevenMarker[33] ^ 0x1d);
		stageSevenMarker[19] = (char) (stageSevenMarker[34] ^ 0x17);
		stageSevenMarker[0] = (char) (stageSevenMarker[1] ^ 7);
		stageSevenMarker[21] = (char) (stageSevenMarker[19] ^ 0x1d);
		stageSevenMarker[29] = (char) (stageSevenMarker[32] ^ 0xa);
		stageSevenMarker[27] = (char) (stageSevenMarker[36] ^ 0x52);
		// Checks the seventh marker.
		if (message.contains(new String(stageSevenMarker).intern()))
		{
			PerfLogger.stageSevenTime = SystemClock.elapsedRealtime();
			return;
		}
		// The eighth marker uses 24 chars, seeded at index 15.
		char[] stageEightMarker = new char[24];
		stageEightMarker[15] = (char) (0xffffc4cb ^ 0xffffc4a5);
		stageEightMarker[9] = (char) (stageEightMarker[15] ^ 0xb);
		stageEightMarker[3] = (char) (stageEightMarker[15] ^ 0x1c);
		stageEightMarker[21] = (char) (stageEightMarker[3] ^ 0x13);
		stageEightMarker[19] = (char) (stageEightMarker[21] ^ 0x41);
		stageEightMarker[6] = (char) (stageEightMarker[15] ^ 0xb);
		stageEightMarker[1] = (char) (stageEightMarker[9] ^ 0x11);
		stageEightMarker[17] = (char) (stageEightMarker[9] ^ 0);
		stageEightMarker[10] = (char) (stageEightMarker[19] ^ 0x52);
		stageEightMarker[14] = (char) (stageEightMarker[3] ^ 0x17);
		stageEightMarker[16] = (char) (stageEightMarker[19] ^ 0x44);
		stageEightMarker[18] = (char) (stageEightMarker[14] ^ 0x17);
		stageEightMarker[20] = (char) (stageEightMarker[19] ^ 0x44);
		stageEightMarker[8] = (char) (stageEightMarker[18] ^ 0x16);
		stageEightMarker[13] = (char) (stageEightMarker[14] ^ 0x17);
		stageEightMarker[12] = (char) (stageEightMarker[9] ^ 0x45);
		stageEightMarker[0] = (char) (stageEightMarker[21] ^ 0x12);
		stageEightMarker[5] = (char) (stageEightMarker[21] ^ 0x33);
		stageEightMarker[4] = (char) (stageEightMarker[6] ^ 0x11);
		stageEightMarker[23] = (char) (stageEightMarker[3] ^ 0x13);
		stageEightMarker[7] = (char) (stageEightMarker[6] ^ 0xb);
		stageEightMarker[22] = (char) (stageEightMarker[13] ^ 6);
		stageEightMarker[11] = (char) (stageEightMarker[23] ^ 0x5b);
		stageEightMarker[2] = (char) (stageEightMarker[9] ^ 4);
		// On a match, records stageEightTime and stops.
		if (message.contains(new String(stageEightMarker).intern()))
		{
			PerfLogger.stageEightTime = SystemClock.elapsedRealtime();
			return;
		}
		// The ninth marker is the one that triggers both log lines.
		char[] stageNineMarker = new char[16];
		stageNineMarker[1] = (char) (0xffffd371 ^ 0xffffd305);
		stageNineMarker[4] = (char) (stageNineMarker[1] ^ 0);
		stageNineMarker[0] = (char) (stageNineMarker[4] ^ 7);
		stageNineMarker[10] = (char) (stageNineMarker[0] ^ 1);
		stageNineMarker[6] = (char) (stageNineMarker[4] ^ 0x11);
		stageNineMarker[8] = (char) (stageNineMarker[4] ^ 0x10);
		stageNineMarker[5] = (char) (stageNineMarker[1] ^ 0x26);
		stageNineMarker[14] = (char) (stageNineMarker[8] ^ 0xa);
		stageNineMarker[15] = (char) (stageNineMarker[6] ^ 1);
		stageNineMarker[13] = (char) (stageNineMarker[0] ^ 0x16);
		stageNineMarker[7] = (char) (stageNineMarker[1] ^ 0x1a);
		stageNineMarker[9] = (char) (stageNineMarker[15] ^ 1);
		stageNineMarker[11] = (char) (stageNineMarker[1] ^ 0x4e);
		stageNineMarker[12] = (char) (stageNineMarker[7] ^ 0x4e);
		stageNineMarker[2] = (char) (stageNineMarker[5] ^ 0x33);
		stageNineMarker[3] = (char) (stageNineMarker[6] ^ 0x17);
		// A match here ends the method after logging. The tenth and eleventh checks below never
		// run for a message that contains this marker.
		if (message.contains(new String(stageNineMarker).intern()))
		{
			// Stored before the summary is built, so the last difference in the first line uses
			// this message's time.
			PerfLogger.stageNineTime = SystemClock.elapsedRealtime();
			// The labels are built with the same XOR chaining as the markers. Each one is appended
			// just before the number it introduces.
			char[] stageOneLabel = new char[8];
			stageOneLabel[3] = (char) (0xffffb919 ^ 0xffffb97d);
			stageOneLabel[7] = (char) (stageOneLabel[3] ^ 0x44);
			stageOneLabel[5] = (char) (stageOneLabel[3] ^ 0x16);
			stageOneLabel[4] = (char) (stageOneLabel[5] ^ 0x27);
			stageOneLabel[6] = (char) (stageOneLabel[3] ^ 8);
			stageOneLabel[1] = (char) (stageOneLabel[6] ^ 3);
			stageOneLabel[2] = (char) (stageOneLabel[4] ^ 0x34);
			stageOneLabel[0] = (char) (stageOneLabel[2] ^ 0xd);
			// The first label starts the builder. Numbers are appended as longs in decimal.
			StringBuilder logSb = new StringBuilder(new String(stageOneLabel).intern());
			// Time from the baseline to stage one. For example, navigationStart 1000 and
			// stageOneTime 1250 append 250. If onLoadUrl never ran, the baseline is 0 and the raw
			// clock reading is appended.
			logSb.append(PerfLogger.stageOneTime - PerfLogger.navigationStart);
			char[] stageTwoLabel = new char[14];
			stageTwoLabel[11] = (char) (0xffffad69 ^ 0xffffad1b);
			stageTwoLabel[13] = (char) (stageTwoLabel[11] ^ 0x52);
			stageTwoLabel[6] = (char) (stageTwoLabel[11] ^ 0x1b);
			stageTwoLabel[7] = (char) (stageTwoLabel[13] ^ 0x4e);
			stageTwoLabel[8] = (char) (stageTwoLabel[7] ^ 0x3d);
			stageTwoLabel[5] = (char) (stageTwoLabel[7] ^ 0x23);
			stageTwoLabel[10] = (char) (stageTwoLabel[7] ^ 0xf);
			stageTwoLabel[3] = (char) (stageTwoLabel[10] ^ 0x11);
			stageTwoLabel[2] = (char) (stageTwoLabel[11] ^ 2);
			stageTwoLabel[9] = (char) (stageTwoLabel[5] ^ 0x39);
			stageTwoLabel[1] = (char) (stageTwoLabel[2] ^ 0x11);
			stageTwoLabel[12] = (char) (stageTwoLabel[5] ^ 0x39);
			stageTwoLabel[0] = (char) (stageTwoLabel[7] ^ 0x4e);
			stageTwoLabel[4] = (char) (stageTwoLabel[11] ^ 0xa);
			logSb.append(new String(stageTwoLabel).intern());
			// Each later number is the gap between two consecutive stages. For example,
			// stageOneTime 1250 and stageTwoTime 1400 give 150. A stage that was never matched
			// stays 0, so its gap becomes a negative number or a raw timestamp.
			logSb.append(PerfLogger.stageTwoTime - PerfLogger.stageOneTime);
			char[] stageThreeLabel = new char[12];
			stageThreeLabel[0] = (char) (0x1e2b ^ 0x1e0b);
			stageThreeLabel[5] = (char) (stageThreeLabel[0] ^ 0x6d);
			stageThreeLabel[4] = (char) (stageThreeLabel[0] ^ 0x58);
			stageThreeLabel[9] = (char) (stageThreeLabel[4] ^ 0x16);
			stageThreeLabel[1] = (char) (stageThreeLabel[5] ^ 0x2c);
			stageThreeLabel[2] = (char) (stageThreeLabel[9] ^ 0x1e);
			stageThreeLabel[8] = (char) (stageThreeLabel[1] ^ 0x24);
			stageThreeLabel[6] = (char) (stageThreeLabel[0] ^ 0x49);
			stageThreeLabel[10] = (char) (stageThreeLabel[1] ^ 5);
			stageThreeLabel[7] = (char) (stageThreeLabel[5] ^ 0x23);
			stageThreeLabel[3] = (char) (stageThreeLabel[8] ^ 0x35);
			stageThreeLabel[11] = (char) (stageThreeLabel[1] ^ 0x41);
			logSb.append(new String(stageThreeLabel).intern());
			// Gap from stage two to stage three.
			logSb.append(PerfLogger.stageThreeTime - PerfLogger.stageTwoTime);
			char[] stageFourLabel = new char[21];
			stageFourLabel[13] = (char) (0x6fcd ^ 0x6fa8);
			stageFourLabel[18] = (char) (stageFourLabel[13] ^ 0x17);
			stageFourLabel[14] = (char) (stageFourLabel[18] ^ 0);
			stageFourLabel[1] = (char) (stageFourLabel[18] ^ 0);
			stageFourLabel[11] = (char) (stageFourLabel[13] ^ 0x17);
			stageFourLabel[3] = (char) (stageFourLabel[13] ^ 2);
			stageFourLabel[5] = (char) (stageFourLabel[11] ^ 1);
			stageFourLabel[10] = (char) (stageFourLabel[5] ^ 0x1c);
			stageFourLabel[7] = (char) (stageFourLabel[18] ^ 0x17);
			stageFourLabel[6] = (char) (stageFourLabel[11] ^ 6);
			stageFourLabel[12] = (char) (stageFourLabel[11] ^ 0x19);
			stageFourLabel[19] = (char) (stageFourLabel[6] ^ 0);
			stageFourLabel[0] = (char) (stageFourLabel[5] ^ 0x53);
			stageFourLabel[20] = (char) (stageFourLabel[11] ^ 0x52);
			stageFourLabel[9] = (char) (stageFourLabel[10] ^ 0x38);
			stageFourLabel[2] = (char) (stageFourLabel[11] ^ 0x17);
			stageFourLabel[16] = (char) (stageFourLabel[20] ^ 0x54);
			stageFourLabel[4] = (char) (stageFourLabel[19] ^ 0x1d);
			stageFourLabel[15] = (char) (stageFourLabel[13] ^ 0x36);
			stageFourLabel[17] = (char) (stageFourLabel[3] ^ 6);
			stageFourLabel[8] = (char) (stageFourLabel[4] ^ 0x1b);
			logSb.append(new String(stageFourLabel).intern());
			// Gap from stage three to stage four.
			logSb.append(PerfLogger.stageFourTime - PerfLogger.stageThreeTime);
			char[] stageFiveLabel = new char[19];
			stageFiveLabel[15] = (char) (0xe40 ^ 0xe05);
			stageFiveLabel[6] = (char) (stageFiveLabel[15] ^ 0x31);
			stageFiveLabel[7] = (char) (stageFiveLabel[6] ^ 0x11);
			stageFiveLabel[8] = (char) (stageFiveLabel[7] ^ 0x17);
			stageFiveLabel[5] = (char) (stageFiveLabel[7] ^ 0x16);
			stageFiveLabel[11] = (char) (stageFiveLabel[7] ^ 0x17);
			stageFiveLabel[3] = (char) (stageFiveLabel[15] ^ 0x22);
			stageFiveLabel[14] = (char) (stageFiveLabel[5] ^ 1);
			stageFiveLabel[10] = (char) (stageFiveLabel[5] ^ 0x1c);
			stageFiveLabel[1] = (char) (stageFiveLabel[15] ^ 0x37);
			stageFiveLabel[0] = (char) (stageFiveLabel[6] ^ 0x54);
			stageFiveLabel[13] = (char) (stageFiveLabel[10] ^ 0xa);
			stageFiveLabel[16] = (char) (stageFiveLabel[1] ^ 0x1c);
			stageFiveLabel[2] = (char) (stageFiveLabel[0] ^ 0x45);
			stageFiveLabel[12] = (char) (stageFiveLabel[10] ^ 4);
			stageFiveLabel[9] = (char) (stageFiveLabel[16] ^ 0x39);
			stageFiveLabel[4] = (char) (stageFiveLabel[12] ^ 2);
			stageFiveLabel[18] = (char) (stageFiveLabel[12] ^ 0x4b);
			stageFiveLabel[17] = (char) (stageFiveLabel[10] ^ 0xb);
			logSb.append(new String(stageFiveLabel).intern());
			// Gap from stage four to stage five.
			logSb.append(PerfLogger.stageFiveTime - PerfLogger.stageFourTime);
			char[] stageSixLabel = new char[25];
			stageSixLabel[6] = (char) (0x5503 ^ 0x5566);
			stageSixLabel[5] = (char) (stageSixLabel[6] ^ 0x28);
			stageSixLabel[19] = (char) (stageSixLabel[6] ^ 0x36);
			stageSixLabel[10] = (char) (stageSixLabel[5] ^ 0x2a);
			stageSixLabel[15] = (char) (stageSixLabel[5] ^ 0x23);
			stageSixLabel[24] = (char) (stageSixLabel[5] ^ 0x6d);
			stageSixLabel[3] = (char) (stageSixLabel[10] ^ 0xe);
			stageSixLabel[14] = (char) (stageSixLabel[3] ^ 8);
			stageSixLabel[20] = (char) (stageSixLabel[5] ^ 0x39);
			stageSixLabel[18] = (char) (stageSixLabel[19] ^ 0x3f);
			stageSixLabel[0] = (char) (stageSixLabel[19] ^ 0x73);
			stageSixLabel[4] = (char) (stageSixLabel[6] ^ 0x11);
			stageSixLabel[17] = (char) (stageSixLabel[15] ^ 0xb);
			stageSixLabel[2] = (char) (stageSixLabel[15] ^ 0);
			stageSixLabel[23] = (char) (stageSixLabel[4] ^ 0);
			stageSixLabel[12] = (char) (stageSixLabel[23] ^ 0x37);
			stageSixLabel[8] = (char) (stageSixLabel[24] ^ 0x53);
			stageSixLabel[21] = (char) (stageSixLabel[4] ^ 0x15);
			stageSixLabel[16] = (char) (stageSixLabel[8] ^ 0x1d);
			stageSixLabel[13] = (char) (stageSixLabel[14] ^ 9);
			stageSixLabel[1] = (char) (stageSixLabel[2] ^ 7);
			stageSixLabel[11] = (char) (stageSixLabel[5] ^ 0x28);
			stageSixLabel[9] = (char) (stageSixLabel[24] ^ 0x41);
			stageSixLabel[22] = (char) (stageSixLabel[4] ^ 6);
			stageSixLabel[7] = (char) (stageSixLabel[24] ^ 0x53);
			logSb.append(new String(stageSixLabel).intern());
			// Gap from stage five to stage six.
			logSb.append(PerfLogger.stageSixTime - PerfLogger.stageFiveTime);
			char[] stageSevenLabel = new char[23];
			stageSevenLabel[21] = (char) (0x3ee9 ^ 0x3e8d);
			stageSevenLabel[9] = (char) (stageSevenLabel[21] ^ 5);
			stageSevenLabel[1] = (char) (stageSevenLabel[9] ^ 8);
			stageSevenLabel[6] = (char) (stageSevenLabel[21] ^ 1);
			stageSevenLabel[14] = (char) (stageSevenLabel[1] ^ 8);
			stageSevenLabel[16] = (char) (stageSevenLabel[6] ^ 0xb);
			stageSevenLabel[20] = (char) (stageSevenLabel[9] ^ 0xf);
			stageSevenLabel[10] = (char) (stageSevenLabel[6] ^ 2);
			stageSevenLabel[5] = (char) (stageSevenLabel[10] ^ 0x2a);
			stageSevenLabel[3] = (char) (stageSevenLabel[14] ^ 8);
			stageSevenLabel[8] = (char) (stageSevenLabel[14] ^ 0x12);
			stageSevenLabel[2] = (char) (stageSevenLabel[5] ^ 0x23);
			stageSevenLabel[0] = (char) (stageSevenLabel[6] ^ 0x45);
			stageSevenLabel[17] = (char) (stageSevenLabel[6] ^ 0);
			stageSevenLabel[22] = (char) (stageSevenLabel[2] ^ 0x4e);
			stageSevenLabel[19] = (char) (stageSevenLabel[1] ^ 0x2c);
			stageSevenLabel[13] = (char) (stageSevenLabel[6] ^ 0xd);
			stageSevenLabel[15] = (char) (stageSevenLabel[21] ^ 0xa);
			stageSevenLabel[11] = (char) (stageSevenLabel[20] ^ 0xb);
			stageSevenLabel[12] = (char) (stageSevenLabel[22] ^ 0x63);
			stageSevenLabel[7] = (char) (stageSevenLabel[11] ^ 0x16);
			stageSevenLabel[18] = (char) (stageSevenLabel[16] ^ 2);
			stageSevenLabel[4] = (char) (stageSevenLabel[6] ^ 0x11);
			logSb.append(new String(stageSevenLabel).intern());
			// Gap from stage six to stage seven.
			logSb.append(PerfLogger.stageSevenTime - PerfLogger.stageSixTime);
			char[] stageEightLabel = new char[16];
			stageEightLabel[4] = (char) (0xffffd9a2 ^ 0xffffd9c6);
			stageEightLabel[2] = (char) (stageEightLabel[4] ^ 1);
			stageEightLabel[15] = (char) (stageEightLabel[2] ^ 0x45);
			stageEightLabel[5] = (char) (stageEightLabel[2] ^ 0x37);
			stageEightLabel[13] = (char) (stageEightLabel[15] ^ 0x54);
			stageEightLabel[8] = (char) (stageEightLabel[13] ^ 0x10);
			stageEightLabel[7] = (char) (stageEightLabel[15] ^ 0x4e);
			stageEightLabel[12] = (char) (stageEightLabel[8] ^ 5);
			stageEightLabel[14] = (char) (stageEightLabel[13] ^ 0x15);
			stageEightLabel[3] = (char) (stageEightLabel[5] ^ 0x3c);
			stageEightLabel[0] = (char) (stageEightLabel[7] ^ 0x4e);
			stageEightLabel[10] = (char) (stageEightLabel[14] ^ 0x13);
			stageEightLabel[11] = (char) (stageEightLabel[4] ^ 0x20);
			stageEightLabel[9] = (char) (stageEightLabel[13] ^ 0x11);
			stageEightLabel[1] = (char) (stageEightLabel[15] ^ 0x53);
			stageEightLabel[6] = (char) (stageEightLabel[5] ^ 0x37);
			logSb.append(new String(stageEightLabel).intern());
			// Gap from stage seven to stage eight.
			logSb.append(PerfLogger.stageEightTime - PerfLogger.stageSevenTime);
			char[] stageNineLabel = new char[20];
			stageNineLabel[17] = (char) (0xffffa60e ^ 0xffffa67a);
			stageNineLabel[15] = (char) (stageNineLabel[17] ^ 0x30);
			stageNineLabel[9] = (char) (stageNineLabel[17] ^ 0x26);
			stageNineLabel[1] = (char) (stageNineLabel[15] ^ 0x36);
			stageNineLabel[14] = (char) (stageNineLabel[1] ^ 0);
			stageNineLabel[19] = (char) (stageNineLabel[15] ^ 0x64);
			stageNineLabel[11] = (char) (stageNineLabel[17] ^ 0x1a);
			stageNineLabel[16] = (char) (stageNineLabel[9] ^ 0x33);
			stageNineLabel[12] = (char) (stageNineLabel[15] ^ 0x20);
			stageNineLabel[18] = (char) (stageNineLabel[16] ^ 0);
			stageNineLabel[6] = (char) (stageNineLabel[12] ^ 1);
			stageNineLabel[5] = (char) (stageNineLabel[14] ^ 0x21);
			stageNineLabel[0] = (char) (stageNineLabel[15] ^ 0x64);
			stageNineLabel[13] = (char) (stageNineLabel[15] ^ 0x21);
			stageNineLabel[10] = (char) (stageNineLabel[17] ^ 0x11);
			stageNineLabel[2] = (char) (stageNineLabel[9] ^ 0x37);
			stageNineLabel[8] = (char) (stageNineLabel[14] ^ 0x16);
			stageNineLabel[4] = (char) (stageNineLabel[6] ^ 0x13);
			stageNineLabel[7] = (char) (stageNineLabel[16] ^ 0xf);
			stageNineLabel[3] = (char) (stageNineLabel[12] ^ 7);
			logSb.append(new String(stageNineLabel).intern());
			// Gap from stage eight to the stage-nine time recorded above.
			logSb.append(PerfLogger.stageNineTime - PerfLogger.stageEightTime);
			// A trailing text block closes the first log line.
			char[] summaryEnd = new char[10];
			summaryEnd[5] = (char) (0xfffffd65 ^ 0xfffffd00);
			summaryEnd[7] = (char) (summaryEnd[5] ^ 0x20);
			summaryEnd[2] = (char) (summaryEnd[5] ^ 0);
			summaryEnd[6] = (char) (summaryEnd[5] ^ 0x17);
			summaryEnd[9] = (char) (summaryEnd[2] ^ 1);
			summaryEnd[8] = (char) (summaryEnd[5] ^ 0xb);
			summaryEnd[4] = (char) (summaryEnd[8] ^ 0xa);
			summaryEnd[0] = (char) (summaryEnd[8] ^ 0x4e);
			summaryEnd[3] = (char) (summaryEnd[8] ^ 0);
			summaryEnd[1] = (char) (summaryEnd[6] ^ 0);
			logSb.append(new String(summaryEnd).intern());
			// Writes the nine timings as one debug entry under the tag "PerfLogger".
			H5Log.d("PerfLogger", logSb.toString());
			// The second log line covers stages ten and eleven and has its own prefix.
			char[] secondLogPrefix = new char[28];
			secondLogPrefix[25] = (char) (0xffffe285 ^ 0xffffe2a5);
			secondLogPrefix[13] = (char) (secondLogPrefix[25] ^ 0x4a);
			secondLogPrefix[0] = (char) (secondLogPrefix[25] ^ 0x49);
			secondLogPrefix[26] = (char) (secondLogPrefix[13] ^ 0x57);
			secondLogPrefix[21] = (char) (secondLogPrefix[26] ^ 0x5e);
			secondLogPrefix[2] = (char) (secondLogPrefix[13] ^ 0xe);
			secondLogPrefix[15] = (char) (secondLogPrefix[0] ^ 0x49);
			secondLogPrefix[1] = (char) (secondLogPrefix[25] ^ 0x4e);
			secondLogPrefix[11] = (char) (secondLogPrefix[2] ^ 0x16);
			secondLogPrefix[5] = (char) (secondLogPrefix[26] ^ 0x13);
			secondLogPrefix[17] = (char) (secondLogPrefix[1] ^ 0x16);
			secondLogPrefix[23] = (char) (secondLogPrefix[13] ^ 0x19);
			secondLogPrefix[12] = (char) (secondLogPrefix[0] ^ 0x47);
			secondLogPrefix[14] = (char) (secondLogPrefix[12] ^ 0x5d);
			secondLogPrefix[8] = (char) (secondLogPrefix[13] ^ 0x18);
			secondLogPrefix[16] = (char) (secondLogPrefix[23] ^ 0x16);
			secondLogPrefix[19] = (char) (secondLogPrefix[21] ^ 0);
			secondLogPrefix[6] = (char) (secondLogPrefix[14] ^ 4);
			secondLogPrefix[3] = (char) (secondLogPrefix[8] ^ 0x17);
			secondLogPrefix[10] = (char) (secondLogPrefix[8] ^ 0x17);
			secondLogPrefix[7] = (char) (secondLogPrefix[16] ^ 0xa);
			secondLogPrefix[4] = (char) (secondLogPrefix[2] ^ 0x1c);
			secondLogPrefix[22] = (char) (secondLogPrefix[11] ^ 0x1d);
			secondLogPrefix[27] = (char) (secondLogPrefix[22] ^ 0x4f);
			secondLogPrefix[9] = (char) (secondLogPrefix[12] ^ 0x45);
			secondLogPrefix[18] = (char) (secondLogPrefix[4] ^ 0x1d);
			secondLogPrefix[20] = (char) (secondLogPrefix[0] ^ 0x49);
			secondLogPrefix[24] = (char) (secondLogPrefix[10] ^ 0x11);
			StringBuilder secondLogSb = new StringBuilder(new String(secondLogPrefix).intern());
			// Stages ten and eleven are checked only after the ninth marker fails to match. So the
			// values used here come from earlier messages, or are 0 if those markers never
			// appeared. For example, stageTenTime 2000 and stageElevenTime 2600 give 600.
			secondLogSb.append(PerfLogger.stageElevenTime - PerfLogger.stageTenTime);
			char[] secondLogLabel = new char[18];
			secondLogLabel[9] = (char) (0xd7a ^ 0xd16);
			secondLogLabel[13] = (char) (secondLogLabel[9] ^ 1);
			secondLogLabel[0] = (char) (secondLogLabel[9] ^ 0x40);
			secondLogLabel[4] = (char) (secondLogLabel[0] ^ 0x5e);
			secondLogLabel[12] = (char) (secondLogLabel[13] ^ 4);
			secondLogLabel[15] = (char) (secondLogLabel[9] ^ 0x4c);
			secondLogLabel[10] = (char) (secondLogLabel[0] ^ 0xc);
			secondLogLabel[6] = (char) (secondLogLabel[15] ^ 0x4c);
			secondLogLabel[8] = (char) (secondLogLabel[10] ^ 0x45);
			secondLogLabel[1] = (char) (secondLogLabel[12] ^ 0x49);
			secondLogLabel[16] = (char) (secondLogLabel[12] ^ 0x54);
			secondLogLabel[17] = (char) (secondLogLabel[1] ^ 0);
			secondLogLabel[3] = (char) (secondLogLabel[17] ^ 0x41);
			secondLogLabel[5] = (char) (secondLogLabel[3] ^ 0);
			secondLogLabel[11] = (char) (secondLogLabel[15] ^ 0x54);
			secondLogLabel[14] = (char) (secondLogLabel[17] ^ 0x45);
			secondLogLabel[7] = (char) (secondLogLabel[3] ^ 0xd);
			secondLogLabel[2] = (char) (secondLogLabel[4] ^ 2);
			secondLogSb.append(new String(secondLogLabel).intern());
			// Elapsed time from the baseline to stage eleven. With navigationStart 1000 and
			// stageElevenTime 2600, this appends 1600.
			secondLogSb.append(PerfLogger.stageElevenTime - PerfLogger.navigationStart);
			// Second debug entry, using the same tag as the first.
			H5Log.d("PerfLogger", secondLogSb.toString());
			// Explicit return so that building the tenth marker is skipped once the summary is
			// written.
			return;
		}
		// Reached only when none of the first nine markers matched. The tenth marker uses 38
		// chars, seeded at index 23.
		char[] stageTenMarker = new char[38];
		stageTenMarker[23] = (char) (0x6f5 ^ 0x685);
		stageTenMarker[14] = (char) (stageTenMarker[23] ^ 0x50);
		stageTenMarker[17] = (char) (stageTenMarker[23] ^ 4);
		stageTenMarker[5] = (char) (stageTenMarker[23] ^ 2);
		stageTenMarker[10] = (char) (stageTenMarker[17] ^ 0x17);
		stageTenMarker[28] = (char) (stageTenMarker[10] ^ 0x11);
		stageTenMarker[32] = (char) (stageTenMarker[14] ^ 0x70);
		stageTenMarker[35] = (char) (stageTenMarker[23] ^ 0x11);
		stageTenMarker[4] = (char) (stageTenMarker[32] ^ 0x35);
		stageTenMarker[30] = (char) (stageTenMarker[14] ^ 0x55);
		stageTenMarker[24] = (char) (stageTenMarker[28] ^ 0xa);
		stageTenMarker[16] = (char) (stageTenMarker[5] ^ 0x17);
		stageTenMarker[37] = (char) (stageTenMarker[4] ^ 0x16);
		stageTenMarker[27] = (char) (stageTenMarker[5] ^ 0x13);
		stageTenMarker[2] = (char) (stageTenMarker[37] ^ 1);
		stageTenMarker[36] = (char) (stageTenMarker[28] ^ 0x1f);
		stageTenMarker[29] = (char) (stageTenMarker[37] ^ 7);
		stageTenMarker[34] = (char) (stageTenMarker[5] ^ 0);
		stageTenMarker[26] = (char) (stageTenMarker[17] ^ 0);
		stageTenMarker[31] = (char) (stageTenMarker[27] ^ 0x11);
		stageTenMarker[13] = (char) (stageTenMarker[31] ^ 3);
		stageTenMarker[6] = (char) (stageTenMarker[29] ^ 0x54);
		stageTenMarker[7] = (char) (stageTenMarker[2] ^ 1);
		stageTenMarker[8] = (char) (stageTenMarker[16] ^ 0x10);
		stageTenMarker[3] = (char) (stageTenMarker[37] ^ 0x18);
		stageTenMarker[12] = (char) (stageTenMarker[35] ^ 0x12);
		stageTenMarker[11] = (char) (stageTenMarker[2] ^ 0x17);
		stageTenMarker[25] = (char) (stageTenMarker[14] ^ 0x73);
		stageTenMarker[22] = (char) (stageTenMarker[26] ^ 4);
		stageTenMarker[20] = (char) (stageTenMarker[7] ^ 0x2c);
		stageTenMarker[18] = (char) (stageTenMarker[24] ^ 0x58);
		stageTenMarker[33] = (char) (stageTenMarker[26] ^ 0x15);
		stageTenMarker[19] = (char) (stageTenMarker[11] ^ 0x3a);
		stageTenMarker[21] = (char) (stageTenMarker[31] ^ 0x11);
		stageTenMarker[9] = (char) (stageTenMarker[32] ^ 0x33);
		stageTenMarker[15] = (char) (stageTenMarker[34] ^ 1);
		stageTenMarker[0] = (char) (stageTenMarker[5] ^ 5);
		stageTenMarker[1] = (char) (stageTenMarker[33] ^ 0xe);
		// On a match, records stageTenTime and stops.
		if (message.contains(new String(stageTenMarker).intern()))
		{
			PerfLogger.stageTenTime = SystemClock.elapsedRealtime();
			return;
		}
		// Subtraction binds tighter than XOR, so the key is (-85 - 1090032665) ^ 0xdf0cb823,
		// evaluated with int wraparound. Only the low 16 bits of that key matter inside
		// xorDecodeA.
		if (message.contains(new String(xorDecodeA(-85 - 1090032665 ^ 0xdf0cb823)).intern()))
		{
			// This is the last check, so the method ends here whether or not it matched. A message
			// with no known marker leaves every field unchanged.
			PerfLogger.stageElevenTime = SystemClock.elapsedRealtime();
		}
	}

	/**
	 * Marks the start of navigation. It should be called before the first stage message so that
	 * the first and last summary figures are measured from it.
	 */
	public static void onLoadUrl() {
		// Only the first call sets the baseline. Because nothing here sets it back to 0, later
		// loads keep measuring from that first reading.
		if (PerfLogger.navigationStart == 0L) {
			PerfLogger.navigationStart = SystemClock.elapsedRealtime();
		}
	}
}
