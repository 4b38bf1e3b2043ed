/*
 * Gates, records and removes RPC requests for a login-refresh mechanism held by the
 * LoginRefreshManager singleton, which all three static methods share as their only state. Each
 * method first requires that the worker carries an RPC request and that login refresh is enabled
 * for the given context, and otherwise does nothing. checkIn can reject a request by throwing an
 * HttpException with code 50, while recordRpc and removeRpc hand the worker to the manager through
 * recordRpc and removeRecord. Other failures inside the try blocks are logged through LogCatUtil
 * with a tag and message built at runtime, and are not rethrown.
 */
package com.alipay.mobile.common.transport.zfeatures;

import android.content.Context;

import com.alipay.mobile.common.transport.http.HttpException;
import com.alipay.mobile.common.transport.http.HttpWorker;
import com.alipay.mobile.common.transport.utils.LogCatUtil;

/**
 * Holds no instance state; every member is static and reaches shared state only through
 * LoginRefreshManager.getInstance().
 */
public class LoginRefreshHelper {

    /**
     * Lets the request through unless the manager's checkIn returns false for this worker, in
     * which case an HttpException escapes to the caller even though no throws clause is declared.
     * A null worker fails at isRpcRequest, and that NullPointerException falls into the Throwable
     * handler, so it is logged and the request is not rejected.
     */
    public static final void checkIn(HttpWorker worker, Context context)
    {
        // Everything that can fail is inside this try, so the deliberate HttpException is the only
        // exception the method lets through.
        try {
            
            // The && short-circuits, so isEnabledLoginRefresh is never consulted for non-RPC
            // workers; if either condition is false the method returns without effect.
            if (worker.isRpcRequest() && LoginRefreshManager.getInstance().isEnabledLoginRefresh(context)) {
                
                // A false result from the manager is the only path that produces a rejection; true
                // falls through and the method returns normally.
                if (!LoginRefreshManager.getInstance().checkIn(worker)) {
                    
                    // Builds a 36-character message prefix at runtime: one slot is seeded from an
                    // XOR of two constants and every other slot is derived by XOR from a slot
                    // already filled, so the statements must keep this order and each index must
                    // be written before it is read.
                    char[] messageChars = new char[36];
                    messageChars[26] = (char) (0xffffa8cf ^ 0xffffa8bf);
                    messageChars[27] = (char) (messageChars[26] ^ 0x11);
                    messageChars[1] = (char) (messageChars[27] ^ 0xe);
                    messageChars[4] = (char) (messageChars[27] ^ 0xf);
                    messageChars[8] = (char) (messageChars[4] ^ 8);
                    messageChars[3] = (char) (messageChars[1] ^ 6);
                    messageChars[30] = (char) (messageChars[26] ^ 0x5e);
                    messageChars[16] = (char) (messageChars[27] ^ 4);
                    messageChars[28] = (char) (messageChars[1] ^ 0x1c);
                    messageChars[9] = (char) (messageChars[26] ^ 2);
                    messageChars[33] = (char) (messageChars[28] ^ 0x23);
                    messageChars[7] = (char) (messageChars[26] ^ 0x15);
                    messageChars[5] = (char) (messageChars[7] ^ 0x45);
                    messageChars[25] = (char) (messageChars[3] ^ 0x49);
                    messageChars[35] = (char) (messageChars[4] ^ 0x54);
                    messageChars[20] = (char) (messageChars[30] ^ 0x4a);
                    messageChars[32] = (char) (messageChars[9] ^ 0x33);
                    messageChars[18] = (char) (messageChars[28] ^ 0x18);
                    messageChars[13] = (char) (messageChars[32] ^ 0x61);
                    messageChars[11] = (char) (messageChars[5] ^ 0x53);
                    messageChars[2] = (char) (messageChars[25] ^ 0x47);
                    messageChars[14] = (char) (messageChars[4] ^ 0xd);
                    messageChars[19] = (char) (messageChars[11] ^ 0x53);
                    messageChars[29] = (char) (messageChars[25] ^ 0x53);
                    messageChars[21] = (char) (messageChars[13] ^ 0x4f);
                    messageChars[34] = (char) (messageChars[30] ^ 0x67);
                    messageChars[6] = (char) (messageChars[25] ^ 0x52);
                    messageChars[24] = (char) (messageChars[27] ^ 0x15);
                    messageChars[0] = (char) (messageChars[32] ^ 0xd);
                    messageChars[12] = (char) (messageChars[8] ^ 0xe);
                    messageChars[23] = (char) (messageChars[24] ^ 0x53);
                    messageChars[31] = (char) (messageChars[19] ^ 0);
                    messageChars[22] = (char) (messageChars[32] ^ 0x2f);
                    messageChars[10] = (char) (messageChars[12] ^ 0xd);
                    messageChars[17] = (char) (messageChars[21] ^ 0xc);
                    messageChars[15] = (char) (messageChars[25] ^ 0x48);
                    // Interning yields the canonical String instance for this text, so repeated
                    // rejections share one copy of the prefix.
                    String tag = new String(messageChars).intern();
                    // Code 50 marks this rejection; the message is the prefix followed by the
                    // worker's operation type, and a null operation type would show up as the text
                    // "null" through string concatenation.
                    throw new HttpException(Integer.valueOf(50),(tag + worker.getOperationType()));
                }
            }
        } catch (HttpException he) {
            // This handler must stay ahead of the Throwable handler: the reverse order would not
            // compile, and without it the rejection would be caught below, logged and dropped,
            // letting the request continue.
            throw sneakyThrow(he);
        } catch (Throwable t) {
            // Builds the 18-character log tag with the same chained-XOR scheme; each slot after
            // the seeded one reads an earlier slot, so the order of assignments matters.
            char[] tagChars = new char[18];
            tagChars[7] = (char) (0x5aa2 ^ 0x5ac4);
            tagChars[10] = (char) (tagChars[7] ^ 0x15);
            tagChars[1] = (char) (tagChars[10] ^ 0x1c);
            tagChars[9] = (char) (tagChars[7] ^ 3);
            tagChars[15] = (char) (tagChars[9] ^ 0x15);
            tagChars[16] = (char) (tagChars[9] ^ 0);
            tagChars[13] = (char) (tagChars[10] ^ 0x16);
            tagChars[17] = (char) (tagChars[10] ^ 1);
            tagChars[14] = (char) (tagChars[7] ^ 0xa);
            tagChars[12] = (char) (tagChars[1] ^ 0x27);
            tagChars[2] = (char) (tagChars[14] ^ 0xb);
            tagChars[6] = (char) (tagChars[9] ^ 0);
            tagChars[11] = (char) (tagChars[1] ^ 7);
            tagChars[0] = (char) (tagChars[6] ^ 0x29);
            tagChars[8] = (char) (tagChars[10] ^ 1);
            tagChars[3] = (char) (tagChars[2] ^ 0xe);
            tagChars[5] = (char) (tagChars[7] ^ 0x34);
            tagChars[4] = (char) (tagChars[0] ^ 0x22);
            String tag = new String(tagChars).intern();
            // Builds the 34-character log message the same way, seeded from index 0.
            char[] logChars = new char[34];
            logChars[0] = (char) (0x6283 ^ 0x62cf);
            logChars[33] = (char) (logChars[0] ^ 0x6c);
            logChars[16] = (char) (logChars[0] ^ 0x29);
            logChars[9] = (char) (logChars[0] ^ 0x29);
            logChars[25] = (char) (logChars[0] ^ 0x22);
            logChars[30] = (char) (logChars[25] ^ 1);
            logChars[28] = (char) (logChars[9] ^ 0x17);
            logChars[21] = (char) (logChars[28] ^ 0x17);
            logChars[14] = (char) (logChars[30] ^ 3);
            logChars[5] = (char) (logChars[9] ^ 0x37);
            logChars[17] = (char) (logChars[5] ^ 0x20);
            logChars[22] = (char) (logChars[17] ^ 0x11);
            logChars[26] = (char) (logChars[28] ^ 0x52);
            logChars[31] = (char) (logChars[9] ^ 0x17);
            logChars[19] = (char) (logChars[30] ^ 0xc);
            logChars[4] = (char) (logChars[9] ^ 0xb);
            logChars[20] = (char) (logChars[14] ^ 4);
            logChars[15] = (char) (logChars[5] ^ 0x22);
            logChars[10] = (char) (logChars[31] ^ 1);
            logChars[12] = (char) (logChars[21] ^ 0x2d);
            logChars[18] = (char) (logChars[31] ^ 0x51);
            logChars[29] = (char) (logChars[28] ^ 0);
            logChars[1] = (char) (logChars[20] ^ 7);
            logChars[13] = (char) (logChars[17] ^ 0x17);
            logChars[7] = (char) (logChars[1] ^ 9);
            logChars[3] = (char) (logChars[13] ^ 0xc);
            logChars[27] = (char) (logChars[16] ^ 0);
            logChars[8] = (char) (logChars[28] ^ 0);
            logChars[6] = (char) (logChars[18] ^ 0x46);
            logChars[32] = (char) (logChars[17] ^ 0x5c);
            logChars[23] = (char) (logChars[1] ^ 4);
            logChars[11] = (char) (logChars[15] ^ 0x18);
            logChars[2] = (char) (logChars[17] ^ 0x15);
            logChars[24] = (char) (logChars[30] ^ 0x26);
            // Logs with the throwable attached so the stack trace is kept, then returns normally,
            // so an unexpected error during the check does not block the request.
            LogCatUtil.error(tag, new String(logChars).intern(), t);
        }
    }
    
    /**
     * Registers the RPC worker with the manager when the same two guards as checkIn pass;
     * failures, including a NullPointerException from a null worker, are caught and logged rather
     * than propagated.
     */
    public static final void recordRpc(HttpWorker worker, Context context) {
        
        try {
            
            // A worker that is not an RPC request is ignored without looking at the context.
            if (worker.isRpcRequest() && LoginRefreshManager.getInstance().isEnabledLoginRefresh(context)) {
                
                // The manager decides what to store for this worker; this helper only filters and
                // forwards.
                LoginRefreshManager.getInstance().recordRpc(worker);
            }
        } catch (Throwable t) {
            // Tag for the failure log, built at runtime with chained XOR assignments whose order
            // must be kept.
            char[] tagChars = new char[18];
            tagChars[8] = (char) (0xb80 ^ 0xbf2);
            tagChars[11] = (char) (tagChars[8] ^ 0x1a);
            tagChars[3] = (char) (tagChars[8] ^ 0x1b);
            tagChars[0] = (char) (tagChars[11] ^ 0x24);
            tagChars[6] = (char) (tagChars[8] ^ 0x17);
            tagChars[4] = (char) (tagChars[0] ^ 0x22);
            tagChars[12] = (char) (tagChars[3] ^ 0x21);
            tagChars[7] = (char) (tagChars[12] ^ 0x2e);
            tagChars[17] = (char) (tagChars[12] ^ 0x3a);
            tagChars[1] = (char) (tagChars[17] ^ 0x1d);
            tagChars[16] = (char) (tagChars[8] ^ 0x17);
            tagChars[14] = (char) (tagChars[7] ^ 0xa);
            tagChars[5] = (char) (tagChars[6] ^ 0x37);
            tagChars[13] = (char) (tagChars[3] ^ 0xc);
            tagChars[9] = (char) (tagChars[11] ^ 0xd);
            tagChars[15] = (char) (tagChars[8] ^ 2);
            tagChars[2] = (char) (tagChars[5] ^ 0x35);
            tagChars[10] = (char) (tagChars[0] ^ 0x3f);
            String tag = new String(tagChars).intern();
            // 36-character log message built the same way; unlike the rejection message in checkIn
            // it is not combined with any request data.
            char[] logChars = new char[36];
            logChars[35] = (char) (0xffffed8d ^ 0xffffedad);
            logChars[8] = (char) (logChars[35] ^ 0x52);
            logChars[19] = (char) (logChars[8] ^ 0);
            logChars[10] = (char) (logChars[19] ^ 1);
            logChars[21] = (char) (logChars[10] ^ 0x10);
            logChars[30] = (char) (logChars[8] ^ 0);
            logChars[3] = (char) (logChars[35] ^ 0x49);
            logChars[0] = (char) (logChars[35] ^ 0x6c);
            logChars[22] = (char) (logChars[21] ^ 0xc);
            logChars[17] = (char) (logChars[8] ^ 0);
            logChars[27] = (char) (logChars[19] ^ 0x11);
            logChars[11] = (char) (logChars[17] ^ 0x1a);
            logChars[16] = (char) (logChars[27] ^ 6);
            logChars[18] = (char) (logChars[3] ^ 0x4a);
            logChars[29] = (char) (logChars[0] ^ 0x29);
            logChars[6] = (char) (logChars[0] ^ 0x29);
            logChars[33] = (char) (logChars[22] ^ 0x1d);
            logChars[7] = (char) (logChars[6] ^ 3);
            logChars[32] = (char) (logChars[29] ^ 0xa);
            logChars[2] = (char) (logChars[29] ^ 2);
            logChars[26] = (char) (logChars[8] ^ 2);
            logChars[20] = (char) (logChars[21] ^ 6);
            logChars[23] = (char) (logChars[33] ^ 0);
            logChars[1] = (char) (logChars[26] ^ 0x1f);
            logChars[28] = (char) (logChars[1] ^ 0x4f);
            logChars[14] = (char) (logChars[8] ^ 0x1e);
            logChars[34] = (char) (logChars[10] ^ 0x5d);
            logChars[4] = (char) (logChars[32] ^ 1);
            logChars[15] = (char) (logChars[29] ^ 0x15);
            logChars[31] = (char) (logChars[18] ^ 0x51);
            logChars[13] = (char) (logChars[33] ^ 0x17);
            logChars[24] = (char) (logChars[27] ^ 7);
            logChars[12] = (char) (logChars[17] ^ 0x3a);
            logChars[25] = (char) (logChars[23] ^ 0x20);
            logChars[5] = (char) (logChars[14] ^ 0x3e);
            logChars[9] = (char) (logChars[7] ^ 3);
            // The method then returns, and the caller proceeds as though recording had succeeded.
            LogCatUtil.error(tag, new String(logChars).intern(), t);
        }
    }
    
    /**
     * Mirrors recordRpc with the same guards and the same catch-and-log handling, but asks the
     * manager to drop the worker. Because the enabled flag is read again here, if login refresh is
     * turned off between recordRpc and removeRpc, this call skips removeRecord and leaves whatever
     * the manager recorded in place.
     */
    public static final void removeRpc(HttpWorker worker, Context context) {

        try {
            
            // Same short-circuit as the other two methods, so non-RPC workers never reach the
            // manager.
            if (worker.isRpcRequest() && LoginRefreshManager.getInstance().isEnabledLoginRefresh(context)) {
                
                LoginRefreshManager.getInstance().removeRecord(worker);
            }
        } catch (Throwable t) {
            // Tag and message for this failure log are rebuilt on every failure with the same
            // chained-XOR scheme, each from its own seed constants.
            char[] tagChars = new char[18];
            tagChars[3] = (char) (0xfffffb9b ^ 0xfffffbf2);
            tagChars[10] = (char) (tagChars[3] ^ 0x1a);
            tagChars[14] = (char) (tagChars[3] ^ 5);
            tagChars[12] = (char) (tagChars[14] ^ 0x24);
            tagChars[8] = (char) (tagChars[10] ^ 1);
            tagChars[6] = (char) (tagChars[12] ^ 0x2d);
            tagChars[1] = (char) (tagChars[12] ^ 0x27);
            tagChars[4] = (char) (tagChars[8] ^ 0x1c);
            tagChars[9] = (char) (tagChars[1] ^ 0xa);
            tagChars[13] = (char) (tagChars[6] ^ 0);
            tagChars[5] = (char) (tagChars[3] ^ 0x3b);
            tagChars[17] = (char) (tagChars[10] ^ 1);
            tagChars[15] = (char) (tagChars[17] ^ 2);
            tagChars[16] = (char) (tagChars[17] ^ 0x17);
            tagChars[11] = (char) (tagChars[13] ^ 0xd);
            tagChars[2] = (char) (tagChars[6] ^ 2);
            tagChars[7] = (char) (tagChars[16] ^ 3);
            tagChars[0] = (char) (tagChars[2] ^ 0x2b);
            String tag = new String(tagChars).intern();
            char[] logChars = new char[36];
            logChars[6] = (char) (0x79da ^ 0x79bf);
            logChars[19] = (char) (logChars[6] ^ 0x17);
            logChars[13] = (char) (logChars[6] ^ 0);
            logChars[17] = (char) (logChars[6] ^ 0x17);
            logChars[5] = (char) (logChars[6] ^ 0x37);
            logChars[26] = (char) (logChars[5] ^ 0x22);
            logChars[3] = (char) (logChars[6] ^ 0xc);
            logChars[14] = (char) (logChars[17] ^ 0x1e);
            logChars[31] = (char) (logChars[14] ^ 0x1e);
            logChars[25] = (char) (logChars[31] ^ 0x20);
            logChars[22] = (char) (logChars[5] ^ 0x3d);
            logChars[8] = (char) (logChars[31] ^ 0);
            logChars[28] = (char) (logChars[6] ^ 0x45);
            logChars[16] = (char) (logChars[28] ^ 0x45);
            logChars[32] = (char) (logChars[22] ^ 0);
            logChars[29] = (char) (logChars[3] ^ 0xc);
            logChars[2] = (char) (logChars[25] ^ 0x35);
            logChars[35] = (char) (logChars[28] ^ 0);
            logChars[0] = (char) (logChars[17] ^ 0x3e);
            logChars[11] = (char) (logChars[19] ^ 0x1a);
            logChars[7] = (char) (logChars[32] ^ 9);
            logChars[27] = (char) (logChars[28] ^ 0x43);
            logChars[18] = (char) (logChars[32] ^ 0x4c);
            logChars[34] = (char) (logChars[26] ^ 0x5e);
            logChars[10] = (char) (logChars[14] ^ 0x1f);
            logChars[21] = (char) (logChars[26] ^ 0x1d);
            logChars[24] = (char) (logChars[14] ^ 9);
            logChars[33] = (char) (logChars[6] ^ 0x17);
            logChars[1] = (char) (logChars[32] ^ 0);
            logChars[20] = (char) (logChars[28] ^ 0x45);
            logChars[9] = (char) (logChars[25] ^ 0x37);
            logChars[4] = (char) (logChars[0] ^ 0x22);
            logChars[30] = (char) (logChars[14] ^ 0x1e);
            logChars[12] = (char) (logChars[18] ^ 0x6b);
            logChars[15] = (char) (logChars[34] ^ 0x5e);
            logChars[23] = (char) (logChars[6] ^ 0x13);
            // As in the other handlers, the throwable is logged and not rethrown.
            LogCatUtil.error(tag, new String(logChars).intern(), t);
        }
    }

    // Rethrows a checked exception without declaring it in the caller's signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast to T is not checked at run time, and at the call site T
        // is inferred as RuntimeException, so the compiler accepts the throw without a throws
        // clause. The method never returns normally; its RuntimeException return type only lets
        // callers write throw sneakyThrow(...), so the compiler treats that statement as ending
        // the path.
        throw (T) thrown;
    }

}
