/*
 * Stand-in for the lite log SDK's extra layout parameters (closed SDK): the key-value pairs a
 * record carries in its extra column.
 */
package com.drabelio.stack.lite.aplog.core.layout;

import java.util.Map;

public interface LayoutExtParams {
    Map<String, String> getExtParams();
}
