/* Stand-in for the H5 container's page activity (part C): the screen that shows an H5 page. */
package com.alipay.mobile.nebulacore.ui;

import androidx.fragment.app.FragmentActivity;

public class H5Activity extends FragmentActivity {
}
