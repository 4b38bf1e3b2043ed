/*
 * Holds one power consumer's usage figures for battery analysis: a drain type, a BatteryStats.Uid,
 * a raw values array whose first entry becomes usageValue, and public time, count and power fields
 * that other code fills in after construction. Instances are Comparable so that a sorted
 * collection puts the largest usageValue first. toString renders thirteen of the numeric fields as
 * one line of text, each behind a label built at runtime.
 */
package com.alipay.mobile.logmonitor.analysis.power;

import android.os.BatteryStats;

public class BatterySipper implements Comparable {
	public PowerUsageInfo.DrainType drainType;
	public String label;
	public BatteryStats.Uid uid;
	/**
	 * Holds the array passed to the constructor, not a copy. Only index 0 is read here, and only
	 * once, so later edits to the array do not change usageValue.
	 */
	public double[] values;
	public double percentage;
	public double powerPercent;
	/**
	 * This is the sort key and the last field printed by toString; it is taken from values[0] at
	 * construction.
	 */
	public double usageValue;
	public double powerAmount;
	/**
	 * This and the time and count fields below start at zero and are public for callers to set;
	 * the constructor never assigns them.
	 */
	public long cpuTime;
	public long wifiTime;
	public long gpsTime;
	public long wakeLockTime;
	public long sensorTime;
	public long audioTime;
	public long videoTime;
	public long byteCount;
	public long packetCount;
	public long count;
	public String packageName;
	public long foregroundTime;
	public long backgroundTime;
	
	/**
	 * values2 must be non-null with at least one element, otherwise reading values2[0] throws. dt
	 * and uid2 are stored as given, null included.
	 */
	public BatterySipper(PowerUsageInfo.DrainType dt, BatteryStats.Uid uid2,
			double[] values2) {
		values = values2;
		drainType = dt;
		usageValue = values2[0];
		uid = uid2;
	}

	// Orders sippers by descending usage value
	private int compareUsage(BatterySipper otherValue) {
		// Subtracting in this order gives a negative result when this sipper's value is larger, so
		// it sorts first. For example, with usageValue 5 against 3, diff is -2 and -1 is returned.
		double diff = otherValue.usageValue - usageValue;

		if (diff < 0) {
			return -1;
		}

		// A zero difference gives 0, and so does a NaN on either side, since NaN fails both
		// comparisons. Such elements therefore compare equal to everything.
		return diff > 0 ? 1 : 0;
	}

	/**
	 * Implements the raw Comparable type, so compareTo takes Object. Any non-BatterySipper
	 * argument fails with ClassCastException at the cast, and a null argument throws
	 * NullPointerException when compareUsage reads usageValue.
	 */
	@Override
	public int compareTo(Object paramObject) {
		return compareUsage((BatterySipper) paramObject);
	}

	@Override
	public String toString() {
		// Every label is built the same way. One character comes from XORing two constants, then
		// each other slot is XORed from slots already set, so the assignment order within a block
		// must be kept. The result is interned and appended just before its field value.
		char[] cs = new char[10];
		cs[1] = (char) (0xffffc688 ^ 0xffffc6fb);
		cs[5] = (char) (cs[1] ^ 0x27);
		cs[2] = (char) (cs[5] ^ 0x35);
		cs[7] = (char) (cs[5] ^ 0x39);
		cs[8] = (char) (cs[5] ^ 0x31);
		cs[4] = (char) (cs[1] ^ 0x16);
		cs[3] = (char) (cs[2] ^ 6);
		cs[9] = (char) (cs[4] ^ 0x5f);
		cs[0] = (char) (cs[2] ^ 0x14);
		cs[6] = (char) (cs[3] ^ 0xe);
		String s = new String(cs).intern();
		// Values appear in a fixed order: foreground, background, CPU, Wi-Fi, GPS, wake-lock,
		// sensor, audio and video times, then powerAmount, packetCount, byteCount and usageValue.
		// label, drainType, uid, packageName, count, percentage and powerPercent are never
		// printed.
		StringBuilder builder = new StringBuilder(s).append(foregroundTime);
		char[] cs1 = new char[9];
		cs1[8] = (char) (0xffffa367 ^ 0xffffa35d);
		cs1[5] = (char) (cs1[8] ^ 0x53);
		cs1[3] = (char) (cs1[8] ^ 0x4f);
		cs1[6] = (char) (cs1[8] ^ 0x57);
		cs1[4] = (char) (cs1[6] ^ 0x39);
		cs1[7] = (char) (cs1[4] ^ 0x31);
		cs1[0] = (char) (cs1[8] ^ 0x1a);
		cs1[1] = (char) (cs1[0] ^ 0x43);
		cs1[2] = (char) (cs1[0] ^ 0x50);
		StringBuilder builder1 = builder.append(new String(cs1).intern()).append(backgroundTime);
		char[] cs2 = new char[9];
		cs2[0] = (char) (0xffffd83d ^ 0xffffd81d);
		cs2[8] = (char) (cs2[0] ^ 0x1a);
		cs2[2] = (char) (cs2[0] ^ 0x50);
		cs2[6] = (char) (cs2[2] ^ 0x1d);
		cs2[7] = (char) (cs2[8] ^ 0x5f);
		cs2[5] = (char) (cs2[7] ^ 0xc);
		cs2[4] = (char) (cs2[0] ^ 0x74);
		cs2[3] = (char) (cs2[4] ^ 0x27);
		cs2[1] = (char) (cs2[7] ^ 2);
		StringBuilder builder2 = builder1.append(new String(cs2).intern()).append(cpuTime);
		char[] cs3 = new char[17];
		cs3[1] = (char) (0x577f ^ 0x5708);
		cs3[13] = (char) (cs3[1] ^ 0x1e);
		cs3[9] = (char) (cs3[13] ^ 0);
		cs3[8] = (char) (cs3[13] ^ 7);
		cs3[14] = (char) (cs3[13] ^ 4);
		cs3[4] = (char) (cs3[9] ^ 0);
		cs3[3] = (char) (cs3[4] ^ 0xf);
		cs3[5] = (char) (cs3[3] ^ 0x34);
		cs3[11] = (char) (cs3[14] ^ 0xa);
		cs3[12] = (char) (cs3[14] ^ 0x39);
		cs3[6] = (char) (cs3[1] ^ 2);
		cs3[0] = (char) (cs3[3] ^ 0x46);
		cs3[16] = (char) (cs3[9] ^ 0x53);
		cs3[7] = (char) (cs3[8] ^ 0);
		cs3[10] = (char) (cs3[12] ^ 0x3a);
		cs3[15] = (char) (cs3[14] ^ 8);
		cs3[2] = (char) (cs3[8] ^ 7);
		StringBuilder builder3 = builder2.append(new String(cs3).intern()).append(wifiTime);
		char[] cs4 = new char[12];
		cs4[2] = (char) (0x3cd7 ^ 0x3ca7);
		cs4[10] = (char) (cs4[2] ^ 0x4a);
		cs4[9] = (char) (cs4[2] ^ 0x15);
		cs4[4] = (char) (cs4[10] ^ 0x7c);
		cs4[11] = (char) (cs4[10] ^ 0x1a);
		cs4[1] = (char) (cs4[11] ^ 0x43);
		cs4[7] = (char) (cs4[9] ^ 0xc);
		cs4[0] = (char) (cs4[11] ^ 0);
		cs4[8] = (char) (cs4[9] ^ 8);
		cs4[6] = (char) (cs4[7] ^ 0x3d);
		cs4[5] = (char) (cs4[7] ^ 0xe);
		cs4[3] = (char) (cs4[6] ^ 0x21);
		StringBuilder builder4 = builder3.append(new String(cs4).intern()).append(gpsTime);
		char[] cs5 = new char[14];
		cs5[3] = (char) (0x3190 ^ 0x31fb);
		cs5[2] = (char) (cs5[3] ^ 0xa);
		cs5[6] = (char) (cs5[3] ^ 4);
		cs5[5] = (char) (cs5[6] ^ 0x23);
		cs5[11] = (char) (cs5[5] ^ 0x21);
		cs5[8] = (char) (cs5[6] ^ 4);
		cs5[7] = (char) (cs5[2] ^ 2);
		cs5[4] = (char) (cs5[3] ^ 0xe);
		cs5[9] = (char) (cs5[7] ^ 0x37);
		cs5[12] = (char) (cs5[11] ^ 8);
		cs5[0] = (char) (cs5[3] ^ 0x4b);
		cs5[13] = (char) (cs5[5] ^ 0x76);
		cs5[1] = (char) (cs5[3] ^ 0x1c);
		cs5[10] = (char) (cs5[5] ^ 0x25);
		StringBuilder builder5 = builder4.append(new String(cs5).intern()).append(wakeLockTime);
		char[] cs6 = new char[18];
		cs6[12] = (char) (0xffffe97e ^ 0xffffe91b);
		cs6[9] = (char) (cs6[12] ^ 0x37);
		cs6[6] = (char) (cs6[9] ^ 0x26);
		cs6[5] = (char) (cs6[6] ^ 0xd);
		cs6[0] = (char) (cs6[6] ^ 0x54);
		cs6[3] = (char) (cs6[5] ^ 9);
		cs6[1] = (char) (cs6[9] ^ 0x26);
		cs6[2] = (char) (cs6[1] ^ 0x17);
		cs6[4] = (char) (cs6[12] ^ 0x27);
		cs6[14] = (char) (cs6[3] ^ 6);
		cs6[16] = (char) (cs6[6] ^ 0x10);
		cs6[13] = (char) (cs6[16] ^ 0xd);
		cs6[7] = (char) (cs6[5] ^ 0x1c);
		cs6[8] = (char) (cs6[12] ^ 0x16);
		cs6[11] = (char) (cs6[2] ^ 0);
		cs6[15] = (char) (cs6[2] ^ 6);
		cs6[17] = (char) (cs6[0] ^ 0x1a);
		cs6[10] = (char) (cs6[4] ^ 0x27);
		StringBuilder builder6 = builder5.append(new String(cs6).intern()).append(sensorTime);
		char[] cs7 = new char[14];
		cs7[9] = (char) (0x1b1a ^ 0x1b49);
		cs7[10] = (char) (cs7[9] ^ 0x36);
		cs7[0] = (char) (cs7[9] ^ 0x73);
		cs7[2] = (char) (cs7[9] ^ 0x30);
		cs7[7] = (char) (cs7[2] ^ 6);
		cs7[1] = (char) (cs7[2] ^ 0x17);
		cs7[6] = (char) (cs7[0] ^ 0x54);
		cs7[13] = (char) (cs7[7] ^ 0x5f);
		cs7[3] = (char) (cs7[13] ^ 0x4a);
		cs7[4] = (char) (cs7[13] ^ 0x78);
		cs7[11] = (char) (cs7[6] ^ 0x1a);
		cs7[5] = (char) (cs7[11] ^ 0x17);
		cs7[8] = (char) (cs7[1] ^ 7);
		cs7[12] = (char) (cs7[9] ^ 0x27);
		StringBuilder builder7 = builder6.append(new String(cs7).intern()).append(audioTime);
		char[] cs8 = new char[18];
		cs8[9] = (char) (0x44c ^ 0x422);
		cs8[7] = (char) (cs8[9] ^ 0xf);
		cs8[4] = (char) (cs8[9] ^ 7);
		cs8[3] = (char) (cs8[4] ^ 0xf);
		cs8[12] = (char) (cs8[4] ^ 0xe);
		cs8[0] = (char) (cs8[7] ^ 0x41);
		cs8[1] = (char) (cs8[7] ^ 0x16);
		cs8[17] = (char) (cs8[12] ^ 0x5d);
		cs8[13] = (char) (cs8[12] ^ 0x33);
		cs8[6] = (char) (cs8[9] ^ 0xd);
		cs8[2] = (char) (cs8[7] ^ 8);
		cs8[11] = (char) (cs8[6] ^ 0xd);
		cs8[5] = (char) (cs8[6] ^ 0x10);
		cs8[16] = (char) (cs8[11] ^ 0xb);
		cs8[15] = (char) (cs8[7] ^ 0xc);
		cs8[8] = (char) (cs8[0] ^ 0x4e);
		cs8[10] = (char) (cs8[11] ^ 7);
		cs8[14] = (char) (cs8[12] ^ 0xe);
		StringBuilder builder8 = builder7.append(new String(cs8).intern()).append(videoTime);
		char[] cs9 = new char[10];
		cs9[9] = (char) (0x346 ^ 0x37c);
		cs9[8] = (char) (cs9[9] ^ 0x48);
		cs9[4] = (char) (cs9[9] ^ 0x4a);
		cs9[7] = (char) (cs9[4] ^ 0x15);
		cs9[0] = (char) (cs9[4] ^ 0x50);
		cs9[5] = (char) (cs9[8] ^ 0x1d);
		cs9[2] = (char) (cs9[4] ^ 0x13);
		cs9[3] = (char) (cs9[9] ^ 0x4a);
		cs9[1] = (char) (cs9[3] ^ 4);
		cs9[6] = (char) (cs9[0] ^ 0x57);
		// powerAmount and usageValue are doubles, so they print in Java's double format, such as
		// 12.0. The long fields print as whole numbers.
		StringBuilder builder9 = builder8.append(new String(cs9).intern()).append(powerAmount);
		char[] cs10 = new char[14];
		cs10[6] = (char) (0xffffb288 ^ 0xffffb2e7);
		cs10[10] = (char) (cs10[6] ^ 6);
		cs10[3] = (char) (cs10[6] ^ 9);
		cs10[13] = (char) (cs10[3] ^ 0x5c);
		cs10[12] = (char) (cs10[13] ^ 0x5f);
		cs10[4] = (char) (cs10[12] ^ 0xc);
		cs10[7] = (char) (cs10[3] ^ 5);
		cs10[5] = (char) (cs10[3] ^ 0xa);
		cs10[8] = (char) (cs10[13] ^ 0x51);
		cs10[9] = (char) (cs10[6] ^ 0x1b);
		cs10[0] = (char) (cs10[3] ^ 0x46);
		cs10[11] = (char) (cs10[8] ^ 6);
		cs10[1] = (char) (cs10[11] ^ 0x1a);
		cs10[2] = (char) (cs10[12] ^ 0xc);
		StringBuilder builder10 = builder9.append(new String(cs10).intern()).append(packetCount);
		char[] cs11 = new char[12];
		cs11[2] = (char) (0xffff8439 ^ 0xffff845c);
		cs11[6] = (char) (cs11[2] ^ 0x17);
		cs11[4] = (char) (cs11[2] ^ 0x16);
		cs11[5] = (char) (cs11[6] ^ 0x1d);
		cs11[9] = (char) (cs11[4] ^ 0x1e);
		cs11[11] = (char) (cs11[4] ^ 0x49);
		cs11[0] = (char) (cs11[5] ^ 0x4f);
		cs11[7] = (char) (cs11[6] ^ 0x26);
		cs11[1] = (char) (cs11[2] ^ 0x16);
		cs11[10] = (char) (cs11[11] ^ 0x5f);
		cs11[8] = (char) (cs11[1] ^ 0x1a);
		cs11[3] = (char) (cs11[4] ^ 0x1d);
		StringBuilder builder11 = builder10.append(new String(cs11).intern()).append(byteCount);
		char[] cs12 = new char[7];
		cs12[6] = (char) (0xffffd8f3 ^ 0xffffd8c9);
		cs12[5] = (char) (cs12[6] ^ 0x5f);
		cs12[2] = (char) (cs12[6] ^ 0x5b);
		cs12[4] = (char) (cs12[6] ^ 0x4f);
		cs12[1] = (char) (cs12[6] ^ 0x4c);
		cs12[0] = (char) (cs12[5] ^ 0x45);
		cs12[3] = (char) (cs12[1] ^ 0x1a);
		// Every builderN name refers to the one StringBuilder created for the first label, since
		// append returns its receiver. The final toString copies the accumulated text into the
		// returned String.
		return builder11.append(new String(cs12).intern()).append(usageValue).toString();
	}

}
