/*
 * Pairs a failure cause with its JSONStoreCollection; the constructor and field are visible only
 * inside this package.
 */
package com.ralsalor.jsonstore.api;

import com.ralsalor.jsonstore.exceptions.JSONStoreException;

class JSONStoreCollectionFailure extends JSONStoreException {

	JSONStoreCollection collection;
	
	JSONStoreCollectionFailure(JSONStoreCollection collection, Throwable cause) {
		super(cause);
		this.collection = collection;
	}
}
