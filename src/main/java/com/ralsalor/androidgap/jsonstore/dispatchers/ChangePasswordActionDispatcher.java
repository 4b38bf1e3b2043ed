/*
 * Extends BaseActionDispatcher directly, so it has no base STRING requirement. It registers three
 * required STRING parameters: the first two reject null and the third accepts it. An optional
 * OBJECT parameter that accepts null follows.
 */
package com.ralsalor.androidgap.jsonstore.dispatchers;

import android.content.Context;

import com.ralsalor.androidgap.jsonstore.types.JSONStoreParameterType;

import strings.NativeBridge;

public class ChangePasswordActionDispatcher
  extends BaseActionDispatcher
{
  public ChangePasswordActionDispatcher(Context context)
  {
    super(NativeBridge.getString(18704), context);
    addRequirementFlags(NativeBridge.getString(18705), true, false, new JSONStoreParameterType[] { JSONStoreParameterType.STRING });
    addRequirementFlags(NativeBridge.getString(18706), true, false, new JSONStoreParameterType[] { JSONStoreParameterType.STRING });
    addRequirementFlags(NativeBridge.getString(18707), true, true, new JSONStoreParameterType[] { JSONStoreParameterType.STRING });
    addRequirement(NativeBridge.getString(18708), false, new JSONStoreParameterType[] { JSONStoreParameterType.OBJECT });
  }
}
