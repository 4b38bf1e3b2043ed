/*
 * Stand-in for Sensors Data's marker annotation on methods its build plugin instrumented. It
 * carries no behaviour.
 */
package com.sensorsdata.analytics.android.sdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface SensorsDataInstrumented {
}
