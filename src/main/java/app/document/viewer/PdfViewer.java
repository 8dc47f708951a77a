/*
 * View contract for the PDF screen, adding the page now shown.
 */
package app.document.viewer;

import app.base.BaseView;

public interface PdfViewer extends BaseView {
    int getCurrentPage();
}
