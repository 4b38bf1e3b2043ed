/*
 * Gives Wire message subclasses value equality and hashing by reflection instead of hand-written
 * field lists. Both methods walk the runtime class's own declared fields and use only those that
 * carry a ProtoField annotation. equals requires the exact same runtime class, then compares each
 * annotated field through the inherited two-argument equals. hashCode folds the same fields into
 * the hashCode field that Message holds, so later calls reuse the stored value. When a reflective
 * read fails, the failure is logged with LogUtils.d; equals then answers false, while hashCode
 * skips that field.
 */
package com.alipay.mobilesync.core.model.spcode.pb;

import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.lang.reflect.Field;

/**
 * Fields declared on superclasses are not visited, because getDeclaredFields covers only the
 * runtime class itself.
 */
public class PbBase extends Message {
    /**
     * Protected, so instances come only from subclasses.
     */
    protected PbBase() {
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The getClass check makes equality strict per class: two different subclasses with
        // identical field values are still unequal, which keeps equals symmetric.
        if (!(obj instanceof PbBase) || obj.getClass() != getClass()) {
            return false;
        }
        // Fields are taken from obj's class, which the check above has shown to be this object's
        // class too.
        Field[] fields = obj.getClass().getDeclaredFields();
        for (Field field : fields) {
            // setAccessible lets the read work on non-public fields; without it, field.get would
            // throw IllegalAccessException for them.
            field.setAccessible(true);
            ProtoField annotation = field.getAnnotation(ProtoField.class);
            if (annotation != null) {
                try {
                    if (!equals(field.get(obj), field.get(this))) {
                        return false;
                    }
                } catch (IllegalAccessException e) {
                    // log message prefix and tag are built from encoded chars
                    char[] messageChars = new char[7];
                    messageChars[5] = (char) (0xffffba1f ^ 0xffffba7a);
                    messageChars[1] = (char) (messageChars[5] ^ 7);
                    messageChars[0] = (char) (messageChars[1] ^ 0x32);
                    messageChars[2] = (char) (messageChars[0] ^ 0x12);
                    messageChars[4] = (char) (messageChars[5] ^ 0x16);
                    messageChars[3] = (char) (messageChars[5] ^ 4);
                    messageChars[6] = (char) (messageChars[3] ^ 0x5b);
                    char[] tagChars = new char[6];
                    tagChars[0] = (char) (0xffffd6c4 ^ 0xffffd694);
                    tagChars[1] = (char) (tagChars[0] ^ 0x32);
                    tagChars[3] = (char) (tagChars[1] ^ 3);
                    tagChars[4] = (char) (tagChars[1] ^ 0x11);
                    tagChars[5] = (char) (tagChars[3] ^ 4);
                    tagChars[2] = (char) (tagChars[1] ^ 0x20);
                    // The tag and message text come from the char arrays filled above, and the
                    // exception text is appended so the log shows the cause; the comparison then
                    // reports unequal.
                    LogUtils.d(new String(tagChars).intern(), new String(messageChars).intern().concat(String.valueOf(e)));
                    return false;
                }
            }
        }
        return true;
    }

    public int hashCode() {
        // Zero marks a hash not yet computed, so an object whose fields really hash to 0
        // recomputes on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = 0;
            Field[] fields = getClass().getDeclaredFields();
            int fieldCount = fields.length;
            // i counts all declared fields, not only annotated ones, so the first-field branch
            // runs only if the field at index 0 is annotated; otherwise the first annotated field
            // goes through the multiply branch.
            for (int i = 0; i < fieldCount; i++) {
                Field field = fields[i];
                field.setAccessible(true);
                ProtoField annotation = field.getAnnotation(ProtoField.class);
                if (annotation != null) {
                    try {
                        Object next = field.get(this);
                        int base;
                        // After index 0, each step is result*37 plus the field hash, with null
                        // counted as 1. For example, two annotated fields holding Integer 2 and
                        // null give (0+2)*37+1 = 75.
                        if (i != 0) {
                            base = result * 37;
                            int hashCode;
                            if (next != null) {
                                hashCode = next.hashCode();
                            } else {
                                hashCode = 1;
                            }
                            result = hashCode + base;
                        } else {
                            // At index 0, result is still 0, so this just takes the field hash,
                            // with null counted as 0.
                            base = result;
                            int hashCode = 0;
                            if (next != null) {
                                hashCode = next.hashCode();
                            }
                            result = base + hashCode;
                        }
                    } catch (IllegalAccessException e) {
                        // log message prefix and tag are built from encoded chars
                        char[] messageChars = new char[7];
                        messageChars[6] = (char) (0xffff9536 ^ 0xffff950c);
                        messageChars[5] = (char) (messageChars[6] ^ 0x5f);
                        messageChars[4] = (char) (messageChars[6] ^ 0x49);
                        messageChars[1] = (char) (messageChars[6] ^ 0x58);
                        messageChars[3] = (char) (messageChars[4] ^ 0x12);
                        messageChars[0] = (char) (messageChars[4] ^ 0x23);
                        messageChars[2] = (char) (messageChars[5] ^ 0x27);
                        char[] tagChars = new char[6];
                        tagChars[1] = (char) (0x43b1 ^ 0x43d3);
                        tagChars[2] = (char) (tagChars[1] ^ 0x20);
                        tagChars[0] = (char) (tagChars[1] ^ 0x32);
                        tagChars[3] = (char) (tagChars[0] ^ 0x31);
                        tagChars[5] = (char) (tagChars[0] ^ 0x35);
                        tagChars[4] = (char) (tagChars[5] ^ 0x16);
                        // Unlike equals, a read failure here only logs and the loop goes on, so
                        // the failing field adds nothing to the hash.
                        LogUtils.d(new String(tagChars).intern(), new String(messageChars).intern().concat(String.valueOf(e)));
                    }
                }
            }
            this.hashCode = result;
        }
        return result;
    }
}
