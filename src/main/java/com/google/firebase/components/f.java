/*
 * Provider whose get passes the stored registrar to ComponentRuntime.access$6300 and returns that
 * registrar.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public final class f implements Provider {
  public final ComponentRegistrar a;

  public f(ComponentRegistrar a) {
    this.a = a;
  }

  @Override
  public Object get() {
    ComponentRuntime.access$6300(a);
    return a;
  }
}
