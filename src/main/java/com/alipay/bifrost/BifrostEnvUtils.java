/*
 * Supplies process-wide environment facts: an Android application Context, the device's total
 * memory in KB, a low-performance flag derived from that memory, and a foreground flag. All state
 * lives in three static fields with no synchronization, and each getter reads the current field
 * value. isLowPerformance chains getContext into getTotalMemory, so a missing context or a failed
 * memory query feeds into its answer. Every log tag, log message and lookup name is assembled at
 * runtime, one char at a time, from XOR chains right before LogCatUtil or the reflective and
 * system-service calls that use it.
 */
package com.alipay.bifrost;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.alipay.mobile.common.transport.utils.LogCatUtil;

/**
 * Static-only holder; callers use the class methods directly and nothing here needs an instance.
 */
public class BifrostEnvUtils
{
  // total memory in KB, cached after the first successful query
  private static long cachedTotalMemory;

  /**
   * Defaults to false until setForeGround is called; read back unchanged by isForeGround.
   */
  private static boolean foreGround;

  /**
   * Filled either by setContext or by the reflective lookup in getContext; null means the next
   * getContext call tries the lookup again.
   */
  private static Context appContext;

  /**
   * Returns the stored context if there is one, otherwise tries to obtain it through reflection on
   * API 14 and above; the result may still be null.
   */
  public static final Context getContext()
  {
    // Each slot is derived from a constant or from a slot assigned on an earlier line, so the
    // assignments must stay in this order; all 15 slots are set before the String is built. The
    // tag is built on every call, even when the cached context returns early.
    char[] tagChars = new char[15];
    tagChars[2] = (char)(0x1862 ^ 0x1804);
    tagChars[10] = (char)(tagChars[2] ^ 0x33);
    tagChars[8] = (char)(tagChars[2] ^ 8);
    tagChars[11] = (char)(tagChars[10] ^ 0x21);
    tagChars[0] = (char)(tagChars[8] ^ 0xc);
    tagChars[3] = (char)(tagChars[2] ^ 0x14);
    tagChars[4] = (char)(tagChars[3] ^ 0x1d);
    tagChars[7] = (char)(tagChars[3] ^ 0x37);
    tagChars[5] = (char)(tagChars[2] ^ 0x15);
    tagChars[6] = (char)(tagChars[11] ^ 0);
    tagChars[9] = (char)(tagChars[3] ^ 4);
    tagChars[14] = (char)(tagChars[8] ^ 0x1d);
    tagChars[12] = (char)(tagChars[10] ^ 0x3c);
    tagChars[1] = (char)(tagChars[6] ^ 0x1d);
    tagChars[13] = (char)(tagChars[4] ^ 3);
    String tag = new String(tagChars).intern();

    // Fast path: once any non-null context is stored, no reflection or logging happens.
    Context context = appContext;
    if (context != null) {
      return context;
    }
    // Below API 14 the method skips the lookup and returns appContext, which is null at this
    // point.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    {
      try
      {
        // The seed is a constant expression; classNameChars XORs it into its first char, so the
        // class name depends entirely on this value.
        char[] classChars = classNameChars(-91 - 1754400391 ^ 0xed83657a);
        Class<?> contextClass = Class.forName(new String(classChars).intern());
        // The method name is built the same way as the tag, each slot XORed from slots set above
        // it, and it is looked up with no parameter types.
        char[] methodChars = new char[18];
        methodChars[7] = (char)(0x4355 ^ 0x4314);
        methodChars[8] = (char)(methodChars[7] ^ 0x31);
        methodChars[10] = (char)(methodChars[7] ^ 0x2d);
        methodChars[9] = (char)(methodChars[7] ^ 0x31);
        methodChars[12] = (char)(methodChars[10] ^ 0xf);
        methodChars[4] = (char)(methodChars[10] ^ 9);
        methodChars[15] = (char)(methodChars[12] ^ 0xa);
        methodChars[6] = (char)(methodChars[10] ^ 0x18);
        methodChars[14] = (char)(methodChars[10] ^ 0x18);
        methodChars[5] = (char)(methodChars[12] ^ 0xd);
        methodChars[17] = (char)(methodChars[14] ^ 0x1a);
        methodChars[11] = (char)(methodChars[15] ^ 0);
        methodChars[13] = (char)(methodChars[4] ^ 4);
        methodChars[3] = (char)(methodChars[14] ^ 6);
        methodChars[16] = (char)(methodChars[12] ^ 0xc);
        methodChars[2] = (char)(methodChars[15] ^ 0x1b);
        methodChars[1] = (char)(methodChars[17] ^ 0x1b);
        methodChars[0] = (char)(methodChars[2] ^ 0x11);
        // static getter invoked reflectively to obtain the application context
        Context reflected = (Context)contextClass.getMethod(new String(methodChars).intern()).invoke(null);
        // The result is stored even when null, so a null result leaves appContext null and a later
        // call repeats the reflection.
        appContext = reflected;
        if (reflected != null) {
          return reflected;
        }
        // Reached only when the reflective call succeeded but returned null; the warning is logged
        // and the method falls through to return appContext, which is null.
        char[] msgChars = new char[35];
        msgChars[33] = (char)(0x59b ^ 0x5f7);
        msgChars[13] = (char)(msgChars[33] ^ 0x2d);
        msgChars[6] = (char)(msgChars[13] ^ 0x35);
        msgChars[9] = (char)(msgChars[33] ^ 0x1e);
        msgChars[17] = (char)(msgChars[6] ^ 2);
        msgChars[5] = (char)(msgChars[33] ^ 0x14);
        msgChars[14] = (char)(msgChars[33] ^ 0xf);
        msgChars[26] = (char)(msgChars[5] ^ 0x1c);
        msgChars[31] = (char)(msgChars[26] ^ 0xa);
        msgChars[32] = (char)(msgChars[14] ^ 0x16);
        msgChars[8] = (char)(msgChars[13] ^ 0x27);
        msgChars[18] = (char)(msgChars[14] ^ 0xa);
        msgChars[22] = (char)(msgChars[17] ^ 0x1e);
        msgChars[24] = (char)(msgChars[5] ^ 0x1d);
        msgChars[10] = (char)(msgChars[13] ^ 0x2e);
        msgChars[20] = (char)(msgChars[32] ^ 0xc);
        msgChars[29] = (char)(msgChars[10] ^ 0x1c);
        msgChars[25] = (char)(msgChars[14] ^ 2);
        msgChars[2] = (char)(msgChars[22] ^ 6);
        msgChars[0] = (char)(msgChars[31] ^ 0xd);
        msgChars[7] = (char)(msgChars[26] ^ 0x44);
        msgChars[4] = (char)(msgChars[9] ^ 0x17);
        msgChars[16] = (char)(msgChars[7] ^ 0x49);
        msgChars[12] = (char)(msgChars[29] ^ 0x53);
        msgChars[19] = (char)(msgChars[32] ^ 1);
        msgChars[15] = (char)(msgChars[7] ^ 0x54);
        msgChars[34] = (char)(msgChars[12] ^ 0x4c);
        msgChars[27] = (char)(msgChars[0] ^ 0x43);
        msgChars[3] = (char)(msgChars[0] ^ 0x17);
        msgChars[11] = (char)(msgChars[22] ^ 5);
        msgChars[28] = (char)(msgChars[13] ^ 0x28);
        msgChars[21] = (char)(msgChars[25] ^ 0x35);
        msgChars[30] = (char)(msgChars[31] ^ 0x4e);
        msgChars[1] = (char)(msgChars[5] ^ 0x17);
        msgChars[23] = (char)(msgChars[8] ^ 0x14);
        // Logged at warn level, unlike the catch block, because nothing was thrown.
        LogCatUtil.warn(tag, new String(msgChars).intern());
      }
      catch (Throwable e)
      {
        // Any Throwable from class loading, method lookup, invocation or the cast to Context lands
        // here; it is logged with the exception and not rethrown.
        char[] msgChars = new char[37];
        msgChars[35] = (char)(0xffffd143 ^ 0xffffd12c);
        msgChars[23] = (char)(msgChars[35] ^ 0x1d);
        msgChars[36] = (char)(msgChars[35] ^ 1);
        msgChars[16] = (char)(msgChars[36] ^ 7);
        msgChars[13] = (char)(msgChars[36] ^ 0x2f);
        msgChars[28] = (char)(msgChars[35] ^ 0xa);
        msgChars[32] = (char)(msgChars[35] ^ 0x1f);
        msgChars[7] = (char)(msgChars[35] ^ 0x4f);
        msgChars[26] = (char)(msgChars[32] ^ 0x14);
        msgChars[1] = (char)(msgChars[13] ^ 0x2e);
        msgChars[4] = (char)(msgChars[1] ^ 0xa);
        msgChars[5] = (char)(msgChars[26] ^ 0x1c);
        msgChars[14] = (char)(msgChars[35] ^ 0xc);
        msgChars[10] = (char)(msgChars[35] ^ 0);
        msgChars[34] = (char)(msgChars[36] ^ 7);
        msgChars[22] = (char)(msgChars[26] ^ 0xc);
        msgChars[0] = (char)(msgChars[1] ^ 0xc);
        msgChars[33] = (char)(msgChars[22] ^ 0x1c);
        msgChars[18] = (char)(msgChars[5] ^ 0x11);
        msgChars[3] = (char)(msgChars[10] ^ 0x1b);
        msgChars[31] = (char)(msgChars[26] ^ 1);
        msgChars[15] = (char)(msgChars[34] ^ 0x1d);
        msgChars[27] = (char)(msgChars[31] ^ 0x45);
        msgChars[20] = (char)(msgChars[13] ^ 0x38);
        msgChars[30] = (char)(msgChars[13] ^ 0x22);
        msgChars[9] = (char)(msgChars[35] ^ 0x1d);
        msgChars[2] = (char)(msgChars[28] ^ 0xb);
        msgChars[12] = (char)(msgChars[16] ^ 0x49);
        msgChars[11] = (char)(msgChars[23] ^ 0x1f);
        msgChars[29] = (char)(msgChars[15] ^ 0xc);
        msgChars[19] = (char)(msgChars[9] ^ 6);
        msgChars[24] = (char)(msgChars[1] ^ 0xa);
        msgChars[17] = (char)(msgChars[0] ^ 0x15);
        msgChars[8] = (char)(msgChars[35] ^ 9);
        msgChars[6] = (char)(msgChars[9] ^ 6);
        msgChars[25] = (char)(msgChars[4] ^ 4);
        msgChars[21] = (char)(msgChars[5] ^ 0x2c);
        // After the catch, appContext keeps whatever value it held before the failing call.
        LogCatUtil.error(tag, new String(msgChars).intern(), e);
      }
    }
    // Null whenever the lookup failed, returned null, or was skipped on an older API.
    return appContext;
  }

  /**
   * Returns total device memory in KB, or 0 when the context is null, the API level is below 16,
   * or the query throws.
   */
  public static long getTotalMemory(Context context)
  {
    // Tag chars follow the same XOR chain pattern; every slot must be assigned before new String
    // or it stays as the zero char.
    char[] tagChars = new char[15];
    tagChars[7] = (char)(0x3bd2 ^ 0x3b97);
    tagChars[12] = (char)(tagChars[7] ^ 0x2c);
    tagChars[11] = (char)(tagChars[12] ^ 0x1d);
    tagChars[2] = (char)(tagChars[7] ^ 0x23);
    tagChars[14] = (char)(tagChars[12] ^ 0x1a);
    tagChars[1] = (char)(tagChars[2] ^ 0xf);
    tagChars[5] = (char)(tagChars[1] ^ 0x1a);
    tagChars[9] = (char)(tagChars[2] ^ 0x10);
    tagChars[8] = (char)(tagChars[11] ^ 0x1a);
    tagChars[4] = (char)(tagChars[8] ^ 1);
    tagChars[13] = (char)(tagChars[8] ^ 2);
    tagChars[0] = (char)(tagChars[1] ^ 0xb);
    tagChars[6] = (char)(tagChars[14] ^ 7);
    tagChars[3] = (char)(tagChars[6] ^ 6);
    tagChars[10] = (char)(tagChars[14] ^ 0x26);
    String tag = new String(tagChars).intern();

    // A null context returns 0 without reading or changing the cache.
    if (context == null) {
      return 0L;
    }
    try
    {
      // Non-zero cache short-circuits the system call, so only the first successful query is
      // logged.
      long cached = cachedTotalMemory;
      if (0L != cached) {
        return cached;
      }
      // Start time for the elapsed-milliseconds figure written to the info log.
      long startTime = System.currentTimeMillis();
      // MemoryInfo.totalMem exists only from API 16, so older devices fall through to return 0 and
      // nothing is cached.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
      {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // Builds the system service name passed to getSystemService; the result is cast to
        // ActivityManager, so a null or different service type throws into the catch block.
        char[] serviceChars = new char[8];
        serviceChars[5] = (char)(0xffffdd94 ^ 0xffffddfd);
        serviceChars[1] = (char)(serviceChars[5] ^ 0xa);
        serviceChars[2] = (char)(serviceChars[5] ^ 0x1d);
        serviceChars[7] = (char)(serviceChars[2] ^ 0xd);
        serviceChars[4] = (char)(serviceChars[5] ^ 0x1f);
        serviceChars[0] = (char)(serviceChars[2] ^ 0x15);
        serviceChars[3] = (char)(serviceChars[7] ^ 0x10);
        serviceChars[6] = (char)(serviceChars[0] ^ 0x15);
        ((ActivityManager)context.getSystemService(new String(serviceChars).intern())).getMemoryInfo(memoryInfo);
        // totalMem is in bytes; integer division by 1024 gives KB, e.g. 4294967296 bytes becomes
        // 4194304 KB. Values below 1024 bytes would round to 0 and stay uncached.
        cachedTotalMemory = memoryInfo.totalMem / 1024L;
        char[] msgChars = new char[20];
        msgChars[1] = (char)(0xffffe2c6 ^ 0xffffe2a3);
        msgChars[7] = (char)(msgChars[1] ^ 9);
        msgChars[18] = (char)(msgChars[7] ^ 0x18);
        msgChars[15] = (char)(msgChars[18] ^ 0x17);
        msgChars[13] = (char)(msgChars[15] ^ 0x1a);
        msgChars[2] = (char)(msgChars[15] ^ 0x17);
        msgChars[4] = (char)(msgChars[2] ^ 0x1b);
        msgChars[11] = (char)(msgChars[15] ^ 0xc);
        msgChars[17] = (char)(msgChars[11] ^ 0x1c);
        msgChars[6] = (char)(msgChars[13] ^ 0x18);
        msgChars[9] = (char)(msgChars[6] ^ 4);
        msgChars[8] = (char)(msgChars[1] ^ 0x28);
        msgChars[3] = (char)(msgChars[15] ^ 0x37);
        msgChars[19] = (char)(msgChars[4] ^ 0x55);
        msgChars[14] = (char)(msgChars[11] ^ 0x4f);
        msgChars[10] = (char)(msgChars[8] ^ 0x20);
        msgChars[16] = (char)(msgChars[14] ^ 0x4f);
        msgChars[0] = (char)(msgChars[3] ^ 0x33);
        msgChars[12] = (char)(msgChars[6] ^ 0x13);
        msgChars[5] = (char)(msgChars[17] ^ 7);
        String msg = new String(msgChars).intern();
        // Appends the milliseconds spent since startTime, measured after the cache is written.
        StringBuilder builder = new StringBuilder(msg).append(System.currentTimeMillis() - startTime);
        char[] sepChars = new char[12];
        sepChars[3] = (char)(0xffff8bf7 ^ 0xffff8b98);
        sepChars[1] = (char)(sepChars[3] ^ 0x4f);
        sepChars[8] = (char)(sepChars[3] ^ 2);
        sepChars[2] = (char)(sepChars[1] ^ 0x54);
        sepChars[0] = (char)(sepChars[8] ^ 0x41);
        sepChars[5] = (char)(sepChars[1] ^ 0x41);
        sepChars[7] = (char)(sepChars[2] ^ 0x2b);
        sepChars[11] = (char)(sepChars[1] ^ 0x1a);
        sepChars[6] = (char)(sepChars[1] ^ 0x4c);
        sepChars[4] = (char)(sepChars[11] ^ 0x4e);
        sepChars[9] = (char)(sepChars[5] ^ 4);
        sepChars[10] = (char)(sepChars[2] ^ 0x19);
        // Message layout is the prefix, the elapsed time, a separator, then the cached KB value.
        LogCatUtil.info(tag, builder.append(new String(sepChars).intern()).append(cachedTotalMemory).toString());
        // Returns the field just written rather than a local, so the logged and returned values
        // match.
        return cachedTotalMemory;
      }
    }
    catch (Throwable e)
    {
      // Any failure in the query or logging is logged with the exception, and execution continues
      // to the final return 0.
      char[] msgChars = new char[28];
      msgChars[6] = (char)(0xffff819f ^ 0xffff81fe);
      msgChars[14] = (char)(msgChars[6] ^ 0x41);
      msgChars[22] = (char)(msgChars[14] ^ 0x45);
      msgChars[21] = (char)(msgChars[6] ^ 2);
      msgChars[12] = (char)(msgChars[22] ^ 0x17);
      msgChars[3] = (char)(msgChars[22] ^ 0x31);
      msgChars[19] = (char)(msgChars[12] ^ 0x17);
      msgChars[25] = (char)(msgChars[21] ^ 0xa);
      msgChars[16] = (char)(msgChars[21] ^ 0xc);
      msgChars[9] = (char)(msgChars[19] ^ 0);
      msgChars[18] = (char)(msgChars[12] ^ 0x52);
      msgChars[23] = (char)(msgChars[9] ^ 0x15);
      msgChars[10] = (char)(msgChars[3] ^ 0x39);
      msgChars[20] = (char)(msgChars[18] ^ 0x58);
      msgChars[27] = (char)(msgChars[3] ^ 0x3a);
      msgChars[0] = (char)(msgChars[25] ^ 0xe);
      msgChars[8] = (char)(msgChars[22] ^ 0x28);
      msgChars[15] = (char)(msgChars[23] ^ 0x17);
      msgChars[24] = (char)(msgChars[6] ^ 0x15);
      msgChars[5] = (char)(msgChars[20] ^ 0xc);
      msgChars[17] = (char)(msgChars[21] ^ 0x17);
      msgChars[13] = (char)(msgChars[0] ^ 0x1e);
      msgChars[26] = (char)(msgChars[5] ^ 0x1b);
      msgChars[7] = (char)(msgChars[25] ^ 5);
      msgChars[4] = (char)(msgChars[16] ^ 0);
      msgChars[2] = (char)(msgChars[3] ^ 0x20);
      msgChars[1] = (char)(msgChars[16] ^ 0xa);
      msgChars[11] = (char)(msgChars[2] ^ 0x1b);
      LogCatUtil.error(tag, new String(msgChars).intern(), e);
    }
    // Shared exit for the pre-API-16 path and the failure path; neither writes the cache.
    return 0L;
  }

  /**
   * Plain read of the static flag; false until setForeGround(true) has run.
   */
  public static boolean isForeGround()
  {
    return foreGround;
  }

  /**
   * True when total memory is at or below the threshold. A 2 GB device gives 2097152 KB and
   * returns true; exactly 3145728 KB also returns true; 4 GB gives 4194304 KB and returns false.
   * Because getTotalMemory returns 0 on any failure or missing context, those cases also return
   * true.
   */
  public static boolean isLowPerformance()
  {
    // 3145728 KB = 3 GB
    if (getTotalMemory(getContext()) <= 3145728L) {
      // The tag is built only inside the true branch, so the false path does no logging.
      char[] tagChars = new char[15];tagChars[7]=(char)(0xfffff7da^0xfffff79f);tagChars[0]=(char)(tagChars[7]^39);tagChars[10]=(char)(tagChars[0]^55);tagChars[3]=(char)(tagChars[0]^16);tagChars[2]=(char)(tagChars[7]^35);tagChars[6]=(char)(tagChars[2]^18);tagChars[13]=(char)(tagChars[3]^30);tagChars[8]=(char)(tagChars[10]^59);tagChars[9]=(char)(tagChars[2]^16);tagChars[12]=(char)(tagChars[10]^60);tagChars[1]=(char)(tagChars[6]^29);tagChars[14]=(char)(tagChars[9]^5);tagChars[11]=(char)(tagChars[12]^29);tagChars[5]=(char)(tagChars[1]^26);tagChars[4]=(char)(tagChars[0]^13);String tag = new String(tagChars).intern();
      char[] msgChars = new char[21];msgChars[1]=(char)(0xffff969e^0xffff96ed);msgChars[4]=(char)(msgChars[1]^0x4);msgChars[2]=(char)(msgChars[4]^59);msgChars[3]=(char)(msgChars[2]^35);msgChars[8]=(char)(msgChars[3]^9);msgChars[15]=(char)(msgChars[8]^3);msgChars[0]=(char)(msgChars[8]^15);msgChars[17]=(char)(msgChars[15]^17);msgChars[18]=(char)(msgChars[15]^23);msgChars[20]=(char)(msgChars[1]^22);msgChars[9]=(char)(msgChars[2]^35);msgChars[12]=(char)(msgChars[9]^14);msgChars[10]=(char)(msgChars[8]^20);msgChars[13]=(char)(msgChars[4]^25);msgChars[6]=(char)(msgChars[10]^23);msgChars[19]=(char)(msgChars[15]^16);msgChars[16]=(char)(msgChars[17]^78);msgChars[7]=(char)(msgChars[13]^28);msgChars[5]=(char)(msgChars[19]^37);msgChars[11]=(char)(msgChars[1]^30);msgChars[14]=(char)(msgChars[15]^6);
      // An info entry is written on every call that returns true, since the result itself is not
      // cached.
      LogCatUtil.info(tag, new String(msgChars).intern());
      // Memory is re-read through the cache on each call, so the answer can change only while the
      // cache is still zero.
      return true;
    }
    return false;
  }

  /**
   * Overwrites any stored context without checks; passing null makes the next getContext call
   * attempt the reflective lookup again.
   */
  public static final void setContext(Context context)
  {
    appContext = context;
  }

  /**
   * Logs the new value first, then stores it, so the log entry appears before readers can see the
   * change.
   */
  public static void setForeGround(boolean foreGround)
  {
    // String.valueOf on a boolean yields "true" or "false", which is appended to the decoded
    // message.
    String value = String.valueOf(foreGround);
    char[] msgChars = new char[17];
    msgChars[1] = (char)(0x4801^0x4872);
    msgChars[3] = (char)(msgChars[1]^7);
    msgChars[5] = (char)(msgChars[1]^28);
    msgChars[9] = (char)(msgChars[1]^1);
    msgChars[16] = (char)(msgChars[9]^82);
    msgChars[0] = (char)(msgChars[16]^123);
    msgChars[7] = (char)(msgChars[3]^17);
    msgChars[2] = (char)(msgChars[5]^10);
    msgChars[15] = (char)(msgChars[3]^78);
    msgChars[14] = (char)(msgChars[9]^47);
    msgChars[4] = (char)(msgChars[5]^41);
    msgChars[8] = (char)(msgChars[7]^34);
    msgChars[13] = (char)(msgChars[16]^68);
    msgChars[6] = (char)(msgChars[13]^22);
    msgChars[12] = (char)(msgChars[6]^28);
    msgChars[11] = (char)(msgChars[7]^16);
    msgChars[10] = (char)(msgChars[11]^26);
    // concat places the boolean text after the fixed message characters.
    String msg = new String(msgChars).intern().concat(value);

    char[] tagChars = new char[15];
    tagChars[0] = (char)(0xfffff2d7^0xfffff2b5);
    tagChars[8] = (char)(tagChars[0]^12);
    tagChars[2] = (char)(tagChars[0]^4);
    tagChars[11] = (char)(tagChars[8]^26);
    tagChars[1] = (char)(tagChars[8]^7);
    tagChars[12] = (char)(tagChars[8]^7);
    tagChars[4] = (char)(tagChars[8]^1);
    tagChars[3] = (char)(tagChars[1]^27);
    tagChars[6] = (char)(tagChars[3]^6);
    tagChars[7] = (char)(tagChars[8]^43);
    tagChars[14] = (char)(tagChars[8]^29);
    tagChars[9] = (char)(tagChars[2]^16);
    tagChars[10] = (char)(tagChars[9]^35);
    tagChars[5] = (char)(tagChars[11]^7);
    tagChars[13] = (char)(tagChars[10]^57);
    LogCatUtil.info(new String(tagChars).intern(),msg);
    // Plain static write with no change detection; setting the same value again still logs.
    BifrostEnvUtils.foreGround = foreGround;
  }

  // builds the name of the class looked up by getContext()
  private static char[] classNameChars(int seed)
  {
    // Each of the 26 slots is computed from the seed or from a slot set above it, so reordering
    // these lines changes the result. The same seed always yields the same chars.
    char[] chars = new char[26];
    // The only place the seed enters; every later slot inherits it through the XOR chain.
    chars[5] = (char)(0xffff9c0d ^ seed);
    chars[20] = (char)(chars[5] ^ 0x3d);
    chars[23] = (char)(chars[20] ^ 0x31);
    chars[25] = (char)(chars[23] ^ 1);
    chars[7] = (char)(chars[5] ^ 0x47);
    chars[17] = (char)(chars[7] ^ 0x47);
    chars[0] = (char)(chars[25] ^ 5);
    chars[13] = (char)(chars[17] ^ 0xa);
    chars[6] = (char)(chars[0] ^ 5);
    chars[9] = (char)(chars[13] ^ 0x13);
    chars[2] = (char)(chars[20] ^ 0x30);
    chars[22] = (char)(chars[2] ^ 0x16);
    chars[21] = (char)(chars[25] ^ 0xc);
    chars[19] = (char)(chars[7] ^ 0x57);
    chars[4] = (char)(chars[0] ^ 0xe);
    chars[24] = (char)(chars[19] ^ 0x18);
    chars[1] = (char)(chars[7] ^ 0x40);
    chars[16] = (char)(chars[2] ^ 0x12);
    chars[12] = (char)(chars[24] ^ 0x20);
    chars[18] = (char)(chars[24] ^ 0x15);
    chars[15] = (char)(chars[24] ^ 8);
    chars[10] = (char)(chars[7] ^ 0x5e);
    chars[8] = (char)(chars[10] ^ 0x11);
    chars[3] = (char)(chars[24] ^ 0x13);
    chars[11] = (char)(chars[6] ^ 0x4a);
    chars[14] = (char)(chars[0] ^ 0x15);
    // Returns a new array on each call, which the caller turns into an interned String.
    return chars;
  }
}
