package com.bea.plugin.sysapi;

import androidx.core.content.FileProvider;

import strings.NativeLoader;

/**
 * Provider for Image Gallery Access
 */
public class ImageGalleryFileProvider extends FileProvider {
    static {
        NativeLoader.init();
    }


}
