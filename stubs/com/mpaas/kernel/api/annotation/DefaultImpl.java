/*
 * Stand-in for the mPaaS kernel's annotation that names a service interface's default
 * implementation class (read by MPProxy at run time).
 */
package com.mpaas.kernel.api.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DefaultImpl {
    String value();
}
