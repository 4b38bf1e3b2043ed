/*
 * Stand-in for the PDF view library's scroll listener: the page at the top and how far it has
 * scrolled (0 to 1).
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageScrollListener {
    void onPageScrolled(int page, float positionOffset);
}
