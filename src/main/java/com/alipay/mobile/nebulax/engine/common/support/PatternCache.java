/*
 * Compiles regular expressions on demand and keeps up to 20 compiled Pattern objects in a static
 * LRU cache keyed by the exact regex text, so repeated checks skip recompiling. matches is the
 * convenience entry: it fetches a Pattern through getPattern and tests a whole string against it.
 * Whether cache hits and compile times are logged is decided once, at class initialisation, from
 * the app's debuggable flag. Compile errors are logged in every build.
 */
package com.alipay.mobile.nebulax.engine.common.support;

import android.util.LruCache;

import androidx.annotation.Nullable;

import com.alipay.mobile.nebulax.common.utils.NXLogger;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class PatternCache {

    /**
     * Evaluated once at class load, so the environment service must already supply the application
     * context then; the value stays fixed for the life of the class.
     */
    private static final boolean debug = DebugChecker.isDebuggable(DebugChecker.getAppContext());

    /**
     * With default LruCache sizing each entry counts as 1, so the limit is 20 entries. Adding a
     * 21st evicts the least recently used regex, and both get and put count as use.
     */
    private static LruCache<String, Pattern> patternCache = new LruCache<String, Pattern>(20);

    /**
     * Returns false for a null pattern, null input or a regex that fails to compile, so callers
     * cannot tell these cases apart from a real mismatch.
     */
    public static boolean matches(String pattern, String str) {
        if(pattern == null || str == null) {
            return false;
        }
        Pattern p = getPattern(pattern);
        if(p == null) {
            return false;
        }
        // Matcher.matches requires the whole input to match. With pattern a.c, the input abc gives
        // true but xabc gives false, unlike find.
        return p.matcher(str).matches();
    }

    /**
     * Returns the cached or newly compiled Pattern, or null when regex is null or does not
     * compile.
     */
    @Nullable
    public static Pattern getPattern(String regex) {
        if(regex == null) {
            return null;
        }

        // The key is the exact regex string, so expressions that differ only in spacing or inline
        // flags get separate entries.
        Pattern pattern = patternCache.get(regex);
        // The tag is built before branching because the hit, compile and error paths all log under
        // it.
        char[] tagChars = new char[13];
        tagChars[3] = (char) (0xffffd341 ^ 0xffffd335);
        tagChars[1] = (char) (tagChars[3] ^ 0x15);
        tagChars[4] = (char) (tagChars[3] ^ 0x11);
        tagChars[7] = (char) (tagChars[4] ^ 0x2d);
        tagChars[11] = (char) (tagChars[4] ^ 0);
        tagChars[0] = (char) (tagChars[3] ^ 0x24);
        tagChars[12] = (char) (tagChars[7] ^ 0x3a);
        tagChars[2] = (char) (tagChars[3] ^ 0);
        tagChars[10] = (char) (tagChars[3] ^ 4);
        tagChars[8] = (char) (tagChars[2] ^ 0x11);
        tagChars[5] = (char) (tagChars[1] ^ 0x13);
        tagChars[9] = (char) (tagChars[12] ^ 0x1e);
        tagChars[6] = (char) (tagChars[10] ^ 0x1e);
        String tag = new String(tagChars).intern();
        if (pattern != null) {
            // Hits are logged only when the debug flag is set, with the regex appended to a fixed
            // message.
            if (debug) {
                char[] hitChars = new char[19];
                hitChars[11] = (char) (0x225d ^ 0x2235);
                hitChars[17] = (char) (hitChars[11] ^ 0x52);
                hitChars[9] = (char) (hitChars[17] ^ 0x5b);
                hitChars[13] = (char) (hitChars[11] ^ 0x48);
                hitChars[18] = (char) (hitChars[17] ^ 0x1a);
                hitChars[15] = (char) (hitChars[11] ^ 1);
                hitChars[12] = (char) (hitChars[18] ^ 0x45);
                hitChars[3] = (char) (hitChars[9] ^ 0x15);
                hitChars[1] = (char) (hitChars[15] ^ 8);
                hitChars[4] = (char) (hitChars[3] ^ 0x11);
                hitChars[14] = (char) (hitChars[17] ^ 0x52);
                hitChars[2] = (char) (hitChars[1] ^ 0x15);
                hitChars[10] = (char) (hitChars[12] ^ 6);
                hitChars[6] = (char) (hitChars[2] ^ 0x1a);
                hitChars[16] = (char) (hitChars[14] ^ 0x1c);
                hitChars[0] = (char) (hitChars[12] ^ 0x15);
                hitChars[8] = (char) (hitChars[15] ^ 0xa);
                hitChars[7] = (char) (hitChars[17] ^ 0x1a);
                hitChars[5] = (char) (hitChars[2] ^ 6);
                NXLogger.d(tag, new String(hitChars).intern() + regex);
            }
            return pattern;
        }
        // On a miss, two threads may compile the same regex at once; both puts store equivalent
        // Patterns, and the later one stays.
        try {
            // Start time for the elapsed milliseconds logged below.
            long t = System.currentTimeMillis();
            pattern = Pattern.compile(regex);
            // A Pattern is cached only after a successful compile. A bad regex is never stored, so
            // each later call with it compiles again, fails again and logs again.
            patternCache.put(regex, pattern);

            if (debug) {
                char[] compiledChars = new char[30];
                compiledChars[22] = (char) (0x4ef ^ 0x48a);
                compiledChars[19] = (char) (compiledChars[22] ^ 0x45);
                compiledChars[17] = (char) (compiledChars[19] ^ 0x53);
                compiledChars[12] = (char) (compiledChars[19] ^ 0x45);
                compiledChars[3] = (char) (compiledChars[12] ^ 0x11);
                compiledChars[18] = (char) (compiledChars[3] ^ 0x58);
                compiledChars[2] = (char) (compiledChars[12] ^ 0x11);
                compiledChars[1] = (char) (compiledChars[12] ^ 4);
                compiledChars[8] = (char) (compiledChars[19] ^ 0x43);
                compiledChars[28] = (char) (compiledChars[19] ^ 0x1a);
                compiledChars[10] = (char) (compiledChars[12] ^ 6);
                compiledChars[14] = (char) (compiledChars[12] ^ 8);
                compiledChars[21] = (char) (compiledChars[1] ^ 0x12);
                compiledChars[20] = (char) (compiledChars[14] ^ 0x18);
                compiledChars[4] = (char) (compiledChars[1] ^ 4);
                compiledChars[29] = (char) (compiledChars[28] ^ 0x1a);
                compiledChars[23] = (char) (compiledChars[20] ^ 0x55);
                compiledChars[15] = (char) (compiledChars[19] ^ 0x49);
                compiledChars[0] = (char) (compiledChars[3] ^ 4);
                compiledChars[5] = (char) (compiledChars[14] ^ 0x1f);
                compiledChars[6] = (char) (compiledChars[15] ^ 7);
                compiledChars[26] = (char) (compiledChars[23] ^ 0x4d);
                compiledChars[24] = (char) (compiledChars[21] ^ 7);
                compiledChars[11] = (char) (compiledChars[15] ^ 1);
                compiledChars[7] = (char) (compiledChars[28] ^ 0x1a);
                compiledChars[13] = (char) (compiledChars[24] ^ 0x54);
                compiledChars[25] = (char) (compiledChars[14] ^ 4);
                compiledChars[27] = (char) (compiledChars[14] ^ 8);
                compiledChars[9] = (char) (compiledChars[19] ^ 0x41);
                compiledChars[16] = (char) (compiledChars[12] ^ 0x16);
                // The line is a fixed message, the compile time in milliseconds, a one-character
                // separator, then the regex. For example, a 3 ms compile of a.c logs 3, the
                // separator, then a.c after the message.
                NXLogger.d(tag, new String(compiledChars).intern() + (System.currentTimeMillis() - t) + new String(new char[]{(char) (0x2587 ^ 0x25a7)}).intern() + regex);
            }
            return pattern;
        } catch (PatternSyntaxException e) {
            char[] errorChars = new char[8];
            errorChars[6] = (char) (0xffffb7d7 ^ 0xffffb7b9);
            errorChars[7] = (char) (errorChars[6] ^ 0x4e);
            errorChars[3] = (char) (errorChars[7] ^ 0x54);
            errorChars[1] = (char) (errorChars[7] ^ 0x41);
            errorChars[5] = (char) (errorChars[6] ^ 0x1c);
            errorChars[4] = (char) (errorChars[1] ^ 4);
            errorChars[2] = (char) (errorChars[1] ^ 0x15);
            errorChars[0] = (char) (errorChars[1] ^ 0x11);
            String errorPrefix = new String(errorChars).intern();
            char[] errorSuffixChars = new char[15];
            errorSuffixChars[7] = (char) (0x3e60 ^ 0x3e05);
            errorSuffixChars[3] = (char) (errorSuffixChars[7] ^ 8);
            errorSuffixChars[4] = (char) (errorSuffixChars[3] ^ 0x1d);
            errorSuffixChars[0] = (char) (errorSuffixChars[7] ^ 0x45);
            errorSuffixChars[6] = (char) (errorSuffixChars[0] ^ 0x4c);
            errorSuffixChars[10] = (char) (errorSuffixChars[3] ^ 0x1f);
            errorSuffixChars[2] = (char) (errorSuffixChars[6] ^ 3);
            errorSuffixChars[14] = (char) (errorSuffixChars[6] ^ 0x4d);
            errorSuffixChars[11] = (char) (errorSuffixChars[3] ^ 0x1f);
            errorSuffixChars[12] = (char) (errorSuffixChars[4] ^ 0x1f);
            errorSuffixChars[8] = (char) (errorSuffixChars[11] ^ 0x52);
            errorSuffixChars[5] = (char) (errorSuffixChars[7] ^ 0xc);
            errorSuffixChars[13] = (char) (errorSuffixChars[4] ^ 2);
            errorSuffixChars[9] = (char) (errorSuffixChars[4] ^ 0x15);
            errorSuffixChars[1] = (char) (errorSuffixChars[10] ^ 0x11);
            NXLogger.e(tag, errorPrefix + regex + new String(errorSuffixChars).intern(), e);
            return null;
        }
    }
}
