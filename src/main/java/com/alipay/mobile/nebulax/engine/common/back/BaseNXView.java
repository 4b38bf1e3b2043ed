/*
 * Holds the engine proxy, host activity, node and init parameters that concrete views share, and
 * filters events before they reach the extension system. A static initializer fills a set of
 * allowed event names once, when the class loads. dispatchEvent checks an event against that set.
 * Only on a match does it build an EventPoint proxy bound to this view's node, whose resolver
 * reduces the extensions' answers to one boolean. Subclasses supply the rest of NXView and call
 * dispatchEvent, while the getters return the constructor's arguments or, for the app id, ask the
 * engine.
 */
package com.alipay.mobile.nebulax.engine.common.back;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebulax.engine.api.EngineProxy;
import com.alipay.mobile.nebulax.engine.api.NXView;
import com.alipay.mobile.nebulax.engine.api.extensions.event.EventPoint;
import com.alipay.mobile.nebulax.engine.api.model.InitParams;
import com.alipay.mobile.nebulax.engine.common.AbstractEngineProxy;
import com.alipay.mobile.nebulax.kernel.extension.ExtensionPoint;
import com.alipay.mobile.nebulax.kernel.extension.resolver.ResultResolver;
import com.alipay.mobile.nebulax.kernel.node.Node;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Abstract, so subclasses implement the remaining NXView methods; the fields are protected so
 * those subclasses can use them directly.
 */
public abstract class BaseNXView implements NXView {

    // Event names that dispatchEvent forwards to the EventPoint extensions
    private static Set<String> eventNames = new HashSet<>();

    static {
        // Each block below fills a fresh char array whose elements are derived by XOR from a
        // constant or from an element set earlier in the same block. Order within a block
        // therefore matters, because an element must be assigned before another assignment reads
        // it.
        char[] chars = new char[13];
        chars[9] = (char) (0x1ad0 ^ 0x1ab1);
        chars[12] = (char) (chars[9] ^ 0xc);
        chars[7] = (char) (chars[12] ^ 0x1e);
        chars[11] = (char) (chars[12] ^ 0xc);
        chars[0] = (char) (chars[7] ^ 0x1b);
        chars[10] = (char) (chars[0] ^ 0x1a);
        chars[1] = (char) (chars[9] ^ 0x54);
        chars[2] = (char) (chars[7] ^ 0x23);
        chars[3] = (char) (chars[12] ^ 0xc);
        chars[6] = (char) (chars[0] ^ 0x22);
        chars[8] = (char) (chars[3] ^ 0x31);
        chars[4] = (char) (chars[7] ^ 0x14);
        chars[5] = (char) (chars[10] ^ 0x17);
        // new String copies the array, so reassigning chars for the next name leaves this entry
        // intact; adding an equal string again would leave the set unchanged.
        eventNames.add(new String(chars).intern());

        // A new array sized for the next name; the same XOR-chaining pattern repeats for each
        // entry until the set holds all names.
        chars = new char[12];
        chars[3] = (char) (0xffff9a15 ^ 0xffff9a74);
        chars[10] = (char) (chars[3] ^ 0);
        chars[1] = (char) (chars[10] ^ 0x54);
        chars[4] = (char) (chars[3] ^ 6);
        chars[9] = (char) (chars[4] ^ 8);
        chars[11] = (char) (chars[4] ^ 3);
        chars[0] = (char) (chars[1] ^ 0x5d);
        chars[2] = (char) (chars[9] ^ 0x3f);
        chars[5] = (char) (chars[4] ^ 2);
        chars[7] = (char) (chars[9] ^ 0xa);
        chars[6] = (char) (chars[10] ^ 0x33);
        chars[8] = (char) (chars[4] ^ 0xb);
        eventNames.add(new String(chars).intern());

        chars = new char[15];
        chars[14] = (char) (0x5373 ^ 0x5307);
        chars[13] = (char) (chars[14] ^ 0x36);
        chars[4] = (char) (chars[14] ^ 0x1b);
        chars[3] = (char) (chars[4] ^ 0);
        chars[7] = (char) (chars[3] ^ 0xe);
        chars[8] = (char) (chars[13] ^ 0x30);
        chars[1] = (char) (chars[7] ^ 0x54);
        chars[9] = (char) (chars[8] ^ 0x3f);
        chars[5] = (char) (chars[8] ^ 0x1e);
        chars[0] = (char) (chars[4] ^ 7);
        chars[10] = (char) (chars[1] ^ 0x50);
        chars[12] = (char) (chars[5] ^ 0x19);
        chars[6] = (char) (chars[12] ^ 0x17);
        chars[11] = (char) (chars[9] ^ 0x23);
        chars[2] = (char) (chars[12] ^ 0x21);
        eventNames.add(new String(chars).intern());

        chars = new char[11];
        chars[10] = (char) (0xffff82c3 ^ 0xffff82a6);
        chars[0] = (char) (chars[10] ^ 0xd);
        chars[1] = (char) (chars[0] ^ 0x5d);
        chars[5] = (char) (chars[1] ^ 0x50);
        chars[6] = (char) (chars[0] ^ 0x2b);
        chars[9] = (char) (chars[6] ^ 0x30);
        chars[4] = (char) (chars[1] ^ 0x52);
        chars[8] = (char) (chars[10] ^ 0xa);
        chars[7] = (char) (chars[9] ^ 0x1f);
        chars[3] = (char) (chars[5] ^ 4);
        chars[2] = (char) (chars[9] ^ 0x23);
        eventNames.add(new String(chars).intern());

        chars = new char[15];
        chars[3] = (char) (0x79de ^ 0x79bf);
        chars[4] = (char) (chars[3] ^ 6);
        chars[9] = (char) (chars[3] ^ 0x12);
        chars[13] = (char) (chars[4] ^ 6);
        chars[5] = (char) (chars[9] ^ 0x16);
        chars[8] = (char) (chars[9] ^ 0x1c);
        chars[2] = (char) (chars[13] ^ 0x31);
        chars[10] = (char) (chars[13] ^ 4);
        chars[1] = (char) (chars[4] ^ 0x52);
        chars[14] = (char) (chars[10] ^ 7);
        chars[0] = (char) (chars[4] ^ 0xf);
        chars[6] = (char) (chars[0] ^ 0x2b);
        chars[7] = (char) (chars[9] ^ 0x1f);
        chars[11] = (char) (chars[8] ^ 0x30);
        chars[12] = (char) (chars[9] ^ 7);
        eventNames.add(new String(chars).intern());

        chars = new char[11];
        chars[5] = (char) (0x7da3 ^ 0x7dcc);
        chars[0] = (char) (chars[5] ^ 0x1c);
        chars[6] = (char) (chars[0] ^ 0x12);
        chars[3] = (char) (chars[6] ^ 0x11);
        chars[9] = (char) (chars[6] ^ 0xf);
        chars[8] = (char) (chars[5] ^ 6);
        chars[1] = (char) (chars[6] ^ 0x15);
        chars[10] = (char) (chars[3] ^ 0x17);
        chars[7] = (char) (chars[5] ^ 0xb);
        chars[2] = (char) (chars[3] ^ 0x1f);
        chars[4] = (char) (chars[0] ^ 0x3f);
        eventNames.add(new String(chars).intern());

        chars = new char[11];
        chars[3] = (char) (0x3e1f ^ 0x3e6b);
        chars[6] = (char) (chars[3] ^ 7);
        chars[1] = (char) (chars[6] ^ 0xb);
        chars[10] = (char) (chars[6] ^ 0x1d);
        chars[8] = (char) (chars[10] ^ 7);
        chars[2] = (char) (chars[3] ^ 0x1d);
        chars[0] = (char) (chars[3] ^ 0x11);
        chars[9] = (char) (chars[0] ^ 0xa);
        chars[7] = (char) (chars[2] ^ 0x1a);
        chars[4] = (char) (chars[3] ^ 0x27);
        chars[5] = (char) (chars[10] ^ 0xb);
        eventNames.add(new String(chars).intern());

        chars = new char[13];
        chars[6] = (char) (0x590e ^ 0x5978);
        chars[12] = (char) (chars[6] ^ 5);
        chars[3] = (char) (chars[12] ^ 4);
        chars[8] = (char) (chars[12] ^ 1);
        chars[1] = (char) (chars[3] ^ 0x1f);
        chars[10] = (char) (chars[12] ^ 7);
        chars[5] = (char) (chars[10] ^ 0x15);
        chars[4] = (char) (chars[8] ^ 0x34);
        chars[2] = (char) (chars[3] ^ 0x18);
        chars[11] = (char) (chars[12] ^ 0x16);
        chars[0] = (char) (chars[2] ^ 0x1c);
        chars[7] = (char) (chars[1] ^ 7);
        chars[9] = (char) (chars[10] ^ 0x1d);
        eventNames.add(new String(chars).intern());

        chars = new char[13];
        chars[7] = (char) (0x1d3 ^ 0x1bc);
        chars[11] = (char) (chars[7] ^ 0xa);
        chars[2] = (char) (chars[11] ^ 1);
        chars[4] = (char) (chars[2] ^ 0x22);
        chars[10] = (char) (chars[4] ^ 0x32);
        chars[8] = (char) (chars[10] ^ 6);
        chars[12] = (char) (chars[7] ^ 0x1c);
        chars[1] = (char) (chars[8] ^ 0x1b);
        chars[9] = (char) (chars[11] ^ 0xc);
        chars[6] = (char) (chars[11] ^ 0x13);
        chars[5] = (char) (chars[10] ^ 0x15);
        chars[0] = (char) (chars[5] ^ 9);
        chars[3] = (char) (chars[1] ^ 0xc);
        eventNames.add(new String(chars).intern());

        chars = new char[14];
        chars[8] = (char) (0xffffba46 ^ 0xffffba28);
        chars[5] = (char) (chars[8] ^ 0xb);
        chars[11] = (char) (chars[5] ^ 8);
        chars[10] = (char) (chars[5] ^ 0x17);
        chars[3] = (char) (chars[10] ^ 0x13);
        chars[12] = (char) (chars[10] ^ 0x13);
        chars[13] = (char) (chars[11] ^ 1);
        chars[9] = (char) (chars[12] ^ 0xe);
        chars[1] = (char) (chars[9] ^ 0x5a);
        chars[2] = (char) (chars[5] ^ 0x35);
        chars[0] = (char) (chars[10] ^ 0x1a);
        chars[6] = (char) (chars[5] ^ 0x24);
        chars[4] = (char) (chars[9] ^ 8);
        chars[7] = (char) (chars[12] ^ 3);
        eventNames.add(new String(chars).intern());
    }

    /**
     * Set only by the constructor; getProxy returns it and getAppId delegates to it.
     */
    protected AbstractEngineProxy engine;
    protected Activity activity;
    /**
     * getStartParams dereferences this, so a null initParams makes that call throw
     * NullPointerException.
     */
    protected InitParams initParams;
    /**
     * Scopes the EventPoint extension lookup in dispatchEvent to this node.
     */
    protected Node node;

    /**
     * Stores the four references as given, with no null checks or copies.
     */
    public BaseNXView(AbstractEngineProxy engine,
                      Activity activity, Node node,
                      InitParams initParams) {
        this.engine = engine;
        this.activity = activity;
        this.node = node;
        this.initParams = initParams;
    }

    @Override
    public EngineProxy getProxy() {
        return engine;
    }

    @Override
    public Bundle getStartParams() {
        // Returns the Bundle held in initParams itself, so changes made by a caller are visible to
        // later callers.
        return initParams.startParams;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public String getAppId() {
        // Asks the engine on every call rather than caching, so a null engine fails here and in
        // getProxy users.
        return engine.getAppId();
    }

    @Override
    public Node getNode() {
        return node;
    }

    /**
     * Returns false at once for names outside eventNames, so no extension is consulted; otherwise
     * returns the value sendEvent produces on the node-bound EventPoint proxy.
     */
    protected boolean dispatchEvent(String event, JSONObject params) {
        // An exact, case-sensitive match against the set; a null event is simply not contained and
        // returns false.
        if (!eventNames.contains(event)) {
            return false;
        }

        // The proxy is rebuilt on each dispatch for the current node; the resolver passed here
        // decides how the list of per-extension results becomes a single value.
        return ExtensionPoint.as(EventPoint.class).node(node).resolve(new ResultResolver() {
            @Override
            public Object resolve(List results) {
                // Having no result list at all counts as not handled.
                if (results == null) return false;
                // Any-true reduction: the first Boolean true returns immediately, while null and
                // non-Boolean entries are skipped. For example, [null, false, true] gives true and
                // [false, "x"] gives false.
                for (Object b : results) {
                    if (b instanceof Boolean) {
                        if ((Boolean) b) {
                            return true;
                        }
                    }
                }
                // Reached for an empty list or one with no true Boolean entry.
                return false;
            }
        }).create().sendEvent(event, params);
    }
}
