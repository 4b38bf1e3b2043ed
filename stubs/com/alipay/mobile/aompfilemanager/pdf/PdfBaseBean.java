/*
 * Stand-in for the container's PDF list entry (bundled framework, absent): one row of the PDF
 * viewer's list, its payload (the title text or a page bitmap) and its view type.
 */
package com.alipay.mobile.aompfilemanager.pdf;

public class PdfBaseBean {
    private final Object t;
    private final int itemViewType;

    public PdfBaseBean(Object t, int itemViewType) {
        this.t = t;
        this.itemViewType = itemViewType;
    }

    public Object getT() {
        return t;
    }

    public int getItemViewType() {
        return itemViewType;
    }
}
