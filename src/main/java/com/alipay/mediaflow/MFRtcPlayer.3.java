package com.alipay.mediaflow;

import android.text.TextUtils;
import com.alipay.mediaflow.interfaces.MFPlayerInterface;
import com.alipay.mediaflow.rtc.MFRtcEngine;
import com.alipay.mediaflow.utils.LogProxy;
import java.util.Map;

/**
 * Player adapter that takes error and info callbacks from MFRtcEngine and passes errors on to the
 * listener set through MFPlayerInterface.
 */
public class MFRtcPlayer extends MFPlayerInterface implements MFRtcEngine.OnErrorListener, MFRtcEngine.OnInfoListener {
    private final String TAG;

    private int videoW, videoH;

    private MFPlayerInterface.OnErrorListener errorListener;

    /**
     * Pairs appear in the map's keySet order, so output order is only stable for ordered maps. A
     * null map throws, and a missing or null value is appended as "null".
     */
    private String stringFromMap(Map<String, String> map){
        StringBuilder stringBuilder = new StringBuilder();
        for(String key : map.keySet()){
            TextUtils.isEmpty(key);
            char[] separator = {(char) (0xffff8e66 ^ 0xffff8e5b)};
            // Each key is followed by a one-character separator and each value by a one-character
            // terminator, so an empty map gives "".
            stringBuilder.append(key + new String(separator).intern());
            stringBuilder.append(map.get(key));
            char[] terminator = {(char) (0xffffc946 ^ 0xffffc918)};
            stringBuilder.append(new String(terminator).intern());
        }
        return stringBuilder.toString();
    }

    @Override
    public int getVideoHeight() {
        // Both dimensions are Java int fields, so they read 0 until something assigns them.
        return videoH;
    }

    @Override
    public int getVideoWidth() {
        return videoW;
    }

    @Override
    public void onError(int what, int arg1, int arg2, String err) {
        // log labels are assembled at runtime
        char[] whatLabel = new char[14];
        whatLabel[11] = (char) (0x5b12 ^ 0x5b73);
        whatLabel[13] = (char) (whatLabel[11] ^ 0x5c);
        whatLabel[4] = (char) (whatLabel[11] ^ 0x13);
        whatLabel[0] = (char) (whatLabel[11] ^ 0xe);
        whatLabel[9] = (char) (whatLabel[11] ^ 0x16);
        whatLabel[5] = (char) (whatLabel[13] ^ 0x52);
        whatLabel[3] = (char) (whatLabel[13] ^ 0x4f);
        whatLabel[2] = (char) (whatLabel[4] ^ 0x37);
        whatLabel[10] = (char) (whatLabel[3] ^ 0x1a);
        whatLabel[1] = (char) (whatLabel[4] ^ 0x1c);
        whatLabel[6] = (char) (whatLabel[10] ^ 0x1a);
        whatLabel[8] = (char) (whatLabel[5] ^ 0x4f);
        whatLabel[12] = (char) (whatLabel[2] ^ 0x31);
        whatLabel[7] = (char) (whatLabel[11] ^ 0x4d);
        char[] arg1Label = new char[7];
        arg1Label[2] = (char) (0x3684 ^ 0x36e5);
        arg1Label[6] = (char) (arg1Label[2] ^ 0x5c);
        arg1Label[5] = (char) (arg1Label[6] ^ 0xc);
        arg1Label[4] = (char) (arg1Label[6] ^ 0x5a);
        arg1Label[3] = (char) (arg1Label[6] ^ 0x4f);
        arg1Label[0] = (char) (arg1Label[2] ^ 0x4d);
        arg1Label[1] = (char) (arg1Label[5] ^ 0x11);
        char[] arg2Label = new char[7];
        arg2Label[3] = (char) (0xfffffc2c ^ 0xfffffc5e);
        arg2Label[0] = (char) (arg2Label[3] ^ 0x5e);
        arg2Label[5] = (char) (arg2Label[0] ^ 0x1e);
        arg2Label[4] = (char) (arg2Label[3] ^ 0x15);
        arg2Label[2] = (char) (arg2Label[5] ^ 0x53);
        arg2Label[1] = (char) (arg2Label[3] ^ 0x52);
        arg2Label[6] = (char) (arg2Label[4] ^ 0x5a);
        char[] errLabel = new char[7];
        errLabel[1] = (char) (0xffff9d07 ^ 0xffff9d27);
        errLabel[2] = (char) (errLabel[1] ^ 0x44);
        errLabel[0] = (char) (errLabel[2] ^ 0x48);
        errLabel[6] = (char) (errLabel[1] ^ 0x1d);
        errLabel[3] = (char) (errLabel[1] ^ 0x45);
        errLabel[4] = (char) (errLabel[1] ^ 0x53);
        errLabel[5] = (char) (errLabel[0] ^ 0x4f);
        // The labels and values are joined in this order: what, arg1, arg2, err.
        LogProxy.e(TAG, new String(whatLabel).intern() + what
                + new String(arg1Label).intern() + arg1
                + new String(arg2Label).intern() + arg2
                + new String(errLabel).intern() + err
                );
        stopPlay();

        // With no listener set, the error is only logged and playback still stops.
        if(errorListener != null){
            errorListener.onError(what, arg1, arg2, err);
        }
        char[] doneMessage = new char[16];
        doneMessage[9] = (char) (0x559c ^ 0x55f5);
        doneMessage[14] = (char) (doneMessage[9] ^ 0xc);
        doneMessage[0] = (char) (doneMessage[9] ^ 6);
        doneMessage[12] = (char) (doneMessage[14] ^ 0x16);
        doneMessage[4] = (char) (doneMessage[9] ^ 0x1b);
        doneMessage[10] = (char) (doneMessage[12] ^ 0x1d);
        doneMessage[8] = (char) (doneMessage[10] ^ 8);
        doneMessage[15] = (char) (doneMessage[10] ^ 0xa);
        doneMessage[5] = (char) (doneMessage[15] ^ 0xb);
        doneMessage[6] = (char) (doneMessage[12] ^ 1);
        doneMessage[13] = (char) (doneMessage[14] ^ 0xd);
        doneMessage[1] = (char) (doneMessage[12] ^ 0x1d);
        doneMessage[11] = (char) (doneMessage[1] ^ 7);
        doneMessage[2] = (char) (doneMessage[10] ^ 0x2b);
        doneMessage[3] = (char) (doneMessage[4] ^ 0);
        doneMessage[7] = (char) (doneMessage[15] ^ 0x44);
        LogProxy.e(TAG, new String(doneMessage).intern());
    }

}
