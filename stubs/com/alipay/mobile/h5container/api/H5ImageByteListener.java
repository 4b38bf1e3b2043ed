/* Stand-in for the H5 container's image-bytes callback: told an image's bytes, or null when it could not be loaded. */
package com.alipay.mobile.h5container.api;

public interface H5ImageByteListener {
    void onImageByte(byte[] bytes);
}
