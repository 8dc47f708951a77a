/*
 * Callbacks the presenter uses to open, log and count finished downloads.
 */
package app.folders.detail;

import app.base.BaseView;

import com.galsato.eventelling.edprhs.data.model.Document;

public interface FolderDetailView extends BaseView {

    void openDocument(Document document);

    void logDownload(Document document);

    void onDownloadCompleted();

}
