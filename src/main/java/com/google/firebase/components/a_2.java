/*
 * Factory that hands its stored object and the container to Component.access$6300, then returns
 * that same object.
 */
package com.google.firebase.components;

public final class a_2 implements ComponentFactory {
  public final Object a;

  public a_2(Object a) {
    this.a = a;
  }

  @Override
  public Object create(ComponentContainer container) {
    Component.access$6300(this.a, container);
    return this.a;
  }
}
