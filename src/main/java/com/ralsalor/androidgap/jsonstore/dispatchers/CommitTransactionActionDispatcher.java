/*
 * Skips the database base class, so its only requirement is an optional OBJECT parameter that
 * accepts null.
 */
package com.ralsalor.androidgap.jsonstore.dispatchers;

import android.content.Context;

import com.ralsalor.androidgap.jsonstore.types.JSONStoreParameterType;

import strings.NativeBridge;

public class CommitTransactionActionDispatcher
  extends BaseActionDispatcher
{
  public CommitTransactionActionDispatcher(Context context)
  {
    super(NativeBridge.getString(49611), context);
    addRequirement(NativeBridge.getString(49612), false, new JSONStoreParameterType[] { JSONStoreParameterType.OBJECT });
  }
}
