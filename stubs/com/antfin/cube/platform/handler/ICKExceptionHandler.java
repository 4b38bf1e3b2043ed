/* Stand-in for the Cube renderer's exception handler interface (implemented by the engine's adapter). */
package com.antfin.cube.platform.handler;

public interface ICKExceptionHandler {
    void error(CKException exception);
}
