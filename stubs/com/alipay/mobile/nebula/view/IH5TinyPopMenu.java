/* Stand-in for the H5 container's mini-app menu type. */
package com.alipay.mobile.nebula.view;

public interface IH5TinyPopMenu {
}
