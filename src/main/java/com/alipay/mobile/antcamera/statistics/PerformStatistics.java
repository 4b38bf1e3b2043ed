/*
 * Collects timestamped performance samples into three named queues held by one process-wide
 * instance, and renders them as a text report. addMarker and addEvent pass a label to the
 * synchronized addSample, which stamps it with wall-clock milliseconds and appends it to the right
 * queue. dumpAndClear builds the report and empties every queue under that same lock. The report
 * is a header followed by one section per non-empty queue, and each line gives a label, its offset
 * from the section's first sample and its gap from the previous sample. The private builder
 * methods at the end assemble the queue keys and all report text at runtime.
 */
package com.alipay.mobile.antcamera.statistics;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 *  性能打点统计类
 */
public class PerformStatistics {

    /**
     * The constructor fills this map with one queue per key, and later code only reads it. A label
     * sent to any other key is dropped by addSample. Each queue keeps insertion order, and the
     * report's deltas depend on that order.
     */
    private Map<String, ConcurrentLinkedQueue<Sample>> queues = new HashMap<String, ConcurrentLinkedQueue<Sample>>();

    /**
     * The instance is created when getInstance first touches this holder class. JVM class
     * initialization makes that creation happen only once, even when several threads make the
     * first call at the same time.
     */
    private static final class SingletonHolder {
        private static final PerformStatistics instance = new PerformStatistics();
    }

    /**
     * The constructor is private, so getInstance is the only way to reach the shared queues. The
     * keys registered here match later lookups because they come from the same builder methods.
     */
    private PerformStatistics(){
        queues.put(eventQueueKey(), new ConcurrentLinkedQueue<Sample>());
        queues.put(markerQueueKey(), new ConcurrentLinkedQueue<Sample>());
        queues.put(otherQueueKey(), new ConcurrentLinkedQueue<Sample>());
    }

    public static PerformStatistics getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 增加‘里程碑’节点
     */
    public final void addMarker(String label){
        // This goes through the synchronized addSample, so markers from different threads are
        // appended one at a time, in the order they take the lock.
        addSample(markerQueueKey(), label);
    }

    /**
     * 增加内部描述性的节点
     */
    public final void addEvent(String label){
        // Event samples go to the queue that is rendered first in the report, under its own
        // section header.
        addSample(eventQueueKey(), label);
    }

    /**
     * dump所有的性能打点数据，并清空当前打点缓存队列
     * @return 性能数据
     */
    public final synchronized String dumpAndClear(){
        // Building and clearing both run while holding the instance lock that addSample also
        // takes. No sample can slip in between the two steps, so none is cleared without being
        // reported.
        String r = buildReport();
        // Until new samples arrive, a report built after this call holds only the header.
        queues.get(eventQueueKey()).clear();
        queues.get(markerQueueKey()).clear();
        queues.get(otherQueueKey()).clear();

        return r;
    }

    /**
     * 采样：向指定队列追加一个带当前时间的节点
     */
    private synchronized void addSample(String queueName, String label) {
        // A null result means the key was never registered by the constructor. The sample is then
        // discarded and no new queue is created.
        ConcurrentLinkedQueue<Sample> queue = queues.get(queueName);
        if(queue!=null){
            // The report uses only differences between these values, never the absolute time.
            long currentTimeMs = System.currentTimeMillis();
            Sample sample = new Sample();
            sample.label = label;
            sample.timestamp = currentTimeMs;
            queue.add(sample);
        }
    }

    /**
     * 构建性能统计数据包
     */
    private String buildReport() {
        // Sections are appended in a fixed order: header, events, markers, then the third queue. A
        // section is skipped when its queue is missing or empty, so a collector with no samples
        // yields just the header.
        StringBuilder sb = new StringBuilder();
        String separation = reportHeader();
        sb.append(separation);

        // section: 事件打点
        ConcurrentLinkedQueue<Sample> queue = queues.get(eventQueueKey());
        String lineFormat = lineFormat();
        String lineEnding = lineEnding();
        if(queue!=null && queue.size() > 0){
            sb.append(eventSectionHeader());

            // A value of -1 means no sample has been seen yet. base holds the section's first
            // timestamp and mark holds the previous one.
            long mark = -1, base = -1;
            for (Sample sample : queue) {
                // The first sample seeds both values, so its line shows 0 and 0. For example,
                // timestamps 1000, 1030 and 1100 print 0/0, 30/30 and 100/70, as total since the
                // first sample and gap since the previous one.
                if(base < 0 ){
                    mark = sample.timestamp;
                    base = mark;
                }
                // lineFormat receives three arguments in this order: label, total offset, step
                // delta. A specifier that needs a fourth argument, or one that does not fit a
                // String or long, would make String.format throw.
                sb.append(String.format(lineFormat, sample.label, sample.timestamp - base, sample.timestamp - mark));
                // mark is updated after formatting, so each line's delta is measured against the
                // sample just before it.
                mark = sample.timestamp;
            }
            // The single-character string from lineEnding closes each section.
            sb.append(lineEnding);
        }

        // section: 里程碑打点
        queue = queues.get(markerQueueKey());
        // The same header text opens both the marker section and the third section below.
        String sectionDocking = sectionHeader();
        if(queue!=null && queue.size() > 0){
            sb.append(sectionDocking);
            long mark = -1, base = -1;
            for (Sample sample : queue) {
                if(base < 0 ){
                    mark = sample.timestamp;
                    base = mark;
                }
                sb.append(String.format(lineFormat, sample.label, sample.timestamp - base, sample.timestamp - mark));
                mark = sample.timestamp;
            }
            sb.append(lineEnding);
        }

        // The third section repeats the marker loop on the queue under otherQueueKey. Its offsets
        // restart from that queue's own first sample.
        queue = queues.get(otherQueueKey());
        if(queue!=null && queue.size() > 0){
            sb.append(sectionDocking);
            long mark = -1, base = -1;
            for (Sample sample : queue) {
                if(base < 0 ){
                    mark = sample.timestamp;
                    base = mark;
                }
                sb.append(String.format(lineFormat, sample.label, sample.timestamp - base, sample.timestamp - mark));
                mark = sample.timestamp;
            }
            sb.append(lineEnding);
        }

        return sb.toString();
    }

    /**
     * 数据采样
     */
    final static class Sample {
        // 时间点 - 描述
        String label;
        // 时间点
        long timestamp;
    }

    // 以下方法在运行时拼出队列键和报告文本

    private String markerQueueKey() {
        // The first entry is the XOR of two constants, and every later entry is XORed from an
        // entry already set. The assignments must keep this order, or an entry would be read while
        // it is still zero.
        char[] chars = new char[11];
        chars[8] = (char) (0x0713 ^ 0x077C);
        chars[4] = (char) (chars[8] ^ 0x1F);
        chars[7] = (char) (chars[8] ^ 0x09);
        chars[9] = (char) (chars[7] ^ 0x14);
        chars[6] = (char) (chars[7] ^ 0x14);
        chars[1] = (char) (chars[6] ^ 0x13);
        chars[3] = (char) (chars[1] ^ 0x4C);
        chars[5] = (char) (chars[7] ^ 0x03);
        chars[0] = (char) (chars[1] ^ 0x02);
        chars[10] = (char) (chars[8] ^ 0x02);
        chars[2] = (char) (chars[10] ^ 0x00);
        // intern returns the pooled copy, but HashMap compares keys with equals, so lookups also
        // match a non-interned string with the same text.
        return new String(chars).intern();
    }

    /**
     * Builds the 28-character header that starts every report, using the same chained XOR
     * derivation as markerQueueKey.
     */
    private String reportHeader() {
        char[] chars = new char[28];
        chars[10] = (char) (0xFFFFA4A8 ^ 0xFFFFA4C9);
        chars[15] = (char) (chars[10] ^ 0x08);
        chars[19] = (char) (chars[10] ^ 0x33);
        chars[7] = (char) (chars[15] ^ 0x04);
        chars[16] = (char) (chars[7] ^ 0x0E);
        chars[14] = (char) (chars[19] ^ 0x26);
        chars[5] = (char) (chars[7] ^ 0x02);
        chars[8] = (char) (chars[15] ^ 0x3A);
        chars[22] = (char) (chars[19] ^ 0x3D);
        chars[25] = (char) (chars[15] ^ 0x53);
        chars[13] = (char) (chars[7] ^ 0x1E);
        chars[21] = (char) (chars[15] ^ 0x19);
        chars[17] = (char) (chars[15] ^ 0x1A);
        chars[9] = (char) (chars[16] ^ 0x17);
        chars[18] = (char) (chars[16] ^ 0x43);
        chars[4] = (char) (chars[25] ^ 0x5C);
        chars[20] = (char) (chars[9] ^ 0x11);
        chars[12] = (char) (chars[4] ^ 0x0F);
        chars[11] = (char) (chars[19] ^ 0x26);
        chars[24] = (char) (chars[9] ^ 0x00);
        chars[3] = (char) (chars[10] ^ 0x13);
        chars[1] = (char) (chars[21] ^ 0x20);
        chars[26] = (char) (chars[4] ^ 0x3B);
        chars[2] = (char) (chars[4] ^ 0x03);
        chars[27] = (char) (chars[4] ^ 0x6C);
        chars[0] = (char) (chars[11] ^ 0x2F);
        chars[23] = (char) (chars[24] ^ 0x06);
        chars[6] = (char) (chars[1] ^ 0x22);
        return new String(chars).intern();
    }

    /**
     * Builds the 10-character event queue key with the same scheme. The constructor, addEvent,
     * buildReport and dumpAndClear all call it, so it must give the same text on every call for
     * lookups to find the queue.
     */
    private String eventQueueKey() {
        char[] chars = new char[10];
        chars[8] = (char) (0x844E ^ 0x843C);
        chars[2] = (char) (chars[8] ^ 0x5F);
        chars[7] = (char) (chars[2] ^ 0x42);
        chars[0] = (char) (chars[8] ^ 0x07);
        chars[1] = (char) (chars[2] ^ 0x44);
        chars[3] = (char) (chars[1] ^ 0x19);
        chars[4] = (char) (chars[2] ^ 0x48);
        chars[6] = (char) (chars[3] ^ 0x16);
        chars[5] = (char) (chars[1] ^ 0x1B);
        chars[9] = (char) (chars[4] ^ 0x08);
        return new String(chars).intern();
    }

    /**
     * Builds the 59-character pattern used for every sample line with the same scheme. Its
     * specifiers take the label, the total offset and the step delta.
     */
    private String lineFormat() {
        char[] chars = new char[59];
        chars[44] = (char) (0xF4EE ^ 0xF482);
        chars[38] = (char) (chars[44] ^ 0x1F);
        chars[22] = (char) (chars[44] ^ 0x01);
        chars[47] = (char) (chars[44] ^ 0x18);
        chars[35] = (char) (chars[38] ^ 0x1E);
        chars[46] = (char) (chars[38] ^ 0x00);
        chars[12] = (char) (chars[38] ^ 0x1F);
        chars[0] = (char) (chars[46] ^ 0x7A);
        chars[49] = (char) (chars[38] ^ 0x1C);
        chars[42] = (char) (chars[44] ^ 0x09);
        chars[2] = (char) (chars[46] ^ 0x28);
        chars[11] = (char) (chars[47] ^ 0x15);
        chars[53] = (char) (chars[35] ^ 0x0C);
        chars[5] = (char) (chars[44] ^ 0x31);
        chars[25] = (char) (chars[46] ^ 0x53);
        chars[39] = (char) (chars[0] ^ 0x60);
        chars[52] = (char) (chars[25] ^ 0x52);
        chars[51] = (char) (chars[35] ^ 0x08);
        chars[45] = (char) (chars[49] ^ 0x0E);
        chars[50] = (char) (chars[11] ^ 0x11);
        chars[7] = (char) (chars[47] ^ 0x54);
        chars[27] = (char) (chars[44] ^ 0x0D);
        chars[56] = (char) (chars[12] ^ 0x03);
        chars[58] = (char) (chars[52] ^ 0x78);
        chars[33] = (char) (chars[5] ^ 0x39);
        chars[19] = (char) (chars[52] ^ 0x57);
        chars[20] = (char) (chars[22] ^ 0x09);
        chars[28] = (char) (chars[42] ^ 0x0E);
        chars[1] = (char) (chars[51] ^ 0x6C);
        chars[4] = (char) (chars[49] ^ 0x1C);
        chars[15] = (char) (chars[22] ^ 0x1E);
        chars[36] = (char) (chars[56] ^ 0x1C);
        chars[24] = (char) (chars[47] ^ 0x58);
        chars[48] = (char) (chars[27] ^ 0x41);
        chars[34] = (char) (chars[42] ^ 0x45);
        chars[41] = (char) (chars[36] ^ 0x10);
        chars[32] = (char) (chars[50] ^ 0x55);
        chars[14] = (char) (chars[12] ^ 0x19);
        chars[17] = (char) (chars[24] ^ 0x48);
        chars[10] = (char) (chars[11] ^ 0x15);
        chars[23] = (char) (chars[48] ^ 0x53);
        chars[29] = (char) (chars[7] ^ 0x45);
        chars[9] = (char) (chars[35] ^ 0x02);
        chars[16] = (char) (chars[51] ^ 0x00);
        chars[54] = (char) (chars[52] ^ 0x06);
        chars[21] = (char) (chars[0] ^ 0x29);
        chars[18] = (char) (chars[29] ^ 0x45);
        chars[30] = (char) (chars[21] ^ 0x53);
        chars[3] = (char) (chars[28] ^ 0x4E);
        chars[37] = (char) (chars[17] ^ 0x44);
        chars[26] = (char) (chars[1] ^ 0x7D);
        chars[13] = (char) (chars[2] ^ 0x7B);
        chars[55] = (char) (chars[10] ^ 0x1D);
        chars[6] = (char) (chars[10] ^ 0x4E);
        chars[8] = (char) (chars[34] ^ 0x54);
        chars[31] = (char) (chars[0] ^ 0x29);
        chars[43] = (char) (chars[42] ^ 0x45);
        chars[40] = (char) (chars[46] ^ 0x1D);
        chars[57] = (char) (chars[32] ^ 0x4B);
        return new String(chars).intern();
    }

    /**
     * Builds the 12-character key of the third queue with the same scheme. The constructor,
     * buildReport and dumpAndClear use this key.
     */
    private String otherQueueKey() {
        char[] chars = new char[12];
        chars[9] = (char) (0x881C ^ 0x8873);
        chars[2] = (char) (chars[9] ^ 0x01);
        chars[7] = (char) (chars[2] ^ 0x1C);
        chars[0] = (char) (chars[7] ^ 0x14);
        chars[5] = (char) (chars[9] ^ 0x1F);
        chars[1] = (char) (chars[5] ^ 0x05);
        chars[4] = (char) (chars[7] ^ 0x5F);
        chars[3] = (char) (chars[0] ^ 0x5);
        chars[6] = (char) (chars[0] ^ 0x03);
        chars[10] = (char) (chars[2] ^ 0x1C);
        chars[8] = (char) (chars[2] ^ 0x08);
        chars[11] = (char) (chars[4] ^ 0x40);
        return new String(chars).intern();
    }

    private String lineEnding() {
        // The single character is the XOR of two int constants, and only the low 16 bits survive
        // the cast to char.
        return new String(new char[]{(char) (0xFFFFAECB ^ 0xFFFFAEC1)}).intern();
    }

    /**
     * Builds the 19-character header that opens the event section, using the same scheme.
     */
    private String eventSectionHeader() {
        char[] chars = new char[19];
        chars[10] = (char) (0x5CE7 ^ 0x5C95);
        chars[15] = (char) (chars[10] ^ 0x17);
        chars[18] = (char) (chars[10] ^ 0x78);
        chars[3] = (char) (chars[15] ^ 0x2C);
        chars[7] = (char) (chars[10] ^ 0x00);
        chars[0] = (char) (chars[15] ^ 0x6C);
        chars[2] = (char) (chars[0] ^ 0x5C);
        chars[1] = (char) (chars[18] ^ 0x51);
        chars[13] = (char) (chars[0] ^ 0x67);
        chars[4] = (char) (chars[3] ^ 0x69);
        chars[12] = (char) (chars[3] ^ 0x28);
        chars[14] = (char) (chars[3] ^ 0x2A);
        chars[9] = (char) (chars[7] ^ 0x1D);
        chars[5] = (char) (chars[15] ^ 0x35);
        chars[16] = (char) (chars[5] ^ 0x6A);
        chars[11] = (char) (chars[3] ^ 0x24);
        chars[6] = (char) (chars[13] ^ 0x0B);
        chars[8] = (char) (chars[14] ^ 0x05);
        chars[17] = (char) (chars[16] ^ 0x67);
        return new String(chars).intern();
    }

    /**
     * Builds the 23-character header shared by the marker section and the third section, using the
     * same scheme.
     */
    private String sectionHeader() {
        char[] chars = new char[23];
        chars[10] = (char) (0xFFFF8E34 ^ 0xFFFF8E51);
        chars[1] = (char) (chars[10] ^ 0x3E);
        chars[17] = (char) (chars[1] ^ 0x35);
        chars[3] = (char) (chars[17] ^ 0x0F);
        chars[5] = (char) (chars[10] ^ 0x00);
        chars[4] = (char) (chars[5] ^ 0x08);
        chars[15] = (char) (chars[4] ^ 0x00);
        chars[12] = (char) (chars[3] ^ 0x07);
        chars[0] = (char) (chars[1] ^ 0x52);
        chars[14] = (char) (chars[17] ^ 0x1C);
        chars[7] = (char) (chars[14] ^ 0x13);
        chars[2] = (char) (chars[1] ^ 0x18);
        chars[18] = (char) (chars[1] ^ 0x38);
        chars[9] = (char) (chars[12] ^ 0x36);
        chars[20] = (char) (chars[2] ^ 0x79);
        chars[11] = (char) (chars[2] ^ 0x31);
        chars[22] = (char) (chars[5] ^ 0x6F);
        chars[13] = (char) (chars[22] ^ 0x65);
        chars[21] = (char) (chars[14] ^ 0x2F);
        chars[6] = (char) (chars[0] ^ 0x7B);
        chars[19] = (char) (chars[17] ^ 0x0B);
        chars[16] = (char) (chars[7] ^ 0x00);
        chars[8] = (char) (chars[0] ^ 0x29);
        return new String(chars).intern();
    }
}
