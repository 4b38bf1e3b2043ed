package com.alipay.mobile.rome.syncadapter;

import com.alipay.mobile.rome.syncadapter.api.IPCAdapterService;
import com.alipay.pushsdk.sync.Push2SyncMsgReceiver;

class PushToSyncMsgReceiverImpl implements Push2SyncMsgReceiver {

    @Override
    public void onMsgReceived(String msgId, String msgType, String content) {
        try {
            IPCAdapterService.getInstance().pushNotifySync(msgId, msgType, content);
        } catch (Throwable e) {
            char[] cArr = new char[28];
            cArr[24] = (char) (21786 ^ 21876);
            cArr[26] = (char) (cArr[24] ^ 'S');
            cArr[22] = (char) (cArr[24] ^ '\u0007');
            cArr[13] = (char) (cArr[22] ^ '\r');
            cArr[14] = (char) (cArr[13] ^ '9');
            cArr[12] = (char) (cArr[13] ^ '\u0001');
            cArr[11] = (char) (cArr[22] ^ '\u001f');
            cArr[18] = (char) (cArr[24] ^ '\r');
            cArr[9] = (char) (cArr[18] ^ '\u0006');
            cArr[15] = (char) (cArr[26] ^ '\u001d');
            cArr[23] = (char) (cArr[12] ^ '\n');
            cArr[5] = (char) (cArr[12] ^ '\u0002');
            cArr[2] = (char) (cArr[18] ^ '\r');
            cArr[7] = (char) (cArr[24] ^ '\u000b');
            cArr[25] = (char) (cArr[22] ^ 'I');
            cArr[19] = (char) (cArr[25] ^ 'E');
            cArr[17] = (char) (cArr[15] ^ 'X');
            cArr[6] = (char) (cArr[13] ^ '6');
            cArr[4] = (char) (cArr[9] ^ '\u0016');
            cArr[8] = (char) (cArr[11] ^ '\u0015');
            cArr[16] = (char) (cArr[17] ^ '=');
            cArr[3] = (char) (cArr[17] ^ '5');
            cArr[21] = (char) (cArr[15] ^ 'T');
            cArr[1] = (char) (cArr[26] ^ 'R');
            cArr[20] = (char) (cArr[11] ^ '\u0006');
            cArr[0] = (char) (cArr[17] ^ '#');
            cArr[10] = (char) (cArr[15] ^ 'I');
            cArr[27] = (char) (cArr[7] ^ 'E');
            String message = new StringBuilder(new String(cArr).intern()).append(e.toString()).toString();
            char[] tagChars = new char[25];
            tagChars[5] = (char) (-21681 ^ -21728);
            tagChars[16] = (char) (tagChars[5] ^ 10);
            tagChars[13] = (char) (tagChars[16] ^ 55);
            tagChars[6] = (char) (tagChars[5] ^ 60);
            tagChars[24] = (char) (tagChars[16] ^ 9);
            tagChars[9] = (char) (tagChars[5] ^ 12);
            tagChars[22] = (char) (tagChars[24] ^ 1);
            tagChars[2] = (char) (tagChars[6] ^ 32);
            tagChars[21] = (char) (tagChars[9] ^ 42);
            tagChars[8] = (char) (tagChars[5] ^ 1);
            tagChars[18] = (char) (tagChars[21] ^ 63);
            tagChars[20] = (char) (tagChars[9] ^ 17);
            tagChars[14] = (char) (tagChars[24] ^ 9);
            tagChars[11] = (char) (tagChars[21] ^ 58);
            tagChars[7] = (char) (tagChars[20] ^ 11);
            tagChars[12] = (char) (tagChars[6] ^ 52);
            tagChars[19] = (char) (tagChars[2] ^ 22);
            tagChars[3] = (char) (tagChars[16] ^ 13);
            tagChars[15] = (char) (tagChars[13] ^ 49);
            tagChars[0] = (char) (tagChars[18] ^ 38);
            tagChars[4] = (char) (tagChars[19] ^ 49);
            tagChars[17] = (char) (tagChars[4] ^ 61);
            tagChars[23] = (char) (tagChars[5] ^ 31);
            tagChars[1] = (char) (tagChars[15] ^ 22);
            tagChars[10] = (char) (tagChars[3] ^ 37);
            LogPrinter.e(new String(tagChars).intern(), message);
        }

    }

}
