/*
 * Stand-in for the container's PDF title provider interface (bundled framework, absent): a custom
 * view for the PDF viewer's title row.
 */
package com.alipay.mobile.aompfilemanager.provider;

import android.content.Context;
import android.view.View;

public interface PdfTitleProvider {
    View createTitleView(Context context);
}
