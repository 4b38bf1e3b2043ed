/*
 * Stand-in for the NebulaX engine's back-press extension point (outside code): asked when the
 * user presses back on a page; true when the extension handled it.
 */
package com.alibaba.ariver.app.api.point.page;

import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.kernel.api.extension.Extension;

public interface BackPressedPoint extends Extension {
    Boolean handleBackPressed(Page page);
}
