/*
 * Declares what the documents screen asks of its presenter: search over a stream of query strings,
 * download a document with progress, open a folder and set the page.
 */
package app.document.browser;

import app.ui.documents.DocumentsView;
import app.di.Presenter;

import com.galsato.eventelling.edprhs.data.model.Document;
import com.galsato.eventelling.edprhs.data.model.Folder;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public interface BrowserPresenter extends Presenter<DocumentsView> {
    void search(Observable<String> query);
    void download(Document document, PublishSubject<Float> downloadProgress);
    void openFolder(Folder folder);
    void setPage(int i);
}
