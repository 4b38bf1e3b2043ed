/*
 * Background step of the base64 path. It has the viewer write the content to activity.filePath,
 * then posts PdfAttachTask to the UI thread, so view setup starts only after the file exists.
 */
package com.bea.plugin.pdfviewer;

import android.widget.LinearLayout;

class PdfLoadTask implements Runnable {
    final PdfActivity activity;
    final PDFViewer viewer;
    final LinearLayout layout;

    PdfLoadTask(PdfActivity activity, PDFViewer viewer, LinearLayout layout) {
        this.activity = activity;
        this.viewer = viewer;
        this.layout = layout;
    }

    @Override
    public void run() {
        viewer.saveBase64ToFile(activity.filePath);
        activity.runOnUiThread(new PdfAttachTask(this));
    }
}
