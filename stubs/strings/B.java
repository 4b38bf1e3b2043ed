/*
 * Stand-in for the app's hidden-string table strings.B (native, not part of this source).
 * Decodes nothing: a look-up returns a stable placeholder made from its id, and the class
 * initialiser fills placeholders as NativeBridge does.
 */
package strings;

public final class B {

    private B() {
    }

    public static String a(int id) {
        return "b" + id;
    }

    public static void a(Class<?> type, int id) {
        NativeBridge.a(type, id);
    }
}
