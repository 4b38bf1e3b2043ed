/*
 * Stand-in for the app's native string bridge (strings.NativeBridge), whose table of hidden
 * strings lives in a native library that is not part of this source. Nothing is decoded here:
 * each look-up returns a stable placeholder made from its id, and each initialiser gives the
 * class's static String fields that are still null such a placeholder (a final one through
 * sun.misc.Unsafe, as reflection may not set it) and leaves every other field as it is.
 */
package strings;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import sun.misc.Unsafe;

public final class NativeBridge {

    private static final Unsafe UNSAFE = unsafe();

    private NativeBridge() {
    }

    /** The placeholder for hidden string {@code id}. */
    public static String getString(int id) {
        return "s" + id;
    }

    public static String a(int id) {
        return getString(id);
    }

    public static String decode(int id) {
        return getString(id);
    }

    public static String decodeString(int id) {
        return getString(id);
    }

    public static String get(int id) {
        return getString(id);
    }

    public static String lookup(int id) {
        return getString(id);
    }

    public static String stringAt(int id) {
        return getString(id);
    }

    private static Unsafe unsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Fills {@code type}'s static, null String fields with placeholders made from {@code id}. */
    public static void a(Class<?> type, int id) {
        int index = 0;
        for (Field field : type.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (field.getType() != String.class || !Modifier.isStatic(modifiers)) {
                continue;
            }
            try {
                field.setAccessible(true);
                if (field.get(null) == null) {
                    String value = getString(id) + "_" + index;
                    if (Modifier.isFinal(modifiers)) {
                        UNSAFE.putObject(UNSAFE.staticFieldBase(field), UNSAFE.staticFieldOffset(field), value);
                    } else {
                        field.set(null, value);
                    }
                }
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // A field that cannot be set keeps its value.
            }
            index++;
        }
    }

    public static void register(Class<?> type, int id) {
        a(type, id);
    }

    public static void registerClass(Class<?> type, int id) {
        a(type, id);
    }

    public static void initClass(Class<?> type, int id) {
        a(type, id);
    }

    public static void initFields(Class<?> type, int id) {
        a(type, id);
    }

    public static void init(Class<?> type, int id) {
        a(type, id);
    }

    public static void load(Class<?> type, int id) {
        a(type, id);
    }

    public static void initStrings(Class<?> type, int id) {
        a(type, id);
    }

    public static void initConstants(Class<?> type, int id) {
        a(type, id);
    }

    public static void initialize(Class<?> type, int id) {
        a(type, id);
    }

    public static void initStatics(Class<?> type, int id) {
        a(type, id);
    }

    public static void initNative(Class<?> type, int id) {
        a(type, id);
    }

    public static void bindStrings(Class<?> type, int id) {
        a(type, id);
    }

    public static void bind(Class<?> type, int id) {
        a(type, id);
    }
}
