/*
 * Stand-in for the container's PDF page source (bundled framework, absent): opens a file with
 * Android's PdfRenderer (the host's renderer) and renders each page, screen wide, into a bitmap
 * row of view type 1. A file that cannot be opened throws.
 */
package com.alipay.mobile.aompfilemanager.pdf;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PdfImageSource {
    private final List<PdfBaseBean> mList = new ArrayList<>();
    private int totalCount;
    private PdfRenderer renderer;

    public void getBitmapHeightAndWidthOpenFile(String path) throws IOException {
        renderer = new PdfRenderer(ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY));
        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        for (int i = 0; i < renderer.getPageCount(); i++) {
            PdfRenderer.Page page = renderer.openPage(i);
            Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth())),
                    Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            mList.add(new PdfBaseBean(bitmap, 1));
        }
        totalCount = mList.size();
    }

    public List<PdfBaseBean> getmList() {
        return mList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public PdfBaseBean getItem(int position) {
        return position >= 0 && position < mList.size() ? mList.get(position) : null;
    }

    void close() {
        if (renderer != null) {
            renderer.close();
        }
    }
}
