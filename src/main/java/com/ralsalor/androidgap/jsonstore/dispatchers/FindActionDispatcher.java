/*
 * After the base class's required STRING parameter, this adds a required ARRAY parameter and an
 * optional OBJECT parameter. Both accept null.
 */
package com.ralsalor.androidgap.jsonstore.dispatchers;

import android.content.Context;

import com.ralsalor.androidgap.jsonstore.types.JSONStoreParameterType;

import strings.NativeBridge;

public class FindActionDispatcher
  extends BaseDatabaseActionDispatcher
{
  public FindActionDispatcher(Context context)
  {
    super(NativeBridge.getString(24894), context);
    addRequirement(NativeBridge.getString(24895), true, new JSONStoreParameterType[] { JSONStoreParameterType.ARRAY });
    addRequirementFlags(NativeBridge.getString(24896), false, true, new JSONStoreParameterType[] { JSONStoreParameterType.OBJECT });
  }
}
