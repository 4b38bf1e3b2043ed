/*
 * Reads a string from an arbitrary object by reflection and classifies class names by prefix.
 * getCurrentUrl sends objects whose class name matches one of two prefixes to getNestedString,
 * which finds a field by its type-name suffix and chains two no-argument calls on it. Other
 * objects get a single no-argument method call on their own class or, for a marked subclass, its
 * superclass. All reflective calls go through invokeNoArgMethod. Every method name, prefix and log
 * tag is assembled at runtime from XOR chains rather than held as a literal. isNebulaActivity
 * reuses the same prefix check and adds two more prefixes.
 */
package com.alipay.mobile.framework.app.monitor;

import android.text.TextUtils;

import com.alipay.mobile.quinox.utils.TraceLogger;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Holds no fields; every method is static and keeps no state, so calls need no setup and no
 * particular order.
 */
public class NebulaUtil {
	/**
	 * Checks whether the given class name starts with one of two encoded prefixes.
	 * @param className class name to check
	 */
	private static boolean startsWithNebulaPrefix(String className) {
		// A null name can match no prefix, so it returns before any prefix array is built.
		if (className == null) {
			return false;
		}
		// The seed is a constant expression folded at compile time, and decodeNebulaPrefix derives
		// every character from it, so changing the seed changes the whole prefix.
		char[] chars = decodeNebulaPrefix(-33 - 633656560 ^ 0x88b89ae6);
		// intern() returns the pooled copy, but startsWith compares by content, so the match
		// result does not depend on interning.
		if (className.startsWith(new String(chars).intern())) {
			return true;
		} else {
			// The second prefix is built only when the first one fails to match.
			char[] chars1 = decodeAltNebulaPrefix(1048554877 - 672201677 - 111);
			return className.startsWith(new String(chars1).intern());
		}
	}
	
    /**
     * Returns the result of a reflective no-argument call on the object, or null when the object
     * is null or any reflective step throws.
     */
    public static String getCurrentUrl(Object object) {
    	// One character comes from XORing two constants, and each other character is XORed from a
    	// slot set earlier. The assignment order therefore matters: a slot read before it is
    	// written would still hold zero.
    	char[] chars = new char[10];
		chars[1] = (char) (0xffff90a4 ^ 0xffff90c1);
		chars[7] = (char) (chars[1] ^ 0x11);
		chars[6] = (char) (chars[7] ^ 0x21);
		chars[8] = (char) (chars[7] ^ 0x1d);
		chars[2] = (char) (chars[7] ^ 0x16);
		chars[9] = (char) (chars[2] ^ 0x0e);
		chars[5] = (char) (chars[7] ^ 0x15);
		chars[0] = (char) (chars[9] ^ 0x22);
		chars[4] = (char) (chars[5] ^ 0x0d);
		chars[3] = (char) (chars[4] ^ 0x19);

        // The tag is built before the null check, so a null object still builds it and then
        // returns null without logging anything.
        String stag = new String(chars).intern();
        if (object == null) {
            return null;
        }

        // Objects whose class name matches the shared prefixes never reach the single-call path
        // below; their answer, including a null, comes only from getNestedString.
        if (startsWithNebulaPrefix(object.getClass().getName())) {
            return getNestedString(object);
        }

        Class<?> targetClass;
        try {
        	// The one-character marker is searched anywhere in the class name with contains, not
        	// just as a prefix.
        	char[] chars1 = {(char) (0xffffd345 ^ 0xffffd361)};
        	// a matching class name means a generated subclass, so the method is looked up on its superclass
            String compareString = new String(chars1).intern();
			if (object.getClass().getName().contains(compareString)) {
                targetClass = object.getClass().getSuperclass();
            } else {
                targetClass = object.getClass();
            }
			// getDeclaredMethod ignores inherited methods, so the method built here must be
			// declared on targetClass itself. That is why a marked subclass is stepped past to its
			// superclass.
			char[] chars2 = new char[13];
			chars2[7] = (char) (0xffffde26 ^ 0xffffde43);
			chars2[0] = (char) (chars2[7] ^ 2);
			chars2[9] = (char) (chars2[0] ^ 19);
			chars2[5] = (char) (chars2[9] ^ 6);
			chars2[12] = (char) (chars2[7] ^ 12);
			chars2[6] = (char) (chars2[0] ^ 21);
			chars2[3] = (char) (chars2[6] ^ 49);
			chars2[11] = (char) (chars2[3] ^ 49);
			chars2[8] = (char) (chars2[12] ^ 7);
			chars2[10] = (char) (chars2[3] ^ 22);
			chars2[4] = (char) (chars2[11] ^ 7);
			chars2[1] = (char) (chars2[3] ^ 38);
			chars2[2] = (char) (chars2[1] ^ 17);

            // A Class is passed here, so invokeNoArgMethod skips its Class.forName branch. Lookup
            // failures and exceptions from the invoked method both land in the catch below.
            Object result = invokeNoArgMethod(targetClass, new String(chars2).intern(), object);
			char[] chars3 = new char[8];
			chars3[3] = (char) (0xffffcbde ^ 0xffffcbfe);
			chars3[7] = (char) (chars3[3] ^ 0);
			chars3[5] = (char) (chars3[3] ^ 82);
			chars3[1] = (char) (chars3[3] ^ 69);
			chars3[6] = (char) (chars3[1] ^ 12);
			chars3[2] = (char) (chars3[3] ^ 84);
			chars3[0] = (char) (chars3[6] ^ 14);
			chars3[4] = (char) (chars3[6] ^ 28);


            // StringBuilder.append(Object) writes a null result as the text null, so the log line
            // is still built when the method returned nothing.
            String resultString = new StringBuilder(new String(chars3).intern()).append(result).toString();
			char[] chars4 = new char[14];
			chars4[9] = (char) (0x43e7 ^ 0x4391);
			chars4[1] = (char) (chars4[9] ^ 16);
			chars4[11] = (char) (chars4[9] ^ 2);
			chars4[6] = (char) (chars4[11] ^ 23);
			chars4[2] = (char) (chars4[9] ^ 25);
			chars4[0] = (char) (chars4[2] ^ 79);
			chars4[7] = (char) (chars4[0] ^ 84);
			chars4[13] = (char) (chars4[9] ^ 86);
			chars4[4] = (char) (chars4[7] ^ 84);
			chars4[5] = (char) (chars4[7] ^ 21);
			chars4[10] = (char) (chars4[13] ^ 73);
			chars4[8] = (char) (chars4[5] ^ 8);
			chars4[12] = (char) (chars4[10] ^ 16);
			chars4[3] = (char) (chars4[2] ^ 29);

            // The logged line joins the built prefix, the result, a second built separator and the
            // object's toString, in that order.
            String logString = resultString + new String(chars4).intern() + object;
            TraceLogger.d(stag, logString);
            // A non-String result makes this cast throw ClassCastException, which the catch turns
            // into a warning and a null return.
            return (String) result;
        } catch (Throwable throwable) {
            // Catching Throwable also covers Errors and runtime exceptions, so callers only ever
            // receive a string or null.
            TraceLogger.w(stag, throwable);
            return null;
        }
    }
    
	/**
	 * Checks whether the given activity name starts with one of the encoded prefixes.
	 * @param activityName activity class name
	 * @return true if a prefix matches
	 */
	public static boolean isNebulaActivity(String activityName) {
		// Null returns false before any prefix is built.
		if (activityName == null) {
			return false;
		}
		// The checks run in order: the two shared prefixes first, then two activity-only prefixes,
		// each built only when every earlier one has failed.
		if (startsWithNebulaPrefix(activityName)) {
			return true;
		} else {
			char[] chars = decodeActivityPrefix((0x24f49077 ^ 0x43df49de) + 33);
			if (activityName.startsWith(new String(chars).intern())) {
				return true;
			} else {
				// This is the last candidate, so its startsWith result is the answer whether it
				// matches or not.
				char[] chars1 = decodeAltActivityPrefix(-56 - 542860832 ^ 0xe7155ff8);
				return activityName.startsWith(new String(chars1).intern());
			}
		}
	}
    
    /**
     * Finds the first declared field whose type name ends with an encoded suffix and reads a string
     * from it through two chained no-argument method calls.
     * @param holder object whose declared fields are searched
     * @return the non-empty string, or null
     */
    private static String getNestedString(Object holder) {
        try {
            // getDeclaredFields covers only fields declared on the holder's own class, not
            // inherited ones. The array has no specified order, so if several fields match, which
            // one is used is not fixed.
            for (Field field : holder.getClass().getDeclaredFields()) {
            	char[] chars = new char[13];
				chars[5] = (char) (0x59f3 ^ 0x5980);
				chars[4] = (char) (chars[5] ^ 0);
				chars[9] = (char) (chars[4] ^ 58);
				chars[8] = (char) (chars[9] ^ 39);
				chars[12] = (char) (chars[9] ^ 37);
				chars[3] = (char) (chars[8] ^ 11);
				chars[6] = (char) (chars[5] ^ 26);
				chars[2] = (char) (chars[5] ^ 32);
				chars[10] = (char) (chars[12] ^ 1);
				chars[7] = (char) (chars[2] ^ 60);
				chars[1] = (char) (chars[4] ^ 70);
				chars[11] = (char) (chars[4] ^ 3);
				chars[0] = (char) (chars[10] ^ 37);
                // Matching uses the end of the field type's fully qualified name, so any type
                // whose name ends with the built suffix qualifies, whatever its package.
                if (field.getType().getName().endsWith(new String(chars).intern())) {
                    // setAccessible lets a private field be read. An unset field reads as null,
                    // and the getClass call on the next step then throws into the catch.
                    field.setAccessible(true);
                    Object fieldValue = field.get(holder);
					char[] chars1 = new char[10];
					chars1[7] = (char) (0xffffa4ac ^ 0xffffa4cd);
					chars1[9] = (char) (chars1[7] ^ 4);
					chars1[5] = (char) (chars1[9] ^ 21);
					chars1[6] = (char) (chars1[5] ^ 32);
					chars1[2] = (char) (chars1[5] ^ 4);
					chars1[4] = (char) (chars1[9] ^ 10);
					chars1[8] = (char) (chars1[6] ^ 55);
					chars1[1] = (char) (chars1[4] ^ 10);
					chars1[3] = (char) (chars1[6] ^ 4);
					chars1[0] = (char) (chars1[7] ^ 6);

                    // Both hops pass the runtime class of the current value, so each method must
                    // be declared on that exact class rather than inherited from a parent.
                    Object inner = invokeNoArgMethod(fieldValue.getClass(), new String(chars1).intern(), fieldValue);
					char[] chars2 = new char[6];
					chars2[3] = (char) (0x34d1 ^ 0x3484);
					chars2[2] = (char) (chars2[3] ^ 33);
					chars2[5] = (char) (chars2[3] ^ 57);
					chars2[4] = (char) (chars2[5] ^ 30);
					chars2[1] = (char) (chars2[4] ^ 23);
					chars2[0] = (char) (chars2[1] ^ 2);

                    // The second result is cast to String, so a value of any other type throws and
                    // falls to the catch.
                    String url = (String) invokeNoArgMethod(inner.getClass(), new String(chars2).intern(), inner);
                    // Only the first matching field is examined: an empty or null string returns
                    // null at once instead of trying later fields.
                    if (!TextUtils.isEmpty(url)) {
                        return url;
                    } else {
                        return null;
                    }
                }
            }
            // Reached when no declared field's type name ends with the suffix.
            return null;
        } catch (Throwable t) {
            // The warning tag is assembled with the same XOR chaining, starting from a different
            // constant pair.
            char[] tagChars = new char[10];
            tagChars[1] = (char) (0xffff8fcc ^ 0xffff8fa9);
            tagChars[9] = (char) (tagChars[1] ^ 9);
            tagChars[8] = (char) (tagChars[9] ^ 5);
            tagChars[2] = (char) (tagChars[1] ^ 7);
            tagChars[4] = (char) (tagChars[8] ^ 5);
            tagChars[3] = (char) (tagChars[8] ^ 28);
            tagChars[5] = (char) (tagChars[9] ^ 13);
            tagChars[7] = (char) (tagChars[1] ^ 17);
            tagChars[0] = (char) (tagChars[8] ^ 39);
            tagChars[6] = (char) (tagChars[8] ^ 60);
            TraceLogger.w(new String(tagChars).intern(), t);
        }
        // Reached only after the catch logs, because the try returns on every other path.
        return null;
    }
    
    /**
     * Invokes a declared no-argument method via reflection.
     * @param objClass a Class, or an object whose string form is a class name
     * @param methodName name of the method to invoke
     * @param object receiver of the call
     */
	private static Object invokeNoArgMethod(Object objClass, String methodName, Object object)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // A Class argument is used directly. Anything else is turned into a name with
        // String.valueOf, so a null objClass becomes the text null, and the lookup then throws
        // ClassNotFoundException.
        Class cls;
        if (objClass instanceof Class) {
            cls = (Class) objClass;
        } else {
            cls = Class.forName(String.valueOf(objClass));
        }
        // getDeclaredMethod finds private methods but not inherited ones. A missing method throws
        // NoSuchMethodException to the caller, which here is always caught one level up.
        Method method = cls.getDeclaredMethod(methodName, new Class[0]);
        // Without setAccessible, invoking a private method would throw IllegalAccessException.
        // Exceptions thrown inside the method come back wrapped in InvocationTargetException.
        method.setAccessible(true); 
        // For an instance method, a null receiver makes invoke throw NullPointerException.
        return method.invoke(object, new Object[0]);
    }

    /**
     * Builds a 47-character array from one seed. The first character set is the seed XORed with a
     * fixed constant, and every other character is XORed from an already filled slot, so the seed
     * alone fixes the whole result and a different seed yields a different prefix.
     */
    private static char[] decodeAltNebulaPrefix(int seed) {char[] chars = new char[47];chars[33] = ((char)(0xFFFFB174 ^ seed));chars[14] = ((char)(chars[33] ^ 0x5C));chars[13] = ((char)(chars[33] ^ 0x57));chars[39] = ((char)(chars[33] ^ 0x74));chars[46] = ((char)(chars[33] ^ 0x4C));chars[40] = ((char)(chars[46] ^ 0x1A));chars[34] = ((char)(chars[40] ^ 0x37));chars[27] = ((char)(chars[39] ^ 0x24));chars[3] = ((char)(chars[27] ^ 0x4B));chars[25] = ((char)(chars[40] ^ 0xC));chars[43] = ((char)(chars[3] ^ 0x58));chars[5] = ((char)(chars[40] ^ 0xF));chars[16] = ((char)(chars[27] ^ 0x0));chars[30] = ((char)(chars[3] ^ 0x47));chars[21] = ((char)(chars[33] ^ 0x40));chars[12] = ((char)(chars[3] ^ 0x41));chars[15] = ((char)(chars[43] ^ 0x1A));chars[31] = ((char)(chars[14] ^ 0x47));chars[29] = ((char)(chars[39] ^ 0x34));chars[41] = ((char)(chars[13] ^ 0x16));chars[4] = ((char)(chars[14] ^ 0x8));chars[17] = ((char)(chars[39] ^ 0x6F));chars[20] = ((char)(chars[13] ^ 0x0));chars[19] = ((char)(chars[39] ^ 0x24));chars[8] = ((char)(chars[3] ^ 0x4F));chars[42] = ((char)(chars[8] ^ 0x8));chars[1] = ((char)(chars[17] ^ 0x41));chars[45] = ((char)(chars[29] ^ 0x1));chars[32] = ((char)(chars[31] ^ 0x66));chars[6] = ((char)(chars[5] ^ 0x5));chars[11] = ((char)(chars[25] ^ 0x2));chars[7] = ((char)(chars[16] ^ 0x15));chars[10] = ((char)(chars[33] ^ 0x1B));chars[37] = ((char)(chars[3] ^ 0x40));chars[38] = ((char)(chars[7] ^ 0x3));chars[9] = ((char)(chars[33] ^ 0x4C));chars[0] = ((char)(chars[13] ^ 0x1));chars[18] = ((char)(chars[29] ^ 0x1B));chars[35] = ((char)(chars[30] ^ 0x1B));chars[24] = ((char)(chars[46] ^ 0x1A));chars[28] = ((char)(chars[35] ^ 0x5C));chars[23] = ((char)(chars[19] ^ 0x4));chars[44] = ((char)(chars[41] ^ 0x1D));chars[26] = ((char)(chars[44] ^ 0x1B));chars[36] = ((char)(chars[14] ^ 0x8));chars[2] = ((char)(chars[46] ^ 0x14));chars[22] = ((char)(chars[36] ^ 0xD));return chars;}

    /**
     * Builds a 67-character array the same way: every slot traces back through earlier slots to
     * the single seeded character, so the statements must keep their order.
     */
    private static char[] decodeActivityPrefix(int seed) {char[] chars = new char[67];chars[6] = ((char)(0xFFFFD9A3 ^ seed));chars[46] = ((char)(chars[6] ^ 0x1D));chars[16] = ((char)(chars[6] ^ 0xC));chars[17] = ((char)(chars[16] ^ 0x4B));chars[28] = ((char)(chars[46] ^ 0x0));chars[47] = ((char)(chars[6] ^ 0x0));chars[15] = ((char)(chars[6] ^ 0x5));chars[32] = ((char)(chars[46] ^ 0x15));chars[37] = ((char)(chars[32] ^ 0x4F));chars[4] = ((char)(chars[32] ^ 0x0));chars[41] = ((char)(chars[46] ^ 0x15));chars[14] = ((char)(chars[46] ^ 0x1D));chars[61] = ((char)(chars[4] ^ 0x15));chars[62] = ((char)(chars[4] ^ 0x8));chars[27] = ((char)(chars[46] ^ 0x1A));chars[66] = ((char)(chars[61] ^ 0xD));chars[57] = ((char)(chars[17] ^ 0x42));chars[1] = ((char)(chars[6] ^ 0x6));chars[44] = ((char)(chars[15] ^ 0xD));chars[50] = ((char)(chars[27] ^ 0x1A));chars[45] = ((char)(chars[16] ^ 0x6));chars[26] = ((char)(chars[4] ^ 0x8));chars[21] = ((char)(chars[37] ^ 0x5B));chars[0] = ((char)(chars[61] ^ 0x17));chars[56] = ((char)(chars[27] ^ 0x1B));chars[64] = ((char)(chars[46] ^ 0x1D));chars[58] = ((char)(chars[21] ^ 0x14));chars[23] = ((char)(chars[4] ^ 0x0));chars[8] = ((char)(chars[46] ^ 0x15));chars[63] = ((char)(chars[23] ^ 0x17));chars[7] = ((char)(chars[63] ^ 0x6));chars[34] = ((char)(chars[41] ^ 0x8));chars[54] = ((char)(chars[50] ^ 0x11));chars[48] = ((char)(chars[44] ^ 0x17));chars[39] = ((char)(chars[46] ^ 0x4));chars[55] = ((char)(chars[58] ^ 0x3));chars[9] = ((char)(chars[34] ^ 0x10));chars[30] = ((char)(chars[58] ^ 0x6));chars[19] = ((char)(chars[4] ^ 0x4));chars[3] = ((char)(chars[61] ^ 0x5A));chars[52] = ((char)(chars[1] ^ 0x41));chars[53] = ((char)(chars[66] ^ 0x37));chars[13] = ((char)(chars[16] ^ 0x7));chars[18] = ((char)(chars[17] ^ 0x40));chars[5] = ((char)(chars[53] ^ 0x22));chars[11] = ((char)(chars[63] ^ 0x1B));chars[60] = ((char)(chars[7] ^ 0x13));chars[31] = ((char)(chars[14] ^ 0x1B));chars[2] = ((char)(chars[27] ^ 0x3));chars[29] = ((char)(chars[44] ^ 0x4));chars[42] = ((char)(chars[26] ^ 0x1A));chars[35] = ((char)(chars[64] ^ 0x6));chars[25] = ((char)(chars[45] ^ 0x4D));chars[12] = ((char)(chars[56] ^ 0x1A));chars[38] = ((char)(chars[37] ^ 0x43));chars[20] = ((char)(chars[17] ^ 0x4C));chars[40] = ((char)(chars[31] ^ 0x13));chars[36] = ((char)(chars[6] ^ 0x7));chars[51] = ((char)(chars[66] ^ 0x0));chars[10] = ((char)(chars[63] ^ 0x58));chars[43] = ((char)(chars[2] ^ 0x43));chars[22] = ((char)(chars[62] ^ 0x5));chars[65] = ((char)(chars[29] ^ 0x11));chars[59] = ((char)(chars[37] ^ 0x6F));chars[49] = ((char)(chars[62] ^ 0x0));chars[24] = ((char)(chars[16] ^ 0x1D));chars[33] = ((char)(chars[54] ^ 0x11));return chars;}

    /**
     * Builds a 72-character array from one seed. Each slot depends only on slots assigned before
     * it, and every slot ends up filled, so the whole array can be turned into a String.
     */
    private static char[] decodeAltActivityPrefix(int seed) {char[] chars = new char[72];chars[63] = ((char)(0xFFFFC623 ^ seed));chars[10] = ((char)(chars[63] ^ 0x5D));chars[71] = ((char)(chars[63] ^ 0xA));chars[13] = ((char)(chars[71] ^ 0x1B));chars[7] = ((char)(chars[13] ^ 0x12));chars[61] = ((char)(chars[10] ^ 0x4F));chars[36] = ((char)(chars[7] ^ 0x1E));chars[11] = ((char)(chars[63] ^ 0x1E));chars[47] = ((char)(chars[10] ^ 0x47));chars[40] = ((char)(chars[36] ^ 0xF));chars[8] = ((char)(chars[40] ^ 0x0));chars[24] = ((char)(chars[36] ^ 0x16));chars[22] = ((char)(chars[40] ^ 0xD));chars[17] = ((char)(chars[13] ^ 0x4C));chars[51] = ((char)(chars[13] ^ 0x1B));chars[66] = ((char)(chars[24] ^ 0xC));chars[30] = ((char)(chars[61] ^ 0x6));chars[58] = ((char)(chars[61] ^ 0x0));chars[70] = ((char)(chars[17] ^ 0x5A));chars[3] = ((char)(chars[47] ^ 0x47));chars[55] = ((char)(chars[13] ^ 0x0));chars[62] = ((char)(chars[55] ^ 0xC));chars[64] = ((char)(chars[7] ^ 0x31));chars[4] = ((char)(chars[58] ^ 0x0));chars[67] = ((char)(chars[64] ^ 0x28));chars[6] = ((char)(chars[40] ^ 0x8));chars[59] = ((char)(chars[70] ^ 0x20));chars[25] = ((char)(chars[47] ^ 0x47));chars[44] = ((char)(chars[61] ^ 0x0));chars[57] = ((char)(chars[66] ^ 0x18));chars[16] = ((char)(chars[40] ^ 0x4));chars[56] = ((char)(chars[16] ^ 0x10));chars[28] = ((char)(chars[30] ^ 0x13));chars[21] = ((char)(chars[57] ^ 0x19));chars[33] = ((char)(chars[11] ^ 0x19));chars[53] = ((char)(chars[10] ^ 0x60));chars[54] = ((char)(chars[16] ^ 0x0));chars[35] = ((char)(chars[53] ^ 0x21));chars[12] = ((char)(chars[53] ^ 0x21));chars[18] = ((char)(chars[13] ^ 0xC));chars[46] = ((char)(chars[35] ^ 0x1B));chars[37] = ((char)(chars[28] ^ 0x5A));chars[38] = ((char)(chars[4] ^ 0xC));chars[34] = ((char)(chars[17] ^ 0x47));chars[15] = ((char)(chars[63] ^ 0x1F));chars[5] = ((char)(chars[54] ^ 0x9));chars[41] = ((char)(chars[53] ^ 0x2F));chars[19] = ((char)(chars[4] ^ 0x4));chars[26] = ((char)(chars[53] ^ 0x27));chars[20] = ((char)(chars[34] ^ 0xB));chars[45] = ((char)(chars[67] ^ 0xA));chars[68] = ((char)(chars[71] ^ 0xF));chars[48] = ((char)(chars[54] ^ 0x13));chars[69] = ((char)(chars[25] ^ 0x47));chars[42] = ((char)(chars[56] ^ 0x6));chars[31] = ((char)(chars[66] ^ 0x6));chars[1] = ((char)(chars[46] ^ 0x1B));chars[52] = ((char)(chars[13] ^ 0x4C));chars[49] = ((char)(chars[4] ^ 0x8));chars[27] = ((char)(chars[8] ^ 0xF));chars[14] = ((char)(chars[54] ^ 0xC));chars[43] = ((char)(chars[34] ^ 0x47));chars[29] = ((char)(chars[14] ^ 0xC));chars[9] = ((char)(chars[70] ^ 0xD));chars[65] = ((char)(chars[45] ^ 0x0));chars[0] = ((char)(chars[68] ^ 0x15));chars[50] = ((char)(chars[38] ^ 0x19));chars[60] = ((char)(chars[65] ^ 0x11));chars[39] = ((char)(chars[47] ^ 0x19));chars[23] = ((char)(chars[59] ^ 0x35));chars[32] = ((char)(chars[22] ^ 0xD));chars[2] = ((char)(chars[24] ^ 0x15));return chars;}

    /**
     * Builds a 42-character array, the prefix checked first by startsWithNebulaPrefix, by the same
     * seed-and-XOR chaining used by the other three builders.
     */
    private static char[] decodeNebulaPrefix(int seed) {char[] chars = new char[42];chars[2] = ((char)(0xFFFFB064 ^ seed));chars[9] = ((char)(chars[2] ^ 0x14));chars[33] = ((char)(chars[2] ^ 0x58));chars[22] = ((char)(chars[2] ^ 0x1));chars[1] = ((char)(chars[33] ^ 0x5A));chars[0] = ((char)(chars[2] ^ 0xE));chars[17] = ((char)(chars[9] ^ 0x57));chars[8] = ((char)(chars[22] ^ 0xD));chars[15] = ((char)(chars[0] ^ 0xF));chars[19] = ((char)(chars[22] ^ 0x9));chars[10] = ((char)(chars[9] ^ 0x57));chars[39] = ((char)(chars[1] ^ 0x6));chars[31] = ((char)(chars[39] ^ 0x47));chars[28] = ((char)(chars[9] ^ 0x57));chars[36] = ((char)(chars[19] ^ 0x11));chars[23] = ((char)(chars[2] ^ 0xC));chars[7] = ((char)(chars[39] ^ 0x19));chars[4] = ((char)(chars[2] ^ 0xC));chars[34] = ((char)(chars[28] ^ 0x6F));chars[32] = ((char)(chars[0] ^ 0x2B));chars[29] = ((char)(chars[9] ^ 0xC));chars[16] = ((char)(chars[34] ^ 0x24));chars[20] = ((char)(chars[23] ^ 0x3));chars[30] = ((char)(chars[19] ^ 0xC));chars[11] = ((char)(chars[16] ^ 0x8));chars[38] = ((char)(chars[9] ^ 0xF));chars[25] = ((char)(chars[33] ^ 0x5A));chars[18] = ((char)(chars[33] ^ 0x5B));chars[14] = ((char)(chars[2] ^ 0x4));chars[12] = ((char)(chars[14] ^ 0x6));chars[13] = ((char)(chars[9] ^ 0x1B));chars[24] = ((char)(chars[23] ^ 0x2));chars[3] = ((char)(chars[7] ^ 0x5E));chars[40] = ((char)(chars[22] ^ 0x18));chars[21] = ((char)(chars[13] ^ 0x17));chars[35] = ((char)(chars[34] ^ 0x22));chars[6] = ((char)(chars[21] ^ 0x1C));chars[26] = ((char)(chars[0] ^ 0x11));chars[41] = ((char)(chars[0] ^ 0x1A));chars[27] = ((char)(chars[36] ^ 0x11));chars[37] = ((char)(chars[3] ^ 0x47));chars[5] = ((char)(chars[39] ^ 0x5));return chars;}
}
