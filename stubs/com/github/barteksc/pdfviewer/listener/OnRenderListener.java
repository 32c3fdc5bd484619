// Stand-in for the PDF viewer library's render listener (com.github.barteksc:android-pdf-viewer is
// not served here).
package com.github.barteksc.pdfviewer.listener;

public interface OnRenderListener {
    void onInitiallyRendered(int pages, float pageWidth, float pageHeight);
}
