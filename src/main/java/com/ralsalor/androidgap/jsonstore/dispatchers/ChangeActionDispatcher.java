/*
 * After the base class's required STRING parameter, this adds a required ARRAY parameter and an
 * optional OBJECT parameter. Both accept null.
 */
package com.ralsalor.androidgap.jsonstore.dispatchers;

import android.content.Context;

import com.ralsalor.androidgap.jsonstore.types.JSONStoreParameterType;

import strings.NativeBridge;

public class ChangeActionDispatcher
  extends BaseDatabaseActionDispatcher
{
  public ChangeActionDispatcher(Context context)
  {
    super(NativeBridge.getString(43668), context);
    addRequirement(NativeBridge.getString(43669), true, new JSONStoreParameterType[] { JSONStoreParameterType.ARRAY });
    addRequirementFlags(NativeBridge.getString(43670), false, true, new JSONStoreParameterType[] { JSONStoreParameterType.OBJECT });
  }
}
