/*
 * Signals an invalid filter array. It can be built from a message, a cause or both, each passed
 * directly to JSONStoreException; the static block calls NativeBridge.initClass when the class is
 * first initialized.
 */
package com.ralsalor.jsonstore.exceptions;

import strings.NativeBridge;

public class JSONStoreInvalidFilterArrayException extends JSONStoreException {

  private static final long serialVersionUID = 0L;

  static {
    NativeBridge.initClass(JSONStoreInvalidFilterArrayException.class, 1012);
  }

  public JSONStoreInvalidFilterArrayException(String message, Throwable cause) {
    super(message,cause);
  }
  
  public JSONStoreInvalidFilterArrayException(Throwable cause) {
    super (cause);
}
  
  public JSONStoreInvalidFilterArrayException(String message){
    super(message);
    }

}
