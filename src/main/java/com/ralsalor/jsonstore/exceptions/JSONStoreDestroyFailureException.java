/*
 * Signals a failed destroy. It is built only from a message string, which is passed unchanged to
 * JSONStoreException.
 */
package com.ralsalor.jsonstore.exceptions;

import strings.NativeBridge;

public class JSONStoreDestroyFailureException extends JSONStoreException {

  private static final long serialVersionUID = 0L;

  static {
    NativeBridge.initClass(JSONStoreDestroyFailureException.class, 667);
  }

  public JSONStoreDestroyFailureException(String string) {
    super(string);
  }

}
