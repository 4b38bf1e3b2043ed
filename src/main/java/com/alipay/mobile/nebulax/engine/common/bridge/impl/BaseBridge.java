/*
 * Implements both directions of an NXBridge bound to one Node. Native-bound calls enter through
 * the sendToNative overloads and pass through dispatchToNative. That method first offers each call
 * to the shared BridgeDispatcher. It passes the call to the subclass's handleNativeCall only when
 * the dispatcher reports no callback or the call's name is in silentNames. View-bound events from
 * the sendToView overloads and sendDataWarpToView all funnel into sendToViewInternal. There, empty
 * events are dropped and EventSendInterceptorPoint extensions resolved against the node may veto
 * the event before the subclass's handleViewSend runs; kernelSendToView skips these checks and
 * goes straight to handleViewCall. The only shared state is the node and the disabled flag, and
 * every log tag, message and JSON key is assembled at run time from char arrays filled by chains
 * of XORs.
 */
package com.alipay.mobile.nebulax.engine.common.bridge.impl;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.api.bridge.NXBridge;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeContext;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeResponseHelper;
import com.alipay.mobile.nebulax.engine.api.bridge.model.SendToViewCallback;
import com.alipay.mobile.nebulax.engine.api.bridge.model.SendToViewResult;
import com.alipay.mobile.nebulax.engine.api.bridge.model.ViewCallContext;
import com.alipay.mobile.nebulax.engine.api.extensions.security.EventSendInterceptorPoint;
import com.alipay.mobile.nebulax.engine.common.bridge.dispacth.BridgeDispatcher;
import com.alipay.mobile.nebulax.kernel.extension.ExtensionPoint;
import com.alipay.mobile.nebulax.kernel.extension.resolver.ResultResolver;
import com.alipay.mobile.nebulax.kernel.node.Node;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Abstract base that owns the routing, guard and logging logic; a subclass supplies the four hooks
 * createResponseHelper, handleNativeCall, handleViewCall and handleViewSend, and decides how a
 * call is actually delivered.
 */
public abstract class BaseBridge implements NXBridge {

    /**
     * Holds two call names built once when the class loads. For a name in this set, a dispatcher
     * result that reports a callback does not end dispatchToNative early, so such calls always
     * continue on to handleNativeCall.
     */
    private static final Set<String> silentNames = new HashSet<>();
    static{
        // Each slot is filled by XORing either a constant or a slot already set above it, so the
        // statements must stay in this order. Moving a line ahead of the line it reads from would
        // read a zero char and change the resulting name.
        char[] firstName = new char[14];
        firstName[6] = (char) (0x521d ^ 0x5278);
        firstName[7] = (char) (firstName[6] ^ 0x17);
        firstName[2] = (char) (firstName[7] ^ 0x33);
        firstName[4] = (char) (firstName[2] ^ 0x31);
        firstName[3] = (char) (firstName[6] ^ 0x15);
        firstName[11] = (char) (firstName[6] ^ 0);
        firstName[1] = (char) (firstName[2] ^ 0x2f);
        firstName[12] = (char) (firstName[11] ^ 0xb);
        firstName[5] = (char) (firstName[2] ^ 0x11);
        firstName[8] = (char) (firstName[5] ^ 0x36);
        firstName[0] = (char) (firstName[12] ^ 1);
        firstName[10] = (char) (firstName[8] ^ 0x10);
        firstName[13] = (char) (firstName[6] ^ 0x11);
        firstName[9] = (char) (firstName[10] ^ 0x33);
        // The array length fixes the name at 14 chars, and every slot is written exactly once
        // before the String is made. Being a HashSet, adding an equal name twice would leave one
        // entry.
        silentNames.add(new String(firstName).intern());
        // Second name, 20 chars long, built by the same scheme: one constant seeds a single slot
        // and every other slot is derived from slots set earlier.
        char[] secondName = new char[20];
        secondName[9] = (char) (0x441b ^ 0x444b);
        secondName[15] = (char) (secondName[9] ^ 0x3d);
        secondName[10] = (char) (secondName[15] ^ 8);
        secondName[14] = (char) (secondName[15] ^ 0x1f);
        secondName[8] = (char) (secondName[14] ^ 0x47);
        secondName[4] = (char) (secondName[8] ^ 0x41);
        secondName[2] = (char) (secondName[4] ^ 0x1a);
        secondName[16] = (char) (secondName[8] ^ 0x54);
        secondName[18] = (char) (secondName[14] ^ 0x11);
        secondName[12] = (char) (secondName[14] ^ 0x14);
        secondName[3] = (char) (secondName[14] ^ 0x1b);
        secondName[6] = (char) (secondName[9] ^ 0x22);
        secondName[11] = (char) (secondName[18] ^ 0x11);
        secondName[17] = (char) (secondName[2] ^ 0);
        secondName[19] = (char) (secondName[8] ^ 0x50);
        secondName[13] = (char) (secondName[18] ^ 0xc);
        secondName[1] = (char) (secondName[4] ^ 0x1b);
        secondName[7] = (char) (secondName[9] ^ 0x18);
        secondName[5] = (char) (secondName[14] ^ 0x1d);
        secondName[0] = (char) (secondName[8] ^ 0x58);
        silentNames.add(new String(secondName).intern());
    }


    /**
     * Set once by the constructor and never reassigned. It scopes the extension lookup in
     * shouldIntercept, and its hashCode identifies the node in the interception log line.
     */
    private Node node;

    /**
     * 为 true 时不再向原生侧分发桥调用
     */
    protected boolean disabled = false;

    /**
     * Stores the node as given; nothing else is initialised here, and disabled starts out false.
     */
    public BaseBridge(Node node) {
        this.node = node;
    }

    /**
     * Builds an EventSendInterceptorPoint proxy for this node, with a default value of false and a
     * resolver that ORs the Boolean results of all extensions. It then asks that proxy whether
     * the event with these params needs intercepting; a true answer means sendToViewInternal will
     * not deliver the event.
     */
    private boolean shouldIntercept(String event, JSONObject params) {
        Boolean result = ExtensionPoint.as(EventSendInterceptorPoint.class)
            .node(node)
            .defaultValue(false)
            .resolve(new ResultResolver() {
                // The extension framework hands over an untyped List. It is passed unchanged to
                // combineResults, which treats every element as a Boolean.
                @Override
                public Object resolve(List resultList) {
                    return combineResults(resultList);
                }

                // Combines the answers with OR. For example, [false, false] gives false, [false,
                // true, false] gives true, and a null or empty list gives false, because
                // combineRlt starts at false.
                public Boolean combineResults(List<Boolean> resultsFromExtensions) {
                    boolean combineRlt = false;
                    if (resultsFromExtensions != null && !resultsFromExtensions.isEmpty()) {
                        for (Boolean oneResult : resultsFromExtensions) {
                            // The first true decides the outcome, so the loop stops there without
                            // looking at the rest of the list.
                            if (Boolean.TRUE.equals(oneResult)) {
                                combineRlt = true;
                                break;
                            }
                        }
                    }
                    return combineRlt;
                }
            }).create().needIntercept(event, params);
        // A null result from the proxy counts as no interception, so only an explicit TRUE blocks
        // the event.
        return result != null && result;
    }

    /**
     * Shared tail of both sendToNative overloads. It lets BridgeDispatcher try the call first and
     * logs which branch was taken; the subclass is reached only when the dispatcher reports no
     * callback or the name is in silentNames.
     */
    private void dispatchToNative(BridgeContext bridgeContext, BridgeResponseHelper responseHelper) {
        // Repeats the public callers' guard, so this path also stops when disabled is set or the
        // context is null. Nothing is logged and nothing is dispatched in that case.
        if (bridgeContext == null || disabled) {
            return;
        }

        // When the caller gave no helper, the subclass creates one. The same helper instance then
        // goes to both the dispatcher and handleNativeCall, so both write their responses through
        // it.
        if (responseHelper == null) {
            responseHelper = createResponseHelper(bridgeContext);
        }

        // The dispatcher's boolean chooses the branch below. True together with a name outside
        // silentNames means the dispatcher has taken the call and the subclass never sees it.
        boolean hasCallback = BridgeDispatcher.getInstance().dispatch(bridgeContext, responseHelper);

        // Builds the label that precedes the params in both log lines. It, the id label and the
        // tag are built on every call, before the branch, because both branches use them.
        char[] paramsPrefixChars = new char[8];
        paramsPrefixChars[4] = (char) (0x3890 ^ 0x38f1);
        paramsPrefixChars[3] = (char) (paramsPrefixChars[4] ^ 0x13);
        paramsPrefixChars[6] = (char) (paramsPrefixChars[3] ^ 1);
        paramsPrefixChars[7] = (char) (paramsPrefixChars[3] ^ 0x4f);
        paramsPrefixChars[0] = (char) (paramsPrefixChars[7] ^ 0x1d);
        paramsPrefixChars[1] = (char) (paramsPrefixChars[4] ^ 0x11);
        paramsPrefixChars[5] = (char) (paramsPrefixChars[4] ^ 0xc);
        paramsPrefixChars[2] = (char) (paramsPrefixChars[7] ^ 0x5c);
        String paramsPrefix = new String(paramsPrefixChars).intern();
        // Label placed between the call name and the call id in both log lines.
        char[] idPrefixChars = new char[11];
        idPrefixChars[7] = (char) (0x63c ^ 0x648);
        idPrefixChars[1] = (char) (idPrefixChars[7] ^ 0x54);
        idPrefixChars[0] = (char) (idPrefixChars[7] ^ 9);
        idPrefixChars[3] = (char) (idPrefixChars[7] ^ 0x18);
        idPrefixChars[9] = (char) (idPrefixChars[0] ^ 0x19);
        idPrefixChars[10] = (char) (idPrefixChars[0] ^ 0x40);
        idPrefixChars[4] = (char) (idPrefixChars[10] ^ 0x54);
        idPrefixChars[5] = (char) (idPrefixChars[1] ^ 0x45);
        idPrefixChars[6] = (char) (idPrefixChars[1] ^ 0x4e);
        idPrefixChars[2] = (char) (idPrefixChars[9] ^ 7);
        idPrefixChars[8] = (char) (idPrefixChars[9] ^ 0x2d);
        String idPrefix = new String(idPrefixChars).intern();
        // The int seed is a constant expression; dispatchTagChars XORs it into one slot and
        // derives every other tag char from that slot.
        char[] tagChars = dispatchTagChars((0x72b51881 ^ 0x1ecd4ea6) - 86);
        String tag = new String(tagChars).intern();


        // Taken only when the dispatcher reported a callback and the call name is not one of the
        // two silent names.
        if (hasCallback && !silentNames.contains(bridgeContext.getName())) {
            // Message for the dispatcher-handled branch, built with the same one-seed XOR chain as
            // the labels.
            char[] dispatchedMessage = new char[31];
            dispatchedMessage[18] = (char) (0xffff96d4 ^ 0xffff96b1);
            dispatchedMessage[15] = (char) (dispatchedMessage[18] ^ 0);
            dispatchedMessage[27] = (char) (dispatchedMessage[15] ^ 8);
            dispatchedMessage[1] = (char) (dispatchedMessage[27] ^ 0xc);
            dispatchedMessage[8] = (char) (dispatchedMessage[1] ^ 0);
            dispatchedMessage[26] = (char) (dispatchedMessage[18] ^ 4);
            dispatchedMessage[22] = (char) (dispatchedMessage[26] ^ 0xe);
            dispatchedMessage[21] = (char) (dispatchedMessage[26] ^ 8);
            dispatchedMessage[14] = (char) (dispatchedMessage[22] ^ 0x4f);
            dispatchedMessage[20] = (char) (dispatchedMessage[8] ^ 0x12);
            dispatchedMessage[17] = (char) (dispatchedMessage[27] ^ 0x19);
            dispatchedMessage[9] = (char) (dispatchedMessage[27] ^ 0x1d);
            dispatchedMessage[23] = (char) (dispatchedMessage[22] ^ 1);
            dispatchedMessage[12] = (char) (dispatchedMessage[27] ^ 0xf);
            dispatchedMessage[28] = (char) (dispatchedMessage[9] ^ 0x15);
            dispatchedMessage[11] = (char) (dispatchedMessage[21] ^ 0x49);
            dispatchedMessage[16] = (char) (dispatchedMessage[20] ^ 0xb);
            dispatchedMessage[3] = (char) (dispatchedMessage[28] ^ 9);
            dispatchedMessage[6] = (char) (dispatchedMessage[12] ^ 0x11);
            dispatchedMessage[24] = (char) (dispatchedMessage[26] ^ 0x41);
            dispatchedMessage[4] = (char) (dispatchedMessage[26] ^ 0x41);
            dispatchedMessage[29] = (char) (dispatchedMessage[3] ^ 0x51);
            dispatchedMessage[2] = (char) (dispatchedMessage[3] ^ 0);
            dispatchedMessage[5] = (char) (dispatchedMessage[29] ^ 0x57);
            dispatchedMessage[7] = (char) (dispatchedMessage[23] ^ 0x4e);
            dispatchedMessage[10] = (char) (dispatchedMessage[15] ^ 0xc);
            dispatchedMessage[30] = (char) (dispatchedMessage[23] ^ 0x15);
            dispatchedMessage[0] = (char) (dispatchedMessage[14] ^ 0x43);
            dispatchedMessage[19] = (char) (dispatchedMessage[29] ^ 0x53);
            dispatchedMessage[25] = (char) (dispatchedMessage[11] ^ 0x4e);
            dispatchedMessage[13] = (char) (dispatchedMessage[11] ^ 0x59);
            // Each log line has the form message + name + id label + id + params label + params.
            // The params object is appended through string concatenation.
            NXLogger.d(tag, new String(dispatchedMessage).intern() + bridgeContext.getName() + idPrefix
                    + bridgeContext.getId() + paramsPrefix + bridgeContext.getParams());
            // Returning here keeps a dispatcher-handled call from also reaching handleNativeCall,
            // so the call is never delivered twice.
            return;
        }

        // Message for the branch that forwards the call to the subclass. It is built and logged
        // before the hand-off, so it appears even if handleNativeCall throws.
        char[] forwardedMessage = new char[32];
        forwardedMessage[5] = (char) (0x3ee2 ^ 0x3e88);
        forwardedMessage[30] = (char) (forwardedMessage[5] ^ 0x57);
        forwardedMessage[7] = (char) (forwardedMessage[5] ^ 0x4a);
        forwardedMessage[26] = (char) (forwardedMessage[30] ^ 0x53);
        forwardedMessage[17] = (char) (forwardedMessage[26] ^ 0xa);
        forwardedMessage[24] = (char) (forwardedMessage[5] ^ 4);
        forwardedMessage[21] = (char) (forwardedMessage[26] ^ 0x1b);
        forwardedMessage[3] = (char) (forwardedMessage[21] ^ 0x19);
        forwardedMessage[29] = (char) (forwardedMessage[7] ^ 0x45);
        forwardedMessage[15] = (char) (forwardedMessage[3] ^ 3);
        forwardedMessage[8] = (char) (forwardedMessage[7] ^ 0x41);
        forwardedMessage[9] = (char) (forwardedMessage[21] ^ 5);
        forwardedMessage[12] = (char) (forwardedMessage[8] ^ 3);
        forwardedMessage[13] = (char) (forwardedMessage[21] ^ 0xc);
        forwardedMessage[25] = (char) (forwardedMessage[7] ^ 0);
        forwardedMessage[27] = (char) (forwardedMessage[8] ^ 0);
        forwardedMessage[1] = (char) (forwardedMessage[27] ^ 0);
        forwardedMessage[22] = (char) (forwardedMessage[30] ^ 0x5a);
        forwardedMessage[10] = (char) (forwardedMessage[29] ^ 0xc);
        forwardedMessage[28] = (char) (forwardedMessage[13] ^ 0x14);
        forwardedMessage[4] = (char) (forwardedMessage[8] ^ 0x41);
        forwardedMessage[23] = (char) (forwardedMessage[28] ^ 4);
        forwardedMessage[20] = (char) (forwardedMessage[24] ^ 2);
        forwardedMessage[14] = (char) (forwardedMessage[27] ^ 0x41);
        forwardedMessage[0] = (char) (forwardedMessage[24] ^ 0xd);
        forwardedMessage[31] = (char) (forwardedMessage[8] ^ 0x1a);
        forwardedMessage[2] = (char) (forwardedMessage[3] ^ 0);
        forwardedMessage[6] = (char) (forwardedMessage[22] ^ 0x14);
        forwardedMessage[16] = (char) (forwardedMessage[29] ^ 9);
        forwardedMessage[18] = (char) (forwardedMessage[30] ^ 0x1d);
        forwardedMessage[11] = (char) (forwardedMessage[10] ^ 0x49);
        forwardedMessage[19] = (char) (forwardedMessage[25] ^ 0x50);
        NXLogger.d(tag, new String(forwardedMessage).intern() + bridgeContext.getName() + idPrefix
                + bridgeContext.getId() + paramsPrefix + bridgeContext.getParams());


        // Receives every call the early return did not stop, including silent-name calls the
        // dispatcher already handled. The helper passed in is never null unless
        // createResponseHelper returned null.
        handleNativeCall(bridgeContext, responseHelper);
    }

    /**
     * Delivers a kernel-originated call to the view through handleViewCall. It skips the
     * empty-event check and the interceptor vote that the sendToView overloads apply, and does not
     * consult disabled.
     */
    @Override
    public void kernelSendToView(ViewCallContext viewCallContext) {
        // A null context is logged at debug level and dropped, unlike the sendToView overloads,
        // which log the same case at error level.
        if (viewCallContext == null) {
            // The tag is built from a constant seed by kernelSendTagChars; only the low 16 bits of
            // the XOR survive the cast to char.
            char[] tagChars = kernelSendTagChars(432559758 + 1158024437 + 38);
            String tag = new String(tagChars).intern();
            // The message is built from one constant and a chain of XORs over earlier slots, so
            // the statement order must be kept.
            char[] messageChars = new char[29];
            messageChars[18] = (char) (0x6704 ^ 0x677c);
            messageChars[17] = (char) (messageChars[18] ^ 0x1d);
            messageChars[10] = (char) (messageChars[17] ^ 0);
            messageChars[25] = (char) (messageChars[17] ^ 8);
            messageChars[1] = (char) (messageChars[17] ^ 0);
            messageChars[0] = (char) (messageChars[1] ^ 0x16);
            messageChars[24] = (char) (messageChars[25] ^ 8);
            messageChars[5] = (char) (messageChars[1] ^ 0x11);
            messageChars[6] = (char) (messageChars[24] ^ 0xa);
            messageChars[20] = (char) (messageChars[0] ^ 0x53);
            messageChars[15] = (char) (messageChars[20] ^ 0x4e);
            messageChars[13] = (char) (messageChars[0] ^ 0x10);
            messageChars[27] = (char) (messageChars[17] ^ 0x11);
            messageChars[19] = (char) (messageChars[15] ^ 0x1a);
            messageChars[11] = (char) (messageChars[10] ^ 0x12);
            messageChars[3] = (char) (messageChars[27] ^ 0x10);
            messageChars[9] = (char) (messageChars[20] ^ 0x49);
            messageChars[26] = (char) (messageChars[10] ^ 0x15);
            messageChars[2] = (char) (messageChars[20] ^ 0x4e);
            messageChars[8] = (char) (messageChars[9] ^ 0x1f);
            messageChars[21] = (char) (messageChars[27] ^ 0x1d);
            messageChars[12] = (char) (messageChars[10] ^ 0x45);
            messageChars[23] = (char) (messageChars[6] ^ 0x4f);
            messageChars[4] = (char) (messageChars[27] ^ 0x54);
            messageChars[14] = (char) (messageChars[4] ^ 0x4f);
            messageChars[7] = (char) (messageChars[10] ^ 0x45);
            messageChars[22] = (char) (messageChars[14] ^ 0x1c);
            messageChars[16] = (char) (messageChars[22] ^ 7);
            messageChars[28] = (char) (messageChars[23] ^ 0x59);
            NXLogger.d(tag, new String(messageChars).intern());
            return;
        }

        handleViewCall(viewCallContext);
    }

    /**
     * Wraps param with wrapParams and then takes the same path as sendToView(event, param,
     * callback). A null param stays null and is passed on as null.
     */
    @Override
    public void sendDataWarpToView(String event, JSONObject param, SendToViewCallback callback) {
        param = wrapParams(param);
        sendToViewInternal(event, param, callback);
    }

    /**
     * Overload without a helper; dispatchToNative asks createResponseHelper for one.
     */
    @Override
    public void sendToNative(BridgeContext bridgeContext) {
        // This guard and the one inside dispatchToNative both return silently, so a disabled
        // bridge drops native calls without logging anything.
        if (disabled || bridgeContext == null) {
            return;
        }

        dispatchToNative(bridgeContext, null);
    }

    /**
     * Sends the context's action and param to the view with no callback. The action still has to
     * pass the empty-event check and the interceptor vote in sendToViewInternal.
     */
    @Override
    public void sendToView(ViewCallContext viewCallContext) {
        // A null context is logged at error level and dropped; nothing is delivered.
        if (viewCallContext == null) {
            // The tag is built by sendToViewTagChars from a constant seed.
            char[] tagChars = sendToViewTagChars(-16 - 853277886 ^ 0xa2b9563e);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[26];
            messageChars[4] = (char) (0xffff8ca0 ^ 0xffff8cf4);
            messageChars[18] = (char) (messageChars[4] ^ 0x74);
            messageChars[1] = (char) (messageChars[4] ^ 0x31);
            messageChars[15] = (char) (messageChars[1] ^ 0);
            messageChars[9] = (char) (messageChars[1] ^ 0x12);
            messageChars[5] = (char) (messageChars[18] ^ 0x4f);
            messageChars[17] = (char) (messageChars[9] ^ 3);
            messageChars[6] = (char) (messageChars[5] ^ 0x39);
            messageChars[0] = (char) (messageChars[5] ^ 0x1c);
            messageChars[14] = (char) (messageChars[9] ^ 3);
            messageChars[25] = (char) (messageChars[4] ^ 0x38);
            messageChars[2] = (char) (messageChars[9] ^ 0x19);
            messageChars[22] = (char) (messageChars[5] ^ 1);
            messageChars[7] = (char) (messageChars[9] ^ 0x1e);
            messageChars[21] = (char) (messageChars[15] ^ 0x45);
            messageChars[10] = (char) (messageChars[21] ^ 0);
            messageChars[24] = (char) (messageChars[21] ^ 0x4c);
            messageChars[16] = (char) (messageChars[15] ^ 0x1d);
            messageChars[19] = (char) (messageChars[22] ^ 7);
            messageChars[12] = (char) (messageChars[0] ^ 0x1c);
            messageChars[11] = (char) (messageChars[6] ^ 0x35);
            messageChars[20] = (char) (messageChars[5] ^ 0x1c);
            messageChars[23] = (char) (messageChars[11] ^ 0x16);
            messageChars[8] = (char) (messageChars[18] ^ 0x45);
            messageChars[13] = (char) (messageChars[9] ^ 0x19);
            messageChars[3] = (char) (messageChars[0] ^ 0x17);
            NXLogger.e(tag, new String(messageChars).intern());
            return;
        }

        // Passing a null callback means an intercepted event gets only the log lines, with no
        // result object.
        sendToViewInternal(viewCallContext.getAction(), viewCallContext.getParam(), null);
    }

    /**
     * Called only from dispatchToNative, and only when the caller supplied no helper.
     */
    public abstract BridgeResponseHelper createResponseHelper(BridgeContext bridgeContext);

    /**
     * Receives native calls the dispatcher did not report as handled, plus calls whose names are
     * in silentNames, together with the helper used for the dispatch.
     */
    public abstract void handleNativeCall(BridgeContext bridgeContext, BridgeResponseHelper responseHelper);

    /**
     * Called only from kernelSendToView, and only with a non-null context.
     */
    public abstract void handleViewCall(ViewCallContext viewCallContext);

    /**
     * Called only from sendToViewInternal, after the event is known to be non-empty and no
     * interceptor has vetoed it. param and callback may each be null here.
     */
    public abstract void handleViewSend(String event, JSONObject param, SendToViewCallback callback);

    /**
     * Overload that lets the caller supply the response helper; a null helper makes
     * dispatchToNative fall back to createResponseHelper.
     */
    @Override
    public void sendToNative(BridgeContext bridgeContext, BridgeResponseHelper responseHelper) {
        if (disabled || bridgeContext == null) {
            return;
        }

        dispatchToNative(bridgeContext, responseHelper);
    }

    /**
     * Same as sendToView(ViewCallContext) but forwards a callback. When the context is null the
     * callback is never invoked, so a caller waiting on it gets no answer.
     */
    @Override
    public void sendToView(ViewCallContext viewCallContext, SendToViewCallback callback) {
        if (viewCallContext == null) {
            // The tag is built by callbackSendTagChars from a constant seed.
            char[] tagChars = callbackSendTagChars(1345371104 - 1049641773 + 45);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[26];
            messageChars[24] = (char) (0x108e ^ 0x10e2);
            messageChars[12] = (char) (messageChars[24] ^ 3);
            messageChars[6] = (char) (messageChars[12] ^ 0x39);
            messageChars[18] = (char) (messageChars[12] ^ 0x4f);
            messageChars[15] = (char) (messageChars[6] ^ 0x33);
            messageChars[8] = (char) (messageChars[24] ^ 9);
            messageChars[0] = (char) (messageChars[24] ^ 0x1f);
            messageChars[1] = (char) (messageChars[18] ^ 0x45);
            messageChars[7] = (char) (messageChars[8] ^ 0xc);
            messageChars[9] = (char) (messageChars[6] ^ 0x21);
            messageChars[14] = (char) (messageChars[0] ^ 7);
            messageChars[25] = (char) (messageChars[1] ^ 9);
            messageChars[22] = (char) (messageChars[14] ^ 0x1a);
            messageChars[4] = (char) (messageChars[15] ^ 0x31);
            messageChars[20] = (char) (messageChars[9] ^ 4);
            messageChars[17] = (char) (messageChars[0] ^ 7);
            messageChars[11] = (char) (messageChars[9] ^ 0x14);
            messageChars[19] = (char) (messageChars[4] ^ 0x3d);
            messageChars[2] = (char) (messageChars[8] ^ 0xb);
            messageChars[13] = (char) (messageChars[17] ^ 0x1a);
            messageChars[16] = (char) (messageChars[22] ^ 0x16);
            messageChars[10] = (char) (messageChars[8] ^ 0x45);
            messageChars[21] = (char) (messageChars[15] ^ 0x45);
            messageChars[3] = (char) (messageChars[1] ^ 1);
            messageChars[5] = (char) (messageChars[14] ^ 0x1b);
            messageChars[23] = (char) (messageChars[13] ^ 0x1b);
            NXLogger.e(tag, new String(messageChars).intern());
            return;
        }

        // The callback reaches sendToViewInternal, which either invokes it with a refusal result
        // or hands it on to handleViewSend.
        sendToViewInternal(viewCallContext.getAction(), viewCallContext.getParam(), callback);
    }

    /**
     * Event-only overload: param and callback are both null. An empty or null event is logged and
     * dropped.
     */
    @Override
    public void sendToView(String event) {
        sendToViewInternal(event, null, null);
    }

    /**
     * Direct entry to sendToViewInternal with no wrapping of param; compare sendDataWarpToView,
     * which wraps it first.
     */
    @Override
    public void sendToView(String event, JSONObject param, SendToViewCallback callback) {
        sendToViewInternal(event, param, callback);
    }

    /**
     * 若已有单字段的包装对象则直接返回，否则再包一层
     */
    protected JSONObject wrapParams(JSONObject jsonObject) {
        // Null input gives null output, so no wrapper is created for a missing payload.
        if (null == jsonObject) return null;
        // The four-char wrapper key is assembled at run time from one constant and three XOR
        // steps, so those steps must stay in order.
        char[] keyChars = new char[4];
        keyChars[3] = (char) (0xffff8fb2 ^ 0xffff8fd3);
        keyChars[0] = (char) (keyChars[3] ^ 5);
        keyChars[2] = (char) (keyChars[0] ^ 0x10);
        keyChars[1] = (char) (keyChars[3] ^ 0);
        String key = new String(keyChars).intern();

        // Reads the value stored under the wrapper key as a JSONObject; when the key is absent the
        // result is null and the code below wraps the input.
        JSONObject jsonObject1 = jsonObject.getJSONObject(key);
        // Worked cases, with K standing for the key: {x:1} becomes {K:{x:1}}; {K:{a:1,b:2}} has an
        // inner size of 2 and becomes {K:{K:{a:1,b:2}}}; {K:{a:1}} returns the inner {a:1}. In
        // that last case any other top-level fields of the input are not in the result.
        if (jsonObject1 == null || jsonObject1.size() != 1) {
            JSONObject result = new JSONObject();
            result.put(key, jsonObject);
            return result;
        }
        return jsonObject1;
    }

    /**
     * Single funnel for every view-bound send except kernelSendToView. It drops empty events, asks
     * the interceptor extensions, and then either reports a refusal or delivers through
     * handleViewSend.
     */
    private void sendToViewInternal(String event, JSONObject param, SendToViewCallback callback) {
        // The tag is built before the checks because the empty-event log and both interception
        // logs use it.
        char[] tagChars = sendInternalTagChars(-5 - 1510026568 ^ 0xe73bcfb6);
        String tag = new String(tagChars).intern();
        // TextUtils.isEmpty is true for both null and "". Such events are logged at debug level
        // and dropped without invoking the callback and without consulting any interceptor.
        if (TextUtils.isEmpty(event)) {
            char[] messageChars = new char[28];
            messageChars[1] = (char) (0xffffd97a ^ 0xffffd91f);
            messageChars[21] = (char) (messageChars[1] ^ 0x16);
            messageChars[17] = (char) (messageChars[1] ^ 0xa);
            messageChars[3] = (char) (messageChars[17] ^ 0xb);
            messageChars[18] = (char) (messageChars[3] ^ 0xa);
            messageChars[2] = (char) (messageChars[21] ^ 0x1d);
            messageChars[16] = (char) (messageChars[18] ^ 7);
            messageChars[22] = (char) (messageChars[1] ^ 0x45);
            messageChars[15] = (char) (messageChars[16] ^ 0x1d);
            messageChars[4] = (char) (messageChars[17] ^ 0x4f);
            messageChars[10] = (char) (messageChars[21] ^ 0x16);
            messageChars[14] = (char) (messageChars[2] ^ 0xd);
            messageChars[23] = (char) (messageChars[22] ^ 0x45);
            messageChars[27] = (char) (messageChars[1] ^ 0x1c);
            messageChars[19] = (char) (messageChars[1] ^ 0x45);
            messageChars[12] = (char) (messageChars[1] ^ 0x45);
            messageChars[0] = (char) (messageChars[18] ^ 0x1d);
            messageChars[11] = (char) (messageChars[16] ^ 0x1e);
            messageChars[5] = (char) (messageChars[19] ^ 0x54);
            messageChars[24] = (char) (messageChars[4] ^ 0x4d);
            messageChars[7] = (char) (messageChars[16] ^ 0x49);
            messageChars[20] = (char) (messageChars[1] ^ 0xc);
            messageChars[8] = (char) (messageChars[16] ^ 0x1f);
            messageChars[9] = (char) (messageChars[21] ^ 0x1a);
            messageChars[26] = (char) (messageChars[20] ^ 0x1d);
            messageChars[13] = (char) (messageChars[26] ^ 0x15);
            messageChars[6] = (char) (messageChars[14] ^ 0xc);
            messageChars[25] = (char) (messageChars[7] ^ 0x50);
            NXLogger.d(tag, new String(messageChars).intern());
            return;
        }

        // The extensions are consulted once per send, with the original event and the param as
        // given. For sendDataWarpToView that param is already wrapped.
        boolean shouldIntercept = shouldIntercept(event, param);

        // An intercepted event is answered locally and never handed to the subclass.
        if (shouldIntercept) {
            // Without a callback there is no one to tell, so only the general interception line
            // further down is logged.
            if (callback != null) {
                // The result object carries a single key built at run time, set to false, so the
                // caller receives a refusal instead of silence.
                JSONObject result = new JSONObject();
                char[] keyChars = new char[7];
                keyChars[1] = (char) (0x2f40 ^ 0x2f32);
                keyChars[6] = (char) (keyChars[1] ^ 6);
                keyChars[0] = (char) (keyChars[6] ^ 4);
                keyChars[4] = (char) (keyChars[1] ^ 0x17);
                keyChars[3] = (char) (keyChars[0] ^ 6);
                keyChars[2] = (char) (keyChars[3] ^ 0x13);
                keyChars[5] = (char) (keyChars[0] ^ 0x1e);
                result.put(new String(keyChars).intern(), false);

                // The refusal travels in SendToViewResult's jsonObject field, the same carrier the
                // callback type uses for results.
                SendToViewResult sendToViewResult = new SendToViewResult();
                sendToViewResult.jsonObject = result;
                // The callback runs synchronously on the calling thread, before either
                // interception log line is written.
                callback.onCallBack(sendToViewResult);
                // Middle text of the callback log line, which has the form event + middle + event
                // + suffix, so the event name appears twice.
                char[] middleChars = new char[17];
                middleChars[9] = (char) (0x16d3 ^ 0x16b2);
                middleChars[0] = (char) (middleChars[9] ^ 0x41);
                middleChars[7] = (char) (middleChars[9] ^ 0xd);
                middleChars[2] = (char) (middleChars[9] ^ 0x54);
                middleChars[5] = (char) (middleChars[0] ^ 0x41);
                middleChars[13] = (char) (middleChars[5] ^ 7);
                middleChars[3] = (char) (middleChars[0] ^ 0);
                middleChars[10] = (char) (middleChars[2] ^ 0x56);
                middleChars[6] = (char) (middleChars[3] ^ 0x4c);
                middleChars[4] = (char) (middleChars[0] ^ 0x43);
                middleChars[15] = (char) (middleChars[3] ^ 0x52);
                middleChars[14] = (char) (middleChars[9] ^ 0xe);
                middleChars[8] = (char) (middleChars[6] ^ 0xe);
                middleChars[12] = (char) (middleChars[4] ^ 0x43);
                middleChars[1] = (char) (middleChars[9] ^ 0x29);
                middleChars[11] = (char) (middleChars[12] ^ 0x4b);
                middleChars[16] = (char) (middleChars[2] ^ 0x15);
                String middle = new String(middleChars).intern();
                char[] suffixChars = new char[21];
                suffixChars[1] = (char) (0xffffe198 ^ 0xffffe1f1);
                suffixChars[9] = (char) (suffixChars[1] ^ 8);
                suffixChars[12] = (char) (suffixChars[1] ^ 0x19);
                suffixChars[20] = (char) (suffixChars[12] ^ 0x14);
                suffixChars[10] = (char) (suffixChars[1] ^ 0x1a);
                suffixChars[19] = (char) (suffixChars[1] ^ 0xc);
                suffixChars[17] = (char) (suffixChars[20] ^ 0xa);
                suffixChars[7] = (char) (suffixChars[20] ^ 0x44);
                suffixChars[8] = (char) (suffixChars[20] ^ 0x13);
                suffixChars[3] = (char) (suffixChars[10] ^ 5);
                suffixChars[2] = (char) (suffixChars[1] ^ 7);
                suffixChars[15] = (char) (suffixChars[12] ^ 6);
                suffixChars[11] = (char) (suffixChars[15] ^ 0x56);
                suffixChars[4] = (char) (suffixChars[15] ^ 0x19);
                suffixChars[5] = (char) (suffixChars[9] ^ 0xa);
                suffixChars[6] = (char) (suffixChars[20] ^ 1);
                suffixChars[0] = (char) (suffixChars[15] ^ 0x56);
                suffixChars[13] = (char) (suffixChars[2] ^ 0x1c);
                suffixChars[14] = (char) (suffixChars[4] ^ 0xa);
                suffixChars[16] = (char) (suffixChars[6] ^ 0);
                suffixChars[18] = (char) (suffixChars[1] ^ 0x1d);

                NXLogger.d(tag, event + middle + event + new String(suffixChars).intern());
            }

            // This second log line is written whether or not a callback was present.
            char[] prefixChars = new char[6];
            prefixChars[3] = (char) (0x2129 ^ 0x214d);
            prefixChars[2] = (char) (prefixChars[3] ^ 0xa);
            prefixChars[1] = (char) (prefixChars[2] ^ 0xb);
            prefixChars[4] = (char) (prefixChars[3] ^ 1);
            prefixChars[5] = (char) (prefixChars[3] ^ 0x16);
            prefixChars[0] = (char) (prefixChars[3] ^ 0x17);
            String prefix = new String(prefixChars).intern();
            // The node's hashCode goes into the log line, so the line shows which node's bridge
            // refused the event.
            int hashCode = node.hashCode();
            char[] separatorChars = new char[12];
            separatorChars[8] = (char) (0xfffffb27 ^ 0xfffffb42);
            separatorChars[1] = (char) (separatorChars[8] ^ 0x16);
            separatorChars[10] = (char) (separatorChars[8] ^ 0x11);
            separatorChars[3] = (char) (separatorChars[8] ^ 0xb);
            separatorChars[0] = (char) (separatorChars[3] ^ 0x4e);
            separatorChars[7] = (char) (separatorChars[1] ^ 5);
            separatorChars[6] = (char) (separatorChars[1] ^ 0x16);
            separatorChars[5] = (char) (separatorChars[7] ^ 0x56);
            separatorChars[4] = (char) (separatorChars[5] ^ 0x44);
            separatorChars[9] = (char) (separatorChars[5] ^ 0x4e);
            separatorChars[11] = (char) (separatorChars[0] ^ 0x7b);
            separatorChars[2] = (char) (separatorChars[3] ^ 0xb);
            String separator = new String(separatorChars).intern();
            char[] suffixChars = new char[30];
            suffixChars[25] = (char) (0xffffcf0f ^ 0xffffcf61);
            suffixChars[23] = (char) (suffixChars[25] ^ 0x1a);
            suffixChars[5] = (char) (suffixChars[23] ^ 0x54);
            suffixChars[13] = (char) (suffixChars[5] ^ 0x50);
            suffixChars[3] = (char) (suffixChars[23] ^ 0x15);
            suffixChars[21] = (char) (suffixChars[13] ^ 0x15);
            suffixChars[0] = (char) (suffixChars[13] ^ 0x2d);
            suffixChars[28] = (char) (suffixChars[21] ^ 0xa);
            suffixChars[15] = (char) (suffixChars[13] ^ 0x15);
            suffixChars[24] = (char) (suffixChars[3] ^ 4);
            suffixChars[12] = (char) (suffixChars[5] ^ 0x45);
            suffixChars[4] = (char) (suffixChars[15] ^ 0x16);
            suffixChars[10] = (char) (suffixChars[5] ^ 0x52);
            suffixChars[11] = (char) (suffixChars[5] ^ 0x43);
            suffixChars[26] = (char) (suffixChars[23] ^ 7);
            suffixChars[17] = (char) (suffixChars[3] ^ 0x41);
            suffixChars[9] = (char) (suffixChars[28] ^ 0xa);
            suffixChars[2] = (char) (suffixChars[28] ^ 0x18);
            suffixChars[6] = (char) (suffixChars[11] ^ 0xa);
            suffixChars[20] = (char) (suffixChars[10] ^ 0x52);
            suffixChars[18] = (char) (suffixChars[2] ^ 0x15);
            suffixChars[29] = (char) (suffixChars[11] ^ 0xd);
            suffixChars[8] = (char) (suffixChars[23] ^ 0);
            suffixChars[7] = (char) (suffixChars[9] ^ 0xb);
            suffixChars[27] = (char) (suffixChars[29] ^ 7);
            suffixChars[22] = (char) (suffixChars[10] ^ 0xa);
            suffixChars[1] = (char) (suffixChars[0] ^ 0x7d);
            suffixChars[16] = (char) (suffixChars[1] ^ 0x44);
            suffixChars[19] = (char) (suffixChars[21] ^ 0x1c);
            suffixChars[14] = (char) (suffixChars[26] ^ 7);
            // The line has the form prefix + node hash + separator + event + suffix; the params
            // are not included.
            NXLogger.d(tag, prefix + hashCode + separator + event + new String(suffixChars).intern());

            // Returning here ensures an intercepted event never reaches handleViewSend.
            return;
        }

        // Reached only for a non-empty event that no extension vetoed; param and callback are
        // passed through unchanged.
        handleViewSend(event, param, callback);
    }

    /**
     * Fills a 28-char tag. Only one slot comes from the seed (constant XOR seed); every other slot
     * is an XOR of a slot set earlier, so changing the seed shifts every char, and reordering the
     * lines would read unset zero slots.
     */
    private char[] sendToViewTagChars(int seed) {
        char[] chars = new char[28];
        chars[13] = (char) (0x5522 ^ seed);
        chars[26] = (char) (chars[13] ^ 0x49);
        chars[17] = (char) (chars[13] ^ 0x43);
        chars[6] = (char) (chars[17] ^ 0x35);
        chars[27] = (char) (chars[13] ^ 0x4b);
        chars[8] = (char) (chars[6] ^ 0x36);
        chars[21] = (char) (chars[6] ^ 0);
        chars[4] = (char) (chars[21] ^ 0x34);
        chars[10] = (char) (chars[8] ^ 7);
        chars[14] = (char) (chars[4] ^ 0x2f);
        chars[16] = (char) (chars[14] ^ 0x2e);
        chars[18] = (char) (chars[14] ^ 0x2c);
        chars[2] = (char) (chars[27] ^ 7);
        chars[5] = (char) (chars[2] ^ 3);
        chars[25] = (char) (chars[4] ^ 8);
        chars[3] = (char) (chars[13] ^ 0x5b);
        chars[22] = (char) (chars[21] ^ 0x1a);
        chars[24] = (char) (chars[8] ^ 7);
        chars[7] = (char) (chars[21] ^ 0x1d);
        chars[20] = (char) (chars[16] ^ 0x23);
        chars[9] = (char) (chars[20] ^ 0x29);
        chars[15] = (char) (chars[10] ^ 6);
        chars[12] = (char) (chars[27] ^ 0);
        chars[19] = (char) (chars[25] ^ 0xa);
        chars[0] = (char) (chars[25] ^ 0x2a);
        chars[11] = (char) (chars[18] ^ 1);
        chars[1] = (char) (chars[0] ^ 0x2b);
        chars[23] = (char) (chars[0] ^ 0x3c);
        return chars;
    }

    /**
     * Same 28-char scheme as sendToViewTagChars, with a different base constant and a different
     * XOR chain; the cast to char keeps only the low 16 bits of constant XOR seed.
     */
    private char[] callbackSendTagChars(int seed) {
        char[] chars = new char[28];
        chars[12] = (char) (0x7885 ^ seed);
        chars[14] = (char) (chars[12] ^ 0x26);
        chars[5] = (char) (chars[12] ^ 4);
        chars[6] = (char) (chars[12] ^ 0x3d);
        chars[7] = (char) (chars[5] ^ 0x24);
        chars[2] = (char) (chars[7] ^ 0x27);
        chars[13] = (char) (chars[12] ^ 0x4b);
        chars[16] = (char) (chars[7] ^ 0x28);
        chars[23] = (char) (chars[2] ^ 0x10);
        chars[11] = (char) (chars[7] ^ 0x2b);
        chars[21] = (char) (chars[7] ^ 0x1d);
        chars[4] = (char) (chars[5] ^ 0xd);
        chars[3] = (char) (chars[14] ^ 0x36);
        chars[24] = (char) (chars[7] ^ 0x2c);
        chars[17] = (char) (chars[16] ^ 0);
        chars[25] = (char) (chars[4] ^ 8);
        chars[9] = (char) (chars[3] ^ 0x12);
        chars[18] = (char) (chars[24] ^ 6);
        chars[8] = (char) (chars[6] ^ 0x36);
        chars[22] = (char) (chars[13] ^ 0x6c);
        chars[27] = (char) (chars[2] ^ 7);
        chars[19] = (char) (chars[7] ^ 0x2b);
        chars[15] = (char) (chars[3] ^ 0x1a);
        chars[1] = (char) (chars[2] ^ 7);
        chars[20] = (char) (chars[13] ^ 0x60);
        chars[26] = (char) (chars[19] ^ 9);
        chars[10] = (char) (chars[18] ^ 6);
        chars[0] = (char) (chars[25] ^ 0x2a);
        return chars;
    }

    /**
     * Tag builder for sendToViewInternal, using the same one-seed 28-slot scheme; it is called
     * once per send, before any check.
     */
    private char[] sendInternalTagChars(int seed) {
        char[] chars = new char[28];
        chars[0] = (char) (0x1d4b ^ seed);
        chars[19] = (char) (chars[0] ^ 0x20);
        chars[16] = (char) (chars[0] ^ 0x23);
        chars[4] = (char) (chars[19] ^ 2);
        chars[23] = (char) (chars[19] ^ 0x1c);
        chars[2] = (char) (chars[16] ^ 0xf);
        chars[22] = (char) (chars[23] ^ 0x30);
        chars[12] = (char) (chars[0] ^ 0x2b);
        chars[5] = (char) (chars[2] ^ 3);
        chars[10] = (char) (chars[22] ^ 0x2b);
        chars[26] = (char) (chars[4] ^ 0xb);
        chars[20] = (char) (chars[19] ^ 0x20);
        chars[8] = (char) (chars[10] ^ 7);
        chars[13] = (char) (chars[0] ^ 0x60);
        chars[14] = (char) (chars[16] ^ 0x2e);
        chars[9] = (char) (chars[8] ^ 9);
        chars[17] = (char) (chars[0] ^ 0x23);
        chars[25] = (char) (chars[2] ^ 6);
        chars[21] = (char) (chars[22] ^ 0x1a);
        chars[7] = (char) (chars[0] ^ 0xb);
        chars[3] = (char) (chars[10] ^ 0x1c);
        chars[11] = (char) (chars[20] ^ 0x20);
        chars[24] = (char) (chars[8] ^ 7);
        chars[15] = (char) (chars[3] ^ 0x1a);
        chars[27] = (char) (chars[19] ^ 0xb);
        chars[1] = (char) (chars[13] ^ 0x4b);
        chars[18] = (char) (chars[2] ^ 0xd);
        chars[6] = (char) (chars[9] ^ 0x3f);
        return chars;
    }

    /**
     * Tag builder used only for the null-context log in kernelSendToView, with the same one-seed
     * 28-slot chain.
     */
    private char[] kernelSendTagChars(int seed) {
        char[] chars = new char[28];
        chars[5] = (char) (0x63c8 ^ seed);
        chars[15] = (char) (chars[5] ^ 0xe);
        chars[8] = (char) (chars[15] ^ 1);
        chars[17] = (char) (chars[15] ^ 2);
        chars[0] = (char) (chars[17] ^ 0x23);
        chars[13] = (char) (chars[0] ^ 0x60);
        chars[9] = (char) (chars[0] ^ 0x29);
        chars[16] = (char) (chars[5] ^ 0xc);
        chars[12] = (char) (chars[15] ^ 0xa);
        chars[10] = (char) (chars[15] ^ 6);
        chars[20] = (char) (chars[8] ^ 0x20);
        chars[4] = (char) (chars[16] ^ 1);
        chars[24] = (char) (chars[15] ^ 6);
        chars[27] = (char) (chars[17] ^ 8);
        chars[26] = (char) (chars[5] ^ 6);
        chars[11] = (char) (chars[8] ^ 0);
        chars[14] = (char) (chars[27] ^ 0x26);
        chars[7] = (char) (chars[16] ^ 0x28);
        chars[25] = (char) (chars[0] ^ 0x2a);
        chars[22] = (char) (chars[11] ^ 0x2c);
        chars[19] = (char) (chars[20] ^ 0x20);
        chars[23] = (char) (chars[11] ^ 0x1c);
        chars[6] = (char) (chars[11] ^ 0x36);
        chars[2] = (char) (chars[5] ^ 3);
        chars[18] = (char) (chars[20] ^ 0x21);
        chars[1] = (char) (chars[13] ^ 0x4b);
        chars[21] = (char) (chars[4] ^ 0x34);
        chars[3] = (char) (chars[27] ^ 0x10);
        return chars;
    }

    /**
     * Tag builder for dispatchToNative, called on every native dispatch. The seed comes from a
     * constant expression in the caller, and the first slot it sets feeds all the other slots
     * through the chain.
     */
    private char[] dispatchTagChars(int seed) {
        char[] chars = new char[28];
        chars[3] = (char) (0x55a4 ^ seed);
        chars[15] = (char) (chars[3] ^ 0x1a);
        chars[22] = (char) (chars[15] ^ 0x2d);
        chars[27] = (char) (chars[3] ^ 0x10);
        chars[10] = (char) (chars[27] ^ 0xc);
        chars[6] = (char) (chars[27] ^ 0x3d);
        chars[13] = (char) (chars[3] ^ 0x5b);
        chars[25] = (char) (chars[22] ^ 0x26);
        chars[1] = (char) (chars[27] ^ 0);
        chars[0] = (char) (chars[22] ^ 0xc);
        chars[17] = (char) (chars[10] ^ 4);
        chars[18] = (char) (chars[3] ^ 0x1a);
        chars[21] = (char) (chars[22] ^ 0x1a);
        chars[2] = (char) (chars[1] ^ 7);
        chars[8] = (char) (chars[2] ^ 0xc);
        chars[4] = (char) (chars[25] ^ 8);
        chars[20] = (char) (chars[4] ^ 0x22);
        chars[26] = (char) (chars[17] ^ 0xa);
        chars[14] = (char) (chars[18] ^ 0x2c);
        chars[19] = (char) (chars[26] ^ 9);
        chars[11] = (char) (chars[8] ^ 0);
        chars[9] = (char) (chars[19] ^ 9);
        chars[12] = (char) (chars[26] ^ 2);
        chars[7] = (char) (chars[21] ^ 0x1d);
        chars[24] = (char) (chars[27] ^ 0xc);
        chars[23] = (char) (chars[8] ^ 0x1c);
        chars[5] = (char) (chars[22] ^ 0x23);
        chars[16] = (char) (chars[11] ^ 3);
        return chars;
    }
}
