/*
 * Reflectively finds and drives a performance-lock class whose name is picked from three candidate
 * strings, with no compile-time link to that class. The static initializer tries each candidate in
 * turn through loadPerfClass, which stores the class and its acquire and release Method objects in
 * shared static fields and reports success. It then records the result in available and writes one
 * debug line. Each instance creates its own object of the loaded class, and perfLockAcquire and
 * perfLockRelease invoke the stored methods on it. When anything is missing or fails, they return
 * the negative constants below instead of throwing.
 */
package com.alipay.mobile.quinox.perfhelper.qualcomm;

import com.alipay.mobile.quinox.utils.TraceLogger;

import java.lang.reflect.Method;

/**
 * All instances share the static class and Method fields set once during class initialization;
 * each instance only adds its own target object, so instances are cheap after the first load.
 */
class QcomPerfWrapper {
    /**
     * Status codes returned by perfLockAcquire and perfLockRelease. On a successful call, the int
     * produced by the invoked method is returned as is rather than mapped to one of these.
     */
    public static final int REQUEST_EXCEPTION = -2;
    public static final int REQUEST_FAILED = -1;
    public static final int REQUEST_NOT_AVAILABLE = -3;
    public static final int REQUEST_SUCCEEDED = 0;

    /**
     * Written exactly once at the end of the static initializer. It is true only if some candidate
     * passed every lookup in loadPerfClass.
     */
    private static final boolean available;
    /**
     * Assigned by loadPerfClass right after Class.forName succeeds, before the method lookups. It
     * can therefore be non-null even when available is false, and it stays null only if no
     * candidate class could be found.
     */
    private static Class<?> perfClass;
    /**
     * Both are set only through loadPerfClass. They stay null unless the matching
     * getDeclaredMethod call succeeded for some candidate.
     */
    private static Method lockAcquireMethod;
    private static Method lockReleaseMethod;

    static {
        // Each candidate name comes from a helper that XORs a constant into one element and
        // derives the rest from it. The argument expressions are plain int constants, and the
        // helpers cast to char, so only the low 16 bits of each XOR result matter.
        String clazz[] = new String[]{
                new String(firstClassCandidate(654155291 - 456181328 - 5)).intern(),
                new String(secondClassCandidate((0x433b18ee ^ 0xd8e09e9) + 48)).intern(),
                new String(thirdClassCandidate((0x57c5017f ^ 0x27a87d27) + 19)).intern()
        };
        // try each candidate class until one provides the perf lock methods
        boolean availabled = false;
        // Candidates are tried in array order. The break matters because loadPerfClass overwrites
        // the shared static fields, and without it a later candidate could replace the class or
        // methods found for an earlier successful one.
        for (int i=0; i<clazz.length; ++i) {
            availabled = loadPerfClass(clazz[i]);
            if (availabled) {
                break;
            }
        }
        available = availabled;
        // The log prefix is assembled one char at a time. Each element is an XOR of a constant
        // with an element assigned on an earlier line, so these statements cannot be reordered
        // without changing the text.
        char[] messageChars = new char[22];
        messageChars[12] = (char) (0x7a5e ^ 0x7a3f);
        messageChars[7] = (char) (messageChars[12] ^ 0x12);
        messageChars[0] = (char) (messageChars[7] ^ 0x10);
        messageChars[16] = (char) (messageChars[12] ^ 3);
        messageChars[15] = (char) (messageChars[12] ^ 0);
        messageChars[3] = (char) (messageChars[16] ^ 0x42);
        messageChars[9] = (char) (messageChars[3] ^ 0);
        messageChars[5] = (char) (messageChars[0] ^ 0xc);
        messageChars[10] = (char) (messageChars[12] ^ 0);
        messageChars[19] = (char) (messageChars[7] ^ 0x53);
        messageChars[17] = (char) (messageChars[0] ^ 0xf);
        messageChars[18] = (char) (messageChars[9] ^ 0x45);
        messageChars[1] = (char) (messageChars[18] ^ 0x15);
        messageChars[6] = (char) (messageChars[17] ^ 3);
        messageChars[11] = (char) (messageChars[17] ^ 0x1a);
        messageChars[14] = (char) (messageChars[5] ^ 3);
        messageChars[8] = (char) (messageChars[6] ^ 0x1b);
        messageChars[4] = (char) (messageChars[9] ^ 0x42);
        messageChars[13] = (char) (messageChars[4] ^ 0xb);
        messageChars[20] = (char) (messageChars[1] ^ 0x4d);
        messageChars[2] = (char) (messageChars[11] ^ 3);
        messageChars[21] = (char) (messageChars[1] ^ 0x50);
        String messagePrefix = new String(messageChars).intern();
        // The boolean appends as "true" or "false".
        StringBuilder builder = new StringBuilder(messagePrefix).append(availabled);
        char[] separatorChars = new char[8];
        separatorChars[0] = (char) (0xffff90ca ^ 0xffff90e6);
        separatorChars[1] = (char) (separatorChars[0] ^ 0xc);
        separatorChars[4] = (char) (separatorChars[1] ^ 0x41);
        separatorChars[2] = (char) (separatorChars[0] ^ 0x4f);
        separatorChars[5] = (char) (separatorChars[2] ^ 0x10);
        separatorChars[7] = (char) (separatorChars[1] ^ 0x1d);
        separatorChars[6] = (char) (separatorChars[0] ^ 0x5f);
        separatorChars[3] = (char) (separatorChars[6] ^ 0x1f);
        // StringBuilder.append(Object) writes "null" when no candidate class was found, so the
        // message is still built safely in that case.
        String message = builder.append(new String(separatorChars).intern()).append(perfClass).toString();
        // The tag comes from the same XOR chain scheme: the first assignment uses two constants,
        // and every later one reuses an element already set.
        char[] tagChars = new char[15];
        tagChars[3] = (char) (0xffff8d26 ^ 0xffff8d4b);
        tagChars[11] = (char) (tagChars[3] ^ 0x1d);
        tagChars[0] = (char) (tagChars[3] ^ 0x3c);
        tagChars[2] = (char) (tagChars[3] ^ 2);
        tagChars[9] = (char) (tagChars[11] ^ 2);
        tagChars[6] = (char) (tagChars[0] ^ 0x23);
        tagChars[12] = (char) (tagChars[3] ^ 0x1d);
        tagChars[8] = (char) (tagChars[9] ^ 0x25);
        tagChars[1] = (char) (tagChars[0] ^ 0x32);
        tagChars[5] = (char) (tagChars[3] ^ 8);
        tagChars[14] = (char) (tagChars[1] ^ 0x11);
        tagChars[7] = (char) (tagChars[5] ^ 3);
        tagChars[13] = (char) (tagChars[8] ^ 0x32);
        tagChars[4] = (char) (tagChars[9] ^ 0x22);
        tagChars[10] = (char) (tagChars[5] ^ 4);
        // Runs once per class initialization, so the outcome of the class search is logged a
        // single time per class loader.
        TraceLogger.d(new String(tagChars).intern(), message);
    }

    /**
     * Tries one candidate name and returns true only when the class and both methods were resolved
     * and made accessible. It has side effects on perfClass, lockAcquireMethod and
     * lockReleaseMethod even on a partial failure, which is why the caller stops at the first
     * success.
     */
    private static boolean loadPerfClass(String name) {
        // Prefix used for the three expected lookup failures, built before the try so every catch
        // branch can use it.
        char[] reasonChars = new char[11];
        reasonChars[8] = (char) (0x6635 ^ 0x6659);
        reasonChars[1] = (char) (reasonChars[8] ^ 3);
        reasonChars[7] = (char) (reasonChars[8] ^ 5);
        reasonChars[3] = (char) (reasonChars[7] ^ 0xd);
        reasonChars[10] = (char) (reasonChars[1] ^ 0x4f);
        reasonChars[9] = (char) (reasonChars[1] ^ 0x55);
        reasonChars[5] = (char) (reasonChars[9] ^ 0x5c);
        reasonChars[6] = (char) (reasonChars[7] ^ 8);
        reasonChars[2] = (char) (reasonChars[10] ^ 0x41);
        reasonChars[4] = (char) (reasonChars[5] ^ 0x46);
        reasonChars[0] = (char) (reasonChars[6] ^ 0x2d);
        String reasonPrefix = new String(reasonChars).intern();
        // Tag shared by all log calls in this method; it is also built before the try.
        char[] tagChars = new char[15];
        tagChars[3] = (char) (0x1140 ^ 0x112d);
        tagChars[0] = (char) (tagChars[3] ^ 0x3c);
        tagChars[12] = (char) (tagChars[0] ^ 0x21);
        tagChars[4] = (char) (tagChars[3] ^ 0x3d);
        tagChars[13] = (char) (tagChars[4] ^ 0x35);
        tagChars[14] = (char) (tagChars[12] ^ 2);
        tagChars[8] = (char) (tagChars[12] ^ 0x27);
        tagChars[6] = (char) (tagChars[14] ^ 0);
        tagChars[11] = (char) (tagChars[3] ^ 0x1d);
        tagChars[7] = (char) (tagChars[14] ^ 0x14);
        tagChars[1] = (char) (tagChars[3] ^ 0xe);
        tagChars[9] = (char) (tagChars[6] ^ 0);
        tagChars[5] = (char) (tagChars[6] ^ 0x17);
        tagChars[10] = (char) (tagChars[0] ^ 0x30);
        tagChars[2] = (char) (tagChars[8] ^ 0x38);
        String tag = new String(tagChars).intern();
        // Stays false unless every step in the try completes without throwing.
        boolean available = false;
        try {
            // Class.forName also initializes the found class, so errors thrown by its static code
            // surface here and are handled by the final Throwable branch.
            perfClass =
                    Class.forName(name);
            // getDeclaredMethod needs the exact parameter types, here int and int[]. It only sees
            // methods declared directly on this class, not inherited ones.
            char[] acquireNameChars = new char[15];
            acquireNameChars[7] = (char) (0xffffd49f ^ 0xffffd4f4);
            acquireNameChars[1] = (char) (acquireNameChars[7] ^ 0xe);
            acquireNameChars[12] = (char) (acquireNameChars[7] ^ 2);
            acquireNameChars[8] = (char) (acquireNameChars[12] ^ 0x28);
            acquireNameChars[13] = (char) (acquireNameChars[1] ^ 0x17);
            acquireNameChars[0] = (char) (acquireNameChars[1] ^ 0x15);
            acquireNameChars[5] = (char) (acquireNameChars[1] ^ 0xa);
            acquireNameChars[2] = (char) (acquireNameChars[0] ^ 2);
            acquireNameChars[6] = (char) (acquireNameChars[5] ^ 0xc);
            acquireNameChars[9] = (char) (acquireNameChars[1] ^ 6);
            acquireNameChars[11] = (char) (acquireNameChars[0] ^ 5);
            acquireNameChars[10] = (char) (acquireNameChars[6] ^ 0x12);
            acquireNameChars[3] = (char) (acquireNameChars[2] ^ 0x14);
            acquireNameChars[4] = (char) (acquireNameChars[0] ^ 0x3c);
            acquireNameChars[14] = (char) (acquireNameChars[13] ^ 0x17);
            lockAcquireMethod = perfClass.getDeclaredMethod(new String(acquireNameChars).intern(), int.class, int[].class);
            // The release method is looked up with no parameter types, so only a zero-argument
            // overload matches.
            char[] releaseNameChars = new char[15];
            releaseNameChars[14] = (char) (0xfffff39c ^ 0xfffff3f9);
            releaseNameChars[13] = (char) (releaseNameChars[14] ^ 0x16);
            releaseNameChars[1] = (char) (releaseNameChars[14] ^ 0);
            releaseNameChars[6] = (char) (releaseNameChars[1] ^ 6);
            releaseNameChars[11] = (char) (releaseNameChars[14] ^ 0);
            releaseNameChars[5] = (char) (releaseNameChars[1] ^ 0xa);
            releaseNameChars[2] = (char) (releaseNameChars[13] ^ 1);
            releaseNameChars[10] = (char) (releaseNameChars[14] ^ 9);
            releaseNameChars[0] = (char) (releaseNameChars[5] ^ 0x1f);
            releaseNameChars[3] = (char) (releaseNameChars[14] ^ 3);
            releaseNameChars[7] = (char) (releaseNameChars[5] ^ 4);
            releaseNameChars[12] = (char) (releaseNameChars[6] ^ 2);
            releaseNameChars[4] = (char) (releaseNameChars[3] ^ 0x2a);
            releaseNameChars[8] = (char) (releaseNameChars[0] ^ 0x22);
            releaseNameChars[9] = (char) (releaseNameChars[8] ^ 0x37);
            lockReleaseMethod = perfClass.getDeclaredMethod(new String(releaseNameChars).intern());
            // Lets invoke reach the methods even if they are not public. On platforms that refuse
            // this, a SecurityException falls into the catch below.
            lockAcquireMethod.setAccessible(true);
            lockReleaseMethod.setAccessible(true);
            // Reached only after both lookups and both setAccessible calls have succeeded.
            available = true;
        } catch (ClassNotFoundException e) {
            TraceLogger.d(tag, reasonPrefix.concat(String.valueOf(e)));
        } catch (NoSuchMethodException e) {
            TraceLogger.d(tag, reasonPrefix.concat(String.valueOf(e)));
        } catch (SecurityException e) {
            TraceLogger.d(tag, reasonPrefix.concat(String.valueOf(e)));
        } catch (Throwable e) {
            char[] prefixChars = new char[9];
            prefixChars[4] = (char) (0xffff9c79 ^ 0xffff9c15);
            prefixChars[5] = (char) (prefixChars[4] ^ 3);
            prefixChars[0] = (char) (prefixChars[5] ^ 0x1b);
            prefixChars[8] = (char) (prefixChars[0] ^ 0x54);
            prefixChars[6] = (char) (prefixChars[5] ^ 0xe);
            prefixChars[3] = (char) (prefixChars[5] ^ 0x4f);
            prefixChars[2] = (char) (prefixChars[3] ^ 0x59);
            prefixChars[7] = (char) (prefixChars[4] ^ 8);
            prefixChars[1] = (char) (prefixChars[5] ^ 0x1d);
            String prefix = new String(prefixChars).intern();
            // Final message layout is prefix, then the candidate name, then a short suffix.
            StringBuilder builder = new StringBuilder(prefix).append(name);
            char[] suffixChars = new char[5];
            suffixChars[4] = (char) (0x1592 ^ 0x15fe);
            suffixChars[0] = (char) (suffixChars[4] ^ 0x4c);
            suffixChars[1] = (char) (suffixChars[0] ^ 0x46);
            suffixChars[2] = (char) (suffixChars[0] ^ 0x41);
            suffixChars[3] = (char) (suffixChars[2] ^ 8);
            TraceLogger.e(tag, builder.append(new String(suffixChars).intern()).toString(), e);
        }
        // The caller stores nothing from this value except its own success flag; the static fields
        // were already updated above.
        return available;
    }

    /**
     * Reports only the static class-level result; it does not depend on whether any instance
     * managed to create its target object.
     */
    public static boolean qcClassAvailable() {
        return available;
    }

    /**
     * Null when no class was found or its construction failed. isAvailable checks this before any
     * reflective call.
     */
    private final Object perfInstance;

    /**
     * Never throws. Failures are logged and leave perfInstance null, so callers must check
     * isAvailable or rely on the negative return codes.
     */
    QcomPerfWrapper() {
        Object perfInstance = null;
        // perfClass is null only when every candidate failed at Class.forName. In that case no
        // construction is tried and nothing is logged.
        if (perfClass != null) {
            try {
                // Class.newInstance needs an accessible no-argument constructor and passes through
                // any exception the constructor throws, hence the Throwable catch.
                perfInstance = perfClass.newInstance();
            } catch (Throwable e) {
                // Set explicitly so the final field below gets a definite value on this path.
                perfInstance = null;
                char[] tagChars = new char[15];
                tagChars[13] = (char) (0xffff9b02 ^ 0xffff9b67);
                tagChars[6] = (char) (tagChars[13] ^ 0x17);
                tagChars[3] = (char) (tagChars[13] ^ 8);
                tagChars[7] = (char) (tagChars[3] ^ 0xb);
                tagChars[1] = (char) (tagChars[3] ^ 0xe);
                tagChars[9] = (char) (tagChars[7] ^ 0x14);
                tagChars[12] = (char) (tagChars[6] ^ 2);
                tagChars[8] = (char) (tagChars[3] ^ 0x3a);
                tagChars[14] = (char) (tagChars[9] ^ 0);
                tagChars[5] = (char) (tagChars[12] ^ 0x15);
                tagChars[10] = (char) (tagChars[3] ^ 0xc);
                tagChars[2] = (char) (tagChars[12] ^ 0x1f);
                tagChars[4] = (char) (tagChars[3] ^ 0x3d);
                tagChars[11] = (char) (tagChars[2] ^ 0x1f);
                tagChars[0] = (char) (tagChars[5] ^ 0x34);
                String tag = new String(tagChars).intern();
                // The error message is built the same way as the tag, in a fixed statement order
                // because each element depends on an earlier one.
                char[] messageChars = new char[25];
                messageChars[6] = (char) (0xffff8744 ^ 0xffff8736);
                messageChars[24] = (char) (messageChars[6] ^ 0x17);
                messageChars[3] = (char) (messageChars[24] ^ 9);
                messageChars[0] = (char) (messageChars[24] ^ 3);
                messageChars[14] = (char) (messageChars[0] ^ 0x14);
                messageChars[16] = (char) (messageChars[6] ^ 0x52);
                messageChars[11] = (char) (messageChars[14] ^ 0x52);
                messageChars[17] = (char) (messageChars[14] ^ 0x1b);
                messageChars[20] = (char) (messageChars[14] ^ 6);
                messageChars[23] = (char) (messageChars[17] ^ 0xa);
                messageChars[5] = (char) (messageChars[3] ^ 0xf);
                messageChars[15] = (char) (messageChars[14] ^ 0x14);
                messageChars[21] = (char) (messageChars[24] ^ 4);
                messageChars[22] = (char) (messageChars[16] ^ 0x4e);
                messageChars[12] = (char) (messageChars[15] ^ 0x16);
                messageChars[13] = (char) (messageChars[23] ^ 6);
                messageChars[18] = (char) (messageChars[11] ^ 0x4e);
                messageChars[1] = (char) (messageChars[21] ^ 0);
                messageChars[9] = (char) (messageChars[12] ^ 4);
                messageChars[7] = (char) (messageChars[24] ^ 0);
                messageChars[2] = (char) (messageChars[23] ^ 0xa);
                messageChars[4] = (char) (messageChars[12] ^ 0x50);
                messageChars[19] = (char) (messageChars[12] ^ 3);
                messageChars[10] = (char) (messageChars[22] ^ 0xb);
                messageChars[8] = (char) (messageChars[9] ^ 0x15);
                TraceLogger.e(tag, new String(messageChars).intern(), e);
            }
        }
        // Single assignment of the final field after all branches, so every path leaves the object
        // in a consistent state.
        this.perfInstance = perfInstance;
    }

    /**
     * Both conditions are needed: a class may load while its constructor fails, giving true for
     * qcClassAvailable but a null perfInstance.
     */
    public boolean isAvailable() {
        return qcClassAvailable() && perfInstance != null;
    }

    /**
     * Returns REQUEST_NOT_AVAILABLE when the wrapper or the acquire method is missing,
     * REQUEST_EXCEPTION when the call fails, and otherwise the target's own int result. For
     * example, perfLockAcquire(100, 1, 2) invokes the method with duration 100 and an int[] of
     * length 2.
     */
    public int perfLockAcquire(int duration, int... resources) {
        if (isAvailable()) {
            // Kept as an extra guard even though available implies the method was found. A null
            // here falls through to REQUEST_NOT_AVAILABLE rather than throwing.
            if (lockAcquireMethod != null) {
                try {
                    // duration is boxed to Integer. The int[] is passed as one argument because a
                    // primitive array is not an Object[], so it matches the int[] parameter. A
                    // null or non-Integer return makes the unboxing cast throw, which the catch
                    // turns into REQUEST_EXCEPTION.
                    return (Integer) lockAcquireMethod.invoke(perfInstance, duration, resources);
                } catch (Throwable e) {
                    // Failure tag and message are only built on this error path, so a successful
                    // call pays no string cost.
                    char[] tagChars = new char[15];
                    tagChars[2] = (char) (0xfffff379 ^ 0xfffff316);
                    tagChars[7] = (char) (tagChars[2] ^ 9);
                    tagChars[9] = (char) (tagChars[2] ^ 0x1d);
                    tagChars[5] = (char) (tagChars[7] ^ 3);
                    tagChars[0] = (char) (tagChars[2] ^ 0x3e);
                    tagChars[14] = (char) (tagChars[0] ^ 0x23);
                    tagChars[3] = (char) (tagChars[14] ^ 0x1f);
                    tagChars[8] = (char) (tagChars[2] ^ 0x38);
                    tagChars[10] = (char) (tagChars[9] ^ 0x13);
                    tagChars[12] = (char) (tagChars[14] ^ 2);
                    tagChars[6] = (char) (tagChars[2] ^ 0x1d);
                    tagChars[1] = (char) (tagChars[10] ^ 2);
                    tagChars[4] = (char) (tagChars[3] ^ 0x3d);
                    tagChars[13] = (char) (tagChars[9] ^ 0x17);
                    tagChars[11] = (char) (tagChars[12] ^ 0);
                    String tag = new String(tagChars).intern();
                    char[] messageChars = new char[24];
                    messageChars[0] = (char) (0x4210 ^ 0x4276);
                    messageChars[3] = (char) (messageChars[0] ^ 0xa);
                    messageChars[19] = (char) (messageChars[0] ^ 0x17);
                    messageChars[6] = (char) (messageChars[0] ^ 8);
                    messageChars[17] = (char) (messageChars[0] ^ 7);
                    messageChars[14] = (char) (messageChars[0] ^ 5);
                    messageChars[10] = (char) (messageChars[6] ^ 0xb);
                    messageChars[16] = (char) (messageChars[3] ^ 0x4c);
                    messageChars[13] = (char) (messageChars[10] ^ 0xa);
                    messageChars[21] = (char) (messageChars[16] ^ 0x49);
                    messageChars[20] = (char) (messageChars[14] ^ 0x16);
                    messageChars[4] = (char) (messageChars[13] ^ 0x4f);
                    messageChars[9] = (char) (messageChars[13] ^ 4);
                    messageChars[23] = (char) (messageChars[14] ^ 6);
                    messageChars[11] = (char) (messageChars[23] ^ 0x45);
                    messageChars[7] = (char) (messageChars[23] ^ 0x13);
                    messageChars[18] = (char) (messageChars[16] ^ 0x43);
                    messageChars[12] = (char) (messageChars[9] ^ 7);
                    messageChars[22] = (char) (messageChars[21] ^ 0x1b);
                    messageChars[8] = (char) (messageChars[20] ^ 0x1a);
                    messageChars[1] = (char) (messageChars[14] ^ 2);
                    messageChars[2] = (char) (messageChars[0] ^ 0xf);
                    messageChars[5] = (char) (messageChars[3] ^ 5);
                    messageChars[15] = (char) (messageChars[23] ^ 0xe);
                    TraceLogger.e(tag, new String(messageChars).intern(), e);
                    // Covers failures thrown by the target method (wrapped in
                    // InvocationTargetException), access errors and cast failures alike.
                    return REQUEST_EXCEPTION;
                }
            }
        }
        // Reached when the wrapper is unavailable or the acquire method is null. No reflective
        // call is made.
        return REQUEST_NOT_AVAILABLE;
    }

    /**
     * Same structure as perfLockAcquire but invokes the zero-argument release method on this
     * instance's target object. It releases whatever that object holds, independently of other
     * wrapper instances.
     */
    public int perfLockRelease() {
        if (isAvailable()) {
            if (lockReleaseMethod != null) {
                try {
                    // The result is unboxed the same way, so a null or non-Integer return is
                    // caught and reported as REQUEST_EXCEPTION.
                    return (Integer) lockReleaseMethod.invoke(perfInstance);
                } catch (Throwable e) {
                    // Builds its own tag and message on the error path, using the same
                    // element-by-element XOR chain as the other log strings.
                    char[] tagChars = new char[15];
                    tagChars[1] = (char) (0xffffefb3 ^ 0xffffefd0);
                    tagChars[0] = (char) (tagChars[1] ^ 0x32);
                    tagChars[12] = (char) (tagChars[0] ^ 0x21);
                    tagChars[4] = (char) (tagChars[1] ^ 0x33);
                    tagChars[14] = (char) (tagChars[12] ^ 2);
                    tagChars[10] = (char) (tagChars[4] ^ 0x31);
                    tagChars[9] = (char) (tagChars[1] ^ 0x11);
                    tagChars[3] = (char) (tagChars[4] ^ 0x3d);
                    tagChars[5] = (char) (tagChars[0] ^ 0x34);
                    tagChars[2] = (char) (tagChars[0] ^ 0x3e);
                    tagChars[11] = (char) (tagChars[0] ^ 0x21);
                    tagChars[13] = (char) (tagChars[11] ^ 0x15);
                    tagChars[6] = (char) (tagChars[3] ^ 0x1f);
                    tagChars[8] = (char) (tagChars[9] ^ 0x25);
                    tagChars[7] = (char) (tagChars[13] ^ 3);
                    String tag = new String(tagChars).intern();
                    char[] messageChars = new char[24];
                    messageChars[11] = (char) (0x1763 ^ 0x1743);
                    messageChars[22] = (char) (messageChars[11] ^ 0x53);
                    messageChars[18] = (char) (messageChars[11] ^ 0x45);
                    messageChars[14] = (char) (messageChars[18] ^ 6);
                    messageChars[23] = (char) (messageChars[18] ^ 0);
                    messageChars[10] = (char) (messageChars[18] ^ 0);
                    messageChars[7] = (char) (messageChars[14] ^ 0x15);
                    messageChars[3] = (char) (messageChars[23] ^ 9);
                    messageChars[13] = (char) (messageChars[14] ^ 0xc);
                    messageChars[9] = (char) (messageChars[18] ^ 0xe);
                    messageChars[8] = (char) (messageChars[22] ^ 0x1c);
                    messageChars[17] = (char) (messageChars[18] ^ 0x17);
                    messageChars[4] = (char) (messageChars[17] ^ 0x52);
                    messageChars[20] = (char) (messageChars[14] ^ 6);
                    messageChars[5] = (char) (messageChars[8] ^ 6);
                    messageChars[19] = (char) (messageChars[17] ^ 0x1e);
                    messageChars[0] = (char) (messageChars[18] ^ 3);
                    messageChars[1] = (char) (messageChars[18] ^ 4);
                    messageChars[12] = (char) (messageChars[23] ^ 9);
                    messageChars[15] = (char) (messageChars[22] ^ 0x18);
                    messageChars[16] = (char) (messageChars[13] ^ 0x4f);
                    messageChars[21] = (char) (messageChars[11] ^ 0x41);
                    messageChars[6] = (char) (messageChars[8] ^ 1);
                    messageChars[2] = (char) (messageChars[1] ^ 8);
                    TraceLogger.e(tag, new String(messageChars).intern(), e);
                    // Returned for any Throwable from invoke or from the cast, after logging it
                    // with its stack.
                    return REQUEST_EXCEPTION;
                }
            }
        }
        // Also returned when acquire was never called; nothing is checked about earlier acquire
        // calls.
        return REQUEST_NOT_AVAILABLE;
    }

    /**
     * Produces a 26-char name: element 12 is the argument XORed with a constant, and each
     * remaining element is an earlier one XORed with a small constant. Changing the argument
     * shifts every element, because all of them derive from element 12.
     */
    private static char[] secondClassCandidate(int i) {
        char[] chars = new char[26];
        chars[12] = (char) (0x1145 ^ i);
        chars[5] = (char) (chars[12] ^ 0x1d);
        chars[10] = (char) (chars[12] ^ 0);
        chars[17] = (char) (chars[10] ^ 0);
        chars[3] = (char) (chars[12] ^ 0x5c);
        chars[1] = (char) (chars[3] ^ 0x5c);
        chars[2] = (char) (chars[17] ^ 0x15);
        chars[23] = (char) (chars[10] ^ 0x1c);
        chars[19] = (char) (chars[3] ^ 0x41);
        chars[25] = (char) (chars[12] ^ 0x17);
        chars[8] = (char) (chars[1] ^ 0x13);
        chars[6] = (char) (chars[23] ^ 0xa);
        chars[0] = (char) (chars[17] ^ 0x1d);
        chars[24] = (char) (chars[25] ^ 6);
        chars[4] = (char) (chars[5] ^ 0xc);
        chars[14] = (char) (chars[4] ^ 0x4d);
        chars[15] = (char) (chars[4] ^ 0x33);
        chars[7] = (char) (chars[3] ^ 0x4b);
        chars[16] = (char) (chars[0] ^ 0xa);
        chars[20] = (char) (chars[17] ^ 0);
        chars[22] = (char) (chars[24] ^ 2);
        chars[11] = (char) (chars[3] ^ 0x41);
        chars[21] = (char) (chars[8] ^ 0xc);
        chars[13] = (char) (chars[4] ^ 2);
        chars[18] = (char) (chars[25] ^ 3);
        chars[9] = (char) (chars[20] ^ 7);
        return chars;
    }

    /**
     * Produces a 28-char name. Element 18 is seeded from the argument and the rest follow by XOR
     * from already-set elements, so statement order is significant.
     */
    private static char[] thirdClassCandidate(int j) {
        char[] chars = new char[28];
        chars[18] = (char) (0x7c0e ^ j);
        chars[8] = (char) (chars[18] ^ 6);
        chars[15] = (char) (chars[8] ^ 0xa);
        chars[0] = (char) (chars[15] ^ 0xa);
        chars[2] = (char) (chars[18] ^ 8);
        chars[22] = (char) (chars[8] ^ 0x11);
        chars[19] = (char) (chars[15] ^ 0x1b);
        chars[24] = (char) (chars[22] ^ 0x13);
        chars[20] = (char) (chars[22] ^ 0x14);
        chars[9] = (char) (chars[18] ^ 0xa);
        chars[17] = (char) (chars[2] ^ 0x3d);
        chars[26] = (char) (chars[15] ^ 0xa);
        chars[11] = (char) (chars[22] ^ 0x1f);
        chars[23] = (char) (chars[26] ^ 0xe);
        chars[27] = (char) (chars[19] ^ 0x17);
        chars[7] = (char) (chars[0] ^ 0xf);
        chars[16] = (char) (chars[22] ^ 0x5c);
        chars[5] = (char) (chars[11] ^ 0x18);
        chars[3] = (char) (chars[27] ^ 0x4b);
        chars[25] = (char) (chars[23] ^ 3);
        chars[4] = (char) (chars[0] ^ 0x12);
        chars[12] = (char) (chars[15] ^ 0x47);
        chars[13] = (char) (chars[11] ^ 0x1c);
        chars[6] = (char) (chars[23] ^ 0xc);
        chars[14] = (char) (chars[27] ^ 0x11);
        chars[10] = (char) (chars[16] ^ 0x43);
        chars[1] = (char) (chars[16] ^ 0x41);
        chars[21] = (char) (chars[3] ^ 0x41);
        return chars;
    }

    /**
     * Produces a 27-char name seeded at element 13. The (char) cast drops the high bits of the
     * wide constant XOR argument, leaving a 16-bit value for every element.
     */
    private static char[] firstClassCandidate(int n) {
        char[] chars = new char[27];
        chars[13] = (char) (0xffffd784 ^ n);
        chars[26] = (char) (chars[13] ^ 0x29);
        chars[18] = (char) (chars[13] ^ 4);
        chars[16] = (char) (chars[26] ^ 0x18);
        chars[4] = (char) (chars[13] ^ 0x2d);
        chars[19] = (char) (chars[18] ^ 0x34);
        chars[14] = (char) (chars[26] ^ 4);
        chars[11] = (char) (chars[19] ^ 0x1e);
        chars[12] = (char) (chars[4] ^ 0x41);
        chars[9] = (char) (chars[12] ^ 0x5a);
        chars[2] = (char) (chars[9] ^ 0x10);
        chars[8] = (char) (chars[13] ^ 0x37);
        chars[23] = (char) (chars[19] ^ 5);
        chars[1] = (char) (chars[12] ^ 0x40);
        chars[0] = (char) (chars[12] ^ 0x4f);
        chars[10] = (char) (chars[1] ^ 7);
        chars[7] = (char) (chars[4] ^ 0x41);
        chars[6] = (char) (chars[23] ^ 0x13);
        chars[5] = (char) (chars[23] ^ 0x1e);
        chars[21] = (char) (chars[23] ^ 0x1a);
        chars[24] = (char) (chars[26] ^ 4);
        chars[17] = (char) (chars[12] ^ 0x5a);
        chars[15] = (char) (chars[7] ^ 0x41);
        chars[25] = (char) (chars[11] ^ 0x1e);
        chars[20] = (char) (chars[16] ^ 0x12);
        chars[3] = (char) (chars[21] ^ 0x1f);
        chars[22] = (char) (chars[24] ^ 0xa);
        return chars;
    }
}
