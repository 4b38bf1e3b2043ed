/*
 * Signals a failed add and can carry an int count, read back through getAmountAdded. Five
 * constructors combine a message, a cause and a count, and each passes its message or cause
 * straight to JSONStoreException.
 */
package com.ralsalor.jsonstore.exceptions;

import strings.NativeBridge;

public class JSONStoreAddException extends JSONStoreException {
    private static final long serialVersionUID = 0L;
    /**
     * Defaults to 0. Only the constructors taking a count assign it, so every other constructor
     * reports 0.
     */
    private int amountAdded;

    static {
        // Runs NativeBridge.initClass for this class once, when the JVM first initializes it,
        // before any constructor body runs.
        NativeBridge.initClass(JSONStoreAddException.class, 1937);
    }

    public JSONStoreAddException(String message) {
        super(message);
    }
    
    public JSONStoreAddException(String message, Throwable cause) {
        super(message, cause);
    }
    
    /**
     * This is the message-plus-count form, so getCause stays null.
     */
    public JSONStoreAddException(String message, int amountAdded){
    	super(message);
    	this.amountAdded = amountAdded;
    }
    
    /**
     * This is the only form that records a cause and a count together.
     */
    public JSONStoreAddException(String message, Throwable cause, int amount) {
        super(message, cause);
        this.amountAdded = amount;
    }
    
    public JSONStoreAddException(Throwable cause) {
        super(cause);
    }
    
    public int getAmountAdded(){
    	return this.amountAdded;
    }

    
}
