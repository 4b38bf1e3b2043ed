/*
 * Controls an Activity's window brightness, music-stream volume, audio focus and full-screen mode.
 * The constructor records the starting brightness and the music stream's current and maximum
 * volume in fields. It takes brightness from the window, or from a system setting when the window
 * has no override. adjustBrightness and adjustVolume step those cached values, push them to the
 * window or the AudioManager, and return a rounded percentage. requestAudioFocus2 and
 * abandonAudioFocus2 share the one focusListener field. The static enterFullScreen relies on
 * hasNavigationBar, which combines a framework resource, a reflected lookup and the menu-key
 * check.
 */
package com.alipay.mobile.beehive.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Build;
import android.provider.Settings;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Method;

import strings.WindowFlagHelper;

// Text used here is assembled at runtime from XOR-encoded characters.
public class BeeSystemUtils {
    /**
     * Host Activity given to the constructor. Its window receives brightness changes, and each
     * audio method gets a fresh AudioManager from it.
     */
    private Activity activity;
    /**
     * Fractional copy of the music-stream volume index, moved in 0.15 steps by adjustVolume. The
     * stream only receives its truncated integer part, so several steps can pass before the system
     * index changes. It is read from the system only in the constructor, and later steps start
     * from this cached value.
     */
    private float currentVolume;
    /**
     * Upper bound for currentVolume and the divisor of the percentage in adjustVolume. It is set
     * once in the constructor and never changed afterwards.
     */
    private float maxVolume;
    /**
     * Brightness on a 0 to 255 scale, changed in steps of 5 by adjustBrightness. It starts as the
     * window's screenBrightness times 255. That is negative when the window has no override,
     * because -1 gives -255. The constructor then tries to replace it with the system setting.
     */
    private int brightness;
    /**
     * Single listener object used by both requestAudioFocus2 and abandonAudioFocus2. AudioManager
     * matches the abandon call to the request by this listener, so the field must stay the same
     * instance between the two calls. Every branch only writes debug lines; none changes playback
     * or volume.
     */
    private AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public final void onAudioFocusChange(int focusChange) {
            // The raw focus code is turned into decimal text and appended to a fixed prefix. Every
            // callback therefore logs its code first, including codes that no branch below
            // handles.
            String value = String.valueOf(focusChange);
            // Each character array starts from one element set from a constant pair, and every
            // other element XORs an element assigned earlier with a small constant. The lines must
            // keep this order: a line that ran before its source element would read a zero char
            // and produce a different string.
            char[] prefixChars = new char[32];
            prefixChars[21] = (char) (0xffffcd33 ^ 0xffffcd5c);
            prefixChars[3] = (char) (prefixChars[21] ^ 0x1a);
            prefixChars[14] = (char) (prefixChars[3] ^ 0x14);
            prefixChars[11] = (char) (prefixChars[21] ^ 0x1c);
            prefixChars[30] = (char) (prefixChars[14] ^ 4);
            prefixChars[5] = (char) (prefixChars[21] ^ 6);
            prefixChars[0] = (char) (prefixChars[5] ^ 6);
            prefixChars[15] = (char) (prefixChars[30] ^ 0xb);
            prefixChars[12] = (char) (prefixChars[11] ^ 0x30);
            prefixChars[22] = (char) (prefixChars[30] ^ 6);
            prefixChars[8] = (char) (prefixChars[30] ^ 0xa);
            prefixChars[10] = (char) (prefixChars[8] ^ 0x1a);
            prefixChars[26] = (char) (prefixChars[12] ^ 0x2b);
            prefixChars[7] = (char) (prefixChars[3] ^ 0x33);
            prefixChars[20] = (char) (prefixChars[15] ^ 8);
            prefixChars[13] = (char) (prefixChars[7] ^ 0x2e);
            prefixChars[29] = (char) (prefixChars[5] ^ 0xe);
            prefixChars[9] = (char) (prefixChars[29] ^ 4);
            prefixChars[25] = (char) (prefixChars[10] ^ 0x36);
            prefixChars[2] = (char) (prefixChars[20] ^ 0x27);
            prefixChars[4] = (char) (prefixChars[3] ^ 0x11);
            prefixChars[1] = (char) (prefixChars[21] ^ 1);
            prefixChars[28] = (char) (prefixChars[21] ^ 1);
            prefixChars[27] = (char) (prefixChars[9] ^ 2);
            prefixChars[16] = (char) (prefixChars[14] ^ 6);
            prefixChars[19] = (char) (prefixChars[28] ^ 0x4e);
            prefixChars[31] = (char) (prefixChars[12] ^ 0x7e);
            prefixChars[17] = (char) (prefixChars[14] ^ 4);
            prefixChars[18] = (char) (prefixChars[1] ^ 0x42);
            prefixChars[24] = (char) (prefixChars[27] ^ 0x12);
            prefixChars[23] = (char) (prefixChars[12] ^ 0x36);
            prefixChars[6] = (char) (prefixChars[12] ^ 0x2c);
            // intern returns the canonical instance of the built prefix, and concat appends the
            // code text. A code of -2, for example, yields the prefix followed by "-2".
            String message = new String(prefixChars).intern().concat(value);
            // The tag is built separately from the message. The same tag object is then used for
            // the raw-code line and for whichever branch message follows.
            char[] tagChars = new char[14];
            tagChars[10] = (char) (0xffffa190 ^ 0xffffa1e4);
            tagChars[5] = (char) (tagChars[10] ^ 7);
            tagChars[0] = (char) (tagChars[10] ^ 0x36);
            tagChars[1] = (char) (tagChars[5] ^ 0x16);
            tagChars[8] = (char) (tagChars[0] ^ 0x2f);
            tagChars[7] = (char) (tagChars[5] ^ 0x16);
            tagChars[2] = (char) (tagChars[7] ^ 0);
            tagChars[11] = (char) (tagChars[5] ^ 0x1a);
            tagChars[12] = (char) (tagChars[7] ^ 9);
            tagChars[4] = (char) (tagChars[5] ^ 0xa);
            tagChars[13] = (char) (tagChars[2] ^ 0x16);
            tagChars[9] = (char) (tagChars[13] ^ 0x26);
            tagChars[6] = (char) (tagChars[0] ^ 0x36);
            tagChars[3] = (char) (tagChars[13] ^ 0x20);
            String tag = new String(tagChars).intern();
            // This line runs before any branch, so a handled code produces two debug lines under
            // the same tag and an unhandled code produces one.
            LogUtils.logDebug(tag, message);
            // -3 is AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK and is handled in the else branch at the
            // end. -2 (LOSS_TRANSIENT), -1 (LOSS) and 1 (GAIN) are tested inside this block. Any
            // other code, such as 2 or 3, matches no test and logs only the raw-code line above.
            if (focusChange != -3) {
                // Transient loss only logs a fixed message and returns; nothing pauses or lowers
                // the stream here.
                if (focusChange == -2) {
                    char[] messageChars = new char[45];
                    messageChars[42] = (char) (0xffffbe9d ^ 0xffffbed8);
                    messageChars[38] = (char) (messageChars[42] ^ 4);
                    messageChars[32] = (char) (messageChars[38] ^ 0xe);
                    messageChars[27] = (char) (messageChars[42] ^ 6);
                    messageChars[31] = (char) (messageChars[38] ^ 0xd);
                    messageChars[9] = (char) (messageChars[27] ^ 0x20);
                    messageChars[36] = (char) (messageChars[32] ^ 0x1b);
                    messageChars[10] = (char) (messageChars[42] ^ 0x30);
                    messageChars[35] = (char) (messageChars[10] ^ 0x2a);
                    messageChars[6] = (char) (messageChars[35] ^ 0x30);
                    messageChars[3] = (char) (messageChars[35] ^ 0x2a);
                    messageChars[13] = (char) (messageChars[10] ^ 0x1d);
                    messageChars[33] = (char) (messageChars[38] ^ 0x12);
                    messageChars[28] = (char) (messageChars[36] ^ 1);
                    messageChars[21] = (char) (messageChars[28] ^ 0);
                    messageChars[18] = (char) (messageChars[32] ^ 0x63);
                    messageChars[24] = (char) (messageChars[18] ^ 0x63);
                    messageChars[19] = (char) (messageChars[33] ^ 0x73);
                    messageChars[29] = (char) (messageChars[38] ^ 0x12);
                    messageChars[5] = (char) (messageChars[36] ^ 0x3d);
                    messageChars[20] = (char) (messageChars[13] ^ 0x29);
                    messageChars[7] = (char) (messageChars[3] ^ 0x33);
                    messageChars[17] = (char) (messageChars[38] ^ 0x24);
                    messageChars[34] = (char) (messageChars[10] ^ 0x26);
                    messageChars[43] = (char) (messageChars[18] ^ 0x62);
                    messageChars[26] = (char) (messageChars[19] ^ 0x6f);
                    messageChars[39] = (char) (messageChars[20] ^ 0xf);
                    messageChars[16] = (char) (messageChars[38] ^ 0x26);
                    messageChars[12] = (char) (messageChars[42] ^ 6);
                    messageChars[15] = (char) (messageChars[38] ^ 0x2f);
                    messageChars[23] = (char) (messageChars[19] ^ 0x69);
                    messageChars[41] = (char) (messageChars[13] ^ 0x21);
                    messageChars[44] = (char) (messageChars[31] ^ 0x18);
                    messageChars[25] = (char) (messageChars[15] ^ 0x28);
                    messageChars[0] = (char) (messageChars[7] ^ 0x29);
                    messageChars[1] = (char) (messageChars[16] ^ 9);
                    messageChars[14] = (char) (messageChars[35] ^ 0x3e);
                    messageChars[37] = (char) (messageChars[27] ^ 0x11);
                    messageChars[8] = (char) (messageChars[38] ^ 0x2e);
                    messageChars[2] = (char) (messageChars[16] ^ 0x26);
                    messageChars[30] = (char) (messageChars[27] ^ 0x1c);
                    messageChars[40] = (char) (messageChars[1] ^ 0x3d);
                    messageChars[4] = (char) (messageChars[16] ^ 3);
                    messageChars[11] = (char) (messageChars[26] ^ 0x3c);
                    messageChars[22] = (char) (messageChars[24] ^ 0xb);
                    LogUtils.logDebug(tag, new String(messageChars).intern());
                    return;
                }
                // Permanent loss also only logs. Nothing in this class re-requests focus
                // afterwards; that happens only if a caller invokes requestAudioFocus2 again.
                if (focusChange == -1) {
                    char[] messageChars = new char[35];
                    messageChars[12] = (char) (0x4432 ^ 0x4471);
                    messageChars[29] = (char) (messageChars[12] ^ 0x10);
                    messageChars[27] = (char) (messageChars[29] ^ 0x10);
                    messageChars[17] = (char) (messageChars[12] ^ 0x26);
                    messageChars[2] = (char) (messageChars[17] ^ 0x24);
                    messageChars[24] = (char) (messageChars[27] ^ 0xc);
                    messageChars[9] = (char) (messageChars[27] ^ 0x20);
                    messageChars[23] = (char) (messageChars[27] ^ 0xa);
                    messageChars[7] = (char) (messageChars[23] ^ 0xf);
                    messageChars[20] = (char) (messageChars[2] ^ 0);
                    messageChars[28] = (char) (messageChars[24] ^ 0x1a);
                    messageChars[4] = (char) (messageChars[28] ^ 0x31);
                    messageChars[8] = (char) (messageChars[20] ^ 0x2e);
                    messageChars[14] = (char) (messageChars[8] ^ 0xe);
                    messageChars[6] = (char) (messageChars[7] ^ 0x29);
                    messageChars[21] = (char) (messageChars[14] ^ 0x34);
                    messageChars[30] = (char) (messageChars[17] ^ 0x3a);
                    messageChars[26] = (char) (messageChars[30] ^ 0x10);
                    messageChars[32] = (char) (messageChars[17] ^ 0x2a);
                    messageChars[25] = (char) (messageChars[32] ^ 9);
                    messageChars[3] = (char) (messageChars[20] ^ 0x34);
                    messageChars[19] = (char) (messageChars[8] ^ 0x4f);
                    messageChars[1] = (char) (messageChars[26] ^ 0x21);
                    messageChars[33] = (char) (messageChars[17] ^ 0x36);
                    messageChars[34] = (char) (messageChars[4] ^ 0x37);
                    messageChars[0] = (char) (messageChars[23] ^ 0x26);
                    messageChars[18] = (char) (messageChars[6] ^ 0x43);
                    messageChars[11] = (char) (messageChars[9] ^ 0x10);
                    messageChars[10] = (char) (messageChars[4] ^ 0x11);
                    messageChars[5] = (char) (messageChars[32] ^ 0x26);
                    messageChars[22] = (char) (messageChars[29] ^ 0x17);
                    messageChars[13] = (char) (messageChars[20] ^ 0x29);
                    messageChars[16] = (char) (messageChars[14] ^ 6);
                    messageChars[31] = (char) (messageChars[34] ^ 0x1f);
                    messageChars[15] = (char) (messageChars[28] ^ 0x3b);
                    LogUtils.logDebug(tag, new String(messageChars).intern());
                    return;
                }
                // Focus gained, for example after a transient loss ends, logs a fixed message. The
                // volume stored in currentVolume is not refreshed here.
                if (focusChange == 1) {
                    char[] messageChars = new char[35];
                    messageChars[23] = (char) (0x2b9b ^ 0x2bd2);
                    messageChars[10] = (char) (messageChars[23] ^ 0x3c);
                    messageChars[16] = (char) (messageChars[10] ^ 0x12);
                    messageChars[7] = (char) (messageChars[10] ^ 0x33);
                    messageChars[29] = (char) (messageChars[10] ^ 0x26);
                    messageChars[33] = (char) (messageChars[16] ^ 0x2e);
                    messageChars[14] = (char) (messageChars[10] ^ 0x14);
                    messageChars[3] = (char) (messageChars[23] ^ 0x3c);
                    messageChars[28] = (char) (messageChars[33] ^ 0x1c);
                    messageChars[30] = (char) (messageChars[14] ^ 0x3e);
                    messageChars[18] = (char) (messageChars[23] ^ 0x65);
                    messageChars[11] = (char) (messageChars[7] ^ 0x35);
                    messageChars[15] = (char) (messageChars[16] ^ 9);
                    messageChars[21] = (char) (messageChars[7] ^ 0x13);
                    messageChars[26] = (char) (messageChars[3] ^ 0x3a);
                    messageChars[17] = (char) (messageChars[7] ^ 0x23);
                    messageChars[2] = (char) (messageChars[30] ^ 0x1e);
                    messageChars[34] = (char) (messageChars[15] ^ 0x20);
                    messageChars[4] = (char) (messageChars[11] ^ 0x17);
                    messageChars[31] = (char) (messageChars[3] ^ 0x32);
                    messageChars[8] = (char) (messageChars[29] ^ 0x3c);
                    messageChars[24] = (char) (messageChars[16] ^ 0x28);
                    messageChars[20] = (char) (messageChars[28] ^ 0x14);
                    messageChars[0] = (char) (messageChars[28] ^ 0x3a);
                    messageChars[32] = (char) (messageChars[33] ^ 8);
                    messageChars[5] = (char) (messageChars[30] ^ 0x36);
                    messageChars[13] = (char) (messageChars[4] ^ 0xc);
                    messageChars[27] = (char) (messageChars[14] ^ 0x22);
                    messageChars[12] = (char) (messageChars[3] ^ 0x36);
                    messageChars[6] = (char) (messageChars[23] ^ 0x26);
                    messageChars[19] = (char) (messageChars[13] ^ 0x48);
                    messageChars[9] = (char) (messageChars[27] ^ 0x20);
                    messageChars[1] = (char) (messageChars[24] ^ 0x21);
                    messageChars[25] = (char) (messageChars[9] ^ 0x25);
                    messageChars[22] = (char) (messageChars[19] ^ 0x64);
                    LogUtils.logDebug(tag, new String(messageChars).intern());
                    return;
                }
            } else {
                // Reached only for -3, the transient loss that allows ducking. It logs a longer
                // fixed message and, like the other branches, leaves the stream volume untouched.
                char[] messageChars = new char[54];
                messageChars[13] = (char) (0xffffe2db ^ 0xffffe2b3);
                messageChars[31] = (char) (messageChars[13] ^ 0x24);
                messageChars[51] = (char) (messageChars[13] ^ 0x3d);
                messageChars[49] = (char) (messageChars[13] ^ 0x37);
                messageChars[22] = (char) (messageChars[31] ^ 8);
                messageChars[30] = (char) (messageChars[51] ^ 0xa);
                messageChars[0] = (char) (messageChars[22] ^ 0x2b);
                messageChars[41] = (char) (messageChars[31] ^ 5);
                messageChars[28] = (char) (messageChars[49] ^ 0xa);
                messageChars[17] = (char) (messageChars[0] ^ 0xa);
                messageChars[34] = (char) (messageChars[41] ^ 0x1a);
                messageChars[43] = (char) (messageChars[22] ^ 0xa);
                messageChars[11] = (char) (messageChars[41] ^ 0x3a);
                messageChars[21] = (char) (messageChars[49] ^ 0xa);
                messageChars[15] = (char) (messageChars[41] ^ 0x27);
                messageChars[46] = (char) (messageChars[11] ^ 0x30);
                messageChars[36] = (char) (messageChars[51] ^ 1);
                messageChars[12] = (char) (messageChars[21] ^ 0x16);
                messageChars[20] = (char) (messageChars[49] ^ 0x1e);
                messageChars[1] = (char) (messageChars[49] ^ 0x31);
                messageChars[42] = (char) (messageChars[36] ^ 0x11);
                messageChars[48] = (char) (messageChars[21] ^ 0x1b);
                messageChars[18] = (char) (messageChars[20] ^ 0x6d);
                messageChars[7] = (char) (messageChars[21] ^ 0x13);
                messageChars[53] = (char) (messageChars[18] ^ 0x67);
                messageChars[24] = (char) (messageChars[48] ^ 1);
                messageChars[50] = (char) (messageChars[28] ^ 0x11);
                messageChars[52] = (char) (messageChars[24] ^ 0xc);
                messageChars[23] = (char) (messageChars[43] ^ 7);
                messageChars[40] = (char) (messageChars[12] ^ 0x10);
                messageChars[9] = (char) (messageChars[12] ^ 0x20);
                messageChars[19] = (char) (messageChars[31] ^ 0x6c);
                messageChars[38] = (char) (messageChars[11] ^ 0x32);
                messageChars[39] = (char) (messageChars[36] ^ 0x1a);
                messageChars[44] = (char) (messageChars[41] ^ 0x1d);
                messageChars[8] = (char) (messageChars[11] ^ 0x1c);
                messageChars[16] = (char) (messageChars[1] ^ 9);
                messageChars[27] = (char) (messageChars[0] ^ 0x2c);
                messageChars[45] = (char) (messageChars[15] ^ 0x31);
                messageChars[25] = (char) (messageChars[18] ^ 0x6a);
                messageChars[3] = (char) (messageChars[42] ^ 0x30);
                messageChars[26] = (char) (messageChars[3] ^ 0x3a);
                messageChars[47] = (char) (messageChars[46] ^ 2);
                messageChars[32] = (char) (messageChars[34] ^ 0x1c);
                messageChars[4] = (char) (messageChars[0] ^ 0xb);
                messageChars[33] = (char) (messageChars[51] ^ 6);
                messageChars[5] = (char) (messageChars[49] ^ 0x36);
                messageChars[37] = (char) (messageChars[48] ^ 0x1c);
                messageChars[6] = (char) (messageChars[17] ^ 0xa);
                messageChars[29] = (char) (messageChars[1] ^ 0x3d);
                messageChars[35] = (char) (messageChars[1] ^ 0x31);
                messageChars[10] = (char) (messageChars[3] ^ 0);
                messageChars[14] = (char) (messageChars[4] ^ 5);
                messageChars[2] = (char) (messageChars[27] ^ 2);
                LogUtils.logDebug(tag, new String(messageChars).intern());
            }
        }
    };

    /**
     * Reads starting brightness and volume right away, so act must be non-null with a usable
     * window and audio service. Otherwise the first dereference throws before any field besides
     * activity is set.
     */
    public BeeSystemUtils(Activity act) {
        this.activity = act;
        // screenBrightness is a 0 to 1 float, or -1 when the window does not override brightness.
        // Multiplying by 255 and truncating maps 0.5 to 127 and -1 to -255, the case that triggers
        // the setting read below.
        this.brightness = (int) (act.getWindow().getAttributes().screenBrightness * 255.0f);
        char[] prefixChars = new char[35];
        prefixChars[10] = (char) (0x37d0 ^ 0x37a4);
        prefixChars[4] = (char) (prefixChars[10] ^ 0xd);
        prefixChars[2] = (char) (prefixChars[10] ^ 0x11);
        prefixChars[12] = (char) (prefixChars[2] ^ 9);
        prefixChars[3] = (char) (prefixChars[10] ^ 0x27);
        prefixChars[32] = (char) (prefixChars[2] ^ 0x16);
        prefixChars[21] = (char) (prefixChars[4] ^ 0x1c);
        prefixChars[23] = (char) (prefixChars[12] ^ 0x18);
        prefixChars[27] = (char) (prefixChars[23] ^ 0x13);
        prefixChars[33] = (char) (prefixChars[27] ^ 0x14);
        prefixChars[24] = (char) (prefixChars[2] ^ 0x27);
        prefixChars[11] = (char) (prefixChars[21] ^ 0xc);
        prefixChars[31] = (char) (prefixChars[11] ^ 0xc);
        prefixChars[17] = (char) (prefixChars[11] ^ 0x2a);
        prefixChars[9] = (char) (prefixChars[31] ^ 0x30);
        prefixChars[20] = (char) (prefixChars[11] ^ 0x1b);
        prefixChars[29] = (char) (prefixChars[4] ^ 0xd);
        prefixChars[8] = (char) (prefixChars[10] ^ 0x19);
        prefixChars[1] = (char) (prefixChars[24] ^ 0x27);
        prefixChars[14] = (char) (prefixChars[4] ^ 0x55);
        prefixChars[18] = (char) (prefixChars[27] ^ 0x12);
        prefixChars[25] = (char) (prefixChars[20] ^ 0);
        prefixChars[0] = (char) (prefixChars[32] ^ 0x31);
        prefixChars[19] = (char) (prefixChars[17] ^ 0x31);
        prefixChars[16] = (char) (prefixChars[9] ^ 0x38);
        prefixChars[15] = (char) (prefixChars[33] ^ 0x53);
        prefixChars[26] = (char) (prefixChars[29] ^ 0x1d);
        prefixChars[7] = (char) (prefixChars[9] ^ 0x30);
        prefixChars[34] = (char) (prefixChars[21] ^ 0x58);
        prefixChars[30] = (char) (prefixChars[26] ^ 7);
        prefixChars[22] = (char) (prefixChars[33] ^ 0x1d);
        prefixChars[5] = (char) (prefixChars[14] ^ 0x5f);
        prefixChars[13] = (char) (prefixChars[25] ^ 1);
        prefixChars[28] = (char) (prefixChars[17] ^ 0x2b);
        prefixChars[6] = (char) (prefixChars[24] ^ 0x36);
        String prefix = new String(prefixChars).intern();
        // Logs the window-derived value before any fallback. A negative number in this line shows
        // that the window had no override.
        String message = new StringBuilder(prefix).append(this.brightness).toString();
        char[] tagChars = new char[14];
        tagChars[11] = (char) (0x5257 ^ 0x523e);
        tagChars[2] = (char) (tagChars[11] ^ 0xc);
        tagChars[8] = (char) (tagChars[2] ^ 8);
        tagChars[10] = (char) (tagChars[8] ^ 0x19);
        tagChars[3] = (char) (tagChars[2] ^ 0x36);
        tagChars[0] = (char) (tagChars[2] ^ 0x27);
        tagChars[13] = (char) (tagChars[8] ^ 0x1e);
        tagChars[6] = (char) (tagChars[11] ^ 0x1d);
        tagChars[1] = (char) (tagChars[10] ^ 0x11);
        tagChars[7] = (char) (tagChars[11] ^ 0xc);
        tagChars[4] = (char) (tagChars[2] ^ 0x1c);
        tagChars[5] = (char) (tagChars[10] ^ 7);
        tagChars[12] = (char) (tagChars[3] ^ 0x3f);
        tagChars[9] = (char) (tagChars[11] ^ 0x3c);
        // This tag is reused for every debug line in the constructor, including the fallback line
        // and the final volume line.
        String tag = new String(tagChars).intern();
        LogUtils.logDebug(tag, message);
        // Only a negative starting value is replaced. A window with an explicit override never
        // causes a settings read.
        if (this.brightness < 0) {
            try {
                // The content resolver is fetched inside the try so that it sits next to the only
                // call that can throw SettingNotFoundException.
                ContentResolver contentResolver = act.getContentResolver();
                char[] settingChars = new char[17];
                settingChars[16] = (char) (0x318c ^ 0x31ff);
                settingChars[7] = (char) (settingChars[16] ^ 0x11);
                settingChars[3] = (char) (settingChars[7] ^ 7);
                settingChars[6] = (char) (settingChars[3] ^ 0x3a);
                settingChars[8] = (char) (settingChars[6] ^ 0x2d);
                settingChars[1] = (char) (settingChars[8] ^ 0x11);
                settingChars[4] = (char) (settingChars[8] ^ 0x17);
                settingChars[15] = (char) (settingChars[1] ^ 0x10);
                settingChars[10] = (char) (settingChars[6] ^ 0x38);
                settingChars[0] = (char) (settingChars[10] ^ 0x14);
                settingChars[13] = (char) (settingChars[1] ^ 0xd);
                settingChars[14] = (char) (settingChars[15] ^ 0x16);
                settingChars[11] = (char) (settingChars[3] ^ 0xd);
                settingChars[12] = (char) (settingChars[14] ^ 0x11);
                settingChars[5] = (char) (settingChars[7] ^ 0xc);
                settingChars[9] = (char) (settingChars[14] ^ 0xc);
                settingChars[2] = (char) (settingChars[12] ^ 6);
                // The setting name is built at runtime. getInt throws SettingNotFoundException
                // when no such setting exists; the assignment then never happens and brightness
                // stays negative.
                this.brightness = Settings.System.getInt(contentResolver, new String(settingChars).intern());
            } catch (Settings.SettingNotFoundException e) {
                // The exception is printed and construction continues, so the audio state below is
                // still read even when this lookup fails.
                e.printStackTrace();
            }
            // This line is logged only inside the negative branch, so it appears only when the
            // fallback was attempted. It shows the value after the attempt, still negative if the
            // read failed.
            char[] fallbackChars = new char[61];
            fallbackChars[52] = (char) (0x15f0 ^ 0x1599);
            fallbackChars[26] = (char) (fallbackChars[52] ^ 6);
            fallbackChars[50] = (char) (fallbackChars[26] ^ 0x2d);
            fallbackChars[41] = (char) (fallbackChars[26] ^ 0x4f);
            fallbackChars[4] = (char) (fallbackChars[52] ^ 0x10);
            fallbackChars[34] = (char) (fallbackChars[26] ^ 0x1c);
            fallbackChars[39] = (char) (fallbackChars[50] ^ 0x30);
            fallbackChars[16] = (char) (fallbackChars[39] ^ 0x15);
            fallbackChars[23] = (char) (fallbackChars[16] ^ 0xa);
            fallbackChars[32] = (char) (fallbackChars[41] ^ 0x72);
            fallbackChars[17] = (char) (fallbackChars[4] ^ 0x1c);
            fallbackChars[22] = (char) (fallbackChars[50] ^ 0x2d);
            fallbackChars[25] = (char) (fallbackChars[17] ^ 0x26);
            fallbackChars[53] = (char) (fallbackChars[34] ^ 0x14);
            fallbackChars[48] = (char) (fallbackChars[41] ^ 0x4e);
            fallbackChars[10] = (char) (fallbackChars[17] ^ 0x11);
            fallbackChars[1] = (char) (fallbackChars[50] ^ 0x27);
            fallbackChars[31] = (char) (fallbackChars[4] ^ 0xd);
            fallbackChars[19] = (char) (fallbackChars[22] ^ 0x4f);
            fallbackChars[38] = (char) (fallbackChars[41] ^ 0x45);
            fallbackChars[33] = (char) (fallbackChars[34] ^ 0x16);
            fallbackChars[8] = (char) (fallbackChars[25] ^ 0x2e);
            fallbackChars[3] = (char) (fallbackChars[34] ^ 0x20);
            fallbackChars[14] = (char) (fallbackChars[1] ^ 0x49);
            fallbackChars[46] = (char) (fallbackChars[8] ^ 0x1f);
            fallbackChars[9] = (char) (fallbackChars[16] ^ 0x32);
            fallbackChars[44] = (char) (fallbackChars[16] ^ 0x12);
            fallbackChars[18] = (char) (fallbackChars[9] ^ 0x21);
            fallbackChars[29] = (char) (fallbackChars[44] ^ 0x10);
            fallbackChars[24] = (char) (fallbackChars[50] ^ 0x62);
            fallbackChars[21] = (char) (fallbackChars[18] ^ 6);
            fallbackChars[42] = (char) (fallbackChars[9] ^ 0x38);
            fallbackChars[58] = (char) (fallbackChars[46] ^ 1);
            fallbackChars[30] = (char) (fallbackChars[50] ^ 0x2c);
            fallbackChars[56] = (char) (fallbackChars[4] ^ 0x17);
            fallbackChars[57] = (char) (fallbackChars[16] ^ 2);
            fallbackChars[55] = (char) (fallbackChars[33] ^ 0x11);
            fallbackChars[47] = (char) (fallbackChars[41] ^ 0x45);
            fallbackChars[5] = (char) (fallbackChars[41] ^ 0x53);
            fallbackChars[6] = (char) (fallbackChars[22] ^ 0x1b);
            fallbackChars[60] = (char) (fallbackChars[39] ^ 0x4f);
            fallbackChars[7] = (char) (fallbackChars[21] ^ 0x17);
            fallbackChars[27] = (char) (fallbackChars[39] ^ 0x1c);
            fallbackChars[37] = (char) (fallbackChars[56] ^ 0x18);
            fallbackChars[0] = (char) (fallbackChars[10] ^ 0x36);
            fallbackChars[40] = (char) (fallbackChars[14] ^ 0);
            fallbackChars[20] = (char) (fallbackChars[31] ^ 0x12);
            fallbackChars[28] = (char) (fallbackChars[24] ^ 0x54);
            fallbackChars[12] = (char) (fallbackChars[24] ^ 0x4c);
            fallbackChars[36] = (char) (fallbackChars[52] ^ 5);
            fallbackChars[54] = (char) (fallbackChars[47] ^ 0xd);
            fallbackChars[45] = (char) (fallbackChars[5] ^ 1);
            fallbackChars[13] = (char) (fallbackChars[50] ^ 0x31);
            fallbackChars[2] = (char) (fallbackChars[39] ^ 0x17);
            fallbackChars[15] = (char) (fallbackChars[48] ^ 0x4e);
            fallbackChars[59] = (char) (fallbackChars[15] ^ 0x53);
            fallbackChars[35] = (char) (fallbackChars[56] ^ 1);
            fallbackChars[49] = (char) (fallbackChars[0] ^ 0x36);
            fallbackChars[43] = (char) (fallbackChars[52] ^ 0x2a);
            fallbackChars[51] = (char) (fallbackChars[56] ^ 0x1c);
            fallbackChars[11] = (char) (fallbackChars[3] ^ 0x3a);
            String fallbackPrefix = new String(fallbackChars).intern();
            LogUtils.logDebug(tag, new StringBuilder(fallbackPrefix).append(this.brightness).toString());
        }
        // Each audio call site builds its own copy of the service name. This copy is used only for
        // the one AudioManager lookup in the constructor.
        char[] serviceChars = new char[5];
        serviceChars[3] = (char) (0xffffc708 ^ 0xffffc761);
        serviceChars[2] = (char) (serviceChars[3] ^ 0xd);
        serviceChars[0] = (char) (serviceChars[3] ^ 8);
        serviceChars[4] = (char) (serviceChars[2] ^ 0xb);
        serviceChars[1] = (char) (serviceChars[4] ^ 0x1a);
        // getSystemService returns Object, so the cast fails with ClassCastException if the name
        // selects another kind of service. A null result fails at the next call instead.
        AudioManager audioManager = (AudioManager) this.activity.getSystemService(new String(serviceChars).intern());
        // The maximum is the stream's top index plus 0.15, so 15 becomes 15.15. Because of the
        // added 0.15, the divisor in adjustVolume is at least 0.15, even for a stream whose
        // maximum is 0.
        this.maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) + 0.15f;
        // The current index is stored as a float so that adjustVolume can accumulate fractional
        // steps between indices. Index 7, for example, is stored as 7.0.
        this.currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        char[] volumeChars = new char[31];
        volumeChars[0] = (char) (0xffffd816 ^ 0xffffd854);
        volumeChars[15] = (char) (volumeChars[0] ^ 0x62);
        volumeChars[16] = (char) (volumeChars[15] ^ 0x4d);
        volumeChars[27] = (char) (volumeChars[16] ^ 0x18);
        volumeChars[4] = (char) (volumeChars[0] ^ 0x3b);
        volumeChars[26] = (char) (volumeChars[15] ^ 0x4c);
        volumeChars[1] = (char) (volumeChars[26] ^ 9);
        volumeChars[22] = (char) (volumeChars[15] ^ 0x4e);
        volumeChars[19] = (char) (volumeChars[16] ^ 0x1f);
        volumeChars[6] = (char) (volumeChars[22] ^ 0x1a);
        volumeChars[11] = (char) (volumeChars[26] ^ 5);
        volumeChars[25] = (char) (volumeChars[11] ^ 6);
        volumeChars[28] = (char) (volumeChars[22] ^ 3);
        volumeChars[2] = (char) (volumeChars[28] ^ 8);
        volumeChars[3] = (char) (volumeChars[15] ^ 0x73);
        volumeChars[9] = (char) (volumeChars[2] ^ 0x30);
        volumeChars[10] = (char) (volumeChars[22] ^ 0x1a);
        volumeChars[8] = (char) (volumeChars[1] ^ 8);
        volumeChars[29] = (char) (volumeChars[25] ^ 0xa);
        volumeChars[7] = (char) (volumeChars[29] ^ 0);
        volumeChars[18] = (char) (volumeChars[6] ^ 1);
        volumeChars[5] = (char) (volumeChars[29] ^ 0x16);
        volumeChars[12] = (char) (volumeChars[29] ^ 9);
        volumeChars[23] = (char) (volumeChars[10] ^ 0);
        volumeChars[17] = (char) (volumeChars[0] ^ 1);
        volumeChars[20] = (char) (volumeChars[16] ^ 0x1f);
        volumeChars[21] = (char) (volumeChars[18] ^ 0x10);
        volumeChars[14] = (char) (volumeChars[27] ^ 0x59);
        volumeChars[13] = (char) (volumeChars[25] ^ 0x1c);
        volumeChars[24] = (char) (volumeChars[4] ^ 0x2f);
        volumeChars[30] = (char) (volumeChars[19] ^ 0x4f);
        String volumePrefix = new String(volumeChars).intern();
        // The volume line joins current and maximum with a separator, for example 7.0 and 15.15
        // for a stream whose top index is 15.
        StringBuilder builder = new StringBuilder(volumePrefix).append(this.currentVolume);
        char[] separatorChars = new char[13];
        separatorChars[12] = (char) (0x7fbc ^ 0x7f81);
        separatorChars[3] = (char) (separatorChars[12] ^ 0x70);
        separatorChars[7] = (char) (separatorChars[12] ^ 0x52);
        separatorChars[0] = (char) (separatorChars[7] ^ 0x43);
        separatorChars[1] = (char) (separatorChars[0] ^ 0xc);
        separatorChars[6] = (char) (separatorChars[3] ^ 0x1b);
        separatorChars[8] = (char) (separatorChars[1] ^ 0x4c);
        separatorChars[9] = (char) (separatorChars[6] ^ 0x23);
        separatorChars[4] = (char) (separatorChars[8] ^ 0xd);
        separatorChars[10] = (char) (separatorChars[6] ^ 0x3b);
        separatorChars[2] = (char) (separatorChars[9] ^ 0x18);
        separatorChars[5] = (char) (separatorChars[4] ^ 0x19);
        separatorChars[11] = (char) (separatorChars[12] ^ 0x58);
        // Both fields are set before this log runs, so it records exactly the state that the first
        // adjustVolume call starts from.
        LogUtils.logDebug(tag, builder.append(new String(separatorChars).intern()).append(this.maxVolume).toString());
    }

    // Reflectively invokes a static String lookup; returns null below API 19 or on any failure.
    private static String lookupReflectedValue() {
        int sdk = Build.VERSION.SDK_INT;
        String value = null;
        if (sdk >= Build.VERSION_CODES.KITKAT) {
            try {
                // The class name comes from createSeedChars with a seed computed from integer
                // constants. Only the low 16 bits of the seed affect the characters.
                char[] classChars = createSeedChars((0x4b33ae85 ^ 0x4dc51ca6) + 103);
                Class<?> cls = Class.forName(new String(classChars).intern());
                // The method name is three characters built from one root element.
                // getDeclaredMethod searches only the class itself, not its superclasses.
                char[] methodChars = new char[3];
                methodChars[2] = (char) (0xffffd4b4 ^ 0xffffd4c0);
                methodChars[0] = (char) (methodChars[2] ^ 0x13);
                methodChars[1] = (char) (methodChars[2] ^ 0x11);
                // The lookup requires exactly one String parameter. A method of that name with
                // other parameters does not match, and the resulting NoSuchMethodException ends in
                // the catch below.
                Method declaredMethod = cls.getDeclaredMethod(new String(methodChars).intern(), String.class);
                // setAccessible lets invoke reach the method even when it is not public.
                declaredMethod.setAccessible(true);
                Object[] args = new Object[1];
                // The key argument is built by createKeyChars from an int sum that stays within
                // int range. As with the class name, only its low 16 bits shape the characters.
                char[] keyChars = createKeyChars(1350050652 + 692331187 - 40);
                args[0] = new String(keyChars).intern();
                // invoke gets a null receiver, which succeeds only for a static method. A
                // non-String return value throws ClassCastException at the cast, which is also
                // caught below.
                value = (String) declaredMethod.invoke(null, args);
            } catch (Throwable th) {
            }
        }
        // value stays null whenever any step above throws, because the catch swallows every
        // Throwable. hasNavigationBar treats null like a value that matches neither of its
        // strings.
        return value;
    }

    /**
     * Requests AUDIOFOCUS_GAIN for STREAM_MUSIC with focusListener as the callback. The returned
     * grant status is discarded, so a denied request and a granted one look the same to the
     * caller. Later focus changes arrive only through focusListener.
     */
    public final void requestAudioFocus2() {
        try {
            // The service name is rebuilt and the AudioManager fetched again on every call;
            // neither is cached in a field.
            char[] serviceChars = new char[5];
            serviceChars[3] = (char) (0x6e8a ^ 0x6ee3);
            serviceChars[4] = (char) (serviceChars[3] ^ 6);
            serviceChars[1] = (char) (serviceChars[4] ^ 0x1a);
            serviceChars[0] = (char) (serviceChars[3] ^ 8);
            serviceChars[2] = (char) (serviceChars[1] ^ 0x11);
            ((AudioManager) this.activity.getSystemService(new String(serviceChars).intern())).requestAudioFocus(this.focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        } catch (Exception e) {
            // The exception goes to LogUtils.logException under a runtime-built tag and is not
            // rethrown, so callers cannot detect the failure.
            char[] tagChars = new char[14];
            tagChars[10] = (char) (0xfffffeec ^ 0xfffffe98);
            tagChars[2] = (char) (tagChars[10] ^ 0x11);
            tagChars[11] = (char) (tagChars[10] ^ 0x1d);
            tagChars[1] = (char) (tagChars[11] ^ 0xc);
            tagChars[12] = (char) (tagChars[10] ^ 0x18);
            tagChars[9] = (char) (tagChars[2] ^ 0x30);
            tagChars[7] = (char) (tagChars[2] ^ 0);
            tagChars[13] = (char) (tagChars[1] ^ 0x16);
            tagChars[4] = (char) (tagChars[9] ^ 0x2c);
            tagChars[6] = (char) (tagChars[4] ^ 0xd);
            tagChars[3] = (char) (tagChars[1] ^ 0x36);
            tagChars[5] = (char) (tagChars[4] ^ 0xa);
            tagChars[0] = (char) (tagChars[2] ^ 0x27);
            tagChars[8] = (char) (tagChars[5] ^ 0x1e);
            LogUtils.logException(new String(tagChars).intern(), e);
        }
    }

    /**
     * Releases the focus registered for focusListener, so it pairs with an earlier
     * requestAudioFocus2 call on the same instance. Called without that request, it passes a
     * listener that was never registered.
     */
    public final void abandonAudioFocus2() {
        try {
            char[] serviceChars = new char[5];
            serviceChars[0] = (char) (0x22d9 ^ 0x22b8);
            serviceChars[4] = (char) (serviceChars[0] ^ 0xe);
            serviceChars[2] = (char) (serviceChars[0] ^ 5);
            serviceChars[1] = (char) (serviceChars[4] ^ 0x1a);
            serviceChars[3] = (char) (serviceChars[4] ^ 6);
            ((AudioManager) this.activity.getSystemService(new String(serviceChars).intern())).abandonAudioFocus(this.focusListener);
        } catch (Exception e) {
            // Failures are handled as in requestAudioFocus2: logged through LogUtils.logException
            // and swallowed.
            char[] tagChars = new char[14];
            tagChars[0] = (char) (0x4796 ^ 0x47d4);
            tagChars[6] = (char) (tagChars[0] ^ 0x36);
            tagChars[2] = (char) (tagChars[0] ^ 0x27);
            tagChars[8] = (char) (tagChars[2] ^ 8);
            tagChars[3] = (char) (tagChars[8] ^ 0x3e);
            tagChars[5] = (char) (tagChars[8] ^ 0x1e);
            tagChars[12] = (char) (tagChars[6] ^ 0x18);
            tagChars[10] = (char) (tagChars[0] ^ 0x36);
            tagChars[7] = (char) (tagChars[6] ^ 0x11);
            tagChars[13] = (char) (tagChars[6] ^ 7);
            tagChars[1] = (char) (tagChars[8] ^ 8);
            tagChars[4] = (char) (tagChars[5] ^ 0xa);
            tagChars[11] = (char) (tagChars[8] ^ 4);
            tagChars[9] = (char) (tagChars[5] ^ 0x26);
            LogUtils.logException(new String(tagChars).intern(), e);
        }
    }

    /**
     * Only the sign of delta matters: any positive value adds 5, any negative value subtracts 5,
     * and 0 reports the current level without touching the window. A delta of 40 moves the level
     * by the same 5 as a delta of 1.
     */
    public final int adjustBrightness(int delta) {
        String value = String.valueOf(delta);
        char[] prefixChars = new char[23];
        prefixChars[3] = (char) (0xfffffc6a ^ 0xfffffc1f);
        prefixChars[17] = (char) (prefixChars[3] ^ 0x55);
        prefixChars[14] = (char) (prefixChars[17] ^ 0x53);
        prefixChars[7] = (char) (prefixChars[3] ^ 7);
        prefixChars[4] = (char) (prefixChars[17] ^ 0x53);
        prefixChars[10] = (char) (prefixChars[4] ^ 0x1b);
        prefixChars[13] = (char) (prefixChars[3] ^ 0x10);
        prefixChars[5] = (char) (prefixChars[17] ^ 0x54);
        prefixChars[18] = (char) (prefixChars[4] ^ 7);
        prefixChars[21] = (char) (prefixChars[17] ^ 0x45);
        prefixChars[0] = (char) (prefixChars[13] ^ 4);
        prefixChars[20] = (char) (prefixChars[13] ^ 0x15);
        prefixChars[19] = (char) (prefixChars[14] ^ 0xa);
        prefixChars[9] = (char) (prefixChars[18] ^ 0x13);
        prefixChars[16] = (char) (prefixChars[18] ^ 0x58);
        prefixChars[15] = (char) (prefixChars[18] ^ 7);
        prefixChars[11] = (char) (prefixChars[18] ^ 0);
        prefixChars[1] = (char) (prefixChars[3] ^ 0x11);
        prefixChars[6] = (char) (prefixChars[9] ^ 0x25);
        prefixChars[22] = (char) (prefixChars[18] ^ 0x49);
        prefixChars[8] = (char) (prefixChars[5] ^ 0x1d);
        prefixChars[12] = (char) (prefixChars[18] ^ 0x1a);
        prefixChars[2] = (char) (prefixChars[19] ^ 0x13);
        // The raw delta is logged before any change, so even a delta-0 query leaves a log line.
        String message = new String(prefixChars).intern().concat(value);
        char[] tagChars = new char[14];
        tagChars[3] = (char) (0x5cbd ^ 0x5cee);
        tagChars[7] = (char) (tagChars[3] ^ 0x36);
        tagChars[13] = (char) (tagChars[3] ^ 0x20);
        tagChars[12] = (char) (tagChars[13] ^ 0x1f);
        tagChars[10] = (char) (tagChars[13] ^ 7);
        tagChars[6] = (char) (tagChars[7] ^ 0x11);
        tagChars[1] = (char) (tagChars[3] ^ 0x36);
        tagChars[5] = (char) (tagChars[13] ^ 0);
        tagChars[4] = (char) (tagChars[6] ^ 0xd);
        tagChars[11] = (char) (tagChars[12] ^ 5);
        tagChars[2] = (char) (tagChars[1] ^ 0);
        tagChars[9] = (char) (tagChars[7] ^ 0x30);
        tagChars[8] = (char) (tagChars[3] ^ 0x3e);
        tagChars[0] = (char) (tagChars[5] ^ 0x31);
        // The same tag object is kept for the second log line written on the change path.
        String tag = new String(tagChars).intern();
        LogUtils.logDebug(tag, message);
        int level;
        // With delta 0 the cached field is returned as is. Changes made to the window by other
        // code are not seen, because only the constructor and this method write the field.
        if (delta == 0) {
            level = this.brightness;
        } else {
            if (delta > 0) {
                // The compound assignment updates the field before the comparison. So 252 becomes
                // 257 and is clamped to 255, and 250 becomes exactly 255 and also takes the clamp
                // branch.
                if ((this.brightness += 5) >= 255) {
                    this.brightness = 255;
                }
            } else if ((this.brightness -= 5) <= 0) {
                this.brightness = 0;
            }
            // Built only on the change path and logged after clamping, so this line records the
            // value that is about to be written to the window.
            char[] resultChars = new char[37];
            resultChars[31] = (char) (0xffffa1b6 ^ 0xffffa1c2);
            resultChars[3] = (char) (resultChars[31] ^ 1);
            resultChars[24] = (char) (resultChars[3] ^ 0x1b);
            resultChars[30] = (char) (resultChars[3] ^ 0x1d);
            resultChars[32] = (char) (resultChars[24] ^ 0);
            resultChars[4] = (char) (resultChars[32] ^ 0x1d);
            resultChars[25] = (char) (resultChars[31] ^ 0);
            resultChars[19] = (char) (resultChars[4] ^ 0x30);
            resultChars[8] = (char) (resultChars[30] ^ 1);
            resultChars[15] = (char) (resultChars[25] ^ 7);
            resultChars[9] = (char) (resultChars[24] ^ 9);
            resultChars[34] = (char) (resultChars[9] ^ 0x14);
            resultChars[35] = (char) (resultChars[4] ^ 0);
            resultChars[29] = (char) (resultChars[19] ^ 0x24);
            resultChars[22] = (char) (resultChars[32] ^ 0x1c);
            resultChars[2] = (char) (resultChars[35] ^ 0x19);
            resultChars[20] = (char) (resultChars[32] ^ 0x1b);
            resultChars[10] = (char) (resultChars[4] ^ 0x1b);
            resultChars[23] = (char) (resultChars[22] ^ 0x17);
            resultChars[12] = (char) (resultChars[25] ^ 0x1a);
            resultChars[21] = (char) (resultChars[32] ^ 0x1c);
            resultChars[7] = (char) (resultChars[31] ^ 6);
            resultChars[16] = (char) (resultChars[30] ^ 0x44);
            resultChars[0] = (char) (resultChars[19] ^ 0x22);
            resultChars[13] = (char) (resultChars[2] ^ 0xf);
            resultChars[5] = (char) (resultChars[0] ^ 0x15);
            resultChars[27] = (char) (resultChars[29] ^ 0x15);
            resultChars[28] = (char) (resultChars[5] ^ 0x1d);
            resultChars[26] = (char) (resultChars[5] ^ 0x36);
            resultChars[6] = (char) (resultChars[12] ^ 0x2c);
            resultChars[18] = (char) (resultChars[28] ^ 4);
            resultChars[33] = (char) (resultChars[21] ^ 0x17);
            resultChars[14] = (char) (resultChars[0] ^ 0x12);
            resultChars[11] = (char) (resultChars[27] ^ 6);
            resultChars[1] = (char) (resultChars[33] ^ 1);
            resultChars[36] = (char) (resultChars[4] ^ 0x4e);
            resultChars[17] = (char) (resultChars[34] ^ 0x53);
            String resultPrefix = new String(resultChars).intern();
            LogUtils.logDebug(tag, new StringBuilder(resultPrefix).append(this.brightness).toString());
            // The override is applied to this Activity's window only; the system brightness
            // setting read in the constructor is never written.
            Window window = this.activity.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The window expects a 0 to 1 float, so a level of 133 becomes about 0.52 and 255
            // becomes 1.0.
            attributes.screenBrightness = this.brightness / 255.0f;
            // The attributes object is edited first, and setAttributes applies the edited values
            // to the window.
            window.setAttributes(attributes);
            // Both branches assign level from the field, so one percentage formula serves both the
            // query and the change path.
            level = this.brightness;
        }
        // Rounds half up: 133 gives 133 / 255 * 100 = 52.16, plus 0.5 is 52.66, and the int cast
        // truncates this to 52. A level of 255 gives exactly 100.
        return (int) (level / 255.0f * 100.0f + 0.5f);
    }

    /**
     * Only the sign of delta matters here too. A nonzero call moves currentVolume by 0.15 of an
     * index, keeps it between 0 and maxVolume, and writes its integer part to the music stream.
     * The return value is the rounded percentage of maxVolume.
     */
    public final int adjustVolume(int delta) {
        String value = String.valueOf(delta);
        char[] prefixChars = new char[19];
        prefixChars[15] = (char) (0x6697 ^ 0x66ee);
        prefixChars[14] = (char) (prefixChars[15] ^ 0xd);
        prefixChars[0] = (char) (prefixChars[15] ^ 0x18);
        prefixChars[9] = (char) (prefixChars[0] ^ 0x14);
        prefixChars[1] = (char) (prefixChars[15] ^ 0x1d);
        prefixChars[17] = (char) (prefixChars[0] ^ 4);
        prefixChars[8] = (char) (prefixChars[17] ^ 9);
        prefixChars[6] = (char) (prefixChars[14] ^ 0x22);
        prefixChars[10] = (char) (prefixChars[1] ^ 9);
        prefixChars[4] = (char) (prefixChars[10] ^ 0x1e);
        prefixChars[3] = (char) (prefixChars[6] ^ 0x23);
        prefixChars[5] = (char) (prefixChars[14] ^ 0);
        prefixChars[11] = (char) (prefixChars[8] ^ 9);
        prefixChars[2] = (char) (prefixChars[6] ^ 0x3c);
        prefixChars[7] = (char) (prefixChars[9] ^ 0x1a);
        prefixChars[12] = (char) (prefixChars[1] ^ 0x48);
        prefixChars[16] = (char) (prefixChars[2] ^ 0x1a);
        prefixChars[13] = (char) (prefixChars[17] ^ 0x45);
        prefixChars[18] = (char) (prefixChars[9] ^ 0x48);
        String message = new String(prefixChars).intern().concat(value);
        char[] tagChars = new char[14];
        tagChars[7] = (char) (0x4bdc ^ 0x4bb9);
        tagChars[0] = (char) (tagChars[7] ^ 0x27);
        tagChars[6] = (char) (tagChars[7] ^ 0x11);
        tagChars[2] = (char) (tagChars[0] ^ 0x27);
        tagChars[13] = (char) (tagChars[6] ^ 7);
        tagChars[8] = (char) (tagChars[0] ^ 0x2f);
        tagChars[9] = (char) (tagChars[7] ^ 0x30);
        tagChars[10] = (char) (tagChars[8] ^ 0x19);
        tagChars[11] = (char) (tagChars[7] ^ 0xc);
        tagChars[12] = (char) (tagChars[7] ^ 9);
        tagChars[5] = (char) (tagChars[6] ^ 7);
        tagChars[4] = (char) (tagChars[10] ^ 0xd);
        tagChars[1] = (char) (tagChars[11] ^ 0xc);
        tagChars[3] = (char) (tagChars[13] ^ 0x20);
        // The tag is built inline and not kept, because this method writes only one log line.
        LogUtils.logDebug(new String(tagChars).intern(), message);
        // volume and max are copied from the fields in both branches, so the single return
        // expression covers both.
        float volume;
        float max;
        // With delta 0, only the cached level is reported; no AudioManager call is made and the
        // stream is not re-read.
        if (delta == 0) {
            volume = this.currentVolume;
            max = this.maxVolume;
        } else {
            char[] serviceChars = new char[5];
            serviceChars[2] = (char) (0xffff92a6 ^ 0xffff92c2);
            serviceChars[4] = (char) (serviceChars[2] ^ 0xb);
            serviceChars[3] = (char) (serviceChars[2] ^ 0xd);
            serviceChars[1] = (char) (serviceChars[3] ^ 0x1c);
            serviceChars[0] = (char) (serviceChars[2] ^ 5);
            // The AudioManager is fetched only for a nonzero delta, with its own runtime-built
            // copy of the service name.
            AudioManager audioManager = (AudioManager) this.activity.getSystemService(new String(serviceChars).intern());
            if (delta > 0) {
                // Starting from 7.0, the first six increases reach about 7.9 and the stream stays
                // at index 7. The seventh reaches about 8.05, and the index becomes 8. Float
                // addition can drift slightly from exact multiples of 0.15.
                this.currentVolume += 0.15f;
                // The cap is maxVolume itself, for example 15.15, so the cast below still sends
                // index 15.
                if (this.currentVolume > this.maxVolume) {
                    this.currentVolume = this.maxVolume;
                }
            } else {
                this.currentVolume -= 0.15f;
                // From 0.1, a decrease gives -0.05, which is reset to 0.
                if (this.currentVolume < 0.0f) {
                    this.currentVolume = 0.0f;
                }
            }
            // Flags 0 requests no volume UI for the change. The cast truncates, so 7.9 is written
            // as 7.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) this.currentVolume, 0);
            volume = this.currentVolume;
            max = this.maxVolume;
        }
        // For example, 7.15 out of 15.15 gives 47.19, plus 0.5 is 47.69, truncated to 47. At the
        // cap, 15.15 / 15.15 gives 100.
        return (int) (volume / max * 100.0f + 0.5f);
    }

    /**
     * Static; it acts only on the given Activity's window and reads no instance state.
     */
    public static void enterFullScreen(Activity activity) {
        int sdk = Build.VERSION.SDK_INT;
        // API levels 12 to 18 only set a raw visibility mask on the decor view and return. None of
        // the window flag changes below are applied on those levels.
        if (sdk > Build.VERSION_CODES.HONEYCOMB && sdk < Build.VERSION_CODES.KITKAT) {
            activity.getWindow().getDecorView().setSystemUiVisibility(8);
            return;
        }
        // FLAG_FORCE_NOT_FULLSCREEN overrides FLAG_FULLSCREEN. It is cleared first so the
        // FLAG_FULLSCREEN set next takes effect.
        WindowFlagHelper.clearFlags(activity.getWindow(), WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        // Passes FLAG_FULLSCREEN as both the value and the mask.
        WindowFlagHelper.setFlags(activity.getWindow(), WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (hasNavigationBar(activity)) {
            // FLAG_TRANSLUCENT_NAVIGATION is added only when a navigation bar is detected.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // Every path that reaches here applies this raw mask. setSystemUiVisibility sets the whole
        // visibility value, so it does not add to bits set earlier.
        activity.getWindow().getDecorView().setSystemUiVisibility(3846);
    }

    /**
     * Decides in two tiers. When the framework resource lookup finds an identifier, the resource's
     * boolean and the reflected value decide. Otherwise, a device without a permanent menu key
     * counts as having a bar.
     */
    private static boolean hasNavigationBar(Context context) {
        Resources resources = context.getResources();
        // The resource name, type and package are each built at runtime before the single
        // getIdentifier call.
        char[] nameChars = new char[24];
        nameChars[15] = (char) (0x64fc ^ 0x649b);
        nameChars[3] = (char) (nameChars[15] ^ 1);
        nameChars[1] = (char) (nameChars[3] ^ 9);
        nameChars[10] = (char) (nameChars[1] ^ 0x18);
        nameChars[23] = (char) (nameChars[3] ^ 0x14);
        nameChars[9] = (char) (nameChars[1] ^ 0);
        nameChars[2] = (char) (nameChars[1] ^ 1);
        nameChars[12] = (char) (nameChars[1] ^ 0xe);
        nameChars[21] = (char) (nameChars[10] ^ 0x35);
        nameChars[20] = (char) (nameChars[12] ^ 0xf);
        nameChars[17] = (char) (nameChars[20] ^ 0x1a);
        nameChars[19] = (char) (nameChars[2] ^ 1);
        nameChars[0] = (char) (nameChars[21] ^ 0x21);
        nameChars[14] = (char) (nameChars[3] ^ 0xf);
        nameChars[6] = (char) (nameChars[1] ^ 0x30);
        nameChars[5] = (char) (nameChars[14] ^ 0xe);
        nameChars[13] = (char) (nameChars[9] ^ 0x19);
        nameChars[4] = (char) (nameChars[17] ^ 0x1d);
        nameChars[22] = (char) (nameChars[5] ^ 6);
        nameChars[11] = (char) (nameChars[22] ^ 0x2f);
        nameChars[18] = (char) (nameChars[23] ^ 0x1b);
        nameChars[8] = (char) (nameChars[5] ^ 0xf);
        nameChars[7] = (char) (nameChars[6] ^ 0x2c);
        nameChars[16] = (char) (nameChars[2] ^ 0xf);
        String name = new String(nameChars).intern();
        char[] typeChars = new char[4];
        typeChars[1] = (char) (0xffffb12a ^ 0xffffb145);
        typeChars[0] = (char) (typeChars[1] ^ 0xd);
        typeChars[2] = (char) (typeChars[1] ^ 0);
        typeChars[3] = (char) (typeChars[0] ^ 0xe);
        String type = new String(typeChars).intern();
        char[] packageChars = new char[7];
        packageChars[6] = (char) (0x1c1c ^ 0x1c78);
        packageChars[1] = (char) (packageChars[6] ^ 0xa);
        packageChars[2] = (char) (packageChars[1] ^ 0xa);
        packageChars[3] = (char) (packageChars[1] ^ 0x1c);
        packageChars[4] = (char) (packageChars[6] ^ 0xb);
        packageChars[5] = (char) (packageChars[4] ^ 6);
        packageChars[0] = (char) (packageChars[5] ^ 8);
        // getIdentifier returns 0 when no resource matches this name, type and package. That
        // result selects the menu-key fallback at the end.
        int identifier = resources.getIdentifier(name, type, new String(packageChars).intern());
        // The initial true survives only when the reflected value equals the second one-character
        // string below. Every other path overwrites it.
        boolean result = true;
        if (identifier != 0) {
            // The resource boolean is read before the reflected lookup. It decides the result when
            // that lookup returns null or a value matching neither string.
            boolean configValue = resources.getBoolean(identifier);
            // The reflection runs only when the resource exists; the fallback path never calls it.
            String value = lookupReflectedValue();
            char[] firstValueChars = {(char) (0xffff9f9d ^ 0xffff9fac)};
            // Calling equals on the built string handles a null value without an exception. null
            // matches neither string, so the resource boolean decides.
            if (new String(firstValueChars).intern().equals(value)) {
                // A match with the first string forces false regardless of the resource value.
                result = false;
            } else {
                char[] secondValueChars = {(char) (0x547f ^ 0x544f)};
                // A match with the second string skips this assignment and keeps true, even when
                // the resource value is false.
                if (!new String(secondValueChars).intern().equals(value)) {
                    result = configValue;
                }
            }
            // Returning inside the branch skips the menu-key check whenever the resource exists.
            return result;
        }
        // This line is used only when the resource is missing. A device with a permanent menu key
        // is reported as having no navigation bar.
        return !ViewConfiguration.get(context).hasPermanentMenuKey();
    }

    /**
     * Builds a new 16-character array on each call. Element 14 comes from a constant XOR key, and
     * every other element is a fixed XOR of an element set before it. So each character equals the
     * key's low 16 bits XORed with its own constant, and changing the key flips the same bits in
     * all 16 characters.
     */
    private static char[] createKeyChars(int key) {
        char[] cs = new char[16];
        // The char cast keeps bits 0 to 15 of the XOR result, so any higher bits of key are
        // discarded.
        cs[14] = (char) (0x459e ^ key);
        cs[11] = (char) (cs[14] ^ 0x17);
        cs[15] = (char) (cs[14] ^ 0xa);
        cs[4] = (char) (cs[11] ^ 0x40);
        cs[1] = (char) (cs[15] ^ 0x16);
        cs[7] = (char) (cs[14] ^ 0x57);
        cs[2] = (char) (cs[7] ^ 0x43);
        cs[10] = (char) (cs[15] ^ 0x1a);
        cs[13] = (char) (cs[11] ^ 0xb);
        cs[6] = (char) (cs[15] ^ 4);
        cs[9] = (char) (cs[4] ^ 0x4f);
        cs[3] = (char) (cs[15] ^ 6);
        cs[12] = (char) (cs[11] ^ 5);
        cs[8] = (char) (cs[9] ^ 0xc);
        cs[0] = (char) (cs[10] ^ 0x18);
        cs[5] = (char) (cs[3] ^ 0x1d);
        // The caller wraps the array in a String and interns it. The array itself is not kept
        // anywhere.
        return cs;
    }

    /**
     * Uses the same scheme as createKeyChars over 27 characters, rooted at element 5. After the
     * char cast only the seed's low 16 bits count. The output is passed to Class.forName in
     * lookupReflectedValue, so changing the seed or any constant here changes which class is
     * looked up.
     */
    private static char[] createSeedChars(int seed) {
        char[] cs = new char[27];
        cs[5] = (char) (0xffffb2e3 ^ seed);
        cs[7] = (char) (cs[5] ^ 0x47);
        cs[12] = (char) (cs[7] ^ 0x57);
        cs[18] = (char) (cs[5] ^ 0x1b);
        cs[4] = (char) (cs[5] ^ 6);
        cs[21] = (char) (cs[18] ^ 0x17);
        cs[0] = (char) (cs[18] ^ 0x13);
        cs[25] = (char) (cs[5] ^ 0xc);
        cs[20] = (char) (cs[21] ^ 0x15);
        cs[17] = (char) (cs[0] ^ 0x31);
        cs[24] = (char) (cs[25] ^ 0xc);
        cs[19] = (char) (cs[5] ^ 6);
        cs[10] = (char) (cs[0] ^ 0x4f);
        cs[23] = (char) (cs[21] ^ 0x11);
        cs[22] = (char) (cs[25] ^ 0x17);
        cs[6] = (char) (cs[22] ^ 0x16);
        cs[2] = (char) (cs[12] ^ 0x1d);
        cs[9] = (char) (cs[12] ^ 0xa);
        cs[15] = (char) (cs[12] ^ 0x1c);
        cs[14] = (char) (cs[12] ^ 0xd);
        cs[8] = (char) (cs[20] ^ 0x1f);
        cs[1] = (char) (cs[4] ^ 1);
        cs[16] = (char) (cs[12] ^ 0x14);
        cs[11] = (char) (cs[22] ^ 0x21);
        cs[13] = (char) (cs[18] ^ 1);
        cs[26] = (char) (cs[5] ^ 0x1a);
        cs[3] = (char) (cs[12] ^ 0xb);
        return cs;
    }
}
