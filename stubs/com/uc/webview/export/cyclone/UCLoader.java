/*
 * Stand-in for the UC SDK's core class loader (outside code): a loader over a core's dex file with
 * its optimised and library folders. There is no dex runtime here, so it loads no class of its own
 * and hands every look-up to its parent: the core's classes are not found.
 */
package com.uc.webview.export.cyclone;

public class UCLoader extends ClassLoader {
    public UCLoader(String dexPath, String optimizedDir, String libraryDir, ClassLoader parent) {
        super(parent);
    }
}
