/*
 * Signals a failure to remove metadata. It is built only from a message string passed to
 * JSONStoreException.
 */
package com.ralsalor.jsonstore.exceptions;

import strings.NativeBridge;

public class JSONStoreMetadataRemovalFailure extends JSONStoreException {

  private static final long serialVersionUID = 0L;

  static {
    NativeBridge.initClass(JSONStoreMetadataRemovalFailure.class, 730);
  }

  public JSONStoreMetadataRemovalFailure(String string) {
    super(string);
  }

}
