/*
 * Despite the Error suffix, this is a checked JSONStoreException and is built only from a message
 * string.
 */
package com.ralsalor.jsonstore.exceptions;

import strings.NativeBridge;

public class JSONStoreDestroyFileError extends JSONStoreException {

  private static final long serialVersionUID = 0L;

  static {
    NativeBridge.initClass(JSONStoreDestroyFileError.class, 908);
  }

  public JSONStoreDestroyFileError(String string) {
    super(string);
  }

}
