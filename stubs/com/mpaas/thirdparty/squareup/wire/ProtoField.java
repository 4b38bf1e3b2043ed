/*
 * Stand-in for mPaaS's repackaged Wire field annotation (outside code): a field's tag,
 * wire type and label, as the served Wire 1.x annotation has them.
 */
package com.mpaas.thirdparty.squareup.wire;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ProtoField {
    int tag();

    com.squareup.wire.Message.Datatype type() default com.squareup.wire.Message.Datatype.MESSAGE;

    com.squareup.wire.Message.Label label() default com.squareup.wire.Message.Label.OPTIONAL;
}
