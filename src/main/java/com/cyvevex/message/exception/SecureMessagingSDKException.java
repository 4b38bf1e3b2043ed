/*
 * Checked exception that carries an integer error code and an optional cause, both of which can be
 * replaced after construction. The readable message is a string looked up from NativeBridge
 * followed by the code in decimal, so code -4841 ends in "-4841".
 */
package com.cyvevex.message.exception;

import strings.NativeBridge;

public class SecureMessagingSDKException
  extends Exception
{
  /**
   * The cause is kept in this field instead of being passed to the superclass, and getCause
   * returns this field.
   */
  private Throwable cause;
  private int errorCode;
  
  public SecureMessagingSDKException(int errorCode)
  {
    this(errorCode, null);
  }
  
  public SecureMessagingSDKException(int errorCode, Throwable cause)
  {
    this.errorCode = errorCode;
    this.cause = cause;
  }
  
  @Override
  public synchronized Throwable getCause()
  {
    return this.cause;
  }
  
  public int getErrorCode()
  {
    return this.errorCode;
  }
  
  public String getErrorMessage()
  {
    return NativeBridge.getString(22314) + this.errorCode;
  }
  
  public synchronized void setCause(Throwable cause)
  {
    this.cause = cause;
  }
  
  public void setErrorCode(int errorCode)
  {
    this.errorCode = errorCode;
  }
}
