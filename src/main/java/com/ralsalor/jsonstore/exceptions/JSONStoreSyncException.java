/*
 * Signals a sync failure. When built from a WLFailResponse, it uses that response's k() result as
 * the message and keeps the response for getErrorMessage; with any other constructor,
 * getErrorMessage returns null.
 */
package com.ralsalor.jsonstore.exceptions;

import com.ralsalor.wlclient.api.WLFailResponse;

public class JSONStoreSyncException extends JSONStoreException{
	private WLFailResponse failResponse = null;
	public JSONStoreSyncException(String message) {
		super(message);
	}
	
	public WLFailResponse getErrorMessage(){
		return failResponse;		
	}
	
	public JSONStoreSyncException(Throwable cause) {
		super(cause);
	}
	
	public JSONStoreSyncException(String message, Throwable cause) {
		super(message, cause);		
	}
	
	public JSONStoreSyncException(WLFailResponse errorResponse){
		super(errorResponse.k());
		this.failResponse = errorResponse;
	}
}
