/*
 * Handles a click on the dialog's negative button. It first passes the manager and key to
 * H5ApiBizPermissionManager.access$7100, then writes a fixed debug log line. Last, it removes the
 * entry that access$6500 derives from key in manager.requests. Whoever creates the listener must
 * set both fields before the dialog can be clicked.
 */
package com.alipay.mobile.nebulaappproxy.tinypermission;

import com.alipay.mobile.antui.dialog.AUNoticeDialog;
import com.alipay.mobile.nebula.util.H5Log;

/**
 * 拒绝按钮点击
 */
class NegativeClickListener implements AUNoticeDialog.OnClickNegativeListener {
    /**
     * Passed to access$7100 and to access$6500, so both calls see the same key.
     */
    String key;
    /**
     * Dereferenced for its requests collection in the last step, so it must not be null when the
     * click arrives.
     */
    H5ApiBizPermissionManager manager;
    @Override
    public void onClick() {
        H5ApiBizPermissionManager.access$7100(manager, key);
        // Builds the 25-character log tag from character codes at runtime.
        char[] tagChars = new char[25];
        tagChars[1] = (char) (0xffffcdcd ^ 0xffffcdf8);
        tagChars[11] = (char) (tagChars[1] ^ 0x58);
        tagChars[10] = (char) (tagChars[11] ^ 0x1f);
        tagChars[8] = (char) (tagChars[1] ^ 0x65);
        tagChars[9] = (char) (tagChars[10] ^ 0x17);
        tagChars[19] = (char) (tagChars[9] ^ 4);
        tagChars[12] = (char) (tagChars[10] ^ 0x1b);
        tagChars[23] = (char) (tagChars[12] ^ 0xc);
        tagChars[21] = (char) (tagChars[9] ^ 4);
        tagChars[16] = (char) (tagChars[10] ^ 0x1d);
        tagChars[6] = (char) (tagChars[19] ^ 8);
        tagChars[7] = (char) (tagChars[16] ^ 0x15);
        tagChars[3] = (char) (tagChars[1] ^ 0x45);
        tagChars[22] = (char) (tagChars[7] ^ 0x1d);
        tagChars[24] = (char) (tagChars[12] ^ 0x1b);
        tagChars[14] = (char) (tagChars[1] ^ 0x46);
        tagChars[0] = (char) (tagChars[7] ^ 0x32);
        tagChars[2] = (char) (tagChars[21] ^ 0x20);
        tagChars[4] = (char) (tagChars[7] ^ 0x13);
        tagChars[5] = (char) (tagChars[4] ^ 0x2b);
        tagChars[20] = (char) (tagChars[23] ^ 0xb);
        tagChars[17] = (char) (tagChars[1] ^ 0x5b);
        tagChars[18] = (char) (tagChars[2] ^ 0xc);
        tagChars[13] = (char) (tagChars[9] ^ 0x16);
        tagChars[15] = (char) (tagChars[3] ^ 0x19);
        // Builds the 34-character log message from character codes at runtime.
        char[] messageChars = new char[34];
        messageChars[19] = (char) (0xffffc7a6 ^ 0xffffc7e2);
        messageChars[2] = (char) (messageChars[19] ^ 0x21);
        messageChars[6] = (char) (messageChars[19] ^ 0x2c);
        messageChars[33] = (char) (messageChars[19] ^ 0x28);
        messageChars[5] = (char) (messageChars[33] ^ 0x3f);
        messageChars[20] = (char) (messageChars[2] ^ 0xc);
        messageChars[8] = (char) (messageChars[5] ^ 0x24);
        messageChars[15] = (char) (messageChars[19] ^ 0x37);
        messageChars[12] = (char) (messageChars[20] ^ 4);
        messageChars[31] = (char) (messageChars[20] ^ 0xa);
        messageChars[22] = (char) (messageChars[19] ^ 0x28);
        messageChars[26] = (char) (messageChars[22] ^ 0x42);
        messageChars[7] = (char) (messageChars[12] ^ 2);
        messageChars[16] = (char) (messageChars[6] ^ 1);
        messageChars[30] = (char) (messageChars[5] ^ 0x3d);
        messageChars[27] = (char) (messageChars[15] ^ 0x5d);
        messageChars[14] = (char) (messageChars[22] ^ 0x1f);
        messageChars[9] = (char) (messageChars[7] ^ 0x3f);
        messageChars[23] = (char) (messageChars[20] ^ 6);
        messageChars[13] = (char) (messageChars[27] ^ 0x47);
        messageChars[29] = (char) (messageChars[13] ^ 8);
        messageChars[4] = (char) (messageChars[30] ^ 5);
        messageChars[3] = (char) (messageChars[14] ^ 0x10);
        messageChars[1] = (char) (messageChars[30] ^ 6);
        messageChars[18] = (char) (messageChars[5] ^ 0x3d);
        messageChars[25] = (char) (messageChars[12] ^ 0x43);
        messageChars[21] = (char) (messageChars[15] ^ 0x12);
        messageChars[11] = (char) (messageChars[13] ^ 0x1b);
        messageChars[32] = (char) (messageChars[7] ^ 0xa);
        messageChars[17] = (char) (messageChars[16] ^ 6);
        messageChars[28] = (char) (messageChars[31] ^ 0);
        messageChars[10] = (char) (messageChars[18] ^ 0xb);
        messageChars[24] = (char) (messageChars[10] ^ 2);
        messageChars[0] = (char) (messageChars[1] ^ 0xb);
        H5Log.d(new String(tagChars).intern(), new String(messageChars).intern());

        // Removal runs after access$7100 and the log line, so the request entry remains present
        // while access$7100 runs.
        manager.requests.remove(H5ApiBizPermissionManager.access$6500(key));
    }
}
