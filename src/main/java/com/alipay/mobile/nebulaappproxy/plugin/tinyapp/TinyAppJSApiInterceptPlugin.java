/*
 * Watches a small set of bridge events from a tiny app page and turns them into on, off and remove
 * calls on the shared TinyAppActionStateManager for one page. interceptEvent looks at the event's
 * action name and a boolean page parameter. It then routes the nested action name and argument
 * object to dispatchAction or dispatchActionWithParams, or, for one reset name, drops the page's
 * state through resetActionState. Both dispatchers first reject names missing from the static
 * allowedActions list, then resolve the page field that every later state call uses. Actions that
 * need runtime permissions are retried on a main-looper Handler every 100 ms until the checks
 * pass, and one timed action is switched off by a delayed message 3 s after it turns on. onRelease
 * clears every queued message, so no retry or timeout fires after release.
 */
package com.alipay.mobile.nebulaappproxy.plugin.tinyapp;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5CoreNode;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebula.tiny.menu.TinyAppActionStateManager;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;

/**
 * 功能描述：小程序拦截器，拦截指定接口变更状态
 */
public class TinyAppJSApiInterceptPlugin extends H5SimplePlugin {
    /**
     * Page whose state every TinyAppActionStateManager call targets. It starts null and is filled
     * by resolvePage on the first allowed dispatch that finds an H5Page target. It is assigned
     * nowhere else, so once set it keeps that value for the life of the plugin. The handler reads
     * it when each message runs, not when the message was sent.
     */
    private H5Page page;
    /**
     * Handler bound to the main looper, so every retry poll and the 3 s timeout run on the main
     * thread whichever thread queued them. dispatchAction, dispatchActionWithParams and onRelease
     * share it and tell queued work apart only by the codes 1001, 1002 and 1003.
     */
    private InterceptHandler handler = new InterceptHandler(Looper.getMainLooper());

    /**
     * Message loop for the delayed work. 1001 turns off the action built at the top of
     * handleMessage, 1002 polls hasAllPermissions before turning that same action on, and 1003
     * polls hasPermission before turning on a separate action built inside its own branch. As a
     * non-static inner class it reads the outer page field directly.
     */
    private class InterceptHandler extends Handler {

        /**
         * The looper is passed in. This private class is only created at the field initializer
         * above, with Looper.getMainLooper(), so messages are always handled on the main thread.
         */
        public InterceptHandler(Looper looper) {
            super(looper);
        }

        /**
         * Runs once per message. The action name is rebuilt on every call from fixed char
         * arithmetic, so 1001 and 1002 always act on the same name. Codes other than the three
         * handled ones fall to default and only reach super.handleMessage.
         */
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            // Each character comes from XOR with a character set earlier, all chained back to one
            // anchor slot. The fill order therefore matters: every right-hand index must already
            // be set, or it would still hold the default zero char. The same pattern is used for
            // every char array in this class.
            char[] actionChars = new char[8];
            // Both operands share the high bits 0xffff, which cancel under XOR; the cast to char
            // then keeps only the low 16 bits, so the anchor is a plain 16-bit value.
            actionChars[4] = (char) (0xffff955c ^ 0xffff9528);
            actionChars[2] = (char) (actionChars[4] ^ 0x17);
            actionChars[3] = (char) (actionChars[4] ^ 0x15);
            actionChars[0] = (char) (actionChars[3] ^ 0xd);
            actionChars[1] = (char) (actionChars[4] ^ 0x1b);
            actionChars[6] = (char) (actionChars[2] ^ 0xc);
            actionChars[7] = (char) (actionChars[3] ^ 0xf);
            actionChars[5] = (char) (actionChars[0] ^ 5);
            // intern returns the pooled instance, so rebuilding the name on every message does not
            // keep extra String copies alive.
            String action = new String(actionChars).intern();
            switch (what) {
                // Timeout branch: switches the action off unconditionally, with no permission
                // check. It is queued 3000 ms after a successful turn-on, either by the 1002
                // branch below or directly by dispatchAction. dispatchActionWithParams and
                // onRelease can remove it early.
                case 1001:
                    TinyAppActionStateManager.getInstance().setActionOff(page, action);
                    break;
                // Polls every 100 ms until both permissions are granted. The loop ends when the
                // check passes or the queued messages are removed.
                case 1002: {
                    if (hasAllPermissions()) {
                        // Several 1002 chains can be queued at once, because dispatchAction sends
                        // a fresh 1002 each time its check fails. Removing every pending 1002 here
                        // stops the other chains from turning the action on again and queuing more
                        // timeouts. Example: starts at 0 ms and 40 ms without permission poll at
                        // 0, 100, 200, 300 and 40, 140, 240, 340; if the 300 ms poll passes, the
                        // 340 ms poll is removed.
                        removeMessages(msg.what);
                        // Worked timing: a first 1002 at t = 0, with permissions granted at t =
                        // 250, fails at 0, 100 and 200, succeeds at 300, and the 1001 queued below
                        // then turns the action off at about t = 3300.
                        TinyAppActionStateManager.getInstance().setActionOn(page, action);
                        //三秒后自动关闭
                        sendEmptyMessageDelayed(1001, 3000L);
                    } else {
                        //没有权限时，100毫秒后重试
                        sendEmptyMessageDelayed(msg.what, 100L);
                    }
                }
                break;
                case 1003: {
                    // A null context counts as not granted, so the retry keeps going until a
                    // context is available and the permission is held, or the plugin is released.
                    if (hasPermission()) {
                        // The name switched on here is six chars long and the 1001/1002 name is
                        // eight, so they are different actions. A 1003 success queues no timeout,
                        // so this action stays on until some other call changes it.
                        TinyAppActionStateManager instance = TinyAppActionStateManager.getInstance();
                        char[] permittedActionChars = new char[6];
                        permittedActionChars[0] = (char) (0xfffff90f ^ 0xfffff97d);
                        permittedActionChars[4] = (char) (permittedActionChars[0] ^ 0);
                        permittedActionChars[5] = (char) (permittedActionChars[0] ^ 0x16);
                        permittedActionChars[2] = (char) (permittedActionChars[5] ^ 7);
                        permittedActionChars[1] = (char) (permittedActionChars[5] ^ 1);
                        permittedActionChars[3] = (char) (permittedActionChars[5] ^ 0xb);
                        // Unlike 1002, a success here does not remove other queued 1003 messages.
                        // Each extra chain started by dispatchAction ends on its own next passing
                        // check, which calls setActionOn again with the same name.
                        instance.setActionOn(page, new String(permittedActionChars).intern());
                    } else {
                        //没有权限时，100毫秒后重试
                        sendEmptyMessageDelayed(msg.what, 100L);
                    }
                }
                break;
                default:
                    break;
            }
            // Handler's default handleMessage has an empty body, so this call adds no behavior.
            // The switch above has already done all the work, including re-queuing retries.
            super.handleMessage(msg);
        }
    }

    /**
     * Drops every action state the manager keeps for the current page. It logs the page through
     * H5Log and then calls destroy. The page field is left unchanged and queued handler messages
     * are not removed here; onRelease is the only method that clears the handler.
     */
    private void resetActionState() {
        char[] actionChars = new char[15];
        actionChars[9] = (char) (0xffffe428 ^ 0xffffe444);
        actionChars[6] = (char) (actionChars[9] ^ 0xb);
        actionChars[0] = (char) (actionChars[9] ^ 3);
        actionChars[12] = (char) (actionChars[9] ^ 9);
        actionChars[3] = (char) (actionChars[0] ^ 0x5a);
        actionChars[10] = (char) (actionChars[6] ^ 8);
        actionChars[11] = (char) (actionChars[12] ^ 0x16);
        actionChars[14] = (char) (actionChars[10] ^ 0x4f);
        actionChars[8] = (char) (actionChars[0] ^ 0x2c);
        actionChars[5] = (char) (actionChars[9] ^ 0xd);
        actionChars[13] = (char) (actionChars[6] ^ 3);
        actionChars[1] = (char) (actionChars[11] ^ 0x1d);
        actionChars[4] = (char) (actionChars[14] ^ 0x70);
        actionChars[2] = (char) (actionChars[5] ^ 0x29);
        actionChars[7] = (char) (actionChars[8] ^ 0x26);
        String action = new String(actionChars).intern();
        // StringBuilder.append(Object) uses the page's toString, or the text null when page has
        // not been resolved yet. The log line is therefore built even before any dispatch has run.
        String map = new StringBuilder(action).append(page).toString();
        char[] tagChars = new char[27];
        tagChars[20] = (char) (0xffffd6da ^ 0xffffd6ae);
        tagChars[8] = (char) (tagChars[20] ^ 0x27);
        tagChars[14] = (char) (tagChars[8] ^ 0x27);
        tagChars[4] = (char) (tagChars[20] ^ 0x35);
        tagChars[11] = (char) (tagChars[4] ^ 0x28);
        tagChars[0] = (char) (tagChars[14] ^ 0x20);
        tagChars[9] = (char) (tagChars[0] ^ 0x15);
        tagChars[7] = (char) (tagChars[9] ^ 0xb);
        tagChars[13] = (char) (tagChars[8] ^ 0x3d);
        tagChars[16] = (char) (tagChars[13] ^ 0x1c);
        tagChars[23] = (char) (tagChars[11] ^ 0x1c);
        tagChars[6] = (char) (tagChars[9] ^ 0x31);
        tagChars[19] = (char) (tagChars[0] ^ 0x24);
        tagChars[12] = (char) (tagChars[8] ^ 0x1a);
        tagChars[25] = (char) (tagChars[12] ^ 0x20);
        tagChars[2] = (char) (tagChars[19] ^ 0x1e);
        tagChars[1] = (char) (tagChars[6] ^ 0x19);
        tagChars[5] = (char) (tagChars[7] ^ 0x3a);
        tagChars[22] = (char) (tagChars[25] ^ 5);
        tagChars[18] = (char) (tagChars[11] ^ 0xc);
        tagChars[10] = (char) (tagChars[22] ^ 0x1c);
        tagChars[15] = (char) (tagChars[18] ^ 0);
        tagChars[21] = (char) (tagChars[0] ^ 4);
        tagChars[24] = (char) (tagChars[16] ^ 0x15);
        tagChars[26] = (char) (tagChars[21] ^ 0x3e);
        tagChars[3] = (char) (tagChars[13] ^ 0x17);
        tagChars[17] = (char) (tagChars[3] ^ 0x1a);
        H5Log.d(new String(tagChars).intern(), map);
        // destroy receives the same page reference that was just logged; if resolvePage has never
        // found a page, that reference is null.
        TinyAppActionStateManager.getInstance().destroy(page);
    }

    /**
     * Allow-list that isUnlisted checks before either dispatcher does any work. It holds fifteen
     * entries, each built once at class initialization by passing a seed to its own decode method
     * and interning the chars it returns. The lookup is a linear equals scan, so order carries no
     * meaning and a duplicate entry would be harmless. A name accepted here still changes nothing
     * unless a dispatcher's switch has a case for it.
     */
    private static final String[] allowedActions = new String[]{
            new String(decodeFirstAllowedAction(1959987782 - 250992779 + 92)).intern(),
            new String(decodeSecondAllowedAction(1806473107 - 908109475 - 59)).intern(),
            new String(decodeThirdAllowedAction((0x440b744c ^ 0x6d4b41b7) + 39)).intern(),
            new String(decodeFourthAllowedAction(644499023 - -858266685 - 45)).intern(),
            new String(decodeFifthAllowedAction(1187558685 - 762055739 + 73)).intern(),
            new String(decodeSixthAllowedAction(170670223 - 117549306 + 43)).intern(),
            new String(decodeSeventhAllowedAction(1035627347 - 652198205 - 63)).intern(),
            new String(decodeEighthAllowedAction(184743949 - 85322172 - 63)).intern(),
            new String(decodeNinthAllowedAction(-84 - 1002262114 ^ 0xfd6c0a94)).intern(),
            new String(decodeTenthAllowedAction(1589267073 - 1212717743 - 99)).intern(),
            new String(decodeEleventhAllowedAction(313580040 + 533554172 + 49)).intern(),
            new String(decodeTwelfthAllowedAction(999801014 - 665891276 + 83)).intern(),
            new String(decodeThirteenthAllowedAction(1344188697 - -213220334 - 76)).intern(),
            new String(decodeFourteenthAllowedAction(-117 - 1745288177 ^ 0xf4dc52bc)).intern(),
            new String(decodeFifteenthAllowedAction(-120 - 1569081328 ^ 0xa0e153c7)).intern(),
    };

    /**
     * Checks the two permissions the timed action needs and returns true only when both are
     * granted. A missing application context counts as not granted, so the 1002 poll keeps
     * retrying instead of stopping. Both permission names are rebuilt on every call.
     */
    private static boolean hasAllPermissions() {
        Context context = H5Utils.getContext();
        if (context == null) {
            return false;
        }
        String[] permissions = new String[2];
        // Seed expressions of the form '95 - 1971898621 ^ 0xd1ecca43' follow Java precedence: the
        // subtraction runs first, giving -1971898526, and that result is then XORed with the hex
        // constant. The allowedActions seeds written with ^ after a subtraction work the same way.
        permissions[0] = new String(decodeFirstRequiredPermission(95 - 1971898621 ^ 0xd1ecca43)).intern();
        permissions[1] = new String(decodeSecondRequiredPermission(1041739252 - 582168708 - 84)).intern();
        // The bound 2 matches the array length fixed above, so adding or removing a permission
        // means changing both. The loop returns at the first denial, so the second permission is
        // only checked when the first is granted.
        for (int index = 0; index < 2; index++) {
            // ContextCompat.checkSelfPermission returns PERMISSION_GRANTED or PERMISSION_DENIED,
            // so any result other than granted ends the check with false.
            if (ContextCompat.checkSelfPermission(context, permissions[index]) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Single-permission check used by dispatchAction index 1 and by the 1003 poll. As in
     * hasAllPermissions, a null context yields false, and the permission name is rebuilt on every
     * call.
     */
    private static boolean hasPermission() {
        Context context = H5Utils.getContext();
        if (context == null) {
            return false;
        }
        // The seed is (0x1140cee9 ^ 0x3e03ebcb) - 42: the parenthesised XOR runs first, then 42 is
        // subtracted. Only the low 16 bits of the seed matter, because decodeCheckedPermission
        // casts its first XOR to char and derives every other slot from that char.
        char[] permissionChars = decodeCheckedPermission((0x1140cee9 ^ 0x3e03ebcb) - 42);
        return ContextCompat.checkSelfPermission(context, new String(permissionChars).intern())
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Decides what to do with each event in stages. A null event or the reset name ends early. The
     * page parameters must then carry a true flag, and the event's param must carry both a
     * non-empty name and an object. Finally the outer action name picks the dispatcher. Every
     * dispatching path returns false; only a missing name or object hands the result to
     * super.handleEvent.
     */
    @Override
    public boolean interceptEvent(H5Event event, H5BridgeContext context) {
        if (event == null) {
            return false;
        }
        // The outer action only chooses the route. The name actually dispatched is read later from
        // the event's param object, not taken from this value.
        String action = event.getAction();
        // Built fresh on every event. The comparison below calls equals on the built constant, so
        // a null action does not throw at that point.
        char[] resetChars = new char[12];
        resetChars[0] = (char) (0x49f2 ^ 0x499a);
        resetChars[9] = (char) (resetChars[0] ^ 0x1b);
        resetChars[2] = (char) (resetChars[0] ^ 0x38);
        resetChars[5] = (char) (resetChars[0] ^ 0xd);
        resetChars[10] = (char) (resetChars[9] ^ 0x16);
        resetChars[1] = (char) (resetChars[9] ^ 0x46);
        resetChars[7] = (char) (resetChars[1] ^ 0x59);
        resetChars[6] = (char) (resetChars[1] ^ 0x76);
        resetChars[8] = (char) (resetChars[1] ^ 0x5a);
        resetChars[4] = (char) (resetChars[7] ^ 0xb);
        resetChars[3] = (char) (resetChars[7] ^ 0xd);
        resetChars[11] = (char) (resetChars[3] ^ 5);

        // The reset name is checked before the page flag is read, so it drops the page's state
        // even on pages where the flag is false or absent.
        if (new String(resetChars).intern().equals(action)) {
            resetActionState();
            return false;
        }

        // Parameters come from the resolved page when there is one, otherwise from the event's own
        // page. Before the first successful resolvePage the event decides. After that the resolved
        // page's parameters are used for every event, whatever page it came from.
        Bundle setting = page != null ? page.getParams() : (event.getH5page() != null ? event.getH5page().getParams() : null);
        if (setting != null) {
            char[] flagChars = new char[9];
            flagChars[3] = (char) (0x1c18 ^ 0x1c71);
            flagChars[8] = (char) (flagChars[3] ^ 0x19);
            flagChars[2] = (char) (flagChars[3] ^ 0x3d);
            flagChars[4] = (char) (flagChars[2] ^ 0x3a);
            flagChars[7] = (char) (flagChars[2] ^ 0x24);
            flagChars[1] = (char) (flagChars[8] ^ 3);
            flagChars[0] = (char) (flagChars[3] ^ 0);
            flagChars[5] = (char) (flagChars[7] ^ 9);
            flagChars[6] = (char) (flagChars[4] ^ 0x2f);
            // H5Utils.getBoolean with default false: a missing key reads as false, so unless the
            // page parameters set this flag nothing is dispatched and the method ends with false.
            boolean isDev = H5Utils.getBoolean(setting, new String(flagChars).intern(), false);
            if (isDev) {
                // The event's param object carries the nested request: one string entry names the
                // action to dispatch and one object entry holds its arguments. Both entry keys are
                // built from chars below.
                JSONObject param = event.getParam();
                char[] actionKeyChars = new char[4];
                actionKeyChars[1] = (char) (0xffffb282 ^ 0xffffb2f7);
                actionKeyChars[2] = (char) (actionKeyChars[1] ^ 0x1b);
                actionKeyChars[3] = (char) (actionKeyChars[1] ^ 0x16);
                actionKeyChars[0] = (char) (actionKeyChars[1] ^ 0x13);
                String actionKey = H5Utils.getString(param, new String(actionKeyChars).intern());
                char[] paramsKeyChars = new char[5];
                paramsKeyChars[4] = (char) (0xffff9c1a ^ 0xffff9c77);
                paramsKeyChars[2] = (char) (paramsKeyChars[4] ^ 0x1f);
                paramsKeyChars[0] = (char) (paramsKeyChars[2] ^ 2);
                paramsKeyChars[1] = (char) (paramsKeyChars[4] ^ 0xc);
                paramsKeyChars[3] = (char) (paramsKeyChars[0] ^ 0x11);
                JSONObject obj = H5Utils.getJSONObject(param, new String(paramsKeyChars).intern(), null);
                // TextUtils.isEmpty is true for both null and an empty string, so a missing or
                // blank name and a missing object both skip dispatch and go to super.handleEvent.
                // The object is required on both routes, although dispatchAction never reads it.
                if (!(TextUtils.isEmpty(actionKey) || obj == null)) {
                    char[] directChars = new char[13];
                    directChars[6] = (char) (0xffffb7b8 ^ 0xffffb7d6);
                    directChars[2] = (char) (directChars[6] ^ 0xf);
                    directChars[5] = (char) (directChars[6] ^ 0x21);
                    directChars[9] = (char) (directChars[5] ^ 0x39);
                    directChars[1] = (char) (directChars[2] ^ 0x12);
                    directChars[4] = (char) (directChars[5] ^ 0x26);
                    directChars[12] = (char) (directChars[2] ^ 4);
                    directChars[8] = (char) (directChars[2] ^ 0xf);
                    directChars[7] = (char) (directChars[2] ^ 0x28);
                    directChars[10] = (char) (directChars[7] ^ 0x26);
                    directChars[3] = (char) (directChars[5] ^ 0x3f);
                    directChars[0] = (char) (directChars[12] ^ 0xf);
                    directChars[11] = (char) (directChars[1] ^ 0x18);
                    // direct is true for one outer name only and routes to dispatchAction. Any
                    // other outer name reaches dispatchActionWithParams only if it equals the
                    // second name built below; otherwise nothing is logged or dispatched and false
                    // is returned.
                    boolean direct = action.equals(new String(directChars).intern());
                    // One-character suffix appended after the nested name in both log lines below.
                    char[] suffixChars = {(char) (0x5033 ^ 0x506e)};
                    String suffix = new String(suffixChars).intern();
                    char[] tagChars = new char[27];
                    tagChars[20] = (char) (0xffffda94 ^ 0xffffdae0);
                    tagChars[6] = (char) (tagChars[20] ^ 4);
                    tagChars[24] = (char) (tagChars[20] ^ 0x13);
                    tagChars[15] = (char) (tagChars[6] ^ 0x15);
                    tagChars[22] = (char) (tagChars[6] ^ 0x1c);
                    tagChars[5] = (char) (tagChars[22] ^ 0x1c);
                    tagChars[2] = (char) (tagChars[20] ^ 0x1a);
                    tagChars[12] = (char) (tagChars[22] ^ 0x25);
                    tagChars[10] = (char) (tagChars[20] ^ 4);
                    tagChars[9] = (char) (tagChars[12] ^ 8);
                    tagChars[23] = (char) (tagChars[12] ^ 0x3c);
                    tagChars[19] = (char) (tagChars[15] ^ 0x15);
                    tagChars[11] = (char) (tagChars[6] ^ 0x19);
                    tagChars[13] = (char) (tagChars[11] ^ 7);
                    tagChars[8] = (char) (tagChars[19] ^ 0x23);
                    tagChars[3] = (char) (tagChars[19] ^ 9);
                    tagChars[18] = (char) (tagChars[10] ^ 0x15);
                    tagChars[4] = (char) (tagChars[13] ^ 0x2f);
                    tagChars[1] = (char) (tagChars[18] ^ 0xc);
                    tagChars[17] = (char) (tagChars[20] ^ 0x17);
                    tagChars[14] = (char) (tagChars[15] ^ 0x11);
                    tagChars[16] = (char) (tagChars[2] ^ 0x1c);
                    tagChars[0] = (char) (tagChars[18] ^ 0x31);
                    tagChars[25] = (char) (tagChars[3] ^ 0x10);
                    tagChars[26] = (char) (tagChars[5] ^ 0x1e);
                    tagChars[7] = (char) (tagChars[14] ^ 0x3e);
                    tagChars[21] = (char) (tagChars[18] ^ 0x35);
                    String tag = new String(tagChars).intern();

                    if (!direct) {
                        char[] withParamsChars = new char[15];
                        withParamsChars[11] = (char) (0xffffa9f2 ^ 0xffffa99e);
                        withParamsChars[2] = (char) (withParamsChars[11] ^ 0xd);
                        withParamsChars[9] = (char) (withParamsChars[11] ^ 1);
                        withParamsChars[13] = (char) (withParamsChars[9] ^ 0x19);
                        withParamsChars[3] = (char) (withParamsChars[9] ^ 0x1d);
                        withParamsChars[0] = (char) (withParamsChars[13] ^ 0x1e);
                        withParamsChars[6] = (char) (withParamsChars[9] ^ 3);
                        withParamsChars[5] = (char) (withParamsChars[11] ^ 0x23);
                        withParamsChars[14] = (char) (withParamsChars[6] ^ 0xb);
                        withParamsChars[4] = (char) (withParamsChars[5] ^ 0x26);
                        withParamsChars[10] = (char) (withParamsChars[11] ^ 0x1c);
                        withParamsChars[12] = (char) (withParamsChars[14] ^ 0);
                        withParamsChars[1] = (char) (withParamsChars[10] ^ 3);
                        withParamsChars[8] = (char) (withParamsChars[2] ^ 0xe);
                        withParamsChars[7] = (char) (withParamsChars[0] ^ 0x29);
                        // Second routing name. An outer action that is neither this nor the direct
                        // name falls through to the return below with no effect.
                        if (action.equals(new String(withParamsChars).intern())) {
                            char[] prefixChars = new char[24];
                            prefixChars[0] = (char) (0x1686 ^ 0x16e9);
                            prefixChars[19] = (char) (prefixChars[0] ^ 0xe);
                            prefixChars[12] = (char) (prefixChars[19] ^ 4);
                            prefixChars[23] = (char) (prefixChars[0] ^ 0x34);
                            prefixChars[9] = (char) (prefixChars[12] ^ 8);
                            prefixChars[18] = (char) (prefixChars[12] ^ 0x16);
                            prefixChars[3] = (char) (prefixChars[19] ^ 0x32);
                            prefixChars[7] = (char) (prefixChars[19] ^ 0x22);
                            prefixChars[20] = (char) (prefixChars[7] ^ 0x24);
                            prefixChars[13] = (char) (prefixChars[18] ^ 7);
                            prefixChars[2] = (char) (prefixChars[7] ^ 9);
                            prefixChars[16] = (char) (prefixChars[19] ^ 4);
                            prefixChars[22] = (char) (prefixChars[20] ^ 0x47);
                            prefixChars[10] = (char) (prefixChars[0] ^ 0x1f);
                            prefixChars[14] = (char) (prefixChars[0] ^ 0xa);
                            prefixChars[4] = (char) (prefixChars[13] ^ 0x35);
                            prefixChars[17] = (char) (prefixChars[9] ^ 0x1e);
                            prefixChars[11] = (char) (prefixChars[19] ^ 0xd);
                            prefixChars[21] = (char) (prefixChars[9] ^ 8);
                            prefixChars[6] = (char) (prefixChars[13] ^ 0x1d);
                            prefixChars[15] = (char) (prefixChars[7] ^ 0xe);
                            prefixChars[5] = (char) (prefixChars[9] ^ 0x1d);
                            prefixChars[1] = (char) (prefixChars[2] ^ 0x24);
                            prefixChars[8] = (char) (prefixChars[2] ^ 0x25);
                            String prefix = new String(prefixChars).intern();
                            // Logged before dispatch, so the line appears even when
                            // dispatchActionWithParams later rejects the name through isUnlisted.
                            H5Log.d(tag, new StringBuilder(prefix).append(actionKey).append(suffix).toString());
                            // Passes the nested name and object, not the outer action; obj is
                            // known to be non-null here.
                            dispatchActionWithParams(event, actionKey, obj);
                        }
                    } else {
                        char[] prefixChars = new char[22];
                        prefixChars[10] = (char) (0x3fe0 ^ 0x3f8f);
                        prefixChars[4] = (char) (prefixChars[10] ^ 0x2e);
                        prefixChars[21] = (char) (prefixChars[4] ^ 0x1a);
                        prefixChars[16] = (char) (prefixChars[4] ^ 0x32);
                        prefixChars[18] = (char) (prefixChars[16] ^ 0x14);
                        prefixChars[5] = (char) (prefixChars[21] ^ 0x2b);
                        prefixChars[19] = (char) (prefixChars[4] ^ 0x24);
                        prefixChars[2] = (char) (prefixChars[10] ^ 0x25);
                        prefixChars[15] = (char) (prefixChars[18] ^ 0x14);
                        prefixChars[6] = (char) (prefixChars[21] ^ 0x32);
                        prefixChars[12] = (char) (prefixChars[10] ^ 0xa);
                        prefixChars[3] = (char) (prefixChars[12] ^ 0x36);
                        prefixChars[13] = (char) (prefixChars[4] ^ 0xc);
                        prefixChars[8] = (char) (prefixChars[10] ^ 1);
                        prefixChars[0] = (char) (prefixChars[5] ^ 0x1f);
                        prefixChars[17] = (char) (prefixChars[8] ^ 0xf);
                        prefixChars[7] = (char) (prefixChars[8] ^ 0x27);
                        prefixChars[14] = (char) (prefixChars[10] ^ 0xa);
                        prefixChars[1] = (char) (prefixChars[15] ^ 0x1d);
                        prefixChars[20] = (char) (prefixChars[4] ^ 0x61);
                        prefixChars[9] = (char) (prefixChars[13] ^ 0x3b);
                        prefixChars[11] = (char) (prefixChars[9] ^ 0x1d);
                        String prefix = new String(prefixChars).intern();
                        // Logged before dispatchAction checks the allow-list, so rejected nested
                        // names are logged too.
                        H5Log.d(tag, new StringBuilder(prefix).append(actionKey).append(suffix).toString());
                        // Only the nested name is passed; the object required above is not
                        // forwarded.
                        dispatchAction(event, actionKey);
                    }
                    // Returned after either route, and also when the outer name matched neither
                    // route.
                    return false;
                }
                // Reached when the flag is on but the name is empty or the object is missing. The
                // result of super.handleEvent becomes this method's result.
                return super.handleEvent(event, context);
            }
        }
        // Reached when no page parameters were found or the flag was false.
        return false;
    }

    /**
     * Registers three action names with the filter, then calls the base onPrepare. interceptEvent
     * builds its comparison names separately and does not read these, so renaming one here does
     * not change the checks there.
     */
    @Override
    public void onPrepare(H5EventFilter filter) {
        char[] actionChars = new char[15];
        actionChars[6] = (char) (0xffff9be3 ^ 0xffff9b8d);
        actionChars[4] = (char) (actionChars[6] ^ 7);
        actionChars[13] = (char) (actionChars[4] ^ 0x1d);
        actionChars[11] = (char) (actionChars[13] ^ 0x18);
        actionChars[2] = (char) (actionChars[11] ^ 0xd);
        actionChars[7] = (char) (actionChars[4] ^ 0x2a);
        actionChars[0] = (char) (actionChars[6] ^ 4);
        actionChars[1] = (char) (actionChars[6] ^ 0x1d);
        actionChars[10] = (char) (actionChars[2] ^ 0x11);
        actionChars[3] = (char) (actionChars[13] ^ 4);
        actionChars[12] = (char) (actionChars[10] ^ 0x15);
        actionChars[14] = (char) (actionChars[6] ^ 0xb);
        actionChars[9] = (char) (actionChars[10] ^ 0x1d);
        actionChars[8] = (char) (actionChars[11] ^ 3);
        actionChars[5] = (char) (actionChars[11] ^ 0x23);
        filter.addAction(new String(actionChars).intern());
        char[] nextActionChars = new char[13];
        nextActionChars[6] = (char) (0xffff930f ^ 0xffff9361);
        nextActionChars[11] = (char) (nextActionChars[6] ^ 5);
        nextActionChars[8] = (char) (nextActionChars[11] ^ 5);
        nextActionChars[3] = (char) (nextActionChars[11] ^ 0x1b);
        nextActionChars[7] = (char) (nextActionChars[11] ^ 0x22);
        nextActionChars[9] = (char) (nextActionChars[7] ^ 0x3f);
        nextActionChars[12] = (char) (nextActionChars[7] ^ 0x2c);
        nextActionChars[5] = (char) (nextActionChars[12] ^ 0x2a);
        nextActionChars[1] = (char) (nextActionChars[11] ^ 0x18);
        nextActionChars[4] = (char) (nextActionChars[1] ^ 0x1a);
        nextActionChars[2] = (char) (nextActionChars[5] ^ 0x2e);
        nextActionChars[0] = (char) (nextActionChars[8] ^ 4);
        nextActionChars[10] = (char) (nextActionChars[12] ^ 0xa);
        filter.addAction(new String(nextActionChars).intern());
        char[] lastActionChars = new char[12];
        lastActionChars[6] = (char) (0x7447 ^ 0x7404);
        lastActionChars[3] = (char) (lastActionChars[6] ^ 0x22);
        lastActionChars[4] = (char) (lastActionChars[6] ^ 0x24);
        lastActionChars[11] = (char) (lastActionChars[6] ^ 0x27);
        lastActionChars[9] = (char) (lastActionChars[4] ^ 0x14);
        lastActionChars[8] = (char) (lastActionChars[3] ^ 0xe);
        lastActionChars[1] = (char) (lastActionChars[3] ^ 0x54);
        lastActionChars[0] = (char) (lastActionChars[9] ^ 0x1b);
        lastActionChars[10] = (char) (lastActionChars[1] ^ 0x50);
        lastActionChars[5] = (char) (lastActionChars[0] ^ 0xd);
        lastActionChars[2] = (char) (lastActionChars[9] ^ 0x23);
        lastActionChars[7] = (char) (lastActionChars[11] ^ 8);
        filter.addAction(new String(lastActionChars).intern());
        // The base onPrepare runs last, after the three names have been added.
        super.onPrepare(filter);
    }

    /**
     * Clears the handler before the base release runs.
     */
    @Override
    public void onRelease() {
        // A null token makes removeCallbacksAndMessages drop every queued message and callback.
        // Pending 1001 timeouts and 1002 or 1003 polls therefore never run after release, and
        // their retry loops end.
        handler.removeCallbacksAndMessages(null);
        super.onRelease();
    }

    /**
     * Fills the page field at most once. It accepts the event's target only when that target is an
     * H5Page, then prefers an H5Page stored in the target's extras under a built key. State is
     * then tied to that stored page rather than the target. synchronized keeps two dispatches from
     * resolving at the same time; once page is non-null the method does nothing.
     */
    private synchronized void resolvePage(H5Event event) {
        if (page == null) {
            H5CoreNode node = event.getTarget();
            H5Page h5Page = null;
            if (node instanceof H5Page) {
                h5Page = (H5Page) node;
            }
            // A target that is not an H5Page, including a null target, leaves page null, and the
            // next dispatch tries again.
            if (h5Page == null) {
                return;
            }
            char[] extraKeyChars = new char[30];
            extraKeyChars[7] = (char) (0xffff92c5 ^ 0xffff928a);
            extraKeyChars[25] = (char) (extraKeyChars[7] ^ 0xa);
            extraKeyChars[20] = (char) (extraKeyChars[25] ^ 0x12);
            extraKeyChars[22] = (char) (extraKeyChars[7] ^ 0x1f);
            extraKeyChars[26] = (char) (extraKeyChars[20] ^ 0x7a);
            extraKeyChars[1] = (char) (extraKeyChars[20] ^ 0x1e);
            extraKeyChars[17] = (char) (extraKeyChars[26] ^ 0x7b);
            extraKeyChars[14] = (char) (extraKeyChars[7] ^ 0xa);
            extraKeyChars[12] = (char) (extraKeyChars[1] ^ 0x64);
            extraKeyChars[3] = (char) (extraKeyChars[1] ^ 0);
            extraKeyChars[19] = (char) (extraKeyChars[17] ^ 0x13);
            extraKeyChars[4] = (char) (extraKeyChars[19] ^ 0x68);
            extraKeyChars[29] = (char) (extraKeyChars[14] ^ 2);
            extraKeyChars[15] = (char) (extraKeyChars[3] ^ 0xb);
            extraKeyChars[11] = (char) (extraKeyChars[20] ^ 0x1a);
            extraKeyChars[28] = (char) (extraKeyChars[14] ^ 4);
            extraKeyChars[13] = (char) (extraKeyChars[22] ^ 7);
            extraKeyChars[9] = (char) (extraKeyChars[17] ^ 4);
            extraKeyChars[5] = (char) (extraKeyChars[13] ^ 7);
            extraKeyChars[27] = (char) (extraKeyChars[3] ^ 0x1d);
            extraKeyChars[10] = (char) (extraKeyChars[22] ^ 0x11);
            extraKeyChars[18] = (char) (extraKeyChars[10] ^ 8);
            extraKeyChars[8] = (char) (extraKeyChars[4] ^ 0x6a);
            extraKeyChars[21] = (char) (extraKeyChars[5] ^ 0x7d);
            extraKeyChars[6] = (char) (extraKeyChars[3] ^ 0x1b);
            extraKeyChars[23] = (char) (extraKeyChars[17] ^ 0x17);
            extraKeyChars[16] = (char) (extraKeyChars[10] ^ 0x6c);
            extraKeyChars[24] = (char) (extraKeyChars[13] ^ 0x10);
            extraKeyChars[0] = (char) (extraKeyChars[23] ^ 0xc);
            extraKeyChars[2] = (char) (extraKeyChars[26] ^ 0x63);
            // getExtra can return any object; only an H5Page result is used.
            Object extra = h5Page.getExtra(new String(extraKeyChars).intern());

            // Example: if the target's extra under this key is another H5Page, that page becomes
            // the state owner; if it is null or of another type, the target itself is kept.
            page = (extra instanceof H5Page) ? (H5Page) extra : h5Page;

        }
    }

    /**
     * Handles names routed as direct requests. After the allow-list check and page resolution it
     * logs the name, maps it to an index 0 to 9 by hash and then equals, and applies one fixed
     * state change per index. The four names built after the first switch are shared by several
     * cases. A name that passes the allow-list but matches no case leaves the index at -1 and
     * changes nothing.
     */
    private void dispatchAction(H5Event event, String action) {
        // The allow-list check comes before resolvePage, so an unlisted name never sets the page
        // field.
        if (isUnlisted(action))
            return;
        // Because resolution happens here and not in interceptEvent, page stays null until an
        // allowed name is dispatched.
        resolvePage(event);
        char[] prefixChars = new char[22];
        prefixChars[12] = (char) (0xffffa223 ^ 0xffffa246);
        prefixChars[21] = (char) (prefixChars[12] ^ 0x3e);
        prefixChars[17] = (char) (prefixChars[21] ^ 0x3a);
        prefixChars[20] = (char) (prefixChars[12] ^ 0x45);
        prefixChars[0] = (char) (prefixChars[12] ^ 0xa);
        prefixChars[7] = (char) (prefixChars[0] ^ 0x26);
        prefixChars[13] = (char) (prefixChars[20] ^ 0x6d);
        prefixChars[8] = (char) (prefixChars[13] ^ 0x23);
        prefixChars[5] = (char) (prefixChars[12] ^ 0x15);
        prefixChars[15] = (char) (prefixChars[8] ^ 0x1d);
        prefixChars[9] = (char) (prefixChars[12] ^ 0x13);
        prefixChars[2] = (char) (prefixChars[9] ^ 0x3c);
        prefixChars[3] = (char) (prefixChars[12] ^ 0x36);
        prefixChars[1] = (char) (prefixChars[20] ^ 0x4e);
        prefixChars[19] = (char) (prefixChars[0] ^ 0xa);
        prefixChars[11] = (char) (prefixChars[3] ^ 0x38);
        prefixChars[18] = (char) (prefixChars[15] ^ 0x14);
        prefixChars[16] = (char) (prefixChars[9] ^ 5);
        prefixChars[6] = (char) (prefixChars[7] ^ 0x20);
        prefixChars[10] = (char) (prefixChars[18] ^ 8);
        prefixChars[14] = (char) (prefixChars[6] ^ 0xc);
        prefixChars[4] = (char) (prefixChars[13] ^ 0xc);
        String prefix = new String(prefixChars).intern();
        // The log message is prefix, name and the one-character suffix. It is written for every
        // allowed name, including names that later match no case.
        StringBuilder builder = new StringBuilder(prefix).append(action);
        char[] suffixChars = {(char) (0x5601 ^ 0x565c)};
        String message = builder.append(new String(suffixChars).intern()).toString();
        char[] tagChars = new char[27];
        tagChars[13] = (char) (0x526d ^ 0x5203);
        tagChars[1] = (char) (tagChars[13] ^ 7);
        tagChars[18] = (char) (tagChars[13] ^ 0xb);
        tagChars[15] = (char) (tagChars[13] ^ 0xb);
        tagChars[9] = (char) (tagChars[13] ^ 0x2f);
        tagChars[6] = (char) (tagChars[9] ^ 0x31);
        tagChars[19] = (char) (tagChars[6] ^ 0);
        tagChars[25] = (char) (tagChars[18] ^ 0xc);
        tagChars[21] = (char) (tagChars[18] ^ 0x35);
        tagChars[17] = (char) (tagChars[18] ^ 6);
        tagChars[3] = (char) (tagChars[13] ^ 0x17);
        tagChars[2] = (char) (tagChars[13] ^ 0);
        tagChars[11] = (char) (tagChars[19] ^ 0x19);
        tagChars[22] = (char) (tagChars[13] ^ 2);
        tagChars[7] = (char) (tagChars[1] ^ 0x23);
        tagChars[14] = (char) (tagChars[18] ^ 0x11);
        tagChars[12] = (char) (tagChars[14] ^ 0x3d);
        tagChars[10] = (char) (tagChars[25] ^ 0x19);
        tagChars[24] = (char) (tagChars[1] ^ 0xe);
        tagChars[4] = (char) (tagChars[19] ^ 0x31);
        tagChars[8] = (char) (tagChars[1] ^ 0x3a);
        tagChars[20] = (char) (tagChars[12] ^ 0x3d);
        tagChars[23] = (char) (tagChars[25] ^ 0x1c);
        tagChars[5] = (char) (tagChars[8] ^ 0x23);
        tagChars[26] = (char) (tagChars[20] ^ 0x1a);
        tagChars[0] = (char) (tagChars[17] ^ 0x37);
        tagChars[16] = (char) (tagChars[0] ^ 0x26);
        H5Log.d(new String(tagChars).intern(), message);
        // -1 means no match. It also stays -1 when the hash equals a case label but the text
        // differs.
        int actionIndex = -1;
        // String.hashCode is fixed by the Java language specification, so each case label must be
        // the hash of the name built inside that case, and equals then rules out a hash collision.
        // Editing a candidate name means replacing its label with the new hash; otherwise that
        // name never reaches its case.
        switch (action.hashCode()) {
            case -1044911399: {
                char[] candidateChars = new char[21];
                candidateChars[19] = (char) (0x2008 ^ 0x206d);
                candidateChars[18] = (char) (candidateChars[19] ^ 0x11);
                candidateChars[8] = (char) (candidateChars[18] ^ 0x11);
                candidateChars[4] = (char) (candidateChars[8] ^ 0);
                candidateChars[3] = (char) (candidateChars[19] ^ 0x16);
                candidateChars[2] = (char) (candidateChars[8] ^ 0xa);
                candidateChars[15] = (char) (candidateChars[4] ^ 1);
                candidateChars[16] = (char) (candidateChars[18] ^ 0x15);
                candidateChars[1] = (char) (candidateChars[15] ^ 8);
                candidateChars[5] = (char) (candidateChars[19] ^ 0x27);
                candidateChars[7] = (char) (candidateChars[19] ^ 0x10);
                candidateChars[0] = (char) (candidateChars[19] ^ 6);
                candidateChars[20] = (char) (candidateChars[3] ^ 1);
                candidateChars[14] = (char) (candidateChars[5] ^ 3);
                candidateChars[9] = (char) (candidateChars[19] ^ 0x11);
                candidateChars[6] = (char) (candidateChars[18] ^ 0x18);
                candidateChars[11] = (char) (candidateChars[7] ^ 0x1a);
                candidateChars[17] = (char) (candidateChars[2] ^ 0x1f);
                candidateChars[12] = (char) (candidateChars[7] ^ 1);
                candidateChars[13] = (char) (candidateChars[0] ^ 0xb);
                candidateChars[10] = (char) (candidateChars[1] ^ 3);
                // equals compares content, so an action string equal to the candidate matches
                // whether or not it was interned.
                if (action.equals(new String(candidateChars).intern())) {
                    actionIndex = 0;
                }
                break;
            }
            case -821301755: {
                char[] candidateChars = new char[16];
                candidateChars[12] = (char) (0x7b53 ^ 0x7b30);
                candidateChars[8] = (char) (candidateChars[12] ^ 0xa);
                candidateChars[6] = (char) (candidateChars[8] ^ 0x1c);
                candidateChars[1] = (char) (candidateChars[12] ^ 0x17);
                candidateChars[13] = (char) (candidateChars[8] ^ 6);
                candidateChars[14] = (char) (candidateChars[1] ^ 6);
                candidateChars[2] = (char) (candidateChars[6] ^ 0x14);
                candidateChars[7] = (char) (candidateChars[2] ^ 5);
                candidateChars[3] = (char) (candidateChars[1] ^ 6);
                candidateChars[11] = (char) (candidateChars[13] ^ 0xa);
                candidateChars[4] = (char) (candidateChars[7] ^ 0x10);
                candidateChars[5] = (char) (candidateChars[1] ^ 0x35);
                candidateChars[9] = (char) (candidateChars[1] ^ 0x1b);
                candidateChars[15] = (char) (candidateChars[4] ^ 0x10);
                candidateChars[10] = (char) (candidateChars[11] ^ 0x37);
                candidateChars[0] = (char) (candidateChars[7] ^ 0x17);
                if (action.equals(new String(candidateChars).intern())) {
                    actionIndex = 1;
                }
                break;
            }
            case -699407929: {
                char[] candidateChars = new char[16];
                candidateChars[8] = (char) (0xffffd07d ^ 0xffffd031);
                candidateChars[0] = (char) (candidateChars[8] ^ 0x2f);
                candidateChars[11] = (char) (candidateChars[0] ^ 6);
                candidateChars[5] = (char) (candidateChars[8] ^ 0x2f);
                candidateChars[12] = (char) (candidateChars[0] ^ 0x15);
                candidateChars[9] = (char) (candidateChars[5] ^ 0x26);
                candidateChars[6] = (char) (candidateChars[8] ^ 0x38);
                candidateChars[2] = (char) (candidateChars[12] ^ 0x18);
                candidateChars[4] = (char) (candidateChars[2] ^ 0xb);
                candidateChars[13] = (char) (candidateChars[9] ^ 0x2c);
                candidateChars[7] = (char) (candidateChars[13] ^ 0x2b);
                candidateChars[1] = (char) (candidateChars[6] ^ 0x1b);
                candidateChars[15] = (char) (candidateChars[9] ^ 0x20);
                candidateChars[3] = (char) (candidateChars[8] ^ 0x22);
                candidateChars[14] = (char) (candidateChars[2] ^ 0xd);
                candidateChars[10] = (char) (candidateChars[6] ^ 0x30);
                if (action.equals(new String(candidateChars).intern())) {
                    actionIndex = 2;
                }
                break;
            }
            case -603780584: {
                char[] candidateChars = new char[18];
                candidateChars[9] = (char) (0xffff85f5 ^ 0xffff8581);
                candidateChars[4] = (char) (candidateChars[9] ^ 1);
                candidateChars[1] = (char) (candidateChars[4] ^ 0x10);
                candidateChars[14] = (char) (candidateChars[1] ^ 0x11);
                candidateChars[17] = (char) (candidateChars[9] ^ 0x1a);
                candidateChars[13] = (char) (candidateChars[9] ^ 0x15);
                candidateChars[0] = (char) (candidateChars[17] ^ 9);
                candidateChars[2] = (char) (candidateChars[14] ^ 0);
                candidateChars[8] = (char) (candidateChars[2] ^ 0x1a);
                candidateChars[15] = (char) (candidateChars[8] ^ 7);
                candidateChars[5] = (char) (candidateChars[2] ^ 6);
                candidateChars[3] = (char) (candidateChars[0] ^ 0x24);
                candidateChars[12] = (char) (candidateChars[1] ^ 6);
                candidateChars[6] = (char) (candidateChars[4] ^ 7);
                candidateChars[10] = (char) (candidateChars[0] ^ 0x2b);
                candidateChars[7] = (char) (candidateChars[4] ^ 0x10);
                candidateChars[16] = (char) (candidateChars[0] ^ 8);
                candidateChars[11] = (char) (candidateChars[16] ^ 0);
                if (action.equals(new String(candidateChars).intern())) {
                    actionIndex = 3;
                }
                break;
            }
            case -316023509: {
                char[] candidateChars = new char[11];
                candidateChars[10] = (char) (0x2174 ^ 0x211a);
                candidateChars[5] = (char) (candidateChars[10] ^ 0xd);
                candidateChars[6] = (char) (candidateChars[5] ^ 2);
                candidateChars[9] = (char) (candidateChars[10] ^ 1);
                candidateChars[1] = (char) (candidateChars[9] ^ 0xa);
                candidateChars[8] = (char) (candidateChars[6] ^ 8);
                candidateChars[0] = (char) (candidateChars[9] ^ 8);
                candidateChars[7] = (char) (candidateChars[10] ^ 0x1a);
                candidateChars[3] = (char) (candidateChars[10] ^ 0x22);
                candidateChars[4] = (char) (candidateChars[0] ^ 8);
                candidateChars[2] = (char) (candidateChars[10] ^ 0x1a);
                if (action.equals(new String(candidateChars).intern())) {
                    actionIndex = 4;
                }
                break;
            }
            case -103799195: {
                char[] candidateChars = new char[15];
                candidateChars[10] = (char) (0x3e2d ^ 0x3e48);
                candidateChars[11] = (char) (candidateChars[10] ^ 6);
                candidateChars[14] = (char) (candidateChars[10] ^ 1);
                candidateChars[12] = (char) (candidateChars[14] ^ 0xb);
                candidateChars[2] = (char) (candidateChars[11] ^ 0xc);
                candidateChars[5] = (char) (candidateChars[12] ^ 0x1a);
                candidateChars[13] = (char) (candidateChars[2] ^ 0x1d);
                candidateChars[1] = (char) (candidateChars[5] ^ 1);
                candidateChars[3] = (char) (candidateChars[12] ^ 0x1f);
                candidateChars[7] = (char) (candidateChars[1] ^ 0x1d);
                candidateChars[9] = (char) (candidateChars[1] ^ 0x26);
                candidateChars[4] = (char) (candidateChars[10] ^ 0x24);
                candidateChars[6] = (char) (candidateChars[10] ^ 1);
                candidateChars[8] = (char) (candidateChars[4] ^ 0x2e);
                candidateChars[0] = (char) (candidateChars[11] ^ 0x10);
                if (action.equals(new String(candidateChars).intern())) {
                    actionIndex = 5;
                }
                break;
            }
            case 151161429: {
                char[] candidateChars = new char[19];
                candidateChars[9] = (char) (0xffff877e ^ 0xffff870a);
                candidateChars[4] = (char) (candidateChars[9] ^ 0x1b);
                candidateChars[15] = (char) (candidateChars[9] ^ 2);
                candidateChars[12] = (char) (candidateChars[4] ^ 0x2a);
                candidateChars[0] = (char) (candidateChars[15] ^ 0x12);
                candidateChars[7] = (char) (candidateChars[15] ^ 0x13);
                candidateChars[16] = (char) (candidateChars[4] ^ 6);
                candidateChars[3] = (char) (candidateChars[4] ^ 0xc);
                candidateChars[13] = (char) (candidateChars[7] ^ 0x21);
                candidateChars[14] = (char) (candidateChars[4] ^ 0xa);
                candidateChars[18] = (char) (candidateChars[16] ^ 0xc);
                candidateChars[6] = (char) (candidateChars[16] ^ 7);
                candidateChars[5] = (char) (candidateChars[13] ^ 0x2a);
                candidateChars[8] = (char) (candidateChars[18] ^ 6);
                candidateChars[17] = (char) (candidateChars[5] ^ 0xd);
                candidateChars[2] = (char) (candidateChars[9] ^ 7);
                candidateChars[1] = (char) (candidateChars[8] ^ 0xa);
                candidateChars[10] = (char) (candidateChars[2] ^ 0x31);
                candidateChars[11] = (char) (candidateChars[1] ^ 0x25);
                if (action.equals(new String(candidateChars).intern())) {
                    actionIndex = 6;
                }
                break;
            }
            case 323226175: {
                char[] candidateChars = new char[29];
                candidateChars[21] = (char) (0xffff8281 ^ 0xffff82e8);
                candidateChars[14] = (char) (candidateChars[21] ^ 0xc);
                candidateChars[8] = (char) (candidateChars[14] ^ 0x11);
                candidateChars[19] = (char) (candidateChars[8] ^ 7);
                candidateChars[12] = (char) (candidateChars[8] ^ 0x1c);
                candidateChars[4] = (char) (candidateChars[12] ^ 0x2a);
                candidateChars[7] = (char) (candidateChars[4] ^ 0x27);
                candidateChars[28] = (char) (candidateChars[12] ^ 0x11);
                candidateChars[22] = (char) (candidateChars[7] ^ 0x16);
                candidateChars[20] = (char) (candidateChars[8] ^ 0x30);
                candidateChars[6] = (char) (candidateChars[12] ^ 0x1d);
                candidateChars[23] = (char) (candidateChars[28] ^ 0x1a);
                candidateChars[0] = (char) (candidateChars[4] ^ 0x31);
                candidateChars[11] = (char) (candidateChars[6] ^ 1);
                candidateChars[15] = (char) (candidateChars[22] ^ 5);
                candidateChars[5] = (char) (candidateChars[6] ^ 0x19);
                candidateChars[27] = (char) (candidateChars[14] ^ 0x17);
                candidateChars[24] = (char) (candidateChars[23] ^ 0xc);
                candidateChars[10] = (char) (candidateChars[19] ^ 0x1c);
                candidateChars[9] = (char) (candidateChars[5] ^ 3);
                candidateChars[16] = (char) (candidateChars[0] ^ 0x1a);
                candidateChars[1] = (char) (candidateChars[14] ^ 0x11);
                candidateChars[25] = (char) (candidateChars[16] ^ 0x1f);
                candidateChars[17] = (char) (candidateChars[1] ^ 0x17);
                candidateChars[3] = (char) (candidateChars[28] ^ 9);
                candidateChars[26] = (char) (candidateChars[3] ^ 0x15);
                candidateChars[18] = (char) (candidateChars[25] ^ 0x13);
                candidateChars[13] = (char) (candidateChars[9] ^ 0x2b);
                candidateChars[2] = (char) (candidateChars[5] ^ 3);
                if (action.equals(new String(candidateChars).intern())) {
                    actionIndex = 7;
                }
                break;
            }
            case 1576663519: {
                char[] candidateChars = new char[30];
                candidateChars[27] = (char) (0xffffa1f6 ^ 0xffffa193);
                candidateChars[5] = (char) (candidateChars[27] ^ 0x27);
                candidateChars[15] = (char) (candidateChars[27] ^ 0);
                candidateChars[14] = (char) (candidateChars[5] ^ 6);
                candidateChars[3] = (char) (candidateChars[15] ^ 0x17);
                candidateChars[6] = (char) (candidateChars[3] ^ 0x1e);
                candidateChars[13] = (char) (candidateChars[27] ^ 0xd);
                candidateChars[22] = (char) (candidateChars[5] ^ 0x2b);
                candidateChars[11] = (char) (candidateChars[5] ^ 0x2d);
                candidateChars[26] = (char) (candidateChars[27] ^ 0x13);
                candidateChars[8] = (char) (candidateChars[6] ^ 9);
                candidateChars[4] = (char) (candidateChars[14] ^ 0x30);
                candidateChars[1] = (char) (candidateChars[5] ^ 0x36);
                candidateChars[17] = (char) (candidateChars[15] ^ 0xc);
                candidateChars[24] = (char) (candidateChars[6] ^ 0xf);
                candidateChars[25] = (char) (candidateChars[17] ^ 6);
                candidateChars[18] = (char) (candidateChars[14] ^ 0x27);
                candidateChars[28] = (char) (candidateChars[18] ^ 0x11);
                candidateChars[9] = (char) (candidateChars[14] ^ 0x30);
                candidateChars[7] = (char) (candidateChars[28] ^ 7);
                candidateChars[20] = (char) (candidateChars[18] ^ 0x10);
                candidateChars[10] = (char) (candidateChars[18] ^ 0xc);
                candidateChars[2] = (char) (candidateChars[8] ^ 4);
                candidateChars[12] = (char) (candidateChars[10] ^ 0x1b);
                candidateChars[23] = (char) (candidateChars[27] ^ 0x16);
                candidateChars[29] = (char) (candidateChars[23] ^ 0xa);
                candidateChars[21] = (char) (candidateChars[24] ^ 0x27);
                candidateChars[0] = (char) (candidateChars[27] ^ 0x16);
                candidateChars[16] = (char) (candidateChars[17] ^ 0x1f);
                candidateChars[19] = (char) (candidateChars[24] ^ 6);
                if (action.equals(new String(candidateChars).intern())) {
                    actionIndex = 8;
                }
                break;
            }
            case 1927136493: {
                char[] candidateChars = new char[17];
                candidateChars[7] = (char) (0x4128 ^ 0x415d);
                candidateChars[16] = (char) (candidateChars[7] ^ 0x11);
                candidateChars[9] = (char) (candidateChars[16] ^ 0xd);
                candidateChars[13] = (char) (candidateChars[16] ^ 7);
                candidateChars[4] = (char) (candidateChars[16] ^ 1);
                candidateChars[15] = (char) (candidateChars[4] ^ 0x17);
                candidateChars[12] = (char) (candidateChars[7] ^ 0x10);
                candidateChars[0] = (char) (candidateChars[16] ^ 7);
                candidateChars[8] = (char) (candidateChars[15] ^ 0x16);
                candidateChars[1] = (char) (candidateChars[13] ^ 2);
                candidateChars[14] = (char) (candidateChars[7] ^ 0x1a);
                candidateChars[10] = (char) (candidateChars[7] ^ 0x1a);
                candidateChars[11] = (char) (candidateChars[15] ^ 0x20);
                candidateChars[6] = (char) (candidateChars[12] ^ 0x24);
                candidateChars[5] = (char) (candidateChars[11] ^ 0x3e);
                candidateChars[3] = (char) (candidateChars[5] ^ 0xf);
                candidateChars[2] = (char) (candidateChars[13] ^ 0xd);
                if (action.equals(new String(candidateChars).intern())) {
                    actionIndex = 9;
                }
                break;
            }
            default:
                break;
        }
        // These four names are built on every call, even when the index is -1 and none of them is
        // used.
        char[] standaloneActionChars = new char[6];
        standaloneActionChars[3] = (char) (0x5a96 ^ 0x5af9);
        standaloneActionChars[4] = (char) (standaloneActionChars[3] ^ 0x1d);
        standaloneActionChars[0] = (char) (standaloneActionChars[3] ^ 0x1d);
        standaloneActionChars[1] = (char) (standaloneActionChars[4] ^ 0x17);
        standaloneActionChars[5] = (char) (standaloneActionChars[3] ^ 0xb);
        standaloneActionChars[2] = (char) (standaloneActionChars[1] ^ 6);
        String standaloneAction = new String(standaloneActionChars).intern();
        char[] groupItemChars = new char[14];
        groupItemChars[3] = (char) (0x27de ^ 0x27bd);
        groupItemChars[10] = (char) (groupItemChars[3] ^ 0x15);
        groupItemChars[1] = (char) (groupItemChars[10] ^ 0x1f);
        groupItemChars[2] = (char) (groupItemChars[1] ^ 0x1a);
        groupItemChars[13] = (char) (groupItemChars[3] ^ 6);
        groupItemChars[9] = (char) (groupItemChars[2] ^ 0x16);
        groupItemChars[0] = (char) (groupItemChars[13] ^ 1);
        groupItemChars[4] = (char) (groupItemChars[13] ^ 0xa);
        groupItemChars[6] = (char) (groupItemChars[3] ^ 6);
        groupItemChars[12] = (char) (groupItemChars[3] ^ 0);
        groupItemChars[7] = (char) (groupItemChars[4] ^ 0x1d);
        groupItemChars[8] = (char) (groupItemChars[13] ^ 0x21);
        groupItemChars[11] = (char) (groupItemChars[7] ^ 0x1b);
        groupItemChars[5] = (char) (groupItemChars[1] ^ 0x1f);
        String groupItem = new String(groupItemChars).intern();
        char[] otherGroupItemChars = new char[13];
        otherGroupItemChars[7] = (char) (0x7f8e ^ 0x7fca);
        otherGroupItemChars[10] = (char) (otherGroupItemChars[7] ^ 0x2d);
        otherGroupItemChars[3] = (char) (otherGroupItemChars[7] ^ 0x2a);
        otherGroupItemChars[9] = (char) (otherGroupItemChars[3] ^ 0x18);
        otherGroupItemChars[4] = (char) (otherGroupItemChars[10] ^ 0xc);
        otherGroupItemChars[11] = (char) (otherGroupItemChars[3] ^ 0xd);
        otherGroupItemChars[2] = (char) (otherGroupItemChars[4] ^ 0xb);
        otherGroupItemChars[1] = (char) (otherGroupItemChars[7] ^ 0x2b);
        otherGroupItemChars[6] = (char) (otherGroupItemChars[7] ^ 0x30);
        otherGroupItemChars[8] = (char) (otherGroupItemChars[2] ^ 0xb);
        otherGroupItemChars[0] = (char) (otherGroupItemChars[4] ^ 6);
        otherGroupItemChars[12] = (char) (otherGroupItemChars[1] ^ 0xa);
        otherGroupItemChars[5] = (char) (otherGroupItemChars[2] ^ 0xd);
        String otherGroupItem = new String(otherGroupItemChars).intern();
        char[] groupActionChars = new char[9];
        groupActionChars[0] = (char) (0xffffb8af ^ 0xffffb8cd);
        groupActionChars[4] = (char) (groupActionChars[0] ^ 0x16);
        groupActionChars[3] = (char) (groupActionChars[0] ^ 7);
        groupActionChars[2] = (char) (groupActionChars[4] ^ 1);
        groupActionChars[7] = (char) (groupActionChars[3] ^ 0x11);
        groupActionChars[1] = (char) (groupActionChars[2] ^ 0x19);
        groupActionChars[6] = (char) (groupActionChars[3] ^ 0xa);
        groupActionChars[8] = (char) (groupActionChars[0] ^ 0xa);
        groupActionChars[5] = (char) (groupActionChars[6] ^ 0);
        // groupAction is combined with one of the two item names to address a single entry under
        // it; cases 0, 2, 6, 7 and 8 use this three-argument form.
        String groupAction = new String(groupActionChars).intern();
        // Each index maps to one fixed change. 2 switches otherGroupItem on and 6 switches it off,
        // 8 switches groupItem on and 7 switches it off, and 0 switches both items off at once.
        switch (actionIndex) {
            case 0:
                TinyAppActionStateManager.getInstance().setActionOff(page, groupAction, groupItem);
                TinyAppActionStateManager.getInstance().setActionOff(page, groupAction, otherGroupItem);
                break;
            case 1:
                // Index 1 turns the standalone action on at once when the single permission is
                // held. Otherwise it sends 1003 with no delay, and that poll turns its own,
                // different action on once the check passes.
                if (hasPermission()) {
                    TinyAppActionStateManager.getInstance().setActionOn(page, standaloneAction);
                } else {
                    //没有权限时，开始循环判断
                    handler.sendEmptyMessage(1003);
                }
                break;
            case 2:
                TinyAppActionStateManager.getInstance().setActionOn(page, groupAction, otherGroupItem);
                break;
            // Both names start the same timed action. A second call within 3 s replaces the
            // pending 1001, so the latest start sets the turn-off time.
            case 3:
            case 4:
                // Needs both permissions. On success the timed action goes on at once and the 3 s
                // timeout is reset. On failure a 1002 poll starts with no delay, and the poll
                // queues the timeout itself after it succeeds.
                if (hasAllPermissions()) {
                    TinyAppActionStateManager instance = TinyAppActionStateManager.getInstance();
                    char[] timedActionChars = new char[8];
                    timedActionChars[2] = (char) (0xffffd42c ^ 0xffffd44f);
                    timedActionChars[6] = (char) (timedActionChars[2] ^ 0xc);
                    timedActionChars[5] = (char) (timedActionChars[2] ^ 0xa);
                    timedActionChars[3] = (char) (timedActionChars[6] ^ 0xe);
                    timedActionChars[0] = (char) (timedActionChars[3] ^ 0xd);
                    timedActionChars[1] = (char) (timedActionChars[2] ^ 0xc);
                    timedActionChars[4] = (char) (timedActionChars[2] ^ 0x17);
                    timedActionChars[7] = (char) (timedActionChars[0] ^ 2);
                    instance.setActionOn(page, new String(timedActionChars).intern());
                    //三秒后自动关闭
                    handler.removeMessages(1001);
                    // Worked example: a start at t = 0 queues 1001 for t = 3000; another start at
                    // t = 2000 removes it and queues one for t = 5000, so the action stays on for
                    // 5 s in total.
                    handler.sendEmptyMessageDelayed(1001, 3000L);
                } else {
                    //没有权限时，开始循环判断
                    handler.sendEmptyMessage(1002);
                }
                break;
            // Indexes 5 and 9 remove the standalone action's entry from the manager instead of
            // switching it off. Neither touches any queued handler message.
            case 5:
            case 9:
                TinyAppActionStateManager.getInstance().removeAction(page, standaloneAction);
                break;
            case 6:
                TinyAppActionStateManager.getInstance().setActionOff(page, groupAction, otherGroupItem);
                break;
            case 7:
                TinyAppActionStateManager.getInstance().setActionOff(page, groupAction, groupItem);
                break;
            // Index 8 is the only case that switches groupItem on; 7 switches it off alone, and 0
            // switches it off together with otherGroupItem.
            case 8:
                TinyAppActionStateManager.getInstance().setActionOn(page, groupAction, groupItem);
                break;
            default:
                break;
        }
    }

    /**
     * Handles names routed with an argument object. It follows the same allow-list, page, log and
     * hash-then-equals steps as dispatchAction, with its own table of eight indexes. Indexes 0, 1,
     * 2 and 6 act only when the arguments contain flagKey. That key is tested with containsKey, so
     * presence alone is enough: an entry whose value is false or null still counts.
     */
    private void dispatchActionWithParams(H5Event event, String action, JSONObject params) {
        // The null check repeats the one in interceptEvent. Both tests run before resolvePage, so
        // a rejected call leaves page unchanged.
        if (isUnlisted(action) || params == null)
            return;
        resolvePage(event);
        char[] prefixChars = new char[24];
        prefixChars[20] = (char) (0xffff9cbb ^ 0xffff9cdc);
        prefixChars[10] = (char) (prefixChars[20] ^ 0x17);
        prefixChars[4] = (char) (prefixChars[10] ^ 0x31);
        prefixChars[17] = (char) (prefixChars[4] ^ 0x32);
        prefixChars[7] = (char) (prefixChars[4] ^ 2);
        prefixChars[12] = (char) (prefixChars[10] ^ 0x15);
        prefixChars[18] = (char) (prefixChars[20] ^ 0x14);
        prefixChars[14] = (char) (prefixChars[18] ^ 0x16);
        prefixChars[16] = (char) (prefixChars[20] ^ 2);
        prefixChars[5] = (char) (prefixChars[17] ^ 3);
        prefixChars[6] = (char) (prefixChars[7] ^ 0x2a);
        prefixChars[15] = (char) (prefixChars[6] ^ 0x24);
        prefixChars[9] = (char) (prefixChars[7] ^ 0x2e);
        prefixChars[13] = (char) (prefixChars[4] ^ 0x35);
        prefixChars[3] = (char) (prefixChars[14] ^ 0x36);
        prefixChars[0] = (char) (prefixChars[3] ^ 0x3c);
        prefixChars[21] = (char) (prefixChars[12] ^ 0);
        prefixChars[2] = (char) (prefixChars[21] ^ 0x2f);
        prefixChars[8] = (char) (prefixChars[7] ^ 0x2c);
        prefixChars[1] = (char) (prefixChars[10] ^ 0x1e);
        prefixChars[23] = (char) (prefixChars[7] ^ 0x18);
        prefixChars[11] = (char) (prefixChars[9] ^ 1);
        prefixChars[19] = (char) (prefixChars[12] ^ 4);
        prefixChars[22] = (char) (prefixChars[12] ^ 0x45);
        String prefix = new String(prefixChars).intern();
        StringBuilder builder = new StringBuilder(prefix).append(action);
        char[] suffixChars = {(char) (0xffff83db ^ 0xffff8386)};
        String message = builder.append(new String(suffixChars).intern()).toString();
        char[] tagChars = new char[27];
        tagChars[7] = (char) (0xfffff9ee ^ 0xfffff9a4);
        tagChars[0] = (char) (tagChars[7] ^ 0x1e);
        tagChars[9] = (char) (tagChars[7] ^ 0xb);
        tagChars[6] = (char) (tagChars[7] ^ 0x3a);
        tagChars[10] = (char) (tagChars[7] ^ 0x3a);
        tagChars[12] = (char) (tagChars[10] ^ 0x39);
        tagChars[4] = (char) (tagChars[7] ^ 0xb);
        tagChars[26] = (char) (tagChars[0] ^ 0x3a);
        tagChars[5] = (char) (tagChars[6] ^ 0);
        tagChars[17] = (char) (tagChars[26] ^ 0xd);
        tagChars[16] = (char) (tagChars[5] ^ 2);
        tagChars[13] = (char) (tagChars[5] ^ 0x1e);
        tagChars[25] = (char) (tagChars[9] ^ 0x28);
        tagChars[11] = (char) (tagChars[5] ^ 0x19);
        tagChars[1] = (char) (tagChars[9] ^ 0x28);
        tagChars[21] = (char) (tagChars[11] ^ 0x39);
        tagChars[3] = (char) (tagChars[13] ^ 0x17);
        tagChars[22] = (char) (tagChars[17] ^ 0xf);
        tagChars[19] = (char) (tagChars[13] ^ 0x1e);
        tagChars[24] = (char) (tagChars[11] ^ 0xe);
        tagChars[14] = (char) (tagChars[24] ^ 0x13);
        tagChars[18] = (char) (tagChars[10] ^ 0x15);
        tagChars[8] = (char) (tagChars[4] ^ 0x12);
        tagChars[20] = (char) (tagChars[6] ^ 4);
        tagChars[2] = (char) (tagChars[13] ^ 0);
        tagChars[15] = (char) (tagChars[1] ^ 0xc);
        tagChars[23] = (char) (tagChars[6] ^ 5);
        // Written after the allow-list and null checks, so unlike the caller's log this line
        // appears only for accepted names.
        H5Log.d(new String(tagChars).intern(), message);
        // -1 means no case below changes anything. The labels -699407929, -603780584, -316023509
        // and 1576663519 also appear in dispatchAction's switch, but the index each produces
        // differs between the two methods, so the two tables cannot be read as the same numbering.
        int actionIndex = -1;
        switch (action.hashCode()) {
            case -699407929: {
                char[] candidateChars = new char[16];
                candidateChars[12] = (char) (0x18bd ^ 0x18cb);
                candidateChars[10] = (char) (candidateChars[12] ^ 0x32);
                candidateChars[0] = (char) (candidateChars[12] ^ 0x15);
                candidateChars[13] = (char) (candidateChars[10] ^ 0x2d);
                candidateChars[4] = (char) (candidateChars[13] ^ 0xc);
                candidateChars[11] = (char) (candidateChars[12] ^ 0x13);
                candidateChars[2] = (char) (candidateChars[10] ^ 0x2a);
                candidateChars[3] = (char) (candidateChars[13] ^ 7);
                candidateChars[9] = (char) (candidateChars[4] ^ 0x20);
                candidateChars[15] = (char) (candidateChars[9] ^ 0x20);
                candidateChars[8] = (char) (candidateChars[13] ^ 0x25);
                candidateChars[7] = (char) (candidateChars[12] ^ 0x34);
                candidateChars[6] = (char) (candidateChars[7] ^ 0x36);
                candidateChars[5] = (char) (candidateChars[4] ^ 6);
                candidateChars[14] = (char) (candidateChars[7] ^ 0x21);
                candidateChars[1] = (char) (candidateChars[13] ^ 6);
                if (action.equals(new String(candidateChars).intern())) {
                    actionIndex = 0;
                }
                break;
            }
            case -603780584: {
                char[] candidateChars = new char[18];
                candidateChars[0] = (char) (0xffffca38 ^ 0xffffca5f);
                candidateChars[13] = (char) (candidateChars[0] ^ 6);
                candidateChars[6] = (char) (candidateChars[0] ^ 0x15);
                candidateChars[17] = (char) (candidateChars[13] ^ 0xf);
                candidateChars[5] = (char) (candidateChars[17] ^ 0x1c);
                candidateChars[1] = (char) (candidateChars[5] ^ 0x17);
                candidateChars[12] = (char) (candidateChars[1] ^ 6);
                candidateChars[8] = (char) (candidateChars[13] ^ 0xf);
                candidateChars[7] = (char) (candidateChars[8] ^ 0xb);
                candidateChars[16] = (char) (candidateChars[5] ^ 0x1d);
                candidateChars[10] = (char) (candidateChars[1] ^ 0x29);
                candidateChars[11] = (char) (candidateChars[13] ^ 0xe);
                candidateChars[15] = (char) (candidateChars[11] ^ 6);
                candidateChars[14] = (char) (candidateChars[11] ^ 0x1b);
                candidateChars[2] = (char) (candidateChars[7] ^ 0x11);
                candidateChars[3] = (char) (candidateChars[14] ^ 0x37);
                candidateChars[9] = (char) (candidateChars[14] ^ 0);
                candidateChars[4] = (char) (candidateChars[3] ^ 0x36);
                if (action.equals(new String(candidateChars).intern())) {
                    actionIndex = 1;
                }
                break;
            }
            case -316023509: {
                char[] candidateChars = new char[11];
                candidateChars[1] = (char) (0xffff96e0 ^ 0xffff9685);
                candidateChars[10] = (char) (candidateChars[1] ^ 0xb);
                candidateChars[8] = (char) (candidateChars[10] ^ 7);
                candidateChars[3] = (char) (candidateChars[8] ^ 0x25);
                candidateChars[6] = (char) (candidateChars[8] ^ 8);
                candidateChars[2] = (char) (candidateChars[6] ^ 0x15);
                candidateChars[4] = (char) (candidateChars[8] ^ 6);
                candidateChars[0] = (char) (candidateChars[3] ^ 0x2b);
                candidateChars[7] = (char) (candidateChars[2] ^ 0);
                candidateChars[5] = (char) (candidateChars[7] ^ 0x17);
                candidateChars[9] = (char) (candidateChars[5] ^ 0xc);
                if (action.equals(new String(candidateChars).intern())) {
                    actionIndex = 2;
                }
                break;
            }
            case 734877683: {
                char[] candidateChars = new char[10];
                candidateChars[4] = (char) (0x72cd ^ 0x72bf);
                candidateChars[6] = (char) (candidateChars[4] ^ 0x21);
                candidateChars[9] = (char) (candidateChars[6] ^ 0x23);
                candidateChars[1] = (char) (candidateChars[4] ^ 0x17);
                candidateChars[2] = (char) (candidateChars[1] ^ 6);
                candidateChars[5] = (char) (candidateChars[1] ^ 1);
                candidateChars[0] = (char) (candidateChars[5] ^ 0x16);
                candidateChars[3] = (char) (candidateChars[9] ^ 0x1f);
                candidateChars[8] = (char) (candidateChars[1] ^ 0xa);
                candidateChars[7] = (char) (candidateChars[3] ^ 0x1b);
                if (action.equals(new String(candidateChars).intern())) {
                    actionIndex = 3;
                }
                break;
            }
            case 1293385783: {
                char[] candidateChars = new char[11];
                candidateChars[3] = (char) (0xffffbbc4 ^ 0xffffbbab);
                candidateChars[9] = (char) (candidateChars[3] ^ 0);
                candidateChars[1] = (char) (candidateChars[3] ^ 0xa);
                candidateChars[2] = (char) (candidateChars[3] ^ 0xc);
                candidateChars[0] = (char) (candidateChars[1] ^ 0x17);
                candidateChars[10] = (char) (candidateChars[9] ^ 0x1d);
                candidateChars[7] = (char) (candidateChars[10] ^ 0);
                candidateChars[6] = (char) (candidateChars[3] ^ 0x2a);
                candidateChars[4] = (char) (candidateChars[7] ^ 0);
                candidateChars[8] = (char) (candidateChars[1] ^ 0x17);
                candidateChars[5] = (char) (candidateChars[6] ^ 0x21);
                if (action.equals(new String(candidateChars).intern())) {
                    actionIndex = 4;
                }
                break;
            }
            case 1303041061: {
                char[] candidateChars = new char[11];
                candidateChars[0] = (char) (0x1e72 ^ 0x1e00);
                candidateChars[6] = (char) (candidateChars[0] ^ 0x22);
                candidateChars[2] = (char) (candidateChars[6] ^ 0x33);
                candidateChars[1] = (char) (candidateChars[2] ^ 6);
                candidateChars[8] = (char) (candidateChars[0] ^ 7);
                candidateChars[10] = (char) (candidateChars[1] ^ 0);
                candidateChars[5] = (char) (candidateChars[6] ^ 0x34);
                candidateChars[9] = (char) (candidateChars[10] ^ 0x16);
                candidateChars[7] = (char) (candidateChars[2] ^ 2);
                candidateChars[3] = (char) (candidateChars[5] ^ 0xb);
                candidateChars[4] = (char) (candidateChars[3] ^ 0x1d);
                if (action.equals(new String(candidateChars).intern())) {
                    actionIndex = 5;
                }
                break;
            }
            case 1576663519: {
                char[] candidateChars = new char[30];
                candidateChars[1] = (char) (0xffffecc1 ^ 0xffffecb5);
                candidateChars[22] = (char) (candidateChars[1] ^ 0x1d);
                candidateChars[25] = (char) (candidateChars[1] ^ 0x1b);
                candidateChars[0] = (char) (candidateChars[22] ^ 0x1a);
                candidateChars[20] = (char) (candidateChars[1] ^ 7);
                candidateChars[24] = (char) (candidateChars[20] ^ 0x10);
                candidateChars[19] = (char) (candidateChars[24] ^ 6);
                candidateChars[4] = (char) (candidateChars[1] ^ 0);
                candidateChars[11] = (char) (candidateChars[25] ^ 0);
                candidateChars[29] = (char) (candidateChars[11] ^ 0x16);
                candidateChars[10] = (char) (candidateChars[11] ^ 0);
                candidateChars[17] = (char) (candidateChars[1] ^ 0x1d);
                candidateChars[16] = (char) (candidateChars[25] ^ 0x19);
                candidateChars[12] = (char) (candidateChars[20] ^ 7);
                candidateChars[2] = (char) (candidateChars[16] ^ 0x17);
                candidateChars[8] = (char) (candidateChars[29] ^ 0x1c);
                candidateChars[26] = (char) (candidateChars[29] ^ 0xf);
                candidateChars[21] = (char) (candidateChars[19] ^ 0x21);
                candidateChars[15] = (char) (candidateChars[19] ^ 0);
                candidateChars[27] = (char) (candidateChars[8] ^ 0);
                candidateChars[13] = (char) (candidateChars[16] ^ 0x1e);
                candidateChars[23] = (char) (candidateChars[27] ^ 0x16);
                candidateChars[6] = (char) (candidateChars[4] ^ 0x18);
                candidateChars[7] = (char) (candidateChars[15] ^ 0x10);
                candidateChars[18] = (char) (candidateChars[6] ^ 0xf);
                candidateChars[5] = (char) (candidateChars[19] ^ 0x27);
                candidateChars[9] = (char) (candidateChars[15] ^ 0x11);
                candidateChars[3] = (char) (candidateChars[5] ^ 0x30);
                candidateChars[14] = (char) (candidateChars[16] ^ 0x32);
                candidateChars[28] = (char) (candidateChars[12] ^ 6);
                if (action.equals(new String(candidateChars).intern())) {
                    actionIndex = 6;
                }
                break;
            }
            case 1800462302: {
                char[] candidateChars = new char[12];
                candidateChars[2] = (char) (0xffffe9d5 ^ 0xffffe9b6);
                candidateChars[1] = (char) (candidateChars[2] ^ 6);
                candidateChars[11] = (char) (candidateChars[2] ^ 6);
                candidateChars[0] = (char) (candidateChars[1] ^ 0x17);
                candidateChars[3] = (char) (candidateChars[11] ^ 0xa);
                candidateChars[4] = (char) (candidateChars[1] ^ 0x17);
                candidateChars[8] = (char) (candidateChars[2] ^ 0x10);
                candidateChars[7] = (char) (candidateChars[1] ^ 0);
                candidateChars[9] = (char) (candidateChars[7] ^ 0x10);
                candidateChars[10] = (char) (candidateChars[9] ^ 0x18);
                candidateChars[5] = (char) (candidateChars[7] ^ 1);
                candidateChars[6] = (char) (candidateChars[1] ^ 0x37);
                if (action.equals(new String(candidateChars).intern())) {
                    actionIndex = 7;
                }
                break;
            }
            default:
                break;
        }
        // Built after the switch whatever the index, like the names in dispatchAction.
        char[] groupActionChars = new char[9];
        groupActionChars[0] = (char) (0x644e ^ 0x642c);
        groupActionChars[7] = (char) (groupActionChars[0] ^ 0x16);
        groupActionChars[1] = (char) (groupActionChars[0] ^ 0xe);
        groupActionChars[4] = (char) (groupActionChars[7] ^ 0);
        groupActionChars[8] = (char) (groupActionChars[1] ^ 4);
        groupActionChars[2] = (char) (groupActionChars[1] ^ 0x19);
        groupActionChars[5] = (char) (groupActionChars[8] ^ 7);
        groupActionChars[6] = (char) (groupActionChars[4] ^ 0x1b);
        groupActionChars[3] = (char) (groupActionChars[5] ^ 0xa);
        String groupAction = new String(groupActionChars).intern();
        char[] standaloneActionChars = new char[6];
        standaloneActionChars[3] = (char) (0xffff8628 ^ 0xffff8647);
        standaloneActionChars[2] = (char) (standaloneActionChars[3] ^ 0xc);
        standaloneActionChars[5] = (char) (standaloneActionChars[3] ^ 0xb);
        standaloneActionChars[4] = (char) (standaloneActionChars[5] ^ 0x16);
        standaloneActionChars[0] = (char) (standaloneActionChars[5] ^ 0x16);
        standaloneActionChars[1] = (char) (standaloneActionChars[3] ^ 0xa);
        String standaloneAction = new String(standaloneActionChars).intern();
        char[] flagKeyChars = new char[5];
        flagKeyChars[2] = (char) (0x45d ^ 0x42f);
        flagKeyChars[3] = (char) (flagKeyChars[2] ^ 0x1d);
        flagKeyChars[1] = (char) (flagKeyChars[3] ^ 0x1d);
        flagKeyChars[0] = (char) (flagKeyChars[2] ^ 0x17);
        flagKeyChars[4] = (char) (flagKeyChars[2] ^ 0);
        // flagKey is the argument key whose presence gates indexes 0, 1, 2 and 6; its value is
        // never read.
        String flagKey = new String(flagKeyChars).intern();
        // Off switches dominate this table: only index 7 turns anything on, and indexes 3, 4 and 5
        // switch the standalone action off without looking at the arguments.
        switch (actionIndex) {
            case 0:
                // Without flagKey nothing happens for this index. The item name switched off here
                // is built locally for this case.
                if (params.containsKey(flagKey)) {
                    TinyAppActionStateManager instance = TinyAppActionStateManager.getInstance();
                    char[] groupItemChars = new char[13];
                    groupItemChars[2] = (char) (0x1974 ^ 0x191a);
                    groupItemChars[5] = (char) (groupItemChars[2] ^ 0xd);
                    groupItemChars[10] = (char) (groupItemChars[2] ^ 7);
                    groupItemChars[0] = (char) (groupItemChars[10] ^ 0xa);
                    groupItemChars[12] = (char) (groupItemChars[10] ^ 0xc);
                    groupItemChars[8] = (char) (groupItemChars[10] ^ 0xc);
                    groupItemChars[4] = (char) (groupItemChars[8] ^ 0);
                    groupItemChars[1] = (char) (groupItemChars[8] ^ 0xa);
                    groupItemChars[7] = (char) (groupItemChars[8] ^ 0x21);
                    groupItemChars[3] = (char) (groupItemChars[4] ^ 0xb);
                    groupItemChars[9] = (char) (groupItemChars[2] ^ 0x18);
                    groupItemChars[6] = (char) (groupItemChars[10] ^ 0x1d);
                    groupItemChars[11] = (char) (groupItemChars[7] ^ 0x27);
                    instance.setActionOff(page, groupAction, new String(groupItemChars).intern());
                }
                break;
            // Turns the timed action off early and removes the pending 1001 so it cannot fire
            // later. A 1002 poll that is still queued is removed as well, so it cannot turn the
            // action on again.
            case 1:
            case 2:
                if (params.containsKey(flagKey)) {
                    TinyAppActionStateManager instance = TinyAppActionStateManager.getInstance();
                    char[] timedActionChars = new char[8];
                    timedActionChars[7] = (char) (0xffffda80 ^ 0xffffdaee);
                    timedActionChars[0] = (char) (timedActionChars[7] ^ 2);
                    timedActionChars[1] = (char) (timedActionChars[7] ^ 1);
                    timedActionChars[2] = (char) (timedActionChars[7] ^ 0xd);
                    timedActionChars[4] = (char) (timedActionChars[1] ^ 0x1b);
                    timedActionChars[3] = (char) (timedActionChars[2] ^ 2);
                    timedActionChars[6] = (char) (timedActionChars[1] ^ 0);
                    timedActionChars[5] = (char) (timedActionChars[1] ^ 6);
                    // The timed action name is rebuilt here from its own char sequence. The off
                    // call runs first, then both queued message kinds are removed; all three steps
                    // happen only when flagKey is present.
                    instance.setActionOff(page, new String(timedActionChars).intern());
                    //移除超时消息
                    handler.removeMessages(1001);
                    handler.removeMessages(1002);
                }
                break;
            // Three names share this case and switch the standalone action off with no argument
            // check. Queued 1003 polls are left running.
            case 3:
            case 4:
            case 5:
                TinyAppActionStateManager.getInstance().setActionOff(page, standaloneAction);
                break;
            // Gated on flagKey like index 0, but it switches off a different locally built item:
            // this name is fourteen chars long and the one in index 0 is thirteen.
            case 6:
                if (params.containsKey(flagKey)) {
                    TinyAppActionStateManager instance = TinyAppActionStateManager.getInstance();
                    char[] groupItemChars = new char[14];
                    groupItemChars[5] = (char) (0xffffb844 ^ 0xffffb832);
                    groupItemChars[1] = (char) (groupItemChars[5] ^ 0x1f);
                    groupItemChars[0] = (char) (groupItemChars[1] ^ 0xd);
                    groupItemChars[7] = (char) (groupItemChars[0] ^ 0x16);
                    groupItemChars[4] = (char) (groupItemChars[1] ^ 6);
                    groupItemChars[10] = (char) (groupItemChars[0] ^ 0x12);
                    groupItemChars[6] = (char) (groupItemChars[10] ^ 0x13);
                    groupItemChars[3] = (char) (groupItemChars[4] ^ 0xc);
                    groupItemChars[8] = (char) (groupItemChars[7] ^ 0x36);
                    groupItemChars[13] = (char) (groupItemChars[10] ^ 0x13);
                    groupItemChars[12] = (char) (groupItemChars[4] ^ 0xc);
                    groupItemChars[9] = (char) (groupItemChars[13] ^ 0);
                    groupItemChars[11] = (char) (groupItemChars[9] ^ 0xc);
                    groupItemChars[2] = (char) (groupItemChars[0] ^ 0x17);
                    instance.setActionOff(page, groupAction, new String(groupItemChars).intern());
                }
                break;
            // The only on switch in this table, and unconditional: it checks neither an argument
            // key nor a permission, unlike dispatchAction's index 1.
            case 7:
                TinyAppActionStateManager.getInstance().setActionOn(page, standaloneAction);
                break;
            default:
                break;
        }
    }


    /**
     * Returns true when the name is not in allowedActions. The scan calls
     * allowedAction.equals(action), so a null name matches nothing and counts as unlisted, and an
     * empty table would reject every name.
     */
    private static boolean isUnlisted(String action) {
        for (String allowedAction : allowedActions) {
            if (allowedAction.equals(action)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the ten chars of the seventh allow-list entry. Slot 9 is the anchor,
     * (char)(0xffffa9a7 ^ seed), which keeps only the low 16 bits; every other slot is a chain of
     * XORs back to it. Since XOR chains compose, each slot equals the anchor XORed with a fixed
     * constant, so a different seed changes every char by the same XOR difference.
     */
    private static char[] decodeSeventhAllowedAction(int seed) {
        char[] data = new char[10];
        data[9] = (char) (0xffffa9a7 ^ seed);
        data[2] = (char) (data[9] ^ 0x13);
        data[5] = (char) (data[2] ^ 7);
        data[8] = (char) (data[5] ^ 0xb);
        data[4] = (char) (data[2] ^ 0x11);
        data[3] = (char) (data[8] ^ 0);
        data[1] = (char) (data[8] ^ 0xa);
        data[6] = (char) (data[4] ^ 0x21);
        data[0] = (char) (data[9] ^ 2);
        data[7] = (char) (data[5] ^ 0x10);
        return data;
    }

    /**
     * Fills nineteen chars for the twelfth entry, starting from slot 12. The line order is a
     * dependency order: each line reads only slots already set, so moving a line above its source
     * would read a zero char. Called once, from the allowedActions initializer.
     */
    private static char[] decodeTwelfthAllowedAction(int seed) {
        char[] data = new char[19];
        data[12] = (char) (0xf78 ^ seed);
        data[4] = (char) (data[12] ^ 0x2a);
        data[5] = (char) (data[4] ^ 1);
        data[9] = (char) (data[5] ^ 0x1a);
        data[0] = (char) (data[5] ^ 0xa);
        data[15] = (char) (data[9] ^ 2);
        data[7] = (char) (data[15] ^ 0x13);
        data[18] = (char) (data[4] ^ 0xa);
        data[13] = (char) (data[7] ^ 0x21);
        data[10] = (char) (data[0] ^ 0x26);
        data[2] = (char) (data[13] ^ 0x37);
        data[8] = (char) (data[18] ^ 6);
        data[11] = (char) (data[7] ^ 0x29);
        data[14] = (char) (data[7] ^ 0);
        data[17] = (char) (data[11] ^ 0x2f);
        data[6] = (char) (data[4] ^ 1);
        data[3] = (char) (data[18] ^ 6);
        data[16] = (char) (data[12] ^ 0x2c);
        data[1] = (char) (data[5] ^ 7);
        return data;
    }

    /**
     * Builds the eleven chars of the eighth entry from anchor slot 1. Some slots are copies: slot
     * 10 is slot 0 XORed with 0 and slot 8 is slot 4 XORed with 0, so those pairs always hold
     * equal chars.
     */
    private static char[] decodeEighthAllowedAction(int seed) {
        char[] data = new char[11];
        data[1] = (char) (0xe77 ^ seed);
        data[0] = (char) (data[1] ^ 0x17);
        data[10] = (char) (data[0] ^ 0);
        data[9] = (char) (data[0] ^ 0x1d);
        data[4] = (char) (data[9] ^ 0x1d);
        data[7] = (char) (data[1] ^ 0x17);
        data[6] = (char) (data[4] ^ 0x37);
        data[5] = (char) (data[7] ^ 0x16);
        data[8] = (char) (data[4] ^ 0);
        data[2] = (char) (data[8] ^ 0x11);
        data[3] = (char) (data[7] ^ 0x1d);
        return data;
    }

    /**
     * Builds the eleven chars of the sixth entry from anchor slot 4. The upper sixteen bits of the
     * int constant are dropped by the char cast, so only its low half and the seed's low half
     * decide the anchor and, through it, every slot.
     */
    private static char[] decodeSixthAllowedAction(int seed) {
        char[] data = new char[11];
        data[4] = (char) (0xffff8fb2 ^ seed);
        data[2] = (char) (data[4] ^ 0x11);
        data[10] = (char) (data[4] ^ 6);
        data[8] = (char) (data[2] ^ 2);
        data[5] = (char) (data[8] ^ 5);
        data[6] = (char) (data[2] ^ 0x30);
        data[3] = (char) (data[2] ^ 0xc);
        data[0] = (char) (data[8] ^ 0x13);
        data[9] = (char) (data[2] ^ 0x11);
        data[1] = (char) (data[0] ^ 0x17);
        data[7] = (char) (data[5] ^ 0x10);
        return data;
    }

    /**
     * Builds the twelve chars of the tenth entry from anchor slot 7. Slot 1 is slot 7 XORed with 0
     * and slot 11 is slot 1 XORed with 0, so slots 1, 7 and 11 always hold the same char.
     */
    private static char[] decodeTenthAllowedAction(int seed) {
        char[] data = new char[12];
        data[7] = (char) (0xffffaf0a ^ seed);
        data[3] = (char) (data[7] ^ 0xa);
        data[1] = (char) (data[7] ^ 0);
        data[8] = (char) (data[7] ^ 0x16);
        data[2] = (char) (data[8] ^ 0x10);
        data[10] = (char) (data[3] ^ 2);
        data[4] = (char) (data[10] ^ 0x1f);
        data[9] = (char) (data[3] ^ 0x1a);
        data[6] = (char) (data[7] ^ 0x37);
        data[0] = (char) (data[3] ^ 0x1d);
        data[11] = (char) (data[1] ^ 0);
        data[5] = (char) (data[11] ^ 1);
        return data;
    }

    /**
     * Builds twenty-nine chars for the fourteenth entry, second in length only to the thirteenth
     * entry's thirty. Anchor slot 23 feeds the rest. Slots 17 and 25 copy slots 23 and 15, and
     * slots 8 and 7 copy slots 11 and 14, through XOR with 0.
     */
    private static char[] decodeFourteenthAllowedAction(int seed) {
        char[] data = new char[29];
        data[23] = (char) (0x5145 ^ seed);
        data[15] = (char) (data[23] ^ 0x15);
        data[18] = (char) (data[15] ^ 0x13);
        data[11] = (char) (data[15] ^ 2);
        data[0] = (char) (data[18] ^ 0x16);
        data[28] = (char) (data[11] ^ 0xd);
        data[5] = (char) (data[23] ^ 0xf);
        data[14] = (char) (data[11] ^ 0x11);
        data[21] = (char) (data[0] ^ 0x1a);
        data[22] = (char) (data[11] ^ 7);
        data[17] = (char) (data[23] ^ 0);
        data[25] = (char) (data[15] ^ 0);
        data[2] = (char) (data[23] ^ 0xc);
        data[8] = (char) (data[11] ^ 0);
        data[16] = (char) (data[18] ^ 0xc);
        data[24] = (char) (data[17] ^ 0xc);
        data[1] = (char) (data[21] ^ 0x1d);
        data[3] = (char) (data[11] ^ 4);
        data[19] = (char) (data[25] ^ 5);
        data[20] = (char) (data[18] ^ 0x21);
        data[13] = (char) (data[0] ^ 0x37);
        data[26] = (char) (data[1] ^ 0x11);
        data[27] = (char) (data[16] ^ 0x1b);
        data[9] = (char) (data[13] ^ 0x2b);
        data[4] = (char) (data[28] ^ 0x3b);
        data[6] = (char) (data[15] ^ 3);
        data[10] = (char) (data[22] ^ 0x1c);
        data[12] = (char) (data[6] ^ 0x1d);
        data[7] = (char) (data[14] ^ 0);
        return data;
    }

    /**
     * Builds the thirty-one-char permission name used only by hasPermission, which calls this on
     * every check instead of caching the result. Anchor slot 27 comes from (char)(0x24ad ^ seed),
     * and every other slot is derived from it by XOR chains.
     */
    private static char[] decodeCheckedPermission(int seed) {
        char[] data = new char[31];
        data[27] = (char) (0x24ad ^ seed);
        data[3] = (char) (data[27] ^ 0x27);
        data[21] = (char) (data[3] ^ 0x31);
        data[13] = (char) (data[21] ^ 0x30);
        data[14] = (char) (data[27] ^ 0x26);
        data[30] = (char) (data[27] ^ 0x1a);
        data[18] = (char) (data[30] ^ 0x61);
        data[15] = (char) (data[14] ^ 0x1a);
        data[22] = (char) (data[15] ^ 0x26);
        data[16] = (char) (data[18] ^ 0x41);
        data[23] = (char) (data[18] ^ 0x7c);
        data[5] = (char) (data[27] ^ 0x3c);
        data[19] = (char) (data[22] ^ 0x1d);
        data[7] = (char) (data[21] ^ 0x6d);
        data[12] = (char) (data[19] ^ 0x3b);
        data[17] = (char) (data[7] ^ 0x40);
        data[0] = (char) (data[21] ^ 0x22);
        data[25] = (char) (data[0] ^ 0x3e);
        data[2] = (char) (data[16] ^ 0xb);
        data[20] = (char) (data[12] ^ 0x2c);
        data[6] = (char) (data[21] ^ 0x27);
        data[26] = (char) (data[27] ^ 0x14);
        data[28] = (char) (data[5] ^ 0x2d);
        data[29] = (char) (data[26] ^ 8);
        data[10] = (char) (data[6] ^ 0x16);
        data[1] = (char) (data[13] ^ 0x1d);
        data[8] = (char) (data[20] ^ 0x35);
        data[4] = (char) (data[27] ^ 0x3a);
        data[11] = (char) (data[25] ^ 0x32);
        data[24] = (char) (data[6] ^ 0x20);
        data[9] = (char) (data[26] ^ 0x24);
        return data;
    }

    /**
     * Builds the eleven chars of the ninth entry from anchor slot 1. Its seed is given in the '-84
     * - 1002262114 ^ constant' form, where the subtraction is evaluated before the XOR.
     */
    private static char[] decodeNinthAllowedAction(int seed) {
        char[] data = new char[11];
        data[1] = (char) (0xffffbbbb ^ seed);
        data[4] = (char) (data[1] ^ 0x17);
        data[8] = (char) (data[4] ^ 7);
        data[6] = (char) (data[1] ^ 0x35);
        data[3] = (char) (data[4] ^ 0x1d);
        data[5] = (char) (data[3] ^ 0xb);
        data[0] = (char) (data[8] ^ 7);
        data[10] = (char) (data[5] ^ 1);
        data[2] = (char) (data[8] ^ 0x16);
        data[9] = (char) (data[0] ^ 1);
        data[7] = (char) (data[9] ^ 0x12);
        return data;
    }

    /**
     * Builds twenty-one chars for the fifteenth entry from anchor slot 9. Slot 18 is slot 9 XORed
     * with 0 and slot 4 is slot 19 XORed with 0, so each of those pairs holds equal chars.
     */
    private static char[] decodeFifteenthAllowedAction(int seed) {
        char[] data = new char[21];
        data[9] = (char) (0xffffe42b ^ seed);
        data[20] = (char) (data[9] ^ 6);
        data[18] = (char) (data[9] ^ 0);
        data[8] = (char) (data[9] ^ 0x11);
        data[14] = (char) (data[20] ^ 0x33);
        data[17] = (char) (data[18] ^ 4);
        data[13] = (char) (data[20] ^ 0x1a);
        data[19] = (char) (data[17] ^ 0x15);
        data[7] = (char) (data[13] ^ 0x1d);
        data[0] = (char) (data[19] ^ 6);
        data[11] = (char) (data[17] ^ 0x1f);
        data[3] = (char) (data[8] ^ 0x16);
        data[4] = (char) (data[19] ^ 0);
        data[10] = (char) (data[14] ^ 0x2e);
        data[1] = (char) (data[17] ^ 0x1c);
        data[2] = (char) (data[3] ^ 0x1c);
        data[16] = (char) (data[18] ^ 0x15);
        data[5] = (char) (data[2] ^ 0x2d);
        data[12] = (char) (data[19] ^ 0x11);
        data[15] = (char) (data[16] ^ 5);
        data[6] = (char) (data[8] ^ 9);
        return data;
    }

    /**
     * Builds the eighteen chars of the second entry from anchor slot 7, (char)(0xfffff0d0 ^ seed).
     * Every slot depends on the anchor through XOR chains, so each later line must stay below the
     * line that sets its source slot.
     */
    private static char[] decodeSecondAllowedAction(int seed) {
        char[] data = new char[18];
        data[7] = (char) (0xfffff0d0 ^ seed);
        data[4] = (char) (data[7] ^ 0x10);
        data[10] = (char) (data[4] ^ 0x39);
        data[11] = (char) (data[4] ^ 0x1a);
        data[6] = (char) (data[4] ^ 7);
        data[14] = (char) (data[10] ^ 0x38);
        data[8] = (char) (data[7] ^ 0xb);
        data[2] = (char) (data[6] ^ 6);
        data[13] = (char) (data[2] ^ 0x15);
        data[5] = (char) (data[2] ^ 6);
        data[16] = (char) (data[10] ^ 0x23);
        data[15] = (char) (data[8] ^ 7);
        data[0] = (char) (data[15] ^ 0xe);
        data[3] = (char) (data[15] ^ 0x2a);
        data[12] = (char) (data[8] ^ 0xd);
        data[17] = (char) (data[3] ^ 0x2d);
        data[9] = (char) (data[4] ^ 1);
        data[1] = (char) (data[10] ^ 0x29);
        return data;
    }

    /**
     * Builds thirty chars for the thirteenth entry, the longest in the allow-list. Slots 15 and 27
     * are the anchor slot 19 XORed with 0, and slot 8 copies slot 15, so slots 8, 15, 19 and 27
     * all hold the same char; slot 21 likewise copies slot 14.
     */
    private static char[] decodeThirteenthAllowedAction(int seed) {
        char[] data = new char[30];
        data[19] = (char) (0x2cde ^ seed);
        data[15] = (char) (data[19] ^ 0);
        data[25] = (char) (data[19] ^ 0xa);
        data[27] = (char) (data[19] ^ 0);
        data[6] = (char) (data[25] ^ 3);
        data[23] = (char) (data[6] ^ 0x1f);
        data[28] = (char) (data[27] ^ 0x17);
        data[5] = (char) (data[19] ^ 0x27);
        data[8] = (char) (data[15] ^ 0);
        data[16] = (char) (data[6] ^ 0x1a);
        data[20] = (char) (data[28] ^ 1);
        data[26] = (char) (data[15] ^ 0x13);
        data[2] = (char) (data[15] ^ 4);
        data[14] = (char) (data[28] ^ 0x36);
        data[21] = (char) (data[14] ^ 0);
        data[7] = (char) (data[28] ^ 7);
        data[1] = (char) (data[19] ^ 0x11);
        data[0] = (char) (data[1] ^ 7);
        data[12] = (char) (data[26] ^ 2);
        data[17] = (char) (data[0] ^ 0x1a);
        data[10] = (char) (data[17] ^ 6);
        data[29] = (char) (data[26] ^ 0xf);
        data[3] = (char) (data[20] ^ 1);
        data[11] = (char) (data[1] ^ 0x1b);
        data[24] = (char) (data[17] ^ 0xa);
        data[13] = (char) (data[23] ^ 0x1b);
        data[18] = (char) (data[25] ^ 0xc);
        data[4] = (char) (data[23] ^ 7);
        data[9] = (char) (data[0] ^ 7);
        data[22] = (char) (data[27] ^ 0xc);
        return data;
    }

    /**
     * Builds the forty-one-char name used as the second permission in hasAllPermissions, starting
     * from anchor slot 5. Slots 15, 7 and 3 copy slots 5, 18 and 10 through XOR with 0.
     */
    private static char[] decodeSecondRequiredPermission(int seed) {
        char[] data = new char[41];
        data[5] = (char) (0x7d75 ^ seed);
        data[24] = (char) (data[5] ^ 0x3a);
        data[15] = (char) (data[5] ^ 0);
        data[26] = (char) (data[24] ^ 0x10);
        data[18] = (char) (data[24] ^ 0x7d);
        data[22] = (char) (data[18] ^ 0x6b);
        data[17] = (char) (data[24] ^ 0x3d);
        data[16] = (char) (data[18] ^ 0x41);
        data[7] = (char) (data[18] ^ 0);
        data[10] = (char) (data[22] ^ 0x37);
        data[27] = (char) (data[24] ^ 0x1c);
        data[35] = (char) (data[16] ^ 0x2c);
        data[37] = (char) (data[27] ^ 0x1b);
        data[21] = (char) (data[27] ^ 0xc);
        data[6] = (char) (data[7] ^ 0x4a);
        data[31] = (char) (data[21] ^ 6);
        data[32] = (char) (data[26] ^ 0x1c);
        data[39] = (char) (data[7] ^ 0x61);
        data[4] = (char) (data[5] ^ 6);
        data[8] = (char) (data[26] ^ 0x33);
        data[40] = (char) (data[31] ^ 0xb);
        data[2] = (char) (data[39] ^ 0x2b);
        data[20] = (char) (data[17] ^ 0x2d);
        data[25] = (char) (data[18] ^ 0x71);
        data[9] = (char) (data[21] ^ 0x26);
        data[38] = (char) (data[27] ^ 6);
        data[11] = (char) (data[7] ^ 0x43);
        data[28] = (char) (data[18] ^ 0x6f);
        data[12] = (char) (data[35] ^ 0x2a);
        data[36] = (char) (data[39] ^ 0xe);
        data[30] = (char) (data[22] ^ 0x16);
        data[1] = (char) (data[18] ^ 0x40);
        data[0] = (char) (data[35] ^ 0x22);
        data[29] = (char) (data[0] ^ 0x33);
        data[23] = (char) (data[15] ^ 0x3a);
        data[34] = (char) (data[35] ^ 0xc);
        data[13] = (char) (data[5] ^ 0x1a);
        data[19] = (char) (data[32] ^ 0x1e);
        data[33] = (char) (data[26] ^ 0xf);
        data[14] = (char) (data[12] ^ 0x1a);
        data[3] = (char) (data[10] ^ 0);
        return data;
    }

    /**
     * Builds the eleven chars of the first entry from anchor slot 1. Slots 9 and 4 are both the
     * anchor XORed with 0xa, so they always match.
     */
    private static char[] decodeFirstAllowedAction(int seed) {
        char[] data = new char[11];
        data[1] = (char) (0x3272 ^ seed);
        data[7] = (char) (data[1] ^ 0x11);
        data[9] = (char) (data[1] ^ 0xa);
        data[8] = (char) (data[1] ^ 0xc);
        data[4] = (char) (data[1] ^ 0xa);
        data[5] = (char) (data[9] ^ 0xc);
        data[3] = (char) (data[8] ^ 0x25);
        data[6] = (char) (data[8] ^ 8);
        data[2] = (char) (data[6] ^ 0x15);
        data[0] = (char) (data[1] ^ 2);
        data[10] = (char) (data[9] ^ 1);
        return data;
    }

    /**
     * Builds sixteen chars for the eleventh entry from anchor slot 11. Worked trace: slot 5 is
     * anchor ^ 6 and slot 15 is slot 5 ^ 6, which equals the anchor, and slot 4 copies slot 15, so
     * slots 4, 11 and 15 always match.
     */
    private static char[] decodeEleventhAllowedAction(int seed) {
        char[] data = new char[16];
        data[11] = (char) (0x3e50 ^ seed);
        data[5] = (char) (data[11] ^ 6);
        data[9] = (char) (data[5] ^ 0x26);
        data[13] = (char) (data[5] ^ 0xa);
        data[15] = (char) (data[5] ^ 6);
        data[8] = (char) (data[11] ^ 0x29);
        data[1] = (char) (data[13] ^ 6);
        data[4] = (char) (data[15] ^ 0);
        data[3] = (char) (data[13] ^ 7);
        data[12] = (char) (data[9] ^ 0x33);
        data[0] = (char) (data[15] ^ 6);
        data[6] = (char) (data[11] ^ 0x11);
        data[10] = (char) (data[12] ^ 0x32);
        data[7] = (char) (data[8] ^ 0xe);
        data[2] = (char) (data[13] ^ 7);
        data[14] = (char) (data[12] ^ 0x15);
        return data;
    }

    /**
     * Builds the thirty-nine-char name used as the first permission in hasAllPermissions, starting
     * from anchor slot 15. Slot 20 copies slot 21 and slot 36 copies slot 27 through XOR with 0.
     */
    private static char[] decodeFirstRequiredPermission(int seed) {
        char[] data = new char[39];
        data[15] = (char) (0xfffffd48 ^ seed);
        data[30] = (char) (data[15] ^ 0x36);
        data[38] = (char) (data[30] ^ 0x11);
        data[27] = (char) (data[38] ^ 7);
        data[22] = (char) (data[27] ^ 0xc);
        data[37] = (char) (data[30] ^ 0x10);
        data[24] = (char) (data[37] ^ 0x1c);
        data[0] = (char) (data[38] ^ 0x2f);
        data[28] = (char) (data[24] ^ 0x1d);
        data[17] = (char) (data[0] ^ 0xf);
        data[3] = (char) (data[22] ^ 0x37);
        data[25] = (char) (data[37] ^ 0x10);
        data[2] = (char) (data[28] ^ 0x2a);
        data[32] = (char) (data[30] ^ 0x10);
        data[4] = (char) (data[32] ^ 0x20);
        data[21] = (char) (data[3] ^ 0x31);
        data[7] = (char) (data[0] ^ 0x4f);
        data[35] = (char) (data[28] ^ 0x1a);
        data[5] = (char) (data[24] ^ 0x3a);
        data[16] = (char) (data[3] ^ 0x1d);
        data[13] = (char) (data[21] ^ 0x30);
        data[14] = (char) (data[25] ^ 0x2c);
        data[26] = (char) (data[5] ^ 0x2f);
        data[20] = (char) (data[21] ^ 0);
        data[18] = (char) (data[30] ^ 0x71);
        data[29] = (char) (data[14] ^ 0x36);
        data[34] = (char) (data[17] ^ 0x2f);
        data[8] = (char) (data[14] ^ 3);
        data[9] = (char) (data[21] ^ 0x26);
        data[31] = (char) (data[25] ^ 0x13);
        data[19] = (char) (data[0] ^ 0x20);
        data[23] = (char) (data[17] ^ 0x3d);
        data[1] = (char) (data[25] ^ 0x31);
        data[11] = (char) (data[26] ^ 0x2b);
        data[33] = (char) (data[14] ^ 0x30);
        data[36] = (char) (data[27] ^ 0);
        data[12] = (char) (data[3] ^ 0x1b);
        data[10] = (char) (data[24] ^ 0x21);
        data[6] = (char) (data[12] ^ 0xd);
        return data;
    }

    /**
     * Builds sixteen chars for the third entry from anchor slot 15. Slots 9 and 13 are both the
     * anchor XORed with 0xb, and slot 7 is slot 9 XORed with 0xb again, so slot 7 equals the
     * anchor.
     */
    private static char[] decodeThirdAllowedAction(int seed) {
        char[] data = new char[16];
        data[15] = (char) (0x3646 ^ seed);
        data[9] = (char) (data[15] ^ 0xb);
        data[11] = (char) (data[9] ^ 0xa);
        data[10] = (char) (data[9] ^ 0x3d);
        data[13] = (char) (data[15] ^ 0xb);
        data[7] = (char) (data[9] ^ 0xb);
        data[14] = (char) (data[13] ^ 0x1d);
        data[8] = (char) (data[14] ^ 0x1b);
        data[0] = (char) (data[7] ^ 0x17);
        data[3] = (char) (data[9] ^ 0x1d);
        data[12] = (char) (data[11] ^ 6);
        data[1] = (char) (data[14] ^ 6);
        data[6] = (char) (data[12] ^ 0x16);
        data[2] = (char) (data[12] ^ 2);
        data[5] = (char) (data[3] ^ 0x33);
        data[4] = (char) (data[10] ^ 0x26);
        return data;
    }

    /**
     * Builds fifteen chars for the fourth entry from anchor slot 5. Slots 6 and 14 are both the
     * anchor XORed with 0x11, so they always match.
     */
    private static char[] decodeFourthAllowedAction(int seed) {
        char[] data = new char[15];
        data[5] = (char) (0x622a ^ seed);
        data[10] = (char) (data[5] ^ 0x10);
        data[6] = (char) (data[5] ^ 0x11);
        data[0] = (char) (data[10] ^ 0x16);
        data[3] = (char) (data[0] ^ 3);
        data[14] = (char) (data[5] ^ 0x11);
        data[4] = (char) (data[5] ^ 0x34);
        data[8] = (char) (data[3] ^ 0x1f);
        data[1] = (char) (data[5] ^ 1);
        data[13] = (char) (data[0] ^ 1);
        data[12] = (char) (data[6] ^ 0xb);
        data[2] = (char) (data[10] ^ 0xa);
        data[9] = (char) (data[13] ^ 0x20);
        data[11] = (char) (data[2] ^ 0xc);
        data[7] = (char) (data[0] ^ 0x1a);
        return data;
    }

    /**
     * Builds seventeen chars for the fifth entry from anchor slot 1, (char)(0xffffa94a ^ seed).
     * Slot 4 copies slot 12 through XOR with 0; every other slot is a distinct XOR chain back to
     * the anchor.
     */
    private static char[] decodeFifthAllowedAction(int seed) {
        char[] data = new char[17];
        data[1] = (char) (0xffffa94a ^ seed);
        data[15] = (char) (data[1] ^ 0x13);
        data[0] = (char) (data[15] ^ 0x11);
        data[7] = (char) (data[1] ^ 0x14);
        data[2] = (char) (data[1] ^ 0xf);
        data[5] = (char) (data[7] ^ 0x19);
        data[10] = (char) (data[2] ^ 1);
        data[12] = (char) (data[5] ^ 9);
        data[6] = (char) (data[0] ^ 0x22);
        data[9] = (char) (data[1] ^ 8);
        data[13] = (char) (data[5] ^ 0xf);
        data[14] = (char) (data[9] ^ 6);
        data[4] = (char) (data[12] ^ 0);
        data[11] = (char) (data[0] ^ 0x31);
        data[8] = (char) (data[12] ^ 1);
        data[3] = (char) (data[12] ^ 6);
        data[16] = (char) (data[5] ^ 8);
        return data;
    }

}
