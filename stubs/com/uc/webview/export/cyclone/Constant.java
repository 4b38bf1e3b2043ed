/* Stand-in for the UC SDK's marker for classes kept unchanged by its build (no effect here). */
package com.uc.webview.export.cyclone;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Constant {
}
