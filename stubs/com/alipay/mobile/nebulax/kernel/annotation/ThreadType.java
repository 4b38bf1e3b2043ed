/* Stand-in for the NebulaX kernel's thread choice for a bridge action: the UI thread or the caller's thread. */
package com.alipay.mobile.nebulax.kernel.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ThreadType {
    Policy value();

    enum Policy {
        UI,
        NORMAL
    }
}
