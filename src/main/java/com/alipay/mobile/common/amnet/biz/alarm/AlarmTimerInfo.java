/*
 * Holds one alarm's id, start stamp and two interval values, and turns them into and back from one
 * text line of four numbers joined by a one-character separator, in the order alarmId, startStamp,
 * realInterval, interval. deserialization reverses serialization and returns null instead of
 * throwing on malformed input. toString gives a labelled form for logs.
 */
package com.alipay.mobile.common.amnet.biz.alarm;

public class AlarmTimerInfo {
    public int alarmId = 0;
    public long interval = 0;
    public long realInterval = 0;
    public long startStamp = 0;

    /**
     * The parameter order matches the serialized order, not the order in which the fields are
     * declared.
     */
    public AlarmTimerInfo(int alarmId, long startStamp, long realInterval, long interval) {
        this.alarmId = alarmId;
        this.startStamp = startStamp;
        this.realInterval = realInterval;
        this.interval = interval;
    }

    /**
     * Returns null for null input, for text that does not split into exactly four parts, and for
     * any part that fails to parse, including an alarmId outside the int range. Example: parts 7,
     * 1000, 60000, 60000 give alarmId 7, startStamp 1000, realInterval 60000, interval 60000.
     */
    public static AlarmTimerInfo deserialization(String serialized) {
        if (serialized == null) {
            return null;
        }
        // String.split treats the separator as a regular expression and drops trailing empty
        // parts, so text that ends with the separator yields fewer than four parts.
        String[] tmp = serialized.split(new String(new char[]{(char) (0x31bc ^ 0x31e3)}).intern());
        if (4 != tmp.length) {
            return null;
        }
        int alarmId;
        long startStamp;
        long realInterval;
        long interval;
        // All four parses share one try, so a single bad field rejects the whole line.
        try {
            alarmId = Integer.parseInt(tmp[0]);
            startStamp = Long.parseLong(tmp[1]);
            realInterval = Long.parseLong(tmp[2]);
            interval = Long.parseLong(tmp[3]);
        } catch (Exception e) {
            return null;
        }
        return new AlarmTimerInfo(alarmId, startStamp, realInterval, interval);
    }

    /**
     * Null in gives null out. The four numbers are written in the order deserialization reads
     * them, and negative values keep their sign, so they parse back.
     */
    public static String serialization(AlarmTimerInfo info) {
        if (info == null) {
            return null;
        }
        String spliter = new String(new char[]{(char) (0x135f ^ 0x1300)}).intern();
        return info.alarmId + spliter + info.startStamp + spliter + info.realInterval + spliter + info.interval;
    }

    @Override
    public String toString() {
        // Four labels are assembled by XOR chains, each seeded by one constant and filled from
        // earlier slots; each label then goes before its value.
        char[] alarmIdLabel = new char[8];
        alarmIdLabel[0] = (char) (0x66b6 ^ 0x66d7);
        alarmIdLabel[1] = (char) (alarmIdLabel[0] ^ 0xd);
        alarmIdLabel[3] = (char) (alarmIdLabel[1] ^ 0x1e);
        alarmIdLabel[2] = (char) (alarmIdLabel[0] ^ 0);
        alarmIdLabel[7] = (char) (alarmIdLabel[3] ^ 0x4f);
        alarmIdLabel[4] = (char) (alarmIdLabel[1] ^ 1);
        alarmIdLabel[6] = (char) (alarmIdLabel[3] ^ 0x16);
        alarmIdLabel[5] = (char) (alarmIdLabel[6] ^ 0x2d);

        char[] startStampLabel = new char[8];
        startStampLabel[6] = (char) (0xffffbbb5 ^ 0xffffbbc1);
        startStampLabel[1] = (char) (startStampLabel[6] ^ 0x54);
        startStampLabel[5] = (char) (startStampLabel[6] ^ 6);
        startStampLabel[7] = (char) (startStampLabel[6] ^ 0x49);
        startStampLabel[3] = (char) (startStampLabel[5] ^ 6);
        startStampLabel[2] = (char) (startStampLabel[7] ^ 0x4e);
        startStampLabel[4] = (char) (startStampLabel[7] ^ 0x5c);
        startStampLabel[0] = (char) (startStampLabel[6] ^ 0x58);

        char[] realIntervalLabel = new char[15];
        realIntervalLabel[2] = (char) (0xffff826d ^ 0xffff821f);
        realIntervalLabel[3] = (char) (realIntervalLabel[2] ^ 0x17);
        realIntervalLabel[8] = (char) (realIntervalLabel[3] ^ 0x11);
        realIntervalLabel[5] = (char) (realIntervalLabel[8] ^ 0x18);
        realIntervalLabel[1] = (char) (realIntervalLabel[8] ^ 0x54);
        realIntervalLabel[12] = (char) (realIntervalLabel[2] ^ 0x13);
        realIntervalLabel[11] = (char) (realIntervalLabel[8] ^ 2);
        realIntervalLabel[4] = (char) (realIntervalLabel[3] ^ 4);
        realIntervalLabel[0] = (char) (realIntervalLabel[12] ^ 0x4d);
        realIntervalLabel[14] = (char) (realIntervalLabel[1] ^ 0x1d);
        realIntervalLabel[7] = (char) (realIntervalLabel[14] ^ 0x53);
        realIntervalLabel[13] = (char) (realIntervalLabel[8] ^ 0x18);
        realIntervalLabel[6] = (char) (realIntervalLabel[7] ^ 0x27);
        realIntervalLabel[10] = (char) (realIntervalLabel[7] ^ 0x1c);
        realIntervalLabel[9] = (char) (realIntervalLabel[10] ^ 0x17);

        char[] intervalLabel = new char[11];
        intervalLabel[4] = (char) (0xffffb6e5 ^ 0xffffb691);
        intervalLabel[6] = (char) (intervalLabel[4] ^ 6);
        intervalLabel[10] = (char) (intervalLabel[4] ^ 0x49);
        intervalLabel[0] = (char) (intervalLabel[10] ^ 0x11);
        intervalLabel[2] = (char) (intervalLabel[4] ^ 0x1d);
        intervalLabel[8] = (char) (intervalLabel[4] ^ 0x15);
        intervalLabel[5] = (char) (intervalLabel[10] ^ 0x58);
        intervalLabel[1] = (char) (intervalLabel[4] ^ 0x54);
        intervalLabel[9] = (char) (intervalLabel[8] ^ 0xd);
        intervalLabel[7] = (char) (intervalLabel[4] ^ 2);
        intervalLabel[3] = (char) (intervalLabel[2] ^ 7);

        // Output order is alarmId, startStamp, realInterval, interval, the same order as the
        // serialized form.
        return new StringBuilder(new String(alarmIdLabel).intern()).append(this.alarmId)
                .append(new String(startStampLabel).intern()).append(this.startStamp)
                .append(new String(realIntervalLabel).intern()).append(this.realInterval)
                .append(new String(intervalLabel).intern()).append(this.interval).toString();
    }
}
