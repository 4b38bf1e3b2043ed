/*
 * Bridges the long-link sync layer to the mPaaS sync API through the SyncMpaasApi singleton. init
 * registers a SyncToMpaasCallbackImpl with it. onReceiveCommand and onReceiveMessage first copy an
 * incoming long-link command or message into a new mPaaS model object, then dispatch that copy
 * through the same singleton. Each conversion logs the biz value at info level before copying, and
 * a null input produces an empty model object rather than null.
 */
package com.alipay.mobile.rome.syncservice.mpaas;

import com.alipay.mobile.rome.mpaasapi.SyncMpaasApi;
import com.alipay.mobile.rome.mpaasapi.model.SyncCommand;
import com.alipay.mobile.rome.mpaasapi.model.SyncMessage;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;

public class MpaasApiUtils {

    private static final String LOGTAG = "MpaasApiUtils";
    /**
     * Initial Sync 2 mpaas
     */
    public static void init() {
        // Throwable rather than Exception is caught, so Errors such as linkage failures are
        // absorbed as well, and init returns normally with no sign of the failure reaching the
        // caller.
        try {

            SyncMpaasApi.getInstance().registerSyncToMpaasCallback(new SyncToMpaasCallbackImpl());

        } catch (Throwable e) {

            // String.valueOf gives the throwable's toString text for the log body.
            String error = String.valueOf(e);
            // log message prefix and tag are assembled from encoded characters
            char[] prefixChars = new char[15];
            // Every entry after this seed is computed by XOR from an entry assigned earlier, so
            // these statements depend on their order; moving one above its source would read a
            // zero char.
            prefixChars[1] = (char) (0xfffffb81 ^ 0xfffffbef);
            prefixChars[13] = (char) (prefixChars[1] ^ 0);
            prefixChars[6] = (char) (prefixChars[13] ^ 0x16);
            prefixChars[5] = (char) (prefixChars[6] ^ 0x1d);
            prefixChars[14] = (char) (prefixChars[5] ^ 0x5f);
            prefixChars[11] = (char) (prefixChars[14] ^ 0x53);
            prefixChars[12] = (char) (prefixChars[1] ^ 1);
            prefixChars[8] = (char) (prefixChars[11] ^ 0xc);
            prefixChars[2] = (char) (prefixChars[11] ^ 0);
            prefixChars[7] = (char) (prefixChars[13] ^ 0xd);
            prefixChars[4] = (char) (prefixChars[14] ^ 0x1a);
            prefixChars[10] = (char) (prefixChars[14] ^ 0x4e);
            prefixChars[3] = (char) (prefixChars[11] ^ 0x1d);
            prefixChars[9] = (char) (prefixChars[8] ^ 0x15);
            prefixChars[0] = (char) (prefixChars[10] ^ 0x1d);
            // The 15-char prefix is interned, and the error text is appended to it to form the log
            // body.
            String logMessage = new String(prefixChars).intern().concat(error);
            char[] tagChars = new char[13];
            // The 13-char tag follows the same seed-then-XOR chain and is just as order dependent.
            tagChars[11] = (char) (0xffffeb3e ^ 0xffffeb52);
            tagChars[0] = (char) (tagChars[11] ^ 0x21);
            tagChars[3] = (char) (tagChars[0] ^ 0x2c);
            tagChars[5] = (char) (tagChars[3] ^ 0x20);
            tagChars[7] = (char) (tagChars[3] ^ 8);
            tagChars[12] = (char) (tagChars[11] ^ 0x1f);
            tagChars[1] = (char) (tagChars[0] ^ 0x3d);
            tagChars[4] = (char) (tagChars[5] ^ 0x32);
            tagChars[6] = (char) (tagChars[11] ^ 0x1c);
            tagChars[9] = (char) (tagChars[6] ^ 4);
            tagChars[10] = (char) (tagChars[4] ^ 0x1a);
            tagChars[2] = (char) (tagChars[0] ^ 0x2c);
            tagChars[8] = (char) (tagChars[7] ^ 0x3c);
            LogUtils.i(new String(tagChars).intern(), logMessage);
        }
    }

    /**
     * SyncCommand 2 mpaas SyncCommand
     * 接受Command
     */
    public static void onReceiveCommand(com.alipay.mobile.rome.longlinkservice.syncmodel.SyncCommand cmd) {
        // convertCmd2Mpaas never returns null, so even a null cmd dispatches an empty mPaaS
        // command.
        com.alipay.mobile.rome.mpaasapi.model.SyncCommand _cmd = convertCmd2Mpaas(cmd);
        SyncMpaasApi.getInstance().syncDispatchCmd2Mpaas(_cmd);
    }

    /**
     * SyncMessage 2 mpaas SyncMessage
     * 接受Message
     */
    public static void onReceiveMessage(com.alipay.mobile.rome.longlinkservice.syncmodel.SyncMessage msg) {
        // As on the command path, a null msg still dispatches an empty mPaaS message, since the
        // converter always returns an object.
        com.alipay.mobile.rome.mpaasapi.model.SyncMessage _msg = convertMsg2Mpaas(msg);
        SyncMpaasApi.getInstance().syncDispatchMsg2Mpaas(_msg);
    }

    /**
     * Maps a long-link command to a new mPaaS command: it logs the biz value, then assigns five
     * fields one by one; plain assignment means the mPaaS object refers to the same commandData
     * and string values as the source.
     */
    private static com.alipay.mobile.rome.mpaasapi.model.SyncCommand convertCmd2Mpaas(com.alipay.mobile.rome.longlinkservice.syncmodel.SyncCommand cmd) {

        com.alipay.mobile.rome.mpaasapi.model.SyncCommand mCmd = new com.alipay.mobile.rome.mpaasapi.model.SyncCommand();

        // Checking null before the logging block keeps cmd.biz from being read on a null
        // reference.
        if (cmd == null) {
            return mCmd;
        }

        // log message prefix and tag are assembled from encoded characters
        char[] prefixChars = new char[18];
        // The same order-dependent XOR chain as in init, here building an 18-char prefix.
        prefixChars[10] = (char) (0x1c96 ^ 0x1cf9);
        prefixChars[0] = (char) (prefixChars[10] ^ 0);
        prefixChars[11] = (char) (prefixChars[0] ^ 2);
        prefixChars[17] = (char) (prefixChars[11] ^ 0x4d);
        prefixChars[2] = (char) (prefixChars[0] ^ 0x3d);
        prefixChars[4] = (char) (prefixChars[11] ^ 0xe);
        prefixChars[3] = (char) (prefixChars[17] ^ 0x45);
        prefixChars[12] = (char) (prefixChars[3] ^ 8);
        prefixChars[16] = (char) (prefixChars[17] ^ 0x1a);
        prefixChars[7] = (char) (prefixChars[10] ^ 0x19);
        prefixChars[5] = (char) (prefixChars[17] ^ 0x45);
        prefixChars[9] = (char) (prefixChars[17] ^ 0x63);
        prefixChars[6] = (char) (prefixChars[5] ^ 0xc);
        prefixChars[8] = (char) (prefixChars[3] ^ 0);
        prefixChars[14] = (char) (prefixChars[11] ^ 3);
        prefixChars[1] = (char) (prefixChars[4] ^ 0xd);
        prefixChars[13] = (char) (prefixChars[11] ^ 0xc);
        prefixChars[15] = (char) (prefixChars[1] ^ 0xa);
        String prefix = new String(prefixChars).intern();
        // StringBuilder.append writes the text null when cmd.biz is null, so logging does not fail
        // on a missing biz.
        String logMessage = new StringBuilder(prefix).append(cmd.biz).toString();
        char[] tagChars = new char[13];
        tagChars[5] = (char) (0x5ef ^ 0x5ae);
        tagChars[11] = (char) (tagChars[5] ^ 0x2d);
        tagChars[6] = (char) (tagChars[11] ^ 0x1c);
        tagChars[0] = (char) (tagChars[5] ^ 0xc);
        tagChars[3] = (char) (tagChars[11] ^ 0xd);
        tagChars[2] = (char) (tagChars[0] ^ 0x2c);
        tagChars[12] = (char) (tagChars[5] ^ 0x32);
        tagChars[8] = (char) (tagChars[6] ^ 0x25);
        tagChars[9] = (char) (tagChars[0] ^ 0x39);
        tagChars[4] = (char) (tagChars[5] ^ 0x32);
        tagChars[1] = (char) (tagChars[9] ^ 4);
        tagChars[10] = (char) (tagChars[9] ^ 0x1d);
        tagChars[7] = (char) (tagChars[0] ^ 0x24);
        LogUtils.i(new String(tagChars).intern(), logMessage);

        // Only biz, command, commandData, id and userId are transferred; any other state of the
        // new object stays as its constructor left it.
        mCmd.biz = cmd.biz;
        mCmd.command = cmd.command;
        mCmd.commandData = cmd.commandData;
        mCmd.id = cmd.id;
        mCmd.userId = cmd.userId;

        return mCmd;
    }


    /**
     * Maps a long-link message to a new mPaaS message the same way as convertCmd2Mpaas: it logs
     * the biz value, then assigns biz, hasMore, id, msgData and userId directly.
     */
    private static com.alipay.mobile.rome.mpaasapi.model.SyncMessage convertMsg2Mpaas(com.alipay.mobile.rome.longlinkservice.syncmodel.SyncMessage msg) {

        com.alipay.mobile.rome.mpaasapi.model.SyncMessage mMsg = new com.alipay.mobile.rome.mpaasapi.model.SyncMessage();

        // A null msg returns the empty object before msg.biz is read for logging.
        if (msg == null) {
            return mMsg;
        }

        // log message prefix and tag are assembled from encoded characters
        char[] prefixChars = new char[18];
        // Prefix and tag here use their own seeds but the same rule: each later entry XORs an
        // earlier one, so these statements cannot be reordered freely.
        prefixChars[2] = (char) (0x1780 ^ 0x17d2);
        prefixChars[7] = (char) (prefixChars[2] ^ 0x24);
        prefixChars[14] = (char) (prefixChars[7] ^ 0x11);
        prefixChars[10] = (char) (prefixChars[7] ^ 0x13);
        prefixChars[17] = (char) (prefixChars[7] ^ 0x56);
        prefixChars[12] = (char) (prefixChars[10] ^ 0x16);
        prefixChars[5] = (char) (prefixChars[14] ^ 2);
        prefixChars[6] = (char) (prefixChars[14] ^ 0xe);
        prefixChars[9] = (char) (prefixChars[12] ^ 0x3e);
        prefixChars[15] = (char) (prefixChars[17] ^ 0x45);
        prefixChars[16] = (char) (prefixChars[7] ^ 0x4c);
        prefixChars[1] = (char) (prefixChars[16] ^ 0x54);
        prefixChars[11] = (char) (prefixChars[16] ^ 0x49);
        prefixChars[13] = (char) (prefixChars[9] ^ 0x2c);
        prefixChars[3] = (char) (prefixChars[11] ^ 0x16);
        prefixChars[8] = (char) (prefixChars[11] ^ 0x16);
        prefixChars[0] = (char) (prefixChars[12] ^ 0x1c);
        prefixChars[4] = (char) (prefixChars[5] ^ 6);
        String prefix = new String(prefixChars).intern();
        // A null biz appears in the log as the text null instead of causing an error.
        String logMessage = new StringBuilder(prefix).append(msg.biz).toString();
        char[] tagChars = new char[13];
        tagChars[4] = (char) (0x52c8 ^ 0x52bb);
        tagChars[5] = (char) (tagChars[4] ^ 0x32);
        tagChars[1] = (char) (tagChars[4] ^ 3);
        tagChars[11] = (char) (tagChars[5] ^ 0x2d);
        tagChars[9] = (char) (tagChars[5] ^ 0x35);
        tagChars[12] = (char) (tagChars[1] ^ 3);
        tagChars[6] = (char) (tagChars[1] ^ 0);
        tagChars[2] = (char) (tagChars[1] ^ 0x11);
        tagChars[8] = (char) (tagChars[6] ^ 0x25);
        tagChars[10] = (char) (tagChars[12] ^ 0x1a);
        tagChars[0] = (char) (tagChars[11] ^ 0x21);
        tagChars[3] = (char) (tagChars[6] ^ 0x11);
        tagChars[7] = (char) (tagChars[6] ^ 0x19);
        LogUtils.i(new String(tagChars).intern(), logMessage);

        // hasMore is carried over here; it has no counterpart in the command conversion.
        mMsg.biz = msg.biz;
        mMsg.hasMore = msg.hasMore;
        mMsg.id = msg.id;
        mMsg.msgData = msg.msgData;
        mMsg.userId = msg.userId;

        return mMsg;
    }
}
