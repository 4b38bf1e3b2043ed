/* Stand-in for the UC SDK's setup step base under its short name (outside code): the same step as SetupTask2. */
package com.uc.webview.export.internal.setup;

public abstract class l extends SetupTask2<l> {
}
