/*
 * Declares an empty final class with no members or behavior.
 */
package com.mpaas.core.spi.component;

public final class Isec {}
