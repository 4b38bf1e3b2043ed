/*
 * Process-wide registry that holds engine proxies in separate stacks keyed by each proxy's exact
 * runtime class. Proxies are pushed when registered and removed by identity, for example from
 * AbstractEngineProxy.destroy. Callers can then peek the newest live proxy of a class or find one
 * by instance id. Only weak references are held, so a proxy that nothing else references can be
 * collected; its entry then stays until peekProxy pops it off the top. All reads and writes to the
 * map and to the stacks lock the single instance.
 */
package com.alipay.mobile.nebulax.engine.common.proxy;

import android.text.TextUtils;

import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.api.EngineProxy;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

public class EngineProxyStack {

    private static String TAG = "NebulaXEngine.EngineProxyStack";

    /**
     * Keys are exact classes from getClass, not interfaces or superclasses, so a subclass proxy is
     * never found when querying with its parent class.
     */
    private Map<Class, Stack<WeakReference<EngineProxy>>> stacksByClass = new HashMap<>();

    private EngineProxyStack() {
        // Constructor of singleton, do nothing
    }

    private static EngineProxyStack instance;

    /**
     * Lazy creation inside a lock on the class object means concurrent first callers still share
     * one instance.
     */
    public static EngineProxyStack getInstance() {
        synchronized (EngineProxyStack.class) {
            if (instance == null) {
                instance = new EngineProxyStack();
            }
            return instance;
        }
    }

    /**
     * Creates and stores an empty stack on first use, so even lookups for a class that was never
     * pushed add a map entry; the returned stack is only safe to use while the caller holds this
     * instance's lock.
     */
    private Stack<WeakReference<EngineProxy>> getStack(Class clazz) {
        synchronized (this) {
            Stack<WeakReference<EngineProxy>> stack = stacksByClass.get(clazz);
            if (stack == null) {
                stack = new Stack<>();
                stacksByClass.put(clazz, stack);
            }
            return stack;
        }
    }

    /**
     * 根据 engineProxy 所有的类型，入栈
     */
    public void pushProxy(EngineProxy engineProxy) {
        // A null proxy only produces a debug log and is not pushed.
        if (engineProxy == null) {
            char[] messageChars = new char[23];
            messageChars[9] = (char) (0x231f ^ 0x236b);
            messageChars[20] = (char) (messageChars[9] ^ 0x1b);
            messageChars[14] = (char) (messageChars[9] ^ 0x13);
            messageChars[13] = (char) (messageChars[9] ^ 0x1a);
            messageChars[7] = (char) (messageChars[9] ^ 0x19);
            messageChars[21] = (char) (messageChars[13] ^ 0x16);
            messageChars[3] = (char) (messageChars[13] ^ 6);
            messageChars[6] = (char) (messageChars[21] ^ 0x1d);
            messageChars[17] = (char) (messageChars[13] ^ 0xb);
            messageChars[8] = (char) (messageChars[13] ^ 0x1e);
            messageChars[5] = (char) (messageChars[6] ^ 0x45);
            messageChars[18] = (char) (messageChars[17] ^ 0x35);
            messageChars[19] = (char) (messageChars[13] ^ 0x1c);
            messageChars[0] = (char) (messageChars[17] ^ 0x15);
            messageChars[22] = (char) (messageChars[8] ^ 9);
            messageChars[16] = (char) (messageChars[22] ^ 0x17);
            messageChars[10] = (char) (messageChars[19] ^ 0xb);
            messageChars[15] = (char) (messageChars[0] ^ 0x19);
            messageChars[4] = (char) (messageChars[5] ^ 0);
            messageChars[11] = (char) (messageChars[19] ^ 0x52);
            messageChars[1] = (char) (messageChars[0] ^ 5);
            messageChars[12] = (char) (messageChars[4] ^ 0x45);
            messageChars[2] = (char) (messageChars[16] ^ 0x1d);
            NXLogger.d(TAG, new String(messageChars).intern());
            return;
        }

        char[] headChars = new char[17];
        headChars[8] = (char) (0x6d46 ^ 0x6d3e);
        headChars[13] = (char) (headChars[8] ^ 8);
        headChars[5] = (char) (headChars[13] ^ 0);
        headChars[9] = (char) (headChars[5] ^ 9);
        headChars[16] = (char) (headChars[5] ^ 0x4d);
        headChars[11] = (char) (headChars[5] ^ 0x11);
        headChars[10] = (char) (headChars[5] ^ 0x50);
        headChars[3] = (char) (headChars[13] ^ 0x18);
        headChars[14] = (char) (headChars[10] ^ 0x69);
        headChars[7] = (char) (headChars[9] ^ 0x16);
        headChars[12] = (char) (headChars[9] ^ 9);
        headChars[1] = (char) (headChars[11] ^ 0x14);
        headChars[15] = (char) (headChars[3] ^ 0xc);
        headChars[4] = (char) (headChars[11] ^ 0x41);
        headChars[0] = (char) (headChars[16] ^ 0x4d);
        headChars[2] = (char) (headChars[8] ^ 0xb);
        headChars[6] = (char) (headChars[2] ^ 1);
        String head = new String(headChars).intern();
        // Before locking, the log line combines the proxy's app id, its hashCode and its class
        // with fixed text pieces; getAppId and hashCode are called on the proxy outside the lock.
        String appId = engineProxy.getAppId();
        char[] midChars = new char[7];
        midChars[3] = (char) (0x71b6 ^ 0x71d9);
        midChars[4] = (char) (midChars[3] ^ 0xd);
        midChars[2] = (char) (midChars[4] ^ 0x42);
        midChars[6] = (char) (midChars[4] ^ 0x5f);
        midChars[0] = (char) (midChars[2] ^ 0);
        midChars[5] = (char) (midChars[0] ^ 0x4a);
        midChars[1] = (char) (midChars[4] ^ 0x4e);
        String mid = new String(midChars).intern();
        int hashCode = engineProxy.hashCode();
        char[] tailChars = new char[12];
        tailChars[0] = (char) (0xffffd055 ^ 0xffffd075);
        tailChars[2] = (char) (tailChars[0] ^ 0x41);
        tailChars[9] = (char) (tailChars[2] ^ 0x11);
        tailChars[5] = (char) (tailChars[0] ^ 0x45);
        tailChars[10] = (char) (tailChars[5] ^ 0);
        tailChars[4] = (char) (tailChars[9] ^ 0x17);
        tailChars[6] = (char) (tailChars[10] ^ 0x11);
        tailChars[3] = (char) (tailChars[10] ^ 0x17);
        tailChars[8] = (char) (tailChars[2] ^ 0x18);
        tailChars[11] = (char) (tailChars[0] ^ 0x1d);
        tailChars[7] = (char) (tailChars[9] ^ 0x24);
        tailChars[1] = (char) (tailChars[2] ^ 0x15);
        NXLogger.d(TAG, head + appId + mid + hashCode + new String(tailChars).intern() + String.valueOf(engineProxy.getClass()));
        // The outer lock and the lock inside getStack are both on this instance; Java monitors are
        // reentrant, so nesting them does not deadlock.
        synchronized (this) {
            Stack<WeakReference<EngineProxy>> stack = getStack(engineProxy.getClass());
            // Pushing the same proxy twice adds two references, and each removeProxy call removes
            // only one of them.
            stack.push(new WeakReference<>(engineProxy));
        }
    }

    /**
     * 根据 engineProxy 所有的类型，出栈
     */
    public void removeProxy(EngineProxy engineProxy) {
        // A null proxy only logs and returns, so nothing is removed.
        if (engineProxy == null) {
            char[] messageChars = new char[25];
            messageChars[18] = (char) (0xfffffad4 ^ 0xfffffaba);
            messageChars[10] = (char) (messageChars[18] ^ 0x1e);
            messageChars[6] = (char) (messageChars[10] ^ 0x50);
            messageChars[7] = (char) (messageChars[10] ^ 0x50);
            messageChars[14] = (char) (messageChars[18] ^ 0xb);
            messageChars[17] = (char) (messageChars[6] ^ 0x49);
            messageChars[19] = (char) (messageChars[17] ^ 0xc);
            messageChars[0] = (char) (messageChars[7] ^ 0x52);
            messageChars[23] = (char) (messageChars[19] ^ 0x1d);
            messageChars[22] = (char) (messageChars[14] ^ 0xa);
            messageChars[24] = (char) (messageChars[0] ^ 0xb);
            messageChars[11] = (char) (messageChars[7] ^ 0x54);
            messageChars[16] = (char) (messageChars[22] ^ 8);
            messageChars[5] = (char) (messageChars[19] ^ 0);
            messageChars[15] = (char) (messageChars[17] ^ 7);
            messageChars[12] = (char) (messageChars[6] ^ 0x59);
            messageChars[20] = (char) (messageChars[24] ^ 0x29);
            messageChars[8] = (char) (messageChars[24] ^ 0x1c);
            messageChars[9] = (char) (messageChars[11] ^ 0x19);
            messageChars[3] = (char) (messageChars[8] ^ 8);
            messageChars[1] = (char) (messageChars[0] ^ 0x17);
            messageChars[2] = (char) (messageChars[6] ^ 0x4f);
            messageChars[4] = (char) (messageChars[3] ^ 0x1b);
            messageChars[13] = (char) (messageChars[12] ^ 0x59);
            messageChars[21] = (char) (messageChars[7] ^ 0x52);
            NXLogger.d(TAG, new String(messageChars).intern());
            return;
        }

        char[] headChars = new char[19];
        headChars[10] = (char) (0xffffb539 ^ 0xffffb541);
        headChars[1] = (char) (headChars[10] ^ 0x1d);
        headChars[17] = (char) (headChars[10] ^ 0x1c);
        headChars[11] = (char) (headChars[10] ^ 1);
        headChars[12] = (char) (headChars[1] ^ 0x45);
        headChars[0] = (char) (headChars[12] ^ 0x52);
        headChars[3] = (char) (headChars[17] ^ 0xb);
        headChars[9] = (char) (headChars[17] ^ 0xb);
        headChars[14] = (char) (headChars[0] ^ 2);
        headChars[6] = (char) (headChars[3] ^ 0x4f);
        headChars[16] = (char) (headChars[9] ^ 0x26);
        headChars[5] = (char) (headChars[10] ^ 0x1d);
        headChars[15] = (char) (headChars[17] ^ 0x14);
        headChars[4] = (char) (headChars[9] ^ 0x19);
        headChars[13] = (char) (headChars[3] ^ 0xe);
        headChars[18] = (char) (headChars[9] ^ 0x52);
        headChars[8] = (char) (headChars[16] ^ 0x3b);
        headChars[2] = (char) (headChars[9] ^ 2);
        headChars[7] = (char) (headChars[8] ^ 2);
        String head = new String(headChars).intern();
        String appId = engineProxy.getAppId();
        char[] midChars = new char[7];
        midChars[1] = (char) (0x5d0a ^ 0x5d26);
        midChars[5] = (char) (midChars[1] ^ 0x46);
        midChars[3] = (char) (midChars[5] ^ 5);
        midChars[0] = (char) (midChars[3] ^ 0x4f);
        midChars[4] = (char) (midChars[3] ^ 0xd);
        midChars[2] = (char) (midChars[3] ^ 0x4f);
        midChars[6] = (char) (midChars[1] ^ 0x11);
        String mid = new String(midChars).intern();
        int hashCode = engineProxy.hashCode();
        char[] tailChars = new char[12];
        tailChars[9] = (char) (0x2f64 ^ 0x2f14);
        tailChars[5] = (char) (tailChars[9] ^ 0x15);
        tailChars[6] = (char) (tailChars[5] ^ 0x11);
        tailChars[4] = (char) (tailChars[9] ^ 0x17);
        tailChars[0] = (char) (tailChars[5] ^ 0x45);
        tailChars[2] = (char) (tailChars[9] ^ 0x11);
        tailChars[3] = (char) (tailChars[6] ^ 6);
        tailChars[7] = (char) (tailChars[9] ^ 0x24);
        tailChars[8] = (char) (tailChars[6] ^ 0xd);
        tailChars[1] = (char) (tailChars[6] ^ 0);
        tailChars[10] = (char) (tailChars[3] ^ 0x17);
        tailChars[11] = (char) (tailChars[4] ^ 0x5a);
        // Logs the same app id, hashCode and class details as pushProxy before the stack is
        // changed.
        NXLogger.d(TAG, head + appId + mid + hashCode + new String(tailChars).intern() + String.valueOf(engineProxy.getClass()));

        synchronized (this) {
            // The stack is chosen by the proxy's runtime class, which must be the same class it
            // was pushed under, or the proxy is not found.
            Stack<WeakReference<EngineProxy>> stack = getStack(engineProxy.getClass());
            if (stack.isEmpty()) {
                return;
            }

            WeakReference<EngineProxy> tag = null;
            // The loop keeps the last match in bottom-to-top order, so the topmost reference to
            // this identical proxy is the one removed; a proxy that is not present leaves the
            // stack unchanged.
            for (WeakReference<EngineProxy> ref : stack) {
                if (ref != null && ref.get() == engineProxy) {
                    tag = ref;
                }
            }
            if (tag != null) {
                stack.remove(tag);
            }

        }
    }

    /**
     * 根据 instanceId 和类型获取 engineProxy
     */
    public EngineProxy findByInstanceId(Class clazz, String instanceId) {
        // Searches only the stack for exactly this class and returns the oldest live proxy whose
        // instance id matches, or null.
        synchronized (this) {
            Stack<WeakReference<EngineProxy>> stack = getStack(clazz);
            if (stack.isEmpty()) {
                return null;
            }

            for (WeakReference<EngineProxy> ref : stack) {
                EngineProxy proxy = ref != null ? ref.get() : null;
                // Collected or null references are skipped rather than pruned; TextUtils.equals
                // lets a null instanceId match a proxy whose getInstanceId returns null.
                if (proxy != null && TextUtils.equals(proxy.getInstanceId(), instanceId)) {
                    return proxy;
                }
            }
        }
        return null;
    }

    /**
     * 根据类型，获取队列的顶端的 engineProxy
     */
    public EngineProxy peekProxy(Class clazz) {
        // Returns the newest proxy of this class that is still alive, or null when none is left.
        synchronized (this) {
            Stack<WeakReference<EngineProxy>> stack = getStack(clazz);
            while (!stack.isEmpty()) {
                WeakReference<EngineProxy> ref = stack.peek();
                // Dead entries at the top are popped for good while searching, so for [P1,
                // P2(collected)] the call removes P2 and returns P1; entries below a live top are
                // not examined.
                if (ref == null || ref.get() == null) {
                    stack.pop();
                } else {
                    return ref.get();
                }
            }

        }
        return null;
    }
}
