/*
 * Provider whose get passes the stored registrar to ComponentRuntime.Builder.access$6300 and
 * returns that same registrar.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public final class g implements Provider {
  public final ComponentRegistrar a;

  public g(ComponentRegistrar a) {
    this.a = a;
  }

  @Override
  public Object get() {
    ComponentRuntime.Builder.access$6300(a);
    return a;
  }
}
