/*
 * The constructor checks that the package manager knows the app's own package name. If it does
 * not, the NameNotFoundException is wrapped in a WLInitError carrying
 * WLInitWebFrameworkResult.initResult and a NativeBridge message, with the original exception as
 * cause.
 */
package com.ralsalor.androidgap;

import android.content.Context;
import android.content.pm.PackageManager;

import com.ralsalor.androidgap.api.WLInitWebFrameworkResult;
import com.ralsalor.common.Logger;

import strings.NativeBridge;

public class PrepackagedAssetsManager
{
  public PrepackagedAssetsManager(Context context)
  {
    Logger.getInstance(NativeBridge.getString(19727));
    try
    {
      context.getAssets();
      PackageManager manager = context.getPackageManager();
      manager.getApplicationInfo(context.getPackageName(), 0);
      return;
    }
    catch (PackageManager.NameNotFoundException e)
    {
      throw new WLInitError(WLInitWebFrameworkResult.initResult, NativeBridge.getString(19728), e);
    }
  }
}
