/*
 * Signals an invalid sort object. It offers message-only, cause-only and message-with-cause
 * constructors, each delegating straight to JSONStoreException; the static initializer calls
 * NativeBridge.initClass once for this class.
 */
package com.ralsalor.jsonstore.exceptions;

import strings.NativeBridge;

public class JSONStoreInvalidSortObjectException extends JSONStoreException {

  private static final long serialVersionUID = 0L;

  static {
    NativeBridge.initClass(JSONStoreInvalidSortObjectException.class, 617);
  }

  public JSONStoreInvalidSortObjectException(String message, Throwable cause) {
    super(message, cause);
  }
  
  public JSONStoreInvalidSortObjectException(Throwable cause) {
    super(cause);
  }
  
  public JSONStoreInvalidSortObjectException(String message){
    super(message);
  }

}
