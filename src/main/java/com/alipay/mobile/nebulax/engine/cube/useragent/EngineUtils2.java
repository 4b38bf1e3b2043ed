/*
 * Resolves a kernel Node for a Cube session and view, maps Cube exception codes onto engine error
 * types, and reduces a string to the regex segments left on a push/pop stack. The pattern used for
 * that reduction is compiled on first use and then kept in a static field that every later call
 * shares.
 */
package com.alipay.mobile.nebulax.engine.cube.useragent;

import android.text.TextUtils;

import com.alipay.mobile.nebulax.engine.api.EngineProxy;
import com.alipay.mobile.nebulax.engine.api.NXView;
import com.alipay.mobile.nebulax.engine.api.extensions.error.EngineErrorType;
import com.alipay.mobile.nebulax.engine.common.proxy.EngineProxyStack;
import com.alipay.mobile.nebulax.engine.cube.CubeEngine;
import com.alipay.mobile.nebulax.kernel.node.Node;
import com.antfin.cube.platform.handler.CKErrorType;
import com.antfin.cube.platform.handler.CKException;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EngineUtils2 {

    /**
     * Stays null until getPattern first runs; after that, every call reuses the same compiled
     * pattern.
     */
    private static Pattern pattern = null;

    /**
     * Falls back in steps. If no Cube proxy matches the session id, it returns the node of the
     * proxy on top of the stack, or null if there is none. Otherwise it prefers the node of the
     * matching view and falls back to the proxy's own node.
     */
    public static Node findNode(String sessinId, String viewId) {

        EngineProxy targetProxy = EngineProxyStack.getInstance().findByInstanceId(CubeEngine.class, sessinId);

        if (targetProxy == null) {
            // 尝试取最后一个
            EngineProxy lastProxy = EngineProxyStack.getInstance().peekProxy(CubeEngine.class);
            return lastProxy == null ? null : lastProxy.getNode();
        }

        // An unknown view id, or a view without a node, leads to the proxy's node being returned.
        NXView view = targetProxy.getByViewId(viewId);
        if (view != null && view.getNode() != null) {
            return view.getNode();
        }

        return targetProxy.getNode();
    }

    /**
     * Both a null exception and any unlisted code map to COMMON_EXCEPTION, so the result is never
     * null.
     */
    public static EngineErrorType toEngineErrorType(CKException e) {
        if (e == null) {
            return EngineErrorType.COMMON_EXCEPTION;
        }

        if (e.getErrCode() == CKErrorType.ASSERT_EXCEPTION) {
            return EngineErrorType.ASSERT_EXCEPTION;
        } else if (e.getErrCode() == CKErrorType.JS_EXCEPTION) {
            return EngineErrorType.JS_EXCEPTION;
        } else if (e.getErrCode() == CKErrorType.COMMON_EXCEPTION) {
            return EngineErrorType.COMMON_EXCEPTION;
        }

        return EngineErrorType.COMMON_EXCEPTION;
    }

    public static String removeNestedPairs(String input) {
        if (TextUtils.isEmpty(input)) {
            return input;
        }

        // Text between matches is dropped, and only whole matches can reach the result.
        Matcher matcher = getPattern().matcher(input);
        StringBuilder result = new StringBuilder();
        Deque<String> stack = new ArrayDeque<String>();

        // Group 1 of each match picks the action: one key is skipped, a second key pops the last
        // pushed segment, and any other key pushes the whole match. For example, matches A, B,
        // pop, C leave [A, C], which gives "AC".
        while (matcher.find()) {
            String segment = matcher.group();
            String segmentKey = matcher.group(1);
            char[] skipChars = {(char) (0x7e8a ^ 0x7ea4)};
            if (segmentKey.equals(new String(skipChars).intern())) {
                // 跳过
                continue;
            }
            char[] popChars = new char[2];
            popChars[1] = (char) (0xffffb5f8 ^ 0xffffb5d6);
            popChars[0] = (char) (popChars[1] ^ 0);
            if (segmentKey.equals(new String(popChars).intern())) {
                // A pop on an empty stack is ignored instead of throwing.
                if(!stack.isEmpty()) {
                    // 出栈
                    stack.removeLast();
                }
            } else {
                // 入栈
                stack.add(segment);
            }
        }

        // The deque iterates from first to last pushed, so segments keep their input order.
        for (String segment : stack) {
            result.append(segment);
        }

        String results = result.toString();
        // One leading prefix character is removed only when the result is longer than one
        // character, so a result made of that single character is kept.
        if (results.length() > 1) {
            char[] prefixChars = {(char) (0xffffa40f ^ 0xffffa420)};
            if (results.startsWith(new String(prefixChars).intern())) {
                results = results.substring(1);
            }
        }

        return results;
    }

    /**
     * The pattern source is built from derived characters, and it must define group 1 because
     * removeNestedPairs reads it.
     */
    private static Pattern getPattern() {
        if (pattern == null) {
            char[] chars = new char[9];
            chars[1] = (char) (0xffffc827 ^ 0xffffc818);
            chars[7] = (char) (chars[1] ^ 0x15);
            chars[4] = (char) (chars[1] ^ 0x61);
            chars[5] = (char) (chars[1] ^ 0x10);
            chars[2] = (char) (chars[4] ^ 0x76);
            chars[8] = (char) (chars[1] ^ 0x16);
            chars[6] = (char) (chars[2] ^ 0x75);
            chars[3] = (char) (chars[7] ^ 0x71);
            chars[0] = (char) (chars[8] ^ 6);
            pattern = Pattern.compile(new String(chars).intern());
        }

        return pattern;
    }
}
