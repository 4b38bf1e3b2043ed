/*
 * Signals a file access failure. Every constructor requires a message string, optionally with a
 * cause, and both are handed to JSONStoreException unchanged.
 */
package com.ralsalor.jsonstore.exceptions;

import strings.NativeBridge;

public class JSONStoreFileAccessException extends JSONStoreException{
  private static final long serialVersionUID = 0L;

  static {
    NativeBridge.initClass(JSONStoreFileAccessException.class, 1690);
  }

  public JSONStoreFileAccessException(String string) {
    super(string);
  }
  
  public JSONStoreFileAccessException(String string, Throwable cause) {
    super(string, cause);
  }
 
}
