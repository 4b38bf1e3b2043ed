/*
 * Stand-in for the framework's RPC annotation that marks a method whose request the gateway
 * signature-checks. It carries no values; the RPC proxy may read it at run time.
 */
package com.alipay.mobile.framework.service.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SignCheck {
}
