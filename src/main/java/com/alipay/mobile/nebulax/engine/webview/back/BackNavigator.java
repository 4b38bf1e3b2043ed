/*
 * Decides what a back press does inside a web page container, and reports through a GoBackCallback
 * whether the press was consumed. The constructor hands the page adapter and bridge to the
 * superclass and keeps its own typed reference to the page. handleBack reads the inherited mode
 * field: POP always answers false, and BACK steps the WebView back one entry only when real
 * history exists behind the current page. Every BACK path logs under a tag built once per instance
 * by tagChars.
 */
package com.alipay.mobile.nebulax.engine.webview.back;

import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebulacore.api.BackBehavior;
import com.alipay.mobile.nebulax.engine.api.bridge.NXBridge;
import com.alipay.mobile.nebulax.engine.api.model.GoBackCallback;
import com.alipay.mobile.nebulax.engine.back.H5PageAdapterImpl;

/**
 * Handle backBehavior, when back
 */
public class BackNavigator extends com.alipay.mobile.nebulax.engine.common.back.BackNavigator{
    /**
     * Built in the constructor from tagChars and interned, so every instance holds the same
     * canonical string and handleBack only reads it.
     */
    private String logTag;
    /**
     * Typed as the concrete adapter, unlike the superclass argument, because handleBack needs
     * getWebView(). It may be null, so handleBack checks it before use.
     */
    private H5PageAdapterImpl engine;
    private int historyIndex;

    /**
     * The arguments go to the superclass in the order bridge then page, the reverse of this
     * constructor's own parameter order.
     */
    public BackNavigator(H5PageAdapterImpl h5page, NXBridge h5Bridge) {
        super(h5Bridge, h5page);
        // The seed is a constant expression folded at compile time, so every instance builds the
        // same 28 characters.
        char[] tag = tagChars(988946230 - -185934593 - 100);
        logTag = new String(tag).intern();
        this.engine = h5page;
    }

   @Override
   public void handleBack(GoBackCallback callback) {
       // Each entry is set from an earlier entry by XOR, so the assignment order matters.
       // Reordering the lines would read entries that are still zero.
       char[] msg = new char[22];
       msg[0] = (char) (0x353b ^ 0x354b);
       msg[15] = (char) (msg[0] ^ 0x18);
       msg[10] = (char) (msg[0] ^ 0x13);
       msg[21] = (char) (msg[15] ^ 0x48);
       msg[16] = (char) (msg[21] ^ 0x41);
       msg[13] = (char) (msg[21] ^ 0x42);
       msg[18] = (char) (msg[21] ^ 0x49);
       msg[5] = (char) (msg[15] ^ 0x1a);
       msg[9] = (char) (msg[13] ^ 3);
       msg[19] = (char) (msg[9] ^ 0xe);
       msg[2] = (char) (msg[15] ^ 0x1a);
       msg[20] = (char) (msg[9] ^ 0x13);
       msg[14] = (char) (msg[5] ^ 0x17);
       msg[1] = (char) (msg[20] ^ 0x17);
       msg[17] = (char) (msg[10] ^ 0x15);
       msg[12] = (char) (msg[19] ^ 0x4f);
       msg[6] = (char) (msg[0] ^ 0x1d);
       msg[4] = (char) (msg[21] ^ 0x4f);
       msg[3] = (char) (msg[0] ^ 0x16);
       msg[11] = (char) (msg[2] ^ 0x19);
       msg[7] = (char) (msg[5] ^ 0x52);
       msg[8] = (char) (msg[15] ^ 0xa);
       // The current mode is appended to the built prefix, so each call logs which branch it is
       // about to take.
       H5Log.d(logTag, new String(msg).intern() + mode);
       if (mode == BackBehavior.POP) {// not handled here
           // Answers false so the caller handles the press itself instead of treating it as
           // consumed.
           if (callback != null) {
               callback.afterProcess(false);
           }
       } else if (mode == BackBehavior.BACK) {// webview go back one step
           //是否有上一个可以返回
           if (engine != null && engine.getWebView().canGoBack()) {
               // canGoBack alone is not enough here, so the current position in the back-forward
               // list is read as a second check.
               int currentIndex = engine.getWebView().copyBackForwardList().getCurrentIndex();
               // An index of 0 means nothing sits behind the current entry. For example, a list
               // holding one page at index 0 takes the else branch even if canGoBack reported
               // true, while index 2 steps back to index 1.
               if (currentIndex > 0) {
                   engine.getWebView().goBack();//goBack
                   if (callback != null) {
                       // True tells the caller the WebView itself consumed the back press.
                       callback.afterProcess(true);
                   }
                   // The early return keeps the method from falling through to any later logging
                   // or callback.
                   return;
               } else {
                   // Same XOR-chain construction as the opening message, with 36 slots that are
                   // all assigned before the string is made.
                   char[] noHistory = new char[36];
                   noHistory[21] = (char) (0xffff996f ^ 0xffff991d);
                   noHistory[11] = (char) (noHistory[21] ^ 0x1a);
                   noHistory[27] = (char) (noHistory[11] ^ 0x48);
                   noHistory[1] = (char) (noHistory[27] ^ 0x45);
                   noHistory[9] = (char) (noHistory[11] ^ 1);
                   noHistory[31] = (char) (noHistory[21] ^ 0x17);
                   noHistory[20] = (char) (noHistory[31] ^ 0xa);
                   noHistory[25] = (char) (noHistory[20] ^ 1);
                   noHistory[35] = (char) (noHistory[1] ^ 0x44);
                   noHistory[30] = (char) (noHistory[31] ^ 0x45);
                   noHistory[15] = (char) (noHistory[30] ^ 0);
                   noHistory[34] = (char) (noHistory[27] ^ 0x54);
                   noHistory[16] = (char) (noHistory[9] ^ 1);
                   noHistory[19] = (char) (noHistory[15] ^ 0x54);
                   noHistory[23] = (char) (noHistory[20] ^ 0x4f);
                   noHistory[29] = (char) (noHistory[21] ^ 0x1d);
                   noHistory[17] = (char) (noHistory[11] ^ 1);
                   noHistory[24] = (char) (noHistory[25] ^ 0xf);
                   noHistory[5] = (char) (noHistory[27] ^ 0x45);
                   noHistory[2] = (char) (noHistory[30] ^ 0x42);
                   noHistory[22] = (char) (noHistory[34] ^ 0xd);
                   noHistory[18] = (char) (noHistory[25] ^ 0x1d);
                   noHistory[3] = (char) (noHistory[16] ^ 0x1e);
                   noHistory[4] = (char) (noHistory[1] ^ 0xc);
                   noHistory[6] = (char) (noHistory[1] ^ 0x12);
                   noHistory[7] = (char) (noHistory[34] ^ 0x54);
                   noHistory[32] = (char) (noHistory[1] ^ 0x1d);
                   noHistory[28] = (char) (noHistory[6] ^ 0x13);
                   noHistory[8] = (char) (noHistory[35] ^ 0x56);
                   noHistory[13] = (char) (noHistory[28] ^ 0xa);
                   noHistory[12] = (char) (noHistory[1] ^ 0x45);
                   noHistory[0] = (char) (noHistory[23] ^ 0x57);
                   noHistory[33] = (char) (noHistory[31] ^ 0xc);
                   noHistory[10] = (char) (noHistory[9] ^ 0x1d);
                   noHistory[14] = (char) (noHistory[18] ^ 0x1c);
                   noHistory[26] = (char) (noHistory[20] ^ 0xb);
                   H5Log.d(logTag, new String(noHistory).intern());
                   if (callback != null) {
                       // False lets the caller fall back to its own handling, such as closing the
                       // page.
                       callback.afterProcess(false);
                   }
                   return;
               }
           } else {
               // Reached when engine is null or the WebView reports no history. These two cases
               // are logged with one shared message and are not told apart.
               char[] cannotGoBack = new char[34];
               cannotGoBack[3] = (char) (0xffff9217 ^ 0xffff9261);
               cannotGoBack[28] = (char) (cannotGoBack[3] ^ 0x56);
               cannotGoBack[6] = (char) (cannotGoBack[28] ^ 0x57);
               cannotGoBack[9] = (char) (cannotGoBack[28] ^ 0x41);
               cannotGoBack[24] = (char) (cannotGoBack[28] ^ 0x44);
               cannotGoBack[17] = (char) (cannotGoBack[6] ^ 0x15);
               cannotGoBack[31] = (char) (cannotGoBack[17] ^ 0xb);
               cannotGoBack[22] = (char) (cannotGoBack[24] ^ 5);
               cannotGoBack[10] = (char) (cannotGoBack[6] ^ 0x19);
               cannotGoBack[27] = (char) (cannotGoBack[17] ^ 0xd);
               cannotGoBack[29] = (char) (cannotGoBack[10] ^ 0xb);
               cannotGoBack[0] = (char) (cannotGoBack[22] ^ 0x16);
               cannotGoBack[2] = (char) (cannotGoBack[28] ^ 0x42);
               cannotGoBack[30] = (char) (cannotGoBack[0] ^ 0xf);
               cannotGoBack[14] = (char) (cannotGoBack[31] ^ 0xe);
               cannotGoBack[8] = (char) (cannotGoBack[22] ^ 2);
               cannotGoBack[15] = (char) (cannotGoBack[3] ^ 0x19);
               cannotGoBack[7] = (char) (cannotGoBack[27] ^ 0x4f);
               cannotGoBack[33] = (char) (cannotGoBack[30] ^ 0x59);
               cannotGoBack[16] = (char) (cannotGoBack[3] ^ 0x56);
               cannotGoBack[13] = (char) (cannotGoBack[3] ^ 0x56);
               cannotGoBack[4] = (char) (cannotGoBack[0] ^ 0x1e);
               cannotGoBack[23] = (char) (cannotGoBack[6] ^ 0x19);
               cannotGoBack[25] = (char) (cannotGoBack[10] ^ 0x4e);
               cannotGoBack[1] = (char) (cannotGoBack[25] ^ 0x45);
               cannotGoBack[21] = (char) (cannotGoBack[15] ^ 0x4f);
               cannotGoBack[12] = (char) (cannotGoBack[21] ^ 0x54);
               cannotGoBack[5] = (char) (cannotGoBack[13] ^ 0x45);
               cannotGoBack[11] = (char) (cannotGoBack[23] ^ 0x49);
               cannotGoBack[20] = (char) (cannotGoBack[9] ^ 0xa);
               cannotGoBack[19] = (char) (cannotGoBack[28] ^ 0x43);
               cannotGoBack[18] = (char) (cannotGoBack[31] ^ 8);
               cannotGoBack[32] = (char) (cannotGoBack[4] ^ 0x1d);
               cannotGoBack[26] = (char) (cannotGoBack[20] ^ 0xf);
               H5Log.d(logTag, new String(cannotGoBack).intern());
               if (callback != null) {
                   // Like the other no-history path, this reports the press as not consumed.
                   callback.afterProcess(false);
               }
           }
       }
   }

    /**
     * Builds the log tag. Only the first entry depends on seed, and because of the char cast only
     * seed's low 16 bits count. Each later entry is an XOR of an already assigned entry, so all 28
     * slots depend on that single value and on the order of assignment.
     */
    private static char[] tagChars(int seed) {
        char[] chars = new char[28];
        chars[4] = (char) (0x41bf ^ seed);
        // Chains from entry 4, so entry 4 must be assigned first. The same ordering rule holds for
        // every line below.
        chars[18] = (char) (chars[4] ^ 0xd);
        chars[6] = (char) (chars[18] ^ 0x39);
        chars[1] = (char) (chars[6] ^ 0x3d);
        chars[15] = (char) (chars[6] ^ 0x3d);
        chars[0] = (char) (chars[6] ^ 0x16);
        chars[24] = (char) (chars[6] ^ 0x3e);
        chars[20] = (char) (chars[6] ^ 0x33);
        chars[12] = (char) (chars[18] ^ 4);
        chars[13] = (char) (chars[24] ^ 0x48);
        chars[26] = (char) (chars[6] ^ 0x2a);
        chars[8] = (char) (chars[12] ^ 0xb);
        chars[22] = (char) (chars[12] ^ 0);
        chars[16] = (char) (chars[22] ^ 7);
        chars[7] = (char) (chars[12] ^ 0x20);
        chars[10] = (char) (chars[24] ^ 0xf);
        chars[17] = (char) (chars[18] ^ 0x23);
        chars[2] = (char) (chars[0] ^ 0x2c);
        chars[21] = (char) (chars[4] ^ 0x3c);
        chars[9] = (char) (chars[7] ^ 0x22);
        chars[3] = (char) (chars[15] ^ 0x10);
        chars[23] = (char) (chars[17] ^ 0x30);
        chars[19] = (char) (chars[12] ^ 6);
        chars[11] = (char) (chars[13] ^ 0x40);
        chars[14] = (char) (chars[1] ^ 0x32);
        chars[5] = (char) (chars[22] ^ 4);
        chars[27] = (char) (chars[22] ^ 8);
        chars[25] = (char) (chars[9] ^ 8);
        // The caller turns the returned array into a string and interns it. The array is created
        // fresh on each call and is not stored here.
        return chars;
    }

    public int getHistoryIndex() {
        return historyIndex;
    }

    public void setHistoryIndex(int historyIndex) {
        this.historyIndex = historyIndex;
    }
}
