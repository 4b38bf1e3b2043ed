/*
 * Skips the database base class, so its only requirement is an optional OBJECT parameter that
 * accepts null.
 */
package com.ralsalor.androidgap.jsonstore.dispatchers;

import android.content.Context;

import com.ralsalor.androidgap.jsonstore.types.JSONStoreParameterType;

import strings.NativeBridge;

public class CloseDatabaseActionDispatcher
  extends BaseActionDispatcher
{
  public CloseDatabaseActionDispatcher(Context context)
  {
    super(NativeBridge.getString(7803), context);
    addRequirement(NativeBridge.getString(7804), false, new JSONStoreParameterType[] { JSONStoreParameterType.OBJECT });
  }
}
