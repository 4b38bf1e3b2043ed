/*
 * Holds text for a deprecated dialog builder, where each string is rebuilt at call time by
 * decoding a fixed array of character codes with that method's own arithmetic. The nested Builder
 * runs all four decoders once when it is constructed, and getDefaultLabel exposes one decoded
 * result to the rest of the package.
 */
package com.cyvevex.digipass.sdk.utils.biometricsensor;

import android.content.Context;

@Deprecated
public class BiometricSensorSDKDialogParams {

    /**
     * Nothing is cached, so each call decodes again and returns a new String.
     */
    static String getDefaultLabel() {
        return buildShortLabel();
    }

    // Decodes an obfuscated string from its character codes.
    private static String buildLabelFromCodes() {
        final StringBuilder result = new StringBuilder();
        // The loop bound must match the array size: a larger bound throws
        // ArrayIndexOutOfBoundsException, and a smaller one drops trailing codes.
        final int length = 22;
        final int[] codes = {222, 82, 85, 73, 66, 75, 85, 70, 68, 62, 85, 70, 80, 75, 1, 67, 62, 70, 77, 66, 69, 11};
        for (int i = 0; i < length; i++) {
            // The final & 0xff keeps each character in 0..255, so a negative intermediate value
            // wraps to a byte value.
            result.append((char) ((((codes[i] - 154) ^ 0xa2) - 165) & 0xff));
        }
        return result.toString();
    }

    // Decodes an obfuscated string from its character codes.
    private static String buildShortLabel() {
        final StringBuilder result = new StringBuilder();
        final int length = 6;
        final int[] codes = {152, 118, 125, 120, 114, 123};
        for (int i = 0; i < length; i++) {
            result.append((char) (((((codes[i] ^ 0xf1) + 46) ^ 0xa2) ^ 0x76) & 0xff));
        }
        return result.toString();
    }

    // Decodes an obfuscated string from its character codes.
    private static String buildLongMessage() {
        final StringBuilder result = new StringBuilder();
        final int length = 53;
        final int[] codes = {206, 235, 229, 226, 245, 232, 176, 165, 251, 250, 237, 169, 3, 250, 1, 255, 174, 245, 249, 255, 249,
                248, 6, 5, 8, 0, 6, 13, 186, 14, 255, 254, 12, 13, 5, 19, 194, 23, 19, 197, 7, 28, 28, 17, 15, 25, 32,
                22, 17, 16, 36, 22, 224};
        for (int i = 0; i < length; i++) {
            // Only the low byte of codes[i] - 226 survives the first mask, so the shifted copy
            // adds nothing; subtracting i then makes each character depend on its position.
            final int decoded = ((((((((codes[i] - 226) << 8) | ((codes[i] - 226) & 0xff)) & 0xff) - i) + 100) & 0xff));
            result.append((char) decoded);
        }
        return result.toString();
    }

    // Decodes an obfuscated string from its character codes.
    private static String buildHeaderText() {
        final StringBuilder result = new StringBuilder();
        final int length = 8;
        final int[] codes = {194, 230, 234, 235, 226, 226, 237, 246};
        for (int i = 0; i < length; i++) {
            // Subtracting i means the same code decodes differently at different positions.
            result.append((char) ((((codes[i] ^ 5) ^ 0x81) - i) & 0xff));
        }
        return result.toString();
    }

    @Deprecated
    public static class Builder {

        // Decodes the strings; the results are discarded.
        public Builder(final Context context) {
            // The call order does not change any result, since each decoder reads only its own
            // local array.
            buildLongMessage();
            buildLabelFromCodes();
            getDefaultLabel();
            buildHeaderText();
        }
    }
}
