/* Stand-in for the Cube renderer's event handler interface (implemented by the engine's adapter). */
package com.antfin.cube.platform.handler;

import java.util.Map;

public interface ICKEventListener {
    void event(String type, String param, String message, Map<String, Object> attributes);
}
