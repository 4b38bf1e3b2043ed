/* Stand-in for the H5 container's pattern helper: compiles a configured pattern (null when it does not compile) and matches a whole text against it. */
package com.alipay.mobile.nebula.util;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class H5PatternHelper {

    private H5PatternHelper() {
    }

    public static Pattern compile(String regex) {
        if (regex == null) {
            return null;
        }
        try {
            return Pattern.compile(regex);
        } catch (PatternSyntaxException e) {
            H5Log.e("H5PatternHelper", e);
            return null;
        }
    }

    public static boolean matchRegex(String regex, String input) {
        Pattern pattern = compile(regex);
        return pattern != null && input != null && pattern.matcher(input).matches();
    }
}
