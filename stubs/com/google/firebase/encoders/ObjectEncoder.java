/*
 * Stand-in for Firebase's object encoder (not served here): writes one object into a context,
 * in the erased form that the first commit's encoder lambda implements.
 */
package com.google.firebase.encoders;

public interface ObjectEncoder {
    void encode(Object object, Object context);
}
