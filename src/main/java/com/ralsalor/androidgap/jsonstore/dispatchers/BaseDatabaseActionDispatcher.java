/*
 * Registers a required STRING parameter before any subclass requirement, so every database
 * dispatcher lists it first.
 */
package com.ralsalor.androidgap.jsonstore.dispatchers;

import android.content.Context;

import com.ralsalor.androidgap.jsonstore.types.JSONStoreParameterType;

import strings.NativeBridge;

public abstract class BaseDatabaseActionDispatcher
  extends BaseActionDispatcher
{
  public BaseDatabaseActionDispatcher(String name, Context context)
  {
    super(name, context);
    addRequirement(NativeBridge.getString(11934), true, new JSONStoreParameterType[] { JSONStoreParameterType.STRING });
  }
}
