/*
 * Hands crash-report header entries, the last code path, the foreground state, the last running
 * product version and an exit signal to one external target class, reached by name through
 * ReflectUtil.invokeMethod. Each public static method rebuilds its target class name from a
 * 58-char array returned by one of five private seed-driven helpers, and each helper serves
 * exactly one method. The method name is built inline from a short XOR chain, and the parameter
 * types are passed with the values. No state is kept between calls, so the methods can be called
 * in any order, and every call rebuilds its strings. Any Throwable inside the try is sent to
 * TraceLogger.w under a tag that is rebuilt only in the catch block.
 */
package com.alipay.mobile.quinox.utils.crash;

import android.text.TextUtils;

import com.alipay.mobile.quinox.utils.ReflectUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;

// The target class and method names are built at runtime and invoked through reflection.
public class UcNativeCrashApi {
  private final static String TAG = "UcNativeCrashApi";

  /**
   * Forwards one key/value pair as two String arguments. The class name comes from decryptCharsC
   * and the method name from a 16-slot chain built below.
   */
  public static void addCrashHeadInfo(String key, String value) {
    // TextUtils.isEmpty is true for both null and a zero-length string, so a missing key or a
    // missing value skips the call silently, with no log entry.
    if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
      return;
    }
    // Name building and the reflective call share one try. A failure in any step, including a
    // lookup that cannot resolve, goes to the catch below and does not reach the caller.
    try {
      // Subtraction binds tighter than XOR in Java, so the seed is (45 - 4803624) XOR the hex
      // constant. Only its low 16 bits matter, because the helper casts its first XOR to char.
      final char[] decryptChars = decryptCharsC(45 - 4803624 ^ 0xd3df5a1d);
      // intern() returns the pooled canonical instance, so repeated calls pass the same String
      // object to the reflection layer.
      String className = new String(decryptChars).intern();
      
    // Each of the 16 slots is assigned exactly once, in scrambled index order. Every slot after
    // the first reads a slot set above it, so moving a line above its source would read the
    // default zero char.
    final char[] decryptChars2 = new char[16];
			// The two constants share their upper bits, which cancel under XOR. The result anchors
			// the rest of the chain.
			decryptChars2[10] = (char) (0x67a ^ 0x61b);
			// XOR with 0 copies a value, so slot 5 equals slot 10. Slot 0 is made equal to slot 10
			// the same way.
			decryptChars2[5] = (char) (0 ^ decryptChars2[10]);
			decryptChars2[9] = (char) (4 ^ decryptChars2[10]);
			decryptChars2[0] = (char) (0 ^ decryptChars2[10]);
			decryptChars2[1] = (char) (1 ^ decryptChars2[9]);
			decryptChars2[14] = (char) (2 ^ decryptChars2[1]);
			decryptChars2[2] = (char) (5 ^ decryptChars2[0]);
			decryptChars2[6] = (char) (0x16 ^ decryptChars2[9]);
			decryptChars2[11] = (char) (5 ^ decryptChars2[10]);
			decryptChars2[13] = (char) (0xf ^ decryptChars2[5]);
			decryptChars2[3] = (char) (0x22 ^ decryptChars2[5]);
			decryptChars2[15] = (char) (0xb ^ decryptChars2[1]);
			decryptChars2[7] = (char) (0xd ^ decryptChars2[9]);
			decryptChars2[12] = (char) (0x28 ^ decryptChars2[0]);
			decryptChars2[4] = (char) (0x13 ^ decryptChars2[5]);
			decryptChars2[8] = (char) (1 ^ decryptChars2[12]);
      // The array is fully populated before this point, so the resulting name is exactly 16 chars
      // long.
      String methodName = new String(decryptChars2).intern();
      // Types and values travel as separate arrays. This is how Java reflection selects a method
      // by its declared parameter list, here two Strings in order.
      Class<?>[] argTypes = new Class[] {String.class, String.class};
      // A String[] is stored in an Object[] variable through array covariance. Storing a
      // non-String element into it would throw ArrayStoreException.
      Object[] args = new String[] {key, value};
      // Any value returned by the call is ignored here.
      ReflectUtil.invokeMethod(className, methodName, argTypes, args);
    } catch (Throwable t) {
    	// The log tag is built only on this failure path, from its own 16-slot chain, so a
    	// successful call never spends work on it.
    	final char[] decryptChars = new char[16];
    	// Both constants carry the same 0xffff prefix, which cancels under XOR. The char cast then
    	// keeps the low 16 bits as the seed slot.
    	decryptChars[7] = (char) (0xffffc7be ^ 0xffffc7db);
    	decryptChars[14] = (char) (0x15 ^ decryptChars[7]);
    	decryptChars[3] = (char) (0x11 ^ decryptChars[14]);
    	decryptChars[12] = (char) (0xd ^ decryptChars[7]);
    	decryptChars[6] = (char) (0x13 ^ decryptChars[7]);
    	decryptChars[4] = (char) (0x11 ^ decryptChars[7]);
    	decryptChars[13] = (char) (0x35 ^ decryptChars[4]);
    	decryptChars[15] = (char) (0x28 ^ decryptChars[13]);
    	decryptChars[11] = (char) (0x1b ^ decryptChars[12]);
    	decryptChars[9] = (char) (0x13 ^ decryptChars[3]);
    	decryptChars[0] = (char) (0x27 ^ decryptChars[9]);
    	decryptChars[2] = (char) (0x3a ^ decryptChars[4]);
    	decryptChars[5] = (char) (0x27 ^ decryptChars[2]);
    	decryptChars[1] = (char) (0x11 ^ decryptChars[9]);
    	decryptChars[10] = (char) (0x2f ^ decryptChars[2]);
    	decryptChars[8] = (char) (0x22 ^ decryptChars[10]);
    	final String tag = new String(decryptChars).intern();
    	// The throwable itself is passed, not only its message, so the warning carries the full
    	// exception object.
    	TraceLogger.w(tag, t);
    }
  }

  /**
   * Sends a call that carries no argument values. The class name comes from decryptCharsE and the
   * method name from a six-slot chain.
   */
  public static void onExit() {
    try {
    	// The parenthesised XOR is evaluated first and 70 is subtracted afterwards. As with the
    	// other seeds, only the low 16 bits reach the helper's root char.
    	final char[] decryptChars = decryptCharsE(((0x402b12b ^ 0x54208d0d) - 70));
      String className = new String(decryptChars).intern();
      
    	// Slot 3 is seeded from a constant pair whose 0xffff upper halves cancel. Slots 2, 4 and 5
    	// derive from slot 3, slot 0 from slot 4 and slot 1 from slot 5.
    	final char[] decryptChars2 = new char[6];
			decryptChars2[3] = (char) (0xffffd5e1 ^ 0xffffd599);
			decryptChars2[2] = (char) (0x3d ^ decryptChars2[3]);
			decryptChars2[4] = (char) (0x11 ^ decryptChars2[3]);
			decryptChars2[0] = (char) (6 ^ decryptChars2[4]);
			decryptChars2[5] = (char) (0xc ^ decryptChars2[3]);
			decryptChars2[1] = (char) (0x1a ^ decryptChars2[5]);
      String methodName = new String(decryptChars2).intern();
      // This overload receives only the class and method names, with no type or value arrays.
      ReflectUtil.invokeMethod(className, methodName);
    } catch (Throwable t) {
    	// Same failure handling as addCrashHeadInfo: a separate 16-slot tag is rebuilt here and
    	// the throwable is logged as a warning.
    	final char[] decryptChars = new char[16];
    	decryptChars[0] = (char) (0xffff8220 ^ 0xffff8275);
    	decryptChars[9] = (char) (0x27 ^ decryptChars[0]);
    	decryptChars[15] = (char) (0x1b ^ decryptChars[9]);
    	decryptChars[14] = (char) (0x25 ^ decryptChars[0]);
    	decryptChars[10] = (char) (0x34 ^ decryptChars[0]);
    	decryptChars[1] = (char) (2 ^ decryptChars[10]);
    	decryptChars[3] = (char) (0x13 ^ decryptChars[9]);
    	decryptChars[13] = (char) (0x33 ^ decryptChars[9]);
    	decryptChars[6] = (char) (0x1f ^ decryptChars[15]);
    	decryptChars[11] = (char) (5 ^ decryptChars[6]);
    	decryptChars[5] = (char) (0x3c ^ decryptChars[0]);
    	decryptChars[4] = (char) (0x15 ^ decryptChars[10]);
    	decryptChars[2] = (char) (0x2f ^ decryptChars[3]);
    	decryptChars[8] = (char) (2 ^ decryptChars[13]);
    	decryptChars[7] = (char) (6 ^ decryptChars[1]);
    	decryptChars[12] = (char) (0x26 ^ decryptChars[2]);
    	final String tag = new String(decryptChars).intern();
    	TraceLogger.w(tag, t);
    }
  }
  
  /**
   * Forwards one String and has no emptiness check. Null or empty input still triggers the
   * reflective call, with decryptCharsA supplying the class name.
   */
  public static void setLastCodePath(String lastCodePath) {
    try {
    	// Subtracting a negative literal adds it, and the sum of the three terms stays below
    	// Integer.MAX_VALUE, so nothing wraps before decryptCharsA casts to char.
    	final char[] decryptChars = decryptCharsA(1237049058 - -566001499 + 28);
      String className = new String(decryptChars).intern();
      
    	// Fifteen slots, rooted at index 10. Slot 1 copies slot 10, slot 13 copies slot 6, and
    	// slots 0 and 2 copy slots 5 and 13, in each case through XOR with 0.
    	final char[] decryptChars2 = new char[15];
			decryptChars2[10] = (char) (0x7670 ^ 0x7615);
			decryptChars2[1] = (char) (0 ^ decryptChars2[10]);
			decryptChars2[14] = (char) (0xd ^ decryptChars2[10]);
			decryptChars2[3] = (char) (0x24 ^ decryptChars2[14]);
			decryptChars2[6] = (char) (0x11 ^ decryptChars2[10]);
			decryptChars2[13] = (char) (0 ^ decryptChars2[6]);
			decryptChars2[4] = (char) (0x15 ^ decryptChars2[6]);
			decryptChars2[5] = (char) (0x3f ^ decryptChars2[3]);
			decryptChars2[11] = (char) (0x35 ^ decryptChars2[10]);
			decryptChars2[0] = (char) (0 ^ decryptChars2[5]);
			decryptChars2[2] = (char) (0 ^ decryptChars2[13]);
			decryptChars2[12] = (char) (0x31 ^ decryptChars2[11]);
			decryptChars2[8] = (char) (0xa ^ decryptChars2[10]);
			decryptChars2[7] = (char) (0x37 ^ decryptChars2[6]);
			decryptChars2[9] = (char) (0x17 ^ decryptChars2[5]);
      String methodName = new String(decryptChars2).intern();
      Class<?>[] argTypes = new Class[] {String.class};
      // The one-element array is the argument list. A null lastCodePath becomes a null element,
      // not a null array.
      ReflectUtil.invokeMethod(className, methodName, argTypes, new String[] {lastCodePath});
    } catch (Throwable t) {
    	// The failure tag is rebuilt from its own chain only when the call above throws.
    	final char[] decryptChars = new char[16];
    	decryptChars[5] = (char) (0x3bbb ^ 0x3bd2);
    	decryptChars[2] = (char) (0x27 ^ decryptChars[5]);
    	decryptChars[9] = (char) (0x1b ^ decryptChars[5]);
    	decryptChars[14] = (char) (2 ^ decryptChars[9]);
    	decryptChars[7] = (char) (0x17 ^ decryptChars[9]);
    	decryptChars[12] = (char) (0x1a ^ decryptChars[9]);
    	decryptChars[15] = (char) (0x1b ^ decryptChars[9]);
    	decryptChars[13] = (char) (0x29 ^ decryptChars[12]);
    	decryptChars[4] = (char) (4 ^ decryptChars[14]);
    	decryptChars[11] = (char) (0x16 ^ decryptChars[7]);
    	decryptChars[10] = (char) (0x2f ^ decryptChars[2]);
    	decryptChars[3] = (char) (0x13 ^ decryptChars[9]);
    	decryptChars[8] = (char) (0x2b ^ decryptChars[12]);
    	decryptChars[1] = (char) (0xb ^ decryptChars[12]);
    	decryptChars[0] = (char) (0x27 ^ decryptChars[9]);
    	decryptChars[6] = (char) (0x1f ^ decryptChars[15]);
    	final String tag = new String(decryptChars).intern();
    	TraceLogger.w(tag, t);
    }
  }
  
  /**
   * Reports the foreground flag as one primitive boolean argument. The class name comes from
   * decryptCharsB and the method name from a 13-slot chain.
   */
  public static void setForeground(boolean forceground) {
    try {
    	// The sum stays just below Integer.MAX_VALUE (2147483647), so it does not wrap before
    	// reaching decryptCharsB.
    	final char[] decryptChars = decryptCharsB(1954239028 + 148790671 + 68);
      String className = new String(decryptChars).intern();
      
    	final char[] decryptChars2 = new char[13];
			// The shared 0xffff99 prefix cancels under XOR, leaving the root char of the chain.
			decryptChars2[4] = (char) (0xffff99db ^ 0xffff99b4);
			decryptChars2[12] = (char) (0xb ^ decryptChars2[4]);
			decryptChars2[2] = (char) (0x1b ^ decryptChars2[4]);
			decryptChars2[5] = (char) (0x1d ^ decryptChars2[4]);
			decryptChars2[9] = (char) (0x1b ^ decryptChars2[2]);
			decryptChars2[1] = (char) (0x17 ^ decryptChars2[5]);
			decryptChars2[8] = (char) (0x16 ^ decryptChars2[12]);
			decryptChars2[6] = (char) (1 ^ decryptChars2[12]);
			decryptChars2[7] = (char) (8 ^ decryptChars2[9]);
			decryptChars2[11] = (char) (0x1a ^ decryptChars2[2]);
			decryptChars2[0] = (char) (1 ^ decryptChars2[5]);
			decryptChars2[3] = (char) (0x32 ^ decryptChars2[2]);
			decryptChars2[10] = (char) (7 ^ decryptChars2[5]);
      String methodName = new String(decryptChars2).intern();
      // boolean.class, not Boolean.class, makes the lookup target a primitive boolean parameter.
      Class<?>[] argTypes = new Class[] {boolean.class};
      // Putting forceground in an Object[] autoboxes it to Boolean. Java reflection unboxes it
      // again for the primitive parameter.
      ReflectUtil.invokeMethod(className, methodName, argTypes, new Object[] {forceground});
    } catch (Throwable t) {
    	// On failure a separate 16-slot tag is rebuilt and the throwable is logged as a warning.
    	// The exception is not thrown to the caller.
    	final char[] decryptChars = new char[16];
    	decryptChars[10] = (char) (0xffffa6a8 ^ 0xffffa6c9);
    	decryptChars[8] = (char) (0x22 ^ decryptChars[10]);
    	decryptChars[14] = (char) (0x11 ^ decryptChars[10]);
    	decryptChars[7] = (char) (0x15 ^ decryptChars[14]);
    	decryptChars[2] = (char) (0x2b ^ decryptChars[7]);
    	decryptChars[4] = (char) (4 ^ decryptChars[14]);
    	decryptChars[15] = (char) (8 ^ decryptChars[10]);
    	decryptChars[3] = (char) (0x15 ^ decryptChars[4]);
    	decryptChars[12] = (char) (9 ^ decryptChars[3]);
    	decryptChars[6] = (char) (6 ^ decryptChars[14]);
    	decryptChars[9] = (char) (0x31 ^ decryptChars[8]);
    	decryptChars[0] = (char) (0x25 ^ decryptChars[14]);
    	decryptChars[11] = (char) (1 ^ decryptChars[9]);
    	decryptChars[13] = (char) (0x32 ^ decryptChars[11]);
    	decryptChars[5] = (char) (0x19 ^ decryptChars[14]);
    	decryptChars[1] = (char) (0x15 ^ decryptChars[6]);
    	final String tag = new String(decryptChars).intern();
    	TraceLogger.w(tag, t);
    }
  }
  
  /**
   * Forwards a version string with no emptiness check. The class name comes from decryptCharsD,
   * and the method name comes from the longest inline chain here, 28 slots.
   */
  public static void setLastRunningProductVersion(String lastRunningProductVersion) {
    try {
    	// Precedence makes this (86 - 998575074) XOR the hex constant. The difference is negative,
    	// but only its low 16 bits matter after the helper's char cast.
    	final char[] decryptChars = decryptCharsD((86 - 998575074 ^ 0xcb95400d));
      String className = new String(decryptChars).intern();
      
    	// Twenty-eight slots, rooted at index 17. XOR with 0 duplicates slots here too: slot 20
    	// copies slot 2 and slot 27 copies slot 9.
    	final char[] decryptChars2 = new char[28];
			decryptChars2[17] = (char) (0xbfb ^ 0xb9f);
			decryptChars2[5] = (char) (0x17 ^ decryptChars2[17]);
			decryptChars2[16] = (char) (0xb ^ decryptChars2[17]);
			decryptChars2[0] = (char) (0x1c ^ decryptChars2[16]);
			decryptChars2[2] = (char) (7 ^ decryptChars2[0]);
			decryptChars2[9] = (char) (0x1a ^ decryptChars2[2]);
			decryptChars2[22] = (char) (0xa ^ decryptChars2[16]);
			decryptChars2[20] = (char) (0 ^ decryptChars2[2]);
			decryptChars2[13] = (char) (8 ^ decryptChars2[16]);
			decryptChars2[4] = (char) (0xf ^ decryptChars2[9]);
			decryptChars2[8] = (char) (0x1a ^ decryptChars2[16]);
			decryptChars2[21] = (char) (0x22 ^ decryptChars2[20]);
			decryptChars2[18] = (char) (1 ^ decryptChars2[2]);
			decryptChars2[7] = (char) (0x33 ^ decryptChars2[4]);
			decryptChars2[27] = (char) (0 ^ decryptChars2[9]);
			decryptChars2[12] = (char) (9 ^ decryptChars2[13]);
			decryptChars2[19] = (char) (0xc ^ decryptChars2[16]);
			decryptChars2[14] = (char) (0x3e ^ decryptChars2[27]);
			decryptChars2[23] = (char) (7 ^ decryptChars2[8]);
			decryptChars2[11] = (char) (7 ^ decryptChars2[27]);
			decryptChars2[3] = (char) (0x29 ^ decryptChars2[22]);
			decryptChars2[15] = (char) (6 ^ decryptChars2[20]);
			decryptChars2[10] = (char) (1 ^ decryptChars2[16]);
			decryptChars2[24] = (char) (0x23 ^ decryptChars2[14]);
			decryptChars2[1] = (char) (0xb ^ decryptChars2[9]);
			decryptChars2[25] = (char) (0x1c ^ decryptChars2[8]);
			decryptChars2[6] = (char) (1 ^ decryptChars2[18]);
			decryptChars2[26] = (char) (0xa ^ decryptChars2[1]);
      String methodName = new String(decryptChars2).intern();
      Class<?>[] argTypes = new Class[] {String.class};
      // The one-element array is the argument list, so a null version is passed on as a null
      // element.
      ReflectUtil.invokeMethod(className, methodName, argTypes, new String[] {lastRunningProductVersion});
    } catch (Throwable t) {
    	// The failure path mirrors the other methods: a 16-slot tag is built here and the
    	// throwable goes to TraceLogger.w.
    	final char[] decryptChars = new char[16];
    	decryptChars[1] = (char) (0xffff87ff ^ 0xffff879c);
    	decryptChars[15] = (char) (0xa ^ decryptChars[1]);
    	decryptChars[11] = (char) (0x1a ^ decryptChars[15]);
    	decryptChars[5] = (char) (0x1a ^ decryptChars[11]);
    	decryptChars[4] = (char) (7 ^ decryptChars[11]);
    	decryptChars[6] = (char) (0x15 ^ decryptChars[1]);
    	decryptChars[3] = (char) (0x12 ^ decryptChars[11]);
    	decryptChars[9] = (char) (1 ^ decryptChars[11]);
    	decryptChars[14] = (char) (0x13 ^ decryptChars[1]);
    	decryptChars[8] = (char) (0x22 ^ decryptChars[3]);
    	decryptChars[0] = (char) (0x16 ^ decryptChars[8]);
    	decryptChars[10] = (char) (2 ^ decryptChars[1]);
    	decryptChars[2] = (char) (0x3a ^ decryptChars[4]);
    	decryptChars[13] = (char) (0x20 ^ decryptChars[10]);
    	decryptChars[7] = (char) (4 ^ decryptChars[3]);
    	decryptChars[12] = (char) (0x1c ^ decryptChars[4]);
    	final String tag = new String(decryptChars).intern();
    	TraceLogger.w(tag, t);
    }
  }
  
  
  

	// Rebuilds a 58-character array from the given seed.
	private static char[] decryptCharsA(int key){
		// Slot 6 is the root. Every slot reached from it through XORs with constants equals the
		// root char XORed with one fixed constant, so changing the seed's low bits by some pattern
		// changes each derived char by that same pattern.
		final char[] result = new char[58];
		// The char cast keeps only the low 16 bits of key ^ 0x5e30, so two seeds that agree in
		// those bits yield identical arrays.
		result[6] = (char)(key ^ 0x5e30);
		// Each line reads a slot assigned above it. Reordering a line above its source would read
		// the default zero char and silently change the output.
		result[31] = (char)(result[6] ^ 0x0a);
		result[23] = (char)(result[31] ^ 0x0d);
		result[19] = (char)(result[23] ^ 0x01);
		result[30] = (char)(result[19] ^ 0x0a);
		result[18] = (char)(result[6] ^ 0x0a);
		result[26] = (char)(result[18] ^ 0x02);
		result[34] = (char)(result[31] ^ 0x10);
		result[17] = (char)(result[19] ^ 0x41);
		result[55] = (char)(result[19] ^ 0x2e);
		result[42] = (char)(result[18] ^ 0x06);
		result[33] = (char)(result[42] ^ 0x04);
		result[25] = (char)(result[18] ^ 0x0d);
		result[2] = (char)(result[33] ^ 0x0c);
		result[46] = (char)(result[55] ^ 0x32);
		result[29] = (char)(result[33] ^ 0x17);
		result[10] = (char)(result[33] ^ 0x4f);
		result[4] = (char)(result[25] ^ 0x0f);
		result[14] = (char)(result[34] ^ 0x1a);
		result[22] = (char)(result[42] ^ 0x0a);
		result[11] = (char)(result[34] ^ 0x1e);
		result[52] = (char)(result[11] ^ 0x01);
		result[37] = (char)(result[55] ^ 0x0f);
		result[5] = (char)(result[37] ^ 0x22);
		result[3] = (char)(result[4] ^ 0x4f);
		result[48] = (char)(result[3] ^ 0x66);
		result[41] = (char)(result[14] ^ 0x1f);
		result[50] = (char)(result[30] ^ 0x0b);
		result[49] = (char)(result[5] ^ 0x0d);
		result[8] = (char)(result[42] ^ 0x04);
		result[44] = (char)(result[55] ^ 0x33);
		// XOR with 0 makes slot 0 a copy of slot 18. Slots 12 and 45 copy slots 22 and 33 the same
		// way further down.
		result[0] = (char)(result[18] ^ 0x00);
		result[32] = (char)(result[49] ^ 0x13);
		result[38] = (char)(result[22] ^ 0x0e);
		result[1] = (char)(result[26] ^ 0x0e);
		result[27] = (char)(result[18] ^ 0x17);
		result[7] = (char)(result[4] ^ 0x11);
		result[53] = (char)(result[33] ^ 0x04);
		result[24] = (char)(result[30] ^ 0x4b);
		result[28] = (char)(result[10] ^ 0x47);
		result[56] = (char)(result[3] ^ 0x5e);
		result[13] = (char)(result[38] ^ 0x03);
		result[9] = (char)(result[53] ^ 0x1c);
		result[36] = (char)(result[42] ^ 0x4b);
		result[12] = (char)(result[22] ^ 0x00);
		result[16] = (char)(result[37] ^ 0x2b);
		result[54] = (char)(result[8] ^ 0x13);
		result[51] = (char)(result[48] ^ 0x2c);
		result[43] = (char)(result[14] ^ 0x2a);
		result[57] = (char)(result[41] ^ 0x1f);
		result[35] = (char)(result[7] ^ 0x18);
		result[20] = (char)(result[14] ^ 0x04);
		result[39] = (char)(result[37] ^ 0x3a);
		result[45] = (char)(result[33] ^ 0x00);
		result[47] = (char)(result[31] ^ 0x0b);
		result[15] = (char)(result[29] ^ 0x1a);
		result[40] = (char)(result[38] ^ 0x08);
		result[21] = (char)(result[44] ^ 0x1f);
		// A new array is allocated on each call and handed back. The caller wraps it in a String,
		// and the helper keeps no reference to it.
		return result;
	}

	/**
	 * Built the same way as decryptCharsA, with root slot 55 and its own constants. It supplies
	 * the class name only for setForeground.
	 */
	private static char[] decryptCharsB(int key){
		final char[] result = new char[58];
		// 0xffffb046 has its upper bits set, but the char cast discards them together with the
		// seed's upper bits.
		result[55] = (char)(key ^ 0xffffb046);
		result[44] = (char)(result[55] ^ 0x33);
		result[49] = (char)(result[44] ^ 0x13);
		result[20] = (char)(result[55] ^ 0x2c);
		result[28] = (char)(result[44] ^ 0x1b);
		result[53] = (char)(result[28] ^ 0x0c);
		result[19] = (char)(result[20] ^ 0x02);
		result[27] = (char)(result[55] ^ 0x35);
		result[47] = (char)(result[55] ^ 0x29);
		result[42] = (char)(result[27] ^ 0x11);
		result[57] = (char)(result[49] ^ 0x08);
		result[2] = (char)(result[47] ^ 0x05);
		result[22] = (char)(result[47] ^ 0x07);
		// Slot 26 copies slot 49, and later slot 8 copies slot 26, so all three hold the same
		// char. Slot 16 likewise copies slot 53.
		result[26] = (char)(result[49] ^ 0x00);
		result[5] = (char)(result[20] ^ 0x01);
		result[25] = (char)(result[49] ^ 0x0f);
		result[7] = (char)(result[53] ^ 0x15);
		result[40] = (char)(result[25] ^ 0x07);
		result[33] = (char)(result[27] ^ 0x15);
		result[12] = (char)(result[44] ^ 0x1d);
		result[37] = (char)(result[25] ^ 0x20);
		result[16] = (char)(result[53] ^ 0x00);
		result[24] = (char)(result[44] ^ 0x5c);
		result[17] = (char)(result[20] ^ 0x43);
		result[32] = (char)(result[40] ^ 0x1b);
		result[48] = (char)(result[40] ^ 0x21);
		result[29] = (char)(result[55] ^ 0x37);
		result[1] = (char)(result[53] ^ 0x0a);
		result[36] = (char)(result[40] ^ 0x47);
		result[10] = (char)(result[55] ^ 0x6f);
		result[13] = (char)(result[36] ^ 0x4c);
		result[45] = (char)(result[5] ^ 0x0d);
		result[38] = (char)(result[10] ^ 0x4f);
		result[41] = (char)(result[47] ^ 0x1e);
		result[18] = (char)(result[37] ^ 0x2d);
		result[39] = (char)(result[19] ^ 0x1b);
		result[54] = (char)(result[16] ^ 0x17);
		result[14] = (char)(result[19] ^ 0x06);
		result[56] = (char)(result[33] ^ 0x11);
		result[46] = (char)(result[44] ^ 0x01);
		result[9] = (char)(result[5] ^ 0x15);
		result[52] = (char)(result[14] ^ 0x05);
		result[50] = (char)(result[46] ^ 0x1d);
		result[8] = (char)(result[26] ^ 0x00);
		result[6] = (char)(result[55] ^ 0x28);
		result[23] = (char)(result[52] ^ 0x02);
		result[30] = (char)(result[19] ^ 0x0a);
		result[51] = (char)(result[13] ^ 0x06);
		result[15] = (char)(result[56] ^ 0x1c);
		result[11] = (char)(result[26] ^ 0x0c);
		result[4] = (char)(result[16] ^ 0x04);
		result[0] = (char)(result[38] ^ 0x02);
		result[21] = (char)(result[36] ^ 0x43);
		result[3] = (char)(result[48] ^ 0x66);
		result[35] = (char)(result[33] ^ 0x09);
		result[34] = (char)(result[29] ^ 0x05);
		result[43] = (char)(result[56] ^ 0x33);
		result[31] = (char)(result[9] ^ 0x1a);
		return result;
	}

	/**
	 * Same construction with root slot 32. It supplies the class name only for addCrashHeadInfo.
	 */
	private static char[] decryptCharsC(int key){
		final char[] result = new char[58];
		// Only the low 16 bits of the XOR survive the cast, so the seed's high bits have no effect
		// on the array.
		result[32] = (char)(key ^ 0xffffee6a);
		// Slots 50 and 23 are both slot 32 XOR 0x1c, so they always match. Slots 10 and 36 match
		// for the same reason, both being slot 50 XOR 0x40.
		result[50] = (char)(result[32] ^ 0x1c);
		result[23] = (char)(result[32] ^ 0x1c);
		result[10] = (char)(result[50] ^ 0x40);
		result[36] = (char)(result[50] ^ 0x40);
		result[46] = (char)(result[23] ^ 0x1d);
		result[49] = (char)(result[50] ^ 0x0f);
		result[56] = (char)(result[50] ^ 0x1e);
		result[40] = (char)(result[49] ^ 0x08);
		result[9] = (char)(result[49] ^ 0x18);
		result[0] = (char)(result[50] ^ 0x0d);
		result[42] = (char)(result[9] ^ 0x1c);
		result[18] = (char)(result[36] ^ 0x4d);
		result[41] = (char)(result[56] ^ 0x06);
		result[34] = (char)(result[0] ^ 0x10);
		result[55] = (char)(result[46] ^ 0x32);
		result[25] = (char)(result[50] ^ 0x00);
		result[43] = (char)(result[50] ^ 0x2d);
		result[35] = (char)(result[32] ^ 0x1a);
		result[53] = (char)(result[49] ^ 0x04);
		result[48] = (char)(result[36] ^ 0x66);
		result[29] = (char)(result[32] ^ 0x04);
		result[14] = (char)(result[42] ^ 0x0c);
		result[26] = (char)(result[18] ^ 0x02);
		result[22] = (char)(result[34] ^ 0x1c);
		result[4] = (char)(result[23] ^ 0x0f);
		result[20] = (char)(result[4] ^ 0x0c);
		result[30] = (char)(result[0] ^ 0x06);
		result[16] = (char)(result[4] ^ 0x04);
		result[44] = (char)(result[16] ^ 0x17);
		result[47] = (char)(result[55] ^ 0x29);
		result[45] = (char)(result[18] ^ 0x02);
		result[21] = (char)(result[9] ^ 0x14);
		result[15] = (char)(result[32] ^ 0x1e);
		result[57] = (char)(result[23] ^ 0x07);
		result[19] = (char)(result[25] ^ 0x01);
		result[52] = (char)(result[14] ^ 0x05);
		result[1] = (char)(result[26] ^ 0x0e);
		result[2] = (char)(result[1] ^ 0x02);
		result[17] = (char)(result[56] ^ 0x5e);
		result[5] = (char)(result[56] ^ 0x1c);
		result[11] = (char)(result[22] ^ 0x02);
		result[51] = (char)(result[16] ^ 0x01);
		result[31] = (char)(result[35] ^ 0x0b);
		result[6] = (char)(result[15] ^ 0x05);
		result[33] = (char)(result[30] ^ 0x04);
		result[28] = (char)(result[20] ^ 0x04);
		result[54] = (char)(result[5] ^ 0x1e);
		result[12] = (char)(result[16] ^ 0x0a);
		result[38] = (char)(result[55] ^ 0x20);
		result[3] = (char)(result[12] ^ 0x41);
		result[39] = (char)(result[40] ^ 0x1d);
		result[7] = (char)(result[43] ^ 0x33);
		result[8] = (char)(result[3] ^ 0x4f);
		result[13] = (char)(result[4] ^ 0x03);
		result[27] = (char)(result[54] ^ 0x06);
		result[24] = (char)(result[7] ^ 0x5e);
		result[37] = (char)(result[47] ^ 0x26);
		return result;
	}

	/**
	 * Same construction with root slot 12. It supplies the class name only for
	 * setLastRunningProductVersion.
	 */
	private static char[] decryptCharsD(int key){
		final char[] result = new char[58];
		// The 0xffff prefix of the constant is dropped by the char cast, so the root depends only
		// on the seed's low half.
		result[12] = (char)(key ^ 0xffffb416);
		result[40] = (char)(result[12] ^ 0x06);
		result[37] = (char)(result[12] ^ 0x21);
		result[29] = (char)(result[12] ^ 0x19);
		result[50] = (char)(result[40] ^ 0x07);
		result[8] = (char)(result[12] ^ 0x0e);
		result[20] = (char)(result[29] ^ 0x1b);
		result[33] = (char)(result[20] ^ 0x0c);
		result[28] = (char)(result[37] ^ 0x27);
		result[24] = (char)(result[20] ^ 0x43);
		result[43] = (char)(result[50] ^ 0x2d);
		result[21] = (char)(result[40] ^ 0x04);
		result[54] = (char)(result[8] ^ 0x13);
		result[3] = (char)(result[43] ^ 0x6d);
		result[56] = (char)(result[21] ^ 0x1d);
		result[19] = (char)(result[29] ^ 0x19);
		result[42] = (char)(result[33] ^ 0x04);
		result[49] = (char)(result[37] ^ 0x2f);
		result[44] = (char)(result[21] ^ 0x1f);
		result[2] = (char)(result[40] ^ 0x04);
		result[17] = (char)(result[28] ^ 0x47);
		result[15] = (char)(result[54] ^ 0x1e);
		result[4] = (char)(result[24] ^ 0x4f);
		result[13] = (char)(result[29] ^ 0x14);
		result[48] = (char)(result[19] ^ 0x27);
		result[32] = (char)(result[3] ^ 0x5c);
		result[39] = (char)(result[29] ^ 0x02);
		result[47] = (char)(result[17] ^ 0x46);
		result[26] = (char)(result[43] ^ 0x22);
		result[7] = (char)(result[15] ^ 0x1c);
		result[36] = (char)(result[50] ^ 0x40);
		result[10] = (char)(result[3] ^ 0x00);
		result[1] = (char)(result[24] ^ 0x41);
		result[14] = (char)(result[24] ^ 0x47);
		result[38] = (char)(result[49] ^ 0x00);
		result[51] = (char)(result[8] ^ 0x05);
		result[9] = (char)(result[21] ^ 0x14);
		result[27] = (char)(result[21] ^ 0x19);
		result[16] = (char)(result[27] ^ 0x11);
		result[41] = (char)(result[47] ^ 0x1e);
		result[53] = (char)(result[48] ^ 0x2d);
		result[31] = (char)(result[42] ^ 0x06);
		result[6] = (char)(result[43] ^ 0x2a);
		// Slots 0 and 18 are both slot 3 XOR 0x4d, so they are equal, and slot 10 copies slot 3
		// directly through XOR with 0.
		result[0] = (char)(result[3] ^ 0x4d);
		result[25] = (char)(result[8] ^ 0x0f);
		result[30] = (char)(result[54] ^ 0x17);
		result[46] = (char)(result[43] ^ 0x30);
		result[18] = (char)(result[3] ^ 0x4d);
		result[34] = (char)(result[39] ^ 0x07);
		result[55] = (char)(result[47] ^ 0x29);
		result[5] = (char)(result[17] ^ 0x42);
		result[57] = (char)(result[25] ^ 0x07);
		result[35] = (char)(result[1] ^ 0x07);
		result[52] = (char)(result[29] ^ 0x1a);
		result[11] = (char)(result[39] ^ 0x19);
		result[45] = (char)(result[21] ^ 0x0c);
		result[23] = (char)(result[29] ^ 0x18);
		result[22] = (char)(result[54] ^ 0x1d);
		return result;
	}

	/**
	 * Same construction with root slot 28. It supplies the class name only for onExit.
	 */
	private static char[] decryptCharsE(int key){
		final char[] result = new char[58];
		// As in decryptCharsA, the constant has no 0xffff prefix. Either way the char cast keeps
		// just 16 bits.
		result[28] = (char)(key ^ 0x3b89);
		result[42] = (char)(result[28] ^ 0x0c);
		result[21] = (char)(result[42] ^ 0x08);
		result[20] = (char)(result[28] ^ 0x04);
		// XOR with 0 makes slot 2 a copy of slot 20, so slot 1, which is slot 2 XOR 0x02, differs
		// from slot 20 only in that one bit.
		result[2] = (char)(result[20] ^ 0x00);
		result[1] = (char)(result[2] ^ 0x02);
		result[53] = (char)(result[2] ^ 0x08);
		result[41] = (char)(result[28] ^ 0x1f);
		result[27] = (char)(result[2] ^ 0x19);
		result[55] = (char)(result[27] ^ 0x35);
		result[46] = (char)(result[20] ^ 0x1e);
		result[19] = (char)(result[42] ^ 0x0a);
		result[10] = (char)(result[20] ^ 0x43);
		result[22] = (char)(result[27] ^ 0x1b);
		result[43] = (char)(result[21] ^ 0x2e);
		result[44] = (char)(result[1] ^ 0x1d);
		result[48] = (char)(result[19] ^ 0x27);
		result[24] = (char)(result[27] ^ 0x5a);
		result[3] = (char)(result[1] ^ 0x41);
		result[31] = (char)(result[19] ^ 0x0c);
		result[5] = (char)(result[20] ^ 0x01);
		result[8] = (char)(result[46] ^ 0x12);
		result[16] = (char)(result[20] ^ 0x08);
		result[54] = (char)(result[44] ^ 0x00);
		result[39] = (char)(result[46] ^ 0x07);
		result[9] = (char)(result[55] ^ 0x38);
		result[26] = (char)(result[53] ^ 0x04);
		result[38] = (char)(result[9] ^ 0x18);
		result[14] = (char)(result[21] ^ 0x04);
		result[51] = (char)(result[28] ^ 0x0d);
		result[37] = (char)(result[20] ^ 0x23);
		result[12] = (char)(result[42] ^ 0x0a);
		result[11] = (char)(result[16] ^ 0x08);
		result[45] = (char)(result[48] ^ 0x29);
		result[0] = (char)(result[51] ^ 0x07);
		result[25] = (char)(result[19] ^ 0x01);
		result[56] = (char)(result[41] ^ 0x06);
		result[50] = (char)(result[5] ^ 0x02);
		result[35] = (char)(result[39] ^ 0x1c);
		result[36] = (char)(result[26] ^ 0x4f);
		result[47] = (char)(result[1] ^ 0x07);
		result[18] = (char)(result[1] ^ 0x0c);
		result[15] = (char)(result[12] ^ 0x03);
		result[6] = (char)(result[44] ^ 0x1b);
		result[7] = (char)(result[39] ^ 0x04);
		result[33] = (char)(result[2] ^ 0x0c);
		result[30] = (char)(result[51] ^ 0x01);
		result[52] = (char)(result[42] ^ 0x09);
		result[17] = (char)(result[12] ^ 0x41);
		result[40] = (char)(result[56] ^ 0x19);
		result[13] = (char)(result[19] ^ 0x0d);
		result[34] = (char)(result[24] ^ 0x5d);
		result[32] = (char)(result[5] ^ 0x1e);
		result[57] = (char)(result[50] ^ 0x07);
		result[49] = (char)(result[8] ^ 0x00);
		result[4] = (char)(result[47] ^ 0x09);
		result[29] = (char)(result[3] ^ 0x58);
		result[23] = (char)(result[28] ^ 0x07);
		// The array goes back to onExit, which turns it into an interned String.
		return result;
	}
}
