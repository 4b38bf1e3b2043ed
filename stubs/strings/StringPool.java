/*
 * Stand-in for the hidden-string pool strings.StringPool (native, not part of this source).
 * Decodes nothing: a look-up returns a stable placeholder made from its id.
 */
package strings;

public final class StringPool {

    private StringPool() {
    }

    public static String get(int id) {
        return "p" + id;
    }

    public static void init(Class<?> type, int id) {
        NativeBridge.a(type, id);
    }
}
