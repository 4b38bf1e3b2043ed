/*
 * After the base class's required STRING parameter, this adds one optional OBJECT parameter that
 * accepts null.
 */
package com.ralsalor.androidgap.jsonstore.dispatchers;

import android.content.Context;

import com.ralsalor.androidgap.jsonstore.types.JSONStoreParameterType;

import strings.NativeBridge;

public class DropTableActionDispatcher
  extends BaseDatabaseActionDispatcher
{
  public DropTableActionDispatcher(Context context)
  {
    super(NativeBridge.getString(12612), context);
    addRequirement(NativeBridge.getString(12613), false, new JSONStoreParameterType[] { JSONStoreParameterType.OBJECT });
  }
}
