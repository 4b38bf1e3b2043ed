/*
 * Stand-in for the JSON store plugin's parameter types (vendor's closed SDK core, not in this
 * source): the JSON types an action's parameter may take.
 */
package com.ralsalor.androidgap.jsonstore.types;

public enum JSONStoreParameterType {
    STRING, ARRAY, OBJECT
}
