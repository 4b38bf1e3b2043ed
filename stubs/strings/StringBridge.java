/*
 * Stand-in for the hidden-string bridge strings.StringBridge (native, not part of this source).
 * Decodes nothing: a look-up returns a stable placeholder made from its id.
 */
package strings;

public final class StringBridge {

    private StringBridge() {
    }

    public static String getStringForArrayList(int id) {
        return "l" + id;
    }
}
