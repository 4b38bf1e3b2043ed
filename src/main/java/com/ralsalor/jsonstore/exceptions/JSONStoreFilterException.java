/*
 * Signals a filter failure. Its constructors take a message, a cause or both and forward them as
 * given to JSONStoreException, after NativeBridge.initClass has run in the class initializer.
 */
package com.ralsalor.jsonstore.exceptions;

import strings.NativeBridge;

public class JSONStoreFilterException extends JSONStoreException {

  private static final long serialVersionUID = 0L;

  static {
    NativeBridge.initClass(JSONStoreFilterException.class, 1757);
  }

  public JSONStoreFilterException(String message) {
    super(message);
  }
  
  public JSONStoreFilterException(String message, Throwable cause) {
    super(message, cause);
  }
  
  public JSONStoreFilterException(Throwable cause){
    super(cause);
  }

}
