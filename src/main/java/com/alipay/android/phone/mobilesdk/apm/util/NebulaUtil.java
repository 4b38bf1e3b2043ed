/*
 * Checks class names against a few fixed prefixes and pulls a string out of arbitrary objects by
 * reflection. isAllowedPrefix accepts the two default prefixes and two extra ones; describeObject
 * sends objects with a default prefix to extractFieldString and calls a no-argument method on all
 * others. Every literal, including prefixes, method names and log tags, is rebuilt at run time
 * from char arrays filled by XOR chains. The class keeps no state, and in describeObject and
 * extractFieldString any exception is logged as a warning and turned into a null result.
 */
package com.alipay.android.phone.mobilesdk.apm.util;

import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * All members are static and no fields exist, so calls need no setup or ordering and share no
 * state between threads.
 */
public class NebulaUtil {
    /**
     * Returns true when className starts with any of four prefixes: the two from isDefaultPrefix
     * plus the two extra ones checked here. A null name returns false instead of throwing.
     */
    public static boolean isAllowedPrefix(String className) {
        if (className == null) {
            return false;
        }
        // The default prefixes are tested first, so any name describeObject treats as a default
        // object is also allowed here.
        if (isDefaultPrefix(className)) {
            return true;
        }
        // The seed is a compile-time int constant expression whose arithmetic wraps on overflow.
        // Only its low 16 bits reach the result, because the builder casts its XOR to char.
        if (className.startsWith(new String(firstExtraPrefixChars(1620066080 - 944544509 + 12)).intern())) {
            return true;
        }
        // The XOR inside the parentheses runs before the subtraction, so changing either constant
        // changes every character of the prefix.
        if (className.startsWith(new String(secondExtraPrefixChars((0x7189e002 ^ 0x74545572) - 61)).intern())) {
            return true;
        }
        return false;
    }

    /**
     * Shares the null guard with isAllowedPrefix because describeObject also calls it directly
     * with a runtime class name.
     */
    private static boolean isDefaultPrefix(String className) {
        if (className == null) {
            return false;
        }
        // In Java, minus binds tighter than XOR, so this seed is (-58 - 1030062859) ^ 0xd083a7ca,
        // not -58 - (1030062859 ^ 0xd083a7ca).
        if (className.startsWith(new String(firstDefaultPrefixChars(-58 - 1030062859 ^ 0xd083a7ca)).intern())) {
            return true;
        }
        // The prefix array is rebuilt and a new String is interned on every call; intern returns
        // the pooled instance, but the char array is still allocated each time.
        if (className.startsWith(new String(secondDefaultPrefixChars(1688063336 - 610745559 - 25)).intern())) {
            return true;
        }
        return false;
    }

    /**
     * Reads one field of target, calls a first no-argument method on that field's value, then a
     * second no-argument method on what the first returns. The second result must be a String. An
     * empty or null string becomes null.
     */
    private static String extractFieldString(Object target) {
        try {
            // Only fields declared on target's own class are scanned, not inherited ones. The first
            // field whose type name ends with the suffix decides the outcome. The method returns
            // from inside the loop even when the extracted string is empty, so later matching
            // fields are never tried.
            for (Field field : target.getClass().getDeclaredFields()) {
                // getName gives binary names, so nested types contain their separator and arrays
                // use the JVM descriptor form. The suffix test runs on that form.
                String typeName = field.getType().getName();
                // The suffix has 13 characters, so endsWith compares only the last 13 characters
                // of the type name. A shorter type name never matches.
                char[] typeSuffix = new char[13];
                typeSuffix[2] = (char) (0x50c5 ^ 0x5096);
                typeSuffix[10] = (char) (typeSuffix[2] ^ 0x3e);
                typeSuffix[0] = (char) (typeSuffix[10] ^ 0x25);
                typeSuffix[11] = (char) (typeSuffix[0] ^ 0x38);
                typeSuffix[3] = (char) (typeSuffix[0] ^ 0x2d);
                typeSuffix[9] = (char) (typeSuffix[0] ^ 1);
                typeSuffix[1] = (char) (typeSuffix[9] ^ 0x7c);
                typeSuffix[5] = (char) (typeSuffix[1] ^ 0x46);
                typeSuffix[7] = (char) (typeSuffix[2] ^ 0x3c);
                typeSuffix[12] = (char) (typeSuffix[10] ^ 1);
                typeSuffix[4] = (char) (typeSuffix[0] ^ 0x3b);
                typeSuffix[8] = (char) (typeSuffix[11] ^ 0x1e);
                typeSuffix[6] = (char) (typeSuffix[4] ^ 0x1a);
                // The suffix array is rebuilt for each field in the loop. Element 2 is seeded from
                // a constant, and each other element is XORed from one set above it, so the
                // statement order matters.
                if (typeName.endsWith(new String(typeSuffix).intern())) {
                    // setAccessible lets private fields be read. On runtimes that refuse access,
                    // the exception falls through to the catch and the result is null.
                    field.setAccessible(true);
                    // If the field holds null, the getClass call below throws
                    // NullPointerException. That exception is logged and the method returns null.
                    Object fieldValue = field.get(target);
                    // The lookup uses the value's runtime class, not the declared field type, so
                    // the method must be declared on that exact class.
                    Class<?> fieldClass = fieldValue.getClass();
                    // Each character is derived from element 8 or a later-set element, so element
                    // 8's statement must stay first.
                    char[] firstMethod = new char[10];
                    firstMethod[8] = (char) (0xffffcb6e ^ 0xffffcb09);
                    firstMethod[6] = (char) (firstMethod[8] ^ 0x37);
                    firstMethod[4] = (char) (firstMethod[8] ^ 8);
                    firstMethod[7] = (char) (firstMethod[4] ^ 0xe);
                    firstMethod[3] = (char) (firstMethod[7] ^ 0x35);
                    firstMethod[1] = (char) (firstMethod[8] ^ 2);
                    firstMethod[0] = (char) (firstMethod[3] ^ 0x33);
                    firstMethod[2] = (char) (firstMethod[3] ^ 0x20);
                    firstMethod[9] = (char) (firstMethod[8] ^ 2);
                    firstMethod[5] = (char) (firstMethod[2] ^ 4);
                    // invokeNoArgMethod uses getDeclaredMethod, so a method inherited by
                    // fieldClass raises NoSuchMethodException, which ends in the catch below.
                    Object inner = invokeNoArgMethod(fieldClass, new String(firstMethod).intern(), fieldValue);
                    // A null return from the first method makes this call throw, so the method
                    // logs a warning and returns null.
                    Class<?> innerClass = inner.getClass();
                    // The second name has six characters and is seeded at element 0, with the rest
                    // XORed from it in the order shown.
                    char[] secondMethod = new char[6];
                    secondMethod[0] = (char) (0x1326 ^ 0x1341);
                    secondMethod[5] = (char) (secondMethod[0] ^ 0xb);
                    secondMethod[4] = (char) (secondMethod[5] ^ 0x1e);
                    secondMethod[3] = (char) (secondMethod[0] ^ 0x32);
                    secondMethod[2] = (char) (secondMethod[3] ^ 0x21);
                    secondMethod[1] = (char) (secondMethod[2] ^ 0x11);
                    // The cast throws ClassCastException when the second method returns a
                    // non-String. Like other failures, it is logged as a warning and yields null.
                    String result = (String) invokeNoArgMethod(innerClass, new String(secondMethod).intern(), inner);
                    // TextUtils.isEmpty treats both null and zero length as empty, so callers
                    // never get back an empty string.
                    if (!TextUtils.isEmpty(result)) {
                        return result;
                    }
                    return null;
                }
            }
            return null;
        } catch (Throwable th) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            // The warning tag is rebuilt here, apart from the tag in describeObject, and uses its
            // own seed and XOR chain.
            char[] tag = new char[10];
            tag[3] = (char) (0xffffb6a6 ^ 0xffffb6d3);
            tag[9] = (char) (tag[3] ^ 0x19);
            tag[4] = (char) (tag[9] ^ 0);
            tag[5] = (char) (tag[4] ^ 0xd);
            tag[0] = (char) (tag[5] ^ 0x2f);
            tag[8] = (char) (tag[3] ^ 0x1c);
            tag[1] = (char) (tag[9] ^ 9);
            tag[2] = (char) (tag[3] ^ 0x17);
            tag[6] = (char) (tag[1] ^ 0x30);
            tag[7] = (char) (tag[6] ^ 0x21);
            traceLogger.warn(new String(tag).intern(), th);
        }
        return null;
    }

    /**
     * Returns a string obtained reflectively from target, or null when target is null or any step fails.
     * Objects whose class name starts with a default prefix are read through one of their fields.
     * All other objects have a no-argument method called on them.
     */
    public static String describeObject(Object target) {
        // The tag is built before the null check, so even a null target pays for building it. It
        // is shared by the debug and warn calls below.
        char[] tag = new char[10];
        tag[4] = (char) (0x327e ^ 0x3212);
        tag[8] = (char) (tag[4] ^ 5);
        tag[5] = (char) (tag[4] ^ 0xd);
        tag[7] = (char) (tag[5] ^ 0x15);
        tag[3] = (char) (tag[8] ^ 0x1c);
        tag[6] = (char) (tag[8] ^ 0x3c);
        tag[9] = (char) (tag[8] ^ 5);
        tag[0] = (char) (tag[4] ^ 0x22);
        tag[1] = (char) (tag[3] ^ 0x10);
        tag[2] = (char) (tag[8] ^ 0xb);
        String logTag = new String(tag).intern();
        // A null target returns null without logging. The getClass calls below would otherwise
        // throw.
        if (target == null) {
            return null;
        }
        // Objects with a default prefix take the field route and never reach the try block, so
        // none of its logging applies to them. extractFieldString does its own error handling.
        if (isDefaultPrefix(target.getClass().getName())) {
            return extractFieldString(target);
        }
        try {
            String className = target.getClass().getName();
            // A one-character marker. Its presence anywhere in the class name switches the method
            // lookup to the superclass.
            char[] marker = {(char) (0xffff8232 ^ 0xffff8216)};
            // Because getDeclaredMethod ignores inherited methods, the superclass is chosen when
            // the marker appears, so a method declared only on the parent can still be found. If
            // the superclass does not declare it either, the lookup fails and null is returned.
            Class<?> targetClass = className.contains(new String(marker).intern()) ? target.getClass().getSuperclass() : target.getClass();
            // The method name has 13 characters, seeded at element 12. Elements 11 and 7 are exact
            // copies of 5 and 1 through XOR with 0.
            char[] methodName = new char[13];
            methodName[12] = (char) (0xffff9861 ^ 0xffff9808);
            methodName[9] = (char) (methodName[12] ^ 0x1d);
            methodName[1] = (char) (methodName[12] ^ 0xc);
            methodName[5] = (char) (methodName[12] ^ 0x1b);
            methodName[11] = (char) (methodName[5] ^ 0);
            methodName[0] = (char) (methodName[9] ^ 0x13);
            methodName[10] = (char) (methodName[9] ^ 0x21);
            methodName[2] = (char) (methodName[10] ^ 0x21);
            methodName[3] = (char) (methodName[2] ^ 0x37);
            methodName[7] = (char) (methodName[1] ^ 0);
            methodName[6] = (char) (methodName[9] ^ 6);
            methodName[8] = (char) (methodName[11] ^ 0x1c);
            methodName[4] = (char) (methodName[11] ^ 7);
            // The call is made with target as the receiver even when targetClass is its
            // superclass. A method declared on the parent can be invoked on a subclass instance,
            // so this works.
            Object result = invokeNoArgMethod(targetClass, new String(methodName).intern(), target);
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            // An eight-character log prefix, seeded at element 6. It begins the debug message
            // ahead of the method result.
            char[] prefix = new char[8];
            prefix[6] = (char) (0xffffa5ca ^ 0xffffa5a3);
            prefix[5] = (char) (prefix[6] ^ 0x1b);
            prefix[4] = (char) (prefix[5] ^ 7);
            prefix[7] = (char) (prefix[5] ^ 0x52);
            prefix[0] = (char) (prefix[6] ^ 0xe);
            prefix[3] = (char) (prefix[6] ^ 0x49);
            prefix[1] = (char) (prefix[5] ^ 0x17);
            prefix[2] = (char) (prefix[1] ^ 0x11);
            // append(Object) writes the literal text null for a null result and otherwise uses
            // toString. The message is built before the cast below, so a non-String result is
            // still logged before the cast fails.
            StringBuilder builder = new StringBuilder(new String(prefix).intern()).append(result);
            // This separator sits between the method result and target's own toString in the debug
            // line, so target.toString runs on every successful call.
            char[] separator = new char[14];
            separator[9] = (char) (0x4125 ^ 0x4153);
            separator[7] = (char) (separator[9] ^ 2);
            separator[12] = (char) (separator[7] ^ 0xd);
            separator[3] = (char) (separator[12] ^ 0xb);
            separator[5] = (char) (separator[12] ^ 0x18);
            separator[8] = (char) (separator[3] ^ 0x1b);
            separator[2] = (char) (separator[7] ^ 0x1b);
            separator[10] = (char) (separator[3] ^ 0x1b);
            separator[11] = (char) (separator[9] ^ 2);
            separator[4] = (char) (separator[12] ^ 0x59);
            separator[6] = (char) (separator[10] ^ 0xa);
            separator[13] = (char) (separator[4] ^ 0);
            separator[0] = (char) (separator[9] ^ 0x56);
            separator[1] = (char) (separator[6] ^ 5);
            // The debug message is built even when debug output is off, because the string is
            // assembled before traceLogger.debug is called.
            traceLogger.debug(logTag, builder.append(new String(separator).intern()).append(target).toString());
            // A null result casts to null and is returned. A non-String result throws
            // ClassCastException here, which the catch turns into a warning and null.
            return (String) result;
        } catch (Throwable th) {
            // Uses the tag built at the top, so warnings from this path and the debug line share
            // one tag.
            LoggerFactory.getTraceLogger().warn(logTag, th);
            return null;
        }
    }

    /**
     * Resolves classOrName to a class and calls the named no-argument method on target.
     * classOrName is either a Class itself or a name looked up with Class.forName on its string
     * form. getDeclaredMethod
     * sees only methods declared directly on that class, not inherited ones, so the caller must
     * pass the declaring class. Reflection failures propagate, as does an exception thrown by the
     * method, wrapped in InvocationTargetException.
     */
    private static Object invokeNoArgMethod(Object classOrName, String methodName, Object target) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // For a non-Class argument, String.valueOf turns null into the text null. Class.forName
        // then fails with ClassNotFoundException, which propagates to the caller.
        Class clazz = classOrName instanceof Class ? (Class) classOrName : Class.forName(String.valueOf(classOrName));
        // An empty parameter-type array selects only the overload that takes no arguments. Methods
        // with parameters are ignored even if their names match.
        Method declaredMethod = clazz.getDeclaredMethod(methodName, new Class[0]);
        // Needed for private or package-private methods; without it, invoke would throw
        // IllegalAccessException for them.
        declaredMethod.setAccessible(true);
        // The result is boxed for primitive return types and null for void methods. A static
        // method would ignore target.
        return declaredMethod.invoke(target, new Object[0]);
    }

    // Builds the second extra prefix accepted by isAllowedPrefix from the given seed.
    private static char[] secondExtraPrefixChars(int i) {
        // The result is a 72-character prefix. startsWith can only match class names at least that
        // long.
        char[] cArr = new char[72];
        // Only the low 16 bits of the XOR survive the char cast, so a seed that differs only above
        // bit 15 yields the same array.
        cArr[6] = (char) (0xffffb55a ^ i);
        // XOR with 0 copies a character, so element 47 always equals element 6.
        cArr[47] = (char) (cArr[6] ^ 0);
        cArr[33] = (char) (cArr[6] ^ 29);
        cArr[39] = (char) (cArr[47] ^ 25);
        cArr[19] = (char) (cArr[47] ^ 12);
        cArr[24] = (char) (cArr[39] ^ 8);
        cArr[70] = (char) (cArr[6] ^ 29);
        cArr[13] = (char) (cArr[6] ^ 11);
        cArr[64] = (char) (cArr[24] ^ 57);
        cArr[36] = (char) (cArr[6] ^ 7);
        cArr[48] = (char) (cArr[19] ^ 19);
        cArr[41] = (char) (cArr[39] ^ 17);
        cArr[63] = (char) (cArr[70] ^ 7);
        cArr[35] = (char) (cArr[36] ^ 1);
        cArr[69] = (char) (cArr[35] ^ 6);
        cArr[34] = (char) (cArr[13] ^ 11);
        cArr[53] = (char) (cArr[34] ^ 39);
        cArr[32] = (char) (cArr[6] ^ 8);
        cArr[29] = (char) (cArr[41] ^ 4);
        cArr[58] = (char) (cArr[19] ^ 4);
        cArr[42] = (char) (cArr[6] ^ 26);
        cArr[51] = (char) (cArr[70] ^ 13);
        cArr[26] = (char) (cArr[34] ^ 0);
        cArr[57] = (char) (cArr[58] ^ 13);
        cArr[4] = (char) (cArr[70] ^ 21);
        cArr[38] = (char) (cArr[36] ^ 3);
        cArr[46] = (char) (cArr[6] ^ 29);
        cArr[55] = (char) (cArr[29] ^ 7);
        cArr[49] = (char) (cArr[46] ^ 29);
        cArr[1] = (char) (cArr[46] ^ 27);
        cArr[65] = (char) (cArr[64] ^ 34);
        cArr[71] = (char) (cArr[70] ^ 13);
        cArr[14] = (char) (cArr[64] ^ 40);
        cArr[43] = (char) (cArr[1] ^ 65);
        cArr[61] = (char) (cArr[42] ^ 18);
        cArr[17] = (char) (cArr[19] ^ 75);
        cArr[31] = (char) (cArr[32] ^ 19);
        cArr[28] = (char) (cArr[58] ^ 21);
        cArr[54] = (char) (cArr[35] ^ 10);
        cArr[59] = (char) (cArr[57] ^ 56);
        cArr[60] = (char) (cArr[43] ^ 92);
        cArr[62] = (char) (cArr[48] ^ 24);
        cArr[30] = (char) (cArr[69] ^ 14);
        cArr[10] = (char) (cArr[65] ^ 77);
        cArr[56] = (char) (cArr[31] ^ 7);
        cArr[11] = (char) (cArr[4] ^ 12);
        cArr[21] = (char) (cArr[55] ^ 23);
        cArr[66] = (char) (cArr[11] ^ 25);
        cArr[40] = (char) (cArr[41] ^ 0);
        cArr[15] = (char) (cArr[70] ^ 24);
        cArr[0] = (char) (cArr[54] ^ 6);
        cArr[3] = (char) (cArr[28] ^ 90);
        cArr[16] = (char) (cArr[13] ^ 7);
        cArr[20] = (char) (cArr[59] ^ 54);
        cArr[12] = (char) (cArr[53] ^ 33);
        cArr[18] = (char) (cArr[56] ^ 27);
        cArr[67] = (char) (cArr[24] ^ 17);
        cArr[7] = (char) (cArr[41] ^ 17);
        cArr[68] = (char) (cArr[30] ^ 17);
        cArr[5] = (char) (cArr[51] ^ 21);
        cArr[22] = (char) (cArr[46] ^ 24);
        cArr[52] = (char) (cArr[14] ^ 71);
        cArr[8] = (char) (cArr[28] ^ 21);
        cArr[23] = (char) (cArr[6] ^ 8);
        cArr[9] = (char) (cArr[26] ^ 16);
        cArr[50] = (char) (cArr[3] ^ 90);
        cArr[27] = (char) (cArr[57] ^ 2);
        cArr[2] = (char) (cArr[55] ^ 15);
        cArr[37] = (char) (cArr[41] ^ 79);
        cArr[44] = (char) (cArr[13] ^ 3);
        cArr[25] = (char) (cArr[1] ^ 65);
        cArr[45] = (char) (cArr[50] ^ 23);
        // Returns a new array on every call, so callers may wrap it in a String without affecting
        // later calls.
        return cArr;
    }

    // Builds the first prefix checked by isDefaultPrefix from the given seed.
    private static char[] firstDefaultPrefixChars(int i) {
        // Builds a 42-character array. Only class names of at least 42 characters can match this
        // prefix.
        char[] cArr = new char[42];
        // Element 13 anchors the chain. Every other element is a fixed XOR of it, directly or
        // through elements set above, so the seed alone decides the whole prefix.
        cArr[13] = (char) (0xffffdb13 ^ i);
        cArr[19] = (char) (cArr[13] ^ 7);
        cArr[12] = (char) (cArr[13] ^ 13);
        cArr[6] = (char) (cArr[19] ^ 12);
        cArr[8] = (char) (cArr[12] ^ 14);
        cArr[37] = (char) (cArr[6] ^ 0);
        cArr[40] = (char) (cArr[6] ^ 29);
        cArr[22] = (char) (cArr[13] ^ 14);
        cArr[2] = (char) (cArr[12] ^ 2);
        cArr[41] = (char) (cArr[2] ^ 20);
        cArr[26] = (char) (cArr[41] ^ 11);
        cArr[36] = (char) (cArr[2] ^ 25);
        cArr[38] = (char) (cArr[40] ^ 2);
        cArr[4] = (char) (cArr[8] ^ 0);
        cArr[34] = (char) (cArr[12] ^ 46);
        cArr[5] = (char) (cArr[4] ^ 13);
        cArr[16] = (char) (cArr[22] ^ 9);
        cArr[35] = (char) (cArr[41] ^ 26);
        cArr[10] = (char) (cArr[26] ^ 92);
        cArr[1] = (char) (cArr[13] ^ 13);
        cArr[33] = (char) (cArr[6] ^ 92);
        cArr[25] = (char) (cArr[8] ^ 14);
        cArr[14] = (char) (cArr[38] ^ 31);
        cArr[24] = (char) (cArr[12] ^ 12);
        cArr[29] = (char) (cArr[4] ^ 20);
        cArr[0] = (char) (cArr[4] ^ 2);
        cArr[15] = (char) (cArr[37] ^ 5);
        cArr[39] = (char) (cArr[10] ^ 71);
        cArr[3] = (char) (cArr[34] ^ 111);
        cArr[23] = (char) (cArr[8] ^ 0);
        cArr[32] = (char) (cArr[0] ^ 43);
        cArr[20] = (char) (cArr[2] ^ 15);
        cArr[21] = (char) (cArr[20] ^ 23);
        cArr[27] = (char) (cArr[37] ^ 12);
        cArr[31] = (char) (cArr[29] ^ 91);
        cArr[11] = (char) (cArr[41] ^ 20);
        cArr[18] = (char) (cArr[5] ^ 2);
        cArr[28] = (char) (cArr[14] ^ 71);
        cArr[9] = (char) (cArr[27] ^ 28);
        cArr[17] = (char) (cArr[27] ^ 75);
        cArr[7] = (char) (cArr[28] ^ 94);
        cArr[30] = (char) (cArr[19] ^ 12);
        // Elements 4 and 23 equal element 8, and element 37 equals element 6, through XOR with 0.
        return cArr;
    }

    // Builds the first extra prefix accepted by isAllowedPrefix from the given seed.
    private static char[] firstExtraPrefixChars(int i) {
        // This array has 67 characters and, like the others, is built from scratch on each
        // isAllowedPrefix call that gets past the default checks.
        char[] cArr = new char[67];
        // Element 32 is seeded first, and the rest follow from it through XORs with small
        // constants in a fixed order.
        cArr[32] = (char) (0xffffa44e ^ i);
        cArr[28] = (char) (cArr[32] ^ 21);
        cArr[64] = (char) (cArr[28] ^ 29);
        cArr[55] = (char) (cArr[32] ^ 3);
        cArr[0] = (char) (cArr[64] ^ 10);
        cArr[47] = (char) (cArr[0] ^ 10);
        cArr[3] = (char) (cArr[28] ^ 90);
        cArr[46] = (char) (cArr[32] ^ 21);
        cArr[19] = (char) (cArr[32] ^ 4);
        cArr[39] = (char) (cArr[46] ^ 4);
        cArr[60] = (char) (cArr[47] ^ 10);
        cArr[49] = (char) (cArr[55] ^ 11);
        cArr[21] = (char) (cArr[3] ^ 91);
        cArr[40] = (char) (cArr[49] ^ 8);
        cArr[29] = (char) (cArr[3] ^ 75);
        cArr[45] = (char) (cArr[46] ^ 23);
        cArr[7] = (char) (cArr[47] ^ 25);
        cArr[37] = (char) (cArr[0] ^ 77);
        cArr[6] = (char) (cArr[0] ^ 10);
        cArr[5] = (char) (cArr[6] ^ 5);
        cArr[48] = (char) (cArr[64] ^ 31);
        cArr[1] = (char) (cArr[40] ^ 14);
        cArr[54] = (char) (cArr[32] ^ 4);
        cArr[66] = (char) (cArr[32] ^ 24);
        cArr[57] = (char) (cArr[40] ^ 13);
        cArr[8] = (char) (cArr[40] ^ 0);
        cArr[43] = (char) (cArr[6] ^ 71);
        cArr[31] = (char) (cArr[21] ^ 7);
        cArr[35] = (char) (cArr[54] ^ 10);
        cArr[23] = (char) (cArr[29] ^ 4);
        cArr[20] = (char) (cArr[6] ^ 11);
        cArr[53] = (char) (cArr[54] ^ 43);
        cArr[50] = (char) (cArr[47] ^ 29);
        cArr[27] = (char) (cArr[48] ^ 24);
        cArr[10] = (char) (cArr[21] ^ 91);
        cArr[15] = (char) (cArr[3] ^ 66);
        cArr[4] = (char) (cArr[49] ^ 8);
        cArr[42] = (char) (cArr[66] ^ 10);
        cArr[33] = (char) (cArr[19] ^ 17);
        cArr[17] = (char) (cArr[19] ^ 75);
        cArr[26] = (char) (cArr[21] ^ 28);
        cArr[51] = (char) (cArr[4] ^ 24);
        cArr[13] = (char) (cArr[23] ^ 3);
        cArr[52] = (char) (cArr[7] ^ 94);
        cArr[12] = (char) (cArr[50] ^ 27);
        cArr[41] = (char) (cArr[6] ^ 8);
        cArr[62] = (char) (cArr[42] ^ 26);
        cArr[11] = (char) (cArr[6] ^ 4);
        cArr[59] = (char) (cArr[3] ^ 111);
        cArr[38] = (char) (cArr[50] ^ 25);
        cArr[25] = (char) (cArr[31] ^ 92);
        cArr[61] = (char) (cArr[21] ^ 1);
        cArr[24] = (char) (cArr[5] ^ 20);
        cArr[22] = (char) (cArr[50] ^ 24);
        cArr[16] = (char) (cArr[60] ^ 6);
        cArr[36] = (char) (cArr[62] ^ 7);
        cArr[30] = (char) (cArr[62] ^ 14);
        cArr[9] = (char) (cArr[45] ^ 26);
        cArr[34] = (char) (cArr[10] ^ 71);
        cArr[56] = (char) (cArr[55] ^ 23);
        cArr[2] = (char) (cArr[56] ^ 24);
        cArr[63] = (char) (cArr[16] ^ 19);
        cArr[58] = (char) (cArr[37] ^ 79);
        cArr[18] = (char) (cArr[8] ^ 15);
        cArr[14] = (char) (cArr[24] ^ 17);
        cArr[44] = (char) (cArr[22] ^ 13);
        cArr[65] = (char) (cArr[55] ^ 22);
        // Element 8 copies element 40 by XOR with 0, and elements 28 and 46 share the same XOR of
        // element 32.
        return cArr;
    }

    // Builds the second prefix checked by isDefaultPrefix from the given seed.
    private static char[] secondDefaultPrefixChars(int i) {
        // A 47-character prefix, used by isDefaultPrefix only after the first default prefix has
        // failed to match.
        char[] cArr = new char[47];
        // Seeded at the last index, 46. Element 0 is derived next, and most of the chain builds
        // from those two.
        cArr[46] = (char) (0xffff9001 ^ i);
        cArr[0] = (char) (cArr[46] ^ 26);
        cArr[28] = (char) (cArr[0] ^ 77);
        cArr[20] = (char) (cArr[0] ^ 1);
        cArr[27] = (char) (cArr[46] ^ 28);
        cArr[32] = (char) (cArr[0] ^ 43);
        cArr[8] = (char) (cArr[0] ^ 2);
        cArr[13] = (char) (cArr[28] ^ 76);
        cArr[3] = (char) (cArr[20] ^ 76);
        cArr[31] = (char) (cArr[20] ^ 76);
        cArr[24] = (char) (cArr[13] ^ 1);
        cArr[30] = (char) (cArr[13] ^ 11);
        cArr[38] = (char) (cArr[46] ^ 10);
        cArr[4] = (char) (cArr[28] ^ 79);
        cArr[37] = (char) (cArr[32] ^ 38);
        cArr[9] = (char) (cArr[28] ^ 87);
        cArr[42] = (char) (cArr[24] ^ 10);
        cArr[40] = (char) (cArr[46] ^ 26);
        cArr[1] = (char) (cArr[31] ^ 65);
        cArr[44] = (char) (cArr[30] ^ 0);
        cArr[22] = (char) (cArr[9] ^ 21);
        cArr[41] = (char) (cArr[24] ^ 23);
        cArr[29] = (char) (cArr[44] ^ 28);
        cArr[23] = (char) (cArr[41] ^ 21);
        cArr[2] = (char) (cArr[27] ^ 8);
        cArr[26] = (char) (cArr[31] ^ 92);
        cArr[43] = (char) (cArr[46] ^ 15);
        cArr[25] = (char) (cArr[44] ^ 6);
        cArr[18] = (char) (cArr[8] ^ 15);
        cArr[14] = (char) (cArr[44] ^ 0);
        cArr[21] = (char) (cArr[42] ^ 28);
        cArr[34] = (char) (cArr[38] ^ 39);
        cArr[11] = (char) (cArr[23] ^ 12);
        cArr[17] = (char) (cArr[2] ^ 67);
        cArr[7] = (char) (cArr[23] ^ 17);
        cArr[12] = (char) (cArr[32] ^ 39);
        cArr[15] = (char) (cArr[1] ^ 3);
        cArr[39] = (char) (cArr[38] ^ 50);
        cArr[33] = (char) (cArr[30] ^ 92);
        cArr[5] = (char) (cArr[38] ^ 31);
        cArr[36] = (char) (cArr[32] ^ 41);
        cArr[19] = (char) (cArr[38] ^ 22);
        cArr[35] = (char) (cArr[13] ^ 16);
        cArr[6] = (char) (cArr[27] ^ 12);
        cArr[10] = (char) (cArr[5] ^ 66);
        cArr[45] = (char) (cArr[25] ^ 27);
        cArr[16] = (char) (cArr[19] ^ 0);
        // Elements 14 and 44 both equal element 30, and element 16 equals element 19, through XOR
        // with 0.
        return cArr;
    }
}
