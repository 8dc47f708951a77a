/*
 * Presenter contract for a PdfViewer: setting the document, tracking pages, printing and sharing.
 */
package app.document.presenter;

import app.di.Presenter;
import app.document.viewer.PdfViewer;

import com.galsato.eventelling.edprhs.data.model.Document;

public interface DocumentView extends Presenter<PdfViewer> {
    void setDocument(Document document, int page);

    void onPageChanged(int page);

    void print();

    void share();
}
