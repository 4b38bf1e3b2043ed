/* Stand-in for the H5 container's H5WebContentView type; the app provides none. */
package com.alipay.mobile.nebula.view;

public interface H5WebContentView {
}
