/*
 * Signals a failed find. A cause is always required, with or without a message, so there is no
 * message-only form.
 */
package com.ralsalor.jsonstore.exceptions;

import strings.NativeBridge;

public class JSONStoreFindException extends JSONStoreException {

  private static final long serialVersionUID = 0L;

  static {
    NativeBridge.initClass(JSONStoreFindException.class, 1496);
  }

  public JSONStoreFindException(Throwable cause) {
    super(cause);
  }
  
  public JSONStoreFindException(String message, Throwable cause){
    super(message, cause);
  }

}
