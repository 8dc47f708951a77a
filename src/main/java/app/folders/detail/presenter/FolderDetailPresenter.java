/*
 * Presenter contract for the folder screen: share a document, or download one while reporting
 * progress through a subject.
 */
package app.folders.detail.presenter;

import app.folders.detail.FolderDetailView;

import com.galsato.eventelling.edprhs.data.model.Document;

import app.di.Presenter;

import io.reactivex.subjects.PublishSubject;

public interface FolderDetailPresenter extends Presenter<FolderDetailView> {
    void shareDocument(Document document);

    void downloadDocument(Document document, PublishSubject<Float> publishSubject);
}
