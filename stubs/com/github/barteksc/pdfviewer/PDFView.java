/*
 * Stand-in for the PDF view library's view (not served). It renders each page with Android's
 * PdfRenderer into an image, stacks the pages in a scroll view, and reports load, page changes,
 * scrolling and errors to the listeners the Configurator sets. Links are not extracted, so the
 * link handler is kept but never called.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.link.LinkHandler;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;

import java.io.File;

public class PDFView extends RelativeLayout {
    private final ScrollView scrollView;
    private final LinearLayout pages;
    private PdfRenderer renderer;
    private int pageCount;
    private int currentPage = -1;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        scrollView = new ScrollView(context);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(pages);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    public void jumpTo(int page) {
        if (page >= 0 && page < pages.getChildCount()) {
            scrollView.scrollTo(0, pages.getChildAt(page).getTop());
        }
    }

    public void recycle() {
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        pages.removeAllViews();
        pageCount = 0;
    }

    private void load(Configurator c) {
        recycle();
        try {
            renderer = new PdfRenderer(ParcelFileDescriptor.open(c.file, ParcelFileDescriptor.MODE_READ_ONLY));
            pageCount = renderer.getPageCount();
            int width = getResources().getDisplayMetrics().widthPixels;
            for (int i = 0; i < pageCount; i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                page.close();
                ImageView image = new ImageView(getContext());
                image.setAdjustViewBounds(true);
                image.setImageBitmap(bitmap);
                pages.addView(image);
            }
        } catch (Exception | Error e) {
            recycle();
            if (c.onError != null) {
                c.onError.onError(e);
            }
            return;
        }
        scrollView.setOnScrollChangeListener((v, x, y, oldX, oldY) -> onScrolled(c, y));
        if (c.onLoad != null) {
            c.onLoad.loadComplete(pageCount);
        }
        jumpTo(c.defaultPage);
        onScrolled(c, scrollView.getScrollY());
    }

    private void onScrolled(Configurator c, int y) {
        int page = 0;
        float offset = 0f;
        for (int i = 0; i < pages.getChildCount(); i++) {
            android.view.View child = pages.getChildAt(i);
            if (y < child.getBottom() || i == pages.getChildCount() - 1) {
                page = i;
                offset = child.getHeight() == 0 ? 0f : Math.min(1f, (y - child.getTop()) / (float) child.getHeight());
                break;
            }
        }
        if (page != currentPage && pageCount > 0) {
            currentPage = page;
            if (c.onPageChange != null) {
                c.onPageChange.onPageChanged(page, pageCount);
            }
        }
        if (c.onPageScroll != null) {
            c.onPageScroll.onPageScrolled(page, Math.max(0f, offset));
        }
    }

    public class Configurator {
        private final File file;
        private int defaultPage;
        private OnPageChangeListener onPageChange;
        private OnPageScrollListener onPageScroll;
        private OnLoadCompleteListener onLoad;
        private OnErrorListener onError;
        private LinkHandler linkHandler;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int page) {
            this.defaultPage = page;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.onPageChange = listener;
            return this;
        }

        public Configurator onPageScroll(OnPageScrollListener listener) {
            this.onPageScroll = listener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoad = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            this.onError = listener;
            return this;
        }

        public Configurator linkHandler(LinkHandler handler) {
            this.linkHandler = handler;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
