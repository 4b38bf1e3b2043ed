/*
 * Routes taps on PDF links. A non-empty URI goes to the PDFViewer to show a link dialog, otherwise
 * a destination page index makes the view jump there.
 */
package com.bea.plugin.pdfviewer;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.link.LinkHandler;
import com.github.barteksc.pdfviewer.model.LinkTapEvent;

public class PDFViewClickHandler implements LinkHandler {
    private PDFView pdfView = null;
    private PDFViewer viewer = null;

    public PDFViewClickHandler(PDFView pdfView, PDFViewer viewer) {
        this.pdfView = pdfView;
        this.viewer = viewer;
    }

    @Override
    public void handleLinkEvent(LinkTapEvent linkTapEvent) {
        String uri = linkTapEvent.getLink().getUri();
        Integer page = linkTapEvent.getLink().getDestPageIdx();

        // When a link has both a URI and a page, the URI wins. A link with neither does nothing.
        if (uri != null && !uri.isEmpty()) {
            viewer.showLinkDialog(pdfView.getContext(), uri);
        } else if (page != null) {
            pdfView.jumpTo(page);
        }
    }
}
