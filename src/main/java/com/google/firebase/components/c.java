/*
 * Factory that hands its stored object and the container to Component.access$6500, then returns
 * that same object.
 */
package com.google.firebase.components;

public final class c implements ComponentFactory {
  public final Object a;

  public c(Object a) {
    this.a = a;
  }

  @Override
  public Object create(ComponentContainer container) {
    Component.access$6500(this.a, container);
    return this.a;
  }
}
