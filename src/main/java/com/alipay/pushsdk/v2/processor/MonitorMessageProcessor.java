/*
 * Routes push messages that report themselves as monitor messages to a service inside the host
 * app, and hands every other message to the next processor via callNext. For a monitor message,
 * process writes a debug log line and then calls startMonitorService with the message content.
 * startMonitorService builds an intent whose action, component class, extra key and log text come
 * from char arrays. Each array is filled by XOR chains at run time, some seeded through the decode
 * helpers at the end of the class. The only shared state is the Context passed to the constructor,
 * which is read when a monitor message arrives.
 */
package com.alipay.pushsdk.v2.processor;

import android.content.Context;
import android.content.Intent;

import com.alipay.pushsdk.content.OreoServiceUnlimited;
import com.alipay.pushsdk.util.log.LogUtil;
import com.alipay.pushsdk.v2.Message;

/**
 * Acts as one link in a processor chain: it either consumes a message itself or forwards it, never
 * both.
 */
public class MonitorMessageProcessor extends AbsMessageProcessor {
    private static final String TAG = "mpush.MonitorProcessor";

    /**
     * Only read by process when starting the monitor service. The constructor does not check it
     * for null, so a null context only fails with a NullPointerException once the first monitor
     * message is handled.
     */
    private final Context mContext;

    public MonitorMessageProcessor(Context context) {
        this.mContext = context;
    }

    /**
     * Relies entirely on Message for the decision; a null message throws a NullPointerException
     * here, before any logging or forwarding happens.
     */
    private boolean isMonitorMessage(Message message) {
        return message.isMonitorMessage();
    }

    /**
     * Builds an intent for this app only. Its action is the package name followed by a fixed
     * suffix, its component is set explicitly, and `content` is carried as an extra.
     */
    private void startMonitorService(Context context, String content) {
        // Used three times below: as the prefix of the action, as the package restriction, and as
        // the package half of the explicit component.
        String packageName = context.getPackageName();
        char[] cArr = new char[29];
        cArr[3] = (char) (0xffffa460 ^ 0xffffa413);
        cArr[6] = (char) (cArr[3] ^ 0x12);
        cArr[16] = (char) (cArr[6] ^ 0x28);
        cArr[4] = (char) (cArr[3] ^ 0x1b);
        cArr[15] = (char) (cArr[6] ^ 0x2f);
        cArr[18] = (char) (cArr[6] ^ 0x2e);
        cArr[9] = (char) (cArr[15] ^ 0x27);
        cArr[5] = (char) (cArr[18] ^ 0x61);
        cArr[7] = (char) (cArr[15] ^ 0x2d);
        cArr[28] = (char) (cArr[7] ^ 0x27);
        cArr[22] = (char) (cArr[7] ^ 0x26);
        cArr[12] = (char) (cArr[6] ^ 0x4f);
        cArr[2] = (char) (cArr[3] ^ 6);
        cArr[24] = (char) (cArr[15] ^ 0xb);
        cArr[10] = (char) (cArr[4] ^ 7);
        cArr[0] = (char) (cArr[6] ^ 0x4f);
        cArr[26] = (char) (cArr[16] ^ 0x1f);
        cArr[1] = (char) (cArr[0] ^ 0x5e);
        cArr[20] = (char) (cArr[22] ^ 0x1a);
        cArr[11] = (char) (cArr[6] ^ 0xf);
        cArr[19] = (char) (cArr[22] ^ 0x17);
        cArr[14] = (char) (cArr[11] ^ 0x21);
        cArr[25] = (char) (cArr[5] ^ 0x67);
        cArr[21] = (char) (cArr[4] ^ 0x3a);
        cArr[17] = (char) (cArr[18] ^ 0x1b);
        cArr[27] = (char) (cArr[24] ^ 0);
        cArr[23] = (char) (cArr[3] ^ 0x30);
        cArr[8] = (char) (cArr[17] ^ 0x20);
        cArr[13] = (char) (cArr[15] ^ 3);
        // intern returns the pooled instance with the same characters; the content used below is
        // unchanged by it.
        String intern = new String(cArr).intern();
        // The action is the package name immediately followed by the decoded suffix, with no
        // separator, so the action differs between apps that ship this code under different
        // package names.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(packageName);
        stringBuilder.append(intern);
        intern = stringBuilder.toString();
        Intent intent = new Intent(intern);
        // Restricts intent resolution to this app's own package, in addition to the explicit
        // component set on the next line.
        intent.setPackage(packageName);
        // The seed is an expression of constants, so decodeComponentName gets the same argument on
        // every call and returns the same class name each time.
        intent.setClassName(packageName, new String(decodeComponentName((0x11021d2a ^ 0x41a4623b) - 27)).intern());
        // Filled the same way as the first array; all 32 slots are assigned, and the result
        // becomes the prefix of the debug log message.
        char[] cArr2 = new char[32];
        cArr2[17] = (char) (0x2fc7 ^ 0x2fa4);
        cArr2[20] = (char) (cArr2[17] ^ 0x4a);
        cArr2[14] = (char) (cArr2[17] ^ 0x11);
        cArr2[26] = (char) (cArr2[17] ^ 0);
        cArr2[28] = (char) (cArr2[20] ^ 0x40);
        cArr2[3] = (char) (cArr2[17] ^ 0x11);
        cArr2[27] = (char) (cArr2[3] ^ 6);
        cArr2[23] = (char) (cArr2[14] ^ 0x17);
        cArr2[7] = (char) (cArr2[3] ^ 0x1c);
        cArr2[30] = (char) (cArr2[7] ^ 0);
        cArr2[16] = (char) (cArr2[14] ^ 0x1b);
        cArr2[24] = (char) (cArr2[16] ^ 0x1d);
        cArr2[25] = (char) (cArr2[24] ^ 0x35);
        cArr2[5] = (char) (cArr2[20] ^ 0x64);
        cArr2[22] = (char) (cArr2[28] ^ 0xe);
        cArr2[10] = (char) (cArr2[27] ^ 0x1b);
        cArr2[1] = (char) (cArr2[16] ^ 0x1d);
        cArr2[18] = (char) (cArr2[24] ^ 0x11);
        cArr2[12] = (char) (cArr2[14] ^ 0x21);
        cArr2[21] = (char) (cArr2[30] ^ 0x4e);
        cArr2[6] = (char) (cArr2[24] ^ 0x1b);
        cArr2[2] = (char) (cArr2[24] ^ 0x15);
        cArr2[29] = (char) (cArr2[7] ^ 1);
        cArr2[15] = (char) (cArr2[21] ^ 0x56);
        cArr2[13] = (char) (cArr2[23] ^ 0);
        cArr2[4] = (char) (cArr2[18] ^ 0x11);
        cArr2[31] = (char) (cArr2[25] ^ 0x7b);
        cArr2[11] = (char) (cArr2[27] ^ 6);
        cArr2[0] = (char) (cArr2[16] ^ 0x1a);
        cArr2[9] = (char) (cArr2[13] ^ 0x11);
        cArr2[19] = (char) (cArr2[28] ^ 0x41);
        cArr2[8] = (char) (cArr2[12] ^ 0x3a);
        // The logged text is that prefix followed by the full action, so the log shows exactly
        // which action was sent.
        StringBuilder stringBuilder3 = new StringBuilder();
        stringBuilder3.append(new String(cArr2).intern());
        stringBuilder3.append(intern);
        // The log tag comes from decodeServiceTag with another constant seed, so it too is
        // identical on every call.
        LogUtil.d(new String(decodeServiceTag(-120 - 1483463907 ^ 0xa7b7a632)).intern(), stringBuilder3.toString());
        // All 13 slots are assigned; the resulting string is the extra key under which the message
        // content is attached.
        char[] cArr3 = new char[13];
        cArr3[10] = (char) (0x5e2e ^ 0x5e4f);
        cArr3[1] = (char) (cArr3[10] ^ 0x14);
        cArr3[3] = (char) (cArr3[10] ^ 9);
        cArr3[9] = (char) (cArr3[3] ^ 0xc);
        cArr3[8] = (char) (cArr3[1] ^ 0x2a);
        cArr3[4] = (char) (cArr3[3] ^ 0x37);
        cArr3[12] = (char) (cArr3[1] ^ 0x14);
        cArr3[6] = (char) (cArr3[1] ^ 6);
        cArr3[2] = (char) (cArr3[8] ^ 0x2c);
        cArr3[11] = (char) (cArr3[1] ^ 1);
        cArr3[7] = (char) (cArr3[12] ^ 6);
        cArr3[0] = (char) (cArr3[9] ^ 0x14);
        cArr3[5] = (char) (cArr3[0] ^ 0x1d);
        // The content is passed through as given; no check is made for null or empty content
        // before it is attached.
        intent.putExtra(new String(cArr3).intern(), content);
        // Starting goes through the OreoServiceUnlimited helper rather than calling
        // Context.startService directly.
        OreoServiceUnlimited.startService(context, intent);
    }

    @Override
    public void process(Message message) {
        // Handled and forwarded messages are mutually exclusive: a monitor message returns below
        // without reaching callNext.
        if (isMonitorMessage(message)) {
            // The tag string is rebuilt from the seeded helper on every monitor message. The seed
            // is a constant expression, so the tag is the same each time.
            String str = new String(decodeMonitorTag(1215459751 - 4847092 - 58)).intern();
            // All 54 slots are set through the same dependent XOR chain. Each line reads only
            // slots assigned above it, so the order of the assignments must be kept.
            char[] cArr = new char[54];
            cArr[29] = (char) (0xfffff073 ^ 0xfffff01d);
            cArr[35] = (char) (cArr[29] ^ 6);
            cArr[16] = (char) (cArr[29] ^ 0xb);
            cArr[33] = (char) (cArr[16] ^ 0x45);
            cArr[48] = (char) (cArr[33] ^ 0x43);
            cArr[44] = (char) (cArr[33] ^ 0x53);
            cArr[3] = (char) (cArr[35] ^ 0x1b);
            cArr[53] = (char) (cArr[48] ^ 0x4d);
            cArr[41] = (char) (cArr[33] ^ 0x43);
            cArr[7] = (char) (cArr[41] ^ 0xe);
            cArr[27] = (char) (cArr[35] ^ 5);
            cArr[45] = (char) (cArr[7] ^ 2);
            cArr[51] = (char) (cArr[7] ^ 4);
            cArr[19] = (char) (cArr[29] ^ 0xf);
            cArr[17] = (char) (cArr[33] ^ 0x53);
            cArr[37] = (char) (cArr[16] ^ 0x45);
            cArr[2] = (char) (cArr[7] ^ 0x4a);
            cArr[11] = (char) (cArr[51] ^ 0x1d);
            cArr[34] = (char) (cArr[45] ^ 0x1b);
            cArr[4] = (char) (cArr[37] ^ 0);
            cArr[42] = (char) (cArr[34] ^ 0x11);
            cArr[46] = (char) (cArr[33] ^ 0x52);
            cArr[30] = (char) (cArr[42] ^ 4);
            cArr[43] = (char) (cArr[30] ^ 0x12);
            cArr[24] = (char) (cArr[17] ^ 7);
            cArr[25] = (char) (cArr[2] ^ 0x42);
            cArr[13] = (char) (cArr[7] ^ 0x1f);
            cArr[21] = (char) (cArr[16] ^ 0);
            cArr[26] = (char) (cArr[27] ^ 0x1f);
            cArr[40] = (char) (cArr[27] ^ 2);
            cArr[8] = (char) (cArr[17] ^ 0x1c);
            cArr[14] = (char) (cArr[11] ^ 0x54);
            cArr[47] = (char) (cArr[40] ^ 0x4f);
            cArr[36] = (char) (cArr[40] ^ 0xa);
            cArr[52] = (char) (cArr[11] ^ 0x1a);
            cArr[18] = (char) (cArr[3] ^ 0);
            cArr[5] = (char) (cArr[8] ^ 0xe);
            cArr[23] = (char) (cArr[18] ^ 0x53);
            cArr[1] = (char) (cArr[24] ^ 0);
            cArr[49] = (char) (cArr[11] ^ 0x1c);
            cArr[31] = (char) (cArr[25] ^ 0x11);
            cArr[38] = (char) (cArr[27] ^ 0x1d);
            cArr[0] = (char) (cArr[5] ^ 0x28);
            cArr[32] = (char) (cArr[8] ^ 0xa);
            cArr[28] = (char) (cArr[31] ^ 0x1d);
            cArr[20] = (char) (cArr[46] ^ 0x15);
            cArr[10] = (char) (cArr[25] ^ 0xc);
            cArr[6] = (char) (cArr[46] ^ 0x52);
            cArr[22] = (char) (cArr[29] ^ 0x42);
            cArr[15] = (char) (cArr[40] ^ 2);
            cArr[39] = (char) (cArr[23] ^ 0x52);
            cArr[50] = (char) (cArr[46] ^ 0x13);
            cArr[9] = (char) (cArr[41] ^ 0xd);
            cArr[12] = (char) (cArr[19] ^ 0xe);
            LogUtil.d(str, new String(cArr).intern());
            // The log line is written before the service start, so it appears even if starting the
            // service throws.
            startMonitorService(this.mContext, message.getContent());
            return;
        }
        // Any message that is not a monitor message is left untouched and passed along.
        callNext(message);
    }

    // Builds an obfuscated string from the given seed.
    private char[] decodeComponentName(int i) {
        // Every one of the 49 slots is assigned, each from the seed or from a slot assigned
        // earlier.
        char[] cArr = new char[49];
        // The (char) cast keeps only the low 16 bits of 0x7e99 ^ i, so only the low 16 bits of the
        // seed matter. For example, seeds i and i + 0x10000 yield identical arrays.
        cArr[19] = (char) (0x7e99 ^ i);
        cArr[14] = (char) (cArr[19] ^ 6);
        cArr[36] = (char) (cArr[19] ^ 0);
        cArr[48] = (char) (cArr[19] ^ 0xa);
        cArr[29] = (char) (cArr[19] ^ 0x2c);
        cArr[37] = (char) (cArr[19] ^ 1);
        cArr[2] = (char) (cArr[48] ^ 8);
        cArr[18] = (char) (cArr[37] ^ 2);
        cArr[30] = (char) (cArr[29] ^ 0x2f);
        cArr[31] = (char) (cArr[2] ^ 4);
        cArr[23] = (char) (cArr[30] ^ 2);
        cArr[1] = (char) (cArr[19] ^ 0);
        cArr[33] = (char) (cArr[19] ^ 1);
        cArr[39] = (char) (cArr[37] ^ 0x1a);
        cArr[5] = (char) (cArr[1] ^ 3);
        cArr[17] = (char) (cArr[23] ^ 0x40);
        cArr[32] = (char) (cArr[23] ^ 0xb);
        cArr[27] = (char) (cArr[31] ^ 0x1b);
        cArr[13] = (char) (cArr[32] ^ 7);
        cArr[24] = (char) (cArr[18] ^ 5);
        cArr[35] = (char) (cArr[32] ^ 0x28);
        cArr[42] = (char) (cArr[13] ^ 0x31);
        cArr[9] = (char) (cArr[29] ^ 0x3a);
        cArr[11] = (char) (cArr[2] ^ 0);
        cArr[45] = (char) (cArr[33] ^ 0x18);
        cArr[3] = (char) (cArr[1] ^ 0x41);
        cArr[22] = (char) (cArr[2] ^ 2);
        cArr[4] = (char) (cArr[36] ^ 0xe);
        cArr[10] = (char) (cArr[14] ^ 0x47);
        cArr[47] = (char) (cArr[13] ^ 1);
        cArr[16] = (char) (cArr[32] ^ 0);
        cArr[44] = (char) (cArr[37] ^ 0x1c);
        cArr[40] = (char) (cArr[30] ^ 3);
        cArr[12] = (char) (cArr[44] ^ 0x1d);
        cArr[8] = (char) (cArr[9] ^ 0x18);
        cArr[0] = (char) (cArr[47] ^ 0);
        cArr[34] = (char) (cArr[48] ^ 0x11);
        cArr[43] = (char) (cArr[32] ^ 0);
        cArr[7] = (char) (cArr[1] ^ 0x1f);
        cArr[25] = (char) (cArr[2] ^ 0x19);
        cArr[41] = (char) (cArr[8] ^ 0x13);
        cArr[28] = (char) (cArr[36] ^ 0x41);
        cArr[15] = (char) (cArr[48] ^ 9);
        cArr[38] = (char) (cArr[10] ^ 0x47);
        cArr[6] = (char) (cArr[13] ^ 0xb);
        cArr[26] = (char) (cArr[45] ^ 0x19);
        cArr[21] = (char) (cArr[7] ^ 0x1d);
        cArr[20] = (char) (cArr[14] ^ 0xe);
        cArr[46] = (char) (cArr[9] ^ 0x10);
        // A fresh array is returned on each call; the caller wraps it in a String, so later
        // changes to the array would not affect that string.
        return cArr;
    }

    // Builds an obfuscated string from the given seed.
    private char[] decodeMonitorTag(int i) {
        // All 22 slots are set, each one derived from the seed or from a slot assigned earlier.
        char[] cArr = new char[22];
        // As in decodeComponentName, the cast to char discards the seed's upper 16 bits, so only
        // its low half affects the first slot and, through the chain, every other slot.
        cArr[4] = (char) (0x7b11 ^ i);
        cArr[11] = (char) (cArr[4] ^ 7);
        cArr[16] = (char) (cArr[4] ^ 0xb);
        cArr[1] = (char) (cArr[11] ^ 0x1f);
        cArr[19] = (char) (cArr[4] ^ 0x1b);
        cArr[7] = (char) (cArr[19] ^ 0x1c);
        cArr[0] = (char) (cArr[7] ^ 2);
        cArr[3] = (char) (cArr[4] ^ 0x1b);
        cArr[12] = (char) (cArr[16] ^ 0x11);
        cArr[9] = (char) (cArr[7] ^ 6);
        cArr[18] = (char) (cArr[12] ^ 1);
        cArr[6] = (char) (cArr[1] ^ 0x3d);
        cArr[8] = (char) (cArr[6] ^ 0x23);
        cArr[5] = (char) (cArr[6] ^ 0x63);
        cArr[15] = (char) (cArr[7] ^ 0);
        cArr[21] = (char) (cArr[15] ^ 0x1d);
        cArr[17] = (char) (cArr[21] ^ 0x17);
        cArr[2] = (char) (cArr[3] ^ 6);
        cArr[14] = (char) (cArr[11] ^ 0x1d);
        cArr[13] = (char) (cArr[12] ^ 0x22);
        cArr[10] = (char) (cArr[4] ^ 0x1c);
        cArr[20] = (char) (cArr[8] ^ 1);
        return cArr;
    }

    // Builds an obfuscated string from the given seed.
    private char[] decodeServiceTag(int i) {
        char[] cArr = new char[22];
        // The constant's upper bits are cut away by the char cast, so only the low 16 bits of the
        // seed XORed with that constant's low half decide the first character. Every other slot is
        // chained from that first character.
        cArr[5] = (char) (0xffff84b9 ^ i);
        cArr[13] = (char) (cArr[5] ^ 0x7e);
        cArr[14] = (char) (cArr[5] ^ 0x5c);
        cArr[17] = (char) (cArr[14] ^ 0x17);
        cArr[15] = (char) (cArr[17] ^ 0xa);
        cArr[16] = (char) (cArr[17] ^ 6);
        cArr[9] = (char) (cArr[17] ^ 0xc);
        cArr[18] = (char) (cArr[5] ^ 0x5d);
        cArr[7] = (char) (cArr[15] ^ 0);
        cArr[21] = (char) (cArr[5] ^ 0x5c);
        cArr[3] = (char) (cArr[13] ^ 0x23);
        cArr[2] = (char) (cArr[18] ^ 6);
        cArr[20] = (char) (cArr[3] ^ 0x1c);
        cArr[10] = (char) (cArr[18] ^ 7);
        cArr[8] = (char) (cArr[10] ^ 0x1a);
        cArr[11] = (char) (cArr[20] ^ 0);
        cArr[4] = (char) (cArr[2] ^ 0x1d);
        cArr[19] = (char) (cArr[3] ^ 0);
        cArr[0] = (char) (cArr[17] ^ 8);
        cArr[1] = (char) (cArr[13] ^ 0x20);
        cArr[12] = (char) (cArr[20] ^ 0x1d);
        cArr[6] = (char) (cArr[9] ^ 0x24);
        return cArr;
    }
}
