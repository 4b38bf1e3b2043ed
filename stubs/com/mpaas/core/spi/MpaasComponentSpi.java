/*
 * Stand-in for the mPaaS MpaasComponentSpi: the service-provider type of an mPaaS component, the
 * value type of MPInfo's component table (which it fills by name only).
 */
package com.mpaas.core.spi;

public interface MpaasComponentSpi {
}
