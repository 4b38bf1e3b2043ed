/*
 * Adds switchable beauty processing to the live pusher it extends, using the inherited camera
 * provider, context, mirror flag and log tag. enableBloxBeauty(true) replaces the current provider
 * with an AntCameraWithBloxProvider. The style, template, filter and face-element setters only
 * forward their object to that provider. Call enableBloxBeauty(true) first: until the Blox
 * provider is installed, those setters do nothing and report no error. setMirror is the exception,
 * since it works with any provider.
 */
package com.alipay.mediaflow;

import android.content.Context;
import android.util.AttributeSet;

import com.alipay.mediaflow.extensions.AntCameraBaseProvider;
import com.alipay.mediaflow.extensions.AntCameraWithBloxProvider;
import com.alipay.mediaflow.utils.LogProxy;

public class MFLivePusherWrapper extends MFLivePusher {

    public MFLivePusherWrapper(Context context) {
        super(context);
    }

    public MFLivePusherWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MFLivePusherWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Passing false only writes the log line and leaves whatever provider is current in place.
     */
    public void enableBloxBeauty(boolean enable) {
        // Encoded log message, assembled at runtime
        char[] chars = new char[25];
        // Each slot is computed from a slot filled on an earlier line, so these assignments must
        // keep their order; the array length fixes the message at 25 characters.
        chars[5] = (char) (0xfffff2b6 ^ 0xfffff2d3);
        chars[13] = (char) (chars[5] ^ 0x10);
        chars[14] = (char) (chars[13] ^ 1);
        chars[15] = (char) (chars[14] ^ 0xd);
        chars[11] = (char) (chars[14] ^ 0x11);
        chars[7] = (char) (chars[11] ^ 9);
        chars[1] = (char) (chars[15] ^ 0x17);
        chars[19] = (char) (chars[11] ^ 0xb);
        chars[23] = (char) (chars[15] ^ 0x1c);
        chars[9] = (char) (chars[19] ^ 0x16);
        chars[8] = (char) (chars[1] ^ 1);
        chars[10] = (char) (chars[11] ^ 0x27);
        chars[20] = (char) (chars[10] ^ 0x23);
        chars[17] = (char) (chars[1] ^ 0x4e);
        chars[12] = (char) (chars[8] ^ 0xe);
        chars[3] = (char) (chars[5] ^ 7);
        chars[6] = (char) (chars[12] ^ 0x23);
        chars[16] = (char) (chars[10] ^ 0x6e);
        chars[4] = (char) (chars[7] ^ 0);
        chars[24] = (char) (chars[13] ^ 0x48);
        chars[0] = (char) (chars[14] ^ 0x11);
        chars[2] = (char) (chars[20] ^ 0);
        chars[21] = (char) (chars[1] ^ 0xc);
        chars[22] = (char) (chars[3] ^ 0xe);
        chars[18] = (char) (chars[7] ^ 9);
        // String.valueOf appends the flag as the text true or false after the message.
        LogProxy.d(TAG, new String(chars).intern().concat(String.valueOf(enable)));
        if (enable) {
            // If a Blox provider is already installed it is kept, so repeated calls with true
            // neither rebuild it nor lose settings already sent to it.
            if (!(mCameraProvider instanceof AntCameraWithBloxProvider)) {
                // The old provider is released before its reference is dropped, so its resources
                // are freed before the new provider is built from mContext.
                if (mCameraProvider != null) {
                    mCameraProvider.release();
                    mCameraProvider = null;
                }
                mCameraProvider = new AntCameraWithBloxProvider(mContext);
            }
        }
    }


    /**
     * The object is passed on unchanged; with no provider, or a provider of another type, the call
     * is silently ignored.
     */
    public void setStyle(Object object) {
        if (mCameraProvider != null && mCameraProvider instanceof AntCameraWithBloxProvider) {
            ((AntCameraWithBloxProvider) mCameraProvider).setStyle(object);
        }
    }

    /**
     * The argument is logged through String.valueOf, so a null template logs as null and is still
     * forwarded when the Blox provider is installed.
     */
    public void setBeautyTemplate(Object object) {
        // Encoded log message, assembled at runtime
        char[] chars = new char[28];
        // As in enableBloxBeauty, every slot depends on one set above it; here the array length
        // gives 28 characters.
        chars[9] = (char) (0x7a83 ^ 0x7ad7);
        chars[1] = (char) (chars[9] ^ 0x31);
        chars[0] = (char) (chars[1] ^ 0x16);
        chars[4] = (char) (chars[1] ^ 0);
        chars[12] = (char) (chars[9] ^ 0x24);
        chars[7] = (char) (chars[4] ^ 0x11);
        chars[6] = (char) (chars[1] ^ 0x10);
        chars[26] = (char) (chars[9] ^ 0x31);
        chars[13] = (char) (chars[9] ^ 0x38);
        chars[27] = (char) (chars[7] ^ 0x49);
        chars[11] = (char) (chars[7] ^ 0x19);
        chars[22] = (char) (chars[11] ^ 0x1d);
        chars[15] = (char) (chars[7] ^ 0);
        chars[3] = (char) (chars[7] ^ 0x36);
        chars[23] = (char) (chars[13] ^ 0);
        chars[14] = (char) (chars[11] ^ 0xc);
        chars[20] = (char) (chars[27] ^ 0x58);
        chars[8] = (char) (chars[15] ^ 0xd);
        chars[21] = (char) (chars[12] ^ 0x1d);
        chars[5] = (char) (chars[26] ^ 4);
        chars[16] = (char) (chars[23] ^ 9);
        chars[2] = (char) (chars[8] ^ 0xd);
        chars[17] = (char) (chars[8] ^ 0x55);
        chars[10] = (char) (chars[20] ^ 0);
        chars[19] = (char) (chars[12] ^ 4);
        chars[24] = (char) (chars[15] ^ 0x15);
        chars[25] = (char) (chars[13] ^ 0x18);
        chars[18] = (char) (chars[5] ^ 0x41);
        LogProxy.d(TAG, new String(chars).intern().concat(String.valueOf(object)));
        if (mCameraProvider != null && mCameraProvider instanceof AntCameraWithBloxProvider) {
            ((AntCameraWithBloxProvider) mCameraProvider).setBeautyTemplate(object);
        }
    }

    /**
     * Forwarded only to the Blox provider, and without any log line.
     */
    public void setFilter(Object object) {
        if (mCameraProvider != null && mCameraProvider instanceof AntCameraWithBloxProvider) {
            ((AntCameraWithBloxProvider) mCameraProvider).setFilter(object);
        }
    }

    /**
     * Same guard as the other Blox setters: any other provider type drops the call.
     */
    public void setBeautyFaceElem(Object object) {
        if (mCameraProvider != null && mCameraProvider instanceof AntCameraWithBloxProvider) {
            ((AntCameraWithBloxProvider) mCameraProvider).setBeautyFaceElem(object);
        }
    }

    /**
     * The flag is stored even when no provider exists yet. A provider that is present gets the
     * setting at once, whatever its type.
     */
    public void setMirror(boolean isMirror) {
        this.isMirror = isMirror;

        if (mCameraProvider != null) {
            mCameraProvider.setMirror(isMirror);
        }
    }
}
