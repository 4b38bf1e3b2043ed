/*
 * Handles exceptions reported by the Cube platform by logging them, recording them with the
 * EventTracker, and passing them on as an EngineError to the EngineErrorPoint extension of the
 * matching node. A null exception is only logged. For a non-null one, the node is resolved from
 * the exception's app and page instance ids, and an error plus a Fatal event are tracked before
 * the node is checked, so tracking also happens when no node is found. Only when a node exists
 * does the handler build the EngineError and dispatch it, so extensions never see errors that lack
 * a node.
 */
package com.alipay.mobile.nebulax.engine.cube.adapter;

import com.alipay.mobile.nebulax.common.NXProxy;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.api.extensions.error.EngineError;
import com.alipay.mobile.nebulax.engine.api.extensions.error.EngineErrorPoint;
import com.alipay.mobile.nebulax.engine.api.extensions.error.EngineErrorType;
import com.alipay.mobile.nebulax.engine.api.model.EngineType;
import com.alipay.mobile.nebulax.engine.cube.useragent.EngineUtils2;
import com.alipay.mobile.nebulax.kernel.extension.ExtensionPoint;
import com.alipay.mobile.nebulax.kernel.node.Node;
import com.alipay.mobile.nebulax.kernel.track.Event;
import com.alipay.mobile.nebulax.kernel.track.EventTracker;
import com.alipay.mobile.nebulax.kernel.track.TrackId;
import com.antfin.cube.platform.handler.CKException;
import com.antfin.cube.platform.handler.ICKExceptionHandler;

/**
 * Exception sink handed to the Cube platform; stateless apart from the static log tag.
 */
public class CubeExceptionHandler implements ICKExceptionHandler {

    /**
     * Fixed tag string, unlike the listener's tag, which is derived from its class.
     */
    private static String logTag = "NebulaXEngine.ExceptionHandlerAdapter";

    @Override
    public void error(CKException exception) {
        // Log prefix built from chained XORs; the assignment order is required because each char
        // depends on one set before it.
        char[] errorLogChars = new char[12];
        errorLogChars[6] = (char) (0xffffdfef ^ 0xffffdf9d);
        errorLogChars[9] = (char) (errorLogChars[6] ^ 0);
        errorLogChars[8] = (char) (errorLogChars[6] ^ 0x1d);
        errorLogChars[4] = (char) (errorLogChars[6] ^ 0x52);
        errorLogChars[1] = (char) (errorLogChars[9] ^ 7);
        errorLogChars[3] = (char) (errorLogChars[1] ^ 0x10);
        errorLogChars[10] = (char) (errorLogChars[1] ^ 0x55);
        errorLogChars[11] = (char) (errorLogChars[10] ^ 0);
        errorLogChars[5] = (char) (errorLogChars[6] ^ 0x17);
        errorLogChars[2] = (char) (errorLogChars[8] ^ 0xd);
        errorLogChars[7] = (char) (errorLogChars[10] ^ 0x52);
        errorLogChars[0] = (char) (errorLogChars[7] ^ 0x11);
        // Runs before the null check, so a null exception is also logged, as the text "null".
        NXLogger.e(logTag, new String(errorLogChars).intern() + exception);

        // With no exception there are no ids and no title to work from, so the method logs a
        // second message and stops.
        if (exception == null) {
            char[] nullLogChars = new char[20];
            nullLogChars[17] = (char) (0x205e ^ 0x2031);
            nullLogChars[14] = (char) (nullLogChars[17] ^ 0x1f);
            nullLogChars[8] = (char) (nullLogChars[14] ^ 0x1c);
            nullLogChars[19] = (char) (nullLogChars[8] ^ 0x4c);
            nullLogChars[2] = (char) (nullLogChars[14] ^ 0x12);
            nullLogChars[6] = (char) (nullLogChars[14] ^ 5);
            nullLogChars[9] = (char) (nullLogChars[19] ^ 0);
            nullLogChars[15] = (char) (nullLogChars[6] ^ 1);
            nullLogChars[16] = (char) (nullLogChars[19] ^ 0x49);
            nullLogChars[18] = (char) (nullLogChars[6] ^ 0x1b);
            nullLogChars[11] = (char) (nullLogChars[16] ^ 0x11);
            nullLogChars[0] = (char) (nullLogChars[8] ^ 0xf);
            nullLogChars[13] = (char) (nullLogChars[15] ^ 0x11);
            nullLogChars[12] = (char) (nullLogChars[6] ^ 0x16);
            nullLogChars[4] = (char) (nullLogChars[15] ^ 0x54);
            nullLogChars[3] = (char) (nullLogChars[2] ^ 7);
            nullLogChars[5] = (char) (nullLogChars[8] ^ 2);
            nullLogChars[10] = (char) (nullLogChars[0] ^ 6);
            nullLogChars[1] = (char) (nullLogChars[4] ^ 0x55);
            nullLogChars[7] = (char) (nullLogChars[13] ^ 9);
            NXLogger.e(logTag, new String(nullLogChars).intern());
            return;
        }

        String appInstanceId = exception.getAppInstanceId();
        String pageInstanceId = exception.getPageInstanceId();
        // Resolves the node before any tracking, because both tracker calls and the later dispatch
        // are tied to it.
        Node node = EngineUtils2.findNode(appInstanceId, pageInstanceId);

        EventTracker eventTracker = NXProxy.get(EventTracker.class);

        // Computed once and reused both for the Fatal event's value and for the EngineError, so
        // the two always agree.
        EngineErrorType errorType = EngineUtils2.toEngineErrorType(exception);

        // The error entry carries only the title; the full toString text goes into the Fatal event
        // below.
        eventTracker.error(node, TrackId.Error_CubeEngine, exception.getTitle());
        // Four-char extra argument for the Fatal event, derived by XOR from a single seed.
        char[] fatalArgChars = new char[4];
        fatalArgChars[1] = (char) (0x435e ^ 0x436e);
        fatalArgChars[2] = (char) (fatalArgChars[1] ^ 0);
        fatalArgChars[3] = (char) (fatalArgChars[2] ^ 3);
        fatalArgChars[0] = (char) (fatalArgChars[1] ^ 7);
        // Tracked even when node is null, because the node check comes after this call.
        eventTracker.event(node, new Event.Fatal(TrackId.CubeInternalException, exception.toString(), errorType.value(), new String(fatalArgChars).intern()));


        // Without a node there is no extension scope to dispatch to, so the handler logs and
        // returns after tracking.
        if (node == null) {
            char[] noNodeLogChars = new char[27];
            noNodeLogChars[26] = (char) (0xffffe01d ^ 0xffffe03d);
            noNodeLogChars[17] = (char) (noNodeLogChars[26] ^ 0x58);
            noNodeLogChars[7] = (char) (noNodeLogChars[26] ^ 0x52);
            noNodeLogChars[0] = (char) (noNodeLogChars[7] ^ 0x11);
            noNodeLogChars[12] = (char) (noNodeLogChars[26] ^ 0x4e);
            noNodeLogChars[11] = (char) (noNodeLogChars[0] ^ 0x43);
            noNodeLogChars[25] = (char) (noNodeLogChars[7] ^ 0x17);
            noNodeLogChars[22] = (char) (noNodeLogChars[25] ^ 0xb);
            noNodeLogChars[3] = (char) (noNodeLogChars[0] ^ 6);
            noNodeLogChars[13] = (char) (noNodeLogChars[12] ^ 1);
            noNodeLogChars[8] = (char) (noNodeLogChars[22] ^ 1);
            noNodeLogChars[1] = (char) (noNodeLogChars[7] ^ 7);
            noNodeLogChars[9] = (char) (noNodeLogChars[12] ^ 0x1c);
            noNodeLogChars[21] = (char) (noNodeLogChars[13] ^ 0x4f);
            noNodeLogChars[5] = (char) (noNodeLogChars[1] ^ 0x10);
            noNodeLogChars[20] = (char) (noNodeLogChars[25] ^ 0x11);
            noNodeLogChars[6] = (char) (noNodeLogChars[11] ^ 0x52);
            noNodeLogChars[2] = (char) (noNodeLogChars[26] ^ 0x42);
            noNodeLogChars[19] = (char) (noNodeLogChars[1] ^ 6);
            noNodeLogChars[16] = (char) (noNodeLogChars[22] ^ 0xb);
            noNodeLogChars[10] = (char) (noNodeLogChars[11] ^ 0);
            noNodeLogChars[23] = (char) (noNodeLogChars[12] ^ 1);
            noNodeLogChars[14] = (char) (noNodeLogChars[21] ^ 0x54);
            noNodeLogChars[24] = (char) (noNodeLogChars[10] ^ 0x44);
            noNodeLogChars[4] = (char) (noNodeLogChars[24] ^ 0x44);
            noNodeLogChars[18] = (char) (noNodeLogChars[23] ^ 6);
            noNodeLogChars[15] = (char) (noNodeLogChars[13] ^ 0x4f);
            NXLogger.e(logTag, new String(noNodeLogChars).intern());
            return;
        }

        // notify EngineErrorPoint
        EngineError error = new EngineError();
        // The title comes from getTitle, while the description uses the exception's toString,
        // matching what was tracked above.
        error.engineType = EngineType.CUBE;
        error.title = exception.getTitle();
        error.description = exception.toString();
        error.engineErrorType = errorType;
        // The error point is created for this node, so only extensions registered for that node
        // receive onError.
        EngineErrorPoint errorPoint = ExtensionPoint.as(EngineErrorPoint.class).node(node).create();
        errorPoint.onError(error);

    }
}
