/*
 * Lets a decompression keep only entries whose names contain one fixed substring, as
 * decompressCore uses.
 */
package com.uc.webview.export.internal.utility;

import java.io.File;
import java.io.FilenameFilter;

import strings.NativeBridge;

final class NameContainsFilter implements FilenameFilter {
    @Override
    public final boolean accept(File dir, String name) {
        return name.contains(NativeBridge.a(41524));
    }
}
