/*
 * Stand-in for the PDF view library's page-change listener (the library is not served).
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
