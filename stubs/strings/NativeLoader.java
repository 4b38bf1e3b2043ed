/*
 * Stand-in for strings.NativeLoader, which loads the native library behind the hidden strings.
 * That library is not part of this source, so loading does nothing here.
 */
package strings;

public final class NativeLoader {

    private NativeLoader() {
    }

    public static void init() {
    }

    public static void load() {
    }
}
