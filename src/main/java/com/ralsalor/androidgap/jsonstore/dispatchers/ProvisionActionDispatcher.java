/*
 * After the base class's required STRING parameter, this adds two required OBJECT parameters. The
 * first accepts null through addRequirement, and the second explicitly rejects null.
 */
package com.ralsalor.androidgap.jsonstore.dispatchers;

import android.content.Context;

import com.ralsalor.androidgap.jsonstore.types.JSONStoreParameterType;

import strings.NativeBridge;

public class ProvisionActionDispatcher
  extends BaseDatabaseActionDispatcher
{
  public ProvisionActionDispatcher(Context context)
  {
    super(NativeBridge.getString(29505), context);
    addRequirement(NativeBridge.getString(29506), true, new JSONStoreParameterType[] { JSONStoreParameterType.OBJECT });
    addRequirementFlags(NativeBridge.getString(29507), true, false, new JSONStoreParameterType[] { JSONStoreParameterType.OBJECT });
  }
}
