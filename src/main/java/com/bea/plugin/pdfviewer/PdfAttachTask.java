/*
 * Runs setupPdfView on the UI thread with the activity, viewer and layout held by a finished
 * PdfLoadTask.
 */
package com.bea.plugin.pdfviewer;

class PdfAttachTask implements Runnable {

    final PdfLoadTask loadTask;

    PdfAttachTask(PdfLoadTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public void run() {
        loadTask.activity.setupPdfView(loadTask.viewer, loadTask.layout);
    }
}
