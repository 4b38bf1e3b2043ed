/* Stand-in for mPaaS's repackaged ORMLite column annotation. */
package com.alibaba.j256.ormlite.field;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DatabaseField {
    String columnName() default "";

    boolean generatedId() default false;

    boolean id() default false;

    boolean unique() default false;

    boolean canBeNull() default true;
}
