/*
 * Registers this class as a proxy-backed handler with an external static registration method,
 * found by reflection, and decides through configuration whether the cashier-launch hook is
 * active. `register()` builds each class name, method name and log string at run time from a char
 * array, using XOR chains that start from an integer seed. It then creates a
 * `java.lang.reflect.Proxy` whose invocation handler is the singleton instance and passes that
 * proxy to the resolved static method. Any failure along that path is caught and logged as a
 * warning instead of being thrown to the caller.
 */
package com.alipay.mobile.liteprocess.advice;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.liteprocess.Config;
import com.alipay.mobile.liteprocess.Util;
import com.alipay.mobile.quinox.utils.ReflectUtil;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * The instance is passed to `Proxy.newProxyInstance` as the invocation handler, so this type must
 * be an `InvocationHandler` through its superclass. Calls made on the proxy are dispatched to the
 * inherited `invoke` logic.
 */
public class PhoneCashierStartActivityAdvice extends StartActivityWithoutMicroAppAdvice {
	
    /**
     * Holds the singleton that acts as the proxy's handler. A non-null value also marks
     * registration as attempted, which `register()` uses to return early on later calls.
     */
    private static PhoneCashierStartActivityAdvice INSTANCE;

    /**
     * Creates the single advice instance and hands a proxy of it to a
     * reflectively resolved static method. Runs at most once.
     */
    public static void register() {
        // This is the fast path for repeat calls: once the instance exists, no lock is taken and
        // nothing is registered a second time.
        if (INSTANCE != null) {
            return;
        }
        // The second null check inside the class lock stops two threads that both passed the outer
        // check from each creating and registering an instance.
        synchronized (PhoneCashierStartActivityAdvice.class) {
            if (INSTANCE == null) {
                try {
                    // The instance is assigned before any reflective step. If a later step throws,
                    // `INSTANCE` stays set and `register()` will never retry the registration.
                    INSTANCE = new PhoneCashierStartActivityAdvice();
                    // The proxy interface is resolved against the application context's class
                    // loader, so the interface must be visible to that loader.
                    ClassLoader loader = Util.getContext().getClassLoader();
                    // `decodeInterfaceName` returns the fully qualified name of the interface the
                    // proxy implements. The seed is a constant expression folded at compile time:
                    // 256889930 + 740544535 + 100 = 997434565.
                    char[] s = decodeInterfaceName(256889930 - -740544535 + 100);
                    // The proxy implements just this one interface. Every call on it is routed to
                    // `INSTANCE` as the handler.
                    Object proxy = Proxy.newProxyInstance(loader, new Class[] { Class.forName(new String(s).intern()) }, INSTANCE);

                    // This gives the name of the class that declares the registration method. The
                    // seed is 1899388487 − 1578606011 + 26 = 320782502.
                    char[] s2 = decodeTargetClassName(1899388487 - 1578606011 + 26);
                    // The single-argument `Class.forName` uses the loader of this class, not the
                    // context loader used for the proxy interface.
                    Class<?> cls = Class.forName(new String(s2).intern());

                    // The 24-character method name is built inline in the same way as the helpers.
                    // Element 22 is set from a constant, and each later element is XORed from one
                    // that is already set, so the order of these assignments matters.
                    char[] s3 = new char[24]; (s3[22]) = (char) (19942 ^ 19849); (s3[3]) = (char) (s3[22] ^ 60); (s3[9]) = (char) (s3[22] ^ 12); (s3[19]) = (char) (s3[22] ^ 10); (s3[17]) = (char) (s3[22] ^ 1); (s3[23]) = (char) (s3[3] ^ 33); (s3[14]) = (char) (s3[17] ^ 26); (s3[21]) = (char) (s3[19] ^ 17); (s3[10]) = (char) (s3[21] ^ 0); (s3[13]) = (char) (s3[10] ^ 29); (s3[5]) = (char) (s3[21] ^ 21); (s3[12]) = (char) (s3[14] ^ 2); (s3[1]) = (char) (s3[19] ^ 0); (s3[2]) = (char) (s3[12] ^ 2); (s3[0]) = (char) (s3[19] ^ 22); (s3[8]) = (char) (s3[19] ^ 36); (s3[16]) = (char) (s3[12] ^ 63); (s3[20]) = (char) (s3[21] ^ 23); (s3[18]) = (char) (s3[9] ^ 9); (s3[6]) = (char) (s3[16] ^ 59); (s3[11]) = (char) (s3[17] ^ 7); (s3[15]) = (char) (s3[19] ^ 28); (s3[4]) = (char) (s3[21] ^ 0); (s3[7]) = (char) (s3[21] ^ 0);
                    String name = new String(s3).intern();

                    // This is the name of the registration method's single parameter type. The
                    // seed is 738079998 + 520354470 − 121 = 1258434347, which still fits in an
                    // `int`.
                    char[] s4 = decodeParameterTypeName(738079998 - -520354470 - 121);
                    Class<?> cls2 = Class.forName(new String(s4).intern());

                    // The method is looked up by its name and exact parameter type. The proxy must
                    // be assignable to that parameter type for the invoke below to succeed.
                    Method method = ReflectUtil.getMethod(cls, name, new Class[] { cls2 });
                    // The receiver is null, so the method must be static. A non-static match, or a
                    // lookup that produced nothing, throws here and lands in the catch block.
                    method.invoke(null, proxy);

                    // This runs only if every reflective step above succeeded, so the debug entry
                    // records a successful registration.
                    TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                    // The log tag is assembled the same way: one element comes from a constant
                    // XOR, and the others derive from elements already set.
                    char[] tag = new char[15];
                    tag[0] = (char) (0xffffd4c4 ^ 0xffffd488);
                    tag[11] = (char) (tag[0] ^ 5);
                    tag[8] = (char) (tag[11] ^ 0x2c);
                    tag[10] = (char) (tag[11] ^ 0x3a);
                    tag[7] = (char) (tag[8] ^ 6);
                    tag[4] = (char) (tag[8] ^ 0x35);
                    tag[14] = (char) (tag[10] ^ 0x1c);
                    tag[13] = (char) (tag[4] ^ 0x36);
                    tag[2] = (char) (tag[11] ^ 0x3d);
                    tag[12] = (char) (tag[8] ^ 0xb);
                    tag[9] = (char) (tag[4] ^ 0x23);
                    tag[3] = (char) (tag[4] ^ 0x35);
                    tag[5] = (char) (tag[4] ^ 0x22);
                    tag[6] = (char) (tag[4] ^ 0x3f);
                    tag[1] = (char) (tag[10] ^ 0x1a);
                    String tagText = new String(tag).intern();
                    // The 40-character debug message starts from element 25 and chains onward from
                    // there. Swapping two of these lines could read an element that is still zero.
                    char[] message = new char[40];
                    message[25] = (char) (0xffff83df ^ 0xffff83ab);
                    message[26] = (char) (message[25] ^ 0x35);
                    message[37] = (char) (message[25] ^ 0x1d);
                    message[19] = (char) (message[26] ^ 0x24);
                    message[12] = (char) (message[19] ^ 0xb);
                    message[38] = (char) (message[37] ^ 0xa);
                    message[4] = (char) (message[26] ^ 0x32);
                    message[15] = (char) (message[26] ^ 0x20);
                    message[31] = (char) (message[25] ^ 0x1d);
                    message[1] = (char) (message[37] ^ 0xc);
                    message[34] = (char) (message[26] ^ 0);
                    message[9] = (char) (message[38] ^ 0x33);
                    message[7] = (char) (message[19] ^ 0x17);
                    message[20] = (char) (message[15] ^ 0x13);
                    message[16] = (char) (message[37] ^ 0x1a);
                    message[32] = (char) (message[1] ^ 0x11);
                    message[23] = (char) (message[38] ^ 2);
                    message[21] = (char) (message[38] ^ 0x30);
                    message[29] = (char) (message[20] ^ 0x1b);
                    message[28] = (char) (message[25] ^ 0);
                    message[6] = (char) (message[19] ^ 0);
                    message[22] = (char) (message[34] ^ 0x35);
                    message[36] = (char) (message[32] ^ 2);
                    message[13] = (char) (message[9] ^ 0x35);
                    message[3] = (char) (message[28] ^ 0x1d);
                    message[10] = (char) (message[21] ^ 0x3b);
                    message[39] = (char) (message[10] ^ 0xd);
                    message[30] = (char) (message[25] ^ 2);
                    message[5] = (char) (message[13] ^ 0x11);
                    message[0] = (char) (message[15] ^ 0x13);
                    message[2] = (char) (message[39] ^ 2);
                    message[11] = (char) (message[37] ^ 6);
                    message[17] = (char) (message[4] ^ 0x1b);
                    message[33] = (char) (message[0] ^ 0xb);
                    message[35] = (char) (message[10] ^ 0xc);
                    message[14] = (char) (message[19] ^ 0x26);
                    message[24] = (char) (message[38] ^ 0x11);
                    message[18] = (char) (message[21] ^ 0x3a);
                    message[27] = (char) (message[35] ^ 7);
                    message[8] = (char) (message[24] ^ 0x52);
                    // Both strings are interned before logging, matching how every other assembled
                    // string in this class is handled.
                    traceLogger.debug(tagText, new String(message).intern());
                }
                catch (Throwable e) {
                    // Every `Throwable` from class loading, method lookup or invocation ends here,
                    // so `register()` never propagates a failure to its caller.
                    TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                    // The warning tag is built separately from the success tag, starting from
                    // element 12.
                    char[] tag = new char[15];
                    tag[12] = (char) (0x26e1 ^ 0x268f);
                    tag[10] = (char) (tag[12] ^ 0x1d);
                    tag[13] = (char) (tag[12] ^ 8);
                    tag[11] = (char) (tag[12] ^ 0x27);
                    tag[8] = (char) (tag[13] ^ 3);
                    tag[9] = (char) (tag[8] ^ 0x16);
                    tag[0] = (char) (tag[9] ^ 0x3f);
                    tag[14] = (char) (tag[11] ^ 0x26);
                    tag[3] = (char) (tag[13] ^ 3);
                    tag[5] = (char) (tag[3] ^ 0x17);
                    tag[7] = (char) (tag[8] ^ 6);
                    tag[1] = (char) (tag[3] ^ 0xc);
                    tag[2] = (char) (tag[0] ^ 0x38);
                    tag[4] = (char) (tag[0] ^ 0x1c);
                    tag[6] = (char) (tag[9] ^ 0x1c);
                    // The caught throwable is passed to the logger as is, so its stack trace goes
                    // with the warning.
                    traceLogger.warn(new String(tag).intern(), e);
                }
            }
        }
    }
    
    /**
     * This overrides the superclass switch that controls whether the cashier launch is
     * intercepted. Being final, it ties every use of this advice to the configuration value.
     */
    @Override
	protected final boolean shouldHookPhoneCashier() {
		return Config.needHookPhoneCashier();
	}
    
    /**
     * Builds a 54-character array of which element 43 is taken from the seed. The `char` cast
     * keeps only the low 16 bits of `0xffffa4ac ^ seed`, so only the low 16 bits of the seed
     * affect the result.
     */
    private static char[] decodeInterfaceName(int seed) {
        char[] s = new char[54];
        // Every other element is derived from this one by XOR, either directly or through a chain.
        // A different seed therefore shifts the whole result, not one character.
        s[43] = (char) (0xffffa4ac ^ seed);
        s[52] = (char) (s[43] ^ 6);
        s[39] = (char) (s[52] ^ 0xc);
        s[34] = (char) (s[43] ^ 0x1d);
        s[50] = (char) (s[39] ^ 0);
        s[12] = (char) (s[50] ^ 0xd);
        s[2] = (char) (s[12] ^ 3);
        s[53] = (char) (s[34] ^ 6);
        s[23] = (char) (s[39] ^ 0xb);
        s[27] = (char) (s[53] ^ 0x17);
        s[25] = (char) (s[52] ^ 3);
        s[3] = (char) (s[52] ^ 0x41);
        s[41] = (char) (s[2] ^ 4);
        s[46] = (char) (s[27] ^ 0x2c);
        s[1] = (char) (s[34] ^ 0x1b);
        s[29] = (char) (s[34] ^ 0x5a);
        s[28] = (char) (s[53] ^ 0);
        s[21] = (char) (s[41] ^ 0x19);
        s[35] = (char) (s[12] ^ 0xf);
        s[14] = (char) (s[28] ^ 0);
        s[38] = (char) (s[41] ^ 0x28);
        s[30] = (char) (s[21] ^ 0x3d);
        s[8] = (char) (s[25] ^ 0xd);
        s[18] = (char) (s[30] ^ 0x63);
        s[32] = (char) (s[41] ^ 0x19);
        s[17] = (char) (s[52] ^ 0xb);
        s[22] = (char) (s[12] ^ 0x40);
        s[47] = (char) (s[41] ^ 7);
        s[19] = (char) (s[21] ^ 0x11);
        s[48] = (char) (s[17] ^ 0xe);
        s[24] = (char) (s[34] ^ 0x11);
        s[45] = (char) (s[53] ^ 0xb);
        s[5] = (char) (s[35] ^ 0xd);
        s[31] = (char) (s[12] ^ 0x1d);
        s[33] = (char) (s[35] ^ 0x32);
        s[44] = (char) (s[53] ^ 6);
        s[36] = (char) (s[5] ^ 0x1e);
        s[10] = (char) (s[48] ^ 0x44);
        s[11] = (char) (s[31] ^ 0x12);
        s[40] = (char) (s[23] ^ 0x1c);
        s[20] = (char) (s[1] ^ 0x1f);
        s[4] = (char) (s[14] ^ 0x13);
        s[7] = (char) (s[38] ^ 0x31);
        s[37] = (char) (s[21] ^ 4);
        s[42] = (char) (s[46] ^ 0x3f);
        s[51] = (char) (s[47] ^ 0x1a);
        s[13] = (char) (s[48] ^ 0xe);
        s[16] = (char) (s[3] ^ 0x47);
        s[6] = (char) (s[1] ^ 6);
        s[49] = (char) (s[48] ^ 0xf);
        s[15] = (char) (s[31] ^ 0x1c);
        s[9] = (char) (s[16] ^ 0x10);
        s[0] = (char) (s[19] ^ 2);
        s[26] = (char) (s[4] ^ 0x11);
        // The caller turns the returned array into an interned `String` and resolves it with
        // `Class.forName`.
        return s;
    }
    
    /**
     * Builds a 59-character array in the same way, starting from element 30. Each line after the
     * first reads only elements already assigned above it.
     */
    private static char[] decodeTargetClassName(int seed) {
        char[] s = new char[59];
        // Only the low 16 bits of `0xffffc0eb ^ seed` survive the `char` cast.
        s[30] = (char) (0xffffc0eb ^ seed);
        s[34] = (char) (s[30] ^ 0x39);
        s[37] = (char) (s[34] ^ 0);
        s[18] = (char) (s[37] ^ 0x5a);
        s[49] = (char) (s[18] ^ 0x4b);
        s[21] = (char) (s[30] ^ 0x3d);
        s[24] = (char) (s[21] ^ 0x15);
        s[42] = (char) (s[34] ^ 2);
        s[55] = (char) (s[24] ^ 0x11);
        s[40] = (char) (s[18] ^ 0x5a);
        s[1] = (char) (s[18] ^ 0x41);
        s[50] = (char) (s[34] ^ 0x17);
        s[28] = (char) (s[37] ^ 6);
        s[56] = (char) (s[40] ^ 0x1d);
        s[19] = (char) (s[55] ^ 0x15);
        s[43] = (char) (s[49] ^ 0xc);
        s[12] = (char) (s[56] ^ 7);
        s[16] = (char) (s[19] ^ 8);
        s[17] = (char) (s[1] ^ 0xb);
        s[41] = (char) (s[21] ^ 0x19);
        s[25] = (char) (s[24] ^ 9);
        s[0] = (char) (s[56] ^ 0xa);
        s[38] = (char) (s[1] ^ 0x2e);
        s[4] = (char) (s[17] ^ 5);
        s[6] = (char) (s[24] ^ 0xc);
        s[13] = (char) (s[28] ^ 0x16);
        s[32] = (char) (s[37] ^ 4);
        s[14] = (char) (s[38] ^ 0x33);
        s[15] = (char) (s[4] ^ 0xe);
        s[29] = (char) (s[32] ^ 0x5e);
        s[11] = (char) (s[12] ^ 0xf);
        s[52] = (char) (s[49] ^ 0xa);
        s[44] = (char) (s[17] ^ 0x10);
        s[5] = (char) (s[56] ^ 5);
        s[22] = (char) (s[4] ^ 0x4f);
        s[8] = (char) (s[49] ^ 4);
        s[27] = (char) (s[19] ^ 4);
        s[51] = (char) (s[28] ^ 6);
        s[26] = (char) (s[41] ^ 0x19);
        s[10] = (char) (s[6] ^ 0x47);
        s[39] = (char) (s[43] ^ 0xa);
        s[2] = (char) (s[34] ^ 0x19);
        s[9] = (char) (s[10] ^ 0x57);
        s[48] = (char) (s[28] ^ 0x18);
        s[58] = (char) (s[21] ^ 3);
        s[53] = (char) (s[39] ^ 0x11);
        s[35] = (char) (s[9] ^ 0x18);
        s[36] = (char) (s[53] ^ 0);
        s[33] = (char) (s[25] ^ 0x3f);
        s[54] = (char) (s[52] ^ 0x3a);
        s[31] = (char) (s[34] ^ 7);
        s[46] = (char) (s[54] ^ 0x1c);
        s[3] = (char) (s[42] ^ 0x58);
        s[45] = (char) (s[34] ^ 0xd);
        s[7] = (char) (s[53] ^ 2);
        s[57] = (char) (s[11] ^ 0xd);
        s[20] = (char) (s[42] ^ 6);
        s[47] = (char) (s[17] ^ 0xa);
        s[23] = (char) (s[13] ^ 0xc);
        return s;
    }
    
    /**
     * Builds the 54-character parameter type name, starting from element 39. The later lines form
     * XOR chains over elements that are already set.
     */
    private static char[] decodeParameterTypeName(int seed) {
        char[] s = new char[54];
        // The `char` cast keeps only the low 16 bits of `0x2f48 ^ seed`, so the large seed passed
        // in acts only through those bits.
        s[39] = (char) (0x2f48 ^ seed);
        s[47] = (char) (s[39] ^ 0xd);
        s[10] = (char) (s[47] ^ 0x40);
        s[43] = (char) (s[47] ^ 7);
        s[27] = (char) (s[10] ^ 0x4b);
        s[8] = (char) (s[27] ^ 4);
        s[36] = (char) (s[10] ^ 0x5c);
        s[0] = (char) (s[27] ^ 6);
        s[31] = (char) (s[0] ^ 0x10);
        s[23] = (char) (s[31] ^ 0x1b);
        s[1] = (char) (s[0] ^ 0xc);
        s[26] = (char) (s[47] ^ 0x1e);
        s[3] = (char) (s[0] ^ 0x4d);
        s[45] = (char) (s[1] ^ 0x16);
        s[7] = (char) (s[1] ^ 0x1f);
        s[16] = (char) (s[45] ^ 0x10);
        s[22] = (char) (s[10] ^ 0);
        s[37] = (char) (s[3] ^ 0x5a);
        s[34] = (char) (s[43] ^ 0x1d);
        s[21] = (char) (s[26] ^ 0);
        s[24] = (char) (s[10] ^ 0x4b);
        s[49] = (char) (s[31] ^ 0x16);
        s[42] = (char) (s[16] ^ 0x1f);
        s[38] = (char) (s[34] ^ 0x35);
        s[53] = (char) (s[0] ^ 0x11);
        s[5] = (char) (s[47] ^ 2);
        s[9] = (char) (s[27] ^ 0x1c);
        s[40] = (char) (s[1] ^ 0x1b);
        s[51] = (char) (s[23] ^ 0x1c);
        s[35] = (char) (s[53] ^ 0x13);
        s[25] = (char) (s[27] ^ 9);
        s[32] = (char) (s[22] ^ 0x5e);
        s[14] = (char) (s[31] ^ 1);
        s[17] = (char) (s[45] ^ 0x1d);
        s[15] = (char) (s[8] ^ 0xe);
        s[44] = (char) (s[22] ^ 0x5a);
        s[2] = (char) (s[23] ^ 5);
        s[12] = (char) (s[42] ^ 0x18);
        s[19] = (char) (s[47] ^ 0xf);
        s[46] = (char) (s[49] ^ 0x2c);
        s[4] = (char) (s[44] ^ 0x15);
        s[11] = (char) (s[0] ^ 2);
        s[50] = (char) (s[43] ^ 0xa);
        s[41] = (char) (s[53] ^ 0x1b);
        s[13] = (char) (s[4] ^ 5);
        s[30] = (char) (s[53] ^ 0x3f);
        s[33] = (char) (s[39] ^ 0x30);
        s[18] = (char) (s[42] ^ 0x58);
        s[20] = (char) (s[39] ^ 0x13);
        s[48] = (char) (s[41] ^ 3);
        s[52] = (char) (s[44] ^ 0x1b);
        s[6] = (char) (s[9] ^ 0x10);
        s[28] = (char) (s[8] ^ 0x13);
        s[29] = (char) (s[3] ^ 0);
        return s;
    }
}
