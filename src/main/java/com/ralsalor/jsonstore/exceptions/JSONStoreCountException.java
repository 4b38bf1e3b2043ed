/*
 * Signals a failed count. It can be built from a message, a cause or both, and each passes
 * directly to JSONStoreException; the static block runs NativeBridge.initClass once.
 */
package com.ralsalor.jsonstore.exceptions;

import strings.NativeBridge;

public class JSONStoreCountException extends JSONStoreException{

  private static final long serialVersionUID = 0L;

  static {
    NativeBridge.initClass(JSONStoreCountException.class, 926);
  }
  
  public JSONStoreCountException(Throwable cause) {
    super(cause);
  }
  
  public JSONStoreCountException(String message, Throwable cause){
    super(message, cause);
  }
  
  public JSONStoreCountException(String message){
    super(message);
  }

}
