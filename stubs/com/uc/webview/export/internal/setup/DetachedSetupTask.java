/* Stand-in for the UC SDK's detached setup step (outside code): a base core setup step that the manager moves under the root task. */
package com.uc.webview.export.internal.setup;

final class DetachedSetupTask extends BaseSetupTask2 {
}
