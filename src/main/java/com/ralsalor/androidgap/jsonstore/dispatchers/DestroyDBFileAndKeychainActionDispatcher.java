/*
 * Extends BaseActionDispatcher directly and registers an optional STRING parameter, then an
 * optional OBJECT parameter. Both accept null.
 */
package com.ralsalor.androidgap.jsonstore.dispatchers;

import android.content.Context;

import com.ralsalor.androidgap.jsonstore.types.JSONStoreParameterType;

import strings.NativeBridge;

public class DestroyDBFileAndKeychainActionDispatcher
  extends BaseActionDispatcher
{
  public DestroyDBFileAndKeychainActionDispatcher(Context context)
  {
    super(NativeBridge.getString(19255), context);
    addRequirement(NativeBridge.getString(19256), false, new JSONStoreParameterType[] { JSONStoreParameterType.STRING });
    addRequirement(NativeBridge.getString(19257), false, new JSONStoreParameterType[] { JSONStoreParameterType.OBJECT });
  }
}
