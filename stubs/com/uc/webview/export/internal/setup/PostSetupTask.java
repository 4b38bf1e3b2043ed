/*
 * Stand-in for the UC SDK's post-setup step (outside code): the step the manager starts once a
 * core is set up, with the context and options it is given; its work is the loaded native core's,
 * so it runs nothing here.
 */
package com.uc.webview.export.internal.setup;

final class PostSetupTask extends SetupTask2<PostSetupTask> {
    @Override
    public void run() {
    }
}
