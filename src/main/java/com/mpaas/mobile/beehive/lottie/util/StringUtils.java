/*
 * Replaces several search strings in one left-to-right pass over the text, always taking the
 * earliest match next. The text between matches is copied unchanged, and each match is replaced by
 * the replacement at the same index. Matching is done on the original text, so inserted
 * replacements are never matched again in the same pass. For example, "abcde" with ["ab","d"] →
 * ["w","t"] gives "wcte".
 */
package com.mpaas.mobile.beehive.lottie.util;

import strings.NativeBridge;

public class StringUtils {

    private StringUtils() {
    }

    /**
     * Single pass with repeat off, so the time-to-live value is never decremented.
     */
    public static String replaceEach(String text, String[] searchList, String[] replacementList) {
        return replaceEach(text, searchList, replacementList, false, 0);
    }

    private static String replaceEach(String text, String[] searchList, String[] replacementList, boolean repeat, int timeToLive) {
        // Null or empty text, search list or replacement list returns the text unchanged.
        if (text != null && text.length() != 0 && searchList != null && searchList.length != 0 && replacementList != null && replacementList.length != 0) {
            if (timeToLive < 0) {
                throw new IllegalStateException((new StringBuilder(NativeBridge.getString(37291))).append(timeToLive).append((NativeBridge.getString(37292))).append(text).toString());
            } else {
                int searchLength = searchList.length;
                int replacementLength = replacementList.length;
                // The two lists must have equal lengths, otherwise an IllegalArgumentException is
                // thrown.
                if (searchLength != replacementLength) {
                    throw new IllegalArgumentException((new StringBuilder(NativeBridge.getString(37289))).append(searchLength).append(NativeBridge.getString(37290)).append(replacementLength).toString());
                } else {
                    // Marks search strings that no longer occur after the current position so
                    // later scans skip them; null or empty search strings and null replacements
                    // are always skipped.
                    boolean[] noMoreMatchesForReplIndex = new boolean[searchLength];
                    int textIndex = -1;
                    int replaceIndex = -1;

                    // Finds the earliest match, and ties go to the lower index because of the
                    // strict less-than; for example, in "abcd" with ["bc","b"] both match at 1 and
                    // "bc" wins.
                    for (int i = 0; i < searchLength; ++i) {
                        if (!noMoreMatchesForReplIndex[i] && searchList[i] != null && searchList[i].length() != 0 && replacementList[i] != null) {
                            int tempIndex = text.indexOf(searchList[i]);
                            if (tempIndex == -1) {
                                noMoreMatchesForReplIndex[i] = true;
                            } else if (textIndex == -1 || tempIndex < textIndex) {
                                textIndex = tempIndex;
                                replaceIndex = i;
                            }
                        }
                    }

                    if (textIndex == -1) {
                        return text;
                    } else {
                        // Capacity estimate adds 3 times the growth of each longer replacement,
                        // capped at a fifth of the text length; for example, length 100 with
                        // "a"→"xyz" adds 6, giving 106.
                        int greater = 0;

                        for (int i = 0; i < searchList.length; ++i) {
                            if (searchList[i] != null && replacementList[i] != null) {
                                int tempIndex = replacementList[i].length() - searchList[i].length();
                                if (tempIndex > 0) {
                                    greater += 3 * tempIndex;
                                }
                            }
                        }

                        greater = Math.min(greater, text.length() / 5);
                        StringBuilder buf = new StringBuilder(text.length() + greater);
                        int start = 0;

                        while (textIndex != -1) {
                            for (int i = start; i < textIndex; ++i) {
                                buf.append(text.charAt(i));
                            }

                            buf.append(replacementList[replaceIndex]);
                            // Resumes after the matched search string, not the replacement, so
                            // each rescan looks only at untouched original text.
                            start = textIndex + searchList[replaceIndex].length();
                            textIndex = -1;
                            replaceIndex = -1;

                            for (int i = 0; i < searchLength; ++i) {
                                if (!noMoreMatchesForReplIndex[i] && searchList[i] != null && searchList[i].length() != 0 && replacementList[i] != null) {
                                    int tempIndex = text.indexOf(searchList[i], start);
                                    if (tempIndex == -1) {
                                        noMoreMatchesForReplIndex[i] = true;
                                    } else if (textIndex == -1 || tempIndex < textIndex) {
                                        textIndex = tempIndex;
                                        replaceIndex = i;
                                    }
                                }
                            }
                        }

                        int textLength = text.length();

                        // Copies the remaining text after the last match.
                        for (int i = start; i < textLength; ++i) {
                            buf.append(text.charAt(i));
                        }

                        String result = buf.toString();
                        // With repeat on, the result is processed again with one less
                        // time-to-live, and a negative value throws IllegalStateException.
                        return !repeat ? result : replaceEach(result, searchList, replacementList, repeat, timeToLive - 1);
                    }
                }
            }
        } else {
            return text;
        }
    }
}
