/*
 * After the base class's required STRING parameter, this adds a required ARRAY parameter and then
 * an optional OBJECT parameter. Both accept null.
 */
package com.ralsalor.androidgap.jsonstore.dispatchers;

import android.content.Context;

import com.ralsalor.androidgap.jsonstore.types.JSONStoreParameterType;

import strings.NativeBridge;

public class MarkCleanActionDispatcher
  extends BaseDatabaseActionDispatcher
{
  public MarkCleanActionDispatcher(Context context)
  {
    super(NativeBridge.getString(24072), context);
    addRequirement(NativeBridge.getString(24073), true, new JSONStoreParameterType[] { JSONStoreParameterType.ARRAY });
    addRequirement(NativeBridge.getString(24074), false, new JSONStoreParameterType[] { JSONStoreParameterType.OBJECT });
  }
}
