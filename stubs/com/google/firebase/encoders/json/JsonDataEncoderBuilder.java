/*
 * Stand-in for Firebase's JSON data encoder builder (not served here): only the synthetic
 * accessor that the first commit's fallback encoder calls. The fallback encoder is used for a
 * type that has no registered encoder, so it refuses it.
 */
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.ObjectEncoderContext;

public final class JsonDataEncoderBuilder {

    private JsonDataEncoderBuilder() {
    }

    public static void access$6300(Object object, ObjectEncoderContext context) {
        throw new IllegalArgumentException("Couldn't find encoder for type " + object.getClass().getCanonicalName());
    }
}
