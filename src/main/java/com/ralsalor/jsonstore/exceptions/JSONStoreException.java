/*
 * Abstract checked base that every exception type shown here extends, so callers can catch them
 * all together. Its three constructors map directly onto Exception's.
 */
package com.ralsalor.jsonstore.exceptions;

import strings.NativeBridge;

public abstract class JSONStoreException extends Exception{  
  private static final long serialVersionUID = 0L;

  static {
    NativeBridge.initClass(JSONStoreException.class, 1642);
  }

  public JSONStoreException(String message) {
    super(message);
  }
  
  public JSONStoreException(Throwable cause) {
    super(cause);
  }
  
  public JSONStoreException(String message, Throwable cause){
    super(message, cause);
  }
  
}
