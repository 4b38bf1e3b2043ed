/*
 * Records a client page launch by reading two timing fields, launchTime and pendingTime, from the
 * shared ClientEventHelper singleton. It first writes a trace line with both values as they were
 * on entry. If launchTime is not yet positive, it stamps it with the current time and passes that
 * value to CrashBridge as crash header info. If pendingTime is positive, it takes the value,
 * clears the field, logs it as an ERROR-level LogEvent and also passes it to CrashBridge. All
 * strings the method uses are built from character arrays at run time, so the code holds no string
 * literals.
 */
package com.alipay.mobile.common.logging.event;

import com.alipay.mobile.common.logging.CrashBridge;
import com.alipay.mobile.common.logging.api.LogContext;
import com.alipay.mobile.common.logging.api.LogEvent;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;

/**
 * Has no fields of its own; every piece of state it reads or changes belongs to the
 * ClientEventHelper singleton, so two instances of this class act on the same values.
 */
public class ClientPageLaunchEvent implements ClientEvent {
    @Override
    public final void trigger(Object obj) {
        // The logger is fetched first because the trace line below is always written, whatever
        // path the method takes after it.
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        // All strings below are decoded at runtime from XOR-chained character arrays.
        char[] prefixChars = new char[66];
        // Only this element comes from two constants; every later element is XORed from an element
        // set on an earlier line. Moving a line above the one that fills its source would read a
        // zero char and change the text.
        prefixChars[59] = (char) (0xffffe387 ^ 0xffffe3f4);
        prefixChars[19] = (char) (prefixChars[59] ^ 0x30);
        prefixChars[9] = (char) (prefixChars[59] ^ 0x16);
        prefixChars[52] = (char) (prefixChars[9] ^ 0xb);
        prefixChars[39] = (char) (prefixChars[19] ^ 0x20);
        prefixChars[65] = (char) (prefixChars[9] ^ 0x45);
        prefixChars[53] = (char) (prefixChars[39] ^ 0);
        prefixChars[44] = (char) (prefixChars[53] ^ 0xf);
        prefixChars[64] = (char) (prefixChars[44] ^ 0x56);
        prefixChars[4] = (char) (prefixChars[9] ^ 3);
        prefixChars[47] = (char) (prefixChars[39] ^ 0xd);
        prefixChars[8] = (char) (prefixChars[47] ^ 7);
        prefixChars[35] = (char) (prefixChars[39] ^ 0x2f);
        prefixChars[23] = (char) (prefixChars[53] ^ 0xd);
        prefixChars[41] = (char) (prefixChars[47] ^ 0x42);
        prefixChars[5] = (char) (prefixChars[59] ^ 0xa);
        prefixChars[24] = (char) (prefixChars[19] ^ 0x37);
        prefixChars[11] = (char) (prefixChars[41] ^ 0x58);
        prefixChars[16] = (char) (prefixChars[5] ^ 0xd);
        prefixChars[54] = (char) (prefixChars[5] ^ 0x11);
        prefixChars[32] = (char) (prefixChars[11] ^ 0x15);
        prefixChars[25] = (char) (prefixChars[64] ^ 0x7f);
        prefixChars[10] = (char) (prefixChars[53] ^ 0xd);
        prefixChars[28] = (char) (prefixChars[8] ^ 7);
        prefixChars[13] = (char) (prefixChars[65] ^ 0x56);
        prefixChars[61] = (char) (prefixChars[32] ^ 0);
        prefixChars[37] = (char) (prefixChars[5] ^ 0xc);
        prefixChars[46] = (char) (prefixChars[24] ^ 0x11);
        prefixChars[31] = (char) (prefixChars[23] ^ 0x3e);
        prefixChars[48] = (char) (prefixChars[52] ^ 0x1a);
        prefixChars[57] = (char) (prefixChars[9] ^ 8);
        prefixChars[2] = (char) (prefixChars[59] ^ 7);
        prefixChars[40] = (char) (prefixChars[31] ^ 0x38);
        prefixChars[3] = (char) (prefixChars[57] ^ 4);
        prefixChars[1] = (char) (prefixChars[32] ^ 0xe);
        prefixChars[51] = (char) (prefixChars[31] ^ 0x25);
        prefixChars[18] = (char) (prefixChars[1] ^ 0x4f);
        prefixChars[58] = (char) (prefixChars[32] ^ 4);
        prefixChars[6] = (char) (prefixChars[11] ^ 0x37);
        prefixChars[21] = (char) (prefixChars[37] ^ 0x1c);
        prefixChars[63] = (char) (prefixChars[10] ^ 0x1e);
        prefixChars[42] = (char) (prefixChars[51] ^ 0x55);
        prefixChars[60] = (char) (prefixChars[57] ^ 0x19);
        prefixChars[34] = (char) (prefixChars[44] ^ 9);
        prefixChars[55] = (char) (prefixChars[59] ^ 0x27);
        prefixChars[45] = (char) (prefixChars[44] ^ 5);
        prefixChars[30] = (char) (prefixChars[6] ^ 0x1c);
        prefixChars[15] = (char) (prefixChars[25] ^ 0x2b);
        prefixChars[56] = (char) (prefixChars[63] ^ 0x19);
        prefixChars[43] = (char) (prefixChars[35] ^ 0x2f);
        prefixChars[0] = (char) (prefixChars[45] ^ 7);
        prefixChars[62] = (char) (prefixChars[1] ^ 2);
        prefixChars[50] = (char) (prefixChars[37] ^ 0x14);
        prefixChars[36] = (char) (prefixChars[21] ^ 8);
        prefixChars[29] = (char) (prefixChars[41] ^ 0x58);
        prefixChars[26] = (char) (prefixChars[31] ^ 0x26);
        prefixChars[22] = (char) (prefixChars[50] ^ 4);
        prefixChars[49] = (char) (prefixChars[47] ^ 0x22);
        prefixChars[12] = (char) (prefixChars[52] ^ 0x2b);
        prefixChars[20] = (char) (prefixChars[28] ^ 2);
        prefixChars[38] = (char) (prefixChars[15] ^ 0);
        prefixChars[7] = (char) (prefixChars[0] ^ 2);
        prefixChars[14] = (char) (prefixChars[43] ^ 6);
        prefixChars[17] = (char) (prefixChars[60] ^ 0x4e);
        prefixChars[27] = (char) (prefixChars[15] ^ 0xb);
        prefixChars[33] = (char) (prefixChars[24] ^ 0x13);
        // intern() gives back the pooled String instance, so each call reuses one shared copy of
        // the built prefix.
        String prefix = new String(prefixChars).intern();
        // launchTime is read here, before the block below may set it. On the first call the trace
        // line therefore shows the unset value (zero or less), not the time stamped later.
        StringBuilder append = new StringBuilder(prefix).append(ClientEventHelper.getInstance().launchTime);
        // Built the same way as the prefix: one seeded element, then a chain where each element
        // depends on one filled earlier.
        char[] separatorChars = new char[27];
        separatorChars[13] = (char) (0x11b5 ^ 0x11c0);
        separatorChars[22] = (char) (separatorChars[13] ^ 0x14);
        separatorChars[16] = (char) (separatorChars[13] ^ 0x21);
        separatorChars[5] = (char) (separatorChars[22] ^ 0xe);
        separatorChars[6] = (char) (separatorChars[16] ^ 0x16);
        separatorChars[17] = (char) (separatorChars[13] ^ 0x1c);
        separatorChars[7] = (char) (separatorChars[6] ^ 0x23);
        separatorChars[0] = (char) (separatorChars[7] ^ 0x4d);
        separatorChars[1] = (char) (separatorChars[16] ^ 0x74);
        separatorChars[3] = (char) (separatorChars[0] ^ 0x43);
        separatorChars[19] = (char) (separatorChars[17] ^ 0xc);
        separatorChars[10] = (char) (separatorChars[17] ^ 0xe);
        separatorChars[2] = (char) (separatorChars[6] ^ 0x25);
        separatorChars[26] = (char) (separatorChars[16] ^ 0x74);
        separatorChars[24] = (char) (separatorChars[0] ^ 0x5c);
        separatorChars[25] = (char) (separatorChars[13] ^ 0x4f);
        separatorChars[12] = (char) (separatorChars[7] ^ 0xe);
        separatorChars[21] = (char) (separatorChars[12] ^ 0x1b);
        separatorChars[11] = (char) (separatorChars[6] ^ 0x30);
        separatorChars[23] = (char) (separatorChars[11] ^ 0x1f);
        separatorChars[18] = (char) (separatorChars[13] ^ 0x18);
        separatorChars[14] = (char) (separatorChars[19] ^ 0xb);
        separatorChars[15] = (char) (separatorChars[19] ^ 1);
        separatorChars[20] = (char) (separatorChars[26] ^ 0x53);
        separatorChars[9] = (char) (separatorChars[2] ^ 0xc);
        separatorChars[4] = (char) (separatorChars[24] ^ 4);
        separatorChars[8] = (char) (separatorChars[18] ^ 0xe);
        // The message is prefix, launchTime, separator text and pendingTime, in that order.
        // pendingTime is also read before it can be cleared, so a pending value of, say, 350 still
        // shows in this line on the call that consumes it.
        String message = append.append(new String(separatorChars).intern()).append(ClientEventHelper.getInstance().pendingTime).toString();
        // This array is passed to the logger as the first argument of info, separate from the
        // message text.
        char[] tagChars = new char[21];
        tagChars[15] = (char) (0x1a53 ^ 0x1a3b);
        tagChars[8] = (char) (tagChars[15] ^ 0xf);
        tagChars[11] = (char) (tagChars[8] ^ 6);
        tagChars[17] = (char) (tagChars[11] ^ 0x17);
        tagChars[9] = (char) (tagChars[11] ^ 4);
        tagChars[19] = (char) (tagChars[9] ^ 0xb);
        tagChars[5] = (char) (tagChars[15] ^ 0x1c);
        tagChars[13] = (char) (tagChars[17] ^ 0x18);
        tagChars[12] = (char) (tagChars[5] ^ 1);
        tagChars[20] = (char) (tagChars[5] ^ 0);
        tagChars[16] = (char) (tagChars[13] ^ 0x2b);
        tagChars[18] = (char) (tagChars[15] ^ 0xd);
        tagChars[6] = (char) (tagChars[13] ^ 0x3e);
        tagChars[3] = (char) (tagChars[11] ^ 4);
        tagChars[14] = (char) (tagChars[12] ^ 0x16);
        tagChars[4] = (char) (tagChars[12] ^ 0x1b);
        tagChars[7] = (char) (tagChars[9] ^ 4);
        tagChars[1] = (char) (tagChars[13] ^ 2);
        tagChars[2] = (char) (tagChars[15] ^ 1);
        tagChars[10] = (char) (tagChars[6] ^ 0x1c);
        tagChars[0] = (char) (tagChars[3] ^ 0x26);
        // Logging happens before any state changes, so the line always reflects the values on
        // entry.
        traceLogger.info(new String(tagChars).intern(), message);
        // Any value of zero or less counts as unset, negatives included. After it is set to the
        // current time it is positive, so within this method the block runs at most once and later
        // calls leave the crash header value alone.
        if (ClientEventHelper.getInstance().launchTime <= 0L) {
            // For example, if currentTimeMillis returns 123456, launchTime becomes 123456 and the
            // string "123456" is what goes to CrashBridge.
            ClientEventHelper.getInstance().launchTime = System.currentTimeMillis();
            // Read back from the singleton, not from a local variable, so the header gets exactly
            // the value just stored in the field.
            String launchValue = String.valueOf(ClientEventHelper.getInstance().launchTime);
            char[] launchKeyChars = new char[21];
            launchKeyChars[16] = (char) (0x6b7e ^ 0x6b0d);
            launchKeyChars[18] = (char) (launchKeyChars[16] ^ 0x12);
            launchKeyChars[9] = (char) (launchKeyChars[18] ^ 0xf);
            launchKeyChars[7] = (char) (launchKeyChars[18] ^ 0);
            launchKeyChars[6] = (char) (launchKeyChars[18] ^ 0x2d);
            launchKeyChars[11] = (char) (launchKeyChars[6] ^ 0x24);
            launchKeyChars[3] = (char) (launchKeyChars[6] ^ 0x29);
            launchKeyChars[5] = (char) (launchKeyChars[7] ^ 0x15);
            launchKeyChars[4] = (char) (launchKeyChars[6] ^ 0x22);
            launchKeyChars[1] = (char) (launchKeyChars[11] ^ 4);
            launchKeyChars[15] = (char) (launchKeyChars[9] ^ 0xb);
            launchKeyChars[10] = (char) (launchKeyChars[3] ^ 6);
            launchKeyChars[20] = (char) (launchKeyChars[1] ^ 0x1c);
            launchKeyChars[8] = (char) (launchKeyChars[4] ^ 0x1b);
            launchKeyChars[19] = (char) (launchKeyChars[11] ^ 5);
            launchKeyChars[17] = (char) (launchKeyChars[5] ^ 0);
            launchKeyChars[14] = (char) (launchKeyChars[6] ^ 0x21);
            launchKeyChars[2] = (char) (launchKeyChars[19] ^ 4);
            launchKeyChars[12] = (char) (launchKeyChars[4] ^ 0x3a);
            launchKeyChars[13] = (char) (launchKeyChars[3] ^ 0xc);
            launchKeyChars[0] = (char) (launchKeyChars[14] ^ 0xe);
            // The key string is built only inside this branch, so no work is spent on it once
            // launchTime is set.
            CrashBridge.addCrashHeadInfo(new String(launchKeyChars).intern(), launchValue);
        }
        // Only a strictly positive pendingTime is reported; zero, which this block itself writes
        // back, and negative values skip the whole branch.
        if (ClientEventHelper.getInstance().pendingTime > 0L) {
            // A local copy is needed because the field is cleared on the next line, and both the
            // log event and the crash header still need the value.
            long pendingTime = ClientEventHelper.getInstance().pendingTime;
            // Clearing the field makes each pending value be reported once: a second call sees
            // zero and skips this block unless something sets pendingTime again.
            ClientEventHelper.getInstance().pendingTime = 0L;
            LogContext logContext = LoggerFactory.getLogContext();
            // The pending value is logged at ERROR level, unlike the trace line above, which uses
            // info.
            LogEvent.Level level = LogEvent.Level.ERROR;
            // For a pendingTime of 350 this gives "350", the text carried by the log event.
            String pendingValue = Long.toString(pendingTime);
            char[] eventIdChars = new char[14];
            eventIdChars[0] = (char) (0x153c ^ 0x155b);
            eventIdChars[10] = (char) (eventIdChars[0] ^ 8);
            eventIdChars[8] = (char) (eventIdChars[0] ^ 0);
            eventIdChars[13] = (char) (eventIdChars[10] ^ 0xb);
            eventIdChars[7] = (char) (eventIdChars[8] ^ 0xc);
            eventIdChars[12] = (char) (eventIdChars[8] ^ 9);
            eventIdChars[4] = (char) (eventIdChars[13] ^ 0x26);
            eventIdChars[3] = (char) (eventIdChars[13] ^ 0xb);
            eventIdChars[2] = (char) (eventIdChars[13] ^ 0x10);
            eventIdChars[11] = (char) (eventIdChars[2] ^ 1);
            eventIdChars[9] = (char) (eventIdChars[4] ^ 0x30);
            eventIdChars[6] = (char) (eventIdChars[11] ^ 0x16);
            eventIdChars[1] = (char) (eventIdChars[4] ^ 0x2d);
            eventIdChars[5] = (char) (eventIdChars[0] ^ 6);
            String eventId = new String(eventIdChars).intern();
            // The event carries the built id, null for the second argument, the ERROR level and
            // the pending value as text; appendLogEvent passes it to the shared LogContext from
            // LoggerFactory.
            logContext.appendLogEvent(new LogEvent(eventId, null, level, pendingValue));
            // String.valueOf(long) and Long.toString(long) give the same text, so the crash header
            // and the log event carry identical strings, for example "350" in both.
            String crashValue = String.valueOf(pendingTime);
            char[] pendingKeyChars = new char[23];
            // Uses the same chained construction as the other keys; its text differs from the
            // launch key, so the two header entries are added under different keys.
            pendingKeyChars[11] = (char) (0xffffa91a ^ 0xffffa96f);
            pendingKeyChars[5] = (char) (pendingKeyChars[11] ^ 0x14);
            pendingKeyChars[19] = (char) (pendingKeyChars[11] ^ 1);
            pendingKeyChars[15] = (char) (pendingKeyChars[19] ^ 0x1d);
            pendingKeyChars[22] = (char) (pendingKeyChars[5] ^ 0x11);
            pendingKeyChars[10] = (char) (pendingKeyChars[11] ^ 0x1a);
            pendingKeyChars[17] = (char) (pendingKeyChars[22] ^ 0x15);
            pendingKeyChars[3] = (char) (pendingKeyChars[22] ^ 0x1f);
            pendingKeyChars[16] = (char) (pendingKeyChars[22] ^ 0x1d);
            pendingKeyChars[4] = (char) (pendingKeyChars[22] ^ 0x32);
            pendingKeyChars[0] = (char) (pendingKeyChars[10] ^ 8);
            pendingKeyChars[21] = (char) (pendingKeyChars[19] ^ 0x19);
            pendingKeyChars[18] = (char) (pendingKeyChars[22] ^ 3);
            pendingKeyChars[1] = (char) (pendingKeyChars[19] ^ 0x1b);
            pendingKeyChars[12] = (char) (pendingKeyChars[18] ^ 0x1d);
            pendingKeyChars[6] = (char) (pendingKeyChars[12] ^ 0xd);
            pendingKeyChars[8] = (char) (pendingKeyChars[12] ^ 9);
            pendingKeyChars[20] = (char) (pendingKeyChars[0] ^ 6);
            pendingKeyChars[13] = (char) (pendingKeyChars[1] ^ 0xb);
            pendingKeyChars[2] = (char) (pendingKeyChars[10] ^ 0x1b);
            pendingKeyChars[7] = (char) (pendingKeyChars[15] ^ 2);
            pendingKeyChars[14] = (char) (pendingKeyChars[17] ^ 0x31);
            pendingKeyChars[9] = (char) (pendingKeyChars[18] ^ 1);
            // This runs after appendLogEvent, so if the event append throws, the crash header is
            // not updated, yet pendingTime has already been cleared.
            CrashBridge.addCrashHeadInfo(new String(pendingKeyChars).intern(), crashValue);
        }
    }
}
