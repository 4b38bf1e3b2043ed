/*
 * Wraps a system service looked up by name from an Android Context and drives it only through Java
 * reflection, so no compile-time reference to the service's class is needed. newInstance is the
 * single entry point and returns null when the context yields no service; otherwise the instance
 * holds the service object and its runtime class, both fixed after construction. Each operation
 * rebuilds a method name, looks up a public method with matching int parameters on that class,
 * invokes it, and on any Throwable logs through TraceLogger and returns -1 or nothing. getCmdId
 * differs: it reads a public static final constant and lets its exceptions reach the caller.
 */
package com.alipay.mobile.quinox.perfhelper.mtk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alipay.mobile.quinox.utils.TraceLogger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Reflective wrapper around a system service obtained from the context.
 * All names and log texts are assembled at run time from XOR-ed characters.
 */
public class PerfServiceProxy {

    /**
     * Runtime class of target, captured once so every getMethod and getField call resolves against
     * the concrete service implementation, including public members it inherits.
     */
    @NonNull
    private final Class<?> targetClass;

    /**
     * Receiver for every reflective invoke; never null, because newInstance only constructs a
     * proxy after its null check.
     */
    @NonNull
    private final Object target;

    /**
     * Private so instances come only from newInstance, which guarantees a non-null target;
     * getClass on a null argument would throw here.
     */
    private PerfServiceProxy(@NonNull Object target) {
        this.targetClass = target.getClass();
        this.target = target;
    }

    /**
     * Looks up the service by a name assembled into serviceChars and wraps it, or logs at debug
     * level and returns null when getSystemService gives null. Callers must check for null before
     * calling any instance method, and the context itself must be non-null.
     */
    @Nullable
    public static PerfServiceProxy newInstance(@NonNull Context context) {
        // Each entry is derived from an entry assigned on an earlier line, so the statements must
        // keep this order; reading an entry before it is assigned would pick up the default '\0'
        // and corrupt every character derived from it.
        char[] serviceChars = new char[15];
        // The (char) cast keeps only the low 16 bits, so the matching high bits of the two int
        // constants cancel out and do not reach the seed character.
        serviceChars[14] = (char) (0xffffe188 ^ 0xffffe1ed);
        serviceChars[5] = (char) (serviceChars[14] ^ 0);
        serviceChars[4] = (char) (serviceChars[5] ^ 0x15);
        serviceChars[2] = (char) (serviceChars[5] ^ 0xe);
        serviceChars[8] = (char) (serviceChars[2] ^ 0x18);
        serviceChars[9] = (char) (serviceChars[4] ^ 0x15);
        serviceChars[12] = (char) (serviceChars[14] ^ 0xc);
        serviceChars[6] = (char) (serviceChars[12] ^ 0x1b);
        serviceChars[13] = (char) (serviceChars[6] ^ 0x11);
        serviceChars[1] = (char) (serviceChars[5] ^ 0x11);
        serviceChars[3] = (char) (serviceChars[14] ^ 0x48);
        serviceChars[7] = (char) (serviceChars[14] ^ 3);
        serviceChars[0] = (char) (serviceChars[7] ^ 0xb);
        serviceChars[11] = (char) (serviceChars[5] ^ 0x13);
        serviceChars[10] = (char) (serviceChars[11] ^ 4);
        // The assembled string is the name handed to getSystemService; a name the platform does
        // not provide yields null rather than an exception, which the branch below handles.
        Object target = context.getSystemService(new String(serviceChars).intern());
        // A missing service is not treated as an error: the method logs and returns null instead
        // of throwing, so the caller can carry on without the proxy.
        if (target == null) {
            // Tag and message are built only on this failure path, so a successful lookup does no
            // work for them.
            char[] tagChars = new char[16];
            tagChars[9] = (char) (0x73ef ^ 0x738c);
            tagChars[14] = (char) (tagChars[9] ^ 0x1b);
            tagChars[7] = (char) (tagChars[14] ^ 0xe);
            tagChars[15] = (char) (tagChars[7] ^ 0xf);
            tagChars[0] = (char) (tagChars[9] ^ 0x33);
            tagChars[10] = (char) (tagChars[15] ^ 0x1c);
            tagChars[3] = (char) (tagChars[10] ^ 3);
            tagChars[12] = (char) (tagChars[0] ^ 0x22);
            tagChars[11] = (char) (tagChars[15] ^ 0x29);
            tagChars[5] = (char) (tagChars[11] ^ 0x35);
            tagChars[6] = (char) (tagChars[9] ^ 0x11);
            tagChars[2] = (char) (tagChars[9] ^ 0x11);
            tagChars[8] = (char) (tagChars[15] ^ 0x10);
            tagChars[1] = (char) (tagChars[5] ^ 0);
            tagChars[4] = (char) (tagChars[15] ^ 0x2a);
            tagChars[13] = (char) (tagChars[2] ^ 0x1d);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[26];
            messageChars[13] = (char) (0x256d ^ 0x2503);
            messageChars[11] = (char) (messageChars[13] ^ 0xb);
            messageChars[20] = (char) (messageChars[13] ^ 7);
            messageChars[6] = (char) (messageChars[11] ^ 0);
            messageChars[19] = (char) (messageChars[6] ^ 4);
            messageChars[16] = (char) (messageChars[13] ^ 0x4e);
            messageChars[14] = (char) (messageChars[16] ^ 0x4f);
            messageChars[7] = (char) (messageChars[6] ^ 0x17);
            messageChars[1] = (char) (messageChars[13] ^ 0xb);
            messageChars[18] = (char) (messageChars[19] ^ 0x17);
            messageChars[2] = (char) (messageChars[16] ^ 0x52);
            messageChars[0] = (char) (messageChars[19] ^ 0x11);
            messageChars[9] = (char) (messageChars[19] ^ 8);
            messageChars[22] = (char) (messageChars[6] ^ 4);
            messageChars[21] = (char) (messageChars[7] ^ 0x1e);
            messageChars[24] = (char) (messageChars[9] ^ 5);
            messageChars[4] = (char) (messageChars[13] ^ 0x43);
            messageChars[15] = (char) (messageChars[2] ^ 6);
            messageChars[8] = (char) (messageChars[6] ^ 0x13);
            messageChars[17] = (char) (messageChars[19] ^ 0);
            messageChars[5] = (char) (messageChars[2] ^ 1);
            messageChars[3] = (char) (messageChars[14] ^ 9);
            messageChars[25] = (char) (messageChars[19] ^ 4);
            messageChars[23] = (char) (messageChars[8] ^ 0x14);
            messageChars[12] = (char) (messageChars[21] ^ 0x4c);
            messageChars[10] = (char) (messageChars[8] ^ 0x15);
            // Debug level with no exception attached, since nothing was thrown; the message
            // carries no runtime values.
            TraceLogger.d(tag, new String(messageChars).intern());
            return null;
        }
        // Reached only with a non-null target, the invariant the private constructor relies on.
        return new PerfServiceProxy(target);
    }

    /**
     * Invokes a no-argument public method on the service and ignores its return value; any failure
     * is logged at warn level and swallowed, so callers get no signal that the call did not
     * happen.
     */
    public void dumpAll() {
        try {
            // Same ordering rule as in newInstance: each character is derived from one already
            // set, seeded at index 3.
            char[] nameChars = new char[7];
            nameChars[3] = (char) (0x1e70 ^ 0x1e00);
            nameChars[6] = (char) (nameChars[3] ^ 0x1c);
            nameChars[0] = (char) (nameChars[6] ^ 8);
            nameChars[4] = (char) (nameChars[0] ^ 0x25);
            nameChars[2] = (char) (nameChars[6] ^ 1);
            nameChars[5] = (char) (nameChars[3] ^ 0x1c);
            nameChars[1] = (char) (nameChars[2] ^ 0x18);
            // getMethod with no parameter types matches only a public method taking zero
            // arguments; if the service class lacks one it throws NoSuchMethodException, which the
            // catch below absorbs.
            Method method = targetClass.getMethod(new String(nameChars).intern());
            // An exception thrown inside the service method arrives wrapped in
            // InvocationTargetException, which the Throwable catch also receives; the throwable
            // logged is that wrapper, not its cause.
            method.invoke(target);
        } catch (Throwable e) {
            // Tag and message are rebuilt on each failure; nothing is kept between calls.
            char[] tagChars = new char[16];
            tagChars[9] = (char) (0xffffad04 ^ 0xffffad67);
            tagChars[6] = (char) (tagChars[9] ^ 0x11);
            tagChars[7] = (char) (tagChars[6] ^ 4);
            tagChars[4] = (char) (tagChars[9] ^ 0x30);
            tagChars[8] = (char) (tagChars[9] ^ 0xa);
            tagChars[0] = (char) (tagChars[7] ^ 0x26);
            tagChars[11] = (char) (tagChars[4] ^ 3);
            tagChars[1] = (char) (tagChars[7] ^ 0x13);
            tagChars[13] = (char) (tagChars[0] ^ 0x3f);
            tagChars[10] = (char) (tagChars[9] ^ 6);
            tagChars[2] = (char) (tagChars[9] ^ 0x11);
            tagChars[12] = (char) (tagChars[10] ^ 0x17);
            tagChars[5] = (char) (tagChars[13] ^ 0xa);
            tagChars[15] = (char) (tagChars[7] ^ 0xf);
            tagChars[3] = (char) (tagChars[15] ^ 0x1f);
            tagChars[14] = (char) (tagChars[0] ^ 0x28);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[12];
            messageChars[11] = (char) (0x6887 ^ 0x68eb);
            messageChars[8] = (char) (messageChars[11] ^ 0xa);
            messageChars[0] = (char) (messageChars[11] ^ 8);
            messageChars[1] = (char) (messageChars[0] ^ 0x11);
            messageChars[10] = (char) (messageChars[11] ^ 5);
            messageChars[6] = (char) (messageChars[10] ^ 5);
            messageChars[3] = (char) (messageChars[6] ^ 0x1c);
            messageChars[2] = (char) (messageChars[11] ^ 1);
            messageChars[5] = (char) (messageChars[10] ^ 5);
            messageChars[9] = (char) (messageChars[5] ^ 0xd);
            messageChars[4] = (char) (messageChars[0] ^ 0x25);
            messageChars[7] = (char) (messageChars[8] ^ 0x46);
            // Passing e as the third argument attaches the throwable and its stack trace to the
            // warn entry.
            TraceLogger.w(tag, new String(messageChars).intern(), e);
        }
    }

    /**
     * Returns the int stored in a public static final field of the service class, found by the
     * caller-supplied name. Unlike the other methods it catches nothing: a missing field, a field
     * lacking one of the three modifiers, or a value that is not an Integer all reach the caller
     * as exceptions.
     */
    public int getCmdId(@NonNull String field) throws IllegalAccessException, NoSuchFieldException {
        // getField finds only public fields, searching the class, its interfaces and its
        // superclasses; a missing or non-public name throws NoSuchFieldException to the caller.
        Field f = targetClass.getField(field);
        // In java.lang.reflect.Modifier PUBLIC is 1, STATIC is 8 and FINAL is 16, so mask is 25.
        final int mask = Modifier.PUBLIC | Modifier.FINAL | Modifier.STATIC;
        // All three bits must be present. A public static non-final field has modifiers 9, and 9 &
        // 25 = 9, which is not 25, so it is rejected; a public static final field gives 25 & 25 =
        // 25 and is read. Any other modifier bits are cleared by the AND and do not affect the
        // test.
        if ((f.getModifiers() & mask) == mask) {
            // get(null) is valid because the field is static. An int field comes back boxed as
            // Integer and unboxes here; a field of another type, such as long or String, raises
            // ClassCastException, which propagates.
            return (Integer) f.get(null);
        } else {
            // Built only when the field fails the modifier check; the field's toString, which
            // lists its modifiers, type, declaring class and name, is appended so the message
            // shows the offending field.
            char[] messageChars = new char[24];
            messageChars[8] = (char) (0xfffff194 ^ 0xfffff1e6);
            messageChars[17] = (char) (messageChars[8] ^ 1);
            messageChars[21] = (char) (messageChars[8] ^ 6);
            messageChars[9] = (char) (messageChars[17] ^ 0x15);
            messageChars[0] = (char) (messageChars[8] ^ 0x1c);
            messageChars[18] = (char) (messageChars[21] ^ 0);
            messageChars[3] = (char) (messageChars[8] ^ 0x52);
            messageChars[2] = (char) (messageChars[18] ^ 0);
            messageChars[11] = (char) (messageChars[18] ^ 0x17);
            messageChars[20] = (char) (messageChars[18] ^ 0x1a);
            messageChars[13] = (char) (messageChars[17] ^ 0x53);
            messageChars[23] = (char) (messageChars[8] ^ 0x52);
            messageChars[19] = (char) (messageChars[8] ^ 0x13);
            messageChars[22] = (char) (messageChars[19] ^ 0x5b);
            messageChars[16] = (char) (messageChars[21] ^ 0x1a);
            messageChars[10] = (char) (messageChars[22] ^ 0x5b);
            messageChars[5] = (char) (messageChars[21] ^ 0x1a);
            messageChars[15] = (char) (messageChars[3] ^ 0x4f);
            messageChars[4] = (char) (messageChars[13] ^ 0x49);
            messageChars[14] = (char) (messageChars[20] ^ 0xd);
            messageChars[1] = (char) (messageChars[23] ^ 0x4f);
            messageChars[6] = (char) (messageChars[14] ^ 0x17);
            messageChars[12] = (char) (messageChars[6] ^ 0x11);
            messageChars[7] = (char) (messageChars[6] ^ 0x11);
            // IllegalArgumentException is unchecked and not in the throws clause, so a caller
            // catching only the two declared exceptions will not catch this one.
            throw new IllegalArgumentException(new String(messageChars).intern() + f);
        }
    }

    /**
     * Calls a one-int public method on the service with reg as its argument; any failure,
     * including a missing method, is logged at error level and swallowed, and the message carries
     * no runtime values.
     */
    public void userDisable(int reg) {
        try {
            // Eleven characters derived in dependency order from index 7; keep the statements in
            // this order.
            char[] nameChars = new char[11];
            nameChars[7] = (char) (0x402f ^ 0x404e);
            nameChars[1] = (char) (nameChars[7] ^ 0x12);
            nameChars[0] = (char) (nameChars[1] ^ 6);
            nameChars[3] = (char) (nameChars[7] ^ 0x13);
            nameChars[4] = (char) (nameChars[7] ^ 0x25);
            nameChars[5] = (char) (nameChars[4] ^ 0x2d);
            nameChars[2] = (char) (nameChars[1] ^ 0x16);
            nameChars[6] = (char) (nameChars[4] ^ 0x37);
            nameChars[9] = (char) (nameChars[4] ^ 0x28);
            nameChars[10] = (char) (nameChars[2] ^ 0);
            nameChars[8] = (char) (nameChars[0] ^ 0x17);
            // int.class must match a primitive int parameter exactly; a method declared with an
            // Integer parameter would not be found.
            Method method = targetClass.getMethod(new String(nameChars).intern(), int.class);
            // reg is autoboxed to Integer for the varargs invoke and unboxed again by reflection
            // for the int parameter.
            method.invoke(target, reg);
        } catch (Throwable e) {
            // Built only on failure; nothing in this branch depends on reg.
            char[] tagChars = new char[16];
            tagChars[14] = (char) (0x7e1a ^ 0x7e62);
            tagChars[1] = (char) (tagChars[14] ^ 0x1d);
            tagChars[13] = (char) (tagChars[1] ^ 0xa);
            tagChars[7] = (char) (tagChars[13] ^ 0x19);
            tagChars[15] = (char) (tagChars[13] ^ 0x16);
            tagChars[6] = (char) (tagChars[1] ^ 0x17);
            tagChars[12] = (char) (tagChars[14] ^ 0xa);
            tagChars[0] = (char) (tagChars[15] ^ 0x29);
            tagChars[4] = (char) (tagChars[7] ^ 0x25);
            tagChars[8] = (char) (tagChars[1] ^ 0xc);
            tagChars[2] = (char) (tagChars[0] ^ 0x22);
            tagChars[5] = (char) (tagChars[7] ^ 0x13);
            tagChars[9] = (char) (tagChars[2] ^ 0x11);
            tagChars[10] = (char) (tagChars[1] ^ 0);
            tagChars[3] = (char) (tagChars[14] ^ 0x1e);
            tagChars[11] = (char) (tagChars[1] ^ 0x35);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[16];
            messageChars[6] = (char) (0x5cbc ^ 0x5ccf);
            messageChars[1] = (char) (messageChars[6] ^ 0);
            messageChars[12] = (char) (messageChars[6] ^ 0x15);
            messageChars[3] = (char) (messageChars[12] ^ 0x14);
            messageChars[14] = (char) (messageChars[6] ^ 0x1a);
            messageChars[10] = (char) (messageChars[3] ^ 0x17);
            messageChars[4] = (char) (messageChars[12] ^ 0x22);
            messageChars[7] = (char) (messageChars[6] ^ 0x12);
            messageChars[11] = (char) (messageChars[7] ^ 0x41);
            messageChars[13] = (char) (messageChars[7] ^ 0);
            messageChars[2] = (char) (messageChars[11] ^ 0x45);
            messageChars[9] = (char) (messageChars[2] ^ 9);
            messageChars[15] = (char) (messageChars[6] ^ 0x1f);
            messageChars[0] = (char) (messageChars[4] ^ 0x31);
            messageChars[5] = (char) (messageChars[14] ^ 0);
            messageChars[8] = (char) (messageChars[9] ^ 0xe);
            // Error level with the throwable attached, whereas the other void operations here log
            // their failures at warn level.
            TraceLogger.e(tag, new String(messageChars).intern(), e);
        }
    }

    /**
     * Calls a two-int public method with reg and timeout in that order; any failure is logged at
     * warn level with both values and swallowed. Nothing here checks timeout, so zero or negative
     * values are passed through unchanged.
     */
    public void userEnableTimeoutMs(int reg, int timeout) {
        try {
            char[] nameChars = new char[19];
            nameChars[2] = (char) (0x3917 ^ 0x3972);
            nameChars[7] = (char) (nameChars[2] ^ 7);
            nameChars[4] = (char) (nameChars[7] ^ 0x27);
            nameChars[3] = (char) (nameChars[2] ^ 0x17);
            nameChars[12] = (char) (nameChars[3] ^ 0x1f);
            nameChars[18] = (char) (nameChars[4] ^ 0x36);
            nameChars[10] = (char) (nameChars[4] ^ 0x11);
            nameChars[17] = (char) (nameChars[18] ^ 0x3e);
            nameChars[16] = (char) (nameChars[17] ^ 0x39);
            nameChars[5] = (char) (nameChars[17] ^ 0x23);
            nameChars[6] = (char) (nameChars[18] ^ 0x12);
            nameChars[0] = (char) (nameChars[4] ^ 0x30);
            nameChars[14] = (char) (nameChars[18] ^ 0x1c);
            nameChars[11] = (char) (nameChars[4] ^ 0x2c);
            nameChars[13] = (char) (nameChars[17] ^ 0x28);
            nameChars[1] = (char) (nameChars[12] ^ 0x1e);
            nameChars[15] = (char) (nameChars[17] ^ 0x38);
            nameChars[9] = (char) (nameChars[15] ^ 0x10);
            nameChars[8] = (char) (nameChars[12] ^ 1);
            // Two int.class entries, so only a public method taking exactly two primitive ints is
            // found; overloads with other parameter types are ignored.
            Method method = targetClass.getMethod(new String(nameChars).intern(), int.class, int.class);
            // Arguments follow the parameter list, reg first and timeout second; because both are
            // int, swapping them would still find the method but pass the values in the wrong
            // slots.
            method.invoke(target, reg, timeout);
        } catch (Throwable e) {
            char[] messageChars = new char[26];
            messageChars[0] = (char) (0xe69 ^ 0xe1c);
            messageChars[15] = (char) (messageChars[0] ^ 0);
            messageChars[2] = (char) (messageChars[15] ^ 0x10);
            messageChars[1] = (char) (messageChars[2] ^ 0x16);
            messageChars[7] = (char) (messageChars[1] ^ 0x11);
            messageChars[25] = (char) (messageChars[2] ^ 0x45);
            messageChars[5] = (char) (messageChars[15] ^ 0x1b);
            messageChars[19] = (char) (messageChars[0] ^ 0x55);
            messageChars[22] = (char) (messageChars[7] ^ 0xb);
            messageChars[23] = (char) (messageChars[15] ^ 0x19);
            messageChars[12] = (char) (messageChars[23] ^ 1);
            messageChars[13] = (char) (messageChars[15] ^ 0x10);
            messageChars[10] = (char) (messageChars[22] ^ 0x3d);
            messageChars[3] = (char) (messageChars[19] ^ 0x52);
            messageChars[21] = (char) (messageChars[2] ^ 4);
            messageChars[18] = (char) (messageChars[10] ^ 0x27);
            messageChars[24] = (char) (messageChars[13] ^ 0x5f);
            messageChars[4] = (char) (messageChars[13] ^ 0x20);
            messageChars[9] = (char) (messageChars[22] ^ 0xc);
            messageChars[20] = (char) (messageChars[5] ^ 8);
            messageChars[11] = (char) (messageChars[25] ^ 0x49);
            messageChars[16] = (char) (messageChars[0] ^ 1);
            messageChars[17] = (char) (messageChars[18] ^ 0x3e);
            messageChars[14] = (char) (messageChars[17] ^ 0x22);
            messageChars[6] = (char) (messageChars[1] ^ 0x12);
            messageChars[8] = (char) (messageChars[11] ^ 5);
            // The log text is this prefix, then reg, a two-character separator, then timeout.
            String prefix = new String(messageChars).intern();
            // Separator placed between reg and timeout; index 1 is derived from index 0.
            char[] joinChars = new char[2];
            joinChars[0] = (char) (0xfffff1da ^ 0xfffff1f6);
            joinChars[1] = (char) (joinChars[0] ^ 0xc);
            // String concatenation turns the ints into decimal text. For reg = 3 and timeout = 500
            // the message is the prefix, then "3", then the separator, then "500".
            String message = prefix + reg + new String(joinChars).intern() + timeout;
            // The tag is built after the message; neither reads the other, so their order does not
            // matter.
            char[] tagChars = new char[16];
            tagChars[8] = (char) (0x2bd1 ^ 0x2bb8);
            tagChars[3] = (char) (tagChars[8] ^ 0xf);
            tagChars[2] = (char) (tagChars[8] ^ 0x1b);
            tagChars[7] = (char) (tagChars[3] ^ 0x10);
            tagChars[10] = (char) (tagChars[3] ^ 3);
            tagChars[4] = (char) (tagChars[2] ^ 0x21);
            tagChars[1] = (char) (tagChars[7] ^ 0x13);
            tagChars[11] = (char) (tagChars[3] ^ 0x36);
            tagChars[14] = (char) (tagChars[1] ^ 0x1d);
            tagChars[15] = (char) (tagChars[14] ^ 1);
            tagChars[6] = (char) (tagChars[4] ^ 0x21);
            tagChars[9] = (char) (tagChars[3] ^ 5);
            tagChars[13] = (char) (tagChars[11] ^ 0x3f);
            tagChars[12] = (char) (tagChars[15] ^ 0xb);
            tagChars[0] = (char) (tagChars[7] ^ 0x26);
            tagChars[5] = (char) (tagChars[9] ^ 6);
            // Warn level with the throwable attached; the tag string is built inline rather than
            // held in a local.
            TraceLogger.w(new String(tagChars).intern(), message, e);
        }
    }

    /**
     * Calls a one-int public method with cmdId and returns its int result, or -1 when the lookup,
     * the call or the unboxing fails.
     */
    public int userGetCapability(int cmdId) {
        try {
            // Seventeen characters seeded at index 9 and derived in the order shown; reordering
            // would change the name looked up.
            char[] nameChars = new char[17];
            nameChars[9] = (char) (0xfffff80e ^ 0xfffff87e);
            nameChars[11] = (char) (nameChars[9] ^ 0x12);
            nameChars[15] = (char) (nameChars[9] ^ 4);
            nameChars[8] = (char) (nameChars[11] ^ 3);
            nameChars[10] = (char) (nameChars[11] ^ 3);
            nameChars[13] = (char) (nameChars[10] ^ 0xd);
            nameChars[0] = (char) (nameChars[11] ^ 0x17);
            nameChars[3] = (char) (nameChars[0] ^ 7);
            nameChars[6] = (char) (nameChars[10] ^ 0x15);
            nameChars[2] = (char) (nameChars[15] ^ 0x11);
            nameChars[1] = (char) (nameChars[3] ^ 1);
            nameChars[4] = (char) (nameChars[0] ^ 0x32);
            nameChars[5] = (char) (nameChars[9] ^ 0x15);
            nameChars[12] = (char) (nameChars[15] ^ 0x1d);
            nameChars[16] = (char) (nameChars[3] ^ 0xb);
            nameChars[14] = (char) (nameChars[1] ^ 0x1a);
            nameChars[7] = (char) (nameChars[5] ^ 0x26);
            // A public method taking one primitive int; NoSuchMethodException here is caught below
            // like any other failure.
            Method method = targetClass.getMethod(new String(nameChars).intern(), int.class);
            // The (int) cast on the Object result unboxes an Integer; a null result throws
            // NullPointerException and a non-Integer throws ClassCastException, both caught below
            // and turned into -1.
            return (int) method.invoke(target, cmdId);
        } catch (Throwable e) {
            // cmdIdText is appended to the fixed message, so cmdId = 7 logs that message followed
            // by "7".
            String cmdIdText = String.valueOf(cmdId);
            char[] messageChars = new char[12];
            messageChars[6] = (char) (0x1c79 ^ 0x1c3f);
            messageChars[11] = (char) (messageChars[6] ^ 0x66);
            messageChars[9] = (char) (messageChars[11] ^ 0x4c);
            messageChars[1] = (char) (messageChars[9] ^ 9);
            messageChars[4] = (char) (messageChars[6] ^ 0x27);
            messageChars[3] = (char) (messageChars[9] ^ 0x2f);
            messageChars[5] = (char) (messageChars[1] ^ 0x15);
            messageChars[10] = (char) (messageChars[5] ^ 0x4a);
            messageChars[0] = (char) (messageChars[10] ^ 0x5d);
            messageChars[8] = (char) (messageChars[9] ^ 5);
            messageChars[2] = (char) (messageChars[3] ^ 0x37);
            messageChars[7] = (char) (messageChars[9] ^ 0xd);
            // concat returns a new string and leaves the interned fixed text unchanged.
            String message = new String(messageChars).intern().concat(cmdIdText);
            char[] tagChars = new char[16];
            tagChars[13] = (char) (0xffff9831 ^ 0xffff985e);
            tagChars[15] = (char) (tagChars[13] ^ 0x16);
            tagChars[3] = (char) (tagChars[13] ^ 9);
            tagChars[5] = (char) (tagChars[13] ^ 0xa);
            tagChars[9] = (char) (tagChars[3] ^ 5);
            tagChars[14] = (char) (tagChars[13] ^ 0x17);
            tagChars[4] = (char) (tagChars[14] ^ 0x2b);
            tagChars[0] = (char) (tagChars[9] ^ 0x33);
            tagChars[11] = (char) (tagChars[14] ^ 0x28);
            tagChars[8] = (char) (tagChars[4] ^ 0x3a);
            tagChars[1] = (char) (tagChars[14] ^ 0x1d);
            tagChars[6] = (char) (tagChars[9] ^ 0x11);
            tagChars[10] = (char) (tagChars[0] ^ 0x35);
            tagChars[2] = (char) (tagChars[11] ^ 0x22);
            tagChars[7] = (char) (tagChars[5] ^ 0x13);
            tagChars[12] = (char) (tagChars[5] ^ 0x17);
            // Warn level with the throwable; the -1 below is returned after the log.
            TraceLogger.w(new String(tagChars).intern(), message, e);
        }
        // Reached only through the catch; the try block returns directly on success.
        return -1;
    }

    /**
     * Calls a two-int public method with cmdId and param and returns its int result, or -1 on any
     * failure.
     */
    public int userReg(int cmdId, int param) {
        try {
            // Seven characters seeded at index 2; each later line reads only entries already set.
            char[] nameChars = new char[7];
            nameChars[2] = (char) (0xffffcf74 ^ 0xffffcf11);
            nameChars[1] = (char) (nameChars[2] ^ 0x16);
            nameChars[3] = (char) (nameChars[1] ^ 1);
            nameChars[5] = (char) (nameChars[2] ^ 0);
            nameChars[0] = (char) (nameChars[5] ^ 0x10);
            nameChars[6] = (char) (nameChars[3] ^ 0x15);
            nameChars[4] = (char) (nameChars[6] ^ 0x35);
            // A public method with two primitive int parameters; cmdId is passed first and param
            // second.
            Method method = targetClass.getMethod(new String(nameChars).intern(), int.class, int.class);
            // Same unboxing rule as userGetCapability: null or non-Integer results are caught and
            // become -1.
            return (int) method.invoke(target, cmdId, param);
        } catch (Throwable e) {
            char[] messageChars = new char[14];
            messageChars[3] = (char) (0x97d ^ 0x90f);
            messageChars[9] = (char) (messageChars[3] ^ 0x13);
            messageChars[13] = (char) (messageChars[3] ^ 0x52);
            messageChars[8] = (char) (messageChars[3] ^ 0x14);
            messageChars[10] = (char) (messageChars[13] ^ 0x49);
            messageChars[1] = (char) (messageChars[3] ^ 1);
            messageChars[12] = (char) (messageChars[13] ^ 0x1a);
            messageChars[6] = (char) (messageChars[1] ^ 0x14);
            messageChars[5] = (char) (messageChars[13] ^ 0x45);
            messageChars[7] = (char) (messageChars[10] ^ 0x49);
            messageChars[0] = (char) (messageChars[8] ^ 0x13);
            messageChars[11] = (char) (messageChars[5] ^ 9);
            messageChars[2] = (char) (messageChars[5] ^ 0);
            messageChars[4] = (char) (messageChars[11] ^ 0x3e);
            String prefix = new String(messageChars).intern();
            // Separator between cmdId and param in the log text; here index 1 is the seed and
            // index 0 is derived from it.
            char[] joinChars = new char[2];
            joinChars[1] = (char) (0x4578 ^ 0x4558);
            joinChars[0] = (char) (joinChars[1] ^ 0xc);
            // For cmdId = 12 and param = 0 the message is the prefix, "12", the separator, then
            // "0".
            String message = prefix + cmdId + new String(joinChars).intern() + param;
            char[] tagChars = new char[16];
            tagChars[13] = (char) (0xffff86fa ^ 0xffff8695);
            tagChars[3] = (char) (tagChars[13] ^ 9);
            tagChars[8] = (char) (tagChars[3] ^ 0xf);
            tagChars[14] = (char) (tagChars[3] ^ 0x1e);
            tagChars[1] = (char) (tagChars[8] ^ 0xc);
            tagChars[5] = (char) (tagChars[1] ^ 0);
            tagChars[7] = (char) (tagChars[5] ^ 0x13);
            tagChars[2] = (char) (tagChars[1] ^ 0x17);
            tagChars[4] = (char) (tagChars[1] ^ 0x36);
            tagChars[0] = (char) (tagChars[7] ^ 0x26);
            tagChars[9] = (char) (tagChars[2] ^ 0x11);
            tagChars[11] = (char) (tagChars[14] ^ 0x28);
            tagChars[15] = (char) (tagChars[1] ^ 0x1c);
            tagChars[12] = (char) (tagChars[9] ^ 0x11);
            tagChars[6] = (char) (tagChars[3] ^ 0x14);
            tagChars[10] = (char) (tagChars[2] ^ 0x17);
            // Failure is logged at warn level with the throwable, then control falls to the -1
            // below.
            TraceLogger.w(new String(tagChars).intern(), message, e);
        }
        return -1;
    }

    /**
     * Calls a four-int public method and returns its int result, or -1 on failure. Unlike the
     * methods above it builds its log strings before the try, through private helpers that each
     * take an int key, and logs a missing method differently from other failures.
     */
    public int userRegBigLittle(int cmdId, int param1, int param2, int param3) {
        // Binary minus binds tighter than ^, so the key is (-46 - 3149038) XOR 0xba8546f1; the
        // helper XORs it with its own constant and keeps the low 16 bits through its char cast.
        String PREFIX = new String(bigLittleMessageChars(-46 - 3149038 ^ 0xba8546f1)).intern();
        // Plain int arithmetic that stays within int range; only the low 16 bits of the result
        // reach the character the helper seeds.
        String TAG = new String(bigLittleTagChars(227213220 + 492340071 - 88)).intern();
        // The parentheses make the XOR happen before 41 is added, the opposite order from the key
        // two lines above.
        String SEPARATOR = new String(bigLittleSeparatorChars((0x55525ec1 ^ 0x71684f28) + 41)).intern();
        // The three strings are computed before the try so both catch blocks can use them; they
        // are built on every call, even when the invocation succeeds.
        try {
            // The method name comes from bigLittleMethodChars with its own key; a different key
            // would give a different name and end in NoSuchMethodException.
            String name = new String(bigLittleMethodChars((0x7a4051c0 ^ 0x11871aa7) - 113)).intern();
            // Four int.class entries: the service method must take exactly four primitive int
            // parameters.
            Method method = targetClass.getMethod(name, int.class, int.class, int.class, int.class);
            // Unboxing as in userGetCapability; a null or non-Integer result is caught by the
            // Throwable branch.
            return (int) method.invoke(target, cmdId, param1, param2, param3);
        } catch (NoSuchMethodException e) {
            // A missing method is logged without a stack trace: only e.toString(), the exception's
            // class and message, follows a trailing separator. This catch must stay above the
            // Throwable catch, since Java rejects a catch already covered by an earlier broader
            // one.
            TraceLogger.w(TAG,
                    PREFIX + cmdId + SEPARATOR + param1 + SEPARATOR + param2 + SEPARATOR + param3
                            + SEPARATOR + e.toString());
        } catch (Throwable e) {
            // Any other failure, including one thrown inside the service and wrapped in
            // InvocationTargetException, is logged at error level with the throwable attached. For
            // cmdId = 1 and params 2, 3 and 4 the text is PREFIX, "1", then SEPARATOR before each
            // of 2, 3 and 4, and one more SEPARATOR at the end.
            TraceLogger.e(TAG,
                    PREFIX + cmdId + SEPARATOR + param1 + SEPARATOR + param2 + SEPARATOR + param3
                            + SEPARATOR, e);
        }
        // Both catch paths fall through to this -1; success returns from inside the try.
        return -1;
    }

    /**
     * Calls a no-argument public method and returns its int result, or -1 with a warn log when
     * lookup, invocation or unboxing fails.
     */
    public int userRegScn() {
        try {
            // Ten characters seeded at index 6 and derived in the order shown.
            char[] nameChars = new char[10];
            nameChars[6] = (char) (0xffffbc0f ^ 0xffffbc68);
            nameChars[7] = (char) (nameChars[6] ^ 0x34);
            nameChars[2] = (char) (nameChars[6] ^ 2);
            nameChars[0] = (char) (nameChars[6] ^ 0x12);
            nameChars[9] = (char) (nameChars[7] ^ 0x3d);
            nameChars[1] = (char) (nameChars[9] ^ 0x1d);
            nameChars[5] = (char) (nameChars[2] ^ 0);
            nameChars[4] = (char) (nameChars[7] ^ 1);
            nameChars[8] = (char) (nameChars[0] ^ 0x16);
            nameChars[3] = (char) (nameChars[7] ^ 0x21);
            // Zero parameter types: only a public no-argument method matches.
            Method method = targetClass.getMethod(new String(nameChars).intern());
            // A null result, or one that is not an Integer, fails the unboxing cast and is caught,
            // giving -1.
            return (int) method.invoke(target);
        } catch (Throwable e) {
            char[] tagChars = new char[16];
            tagChars[15] = (char) (0xffffe88e ^ 0xffffe8f7);
            tagChars[12] = (char) (tagChars[15] ^ 0xb);
            tagChars[6] = (char) (tagChars[12] ^ 0);
            tagChars[8] = (char) (tagChars[6] ^ 0x1b);
            tagChars[10] = (char) (tagChars[12] ^ 0x17);
            tagChars[9] = (char) (tagChars[8] ^ 0xa);
            tagChars[13] = (char) (tagChars[10] ^ 0xa);
            tagChars[1] = (char) (tagChars[8] ^ 0xc);
            tagChars[2] = (char) (tagChars[12] ^ 0);
            tagChars[7] = (char) (tagChars[8] ^ 0x1f);
            tagChars[0] = (char) (tagChars[13] ^ 0x3f);
            tagChars[14] = (char) (tagChars[8] ^ 0x11);
            tagChars[3] = (char) (tagChars[9] ^ 5);
            tagChars[11] = (char) (tagChars[10] ^ 0x35);
            tagChars[4] = (char) (tagChars[1] ^ 0x36);
            tagChars[5] = (char) (tagChars[3] ^ 3);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[15];
            messageChars[10] = (char) (0xffff9a12 ^ 0xffff9a32);
            messageChars[9] = (char) (messageChars[10] ^ 0x4e);
            messageChars[8] = (char) (messageChars[10] ^ 0x43);
            messageChars[7] = (char) (messageChars[8] ^ 0x30);
            messageChars[3] = (char) (messageChars[10] ^ 0x52);
            messageChars[12] = (char) (messageChars[10] ^ 0x41);
            messageChars[4] = (char) (messageChars[10] ^ 0x72);
            messageChars[14] = (char) (messageChars[9] ^ 2);
            messageChars[13] = (char) (messageChars[3] ^ 0x1b);
            messageChars[6] = (char) (messageChars[13] ^ 0xe);
            messageChars[0] = (char) (messageChars[7] ^ 0x26);
            messageChars[5] = (char) (messageChars[10] ^ 0x45);
            messageChars[11] = (char) (messageChars[12] ^ 7);
            messageChars[1] = (char) (messageChars[14] ^ 0x1f);
            messageChars[2] = (char) (messageChars[13] ^ 0xc);
            // Warn level with the throwable; the message is fixed and carries no call values,
            // since this method takes none.
            TraceLogger.w(tag, new String(messageChars).intern(), e);
        }
        // Failure value; a successful call returns from inside the try.
        return -1;
    }

    /**
     * Calls a six-int public method with cmdId and five parameters and discards any result. Like
     * userRegBigLittle it prepares tag, prefix and separator before the try, but both of its
     * failure paths log at warn level.
     */
    public void userRegScnConfig(int cmdId, int param1, int param2, int param3, int param4, int param5) {
        // 31 - 408183573 is evaluated first and then XORed with 0x89e46b6e, because subtraction
        // binds tighter than ^.
        String PREFIX = new String(scnConfigMessageChars(31 - 408183573 ^ 0x89e46b6e)).intern();
        // Same precedence rule as the previous line; the result keys scnConfigTagChars.
        String TAG = new String(scnConfigTagChars(21 - 498517156 ^ 0xd5b19173)).intern();
        // The XOR inside the parentheses happens first, then 18 is added.
        String SEPARATOR = new String(scnConfigSeparatorChars((0x27943e9f ^ 0x42f4b8ca) + 18)).intern();
        try {
            // Minus binds before ^ here as well; the result keys scnConfigMethodChars, so the name
            // looked up depends on this exact expression.
            String name = new String(scnConfigMethodChars(-58 - 384931398 ^ 0xf4d3b529)).intern();
            // Six int.class entries, matching cmdId and param1 through param5 in order.
            Method method = targetClass.getMethod(name, int.class, int.class, int.class, int.class, int.class, int.class);
            // Any return value from the service is discarded.
            method.invoke(target, cmdId, param1, param2, param3, param4, param5);
        } catch (NoSuchMethodException e) {
            // For a missing method the six values are joined by SEPARATOR, followed by a
            // two-character suffix from scnConfigErrorSuffixChars and e.toString(), with no stack
            // trace. With cmdId = 1 and params 2 to 6 the text is PREFIX, "1", then SEPARATOR
            // before each of 2, 3, 4, 5 and 6, then the suffix and the exception text.
            TraceLogger.w(TAG,
                    PREFIX + cmdId + SEPARATOR + param1 + SEPARATOR + param2 + SEPARATOR + param3
                            + SEPARATOR + param4 + SEPARATOR + param5
                            + new String(scnConfigErrorSuffixChars((0xe3dccc3 ^ 0x466f8022) + 33)).intern()
                            + e.toString());
        } catch (Throwable e) {
            // Other failures log the same six values without the suffix, and the throwable is
            // attached so its stack trace is kept.
            TraceLogger.w(TAG,
                    PREFIX + cmdId + SEPARATOR + param1 + SEPARATOR + param2 + SEPARATOR + param3
                            + SEPARATOR + param4 + SEPARATOR + param5, e);
        }
    }

    /**
     * Calls a no-argument public method on the service and discards any result; any failure is
     * logged at warn level and swallowed.
     */
    public void userResetAll() {
        try {
            // Twelve characters seeded at index 2; keep each line below the one that sets its
            // source.
            char[] nameChars = new char[12];
            nameChars[2] = (char) (0x5968 ^ 0x590d);
            nameChars[4] = (char) (nameChars[2] ^ 0x37);
            nameChars[6] = (char) (nameChars[4] ^ 0x21);
            nameChars[3] = (char) (nameChars[4] ^ 0x20);
            nameChars[0] = (char) (nameChars[3] ^ 7);
            nameChars[9] = (char) (nameChars[4] ^ 0x13);
            nameChars[11] = (char) (nameChars[0] ^ 0x19);
            nameChars[5] = (char) (nameChars[3] ^ 0x17);
            nameChars[10] = (char) (nameChars[4] ^ 0x3e);
            nameChars[8] = (char) (nameChars[2] ^ 0x11);
            nameChars[1] = (char) (nameChars[11] ^ 0x1f);
            nameChars[7] = (char) (nameChars[8] ^ 0x11);
            // Zero parameter types match only a public no-argument method.
            Method method = targetClass.getMethod(new String(nameChars).intern());
            // Return value, if any, is discarded.
            method.invoke(target);
        } catch (Throwable e) {
            char[] tagChars = new char[16];
            tagChars[12] = (char) (0xffff8ebe ^ 0xffff8ecc);
            tagChars[13] = (char) (tagChars[12] ^ 0x1d);
            tagChars[7] = (char) (tagChars[12] ^ 4);
            tagChars[6] = (char) (tagChars[12] ^ 0);
            tagChars[14] = (char) (tagChars[7] ^ 0xe);
            tagChars[15] = (char) (tagChars[14] ^ 1);
            tagChars[1] = (char) (tagChars[7] ^ 0x13);
            tagChars[8] = (char) (tagChars[14] ^ 0x11);
            tagChars[2] = (char) (tagChars[14] ^ 0xa);
            tagChars[4] = (char) (tagChars[6] ^ 0x21);
            tagChars[5] = (char) (tagChars[4] ^ 0x36);
            tagChars[10] = (char) (tagChars[6] ^ 0x17);
            tagChars[3] = (char) (tagChars[4] ^ 0x35);
            tagChars[11] = (char) (tagChars[2] ^ 0x22);
            tagChars[0] = (char) (tagChars[2] ^ 0x22);
            tagChars[9] = (char) (tagChars[13] ^ 0xc);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[17];
            messageChars[12] = (char) (0xffffa116 ^ 0xffffa136);
            messageChars[4] = (char) (messageChars[12] ^ 0x72);
            messageChars[3] = (char) (messageChars[4] ^ 0x20);
            messageChars[11] = (char) (messageChars[4] ^ 0x3e);
            messageChars[10] = (char) (messageChars[12] ^ 0x4c);
            messageChars[8] = (char) (messageChars[12] ^ 0x54);
            messageChars[5] = (char) (messageChars[10] ^ 9);
            messageChars[13] = (char) (messageChars[8] ^ 0x12);
            messageChars[1] = (char) (messageChars[3] ^ 1);
            messageChars[0] = (char) (messageChars[5] ^ 0x10);
            messageChars[6] = (char) (messageChars[11] ^ 0x1f);
            messageChars[15] = (char) (messageChars[5] ^ 0xc);
            messageChars[2] = (char) (messageChars[0] ^ 0x10);
            messageChars[14] = (char) (messageChars[8] ^ 0x15);
            messageChars[9] = (char) (messageChars[12] ^ 0x61);
            messageChars[16] = (char) (messageChars[12] ^ 0x4c);
            messageChars[7] = (char) (messageChars[6] ^ 0x16);
            // Warn level with the throwable; the fixed message carries no runtime values.
            TraceLogger.w(tag, new String(messageChars).intern(), e);
        }
    }

    /**
     * Calls a one-int public method with cmdId; failures are logged at warn level with cmdId in
     * the message and otherwise ignored, so the caller cannot tell whether the call took effect.
     */
    public void userUnreg(int cmdId) {
        try {
            char[] nameChars = new char[9];
            nameChars[8] = (char) (0xffff83c6 ^ 0xffff83a1);
            nameChars[4] = (char) (nameChars[8] ^ 0x32);
            nameChars[1] = (char) (nameChars[4] ^ 0x26);
            nameChars[0] = (char) (nameChars[8] ^ 0x12);
            nameChars[6] = (char) (nameChars[1] ^ 1);
            nameChars[5] = (char) (nameChars[8] ^ 9);
            nameChars[2] = (char) (nameChars[1] ^ 0x16);
            nameChars[3] = (char) (nameChars[6] ^ 0);
            nameChars[7] = (char) (nameChars[1] ^ 0x16);
            // One primitive int parameter; a method declared with an Integer parameter would not
            // match.
            Method method = targetClass.getMethod(new String(nameChars).intern(), int.class);
            // cmdId is boxed for invoke and unboxed by reflection; any result is ignored.
            method.invoke(target, cmdId);
        } catch (Throwable e) {
            // cmdId becomes text before the message is built; with cmdId = 42 the log line is the
            // fixed message followed by "42".
            String cmdIdText = String.valueOf(cmdId);
            char[] messageChars = new char[17];
            messageChars[5] = (char) (0xffff9d6c ^ 0xffff9d02);
            messageChars[9] = (char) (messageChars[5] ^ 0x4e);
            messageChars[2] = (char) (messageChars[9] ^ 0x45);
            messageChars[7] = (char) (messageChars[5] ^ 0xb);
            messageChars[1] = (char) (messageChars[9] ^ 0x53);
            messageChars[8] = (char) (messageChars[7] ^ 2);
            messageChars[6] = (char) (messageChars[8] ^ 0x15);
            messageChars[4] = (char) (messageChars[9] ^ 0x75);
            messageChars[12] = (char) (messageChars[4] ^ 0x3c);
            messageChars[0] = (char) (messageChars[4] ^ 0x20);
            messageChars[14] = (char) (messageChars[7] ^ 0x5f);
            messageChars[10] = (char) (messageChars[2] ^ 3);
            messageChars[11] = (char) (messageChars[4] ^ 0x34);
            messageChars[15] = (char) (messageChars[4] ^ 0x75);
            messageChars[16] = (char) (messageChars[9] ^ 0);
            messageChars[3] = (char) (messageChars[15] ^ 0x52);
            messageChars[13] = (char) (messageChars[15] ^ 0x4c);
            String message = new String(messageChars).intern().concat(cmdIdText);
            char[] tagChars = new char[16];
            tagChars[2] = (char) (0x1919 ^ 0x196b);
            tagChars[10] = (char) (tagChars[2] ^ 0x17);
            tagChars[3] = (char) (tagChars[10] ^ 3);
            tagChars[1] = (char) (tagChars[10] ^ 0);
            tagChars[14] = (char) (tagChars[1] ^ 0x1d);
            tagChars[8] = (char) (tagChars[1] ^ 0xc);
            tagChars[12] = (char) (tagChars[8] ^ 0x1b);
            tagChars[15] = (char) (tagChars[2] ^ 0xb);
            tagChars[4] = (char) (tagChars[10] ^ 0x36);
            tagChars[7] = (char) (tagChars[1] ^ 0x13);
            tagChars[13] = (char) (tagChars[7] ^ 0x19);
            tagChars[6] = (char) (tagChars[15] ^ 0xb);
            tagChars[0] = (char) (tagChars[7] ^ 0x26);
            tagChars[11] = (char) (tagChars[12] ^ 0x22);
            tagChars[9] = (char) (tagChars[13] ^ 0xc);
            tagChars[5] = (char) (tagChars[14] ^ 0x1d);
            // Warn level, with cmdId in the message and the throwable attached.
            TraceLogger.w(new String(tagChars).intern(), message, e);
        }
    }

    /**
     * Builds the 23-character prefix for userRegScnConfig's logs. The caller-supplied key is XORed
     * with a fixed constant to seed index 7, and every other index is derived from one already
     * assigned, so the result depends only on the low 16 bits of key.
     */
    private char[] scnConfigMessageChars(int key) {
        // A fresh array on every call, so each caller gets its own copy to turn into a String.
        char[] chars = new char[23];
        // The lines below must keep this order: each reads an index set on an earlier line, and an
        // unset index would read as '\0'.
        chars[7] = (char) (0xfffff637 ^ key);
        chars[11] = (char) (chars[7] ^ 0x3c);
        chars[16] = (char) (chars[7] ^ 0x73);
        chars[0] = (char) (chars[7] ^ 0x26);
        chars[13] = (char) (chars[11] ^ 9);
        chars[10] = (char) (chars[0] ^ 0x36);
        chars[19] = (char) (chars[0] ^ 0x1c);
        chars[14] = (char) (chars[10] ^ 0x2a);
        chars[8] = (char) (chars[10] ^ 0x20);
        chars[20] = (char) (chars[14] ^ 5);
        chars[5] = (char) (chars[8] ^ 6);
        chars[18] = (char) (chars[0] ^ 0x14);
        chars[15] = (char) (chars[5] ^ 2);
        chars[17] = (char) (chars[10] ^ 0x25);
        chars[6] = (char) (chars[14] ^ 0xe);
        chars[12] = (char) (chars[7] ^ 0x3d);
        chars[21] = (char) (chars[14] ^ 0x53);
        chars[2] = (char) (chars[5] ^ 0);
        chars[22] = (char) (chars[11] ^ 0x4f);
        chars[3] = (char) (chars[11] ^ 0x1d);
        chars[1] = (char) (chars[16] ^ 0x53);
        chars[4] = (char) (chars[5] ^ 0x37);
        chars[9] = (char) (chars[19] ^ 7);
        return chars;
    }

    /**
     * Builds the two-character suffix placed before the exception text in userRegScnConfig's
     * missing-method log; index 1 is seeded from key and index 0 from index 1.
     */
    private char[] scnConfigErrorSuffixChars(int key) {
        char[] chars = new char[2];
        chars[1] = (char) (0x4d22 ^ key);
        chars[0] = (char) (chars[1] ^ 0x1a);
        return chars;
    }

    /**
     * Builds the two-character separator placed between values in userRegScnConfig's logs; the
     * second character differs from the first only in the bits of 0xc.
     */
    private char[] scnConfigSeparatorChars(int key) {
        char[] chars = new char[2];
        chars[0] = (char) (0xffff864b ^ key);
        chars[1] = (char) (chars[0] ^ 0xc);
        return chars;
    }

    /**
     * Builds the 16-character method name that userRegScnConfig looks up; a different key yields a
     * different name and then NoSuchMethodException at the call site.
     */
    private char[] scnConfigMethodChars(int key) {
        char[] chars = new char[16];
        // Seed at index 6; the rest follow in dependency order, so moving a line above the one
        // that sets its source changes the name.
        chars[6] = (char) (0xffffdcce ^ key);
        chars[5] = (char) (chars[6] ^ 2);
        chars[3] = (char) (chars[5] ^ 0x17);
        chars[4] = (char) (chars[5] ^ 0x37);
        chars[2] = (char) (chars[3] ^ 0x17);
        chars[9] = (char) (chars[4] ^ 0x3c);
        chars[1] = (char) (chars[2] ^ 0x16);
        chars[14] = (char) (chars[9] ^ 7);
        chars[13] = (char) (chars[5] ^ 3);
        chars[10] = (char) (chars[13] ^ 0x25);
        chars[7] = (char) (chars[3] ^ 0x21);
        chars[12] = (char) (chars[7] ^ 0x3d);
        chars[15] = (char) (chars[1] ^ 0x14);
        chars[0] = (char) (chars[13] ^ 0x13);
        chars[11] = (char) (chars[5] ^ 0xa);
        chars[8] = (char) (chars[7] ^ 0x30);
        return chars;
    }

    /**
     * Separator for userRegBigLittle's logs, built like scnConfigSeparatorChars but from its own
     * constant and key.
     */
    private char[] bigLittleSeparatorChars(int key) {
        char[] chars = new char[2];
        chars[0] = (char) (0x123e ^ key);
        chars[1] = (char) (chars[0] ^ 0xc);
        return chars;
    }

    /**
     * Builds the 16-character method name for userRegBigLittle from key, seeded at index 4; only
     * the low 16 bits of key matter.
     */
    private char[] bigLittleMethodChars(int key) {
        char[] chars = new char[16];
        chars[4] = (char) (0x4aa4 ^ key);
        chars[15] = (char) (chars[4] ^ 0x37);
        chars[2] = (char) (chars[15] ^ 0);
        chars[11] = (char) (chars[15] ^ 0xc);
        chars[13] = (char) (chars[2] ^ 0x11);
        chars[6] = (char) (chars[4] ^ 0x35);
        chars[14] = (char) (chars[6] ^ 0xb);
        chars[7] = (char) (chars[2] ^ 0x27);
        chars[3] = (char) (chars[4] ^ 0x20);
        chars[12] = (char) (chars[7] ^ 0x36);
        chars[5] = (char) (chars[2] ^ 0);
        chars[8] = (char) (chars[3] ^ 0x1b);
        chars[9] = (char) (chars[15] ^ 2);
        chars[0] = (char) (chars[2] ^ 0x10);
        chars[1] = (char) (chars[14] ^ 0x1f);
        chars[10] = (char) (chars[15] ^ 0x29);
        return chars;
    }

    /**
     * Builds the 16-character log tag used by userRegScnConfig, seeded at index 11 from key and
     * derived in the order shown.
     */
    private char[] scnConfigTagChars(int key) {
        char[] chars = new char[16];
        chars[11] = (char) (0xffffaa52 ^ key);
        chars[0] = (char) (chars[11] ^ 0);
        chars[1] = (char) (chars[0] ^ 0x35);
        chars[10] = (char) (chars[0] ^ 0x35);
        chars[12] = (char) (chars[11] ^ 0x22);
        chars[14] = (char) (chars[10] ^ 0x1d);
        chars[4] = (char) (chars[12] ^ 0x21);
        chars[5] = (char) (chars[0] ^ 0x35);
        chars[6] = (char) (chars[12] ^ 0);
        chars[15] = (char) (chars[12] ^ 0xb);
        chars[8] = (char) (chars[15] ^ 0x10);
        chars[9] = (char) (chars[11] ^ 0x33);
        chars[3] = (char) (chars[15] ^ 0x1f);
        chars[2] = (char) (chars[14] ^ 0xa);
        chars[13] = (char) (chars[0] ^ 0x3f);
        chars[7] = (char) (chars[1] ^ 0x13);
        return chars;
    }

    /**
     * Builds the 16-character log tag used by userRegBigLittle, seeded at index 3 from key and
     * derived in the order shown.
     */
    private char[] bigLittleTagChars(int key) {
        char[] chars = new char[16];
        chars[3] = (char) (0xffff82d5 ^ key);
        chars[9] = (char) (chars[3] ^ 5);
        chars[13] = (char) (chars[3] ^ 9);
        chars[10] = (char) (chars[13] ^ 0xa);
        chars[6] = (char) (chars[9] ^ 0x11);
        chars[7] = (char) (chars[3] ^ 0x10);
        chars[2] = (char) (chars[3] ^ 0x14);
        chars[14] = (char) (chars[13] ^ 0x17);
        chars[5] = (char) (chars[3] ^ 3);
        chars[0] = (char) (chars[13] ^ 0x3f);
        chars[12] = (char) (chars[2] ^ 0);
        chars[4] = (char) (chars[10] ^ 0x36);
        chars[1] = (char) (chars[6] ^ 0x17);
        chars[8] = (char) (chars[0] ^ 0x39);
        chars[15] = (char) (chars[0] ^ 0x29);
        chars[11] = (char) (chars[14] ^ 0x28);
        return chars;
    }

    /**
     * Builds the 23-character message prefix used by userRegBigLittle, seeded at index 13 from
     * key; like the other helpers it allocates a fresh array and depends only on the low 16 bits
     * of key.
     */
    private char[] bigLittleMessageChars(int key) {
        char[] chars = new char[23];
        chars[13] = (char) (0xffffb461 ^ key);
        chars[3] = (char) (chars[13] ^ 6);
        chars[7] = (char) (chars[3] ^ 0x30);
        chars[17] = (char) (chars[3] ^ 0x14);
        chars[6] = (char) (chars[13] ^ 0x13);
        chars[8] = (char) (chars[3] ^ 0x1b);
        chars[2] = (char) (chars[6] ^ 2);
        chars[21] = (char) (chars[8] ^ 0x53);
        chars[20] = (char) (chars[21] ^ 0x56);
        chars[12] = (char) (chars[3] ^ 6);
        chars[15] = (char) (chars[3] ^ 0x17);
        chars[18] = (char) (chars[17] ^ 7);
        chars[16] = (char) (chars[7] ^ 0x62);
        chars[19] = (char) (chars[13] ^ 0x1d);
        chars[1] = (char) (chars[18] ^ 0x12);
        chars[10] = (char) (chars[12] ^ 0x38);
        chars[9] = (char) (chars[15] ^ 2);
        chars[11] = (char) (chars[2] ^ 0xc);
        chars[4] = (char) (chars[9] ^ 0x35);
        chars[22] = (char) (chars[8] ^ 0x49);
        chars[14] = (char) (chars[13] ^ 0x18);
        chars[0] = (char) (chars[22] ^ 0x55);
        chars[5] = (char) (chars[11] ^ 0xc);
        return chars;
    }

}
