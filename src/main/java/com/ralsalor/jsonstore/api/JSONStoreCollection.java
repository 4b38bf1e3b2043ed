/*
 * Declares an empty public type that JSONStoreCollectionFailure holds as its collection.
 */
package com.ralsalor.jsonstore.api;

public class JSONStoreCollection {
}
