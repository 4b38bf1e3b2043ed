/*
 * Stand-in for the APM SDK's Keep annotation: marks code that shrinking must keep; nothing reads
 * it here.
 */
package com.alipay.android.phone.mobilesdk.apm.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Keep {
}
