/*
 * Loads a native library, gates setup on an app status check, and builds a JSON risk report.
 * getInstance runs AppSignatureChecker once and keeps its result in initResult; only a 0 result
 * registers a MediaObserver on external image media and runs CacheCleaner. getDeviceRiskInfo reads
 * initResult, parses the native JSON string, and adds the media-change status and a debugger flag
 * under keys built from char arithmetic. Because initResult defaults to 0, calling
 * getDeviceRiskInfo before getInstance still queries native code.
 */
package com.alipay.apmobilesecuritysdk.risk;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.alipay.apmobilesecuritysdk.mediawatch.CacheCleaner;
import com.alipay.apmobilesecuritysdk.mediawatch.MediaChangeMonitor;
import com.alipay.apmobilesecuritysdk.signature.AppSignatureChecker;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceRisk
{
  private static DeviceRisk instance = null;
  /**
   * Result of verifyAppStatus. Only 0 lets getDeviceRiskInfo build a report.
   */
  private static int initResult = 0;
  
  // Loads the native library backing getDeviceRiskNative
  static
  {
    // Each char of the library name is XORed from an earlier char, so the assignments must run in
    // this order.
    char[] value = new char[9];
    value[1] = (char) (0x11bc ^ 0x11d2);
    value[5] = (char) (value[1] ^ 0x43);
    value[2] = (char) (value[1] ^ 0x18);
    value[0] = (char) (value[1] ^ 0xb);
    value[4] = (char) (value[0] ^ 1);
    value[7] = (char) (value[5] ^ 0x49);
    value[8] = (char) (value[0] ^ 0xe);
    value[3] = (char) (value[1] ^ 7);
    value[6] = (char) (value[2] ^ 5);
    System.loadLibrary(new String(value).intern());
  }
  
  public static DeviceRisk getInstance(Context context)
  {
    if (instance == null) {
      // This is the same class object that MediaChangeMonitor.getInstance locks; calling it inside
      // works because Java monitors are reentrant.
      synchronized (MediaChangeMonitor.class)
      {
        if (instance == null)
        {
          char[] chars = {(char) (0x6c13 ^ 0x6c22)};
          // The instance is created whatever the check returns, so a nonzero result survives only
          // in initResult and leaves no observer registered.
          if ((initResult = AppSignatureChecker.verifyAppStatus(context, new String(chars).intern())) == 0)
          {
            MediaChangeMonitor monitor = MediaChangeMonitor.getInstance();
            // Change callbacks run on the looper of the thread that first calls getInstance, or
            // on the main looper when that thread has none.
            Looper looper = Looper.myLooper();
            ContentObserver observer = monitor.new MediaObserver(new Handler(looper != null ? looper : Looper.getMainLooper()));
            
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            
            // Passing true for descendants means changes under any child URI of the images
            // collection also reach onChange.
            context.getContentResolver().registerContentObserver(uri, true, observer);
            
            CacheCleaner.clean(context);
          }
          instance = new DeviceRisk();
        }
      }
    }
    return instance;
  }
  
  public static String getDeviceRiskInfo(Context context)
  {
    // The empty string is returned when the native call yields nothing or JSON handling fails; a
    // null context returns null instead.
    char[] riskInfo = new char[0];
    String devRiskInfo = new String(riskInfo).intern();
    if (context == null) {
      return null;
    }
    try
    {
      if (initResult == 0)
      {
        String nativeRiskInfo = getDeviceRiskNative(context);
        if ((nativeRiskInfo != null) && (nativeRiskInfo.length() > 0))
        {
          JSONObject riskJson = new JSONObject(nativeRiskInfo);
          char[] changeKeyChars = new char[11];
          changeKeyChars[2] = (char) (0x6340 ^ 0x6332);
          changeKeyChars[6] = (char) (changeKeyChars[2] ^ 0x2d);
          changeKeyChars[7] = (char) (changeKeyChars[2] ^ 1);
          changeKeyChars[8] = (char) (changeKeyChars[7] ^ 0x1b);
          changeKeyChars[0] = (char) (changeKeyChars[6] ^ 0x2c);
          changeKeyChars[4] = (char) (changeKeyChars[2] ^ 0x17);
          changeKeyChars[9] = (char) (changeKeyChars[0] ^ 0x1c);
          changeKeyChars[5] = (char) (changeKeyChars[4] ^ 0xb);
          changeKeyChars[3] = (char) (changeKeyChars[5] ^ 0xb);
          changeKeyChars[10] = (char) (changeKeyChars[6] ^ 0x2b);
          changeKeyChars[1] = (char) (changeKeyChars[9] ^ 0xc);
          String changeKey = new String(changeKeyChars).intern();
          // The returned instance is discarded, since getChangeStatus is static and reads only
          // static fields.
          MediaChangeMonitor.getInstance();
          riskJson.put(changeKey, MediaChangeMonitor.getChangeStatus());
          boolean isConnectDebugger = Debug.isDebuggerConnected();
          char[] debuggerKey = new char[5];
          debuggerKey[4] = (char) (0xfffffe3e ^ 0xfffffe59);
          debuggerKey[0] = (char) (debuggerKey[4] ^ 3);
          debuggerKey[3] = (char) (debuggerKey[4] ^ 0x12);
          debuggerKey[2] = (char) (debuggerKey[0] ^ 6);
          debuggerKey[1] = (char) (debuggerKey[3] ^ 0x10);
          // The debugger state is stored as 1 or 0, not as a JSON boolean.
          riskJson.put(new String(debuggerKey).intern(), (isConnectDebugger ? 1 : 0));
          
          devRiskInfo = riskJson.toString();
        }
      }
    }
    catch (JSONException e)
    {
      // Any JSONException, from parsing or from put, leaves devRiskInfo as the empty string.
      e.printStackTrace();
    }
    return devRiskInfo;
  }
  
  private static native String getDeviceRiskNative(Context context);
}
