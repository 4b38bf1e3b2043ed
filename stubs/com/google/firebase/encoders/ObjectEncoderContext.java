/*
 * Stand-in for Firebase's encoder context (com.google.firebase.encoders, not served here): where
 * an object encoder writes its fields. No member is called.
 */
package com.google.firebase.encoders;

public interface ObjectEncoderContext {
}
