/*
 * Signals a failed collection removal. Its three constructors accept a message, a cause or both
 * and delegate to JSONStoreException; NativeBridge.initClass runs once, when the class first
 * initializes.
 */
package com.ralsalor.jsonstore.exceptions;

import strings.NativeBridge;

public class JSONStoreRemoveCollectionException extends JSONStoreException {

  private static final long serialVersionUID = 0L;

  static {
    NativeBridge.initClass(JSONStoreRemoveCollectionException.class, 1512);
  }

  public JSONStoreRemoveCollectionException(Throwable cause) {
    super(cause);
  }
  
  public JSONStoreRemoveCollectionException(String message, Throwable cause){
    super(message, cause);
  }
  
  public JSONStoreRemoveCollectionException(String message){
    super(message);
  }

}
