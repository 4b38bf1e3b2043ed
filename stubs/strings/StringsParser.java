/*
 * Stand-in for the hidden-string parser strings.StringsParser (native, not part of this source).
 * Decodes nothing: a look-up returns a stable placeholder made from its id.
 */
package strings;

public final class StringsParser {

    private StringsParser() {
    }

    public static String decode(int id) {
        return "d" + id;
    }

    public static void initStrings(Class<?> type, int id) {
        NativeBridge.a(type, id);
    }
}
