/*
 * After the base class's required STRING parameter, this adds one required ARRAY parameter, which
 * accepts null through addRequirement.
 */
package com.ralsalor.androidgap.jsonstore.dispatchers;

import android.content.Context;

import com.ralsalor.androidgap.jsonstore.types.JSONStoreParameterType;

import strings.NativeBridge;

public class FindByIdActionDispatcher
  extends BaseDatabaseActionDispatcher
{
  public FindByIdActionDispatcher(Context context)
  {
    super(NativeBridge.getString(8443), context);
    addRequirement(NativeBridge.getString(8444), true, new JSONStoreParameterType[] { JSONStoreParameterType.ARRAY });
  }
}
