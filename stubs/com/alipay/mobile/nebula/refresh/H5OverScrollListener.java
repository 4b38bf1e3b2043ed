/* Stand-in for the H5 container's over-scroll listener (handed to a web view; nothing here calls it). */
package com.alipay.mobile.nebula.refresh;

public interface H5OverScrollListener {
}
