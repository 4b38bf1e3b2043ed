/*
 * Decides whether a back action on an H5 page is taken by the shared bee player, and falls back to
 * ordinary page navigation when it is not. Both the back-pressed and back-key-down hooks call
 * checkInterceptBack. That method asks the H5BeePlayerFactory singleton whether the player handled
 * the back event, logs the answer at debug level and returns it. On the back-pressed path a false
 * answer makes the page go back itself. On the key-down path the answer is returned unchanged. The
 * class holds no per-instance state, so each call is decided afresh.
 */
package com.alipay.mobile.beehive.video.h5;

import androidx.annotation.Keep;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.app.api.point.app.BackKeyDownPoint;
import com.alibaba.ariver.app.api.point.page.BackPressedPoint;
import com.alibaba.ariver.kernel.common.utils.RVLogger;

/**
 * 描述: 栈顶H5页面，按返回键执行退出网页
 */
@Keep
public class MRBeeVideoBackInterceptor implements BackPressedPoint, BackKeyDownPoint {
    private static final String TAG = "MRBeeVideoBackInterceptor";

    public MRBeeVideoBackInterceptor() {
    }

    /**
     * 检测是否拦截返回键
     */
    private boolean checkInterceptBack(Page activePage) {
        // The decision comes only from the factory singleton's handleBackPressed. True means the
        // player consumed the back event. This call runs before any log text is built, so the
        // player sees the event on every check.
        boolean intercept = H5BeePlayerFactory.getInstance().handleBackPressed();
        // String.valueOf turns the boolean into "true" or "false", which becomes the tail of the
        // logged message.
        String interceptText = String.valueOf(intercept);
        // The 59-character message prefix is assembled at runtime. Each slot is the XOR of a seed
        // constant or of a slot filled earlier, so the order of these assignments matters. For
        // example, slot 20 reads slot 45, which is set just above it. Moving a line ahead of its
        // source would read '\0' instead.
        char[] messageChars = new char[59];
        messageChars[45] = (char) (0xfffffc13 ^ 0xfffffc4c);
        messageChars[20] = (char) (messageChars[45] ^ 0x30);
        messageChars[52] = (char) (messageChars[20] ^ 0x1d);
        messageChars[38] = (char) (messageChars[45] ^ 0x17);
        messageChars[23] = (char) (messageChars[20] ^ 0x19);
        messageChars[8] = (char) (messageChars[38] ^ 0x3c);
        messageChars[27] = (char) (messageChars[20] ^ 0x1c);
        messageChars[6] = (char) (messageChars[8] ^ 0x11);
        messageChars[55] = (char) (messageChars[6] ^ 0x10);
        messageChars[39] = (char) (messageChars[6] ^ 0x3c);
        messageChars[43] = (char) (messageChars[45] ^ 0x1e);
        messageChars[31] = (char) (messageChars[55] ^ 0x2a);
        messageChars[21] = (char) (messageChars[52] ^ 0x1c);
        messageChars[24] = (char) (messageChars[21] ^ 0xb);
        messageChars[57] = (char) (messageChars[38] ^ 0x3c);
        messageChars[40] = (char) (messageChars[52] ^ 0x21);
        messageChars[1] = (char) (messageChars[52] ^ 0x1c);
        messageChars[19] = (char) (messageChars[40] ^ 0x3e);
        messageChars[0] = (char) (messageChars[21] ^ 7);
        messageChars[3] = (char) (messageChars[21] ^ 0xb);
        messageChars[35] = (char) (messageChars[43] ^ 4);
        messageChars[22] = (char) (messageChars[20] ^ 0x2a);
        messageChars[11] = (char) (messageChars[1] ^ 0xb);
        messageChars[5] = (char) (messageChars[0] ^ 0xa);
        messageChars[32] = (char) (messageChars[45] ^ 0xf);
        messageChars[56] = (char) (messageChars[5] ^ 0xf);
        messageChars[34] = (char) (messageChars[35] ^ 2);
        messageChars[47] = (char) (messageChars[3] ^ 0x24);
        messageChars[13] = (char) (messageChars[27] ^ 7);
        messageChars[10] = (char) (messageChars[27] ^ 5);
        messageChars[9] = (char) (messageChars[40] ^ 0x16);
        messageChars[58] = (char) (messageChars[43] ^ 0x7c);
        messageChars[50] = (char) (messageChars[8] ^ 0x58);
        messageChars[2] = (char) (messageChars[0] ^ 0x1d);
        messageChars[16] = (char) (messageChars[32] ^ 0x13);
        messageChars[18] = (char) (messageChars[10] ^ 0x1b);
        messageChars[42] = (char) (messageChars[58] ^ 0x7e);
        messageChars[53] = (char) (messageChars[40] ^ 0x36);
        messageChars[4] = (char) (messageChars[45] ^ 0x2d);
        messageChars[36] = (char) (messageChars[32] ^ 0xf);
        messageChars[33] = (char) (messageChars[47] ^ 0);
        messageChars[51] = (char) (messageChars[52] ^ 0x52);
        messageChars[12] = (char) (messageChars[0] ^ 7);
        messageChars[29] = (char) (messageChars[11] ^ 0x2d);
        messageChars[7] = (char) (messageChars[13] ^ 4);
        messageChars[44] = (char) (messageChars[57] ^ 0x38);
        messageChars[17] = (char) (messageChars[16] ^ 0x2c);
        messageChars[25] = (char) (messageChars[57] ^ 0x1a);
        messageChars[30] = (char) (messageChars[18] ^ 0x58);
        messageChars[15] = (char) (messageChars[52] ^ 0x52);
        messageChars[37] = (char) (messageChars[4] ^ 0x22);
        messageChars[41] = (char) (messageChars[4] ^ 0x3b);
        messageChars[48] = (char) (messageChars[41] ^ 0xa);
        messageChars[26] = (char) (messageChars[21] ^ 0x1a);
        messageChars[49] = (char) (messageChars[43] ^ 0xa);
        messageChars[14] = (char) (messageChars[37] ^ 0x7c);
        messageChars[54] = (char) (messageChars[47] ^ 0x32);
        messageChars[46] = (char) (messageChars[47] ^ 3);
        messageChars[28] = (char) (messageChars[43] ^ 0x6f);
        // The interned prefix is followed by the boolean text, giving 59 plus 4 or 5 characters.
        String message = new String(messageChars).intern().concat(interceptText);
        // The 25-character log tag is built the same way, seeded at slot 8, with each later slot
        // depending only on slots assigned before it.
        char[] tagChars = new char[25];
        tagChars[8] = (char) (0xfffff508 ^ 0xfffff56d);
        tagChars[13] = (char) (tagChars[8] ^ 0xe);
        tagChars[12] = (char) (tagChars[13] ^ 8);
        tagChars[11] = (char) (tagChars[8] ^ 4);
        tagChars[21] = (char) (tagChars[12] ^ 0x13);
        tagChars[7] = (char) (tagChars[13] ^ 0xf);
        tagChars[24] = (char) (tagChars[12] ^ 0x11);
        tagChars[23] = (char) (tagChars[11] ^ 0xe);
        tagChars[2] = (char) (tagChars[8] ^ 0x27);
        tagChars[6] = (char) (tagChars[13] ^ 2);
        tagChars[10] = (char) (tagChars[23] ^ 0x2d);
        tagChars[17] = (char) (tagChars[13] ^ 0xe);
        tagChars[5] = (char) (tagChars[2] ^ 0x14);
        tagChars[16] = (char) (tagChars[10] ^ 0x36);
        tagChars[20] = (char) (tagChars[24] ^ 0x17);
        tagChars[9] = (char) (tagChars[20] ^ 0xa);
        tagChars[4] = (char) (tagChars[5] ^ 0x33);
        tagChars[19] = (char) (tagChars[16] ^ 0x17);
        tagChars[3] = (char) (tagChars[4] ^ 0);
        tagChars[18] = (char) (tagChars[23] ^ 0x1d);
        tagChars[1] = (char) (tagChars[8] ^ 0x37);
        tagChars[14] = (char) (tagChars[6] ^ 0x20);
        tagChars[22] = (char) (tagChars[9] ^ 0x1b);
        tagChars[15] = (char) (tagChars[7] ^ 0xa);
        tagChars[0] = (char) (tagChars[4] ^ 0x28);
        // The log call has no effect on the outcome; the same boolean obtained from the factory is
        // returned below.
        RVLogger.d(new String(tagChars).intern(), message);
        return intercept;
    }

    @Override
    public Boolean handleBackPressed(com.alibaba.ariver.app.api.Page page) {
        // The page's own backPressed runs only when the player did not take the event, so a single
        // back press never triggers both the player's handling and page navigation.
        if (!checkInterceptBack(page)) {
            page.backPressed();
        }
        // True is returned on both branches, so this point reports the press as handled whether
        // the player or the page acted on it.
        return true;
    }

    @Override
    public Boolean intercept(App app) {
        // Unlike handleBackPressed, this path triggers no fallback navigation. The player's answer
        // goes straight back to the caller for the app's active page.
        return checkInterceptBack(app.getActivePage());
    }

    /**
     * The lifecycle hooks have nothing to set up or release, because the class keeps no instance
     * fields beyond the static tag.
     */
    @Override
    public void onInitialized() {

    }

    @Override
    public void onFinalized() {

    }

    /**
     * Nested single-method contract returning a boolean; this class implements the two framework
     * points, not this interface.
     */
    public interface Interceptor {
        boolean intercept();
    }

}
