/*
 * After the base class's required STRING parameter, this registers a required ARRAY parameter and
 * an optional OBJECT parameter. Both accept null: the first through addRequirement's default, the
 * second explicitly.
 */
package com.ralsalor.androidgap.jsonstore.dispatchers;

import android.content.Context;

import com.ralsalor.androidgap.jsonstore.types.JSONStoreParameterType;

import strings.NativeBridge;

public class AdvancedFindActionDispatcher
  extends BaseDatabaseActionDispatcher
{
  public AdvancedFindActionDispatcher(Context context)
  {
    super(NativeBridge.getString(49359), context);
    addRequirement(NativeBridge.getString(49360), true, new JSONStoreParameterType[] { JSONStoreParameterType.ARRAY });
    addRequirementFlags(NativeBridge.getString(49361), false, true, new JSONStoreParameterType[] { JSONStoreParameterType.OBJECT });
  }
}
