/*
 * Keeps weak references to the NXView objects an engine proxy creates, in the order they were
 * added, so views can be found by id or by recency while the proxy itself never keeps them alive.
 * Subclasses call addView as views are created and destroyViews when tearing down. removeView,
 * getByViewId and getTopView read or change the same stack. Every stack access locks this
 * instance, so views can be registered and looked up from different threads. destroy only
 * unregisters the proxy from the shared EngineProxyStack; it does not touch the views.
 */
package com.alipay.mobile.nebulax.engine.common;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.api.EngineProxy;
import com.alipay.mobile.nebulax.engine.api.NXView;
import com.alipay.mobile.nebulax.engine.api.bridge.EngineBridge;
import com.alipay.mobile.nebulax.engine.common.bridge.impl.DefaultEngineBridge;
import com.alipay.mobile.nebulax.engine.common.proxy.EngineProxyStack;
import com.alipay.mobile.nebulax.kernel.node.Node;

import java.lang.ref.WeakReference;
import java.util.Stack;

/**
 * Base engine proxy that supplies view tracking, the node and context lookups, and a default
 * bridge, leaving the rest of EngineProxy to subclasses.
 */
public abstract class AbstractEngineProxy implements EngineProxy {

    /**
     * Bottom is the oldest view and top is the newest; entries whose view has been garbage
     * collected stay in place until getTopView pops them off the top or destroyViews clears
     * everything.
     */
    private Stack<WeakReference<NXView>> viewStack = new Stack<>();

    protected Context context;
    protected Node node;
    private EngineBridge engineBridge;

    public AbstractEngineProxy(Context context, Node node) {
        this.context = context;
        this.node = node;
        // Each proxy gets its own DefaultEngineBridge, and no setter replaces it, so
        // getEngineBridge always returns this same instance.
        this.engineBridge = new DefaultEngineBridge();
    }

    /**
     * Pushes the view as the new top, so a later getTopView returns it until a newer view is added
     * or it is removed or collected.
     */
    protected void addView(NXView view) {
        // The reference is created outside the lock because wrapping the view touches no shared
        // state.
        WeakReference<NXView> ref = new WeakReference<>(view);
        synchronized (this) {
            char[] tagChars = new char[15];
            tagChars[6] = (char) (0xffffdbe4 ^ 0xffffdb83);
            tagChars[2] = (char) (tagChars[6] ^ 0x14);
            tagChars[9] = (char) (tagChars[6] ^ 2);
            tagChars[13] = (char) (tagChars[2] ^ 0xb);
            tagChars[10] = (char) (tagChars[6] ^ 0x37);
            tagChars[0] = (char) (tagChars[13] ^ 0x3a);
            tagChars[14] = (char) (tagChars[0] ^ 0x3b);
            tagChars[5] = (char) (tagChars[6] ^ 9);
            tagChars[7] = (char) (tagChars[0] ^ 0x2b);
            tagChars[4] = (char) (tagChars[5] ^ 0x2b);
            tagChars[12] = (char) (tagChars[7] ^ 6);
            tagChars[8] = (char) (tagChars[14] ^ 0x17);
            tagChars[3] = (char) (tagChars[0] ^ 0x27);
            tagChars[11] = (char) (tagChars[5] ^ 0x1c);
            tagChars[1] = (char) (tagChars[13] ^ 0x19);
            // The tag and the message are built from char arithmetic and passed to NXLogger.d,
            // with the current referent appended to the message.
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[10];
            messageChars[8] = (char) (0x4908 ^ 0x4928);
            messageChars[5] = (char) (messageChars[8] ^ 0x49);
            messageChars[7] = (char) (messageChars[8] ^ 0x57);
            messageChars[2] = (char) (messageChars[7] ^ 0x13);
            messageChars[6] = (char) (messageChars[2] ^ 1);
            messageChars[3] = (char) (messageChars[8] ^ 0);
            messageChars[1] = (char) (messageChars[3] ^ 0x44);
            messageChars[0] = (char) (messageChars[6] ^ 4);
            messageChars[4] = (char) (messageChars[6] ^ 0x13);
            messageChars[9] = (char) (messageChars[8] ^ 0);
            NXLogger.d(tag, new String(messageChars).intern() + ref.get());
            viewStack.add(ref);
        }
    }

    /**
     * Removes the reference whose referent is this exact instance, comparing by identity rather
     * than equals; an unknown or already collected view leaves the stack unchanged.
     */
    public void removeView(NXView view) {
        synchronized (this) {
            char[] tagChars = new char[15];
            tagChars[13] = (char) (0xffffc506 ^ 0xffffc57e);
            tagChars[8] = (char) (tagChars[13] ^ 0x16);
            tagChars[4] = (char) (tagChars[13] ^ 0x3d);
            tagChars[10] = (char) (tagChars[4] ^ 0x15);
            tagChars[11] = (char) (tagChars[8] ^ 0x1c);
            tagChars[7] = (char) (tagChars[8] ^ 7);
            tagChars[14] = (char) (tagChars[10] ^ 0x29);
            tagChars[1] = (char) (tagChars[14] ^ 0x18);
            tagChars[0] = (char) (tagChars[14] ^ 0x3b);
            tagChars[3] = (char) (tagChars[1] ^ 4);
            tagChars[6] = (char) (tagChars[10] ^ 0x37);
            tagChars[2] = (char) (tagChars[13] ^ 0xb);
            tagChars[9] = (char) (tagChars[13] ^ 0x1d);
            tagChars[5] = (char) (tagChars[7] ^ 7);
            tagChars[12] = (char) (tagChars[4] ^ 0x2a);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[10];
            messageChars[2] = (char) (0x785f ^ 0x782f);
            messageChars[5] = (char) (messageChars[2] ^ 0x19);
            messageChars[6] = (char) (messageChars[2] ^ 0x15);
            messageChars[4] = (char) (messageChars[6] ^ 0x13);
            messageChars[9] = (char) (messageChars[5] ^ 0x49);
            messageChars[8] = (char) (messageChars[4] ^ 0x56);
            messageChars[7] = (char) (messageChars[6] ^ 0x12);
            messageChars[0] = (char) (messageChars[4] ^ 6);
            messageChars[3] = (char) (messageChars[6] ^ 0x45);
            messageChars[1] = (char) (messageChars[2] ^ 0x1f);
            NXLogger.d(tag, new String(messageChars).intern() + view);
            WeakReference<NXView> tagRef = null;
            // Iteration runs bottom to top and does not stop on a match, so if the same view was
            // added twice the topmost reference is the one removed.
            for (WeakReference<NXView> ref : this.viewStack) {
                if (ref.get() == view) {
                    tagRef = ref;
                }
            }
            // Stack.remove drops only this one reference object, so any other entries for the same
            // view stay in the stack.
            if (tagRef != null) {
                viewStack.remove(tagRef);
            }
        }
    }

    /**
     * Only unregisters this proxy from the shared per-class registry; tracked views are not
     * destroyed here, so subclasses call destroyViews themselves.
     */
    @Override
	public void destroy() {
        EngineProxyStack.getInstance().removeProxy(this);
    }

    /**
     * Returns the application context of whatever context was passed in, not the passed context
     * itself.
     */
    @Override
	public Context getApplication() {
        return context.getApplicationContext();
    }

    /**
     * 根据 view id 获取一个 NXView
     */
    @Override
	public NXView getByViewId(String id) {
        // Scans from the oldest view upward and skips collected references, so when two live views
        // share an id the older one is returned.
        synchronized (this) {
            for (WeakReference<NXView> ref : viewStack) {
                NXView $_temp = ref.get();
                if ($_temp != null) {
                    String viewId = $_temp.getViewId();
                    // TextUtils.equals treats two nulls as equal, so a null id matches a live view
                    // whose getViewId returns null.
                    if (TextUtils.equals(viewId, id)) {
                        return $_temp;
                    }
                }
            }
        }
        return null;
    }

    @Override
	public EngineBridge getEngineBridge() {
        return this.engineBridge;
    }

    @Override
	public Node getNode() {
        return node;
    }

    /**
     * Returns the most recently added view that is still alive, or null when every tracked view
     * has been collected or removed.
     */
    @Override
	public NXView getTopView() {
        synchronized (this) {
            // Drop references whose views have been garbage collected
            while (!this.viewStack.isEmpty() && this.viewStack.peek() != null) {
                NXView $_temp = this.viewStack.peek().get();
                if ($_temp == null) {
                    // Popping permanently discards the collected entry, so this read call also
                    // shrinks the stack; for example, with [A, B(collected)] it pops B and returns
                    // A.
                    this.viewStack.pop();
                } else {
                    return $_temp;
                }
            }
        }
        return null;
    }

    /**
     * Tears down every view that is still alive and then forgets all references, leaving the proxy
     * with an empty stack.
     */
    protected void destroyViews() {
        synchronized (this) {
            char[] tagChars = new char[15];
            tagChars[13] = (char) (0x423d ^ 0x4245);
            tagChars[10] = (char) (tagChars[13] ^ 0x28);
            tagChars[9] = (char) (tagChars[10] ^ 0x35);
            tagChars[4] = (char) (tagChars[13] ^ 0x3d);
            tagChars[14] = (char) (tagChars[4] ^ 0x3c);
            tagChars[6] = (char) (tagChars[13] ^ 0x1f);
            tagChars[8] = (char) (tagChars[13] ^ 0x16);
            tagChars[0] = (char) (tagChars[13] ^ 0x3a);
            tagChars[12] = (char) (tagChars[14] ^ 0x16);
            tagChars[7] = (char) (tagChars[0] ^ 0x2b);
            tagChars[5] = (char) (tagChars[9] ^ 0xb);
            tagChars[11] = (char) (tagChars[14] ^ 0xb);
            tagChars[1] = (char) (tagChars[10] ^ 0x31);
            tagChars[3] = (char) (tagChars[5] ^ 0xb);
            tagChars[2] = (char) (tagChars[3] ^ 0x16);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[11];
            messageChars[8] = (char) (0xffffbbca ^ 0xffffbbaf);
            messageChars[1] = (char) (messageChars[8] ^ 9);
            messageChars[10] = (char) (messageChars[8] ^ 0x16);
            messageChars[3] = (char) (messageChars[1] ^ 0xd);
            messageChars[4] = (char) (messageChars[1] ^ 0x1e);
            messageChars[5] = (char) (messageChars[4] ^ 0x52);
            messageChars[2] = (char) (messageChars[1] ^ 9);
            messageChars[7] = (char) (messageChars[3] ^ 8);
            messageChars[0] = (char) (messageChars[4] ^ 0x11);
            messageChars[6] = (char) (messageChars[3] ^ 0x17);
            messageChars[9] = (char) (messageChars[5] ^ 0x57);
            NXLogger.d(tag, new String(messageChars).intern());
            // Views are destroyed oldest first, in stack iteration order; collected views and
            // views without an internal processor are skipped without error.
            for (WeakReference<NXView> ref : this.viewStack) {
                NXView $_temp = ref.get();
                if ($_temp != null && $_temp.getInternalProcessor() != null) {
                    $_temp.getInternalProcessor().internalDestroy();
                }
            }
            // Clearing happens while the lock is still held, so no thread can see destroyed views
            // between the loop and the clear.
            viewStack.clear();
        }
    }
}
