/*
 * Supplies the WebView media layer with player objects. init marks the factory usable, and create
 * then picks ExoPlayerImpl, YoukuPlayerImpl, MediaPlayerImpl or no player. The choice depends on
 * create's two boolean flags, on values read through H5ConfigUtil, and on the start and last
 * segment of the source string. Until init has run, valid() reports false and create always
 * returns null. The other overrides return fixed answers: support queries always succeed and no
 * media controller is built. Every literal text, including log tags and config keys, is assembled
 * at runtime from char arrays filled with XORed constants.
 */
package com.alipay.mobile.nebulauc.impl;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebulauc.util.H5ConfigUtil;
import com.uc.webview.export.media.MediaController;
import com.uc.webview.export.media.MediaPlayer;
import com.uc.webview.export.media.MediaPlayerFactory;
import com.uc.webview.export.media.Settings;

import java.util.Locale;

/**
 * The only state kept is the validity flag and the settings, and each successful create call
 * constructs a new player instance.
 */
public class NebulaMediaPlayerFactory implements MediaPlayerFactory
{
    private static final String TAG = "NebulaPlayerFactory";
    /**
     * False until init runs. create and valid() both read it, and no shown code ever sets it back
     * to false.
     */
    private boolean mValid;
    private Settings mSettings;
    
    @Override
    public void init(final Context context, final Settings mSettings, final String arg) {
        this.mSettings = mSettings;
        this.mValid = true;
    }
    
    // Chooses a player implementation from the flags, the configuration and the source URL.
    @Override
    public MediaPlayer create(final int id, final Context context, final String pageUrl, final boolean flag, final boolean flag2, String src) {
        // Builds the log tag used by both the debug trace and the failure log below. Each
        // character is derived from one set earlier, so reordering these assignments would change
        // the text.
        char[] tagChars = new char[19];
        tagChars[1] = (char) (0x43c6 ^ 0x43a3);
        tagChars[6] = (char) (tagChars[1] ^ 0x35);
        tagChars[10] = (char) (tagChars[6] ^ 0x35);
        tagChars[4] = (char) (tagChars[6] ^ 0x3c);
        tagChars[11] = (char) (tagChars[1] ^ 0x17);
        tagChars[12] = (char) (tagChars[4] ^ 0x2a);
        tagChars[13] = (char) (tagChars[11] ^ 0x13);
        tagChars[3] = (char) (tagChars[1] ^ 0x10);
        tagChars[7] = (char) (tagChars[4] ^ 0);
        tagChars[16] = (char) (tagChars[1] ^ 0xa);
        tagChars[18] = (char) (tagChars[11] ^ 0xb);
        tagChars[9] = (char) (tagChars[10] ^ 0x1c);
        tagChars[0] = (char) (tagChars[16] ^ 0x21);
        tagChars[14] = (char) (tagChars[6] ^ 0x33);
        tagChars[17] = (char) (tagChars[4] ^ 0x1e);
        tagChars[2] = (char) (tagChars[16] ^ 0xd);
        tagChars[8] = (char) (tagChars[6] ^ 0x31);
        tagChars[15] = (char) (tagChars[14] ^ 0x17);
        tagChars[5] = (char) (tagChars[3] ^ 0x14);
        String tag = new String(tagChars).intern();
        // If init has not run or flag2 is true, no player is offered and control goes straight to
        // the final return null.
        if (this.mValid && !flag2) {
            // A null source skips both prefix filters but still reaches config-based selection,
            // where TextUtils.isEmpty treats it as having no suffix.
            if (src != null) {
                // Lower-casing first makes both startsWith filters case-insensitive. The lowered
                // value replaces the parameter, so the debug log and the suffix checks also see it
                // lowered.
                src = src.toLowerCase(Locale.getDefault());
                // Assembles the first rejected prefix through the same chained derivation.
                char[] firstPrefixChars = new char[22];
                firstPrefixChars[6] = (char) (0x297b ^ 0x2954);
                firstPrefixChars[19] = (char) (firstPrefixChars[6] ^ 0x4a);
                firstPrefixChars[8] = (char) (firstPrefixChars[6] ^ 0x4e);
                firstPrefixChars[17] = (char) (firstPrefixChars[8] ^ 0x12);
                firstPrefixChars[10] = (char) (firstPrefixChars[19] ^ 1);
                firstPrefixChars[7] = (char) (firstPrefixChars[10] ^ 0x4b);
                firstPrefixChars[2] = (char) (firstPrefixChars[7] ^ 0x43);
                firstPrefixChars[12] = (char) (firstPrefixChars[7] ^ 0x40);
                firstPrefixChars[21] = (char) (firstPrefixChars[17] ^ 0x5c);
                firstPrefixChars[0] = (char) (firstPrefixChars[2] ^ 0xa);
                firstPrefixChars[14] = (char) (firstPrefixChars[19] ^ 1);
                firstPrefixChars[1] = (char) (firstPrefixChars[19] ^ 0xc);
                firstPrefixChars[15] = (char) (firstPrefixChars[1] ^ 0x36);
                firstPrefixChars[5] = (char) (firstPrefixChars[15] ^ 0x70);
                firstPrefixChars[4] = (char) (firstPrefixChars[10] ^ 0x5e);
                firstPrefixChars[16] = (char) (firstPrefixChars[1] ^ 8);
                firstPrefixChars[20] = (char) (firstPrefixChars[5] ^ 0x5b);
                firstPrefixChars[13] = (char) (firstPrefixChars[1] ^ 0);
                firstPrefixChars[18] = (char) (firstPrefixChars[0] ^ 0x15);
                firstPrefixChars[9] = (char) (firstPrefixChars[8] ^ 0xf);
                firstPrefixChars[11] = (char) (firstPrefixChars[5] ^ 0x5d);
                firstPrefixChars[3] = (char) (firstPrefixChars[12] ^ 0xa);
                // A source starting with this prefix gets no player from this factory, and no
                // config is read for it.
                if (src.startsWith(new String(firstPrefixChars).intern())) {
                    return null;
                }
                // Second rejected prefix, applied the same way after the first.
                char[] secondPrefixChars = new char[19];
                secondPrefixChars[17] = (char) (0x62f7 ^ 0x62d8);
                secondPrefixChars[0] = (char) (secondPrefixChars[17] ^ 0x4e);
                secondPrefixChars[14] = (char) (secondPrefixChars[0] ^ 2);
                secondPrefixChars[3] = (char) (secondPrefixChars[0] ^ 0x13);
                secondPrefixChars[15] = (char) (secondPrefixChars[0] ^ 4);
                secondPrefixChars[4] = (char) (secondPrefixChars[14] ^ 0xc);
                secondPrefixChars[6] = (char) (secondPrefixChars[14] ^ 7);
                secondPrefixChars[12] = (char) (secondPrefixChars[6] ^ 0x11);
                secondPrefixChars[11] = (char) (secondPrefixChars[6] ^ 0xb);
                secondPrefixChars[9] = (char) (secondPrefixChars[6] ^ 1);
                secondPrefixChars[5] = (char) (secondPrefixChars[12] ^ 0x1c);
                secondPrefixChars[13] = (char) (secondPrefixChars[4] ^ 0x1d);
                secondPrefixChars[16] = (char) (secondPrefixChars[17] ^ 0x15);
                secondPrefixChars[1] = (char) (secondPrefixChars[5] ^ 7);
                secondPrefixChars[8] = (char) (secondPrefixChars[4] ^ 0x1d);
                secondPrefixChars[10] = (char) (secondPrefixChars[12] ^ 6);
                secondPrefixChars[7] = (char) (secondPrefixChars[5] ^ 0x47);
                secondPrefixChars[18] = (char) (secondPrefixChars[0] ^ 0x4e);
                secondPrefixChars[2] = (char) (secondPrefixChars[0] ^ 5);
                if (src.startsWith(new String(secondPrefixChars).intern())) {
                    return null;
                }
            }
            // error collects a failure from either try block. The labeled block lets the first
            // catch jump past the selection code to the shared error log.
            Throwable error;
            attempt: {
                String config;
                boolean checkSuffix;
                try {
                    char[] messageChars = new char[20];
                    messageChars[5] = (char) (0x3fde ^ 0x3fbb);
                    messageChars[0] = (char) (messageChars[5] ^ 6);
                    messageChars[9] = (char) (messageChars[0] ^ 7);
                    messageChars[13] = (char) (messageChars[0] ^ 0xf);
                    messageChars[18] = (char) (messageChars[5] ^ 0x5f);
                    messageChars[15] = (char) (messageChars[13] ^ 0x15);
                    messageChars[7] = (char) (messageChars[13] ^ 0x21);
                    messageChars[14] = (char) (messageChars[15] ^ 0x18);
                    messageChars[8] = (char) (messageChars[5] ^ 0);
                    messageChars[4] = (char) (messageChars[15] ^ 0xd);
                    messageChars[10] = (char) (messageChars[0] ^ 0xa);
                    messageChars[6] = (char) (messageChars[14] ^ 0x41);
                    messageChars[2] = (char) (messageChars[18] ^ 0x5f);
                    messageChars[12] = (char) (messageChars[7] ^ 0x1d);
                    messageChars[16] = (char) (messageChars[7] ^ 0x28);
                    messageChars[19] = (char) (messageChars[12] ^ 0x70);
                    messageChars[1] = (char) (messageChars[10] ^ 0x1b);
                    messageChars[11] = (char) (messageChars[9] ^ 5);
                    messageChars[3] = (char) (messageChars[19] ^ 0x41);
                    messageChars[17] = (char) (messageChars[10] ^ 0x1b);
                    String message = new String(messageChars).intern();
                    char[] delimiterChars = {(char) (0xffff86ed ^ 0xffff86cd)};
                    // Debug trace of flag and the source, joined by a one-character delimiter. A
                    // null source is appended as the text null.
                    H5Log.d(tag, message + flag + new String(delimiterChars).intern() + src);
                    // When flag is set, the only outcome besides null is ExoPlayerImpl. It needs
                    // the config entry under the key built below to equal a fixed three-character
                    // value, ignoring case. The player-mode setting further down is never
                    // consulted.
                    if (flag) {
                        char[] enabledChars = new char[3];
                        enabledChars[1] = (char) (0x1d10 ^ 0x1d75);
                        enabledChars[2] = (char) (enabledChars[1] ^ 0x16);
                        enabledChars[0] = (char) (enabledChars[2] ^ 0xa);
                        String enabledValue = new String(enabledChars).intern();
                        char[] exoKeyChars = new char[21];
                        exoKeyChars[19] = (char) (0x2c19 ^ 0x2c7c);
                        exoKeyChars[5] = (char) (exoKeyChars[19] ^ 0x16);
                        exoKeyChars[10] = (char) (exoKeyChars[5] ^ 0x12);
                        exoKeyChars[3] = (char) (exoKeyChars[10] ^ 2);
                        exoKeyChars[20] = (char) (exoKeyChars[10] ^ 0x13);
                        exoKeyChars[1] = (char) (exoKeyChars[20] ^ 0x47);
                        exoKeyChars[4] = (char) (exoKeyChars[10] ^ 0x14);
                        exoKeyChars[15] = (char) (exoKeyChars[19] ^ 0x15);
                        exoKeyChars[0] = (char) (exoKeyChars[1] ^ 0x5d);
                        exoKeyChars[7] = (char) (exoKeyChars[3] ^ 0xc);
                        exoKeyChars[2] = (char) (exoKeyChars[20] ^ 0x2d);
                        exoKeyChars[16] = (char) (exoKeyChars[4] ^ 0x19);
                        exoKeyChars[12] = (char) (exoKeyChars[16] ^ 8);
                        exoKeyChars[11] = (char) (exoKeyChars[0] ^ 0x1d);
                        exoKeyChars[17] = (char) (exoKeyChars[1] ^ 0x54);
                        exoKeyChars[18] = (char) (exoKeyChars[11] ^ 0xc);
                        exoKeyChars[9] = (char) (exoKeyChars[1] ^ 0x6a);
                        exoKeyChars[6] = (char) (exoKeyChars[4] ^ 1);
                        exoKeyChars[8] = (char) (exoKeyChars[3] ^ 0xe);
                        exoKeyChars[14] = (char) (exoKeyChars[12] ^ 0xb);
                        exoKeyChars[13] = (char) (exoKeyChars[16] ^ 5);
                        // Calling equalsIgnoreCase on the built literal makes a missing (null)
                        // config value compare false instead of throwing, so absence means no
                        // player.
                        if (enabledValue.equalsIgnoreCase(H5ConfigUtil.getConfig(new String(exoKeyChars).intern()))) {
                            return new ExoPlayerImpl(context);
                        }
                        return null;
                    }
                    char[] playerKeyChars = new char[21];
                    playerKeyChars[0] = (char) (0x1dce ^ 0x1da6);
                    playerKeyChars[20] = (char) (playerKeyChars[0] ^ 0xd);
                    playerKeyChars[4] = (char) (playerKeyChars[0] ^ 0x1d);
                    playerKeyChars[10] = (char) (playerKeyChars[0] ^ 0x18);
                    playerKeyChars[19] = (char) (playerKeyChars[10] ^ 0);
                    playerKeyChars[3] = (char) (playerKeyChars[20] ^ 6);
                    playerKeyChars[2] = (char) (playerKeyChars[20] ^ 0x3a);
                    playerKeyChars[13] = (char) (playerKeyChars[4] ^ 0xc);
                    playerKeyChars[8] = (char) (playerKeyChars[19] ^ 0x1d);
                    playerKeyChars[17] = (char) (playerKeyChars[10] ^ 4);
                    playerKeyChars[7] = (char) (playerKeyChars[4] ^ 0x1a);
                    playerKeyChars[15] = (char) (playerKeyChars[13] ^ 0xb);
                    playerKeyChars[12] = (char) (playerKeyChars[0] ^ 9);
                    playerKeyChars[14] = (char) (playerKeyChars[15] ^ 0x17);
                    playerKeyChars[16] = (char) (playerKeyChars[7] ^ 0x30);
                    playerKeyChars[5] = (char) (playerKeyChars[3] ^ 0x10);
                    playerKeyChars[11] = (char) (playerKeyChars[5] ^ 0x1f);
                    playerKeyChars[1] = (char) (playerKeyChars[10] ^ 0x45);
                    playerKeyChars[18] = (char) (playerKeyChars[3] ^ 0x1a);
                    playerKeyChars[6] = (char) (playerKeyChars[8] ^ 0x19);
                    playerKeyChars[9] = (char) (playerKeyChars[15] ^ 0x2d);
                    // Reads the player-mode config once. The three one-character values compared
                    // below each select a mode, and any other value falls through to the default.
                    config = H5ConfigUtil.getConfig(new String(playerKeyChars).intern());
                    char[] youkuValueChars = {(char) (0x69d1 ^ 0x69e0)};
                    // First mode: always YoukuPlayerImpl, whatever the source string is.
                    if (new String(youkuValueChars).intern().equalsIgnoreCase(config)) {
                        return new YoukuPlayerImpl(context);
                    }
                    char[] suffixModeChars = {(char) (0xfffff74e ^ 0xfffff77c)};
                    // The second mode is only recorded here and resolved after the try block,
                    // because it needs the suffix prefix and separator built there.
                    checkSuffix = new String(suffixModeChars).intern().equalsIgnoreCase(config);
                } catch (Throwable t) {
                    error = t;
                    break attempt;
                }
                // Three-character prefix that the source's last segment must start with to count
                // as a suffix match.
                char[] suffixPrefixChars = new char[3];
                suffixPrefixChars[1] = (char) (0xffffa987 ^ 0xffffa9f7);
                suffixPrefixChars[0] = (char) (suffixPrefixChars[1] ^ 0x1d);
                suffixPrefixChars[2] = (char) (suffixPrefixChars[0] ^ 0x59);
                String suffixPrefix = new String(suffixPrefixChars).intern();
                // One-character separator. Only the text after its last occurrence is treated as
                // the suffix.
                char[] separatorChars = {(char) (0x25a1 ^ 0x258f)};
                String separator = new String(separatorChars).intern();
                try {
                    // matched is an int used as a boolean, where 0 means no suffix match. Both
                    // suffix modes share it.
                    int matched = 0;
                    // Second mode: a matching suffix gives MediaPlayerImpl, and anything else
                    // gives YoukuPlayerImpl, including a null or empty source or one without the
                    // separator. If the source ends with the separator, then suffixPrefix, then
                    // more characters, lastIndexOf finds that final separator and startsWith
                    // succeeds.
                    if (checkSuffix) {
                        if (!TextUtils.isEmpty(src)) {
                            int lastIndex = src.lastIndexOf(separator);
                            if (lastIndex >= 0) {
                                // A separator in the last position leaves an empty suffix, which
                                // the isEmpty check rejects. Because lastIndex + 1 never exceeds
                                // the length, substring cannot throw here.
                                String suffix = src.substring(lastIndex + 1).toLowerCase();
                                if (!TextUtils.isEmpty(suffix) && suffix.startsWith(suffixPrefix)) {
                                    matched = 1;
                                }
                            }
                        }
                        return matched != 0 ? new MediaPlayerImpl(context) : new YoukuPlayerImpl(context);
                    }
                    char[] youkuSuffixModeChars = {(char) (0xffffff82 ^ 0xffffffb1)};
                    // Third mode inverts the preference: only a matching suffix gets
                    // YoukuPlayerImpl, and every other source, including a null one, gets no
                    // player.
                    if (new String(youkuSuffixModeChars).intern().equalsIgnoreCase(config)) {
                        if (!TextUtils.isEmpty(src)) {
                            int lastIndex2 = src.lastIndexOf(separator);
                            if (lastIndex2 >= 0) {
                                String suffix = src.substring(lastIndex2 + 1).toLowerCase();
                                if (!TextUtils.isEmpty(suffix) && suffix.startsWith(suffixPrefix)) {
                                    matched = 1;
                                }
                            }
                        }
                        return matched != 0 ? new YoukuPlayerImpl(context) : null;
                    }
                    // Default for any other config value, including a missing one:
                    // MediaPlayerImpl, whatever the source.
                    return new MediaPlayerImpl(context);
                } catch (Throwable t) {
                    // Failures while building a player in the suffix or default paths land here
                    // and fall through to the error log.
                    error = t;
                }
            }
            // Error message built like the tag. It is reached only after a caught exception,
            // because every successful path has already returned.
            char[] errorChars = new char[25];
            errorChars[8] = (char) (0x7082 ^ 0x70e7);
            errorChars[4] = (char) (errorChars[8] ^ 0x11);
            errorChars[3] = (char) (errorChars[8] ^ 4);
            errorChars[15] = (char) (errorChars[3] ^ 0x18);
            errorChars[14] = (char) (errorChars[3] ^ 0);
            errorChars[1] = (char) (errorChars[8] ^ 0x17);
            errorChars[21] = (char) (errorChars[8] ^ 0xc);
            errorChars[19] = (char) (errorChars[15] ^ 0x1f);
            errorChars[20] = (char) (errorChars[19] ^ 7);
            errorChars[7] = (char) (errorChars[8] ^ 0x28);
            errorChars[10] = (char) (errorChars[3] ^ 8);
            errorChars[13] = (char) (errorChars[14] ^ 0xd);
            errorChars[2] = (char) (errorChars[4] ^ 0x11);
            errorChars[24] = (char) (errorChars[10] ^ 0xd);
            errorChars[18] = (char) (errorChars[21] ^ 0x49);
            errorChars[11] = (char) (errorChars[19] ^ 7);
            errorChars[9] = (char) (errorChars[21] ^ 0xd);
            errorChars[23] = (char) (errorChars[10] ^ 0xc);
            errorChars[0] = (char) (errorChars[18] ^ 0x43);
            errorChars[16] = (char) (errorChars[19] ^ 3);
            errorChars[6] = (char) (errorChars[14] ^ 0x41);
            errorChars[22] = (char) (errorChars[0] ^ 0xf);
            errorChars[17] = (char) (errorChars[11] ^ 0x13);
            errorChars[5] = (char) (errorChars[9] ^ 1);
            errorChars[12] = (char) (errorChars[14] ^ 0x31);
            // Logs with the throwable so its stack trace is kept, then leaves the if block to
            // return null.
            H5Log.e(tag, new String(errorChars).intern(), error);
        }
        // Reached when the factory is not initialised, when flag2 is set, or after a logged
        // failure.
        return null;
    }
    
    @Override
    public MediaController createMediaController(final int n, final Context context) {
        // Always null, so this factory never supplies a media controller for any player it
        // creates.
        return null;
    }
    
    @Override
    public boolean isTypeSupported(final String type) {
        // Accepts every type. Sources are rejected only later, when create returns null.
        return true;
    }
    
    @Override
    public boolean isMediaSupported(final String media) {
        // Accepts every media string, with the same late rejection in create.
        return true;
    }
    
    @Override
    public boolean mediaControllerOnlyForSelfPlayer() {
        return true;
    }
    
    @Override
    public boolean valid() {
        // True once init has run, and stays true for the factory's lifetime.
        return this.mValid;
    }
    
    @Override
    public String playerName() {
        // The name is rebuilt from its character chain on every call. intern makes repeated calls
        // return the same String instance.
        char[] nameChars = new char[17];
        nameChars[10] = (char) (0x75ca ^ 0x75ab);
        nameChars[8] = (char) (nameChars[10] ^ 5);
        nameChars[16] = (char) (nameChars[10] ^ 0x13);
        nameChars[0] = (char) (nameChars[10] ^ 0x2f);
        nameChars[14] = (char) (nameChars[16] ^ 0xb);
        nameChars[5] = (char) (nameChars[0] ^ 0x2f);
        nameChars[9] = (char) (nameChars[5] ^ 8);
        nameChars[6] = (char) (nameChars[9] ^ 0x24);
        nameChars[11] = (char) (nameChars[9] ^ 0x39);
        nameChars[3] = (char) (nameChars[14] ^ 0xc);
        nameChars[2] = (char) (nameChars[9] ^ 0xb);
        nameChars[4] = (char) (nameChars[6] ^ 0x21);
        nameChars[15] = (char) (nameChars[5] ^ 4);
        nameChars[12] = (char) (nameChars[8] ^ 8);
        nameChars[7] = (char) (nameChars[9] ^ 0xc);
        nameChars[13] = (char) (nameChars[9] ^ 8);
        nameChars[1] = (char) (nameChars[9] ^ 0xc);
        return new String(nameChars).intern();
    }
    
    @Override
    public String[] typeSupports() {
        // Returns null, not an empty array, so no type list is ever reported from here.
        return null;
    }
    
    @Override
    public String toString() {
        // Built the same way as playerName, as a fresh chain on each call and interned.
        char[] nameChars = new char[19];
        nameChars[14] = (char) (0x77c7 ^ 0x77a4);
        nameChars[18] = (char) (nameChars[14] ^ 0x1a);
        nameChars[0] = (char) (nameChars[18] ^ 0x37);
        nameChars[15] = (char) (nameChars[18] ^ 0xd);
        nameChars[6] = (char) (nameChars[14] ^ 0x33);
        nameChars[16] = (char) (nameChars[18] ^ 0x16);
        nameChars[17] = (char) (nameChars[18] ^ 0xb);
        nameChars[3] = (char) (nameChars[15] ^ 1);
        nameChars[13] = (char) (nameChars[15] ^ 0x15);
        nameChars[10] = (char) (nameChars[15] ^ 0x11);
        nameChars[11] = (char) (nameChars[10] ^ 0x17);
        nameChars[2] = (char) (nameChars[13] ^ 3);
        nameChars[8] = (char) (nameChars[18] ^ 0x18);
        nameChars[1] = (char) (nameChars[3] ^ 0x10);
        nameChars[4] = (char) (nameChars[6] ^ 0x3c);
        nameChars[5] = (char) (nameChars[16] ^ 0xe);
        nameChars[12] = (char) (nameChars[4] ^ 0x2a);
        nameChars[7] = (char) (nameChars[2] ^ 0xe);
        nameChars[9] = (char) (nameChars[10] ^ 0x1c);
        return new String(nameChars).intern();
    }
}
