/*
 * Holds a static result code. When the class loads, it calls NativeBridge.init with this class and
 * 56.
 */
package com.ralsalor.androidgap.api;

import strings.NativeBridge;

public class WLInitWebFrameworkResult
{
  public static int initResult;
  
  static
  {
    NativeBridge.init(WLInitWebFrameworkResult.class, 56);
  }
}
