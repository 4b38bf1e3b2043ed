/*
 * Sizes each PDF page row to the full screen width and a height scaled by PdfViewer.ratio, then
 * shows a page bitmap with a page-number label. The constructor measures the screen once and
 * stores pageHeight, and every later bindData call reuses it. The image is made shorter than the
 * row by a fixed 16dp padding.
 */
package com.alipay.mobile.aompfilemanager.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.mobile.aompfilemanager.R;

public class PageImageHolder extends BaseHolder{

    private ImageView imageView;

    private TextView textView;

    /**
     * Row height in pixels, fixed at construction and reused by each bindData call.
     */
    private int pageHeight;

    public PageImageHolder(View itemView) {
        super(itemView);
        imageView = (ImageView) itemView.findViewById(R.id.page);
        textView = (TextView) itemView.findViewById(R.id.page_index);


        // The characters below are XOR-computed and joined into the name passed to
        // getSystemService; the result is cast to WindowManager, so the name must resolve to that
        // service.
        Context mContext = itemView.getContext();
        char[] serviceChars = new char[6];
        serviceChars[5] = (char) (0x7fd ^ 0x78a);
        serviceChars[4] = (char) (serviceChars[5] ^ 0x18);
        serviceChars[1] = (char) (serviceChars[5] ^ 0x1e);
        serviceChars[2] = (char) (serviceChars[5] ^ 0x19);
        serviceChars[3] = (char) (serviceChars[4] ^ 0xb);
        serviceChars[0] = (char) (serviceChars[1] ^ 0x1e);
        WindowManager windowManager = (WindowManager) mContext.getSystemService(new String(serviceChars).intern());
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        // Height follows width by the viewer's ratio, truncated to an int: with width 1080 and a
        // ratio of 1.5 the row is 1620 pixels tall.
        pageHeight = (int) (screenWidth * PdfViewer.ratio);
        // The existing layout params are changed in place, so itemView must already carry params;
        // null here would throw.
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        params.width = screenWidth;
        params.height = pageHeight;
    }


    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: 16dp at density 1.33 gives 21.28
     * + 0.5, which becomes 21.
     */
    public static int dp2px(Context context, float dpVal) {
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public  void bindData(Bitmap bitmap,int index,int pages){
        int padding = dp2px(itemView.getContext(), 16);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // The image is 16dp shorter than the row, which leaves room in the row outside the image.
        params.height = pageHeight - padding;
        imageView.setImageBitmap(bitmap);
        // The five characters form a format pattern that takes two integers: the one-based page
        // number (index + 1) and the total page count.
        char[] formatChars = new char[5];
        formatChars[4] = (char) (0x33ce ^ 0x33aa);
        formatChars[1] = (char) (formatChars[4] ^ 0x0);
        formatChars[0] = (char) (formatChars[4] ^ 0x41);
        formatChars[3] = (char) (formatChars[4] ^ 0x41);
        formatChars[2] = (char) (formatChars[1] ^ 0x4b);
        textView.setText(String.format(new String(formatChars).intern(), index+1,pages));
    }

}
