/*
 * Callbacks a presenter uses to show folders, share documents, record downloads and clear a
 * section count on the documents screen.
 */
package app.ui.documents;

import app.base.BaseView;

import com.galsato.eventelling.edprhs.data.model.Document;
import com.galsato.eventelling.edprhs.data.model.Folder;

public interface DocumentsView extends BaseView {
    void displayFolder(Folder rootFolder,int documentId);
    void share(Document document);
    void trackDownload(Document document);
    void showFolder(Folder folder);
    void openSection(int position);
}
