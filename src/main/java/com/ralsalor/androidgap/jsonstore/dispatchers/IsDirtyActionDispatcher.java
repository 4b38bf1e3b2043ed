/*
 * After the base class's required STRING parameter, this adds one required OBJECT parameter, which
 * accepts null through addRequirement.
 */
package com.ralsalor.androidgap.jsonstore.dispatchers;

import android.content.Context;

import com.ralsalor.androidgap.jsonstore.types.JSONStoreParameterType;

import strings.NativeBridge;

public class IsDirtyActionDispatcher
  extends BaseDatabaseActionDispatcher
{
  public IsDirtyActionDispatcher(Context context)
  {
    super(NativeBridge.getString(30487), context);
    addRequirement(NativeBridge.getString(30488), true, new JSONStoreParameterType[] { JSONStoreParameterType.OBJECT });
  }
}
