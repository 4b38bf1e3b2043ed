/*
 * Skips the database base class, so its only requirement is an optional OBJECT parameter that
 * accepts null.
 */
package com.ralsalor.androidgap.jsonstore.dispatchers;

import android.content.Context;

import com.ralsalor.androidgap.jsonstore.types.JSONStoreParameterType;

import strings.NativeBridge;

public class FileInfoActionDispatcher
  extends BaseActionDispatcher
{
  public FileInfoActionDispatcher(Context context)
  {
    super(NativeBridge.getString(41346), context);
    addRequirement(NativeBridge.getString(41347), false, new JSONStoreParameterType[] { JSONStoreParameterType.OBJECT });
  }
}
