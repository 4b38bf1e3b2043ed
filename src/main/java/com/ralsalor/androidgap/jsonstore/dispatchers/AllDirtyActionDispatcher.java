/*
 * After the base class's required STRING parameter, this adds one optional parameter that may be
 * either an ARRAY or an OBJECT, and null is allowed.
 */
package com.ralsalor.androidgap.jsonstore.dispatchers;

import android.content.Context;

import com.ralsalor.androidgap.jsonstore.types.JSONStoreParameterType;

import strings.NativeBridge;

public class AllDirtyActionDispatcher
  extends BaseDatabaseActionDispatcher
{
  public AllDirtyActionDispatcher(Context context)
  {
    super(NativeBridge.getString(15719), context);
    addRequirement(NativeBridge.getString(15720), false, new JSONStoreParameterType[] { JSONStoreParameterType.ARRAY, JSONStoreParameterType.OBJECT });
  }
}
