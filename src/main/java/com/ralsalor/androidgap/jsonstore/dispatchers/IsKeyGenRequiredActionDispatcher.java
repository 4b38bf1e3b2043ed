/*
 * Extends BaseActionDispatcher directly, so its only requirement is one required STRING parameter
 * that explicitly accepts null.
 */
package com.ralsalor.androidgap.jsonstore.dispatchers;

import android.content.Context;

import com.ralsalor.androidgap.jsonstore.types.JSONStoreParameterType;

import strings.NativeBridge;

public class IsKeyGenRequiredActionDispatcher
  extends BaseActionDispatcher
{
  public IsKeyGenRequiredActionDispatcher(Context context)
  {
    super(NativeBridge.getString(7412), context);
    addRequirementFlags(NativeBridge.getString(7413), true, true, new JSONStoreParameterType[] { JSONStoreParameterType.STRING });
  }
}
