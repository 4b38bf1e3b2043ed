/*
 * Base for dispatchers that describe their parameters as a list of requirements, kept in
 * registration order. The name and context passed in are not stored. addRequirement always allows
 * null, while addRequirementFlags lets the subclass choose.
 */
package com.ralsalor.androidgap.jsonstore.dispatchers;

import android.content.Context;

import com.ralsalor.androidgap.jsonstore.types.JSONStoreParamRequirements;
import com.ralsalor.androidgap.jsonstore.types.JSONStoreParameterType;
import com.ralsalor.jsonstore.util.JSONStoreUtil;

import java.util.LinkedList;

public abstract class BaseActionDispatcher
{
  /**
   * Subclass constructors append to this list after the super constructor returns, so base
   * requirements come first.
   */
  private LinkedList<JSONStoreParamRequirements> requirements;
  
  public BaseActionDispatcher(String name, Context context)
  {
    JSONStoreUtil.getLogger();
    this.requirements = new LinkedList();
  }
  
  protected void addRequirement(String name, boolean required, JSONStoreParameterType... types)
  {
    this.requirements.add(new JSONStoreParamRequirements(name, required, true, types));
  }
  
  protected void addRequirementFlags(String name, boolean required, boolean nullAllowed, JSONStoreParameterType... types)
  {
    this.requirements.add(new JSONStoreParamRequirements(name, required, nullAllowed, types));
  }
}
