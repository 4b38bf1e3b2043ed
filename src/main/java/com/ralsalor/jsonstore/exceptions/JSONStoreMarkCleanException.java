/*
 * Signals a failed mark-clean. Both constructors require a message, and only one of them also
 * records a cause.
 */
package com.ralsalor.jsonstore.exceptions;

import strings.NativeBridge;

public class JSONStoreMarkCleanException extends JSONStoreException{

  private static final long serialVersionUID = 0L;

  static {
    NativeBridge.initClass(JSONStoreMarkCleanException.class, 1633);
  }
  
  public JSONStoreMarkCleanException(String message, Throwable cause){
    super(message, cause);
  }
  
  public JSONStoreMarkCleanException(String message){
    super(message);
  }

}
