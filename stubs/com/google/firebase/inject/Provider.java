/*
 * Stand-in for Firebase's Provider (com.google.firebase.inject, not served here): a supplier of
 * one value.
 */
package com.google.firebase.inject;

public interface Provider {
    Object get();
}
