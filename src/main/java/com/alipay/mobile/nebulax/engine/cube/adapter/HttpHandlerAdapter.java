/*
 * Serves the Cube engine's HTTP requests off the calling thread: sendRequest logs the URL and
 * queues doRequest on a named executor, and the result comes back later through the listener.
 * doRequest cleans the URL with EngineUtils2, reads an instance id from the request parameters and
 * looks up the matching CubeEngine proxy. With that proxy's node it first asks the
 * ResourcesLoadPoint extension to serve the URL locally, and only when that yields no data does it
 * send the request through NXTransportService. Each branch that finishes normally makes one
 * onHttpFinish call, built from a single builder: error results carry a one-character key and a
 * body, and successes carry bytes.
 */
package com.alipay.mobile.nebulax.engine.cube.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import com.alipay.mobile.nebulax.common.NXProxy;
import com.alipay.mobile.nebulax.common.network.NXTransportService;
import com.alipay.mobile.nebulax.common.network.http.NXHttpRequest;
import com.alipay.mobile.nebulax.common.network.http.NXHttpResponse;
import com.alipay.mobile.nebulax.common.utils.ExecutorUtils;
import com.alipay.mobile.nebulax.common.utils.IOUtils;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.api.EngineProxy;
import com.alipay.mobile.nebulax.engine.api.extensions.resources.ResourcesLoadPoint;
import com.alipay.mobile.nebulax.engine.api.extensions.resources.model.ResourcesLoadContext;
import com.alipay.mobile.nebulax.engine.api.extensions.resources.model.ResourcesLoadResponse;
import com.alipay.mobile.nebulax.engine.common.proxy.EngineProxyStack;
import com.alipay.mobile.nebulax.engine.cube.CubeEngine;
import com.alipay.mobile.nebulax.engine.cube.useragent.EngineUtils2;
import com.alipay.mobile.nebulax.kernel.extension.ExtensionPoint;
import com.antfin.cube.platform.handler.ICKRequestHandler;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * Implements the Cube platform's request handler; it keeps no per-request state in fields, so a
 * single instance can serve many requests.
 */
public class HttpHandlerAdapter implements ICKRequestHandler {

    /**
     * Tag passed as the first argument to every NXLogger call in this class.
     */
    private static String LOG_TAG = "NebulaXEngine.HttpHandlerAdapter";

    /**
     * Returns at once after queuing the work, so callers must not expect the listener to have run
     * when this returns; both parameters are final so the anonymous Runnable can capture them.
     */
    @Override
    public void sendRequest(final ICKHttpRequest request, final ICKOnHttpListener listener) {
        // Assembles the debug prefix logged before the request URL; each element is computed from
        // a constant pair or from an element already set, so the assignment order is a dependency
        // order and moving a line changes the text.
        char[] logChars = new char[12];
        logChars[5] = (char) (0xffffcbc0 ^ 0xffffcba5);
        logChars[3] = (char) (logChars[5] ^ 1);
        logChars[1] = (char) (logChars[5] ^ 0);
        logChars[2] = (char) (logChars[1] ^ 0xb);
        logChars[6] = (char) (logChars[2] ^ 0x1f);
        logChars[11] = (char) (logChars[5] ^ 0x45);
        logChars[7] = (char) (logChars[11] ^ 0x55);
        logChars[0] = (char) (logChars[6] ^ 2);
        logChars[8] = (char) (logChars[6] ^ 0x14);
        logChars[10] = (char) (logChars[2] ^ 0x1a);
        logChars[9] = (char) (logChars[11] ^ 0x53);
        logChars[4] = (char) (logChars[1] ^ 0x37);
    	// Logs on the caller's thread, before any work is queued, so every request is recorded
    	// even if the executor never runs it.
    	NXLogger.d(LOG_TAG, new String(logChars).intern() + request.getUrl());
        // Assembles, in the same chained way, the name given to ExecutorUtils.execute, which picks
        // where doRequest will run.
        char[] executorChars = new char[14];
        executorChars[9] = (char) (0xffffcdfb ^ 0xffffcda8);
        executorChars[6] = (char) (executorChars[9] ^ 0xc);
        executorChars[7] = (char) (executorChars[9] ^ 0x17);
        executorChars[1] = (char) (executorChars[9] ^ 1);
        executorChars[4] = (char) (executorChars[1] ^ 0x1c);
        executorChars[5] = (char) (executorChars[7] ^ 0x10);
        executorChars[13] = (char) (executorChars[1] ^ 0xb);
        executorChars[12] = (char) (executorChars[9] ^ 0x12);
        executorChars[11] = (char) (executorChars[9] ^ 0x1f);
        executorChars[3] = (char) (executorChars[11] ^ 9);
        executorChars[0] = (char) (executorChars[12] ^ 0x14);
        executorChars[8] = (char) (executorChars[7] ^ 0xd);
        executorChars[10] = (char) (executorChars[11] ^ 0x1c);
        executorChars[2] = (char) (executorChars[4] ^ 9);
        ExecutorUtils.execute(new String(executorChars).intern(), new Runnable() {
            @Override
            public void run() {
                // Runs the whole load on the executor thread; the listener is called from here,
                // not from the thread that called sendRequest.
                doRequest(request, listener);
            }
        });
    }

    /**
     * Decides the response source in a fixed order: a missing instance id or an unknown engine
     * ends the call with an error result. Otherwise local resources for the engine's node are
     * tried, then the network. Any result with no data ends in a failure result. Each exit returns
     * right after calling the listener, so later steps never run for a request already answered.
     */
    private void doRequest(ICKHttpRequest request, ICKOnHttpListener listener) {
        // Builds the message used only when one of the caught exceptions is logged; it is built on
        // every call, even when no exception occurs.
        char[] errorChars = new char[21];
        errorChars[15] = (char) (0xffffb59c ^ 0xffffb5f9);
        errorChars[13] = (char) (errorChars[15] ^ 0x1d);
        errorChars[14] = (char) (errorChars[15] ^ 6);
        errorChars[8] = (char) (errorChars[14] ^ 6);
        errorChars[17] = (char) (errorChars[8] ^ 0x11);
        errorChars[18] = (char) (errorChars[15] ^ 0xc);
        errorChars[19] = (char) (errorChars[8] ^ 0xa);
        errorChars[2] = (char) (errorChars[8] ^ 0x11);
        errorChars[0] = (char) (errorChars[2] ^ 0x1c);
        errorChars[7] = (char) (errorChars[17] ^ 1);
        errorChars[3] = (char) (errorChars[18] ^ 0x19);
        errorChars[9] = (char) (errorChars[19] ^ 0x1c);
        errorChars[16] = (char) (errorChars[18] ^ 0x19);
        errorChars[6] = (char) (errorChars[9] ^ 2);
        errorChars[12] = (char) (errorChars[6] ^ 0x14);
        errorChars[4] = (char) (errorChars[17] ^ 0x26);
        errorChars[11] = (char) (errorChars[9] ^ 0x53);
        errorChars[5] = (char) (errorChars[7] ^ 0x10);
        errorChars[1] = (char) (errorChars[3] ^ 4);
        errorChars[20] = (char) (errorChars[6] ^ 0x1f);
        errorChars[10] = (char) (errorChars[11] ^ 0x54);
    	final String tag = new String(errorChars).intern();
    	// Both the local lookup and the network request use this cleaned URL, not the raw one, and
    	// it is also what the debug lines log.
    	String url = EngineUtils2.removeNestedPairs(request.getUrl());
    	// One builder per call; each exit uses it for exactly one build, so the key/body fields
    	// set on error paths never mix with the bytes set on success paths.
    	ResponseFactory.ResponseBuilder builder = ResponseFactory.createBuilder();
    	Map<String, String> extendParams = request.getParameters();
        // Assembles the parameter name whose value identifies the engine instance that made the
        // request.
        char[] paramKeyChars = new char[22];
        paramKeyChars[1] = (char) (0xffffbcf0 ^ 0xffffbcb1);
        paramKeyChars[5] = (char) (paramKeyChars[1] ^ 0x1e);
        paramKeyChars[2] = (char) (paramKeyChars[5] ^ 0xd);
        paramKeyChars[13] = (char) (paramKeyChars[2] ^ 0xd);
        paramKeyChars[18] = (char) (paramKeyChars[13] ^ 0x1e);
        paramKeyChars[8] = (char) (paramKeyChars[18] ^ 0x18);
        paramKeyChars[19] = (char) (paramKeyChars[2] ^ 0x1c);
        paramKeyChars[15] = (char) (paramKeyChars[18] ^ 0xf);
        paramKeyChars[14] = (char) (paramKeyChars[18] ^ 8);
        paramKeyChars[0] = (char) (paramKeyChars[15] ^ 0x1e);
        paramKeyChars[12] = (char) (paramKeyChars[2] ^ 2);
        paramKeyChars[6] = (char) (paramKeyChars[0] ^ 0x1b);
        paramKeyChars[21] = (char) (paramKeyChars[6] ^ 0xe);
        paramKeyChars[16] = (char) (paramKeyChars[12] ^ 3);
        paramKeyChars[3] = (char) (paramKeyChars[21] ^ 4);
        paramKeyChars[7] = (char) (paramKeyChars[5] ^ 0x1a);
        paramKeyChars[20] = (char) (paramKeyChars[6] ^ 8);
        paramKeyChars[11] = (char) (paramKeyChars[15] ^ 0x1e);
        paramKeyChars[17] = (char) (paramKeyChars[20] ^ 0x17);
        paramKeyChars[10] = (char) (paramKeyChars[8] ^ 0x18);
        paramKeyChars[9] = (char) (paramKeyChars[15] ^ 0x11);
        paramKeyChars[4] = (char) (paramKeyChars[0] ^ 0x1d);
        // The instance id links this request to a running engine; without it there is no node to
        // resolve local resources against.
        String instanceId = extendParams.get(new String(paramKeyChars).intern());
        // Single-character key shared by the two early error results below; the final failure path
        // builds its own key the same way.
        char[] keyChars = {(char) (0xfffffd7b ^ 0xfffffd49)};
        final String KEY = new String(keyChars).intern();
        // TextUtils.isEmpty treats both null and "" as missing, so either value ends the request
        // here, before any engine lookup.
        if (TextUtils.isEmpty(instanceId)) {
            // Assembles the debug message written before the URL when no instance id was supplied.
            char[] messageChars = new char[32];
            messageChars[18] = (char) (0xffffcb9b ^ 0xffffcbf5);
            messageChars[26] = (char) (messageChars[18] ^ 0x4e);
            messageChars[28] = (char) (messageChars[26] ^ 0x55);
            messageChars[23] = (char) (messageChars[26] ^ 0);
            messageChars[27] = (char) (messageChars[18] ^ 0);
            messageChars[29] = (char) (messageChars[23] ^ 0x4c);
            messageChars[11] = (char) (messageChars[28] ^ 5);
            messageChars[17] = (char) (messageChars[11] ^ 0x11);
            messageChars[19] = (char) (messageChars[11] ^ 0x13);
            messageChars[15] = (char) (messageChars[28] ^ 6);
            messageChars[24] = (char) (messageChars[23] ^ 0x49);
            messageChars[25] = (char) (messageChars[17] ^ 0x12);
            messageChars[30] = (char) (messageChars[28] ^ 0x19);
            messageChars[21] = (char) (messageChars[18] ^ 0x27);
            messageChars[20] = (char) (messageChars[24] ^ 0xc);
            messageChars[31] = (char) (messageChars[28] ^ 0x55);
            messageChars[4] = (char) (messageChars[21] ^ 0x69);
            messageChars[5] = (char) (messageChars[26] ^ 0x46);
            messageChars[10] = (char) (messageChars[23] ^ 0x41);
            messageChars[22] = (char) (messageChars[30] ^ 8);
            messageChars[16] = (char) (messageChars[18] ^ 0x1a);
            messageChars[9] = (char) (messageChars[29] ^ 0x4c);
            messageChars[1] = (char) (messageChars[15] ^ 0x1c);
            messageChars[8] = (char) (messageChars[17] ^ 0xd);
            messageChars[12] = (char) (messageChars[17] ^ 0x11);
            messageChars[13] = (char) (messageChars[9] ^ 0x69);
            messageChars[6] = (char) (messageChars[13] ^ 0x28);
            messageChars[14] = (char) (messageChars[18] ^ 0);
            messageChars[0] = (char) (messageChars[27] ^ 2);
            messageChars[7] = (char) (messageChars[1] ^ 6);
            messageChars[3] = (char) (messageChars[23] ^ 0x44);
            messageChars[2] = (char) (messageChars[13] ^ 0x28);
        	NXLogger.d(LOG_TAG, new String(messageChars).intern() + url);
            // Assembles the body text of the error result sent for a missing instance id.
            char[] bodyChars = new char[28];
            bodyChars[11] = (char) (0xffff924c ^ 0xffff9205);
            bodyChars[27] = (char) (bodyChars[11] ^ 0x30);
            bodyChars[17] = (char) (bodyChars[27] ^ 1);
            bodyChars[4] = (char) (bodyChars[11] ^ 0x27);
            bodyChars[18] = (char) (bodyChars[27] ^ 0);
            bodyChars[19] = (char) (bodyChars[18] ^ 0x59);
            bodyChars[22] = (char) (bodyChars[4] ^ 0x4e);
            bodyChars[16] = (char) (bodyChars[27] ^ 0x16);
            bodyChars[24] = (char) (bodyChars[17] ^ 0x15);
            bodyChars[1] = (char) (bodyChars[4] ^ 0x1e);
            bodyChars[8] = (char) (bodyChars[11] ^ 0x27);
            bodyChars[3] = (char) (bodyChars[11] ^ 0);
            bodyChars[13] = (char) (bodyChars[4] ^ 0x4e);
            bodyChars[23] = (char) (bodyChars[13] ^ 0x45);
            bodyChars[5] = (char) (bodyChars[16] ^ 0x1c);
            bodyChars[6] = (char) (bodyChars[13] ^ 0x54);
            bodyChars[12] = (char) (bodyChars[5] ^ 0x17);
            bodyChars[2] = (char) (bodyChars[17] ^ 8);
            bodyChars[26] = (char) (bodyChars[23] ^ 0x11);
            bodyChars[21] = (char) (bodyChars[27] ^ 0xa);
            bodyChars[7] = (char) (bodyChars[23] ^ 4);
            bodyChars[15] = (char) (bodyChars[8] ^ 0x1c);
            bodyChars[9] = (char) (bodyChars[24] ^ 0xe);
            bodyChars[0] = (char) (bodyChars[9] ^ 2);
            bodyChars[25] = (char) (bodyChars[3] ^ 0x39);
            bodyChars[10] = (char) (bodyChars[25] ^ 0x15);
            bodyChars[14] = (char) (bodyChars[1] ^ 0);
            bodyChars[20] = (char) (bodyChars[17] ^ 0x11);
        	// Answers the listener with key plus body and no bytes; the return keeps the later
        	// lookup from running on a null id.
        	listener.onHttpFinish(builder.setKey(KEY)
        			.setBody(new String(bodyChars).intern()).build());
            return;
        }
        // Finds the proxy registered for this instance id among CubeEngine proxies; a null result
        // means no such engine is found, for example an unknown id.
        final EngineProxy engineProxy = EngineProxyStack.getInstance()
                .findByInstanceId(CubeEngine.class, instanceId);
        // Without a proxy there is no node for the extension point, so the request is answered
        // with an error rather than sent to the network.
        if (engineProxy == null) {
            // Assembles the debug message logged with the URL when the engine lookup fails.
            char[] messageChars = new char[31];
            messageChars[1] = (char) (0xffffac84 ^ 0xffffaceb);
            messageChars[2] = (char) (messageChars[1] ^ 0xe);
            messageChars[29] = (char) (messageChars[2] ^ 0xd);
            messageChars[25] = (char) (messageChars[29] ^ 0x4c);
            messageChars[6] = (char) (messageChars[1] ^ 0xe);
            messageChars[30] = (char) (messageChars[2] ^ 0x41);
            messageChars[20] = (char) (messageChars[30] ^ 0x58);
            messageChars[17] = (char) (messageChars[20] ^ 8);
            messageChars[8] = (char) (messageChars[25] ^ 0x4c);
            messageChars[28] = (char) (messageChars[1] ^ 3);
            messageChars[7] = (char) (messageChars[25] ^ 0x49);
            messageChars[11] = (char) (messageChars[28] ^ 2);
            messageChars[0] = (char) (messageChars[17] ^ 0x1c);
            messageChars[22] = (char) (messageChars[17] ^ 0x50);
            messageChars[12] = (char) (messageChars[11] ^ 9);
            messageChars[18] = (char) (messageChars[2] ^ 0x13);
            messageChars[26] = (char) (messageChars[22] ^ 0x4e);
            messageChars[4] = (char) (messageChars[6] ^ 0x41);
            messageChars[15] = (char) (messageChars[18] ^ 0x17);
            messageChars[3] = (char) (messageChars[26] ^ 0xa);
            messageChars[14] = (char) (messageChars[17] ^ 0x1e);
            messageChars[23] = (char) (messageChars[6] ^ 8);
            messageChars[16] = (char) (messageChars[20] ^ 0x58);
            messageChars[21] = (char) (messageChars[1] ^ 0x16);
            messageChars[13] = (char) (messageChars[7] ^ 0);
            messageChars[5] = (char) (messageChars[15] ^ 3);
            messageChars[10] = (char) (messageChars[23] ^ 0xc);
            messageChars[27] = (char) (messageChars[26] ^ 0x1b);
            messageChars[19] = (char) (messageChars[21] ^ 0x16);
            messageChars[24] = (char) (messageChars[19] ^ 0x1c);
            messageChars[9] = (char) (messageChars[7] ^ 0x49);
            NXLogger.d(LOG_TAG, new String(messageChars).intern() + url);
            // Assembles the body of the error result for an unknown engine; it is built separately
            // from the one for a missing id.
            char[] bodyChars = new char[20];
            bodyChars[13] = (char) (0x53a9 ^ 0x53c0);
            bodyChars[8] = (char) (bodyChars[13] ^ 0x1b);
            bodyChars[2] = (char) (bodyChars[13] ^ 0xe);
            bodyChars[19] = (char) (bodyChars[2] ^ 0xb);
            bodyChars[14] = (char) (bodyChars[2] ^ 0x14);
            bodyChars[18] = (char) (bodyChars[19] ^ 0);
            bodyChars[4] = (char) (bodyChars[13] ^ 7);
            bodyChars[12] = (char) (bodyChars[4] ^ 0x4e);
            bodyChars[5] = (char) (bodyChars[19] ^ 9);
            bodyChars[9] = (char) (bodyChars[5] ^ 0xa);
            bodyChars[7] = (char) (bodyChars[18] ^ 0x1c);
            bodyChars[6] = (char) (bodyChars[2] ^ 0x47);
            bodyChars[1] = (char) (bodyChars[14] ^ 0x1d);
            bodyChars[15] = (char) (bodyChars[4] ^ 0x4e);
            bodyChars[10] = (char) (bodyChars[12] ^ 0x58);
            bodyChars[0] = (char) (bodyChars[2] ^ 2);
            bodyChars[17] = (char) (bodyChars[1] ^ 0x1b);
            bodyChars[3] = (char) (bodyChars[0] ^ 0xc);
            bodyChars[16] = (char) (bodyChars[8] ^ 0x1c);
            bodyChars[11] = (char) (bodyChars[0] ^ 0x1c);
            // Reuses the same key as the missing-id case, so listeners tell the two cases apart
            // only by body text.
            listener.onHttpFinish(builder.setKey(KEY)
                    .setBody(new String(bodyChars).intern()).build());
			return;
        }
        // Binds the extension point to the engine's node, so resource loading is resolved in the
        // context of the page that made the request.
        ResourcesLoadPoint resourcesLoadPoint = ExtensionPoint.as(ResourcesLoadPoint.class)
                .node(engineProxy.getNode()).create();
        // The cleaned URL is passed both as the parsed Uri and as the origin URL, so the loader
        // sees one address in both fields.
        ResourcesLoadResponse resourcesLoadResponse = resourcesLoadPoint.load(
                ResourcesLoadContext.newBuilder().uri(Uri.parse(url))
                        .sourceNode(engineProxy.getNode()).originUrl(url).build());
        // Stays unassigned until a source delivers data; each branch that sets it reports it
        // straight away.
        byte[] result;
        // Each of the three checks guards the next dereference; if any level is null the code
        // falls through to the network branch instead of failing.
        if (resourcesLoadResponse != null && resourcesLoadResponse.webResourceResponse != null &&
                resourcesLoadResponse.webResourceResponse.getData() != null) {
            // Reads the whole local stream through IOUtils.read and takes its bytes for the
            // result.
            result = IOUtils.read(resourcesLoadResponse.webResourceResponse.getData()).getBytes();
            // Assembles the debug message that records the URL as served from local resources.
            char[] messageChars = new char[22];
            messageChars[16] = (char) (0x7d87 ^ 0x7dea);
            messageChars[13] = (char) (messageChars[16] ^ 0xb);
            messageChars[12] = (char) (messageChars[13] ^ 0x46);
            messageChars[8] = (char) (messageChars[16] ^ 0xe);
            messageChars[11] = (char) (messageChars[8] ^ 0x10);
            messageChars[18] = (char) (messageChars[11] ^ 3);
            messageChars[0] = (char) (messageChars[11] ^ 0x1f);
            messageChars[19] = (char) (messageChars[11] ^ 0x18);
            messageChars[14] = (char) (messageChars[16] ^ 0x1f);
            messageChars[20] = (char) (messageChars[8] ^ 4);
            messageChars[5] = (char) (messageChars[12] ^ 0x53);
            messageChars[9] = (char) (messageChars[18] ^ 0x15);
            messageChars[1] = (char) (messageChars[18] ^ 0x1f);
            messageChars[10] = (char) (messageChars[0] ^ 0x1f);
            messageChars[21] = (char) (messageChars[12] ^ 0);
            messageChars[17] = (char) (messageChars[21] ^ 0);
            messageChars[6] = (char) (messageChars[11] ^ 6);
            messageChars[7] = (char) (messageChars[13] ^ 5);
            messageChars[3] = (char) (messageChars[18] ^ 0x14);
            messageChars[2] = (char) (messageChars[7] ^ 2);
            messageChars[4] = (char) (messageChars[19] ^ 0x4b);
            messageChars[15] = (char) (messageChars[18] ^ 0x1f);
            NXLogger.d(LOG_TAG, new String(messageChars).intern() + url);
            // Success carries only bytes; no key or body is set on this path.
            listener.onHttpFinish(builder.setBytes(result).build());
        } else {

            // Gets the transport service from NXProxy; this path runs only when the local load
            // gave no data.
            NXTransportService transportService = NXProxy.get(NXTransportService.class);
            // Copies method, body and timeouts from the Cube request and uses the cleaned URL;
            // SPDY is turned off explicitly for this request.
            NXHttpRequest nxRequest = NXHttpRequest.newBuilder()
                    .method(request.getMethod())
                    .requestData(request.getBody())
                    .timeout(request.getTimeouts())
                    .url(url)
                    .useSpdy(false)
                    .build();
            // Only InterruptedException, ExecutionException and IOException are caught; each is
            // logged and then drops to the failure result below, while any other exception leaves
            // doRequest without calling the listener.
            try {
                // Runs synchronously on the executor thread, which is why sendRequest moved this
                // work off the caller's thread.
                NXHttpResponse nxResponse = transportService.httpRequest(nxRequest);
                // A null response or a response with no stream is handled like a caught exception:
                // control falls to the failure result.
                if (nxResponse != null && nxResponse.getResStream() != null) {
                    // Reads the whole response stream with IOUtils.read before answering, so large
                    // bodies are held in memory at once.
                    result = IOUtils.read(nxResponse.getResStream()).getBytes();
                    // Assembles the debug message that records the URL as served from the network.
                    char[] messageChars = new char[25];
                    messageChars[9] = (char) (0x244c ^ 0x2429);
                    messageChars[11] = (char) (messageChars[9] ^ 0x16);
                    messageChars[12] = (char) (messageChars[9] ^ 0x45);
                    messageChars[17] = (char) (messageChars[11] ^ 0x53);
                    messageChars[18] = (char) (messageChars[12] ^ 0x4f);
                    messageChars[5] = (char) (messageChars[18] ^ 0x1c);
                    messageChars[7] = (char) (messageChars[12] ^ 0x43);
                    messageChars[23] = (char) (messageChars[11] ^ 0x16);
                    messageChars[15] = (char) (messageChars[7] ^ 0xc);
                    messageChars[21] = (char) (messageChars[7] ^ 0xa);
                    messageChars[10] = (char) (messageChars[15] ^ 0x1c);
                    messageChars[20] = (char) (messageChars[11] ^ 0x1f);
                    messageChars[0] = (char) (messageChars[5] ^ 0x1f);
                    messageChars[6] = (char) (messageChars[9] ^ 0x10);
                    messageChars[22] = (char) (messageChars[15] ^ 1);
                    messageChars[8] = (char) (messageChars[0] ^ 0xf);
                    messageChars[1] = (char) (messageChars[10] ^ 0x1c);
                    messageChars[4] = (char) (messageChars[1] ^ 0x4f);
                    messageChars[16] = (char) (messageChars[17] ^ 0x4d);
                    messageChars[13] = (char) (messageChars[11] ^ 0x15);
                    messageChars[19] = (char) (messageChars[21] ^ 7);
                    messageChars[3] = (char) (messageChars[4] ^ 0x44);
                    messageChars[2] = (char) (messageChars[6] ^ 0x14);
                    messageChars[14] = (char) (messageChars[18] ^ 0x1d);
                    messageChars[24] = (char) (messageChars[13] ^ 0x46);
                    NXLogger.d(LOG_TAG, new String(messageChars).intern() + url);
                    listener.onHttpFinish(builder.setBytes(result).build());
                    // Returning here is what keeps the failure result below from also being sent
                    // after a successful network answer.
                    return;
                }
            } catch (InterruptedException interruptedEx) {
                // Logs with the message built at the start of doRequest; the three handlers differ
                // only in the exception type they receive.
                NXLogger.e(LOG_TAG, tag, interruptedEx);
            } catch (ExecutionException executionEx) {
                NXLogger.e(LOG_TAG, tag, executionEx);
            } catch (IOException ioEx) {
                NXLogger.e(LOG_TAG, tag, ioEx);
            }
            // Neither the local resources nor the network delivered data
            char[] failedChars = new char[10];
            // Assembles the debug message that records the URL as failed on both sources.
            failedChars[0] = (char) (0xffff90ee ^ 0xffff9082);
            failedChars[7] = (char) (failedChars[0] ^ 5);
            failedChars[6] = (char) (failedChars[0] ^ 0xd);
            failedChars[5] = (char) (failedChars[7] ^ 0xf);
            failedChars[8] = (char) (failedChars[5] ^ 0xa);
            failedChars[1] = (char) (failedChars[6] ^ 0xe);
            failedChars[2] = (char) (failedChars[5] ^ 7);
            failedChars[4] = (char) (failedChars[8] ^ 0x4c);
            failedChars[3] = (char) (failedChars[2] ^ 5);
            failedChars[9] = (char) (failedChars[4] ^ 0);
            NXLogger.d(LOG_TAG, new String(failedChars).intern() + url);
            // One-character key for the failure result, built independently from the key used for
            // the early errors.
            char[] failedKeyChars = {(char) (0xffffdfb1 ^ 0xffffdf82)};
            // Assembles the body text of the failure result.
            char[] failedBodyChars = new char[12];
            failedBodyChars[2] = (char) (0xffffe181 ^ 0xffffe1ea);
            failedBodyChars[11] = (char) (failedBodyChars[2] ^ 0x19);
            failedBodyChars[3] = (char) (failedBodyChars[11] ^ 0x1c);
            failedBodyChars[8] = (char) (failedBodyChars[3] ^ 0x1c);
            failedBodyChars[10] = (char) (failedBodyChars[11] ^ 0x1d);
            failedBodyChars[1] = (char) (failedBodyChars[11] ^ 0x1c);
            failedBodyChars[0] = (char) (failedBodyChars[3] ^ 0x1b);
            failedBodyChars[5] = (char) (failedBodyChars[3] ^ 0x19);
            failedBodyChars[7] = (char) (failedBodyChars[5] ^ 0x12);
            failedBodyChars[6] = (char) (failedBodyChars[10] ^ 0x4f);
            failedBodyChars[4] = (char) (failedBodyChars[8] ^ 0x1d);
            failedBodyChars[9] = (char) (failedBodyChars[11] ^ 0);
            // Last exit of the network branch: reached after a null response, a missing stream or
            // a caught exception, and it answers with key and body but no bytes.
            listener.onHttpFinish(builder.setKey(new String(failedKeyChars).intern())
                    .setBody(new String(failedBodyChars).intern()).build());
        }
    }
}
