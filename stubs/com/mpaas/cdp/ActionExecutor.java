/*
 * Stand-in for the ad-space (CDP) SDK's action executor interface: an app-supplied handler that
 * may take over an ad's click action (interceptAction) and then runs it (executeAction, whose
 * result the SDK returns as the action's outcome).
 */
package com.mpaas.cdp;

import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.structure.SpaceObjectInfo;

public interface ActionExecutor {
    boolean interceptAction(SpaceInfo spaceInfo, SpaceObjectInfo objectInfo, String url);

    int executeAction(SpaceInfo spaceInfo, SpaceObjectInfo objectInfo, String url);
}
