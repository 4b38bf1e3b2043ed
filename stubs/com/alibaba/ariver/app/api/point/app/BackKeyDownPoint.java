/*
 * Stand-in for the NebulaX engine's back-key extension point (outside code): asked when the back
 * key goes down in an app; true when the extension consumes it.
 */
package com.alibaba.ariver.app.api.point.app;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.kernel.api.extension.Extension;

public interface BackKeyDownPoint extends Extension {
    Boolean intercept(App app);
}
