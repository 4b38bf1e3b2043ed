/*
 * After the base class's required STRING parameter, this adds two optional OBJECT parameters. Both
 * accept null: the first by default, the second explicitly.
 */
package com.ralsalor.androidgap.jsonstore.dispatchers;

import android.content.Context;

import com.ralsalor.androidgap.jsonstore.types.JSONStoreParameterType;

import strings.NativeBridge;

public class CountActionDispatcher
  extends BaseDatabaseActionDispatcher
{
  public CountActionDispatcher(Context context)
  {
    super(NativeBridge.getString(23731), context);
    addRequirement(NativeBridge.getString(23732), false, new JSONStoreParameterType[] { JSONStoreParameterType.OBJECT });
    addRequirementFlags(NativeBridge.getString(23733), false, true, new JSONStoreParameterType[] { JSONStoreParameterType.OBJECT });
  }
}
