/*
 * Has no requirements of its own beyond the base class's required STRING parameter.
 */
package com.ralsalor.androidgap.jsonstore.dispatchers;

import android.content.Context;

import strings.NativeBridge;

public class LocalCountActionDispatcher
  extends BaseDatabaseActionDispatcher
{
  public LocalCountActionDispatcher(Context context)
  {
    super(NativeBridge.getString(19411), context);
  }
}
