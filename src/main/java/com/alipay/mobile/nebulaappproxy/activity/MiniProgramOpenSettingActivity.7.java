package com.alipay.mobile.nebulaappproxy.activity;

import android.view.View;
import android.widget.CompoundButton;
import com.alipay.mobile.antui.basic.AULinearLayout;
import com.alipay.mobile.antui.basic.AUScrollView;
import com.alipay.mobile.antui.basic.AUTextView;
import com.alipay.mobile.antui.dialog.AUProgressDialog;
import com.alipay.mobile.antui.tablelist.AUSwitchListItem;
import com.alipay.mobile.framework.app.ui.BaseActivity;
import com.alipay.mobile.nebula.util.H5Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Activity that shows a list of per-key permission switches. Each switch item is stored in
 * switchItems under its key, and ActionRunnable sets the items' on/off states from a map.
 */
public class MiniProgramOpenSettingActivity extends BaseActivity {
    
    private String appId2;
    private byte status;
    
    private AUTextView titleView;
    private AULinearLayout contentLayout;
    private AUScrollView scrollView;
    private AUProgressDialog progressDialog;
    private AULinearLayout contentLayout2;
    
    /**
     * 权限开关项
     */
    private Map<String, AUSwitchListItem> switchItems = new HashMap<>(9);
    
    /**
     * Binds one switch row to its key so a check change can be traced back to the permission it
     * belongs to.
     */
    private final class SwitchChangeListener implements CompoundButton.OnCheckedChangeListener {
        
        /**
         * The constructor always overwrites this default, so the empty string is only seen before
         * construction finishes.
         */
        private String itemKey = "";
        public AUSwitchListItem item;
        
        public SwitchChangeListener(String itemKey, AUSwitchListItem item) {
            this.itemKey = itemKey;
            this.item = item;
        }
    }
    
    /**
     * Applies a key-to-state map to the switch rows. It touches views, so it has to run on the
     * Android main thread, for example when posted to the UI handler.
     */
    private final class ActionRunnable implements Runnable {
        
        private final Map<String, Boolean> switchStates;
        
        /**
         * The caller's map is stored as given, not copied. Changes made to it before run()
         * executes are what get applied, and changing it during run() can make the iteration
         * throw.
         */
        ActionRunnable(Map<String, Boolean> flags) {
            this.switchStates = flags;
        }
        
        @Override
        public final void run() {
            // Builds the log tag at runtime, one char at a time. Slot 12 is the seed, and every
            // later slot is derived by XOR from a slot set earlier. The statements must stay in
            // this order: moving one above the slot it reads would read '\0' and silently corrupt
            // the tag. All 30 slots are filled, so the tag is always 30 chars.
            char[] tagChars = new char[30];
            tagChars[12] = (char) (0x1f4a ^ 0x1f3a);
            tagChars[17] = (char) (tagChars[12] ^ 4);
            tagChars[9] = (char) (tagChars[17] ^ 0x15);
            tagChars[2] = (char) (tagChars[17] ^ 0x1a);
            tagChars[20] = (char) (tagChars[9] ^ 0xf);
            tagChars[22] = (char) (tagChars[17] ^ 0x35);
            tagChars[18] = (char) (tagChars[22] ^ 0x35);
            tagChars[4] = (char) (tagChars[2] ^ 0x3e);
            tagChars[5] = (char) (tagChars[2] ^ 0x1c);
            tagChars[15] = (char) (tagChars[12] ^ 0x23);
            tagChars[19] = (char) (tagChars[4] ^ 0x39);
            tagChars[10] = (char) (tagChars[15] ^ 0x3e);
            tagChars[7] = (char) (tagChars[15] ^ 0x34);
            tagChars[8] = (char) (tagChars[9] ^ 0x13);
            tagChars[28] = (char) (tagChars[12] ^ 4);
            tagChars[0] = (char) (tagChars[9] ^ 0x2c);
            tagChars[27] = (char) (tagChars[12] ^ 0x19);
            tagChars[26] = (char) (tagChars[18] ^ 2);
            tagChars[1] = (char) (tagChars[26] ^ 0x1f);
            tagChars[3] = (char) (tagChars[17] ^ 0x1d);
            tagChars[29] = (char) (tagChars[10] ^ 0x14);
            tagChars[13] = (char) (tagChars[28] ^ 0x11);
            tagChars[16] = (char) (tagChars[22] ^ 0x24);
            tagChars[24] = (char) (tagChars[9] ^ 0x15);
            tagChars[6] = (char) (tagChars[8] ^ 0x1d);
            tagChars[23] = (char) (tagChars[0] ^ 0x2e);
            tagChars[21] = (char) (tagChars[5] ^ 0x15);
            tagChars[14] = (char) (tagChars[16] ^ 0xb);
            tagChars[25] = (char) (tagChars[6] ^ 6);
            tagChars[11] = (char) (tagChars[16] ^ 0x2a);
            // intern() lets repeated runs share one tag instance instead of keeping a new copy per
            // run.
            String tag = new String(tagChars).intern();
            try {
                // An empty map changes nothing and logs nothing. Keys missing from the map leave
                // their rows exactly as they were, including their visibility.
                for (Map.Entry<String, Boolean> switchState : switchStates.entrySet()) {
                    AUSwitchListItem item = switchItems.get(switchState.getKey());
                    // There is no row for this key. Log a warning with the key appended and skip
                    // it, so one unknown key does not stop the remaining entries from being
                    // applied.
                    if (item == null) {
                        // Warning text for an unknown key, built with the same chained-XOR scheme.
                        // The same ordering rule applies, and the key is appended after the 57
                        // fixed chars.
                        char[] messageChars = new char[57];
                        messageChars[25] = (char) (0xffffc5e8 ^ 0xffffc5a7);
                        messageChars[32] = (char) (messageChars[25] ^ 0x21);
                        messageChars[43] = (char) (messageChars[32] ^ 0x1d);
                        messageChars[7] = (char) (messageChars[25] ^ 0x3b);
                        messageChars[3] = (char) (messageChars[7] ^ 0x1b);
                        messageChars[49] = (char) (messageChars[3] ^ 8);
                        messageChars[48] = (char) (messageChars[49] ^ 9);
                        messageChars[31] = (char) (messageChars[43] ^ 6);
                        messageChars[6] = (char) (messageChars[25] ^ 0x2a);
                        messageChars[46] = (char) (messageChars[7] ^ 0);
                        messageChars[29] = (char) (messageChars[46] ^ 0x57);
                        messageChars[44] = (char) (messageChars[46] ^ 0x11);
                        messageChars[15] = (char) (messageChars[43] ^ 0x16);
                        messageChars[1] = (char) (messageChars[29] ^ 0x70);
                        messageChars[34] = (char) (messageChars[48] ^ 0x4e);
                        messageChars[10] = (char) (messageChars[32] ^ 0);
                        messageChars[0] = (char) (messageChars[44] ^ 0x3e);
                        messageChars[30] = (char) (messageChars[46] ^ 6);
                        messageChars[35] = (char) (messageChars[3] ^ 0x3a);
                        messageChars[38] = (char) (messageChars[30] ^ 0x1c);
                        messageChars[50] = (char) (messageChars[15] ^ 0x45);
                        messageChars[39] = (char) (messageChars[32] ^ 1);
                        messageChars[18] = (char) (messageChars[30] ^ 7);
                        messageChars[2] = (char) (messageChars[32] ^ 6);
                        messageChars[17] = (char) (messageChars[49] ^ 0x35);
                        messageChars[55] = (char) (messageChars[0] ^ 0x66);
                        messageChars[14] = (char) (messageChars[1] ^ 0x3a);
                        messageChars[5] = (char) (messageChars[31] ^ 0x26);
                        messageChars[22] = (char) (messageChars[49] ^ 5);
                        messageChars[28] = (char) (messageChars[38] ^ 7);
                        messageChars[21] = (char) (messageChars[15] ^ 4);
                        messageChars[13] = (char) (messageChars[5] ^ 5);
                        messageChars[33] = (char) (messageChars[46] ^ 0x29);
                        messageChars[23] = (char) (messageChars[5] ^ 0x3f);
                        messageChars[19] = (char) (messageChars[46] ^ 0x1a);
                        messageChars[40] = (char) (messageChars[49] ^ 0x10);
                        messageChars[47] = (char) (messageChars[48] ^ 7);
                        messageChars[8] = (char) (messageChars[46] ^ 0);
                        messageChars[16] = (char) (messageChars[5] ^ 0x24);
                        messageChars[42] = (char) (messageChars[28] ^ 0x49);
                        messageChars[45] = (char) (messageChars[8] ^ 0);
                        messageChars[36] = (char) (messageChars[40] ^ 0x19);
                        messageChars[24] = (char) (messageChars[3] ^ 0xa);
                        messageChars[12] = (char) (messageChars[45] ^ 7);
                        messageChars[51] = (char) (messageChars[13] ^ 0x3d);
                        messageChars[9] = (char) (messageChars[51] ^ 2);
                        messageChars[26] = (char) (messageChars[19] ^ 0);
                        messageChars[37] = (char) (messageChars[47] ^ 2);
                        messageChars[52] = (char) (messageChars[1] ^ 0x36);
                        messageChars[4] = (char) (messageChars[40] ^ 0);
                        messageChars[11] = (char) (messageChars[18] ^ 0x12);
                        messageChars[54] = (char) (messageChars[9] ^ 0x49);
                        messageChars[41] = (char) (messageChars[8] ^ 0x1a);
                        messageChars[56] = (char) (messageChars[26] ^ 0x4e);
                        messageChars[20] = (char) (messageChars[55] ^ 0x53);
                        messageChars[53] = (char) (messageChars[15] ^ 0x1c);
                        messageChars[27] = (char) (messageChars[7] ^ 0x21);
                        H5Log.w(tag, new String(messageChars).intern() + switchState.getKey());
                        // 没这个item不管
                        continue;
                    }
                    Boolean flag = switchState.getValue();
                    // A null state is logged and then treated as off, so a row never shows as
                    // enabled unless the map explicitly holds TRUE.
                    if (flag == null) {
                        // Warning text for a null state, built with the same chained-XOR scheme
                        // starting from slot 42. Keep the statement order. The key is appended
                        // after the 93 fixed chars.
                        char[] messageChars = new char[93];
                        messageChars[42] = (char) (0xffff8f47 ^ 0xffff8f67);
                        messageChars[72] = (char) (messageChars[42] ^ 0x41);
                        messageChars[55] = (char) (messageChars[42] ^ 0x4c);
                        messageChars[32] = (char) (messageChars[42] ^ 0x4e);
                        messageChars[39] = (char) (messageChars[72] ^ 8);
                        messageChars[25] = (char) (messageChars[32] ^ 0x21);
                        messageChars[58] = (char) (messageChars[42] ^ 0x44);
                        messageChars[30] = (char) (messageChars[55] ^ 0x1e);
                        messageChars[67] = (char) (messageChars[32] ^ 0x1a);
                        messageChars[35] = (char) (messageChars[58] ^ 0x37);
                        messageChars[89] = (char) (messageChars[30] ^ 0xb);
                        messageChars[44] = (char) (messageChars[55] ^ 0xd);
                        messageChars[75] = (char) (messageChars[39] ^ 0xc);
                        messageChars[57] = (char) (messageChars[39] ^ 0x49);
                        messageChars[92] = (char) (messageChars[72] ^ 0x41);
                        messageChars[56] = (char) (messageChars[67] ^ 0x58);
                        messageChars[31] = (char) (messageChars[25] ^ 0x3a);
                        messageChars[71] = (char) (messageChars[30] ^ 0x14);
                        messageChars[62] = (char) (messageChars[58] ^ 0x11);
                        messageChars[47] = (char) (messageChars[31] ^ 0x10);
                        messageChars[50] = (char) (messageChars[57] ^ 0x53);
                        messageChars[16] = (char) (messageChars[75] ^ 0x12);
                        messageChars[14] = (char) (messageChars[47] ^ 0xc);
                        messageChars[17] = (char) (messageChars[35] ^ 1);
                        messageChars[18] = (char) (messageChars[62] ^ 0);
                        messageChars[26] = (char) (messageChars[89] ^ 0x17);
                        messageChars[1] = (char) (messageChars[75] ^ 0x36);
                        messageChars[68] = (char) (messageChars[44] ^ 0x46);
                        messageChars[84] = (char) (messageChars[67] ^ 0x1a);
                        messageChars[91] = (char) (messageChars[57] ^ 0x1d);
                        messageChars[53] = (char) (messageChars[18] ^ 0);
                        messageChars[80] = (char) (messageChars[57] ^ 0x45);
                        messageChars[48] = (char) (messageChars[68] ^ 7);
                        messageChars[70] = (char) (messageChars[62] ^ 0x55);
                        messageChars[15] = (char) (messageChars[67] ^ 0x11);
                        messageChars[73] = (char) (messageChars[47] ^ 9);
                        messageChars[81] = (char) (messageChars[31] ^ 1);
                        messageChars[11] = (char) (messageChars[72] ^ 6);
                        messageChars[63] = (char) (messageChars[62] ^ 0x19);
                        messageChars[69] = (char) (messageChars[47] ^ 0x16);
                        messageChars[34] = (char) (messageChars[39] ^ 0x49);
                        messageChars[8] = (char) (messageChars[57] ^ 0x54);
                        messageChars[40] = (char) (messageChars[57] ^ 0x4e);
                        messageChars[19] = (char) (messageChars[81] ^ 0x1a);
                        messageChars[12] = (char) (messageChars[25] ^ 0x3c);
                        messageChars[54] = (char) (messageChars[63] ^ 0);
                        messageChars[79] = (char) (messageChars[35] ^ 0x20);
                        messageChars[10] = (char) (messageChars[35] ^ 0x3d);
                        messageChars[5] = (char) (messageChars[30] ^ 0x21);
                        messageChars[20] = (char) (messageChars[5] ^ 0x3d);
                        messageChars[3] = (char) (messageChars[89] ^ 0x16);
                        messageChars[2] = (char) (messageChars[40] ^ 6);
                        messageChars[6] = (char) (messageChars[70] ^ 0x45);
                        messageChars[52] = (char) (messageChars[19] ^ 0);
                        messageChars[78] = (char) (messageChars[72] ^ 0x41);
                        messageChars[24] = (char) (messageChars[30] ^ 0x17);
                        messageChars[36] = (char) (messageChars[80] ^ 0);
                        messageChars[27] = (char) (messageChars[78] ^ 0x75);
                        messageChars[38] = (char) (messageChars[48] ^ 0x54);
                        messageChars[66] = (char) (messageChars[56] ^ 0x45);
                        messageChars[4] = (char) (messageChars[72] ^ 0x16);
                        messageChars[65] = (char) (messageChars[57] ^ 0);
                        messageChars[28] = (char) (messageChars[92] ^ 0x49);
                        messageChars[61] = (char) (messageChars[5] ^ 0x32);
                        messageChars[29] = (char) (messageChars[75] ^ 0x46);
                        messageChars[46] = (char) (messageChars[72] ^ 0x14);
                        messageChars[51] = (char) (messageChars[27] ^ 0x75);
                        messageChars[76] = (char) (messageChars[18] ^ 0x5b);
                        messageChars[60] = (char) (messageChars[68] ^ 0x41);
                        messageChars[77] = (char) (messageChars[32] ^ 0x4e);
                        messageChars[22] = (char) (messageChars[70] ^ 0x42);
                        messageChars[43] = (char) (messageChars[40] ^ 0x18);
                        messageChars[82] = (char) (messageChars[46] ^ 1);
                        messageChars[45] = (char) (messageChars[16] ^ 0x1b);
                        messageChars[87] = (char) (messageChars[28] ^ 2);
                        messageChars[21] = (char) (messageChars[34] ^ 0x41);
                        messageChars[59] = (char) (messageChars[5] ^ 0x36);
                        messageChars[83] = (char) (messageChars[39] ^ 0);
                        messageChars[74] = (char) (messageChars[3] ^ 0x1c);
                        messageChars[64] = (char) (messageChars[71] ^ 0x12);
                        messageChars[37] = (char) (messageChars[87] ^ 0x1f);
                        messageChars[33] = (char) (messageChars[65] ^ 0x7d);
                        messageChars[9] = (char) (messageChars[91] ^ 0x54);
                        messageChars[0] = (char) (messageChars[62] ^ 0x2e);
                        messageChars[86] = (char) (messageChars[35] ^ 0x73);
                        messageChars[49] = (char) (messageChars[54] ^ 5);
                        messageChars[7] = (char) (messageChars[71] ^ 0x12);
                        messageChars[41] = (char) (messageChars[39] ^ 0xe);
                        messageChars[90] = (char) (messageChars[46] ^ 0x55);
                        messageChars[23] = (char) (messageChars[29] ^ 0x4f);
                        messageChars[85] = (char) (messageChars[71] ^ 1);
                        messageChars[88] = (char) (messageChars[72] ^ 4);
                        messageChars[13] = (char) (messageChars[12] ^ 0x25);
                        H5Log.w(tag, new String(messageChars).intern() + switchState.getKey());
                        // Falling back to FALSE here also keeps a null out of setSwitchStatus.
                        flag = Boolean.FALSE;
                    }
                    // Set the state before showing the row, so it never appears with a stale
                    // value.
                    item.setSwitchStatus(flag);
                    // A row becomes visible only once it has received a state. Rows not named in
                    // the map keep whatever visibility they had.
                    item.setVisibility(View.VISIBLE);
                }
            } catch (Throwable e) {
                // Error prefix built with the same chained-XOR scheme starting from slot 26. Keep
                // the order. The exception's toString() follows the 46 fixed chars, and the
                // Throwable itself is passed along so the log keeps the stack trace.
                char[] logChars = new char[46];
                logChars[26] = (char) (0xffffce5a ^ 0xffffce34);
                logChars[40] = (char) (logChars[26] ^ 0x1a);
                logChars[5] = (char) (logChars[40] ^ 0x27);
                logChars[31] = (char) (logChars[26] ^ 0x1b);
                logChars[19] = (char) (logChars[5] ^ 0x3d);
                logChars[44] = (char) (logChars[5] ^ 0x69);
                logChars[18] = (char) (logChars[5] ^ 0x26);
                logChars[25] = (char) (logChars[44] ^ 0x75);
                logChars[8] = (char) (logChars[25] ^ 0x3b);
                logChars[20] = (char) (logChars[26] ^ 0);
                logChars[7] = (char) (logChars[31] ^ 1);
                logChars[42] = (char) (logChars[44] ^ 0x55);
                logChars[11] = (char) (logChars[42] ^ 8);
                logChars[38] = (char) (logChars[42] ^ 0xa);
                logChars[35] = (char) (logChars[40] ^ 0x31);
                logChars[37] = (char) (logChars[40] ^ 0x17);
                logChars[15] = (char) (logChars[44] ^ 0x5f);
                logChars[0] = (char) (logChars[7] ^ 0x2f);
                logChars[10] = (char) (logChars[31] ^ 0x1b);
                logChars[9] = (char) (logChars[15] ^ 0xc);
                logChars[32] = (char) (logChars[10] ^ 0);
                logChars[30] = (char) (logChars[11] ^ 0x15);
                logChars[14] = (char) (logChars[42] ^ 6);
                logChars[2] = (char) (logChars[5] ^ 0x3b);
                logChars[24] = (char) (logChars[25] ^ 0x2a);
                logChars[17] = (char) (logChars[44] ^ 0x68);
                logChars[29] = (char) (logChars[7] ^ 0x57);
                logChars[27] = (char) (logChars[7] ^ 0x21);
                logChars[4] = (char) (logChars[7] ^ 3);
                logChars[33] = (char) (logChars[18] ^ 0x28);
                logChars[16] = (char) (logChars[31] ^ 2);
                logChars[23] = (char) (logChars[24] ^ 9);
                logChars[28] = (char) (logChars[18] ^ 0x1c);
                logChars[36] = (char) (logChars[8] ^ 0xc);
                logChars[12] = (char) (logChars[4] ^ 4);
                logChars[6] = (char) (logChars[29] ^ 0x46);
                logChars[34] = (char) (logChars[44] ^ 0x1a);
                logChars[43] = (char) (logChars[33] ^ 0x33);
                logChars[3] = (char) (logChars[40] ^ 0x1b);
                logChars[39] = (char) (logChars[9] ^ 0x19);
                logChars[41] = (char) (logChars[8] ^ 0x1d);
                logChars[21] = (char) (logChars[23] ^ 0xd);
                logChars[1] = (char) (logChars[27] ^ 6);
                logChars[13] = (char) (logChars[36] ^ 0x2e);
                logChars[45] = (char) (logChars[20] ^ 0x4e);
                logChars[22] = (char) (logChars[0] ^ 0x39);
                String log = new String(logChars).intern();
                H5Log.e(tag, log + e.toString(), e);
            }
        }
    }
    
}
